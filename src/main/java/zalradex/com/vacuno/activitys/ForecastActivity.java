/*
 * Shows the current weather and a multi-day forecast for the device's position, styled for the
 * environment module chosen in the Singleton preferences. onCreate applies the theme, binds views
 * and registers a location listener on GPS, or on the network provider when GPS is off. With a
 * last known fix it starts JSONWeatherTask and JSONForecastWeatherTask, or asks about the lost
 * connection when offline. Without a fix it waits five seconds behind a progress dialog and lets
 * GPSTracker offer location settings; coming back from settings with GPS allowed re-registers
 * through registrarGPSListener. Later location updates refresh only the current weather, whose
 * latest reading is posted to a module-specific web service on back press.
 */
package zalradex.com.vacuno.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

public class ForecastActivity extends FragmentActivity {

	/**
	 * Kept as a string because it is sent as the day-count parameter of the forecast request; the
	 * forecast task also parses it into the count passed to DailyForecastPageAdapter.
	 */
	private static String forecastDaysNum = "16";

	private static String forecastDaysNumNoPremium = "6";

	private GPSTracker gps;

	private LocationManager manager = null;
	private LocationListener listener = null;
	private Geocoder geocoder = null;
	private Context cont = this;

	/**
	 * In the shown paths these defaults are overwritten by a last known fix or by
	 * MyLocationListener before any weather request is sent; saveTiempo reports whatever values
	 * are current when it runs.
	 */
	private double longitude = -3.8196189;
	private double latitude = 40.4378698;

	/**
	 * Becomes true only when a last known location was read; it decides between fetching weather
	 * at once and falling back to checkingGPS.
	 */
	private boolean providerEnable = false;

	/**
	 * onActivityResult re-registers the GPS listener only for results that carry this request
	 * code.
	 */
	private static final Integer REQUEST_GPS_SETTINGS = 0;

	/**
	 * Latest current-weather reading, rebuilt on each JSONWeatherTask result; onBackPressed posts
	 * it when it is non-null.
	 */
	private Weather weatherSave;

	private TextView temp;

	private TextView unitTemp;

	private TextView press;

	private TextView windSpeed;

	private TextView windDeg;

	private TextView hum;

	private TextView cityText;

	private TextView condDescr;

	private String country;

	private ImageView imgView;

	/**
	 * Held so onDestroy can dismiss the checking dialog if the activity ends before the delay runs
	 * out.
	 */
	private ProgressDialog dialog;

	/**
	 * Held so onDestroy can cancel the delayed GPS check.
	 */
	private Handler handler;

	private ViewPager pager;

	/**
	 * Stays null until the forecast task finishes; the page-change listener checks for that.
	 */
	private DailyForecastPageAdapter adapter;

	/**
	 * Dialog theme for checkingGPS, set only for the Pesca and Caza modules; otherwise it stays 0,
	 * which gives the dialog the default theme.
	 */
	private int resourceDialog;


