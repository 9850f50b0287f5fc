/*
 * Shows a read-only list of release notes for whichever environment module the app-wide Singleton
 * currently reports, styled in that module's theme and colour. onCreate first applies the module's
 * theme and stores its toolbar colour, then inflates the layout, tints the toolbar with that
 * colour, and sets up a vertical RecyclerView. cargarAdaptador builds a hard-coded list of
 * Actualizacion entries for the same module, newest first, and hands it to an UpdatesAdapter. The
 * module is read from the Singleton twice, once for styling and once for content, so both switches
 * must list the same cases to stay consistent. The Up button and the back key both just finish the
 * activity.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.Actualizacion;
import zalradex.com.vacuno.model.adapters.UpdatesAdapter;
import zalradex.com.vacuno.util.Singleton;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Each visit rebuilds the theme, colour and list from scratch in onCreate, so no state has to
 * survive between instances.
 */
public class HistorialActualizaciones extends AppCompatActivity {

    private static final String TAG = "HistorialActualizaciones";
    /**
     * Assigned in initToolbar and kept so the colour and background can be set on the same view
     * that becomes the support action bar.
     */
    private Toolbar mToolbar;

    /**
     * resourceColor holds a colour resource id, not a packed ARGB value; it stays 0 when the
     * module falls to the default branch of initEnvironmentModules.
     */
    private int resourceColor, resourceColorCuerpo, resourceMipmap;
    private Gson gson = new Gson();

    /**
     * The single list view, looked up in onCreate; cargarAdaptador needs it to be non-null, so it
     * must run after the lookup.
     */
    private RecyclerView lista;
    /**
     * Kept in a field only to be passed to the RecyclerView; without a layout manager the
     * RecyclerView lays out no items at all.
     */
    private RecyclerView.LayoutManager lManager;

    /**
     * Recreated on every cargarAdaptador call, so it always reflects the module at the time of
     * that call.
     */
    private UpdatesAdapter adapter;

