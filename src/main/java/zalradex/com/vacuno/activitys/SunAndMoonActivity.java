/*
 * Shows a monthly solunar calendar as a grid of 42 day buttons. Each visible day gets a moon-phase
 * icon and a text color chosen by the day scale that Solunar2 computes for the current
 * coordinates, and tapping a day opens a detail dialog. numMes and numAnio hold the displayed
 * month and year; the navigation buttons change them and then call actualizacion, which redraws
 * the labels and the grid. Location flows from the LocationManager, the GPS re-check or the map
 * screen into latitude and longitude, then into the string pair coordenadas, which both the grid
 * and the dialog parse. In onCreate the theme is set before super.onCreate, and the views are
 * injected before any code touches them.
 */
package zalradex.com.vacuno.activitys;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.solunar.Period;
import zalradex.com.vacuno.util.solunar.Solunar;
import zalradex.com.vacuno.util.solunar.Solunar2;
import zalradex.com.vacuno.util.solunar.StringUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

/**
 * Also acts as the click handler for the header buttons and the location label, dispatching on the
 * view id in onClick.
 */
public class SunAndMoonActivity extends AppCompatActivity  implements View.OnClickListener {

	/**
	 * Filled by ButterKnife.inject in onCreate, so these fields are null before that call.
	 */
	@InjectView(R.id.numeroAnio) TextView LBLanio;
	@InjectView(R.id.nombreMes) TextView LBLmes;
	@InjectView(R.id.fechaActual) Button fechaActual;
	@InjectView(R.id.menosMes) ImageView menosMes;
	@InjectView(R.id.masMes) ImageView masMes;
	@InjectView(R.id.menosAnio) ImageView menosAnio;
	@InjectView(R.id.masAnio) ImageView masAnio;

	@InjectView(R.id.ubication) TextView ubication;

	@InjectView(R.id.calsolunar) LinearLayout llCal;

	/**
	 * numMes runs from 1 to 12; mesMenos and mesMas wrap it and carry the change into numAnio.
	 */
	private Integer numMes;
	private Integer numAnio;
	private ProgressDialog dialog;
	private Toolbar mToolbar;

	/**
	 * REQUEST_MAP_MOON serves both as the request code and as the result code that
	 * onActivityResult expects back from the map screen.
	 */
	private static final Integer REQUEST_GPS_SETTINGS = 0;
	private static final Integer REQUEST_MAP_MOON = 2;


	/**
	 * Holds latitude and longitude as text. Every path through onCreate fills both entries before
	 * the first actualizacion, so the parse in actualizacionBotones never sees these empty initial
	 * strings.
	 */
	String coordenadas[] = {"",""};

	// Days of the week
	@InjectView(R.id.lunes) TextView tvLunes;
	@InjectView(R.id.martes) TextView tvMartes;
	@InjectView(R.id.miercoles) TextView tvMiercoles;
	@InjectView(R.id.jueves) TextView tvJueves;
	@InjectView(R.id.viernes) TextView tvViernes;
	@InjectView(R.id.sabado) TextView tvSabado;
	@InjectView(R.id.domingo) TextView tvDomingo;

