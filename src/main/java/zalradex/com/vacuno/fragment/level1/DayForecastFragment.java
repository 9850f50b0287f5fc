/*
 * Shows one day's weather in an inflated layout. A caller hands over a DayForecast with
 * setForecast, and onCreateView makes the forecast container visible and copies the description,
 * pressure, humidity, icon, temperatures and wind into labels. Each of those groups is filled only
 * when its part of the forecast is present. The hide and show methods set container visibility
 * once the view exists, and the inner task fetches image bytes in the background and decodes them
 * into a bitmap on the main thread.
 */
package zalradex.com.vacuno.fragment.level1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.asyncTask.WeatherHttpClient;
import zalradex.com.vacuno.model.DayForecast;

public class DayForecastFragment extends Fragment {

    public static final String PRO_VERSION = "premium";

    private LinearLayout rlForecast;
    private RelativeLayout rlPremium;
    private Button btnPremium;

    private ImageView iconWeather;
    /**
     * Read only once, when onCreateView runs, so setForecast must be called before the view is
     * created for its values to appear.
     */
    private DayForecast dayForecast;

    public DayForecastFragment() {
        // Required empty public constructor
    }


    /**
     * Only stores the reference and touches no view, so a call after onCreateView changes nothing
     * on screen until the view is created again.
     */
    public void setForecast(DayForecast dayForecast) {
        this.dayForecast = dayForecast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.dayforecast_fragment, container, false);
        rlForecast = (LinearLayout) rootView.findViewById(R.id.rlForecast);
        rlForecast.setVisibility(View.VISIBLE);

        // With a null forecast nothing is filled and the layout keeps its inflated defaults.
        updateView(rootView, dayForecast);
        return rootView;
    }

    private void updateView(View rootView, DayForecast dayForecast) {
        String icon;
        Resources resources;
        Drawable drawable;
        ImageView imageView;

        // The condition, temperature and wind groups are guarded separately, so a forecast that
        // lacks one part still shows the others.
        if (dayForecast != null) {
            if (dayForecast.weather != null && dayForecast.weather.currentCondition != null) {

                ((TextView) rootView.findViewById(R.id.description)).setText(dayForecast.weather.currentCondition.getDescr() != null ? dayForecast.weather.currentCondition.getDescr() : "");
                ((TextView) rootView.findViewById(R.id.pressure)).setText(dayForecast.weather.currentCondition.getPressure() + " hPa");
                ((TextView) rootView.findViewById(R.id.humidity)).setText(dayForecast.weather.currentCondition.getHumidity() + " %");
                // The drawable is found by name: an icon code "x1" looks up drawable "wx1", and a
                // null icon looks up plain "w". A drawable with that name must exist, because
                // getIdentifier returns 0 when none does and getDrawable then throws
                // Resources.NotFoundException.
                icon = dayForecast.weather.currentCondition.getIcon() != null ? dayForecast.weather.currentCondition.getIcon(): "";
                resources = getResources();
                drawable = resources.getDrawable(resources.getIdentifier("w" + icon, "drawable", getActivity().getPackageName() ));
                imageView = (ImageView) rootView.findViewById(R.id.icono);
                imageView.setImageDrawable(drawable);
            }

            // Temperatures come in Kelvin and are shown in Celsius
            if (dayForecast.weather != null && dayForecast.weather.temperature != null) {
                ((TextView) rootView.findViewById(R.id.id_temp)).setText(Math.round((dayForecast.weather.temperature.getTemp() - 273.15)) + " \u00ba");
                ((TextView) rootView.findViewById(R.id.temp_min)).setText(Math.round((dayForecast.weather.temperature.getMinTemp() - 273.15)) + " \u00ba");
                ((TextView) rootView.findViewById(R.id.temp_max)).setText(Math.round((dayForecast.weather.temperature.getMaxTemp() - 273.15)) + " \u00ba");
            }

            // Direction is shown as the bare number from getDeg, and speed gets a knots suffix
            // with no unit conversion.
            if (dayForecast.weather != null && dayForecast.weather.wind != null) {
                ((TextView) rootView.findViewById(R.id.id_deg)).setText(String.valueOf(dayForecast.weather.wind.getDeg()));
                ((TextView) rootView.findViewById(R.id.id_speed)).setText(dayForecast.weather.wind.getSpeed() + " kn");
            }
        }
    }

    private class JSONIconWeatherTask extends AsyncTask<String, Void, byte[]> {

        @Override
        protected byte[] doInBackground(String... params) {

            byte[] data = null;
            try {
                // Any failure in the download is caught and logged. This leaves data null, so
                // onPostExecute sets no image.
                data = ( (new WeatherHttpClient()).getImage((params[0])));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(byte[] data) {
            super.onPostExecute(data);
            if (data != null) {
                // Runs on the main thread and decodes the whole byte array as one image.
                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                iconWeather.setImageBitmap(bmp);

            }
        }

    }

    /**
     * These toggles require the view to exist, because rlForecast is only assigned in
     * onCreateView.
     */
    public void hideLayoutForecast() {
        rlForecast.setVisibility(View.GONE);
    }

    public void showLayoutForecast() { rlForecast.setVisibility(View.VISIBLE); }

    public void hideLayoutPremium() {
        rlPremium.setVisibility(View.GONE);
    }

    public void showLayoutPremium() {
        rlPremium.setVisibility(View.VISIBLE);
    }

}
