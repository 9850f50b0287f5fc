/*
 * Shows one catch passed in the launching Intent: its recorded fields, its stored attachments and
 * header image, its map markers, the place name and current weather at its location, the moon
 * phase and rise and set times for its date, and a 0–100 activity gauge built from the solunar day
 * scale. onCreate sets the theme, binds the views, starts the map asynchronously and calls
 * initViews, which fills everything it can at once; onMapReady later loads the markers and
 * recomputes the gauge. The latitude, longitude and coordenadas fields are shared state: marker
 * loading and marker taps overwrite them, and the weather, geocoder, moon and gauge code read
 * them, so call order decides which position each card shows. Weather and the gauge animation run
 * as AsyncTasks that write back to the views on the UI thread.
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
import zalradex.com.vacuno.util.tides.Extremes;
import zalradex.com.vacuno.view.EmailAttachmentsView;
import zalradex.com.vacuno.view.MyMarkerView;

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
 * The activity registers itself as its own map, marker and chart listener. Only onMarkerClick and
 * onMapReady act; the click, long-click, drag and chart-selection callbacks have empty bodies.
 */
public class DetailCatchesHunterActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,  GoogleMap.OnMapLongClickListener, GoogleMap.OnMapClickListener,  GoogleMap.OnMarkerDragListener , OnChartValueSelectedListener{


    @InjectView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @InjectView(R.id.expandedImage)
    ImageView expandedImage;
    @InjectView(R.id.icono)
    ImageView icono;
    @InjectView(R.id.ubication_content) TextView ubication_content;
    @InjectView(R.id.nombre_hive) TextView longitud;
    @InjectView(R.id.colmena_asent) TextView peso;
    @InjectView(R.id.colmena_tipo)
    TextView fecha;
    @InjectView(R.id.last_revision) TextView comentarios;
    @InjectView(R.id.notes_content) TextView cantidad;
    @InjectView(R.id.cebo_content) TextView cebo;
    @InjectView(R.id.tecnica_content) TextView tecnica;
    @InjectView(R.id.tvHeaderCity)
    TextView tvHeaderCity;
    @InjectView(R.id.tvHeaderCountry)
    TextView tvHeaderCountry;


    @InjectView(R.id.map)
    MapView mMapView;
    private GoogleMap mGoogleMap;
    /**
     * Position of the last marker loaded by cargarMarcas, or of the tapped marker. Stays 0.0 until
     * markers load, and when the catch has none.
     */
    Double latitude = 0.0, longitude = 0.0;
    /**
     * Latitude and longitude as text, read by lanzarDia. Both start empty and are filled by
     * initViewsWeather or a marker tap; while either is empty, lanzarDia draws no moon data.
     */
    String[] coordenadas = {"",""};
    List<Marca> marcaList;

    @InjectView(R.id.tvCurrentTide)
    TextView tvCurrentTide;
    @InjectView(R.id.ivTideState)
    ImageView ivTideState;


    @InjectView(R.id.textView_emailedition_attachmentsView_quantity)
    TextView tvNumberOfAttachments;
    /**
     * Attachments added to the panel, in load order. The list is created in initializeAttachments,
     * so addOneAttachment must not run before it.
     */
    List<Attachment> icomingAttachments;

    @InjectView(R.id.lcTides)
    LineChart lineChart;

    private Menu menu;
    private Toolbar mToolbar;
    /**
     * Color resource picked per module in onCreate. It is used as the toolbar background and is
     * also handed to the chart's marker view.
     */
    private int resourceColor;


    @InjectView(R.id.linearLayout_emailedition_attachmentsView)
    LinearLayout llAtt;


    private Geocoder geocoder;


    private Explotacion explotacionBDD;

    /**
     * Catch read from the "captura" extra. When the extra is absent it stays null, and initViews
     * and onMapReady then skip every catch-dependent card.
     */
    private Captura captura;


    @InjectView(R.id.tvHeaderLowFish)
    TextView tvActivityFish;


    @InjectView(R.id.cvForecastAmount)
    CircleProgressView mCircleView;

    /**
     * Epoch milliseconds at the moment onCreate ran.
     */
    private Long currentTime = 0L;
    private String contDias;


    private float periodeMoonPhase = 0;

    /**
     * Gauge target from 0 to 100, derived from the solunar day scale. It is reset to 0 at the
     * start of each initCardViewFishActivity call.
     */
    private int valueLongCircleProgress;