	/**
	 * Package-private rather than private because ForecastActivity$$ViewInjector assigns these
	 * fields directly.
	 */
	@InjectView(R.id.sc) NestedScrollView sc;
	@InjectView(R.id.pager_title_strip) PagerTitleStrip pagerTitleStrip;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate and setContentView so the chosen theme applies to the
		// inflated layout; Equidos and Conejos keep the activity's existing theme.
		initThemeModules();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forecast);

		ButterKnife.inject(this);

		pager = (ViewPager) findViewById(R.id.pager);

		// Runs after ButterKnife.inject and the pager lookup because it styles sc, pagerTitleStrip
		// and pager, and before checkingGPS because that method reads resourceDialog.
		initEnvironmentModules();

		// get coordinates
		manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		listener = new MyLocationListener();
		geocoder = new Geocoder(this);


		try {

			// get location
			manager = (LocationManager) getSystemService(LOCATION_SERVICE);
			listener = new MyLocationListener();
			geocoder = new Geocoder(this);

			// GPS wins when enabled; updates are requested every 15000 ms with no minimum
			// distance, and the last known fix, if any, is used at once.
			if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
						15000, 0, listener);
				Toast.makeText(this, LocationManager.GPS_PROVIDER, Toast.LENGTH_SHORT).show();
				Location lastKnownLocation = manager
						.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (lastKnownLocation != null) {
					providerEnable = true;
					latitude = lastKnownLocation.getLatitude();
					longitude = lastKnownLocation.getLongitude();
				}
			}else if (manager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				manager.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 15000, 0, listener);

				Toast.makeText(this, LocationManager.NETWORK_PROVIDER, Toast.LENGTH_SHORT).show();
				Location lastKnownLocation = manager
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (lastKnownLocation != null) {
					providerEnable = true;
					latitude = lastKnownLocation.getLatitude();
					longitude = lastKnownLocation.getLongitude();
				}

			}

		} catch (Exception e) {
			// A failure here, such as a SecurityException without location permission, leaves
			// providerEnable false, so the flow goes on to checkingGPS.
			e.printStackTrace();
		}
		// With a fix, both tasks start with the same coordinates, the forecast also taking the day
		// count; without one nothing is fetched here, and later updates through MyLocationListener
		// refresh only the current weather.
		if (providerEnable) {
			if (Util.checkNetwork(ForecastActivity.this)) {
				new JSONWeatherTask()
						.execute(new String[]{String.valueOf(latitude),String.valueOf(longitude)});
				new JSONForecastWeatherTask()
						.execute(new String[]{String.valueOf(latitude),String.valueOf(longitude),forecastDaysNum});
			} else {
				Util.askInternetLostQuestion(ForecastActivity.this);
			}
		} else {
			checkingGPS();
		}
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				// Page changes before the forecast arrives find adapter null and do nothing.
				if(adapter != null && adapter.getCount() > 0){
					if(adapter.getF() != null){
						adapter.getF().showLayoutForecast();	
					}	
					adapter.notifyDataSetChanged();
				}	
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	private void initThemeModules() {
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Vacuno:
				setTheme(R.style.AppThemeMaterial);
				break;
			case Ovino:
				setTheme(R.style.AppTheme_BaseOvino);
				break;
			case Caprino:
				setTheme(R.style.AppTheme_BaseCaprino);
				break;
			case Porcino:
				setTheme(R.style.AppTheme_BasePorcino);
				break;
			case Gallinas:
				setTheme(R.style.AppTheme_BaseGallinas);
				break;
			case Pesca:
				setTheme(R.style.AppTheme_BasePesca);
				break;
			case Caza:
				setTheme(R.style.AppTheme_BaseCaza);
				break;
			case Equidos:
				break;
			case Conejos:
				break;
		}

	}

	/**
	 * Only Pesca and Caza change colours and backgrounds and set the dialog theme; every other
	 * module keeps the layout as inflated.
	 */
	private void initEnvironmentModules() {
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Vacuno:
				break;
			case Ovino:
				break;
			case Caprino:
				break;
			case Pesca:
				sc.setBackgroundResource(R.color.colorLaMar);
				pagerTitleStrip.setBackgroundResource(R.color.colorLaMar);
				pager.setBackgroundResource(R.drawable.card_bg_shape_fondo_time);
				resourceDialog = R.style.AppTheme_Dark_DialogPesca;
				break;
			case Porcino:
				break;
			case Caza:
				pagerTitleStrip.setBackgroundResource(R.color.colorCazaNegro);
				sc.setBackgroundResource(R.color.colorCazaNegro);
				pager.setBackgroundResource(R.drawable.card_bg_shape_fondo_time_hunter);
				resourceDialog = R.style.AppTheme_Dark_DialogCaza;
				break;
			case Equidos:
				break;
			case Conejos:
				break;
		}

	}


	/**
	 * Shows a spinner the user cannot cancel, then after 5000 ms builds a GPSTracker, shows its
	 * settings alert tagged "TIME" when it cannot get a location, and dismisses the spinner.
	 */
	private void checkingGPS(){

		final ProgressDialog progressDialog = new ProgressDialog(this, resourceDialog);

		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.alert_message_checking_coordenates));
		progressDialog.show();
		dialog = progressDialog;

		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				gps = new GPSTracker(ForecastActivity.this, getApplicationContext());
				if(!gps.canGetLocation()){
					gps.showSettingsAlert(ForecastActivity.this, "TIME");
				}
				progressDialog.dismiss();
			}
		}, 5000);

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// RESULT_CANCELED is the code received when the launched screen sets no result; the
		// allowed-providers setting is a comma-separated list, checked for gps to see whether GPS
		// was switched on.
		if (requestCode == REQUEST_GPS_SETTINGS) {
			if(resultCode == RESULT_CANCELED){
				String provider = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
				if (provider != null) {
					if(provider.contains("gps")){
						registrarGPSListener();
					}
				}
			}

		}
	}

	/**
	 * Removes the earlier listener first so it stops delivering updates, then repeats the provider
	 * choice from onCreate. Unlike onCreate there is no checkingGPS fallback: with no last known
	 * fix nothing is fetched until MyLocationListener receives a location.
	 */
	private void registrarGPSListener() {
		try {

			// get location
			if (manager != null && listener != null) {
				manager.removeUpdates(listener);
			}
			manager = (LocationManager) getSystemService(LOCATION_SERVICE);
			listener = new MyLocationListener();
			geocoder = new Geocoder(this);

			if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
						15000, 0, listener);

				Toast.makeText(this, LocationManager.GPS_PROVIDER, Toast.LENGTH_SHORT).show();

				Location lastKnownLocation = manager
						.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (lastKnownLocation != null) {
					providerEnable = true;
					latitude = lastKnownLocation.getLatitude();
					longitude = lastKnownLocation.getLongitude();
				}
			}else if (manager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				manager.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 15000, 0, listener);

				Toast.makeText(this, LocationManager.NETWORK_PROVIDER, Toast.LENGTH_SHORT).show();

				Location lastKnownLocation = manager
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (lastKnownLocation != null) {
					providerEnable = true;
					latitude = lastKnownLocation.getLatitude();
					longitude = lastKnownLocation.getLongitude();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (providerEnable) {
			if (Util.checkNetwork(ForecastActivity.this)) {
				new JSONWeatherTask()
						.execute(new String[]{String.valueOf(latitude),String.valueOf(longitude)});
				new JSONForecastWeatherTask()
						.execute(new String[]{String.valueOf(latitude),String.valueOf(longitude),forecastDaysNum});
			} else {
				Util.askInternetLostQuestion(ForecastActivity.this);
			}
		}
	}


	/**
	 * Posts one reading as JSON to the endpoint of the current module; a module without a case
	 * here, such as Gallinas, leaves the URL empty. The response is ignored and errors are only
	 * logged, so the caller learns nothing of the outcome.
	 */
	private void saveTiempo(Weather w){

		String webService = "";

		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Vacuno:
				webService = "http://api.farmhub.example:80/vacovmobile/webservices/insertar_tiempo.php";
				break;
			case Ovino:
				webService = "http://api.farmhub.example:80/bioovinomobile/ws/insertar_tiempo.php";
				break;
			case Caprino:
				webService = "http://api.farmhub.example:80/biocaprinomobile/ws/insertar_tiempo.php";
				break;
			case Pesca:
				webService = "http://api.farmhub.example:80/biopescamobile/ws/insertar_tiempo.php";
				break;
			case Porcino:
				webService = "http://api.farmhub.example:80/bioporcinomobile/ws/insertar_tiempo.php";
				break;
			case Caza:
				webService = "http://api.farmhub.example:80/biocazamobile/ws/insertar_tiempo.php";
				break;
			case Equidos:
				webService = "http://api.farmhub.example:80/bioequidos/ws/insertar_tiempo.php";
				break;
			case Conejos:
				webService = "http://api.farmhub.example:80/biorabbits/ws/insertar_tiempo.php";
				break;
		}

		// Locale.US keeps ASCII digits whatever the device locale; HH gives 24-hour time.
		String fechaHora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
		HashMap<String, String> hashMap = new HashMap<String, String>();

		// Coordinates are read from the activity fields at posting time, not from when w was
		// fetched, so a later location update changes what is sent.
		hashMap.put("log", String.valueOf(longitude));
		hashMap.put("lat", String.valueOf(latitude));
		hashMap.put("temp", w.getTemp());
		hashMap.put("pressure", w.getPressure());
		hashMap.put("humidity", w.getHumidity());
		hashMap.put("temp_min", w.getTemp_min());
		hashMap.put("temp_max", w.getTemp_max());
		hashMap.put("speed", w.getSpeed());
		hashMap.put("deg", w.getDeg());
		hashMap.put("main", w.getMain());
		hashMap.put("description", w.getDescription());
		hashMap.put("icon", w.getIcon());
		hashMap.put("usuario", Vacuno.loadUserInSessiomEmail(ForecastActivity.this));
		hashMap.put("wname", w.getWName());
		hashMap.put("datetime", fechaHora);

		JSONObject json = new JSONObject(hashMap);

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, webService, json, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError e) {
				Log.d("TAG", "Error Volley Insertando Tiempo " + e.getMessage());
			}


		}) {

			// Every request carries JSON content-type and accept headers; the body type appends
			// Volley's params encoding, UTF-8 by default.
			@Override
			public Map<String, String> getHeaders() {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("Accept", "application/json");
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json; charset=" + getParamsEncoding();
			}
		};
		// Enqueuing returns at once; Volley sends the request later on its own threads.
		VolleySingleton.getInstance(ForecastActivity.this).addToRequestQueue(jsonObjectRequest);

	}

	/**
	 * Downloads and parses the current weather off the main thread, then fills the screen and
	 * weatherSave on the main thread.
	 */
	private class JSONWeatherTask extends AsyncTask<String, Void, WeatherCast> {

		@Override
		protected WeatherCast doInBackground(String... params) {

			// Starting from an empty WeatherCast means a failed download (null data) or a JSON
			// error still hands onPostExecute a non-null object, whose location and icon fields it
			// checks.
			WeatherCast weather = new WeatherCast();
			String data = new WeatherHttpClient().getWeatherData(params[0],params[1]);

			if (data != null) {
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

			if (weather != null) {
				if (weather.iconData != null && weather.iconData.length > 0) {
					Bitmap img = BitmapFactory.decodeByteArray(weather.iconData, 0, weather.iconData.length);
					imgView.setImageBitmap(img);
				}

				// Replaced on every result, even when location is null, so onBackPressed posts
				// whatever the latest result filled in.
				weatherSave = new Weather();

				if(weather.location != null){

					// Without a city the name becomes a comma plus the country, so country ES
					// gives ",ES" and no country gives ","; the name view below uses the same
					// rule.
					if(weather.location.getCity() != null){
						weatherSave.setWName(weather.location.getCity());
					}else{
						weatherSave.setWName("," + (weather.location.getCountry() != null ? weather.location.getCountry(): ""));
					}

					// currentCondition, temperature and wind are read without null checks, so a
					// non-null location is taken to mean the rest was parsed as well.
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


					TextView tv =  (TextView) findViewById(R.id.name);
					tv.setText(weather.location.getCity() != null ? weather.location.getCity() : ( "," + (weather.location.getCountry()!= null ? weather.location.getCountry() : "")));

					TextView tv2 =  (TextView) findViewById(R.id.description);
					tv2.setText(weather.currentCondition.getDescr());

					TextView tv3 =  (TextView) findViewById(R.id.main);
					tv3.setText(weather.currentCondition.getCondition());

					String icon = weather.currentCondition.getIcon();
					Resources res = getResources();
					// Looks up a drawable named w plus the icon code, so icon 01d needs a drawable
					// w01d; one must exist for every code the service returns.
					Drawable drawable = res.getDrawable(res.getIdentifier("w" + icon, "drawable", getPackageName()));

					ImageView iv = (ImageView)findViewById(R.id.icono);
					iv.setImageDrawable(drawable);

					TextView tv4 =  (TextView) findViewById(R.id.id_temp);
					tv4.setText(weather.temperature.getTemp() + " º");

					TextView tv5 =  (TextView) findViewById(R.id.temp_min);
					tv5.setText(weather.temperature.getMinTemp() + " º");

					TextView tv6 =  (TextView) findViewById(R.id.temp_max);
					tv6.setText(weather.temperature.getMaxTemp() + " º");

					TextView tv7 =  (TextView) findViewById(R.id.pressure);
					tv7.setText(weather.currentCondition.getPressure() + " hPa");

					TextView tv8 =  (TextView) findViewById(R.id.humidity);
					tv8.setText(weather.currentCondition.getHumidity() + " %");

					TextView tv9 =  (TextView) findViewById(R.id.id_deg);
					tv9.setText(String.valueOf(weather.wind.getDeg()));

					TextView tv10 =  (TextView) findViewById(R.id.id_speed);
					tv10.setText(weather.wind.getSpeed() + " kn");
				}
			}

		}

	}

	/**
	 * Downloads the forecast for latitude, longitude and day count, then puts a new adapter built
	 * from it on the pager.
	 */
	private class JSONForecastWeatherTask extends AsyncTask<String, Void, WeatherForecast> {

		@Override
		protected WeatherForecast doInBackground(String... params) {
			String data = ((new WeatherHttpClient()).getForecastWeatherData(params[0],params[1],params[2]));
			// As in JSONWeatherTask, the empty default keeps the result non-null when the download
			// or parsing fails.
			WeatherForecast forecastWeather = new WeatherForecast();

			if (data != null) {
				try {
					forecastWeather = JSONWeatherParser.getForecastWeather(data);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return forecastWeather;
		}

		@Override
		protected void onPostExecute(WeatherForecast forecastWeather) {
			super.onPostExecute(forecastWeather);
			if (forecastWeather != null) {
				// A fresh adapter is built for each result; one with no pages is detached so the
				// pager shows nothing instead of the previous pages.
				adapter = new DailyForecastPageAdapter(Integer.parseInt(forecastDaysNum), getSupportFragmentManager(), forecastWeather);
				if(adapter != null && adapter.getCount() > 0){
					if(pager != null){
						pager.setAdapter(adapter);
					}		
				}else{			
					if(pager != null){
						pager.setAdapter(null);	
					}
				}
			}
		}
	}

	/**
	 * Each reported location overwrites the shared coordinates and starts a new current-weather
	 * task; the forecast is not fetched again.
	 */
	final class MyLocationListener implements LocationListener {

		public void onLocationChanged(Location loc) {
			longitude = loc.getLongitude();
			latitude = loc.getLatitude();

			// refresh the current weather for the new position
			new JSONWeatherTask()
					.execute(new String[]{String.valueOf(latitude),String.valueOf(longitude)});

		}

		public void onProviderDisabled(String provider) {

		}

		public void onProviderEnabled(String provider) {

		}

		public void onStatusChanged(String provider, int status, Bundle extras) {

		}
	}

	/**
	 * Posts the latest reading before closing; finish is called directly in place of
	 * super.onBackPressed.
	 */
	@Override
	public void onBackPressed() {
		if(weatherSave != null){
			saveTiempo(weatherSave);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops updates so the listener does not keep starting weather tasks once the activity is
		// gone.
		if (manager != null && listener != null) {
			manager.removeUpdates(listener);
		}
		if (handler != null) {
			// Cancels the pending five-second GPS check so it cannot run against a destroyed
			// activity.
			handler.removeCallbacksAndMessages(null);
		}
		if (gps != null) {
			gps.stopUsingGPS();
		}
		// Dismissing a dialog that is still showing keeps its window from leaking when the
		// activity is destroyed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

}
