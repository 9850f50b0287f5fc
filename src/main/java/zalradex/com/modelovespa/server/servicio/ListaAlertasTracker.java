/*
 * Persistent record with an int status and seven string fields: device_id, username, date, id,
 * type, message and crotal. Every accessor activates the object through db4o, READ before a get
 * and WRITE before a set, so loaded instances expose stored values and changes are tracked.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class ListaAlertasTracker extends ObjectDTO implements Serializable {

	/**
	 * Primitive int, so an unset status reads as 0 rather than null.
	 */
	private int status;
	private String device_id;
	private String username;
	/**
	 * Kept as a String; no date type or parsing is applied.
	 */
	private String date;
	private String id;
	private String type;
	private String message;
	private String crotal;

	public int getStatus() {
		this.activate(ActivationPurpose.READ);
		return status;
	}

	public void setStatus(int status) {
		this.activate(ActivationPurpose.WRITE);
		this.status = status;
	}

	public String getDevice_id() {
		this.activate(ActivationPurpose.READ);
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.activate(ActivationPurpose.WRITE);
		this.device_id = device_id;
	}

	public String getUsername() {
		this.activate(ActivationPurpose.READ);
		return username;
	}

	public void setUsername(String username) {
		this.activate(ActivationPurpose.WRITE);
		this.username = username;
	}


	public String getDate() {
		this.activate(ActivationPurpose.READ);
		return date;
	}

	public void setDate(String date) {
		this.activate(ActivationPurpose.WRITE);
		this.date = date;
	}

	public String getId() {
		// The id field is an ordinary String set by callers, separate from any identity db4o
		// assigns to the stored object.
		this.activate(ActivationPurpose.READ);
		return id;
	}

	public void setId(String id) {
		this.activate(ActivationPurpose.WRITE);
		this.id = id;
	}

	public String getType() {
		this.activate(ActivationPurpose.READ);
		return type;
	}

	public void setType(String type) {
		this.activate(ActivationPurpose.WRITE);
		this.type = type;
	}

	public String getMessage() {
		this.activate(ActivationPurpose.READ);
		return message;
	}

	public void setMessage(String message) {
		this.activate(ActivationPurpose.WRITE);
		this.message = message;
	}

	/**
	 * Like every getter in this class, activates for reading before returning the field.
	 */
	public String getCrotal() {
		this.activate(ActivationPurpose.READ);
		return crotal;
	}

	/**
	 * Like every setter in this class, activates for writing before assigning.
	 */
	public void setCrotal(String crotal) {
		this.activate(ActivationPurpose.WRITE);
		this.crotal = crotal;
	}
}
