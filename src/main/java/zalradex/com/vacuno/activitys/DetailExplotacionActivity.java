/*
 * Shows one Explotacion passed in the launch intent. onCreate reads it, puts its name in a themed
 * toolbar and hands it to a DetailExploFragment placed in R.id.container. The environment module
 * held in Singleton chooses the theme and toolbar colour before the view is built, and later
 * chooses which Util summary the report menu item opens. When a child activity returns RESULT_OK
 * for request code 101 with a new name, the id is renamed, the record is reloaded through
 * FachadaExplotacion, the fragment, toolbar and list fragment are refreshed, and RESULT_OK is
 * passed to this activity's own caller.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.fragment.level2.DetailExploFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

public class DetailExplotacionActivity extends AppCompatActivity   {
    /**
     * Set from the intent extra in onCreate and read by the toolbar title, the report menu and the
     * result handling. Callers of launch must therefore pass a non-null Explotacion with a
     * non-null id.
     */
    private Explotacion explotacion;
    /**
     * Colour resource chosen by initEnvironmentModules and used as the toolbar background. It
     * stays 0 when the module matches no case.
     */
    private int resourceColor;



    private Toolbar mToolbar;
    private ActionBar actionBar;

    /**
     * Instancia de fachada de datos explotacion
     */
    private FachadaExplotacion facadeExplo;
    /**
     * Starts the screen with request code 100, so its result reaches fromActivity.onActivityResult
     * under that code.
     */
    public static void launch(Activity fromActivity, Explotacion explotacion) {
        fromActivity.startActivityForResult (getLaunchIntent(fromActivity,explotacion),100);
    }

    /**
     * The extra key must match the one read in onCreate exactly, accented letter included. The
     * Explotacion travels as a Serializable.
     */
    public static Intent getLaunchIntent(Context fromContext,Explotacion explotacion) {
        Intent intent = new Intent(fromContext, DetailExplotacionActivity.class);
        intent.putExtra("explotaci\u00f3n",explotacion);
        return intent;
    }

    /**
     * initToolbar must run after setContentView and after explotacion is read, because it looks up
     * R.id.toolbar and takes its title from explotacion's id.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        //El tema del modulo debe aplicarse antes de super.onCreate
        initEnvironmentModules();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_vista_animal);

        //Generación fachada para trabajar con los datos
        facadeExplo = new FachadaExplotacionImpl ();

        //Recuperación
        if (getIntent ().getSerializableExtra ("explotaci\u00f3n")!=null)
            explotacion = (Explotacion)getIntent ().getSerializableExtra ("explotaci\u00f3n");


        //Poner el ToolBar
        initToolbar ();


        // The fragment is added only on first creation, because after a recreate the fragment
        // manager restores it. Adding it again would stack a second copy. onActivityResult finds
        // it by this tag.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    DetailExploFragment.createInstance  (explotacion),"DetailExploFragment").commit();


    }




    /**
     * setSupportActionBar comes first so that setTitle and getSupportActionBar act on this
     * toolbar. The home button gets a close icon, and onOptionsItemSelected finishes the activity
     * on it.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle (explotacion.getId().getExplo());
        mToolbar.setTitleTextColor (getResources ().getColor  (R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource (resourceColor);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setHomeButtonEnabled (true);
        getSupportActionBar ().setHomeAsUpIndicator  (R.mipmap.ic_close);
    }


    /**
     * Each case pairs a theme with a toolbar colour for the current module. A module with no case
     * keeps the default theme and leaves resourceColor at 0.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance ().getPreferencesEnvironmentModule ()){
            case Vacuno:
                setTheme (R.style.AppThemeMaterial);
                resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme (R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorVerdeHierba;
                setTheme (R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme (R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme (R.style.AppTheme_BasePesca);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme (R.style.AppTheme_BaseCaza);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme (R.style.AppTheme_BasePorcino);
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme (R.style.AppTheme_BaseEquidos);
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme (R.style.AppTheme_BaseLiquidos);
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme (R.style.AppTheme_BaseConejos);
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme (R.style.AppTheme_BaseCitricos);
                break;
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                setTheme (R.style.AppTheme_BaseCrops);
                    break;
            case Caracoles:
                resourceColor = R.color.black;
                setTheme (R.style.AppTheme_BaseCaracoles);
                break;
        }


    }




    /**
     * Returning true makes the inflated menu visible, including R.id.action_report.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view_explo, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen and consumes the event. The report item opens a summary and then
        // falls through to super, which decides the return value.
        switch (item.getItemId ()){
            case android.R.id.home:
                finish ();
                return true;
            case R.id.action_report:
                // Liquidos and Citricos use their own summary variants, and Crops uses the
                // table-based one. Every other listed module shares showResumeExplotacion.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                    case Vacuno:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Ovino:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Caprino:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Gallinas:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Pesca:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Caza:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Porcino:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Equidos:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Liquidos:
                        Util.showResumeExplotacionLiquidos (this, explotacion, null);
                        break;
                    case Conejos:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                    case Citricos:
                        Util.showResumeExplotacionCitricos (this, explotacion, null);
                        break;
                    case Crops:
                       Util.showResumeExploByTable(this,explotacion);
                        break;
                    case Caracoles:
                        Util.showResumeExplotacion (this, explotacion, null);
                        break;
                }


                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 101 is handled. Within it, RESULT_OK refreshes data, 203 is passed
        // upward and closes this screen, and any other result sets RESULT_CANCELED.
        if (requestCode == 101){
            if (resultCode == Activity.RESULT_OK) {

                // Looked up by the tag given when onCreate added the fragment.
                DetailExploFragment detailExploFragment = (DetailExploFragment)getSupportFragmentManager().findFragmentByTag("DetailExploFragment");




                //Comprobamos la explotacion
                if (data!=null&&data.hasExtra("explobdd")){
                    // The id is renamed in place before the lookup, so the facade is queried with
                    // the new key. The lookup needs an id with a non-null fecha. The toolbar title
                    // changes even when that guard fails.
                    String nombre=data.getStringExtra("explobdd");
                    //Campos clave
                    if (explotacion!=null&&explotacion.getId()!=null&&
                            explotacion.getId ().getFecha()!=null&&facadeExplo!=null){
                        explotacion.getId().setExplo(nombre);
                        // initViews runs only when the renamed id resolves to a record in the
                        // facade.
                        if (facadeExplo.getExplotacion (explotacion.getId())!=null)
                            detailExploFragment.initViews (facadeExplo.getExplotacion (explotacion.getId()));
                    }

                    mToolbar.setTitle (nombre);

                }//Fin si hay rdo

                //Actualizando la lista de explotaciones debido a que se ha modificado una explotacion
                if (SamplePagerItem.getListFragments()!=null&&
                        SamplePagerItem.getListFragments().length>0)
                    for (Fragment f: SamplePagerItem.getListFragments()) {
                        // Only the first ListaExplotacionesFragment in the shared pager list is
                        // refreshed, and the loop stops there.
                        if (f instanceof ListaExplotacionesFragment) {
                            ((ListaExplotacionesFragment) f).updateList();
                            break;
                        }
                    }


                // Passes the change on to whichever activity started this one.
                setResult (Activity.RESULT_OK);
            }else if(resultCode==203){

                // Code 203 is sent upward unchanged before the screen closes, so the caller sees
                // the same code.
                setResult (203);
                finish ();

            }else
                setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * setDisplayOptions with a single flag replaces every display option and leaves only
     * DISPLAY_SHOW_CUSTOM on. The following setters then turn home, up and title display back on
     * one at a time. explo needs a non-null id for the title.
     */
    private void initializeActionBarWithoutMaterialDesign(Explotacion explo) {

        actionBar = getSupportActionBar ();

        actionBar.setDisplayOptions (ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowHomeEnabled (true);
        actionBar.setHomeButtonEnabled (true);
        actionBar.setDisplayHomeAsUpEnabled (true);
        actionBar.setDisplayShowTitleEnabled (true);
        getSupportActionBar ().setHomeAsUpIndicator  (R.mipmap.ic_close);
        getSupportActionBar ().setTitle (explo.getId ().getExplo());
    }


}