    /**
     * The order of steps matters: the theme must be set before super.onCreate and before
     * setContentView, because a theme applied after inflation does not restyle views already
     * created, and initToolbar reads resourceColor, so the module switch has to run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        initEnvironmentModules();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_historial_updates);

        initToolbar();

        // The id must exist in activity_historial_updates, otherwise the lookup returns null and
        // the setup calls below throw.
        lista = (RecyclerView) findViewById(R.id.reciclador);

        // Tells RecyclerView that its own size does not depend on the adapter's contents, which
        // lets it skip a full relayout when items change.
        lista.setHasFixedSize(true);

        // LinearLayoutManager defaults to a vertical orientation, so entries stack top to bottom
        // in list order.
        lManager = new LinearLayoutManager(this);

        lista.setLayoutManager(lManager);

        // Runs last, once the RecyclerView and its layout manager exist, so the adapter is
        // attached to a fully configured list.
        cargarAdaptador();

    }

    /**
     * Relies on resourceColor having been set by initEnvironmentModules; if it is still 0, the
     * toolbar keeps no background colour of its own.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The Toolbar must be installed as the support action bar before the title and Up settings
        // below, because those act on the action bar rather than on the raw view.
        setSupportActionBar(mToolbar);

        // setTitle after setSupportActionBar routes the title to the toolbar instead of the
        // window's default action bar.
        setTitle(getString(R.string.info_historial_title_activity));
        // The colour resource is resolved to an actual colour value here, unlike the background
        // below, which takes the resource id directly.
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        // Passing a colour resource id draws a plain colour fill; with an id of 0 the call clears
        // the background instead.
        mToolbar.setBackgroundResource(resourceColor);

        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // above; moving these lines earlier would cause a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Together with the previous line this shows the Up arrow and makes it clickable; clicks
        // arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Maps each module to a pair of toolbar colour and theme; it must be called before
     * super.onCreate, since setTheme only takes effect before the window's views are inflated.
     */
    private void initEnvironmentModules() {
        Singleton singleton = Singleton.getInstance();


        // The value is an enum, so a null module would throw a NullPointerException at this switch
        // before any theme is set.
        switch (singleton.getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            // Suite gets its own theme and colour; Caracoles further down is the only case here
            // that uses a plain black colour resource.
            case Suite:
                resourceColor = R.color.color_suite_global;
                setTheme(R.style.AppThemeSuite);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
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
            // Any module without a case keeps the manifest's theme and leaves resourceColor at 0,
            // so the toolbar ends up without a tinted background.
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button closes this screen
        int id = item.getItemId();

        switch (id) {
            // android.R.id.home is the id the framework gives the Up arrow enabled in initToolbar.
            case android.R.id.home:
                // Routed through onBackPressed so the Up arrow and the back key share one exit
                // path.
                onBackPressed();
                return true;
            default:
                // Other menu items go to the superclass, which returns false for items it does not
                // handle.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Overridden to call finish directly without super, so leaving this screen always just closes
     * it and returns to the previous activity in the task.
     */
    @Override
    public void onBackPressed() {
        // No result is set before finishing, so a caller waiting for a result gets the default
        // cancelled result.
        finish();
    }

    /**
     * Fills the adapter with the changelog entries of the current module
     */

    public void cargarAdaptador() {

        // The list's add order is the display order: position 0 is shown at the top, so each
        // branch adds its entries from newest to oldest.
        List<Actualizacion> listado = new ArrayList<>();
        // Shared placeholder instance; the Caprino, Porcino and Ovino branches replace it with a
        // fresh object and add it as their oldest entry.
        Actualizacion actualizacion = new Actualizacion();

        // Read again rather than cached from initEnvironmentModules, so content and styling agree
        // only as long as the Singleton returns the same module both times.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                // Each entry gets a date string, release notes taken from a string resource so
                // they follow the device language, and a version label; the date is stored as
                // plain text and never parsed, so it plays no part in ordering.
                Actualizacion actualizacion_1_0_2_4 = new Actualizacion();
                actualizacion_1_0_2_4.setDate("06/05/2017");
                actualizacion_1_0_2_4.setContent_novedades(getString(R.string.changelog_v_1_0_1_a_1_0_4));
                actualizacion_1_0_2_4.setVersion("1.0.2_a_1.0.4");

                Actualizacion actualizacion_1_0_5 = new Actualizacion();
                actualizacion_1_0_5.setDate("05/07/2017");
                actualizacion_1_0_5.setContent_novedades(getString(R.string.changelog_v_1_0_5));
                actualizacion_1_0_5.setVersion("1.0.5");

                Actualizacion actualizacion_1_0_6_7 = new Actualizacion();
                actualizacion_1_0_6_7.setDate("07/07/2017");
                actualizacion_1_0_6_7.setContent_novedades(getString(R.string.changelog_v_1_0_7));
                actualizacion_1_0_6_7.setVersion("1.0.6_a_1.0.7");

                // This entry and the next one both set the same version label, so the label alone
                // does not tell them apart in the list.
                Actualizacion actualizacion_1_0_7_posterior = new Actualizacion();
                actualizacion_1_0_7_posterior.setDate("05/08/2017");
                actualizacion_1_0_7_posterior.setContent_novedades(getString(R.string.changelog_v_1_0_7));
                actualizacion_1_0_7_posterior.setVersion("1.0.6-1.0.7.+");

                Actualizacion actualizacion_1_0_8_posterior = new Actualizacion();
                actualizacion_1_0_8_posterior.setDate("28/08/2017");
                actualizacion_1_0_8_posterior.setContent_novedades(getString(R.string.changelog_v_1_0_8));
                actualizacion_1_0_8_posterior.setVersion("1.0.6-1.0.7.+");

                // The changelog resource used here is also shared by the Caprino, Porcino and
                // Ovino branches, so editing that string changes all four histories at once.
                Actualizacion actualizacion_1_1_0_0 = new Actualizacion();
                actualizacion_1_1_0_0.setDate("10/05/2018");
                actualizacion_1_1_0_0.setContent_novedades(getString(R.string.changelog_v_cebados_and_others_feautres_corrections));
                actualizacion_1_1_0_0.setVersion("1.1.0.0");

                Actualizacion actualizacion_1_2_0_0 = new Actualizacion();
                actualizacion_1_2_0_0.setDate("15/11/2018");
                actualizacion_1_2_0_0.setContent_novedades(getString(R.string.changelog_v_1200));
                actualizacion_1_2_0_0.setVersion("1.2.0.0");

                Actualizacion actualizacion_1_3_0_0 = new Actualizacion();
                actualizacion_1_3_0_0.setDate("20/01/2019");
                actualizacion_1_3_0_0.setContent_novedades(getString(R.string.changelog_v_1300));
                actualizacion_1_3_0_0.setVersion("1.3.0.0");

                Actualizacion actualizacion_1_4_0_0 = new Actualizacion();
                actualizacion_1_4_0_0.setDate("23/04/2019");
                actualizacion_1_4_0_0.setContent_novedades(getString(R.string.changelog_v_1400));
                actualizacion_1_4_0_0.setVersion("1.4.0.0");

                Actualizacion actualizacion_1_4_0_1 = new Actualizacion();
                actualizacion_1_4_0_1.setDate("03/05/2019");
                actualizacion_1_4_0_1.setContent_novedades(getString(R.string.changelog_v_1401));
                actualizacion_1_4_0_1.setVersion("1.4.0.1");

                Actualizacion actualizacion_1_5_0_0 = new Actualizacion();
                actualizacion_1_5_0_0.setDate("01/06/2019");
                actualizacion_1_5_0_0.setContent_novedades(getString(R.string.changelog_v_1_5_0_0));
                actualizacion_1_5_0_0.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_0 = new Actualizacion();
                actualizacion_1_6_0_0.setDate("26/02/2020");
                actualizacion_1_6_0_0.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_0.setVersion("1.6.0.0");

                Actualizacion actualizacion_2_0_0_0 = new Actualizacion();
                actualizacion_2_0_0_0.setDate("11/05/2020");
                actualizacion_2_0_0_0.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                // The version label is set independently of the variable name, so the name is not
                // a reliable guide to what the screen shows.
                actualizacion_2_0_0_0.setVersion("2.0.0.7");

                // Entries are built from oldest to newest but added in reverse, which puts the
                // most recent release at the top of the RecyclerView.
                listado.add(actualizacion_2_0_0_0);
                listado.add(actualizacion_1_6_0_0);
                listado.add(actualizacion_1_5_0_0);
                listado.add(actualizacion_1_4_0_1);
                listado.add(actualizacion_1_4_0_0);
                listado.add(actualizacion_1_3_0_0);
                listado.add(actualizacion_1_2_0_0);
                listado.add(actualizacion_1_1_0_0);
                listado.add(actualizacion_1_0_8_posterior);
                listado.add(actualizacion_1_0_7_posterior);
                listado.add(actualizacion_1_0_6_7);
                listado.add(actualizacion_1_0_5);
                listado.add(actualizacion_1_0_2_4);
                break;
            case Pesca:
                // Pesca has four entries, so it shows a shorter history than Vacuno.
                Actualizacion actualizacion_1_0_0 = new Actualizacion();
                actualizacion_1_0_0.setDate("27/10/2017");
                actualizacion_1_0_0.setContent_novedades(getString(R.string.changelog_v_1_0_0_pesca));
                actualizacion_1_0_0.setVersion("1.0.0");

                Actualizacion actualizacion_1_0_1_posterior = new Actualizacion();
                actualizacion_1_0_1_posterior.setDate("02/11/2017");
                actualizacion_1_0_1_posterior.setContent_novedades(getString(R.string.changelog_v_1_0_1_0_pesca));
                actualizacion_1_0_1_posterior.setVersion("1.0.1.0");

                Actualizacion actualizacion_1_5_0_0_pesca = new Actualizacion();
                actualizacion_1_5_0_0_pesca.setDate("1/08/2019");
                actualizacion_1_5_0_0_pesca.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_pesca));
                actualizacion_1_5_0_0_pesca.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_0_fish = new Actualizacion();
                actualizacion_1_6_0_0_fish.setDate("23/02/2020");
                // changelog_v_1_6_0_0 is shared by nearly every module, so the same release note
                // text appears under each of them.
                actualizacion_1_6_0_0_fish.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                // Unlike the fixed labels, this one comes from Vacuno.getVersionName at runtime,
                // so it follows the installed build and changes with every release without any
                // edit to this file.
                actualizacion_1_6_0_0_fish.setVersion(Vacuno.getVersionName(this));

                listado.add(actualizacion_1_6_0_0_fish);
                listado.add(actualizacion_1_5_0_0_pesca);
                listado.add(actualizacion_1_0_1_posterior);
                listado.add(actualizacion_1_0_0);

                break;
            case Suite:
                // Suite collects entries from its own releases plus one that reuses the Caracoles
                // changelog resource.
                Actualizacion actualizacion_version_1_0_0 = new Actualizacion();
                actualizacion_version_1_0_0.setDate("13/06/2019");
                actualizacion_version_1_0_0.setContent_novedades(getString(R.string.changelog_v_1_0_0_suite));
                actualizacion_version_1_0_0.setVersion("1.0.0.0");

                Actualizacion actualizacion_version_1_0_6_5 = new Actualizacion();
                actualizacion_version_1_0_6_5.setDate("10/11/2019");
                actualizacion_version_1_0_6_5.setContent_novedades(getString(R.string.changelog_v_1_0_6_5_suite));
                actualizacion_version_1_0_6_5.setVersion("1.0.0.6_5");

                Actualizacion actualizacion_1_1_0_0_suite = new Actualizacion();
                actualizacion_1_1_0_0_suite.setDate("16/02/2020");
                actualizacion_1_1_0_0_suite.setContent_novedades(getString(R.string.changelog_v_1_1_0_0_suite));
                actualizacion_1_1_0_0_suite.setVersion("1.1.0.0");

                Actualizacion actualizacion_1_2_0_0_suite = new Actualizacion();
                actualizacion_1_2_0_0_suite.setDate("26/03/2020");
                actualizacion_1_2_0_0_suite.setContent_novedades(getString(R.string.changelog_v_1_2_0_0_suite));
                actualizacion_1_2_0_0_suite.setVersion("1.2.0.0");

                // Reuses the same string resource as the Caracoles branch, so the Caracoles note
                // appears both in Suite and in the Caracoles module.
                Actualizacion actualizacion_1_0_0_caracoles_suite = new Actualizacion();
                actualizacion_1_0_0_caracoles_suite.setDate("3/04/2020");
                actualizacion_1_0_0_caracoles_suite.setContent_novedades(getString(R.string.changelog_v_1_0_0_caracoles));
                actualizacion_1_0_0_caracoles_suite.setVersion("1.0.0.0");

                // Added first, so the Caracoles note sits above Suite's own releases, even though
                // the two share the same version label text.
                listado.add(actualizacion_1_0_0_caracoles_suite);
                listado.add(actualizacion_1_2_0_0_suite);
                listado.add(actualizacion_1_1_0_0_suite);
                listado.add(actualizacion_version_1_0_6_5);
                listado.add(actualizacion_version_1_0_0);
                break;
            case Caprino:
                // Replaces the placeholder from the top of the method rather than declaring a new
                // local; Porcino and Ovino do the same thing later.
                actualizacion = new Actualizacion();
                actualizacion.setDate("21/08/2017");
                actualizacion.setContent_novedades(getString(R.string.changelog_v_1_0_0_caprino));
                actualizacion.setVersion("1.0.0");

                Actualizacion actualizacion_caprino_1_0_1_0 = new Actualizacion();
                actualizacion_caprino_1_0_1_0.setDate("29/03/2018");
                actualizacion_caprino_1_0_1_0.setContent_novedades(getString(R.string.changelog_v_cebados_and_others_feautres_corrections));
                actualizacion_caprino_1_0_1_0.setVersion("1.0.1.0");

                Actualizacion actualizacion_caprino_1_5_0_0 = new Actualizacion();
                actualizacion_caprino_1_5_0_0.setDate("25/07/2019");
                actualizacion_caprino_1_5_0_0.setContent_novedades(getString(R.string.changelog_v_1_5_0_0));
                actualizacion_caprino_1_5_0_0.setVersion("1.5.0.0");

                Actualizacion actualizacion_caprino_1_6_0_1 = new Actualizacion();
                actualizacion_caprino_1_6_0_1.setDate("23/02/2020");
                actualizacion_caprino_1_6_0_1.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_caprino_1_6_0_1.setVersion("1.6.0.1");

                Actualizacion actualizacion_2_0_0_0_goats = new Actualizacion();
                actualizacion_2_0_0_0_goats.setDate("15/05/2020");
                actualizacion_2_0_0_0_goats.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                actualizacion_2_0_0_0_goats.setVersion("2.0.0.0");

                // The reused placeholder is added last, making it the oldest item in the Caprino
                // list.
                listado.add(actualizacion_2_0_0_0_goats);
                listado.add(actualizacion_caprino_1_6_0_1);
                listado.add(actualizacion_caprino_1_5_0_0);
                listado.add(actualizacion_caprino_1_0_1_0);
                listado.add(actualizacion);
                break;
            case Porcino:
                actualizacion = new Actualizacion();
                actualizacion.setDate("01/09/2017");
                actualizacion.setContent_novedades(getString(R.string.changelog_v_1_0_0_porcino));
                actualizacion.setVersion("1.0.0");

                // Same shared changelog resource as the Vacuno and Caprino entries built earlier.
                Actualizacion actualizacion_1_0_1_0_porcino = new Actualizacion();
                actualizacion_1_0_1_0_porcino.setDate("29/03/2018");
                actualizacion_1_0_1_0_porcino.setContent_novedades(getString(R.string.changelog_v_cebados_and_others_feautres_corrections));
                actualizacion_1_0_1_0_porcino.setVersion("1.0.1.0");

                Actualizacion actualizacion_1_5_0_0_porcino = new Actualizacion();
                actualizacion_1_5_0_0_porcino.setDate("7/08/2019");
                actualizacion_1_5_0_0_porcino.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_porcino));
                actualizacion_1_5_0_0_porcino.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_1_pork = new Actualizacion();
                actualizacion_1_6_0_1_pork.setDate("23/02/2020");
                actualizacion_1_6_0_1_pork.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_1_pork.setVersion("1.6.0.1");

