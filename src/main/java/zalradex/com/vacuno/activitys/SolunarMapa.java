/*
 * Lets the user choose a map position and returns its coordinates to the calling activity.
 * onCreate picks a theme and colours from the module held by Singleton, inflates the layout and
 * binds the views, then requests the map asynchronously. onMapReady stores the map and calls
 * gotoMyPosition, which after a delay places one draggable marker on the device location and fills
 * the city and country header through reverse geocoding. Dragging the marker re-runs the geocoding
 * and records the coordinates in latExtra and lonExtra, which the done menu action returns.
 */
package zalradex.com.vacuno.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melnykov.fab.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SolunarMapa extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, View.OnClickListener {

    @InjectView(R.id.fabCurrentLocation)
    FloatingActionButton fabCurrentLocation;
    @InjectView(R.id.tvHeaderCity)
    TextView tvHeaderCity;
    @InjectView(R.id.tvHeaderCountry)
    TextView tvHeaderCountry;
    @InjectView(R.id.rlHeader)
    RelativeLayout rlHeader;


    /**
     * Passed to setResult as the result code, not as a request code, so the caller must compare
     * against this value.
     */
    private static final Integer REQUEST_MAP_MOON = 2;


    /**
     * Set only in onMarkerDragEnd, so they stay 0.0 and 0.0 if the user presses done without
     * dragging the marker.
     */
    private double latExtra, lonExtra;
    private GoogleMap mGoogleMap;
    /**
     * Colour resource chosen by initEnvironment and used by initToolbar as the toolbar background;
     * stays 0 if no module case matches.
     */
    private int resourceColor;


    private Toolbar mToolbar;


    Geocoder geocoder;


    private int indicatorColor;


    /**
     * initEnvironment runs before super.onCreate and setContentView because setTheme must be
     * applied before any view is inflated, and resourceColor must be set before initToolbar reads
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initEnvironment();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weatherlocation);

        initToolbar();
        // The @InjectView fields are null until this call, so the listener and header setup below
        // must come after it.
        ButterKnife.inject(this);

        geocoder = new Geocoder(this);


        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);

        fabCurrentLocation.setOnClickListener(this);


        // Only the Pesca and Caza modules recolour the header; the other cases keep the layout's
        // own background.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                break;
            case Ovino:
                break;
            case Caprino:
                break;
            case Gallinas:
                break;
            case Pesca:
                rlHeader.setBackgroundResource(R.color.colorLaMar);
                break;
            case Porcino:
                break;
            case Caza:
                rlHeader.setBackgroundResource(R.color.colorCazaNegro);
                break;
        }
    }


    /**
     * Each module case sets a colour and a theme together; a module value with no case leaves the
     * activity's default theme and a zero colour.
     */
    private void initEnvironment() {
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
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
        }
    }

    /**
     * Requires setContentView to have run, since the toolbar is looked up in the inflated layout
     * and then installed as the action bar before its home button is configured.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_close);
    }


    private void ponerMarca() {
        Util.toast(getApplicationContext(), getString(R.string.on_gps_ubication_search_save));
    }

    /**
     * Called once the map fragment's getMapAsync finishes; if Play Services is not available it
     * shows the library's error dialog with request code 10 and never stores the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        int googleAvailability = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
        if (googleAvailability != ConnectionResult.SUCCESS) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(googleAvailability, this, 10);
            dialog.show();
        } else {
            mGoogleMap = googleMap;

            // The blue location layer is turned on only when fine location permission is already
            // granted; no permission request is made here.
            if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
            }


            if (mGoogleMap == null) {
                Util.alert(this, getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }

            // Zoom buttons are shown but the built-in location button is hidden, since the
            // floating action button triggers gotoMyPosition instead.
            if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
                mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            }

            gotoMyPosition();
        }
    }


    /**
     * Also run from the floating action button, which first sets the header to a searching
     * message.
     */
    private void gotoMyPosition() {

        // The map may not be ready yet (or unavailable)
        if (mGoogleMap == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        // Waits 3000 ms so the location layer can obtain a fix; if getMyLocation is still null
        // then, nothing changes and the header keeps its current text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mGoogleMap.getMyLocation() != null) {
                    LatLng latLngMYPOSITION = new LatLng(mGoogleMap.getMyLocation().getLatitude(), mGoogleMap.getMyLocation().getLongitude());

                   getUbitacionGeocoder(latLngMYPOSITION.latitude, latLngMYPOSITION.longitude);


                    // Clearing first keeps a single marker on the map, so repeated presses of the
                    // button do not stack markers.
                    mGoogleMap.clear();
                    Marker m = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLngMYPOSITION)
                            .title(getString(R.string.coordenadas_explotacion_fragment_my_position))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_blue))
                            .snippet(getString(R.string.alert_message_maps_dialog_coord_x) + String.valueOf(latLngMYPOSITION.latitude) + " " + getString(R.string.alert_message_maps_dialog_coord_y) + String.valueOf(latLngMYPOSITION.longitude))
                            .anchor(0.5f, 0.5f)
                            .draggable(true));
                    m.showInfoWindow();
                    // The drag listener feeds onMarkerDragStart and onMarkerDragEnd, which update
                    // the header and the returned coordinates.
                    mGoogleMap.setOnMarkerDragListener(SolunarMapa.this);
                    mGoogleMap.setOnMarkerClickListener(null);


                    // Zoom 12 for the initial fix; a finished drag uses 10, a wider view.
                    gotoAnimateCamera(mGoogleMap, latLngMYPOSITION.latitude, latLngMYPOSITION.longitude, 12);
                }
            }
        }, 3000);
    }

    private void gotoAnimateCamera(GoogleMap googleMap, double latitude, double longitude, int zoom) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button shows a close icon and leaves without a result; only action_map_done
        // sends coordinates back.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_map_done) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("lat", latExtra);
            returnIntent.putExtra("long", lonExtra);
            setResult(REQUEST_MAP_MOON, returnIntent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sunmoonlocation, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.fabCurrentLocation) {
            tvHeaderCity.setText(getString(R.string.on_gps_ubication_search));
            tvHeaderCountry.setText("");
            gotoMyPosition();
        }
    }


    /**
     * Asks for at most one address and shows its locality and country; an IOException leaves the
     * list empty, so that case and a null or empty result both show the no-data text in both
     * header fields.
     */
    private void getUbitacionGeocoder(double latitude, double longitud) {

        List<Address> addresses = new ArrayList<>();

        if (geocoder != null) {
            try {
                addresses = geocoder.getFromLocation(latitude, longitud, 1);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                tvHeaderCity.setText(addresses.get(0).getLocality());
                tvHeaderCountry.setText(addresses.get(0).getCountryName());
            } else {
                tvHeaderCity.setText(getString(R.string.string_weather_no_data));
                tvHeaderCountry.setText(getString(R.string.string_weather_no_data));
            }
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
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

    /**
     * Shows the searching message while the marker is moving; onMarkerDragEnd then replaces it
     * with the geocoded place.
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
        tvHeaderCity.setText(getString(R.string.on_gps_ubication_search));
        tvHeaderCountry.setText("");
    }

    /**
     * Updates the snippet with the new coordinates, for example latitude 40.4 and longitude -3.7
     * appended after their labels, recentres the camera, shows a toast, geocodes the point and
     * stores it for the done action.
     */
    @Override
    public void onMarkerDragEnd(final Marker marker) {
        LatLng latLngMYPOSITION = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        marker.setSnippet(getString(R.string.alert_message_maps_dialog_coord_x) + String.valueOf(latLngMYPOSITION.latitude) + " " + getString(R.string.alert_message_maps_dialog_coord_y) + String.valueOf(latLngMYPOSITION.longitude));
        gotoAnimateCamera(mGoogleMap, latLngMYPOSITION.latitude, latLngMYPOSITION.longitude, 10);
        ponerMarca();

        getUbitacionGeocoder(latLngMYPOSITION.latitude, latLngMYPOSITION.longitude);

        marker.showInfoWindow();


        latExtra= latLngMYPOSITION.latitude;
        lonExtra= latLngMYPOSITION.longitude;
    }

}
