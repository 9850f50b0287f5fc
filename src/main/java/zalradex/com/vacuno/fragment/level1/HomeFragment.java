package zalradex.com.vacuno.fragment.level1;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import butterknife.InjectView;
import butterknife.Optional;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Lotes;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Usuario;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.facade.impl.FachadaKmImpl;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.ExportDataDocuments;
import zalradex.com.vacuno.activitys.SettingsActivity;
import zalradex.com.vacuno.model.Advertising;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import android.app.Activity;
import android.graphics.Color;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.vacuno.activitys.CompassActivity;
import zalradex.com.vacuno.activitys.HistorialActualizaciones;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.ListaCapturasActivity;
import zalradex.com.vacuno.activitys.RecetasActivity;
import zalradex.com.vacuno.activitys.RecordsActivity;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import java.text.MessageFormat;
import java.util.Calendar;
import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import zalradex.com.vacuno.asyncTask.UpdateListCountsHomeTask;
import com.db4o.collections.ActivatableArrayList;
import androidx.fragment.app.Fragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.DisplaySupport;
import me.toptas.fancyshowcase.FancyShowCaseView;
import android.content.Context;
import android.widget.LinearLayout;
import zalradex.com.vacuno.activitys.AnimalsiOTActivity;
import zalradex.com.vacuno.activitys.ZalraDexBrowserActivityv2;
import zalradex.com.vacuno.activitys.HomeActivity;

public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * This is the key under which newInstance stores the user. Whatever reads the arguments back
     * must use this same key.
     */
    private static final String ARG_PARAM = "usuario";
    @InjectView(R.id.rlHeader)
    RelativeLayout rlHeader;

    @InjectView(R.id.previsiones)
    RelativeLayout previsiones;

    @InjectView(R.id.pic_movements_two)
    ImageView pic_movements_two;
    @InjectView(R.id.pic_info_iot)
    ImageView pic_info_iot;

    @InjectView(R.id.myganado)
    RelativeLayout myganado;
    @InjectView(R.id.myfinca)
    RelativeLayout myfinca;
    @InjectView(R.id.estadoreproductivo)
    RelativeLayout estadoreproductivo;
    @InjectView(R.id.veterinario)
    RelativeLayout veterinario;
    @InjectView(R.id.veterinariotitle)
    TextView veterinariotitle;
    @InjectView(R.id.controlveterinario)
    RelativeLayout controlveterinario;
    @InjectView(R.id.alimentacion)
    RelativeLayout alimentacion;
    @InjectView(R.id.laboratorio)
    RelativeLayout laboratorio;
    @InjectView(R.id.materialgenetico)
    RelativeLayout materialgenetico;

    @InjectView(R.id.produccionleche)
    RelativeLayout produccionleche;

    /**
     * The id puestahuevosP, with its trailing P, binds to the field puestahuevos.
     */
    @InjectView(R.id.puestahuevosP)
    RelativeLayout puestahuevos;
    @InjectView(R.id.genetic)
    RelativeLayout genetic;
    @InjectView(R.id.recetas)
    @Optional
    RelativeLayout recetas;
    @InjectView(R.id.licences)
    RelativeLayout licences;

    @InjectView(R.id.waves)
    RelativeLayout waves;
    @InjectView(R.id.iot)
    RelativeLayout iot;
    @InjectView(R.id.watching)
    RelativeLayout watching;

    @InjectView(R.id.nameToros)
    TextView nameToros;
    @InjectView(R.id.nameVacas)
    TextView nameVacas;
    @InjectView(R.id.nameTerneros)
    TextView nameTerneros;
    @InjectView(R.id.nameMuertes)
    TextView nameMuertes;
    @InjectView(R.id.nameLeches)
    TextView nameLeches;
    @InjectView(R.id.nameOrderrebaño)
    TextView nameOrderrebaño;
    @InjectView(R.id.nameCrotales)
    TextView nameCrotales;

    @InjectView(R.id.nameDestetados)
    TextView nameDestetados;
    @InjectView(R.id.titleCattle)
    TextView tvtitleCattle;
    @InjectView(R.id.titleFinca)
    TextView tvtitleFinca;
    @InjectView(R.id.namefisha)
    TextView namefisha;
    @InjectView(R.id.nameesquilado)
    TextView nameesquilado;


    @InjectView(R.id.nameenquisas)
    TextView tvNameEnquisas;


    /////////////////////
    @InjectView(R.id.ganado)
    RelativeLayout rlGanado;
    @InjectView(R.id.terneros)
    RelativeLayout rlterneros;
    @InjectView(R.id.toros)
    RelativeLayout rlToros;
    @InjectView(R.id.vendidas)
    RelativeLayout rlVendidas;
    @InjectView(R.id.muertes)
    RelativeLayout rlMuertes;
    @InjectView(R.id.vacas)
    RelativeLayout rlVacas;
    @InjectView(R.id.destetados)
    RelativeLayout rldestetados;
    @InjectView(R.id.embarazos)
    RelativeLayout rlEmbarazos;
    @InjectView(R.id.sellmilk)
    RelativeLayout rlsellmilk;
    /**
     * This id contains ñ, so it must match the generated R field character for character. The same
     * holds for nameOrderrebaño, count_orderrebaño and pic_esquiladorebaño.
     */
    @InjectView(R.id.ordeñodiariorebaño)
    RelativeLayout rlOrdeñoDiarioRebaño;
    @InjectView(R.id.cebados)
    RelativeLayout rlCebados;
    @InjectView(R.id.capturasdeportivas)
    RelativeLayout rlCatchesDeport;
    @InjectView(R.id.saneamientos)
    RelativeLayout rlSaneamientos;
    @InjectView(R.id.faltacrotal)
    RelativeLayout rlFaltaCrotal;
    @InjectView(R.id.tratamientos)
    RelativeLayout rlTratamientos;
    @InjectView(R.id.explotaciones)
    RelativeLayout rlExplotaciones;
    @InjectView(R.id.explotacion_virtual)
    RelativeLayout explotacion_virtual;
    @InjectView(R.id.movements)
    RelativeLayout rlmovements;
    @InjectView(R.id.enquisas)
    RelativeLayout rlenquisas;
    @InjectView(R.id.pesasdeleche)
    RelativeLayout rlpesasdeleche;
    @InjectView(R.id.finanzas)
    RelativeLayout rlFinanzas;
    @InjectView(R.id.reubicarganado)
    RelativeLayout rlReubicarGanado;
    @InjectView(R.id.esquilado)
    RelativeLayout rlEsquilado;
    @InjectView(R.id.desplazamientos)
    RelativeLayout rlDesplazamientos;
    @InjectView(R.id.ganadoLotes)
    RelativeLayout rlganadoLotes;
    @InjectView(R.id.diagnosisLaboratory)
    RelativeLayout rldiagnosisLaboratory;
    @InjectView(R.id.count_ganado)
    TextView tvCountGanado;
    /**
     * The id count_vendidas binds to tvVentas.
     */
    @InjectView(R.id.count_vendidas)
    TextView tvVentas;
    @InjectView(R.id.count_muertes)
    TextView tvMuertes;
    @InjectView(R.id.count_capturas)
    TextView tvCountCatches;
    @InjectView(R.id.nameCebados)
    TextView tvCebados;

    @InjectView(R.id.count_cebados)
    TextView tvCountCebados;
    @InjectView(R.id.count_crotales)
    TextView tvCountCrotales;
    @InjectView(R.id.count_lotes)
    TextView tvCountGanadoLotes;

    @InjectView(R.id.count_terneros)
    TextView tvTerneros;
    @InjectView(R.id.count_toros)
    TextView tvToros;
    @InjectView(R.id.count_vacas)
    TextView tvVacas;
    @InjectView(R.id.count_emabarazos)
    TextView tvCountEmbarazos;
    @InjectView(R.id.count_destetados)
    TextView tvDestetados;
    @InjectView(R.id.count_leches)
    TextView tvPesasDeLeche;
    @InjectView(R.id.count_licences)
    TextView tvCountLicenses;
    @InjectView(R.id.count_sell_milk)
    TextView tvCountSellMilk;
    @InjectView(R.id.count_esquilado)
    TextView tvCountEsquilado;
    @InjectView(R.id.count_crops)
    TextView count_crops;
    @InjectView(R.id.count_orderrebaño)
    TextView count_orderrebaño;
    @InjectView(R.id.count_diagnosis)
    TextView count_diagnosis;
    @InjectView(R.id.count_enquisas)
    TextView count_enquisas;
    @InjectView(R.id.count_vet)
    TextView count_vet;
    @InjectView(R.id.count_watching)
    TextView count_watching;
    /**
     * The id count_feeding binds to count_alimentacion.
     */
    @InjectView(R.id.count_feeding)
    TextView count_alimentacion;
    @InjectView(R.id.count_genetica)
    TextView count_genetica;
    @InjectView(R.id.count_residuos)
    TextView count_residuos;

    /**
     * The id count_saneamiento binds to tvSanemaientos, and count_kilometros below binds to
     * tvDesplazamientos.
     */
    @InjectView(R.id.count_saneamiento)
    TextView tvSanemaientos;
    @InjectView(R.id.count_kilometros)
    TextView tvDesplazamientos;
    @InjectView(R.id.count_tratamientos)
    TextView tvCountTratamientos;

    @InjectView(R.id.count_explotaciones)
    TextView tvExplotaciones;

    @InjectView(R.id.count_analiticas)
    TextView count_analiticas;


    @InjectView(R.id.count_puesta)
    TextView tvCountPuesta;
    ///////////////////////////////////////////
    @InjectView(R.id.pic_vacas)
    ImageView ivVacas;
    @InjectView(R.id.pic_terneros)
    ImageView ivTerneros;
    @InjectView(R.id.pic_destetados)
    ImageView ivDestetados;
    @InjectView(R.id.pic_toros)
    ImageView ivToros;
    @InjectView(R.id.pic_orderrebano)
    ImageView ivPicOrdeño;

    @InjectView(R.id.limpiezatitle)
    TextView limpiezatitle;
    @InjectView(R.id.limpieza)
    RelativeLayout limpieza;
    @InjectView(R.id.pic_enquisas)
    ImageView ivEnquisas;
    @InjectView(R.id.view_enquisas)
    View enquisas;
    @InjectView(R.id.pic_esquiladorebaño)
    ImageView ivEsquilado;
    @InjectView(R.id.pic_pesasleche)
    ImageView ivPesasLeche;

    @InjectView(R.id.pic_ganado)
    ImageView ivGanado;
    @InjectView(R.id.pic_explotaciones)
    ImageView ivExplotaciones;
    @InjectView(R.id.pic_reubicarganado)
    ImageView ivReubicarGanado;
    @InjectView(R.id.nameGanado)
    TextView tvNameGanado;
    @InjectView(R.id.reubicarnameGanado)
    TextView tvReubicarGanado;
    @InjectView(R.id.nameExplotaciones)
    TextView tvNameExplotaciones;
    @InjectView(R.id.nameDesplazamientos)
    TextView tvNameDesplazamientos;
    @InjectView(R.id.nameSaneamiento)
    TextView tvHeaderSanea;


////////////////////ICONOS FOCUS SOBRE KPI/////////////////////////////////////////////

    @InjectView(R.id.pic_faltacrotal)
    ImageView pic_faltacrotal;
    @InjectView(R.id.pic_capturas)
    ImageView pic_capturas;
    @InjectView(R.id.pic_cebados)
    ImageView pic_cebados;
    @InjectView(R.id.pic_lotes)
    ImageView pic_lotes;
    @InjectView(R.id.pic_muertes)
    ImageView pic_muertes;
    @InjectView(R.id.pic_vendidas)
    ImageView pic_vendidas;
    @InjectView(R.id.pic_desplazamientos)
    ImageView pic_desplazamientos;
    @InjectView(R.id.pic_saneamiento)
    ImageView pic_saneamiento;
    @InjectView(R.id.pic_diagnosis)
    ImageView pic_diagnosis;
    @InjectView(R.id.pic_finanzas)
    ImageView pic_finanzas;
    @InjectView(R.id.pic_analitica)
    ImageView pic_analitica;
    @InjectView(R.id.pic_tratamiento)
    ImageView pic_tratamiento;
    @InjectView(R.id.pic_moon)
    ImageView pic_moon;
    @InjectView(R.id.pic_vet)
    ImageView pic_vet;
    @InjectView(R.id.pic_fish_a)
    ImageView pic_fish_a;
    @InjectView(R.id.pic_time)
    ImageView pic_time;
    @InjectView(R.id.view_faltacrotal)
    View view_faltacrotal;
    @InjectView(R.id.view_captura)
    View view_captura;
    @InjectView(R.id.view_cebados)
    View view_cebados;
    @InjectView(R.id.view_lotes)
    View view_lotes;
    /**
     * pic_l is typed as View, so the binding accepts whatever widget the layout holds under this
     * id.
     */
    @InjectView(R.id.pic_l)
    View pic_l;
    @InjectView(R.id.view_l)
    View view_l;
    @InjectView(R.id.view_muertes)
    View view_muertes;
    @InjectView(R.id.view_vendidas)
    View view_vendidas;
    /**
     * ButterKnife matches on the id only, not the field name. The id view_eight binds to
     * view_kilometros and view_seven binds to view_saneamientos, so renaming a field leaves its
     * view unchanged.
     */
    @InjectView(R.id.view_eight)
    View view_kilometros;
    @InjectView(R.id.view_seven)
    View view_saneamientos;
    @InjectView(R.id.view_diagnosis)
    View view_diagnosis;
    @InjectView(R.id.view_finanzas)
    View view_finanzas;
    @InjectView(R.id.view_analitica)
    View view_analitica;
    /**
     * The id view_one binds to viewGanado. The binding follows the id, not the field name.
     */
    @InjectView(R.id.view_one)
    View viewGanado;
    @InjectView(R.id.view_leche)
    View viewLeche;

    @InjectView(R.id.view_two)
    View viewtwo;
    @InjectView(R.id.view_three)
    View viewthree;
    /**
     * The id view_four binds to viewPuntuaciones.
     */
    @InjectView(R.id.view_four)
    View viewPuntuaciones;
    @InjectView(R.id.view_five)
    View viewfive;
    @InjectView(R.id.view_six)
    View viewsix;
    @InjectView(R.id.view_nine)
    View viewnine;
    @InjectView(R.id.view_ten)
    View viewten;
    @InjectView(R.id.view_time)
    View view_time;
    @InjectView(R.id.view_moon)
    View view_moon;
    @InjectView(R.id.view_reubicar)
    View viewReubicar;
    @InjectView(R.id.view_a)
    View view_activity;

    @InjectView(R.id.analiticas)
    RelativeLayout analiticas;

    @InjectView(R.id.tiempo)
    RelativeLayout tiempo;

    @InjectView(R.id.residuos)
    RelativeLayout residuos;
    @InjectView(R.id.actuaciones)
    RelativeLayout actuaciones;
    @InjectView(R.id.crops)
    RelativeLayout crops;
    @InjectView(R.id.titleLeche)
    TextView titleLeche;
    @InjectView(R.id.otros)
    RelativeLayout otros;

    @InjectView(R.id.tides)
    RelativeLayout tides;

    @InjectView(R.id.sunandmoon)
    RelativeLayout sunandmoon;
    @InjectView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @InjectView(R.id.pic_info_demo)
    ImageView pic_info_demo;
    @InjectView(R.id.pic_info_virtual)
    ImageView pic_info_virtual;


    @InjectView(R.id.fishactivity)
    RelativeLayout fishactivity;


    @InjectView(R.id.count_actuacion)
    TextView count_actuaciones;


    List<Explotacion> explotacionList;

    /**
     * initEnvironmentModules sets this to "10" in the Pesca case and "09" in the Caza case. Every
     * other module leaves it unchanged.
     */
    /**
     * Starts empty, so the first branch of the ganado tile and the no-family paths apply until it
     * is set.
     */
    private String idFamily="";

    /**
     * Combined with the user type string to choose the message on the genetic tile.
     */
    boolean isUserFromSuite;
    /**
     * Read by the tratamientos tile as the first emptiness check.
     */
    /**
     * Read only by the "Tratamiento" filter. Null or empty means that filter admits nothing.
     */
    List<Tratamiento> tratamientoList;
    List<Lotes> lotesList;
    List<Wool> woolList;
    /**
     * Filled only by the capturasdeportivas tile, which replaces it on each tap.
     */
    List<Captura> capturaList;
    List<PesaLeche> pesaLecheList;
    List<PuestaHuevos> puestaHuevosList;
    List<Tuberculina> tuberculinaList;
    List<Tuberculina> tuberculinaListOriginal;
    List<ResFicadi> resFicadiList;
    List<ResFicadi> resFicadiListOriginal;
    List<Residuos> residuosList;
    List<ControlVeterinario> controlVeterinarioList;
    List<Puntuacion> puntuacionList;
    List<Actuacion> actuacionList;
    List<Alimentacion> alimentacionList;
    List<Analitica> analiticaList;
    List<KilometrosFc> kilometrosFcList;
    List<MaterialGenetico> materialGeneticos;
    /**
     * Only the Liquidos, Citricos, Crops and Caracoles cases load this. For any other module it
     * keeps its previous value, which is null by default. Citricos and Crops both load
     * entradas_citricos into it.
     */
    /**
     * Estado labels read by position. Index 0 is the only one the sex and stage filters and the
     * "all" default accept. Citricos and Crops read up to index 4, so the array needs at least
     * five entries in those modules.
     */
    String[]resourcesState;
    Dialog myDialog;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * SNAILS
     */

    /**
     * Only the Caracoles case loads this, from entradas_sexo. Otherwise it stays null by default.
     */
    /**
     * Only the Caracoles case loads this. Otherwise it stays null by default.
     */
    /**
     * Only the Liquidos case loads this, from tipo_liquidos. Otherwise it stays null by default.
     */
    /**
     * Read only by "LiquidosG" (index 0) and "LiquidosB" (index 1), which compare the record's
     * getcSexo against these entries. It must hold at least two entries before either filter runs.
     */
    String [] modelos,entradas_sexo_snails, etapaSnails;

    /**
     * FACADES
     */
    FachadaExplotacion fachadaExplotacion;
    /**
     * Must be set before mySwitch runs. Every branch that admits a record looks up its tuberculina
     * here, and so does the "saneamiento" branch for every record.
     */
    FachadaTuberculina fachadaTuberculina;
    FachadaRes fachadaRes;
    FachadaKm fachadaKm;

    /**
     * The same Bundle instance is passed to every analytics event this fragment logs.
     */
    Bundle params = new Bundle();

    /**
     * Set by casting the host in onAttach and cleared in onDetach. It is null whenever the
     * fragment is detached.
     */
    /**
     * Receives every path navigation from this fragment, so it must be attached before any tile is
     * tapped.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Its getTypeFish() flag splits tiles into two groups: those that require true and those that
     * require false. A null user or null flag fails both.
     */
    private UsuariosVespa usuariosVespa;
    private Usuario usuario;



    /**
     * Create the fragment through this factory rather than the constructor. The user then travels
     * in the arguments Bundle, which the framework restores when it re-creates the fragment
     * through its no-argument constructor.
     */
    public static HomeFragment newInstance(Usuario usuario) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        // Usuario is stored as a Serializable, so it and each non-transient field it holds must
        // stay serializable, or writing the Bundle fails. A null user is stored as null.
        args.putSerializable(ARG_PARAM, usuario);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The host implements this callback and receives a String naming the fragment to go to.
     */
    public interface OnFragmentInteractionListener {
        void goFragmentPathViews(String fragment);
    }