                Actualizacion actualizacion_2_0_0_0_pork = new Actualizacion();
                actualizacion_2_0_0_0_pork.setDate("15/05/2020");
                actualizacion_2_0_0_0_pork.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                actualizacion_2_0_0_0_pork.setVersion("2.0.0.0");

                // Porcino follows the Caprino pattern: a newest-first list of five entries ending
                // with the placeholder.
                listado.add(actualizacion_2_0_0_0_pork);
                listado.add(actualizacion_1_6_0_1_pork);
                listado.add(actualizacion_1_5_0_0_porcino);
                listado.add(actualizacion_1_0_1_0_porcino);
                listado.add(actualizacion);
                break;
            case Ovino:
                actualizacion = new Actualizacion();
                actualizacion.setDate("21/08/2017");
                actualizacion.setContent_novedades(getString(R.string.changelog_v_1_0_0_ovino));
                actualizacion.setVersion("1.0.0");

                Actualizacion actualizacion_ovino_1_0_1_0 = new Actualizacion();
                actualizacion_ovino_1_0_1_0.setDate("29/03/2018");
                actualizacion_ovino_1_0_1_0.setContent_novedades(getString(R.string.changelog_v_cebados_and_others_feautres_corrections));
                actualizacion_ovino_1_0_1_0.setVersion("1.0.1.0");