	/**
	 * These are set by initThemeModules and stay 0 when the module matches neither case.
	 */
	private int resourceColor;
	private int resourceColorCuerpo;
	private int resourceStyle;
	/**
	 * Holds buttons BTN1 to BTN42 in order, so index g corresponds to BTN(g+1).
	 */
	private Vector<Button> botones;
	private GPSTracker gps;
	/**
	 * Written by onCreate, MyLocationListener, registrarGPSListener and the map result. Only some
	 * of these paths copy the values into coordenadas.
	 */
	private double latitude;
	private double longitude;
	private String country;
	private LocationManager manager = null;
	private LocationListener listener = null;
	private Geocoder geocoder = null;
	/**
	 * Becomes true only after a provider's last known location has been read without an exception.
	 */
	private boolean providerEnable = false;
	/**
	 * Runs the delayed GPS check; onDestroy clears any pending callbacks on it.
	 */
	private final Handler gpsHandler = new Handler();
	private ProgressDialog gpsDialog;
	private int resourceMipmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setTheme must run before the window is created, and initToolbar later reads
		// resourceColor, which is set here.
		initThemeModules();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sun_moon);

		initToolbar();
		// Injection needs the inflated layout, and initViews and registerListener both use the
		// injected fields, so this call sits between them.
		ButterKnife.inject(this);

		manager = (LocationManager) getSystemService(SunAndMoonActivity.this.LOCATION_SERVICE);
		listener = new MyLocationListener();
		geocoder = new Geocoder(this);

		initViews();
		registerListener();

		// Tries GPS first, then the network provider, and subscribes the listener to updates every
		// 15000 ms with no minimum distance. A missing last location or a permission failure
		// throws, is printed here, and leaves providerEnable false.
		try {
			manager = (LocationManager) getSystemService(SunAndMoonActivity.this.LOCATION_SERVICE);
			listener = new MyLocationListener();
			geocoder = new Geocoder(this);

			if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				manager.requestLocationUpdates(
						LocationManager.GPS_PROVIDER, 15000, 0, listener);

				Toast.makeText(this, "gps", Toast.LENGTH_SHORT).show();
				Location loc = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				latitude = loc.getLatitude();
				longitude = loc.getLongitude();
				providerEnable = true;
			} else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				manager.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 15000, 0, listener);

				Toast.makeText(this, "network", Toast.LENGTH_SHORT).show();
				Location loc = manager
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				latitude = loc.getLatitude();
				longitude = loc.getLongitude();
				providerEnable = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// When no fix was read, latitude and longitude are still 0.0. coordenadas then becomes
		// "0.0" twice, and actualizacionBotones swaps that pair for a fixed default point; this
		// branch also starts the GPS re-check.
		if (providerEnable) {
			coordenadas[0] = String.valueOf(latitude);
			coordenadas[1] = String.valueOf(longitude);

            getUbitacionGeocoder(latitude, longitude);

            actualizacion();

		} else {
			coordenadas[0] = String.valueOf(latitude);
			coordenadas[1] = String.valueOf(longitude);

			getUbitacionGeocoder(latitude, longitude);

			actualizacion();

			this.checkingGPS();
		}

	}

	/**
	 * Chooses the activity theme, toolbar color, body text color and dialog style from the module
	 * stored in Singleton.
	 */
	private void initThemeModules() {
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Pesca:
				resourceColor = R.color.colorLaMar;
				setTheme(R.style.AppTheme_BasePesca);
				resourceColorCuerpo = R.color.primary;
				resourceStyle = R.style.AppTheme_Dark_DialogPesca;
				break;
			case Caza:
				resourceColor = R.color.colorCazaNegro;
				setTheme(R.style.AppTheme_BaseCaza);
				resourceColorCuerpo = R.color.colorCazaNegro;
				resourceStyle = R.style.AppTheme_Dark_DialogCaza;
				break;
			default:
				break;
		}
	}

	/**
	 * Gives the calendar, the navigation buttons and the weekday headers the background set for
	 * the current module. It must run after injection.
	 */
	private void initEnvironmentModules() {
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Pesca:
				llCal.setBackgroundResource(R.drawable.gradiente_negro_3);

				menosMes.setBackgroundResource(R.drawable.button_appirator_fish);
				masMes.setBackgroundResource(R.drawable.button_appirator_fish);
				masAnio.setBackgroundResource(R.drawable.button_appirator_fish);
				menosAnio.setBackgroundResource(R.drawable.button_appirator_fish);
				fechaActual.setBackgroundResource(R.drawable.button_appirator_fish);

				tvLunes.setBackgroundResource(R.drawable.fondo_negro_2);
				tvMartes.setBackgroundResource(R.drawable.fondo_negro_2);
				tvMiercoles.setBackgroundResource(R.drawable.fondo_negro_2);
				tvJueves.setBackgroundResource(R.drawable.fondo_negro_2);
				tvViernes.setBackgroundResource(R.drawable.fondo_negro_2);
				tvSabado.setBackgroundResource(R.drawable.fondo_negro_2);
				tvDomingo.setBackgroundResource(R.drawable.fondo_negro_2);

				break;
			case Caza:
				llCal.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);

				menosMes.setBackgroundResource(R.drawable.button_appirator_hunter);
				masMes.setBackgroundResource(R.drawable.button_appirator_hunter);
				masAnio.setBackgroundResource(R.drawable.button_appirator_hunter);
				menosAnio.setBackgroundResource(R.drawable.button_appirator_hunter);
				fechaActual.setBackgroundResource(R.drawable.button_appirator_hunter);

				tvLunes.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				tvMartes.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				tvMiercoles.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				tvJueves.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				tvViernes.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				tvSabado.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				tvDomingo.setBackgroundResource(R.drawable.fondo_negro_2_caza);
				break;
			default:
				break;
		}
	}


	/**
	 * Formats today as yyyy-MM-dd and splits the text at the dashes. The part before the first
	 * dash becomes numAnio, and the part between the first and second dash becomes numMes, so "07"
	 * parses to 7.
	 */
	private void initViews() {
		initEnvironmentModules();

		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		GregorianCalendar calendar = new GregorianCalendar();
		Date fecha = calendar.getTime();
		String aux = formato.format(fecha);

		String sYear = aux.substring(0, aux.indexOf("-"));
		numAnio = Integer.parseInt(sYear);


		aux = aux.substring(aux.indexOf("-") + 1, aux.length());
		String sMonth = aux.substring(0, aux.indexOf("-"));
		numMes =Integer.parseInt(sMonth);

		// The vector must exist before adjudicarBotones fills it.
		botones = new Vector<Button>();
		adjudicarBotones();
	}


	/**
	 * Jumps the calendar back to the current month and year by repeating the split used in
	 * initViews, then redraws.
	 */
	public void actual() {
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		GregorianCalendar calendar = new GregorianCalendar();
		Date fecha = calendar.getTime();
		String aux = formato.format(fecha);

		String sYear = aux.substring(0, aux.indexOf("-"));
		numAnio = Integer.parseInt(sYear);


		aux = aux.substring(aux.indexOf("-") + 1, aux.length());
		String sMonth = aux.substring(0, aux.indexOf("-"));
		numMes = Integer.parseInt(sMonth);

		aux = aux.substring(aux.indexOf("-") + 1, aux.length());
		String sDay = aux;

		this.actualizacion();
	}


	/**
	 * All of these views share this activity's onClick, which tells them apart by id.
	 */
	private void registerListener(){

		this.fechaActual.setOnClickListener(this);
		this.menosAnio.setOnClickListener(this);
		this.menosMes.setOnClickListener(this);
		this.masMes.setOnClickListener(this);
		this.masAnio.setOnClickListener(this);
		this.ubication.setOnClickListener(this);

	}

	/**
	 * Sets the toolbar as the action bar with a back arrow; its background comes from
	 * resourceColor.
	 */
	private void initToolbar() {
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		this.setTitle(getString(R.string.tab_level_home_sunnyandmoon));
		mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
		mToolbar.setBackgroundResource(this.resourceColor);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	/**
	 * Looks up each button by the resource name "BTN" plus its number. The click handler parses
	 * the button's text as the day of the month, and actualizacionBotones writes day numbers only
	 * on visible buttons.
	 */
	private void adjudicarBotones(){
		for (int i = 1 ; i <= 42 ; i++){
			botones.add((Button)findViewById(getResources().getIdentifier("BTN" + i, "id", getPackageName())));
		}

		for (final Button boton : botones) {
			boton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    lanzarDia(Integer.parseInt(((Button) v).getText().toString()));
				}
			});
		}
	}

	/**
	 * Builds a full-screen dialog for day dia of the displayed month at the current coordinates,
	 * showing the city, the moon phase, illumination and age, sun and moon rise and set times, the
	 * major and minor periods, and the images for phase and day scale.
	 */
	private void lanzarDia(int dia){

		final Dialog dialogFichas = new Dialog(SunAndMoonActivity.this, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialogFichas.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogFichas.setContentView(R.layout.detalles_solunar);

		NestedScrollView nestedScrollViewMoon = (NestedScrollView) dialogFichas.findViewById(R.id.ns);

		TextView tvDateDetails = (TextView) dialogFichas.findViewById(R.id.detallesSolunarTVfecha);
		TextView tvHeaderMoon = (TextView) dialogFichas.findViewById(R.id.tvHeaderMoon);

		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Pesca:
				nestedScrollViewMoon.setBackgroundResource(R.drawable.gradiente_negro_3);
				tvDateDetails.setBackgroundResource(R.color.colorLaMar);
				tvHeaderMoon.setTextColor(Color.parseColor("#006994"));

				break;
			case Caza:
				nestedScrollViewMoon.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
				tvDateDetails.setBackgroundResource(R.color.colorCazaNegro);
				tvHeaderMoon.setTextColor(Color.parseColor("#38610B"));
				break;
			default:
				break;

		}

		// The month and year are read once here, so the dialog reflects the month that was
		// displayed when the day was tapped.
		int mes = this.numMes;

		int anio = this.numAnio;

		double lat = Double.parseDouble(coordenadas[0]);
		double lon = Double.parseDouble(coordenadas[1]);

		TextView tvHeaderCity = (TextView) dialogFichas.findViewById(R.id.tvHeaderCity);
		List<Address> listAddresses = new ArrayList<Address>();
		// The geocoder's locality is shown first. It is then replaced by the tracker's address
		// when a provider was enabled and the tracker exists; otherwise the red on_gps text
		// replaces it.
		if (geocoder != null) {
			try {
				listAddresses = geocoder.getFromLocation(lat, lon, 1);
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (listAddresses != null && listAddresses.size() > 0) {
				tvHeaderCity.setText(listAddresses.get(0).getLocality());
			}
		} else {
			tvHeaderCity.setText(getString(R.string.on_gps));
			tvHeaderCity.setTextColor(getResources().getColor(R.color.red_dark));
		}

		if (providerEnable) {
			if (gps != null) {
				if (!TextUtils.isEmpty(gps.getAddress(getApplicationContext())))
					tvHeaderCity.setText(gps.getAddress(getApplicationContext()));
			}
		} else {
			tvHeaderCity.setText(getString(R.string.on_gps));
			tvHeaderCity.setTextColor(getResources().getColor(R.color.red_dark));
		}

		// Tapping the city starts the same delayed GPS re-check that the header label starts.
		tvHeaderCity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkingGPS();
			}
		});

		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVfecha)).setText(dia+" de "+generarNombre(mes)+" del "+anio);


		// Calendar months are zero-based, hence mes-1. The time of day stays at the current time.
		Solunar2 solunarRetriever = new Solunar2();
		Calendar c=Calendar.getInstance();
		c.set(anio, mes-1, dia);
		Solunar s = solunarRetriever.getForDate(c, lat, lon);

		TextView tvMoonPhase = (TextView) dialogFichas.findViewById(R.id.tvMoonPhase);
		tvMoonPhase.setText(s.getMoonPhase().getPhaseName());

		TextView tvIllumination = (TextView) dialogFichas.findViewById(R.id.tvMoonIllumination);
		// Going through a string keeps the printed double value, and HALF_DOWN rounds 12.345 to
		// 12.34 rather than 12.35.
		BigDecimal bdIllumination = new BigDecimal(s.getMoonPhase().getIllumination() + "");
		tvIllumination.setText(String.valueOf(bdIllumination.setScale(2, BigDecimal.ROUND_HALF_DOWN)) + " %");

		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVsalidaSol2)).setText(StringUtil.convertTimeToString(s.getSolRST().getRise().doubleValue()));
		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVpuestaSol2)).setText(StringUtil.convertTimeToString(s.getSolRST().getSet().doubleValue()));
		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVsalidaLuna2)).setText(StringUtil.convertTimeToString(s.getMoonRST().getRise().doubleValue()));
		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVpuestaLuna2)).setText(StringUtil.convertTimeToString(s.getMoonRST().getSet().doubleValue()));

		// The age is printed with two decimals using the default locale's decimal separator.
		TextView tvDetallesEdad = (TextView) dialogFichas.findViewById(R.id.detallesEdad);
		tvDetallesEdad.setText(String.format("%.2f", s.getMoonPhase().getAge()) + " " +
                getString(R.string.sun_moon_age_days));

		// Stays "00:00" when the list has no periods or more than two; one or two periods are
		// shown as start - stop, one per line.
		String mayores="00:00";

		if (s.getMajors().size()==1)
			mayores= ((Period) s.getMajors().get(0)).getStart() + " - " + ((Period) s.getMajors().get(0)).getStop();

		if (s.getMajors().size()==2)
			mayores=((Period) s.getMajors().get(0)).getStart()+" - "+((Period) s.getMajors().get(0)).getStop()+"\n"+((Period) s.getMajors().get(1)).getStart()+" - "+((Period) s.getMajors().get(1)).getStop();

		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVmayores2)).setText(mayores);

		// Uses the same rule as for the major periods: "00:00" unless there are exactly one or two
		// periods.
		String menores = "00:00";

		if (s.getMinors().size()==1)
			menores=((Period) s.getMinors().get(0)).getStart()+" - "+((Period) s.getMinors().get(0)).getStop();

		if (s.getMinors().size()==2)
			menores=((Period) s.getMinors().get(0)).getStart()+" - "+((Period) s.getMinors().get(0)).getStop()+"\n"+((Period) s.getMinors().get(1)).getStart()+" - "+((Period) s.getMinors().get(1)).getStop();

		((TextView)dialogFichas.findViewById(R.id.detallesSolunarTVmenores2)).setText(menores);

		((ImageView)dialogFichas.findViewById(R.id.ivMoon)).setImageResource(getResources().getIdentifier("moon_" + new BigDecimal(s.getMoonPhase().getAge() + "").setScale(0, BigDecimal.ROUND_HALF_DOWN), "drawable", getPackageName()));
		((ImageView)dialogFichas.findViewById(R.id.detallesSolunarIVgrafica)).setImageResource(getResources().getIdentifier("grafica_" + s.getDayScale(), "drawable", getPackageName()));

		// Shown only after every field is filled.
		dialogFichas.show();
	}



	/**
	 * Every navigation path ends here. It rewrites the month name and year, then rebuilds all 42
	 * buttons.
	 */
	private void actualizacion(){
		LBLmes.setText(generarNombre(this.numMes));

		LBLanio.setText(this.numAnio.toString());

		actualizacionBotones();
	}

	/**
	 * Years have no bounds, and the view argument is not read.
	 */
	public void anioMenos(View vista){
		numAnio -=1;
		actualizacion();
	}
	public void anioMas(View vista){
		numAnio +=1;
		actualizacion();
	}

	/**
	 * Wraps from month 1 to month 12 of the previous year; for example, 1 of year N becomes 12 of
	 * year N-1.
	 */
	public void mesMenos(View vista){
		numMes -=1;
		if(numMes ==0){
			numMes = 12;
			numAnio = numAnio - 1;
		}
		actualizacion();
	}
	/**
	 * Wraps from month 12 to month 1 of the next year.
	 */
	public void mesMas(View vista){
		numMes +=1;
		if(numMes ==13){
			numMes = 1;
			numAnio = numAnio + 1;
		}
		actualizacion();
	}



	/**
	 * Lays out the grid with Monday first. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday,
	 * so subtracting 1 gives Monday 1 through Saturday 6, and Sunday's 0 becomes 7. For example, a
	 * month starting on Wednesday gives 4, then 3, so buttons 0 and 1 are hidden and index 2 shows
	 * day 1. A Sunday start puts day 1 at index 6, and 6+31 still fits in 42.
	 */
	private void actualizacionBotones(){
		int diasemana = this.getWeekdayOfFirstDay(this.numAnio                                                                     , numMes, 1);
		int numDiasMaximo = this.numDiasMes(this.numMes,numAnio);
		int limiteSemana = diasemana-1;

		if (limiteSemana == 0)
			limiteSemana = 7;

		Integer numDia = 1;

		Solunar2 solunarRetriever = new Solunar2();
		Calendar c = Calendar.getInstance();

		// Fall back to a default location when no coordinates are known
		if (coordenadas != null && !TextUtils.isEmpty(coordenadas[0]) && coordenadas[0].equals("0.0")
				&& !TextUtils.isEmpty(coordenadas[1]) && coordenadas[1].equals("0.0")) {
			coordenadas = new String[]{"37.2517962", "-3.756843"};
		}

		double lat = Double.parseDouble(this.coordenadas[0]);
		double lon = Double.parseDouble(this.coordenadas[1]);

		// Hidden buttons keep their last text; only visible ones are rewritten.
		for (int g = 0 ; g <42 ; g++){
			if (g>=(limiteSemana-1) && numDia <= numDiasMaximo){

				botones.get(g).setVisibility(View.VISIBLE);
				botones.get(g).setText(numDia.toString());
				botones.get(g).setBackgroundResource(R.drawable.btn_actual_negro);

				String mes = this.numMes.toString();
				if(mes.length() == 1){
					mes = "0"+mes;
				}

				String dia = numDia.toString();
				if (dia.length() == 1)
					dia = "0"+dia;
				// One Calendar is reused for every day, with the month made zero-based.
				c.set(numAnio, numMes-1, numDia);
				Solunar s = solunarRetriever.getForDate(c, lat, lon);

				// Picks the drawable named "moon_" plus the moon age rounded half-down to a whole
				// number, so an age of 14.5 gives moon_14 and 14.6 gives moon_15. The bitmap is
				// then scaled to a tamIconoCalendario square and placed below the number.
				BitmapDrawable fase = (BitmapDrawable) getResources().getDrawable(getResources().getIdentifier("moon_" + new BigDecimal(s.getMoonPhase().getAge() + "").setScale(0, BigDecimal.ROUND_HALF_DOWN), "drawable", getPackageName()));
				Bitmap bitmap = fase.getBitmap();
				int tamano = (int)getResources().getDimension(R.dimen.tamIconoCalendario);
				Bitmap d = Bitmap.createScaledBitmap(bitmap, tamano, tamano, true);

				botones.get(g).setCompoundDrawablesWithIntrinsicBounds(null, null, null, new BitmapDrawable(getResources(), d));

				// Maps day scale 0 to 5 from white to dark red. Any other value leaves the color
				// from the previous redraw, because the buttons are reused.
				switch(s.getDayScale()){
					case 0: botones.get(g).setTextColor(Color.WHITE);break;
					case 1: botones.get(g).setTextColor(Color.parseColor("#99CC00"));break;
					case 2: botones.get(g).setTextColor(Color.parseColor("#FFFF33"));break;
					case 3: botones.get(g).setTextColor(Color.parseColor("#FFBB33"));break;
					case 4: botones.get(g).setTextColor(Color.parseColor("#FF4444"));break;
					case 5: botones.get(g).setTextColor(Color.parseColor("#CC0000"));break;
				}

				numDia++;
			}else{
				// INVISIBLE keeps the cell's space, so the seven-column alignment holds.
				botones.get(g).setVisibility(View.INVISIBLE);
			}

		}
	}


	/**
	 * Home finishes the activity through onBackPressed. The map item opens SolunarMapa, whose
	 * result arrives in onActivityResult.
	 */
	@Override
	public boolean
	onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.action_map:
				Intent intent1 = new Intent(SunAndMoonActivity.this, SolunarMapa.class);
				startActivityForResult(intent1, REQUEST_MAP_MOON);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_sunmoon, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Stops location updates, pending delayed checks and the tracker, and dismisses the progress
	 * dialog so it does not outlive the window.
	 */
	@Override
	protected void onDestroy() {
		if (manager != null && listener != null) {
			manager.removeUpdates(listener);
		}
		gpsHandler.removeCallbacksAndMessages(null);
		if (gps != null) {
			gps.stopUsingGPS();
		}
		if (gpsDialog != null && gpsDialog.isShowing()) {
			gpsDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Ids not listed here are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fechaActual:
				actual();
				break;
			case R.id.menosAnio:
				anioMenos(v);
				break;
			case R.id.menosMes:
				mesMenos(v);
				break;
			case R.id.masMes:
				mesMas(v);
				break;
			case R.id.masAnio:
				anioMas(v);
				break;
			case R.id.ubication:
				checkingGPS();
				break;
		}
	}

	/**
	 * Only stores the new fix in latitude and longitude; it neither updates coordenadas nor
	 * redraws.
	 */
	final class MyLocationListener implements LocationListener {

		public void onLocationChanged(Location loc) {

			longitude = loc.getLongitude();
			latitude = loc.getLatitude();
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}


	/**
	 * Builds text such as "3/1/" followed by the year, parses it, forces the day to 1 and returns
	 * DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. The day argument therefore has no effect
	 * on the result.
	 */
	public int getWeekdayOfFirstDay(int year, int month, int day) {
		Date date = null;
		try {
			date = new SimpleDateFormat("MM/dd/yyy")
					.parse(month + "/" + day + "/" + year);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(date);

		calendar.set(Calendar.DAY_OF_MONTH, 1);

		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * Devuelve el número de días que tiene un mes
	 * 
	 * @param mes Número del mes
	 * @param anio Número del año
	 * @return Días del mes
	 */
	public int numDiasMes(int mes, int anio){
		// February follows the Gregorian leap rule: divisible by 4 but not by 100, unless also
		// divisible by 400. A month outside 1 to 12 returns 0.
		int retorno = 0;
		switch (mes) {
		case 1:
			retorno = 31;
			break;
		case 2:
			retorno = (anio % 4 == 0 && (anio % 100 != 0 || anio % 400 == 0)) ? 29
					: 28;
			break;
		case 3:
			retorno = 31;
			break;
		case 4:
			retorno = 30;
			break;
		case 5:
			retorno = 31;
			break;
		case 6:
			retorno = 30;
			break;
		case 7:
			retorno = 31;
			break;
		case 8:
			retorno = 31;
			break;
		case 9:
			retorno = 30;
			break;
		case 10:
			retorno = 31;
			break;
		case 11:
			retorno = 30;
			break;
		case 12:
			retorno = 31;
			break;
		}
		return retorno;
	}

	/**
	 * Shows a non-cancelable progress dialog, then after 5000 ms replaces any existing tracker
	 * with a new one and offers the location settings if it cannot get a location. The dialog is
	 * kept in gpsDialog so onDestroy can dismiss it. This method changes no coordinates.
	 */
	private void checkingGPS(){
		final ProgressDialog dialog = new ProgressDialog(this, this.resourceStyle);

		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setMessage(getString(R.string.alert_message_checking_coordenates));
		dialog.show();
		gpsDialog = dialog;

		gpsHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (gps != null) {
					gps.stopUsingGPS();
				}
				gps = new GPSTracker(SunAndMoonActivity.this, getApplicationContext());

				if (!gps.canGetLocation()) {
					gps.showSettingsAlert(SunAndMoonActivity.this, "");
				}
				dialog.dismiss();
			}
		}, (5 * 1000));
	}


	/**
	 * A cancelled return from the settings screen re-registers the location listener if the
	 * allowed-providers setting contains "gps". A map result must come back with result code 2 and
	 * carry extras; an absent "lat" or "long" reads as -1.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_GPS_SETTINGS && resultCode == RESULT_CANCELED) {

			String provider = Settings.Secure.getString(getContentResolver(),
					Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
			if (provider != null && provider.contains("gps")) {
				registrarGPSListener();
			}

		}

		if (requestCode == REQUEST_MAP_MOON && resultCode == REQUEST_MAP_MOON && data != null && data.getExtras() != null) {
			latitude = data.getDoubleExtra("lat", -1);
			longitude = data.getDoubleExtra("long", -1);

			coordenadas[0] = String.valueOf(latitude);
			coordenadas[1] = String.valueOf(longitude);

			getUbitacionGeocoder(latitude, longitude);

			actualizacion();
		}
	}

	/**
	 * Removes the previous listener before creating a new one, so two listeners never receive
	 * updates. It redraws only when providerEnable is true, which may already be the case from an
	 * earlier fix.
	 */
	private void registrarGPSListener() {
		try {
			if (manager != null && listener != null) {
				manager.removeUpdates(listener);
			}
			manager = (LocationManager) getSystemService(SunAndMoonActivity.this.LOCATION_SERVICE);
			listener = new MyLocationListener();
			geocoder = new Geocoder(SunAndMoonActivity.this);
			if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				manager.requestLocationUpdates(
						LocationManager.GPS_PROVIDER, 15000, 0, listener);

				Toast.makeText(this, "gps", Toast.LENGTH_SHORT).show();
				Location loc = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				latitude = loc.getLatitude();
				longitude = loc.getLongitude();
				providerEnable = true;
			} else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				manager.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 15000, 0, listener);

				Toast.makeText(this, "network", Toast.LENGTH_SHORT).show();
				Location loc = manager
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				latitude = loc.getLatitude();
				longitude = loc.getLongitude();
				providerEnable = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (providerEnable) {
			coordenadas[0] = String.valueOf(latitude);
			coordenadas[1] = String.valueOf(longitude);

            getUbitacionGeocoder(latitude, longitude);
			actualizacion();
		}
	}


    /**
     * Shows "Locality (Country) " in white for the first match. An IOException or an empty result
     * shows on_gps in the body color, and when there is no geocoder the label is left unchanged.
     */
    private void getUbitacionGeocoder(double latitud, double longitud) {
        List<Address> listAddresses = new ArrayList<Address>();
        if (geocoder != null) {
            try {
                listAddresses = geocoder.getFromLocation(latitud, longitud, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (listAddresses != null && listAddresses.size() > 0) {
                ubication.setText(listAddresses.get(0).getLocality() + " (" + listAddresses.get(0).getCountryName() + ") ");
                ubication.setTextColor(getResources().getColor(R.color.white));
            } else {
                ubication.setText(getString(R.string.on_gps));
                ubication.setTextColor(getResources().getColor(resourceColorCuerpo));
            }
        }
    }

	/**
	 * Returns the Spanish month name, or an empty string outside 1 to 12.
	 */
	private String generarNombre(int mes){
		String retorno = "";
		switch(mes){
		case 1:retorno = "Enero";break;
		case 2:retorno = "Febrero";break;
		case 3:retorno = "Marzo";break;
		case 4:retorno = "Abril";break;
		case 5:retorno = "Mayo";break;
		case 6:retorno = "Junio";break;
		case 7:retorno = "Julio";break;
		case 8:retorno = "Agosto";break;
		case 9:retorno = "Septiembre";break;
		case 10:retorno = "Octubre";break;
		case 11:retorno = "Noviembre";break;
		case 12:retorno = "Diciembre";break;
		}
		return retorno;
	}



}
