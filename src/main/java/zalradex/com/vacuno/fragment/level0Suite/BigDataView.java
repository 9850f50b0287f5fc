/*
 * A statistics screen built as an Android fragment: the user picks a module from a row of icons,
 * and each pick sets a group of web-service endpoints and asks ApiRestCallManager to fetch
 * devices, audience, tasks, interactions and occupations. The buttons then switch a set of panels
 * on and off, and each panel is built from lists held in Singleton. Those panels are bar, pie and
 * line charts made with MPAndroidChart, tables built row by row, a session list and a timeline
 * loaded with Volley and parsed with Gson, and a Google Map of farms and settlements. Each map
 * marker carries its details in a '#'-separated title, which is parsed again when the marker is
 * tapped.
 */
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
import android.util.DisplayMetrics;
import androidx.recyclerview.widget.LinearLayoutManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.util.Util;
import com.squareup.picasso.Picasso;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import zalradex.com.vacuno.model.Ocupations;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Deg2UTM;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.StringTokenizer;
import android.os.Handler;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.SharePDF;
import zalradex.com.vacuno.web.VolleySingleton;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import org.json.JSONObject;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.vacuno.model.Audiencia;
import zalradex.com.vacuno.model.Versiones;
import java.text.DecimalFormat;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;
import android.widget.CheckBox;
import zalradex.com.vacuno.model.ErrorsyAdv;
import zalradex.com.vacuno.model.Interactions;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ExplotacionVelutina;
import zalradex.com.vacuno.model.Asentamiento;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

