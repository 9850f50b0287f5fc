/*
 * Serializable holder for the fields of one tracker response: device, time, a raw data string,
 * sequence number, service, lqi, country code and two nested objects, ComputedLocation and
 * Payload. It extends ObjectDTO, and each getter calls the inherited activate with
 * ActivationPurpose.READ before returning its field while each setter calls it with
 * ActivationPurpose.WRITE before assigning, following db4o's transparent activation convention.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class DataTrackerResponse extends ObjectDTO implements Serializable {

    private String device;
    private String time;
    private String data;
    /**
     * Plain int, so a value never set reads as 0 rather than null; the same holds for service, lqi
     * and country_code.
     */
    private int seqNumber;
    /**
     * Nested objects are kept by reference; the getters hand back the same instance that was set,
     * with no copy made here.
     */
    private ComputedLocation computedLocation;
    private int service;
    private int lqi;
    private int country_code;
    private Payload payload;

    public String getDevice() {
	activate(ActivationPurpose.READ);
	return device;
    }

    public void setDevice(String device) {
	activate(ActivationPurpose.WRITE);
	this.device = device;
    }

    public String getTime() {
	activate(ActivationPurpose.READ);
	return time;
    }

    public void setTime(String time) {
	activate(ActivationPurpose.WRITE);
	this.time = time;
    }

    public String getData() {
	activate(ActivationPurpose.READ);
	return data;
    }

    public void setData(String data) {
	activate(ActivationPurpose.WRITE);
	this.data = data;
    }

    public int getSeqNumber() {
	activate(ActivationPurpose.READ);
	return seqNumber;
    }

    public void setSeqNumber(int seqNumber) {
	activate(ActivationPurpose.WRITE);
	this.seqNumber = seqNumber;
    }

    public ComputedLocation getComputedLocation() {
	activate(ActivationPurpose.READ);
	return computedLocation;
    }

    public void setComputedLocation(ComputedLocation computedLocation) {
	activate(ActivationPurpose.WRITE);
	this.computedLocation = computedLocation;
    }

    public int getService() {
	activate(ActivationPurpose.READ);
	return service;
    }

    public void setService(int service) {
	activate(ActivationPurpose.WRITE);
	this.service = service;
    }

    public int getLqi() {
	activate(ActivationPurpose.READ);
	return lqi;
    }

    public void setLqi(int lqi) {
	activate(ActivationPurpose.WRITE);
	this.lqi = lqi;
    }

    public int getCountry_code() {
	activate(ActivationPurpose.READ);
	return country_code;
    }

    public void setCountry_code(int country_code) {
	activate(ActivationPurpose.WRITE);
	this.country_code = country_code;
    }

    public Payload getPayload() {
	activate(ActivationPurpose.READ);
	return payload;
    }

    public void setPayload(Payload payload) {
	activate(ActivationPurpose.WRITE);
	this.payload = payload;
    }

}