/*
 * Home screen fragment. It shows the advert header and routes taps on its slides to settings,
 * other screens, export or the store.
 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		params.putString("HOME_FRAGMENT","HOME_FRAGMENT");
		// getArguments() must not be null here, so the fragment has to be created with an
		// arguments bundle. The "usuario" entry is optional and leaves usuario null when absent.
		if (getArguments().containsKey("usuario")) {
			usuario = (Usuario) getArguments().getSerializable("usuario");

		}
		// Every list starts empty on each onCreate, so none of them is ever null after this point.
		resFicadiList = new ArrayList<>();
		explotacionList = new ArrayList<>();
		kilometrosFcList = new ArrayList<>();
		tuberculinaList = new ArrayList<>();
		pesaLecheList = new ArrayList<>();
		puntuacionList = new ArrayList<>();
		puestaHuevosList = new ArrayList<>();
		woolList= new ArrayList<>();
		capturaList = new ArrayList<>();
		tratamientoList = new ArrayList<>();
		alimentacionList = new ArrayList<>();
		analiticaList = new ArrayList<>();
		materialGeneticos = new ArrayList<>();
		residuosList = new ArrayList<>();
		actuacionList = new ArrayList<>();
		fachadaExplotacion = new FachadaExplotacionImpl();
		fachadaKm = new FachadaKmImpl();
		fachadaRes = new FachadaResImpl();
		fachadaTuberculina = new FachadaTuberculinaImp();
		// The user is looked up by the session email on the calling thread, during onCreate.
		usuariosVespa = DAOFactory.getInstance()
				.getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(getActivity()));
		resourcesState = getResources().getStringArray(R.array.entradas_estado);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_busqueda, container, false);
		// Injection has to come before setFlipperImage, which dereferences rlHeader and
		// mViewFlipper.
		ButterKnife.inject(this, v);
		registerListener();
		initEnvironmentModules(v);
		setFlipperImage();
		return v;
	}

	/**
	 * Shows the header only when the singleton holds at least one advert, and hides it for a null
	 * or empty list. Only the first advert is used, and its eight promo pictures become eight
	 * slides.
	 */
	private void setFlipperImage() {
		if (Singleton.getInstance().getAdvsByModule() != null && Singleton.getInstance().getAdvsByModule().size() > 0) {
			this.rlHeader.setVisibility(View.VISIBLE);
			if (Singleton.getInstance().getAdvsByModule().size() > 0) {
				Advertising advertising = (Advertising) Singleton.getInstance().getAdvsByModule().get(0);
				ImageView pic1 = new ImageView(getContext());
				ImageView pic2 = new ImageView(getContext());
				ImageView pic3 = new ImageView(getContext());
				ImageView pic4 = new ImageView(getContext());
				ImageView pic5 = new ImageView(getContext());
				ImageView pic6 = new ImageView(getContext());
				ImageView pic7 = new ImageView(getContext());
				ImageView pic8 = new ImageView(getContext());
				pic1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						launchSettings();

					}
				});
				pic2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// mListener must be non-null by the time this slide is tapped.
						mListener.goFragmentPathViews("lotes");

					}
				});
				pic3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						launchSettings();

					}
				});
				pic4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mListener.goFragmentPathViews("stats");

					}
				});
				pic5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mListener.goFragmentPathViews("stats");

					}
				});
				pic6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Export opens only when at least one farm exists; otherwise the user gets
						// a snackbar asking them to choose a farm first.
						if(checkExistExplotations()) {
							launchExportDocuments();
						}else {
							Util.snackbar(view,getContext(),getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
						}

					}
				});
				pic7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Opens the store page for this app's own package.
						Util.launchMarket(getActivity(), getActivity().getPackageName());

					}
				});
				pic8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Util.launchMarket(getActivity(), "zalradex.com.suite");

					}
				});
				// TextUtils.isEmpty is true for both null and "", so a missing promo URL falls
				// back to the fixed no-image URL. The resource placeholder shows while loading,
				// and fit() scales the image to the view's measured size.
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo()) ? advertising.getPicPromo()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic1);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo2()) ? advertising.getPicPromo2()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic2);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo3()) ? advertising.getPicPromo3()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic3);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo4()) ? advertising.getPicPromo4()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic4);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo5()) ? advertising.getPicPromo5()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic5);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo6()) ? advertising.getPicPromo6()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic6);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo7()) ? advertising.getPicPromo7()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic7);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo8()) ? advertising.getPicPromo8()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic8);
				// Each call adds eight more children to the flipper. This is correct only once per
				// freshly inflated layout, as in onCreateView. The add order sets the slide order,
				// while each tap action stays bound to its image.
				mViewFlipper.addView(pic1);
				mViewFlipper.addView(pic2);
				mViewFlipper.addView(pic3);
				mViewFlipper.addView(pic4);
				mViewFlipper.addView(pic5);
				mViewFlipper.addView(pic6);
				mViewFlipper.addView(pic7);
				mViewFlipper.addView(pic8);
				// The interval is in milliseconds: 10000 ms is 10 s per slide, so eight slides
				// take 80 s per full cycle.
				mViewFlipper.setFlipInterval(10000);
				// With auto start the flipper begins cycling when it is attached to the window,
				// with no explicit startFlipping call.
				mViewFlipper.setAutoStart(true);

			}
		}else{
			this.rlHeader.setVisibility(View.GONE);
		}
	}

	private void launchSettings() {
		startActivity(new Intent(getActivity(), SettingsActivity.class));
	}

	private void launchExportDocuments() {
		startActivity(new Intent(getActivity(), ExportDataDocuments.class));
	}