/**
 * The fragment acts as the listener for its seek bars, its chart selection, every panel button,
 * the map callback and marker taps, so one object routes all of these events. Most of its data
 * comes from Singleton lists that other code fills; it reads them each time a panel opens, so a
 * panel shows whatever the list holds at that moment.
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

    /**
     * These ButterKnife-injected views are null until ButterKnife.inject runs in onCreateView, so
     * no method that touches them may run before the view exists.
     */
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
    /**
     * These two icons are not injected; they are looked up at the end of initHeaderView, which is
     * why initListener has to run after initHeaderView.
     */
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
    /**
     * Both seek bars report to onProgressChanged, which only redraws mChart; the progress value
     * itself is never read.
     */
    private SeekBar mSeekBarX, mSeekBarY;
    private String UNDEFINED;
    /**
     * Shared Gson instance used to turn the sessions array into Sesion objects;
     * procesarRespuestaTimeLine replaces it with a new instance before parsing.
     */
    private Gson gson = new Gson();
    private List<TimeLineModel> mDataList = new ArrayList<>();
    /**
     * Timeline rows built from the latest timeline response; each successful response replaces the
     * list instead of adding to it.
     */
    private List<TimeLine> mDataListBDD = new ArrayList<>();
    /**
     * The visits bar chart, found by id in initViewChart rather than injected; onValueSelected and
     * onProgressChanged both work on this chart.
     */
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
    /**
     * Assigned only in onMapReady when Play Services are available, so the map-type popup and
     * marker drawing depend on the map having loaded first.
     */
    private GoogleMap mGoogleMap;
    private TimeLineAdapter mTimeLineAdapter;
    private boolean modify;
    private Circle myCircle;
    /**
     * The seven endpoint fields start null and are set together by a module-icon click; the
     * session and timeline buttons read pathModule and pathModuleTimeLine, while the other five go
     * straight to ApiRestCallManager.
     */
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
    /**
     * Sessions from the last successful session response, kept so the count loop and the adapter
     * work on the same array.
     */
    private Sesion[] sesiones;
    private Spinner sp_vespa_global_country;
    private TextView tvCountAPiarys;
    private TextView tvCountExplos;
    private TextView tvX;
    private TextView tvY;
    /**
     * Written as a side effect of getResourceByCategory and read right after, while the same
     * marker's title is built, so it always holds the picture for the family of the marker being
     * added.
     */
    private String urlPicExplo;
    ArrayList<String> urlimages;
    private View v;
    /**
     * One field shared by every loader, so each new request replaces the dialog it points to; the
     * callback of an older request dismisses whichever dialog was created last.
     */
    ProgressDialog progressDialog = null;
    boolean mUserVisibleHint = true;
    /**
     * Coordinates of the most recently added marker; showMarkedByPosition sends the camera here
     * once all markers are drawn, so with no markers it stays at 0,0 or at the values from an
     * earlier run.
     */
    private double mLatitude = 0.0;
    private double mLongitude = 0.0;
    private boolean hasNearby = false;
    private int distance = 0;
    /**
     * Reused by onValueSelected as the output rectangle for bar bounds, so no new RectF is made
     * for each selection.
     */
    protected RectF mOnValueSelectedRectF = new RectF();
    /*endregion*/

    public static BigDataView newInstance() {
        // Factory with no arguments; the fragment takes everything it needs from Singleton, so no
        // Bundle is set.
        return new BigDataView();
    }

    /*region ciclo de vida*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Turns on options-menu callbacks, starts the fragment flagged as not visible to the user,
        // and gets the analytics instance that the button handlers use to log events.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setUserVisibleHint(false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Formats today as day, short month name and four-digit year in the device's default
        // locale; onCreateView and initPieChart put it into their headers.
        currentDate = new SimpleDateFormat("dd/MMM/yyyy").format(Calendar.getInstance().getTime());


    }

    String currentDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout and injects the annotated views first, because every later step
        // reads them.
        View roootView = inflater.inflate(R.layout.fragment_analiticas, container, false);
        ButterKnife.inject(this, roootView);
        tvTitlePro.setText(getString(R.string.title_big_data_title, currentDate));
        // An empty single-user value means the screen shows data for all users; otherwise the
        // header names the selected user.
        if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
            tvUser.setText(getString(R.string.title_big_data_title_all_user));
        } else {
            tvUser.setText(getString(R.string.title_big_data_title_single_user, Singleton.getInstance().getSingleDataUser()));
        }

        // Order matters: initHeaderView looks up btnTendencias and btnMaps, and initMap looks up
        // the options imageView, and initListener needs all three, so it runs last.
        initViewChart(roootView);

        initHeaderView(roootView);
        initMap(roootView);
        initListener();


        return roootView;
    }


    /**
     * Finds the map fragment nested in this fragment's layout, looks up the map overlay views, and
     * asks for the map without blocking; onMapReady receives it later.
     */
    private void initMap(View rootView) {
        SupportMapFragment com_map = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_level1);
        rlMarkerdGlobal = rootView.findViewById(R.id.relativeLayout_vespa_global);
        helpMapGlobal = rootView.findViewById(R.id.showInfoDialog);
        progressBar = rootView.findViewById(R.id.progressBarGPSExplo);
        tvCountExplos = rootView.findViewById(R.id.txt_footer_map_vespa);
        tvCountAPiarys = rootView.findViewById(R.id.tvespa);
        imageView = rootView.findViewById(R.id.showDialog);
        sp_vespa_global_country = rootView.findViewById(R.id.spinner_country_global);
        ivExplo = rootView.findViewById(R.id.img_footer_map_vespa);
        // getMapAsync calls onMapReady on this fragment, which loads the markers, so no marker
        // code runs before the map exists.
        com_map.getMapAsync(this);

        // Adds " : n" after the label already in each footer view, where n is the size of the farm
        // or settlement list; with 12 farms a label "X" becomes "X : 12", and calling this twice
        // would add the suffix twice.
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
        // Only the change to visible shows the showcase; hiding the menu does nothing.
        if (menuVisible) {
            showToolFocusShowCaseType();
        }
    }

    /**
     * The host activity has to implement OnFragmentInteractionListener; any other host makes
     * attaching fail right away with a ClassCastException naming the activity.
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
     * Wires every panel button and icon to this fragment's onClick, which tells them apart by view
     * id; the map-options icon gets its own listener, which opens the map-type popup.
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
     * Callback contract the host activity must fulfil; the reference is held from onAttach until
     * onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /*endregion*/

    private void initHeaderView(View rootView) {

        // Sets up the two lists, then builds one icon for each module held in Singleton; the click
        // on each icon is where the module choice and its endpoints are decided.
        lista.setHasFixedSize(true);
        rctimeline.setHasFixedSize(true);

        // Each RecyclerView gets its own LinearLayoutManager, since one layout manager instance
        // cannot serve two RecyclerViews.
        lManager = new LinearLayoutManager(getActivity());
        lManager2 = new LinearLayoutManager(getActivity());
        lista.setLayoutManager(lManager);
        rctimeline.setLayoutManager(lManager2);

        // Screen width is captured once and used by the icon click handlers to center the tapped
        // icon.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        final int screenWidth = dm.widthPixels;

        // With no modules, the whole icon strip is hidden instead of showing an empty row.
        if (Singleton.getInstance().getInfoCardModules() != null && Singleton.getInstance().getInfoCardModules().size() > 0) {

            _hs.setVisibility(View.VISIBLE);

            // Every icon is 180 by 180 pixels, and the gap to the right of each one equals the
            // strip's top padding, so the spacing follows the layout's padding.
            int padding_in_px = _thumbnails.getPaddingTop();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(180, 180);
            layoutParams.setMargins(0, 0, padding_in_px, 0);

            for (int i_module = 0; i_module < Singleton.getInstance().getInfoCardModules().size(); i_module++) {

                final InfoCardModule module = Singleton.getInstance().getInfoCardModules().get(i_module);

                final ImageView imageView = new ImageView(getActivity());
                // The view id is the module's position in the list; the tag holds the module name,
                // which is what the reset loop searches with findViewWithTag.
                imageView.setId(i_module);
                imageView.setTag(module.getNameModule());
                imageView.setPadding(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // Picasso loads the module icon from the module's icon reference straight into the
                // view.
                Picasso.with(getContext()).load(module.getIconModule()).into(imageView);

                // Clicking an icon scrolls it to the center, records the choice, highlights it,
                // and picks the endpoints for that module and the user filter.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Scroll target that puts the icon's center at the screen's center: with a
                        // 1080-pixel screen, an icon starting at 900 pixels and 180 pixels wide
                        // gives 900 - 540 + 90 = 450.
                        int destino = imageView.getLeft() - screenWidth / 2 + (imageView.getWidth() / 2);
                        _hs.smoothScrollTo(destino, 0);
                        mFirebaseAnalytics.setUserProperty("choose_shop_module", module.getNameModule());

                        // The sessions and timeline icons become clickable once a module has been
                        // chosen.
                        btnMaps.setClickable(true);
                        ivTimeLine.setClickable(true);


                        choosed_module.setVisibility(View.VISIBLE);
                        choosed_module.setText(getString(R.string.info_choose_btn_election, module.getNameModule()));
                        // The chosen module name is stored in Singleton, where the report button
                        // checks it before building a PDF.
                        Singleton.getInstance().setChooseModule(module.getNameModule());

                        //Reset Current Background
                        for (int j_selector = 0; j_selector < Singleton.getInstance().getInfoCardModules().size(); j_selector++) {

                            InfoCardModule moduleselector = Singleton.getInstance().getInfoCardModules().get(j_selector);
                            // Every module not flagged "1" has its background cleared before the
                            // tapped icon is highlighted, so at most one normal icon looks
                            // selected.
                            if (!moduleselector.getIsCoomingSoon().equals("1")) {
                                getView().findViewWithTag(moduleselector.getNameModule()).setBackgroundResource(0);
                            }
                        }

                        imageView.setBackgroundResource(R.drawable.card_bg_shape_suite);

                        String moduleName = module.getNameModule();
                        // Each known module name picks a folder of PHP endpoints; the branch
                        // inside each case chooses between the all-user endpoints and the per-user
                        // ones that take the user as a query parameter.
                        switch (moduleName) {
                            case "BioCrotalMobile":
                                // An empty single-user value picks the all-user endpoints, which
                                // have no query string; cargarAdaptador and
                                // cargarAdaptadorTimeLine add the paging parameters to these
                                // later.
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/vacovmobile/webservices/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/vacovmobile/webservices/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    // Uri.encode turns spaces and reserved characters in the user
                                    // name into a form that can go in the query, so a name such as
                                    // "a b" is sent as "a%20b".
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/vacovmobile/webservices/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vacovmobile/webservices/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioCaprinoMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocaprinomobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocaprinomobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocaprinomobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocaprinomobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocaprinomobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biocaprinomobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocaprinomobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocaprinomobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioAnillaMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioanillamobile/ga/webs/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioanillamobile/ga/webs/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioanillamobile/ga/webs/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioanillamobile/ga/webs/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioPorcinoMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioporcinomobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioporcinomobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioporcinomobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioporcinomobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioporcinomobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioporcinomobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioPescaMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biopescamobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biopescamobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biopescamobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biopescamobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biopescamobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biopescamobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biopescamobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioCazaMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocazamobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocazamobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocazamobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocazamobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocazamobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocazamobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocazamobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioEquidos":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioequidos/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioequidos/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioequidos/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioequidos/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioequidos/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioequidos/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioequidos/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioequidos/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioC\u00edtricos":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocitricos/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocitricos/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocitricos/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocitricos/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocitricos/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biocitricos/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocitricos/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocitricos/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioLiquid":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioliquid/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioliquid/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioliquid/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioliquid/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioliquid/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioliquid/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioliquid/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioliquid/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioOvinoMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioovinomobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioovinomobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioovinomobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioovinomobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioovinomobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioovinomobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioovinomobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioovinomobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioRabbits":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biorabbits/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biorabbits/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biorabbits/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biorabbits/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biorabbits/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biorabbits/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biorabbits/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biorabbits/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "Vespa Velutina":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioCrops":

                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocrops/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocrops/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocrops/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocrops/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocrops/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocrops/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocrops/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocrops/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocrops/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioSnails":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "https://suite.example/biosnails/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "https://suite.example/biosnails/ws/obtener_timelines_suite.php";
                                    pathDevices = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biosnails/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "https://suite.example/biosnails/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "https://suite.example/biosnails/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "https://suite.example/biosnails/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "https://suite.example/biosnails/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "https://suite.example/biosnails/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "https://suite.example/biosnails/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            default:
                                // Names with no case get a "still in development" snackbar and
                                // lose the highlight just set, but they keep their place as the
                                // chosen module in Singleton.
                                Util.snackbar(v, getActivity().getApplicationContext(), getActivity().getString(R.string.option_in_develop_coominsoong));
                                getView().findViewWithTag(module.getNameModule()).setBackgroundResource(0);
                                break;
                        }
                        // The five loads run after the switch in every case, including the default
                        // one, where they use whatever paths the fields already held.
                        ApiRestCallManager.loadDevices(getActivity(), pathDevices);
                        ApiRestCallManager.loadAudience(getActivity(), pathAudiences);
                        ApiRestCallManager.loadTaskByModule(getActivity(), pathTasks);
                        ApiRestCallManager.loadInteractionsByModule(getActivity(), pathInteractions);
                        ApiRestCallManager.loadOcupations(getActivity(), pathOcupations);

                    }
                });
                _thumbnails.addView(imageView);
            }
        } else {
            // Runs when Singleton has no modules (null or empty), leaving only the static parts of
            // the header.
            _hs.setVisibility(View.GONE);
        }
        // These two lookups come after the loop; initListener depends on them, so this method must
        // run before initListener.
        btnTendencias = (ImageView) rootView.findViewById(R.id.button_staggeredGridView_action1);
        btnMaps = (ImageView) rootView.findViewById(R.id.button_staggeredGridView_action2);
    }

    /**
     * Turns a bar's x index into its category name, so the category axis shows names instead of
     * numbers.
     */
    public class LabelFormatter implements IAxisValueFormatter {

        private final String[] mLabels;

        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // The value is cut to an int index, so 2.7 reads label 2; an index equal to or past
            // the array length gives an empty label, so with three labels the value 3.0 shows
            // nothing.
            if (mLabels.length > ((int) value))
                return mLabels[(int) value];
            else
                return "";
        }
    }


    /**
     * Sets up the visits bar chart once, while the view is being built: no touch input, values
     * drawn above the bars, both value axes starting at zero; then it fills the chart from the
     * trend list.
     */
    private void initViewChart(View mView) {
        tvX = (TextView) mView.findViewById(R.id.tvXMax);
        tvY = (TextView) mView.findViewById(R.id.tvYMax);
        mSeekBarX = (SeekBar) mView.findViewById(R.id.seekBar1);
        mSeekBarY = (SeekBar) mView.findViewById(R.id.seekBar2);
        mChart = (HorizontalBarChart) mView.findViewById(R.id.chart1);

        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        // With touch turned off, taps cannot select bars, so onValueSelected is not reached by
        // user touch on this chart.
        mChart.setTouchEnabled(false);
        mChart.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        // MPAndroidChart stops drawing value labels once more than this many entries are visible,
        // so up to 100 bars keep their numbers.
        mChart.setMaxVisibleValueCount(100);
        mChart.setPinchZoom(false);
        mChart.setEnabled(false);
        mChart.setDrawGridBackground(true);
        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);

        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(0.3f);
        // Both value axes are pinned at zero, so the bars grow from a common baseline even when
        // every value is large.
        yl.setAxisMinimum(0f);

        YAxis yr = mChart.getAxisRight();
        yr.setDrawAxisLine(true);
        yr.setDrawGridLines(true);
        yr.setAxisMinimum(0f);


        // Data is set before the animation, since animateY replays the data the chart already
        // holds; with no trend data the chart stays empty.
        setData(xl);
        mChart.animateY(2500);
        // Seek-bar listeners are attached last, after the chart they redraw has been set up.
        mSeekBarY.setOnSeekBarChangeListener(this);
        mSeekBarX.setOnSeekBarChangeListener(this);
    }


    /**
     * Shows the task chart in place of the friend-info block and sets it up the same way as the
     * visits chart, then fills it from the task list.
     */
    private void initViewChartTask() {

        // Hiding this block here means the task panel replaces it; the other panel branches turn
        // it back on where they need it.
        layout_friend_info.setVisibility(View.GONE);
        chartTask.setVisibility(View.VISIBLE);

        chartTask.setDrawBarShadow(false);
        chartTask.setTouchEnabled(false);
        chartTask.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        chartTask.setDescription(description);
        chartTask.setMaxVisibleValueCount(100);
        chartTask.setPinchZoom(false);
        chartTask.setEnabled(false);
        chartTask.setDrawGridBackground(true);
        XAxis xl = chartTask.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);

        YAxis yl = chartTask.getAxisLeft();
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(0.3f);
        yl.setAxisMinimum(0f);

        YAxis yr = chartTask.getAxisRight();
        yr.setDrawAxisLine(true);
        yr.setDrawGridLines(true);
        yr.setAxisMinimum(0f);


        // Fills the chart before animating it, for the same reason as in initViewChart.
        setDataTask(xl);
        chartTask.animateY(2500);

    }


    /**
     * Builds one bar for each task in Singleton, where the bar's x index equals the task's
     * position and the task name becomes the axis label at that index.
     */
    private void setDataTask(XAxis xl) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        ArrayList<String> mNames = new ArrayList<String>();
        if (Singleton.getInstance().getTaskSuites() != null && Singleton.getInstance().getTaskSuites().size() > 0) {


            for (int i = 0; i < Singleton.getInstance().getTaskSuites().size(); i++) {
                mNames.add(Singleton.getInstance().getTaskSuites().get(i).getNameTask());
                // Task counts come as strings and are read with Float.parseFloat; a count that is
                // not a number throws NumberFormatException, and nothing here catches it.
                values.add(new BarEntry(i, Float.parseFloat(Singleton.getInstance().getTaskSuites().get(i).getCount())));
            }
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColors(ColorTemplate.LIBERTY_COLORS);
            set1.setDrawValues(true);

            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            // The names are copied into an array because LabelFormatter indexes an array; label i
            // names bar i.
            String[] namesArray = new String[mNames.size()];
            for (int i = 0; i < mNames.size(); i++) {
                namesArray[i] = mNames.get(i);
            }
            data.setValueTextSize(10);


            // Label count equals the number of bars, and granularity 1 stops the axis from placing
            // labels between whole indices, which would repeat names.
            IAxisValueFormatter formater = new BigDataView.LabelFormatter(namesArray);
            xl.setValueFormatter(formater);
            xl.setLabelCount(namesArray.length);
            xl.setGranularity(1f); // minimum axis-step (interval) is 1

            chartTask.setData(data);
        } else {
            // With no task data the chart is left as it was and a snackbar asks the user to choose
            // a module.
            Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));

        }

    }

    /**
     * Hides the other charts and tables, shows the platforms pie chart with the date in its
     * header, and fills it from the devices list.
     */
    private void initPieChart() {
        chartTask.setVisibility(View.GONE);
        rlAudiencia.setVisibility(View.GONE);
        rlVersiones.setVisibility(View.GONE);
        mChart.setVisibility(View.GONE);

        pieChartPlatforms.setVisibility(View.VISIBLE);

        tpHeader.setText(getString(R.string.info_platforms, currentDate));


        Description description = new Description();
        description.setText("");
        pieChartPlatforms.setDescription(description);
        List<PieEntry> entries = new ArrayList<>();
        // Each slice takes its value from the device's porcentaje and its label from the device
        // name; with no devices the pie keeps whatever data it had before.
        if (Singleton.getInstance().getDevicesList() != null && Singleton.getInstance().getDevicesList().size() > 0) {


            for (int i = 0; i < Singleton.getInstance().getDevicesList().size(); i++)
                entries.add(new PieEntry(Singleton.getInstance().getDevicesList().get(i).getPorcentaje().floatValue(), Singleton.getInstance().getDevicesList().get(i).getDispositivo()));
            PieDataSet dataSet = new PieDataSet(entries, "Plataformas");

            dataSet.setColors(ColorTemplate.LIBERTY_COLORS);
            dataSet.setHighlightEnabled(true);
            // A slice space of 15 is asked for, but automatic disabling lets the library drop the
            // spacing when slices become too small for it.
            dataSet.setAutomaticallyDisableSliceSpacing(true);
            dataSet.setSliceSpace(15f);
            PieData data = new PieData(dataSet);
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.BLACK);
            data.setDrawValues(true);
            // The values are already percentages, so PercentFormatter only formats them; an entry
            // of 42.5 is shown as "42.5 %".
            data.setValueFormatter(new PercentFormatter());
            pieChartPlatforms.setData(data);
            // Slice labels are turned off, so slices show only their percentage values, and device
            // names appear only in the legend.
            pieChartPlatforms.setDrawEntryLabels(false);
            pieChartPlatforms.setDrawSliceText(false);
            pieChartPlatforms.setDrawSlicesUnderHole(false);
            pieChartPlatforms.animateXY(5000, 5000);
        }
    }

    /**
     * Draws the occupations panel as a horizontal bar chart, one bar for each occupation and
     * country, with values shown as percentages.
     */
    private void initPieChartOcupation() {
        ArrayList<String> mNames;
        charOcupation.setDrawBarShadow(false);
        charOcupation.setTouchEnabled(false);
        charOcupation.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        charOcupation.setDescription(description);
        charOcupation.setMaxVisibleValueCount(100);
        charOcupation.setPinchZoom(false);
        charOcupation.setEnabled(false);
        charOcupation.setDrawGridBackground(true);
        XAxis xl = charOcupation.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);

        List<PieEntry> entries = new ArrayList<>();


        mNames = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        if (Singleton.getInstance().getOcupationsList() != null && Singleton.getInstance().getOcupationsList().size() > 0) {


            for (int i = 0; i < Singleton.getInstance().getOcupationsList().size(); i++) {
                Ocupations object = Singleton.getInstance().getOcupationsList().get(i);
                // A blank occupation gets a fixed "no choice" label, so the bar still has a name;
                // in both cases the country is added in parentheses.
                if (object.getOcupacion().equals("")) {
                    mNames.add("(Sin elecci\u00f3n) (" + object.getPais() + ")");
                    values.add(new BarEntry(i, object.getPorcentaje().floatValue()));
                } else {
                    mNames.add(object.getOcupacion() + " (" + object.getPais() + ")");
                    values.add(new BarEntry(i, object.getPorcentaje().floatValue()));
                }
            }

            // The data set's legend label is fixed text, the same for every module.
            BarDataSet set1 = new BarDataSet(values, "Ocupaciones desde el 15/05/2018");
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            set1.setDrawValues(true);

            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            // Bar values are read as percentages, so 12.5 is shown as "12.5 %".
            data.setValueFormatter(new PercentFormatter());
            String[] namesArray = new String[mNames.size()];
            for (int i = 0; i < mNames.size(); i++) {
                namesArray[i] = mNames.get(i);
            }
            data.setValueTextSize(10);


            IAxisValueFormatter formater = new BigDataView.LabelFormatter(namesArray);
            xl.setValueFormatter(formater);
            xl.setLabelCount(namesArray.length);
            xl.setGranularity(1f); // minimum axis-step (interval) is 1

            charOcupation.setData(data);
        } else {
            // With no occupation data a snackbar asks for a module choice, and the chart keeps any
            // earlier data.
            Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Chart-selection callback: it exits on a null entry, otherwise writes the selected bar's
     * bounds into the reused rectangle and reads its position on the left axis.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;

        RectF bounds = mOnValueSelectedRectF;
        // The cast to BarEntry assumes the selection comes from mChart, which holds only bar
        // entries.
        mChart.getBarBounds((BarEntry) e, bounds);
        MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);
        // MPPointF objects come from a pool, so each one obtained is handed back to keep the pool
        // from running dry.
        MPPointF.recycleInstance(position);

    }

    /**
     * Either seek bar moving redraws mChart; its data is not changed.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mChart.invalidate();
    }


    /**
     * Builds the visits bars from the trend list, then adds one extra bar at the end taken from
     * Singleton's parent-suite value.
     */
    private void setData(XAxis xl) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        ArrayList<String> mNames = new ArrayList<String>();
        if (Singleton.getInstance().getTendenciaList() != null && Singleton.getInstance().getTendenciaList().size() > 0) {


            for (int i = 0; i < Singleton.getInstance().getTendenciaList().size(); i++) {
                mNames.add(Singleton.getInstance().getTendenciaList().get(i).getNameCategory());
                // Each trend value is cut to an int before becoming a bar height, so 12.9 is drawn
                // as 12.
                values.add(new BarEntry(i, Singleton.getInstance().getTendenciaList().get(i).getValueTop().intValue()));
            }
            // The extra bar takes the next free index: with three trend rows (indices 0 to 2) it
            // lands at index 3, and namesArray ends up four long, so its label lines up.
            mNames.add("SuiteBNA");
            values.add(new BarEntry(mNames.size() - 1, Singleton.getInstance().getValueParentSuite()));
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColors(ColorTemplate.LIBERTY_COLORS);
            set1.setDrawValues(true);

            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            String[] namesArray = new String[mNames.size()];
            for (int i = 0; i < mNames.size(); i++) {
                namesArray[i] = mNames.get(i);
            }
            data.setValueTextSize(10);


            IAxisValueFormatter formater = new LabelFormatter(namesArray);
            xl.setValueFormatter(formater);
            xl.setLabelCount(namesArray.length);
            xl.setGranularity(1f); // minimum axis-step (interval) is 1

            mChart.setData(data);
        }

    }



    /**
     * Shows a dialog with the details encoded in the title of the chosen marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Full-screen dialog with no title bar that shows the marker's details; a new dialog is
        // created on each tap.
        d = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setContentView(R.layout.dialog_info_content_maps_streamview);

        TextView tvInfoContent = (TextView) d.findViewById(R.id.infocontent_tv_name);
        TextView tvDate = (TextView) d.findViewById(R.id.tvDate);
        TextView tvName = (TextView) d.findViewById(R.id.tvName);
        TextView tvMunicipy = (TextView) d.findViewById(R.id.tvMunicipy);
        TextView tvProvince = (TextView) d.findViewById(R.id.tvProvince);
        TextView tvCountry = (TextView) d.findViewById(R.id.tvCountry);
        TextView tvLatitud = (TextView) d.findViewById(R.id.tvLatitud);
        TextView tvLongitud = (TextView) d.findViewById(R.id.tvLongitud);
        TextView tvFamily = (TextView) d.findViewById(R.id.tvFamily);
        final TextView tvUser = (TextView) d.findViewById(R.id.tvUser);
        final TextView tvCzoo = (TextView) d.findViewById(R.id.tvCzoo);
        TextView tvSpro = (TextView) d.findViewById(R.id.tvSpro);
        TextView tvCS = (TextView) d.findViewById(R.id.tvCS);
        TextView tvADS = (TextView) d.findViewById(R.id.tvADS);
        TextView tvASO = (TextView) d.findViewById(R.id.tvASO);
        TextView tvDocS = (TextView) d.findViewById(R.id.tvDocS);
        final EditText el_telefono_explo = (EditText) d.findViewById(R.id.el_telefono_explo);
        final TextView textViewCallNumberTel = (TextView) d.findViewById(R.id.textViewCallNumberTel);
        final EditText ed_msg = (EditText) d.findViewById(R.id.ed_msg);
        final Button btnSend = (Button) d.findViewById(R.id.btnsend);
        FrameLayout frLayoutImage = (FrameLayout) d.findViewById(R.id.layout_map_dialog_item_image);

        tvInfoContent.setBackgroundResource(R.drawable.purple_top_rounded_shape_suite);
        frLayoutImage.setBackgroundResource(R.drawable.card_bg_shape_suite);
        ivPhoto = (ImageView)

                d.findViewById(R.id.infocontent_iv_image);

        LatLng ll = marker.getPosition();
        // The marker position is turned into UTM easting and northing; the values are computed
        // here but not put into any view.
        Deg2UTM dt = new Deg2UTM(ll.latitude, ll.longitude);
        double[] etrs = {dt.getEasting(), dt.getNorthing()};
        // A marker with no title gives an empty string, which tokenizes to zero fields, so every
        // detail stays empty.
        String title = (marker.getTitle() != null) ? marker.getTitle() : "";
        String photoUrl = "", nameAdd = "", dateCreateAt = "", name = "", family = "", municipy = "", province = "", country = "", latitud = "", longitud = "";
        String user = "", czoo = "", spro = "", cs = "", ads = "", aso = "", docS = "", el_telefono = "";

        // StringTokenizer skips empty tokens, so a field that was empty when the title was built
        // removes one token and moves the count off 18 or 16, and a field holding '#' adds tokens.
        StringTokenizer st = new StringTokenizer(title, "#");
        int nTokens = st.countTokens();
        final String infoPopup[] = new String[nTokens];
        for (int i = 0; i < nTokens; i++) {
            infoPopup[i] = st.nextToken();
        }

        // Eighteen tokens is the layout of farm titles from showMarkedByPosition (picture, 16
        // details, phone); any count other than 18 or 16 leaves all fields empty.
        if (nTokens == 18) {
            photoUrl = infoPopup[0];
            nameAdd = infoPopup[1];
            dateCreateAt = infoPopup[2];
            name = infoPopup[3];
            municipy = infoPopup[4];
            province = infoPopup[5];
            country = infoPopup[6];
            latitud = infoPopup[7];
            longitud = infoPopup[8];
            family =
                    infoPopup[9];
            user = infoPopup[10];
            czoo =
                    infoPopup[11];
            spro = infoPopup[12];
            cs =
                    infoPopup[13];
            ads = infoPopup[14];
            aso =
                    infoPopup[15];
            docS = infoPopup[16];
            el_telefono = infoPopup[17];
        } else if (nTokens == 16) {
            photoUrl = infoPopup[0];
            nameAdd = infoPopup[1];
            dateCreateAt = infoPopup[2];
            name = infoPopup[3];
            municipy = infoPopup[4];
            province = infoPopup[5];
            country = infoPopup[6];
            latitud = infoPopup[7];
            longitud = infoPopup[8];
            family =
                    infoPopup[9];
            user = infoPopup[10];
            czoo =
                    infoPopup[11];
            spro = infoPopup[12];
            cs =
                    infoPopup[13];
            ads = infoPopup[14];
            aso =
                    infoPopup[15];
            docS = "";
            el_telefono = "";
        }

        // A final copy lets the send button's inner class use the user field.
        final String finalUser = user;
        tvInfoContent.setText(

                getString(R.string.alert_message_maps_dialog_title,

                        nameAdd));
        tvDate.setText(dateCreateAt);
        tvName.setText(name);
        tvMunicipy.setText(municipy);
        tvProvince.setText(province);
        tvCountry.setText(country);
        tvLatitud.setText(latitud);
        tvLongitud.setText(longitud);
        tvFamily.setText(family);
        tvUser.setText(finalUser);
        tvCzoo.setText(czoo);
        tvSpro.setText(spro);
        tvCS.setText(cs);
        tvADS.setText(ads);
        tvASO.setText(aso);
        tvDocS.setText(docS);
        el_telefono_explo.setText(el_telefono);

        // An empty picture reference falls back to a fixed "no image" picture; fit() sizes the
        // image to the view.
        Picasso.with(getActivity()).

                load((photoUrl == null || photoUrl.isEmpty()) ? "http://media.example/vespa_velutina_mobile/imagenes_de_avisos/imagen_no_disponible.gif" : photoUrl
                ).

                fit().

                into(ivPhoto);
        // Tapping the photo opens the attachment dialog with the first title token, which is the
        // photo field; this reads infoPopup[0], so a marker with no title throws
        // ArrayIndexOutOfBoundsException when the photo is tapped.
        ivPhoto.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                AttachmentUtil.openDialog(v.getContext(), R.mipmap.imagen_no_disponible, infoPopup[0]);
            }
        });

        // The phone field is checked on every edit: 1 to 8 characters shows an error and the plain
        // call icon, and exactly 9 clears the error, shows the outgoing-call icon and hides the
        // keyboard.
        el_telefono_explo.addTextChangedListener(new TextWatcher()

                                                 {
                                                     @Override
                                                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                     }

                                                     @Override
                                                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                         // An empty field gives no error, and more than 9
                                                         // characters changes nothing here, so a 10-digit
                                                         // entry keeps whatever icon and error it had before.
                                                         if (s.length() >= 1 && s.length() < 9) {
                                                             textViewCallNumberTel.setBackgroundResource(android.R.drawable.ic_menu_call);

                                                             el_telefono_explo.setError(getString(R.string.txt_check_data_error_telefono,

                                                                     android.R.drawable.stat_notify_error));

                                                         }
                                                     }

                                                     @Override
                                                     public void afterTextChanged(Editable s) {
                                                         if (s.toString().length() == 9) {
                                                             textViewCallNumberTel.setBackgroundResource(android.R.drawable.sym_call_outgoing);

                                                             el_telefono_explo.setError(null);
                                                             Util.hideSoftKeyboardWithEditText(getActivity(), el_telefono_explo);

                                                         }
                                                     }
                                                 }

        );
        textViewCallNumberTel.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(
                    View view) {
                // Calls are placed only for exactly nine characters, the same length the watcher
                // accepts.
                if (!android.text.TextUtils.isEmpty(el_telefono_explo.getText().toString()) && el_telefono_explo.getText().toString().length() == 9) {
                    Util.startCall(el_telefono_explo.getText().toString(), getActivity());
                }
            }
        }

        );
        btnSend.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(View v) {
                // The message box only has to be non-empty; the email is sent with the placeholder
                // subject, an empty body, and the marker's user field as the only recipient.
                if (!android.text.TextUtils.isEmpty(ed_msg.getText().toString())) {
                    sendEmail(getActivity(), getString(R.string.info_send_sms_placeholder_streamview),
                            "", finalUser);
                }
            }
        }

        );
        d.show();


        // Returning true consumes the tap, so the Maps library does not also move the camera or
        // open its own info window.
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If Play Services is not usable, a Play Services error dialog is shown and no markers are
        // loaded.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (status != ConnectionResult.SUCCESS) { // Google Play Services are not available
            int requestCode = 10;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, getActivity(), requestCode);
            dialog.show();
        } else { // Google Play Services are available
            // Markers load only on this branch; a map that never becomes ready means no markers
            // are drawn.
            mGoogleMap = googleMap;
            if (this.mGoogleMap == null) {
                Util.alert(getActivity(), getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }
            // Loading Markets
            loadMarketsFromServers();
        }
    }

    /**
     * Dispatches every registered view by id: the panel buttons switch chart panels inside the
     * analytics card, and the staggered-grid icons switch between the chart, sessions, timeline,
     * ideas and report sections.
     */
    @Override
    public void onClick(View view) {
        // One Bundle is built for each click; only the icon branches put an event name in it
        // before logging.
        Bundle vBundle = new Bundle();
        switch (view.getId()){
            // The visits panel shows mChart, which was filled once in initViewChart, so this
            // branch builds nothing new.
            case R.id.showVisits:
                // Set Gone Load Chart View
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.VISIBLE);
                chartTask.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.total_visits));
                break;
            // The growth panel rebuilds the prediction line chart on every tap; it uses fixed
            // values, so the same chart appears each time.
            case R.id.showCrecimiento:
                // Set Gone Load Chart View
                chartPredictions.setVisibility(View.VISIBLE);
                chartTask.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_grow));
                initLineChartPredictions();
                break;
            // Leaves mChart and the pie alone here because initPieChart hides mChart and shows the
            // pie.
            case R.id.showPlatforms:
                // Set Gone Load Chart View
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.VISIBLE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                initPieChart();
                break;
            // The occupation chart is made visible before it is filled, so its animation runs
            // while it is on screen.
            case R.id.showOcupation:
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_data_demog));
                charOcupation.setVisibility(View.VISIBLE);
                rlMaps.setVisibility(View.GONE);
                initPieChartOcupation();
                break;
            // The map panel is the only branch that turns off the card's scrolling; ids with no
            // case, such as the map container itself, reach the default branch, which turns it
            // back on.
            case R.id.showMaps:
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlMaps.setVisibility(View.VISIBLE);
                //Disable ScrollView to Vertical
                scrollViewCard.setNestedScrollingEnabled(false);
                scrollViewCard.setEnabled(false);
                break;
            // The friend-info block is not touched here because initViewChartTask hides it.
            case R.id.showTask:
                rlInteractions.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_task));
                initViewChartTask();
                break;
            // The versions table is rebuilt from Singleton on every tap.
            case R.id.showVersion:
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.VISIBLE);
                chartTask.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.VISIBLE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_versionapps));
                initTableVersionsLayout();
                break;
            // A null audience list gives a snackbar; an empty but non-null list builds an empty
            // table, since the builder checks size itself.
            case R.id.showAudiencia:
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                chartTask.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_audiencia));
                // Only a null list is checked here; initTableAudiencesLayout also skips the header
                // when the list is empty.
                if (Singleton.getInstance().getAudienciaList() != null) {
                    initTableAudiencesLayout();
                }else{
                    Util.snackbar(view, getContext(), getString(R.string.info_choose_btn));
                }
                break;
            // The header shows the interaction count; with a null list it shows 0 and a snackbar
            // asks for a module choice.
            case R.id.showInteraction:
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.VISIBLE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                if (Singleton.getInstance().getInteractionsList() != null) {
                    tpHeader.setText(getString(R.string.info_interactions, String.valueOf(Singleton.getInstance().getInteractionsList().size())));
                    initTableInteracionsLayout();
                }else{
                    tpHeader.setText(getString(R.string.info_interactions, "0"));
                    Util.snackbar(view, getContext(), getString(R.string.info_choose_btn));
                }
                break;

            // Sessions icon: logs an analytics event, hides the other sections and loads sessions
            // for the chosen module; the sessions section itself becomes visible only after a
            // non-empty response.
            case R.id.button_staggeredGridView_action2:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnFichaje");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlIdeas.setVisibility(View.GONE);
                rlchart.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                // With no network, nothing is requested and the user is asked about the lost
                // connection.
                if (Util.checkNetwork(getActivity())) {
                    cargarAdaptador(pathModule, Singleton.getInstance().getSingleDataUser());
                }else{
                    Util.askInternetLostQuestion(getActivity());
                }
                break;

            // Timeline icon: shows the timeline section at once, then loads it; an empty response
            // hides it again.
            case R.id.button_staggeredGridView_action3:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnTimeLine");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlchart.setVisibility((android.view.View.GONE));
                rlFichaje.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.VISIBLE);
                rlIdeas.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                if (Util.checkNetwork(getActivity())) {
                    cargarAdaptadorTimeLine(pathModuleTimeLine, Singleton.getInstance().getSingleDataUser());
                }else{
                    Util.askInternetLostQuestion(getActivity());
                }
                break;

            // Charts icon: shows the chart section only, with no network request.
            case R.id.button_staggeredGridView_action1:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnCrecimiento");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlchart.setVisibility((android.view.View.VISIBLE));
                rlFichaje.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlIdeas.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                break;

            // Ideas icon: shows the ideas section and a progress dialog that cannot be cancelled,
            // then fills the errors and suggestions tables from Singleton.
            case R.id.button_staggeredGridView_action4:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnIdeas");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlIdeas.setVisibility(View.VISIBLE);
                rlchart.setVisibility((android.view.View.GONE));
                rlFichaje.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);

                progressDialog = new ProgressDialog(getActivity(),
                        R.style.AppTheme_Dark_DialogSuite);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.info_optimitation_bestreco));
                progressDialog.show();

                // The tables are filled after a fixed 5000 ms delay on the main thread, then the
                // dialog is closed; if the view is gone by then, getView() returns null inside the
                // table builders.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                initTableErrosLayout();
                                initTableSuggestionsLayout();
                                progressDialog.dismiss();
                            }
                        }, 5000);

                break;

            // Info icon: shows the same tooltip showcase that appears when the menu becomes
            // visible.
            case R.id.button_staggeredGridView_action5:
                showToolFocusShowCaseType();

                break;

            // The report is built only when a module is chosen and both the session and timeline
            // lists in Singleton are non-empty; each missing part has its own snackbar.
            case R.id.button_staggeredGridView_action6:
                if (!TextUtils.isEmpty(Singleton.getInstance().getChooseModule())) {
                    if (Singleton.getInstance().getSesionsSuite() != null && Singleton.getInstance().getSesionsSuite().size() > 0) {
                        if (Singleton.getInstance().getTimeLineListSuite() != null &&
                                Singleton.getInstance().getTimeLineListSuite().size() > 0) {
                            SharePDF.getInstance().initShareToPDFReportBigData(getActivity(), Singleton.getInstance().getChooseModule());
                            SharePDF.getInstance().viewPdf(getActivity());
                        }else{
                            Util.snackbar(view, getContext(), getString(R.string.dialog_resume_timeline_bigdata));
                        }

                    }else{
                        Util.snackbar(view, getContext(), getString(R.string.dialog_resume_sesions_bigdata));
                    }

                }else{
                    Util.snackbar(view, getContext(), getString(R.string.info_choose_btn));
                }

                break;

            // Also reached by the map container, whose click turns scrolling back on after the map
            // panel turned it off.
            default:
                scrollViewCard.setNestedScrollingEnabled(true);
                scrollViewCard.setEnabled(true);
                break;
        }
    }

    /**
     * Draws the growth panel as six line series with fixed values at x positions 0 to 4, labelled
     * with the years in quarters.
     */
    private void initLineChartPredictions() {

        // Set the Chart
        chartPredictions.setTouchEnabled(false);
        chartPredictions.setDragEnabled(true);
        chartPredictions.setScaleEnabled(true);
        chartPredictions.setDrawGridBackground(true);
        chartPredictions.setDrawBorders(true);
        chartPredictions.getXAxis().setDrawGridLines(false);
        chartPredictions.getAxisLeft().setDrawGridLines(false);
        chartPredictions.getAxisRight().setEnabled(false);
        chartPredictions.setDescription(null);

        // Each list is one series, with five points at x 0 to 4 that match the five year labels.
        List<Entry> entries = new ArrayList<Entry>();
        List<Entry> entries1 = new ArrayList<Entry>();
        List<Entry> entries2 = new ArrayList<Entry>();
        List<Entry> entries3 = new ArrayList<Entry>();
        List<Entry> entries4 = new ArrayList<Entry>();
        List<Entry> entries5 = new ArrayList<Entry>();

        //Predicion Apicultura
        entries.add(new Entry(0, 10000));
        entries.add(new Entry(1, 25000));
        entries.add(new Entry(2, 50000));
        entries.add(new Entry(3, 100000));
        entries.add(new Entry(4, 150000));

        //Predicion Vacuno
        entries1.add(new Entry(0, 1000));
        entries1.add(new Entry(1, 5000));
        Entry punctuacion = new Entry(2, 10000);
        entries1.add(punctuacion);
        entries1.add(new Entry(3, 20000));
        entries1.add(new Entry(4, 50000));

        //Predicion Ovino
        entries2.add(new Entry(0, 100));
        entries2.add(new Entry(1, 500));
        punctuacion = new Entry(2, 1000);
        entries2.add(punctuacion);
        entries2.add(new Entry(3, 1500));
        entries2.add(new Entry(4, 5000));

        //Predicion Conejos
        entries3.add(new Entry(0, 10));
        entries3.add(new Entry(1, 50));
        entries3.add(new Entry(2, 100));
        entries3.add(new Entry(3, 500));
        entries3.add(new Entry(4, 1000));

        //Predicion Citricos
        entries4.add(new Entry(0, 10));
        entries4.add(new Entry(1, 50));
        entries4.add(new Entry(2, 100));
        entries4.add(new Entry(3, 1000));
        entries4.add(new Entry(4, 3000));

        //Predicion Porcino
        entries5.add(new Entry(0, 10));
        entries5.add(new Entry(1, 50));
        entries5.add(new Entry(2, 100));
        entries5.add(new Entry(3, 1000));
        entries5.add(new Entry(4, 5000));

        // Pintar Lineas Graficas
        LineDataSet data1 = new LineDataSet(entries, "Apicultura");
        data1.setAxisDependency(YAxis.AxisDependency.LEFT);
        data1.setColor(getResources().getColor(R.color.color_vespa_ver_crema));
        LineDataSet data2 = new LineDataSet(entries1, "Vacuno");
        data2.setAxisDependency(YAxis.AxisDependency.LEFT);
        data2.setColor(getResources().getColor(R.color.colorMilkaPurple));

        LineDataSet data3 = new LineDataSet(entries2, "Ovino");
        data3.setAxisDependency(YAxis.AxisDependency.LEFT);
        data3.setColor(getResources().getColor(R.color.colorOveja));
        LineDataSet data4 = new LineDataSet(entries3, "Conejos");
        data4.setAxisDependency(YAxis.AxisDependency.LEFT);
        data4.setColor(getResources().getColor(R.color.gray_dark));
        LineDataSet data5 = new LineDataSet(entries4, "Cítricos");
        data5.setAxisDependency(YAxis.AxisDependency.LEFT);
        data5.setColor(getResources().getColor(R.color.colorCitricosPomeloPink));
        Singleton.getInstance().getPreferencesEnvironmentModule();
        // This series' label comes from the Environment enum constant's name instead of a literal
        // string.
        LineDataSet data6 = new LineDataSet(entries5, Environment.Porcino.name());
        data6.setAxisDependency(YAxis.AxisDependency.LEFT);
        data6.setColor(getResources().getColor(R.color.colorRosaPuercoOzicoyOrejas));

        // Add the line Chart.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(data1);
        dataSets.add(data4);
        dataSets.add(data5);
        dataSets.add(data3);
        dataSets.add(data6);
        dataSets.add(data2);

        final String[] quarters = new String[] { "2017", "2018", "2019", "2020", "2021"};
        IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is used directly as an index into the five labels, so it works only
                // for x values 0 to 4.
                return quarters[(int) value];
            }
        };

        XAxis xAxis = chartPredictions.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole positions, so each label maps to one year
        // entry.
        xAxis.setGranularity(1f); // only intervals of 1 year
        xAxis.setValueFormatter(formatter);

        YAxis rightAxis = chartPredictions.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chartPredictions.getAxisLeft();
        leftAxis.setGranularity(1f);

        // All six series share one LineData; the X animation draws them from left to right over
        // 2.5 seconds.
        LineData data = new LineData(dataSets);
        chartPredictions.setData(data);
        chartPredictions.animateX(2500);
    }

    /**
     * Drops the host reference taken in onAttach, so the fragment no longer points to an activity
     * it has left.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Loads sessions for the module endpoint and hands the JSON to procesarRespuesta; a progress
     * dialog that cannot be cancelled stays up until a callback closes it.
     */
    public void cargarAdaptador(String pathModule, final String singleDataUser){
        JsonObjectRequest request;
        //Display pd
        progressDialog = new ProgressDialog(getActivity(),
                R.style.AppTheme_Dark_DialogSuite);
        // An indeterminate dialog that cannot be cancelled blocks the screen until a callback
        // closes it.
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.historial_loading_sesiones));
        progressDialog.show();

        String path;
        // All-user requests get the paging query for rows 0 to 100; per-user endpoints already
        // carry ?usuario=, so they are sent unchanged.
        if (TextUtils.isEmpty(singleDataUser)) {
            path = ((pathModule + "?top=0&bottom=100"));
        } else {
            path = (pathModule);
        }

        // A GET with no body; Volley calls the listeners on the main thread, so they can update
        // views directly.
        request = new JsonObjectRequest(Request.Method.GET,
                path,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        procesarRespuesta(response, singleDataUser);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On any network or server error the dialog is closed and a snackbar is
                        // shown; no list is changed.
                        progressDialog.dismiss();
                        Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));
                    }
                }
        );
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Handles the session JSON: estado "1" fills the list and the counters, and estado "2" only
     * closes the dialog.
     */
    private void procesarRespuesta(JSONObject response, String user) {

        try {
            // A missing estado or array throws JSONException, which is caught silently, so the
            // progress dialog stays on screen; the same happens for any estado other than "1" or
            // "2".
            String estado = response.getString("estado");

            switch (estado) {
                case "1":
                    // A single-user response keeps its rows under "sesion", an all-user one under
                    // "sesiones".
                    JSONArray array = !TextUtils.isEmpty(user) ? response.getJSONArray("sesion") : response.getJSONArray("sesiones");
                    sesiones = gson.fromJson(array.toString(), Sesion[].class);

                    // The adapter is built before the emptiness check, but it is only attached
                    // when there is at least one session.
                    adapter = new SesionsAdapter(Arrays.asList(sesiones), getContext(), getActivity());
                    // Sessions are stored in Singleton only when there are some, which is what the
                    // report button checks.
                    if (sesiones != null && sesiones.length > 0) {
                        Singleton.getInstance().setSesionsSuite(new ArrayList<Sesion>(Arrays.asList(sesiones)));
                        rlFichaje.setVisibility(View.VISIBLE);
                        lista.setAdapter(adapter);
                        textview_count.setText(getString(R.string.total_header_conexiones, String.valueOf(sesiones.length)));

                        // Counts sessions by device and by login type; a session can count once by
                        // device and once by login type, so the four totals need not add up to the
                        // list length.
                        int movil = 0;
                        int web = 0;
                        int face = 0;
                        int Mail = 0;

                        // Device "Android" or "iOS" counts as mobile and "Escritorio" as web; any
                        // other device counts as neither. Login labels are compared ignoring case,
                        // two email labels for Mail and two social-login labels for face.
                        for (Sesion sesion : sesiones) {
                            if (sesion.getDispositivo().equals("Android") || sesion.getDispositivo().equals("iOS")) {
                                movil++;
                            }
                            if (sesion.getDispositivo().equals("Escritorio")) {
                                web++;
                            }

                            if (sesion.getTipo_inicio_sesion().equalsIgnoreCase("email - Abriendo Aplicación") || sesion.getTipo_inicio_sesion().equalsIgnoreCase("Email WEB")) {
                                Mail++;
                            }

                            if (sesion.getTipo_inicio_sesion().equalsIgnoreCase("facebook - Abriendo Aplicación") || sesion.getTipo_inicio_sesion().equalsIgnoreCase("Facebook WEB")) {
                                face++;
                            }
                        }

                        textview_countMobile.setText(getString(R.string.total_header_conexiones_mobile, movil));
                        textview_countWeb.setText(getString(R.string.total_header_conexiones_web, web));
                        textView_countFace.setText(getString(R.string.total_header_conexiones_facebook, face));
                        textview_countEmail.setText(getString(R.string.total_header_conexiones_email, Mail));
                    } else {

                        // An empty array clears the list; the counters keep their earlier text.
                        lista.setAdapter(null);
                    }
                    progressDialog.dismiss();
                    break;
                // The message is read but not shown; reading it throws JSONException when the key
                // is missing, and the catch then skips the dismiss.
                case "2":
                    response.getString("mensaje");
                    progressDialog.dismiss();

                    break;
            }

        } catch (JSONException ignored) {
        }
    }

    /**
     * Same pattern as cargarAdaptador for the timeline: show the dialog, add paging for all-user
     * requests, and queue a GET whose result goes to procesarRespuestaTimeLine.
     */
    public void cargarAdaptadorTimeLine(String url, final String user) {
        progressDialog = new ProgressDialog(getActivity(),R.style.AppTheme_Dark_DialogSuite);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.historial_loading_task));
        progressDialog.show();
        // Adding "?top=0&bottom=100" assumes the all-user URL has no query yet; per-user URLs
        // already carry ?usuario= and are left as they are.
        if (TextUtils.isEmpty(user)) {
            url += "?top=0&bottom=100";
        }
        // The user string goes into the callback so the parser knows which array key to read.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                procesarRespuestaTimeLine(response, user);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));
                progressDialog.dismiss();

            }
        });

        // The shared Volley queue runs the request in the background; the callbacks run later on
        // the main thread.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Turns timeline JSON into TimeLine objects with their key parts, stores them in Singleton and
     * shows them in the timeline list.
     */
    private void procesarRespuestaTimeLine(JSONObject response, String user) {

        try {
            String estado = response.getString("estado");

            switch (estado) {
                case "1":
                    // A new Gson and a new list each time, so an earlier response never mixes with
                    // this one.
                    gson = new Gson();
                    mDataListBDD = new ArrayList<>();
                    // Single-user responses use the key "timeline", all-user ones "timelines".
                    JSONArray array = !TextUtils.isEmpty(user) ? response.getJSONArray("timeline") : response.getJSONArray("timelines") ;
                    TimeLineModel[] TextVoices = gson.fromJson(array.toString(), TimeLineModel[].class);
                    int size_data = 0;
                    // Copies each parsed model into a TimeLine whose key is date, id and user;
                    // title, action, description and picture go on the TimeLine itself.
                    for (TimeLineModel timeLine : TextVoices) {
                        size_data++;
                        TimeLinePK mTimeLinePK = new TimeLinePK();
                        TimeLine mTimeLine = new TimeLine();
                        mTimeLinePK.setDate(timeLine.getDate());
                        mTimeLinePK.setIdTimeLine(timeLine.getIdTimeLine());
                        mTimeLinePK.setUsuario(timeLine.getUsuario());
                        mTimeLine.setTimeLinePK(mTimeLinePK);
                        mTimeLine.setAction(timeLine.getAction());
                        mTimeLine.setDescription(timeLine.getDescription());
                        mTimeLine.setTitle(timeLine.getTitle());
                        mTimeLine.setUrlPicture(timeLine.getUrlPicture());
                        // For a single user, the counter goes up before the check, so the loop
                        // stops on the 100th element before adding it: at most 99 rows are kept.
                        // All-user responses have no cap here.
                        if (!TextUtils.isEmpty(user)){
                            if (size_data == 100){
                                break;
                            }
                        }
                        mDataListBDD.add(mTimeLine);
                    }

                    // Only a non-empty result is stored in Singleton and shown; otherwise the
                    // section is hidden and the list cleared.
                    if (mDataListBDD != null && mDataListBDD.size() > 0) {
                        Singleton.getInstance().setTimeLineListSuite(new ArrayList<TimeLine>(mDataListBDD));
                        rlTimeLine.setVisibility(View.VISIBLE);
                        mTimeLineAdapter = new TimeLineAdapter(getActivity(), mDataListBDD);
                        rctimeline.setAdapter(mTimeLineAdapter);
                    } else {
                        rlTimeLine.setVisibility(View.GONE);
                        rctimeline.setAdapter(null);
                    }
                    progressDialog.dismiss();
                    break;
                case "2":
                    response.getString("mensaje");
                    progressDialog.dismiss();

                    break;
            }

        } catch (JSONException ignored) {
        }
    }


    /**
     * Rebuilds the app-versions table: a bold header row, then one row for each version with
     * colours chosen by app, state and type.
     */
    private void initTableVersionsLayout(){
        TableLayout tableVersions = (TableLayout) getView().findViewById(R.id.TablaDinamicallyAdopcion);
        // All rows are removed first, so tapping the button again rebuilds the table instead of
        // adding a second copy.
        tableVersions.removeAllViews();
        if (Singleton.getInstance().getVersionesList() != null && Singleton.getInstance().getVersionesList().size()>0){

            // The header row and all its cells share one WRAP_CONTENT layout-params object.
            TableRow hrV = new TableRow(getActivity());
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            hrV.setLayoutParams(layoutParams);
            hrV.setBackgroundResource(R.color.color_suite_global);

            TextView hApp = new TextView(getActivity());
            TextView hVa = new TextView(getActivity());
            TextView hViOS = new TextView(getActivity());
            TextView hVw = new TextView(getActivity());
            TextView hState = new TextView(getActivity());
            TextView hLP = new TextView(getActivity());
            TextView hLPI = new TextView(getActivity());
            TextView hCV = new TextView(getActivity());
            TextView hBuild = new TextView(getActivity());
            TextView hTipo = new TextView(getActivity());

            hApp.setTextSize(10);
            hApp.setPadding(5, 5, 5, 5);
            hApp.setGravity(Gravity.CENTER);
            hApp.setTextColor(getResources().getColor(R.color.black));
            hApp.setTypeface(Typeface.DEFAULT_BOLD);
            hApp.setText(getString(R.string.item_version_app));
            hApp.setLayoutParams(layoutParams);

            hVa.setTextSize(10);
            hVa.setPadding(5, 5, 5, 5);
            hVa.setGravity(Gravity.CENTER);
            hVa.setTextColor(getResources().getColor(R.color.black));
            hVa.setTypeface(Typeface.DEFAULT_BOLD);
            hVa.setText(getString(R.string.item_version_va));
            hVa.setLayoutParams(layoutParams);

            hViOS.setTextSize(10);
            hViOS.setPadding(5, 5, 5, 5);
            hViOS.setGravity(Gravity.CENTER);
            hViOS.setTextColor(getResources().getColor(R.color.black));
            hViOS.setTypeface(Typeface.DEFAULT_BOLD);
            hViOS.setText(getString(R.string.item_version_vios));
            hViOS.setLayoutParams(layoutParams);

            hVw.setTextSize(10);
            hVw.setPadding(5, 5, 5, 5);
            hVw.setGravity(Gravity.CENTER);
            hVw.setTextColor(getResources().getColor(R.color.black));
            hVw.setTypeface(Typeface.DEFAULT_BOLD);
            hVw.setText(getString(R.string.item_version_vweb));
            hVw.setLayoutParams(layoutParams);

            hState.setTextSize(10);
            hState.setPadding(5, 5, 5, 5);
            hState.setGravity(Gravity.CENTER);
            hState.setTextColor(getResources().getColor(R.color.black));
            hState.setTypeface(Typeface.DEFAULT_BOLD);
            hState.setText(getString(R.string.item_version_state));
            hState.setLayoutParams(layoutParams);

            hLP.setTextSize(10);
            hLP.setPadding(5, 5, 5, 5);
            hLP.setGravity(Gravity.CENTER);
            hLP.setTextColor(getResources().getColor(R.color.black));
            hLP.setTypeface(Typeface.DEFAULT_BOLD);
            hLP.setText(getString(R.string.item_version_lastpubAnd));
            hLP.setLayoutParams(layoutParams);

            hLPI.setTextSize(10);
            hLPI.setPadding(5, 5, 5, 5);
            hLPI.setGravity(Gravity.CENTER);
            hLPI.setTextColor(getResources().getColor(R.color.black));
            hLPI.setTypeface(Typeface.DEFAULT_BOLD);
            hLPI.setText(getString(R.string.item_version_lastpubIOS));
            hLPI.setLayoutParams(layoutParams);

            hCV.setTextSize(10);
            hCV.setPadding(5, 5, 5, 5);
            hCV.setGravity(Gravity.CENTER);
            hCV.setTextColor(getResources().getColor(R.color.black));
            hCV.setTypeface(Typeface.DEFAULT_BOLD);
            hCV.setText(getString(R.string.item_version_code_and));
            hCV.setLayoutParams(layoutParams);

            hBuild.setTextSize(10);
            hBuild.setPadding(5, 5, 5, 5);
            hBuild.setGravity(Gravity.CENTER);
            hBuild.setTextColor(getResources().getColor(R.color.black));
            hBuild.setTypeface(Typeface.DEFAULT_BOLD);
            hBuild.setText("Build");
            hBuild.setLayoutParams(layoutParams);

            hTipo.setTextSize(10);
            hTipo.setPadding(5, 5, 5, 5);
            hTipo.setGravity(Gravity.CENTER);
            hTipo.setTextColor(getResources().getColor(R.color.black));
            hTipo.setTypeface(Typeface.DEFAULT_BOLD);
            hTipo.setText(getString(R.string.item_version_tipo));
            hTipo.setLayoutParams(layoutParams);

            hrV.addView(hApp);
            hrV.addView(hVa);
            hrV.addView(hViOS);
            hrV.addView(hVw);
            hrV.addView(hState);
            hrV.addView(hLP);
            hrV.addView(hLPI);
            hrV.addView(hCV);
            hrV.addView(hBuild);
            hrV.addView(hTipo);
            // The header goes in at index 0 and each data row at i + 1, so rows keep the list
            // order under the header.
            tableVersions.addView(hrV,0);

            // Ten cells a row, in the same order as the ten header cells: app, Android, iOS, web,
            // state, last Android release, last iOS release, Android code, iOS code, type.
            for (int i = 0; i < Singleton.getInstance().getVersionesList().size(); i++) {

                Versiones versionesObj = Singleton.getInstance().getVersionesList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);
                // The row id is the list position, so ids run from 0 to n - 1.
                row.setId(i);

                TextView tApp = new TextView(getActivity());
                TextView tVa = new TextView(getActivity());
                TextView tViOS = new TextView(getActivity());
                TextView tVw = new TextView(getActivity());
                TextView tLPA = new TextView(getActivity());
                TextView tState = new TextView(getActivity());
                TextView tLPI = new TextView(getActivity());
                TextView tCV = new TextView(getActivity());
                TextView iCV = new TextView(getActivity());
                TextView tTipo = new TextView(getActivity());

                tApp.setTextSize(10);
                tApp.setPadding(5, 5, 5, 5);
                tApp.setGravity(Gravity.LEFT);
                tApp.setTextColor(getResources().getColor(R.color.blue_face));
                tApp.setLayoutParams(lp);

                tVa.setTextSize(10);
                tVa.setPadding(5, 5, 5, 5);
                tVa.setGravity(Gravity.CENTER);
                tVa.setLayoutParams(lp);

                tViOS.setTextSize(10);
                tViOS.setPadding(0, 5, 5, 5);
                tViOS.setGravity(Gravity.CENTER);
                tViOS.setLayoutParams(lp);

                tVw.setTextSize(10);
                tVw.setPadding(5, 5, 5, 5);
                tVw.setGravity(Gravity.CENTER);
                tVw.setLayoutParams(lp);

                tLPA.setTextSize(10);
                tLPA.setPadding(5, 5, 5, 5);
                tLPA.setGravity(Gravity.CENTER);
                tLPA.setLayoutParams(lp);

                tState.setTextSize(10);
                tState.setPadding(5, 5, 5, 5);
                tState.setGravity(Gravity.CENTER);
                tState.setLayoutParams(lp);
                tState.setTextColor(getResources().getColor(R.color.green_dark));

                tLPI.setTextSize(10);
                tLPI.setPadding(5, 5, 5, 5);
                tLPI.setGravity(Gravity.CENTER);
                tLPI.setLayoutParams(lp);

                tCV.setTextSize(10);
                tCV.setPadding(5, 5, 5, 5);
                tCV.setGravity(Gravity.CENTER);
                tCV.setLayoutParams(lp);

                iCV.setTextSize(10);
                iCV.setPadding(5, 5, 5, 5);
                iCV.setGravity(Gravity.CENTER);
                iCV.setLayoutParams(lp);

                tTipo.setTextSize(10);
                tTipo.setPadding(5, 5, 5, 5);
                tTipo.setGravity(Gravity.CENTER);
                tTipo.setLayoutParams(lp);

                tApp.setText(versionesObj.getAplicacion());
                tVa.setText(versionesObj.getVersionAndroid());
                // Empty or null iOS and web versions show as blank cells.
                tViOS.setText(!TextUtils.isEmpty(versionesObj.getVersioniOS()) ? versionesObj.getVersioniOS() : "");
                tVw.setText(!TextUtils.isEmpty(versionesObj.getVersionWEB()) ? versionesObj.getVersionWEB() : "");
                tLPA.setText(versionesObj.getUltimaPublicacionAndroid());
                tState.setText(versionesObj.getEstado());
                tLPI.setText(versionesObj.getUltimaPublicacioniOS());
                tCV.setText(versionesObj.getCodigoVersionAndroid());
                iCV.setText(versionesObj.getCodigoVersioniOS());
                tTipo.setText(versionesObj.getTipo());

                // BioCrops and BioSnails keep the default colour
                switch (versionesObj.getAplicacion()) {
                    case "BioAlgas":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioCrops":
                        break;
                    case "BioInsects":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioResiduos":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioRoutes":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioSnails":
                        break;

                }
                // State "Beta" is shown in dark purple; every other state is green.
                if (tState.getText().equals("Beta")){
                    tState.setTextColor(getResources().getColor(R.color.colorMilkaPurpleDark));
                }else{
                    tState.setTextColor(getResources().getColor(R.color.green_dark));
                }

                // The type text picks the colour: "Gratuita" green, "Pago y Gratis en Suite"
                // purple, anything else red; a null type throws NullPointerException here.
                if (versionesObj.getTipo().equals("Gratuita")) {
                    tTipo.setTextColor(getResources().getColor(R.color.green_dark));
                } else if (versionesObj.getTipo().equals("Pago y Gratis en Suite")) {
                    tTipo.setTextColor(getResources().getColor(R.color.colorMilkaPurpleDark));
                } else {
                    tTipo.setTextColor(getResources().getColor(R.color.red_dark));
                }

                row.addView(tApp);
                row.addView(tVa);
                row.addView(tViOS);
                row.addView(tVw);
                row.addView(tState);
                row.addView(tLPA);
                row.addView(tLPI);
                row.addView(tCV);
                row.addView(iCV);
                row.addView(tTipo);
                // Position i + 1 keeps the header at row 0.
                tableVersions.addView(row,i+1);

            }
        }
    }

    /**
     * Rebuilds the audience table: a header with country, sessions and percent, then one row for
     * each country, highlighted when it has many sessions.
     */
    private void initTableAudiencesLayout(){
        TableLayout tableAudiences = (TableLayout) getView().findViewById(R.id.TablaDinamicallyAudiencia);
        // Old rows are cleared first, so a rebuild does not duplicate them.
        tableAudiences.removeAllViews();
        if (Singleton.getInstance().getAudienciaList() != null && Singleton.getInstance().getAudienciaList().size()>0){

            TableRow hRA = new TableRow(getActivity());
            TableRow.LayoutParams layoutParamsRA = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            hRA.setLayoutParams(layoutParamsRA);
            hRA.setBackgroundResource(R.color.color_suite_global);

            TextView hCo = new TextView(getActivity());
            TextView hSe = new TextView(getActivity());
            TextView hPo = new TextView(getActivity());

            hCo.setTextSize(10);
            hCo.setPadding(5, 5, 5, 5);
            hCo.setGravity(Gravity.CENTER);
            hCo.setTextColor(getResources().getColor(R.color.black));
            hCo.setTypeface(Typeface.DEFAULT_BOLD);
            hCo.setText(getString(R.string.item_audience_country));
            hCo.setLayoutParams(layoutParamsRA);

            hSe.setTextSize(10);
            hSe.setPadding(5, 5, 5, 5);
            hSe.setGravity(Gravity.CENTER);
            hSe.setTextColor(getResources().getColor(R.color.black));
            hSe.setTypeface(Typeface.DEFAULT_BOLD);
            hSe.setText(getString(R.string.item_audience_sessions));
            hSe.setLayoutParams(layoutParamsRA);

            hPo.setTextSize(10);
            hPo.setPadding(5, 5, 5, 5);
            hPo.setGravity(Gravity.RIGHT);
            hPo.setTextColor(getResources().getColor(R.color.black));
            hPo.setTypeface(Typeface.DEFAULT_BOLD);
            hPo.setText(getString(R.string.item_audience_por));
            hPo.setLayoutParams(layoutParamsRA);

            hRA.addView(hCo);
            hRA.addView(hSe);
            hRA.addView(hPo);

            // The header goes in at index 0, and data rows follow at i + 1.
            tableAudiences.addView(hRA,0);

            for (int i = 0; i < Singleton.getInstance().getAudienciaList().size(); i++) {
                Audiencia audienciaObj = Singleton.getInstance().getAudienciaList().get(i);
                TableRow rowA = new TableRow(getActivity());

                TableRow.LayoutParams layoutParamsA = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                rowA.setLayoutParams(layoutParamsA);
                rowA.setId(i);

                TextView tTdACo = new TextView(getActivity());
                TextView tTdASe = new TextView(getActivity());
                TextView tTdAPo = new TextView(getActivity());

                tTdACo.setTextSize(10);
                tTdACo.setPadding(5, 5, 5, 5);
                tTdACo.setGravity(Gravity.LEFT);
                tTdACo.setLayoutParams(layoutParamsA);

                tTdASe.setTextSize(10);
                tTdASe.setPadding(5, 5, 5, 5);
                tTdASe.setGravity(Gravity.CENTER);
                tTdASe.setLayoutParams(layoutParamsA);

                tTdAPo.setTextSize(10);
                tTdAPo.setPadding(0, 5, 5, 5);
                tTdAPo.setGravity(Gravity.CENTER);
                tTdAPo.setLayoutParams(layoutParamsA);

                // An empty country is shown as "(not set)".
                tTdACo.setText(!TextUtils.isEmpty(audienciaObj.getPais()) ? audienciaObj.getPais() : "(not set)");
                tTdASe.setText(audienciaObj.getSesiones());

                DecimalFormat df = new DecimalFormat("0.00");
                // The percentage string is parsed and shown with two decimals, so "12.3456"
                // becomes "12.35 %"; text that is not a number throws NumberFormatException.
                tTdAPo.setText(df.format(Double.parseDouble(audienciaObj.getPorcentaje()))+" %");

                // More than 100 sessions gives a light-green row; exactly 100 stays white. The
                // count must be an integer string, or parseInt throws.
                int sessionCount = Integer.parseInt(audienciaObj.getSesiones());
                if (sessionCount > 100) {
                    rowA.setBackgroundResource(R.color.green_light);
                } else {
                    rowA.setBackgroundResource(R.color.white);
                }

                rowA.addView(tTdACo);
                rowA.addView(tTdASe);
                rowA.addView(tTdAPo);

                tableAudiences.addView(rowA,i+1);

            }
        }
    }

    /**
     * Rebuilds the interactions table, colours each user row by session count, and writes how many
     * users are new and how many are productive.
     */
    private void initTableInteracionsLayout() {
        TableLayout tableLayout = getView().findViewById(R.id.TablaDinamicallyInteractions);
        // Old rows are removed first; the header and rows are built only while Singleton's
        // audience list is non-empty, and the rows come from the interactions list.
        tableLayout.removeAllViews();
        if (Singleton.getInstance().getAudienciaList() != null && Singleton.getInstance().getAudienciaList().size() > 0) {
            // Add header row
            TableRow row_t = new TableRow(getActivity());
            TableRow.LayoutParams params_t = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

            // Los TextView de cada una de las celdas de la tabla
            TextView txtUsuario_t = new TextView(getActivity());
            TextView txtSesiones_t = new TextView(getActivity());
            TextView txtFecha_t = new TextView(getActivity());
            TextView txtPais_t = new TextView(getActivity());
            TextView txtDispositivo_t = new TextView(getActivity());
            TextView txtVersionApp_t = new TextView(getActivity());


            row_t.setLayoutParams(params_t);
            row_t.setBackgroundResource(R.color.color_suite_global);

            // Usuario
            txtUsuario_t.setTextSize(10);
            txtUsuario_t.setPadding(5, 5, 5, 5);
            txtUsuario_t.setGravity(Gravity.CENTER);
            txtUsuario_t.setTextColor(getResources().getColor(R.color.black));
            txtUsuario_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtUsuario_t.setText(getString(R.string.info_interactions_prod_users_item));
            txtUsuario_t.setLayoutParams(params_t);
            // Sesiones
            txtSesiones_t.setTextSize(10);
            txtSesiones_t.setPadding(5, 5, 5, 5);
            txtSesiones_t.setGravity(Gravity.CENTER);
            txtSesiones_t.setTextColor(getResources().getColor(R.color.black));
            txtSesiones_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtSesiones_t.setText(getString(R.string.item_audience_sessions));
            txtSesiones_t.setLayoutParams(params_t);
            // Fecha
            txtFecha_t.setTextSize(10);
            txtFecha_t.setPadding(5, 5, 5, 5);
            txtFecha_t.setGravity(Gravity.CENTER);
            txtFecha_t.setTextColor(getResources().getColor(R.color.black));
            txtFecha_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtFecha_t.setText(getString(R.string.item_level_muestra_item_wool_sort_date));
            txtFecha_t.setLayoutParams(params_t);
            // Pais
            txtPais_t.setTextSize(10);
            txtPais_t.setPadding(5, 5, 5, 5);
            txtPais_t.setGravity(Gravity.CENTER);
            txtPais_t.setTextColor(getResources().getColor(R.color.black));
            txtPais_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtPais_t.setText(getString(R.string.info_interactions_prod_users_item_country));
            txtPais_t.setLayoutParams(params_t);
            // Dispositivo
            txtDispositivo_t.setTextSize(10);
            txtDispositivo_t.setPadding(5, 5, 5, 5);
            txtDispositivo_t.setGravity(Gravity.CENTER);
            txtDispositivo_t.setTextColor(getResources().getColor(R.color.black));
            txtDispositivo_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtDispositivo_t.setText(getString(R.string.info_interactions_prod_users_item_device));
            txtDispositivo_t.setLayoutParams(params_t);
            // Version App
            txtVersionApp_t.setTextSize(10);
            txtVersionApp_t.setPadding(5, 5, 5, 5);
            txtVersionApp_t.setGravity(Gravity.CENTER);
            txtVersionApp_t.setTextColor(getResources().getColor(R.color.black));
            txtVersionApp_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtVersionApp_t.setText(getString(R.string.info_interactions_prod_users_item_cvapp));
            txtVersionApp_t.setLayoutParams(params_t);

            //Add to header row
            row_t.addView(txtUsuario_t);
            row_t.addView(txtSesiones_t);
            row_t.addView(txtFecha_t);
            row_t.addView(txtPais_t);
            row_t.addView(txtDispositivo_t);
            row_t.addView(txtVersionApp_t);

            //add row in dynamicallyTable
            tableLayout.addView(row_t, 0);

            // Counters for the two summary lines under the table, counted in the same pass that
            // colours the rows.
            int num_filas_prod = 0;
            int num_filas_new = 0;
            // Each item is cast to Interactions, so the list must hold only that type.
            for (int i = 0; i < Singleton.getInstance().getInteractionsList().size(); i++) {
                Interactions item = (Interactions) Singleton.getInstance().getInteractionsList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

                // Los TextView de cada una de las celdas de la tabla

                TextView txtUsuario = new TextView(getActivity());
                TextView txtSesiones = new TextView(getActivity());
                TextView txtFecha = new TextView(getActivity());
                TextView txtPais = new TextView(getActivity());
                TextView txtDispositivo = new TextView(getActivity());
                TextView txtVersionApp = new TextView(getActivity());


                row.setLayoutParams(params);
                row.setId(i);

                // Usuario
                txtUsuario.setTextSize(10);
                txtUsuario.setPadding(5, 5, 5, 5);
                txtUsuario.setGravity(Gravity.LEFT);
                txtUsuario.setLayoutParams(params);
                // Sesiones
                txtSesiones.setTextSize(10);
                txtSesiones.setPadding(5, 5, 5, 5);
                txtSesiones.setGravity(Gravity.CENTER);
                txtSesiones.setLayoutParams(params);
                // Fecha
                txtFecha.setTextSize(10);
                txtFecha.setPadding(5, 5, 5, 5);
                txtFecha.setGravity(Gravity.CENTER);
                txtFecha.setLayoutParams(params);
                // Pais
                txtPais.setTextSize(10);
                txtPais.setPadding(5, 5, 5, 5);
                txtPais.setGravity(Gravity.CENTER);
                txtPais.setLayoutParams(params);
                // Dispositivo
                txtDispositivo.setTextSize(10);
                txtDispositivo.setPadding(5, 5, 5, 5);
                txtDispositivo.setGravity(Gravity.CENTER);
                txtDispositivo.setLayoutParams(params);
                // cvApp
                txtVersionApp.setTextSize(10);
                txtVersionApp.setPadding(5, 5, 5, 5);
                txtVersionApp.setGravity(Gravity.CENTER);
                txtVersionApp.setLayoutParams(params);


                //add data to the row
                txtUsuario.setText(!TextUtils.isEmpty(item.getUsuario()) ? item.getUsuario() :
                        "(not set)");
                txtSesiones.setText(item.getSesiones());
                txtFecha.setText(item.getFecha());
                txtPais.setText(item.getPais());
                txtDispositivo.setText(item.getDispositivo());
                txtVersionApp.setText(item.getVersionApp());

                // Exactly 1 session counts as new (grey row), 5 or more as productive (green); 2
                // to 4 stay white and count as neither. For sessions 1, 3 and 7 that gives one new
                // user and one productive user.
                if (Integer.parseInt(item.getSesiones()) == 1) {
                    row.setBackgroundResource(R.color.colorOveja);
                    num_filas_new++;
                } else if (Integer.parseInt(item.getSesiones()) >= 5) {
                    row.setBackgroundResource(R.color.green_light);
                    num_filas_prod++;
                } else {
                    row.setBackgroundResource(R.color.white);
                }

                //add row in dynamicallyTable
                row.addView(txtUsuario);
                row.addView(txtSesiones);
                row.addView(txtFecha);
                row.addView(txtPais);
                row.addView(txtDispositivo);
                row.addView(txtVersionApp);
                tableLayout.addView(row, i + 1);
            }
            // The totals are written only when the table was built; otherwise the two labels keep
            // their old text.
            tvUserNew.setText(getString(R.string.info_interactions_new_users, String.valueOf
                    (num_filas_new)));
            tvUserPro.setText(getString(R.string.info_interactions_prod_users, String.valueOf
                    (num_filas_prod)));

        }
    }

    /**
     * Rebuilds the errors table: one row for each reported error, with read-only check boxes for
     * platform, notified and solved flags, and a thumbnail that opens the attachment.
     */
    private void initTableErrosLayout() {
        TableLayout tableLayout = getView().findViewById(R.id.TablaDinamicallyErrors);
        // Cleared before rebuilding, because the ideas icon can be tapped more than once.
        tableLayout.removeAllViews();
        if (Singleton.getInstance().getErroresList() != null && Singleton.getInstance().getErroresList().size() > 0) {

            // Add header row
            TableRow row_t = new TableRow(getActivity());
            TableRow.LayoutParams params_t = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

            // Los TextView de cada una de las celdas de la tabla
            TextView tv_app_t = new TextView(getActivity());
            TextView tv_fecha_t = new TextView(getActivity());
            TextView tv_problema_t = new TextView(getActivity());
            TextView tv_multimedia_t = new TextView(getActivity());
            TextView tv_notificado_t = new TextView(getActivity());
            TextView tv_resuelto_t = new TextView(getActivity());
            TextView tv_di_t = new TextView(getActivity());
            TextView tv_va_t = new TextView(getActivity());
            TextView tv_vios_t = new TextView(getActivity());
            TextView tv_vweb_t = new TextView(getActivity());


            row_t.setLayoutParams(params_t);
            row_t.setBackgroundResource(R.color.color_suite_global);

            // App
            tv_app_t.setTextSize(10);
            tv_app_t.setPadding(5, 5, 5, 5);
            tv_app_t.setGravity(Gravity.LEFT);
            tv_app_t.setTextColor(getResources().getColor(R.color.black));
            tv_app_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_app_t.setText(getString(R.string.item_version_app));
            tv_app_t.setLayoutParams(params_t);
            // Va
            tv_va_t.setTextSize(10);
            tv_va_t.setPadding(5, 5, 5, 5);
            tv_va_t.setGravity(Gravity.CENTER);
            tv_va_t.setTextColor(getResources().getColor(R.color.black));
            tv_va_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_va_t.setText(getString(R.string.info_optimitation_va));
            tv_va_t.setLayoutParams(params_t);
            // Vios
            tv_vios_t.setTextSize(10);
            tv_vios_t.setPadding(5, 5, 5, 5);
            tv_vios_t.setGravity(Gravity.CENTER);
            tv_vios_t.setTextColor(getResources().getColor(R.color.black));
            tv_vios_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vios_t.setText(getString(R.string.info_optimitation_vios));
            tv_vios_t.setLayoutParams(params_t);
            // Vweb
            tv_vweb_t.setTextSize(10);
            tv_vweb_t.setPadding(5, 5, 5, 5);
            tv_vweb_t.setGravity(Gravity.CENTER);
            tv_vweb_t.setTextColor(getResources().getColor(R.color.black));
            tv_vweb_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vweb_t.setText(getString(R.string.info_optimitation_vweb));
            tv_vweb_t.setLayoutParams(params_t);
            // Fecha
            tv_fecha_t.setTextSize(10);
            tv_fecha_t.setPadding(5, 5, 5, 5);
            tv_fecha_t.setGravity(Gravity.CENTER);
            tv_fecha_t.setTextColor(getResources().getColor(R.color.black));
            tv_fecha_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_fecha_t.setText(getString(R.string.item_level_muestra_item_wool_sort_date));
            tv_fecha_t.setLayoutParams(params_t);
            // Problema
            tv_problema_t.setTextSize(10);
            tv_problema_t.setPadding(5, 5, 5, 5);
            tv_problema_t.setGravity(Gravity.CENTER);
            tv_problema_t.setTextColor(getResources().getColor(R.color.black));
            tv_problema_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_problema_t.setText(getString(R.string.info_optimitation_problem));
            tv_problema_t.setLayoutParams(params_t);
            // Multimedia
            tv_multimedia_t.setTextSize(10);
            tv_multimedia_t.setPadding(5, 5, 5, 5);
            tv_multimedia_t.setGravity(Gravity.CENTER);
            tv_multimedia_t.setTextColor(getResources().getColor(R.color.black));
            tv_multimedia_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_multimedia_t.setText(getString(R.string.alert_multimedia).replace(":", ""));
            tv_multimedia_t.setLayoutParams(params_t);
            // Notificado
            tv_notificado_t.setTextSize(10);
            tv_notificado_t.setPadding(5, 5, 5, 5);
            tv_notificado_t.setGravity(Gravity.CENTER);
            tv_notificado_t.setTextColor(getResources().getColor(R.color.black));
            tv_notificado_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_notificado_t.setText(getString(R.string.info_optimitation_notified));
            tv_notificado_t.setLayoutParams(params_t);
            // Resuelto
            tv_resuelto_t.setTextSize(10);
            tv_resuelto_t.setPadding(5, 5, 5, 5);
            tv_resuelto_t.setGravity(Gravity.CENTER);
            tv_resuelto_t.setTextColor(getResources().getColor(R.color.black));
            tv_resuelto_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_resuelto_t.setText(getString(R.string.info_optimitation_solved));
            tv_resuelto_t.setLayoutParams(params_t);
            // DI
            tv_di_t.setTextSize(10);
            tv_di_t.setPadding(5, 5, 5, 5);
            tv_di_t.setGravity(Gravity.CENTER);
            tv_di_t.setTextColor(getResources().getColor(R.color.black));
            tv_di_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_di_t.setText(getString(R.string.info_optimitation_user));
            tv_di_t.setLayoutParams(params_t);

            //Add to header row
            row_t.addView(tv_app_t);
            row_t.addView(tv_va_t);
            row_t.addView(tv_vios_t);
            row_t.addView(tv_vweb_t);
            row_t.addView(tv_fecha_t);
            row_t.addView(tv_problema_t);
            row_t.addView(tv_multimedia_t);
            row_t.addView(tv_notificado_t);
            row_t.addView(tv_resuelto_t);
            row_t.addView(tv_di_t);

            //add row in dynamicallyTable
            tableLayout.addView(row_t, 0);

            // Items are cast to ErrorsyAdv; the same model also backs the suggestions table.
            for (int i = 0; i < Singleton.getInstance().getErroresList().size(); i++) {
                final ErrorsyAdv item = (ErrorsyAdv) Singleton.getInstance().getErroresList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

                // Los TextView de cada una de las celdas de la tabla
                final TextView tv_app = new TextView(getActivity());
                final TextView tv_fecha = new TextView(getActivity());
                final TextView tv_problema = new TextView(getActivity());
                final TextView tv_user = new TextView(getActivity());
                final CheckBox checkbox_notificado = new CheckBox(getActivity());
                final CheckBox checkbox_resuelto = new CheckBox(getActivity());
                final CheckBox checkbox_va = new CheckBox(getActivity());
                final CheckBox checkbox_vi = new CheckBox(getActivity());
                final CheckBox checkbox_vw = new CheckBox(getActivity());


                // The check boxes only show flags, so taps on them are turned off.
                checkbox_va.setClickable(false);
                checkbox_vi.setClickable(false);
                checkbox_vw.setClickable(false);
                checkbox_notificado.setClickable(false);
                checkbox_resuelto.setClickable(false);


                row.setLayoutParams(params);
                row.setId(i);

                // App
                tv_app.setTextSize(10);
                tv_app.setPadding(5, 5, 5, 5);
                tv_app.setGravity(Gravity.LEFT);
                tv_app.setLayoutParams(params);
                // Fecha
                tv_fecha.setTextSize(10);
                tv_fecha.setPadding(5, 5, 5, 5);
                tv_fecha.setGravity(Gravity.LEFT);
                tv_fecha.setLayoutParams(params);
                // Problema
                tv_problema.setTextSize(10);
                tv_problema.setPadding(5, 5, 5, 5);
                tv_problema.setGravity(Gravity.LEFT);
                tv_problema.setLayoutParams(params);
                // Checkbox notificado
                checkbox_notificado.setPadding(5, 5, 5, 5);
                checkbox_notificado.setGravity(Gravity.CENTER);
                checkbox_notificado.setLayoutParams(params);
                // Checkbox resuelto
                checkbox_resuelto.setPadding(5, 5, 5, 5);
                checkbox_resuelto.setGravity(Gravity.CENTER);
                checkbox_resuelto.setLayoutParams(params);
                // User
                tv_user.setTextSize(10);
                tv_user.setPadding(5, 5, 5, 5);
                tv_user.setGravity(Gravity.CENTER);
                tv_user.setLayoutParams(params);
                // Android
                checkbox_va.setPadding(5, 5, 5, 5);
                checkbox_va.setGravity(Gravity.CENTER);
                checkbox_va.setLayoutParams(params);
                // iOS
                checkbox_vi.setPadding(5, 5, 5, 5);
                checkbox_vi.setGravity(Gravity.CENTER);
                checkbox_vi.setLayoutParams(params);
                // WEB
                checkbox_vw.setPadding(5, 5, 5, 5);
                checkbox_vw.setGravity(Gravity.CENTER);
                checkbox_vw.setLayoutParams(params);

                // Thumbnails are 64 by 64 pixels; an empty picture reference shows the "no image"
                // resource right away instead of asking Picasso to load it.
                LinearLayout.LayoutParams image_params = new LinearLayout.LayoutParams(64, 64);
                final ImageView image_multimedia = new ImageView(getActivity());
                if (!TextUtils.isEmpty(item.getPicture_error())) {
                    Picasso.with(getContext()).load(item.getPicture_error()).fit()
                            .placeholder(R.mipmap.imagen_no_disponible).into(image_multimedia);
                } else {
                    image_multimedia.setImageResource(R.mipmap.imagen_no_disponible);
                }

                image_multimedia.setPadding(5, 5, 5, 5);
                image_multimedia.setLayoutParams(image_params);

                LinearLayout linearLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout_params.setMargins(5, 5, 5, 5);
                linearLayout.setLayoutParams(params);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                // The thumbnail sits inside a LinearLayout with the clickable-zone background, so
                // the cell looks tappable.
                linearLayout.setBackground(getResources().getDrawable(R.drawable.clicked_zone_bg));

                // Al pulsar la imagen se abre el diálogo con el adjunto
                image_multimedia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the attachment dialog with the error's picture, or with a fixed
                        // "no image" picture when it has none.
                        AttachmentUtil.openDialogFollow(getActivity(), R.mipmap.jpg_icon, !TextUtils.isEmpty(item.getPicture_error()) ? item.getPicture_error() : "http://images.example/avisos/imagen_no_disponible.gif");
                    }

                });


                // seteamos los atributos de las columnas
                tv_app.setText(item.getNameModule());
                tv_fecha.setText(item.getDate());
                tv_problema.setText(item.getDescError());
                tv_user.setText(item.getUser());


                // Platform flags are set only for the exact string "1", and notified or solved
                // only for "S"; any other value leaves the box unchecked, and a null flag throws
                // NullPointerException.
                if (item.getAndroid().equals("1")) {
                    checkbox_va.setChecked(true);
                }
                if (item.getiOS().equals("1")) {
                    checkbox_vi.setChecked(true);
                }
                if (item.getWEB().equals("1")) {
                    checkbox_vw.setChecked(true);
                }

                if (item.getNotified().equals("S")) {
                    checkbox_notificado.setChecked(true);
                }
                if (item.getSolved().equals("S")) {
                    checkbox_resuelto.setChecked(true);
                }


                View view_el = new View(getContext());
                linearLayout.addView(image_multimedia);

                //add row in dynamicallyTable
                row.addView(tv_app);
                row.addView(checkbox_va);
                row.addView(checkbox_vi);
                row.addView(checkbox_vw);
                row.addView(tv_fecha);
                row.addView(tv_problema);
                row.addView(linearLayout);
                row.addView(checkbox_notificado);
                row.addView(checkbox_resuelto);
                row.addView(tv_user);
                // Cells are added in the same order as the header: app, three platforms, date,
                // problem, media, notified, solved, user.
                tableLayout.addView(row, i + 1);
            }
        }
    }

    /**
     * Rebuilds the suggestions table in the same way as the errors table, with fewer columns and
     * no media or status cells.
     */
    private void initTableSuggestionsLayout() {
        TableLayout tableLayout = getView().findViewById(R.id.TablaDinamicallyAdvs);
        tableLayout.removeAllViews();
        // The header is built only when the suggestions list has entries; otherwise the cleared
        // table stays empty.
        if (Singleton.getInstance().getSugerenciasList() != null && Singleton.getInstance().getSugerenciasList().size() > 0) {

            // Add header row
            TableRow row_t = new TableRow(getActivity());
            TableRow.LayoutParams params_t = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

            // Los TextView de cada una de las celdas de la tabla
            TextView tv_nameModule_t = new TextView(getActivity());
            TextView tv_va_t = new TextView(getActivity());
            TextView tv_vios_t = new TextView(getActivity());
            TextView tv_vweb_t = new TextView(getActivity());
            TextView tv_fecha_t = new TextView(getActivity());
            TextView tv_sugerencia_t = new TextView(getActivity());
            TextView tv_user_t = new TextView(getActivity());


            row_t.setLayoutParams(params_t);
            row_t.setBackgroundResource(R.color.color_suite_global);

            //app
            tv_nameModule_t.setTextSize(10);
            tv_nameModule_t.setPadding(5, 5, 5, 5);
            tv_nameModule_t.setGravity(Gravity.LEFT);
            tv_nameModule_t.setTextColor(getResources().getColor(R.color.black));
            tv_nameModule_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_nameModule_t.setText(getString(R.string.item_version_app));
            tv_nameModule_t.setLayoutParams(params_t);
            // Fecha
            tv_fecha_t.setTextSize(10);
            tv_fecha_t.setPadding(5, 5, 5, 5);
            tv_fecha_t.setGravity(Gravity.CENTER);
            tv_fecha_t.setTextColor(getResources().getColor(R.color.black));
            tv_fecha_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_fecha_t.setText(getString(R.string.item_level_muestra_item_wool_sort_date));
            tv_fecha_t.setLayoutParams(params_t);
            // Sugerencia
            tv_sugerencia_t.setTextSize(10);
            tv_sugerencia_t.setPadding(5, 5, 5, 5);
            tv_sugerencia_t.setGravity(Gravity.CENTER);
            tv_sugerencia_t.setTextColor(getResources().getColor(R.color.black));
            tv_sugerencia_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_sugerencia_t.setText(getString(R.string.info_optimitation_recomendation));
            tv_sugerencia_t.setLayoutParams(params_t);
            // User
            tv_user_t.setTextSize(10);
            tv_user_t.setPadding(5, 5, 5, 5);
            tv_user_t.setGravity(Gravity.CENTER);
            tv_user_t.setTextColor(getResources().getColor(R.color.black));
            tv_user_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_user_t.setText(getString(R.string.info_optimitation_user));
            tv_user_t.setLayoutParams(params_t);
            // Va
            tv_va_t.setTextSize(10);
            tv_va_t.setPadding(5, 5, 5, 5);
            tv_va_t.setGravity(Gravity.CENTER);
            tv_va_t.setTextColor(getResources().getColor(R.color.black));
            tv_va_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_va_t.setText(getString(R.string.info_optimitation_va));
            tv_va_t.setLayoutParams(params_t);
            // Vios
            tv_vios_t.setTextSize(10);
            tv_vios_t.setPadding(5, 5, 5, 5);
            tv_vios_t.setGravity(Gravity.CENTER);
            tv_vios_t.setTextColor(getResources().getColor(R.color.black));
            tv_vios_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vios_t.setText(getString(R.string.info_optimitation_vios));
            tv_vios_t.setLayoutParams(params_t);
            // Vweb
            tv_vweb_t.setTextSize(10);
            tv_vweb_t.setPadding(5, 5, 5, 5);
            tv_vweb_t.setGravity(Gravity.CENTER);
            tv_vweb_t.setTextColor(getResources().getColor(R.color.black));
            tv_vweb_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vweb_t.setText(getString(R.string.info_optimitation_vweb));
            tv_vweb_t.setLayoutParams(params_t);


            //Add to header row
            row_t.addView(tv_nameModule_t);
            row_t.addView(tv_va_t);
            row_t.addView(tv_vios_t);
            row_t.addView(tv_vweb_t);
            row_t.addView(tv_fecha_t);
            row_t.addView(tv_sugerencia_t);
            row_t.addView(tv_user_t);

            //add row in dynamicallyTable
            tableLayout.addView(row_t, 0);

            // Each suggestion row holds the module, three read-only platform boxes, date,
            // suggestion text and user.
            for (int i = 0; i < Singleton.getInstance().getSugerenciasList().size(); i++) {
                final ErrorsyAdv item = (ErrorsyAdv) Singleton.getInstance().getSugerenciasList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

                // LOS CHECKS DE CADA LINEA DE LA TABLA
                final CheckBox checkbox_va = new CheckBox(getActivity());
                final CheckBox checkbox_vi = new CheckBox(getActivity());
                final CheckBox checkbox_vw = new CheckBox(getActivity());


                // Los TextView de cada una de las celdas de la tabla
                final TextView tv_nameModule = new TextView(getActivity());
                final TextView tv_fecha = new TextView(getActivity());
                final TextView tv_sugerencia = new TextView(getActivity());
                final TextView tv_user = new TextView(getActivity());


                // DESACTIVAMOS EL CLICK DEL CHECK
                checkbox_va.setClickable(false);
                checkbox_vi.setClickable(false);
                checkbox_vw.setClickable(false);

                row.setLayoutParams(params);
                row.setId(i);

                // tv_nameModule
                tv_nameModule.setTextSize(10);
                tv_nameModule.setPadding(5, 5, 5, 5);
                tv_nameModule.setGravity(Gravity.LEFT);
                tv_nameModule.setLayoutParams(params);

                // Fecha
                tv_fecha.setTextSize(10);
                tv_fecha.setPadding(5, 5, 5, 5);
                tv_fecha.setGravity(Gravity.LEFT);
                tv_fecha.setLayoutParams(params);

                // sugerencia
                tv_sugerencia.setTextSize(10);
                tv_sugerencia.setPadding(5, 5, 5, 5);
                tv_sugerencia.setGravity(Gravity.LEFT);
                tv_sugerencia.setLayoutParams(params);

                // User
                tv_user.setTextSize(10);
                tv_user.setPadding(5, 5, 5, 5);
                tv_user.setGravity(Gravity.CENTER);
                tv_user.setLayoutParams(params);

                // Android
                checkbox_va.setPadding(5, 5, 5, 5);
                checkbox_va.setGravity(Gravity.CENTER);
                checkbox_va.setLayoutParams(params);

                // iOS
                checkbox_vi.setPadding(5, 5, 5, 5);
                checkbox_vi.setGravity(Gravity.CENTER);
                checkbox_vi.setLayoutParams(params);

                // WEB
                checkbox_vw.setPadding(5, 5, 5, 5);
                checkbox_vw.setGravity(Gravity.CENTER);
                checkbox_vw.setLayoutParams(params);


                // seteamos los atributos de las columnas
                tv_nameModule.setText(item.getNameModule());
                tv_fecha.setText(item.getDate());
                tv_sugerencia.setText(item.getSuggestion());
                tv_user.setText(item.getUser());


                // As in the errors table, only "1" checks a platform box.
                if (item.getAndroid().equals("1")) {
                    checkbox_va.setChecked(true);
                }
                if (item.getiOS().equals("1")) {
                    checkbox_vi.setChecked(true);
                }
                if (item.getWEB().equals("1")) {
                    checkbox_vw.setChecked(true);
                }

                //add row in dynamicallyTable
                row.addView(tv_nameModule);
                row.addView(checkbox_va);
                row.addView(checkbox_vi);
                row.addView(checkbox_vw);
                row.addView(tv_fecha);
                row.addView(tv_sugerencia);
                row.addView(tv_user);
                // Rows follow the header at i + 1, in list order.
                tableLayout.addView(row, i + 1);
            }
        }
    }

    /**
     * Shows a full-screen showcase with the tooltip text in a yellow overlay with a red-bordered
     * rounded focus; no target view is set, so no view is singled out.
     */
    public void showToolFocusShowCaseType() {

        FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                .title(getString(R.string.info_toolttips))
                .backgroundColor(Color.parseColor("#FACC2E"))
                .titleSize(14, 2)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(50)
                .focusBorderSize(5)
                .focusBorderColor(Color.RED)
                .titleStyle(R.style.bold_black_mediumText, Gravity.TOP | Gravity.LEFT)
                .build();
        // A new showcase is built and shown on every call, so each menu-visible event and each
        // info tap shows it again.
        fancyShowCaseView.show();

    }


    private void onOptionsButtonPressed(View v) {

        showOptionsPopupMenu(v);
        
    }

    /**
     * Opens the map-type menu next to the icon; each item switches mGoogleMap to normal,
     * satellite, hybrid or terrain.
     */
    private void showOptionsPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.main_map_marketplace, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Uses mGoogleMap, which is set only in onMapReady, so choosing an item before the
                // map loads throws NullPointerException.
                switch (item.getItemId()) {
                    case R.id.action_normal:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        break;
                    case R.id.action_sattelite:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        break;
                    case R.id.action_hybrid:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        break;
                    case R.id.action_terrain:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        break;
                    default:
                        break;
                }
                // Returns true for every item, unknown ones included, so the menu treats each
                // click as handled.
                return true;
            }
        });

        popup.show();
    }
    

    /**
     * The id is not used; the method redraws every marker from Singleton.
     */
    private void gotoInfoLocationAviso(String id) {

        loadMarketsFromServers();

    }

    /**
     * Sends the three Singleton lists to the marker drawer; the third list is passed on but is not
     * drawn.
     */
    private void loadMarketsFromServers() {
        showMarkedByPosition(Singleton.getInstance().getExplotacionListSuite(), Singleton.getInstance().getAsentamientoListSuite(), Singleton.getInstance().getExplotacionVelutinaList());

    }


    /**
     * Clears the map, then adds one marker for each farm and one for each settlement, with the
     * details packed into each marker's title; finally it moves the camera to the last marker.
     */
    private void showMarkedByPosition(List<Explotacion> mExplotacion, List<Asentamiento> mAsentamiento, List<ExplotacionVelutina> mExplotacionVelutina) {

        // The my-location layer is turned on only when fine location permission is already
        // granted; no permission is requested here.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        // This fragment receives marker taps, where onMarkerClick unpacks the title.
        mGoogleMap.setOnMarkerClickListener(this);
        // Clearing first means each call replaces every marker, so repeated loads do not stack
        // duplicates.
        mGoogleMap.clear();

        if (mExplotacion != null && mExplotacion.size() > 0) {

            for (int o = 0; o < mExplotacion.size(); o++) {

                coorX = String.valueOf(mExplotacion.get(o).getLatitud()) != null ? String.valueOf(mExplotacion.get(o).getLatitud()) : "0";
                coorY = String.valueOf(mExplotacion.get(o).getLongitud()) != null ? String.valueOf(mExplotacion.get(o).getLongitud()) : "0";

                // Coordinates go through their string form and back to double; the field keeps the
                // latest value for the camera move at the end.
                mLatitude = Double.valueOf(coorX);
                mLongitude = Double.valueOf(coorY);
                
                // The marker title carries the detail fields separated by '#'
                final Explotacion appLocationFinal = mExplotacion.get(o);
                // The icon call runs before the title string is built, and it sets urlPicExplo
                // through getResourceByCategory, so the title's first field is the picture for
                // this farm's family.
                mGoogleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(mLatitude, mLongitude))
                        .icon(BitmapDescriptorFactory.fromResource(getResourceByCategory(mExplotacion.get(o).getFamily())))
                        .title(urlPicExplo + "#"
                                + (appLocationFinal.getId() != null && appLocationFinal.getId().getExplo() != null ? appLocationFinal.getId().getExplo() : appLocationFinal.getExplo()) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getDate()) ? appLocationFinal.getDate() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getName()) ? appLocationFinal.getName() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getMunicipy()) ? appLocationFinal.getMunicipy() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getProvince()) ? appLocationFinal.getProvince() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getCountry()) ? appLocationFinal.getCountry() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + String.valueOf(appLocationFinal.getLatitud()) + "#" 
                                + String.valueOf(appLocationFinal.getLongitud()) + "#" 
                                + (appLocationFinal.getId() != null && appLocationFinal.getId().getIdFami() != null ? appLocationFinal.getId().getIdFami() : appLocationFinal.getFamily()) + "#"
                                + appLocationFinal.getUsuario() + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getClasificacionZooTecnica()) ? appLocationFinal.getClasificacionZooTecnica(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getSistemaProductivo()) ? appLocationFinal.getSistemaProductivo(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getAds()) ? appLocationFinal.getAds(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getCalificacionSanitaria()) ? appLocationFinal.getCalificacionSanitaria(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getAso()) ? appLocationFinal.getAso(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getDocumentoSanitario()) ? appLocationFinal.getDocumentoSanitario() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getTelefono()) ? appLocationFinal.getTelefono() : "000000000"))
                        .anchor(0.5f, 0.5f));
            }

        }

        if (mAsentamiento != null && mAsentamiento.size() > 0) {

            for (int o = 0; o < mAsentamiento.size(); o++) {

                // Settlements use the same coordinate path as farms and also overwrite the fields,
                // so when both lists have entries the camera ends on the last settlement.
                coorX = String.valueOf(mAsentamiento.get(o).getLatitud()) != null ? String.valueOf(mAsentamiento.get(o).getLatitud()) : "0";
                coorY = String.valueOf(mAsentamiento.get(o).getLongitud()) != null ? String.valueOf(mAsentamiento.get(o).getLongitud()) : "0";

                mLatitude = Double.valueOf(coorX);
                mLongitude = Double.valueOf(coorY);

                final Asentamiento appLocationFinal = mAsentamiento.get(o);
                // Settlement titles carry sixteen '#'-joined fields, starting with a fixed
                // picture; this is the 16-token case in onMarkerClick.
                mGoogleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(mLatitude, mLongitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.import_hive))
                        .title("http://app-host.example/vespa_velutina_mobile/imagenes/colmenar.jpeg" + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getExplotacion()) ? appLocationFinal.getExplotacion() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getFecha()) ? appLocationFinal.getFecha() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getNombre()) ? appLocationFinal.getNombre() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getMunicipio()) ? appLocationFinal.getMunicipio() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getProvincia()) ? appLocationFinal.getProvincia() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getPais()) ? appLocationFinal.getPais() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + String.valueOf(appLocationFinal.getLatitud()) + "#"
                                + String.valueOf(appLocationFinal.getLongitud()) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getCultivo()) ? appLocationFinal.getCultivo(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + appLocationFinal.getUsuario() + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getTipo_colmena()) ? appLocationFinal.getTipo_colmena() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getParaje()) ? appLocationFinal.getParaje(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getNm_colmenas()) ? appLocationFinal.getNm_colmenas(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getEstacion()) ? appLocationFinal.getEstacion(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getObservaciones()) ? appLocationFinal.getObservaciones(): getString(R.string.level_edit_actuacion_no_hay_datos)))
                        .anchor(0.5f, 0.5f));
            }

        }

        // UI controls are turned on after the markers, so zoom buttons, gestures, the location
        // button and the map toolbar are all available.
        if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            mGoogleMap.getUiSettings().setIndoorLevelPickerEnabled(true);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(true);
        }

        // Zoom level 0 is the whole world, so the camera centers on the last marker but stays
        // fully zoomed out; a map with no markers is centered on the current field values.
        gotoAnimateCamera(mGoogleMap, mLatitude, mLongitude, 0);


    }

    /**
     * The ang argument is passed as the zoom level, not as an angle.
     */
    private void gotoAnimateCamera(GoogleMap mMap, double lat, double lon, int ang) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), ang));
    }

    // Picks the marker icon for a family code and sets the matching detail image URL
    private int getResourceByCategory(String cat) {

        // The generic picture is set first, so any family code without its own case keeps it; the
        // switch then picks the marker icon and may replace the picture.
        urlPicExplo = "http://app-host.example/vacovmobile/iconos/imagen_explo_view_details.jpg";
        int resId;
        // Switching on a null family code throws NullPointerException, so every farm must have a
        // family value.
        switch(cat) {

            case "02M":

                resId = R.mipmap.ic_home48porcino;
                urlPicExplo = "http://app-host.example/bioporcinomobile/iconos/explotacion_porcina.jpg";

                break;
            case "1606":

                resId = R.mipmap.ic_home48;
                urlPicExplo = "http://app-host.example/biorabbits/iconos/ic_explotacion_conejos.jpg";

                break;
            case "1107":

                resId = R.mipmap.ic_gpsblack48;
                urlPicExplo = "http://app-host.example/bioequidos/iconos/explotacion_equidos.jpg";

                break;
            case "10":

                resId = R.mipmap.ic_home48pescablue;
                urlPicExplo = "http://app-host.example/biopescamobile/iconos/explotacion_pesca.jpg";

                break;
            case "09":

                resId = R.mipmap.ic_home48;
                urlPicExplo = "http://app-host.example/biocazamobile/iconos/explotacion_caza.jpg";

                break;
            case "04":

                resId = R.mipmap.ic_home48ovino;
                urlPicExplo = "http://app-host.example/bioovinomobile/iconos/imagen_explo_view_details.jpg";

                break;
            case "03":

                resId = R.mipmap.ic_home48caprino;
                urlPicExplo = "http://app-host.example/biocaprinomobile/iconos/img_explotacion_caprino.jpg";

                break;
            case "05":

                resId = R.mipmap.ic_homemapaviar48;
                urlPicExplo = "http://app-host.example/bioanillamobile/ga/iconos/imagen_explo_view_details.jpg";

                break;
            case "01":

                resId = R.mipmap.ic_purplemapexplo48;
                urlPicExplo = "http://app-host.example/vacovmobile/iconos/imagen_explo_view_details.jpg";

                break;
            case "123":

                resId = R.mipmap.ic_home48caprino;
                urlPicExplo = "http://app-host.example/biocitricos/iconos/explotacion_citricos.jpg";

                break;
            case "126":

                resId = R.mipmap.ic_purplemapexplo48;
                urlPicExplo = "http://app-host.example/biocitricos/iconos/explotacion_citricos.jpg";

                break;
            case "2020":

                resId = R.mipmap.ic_home48;
                urlPicExplo = "https://www.app-host.example/biosnails/iconos/explotacion_caracoles.jpg";

                break;
            // Unknown codes use the default house icon and keep the generic picture set above.
            default:

                resId = R.mipmap.ic_home48;

                 break;

        }

        // Only the icon id is returned; the picture reference leaves through the urlPicExplo
        // field.
        return resId;

    }

    
    /**
     * Haversine distance on a sphere of radius 6371 km, rounded to whole kilometres.
     */
    private double calculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        // Latitude and longitude differences are turned into radians before the trigonometry.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the squared half-chord between the points; it is 0 for identical points and 1 for
        // points on opposite sides of the sphere.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // c is the central angle in radians; times the radius it gives the arc length, so one
        // degree of latitude is about 6371 × π / 180 ≈ 111.19 km.
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        // The "####" pattern rounds to a whole number using half-even rounding, so 111.19 becomes
        // 111 and 2.5 becomes 2.
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        // The result is whole kilometres returned as a double; the metre figure above is computed
        // but not returned.
        return kmInDec;
    }


    /**
     * Draws text into a bitmap and adds it to the map as a marker icon anchored at its bottom
     * center; returns null for missing arguments or a text size that is not positive.
     */
    public Marker addText(Context context, GoogleMap mm, LatLng latLng, String text, int padding, int textSize) {
        if (context == null || mm == null || latLng == null || text == null || textSize <= 0) {
            return null;
        }

        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(textSize);
        Paint tp = tv.getPaint();
        Rect bounds = new Rect();
        // Measures the text before the bitmap is made, so the bitmap is exactly the text bounds
        // plus padding on each side.
        tp.getTextBounds(text, 0, tv.length(), bounds);
        tp.setTextAlign(Paint.Align.CENTER);
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;

        // With padding 4 and text bounds of 50 by 20, the bitmap is 58 by 28 pixels.
        Bitmap bmp = Bitmap.createBitmap(bounds.width() + 2*padding, bounds.height() + 2*padding, conf); // this creates a MUTABLE bitmap

        Canvas canvas = new Canvas(bmp);


        tp.setColor(Color.RED);  /// Text Color    

        // draw text to the Canvas center
        canvas.drawText(text, canvas.getWidth()/2, canvas.getHeight() - padding  - bounds.bottom, tp);

        // An anchor of (0.5, 1) puts the bottom center of the text image on the given position.
        return mm.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                    .anchor(0.5f, 1));
    }    


    

    /**
     * Builds an ACTION_SEND intent with one recipient, no CC, a subject and a body, and opens the
     * system chooser.
     */
    public static void sendEmail(Activity activity, String EMAIL_SUBJECT, String EMAIL_TEXT, String email) {
        String[] to = new String[1];
        to[0] = email;
        String[] cc = new String[0];
        // The plain-text type makes the chooser offer apps that send text; the mailto data is set
        // before the type, and setType clears data set earlier, so only the type takes effect.
        Intent sendEmail = new Intent(Intent.ACTION_SEND);
        sendEmail.setData(Uri.parse("mailto:"));
        sendEmail.setType("text/plain");
        sendEmail.putExtra(Intent.EXTRA_EMAIL, to);
        sendEmail.putExtra(Intent.EXTRA_CC, cc);
        sendEmail.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT);
        sendEmail.putExtra(Intent.EXTRA_TEXT, EMAIL_TEXT);
        try {
            // The chooser lets the user pick an app to send the email with.
            activity.startActivity(Intent.createChooser(sendEmail,
                    "Enviando email..."));
        } catch (ActivityNotFoundException ex) {
            // If no activity can handle the intent, a short toast is shown instead of the app
            // crashing.
            Toast.makeText(activity, "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No action is needed when a chart selection is cleared.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * Only progress changes matter for the seek bars; touch start and stop do nothing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
