/*
 * Screen where the session user picks one of their Explotacion entries and exports its records.
 * Theme, layout and toolbar colour depend on the active environment module. onCreate applies the
 * module settings, binds the views, loads user-wide lists through DAOFactory, fills the spinner
 * and registers the listeners, with three export buttons disabled. Picking a spinner position
 * above 0 does three things: it stores chooseExplo, loads the TitularExplotacion and the
 * per-Explotacion lists into fields, and enables those buttons while ticking checkboxes that show
 * which data was found. onClick hands those fields to SharePDF or Util, branching on the module
 * again for the file prefix or, for Pesca and Caza, for an export dialog.
 */
package zalradex.com.vacuno.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.adapters.AdaptadorGenerico;
import zalradex.com.vacuno.util.SharePDF;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the four export views share the single onClick
 * dispatcher registered in registerListener.
 */
public class ExportDataDocuments extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts as an empty list in onCreate and is replaced on each real spinner selection. It is
     * then passed to the book, milk book and spreadsheet exports.
     */
    List<ResFicadi> mResFicadiList;

    /**
     * The spinner entry the exports act on. It stays null until a position above 0 is picked.
     */
    private Explotacion chooseExplo;
    private Toolbar mToolbar;
    private Context mContext;

    /**
     * Adapter over the blank placeholder plus the user's Explotacion list, built in
     * loadExplotations.
     */
    private AdaptadorGenerico adaptadorListExplos;

    /**
     * Each click writes its export type under a key here. A later click with the same key
     * overwrites the earlier value.
     */
    Bundle params = new Bundle();
    private FirebaseAnalytics mFirebaseAnalytics;

    @InjectView(R.id.rlbookapicola)
    RelativeLayout rlsbook;
    @InjectView(R.id.rlcomunicationcenso)
    RelativeLayout rlscenso;
    @InjectView(R.id.rlexportalldata)
    RelativeLayout rlexportall;
    @InjectView(R.id.tvscanbody)
    TextView tvExportuser;
    /**
     * Shows the placeholder at position 0 followed by the user's Explotacion entries. Its
     * selection drives all per-Explotacion loading.
     */
    @InjectView(R.id.spinner_explo)
    Spinner spinner_explo;
    @InjectView(R.id.itemregister)
    TextView tvData;
    /**
     * This checkbox and the six below are set only from code in onItemSelected, to show whether
     * each data set was found. onClick never reads them.
     */
    @InjectView(R.id.cbtit)
    AppCompatCheckBox cbtit;
    @InjectView(R.id.cbexplo)
    AppCompatCheckBox cbexplo;
    @InjectView(R.id.cbreses)
    AppCompatCheckBox cbreses;
    @InjectView(R.id.cbsaneamientos)
    AppCompatCheckBox cbsaneamientos;
    @InjectView(R.id.cbcontroles)
    AppCompatCheckBox cbcontroles;
    @InjectView(R.id.cbtratamientos)
    AppCompatCheckBox cbtratamientos;
    @InjectView(R.id.cbalimentaciones)
    AppCompatCheckBox cbalimentaciones;

    /**
     * The selection listener never enables or disables this view, so its click handler relies on
     * the chooseExplo null check instead.
     */
    @InjectView(R.id.rlbookmilk)
    RelativeLayout rlbookmilk;
    @InjectView(R.id.tvitems)
    TextView tvitems;

    /**
     * Loaded once in onCreate for the whole session user and passed to
     * Util.promptForNextActionExcel. pesaLecheListByExplo, by contrast, holds only the chosen
     * explo's records.
     */
    List<PesaLeche> pesaLecheList;
    /**
     * analiticaList, residuosList and materialGeneticoList are loaded once for the whole user in
     * onCreate. They go unchanged into every initShareToPDFBookMilk call, whichever Explotacion is
     * chosen.
     */
    List<Analitica> analiticaList;
    List<Residuos> residuosList;
    List<MaterialGenetico> materialGeneticoList;
    List<KilometrosFc> kilometrosFcList;

    /**
     * Looked up on each selection by explo code and family id. A null value blocks the book
     * export, and it also blocks the milk book export unless idFamily is "10".
     */
    TitularExplotacion titularExplotacion;

    /**
     * This list and the three below are reloaded on each real selection. tuberculinaList is
     * filtered by explo and family, while tratamientoList, controlVeterinarioList and
     * alimentacionList are filtered by explo code only.
     */
    List<Tuberculina> tuberculinaList;

    List<Tratamiento> tratamientoList;

    List<ControlVeterinario> controlVeterinarioList;

    List<Alimentacion> alimentacionList;

    //Milk
    List<PesaLeche> pesaLecheListByExplo;
    /**
     * Filled from findByUserAndExploAndSellBook for the chosen explo. Together with
     * pesaLecheListByExplo and actuacionList it feeds initShareToPDFBookMilk.
     */
    List<PesaLeche> pesaLecheListSell;
    List<Actuacion> actuacionList;

    /**
     * Session user record, read in onCreate by email. Its getTypeFish flag gates the Pesca and
     * Caza branches of the milk book export.
     */
    private UsuariosVespa usuariosVespa;


    // Modules Environment
    private int resourceColor;
    private int resourceMipmap;
    private int resourceColorCuerpo;
    private int resourceLayout;
    /**
     * Holds the DAO rows without the placeholder. The spinner uses a separate list that has the
     * placeholder first.
     */
    private List<Explotacion> explotacionList;
    /**
     * Set by the module: "10" for Pesca, "09" for Caza, "04" for Equidos, and left empty for the
     * rest. Only the value "10" changes behaviour in this class.
     */
    String idFamily="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because it calls setTheme, which only
        // affects views created afterwards. It also sets resourceLayout and resourceColor, which
        // are used next.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        // Whatever layout the module picks must contain every id the view injector requires, or
        // inject fails.
        setContentView(resourceLayout);


        // Looked up by the session email. onClick checks the result for null before reading
        // getTypeFish.
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(this));


        // Runs after setContentView so the toolbar exists. It uses findViewById directly, so it
        // does not depend on ButterKnife.inject.
        initToolbar();
        // Assigns all fifteen @InjectView fields. Every use of those fields below this line
        // depends on it.
        ButterKnife.inject(this);

        getIntent().getExtras();
        mContext = this;
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Fills the description string with the session email as its format argument.
        tvExportuser.setText(getString(R.string.alert_message_generate_documents_all_description, Vacuno.loadUserInSessiomEmail(this)));

        // These three are enabled only when the spinner reports a position above 0. rlbookmilk is
        // left as the layout defines it.
        rlsbook.setEnabled(false);
        rlscenso.setEnabled(false);
        rlexportall.setEnabled(false);

        //Book Milk
        mResFicadiList = new ArrayList<ResFicadi>();

        // These are fetched before any Explotacion is chosen, and a selection never refreshes
        // them. The exports therefore receive all of the user's records of these kinds.
        pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        analiticaList = DAOFactory.getInstance().getAnaliticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        residuosList = DAOFactory.getInstance().getResiduosDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        materialGeneticoList = DAOFactory.getInstance().getMaterialGeneticoDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));

        kilometrosFcList = DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(Vacuno.loadUserInSessiomEmail(this), false);

        // Must follow ButterKnife.inject, since it sets the adapter on spinner_explo.
        loadExplotations();

        // Registered after the adapter is set, so the listener works on the list that has the
        // placeholder first.
        registerListener();


        // Today's date is formatted as two-digit day, two-digit month and four-digit year,
        // separated by slashes. It is shown with the email in tvData, whose string takes the email
        // first and the date second.
        Date fechaActual =  Calendar.getInstance().getTime();
        SimpleDateFormat mSdfBd = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = mSdfBd.format(fechaActual);
        tvData.setText(getString(R.string.book_bovino_info_page_explo_data, Vacuno.loadUserInSessiomEmail(this),strDate));
    }

    /**
     * Chooses theme, toolbar colour and layout for the current module. Suite uses the base layout,
     * and there is no default case, so resourceLayout stays 0 for any module not listed.
     */
    private void initEnvironmentModules() {
        // Resources modules
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Suite shares the Vacuno layout but sets its own colour and theme.
            case Suite:
                resourceColor = R.color.color_suite_global;
                setTheme(R.style.AppThemeSuite);
                resourceLayout = R.layout.activity_exportdocuments;
                break;
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                resourceLayout = R.layout.activity_exportdocuments;
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                resourceLayout = R.layout.activity_exportdocuments_ovino;
                break;
            case Caprino:
                resourceLayout = R.layout.activity_exportdocuments_caprino;
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceLayout = R.layout.activity_exportdocuments_gallinas;
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceLayout = R.layout.activity_exportdocuments_fish;
                // Pesca is the only module whose idFamily lets the milk book export go ahead
                // without a TitularExplotacion.
                idFamily="10";
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Porcino:
                resourceLayout = R.layout.activity_exportdocuments_porcino;
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Caza:
                resourceLayout = R.layout.activity_exportdocuments_hunter;
                // Caza gets its own family id, but onClick compares only against "10". Caza
                // therefore still needs a TitularExplotacion for the milk book export.
                idFamily="09";
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Equidos:
                resourceLayout = R.layout.activity_exportdocuments_equidos;
                idFamily="04";
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                resourceLayout = R.layout.activity_exportdocuments_liquid;
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                resourceLayout = R.layout.activity_exportdocuments_conejos;
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                resourceLayout = R.layout.activity_exportdocuments_citricos;
                break;
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                resourceLayout = R.layout.activity_exportdocuments_crops;
                break;
            case Caracoles:
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                resourceLayout = R.layout.activity_exportdocuments_snails;
                break;
        }
    }

    /**
     * Builds the spinner list. A blank Explotacion goes first, whose FicadiPK has an empty explo,
     * an empty family and the current date; the user's Explotacion rows follow in DAO order.
     * Position 0 never stands for real data, which is why the selection listener loads data only
     * for positions above 0.
     */
    private void loadExplotations() {

        // Insertamos la explotación vacia
        List<Explotacion> explotaciones = new ArrayList<>();

        FicadiPK ficadi = new FicadiPK();
        ficadi.setExplo("");
        ficadi.setIdFami("");
        ficadi.setFecha(new Date());

        Explotacion exploNew = new Explotacion();
        exploNew.setId(ficadi);

        explotaciones.add(exploNew);

        // The result is kept in the field and also copied into the spinner list. The addAll below
        // needs it to be non-null.
        explotacionList =
            DAOFactory.getInstance().getExplotacionDAO()
                .getListExploByUser(Vacuno.loadUserInSessiomEmail(this), false);

        explotaciones.addAll(explotacionList);


        // The placeholder makes the size at least 1 at this point, so the adapter is set whenever
        // this line is reached.
        if (explotaciones.size()>0){
            adaptadorListExplos = new AdaptadorGenerico(this, explotaciones);
            spinner_explo.setAdapter(adaptadorListExplos);
        }
    }

    /**
     * Routes the four export views to onClick and installs the spinner listener that loads data
     * for the chosen Explotacion.
     */
    private void registerListener() {
        rlsbook.setOnClickListener(this);
        rlexportall.setOnClickListener(this);
        rlscenso.setOnClickListener(this);

        //Milk Book
        rlbookmilk.setOnClickListener(this);


        spinner_explo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Assigned before the position check. After picking position 0, chooseExplo is
                // cleared to null, so the null checks in onClick stop the book exports.
                chooseExplo = (Explotacion) parent.getItemAtPosition(position);
                // Position 0 reloads nothing. The lists and checkbox states keep the values from
                // the previous real selection, while the export buttons are disabled.
                if (position>0){
                    // A null item at a position above 0 is handled in the else branch, which
                    // disables the buttons just as position 0 does.
                    if (chooseExplo != null) {
                        // Matched on both the explo code and the family id of the chosen key. A
                        // null result unticks cbtit below and later blocks the book export.
                        titularExplotacion = DAOFactory.getInstance().getTitularExplotacionDAO().findByExploIdFami(chooseExplo.getId().getExplo(),chooseExplo.getId().getIdFami());
                        rlsbook.setEnabled(true);
                        rlscenso.setEnabled(true);
                        rlexportall.setEnabled(true);

                        // These per-Explotacion queries run one after another inside the listener
                        // callback on the UI thread, each with the session email. The -1 arguments
                        // are passed as shown.
                        mResFicadiList = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFiltersByCodExpo(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this),chooseExplo.getId().getExplo(),
                                chooseExplo.getId().getIdFami(), true, -1, -1);

                        tuberculinaList = DAOFactory.getInstance().getTuberculinaDAO().getListTuberculinaByExploFamilyFiltersBook(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this),chooseExplo.getId().getExplo(), chooseExplo.getId().getIdFami(), false, -1, -1);

                        tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByUserExplo(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this), chooseExplo.getId().getExplo());

                        //Veterinario
                        controlVeterinarioList = DAOFactory.getInstance().getControlVeterinarioDAO().findByUserExplo(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this), chooseExplo.getId().getExplo());

                        //Alimentacion
                        alimentacionList = DAOFactory.getInstance().getAlimentacionDAO().findByUserExplo(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this), chooseExplo.getId().getExplo());

                        //Milk Book
                        pesaLecheListByExplo = DAOFactory.getInstance().getPesaLecheDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this), chooseExplo.getId().getExplo());
                        pesaLecheListSell = DAOFactory.getInstance().getPesaLecheDAO().findByUserAndExploAndSellBook(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this), chooseExplo.getId().getExplo());
                        actuacionList = DAOFactory.getInstance().getActuacionDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(ExportDataDocuments.this), chooseExplo.getId().getExplo());


                        // cbexplo is ticked for any real selection. The other boxes tick only for
                        // a non-null, non-empty result: a tuberculinaList of three entries ticks
                        // cbsaneamientos, while null or zero entries unticks it.
                        cbexplo.setChecked(true);

                        // cbtit follows the TitularExplotacion lookup rather than a list size.
                        if (titularExplotacion != null) {
                            cbtit.setChecked(true);
                        } else {
                            cbtit.setChecked(false);
                        }

                        if (mResFicadiList != null && mResFicadiList.size() > 0) {
                            cbreses.setChecked(true);
                        } else {
                            cbreses.setChecked(false);
                        }

                        if (tuberculinaList != null && tuberculinaList.size() > 0) {
                            cbsaneamientos.setChecked(true);
                        } else {
                            cbsaneamientos.setChecked(false);
                        }

                        if (alimentacionList != null && alimentacionList.size() > 0) {
                            cbalimentaciones.setChecked(true);
                        } else {
                            cbalimentaciones.setChecked(false);
                        }

                        if (controlVeterinarioList != null && controlVeterinarioList.size() > 0) {
                            cbcontroles.setChecked(true);
                        } else {
                            cbcontroles.setChecked(false);
                        }
                        if (tratamientoList != null && tratamientoList.size() > 0) {
                            cbtratamientos.setChecked(true);
                        } else {
                            cbtratamientos.setChecked(false);
                        }


                    } else {
                        // Only cbexplo is unticked here; the other boxes keep their previous
                        // states.
                        cbexplo.setChecked(false);
                        rlsbook.setEnabled(false);
                        rlscenso.setEnabled(false);
                        rlexportall.setEnabled(false);

                    }
                } else {
                    chooseExplo = null;
                    rlsbook.setEnabled(false);
                    rlscenso.setEnabled(false);
                    rlexportall.setEnabled(false);
                }
            }
            // Nothing happens when the selection disappears, so chooseExplo and the loaded lists
            // keep their last values.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Colours the toolbar with resourceColor, so it depends on initEnvironmentModules having run
     * first. getSupportActionBar is non-null here because setSupportActionBar was just called with
     * the found toolbar.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.alert_message_generate_documents));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


    }


    /**
     * Inflates menu_export, and returning true shows it. Items other than home fall through to the
     * default handler in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_export, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home because initToolbar turned on
        // setDisplayHomeAsUpEnabled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes directly, so both up navigation and the back key just close this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Dispatches on the clicked view's id. Each case first writes its analytics key into params.
     * The two book cases then require a chosen Explotacion and, in most modules, a
     * TitularExplotacion.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlbookapicola:
                params.putString("Export_data", "book_field");
                // With no Explotacion chosen, the click does nothing and shows no message.
                if (chooseExplo != null) {
                    if (titularExplotacion != null) {
                        // Every listed module passes the same lists and differs only in the prefix
                        // string, e.g. Ovino passes "ovino_". Each case calls initShareToPDFBook
                        // before viewPdf on the same SharePDF instance. Suite has no case here, so
                        // in that module the click produces nothing.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"vacuno_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Ovino:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"ovino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Caprino:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList, "caprino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Gallinas:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList, "avicola_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Pesca:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"pesca_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Porcino:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"porcino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Caza:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"caza_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Equidos:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList, "equino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Liquidos:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"aguas_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Conejos:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"conejos_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Citricos:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"citricos_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Crops:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"cultivos_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Caracoles:
                                SharePDF.getInstance().initShareToPDFBook(this, chooseExplo, titularExplotacion, mResFicadiList, tuberculinaList, tratamientoList, controlVeterinarioList, alimentacionList,"caracoles_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                        }
                    } else {
                        // Shown when the TitularExplotacion lookup found nothing for the chosen
                        // Explotacion.
                        Util.snackbar(v, getApplicationContext(), getString(R.string.book_bovino_info_tit));
                    }
                }
                break;
            // Records the key and shows the option_in_develop message; no data is exported.
            case R.id.rlcomunicationcenso:
                params.putString("Export_data", "Censo");
                Util.snackbar(v, getApplicationContext(), getString(R.string.option_in_develop));
                break;
            case R.id.rlexportalldata:
                // Uses a different params key from the other cases. The button is disabled until a
                // real selection, and Android delivers no clicks to disabled views, so chooseExplo
                // is normally set here. It passes the user-wide pesaLecheList and null as the
                // fourth argument.
                params.putString("Exportar_Datos_Excel", "AllData");
                Util.promptForNextActionExcel(this, chooseExplo, mResFicadiList, null, pesaLecheList, getString(R.string.lblhome_explotaciones));
                break;
            case R.id.rlbookmilk:
                // The selection listener never disables rlbookmilk, so this null check is the only
                // guard against a missing Explotacion.
                params.putString("Export_data", "bookMilk");
                if (chooseExplo != null) {
                    // Fishing ("10") may export without a registered holder
                    if (titularExplotacion != null||(titularExplotacion == null&&(!TextUtils.isEmpty(idFamily) && idFamily.equals("10")))) {
                        // Pesca and Caza do not build a PDF. The other listed modules pass the
                        // same ten arguments with their own prefix, such as "porcino_" for
                        // Porcino, and then call viewPdf.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                    chooseExplo,
                                    titularExplotacion,
                                    mResFicadiList,
                                    pesaLecheListByExplo,
                                    pesaLecheListSell,
                                    actuacionList,
                                    analiticaList,
                                    residuosList,
                                    materialGeneticoList,
                                    "vacuno_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Ovino:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                    chooseExplo,
                                    titularExplotacion,
                                    mResFicadiList,
                                    pesaLecheListByExplo,
                                    pesaLecheListSell,
                                    actuacionList,
                                    analiticaList,
                                    residuosList,
                                    materialGeneticoList,
                                    "ovino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Caprino:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                    chooseExplo,
                                    titularExplotacion,
                                    mResFicadiList,
                                    pesaLecheListByExplo,
                                    pesaLecheListSell,
                                    actuacionList,
                                    analiticaList,
                                    residuosList,
                                    materialGeneticoList,
                                    "caprino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Gallinas:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                    chooseExplo,
                                    titularExplotacion,
                                    mResFicadiList,
                                    pesaLecheListByExplo,
                                    pesaLecheListSell,
                                    actuacionList,
                                    analiticaList,
                                    residuosList,
                                    materialGeneticoList,
                                    "avicola_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Pesca:
                                // The Boolean flag is checked for null before unboxing. A missing
                                // user, or a flag that is null or false, shows the sport template
                                // message instead.
                                if (usuariosVespa!=null&&usuariosVespa.getTypeFish()!=null&&usuariosVespa.getTypeFish()) {
                                    // If the chosen Explotacion has no key or a blank name,
                                    // nothing happens and no message is shown.
                                    if (chooseExplo != null && chooseExplo.getId() != null && !TextUtils.isEmpty(chooseExplo.getName())) {

                                        // Hands the chosen Explotacion to Util.showDialogExport
                                        // instead of building a PDF.
                                        Util.showDialogExport(this,chooseExplo);

                                    }
                                }else {
                                    Util.snackbar(v, getBaseContext(), getString(R.string.item_adapter_add_catches_template_sport));
                                }
                                break;
                            case Porcino:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "porcino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            // Reached only when a TitularExplotacion exists, since Caza's "09"
                            // fails the "10" test above, even though this branch does not pass the
                            // TitularExplotacion on.
                            case Caza:
                                // Checks the same getTypeFish flag as Pesca; only the message
                                // resource differs.
                                if (usuariosVespa!=null&&usuariosVespa.getTypeFish()!=null&&usuariosVespa.getTypeFish()) {
                                    if (chooseExplo != null && chooseExplo.getId() != null && !TextUtils.isEmpty(chooseExplo.getName())) {
                                        Util.showDialogExport(this,chooseExplo);
                                    }
                                }else {
                                    Util.snackbar(v, getBaseContext(), getString(R.string.item_adapter_add_catches_template_hunter_sport));
                                }
                                break;
                            case Equidos:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "equino_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Liquidos:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "aguas_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Conejos:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "conejos_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Citricos:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "citricos_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Crops:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "cultivos_");
                                SharePDF.getInstance().viewPdf(this);
                                break;
                            case Caracoles:
                                SharePDF.getInstance().initShareToPDFBookMilk(this,
                                        chooseExplo,
                                        titularExplotacion,
                                        mResFicadiList,
                                        pesaLecheListByExplo,
                                        pesaLecheListSell,
                                        actuacionList,
                                        analiticaList,
                                        residuosList,
                                        materialGeneticoList,
                                        "caracoles_");
                                SharePDF.getInstance().viewPdf(this);
                                break;

                        }
                    } else {
                        // Shown when there is no TitularExplotacion and the module's idFamily is
                        // not "10".
                        Util.snackbar(v, getApplicationContext(), getString(R.string.book_bovino_info_tit));
                    }
                }
                break;
        }

    }




}
