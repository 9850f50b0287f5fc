/*
 * Carries one reading as latitude and longitude strings plus four int values. Each accessor calls
 * the inherited ObjectDTO activate with READ or WRITE before touching its field.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Payload  extends ObjectDTO implements Serializable
{
   
	/**
	 * Coordinates are stored as text and never parsed here, so whatever format the caller sends,
	 * null included, is kept unchanged.
	 */
	private String lat;
	private String lng;
	/**
	 * These ints read 0 until set, so a 0 cannot be told apart from a value never supplied.
	 */
	private int last;
	private int geoloc;
	private int temperature;
	private int acquisition;
	
		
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
	
	public int getLast() {
		activate(ActivationPurpose.READ);
		return last;
	}
	
	public void setLast(int last) {
		activate(ActivationPurpose.WRITE);
		this.last = last;
	}
	
	public int getGeoloc() {
		activate(ActivationPurpose.READ);
		return geoloc;
	}
	
	public void setGeoloc(int geoloc) {
		activate(ActivationPurpose.WRITE);
		this.geoloc = geoloc;
	}
	public int getTemperature() {
		activate(ActivationPurpose.READ);
		return temperature;
	}
	
	public void setTemperature(int temperature) {
		activate(ActivationPurpose.WRITE);
		this.temperature = temperature;
	}
	
	
	public int getAcquisition() {
		activate(ActivationPurpose.READ);
		return acquisition;
	}
	public void setAcquisition(int acquisition) {
		activate(ActivationPurpose.WRITE);
		this.acquisition = acquisition;
	}
}
