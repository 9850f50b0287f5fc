/*
 * Shows one catch record received as the intent extra "captura": its text fields, its stored
 * attachments with a header image, and tide extremes from the shared singleton drawn on a line
 * chart. It also shows moon phase and a solunar activity gauge for the catch date, plus current
 * weather. Position is shared state in two forms: coordenadas as text, read by lanzarDia and tide
 * requests, and the latitude/longitude fields, read by the gauge and fallback weather. initViews
 * fills them from the farm record, and onMapReady later places the catch's marks and moves
 * latitude/longitude to the last mark. A marker tap replaces both and reruns place names, moon,
 * gauge and weather for that point.
 */
package zalradex.com.vacuno.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.AnimationState;
import at.grabner.circleprogress.AnimationStateChangedListener;
import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.TextMode;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.Marca;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.APIAsyncTask;
import zalradex.com.vacuno.asyncTask.JSONWeatherParser;
import zalradex.com.vacuno.asyncTask.WeatherHttpClient;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.Weather;
import zalradex.com.vacuno.model.WeatherCast;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.util.solunar.Solunar;
import zalradex.com.vacuno.util.solunar.Solunar2;
import zalradex.com.vacuno.util.solunar.StringUtil;
import zalradex.com.vacuno.util.tides.APIInformation;
import zalradex.com.vacuno.util.tides.Extremes;
import zalradex.com.vacuno.view.EmailAttachmentsView;
import zalradex.com.vacuno.view.MyMarkerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Registers itself in onMapReady as the map's marker-click and long-click listener, and in
 * initViewsChart as the tide chart's value listener. Of all these callbacks, only onMarkerClick
 * does any work.
 */
