/*
 * Describes one tracker entry: its id, name and color, position as lat and lng strings, last-seen
 * time, battery and temperature readings, motion lock state, alert count, a ResFicadi result, and
 * the usuario and visibility it carries. Each getter calls activate(READ) and each setter calls
 * activate(WRITE), inherited from ObjectDTO, before touching its field, in line with db4o
 * transparent activation. The accessors are independent, so setting one field never changes
 * another.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class TrackerList extends ObjectDTO implements Serializable {

	/**
	 * A primitive int, unlike the boxed statusResponse and statusIDDevice, so it reads as 0 when
	 * never set and cannot hold null.
	 */
	private int status;	
	
	private String id;
	private String name;
	private String color;
	private String gps;
	/**
	 * Coordinates are Strings with no numeric parsing or range checks; a value such as "40.4" is
	 * stored and returned exactly as given.
	 */
	private String lat;
	private String lng;
	private String geotype;
    /**
     * lastseen, battery and temperature are also Strings, held verbatim.
     */
    private String lastseen;
    private String battery;
    private String temperature;
    /**
     * ignore_timeout and suspend are ints that default to 0.
     */
    private int ignore_timeout;
    private String reg_done;
    private String token_validity;
    private int suspend;
    /**
     * Two independent booleans, both false by default; setting one leaves the other unchanged.
     */
    private boolean motion_lock_show;
    private boolean motion_lock;
    private String motion_description;
    /**
     * Boxed Integers stay null when never set. In that case, a caller that assigns
     * getStatusResponse(), getUnreaded_alerts() or getStatusIDDevice() to an int gets a
     * NullPointerException on unboxing.
     */
    private Integer statusResponse; 
    /**
     * Holds the reference the caller passes, not a copy.
     */
    private ResFicadi resFicadi;
    private Integer unreaded_alerts;
    private Integer statusIDDevice;
    
    /**
     * visible is a String, not a boolean, so whatever text the caller sets is returned unchanged.
     */
    private String usuario;
    private String visible;
    
    
	/**
	 * Reads go through activate(READ) first, so an instance loaded by db4o has its fields filled
	 * before the value is returned.
	 */
	public int getStatus() {
		activate(ActivationPurpose.READ);
		return status;
	}

	/**
	 * Writes call activate(WRITE) before assigning, which is db4o's signal that the object is
	 * about to change.
	 */
	public void setStatus(int status) {
		activate(ActivationPurpose.WRITE);
		this.status = status;
	}
	public String getId() {
		activate(ActivationPurpose.READ);
		return id;
	}

	public void setId(String id) {
		activate(ActivationPurpose.WRITE);
		this.id = id;
	}

	public String getColor() {
		activate(ActivationPurpose.READ);
		return color;
	}

	public void setColor(String color) {
		activate(ActivationPurpose.WRITE);
		this.color = color;
	}

	public String getName() {
		activate(ActivationPurpose.READ);
		return name;
	}

	public void setName(String name) {
		activate(ActivationPurpose.WRITE);
		this.name = name;
	}

	public String getGps() {
		activate(ActivationPurpose.READ);
		return gps;
	}

	public void setGps(String gps) {
		activate(ActivationPurpose.WRITE);
		this.gps = gps;
	}

	public String getLat() {
		activate(ActivationPurpose.READ);
		return lat;
	}

	public void setLat(String lat) {
		activate(ActivationPurpose.WRITE);
		this.lat = lat;
	}

	public String getLng() {
		activate(ActivationPurpose.READ);
		return lng;
	}

	public void setLng(String lng) {
		activate(ActivationPurpose.WRITE);
		this.lng = lng;
	}
	
	public String getGeotype() {
		activate(ActivationPurpose.READ);
		return geotype;
	}

	public void setGeotype(String geotype) {
		activate(ActivationPurpose.WRITE);
		this.geotype = geotype;
	}
	
	public String getLastseen() {
		activate(ActivationPurpose.READ);
		return lastseen;
	}

	public void setLastseen(String lastseen) {
		activate(ActivationPurpose.WRITE);
		this.lastseen = lastseen;
	}

	public String getBattery() {
		activate(ActivationPurpose.READ);
		return battery;
	}

	public void setBattery(String battery) {
		activate(ActivationPurpose.WRITE);
		this.battery = battery;
	}

	public String getTemperature() {
		activate(ActivationPurpose.READ);
		return temperature;
	}

	public void setTemperature(String temperature) {
		activate(ActivationPurpose.WRITE);
		this.temperature = temperature;
	}

	public int getIgnore_timeout() {
		activate(ActivationPurpose.READ);
		return ignore_timeout;
	}

	public void setIgnore_timeout(int ignore_timeout) {
		activate(ActivationPurpose.WRITE);
		this.ignore_timeout = ignore_timeout;
	}

	public String getReg_done() {
		activate(ActivationPurpose.READ);
		return reg_done;
	}

	public void setReg_done(String reg_done) {
		activate(ActivationPurpose.WRITE); 
		this.reg_done = reg_done;
	}

	public String getToken_validity() {
		activate(ActivationPurpose.READ);
		return token_validity;
	}

	public void setToken_validity(String token_validity) {
		activate(ActivationPurpose.WRITE); 
		this.token_validity = token_validity;
	}

	public int getSuspend() {
		activate(ActivationPurpose.READ);
		return suspend;
	}

	public void setSuspend(int suspend) {
		activate(ActivationPurpose.WRITE); 
		this.suspend = suspend;
	}

	public boolean isMotion_lock_show() {
		activate(ActivationPurpose.READ);
		return motion_lock_show;
	}

	public void setMotion_lock_show(boolean motion_lock_show) {
		activate(ActivationPurpose.WRITE);
		this.motion_lock_show = motion_lock_show;
	}

	public boolean isMotion_lock() {
		activate(ActivationPurpose.READ);
		return motion_lock;
	}

	public void setMotion_lock(boolean motion_lock) {
		activate(ActivationPurpose.WRITE); 
		this.motion_lock = motion_lock;
	}

	public String getMotion_description() {
		activate(ActivationPurpose.READ);
		return motion_description;
	}

	public void setMotion_description(String motion_description) {
		activate(ActivationPurpose.WRITE); 
		this.motion_description = motion_description;
	}

	public ResFicadi getResFicadi() {
		activate(ActivationPurpose.READ);
		return resFicadi;
	}

	public void setResFicadi(ResFicadi resFicadi) {
		activate(ActivationPurpose.WRITE); 
		this.resFicadi = resFicadi;
	}

	
	
	/**
	 * These three boxed getters return null rather than 0 for unset values.
	 */
	public Integer getStatusResponse() {
		activate(ActivationPurpose.READ);
		return statusResponse;
	}

	public Integer getStatusIDDevice() {
		activate(ActivationPurpose.READ);
		return statusIDDevice;
	}

	public Integer getUnreaded_alerts() {
		activate(ActivationPurpose.READ);
		return unreaded_alerts;
	}

	/**
	 * Accepts null, which clears the stored value.
	 */
	public void setStatusResponse(Integer statusResponse) {
		activate(ActivationPurpose.WRITE); 
		this.statusResponse = statusResponse;
	}

	public void setStatusIDDevice(Integer statusIDDevice) {
		activate(ActivationPurpose.WRITE); 
		this.statusIDDevice = statusIDDevice;
	}

	public void setUnreaded_alerts(Integer unreaded_alerts) {
		activate(ActivationPurpose.WRITE); 
		this.unreaded_alerts = unreaded_alerts;
	}

	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}

	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE); 
		this.usuario = usuario;
	}

	public String getVisible() {
		activate(ActivationPurpose.READ);
		return visible;
	}

	public void setVisible(String visible) {
		activate(ActivationPurpose.WRITE); 
		this.visible = visible;
	}
	
	
	       
  
    
}
