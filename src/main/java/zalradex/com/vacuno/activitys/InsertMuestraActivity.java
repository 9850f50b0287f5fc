/*
 * Hosts the screen for adding a sample or catch, choosing among four form fragments.
 * initEnvironmentModules runs before super.onCreate and, from the module held by Singleton, sets
 * the theme, toolbar colours, header text and the family codes idFamily and
 * idMarketPlaceFishAndHunter. onCreate then loads the session user, reads the animal and scan
 * values from the intent, and adds one fragment under the shared tag "InsertMuestraFragment". Each
 * later callback repeats the same decision on the user's fish flag and the family codes to cast
 * that tagged fragment to the type that was added. It then passes dates, dialog confirmations or
 * activity results to it.
 */
package zalradex.com.vacuno.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level0Suite.InsertFragmentMarketPlace;
import zalradex.com.vacuno.fragment.level1.InsertFragmentCatches;
import zalradex.com.vacuno.fragment.level1.InsertFragmentCatchesHunter;
import zalradex.com.vacuno.fragment.level1.InsertMuestraFragment;
import zalradex.com.vacuno.util.Singleton;

import java.util.Calendar;

/**
 * Listens for date-picker and confirm-dialog events and routes each one to whichever form fragment
 * onCreate added.
 */
public class InsertMuestraActivity extends AppCompatActivity
        implements DatePickerFragment.OnDateSelectedListener,ConfirmDialogFragment.ConfirmDialogListener{

/**
 * At most one of resFicadi and resFicadiTernero is filled from the intent, and both go to
 * InsertMuestraFragment.
 */
private ResFicadi resFicadi = null;
    private ResFicadi resFicadiTernero = null;
    private Toolbar mToolbar;
    private int resourceColor;
    /**
     * Toolbar title colour as a resolved colour value, not a resource id, because it goes to
     * setTitleTextColor.
     */
    private int titleColor;
    /**
     * Header title chosen per module and overwritten when the marketplace form is picked; it is
     * null if the module matches no case.
     */
    private String textoHeader;
    /**
     * Family code set per module: "mp" for most, "10" for Pesca, "09" for Caza and "2020" for
     * Caracoles. It picks the catch fragment for fish users and the marketplace form for others.
     */
    private String idFamily;
    /**
     * Second marketplace code, set to "mp" only for Pesca and Caza, whose idFamily holds their
     * catch code instead.
     */
    private String idMarketPlaceFishAndHunter;
    private UsuariosVespa usuariosVespa;
    /**
     * Set from the "fast" extra; getBoolean gives false when the key is absent.
     */
    private boolean fastTicket = false;
    private String crotalScan;
    /**
     * Together with crotalScan, holds raw strings from the "Vaca" and "A" extras, passed unchanged
     * to InsertMuestraFragment; either may be null.
     */
    private String crotalProcedencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the module theme applies to the layout inflated below.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_muestras);
        // Loaded before initToolbar and the fragment choice; when the user is null, the fish
        // branches are skipped and the non-fish path is taken.
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(this));
        initToolbar();
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            fastTicket = extras.getBoolean("fast");
            // getString returns null when the key is absent; "Vaca" here is a separate key from
            // the lowercase "vaca" read below.
            crotalScan = extras.getString("Vaca");
            crotalProcedencia = extras.getString("A");

            // The "vaca" object wins: "ternero" is read only when no "vaca" object is present, and
            // each is tagged with the key it came from.
            if (extras.getSerializable("vaca") != null){
                resFicadi = (ResFicadi) extras.getSerializable("vaca");
                resFicadi.setPath_AltaXeral_or_Memorized("vaca");
            }
            else if (extras.getSerializable("ternero") != null){
                resFicadiTernero=(ResFicadi) extras.getSerializable("ternero");
                resFicadiTernero.setPath_AltaXeral_or_Memorized("ternero");
            }
        }
        // Adds the fragment only on first creation, since the fragment manager restores it under
        // the same tag after recreation. All four fragment types share this tag, so the callbacks
        // tell them apart only by repeating this branch.
        if (savedInstanceState == null) {
            String TAG = "InsertMuestraFragment";
            // Fish users get a catch form: "10" gives InsertFragmentCatches, "09" gives
            // InsertFragmentCatchesHunter, and any other code adds no fragment.
            if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                if (idFamily.equals("10")){
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.container, InsertFragmentCatches.newInstance(),TAG).commit();
                }
                else if (idFamily.equals("09")){
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.container, InsertFragmentCatchesHunter.newInstance(),TAG).commit();
                }
            }
            else {
                // For other users, the marketplace form needs the market switched on and either
                // code equal to "mp". Example: Caza with a non-fish user has idFamily "09", which
                // fails here, but its idMarketPlaceFishAndHunter "mp" passes the next test.
                // Caracoles, with "2020" and no marketplace code, reaches InsertMuestraFragment.
                if (!TextUtils.isEmpty(idFamily) && idFamily.equals("mp") && Singleton.getInstance().isActivatedMarket() ){
                    textoHeader = getString(R.string.tab_level_add_marketplace);
                    // Overrides the header already shown by initToolbar, for example replacing the
                    // livestock label for Vacuno.
                    setTitle(textoHeader);
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.container, InsertFragmentMarketPlace.newInstance(),TAG).commit();
                }
                else if (!TextUtils.isEmpty(idMarketPlaceFishAndHunter) && idMarketPlaceFishAndHunter.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                    textoHeader = getString(R.string.tab_level_add_marketplace);
                    setTitle(textoHeader);
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.container, InsertFragmentMarketPlace.newInstance(),TAG).commit();
                }
                else {
                    // Default form, also reached whenever the market is switched off, whatever the
                    // family code.
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.container, InsertMuestraFragment.newInstance(resFicadi,resFicadiTernero,fastTicket,crotalScan,crotalProcedencia),TAG).
                            commit();
                }
            }
        }
    }


    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has made the toolbar the action bar, so the activity title set here
        // is drawn on it.
        setTitle(textoHeader);
        mToolbar.setTitleTextColor(titleColor);
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_done);

    }
    private void initEnvironmentModules() {
        // White is set before the switch, so every case except Suite, which resets it to black,
        // keeps a white title.
        titleColor = getResources().getColor(R.color.white);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Suite uses the marketplace header from the start and a black title on its own
            // background colour.
            case Suite:
                idFamily = "mp";
                setTheme(R.style.AppThemeSuite);
                resourceColor = R.color.color_suite_global;
                textoHeader = getString(R.string.tab_level_add_marketplace);
                titleColor = getResources().getColor(R.color.black);
                break;
            case Vacuno:
                idFamily = "mp";
                setTheme(R.style.AppThemeMaterial);
                resourceColor = R.color.colorMilkaPurple;
                textoHeader = getString(R.string.tab_level_add_ganado);
                break;
            case Ovino:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BaseOvino);
                resourceColor = R.color.colorOveja;
                textoHeader = getString(R.string.tab_level_add_ganado);
                break;
            case Caprino:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BaseCaprino);
                resourceColor = R.color.colorfondohierba;
                textoHeader = getString(R.string.tab_level_add_ganado);
                break;
            case Gallinas:
                idFamily = "mp";
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                // Gallinas uses its own add label rather than the shared livestock one.
                textoHeader = getString(R.string.lbladdgallina);
                break;
            case Pesca:
                // Pesca and Caza set both codes, letting fish users reach the catch forms through
                // idFamily and other users reach the marketplace through the second code.
                idMarketPlaceFishAndHunter = "mp";
                idFamily = "10";
                setTheme(R.style.AppTheme_BasePesca);
                resourceColor = R.color.colorLaMar;
                textoHeader = getString(R.string.tab_level_add_catches);
                break;
            case Caza:
                idMarketPlaceFishAndHunter = "mp";
                idFamily = "09";
                setTheme(R.style.AppTheme_BaseCaza);
                resourceColor = R.color.colorCazaNegro;
                textoHeader = getString(R.string.tab_level_add_catches);
                break;
            case Porcino:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BasePorcino);
                resourceColor = R.color.colorRosaPuerco;
                textoHeader = getString(R.string.tab_level_add_ganado);
                break;
            case Equidos:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BaseEquidos);
                resourceColor = R.color.colorEquidosMarronOscuro;
                textoHeader = getString(R.string.tab_level_add_ganado);
                break;
            case Liquidos:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BaseLiquidos);
                resourceColor = R.color.colorLiquidBlue;
                textoHeader = getString(R.string.tab_level_add_water);
                break;
            case Conejos:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BaseConejos);
                resourceColor = R.color.second_grey;
                textoHeader = getString(R.string.tab_level_add_ganado);
                break;
            case Citricos:
                idFamily = "mp";
                setTheme(R.style.AppTheme_BaseCitricos);
                resourceColor = R.color.colorCitricosPomeloPink;
                textoHeader = getString(R.string.tab_level_add_citrus);
                break;
            case Crops:
                setTheme(R.style.AppTheme_BaseCrops);
                textoHeader = getString(R.string.tab_level_add_crops);
                idFamily = "mp";
                resourceColor = R.color.colorCropsLombarda;
                break;
            case Caracoles:
                // This code matches none of "mp", "10" or "09", so non-fish users get the sample
                // form and fish users get no form.
                idFamily = "2020";
                setTheme(R.style.AppTheme_BaseCaracoles);
                resourceColor = R.color.black;
                textoHeader = getString(R.string.tab_level_add_snails);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form, menu);
        // The help entry is removed from the shared form menu; returning true keeps the menu
        // shown.
        menu.removeItem(R.id.action_help);
        return true;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The branch must mirror onCreate: findFragmentByTag returns whichever form holds the tag,
        // and a cast to another type would throw ClassCastException.
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
            // A fish user with any code other than "10" or "09" has no form, so the date is
            // dropped.
            if (idFamily.equals("10")){
                InsertFragmentCatches insertFragment = (InsertFragmentCatches)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null){
                    // Catch forms take a full timestamp, so the picked date is joined with the
                    // current hour, minute and second. For example, picking a day at 14:05:09
                    // passes that day with 14, 5 and 9.
                    final Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minutes = c.get(Calendar.MINUTE);
                    int seconds = c.get(Calendar.SECOND);
                    insertFragment.actualizarFecha(year, month, day,hour,minutes,seconds);

                }
            }
            else if (idFamily.equals("09")){
                InsertFragmentCatchesHunter insertFragment = (InsertFragmentCatchesHunter)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null){
                    final Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minutes = c.get(Calendar.MINUTE);
                    int seconds = c.get(Calendar.SECOND);
                    insertFragment.actualizarFecha(year, month, day,hour,minutes,seconds);

                }
            }
        }
        else {
            InsertMuestraFragment insertFragment = (InsertMuestraFragment)
                    getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
            if (insertFragment != null) {
                // The sample form takes the date alone.
                insertFragment.actualizarFecha(year, month, day);
            }
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // A positive click closes the screen only when a form of the expected type holds the tag.
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
            if (idFamily.equals("10")){
                InsertFragmentCatches insertFragment = (InsertFragmentCatches)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    finish();
                }
            }
            else if (idFamily.equals("09")){
                InsertFragmentCatchesHunter insertFragment = (InsertFragmentCatchesHunter)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    finish();
                }
            }
        }
        else {
            // Same marketplace test as onCreate, including the market switch, so the cast matches
            // the form that was added.
            if (!TextUtils.isEmpty(idFamily) && idFamily.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                InsertFragmentMarketPlace insertFragment = (InsertFragmentMarketPlace)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    finish();
                }
            }
            else if (!TextUtils.isEmpty(idMarketPlaceFishAndHunter) && idMarketPlaceFishAndHunter.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                // Pesca and Caza land here for non-fish users.
                InsertFragmentMarketPlace insertFragment = (InsertFragmentMarketPlace)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    finish();
                }
            }
            else {
                InsertMuestraFragment insertFragment = (InsertMuestraFragment)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
            if (idFamily.equals("10")){
                InsertFragmentCatches insertFragment = (InsertFragmentCatches)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
            }
            else if (idFamily.equals("09")){
                InsertFragmentCatchesHunter insertFragment = (InsertFragmentCatchesHunter)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
            }
        }
        else {
            if (!TextUtils.isEmpty(idFamily) && idFamily.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                InsertFragmentMarketPlace insertFragment = (InsertFragmentMarketPlace)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
            }
            else if (!TextUtils.isEmpty(idMarketPlaceFishAndHunter) && idMarketPlaceFishAndHunter.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                InsertFragmentMarketPlace insertFragment = (InsertFragmentMarketPlace)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
            }
            else {
                InsertMuestraFragment insertFragment = (InsertMuestraFragment)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards each result to the form added in onCreate, chosen by the same tests, so that
        // form receives results delivered to this activity.
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
            if (idFamily.equals("10")){
                InsertFragmentCatches insertFragment = (InsertFragmentCatches)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    insertFragment.onActivityResult(requestCode, resultCode,data);
                }
            }
            else if (idFamily.equals("09")){
                InsertFragmentCatchesHunter insertFragment = (InsertFragmentCatchesHunter)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    insertFragment.onActivityResult(requestCode, resultCode,data);
                }
            }
        }
        else {
            if (!TextUtils.isEmpty(idFamily) && idFamily.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                InsertFragmentMarketPlace insertFragment = (InsertFragmentMarketPlace)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    insertFragment.onActivityResult(requestCode, resultCode,data);
                }
            }
            else if (!TextUtils.isEmpty(idMarketPlaceFishAndHunter) && idMarketPlaceFishAndHunter.equals("mp") && Singleton.getInstance().isActivatedMarket() ) {
                InsertFragmentMarketPlace insertFragment = (InsertFragmentMarketPlace)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    insertFragment.onActivityResult(requestCode, resultCode,data);
                }
            }
            else {
                InsertMuestraFragment insertFragment = (InsertMuestraFragment)
                        getSupportFragmentManager().findFragmentByTag("InsertMuestraFragment");
                if (insertFragment != null) {
                    insertFragment.onActivityResult(requestCode, resultCode,data);
                }
            }
        }
    }

    /**
     * The empty body means the back key never closes this screen; finish is reached only through
     * the positive dialog click.
     */
    @Override
    public void onBackPressed() {
    }

    private void initializeActionBarWithoutMaterialDesign(){
        final ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces all display flags with DISPLAY_SHOW_CUSTOM, so the calls
        // after it turn home, up and title back on.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_done);
    }

}