public class DetailCatchesActivity extends AppCompatActivity
        implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, OnChartValueSelectedListener{

    /**
     * Views bound by ButterKnife.inject in onCreate. Each stays null until that call, so no method
     * that touches them may run earlier.
     */
    @InjectView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @InjectView(R.id.expandedImage)
    ImageView expandedImage;
    @InjectView(R.id.icono)
    ImageView icono;
    @InjectView(R.id.ubication_content)
    TextView ubication_content;
    /**
     * Bound to the nombre_hive view but filled with the catch's longitud. peso, fecha, comentarios
     * and cantidad below are likewise bound to ids with other names.
     */
    @InjectView(R.id.nombre_hive)
    TextView longitud;
    @InjectView(R.id.colmena_asent)
    TextView peso;
    @InjectView(R.id.colmena_tipo)
    TextView fecha;
    @InjectView(R.id.last_revision)
    TextView comentarios;
    @InjectView(R.id.notes_content)
    TextView cantidad;
    @InjectView(R.id.cebo_content)
    TextView cebo;
    @InjectView(R.id.tecnica_content)
    TextView tecnica;
    @InjectView(R.id.tvHeaderCity)
    TextView tvHeaderCity;
    @InjectView(R.id.tvHeaderCountry)
    TextView tvHeaderCountry;
    // CUR WEATHER
    Double latitude,longitude = latitude = 0.0;
    /**
     * Index 0 is latitude and index 1 is longitude, as text. lanzarDia parses both with
     * Double.parseDouble and does nothing while either is empty. initViewsWeather (with
     * network) and onMarkerClick fill them.
     */
    String[] coordenadas = {"",""};

    /**
     * Milliseconds since the epoch, taken once in onCreate. Every tide request built through
     * APIInformation.setUpAPIInformation uses this same instant, including those after a marker
     * tap.
     */
    private Long currentTime = 0L;

    @InjectView(R.id.map)
    MapView mMapView;
    /**
     * Null until onMapReady runs with Google Play services available. cargarMarcas adds markers to
     * it, so marks are only loaded from there.
     */
    private GoogleMap mGoogleMap;

    @InjectView(R.id.tvCurrentTide)
    TextView tvCurrentTide;
    @InjectView(R.id.ivTideState)
    ImageView ivTideState;
    /**
     * The same view that initializeAttachments finds as tvQuantity. addAttachmentToView increments
     * its text, and cargarAdaptadorATTBDD then overwrites it with the list size.
     */
    @InjectView(R.id.textView_emailedition_attachmentsView_quantity)
    TextView tvNumberOfAttachments;
    @InjectView(R.id.lcTides)
    LineChart lineChart;

    @InjectView(R.id.linearLayout_emailedition_attachmentsView)
    LinearLayout llAtt;

    // ACTIVITY FISH
    @InjectView(R.id.tvHeaderLowFish)
    TextView tvActivityFish;
    @InjectView(R.id.cvForecastAmount)
    CircleProgressView mCircleView;
    /**
     * Gauge target set from the solunar day scale. It is one of 0, 20, 40, 60, 80 or 100.
     */
    private int valueLongCircleProgress;
    List<Marca> marcaList;
    /**
     * The catch from the intent extra. When it is absent, initViews stops after the attachment
     * setup and onMapReady loads no marks.
     */
    private Captura captura;
    /**
     * Explotacion que se carga desde BBDD para comprobar que tiene lat/long
     */
    private Explotacion explotacionBDD;
    /**
     * Record looked up from the catch's fish id. When it is non-null, its getRaNombre() becomes
     * the screen title.
     */
    TcRazas tcRazas;
    List<Attachment> icomingAttachments;
    private String contDias;
    private int colormoonPeriod;
    private int resourceColor;
    private float periodeMoonPhase = 0;
    private long lastTimestamp;
    /**
     * Holds seconds, not milliseconds. initCardViewTides sets it to the first extreme's dt divided
     * by 1000 and measures the other extremes from it. initViewsChart then overwrites it with the
     * current time in seconds.
     */
    private long referenceTimestamp;
    /**
     * Heights of the High and Low extremes after the first one. initViewsChart uses the largest
     * high and the smallest low to size the Y axis.
     */
    List<Float> listMinHeight;
    List<Float> listMaxHeight;
    List<Long> listTimestamp;
    /**
     * Copy of the singleton's extremes, with the first element removed by initCardViewTides.
     * setData plots what remains.
     */
    List<Extremes> extremesList;
    /**
     * Filled by setData: tidesVals gets the absolute height of each High extreme, and
     * timesTidesVals the time text of every extreme. initCardViewTides recreates both empty before
     * each chart build.
     */
    List<String> tidesVals;
    List<String> timesTidesVals;
    /**
     * The order here matters. The theme switch comes before super.onCreate and setContentView, and
     * views are injected before anything reads them. MapView gets onCreate and onResume before
     * getMapAsync. onMapReady arrives later on the main thread, after initViews has returned, so
     * that first pass runs before any mark is on the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, so the theme styles the inflated views, and before
        // initToolbar, which uses resourceColor as the toolbar background. A module not listed
        // leaves resourceColor at 0.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.transparent;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_details_catch);
        ButterKnife.inject(this);

        // A missing extra leaves captura null. The cast expects the extra to hold a Captura.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("captura")) {
                captura = (Captura) extras.getSerializable("captura");
            }
        }
        currentTime = Calendar.getInstance().getTime().getTime();
        // Created before initViews runs, because getUbitacionGeocoder does nothing while geocoder
        // is null.
        geocoder = new Geocoder(this);
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        // An initialization failure is only logged, and getMapAsync below still runs.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMapView.getMapAsync(this);
        initViews();
    }

    /**
     * The order is needed. initializeAttachments zeroes the counter before cargarAdaptadorATTBDD
     * counts up, and initViewsWeather fills coordenadas before lanzarDia reads them. With network
     * and a farm with nonzero coordinates, coordenadas get the farm's values. With network but no
     * usable farm they become "0.0". Without network they stay empty, and lanzarDia shows nothing.
     */
    private void initViews(){
        initToolbar();
        registerListener();
        initializeAttachments();
        if (captura != null) {

            // The fish id is passed as text. A null result only leaves the title unchanged.
            tcRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(String.valueOf(captura.getId_pez()));

            explotacionBDD = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(captura.getExplo(), captura.getIdFami());
            if(tcRazas != null){
                setTitle(tcRazas.getRaNombre());
            }
            // fecha shows as a 24-hour stamp, or as empty text when null. lanzarDia and
            // initCardViewFishActivity below pass fecha to Calendar.setTime, so they skip a null
            // fecha.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if(explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getName())){
                ubication_content.setText(explotacionBDD.getName());
            }else{
                ubication_content.setText(getString(R.string.string_weather_no_data));
            }
            longitud.setText(String.valueOf(captura.getLongitud()));
            peso.setText(String.valueOf(captura.getPeso()));
            fecha.setText(captura.getFecha() != null ? String.valueOf(format.format(captura.getFecha())) : "");
            comentarios.setText(String.valueOf(captura.getComentario()));
            cantidad.setText(String.valueOf(captura.getCantidad()));
            cebo.setText(String.valueOf(captura.getCebo()));
            tecnica.setText(String.valueOf(captura.getTecnica()));



            cargarAdaptadorATTBDD(this,captura);

            initViewsWeather(false);
            initCardViewTides();
            lanzarDia(captura);
            initCardViewFishActivity(captura);
        }
    }

    /**
     * setSupportActionBar makes this toolbar the action bar. So getSupportActionBar below returns
     * it, and the home arrow reaches onOptionsItemSelected as android.R.id.home.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    // /////////////////////
    // INICIALIZADORES ADJUNTOS
    // /////////////////////

    private void initializeAttachments(){
        // Resets the attachments header: the icon frame is hidden, the size labels are blanked and
        // the counter is set to 0, the base that addAttachmentToView counts up from.
        TextView tvQuantity = (TextView) findViewById(R.id.textView_emailedition_attachmentsView_quantity);
        TextView tvTotalSize = (TextView) findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView tvTotalSizeTag = (TextView) findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        FrameLayout flIcon = (FrameLayout) findViewById(R.id.framelayout_emailedition_attachmentsView_icon);
        flIcon.setVisibility(View.GONE);
        tvTotalSize.setText("");
        tvTotalSizeTag.setText("");
        // An existing list is kept, so earlier entries are not lost. addOneAttachment needs a
        // non-null list.
        if(icomingAttachments == null){
            icomingAttachments = new ArrayList<Attachment>();
        }
        //Comprobar que si desaparece debe estar a 0..
        tvQuantity.setText(String.valueOf(0));
        EmailAttachmentsView attachmentsView = ((EmailAttachmentsView) findViewById(R.id.linearLayout_emailedition_attachmentsView_files));
        attachmentsView.setItemsRemovables(false);
        // Shows an image attachment in the header. Online it loads the source URL, offline the
        // local path, each only when the text ends in .jpg, .png or .jpeg; anything else gets the
        // placeholder. endsWith is case-sensitive, so a name ending in .JPG also gets the
        // placeholder. Non-image types leave the header as it is.
        final EmailAttachmentsView.OnAttachmentChangesListener attachmentsListener = new EmailAttachmentsView.OnAttachmentChangesListener() {
            @Override
            public void onAttachmentRemoved(int nAttachments, Attachment att) {
                // Unused
            }

            @Override
            public void onAttachmentChangeView(int nAttachments, Attachment att) {
                if(att != null && att.getType() != null && !TextUtils.isEmpty(att.getType()) && att.getType().startsWith("image/")){
                    ImageView imageAdjuntar = (ImageView) findViewById(R.id.expandedImage);
                    if(Util.checkNetwork(getApplicationContext())) {
                        if(!TextUtils.isEmpty(att.getSource())){
                            if (att.getSource().endsWith(".jpg") || att.getSource().endsWith(".png") || att.getSource().endsWith(".jpeg")) {
                                Picasso.with(getApplicationContext()).load(att.getSource()).fit().into(imageAdjuntar);
                            }else{
                                Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageAdjuntar);
                            }
                        }else{
                            Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageAdjuntar);
                        }
                    }else if(!TextUtils.isEmpty(att.getPathBDDLocal())){
                        if (att.getPathBDDLocal().endsWith(".jpg") || att.getPathBDDLocal().endsWith(".png") || att.getPathBDDLocal().endsWith(".jpeg")) {
                            File file = new File(att.getPathBDDLocal());
                            Picasso.with(getApplicationContext()).load(file).fit().into(imageAdjuntar);
                        }else{
                            Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageAdjuntar);
                        }
                    }else{
                        Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageAdjuntar);
                    }
                }
            }
        };

        attachmentsView.setOnAttachmentChangesListener(attachmentsListener);
    }

    /**
     * Keeps icomingAttachments and the on-screen list in step. The list entry is added first, then
     * the view entry and the counter.
     */
    private void addOneAttachment(Attachment att){
        icomingAttachments.add(att);
        EmailAttachmentsView attbatchments = (EmailAttachmentsView) findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        addAttachmentToView(att,attbatchments);
    }

    /**
     * Reads the counter text, treats "+" as 0 and writes back one more, so "2" becomes "3". Any
     * other non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    private void addAttachmentToView(Attachment att,EmailAttachmentsView attachmentsView){
        TextView tvQuantity = tvNumberOfAttachments;
        String previousValue = tvQuantity.getText().toString();
        if(previousValue.equals("+")){previousValue = "0";}
        int attachmentsNumber = Integer.valueOf(previousValue);
        tvQuantity.setText(String.valueOf(attachmentsNumber + 1));
        attachmentsView.addAttachment(att);
    }

    /**
     * Adds up File.length() for each non-null attachment, which gives bytes and 0 for a file that
     * does not exist. The total goes to AttachmentUtil, which fills the size labels found under
     * view.
     */
    private void showAttachmentsLength(View view){
        TextView tvTotalSize = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView tvTotalSizeTag = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        float sizeOfAttachments = 0;

        if(icomingAttachments != null){
            for(Attachment att : icomingAttachments){
                if(att != null){
                    sizeOfAttachments += att.getFile().length();
                }
            }
        }

        AttachmentUtil.adjustAttachmentLength(sizeOfAttachments, tvTotalSize, tvTotalSizeTag);
    }

    // /////////////////////
    // FIN INICIALIZADORES ADJUNTOS
    // /////////////////////

    private void registerListener(){
        // Tracks whether the app bar is fully collapsed. The total scroll range is read once on
        // the first callback, and isShow is true while verticalOffset equals minus that range.
        // With a range of 300, an offset of -300 sets it true and any other offset sets it false.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });
    }

    private Toolbar mToolbar;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so hideOption and showOption can reach it. Until this runs, both do
        // nothing.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);

        this.menu = menu;
        return true;
    }

    private Menu menu;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Edit and delete only show a snackbar. Home ends the activity through onBackPressed.
        switch (item.getItemId()) {
            case R.id.action_edit:
                Util.snackbar(expandedImage.getRootView(), getApplicationContext(), getString(R.string.option_in_develop_coominsoong));
                return true;
            case R.id.action_delete:
                Util.snackbar(expandedImage.getRootView(), getApplicationContext(), getString(R.string.option_in_develop_coominsoong));
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu. showOption below follows the
     * same rule.
     */
    private void hideOption(int id) {
        if(menu != null){
            MenuItem item = menu.findItem(id);
            item.setVisible(false);
        }
    }

    private void showOption(int id) {
        if(menu != null){
            MenuItem item = menu.findItem(id);
            item.setVisible(true);
        }
    }

    /**
     * Ends the activity with finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Loads the attachments stored for the signed-in user under the catch id, adds each to the
     * list and the view, and sets the counter to their number. The header URL comes from the last
     * attachment whose type is exactly "image/jpeg": with a.jpg then b.jpg, b.jpg wins. Without
     * network or such a URL, the header uses the fish in the singleton list whose id matches the
     * catch's fish id, loaded from imagen plus ".jpg".
     */
    public void cargarAdaptadorATTBDD(Activity activity, Captura capturaSelected){
        List<Attachment> loadAttachmentBDD = DAOFactory.getInstance().getAttachmentDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), String.valueOf(capturaSelected.getId()));
        String urlImage = "";
        if(loadAttachmentBDD != null && loadAttachmentBDD.size() > 0){
            llAtt.setVisibility(View.VISIBLE);
            for(Attachment att : loadAttachmentBDD){
                if(att.getType().equals("image/jpeg"))
                {
                    urlImage = att.getSource();
                }
                addOneAttachment(att);

            }
            // Overwrites the per-item increments with the list size. The two agree because
            // initializeAttachments reset the counter to 0 first.
            tvNumberOfAttachments.setText(String.valueOf(loadAttachmentBDD.size()));
        }else{
            llAtt.setVisibility(View.GONE);
        }
        if(Util.checkNetwork(getApplicationContext()) && !TextUtils.isEmpty(urlImage)) {
            // A URL with another ending still puts the placeholder in the header rather than
            // trying the fish image.
            if (urlImage.endsWith(".jpg") || urlImage.endsWith(".png") || urlImage.endsWith(".jpeg")) {
                Picasso.with(getApplicationContext()).load(urlImage).fit().into(expandedImage);
            }else{
                Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(expandedImage);
            }
        }else if(Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0){
            for(Pez pez : Singleton.getInstance().getPezList()){
                // Only the first match with a non-empty image is used.
                if(pez.getId() == capturaSelected.getId_pez() && !TextUtils.isEmpty(pez.getImagen())){
                    Picasso.with(getApplicationContext()).load(pez.getImagen()+".jpg").fit().into(expandedImage);
                    break;
                }
            }
        }
    }

    /**
     * Moves the screen to the tapped marker. Header place names, coordenadas and
     * latitude/longitude all take its position, and a tide request starts for it. Moon and gauge
     * are recomputed for the catch date at that point. coordenadas are set before lanzarDia runs
     * because it reads them.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null) {
            getUbitacionGeocoder(marker.getPosition().latitude, marker.getPosition().longitude);
            coordenadas[0] = String.valueOf(marker.getPosition().latitude);
            coordenadas[1] = String.valueOf(marker.getPosition().longitude);
            latitude = marker.getPosition().latitude;
            longitude = marker.getPosition().longitude;
            APIInformation info = APIInformation.setUpAPIInformation(coordenadas, currentTime);
            new APIAsyncTask(this, "captura").execute(info);
            lanzarDia(captura);
            initCardViewFishActivity(captura);
            // true makes weather use the latitude and longitude fields, which now hold the tapped
            // marker, not the farm.
            initViewsWeather(true);
        }
        // Returning false keeps the map's default marker behaviour, which opens the info window
        // and moves the camera to the marker.
        return false;
    }

    /**
     * No click or drag listener is registered in this class, and the registered long-click handler
     * is empty. So this handler and the ones below do nothing beyond satisfying the interfaces.
     */
    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    /**
     * When Google Play services are unavailable, shows their error dialog with request code 10 and
     * sets up nothing else. Otherwise it stores the map and turns on the my-location layer only if
     * fine location is already granted; no request is made here. It then registers this class for
     * marker clicks and long clicks, enables zoom controls and gestures, and hides the my-location
     * button.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GooglePlayServicesUtil.getErrorDialog(code, this, 10);
            dlg.show();
        } else {
            mGoogleMap = googleMap;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
            }
            if (mGoogleMap == null) {
                Util.alert(this, getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }
            if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
                mGoogleMap.setOnMarkerClickListener(this);
                mGoogleMap.setOnMapLongClickListener(this);
                mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
                // Marks can only be added once mGoogleMap is set. Needs captura non-null. The
                // gauge is then recomputed for the marks' position.
                if (captura != null) {
                    cargarMarcas(captura);
                    initCardViewFishActivity(captura);
                }
            }
        }
    }

    /**
     * MapView must receive each lifecycle event. This override and the three below forward them
     * after the superclass call.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * The farm is used only when hasLoadFromClick is false and both farm coordinates are nonzero,
     * so a farm at latitude 0 counts as missing. For example, a farm at 43.3, -8.4 with false
     * gives weather, tides and place names for that point, with coordenadas "43.3" and "-8.4".
     * Otherwise weather and place lookup use the latitude/longitude fields, coordenadas copy them,
     * and no tide request is made. Without network only a snackbar appears, and coordenadas keep
     * their text.
     */
    private void initViewsWeather(boolean hasLoadFromClick){
        if (Util.checkNetwork(this)) {
            JSONWeatherTask task = new JSONWeatherTask();
            if (explotacionBDD != null && explotacionBDD.getLatitud() != 0 && explotacionBDD.getLongitud() != 0 && !hasLoadFromClick) {
                task.execute(String.valueOf(explotacionBDD.getLatitud()), String.valueOf(explotacionBDD.getLongitud()));
                coordenadas[0] = String.valueOf(explotacionBDD.getLatitud());
                coordenadas[1] = String.valueOf(explotacionBDD.getLongitud());
                APIInformation info = APIInformation.setUpAPIInformation(coordenadas, currentTime);
                new APIAsyncTask(this,"captura").execute(info);
                getUbitacionGeocoder(explotacionBDD.getLatitud(), explotacionBDD.getLongitud());
            } else {
                coordenadas[0] = String.valueOf(latitude);
                coordenadas[1] = String.valueOf(longitude);
                task.execute(String.valueOf(latitude), String.valueOf(longitude));
                getUbitacionGeocoder(latitude, longitude);
            }
        }else{
            Util.snackbar(expandedImage.getRootView(), getApplicationContext(), getString(R.string.no_internet_connection));
        }
    }
    /**
     * Cargar las marcas en el mapa .
     */
    private void cargarMarcas(Captura pCaptura) {
        // Resets the fields, so with no marks the gauge and later weather use 0.0, 0.0. Each mark
        // is added with its info window shown, but the map shows one info window at a time, so the
        // last one stays open. The fields end at the last mark, and only that mark gets the place
        // lookup and a camera move at zoom 6.
        latitude = longitude = 0.0;
        List<Marca> marcaList = new ArrayList<>(DAOFactory.getInstance().getMarcaDAO().findByiDCaptura(String.valueOf(pCaptura.getId())));
        LatLng position = null;
        MarkerOptions marker = null;
        if (marcaList.size() > 0) {
            Marker mark = null;
            for (Marca marca : marcaList) {
                position = new LatLng(marca.getLatitud(), marca.getLongitud());
                // Anchor (1.5, 1.5) lies past the icon's bottom-right corner, so the icon is drawn
                // up and to the left of the mark's point.
                marker = new MarkerOptions()
                        .position(position)
                        .title(marca.getTexto())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_fishmap48blue))
                        .anchor((float) 1.5, (float) 1.5)
                        .draggable(false);
                mark = mGoogleMap.addMarker(marker);
                mark.showInfoWindow();
                latitude = marca.getLatitud();
                longitude = marca.getLongitud();
            }
            getUbitacionGeocoder(latitude, longitude);
            gotoAnimateCamera(mGoogleMap, latitude, longitude, 6);
        }
    }

    /**
     * Animates the camera rather than jumping. zoomNivel is the map zoom level; cargarMarcas
     * passes 6.
     */
    private void gotoAnimateCamera(GoogleMap googleMap, double latitude, double lon, int zoomNivel) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, lon), zoomNivel));
    }


    private Geocoder geocoder;
    /**
     * Fills the header city and country from the first address found. getFromLocation runs
     * synchronously on the calling thread, which for every caller here is the UI thread. An
     * IOException is only logged and leaves the list empty, so both labels get the no-data text,
     * as they do when nothing is found.
     */
    private void getUbitacionGeocoder(double latitude, double longitude){
        List<Address> addresses = new ArrayList<>();
        if(geocoder != null){
            try {
                addresses = geocoder.getFromLocation(latitude,longitude,1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                tvHeaderCity.setText(addresses.get(0).getLocality());
                tvHeaderCountry.setText(addresses.get(0).getCountryName());
            }else{
                tvHeaderCity.setText(getString(R.string.string_weather_no_data));
                tvHeaderCountry.setText(getString(R.string.string_weather_no_data));
            }
        }
    }

    /**
     * Treats the first extreme in the singleton list as the current tide: its type picks the
     * rising, falling or stable icon, and its absolute height is shown, so -0.4 shows as "0.4 m".
     * It is then removed. Each later extreme adds its height to the high or low list, plus its dt
     * offset in seconds from the first, so dt 3,600,000 then 7,200,000 gives 3,600. The chart is
     * built even when the list is empty, and then shows its no-data text.
     */
    public void initCardViewTides() {
        tvCurrentTide.setText(getString(R.string.string_weather_no_data));
        extremesList = new ArrayList<>(Singleton.getInstance().getExtremesList());
        listMinHeight = new ArrayList<>();
        listMaxHeight = new ArrayList<>();
        listTimestamp = new ArrayList<>();
        tidesVals = new ArrayList<>();
        timesTidesVals = new ArrayList<>();
        if(extremesList != null && extremesList.size() > 0){

                referenceTimestamp = extremesList.get(0).getDt()/1000;
                if(extremesList.get(0).getType().equals("High")){
                    ivTideState.setImageResource(R.mipmap.ic_pressure_rising_18dp);
                }else if(extremesList.get(0).getType().equals("Low")){
                    ivTideState.setImageResource(R.mipmap.ic_pressure_falling_18dp);
                }else{
                    ivTideState.setImageResource(R.mipmap.ic_pressure_stable_18dp);
                }
                tvCurrentTide.setText(Math.abs(extremesList.get(0).getHeight())+ " m");
                extremesList.remove(0);

                for (Extremes getTidesData : extremesList){
                    if(getTidesData.getType().equals("High")){
                        listMaxHeight.add(getTidesData.getHeight());
                    }
                    if(getTidesData.getType().equals("Low")){
                        listMinHeight.add(getTidesData.getHeight());
                    }
                    long finalVal = (getTidesData.getDt()/1000) - referenceTimestamp;
                    listTimestamp.add(finalVal);
                }
        }
        initViewsChart();
    }

    /**
     * Configures the chart before setData runs. X values are hours since the epoch, shown as clock
     * times. The Y axis spans 1.3 times the extremes when there are both highs and lows: highs 2.0
     * and 3.0 with lows -0.5 and 0.4 give a range of -0.65 to 3.9. The 2.5-second Y animation
     * starts after the data is set.
     */
    private void initViewsChart(){
        referenceTimestamp = Calendar.getInstance().getTime().getTime()/1000;
        Resources resources = getResources();
        lineChart.setBackgroundColor(resources.getColor(R.color.white_100));
        lineChart.setGridBackgroundColor(resources.getColor(R.color.white_100));
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(resources.getColor(R.color.dividerColor));
        lineChart.setBorderWidth(0.5f);
        lineChart.setNoDataText(getString(R.string.no_tides_act_data_available));
        Paint p = lineChart.getPaint(Chart.PAINT_INFO);
        p.setColor(resources.getColor(R.color.colorLaMar));

        lineChart.setTouchEnabled(true);

        lineChart.setPaint(p, Chart.PAINT_INFO);
        lineChart.setBackgroundColor(resources.getColor(R.color.white_100));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setGridColor(resources.getColor(R.color.dividerColor));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setTextSize(resources.getInteger(R.integer.chart_axis_text_size));
        xAxis.setDrawLabels(true);
        xAxis.setGridLineWidth(1.5f);
        xAxis.setCenterAxisLabels(true);
        // Exactly five labels, at least 4 hours apart.
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(4f);
        // Reads a value as whole hours since the epoch and drops the fraction. So 24.5 becomes 24
        // hours, or 86,400,000 ms, shown as "00:00 AM" when the default time zone is UTC. HH is
        // the 24-hour field, so the AM/PM marker follows a 24-hour time.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm a");
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                long millis = TimeUnit.HOURS.toMillis((long) value);
                return mFormat.format(new Date(millis));
            }
        });

        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDoubleTapToZoomEnabled(false);
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.getDescription().setEnabled(false);
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, "TIDES",resourceColor);
        mv.setChartView(lineChart);

        // set the marker to the chart
        lineChart.setMarker(mv);

        YAxis leftAxis = lineChart.getAxisLeft();

        // reset all limit lines to avoid overlapping lines
        leftAxis.removeAllLimitLines();

        if(listMinHeight != null && listMinHeight.size() > 0 && listMaxHeight != null && listMaxHeight.size() > 0) {
            leftAxis.setAxisMaxValue((float) ((Collections.max(listMaxHeight)) * 1.3));
            leftAxis.setAxisMinValue((float) ((Collections.min(listMinHeight)) * 1.3));
        }else{
            leftAxis.setAxisMaxValue(20f);
            leftAxis.setAxisMinValue(20f);
        }
        leftAxis.setDrawAxisLine(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);


        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        lineChart.getAxisRight().setEnabled(false);
        setData(45, 100, xAxis, leftAxis);
        lineChart.animateY(2500);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);
    }

    /**
     * Turns the remaining extremes into chart entries in list order. It then either updates the
     * chart's first dataset or creates a styled cubic dataset. With no entries the chart is left
     * as it is, which on a first build shows the no-data text.
     */
    private void setData(int count, float range, XAxis xAxis, YAxis yAxis) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        float val = 0;
        long timestamp = 0;

        if(extremesList != null && extremesList.size() > 0) {
            for (int i = 0; i < extremesList.size(); i++) {

                // High heights are plotted as absolute values and also stored in tidesVals. Other
                // types are plotted signed. Each point's x is dt in hours, as the axis formatter
                // reads it.
                if (extremesList.get(i).getType().equals("High")) {
                    val = Math.abs((float) extremesList.get(i).getHeight());
                    tidesVals.add(String.valueOf(val));
                    timesTidesVals.add(extremesList.get(i).getTime());
                    timestamp = extremesList.get(i).getDt();
                } else {
                    val = (float) extremesList.get(i).getHeight();
                    timesTidesVals.add(extremesList.get(i).getTime());
                    timestamp = extremesList.get(i).getDt();
                }
                // For example, dt 7,200,000 becomes x 2.0, which the axis formatter shows as
                // "02:00 AM" under UTC.
                values.add(new Entry((float) (timestamp / (double) TimeUnit.HOURS.toMillis(1)), val));
            }
        }

        if(values.size() > 0){
            // create a dataset and give it a type
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
            }else{
                LineDataSet set1 = new LineDataSet(values, "Num Tides");

                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set1.setCubicIntensity(0.2f);
                set1.enableDashedLine(10,5,0);
                set1.enableDashedHighlightLine(10,5,0);
                set1.setColor(Color.BLACK);
                set1.setCircleColor(Color.BLACK);
                set1.setDrawCircles(false);
                set1.setLineWidth(1f);
                set1.setCircleRadius(5f);
                set1.setDrawCircleHole(true);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(5f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15f);

                if (Utils.getSDKInt() >= 18) {
                    // fill drawable only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                    set1.setFillDrawable(drawable);
                }
                else {
                    set1.setFillColor(Color.BLUE);
                }

                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set1); // add the datasets

                // create a data object with the datasets
                LineData data = new LineData(dataSets);
                // set data
                lineChart.setData(data);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
            }
        }
    }


    /**
     * Selecting a value on the tide chart runs no code of its own here. The marker view set in
     * initViewsChart is what shows the touched point.
     */
    @Override

    public void onNothingSelected() {

    }

    @Override

    public void onValueSelected(Entry entry, Highlight highlight) {



    }

    /**
     * Fecha imforme lunar
     */
    private void lanzarDia(Captura pCaptura){
        // Does nothing unless pCaptura.getFecha() is non-null and coordenadas hold text. The month is
        // raised by one and then lowered again, so March stays Calendar.MARCH. cal keeps the
        // current time of day.
        if (pCaptura.getFecha() == null || TextUtils.isEmpty(coordenadas[0]) || TextUtils.isEmpty(coordenadas[1])) {
            return;
        }
        Calendar selectedDate;
        //Devuelve la fecha que se pasa por el argumento como un calendario
        selectedDate = toCalendar(pCaptura.getFecha());
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int month = selectedDate.get(Calendar.MONTH);
        //Para que el mes empiece en 1
        month +=1;
        int year = selectedDate.get(Calendar.YEAR);
        // Both strings come from String.valueOf of a double, so parseDouble accepts them.
        double lat = Double.parseDouble(coordenadas[0]);
        double lon = Double.parseDouble(coordenadas[1]);
        Calendar cal = Calendar.getInstance();
        Solunar2 s2 = new Solunar2();
        cal.set(year,month-1 , day);
        Solunar sol = s2.getForDate(cal, lat, lon);
        TextView tvCatchMoonPhase = (TextView) DetailCatchesActivity.this.findViewById(R.id.tvCatchMoonPhase);
        tvCatchMoonPhase.setText(sol.getMoonPhase().getPhaseName());
        TextView tvCatchMoonRise= (TextView) DetailCatchesActivity.this.findViewById(R.id.tvCatchMoonRise);
        tvCatchMoonRise.setText(StringUtil.convertTimeToString(sol.getMoonRST().getRise()));
        TextView tvCatchMoonSet= (TextView) DetailCatchesActivity.this.findViewById(R.id.tvCatchMoonSet);
        tvCatchMoonSet.setText(StringUtil.convertTimeToString(sol.getMoonRST().getSet()));
        ImageView ivMoonImage= (ImageView) DetailCatchesActivity.this.findViewById(R.id.ivMoon);
        // experimental moon image icons
        BigDecimal bigDec = new BigDecimal(sol.getMoonPhase().getAge() + "");
        // The moon age is rounded to a whole number with halves going down, so 12.5 becomes 12 and
        // 12.51 becomes 13. The result names a drawable such as moon_12. getIdentifier returns 0
        // when no drawable has that name.
        bigDec = bigDec.setScale(0, RoundingMode.HALF_DOWN);
        String resName = "moon_" + bigDec.toString();
        Resources r = getResources();
        int resID = r.getIdentifier(resName , "drawable", getPackageName());
        ivMoonImage.setImageResource(resID);
    }
    /**
     * Convierte un Date a Calendar
     * @param date Fecha de java util
     * @return Calendar
     */
    public static Calendar toCalendar(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Sets the activity gauge for the catch date at the latitude/longitude fields. These are 0.0
     * until marks load or a marker is tapped, and each of those recomputes the gauge. Solunar's
     * day scale 0 to 5 maps to 0, 20, and so on up to 100. That value picks the label through
     * ratioFillCirlce, and LongOperation animates the circle to it. For example, day scale 3 gives
     * 60, label index 2 and a 60 percent fill.
     */
    private void initCardViewFishActivity(Captura pCaptura){
        if (pCaptura.getFecha() == null) {
            return;
        }
        Calendar selectedDate;
        //Devuelve la fecha que se pasa por el argumento como un calendario
        selectedDate = toCalendar(pCaptura.getFecha());
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int month = selectedDate.get(Calendar.MONTH);
        //Para que el mes empiece en 1
        month +=1;
        int year = selectedDate.get(Calendar.YEAR);
        // Cargamos el panel de actividad del pez al cargar
        // Establecemos el circlebar  del panel de activdad del pez
        mCircleView.setShowTextWhileSpinning(true);

        //Cuando la animacion del circle este parado puede haber un texto nuevo o no.
        mCircleView.setOnAnimationStateChangedListener(new AnimationStateChangedListener() {
            @Override
            public void onAnimationStateChanged(AnimationState _animationState) {
                switch (_animationState) {
                    case IDLE:
                    case ANIMATING:
                    case START_ANIMATING_AFTER_SPINNING:
                        mCircleView.setTextMode(TextMode.PERCENT); // show percent if not spinning
                        break;
                    case SPINNING:
                        mCircleView.setTextMode(TextMode.TEXT); // show text while spinning
                        break;
                }
            }
        });
        // Establecer el Largo circleprogress
        periodeMoonPhase = 0;
        colormoonPeriod = 0;
        valueLongCircleProgress = 0;
        Integer myy;
        //Primer dia de la semana del mes 1-7
        int primerDiaDelMes = this.getFirstWeekdayOfMonth(year, month, 1);
        //Saber cuantos dias tendrá cada mes.
        this.numDiasMes(day, year);
        primerDiaDelMes -=1;

        // Se calcula el dia de la captura
        Integer i = 1;
        Solunar2 solunarFactory = new Solunar2();
        Calendar cal = Calendar.getInstance();

        contDias = String.valueOf(i);
        //Para que el mes empiece en 1
        String mm = String.valueOf(month);

        // 0 + mm is string concatenation because mm is a String, so month 3 becomes "03". dd is
        // padded the same way.
        if (mm.length() == 1) {
            mm = 0 + mm;
        }

        String dd = String.valueOf(i);

        if (dd.length() == 1) {
            dd = 0 + dd;
        }
        // Asignar a mes-1
        cal.set(year, month - 1, day);
        // The Double fields unbox here. They are never null, since they start at 0.0 and are only
        // ever given doubles.
        Solunar sol = solunarFactory.getForDate(cal, latitude, longitude);

        //Informacion indice solunar
        // Establecer indicadores y el cálculo de la indicación solunar
        int dayScale = sol.getDayScale();
        switch (dayScale) {
            case 0:
                colormoonPeriod = 4;
                valueLongCircleProgress = 0;
                break;
            case 1:
                colormoonPeriod = 0;
                valueLongCircleProgress = 20;
                break;

            case 2:
                colormoonPeriod = 1;
                valueLongCircleProgress = 40;
                break;

            case 3:
                colormoonPeriod = 2;
                valueLongCircleProgress = 60;
                break;

            case 4:
                colormoonPeriod = 3;
                valueLongCircleProgress = 80;
                break;

            case 5:
                colormoonPeriod = -1;
                valueLongCircleProgress = 100;
                break;

            default:
                break;
        }

        myy = i + 1;

        // The value here is one of 0, 20 and so on up to 100, so the index is 0 to 4 and "--" does
        // not appear. 40 and 60 both give index 2. The string array needs at least five entries.
        tvActivityFish.setText(ratioFillCirlce(valueLongCircleProgress) != -1 ? getResources().getStringArray(R.array.forecast_daily_activity_amounts)[ratioFillCirlce(valueLongCircleProgress)]:"--");
        //Ejecutar animación principal del método
        new LongOperation(valueLongCircleProgress).execute();
    }
    // Method to get the moonphase period
    public int moonPeriod (float periode) {
        // Scales periode to a percent: (periode - 5) times 1.1627, divided by 35.73, times 100,
        // then rounded and clamped to 0 to 100. For example, 20 gives 15 times 1.1627 = 17.44,
        // divided by 35.73 = 0.4881, so 49. A periode of 5 or less gives 0, and about 35.73 or
        // more gives 100.
        float periodePrint = 0.0f;
        periodePrint = (periode - 5) * 1.1627f;
        // get percent
        periodePrint = periodePrint / 35.73f;
        periodePrint = periodePrint * 100.0f;
        int intPeriod = Math.round(periodePrint);

        // botch for incorrect values
        if (intPeriod < 0) { intPeriod = 0; }
        if (intPeriod > 100) { intPeriod = 100; }

        return intPeriod;
    }
    /**
     * This method will return an integer representing the first day of the given month and year combination day of the week
     */

    // Method to get the first weekday of a month to display it as a first weekday in a production calendar
    public int getFirstWeekdayOfMonth(int intYear, int intMonth, int intDay) {
        // Builds month/day/year text from the 1-based month and parses it; a single-digit month
        // such as 3 still matches MM. The day is then forced to 1, so intDay has no effect on the
        // result. The result is Calendar's DAY_OF_WEEK, 1 for Sunday through 7 for Saturday.
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyy");
        try {
            date = sdf.parse(intMonth + "/" + intDay + "/" + intYear);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //Devuelve la fecha que se pasa por el argumento como un calendario
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int intFirstWeekDayOfCurrentMonth = cal.get(Calendar.DAY_OF_WEEK);
        return intFirstWeekDayOfCurrentMonth;
    }
    /**
     * This method will return the number of days in a given month based upon the given user Input year and month
     */
    // Method to get the number of days in a month
    public int numDiasMes(int intMonth, int intYear) {
        // Month is 1-based, 1 to 12, and any other value returns 0. February follows the Gregorian
        // rule. && binds before ||, so a year divisible by 4 but not by 100, or divisible by 400,
        // gets 29 days. A year divisible by 100 but not by 400 gets 28.
        int intTotalDaysInMonth = 0;
        switch (intMonth) {
            case 1:
                intTotalDaysInMonth = 31;
            break;
            case 2:
                // Check for leap year first
                if( (intYear % 4 == 0) && (intYear % 100 != 0) || (intYear % 400 == 0)) {
                    intTotalDaysInMonth = 29;
                }
                else {
                    intTotalDaysInMonth = 28;
                }
            break;
            case 3:
                intTotalDaysInMonth = 31;
            break;
            case 4:
                intTotalDaysInMonth = 30;
            break;
            case 5:
                intTotalDaysInMonth = 31;
            break;
            case 6:
                intTotalDaysInMonth = 30;
            break;
            case 7:
                intTotalDaysInMonth = 31;
            break;
            case 8:
                intTotalDaysInMonth = 31;
            break;
            case 9:
                intTotalDaysInMonth = 30;
            break;
            case 10:
                intTotalDaysInMonth = 31;
            break;
            case 11:
                intTotalDaysInMonth = 30;
            break;
            case 12:
                intTotalDaysInMonth = 31;
            break;
        } //end switch
        return intTotalDaysInMonth;
    }


    /**
     * Runs the gauge animation. The background step posts a reset to 0 and a spin to the UI
     * thread, then sleeps 2 seconds off the UI thread. onPostExecute then animates to value on the
     * UI thread. execute() uses AsyncTask's serial executor, so each run holds back later tasks
     * started with execute(), such as JSONWeatherTask, for those 2 seconds.
     */
    private class LongOperation  extends AsyncTask<Void, Void, Void> {
        /**
         * Fill target from 0 to 100, fixed at construction.
         */
        private int value;

        public LongOperation(int value) {
            this.value = value;
        }
        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCircleView.setValue(0);
                    mCircleView.spin();
                }
            });
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            mCircleView.setValueAnimated(value);
        }
    }


    /**
     * Maps a 0 to 100 fill to a label index. Below 20 gives 0, negatives included; 20 to 39 gives
     * 1; 40 to 69 gives 2; 70 to 84 gives 3; 85 to 100 gives 4; above 100 gives -1.
     */
    public int ratioFillCirlce (int value) {
        if (value < 20) {
            return 0;
        } else if (value >= 20 && value < 40) {
            return 1;
        } else if (value >= 40 && value < 70) {
            return 2;
        } else if (value >= 70 && value < 85) {
            return 3;
        } else if (value >= 85 && value <= (100)) {
            return 4;
        } else return -1;
    }

    /**
     * Fetches weather for the latitude and longitude passed as text in params 0 and 1, then fills
     * the weather card. A null response or a JSONException returns an empty WeatherCast rather
     * than null.
     */
    private class JSONWeatherTask extends AsyncTask<String, Void, WeatherCast> {

        @Override
        protected WeatherCast doInBackground(String... params) {
            WeatherCast weatherCast = new WeatherCast();

            String data = ( (new WeatherHttpClient()).getWeatherData(params[0],params[1]));

            if(data != null){
                try {
                    weatherCast = JSONWeatherParser.getWeather(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return weatherCast;
        }

        @Override
        protected void onPostExecute(WeatherCast weather) {
            super.onPostExecute(weather);
            if(weather != null){
                // The bitmap from iconData is set first. When a location is present, it is then
                // replaced by the drawable named "w" plus the icon code, since the icono field and
                // R.id.icono are the same view.
                if(weather.iconData != null && weather.iconData.length > 0){
                    Bitmap img = BitmapFactory.decodeByteArray(weather.iconData, 0, weather.iconData.length);
                    icono.setImageBitmap(img);
                }
                Weather currentWeather =  new Weather();
                if (weather.location != null) {
                    // Uses the city when present; otherwise a comma followed by the country, or
                    // just a comma. A null city with country Chile gives ",Chile".
                    String wName = weather.location.getCity() != null ? weather.location.getCity():","+(weather.location.getCountry() != null ? weather.location.getCountry():"");
                    currentWeather.setWName(wName);
                    currentWeather.setMain(weather.currentCondition.getCondition());
                    currentWeather.setDescription(weather.currentCondition.getDescr());

                    currentWeather.setIcon(weather.currentCondition.getIcon());

                    currentWeather.setTemp(String.valueOf(weather.temperature.getTemp()));
                    currentWeather.setTempMin(String.valueOf(weather.temperature.getMinTemp()));
                    currentWeather.setTempMax(String.valueOf(weather.temperature.getMaxTemp()));
                    currentWeather.setPressure(String.valueOf(weather.currentCondition.getPressure()));
                    currentWeather.setHumidity(String.valueOf(weather.currentCondition.getHumidity()));

                    currentWeather.setSpeed(String.valueOf(weather.wind.getSpeed()));
                    currentWeather.setDeg(String.valueOf(weather.wind.getDeg()));

                    TextView name = (TextView) DetailCatchesActivity.this.findViewById(R.id.name);
                    name.setText(weather.location.getCity() != null ? weather.location.getCity():","+(weather.location.getCountry() != null ? weather.location.getCountry():""));

                    TextView description = (TextView) DetailCatchesActivity.this.findViewById(R.id.description);
                    description.setText(weather.currentCondition.getDescr());

                    TextView main = (TextView) DetailCatchesActivity.this.findViewById(R.id.main);
                    main.setText(weather.currentCondition.getCondition());

                    String icon = weather.currentCondition.getIcon();
                    Resources res = getResources();
                    Drawable drawable = res.getDrawable(res.getIdentifier("w" + icon
                            , "drawable", getPackageName()));

                    ImageView iconWeather = (ImageView) DetailCatchesActivity.this.findViewById(R.id.icono);
                    iconWeather.setImageDrawable(drawable);

                    //Actual Temperature
                    TextView tempor = (TextView) DetailCatchesActivity.this.findViewById(R.id.id_temp);
                    tempor.setText(weather.temperature.getTemp() + " \u00ba");

                    //Minima Temperature
                    TextView tempMinima = (TextView) DetailCatchesActivity.this.findViewById(R.id.temp_min);
                    tempMinima.setText(weather.temperature.getMinTemp() + " \u00ba");

                    //Temperature Maxima
                    TextView tempMaxima = (TextView) DetailCatchesActivity.this.findViewById(R.id.temp_max);
                    tempMaxima.setText(weather.temperature.getMaxTemp() + " \u00ba");

                    TextView pressur = (TextView) DetailCatchesActivity.this.findViewById(R.id.pressure);
                    // Units are appended as text only. Values are shown as parsed, with no
                    // conversion.
                    pressur.setText(weather.currentCondition.getPressure() + " hPa");

                    TextView humidit = (TextView) DetailCatchesActivity.this.findViewById(R.id.humidity);
                    humidit.setText(weather.currentCondition.getHumidity()  + " %");

                    TextView winDeg = (TextView) DetailCatchesActivity.this.findViewById(R.id.id_deg);
                    winDeg.setText(String.valueOf(weather.wind.getDeg()));

                    TextView windSpee = (TextView) DetailCatchesActivity.this.findViewById(R.id.id_speed);
                    windSpee.setText(weather.wind.getSpeed()  + " kn");

                }
            }

        }
    }

    /**
     * Returns the label at the whole-number part of value, so 2.7 gives index 2. It returns an
     * empty string once the index reaches the list size.
     */
    public class LabelFormatter implements IAxisValueFormatter {
        private final List<String> mLabels;
        public LabelFormatter(List<String> labels) {
            mLabels = labels;
        }
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mLabels.size() > (int) value ? mLabels.get((int) value) : "";
        }
    }
}
