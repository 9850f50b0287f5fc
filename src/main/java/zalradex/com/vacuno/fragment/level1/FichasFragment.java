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

/**
 * The fragment is itself the listener for seek bars, chart value selection and clicks.
 */
public class FichasFragment extends BioCrotalFragment implements
        SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri p0);
    }

    private static final String ARG_PARAM = "usuario";
    @InjectView(R.id.tpInfoHeader)
    TextView tpInfoHeader;
    View v;
    private RelativeLayout rlHeader;
    private Usuario usuario;
    private Menu menu;
    private RelativeLayout rlChart;
    private RelativeLayout rlTimeLine;
    private RelativeLayout rlempty;
    private Button btnTimeLine;
    private Button btnEvolution;
    private OnFragmentInteractionListener mListener;
    private NestedScrollView scrollViewCard;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView imgViewUser;
    private List<TimeLineModel> mDataList = new ArrayList<>();
    private int resourceMipmap;


    protected RectF mOnValueSelectedRectF = new RectF();
    protected HorizontalBarChart mChart;

    private Gson gson;
    private TextView textViewUserName;
    private TextView textViewCodVet;
    private TextView textViewImei;
    private ProfilePictureView ppv;

    private String[] mTraballo;

    String numberBorns;
    String numberDead;
    int typeFamily;

    private static final int TAM_M_TRABALLO = 10;
    private static final int TAM_M_RANGE = 50;
    private RecyclerView mRecyclerView;
    private TimeLineAdapter mTimeLineAdapter;
    private List<TimeLine> mDataListBDD = new ArrayList<>();


    @InjectView(R.id.btnHeaderState)
    LinearLayout llState;


    @InjectView(R.id.chartSells)
    LineChart chartSells;

    @InjectView(R.id.chartDeads)
    LineChart chartDeads;

    @InjectView(R.id.chartBorns)
    LineChart chartBorns;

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


    private String[] mTraballoPrductionMilk;
    private String[] mTraballoProductionMeal;
    private String[] mTraballoPregnant;
    private String[] mTraballoCalved;
    private String[] mTraballoExplos;


    @InjectView(R.id.TablaDinamicallyMothers)
    TableLayout tableMothers;

    @InjectView(R.id.TablaDinamicallyYoungers)
    TableLayout tableYoungers;

    @InjectView(R.id.rlMothers)
    RelativeLayout rlMothers;

    @InjectView(R.id.rlYoungers)
    RelativeLayout rlYoungers;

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


    private SeekBar mSeekBarX;
    private SeekBar mSeekBarY;
    private TextView tvX;
    private TextView tvY;
    private CheckBox modeMountain;

    Bundle params = new Bundle();

    /**
     * The user goes into the arguments bundle as a Serializable, so it is restored with the
     * fragment when the system recreates it. onCreate reads it back under ARG_PARAM.
     */
    public static FichasFragment newInstance(Usuario param1) {
        FichasFragment fragment = new FichasFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads the arguments set by newInstance, so the fragment must be built through it.
        // If the key is absent, usuario stays null and is passed on to initHeaderView as is.
        if (getArguments().containsKey(ARG_PARAM))
            usuario = (Usuario) getArguments().getSerializable(ARG_PARAM);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The same string serves as both key and value. It is filled once per instance.
        params.putString("EVOLUTION_USER", "EVOLUTION_USER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_fichas, container, false);
        v = rootView;
        ButterKnife.inject(this, v);
        rlHeader = (RelativeLayout) rootView.findViewById(R.id.layout_friend_info);
        btnTimeLine = (Button) rootView.findViewById(R.id.showTimeLine);
        btnEvolution = (Button) rootView.findViewById(R.id.showChart);
        rlChart = (RelativeLayout) rootView.findViewById(R.id.chart);
        rlTimeLine = (RelativeLayout) rootView.findViewById(R.id.Timeline);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // A RecyclerView lays out no items until it has a layout manager, so this is set before
        // any adapter.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        rlempty = (RelativeLayout) rootView.findViewById(R.id.txtEmpty);
        scrollViewCard = (NestedScrollView) rootView.findViewById(R.id.scrollViewCard);
        initEnvironmentModules();
        initHeaderView(rootView, usuario);
        // The explos chart and its matching header title form the opening state, before any button
        // is pressed.
        mChartExplo.setVisibility(View.VISIBLE);
        tpInfoHeader.setText(getString(R.string.item_card_index_title_explos));
        updatedUI();
        // This runs last, because btnTimeLine and btnEvolution come from findViewById above and
        // the other buttons only exist after injection.
        initListener();

        return rootView;
    }



    /**
     * Every button shares this fragment as its click listener, so onClick must tell them apart by
     * view id.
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



}
