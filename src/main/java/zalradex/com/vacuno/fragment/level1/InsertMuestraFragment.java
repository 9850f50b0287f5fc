/*
 * Android fragment that shows the form for adding or editing one animal, crop or liquid record (a
 * ResFicadi), and fits its labels, icons, spinners and colour palette to the module held in
 * Singleton. onCreate reads the arguments and fills the family lists. onCreateView binds the
 * views, builds the spinners and prefills the form from a scanned code, a mother record or the
 * record being edited. The menu's home action validates through camposVacios before
 * guardarResFicadi builds and stores the record, and finishCompleted refreshes the calling screen
 * and closes the activity. The selected farm, tracker and ring colour live in fields that
 * listeners set and the save reads.
 */
package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.modelovespa.server.servicio.TrackerList;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.DetailActivity;
import zalradex.com.vacuno.activitys.DetailEspeciesActivity;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level2.MuestrasFragment;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.fragment.level3.DetailFragment;
import zalradex.com.vacuno.fragment.levelRecords.MovementsFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.adapters.AdaptadorGenerico;
import zalradex.com.vacuno.model.adapters.AdaptadorGenericoAnimal;
import zalradex.com.vacuno.model.adapters.AdaptadorListTracker;
import zalradex.com.vacuno.model.adapters.AdaptadorListaMuestrasPadreMadre;
import zalradex.com.vacuno.model.adapters.ExpandableListAdapterRazas;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.sliding.SamplePagerItemRecords;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.joda.time.DateTime;

/**
 * The fragment is its own listener for clicks, the calf switch, focus on the parent fields and
 * spinner selections. Each handler switches on the view id, so one method serves several widgets,
 * and a new widget needs its own case there.
 */
