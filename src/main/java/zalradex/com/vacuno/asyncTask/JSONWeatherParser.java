/*
 * Turns OpenWeatherMap JSON text into the app's model objects using org.json. getWeather fills a
 * single WeatherCast, and getForecastWeather builds a WeatherForecast with one DayForecast per
 * list entry. Both rely on setCondition and small getters that throw JSONException on a missing
 * key instead of using a default. A single absent field therefore aborts the whole parse, and the
 * caller receives the exception.
 */
package zalradex.com.vacuno.asyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zalradex.com.vacuno.model.DayForecast;
import zalradex.com.vacuno.model.WeatherCast;
import zalradex.com.vacuno.model.WeatherForecast;

/**
 * Reads OpenWeatherMap replies: the current weather ("weather") into a WeatherCast and the daily
 * forecast ("forecast/daily") into a WeatherForecast. Temperatures are kept in Kelvin.
 */
public class JSONWeatherParser {

    public static WeatherCast getWeather(String data) throws JSONException {
        WeatherCast weather = new WeatherCast();
        JSONObject jObj = new JSONObject(data);

        // The country sits under the nested "sys" object, while the city name is the top-level
        // "name".
        JSONObject sysObj = getObject("sys", jObj);
        weather.location.setCountry(getString("country", sysObj));
        weather.location.setCity(getString("name", jObj));

        setCondition(weather, jObj);

        // Humidity, pressure and the three temperatures all come from the nested "main" object.
        JSONObject mainObj = getObject("main", jObj);
        weather.currentCondition.setHumidity(getFloat("humidity", mainObj));
        weather.currentCondition.setPressure(getFloat("pressure", mainObj));
        weather.temperature.setTemp(getFloat("temp", mainObj));
        weather.temperature.setMinTemp(getFloat("temp_min", mainObj));
        weather.temperature.setMaxTemp(getFloat("temp_max", mainObj));

        // Wind speed and direction come from the nested "wind" object.
        JSONObject wObj = getObject("wind", jObj);
        weather.wind.setSpeed(getFloat("speed", wObj));
        weather.wind.setDeg(getFloat("deg", wObj));

        return weather;
    }

    /**
     * Each entry of "list" becomes a DayForecast; its dt (epoch seconds) is stored in
     * milliseconds, and the day temperature also fills weather.temperature for the day page.
     */
    public static WeatherForecast getForecastWeather(String data) throws JSONException {
        WeatherForecast forecast = new WeatherForecast();
        JSONObject jObj = new JSONObject(data);
        JSONArray jArr = jObj.getJSONArray("list");

        // Entries are added in the order the reply lists them, so the forecast keeps the server's
        // day order.
        for (int i = 0; i < jArr.length(); i++) {
            JSONObject jDayForecast = jArr.getJSONObject(i);
            DayForecast df = new DayForecast();
            // getLong keeps the product in a long, for example dt 1700000000 becomes 1700000000000
            // ms.
            df.timestamp = jDayForecast.getLong("dt") * 1000;

            JSONObject jTempObj = getObject("temp", jDayForecast);
            df.forecastTemp.day = getFloat("day", jTempObj);
            df.forecastTemp.min = getFloat("min", jTempObj);
            df.forecastTemp.max = getFloat("max", jTempObj);
            df.forecastTemp.night = getFloat("night", jTempObj);
            df.forecastTemp.eve = getFloat("eve", jTempObj);
            df.forecastTemp.morning = getFloat("morn", jTempObj);
            // Copying day, min and max into the day's WeatherCast lets that object be read the
            // same way as current weather.
            df.weather.temperature.setTemp(df.forecastTemp.day);
            df.weather.temperature.setMinTemp(df.forecastTemp.min);
            df.weather.temperature.setMaxTemp(df.forecastTemp.max);

            // In the daily reply, pressure, humidity, speed and deg are plain fields of the entry,
            // not nested under "main" and "wind" as in getWeather.
            df.weather.currentCondition.setPressure(getFloat("pressure", jDayForecast));
            df.weather.currentCondition.setHumidity(getFloat("humidity", jDayForecast));
            setCondition(df.weather, jDayForecast);
            df.weather.wind.setSpeed(getFloat("speed", jDayForecast));
            df.weather.wind.setDeg(getFloat("deg", jDayForecast));

            forecast.addForecast(df);
        }

        return forecast;
    }

    /**
     * Main text, description and icon code from the first element of "weather".
     */
    private static void setCondition(WeatherCast weather, JSONObject jObj) throws JSONException {
        JSONArray jArr = jObj.getJSONArray("weather");
        // Only the first condition is read. An empty "weather" array throws JSONException.
        JSONObject jWeather = jArr.getJSONObject(0);
        weather.currentCondition.setDescr(getString("description", jWeather));
        weather.currentCondition.setCondition(getString("main", jWeather));
        weather.currentCondition.setIcon(getString("icon", jWeather));
    }

    private static JSONObject getObject(String tagName, JSONObject jObj) throws JSONException {
        return jObj.getJSONObject(tagName);
    }

    private static String getString(String tagName, JSONObject jObj) throws JSONException {
        return jObj.getString(tagName);
    }

    private static float getFloat(String tagName, JSONObject jObj) throws JSONException {
        // getDouble also accepts numeric strings, and the value is then narrowed to float.
        return (float) jObj.getDouble(tagName);
    }
}
