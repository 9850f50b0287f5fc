/*
 * Hosts the insert form for an Explotacion inside a themed toolbar screen. onCreate first picks a
 * theme and toolbar colour from the environment module held by Singleton. It then loads the
 * session user by email, whose fish flag chooses the title, and adds InsertFragment under the tag
 * "InsertFragment", seeded with any Explotacion passed in the intent. Later callbacks find that
 * fragment by the same tag: a positive dialog click closes the screen, and activity results are
 * handed on to it. The back key does nothing here.
 */
package zalradex.com.vacuno.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.InsertFragment;
import zalradex.com.vacuno.util.Singleton;

/**
 * Receives date-picker and confirm-dialog events through the two listener interfaces; of the
 * dialog callbacks, only the positive click acts.
 */
public class InsertExplotacionActivity extends AppCompatActivity
        implements DatePickerFragment.OnDateSelectedListener ,ConfirmDialogFragment.ConfirmDialogListener {

    private   Toolbar mToolbar;
    /**
     * Colour resource id for the toolbar background, set by initEnvironmentModules; it stays 0
     * when the module matches no case.
     */
    private int resourceColor;
    private UsuariosVespa usuariosVespa;
    private Explotacion explotacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because setTheme only affects views inflated afterwards, and
        // setContentView below must see the module theme.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_explotaciones);
        // The user must be loaded before initToolbar, which reads its fish flag to choose the
        // title.
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(this));
        initToolbar();

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // The key contains an accented letter and must match the sender's key exactly; without
            // extras, explotacion stays null and is passed on as is.
            explotacion = (Explotacion) extras.getSerializable("explotación");
        }
        // Adds the fragment only on first creation; after a recreation the fragment manager
        // restores it under the same tag, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.container, InsertFragment.newInstance(explotacion),"InsertFragment").commit();

        }

    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // getTypeFish is a Boolean with three states; only true selects the location title, while
        // false and null both fall back to the insert title.
        if (usuariosVespa.getTypeFish() != null){
            if (usuariosVespa.getTypeFish()){
                setTitle(getString(R.string.create_ubication));

            }
            else {
                setTitle(getString(R.string.title_activity_insert));
            }
        }
        else {
            setTitle(getString(R.string.title_activity_insert));
        }

        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        // Uses the module colour picked before super.onCreate; with no match it passes 0, which
        // clears the background.
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_done);

    }

    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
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


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form, menu);
        // Removes the help entry from the shared form menu; returning true keeps the menu shown.
        if(menu != null){
            menu.removeItem(R.id.action_help);
        }
        return true;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        InsertFragment insertFragment = (InsertFragment)
                getSupportFragmentManager().findFragmentByTag("InsertFragment");

    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        InsertFragment insertFragment = (InsertFragment)
                getSupportFragmentManager().findFragmentByTag("InsertFragment");
        // Closes the screen only when the form fragment is attached under its tag.
        if (insertFragment != null) {
            finish();
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        InsertFragment insertFragment = (InsertFragment)
                getSupportFragmentManager().findFragmentByTag("InsertFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        InsertFragment insertFragment = (InsertFragment)
                getSupportFragmentManager().findFragmentByTag("InsertFragment");
        if (insertFragment != null) {
            // Hands every result to the form fragment, found by tag, when it is attached.
            insertFragment.onActivityResult(requestCode, resultCode,data);
        }
    }

    /**
     * The empty body means the back key never closes the screen; finish is reached through the
     * positive dialog click.
     */
    @Override
    public void onBackPressed() {
    }

    private void initializeActionBarWithoutMaterialDesign(){
        final ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, which is
        // why home, up and title are switched back on one by one after it.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_done);
    }

}
