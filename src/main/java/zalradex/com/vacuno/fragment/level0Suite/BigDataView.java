package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.MapsActivity;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.model.TimeLineModel;
import zalradex.com.vacuno.model.adapters.SesionsAdapter;
import zalradex.com.vacuno.model.adapters.TimeLineAdapter;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Dashboard fragment that fills its charts, lists and map from Singleton data. It acts as its own
 * listener for clicks, seek bars, chart value selection, map readiness and marker clicks.
 */
public class BigDataView extends Fragment implements SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {


    /*region fields*/

    private static final String TOKEN = "#";
    private static final int backValueCamera = 1010;
    private static final Integer REQUEST_GPS_SETTINGS = 0;
    private static final String TAG = MapsActivity.class.getSimpleName();
    protected static final int CAMERA_REQUEST = 0;
    protected static final int GALLERY_PICTURE = 1;

    @InjectView(R.id.hs)
    HorizontalScrollView _hs;
    @InjectView(R.id.thumbnails)
    LinearLayout _thumbnails;
    @InjectView(R.id.textview_count)
    TextView textview_count;
    @InjectView(R.id.textview_countEmail)
    TextView textview_countEmail;
    @InjectView(R.id.textview_countFace)
    TextView textView_countFace;
    @InjectView(R.id.textview_countWeb)
    TextView textview_countWeb;
    @InjectView(R.id.textview_countMobile)
    TextView textview_countMobile;
    @InjectView(R.id.tvTitleCategory)
    TextView tvTitlePro;
    @InjectView(R.id.textUserPro)
    TextView tvUserPro;
    @InjectView(R.id.textUserNew)
    TextView tvUserNew;
    @InjectView(R.id.tvSubtitleCategory)
    TextView choosed_module;
    @InjectView(R.id.tvUser)
    TextView tvUser;
    @InjectView(R.id.layout_friend_info)
    RelativeLayout layout_friend_info;
    @InjectView(R.id.showOcupation)
    Button btnOcupation;
    @InjectView(R.id.showTask)
    Button btnTask;
    @InjectView(R.id.showPlatforms)
    Button btnPlatforms;
    @InjectView(R.id.showVisits)
    Button btnVisits;
    @InjectView(R.id.showVersion)
    Button btnVersions;
    @InjectView(R.id.showAudiencia)
    Button btnShowAudiencia;
    @InjectView(R.id.showCrecimiento)
    Button btnGrow;
    @InjectView(R.id.showInteraction)
    Button btnShowInteractions;
    @InjectView(R.id.showMaps)
    Button showStreamView;
    @InjectView(R.id.rlAudiencia)
    RelativeLayout rlAudiencia;
    @InjectView(R.id.rlFichaje)
    RelativeLayout rlFichaje;
    @InjectView(R.id.rlVersiones)
    RelativeLayout rlVersiones;
    @InjectView(R.id.rlInteractions)
    RelativeLayout rlInteractions;
    @InjectView(R.id.rlIdeas)
    RelativeLayout rlIdeas;
    @InjectView(R.id.tpHeader)
    TextView tpHeader;
    @InjectView(R.id.scrollViewCard)
    NestedScrollView scrollViewCard;
    @InjectView(R.id.chart)
    RelativeLayout rlchart;
    @InjectView(R.id.chartPlatforms)
    PieChart pieChartPlatforms;
    @InjectView(R.id.reciclador)
    RecyclerView lista;
    @InjectView(R.id.Timeline)
    RelativeLayout rlTimeLine;
    @InjectView(R.id.recyclerView)
    RecyclerView rctimeline;
    //Visibilidad de los Botones
    @InjectView(R.id.button_staggeredGridView_action3)
    ImageView ivTimeLine;
    private ImageView btnMaps;
    private ImageView btnTendencias;
    @InjectView(R.id.rlMaps)
    RelativeLayout rlMaps;
    @InjectView(R.id.button_staggeredGridView_action4)
    ImageView showIdeas;
    @InjectView(R.id.button_staggeredGridView_action5)
    ImageView showInfo;
    @InjectView(R.id.button_staggeredGridView_action6)
    ImageView btnReports;
    @InjectView(R.id.chartOcupation)
    HorizontalBarChart charOcupation;
    @InjectView(R.id.chartTask)
    HorizontalBarChart chartTask;
    @InjectView(R.id.chartPredictions)
    LineChart chartPredictions;
    private SeekBar mSeekBarX, mSeekBarY;
    private String UNDEFINED;
    private Gson gson = new Gson();
    private List<TimeLineModel> mDataList = new ArrayList<>();
    private List<TimeLine> mDataListBDD = new ArrayList<>();
    protected HorizontalBarChart mChart;
    private int altitudTerrainInMeters;
    private OnFragmentInteractionListener mListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    private SesionsAdapter adapter;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private Bitmap bitmap;
    private String coorX;
    private String coorY;
    private Dialog d;
    private SupportMapFragment fragment;
    private GPSTracker gps;
    private ImageView helpMapGlobal;
    private ImageView imageView;
    ArrayList<String> images;
    private ImageView imgFooterMap;
    private ImageView ivExplo;
    private ImageView ivPhoto;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.LayoutManager lManager2;
    private RecyclerView.LayoutManager lManager3;
    private GoogleMap mGoogleMap;
    private TimeLineAdapter mTimeLineAdapter;
    private boolean modify;
    private Circle myCircle;
    String pathAudiences;
    String pathDevices;
    String pathInteractions;
    String pathModule;
    String pathModuleTimeLine;
    String pathOcupations;
    String pathTasks;
    private ProgressBar progressBar;
    private RelativeLayout rlMarkerdGlobal;
    private String selectedImagePath;
    private Sesion[] sesiones;
    private Spinner sp_vespa_global_country;
    private TextView tvCountAPiarys;
    private TextView tvCountExplos;
    private TextView tvX;
    private TextView tvY;
    private String urlPicExplo;
    ArrayList<String> urlimages;
    private View v;
    ProgressDialog progressDialog = null;
    boolean mUserVisibleHint = true;
    private double mLatitude = 0.0;
    private double mLongitude = 0.0;
    private boolean hasNearby = false;
    private int distance = 0;
    protected RectF mOnValueSelectedRectF = new RectF();
    /*endregion*/

