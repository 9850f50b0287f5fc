/*
 * Shows tide extremes for one place. Coordinates come from the GPS or network provider, from a map
 * screen, or from later location updates; the geocoder names the place in the header, and an
 * APIAsyncTask is started with those coordinates and a requested time. initViews reads the
 * extremes held by Singleton, shows the first one as the current tide and lists the remaining
 * highs and lows. It then calls initViewsChart, which styles the line chart and has setData plot
 * each extreme at its time. Every path that starts a request first updates the shared coordenadas
 * array, currentTime and the latitude and longitude fields, then builds APIInformation from them.
 */
package zalradex.com.vacuno.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.asyncTask.APIAsyncTask;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.util.tides.APIInformation;
import zalradex.com.vacuno.util.tides.Extremes;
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
import com.melnykov.fab.FloatingActionButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles clicks on the header and the calendar button, receives the date picked in
 * DatePickerFragment, and takes chart selection callbacks.
 */
public class TidesActivity extends AppCompatActivity implements View.OnClickListener, DatePickerFragment.OnDateSelectedListener, OnChartValueSelectedListener {

    /**
     * Request code for the location settings screen; onActivityResult acts on it only when the
     * result is RESULT_CANCELED.
     */
    private static final Integer REQUEST_GPS_SETTINGS = 0;
    /**
     * Request code for the map screen; that screen's result is accepted only when its result code
     * is also 2.
     */
    private static final Integer REQUEST_MAP_MOON = 2;

    private Toolbar mToolbar;
    private String country;
    private GPSTracker gps;
    private ProgressDialog dialog;

    private long lastTimestamp;
    /**
     * Set to the first extreme's getDt()/1000 in initViews, where it is the base for the offsets
     * in listTimestamp; initViewsChart then overwrites it with the current time in seconds.
     */
    private long referenceTimestamp;

    /**
     * Copy of the extremes from Singleton; after initViews removes the first entry, it holds only
     * the extremes that are listed and plotted.
     */
    List<Extremes> extremesList;

    /**
     * Heights of the high and low extremes; initViewsChart takes their maximum and minimum to fix
     * the left axis range.
     */
    List<Float> listMaxHeight;
    List<Float> listMinHeight;
    List<Long> listTimestamp;
    /**
     * Filled in setData: tidesVals gets the heights of highs only, and timesTidesVals gets the
     * time of every plotted extreme; both are recreated only in initViews.
     */
    List<String> tidesVals;
    List<String> timesTidesVals;

    @InjectView(R.id.tvHeaderCity) TextView tvHeaderCity;
    @InjectView(R.id.fabCalendar) FloatingActionButton fabCalendar;

    @InjectView(R.id.tvCurrentTide) TextView tvCurrentTide;
    @InjectView(R.id.ivTideState) ImageView ivTideState;
    @InjectView(R.id.tvHighTide) TextView tvHighTide;
    @InjectView(R.id.tvLowTide) TextView tvLowTide;
    @InjectView(R.id.lcTides) LineChart lineChart;


    /**
     * Latitude then longitude as strings, passed to APIInformation.setUpAPIInformation by every
     * request path.
     */
    String[] coordenadas = {"", ""};
    private LocationManager manager = null;
    private LocationListener listener = null;
    private Geocoder geocoder = null;

