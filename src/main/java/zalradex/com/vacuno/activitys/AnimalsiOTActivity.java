/*
 * Map screen. onCreate reads the explotacion extra and requests the map asynchronously; onMapReady
 * stores the map and only then calls showTrackers, so no drawing happens before the map exists.
 * showTrackers draws one marker per tracker that has both coordinates, then a violet marker for
 * the explotacion, and centres the camera. Tapping any info window, whether a tracker's or the
 * explotacion's, writes that marker's position to Singleton and opens the forecast screen.
 */
package zalradex.com.vacuno.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.TrackerList;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Mapa de los animales con localizador (Singleton.getTrackerLists) y de la explotacion elegida
 * (extra "explotacion", puede ser null). Pulsando la ficha de un localizador se abre la prevision
 * del tiempo en su posicion (ForecastActivityiOT lee la posicion de Singleton).
 */
public class AnimalsiOTActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener {

    private Explotacion explotacion;
    private GoogleMap mGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_geolocalizacion);
        // getSerializableExtra returns null when the extra is absent; that null is kept, and
        // showTrackers then centres on a tracker instead.
        explotacion = (Explotacion) getIntent().getSerializableExtra("explotacion");
        if (explotacion != null) {
            ((TextView) findViewById(R.id.txt_footer_map_vespa)).setText(explotacion.getId().getExplo());
        }
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_level1);
        // The map arrives later through onMapReady on this activity; mGoogleMap stays null until
        // then.
        fragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The my-location layer is turned on only when fine location permission has already been
        // granted; this screen never requests the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        showTrackers();
    }

    /**
     * Un marcador por localizador con posicion; la camara va a la explotacion o, sin ella, al
     * ultimo localizador.
     */
    private void showTrackers() {
        LatLng center = null;
        for (TrackerList tracker : Singleton.getInstance().getTrackerLists()) {
            // A tracker missing either coordinate is skipped. A non-numeric string would still
            // reach Double.valueOf and throw NumberFormatException.
            if (TextUtils.isEmpty(tracker.getLat()) || TextUtils.isEmpty(tracker.getLng())) {
                continue;
            }
            // center is overwritten for each tracker drawn, so after the loop it holds the last
            // one. For example, trackers A(43.1,-8.2) and B(42.9,-8.5) leave the target at B
            // unless an explotacion follows.
            center = new LatLng(Double.valueOf(tracker.getLat()), Double.valueOf(tracker.getLng()));
            // La ficha muestra bateria, temperatura y ultima lectura del localizador
            mGoogleMap.addMarker(new MarkerOptions().position(center)
                    .title(tracker.getResFicadi() != null && tracker.getResFicadi().getId() != null ?
                            tracker.getResFicadi().getId().getCrotal() : tracker.getName())
                    .snippet(tracker.getBattery() + " - " + tracker.getTemperature() + " - " + tracker.getLastseen())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_gpsdevice48)));
        }
        if (explotacion != null) {
            // Added after the loop, so its coordinates overwrite whatever tracker position center
            // held.
            center = new LatLng(explotacion.getLatitud(), explotacion.getLongitud());
            mGoogleMap.addMarker(new MarkerOptions().position(center).title(explotacion.getId().getExplo())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET)));
        }
        // With no drawable tracker and no explotacion, center stays null and the camera keeps its
        // default position; otherwise it animates to center at zoom 12.
        if (center != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 12));
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Both coordinates are turned into strings with String.valueOf and stored before the
        // activity starts, so they are in place when the next screen reads them.
        Singleton.getInstance().setLatitiude(String.valueOf(marker.getPosition().latitude));
        Singleton.getInstance().setLongitude(String.valueOf(marker.getPosition().longitude));
        startActivity(new Intent(this, ForecastActivityiOT.class));
    }
}
