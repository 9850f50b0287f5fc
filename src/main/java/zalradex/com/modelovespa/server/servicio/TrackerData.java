/*
 * Holds one tracker's data: name, crotal, a suspend value, an array of DataTrackerResponse entries
 * with a Paging object, a temperature range, and the device and usuario it belongs to. Every
 * getter calls the inherited activate with READ, and every setter calls it with WRITE, before
 * touching its field, following db4o's activation convention. No method links one field to
 * another, so each value is set and read on its own.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class TrackerData extends ObjectDTO implements Serializable {

	private String tracker_name;
	private String crotal;
	/**
	 * An int, so an unset suspend reads as 0 rather than null.
	 */
	private int suspend;
	
  
	/**
	 * Stores the array reference the caller passes, and neither setData nor getData copies it, so
	 * later changes to the array's elements show through this object.
	 */
	private DataTrackerResponse [ ] data;
	private Paging paging;
	/**
	 * Both bounds are doubles that default to 0.0, and nothing here compares the minimum with the
	 * maximum.
	 */
	private double temperature_min;
	private double temperature_max;
  
    private String device;
    private String usuario;
     
	
	public String getTracker_name() {
		activate(ActivationPurpose.READ);
		return tracker_name;
	}
	public void setTracker_name(String tracker_name) {
		activate(ActivationPurpose.WRITE); 
		this.tracker_name = tracker_name;
	}
	public int getSuspend() {
		activate(ActivationPurpose.READ);
		return suspend;
	}
	public void setSuspend(int suspend) {
		activate(ActivationPurpose.WRITE); 
		this.suspend = suspend;
	}
	public DataTrackerResponse [ ] getData() {
		activate(ActivationPurpose.READ);
		return data;
	}
	public void setData(DataTrackerResponse [ ] data) {
		activate(ActivationPurpose.WRITE); 
		this.data = data;
	}
	public Paging getPaging() {
		activate(ActivationPurpose.READ);
		return paging;
	}
	public void setPaging(Paging paging) {
		activate(ActivationPurpose.WRITE); 
		this.paging = paging;
	}
	public double getTemperature_min() {
		activate(ActivationPurpose.READ);
		return temperature_min;
	}
	public void setTemperature_min(double temperature_min) {
		activate(ActivationPurpose.WRITE); 
		this.temperature_min = temperature_min;
	}
	public double getTemperature_max() {
		activate(ActivationPurpose.READ);
		return temperature_max;
	}
	public void setTemperature_max(double temperature_max) {
		activate(ActivationPurpose.WRITE); 
		this.temperature_max = temperature_max;
	}
	public String getDevice() {
		activate(ActivationPurpose.READ);
		return device;
	}
	public void setDevice(String device) {
		activate(ActivationPurpose.WRITE); 
		this.device = device;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE); 
		this.usuario = usuario;
	}
	public String getCrotal() {
		activate(ActivationPurpose.READ);
		return crotal;
	}
	public void setCrotal(String crotal) {
		activate(ActivationPurpose.WRITE); 
		this.crotal = crotal;
	}
  
  
  
  
 
 

}