    private double latitude;
    private double longitude;
    /**
     * Set true once an enabled provider's last known location has been read without an exception.
     */
    private boolean providerEnable = false;
    /**
     * Requested moment in milliseconds since the epoch; it starts as now, is replaced by the date
     * chosen in actualizarFecha, and is reused by every later request.
     */
    private Long currentTime = 0l;
    /**
     * Runs the delayed check posted by checkingGPS; onDestroy clears it so that check cannot run
     * after the activity is destroyed.
     */
    private final Handler gpsHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_tides);
        initToolbar();
        // inject must run before initViews and registerListener, because both use the bound views;
        // initToolbar looks up its toolbar by itself.
        ButterKnife.inject(this);
        currentTime = Calendar.getInstance().getTime().getTime();
        manager = (LocationManager)this.getSystemService(LOCATION_SERVICE);
        listener = new MyLocationListener();
        geocoder = new Geocoder(this);

        // Shows the extremes already cached in Singleton straight away, before any new request for
        // this location returns.
        initViews();
        registerListener();

        try {
            manager = (LocationManager)this.getSystemService(LOCATION_SERVICE);
            listener = new MyLocationListener();
            geocoder = new Geocoder(TidesActivity.this);
            // GPS is preferred, and the network provider is tried only when GPS is disabled.
            // Updates every 15000 ms, with no minimum distance, go to MyLocationListener.
            if(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 15000, 0, listener);
                Toast.makeText(TidesActivity.this, "gps", Toast.LENGTH_SHORT).show();
                // The last known fix gives coordinates now; if reading it throws, the catch below
                // prints the error and providerEnable keeps its value.
                Location loc = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                providerEnable = true;
            }else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 15000, 0, listener);
                Toast.makeText(TidesActivity.this, "network", Toast.LENGTH_SHORT).show();
                Location loc = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                providerEnable = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // With a location, the header is named and a request starts at once. Without one,
        // coordenadas still receives whatever latitude and longitude hold, and checkingGPS offers
        // the location settings after its delay.
        if(providerEnable){
            coordenadas[0] = String.valueOf(latitude);
            coordenadas[1] = String.valueOf(longitude);
            getUbitacionGeocoder(latitude, longitude);
            APIInformation apiInfo = APIInformation.setUpAPIInformation(coordenadas, currentTime);
            APIAsyncTask apiAsyncTask = new APIAsyncTask(this, "");
            apiAsyncTask.execute(apiInfo);
        }else {
            coordenadas[0] = String.valueOf(latitude);
            coordenadas[1] = String.valueOf(longitude);
            getUbitacionGeocoder(latitude, longitude);
            checkingGPS();
        }
    }

    private void initViewsChart(){

        referenceTimestamp = Calendar.getInstance().getTime().getTime()/1000;

        Resources resources = getResources();
        lineChart.setBackgroundColor(resources.getColor(R.color.white_100));
        lineChart.setGridBackgroundColor(resources.getColor(R.color.white_100));

        // Every kind of zoom is off but dragging stays on, so the user pans along the time axis at
        // a fixed scale.
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setPinchZoom(false);
        // disable the legend
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(resources.getColor(R.color.dividerColor));
        lineChart.setBorderWidth(0.5f);
        lineChart.setNoDataText(getString(R.string.no_tides_act_data_available));
        lineChart.setTouchEnabled(true);
        // color of the no-data text
        Paint p = lineChart.getPaint(Chart.PAINT_INFO);
        p.setColor(resources.getColor(R.color.colorLaMar));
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

        // Forces five evenly spaced labels, centred between the grid lines; the granularity of 4
        // is in x units, which are milliseconds here.
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(4.0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm a");

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is read as milliseconds since the epoch and formatted in the
                // device time zone.
                long milliSeconds= (long) value;
                return mFormat.format(new Date(milliSeconds));
            }
        });

        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDoubleTapToZoomEnabled(false);

        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.getDescription().setEnabled(false);

        // The marker appears on a highlighted point; setChartView lets it position itself inside
        // the chart's bounds.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, "TIDES", R.color.primary);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv);
        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.removeAllLimitLines();

        // The range is fixed only when both high and low heights exist. The top is set 30% above
        // the highest high, and the bottom is set 30% of the lowest low's magnitude below that
        // low. Example: a highest high of 2.0 and a lowest low of -0.5 give 2.6 and -0.65; a
        // lowest low of 0.4 gives a bottom of 0.28. Otherwise the axis fits the data.
        if(listMinHeight !=null && listMinHeight.size() > 0 && listMaxHeight !=null && listMaxHeight.size() > 0){
            leftAxis.setAxisMaxValue((float) (Collections.max(listMaxHeight)*1.3));
            leftAxis.setAxisMinValue((float) (Collections.min(listMinHeight) - Math.abs(Collections.min(listMinHeight))*0.3));
        }else {
            leftAxis.resetAxisMaxValue();
            leftAxis.resetAxisMinValue();
        }

        leftAxis.setDrawAxisLine(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        setData(45, 100, xAxis, leftAxis);
        // Draws the curve rising into place over 2500 ms.
        lineChart.animateY(2500);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);
    }

    /**
     * Builds one entry per extreme. Its x is getDt() times 1000, matching the axis formatter,
     * which reads x as epoch milliseconds; its y is the height, made non-negative for highs and
     * left signed for lows. With no extremes nothing is changed, so the chart keeps its earlier
     * data, or shows the no-data text if it has none.
     */
    private void setData(int count, float range, XAxis xAxis, YAxis leftAxis) {
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        if(extremesList !=null && extremesList.size() > 0){
            for (int i = 0; i < extremesList.size(); i++){
                float value = 0;
                long timestamp = 0l;
                // Type is compared to the exact literal, so any type other than High, Low
                // included, takes the else branch.
                if(extremesList.get(i).getType().equals("High")){
                    value = Math.abs(extremesList.get(i).getHeight());
                    tidesVals.add(String.valueOf(value));
                    timesTidesVals.add(extremesList.get(i).getTime());
                    timestamp = extremesList.get(i).getDt();
                }else {
                    value = extremesList.get(i).getHeight();
                    timesTidesVals.add(extremesList.get(i).getTime());
                    timestamp = extremesList.get(i).getDt();
                }

                yVals.add(new Entry(timestamp*1000, value));
            }
        }

        if (yVals.size() > 0) {
            // An existing data set is reused and only its values are replaced, which keeps the
            // styling from the first call.
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                set1.setValues(yVals);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
            } else {
                // create a data set and give it a type
                LineDataSet set1 = new LineDataSet(yVals, "Num Tides");
                // Cubic Bezier smoothing turns the separate extremes into a wave-like curve; the
                // intensity of 0.2 sets how far it bends between points.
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
                }else {
                    set1.setFillColor(Color.BLUE);
                }
                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                // add the datasets
                dataSets.add(set1);
                // create a data object with the datasets
                LineData data = new LineData(dataSets);
                // set data
                lineChart.setData(data);
                ((LineData) lineChart.getData()).notifyDataChanged();
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
            }
        }
    }

    /**
     * Axis formatter that shows one string per integer x position, taken from a list given at
     * construction; the list reference is kept as passed.
     */
    public class LabelFormatter implements IAxisValueFormatter {

        private final List<String> mLabels;

        public LabelFormatter(List<String> labels) {
            mLabels = labels;
        }

        /**
         * The value is truncated toward zero, so 2.7 reads mLabels.get(2); an index at or past the
         * list size gives an empty string.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if(mLabels.size() > (int)value)
                return mLabels.get((int)value);
            else
                return "";
        }

    }

    /**
     * Both selection callbacks have empty bodies; the highlighted point is shown only through the
     * marker set in initViewsChart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Fills the text views and the height lists from the cached extremes, then builds the chart,
     * whose axis range depends on those lists.
     */
    public void initViews() {
        tvCurrentTide.setText(getString(R.string.string_weather_no_data));
        tvHighTide.setText(getString(R.string.string_weather_no_data));
        tvLowTide.setText(getString(R.string.string_weather_no_data));

        // A fresh copy, so removing the first entry below leaves Singleton's list unchanged.
        extremesList = new ArrayList<>(Singleton.getInstance().getExtremesList());

        listMinHeight = new ArrayList<>();
        listMaxHeight = new ArrayList<>();
        listTimestamp = new ArrayList<>();

        tidesVals = new ArrayList<>();
        timesTidesVals = new ArrayList<>();


        if(extremesList !=null && extremesList.size() > 0){
            // The first extreme is treated as the current tide: its type picks the rising, falling
            // or stable icon, and its absolute height is shown. It is then removed, so it is
            // neither listed nor plotted.
            referenceTimestamp = extremesList.get(0).getDt()/1000;

            if(extremesList.get(0).getType().equals("High"))
                ivTideState.setImageResource(R.mipmap.ic_pressure_rising_18dp);
            else if(extremesList.get(0).getType().equals("Low"))
                ivTideState.setImageResource(R.mipmap.ic_pressure_falling_18dp);
            else
                ivTideState.setImageResource(R.mipmap.ic_pressure_stable_18dp);
            tvCurrentTide.setText(Math.abs(extremesList.get(0).getHeight()) + " m");

            extremesList.remove(0);

            // Cleared first, then each extreme appends one line: its height, then " el ", then its
            // date.
            tvHighTide.setText("");
            tvLowTide.setText("");
            for(Extremes extremes: extremesList){
                if(extremes.getType().equals("High")) {
                    listMaxHeight.add(extremes.getHeight());

                    tvHighTide.append(String.valueOf(Math.abs(extremes.getHeight()))
                            + " el " + extremes.getDate() + "\n");
                }
                if(extremes.getType().equals("Low")){
                    listMinHeight.add(extremes.getHeight());

                    tvLowTide.append(String.valueOf((extremes.getHeight()))
                            + " el " + extremes.getDate() + "\n");
                }

                // Offset in seconds of each extreme from the first one.
                long timestamp = (extremes.getDt()/1000) - referenceTimestamp;
                listTimestamp.add(timestamp);
            }
        }

        initViewsChart();
    }

    private void registerListener(){
        tvHeaderCity.setOnClickListener(this);
        fabCalendar.setOnClickListener(this);
    }

    /**
     * Makes the toolbar the action bar with an up arrow; that arrow reaches onOptionsItemSelected
     * as android.R.id.home.
     */
    private void initToolbar(){
        // use the custom toolbar as the action bar
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        setTitle(getString(R.string.tab_level_home_mareas));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_map:
                // The map screen is started for a result; onActivityResult reads the coordinates
                // it returns.
                startActivityForResult(new Intent(this, SolunarMapa.class), REQUEST_MAP_MOON);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sunmoon, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish replaces the default back handling, so both the up arrow and the back key close
        // the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, cancels a pending checkingGPS run, stops the tracker and closes
        // the progress dialog before the activity is destroyed.
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
        gpsHandler.removeCallbacksAndMessages(null);
        if (gps != null) {
            gps.stopUsingGPS();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Tapping the header city text runs the location check again; the floating button opens a
        // date picker, which answers through onDateSelected.
        switch (v.getId()){
            case R.id.tvHeaderCity:
                checkingGPS();
                break;
            case R.id.fabCalendar:
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;

        }
    }

    @Override
    public void onDateSelected(final int year, final int monthOfYear, final int dayOfMonth) {
        actualizarFecha(year, monthOfYear, dayOfMonth);
    }

    /**
     * Keeps the current time of day, swaps in the chosen date, then requests data for the stored
     * coordinates at that moment.
     */
    public void actualizarFecha(int year, int month, int day){

        Calendar c = Calendar.getInstance();
        int seconds = c.get(Calendar.SECOND);
        int minutes= c.get(Calendar.MINUTE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int milisegundos = c.get(Calendar.MILLISECOND);


        // month is zero-based as in Calendar, so 1 is added for display: month 0 is shown as 1.
        Util.toast(getApplicationContext(), year + "-" + (month+1) + "-" + day + " " + hour + ":" + minutes+ ":"+seconds);

        this.currentTime = getDate(year, month, day, hour, minutes, seconds,milisegundos).getTime();

        APIInformation apiInfo = APIInformation.setUpAPIInformation(coordenadas, currentTime);
        APIAsyncTask apiAsyncTask = new APIAsyncTask(this, "");
        apiAsyncTask.execute(apiInfo);
    }

    /**
     * Starts from now and overwrites every field from the year down to the milliseconds, so the
     * result depends only on the arguments and the default time zone. month is zero-based, and
     * out-of-range values roll over because a default Calendar is lenient.
     */
    public static Date getDate(int dateYear , int dateMonth , int dateDay , int dateHour , int dateMin, int dateSeg, int milisegundos) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, dateYear);
        calendar.set(Calendar.MONTH, dateMonth);
        calendar.set(Calendar.DATE, dateDay);
        calendar.set(Calendar.HOUR_OF_DAY, dateHour);
        calendar.set(Calendar.MINUTE, dateMin);
        calendar.set(Calendar.SECOND, dateSeg);
        calendar.set(Calendar.MILLISECOND, milisegundos);
        return calendar.getTime();
    }

    /**
     * Shows a spinner that cannot be cancelled. After 5000 ms it replaces any earlier GPSTracker
     * with a new one, shows that tracker's settings alert if it cannot get a location, and then
     * closes the spinner.
     */
    private void checkingGPS(){
        final ProgressDialog progressDialog = new ProgressDialog(TidesActivity.this,
                R.style.AppTheme_Dark_DialogPesca);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.alert_message_checking_coordenates));
        progressDialog.show();
        // Kept in a field so that onDestroy can dismiss it if the delayed run has not done so yet.
        dialog = progressDialog;
        gpsHandler.postDelayed(
                new Runnable() {
                    public void run() {
                        // Stopping the old tracker first keeps repeated taps from leaving several
                        // trackers running.
                        if (gps != null) {
                            gps.stopUsingGPS();
                        }
                        gps = new GPSTracker(TidesActivity.this, getApplicationContext());
                        if (!gps.canGetLocation()) {
                            gps.showSettingsAlert(TidesActivity.this, "");
                        }
                        progressDialog.dismiss();
                    }
                }, 5000);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_CANCELED return is handled. The allowed-providers setting is then read,
        // and updates are registered and a request started only if it contains gps.
        if(requestCode == REQUEST_GPS_SETTINGS && resultCode == RESULT_CANCELED){
            String provider = Settings.Secure.getString(getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if(provider != null) {
                if(provider.contains("gps")){
                    registrarGPSListener();
                }
            }
        }
        // The map screen's result code must equal REQUEST_MAP_MOON; a missing lat or long extra
        // defaults to -1, which is then used as a coordinate.
        if(requestCode == REQUEST_MAP_MOON && resultCode ==REQUEST_MAP_MOON){
            if(data != null){
                if(data.getExtras() != null){
                    latitude = data.getDoubleExtra("lat",-1);
                    longitude = data.getDoubleExtra("long",-1);

                    coordenadas[0] = String.valueOf(latitude);
                    coordenadas[1] = String.valueOf(longitude);
                    getUbitacionGeocoder(latitude, longitude);
                    APIInformation apiInfo = APIInformation.setUpAPIInformation(coordenadas, currentTime);
                    APIAsyncTask apiAsyncTask = new APIAsyncTask(this, "");
                    apiAsyncTask.execute(apiInfo);
                }
            }
        }
    }

    /**
     * Only updates latitude and longitude: it starts no request and changes neither coordenadas
     * nor the header, so new values are used the next time a path copies them.
     */
    final class MyLocationListener implements LocationListener {

        public void onLocationChanged(Location location) {
            longitude = location.getLongitude();
            latitude =  location.getLatitude();
        }
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
        public void onProviderEnabled(String provider) {
        }
        public void onProviderDisabled(String provider) {
        }

    }

    /**
     * Makes the same provider choice as onCreate, but first removes the listener already
     * registered so updates are not delivered to two listeners; unlike onCreate, it does nothing
     * more when no location is available.
     */
    private void registrarGPSListener(){
        try {
            if (manager != null && listener != null) {
                manager.removeUpdates(listener);
            }
            manager = (LocationManager)this.getSystemService(LOCATION_SERVICE);
            listener = new MyLocationListener();
            geocoder = new Geocoder(TidesActivity.this);
            if(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 15000, 0, listener);
                Toast.makeText(TidesActivity.this, "gps", Toast.LENGTH_SHORT).show();
                Location loc = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                providerEnable = true;
            }else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 15000, 0, listener);
                Toast.makeText(TidesActivity.this, "network", Toast.LENGTH_SHORT).show();
                Location loc = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                providerEnable = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(providerEnable){
            coordenadas[0] = String.valueOf(latitude);
            coordenadas[1] = String.valueOf(longitude);
            getUbitacionGeocoder(latitude, longitude);
            APIInformation apiInfo = APIInformation.setUpAPIInformation(coordenadas, currentTime);
            APIAsyncTask apiAsyncTask = new APIAsyncTask(this, "");
            apiAsyncTask.execute(apiInfo);
        }
    }

    /**
     * Shows the city and country of the coordinates in the header.
     * @param latitude
     * @param longitude
     */
    private void getUbitacionGeocoder(double latitude, double longitude){
        List<Address> addresses = new ArrayList<>();
        // With no geocoder, the header is left unchanged.
        if(geocoder != null){
            try {
                // Asks for at most one address; on IOException the list stays empty and the header
                // falls back to the on_gps prompt.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(addresses !=null && addresses.size()>0)
            {
                tvHeaderCity.setText(addresses.get(0).getLocality()+" ("+addresses.get(0).getCountryName() +") ");
                tvHeaderCity.setTextColor(getResources().getColor(R.color.black));
            }else {
                tvHeaderCity.setText(getString(R.string.on_gps));
                tvHeaderCity.setTextColor(getResources().getColor(R.color.primary));
            }
        }

    }
}
