package zalradex.com.vacuno.asyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP GETs against OpenWeatherMap. No units parameter is sent, so temperatures come back in
 * Kelvin, which is what the screens expect (they subtract 273.15). Each call returns null when the
 * request fails.
 */
public class WeatherHttpClient {

    private static final String BASE_URL = "http://api.openweathermap.org/data/2.5/weather?";
    private static final String FORECAST_BASE_URL = "http://api.openweathermap.org/data/2.5/forecast/daily?";
    private static final String IMG_URL = "http://openweathermap.org/img/w/";

    public String getWeatherData(String lat, String lon) {
        byte[] data = get(BASE_URL + "lat=" + lat + "&lon=" + lon);
        return data != null ? new String(data, StandardCharsets.UTF_8) : null;
    }

    /**
     * days is the number of daily entries asked for ("16", or "6" without premium).
     */
    public String getForecastWeatherData(String lat, String lon, String days) {
        byte[] data = get(FORECAST_BASE_URL + "lat=" + lat + "&lon=" + lon + "&cnt=" + days);
        return data != null ? new String(data, StandardCharsets.UTF_8) : null;
    }

    /**
     * Bytes of the PNG for an icon code such as "01d".
     */
    public byte[] getImage(String code) {
        return get(IMG_URL + code + ".png");
    }

    private byte[] get(String url) {
        HttpURLConnection con = null;
        InputStream is = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.connect();

            is = con.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }
            return baos.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }
}
