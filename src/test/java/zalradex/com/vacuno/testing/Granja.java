package zalradex.com.vacuno.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.activitys.LoginActivityNew;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** A user in session in the cattle module (BioCrotalMobile card) with one farm. */
public final class Granja {

    public static final String REGA = "US123456789012";

    private Granja() {
    }

    /**
     * Switches to Vacuno as RecyclerViewCards.goToCardApp does, logs a new user in (the store
     * outlives a test) and stores a farm. Returns the user's email.
     */
    public static String vacuno(String nombre) {
        return modulo(Environment.Vacuno, "BioCrotalMobileBDD", "01", nombre);
    }

    /** The same in the poultry module (BioAnillaMobile card). */
    public static String gallinas(String nombre) {
        return modulo(Environment.Gallinas, "BioAnillaMobileBDD", "05", nombre);
    }

    /** The sheep module (BioOvinoMobile card). */
    public static String ovino(String nombre) {
        return modulo(Environment.Ovino, "BioOvinoMobileBDD", "03", nombre);
    }

    /** The pig module (BioPorcinoMobile card). */
    public static String porcino(String nombre) {
        return modulo(Environment.Porcino, "BioPorcinoMobileBDD", "02", nombre);
    }

    /** The fishing module (BioPescaMobile card). */
    public static String pesca(String nombre) {
        return modulo(Environment.Pesca, "BioPescaMobileBDD", "10", nombre);
    }

    /** The crops module of this build (manifest environment 13, BioCrops). */
    public static String crops(String nombre) {
        return modulo(Environment.Crops, "BioCropsBDD", "126", nombre);
    }

    private static String modulo(Environment modulo, String bdd, String idFami, String nombre) {
        String email = nombre + System.nanoTime() + "@granja.example";
        Singleton.getInstance().setPreferencesEnvironmentModule(modulo);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule(bdd + "Suite");
        Singleton.getInstance().setModuleName("Suite" + bdd);
        Db4oHelper.openBDD();
        // The module login seeds the reference tables (breeds, sexes...) on its first start
        Robolectric.buildActivity(LoginActivityNew.class).setup();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                .edit().putString("usuario", email).commit();

        FicadiPK id = new FicadiPK();
        id.setExplo(REGA);
        id.setIdFami(idFami);
        id.setFecha(new Date());
        Explotacion explotacion = new Explotacion();
        explotacion.setId(id);
        explotacion.setExplo(REGA);
        explotacion.setName("Granja");
        explotacion.setEstado("A");
        explotacion.setUsuario(email);
        DAOFactory.getInstance().getExplotacionDAO().store(explotacion);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        return email;
    }

    /** Starts the module home for the user in session, as LoginActivityNew does. */
    public static HomeActivity home(String email) {
        Usuario usuario = new Usuario();
        usuario.setEmail(email);
        return Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("usuario", usuario)).setup().get();
    }

    /** The livestock tab "manual" opens the form; types the tag (null keeps what the form shows), picks the farm and saves (the done button). */
    public static InsertMuestraActivity alta(Activity desde, Intent alta, String crotal) throws Exception {
        return alta(alta, crotal, null);
    }

    /** The same, typing a birth date too when nacimiento is not null. */
    public static InsertMuestraActivity alta(Intent alta, String crotal, String nacimiento) throws Exception {
        InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, alta).setup().get();
        if (nacimiento != null) {
            Toques.escribe(insert.findViewById(R.id.ed_fnac), nacimiento);
        }
        if (crotal != null) {
            Toques.escribe(insert.findViewById(R.id.input_crotal), crotal);
        }
        Spinner explo = insert.findViewById(R.id.sp_explo);
        // A calf's form hides the farm: the calf takes its mother's
        if (explo.getCount() > 1 && explo.isShown()) {
            Toques.elige(explo, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(insert).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        return insert;
    }

    /** Adds the animals by hand from the livestock tab and opens "my livestock" (level 2, "all"). */
    public static HomeActivityLevel2 lista(String email, String... crotales) throws Exception {
        HomeActivity home = home(email);
        for (String crotal : crotales) {
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            alta(home, shadowOf(home).getNextStartedActivity(), crotal);
        }
        return lista(home);
    }

    /** The home tile "my livestock" opens the list of the user's animals. */
    public static HomeActivityLevel2 lista(HomeActivity home) {
        Toques.toca(home.findViewById(R.id.ganado));
        return Robolectric.buildActivity(HomeActivityLevel2.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Lays the list out and returns the text of a view of each row on screen. */
    public static List<String> textos(RecyclerView lista, int idTexto) {
        shadowOf(Looper.getMainLooper()).idle();
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 5000);
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            textos.add(((TextView) lista.getChildAt(i).findViewById(idTexto)).getText().toString());
        }
        return textos;
    }
}
