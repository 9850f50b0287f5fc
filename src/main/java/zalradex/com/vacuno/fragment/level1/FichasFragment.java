/*
 * Shows a farm summary screen for the signed-in user, and what it shows depends on the environment
 * module held in Singleton. onCreateView runs initEnvironmentModules first, which picks colours,
 * button texts and visibility and fills the label arrays. The header, the local timeline and the
 * first bar chart are built after that from those results. Each button click goes through onClick,
 * which hides the other panels, sets the header title and rebuilds the chosen chart or table. Bar
 * charts pair label positions with Singleton or DAO totals in setData, and line charts group
 * Singleton's born, dead and sell records by their dd/MM/yyyy month.
 */
package zalradex.com.vacuno.fragment.level1;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.TimeLineModel;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.TimeLineAdapter;
import com.facebook.widget.ProfilePictureView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.Singleton;
import android.app.Activity;
import android.text.TextUtils;
import zalradex.com.modelovespa.dao.DAOFactory;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.squareup.picasso.Picasso;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TableRow;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.model.Pez;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MenuInflater;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import zalradex.com.vacuno.web.VolleySingleton;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Paint;
import com.github.mikephil.charting.charts.Chart;

/**
 * The class implements the seek bar, chart selection and click listener interfaces itself, so
 * every view registered here reports back to this one instance. onClick tells the buttons apart by
 * view id, and onValueSelected receives selections from the bar charts that initViewChart
 * configures. The label arrays, the flags numberBorns and numberDead, and the image ids are
 * instance state. initEnvironmentModules writes them once per view creation, and the chart
 * builders read them on each click, so they must be set before any chart is drawn.
 */