/*
 * Fragment responsible for main menu interface
 */
    //region ViewController
    private void initEnvironmentModules(View view) {
        // Applies the home layout for the module stored in preferences. Each case changes only
        // what differs from the inflated layout, and nothing here resets a view that another case
        // touched. The method therefore expects freshly inflated views: running it twice with
        // different modules would keep leftovers from the first run. Within one case, calls on the
        // same view run in order and the last one wins, and several cases depend on that. A null
        // module makes the enum switch throw NullPointerException. Every case reads resources
        // through getString or getResources, so this must run while the fragment is attached.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Vacuno mostly keeps the inflated layout. It shows iot and rlOrdeñoDiarioRebaño,
            // hides rlEsquilado and reapplies its labels and icons. Of the chip backgrounds, only
            // rlCebados is set.
            case Vacuno:
                iot.setVisibility(View.VISIBLE);
                rlOrdeñoDiarioRebaño.setVisibility(View.VISIBLE);
                rlEsquilado.setVisibility(View.GONE);
                ivGanado.setImageResource(R.mipmap.ic_home_ganado48);
                ivReubicarGanado.setImageResource(R.mipmap.ic_home_ganado48);
                nameVacas.setText(getString(R.string.lblhome_vacas));
                nameToros.setText(getString(R.string.lblhome_toros));
                nameTerneros.setText(getString(R.string.lblhome_terneros));
                nameLeches.setText(getString(R.string.item_level_muestra_item_pesaleche_count));
                tvCebados.setText(getString(R.string.lblHomeCebados));
                ivVacas.setImageResource(R.mipmap.ic_cowhome48dp);
                ivToros.setImageResource(R.mipmap.iconhomebull48dp);
                ivTerneros.setImageResource(R.mipmap.icon_home_calf48dp);
                ivPesasLeche.setImageResource(R.mipmap.ic_milk48b);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg);
                break;
            // Ovino is the only case that sets rlEsquilado VISIBLE. It applies
            // clickable_chip_bg_ovino to every chip and leaves rlOrdeñoDiarioRebaño visibility as
            // inflated.
            case Ovino:
                iot.setVisibility(View.VISIBLE);
                rlEsquilado.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlsellmilk.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);


                ivGanado.setImageResource(R.mipmap.ic_lote_sheeps);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_sheeps);
                ivGanado.setBackgroundResource(R.color.colorLaMar);
                ivReubicarGanado.setBackgroundResource(R.color.colorLaMar);
                nameVacas.setText(getString(R.string.lblhome_sheeps));
                nameToros.setText(getString(R.string.lblhome_carners));
                nameDestetados.setText(getString(R.string.lblhome_destetados));
                nameTerneros.setText(getString(R.string.lblhome_corders));
                nameLeches.setText(getString(R.string.lblhome_ordeño_rebaño));
                ivVacas.setImageResource(R.mipmap.ic_sheep48black);
                ivVacas.setBackgroundResource(R.color.colorfondomontana);
                ivToros.setImageResource(R.mipmap.ic_carnero48black);
                ivToros.setBackgroundResource(R.color.colorcabra);
                ivTerneros.setImageResource(R.mipmap.ic_cordero48black);
                ivTerneros.setBackgroundResource(R.color.blueInWallet);
                viewtwo.setBackgroundResource(R.color.colorfondomontana);
                viewGanado.setBackgroundResource(R.color.colorLaMar);
                viewReubicar.setBackgroundResource(R.color.colorLaMar);
                viewPuntuaciones.setBackgroundResource(R.color.blueInWallet);
                viewLeche.setBackgroundResource(R.color.purple1);
                viewthree.setBackgroundResource(R.color.colorcabra);
                break;
            // Caprino follows the Ovino layout with caprino drawables, but it keeps rlEsquilado
            // GONE.
            case Caprino:
                iot.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);

                ivGanado.setImageResource(R.mipmap.ic_lotecaprinouno);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotecaprinouno);
                ivGanado.setBackgroundResource(R.color.colorVerdeHierba);
                ivReubicarGanado.setBackgroundResource(R.color.colorVerdeHierba);
                nameVacas.setText(getString(R.string.lblhome_goats));
                nameToros.setText(getString(R.string.item_card_index_in_medium_cabron));
                nameDestetados.setText(getString(R.string.lblhome_destetados));
                nameTerneros.setText(getString(R.string.lblhome_goatson));
                nameLeches.setText(getString(R.string.lblhome_ordeño_rebaño));
                ivVacas.setImageResource(R.mipmap.ic_homefront48black);
                ivVacas.setBackgroundResource(R.color.colorfondomontana);
                ivToros.setImageResource(R.mipmap.ic_cabrones48black);
                ivToros.setBackgroundResource(R.color.colorcabra);
                ivTerneros.setImageResource(R.mipmap.ic_cabritos48black);
                ivTerneros.setBackgroundResource(R.color.blueInWallet);
                viewtwo.setBackgroundResource(R.color.colorfondomontana);
                viewGanado.setBackgroundResource(R.color.colorVerdeHierba);
                viewReubicar.setBackgroundResource(R.color.colorVerdeHierba);
                viewPuntuaciones.setBackgroundResource(R.color.blueInWallet);
                viewLeche.setBackgroundResource(R.color.purple1);
                viewthree.setBackgroundResource(R.color.colorcabra);
                rlEsquilado.setVisibility(View.GONE);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlsellmilk.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);

                break;
            // Gallinas hides rlEmbarazos, estadoreproductivo, rlsellmilk, rlCebados,
            // rlOrdeñoDiarioRebaño, rlEsquilado and rldestetados. It reuses the rlFaltaCrotal and
            // titleLeche slots with ring and egg strings. It never touches iot, so iot stays as
            // inflated.
            case Gallinas:
                nameCrotales.setText(getString(R.string.item_home_lost_ring));
                pic_faltacrotal.setImageResource(R.mipmap.ic_anillalost);
                titleLeche.setText(getString(R.string.item_home_grow_eggs));
                pic_lotes.setImageResource(R.mipmap.icon_lotes);
                rlEmbarazos.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlsellmilk.setVisibility(View.GONE);
                rlCebados.setVisibility(View.GONE);
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                rlEsquilado.setVisibility(View.GONE);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);

                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);


                ivGanado.setImageResource(R.mipmap.icon_lotes);
                ivReubicarGanado.setImageResource(R.mipmap.icon_lotes);
                ivGanado.setBackgroundResource(R.color.colorPatasyPico);
                ivReubicarGanado.setBackgroundResource(R.color.colorPatasyPico);
                nameVacas.setText(getString(R.string.lblhome_gallinas));
                nameToros.setText(getString(R.string.lblhome_gallo));

                nameLeches.setText(getString(R.string.lblhome_puesta_huevos));
                nameTerneros.setText(getString(R.string.lblhome_puntuaciones));

                ivVacas.setImageResource(R.mipmap.ic_gallina64black);
                ivVacas.setBackgroundResource(R.color.colorPatasyPico);
                ivToros.setImageResource(R.mipmap.ic_gallo64black);
                ivToros.setBackgroundResource(R.color.colorRojoCresta);
                ivTerneros.setImageResource(R.mipmap.ic_puntuacion64black);
                ivPesasLeche.setImageResource(R.mipmap.ic_puesta_huevos64black);
                ivTerneros.setBackgroundResource(R.color.colorVerdeHierba);
                ivPesasLeche.setBackgroundResource(R.color.colorFondoAmarillo);
                // rldestetados is hidden for Gallinas, so nameDestetados is not relabelled in this
                // case.
                rldestetados.setVisibility(View.GONE);
                viewGanado.setBackgroundResource(R.color.colorPatasyPico);
                viewReubicar.setBackgroundResource(R.color.colorPatasyPico);
                viewPuntuaciones.setBackgroundResource(R.color.colorVerdeHierba);
                viewLeche.setBackgroundResource(R.color.colorFondoAmarillo);
                break;
            // Pesca shows crops, watching, waves, licences, puestahuevos, tides, sunandmoon,
            // fishactivity, previsiones and tiempo. It hides the rlterneros, rldestetados,
            // produccionleche, estadoreproductivo and limpieza tiles. It never touches iot.
            case Pesca:
                pic_lotes.setImageResource(R.mipmap.ic_lotepesca);
                pic_desplazamientos.setImageResource(R.mipmap.ic_boat48);
                crops.setVisibility(View.VISIBLE);
                watching.setVisibility(View.VISIBLE);
                waves.setVisibility(View.VISIBLE);
                licences.setVisibility(View.VISIBLE);
                puestahuevos.setVisibility(View.VISIBLE);
                tides.setVisibility(View.VISIBLE);
                sunandmoon.setVisibility(View.VISIBLE);
                fishactivity.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.GONE);
                idFamily = "10";
                // Pesca and Caza are the only cases that use the view parameter, and they pass it
                // to their showcase call.
                showToolFocusShowCaseTypeOnlyFish(view, getString(R.string.lblfocustoolwizard));
                // The counts are blanked because these tiles are relabelled below with other
                // strings, so earlier counts don't appear under the new labels.
                tvDestetados.setText("");
                count_orderrebaño.setText("");
                count_enquisas.setText("");
                tvCountEsquilado.setText("");
                // Only Pesca and Caza make rlCatchesDeport visible.
                rlCatchesDeport.setVisibility(View.VISIBLE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                produccionleche.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                myfinca.setBackgroundResource(R.drawable.gradiente_negro_3);
                myganado.setBackgroundResource(R.drawable.gradiente_negro_3);
                limpieza.setBackgroundResource(R.drawable.gradiente_negro_3);
                otros.setBackgroundResource(R.drawable.gradiente_negro_3);
                veterinario.setBackgroundResource(R.drawable.gradiente_negro_3);
                laboratorio.setBackgroundResource(R.drawable.gradiente_negro_3);
                // For Pesca and Caza, the two section headers switch to home_item_header_catches
                // and home_item_header_ubications.
                tvtitleCattle.setText(getString(R.string.home_item_header_catches));
                tvtitleFinca.setText(getString(R.string.home_item_header_ubications));
                rlFaltaCrotal.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                // In this block, analiticas, rlFinanzas and laboratorio stay visible while
                // actuaciones, materialgenetico, limpieza, residuos and alimentacion are hidden.
                // The Caza and Liquidos cases repeat this same block.
                analiticas.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                limpieza.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                residuos.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                laboratorio.setVisibility(View.VISIBLE);
                rlCatchesDeport.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                ivGanado.setImageResource(R.mipmap.ic_lotepesca);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotepesca);
                ivGanado.setBackgroundResource(R.color.colorLaMar);
                ivReubicarGanado.setBackgroundResource(R.color.colorLaMar);
                nameVacas.setText(getString(R.string.lblhome_fish_female));
                nameToros.setText(getString(R.string.lblhome_fish_male));
                nameLeches.setText(getString(R.string.lblhome_puesta_huevos));
                nameTerneros.setText(getString(R.string.fragment_item_licencias));
                tvNameGanado.setText(getString(R.string.tab_level_home_list_capturas_comercial));
                tvReubicarGanado.setText(getString(R.string.tab_level_home_list_reubication));
                tvNameExplotaciones.setText(getString(R.string.lblhome_fish_ubications));

                nameDestetados.setText(getString(R.string.tab_level_home_time));
                nameesquilado.setText(getString(R.string.tab_level_home_mareas));
                nameOrderrebaño.setText(getString(R.string.tab_level_home_sunnyandmoon));
                tvNameDesplazamientos.setText(getString(R.string.tab_level_home_depladistancia));
                tvNameEnquisas.setText(getString(R.string.tab_level_home_prediction_fish));
                ivVacas.setImageResource(R.mipmap.ic_pezhembra48black);
                ivVacas.setBackgroundResource(R.color.primary);
                ivToros.setImageResource(R.mipmap.ic_pezmacho48black);
                ivToros.setBackgroundResource(R.color.saludColor);
                ivTerneros.setImageResource(R.mipmap.ic_licencia48black);
                ivPesasLeche.setImageResource(R.mipmap.ic_puesta_huevos64black);
                ivTerneros.setBackgroundResource(R.color.colorfondomontana);
                ivPesasLeche.setBackgroundResource(R.color.colorfondohierba);
                ivEsquilado.setImageResource(R.mipmap.ic_tide48black);
                ivEsquilado.setBackgroundResource(R.color.colorNormalMini);
                ivDestetados.setImageResource(R.mipmap.ic_time48black);
                ivDestetados.setBackgroundResource(R.color.color_vespa_ver_crema);
                ivPicOrdeño.setImageResource(R.mipmap.ic_moon48black);
                ivPicOrdeño.setBackgroundResource(R.color.karaoke_ligth_gray);
                ivExplotaciones.setImageResource(R.mipmap.ic_ubicaionespesca48black);
                ivExplotaciones.setBackgroundResource(R.color.colorOveja);
                ivEnquisas.setImageResource(R.mipmap.ic_actividadpeces48black);
                ivEnquisas.setBackgroundResource(R.color.color_vespa_theme_estacion_verano);
                viewGanado.setBackgroundResource(R.color.colorLaMar);
                viewReubicar.setBackgroundResource(R.color.colorLaMar);
                viewLeche.setBackgroundResource(R.color.colorfondohierba);
                viewthree.setBackgroundResource(R.color.saludColor);
                viewfive.setBackgroundResource(R.color.color_vespa_ver_crema);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                viewnine.setBackgroundResource(R.color.karaoke_ligth_gray);
                viewsix.setBackgroundResource(R.color.colorOveja);
                enquisas.setBackgroundResource(R.color.color_vespa_theme_estacion_verano);
                viewPuntuaciones.setBackgroundResource(R.color.colorfondomontana);
                // Only Pesca and Caza show previsiones and tiempo.
                previsiones.setVisibility(View.VISIBLE);
                tiempo.setVisibility(View.VISIBLE);

                break;
            // Porcino shows iot, rldiagnosisLaboratory, rlFinanzas and rlenquisas, and hides
            // rlpesasdeleche and rlsellmilk. The rlEsquilado slot is relabelled with the
            // laboratory diagnosis string and the rlOrdeñoDiarioRebaño slot with
            // lblhome_pigs_feeding.
            case Porcino:
                iot.setVisibility(View.VISIBLE);
                // count_orderrebaño is hidden, so the blank text written to it later in this case
                // never shows.
                count_orderrebaño.setVisibility(View.GONE);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlpesasdeleche.setVisibility(View.GONE);
                rlsellmilk.setVisibility(View.GONE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlenquisas.setVisibility(View.VISIBLE);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                titleLeche.setText(getString(R.string.btn_grow));
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                ivGanado.setImageResource(R.mipmap.ic_ganadoporcino);
                ivReubicarGanado.setImageResource(R.mipmap.ic_ganadoporcino);
                ivGanado.setBackgroundResource(R.color.colorVerdeHierba);
                ivReubicarGanado.setBackgroundResource(R.color.colorVerdeHierba);
                nameVacas.setText(getString(R.string.lblhome_pigs_female));
                nameToros.setText(getString(R.string.lblhome_pigs_male));

                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_pigs_piglet));
                nameOrderrebaño.setText(getString(R.string.lblhome_pigs_feeding));
                tvNameEnquisas.setText(getString(R.string.item_home_gtr));
                ivVacas.setImageResource(R.mipmap.ic_cerdas48black);
                ivVacas.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                ivToros.setImageResource(R.mipmap.ic_cerdos48black);
                ivToros.setBackgroundResource(R.color.colorcabra);
                ivTerneros.setImageResource(R.mipmap.ic_lechonporcino48black);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivEnquisas.setImageResource(R.mipmap.ic_guiagtrfront);
                ivEnquisas.setBackgroundResource(R.color.colorLiquidBlue);
                ivTerneros.setBackgroundResource(R.color.colorLaMar);
                ivPesasLeche.setBackgroundResource(R.color.saludColor);
                enquisas.setBackgroundResource(R.color.colorLiquidBlue);
                viewGanado.setBackgroundResource(R.color.colorVerdeHierba);
                viewReubicar.setBackgroundResource(R.color.colorVerdeHierba);
                viewPuntuaciones.setBackgroundResource(R.color.colorLaMar);
                viewLeche.setBackgroundResource(R.color.saludColor);
                viewtwo.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                viewthree.setBackgroundResource(R.color.colorcabra);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.colorNormalMini);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorfondomontana);
                ivPicOrdeño.setImageResource(R.mipmap.ic_feeding48blackporcino);
                ivPicOrdeño.setBackgroundResource(R.color.colorfondomontana);

                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                break;
            // In the Caza case some views are shown and later hidden within the same case, and
            // rlpesasdeleche is hidden and then shown again. Because the last call wins,
            // rlenquisas, rldestetados, rlterneros and rlEsquilado end GONE and rlpesasdeleche
            // ends VISIBLE.
            case Caza:
                iot.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.GONE);
                // Kept as a string, "09" retains its leading zero, which an int would drop.
                idFamily = "09";
                // parseColor takes a "#RRGGBB" literal and returns an opaque ARGB int. A malformed
                // string would throw IllegalArgumentException here.
                showToolFocusShowCaseType(view, getString(R.string.lblfocustoolwizard_hunter), Color.parseColor("#86B404"));
                tvDestetados.setText("");
                count_orderrebaño.setText("");
                count_enquisas.setText("");

                tvCountEsquilado.setText("");

                rlCatchesDeport.setVisibility(View.VISIBLE);
                // These visibilities are overridden further down in this case, where rlenquisas
                // and rldestetados end GONE.
                rlenquisas.setVisibility(View.VISIBLE);
                rldestetados.setVisibility(View.VISIBLE);
                rlterneros.setVisibility(View.GONE);
                rlCatchesDeport.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                tiempo.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                ivGanado.setImageResource(R.mipmap.ic_lotecaza);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotecaza);
                ivGanado.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                ivReubicarGanado.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                nameVacas.setText(getString(R.string.lblhome_fish_female));
                nameToros.setText(getString(R.string.lblhome_fish_male));
                nameLeches.setText(getString(R.string.lblhome_profile_balistica));
                nameTerneros.setText(getString(R.string.lblhome_fish_sons));
                tvNameGanado.setText(getString(R.string.tab_level_home_list_capturas_comercial));
                tvReubicarGanado.setText(getString(R.string.tab_level_home_list_reubication));
                tvNameExplotaciones.setText(getString(R.string.lblCotosDeCaza));

                nameDestetados.setText(getString(R.string.fragment_item_licencias));
                nameesquilado.setText(getString(R.string.fragment_item_licencias));
                nameOrderrebaño.setText(getString(R.string.tab_level_home_sunnyandmoon));
                tvNameDesplazamientos.setText(getString(R.string.tab_level_home_depladistancia));
                tvNameEnquisas.setText(getString(R.string.tab_level_home_prediction_hunter));
                ivVacas.setImageResource(R.mipmap.ic_coneja48black);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_bear48);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_sonsfish48black);
                ivPesasLeche.setImageResource(R.mipmap.ic_balistica48);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivEsquilado.setImageResource(R.mipmap.ic_licencia48black);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                ivDestetados.setImageResource(R.mipmap.ic_licencia48black);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivPicOrdeño.setImageResource(R.mipmap.ic_moon48black);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setImageResource(R.mipmap.ic_ubicaionespesca48black);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivEnquisas.setImageResource(R.mipmap.ic_actividadpeces48black);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                view_captura.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_capturas.setImageResource(R.mipmap.ic_lotecaza);
                pic_capturas.setBackgroundResource(R.color.transparent);
                view_saneamientos.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_kilometros.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                pic_saneamiento.setImageResource(R.mipmap.ic_saneamiento48);
                viewGanado.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewReubicar.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewLeche.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewthree.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewfive.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewten.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewnine.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewsix.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                enquisas.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewtwo.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_time.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_time.setBackgroundResource(R.color.transparent);
                previsiones.setVisibility(View.VISIBLE);
                previsiones.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                tiempo.setVisibility(View.VISIBLE);
                rlEsquilado.setVisibility(View.GONE);
                rlCatchesDeport.setVisibility(View.VISIBLE);
                // These set the final visibility for these tiles in the Caza case and replace
                // whatever was set earlier in it for the same views.
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                produccionleche.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                myfinca.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                myganado.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                limpieza.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                otros.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                veterinario.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                laboratorio.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                tvtitleCattle.setText(getString(R.string.home_item_header_catches));
                tvtitleFinca.setText(getString(R.string.home_item_header_ubications));
                rlFaltaCrotal.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                analiticas.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                limpieza.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                residuos.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                laboratorio.setVisibility(View.VISIBLE);
                pic_lotes.setImageResource(R.mipmap.ic_lotecaza);
                pic_lotes.setBackgroundResource(R.color.transparent);
                view_lotes.setBackgroundResource(R.color.colorCazaVerdeOscuro);

                pic_muertes.setBackgroundResource(R.color.transparent);
                view_muertes.setBackgroundResource(R.color.colorCazaVerdeOscuro);

                pic_vendidas.setBackgroundResource(R.color.transparent);
                view_vendidas.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                licences.setVisibility(View.VISIBLE);
                // Unlike Pesca, Caza keeps puestahuevos hidden.
                puestahuevos.setVisibility(View.GONE);
                sunandmoon.setVisibility(View.VISIBLE);
                fishactivity.setVisibility(View.VISIBLE);
                // This shows rlpesasdeleche again after it was hidden a few lines above. Its label
                // is the lblhome_profile_balistica string, and the tile ends visible for Caza.
                rlpesasdeleche.setVisibility(View.VISIBLE);
                namefisha.setText(getString(R.string.tab_level_home_prediction_hunter));
                // pic_saneamiento gets green_dark here but is set back to transparent further down
                // in this case. Its final background is transparent, while view_saneamientos keeps
                // green_dark.
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                view_saneamientos.setBackgroundResource(R.color.green_dark);
                pic_moon.setBackgroundResource(R.color.transparent);
                view_moon.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_fish_a.setBackgroundResource(R.color.transparent);
                view_activity.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_l.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_l.setBackgroundResource(R.color.transparent);
                view_finanzas.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_analitica.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_analitica.setBackgroundResource(R.color.transparent);
                pic_finanzas.setBackgroundResource(R.color.transparent);
                pic_movements_two.setBackgroundResource(R.color.transparent);
                pic_tratamiento.setBackgroundResource(R.color.transparent);
                pic_vet.setBackgroundResource(R.color.transparent);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);

                licences.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                fishactivity.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                sunandmoon.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                break;
            // Equidos shows iot, rldiagnosisLaboratory, rlenquisas and rlCebados, and hides
            // rlpesasdeleche, rlsellmilk and materialgenetico. The rlEsquilado slot takes the
            // laboratory diagnosis string and rlenquisas takes lblhome_esquilado_por_animal.
            case Equidos:
                iot.setVisibility(View.VISIBLE);
                pic_lotes.setImageResource(R.mipmap.ic_lote_horses);
                count_orderrebaño.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                titleLeche.setText(getString(R.string.btn_grow));
                rlsellmilk.setVisibility(View.GONE);
                materialgenetico.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                ivGanado.setImageResource(R.mipmap.ic_lote_horses);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_horses);
                ivGanado.setBackgroundResource(R.color.colorEquidosMarronClaro);
                ivReubicarGanado.setBackgroundResource(R.color.colorEquidosMarronClaro);
                nameVacas.setText(getString(R.string.lblhome_yeguas_male));
                nameToros.setText(getString(R.string.lblhome_machos));

                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_potrillos));
                nameOrderrebaño.setText(getString(R.string.lblhome_pigs_feeding));
                ivVacas.setImageResource(R.mipmap.ic_yeguas);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_horse_machos);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_horse_potrillos);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                pic_cebados.setImageResource(R.mipmap.feeder_icon_48dp);
                pic_cebados.setBackgroundResource(R.color.transparent);
                view_cebados.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_saneamientos.setBackgroundResource(R.color.green_dark);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                viewGanado.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewReubicar.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewPuntuaciones.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewLeche.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewfive.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewsix.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewtwo.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewthree.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewten.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivEsquilado.setImageResource(R.mipmap.ic_diagnosis_equidos_blue);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivPicOrdeño.setImageResource(R.mipmap.ic_fedding_equidos);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);

                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                enquisas.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivEnquisas.setImageResource(R.mipmap.ic_esquilados_equidos);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                tvNameEnquisas.setText(getString(R.string.lblhome_esquilado_por_animal));
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                pic_faltacrotal.setBackgroundResource(R.color.transparent);
                pic_vendidas.setBackgroundResource(R.color.transparent);
                pic_muertes.setBackgroundResource(R.color.transparent);
                break;
            // Liquidos loads modelos and resourcesState, renames both section headers and
            // veterinariotitle, relabels nameMuertes and titleLeche, and shows produccionleche. It
            // never touches iot.
            case Liquidos:
                modelos = getResources().getStringArray(R.array.tipo_liquidos);
                this.resourcesState = getResources().getStringArray(R.array.estado_liquidos);
                pic_finanzas.setBackgroundResource(R.color.transparent);
                pic_movements_two.setBackgroundResource(R.color.transparent);
                view_finanzas.setBackgroundResource(R.color.colorLiquidHerb);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                view_analitica.setBackgroundResource(R.color.colorLiquidHerb);
                pic_analitica.setBackgroundResource(R.color.transparent);
                view_diagnosis.setBackgroundResource(R.color.colorLiquidHerb);
                pic_diagnosis.setBackgroundResource(R.color.transparent);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                analiticas.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                limpieza.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                residuos.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                laboratorio.setVisibility(View.VISIBLE);
                rlOrdeñoDiarioRebaño.setVisibility(View.VISIBLE);
                tvtitleFinca.setText(getString(R.string.lblhome_explotaciones));
                tvtitleCattle.setText(getString(R.string.lblhome_my_bottles));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                pic_tratamiento.setBackgroundResource(R.color.transparent);
                pic_vet.setBackgroundResource(R.color.transparent);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                rlsellmilk.setVisibility(View.GONE);

                view_muertes.setBackgroundResource(R.color.colorLiquidHerb);
                view_vendidas.setBackgroundResource(R.color.colorLiquidHerb);

                pic_vendidas.setBackgroundResource(R.color.transparent);
                pic_muertes.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);

                view_lotes.setBackgroundResource(R.color.colorLiquidHerb);
                pic_lotes.setImageResource(R.mipmap.ic_lotewater);
                pic_lotes.setBackgroundResource(R.color.transparent);
                rlFaltaCrotal.setVisibility(View.GONE);
                produccionleche.setVisibility(View.VISIBLE);
                estadoreproductivo.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                // rlCebados is shown here and relabelled below with lblhome_water_coconut.
                rlCebados.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                ivGanado.setImageResource(R.mipmap.ic_lotewater);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotewater);
                ivGanado.setBackgroundResource(R.color.transparent);
                ivReubicarGanado.setBackgroundResource(R.color.transparent);
                tvNameGanado.setText(getString(R.string.tab_level_add_water_manage));
                tvReubicarGanado.setText(getString(R.string.tab_level_add_water_reubicsation));
                nameVacas.setText(getString(R.string.lblhome_water_garrafa));
                nameToros.setText(getString(R.string.lblhome_water_bottle));

                nameLeches.setText(getString(R.string.lblhome_water_alkalina));
                nameTerneros.setText(getString(R.string.lblhome_water_sport));
                nameOrderrebaño.setText(getString(R.string.lblhome_water_hidra));
                ivVacas.setImageResource(R.mipmap.ic_garrafa);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_mineral_water);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_sport_water);
                ivPesasLeche.setImageResource(R.mipmap.ic_alkaline_water);
                ivDestetados.setImageResource(R.mipmap.ic_see_water);
                nameDestetados.setText(getString(R.string.lblhome_water_see));
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                pic_cebados.setImageResource(R.mipmap.ic_coconut_water);
                pic_cebados.setBackgroundResource(R.color.transparent);
                view_cebados.setBackgroundResource(R.color.colorLiquidHerb);
                tvCebados.setText(getString(R.string.lblhome_water_coconut));
                view_saneamientos.setBackgroundResource(R.color.colorLiquidHerb);
                view_kilometros.setBackgroundResource(R.color.colorLiquidHerb);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorLiquidHerb);
                viewReubicar.setBackgroundResource(R.color.colorLiquidHerb);
                viewPuntuaciones.setBackgroundResource(R.color.colorLiquidHerb);
                viewLeche.setBackgroundResource(R.color.colorLiquidHerb);
                viewfive.setBackgroundResource(R.color.colorLiquidHerb);
                viewsix.setBackgroundResource(R.color.colorLiquidHerb);
                viewtwo.setBackgroundResource(R.color.colorLiquidHerb);
                viewthree.setBackgroundResource(R.color.colorLiquidHerb);
                viewten.setBackgroundResource(R.color.colorLiquidHerb);
                ivEsquilado.setImageResource(R.mipmap.ic_diagnosis48);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorLiquidHerb);
                ivPicOrdeño.setImageResource(R.mipmap.ic_hidratacion48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);


                count_orderrebaño.setText("");
                // Liquidos is the only case that writes "0" to tvPesasDeLeche. The other cases
                // that touch it leave it blank.
                tvPesasDeLeche.setText("0");


                enquisas.setBackgroundResource(R.color.colorLiquidHerb);
                ivEnquisas.setImageResource(R.mipmap.ic_ig48black);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                tvNameEnquisas.setText(getString(R.string.title_fragment_summary_finance));
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);

                break;
            // Conejos reuses the equidos chip drawable and the equidos brown colours. It is the
            // only case that shows genetic.
            case Conejos:
                iot.setVisibility(View.VISIBLE);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                genetic.setVisibility(View.VISIBLE);
                rlenquisas.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                genetic.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                ivGanado.setImageResource(R.mipmap.ic_lote_conejos);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_conejos);
                ivGanado.setBackgroundResource(R.color.second_grey);
                ivReubicarGanado.setBackgroundResource(R.color.second_grey);
                nameVacas.setText(getString(R.string.lblhome_conejas_male));
                nameToros.setText(getString(R.string.lblhome_machos));

                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_conejillos));
                nameOrderrebaño.setText(getString(R.string.lblhome_pigs_feeding));
                count_orderrebaño.setVisibility(View.GONE);
                ivVacas.setImageResource(R.mipmap.ic_hembra_conejos);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_macho_conejos);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_conejitos);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                pic_cebados.setImageResource(R.mipmap.feeder_icon_48dp);
                pic_cebados.setBackgroundResource(R.color.transparent);
                view_cebados.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_saneamientos.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_kilometros.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewReubicar.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewPuntuaciones.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewLeche.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewfive.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewsix.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewtwo.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewthree.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewten.setBackgroundResource(R.color.colorEquidosMarronOscuro);

                viewnine.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivPicOrdeño.setImageResource(R.mipmap.ic_fedding_equidos);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);


                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                enquisas.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivEnquisas.setImageResource(R.mipmap.ic_esquilado48black);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                tvNameEnquisas.setText(getString(R.string.lblhome_esquilado_por_animal));
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlsellmilk.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                view_lotes.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_lotes.setImageResource(R.mipmap.ic_lotes_calved);
                pic_lotes.setBackgroundResource(R.color.transparent);
                view_faltacrotal.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_faltacrotal.setImageResource(R.mipmap.ic_faultcrotalhome);
                pic_faltacrotal.setBackgroundResource(R.color.transparent);
                view_vendidas.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_vendidas.setImageResource(R.mipmap.icon_ventablack);
                pic_vendidas.setBackgroundResource(R.color.transparent);
                view_muertes.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_muertes.setImageResource(R.mipmap.icon_muerte);
                pic_muertes.setBackgroundResource(R.color.transparent);
                titleLeche.setText(getString(R.string.btn_grow));
                // rlsellmilk gets its background above but ends hidden, and rlpesasdeleche is
                // hidden with it.
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                // These replace the view_saneamientos and pic_saneamiento backgrounds set earlier
                // in the Conejos case, so both end with green_dark.
                view_saneamientos.setBackgroundResource(R.color.green_dark);
                pic_saneamiento.setImageResource(R.mipmap.ic_saneamiento48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                break;
            // Citricos puts the fruit strings and icons into the nameVacas, nameToros,
            // nameTerneros and nameDestetados slots, and the lblhome_plagas_female string into
            // nameOrderrebaño. rldestetados is hidden, so the nameDestetados label does not show.
            case Citricos:
                this.resourcesState = getResources()
                        .getStringArray(R.array.entradas_citricos);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlFaltaCrotal.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                view_lotes.setBackgroundResource(R.color.colorCitricosPomeloPink);
                pic_lotes.setImageResource(R.mipmap.lote_citricos);
                pic_lotes.setBackgroundResource(R.color.transparent);
                tvtitleFinca.setText(getString(R.string.lblhome_explotaciones));
                tvtitleCattle.setText(getString(R.string.lblhome_my_fruits));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                rlCebados.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivGanado.setImageResource(R.mipmap.lote_citricos);
                ivReubicarGanado.setImageResource(R.mipmap.lote_citricos);
                ivGanado.setBackgroundResource(R.color.colorCitricosPomeloPink);
                ivReubicarGanado.setBackgroundResource(R.color.colorCitricosPomeloPink);
                tvNameGanado.setText(getString(R.string.option_gestionar_citricos));
                tvReubicarGanado.setText(getString(R.string.option_reubicar_citricos));
                nameVacas.setText(getString(R.string.lblhome_naranjas_female));
                nameToros.setText(getString(R.string.lblhome_limones_female));
                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_pomelos_female));
                nameDestetados.setText(getString(R.string.lblhome_mandarina_female));
                nameOrderrebaño.setText(getString(R.string.lblhome_plagas_female));
                ivVacas.setImageResource(R.mipmap.ic_naranja48);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_lemon48);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_pomelo48);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);
                pic_muertes.setBackgroundResource(R.color.karaoke_ligth_gray);
                pic_saneamiento.setImageResource(R.mipmap.ic_spray48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorCitricosPomeloPink);
                viewReubicar.setBackgroundResource(R.color.colorCitricosPomeloPink);
                viewPuntuaciones.setBackgroundResource(R.color.colorCitricosPomeloPink);
                viewLeche.setBackgroundResource(R.color.saludColor);
                viewtwo.setBackgroundResource(R.color.colorCitricosOrange);
                viewthree.setBackgroundResource(R.color.colorCitricosLemon);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorfondomontana);
                ivPicOrdeño.setImageResource(R.mipmap.ic_plagas48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                break;
            // Crops follows the Citricos layout with crops drawables and the lblhome_my_crops
            // header. It is the only case that shows recetas.
            case Crops:
                this.resourcesState = getResources()
                        .getStringArray(R.array.entradas_citricos);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlFaltaCrotal.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                recetas.setVisibility(View.VISIBLE);
                view_lotes.setBackgroundResource(R.color.colorCropsLombarda);
                pic_lotes.setImageResource(R.mipmap.ic_lote_crops);
                pic_lotes.setBackgroundResource(R.color.transparent);
                tvtitleFinca.setText(getString(R.string.lblhome_explotaciones));
                tvtitleCattle.setText(getString(R.string.lblhome_my_crops));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                rlCebados.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                recetas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivGanado.setImageResource(R.mipmap.ic_lote_crops);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_crops);
                ivGanado.setBackgroundResource(R.color.black);
                ivReubicarGanado.setBackgroundResource(R.color.black);
                tvNameGanado.setText(getString(R.string.option_gestionar_crops));
                tvReubicarGanado.setText(getString(R.string.option_reubicar_crops));
                nameVacas.setText(getString(R.string.lblhome_tomates_female));
                nameToros.setText(getString(R.string.lblhome_lechugas_female));
                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_pepinos_female));
                nameDestetados.setText(getString(R.string.lblhome_zanahorias_female));
                nameOrderrebaño.setText(getString(R.string.lblhome_plagas_female));
                ivVacas.setImageResource(R.mipmap.tomate);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.lechuga);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.pepino);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);
                pic_muertes.setBackgroundResource(R.color.karaoke_ligth_gray);
                pic_saneamiento.setImageResource(R.mipmap.ic_spray48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorCropsLombarda);
                viewReubicar.setBackgroundResource(R.color.colorCropsLombarda);
                viewPuntuaciones.setBackgroundResource(R.color.colorCropsLombarda);
                viewLeche.setBackgroundResource(R.color.colorCropsLombarda);
                viewtwo.setBackgroundResource(R.color.colorCropsLombarda);
                viewthree.setBackgroundResource(R.color.colorCropsLombarda);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorCropsLombarda);
                ivPicOrdeño.setImageResource(R.mipmap.ic_plagas48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                break;
            // Caracoles loads etapaSnails, entradas_sexo_snails and resourcesState, then follows
            // the Crops layout with caracoles drawables and black accents.
            case Caracoles:
                this.etapaSnails = getResources()
                        .getStringArray(R.array.entradas_etapas_linea_agropecuaria_snails);
                this.entradas_sexo_snails = getResources().getStringArray(
                        R.array.entradas_sexo);
                this.resourcesState = getResources().getStringArray(
                        R.array.entradas_estado);


                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlFaltaCrotal.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                view_lotes.setBackgroundResource(R.color.black);

                pic_lotes.setImageResource(R.mipmap.lote_caracoles_ok);
                pic_lotes.setBackgroundResource(R.color.transparent);
                tvtitleFinca.setText(getString(R.string.home_item_header_explo));
                tvtitleCattle.setText(getString(R.string.option_gestionar_snails));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                rlCebados.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivGanado.setImageResource(R.mipmap.lote_caracoles_ok);
                ivReubicarGanado.setImageResource(R.mipmap.lote_caracoles_ok);
                ivGanado.setBackgroundResource(R.color.black);
                ivReubicarGanado.setBackgroundResource(R.color.black);
                tvNameGanado.setText(getString(R.string.option_gestionar_snails));
                tvReubicarGanado.setText(getString(R.string.option_reubicar_crops));
                nameVacas.setText(getString(R.string.lblhome_females_female));
                nameToros.setText(getString(R.string.lblhome_male_female));
                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_sons_female));
                nameDestetados.setText(getString(R.string.lblhome_zanahorias_female));
                nameOrderrebaño.setText(getString(R.string.lblhome_plagas_female));
                ivVacas.setImageResource(R.mipmap.ic_hembrab);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_modulo_snails);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_caracol_hembnrab);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);
                pic_muertes.setBackgroundResource(R.color.karaoke_ligth_gray);
                pic_saneamiento.setImageResource(R.mipmap.ic_spray48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.black);
                viewReubicar.setBackgroundResource(R.color.black);
                viewPuntuaciones.setBackgroundResource(R.color.black);
                viewLeche.setBackgroundResource(R.color.black);
                viewtwo.setBackgroundResource(R.color.black);
                viewthree.setBackgroundResource(R.color.black);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorCropsLombarda);
                ivPicOrdeño.setImageResource(R.mipmap.ic_plagas48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");

                // These calls run at the end of the case and override earlier ones.
                // rldiagnosisLaboratory, made visible at the start of this case, ends GONE here,
                // and rlOrdeñoDiarioRebaño and titleLeche are hidden as well.
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                titleLeche.setVisibility(View.GONE);
                rldiagnosisLaboratory.setVisibility(View.GONE);

                break;
            // A module without its own case keeps the layout exactly as inflated. That includes
            // the default visibility of iot and of every tile, and idFamily keeps its current
            // value.
            default:
                break;
        }
    }
    //endregion

    //region Event
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The framework requires the super call; updateListCount runs only after it returns.
        super.onActivityCreated(savedInstanceState);
        updateListCount();
    }
    //endregion

    //region HandlerMethods
    public void onButtonPressed(String url) {
        // mListener is null before onAttach and after onDetach, so a press arriving then is
        // ignored instead of throwing.
        if (mListener != null) {
            mListener.goFragmentPathViews(url);
        }
    }
    //endregion

    //region Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnFragmentInteractionListener. A host that doesn't
            // fails here at attach time rather than at the first button press.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // The exception is rethrown with the activity's toString, so the message names the
            // host that lacks the interface.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the activity after detach and turns later
        // onButtonPressed calls into no-ops.
        mListener = null;
    }
    //endregion

