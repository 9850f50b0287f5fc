/*
 * Builds an Elevation API URL from the stored coordinates and the browser key string resource,
 * reads the whole reply in the background, and returns the first result's elevation rounded to an
 * Integer, or null. onPostExecute turns that Integer or null into exactly one listener call on the
 * UI thread. Of the three interface methods, only altitudeElevationGoogleMaps and
 * getaltitudeFailed are ever called from this task.
 */
package zalradex.com.vacuno.asyncTask;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import zalradex.com.vacuno.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the Google Elevation API for the altitude of a point and reports it, in whole metres, on
 * the UI thread through OnAltituteListener. Any failure (network, status other than "OK", no
 * result) ends in getaltitudeFailed.
 */
public class GetAltitudeMapsTask extends AsyncTask<Void, Void, Integer> {

    /**
     * Used only to read the API key string.
     */
    private Context context;
    private double latitude;
    private double longitude;
    private OnAltituteListener onAltituteListener;

    /**
     * Implementers must provide all three callbacks, even though this task never calls
     * altitudeOthersServiceGoogleMaps.
     */
    public interface OnAltituteListener {
        void altitudeElevationGoogleMaps(int meters);

        void altitudeOthersServiceGoogleMaps(int meters);

        void getaltitudeFailed();
    }

    /**
     * The coordinates are fixed at construction. An AsyncTask can be executed only once, so each
     * point needs a new task.
     */
    public GetAltitudeMapsTask(Context context, double latitude, double longitude, OnAltituteListener onAltituteListener) {
        super();
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.onAltituteListener = onAltituteListener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        BufferedReader reader = null;
        try {
            URL url = new URL("https://maps.googleapis.com/maps/api/elevation/json?locations="
                    + latitude + "," + longitude + "&key=" + context.getString(R.string.api_key_browser));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // For an error HTTP status getInputStream throws, which lands in the catch below and
            // ends as null.
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            JSONObject response = new JSONObject(stringBuilder.toString());
            // "results" is read before the status is checked, so a reply without that array also
            // fails through the catch.
            JSONArray results = response.getJSONArray("results");
            if ("OK".equals(response.getString("status")) && results.length() > 0) {
                // Math.round rounds halves upward: 566.3 becomes 566, 566.5 becomes 567, and -10.5
                // becomes -10.
                return (int) Math.round(results.getJSONObject(0).getDouble("elevation"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether or not parsing succeeded. A close error is only
            // printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Integer meters) {
        // With no listener, the result is silently dropped.
        if (onAltituteListener != null) {
            if (meters != null) {
                onAltituteListener.altitudeElevationGoogleMaps(meters);
            } else {
                onAltituteListener.getaltitudeFailed();
            }
        }
    }
}
