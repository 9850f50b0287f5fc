package zalradex.com.vacuno.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Prediccion por dias de OpenWeatherMap (JSONWeatherParser), en orden desde hoy.
 */
public class WeatherForecast {

    private List<DayForecast> daysForecast = new ArrayList<DayForecast>();

    public void addForecast(DayForecast forecast) {
        daysForecast.add(forecast);
    }

    /**
     * Un dia sin prediccion devuelve null: DailyForecastPageAdapter pide tantos dias como el
     * usuario configura, y DayForecastFragment deja la pagina vacia con null.
     */
    public DayForecast getForecast(int position) {
        return position < daysForecast.size() ? daysForecast.get(position) : null;
    }
}
