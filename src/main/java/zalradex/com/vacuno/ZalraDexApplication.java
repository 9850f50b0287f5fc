/*
 * Sets up process-wide state when the application starts. attachBaseContext installs MultiDex
 * before onCreate runs. onCreate replaces the StrictMode VM policy, then reads the integer
 * "environment" meta-data from the manifest. It maps that integer to an Environment value, a
 * module/database name and an app ID string. The module name goes both to the modelovespa
 * application class and to the vacuno Singleton. Only after that does it hand the application
 * context to the modelovespa application class and the modelovespa Singleton, so other classes can
 * reach a context without holding an Activity.
 */
package zalradex.com.vacuno;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import zalradex.com.modelovespa.util.Singleton;
import zalradex.com.vacuno.util.Environment;

public class ZalraDexApplication extends Application {

    public final byte ESTADO_POSICION_INSERTANDO_AVISO = 0x00;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        // A builder with no detect calls enables no checks, so this installs a VM policy that
        // detects nothing and replaces whatever VM policy was active before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //Establecemos el environment del modulo en función de la configuración de InfoAplicación
        initializeEnvironment();

        //Para acceder al contexto desde cualquier clase
        zalradex.com.modelovespa.ZalraDexApplication.setAppContext(getApplicationContext());
        Singleton.getInstance().setContext(getApplicationContext());

    }

    /**
     * Chooses the module from manifest meta-data and writes the choice into the vacuno Singleton.
     * Unless it returns early, it stores a value even for an unmatched number: for example 16
     * matches no case, so a null environment and a null app ID are stored.
     */
    private void initializeEnvironment() {

        // Carga en memoria los valores incluidos en el manifest, para parsearlos cuando sea necesario y ver qué tipo de aplicación
        // estamos mostrando.
        int iTypeApp = -1;
        // iTypeApp stays at -1 when the package lookup throws, and the check below then returns
        // without touching any singleton.
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            // Bundle.getInt returns 0 when the key is absent, so a manifest without "environment"
            // falls into case 0.
            iTypeApp = info.metaData.getInt("environment");

        } catch (PackageManager.NameNotFoundException nameException) {

        }

        // For -1 and for 15 the method returns before the setters at the end, so the Singleton
        // keeps whatever environment and app ID it already held.
        if (iTypeApp == -1
                || iTypeApp == 15) {
            return;
        }

        Environment preferencesEnvironmentModule = null;
        String facebookAppID = null;
        switch (iTypeApp) {
            // Case 0 is the only branch that calls setChangeModule, and the only one that sets the
            // app ID to an empty string instead of a string resource.
            case 0:
                preferencesEnvironmentModule = Environment.Suite;
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioSuite");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioSuite");
                zalradex.com.vacuno.util.Singleton.getInstance().setChangeModule(this.getString(R.string.name_app_suite));
                facebookAppID = "";
                break;
            case 1:
                preferencesEnvironmentModule = Environment.Vacuno;
                facebookAppID = getString(R.string.facebook_app_id_biocrotalmobile);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCrotalMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioCrotalMobileBDD");
                break;
            case 2:
                preferencesEnvironmentModule = Environment.Caprino;
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCaprinoMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioCaprinoMobileBDD");
                facebookAppID = getString(R.string.facebook_app_id_biocaprinomobile);
                break;
            case 3:
                preferencesEnvironmentModule = Environment.Ovino;
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioOvinoMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioOvinoMobileBDD");
                facebookAppID = getString(R.string.facebook_app_id_bioovinomobile);
                break;
            case 4:
                preferencesEnvironmentModule = Environment.Gallinas;
                facebookAppID = getString(R.string.facebook_app_id_bioanillamobile);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioAnillaMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioAnillaMobileBDD");
                break;
            case 5:
                preferencesEnvironmentModule = Environment.Porcino;
                facebookAppID = getString(R.string.facebook_app_id_bioporcinomobile);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioPorcinoMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioPorcinoMobileBDD");
                break;
            case 6:
                preferencesEnvironmentModule = Environment.Pesca;
                facebookAppID = getString(R.string.facebook_app_id_biopescamobile);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioPescaMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioPescaMobileBDD");
                break;
            case 7:
                preferencesEnvironmentModule = Environment.Caza;
                facebookAppID = getString(R.string.facebook_app_id_biocazamobile);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCazaMobileBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioCazaMobileBDD");
                break;
            case 8:
                preferencesEnvironmentModule = Environment.Equidos;
                facebookAppID = getString(R.string.facebook_app_id_bioequidos);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioEquidosBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioEquidosBDD");
                break;
            case 9:
                preferencesEnvironmentModule = Environment.Citricos;
                facebookAppID = getString(R.string.facebook_app_id_biocitricos);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCitricosBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioCitricosBDD");
                break;
            case 10:
                preferencesEnvironmentModule = Environment.Liquidos;
                facebookAppID = getString(R.string.facebook_app_id_bioliquidos);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioLiquidosBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioLiquidosBDD");
                break;
            case 11:
                preferencesEnvironmentModule = Environment.Conejos;
                facebookAppID = getString(R.string.facebook_app_id_biorabbits);
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioConejosBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioConejosBDD");
                break;
            // Cases 12, 13 and 14 assign no app ID, so null, not an empty string, is stored for
            // them below.
            case 12:
                preferencesEnvironmentModule = Environment.Hamster;
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioHamsterBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioHamsterBDD");
                break;
            case 13:
                preferencesEnvironmentModule = Environment.Crops;
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCropsBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioCropsBDD");
                break;
            case 14:
                preferencesEnvironmentModule = Environment.Caracoles;
                zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCaracolesBDD");
                zalradex.com.vacuno.util.Singleton.getInstance().setModuleName("BioCaracolesBDD");
                break;
        }

        // These two setters run for every number except -1 and 15, including numbers outside 0 to
        // 14, which store nulls.
        zalradex.com.vacuno.util.Singleton.getInstance().setPreferencesEnvironmentModule(preferencesEnvironmentModule);
        zalradex.com.vacuno.util.Singleton.getInstance().setFacebookapplicationID(facebookAppID);

    }

    /**
     * attachBaseContext runs before onCreate, so MultiDex is installed before any code in onCreate
     * needs classes from secondary dex files.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(base);
    }


}
