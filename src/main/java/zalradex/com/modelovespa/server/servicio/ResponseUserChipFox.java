/*
 * Serializable result bean for a user lookup, built on ObjectDTO so it can take part in db4o's
 * transparent activation. Each getter calls the inherited activate with ActivationPurpose.READ
 * before returning its field, and each setter calls it with ActivationPurpose.WRITE before
 * assigning. Under that convention, READ lets a lazily loaded instance fill its fields before they
 * are read, and WRITE lets the object be marked as changed. Because activation always comes first,
 * any new accessor should keep the same call-then-access order. Otherwise the fields are plain
 * values with no validation.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class ResponseUserChipFox extends ObjectDTO implements Serializable {

	/**
	 * status is a primitive int, as is num_devices, so an instance that never had it set reports 0
	 * rather than null.
	 */
	private int status;
	private String name;
	private String surname;
	private String company;
	private String email;
	private String mobile;
	private int num_devices;
	private String usertag;
	/**
	 * Both unread counts are kept as String rather than numbers, so nothing here parses or
	 * range-checks them; callers must convert them themselves.
	 */
	private String unreaded_messages;
	private String unreaded_notifications;
	private String device_id;
	private String username;
	/**
	 * date is a plain String; this class neither enforces nor parses any format.
	 */
	private String date;
	
	public int getStatus() {
		// READ activation runs before the return so the field holds its stored value, not a
		// default, when the object was loaded lazily.
		activate(ActivationPurpose.READ);
		return status;
	}
	
	public void setStatus(int status) {
		// WRITE activation precedes the assignment so the change is registered against an
		// activated object.
		activate(ActivationPurpose.WRITE);
		this.status = status;
	}
	
	public String getName() {
		activate(ActivationPurpose.READ);
		return name;
	}
	
	public void setName(String name) {
		activate(ActivationPurpose.WRITE);
		this.name = name;
	}
	
	public String getSurname() {
		activate(ActivationPurpose.READ);
		return surname;
	}
	
	public void setSurname(String surname) {
		activate(ActivationPurpose.WRITE);
		this.surname = surname;
	}
	
	public String getCompany() {
		activate(ActivationPurpose.READ);
		return company;
	}
	
	public void setCompany(String company) {
		activate(ActivationPurpose.WRITE);
		this.company = company;
	}
	
	public String getEmail() {
		activate(ActivationPurpose.READ);
		return email;
	}
	
	public void setEmail(String email) {
		activate(ActivationPurpose.WRITE);
		this.email = email;
	}
	
	public String getMobile() {
		activate(ActivationPurpose.READ);
		return mobile;
	}
	
	public void setMobile(String mobile) {
		activate(ActivationPurpose.WRITE);
		this.mobile = mobile;
	}
	
	public int getNum_devices() {
		activate(ActivationPurpose.READ);
		return num_devices;
	}
	
	public void setNum_devices(int num_devices) {
		activate(ActivationPurpose.WRITE);
		this.num_devices = num_devices;
	}
	
	public String getUsertag() {
		activate(ActivationPurpose.READ);
		return usertag;
	}
	
	public void setUsertag(String usertag) {
		activate(ActivationPurpose.WRITE);
		this.usertag = usertag;
	}
	
	public String getUnreaded_messages() {
		activate(ActivationPurpose.READ);
		return unreaded_messages;
	}
	
	public void setUnreaded_messages(String unreaded_messages) {
		activate(ActivationPurpose.WRITE);
		this.unreaded_messages = unreaded_messages;
	}
	
	public String getUnreaded_notifications() {
		activate(ActivationPurpose.READ);
		return unreaded_notifications;
	}
	
	public void setUnreaded_notifications(String unreaded_notifications) {
		activate(ActivationPurpose.WRITE);
		this.unreaded_notifications = unreaded_notifications;
	}
	
	public String getDevice_id() {
		activate(ActivationPurpose.READ);
		return device_id;
	}
	
	public void setDevice_id(String device_id) {
		activate(ActivationPurpose.WRITE);
		this.device_id = device_id;
	}
	
	public String getUsername() {
		activate(ActivationPurpose.READ);
		return username;
	}
	
	public void setUsername(String username) {
		activate(ActivationPurpose.WRITE);
		this.username = username;
	}
	
	public String getDate() {
		activate(ActivationPurpose.READ);
		return date;
	}
	
	public void setDate(String date) {
		activate(ActivationPurpose.WRITE);
		this.date = date;
	}
}
