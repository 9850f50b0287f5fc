/*
 * Shows the full record of one animal (ResFicadi), which arrives as a serialized fragment
 * argument. onCreate reads the arguments, and onCreateView inflates and binds the views and
 * colours the section headers for the current environment module. onActivityCreated then calls
 * initViews, which fills the basic fields and runs the five section loaders in a fixed order. Each
 * loader queries a DAO or facade and shows either its content or an empty-state text. The loaders
 * store ficadi, tuberculina and pesaLecheList in fields, and onClick later reads them for edit,
 * share and the milk-weighing dialog, so initViews must run before any click.
 */
package zalradex.com.vacuno.fragment.level3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.model.adapters.AdaptadorListaCrotalesTerneros;
import zalradex.com.vacuno.model.adapters.TimeLineEventsAdapter;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.melnykov.fab.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Vista de un animal: datos del ResFicadi, observaciones, ultimo saneamiento, pesas de leche,
 * eventos de su linea de tiempo y terneros. Se crea con createInstance y DetailActivity la aloja.
 */
public class DetailFragment extends Fragment implements View.OnClickListener {

    @InjectView(R.id.fabedit)
    FloatingActionButton fabEdit;
    @InjectView(R.id.fabshare)
    FloatingActionButton fabShare;
    @InjectView(R.id.header)
    ImageView ivHeader;
    @InjectView(R.id.ed_fnac)
    TextView date;
    @InjectView(R.id.estado_explo)
    TextView explo;
    @InjectView(R.id.estado_input)
    TextView estado;
    @InjectView(R.id.estado_sexo)
    TextView sexo;
    @InjectView(R.id.estado_raza)
    TextView raza;
    @InjectView(R.id.country)
    TextView pais;
    @InjectView(R.id.crotalmadre_ele)
    TextView crotalMadre;
    @InjectView(R.id.crotalpadre_ele)
    TextView crotalPadre;
    @InjectView(R.id.ed_otros)
    EditText editComentarios;
    @InjectView(R.id.recyclerViewListEvents)
    RecyclerView listaEvents;
    @InjectView(R.id.recyclerViewListTerneros)
    RecyclerView listaTerneros;
    @InjectView(R.id.rllisteventos)
    RelativeLayout rlEvents;
    @InjectView(R.id.rllistTerneros)
    RelativeLayout rlTerneros;
    @InjectView(R.id.pic_ele_res)
    ImageView ivPicRes;
    @InjectView(R.id.picRes)
    RelativeLayout headerPic;
    @InjectView(R.id.tvlistterneros_empty)
    TextView tvlistterneros_empty;
    @InjectView(R.id.tvlistevents_empty)
    TextView tvlistevents_empty;
    @InjectView(R.id.elementsObs)
    RelativeLayout rllistObservaciones;
    @InjectView(R.id.tipo_obs_ele)
    TextView tipo_obs_ele;
    @InjectView(R.id.fecha_obs_ele)
    TextView fecha_obs_ele;
    @InjectView(R.id.causa_obs_ele)
    TextView causa_obs_ele;
    @InjectView(R.id.tipo_obs_empty)
    TextView tipo_obs_empty;
    @InjectView(R.id.rlsaneamientos)
    RelativeLayout rlSaneamientos;
    @InjectView(R.id.tvlistsanempty)
    TextView tvEmptySaneamientos;
    @InjectView(R.id.rlTable)
    RelativeLayout rlTable;
    @InjectView(R.id.eleSane)
    TextView tvSaneado;
    @InjectView(R.id.dateSan)
    TextView tvdateSan;
    @InjectView(R.id.ele_vet)
    TextView tvVet;
    @InjectView(R.id.ele_obs)
    TextView tvObs;
    @InjectView(R.id.ele_tub)
    TextView tvTub;
    @InjectView(R.id.ele_bru)
    TextView tvBru;
    @InjectView(R.id.ele_leu)
    TextView tvLeu;
    @InjectView(R.id.ele_per)
    TextView tvPer;
    @InjectView(R.id.ele_ads)
    TextView tvAds;
    @InjectView(R.id.ele_acr)
    TextView tvAcr;
    @InjectView(R.id.ele_boa)
    TextView tvBoa;
    @InjectView(R.id.ele_ibr)
    TextView tvIbr;
    @InjectView(R.id.ele_mae)
    TextView tvMae;
    @InjectView(R.id.ele_neo)
    TextView tvNeo;
    @InjectView(R.id.ele_pn)
    TextView tvPN;
    @InjectView(R.id.ele_ot)
    TextView tvOT;
    @InjectView(R.id.estado_peso)
    TextView tvPeso;
    @InjectView(R.id.rlPesasLeche)
    RelativeLayout rlPesasLeche;
    @InjectView(R.id.tvlistlecheempty)
    TextView tvlistlecheempty;
    @InjectView(R.id.rlTableLeche)
    RelativeLayout rlTableLeche;
    @InjectView(R.id.crotalmadre)
    TextView tvCrotalMadre;
    @InjectView(R.id.crotal_padre)
    TextView tvCrotalPadre;
    @InjectView(R.id.tipo_marcado)
    TextView tipo_marcado;
    @InjectView(R.id.marcado_ele)
    TextView marcado_ele;
    @InjectView(R.id.color_pelo)
    TextView color_pelo;
    @InjectView(R.id.pelo_ele)
    TextView pelo_ele;
    @InjectView(R.id.tvlistObs)
    TextView tvheaderObs;
    @InjectView(R.id.tvlistcrotales)
    TextView tvheaderEvents;
    @InjectView(R.id.tvSan)
    TextView tvSan;
    @InjectView(R.id.Cabecera)
    TableRow tlHeader;
    @InjectView(R.id.ColumnaTUB)
    TextView tvColumnaTUB;
    @InjectView(R.id.ColumnaBRU)
    TextView tvColumnaBRU;
    @InjectView(R.id.ColumnaLeu)
    TextView tvColumnaLEU;
    @InjectView(R.id.ColumnaPer)
    TextView tvColumnaPer;
    @InjectView(R.id.ColumnaAds)
    TextView tvColumnaAds;
    @InjectView(R.id.ColumnaACR)
    TextView tvColumnaACR;
    @InjectView(R.id.ColumnaBoaga)
    TextView tvColumnaBoaga;
    @InjectView(R.id.ColumnaIbr)
    TextView tvColumnaIbr;
    @InjectView(R.id.ColumnaMae)
    TextView tvColumnaMae;
    @InjectView(R.id.ColumnaPN)
    TextView tvColumnaPN;
    @InjectView(R.id.ColumnaNEO)
    TextView tvColumnaNeo;
    @InjectView(R.id.ColumnaItras)
    TextView tvColumnaItras;
    @InjectView(R.id.view_table_row)
    View view_table_row;
    @InjectView(R.id.tvLeche)
    TextView tvLeche;
    @InjectView(R.id.tvlistterneros)
    TextView tvlistterneros;
    @InjectView(R.id.view_leche)
    View view_leche;
    @InjectView(R.id.textViewMicrochip)
    TextView tvParentMC;
    @InjectView(R.id.tvmicrochip_edit)
    TextView tvMicrochipEdit;
    @InjectView(R.id.textViewRaza)
    TextView textViewRaza;
    @InjectView(R.id.fnac)
    TextView fnac;
    @InjectView(R.id.textViewSexo)
    TextView textViewSexo;
    @InjectView(R.id.rllistObservaciones)
    RelativeLayout rlObs;
    @InjectView(R.id.ed_age)
    TextView textViewAge;
    @InjectView(R.id.age)
    TextView age;

