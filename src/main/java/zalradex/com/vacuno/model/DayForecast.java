/*
 * Holds one day's forecast: a timestamp, a WeatherCast, and nested float temperatures for parts of
 * the day, and formats the timestamp as dd/MM/yyyy.
 */
package zalradex.com.vacuno.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DayForecast  {
    public long timestamp;
    public WeatherCast weather = new WeatherCast();
    public ForecastTemp forecastTemp = new ForecastTemp();
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    public String getStringDate() {
        // Date(long) reads timestamp as milliseconds since the epoch, so a value in seconds prints
        // a date in January 1970.
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public class ForecastTemp {
        public float day;
        public float min;
        public float max;
        public float night;
        public float eve;
        public float morning;
    }
}
