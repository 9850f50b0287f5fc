/*
 * Holds a latitude and longitude as Strings and a radius as an int, with each accessor calling the
 * inherited activate with READ or WRITE first.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class ComputedLocation extends ObjectDTO implements Serializable{
	
	private String lat;
	
	private String lng;
	
	/**
	 * An int that defaults to 0; no unit is fixed here and negative values are accepted.
	 */
	private int radius;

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

	public int getRadius() {
		activate(ActivationPurpose.READ);
		return radius;
	}

	public void setRadius(int radius) {
		activate(ActivationPurpose.WRITE);
		this.radius = radius;
	}
	
}
