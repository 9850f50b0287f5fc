/*
 * Shows the current weather and a swipeable daily forecast for the coordinates held in Singleton,
 * and posts the current reading to a server when the user leaves. onCreate first checks the
 * network, then starts JSONWeatherTask and JSONForecastWeatherTask in parallel. Each fetches and
 * parses in the background. On the main thread the first fills the header views and stores a
 * Weather in weatherSave, and the second builds the DailyForecastPageAdapter that the page-change
 * listener also reads. onBackPressed hands weatherSave to saveTiempo, which sends it as a JSON
 * POST through Volley, and then finishes the activity.
 */
package zalradex.com.vacuno.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.server.servicio.TrackerList;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.JSONWeatherParser;
import zalradex.com.vacuno.asyncTask.WeatherHttpClient;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.model.Weather;
import zalradex.com.vacuno.model.WeatherCast;
import zalradex.com.vacuno.model.WeatherForecast;
import zalradex.com.vacuno.model.adapters.DailyForecastPageAdapter;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForecastActivityiOT extends FragmentActivity {
    /**
     * Assigned by the generated injector during ButterKnife.inject in onCreate, so it is null
     * before that call.
     */
    @InjectView(R.id.sc)
    NestedScrollView sc;

    @InjectView(R.id.pager_title_strip)
    PagerTitleStrip pagerTitleStrip;


    private LocationManager manager = null;
    private LocationListener listener = null;
    private Geocoder geocoder = null;
    private Context cont = this;
    /**
     * Default coordinates that MyLocationListener overwrites; onCreate fetches with the Singleton
     * coordinates instead, so these only feed later location updates.
     */
    private double longitude = -3.8196189, latitude = 40.4378698;
    /**
     * Forecast day count, kept as a string because it is passed straight to the HTTP client; it is
     * parsed back to an int when the adapter is built.
     */
    private static String forecastDaysNum = "16";
    private static String forecastDaysNumNoPremium = "6";
    private ViewPager pager;
    private TextView cityText;
    private TextView temp;
    private TextView unitTemp;
    private TextView hum;
    private TextView press;
    private TextView windSpeed;
    private TextView windDeg;
    private TextView condDescr; // weather description in this case
    private ImageView imgView;
    /**
     * Created by JSONForecastWeatherTask and read by the page-change listener, which checks it for
     * null because the listener is attached before the forecast task has finished.
     */
    private DailyForecastPageAdapter adapter;
    private GPSTracker gps;
    private String country;
    private boolean providerEnable = false;

    /**
     * Snapshot of the current conditions built in JSONWeatherTask.onPostExecute; onBackPressed
     * uploads it only when it is non-null.
     */
    private Weather weatherSave;

    private TrackerList trackerList;

    private int resourceDialog;

    private ProgressDialog dialog;

    private static final Integer REQUEST_GPS_SETTINGS = 0x0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forecast);
        // Must run after setContentView so the injector finds sc and the title strip in the
        // inflated layout.
        ButterKnife.inject(this);

        pager = (ViewPager)findViewById(R.id.pager);
        // Without network neither task starts, so weatherSave and adapter stay null and a back
        // press posts nothing.
        if (Util.checkNetwork(this)) {
            // THREAD_POOL_EXECUTOR lets the current-weather and forecast requests run at the same
            // time instead of queueing on the default serial executor; arguments go latitude then
            // longitude, the order both doInBackground methods index.
            new JSONWeatherTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(Singleton.getInstance().getLatitiude()), String.valueOf(Singleton.getInstance().getLongitude()));
            // The third argument is the day count, "16" here, which also sizes the adapter when
            // the result arrives.
            new JSONForecastWeatherTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(Singleton.getInstance().getLatitiude()), String.valueOf(Singleton.getInstance().getLongitude()), forecastDaysNum);
        } else {
            Util.askInternetLostQuestion(this);
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

                if (adapter != null && adapter.getCount() > 0) {

                    if (adapter.getF() != null) {
                        adapter.getF().showLayoutForecast();
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Stores each new fix and refreshes only the current conditions, using the serial execute()
     * rather than the thread pool; the forecast is not fetched again and the other provider
     * callbacks do nothing.
     */
    final class MyLocationListener implements LocationListener {

        public void onLocationChanged(Location loc) {
            longitude = loc.getLongitude();
            latitude = loc.getLatitude();

            new JSONWeatherTask().execute(String.valueOf(latitude), String.valueOf(longitude));
        }

        public void onProviderDisabled(String arg0) {

        }

        public void onProviderEnabled(String arg0) {

        }

        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }


    private class JSONWeatherTask extends AsyncTask<String, Void, WeatherCast> {

        @Override
        protected WeatherCast doInBackground(String... params) {
            // Runs on a worker thread; a null response skips parsing.
            String data = ( (new WeatherHttpClient()).getWeatherData(params[0], params[1]));

            // Returned when the response is null or parsing throws, so onPostExecute gets an empty
            // WeatherCast instead of null unless the parser itself returns null.
            WeatherCast weather = new WeatherCast();

            if(data!=null){
                try {
                    weather = JSONWeatherParser.getWeather(data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            return weather;

        }

        @Override
        protected void onPostExecute(WeatherCast weather) {
            super.onPostExecute(weather);

            if(weather!=null) {


                // Decodes the downloaded icon bytes only when there are some; a null or empty
                // array is skipped.
                if(weather.iconData != null && weather.iconData.length > 0){
                    Bitmap img = BitmapFactory.decodeByteArray(weather.iconData, 0, weather.iconData.length);
                    imgView.setImageBitmap(img);
                }

                // Replaced even when location is null, so a back press then uploads a Weather that
                // none of the setters below have filled.
                weatherSave = new Weather();

                if (weather.location!=null) {


                    // The name falls back to the country when the parsed city is null, the same
                    // choice the name view shows below; values are stored as strings because
                    // saveTiempo puts them straight into the POST map.
                    weatherSave.setWName(weather.location.getCity() != null ? weather.location.getCity() : weather.location.getCountry());
                    weatherSave.setMain(weather.currentCondition.getCondition());
                    weatherSave.setDescription(weather.currentCondition.getDescr());
                    weatherSave.setIcon(weather.currentCondition.getIcon());
                    weatherSave.setTemp(String.valueOf(weather.temperature.getTemp()));
                    weatherSave.setTempMin(String.valueOf(weather.temperature.getMinTemp()));
                    weatherSave.setTempMax(String.valueOf(weather.temperature.getMaxTemp()));
                    weatherSave.setPressure(String.valueOf(weather.currentCondition.getPressure()));
                    weatherSave.setHumidity(String.valueOf(weather.currentCondition.getHumidity()));
                    weatherSave.setSpeed(String.valueOf(weather.wind.getSpeed()));
                    weatherSave.setDeg(String.valueOf(weather.wind.getDeg()));


                    TextView n = (TextView) findViewById(R.id.name);
                    n.setText(weather.location.getCity() != null ? weather.location.getCity() : weather.location.getCountry());

                    TextView d = (TextView) findViewById(R.id.description);
                    d.setText(weather.currentCondition.getDescr());

                    TextView m = (TextView) findViewById(R.id.main);
                    m.setText(weather.currentCondition.getCondition());

                        String s = weather.currentCondition.getIcon();
                        Resources res = getResources();

                        // Icons map to drawables named w plus the icon code, so a code abc
                        // resolves the drawable wabc; getIdentifier returns 0 when no such
                        // drawable exists and getDrawable then throws Resources.NotFoundException.
                        Drawable drawable = res.getDrawable(res.getIdentifier("w" + s, "drawable", getPackageName()));
                        ImageView icon = (ImageView) findViewById(R.id.icono);
                        icon.setImageDrawable(drawable);


                        TextView t = (TextView) findViewById(R.id.id_temp);
                        // Each view gets its raw value plus a unit suffix: degrees for
                        // temperatures, hPa for pressure, percent for humidity and kn for wind
                        // speed; wind direction is shown without a unit.
                        t.setText(weather.temperature.getTemp() + " º");

                        TextView tmin = (TextView) findViewById(R.id.temp_min);
                        tmin.setText(weather.temperature.getMinTemp() + " º");

                        TextView tmax = (TextView) findViewById(R.id.temp_max);
                        tmax.setText(weather.temperature.getMaxTemp() + " º");

                        TextView p = (TextView) findViewById(R.id.pressure);
                        p.setText(weather.currentCondition.getPressure() + " hPa");

                        TextView h = (TextView) findViewById(R.id.humidity);
                        h.setText(weather.currentCondition.getHumidity() + " %");

                        TextView de = (TextView) findViewById(R.id.id_deg);
                        de.setText(String.valueOf(weather.wind.getDeg()));

                        TextView s2 = (TextView) findViewById(R.id.id_speed);
                        s2.setText(weather.wind.getSpeed() + " kn");


                }

            }
        }
    }


    private class JSONForecastWeatherTask extends AsyncTask<String, Void, WeatherForecast> {

        @Override
        protected WeatherForecast doInBackground(String... strings) {

            // Requests forecastDaysNum days for the given latitude and longitude; as in
            // JSONWeatherTask, a null response or a parse error returns the empty WeatherForecast.
            String data = ( (new WeatherHttpClient()).getForecastWeatherData(strings[0], strings[1], strings[2]));

            WeatherForecast forecast = new WeatherForecast();

            if(data!=null){
                try {
                    forecast = JSONWeatherParser.getForecastWeather(data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return forecast;
        }

        @Override
        protected void onPostExecute(WeatherForecast weather) {
            super.onPostExecute(weather);

            if (weather!=null) {

                // The day count is parsed from forecastDaysNum, so "16" becomes 16.
                adapter = new DailyForecastPageAdapter(Integer.parseInt(forecastDaysNum),getSupportFragmentManager(), weather);

                // An adapter with pages is attached; otherwise the pager is cleared so it shows no
                // earlier pages.
                if (adapter != null && adapter.getCount() > 0) {
                    if (pager != null) pager.setAdapter(adapter);
                } else {
                    if (pager != null)pager.setAdapter(null);
                }

            }
        }
    }


    /**
     * Posts one weather reading to the server endpoint for the module selected in preferences; the
     * response and any error are ignored, so a failed upload is silent.
     */
    private void saveTiempo(Weather weather) {

        String url = "";

        // Each environment module has its own endpoint; for a module not listed here, url keeps
        // its initial value.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                url ="http://app-server.example:80/vacovmobile/webservices/insertar_tiempo.php";
                break;
            case Ovino:
                url ="http://app-server.example:80/bioovinomobile/ws/insertar_tiempo.php";
                break;
            case Caprino:
                url ="http://app-server.example:80/biocaprinomobile/ws/insertar_tiempo.php";
                break;

            case Porcino:
                url ="http://app-server.example:80/bioporcinomobile/ws/insertar_tiempo.php";
                break;
            case Pesca:
                url ="http://app-server.example:80/biopescamobile/ws/insertar_tiempo.php";
                break;
            case Caza:
                url ="http://app-server.example:80/biocazamobile/ws/insertar_tiempo.php";
                break;
            case Equidos:
                url ="http://app-server.example:80/bioequidos/ws/insertar_tiempo.php";
                break;
            case Conejos:
                url ="http://app-server.example:80/biorabbits/ws/insertar_tiempo.php";
                break;

        }

        // Timestamp of the upload, not of the reading, formatted in the device's default time
        // zone; Locale.US keeps the digits ASCII whatever the device language.
        String date_n = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).
                format(new Date());


        //Este Map contiene los elementos que iran en el cuerpo del Metodo POST
        Map<String, String> params = new HashMap<>();

        // Coordinates come from Singleton, the same ones used to fetch the weather, not from the
        // location fields; longitude goes under the key log.
        params.put("log", String.valueOf(Singleton.getInstance().getLongitude()));
        params.put("lat", String.valueOf(Singleton.getInstance().getLatitiude()));
        params.put("temp", weather.getTemp());
        params.put("pressure", weather.getPressure());
        params.put("humidity", weather.getHumidity());
        params.put("temp_min", weather.getTemp_min());
        params.put("temp_max", weather.getTemp_max());
        params.put("speed", weather.getSpeed());
        params.put("deg", weather.getDeg());
        params.put("main", weather.getMain());
        params.put("description", weather.getDescription());
        params.put("icon", weather.getIcon());
        params.put("usuario",Vacuno.loadUserInSessiomEmail(this));
        params.put("wname", weather.getWName());
        params.put("datetime",date_n);

        //Creamos un objeto JSON basado en el HashMap y lo enviamos mediante POST a traves de Volley
        JSONObject parametros = new JSONObject(params);
        // Both listeners are empty, so nothing happens on success or failure.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,url,parametros, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {}
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {}
                })
        {
            @Override
            public Map<String, String> getHeaders() {
                Map<String,String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // The request is queued on the shared queue and can complete after the activity has
        // finished, since onBackPressed does not wait for it.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }



    @Override
    public void onBackPressed() {

        if (weatherSave != null) {
            saveTiempo(weatherSave);
        }


        finish();
    }

}
