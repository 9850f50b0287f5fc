/*
 * Holds one tracker record as plain mutable state in String, int and double fields, with nothing
 * computed from them. Every field is private and is reached only through its own getter and
 * setter, which store and return the value as given with no checks, so null strings and any
 * numbers are kept unchanged. The class is Serializable without an explicit serialVersionUID, so
 * the runtime computes its stream identifier from the class shape. Adding, removing or retyping a
 * field therefore makes copies serialized before the change unreadable.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class TrackerData implements Serializable {

    private String usuario;
    private String crotal;
    private String device_array;
    private String time;
    private String data;
    private String lqi;
    /**
     * The int fields start at 0 and stay 0 until a setter runs, so a 0 read back cannot be told
     * apart from a value that was never set.
     */
    private int seqNumber;
    private int next;
    private int last;
    private int service;
    private int geoloc;
    private int temperature_payload;
    /**
     * The four lat_ and lng_ values are Strings while radius_cl is an int, so no parsing or range
     * check happens here and callers must convert the text themselves.
     */
    private String lat_payload;
    private String lng_payload;
    private String lat_cl;
    private String lng_cl;
    private int radius_cl;
    private int acquisition;
    private String device;

    private String tracker_name;

    private String country_code;

    /**
     * temperature_min and temperature_max default to 0.0 and are set independently; nothing here
     * keeps the minimum at or below the maximum.
     */
    private double temperature_min;

    private double temperature_max;

    /**
     * suspend is an int rather than a boolean, so any value, not only 0 or 1, is stored as given.
     */
    private int suspend;

    /**
     * Accessor names keep the field's underscore, so bean introspection reports the property as
     * tracker_name; renaming the method changes that property name for anything that maps by
     * getters.
     */
    public String getTracker_name() {
        return tracker_name;
    }

    public void setTracker_name(String tracker_name) {
        this.tracker_name = tracker_name;
    }

    public double getTemperature_min() {
        return temperature_min;
    }

    public void setTemperature_min(double temperature_min) {
        this.temperature_min = temperature_min;
    }

    public double getTemperature_max() {
        return temperature_max;
    }

    public void setTemperature_max(double temperature_max) {
        this.temperature_max = temperature_max;
    }

    public int getSuspend() {
        return suspend;
    }

    public void setSuspend(int suspend) {
        this.suspend = suspend;
    }

    /**
     * Constructores, getters y los setters
     */
    public TrackerData() {
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getCrotal() {
        return crotal;
    }

    public void setCrotal(String crotal) {
        this.crotal = crotal;
    }

    public String getDevice_array() {
        return device_array;
    }

    public void setDevice_array(String device_array) {
        this.device_array = device_array;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getSeqNumber() {
        return seqNumber;
    }

    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public String getLat_cl() {
        return lat_cl;
    }

    public void setLat_cl(String lat_cl) {
        this.lat_cl = lat_cl;
    }

    public String getLng_cl() {
        return lng_cl;
    }

    public void setLng_cl(String lng_cl) {
        this.lng_cl = lng_cl;
    }

    public int getRadius_cl() {
        return radius_cl;
    }

    public void setRadius_cl(int radius_cl) {
        this.radius_cl = radius_cl;
    }

    public String getLat_payload() {
        return lat_payload;
    }

    public void setLat_payload(String lat_payload) {
        this.lat_payload = lat_payload;
    }

    public String getLng_payload() {
        return lng_payload;
    }

    public void setLng_payload(String lng_payload) {
        this.lng_payload = lng_payload;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public int getGeoloc() {
        return geoloc;
    }

    public void setGeoloc(int geoloc) {
        this.geoloc = geoloc;
    }

    public int getTemperature_payload() {
        return temperature_payload;
    }

    public void setTemperature_payload(int temperature_payload) {
        this.temperature_payload = temperature_payload;
    }

    public int getAcquisition() {
        return acquisition;
    }

    public void setAcquisition(int acquisition) {
        this.acquisition = acquisition;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getLqi() {
        return lqi;
    }

    public void setLqi(String lqi) {
        this.lqi = lqi;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}