                Actualizacion actualizacion_1_5_0_0_ovino = new Actualizacion();
                actualizacion_1_5_0_0_ovino.setDate("09/07/2019");
                actualizacion_1_5_0_0_ovino.setContent_novedades(getString(R.string.changelog_v_1_5_0_0));
                actualizacion_1_5_0_0_ovino.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_2_sheeps = new Actualizacion();
                actualizacion_1_6_0_2_sheeps.setDate("23/02/2020");
                actualizacion_1_6_0_2_sheeps.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_2_sheeps.setVersion("1.6.0.2");

                Actualizacion actualizacion_2_0_0_0_sheeps = new Actualizacion();
                actualizacion_2_0_0_0_sheeps.setDate("15/05/2020");
                actualizacion_2_0_0_0_sheeps.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                actualizacion_2_0_0_0_sheeps.setVersion("2.0.0.0");

                // Again a newest-first list of five entries ending with the placeholder as the
                // oldest.
                listado.add(actualizacion_2_0_0_0_sheeps);
                listado.add(actualizacion_1_6_0_2_sheeps);
                listado.add(actualizacion_1_5_0_0_ovino);
                listado.add(actualizacion_ovino_1_0_1_0);
                listado.add(actualizacion);
                break;
            case Caza:
                // Caza declares its own locals and leaves the shared placeholder untouched.
                Actualizacion actualizacion_1_0_0_caza = new Actualizacion();
                actualizacion_1_0_0_caza.setDate("05/10/2017");
                actualizacion_1_0_0_caza.setContent_novedades(getString(R.string.changelog_v_1_0_0_caza));
                actualizacion_1_0_0_caza.setVersion("1.0.0");