/*
 * Click handler for the home screen tiles. It routes each tap by view id and, for most tiles, by
 * the active environment module read from Singleton. Many tiles are also gated on
 * usuariosVespa.getTypeFish() and on checkExistExplotations().
 */
    /**
     * Every branch ends in break, so exactly one tile action runs per click. An unknown id does
     * nothing.
     */
    @Override
    public void onClick(final View view) {
        String title = "";
        String description = "";

        // title and description are worked out once per click, from idFamily alone, before the
        // view id is checked. If idFamily is empty or is any value other than "10" or "09", both
        // keep their initial values, and the snackbars that show them carry that text.
        if(!TextUtils.isEmpty(idFamily)) {
            // idFamily is compared as a String, so "09" only matches with its leading zero. A
            // value of "9" reaches neither branch.
            if(idFamily.equals("10")) {
                title = getString(R.string.item_adapter_add_catches_template);
                description = getString(R.string.item_adapter_add_catches_template_sport);
            } else if(idFamily.equals("09")) {
                title = getString(R.string.item_adapter_add_catches_template_hunter);
                description = getString(R.string.item_adapter_add_catches_template_hunter_sport);
            }

        }

        switch (view.getId()) {

            case R.id.recetas:
                goToCookingActivity();
                break;

            case R.id.sunandmoon:
                // getTypeFish() is tested for null before it is unboxed. Unboxing a null Boolean
                // would throw a NullPointerException. The tiles that require true show description
                // when the check fails, and the tiles that require false show title. A null user
                // or a null flag fails both kinds of check.
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("sunmoon");
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.tides:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("tides");
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.sellmilk:
                // The sell-milk event is logged on both outcomes of the explotation check.
                if (checkExistExplotations())
                    goToSellMilk();
                else Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_SELL_MILK_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.licences:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("Licencias");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }

                break;
            case R.id.puestahuevosP:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("Puesta Huevos");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }

                break;
            case R.id.diagnosisLaboratory:
                // Only the modules listed with a path navigate to "health". The ruminant, poultry,
                // Pesca and Caza modules tap through silently.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                    case Vacuno:

                        break;
                    case Ovino:
                        break;
                    case Caprino:
                        break;

                    case Gallinas:
                        break;
                    case Porcino:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Equidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Pesca:
                        break;
                    case Caza:
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Conejos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Citricos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Crops:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Caracoles:
                        mListener.goFragmentPathViews("health");
                        break;
                    default:
                        break;
                }
                break;

            case R.id.tiempo:
                // Only Pesca and Caza react, and both need getTypeFish() to be true. For the rest
                // the tap is ignored.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                    case Vacuno:
                        break;
                    case Ovino:
                        break;
                    case Caprino:
                        break;

                    case Gallinas:
                        break;
                    case Porcino:
                        break;
                    case Pesca:
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("TIME");
                        } else {
                            Util.snackbar(view, getActivity(), description);
                        }
                        break;
                    case Caza:
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("TIME");
                        } else {
                            Util.snackbar(view, getActivity(), description);
                        }
                        break;

                    case Liquidos:
                        break;
                    case Conejos:
                        break;
                    default:
                        break;
                }
                break;

            case R.id.watching:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("watch");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }

                break;

            case R.id.ganado:
                if (checkExistExplotations()) {

                    // When idFamily is empty, the "all" list opens for every user regardless of
                    // getTypeFish(). Families "10" and "09" additionally need getTypeFish() false.
                    // Any other non-empty idFamily falls through all three branches and only the
                    // event below is logged.
                    if (TextUtils.isEmpty(idFamily)) {
                        if (getResFicadiList("all") != null && getResFicadiList("all").size() > 0)
                            initLevel2("all");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                    } else if(!TextUtils.isEmpty(idFamily) && idFamily.equals("10")){

                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()) {
                            if (getResFicadiList("all") != null && getResFicadiList("all").size() > 0)
                                initLevel2("all");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                        } else {
                            Util.snackbar(view, getContext(), title);
                        }

                    } else if(!TextUtils.isEmpty(idFamily) && idFamily.equals("09")){
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()) {
                            if (getResFicadiList("all") != null && getResFicadiList("all").size() > 0)
                                initLevel2("all");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                        } else{
                            Util.snackbar(view, getContext(), title);
                        }
                    }

                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                // This event name is suffixed with idFamily rather than the module name used by
                // the other tiles. It is logged whether or not explotations exist.
                mFirebaseAnalytics.logEvent("ITEM_GANADO_"+idFamily, params);
                break;

            case R.id.genetic:
                // Only suite users whose type string equals the scientist profile resource get the
                // in-development message; everyone else gets the warning. TextUtils.isEmpty also
                // covers a null type. getView() is used here instead of the clicked view.
                if (isUserFromSuite
                        && !TextUtils.isEmpty(Singleton.getInstance().getTypeUser())
                        && Singleton.getInstance().getTypeUser().equals(getString(R.string.item_profile_scien)))
                    Util.snackbar(getView(), getContext(), getString(R.string.option_in_develop_coominsoong));
                else
                    Util.snackbar(getView(), getContext(), getString(R.string.item_profile_scien_warnign));

                break;

            case R.id.saneamientos:
                // The list key "saneamiento" and the empty-list message are the same for every
                // module. Only Pesca and Caza add the getTypeFish() false gate. Modules with no
                // case do nothing and still log the event.
                if (checkExistExplotations()) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                        case Vacuno:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Ovino:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Caprino:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;

                        case Gallinas:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Porcino:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Equidos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Pesca:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                    initLevel2("saneamiento");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));

                            } else{
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                    initLevel2("saneamiento");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            } else{
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Conejos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Citricos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Crops:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Caracoles:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        default:
                            break;
                    }

                    // Saneamientos is logged only when explotations exist. Tiles such as sellmilk,
                    // residuos and alimentacion log on both outcomes.
                    mFirebaseAnalytics.logEvent("ITEM_SANEAMIENTOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.vendidas:
                if (checkExistExplotations()) {
                    if (getResFicadiList("vendida") != null && getResFicadiList("vendida").size() > 0)
                        initLevel2("vendida");
                    else
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.fragment_fichas_char_title_ventas)));

                    mFirebaseAnalytics.logEvent("ITEM_VENTAS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.ordeñodiariorebaño:
                // Only Vacuno, Ovino and Caprino open the "haparido" list and log an event. The
                // other modules navigate to a fixed path with no event, and Gallinas does nothing.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        if (getResFicadiList("haparido") != null && getResFicadiList("haparido").size() > 0)
                            initLevel2("haparido");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.item_level_muestra_item_rebaño_count)));
                        mFirebaseAnalytics.logEvent("ITEM_ORDEÑO_DIARIO_REBAÑO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;
                    case Ovino:
                        if (getResFicadiList("haparido") != null && getResFicadiList("haparido").size() > 0)
                            initLevel2("haparido");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.item_level_muestra_item_rebaño_count)));
                        mFirebaseAnalytics.logEvent("ITEM_ORDEÑO_DIARIO_REBAÑO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;
                    case Caprino:
                        if (getResFicadiList("haparido") != null && getResFicadiList("haparido").size() > 0)
                            initLevel2("haparido");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.item_level_muestra_item_rebaño_count)));
                        mFirebaseAnalytics.logEvent("ITEM_ORDEÑO_DIARIO_REBAÑO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;

                    case Gallinas:
                        break;
                    case Porcino:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Equidos:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Pesca:
                        mListener.goFragmentPathViews("sunmoon");
                        break;
                    case Caza:
                        mListener.goFragmentPathViews("sunmoon");
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Conejos:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Citricos:
                        mListener.goFragmentPathViews("solutions");
                        break;
                    case Crops:
                        mListener.goFragmentPathViews("solutions");
                        break;
                    case Caracoles:
                        mListener.goFragmentPathViews("solutions");
                        break;
                    default:
                        break;
                }
                break;

            case R.id.esquilado:
                // This tile reaches a different screen per module (Caracoles shows it as its
                // laboratory diagnosis), and Vacuno, Caprino, Gallinas and Caza do nothing. No
                // analytics event is logged for it.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        break;
                    case Ovino:
                        mListener.goFragmentPathViews("Wool");
                        break;
                    case Caprino:
                        break;
                    case Gallinas:
                        break;
                    case Porcino:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Equidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Pesca:
                        mListener.goFragmentPathViews("tides");
                        break;
                    case Caza:
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Conejos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Citricos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Crops:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Caracoles:
                        mListener.goFragmentPathViews("health");
                        break;
                    default:
                        break;

                }
                break;
            case R.id.finanzas:
                // The finances event is logged before the explotation check, so it fires even when
                // the tap is rejected.
                mFirebaseAnalytics.logEvent("ITEM_FINANZAS_MOVEMENTS" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                if (checkExistExplotations()) {
                    // Families "10" and "09" need getTypeFish() false to open finances. Every
                    // other family, including an empty one, opens it directly.
                    if(!TextUtils.isEmpty(idFamily) &&
                            (idFamily.equals("10") || idFamily.equals("09"))) {
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                            goToFinancesActivity();
                        } else {
                            Util.snackbar(view, getActivity(), title);
                        }
                    } else{
                        goToFinancesActivity();
                    }

                } else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                break;

            case R.id.pesasdeleche:
                if (checkExistExplotations()) {
                    // The same tile opens a different target per module: a milk-weight list for
                    // the ruminants, a fixed path for most others, and the "LiquidosA" list for
                    // Liquidos. The event below is logged for every module once explotations
                    // exist.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("Pesa Leche") != null && getResFicadiList("Pesa Leche").size() > 0)
                                initLevel2("Pesa Leche");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.item_level_muestra_item_pesaleche_count)));
                            break;
                        case Ovino:
                            if (getResFicadiList("Pesa Leche") != null && getResFicadiList("Pesa Leche").size() > 0)
                                initLevel2("Pesa Leche");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.item_level_muestra_item_pesaleche_count)));
                            break;
                        case Caprino:
                            if (getResFicadiList("Pesa Leche") != null && getResFicadiList("Pesa Leche").size() > 0)
                                initLevel2("Pesa Leche");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.item_level_muestra_item_pesaleche_count)));

                            break;

                        case Gallinas:
                            mListener.goFragmentPathViews("Puesta Huevos");
                            break;
                        case Porcino:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Equidos:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Pesca:
                            // For Pesca this tile leads to the same path as Gallinas, but only
                            // when getTypeFish() is false.
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Puesta Huevos");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Armas");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosA") != null && getResFicadiList("LiquidosA").size() > 0)
                                initLevel2("LiquidosA");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_coconut)));
                            break;
                        case Conejos:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Citricos:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Crops:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_PESAS_DE_LECHE_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            // The IoT dialog needs an existing explotation. The event name is suffixed with the
            // app name, not the module.
            case R.id.iot:
                if (checkExistExplotations())
                    showAlertDialogWithListview();
                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_SHOW_MAP_IOT" + getString(R.string.app_name), params);
                break;

            // Desplazamientos navigates with no explotation check.
            case R.id.desplazamientos:
                mListener.goFragmentPathViews("kilometros");
                mFirebaseAnalytics.logEvent("ITEM_DESPLAZAMIENTOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.residuos:
                if (checkExistExplotations())
                    mListener.goFragmentPathViews("trash");
                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_RESIDUOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.muertes:
                if (checkExistExplotations()) {
                    if (getResFicadiList("muerta") != null && getResFicadiList("muerta").size() > 0)
                        initLevel2("muerta");
                    else
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.fragment_fichas_char_title_muertes)));

                    mFirebaseAnalytics.logEvent("ITEM_MUERTES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.alimentacion:
                if (checkExistExplotations()) {
                    mListener.goFragmentPathViews("alimentacion");
                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }
                mFirebaseAnalytics.logEvent("ITEM_FEEDING_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.actuaciones:
                if (checkExistExplotations()) {
                    mListener.goFragmentPathViews("act");
                } else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_ACTUACIONES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.materialgenetico:
                if (checkExistExplotations()) {
                    mListener.goFragmentPathViews("genetic");
                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }

                mFirebaseAnalytics.logEvent("ITEM_MATERIALGENETICO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.analiticas:
                // Analiticas and controlveterinario share one rule: families "10" and "09" need
                // getTypeFish() false, and everyone else is routed directly.
                if (checkExistExplotations()) {
                    if(!TextUtils.isEmpty(idFamily) &&
                            (idFamily.equals("10") || idFamily.equals("09"))) {
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("analy");
                        } else {
                            Util.snackbar(view, getActivity(), title);
                        }
                    } else{
                        mListener.goFragmentPathViews("analy");
                    }

                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }
                mFirebaseAnalytics.logEvent("ITEM_ANALITICAS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.controlveterinario:
                if (checkExistExplotations()) {
                    if(!TextUtils.isEmpty(idFamily) &&
                            (idFamily.equals("10") || idFamily.equals("09"))) {
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("controlVeterinario");
                        } else {
                            Util.snackbar(view, getActivity(), title);
                        }
                    } else{
                        mListener.goFragmentPathViews("controlVeterinario");
                    }

                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }
                mFirebaseAnalytics.logEvent("ITEM_VETERINARIOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            // Reubicar only announces that the option is in development.
            case R.id.reubicarganado:
                Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                break;

            case R.id.enquisas:
                // Only Porcino checks for an explotation before navigating here. Pesca, Caza,
                // Equidos, Liquidos and Conejos navigate unconditionally, and the remaining
                // modules ignore the tap.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {


                    case Vacuno:

                        break;

                    case Ovino:
                        break;

                    case Caprino:
                        break;

                    case Gallinas:
                        break;

                    case Porcino:
                        if (checkExistExplotations()) {
                            mListener.goFragmentPathViews("gtr");
                        } else {
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                        }
                        break;
                    case Pesca:
                        mListener.goFragmentPathViews("fish");
                        break;

                    case Caza:
                        mListener.goFragmentPathViews("fish");
                        break;

                    case Equidos:
                        mListener.goFragmentPathViews("Wool");
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("Finanzas");
                        break;

                    case Conejos:
                        mListener.goFragmentPathViews("Wool");
                        break;

                    default:
                        break;
                }
                break;

            case R.id.cebados:

                // The "cebado" list key is shared by several modules. Liquidos uses "LiquidosC"
                // instead. Gallinas, Pesca and Caza do nothing even when explotations exist.
                if (checkExistExplotations()) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        case Ovino:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        case Caprino:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;

                        case Gallinas:

                            break;
                        case Porcino:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        case Equidos:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;

                        case Pesca:
                            break;

                        case Caza:
                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosC") != null && getResFicadiList("LiquidosC").size() > 0)
                                initLevel2("LiquidosC");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_coconut)));
                            break;
                        case Conejos:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_CEBADOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else {
                    // With no explotation, Pesca, Caza and unlisted modules show nothing. Liquidos
                    // uses a snackbar where the others use a toast.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Ovino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Caprino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Gallinas:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Porcino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Equidos:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Pesca:
                            break;

                        case Caza:
                            break;

                        case Liquidos:
                            Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Conejos:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        default:
                            break;
                    }

                }

                break;

            case R.id.faltacrotal:

                if (checkExistExplotations()) {
                    if (getResFicadiList("FaltaCrotal") != null && getResFicadiList("FaltaCrotal").size() > 0)
                        initLevel2("FaltaCrotal");
                    else
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.option_menu_adapter_samples_crotal_lost)));

                    mFirebaseAnalytics.logEvent("ITEM_FALTA_CROTALES_HOME" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.pic_info_demo:
                showVideoDialog(getActivity(), "CTJHlXmpfGw");
                break;
            case R.id.pic_info_iot:
                showDialog(getContext(), getString(R.string.lblmenu_iot_info), getString(R.string.lblmenu_iot_info_subtitle), R.mipmap.ic_satellite48b);
                break;

            case R.id.pic_info_virtual:
                Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                break;

            case R.id.explotacion_virtual:
                Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                break;


            case R.id.explotaciones:

                // The path is written with a Unicode escape for ó. The receiver must match it as
                // the accented string.
                mListener.goFragmentPathViews("explotaci\u00f3n");
                mFirebaseAnalytics.logEvent("ITEM_EXPLOTACIONES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.vacas:
                if (checkExistExplotations()) {
                    // Each module maps this tile to its own list key and empty-list label, and the
                    // keys are passed verbatim to getResFicadiList and initLevel2. Renaming one
                    // requires matching the key wherever those lists are built.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("vaca") != null && getResFicadiList("vaca").size() > 0)
                                initLevel2("vaca");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_vacas)));
                            break;
                        case Ovino:
                            if (getResFicadiList("Oveja") != null && getResFicadiList("Oveja").size() > 0)
                                initLevel2("Oveja");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_sheeps)));
                            break;
                        case Caprino:
                            if (getResFicadiList("Cabra") != null && getResFicadiList("Cabra").size() > 0)
                                initLevel2("Cabra");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_goats)));
                            break;

                        case Gallinas:
                            if (getResFicadiList("Gallina") != null && getResFicadiList("Gallina").size() > 0)
                                initLevel2("Gallina");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_gallinas)));
                            break;
                        case Porcino:
                            if (getResFicadiList("Cerda") != null && getResFicadiList("Cerda").size() > 0)
                                initLevel2("Cerda");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_pigs_female)));
                            break;
                        case Equidos:
                            if (getResFicadiList("EquidosH") != null && getResFicadiList("EquidosH").size() > 0)
                                initLevel2("EquidosH");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_yeguas_male)));
                            break;
                        case Pesca:
                            // Pesca and Caza open their female lists only when getTypeFish() is
                            // false. Otherwise they show title.
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("PezF") != null && getResFicadiList("PezF").size() > 0)
                                    initLevel2("PezF");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_fish_femia)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;
                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("CazaF") != null && getResFicadiList("CazaF").size() > 0)
                                    initLevel2("CazaF");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_hunter_femia)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosG") != null && getResFicadiList("LiquidosG").size() > 0)
                                initLevel2("LiquidosG");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_water_garrafa)));
                            break;
                        case Conejos:
                            if (getResFicadiList("ConejosH") != null && getResFicadiList("ConejosH").size() > 0)
                                initLevel2("ConejosH");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_conejas_male)));
                            break;
                        case Citricos:
                            if (getResFicadiList("CitricosN") != null && getResFicadiList("CitricosN").size() > 0)
                                initLevel2("CitricosN");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_naranjas_female)));
                            break;
                        case Crops:
                            if (getResFicadiList("Tomate") != null && getResFicadiList("Tomate").size() > 0)
                                initLevel2("Tomate");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_tomates_female)));
                            break;
                        case Caracoles:
                            if (getResFicadiList("CaracolH") != null && getResFicadiList("CaracolH").size() > 0)
                                initLevel2("CaracolH");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_females_female)));
                            break;
                        default:
                            break;
                    }

                    // Logged for every module once explotations exist, including modules whose
                    // case did nothing.
                    mFirebaseAnalytics.logEvent("ITEM_VACAS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else {
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }

                break;

            case R.id.toros:
                if (checkExistExplotations()) {
                    // Per-module male list keys. Each key is case-sensitive and must match the key
                    // used when the lists are filled.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:

                            if (getResFicadiList("toro") != null && getResFicadiList("toro").size() > 0)
                                initLevel2("toro");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_toros)));
                            break;
                        case Ovino:
                            if (getResFicadiList("Carnero") != null && getResFicadiList("Carnero").size() > 0)
                                initLevel2("Carnero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_carners)));
                            break;
                        case Caprino:
                            if (getResFicadiList("Cabron") != null && getResFicadiList("Cabron").size() > 0)
                                initLevel2("Cabron");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_carners)));
                            break;
                        case Gallinas:
                            if (getResFicadiList("Gallo") != null && getResFicadiList("Gallo").size() > 0)
                                initLevel2("Gallo");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_gallo)));
                            break;

                        case Porcino:
                            if (getResFicadiList("Verraco") != null && getResFicadiList("Verraco").size() > 0)
                                initLevel2("Verraco");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_pigs_male)));
                            break;

                        case Equidos:
                            if (getResFicadiList("Equidos") != null && getResFicadiList("Equidos").size() > 0)
                                initLevel2("Equidos");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_machos)));
                            break;

                        case Pesca:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("PezM") != null && getResFicadiList("PezM").size() > 0)
                                    initLevel2("PezM");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_fish_males)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;

                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("CazaM") != null && getResFicadiList("CazaM").size() > 0)
                                    initLevel2("CazaM");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_hunter_males)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;

                        case Liquidos:
                            if (getResFicadiList("LiquidosB") != null && getResFicadiList("LiquidosB").size() > 0)
                                initLevel2("LiquidosB");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_bottle)));
                            break;

                        case Conejos:
                            if (getResFicadiList("Conejos") != null && getResFicadiList("Conejos").size() > 0)
                                initLevel2("Conejos");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_machos)));
                            break;

                        case Citricos:
                            if (getResFicadiList("CitricosL") != null && getResFicadiList("CitricosL").size() > 0)
                                initLevel2("CitricosL");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_limones_female)));
                            break;
                        case Crops:
                            if (getResFicadiList("Lechuga") != null && getResFicadiList("Lechuga").size() > 0)
                                initLevel2("Lechuga");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_lechugas_female)));
                            break;
                        case Caracoles:
                            if (getResFicadiList("CaracolM") != null && getResFicadiList("CaracolM").size() > 0)
                                initLevel2("CaracolM");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_male_female)));
                            break;
                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_TOROS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.destetados:

                // The else branch of this if is a braceless switch on the module. In that branch,
                // Pesca, Caza and unlisted modules show nothing, and Liquidos and Conejos use a
                // snackbar instead of a toast.
                if (checkExistExplotations()) {
                    // dispatches on the numeric position of the active module
                    int moduleOrdinal = Singleton.getInstance().getPreferencesEnvironmentModule().ordinal();
                    // The case labels are enum ordinals, not constants, so they depend on the
                    // declaration order of the module enum. Inserting or reordering a constant
                    // silently retargets these branches. Ordinals with no case here fall to
                    // default, where only the analytics event below is logged.
                    switch (moduleOrdinal) {
                        case 14:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;
                        case 1:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;
                        case 3:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;
                        case 2:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        case 4:
                            Util.toast(getContext(), getString(R.string.option_in_develop_coominsoong));
                            break;

                        case 5:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        // This branch navigates to the licences path under the getTypeFish() false
                        // gate rather than opening a list.
                        case 7:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Licencias");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;

                        case 8:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        // This ordinal uses its own "LiquidosM" key and label instead of
                        // "destetado".
                        case 10:
                            if (getResFicadiList("LiquidosM") != null && getResFicadiList("LiquidosM").size() > 0)
                                initLevel2("LiquidosM");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_see)));
                            break;

                        case 11:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        default:
                            break;
                    }

                    // Logged for every module once explotations exist, including ordinals that hit
                    // default.
                    mFirebaseAnalytics.logEvent("ITEM_DESTETADOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Ovino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Caprino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Gallinas:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Porcino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Equidos:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Pesca:
                            break;

                        case Caza:
                            break;

                        case Liquidos:
                            Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Conejos:
                            Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        default:
                            break;
                    }

                break;

            case R.id.embarazos:
                // Embarazos opens level 2 without checking whether the "embarazo" list has
                // entries.
                if (checkExistExplotations())
                    initLevel2("embarazo");
                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_EMBARAZOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.terneros:
                if (checkExistExplotations()) {
                    // Most modules share the "ternero" key but show their own empty-list label.
                    // Gallinas and Pesca navigate instead, and Crops, Caracoles, Citricos and
                    // Liquidos use their own keys. Caza has no case and only logs.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_terneros)));
                            break;
                        case Ovino:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_corders)));
                            break;
                        case Caprino:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_goatson)));
                            break;

                        case Gallinas:
                            mListener.goFragmentPathViews("puntuaciones");
                            break;
                        case Porcino:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_pigs_piglet)));
                            break;
                        case Equidos:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_potrillos)));
                            break;

                        case Pesca:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Licencias");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosD") != null && getResFicadiList("LiquidosD").size() > 0)
                                initLevel2("LiquidosD");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_sport)));
                            break;
                        case Conejos:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_conejillos)));
                            break;

                        case Crops:
                            if (getResFicadiList("Pepino") != null && getResFicadiList("Pepino").size() > 0)
                                initLevel2("Pepino");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_pepinos_female)));
                            break;

                        case Caracoles:
                            if (getResFicadiList("CriaCaracol") != null && getResFicadiList("CriaCaracol").size() > 0)
                                initLevel2("CriaCaracol");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_sons_female)));
                            break;

                        case Citricos:
                            if (getResFicadiList("CitricosP") != null && getResFicadiList("CitricosP").size() > 0)
                                initLevel2("CitricosP");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_pomelos_female)));
                            break;

                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_TERNEROS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.ganadoLotes:

                // This braceless if takes the whole inner if / else-if / else chain as its body,
                // and the final else pairs with it only because that chain ends in its own else.
                // Adding or removing a branch in the inner chain without braces changes which if
                // the final else belongs to.
                if (checkExistExplotations())
                    if (getResFicadiList("lotes") != null && getResFicadiList("lotes").size() > 0) {
                        // The lotes list is opened only when it is non-empty. For idFamily "10" or
                        // "09", it also needs getTypeFish() to be false. For any other idFamily it
                        // opens directly.
                        if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                initLevel2("lotes");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }
                        } else{
                            initLevel2("lotes");
                        }

                    }else if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                        Util.snackbar(view, getContext(), getString(R.string.item_home_lotes_crops));
                    }
                    else {
                        Util.snackbar(view, getContext(), getString(R.string.item_home_lotes));
                    }

                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                // This event is logged whether or not explotations exist and whether or not the
                // list opened.
                mFirebaseAnalytics.logEvent("ITEM_CALVED_LOTES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            // Waves only shows a message: the in-development note when getTypeFish() is true, and
            // description otherwise.
            case R.id.waves:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.capturasdeportivas:
                // Unlike the other tiles, the failure message here is the location-first alert,
                // not the choose-explotation alert.
                if (checkExistExplotations()) {

                    // Catches need getTypeFish() to be true, the opposite of the livestock tiles,
                    // so the failure text is description rather than title.
                    if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                        // capturaList is replaced on every tap with a new ArrayList built from the
                        // DAO result for the session user's email. Earlier contents are not kept.
                        capturaList = new ArrayList<Captura>(
                                DAOFactory.getInstance().
                                        getCapturaDAO().
                                        findByUser(
                                                Vacuno.loadUserInSessiomEmail(getActivity())));

                        // Level 2 for catches opens with an empty-string argument, and only when
                        // the user's catch list has at least one entry.
                        if (capturaList != null && capturaList.size() > 0)
                            initLevelCatchesDeport("");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.tab_level_home_capturas)));
                    } else {
                        Util.snackbar(view, getContext(), description);
                    }

                } else
                    Util.toast(getContext(), getString(R.string.alert_message_ubication_first));
                break;

            // Fish activity needs getTypeFish() true. The crops tile below needs it false.
            case R.id.fishactivity:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("fish");
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.crops:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("crops");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }
                break;

            case R.id.tratamientos:
                if (checkExistExplotations()) {
                    // Both tratamientoList and the "Tratamiento" list from getResFicadiList must
                    // be non-empty to open level 2. When tratamientoList has items but the other
                    // list is null or empty, no message is shown. The toast below covers only an
                    // empty or null tratamientoList.
                    if (tratamientoList != null && tratamientoList.size() > 0) {
                        if (getResFicadiList("Tratamiento") != null && getResFicadiList("Tratamiento").size() > 0) {

                            // Same family gate as the other tiles: families "10" and "09" need
                            // getTypeFish() false, and all other families go straight through.
                            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
                                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                    initLevel2("Tratamiento");
                                } else{
                                    Util.snackbar(view, getActivity(), title);
                                }
                            } else{
                                initLevel2("Tratamiento");
                            }

                        }
                    } else {
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.fragment_saneamiento_item_tratamientos)));
                    }

                    mFirebaseAnalytics.logEvent("ITEM_FALTA_TRATAMIENTOS_HOME" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            default:
                break;
        }
    }

