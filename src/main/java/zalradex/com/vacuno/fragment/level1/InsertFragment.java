/*
 * Runs a form that creates a holding record (Explotacion), or shows an existing one mostly locked
 * and saves a few edited fields. The environment module from Singleton picks the layout, the
 * spinner contents, the colours and which rows show, and the user's getTypeFish flag trims the
 * Pesca and Caza forms further. A new form starts a delayed GPS read that fills the coordinates
 * and an altitude. The home menu item then builds the record, rejects a duplicate code, stores it
 * locally (and remotely when a network exists) and finishes the activity. Listeners pass state to
 * the save through fields such as estado, itemSistemaProductivo, hasTanqueLeche and altitud.
 */
package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.TitularExplotacionId;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.InsertExplotacionActivity;
import zalradex.com.vacuno.asyncTask.GetAltitudeMapsTask;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 * Register
 */
public class InsertFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    private final static String TAG = "InsertFragment";

    /**
     * Which of these spinners show depends on the module and on the country selected: the province
     * and municipality spinners hold Spanish places, and their edit-text twins take free text for
     * any other country.
     */
    private Spinner sp_countries, sp_provincia_asent, sp_municipio_asent, sp_clas_zoo, sp_sistema_productivo, spEstado;
    private Button btnSendAll;
    private EditText estado_input, titulo_input, ed_explotacion, ed_latitud, ed_longitud, ed_municipio_asent, ed_provincia_asent;
    private EditText ed_exactitud, ed_altitud;
    private String[] spinner_data_sistema_productivo, spinner_data_clasificacion;
    private String strDate;
    /**
     * Session user, looked up by email in onCreate. Its getTypeFish Boolean has three states:
     * true, false and null. Each layout and save branch treats null the way the commercial (false)
     * case is treated, except where a branch tests for false explicitly.
     */
    private UsuariosVespa usuariosVespa;
    TextView messageText;
    /**
     * Record being edited; null means the form creates a new holding. onCreate may swap it for the
     * stored copy, and every listener tests it to choose between edit and create behaviour.
     */
    private Explotacion explotacionBDD;
    private FachadaExplotacion facadeExplotacion;
    Button btnGPS;
    GPSTracker gps;
    /**
     * Altitude in metres from the last successful GetAltitudeMapsTask callback. It stays 0 when no
     * lookup reported a value, and both guardarExplo and updateExplo write it as it stands.
     */
    private double altitud;
    ProgressBar progressBar;
    /**
     * Options menu captured in onCreateOptionsMenu. It is handed to
     * ApiRestCallManager.saveExplotacions and to finishCompletedCreateExplo, so it is null until
     * the menu has been created.
     */
    private Menu menu;
    /**
     * Text of the production-system item last reported by sp_sistema_productivo. Only listeners
     * write it, and guardarExplo copies it into the record.
     */
    private String itemSistemaProductivo;
    ProgressDialog dialog = null;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared analytics parameters. Every event this fragment logs sends this same single key/value
     * pair.
     */
    Bundle params = new Bundle();
    private ArrayAdapter<String> adapterSistemaProductivo;
    private ArrayAdapter<String> adaptadorZoo;
    private ArrayList<String> list_clas_zoo;
    private RelativeLayout relativeLayoutTanqueLeite;
    private RadioGroup radioGroupTanqueLeite;
    private RadioButton radioButtonYesTanque, radioButtonNoTanque;
    /**
     * Set only by the radio group listener in checkMarkRadioButton: "S" when the yes button is
     * checked, "N" for any other checked id. guardarExplo stores "" while it is still null or
     * empty.
     */
    private String hasTanqueLeche;
    /**
     * State code from spEstado: position 0 gives "S", 1 gives "E" and any other gives "C". It
     * stays null until the spinner's listener first runs.
     */
    private String estado;
    private View v;
    /**
     * Layout resource chosen by initViewLayout. It must be set before onCreateView inflates, and
     * it stays 0 for a module with no case there.
     */
    private int resourceLayout;
    private TextView textViewCallNumberTel;
    private EditText ed_telefono;
    /**
     * Request code tested in onActivityResult for a return from the location settings screen.
     */
    private static final Integer REQUEST_GPS_SETTINGS = 0;
    /**
     * Created with the fragment on the thread that builds it, so posted GPS reads run on that
     * thread's looper. onDestroy clears it.
     */
    private final Handler gpsHandler = new Handler();
    /**
     * Last GPS progress dialog shown by checkingGPS, kept so onDestroy can dismiss it if it is
     * still on screen.
     */
    private ProgressDialog gpsDialog;
    @InjectView(R.id.nom_tit)
    @Optional
    EditText ed_nom_tit;
    @InjectView(R.id.domi_tit)
    @Optional
    EditText domicilio;
    @InjectView(R.id.codpostal_tit)
    @Optional
    EditText codpostal;
    @InjectView(R.id.cabecera)
    ImageView ivGetLL;
    @InjectView(R.id.nif_tit)
    @Optional
    EditText ed_nif;
    @InjectView(R.id.aso_input)
    @Optional
    EditText aso;
    @InjectView(R.id.ads_input)
    @Optional
    EditText ads;
    @InjectView(R.id.sp_cali_sanitaria)
    @Optional
    Spinner sp_cali_sanitaria;
    /**
     * GPS accuracy from the last reading. It is shown with an " Nm" suffix, and Pesca, Caza,
     * Citricos and Crops save it as DistanciaNM through String.valueOf.
     */
    float exactitud;
    @InjectView(R.id.rlTelefono)
    RelativeLayout rlTelefono;
    @InjectView(R.id.rlSistemaProductivo)
    RelativeLayout rlSistemaProductivo;
    @InjectView(R.id.el_superficie_explo)
    @Optional
    EditText ed_superficie;
    @InjectView(R.id.el_perimetro_explo)
    @Optional
    EditText ed_perimetro;
    @InjectView(R.id.rlCapacidadProductiva)
    @Optional
    RelativeLayout rlCapacidadProductiva;
    @InjectView(R.id.sp_tipopesca)
    @Optional
    Spinner sp_tipopesca;
    @InjectView(R.id.sp_grupos_familias)
    @Optional
    Spinner sp_grupos_familias;
    @InjectView(R.id.sp_capacidad_productiva)
    @Optional
    Spinner spCapacidadProductiva;
    @InjectView(R.id.lblsistemaProductivo)
    @Optional
    TextView tvSistemaProductivo;
    @InjectView(R.id.lblCapacidadProductiva)
    @Optional
    TextView tvlblCapacidadProductiva;
    @InjectView(R.id.lbltanquedeleite)
    TextView tvlabelPuestadeHuevos;
    @InjectView(R.id.lblClasifiZoo)
    TextView tvlabelClasificacion;
    @InjectView(R.id.view_separator)
    View view_separator;
    @InjectView(R.id.lblTelefono)
    TextView lblTelefono;
    @InjectView(R.id.textViewMunicipio)
    TextView tvMunicipy;
    @InjectView(R.id.textViewProvincia)
    TextView textViewProvincia;
    @InjectView(R.id.textViewCountry)
    TextView textViewCountry;
    @InjectView(R.id.ed_poligono)
    @Optional
    EditText ed_poligono;
    @InjectView(R.id.rlClasiZoo)
    RelativeLayout rlClasiZoo;
    //Citricos & Crops
    @InjectView(R.id.ed_parcela)
    @Optional
    EditText ed_parcela;
    @InjectView(R.id.ed_numarboles)
    @Optional
    EditText ed_numarboles;
    @InjectView(R.id.ed_anoplantacion)
    @Optional
    EditText ed_anoplantacion;
    @InjectView(R.id.sp_sistema_riegos)
    @Optional
    Spinner sp_sistema_riegos;
    /**
     * The perimeter and surface rows show for commercial Caza, Citricos and Crops, and their
     * values are saved only in those branches of guardarExplo.
     */
    @InjectView(R.id.rlPerimetro)
    @Optional
    RelativeLayout rlPerimetro;
    @InjectView(R.id.rlSuperficie)
    @Optional
    RelativeLayout rlSuperficie;

    /**
     * Puts the record under the same key onCreate reads. Passing null still stores the key, so
     * onCreate reads null back and the form opens in create mode.
     */
    public static InsertFragment newInstance(Explotacion explotacion) {
        InsertFragment formFragment = new InsertFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("explotaci\u00f3n", explotacion);
        formFragment.setArguments(arguments);
        return formFragment;
    }

    /**
     * Runs before onCreateView and sets up the state the view code depends on: the facade, the
     * record to edit, the session user and, for a new record, the first GPS read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        //Firebase Integration
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
        params.putString("EXPLOTACION_FRAGMENT", "EXPLOTACION_FRAGMENT");
        facadeExplotacion = new FachadaExplotacionImpl();
        // The key contains the escaped accented character, so it must match newInstance exactly,
        // or the fragment always opens as a new form.
        if (getArguments().containsKey("explotaci\u00f3n")) {
            explotacionBDD = (Explotacion) getArguments().getSerializable("explotaci\u00f3n");
        }
        // A new form starts locating at once. The GPS dialog appears now, but the reading itself
        // waits five seconds, after onCreateView has assigned the views it writes.
        if (explotacionBDD == null) {
            checkingGPS();
        } else {
            // An argument that carries a key with a date is replaced by the stored row, so later
            // edits mutate the object that updateExplo's commit persists. A key without a date, or
            // one the facade does not find, keeps the passed object.
            if (explotacionBDD.getId() != null && explotacionBDD.getId().getFecha() != null)
                if (facadeExplotacion.getExplotacion(explotacionBDD.getId()) != null) {
                    explotacionBDD = facadeExplotacion.getExplotacion(explotacionBDD.getId());
                }
        }

        // Must load before onCreateView, because initViewLayout and initEnvironment read
        // getTypeFish. If no user matches the session email, this stays null.
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(getActivity()));
    }

    /**
     * The order of steps matters. The layout is chosen, then views are bound, the base spinners
     * are filled, an existing record is copied in, the module changes adapters and visibility, and
     * the listeners are registered last, so they see the final adapters and values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs usuariosVespa from onCreate, because the Pesca and Caza layouts depend on
        // getTypeFish.
        initViewLayout();
        View view = inflater.inflate(resourceLayout, container, false);
        v = view;
        // Binds the annotated fields. The findViewById calls below cover views that every chosen
        // layout is expected to contain.
        ButterKnife.inject(this, view);
        titulo_input = (EditText) view.findViewById(R.id.titulo_input);
        ed_latitud = (EditText) view.findViewById(R.id.input_latitud);
        ed_longitud = (EditText) view.findViewById(R.id.input_longitud);
        ed_exactitud = (EditText) view.findViewById(R.id.input_exactitud_gps);
        ed_altitud = (EditText) view.findViewById(R.id.input_altitud_gps);
        ed_explotacion = (EditText) view.findViewById(R.id.explotacion_input);
        estado_input = (EditText) view.findViewById(R.id.estado_input);
        btnGPS = (Button) view.findViewById(R.id.getlocationGPS);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        ed_municipio_asent = (EditText) view.findViewById(R.id.ed_municipio);
        ed_provincia_asent = (EditText) view.findViewById(R.id.ed_provincia);
        sp_municipio_asent = (Spinner) view.findViewById(R.id.sp_municipio);
        sp_provincia_asent = (Spinner) view.findViewById(R.id.sp_provincia);
        sp_countries = (Spinner) view.findViewById(R.id.sp_country);
        spEstado = (Spinner) view.findViewById(R.id.sp_estado);
        ed_telefono = (EditText) view.findViewById(R.id.el_telefono_explo);
        sp_sistema_productivo = (Spinner) view.findViewById(R.id.sp_sistema_productivo);
        sp_clas_zoo = (Spinner) view.findViewById(R.id.sp_clasifi_zoo);
        relativeLayoutTanqueLeite = (RelativeLayout) view.findViewById(R.id.rlTanquedeLeite);
        radioGroupTanqueLeite = (RadioGroup) view.findViewById(R.id.radioTanquedeLeite);
        radioButtonYesTanque = (RadioButton) view.findViewById(R.id.rdb_yes_tanque_leite);
        radioButtonNoTanque = (RadioButton) view.findViewById(R.id.rdb_no_tanque_leite);
        textViewCallNumberTel = (TextView) view.findViewById(R.id.textViewCallNumberTel);
        // Tints the inline GPS progress spinner by multiplying its drawable with the white colour
        // resource.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        // Today's date as yyyy-MM-dd; guardarExplo formats its own date and does not read strDate.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        strDate = df.format(new Date());
        // Each press starts another delayed reading, and the dialog shown for it covers the screen
        // until that reading ends.
        btnGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkingGPS();
            }
        });
        // Starts disabled. The province listener enables it for a new record once a province has
        // loaded its municipalities.
        sp_municipio_asent.setEnabled(false);
        messageText = (TextView) view.findViewById(R.id.messageText);
        // Both adapters must exist before setterViews looks up the stored province, and before
        // registerListener relies on the country default of "Spain".
        loadSpinnerProvincias();
        loadSpinnerCountries();
        // setterViews indexes the province adapter set just above, so it must run after
        // loadSpinnerProvincias.
        if (explotacionBDD != null) {
            setterViews(explotacionBDD);
        } else {
            spEstado.setEnabled(true);
        }
        // Runs after setterViews, so for modules that call setAdapter here, any positions
        // setterViews chose on those spinners are replaced by the new adapters.
        initEnvironment();
        // Runs last, so the estado selection and the tank radio state restored here apply to the
        // final adapters and views.
        registerListener();
        return view;
    }

    /**
     * Maps the module to a layout. For Pesca and Caza, getTypeFish true picks the generic form;
     * false or null picks the commercial one. Example: Caza with getTypeFish null falls to the
     * last branch and gets fragment_form_huntercommercial.
     */
    private void initViewLayout() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {
                resourceLayout = R.layout.fragment_form_unification;
              break;
            }
            case Ovino: {
                resourceLayout = R.layout.fragment_form_unification_ovino;
                break;
            }
            case Caprino: {
                resourceLayout = R.layout.fragment_form_caprino;
                break;
            }
            case Gallinas: {
                    resourceLayout = R.layout.fragment_form_unification_avicultura;
                   break;
            }
            // The first and last branches give the same layout, so only a non-null true selects
            // fragment_form.
            case Pesca: {
                if (usuariosVespa != null && usuariosVespa.getTypeFish() != null &&  usuariosVespa.getTypeFish() == false) {
                    resourceLayout = R.layout.fragment_form_fishcommercial;
                } else  if (usuariosVespa != null && usuariosVespa.getTypeFish() != null &&  usuariosVespa.getTypeFish() == true){
                    resourceLayout = R.layout.fragment_form;
                } else {
                    resourceLayout = R.layout.fragment_form_fishcommercial;
                }
                break;
            }
            case Caza: {
                if (usuariosVespa != null && usuariosVespa.getTypeFish() != null &&  usuariosVespa.getTypeFish() == false) {
                    resourceLayout = R.layout.fragment_form_huntercommercial;
                } else  if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true){
                    resourceLayout = R.layout.fragment_form;
                } else {
                    resourceLayout = R.layout.fragment_form_huntercommercial;
                }
                break;
            }
            case Porcino: {
                resourceLayout = R.layout.fragment_form_unification_porcino;
                break;
            }
            case Equidos: {
                resourceLayout = R.layout.fragment_form_unification_equidos;
                break;
            }
            case Liquidos: {
                resourceLayout = R.layout.fragment_form_unification_liquid;
                break;
            }
            case Conejos: {
                resourceLayout = R.layout.fragment_form_unification_conejos;
                break;
            }
            case Citricos: {
                resourceLayout = R.layout.fragment_form_citricos;
                break;
            }
            case Crops: {
                resourceLayout = R.layout.fragment_form_crops;
                break;
            }
            case Caracoles: {
                resourceLayout = R.layout.fragment_form_unification_snails;
                break;
            }
            // An unlisted module leaves resourceLayout at its previous value, which is 0 on a
            // fresh fragment.
            default: {
                break;
            }
        }

    }

    /**
     * Tailors the bound form to the module: spinner adapters, labels, the button and header
     * images, separator colours and which rows show. For Pesca, Caza, Porcino and Citricos it also
     * fixes the capacity spinner to the stored value of an edited record.
     */
    private void initEnvironment() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Vacuno, Ovino and Caprino set no adapters here, so their classification and
            // production spinners keep whatever the layout gives them, and the fragment's own
            // onItemSelected handles their production choices.
            case Vacuno: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica);
                tvlabelClasificacion.setText(getString(R.string.lblClasifZoo));
                tvlabelPuestadeHuevos.setText(getString(R.string.lblTanquedeLeite));
                btnGPS.setBackgroundResource(R.drawable.button_appirator);
                ivGetLL.setImageResource(R.mipmap.ic_worldwid48);
                view_separator.setBackgroundResource(R.color.colorMilkaPurple);
                break;
            }
            case Ovino: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica);
                tvlabelClasificacion.setText(getString(R.string.lblClasifZoo));
                tvlabelPuestadeHuevos.setText(getString(R.string.lblTanquedeLeite));
                btnGPS.setBackgroundResource(R.drawable.button_appirator_ovino);
                ivGetLL.setImageResource(R.mipmap.ic_maps48ovino);
                view_separator.setBackgroundResource(R.color.colorVerdeHierba);
                break;
            }
            case Caprino: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica);
                tvlabelClasificacion.setText(getString(R.string.lblClasifZoo));
                tvlabelPuestadeHuevos.setText(getString(R.string.lblTanquedeLeite));
                btnGPS.setBackgroundResource(R.drawable.button_appirator_caprino);
                ivGetLL.setImageResource(R.mipmap.ic_maps48caprino);
                view_separator.setBackgroundResource(R.color.colorfondocielo);
                break;
            }
            // The production listener set in this and the later branches lasts only until
            // registerListener installs the fragment as the spinner's single item-selected
            // listener.
            case Gallinas: {
                    spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo_avicultura);
                    spinner_data_clasificacion = this.getResources().getStringArray(R.array.codZooBioAnilla);
                    tvlabelClasificacion.setText(getString(R.string.lblClasifExplo));
                    tvlabelPuestadeHuevos.setText(getString(R.string.lblhome_puesta_huevos));
                    loadSpinnerClasificacionExplo(R.array.codZooBioAnilla);
                    loadSpinnerSistemaProductivoExplo(R.array.tipoProductivo_avicultura);
                    btnGPS.setBackgroundResource(R.drawable.button_appirator_gallinas);
                    ivGetLL.setImageResource(R.mipmap.ic_maps64_avicultura);
                    view_separator.setBackgroundResource(R.color.colorCuerpoGallina);
                    sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                            itemSistemaProductivo = adapterView.getSelectedItem().toString();
                            //VALIDATIONSYSTPROD AVICULTURA
                            if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                                sp_sistema_productivo.setSelection(pos);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }

                    });


                break;
            }
            // The classification spinner gets the fishing holding types, and the production
            // spinner gets the fishing zootechnical list.
            case Pesca: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo_avicultura);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion);
                tvlabelClasificacion.setText(getString(R.string.lblClasifExplo));
                tvlabelPuestadeHuevos.setText(getString(R.string.lblhome_puesta_huevos));
                loadSpinnerClasificacionExplo(R.array.tipo_explotacion_pesca);
                loadSpinnerSistemaProductivoExplo(R.array.tipo_clasificacion_zootecnica_pesca);
                loadSpinnerCapacidadProductiva(R.array.tipo_de_cultivo);
                //by default picker
                if (explotacionBDD != null && explotacionBDD.getId() != null
                        &&  explotacionBDD.getId().getIdFami().equals("10") && !TextUtils.isEmpty(explotacionBDD.getTipoCultivo())) {
                    spCapacidadProductiva.setEnabled(false);
                    String[] strings =  this.getResources().getStringArray(R.array.tipo_de_cultivo);
                    for (int i = 0; i < strings.length; i++) {
                        if (strings[i].equalsIgnoreCase(explotacionBDD.getTipoCultivo())) {
                            spCapacidadProductiva.setSelection(i);
                            break;
                        }
                    }
                }
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        //VALIDATIONSYSTPROD PESCA
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                btnGPS.setBackgroundResource(R.drawable.button_appirator_fish);
                ivGetLL.setImageResource(R.mipmap.ic_gpsdevice48);
                view_separator.setBackgroundResource(R.color.colorLaMar);
                // Reads getTypeFish without a null test, so this needs a session user. Only a true
                // value hides the commercial rows (region, municipality, code, phone and capacity)
                // and switches the title hint.
                if (usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true) {
                    rlSistemaProductivo.setVisibility(View.GONE);
                    rlCapacidadProductiva.setVisibility(View.GONE);
                    relativeLayoutTanqueLeite.setVisibility(View.GONE);
                    rlClasiZoo.setVisibility(View.GONE);
                    textViewProvincia.setVisibility(View.GONE);
                    sp_provincia_asent.setVisibility(View.GONE);
                    ed_provincia_asent.setVisibility(View.GONE);
                    textViewCountry.setVisibility(View.GONE);
                    sp_countries.setVisibility(View.GONE);
                    ed_municipio_asent.setVisibility(View.GONE);
                    sp_municipio_asent.setVisibility(View.GONE);
                    tvMunicipy.setVisibility(View.GONE);
                    ed_explotacion.setVisibility(View.GONE);
                    titulo_input.setHint(getString(R.string.option_deport_fish_name_ubication));
                    ed_telefono.setVisibility(View.GONE);
                    textViewCallNumberTel.setVisibility(View.GONE);
                    lblTelefono.setVisibility(View.GONE);
                    rlPerimetro.setVisibility(View.GONE);
                    rlSuperficie.setVisibility(View.GONE);
                } else {
                    rlSistemaProductivo.setVisibility(View.VISIBLE);
                    rlCapacidadProductiva.setVisibility(View.VISIBLE);
                    relativeLayoutTanqueLeite.setVisibility(View.VISIBLE);
                    rlClasiZoo.setVisibility(View.VISIBLE);
                    textViewProvincia.setVisibility(View.VISIBLE);
                    sp_provincia_asent.setVisibility(View.VISIBLE);
                    ed_provincia_asent.setVisibility(View.VISIBLE);
                    textViewCountry.setVisibility(View.VISIBLE);
                    sp_countries.setVisibility(View.VISIBLE);
                    ed_municipio_asent.setVisibility(View.VISIBLE);
                    sp_municipio_asent.setVisibility(View.VISIBLE);
                    tvMunicipy.setVisibility(View.VISIBLE);
                    ed_explotacion.setVisibility(View.VISIBLE);
                    titulo_input.setHint(getString(R.string.alert_message_maps_fragment_details_titulo));
                    ed_telefono.setVisibility(View.VISIBLE);
                    textViewCallNumberTel.setVisibility(View.VISIBLE);
                    lblTelefono.setVisibility(View.VISIBLE);
                    rlPerimetro.setVisibility(View.GONE);
                    rlSuperficie.setVisibility(View.GONE);

                }
                tvlblCapacidadProductiva.setText(getString(R.string.lblCapacidadProductivaPesca));
                break;
            }
            // Hunting reuses the capacity spinner for the exploitation category. An edited record
            // of family "09" with a stored type gets it locked on the matching entry, compared
            // without case.
            case Caza: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo_avicultura);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion);
                tvlabelClasificacion.setText(getString(R.string.lblClasifExplo));
                tvlabelPuestadeHuevos.setText(getString(R.string.lblhome_puesta_huevos));
                loadSpinnerClasificacionExplo(R.array.tipo_clasificacion_zootecnica_caza);
                loadSpinnerSistemaProductivoExplo(R.array.tipo_de_coto);
                loadSpinnerCapacidadProductiva(R.array.tipo_aprovechamiento_caza);
                if (explotacionBDD != null && explotacionBDD.getId() != null
                        &&  explotacionBDD.getId().getIdFami().equals("09") && !TextUtils.isEmpty(explotacionBDD.getTipoCultivo())) {
                    spCapacidadProductiva.setEnabled(false);
                    String[] strings =  this.getResources().getStringArray(R.array.tipo_aprovechamiento_caza);
                    for (int i = 0; i < strings.length; i++) {
                        if (strings[i].equalsIgnoreCase(explotacionBDD.getTipoCultivo())) {
                            spCapacidadProductiva.setSelection(i);
                            break;
                        }
                    }
                }
                btnGPS.setBackgroundResource(R.drawable.button_appirator_hunter);
                ivGetLL.setImageResource(R.mipmap.ic_gpsblack48);
                view_separator.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        //VALIDATIONSYSTPROD CAZA
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                if (usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true) {
                    rlSistemaProductivo.setVisibility(View.GONE);
                    rlCapacidadProductiva.setVisibility(View.GONE);
                    relativeLayoutTanqueLeite.setVisibility(View.GONE);
                    rlClasiZoo.setVisibility(View.GONE);
                    textViewProvincia.setVisibility(View.GONE);
                    sp_provincia_asent.setVisibility(View.GONE);
                    ed_provincia_asent.setVisibility(View.GONE);
                    textViewCountry.setVisibility(View.GONE);
                    sp_countries.setVisibility(View.GONE);
                    ed_municipio_asent.setVisibility(View.GONE);
                    sp_municipio_asent.setVisibility(View.GONE);
                    tvMunicipy.setVisibility(View.GONE);
                    ed_explotacion.setVisibility(View.GONE);
                    titulo_input.setHint(getString(R.string.option_deport_fish_name_ubication));
                    ed_telefono.setVisibility(View.GONE);
                    textViewCallNumberTel.setVisibility(View.GONE);
                    lblTelefono.setVisibility(View.GONE);
                    rlPerimetro.setVisibility(View.GONE);
                    rlSuperficie.setVisibility(View.GONE);
                } else {
                    //Personalize
                    ((InsertExplotacionActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.lblCotosDeCazAdd));
                    rlSistemaProductivo.setVisibility(View.VISIBLE);
                    rlCapacidadProductiva.setVisibility(View.VISIBLE);
                    relativeLayoutTanqueLeite.setVisibility(View.GONE);
                    rlClasiZoo.setVisibility(View.VISIBLE);
                    textViewProvincia.setVisibility(View.VISIBLE);
                    sp_provincia_asent.setVisibility(View.VISIBLE);
                    ed_provincia_asent.setVisibility(View.VISIBLE);
                    textViewCountry.setVisibility(View.VISIBLE);
                    sp_countries.setVisibility(View.VISIBLE);
                    ed_municipio_asent.setVisibility(View.VISIBLE);
                    sp_municipio_asent.setVisibility(View.VISIBLE);
                    tvMunicipy.setVisibility(View.VISIBLE);
                    ed_explotacion.setVisibility(View.VISIBLE);
                    titulo_input.setHint(getString(R.string.alert_message_maps_fragment_details_titulo));
                    ed_telefono.setVisibility(View.VISIBLE);
                    textViewCallNumberTel.setVisibility(View.VISIBLE);
                    lblTelefono.setVisibility(View.VISIBLE);
                    rlPerimetro.setVisibility(View.VISIBLE);
                    rlSuperficie.setVisibility(View.VISIBLE);

                }
                tvlblCapacidadProductiva.setText(getString(R.string.lblCategoriaCaza));
                tvSistemaProductivo.setText(getString(R.string.lblCapacidadProductivaCaza));
                break;
            }
            // Pig holdings store the reproductive capacity in the HasTanqueLeche field:
            // guardarExplo writes the capacity spinner text there, and this branch reads it back
            // to lock the spinner for family "02".
            case Porcino: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipo_explotacion_porcina);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica_porcino);
                tvlabelClasificacion.setText(getString(R.string.lblClasifZoo));
                relativeLayoutTanqueLeite.setVisibility(View.GONE);
                rlCapacidadProductiva.setVisibility(View.VISIBLE);
                loadSpinnerClasificacionExplo(R.array.tipo_explotacion_porcina);
                loadSpinnerSistemaProductivoExplo(R.array.tipo_clasificacion_zootecnica_porcino);
                loadSpinnerCapacidadProductiva(R.array.capacidada_reproductiva_porcino);
                if (explotacionBDD != null && explotacionBDD.getId() != null
                        &&  explotacionBDD.getId().getIdFami().equals("02") && !TextUtils.isEmpty(explotacionBDD.getHasTanqueLeche())) {
                    spCapacidadProductiva.setEnabled(false);
                    String[] strings =  this.getResources().getStringArray(R.array.capacidada_reproductiva_porcino);
                    for (int i = 0; i < strings.length; i++) {
                        if (strings[i].equalsIgnoreCase(explotacionBDD.getHasTanqueLeche())) {
                            spCapacidadProductiva.setSelection(i);
                            break;
                        }
                    }
                }
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                btnGPS.setBackgroundResource(R.drawable.button_appirator_porcino);
                ivGetLL.setImageResource(R.mipmap.ic_maps_location48porcino);
                view_separator.setBackgroundResource(R.color.colorRosaPuerco);
                tvlblCapacidadProductiva.setText(getString(R.string.lblCapacidadProductiva));
                break;
            }
            // The tank and capacity rows are hidden, and the classification label switches to the
            // animal-type text.
            case Equidos: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.sistema_productivo_equidos);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_explotacion_equidos);
                tvlabelClasificacion.setText(getString(R.string.lblAnimalTipo));
                relativeLayoutTanqueLeite.setVisibility(View.GONE);
                rlCapacidadProductiva.setVisibility(View.GONE);
                loadSpinnerClasificacionExplo(R.array.tipo_explotacion_equidos);
                loadSpinnerSistemaProductivoExplo(R.array.sistema_productivo_equidos);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        //VALIDATIONSYSTPROD EQUIDOS
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                btnGPS.setBackgroundResource(R.drawable.button_appirator_equidos);
                ivGetLL.setImageResource(R.mipmap.ic_maps64_avicultura);
                view_separator.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                tvlblCapacidadProductiva.setText(getString(R.string.lblCapacidadProductiva));

                break;
            }
            // The classification label is set twice in this branch, so the lblAnimalTipo text set
            // at the end is the one shown.
            case Liquidos: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.sistema_productivo_liquid);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_explotacion_liquidos);
                tvlabelClasificacion.setText(getString(R.string.lblClasifZoo));
                relativeLayoutTanqueLeite.setVisibility(View.GONE);
                loadSpinnerClasificacionExplo(R.array.tipo_explotacion_liquidos);
                loadSpinnerSistemaProductivoExplo(R.array.sistema_productivo_liquid);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        //VALIDATIONSYSTPROD LIQUIDOS
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                btnGPS.setBackgroundResource(R.drawable.button_appirator_liquidos);
                ivGetLL.setImageResource(R.mipmap.ic_gpsblack48);
                view_separator.setBackgroundResource(R.color.colorLiquidBlue);
                tvlabelClasificacion.setText(getString(R.string.lblAnimalTipo));
                break;
            }
            // Same arrangement as Equidos, with the rabbit arrays and the second_grey separator.
            case Conejos: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.sistema_productivo_conejos);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_explotacion_conejos);
                tvlabelClasificacion.setText(getString(R.string.lblAnimalTipo));
                relativeLayoutTanqueLeite.setVisibility(View.GONE);
                rlCapacidadProductiva.setVisibility(View.GONE);
                loadSpinnerClasificacionExplo(R.array.tipo_explotacion_conejos);
                loadSpinnerSistemaProductivoExplo(R.array.sistema_productivo_conejos);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        //VALIDATIONSYSTPROD CONEJOS
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                btnGPS.setBackgroundResource(R.drawable.button_appirator_conejos);
                ivGetLL.setImageResource(R.mipmap.ic_maps64_avicultura);
                view_separator.setBackgroundResource(R.color.second_grey);
                tvlblCapacidadProductiva.setText(getString(R.string.lblCapacidadProductiva));
                break;
            }
            // Every row is made visible first, and rlSistemaProductivo is hidden again at the end,
            // so the last call wins and the production row stays hidden. An edited record of
            // family "123" gets its variety spinner locked on the stored crop type.
            case Citricos: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo_avicultura);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.entries_citrus);
                tvlabelClasificacion.setText(getString(R.string.fragment_add_riegos_explo_clasif_explo));
                tvlabelPuestadeHuevos.setText(getString(R.string.fragment_add_riegos_explo_header_pac));
                loadSpinnerClasificacionExplo(R.array.entries_citrus);
                loadSpinnerSistemaProductivoExplo(R.array.tipo_de_coto);
                loadSpinnerCapacidadProductiva(R.array.entradas_citricos_variedades);
                if (explotacionBDD != null && explotacionBDD.getId() != null
                        &&  explotacionBDD.getId().getIdFami().equals("123") && !TextUtils.isEmpty(explotacionBDD.getTipoCultivo())) {
                    spCapacidadProductiva.setEnabled(false);
                    String[] strings =  this.getResources().getStringArray(R.array.entradas_citricos_variedades);
                    for (int i = 0; i < strings.length; i++) {
                        if (strings[i].equalsIgnoreCase(explotacionBDD.getTipoCultivo())) {
                            spCapacidadProductiva.setSelection(i);
                            break;
                        }
                    }
                }
                btnGPS.setBackgroundResource(R.drawable.button_appirator_citricos);
                ivGetLL.setImageResource(R.mipmap.ic_gpsblack48);
                view_separator.setBackgroundResource(R.color.colorCitricosPomeloPink);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                rlSistemaProductivo.setVisibility(View.VISIBLE);
                rlCapacidadProductiva.setVisibility(View.VISIBLE);
                relativeLayoutTanqueLeite.setVisibility(View.VISIBLE);
                rlClasiZoo.setVisibility(View.VISIBLE);
                textViewProvincia.setVisibility(View.VISIBLE);
                sp_provincia_asent.setVisibility(View.VISIBLE);
                ed_provincia_asent.setVisibility(View.VISIBLE);
                textViewCountry.setVisibility(View.VISIBLE);
                sp_countries.setVisibility(View.VISIBLE);
                ed_municipio_asent.setVisibility(View.VISIBLE);
                sp_municipio_asent.setVisibility(View.VISIBLE);
                tvMunicipy.setVisibility(View.VISIBLE);
                ed_explotacion.setVisibility(View.VISIBLE);
                titulo_input.setHint(getString(R.string.alert_message_maps_fragment_details_titulo_parcela));
                ed_telefono.setVisibility(View.VISIBLE);
                textViewCallNumberTel.setVisibility(View.VISIBLE);
                lblTelefono.setVisibility(View.VISIBLE);
                rlPerimetro.setVisibility(View.VISIBLE);
                rlSuperficie.setVisibility(View.VISIBLE);
                rlSistemaProductivo.setVisibility(View.GONE);
                tvlblCapacidadProductiva.setText(getString(R.string.fragment_add_riegos_explo_variedad));
                tvSistemaProductivo.setText(getString(R.string.lblCapacidadProductivaCaza));
                break;
            }
            // Unlike Citricos, an existing record is not matched or locked on the capacity spinner
            // here, so its category shows the first entry.
            case Crops: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo_avicultura);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.entries_crops);
                tvlabelClasificacion.setText(getString(R.string.fragment_add_riegos_explo_clasif_explo));
                tvlabelPuestadeHuevos.setText(getString(R.string.fragment_add_riegos_explo_header_pac));
                loadSpinnerClasificacionExplo(R.array.entries_crops);
                loadSpinnerSistemaProductivoExplo(R.array.tipo_de_coto);
                loadSpinnerCapacidadProductiva(R.array.entradas_crops_category);
                btnGPS.setBackgroundResource(R.drawable.button_appirator_crops);
                ivGetLL.setImageResource(R.mipmap.ic_gpsblack48);
                view_separator.setBackgroundResource(R.color.colorCropsLombarda);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                rlSistemaProductivo.setVisibility(View.VISIBLE);
                rlCapacidadProductiva.setVisibility(View.VISIBLE);
                relativeLayoutTanqueLeite.setVisibility(View.VISIBLE);
                rlClasiZoo.setVisibility(View.VISIBLE);
                textViewProvincia.setVisibility(View.VISIBLE);
                sp_provincia_asent.setVisibility(View.VISIBLE);
                ed_provincia_asent.setVisibility(View.VISIBLE);
                textViewCountry.setVisibility(View.VISIBLE);
                sp_countries.setVisibility(View.VISIBLE);
                ed_municipio_asent.setVisibility(View.VISIBLE);
                sp_municipio_asent.setVisibility(View.VISIBLE);
                tvMunicipy.setVisibility(View.VISIBLE);
                ed_explotacion.setVisibility(View.VISIBLE);
                titulo_input.setHint(getString(R.string.alert_message_maps_fragment_details_titulo_parcela));
                ed_telefono.setVisibility(View.VISIBLE);
                textViewCallNumberTel.setVisibility(View.VISIBLE);
                lblTelefono.setVisibility(View.VISIBLE);
                rlPerimetro.setVisibility(View.VISIBLE);
                rlSuperficie.setVisibility(View.VISIBLE);
                rlSistemaProductivo.setVisibility(View.GONE);
                tvlblCapacidadProductiva.setText(getString(R.string.lblCategoriaCaza));
                tvSistemaProductivo.setText(getString(R.string.lblCapacidadProductivaCaza));
                break;
            }
            // Same arrangement as Conejos, with the snail arrays, the ovine header icon and a
            // black separator.
            case Caracoles: {
                spinner_data_sistema_productivo = this.getResources().getStringArray(R.array.tipoProductivo_snails);
                spinner_data_clasificacion = this.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica_snails);
                tvlabelClasificacion.setText(getString(R.string.lblAnimalTipo));
                relativeLayoutTanqueLeite.setVisibility(View.GONE);
                rlCapacidadProductiva.setVisibility(View.GONE);
                loadSpinnerClasificacionExplo(R.array.tipo_clasificacion_zootecnica_snails);
                loadSpinnerSistemaProductivoExplo(R.array.tipoProductivo_snails);
                sp_sistema_productivo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        itemSistemaProductivo = adapterView.getSelectedItem().toString();
                        if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
                btnGPS.setBackgroundResource(R.drawable.button_appirator_conejos);
                ivGetLL.setImageResource(R.mipmap.ic_maps48ovino);
                view_separator.setBackgroundResource(R.color.black);
                tvlblCapacidadProductiva.setText(getString(R.string.lblCapacidadProductiva));
                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * Positions in R.array.provincias must line up with the entries of
     * R.array.array_provincia_a_localidades, because the province listener reads municipalities by
     * the same index.
     */
    private void loadSpinnerProvincias() {
        ArrayAdapter<CharSequence> adapterSpinnerProvincias = ArrayAdapter.createFromResource(getActivity(), R.array.provincias, android.R.layout.simple_spinner_item);
        adapterSpinnerProvincias.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_provincia_asent.setAdapter(adapterSpinnerProvincias);
    }

    /**
     * Defaults to "Spain", which makes the country listener show the province and municipality
     * spinners. getPosition gives -1 when "Spain" is not in the array.
     */
    private void loadSpinnerCountries() {
        ArrayAdapter<CharSequence> adapterSpinnerCountries = ArrayAdapter.createFromResource(getActivity(), R.array.countries_array, android.R.layout.simple_spinner_item);
        adapterSpinnerCountries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_countries.setAdapter(adapterSpinnerCountries);
        int spinnerPosition = adapterSpinnerCountries.getPosition("Spain");
        sp_countries.setSelection(spinnerPosition);
    }

    /**
     * Each of these three loaders replaces the spinner's adapter with a string-array resource.
     * Setting a new adapter resets the spinner's selection.
     */
    private void loadSpinnerClasificacionExplo(int dataSource) {
        ArrayAdapter<CharSequence> adapterSpinnerClasificacionExplo = ArrayAdapter.createFromResource(getActivity(), dataSource, android.R.layout.simple_spinner_item);
        adapterSpinnerClasificacionExplo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_clas_zoo.setAdapter(adapterSpinnerClasificacionExplo);
    }

    private void loadSpinnerSistemaProductivoExplo(int dataSource) {
        ArrayAdapter<CharSequence> adapterSpinnerSistemaProductivoExplo = ArrayAdapter.createFromResource(getActivity(), dataSource, android.R.layout.simple_spinner_item);
        adapterSpinnerSistemaProductivoExplo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_sistema_productivo.setAdapter(adapterSpinnerSistemaProductivoExplo);
    }

    private void loadSpinnerCapacidadProductiva(int dataSource) {
        ArrayAdapter<CharSequence> adapterSpinnerCapacidadProductiva = ArrayAdapter.createFromResource(getActivity(), dataSource, android.R.layout.simple_spinner_item);
        adapterSpinnerCapacidadProductiva.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCapacidadProductiva.setAdapter(adapterSpinnerCapacidadProductiva);
    }

    /**
     * Attaches the interactive behaviour once the adapters and values are final: cascading
     * province data, country-driven visibility, state codes, code-length and phone checks, and the
     * tank radios.
     */
    private void registerListener() {
        // A spinner keeps a single item-selected listener, so this replaces any listener
        // initEnvironment set. From here on, the fragment's onItemSelected records
        // itemSistemaProductivo for every module.
        sp_sistema_productivo.setOnItemSelectedListener(this);
        sp_provincia_asent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Loads the municipality list that belongs to the chosen province. For an edited
                // record it locks the list and selects the stored municipality, and for a new one
                // it enables free choice.
                String str_provincia_asent = parent.getItemAtPosition(position).toString();
                if (str_provincia_asent != null && !str_provincia_asent.isEmpty()) {
                    // Each item of the typed array points to its own array of place names, so
                    // getTextArray(position) returns the municipalities of the province at the
                    // same position. recycle releases the TypedArray once it has been read.
                    TypedArray provincias = getResources().obtainTypedArray(R.array.array_provincia_a_localidades);
                    CharSequence[] localidades = provincias.getTextArray(position);
                    provincias.recycle();

                    //bindado a los lugares
                    ArrayAdapter<CharSequence> adaptadorProvinciaSeleccionadaa = new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_item, android.R.id.text1, localidades);

                    adaptadorProvinciaSeleccionadaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_municipio_asent.setAdapter(adaptadorProvinciaSeleccionadaa);
                    // In edit mode the stored municipality is found by exact text. If nothing
                    // matches, the first municipality stays selected.
                    if (explotacionBDD != null) {
                        sp_municipio_asent.setEnabled(false);
                        for (int i = 0; i < localidades.length; i++) {
                            if (localidades[i].equals(explotacionBDD.getMunicipy())) {
                                sp_municipio_asent.setSelection(i);
                                break;
                            }
                        }
                    } else {
                        sp_municipio_asent.setEnabled(true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_municipio_asent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs whenever the spinner reports a selection, including the initial "Spain". It sets
        // the visibility of the four location inputs regardless of what initEnvironment set for
        // them.
        sp_countries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String objSelected = adapterView.getItemAtPosition(pos).toString();
                if (objSelected.equals("Spain")) {
                    viewVisibilityToSpain();
                } else {
                    viewVisibilityOtherCountry();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Maps the stored state code to a position, the inverse of the listener below: "S" goes to
        // 0, "E" to 1, and anything else to 2. getEstado must not be null for an edited record.
        if (explotacionBDD != null) {
            if (explotacionBDD.getEstado().equals("S")) {
                spEstado.setSelection(0);
            } else if (explotacionBDD.getEstado().equals("E")) {
                spEstado.setSelection(1);
            } else {
                spEstado.setSelection(2);
            }
        }
        // The reported position is turned back into a code. Example: choosing the second entry
        // sets estado to "E", which guardarExplo or updateExplo then saves.
        spEstado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (pos == 0) {
                    estado = "S";
                } else if (pos == 1) {
                    estado = "E";
                } else {
                    estado = "C";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        ed_explotacion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows an error once the typed code passes 12 characters, and clears it at 12 or
                // fewer. Saving is not blocked: guardarExplo still uses whatever text is there.
                if (editable.length() > 12) {
                    ed_explotacion.setError(getString(R.string.info_validation_lenght_rega_explo));
                } else {
                    ed_explotacion.setError(null);
                }

            }


        });
        // Clicks only force the pressed button on; the group's change listener from
        // checkMarkRadioButton is what records hasTanqueLeche.
        radioButtonYesTanque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButtonYesTanque.setChecked(true);
            }
        });
        radioButtonNoTanque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButtonNoTanque.setChecked(true);
            }
        });
        // While 1 to 8 characters are typed, the field shows the error text and the plain call
        // icon. Lengths of 9 and above leave that state as it was.
        ed_telefono.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() >= 1 && charSequence.length() < 9) {
                    textViewCallNumberTel.setBackgroundResource(android.R.drawable.ic_menu_call);
                    ed_telefono.setError(getString(R.string.txt_check_data_error_telefono, android.R.drawable.stat_notify_error));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At exactly 9 characters the error clears, the icon turns to the outgoing-call
                // one and the keyboard hides. Example: typing "12345678" keeps the error, and one
                // more digit clears it.
                if (editable.toString().length() == 9) {
                    textViewCallNumberTel.setBackgroundResource(android.R.drawable.sym_call_outgoing);
                    ed_telefono.setError(null);
                    Util.hideSoftKeyboardWithEditText(getActivity(), ed_telefono);
                }
            }
        });
        // Starts a call only when the number is exactly 9 characters long; any other length
        // ignores the click.
        textViewCallNumberTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(ed_telefono.getText().toString()) && ed_telefono.getText().toString().length() == 9) {
                    Util.startCall(ed_telefono.getText().toString(), getActivity());
                }
            }
        });
        // Restores the stored tank answer for an edited record, or passes "" for a new one, so the
        // radios start unchecked.
        checkMarkRadioButton(explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getHasTanqueLeche()) ? explotacionBDD.getHasTanqueLeche() : "", radioGroupTanqueLeite, radioButtonYesTanque.getId(), radioButtonNoTanque.getId());
    }

    //comprobant radioButton
    private void checkMarkRadioButton(String hasTank, RadioGroup radioGroupTank, int yes, int no) {
        // "S" checks the yes button and "N" the no button. null, an empty value or any other code
        // unchecks both buttons directly.
        if (hasTank != null && !TextUtils.isEmpty(hasTank) && hasTank.equals("S")) {
            radioGroupTank.check(yes);
        } else if (hasTank != null && !TextUtils.isEmpty(hasTank) && hasTank.equals("N")) {
            radioGroupTank.check(no);
        } else {
            radioButtonYesTanque.setChecked(false);
            radioButtonNoTanque.setChecked(false);
        }

        // Attached after the initial check, so restoring a stored answer does not write
        // hasTanqueLeche. Any checked id other than the yes button's records "N".
        radioGroupTank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (yes == checkedId) {
                    hasTanqueLeche = "S";
                } else {
                    hasTanqueLeche = "N";
                }
            }
        });
    }

    /**
     * Spain uses the fixed province and municipality spinners. INVISIBLE keeps the hidden views'
     * space, so switching country does not shift the rows below.
     */
    private void viewVisibilityToSpain() {

        ed_municipio_asent.setVisibility(View.INVISIBLE);
        ed_provincia_asent.setVisibility(View.INVISIBLE);
        sp_provincia_asent.setVisibility(View.VISIBLE);
        sp_municipio_asent.setVisibility(View.VISIBLE);
    }

    /**
     * Any other country swaps to the free-text inputs, which guardarExplo reads when the selected
     * country is not "Spain".
     */
    private void viewVisibilityOtherCountry() {
        ed_municipio_asent.setVisibility(View.VISIBLE);
        ed_provincia_asent.setVisibility(View.VISIBLE);
        sp_provincia_asent.setVisibility(View.INVISIBLE);
        sp_municipio_asent.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a module-styled, non-cancellable progress dialog, then reads the location on
     * gpsHandler five seconds later. A successful reading fills latitude, longitude and accuracy,
     * and asks GetAltitudeMapsTask for the elevation.
     */
    private void checkingGPS() {
        ProgressDialog dialog;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
                break;
            }
            case Ovino: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogOvino);
                break;
            }
            case Caprino: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCaprino);
                break;
            }
            case Gallinas: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogGallina);
                    break;
            }
            case Pesca: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogPesca);
                break;
            }
            case Caza: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCaza);
                break;
            }
            case Porcino: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogPorcino);
                break;
            }
            case Equidos: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogEquidos);
                break;
            }
            case Liquidos: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogLiquidos);
                break;
            }
            case Conejos: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogConejos);
                break;
            }
            case Citricos: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCitricos);
                break;
            }
            case Crops: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCrops);
                break;
            }
            case Caracoles: {
                dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCaracoles);
                break;
            }
            default: {
                dialog = null;
                break;
            }
        }
        // Every listed module has a style, and the dialog blocks input until the posted read
        // dismisses it.
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.alert_message_checking_coordenates));
        dialog.show();
        final ProgressDialog finalProgressDialog = dialog;
        gpsDialog = dialog;
        // The location is read 5 s after the dialog appears, on the thread that created this
        // Handler. The dialog is dismissed after the read whether or not a location was available;
        // onDestroy cancels both when the form goes first.
        gpsHandler.postDelayed(new Runnable() {
            // Shows the inline progress bar only while this runnable runs. It is hidden again
            // below in the same pass.
            public void run() {
                progressBar.setVisibility(View.VISIBLE);

                // create class object
                if (gps != null) {
                    gps.stopUsingGPS();
                }
                gps = new GPSTracker(getActivity(), getActivity());

                // check if GPS enabled
                if (gps.canGetLocation()) {

                    double latitude = gps.getLatitude();
                    double longitude = gps.getLongitude();
                    // These values come from the tracker as soon as it reports that it can locate.
                    // The fields receive them through String.valueOf, so a latitude of 40.5 shows
                    // as "40.5".
                    exactitud = gps.getAccuracy();

                    ed_latitud.setText(String.valueOf(latitude));
                    ed_longitud.setText(String.valueOf(longitude));
                    ed_exactitud.setText(String.valueOf(exactitud) + " Nm");

                    // The altitude arrives later through the listener. Only the Google Maps
                    // success callback writes the field, and the other two callbacks leave altitud
                    // unchanged.
                    new GetAltitudeMapsTask(getActivity(), latitude, longitude, new GetAltitudeMapsTask.OnAltituteListener() {
                        @Override
                        public void altitudeElevationGoogleMaps(final int value) {
                            // View.post queues the update on the UI thread that owns ed_altitud.
                            // Example: a value of 650 shows "650 m" and sets altitud to 650.0.
                            ed_altitud.post(new Runnable() {
                                @Override
                                public void run() {
                                    ed_altitud.setText(String.valueOf(value) + " m");
                                    altitud = value;
                                }
                            });

                        }

                        @Override
                        public void altitudeOthersServiceGoogleMaps(int result) {

                        }

                        @Override
                        public void getaltitudeFailed() {

                        }
                    }).execute();
                } else {
                    // can't get location
                    // GPS or Network is not enabled
                    // Ask user to enable GPS/network in settings
                    gps.showSettingsAlert(getActivity(), "");
                }
                progressBar.setVisibility(View.GONE);
                finalProgressDialog.dismiss();
            }
        }, 5000);

    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending post on gpsHandler, so reads queued by repeated
        // presses are dropped as well.
        gpsHandler.removeCallbacksAndMessages(null);
        if (gps != null) {
            gps.stopUsingGPS();
        }
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }
        super.onDestroy();
    }

    //Menú Settings
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops the four items this form does not use from the menu built by the superclass call,
        // and keeps the menu for the save and finish helpers.
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
        this.menu = menu;
    }

    // Menú update - delete - refresh
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item saves. An existing record goes through updateExplo, and a new one goes
        // through guardarExplo once camposVacios reports the code is filled. The discard item asks
        // for confirmation only when there is something to lose.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (this.explotacionBDD != null) {
                    updateExplo(this.explotacionBDD);
                } else {
                    // The up arrow is hidden before saving, so a second tap cannot start another
                    // save while the first is in progress. guardarExplo shows it again if it finds
                    // a duplicate.
                    if (!camposVacios()) {
                        if (((InsertExplotacionActivity) getActivity()).getSupportActionBar() != null) {
                            ((InsertExplotacionActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        }
                        guardarExplo();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.alert_message_complete_fields), Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            // Falls through to super.onOptionsItemSelected after handling, unlike the home case,
            // which returns true.
            case R.id.action_discard:
                if (!camposVacios()) {
                    mostrarDialogo();
                } else {
                    getActivity().finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new Explotacion from the shared form fields, adds module-specific fields, and
     * rejects a code already stored for this family and user. Otherwise it saves the optional
     * owner record and the holding, logs the timeline entry and analytics events, and finishes
     * after a three-second dialog.
     */
    private void guardarExplo() {
        String str_titulo_input = titulo_input.getText().toString();
        SimpleDateFormat dfm1 = new SimpleDateFormat("yyyy-MM-dd");
        Date today = Calendar.getInstance().getTime();
        String str_date = dfm1.format(today);
        String str_latitud = ed_latitud.getText().toString();
        String str_longitud = ed_longitud.getText().toString();
        String str_explotacion = "";
        // Sport-fishing or sport-hunting users (getTypeFish true) get a generated code: the
        // default locale's country plus the current milliseconds. Others use the country plus the
        // typed code. Example: with an es_ES locale, typing "123456789012" gives "ES123456789012".
        if (usuariosVespa.getTypeFish() != null &&  usuariosVespa.getTypeFish() == true) {
            str_explotacion = Locale.getDefault().getCountry() + System.currentTimeMillis();
        } else {
            str_explotacion = Locale.getDefault().getCountry() + ed_explotacion.getText().toString();
        }
        String str_provincia_asent;
        String str_municipio_asent;
        // The province and municipality come from the spinners when "Spain" is selected and the
        // spinner has a selection, and from the free-text fields otherwise.
        if (sp_countries.getSelectedItem().toString().equals("Spain") && sp_provincia_asent.getSelectedItem() != null) {
            str_provincia_asent = sp_provincia_asent.getSelectedItem().toString();
        } else if (ed_provincia_asent.getText().toString() != null) {
            str_provincia_asent = ed_provincia_asent.getText().toString();
        } else {
            str_provincia_asent = "";
        }
        if (sp_countries.getSelectedItem().toString().equals("Spain") && sp_municipio_asent.getSelectedItem() != null) {
            str_municipio_asent = sp_municipio_asent.getSelectedItem().toString();
        } else if (ed_municipio_asent.getText().toString() != null) {
            str_municipio_asent = ed_municipio_asent.getText().toString();
        } else {
            str_municipio_asent = "";
        }
        String str_countries = sp_countries.getSelectedItem().toString();
        String clasificacion = sp_clas_zoo.getSelectedItem().toString();
        String telefono = "";
        if (!TextUtils.isEmpty(ed_telefono.getText().toString())) {
            telefono = ed_telefono.getText().toString();
        }
        // Looks up a stored holding by the full code, the module's family from getFamilyModule and
        // the session email. A hit with an id stops the save and shows the up arrow again.
        Explotacion explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(str_explotacion, getFamilyModule(), Vacuno.loadUserInSessiomEmail(getActivity()));
        if (explotacion != null && explotacion.getId() != null) {
            Util.showAlert(getContext(), getString(R.string.info_explo_repeat_title), getString(R.string.info_explo_repeat, str_explotacion));
            if (((InsertExplotacionActivity) getActivity()).getSupportActionBar() != null) {
                ((InsertExplotacionActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            // These fields are common to every module, and the switch below adds to them or
            // overrides them.
            Explotacion explotacion_insert = new Explotacion();
            explotacion_insert.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
            explotacion_insert.setExplo(str_explotacion);
            explotacion_insert.setName(str_titulo_input);
            explotacion_insert.setDate(str_date);
            explotacion_insert.setEstado(estado);
            explotacion_insert.setProvince(str_provincia_asent);
            explotacion_insert.setMunicipy(str_municipio_asent);
            explotacion_insert.setCountry(str_countries);
            // Empty coordinates are saved as 0.0. Text that is not a number makes
            // Double.parseDouble throw.
            str_latitud = !TextUtils.isEmpty(str_latitud) ? str_latitud : "0.0";
            explotacion_insert.setLatitud(Double.parseDouble(str_latitud));
            str_longitud = !TextUtils.isEmpty(str_longitud) ? str_longitud : "0.0";
            explotacion_insert.setLongitud(Double.parseDouble(str_longitud));
            explotacion_insert.setAltitud(altitud);
            explotacion_insert.setClasificacionZooTecnica(clasificacion);
            explotacion_insert.setTelefono(telefono);
            explotacion_insert.setSistemaProductivo(itemSistemaProductivo);
            explotacion_insert.setHasTanqueLeche(!TextUtils.isEmpty(hasTanqueLeche) ? hasTanqueLeche : "");
            // Decides whether an owner (TitularExplotacion) row is written. Each module branch
            // sets it, and the sport-fishing or sport-hunting case clears it.
            boolean insertarDatoTitular = false;
            TitularExplotacion titular = null;
            // The family codes set here must match getFamilyModule, because the duplicate check
            // uses that method. Caprino and Equidos both use "04" in both places.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno: {
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setFamily("01");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                case Ovino: {
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setFamily("03");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                case Caprino: {
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setFamily("04");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                case Gallinas: {
                    explotacion_insert.setFamily("05");
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                // Location fields are first taken from the tracker's reverse geocoding when a
                // reading ran, then replaced by the form values for commercial users (getTypeFish
                // false). With getTypeFish null, the tracker values stay and no owner row is
                // written.
                case Pesca: {
                    explotacion_insert.setDistanciaNM(String.valueOf(exactitud));
                    explotacion_insert.setFamily("10");
                    explotacion_insert.setTipoCultivo(!TextUtils.isEmpty(spCapacidadProductiva.getSelectedItem().toString()) ? spCapacidadProductiva.getSelectedItem().toString() : "");
                    if (gps != null) {
                        explotacion_insert.setProvince(gps.getProvince(getContext()));
                        explotacion_insert.setMunicipy(gps.getAddress(getContext()));
                        explotacion_insert.setCountry(gps.getCountry(getContext()));
                    }
                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == false) {
                        explotacion_insert.setProvince(str_provincia_asent);
                        explotacion_insert.setMunicipy(str_municipio_asent);
                        explotacion_insert.setCountry(str_countries);
                        explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                        explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                        explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                        explotacion_insert.setTipoAcuicultura(sp_tipopesca.getSelectedItem().toString());
                        explotacion_insert.setGrupoEspecies(sp_grupos_familias.getSelectedItem().toString());
                        insertarDatoTitular = true;
                    }
                    //No Titular data
                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true) {
                        explotacion_insert.setHasTanqueLeche("");
                        explotacion_insert.setSistemaProductivo("");
                        explotacion_insert.setClasificacionZooTecnica(getString(R.string.option_deport_fish));
                        explotacion_insert.setTipoCultivo("");
                        insertarDatoTitular = false;
                    }
                    break;
                }
                // Same layering as Pesca, plus the optional surface and perimeter texts, which are
                // stored only when non-empty.
                case Caza: {
                    explotacion_insert.setDistanciaNM(String.valueOf(exactitud));
                    explotacion_insert.setFamily("09");
                    explotacion_insert.setTipoCultivo(!TextUtils.isEmpty(spCapacidadProductiva.getSelectedItem().toString()) ? spCapacidadProductiva.getSelectedItem().toString() : "");
                    if (gps != null) {
                        explotacion_insert.setProvince(gps.getProvince(getContext()));
                        explotacion_insert.setMunicipy(gps.getAddress(getContext()));
                        explotacion_insert.setCountry(gps.getCountry(getContext()));
                    }
                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == false) {
                        explotacion_insert.setProvince(str_provincia_asent);
                        explotacion_insert.setMunicipy(str_municipio_asent);
                        explotacion_insert.setCountry(str_countries);
                        explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                        explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                        explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                        insertarDatoTitular = true;
                    }
                    //No Titular data
                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true) {
                        explotacion_insert.setHasTanqueLeche("");
                        explotacion_insert.setSistemaProductivo("");
                        explotacion_insert.setClasificacionZooTecnica(getString(R.string.option_deport_fish));
                        explotacion_insert.setTipoCultivo("");
                        insertarDatoTitular = false;
                    }
                    //Personalize
                    if (!TextUtils.isEmpty(ed_superficie.getText().toString())) {
                            explotacion_insert.setSuperficie(ed_superficie.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_perimetro.getText().toString())) {
                        explotacion_insert.setPerimetro(ed_perimetro.getText().toString());
                    }

                    break;
                }
                // The capacity spinner text goes into HasTanqueLeche, replacing the tank radio
                // answer set above. initEnvironment reads that same field back for family "02".
                case Porcino: {
                    explotacion_insert.setFamily("02");
                    explotacion_insert.setHasTanqueLeche(spCapacidadProductiva.getSelectedItem().toString());
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                case Equidos: {
                    explotacion_insert.setFamily("04");
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                // Liquid holdings store no association, ADS or health rating, but still write an
                // owner row.
                case Liquidos: {
                    explotacion_insert.setFamily("1107");
                    insertarDatoTitular = true;
                    break;
                }
                case Conejos: {
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setFamily("1606");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                // Location comes from the tracker when a reading ran in this fragment, else from
                // the form. The plot fields are stored only when typed, and the production system
                // is stored as "".
                case Citricos: {
                    explotacion_insert.setDistanciaNM(String.valueOf(exactitud));
                    explotacion_insert.setFamily("123");
                    explotacion_insert.setTipoCultivo(!TextUtils.isEmpty(spCapacidadProductiva.getSelectedItem().toString()) ? spCapacidadProductiva.getSelectedItem().toString() : "");
                    if (gps != null) {
                        explotacion_insert.setProvince(gps.getProvince(getContext()));
                        explotacion_insert.setMunicipy(gps.getAddress(getContext()));
                        explotacion_insert.setCountry(gps.getCountry(getContext()));
                    } else {
                        explotacion_insert.setProvince(str_provincia_asent);
                        explotacion_insert.setMunicipy(str_municipio_asent);
                        explotacion_insert.setCountry(str_countries);
                    }
                    //Personalize
                    if (!TextUtils.isEmpty(ed_superficie.getText().toString())) {
                        explotacion_insert.setSuperficie(ed_superficie.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_perimetro.getText().toString())) {
                        explotacion_insert.setPerimetro(ed_perimetro.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_poligono.getText().toString())) {
                        explotacion_insert.setNumPoligono(ed_poligono.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_parcela.getText().toString())) {
                        explotacion_insert.setNumParcela(ed_parcela.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_numarboles.getText().toString())) {
                        explotacion_insert.setNumArboles(ed_numarboles.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_anoplantacion.getText().toString())) {
                        explotacion_insert.setAnoPlantacion(ed_anoplantacion.getText().toString());
                    }
                    explotacion_insert.setSistemaDeRiego(sp_sistema_riegos.getSelectedItem().toString());
                    explotacion_insert.setSistemaProductivo("");
                    insertarDatoTitular = true;
                    break;
                }
                case Crops: {
                    explotacion_insert.setDistanciaNM(String.valueOf(exactitud));
                    explotacion_insert.setFamily("126");
                    explotacion_insert.setTipoCultivo(!TextUtils.isEmpty(spCapacidadProductiva.getSelectedItem().toString()) ? spCapacidadProductiva.getSelectedItem().toString() : "");
                    if (gps != null) {
                        explotacion_insert.setProvince(gps.getProvince(getContext()));
                        explotacion_insert.setMunicipy(gps.getAddress(getContext()));
                        explotacion_insert.setCountry(gps.getCountry(getContext()));
                    } else {
                        explotacion_insert.setProvince(str_provincia_asent);
                        explotacion_insert.setMunicipy(str_municipio_asent);
                        explotacion_insert.setCountry(str_countries);
                    }
                    //Personalize
                    if (!TextUtils.isEmpty(ed_superficie.getText().toString())) {
                        explotacion_insert.setSuperficie(ed_superficie.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_perimetro.getText().toString())) {
                        explotacion_insert.setPerimetro(ed_perimetro.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_poligono.getText().toString())) {
                        explotacion_insert.setNumPoligono(ed_poligono.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_parcela.getText().toString())) {
                        explotacion_insert.setNumParcela(ed_parcela.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_numarboles.getText().toString())) {
                        explotacion_insert.setNumArboles(ed_numarboles.getText().toString());
                    }
                    if (!TextUtils.isEmpty(ed_anoplantacion.getText().toString())) {
                        explotacion_insert.setAnoPlantacion(ed_anoplantacion.getText().toString());
                    }
                    explotacion_insert.setSistemaDeRiego(sp_sistema_riegos.getSelectedItem().toString());
                    explotacion_insert.setSistemaProductivo("");
                    insertarDatoTitular = true;
                    break;
                }
                case Caracoles: {
                    explotacion_insert.setAso(!TextUtils.isEmpty(aso.getText().toString()) ? aso.getText().toString() : "");
                    explotacion_insert.setAds(!TextUtils.isEmpty(ads.getText().toString()) ? ads.getText().toString() : "");
                    explotacion_insert.setFamily("2020");
                    explotacion_insert.setCalificacionSanitaria(sp_cali_sanitaria.getSelectedItem().toString());
                    insertarDatoTitular = true;
                    break;
                }
                default: {
                    break;
                }

            }
            //Titulares
            if (insertarDatoTitular) {
                // The owner row is keyed by the holding code and family, dated like the holding,
                // and takes its town from the form's municipality even when the holding's location
                // came from the tracker. store is followed by commit so the row is written before
                // the holding.
                TitularExplotacionId id = new TitularExplotacionId();
                titular = new TitularExplotacion();
                id.setExplo(explotacion_insert.getExplo());
                id.setIdFami(explotacion_insert.getFamily());
                titular.setId(id);
                titular.setFecha(explotacion_insert.getDate());
                titular.setCif(!TextUtils.isEmpty(ed_nif.getText().toString()) ? ed_nif.getText().toString() : "");
                titular.setCodPostal(!TextUtils.isEmpty(codpostal.getText().toString()) ? codpostal.getText().toString() : "");
                titular.setDireccion(!TextUtils.isEmpty(domicilio.getText().toString()) ? domicilio.getText().toString() : "");
                titular.setNomCif(!TextUtils.isEmpty(ed_nom_tit.getText().toString()) ? ed_nom_tit.getText().toString() : "");
                titular.setPoblacion(str_municipio_asent);
                DAOFactory.getInstance().getTitularExplotacionDAO().store(titular);
                DAOFactory.getInstance().getTitularExplotacionDAO().commit();
            }
            // The holding's key combines the code, today's date and the family.
            FicadiPK id = new FicadiPK();
            id.setExplo(explotacion_insert.getExplo());
            SimpleDateFormat sFechaMexicana = new SimpleDateFormat("yyyy-MM-dd");
            Date fechaOriginal = Calendar.getInstance().getTime();
            String strFechaMexicana = sFechaMexicana.format(fechaOriginal);
            Date fechaTexto = null;
            // Formatting and parsing back drops the time of day. Example: a save at 14:30 gets a
            // key date of 00:00 on the same day in the default time zone. A parse failure would
            // leave the date null.
            try {
                fechaTexto = sFechaMexicana.parse(strFechaMexicana);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            id.setFecha(fechaTexto);
            id.setIdFami(explotacion_insert.getFamily());
            explotacion_insert.setId(id);
            // The remote save runs only when there is a network; the local save below runs either
            // way. It goes with the key, so a sync brings the holding back whole.
            if (Util.checkNetwork(getActivity())) {
                ApiRestCallManager.saveExplotacions(this.getActivity(), this.menu, explotacion_insert, false, titular);
            }
            // A new facade instance does the local save. The member facadeExplotacion is only used
            // when loading in onCreate.
            FachadaExplotacion facadeExplotacion = new FachadaExplotacionImpl();
            facadeExplotacion.guardarDatos(explotacion_insert);
            // Adds a timeline entry for the new holding under the "explotación" type, with every
            // optional argument null.
            ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(getActivity(), "explotaci\u00f3n", explotacion_insert, null, null, null, null, null, null, null, null, null, null, null);
            // Event names end with the module's enum name. Example: the Ovino module logs
            // "Registrar_Explotación_Ovino" and "TimeLine_explotación_Ovino", both with the shared
            // params bundle.
            mFirebaseAnalytics.logEvent("Registrar_Explotaci\u00f3n_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            mFirebaseAnalytics.logEvent("TimeLine_explotaci\u00f3n_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            // The creating dialog uses the module's style, with a different message for
            // sport-fishing or sport-hunting users.
            ProgressDialog dialog = null;
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
                    break;
                }
                case Ovino: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogOvino);
                    break;
                }
                case Caprino: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCaprino);
                    break;
                }
                case Gallinas: {
                        dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogGallina);
                        break;
                }
                case Pesca: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogPesca);
                    break;
                }
                case Caza: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCaza);
                    break;
                }
                case Porcino: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogPorcino);
                    break;
                }
                case Equidos: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogEquidos);
                    break;
                }
                case Liquidos: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogLiquidos);
                    break;
                }
                case Conejos: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogConejos);
                    break;
                }
                case Citricos: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCitricos);
                    break;
                }
                case Crops: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCrops);
                    break;
                }
                case Caracoles: {
                    dialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_DialogCaracoles);
                    break;
                }
                default: {

                    break;
                }
            }
            dialog.setIndeterminate(true);
            if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true) {
                dialog.setMessage(getString(R.string.create_ubication_loading));
            } else {
                dialog.setMessage(getString(R.string.info_explo_creating));
            }
            dialog.setCancelable(false);
            dialog.show();

            final ProgressDialog finalProgressDialog = dialog;
            // After three seconds the dialog closes if still showing, and the activity is finished
            // with result code 1003. The runnable calls getActivity, so it expects the fragment to
            // still be attached.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (finalProgressDialog != null && finalProgressDialog.isShowing()) {
                        finalProgressDialog.dismiss();
                    }
                    finishCompletedCreateExplo(getActivity(), getString(R.string.info_explotacion_ok), menu);
                }
            }, 3000);
        }

    }

    /**
     * Fills the form from a stored record and disables most inputs. Only the code, title, state
     * and GPS button stay editable, matching the fields updateExplo writes back.
     */
    private void setterViews(Explotacion explotacion_bdd) {
        getActivity().setTitle(R.string.item_crotal_actuac_editar);
        spEstado.setEnabled(true);
        ed_explotacion.setEnabled(true);
        btnGPS.setEnabled(true);
        titulo_input.setEnabled(true);
        ed_altitud.setEnabled(false);
        ed_latitud.setEnabled(false);
        ed_longitud.setEnabled(false);
        sp_countries.setEnabled(false);
        sp_municipio_asent.setEnabled(false);
        sp_provincia_asent.setEnabled(false);
        ed_municipio_asent.setEnabled(false);
        ed_exactitud.setEnabled(false);
        estado_input.setEnabled(false);
        sp_sistema_productivo.setEnabled(false);
        sp_clas_zoo.setEnabled(false);
        radioButtonYesTanque.setEnabled(false);
        radioButtonNoTanque.setEnabled(false);
        ed_telefono.setEnabled(false);
        ed_superficie.setEnabled(false);
        ed_perimetro.setEnabled(false);
        spCapacidadProductiva.setEnabled(false);
        // getId must be non-null here: the code comes from the key, not from the record's explo
        // field.
        ed_explotacion.setText(explotacion_bdd.getId().getExplo());
        titulo_input.setText(explotacion_bdd.getName());
        ed_altitud.setText(String.valueOf(explotacion_bdd.getAltitud()));
        ed_longitud.setText(String.valueOf(explotacion_bdd.getLongitud()));
        ed_latitud.setText(String.valueOf(explotacion_bdd.getLatitud()));
        ed_telefono.setText(explotacion_bdd.getTelefono());
        ed_provincia_asent.setText(explotacion_bdd.getProvince());
        ed_municipio_asent.setText(explotacion_bdd.getMunicipy());
        ed_superficie.setText(!TextUtils.isEmpty(explotacion_bdd.getSuperficie()) ? explotacion_bdd.getSuperficie() : "");
        ed_perimetro.setText(!TextUtils.isEmpty(explotacion_bdd.getPerimetro()) ? explotacion_bdd.getPerimetro() : "");
        // Families "123" and "126" carry plot data, so those fields are filled and locked. Empty
        // stored values become "".
        if (explotacion_bdd.getId().getIdFami().equals("123") || explotacion_bdd.getId().getIdFami().equals("126")) {
            ed_poligono.setEnabled(false);
            ed_parcela.setEnabled(false);
            ed_numarboles.setEnabled(false);
            ed_anoplantacion.setEnabled(false);
            sp_sistema_riegos.setEnabled(false);
            ed_poligono.setText(!TextUtils.isEmpty(explotacion_bdd.getNumPoligono()) ? explotacion_bdd.getNumPoligono() : "");
            ed_numarboles.setText(!TextUtils.isEmpty(explotacion_bdd.getNumArboles()) ? explotacion_bdd.getNumArboles() : "");
            ed_parcela.setText(!TextUtils.isEmpty(explotacion_bdd.getNumParcela()) ? explotacion_bdd.getNumParcela() : "");
            ed_anoplantacion.setText(!TextUtils.isEmpty(explotacion_bdd.getAnoPlantacion()) ? explotacion_bdd.getAnoPlantacion() : "");
        }
        // The irrigation spinner position is found by exact match against the citrus irrigation
        // array, so it lines up only while the spinner's adapter holds that same array.
        if (!TextUtils.isEmpty(explotacion_bdd.getSistemaDeRiego())) {
            String[] strings =  this.getResources().getStringArray(R.array.entradas_citricos_sitemas_riegos);
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equals(explotacion_bdd.getSistemaDeRiego())) {
                    sp_sistema_riegos.setSelection(i);
                    break;
                }
            }
        }
        // Selecting the stored province lets the province listener, once registered, load that
        // province's municipalities and pick the stored one.
        String[] strings =  this.getResources().getStringArray(R.array.provincias);
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals(explotacion_bdd.getProvince())) {
                sp_provincia_asent.setSelection(i);
                break;
            }
        }
        // These two lookups index the cattle-style arrays. For modules whose adapters
        // initEnvironment replaces afterwards, the new adapter's reset selection is what shows.
        String[] strings2 =  this.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica);
        for (int i = 0; i < strings2.length; i++) {
            if (strings2[i].equals(explotacion_bdd.getClasificacionZooTecnica())) {
                sp_clas_zoo.setSelection(i);
                break;
            }
        }
        String[] strings3 =  this.getResources().getStringArray(R.array.tipoProductivo);
        for (int i = 0; i < strings3.length; i++) {
            if (strings3[i].equals(explotacion_bdd.getSistemaProductivo())) {
                sp_sistema_productivo.setSelection(i);
                break;
            }
        }
    }

    /**
     * Writes back only the code, state, name, coordinates and altitude into the loaded record,
     * commits the DAO, sends the update to the server and finishes with the code. Other fields
     * keep their stored values.
     */
    private void updateExplo(Explotacion explotacion) {
        String str_latitud = ed_latitud.getText().toString();
        String str_longitud = ed_longitud.getText().toString();
        String str_explotacion = "";
        // Adds the locale country only when the text does not already contain it. Example: with
        // country "ES", "ES123" stays as it is and "123" becomes "ES123".
        if (ed_explotacion.getText().toString().contains(Locale.getDefault().getCountry())) {
            str_explotacion =ed_explotacion.getText().toString();
        } else {
            str_explotacion =Locale.getDefault().getCountry() + ed_explotacion.getText().toString();
        }
        // Changes the key's code and mirrors it into the record's explo field, so both carry the
        // same value when committed.
        explotacion.getId().setExplo(str_explotacion);
        explotacion.setExplo(explotacion.getId().getExplo());
        explotacion.setEstado(estado);
        explotacion.setName(titulo_input.getText().toString());
        str_latitud = !TextUtils.isEmpty(str_latitud) ? str_latitud : "0.0";
        explotacion.setLatitud(Double.parseDouble(str_latitud));
        str_longitud = !TextUtils.isEmpty(str_longitud) ? str_longitud : "0.0";
        explotacion.setLongitud(Double.parseDouble(str_longitud));
        // altitud is 0 unless an altitude lookup succeeded in this fragment, so an edit without a
        // new GPS reading stores 0.
        explotacion.setAltitud(altitud);

        // Commits the object loaded through the facade, which carries the changes made above.
        // Unlike guardarExplo, no network check comes before the server call below.
        DAOFactory.getInstance().getExplotacionDAO().commit();

        ApiRestCallManager.actualizarExplotacion(getActivity(), explotacion);
        finishCompleted(getActivity(), str_explotacion);
    }

    /**
     * Returns the family code used in the duplicate lookup. It must match the codes guardarExplo
     * stores, and Vacuno and any unlisted module get "01".
     */
    private String getFamilyModule() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Ovino: return "03";
            case Caprino: return "04";
            case Gallinas: return "05";
            case Pesca: return "10";
            case Caza: return "09";
            case Porcino: return "02";
            case Equidos: return "04";
            case Liquidos: return "1107";
            case Conejos: return "1606";
            case Citricos: return "123";
            case Crops: return "126";
            case Caracoles: return "2020";
            default: return "01";
        }
    }

    /**
     * Shows the message, then finishes with result code 1003; the menu argument is not read.
     */
    private static void finishCompletedCreateExplo(Activity activity, String exploSaved, Menu menu) {
        Util.toast(activity, exploSaved);
        activity.setResult(1003);
        activity.finish();
    }

    /**
     * Reports true only when a non-sport user (getTypeFish not true) has left the code empty.
     * Sport-fishing or sport-hunting users never count as empty, because their code is generated.
     */
    public boolean camposVacios() {
        //Check Some fields
        String str_explotacion = ed_explotacion.getText().toString();
        if (usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish() == true) {
            return false;
        } else {
            return str_explotacion.isEmpty() ? true : false;
        }

    }

    /**
     * Shows the discard confirmation with the fragment manager; what happens on confirm is up to
     * ConfirmDialogFragment.
     */
    public void mostrarDialogo() {
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.createInstance(getResources().getString(R.string.dialog_discard_msg));
        confirmDialog.show(getFragmentManager(), "ConfirmDialog");
    }

    /**
     * On a return from the GPS settings request with result code 0, reads the allowed location
     * providers and tests whether the list contains "gps".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_GPS_SETTINGS) {
            if (resultCode == 0) {
                String provider = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                if (provider != null) {
                    provider.contains("gps");
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with the holding code under "explobdd", so the caller can find the edited
     * record.
     */
    private void finishCompleted(Activity activity, String exploSaved) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("explobdd", exploSaved));
        activity.finish();
    }

    /**
     * Registered by registerListener as sp_sistema_productivo's only listener, so every module
     * passes through here and records the chosen text. Vacuno, Ovino and Caprino also show an
     * explanation for positions 1 to 3.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        if (adapterView.getId() == R.id.sp_sistema_productivo) {
            itemSistemaProductivo = adapterView.getSelectedItem().toString();
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno: {
                    //VALIDATIONSYSTPROD VACUNO
                    if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                        sp_sistema_productivo.setSelection(pos);
                    } else {
                        // A choice that does not match the stored record reselects position 0 when
                        // it is at 0; positions 1, 2 and 3 each show their own message without a
                        // button. Example: choosing position 2 shows the intensive-system text.
                        if (pos == 0) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                        if (pos == 1) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_extensivo));
                        } else if (pos == 2) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_intensivo));
                        } else if (pos == 3) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_semiextensivo));
                        }
                    }
                    break;
                }
                case Ovino: {
                    //VALIDATIONSYSTPROD OVINO
                    if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                        sp_sistema_productivo.setSelection(pos);
                    } else {
                        if (pos == 0) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                        if (pos == 1) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_extensivo));
                        } else if (pos == 2) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_intensivo));
                        } else if (pos == 3) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_semiextensivo));
                        }
                    }
                    break;
                }
                case Caprino: {
                    //VALIDATIONSYSTPROD CAPRINO
                    if (explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getSistemaProductivo()) && explotacionBDD.getSistemaProductivo().equals(itemSistemaProductivo)) {
                        sp_sistema_productivo.setSelection(pos);
                    } else {
                        if (pos == 0) {
                            sp_sistema_productivo.setSelection(pos);
                        }
                        if (pos == 1) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_extensivo));
                        } else if (pos == 2) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_intensivo));
                        } else if (pos == 3) {
                            Util.showMessageWithoutButton(getActivity(), itemSistemaProductivo, getString(R.string.info_by_sist_productiv_semiextensivo));
                        }
                    }
                    break;
                }
                // The remaining modules only record itemSistemaProductivo above; Crops and
                // Caracoles reach the default case.
                case Gallinas: {
                    break;
                }
                case Pesca: {
                    break;
                }
                case Caza: {
                    break;
                }
                case Porcino: {
                    break;
                }
                case Equidos: {
                    break;
                }
                case Liquidos: {
                    break;
                }
                case Conejos: {
                    break;
                }
                case Citricos: {
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Required by the listener interface; with no selection, itemSistemaProductivo keeps its
     * previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