public class FichasFragment extends BioCrotalFragment implements
        SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * A hosting activity must implement this interface, because onAttach casts the activity to it
     * and throws when the cast fails. onButtonPressed forwards a Uri through it, but only while
     * the fragment is attached and the listener field is non-null.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Argument key under which newInstance stores the Usuario and under which onCreate looks it up
     * again.
     */
    private static final String ARG_PARAM = "usuario";
    /**
     * Header label above the charts. Its text names the panel that onClick showed last, and
     * initEnvironmentModules gives its background the module colour.
     */
    @InjectView(R.id.tpInfoHeader)
    TextView tpInfoHeader;
    /**
     * Root view from onCreateView, kept so that updateChartOutSide can hand it to initViewChart,
     * which looks up the seek bars and their labels inside it.
     */
    View v;
    private RelativeLayout rlHeader;
    /**
     * User read from the arguments in onCreate. It stays null when the key is absent, and
     * initHeaderView then leaves the header views as the layout defines them.
     */
    private Usuario usuario;
    private Menu menu;
    private RelativeLayout rlChart;
    private RelativeLayout rlTimeLine; // view timeline
    private RelativeLayout rlempty; // view textview no data history evets
    private Button btnTimeLine;
    private Button btnEvolution;
    /**
     * Host activity cast in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private OnFragmentInteractionListener mListener;
    private NestedScrollView scrollViewCard; // view cards
    /**
     * Analytics instance created in onCreate. onClick, initPregnant and the two table builders log
     * their events through it with the shared params bundle.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView imgViewUser;
    /**
     * Rows parsed from the server timeline in procesarRespuesta. Arrays.asList makes it a
     * fixed-size list, so adding to it or removing from it would throw
     * UnsupportedOperationException.
     */
    private List<TimeLineModel> mDataList = new ArrayList<>();
    /**
     * Module avatar image chosen in initEnvironmentModules. initHeaderView uses it as the Picasso
     * placeholder or as the fallback avatar background, so the module setup has to run before the
     * header is filled.
     */
    private int resourceMipmap;


    /**
     * Rect reused by onValueSelected for every bar bounds lookup, so a selection does not allocate
     * a new RectF.
     */
    protected RectF mOnValueSelectedRectF = new RectF();
    /**
     * Chart that onValueSelected measures when a bar is selected.
     */
    protected HorizontalBarChart mChart;

    /**
     * Created again in procesarRespuesta for each successful response with estado 1.
     */
    private Gson gson;
    private TextView textViewUserName;
    private TextView textViewCodVet;
    private TextView textViewImei;
    private ProfilePictureView ppv;

    private String[] mTraballo;

    /**
     * initEnvironmentModules sets these two strings only in the Caza, Pesca, Crops, Citricos,
     * Liquidos and Caracoles branches. The line chart builders test them only for emptiness, and a
     * non-empty value picks the crops wording for the dataset legend.
     */
    String numberBorns;
    String numberDead;
    /**
     * Mipmap id drawn in the photo column of every table row. Only the animal module branches set
     * it, so it stays 0 for Caza, Pesca, Crops, Citricos, Liquidos, Caracoles and the default
     * branch.
     */
    int typeFamily;

    private static final int TAM_M_TRABALLO = 10;
    private static final int TAM_M_RANGE = 50;
    /**
     * Vertical timeline list. onCreateView gives it its layout manager, and updatedUI or
     * procesarRespuesta attach or remove its adapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Adapter that updatedUI builds from the local timeline rows. procesarRespuesta attaches this
     * same instance again when the server answers.
     */
    private TimeLineAdapter mTimeLineAdapter;
    /**
     * Timeline rows read from the local DAO in updatedUI. The showTimeLine case reads its size
     * before updatedUI replaces it with a fresh copy.
     */
    private List<TimeLine> mDataListBDD = new ArrayList<>();


    /**
     * Container that initPregnant and the two table builders show, and that every other panel
     * hides.
     */
    @InjectView(R.id.btnHeaderState)
    LinearLayout llState;


    /**
     * Line charts filled by initLineChartSells, initLineChartDeads and initLineChartBorns. onClick
     * keeps at most one of them visible at a time and hides all three for the bar chart and table
     * panels.
     */
    @InjectView(R.id.chartSells)
    LineChart chartSells;

    //Charts
    @InjectView(R.id.chartDeads)
    LineChart chartDeads;

    @InjectView(R.id.chartBorns)
    LineChart chartBorns;

    /**
     * Horizontal bar charts. Each is filled through initViewChart and setData with the label array
     * of its section, and onClick chooses which one is visible.
     */
    @InjectView(R.id.chartProductionMilk)
    HorizontalBarChart mProductionMilk;

    @InjectView(R.id.chartProductionMeal)
    HorizontalBarChart mProductionMeal;

    @InjectView(R.id.chartEmbarazos)
    HorizontalBarChart mChartEmabarazos;

    @InjectView(R.id.chartGanado)
    HorizontalBarChart mChartGanado;

    @InjectView(R.id.chartExplo)
    HorizontalBarChart mChartExplo;


    /**
     * Label arrays filled per module in initEnvironmentModules. setData reads them at fixed
     * positions, so each array must hold at least as many items as the matching setData branch
     * reads. A module branch that does not assign an array leaves it null.
     */
    private String[] mTraballoPrductionMilk;
    private String[] mTraballoProductionMeal;
    private String[] mTraballoPregnant;
    private String[] mTraballoCalved;
    private String[] mTraballoExplos;


    //TABLA MADRES Y TERNEROS
    @InjectView(R.id.TablaDinamicallyMothers)
    TableLayout tableMothers;

    /**
     * Tables that initTableMothers and initTableYoungers empty and rebuild on every click.
     */
    @InjectView(R.id.TablaDinamicallyYoungers)
    TableLayout tableYoungers;

    @InjectView(R.id.rlMothers)
    RelativeLayout rlMothers;

    @InjectView(R.id.rlYoungers)
    RelativeLayout rlYoungers;

    /**
     * Panel buttons. initListener routes all of them to onClick, and initEnvironmentModules
     * recolours, relabels or hides them to suit the module.
     */
    @InjectView(R.id.showBorn)
    Button showBorn;

    @InjectView(R.id.showDead)
    Button showDeads;

    @InjectView(R.id.showSell)
    Button showSell;

    @InjectView(R.id.showMilk)
    Button btnMilk;

    @InjectView(R.id.showMeal)
    Button btnMeal;

    @InjectView(R.id.showTableMothers)
    Button showMothers;

    @InjectView(R.id.showTableYoungers)
    Button showYoungers;


    @InjectView(R.id.showPregnant)
    Button btnPregnant;

    @InjectView(R.id.showCalved)
    Button btnCalved;

    @InjectView(R.id.showExplos)
    Button btnExplos;


    @InjectView(R.id.showGraph)
    Button btnshowGraph;


    /**
     * initViewChart looks these up under the view it is given on each call, so the fields hold
     * only the references from the latest lookup.
     */
    private SeekBar mSeekBarX;
    private SeekBar mSeekBarY;
    private TextView tvX;
    private TextView tvY;
    private CheckBox modeMountain;

    /**
     * Extra data sent with every analytics event from this screen. onCreate puts its single
     * EVOLUTION_USER entry in it.
     */
    Bundle params = new Bundle();

    /**
     * Builds the fragment with the user in its arguments, which is the only shown way the
     * ARG_PARAM key gets filled. The Usuario is stored with putSerializable, so it has to be
     * Serializable and it survives the fragment being recreated from its arguments.
     */
    public static FichasFragment newInstance(Usuario param1) {
        FichasFragment fragment = new FichasFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the user back from the arguments and prepares analytics. getArguments must not be null
     * here, which holds when the fragment was built by newInstance. A missing key leaves usuario
     * null instead of failing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey(ARG_PARAM))
            usuario = (Usuario) getArguments().getSerializable(ARG_PARAM);

        // The analytics instance and the params entry are both needed before any click arrives,
        // because onClick and the table builders log with them.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("EVOLUTION_USER", "EVOLUTION_USER");
    }

    /**
     * Inflates the layout and builds the first screen. The order of steps matters. Views must be
     * injected and found before initEnvironmentModules restyles them. That method must run before
     * initHeaderView reads resourceMipmap. updatedUI then draws the explos chart with the label
     * arrays that the module setup has just filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_fichas, container, false);
        // Kept in the field so that updateChartOutSide can reach the seek bars and their labels
        // later through initViewChart.
        v = rootView;
        // Binds the InjectView fields to this layout. Any use of those fields before this line
        // would hit null references.
        ButterKnife.inject(this, v);
        rlHeader = (RelativeLayout) rootView.findViewById(R.id.layout_friend_info);
        btnTimeLine = (Button) rootView.findViewById(R.id.showTimeLine);
        btnEvolution = (Button) rootView.findViewById(R.id.showChart);
        rlChart = (RelativeLayout) rootView.findViewById(R.id.chart);
        rlTimeLine = (RelativeLayout) rootView.findViewById(R.id.Timeline);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Vertical linear layout for the timeline rows. The adapter is attached later in
        // updatedUI, and only when rows exist.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        rlempty = (RelativeLayout) rootView.findViewById(R.id.txtEmpty);
        scrollViewCard = (NestedScrollView) rootView.findViewById(R.id.scrollViewCard);
        // Must run before initHeaderView and updatedUI, which depend on resourceMipmap and on the
        // label arrays that it sets.
        initEnvironmentModules();
        initHeaderView(rootView, usuario);
        // The explos chart is the first panel shown, so its header title is set to match before
        // the chart is drawn.
        mChartExplo.setVisibility(View.VISIBLE);
        tpInfoHeader.setText(getString(R.string.item_card_index_title_explos));
        // Loads the local timeline, switches between the timeline and the empty view, and draws
        // the explos chart through updateChartOutSide.
        updatedUI();
        // Listeners are attached last, after every view they reference has been bound and
        // configured.
        initListener();

        return rootView;
    }



    /**
     * Routes every panel button to onClick on this fragment. A button added to the layout needs a
     * listener here and a matching case in onClick, or its taps do nothing.
     */
    private void initListener() {
        btnTimeLine.setOnClickListener(this);
        btnEvolution.setOnClickListener(this);
        btnMeal.setOnClickListener(this);
        btnMilk.setOnClickListener(this);
        btnExplos.setOnClickListener(this);
        btnCalved.setOnClickListener(this);
        btnPregnant.setOnClickListener(this);

        btnshowGraph.setOnClickListener(this);

        showMothers.setOnClickListener(this);
        showYoungers.setOnClickListener(this);

        showBorn.setOnClickListener(this);
        showDeads.setOnClickListener(this);
        showSell.setOnClickListener(this);
    }

    /**
     * Sets the header colour, the button backgrounds, texts and visibility and the
     * label arrays of the charts for the current environment module.
     */
    private void initEnvironmentModules() {


        // Chooses the module branch. The default branch changes nothing, so the label arrays stay
        // null, typeFamily and resourceMipmap stay 0, and every button keeps its layout look.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Vacuno sets only the header colour, the two image ids and the labels. It keeps the
            // button backgrounds defined in the layout and hides no button.
            case Vacuno:
                tpInfoHeader.setBackgroundResource(R.color.colorMilkaPurple);
                typeFamily = R.mipmap.ic_cowhome48dp;
                // The arrays that follow hold 8 explos, 8 calved, 3 pregnant, 6 milk and 10 meal
                // labels. These match positions 0 to 7, 0 to 7, 0 to 2, 0 to 5 and 0 to 9, which
                // the Vacuno branches of setData read.
                resourceMipmap = R.mipmap.icon_farmer_two;
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */

                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };

                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_cattle),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_novillos),
                                getString(R.string.lblhome_younger),
                                getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_terneros),
                                getString(R.string.lblhome_terneros),
                                getString(R.string.item_card_index_in_medium_bull),
                                getString(R.string.lblhome_toros),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // Caprino gives every panel button the caprino background. It repeats the Vacuno label
            // layout, with goat wording at a few milk and meal positions, so its setData branches
            // read the same positions as Vacuno.
            case Caprino:
                typeFamily = R.mipmap.ic_homefront48black;
                tpInfoHeader.setBackgroundResource(R.color.colorfondocielo);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_caprino);
                showBorn.setBackgroundResource(R.drawable.button_appirator_caprino);
                showDeads.setBackgroundResource(R.drawable.button_appirator_caprino);
                showSell.setBackgroundResource(R.drawable.button_appirator_caprino);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_caprino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_caprino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_caprino);
                // resourceMipmap is set here as well, because initHeaderView depends on it for
                // every module that can show a header.
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_caprino);


                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_cabritos),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_novillos),
                                getString(R.string.lblhome_younger),
                                getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_cabritos),
                                getString(R.string.lblhome_goatson),
                                getString(R.string.item_card_index_in_medium_cabrones),
                                getString(R.string.item_card_index_in_medium_cabron),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // Gallinas hides the pregnant button and relabels the milk button with the eggs text.
            // Its calved array has 4 labels and its meal array has 5, which match the shorter
            // Gallinas branches of setData. setData has no repro branch for this module.
            case Gallinas:
                tpInfoHeader.setBackgroundResource(R.color.colorCuerpoGallina);
                typeFamily = R.mipmap.ic_gallina64black;
                resourceMipmap = R.mipmap.icon_farmer_one;
                btnExplos.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showBorn.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showDeads.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showSell.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showMothers.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showMothers.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnPregnant.setVisibility(View.GONE);
                btnMilk.setText(getString(R.string.home_item_header_state_eggs));
                // The egg units resource array must hold at least five items, because its
                // positions 0 to 4 are copied into the milk labels. A shorter array would throw
                // ArrayIndexOutOfBoundsException when this branch runs.
                String[] unidadesProductionAnilla = getResources().getStringArray(R.array.unidadesProducionAnilla);
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_gallinas);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total)
                };

                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.lblhome_puesta_huevos),
                                unidadesProductionAnilla[0],
                                unidadesProductionAnilla[1],
                                unidadesProductionAnilla[2],
                                unidadesProductionAnilla[3],
                                unidadesProductionAnilla[4]

                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_pollinos),
                                getString(R.string.item_card_index_in_medium_pollinos_total),
                                getString(R.string.item_card_index_in_medium_gallos),
                                getString(R.string.item_card_index_in_medium_gallos_total),
                                getString(R.string.fragment_fichas_char_title_peso_total),
                        };
                break;
            // Ovino adds a ninth explos label, which setData reads at position 8 for the wool
            // total. The other arrays keep the Vacuno sizes.
            case Ovino:
                tpInfoHeader.setBackgroundResource(R.color.colorfondohierba);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_ovino);
                showBorn.setBackgroundResource(R.drawable.button_appirator_ovino);
                showDeads.setBackgroundResource(R.drawable.button_appirator_ovino);
                showSell.setBackgroundResource(R.drawable.button_appirator_ovino);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_ovino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_ovino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_ovino);
                typeFamily = R.mipmap.ic_sheep48black;
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_ovino);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.fragment_fichas_char_title_wool_total)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };

                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_corders),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_novillos),
                                getString(R.string.lblhome_younger),
                                getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_corders),
                                getString(R.string.lblhome_corders),
                                getString(R.string.item_card_index_in_medium_carners),
                                getString(R.string.lblhome_carners),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // Conejos hides the milk button but still fills the milk labels. Its explos array has
            // 11 labels, which setData reads at positions 0 to 10, and its meal array has 8.
            case Conejos:
                typeFamily = R.mipmap.ic_coneja48black;
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_equidos);
                tpInfoHeader.setBackgroundResource(R.color.colorEquidosMarronClaro);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_equidos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_equidos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_equidos);
                showSell.setBackgroundResource(R.drawable.button_appirator_equidos);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_equidos);
                // Hiding the button blocks the milk panel from this screen. The milk labels below
                // stay filled, and the Conejos leche branch in setData can still read them.
                btnMilk.setVisibility(View.GONE);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.fragment_fichas_char_title_wool_total_rabbits),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_corders),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_conejitos),
                                getString(R.string.lblhome_conejillos),
                                getString(R.string.item_card_index_in_medium_conejo),
                                getString(R.string.lblhome_machos),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // Porcino also hides the milk button. Its explos array has 11 labels, and setData
            // reads the last one at position 10 for the GTR total. Its meal array has 8 labels.
            case Porcino:
                resourceMipmap = R.mipmap.icon_farmer_one;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_porcino);
                tpInfoHeader.setBackgroundResource(R.color.colorRosaPuerco);
                typeFamily = R.mipmap.ic_cerdas48black;
                btnExplos.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_porcino);
                showBorn.setBackgroundResource(R.drawable.button_appirator_porcino);
                showDeads.setBackgroundResource(R.drawable.button_appirator_porcino);
                showSell.setBackgroundResource(R.drawable.button_appirator_porcino);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_porcino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_porcino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnMilk.setVisibility(View.GONE);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.item_home_gtr)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_corders),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)

                        };

                /** Producción de carne */
                mTraballoProductionMeal = new String[]{
                        getString(R.string.item_card_index_in_medium_destetados),
                        getString(R.string.lblhome_destetados),
                        getString(R.string.item_card_index_in_medium_lechon),
                        getString(R.string.lblhome_pigs_piglet),
                        getString(R.string.item_card_index_in_medium_marranos),
                        getString(R.string.lblhome_machos),
                        getString(R.string.item_card_index_in_medium),
                        getString(R.string.item_card_index_totally_men)
                };
                break;
            // Equidos hides the milk button and sets no milk labels, and setData has no leche
            // branch for it. Its meal array keeps ten labels.
            case Equidos:
                resourceMipmap = R.mipmap.icon_farmer_one;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_equidos);
                typeFamily = R.mipmap.ic_yeguas;
                tpInfoHeader.setBackgroundResource(R.color.colorEquidosMarronClaro);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_equidos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_equidos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_equidos);
                showSell.setBackgroundResource(R.drawable.button_appirator_equidos);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setVisibility(View.GONE);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de carne */
                mTraballoProductionMeal = new String[]{
                        getString(R.string.item_card_index_in_medium_youngers),
                        getString(R.string.item_card_index_youngs),
                        getString(R.string.item_card_index_in_medium_destetados),
                        getString(R.string.lblhome_destetados),
                        getString(R.string.item_card_index_in_medium_potrillos),
                        getString(R.string.lblhome_potrillos),
                        getString(R.string.item_card_index_in_medium_simentals),
                        getString(R.string.item_card_index_in_simenta),
                        getString(R.string.item_card_index_in_medium),
                        getString(R.string.item_card_index_totally_men)
                };
                break;
            // Caza relabels the explos, born and calved buttons and hides the milk, meal, pregnant
            // and graph buttons. Setting numberDead and numberBorns switches the line chart
            // legends to the crops wording. The explos array gets 11 labels and the calved array
            // gets 3.
            case Caza:
                resourceMipmap = R.mipmap.icon_hunter_new;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_hunter);
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_hunter);
                showBorn.setBackgroundResource(R.drawable.button_appirator_hunter);
                showDeads.setBackgroundResource(R.drawable.button_appirator_hunter);
                showSell.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnExplos.setText(getString(R.string.home_item_header_ubications));
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.home_item_header_catches));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.item_level_muestra_item_licencias),
                        getString(R.string.tab_level_home_depladistancia),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.item_card_index_alytics),
                        getString(R.string.item_level_muestra_item_armas)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_deport_fish_evo),
                        getString(R.string.option_comercial_fish_evo),
                        getString(R.string.option_fish_evo_total)
                };
                break;
            // Pesca follows the Caza setup with its own colours. Its explos array has 13 labels,
            // which its setData branch reads at positions 0 to 12.
            case Pesca:
                resourceMipmap = R.mipmap.ic_typefish_2;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_fish);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_fish);
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorLaMar);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_fish);
                showBorn.setBackgroundResource(R.drawable.button_appirator_fish);
                showDeads.setBackgroundResource(R.drawable.button_appirator_fish);
                showSell.setBackgroundResource(R.drawable.button_appirator_fish);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_fish);
                btnExplos.setText(getString(R.string.home_item_header_ubications));
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.home_item_header_catches));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.item_level_muestra_item_licencias),
                        getString(R.string.lblhome_puesta_huevos),
                        getString(R.string.item_card_index_num_stats_distances),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.item_card_index_alytics),
                        getString(R.string.info_cultivos),
                        getString(R.string.book_explotation_page_font_watching)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_deport_fish_evo),
                        getString(R.string.option_comercial_fish_evo),
                        getString(R.string.option_fish_evo_total)
                };
                break;
            // Crops builds its calved labels from the plant list instead of string resources, one
            // label per plant in list order. An empty plant list gives an empty array.
            case Crops:
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_crops);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorCropsLombarda);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_crops);
                showBorn.setBackgroundResource(R.drawable.button_appirator_crops);
                showDeads.setBackgroundResource(R.drawable.button_appirator_crops);
                showSell.setBackgroundResource(R.drawable.button_appirator_crops);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_crops);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_crops));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[Singleton.getInstance().getPlantaList().size()];

                // The array length and the loop bound both come from getPlantaList, so they agree
                // as long as the list does not change between the allocation and this loop.
                for (int i = 0; i < Singleton.getInstance().getPlantaList().size(); i++) {

                    // Element i names label position i, which is the same position that setData
                    // later gives to that plant's bar.
                    Planta planta = (Planta) Singleton.getInstance().getPlantaList().get(i);
                    mTraballoCalved[i] = planta.getNombre();
                }
                break;
            // Citricos uses the crops button setup and labels eight fruit categories for the
            // calved chart. setData reads those at positions 0 to 7.
            case Citricos:
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_citricos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_citricos);
                tpInfoHeader.setBackgroundResource(R.color.colorCitricosPomeloPink);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_citricos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_citricos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_citricos);
                showSell.setBackgroundResource(R.drawable.button_appirator_citricos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_citricos);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_fruits));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_citricos_evo_tota),
                        getString(R.string.option_limones_evo_tota),
                        getString(R.string.option_naranjas_evo_tota),
                        getString(R.string.option_mandarinas_evo_tota),
                        getString(R.string.option_pomelos_evo_tota),
                        getString(R.string.option_plagas_evo_tota),
                        getString(R.string.option_limas_evo_tota),
                        getString(R.string.option_cidras_evo_tota)
                };
                break;
            // Liquidos has 6 explos labels and 9 calved labels. In setData those nine come after
            // one bar per Pez entry.
            case Liquidos:
                resourceMipmap = R.mipmap.ic_drink48b;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_liquidos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_liquidos);
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorLiquidBlue);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showSell.setBackgroundResource(R.drawable.button_appirator_liquidos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_bottles));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_alkalinas),
                        getString(R.string.fragment_fichas_char_title_sport),
                        getString(R.string.fragment_fichas_char_title_coconut),
                        getString(R.string.fragment_fichas_char_title_garrafas),
                        getString(R.string.fragment_fichas_char_title_botellas),
                        getString(R.string.fragment_fichas_char_title_botellas_total),
                        getString(R.string.lblhome_water_see),
                        getString(R.string.fragment_fichas_char_title_mal_estado),
                        getString(R.string.fragment_fichas_char_title_peso_total)
                };
                break;
            // Caracoles has 4 calved labels. setData places them first and appends one bar per Pez
            // entry after them.
            case Caracoles:
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_caracoles);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_caracoles);
                tpInfoHeader.setBackgroundResource(R.color.black);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showBorn.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showDeads.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showSell.setBackgroundResource(R.drawable.button_appirator_caracoles);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_snails));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_snails_evo_tota),
                        getString(R.string.option_snailsm),
                        getString(R.string.option_snailsh),
                        getString(R.string.option_snailsc)
                };
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the timeline from the local DAO for the session email and shows either the list or
     * the empty view, then redraws the explos chart. The showTimeLine click calls it too, so every
     * call rebuilds the adapter and the chart from current data.
     */
    public void updatedUI() {

        // Wrapping in a new ArrayList gives the field its own list, separate from the one the DAO
        // returned. The constructor needs a non-null collection.
        mDataListBDD = new ArrayList<>(DAOFactory.getInstance()
                .getTimeLineDAO().getListTimeLineByUser(
                        Vacuno.loadUserInSessiomEmail(getActivity()), true));


        // When rows exist, the timeline takes the place of the card scroll view. The adapter is
        // attached only when it reports at least one item.
        if (mDataListBDD != null && mDataListBDD.size() > 0) {
            rlempty.setVisibility(View.GONE);
            scrollViewCard.setVisibility(View.GONE);
            rlTimeLine.setVisibility(View.VISIBLE);
            mTimeLineAdapter = new TimeLineAdapter(getActivity(), mDataListBDD);
            if (mTimeLineAdapter != null && mTimeLineAdapter.getItemCount() > 0) {
                mRecyclerView.setAdapter(mTimeLineAdapter);
            }

        } else {
            // When no rows exist, the empty view replaces the timeline and the previous adapter is
            // removed so that old rows do not stay on screen. The card scroll view keeps its
            // current visibility.
            rlTimeLine.setVisibility(View.GONE);
            rlempty.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(null);
        }
        // The chart is redrawn on every call, whether or not the timeline had rows.
        updateChartOutSide();


    }

    /**
     * Fills the header with the user's identity and picks one avatar source out of four cases.
     * Nothing happens for a null user, so the layout defaults stay in place.
     */
    private void initHeaderView(View view, Usuario mUsuario) {

        if (mUsuario != null) {


            imgViewUser = (ImageView) view.findViewById(R.id.imageView_user);
            ppv = (ProfilePictureView) view.findViewById(R.id.imgProfileFacebook);
            textViewUserName = (TextView) view.findViewById(R.id.textview_username);
            textViewCodVet = (TextView) view.findViewById(R.id.textview_cod_vet);
            textViewImei = (TextView) view.findViewById(R.id.textview_imei);

            textViewUserName.setText(mUsuario.getNombre());
            textViewCodVet.setText(mUsuario.getEmail());

            // The third line shows the Singleton user type when it is set, and otherwise the
            // stored premium version text.
            if (!TextUtils.isEmpty(Singleton.getInstance().getTypeUser())) {
                textViewImei.setText(Singleton.getInstance().getTypeUser());
            } else {
                textViewImei.setText(Vacuno.loadDataPremiumVersionVespa(getActivity()));
            }

            // INVISIBLE keeps the profile picture's space in the layout, unlike GONE. Only the
            // Facebook branch below makes it visible.
            ppv.setVisibility(View.INVISIBLE);

            // verifica que exista el avatar y no haya sesion de facebook ni de google
            if (!TextUtils.isEmpty(mUsuario.getUrlphotoperfil()) && !Vacuno.isFacebookConnect(getActivity()) && !Vacuno.isGoogleConnect(getActivity())) {

                // Own photo with neither social session: Picasso loads the URL into the avatar,
                // fitted to the view size, and shows the module image until the load completes.
                Picasso.with(getActivity().getApplicationContext())
                        .load((mUsuario.getUrlphotoperfil()))
                        .fit()
                        .placeholder(resourceMipmap)
                        .into(imgViewUser);


            } else if (!TextUtils.isEmpty(mUsuario.getIdFacebook()) && Vacuno.isFacebookConnect(getActivity()) &&
                    !Vacuno.isGoogleConnect(getActivity())) {
                // Facebook session with a Facebook id and no Google session: the profile picture
                // view takes over. The name and second line switch to the Facebook name and id,
                // and a null Facebook name shows as empty text.
                ppv.setVisibility(View.VISIBLE);
                ppv.setCropped(true);
                ppv.setProfileId(mUsuario.getIdFacebook());
                textViewUserName
                        .setText(mUsuario.getNameFacebook() != null ? mUsuario.getNameFacebook() : "");
                textViewCodVet
                        .setText((mUsuario.getIdFacebook()));


            } else if (!TextUtils.isEmpty(mUsuario.getUrlphotoperfil()) && !Vacuno.isFacebookConnect(getActivity()) &&
                    Vacuno.isGoogleConnect(getActivity())) {


                // Google session with a photo URL and no Facebook session: the same URL is loaded,
                // and the name and email lines are written again from the user.
                Picasso.with(getContext())
                        .load(mUsuario.getUrlphotoperfil())
                        .fit()
                        .placeholder(resourceMipmap)
                        .into(imgViewUser);

                textViewUserName
                        .setText(mUsuario.getNombre());
                textViewCodVet
                        .setText((mUsuario.getEmail()));
            } else {
                // Every other case, including both social sessions at once or an empty photo URL
                // with no Facebook id, shows the module image as the avatar background.
                imgViewUser.setBackgroundResource(resourceMipmap);
            }
        }
    }


    /**
     * [Permite agregar informacion de graficos para el explotacion]
     */
    private void initViewChart(View view, HorizontalBarChart chart, int items, String data1, String data2) {

        // Looks up the seek bars and their labels under the given view on every call, so the
        // fields end up holding the latest lookups. The chart is styled first, then setData fills
        // it, then it is animated and its legend is placed.
        tvX = (TextView) view.findViewById(R.id.tvXMax);
        tvY = (TextView) view.findViewById(R.id.tvYMax);
        mSeekBarX = (SeekBar) view.findViewById(R.id.seekBar1);
        mSeekBarY = (SeekBar) view.findViewById(R.id.seekBar2);
        // Registers this fragment for value selection callbacks. initViewChart is the only place
        // that registers it, and only on horizontal bar charts.
        chart.setOnChartValueSelectedListener(this);
        // Values are drawn past the end of each bar, with no shadow bar behind them.
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        // disable touch interaction
        chart.setTouchEnabled(false);

        // Message the chart shows in place of data.
        chart.setNoDataText(getString(R.string.no_work_act_data_available));

        // A Description with empty text removes the library's default description label from the
        // chart corner.
        Description d = new Description();
        d.setText("");

        chart.setDescription(d);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setEnabled(false);

        chart.setDrawGridBackground(true);


        // X axis labels sit at the bottom of the horizontal chart. The LabelFormatter that setData
        // installs turns each bar index into its name.
        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);


        // Both value axes start at zero, so a bar whose value is 0 shows as no bar at all.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.3f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);


        // Fills the entries and axis labels for the module and for the section that data2 selects.
        // The title is the stored user name, or empty text when none is stored, and it appears in
        // the dataset legend after the evolution prefix.
        setData(chart, items,
                50f,
                Vacuno.loadUserNameVespa(getActivity()) != null ? Vacuno.loadUserNameVespa(getActivity()) : "", xl, leftAxis, rightAxis, data1, data2);
        // Animates the bars along the value axis for 2500 ms once the data is in place.
        chart.animateY(2500);

        // The legend sits below the chart on the left, with 8-unit form markers spaced 4 units
        // apart.
        Legend l = chart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Forwards the Uri to the host only while attached, because onDetach clears the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Stores the host as the listener. A host that does not implement the interface fails here
     * with a ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Drops the host reference so that no callbacks reach the activity after detaching and the
     * fragment no longer holds it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Called when a chart value is selected. A null entry ends the call. Otherwise the bounds of
     * the selected bar are written into the reused rect and the entry's position on the left axis
     * is read from mChart. The pooled point goes back to its pool right away, so no result is
     * kept.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;

        RectF bounds = mOnValueSelectedRectF;
        // The cast requires a bar entry. Only the bar charts set up in initViewChart register this
        // listener, so only their selections arrive here.
        mChart.getBarBounds((BarEntry) e, bounds);

        MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);

        MPPointF.recycleInstance(position);
    }

    /**
     * Any seek bar change only redraws the explos chart. The progress value and the source of the
     * change are not read.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        mChartExplo.invalidate();

    }


    /**
     * Redraws the farm chart with the current session data.
     */
    public void updateChartOutSide() {
        // Passes the root view field and the explos chart. setData draws its explos branch only
        // when the item_card_index_explos text equals the title_section_card_index_btn_explos text
        // it compares against. Otherwise the chart receives an empty data set.
        initViewChart(v, mChartExplo, 10, getString(R.string.item_card_index_title_explos), getString(R.string.item_card_index_explos));

    }

