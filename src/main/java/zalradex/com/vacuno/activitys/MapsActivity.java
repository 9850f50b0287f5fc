/*
 * Shows Explotacion records on a Google map whose icons, pictures and labels follow the
 * environment module held in Singleton. onCreate binds the views and asks for the map, and
 * onMapReady then loads records from the DAO and draws either the single record passed in the
 * intent or every record with coordinates. Each record marker carries its data packed into the
 * title as TOKEN-separated fields, which onMarkerClick splits back apart to fill a detail dialog.
 * The spinner and the popup menu change the map type, jump to the device position, or, after a
 * delayed GPS check, keep only the records within a chosen distance and join them with a polyline
 * labelled in kilometres. The handler, tracker and progress dialog used by the GPS path are
 * released in onDestroy.
 */
package zalradex.com.vacuno.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.GetAltitudeMapsTask;
import zalradex.com.vacuno.asyncTask.LoadingProgressBarGPSTask;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Deg2UTM;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {
    protected static final int CAMERA_REQUEST = 0;
    protected static final int GALLERY_PICTURE = 1;
    /**
     * Compared with the request code in onActivityResult so that a cancelled result with this code
     * can retry the GPS check.
     */
    private static final Integer REQUEST_GPS_SETTINGS = 0x0;
    private static final int backValueCamera = 1010;
    /**
     * Separator written after each of the twelve fields packed into a record marker's title, and
     * onMarkerClick splits on it. A field value that itself contains '#' would therefore shift
     * every later field.
     */
    private static final String TOKEN = "#";
    private static Gson gson = new Gson();
    /**
     * Filled by ButterKnife.inject in onCreate through the generated injector, which looks the
     * view up by the same id that txtFooterMap uses.
     */
    @InjectView(R.id.txt_footer_map_vespa)
    TextView txt_footer_map_vespa;
    private static final String TAG = MapsActivity.class.getSimpleName();
    private Bitmap bitmap;
    /**
     * Record passed in the intent extra "explotacion". When it is non-null, loading draws only
     * this marker, and the Crops case of initEnvironmentModules matches its classification against
     * the Planta list.
     */
    private Explotacion explotacion;
    /**
     * Records from the DAO whose coordinates are both non-zero, rebuilt on every load. The nearby
     * filter and the spinner's route view read from this list.
     */
    private List<Explotacion> explotacionList;
    private String selectedImagePath;
    private ImageView imageView;
    private ImageView ivPhoto;
    private ImageView ivExplo;
    private ImageView helpMapGlobal;
    private Dialog dialog;
    private GoogleMap mGoogleMap;
    /**
     * Coordinates of the most recently placed marker. The show methods move the camera here after
     * their loop, so with a list the camera ends on the last record.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;
    private View view;
    private boolean modify;
    private Circle myCircle;
    private SupportMapFragment fragment;
    /**
     * Current GPS tracker. Each delayed check stops the old tracker before creating a new one.
     */
    private GPSTracker gps;
    /**
     * Runs the delayed GPS check. onDestroy removes its pending callbacks so the runnable cannot
     * fire once the screen is gone.
     */
    private final Handler gpsHandler = new Handler();
    private ProgressDialog gpsDialog;
    private String coorX;
    private String coorY;
    private String UNDEFINED;
    private TextView txtFooterMap;
    private ProgressBar progressBar;
    /**
     * Last nearby flag and last distance in metres, kept so onActivityResult can repeat the same
     * GPS check.
     */
    private boolean hasNearby = false;
    private int distance = 0;
    private Spinner sp_vespa_global_country;
    private RelativeLayout rlMarkerdGlobal;
    private ArrayAdapter<CharSequence> adapter;
    /**
     * Altitude reported by the last GetAltitudeMapsTask to finish. With several markers each task
     * overwrites it, so the task that finishes last wins.
     */
    private int altitudTerrainInMeters;
    /**
     * Picture URL for the current module, written first into each list marker's title.
     * showMarkedBySinglePosition also sets it in the Crops case.
     */
    private String urlPicExplo;
    /**
     * User looked up by the session email. When its getTypeFish is true, Pesca and Caza use
     * position labels and icons instead of the default ones.
     */
    private UsuariosVespa usuariosVespa;
    private ImageView imgFooterMap;


    /**
     * Order matters here: ButterKnife.inject has to run before initEnvironmentModules writes to
     * txt_footer_map_vespa. The spinner's first selection event reports position 0, which the
     * listener ignores, so it draws nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_geolocalizacion);
        ButterKnife.inject(this);
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_level1);
        // May be null. Every getTypeFish check in this class tests for null first.
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(this));
        rlMarkerdGlobal = (RelativeLayout) findViewById(R.id.relativeLayout_vespa_global);
        helpMapGlobal = (ImageView) findViewById(R.id.showInfoDialog);
        progressBar = (ProgressBar) findViewById(R.id.progressBarGPSExplo);
        txtFooterMap = (TextView) findViewById(R.id.txt_footer_map_vespa);
        imageView = (ImageView) findViewById(R.id.showDialog);
        sp_vespa_global_country = (Spinner) findViewById(R.id.spinner_country_global);
        ivExplo = (ImageView) findViewById(R.id.img_footer_map_vespa);
        // The map arrives later in onMapReady, and only there are the records loaded and drawn.
        fragment.getMapAsync(this);
        explotacionList = new ArrayList<Explotacion>();
        // Optional. When it is absent, the map shows every stored record instead of one.
        explotacion = (Explotacion) getIntent().getSerializableExtra("explotacion");
        Bundle bundle = getIntent().getExtras();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsButtonPressed(v);
            }
        });
        rlMarkerdGlobal.setVisibility(View.VISIBLE);
        loadSpinnerCountries();
        registerListener();
        initEnvironmentModules();
    }

    /**
     * Sets the footer icon and urlPicExplo from the current environment module, and for Pesca and
     * Caza also the footer text. A module without a case leaves all of them unchanged.
     */
    private void initEnvironmentModules() {

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                ivExplo.setBackgroundResource(R.mipmap.ic_purplemapexplo48);
                urlPicExplo = "http://files.example/vacovmobile/iconos/imagen_explo_view_details.jpg";
                break;
            case Ovino:
                urlPicExplo = "http://files.example/bioovinomobile/iconos/imagen_explo_view_details.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_home48ovino);
                break;
            case Caprino:
                urlPicExplo = "http://files.example/biocaprinomobile/iconos/img_explotacion_caprino.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_home48caprino);
                break;
            case Gallinas:
                urlPicExplo = "http://files.example/bioanillamobile/ga/iconos/imagen_explo_view_details.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_homemapaviar48);

                break;
            case Pesca:

                // getTypeFish counts as true only when the user exists and the Boolean is both
                // non-null and true, so an unknown user gets the default label and icon.
                if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                    ivExplo.setBackgroundResource(R.mipmap.ic_gpsdevice48);
                    txt_footer_map_vespa.setText(getString(R.string.lblhome_fish_ubications));
                } else {
                    txt_footer_map_vespa.setText(getString(R.string.lblhome_explotaciones));
                    ivExplo.setBackgroundResource(R.mipmap.ic_home48pescablue);
                }
                urlPicExplo = "http://files.example/biopescamobile/iconos/explotacion_pesca.jpg";
                break;
            case Caza:
                if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                    ivExplo.setBackgroundResource(R.mipmap.ic_gpsblack48);
                    txt_footer_map_vespa.setText(getString(R.string.lblhome_fish_ubications));
                } else {
                    txt_footer_map_vespa.setText(getString(R.string.item_maps_hunter));
                    ivExplo.setBackgroundResource(R.mipmap.ic_home48);
                }
                urlPicExplo = "http://files.example/biocazamobile/iconos/explotacion_caza.jpg";
                break;
            case Porcino:

                urlPicExplo = "http://files.example/bioporcinomobile/iconos/explotacion_porcina.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_home48porcino);

                break;
            case Equidos:

                urlPicExplo = "http://files.example/bioequidos/iconos/explotacion_equidos.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_homemapaviar48);
                break;
            case Conejos:

                urlPicExplo = "http://files.example/biorabbits/iconos/ic_explotacion_conejos.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_home48);

                break;

            case Liquidos:

                urlPicExplo = "http://files.example/bioliquid/iconos/explotacion.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_gpsblack48);
                break;
            case Citricos:
                urlPicExplo = "http://files.example/biocitricos/iconos/explotacion_citricos.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_home48caprino);
                break;
            case Crops:
                // The picture is taken from the first Planta whose name equals explotacion's
                // classification, ignoring case. With no match, urlPicExplo stays empty.
                String urlPicExploTemp = "";
                for (Planta planta : Singleton.getInstance().getPlantaList()) {
                    if (explotacion.getClasificacionZooTecnica().toLowerCase().equals(planta.getNombre().toLowerCase())) {
                        urlPicExploTemp = "http://files.example/biocrops/images/fotos/" + planta.getNombre().toLowerCase(Locale.ROOT) + ".jpg";
                        break;
                    }
                }
                urlPicExplo = urlPicExploTemp;
                ivExplo.setBackgroundResource(R.mipmap.ic_purplemapexplo48);

                break;
            case Caracoles:

                urlPicExplo = "https://www.files.example/biosnails/iconos/explotacion_caracoles.jpg";
                ivExplo.setBackgroundResource(R.mipmap.ic_home48);

                break;
        }
    }

    /**
     * If Play Services are unavailable, shows their error dialog with request code 10 and leaves
     * mGoogleMap unset, so no records are drawn. Otherwise it keeps the map and loads and draws
     * the records.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
        // Showing status
        if (status != ConnectionResult.SUCCESS) { // Google Play Services are not available

            int requestCode = 10;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
            dialog.show();

        } else {
            mGoogleMap = googleMap;
            if (mGoogleMap == null) {
                Util.alert(MapsActivity.this, getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }
            gotoInfoLocationAviso(Vacuno.loadUserInSessiomEmail(MapsActivity.this));
        }
    }

    /**
     * Replaces all markers with one violet marker at the map's own my-location fix, whose snippet
     * shows the latitude and longitude, and zooms to level 12. getMyLocation is null until the map
     * has a fix, and in that case nothing changes.
     */
    private void gotoMyPosition() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        if (mGoogleMap.getMyLocation() != null) {
            LatLng latLng = new LatLng(mGoogleMap.getMyLocation().getLatitude(), mGoogleMap.getMyLocation().getLongitude());
            mGoogleMap.clear();
            // showInfoWindow opens the window at once, so the title and snippet are visible
            // without a tap.
            mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(getString(R.string.coordenadas_explotacion_fragment_my_position))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET))
                    .snippet(
                            getString(R.string.alert_message_maps_dialog_coord_x) + String.valueOf(latLng.latitude) +
                                    " " + getString(R.string.alert_message_maps_dialog_coord_y) + String.valueOf(latLng.longitude))
                    .anchor(0.5f, 0.5f)).showInfoWindow();

            // Removes this activity as the marker listener. Tapping the position marker then keeps
            // the map's default behaviour instead of opening onMarkerClick's dialog, which expects
            // a TOKEN-packed title that this marker does not have.
            mGoogleMap.setOnMarkerClickListener(null);
            gotoAnimateCamera(mGoogleMap, latLng.latitude, latLng.longitude, 12);

        }
    }

    /**
     * Animates the camera to the point at the given zoom. Callers pass 12 for one point, 6 for all
     * records and 0 for the route view.
     */
    private void gotoAnimateCamera(GoogleMap googleMap, double latitude, double longitude, int zoom) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }

    /**
     * Reloads the records from the DAO and redraws the map. It is called when the map is ready and
     * from the popup menu.
     */
    private void gotoInfoLocationAviso(String loggin) {
        loadExplotacionsFromBDD();
    }

    /**
     * Starts an altitude lookup for one point. Only the elevation callback acts: it hides the
     * progress bar and stores the value in altitudTerrainInMeters. The failure callback and the
     * other-service callback do nothing.
     */
    private void getAltitudeShareAndMarked(double latitud, double longitud, final String snippet, final ProgressBar progressBar) {
        LatLng position = new LatLng(latitud, longitud);

        new GetAltitudeMapsTask(getApplicationContext(), position.latitude, position.longitude, new GetAltitudeMapsTask.OnAltituteListener() {

            @Override
            public void getaltitudeFailed() {
            }

            @Override
            public void altitudeOthersServiceGoogleMaps(int altitude) {

            }

            @Override
            public void altitudeElevationGoogleMaps(int valueAltitud) {
                progressBar.setVisibility(View.GONE);

                altitudTerrainInMeters = valueAltitud;

            }

        }).execute();
    }

    /**
     * Draws only the given record. Its marker title holds twelve TOKEN-terminated fields: picture
     * URL, getExplo, name, getIdFami, date, municipy, province, country, estado, latitude,
     * longitude and altitude. Empty text fields become the no-data string so that each position
     * stays filled.
     */
    private void showMarkedBySinglePosition(Explotacion ticket) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        // Re-enables onMarkerClick, which gotoMyPosition may have removed, and then clears old
        // markers before drawing.
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.clear();
        coorX = String.valueOf(ticket.getLatitud()) != null ? String.valueOf(ticket.getLatitud()) : "0";
        coorY = String.valueOf(ticket.getLongitud()) != null ? String.valueOf(ticket.getLongitud()) : "0";
        mLatitude = Double.valueOf(coorX);
        mLongitude = Double.valueOf(coorY);
        String urlIcon = "";
        String idFamilia = "";
        // Chooses the picture URL for the first title field by module. A module without a case
        // leaves it empty.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                urlIcon = "http://files.example/vacovmobile/iconos/imagen_explo_view_details.jpg";
                break;
            case Ovino:
                urlIcon = "http://files.example/bioovinomobile/iconos/imagen_explo_view_details.jpg";
                break;
            case Caprino:
                urlIcon = "http://files.example/biocaprinomobile/iconos/img_explotacion_caprino.jpg";
                break;
            case Gallinas:
                urlIcon = "http://files.example/bioanillamobile/ga/iconos/imagen_explo_view_details.jpg";
                break;
            case Pesca:
                urlIcon = "http://files.example/biopescamobile/iconos/explotacion_pesca.jpg";
                break;
            case Caza:
                urlIcon = "http://files.example/biocazamobile/iconos/explotacion_caza.jpg";
                break;
            case Porcino:
                urlIcon = "http://files.example/bioporcinomobile/iconos/explotacion_porcina.jpg";
                break;
            case Equidos:
                urlIcon = "http://files.example/bioequidos/iconos/explotacion_equidos.jpg";
                break;
            case Conejos:
                urlIcon = "http://files.example/biorabbits/iconos/ic_explotacion_conejos.jpg";
                break;
            case Liquidos:
                urlIcon = "http://files.example/bioliquid/iconos/explotacion.jpg";
                break;
            case Citricos:
                urlIcon = "http://files.example/biocitricos/iconos/explotacion_citricos.jpg";
                break;
            // For Crops, a matching Planta gives its own photo, and otherwise a generic crops
            // picture is used. The result is also stored in urlPicExplo for later list views.
            case Crops:
                for (Planta planta : Singleton.getInstance().getPlantaList()) {
                    if (ticket.getClasificacionZooTecnica().toLowerCase().equals(planta.getNombre().toLowerCase())) {
                        urlIcon = "http://files.example/biocrops/images/fotos/" + planta.getNombre().toLowerCase(Locale.ROOT) + ".jpg";
                        break;
                    }
                }
                if (urlIcon.equals("")) {
                    urlIcon = "http://files.example/biocrops/iconos/explotacion_crops.jpg";
                }
                urlPicExplo = urlIcon;
                break;
            case Caracoles:
                urlIcon = "https://www.files.example/biosnails/iconos/explotacion_caracoles.jpg";
                break;
        }

        // Missing id parts become empty strings rather than the no-data text. StringTokenizer in
        // onMarkerClick skips empty segments, so such a title yields fewer than 12 tokens and the
        // dialog leaves every field blank.
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(mLatitude, mLongitude))
                .icon(BitmapDescriptorFactory.fromResource(getResourceByCategory("")))
                .title(
                        urlIcon + TOKEN +

                                (ticket.getId() != null && ticket.getId().getExplo() != null ? ticket.getId().getExplo() : "") + TOKEN +
                                (!TextUtils.isEmpty(ticket.getName()) ? ticket.getName() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                (ticket.getId() != null && ticket.getId().getIdFami() != null ? ticket.getId().getIdFami() : idFamilia) + TOKEN +
                                (!TextUtils.isEmpty(ticket.getDate()) ? ticket.getDate() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                (!TextUtils.isEmpty(ticket.getMunicipy()) ? ticket.getMunicipy() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                (!TextUtils.isEmpty(ticket.getProvince()) ? ticket.getProvince() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                (!TextUtils.isEmpty(ticket.getCountry()) ? ticket.getCountry() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +

                                (!TextUtils.isEmpty(ticket.getEstado()) ? ticket.getEstado() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                String.valueOf(ticket.getLatitud()) + TOKEN +
                                String.valueOf(ticket.getLongitud()) + TOKEN +
                                String.valueOf(ticket.getAltitud()) + TOKEN
                )
                .anchor(0.5f, 0.5f));
        // The altitude lookup runs asynchronously and its result is not put into the title, which
        // already holds getAltitud.
        getAltitudeShareAndMarked(mLatitude, mLongitude, "", progressBar);
        // Turns on the zoom buttons, the my-location button and all gestures each time markers are
        // drawn.
        if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        }
        gotoAnimateCamera(mGoogleMap, mLatitude, mLongitude, 12);

    }

    /**
     * Draws one marker per record, using the same twelve-field title as
     * showMarkedBySinglePosition, except that every title starts with the shared urlPicExplo. One
     * altitude task starts per record. The camera then animates at zoom 6 to the last record
     * drawn; with an empty list it goes to the previous mLatitude and mLongitude, which start at
     * 0,0.
     */
    private void showMarkedByPosition(List<Explotacion> ticketList) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.clear();
        // Each record's coordinates overwrite the shared fields, so after the loop they hold the
        // last record's position.
        for (int i = 0; i < ticketList.size(); i++) {
            coorX = String.valueOf(ticketList.get(i).getLatitud()) != null ? String.valueOf(ticketList.get(i).getLatitud()) : "0";
            coorY = String.valueOf(ticketList.get(i).getLongitud()) != null ? String.valueOf(ticketList.get(i).getLongitud()) : "0";
            mLatitude = Double.valueOf(coorX);
            mLongitude = Double.valueOf(coorY);
            Explotacion ticket = ticketList.get(i);
            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(mLatitude, mLongitude))
                    .icon(BitmapDescriptorFactory.fromResource(getResourceByCategory("")))
                    .title(
                            urlPicExplo + TOKEN +

                                    (ticket.getId() != null && ticket.getId().getExplo() != null ? ticket.getId().getExplo() : "") + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getName()) ? ticket.getName() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (ticket.getId() != null && ticket.getId().getIdFami() != null ? ticket.getId().getIdFami() : "") + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getDate()) ? ticket.getDate() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getMunicipy()) ? ticket.getMunicipy() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getProvince()) ? ticket.getProvince() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getCountry()) ? ticket.getCountry() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +

                                    (!TextUtils.isEmpty(ticket.getEstado()) ? ticket.getEstado() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    String.valueOf(ticket.getLatitud()) + TOKEN +
                                    String.valueOf(ticket.getLongitud()) + TOKEN +
                                    String.valueOf(ticket.getAltitud()) + TOKEN
                    )
                    .anchor(0.5f, 0.5f));
            getAltitudeShareAndMarked(mLatitude, mLongitude, "", progressBar);

        }


        if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        }
        gotoAnimateCamera(mGoogleMap, mLatitude, mLongitude, 6);

    }

    /**
     * Draws the given records as markers joined in list order by a 10 px polyline in the primary
     * colour. Each point gets a label with its rounded distance in km from the first point. The
     * spinner uses this for all records, and nearbyTickets uses it for the nearby subset.
     */
    private void showMarkedByPositionMetas(List<Explotacion> ticketList) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.clear();
        List<LatLng> latLngs = new ArrayList<>();

        PolylineOptions rectOptions = new PolylineOptions();

        for (int i = 0; i < ticketList.size(); i++) {
            coorX = String.valueOf(ticketList.get(i).getLatitud()) != null ? String.valueOf(ticketList.get(i).getLatitud()) : "0";
            coorY = String.valueOf(ticketList.get(i).getLongitud()) != null ? String.valueOf(ticketList.get(i).getLongitud()) : "0";
            mLatitude = Double.valueOf(coorX);
            mLongitude = Double.valueOf(coorY);
            final Explotacion ticket = ticketList.get(i);

            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(mLatitude, mLongitude))
                    .icon(BitmapDescriptorFactory.fromResource(getResourceByCategory(ticket.getName())))
                    .title(
                            urlPicExplo + TOKEN +
                                    (ticket.getId() != null && ticket.getId().getExplo() != null ? ticket.getId().getExplo() : "") + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getName()) ? ticket.getName() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (ticket.getId() != null && ticket.getId().getIdFami() != null ? ticket.getId().getIdFami() : "") + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getDate()) ? ticket.getDate() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getMunicipy()) ? ticket.getMunicipy() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getProvince()) ? ticket.getProvince() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    (!TextUtils.isEmpty(ticket.getCountry()) ? ticket.getCountry() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +

                                    (!TextUtils.isEmpty(ticket.getEstado()) ? ticket.getEstado() : getString(R.string.level_edit_actuacion_no_hay_datos)) + TOKEN +
                                    String.valueOf(ticket.getLatitud()) + TOKEN +
                                    String.valueOf(ticket.getLongitud()) + TOKEN +
                                    String.valueOf(ticket.getAltitud()) + TOKEN
                    )
                    .anchor(0.5f, 0.5f));
            getAltitudeShareAndMarked(mLatitude, mLongitude, "", progressBar);
            // Points are collected in list order. That order sets both the path of the polyline
            // and which point the distance labels measure from.
            latLngs.add(new LatLng(mLatitude, mLongitude));


        }
        // The polyline options are prepared here but added to the map only after the labels, and
        // only when at least one point exists.
        rectOptions.addAll(latLngs);
        rectOptions.width(10);
        rectOptions.clickable(true);
        rectOptions.color(getResources().getColor(R.color.primary));


        if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        }
        // The first point is labelled 0 Km. A point at latitude 0, longitude 1 measured from one
        // at 0,0 would read 111 Km.
        if (latLngs.size() > 0) {


            for (int i = 0; i < latLngs.size(); i++) {
                // Each label measures straight from the first point, not along the line from the
                // previous point.
                String kms = String.valueOf(calculationByDistance(latLngs.get(0), latLngs.get(i)));
                addText(getApplicationContext(), mGoogleMap, latLngs.get(i), kms + " Km", 60, 12);

            }
            mGoogleMap.addPolyline(rectOptions);

        }
        // Zoom 0 shows the whole world, centred on the last point drawn.
        gotoAnimateCamera(mGoogleMap, mLatitude, mLongitude, 0);
    }

    /**
     * Renders text in red into a bitmap and adds it as a marker anchored at its bottom centre, so
     * the label sits just above location. Returns null for any null argument or for a font size of
     * zero or less. fontSize is in scaled pixels through TextView.setTextSize. The bitmap is the
     * text bounds plus padding on every side: an 80 by 20 px text with padding 60 gives 200 by 140
     * px.
     */
    public Marker addText(Context context, GoogleMap map, LatLng location, String text, int padding, int fontSize) {
        if (context == null || map == null || location == null || text == null || fontSize <= 0) {
            return null;
        }

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(fontSize);

        Paint paintText = textView.getPaint();

        Rect boundsText = new Rect();
        paintText.getTextBounds(text, 0, textView.length(), boundsText);
        paintText.setTextAlign(Paint.Align.CENTER);

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // ARGB_8888 keeps the background transparent, so only the red text shows on the map.
        Bitmap bmpText = Bitmap.createBitmap(boundsText.width() + 2 * padding, boundsText.height() + 2 * padding, conf);

        Canvas canvasText = new Canvas(bmpText);
        paintText.setColor(Color.RED);

        // With centre alignment, x is the middle of the text. The baseline is placed so that the
        // lowest glyph pixel ends padding px above the bitmap's bottom edge.
        canvasText.drawText(text, canvasText.getWidth() / 2, canvasText.getHeight() - padding - boundsText.bottom, paintText);

        return map.addMarker(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromBitmap(bmpText)).anchor(0.5f, 1));
    }

    /**
     * Maps the current environment module to a marker icon resource. Pesca and Caza switch icons
     * on the user's getTypeFish flag, and any module without a case returns 0.
     */
    private int getResourceByCategory(String categoria) {
        int resourceIcon;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {

                resourceIcon = R.mipmap.ic_purplemapexplo48;
            }
            break;
            case Ovino: {

                resourceIcon = R.mipmap.ic_home48ovino;

            }
            break;
            case Caprino: {
                resourceIcon = R.mipmap.ic_home48caprino;
            }
            break;
            case Crops: {
                resourceIcon = R.mipmap.ic_home48caprino;
            }
            break;
            case Citricos: {
                resourceIcon = R.mipmap.ic_home48caprino;
            }
            break;
            case Gallinas:
                resourceIcon = R.mipmap.ic_homemapaviar48;

                break;
            case Pesca:
                if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                    resourceIcon = R.mipmap.ic_gpsdevice48;
                } else {
                    resourceIcon = R.mipmap.ic_home48pescablue;
                }


                break;
            case Liquidos:
                resourceIcon = R.mipmap.ic_gpsblack48;
                break;
            case Caza:
                if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                    resourceIcon = R.mipmap.ic_gpsblack48;
                } else {
                    resourceIcon = R.mipmap.ic_home48;
                }

                break;
            case Porcino:
                resourceIcon = R.mipmap.ic_home48porcino;
                break;
            case Conejos:
                resourceIcon = R.mipmap.ic_home48;
                break;
            case Caracoles:
                resourceIcon = R.mipmap.ic_home48;
                break;
            case Equidos:
                resourceIcon = R.mipmap.ic_homemapaviar48;
                break;
            default:
                resourceIcon = 0;

        }


        return resourceIcon;
    }

    /**
     * Only a cancelled result for REQUEST_GPS_SETTINGS is acted on. If the gps provider now
     * appears in LOCATION_PROVIDERS_ALLOWED, the GPS check is repeated with the saved hasNearby
     * and distance fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_GPS_SETTINGS) {
            if (resultCode == RESULT_CANCELED) {
                String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                if (provider != null && provider.contains("gps")) {

                    checkingGPS(hasNearby, distance);
                }
            }
        }
    }

    private void onOptionsButtonPressed(View v) {
        showOptionsPopupMenu(v);
    }

    /**
     * Inflates main_map. The four map-type items change the tile style, action_myPosition runs the
     * GPS check without the nearby filter, and action_myNotifGeo reloads the records at once and
     * again after the progress task if the network is up. Every item returns true, marking the
     * click as handled.
     */
    private void showOptionsPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_map, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                boolean response = true;
                switch (item.getItemId()) {
                    case R.id.action_normal:

                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        break;

                    case R.id.action_sattelite:

                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                        break;

                    case R.id.action_terrain:

                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

                        break;

                    case R.id.action_hybrid:

                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

                        break;

                    case R.id.action_myPosition:
                        // Resets the field as well, so a later cancelled settings result repeats
                        // the plain position check rather than the nearby one.
                        hasNearby = false;
                        checkingGPS(hasNearby, 0);

                        break;
                    case R.id.action_myNotifGeo:
                        gotoInfoLocationAviso(Vacuno.loadUserInSessiomEmail(MapsActivity.this));
                        new LoadingProgressBarGPSTask(progressBar, new LoadingProgressBarGPSTask.OnPositionGPSOK() {
                            @Override
                            public void onLoadPositionOk(ProgressBar progressBar) {
                                // With no network, the second reload is skipped and the user is
                                // asked about the lost connection.
                                if (!Util.checkNetwork(MapsActivity.this)) {
                                    if (progressBar != null && progressBar.isShown()) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    Util.askInternetLostQuestion(MapsActivity.this);
                                } else {
                                    gotoInfoLocationAviso(Vacuno.loadUserInSessiomEmail(MapsActivity.this));
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onLoadFailed() {
                                Util.alert(MapsActivity.this, getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
                            }
                        }).execute();

                        break;
                    default:
                        break;
                }
                return response;
            }
        });
        popup.show();

    }

    /**
     * Stops pending GPS work and the tracker before super.onDestroy, so the delayed runnable
     * cannot create a tracker or touch views on a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        gpsHandler.removeCallbacksAndMessages(null);
        if (gps != null) {
            gps.stopUsingGPS();
        }
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }
        super.onDestroy();

        // Drops the record reference, or the list when no record was passed.
        if (explotacion != null) {

            explotacion = null;

        } else if (explotacionList != null) {
            explotacionList = null;

        }
    }

    /**
     * Builds a new untitled dialog on every tap and fills it from the marker title. The header and
     * image frame backgrounds follow the module; Vacuno and any module without a case keep the
     * layout defaults. Returning true consumes the tap, so the map neither shows its own info
     * window nor moves the camera.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Stored in the field, which replaces the reference to any earlier dialog.
        dialog = new Dialog(MapsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info_content_maps);
        TextView tv_incidencia_name = (TextView) dialog.findViewById(R.id.infocontent_tv_name);
        TextView el_insp = (TextView) dialog.findViewById(R.id.el_insp);
        TextView el_act_list = (TextView) dialog.findViewById(R.id.el_act_list);
        TextView el_cmonte = (TextView) dialog.findViewById(R.id.el_cmonte);
        TextView el_latitud = (TextView) dialog.findViewById(R.id.el_latitud);
        TextView el_longitud = (TextView) dialog.findViewById(R.id.el_longitud);
        TextView el_altitud = (TextView) dialog.findViewById(R.id.el_altitud);
        FrameLayout layout_map_dialog_item_image = (FrameLayout) dialog.findViewById(R.id.layout_map_dialog_item_image);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Ovino: {
                tv_incidencia_name.setBackgroundResource(R.drawable.bioovino_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_bioovinomobile);
            }
            break;
            case Caprino: {
                tv_incidencia_name.setBackgroundResource(R.drawable.biocaprino_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_biocaprinomobile);
            }
            break;
            case Crops: {
                tv_incidencia_name.setBackgroundResource(R.drawable.crops_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_pressed_white_crops);
            }
            break;
            case Citricos: {
                tv_incidencia_name.setBackgroundResource(R.drawable.biocitricos_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_biocitricos);
            }
            break;
            case Gallinas: {
                tv_incidencia_name.setBackgroundResource(R.drawable.bionanilla_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_bioanillamobile);
            }
            break;
            case Pesca: {
                tv_incidencia_name.setBackgroundResource(R.drawable.biopesca_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_biopescamobile);
            }
            break;
            case Caza: {
                tv_incidencia_name.setBackgroundResource(R.drawable.biocaza_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_biocazamobile);
            }
            break;
            case Porcino: {
                tv_incidencia_name.setBackgroundResource(R.drawable.bioporcino_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_bioporcinomobile);
            }
            break;
            case Equidos: {
                tv_incidencia_name.setBackgroundResource(R.drawable.bioequidos_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_bioequidos);
            }
            break;
            case Conejos: {
                tv_incidencia_name.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_biorrabits);
            }
            break;
            case Caracoles: {
                tv_incidencia_name.setBackgroundResource(R.drawable.snails_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_pressed_white_snails);
            }
            break;
            case Liquidos: {
                tv_incidencia_name.setBackgroundResource(R.drawable.bioliquid_top_rounded_shape);
                layout_map_dialog_item_image.setBackgroundResource(R.drawable.card_bg_shape_bioliquidos);
            }
            break;
            case Vacuno: {

            }
            break;

        }
        ivPhoto = (ImageView) dialog.findViewById(R.id.infocontent_iv_image);
        LatLng positionTemp = marker.getPosition();
        final double latitude = positionTemp.latitude;
        final double longitude = positionTemp.longitude;
        Deg2UTM deg2UTM = new Deg2UTM(latitude, longitude);
        double coordinatesXY[] = new double[]{deg2UTM.getEasting(), deg2UTM.getNorthing()};

        StringTokenizer tokens;
        int i;
        // A marker without a title parses as zero tokens.
        String titleMarked = marker.getTitle() != null ? marker.getTitle() : "";
        String urlPicExplo = "";
        String explo = "";
        String name = "";
        String idfami = "";
        String date = "";
        String municipy = "";
        String province = "";
        String country = "";
        String estado = "";
        String latX = "";
        String lonY = "";
        String altura = "";
        // StringTokenizer skips empty segments and the trailing separator. A title from the show
        // methods gives exactly 12 tokens when every field is non-empty, and any other count
        // leaves all of these strings empty.
        tokens = new StringTokenizer(titleMarked, TOKEN);
        int countTokens = tokens.countTokens();

        // Final so that the photo click listener can still read it after this method returns.
        final String[] infoPopup = new String[countTokens];
        for (i = 0; i < countTokens; i++) {
            infoPopup[i] = tokens.nextToken();
        }
        if (countTokens == 12) {

            urlPicExplo = infoPopup[0];
            explo = infoPopup[1];
            name = infoPopup[2];
            idfami = infoPopup[3];
            date = infoPopup[4];
            municipy = infoPopup[5];
            province = infoPopup[6];
            country = infoPopup[7];
            estado = infoPopup[8];
            latX = infoPopup[9];
            lonY = infoPopup[10];
            altura = infoPopup[11];
        }


        // Users whose getTypeFish is true get the position-style title. Both formats take explo as
        // their argument.
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
            tv_incidencia_name.setText(getString(R.string.alert_message_maps_dialog_title_ubication, explo));
        } else {
            tv_incidencia_name.setText(getString(R.string.alert_message_maps_dialog_title, explo));
        }

        // The three rows show municipy, province and country, in that order.
        el_insp.setText(municipy);
        el_act_list.setText(province);
        el_cmonte.setText(country);

        // The altitude is the record's stored getAltitud taken from the title, shown in metres.
        el_altitud.setText(altura + " m");
        el_latitud.setText(latX);
        el_longitud.setText(lonY);
        // Falls back to a placeholder image when the URL is empty, which happens whenever fewer
        // than 12 tokens were found. fit scales the picture to ivPhoto's size.
        Picasso.with(this).load(TextUtils.isEmpty(urlPicExplo) ? "http://files.example/vespa_velutina_mobile/imagenes_de_avisos/imagen_no_disponible.gif" : urlPicExplo).
                fit().into(ivPhoto);
        // Tapping the photo opens a larger view of the first token, which is the picture URL when
        // the title parsed fully. With no tokens the tap does nothing.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoPopup.length > 0) {
                    AttachmentUtil.openDialog(v.getContext(), R.mipmap.imagen_no_disponible, infoPopup[0]);
                }
            }
        });

        dialog.show();
        return true;
    }

    /**
     * Fills the spinner from countries_array_work_marked_vespa. registerListener acts on positions
     * 1 and 2, so reordering that array changes what they do.
     */
    private void loadSpinnerCountries() {
        adapter = ArrayAdapter.createFromResource(this, R.array.countries_array_work_marked_vespa, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        sp_vespa_global_country.setAdapter(adapter);


    }

    private void registerListener() {
        // Position 0 does nothing. Position 1 asks for a distance and then resets the spinner to
        // 0, so choosing it again fires a new selection; without network it asks about the
        // connection instead and stays on 1. Position 2 draws all loaded records as a route.
        sp_vespa_global_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    if (position == 1) {
                        hasNearby = true;
                        if (Util.checkNetwork(MapsActivity.this)) {
                            showDialogOptionsShare(MapsActivity.this);
                            sp_vespa_global_country.setSelection(0);
                        } else {
                            Util.askInternetLostQuestion(MapsActivity.this);
                        }

                    } else if (position == 2) {
                        showMarkedByPositionMetas(explotacionList);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        helpMapGlobal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    /**
     * Offers 1, 10, 100 and 1000 km plus Cancel. Each distance is stored in metres because
     * nearbyTickets compares it with Location.distanceTo, which returns metres. Back and outside
     * taps cannot dismiss the dialog; only choosing an item closes it.
     */
    private void showDialogOptionsShare(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.info_location_choose_distance))
                .setItems(new CharSequence[]{"1 KM",
                        "10 KM", "100 KM", "1000 KM", activity.getString(R.string.txt_resp_cancelar)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which) {
                            case 0: //1 KM
                                // The same factor of 1000 gives 10000, 100000 and 1000000 m for
                                // the other items.
                                distance = 1000;
                                cargarExploByDistance(activity, true, distance);
                                break;
                            case 1: //10 KM
                                distance = 10000;
                                cargarExploByDistance(activity, true, distance);
                                break;
                            case 2: //100 KM
                                distance = 100000;
                                cargarExploByDistance(activity, true, distance);
                                break;
                            case 3: //1000 KM
                                distance = 1000000;
                                cargarExploByDistance(activity, true, distance);
                                break;

                            case 4:
                                dialog.cancel();
                                break;
                        }
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * When filterForDistance is false, the full list is drawn at once. When it is true, the
     * delayed GPS check runs and ends in nearbyTickets with the given metres.
     */
    private void cargarExploByDistance(final Activity activity, final boolean filterForDistance, final int distance) {


        if (!filterForDistance) {
            showMarkedByPositionMetas(explotacionList);
        } else {
            checkingGPS(filterForDistance, distance);
        }

    }

    /**
     * Shows a non-cancelable progress dialog and waits 5000 ms before creating the GPS tracker.
     * The dialog is dismissed at the end of the delayed runnable, on every branch, or when the
     * screen is destroyed first.
     */
    private void checkingGPS(final boolean hasNearby, final int distance) {
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.alert_message_checking_coordenates));
        progressDialog.show();
        gpsDialog = progressDialog;
        gpsHandler.postDelayed(
                new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.VISIBLE);
                        // An older tracker from a previous check is stopped first, so it is
                        // released before being replaced.
                        if (gps != null) {
                            gps.stopUsingGPS();
                        }
                        gps = new GPSTracker(MapsActivity.this, getApplicationContext());
                        if (gps.canGetLocation()) {
                            // The position or nearby view is drawn at once, and drawn again when
                            // LoadingProgressBarGPSTask reports success while the network is up.
                            if (!hasNearby) {
                                gotoMyPosition();
                            } else {
                                nearbyTickets(gps, distance);
                            }
                            new LoadingProgressBarGPSTask(progressBar, new LoadingProgressBarGPSTask.OnPositionGPSOK() {
                                @Override
                                public void onLoadPositionOk(ProgressBar progressBar) {
                                    if (!Util.checkNetwork(MapsActivity.this)) {
                                        if (progressBar != null && progressBar.isShown()) {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                        Util.askInternetLostQuestion(MapsActivity.this);
                                    } else {
                                        if (!hasNearby) {
                                            gotoMyPosition();
                                        } else {
                                            nearbyTickets(gps, distance);
                                        }
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onLoadFailed() {
                                    Util.alert(MapsActivity.this, getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
                                }
                            }).execute();
                        } else {

                            // Without a location source, the progress bar is hidden and the
                            // tracker shows its settings alert.
                            if (progressBar != null && progressBar.isShown()) {
                                progressBar.setVisibility(View.GONE);
                            }
                            // can't get location
                            // GPS or Network is not enabled
                            gps.showSettingsAlert(MapsActivity.this, "");
                        }


                        progressDialog.dismiss();
                    }
                }
                , 5000);
    }

    /**
     * Keeps the loaded records that lie strictly closer than distance metres to the tracker's
     * location and draws them as a route. One Location object is reused for every record. With no
     * match, an alert is shown instead and the map is left as it was.
     */
    private void nearbyTickets(GPSTracker gpsTracker, int distance) {
        Location locationListener = new Location("target");
        List<Explotacion> ticketListTemp = new ArrayList<>();
        // A null or empty list skips the loop and ends in the no-match alert.
        if (explotacionList != null && explotacionList.size() > 0) {
            for (Explotacion ticket : explotacionList) {
                // Only tickets with both coordinates non-zero are tested. A zero latitude or
                // longitude is treated as missing and never counted as nearby.
                if (ticket.getLatitud() != 0 && ticket.getLongitud() != 0) {
                    locationListener.setLatitude(ticket.getLatitud());
                    locationListener.setLongitude(ticket.getLongitud());
                    // With distance 10000, a record 9.5 km away is kept, while one at exactly 10
                    // km is not.
                    if (gpsTracker.getLocation().distanceTo(locationListener) < distance) {

                        ticketListTemp.add(ticket);
                    }
                }
            }
        }

        if (ticketListTemp.size() > 0) {


            showMarkedByPositionMetas(ticketListTemp);

        } else {
            Util.alert(HomeActivity.activity, "", getString(R.string.info_location_dont_show_tickets_nearby));
        }

    }

    /**
     * Rebuilds explotacionList from the DAO, then draws either the intent's single record or the
     * whole list. The list is filled even in single-record mode, so the nearby filter and the
     * route view still see every stored record.
     */
    private void loadExplotacionsFromBDD() {
        explotacionList = new ArrayList<Explotacion>();

        // findAll is called once for the size check and again for the loop. A null DAO or an empty
        // result leaves the list empty.
        if (DAOFactory.getInstance().getExplotacionDAO() != null && DAOFactory.getInstance().getExplotacionDAO().findAll().size() > 0) {
            for (Explotacion explotacion : DAOFactory.getInstance().getExplotacionDAO().findAll()) {
                if (explotacion.getLatitud() != 0 && explotacion.getLongitud() != 0) {
                    explotacionList.add(explotacion);
                }
            }
        }
        if (explotacion != null) {
            showMarkedBySinglePosition(explotacion);
        } else {
            // Shows the spinner panel again before drawing the full list.
            rlMarkerdGlobal.setVisibility(View.VISIBLE);
            showMarkedByPosition(explotacionList);

        }
    }

    /**
     * Haversine great-circle distance on a sphere, returned as whole kilometres. DecimalFormat
     * with pattern #### rounds half-even and drops decimals, so 111.19 km returns 111 and 2.5 km
     * returns 2. From 0,0 to 0,1 degrees, dLon is 0.01745 rad, a is about 7.6e-5, c is 0.01745 and
     * the distance is 111.19 km.
     */
    private double calculationByDistance(LatLng StartP, LatLng EndP) {
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;

        int Radius = 6371;// radius of earth in Km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // This is the asin form of the haversine. For antipodal points a reaches 1 and c is pi,
        // which gives about 20015 km.
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        return kmInDec;

    }
}
