/*
 * Opens one animal record. launch packs the ResFicadi and its list position into the intent;
 * onCreate unpacks them, applies the module theme and toolbar colour chosen in
 * initEnvironmentModules, builds the toolbar, and adds DetailFragment only on first creation. The
 * static activityDetail is set in onCreate and cleared in onDestroy.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level3.DetailFragment;
import zalradex.com.vacuno.util.Singleton;

/**
 * Vista de un animal (ResFicadi). Aloja DetailFragment y guarda en activityDetail la instancia
 * abierta, para que InsertMuestraFragment refresque la vista tras editar el animal.
 */
public class DetailActivity extends AppCompatActivity {

    /**
     * Instancia abierta; InsertMuestraFragment la convierte a DetailActivity.
     */
    public static Activity activityDetail;

    private ResFicadi resFicadi;
    private int posMuestra;
    private int resourceColor;
    private Toolbar mToolbar;

    /**
     * position es la posicion del animal en la lista de la que se abre (getPosMuestra).
     */
    public static void launch(Activity actividad, ResFicadi resFicadi, int position) {
        // The keys "muestra" and "position" must match the ones onCreate reads back.
        Intent intent = new Intent(actividad, DetailActivity.class);
        intent.putExtra("muestra", resFicadi);
        intent.putExtra("position", position);
        actividad.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //El tema del modulo debe aplicarse antes de super.onCreate
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_vista_animal);
        // Each new DetailActivity overwrites this reference, so it points at the most recently
        // created one until that instance is destroyed.
        activityDetail = this;

        // When the extra is missing, resFicadi stays null;
        // initializeActionBarWithoutMaterialDesign, reached through initToolbar, needs a non-null
        // record with an id.
        if (getIntent().getSerializableExtra("muestra") != null)
            resFicadi = (ResFicadi) getIntent().getSerializableExtra("muestra");
        // Defaults to 0 when the extra is absent.
        posMuestra = getIntent().getIntExtra("position", 0);

        initToolbar();

        // After a configuration change the FragmentManager restores the existing DetailFragment,
        // so adding it again would stack a second copy in R.id.container.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    DetailFragment.createInstance(resFicadi, posMuestra), "DetailFragment").commit();
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        // resourceColor is 0 for any module without a case in the switch, and
        // setBackgroundResource(0) removes the toolbar background.
        mToolbar.setBackgroundResource(resourceColor);
        initializeActionBarWithoutMaterialDesign(resFicadi);
    }

    private void initEnvironmentModules() {
        // Each case sets both the theme and the toolbar colour; a module without a case keeps the
        // activity's default theme and leaves resourceColor at 0.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                setTheme(R.style.AppThemeMaterial);
                resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorVerdeHierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                break;
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                break;
            case Caracoles:
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                break;
        }
    }

    /**
     * Titulo con el crotal del animal; InsertMuestraFragment lo llama tras editarlo. ficadi y su
     * id no pueden ser null.
     */
    public void initializeActionBarWithoutMaterialDesign(ResFicadi ficadi) {
        // Non-null here because initToolbar has already installed mToolbar with
        // setSupportActionBar before this call.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_close);
        actionBar.setTitle(ficadi.getId().getCrotal());
    }

    @Override
    protected void onDestroy() {
        // Compared by identity, so destroying an older instance does not clear the reference held
        // for a newer one.
        if (activityDetail == this)
            activityDetail = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, shown with the ic_close icon, simply finishes the activity instead of
        // navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
