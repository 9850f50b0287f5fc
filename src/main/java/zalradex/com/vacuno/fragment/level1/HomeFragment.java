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

    private String idFamily="";

    boolean isUserFromSuite;
    List<Tratamiento> tratamientoList;
    List<Lotes> lotesList;
    List<Wool> woolList;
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
    String[]resourcesState;
    Dialog myDialog;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * SNAILS
     */

    String [] modelos,entradas_sexo_snails, etapaSnails;

    /**
     * FACADES
     */
    FachadaExplotacion fachadaExplotacion;
    FachadaTuberculina fachadaTuberculina;
    FachadaRes fachadaRes;
    FachadaKm fachadaKm;

    Bundle params = new Bundle();

    private OnFragmentInteractionListener mListener;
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
}