/*
 * Home screen fragment. Each tile routes its click to this fragment's onClick, and it also acts as
 * the date-set callback for the sell-milk dialog.
 */
    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user has to choose yes or
     * no. Only yes opens the video for the given id.
     */
    private void showVideoDialog(final Activity activity, final String id) {

        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.visitYoutube))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.yes), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Util.watchYoutubeVideo(activity, id);
                            }
                        })
                .setNegativeButton(activity.getString(R.string.txt_Non), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .show();

    }

    private void goToFinancesActivity() {
        Intent intent = new Intent(getActivity(), RecordsActivity.class);
        startActivity(intent);
    }

    private void goToCookingActivity() {
        Intent intent = new Intent(getActivity(), RecetasActivity.class);
        startActivity(intent);
    }

    /**
     * Opens a full-screen form to record a milk sale. It saves a PesaLeche row keyed by date, farm
     * and a fixed family.
     */
    private void goToSellMilk() {
        // One-slot array so the spinner listener below can write the chosen farm code. It stays
        // null until the spinner reports a selection.
        final String explotacion[] = new String[1];
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pesa_leche_form_venta);
        // Kept in a field because onDateSet is a fragment callback with no reference to this
        // dialog. encapsulateDate looks up ed_fnac through myDialog, so the dialog must be
        // assigned before the date picker can open.
        myDialog = dialog;
        EditText fecha = (EditText) myDialog.findViewById(R.id.ed_fnac);
        EditText potrero = (EditText) myDialog.findViewById(R.id.ed_potrero);
        EditText litros = (EditText) myDialog.findViewById(R.id.ed_litros);
        EditText comprador = (EditText) myDialog.findViewById(R.id.ed_comprador);
        Spinner exploSpinner = (Spinner) myDialog.findViewById(R.id.sp_explo);
        EditText consumo_ternero = (EditText) myDialog.findViewById(R.id.ed_consumoternero);
        EditText consumo_casa = (EditText) myDialog.findViewById(R.id.ed_consumocasa);

        // Only these three modules get a new hint. Any other module keeps the hint from the
        // layout.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                consumo_ternero.setHint(getString(R.string.item_card_index_in_milk_consume_cattle));
                break;
            case Ovino:
                consumo_ternero.setHint(getString(R.string.item_card_index_in_milk_consume_corders));
                break;
            case Caprino:
                consumo_ternero.setHint(getString(R.string.item_card_index_in_milk_consume_cabritos));
                break;
        }

        ImageView cancelPesaLeche = (ImageView) myDialog.findViewById(R.id.cancelPesaLeche);
        ImageView savePesaLeche = (ImageView) myDialog.findViewById(R.id.savePesaLeche);

        ImageView calendar = (ImageView) myDialog.findViewById(R.id.calendar);
        calendar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // This fragment is the listener, so the picked date arrives in onDateSet and is
                // written into myDialog's date field.
                DatePickerDialog datepicker = new DatePickerDialog(getActivity(), HomeFragment.this, year, month, day);
                datepicker.show();
            }
        });

        // The spinner gets an adapter only if the user has at least one farm. With no farms, no
        // item is ever selected and explotacion[0] stays null when saving.
        List<Explotacion> list = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        if (list != null && list.size() > 0) {
            AdaptadorListExplos adaptador = new AdaptadorListExplos(this.getActivity(), list);
            exploSpinner.setAdapter(adaptador);
        }

        exploSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Explotacion explotacionAux = (Explotacion) parent.getItemAtPosition(position);
                // Only the farm's explo code is kept, not the Explotacion object.
                explotacion[0] = explotacionAux.getId().getExplo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        savePesaLeche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date is validated. Every other field is stored exactly as typed, empty
                // text included.
                boolean error[] = {false, false};
                if (TextUtils.isEmpty(fecha.getText().toString())) {
                    error[0] = true;
                    fecha.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    // Clears an error left by an earlier failed attempt in the same dialog.
                    fecha.setError(null);
                    error[0] = false;
                }

                if (!error[0]) {
                    PesaLechePK pesaLechePK = new PesaLechePK();
                    pesaLechePK.setFecha(fecha.getText().toString());
                    // The sale form names no animal, so the key holds an empty crotal. The family
                    // is fixed to "01" for every sale.
                    pesaLechePK.setCrotal("");
                    pesaLechePK.setExplo(explotacion[0]);
                    pesaLechePK.setFamily("01");


                    PesaLeche pesaLeche = new PesaLeche();
                    pesaLeche.setPesaLechePK(pesaLechePK);
                    pesaLeche.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    // Per-animal weighing fields are set to empty strings rather than left unset.
                    // Only the sale fields below carry data.
                    pesaLeche.setCondicion("");
                    pesaLeche.setConteoCelular("");
                    pesaLeche.setDescripcion("");
                    pesaLeche.setPesoAnimal("");
                    pesaLeche.setPesoLeche("");
                    pesaLeche.setRacionConcentrado("");
                    pesaLeche.setGrasa("");
                    pesaLeche.setSolidos("");
                    pesaLeche.setProteina("");
                    pesaLeche.setJornada("");
                    // The same date text fills both the key date and the sale date.
                    pesaLeche.setFechaVenta(fecha.getText().toString());
                    pesaLeche.setNumPotrero(potrero.getText().toString());
                    pesaLeche.setLitrosVendidos(litros.getText().toString());
                    pesaLeche.setComprador(comprador.getText().toString());
                    pesaLeche.setConsumoTernerosLitros(consumo_ternero.getText().toString());
                    pesaLeche.setConsumoCasaLitros(consumo_casa.getText().toString());
                    // Store, then commit, then refresh the counts. The dialog closes last, after
                    // all its fields have been read.
                    DAOFactory.getInstance().getPesaLecheDAO().store(pesaLeche);
                    DAOFactory.getInstance().getPesaLecheDAO().commit();
                    updateListCount();
                    // Reached only on a successful save. When the date is missing, the dialog
                    // stays open with the field error shown.
                    dialog.dismiss();
                }

            }
        });
        cancelPesaLeche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * True only for a non-null, non-empty list.
     */
    private boolean checkExistExplotations() {
        return explotacionList != null && explotacionList.size() > 0;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Fires only for pickers opened from the sell-milk dialog, which passes this fragment as
        // the listener.
        encapsulateDate(year, monthOfYear, dayOfMonth);
    }

    /**
     * Builds a day/month/year string with day and month padded to two digits. The year is appended
     * as given. For example, dayOfMonth 5 and monthOfYear 0 give "05/01/" followed by the year.
     */
    private void encapsulateDate(int year, int monthOfYear, int dayOfMonth) {
        MessageFormat mf = new MessageFormat("{0,number,#00}");
        String day = mf.format(new Object[]{dayOfMonth});
        MessageFormat mfm = new MessageFormat("{0,number,#00}");
        // DatePicker months start at 0, so 1 is added. January arrives as 0 and is written as
        // "01".
        String month = mfm.format(new Object[]{new Integer(monthOfYear + 1)});
        String value = day + "/" + month + "/" + year;
        // Relies on myDialog being the sell-milk dialog. If myDialog is null, this throws.
        EditText editFecha = (EditText) myDialog.findViewById(R.id.ed_fnac);
        editFecha.setText(value);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // These items come from the inherited menu and are dropped from the home screen. The
        // findItem calls below assume their items are still present after super.
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_search_explo);
        menu.findItem(R.id.action_historial).setVisible(true);
        menu.findItem(R.id.action_farmerbot).setVisible(true);
        menu.findItem(R.id.action_voz).setVisible(false);

        // The compass and the type chooser appear only when idFamily is "10" or "09". The starting
        // value "" matches neither.
        if (!TextUtils.isEmpty(idFamily) && idFamily.equals("10")) {
            menu.findItem(R.id.action_brujula).setVisible(true);
            menu.findItem(R.id.action_choose_type_fish).setVisible(true);
        } else if (!TextUtils.isEmpty(idFamily) && idFamily.equals("09")) {
            menu.findItem(R.id.action_brujula).setVisible(true);
            // For "09", the same chooser item is kept, but its icon is swapped.
            menu.findItem(R.id.action_choose_type_fish).setIcon(R.mipmap.ic_choosecaza48white);
            menu.findItem(R.id.action_choose_type_fish).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_choose_type_fish:
                showSelectedTypeFish(getActivity());
                // The event name is the prefix plus the current module's enum name, so every
                // module logs a separate event.
                mFirebaseAnalytics.logEvent("ITEM_TYPE_FISH_"
                        + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.action_brujula:
                Intent intentBrujula = new Intent(getActivity(), CompassActivity.class);
                getActivity().startActivity(intentBrujula);
                mFirebaseAnalytics.logEvent("ITEM_COMPASS_"
                        + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.action_historial:
                Intent intent = new Intent(getActivity(), HistorialActualizaciones.class);
                getActivity().startActivity(intent);
                mFirebaseAnalytics.logEvent("ITEM_HISTORIAL_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.action_farmerbot:
                // params is a field, so this "Item" entry stays in the bundle and is sent with
                // every later event that reuses params.
                params.putString("Item", "farmerbot");
                mFirebaseAnalytics.logEvent("FarmerBot", params);
                launchFarmerBot(getActivity());
                break;
        }

        // Handled items also fall through to super, so the returned value is always whatever super
        // returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every tile and info icon shares this fragment's onClick. Any view added to the layout needs
     * a line here, or its clicks are ignored.
     */
    private void registerListener() {
        rlGanado.setOnClickListener(this);
        rlExplotaciones.setOnClickListener(this);
        rlVacas.setOnClickListener(this);
        rldestetados.setOnClickListener(this);
        rlSaneamientos.setOnClickListener(this);
        rlterneros.setOnClickListener(this);
        rlToros.setOnClickListener(this);
        rlDesplazamientos.setOnClickListener(this);
        rlpesasdeleche.setOnClickListener(this);
        rlReubicarGanado.setOnClickListener(this);
        rlEsquilado.setOnClickListener(this);
        rlOrdeñoDiarioRebaño.setOnClickListener(this);
        rlenquisas.setOnClickListener(this);
        tiempo.setOnClickListener(this);
        rlCatchesDeport.setOnClickListener(this);
        rlCebados.setOnClickListener(this);
        genetic.setOnClickListener(this);
        rlMuertes.setOnClickListener(this);
        rlVendidas.setOnClickListener(this);
        rlFaltaCrotal.setOnClickListener(this);
        rlTratamientos.setOnClickListener(this);
        rlEmbarazos.setOnClickListener(this);
        controlveterinario.setOnClickListener(this);
        analiticas.setOnClickListener(this);
        materialgenetico.setOnClickListener(this);
        actuaciones.setOnClickListener(this);
        residuos.setOnClickListener(this);
        alimentacion.setOnClickListener(this);
        rlmovements.setOnClickListener(this);
        rlganadoLotes.setOnClickListener(this);
        rlsellmilk.setOnClickListener(this);
        rlFinanzas.setOnClickListener(this);
        rldiagnosisLaboratory.setOnClickListener(this);
        puestahuevos.setOnClickListener(this);
        tides.setOnClickListener(this);
        sunandmoon.setOnClickListener(this);
        fishactivity.setOnClickListener(this);
        licences.setOnClickListener(this);
        waves.setOnClickListener(this);
        crops.setOnClickListener(this);
        watching.setOnClickListener(this);
        iot.setOnClickListener(this);
        pic_info_iot.setOnClickListener(this);
        explotacion_virtual.setOnClickListener(this);
        pic_info_virtual.setOnClickListener(this);
        recetas.setOnClickListener(this);
        pic_info_demo.setOnClickListener(this);
    }

    public void initLevel2(String action) {
        // The target screen learns which section to open only from the "action" extra.
        Intent intent = new Intent(getActivity(), HomeActivityLevel2.class);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    public void initLevelCatchesDeport(String action) {
        Intent intent = new Intent(getActivity(), ListaCapturasActivity.class);
        startActivity(intent);
    }

    /**
     * Reloads the stored lists of the logged user, then fills the home count labels and the
     * shared totals according to the selected environment module.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void updateListCount(){

        resFicadiList = new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, -1, -1));
        explotacionList = fachadaExplotacion.getListExplotacionsByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        kilometrosFcList = fachadaKm.getListKilometrosByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        tuberculinaList = new ActivatableArrayList<>(fachadaTuberculina.getListTuberculinaByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, -1, -1));
        resFicadiListOriginal = new ActivatableArrayList<>(resFicadiList);
        tuberculinaListOriginal = new ActivatableArrayList<>(tuberculinaList);
        pesaLecheList = new ActivatableArrayList<>(DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        puntuacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getPuntuacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        puestaHuevosList = new ActivatableArrayList<>(DAOFactory.getInstance().getPuestaHuevosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        woolList = new ActivatableArrayList<>(DAOFactory.getInstance().getWoolDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        capturaList = new ActivatableArrayList<>(DAOFactory.getInstance().getCapturaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        tratamientoList = new ActivatableArrayList<>(DAOFactory.getInstance().getTratamientoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        controlVeterinarioList = new ActivatableArrayList<>(DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        alimentacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getAlimentacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        analiticaList = new ActivatableArrayList<>(DAOFactory.getInstance().getAnaliticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        materialGeneticos = new ActivatableArrayList<>(DAOFactory.getInstance().getMaterialGeneticoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        residuosList = new ActivatableArrayList<>(DAOFactory.getInstance().getResiduosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        actuacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getActuacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        lotesList = new ActivatableArrayList<>(DAOFactory.getInstance().getLotesDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List balisticaList = new ActivatableArrayList<>(DAOFactory.getInstance().getBalisticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List licenciasList = new ActivatableArrayList<>(DAOFactory.getInstance().getLicenciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List<PesaLeche> pesaLecheVendidas = DAOFactory.getInstance().getPesaLecheDAO().findByUserAndExploAndSell(Vacuno.loadUserInSessiomEmail(getActivity()));
        List datosCultivosList = new ActivatableArrayList<>(DAOFactory.getInstance().getDatosCultivosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List vigilanciaList = new ActivatableArrayList<>(DAOFactory.getInstance().getVigilanciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List gtrList = new ActivatableArrayList<>(DAOFactory.getInstance().getGuiasGTRDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));

        int kmTotal = 0;
        int muertes = 0;
        int ventas = 0;
        int nacimeintos = 0;
        Double pesoTotal = 0.0;
        int puntuaciones = 0;
        int huevos = 0;
        int esquilados = 0;
        int catches = 0;
        int catchesDeport = 0;
        int weapons = 0;
        int licences = 0;
        int pesaLeche = 0;
        int aguaAlcalina = 0;
        int aguaCoco = 0;
        int aguaDeportiva = 0;
        int aguaMar = 0;
        int aguaMineral = 0;
        int garrafasM = 0;
        int botellasM = 0;
        int lotes = 0;
        int cidras = 0;
        int limas = 0;
        int limones = 0;
        int mandarinas = 0;
        int naranajas = 0;
        int pomelos = 0;
        int analiticas = 0;
        int actuaciones = 0;
        int residuos = 0;
        int alimentaciones = 0;
        int controles = 0;
        int genetica = 0;
        int saneamientos = 0;
        int lechesVendidas = 0;
        int cebados = 0;
        int tomates = 0;
        int lechugas = 0;
        int zanahorias = 0;
        int pepinos = 0;
        int cebollas = 0;
        int brocolis = 0;
        int berenjenas = 0;
        int caracoles = 0;
        int hembras = 0;
        int machos = 0;
        int crias = 0;

        Singleton.getInstance().setTotalKM(0);
        Singleton.getInstance().setTotalMuertes(0);
        Singleton.getInstance().setTotalVentas(0);
        Singleton.getInstance().setTotalNacimientos(0);
        Singleton.getInstance().setTotalPesoMuestras(0.0);

        Singleton.getInstance().setPesasleche(0);
        Singleton.getInstance().setPuntuaciones(0);
        Singleton.getInstance().setPuestahuevos(0);
        Singleton.getInstance().setEsquilados(0);
        Singleton.getInstance().setCatchesDeport(0);
        Singleton.getInstance().setCatchesCommercial(0);
        Singleton.getInstance().setArmas(0);
        Singleton.getInstance().setLicencias(0);

        Singleton.getInstance().setTotalCebados(0);

        Singleton.getInstance().setTotalAguaAlcalina(0);
        Singleton.getInstance().setTotalAguaCoco(0);
        Singleton.getInstance().setTotalAguaDeportiva(0);
        Singleton.getInstance().setTotalAguaMar(0);
        Singleton.getInstance().setTotalAguaMineral(0);
        Singleton.getInstance().setTotalGarrafasM(0);
        Singleton.getInstance().setTotalBotellasM(0);


        Singleton.getInstance().setTotalCrotalesPerdidos(0);
        Singleton.getInstance().setTotalTratamientos(0);

        Singleton.getInstance().setTotalHaParido(0);
        Singleton.getInstance().setTotalAbortos(0);
        Singleton.getInstance().setTotalEmbarazos(0);
        Singleton.getInstance().setTotalControles(0);
        Singleton.getInstance().setTotalALimentaciones(0);
        Singleton.getInstance().setTotalCompras(0);
        Singleton.getInstance().setTotalAnaliticas(0);
        Singleton.getInstance().setTotalActuaciones(0);
        Singleton.getInstance().setTotalResiduos(0);
        Singleton.getInstance().setToros(0);
        Singleton.getInstance().setSellMilks(0);
        Singleton.getInstance().setTotalLotes(0);

        Singleton.getInstance().setBornsList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setDeadList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setSellList(new ArrayList<ResFicadi>());

        Singleton.getInstance().setTotalCrops(0);
        Singleton.getInstance().setTotalWatchs(0);
        Singleton.getInstance().setTotalGTR(0);


        Singleton.getInstance().setTotalCaracoles(0);
        Singleton.getInstance().setTotalCaracolesM(0);
        Singleton.getInstance().setTotalCaracolesH(0);
        Singleton.getInstance().setTotalCaracolesCrias(0);


        tvCountGanado.setText(String.valueOf(resFicadiList.size()));


        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){

            case Vacuno:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(pesaLecheList != null && pesaLecheList.size() > 0){
                    pesaLeche = pesaLecheList.size();
                    tvPesasDeLeche.setText(String.valueOf(pesaLeche));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(pesaLecheVendidas != null && pesaLecheVendidas.size() > 0){
                    lechesVendidas = pesaLecheVendidas.size();
                    tvCountSellMilk.setText(String.valueOf(lechesVendidas));
                }

                break;

            case Ovino:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(pesaLecheList  != null && pesaLecheList .size() > 0){
                    pesaLeche = pesaLecheList.size();
                    tvPesasDeLeche.setText(String.valueOf(pesaLeche));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(pesaLecheVendidas != null && pesaLecheVendidas.size() > 0){
                    lechesVendidas = pesaLecheVendidas.size();
                    tvCountSellMilk.setText(String.valueOf(lechesVendidas));
                }

                if(woolList != null && woolList.size() > 0){
                    esquilados = woolList.size();
                    tvCountEsquilado.setText(String.valueOf(esquilados));
                }else{
                    tvCountEsquilado.setText("0");
                }

                break;

            case Caprino:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(pesaLecheList  != null && pesaLecheList .size() > 0){
                    pesaLeche = pesaLecheList.size();
                    tvPesasDeLeche.setText(String.valueOf(pesaLeche));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(pesaLecheVendidas != null && pesaLecheVendidas.size() > 0){
                    lechesVendidas = pesaLecheVendidas.size();
                    tvCountSellMilk.setText(String.valueOf(lechesVendidas));
                }
                break;

            case Gallinas:
                String[] estado1 = getResources().getStringArray(R.array.entradas_estado);

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if(resFicadiList != null && resFicadiList.size() > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                        }
                        for (ResFicadi res : resFicadiList) {
                            if(!res.getEstado().equals(estado1[1]) && !res.getEstado().equals(estado1[2])){
                                Singleton.getInstance().getBornsList().add(res);
                            }

                        }

                    }else{
                        tvCountGanado.setText("0");
                        tvVacas.setText("0");
                        tvToros.setText("0");
                        tvTerneros.setText("0");
                        tvDestetados.setText("0");
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                }

                if(puestaHuevosList != null && puestaHuevosList.size() > 0){
                    huevos = puestaHuevosList.size();
                    tvPesasDeLeche.setText(String.valueOf(huevos));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                break;

            case Porcino:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(gtrList.size() > 0){
                    count_enquisas.setText(String.valueOf(gtrList.size()));
                    Singleton.getInstance().setTotalGTR(gtrList.size());
                }else{
                    count_enquisas.setText("0");
                }

                break;

            case Liquidos:

                 String[] estadoliquido = getResources().getStringArray(R.array.estado_liquidos);
                if(resFicadiList != null && resFicadiList.size() > 0){

                    mandarinas = 0;
                    limas = 0;
                    limones = 0;
                    cidras = 0;
                    naranajas = 0;
                    pomelos = 0;
                    caracoles = 0;
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    tomates = 0;
                    lechugas = 0;
                    zanahorias = 0;
                    pepinos = 0;
                    cebollas = 0;
                    brocolis = 0;
                    berenjenas = 0;
                    muertes = 0;
                    garrafasM = 0;
                    botellasM = 0;
                    aguaDeportiva = 0;
                    aguaMar = 0;
                    aguaCoco = 0;
                    aguaAlcalina = 0;
                    ventas = 0;
                    aguaMineral = 0;

                    for(ResFicadi r : resFicadiList){


                        r.getcSexo().equals("1107");
                        if(r.getCRaza().equals("1") ) { 
                            aguaAlcalina++;
                        }
                        if(r.getCRaza().equals("13") ) {
                            aguaCoco++;
                        }
                        if(r.getCRaza().equals("9") ) {
                            aguaMar++;
                        }
                        if(r.getCRaza().equals("14") ) {
                            aguaDeportiva++;
                        }
                        if(r.getCRaza().equals("6") && r.getcSexo().equals(modelos[0]) ) {
                            garrafasM++;
                        }
                        if(r.getCRaza().equals("6") && r.getcSexo().equals(modelos[1]) ) {
                            botellasM++;
                        }
                        if(r.getEstado().equals(estadoliquido[2])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estadoliquido[3])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estadoliquido[2]) && !r.getEstado().equals(estadoliquido[3])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(garrafasM));
                    tvToros.setText(String.valueOf(botellasM));
                    tvTerneros.setText(String.valueOf(aguaDeportiva));
                    tvDestetados.setText(String.valueOf(aguaMar));
                    tvCountCebados.setText(String.valueOf(aguaCoco));
                    tvPesasDeLeche.setText(String.valueOf(aguaAlcalina));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));

                    aguaMineral = garrafasM+botellasM;


                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvPesasDeLeche.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    mandarinas = 0;
                    muertes = 0;
                    aguaMineral = 0;
                    garrafasM = 0;
                    botellasM = 0;
                    aguaDeportiva = 0;
                    aguaMar = 0;
                    aguaCoco = 0;
                    aguaAlcalina = 0;
                    ventas = 0;
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                count_enquisas.setText("");


                break;

            case Citricos:

                String [] estadoCitricos = getResources().getStringArray(R.array.entradas_citricos);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    mandarinas = 0;
                    limas = 0;
                    limones = 0;
                    cidras = 0;
                    naranajas = 0;
                    pomelos = 0;
                    caracoles = 0;
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    tomates = 0;
                    lechugas = 0;
                    zanahorias = 0;
                    pepinos = 0;
                    cebollas = 0;
                    brocolis = 0;
                    berenjenas = 0;
                    muertes = 0;
                    ventas = 0;
                    for(ResFicadi r : resFicadiList){
                        if(r.getCRaza().equals("0")){
                            cidras++;
                        }
                        if(r.getCRaza().equals("1")){
                            limas++;
                        }
                        if(r.getCRaza().equals("2")){
                            limones++;
                        }
                        if(r.getCRaza().equals("3")){
                            mandarinas++;
                        }
                        if(r.getCRaza().equals("4")){
                            naranajas++;
                        }
                        if(r.getCRaza().equals("5")){
                            pomelos++;
                        }

                        if(r.getEstado().equals(estadoCitricos[3])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estadoCitricos[4])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estadoCitricos[3]) && !r.getEstado().equals(estadoCitricos[4])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(naranajas));
                    tvToros.setText(String.valueOf(limones));
                    tvTerneros.setText(String.valueOf(pomelos));
                    tvDestetados.setText(String.valueOf(0));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    mandarinas = 0;
                    cidras = 0;
                    naranajas = 0;
                    limones = 0;
                    muertes = 0;
                    ventas = 0;
                    pomelos = 0;
                    limas = 0;
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                break;

            case Equidos:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(woolList != null && woolList.size() > 0){
                    esquilados = woolList.size();
                    count_enquisas.setText(String.valueOf(esquilados));
                }else{
                    count_enquisas.setText("0");
                }

                break;

            case Pesca:
                String[] estado4 = getResources().getStringArray(R.array.entradas_estado);

                if(resFicadiList != null && resFicadiList.size() > 0){

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }

                    catches = resFicadiList.size();
                    for (ResFicadi res : resFicadiList) {

                        if(!res.getEstado().equals(estado4[1]) && !res.getEstado().equals(estado4[2])){
                            Singleton.getInstance().getBornsList().add(res);
                        }
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                }

                if(puestaHuevosList != null && puestaHuevosList.size() > 0){
                    huevos = puestaHuevosList.size();
                    tvCountPuesta.setText(String.valueOf(huevos));
                }else{
                    tvCountPuesta.setText("0");
                }
                if(capturaList != null && capturaList.size() > 0){
                    catchesDeport = capturaList.size();
                    tvCountCatches.setText(String.valueOf(catchesDeport));
                }else{
                    tvCountCatches.setText("0");
                }

                tvCountLicenses.setText(String.valueOf(licenciasList.size()));
                licences = licenciasList.size();

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(datosCultivosList.size() > 0) {
                    count_crops.setText(String.valueOf(datosCultivosList.size()));
                    Singleton.getInstance().setTotalCrops(datosCultivosList.size());
                }else{
                    count_crops.setText("0");
                }

                if(vigilanciaList.size() > 0){
                    count_watching.setText(String.valueOf(vigilanciaList.size()));
                    Singleton.getInstance().setTotalWatchs(vigilanciaList.size());
                }else{
                    count_watching.setText("0");
                }

                break;

            case Caza:
                String [] estado3 = getResources().getStringArray(R.array.entradas_estado);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    catches = resFicadiList.size();


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }


                    for (ResFicadi res : resFicadiList) {

                        if(!res.getEstado().equals(estado3[1]) && !res.getEstado().equals(estado3[2])){
                            Singleton.getInstance().getBornsList().add(res);
                        }
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                }

                if(capturaList != null && capturaList.size() > 0){
                    catchesDeport = capturaList.size();
                    tvCountCatches.setText(String.valueOf(catchesDeport));
                }else{
                    tvCountCatches.setText("0");
                }

                tvCountLicenses.setText(String.valueOf(licenciasList.size()));
                licences = licenciasList.size();

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                tvPesasDeLeche.setText(String.valueOf(balisticaList.size()));
                weapons = balisticaList.size();

                break;

            case Conejos:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }


                if(woolList != null && woolList.size() > 0){
                    esquilados = woolList.size();
                    count_enquisas.setText(String.valueOf(esquilados));
                }else{
                    count_enquisas.setText("0");
                }

                break;

            case Caracoles:

                String[] estado2 = getResources().getStringArray(R.array.estado_liquidos);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    garrafasM = 0;
                    muertes = 0;
                    ventas = 0;

                    for(ResFicadi r : resFicadiList){
                        if(r.getcSexo().equals("2020") && r.getIsDestetado().equals("0")){
                            machos++;
                        }
                        if(r.getcSexo().equals("02") && r.getIsDestetado().equals("0")){
                            hembras++;
                        }
                        if(r.getIsDestetado().equals("1")){
                            crias++;
                        }
                        if(r.getEstado().equals(estado2[2])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estado2[3])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estado2[2]) && !r.getEstado().equals(estado2[3])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(hembras));
                    tvToros.setText(String.valueOf(machos));
                    tvTerneros.setText(String.valueOf(crias));
                    tvDestetados.setText(String.valueOf(0));
                    tvCountCebados.setText(String.valueOf(0));
                    tvPesasDeLeche.setText(String.valueOf(0));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));
                    caracoles = machos+hembras+crias;
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvPesasDeLeche.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    caracoles = 0;
                    ventas = 0;
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    muertes = 0;
                }
                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }
                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }
                count_enquisas.setText("");
                break;

            case Crops:
                String[] estadoCrops = getResources().getStringArray(R.array.entradas_citricos);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    zanahorias = 0;
                    tomates = 0;
                    lechugas = 0;
                    pepinos = 0;
                    muertes = 0;
                    ventas = 0;
                    brocolis = 0;
                    cebollas= 0;
                    berenjenas= 0;

                    for(ResFicadi r : resFicadiList){

                        if(!TextUtils.isEmpty(r.getcRaza())) {
                            if (r.getCRaza().equals("61")) {
                                brocolis++;
                            }
                            if (r.getCRaza().equals("1")) {
                                tomates++;
                            }
                            if (r.getCRaza().equals("32")) {
                                lechugas++;
                            }
                            if (r.getCRaza().equals("45")) {
                                zanahorias++;
                            }
                            if (r.getCRaza().equals("38")) {
                                pepinos++;
                            }
                            if (r.getCRaza().equals("14")) {
                                cebollas++;
                            }
                            if (r.getCRaza().equals("8")) {
                                berenjenas++;
                            }
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                r.getPeso().doubleValue();
                            }
                        }
                        if(r.getEstado().equals(estadoCrops[3])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estadoCrops[4])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estadoCrops[3]) && !r.getEstado().equals(estadoCrops[4])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(tomates));
                    tvToros.setText(String.valueOf(lechugas));
                    tvTerneros.setText(String.valueOf(pepinos));
                    tvDestetados.setText(String.valueOf(0));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));

                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    brocolis = 0;
                    zanahorias = 0;
                    tomates = 0;
                    lechugas = 0;
                    muertes = 0;
                    ventas = 0;
                    pepinos = 0;
                    cebollas = 0;
                    berenjenas = 0;
                }
                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }
                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                break;
        }

        if(explotacionList != null && explotacionList.size() > 0) {
            tvExplotaciones.setText(String.valueOf(explotacionList.size()));
        }else{
            tvExplotaciones.setText("0");
        }

        if(kilometrosFcList != null && kilometrosFcList.size() > 0){
            tvDesplazamientos.setText(String.valueOf(kilometrosFcList.size()));
            for(KilometrosFc k : kilometrosFcList){
                kmTotal += k.getKmFinales()-k.getKmIniciales();
            }
        }else{
            tvDesplazamientos.setText("0");
        }

        if(tuberculinaList != null && tuberculinaList.size() > 0) {
            for (Tuberculina t : tuberculinaList) {
                if (t.getCheckDone() != null) {
                    if (t.getCheckDone()) {
                        saneamientos++;
                    }
                }
            }
            tvSanemaientos.setText(String.valueOf(saneamientos));
        }else{
            tvSanemaientos.setText("0");
        }

        if(controlVeterinarioList != null && controlVeterinarioList.size() > 0){
            controles = controlVeterinarioList.size();
            count_vet.setText(String.valueOf(controles));
        }
        if(alimentacionList != null && alimentacionList.size() > 0){
            alimentaciones = alimentacionList.size();
            count_alimentacion.setText(String.valueOf(alimentaciones));
        }
        if(analiticaList != null && analiticaList.size() > 0){
            analiticas = analiticaList.size();
            count_analiticas.setText(String.valueOf(analiticas));
        }
        if(materialGeneticos != null && materialGeneticos.size() > 0){
            genetica = materialGeneticos.size();
            count_genetica.setText(String.valueOf(genetica));
        }
        if(residuosList != null && residuosList.size() > 0){
            residuos = residuosList.size();
            count_residuos.setText(String.valueOf(residuos));
        }
        if(actuacionList != null && actuacionList.size() > 0){
            actuaciones = actuacionList.size();
            count_actuaciones.setText(String.valueOf(actuaciones));
        }
        if(lotesList != null && lotesList.size() > 0){
            lotes = lotesList.size();
            tvCountGanadoLotes.setText(String.valueOf(lotes));
        }

        Singleton.getInstance().setTotalKM(kmTotal);
        Singleton.getInstance().setTotalMuertes(0+muertes);
        Singleton.getInstance().setTotalVentas(0+ventas);
        Singleton.getInstance().setTotalNacimientos(0+nacimeintos);
        Singleton.getInstance().setTotalPesoMuestras(0+pesoTotal);

        Singleton.getInstance().setPesasleche(0+pesaLeche); //pesa leche
        Singleton.getInstance().setPuntuaciones(0+puntuaciones);
        Singleton.getInstance().setPuestahuevos(0+huevos);
        Singleton.getInstance().setEsquilados(0+esquilados);
        Singleton.getInstance().setCatchesCommercial(0+catches);
        Singleton.getInstance().setCatchesDeport(0+catchesDeport);
        Singleton.getInstance().setArmas(0+weapons); //balistica
        Singleton.getInstance().setLicencias(0+licences); //licences

        Singleton.getInstance().setTotalCebados(0+cebados);

        Singleton.getInstance().setTotalAguaAlcalina(0+aguaAlcalina);
        Singleton.getInstance().setTotalAguaCoco(0+aguaCoco);
        Singleton.getInstance().setTotalAguaDeportiva(0+aguaDeportiva);
        Singleton.getInstance().setTotalAguaMar(0+aguaMar);
        Singleton.getInstance().setTotalAguaMineral(0+aguaMineral);
        Singleton.getInstance().setTotalGarrafasM(0+garrafasM);
        Singleton.getInstance().setTotalBotellasM(0+botellasM);

        Singleton.getInstance().setTotalCidras(0+cidras);
        Singleton.getInstance().setTotalLimas(0+limas);
        Singleton.getInstance().setTotalLimones(0+limones);
        Singleton.getInstance().setTotalMandarinas(0+mandarinas);
        Singleton.getInstance().setTotalNaranajas(0+naranajas);
        Singleton.getInstance().setTotalPomelos(0+pomelos);


        Singleton.getInstance().setTotalControles(0+controles);
        Singleton.getInstance().setTotalALimentaciones(0+alimentaciones);
        Singleton.getInstance().setTotalCompras(0+genetica);
        Singleton.getInstance().setTotalAnaliticas(0+analiticas);
        Singleton.getInstance().setTotalActuaciones(0+actuaciones);
        Singleton.getInstance().setTotalResiduos(0+residuos);
        Singleton.getInstance().setTotalSaneamientos(0+saneamientos);
        Singleton.getInstance().setSellMilks(0+lechesVendidas);
        Singleton.getInstance().setTotalLotes(0+lotes);

        Singleton.getInstance().setTotalTomates(0+tomates);
        Singleton.getInstance().setTotalLechugas(0+lechugas);
        Singleton.getInstance().setTotalZanahorias(0+zanahorias);
        Singleton.getInstance().setTotalPepinos(0+pepinos);
        Singleton.getInstance().setTotalCebollas(0+cebollas);
        Singleton.getInstance().setTotalBrocolis(0+brocolis);
        Singleton.getInstance().setTotalBerenjenas(0+berenjenas);

        Singleton.getInstance().setTotalCaracoles(0+caracoles);
        Singleton.getInstance().setTotalCaracolesM(0+machos);
        Singleton.getInstance().setTotalCaracolesH(0+hembras);
        Singleton.getInstance().setTotalCaracolesCrias(0+crias);

    }

    public OnFragmentInteractionListener getmListener() {
        return mListener;
    }

    public void setmListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * With an empty or null query the full original lists are restored as they are, not copied;
     * otherwise both lists are rebuilt from the matches that mySwitch collects.
     */
    public List<ResFicadi> getResFicadiList(String query) {
        // One-element arrays let the lambda below fill the results, since captured locals must be
        // effectively final.
        final List<Tuberculina>[] listTuberculina = new List[]{new ArrayList<Tuberculina>()};
        final List<ResFicadi>[] listResFicadi = new List[]{new ArrayList<ResFicadi>()};
        final Tuberculina[] tuberculina = new Tuberculina[1];
        if (!TextUtils.isEmpty(query)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Iterable.forEach requiere API 24
                resFicadiListOriginal.forEach(ficadi -> mySwitch(query, ficadi,
                        listTuberculina, listResFicadi, tuberculina));
            } else {
                for (ResFicadi toBeFiltered : resFicadiListOriginal) {
                    mySwitch(query, toBeFiltered, listTuberculina, listResFicadi, tuberculina);
                }
            }


            // The tuberculina list is replaced together with the ficadi list so the two filtered
            // views stay in step.
            setResFicadiList(listResFicadi[0]);
            setTuberculinaList(listTuberculina[0]);
        } else {
            setResFicadiList(resFicadiListOriginal);
            setTuberculinaList(tuberculinaListOriginal);

        }
        // Returns the field just assigned, so callers get the same list the fragment now holds.
        return resFicadiList;
    }

    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        this.resFicadiList = resFicadiList;
    }

    public List<Tuberculina> getTuberculinaList() {
        return tuberculinaList;
    }

    public void setTuberculinaList(List<Tuberculina> tuberculinaList) {
        this.tuberculinaList = tuberculinaList;
    }

    private void showSelectedTypeFish(final Activity activity) {

        final String[] options = {activity.getString(R.string.option_deport_fish), activity.getString(R.string.option_comercial_fish)};
        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String info1 = "";
        String info2 = "";
        // Only family "10" or "09" sets an icon, a title and the info texts; any other value shows
        // the dialog without them and with empty info.
        if (!TextUtils.isEmpty(idFamily)) {
            if (idFamily.equals("10")) {
                builder.setIcon(R.mipmap.ic_typefish3);
                builder.setTitle(activity.getString(R.string.option_choose_fishing));
                info1 = getString(R.string.home_item_header_header_fish_info_sport);
                info2 = getString(R.string.home_item_header_header_fish_info_commercial);
            } else if (idFamily.equals("09")) {
                builder.setIcon(R.mipmap.ic_patos48black);
                builder.setTitle(activity.getString(R.string.option_choose_hunting));
                info1 = getString(R.string.home_item_header_header_fish_info_sport_hunter);
                info2 = getString(R.string.home_item_header_header_fish_info_commercial_hunter);
            }
        }
        // Not cancelable, so the dialog only closes through its buttons.
        builder.setCancelable(false);

        // Copied into finals because the anonymous listeners can only capture effectively final
        // locals.
        final String finalInfo = info1;
        final String finalInfo1 = info2;
        // Index -1 leaves no option preselected, so chooseOption stays null until the user taps
        // one.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The choice is matched by its label text, so both listeners compare against the
                // same string resources used to build options.
                chooseOption[0] = options[which];
                if (chooseOption[0].equals(activity.getString(R.string.option_deport_fish))) {
                    Util.alert(getActivity(), getString(R.string.option_deport_fish), finalInfo);
                } else if (chooseOption[0].equals(activity.getString(R.string.option_comercial_fish))) {
                    Util.alert(getActivity(), getString(R.string.option_comercial_fish), finalInfo1);

                }
            }

        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no option tapped, nothing is stored and only a toast is shown.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    if (chooseOption[0].equals(activity.getString(R.string.option_deport_fish))) {
                        // True means the first (sport) option and false the second (commercial). A
                        // null user skips the change, but the commit below still runs.
                        if (usuariosVespa != null) {
                            usuariosVespa.setTypeFish(true);
                        }

                    } else if (chooseOption[0].equals(activity.getString(R.string.option_comercial_fish))) {
                        if (usuariosVespa != null) {
                            usuariosVespa.setTypeFish(false);
                        }
                    }
                    DAOFactory.getInstance().getUsuariosVespaDAO().commit();

                    dialog.dismiss();
                    // The help tour is shown only after the choice has been committed and the
                    // dialog dismissed.
                    showToolFocusShowCaseHelp(getView());
                    // Notificar a ListaExplotacionesFragment para que refresque la lista.

                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        for (Fragment fragment : SamplePagerItem.getListFragments()) {

                            // Only the first ListaExplotacionesFragment in the pager is refreshed.
                            if (fragment instanceof ListaExplotacionesFragment) {
                                ((ListaExplotacionesFragment) fragment).updateList();
                                break;
                            }
                        }
                    }


                } else {
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }


        });
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();


    }

    private void showToolFocusShowCaseTypeOnlyFish(View view, String help) {
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
            // The hint appears only while no type has been chosen, meaning getTypeFish() is still
            // null.
            if (usuariosVespa != null && usuariosVespa.getTypeFish() == null) {

                // Focus x is half the screen width plus 30; for example, on a 1080 px wide screen
                // it is 570.
                new FancyShowCaseView.Builder(getActivity())
                        .focusOn(view.findViewById(R.id.action_choose_type_fish))
                        .title(help)
                        .focusRectAtPosition((DisplaySupport.getScreenSizeW(getContext()) / 2) + 30, 100, 180, 130)
                        .roundRectRadius(100)
                        .build()
                        .show();

            }
        }
    }

    private void showToolFocusShowCaseType(View view, String help, int color) {
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
            // This is the same rule as the uncolored variant, with the given color used for both
            // the border and the background.
            if (usuariosVespa != null && usuariosVespa.getTypeFish() == null) {

                new FancyShowCaseView.Builder(getActivity())
                        .focusOn(view.findViewById(R.id.action_choose_type_fish))
                        .title(help).focusBorderColor(color)
                        .backgroundColor(color)
                        .focusRectAtPosition((DisplaySupport.getScreenSizeW(getContext()) / 2) + 30, 100, 180, 130)
                        .roundRectRadius(100)
                        .build()
                        .show();

            }
        }
    }

    private void showToolFocusShowCaseHelp(View view) {

        String help = "";
        if (idFamily.equals("10")) {
            help = getString(R.string.lblfocustoolhelp);
        } else if (idFamily.equals("09")) {
            help = getString(R.string.lblfocustoolhelphunter);
        }
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {

            // Here x is half the width plus 600; for example, 1080 px gives 1140, placing the
            // focus to the right of the screen centre.
            new FancyShowCaseView.Builder(getActivity())
                    .focusOn(view.findViewById(R.id.action_choose_type_fish))
                    .title(help)
                    .focusRectAtPosition((DisplaySupport.getScreenSizeW(getContext()) / 2) + 600, 100, 160, 130)
                    .roundRectRadius(100)
                    .build()
                    .show();

        }
    }