    /**
     * Claves de los argumentos; createInstance y onCreate deben usar las mismas.
     */
    private static final String ARG_PARAM = "muestra";
    /**
     * Holds the list position stored by createInstance, which getPosMuestra returns.
     */
    private static final String ARG_POSITION = "position";

    /**
     * Set from the arguments in onCreate and replaced by each initViews call; every loader and
     * click handler dereferences it, so the argument must be present before the view is built.
     */
    private ResFicadi ficadi;
    /**
     * Stays null when no sanitation record exists for the animal, and is then passed as null to
     * the share prompt.
     */
    private Tuberculina tuberculina;
    /**
     * Filled by initPesasLeche and read only by the milk-table click; that table is visible only
     * when the list has at least one entry.
     */
    private List<PesaLeche> pesaLecheList;
    /**
     * Posicion del animal en la lista desde la que se abrio la vista.
     */
    private int posMuestra;
    /**
     * Holds a colour resource id, not a colour value; when it is 0, setBackgroundResource(0)
     * removes the background instead of setting one.
     */
    private int resourceColor;

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * argument bundle, which is why the animal travels in the arguments and not through a
     * constructor.
     */
    public DetailFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the animal as a Serializable and the position as an int under the shared keys; for
     * example, createInstance(res, 3) later makes getPosMuestra return 3.
     */
    public static DetailFragment createInstance(ResFicadi resFicadi, int position) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, resFicadi);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed non-null because instances are built through createInstance;
        // if the animal key is missing, ficadi stays null.
        if (getArguments().containsKey(ARG_PARAM)) {
            ficadi = (ResFicadi) getArguments().getSerializable(ARG_PARAM);
        }
        // getInt returns 0 when the key is absent, so a missing position reads as the first item.
        posMuestra = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_detail_muestra, container, false);
        // Binding must come first: the layout-manager, listener and colour calls below all use
        // injected views.
        ButterKnife.inject(this, view);
        // A RecyclerView draws no rows until it has a layout manager; both lists get a vertical
        // one here, before initEvents and initTerneros set their adapters.
        listaEvents.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listaTerneros.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The three clickable views share one listener, and onClick tells them apart by view id.
        fabEdit.setOnClickListener(this);
        fabShare.setOnClickListener(this);
        rlTableLeche.setOnClickListener(this);
        // Runs after injection because it sets backgrounds on bound header views.
        initEnvironmentModules();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filling happens here rather than in onCreateView so that getActivity() is available for
        // the session email lookups and Picasso.
        initViews(ficadi);
    }

    /**
     * Color de las cabeceras segun el modulo. Un modulo sin caso deja resourceColor a 0.
     */
    private void initEnvironmentModules() {
        // Switches on the module enum stored in the app-wide preferences singleton.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                break;
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                break;
            default:
                break;
        }
        // The same colour resource goes on all nine header views, so each section shows the module
        // colour.
        ivHeader.setBackgroundResource(resourceColor);
        tvheaderObs.setBackgroundResource(resourceColor);
        tvheaderEvents.setBackgroundResource(resourceColor);
        tvSan.setBackgroundResource(resourceColor);
        tvLeche.setBackgroundResource(resourceColor);
        tvlistterneros.setBackgroundResource(resourceColor);
        tlHeader.setBackgroundResource(resourceColor);
        view_table_row.setBackgroundResource(resourceColor);
        view_leche.setBackgroundResource(resourceColor);
    }

    /**
     * Returns the position passed to createInstance, or 0 if none was given.
     */
    public int getPosMuestra() {
        return posMuestra;
    }

    /**
     * Rellena la vista con ficadi; InsertMuestraFragment la vuelve a llamar tras editar el animal.
     * ficadi y su id no pueden ser null.
     */
    public void initViews(ResFicadi ficadi) {
        // Stores the passed record first, because the section loaders below read this.ficadi
        // rather than the parameter.
        this.ficadi = ficadi;
        date.setText(ficadi.getFnacString());
        explo.setText(ficadi.getId().getExplo());
        estado.setText(ficadi.getEstado());
        sexo.setText(ficadi.getcSexo());
        // Looks up the breed by the animal's breed code. When a match is found the text reads "key
        // - description", for example key "X" with description "Y" gives "X - Y"; otherwise the
        // raw code is shown.
        TcRazas tcRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(ficadi.getCRaza());
        if (tcRazas != null) {
            raza.setText(tcRazas.getId().getRaClave() + " - " + tcRazas.getRaDesc());
        } else {
            raza.setText(ficadi.getCRaza());
        }
        pais.setText(ficadi.getPais());
        crotalMadre.setText(ficadi.getCrotalMadre());
        crotalPadre.setText(ficadi.getCrotalPadre());
        editComentarios.setText(ficadi.getComentarios());
        // Checks for null so a missing weight shows as empty text rather than the string "null".
        tvPeso.setText(ficadi.getPeso() != null ? String.valueOf(ficadi.getPeso()) : "");
        tvMicrochipEdit.setText(ficadi.getMicroChip());
        marcado_ele.setText(ficadi.getPresente());
        // numCorral guarda el recurso de color elegido para el pelo/anilla; 0 si no se eligio
        if (ficadi.getNumCorral() != null && ficadi.getNumCorral() > 0) {
            pelo_ele.setBackgroundResource(ficadi.getNumCorral());
        }
        // Edad en dias desde la fecha de nacimiento (yyyyMMdd) hasta hoy
        textViewAge.setText(ficadi.getFNacim() != null ? Util.getNumDiasResesDateActAndDateRes("0", String.valueOf(ficadi.getFNacim()))
                + " " + getString(R.string.detail_fragment_age_sample_numdays) : "");

        // The picture block is shown only for a non-empty URL. fit() makes Picasso scale the image
        // to the ImageView's measured size.
        if (!TextUtils.isEmpty(ficadi.getUrlPicture())) {
            headerPic.setVisibility(View.VISIBLE);
            Picasso.with(getActivity().getApplicationContext()).load(ficadi.getUrlPicture()).fit().into(ivPicRes);
        } else {
            headerPic.setVisibility(View.GONE);
        }

        // Each loader depends only on ficadi, which is already set, and none depends on another's
        // result; the order only decides which queries run first.
        initObservaciones();
        initSaneamiento();
        initPesasLeche();
        initEvents();
        initTerneros();
    }

    /**
     * Observacion, fecha y causa de baja del animal.
     */
    private void initObservaciones() {
        // Hidden only when all three values are absent. If any one is present, all three rows are
        // shown and the missing ones are left blank.
        if (TextUtils.isEmpty(ficadi.getObs()) && ficadi.getFBaja() == null && TextUtils.isEmpty(ficadi.getCausaBaja())) {
            rllistObservaciones.setVisibility(View.GONE);
            tipo_obs_empty.setVisibility(View.VISIBLE);
        } else {
            rllistObservaciones.setVisibility(View.VISIBLE);
            tipo_obs_empty.setVisibility(View.GONE);
            tipo_obs_ele.setText(ficadi.getObs());
            // The leaving date is stored numerically and turned into a String before formatting; a
            // null date gives empty text.
            fecha_obs_ele.setText(ficadi.getFBaja() != null ? Util.converDateOnlyClientAnimalFragment(getActivity(), String.valueOf(ficadi.getFBaja())) : "");
            causa_obs_ele.setText(ficadi.getCausaBaja());
        }
    }

    /**
     * Resultados del saneamiento guardado para el animal.
     */
    private void initSaneamiento() {
        // Looks up the sanitation record by the animal's composite id. A null result shows the
        // empty message and returns early, so the result fields below are not written on that
        // path.
        tuberculina = new FachadaTuberculinaImp().getObjectTuberculina(ficadi.getId());
        if (tuberculina == null) {
            rlTable.setVisibility(View.GONE);
            tvEmptySaneamientos.setVisibility(View.VISIBLE);
            return;
        }
        rlTable.setVisibility(View.VISIBLE);
        tvEmptySaneamientos.setVisibility(View.GONE);
        // The sanitised indicator comes from the animal record itself, while every other value in
        // this table comes from the tuberculina record.
        tvSaneado.setText(ficadi.getIndTub());
        tvdateSan.setText(tuberculina.getFechaSaneamiento());
        tvVet.setText(tuberculina.getNameVet());
        tvObs.setText(tuberculina.getComentVet());
        tvTub.setText(tuberculina.getTuberculosis());
        tvBru.setText(tuberculina.getBrucelosis());
        tvLeu.setText(tuberculina.getLeucosis());
        tvPer.setText(tuberculina.getPerineumonia());
        tvAds.setText(tuberculina.getAdsactivo());
        tvAcr.setText(tuberculina.getAcruga());
        tvBoa.setText(tuberculina.getBoaga());
        tvIbr.setText(tuberculina.getIbr());
        tvMae.setText(tuberculina.getMaediVisna());
        tvNeo.setText(tuberculina.getNeospora());
        tvPN.setText(tuberculina.getPlanNacional());
        tvOT.setText(tuberculina.getOtrasEnfermedades());
    }

    /**
     * Pulsando la tabla se abren los indices de produccion de las pesas del animal.
     */
    private void initPesasLeche() {
        // The weighings are filtered by the signed-in user's email, the animal's crotal and its
        // explotation.
        pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(getActivity()),
                ficadi.getId().getCrotal(), ficadi.getId().getExplo());
        // A null list and an empty list are handled the same way, both showing the empty-state
        // text.
        if (pesaLecheList == null || pesaLecheList.size() == 0) {
            rlTableLeche.setVisibility(View.GONE);
            tvlistlecheempty.setVisibility(View.VISIBLE);
        } else {
            rlTableLeche.setVisibility(View.VISIBLE);
            tvlistlecheempty.setVisibility(View.GONE);
        }
    }

    private void initEvents() {
        // Los eventos del animal (celo, parto...) son las entradas "MUESTRAS_FRAGMENT" de su crotal
        ficadi.setTimeLineList(DAOFactory.getInstance().getTimeLineDAO().getListTimeLineByUserAndByEventName(
                Vacuno.loadUserInSessiomEmail(getActivity()), ficadi.getId().getCrotal(), "MUESTRAS_FRAGMENT", true));
        // The loaded list is also stored on ficadi through setTimeLineList, so the adapter and any
        // later reader of the record see the same entries.
        if (ficadi.getTimeLineList() != null && ficadi.getTimeLineList().size() > 0) {
            listaEvents.setAdapter(new TimeLineEventsAdapter(getActivity(), ficadi.getTimeLineList()));
            listaEvents.setVisibility(View.VISIBLE);
            tvlistevents_empty.setVisibility(View.GONE);
        } else {
            listaEvents.setVisibility(View.GONE);
            tvlistevents_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animales de la misma explotacion y familia cuya madre es este animal.
     */
    private void initTerneros() {
        // The DAO returns every animal of the same explotation and family, and the mother test is
        // done here in memory. For example, with this crotal "A", a res whose crotalMadre is "A"
        // is kept, while one with a null crotalMadre fails equals and is skipped.
        List<ResFicadi> terneros = new ArrayList<>();
        List<ResFicadi> reses = DAOFactory.getInstance().getResFicadiDAO().findByExploIdFami(ficadi.getId().getExplo(), ficadi.getId().getIdFami());
        if (reses != null) {
            for (ResFicadi res : reses) {
                // Null entries and entries without an id are skipped before the mother comparison.
                if (res != null && res.getId() != null && ficadi.getId().getCrotal().equals(res.getCrotalMadre())) {
                    terneros.add(res);
                }
            }
        }
        // A non-empty result gets a fresh adapter each time initViews runs; an empty result shows
        // the placeholder text instead.
        if (terneros.size() > 0) {
            listaTerneros.setAdapter(new AdaptadorListaCrotalesTerneros(getActivity(), terneros));
            listaTerneros.setVisibility(View.VISIBLE);
            tvlistterneros_empty.setVisibility(View.GONE);
        } else {
            listaTerneros.setVisibility(View.GONE);
            tvlistterneros_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the three views registered in onCreateView
        // reach this method.
        switch (v.getId()) {
            case R.id.fabedit:
                // InsertMuestraFragment edita el animal recibido con la clave "vaca" y al guardar
                // refresca esta vista con initViews
                Intent intent = new Intent(getActivity(), InsertMuestraActivity.class);
                // The current ficadi goes under the key "vaca"; it can be put as an extra because
                // it is Serializable, as the argument bundle already relies on.
                intent.putExtra("vaca", ficadi);
                startActivity(intent);
                break;
            case R.id.fabshare:
                // Passes the animal together with its sanitation record, which may be null, to the
                // report prompt; the other arguments are left null.
                Util.promptForNextAction(getActivity(), getString(R.string.dialog_report_explotacion_vacuno_muestra_individual),
                        null, null, ficadi, tuberculina, null);
                break;
            case R.id.rlTableLeche:
                // Uses the list's last element. The list cannot be empty here, because the
                // clickable table is GONE whenever it is null or empty.
                Util.showDialogIndicesProduccionPesaLeche(getActivity(), pesaLecheList.get(pesaLecheList.size() - 1), R.layout.dialog_indices_producion);
                break;
        }
    }
}
