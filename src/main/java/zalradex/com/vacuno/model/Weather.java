/*
 * Mutable weather snapshot of eleven string fields with getters and setters; each numeric reading
 * is stored in whatever string form the caller passes, with no parsing or unit handling here.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Tiempo que se guarda en el servidor (insertar_tiempo), todo como texto. Los setters de las
 * temperaturas minima y maxima son setTempMin/Max, pero sus getters son getTemp_min/max.
 */
public class Weather implements Serializable {

    private String wName;
    private String main;
    private String description;
    private String icon;
    /**
     * Text, so no unit conversion happens here; the string holds whatever unit the caller used.
     */
    private String temp;
    /**
     * Nothing checks that temp_min is not above temp_max, since both stay unparsed strings.
     */
    private String temp_min;
    private String temp_max;
    private String pressure;
    /**
     * Kept as text, so "65" and "65.0" compare unequal as strings though they are equal as
     * numbers.
     */
    private String humidity;
    /**
     * Stored as given; deg gets no range check.
     */
    private String speed;
    private String deg;

    public String getWName() {
        return wName;
    }

    public void setWName(String wName) {
        this.wName = wName;
    }

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTemp_min() {
        return temp_min;
    }

    public void setTempMin(String temp_min) {
        this.temp_min = temp_min;
    }

    public String getTemp_max() {
        return temp_max;
    }

    public void setTempMax(String temp_max) {
        this.temp_max = temp_max;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDeg() {
        return deg;
    }

    public void setDeg(String deg) {
        this.deg = deg;
    }
}