/*
 * Screen fragment that also handles date picks and clicks. mySwitch sorts one ResFicadi record at
 * a time into the caller's lists according to a filter key.
 */
    /**
     * Adds the record to the list of records for the selected filter and, when it is marked with "X",
     * its tuberculina to the list of tuberculinas. An unknown filter resets both lists.
     */
    private void mySwitch(String tipo, ResFicadi resFicadi, List<Tuberculina>[] tubs, List<ResFicadi>[] resFicadis, Tuberculina[] tuberculina) {
        // The three arrays are single-slot out parameters: the lists are grown in place through
        // slot 0. tuberculina[0] is written only when a record is looked up, so on a rejected
        // record it keeps whatever the previous call left there. tipo is matched exactly and
        // case-sensitively ("vaca" but "Oveja"), and a null tipo throws NullPointerException from
        // the String switch.
        switch (tipo) {
            case "Pesa Leche": {
                // The session user's whole PesaLeche set is queried again for every record passed
                // in. The cost therefore grows with records times rows: for example, 200 records
                // and 500 rows give 100,000 comparisons.
                for (PesaLeche leche : DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()))) {
                    // Null rows are skipped. Only the crotal is compared, not the explo, so a row
                    // from another explo with the same crotal also admits the record.
                    if (leche != null && leche.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal())) {
                        resFicadis[0].add(resFicadi);
                        // The lookup uses the full id (crotal plus explo), not just the crotal
                        // used for matching.
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            // Only an exact "X" adds the tuberculina. Any other non-empty IndTub
                            // leaves the record in resFicadis[0] but keeps its tuberculina out of
                            // tubs[0].
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                }
                break;
            }
            case "haparido": {
                // Unlike "Pesa Leche", the query is narrowed by user, crotal and explo. Any
                // non-null row it returns is enough to admit the record.
                for (PesaLeche leche : DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(getActivity()),
                        resFicadi.getId().getCrotal(), resFicadi.getId().getExplo())) {
                    if (leche != null) {
                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                    }
                }
                break;
            }
            case "FaltaCrotal": {
                // Only the exact value "PC" admits the record. A null or empty FaltaCrotal is
                // rejected before equals is reached.
                if( !TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "all": {
                // The module is read from the Singleton on every call. The same record can land in
                // a different list if the module changes between calls.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {

                        // return and break have the same effect here, because nothing follows the
                        // outer switch. A record with null or empty estado is never shown under
                        // "all".
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // "all" excludes two states and admits every other estado, including
                        // values not found in resourcesState. For example, in Vacuno an estado
                        // equal to resourcesState[3] is admitted.
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        // Here the tuberculina is looked up before the record is added. The order
                        // does not change either list, because both steps run only after the
                        // estado checks pass.
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);

                        break;
                    }
                    case Ovino: {

                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Caprino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Gallinas: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Pesca: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Porcino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Caza: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Equidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Liquidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Liquidos excludes indexes 2 and 3 instead of 1 and 2, so its
                        // resourcesState[1] records appear under "all".
                        if( resFicadi.getEstado().equals(resourcesState[2]) || resFicadi.getEstado().equals(resourcesState[3])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Conejos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Citricos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Citricos excludes indexes 3 and 4. Indexes 0 to 2 all pass, and this
                        // needs resourcesState to have at least five entries.
                        if( resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Crops: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Same exclusion as Citricos: indexes 3 and 4.
                        if( resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Caracoles: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Caracoles excludes indexes 1 and 2, like the animal modules, although
                        // its "vendida" and "history" cases below read index 3.
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    // Hamster adds nothing under "all", and tuberculina[0] is left as the previous
                    // call set it.
                    case Hamster: {
                        break;
                    }
                    // Any module without its own case uses the opposite rule: only
                    // resourcesState[0] is admitted, where the listed modules admit everything
                    // except two states.
                    default: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // An estado outside resourcesState is rejected here, while the listed
                        // modules accept it.
                        if( !resFicadi.getEstado().equals(resourcesState[0])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                }

                break;
            }
            case "vaca": {

                // cSexo, IsTernero and estado are dereferenced without a null check, so all three
                // must be non-null for this filter. The sex code is compared as an exact string.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {

                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Oveja": {

                // Same sex code and conditions as "vaca". Only the filter key differs.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Cabra": {

                if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Cerda": {

                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Carnero": {

                // Code "03" with IsTernero "0" and estado resourcesState[0]. The same non-null
                // preconditions as "vaca" apply.
                if(resFicadi.getcSexo().equals("03") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Cabron": {
                // Code "04", the same literal the "Equidos" filter uses. Which filter admits the
                // record depends only on tipo.
                if(resFicadi.getcSexo().equals("04") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Verraco": {
                // A three-character code, "02M". A record with plain "02" does not match here, and
                // "02M" does not match the "02" filters.
                if( resFicadi.getcSexo().equals("02M") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Gallo": {
                // Code "05". The same three fields must be non-null.
                if(resFicadi.getcSexo().equals("05") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Gallina": {
                // Code "06". The same three fields must be non-null.
                if(resFicadi.getcSexo().equals("06") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "toro": {

                // Code "01". This filter reads getCSexo, a different getter from the getcSexo used
                // by the neighbouring filters.
                if( resFicadi.getCSexo().equals("01") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "ternero": {
                // IsTernero and IsCebadero are null-checked, but IsDestetado and estado are
                // dereferenced directly, so those two must be non-null. The record needs IsTernero
                // "1", IsDestetado "0", IsCebadero "0" and estado resourcesState[0].
                if( !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        resFicadi.getIsDestetado().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") &&
                        resFicadi.getEstado().equals(resourcesState[0]))){

                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "destetado": {
                // Needs IsDestetado "1", IsTernero "1" and IsCebadero "0". IsDestetado is checked
                // first, so the null checks on it only protect its own equals.
                if( !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1") &&
                        resFicadi.getEstado().equals(resourcesState[0]) && (
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")
                )) {

                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "cebado": {
                // Needs IsCebadero "1", IsTernero "1" and IsDestetado "0". With IsTernero "1", the
                // three stage filters are mutually exclusive. For example, IsDestetado "0" with
                // IsCebadero "0" matches only "ternero", and IsDestetado "1" with IsCebadero "1"
                // matches none of them.
                if( !TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        resFicadi.getEstado().equals(resourcesState[0]) && (
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")
                )){

                    // Lookup before add, as in "all". The order has no effect on the lists.
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }

                    resFicadis[0].add(resFicadi);
                }
                break;
            }
            case "vendida":{

                // Each break below leaves only the inner switch, and the outer break then ends the
                // call. There is no default, so Hamster and any other unlisted module add nothing
                // under "vendida".
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {
                        // Null or empty estado is skipped. Unlike "all", these modules admit
                        // exactly one state here.
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // The animal modules take index 1 as this filter's state.
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Ovino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Caprino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Gallinas: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Pesca: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Porcino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Caza: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Equidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Liquidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Liquidos takes index 3 here, not 1.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Conejos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Citricos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Citricos takes index 4, so resourcesState must have five entries.
                        if( !resFicadi.getEstado().equals(resourcesState[4])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Crops: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Crops takes index 4, the same as Citricos.
                        if( !resFicadi.getEstado().equals(resourcesState[4])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Caracoles: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Caracoles takes index 3 here, although its "all" case excludes 1 and 2.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                }

                break;
            }
            case "muerta":{

                // Per-module state, as in "vendida": index 2 for the animal modules, Liquidos and
                // Caracoles, and index 3 for Citricos and Crops. Unlisted modules, including
                // Hamster, add nothing.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Only exact equality with the single state for this module admits the
                        // record.
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Ovino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Caprino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Gallinas: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Pesca: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Porcino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Caza: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Equidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Liquidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Liquidos uses index 2 here, the same as the animal modules.
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Conejos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Citricos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Citricos takes index 3, one below its "vendida" index of 4.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Crops: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Crops takes index 3, the same as Citricos.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Caracoles: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Caracoles takes index 2, one below its "vendida" index of 3.
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                }

                break;
            }
            case "saneamiento": {
                // This branch looks up the tuberculina before deciding, so tuberculina[0] is
                // overwritten on every call, even when the record is not added or the result is
                // null.
                tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                // getCheckDone is a Boolean. The null check stops the unboxing from throwing, and
                // null is treated as not done.
                if(tuberculina[0] != null && tuberculina[0].getCheckDone() != null && tuberculina[0].getCheckDone() ){
                    resFicadis[0].add(resFicadi);
                    // Unlike every other branch, the tuberculina is added without looking at
                    // IndTub. The two lists grow together, one entry each per admitted record.
                    tubs[0].add(tuberculina[0]);
                }
                break;
            }
            case "history": {

                // A record is admitted when its estado is one of two states for its module. For
                // the animal modules these are exactly the two states "all" excludes. For example,
                // a Vacuno record with resourcesState[1] appears here and not under "all". There
                // is no default, so Hamster and unlisted modules add nothing.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {
                        // The isEmpty check comes first, so a null estado is rejected without
                        // calling equals.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){
                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Ovino: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Caprino: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Gallinas: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Pesca: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Porcino: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Caza: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Equidos: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Liquidos: {
                        // Liquidos uses indexes 2 and 3, the pair its "all" case excludes.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[2]) || resFicadi.getEstado().equals(resourcesState[3])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Conejos: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Citricos: {
                        // Citricos uses indexes 3 and 4, the pair its "all" case excludes.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Crops: {
                        // Crops uses indexes 3 and 4, the same as Citricos.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Caracoles: {
                        // Caracoles uses indexes 2 and 3 here, while its "all" case excludes 1 and
                        // 2. A resourcesState[1] record in that module therefore appears in
                        // neither list.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[2]) || resFicadi.getEstado().equals(resourcesState[3])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                }

                break;
            }
            case "Tratamiento":{
                // A null or empty tratamientoList admits nothing and leaves tuberculina[0]
                // untouched.
                if(this.tratamientoList != null && this.tratamientoList.size() > 0 ){
                    for(Tratamiento tratamiento : this.tratamientoList){
                        // Anilla is compared with the crotal only, and explo is not considered.
                        // getTratamientoPK and getAnilla must be non-null for every entry.
                        if(tratamiento.getTratamientoPK().getAnilla().equals(resFicadi.getId().getCrotal())) {
                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }
                    }
                }
                break;
            }
            case "Lechuga":{
                // CRaza and estado are dereferenced directly, so both must be non-null. The raza
                // code is an exact string: "032" does not equal "32". Estado may be resourcesState
                // 0, 1 or 2.
                if( resFicadi.getCRaza().equals("32") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Pepino":{
                // Raza "38", with the same three admitted estados as "Lechuga".
                if( resFicadi.getCRaza().equals("38") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CitricosN":{
                // Raza "4", with the same three admitted estados.
                if( resFicadi.getCRaza().equals("4") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CitricosL":{
                // Raza "2", with the same three admitted estados.
                if( resFicadi.getCRaza().equals("2") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CitricosP":{
                // After this check, control continues into the "Tomate" check. A raza cannot equal
                // both "5" and "1", so a record is added at most once per call. The "Tomate" check
                // still dereferences CRaza and estado again.
                if( resFicadi.getCRaza().equals("5") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                // falls through to "Tomate"
            }
            case "Tomate":{
                // Reached directly for tipo "Tomate" or by fall-through from "CitricosP". The
                // break here ends both paths.
                if( resFicadi.getCRaza().equals("1") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "PezM":{
                if( resFicadi.getcSexo().equals("10") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "PezF":{
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosG":{
                // Raza "6" with getcSexo equal to modelos[0]. Only estados 0 and 1 are admitted
                // here, not 2 as in the crop filters above.
                if( resFicadi.getCRaza().equals("6") && resFicadi.getcSexo().equals(modelos[0])
                        && (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosB":{

                // Same raza as "LiquidosG". The two filters differ only by the modelos entry
                // compared, so a record matches at most one unless both entries are equal.
                if( resFicadi.getCRaza().equals("6") && resFicadi.getcSexo().equals(modelos[1])
                        && (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosM":{
                // Raza "9", with estado 0 or 1.
                if( resFicadi.getCRaza().equals("9") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosD":{
                // Raza "14". The match is exact, so "14" does not match raza "1".
                if( resFicadi.getCRaza().equals("14") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosC":{
                // Raza "13", with estado 0 or 1.
                if( resFicadi.getCRaza().equals("13") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosA":{
                // Raza "1", the same literal as "Tomate", but with only estados 0 and 1. Which one
                // applies depends on tipo.
                if( resFicadi.getCRaza().equals("1") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Equidos":{
                // Code "04", the same literal as "Cabron". The same three fields must be non-null.
                if( resFicadi.getcSexo().equals("04") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "EquidosH":{
                // Code "02" is shared with several filters ("vaca", "Oveja", "PezF" and others).
                // Only tipo separates them.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "ConejosH":{
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CazaM":{
                // Code "09". The same three fields must be non-null.
                if( resFicadi.getcSexo().equals("09") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CazaF":{
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Conejos":{
                // A four-character code, "1606", compared as an exact string.
                if( resFicadi.getcSexo().equals("1606") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CaracolM":{
                // The snail filters test IsDestetado, not IsTernero, so IsDestetado must be
                // non-null here.
                if( resFicadi.getcSexo().equals("2020") && resFicadi.getIsDestetado().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CaracolH":{
                // Same as "CaracolM" except for the sex code.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsDestetado().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CriaCaracol":{
                // No sex check. Any record with IsDestetado "1" and estado resourcesState[0] is
                // admitted, so it may also match other filters when called with a different tipo.
                if( resFicadi.getIsDestetado().equals("1") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "lotes":{

                // Either condition admits the record: a non-empty NumLote, or comentarios exactly
                // equal to the string resource. getString needs the fragment to be attached to a
                // context, and it throws IllegalStateException otherwise.
                if( !TextUtils.isEmpty(resFicadi.getNumLote()) || (!TextUtils.isEmpty(resFicadi.getComentarios()) && resFicadi.getComentarios().equals(getString(R.string.muestras_create_by_lote))) ) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }

                }break;
            }
            default:{
                // New lists are placed in the slots rather than clearing the old ones. Lists the
                // caller held before keep their contents, and only reads through the arrays see
                // the empty lists. tuberculina[0] is not reset.
                resFicadis[0] = new ArrayList<>();
                tubs[0] = new ArrayList<>();
                break;
            }
        }

    }

    /**
     * Opens the in-app browser activity with a url extra and a message extra taken from the title
     * string.
     */
    private void launchFarmerBot(Activity activity) {
        Intent intent = new Intent(activity, ZalraDexBrowserActivityv2.class);
        intent.putExtra("url", "https://appmaker.example/farmerbot.php");

        intent.putExtra("message", getString(R.string.title_item_farmerbot));
        activity.startActivity(intent);
    }

    /**
     * Shows a cancelable dialog whose body is a single TextView with the message and a left-hand
     * icon.
     */
    private void showDialog(Context context, String sTitleDialog, String sMessage, int iconDrawableMenu) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(sTitleDialog);
        // set dialog message
        LinearLayout linearLayoutContainer;
        linearLayoutContainer = new LinearLayout(context);
        linearLayoutContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding here are raw pixels, not dp, so they look smaller on dense screens.
        paramsContainer.setMargins(5, 5, 5, 5);
        linearLayoutContainer.setLayoutParams(paramsContainer);
        linearLayoutContainer.setPadding(10, 10, 10, 10);
        TextView tv01 = new TextView(context);
        TextView tv02 = new TextView(context);
        TextView tv03 = new TextView(context);
        TextView tv04 = new TextView(context);
        TextView tv05 = new TextView(context);
        TextView tv06 = new TextView(context);
        TextView tv07 = new TextView(context);
        TextView tv08 = new TextView(context);
        TextView tv09 = new TextView(context);

        tv01.setText(sMessage);
        tv01.setCompoundDrawablePadding(10);
        tv01.setPadding(5, 5, 5, 5);
        tv01.setCompoundDrawablesWithIntrinsicBounds(iconDrawableMenu, 0, 0, 0);
        linearLayoutContainer.addView(tv01);


        // set multi view
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setView(linearLayoutContainer);
        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void showAlertDialogWithListview() {
        // One-element array so the anonymous listeners below can write the chosen id; a captured
        // local must be effectively final.
        final String[] explo = {""};
        String[] names;
        final CharSequence[] finalString;
        ArrayList<String> result = new ArrayList<>();
        // explotacionList must be set before this is called, since iterating a null list throws.
        for (Explotacion explotacion : explotacionList) {
            result.add(explotacion.getId().getExplo());
        }
        names = new String[result.size()];
        names = result.toArray(names);
        finalString = new String[names.length];
        System.arraycopy(names, 0, finalString, 0,
                names.length);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_explonew48);
        builder.setTitle(getString(R.string.alert_message_create_lote_ganado_choose_explo));
        // -1 leaves no item preselected, so the dialog can only close with a pick or a cancel.
        builder.setSingleChoiceItems(finalString, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Picking an item stores its id and dismisses, which triggers the dismiss listener
                // below.
                explo[0] = finalString[item].toString();
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        // A cancel clears the id before the dismiss listener runs, so cancelling only shows the
        // snackbar.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                explo[0] = "";
                Util.snackbar(getView(), getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_not));
            }
        });

        // Runs after both a pick and a cancel, so the empty-id check decides whether anything
        // happens.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(explo[0])) {
                    // With no trackers the map is skipped. The user is sent to pager page 3
                    // instead.
                    List<?> trackers = new ArrayList<>(Singleton.getInstance().getTrackerLists());
                    if (trackers.size() > 0) {
                        Explotacion explotacion = null;
                        // Each module looks the holding up by its own family code. A module with
                        // no case leaves explotacion null, and null is still passed on.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Caza:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "09");
                                break;
                            case Vacuno:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "01");
                                break;
                            case Ovino:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "03");
                                break;
                            case Caprino:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "04");
                                break;
                            case Equidos:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "04");
                                break;
                            case Porcino:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "02");
                                break;
                            case Conejos:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "1606");
                                break;
                            default:
                        }
                        goToMapsActivity(getActivity(), explotacion);
                    } else{
                        Util.toast(getActivity(), getActivity().getString(R.string.info_popup_consumer_final_user));
                        // The cast assumes the host activity is a HomeActivity; any other host
                        // throws ClassCastException.
                        if(((HomeActivity) getActivity()).getmViewPager() != null){
                            ((HomeActivity) getActivity()).getmViewPager().setCurrentItem(3);
                        }
                    }
                }
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Opens AnimalsiOTActivity for the given holding, which may be null, plus a monitoritationiOT
     * extra.
     */
    private void goToMapsActivity(Activity activity, Explotacion explotacion) {
        Intent intent = new Intent(activity, AnimalsiOTActivity.class);
        intent.putExtra("explotacion", explotacion);

        intent.putExtra("monitoritationiOT", "monitoritationiOT");
        activity.startActivity(intent);
    }
}