                Actualizacion actualizacion_1_5_0_0_caza = new Actualizacion();
                actualizacion_1_5_0_0_caza.setDate("13/08/2019");
                actualizacion_1_5_0_0_caza.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_hunter));
                actualizacion_1_5_0_0_caza.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_0_hunter = new Actualizacion();
                actualizacion_1_6_0_0_hunter.setDate("23/02/2020");
                actualizacion_1_6_0_0_hunter.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_0_hunter.setVersion("1.6.0.0");

                Actualizacion actualizacion_2_0_0_0_hunter = new Actualizacion();
                actualizacion_2_0_0_0_hunter.setDate("15/05/2020");
                actualizacion_2_0_0_0_hunter.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                actualizacion_2_0_0_0_hunter.setVersion("2.0.0.0");

                // Four entries for Caza, from newest to oldest.
                listado.add(actualizacion_2_0_0_0_hunter);
                listado.add(actualizacion_1_6_0_0_hunter);
                listado.add(actualizacion_1_5_0_0_caza);
                listado.add(actualizacion_1_0_0_caza);
                break;
            case Gallinas:
                Actualizacion actualizacion_1_0_0_gallinas = new Actualizacion();
                actualizacion_1_0_0_gallinas.setDate("06/08/2017");
                actualizacion_1_0_0_gallinas.setContent_novedades(getString(R.string.changelog_v_1_0_0_anilla));
                actualizacion_1_0_0_gallinas.setVersion("1.0.0");

                Actualizacion actualizacion_1_5_0_0_gallinas = new Actualizacion();
                actualizacion_1_5_0_0_gallinas.setDate("09/08/2019");
                actualizacion_1_5_0_0_gallinas.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_avicola));
                actualizacion_1_5_0_0_gallinas.setVersion("1.5.0.0");

                // The version label below comes from getVersionName, as in the Pesca branch,
                // instead of a fixed string.
                Actualizacion actualizacion_1_6_0_0_bio_anilla = new Actualizacion();
                actualizacion_1_6_0_0_bio_anilla.setDate("23/02/2020");
                actualizacion_1_6_0_0_bio_anilla.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_0_bio_anilla.setVersion(Vacuno.getVersionName(this));

                // Three entries; the topmost one shows the running app's version name.
                listado.add(actualizacion_1_6_0_0_bio_anilla);
                listado.add(actualizacion_1_5_0_0_gallinas);
                listado.add(actualizacion_1_0_0_gallinas);
                break;
            case Equidos:
                // Equidos follows the fixed-label, four-entry pattern of Caza and Conejos.
                Actualizacion actualizacion_1_0_0_equidos = new Actualizacion();
                actualizacion_1_0_0_equidos.setDate("10/03/2018");
                actualizacion_1_0_0_equidos.setContent_novedades(getString(R.string.changelog_v_1_0_0_equidos));
                actualizacion_1_0_0_equidos.setVersion("1.0.0");

                Actualizacion actualizacion_1_5_0_0_equidos = new Actualizacion();
                actualizacion_1_5_0_0_equidos.setDate("11/08/2019");
                actualizacion_1_5_0_0_equidos.setContent_novedades(getString(R.string.changelog_v_1_5_0_0));
                actualizacion_1_5_0_0_equidos.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_0_equus = new Actualizacion();
                actualizacion_1_6_0_0_equus.setDate("23/02/2020");
                actualizacion_1_6_0_0_equus.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_0_equus.setVersion("1.6.0.0");

                Actualizacion actualizacion_2_0_0_0_equus = new Actualizacion();
                actualizacion_2_0_0_0_equus.setDate("15/05/2020");
                actualizacion_2_0_0_0_equus.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                actualizacion_2_0_0_0_equus.setVersion("2.0.0.0");

                listado.add(actualizacion_2_0_0_0_equus);
                listado.add(actualizacion_1_6_0_0_equus);
                listado.add(actualizacion_1_5_0_0_equidos);
                listado.add(actualizacion_1_0_0_equidos);

                break;
            case Liquidos:

                // Liquidos uses the runtime version name for its newest entry, like Pesca,
                // Gallinas and Citricos.
                Actualizacion actualizacion_1_0_0_BioLiquids = new Actualizacion();
                actualizacion_1_0_0_BioLiquids.setDate("15/05/2018");
                actualizacion_1_0_0_BioLiquids.setContent_novedades(getString(R.string.changelog_v_1_0_0_liquidos));
                actualizacion_1_0_0_BioLiquids.setVersion("1.0.0");

                Actualizacion actualizacion_1_5_0_0_BioLiquids = new Actualizacion();
                actualizacion_1_5_0_0_BioLiquids.setDate("15/08/2019");
                actualizacion_1_5_0_0_BioLiquids.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_bioliquid));
                actualizacion_1_5_0_0_BioLiquids.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_0_liquidos = new Actualizacion();
                actualizacion_1_6_0_0_liquidos.setDate("1/03/2020");
                actualizacion_1_6_0_0_liquidos.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                // Resolved when the screen opens, so this row shows whatever version is currently
                // installed.
                actualizacion_1_6_0_0_liquidos.setVersion(Vacuno.getVersionName(this));

                listado.add(actualizacion_1_6_0_0_liquidos);
                listado.add(actualizacion_1_5_0_0_BioLiquids);
                listado.add(actualizacion_1_0_0_BioLiquids);

                break;
            case Conejos:
                // Four fixed-label entries for Conejos, the newest of which uses the shared beta
                // changelog resource.
                Actualizacion actualizacion_1_0_0_conejos = new Actualizacion();
                actualizacion_1_0_0_conejos.setDate("12/09/2018");
                actualizacion_1_0_0_conejos.setContent_novedades(getString(R.string.changelog_v_1_0_0_conejos));
                actualizacion_1_0_0_conejos.setVersion("1.0.0");

                Actualizacion actualizacion_1_5_0_0_conejos = new Actualizacion();
                actualizacion_1_5_0_0_conejos.setDate("13/07/2019");
                actualizacion_1_5_0_0_conejos.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_rabbits));
                actualizacion_1_5_0_0_conejos.setVersion("1.5.0.0");

                Actualizacion actualizacion_1_6_0_0_conejos = new Actualizacion();
                actualizacion_1_6_0_0_conejos.setDate("23/02/2020");
                actualizacion_1_6_0_0_conejos.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_0_conejos.setVersion("1.6.0.0");

                Actualizacion actualizacion_2_0_0_0_conejos = new Actualizacion();
                actualizacion_2_0_0_0_conejos.setDate("15/05/2020");
                actualizacion_2_0_0_0_conejos.setContent_novedades(getString(R.string.changelog_v_2_0_0_0_beta));
                actualizacion_2_0_0_0_conejos.setVersion("2.0.0.0");

                listado.add(actualizacion_2_0_0_0_conejos);
                listado.add(actualizacion_1_6_0_0_conejos);
                listado.add(actualizacion_1_5_0_0_conejos);
                listado.add(actualizacion_1_0_0_conejos);

                break;
            case Citricos:
                Actualizacion actualizacion_1_0_0_citricos_fruites = new Actualizacion();
                actualizacion_1_0_0_citricos_fruites.setDate("31/10/2017");
                actualizacion_1_0_0_citricos_fruites.setContent_novedades(getString(R.string.changelog_v_1_0_0_citricos));
                actualizacion_1_0_0_citricos_fruites.setVersion("1.0.0");

                Actualizacion actualizacion_1_5_0_0_citricos = new Actualizacion();
                actualizacion_1_5_0_0_citricos.setDate("21/07/2019");
                actualizacion_1_5_0_0_citricos.setContent_novedades(getString(R.string.changelog_v_1_5_0_0_citrus));
                actualizacion_1_5_0_0_citricos.setVersion("1.5.0.0");

                // The newest Citricos entry again takes its label from getVersionName.
                Actualizacion actualizacion_1_6_0_0_cirtric = new Actualizacion();
                actualizacion_1_6_0_0_cirtric.setDate("23/02/2020");
                actualizacion_1_6_0_0_cirtric.setContent_novedades(getString(R.string.changelog_v_1_6_0_0));
                actualizacion_1_6_0_0_cirtric.setVersion(Vacuno.getVersionName(this));

                listado.add(actualizacion_1_6_0_0_cirtric);
                listado.add(actualizacion_1_5_0_0_citricos);
                listado.add(actualizacion_1_0_0_citricos_fruites);

                break;
            case Crops:
                // Crops has a single release entry, so the list shows exactly one row.
                Actualizacion actualizacion_crop_1_0_0_1 = new Actualizacion();
                actualizacion_crop_1_0_0_1.setDate("14/02/2020");
                actualizacion_crop_1_0_0_1.setContent_novedades(getString(R.string.changelog_v_1_0_0_crops));
                actualizacion_crop_1_0_0_1.setVersion("1.0.0.0");

                listado.add(actualizacion_crop_1_0_0_1);

                break;
            case Caracoles:
                // Uses the same string resource as the Caracoles entry inside Suite.
                Actualizacion actualizacion_caracoles_1_0_0_1 = new Actualizacion();
                actualizacion_caracoles_1_0_0_1.setDate("5/04/2020");
                actualizacion_caracoles_1_0_0_1.setContent_novedades(getString(R.string.changelog_v_1_0_0_caracoles));
                actualizacion_caracoles_1_0_0_1.setVersion("1.0.0.0");

                listado.add(actualizacion_caracoles_1_0_0_1);
                break;
            // Any module without a case leaves listado empty, so the adapter receives a list of
            // size zero and the screen shows no rows.
            default:
                break;
        }

        // The adapter gets both the application context and this activity; the application context
        // lives beyond this screen, while the activity reference is tied to its lifetime.
        adapter = new UpdatesAdapter(listado, getApplicationContext(), HistorialActualizaciones.this);

        // setAdapter replaces any earlier adapter, so calling cargarAdaptador again (it is public)
        // rebuilds and swaps the entire list instead of appending to it.
        lista.setAdapter(adapter);
    }

}
