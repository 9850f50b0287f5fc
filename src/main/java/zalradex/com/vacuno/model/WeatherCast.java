/*
 * Groups one current-weather reading into four nested parts plus icon bytes; the outer object only
 * holds them, and each part is a separate mutable holder with getters and setters. Numeric
 * readings are primitive floats that read 0 until set.
 */
package zalradex.com.vacuno.model;

/**
 * Tiempo actual leido de OpenWeatherMap (JSONWeatherParser). Las partes se crean aqui, nunca son
 * null. Las temperaturas van en Kelvin; la vista resta 273.15.
 */
public class WeatherCast {

    /**
     * Public fields created at construction, so a new instance can be filled directly, for example
     * through temperature.setTemp(...), without building the parts first.
     */
    public Location location = new Location();
    public CurrentCondition currentCondition = new CurrentCondition();
    public Temperature temperature = new Temperature();
    public Wind wind = new Wind();
    /**
     * Has no initializer, so it stays null until assigned; code that decodes it must check for
     * null first.
     */
    public byte[] iconData;

    public static class Location {
        private String city;
        private String country;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    public static class CurrentCondition {
        private String condition;
        private String descr;
        private String icon;
        /**
         * Unset, these read 0, which cannot be told apart from a real zero reading.
         */
        private float pressure;
        private float humidity;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public float getPressure() {
            return pressure;
        }

        public void setPressure(float pressure) {
            this.pressure = pressure;
        }

        public float getHumidity() {
            return humidity;
        }

        public void setHumidity(float humidity) {
            this.humidity = humidity;
        }
    }

    public static class Temperature {
        /**
         * Three independent floats: nothing enforces minTemp <= temp <= maxTemp, and an unset
         * value stays 0.0f, which a minus-273.15 conversion would show as -273.15.
         */
        private float temp;
        private float minTemp;
        private float maxTemp;

        public float getTemp() {
            return temp;
        }

        public void setTemp(float temp) {
            this.temp = temp;
        }

        public float getMinTemp() {
            return minTemp;
        }

        public void setMinTemp(float minTemp) {
            this.minTemp = minTemp;
        }

        public float getMaxTemp() {
            return maxTemp;
        }

        public void setMaxTemp(float maxTemp) {
            this.maxTemp = maxTemp;
        }
    }

    public static class Wind {
        private float speed;
        /**
         * Stored as given, with no range check.
         */
        private float deg;

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public float getDeg() {
            return deg;
        }

        public void setDeg(float deg) {
            this.deg = deg;
        }
    }
}
