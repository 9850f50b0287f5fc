/*
 * Shows one Explotacion record as a detail screen whose layout, colours, labels and export options
 * depend on the environment module held by the Singleton. Setup runs in a fixed order. onCreate
 * reads the argument and loads the session user, milk weighings and a facade. onCreateView picks
 * the layout, inflates it and binds views with Butter Knife. onActivityCreated calls initViews,
 * which fills the common fields, then initEnvironmentModules for module overrides, then
 * loadListRes for the ResFicadi list. Those steps leave state behind (stringsShare, resourceStyle,
 * textCrotalesAnillas, mResFicadiList, hasReses) that the floating menu, the export dialog and the
 * delete flow read later.
 */
package zalradex.com.vacuno.fragment.level2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.InsertExplotacionActivity;
import zalradex.com.vacuno.activitys.MapsActivity;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.model.adapters.AdaptadorListaCrotalesDetailsExplo;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for its own floating menu items: registerListener sets this instance
 * on all three, and onClick tells them apart by view id.
 */
public class DetailExploFragment extends Fragment implements View.OnClickListener {

    @InjectView(R.id.fabitem1)
    @Optional
    FloatingActionButton floatingActionButton1;
    @InjectView(R.id.fabitem2)
    @Optional
    FloatingActionButton floatingActionButton2;
    @InjectView(R.id.fabitem3)
    @Optional
    FloatingActionButton floatingActionButton3;
    @InjectView(R.id.fab)
    @Optional
    FloatingActionMenu fab;
    /**
     * Required in every layout. It shows the ResFicadi rows that loadListRes reads for this
     * record, in the vertical layout set by onCreateView.
     */
    @InjectView(R.id.recyclerViewListCrotalExplo)
    RecyclerView mRecyclerView;
    /**
     * el_families and el_tipomarina are filled only by the Pesca branch, and el_tipocultivo by
     * Pesca and Caza. The first two are hidden for typeFish users.
     */
    @InjectView(R.id.el_families)
    @Optional
    TextView el_families;
    @InjectView(R.id.el_tipomarina)
    @Optional
    TextView el_tipomarina;
    @InjectView(R.id.el_tipocultivo)
    @Optional
    TextView el_tipocultivo;
    /**
     * Distance value: made visible and filled with the record's distance plus " Km" only for
     * typeFish users.
     */
    @InjectView(R.id.el_distancia)
    @Optional
    TextView el_distancia;
    /**
     * Parcel and plantation fields, filled only in the Citricos and Crops branches, with an empty
     * string whenever the record's value is null or empty.
     */
    @InjectView(R.id.ed_poligono)
    @Optional
    EditText ed_poligono;
    @InjectView(R.id.ed_parcela)
    @Optional
    EditText ed_parcela;
    @InjectView(R.id.ed_numarboles)
    @Optional
    EditText ed_numarboles;
    @InjectView(R.id.ed_anoplantacion)
    @Optional
    EditText ed_anoplantacion;
    @InjectView(R.id.ed_sistema_riegos)
    @Optional
    EditText ed_sistema_riegos;

    /**
     * Header views present in every layout. initEnvironmentModules loads the module image into
     * ivHeader and recolours rlHeader and vone.
     */
    @InjectView(R.id.header)
    ImageView ivHeader;
    @InjectView(R.id.rlheader)
    RelativeLayout rlHeader;
    @InjectView(R.id.view_one)
    View vone;
    @InjectView(R.id.dateExplo)
    TextView tvDate;
    /**
     * Status badge whose background colour and text initViews derive from the record's estado
     * code.
     */
    @InjectView(R.id.letterColorForeground)
    TextView textViewLetterForeGround;
    @InjectView(R.id.el_tipo)
    TextView textViewTipo;
    @InjectView(R.id.el_titular)
    TextView textViewTitular;
    @InjectView(R.id.el_act_list)
    TextView textViewAcT;
    @InjectView(R.id.el_cmonte)
    TextView textViewCountry;
    @InjectView(R.id.el_insp)
    TextView textViewInsp;
    @InjectView(R.id.el_altitud)
    TextView textViewAltitud;
    @InjectView(R.id.el_latitud)
    TextView textViewLatitud;
    @InjectView(R.id.el_longitud)
    TextView textViewLongitud;
    /**
     * Bound to the el_rega id but used for the campaign label, which is built from the current
     * year.
     */
    @InjectView(R.id.el_rega)
    TextView tvcampaña;
    /**
     * Count label above the list, written as the module's item label, a colon and the adapter's
     * item count.
     */
    @InjectView(R.id.tvlistcrotales)
    TextView countListCrotales;
    @InjectView(R.id.rllistcrotales)
    RelativeLayout rlListCrotales;
    @InjectView(R.id.el_spro)
    TextView tvSPro;
    @InjectView(R.id.el_tanque_leche)
    TextView tvTanque;
    /**
     * Header whose text some modules replace and others hide together with tvTanque; typeFish
     * users also lose it.
     */
    @InjectView(R.id.txt_tanque_leche)
    TextView tvCapacidadProductiva;
    @InjectView(R.id.el_zoo)
    TextView tvZoo;
    @InjectView(R.id.el_telefono)
    TextView tvTelefono;
    /**
     * Made visible only for typeFish users, together with el_distancia.
     */
    @InjectView(R.id.txt_distancia)
    @Optional
    TextView txt_distancia;
    /**
     * Required production header: Caza relabels it, and typeFish users have it hidden.
     */
    @InjectView(R.id.txt_sproductivo)
    TextView txt_sproductivo;
    @InjectView(R.id.txt_telefono)
    @Optional
    TextView txt_telefono;
    @InjectView(R.id.txt_tipocultivo)
    @Optional
    TextView txt_tipocultivo;
    @InjectView(R.id.txt_familias)
    @Optional
    TextView txt_familias;
    @InjectView(R.id.txt_tipomarina)
    @Optional
    TextView txt_tipomarina;