// Handles the click events that choose which chart, table or timeline is shown, and logs each choice.
    @Override
    public void onClick(View v) {
        // Each case sets the visibility of the panels it covers, then the header title and the
        // data. Inside this method v names the clicked view, because the parameter shadows the
        // root view field, and that clicked view is what initViewChart searches for its seek bars.
        switch (v.getId()) {
            case R.id.showBorn:

                // Only the born line chart stays visible. The tables, the bar charts and the other
                // two line charts are hidden.
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);
                chartBorns.setVisibility(View.VISIBLE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);

                // Pesca, Caza, Liquidos, Citricos, Crops and Caracoles use the altas title and the
                // sample_add empty text. The other modules use the births title and the
                // borns_empty text. No analytics event is logged for this panel.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        // This check matches the guard inside initLineChartBorns, so the empty
                        // text is set only when that method would draw nothing.
                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            // setNoDataText only changes the message. Data attached to this chart
                            // by an earlier click stays attached.
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Ovino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Caprino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Gallinas:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    // Pesca shares the altas wording with Caza and the crop modules, even though
                    // it tests the same born list as the animal modules.
                    case Pesca:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Porcino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Caza:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Equidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Liquidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Conejos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Citricos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Crops:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Caracoles:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                }
                break;
            // Shows the ganado bar chart and titles it per module. Pesca, Liquidos, Citricos,
            // Crops and Caracoles get their own result wording, and the rest share the generic
            // one.
            case R.id.showCalved:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.VISIBLE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);

                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Ovino:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Caprino:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Gallinas:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Pesca:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_catches));
                        break;
                    case Porcino:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Caza:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Equidos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Liquidos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_liquid));
                        break;
                    case Conejos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Citricos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_fruits));
                        break;
                    case Crops:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_fruits));
                        break;
                    case Caracoles:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_snails));
                        break;
                }
                // home_item_header_calved is the same resource that setData tests for its calved
                // branch, and every module in the setData switch has such a branch. The panel
                // title passed first is not used to choose the branch.
                initViewChart(v, mChartGanado, 10, getString(R.string.item_card_index_num_stats_resu), getString(R.string.home_item_header_calved));

                // Logged with the shared params bundle, like the other panel events.
                mFirebaseAnalytics.logEvent("button_show_calved", params);
                break;
            // Returns to the card scroll view and hides the timeline, the empty view, the line
            // charts and the tables. The bar charts keep whatever visibility they had before.
            case R.id.showChart:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlempty.setVisibility(View.GONE);
                scrollViewCard.setVisibility(View.VISIBLE);

                // The event name ends with the module's enum constant name, so each module logs a
                // separate event.
                mFirebaseAnalytics.logEvent("FichaTrabajo: Evolución" +  Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;
            // Works like showBorn but for the dead list. Liquidos, Citricos, Crops and Caracoles
            // use the mal_estado title and the sample empty text, and every other module, Pesca
            // and Caza included, uses the deaths title. No analytics event is logged here.
            case R.id.showDead:
                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.VISIBLE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);

                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        // The guard matches the one inside initLineChartDeads, so the empty text
                        // is set only when the chart would receive no points.
                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Ovino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Caprino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Gallinas:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Pesca:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Porcino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Caza:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Equidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Liquidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                    case Conejos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Citricos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                    case Crops:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                    case Caracoles:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                }
                break;
            // Shows the explos chart and redraws it with the same arguments that
            // updateChartOutSide uses, so the same title comparison in setData decides whether
            // bars appear.
            case R.id.showExplos:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.VISIBLE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);
                tpInfoHeader.setText(getString(R.string.item_card_index_title_explos));
                initViewChart(v, mChartExplo, 10, getString(R.string.item_card_index_title_explos), getString(R.string.item_card_index_explos));

                mFirebaseAnalytics.logEvent("button_show_explos", params);
                break;
            // Hides the line charts and both tables, then lets initPregnant show the pregnancy
            // chart and log the event.
            case R.id.showGraph:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                initPregnant();
                break;
            // The meal section string is passed twice: as the panel title and as the key that
            // selects the meal branch of setData. Modules without a meal branch get an empty
            // chart.
            case R.id.showMeal:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.VISIBLE);
                tpInfoHeader.setText(getString(R.string.milk_sell_item_home_btn_meal));
                initViewChart(v, mProductionMeal, 10, getString(R.string.home_item_header_state_meal), getString(R.string.home_item_header_state_meal));

                mFirebaseAnalytics.logEvent("button_show_meal", params);
                break;
            // The leche string selects the milk branch. For Gallinas that branch holds the egg
            // total at position 0 and zero at positions 1 to 5.
            case R.id.showMilk:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.VISIBLE);
                mProductionMeal.setVisibility(View.GONE);
                tpInfoHeader.setText(getString(R.string.item_card_index_in_milk_title));
                initViewChart(v, mProductionMilk, 10, getString(R.string.home_item_header_state_leche), getString(R.string.home_item_header_state_leche));

                mFirebaseAnalytics.logEvent("button_show_milk", params);
                break;
            // Hides only the three line charts before initPregnant takes over the bar charts and
            // the state container.
            case R.id.showPregnant:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                initPregnant();
                break;
            // One title serves every module. The chart is built only when the sell list has
            // records, and otherwise it gets the sells empty text.
            case R.id.showSell:

                tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_ventas));
                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.VISIBLE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);
                if (Singleton.getInstance().getSellList() != null && Singleton.getInstance().getSellList().size() > 0) {
                    initLineChartSells();
                } else {
                    chartSells.setNoDataText(getString(R.string.home_item_header_state_table_sells_empty));
                }
                break;
            // Both table builders set their own visibility, log their own event and rebuild their
            // table from Singleton.
            case R.id.showTableMothers:
                initTableMothers();
                break;
            case R.id.showTableYoungers:
                initTableYoungers();
                break;
            // The empty view is first set from the list that the previous updatedUI call loaded.
            // updatedUI then reloads the list and sets both views again from fresh data, so its
            // result is what stays on screen.
            case R.id.showTimeLine:

                if (mDataListBDD != null && mDataListBDD.size() == 0) {
                    rlempty.setVisibility(View.VISIBLE);
                } else {
                    rlempty.setVisibility(View.GONE);
                }
                rlTimeLine.setVisibility(View.VISIBLE);
                scrollViewCard.setVisibility(View.GONE);
                updatedUI();
                // Event name built from the module's enum constant name, like the evolution event
                // above.
                mFirebaseAnalytics.logEvent("FichaTrabajo: TimeLine_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;
        }
    }

    /**
     * Rebuilds the mothers table from Singleton's mothers list, with a header row at index 0 and
     * one row per animal at index i + 1. The NewApi lint check is silenced for the setBackground
     * call, which needs API 16. A null or empty list leaves the table empty but still visible.
     */
    @SuppressLint("NewApi")
    private void initTableMothers(){
        chartBorns.setVisibility(View.GONE);
        chartDeads.setVisibility(View.GONE);
        chartSells.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        rlMothers.setVisibility(View.VISIBLE);
        rlYoungers.setVisibility(View.GONE);
        mChartExplo.setVisibility(View.GONE);
        mChartEmabarazos.setVisibility(View.GONE);
        mChartGanado.setVisibility(View.GONE);
        mProductionMilk.setVisibility(View.GONE);
        mProductionMeal.setVisibility(View.GONE);

        mFirebaseAnalytics.logEvent("button_show_table_mothers", params);
        // Removes the rows from the previous build so that repeated clicks do not stack copies.
        tableMothers.removeAllViews();
        if(Singleton.getInstance().getMothersList()!=null){
            if(Singleton.getInstance().getMothersList().size()>0){
                // Header row in the fixed purple colour for every module, with six columns in the
                // order they are added below.
                TableRow fila = new TableRow(getActivity());
                fila.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                fila.setBackgroundResource(R.color.colorMilkaPurple);

                TextView lblHeaderFoto = new TextView(getActivity());
                TextView lblHeaderCrotal = new TextView(getActivity());
                TextView lblHeaderExplo = new TextView(getActivity());
                TextView lblHeaderNumPartos = new TextView(getActivity());
                TextView lblHeaderDateLastParto = new TextView(getActivity());
                TextView lblHeaderDateLastPartoMonths = new TextView(getActivity());

                lblHeaderFoto.setTextSize(10);
                lblHeaderFoto.setPadding(5, 5, 5, 5);
                lblHeaderFoto.setGravity(Gravity.CENTER);
                lblHeaderFoto.setTextColor(getResources().getColor(R.color.white));
                lblHeaderFoto.setTypeface(Typeface.DEFAULT_BOLD);
                // Blank header over the photo column.
                lblHeaderFoto.setText("");
                lblHeaderFoto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderCrotal.setTextSize(10);
                lblHeaderCrotal.setPadding(5, 5, 5, 5);
                lblHeaderCrotal.setGravity(Gravity.CENTER);
                lblHeaderCrotal.setTextColor(getResources().getColor(R.color.white));
                lblHeaderCrotal.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderCrotal.setText(getString(R.string.fragment_muestra_item_sort_crotal));
                lblHeaderCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderExplo.setTextSize(10);
                lblHeaderExplo.setPadding(5, 5, 5, 5);
                lblHeaderExplo.setGravity(Gravity.CENTER);
                lblHeaderExplo.setTextColor(getResources().getColor(R.color.white));
                lblHeaderExplo.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderExplo.setText(getString(R.string.alert_message_maps_fragment_details_explotacion));
                lblHeaderExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderNumPartos.setTextSize(10);
                lblHeaderNumPartos.setPadding(5, 5, 5, 5);
                lblHeaderNumPartos.setGravity(Gravity.CENTER);
                lblHeaderNumPartos.setTextColor(getResources().getColor(R.color.white));
                lblHeaderNumPartos.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderNumPartos.setText(getString(R.string.item_card_index_num_partos));
                lblHeaderNumPartos.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderDateLastParto.setTextSize(10);
                lblHeaderDateLastParto.setPadding(5, 5, 5, 5);
                lblHeaderDateLastParto.setGravity(Gravity.CENTER);
                lblHeaderDateLastParto.setTextColor(getResources().getColor(R.color.white));
                lblHeaderDateLastParto.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderDateLastParto.setText(getString(R.string.home_item_header_state_table_mothers_last_parto));
                lblHeaderDateLastParto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderDateLastPartoMonths.setTextSize(10);
                lblHeaderDateLastPartoMonths.setPadding(5, 5, 5, 5);
                lblHeaderDateLastPartoMonths.setGravity(Gravity.CENTER);
                lblHeaderDateLastPartoMonths.setTextColor(getResources().getColor(R.color.white));
                lblHeaderDateLastPartoMonths.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderDateLastPartoMonths.setText(getString(R.string.home_item_header_state_table_mothers_last_part_months));
                lblHeaderDateLastPartoMonths.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                fila.addView(lblHeaderFoto);
                fila.addView(lblHeaderCrotal);
                fila.addView(lblHeaderExplo);

                fila.addView(lblHeaderNumPartos);
                fila.addView(lblHeaderDateLastParto);
                fila.addView(lblHeaderDateLastPartoMonths);

                // Index 0 keeps the header above the animal rows, which are added at i + 1.
                tableMothers.addView(fila, 0);

                // This counter is declared outside the loop and reset for each row, so each row
                // shows the count for that animal alone.
                int numPartos = 0;
                // The size is read again on each pass, so the list must not change while the rows
                // are built.
                for (int i = 0; i < Singleton.getInstance().getMothersList().size(); i++) {

                    // Each record supplies the crotal and explo through its id object and the date
                    // through getFnacString. A record with a null id would throw here.
                    final ResFicadi ficaAnimal = Singleton.getInstance().getMothersList().get(i);

                    TableRow filaInfo = new TableRow(getActivity());
                    filaInfo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    // Row ids are list indexes, so they are unique within one table but repeat
                    // between the mothers and youngers tables.
                    filaInfo.setId(i);

                    TextView lblInfoCrotal = new TextView(getActivity());
                    TextView lblInfoExplo = new TextView(getActivity());
                    TextView lblInfoPartos = new TextView(getActivity());
                    TextView lblInfoDateLastParto = new TextView(getActivity());
                    TextView lblInfoDateLastPartoMonths = new TextView(getActivity());

                    lblInfoCrotal.setTextSize(10);
                    lblInfoCrotal.setPadding(5, 5, 5, 5);
                    lblInfoCrotal.setGravity(Gravity.LEFT);
                    lblInfoCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoExplo.setTextSize(10);
                    lblInfoExplo.setPadding(5, 5, 5, 5);
                    lblInfoExplo.setGravity(Gravity.CENTER);
                    lblInfoExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoPartos.setTextSize(10);
                    lblInfoPartos.setPadding(0, 5, 5, 5);
                    lblInfoPartos.setGravity(Gravity.CENTER);
                    lblInfoPartos.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                    lblInfoDateLastParto.setTextSize(10);
                    lblInfoDateLastParto.setPadding(0, 5, 5, 5);
                    lblInfoDateLastParto.setGravity(Gravity.CENTER);
                    lblInfoDateLastParto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoDateLastPartoMonths.setTextSize(10);
                    lblInfoDateLastPartoMonths.setPadding(0, 5, 5, 5);
                    lblInfoDateLastPartoMonths.setGravity(Gravity.CENTER);
                    lblInfoDateLastPartoMonths.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    String dateString = "";
                    String dateStringMonths = "";

                    lblInfoCrotal.setText(ficaAnimal.getId().getCrotal());
                    lblInfoExplo.setText(ficaAnimal.getId().getExplo());

                    // The count is 0 or 1: it is 1 when the validation finds a young animal for
                    // this mother, and 0 otherwise.
                    numPartos = 0;
                    if(FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(getActivity(), ficaAnimal)){
                        numPartos++;
                    }

                    lblInfoPartos.setText(String.valueOf(numPartos));

                    // The last parto column shows the record's getFnacString text exactly as
                    // stored.
                    dateString = ficaAnimal.getFnacString();
                    String fecha = dateString;

                    lblInfoDateLastParto.setText(fecha);
                    // Whole months from that date to today. Under one month the text becomes a day
                    // count, and a date with no slash gives 0.
                    dateStringMonths = calculateMonthsAnimals(fecha);

                    lblInfoDateLastPartoMonths.setText(dateStringMonths);

                    // Size given in pixels, 64 by 64, for the photo cell image.
                    LinearLayout.LayoutParams parametros =
                            new LinearLayout.LayoutParams(64, 64);

                    ImageView imagenR = new ImageView(getActivity());

                    // Picasso loads the module image resource into the 64-pixel view, showing
                    // imagen_no_disponible until the load completes.
                    Picasso.with(getContext()).load(typeFamily)
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(imagenR);

                    imagenR.setPadding(5, 5, 5, 5);
                    imagenR.setLayoutParams(parametros);

                    // The image sits inside a horizontal layout with the clicked_zone_bg
                    // background, and that layout forms the photo cell of the row.
                    LinearLayout linearLayout = new LinearLayout(getContext());

                    LinearLayout.LayoutParams paramsLinear =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                    paramsLinear.setMargins(5,5,5,5);
                    linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.clicked_zone_bg));

                    linearLayout.addView(imagenR);

                    filaInfo.addView(linearLayout);

                    filaInfo.addView(lblInfoCrotal);
                    filaInfo.addView(lblInfoExplo);

                    filaInfo.addView(lblInfoPartos);
                    filaInfo.addView(lblInfoDateLastParto);
                    filaInfo.addView(lblInfoDateLastPartoMonths);

                    // Index i + 1 leaves position 0 for the header row.
                    tableMothers.addView(filaInfo, i+1);

                }
            }
        }
    }

    /**
     * Same pattern as initTableMothers, applied to Singleton's youngers list. It has five columns:
     * photo, crotal, explo, birth date and age. A null or empty list leaves the table empty but
     * visible.
     */
    @SuppressLint("NewApi")
    private void initTableYoungers(){
        chartBorns.setVisibility(View.GONE);
        chartDeads.setVisibility(View.GONE);
        chartSells.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        rlMothers.setVisibility(View.GONE);
        rlYoungers.setVisibility(View.VISIBLE);
        mChartExplo.setVisibility(View.GONE);
        mChartEmabarazos.setVisibility(View.GONE);
        mChartGanado.setVisibility(View.GONE);
        mProductionMilk.setVisibility(View.GONE);
        mProductionMeal.setVisibility(View.GONE);

        mFirebaseAnalytics.logEvent("button_show_table_youngers", params);
        // Clears the previous build before anything is added, including when the list has become
        // empty.
        tableYoungers.removeAllViews();
        if(Singleton.getInstance().getYoungersList()!=null){
            if(Singleton.getInstance().getYoungersList().size()>0){
                TableRow fila = new TableRow(getActivity());
                fila.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                fila.setBackgroundResource(R.color.colorMilkaPurple);

                TextView lblHeaderFoto = new TextView(getActivity());
                TextView lblHeaderCrotal = new TextView(getActivity());
                TextView lblHeaderExplo = new TextView(getActivity());
                TextView lblHeaderDateNac = new TextView(getActivity());
                TextView lblHeaderAge = new TextView(getActivity());

                lblHeaderFoto.setTextSize(10);
                lblHeaderFoto.setPadding(5, 5, 5, 5);
                lblHeaderFoto.setGravity(Gravity.CENTER);
                lblHeaderFoto.setTextColor(getResources().getColor(R.color.white));
                lblHeaderFoto.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderFoto.setText("");
                lblHeaderFoto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderCrotal.setTextSize(10);
                lblHeaderCrotal.setPadding(5, 5, 5, 5);
                lblHeaderCrotal.setGravity(Gravity.CENTER);
                lblHeaderCrotal.setTextColor(getResources().getColor(R.color.white));
                lblHeaderCrotal.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderCrotal.setText(getString(R.string.fragment_muestra_item_sort_crotal));
                lblHeaderCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderExplo.setTextSize(10);
                lblHeaderExplo.setPadding(5, 5, 5, 5);
                lblHeaderExplo.setGravity(Gravity.CENTER);
                lblHeaderExplo.setTextColor(getResources().getColor(R.color.white));
                lblHeaderExplo.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderExplo.setText(getString(R.string.alert_message_maps_fragment_details_explotacion));
                lblHeaderExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderDateNac.setTextSize(10);
                lblHeaderDateNac.setPadding(5, 5, 5, 5);
                lblHeaderDateNac.setGravity(Gravity.CENTER);
                lblHeaderDateNac.setTextColor(getResources().getColor(R.color.white));
                lblHeaderDateNac.setTypeface(Typeface.DEFAULT_BOLD);
                // Any colon in the resource text is removed so the header reads as a column name.
                lblHeaderDateNac.setText(getString(R.string.lblAnimalDateNac).replace(":",""));
                lblHeaderDateNac.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderAge.setTextSize(10);
                lblHeaderAge.setPadding(5, 5, 5, 5);
                lblHeaderAge.setGravity(Gravity.CENTER);
                lblHeaderAge.setTextColor(getResources().getColor(R.color.white));
                lblHeaderAge.setTypeface(Typeface.DEFAULT_BOLD);
                // The age header strips its colon in the same way.
                lblHeaderAge.setText(getString(R.string.detail_fragment_age_sample).replace(":",""));
                lblHeaderAge.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                fila.addView(lblHeaderFoto);
                fila.addView(lblHeaderCrotal);
                fila.addView(lblHeaderExplo);

                fila.addView(lblHeaderDateNac);
                fila.addView(lblHeaderAge);

                tableYoungers.addView(fila, 0);

                for (int i = 0; i < Singleton.getInstance().getYoungersList().size(); i++) {

                    final ResFicadi ficaAnimal = Singleton.getInstance().getYoungersList().get(i);

                    TableRow filaInfo = new TableRow(getActivity());
                    filaInfo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    filaInfo.setId(i);

                    TextView lblInfoCrotal = new TextView(getActivity());
                    TextView lblInfoExplo = new TextView(getActivity());
                    TextView lblInfoDateNac = new TextView(getActivity());
                    TextView lblInfoAge = new TextView(getActivity());

                    lblInfoCrotal.setTextSize(10);
                    lblInfoCrotal.setPadding(5, 5, 5, 5);
                    lblInfoCrotal.setGravity(Gravity.LEFT);
                    lblInfoCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoExplo.setTextSize(10);
                    lblInfoExplo.setPadding(5, 5, 5, 5);
                    lblInfoExplo.setGravity(Gravity.CENTER);
                    lblInfoExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoDateNac.setTextSize(10);
                    lblInfoDateNac.setPadding(0, 5, 5, 5);
                    lblInfoDateNac.setGravity(Gravity.CENTER);
                    lblInfoDateNac.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                    lblInfoAge.setTextSize(10);
                    lblInfoAge.setPadding(0, 5, 5, 5);
                    lblInfoAge.setGravity(Gravity.CENTER);
                    lblInfoAge.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                    String dateString = "";
                    String dateStringAge = "";

                    lblInfoCrotal.setText(ficaAnimal.getId().getCrotal());
                    lblInfoExplo.setText(ficaAnimal.getId().getExplo());

                    dateString = ficaAnimal.getFnacString();
                    String fecha = dateString;

                    // The birth date column shows getFnacString as stored.
                    lblInfoDateNac.setText(fecha);

                    // Age as years, months and days from the birth date. An empty date or one
                    // without a slash gives empty text.
                    dateStringAge = calculateFinalAge(fecha);

                    lblInfoAge.setText(dateStringAge);

                    LinearLayout.LayoutParams parametros =
                            new LinearLayout.LayoutParams(64, 64);

                    ImageView imagenR = new ImageView(getActivity());

                    Picasso.with(getContext()).load(typeFamily)
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(imagenR);

                    imagenR.setPadding(5, 5, 5, 5);
                    imagenR.setLayoutParams(parametros);

                    LinearLayout linearLayout = new LinearLayout(getContext());

                    LinearLayout.LayoutParams paramsLinear =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                    paramsLinear.setMargins(5,5,5,5);
                    linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.clicked_zone_bg));

                    linearLayout.addView(imagenR);

                    filaInfo.addView(linearLayout);

                    filaInfo.addView(lblInfoCrotal);
                    filaInfo.addView(lblInfoExplo);

                    filaInfo.addView(lblInfoDateNac);
                    filaInfo.addView(lblInfoAge);

                    // Index i + 1 leaves position 0 for the header row.
                    tableYoungers.addView(filaInfo, i+1);

                }
            }
        }
    }

    // PREÑADAS
    private void initPregnant() {
        // Shows the state container and the pregnancy chart and hides the other bar charts. The
        // line charts and tables are left to the caller.
        llState.setVisibility(View.VISIBLE);
        mChartExplo.setVisibility(View.GONE);
        mChartEmabarazos.setVisibility(View.VISIBLE);
        mChartGanado.setVisibility(View.GONE);
        mProductionMilk.setVisibility(View.GONE);
        mProductionMeal.setVisibility(View.GONE);

        // Vacuno, Ovino and Caprino share one title, while Porcino, Equidos and Conejos each have
        // their own. Any other module keeps the header text it already had.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant));
                break;
            case Ovino:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant));
                break;
            case Caprino:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant));
                break;
            case Porcino:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant_porcino));
                break;
            case Equidos:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant_equidos));
                break;
            case Conejos:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant_rabbits));
                break;
            default:
                break;
        }

        // The repro string selects the repro branch of setData, which exists for Vacuno, Ovino,
        // Caprino, Porcino, Equidos and Conejos. For any other module the chart gets no entries.
        initViewChart(v, mChartEmabarazos, 10, getString(R.string.home_item_header_state_repro), getString(R.string.home_item_header_state_repro));

        // Logged with the shared params bundle whether the click came from showGraph or from
        // showPregnant.
        mFirebaseAnalytics.logEvent("button_show_pregant", params);
    }

    /**
     * Drops the user reference. The header keeps the text and images it already shows.
     */
    private void clearExtras(){
        usuario = null;
    }

    /*
     * Fills the bar chart with the totals of the selected section, chosen by the
     * environment module and the header title, and names the bars on the X axis.
     */
    private void setData(HorizontalBarChart chart, final int count, float range, final String title, final XAxis xAxis, final YAxis yLeft, final YAxis yRight, final  String panelTitle, String fragmentheaderTitle) {

        // Values are read at call time, so each DAO count is queried again with the session email
        // on every draw. Within a module the header title string picks one branch. Each branch
        // adds labels and entries in pairs, so the label at position n names the bar at x equal to
        // n.
        final String email = Vacuno.loadUserInSessiomEmail(getActivity());
        ArrayList<BarEntry> entries = new ArrayList<>();

        final ArrayList<String> labels = new ArrayList<>();

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){

            // Vacuno has five branches, explos, calved, repro, leche and meal, which read 8, 8, 3,
            // 6 and 10 labels.
            case Vacuno:

                // The title is compared with equals against the resource text. A title that
                // matches none of the branches falls through to the outer break and leaves both
                // lists empty.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    // The first bar takes getTotalKM without a cast. The record-count bars after
                    // it are list sizes cast to float.
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    // Each findByUser call queries its DAO with the session email, and only the
                    // size of the result is charted.
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    // The getTotalSaneamientos bar comes from Singleton, not from a DAO query.
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    // getListExploByUser receives false as its second argument here and in every
                    // other module branch.
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    // A break inside the if leaves the whole switch, so the later title checks are
                    // skipped.
                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    // The calved bars follow the order of mTraballoCalved: getTotalMuertes,
                    // getTotalNacimientos and getTotalVentas first, then the weight total, then
                    // the four reproduction totals.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    // getTotalPesoMuestras is unboxed through floatValue, so it must not be null
                    // when this branch runs.
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    // Three bars, getTotalMadres, getTotalMadresNovillas and getTotalHaParido. The
                    // last of these is also the final calved bar.
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                   break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    // Most milk bars come from the milk DAO, each queried on every call with the
                    // session email. Position 3 uses the Singleton milking figure instead.
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    // The meal bars alternate a Singleton gain figure with its matching total,
                    // ending with the weight total and getTotalMachos at positions 8 and 9.
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                // Reached when no title matched, leaving the lists empty.
                break;

            // Ovino matches Vacuno branch for branch, except for a ninth explos bar holding the
            // wool DAO total at position 8.
            case Ovino:

                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[8]);
                    // The wool total is queried with a fresh read of the session email rather than
                    // the email local. Both come from the same loader.
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getWoolDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;


            // Caprino repeats the Vacuno branches with the same positions and the same sources.
            case Caprino:
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;


            // Gallinas has explos, calved, leche and meal branches but no repro branch.
            case Gallinas:

                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    // The calved branch stops at position 3, which matches the four labels that
                    // Gallinas sets.
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){

                    labels.add(mTraballoPrductionMilk[0]);
                    // Position 0 holds the egg-laying DAO total, and positions 1 to 5 are fixed at
                    // zero under the egg unit labels.
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));
                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, 0));
                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, 0));
                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, 0));
                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, 0));
                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, 0));
                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    // In this module, x 0 carries getGanaciaNovillos and x 1 carries
                    // getTotalNovillos, the same order as Vacuno. The labels at those
                    // positions are read in this order, and there are five bars in all.
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    // Positions 2 to 4 take getGanaciaToros, getTotalToros and the weight total.
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, Singleton.getInstance().getTotalPesoMuestras().floatValue()));


                    break;
                }
                break;

            // Pesca reads the catch sum and the income and expense totals before it tests the
            // title, so these three reads happen on every call, even when neither branch runs.
            // They are declared at switch scope, and Caza below assigns the same locals.
            case Pesca:

                // Example: 12 commercial catches and 5 sport catches give 17, which becomes the
                // last calved bar.
                int totalAcuaticos = Singleton.getInstance().getCatchesCommercial() + Singleton.getInstance().getCatchesDeport();

                int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                int totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    // Licence count first, then the egg-laying total and kilometres, following the
                    // thirteen Pesca labels in order.
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getLicencias()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) totalIngresos));

                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalGastos));

                    labels.add(mTraballoExplos[10]);
                    // Positions 10 to 12 take the analytics, crops and watch totals from
                    // Singleton.
                    entries.add(new BarEntry(10, (float) Singleton.getInstance().getTotalAnaliticas()));

                    labels.add(mTraballoExplos[11]);
                    entries.add(new BarEntry(11, (float) Singleton.getInstance().getTotalCrops()));

                    labels.add(mTraballoExplos[12]);
                    entries.add(new BarEntry(12, (float) Singleton.getInstance().getTotalWatchs()));



                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    labels.add(mTraballoCalved[0]);
                    // Sport catches, commercial catches and their sum, in that order.
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getCatchesDeport()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getCatchesCommercial()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) totalAcuaticos));



                    break;
                }
                break;
            // Porcino declares its own income and expense locals at switch scope. Liquidos,
            // Conejos, Citricos, Crops and Caracoles assign and reuse them further down.
            case Porcino:


                int totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                int totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));



            if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                labels.add(mTraballoExplos[0]);
                entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                labels.add(mTraballoExplos[1]);
                entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[2]);
                entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[3]);
                entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[4]);
                entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[5]);
                entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                labels.add(mTraballoExplos[6]);
                entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[7]);
                entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                labels.add(mTraballoExplos[8]);
                entries.add(new BarEntry(8, (float) totalIngresosP));

                labels.add(mTraballoExplos[9]);
                entries.add(new BarEntry(9, (float) totalGastosP));

                labels.add(mTraballoExplos[10]);
                // Position 10 takes the Singleton GTR total and matches the eleventh Porcino
                // label.
                entries.add(new BarEntry(10, (float) Singleton.getInstance().getTotalGTR()));

                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                labels.add(mTraballoCalved[0]);
                entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                labels.add(mTraballoCalved[1]);
                entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                labels.add(mTraballoCalved[2]);
                entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                labels.add(mTraballoCalved[3]);
                entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                labels.add(mTraballoCalved[4]);
                entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                labels.add(mTraballoCalved[5]);
                entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                labels.add(mTraballoCalved[6]);
                entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                labels.add(mTraballoCalved[7]);
                entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                labels.add(mTraballoPregnant[0]);
                entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                labels.add(mTraballoPregnant[1]);
                entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                labels.add(mTraballoPregnant[2]);
                entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                labels.add(mTraballoPrductionMilk[0]);
                entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                labels.add(mTraballoPrductionMilk[1]);
                entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                labels.add(mTraballoPrductionMilk[2]);
                entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                labels.add(mTraballoPrductionMilk[3]);
                entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                labels.add(mTraballoPrductionMilk[4]);
                entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                labels.add(mTraballoPrductionMilk[5]);
                entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                labels.add(mTraballoProductionMeal[0]);
                // The Porcino meal branch leaves out the novillos pair and starts with
                // getGananciaDestetados, giving eight bars for eight labels.
                entries.add(new BarEntry(0, (float) Singleton.getInstance().getGananciaDestetados()));

                labels.add(mTraballoProductionMeal[1]);
                entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalDestetos()));

                labels.add(mTraballoProductionMeal[2]);
                entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaTerneros()));

                labels.add(mTraballoProductionMeal[3]);
                entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalTerneros()));

                labels.add(mTraballoProductionMeal[4]);
                entries.add(new BarEntry(4, (float) Singleton.getInstance().getGanaciaToros()));

                labels.add(mTraballoProductionMeal[5]);
                entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalToros()));

                labels.add(mTraballoProductionMeal[6]);
                entries.add(new BarEntry(6, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                labels.add(mTraballoProductionMeal[7]);
                entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalMachos()));

                break;
            }
            break;

            // Caza assigns the Pesca locals declared above. This compiles because a switch body is
            // one block, but each local must be assigned before it is read, so moving these
            // declarations or reordering the cases needs matching changes.
            case Caza:


                totalAcuaticos = Singleton.getInstance().getCatchesCommercial() + Singleton.getInstance().getCatchesDeport();

                totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    // Caza explos draws eleven bars at positions 0 to 10, starting with
                    // getLicencias and ending with getArmas.
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getLicencias()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) totalIngresos));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) totalGastos));

                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalAnaliticas()));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) Singleton.getInstance().getArmas()));



                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // Same three catch bars as Pesca, drawn under the Caza calved labels.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getCatchesDeport()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getCatchesCommercial()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) totalAcuaticos));



                    break;
                }
                break;


            // Equidos has explos, calved, repro and meal branches and no leche branch. Its explos
            // and calved bars match the Vacuno positions.
            case Equidos:

                totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));



                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;

            // Liquidos assigns the Porcino locals and reads them at explos positions 1 and 2.
            case Liquidos:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) totalIngresosP));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) totalGastosP));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // The list names are collected in a local array on every call, so
                    // mTraballoCalved keeps its labels for the reads below.
                    String[] nombresPez = new String[Singleton.getInstance().getPezList().size()];

                    // One bar per Pez entry in list order at x equal to i. That matches the label
                    // position, because labels starts empty in this branch.
                    for (int i=0; i<Singleton.getInstance().getPezList().size(); i++){

                       Pez pez = Singleton.getInstance().getPezList().get(i);


                        nombresPez[i] = pez.getNombre();
                        labels.add(nombresPez[i]);

                        int totalPez = 0;
                        // Counts ResFicadi records whose getCRaza equals the Pez id as text.
                        // findAll is called again for the loop bound and for each element read.
                        for (int j=0; j < DAOFactory.getInstance().getResFicadiDAO().findAll().size(); j++){
                            if (DAOFactory.getInstance().getResFicadiDAO().findAll().get(j).getCRaza().equals(String.valueOf(pez.getId()))){
                                totalPez++;
                            }
                        }
                        entries.add(new BarEntry(i, (float) totalPez));

                    }

                    //Y finalmente seteamos las nuevas entradas que mostrará nuestro gráfico
                    labels.add(mTraballoCalved[0]);
                    // labels.size() - 1 is the index of the label just added. Example: with two
                    // Pez entries at 0 and 1, these nine fixed bars take positions 2 to 10.
                    entries.add(new BarEntry(labels.size() - 1, (float) Singleton.getInstance().getTotalAguaAlcalina()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(labels.size() - 1, (float) Singleton.getInstance().getTotalAguaDeportiva()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(labels.size() - 1, (float) Singleton.getInstance().getTotalAguaCoco()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(labels.size() - 1, (float)Singleton.getInstance().getTotalGarrafasM()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(labels.size() - 1, (float) Singleton.getInstance().getTotalBotellasM()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(labels.size() - 1, (float)Singleton.getInstance().getTotalAguaMineral()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(labels.size() - 1, (float) Singleton.getInstance().getTotalAguaMar()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(labels.size() - 1, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[8]);
                    entries.add(new BarEntry(labels.size() - 1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));


                    break;
                }
                break;


            // Conejos explos adds the wool, income and expense bars at positions 8 to 10. Its meal
            // branch has eight bars starting with getGananciaDestetados.
            case Conejos:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getWoolDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));

                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));



                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;

            // Citricos explos puts the weight total at position 1 and moves the record counts one
            // place along, ending with income and expenses at positions 9 and 10.
            case Citricos:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));


                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    labels.add(mTraballoCalved[0]);
                    // Position 0 counts the user's ResFicadi records from the DAO. Positions 1 to
                    // 7 are Singleton totals, with getTotalMuertes at position 5.
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalLimones()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalNaranajas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalMandarinas()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalPomelos()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalLimas()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalCidras()));




                    break;
                }
                break;


            // Crops explos reads the same positions and sources as Citricos.
            case Crops:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));


                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // Crops rebuilds mTraballoCalved from the current plant list on each calved
                    // draw, so the field reflects plants added since the module setup ran.
                    mTraballoCalved = new String[Singleton.getInstance().getPlantaList().size()];

                    for (int i=0; i<Singleton.getInstance().getPlantaList().size(); i++){

                        Planta planta = Singleton.getInstance().getPlantaList().get(i);


                        mTraballoCalved[i] = planta.getNombre();
                        labels.add(mTraballoCalved[i]);

                        int totalPlanta = 0;
                        for (int j=0; j < DAOFactory.getInstance().getResFicadiDAO().findAll().size(); j++){
                            // Counts ResFicadi records whose getCRaza is equal under equals to
                            // planta.getId().
                            if (DAOFactory.getInstance().getResFicadiDAO().findAll().get(j).getCRaza().equals(planta.getId())){
                                totalPlanta++;
                            }
                        }
                        // Example: three plants give bars at 0, 1 and 2, each holding its matching
                        // record count.
                        entries.add(new BarEntry(i, (float) totalPlanta));

                    }


                    break;
                }
                break;
            // Caracoles explos reads the same positions as Crops. Its calved branch starts with
            // four fixed bars and then appends Pez bars.
            case Caracoles:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));


                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){


                    // These four reads use mTraballoCalved as it stands on entry, which must hold
                    // at least 4 labels. The list names below go into a local array, so the field
                    // keeps these labels.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalCaracolesM()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalCaracolesH()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalCaracolesCrias()));

                    //Obtención de datos de las Variedades asociadas a la especie animal de la base de datos
                    String[] nombresPez = new String[Singleton.getInstance().getPezList().size()];

                    for (int i=0; i<Singleton.getInstance().getPezList().size(); i++){

                        Pez pez = Singleton.getInstance().getPezList().get(i);

                        nombresPez[i] = pez.getNombre();
                        labels.add(nombresPez[i]);

                        int totalPez = 0;
                        for (int j=0; j < DAOFactory.getInstance().getResFicadiDAO().findAll().size(); j++){
                            if (DAOFactory.getInstance().getResFicadiDAO().findAll().get(j).getCRaza().equals(String.valueOf(pez.getId()))){
                                totalPez++;
                            }
                        }
                        // Example: with three Pez entries after the four fixed bars, they take
                        // positions 4, 5 and 6.
                        entries.add(new BarEntry(labels.size() - 1, (float) totalPez));

                    }


                    break;
                }
                break;

            default:
                break;

        }

        // The dataset legend is the evolution prefix followed by the title argument. The bars take
        // the VORDIPLOM colours in turn and show their values.
        BarDataSet set = new BarDataSet(entries, getString(R.string.alert_message_fragment_fichas_evolution) + title);
        set.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set.setDrawValues(true);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);

        // The labels are copied into an array for LabelFormatter.
        String[] labelsArray = new String[labels.size()];

        for (int i=0; i<labels.size(); i++) labelsArray[i] = labels.get(i);


        data.setValueTextSize(10);

        // One axis label per bar at granularity 1, so each whole x value shows its own name.
        xAxis.setValueFormatter(new LabelFormatter(labelsArray));
        xAxis.setLabelCount(labelsArray.length);
        xAxis.setGranularity(1f);


        // The data is set after the formatter and label count, so all of them are in place for the
        // next draw.
        chart.setData(data);

    }

    /**
     * Maps a bar's x value to its label by truncating the float to an index. Example: with eight
     * labels, 7.0 gives the eighth label, 2.7 gives the third, and 8.0 gives empty text.
     */
    public class LabelFormatter implements IAxisValueFormatter {

        /**
         * Holds the array passed in without copying it, so later changes to that array would show
         * on the axis.
         */
        private final String[] mLabels;

        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            if (mLabels.length > (int)value) {
                return mLabels[(int) value];
            }else
                return "";
        }
    }

    /**
     * Asks the server for the user's timeline with a GET request that carries the URL-encoded
     * session email as the usuario parameter, and queues it on the shared Volley queue. Volley
     * delivers the answer on the main thread, where procesarRespuesta updates the views. A failure
     * is only logged.
     */
    public void cargarAdaptador() {
        String urlSocio = "http://herd-server.example:80/vacovmobile/webservices/obtener_timeline_por_usuario.php?usuario="
                + Uri.encode(Vacuno.loadUserInSessiomEmail(getActivity()));

        JsonObjectRequest peticion = new JsonObjectRequest
                (Request.Method.GET, urlSocio, null, new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        procesarRespuesta(response);
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Log.d("TAG", "Error Volley: " + error.toString());
                    }
                }
                );
        // The request runs asynchronously, so this method returns before any response arrives.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(peticion);
    }

    /**
     * Reads estado from the response. A value of 1 carries a timeline array, 2 carries a message
     * shown as a long toast, and any other value is ignored. A missing key raises JSONException,
     * which is logged.
     */
    private void procesarRespuesta(JSONObject response) {

        try {
            String estado = response.getString("estado");
            switch (estado) {
                case "1":
                    JSONArray socioJson = response.getJSONArray("timeline");

                    gson = new Gson();

                    // Gson maps the JSON array onto TimeLineModel objects, and Arrays.asList wraps
                    // that array in a fixed-size list.
                    mDataList = Arrays.asList(gson.fromJson(socioJson.toString(), TimeLineModel[].class));
                    if (mDataList != null && mDataList.size() > 0) {
                        rlempty.setVisibility(View.GONE);
                        rlTimeLine.setVisibility(View.VISIBLE);
                        // Attaches the adapter field that updatedUI built. The parsed rows stay in
                        // mDataList.
                        mRecyclerView.setAdapter(mTimeLineAdapter);
                    } else {
                        rlTimeLine.setVisibility(View.GONE);
                        rlempty.setVisibility(View.VISIBLE);
                        mRecyclerView.setAdapter(null);
                    }
                    break;
                case "2":
                    String mensaje = response.getString("mensaje");
                    Toast.makeText(getActivity(), mensaje, Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (JSONException e) {
            Log.d("TAG", e.getMessage());
        }
    }

    /**
     * Removes five host menu items while this screen is shown. removeItem ignores an id that the
     * menu does not contain.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
        menu.removeItem(R.id.action_discard);
    }


    /**
     * Returns the whole months between the given dd/MM/yyyy date and today, as text. Under one
     * month it returns the day count followed by the days label, and empty or slash-less input
     * returns 0. Example: a date 40 days back that spans one whole month gives 1, and one 12 days
     * back gives 12 plus the days label.
     */
    private String calculateMonthsAnimals(String input) {
        int monthsPassed = 0;
        if (!TextUtils.isEmpty(input) && input.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime d1 = dtf.parseDateTime(input);
            // Printing today and parsing it back with the same pattern truncates it to midnight,
            // so both ends count whole days.
            DateTime currentDate = dtf.parseDateTime(dtf.print(DateTime.now()));
            Months mon = Months.monthsBetween(d1, currentDate);
            final Days daysBetween = Days.daysBetween(d1, currentDate);
            final int numDays = daysBetween.getDays();
            // abs keeps a future date positive, so a date three months ahead gives 3.
            monthsPassed = Math.abs(mon.getMonths());
            if (monthsPassed == 0) {
                // Zero months falls back to days. calculateAgeAnimals parses the date again and
                // returns a signed day count.
                return (calculateAgeAnimals(input) + " " + getString(R.string.detail_fragment_age_sample_numdays));
            }
        }
        // Also reached for empty or slash-less input, which gives 0.
        return String.valueOf(monthsPassed);
    }

    /**
     * Metodo para calcular la edad final
     */

    private String calculateFinalAge(String input) {

        // Splits the time between the date and today into a Period and writes its years, months
        // and days as text. An empty date, or one without a slash, returns empty text.
        if (!TextUtils.isEmpty(input) && input.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime d1 = dtf.parseDateTime(input);
            DateTime currentDate = dtf.parseDateTime(dtf.print(DateTime.now()));
            Period p = new Period(d1, currentDate);

            int year = p.getYears();
            int month = p.getMonths();
            int day = p.getDays();

            String result;

            // Exactly one month and one day with no years uses the singular month and day words,
            // for example 1 month 1 day.
            if (year == 0 && month == 1 && day == 1) {
                result = month + " " + getString(R.string.home_item_header_state_table_mothers_last_part_months_single) + " " + day + " " + getString(R.string.home_item_header_state_table_mothers_last_part_day_single);
            } else if (year == 0 && month == 1 && day > 1) {
                // One month and more than one day with no years uses the singular month word and
                // the plural days word.
                result = month + " " + getString(R.string.home_item_header_state_table_mothers_last_part_months_single) + " " + day + " " + getString(R.string.detail_fragment_age_sample_numdays);
            } else {
                // Every other case prints all three parts with plural words, zeros included, for
                // example 0 years 3 months 4 days.
                result = year + " " + getString(R.string.home_item_header_state_table_mothers_last_part_months_years) + " " + month + " " + getString(R.string.home_item_header_state_table_mothers_last_part_monthss) + " " + day + " " + getString(R.string.detail_fragment_age_sample_numdays);

            }
            return result;
        } else {
            return "";
        }
    }

    /**
     * metodo que calcula en dias la edad de un animal
     */
    private int calculateAgeAnimals(String input) {
        // Signed day count from the date to today. It is 0 for empty or slash-less input and
        // negative for a future date.
        final int numDays;
        if (!TextUtils.isEmpty(input) && input.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime d1 = dtf.parseDateTime(input);
            DateTime currentDate = dtf.parseDateTime(dtf.print(DateTime.now()));
            final Days daysBetween = Days.daysBetween(d1, currentDate);
            numDays = daysBetween.getDays();
        } else {
            numDays = 0;
        }
        return numDays;
    }


    /**
     * Builds the born line chart with one point per distinct MM/yyyy label, sorted in reverse
     * string order. Each point holds the count for its label's month number across all years. Each
     * record date must be dd/MM/yyyy: characters 3 and 4 give the month and the rest is the label.
     * A null or empty list only styles the chart.
     */
    private void initLineChartBorns() {
        // Touch is off here, so the drag, scale and double-tap settings below have no visible
        // effect until touch is turned on again.
        chartBorns.setTouchEnabled(false);
        chartBorns.setDragEnabled(true);
        chartBorns.setScaleEnabled(true);
        chartBorns.setDrawGridBackground(true);
        chartBorns.setDrawBorders(true);
        chartBorns.getXAxis().setDrawGridLines(false);
        chartBorns.getAxisLeft().setDrawGridLines(false);
        chartBorns.getAxisRight().setEnabled(false);
        chartBorns.setDescription(null);
        chartBorns.setScaleXEnabled(false);
        chartBorns.setPinchZoom(false);
        chartBorns.setBorderWidth(0.5f);

        chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
        chartBorns.setDoubleTapToZoomEnabled(false);

        List<Entry> entries = new ArrayList<>();
        // One counter per month number. Records in the same month of different years add to the
        // same counter.
        int ene = 0, feb = 0, mar = 0, abr = 0, may = 0, jun = 0, jul = 0, ago = 0, sep = 0, oct = 0, nov = 0, dic = 0;
        Entry entry = null;

        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {

            List<String> labels = new ArrayList<>();

            for (int i = 0; i < Singleton.getInstance().getBornsList().size(); i++) {
                final ResFicadi ficadi = (ResFicadi) Singleton.getInstance().getBornsList().get(i);
                final int length1 = ficadi.getFnacString().length();
                // substring(3, 5) needs at least five characters, so a shorter date throws
                // StringIndexOutOfBoundsException.
                String item = ficadi.getFnacString().substring(3, 5); // Mes

                switch (item) {
                    case "01":
                        ene++;
                        entry = new Entry(i, ene);
                        // The label keeps the month and year, from index 3 to the end of the date.
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "02":
                        feb++;
                        entry = new Entry(i, feb);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "03":
                        mar++;
                        entry = new Entry(i, mar);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "04":
                        abr++;
                        entry = new Entry(i, abr);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "05":
                        may++;
                        entry = new Entry(i, may);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "06":
                        jun++;
                        entry = new Entry(i, jun);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "07":
                        jul++;
                        entry = new Entry(i, jul);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "08":
                        ago++;
                        entry = new Entry(i, ago);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "09":
                        sep++;
                        entry = new Entry(i, sep);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "10":
                        oct++;
                        entry = new Entry(i, oct);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "11":
                        nov++;
                        entry = new Entry(i, nov);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "12":
                        dic++;
                        entry = new Entry(i, dic);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                }
            }

            // removes the duplicates from the labels list and sorts it in reverse order
            Set<String> hs = new LinkedHashSet<>(labels);
            labels.clear();
            labels.addAll(hs);
            // Reverse string order compares the month digits first, so a label for month 12 comes
            // before a label for month 03, whatever their years.
            Collections.sort(labels, Collections.reverseOrder());

            // Positions follow the sorted labels, so x equal to i lines up with formatter index i.
            // Example: two records in month 03 of different years and one in month 12 give the 12
            // label first and then the two 03 labels, with values 1, 2 and 2.
            for (int i = 0; i < labels.size(); i++) {
                String item = labels.get(i).substring(0, 2); // Mes
                switch (item) {
                    case "01":
                        entry = new Entry(i, ene);
                        break;
                    case "02":
                        entry = new Entry(i, feb);
                        break;
                    case "03":
                        entry = new Entry(i, mar);
                        break;
                    case "04":
                        entry = new Entry(i, abr);
                        break;
                    case "05":
                        entry = new Entry(i, may);
                        break;
                    case "06":
                        entry = new Entry(i, jun);
                        break;
                    case "07":
                        entry = new Entry(i, jul);
                        break;
                    case "08":
                        entry = new Entry(i, ago);
                        break;
                    case "09":
                        entry = new Entry(i, sep);
                        break;
                    case "10":
                        entry = new Entry(i, oct);
                        break;
                    case "11":
                        entry = new Entry(i, nov);
                        break;
                    case "12":
                        entry = new Entry(i, dic);
                        break;
                }
                // Every label came from a record whose month matched a case above, so entry has
                // been set for this label before it is added.
                entries.add(entry);
            }

            LineDataSet set1;

            // numberBorns carries the crops wording flag from initEnvironmentModules, and any
            // non-empty value picks that legend text.
            if (!TextUtils.isEmpty(numberBorns)) {
                // create a dataset with its label
                set1 = new LineDataSet(entries, getString(R.string.home_item_header_state_born_crops));
            } else {
                // create a dataset with its label
                set1 = new LineDataSet(entries, getString(R.string.home_item_header_state_born));
            }
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);

            set1.setColor(getResources().getColor(R.color.colorMilkaPurple)); // Color de linea principal
            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setCircleColor(Color.BLACK);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(9f);
            // Dibuja sombreado
            set1.setDrawFilled(true);
            set1.setFormLineWidth(5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            if (Utils.getSDKInt() >= 18) {
                // Fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_suite);
                // Gradiente
                set1.setFillDrawable(drawable);
            } else {
                // Color solido
                set1.setFillColor(Color.BLUE);
            }


            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            // add the datasets
            dataSets.add(set1);

            // Assigned to a final local so that the anonymous formatter can capture it.
            final List<String> finalLabels = labels;
            IAxisValueFormatter formatter = new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // With one label, every axis value maps to that label. Otherwise the value is
                    // cast to an index, which must lie within the label list.
                    if (finalLabels.size() == 1) {
                        return finalLabels.get(0);
                    } else {
                        return finalLabels.get((int) value);
                    }
                }
            };
            XAxis xAxis = chartBorns.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelCount(labels.size());
            xAxis.setGranularity(0.5f);
            xAxis.setValueFormatter(formatter);
            chartBorns.getAxisRight().setEnabled(false);
            // Left axis steps of 1 keep the count labels whole.
            chartBorns.getAxisLeft().setGranularity(1f);

            LineData data = new LineData(dataSets);
            chartBorns.setData(data);
            chartBorns.animateX(2500);
        }
    }

    /**
     * Groups the dead list the same way as initLineChartBorns: counters per month number, distinct
     * MM/yyyy labels in reverse string order, and each point holding its month's count across all
     * years. Touch is enabled on this chart. A null or empty list only styles it.
     */
    private void initLineChartDeads() {

        chartDeads.setTouchEnabled(true);
        chartDeads.setDragEnabled(true);
        chartDeads.setScaleEnabled(true);
        chartDeads.setDrawGridBackground(true);
        chartDeads.setDrawBorders(true);

        XAxis xAxis = chartDeads.getXAxis();

        xAxis.setDrawGridLines(false);
        chartDeads.getAxisLeft().setDrawGridLines(false);
        chartDeads.getAxisRight().setEnabled(false);

        chartDeads.setDescription(null);
        chartDeads.setScaleXEnabled(false);
        chartDeads.setPinchZoom(false);


        chartDeads.setBorderWidth(.5f);
        chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
        chartDeads.setDoubleTapToZoomEnabled(false);

        // The paint at index 7 is recoloured purple and set back on the chart.
        Paint paint01 = chartDeads.getPaint(7);
        int morado_claro = getResources().getColor(R.color.colorMilkaPurple);
        paint01.setColor(morado_claro);

        chartDeads.setPaint(paint01, 7);

        int white = getResources().getColor(R.color.white);
        // White chart background behind the bordered grid.
        chartDeads.setBackgroundColor(white);
        List<Entry> values = new ArrayList<>();

        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {

            int i00 = 0;
            int i01 = 0;
            int i02 = 0;
            int i03 = 0;
            int i04 = 0;
            int i05 = 0;
            int i06 = 0;
            int i07 = 0;
            int i08 = 0;
            int i09 = 0;
            int i10 = 0;
            int i12 = 0;

            List<String> fnacList = new ArrayList<>();
            Entry entry = null;
            for (int i = 0; i < Singleton.getInstance().getDeadList().size(); i++) {

                ResFicadi cropData = (ResFicadi) Singleton.getInstance().getDeadList().get(i);

                int length = cropData.getFnacString().length();
                // The date must be dd/MM/yyyy. Characters 3 and 4 give the month, and a date
                // shorter than five characters throws.
                String month = cropData.getFnacString().substring(3, 5);

                switch (month) {
                    case "01":
                        i00++;
                        entry = new Entry(i, i00);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "02":
                        i01++;
                        entry = new Entry(i, i01);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "03":
                        i02++;
                        entry = new Entry(i, i02);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "04":
                        i03++;
                        entry = new Entry(i, i03);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "05":
                        i04++;
                        entry = new Entry(i, i04);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "06":
                        i05++;
                        entry = new Entry(i, i05);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "07":
                        i06++;
                        entry = new Entry(i, i06);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "08":
                        i07++;
                        entry = new Entry(i, i07);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "09":
                        i08++;
                        entry = new Entry(i, i08);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "10":
                        i09++;
                        entry = new Entry(i, i09);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "11":
                        i10++;
                        entry = new Entry(i, i10);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "12":
                        i12++;
                        entry = new Entry(i, i12);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                }
            }

            // remove duplicates, keeping the first occurrence order
            Set<String> hs = new LinkedHashSet<>(fnacList);
            fnacList.clear();
            fnacList.addAll(hs);

            // Same reverse string order as the born chart, so the month digits decide first.
            Collections.sort(fnacList, Collections.reverseOrder());

            for (int i = 0; i < fnacList.size(); i++) {

                String dato = fnacList.get(i);
                String month = dato.substring(0, 2);

                switch (month) {
                    case "01":
                        entry = new Entry(i, (float) i00);
                        break;
                    case "02":
                        entry = new Entry(i, (float) i01);
                        break;
                    case "03":
                        entry = new Entry(i, (float) i02);
                        break;
                    case "04":
                        entry = new Entry(i, (float) i03);
                        break;
                    case "05":
                        entry = new Entry(i, (float) i04);
                        break;
                    case "06":
                        entry = new Entry(i, (float) i05);
                        break;
                    case "07":
                        entry = new Entry(i, (float) i06);
                        break;
                    case "08":
                        entry = new Entry(i, (float) i07);
                        break;
                    case "09":
                        entry = new Entry(i, (float) i08);
                        break;
                    case "10":
                        entry = new Entry(i, (float) i09);
                        break;
                    case "11":
                        entry = new Entry(i, (float) i10);
                        break;
                    case "12":
                        entry = new Entry(i, (float) i12);
                        break;
                    // No label reaches this case, because each label starts with a month that
                    // matched in the counting loop.
                    default:
                }
                values.add(entry);
            }

            LineDataSet set1;

            // numberDead carries the crops wording flag, and any non-empty value picks that legend
            // text.
            if (!TextUtils.isEmpty(numberDead)) {
                set1 = new LineDataSet(values, getString(R.string.home_item_header_state_dead_crops));
            } else {
                set1 = new LineDataSet(values, getString(R.string.home_item_header_state_dead));
            }

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);

            int purple = getResources().getColor(R.color.colorMilkaPurple);
            set1.setColor(purple);
            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setCircleColor(Color.BLACK);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable from API 18 on, plain fill colour below
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_suite);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLUE);
            }

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // fnacList is effectively final, so the formatter captures it. With one label
                    // every value maps to it, and otherwise the cast index must lie within the
                    // list.
                    if (fnacList.size() == 1) {
                        return fnacList.get(0);
                    }
                    return fnacList.get((int) value);
                }
            };

            XAxis xAxis2 = chartDeads.getXAxis();
            xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
            // One label slot per distinct month-year.
            xAxis2.setLabelCount(fnacList.size());
            xAxis2.setGranularity(0.5f);
            xAxis2.setValueFormatter(formatter);

            YAxis rightAxis = chartDeads.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = chartDeads.getAxisLeft();
            // Left axis steps of 1 keep the counts whole.
            leftAxis.setGranularity(1f);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            chartDeads.setData(data);
            chartDeads.animateX(2500);
        }
    }

    /**
     * Builds the sells line chart from the shared sell list. There is one point per distinct
     * month-year, each valued with the sell count of that month-year.
     */
    private void initLineChartSells(){
        // Touch and drag are on. X scaling and pinch zoom are off, and double-tap zoom is turned
        // off below.
        chartSells.setTouchEnabled(true);
        chartSells.setDragEnabled(true);
        chartSells.setScaleEnabled(true);
        chartSells.setDrawGridBackground(true);
        chartSells.setDrawBorders(true);
        XAxis x  = chartSells.getXAxis();
        x.setDrawGridLines(false);
        YAxis y = chartSells.getAxisLeft();
        y.setDrawGridLines(false);
        YAxis yReverse = chartSells.getAxisRight();
        yReverse.setEnabled(false);
        chartSells.setDescription(null);
        chartSells.setScaleXEnabled(false);
        chartSells.setPinchZoom(false);
        chartSells.setBorderWidth(0.5f);
        chartSells.setNoDataText(getString(R.string.home_item_header_state_table_sells_empty));
        chartSells.setDoubleTapToZoomEnabled(false);
        // The PAINT_INFO paint is recoloured purple and set back on the chart.
        Paint p = chartSells.getPaint(Chart.PAINT_INFO);
        p.setColor(getResources().getColor(R.color.colorMilkaPurple));
        chartSells.setPaint(p, Chart.PAINT_INFO);
        chartSells.setBackgroundColor(getResources().getColor(R.color.white));

        List<Entry> entries = new ArrayList<Entry>();

        List<String> quarters = new ArrayList<String>();
        // This guard repeats the caller's check, so a direct call with an empty list only styles
        // the chart.
        if((Singleton.getInstance().getSellList() != null) && (Singleton.getInstance().getSellList().size() > 0)){

            int january = 0, february = 0, march = 0, april = 0, may = 0, june = 0, july = 0, august = 0, september = 0, october = 0, november = 0, december = 0, yIndex = 0;
            Entry entry = null;
            // Count the sells of each month and collect the month-year part of every date
            for (int index = 0 ; index < Singleton.getInstance().getSellList().size() ; index ++){
                ResFicadi obj = (ResFicadi) Singleton.getInstance().getSellList().get(index);
                int lengthDate = obj.getFnacString().length();
                // Characters 3 and 4 give the month, so the date must be dd/MM/yyyy with at least
                // five characters.
                switch (obj.getFnacString().substring(3, 5)){
                    case "01":
                        january ++;
                        yIndex = january;
                        entry = new Entry(index, yIndex);
                        // The label is the MM/yyyy part, from index 3 to the end.
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "02":
                        february ++;
                        yIndex = february;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "03":
                        march ++;
                        yIndex = march;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "04":
                        april ++;
                        yIndex = april;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "05":
                        may ++;
                        yIndex = may;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "06":
                        june ++;
                        yIndex = june;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "07":
                        july ++;
                        yIndex = july;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "08":
                        august ++;
                        yIndex = august;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "09":
                        september ++;
                        yIndex = september;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "10":
                        october ++;
                        yIndex = october;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "11":
                        november ++;
                        yIndex = november;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "12":
                        december ++;
                        yIndex = december;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                }
            }

            // Remove duplicates keeping the insertion order
            Set<String> hs = new LinkedHashSet<>(quarters);
            quarters.clear();
            quarters.addAll(hs);

            // Labels are sorted newest first by year, then by month. For example, "03/2020"
            // sorts ahead of "12/2019".
            Collections.sort(quarters, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    // Builds a yyyyMM key for each label and compares b with a, which gives
                    // descending order.
                    return (b.substring(3) + b.substring(0, 2)).compareTo(a.substring(3) + a.substring(0, 2));
                }
            });

            // One entry per distinct month-year, valued with the count of that month-year
            for (int l = 0; l < quarters.size(); l++){
                // This switch only presets entry. The per-label count below replaces it.
                switch (quarters.get(l).substring(0, 2)){
                    case "01":
                        yIndex = january;
                        entry = new Entry(l, yIndex);
                        break;
                    case "02":
                        yIndex = february;
                        entry = new Entry(l, yIndex);
                        break;
                    case "03":
                        yIndex = march;
                        entry = new Entry(l, yIndex);
                        break;
                    case "04":
                        yIndex = april;
                        entry = new Entry(l, yIndex);
                        break;
                    case "05":
                        yIndex = may;
                        entry = new Entry(l, yIndex);
                        break;
                    case "06":
                        yIndex = june;
                        entry = new Entry(l, yIndex);
                        break;
                    case "07":
                        yIndex = july;
                        entry = new Entry(l, yIndex);
                        break;
                    case "08":
                        yIndex = august;
                        entry = new Entry(l, yIndex);
                        break;
                    case "09":
                        yIndex = september;
                        entry = new Entry(l, yIndex);
                        break;
                    case "10":
                        yIndex = october;
                        entry = new Entry(l, yIndex);
                        break;
                    case "11":
                        yIndex = november;
                        entry = new Entry(l, yIndex);
                        break;
                    case "12":
                        yIndex = december;
                        entry = new Entry(l, yIndex);
                        break;
                }
                int totalQuarter = 0;
                // Counts sells whose date after index 3 equals this label exactly, so the same
                // month in different years is counted separately. Example: two sells in one
                // month-year and one in another give two points with values 2 and 1.
                for (int k = 0; k < Singleton.getInstance().getSellList().size(); k++) {
                    ResFicadi sell = (ResFicadi) Singleton.getInstance().getSellList().get(k);
                    if (sell.getFnacString().substring(3).equals(quarters.get(l))) {
                        totalQuarter++;
                    }
                }
                entry = new Entry(l, totalQuarter);
                entries.add(entry);
            }

            LineDataSet set1;
            // Every module uses the same sell legend.
            set1 = new LineDataSet(entries, getString(R.string.home_item_header_state_sell));

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.colorMilkaPurple));
            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setCircleColor(Color.BLACK);
            set1.setDrawCircles(false);

            set1.setLineWidth(1f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_suite));
            } else {
                set1.setFillColor(Color.BLUE);
            }

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // quarters is effectively final and captured here. With one label every value
                    // maps to it, and otherwise the cast index must lie within the list.
                    if(quarters.size() == 1){
                        return quarters.get(0);
                    }
                    return quarters.get((int) value);
                }
            };

            XAxis xAxis = chartSells.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(0.5f);
            // One label slot per distinct month-year, with granularity 0.5 set just above.
            xAxis.setLabelCount(quarters.size());
            xAxis.setValueFormatter(formatter);


            YAxis rightAxis = chartSells.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = chartSells.getAxisLeft();
            // Left axis steps of 1 keep the sell counts whole.
            leftAxis.setGranularity(1f);

            LineData data = new LineData(dataSets);
            chartSells.setData(data);
            // The X animation of 2500 ms starts once the data is attached.
            chartSells.animateX(2500);
        }
    }

    /**
     * Required by the chart listener. Clearing a selection needs no action here.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * Required by the seek bar listener. Only progress changes are handled, in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Required by the seek bar listener. Releasing the thumb needs no action.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