public class InsertMuestraFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = InsertMuestraFragment.class.getSimpleName();
    /**
     * Separator of the fields in a scanned cattle code; onCreateView splits the scan on it into
     * crotal, date, sex, breed key and mother crotal.
     */
    private static final String TOKEN = "#";
    private boolean fastTicket = false;

    /**
     * Despite its id, this field holds the weight: edit mode writes getPeso into it and the save
     * parses it into setPeso.
     */
    @InjectView(R.id.corral)
    EditText ed_corral;

    @InjectView(R.id.estado_sexo)
    EditText ed_sexo;

    /**
     * Date text, filled with today's date, a scanned date, the edited record's date or a
     * date-picker result; the save stores it as shown through setFnacString.
     */
    @InjectView(R.id.ed_fnac)
    EditText fnac;

    @InjectView(R.id.input_microchip)
    EditText input_microchip;

    @InjectView(R.id.input_ueln)
    EditText input_ueln;

    @InjectView(R.id.estado_input)
    EditText addEstado;

    @InjectView(R.id.input_crotal)
    EditText addcrotal;

    @InjectView(R.id.country)
    EditText addCountry;

    @InjectView(R.id.explotacion_input)
    EditText addExplo;

    @InjectView(R.id.input_crotal_madre)
    EditText addCrotalMadre;

    @InjectView(R.id.input_crotal_padre)
    EditText addCrotalPadre;

    @InjectView(R.id.ed_otros)
    EditText addComentarios;

    /**
     * Shows the length error set by the crotal text watcher; its hint is changed per module in
     * initVisibilityModules.
     */
    @InjectView(R.id.crotal)
    TextInputLayout textInputLayoutCrotal;

    @InjectView(R.id.microchip)
    TextInputLayout textInputLayoutMicrochip;

    @InjectView(R.id.ueln)
    TextInputLayout textInputLayoutUELN;

    @InjectView(R.id.imageView)
    ImageView ivPic;

    @InjectView(R.id.textViewEstado)
    TextView textViewEstado;

    @InjectView(R.id.textViewModelo)
    @Optional
    TextView textViewModelo;

    @InjectView(R.id.ivPeso)
    ImageView ivPeso;

    @InjectView(R.id.btnChooseAnillaColor)
    Button btnChooseAnillaColor;

    @InjectView(R.id.tv_etapa)
    TextView tv_etapa;

    @InjectView(R.id.lblTheaderData)
    @Optional
    TextView lblTheaderData;

    @InjectView(R.id.rlHeaderiOT)
    @Optional
    RelativeLayout rlHeaderiOT;

    @InjectView(R.id.rlBackGroundRes)
    RelativeLayout rlBackGroundRes;

    @InjectView(R.id.rlHeaderMuestra)
    RelativeLayout rlHeaderMuestra;

    @InjectView(R.id.rlHeaderTipoMarcado)
    RelativeLayout rlTipoMarcado;

    @InjectView(R.id.rlHeaderAnilla)
    RelativeLayout rlHeaderAnilla;

    @InjectView(R.id.sp_explo)
    Spinner spExplo;

    @InjectView(R.id.capturasIVinformacion)
    ImageView capturasIVinformacion;

    @InjectView(R.id.sp_country)
    Spinner sp_countries;

    @InjectView(R.id.sp_modelo)
    @Optional
    Spinner sp_modelo;

    @InjectView(R.id.switch_compat_ternero)
    SwitchCompat switchCompatTernero;

    @InjectView(R.id.switch_compat_destetado)
    SwitchCompat switchCompatDestetado;

    @InjectView(R.id.sp_estado)
    Spinner spEstado;

    @InjectView(R.id.sp_raza)
    Spinner spRaza;

    @InjectView(R.id.sp_sexo)
    Spinner spSexo;

    @InjectView(R.id.sp_corral)
    Spinner spCorral;

    @InjectView(R.id.sp_etapa)
    Spinner sp_etapa;

    @InjectView(R.id.sp_dificultad)
    Spinner sp_dificultad;

    @InjectView(R.id.sp_marcado)
    Spinner spMarcado;

    /**
     * Tracker spinner; loadTrackertList uses it in every module, and its selection sets
     * trackerExt, which the save reads.
     */
    @InjectView(R.id.sp_iot)
    @Optional
    Spinner sp_iot;

    @InjectView(R.id.expandableListView)
    ExpandableListView expListView;

    @InjectView(R.id.fnac)
    TextView tvFnac;

    @InjectView(R.id.tvColorAnilla)
    TextView tvColorAnilla;

    @InjectView(R.id.textViewExplo)
    TextView tvExplo;

    @InjectView(R.id.textViewRaza)
    TextView tvRaza;

    @InjectView(R.id.textViewSexo)
    TextView tvSexo;

    @InjectView(R.id.textViewDificultad)
    TextView tvDificultad;

    @InjectView(R.id.calendar)
    ImageView ivDatePicker;

    /**
     * Palette dialog built by initDialogPaletteColor; each swatch click closes it when it is
     * showing.
     */
    private Dialog dialog = null;

    private ArrayAdapter<String> adapterEtapas;
    private ArrayAdapter<String> adapterEstados;
    private ArrayAdapter<String> adapterSexo;
    /**
     * Set by camposVacios when the typed crotal already exists for a new record;
     * onOptionsItemSelected reads it to explain why the save stopped.
     */
    boolean isAddCrotal = false;
    /**
     * Colour resource id picked in the palette, 0 until a swatch is chosen; the save stores this
     * id as numCorral.
     */
    int resourceColorAnilla = 0;
    private FachadaTuberculina fachadaTuberculina;


    Bundle params = new Bundle();

    /**
     * Values of getPath_AltaXeral_or_Memorized: "vaca" puts the form in edit mode for a stored
     * record, and every new record built here is marked "ternero". "vaca" is also the argument key
     * of the passed record.
     */
    private static final String VACA = "vaca";
    private static final String TERNERO = "ternero";

    /**
     * Farm list for spExplo; element 0 is the blank farm whose empty explo makes camposVacios
     * refuse to save.
     */
    private List<Explotacion> explotacionList;
    private List<TcSexo> tcSexoList;
    private List<TcRazas> tcRazasList;
    private ArrayAdapter<CharSequence> adapterCorral;

    /**
     * Country adapter; the edit paths look up the stored country in it to select the spinner
     * position.
     */
    private ArrayAdapter<CharSequence> adapter;

    /**
     * Menu kept from onCreateOptionsMenu so that finishCompleted can re-enable the home item.
     */
    private Menu menu = null;

    private View v;

    /**
     * Labels for the stage, state and sex spinners, chosen per module in onCreate. Stage indexes
     * carry meaning: 1 weaned, 2 fattening, 3 young, any other adult, as stageAllAnimals and
     * initViewEdit map them.
     */
    private String[] arrayResourcesEtapas;
    private String[] arrayResourcesEstado;
    private String[] arrayResourcesSexo;
    private String[] arrayResourcesEstados;
    /**
     * Family code set in onCreate; the palette handlers choose colours by it. Caprino and Equidos
     * share "04".
     */
    private String idFamily;
    private FachadaActuacion fachadaActuacion;
    private AdaptadorGenerico adaptadorGenerico;
    /**
     * Farm chosen in spExplo and set only by its listener; camposVacios reads its explo, and a new
     * record without a mother takes its key from it.
     */
    private Explotacion explotacion;

    /**
     * resFicadiTernero is the mother passed as argument; resFicadiTerneroSerialized is the same
     * mother read again from the facade by id, and when it is set the form registers a calf of
     * that mother.
     */
    private ResFicadi resFicadiTernero;
    private ResFicadi resFicadiTerneroSerialized;

    /**
     * Record passed under "vaca"; with the "vaca" path marker the form edits it, with "ternero" it
     * prefills the calf fields.
     */
    private ResFicadi resFicadiFromEdit;
    ExpandableListAdapterRazas listAdapter;
    private List<String> listDataHeader;
    private HashMap<String, List<TcRazas>> listDataChild;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * crotalScan is the scanned text: when present, crotals are compared and saved as typed,
     * otherwise the locale's country code goes in front. crotalProcedencia, when set, marks an
     * entry started from the movement screen.
     */
    private String crotalScan, crotalProcedencia;
    /**
     * State labels from the same array as arrayResourcesEstados; edit mode compares the stored
     * state with entries 0 and 1, and the tracker pictures test entry 1.
     */
    String[] estados;
    private FachadaRes fachadaRes;
    /**
     * Tracker chosen in sp_iot; when non-null, the save copies its data into the record and starts
     * a weather request.
     */
    TrackerList trackerExt;
    AdaptadorListTracker adaptadorListTracker;

    /**
     * Breed adapter over tcRazasList; informacionPez checks that it has entries before using the
     * spinner position.
     */
    private AdaptadorGenericoAnimal adaptadorGenericoAnimal;
    /**
     * Palette layout for the module; Vacuno sets none, so it stays 0, and Vacuno also hides the
     * ring colour row that opens the palette.
     */
    private int resourceLayout;

    public InsertMuestraFragment() {
        // Required empty public constructor
    }

    /**
     * Module marker set in onCreate; Vacuno stores "Hembra", the marker that turns on scan
     * parsing, while Ovino, Gallinas, Pesca, Caza and Porcino leave it null.
     */
    private String typeFamily;
    private String haParidoTernero;


    /**
     * Bundle keys are case-sensitive: "Vaca" carries the scanned text, "vaca" the record, "A" the
     * origin and "fast" the flag. Every argument is put even when null, so containsKey is true for
     * all five and the getters then return null.
     */
    public static InsertMuestraFragment newInstance(ResFicadi vaca, ResFicadi ternero, boolean fasst, String scan, String procedencia) {
        InsertMuestraFragment fragment = new InsertMuestraFragment();
        Bundle args = new Bundle();
        args.putSerializable("fast", fasst);
        args.putSerializable("Vaca", scan);
        args.putSerializable("A", procedencia);
        args.putSerializable("vaca", vaca);
        args.putSerializable("ternero", ternero);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that the fragment's onCreateOptionsMenu and onOptionsItemSelected are called.
        setHasOptionsMenu(true);
        estados = getResources().getStringArray(R.array.entradas_estado);
        fachadaRes = new FachadaResImpl();
        fachadaTuberculina = new FachadaTuberculinaImp();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
        if (getArguments() != null) {
            if (getArguments().containsKey("fast")) {

                fastTicket = getArguments().getBoolean("fast");
            }
            if (getArguments().containsKey("Vaca")) {
                crotalScan = getArguments().getString("Vaca");
            }


            if (getArguments().containsKey(VACA)) {
                resFicadiFromEdit = (ResFicadi) getArguments().getSerializable(VACA);
            }
            if (getArguments().containsKey("A")) {
                crotalProcedencia = getArguments().getString("A");
            }


            if (getArguments().containsKey("vaca")) {
                resFicadiFromEdit = (ResFicadi) getArguments().getSerializable("vaca");
            }
            if (getArguments().containsKey("ternero")) {
                resFicadiTernero = (ResFicadi) getArguments().getSerializable("ternero");
            }
            // The mother is read again by id, and only a stored mother turns on calf mode; a
            // mother passed without a stored record leaves resFicadiTerneroSerialized null.
            if (resFicadiTernero != null && resFicadiTernero.getId() != null && fachadaRes.getDatosResFicadi(resFicadiTernero.getId()) != null) {
                resFicadiTerneroSerialized = fachadaRes.getDatosResFicadi(resFicadiTernero.getId());
            }
        }


        arrayResourcesEstados = getResources().getStringArray(R.array.entradas_estado);
        tcSexoList = new ArrayList<>();
        tcRazasList = new ArrayList<>();
        explotacionList = new ArrayList<>();
        fachadaActuacion = new FachadaActuacionImpl();
        // Per module: family code, the three lists, palette layout and the three spinner arrays.
        // The second argument of addBlankRowToLists_List_Spinner becomes idFami of the blank farm
        // row. The default case sets nothing, so the arrays stay null.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                // Vacuno sets typeFamily to "Hembra", which onCreateView checks before parsing a
                // scanned code, and sets no palette layout.
                idFamily = "01";
                addBlankRowToLists_List_Spinner("01", "VA");
                typeFamily = "Hembra";
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Ovino:
                idFamily = "03";
                resourceLayout = R.layout.dialog_choose_color_ovino;
                addBlankRowToLists_List_Spinner("03", "OC");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_ovino);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Caprino:
                idFamily = "04";
                resourceLayout = R.layout.dialog_choose_color_caprino;
                addBlankRowToLists_List_Spinner("04", "OC");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_caprino);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                typeFamily = "Caprino";
                break;
            case Gallinas:
                idFamily = "05";
                resourceLayout = R.layout.dialog_choose_color_anilla;
                addBlankRowToLists_List_Spinner("05", "GA");
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo_gallinas);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria);
                break;
            case Pesca:
                idFamily = "10";
                resourceLayout = R.layout.dialog_choose_color_anilla;
                addBlankRowToLists_List_Spinner("10", "PE");
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria);
                break;
            case Caza:
                idFamily = "09";
                resourceLayout = R.layout.dialog_choose_color_anilla;
                addBlankRowToLists_List_Spinner("09", "CZ");
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria);
                break;
            case Porcino:
                idFamily = "02";
                resourceLayout = R.layout.dialog_choose_color_porcino;
                addBlankRowToLists_List_Spinner("02", "PO");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_porcino);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Equidos:
                typeFamily = "Equidos";
                // Equidos reuses the family code "04" of Caprino; typeFamily tells them apart in
                // checkEditAnimalPic and in the parent dialog.
                idFamily = "04";
                resourceLayout = R.layout.dialog_choose_color_equidos;
                addBlankRowToLists_List_Spinner("04", "EQ");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_equidos);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Liquidos:
                typeFamily = "Liquidos";
                // Liquidos fills the sex array with container entries and the state array with
                // liquid states; the save stores the container label in microChip.
                idFamily = "1107";
                resourceLayout = R.layout.dialog_choose_color_liquid;
                addBlankRowToLists_List_Spinner("1107", "LQ");
                arrayResourcesEtapas = getResources().getStringArray(R.array.etapa_liquidos);
                arrayResourcesSexo = getResources().getStringArray(R.array.envase_liquidos);
                arrayResourcesEstado = getResources().getStringArray(R.array.estado_liquidos);
                break;
            case Conejos:
                typeFamily = "Conejos";
                idFamily = "1606";
                resourceLayout = R.layout.dialog_choose_color_rabbits;
                addBlankRowToLists_List_Spinner("1606", "CU");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_conejos);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Citricos:
                typeFamily = "Citricos";
                idFamily = "123";
                resourceLayout = R.layout.dialog_choose_color_porcino;
                addBlankRowToLists_List_Spinner("123", "CT");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_citricos);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Crops:
                typeFamily = "Cultivos";
                idFamily = "126";
                resourceLayout = R.layout.dialog_choose_color_porcino;
                addBlankRowToLists_List_Spinner("126", "CH");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entries_crops);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            case Caracoles:
                typeFamily = "Caracoles";
                idFamily = "2020";
                resourceLayout = R.layout.dialog_choose_color_rabbits;
                addBlankRowToLists_List_Spinner("2020", "Caracoles");
                arrayResourcesEtapas = getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_snails);
                arrayResourcesSexo = getResources().getStringArray(R.array.entradas_sexo);
                arrayResourcesEstado = getResources().getStringArray(R.array.entradas_estado);
                break;
            default:
                break;
        }
    }

    /**
     * Attaches the tracker list from Singleton only when it has entries; the listener is set
     * either way. registerListener calls this again, which builds a new adapter over the same
     * list.
     */
    private void loadTrackertList() {
        List<TrackerList> trackerLists = Singleton.getInstance().getTrackerLists();
        if (trackerLists != null && trackerLists.size() > 0) {
            adaptadorListTracker = new AdaptadorListTracker(getActivity(), trackerLists);
            sp_iot.setAdapter(adaptadorListTracker);
        }
        sp_iot.setOnItemSelectedListener(this);
    }

    /**
     * The order matters: spinners and adapters must exist before the scan, mother or edit prefill
     * selects positions in them, and initViewEdit, run last, overrides those defaults with the
     * edited record.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_muestra, container, false);
        // Binds the @InjectView fields; @Optional ones may stay null when the layout lacks them.
        ButterKnife.inject(this, view);
        loadSpinnerCountries();
        loadSpinnerEstado();
        loadSpinnerEtapas();
        loadTrackertList();
        initVisibilityModules();
        registerListener();
        // Only the Vacuno module parses the scan, and only a text of at least 34 characters. The
        // tokens in order are crotal, date, sex code, breed key and mother crotal.
        if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Hembra") && !TextUtils.isEmpty(crotalScan) && crotalScan.length() >= 34) {
            StringTokenizer st = new StringTokenizer(crotalScan == null ? "" : crotalScan, TOKEN);
            String[] tamTokens = new String[st.countTokens()];
            for (int i = 0; st.hasMoreTokens(); i++) {
                tamTokens[i] = st.nextToken();
            }
            int longitudexiste = tamTokens.length;
            String crotal = "";
            String crotalMadre = "";
            String razaCodigo = "";
            String sexo = "";
            String fecha = "";
            // Only exactly five tokens are used; with any other count every field stays empty, the
            // date is skipped, the crotal becomes just the country code and the female picture is
            // chosen.
            if (longitudexiste == 5) {
                crotal = tamTokens[0];
                fecha = tamTokens[1];
                sexo = tamTokens[2];
                razaCodigo = tamTokens[3];
                crotalMadre = tamTokens[4];
            }
            // Day, month and year come from characters 0-1, 2-3 and 4-7, so "0512" followed by
            // four year digits gives day 5 and month 12; a non-digit there makes parseInt throw
            // NumberFormatException.
            if (fecha.length() >= 8) {
                int iDia = Integer.parseInt(fecha.substring(0, 2));
                int iMes = Integer.parseInt(fecha.substring(2, 4));
                int iAno = Integer.parseInt(fecha.substring(4, 8));
                // actualizarFecha takes the zero-based month of the date picker
                actualizarFecha(iAno, iMes - 1, iDia);
            }
            // The scanned crotal and mother crotal are shown with the device locale's country code
            // in front, for example "ES" and "0123" give "ES0123".
            addcrotal.setText(Locale.getDefault().getCountry() + crotal);
            // Sex "01" selects the male entry and picture; any other value, empty included,
            // selects the female.
            if (sexo.equals("01")) {
                ivPic.setBackgroundResource(R.mipmap.iconhomebull48dp);
                spSexo.setSelection(0);
            } else {
                ivPic.setBackgroundResource(R.mipmap.ic_cowhome48dp);
                spSexo.setSelection(1);
            }
            // Selects the breed whose key equals the scanned code; with no match the spinner keeps
            // its position.
            for (int i = 0; i < tcRazasList.size(); i++) {
                TcRazas razasActual = tcRazasList.get(i);
                if (razasActual.getId().getRaClave().equals(razaCodigo)) {
                    spRaza.setSelection(i);
                    break;
                }
            }
            addCrotalMadre.setText(Locale.getDefault().getCountry() + crotalMadre);
        } else if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Equidos") && !TextUtils.isEmpty(crotalScan) && crotalScan.length() > 0) {
            String uel = "";
            if (!TextUtils.isEmpty(crotalScan)) {
                uel = crotalScan;
            }
            addcrotal.setText(Locale.getDefault().getCountry() + uel);
        } else if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Liquidos") && !TextUtils.isEmpty(crotalScan) && crotalScan.length() > 0) {
            String uel = "";
            if (!TextUtils.isEmpty(crotalScan)) {
                uel = crotalScan;
            }
            addcrotal.setText(Locale.getDefault().getCountry() + uel);
        } else if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Conejos") && !TextUtils.isEmpty(crotalScan) && crotalScan.length() > 0) {
            String uel = "";
            if (!TextUtils.isEmpty(crotalScan)) {
                uel = crotalScan;
            }
            addcrotal.setText(Locale.getDefault().getCountry() + uel);
        } else if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Citricos") && !TextUtils.isEmpty(crotalScan) && crotalScan.length() > 0) {
            String uel = "";
            if (!TextUtils.isEmpty(crotalScan)) {
                uel = crotalScan;
            }
            addcrotal.setText(Locale.getDefault().getCountry() + uel);


        } else if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Cultivos") && !TextUtils.isEmpty(crotalScan) && crotalScan.length() > 0) {
            String uel = "";
            if (!TextUtils.isEmpty(crotalScan)) {
                uel = crotalScan;
            }
            addcrotal.setText(Locale.getDefault().getCountry() + uel);


        } else if (!TextUtils.isEmpty(crotalProcedencia)) {
            spEstado.setSelection(0);
            spEstado.setEnabled(false);

        } else {
            // Calf of a stored mother: state, stage, picture, date, farm and mother fields are
            // hidden, the stage is fixed at index 3 (young), and the birth-difficulty spinner is
            // shown.
            if (resFicadiTerneroSerialized != null) {
                spEstado.setEnabled(false);
                spEstado.setVisibility(View.GONE);
                sp_etapa.setSelection(3);
                sp_etapa.setVisibility(View.GONE);
                ivPic.setVisibility(View.GONE);
                ivDatePicker.setVisibility(View.GONE);
                fnac.setVisibility(View.GONE);
                tvFnac.setVisibility(View.GONE);
                tvExplo.setVisibility(View.GONE);
                spExplo.setVisibility(View.GONE);
                textViewEstado.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                tv_etapa.setVisibility(View.GONE);
                tvDificultad.setVisibility(View.VISIBLE);
                sp_dificultad.setVisibility(View.VISIBLE);

                // Autoselect the breed of the mother.
                for (int i = 0; i < tcRazasList.size(); i++) {
                    TcRazas razasActual = tcRazasList.get(i);
                    if (razasActual.getId().getRaClave().equals(resFicadiTerneroSerialized.getcRaza())) {
                        spRaza.setSelection(i);
                        break;
                    }
                }

            }
            // Defaults the date to today with padded day and month, while actualizarFecha writes
            // them unpadded.
            String fecha = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
            fnac.setText(fecha);

            // Records with the "ternero" marker: both switches are locked, the calf switch is
            // turned on, and weight, breed, country and farm are copied from the record.
            if (resFicadiFromEdit != null && resFicadiFromEdit.getId() != null && !TextUtils.isEmpty(resFicadiFromEdit.getPath_AltaXeral_or_Memorized()) && resFicadiFromEdit.getPath_AltaXeral_or_Memorized().equals(TERNERO)) {
                switchCompatDestetado.setEnabled(false);
                switchCompatTernero.setEnabled(false);
                switchCompatTernero.setChecked(true);
                if (!TextUtils.isEmpty(resFicadiFromEdit.getIsTernero()) && resFicadiFromEdit.equals("1")) {
                    boolean isTernero = resFicadiFromEdit.getIsTernero() != null ? Boolean.valueOf(resFicadiFromEdit.getIsTernero().equals("1")) : false;
                    switchCompatTernero.setChecked(isTernero);
                }

                boolean isDestetado = resFicadiFromEdit.getIsDestetado() != null ? Boolean.valueOf(resFicadiFromEdit.getIsDestetado().equals("1")) : false;

                switchCompatDestetado.setChecked(isDestetado);
                // A weight that is null or not above 0 shows "0.0", the text of
                // String.valueOf(0.d).
                if (!(resFicadiFromEdit.getPeso() != null && resFicadiFromEdit.getPeso() > 0)) {
                    ed_corral.setText(String.valueOf(0.d));
                } else {
                    ed_corral.setText(String.valueOf(resFicadiFromEdit.getPeso()));
                }
                // The record's own crotal goes into the mother field.
                if (!TextUtils.isEmpty(resFicadiFromEdit.getId().getCrotal())) {
                    addCrotalMadre.setText(resFicadiFromEdit.getId().getCrotal());
                }

                for (int i = 0; i < tcRazasList.size(); i++) {
                    TcRazas razasActual = tcRazasList.get(i);
                    if (razasActual.getId().getRaClave().equals(resFicadiFromEdit.getcRaza())) {
                        spRaza.setSelection(i);
                        break;
                    }
                }
                // A stored "España" is looked up as "Spain", the name the country list uses; other
                // names are looked up as stored.
                boolean isSpain = resFicadiFromEdit.getPais() != null ? true : false;
                int idSpinnerPais = adapter.getPosition(isSpain && resFicadiFromEdit.getPais().equals("España") ? "Spain" : resFicadiFromEdit.getPais());
                sp_countries.setSelection((idSpinnerPais));

                // Selects the farm row whose explo equals the record's; row 0 is the blank entry.
                for (int i = 0; i < adaptadorGenerico.getCount(); i++) {
                    Explotacion explotacionSpinnerTemp = ((Explotacion) adaptadorGenerico.getItem(i));
                    if (explotacionSpinnerTemp.getId().getExplo().equals(resFicadiFromEdit.getId().getExplo())) {
                        spExplo.setSelection(i);
                        break;
                    }
                }
            }
        }
        initViewEdit();
        return view;
    }

    /**
     * Replaces the sex adapter with one built from the given array; the save and the picture logic
     * compare the selected text with labels such as "Macho" and "Gallo".
     */
    private void loadSpinnerSexoByModule(int arrayRecourceSexModuleSpinner) {
        ArrayAdapter<CharSequence> adapterSexo = ArrayAdapter.createFromResource(getActivity(), arrayRecourceSexModuleSpinner, android.R.layout.simple_spinner_item);
        adapterSexo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSexo.setAdapter(adapterSexo);
    }

    /**
     * Init the module with default views.
     */
    private void initVisibilityModules() {
        // Per module: which rows show, labels, hints, icon backgrounds and the sex array. Each
        // branch calls checkSexAnimalPic for a default picture; tags it has no branch for, such as
        // "PezM" or "Citricos", leave the picture as the layout sets it.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                rlHeaderAnilla.setVisibility(View.GONE); // Color anilla
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                checkSexAnimalPic("Macho", "");
                switchCompatTernero.setText(getString(R.string.fragment_insert_muestra_ternero));
                break;
            case Ovino:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                rlTipoMarcado.setVisibility(View.VISIBLE); // Campo marcado

                tvColorAnilla.setText(getString(R.string.lblhome_color_del_pelo));
                switchCompatTernero.setText(getString(R.string.lblhome_corder));
                checkSexAnimalPic("Macho", "Ovino");

                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.colorVerdeHierba);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendarovino48);
                ivPeso.setBackgroundResource(R.mipmap.ic_weightovino48);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                break;
            case Caprino:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                rlTipoMarcado.setVisibility(View.VISIBLE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblhome_color_del_pelo));
                switchCompatTernero.setText(getString(R.string.lblhome_goatson));
                checkSexAnimalPic("Macho", "Caprino");
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.colorfondocielo);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48caprino);
                ivPeso.setBackgroundResource(R.mipmap.ic_weight48caprino);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                break;
            case Gallinas:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblColor));
                loadSpinnerSexoByModule(R.array.entradas_sexo_gallinas);
                checkSexAnimalPic("Gallo", "");
                textInputLayoutCrotal.setHint(getString(R.string.lblahintAnilla));
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                addCrotalPadre.setVisibility(View.GONE);
                addComentarios.setBackgroundResource(R.color.colorPatasyPico);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48anilla);
                ivPeso.setBackgroundResource(R.mipmap.ic_peso48anilla);
                break;
            case Pesca:
                // INVISIBLE keeps the microchip row's space, while GONE in the other modules
                // removes it from the layout.
                textInputLayoutMicrochip.setVisibility(View.INVISIBLE);
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_infoblue48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblColor_fish));
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                checkSexAnimalPic("PezM", "");
                textInputLayoutCrotal.setHint(getString(R.string.lblahintAnilla));
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                addCrotalPadre.setVisibility(View.GONE);
                addComentarios.setBackgroundResource(R.color.primary);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar_today_blue_24dp);
                ivPeso.setBackgroundResource(R.mipmap.ic_weight48blue);
                break;
            case Caza:
                textInputLayoutMicrochip.setVisibility(View.INVISIBLE);
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblColor_spice));
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                checkSexAnimalPic("CazaM", "");
                textInputLayoutCrotal.setHint(getString(R.string.lblahintAnilla));
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                addCrotalPadre.setVisibility(View.GONE);
                addComentarios.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calenda48black);
                ivPeso.setBackgroundResource(R.mipmap.ic_pesohunter);
                break;
            case Porcino:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblhome_color_pig));
                switchCompatTernero.setText(getString(R.string.lblhome_pigs_piglet));
                checkSexAnimalPic("Macho", "Porcino");
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48porcino);
                ivPeso.setBackgroundResource(R.mipmap.ic_weight48porcino);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                break;
            case Equidos:
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblhome_color_del_pelo));
                switchCompatTernero.setText(getString(R.string.lblhome_item_potrillo));
                checkSexAnimalPic("Macho", "Equidos");
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.colorEquidosMarronClaro);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48anilla);
                ivPeso.setBackgroundResource(R.mipmap.ic_peso48anilla);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                // Equidos is the module that shows the microchip field; the save reads that field
                // for Equidos and Conejos.
                textInputLayoutCrotal.setHint(getString(R.string.lblAnimalUELN));
                textInputLayoutMicrochip.setVisibility(View.VISIBLE);
                break;
            case Liquidos:
                // Liquidos relabels the date, breed and sex rows; the save then stores the model
                // spinner through setcSexo and the container spinner in microChip.
                textViewModelo.setVisibility(View.VISIBLE);
                sp_modelo.setVisibility(View.VISIBLE);
                loadSpinnerSexoByModule(R.array.envase_liquidos);
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.colour_bottle));
                switchCompatTernero.setText(getString(R.string.lblhome_item_potrillo));
                checkSexAnimalPic("Macho", "Liquidos");
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.colorLiquidBlue);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48caprino);
                ivPeso.setBackgroundResource(R.mipmap.ic_weight48caprino);
                textInputLayoutCrotal.setHint(getString(R.string.colour_bottle_code));
                textInputLayoutMicrochip.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                addCrotalPadre.setVisibility(View.GONE);
                tvFnac.setText(getString(R.string.lblAnimalDateNacAlta));
                tvRaza.setText(getString(R.string.lblAnimalTipo));
                tvSexo.setText(getString(R.string.lblAnimalPacket));
                break;
            case Conejos:
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblhome_color_del_pelo));
                switchCompatTernero.setText(getString(R.string.lblhome_conejillo));
                checkSexAnimalPic("Macho", "Conejos");
                rlHeaderAnilla.setVisibility(View.VISIBLE);
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.second_grey);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48anilla);
                ivPeso.setBackgroundResource(R.mipmap.ic_peso48anilla);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                textInputLayoutMicrochip.setVisibility(View.GONE);
                break;
            case Citricos:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                tvFnac.setText(getString(R.string.item_comentario_fecha));
                tvRaza.setText(getString(R.string.lblhintTypeCitrus));
                fnac.setText(getString(R.string.item_comentario_fecha));
                ed_sexo.setVisibility(View.GONE);
                tvSexo.setVisibility(View.GONE);
                ivPic.setVisibility(View.GONE);
                // Citricos and Crops replace the state adapter set by loadSpinnerEstado with the
                // citrus array and hide the sex controls.
                ArrayAdapter<CharSequence> adapterEntidades = ArrayAdapter.createFromResource(getActivity(), R.array.entradas_citricos, android.R.layout.simple_spinner_item);
                adapterEntidades.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spEstado.setAdapter(adapterEntidades);

                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                rlHeaderAnilla.setVisibility(View.GONE);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                checkSexAnimalPic("Citricos", "");
                textInputLayoutCrotal.setHint(getString(R.string.lblhintCode));
                rlHeaderMuestra.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                addCrotalPadre.setVisibility(View.GONE);
                addComentarios.setBackgroundResource(R.color.colorCitricosLemonLime);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48caprino);
                ivPeso.setBackgroundResource(R.mipmap.ic_weight48caprino);
                spSexo.setVisibility(View.GONE);
                break;
            case Crops:
                textInputLayoutMicrochip.setVisibility(View.GONE);
                tvFnac.setText(getString(R.string.item_comentario_fecha));
                tvRaza.setText(getString(R.string.alert_message_share_header_crops));
                fnac.setText(getString(R.string.item_comentario_fecha));
                ed_sexo.setVisibility(View.GONE);
                tvSexo.setVisibility(View.GONE);
                ivPic.setVisibility(View.GONE);
                ArrayAdapter<CharSequence> adapterEntidadesHuerta = ArrayAdapter.createFromResource(getActivity(), R.array.entradas_citricos, android.R.layout.simple_spinner_item);
                adapterEntidadesHuerta.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spEstado.setAdapter(adapterEntidadesHuerta);
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                rlHeaderAnilla.setVisibility(View.GONE);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                checkSexAnimalPic("Cultivos", "");
                textInputLayoutCrotal.setHint(getString(R.string.lblhintCode));
                rlHeaderMuestra.setVisibility(View.GONE);
                addCrotalMadre.setVisibility(View.GONE);
                addCrotalPadre.setVisibility(View.GONE);
                addComentarios.setBackgroundResource(R.color.colorCropsLombarda);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calendar48caprino);
                ivPeso.setBackgroundResource(R.mipmap.ic_weight48caprino);
                spSexo.setVisibility(View.GONE);
                break;
            case Caracoles:
                rlHeaderAnilla.setVisibility(View.GONE);
                // lblTheaderData and rlHeaderiOT are @Optional, so this branch needs them present
                // in the layout.
                lblTheaderData.setVisibility(View.GONE);
                rlHeaderiOT.setVisibility(View.GONE);
                capturasIVinformacion.setVisibility(View.VISIBLE);
                capturasIVinformacion.setBackgroundResource(R.mipmap.ic_info48);
                rlTipoMarcado.setVisibility(View.GONE); // Campo marcado
                tvColorAnilla.setText(getString(R.string.lblhome_color_del_pelo));
                switchCompatTernero.setText(getString(R.string.lblhome_conejillo));
                checkSexAnimalPic("Macho", "Caracoles");
                rlHeaderMuestra.setVisibility(View.VISIBLE);
                addComentarios.setBackgroundResource(R.color.black);
                ivDatePicker.setBackgroundResource(R.mipmap.ic_calenda48black);
                ivPeso.setBackgroundResource(R.mipmap.ic_pesohunter);
                loadSpinnerSexoByModule(R.array.entradas_sexo);
                textInputLayoutMicrochip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Init views for edit mode.
     */
    private void initViewEdit() {
        // Runs only for a record with the "vaca" marker. The TimeLinePK built here keys a timeline
        // entry by the record's date, the session user and its crotal.
        if (resFicadiFromEdit != null && !TextUtils.isEmpty(resFicadiFromEdit.getPath_AltaXeral_or_Memorized()) && resFicadiFromEdit.getPath_AltaXeral_or_Memorized().equals(VACA)) {
            TimeLinePK tt = new TimeLinePK();
            tt.setDate(resFicadiFromEdit.getFnacString());
            tt.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
            tt.setIdTimeLine(resFicadiFromEdit.getId().getCrotal());
            ((InsertMuestraActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.alert_message_complete_fields_edit_muestra));
            checkEditAnimalPic();

            // Flags map back to the stage: ternero 1 with cebadero 0 and destetado 0 is stage 3,
            // destetado 1 is stage 1, cebadero 1 is stage 2, anything else stage 0. Example: the
            // flags (1, 1, 0) saved for a fattening animal select stage 2.
            int idSpinnerEtapas = 0;
            if (!TextUtils.isEmpty(resFicadiFromEdit.getIsTernero()) && resFicadiFromEdit.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadiFromEdit.getIsCebadero()) && resFicadiFromEdit.getIsCebadero().equals("0") && !TextUtils.isEmpty(resFicadiFromEdit.getIsDestetado()) && resFicadiFromEdit.getIsDestetado().equals("0")) { // Ternero.
                idSpinnerEtapas = adapterEtapas.getPosition(arrayResourcesEtapas[3]);
            } else if (!TextUtils.isEmpty(resFicadiFromEdit.getIsTernero()) && resFicadiFromEdit.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadiFromEdit.getIsCebadero()) && resFicadiFromEdit.getIsCebadero().equals("0") && !TextUtils.isEmpty(resFicadiFromEdit.getIsDestetado()) && resFicadiFromEdit.getIsDestetado().equals("1")) { // Destetado.
                idSpinnerEtapas = adapterEtapas.getPosition(arrayResourcesEtapas[1]);
            } else if (!TextUtils.isEmpty(resFicadiFromEdit.getIsTernero()) && resFicadiFromEdit.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadiFromEdit.getIsCebadero()) && resFicadiFromEdit.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadiFromEdit.getIsDestetado()) && resFicadiFromEdit.getIsDestetado().equals("0")) { // Cebo.
                idSpinnerEtapas = adapterEtapas.getPosition(arrayResourcesEtapas[2]);
            } else {
                idSpinnerEtapas = adapterEtapas.getPosition(arrayResourcesEtapas[0]);
            }
            sp_etapa.setSelection(idSpinnerEtapas);

            // The text fields are filled straight from the record; a null value gives an empty
            // field.
            input_microchip.setText(resFicadiFromEdit.getMicroChip());
            addcrotal.setText(resFicadiFromEdit.getId().getCrotal());
            fnac.setText(resFicadiFromEdit.getFnacString());
            addCrotalMadre.setText(resFicadiFromEdit.getCrotalMadre());
            addCrotalPadre.setText(resFicadiFromEdit.getCrotalPadre());
            addComentarios.setText(resFicadiFromEdit.getComentarios());

            if (!(resFicadiFromEdit.getPeso() != null && resFicadiFromEdit.getPeso() > 0)) {
                ed_corral.setText(String.valueOf(0.d));
            } else {
                ed_corral.setText(String.valueOf(resFicadiFromEdit.getPeso()));
            }

            for (int i = 0; i < tcRazasList.size(); i++) {
                TcRazas razasActual = tcRazasList.get(i);
                if (razasActual.getId().getRaClave().equals(resFicadiFromEdit.getcRaza())) {
                    spRaza.setSelection(i);
                    break;
                }
            }

            int idSpinnerPais = adapter.getPosition(resFicadiFromEdit.getPais() != null && resFicadiFromEdit.getPais().equals("España") ? "Spain" : resFicadiFromEdit.getPais());
            sp_countries.setSelection(idSpinnerPais);
            // State entry 0 only selects; entry 1 and any other state (position 2) also store and
            // commit a timeline entry, so each time this screen opens such a record another entry
            // is written.
            if (resFicadiFromEdit.getEstado().equals(estados[0])) {
                spEstado.setSelection(0);
            } else if (resFicadiFromEdit.getEstado().equals(estados[1])) {
                spEstado.setSelection(1);
                TimeLine timeLineToSave = new TimeLine();
                timeLineToSave.setTimeLinePK(tt);
                timeLineToSave.setDescription(estados[1]);
                timeLineToSave.setAction(estados[1]);
                timeLineToSave.setTitle("MUESTRAS_FRAGMENT");
                DAOFactory.getInstance().getTimeLineDAO().store(timeLineToSave);
                DAOFactory.getInstance().getTimeLineDAO().commit();
            } else {
                spEstado.setSelection(2);
                TimeLine timeLineToSave = new TimeLine();
                timeLineToSave.setTimeLinePK(tt);
                timeLineToSave.setDescription(estados[2]);
                timeLineToSave.setAction(estados[2]);
                timeLineToSave.setTitle("MUESTRAS_FRAGMENT");
                DAOFactory.getInstance().getTimeLineDAO().store(timeLineToSave);
                DAOFactory.getInstance().getTimeLineDAO().commit();
            }

            // Marking: the stored presente value selects entry 0 or 1 of the marking array; other
            // values leave the spinner as it is.
            List<String> resEstado = Arrays.asList(getResources().getStringArray(R.array.entradas_tipo_marcado));
            if (resFicadiFromEdit != null && !TextUtils.isEmpty(resFicadiFromEdit.getPresente())) {
                if (resFicadiFromEdit.getPresente().equals(resEstado.get(0))) {
                    spMarcado.setSelection(0);
                } else if (resFicadiFromEdit.getPresente().equals(resEstado.get(1))) {
                    spMarcado.setSelection(1);
                }

            }

            // Selects the farm row whose explo equals the record's; with no match the blank row
            // stays selected.
            for (int i = 0; i < adaptadorGenerico.getCount(); i++) {
                Explotacion explotacionSpinnerTemp = ((Explotacion) adaptadorGenerico.getItem(i));
                if (explotacionSpinnerTemp.getId().getExplo().equals(resFicadiFromEdit.getId().getExplo())) {
                    spExplo.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Check pic sex.
     */
    private void checkEditAnimalPic() {
        // Picks picture, background and sex position from the family code and the stored sex code,
        // the codes the save writes. The goat branches exclude Equidos so that horses, sharing
        // family "04", fall through to the later horse branches. No match leaves all three
        // unchanged.
        if (resFicadiFromEdit.getId().getIdFami().equals("01") && resFicadiFromEdit.getcSexo().equals("01")) {
            ivPic.setBackgroundResource(R.mipmap.iconhomebull48dp);
            rlBackGroundRes.setBackgroundResource(R.color.material_deep_teal_500);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("01") && resFicadiFromEdit.getcSexo().equals("02")) {
            ivPic.setBackgroundResource(R.mipmap.ic_cowhome48dp);
            rlBackGroundRes.setBackgroundResource(R.color.red_light);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("05") && resFicadiFromEdit.getcSexo().equals("05")) { // Gallo
            ivPic.setBackgroundResource(R.mipmap.ic_gallo64black);
            rlBackGroundRes.setBackgroundResource(R.color.colorRojoCresta);
            spSexo.setSelection(0);

        } else if (resFicadiFromEdit.getId().getIdFami().equals("05") && resFicadiFromEdit.getcSexo().equals("06")) { // Gallina
            ivPic.setBackgroundResource(R.mipmap.ic_gallina64black);
            rlBackGroundRes.setBackgroundResource(R.color.colorPatasyPico);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("03") && resFicadiFromEdit.getcSexo().equals("03")) { // Carnero
            ivPic.setBackgroundResource(R.mipmap.ic_carnero48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("03") && resFicadiFromEdit.getcSexo().equals("02")) { // Hembra
            ivPic.setBackgroundResource(R.mipmap.ic_sheep48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("04") && resFicadiFromEdit.getcSexo().equals("04") && !"Equidos".equals(typeFamily)) { // Macho cabrono
            ivPic.setBackgroundResource(R.mipmap.ic_cabrones48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("04") && resFicadiFromEdit.getcSexo().equals("02") && !"Equidos".equals(typeFamily)) { // Hembra
            ivPic.setBackgroundResource(R.mipmap.ic_homefront48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("02") && resFicadiFromEdit.getcSexo().equals("02M")) { // Macho porzino
            ivPic.setBackgroundResource(R.mipmap.ic_cerdos48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("02") && resFicadiFromEdit.getcSexo().equals("02")) { // Hembra
            ivPic.setBackgroundResource(R.mipmap.ic_cerdas48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("10") && resFicadiFromEdit.getcSexo().equals("10")) { // Pez macho
            ivPic.setBackgroundResource(R.mipmap.ic_pezmacho48black);
            rlBackGroundRes.setBackgroundResource(R.color.saludColor);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("10") && resFicadiFromEdit.getcSexo().equals("02")) { // Pez hembra
            ivPic.setBackgroundResource(R.mipmap.ic_pezhembra48black);
            rlBackGroundRes.setBackgroundResource(R.color.primary);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("09") && resFicadiFromEdit.getcSexo().equals("09")) { // Caza macho
            ivPic.setBackgroundResource(R.mipmap.ic_bear48);
            rlBackGroundRes.setBackgroundResource(R.color.colorCazaVerdeClaro);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("09") && resFicadiFromEdit.getcSexo().equals("02")) { // Caza hembra
            ivPic.setBackgroundResource(R.mipmap.ic_coneja48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorCazaVerdeClaro);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("04") && resFicadiFromEdit.getcSexo().equals("04")) { // Macho equidos
            ivPic.setBackgroundResource(R.mipmap.ic_horse_machos);
            rlBackGroundRes.setBackgroundResource(R.color.colorEquidosMarronClaro);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("04") && resFicadiFromEdit.getcSexo().equals("02")) { // Hembra equidos
            ivPic.setBackgroundResource(R.mipmap.ic_yeguas);
            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("1107") && resFicadiFromEdit.getcSexo().equals("1107")) { // Liquidos
            ivPic.setBackgroundResource(R.mipmap.ic_garrafa);
            rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("1107") && resFicadiFromEdit.getcSexo().equals("02")) { // Liquidos
            ivPic.setBackgroundResource(R.mipmap.ic_mineral_water);
            rlBackGroundRes.setBackgroundResource(R.color.colorLiquidHerb);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("1606") && resFicadiFromEdit.getcSexo().equals("1606")) { // Macho conejos
            ivPic.setBackgroundResource(R.mipmap.ic_macho_conejos);
            rlBackGroundRes.setBackgroundResource(R.color.second_grey);
            spSexo.setSelection(0);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("1606") && resFicadiFromEdit.getcSexo().equals("02")) { // Hembra conejos
            ivPic.setBackgroundResource(R.mipmap.ic_hembra_conejos);
            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
            spSexo.setSelection(1);
        } else if (resFicadiFromEdit.getId().getIdFami().equals("2020") && resFicadiFromEdit.getcSexo().equals("02")) { // Hembra caracoles
            ivPic.setBackgroundResource(R.mipmap.ic_caracol_hembnrab);
            rlBackGroundRes.setBackgroundResource(R.color.colorOveja);
            spSexo.setSelection(1);
        }
    }

    /**
     * Picks picture and background from a sex label and a module tag; "" is the cattle tag, and
     * "Gallo" and "Gallina" match whatever the tag. A label or tag with no branch leaves both
     * views unchanged.
     */
    private void checkSexAnimalPic(String genreAnimal, String typeAnimal) {
        if (genreAnimal.equals("Macho") && TextUtils.isEmpty(typeAnimal)) {
            ivPic.setBackgroundResource(R.mipmap.iconhomebull48dp);
            rlBackGroundRes.setBackgroundResource(R.color.material_deep_teal_500);
        } else if (genreAnimal.equals("Hembra") && TextUtils.isEmpty(typeAnimal)) {
            ivPic.setBackgroundResource(R.mipmap.ic_cowhome48dp);
            rlBackGroundRes.setBackgroundResource(R.color.red_light);
        } else if (genreAnimal.equals("Gallina")) {
            ivPic.setBackgroundResource(R.mipmap.ic_gallina64black);
            rlBackGroundRes.setBackgroundResource(R.color.colorPatasyPico);
        } else if (genreAnimal.equals("Gallo")) {
            ivPic.setBackgroundResource(R.mipmap.ic_gallo64black);
            rlBackGroundRes.setBackgroundResource(R.color.colorRojoCresta);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("PE")) {
            ivPic.setBackgroundResource(R.mipmap.ic_pezmacho48black);
            rlBackGroundRes.setBackgroundResource(R.color.saludColor);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("PE")) {
            ivPic.setBackgroundResource(R.mipmap.ic_pezhembra48black);
            rlBackGroundRes.setBackgroundResource(R.color.primary);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("CZ")) {
            ivPic.setBackgroundResource(R.mipmap.ic_bear48);
            rlBackGroundRes.setBackgroundResource(R.color.colorCazaVerdeClaro);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("CZ")) {
            ivPic.setBackgroundResource(R.mipmap.ic_coneja48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorCazaVerdeClaro);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Ovino")) {
            ivPic.setBackgroundResource(R.mipmap.ic_carnero48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Ovino")) {
            ivPic.setBackgroundResource(R.mipmap.ic_sheep48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Caprino")) {
            ivPic.setBackgroundResource(R.mipmap.ic_cabrones48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Caprino")) {
            ivPic.setBackgroundResource(R.mipmap.ic_homefront48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Porcino")) {
            ivPic.setBackgroundResource(R.mipmap.ic_cerdos48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Porcino")) {
            ivPic.setBackgroundResource(R.mipmap.ic_cerdas48black);
            rlBackGroundRes.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Equidos")) {
            ivPic.setBackgroundResource(R.mipmap.ic_horse_machos);
            rlBackGroundRes.setBackgroundResource(R.color.colorEquidosMarronClaro);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Equidos")) {
            ivPic.setBackgroundResource(R.mipmap.ic_yeguas);
            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Liquidos")) {
            ivPic.setBackgroundResource(R.mipmap.ic_mineral_water);
            rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Liquidos")) {
            ivPic.setBackgroundResource(R.mipmap.ic_garrafa);
            rlBackGroundRes.setBackgroundResource(R.color.colorLiquidHerb);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Conejos")) {
            ivPic.setBackgroundResource(R.mipmap.ic_macho_conejos);
            rlBackGroundRes.setBackgroundResource(R.color.second_grey);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Conejos")) {
            ivPic.setBackgroundResource(R.mipmap.ic_hembra_conejos);
            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
        } else if (genreAnimal.equals("Macho") && typeAnimal.equals("Caracoles")) {
            ivPic.setBackgroundResource(R.mipmap.ic_modulo_snails);
            rlBackGroundRes.setBackgroundResource(R.color.second_grey);
        } else if (genreAnimal.equals("Hembra") && typeAnimal.equals("Caracoles")) {
            ivPic.setBackgroundResource(R.mipmap.ic_hembrab);
            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
        }
    }

    /**
     * Fills the three lists. The sex list starts with a blank entry keyed "xx"; the breed list
     * takes the fish list from Singleton whenever it has entries, whatever the module, otherwise
     * the facade's breeds for the family.
     */
    private void addBlankRowToLists_List_Spinner(String idFamiliaToAdd, String codeCensoToAdd) {
        TcSexo tcSexoEmpty = new TcSexo();
        tcSexoEmpty.setSxClave("xx");
        tcSexoEmpty.setSxDesc("");
        List<TcSexo> tcSexoListTemp = new ArrayList<>(Arrays.asList(tcSexoEmpty));
        tcSexoListTemp.addAll(fachadaActuacion.getListSexo());
        tcSexoList.addAll(tcSexoListTemp);
        List<TcRazas> tcRazasListTemp = new ArrayList<>();
        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
            for (Pez pezTemp : Singleton.getInstance().getPezList()) {
                TcRazasId tcRazasIdPezTemp = new TcRazasId();
                // Fish ids serve as both breed key and id. No blank row is added to the breed
                // list, so a spinner position is also an index into the fish list, which
                // informacionPez relies on.
                tcRazasIdPezTemp.setRaClave(String.valueOf(pezTemp.getId()));
                tcRazasIdPezTemp.setRaId(String.valueOf(pezTemp.getId()));
                tcRazasIdPezTemp.setRaTipoExpl(idFamiliaToAdd);
                TcRazas tcRazasTemp = new TcRazas();
                tcRazasTemp.setId(tcRazasIdPezTemp);
                tcRazasTemp.setRaDesc(pezTemp.getNombre());
                tcRazasTemp.setMmH("");
                tcRazasTemp.setMmM("");
                tcRazasTemp.setRaImagen(pezTemp.getImagen());
                tcRazasTemp.setRaNombre(pezTemp.getNombre());
                tcRazasTemp.setRaPesca(pezTemp.getPesca());
                tcRazasTemp.setRaDescP(pezTemp.getDescripcion());
                tcRazasListTemp.add(tcRazasTemp);
            }
            tcRazasList.addAll(tcRazasListTemp);
        } else {
            tcRazasList.addAll(fachadaActuacion.getListRazas(idFamiliaToAdd));
        }
        // The farm list starts with a blank farm whose explo is empty and whose fecha is today,
        // followed by the session user's farms from the DAO.
        Explotacion explotacionEmpty = new Explotacion();
        FicadiPK ficadiPKempty = new FicadiPK();
        ficadiPKempty.setIdFami(codeCensoToAdd);
        ficadiPKempty.setFecha(Calendar.getInstance().getTime());
        ficadiPKempty.setExplo("");
        explotacionEmpty.setId(ficadiPKempty);
        List<Explotacion> explotacionListTemp = new ArrayList<>(Arrays.asList(explotacionEmpty));
        explotacionListTemp.addAll(DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), true));
        explotacionList.addAll(explotacionListTemp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Selects "Spain" by default; the edit paths change the selection afterwards.
     */
    private void loadSpinnerCountries() {
        adapter = ArrayAdapter.createFromResource(getActivity(), R.array.countries_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_countries.setAdapter(adapter);
        int idSpinnerPais = adapter.getPosition("Spain");

        sp_countries.setSelection(idSpinnerPais);
    }

    private void loadSpinnerEtapas() {
        adapterEtapas = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, arrayResourcesEtapas);
        adapterEtapas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_etapa.setAdapter(adapterEtapas);
    }

    private void loadSpinnerEstado() {
        adapterEstados = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, arrayResourcesEstado);
        adapterEstados.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spEstado.setAdapter(adapterEstados);
    }

    /**
     * Register component click listener.
     */
    private void registerListener() {
        // The breed adapter is set here, before onCreateView selects a breed; its listener does
        // nothing.
        if (tcRazasList != null) {
            adaptadorGenericoAnimal = new AdaptadorGenericoAnimal(getActivity(), null, tcRazasList, null, null, null);
            spRaza.setAdapter(adaptadorGenericoAnimal);
            spRaza.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // The farm listener is the only writer of explotacion. When the blank row 0 is selected,
        // explotacion holds a farm with an empty explo, which camposVacios treats as missing.
        if (explotacionList != null) {
            adaptadorGenerico = new AdaptadorGenerico(getActivity(), explotacionList);
            spExplo.setAdapter(adaptadorGenerico);
            spExplo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    explotacion = (Explotacion) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        ivDatePicker.setOnClickListener(this);
        // The fragment handles stage, state and sex selections itself; onItemSelected switches on
        // the spinner id.
        sp_etapa.setOnItemSelectedListener(this);
        spEstado.setOnItemSelectedListener(this);
        // Focus on either parent field opens the list of candidate parents through onFocusChange.
        addCrotalMadre.setOnFocusChangeListener(this);
        addCrotalPadre.setOnFocusChangeListener(this);
        spSexo.setOnItemSelectedListener(this);
        switchCompatTernero.setOnCheckedChangeListener(this);
        textInputLayoutCrotal.setErrorEnabled(true);
        addcrotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than 12 characters shows a length error worded for horses, for codes
                // (Citricos or Liquidos) or for crotals; 12 or fewer clears it. Example: 13
                // characters in Vacuno show the crotal message.
                if (s.length() > 12) {
                    if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Equidos")) {
                        textInputLayoutCrotal.setError(getString(R.string.info_validation_lenght_ueln));
                    } else if (!TextUtils.isEmpty(typeFamily) && typeFamily.equals("Citricos") || !TextUtils.isEmpty(typeFamily) && typeFamily.equals("Liquidos")) {
                        textInputLayoutCrotal.setError(getString(R.string.info_validation_lenght_code));
                    } else {
                        textInputLayoutCrotal.setError(getString(R.string.info_validation_lenght_crotal));
                    }
                } else {
                    textInputLayoutCrotal.setError(null);
                }
            }
        });
        btnChooseAnillaColor.setOnClickListener(this);
        capturasIVinformacion.setOnClickListener(this);
        loadTrackertList();
    }

    /**
     * Removes host-menu items this screen does not use and keeps the menu for finishCompleted.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Discard asks for confirmation when camposVacios returns false, that is when crotal
            // and farm are set and the crotal is not a duplicate; otherwise it closes at once.
            case R.id.action_discard:
                if (!camposVacios()) {
                    mostrarDialogo();
                } else {
                    getActivity().finish();
                }
                break;
            // Home saves only when camposVacios passes; otherwise the checks below report the
            // first reason found: duplicate crotal, missing farm for a calf without crotal,
            // missing crotal, invalid crotal, missing farm. If none applies nothing is shown, and
            // the screen stays open unless the save finished it.
            case android.R.id.home:
                if (!camposVacios()) {
                    guardarResFicadi();
                } else if (isAddCrotal) { // El crotal ya ha sido añadido con anterioridad.
                    Util.toast(getContext(), getString(R.string.info_error_add_crotal_prov));
                } else if (TextUtils.isEmpty(addcrotal.getText().toString()) && switchCompatTernero.isChecked() && TextUtils.isEmpty(((Explotacion) spExplo.getSelectedItem()).getId().getExplo())) {
                    Util.toast(getContext(), getString(R.string.alert_message_complete_fields_explo));
                } else if (TextUtils.isEmpty(addcrotal.getText().toString()) && !switchCompatTernero.isChecked()) {
                    Util.toast(getContext(), getString(R.string.alert_message_complete_fields_crotal));
                } else if (!TextUtils.isEmpty(addcrotal.getText().toString()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(addcrotal.getText().toString())) {
                    Util.toast(getContext(), getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                } else if (TextUtils.isEmpty(((Explotacion) spExplo.getSelectedItem()).getId().getExplo())) {
                    Util.toast(getContext(), getString(R.string.alert_message_complete_fields_explo));
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the record from the form, stores it and closes the screen.
     */
    private void guardarResFicadi() {
        ResFicadi ficadi;
        String variosCeros = "";
        String crotalOptional = "";
        // Editing a stored "vaca" record reads it again from the facade and changes that object;
        // any other case builds a fresh record marked "ternero".
        boolean isVacaUpdate = resFicadiFromEdit != null && !TextUtils.isEmpty(resFicadiFromEdit.getPath_AltaXeral_or_Memorized()) && resFicadiFromEdit.getPath_AltaXeral_or_Memorized().equals(VACA);
        if (isVacaUpdate) { // Actualizar/insertar vaca que ternera.
            ficadi = fachadaRes.getDatosResFicadi(resFicadiFromEdit.getId());
            // crotalOptional keeps the crotal the record had before this save, for the placeholder
            // check at the end.
            crotalOptional = resFicadiFromEdit.getId().getCrotal();
        } else {
            ficadi = new ResFicadi(); // Nueva entrada.
            ficadi.setPath_AltaXeral_or_Memorized(TERNERO);
        }
        // variosCeros is the country prefix only when nothing was scanned; after a scan it stays
        // "" and crotals are saved as typed.
        if (TextUtils.isEmpty(crotalScan)) {
            variosCeros = Locale.getDefault().getCountry();
        }
        ResFicadiId resFicadiId;
        // The key comes from the first source that applies: the edited record's id, then a new key
        // on the mother's farm (a copy, so the calf's crotal does not rename the stored mother),
        // then a new key built from the selected explotacion (explo, fecha, idFami). The last case
        // only applies to a new record without an offspring record.
        // Saving only starts after camposVacios found a non-empty explo, and in that case it came
        // from explotacion, so explotacion is set here.
        if (resFicadiFromEdit != null && resFicadiFromEdit.getId() != null) { // Update new ternero to ternera, etc.
            resFicadiId = resFicadiFromEdit.getId();
        } else if (resFicadiTerneroSerialized != null && resFicadiTerneroSerialized.getId() != null) { // Actualizar vaca con nuevo ternera.
            resFicadiId = new ResFicadiId();
            resFicadiId.setExplo(resFicadiTerneroSerialized.getId().getExplo());
            resFicadiId.setFecha(resFicadiTerneroSerialized.getId().getFecha());
            resFicadiId.setIdFami(resFicadiTerneroSerialized.getId().getIdFami());
        } else { // Ternero without crotal.
            resFicadiId = new ResFicadiId();
            resFicadiId.setExplo(explotacion.getId().getExplo());
            resFicadiId.setFecha(explotacion.getId().getFecha());
            resFicadiId.setIdFami(explotacion.getId().getIdFami());
        }

        String crotalVacaToSave = "";
        // Stage 1 with an empty crotal stores the placeholder crotal string; a later edit finds it
        // through crotalOptional and moves the tuberculina to the new crotal.
        if (sp_etapa.getSelectedItem().toString().equals(arrayResourcesEtapas[1]) && addcrotal.getText().toString().isEmpty()) {
            resFicadiId.setCrotal(getString(R.string.alert_message_complete_fields_empty_crotal));
            ficadi.setId(resFicadiId);
        } else {
            if (resFicadiFromEdit != null && resFicadiFromEdit.getId() != null) { // Update new ternero to ternera, etc.
                // && binds before ||, so the prefix is added when the stored record is young or
                // the edited record has the "ternero" marker; other edits keep the text as typed.
                // Example: no scan, country "ES", text "0123" gives "ES0123" or "0123".
                if (!TextUtils.isEmpty(ficadi.getIsTernero()) && ficadi.getIsTernero().equals("1") || resFicadiFromEdit.getPath_AltaXeral_or_Memorized().equals(TERNERO)) {
                    resFicadiId.setCrotal(variosCeros + addcrotal.getText().toString());
                    crotalVacaToSave = resFicadiId.getCrotal();
                } else {
                    resFicadiId.setCrotal(addcrotal.getText().toString());
                    crotalVacaToSave = resFicadiId.getCrotal();
                }
                ficadi.setId(resFicadiId);
            } else if (resFicadiTerneroSerialized != null) { // Actualizar vaca con nuevo ternera.
                resFicadiId.setCrotal(variosCeros + addcrotal.getText().toString());
                crotalVacaToSave = resFicadiId.getCrotal();
                ficadi.setId(resFicadiId);
            } else {
                resFicadiId.setCrotal(variosCeros + addcrotal.getText().toString()); // Nuevo ternero/cia.
                ficadi.setId(resFicadiId);
            }
        }
        // The date text is saved as shown, padded or unpadded depending on where it came from.
        ficadi.setFnacString(fnac.getText().toString());
        // Edits of a "ternero" record select the stage entry that stageAllAnimals maps to
        // isTernero "1".
        if (resFicadiFromEdit != null && !TextUtils.isEmpty(ficadi.getPath_AltaXeral_or_Memorized()) && resFicadiFromEdit.getPath_AltaXeral_or_Memorized().equals(TERNERO)) {
            sp_etapa.setSelection(3);
        }
        // Sets the three stage flags from the stage spinner; snails only set destetado from stage
        // 1 and store "0" for the other two.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                stageAllAnimals(ficadi);
                break;
            case Ovino:
                stageAllAnimals(ficadi);
                break;
            case Caprino:
                stageAllAnimals(ficadi);
                break;
            case Gallinas:
                stageAllAnimals(ficadi);
                break;
            case Pesca:
                stageAllAnimals(ficadi);
                break;
            case Caza:
                stageAllAnimals(ficadi);
                break;
            case Porcino:
                stageAllAnimals(ficadi);
                break;
            case Equidos:
                stageAllAnimals(ficadi);
                break;
            case Liquidos:
                stageAllAnimals(ficadi);
                break;
            case Conejos:
                stageAllAnimals(ficadi);
                break;
            case Citricos:
                stageAllAnimals(ficadi);
                break;
            case Crops:
                stageAllAnimals(ficadi);
                break;
            case Caracoles:
                stageSnails(ficadi);
                break;
            default:
                break;
        }
        // Fattening or weaned animals also count as young. Example: stage 2 gives ternero 0,
        // cebadero 1, destetado 0, and this turns ternero to 1, the combination initViewEdit maps
        // back to stage 2.
        if (ficadi.getIsCebadero().equals("1")) {
            ficadi.setIsTernero("1");
        }
        if (ficadi.getIsDestetado().equals("1")) {
            ficadi.setIsTernero("1");
        }
        // A calf of a mother is stored with ternero 1 and the other two flags 0, whatever the
        // hidden stage spinner holds.
        if (resFicadiTerneroSerialized != null) { // New ternero from mother.
            ficadi.setIsTernero("1");
            ficadi.setIsDestetado("0");
            ficadi.setIsCebadero("0");
        }
        ficadi.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
        ficadi.setNumCorral(resourceColorAnilla);
        // Singleton's modified-weight flag is true for any weight text other than empty, "0" or
        // "0.0"; "0.00" therefore counts as modified.
        if (!TextUtils.isEmpty(ed_corral.getText().toString()) && !ed_corral.getText().toString().equals("0") && !ed_corral.getText().toString().equals("0.0")) {
            Singleton.getInstance().setModifiedWeight(true);
        } else {
            Singleton.getInstance().setModifiedWeight(false);
        }
        // An empty weight saves 0; text that is not a number makes parseDouble throw
        // NumberFormatException.
        ficadi.setPeso(Double.parseDouble(!TextUtils.isEmpty(ed_corral.getText().toString()) ? ed_corral.getText().toString() : "0"));
        // Edits of a "ternero" record reset the state to entry 0 before it is read.
        if (resFicadiFromEdit != null && !TextUtils.isEmpty(ficadi.getPath_AltaXeral_or_Memorized()) && resFicadiFromEdit.getPath_AltaXeral_or_Memorized().equals(TERNERO)) {
            spEstado.setSelection(0);
            ficadi.setEstado(spEstado.getSelectedItem().toString());
        } else {
            ficadi.setEstado(spEstado.getSelectedItem().toString());
        }
        if (resFicadiTerneroSerialized != null) { // New ternero from mother.
            // A calf of a mother takes state entry 0, replacing the value just read from the
            // hidden state spinner.
            ficadi.setEstado(arrayResourcesEstados[0]);
        }
        // The selected sex label is stored first; the module switch then stores a sex code through
        // setcSexo by comparing the label as text, for example "Macho" gives "01" and any other
        // label "02" in Vacuno.
        ficadi.setCSexo(spSexo.getSelectedItem().toString());
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "01" : "02");
                ficadi.setCodEspecie("01");
                // The breed key comes from the selected TcRazas; Vacuno stores presente "S", while
                // Ovino and Caprino store the marking spinner's text.
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Ovino:
                ficadi.setPresente(spMarcado.getSelectedItem().toString());
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "03" : "02");
                ficadi.setCodEspecie("03");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                break;
            case Caprino:
                ficadi.setPresente(spMarcado.getSelectedItem().toString());
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "04" : "02");
                ficadi.setCodEspecie("04");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                break;
            case Gallinas:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Gallo") ? "05" : "06");
                ficadi.setCodEspecie("05");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Pesca:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "10" : "02");
                ficadi.setCodEspecie("10");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Caza:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "09" : "02");
                ficadi.setCodEspecie("09");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Porcino:
                // The male pig code "02M" keeps males apart from females, which share "02" with
                // the family code.
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "02M" : "02"); // Verraco
                ficadi.setCodEspecie("02");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Equidos:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "04" : "02"); // Semental
                ficadi.setCodEspecie("04");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                // An empty microchip field saves "".
                ficadi.setMicroChip(!TextUtils.isEmpty(input_microchip.getText().toString()) ? input_microchip.getText().toString() : "");
                break;
            case Liquidos:
                ficadi.setcSexo(sp_modelo.getSelectedItem().toString());
                ficadi.setCodEspecie("1107");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                ficadi.setMicroChip(spSexo.getSelectedItem().toString());
                break;
            case Conejos:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "1606" : "02"); // Macho
                ficadi.setCodEspecie("1606");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                ficadi.setMicroChip(!TextUtils.isEmpty(input_microchip.getText().toString()) ? input_microchip.getText().toString() : "");
                break;
            case Citricos:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "123" : "02"); // Macho
                ficadi.setCodEspecie("123");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Crops:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "126" : "02"); // Macho
                ficadi.setCodEspecie("126");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            case Caracoles:
                ficadi.setcSexo(spSexo.getSelectedItem().toString().equals("Macho") ? "2020" : "02"); // Macho
                ficadi.setCodEspecie("2020");
                ficadi.setCRaza(((TcRazas) spRaza.getSelectedItem()).getId().getRaClave());
                ficadi.setPresente("S");
                break;
            default:
                break;
        }
        // The country is saved as the spinner label, for example "Spain"; edit mode maps a stored
        // "España" back to that label.
        ficadi.setPais(sp_countries.getSelectedItem().toString());
        // EditText.length() counts characters, so a parent field with two or fewer characters is
        // saved as "". Every 'E' and 'S' is removed wherever it occurs, and then variosCeros is
        // put in front. Example: with no scan and country "ES", "ES0456" becomes "0456" and is
        // saved as "ES0456"; after a scan it is saved as "0456". A calf born from a mother (the
        // parent field is hidden then) takes the mother's crotal as it is stored.
        if (resFicadiTerneroSerialized != null) { // New ternero from mother.
            ficadi.setCrotalMadre(resFicadiTerneroSerialized.getId().getCrotal());
        } else if (addCrotalMadre != null && addCrotalMadre.length() > 2) {
            String crotalToSaveModified = variosCeros + addCrotalMadre.getText().toString().replaceAll("E", "").replaceAll("S", "");
            ficadi.setCrotalMadre(crotalToSaveModified);
        } else {
            ficadi.setCrotalMadre("");
        }
        if (addCrotalPadre != null && addCrotalPadre.length() > 2) {
            String crotalToSaveModified = variosCeros + addCrotalPadre.getText().toString().replaceAll("E", "").replaceAll("S", "");
            ficadi.setCrotalPadre(crotalToSaveModified);
        } else {
            ficadi.setCrotalPadre("");
        }
        ficadi.setComentarios(addComentarios.getText().toString() != null ? addComentarios.getText().toString() : "");
        // Values the form does not ask for get fixed defaults: no tuberculin data, origin "G",
        // incomplete, no heat or cover data and no picture, which the tracker branch may replace.
        ficadi.setApt("");
        ficadi.setTub("");
        ficadi.setTubo(Long.parseLong("0"));
        ficadi.setProce("G");
        // The cause of removal repeats the state label chosen above.
        ficadi.setCausaBaja(spEstado.getSelectedItem().toString());
        ficadi.setCompleto("N");
        ficadi.setIndTub("N");
        ficadi.setFaltaCrotal("");
        ficadi.setIsCelo("0");
        ficadi.setFechaCubierta("");
        ficadi.setTipoCubierta("");
        ficadi.setFechaCelo("");
        ficadi.setUrlPicture("");
        ficadi.setPadreCubierta("");
        // An entry from the movement screen stores the origin in proce and obs and the selected
        // farm as explDes.
        if (!TextUtils.isEmpty(crotalProcedencia)) {
            ficadi.setProce(crotalProcedencia);
            ficadi.setObs(crotalProcedencia);
            ficadi.setExplDes(explotacion.getId().getExplo());

            DateTime fDateTime = DateTime.now();
            // Day unpadded, month padded to two digits by the "#00" pattern, then the year.
            // Example: day 5 of month 3 gives "5", "03" and four year digits, a seven-digit
            // number; two-digit days give eight digits, which still fit an int.
            String concatMonthDateTime = fDateTime.getDayOfMonth() + MessageFormat.format("{0,number,#00}", new Integer(fDateTime.getMonthOfYear())) + fDateTime.getYear();
            int comOderDateTime = Integer.parseInt(concatMonthDateTime);
            ficadi.setFEst(new Integer(comOderDateTime));
        }

        // The birth difficulty is only read for a calf of a mother, the case where its spinner is
        // shown.
        if (resFicadiTerneroSerialized != null) { // New ternero from mother.
            ficadi.setDificultadParto(sp_dificultad.getSelectedItem().toString());
        } else {
            ficadi.setDificultadParto("");
        }

        // With a tracker selected, its id, name, position, temperature, battery and colour are
        // copied with the current time as last seen, a picture is chosen, and a weather request
        // starts with the tracker's coordinates.
        if (trackerExt != null) {
            String ultimaVez = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault()).format(Calendar.getInstance().getTime());
            ficadi.setIdDevice(trackerExt.getId());
            ficadi.setNombre(trackerExt.getName());
            ficadi.setLatitud(trackerExt.getLat());
            ficadi.setLongitud(trackerExt.getLng());
            ficadi.setTemperatura(trackerExt.getTemperature());
            ficadi.setBateria(trackerExt.getBattery());
            ficadi.setUltimaVez(ultimaVez);
            ficadi.setColorTracker(trackerExt.getColor());
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    // The first matching test wins: sex code, then young flag, weaned flag, then
                    // sale state; with no match the picture stays "".
                    if (ficadi.getCSexo().equals("01")) {
                        ficadi.setUrlPicture("http://assets.example/vacov/iconos/img_toro.jpg");
                    } else if (ficadi.getCSexo().equals("02")) {
                        ficadi.setUrlPicture("http://assets.example/vacov/iconos/img_vaca.jpg");  // Las vacas son 02.
                    } else if (ficadi.getIsTernero().equals("1")) {
                        ficadi.setUrlPicture("http://assets.example/vacov/iconos/image_vacuno_view_animal.jpg");  // Ternero.
                    } else if (ficadi.getIsDestetado().equals("1")) {
                        ficadi.setUrlPicture("http://assets.example/vacov/iconos/img_destetado.jpg");  // Destetado
                    } else if (ficadi.getEstado().equals(estados[1])) {
                        ficadi.setUrlPicture("http://assets.example/vacov/iconos/img_venta.png");  // Venta
                    }
                    break;
                case Ovino:
                    if (ficadi.getCSexo().equals("03")) { // Carnero
                        ficadi.setUrlPicture("http://assets.example/bioovino/iconos/img_carnero.jpg");
                    } else if (ficadi.getCSexo().equals("02")) {  // Oveja
                        ficadi.setUrlPicture("http://assets.example/bioovino/iconos/img_oveja.jpg");
                    } else if (ficadi.getIsTernero().equals("1")) {  // Ternero.
                        ficadi.setUrlPicture("http://assets.example/bioovino/iconos/img_cordero.jpg");
                    } else if (ficadi.getIsDestetado().equals("1")) {  // Destetado.
                        ficadi.setUrlPicture("http://assets.example/bioovino/iconos/img_destetado.jpg");
                    } else if (ficadi.getEstado().equals(estados[1])) { // Equals Venta.
                        ficadi.setUrlPicture("http://assets.example/bioovino/iconos/img_venta.jpg");
                    }
                    break;
                case Caprino:
                    if (ficadi.getCSexo().equals("04")) { // Macho.
                        ficadi.setUrlPicture("http://assets.example/bioovino/iconos/img_carnero.jpg");
                    } else if (ficadi.getCSexo().equals("02")) { // Hembra.
                        ficadi.setUrlPicture("http://assets.example/biocaprino/iconos/img_cabra.jpg");
                    } else if (ficadi.getIsTernero().equals("1")) { // Ternero.
                        ficadi.setUrlPicture("http://assets.example/biocaprino/iconos/img_cabrito.jpg");
                    } else if (ficadi.getIsDestetado().equals("1")) { // Destetado.
                        ficadi.setUrlPicture("http://assets.example/biocaprino/iconos/img_destetado.jpg");
                    } else if (ficadi.getEstado().equals(estados[1])) { // Equals Venta.
                        ficadi.setUrlPicture("http://assets.example/biocaprino/iconos/img_venta.jpg");
                    }
                    break;
                case Caza:
                    if (ficadi.getCSexo().equals("09")) { // Macho.
                        ficadi.setUrlPicture("http://assets.example/biocaza/iconos/ic_especiemurl.jpg");
                    } else if (ficadi.getCSexo().equals("02")) { // Hembra.
                        ficadi.setUrlPicture("http://assets.example/biocaza/iconos/ic_especiehurl.jpg");
                    } else if (ficadi.getEstado().equals(estados[1])) { // Equals Venta.
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_venta_especies.jpg");
                    }
                    break;
                case Porcino:
                    if (ficadi.getCSexo().equals("02M")) { // Macho porzino
                        ficadi.setUrlPicture("http://assets.example/bioporcino/iconos/img_verraco.jpg");
                    } else if (ficadi.getCSexo().equals("02")) { // Hembra porzine
                        ficadi.setUrlPicture("http://assets.example/bioporcino/iconos/img_cerda.jpg");
                    } else if (ficadi.getIsTernero().equals("1")) { // Ternero.
                        ficadi.setUrlPicture("http://assets.example/bioporcino/iconos/img_lechon.jpg");
                    } else if (ficadi.getIsDestetado().equals("1")) { // Destetado.
                        ficadi.setUrlPicture("http://assets.example/bioporcino/iconos/img_destetado.jpg");
                    } else if (ficadi.getEstado().equals(estados[1])) { // Equals Venta.
                        ficadi.setUrlPicture("http://assets.example/bioporcino/iconos/img_venta.jpg");
                    }
                    break;
                case Equidos:
                    if (ficadi.getCSexo().equals("04")) { // Macho.
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_especiemurl.jpg");
                    } else if (ficadi.getCSexo().equals("02")) { // Hembra.
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_especiehurl.jpg");
                    } else if (ficadi.getIsTernero().equals("1")) { // Ternero.
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_especie_cria.jpg");
                    } else if (ficadi.getIsDestetado().equals("1")) { // Destetado.
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_especie_destetado.jpg");
                    } else if (ficadi.getEstado().equals(estados[1])) { // Equals Venta.
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_venta_especies.jpg");
                    }
                    break;
                case Conejos:
                    if (ficadi.getCSexo().equals("1606")) { // Macho.
                        ficadi.setUrlPicture("http://assets.example/biorabbits/iconos/ic_especiemurl.jpg");
                    } else if (ficadi.getCSexo().equals("02")) { // Hembra.
                        ficadi.setUrlPicture("http://assets.example/biorabbits/iconos/ic_especiehurl.jpg");
                    } else if (ficadi.getIsTernero().equals("1")) { // Ternero.
                        ficadi.setUrlPicture("http://assets.example/biorabbits/iconos/ic_especie_cria.jpg");
                    } else if (ficadi.getIsDestetado().equals("1")) { // Destetado.
                        ficadi.setUrlPicture("http://assets.example/biorabbits/iconos/ic_especie_destetado.jpg");
                    } else if (ficadi.getEstado().equals(estados[1])) {
                        ficadi.setUrlPicture("http://assets.example/bioequidos/iconos/ic_venta_especies.jpg");
                    }
                    break;
                default:
                    break;
            }

            // Device status: 1 enables the device, 0 and 2 disable it.
            if (trackerExt.getStatusIDDevice() != null) {
                switch (trackerExt.getStatusIDDevice()) {
                    case 0:
                        ficadi.setDeviceEnabled(false);
                        break;
                    case 1:
                        ficadi.setDeviceEnabled(true);
                        break;
                    case 2:
                        ficadi.setDeviceEnabled(false);
                        break;

                }
            }
            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run beside other
            // AsyncTasks instead of waiting on the serial executor.
            new ApiRestCallManager.JSONWeatherTask(getActivity(), trackerExt.getLat(), trackerExt.getLng(), ficadi).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // New records and calves of a mother are stored and committed, get a zero tuberculina
        // entry and are sent to the server; every other case is an edit and only commits.
        if ((resFicadiFromEdit == null && resFicadiTerneroSerialized == null)  // Nuevo
                || resFicadiTerneroSerialized != null) { // Update vaca con nuevo ternero.
            // A calf adds a timeline entry to the mother, keyed by the mother's crotal and the
            // calf's date.
            if (resFicadiTerneroSerialized != null) {
                TimeLinePK tt = new TimeLinePK();
                tt.setDate(ficadi.getFnacString());
                tt.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                tt.setIdTimeLine(resFicadiTerneroSerialized.getId().getCrotal());

                TimeLine timeLineToSave = new TimeLine();
                timeLineToSave.setTimeLinePK(tt);
                timeLineToSave.setDescription(TERNERO);
                timeLineToSave.setAction("Otros:");
                timeLineToSave.setTitle("MUESTRAS_FRAGMENT");
                DAOFactory.getInstance().getTimeLineDAO().store(timeLineToSave);
                DAOFactory.getInstance().getTimeLineDAO().commit();
            }
            DAOFactory.getInstance().getResFicadiDAO().store(ficadi);
            DAOFactory.getInstance().getResFicadiDAO().commit();
            createObjectZeroTuberculina(getActivity(), ficadi, "is", "IDR Simple");
            // An empty actualization tells finishCompleted this was a create.
            finishCompleted(getActivity(), "", menu, ficadi, null, crotalProcedencia);

        } else {
            // A record first saved with the placeholder crotal has its tuberculina stored under
            // that placeholder key. The key is therefore set back to the placeholder for the
            // lookup. The record id then gets back the crotal just saved, and only after a match is
            // the tuberculina crotal switched to it.
            if (!TextUtils.isEmpty(crotalOptional) && crotalOptional.equals(getString(R.string.alert_message_complete_fields_empty_crotal))) {
                String crotalGuardado = resFicadiFromEdit.getId().getCrotal();
                resFicadiFromEdit.getId().setCrotal(crotalOptional);
                Tuberculina tuber = fachadaTuberculina.getObjectTuberculina(resFicadiFromEdit.getId());
                resFicadiFromEdit.getId().setCrotal(crotalGuardado);
                if (tuber != null && tuber.getId() != null) {
                    tuber.getId().setCrotal(ficadi.getId().getCrotal());
                    DAOFactory.getInstance().getTuberculinaDAO().commit();
                }
            }
            DAOFactory.getInstance().getResFicadiDAO().commit();
            // "Update" tells finishCompleted to refresh the detail screen with the edited record.
            finishCompleted(getActivity(), "Update", menu, ficadi, resFicadiFromEdit, crotalProcedencia);
        }
    }

    /**
     * Maps the stage label to flags: stage 3 young, 1 weaned, 2 fattening; stage 0 or any other
     * label gives all three "0".
     */
    private void stageAllAnimals(ResFicadi ficadi) {
        ficadi.setIsTernero(sp_etapa.getSelectedItem().toString().equals(arrayResourcesEtapas[3]) ? "1" : "0");
        ficadi.setIsDestetado(sp_etapa.getSelectedItem().toString().equals(arrayResourcesEtapas[1]) ? "1" : "0");
        ficadi.setIsCebadero(sp_etapa.getSelectedItem().toString().equals(arrayResourcesEtapas[2]) ? "1" : "0");
    }

    private void stageSnails(ResFicadi ficadi) {
        ficadi.setIsDestetado(sp_etapa.getSelectedItem().toString().equals(arrayResourcesEtapas[1]) ? "1" : "0");
        ficadi.setIsTernero("0");
        ficadi.setIsCebadero("0");
    }

    /**
     * Builds a tuberculina with the same crotal, farm, date and family key as the record, type key
     * "is" named "IDR Simple" and four zero thickness readings, stores and commits it, then sends
     * both to the server. Being static, it uses only the passed activity.
     */
    private static void createObjectZeroTuberculina(Activity activity, ResFicadi ficadi, String claveTipoTuberculina, String nameTypeTuber) {
        TcProbaTuberc tnuberTemp = new TcProbaTuberc();
        Tuberculina tuberculinaTemp = new Tuberculina();
        TuberculinaId tuberculinaIdTemp = new TuberculinaId();
        tnuberTemp.setPrtuClave(claveTipoTuberculina);
        tnuberTemp.setPrtuDesc(nameTypeTuber);
        tuberculinaTemp.setTcProbaTuberc(tnuberTemp);

        tuberculinaIdTemp.setCrotal(ficadi.getId().getCrotal());
        tuberculinaIdTemp.setExplo(ficadi.getId().getExplo());
        tuberculinaIdTemp.setFecha(ficadi.getId().getFecha());
        tuberculinaIdTemp.setIdFami(ficadi.getId().getIdFami());
        tuberculinaTemp.setId(tuberculinaIdTemp);

        Long zeroValueA = new Long("0");
        Long zeroValueB = new Long("0");
        Long zeroValueC = new Long("0");
        Long zeroValueD = new Long("0");
        tuberculinaTemp.setGrosorAntesA(zeroValueA);
        tuberculinaTemp.setGrosorAntesB(zeroValueB);
        tuberculinaTemp.setGrosorDespoisA(zeroValueC);
        tuberculinaTemp.setGrosorDespoisB(zeroValueD);
        tuberculinaTemp.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
        DAOFactory.getInstance().getTuberculinaDAO().store(tuberculinaTemp);
        DAOFactory.getInstance().getTuberculinaDAO().commit();
        launchRequestModelANDServer(activity, ficadi, tuberculinaTemp);
    }

    /**
     * Sends record and tuberculina to the web server, then adds a timeline entry for the record
     * locally and remotely, tagged by module: "vaca" for cattle, the hen's sex code for Gallinas
     * and the family code for the rest. A last pair tagged "saneamiento" carries the tuberculina.
     */
    private static void launchRequestModelANDServer(Activity activity, ResFicadi ficadi, Tuberculina tuberculinaTemp) {
        ApiRestCallManager.guardarMuestraUsuario(activity, ficadi); // Save user Ficadi to Web server.
        ApiRestCallManager.guardarSaneamientoUsuario(activity, ficadi, tuberculinaTemp); // Save user Saneamiento to Web server.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "vaca", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "vaca", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Ovino:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "03", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "03", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Caprino:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "04", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "04", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Gallinas:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, ficadi.getCSexo(), null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, ficadi.getCSexo(), null, ficadi, null, null, null, null, null, null, null, null, null, null);

                break;
            case Pesca:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "10", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "10", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Caza:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "09", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "09", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Porcino:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "02", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "02", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Equidos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "04", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "04", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Liquidos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "1107", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "1107", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Conejos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "1606", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "1606", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Citricos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "123", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "123", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Crops:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "126", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "126", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            case Caracoles:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "2020", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                ApiRestCallManager.insertTimeLinebyObject(activity, "2020", null, ficadi, null, null, null, null, null, null, null, null, null, null);
                break;
            default:
                break;
        }


        ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, tuberculinaTemp, null, null, null, null, null, null, null, null);
        ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, tuberculinaTemp, null, null, null, null, null, null, null, null);
    }

    /**
     * Validators
     */
    public boolean camposVacios() {
        // Returns true when the save must not go on: empty crotal, no farm, or a crotal already
        // stored for this user on a new record. The farm comes from the spinner selection, or from
        // the mother when no farm was ever selected.
        String crotal = addcrotal.getText().toString();
        String explotacionText = "";
        if (explotacion != null && explotacion.getId() != null) {
            if (!TextUtils.isEmpty(explotacion.getId().getExplo())) {
                explotacionText = explotacion.getId().getExplo();
            }
        } else {
            if (resFicadiTerneroSerialized != null) {
                explotacionText = resFicadiTerneroSerialized.getId().getExplo();
            }
        }

        // Loads the user's records with empty filters and -1 limits; the duplicate check walks
        // them on each call.
        List<ResFicadi> resFicadiList = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "", "", false, -1, -1);
        for (ResFicadi ficadiTemp : resFicadiList) { // Check crotal duplicado
            // With a scan the crotal is compared as typed; without one the country prefix goes in
            // front first, as the save builds it. A match on a new record sets isAddCrotal and
            // stops; a non-match resets it. With no records the loop never runs and the flag keeps
            // its earlier value.
            if (!TextUtils.isEmpty(crotalScan)) {
                if (ficadiTemp.getId().getCrotal().equals(crotal) && resFicadiFromEdit == null) { // Already exists.
                    isAddCrotal = true;
                    break;
                } else {
                    isAddCrotal = false;
                }
            } else { // Check with country code.
                if (ficadiTemp.getId().getCrotal().equals(Locale.getDefault().getCountry() + crotal) && resFicadiFromEdit == null) { // Already exists.
                    isAddCrotal = true;
                    break;
                } else {
                    isAddCrotal = false;
                }
            }
        }
        return crotal.isEmpty() || explotacionText.isEmpty() || isAddCrotal ? true : false;
    }

    public void mostrarDialogo() {
        // Shows the discard confirmation under the tag "ConfirmDialog".
        ConfirmDialogFragment dialog = ConfirmDialogFragment.createInstance(getResources().getString(R.string.dialog_discard_msg));
        dialog.show(getFragmentManager(), "ConfirmDialog");
    }

    @Override
    public void onClick(View view) {
        // Palette colours depend on the family: "05"/"10", "03"/"04"/"1606" or "02".
        switch (view.getId()) {
            case R.id.btnChooseAnillaColor:
                // Opens the palette in the module's layout chosen in onCreate.
                initDialogPaletteColor(resourceLayout);
                break;
            case R.id.calendar:
                DatePickerFragment date = new DatePickerFragment();
                date.show(getFragmentManager(), "datePicker");
                break;
            case R.id.capturasIVinformacion:
                informacionPez(getView());
                break;
            // Each swatch case stores the colour, paints the button and closes the palette. Red,
            // black, brown and cream are fixed; the other swatches depend on idFamily, and an
            // idFamily with no branch keeps the previous colour, 0 at first, which clears the
            // button background.
            case R.id.colorRed:
                resourceColorAnilla = R.color.colorRojoCresta;
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorbees:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.colorPatasyPico;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.colorcereza;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorblack:
                resourceColorAnilla = R.color.color_vespa_negro;
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorblue:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.blueInWallet;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.red_dark;
                } else if (idFamily.equals("02")) {
                    resourceColorAnilla = R.color.colorblancoynegro;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorgreen:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.colorOveja;
                } else if (idFamily.equals("02")) {
                    resourceColorAnilla = R.color.colorrojoyblanco;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorgreenlight:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.colorVerdeHierba;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.backgroud_user;
                } else if (idFamily.equals("02")) {
                    resourceColorAnilla = R.color.karaoke_medium_gray;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorgris:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.colorOveja;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.grayLightBackground;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colormar:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.colorLaMar;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.white_dull;
                } else if (idFamily.equals("02")) {
                    resourceColorAnilla = R.color.black;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colormarron:
                resourceColorAnilla = R.color.colorfondocielo;
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorpuerco:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.colorRosaPuerco;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.karaoke_medium_gray;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorvespa:
                resourceColorAnilla = R.color.color_vespa_ver_crema;
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.colorviolet:
                if (idFamily.equals("05") || idFamily.equals("10")) {
                    resourceColorAnilla = R.color.colorMilkaPurple;
                } else if (idFamily.equals("03") || idFamily.equals("04") || idFamily.equals("1606")) {
                    resourceColorAnilla = R.color.second_grey;
                } else if (idFamily.equals("02")) {
                    resourceColorAnilla = R.color.white;
                }
                btnChooseAnillaColor.setBackgroundResource(resourceColorAnilla);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Every swatch id must exist in the palette layout, since each findViewById result is used.
     * Family "02" listens only to the first six swatches; the others do nothing when tapped.
     */
    private void initDialogPaletteColor(int resourceLayout) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(resourceLayout);
        ImageView colorRed = (ImageView) dialog.findViewById(R.id.colorRed);
        ImageView colorViolet = (ImageView) dialog.findViewById(R.id.colorviolet);
        ImageView colorMar = (ImageView) dialog.findViewById(R.id.colormar);
        ImageView colorBlue = (ImageView) dialog.findViewById(R.id.colorblue);
        ImageView colorGreen = (ImageView) dialog.findViewById(R.id.colorgreen);
        ImageView colorGreenLight = (ImageView) dialog.findViewById(R.id.colorgreenlight);
        ImageView colorVespa = (ImageView) dialog.findViewById(R.id.colorvespa);
        ImageView colorBees = (ImageView) dialog.findViewById(R.id.colorbees);
        ImageView colorMarron = (ImageView) dialog.findViewById(R.id.colormarron);
        ImageView colorGris = (ImageView) dialog.findViewById(R.id.colorgris);
        ImageView colorPuerco = (ImageView) dialog.findViewById(R.id.colorpuerco);
        ImageView colorBlack = (ImageView) dialog.findViewById(R.id.colorblack);
        colorRed.setOnClickListener(this);
        colorViolet.setOnClickListener(this);
        colorMar.setOnClickListener(this);
        colorBlue.setOnClickListener(this);
        colorGreen.setOnClickListener(this);
        colorGreenLight.setOnClickListener(this);
        if (!idFamily.equals("02")) {
            colorVespa.setOnClickListener(this);
            colorBees.setOnClickListener(this);
            colorVespa.setOnClickListener(this);
            colorMarron.setOnClickListener(this);
            colorGris.setOnClickListener(this);
            colorPuerco.setOnClickListener(this);
            colorBlack.setOnClickListener(this);
        }
        dialog.show();
    }


    /**
     * Writes day/month/year without padding, so a month argument of 2 with day 7 shows as "7/3/"
     * followed by the year.
     */
    public void actualizarFecha(int iAno, int iMes, int iDia) {
        fnac.setText(iDia + "/" + (iMes + 1) + "/" + iAno);
    }

    /**
     * Only the calf switch is handled. On, it shows the young picture and the weaned switch and
     * detaches the sex listener so a sex change keeps the young picture; off, it reattaches the
     * listener, hides the weaned switch and redraws the sex picture. Modules without a branch
     * change nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        if (buttonView.getId() == R.id.switch_compat_ternero) {
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.icon_home_calf48dp);
                        rlBackGroundRes.setBackgroundResource(R.color.colorMilkaPurple);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.red_light);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "");
                    }
                    break;
                case Ovino:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.ic_cordero48black);
                        rlBackGroundRes.setBackgroundResource(R.color.blueInWallet);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Ovino");
                    }
                    break;
                case Caprino:
                    if (b) {

                        ivPic.setBackgroundResource(R.mipmap.ic_cabritos48black);
                        rlBackGroundRes.setBackgroundResource(R.color.blueInWallet);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Caprino");
                    }
                    break;
                case Pesca:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.ic_sonsfish48black);
                        rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.primary);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "PE");
                    }
                    break;
                case Porcino:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.ic_lechonporcino48black);
                        rlBackGroundRes.setBackgroundResource(R.color.colorLaMar);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Porcino");
                    }
                    break;
                case Equidos:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.ic_horse_potrillos);
                        rlBackGroundRes.setBackgroundResource(R.color.colorLaMar);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Equidos");
                    }
                    break;
                case Liquidos:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.ic_coconut_water);
                        rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Liquidos");
                    }
                    break;
                case Conejos:
                    if (b) {
                        ivPic.setBackgroundResource(R.mipmap.ic_conejitos);
                        rlBackGroundRes.setBackgroundResource(R.color.second_grey);
                        switchCompatDestetado.setVisibility(View.VISIBLE);
                        spSexo.setOnItemSelectedListener(null);
                    } else {
                        spSexo.setOnItemSelectedListener(this);
                        rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
                        switchCompatDestetado.setVisibility(View.GONE);
                        checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Conejos");
                    }
                    break;
                default:
                    break;
            }


        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The father field opens the list with the module's male code; the mother field uses "02",
        // the female code shared by the modules. A module without a branch opens nothing for the
        // father field.
        switch (v.getId()) {
            case R.id.input_crotal_padre:
                if (hasFocus) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            showDialogListCrotalsMadre("01");
                            break;
                        case Ovino:
                            showDialogListCrotalsMadre("03");
                            break;
                        case Caprino:
                            showDialogListCrotalsMadre("04");
                            break;
                        case Porcino:
                            showDialogListCrotalsMadre("02M");
                            break;
                        case Equidos:
                            showDialogListCrotalsMadre("04");
                            break;
                        case Conejos:
                            showDialogListCrotalsMadre("1606");
                            break;
                        default:
                            break;

                    }
                }
                break;
            case R.id.input_crotal_madre:
                if (hasFocus) {
                    showDialogListCrotalsMadre("02");
                }
                break;
        }
    }

    /**
     * Static, so it reaches other screens only through static accessors. A create sets result 1004
     * and refreshes the movement screen (origin given) or the home list count; an update sets 1020
     * and refreshes the detail screen. The activity finishes in both cases, and also, without a
     * result, when actualization is set but ficadiFromEdit is null.
     */
    private static void finishCompleted(Activity activity, String actualization, Menu menu, ResFicadi ficadi, ResFicadi ficadiFromEdit, String procence) {
        if (menu.findItem(android.R.id.home) != null) {
            menu.findItem(android.R.id.home).setEnabled(true);
        }
        if (TextUtils.isEmpty(actualization)) {
            activity.setResult(1004);
            if (!TextUtils.isEmpty(procence)) { // Insert to movement from crotal barcode reader.
                // Only the first MovementsFragment found receives the new record.
                Fragment mainFragment[] = SamplePagerItemRecords.getListFragments();
                for (Fragment fragmentTemp : mainFragment) {
                    if (fragmentTemp instanceof MovementsFragment) {
                        ((MovementsFragment) fragmentTemp).showAlertDialogWithListviewBuy(ficadi);
                        break;
                    }
                }
            } else { // Insert muestra form create mode.
                // The home count is refreshed only when the pager holds fragments.
                if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                    Fragment mainFragment[] = SamplePagerItem.getListFragments();
                    for (Fragment fragmentTemp : mainFragment) {
                        if (fragmentTemp instanceof HomeFragment) {
                            ((HomeFragment) fragmentTemp).updateListCount();
                            break;
                        }
                    }
                }
            }
        } else if (ficadiFromEdit != null) { // Update the detail screen.
            // The update path casts the static DetailActivity.activityDetail, which is null once
            // that screen has been destroyed; then there is no detail screen to refresh.
            for (Fragment fragment : DetailActivity.activityDetail == null ? Collections.<Fragment>emptyList()
                    : ((DetailActivity) DetailActivity.activityDetail).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DetailFragment) {
                    // posMuestraActual is the detail screen's position in the lists; a position
                    // equal to the list size is treated as the last index. Example: size 3 and
                    // position 3 replace index 2, position 1 replaces index 1.
                    int posMuestraActual = ((DetailFragment) fragment).getPosMuestra();
                    for (Fragment fragmentTemp : SamplePagerItem2.getListFragments()) {
                        if (fragmentTemp instanceof TuberculinaFragment) {
                            // The tuberculina is read again by the edited record's key and
                            // replaces the entry only when found and the list has entries.
                            Tuberculina tt = new FachadaTuberculinaImp().getObjectTuberculina(ficadiFromEdit.getId());
                            if (tt != null && ((TuberculinaFragment) fragmentTemp).getTuberculinas() != null && ((TuberculinaFragment) fragmentTemp).getTuberculinas().size() > 0) {
                                // Caso especial, insertar por primera vez anteriormente.
                                if (posMuestraActual == ((TuberculinaFragment) fragmentTemp).getTuberculinas().size()) {
                                    ((TuberculinaFragment) fragmentTemp).getTuberculinas().set(posMuestraActual - 1, tt);
                                } else {
                                    ((TuberculinaFragment) fragmentTemp).getTuberculinas().set(posMuestraActual, tt);
                                }
                                // The adapter gets the list back, the DAO commits and the list
                                // redraws only when the adapter exists.
                                if (((TuberculinaFragment) fragmentTemp).getAdaptadorListaTuberculina() != null) {
                                    ((TuberculinaFragment) fragmentTemp).getAdaptadorListaTuberculina().setTuberculinas(((TuberculinaFragment) fragmentTemp).getTuberculinas());
                                    DAOFactory.getInstance().getTuberculinaDAO().commit();
                                    ((TuberculinaFragment) fragmentTemp).getAdaptadorListaTuberculina().notifyDataSetChanged();
                                }
                            }
                        }
                        if (fragmentTemp instanceof MuestrasFragment) {
                            if (((MuestrasFragment) fragmentTemp).getResFicadiList() != null && ((MuestrasFragment) fragmentTemp).getResFicadiList().size() > 0) {
                                if (posMuestraActual == ((MuestrasFragment) fragmentTemp).getResFicadiList().size()) {
                                    ((MuestrasFragment) fragmentTemp).getResFicadiList().set(posMuestraActual - 1, ficadi);
                                } else {
                                    ((MuestrasFragment) fragmentTemp).getResFicadiList().set(posMuestraActual, ficadi);
                                }
                                if (((MuestrasFragment) fragmentTemp).getAdaptadorListaMuestras() != null) {
                                    ((MuestrasFragment) fragmentTemp).getAdaptadorListaMuestras().setMuestrasList(((MuestrasFragment) fragmentTemp).getResFicadiList());
                                    DAOFactory.getInstance().getResFicadiDAO().commit();
                                    ((MuestrasFragment) fragmentTemp).getAdaptadorListaMuestras().notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    ((DetailActivity) DetailActivity.activityDetail).initializeActionBarWithoutMaterialDesign(ficadi);
                    ((DetailFragment) fragment).initViews(ficadi);
                    break;
                }
            }
            // Result 1020 tells the caller an edit was saved.
            activity.setResult(1020);
        }
        activity.finish();
    }

    /**
     * Serves both parent fields: the sex code picks the dialog title, background colour and which
     * stored records are listed. Only non-young records (isTernero "0") are offered.
     */
    private void showDialogListCrotalsMadre(String sexo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogView = inflater.inflate(R.layout.dialog_parent_madre_padre, null);
        builder.setView(dialogView);
        RelativeLayout rlpadremadre = (RelativeLayout) dialogView.findViewById(R.id.rlpadremadre);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_madre));
                } else if (sexo.equals("01")) {
                    builder.setTitle(getString(R.string.dialog_item_padre));
                }
                rlpadremadre.setBackgroundResource(R.color.colorMilkaPurple);
                break;
            case Ovino:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_madre_ovino));
                } else if (sexo.equals("03")) {
                    builder.setTitle(getString(R.string.dialog_item_padre_ovino));
                }
                rlpadremadre.setBackgroundResource(R.color.colorOveja);
                break;
            case Caprino:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_madre_caprino));
                } else if (sexo.equals("04")) {
                    builder.setTitle(getString(R.string.dialog_item_padre_caprino));
                }
                rlpadremadre.setBackgroundResource(R.color.colorfondohierba);
                break;
            case Porcino:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_mother_pig));
                } else if (sexo.equals("02M")) {
                    builder.setTitle(getString(R.string.dialog_item_father_pig));
                }
                rlpadremadre.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                break;
            case Equidos:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_mother_horse));
                } else if (sexo.equals("04")) {
                    builder.setTitle(getString(R.string.dialog_item_father_horse));
                }
                rlpadremadre.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                break;
            case Conejos:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_mother_rabbit));
                } else if (sexo.equals("1606")) {
                    builder.setTitle(getString(R.string.dialog_item_father_rabbit));
                }
                rlpadremadre.setBackgroundResource(R.color.second_grey);
                break;
            case Caracoles:
                if (sexo.equals("02")) {
                    builder.setTitle(getString(R.string.dialog_item_mother_snails));
                } else if (sexo.equals("2020")) {
                    builder.setTitle(getString(R.string.dialog_item_father_snials));
                }
                rlpadremadre.setBackgroundResource(R.color.second_grey);
                break;
            default:
                break;
        }

        // The dialog is created before the adapter so the adapter can receive it together with
        // this fragment and typeFamily.
        Dialog dialogItemMadre = builder.create();
        RecyclerView listviewCrotales = (RecyclerView) dialogView.findViewById(R.id.recyclerViewCrotales);
        listviewCrotales.setLayoutManager(new LinearLayoutManager(getActivity()));
        listviewCrotales.setHasFixedSize(true);
        List<ResFicadi> resFicadiList = new ArrayList<>();
        if (sexo.equals("02")) { // Mothers.
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "02", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("01")) {
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "01", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("03")) { // Father sheep.
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "03", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("04") && typeFamily.equals("Caprino")) { // Father caprino.
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "04", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("02M")) { // Father cerdo.
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "02M", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("04") && typeFamily.equals("Equidos")) { // Father equinos.
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "04", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("1606") && typeFamily.equals("Conejos")) { // Father conejos.
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "1606", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        } else if (sexo.equals("2020") && typeFamily.equals("Caracoles")) {
            List<ResFicadi> resFicadiTemp = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "0", "2020", true, -1, -1));
            for (ResFicadi ficadiTemp : resFicadiTemp) {
                if (!TextUtils.isEmpty(ficadiTemp.getIsTernero()) && ficadiTemp.getIsTernero().equals("0")) {
                    resFicadiList.add(ficadiTemp);
                }
            }
        }
        // The adapter receives this fragment as its first argument, the list, the dialog and
        // typeFamily.
        AdaptadorListaMuestrasPadreMadre adapterMadres = (new AdaptadorListaMuestrasPadreMadre(this, null, getActivity(), resFicadiList, dialogItemMadre, typeFamily));
        listviewCrotales.setAdapter(adapterMadres);
        // The dialog opens only when at least one candidate parent exists.
        if (adapterMadres.getItemCount() > 0) {
            dialogItemMadre.show();
        }
    }

    /**
     * Accessors for the two parent fields.
     */
    public EditText getAddCrotalMadre() {
        return addCrotalMadre;
    }

    public void setAddCrotalMadre(EditText addCrotalMadre) {
        this.addCrotalMadre = addCrotalMadre;
    }

    public EditText getAddCrotalPadre() {
        return addCrotalPadre;
    }

    public void setAddCrotalPadre(EditText addCrotalPadre) {
        this.addCrotalPadre = addCrotalPadre;
    }

    /**
     * Handles three spinners by id: sex redraws the sex picture with the module tag, stage shows a
     * stage picture, and the tracker spinner stores its selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sp_sexo:
                String getSpinnerEtapas = (String) parent.getItemAtPosition(position);
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        checkSexAnimalPic(getSpinnerEtapas, "");
                        break;
                    case Ovino:
                        checkSexAnimalPic(getSpinnerEtapas, "Ovino");
                        break;
                    case Caprino:
                        checkSexAnimalPic(getSpinnerEtapas, "Caprino");
                        break;
                    case Gallinas:
                        checkSexAnimalPic(getSpinnerEtapas, "");
                        break;
                    case Pesca:
                        checkSexAnimalPic(getSpinnerEtapas, "PE");
                        break;
                    case Caza:
                        checkSexAnimalPic(getSpinnerEtapas, "CZ");
                        break;
                    case Porcino:
                        checkSexAnimalPic(getSpinnerEtapas, "Porcino");
                        break;
                    case Equidos:
                        checkSexAnimalPic(getSpinnerEtapas, "Equidos");
                        break;
                    case Conejos:
                        checkSexAnimalPic(getSpinnerEtapas, "Conejos");
                        break;
                    default:
                        break;
                }

                break;
            case R.id.sp_etapa:
                String getSpinnerEstado = (String) parent.getItemAtPosition(position);
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        // Stages 1 weaned, 2 fattening and 3 young each set a picture and detach
                        // the sex listener; any other stage reattaches it and shows the sex
                        // picture again.
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorMilkaPurple);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Ternero
                            ivPic.setBackgroundResource(R.mipmap.icon_home_calf48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.red_light);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "");
                        }
                        break;
                    case Ovino:
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Cordero
                            ivPic.setBackgroundResource(R.mipmap.ic_cordero48black);
                            rlBackGroundRes.setBackgroundResource(R.color.colorOveja);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            switchCompatDestetado.setVisibility(View.GONE);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Ovino");
                        }
                        break;
                    case Caprino:
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Cabrito
                            ivPic.setBackgroundResource(R.mipmap.ic_cabritos48black);
                            rlBackGroundRes.setBackgroundResource(R.color.blueInWallet);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            switchCompatDestetado.setVisibility(View.GONE);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Caprino");
                        }
                        break;
                    case Pesca:
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Pez
                            ivPic.setBackgroundResource(R.mipmap.ic_sonsfish48black);
                            rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            switchCompatDestetado.setVisibility(View.GONE);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "PE");
                        }
                        break;
                    case Porcino:
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Lechon
                            ivPic.setBackgroundResource(R.mipmap.ic_lechonporcino48black);
                            rlBackGroundRes.setBackgroundResource(R.color.colorLaMar);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            switchCompatDestetado.setVisibility(View.GONE);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Porcino");
                        }
                        break;
                    case Equidos:
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Potrillo
                            ivPic.setBackgroundResource(R.mipmap.ic_horse_potrillos);
                            rlBackGroundRes.setBackgroundResource(R.color.colorLaMar);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            switchCompatDestetado.setVisibility(View.GONE);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Equidos");
                        }
                        break;
                    case Conejos:
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.icon_destetado);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[2])) { // Cebo
                            ivPic.setBackgroundResource(R.mipmap.feeder_icon_48dp);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[3])) { // Cria
                            ivPic.setBackgroundResource(R.mipmap.ic_conejitos);
                            rlBackGroundRes.setBackgroundResource(R.color.second_grey);
                            spSexo.setOnItemSelectedListener(null);
                        } else {
                            spSexo.setOnItemSelectedListener(this);
                            rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
                            switchCompatDestetado.setVisibility(View.GONE);
                            checkSexAnimalPic(spSexo.getSelectedItem().toString(), "Conejos");
                        }
                        break;
                    case Caracoles:
                        // Snails handle stages 0 and 1 only; other stages leave picture and
                        // listener as they are.
                        if (getSpinnerEstado.equals(arrayResourcesEtapas[0])) {
                            ivPic.setBackgroundResource(R.mipmap.ic_modulo_snails);
                            rlBackGroundRes.setBackgroundResource(R.color.colorVerdeHierba);
                            spSexo.setOnItemSelectedListener(null);
                        } else if (getSpinnerEstado.equals(arrayResourcesEtapas[1])) {
                            ivPic.setBackgroundResource(R.mipmap.ic_caracol_hembnrab);
                            rlBackGroundRes.setBackgroundResource(R.color.colorOveja);
                            spSexo.setOnItemSelectedListener(null);
                        }
                        break;
                    default:
                        break;
                }


                break;
            case R.id.sp_iot:
                // The tracker is only remembered here; its data is copied into the record at save
                // time.
                trackerExt = (TrackerList) parent.getItemAtPosition(position);

                break;
        }

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Uses the breed position as an index into the fish list, which works because both lists share
     * order. A description other than "No hay datos" loads the comments and opens the species
     * detail; otherwise a snackbar names the fish.
     */
    public void informacionPez(View view) {
        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0 && adaptadorGenericoAnimal != null && adaptadorGenericoAnimal.getCount() > 0) {
            int posPezSelected = spRaza.getSelectedItemPosition();
            Pez pezTemp = Singleton.getInstance().getPezList().get(posPezSelected);
            if (pezTemp != null && !TextUtils.isEmpty(pezTemp.getDescripcion()) && !pezTemp.getDescripcion().equals("No hay datos")) {
                ApiRestCallManager.loadlistComments(getActivity(), String.valueOf(pezTemp.getId()));
                Intent intent = new Intent(getActivity(), DetailEspeciesActivity.class);
                intent.putExtra("especie", pezTemp);
                startActivity(intent);
            } else {
                Util.snackbar(view, getContext(), getString(R.string.lblhome_fish_ubications_add_catches_info_bdd, pezTemp.getNombre()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