    /**
     * Surface and perimeter header and value pairs, made visible and filled only in the Caza,
     * Citricos and Crops branches. Elsewhere their visibility is whatever the layout sets.
     */
    @InjectView(R.id.txt_superficie)
    @Optional
    TextView tvHeaderSuper;
    @InjectView(R.id.el_superficie_explo)
    @Optional
    TextView tvEleSuperficie;
    @InjectView(R.id.txt_perimetro)
    @Optional
    TextView tvHeaderPerimetro;
    @InjectView(R.id.el_perimetro_explo)
    @Optional
    TextView tvElePerimetro;


    /**
     * Header for the zootechnical classification; Caza and Liquidos replace its text.
     */
    @InjectView(R.id.txt_zoo)
    @Optional
    TextView tvHeaderCZOO;
    /**
     * Sanitary data as header and value pairs (calificación, ADS, ASO and the sanitary document).
     * Most module branches fill the values from the record, and typeFish users get all of them
     * hidden.
     */
    @InjectView(R.id.txt_calisanitaria)
    @Optional
    TextView txt_calisanitaria;
    @InjectView(R.id.el_calif)
    @Optional
    TextView tvCalif;
    @InjectView(R.id.txt_ads)
    @Optional
    TextView txt_ads;
    @InjectView(R.id.el_ads)
    @Optional
    TextView tvAds;
    @InjectView(R.id.txt_aso)
    @Optional
    TextView txt_aso;
    @InjectView(R.id.el_aso)
    @Optional
    TextView tvAso;
    /**
     * Owner data, filled by initViews from the TitularExplotacion lookup and hidden for typeFish
     * users.
     */
    @InjectView(R.id.txt_nombretit)
    @Optional
    TextView txt_nombretit;
    @InjectView(R.id.el_nomnbretit)
    @Optional
    TextView tvNombreTitular;
    @InjectView(R.id.txt_nif)
    @Optional
    TextView txt_nif;
    @InjectView(R.id.el_nif)
    @Optional
    TextView tvNifTitular;
    @InjectView(R.id.txt_domi)
    @Optional
    TextView txt_domi;
    @InjectView(R.id.el_domi)
    @Optional
    TextView tvDomicilio;
    @InjectView(R.id.txt_codpostal)
    @Optional
    TextView txt_codpostal;
    @InjectView(R.id.el_codpostal)
    @Optional
    TextView tvCodPostal;
    @InjectView(R.id.txt_docsani)
    @Optional
    TextView txt_docsani;
    @InjectView(R.id.el_docsani)
    @Optional
    TextView tvel_docsani;
    /**
     * Bundle key under which createInstance stores the Serializable record and onCreate reads it
     * back.
     */
    private static final String ARG_PARAM = "muestra";
    private static final String EXTRA_NOMBRE = "NOMBRE";


    /**
     * Passing the record through setArguments rather than a field keeps it available when the
     * system recreates the fragment through the public empty constructor.
     */
    public static DetailExploFragment createInstance(Explotacion exp) {
        DetailExploFragment fragment = new DetailExploFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, exp);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Used only in deleteObjectFROMBDD, to reload the record by its id before deleting it.
     */
    FachadaExplotacion facadeExplo;
    private static final String TAG = "DetailExploFragment";
    private Explotacion explotacion;
    private View rootView;
    /**
     * Export dialog entries, chosen per module by initEnvironmentModules. Position matters:
     * showDialogOptionsShare treats index 0 as Excel, 1 as PDF and 2 as the third action. A module
     * that sets only two entries can never reach case 2.
     */
    private String[] stringsShare;
    private Gson gson = new Gson();
    /**
     * Session user loaded in onCreate. When its typeFish flag is true, many fields are hidden, the
     * PDF and Excel exports become a snackbar and the report menu item is hidden. A null user or
     * flag counts as not typeFish.
     */
    private UsuariosVespa usuariosVespa;
    /**
     * Set by loadListRes: true selects the three-option delete dialog, false the single-option
     * one.
     */
    private boolean hasReses;
    private String deleteExploCW;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Pattern for the record date shown in tvDate; it formats in the device's default locale and
     * time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Bundle attached to every analytics event logged from this fragment; onCreate puts one fixed
     * entry in it.
     */
    Bundle params = new Bundle();

    /**
     * Rows listed in the RecyclerView, also handed to the PDF and Excel exports.
     */
    List<ResFicadi> mResFicadiList;
    /**
     * Milk weighings of the session user, loaded once in onCreate and used only by the Excel
     * export.
     */
    List<PesaLeche> pesaLecheList;
    /**
     * Per-module item label, used as the prefix of the list count text.
     */
    private String textCrotalesAnillas;
    /**
     * Per-module dialog theme, applied to the delete progress dialog.
     */
    private int resourceStyle;
    AdaptadorListaCrotalesDetailsExplo adaptadorListaCrotalesDetailsExplo;
    /**
     * Layout id chosen by initViewLayout and read by onCreateView when inflating.
     */
    private int resourceLayout;