    /**
     * 0 to 4, or -1 for the top day scale, set alongside valueLongCircleProgress in the same
     * switch.
     */
    private int colormoonPeriod;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each module picks the toolbar color and theme, before setContentView so the theme styles
        // the inflated views. An unlisted module leaves resourceColor at 0, which removes the
        // toolbar background.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:{
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            }
            case Ovino: {
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            }
            case Caprino: {
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            }
            case Gallinas: {
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            }
            case Caza: {
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            }
            case Pesca: {
                resourceColor = R.color.transparent;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            }
            case Porcino: {
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            }
            default:
                break;

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_details_catch_hunter);

        // Fills the @InjectView fields through the generated injector. Every later step reads
        // those fields, so this call must come before initViews and before the MapView calls.
        ButterKnife.inject(this);

        Bundle bundle = getIntent().getExtras(); // recuperación de datos enviados
        if (bundle != null) {


            // Only this key is read. Without it captura stays null.
            if (bundle.containsKey("captura")) {
                captura = (Captura) bundle.getSerializable("captura");
            }


        }

        currentTime = Calendar.getInstance().getTime().getTime();

        // Instanciar geocoder.
        geocoder = new Geocoder(this);

        // MapView needs the Activity's lifecycle forwarded to it: onCreate with the saved state
        // here, then onResume, onPause, onDestroy and onLowMemory in the overrides below.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        try {
            // Any exception from initialization is only printed, and onCreate carries on to
            // request the map and fill the views.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // OBTENCION COORDENADAS GPS(MAPS)

        // reference fragment object.
        mMapView.getMapAsync(this);


        // initViews runs before onMapReady can fire. At this point no markers exist, and latitude
        // and longitude are still 0.0.
        initViews();

    }


    /**
     * Fills the screen from captura in a fixed order. First come the toolbar, the app-bar listener
     * and the empty attachment panel. Then the catch fields and attachments are filled, followed
     * by weather, which sets coordenadas, then the moon card that reads coordenadas, and last the
     * gauge. Without a catch, only the toolbar, listener and empty panel are set up.
     */
    private void initViews() {


        initToolbar();


        registerListener();

        // INICIALIZAR LOS ADJUNTOS
        initializeAttachments();


        if (captura != null) {

            // Breed record looked up by the catch's fish id as text. Its name becomes the title; a
            // null result leaves the default title.
            tcRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(String.valueOf(captura.getId_pez()));

            // Farm looked up by exploitation and family id. Its name fills ubication_content, and
            // its coordinates feed the weather when both are non-zero.
            explotacionBDD = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(captura.getExplo(), captura.getIdFami());

            if (tcRazas != null) {
                setTitle(tcRazas.getRaNombre());
            }

            // Uses a 24-hour date-time pattern. A null catch date shows an empty string instead of
            // formatted text.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


            ubication_content.setText(explotacionBDD != null && !TextUtils.isEmpty(explotacionBDD.getName()) ? explotacionBDD.getName() : getString(R.string.string_weather_no_data));

            // Each value goes through String.valueOf, so a null object value shows as the literal
            // text "null".
            longitud.setText(String.valueOf(captura.getLongitud()));
            peso.setText(String.valueOf(captura.getPeso()));
            fecha.setText(captura.getFecha() != null ? String.valueOf(formatter.format(captura.getFecha())) : "");
            comentarios.setText(String.valueOf(captura.getComentario()));
            cantidad.setText(String.valueOf(captura.getCantidad()));
            cebo.setText(String.valueOf(captura.getCebo()));
            tecnica.setText(String.valueOf(captura.getTecnica()));


            // CARGAR LA IMAGEN
            cargarAdaptadorATTBDD(this, captura);

            // false means the farm's coordinates are preferred. With no usable farm position, the
            // weather falls back to latitude and longitude, which are still 0.0 here.
            initViewsWeather(false);


            // Must follow initViewsWeather because it needs coordenadas. Without network,
            // coordenadas stay empty and lanzarDia returns early.
            lanzarDia(captura);

            // Reads latitude and longitude, which are still 0.0 at this point. onMapReady calls it
            // again once the markers have set them.
            initCardViewFishActivity(captura);

        }


    }

    /**
     * Needs resourceColor from onCreate. getSupportActionBar only returns the toolbar after
     * setSupportActionBar has run, so the order of these calls matters.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true);



    }

    /**
     * Resets the attachment panel to empty: the icon frame is hidden, the size texts are cleared
     * and the counter is set to 0. It then installs the listener that shows an image attachment in
     * the header. It must run before any attachment is added, because addAttachmentToView counts
     * up from the 0 set here.
     */
    private void initializeAttachments() {
        final TextView tvNQuantiy = (TextView) this.findViewById(R.id.textView_emailedition_attachmentsView_quantity);
        final TextView tvTLength = (TextView) this.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        final TextView tvTLengthTag = (TextView) this.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        final FrameLayout frameIcon = (FrameLayout) this.findViewById(R.id.framelayout_emailedition_attachmentsView_icon);

        frameIcon.setVisibility(View.GONE);
        tvTLength.setText("");
        tvTLengthTag.setText("");

        if (icomingAttachments == null)
            icomingAttachments = new ArrayList<>();


        tvNQuantiy.setText(String.valueOf(0));

        final EmailAttachmentsView attachmentsView = (EmailAttachmentsView) this.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        // Items in this panel cannot be removed by the user, so onAttachmentRemoved below has
        // nothing to handle.
        attachmentsView.setItemsRemovables(false);


        attachmentsView.setOnAttachmentChangesListener(new EmailAttachmentsView.OnAttachmentChangesListener() {


            // Only attachments whose MIME type starts with "image/" change the header. With
            // network it loads getSource(); offline it loads the local file at getPathBDDLocal().
            // The chosen path must end in .jpg, .png or .jpeg; otherwise, or when it is empty, the
            // placeholder mipmap is shown. A null or non-image attachment leaves the header as it
            // was.
            @Override
            public void onAttachmentChangeView(int index, Attachment attachment) {

                if (attachment != null) {
                    if (attachment.getType() != null && !TextUtils.isEmpty(attachment.getType())) {
                        if (attachment.getType().startsWith("image/")) {
                            ImageView imageView = (ImageView) findViewById(R.id.expandedImage);
                            if (Util.checkNetwork(getApplicationContext())) {
                                if (!TextUtils.isEmpty(attachment.getSource())) {
                                    if (attachment.getSource().endsWith(".jpg") || attachment.getSource().endsWith(".png") || attachment.getSource().endsWith(".jpeg")) {
                                        Picasso.with(getApplicationContext()).load(attachment.getSource()).fit().into(imageView);
                                    } else {
                                        Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageView);
                                    }

                                } else {
                                    Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageView);
                                }

                            } else {
                                if (!TextUtils.isEmpty(attachment.getPathBDDLocal())) {

                                    if (attachment.getPathBDDLocal().endsWith(".jpg") || attachment.getPathBDDLocal().endsWith(".png") || attachment.getPathBDDLocal().endsWith(".jpeg")) {
                                        File file = new File(attachment.getPathBDDLocal());
                                        Picasso.with(getApplicationContext()).load(file).fit().into(imageView);
                                    } else {
                                        Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageView);
                                    }
                                } else {
                                    Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(imageView);
                                }
                            }


                        }
                    }
                }
            }

            @Override
            public void onAttachmentRemoved(int index, Attachment attachment) {

            }
        });
    }


    /**
     * Keeps icomingAttachments and the on-screen list in step, so both grow by one on each call.
     */
    private void addOneAttachment(Attachment attachment) {
        icomingAttachments.add(attachment);
        addAttachmentToView(attachment, (EmailAttachmentsView) this.findViewById(R.id.linearLayout_emailedition_attachmentsView_files));
    }



    /**
     * Adds one to the counter text: "2" becomes "3", and "+" counts as 0 so it becomes "1". Any
     * other text that is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    private void addAttachmentToView(Attachment attachment, EmailAttachmentsView attachmentsView) {
        String nAttSTR = tvNumberOfAttachments.getText().toString();
        int nAttInt = Integer.valueOf(nAttSTR.equals("+") ? "0" : nAttSTR );

        tvNumberOfAttachments.setText(String.valueOf(nAttInt + 1));
        attachmentsView.addAttachment(attachment);
    }



    /**
     * Sums getFile().length() over the non-null attachments in icomingAttachments. AttachmentUtil
     * then writes that total and its unit tag into the two size views found under the given root
     * view.
     */
    private void showAttachmentsLength(View view) {
        TextView tvTotalSize = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView tvTotalSizeTag = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        float totalKb = 0;
        if (icomingAttachments != null) {
            for (Attachment att : icomingAttachments) {
                if (att != null)
                    totalKb += (float) att.getFile().length();
            }
        }

        AttachmentUtil.adjustAttachmentLength(totalKb, tvTotalSize, tvTotalSizeTag);
    }


    /**
     * Installs a listener that tracks whether the app bar is fully collapsed.
     */
    private void registerListener() {


        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // scrollRange is measured once, on the first callback; -1 means it has not been
                // read yet.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to -scrollRange when collapsed.
                // With a range of 300, an offset of -300 sums to 0 and sets isShow; any other
                // offset clears it.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;

                } else if(isShow) {
                    isShow = false;
                }
            }
        });
    }

    /**
     * Keeps the menu so that hideOption and showOption can reach its items later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Edit and delete only show the in-development snackbar. Both return true to consume the
        // selection.
        if (id == R.id.action_edit) {

            Util.snackbar(expandedImage.getRootView(), getApplicationContext() , getString(R.string.option_in_develop_coominsoong));
            return true;
        }
        if (id == R.id.action_delete) {

            Util.snackbar(expandedImage.getRootView(), getApplicationContext() , getString(R.string.option_in_develop_coominsoong));
            return true;
        }
        // respond to menu item selection
        else if (id == android.R.id.home) {
            onBackPressed();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu. The same holds for showOption.
     */
    private void hideOption(int id) {
        if(this.menu != null) {
            MenuItem item = this.menu.findItem(id);
            item.setVisible(false);
        }
    }

    private void showOption(int id) {
        if(this.menu != null) {
            MenuItem item = this.menu.findItem(id);
            item.setVisible(true);
        }
    }


    /**
     * Finishes this Activity directly instead of using the default back handling. The toolbar's
     * home button also routes here.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Loads the catch's stored attachments for the session user, lists them and picks the header
     * image. The last attachment whose type is exactly "image/jpeg" supplies the header source.
     * With network and such a source, the header loads it, or the placeholder if the extension is
     * not jpg, png or jpeg. Otherwise, when the shared fish list is loaded, the header shows the
     * breed image of the first fish whose id equals the catch's id_pez and whose image name is not
     * empty.
     */
    public void cargarAdaptadorATTBDD(Activity activity, Captura captura) {


        // Attachments are fetched by the session user's email and by the catch id as text.
        List<Attachment> myDataset = DAOFactory.getInstance().getAttachmentDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), String.valueOf(captura.getId()));
        String pathImage = "";
        if (myDataset != null && myDataset.size() > 0) {

            llAtt.setVisibility(View.VISIBLE);
            for (Attachment att : myDataset) {
                if(att.getType().equals("image/jpeg")){
                    pathImage = att.getSource();
                }
                addOneAttachment(att);
            }
            // Overwrites the counter built up by addOneAttachment with the list size. Both give
            // the same number, because initializeAttachments starts the counter at 0.
            tvNumberOfAttachments.setText(String.valueOf(myDataset.size()));
        } else {
            llAtt.setVisibility(View.GONE);
        }


        // An online case with no JPEG source falls through to the breed image below, and so does
        // every offline case.
        if (Util.checkNetwork(getApplicationContext()) && !TextUtils.isEmpty(pathImage)) {
            if ( pathImage.endsWith(".jpg") || pathImage.endsWith(".png") || pathImage.endsWith(".jpeg") ) {
                Picasso.with(getApplicationContext()).load(pathImage).fit().into(expandedImage);
            } else {
                Picasso.with(getApplicationContext()).load(R.mipmap.imagen_no_disponible).fit().into(expandedImage);

            }
        } else if(Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0){
            // PONER LA RAZA
            for (Pez  pez: Singleton.getInstance().getPezList()){
                // The break keeps only the first matching fish.
                if(pez.getId() == captura.getId_pez() && !TextUtils.isEmpty(pez.getImagen())){
                    Picasso.with(getApplicationContext()).load("http://images.example/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(expandedImage);
                    break;
                }
            }
        }

    }


    /**
     * Breed of the current catch, set in initViews. It is null when no breed matches the catch's
     * fish id.
     */
    TcRazas tcRazas;



    /**
     * Moves the shared position to the tapped marker, then refreshes the place name, moon card,
     * gauge and weather for it. Returning false lets the map apply its default marker handling,
     * which centres the camera and opens the info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        if (marker != null) {
            getUbitacionGeocoder(marker.getPosition().latitude, marker.getPosition().longitude);

            // coordenadas must be written before lanzarDia runs, because lanzarDia reads them and
            // not the marker.
            coordenadas[0] = String.valueOf(marker.getPosition().latitude);
            coordenadas[1] = String.valueOf(marker.getPosition().longitude);
            latitude = marker.getPosition().latitude;
            longitude = marker.getPosition().longitude;




            // initViewsWeather(true) then uses the latitude and longitude fields, which now hold
            // the tapped marker.
            lanzarDia(captura);

            initCardViewFishActivity(captura);

            initViewsWeather(true);



        }
        return false;
    }

    /**
     * When Play Services are unavailable, shows the services error dialog and stops. Otherwise it
     * stores the map, enables the my-location layer only if fine location is already granted,
     * wires the marker and long-click listeners, sets the UI controls and loads the catch's
     * markers.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {


        int statusGooglePlay = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());


        if (statusGooglePlay != ConnectionResult.SUCCESS) {

            // Request code the error dialog uses when it reports a resolution result back to the
            // Activity.
            int requestCode = 10;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(statusGooglePlay, this, requestCode);
            dialog.show();

        } else { // Google Play Services are available

            mGoogleMap = googleMap;

            // setMyLocationEnabled needs this permission, and it is not requested here. Without an
            // earlier grant the location layer stays off.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
            }


            // Check if we were successful in obtaining the map.
            if (mGoogleMap == null) {
                Util.alert(this, getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));

            }


            if(mGoogleMap != null && mGoogleMap.getUiSettings() != null){
                mGoogleMap.setOnMarkerClickListener(this);
                // controlar los eventos sobre las marcas
                mGoogleMap.setOnMapLongClickListener(this);


                mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                // The built-in my-location button stays hidden even when the location layer is on.
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                mGoogleMap.getUiSettings().setAllGesturesEnabled(true);

                // Needs captura, since markers come from the database by catch id. The gauge is
                // then recomputed for the markers' position.
                if (captura != null) {
                    cargarMarcas(captura);
                    initCardViewFishActivity(captura);
                }



            }

        }
    }


    /**
     * Each lifecycle override forwards to the MapView after the superclass call, as the map view
     * requires.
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
     * Starts a new JSONWeatherTask on each call, since an AsyncTask can execute only once, and
     * geocodes the same point for the header. When levatarDesdeCoordenadas is false and the farm's
     * latitude and longitude are both non-zero, the farm position is used. Otherwise the latitude
     * and longitude fields are used, and they are 0.0 until markers load. The chosen point is
     * copied into coordenadas for lanzarDia. Without network only a snackbar appears, and
     * coordenadas keep their previous content.
     */
    private void initViewsWeather(boolean levatarDesdeCoordenadas) {
        if (Util.checkNetwork(this)) {
            JSONWeatherTask getWeather = new JSONWeatherTask();
            // A farm with latitude or longitude exactly 0.0 counts as having no position and falls
            // back to the fields.
            if (explotacionBDD!= null && explotacionBDD.getLatitud() != 0.0 && explotacionBDD.getLongitud() != 0.0  && !levatarDesdeCoordenadas) {
                // execute JSON protocol.
                getWeather.execute(new String[]{String.valueOf(explotacionBDD.getLatitud()), String.valueOf(explotacionBDD.getLongitud())});

                coordenadas[0] = String.valueOf(explotacionBDD.getLatitud());
                coordenadas[1] = String.valueOf(explotacionBDD.getLongitud());

                getUbitacionGeocoder(explotacionBDD.getLatitud(), explotacionBDD.getLongitud());
            }else{
                coordenadas[0] = String.valueOf(latitude);
                coordenadas[1] = String.valueOf(longitude);

                getWeather.execute(new String[]{String.valueOf(latitude), String.valueOf(longitude)});
                getUbitacionGeocoder(latitude, longitude);
            }
        } else {
            Util.snackbar(expandedImage.getRootView(), getApplicationContext() , getString(R.string.no_internet_connection));
        }
    }



    @Override
    public void onMapLongClick(LatLng latLng) {
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragStart(Marker marker) {


    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }


    /**
     * Adds one non-draggable marker per stored Marca of this catch and leaves latitude and
     * longitude at the last marker. It then geocodes that point and zooms the camera there at
     * level 6. mGoogleMap must already be set. With no markers, the fields stay at the 0.0 set
     * first, and neither the camera nor the header changes.
     */
    private void cargarMarcas( Captura captura) {
        longitude = 0.0;
        latitude = 0.0;

        List<Marca> myDataset = new ArrayList<>(DAOFactory.getInstance().getMarcaDAO().findByiDCaptura(String.valueOf(captura.getId())));

        if (myDataset.size() > 0) {
            for (Marca marca : myDataset) {
                LatLng latlong = new LatLng(marca.getLatitud(), marca.getLongitud());
                // showInfoWindow is called for each marker, but the map shows one info window at a
                // time, so the last marker's window is the one left open.
                mGoogleMap.addMarker(new MarkerOptions().position(latlong).title(marca.getTexto()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_archery48green)).anchor(1.5f, 1.5f).draggable(false)).showInfoWindow();
                latitude = marca.getLatitud();
                longitude = marca.getLongitud();
            }
            getUbitacionGeocoder(latitude, longitude);
            gotoAnimateCamera(mGoogleMap, latitude, longitude, 6);
        }
    }


    /**
     * Animates to the target rather than jumping; the zoom is a map zoom level, 6 from
     * cargarMarcas.
     */
    private void gotoAnimateCamera(GoogleMap mGoogleMap, double latitude, double longitude, int zoom) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }


    /**
     * Writes the locality and country of the first address at the point into the header. When the
     * lookup fails or finds nothing, both show the no-data text. Geocoder.getFromLocation blocks
     * the calling thread, and every caller here runs on the UI thread. With no geocoder, the
     * header is left unchanged.
     */
    private void getUbitacionGeocoder(double latitude, double longitude) {
        List<Address> addressList = new ArrayList<>();
        if (geocoder != null) {
            //Obtenemos una lista de direcciones
            try {
                // An IOException leaves addressList empty, so the else branch below shows no data.
                addressList = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addressList != null && addressList.size() > 0) {

                tvHeaderCity.setText(addressList.get(0).getLocality());
                tvHeaderCountry.setText(addressList.get(0).getCountryName());

            } else {
                tvHeaderCity.setText(getString(R.string.string_weather_no_data));
                tvHeaderCountry.setText(getString(R.string.string_weather_no_data));
            }
        }


    }



    /**
     * Tide extremes copied from the Singleton by initCardViewTides. The first entry is removed
     * after it fills the current-tide header.
     */
    List<Extremes> extremesList ;
    List<Float> listMinHeight;
    List<Float> listMaxHeight ;
    List<Long> listTimestamp ;

    /**
     * Filled by setData. tidesVals gets High heights only, while timesTidesVals gets every entry's
     * time text, so the two lists can differ in length.
     */
    List<String> tidesVals ;
    List<String> timesTidesVals ;
    /**
     * Seconds since the epoch. It first holds the first extreme's time, then initViewsChart
     * overwrites it with the current time.
     */
    private long referenceTimestamp;
    private long lastTimestamp;

    /**
     * Treats the first extreme as the current tide: its type picks a rising, falling or stable
     * icon, and its absolute height goes into the header, so -0.4 shows "0.4 m". The remaining
     * extremes are split into High and Low height lists, which set the Y-axis range, and their
     * times are stored as seconds after the first one. An extreme six hours later gives 21600. The
     * chart is then built; with no extremes it keeps the no-data text.
     */
    public void initCardViewTides() {

        tvCurrentTide.setText(getString(R.string.string_weather_no_data));

        // Copies the list into a new ArrayList, so removing the first entry below leaves the
        // Singleton's own list intact.
        extremesList  = new ArrayList<>(Singleton.getInstance().getExtremesList());


        listMinHeight = new ArrayList<>();
        listMaxHeight = new ArrayList<>();
        listTimestamp = new ArrayList<>();

        tidesVals = new ArrayList<>();
        timesTidesVals = new ArrayList<>();


        if (extremesList != null && extremesList.size() > 0) {
            referenceTimestamp = extremesList.get(0).getDt() / 1000;
            if (extremesList.get(0).getType().equals("High")) {
                this.ivTideState.setImageResource(R.mipmap.ic_pressure_rising_18dp);
            } else if (extremesList.get(0).getType().equals("Low")) {
                ivTideState.setImageResource(R.mipmap.ic_pressure_falling_18dp);
            } else {
                ivTideState.setImageResource(R.mipmap.ic_pressure_stable_18dp);
            }
            tvCurrentTide.setText(String.valueOf(Math.abs(extremesList.get(0).getHeight())) + " m");
            extremesList.remove(0);

            for (Extremes extremes : extremesList) {
                if (extremes.getType().equals("High")) {
                    listMaxHeight.add(Float.valueOf(extremes.getHeight()));
                }
                if (extremes.getType().equals("Low")) {
                    listMinHeight.add(Float.valueOf(extremes.getHeight()));
                }
                long time = ((extremes.getDt() / 1000) - referenceTimestamp);
                listTimestamp.add(Long.valueOf(time));
            }
        }


        initViewsChart();

    }

    /**
     * Configures a fixed-scale, draggable tide chart with time labels at the bottom, a marker
     * popup and only the left Y axis, then loads the data and animates it in over 2.5 s.
     */
    private void initViewsChart() {
        referenceTimestamp = (Calendar.getInstance().getTime().getTime() / 1000);

        final Resources resource = getResources();

        lineChart.setBackgroundColor(resource.getColor(R.color.white_100));
        lineChart.setGridBackgroundColor(resource.getColor(R.color.white_100));
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(resource.getColor(R.color.dividerColor));
        lineChart.setBorderWidth(0.5f);
        lineChart.setNoDataText(getString(R.string.no_tides_act_data_available));
        lineChart.setTouchEnabled(true);

        Paint infoPaint = lineChart.getPaint(LineChart.PAINT_INFO);
        infoPaint.setColor(resource.getColor(R.color.colorCazaVerdeOscuro));
        lineChart.setPaint(infoPaint, LineChart.PAINT_INFO);
        lineChart.setBackgroundColor(resource.getColor(R.color.white_100));

        XAxis xLabels = lineChart.getXAxis();
        xLabels.setGridColor(resource.getColor(R.color.dividerColor));
        xLabels.setDrawAxisLine(true);
        xLabels.setDrawGridLines(true);

        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.enableGridDashedLine(10f, 10f, 0f);
        xLabels.setTextSize(resource.getInteger(R.integer.chart_axis_text_size));
        xLabels.setDrawLabels(true);
        xLabels.setGridLineWidth(1.5f);
        xLabels.setCenterAxisLabels(true);

        // Forces exactly five evenly spaced labels. Granularity 4 sets the smallest allowed gap
        // between label values.
        xLabels.setLabelCount(5,true);
        xLabels.setGranularity(4f);

        xLabels.setValueFormatter( new IAxisValueFormatter() {

            private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm a");

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Treats each axis value as hours since the epoch: 3.0 becomes 10,800,000 ms and
                // is shown as that instant's local hour and minute with an AM/PM marker. The cast
                // drops any fraction, so 3.75 also gives the 3-hour mark.
                long millis = TimeUnit.HOURS.toMillis((long) value);
                return mFormat.format(new Date(millis));
            }
        });

        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDoubleTapToZoomEnabled(false);

        Description desc = new Description();
        desc.setText("");
        lineChart.setDescription(desc);
        lineChart.getDescription().setEnabled(false);

        // resourceColor is handed to the marker popup together with the "TIDES" tag, so the popup
        // follows the module chosen in onCreate.
        MyMarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view, "TIDES", resourceColor);

        markerView.setChartView(lineChart); // For bounds control
        lineChart.setMarker(markerView); // Set the marker to the chart


        //define el eje y
        final YAxis Y1 = lineChart.getAxisLeft();
        Y1.removeAllLimitLines();
        // When both lists are non-empty, the axis spans 1.3 times the extremes. Highs up to 2.0
        // and lows down to -0.5 give an axis from -0.65 to 2.6.
        if (listMinHeight != null && listMinHeight.size() > 0 && listMaxHeight != null && listMaxHeight.size() > 0) {
            Y1.setAxisMaxValue((float) (Collections.max(listMaxHeight) * 1.30));
            Y1.setAxisMinValue((float) (Collections.min(listMinHeight) * 1.30));
        } else {
            Y1.setAxisMaxValue(20);
            Y1.setAxisMinValue(20);
        }


        Y1.setDrawAxisLine(true);
        Y1.enableGridDashedLine(10f, 10f, 0f);
        Y1.setDrawZeroLine(true);
        Y1.setDrawLabels(true);
        Y1.setDrawAxisLine(true);
        Y1.setDrawGridLines(true);

        // limit lines are drawn behind data (and not on top)
        Y1.setDrawLimitLinesBehindData(true);

        final YAxis Y2 = lineChart.getAxisRight();
        Y2.setEnabled(false);


        // setData appends to tidesVals and timesTidesVals, which initCardViewTides creates before
        // calling here.
        setData(45, 100, xLabels, Y1);
        lineChart.animateY(2500);

        // get the legend (only possible after setting data)
        Legend l = lineChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * Builds one entry per remaining extreme. x is getDt() times 1000; y is the absolute height
     * for High and the signed height otherwise. If the chart already holds a data set, its values
     * are replaced in place. Otherwise a dashed cubic-Bézier set with a fill is created. With no
     * entries, the chart data is left untouched.
     */
    private void setData(int count, float range, XAxis XAxe, YAxis Y1Axe) {

        List<Entry> vals = new ArrayList<Entry>();
        if (extremesList != null && extremesList.size() > 0) {
            for (int i = 0; i < extremesList.size(); i++) {

                float val;
                long time;
                if (extremesList.get(i).getType().equals("High")) {
                    val = (float) Math.abs(extremesList.get(i).getHeight());
                    tidesVals.add(String.valueOf(val));
                    timesTidesVals.add(extremesList.get(i).getTime());
                    time = extremesList.get(i).getDt();
                } else {
                    val = (float) (extremesList.get(i).getHeight());
                    timesTidesVals.add(extremesList.get(i).getTime());
                    time = extremesList.get(i).getDt();
                }

                vals.add(new Entry(time * 1000, val));
            }
        }

        if (vals.size() > 0) {
            // Reusing the existing set keeps its styling and only swaps the points, so repeated
            // calls do not stack extra lines.
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
                ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(vals);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
            } else {

                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(vals, "Num Tides");
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set1.setCubicIntensity(0.2f);
                set1.enableDashedLine(10f, 5f, 0f);
                set1.enableDashedHighlightLine(10f, 5f, 0f);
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
                set1.setFormSize(15.f);

                if (Utils.getSDKInt() >= 18) {
                    // fill drawable only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(Color.BLUE);
                }

                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set1); // add the datasets

                LineData data = new LineData(dataSets);

                lineChart.setData(data);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
            }

        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Moon phase name, rise and set times and icon for the catch date at coordenadas. Does nothing
     * without a date or while either entry is empty.
     */
    private void lanzarDia(Captura obj) {
        if (obj.getFecha() == null || TextUtils.isEmpty(coordenadas[0]) || TextUtils.isEmpty(coordenadas[1])) {
            return;
        }

        // Only the calendar date is taken from the catch; its time of day is not carried into cal
        // below.
        Calendar calendar = toCalendar(obj.getFecha());

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        // Both strings come only from String.valueOf of doubles, in initViewsWeather or
        // onMarkerClick, so they parse back to the same values.
        final double latt = Double.parseDouble(coordenadas[0]);
        final double longt = Double.parseDouble(coordenadas[1]);

        Solunar2 solunarFactory = new Solunar2();

        Calendar cal = Calendar.getInstance();
        // month - 1 converts back to Calendar's zero-based month, so a catch in March has month 3
        // and sets 2. The hours and minutes of cal keep the current time.
        cal.set(year, month - 1, day);
        Solunar solunar = solunarFactory.getForDate(cal, latt, longt);


        TextView tvCatchMoonPhase = (TextView) findViewById(R.id.tvCatchMoonPhase);
        tvCatchMoonPhase.setText(solunar.getMoonPhase().getPhaseName());
        TextView tvCatchMoonRise = (TextView) findViewById(R.id.tvCatchMoonRise);
        tvCatchMoonRise.setText(StringUtil.convertTimeToString(solunar.getMoonRST().getRise().doubleValue()));
        TextView tvCatchMoonSet = (TextView) findViewById(R.id.tvCatchMoonSet);
        tvCatchMoonSet.setText(StringUtil.convertTimeToString(solunar.getMoonRST().getSet().doubleValue()));

        // The moon's age is rounded to a whole day with HALF_DOWN, so 14.5 gives 14 and 14.6 gives
        // 15, and the result selects the drawable named moon_14 or moon_15. An age with no
        // matching drawable makes getIdentifier return 0.
        BigDecimal agge = new BigDecimal(String.valueOf(solunar.getMoonPhase().getAge())).setScale(0, RoundingMode.HALF_DOWN);
        int resID = getResources().getIdentifier("moon_" + agge, "drawable", getPackageName());
        ((ImageView) findViewById(R.id.ivMoon)).setImageResource(resID);
    }


    /**
     * Wraps a Date in a Calendar using the default time zone and locale.
     */
    public static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }


    /**
     * Maps the solunar day scale for the catch date at latitude and longitude to a gauge value and
     * an activity label, then spins the gauge. Scales 0 to 5 give 0, 20, 40, 60, 80 or 100, and
     * ratioFillCirlce turns that into a label index, so scale 3 gives 60 and index 2. Without a
     * catch date nothing changes.
     */
    private void initCardViewFishActivity(Captura obj) {
        if (obj.getFecha() == null) {
            return;
        }

        Calendar calendar = toCalendar(obj.getFecha());

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        mCircleView.setShowTextWhileSpinning(true); // Show/hide text in spinning mode
        // Set custom updating style
        mCircleView.setOnAnimationStateChangedListener(
                new AnimationStateChangedListener() {
                    @Override
                    public void onAnimationStateChanged(AnimationState _animationState) {
                        // Shows percent text in every state except SPINNING, which shows the
                        // view's own text instead.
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
                }
        );

        // Valores de reset
        periodeMoonPhase = 0;
        colormoonPeriod = 0;
        valueLongCircleProgress = 0;


        // calculamos el primer dia del mes
        int firstDayMonth = firstDayOfMonthWeekday(year, month, 1);
        numDiasMes(day, year);


        // The catch day is queried.
        Integer contentDia = 1;
        contDias = contentDia.toString();

        String month1 = String.valueOf(month);
        if (month1.length() == 1) {
            // "0" + "3" gives "03".
            month1 = 0 + month1;
        }
        String month2 = contDias;
        if (month2.length() == 1) {
            month2 = 0 + month2;
        }

        Solunar2 solunarFactory = new Solunar2();

        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        // Reads the latitude and longitude fields, not coordenadas, so before markers load it
        // computes for position 0.0, 0.0.
        Solunar solunar = solunarFactory.getForDate(cal, latitude, longitude);
        int result = solunar.getDayScale();


        // escalas fuera de 0..5 mantienen los valores de reset
        switch (result) {
            case 1: {
                colormoonPeriod = 0;
                valueLongCircleProgress = 20;
                break;
            }
            case 2: {
                colormoonPeriod = 1;
                valueLongCircleProgress = 40;
                break;
            }
            case 3: {
                colormoonPeriod = 2;
                valueLongCircleProgress = 60;
                break;
            }
            case 4: {
                colormoonPeriod = 3;
                valueLongCircleProgress = 80;
                break;
            }
            case 5: {
                colormoonPeriod = -1;
                valueLongCircleProgress = 100;
                break;
            }
            case 0: {
                colormoonPeriod = 4;
                valueLongCircleProgress = 0;
                break;
            }
            default:
                break;
        }
        Integer tmpDia = contentDia + 1;
        // Every value from the switch lies between 0 and 100, so the index is always between 0 and
        // 4. For example, 80 gives index 3, and a scale outside 0 to 5 keeps 0 and gives index 0.
        if (ratioFillCirlce(valueLongCircleProgress) != -1) {
            tvActivityFish.setText(getResources().getStringArray(R.array.forecast_daily_activity_amounts)[ratioFillCirlce(valueLongCircleProgress)]);
        } else {
            tvActivityFish.setText("--");
        }

        // lanzar ejecución de ruleta
        new LongOperation(valueLongCircleProgress).execute();


    }

    /**
     * Calculamos el porcentu de luna que tenemos.
     */
    public int moonPeriod(float d) {
        // Scales d linearly and clamps the result to 0–100. d = 5 gives 0, d = 20 gives 49, and d
        // from about 35.7 upward gives 100; any d below 5 goes negative and is clamped to 0.
        int retMoon = Math.round(((d - 5) * 1.1627f) / 35.73f * 100);

        if (retMoon < 0) {

            retMoon = 0;
        }
        if (retMoon > 100) {
            retMoon = 100;
        }
        return retMoon;
    }


    /**
     * Calculamos el primer días de lnueve mes a manos con un Calendar
     */
    public int firstDayOfMonthWeekday(int year, int month, int dayOfMonth) {
        Date date = null;
        try {
            // Builds the date from text with an MM/dd/yyy parser. The line below then moves it to
            // day 1, so dayOfMonth has no effect on the result. DAY_OF_WEEK runs from 1 for Sunday
            // to 7 for Saturday, so a month starting on a Monday returns 2.
            date = new SimpleDateFormat("MM/dd/yyy").parse(month + "/" + dayOfMonth + "/" + year);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        return firstWeekday;
    }


    /**
     * Funcioin que nos da el número de días de uo mes concreto.
     */
    public int numDiasMes(int mes, int anio) {

        // mes must be 1 to 12; any other value returns 0. February follows the Gregorian leap
        // rule: a year divisible by 4 but not by 100, or divisible by 400, gives 29. So 2000 and
        // 2024 give 29, while 1900 and 2023 give 28.
        switch (mes) {
            case 1: {
                return 31;
            }
            case 2: {
                if (anio % 4 == 0 && !(anio % 100 == 0) || anio % 400 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            }
            case 3: {
                return 31;
            }
            case 4: {
                return 30;
            }
            case 5: {
                return 31;

            }
            case 6: {
                return 30;
            }
            case 7: {
                return 31;
            }
            case 8: {
                return 31;
            }
            case 9: {
                return 30;
            }
            case 10: {
                return 31;
            }
            case 11: {
                return 30;
            }
            case 12: {
                return 31;
            }
            default: {
                return 0;
            }


        }
    }

    // BACKGROKUNGSASINCROINAS


    private class JSONWeatherTask extends AsyncTask<String, Void, WeatherCast> {

        /**
         * params are latitude and then longitude, as text. The network fetch and JSON parsing run
         * off the UI thread. When no data comes back, or parsing throws JSONException, the empty
         * WeatherCast created first is returned.
         */
        @Override
        protected WeatherCast doInBackground(String... params) {
            WeatherCast cast = new WeatherCast();

            String data = ((new WeatherHttpClient()).getWeatherData(params[0], params[1]));

            if (data != null) {
                try {
                    cast = JSONWeatherParser.getWeather(data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return cast;
        }

        @Override
        protected void onPostExecute(WeatherCast weather) {
            super.onPostExecute(weather);
            if (weather != null) {
                if (weather.iconData != null && weather.iconData.length > 0) {
                    Bitmap iconBitmap = BitmapFactory.decodeByteArray(weather.iconData, 0, weather.iconData.length);
                    icono.setImageBitmap(iconBitmap);
                }
                Weather w = new Weather();

                if (weather.location != null) {
                    // A null city shows a comma followed by the country, and if both are null the
                    // result is just ",".
                    w.setWName(weather.location.getCity() != null ? weather.location.getCity() : "," + (weather.location.getCountry() != null ? weather.location.getCountry() : ""));
                    w.setMain(weather.currentCondition.getCondition());
                    w.setDescription(weather.currentCondition.getDescr());

                    w.setIcon(weather.currentCondition.getIcon());

                    w.setTemp(String.valueOf(weather.temperature.getTemp()));
                    w.setTempMin(String.valueOf(weather.temperature.getMinTemp()));
                    w.setTempMax(String.valueOf(weather.temperature.getMaxTemp()));

                    w.setPressure(String.valueOf(weather.currentCondition.getPressure()));
                    w.setHumidity(String.valueOf(weather.currentCondition.getHumidity()));

                    w.setSpeed(String.valueOf(weather.wind.getSpeed()));
                    w.setDeg(String.valueOf(weather.wind.getDeg()));

                    ((TextView) findViewById(R.id.name)).setText(weather.location.getCity() != null ? weather.location.getCity() : "," + (weather.location.getCountry() != null ? weather.location.getCountry() : ""));
                    ((TextView) findViewById(R.id.description)).setText(weather.currentCondition.getDescr());
                    ((TextView) findViewById(R.id.main)).setText(weather.currentCondition.getCondition());

                    String url = weather.currentCondition.getIcon();
                    Resources res = getResources(); //resource handle
                    Drawable drawable = res.getDrawable(res.getIdentifier("w" + url, "drawable", getPackageName()));
                    ImageView myImage = (ImageView) findViewById(R.id.icono);
                    myImage.setImageDrawable(drawable);

                    ((TextView) findViewById(R.id.id_temp)).setText(weather.temperature.getTemp() + " º");
                    ((TextView) findViewById(R.id.temp_min)).setText(weather.temperature.getMinTemp() + " º");
                    ((TextView) findViewById(R.id.temp_max)).setText(weather.temperature.getMaxTemp() + " º");

                    ((TextView) findViewById(R.id.pressure)).setText(weather.currentCondition.getPressure() + " hPa");
                    ((TextView) findViewById(R.id.humidity)).setText(weather.currentCondition.getHumidity() + " %");

                    ((TextView) findViewById(R.id.id_deg)).setText(String.valueOf(weather.wind.getDeg()));
                    ((TextView) findViewById(R.id.id_speed)).setText(weather.wind.getSpeed() + " kn");
                } else {
                    ((TextView) findViewById(R.id.name)).setText(getString(R.string.string_weather_no_data));

                }
            }

        }
    }

    /**
     * Buckets a 0–100 value into label indexes 0 to 4: below 20 is 0, 20–39 is 1, 40–69 is 2,
     * 70–84 is 3 and 85–100 is 4. Negative values also give 0, and anything above 100 returns -1.
     */
    public int ratioFillCirlce(int value) {
        if (value < 20) {
            return 0;
        } else if (value >= 20 && value < 40) {
            return 1;
        } else if (value >= 40 && value < 70) {
            return 2;
        } else if (value >= 70 && value < 85) {
            return 3;
        } else if (value >= 85 && value <= 100) {
            return 4;
        } else {
            return -1;
        }
    }

    /**
     * Spins the gauge for about two seconds, then animates it to value. The reset and spin are
     * posted to the UI thread because doInBackground runs on a worker thread. The sleep holds only
     * that worker, and onPostExecute runs back on the UI thread.
     */
    private class LongOperation extends AsyncTask<Void, Void, Void> {

        private int value;

        public LongOperation(int value) {
            this.value = value;
        }

        @Override
        protected Void doInBackground(Void... params) {


            runOnUiThread(new Runnable() {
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


            // enviar info a la ruleta
            mCircleView.setValueAnimated(value);

        }
    }

    /**
     * Maps an axis value to the label at its truncated index. With labels a, b and c, 1.7 gives
     * "b" and 3 gives an empty string.
     */
    public class LabelFormatter implements IAxisValueFormatter {
        private final List<String> mLabels;

        public LabelFormatter(List<String> labels) {
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if (mLabels.size() > (int) value) {
                return mLabels.get((int) value);
            } else {
                return "";
            }
        }

    }

}
