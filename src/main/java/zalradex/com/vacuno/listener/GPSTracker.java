package zalradex.com.vacuno.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.io.IOException;
import java.util.List;

import zalradex.com.vacuno.R;

/**
 * Obtiene la posición del dispositivo (GPS o red) y la dirección de esa posición con el Geocoder.
 * La posición se lee al crear el objeto y se actualiza mientras lleguen cambios de posición,
 * hasta que quien lo crea llama a stopUsingGPS al dejar de usarlo.
 */
public class GPSTracker implements LocationListener {

    // Mismo código que REQUEST_GPS_SETTINGS en las actividades que escuchan el resultado
    private static final int REQUEST_GPS_SETTINGS = 0;

    // Distancia mínima para actualizar (metros) y tiempo mínimo entre actualizaciones (ms)
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    private final Context mContext;

    private boolean isGPSEnabled = false;
    private boolean isNetworkEnabled = false;
    private boolean canGetLocation = false;

    private Location location;
    private double latitude;
    private double longitude;

    protected LocationManager locationManager;

    public GPSTracker(Activity activity, Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * Última posición conocida. Si hay proveedor activo se registra también para recibir cambios.
     */
    public Location getLocation() {
        try {
            if (locationManager == null || !canGetLocation) {
                locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (isGPSEnabled || isNetworkEnabled) {
                    this.canGetLocation = true;
                    // primero la posición por red, después la del GPS, que es más precisa
                    if (isNetworkEnabled) {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        actualizarPosicion(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                    }
                    if (isGPSEnabled) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        actualizarPosicion(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return location;
    }

    private void actualizarPosicion(Location nueva) {
        if (nueva != null) {
            location = nueva;
            latitude = nueva.getLatitude();
            longitude = nueva.getLongitude();
        }
    }

    /**
     * Deja de recibir cambios de posición; la última posición leída se conserva.
     */
    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Precisión en metros de la última posición (0 si no hay posición).
     */
    public float getAccuracy() {
        return location != null ? location.getAccuracy() : 0;
    }

    private Address getGeocoderAddress(Context context) {
        if (location == null) {
            return null;
        }
        Geocoder geocoder = new Geocoder(context);
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Municipio (localidad) de la posición actual.
     */
    public String getAddress(Context context) {
        Address address = getGeocoderAddress(context);
        return address != null ? address.getLocality() : null;
    }

    /**
     * Provincia de la posición actual.
     */
    public String getProvince(Context context) {
        Address address = getGeocoderAddress(context);
        return address != null ? address.getSubAdminArea() : null;
    }

    /**
     * País de la posición actual.
     */
    public String getCountry(Context context) {
        Address address = getGeocoderAddress(context);
        return address != null ? address.getCountryName() : null;
    }

    /**
     * Pide al usuario que active la localización. Los ajustes se abren con startActivityForResult
     * (REQUEST_GPS_SETTINGS) para que la actividad vuelva a registrar el GPS en onActivityResult.
     */
    public void showSettingsAlert(final Activity activity, String tag) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(activity.getString(R.string.alert_message_gps_content));
        alertDialog.setPositiveButton(activity.getString(R.string.alert_message_gps_item), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivityForResult(intent, REQUEST_GPS_SETTINGS);
            }
        });
        alertDialog.setNegativeButton(activity.getString(R.string.txt_Cancelar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        actualizarPosicion(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