    public static BigDataView newInstance() {
        // No arguments bundle is set, so the fragment takes all of its state from the singleton
        // and its views.
        return new BigDataView();
    }

    /*region ciclo de vida*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The fragment starts out marked as not visible to the user.
        setUserVisibleHint(false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Formatted once per fragment instance, so the header date stays fixed while the instance
        // lives. MMM gives the short month name of the default locale. It must be set here, before
        // onCreateView reads it for the title.
        currentDate = new SimpleDateFormat("dd/MMM/yyyy").format(Calendar.getInstance().getTime());


    }

    String currentDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View roootView = inflater.inflate(R.layout.fragment_analiticas, container, false);
        // Injection must run before any @InjectView field is read. The title text set on the next
        // line already depends on it.
        ButterKnife.inject(this, roootView);
        tvTitlePro.setText(getString(R.string.title_big_data_title, currentDate));
        // TextUtils.isEmpty treats both null and "" as empty. Either one selects the all-users
        // title instead of the single-user one.
        if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
            tvUser.setText(getString(R.string.title_big_data_title_all_user));
        } else {
            tvUser.setText(getString(R.string.title_big_data_title_single_user, Singleton.getInstance().getSingleDataUser()));
        }

        // Order matters. initMap assigns imageView, and initListener then attaches a listener to
        // it, so initListener has to stay last.
        initViewChart(roootView);

        initHeaderView(roootView);
        initMap(roootView);
        initListener();


        return roootView;
    }


    private void initMap(View rootView) {
        // The map fragment is nested in this layout, so it is looked up in the child fragment
        // manager, not the activity's. The result is used without a null check.
        SupportMapFragment com_map = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_level1);
        rlMarkerdGlobal = rootView.findViewById(R.id.relativeLayout_vespa_global);
        helpMapGlobal = rootView.findViewById(R.id.showInfoDialog);
        progressBar = rootView.findViewById(R.id.progressBarGPSExplo);
        tvCountExplos = rootView.findViewById(R.id.txt_footer_map_vespa);
        tvCountAPiarys = rootView.findViewById(R.id.tvespa);
        imageView = rootView.findViewById(R.id.showDialog);
        sp_vespa_global_country = rootView.findViewById(R.id.spinner_country_global);
        ivExplo = rootView.findViewById(R.id.img_footer_map_vespa);
        // onMapReady on this fragment is called back later, once the map is ready, not during this
        // call.
        com_map.getMapAsync(this);

        // Appends the count to whatever the label already shows, e.g. a label "X" with 12 entries
        // becomes "X : 12". The label comes from a fresh inflate on every onCreateView, so the
        // suffix is added once per view.
        tvCountExplos.setText(tvCountExplos.getText().toString()+" : "+ String.valueOf(Singleton.getInstance().getExplotacionListSuite().size()));
        tvCountAPiarys.setText(tvCountAPiarys.getText().toString()+" : "+ String.valueOf(Singleton.getInstance().getAsentamientoListSuite().size()));

    }

    /*
    * Shows the toolbar showcase when the menu becomes visible, to point out
    * the view hidden in this menu item
    * */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The showcase runs only when the menu becomes visible, not when it is hidden.
        if (menuVisible) {
            showToolFocusShowCaseType();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener. Otherwise attaching
        // fails at once with a message naming the activity, rather than failing later on first
        // use.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Most views share this fragment as their click listener, so onClick must tell them apart by
     * view id. imageView is the exception and gets its own listener below.
     */
    private void initListener() {
        btnTendencias.setOnClickListener(this);
        btnMaps.setOnClickListener(this);
        ivTimeLine.setOnClickListener(this);
        btnPlatforms.setOnClickListener(this);
        btnVisits.setOnClickListener(this);
        btnVersions.setOnClickListener(this);
        btnShowAudiencia.setOnClickListener(this);
        btnShowInteractions.setOnClickListener(this);
        btnTask.setOnClickListener(this);
        btnGrow.setOnClickListener(this);
        showIdeas.setOnClickListener(this);
        showInfo.setOnClickListener(this);
        btnOcupation.setOnClickListener(this);
        showStreamView.setOnClickListener(this);
        rlMaps.setOnClickListener(this);
        btnReports.setOnClickListener(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsButtonPressed(view);
            }
        });

    }

    /**
     * Host activities must implement this to receive URIs from the fragment. onAttach enforces it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /*endregion*/


}