    public DetailExploFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the framework route menu creation and selection to onCreateOptionsMenu and
        // onOptionsItemSelected below.
        setHasOptionsMenu(true);
        // When the key is absent, explotacion stays null and initViews skips all filling.
        if (getArguments().containsKey(ARG_PARAM)) {
            explotacion = (Explotacion) getArguments().getSerializable(ARG_PARAM);
        }
        // Starts as an empty list; loadListRes later replaces it with the DAO result.
        mResFicadiList = new ArrayList<>();
        facadeExplo = new FachadaExplotacionImpl();
        // This lookup and the user lookup below both use the email of the user in session, read
        // through Vacuno from the host activity.
        pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        hasReses = false;
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(getActivity()));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("EXPLOTACION_FRAGMENT", "EXPLOTACION_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before inflating: it sets resourceLayout, which the inflate call reads.
        initViewLayout();
        View view = inflater.inflate(resourceLayout, container, false);
        rootView = view;
        // Injection has to come before the next two steps, because the layout manager call and
        // registerListener use fields that stay null until inject fills them.
        ButterKnife.inject(this, rootView);
        // Vertical list, not reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        registerListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound every field, so initViews can write to the views.
        initViews(explotacion);
    }

    /**
     * Maps the module to a layout. Caza and Caracoles share the hunter layout, and Caprino uses
     * the plain fragment_detail_explo. A module not listed leaves resourceLayout unchanged.
     */
    private void initViewLayout() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceLayout = R.layout.fragment_detail_explo_unification;
                break;
            case Ovino:
                resourceLayout = R.layout.fragment_detail_explo_unification_ovino;
                break;
            case Caprino:
                resourceLayout = R.layout.fragment_detail_explo;
                break;
            case Gallinas:
                resourceLayout = R.layout.fragment_detail_explo_unification_avicultura;
                break;
            case Pesca:
                resourceLayout = R.layout.fragment_detail_explo_fish;
                break;
            case Caza:
                resourceLayout = R.layout.fragment_detail_explo_hunter;
                break;
            case Porcino:
                resourceLayout = R.layout.fragment_detail_explo_unification_porcino;
                break;
            case Equidos:
                resourceLayout = R.layout.fragment_detail_explo_unification_equidos;
                break;
            case Liquidos:
                resourceLayout = R.layout.fragment_detail_explo_unification_liquid;
                break;
            case Conejos:
                resourceLayout = R.layout.fragment_detail_explo_unification_conejos;
                break;
            case Citricos:
                resourceLayout = R.layout.fragment_detail_explo_citricos;
                break;
            case Crops:
                resourceLayout = R.layout.fragment_detail_explo_crops;
                break;
            case Caracoles:
                resourceLayout = R.layout.fragment_detail_explo_hunter;
                break;
            default:
                break;
        }
    }

    /**
     * Applies the module-specific part of the screen after initViews has written the common
     * fields. Each branch sets its own mix of header image, background drawables and band colour,
     * type label, stringsShare, resourceStyle and textCrotalesAnillas. Because it runs later, it
     * may overwrite text or visibility that initViews set. The type label shows a readable name
     * only when family equals the module's code: in Porcino, family "02" shows Porcino, while "05"
     * is shown as "05".
     */
    private void initEnvironmentModules(String family) {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tvCalif.setText(explotacion.getCalificacionSanitaria());
                tvAso.setText(explotacion.getAso());
                tvAds.setText(explotacion.getAds());
                // TextUtils.isEmpty covers both null and an empty string, so the document view
                // gets an empty string in either case; the three setText calls above pass the
                // getter values unchanged.
                tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");
                // fit() makes Picasso resize the image to ivHeader's measured size, so the load
                // waits until the view has been laid out.
                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/vacov/iconos/imagen_explo_view_details.jpg").fit().into(ivHeader);
                textViewTipo.setText(family != null && family.equals("01") ? "Vacuno": family);
                // Three entries, so Vacuno can reach case 2 of the export dialog, the web option.
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf), getString(R.string.buttonVisitarWeb)};
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                textCrotalesAnillas = getString(R.string.fragment_list_crotals);
                break;
            case Ovino:
            // Ovino shares the four sanitary writes and the three-entry export list with Vacuno,
            // and additionally recolours the header, the count label and the band.
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            textCrotalesAnillas = getString(R.string.fragment_list_crotals);

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/bioovino/iconos/imagen_explo_view_details.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.bioovino_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.bioovino_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorOveja);
                textViewTipo.setText(family != null && family.equals("03") ? "Ovino" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf), getString(R.string.buttonVisitarWeb)};
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            textCrotalesAnillas = getString(R.string.fragment_list_crotals);

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/biocaprino/iconos/img_explotacion_caprino.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.biocaprino_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.biocaprino_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorfondohierba);
                textViewTipo.setText(family != null && family.equals("04") ? "Caprino" : family);
                // Only Excel and PDF, so case 2 of the export dialog cannot be chosen in this
                // module.
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            textCrotalesAnillas = getString(R.string.fragment_list_anillas);

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/bioanilla/ga/iconos/imagen_explo_view_details.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.bionanilla_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.bionanilla_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorCuerpoGallina);
                textViewTipo.setText(family != null && family.equals("05") ? "Avícola" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                tvCapacidadProductiva.setText(getString(R.string.lblhome_puesta_huevos));
                break;
            case Pesca:
            textCrotalesAnillas = getString(R.string.item_adapter_lis_explo_catches);
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");
            // Pesca also fills the three fish-specific values, each with an empty string when the
            // record has none.
            el_tipocultivo.setText(!TextUtils.isEmpty(explotacion.getTipoCultivo()) ? explotacion.getTipoCultivo() : "");
            el_families.setText(!TextUtils.isEmpty(explotacion.getGrupoEspecies()) ? explotacion.getGrupoEspecies() : "");
            el_tipomarina.setText(!TextUtils.isEmpty(explotacion.getTipoAcuicultura()) ? explotacion.getTipoAcuicultura() : "");

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/biopesca/iconos/explotacion_pesca.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.biopesca_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.biopesca_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorLaMar);
                // Pesca and Caza show family as it is, with no code-to-name mapping.
                textViewTipo.setText(family);
                // The third entry is a file export, so choosing it goes to case 2 of the export
                // dialog.
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf), getString(R.string.file_export_share_type_file_gpx_fit_kmz)};
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                tvCapacidadProductiva.setText(getString(R.string.lblhome_puesta_huevos));
                break;
            case Caza:
            textCrotalesAnillas = getString(R.string.item_adapter_lis_explo_catches);
            // Caza relabels the classification and production headers, and uses the catches label
            // for the list count.
            tvHeaderCZOO.setText(getString(R.string.lblClasifExploCoto));
            txt_sproductivo.setText(getString(R.string.lblCapacidadProductivaCaza));
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");
            el_tipocultivo.setText(!TextUtils.isEmpty(explotacion.getTipoCultivo()) ? explotacion.getTipoCultivo() : "");

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/biocaza/iconos/explotacion_caza.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.biocaza_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.biocaza_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorCazaNegro);
                textViewTipo.setText(family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf), getString(R.string.file_export_share_type_file_gpx_fit_kmz)};
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                txt_tipocultivo.setText(getString(R.string.lblCapacidadProductivaCazaTag));
                tvCapacidadProductiva.setText(getString(R.string.lblCapacidadProductivaCazaTag));

                // Caza also makes the surface and perimeter pairs visible and fills them, with an
                // empty string when the record has no value.
                tvHeaderSuper.setVisibility(View.VISIBLE);
                tvEleSuperficie.setVisibility(View.VISIBLE);
                tvEleSuperficie.setText(!TextUtils.isEmpty(explotacion.getSuperficie()) ? explotacion.getSuperficie() : "");
                tvHeaderPerimetro.setVisibility(View.VISIBLE);
                tvElePerimetro.setVisibility(View.VISIBLE);
                tvElePerimetro.setText(!TextUtils.isEmpty(explotacion.getPerimetro()) ? explotacion.getPerimetro() : "");
                break;
            case Porcino:
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            textCrotalesAnillas = getString(R.string.fragment_list_crotals);

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/bioporcino/iconos/explotacion_porcina.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.bioporcino_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.bioporcino_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                textViewTipo.setText(family != null && family.equals("02") ? "Porcino" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                tvCapacidadProductiva.setText(getString(R.string.lblCapacidadProductiva));
                break;
            case Equidos:
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            // Equidos, Liquidos, Conejos and Caracoles hide both the tank value and its header.
            tvTanque.setVisibility(View.GONE);
            tvCapacidadProductiva.setVisibility(View.GONE);
            textCrotalesAnillas = getString(R.string.fragment_list_codes);
                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/bioequidos/iconos/explotacion_equidos.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.bioequidos_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.bioequidos_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                textViewTipo.setText(family != null && family.equals("04") ? "Equidos" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                break;
            case Liquidos:
            // Liquidos relabels the classification header and, unlike the neighbouring branches,
            // writes no sanitary values.
            tvHeaderCZOO.setText(getString(R.string.lblAnimalTipo));

            tvTanque.setVisibility(View.GONE);
            tvCapacidadProductiva.setVisibility(View.GONE);
            textCrotalesAnillas = getString(R.string.fragment_list_codes);
                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/bioliquid/iconos/explotacion.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.bioliquid_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.bioliquid_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorLiquidBlue);
                textViewTipo.setText(family != null && family.equals("1107") ? "Liquidos" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            tvTanque.setVisibility(View.GONE);
            tvCapacidadProductiva.setVisibility(View.GONE);
            textCrotalesAnillas = getString(R.string.fragment_list_crotals);

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/biorabbits/iconos/ic_explotacion_conejos.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);
                vone.setBackgroundResource(R.color.second_grey);
                textViewTipo.setText(family != null && family.equals("1606") ? "Conejos" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                break;
            // Citricos writes no sanitary values. Like Crops, it shows surface and perimeter and
            // fills the parcel EditTexts.
            case Citricos:
            textCrotalesAnillas = getString(R.string.fragment_list_citrus);

                Picasso.with(getActivity().getApplicationContext()).load("http://farmapp.example/biocitricos/iconos/explotacion_citricos.jpg").fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.biocitricos_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.biocitricos_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorCitricosPomeloPink);
                textViewTipo.setText(family != null && family.equals("123") ? "Citricos" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                tvCapacidadProductiva.setText(getString(R.string.fragment_add_riegos_explo_header_pac));
                tvHeaderSuper.setVisibility(View.VISIBLE);
                tvEleSuperficie.setVisibility(View.VISIBLE);
                tvEleSuperficie.setText(!TextUtils.isEmpty(explotacion.getSuperficie()) ? explotacion.getSuperficie() : "");
                tvHeaderPerimetro.setVisibility(View.VISIBLE);
                tvElePerimetro.setVisibility(View.VISIBLE);
                tvElePerimetro.setText(!TextUtils.isEmpty(explotacion.getPerimetro()) ? explotacion.getPerimetro() : "");
                // Overwrites the sistema productivo text that initViews put in tvSPro with the
                // crop type. This relies on initEnvironmentModules running after the common fill.
                tvSPro.setText(!TextUtils.isEmpty(explotacion.getTipoCultivo()) ? explotacion.getTipoCultivo() : "");
                // Fills the five parcel EditTexts, each with an empty string when the record's
                // value is null or empty.
                ed_poligono.setText(!TextUtils.isEmpty(explotacion.getNumPoligono()) ? explotacion.getNumPoligono() : "");
                ed_parcela.setText(!TextUtils.isEmpty(explotacion.getNumParcela()) ? explotacion.getNumParcela() : "");
                ed_numarboles.setText(!TextUtils.isEmpty(explotacion.getNumArboles()) ? explotacion.getNumArboles() : "");
                ed_anoplantacion.setText(!TextUtils.isEmpty(explotacion.getAnoPlantacion()) ? explotacion.getAnoPlantacion() : "");
                ed_sistema_riegos.setText(!TextUtils.isEmpty(explotacion.getSistemaDeRiego()) ? explotacion.getSistemaDeRiego() : "");
                break;
            case Crops:
                // Crops has no fixed header image: the URL is built from the plant whose name
                // matches the record's zootechnical classification, and uri stays empty when none
                // matches.
                textCrotalesAnillas = getString(R.string.fragment_list_codess);
                String uri = "";
                List<Planta> mplantazoo = Singleton.getInstance().getPlantaList();
                // header photo of the plant matching the zootechnical classification
                for (Planta planta: mplantazoo) {
                    // Both sides are lowercased before comparing, so the match ignores case, and
                    // the first matching plant ends the loop. For example, a classification
                    // "Olivo" matches a plant named "OLIVO" and gives the file name "olivo.jpg".
                    // Locale.ROOT keeps that file name the same whatever the device language.
                    if (explotacion.getClasificacionZooTecnica().toLowerCase().equals(planta.getNombre().toLowerCase())) {
                        uri = "http://farmapp.example/biocrops/images/fotos/" + planta.getNombre().toLowerCase(Locale.ROOT)+".jpg";
                        break;
                    }
                }
                Picasso.with(getActivity().getApplicationContext()).load(uri).fit().into(ivHeader);
                rlHeader.setBackgroundResource(R.drawable.crops_top_rounded_shape);
                countListCrotales.setBackgroundResource(R.drawable.crops_top_rounded_shape);
                vone.setBackgroundResource(R.color.colorCropsLombarda);
                textViewTipo.setText(family != null && family.equals("126") ? "Cultivos" : family);
                stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
                resourceStyle = R.style.AppTheme_Dark_DialogCrops;
                tvCapacidadProductiva.setText(getString(R.string.fragment_add_riegos_explo_header_pac));
                tvHeaderSuper.setVisibility(View.VISIBLE);
                tvEleSuperficie.setVisibility(View.VISIBLE);
                tvEleSuperficie.setText(!TextUtils.isEmpty(explotacion.getSuperficie()) ? explotacion.getSuperficie() : "");
                tvHeaderPerimetro.setVisibility(View.VISIBLE);
                tvElePerimetro.setVisibility(View.VISIBLE);
                tvElePerimetro.setText(!TextUtils.isEmpty(explotacion.getPerimetro()) ? explotacion.getPerimetro() : "");
                tvSPro.setText(!TextUtils.isEmpty(explotacion.getTipoCultivo()) ? explotacion.getTipoCultivo() : "");
                ed_poligono.setText(!TextUtils.isEmpty(explotacion.getNumPoligono()) ? explotacion.getNumPoligono() : "");
                ed_parcela.setText(!TextUtils.isEmpty(explotacion.getNumParcela()) ? explotacion.getNumParcela() : "");
                ed_numarboles.setText(!TextUtils.isEmpty(explotacion.getNumArboles()) ? explotacion.getNumArboles() : "");
                ed_anoplantacion.setText(!TextUtils.isEmpty(explotacion.getAnoPlantacion()) ? explotacion.getAnoPlantacion() : "");
                ed_sistema_riegos.setText(!TextUtils.isEmpty(explotacion.getSistemaDeRiego()) ? explotacion.getSistemaDeRiego() : "");
                break;
            case Caracoles:
            tvCalif.setText(explotacion.getCalificacionSanitaria());
            tvAso.setText(explotacion.getAso());
            tvAds.setText(explotacion.getAds());
            tvel_docsani.setText(!TextUtils.isEmpty(explotacion.getDocumentoSanitario()) ? explotacion.getDocumentoSanitario() : "");

            tvTanque.setVisibility(View.GONE);
            tvCapacidadProductiva.setVisibility(View.GONE);
            textCrotalesAnillas = getString(R.string.fragment_list_codes);

            Picasso.with(getActivity().getApplicationContext()).load("https://www.farmapp.example/biosnails/iconos/explotacion_caracoles.jpg").fit().into(ivHeader);

            // Caracoles reuses the Conejos drawables, with a black band.
            rlHeader.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);
            countListCrotales.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);

            vone.setBackgroundResource(R.color.black);
            textViewTipo.setText(family != null && family.equals("2020") ? "Caracoles" : family);
            stringsShare = new String[]{getString(R.string.share_item_title_excel), getString(R.string.share_item_title_pdf)};
            resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
            break;
            default:
                break;
        }
    }


    /**
     * Fills the fields shared by all modules, applies the typeFish visibility rules, then hands
     * over to initEnvironmentModules and loadListRes. A null record leaves the view as inflated.
     */
    public void initViews(Explotacion exp) {
        if (exp != null) {

            // Year of the device clock as four digits, inserted into the campaign string resource.
            String date = new SimpleDateFormat("yyyy").format(Calendar.getInstance().getTime());

            tvcampaña.setText(getString(R.string.fragment_detail_campaign, date) );
            String estado = exp.getEstado();
            String family = exp.getFamily();


            // Maps the status code to the badge: C gives red and Completada, E gives green and
            // Empezada, S gives grey and Sin Empezar. Any other code leaves the badge as the
            // layout draws it.
            if(estado.equals("C")){
                textViewLetterForeGround.setBackgroundResource(R.color.red_dark);

                textViewLetterForeGround.setText("Completada");
            }else if(estado.equals("E")){
                textViewLetterForeGround.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
                textViewLetterForeGround.setText("Empezada");
            }else if(estado.equals("S")){
                textViewLetterForeGround.setBackgroundResource(R.color.karaoke_medium_gray);
                textViewLetterForeGround.setText("Sin Empezar");
            }

            // A missing date shows an empty string instead of a formatted one.
            if (exp.getId().getFecha() != null) {
                Date dateResultado = exp.getId().getFecha();

                final String formatoDate = sdf.format(dateResultado);
                tvDate.setText(formatoDate);
            } else {
                String resultado = "";
                tvDate.setText(resultado);
            }
            textViewTitular.setText(exp.getName());
            textViewInsp.setText(exp.getMunicipy());
            textViewAcT.setText(exp.getProvince());
            textViewCountry.setText(exp.getCountry());
            // Altitude is concatenated with " m"; latitude and longitude go through
            // String.valueOf.
            textViewAltitud.setText(exp.getAltitud() + " m");
            textViewLatitud.setText(String.valueOf(exp.getLatitud()));
            textViewLongitud.setText(String.valueOf(exp.getLongitud()));

            tvZoo.setText(exp.getClasificacionZooTecnica());
            tvSPro.setText(exp.getSistemaProductivo());
            tvTanque.setText(exp.getHasTanqueLeche());
            tvTelefono.setText(exp.getTelefono());

            // The owner lookup by explo code and family id runs twice, once as a null check and
            // once to get the object. The four owner views are written only when a record with a
            // non-null id comes back; otherwise they keep their layout text.
            if (DAOFactory.getInstance().getTitularExplotacionDAO().findByExploIdFami(exp.getId().getExplo(), exp.getId().getIdFami()) != null) {
                TitularExplotacion titularexploTemp = DAOFactory.getInstance().getTitularExplotacionDAO().findByExploIdFami(exp.getId().getExplo(), exp.getId().getIdFami());
                if (titularexploTemp != null && titularexploTemp.getId() != null) {
                    tvNombreTitular.setText(titularexploTemp.getNomCif());
                    tvNifTitular.setText(titularexploTemp.getCif());
                    tvDomicilio.setText(titularexploTemp.getDireccion());
                    tvCodPostal.setText(titularexploTemp.getCodPostal());
                }
            }

            // typeFish users see distance instead of production data: the distance pair is shown,
            // and the production, phone, fish-specific, sanitary and owner views are hidden.
            // initEnvironmentModules later sets text on several of these views but never makes
            // them visible again, so they stay hidden.
            if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                txt_distancia.setVisibility(View.VISIBLE);
                el_distancia.setVisibility(View.VISIBLE);
                el_distancia.setText(exp.getDistanciaNM()+" Km");
                tvCapacidadProductiva.setVisibility(View.GONE);
                tvTanque.setVisibility(View.GONE);
                txt_telefono.setVisibility(View.GONE);
                tvTelefono.setVisibility(View.GONE);
                tvSPro.setVisibility(View.GONE);
                txt_sproductivo.setVisibility(View.GONE);
                txt_tipocultivo.setVisibility(View.GONE);
                txt_familias.setVisibility(View.GONE);
                el_families.setVisibility(View.GONE);
                txt_tipomarina.setVisibility(View.GONE);

                el_tipomarina.setVisibility(View.GONE);
                txt_calisanitaria.setVisibility(View.GONE);
                tvCalif.setVisibility(View.GONE);
                txt_ads.setVisibility(View.GONE);
                tvAds.setVisibility(View.GONE);

                txt_aso.setVisibility(View.GONE);
                tvAso.setVisibility(View.GONE);

                txt_nombretit.setVisibility(View.GONE);
                tvNombreTitular.setVisibility(View.GONE);

                txt_nif.setVisibility(View.GONE);
                tvNifTitular.setVisibility(View.GONE);

                txt_domi.setVisibility(View.GONE);
                tvDomicilio.setVisibility(View.GONE);

                txt_codpostal.setVisibility(View.GONE);
                tvCodPostal.setVisibility(View.GONE);

                txt_docsani.setVisibility(View.GONE);
                tvel_docsani.setVisibility(View.GONE);

            }
            // Must run after the common fill so its overrides win, and before loadListRes, which
            // reads the textCrotalesAnillas it sets.
            initEnvironmentModules(family);
            loadListRes();
        }
    }

    /**
     * Loads this record's rows for the session user by explo code, passing fixed values for the
     * remaining query arguments. A non-empty result shows the list section, attaches a new adapter
     * and writes the count, for example the label plus ": 3" for three rows. A null or empty
     * result hides the section. In both cases hasReses follows the outcome.
     */
    private void loadListRes() {
                    mResFicadiList = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFiltersByCodExpo(Vacuno.loadUserInSessiomEmail(getActivity()), explotacion.getId().getExplo(), "", true, -1, -1);
        if (mResFicadiList != null && mResFicadiList.size() > 0) {
            hasReses = true;
            rlListCrotales.setVisibility(View.VISIBLE);
            adaptadorListaCrotalesDetailsExplo = new AdaptadorListaCrotalesDetailsExplo(getActivity(), mResFicadiList);
            mRecyclerView.setAdapter(adaptadorListaCrotalesDetailsExplo);
            countListCrotales.setText(textCrotalesAnillas + ": " + adaptadorListaCrotalesDetailsExplo.getItemCount());
        } else {
            hasReses = false;
            rlListCrotales.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on inject having bound the three items; onCreateView calls this method right after
     * injecting.
     */
    private void registerListener(){
        floatingActionButton1.setOnClickListener(this);
        floatingActionButton2.setOnClickListener(this);
        floatingActionButton3.setOnClickListener(this);
    }



    private void mostrarDialogo(int titulo) {

        ConfirmDialogFragment dialog = ConfirmDialogFragment.createInstance(getResources().getString(titulo));
        dialog.show(getFragmentManager(), "ConfirmDialog");
    }

    /**
     * Every case first closes the floating menu with animation, then logs an analytics event whose
     * name ends with the module's enum name (for example Editar_Explotación_Ovino in Ovino), and
     * only then acts. Views with other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fabitem1:
                fab.close(true);
                mFirebaseAnalytics.logEvent("Editar_Explotación_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                goToEditActivity(explotacion);
                break;
            case R.id.fabitem2:
                fab.close(true);
                mFirebaseAnalytics.logEvent("Exportar_Datos_Explotación_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                showDialogOptionsShare(getActivity(), explotacion);
                break;
            case R.id.fabitem3:
                fab.close(true);
                mFirebaseAnalytics.logEvent("Detalle_Explo_Mapas_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                goToMapsActivity(explotacion);
                break;
        }
    }

    /**
     * MapsActivity receives the record under the extra key "explotacion".
     */
    private void goToMapsActivity(Explotacion explotacion) {
        Intent intent = new Intent(getActivity(), MapsActivity.class);
        intent.putExtra("explotacion", explotacion);
        getActivity().startActivity(intent);
    }

    /**
     * The edit screen gets the record under "explotación", with an accent, which differs from the
     * key used for maps. startActivityForResult is called on the activity, so the result for
     * request code 101 reaches the host activity's onActivityResult, not this fragment.
     */
    private void goToEditActivity(Explotacion exp) {
        Intent intent = new Intent(getActivity(), InsertExplotacionActivity.class);
        intent.putExtra("explotación", exp);
        getActivity().startActivityForResult(intent, 101);
    }

    /**
     * Builds the export dialog from stringsShare. typeFish holds the message shown to typeFish
     * users in place of a PDF or Excel export: the catches template for family 10, the hunter one
     * for 09, and an empty string for other families.
     */
    private void showDialogOptionsShare(final Activity activity, final Explotacion explotacion) {
        String typeFish = "";
        if (explotacion.getId().getIdFami().equals("10")) {
            typeFish = getString(R.string.item_adapter_add_catches_template);
        } else if (explotacion.getId().getIdFami().equals("09")) {
            typeFish = getString(R.string.item_adapter_add_catches_template_hunter);
        }


        final String finalType = typeFish;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.share_item_title_export))
                .setItems(stringsShare, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row in stringsShare.
                        switch (which) {
                            // Third entry. Families 01 and 03 open their web login pages inside
                            // the app. For 10 and 09, typeFish users get the export dialog and
                            // other users a snackbar. Family 01 also passes through the else
                            // branch, where it matches neither code and nothing more happens.
                            case 2: {
                                if (explotacion.getId().getIdFami().equals("01")) {
                                    Data_Model data = new Data_Model();
                                    data.setImage(R.mipmap.ic_home128);
                                    data.setItemPurchased("http://biocrotal.farmapp.example/login/login.php");
                                    data.setTitle(activity.getString(R.string.title_activity_web));
                                    Util.goToWebBioCrotalMobile(activity, data);
                                }
                                if (explotacion.getId().getIdFami().equals("03")) {
                                    Data_Model data = new Data_Model();
                                    data.setImage(R.mipmap.ic_home128);
                                    data.setItemPurchased("https://farmapp.example/bioovino/web/login/login.php");
                                    data.setTitle("WEB");
                                    Util.goToWebBioCrotalMobile(activity, data);
                                } else {
                                    if (explotacion.getId().getIdFami().equals("10")) {
                                        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                                            Util.showDialogExport(getActivity(), explotacion);
                                        } else {
                                            Util.snackbar(getView(), getContext(), getString(R.string.item_adapter_add_catches_template_sport));
                                        }

                                    } else if (explotacion.getId().getIdFami().equals("09")) {
                                        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                                            Util.showDialogExport(getActivity(), explotacion);
                                        } else {
                                            Util.snackbar(getView(), getContext(), getString(R.string.item_adapter_add_catches_template_hunter_sport));
                                        }

                                    }


                                }
                                // Logged for every choice of the third entry, whatever the family.
                                mFirebaseAnalytics.logEvent("Ver Datos por WEB" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                            }
                            break;
                            // PDF: typeFish users in families 10 and 09 get the finalType
                            // snackbar; everyone else gets the report prompt with the current row
                            // list.
                            case 1: {
                                if (explotacion.getId().getIdFami().equals("10") || explotacion.getId().getIdFami().equals("09")) {
                                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                                        Util.snackbar(getView(), getContext(), finalType);
                                    } else {
                                        Util.promptForNextAction(getActivity(), activity.getString(R.string.dialog_report_explotacion_vacuno), explotacion, mResFicadiList, null, null, null);
                                    }
                                } else {
                                    Util.promptForNextAction(getActivity(), activity.getString(R.string.dialog_report_explotacion_vacuno), explotacion, mResFicadiList, null, null, null);
                                }
                                mFirebaseAnalytics.logEvent("Exportar_Datos_Pdf_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                            }
                            break;
                            // Excel: same split as PDF, but this export also receives the milk
                            // weighings and the explotaciones label.
                            case 0: {
                                if (explotacion.getId().getIdFami().equals("10") || explotacion.getId().getIdFami().equals("09")) {
                                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                                        Util.snackbar(getView(), getContext(), finalType);
                                    } else {
                                        Util.promptForNextActionExcel(getActivity(), explotacion, mResFicadiList, null, pesaLecheList, getString(R.string.lblhome_explotaciones));
                                    }
                                } else {
                                    Util.promptForNextActionExcel(getActivity(), explotacion, mResFicadiList, null, pesaLecheList, getString(R.string.lblhome_explotaciones));
                                }
                                mFirebaseAnalytics.logEvent("Exportar_Datos_Excel" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                            }
                            break;
                        }


                    }
                }).setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Does not inflate a menu itself; it adjusts items in the menu the host has already built.
     * Delete is always shown, and report is hidden for typeFish users.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_delete).setVisible(true);
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
            menu.findItem(R.id.action_report).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Chooses the delete dialog from two facts: whether the family is 10 or 09 (fish-worded
        // strings), and whether loadListRes found rows (three options or one). The analytics event
        // is logged even when explotacion is null. The method always returns the superclass
        // result, so the item is not marked as consumed here.
        if (item.getItemId() == R.id.action_delete) {
            if (explotacion != null) {
                if (explotacion.getId().getIdFami().equals("10") || explotacion.getId().getIdFami().equals("09")) {
                    if (hasReses) {
                        showDialogOptionsDelete(getActivity(), getString(R.string.selection_delete_explo_with_muestras_witouht_edit_fish), getString(R.string.selection_delete_explo_with_muestras_values_reset_fish), getString(R.string.selection_delete_explo_and_muestras_fish));
                    } else {

                        showDialogOptionsDeleteWithutAnimals(getActivity(), getString(R.string.fragment_explo_item_delete_progress_catches));
                    }
                } else {

                    if (hasReses) {
                        showDialogOptionsDelete(getActivity(), getString(R.string.selection_delete_explo_with_muestras_witouht_edit), getString(R.string.selection_delete_explo_with_muestras_values_reset), getString(R.string.selection_delete_explo_and_muestras));
                    } else {
                        showDialogOptionsDeleteWithutAnimals(getActivity(), getString(R.string.selection_delete_explo));
                    }
                }

            }
            mFirebaseAnalytics.logEvent("Eliminar_Explotación_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
        }
        return super.onOptionsItemSelected(item);
    }



    private void initUpdateActivity() {

    }

    /**
     * Single-option confirmation with nothing preselected (-1), so OK deletes only after the user
     * has tapped the option; without a choice it shows a toast instead. Not cancelable by back or
     * an outside tap, so only the buttons close it.
     */
    private void showDialogOptionsDeleteWithutAnimals(final Activity activity, final String deleteAll) {

        //    Prompt an alert box
        final String[] options = {deleteAll};

        // One-element array, so the anonymous listeners can store the selection; a local String
        // could not be reassigned from inside them.
        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_explonew48);
        builder.setTitle(activity.getString(R.string.fragment_explo_item_delete_title));
        builder.setCancelable(false);
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Stores the tapped option's text, which the OK handler then compares.
                chooseOption[0] = options[item];
            }
        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // isEmpty also covers the null left when no option was tapped.
                if (!TextUtils.isEmpty(chooseOption[0])) {

                    if (chooseOption[0].equals(deleteAll)) {
                        deleteMuestraWithHandler(activity, explotacion);
                    }
                    dialog.dismiss();
                } else {
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }
        });

        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        mFirebaseAnalytics.logEvent("Eliminar_Explotación_"+chooseOption[0]+"_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

        builder.create().show();
    }

    /**
     * Three options when rows exist. Only the first, deleteAll, deletes; the reset and
     * delete-all-with-rows options only show a toast. Options are resolved by string equality
     * against the passed texts, so two options with the same text would both resolve to the
     * earlier one.
     */
    private void showDialogOptionsDelete(final Activity activity, final String deleteAll, final String reset, final String deleteAllMonte) {

        //    Prompt an alert box
        final String[] options = {deleteAll, reset, deleteAllMonte};

        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_explonew48);
        builder.setTitle(activity.getString(R.string.fragment_explo_item_delete_title));
        builder.setCancelable(false);
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                chooseOption[0] = options[item];
            }
        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (!TextUtils.isEmpty(chooseOption[0])) {

                    if (chooseOption[0].equals(deleteAll)) {
                        deleteMuestraWithHandler(activity, explotacion);
                    } else if (chooseOption[0].equals(reset)) {
                        Util.toast(getContext(), activity.getString(R.string.option_in_develop_coominsoong));
                    } else if (chooseOption[0].equals(deleteAllMonte)) {
                        Util.toast(getContext(), activity.getString(R.string.option_in_develop_coominsoong));
                    }
                    dialog.dismiss();
                } else {
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }
        });
        mFirebaseAnalytics.logEvent("Eliminar_Explotación_"+chooseOption[0]+"_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        builder.create().show();
    }

    private void deleteMuestraWithHandler(final Activity activity, final Explotacion muestra) {
        // Thin pass-through to deleteMuestraWithHandlerInside.
        deleteMuestraWithHandlerInside(activity,  muestra);
    }

    /**
     * Shows a non-cancelable progress dialog in the module's theme, then branches on connectivity.
     * Online, the local delete runs first and the REST delete second; after a fixed 4000 ms the
     * dialog is dismissed and the activity is finished, without this code waiting on the REST
     * outcome. Offline, the dialog is dismissed, an alert is shown and nothing is deleted.
     */
    private void deleteMuestraWithHandlerInside(final Activity activity, final Explotacion muestra) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity(), resourceStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.fragment_explo_item_delete_progress));
        progressDialog.show();
        if (Util.checkNetwork(activity)) {
            deleteObjectFROMBDD( activity, muestra);
            // Passes the static HomeActivity.activity, not the activity argument, to the REST
            // manager.
            ApiRestCallManager.eliminarExplotacion(HomeActivity.activity, muestra);

            // A Handler built without arguments uses the current thread's looper, which is the
            // main thread here, so the Runnable runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // isShowing avoids dismissing a dialog that has already been closed.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Closes the activity passed in, which is the fragment's host.
                    activity.finish();
                }
            }, 4000);
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Util.alert(activity,  getString(R.string.alert_modo_monte_online_title), getString(R.string.alert_modo_monte_online_subtitle));
        }
    }

    /**
     * Deletes the instance re-read from the facade by the same id, not the object passed in, and
     * commits straight away. It then refreshes the pager: at the first ListaExplotacionesFragment
     * it updates that list and casts slot 0 to HomeFragment and the last slot to FichasFragment,
     * which is the last tab with or without the iOT tab.
     */
    private void deleteObjectFROMBDD(Activity activity, Explotacion muestra) {
        Explotacion explotacionBuscada = facadeExplo.getExplotacion(muestra.getId());
        DAOFactory.getInstance().getExplotacionDAO().delete(explotacionBuscada);
        DAOFactory.getInstance().getExplotacionDAO().commit();

        // The refresh is skipped entirely when the array is null or empty, and the local delete
        // has already been committed by this point.
        if(SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
            for (Fragment f : SamplePagerItem.getListFragments()) {
                if (f instanceof ListaExplotacionesFragment) {
                    ((ListaExplotacionesFragment) f).updateList();
                    ((HomeFragment) SamplePagerItem.getListFragments()[0]).updateListCount();
                    ((FichasFragment) SamplePagerItem.getListFragments()[SamplePagerItem.getListFragments().length - 1]).updatedUI();
                    break;
                }
            }
        }
    }
}
