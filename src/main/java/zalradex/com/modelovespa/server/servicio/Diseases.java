/*
 * Serializable record pairing a disease's name, description, prevention and image with one
 * symptom, its body part, description and weight, keyed by a DiseasesPK. It extends ObjectDTO and
 * calls the inherited activate with ActivationPurpose.READ in each getter and
 * ActivationPurpose.WRITE in each setter before touching the field, per db4o transparent
 * activation; the flat shape matches DRecord, but with a composite key object in place of
 * DRecord's two int ids.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Diseases extends ObjectDTO implements Serializable{

    /**
     * Kept by reference, and DiseasesPK has setters, so changing its id or sympid after
     * setDiseasesPK also changes this record's key.
     */
    private DiseasesPK diseasesPK;
    private String disease;
    private String disease_desc;
    private String prevention;
    /**
     * Holds text only; nothing here loads or checks what it names.
     */
    private String image;
    private String symptom;
    private String bodypart;
    private String symp_desc;
    /**
     * A String here, as in DRecord, so any numeric use needs parsing by the caller.
     */
    private String weight;
    
    public DiseasesPK getDiseasesPK() {
	activate(ActivationPurpose.READ);
	return diseasesPK;
    }
    
    public void setDiseasesPK(DiseasesPK diseasesPK) {
	activate(ActivationPurpose.WRITE);
	this.diseasesPK = diseasesPK;
    }
    
    public String getImage() {
	activate(ActivationPurpose.READ);
	return image;
    }
    
    public void setImage(String image) {
	activate(ActivationPurpose.WRITE);
	this.image = image;
    }
    
    public String getDisease() {
	activate(ActivationPurpose.READ);
	return disease;
    }
    
    public void setDisease(String disease) {
	activate(ActivationPurpose.WRITE);
	this.disease = disease;
    }
    
    public String getDisease_desc() {
	activate(ActivationPurpose.READ);
	return disease_desc;
    }
    
    public void setDisease_desc(String disease_desc) {
	activate(ActivationPurpose.WRITE);
	this.disease_desc = disease_desc;
    }
    
    public String getPrevention() {
	activate(ActivationPurpose.READ);
	return prevention;
    }
    
    public void setPrevention(String prevention) {
	activate(ActivationPurpose.WRITE);
	this.prevention = prevention;
    }
    
    public String getSymptom() {
	activate(ActivationPurpose.READ);
	return symptom;
    }
    
    public void setSymptom(String symptom) {
	activate(ActivationPurpose.WRITE);
	this.symptom = symptom;
    }
    
    public String getBodypart() {
	activate(ActivationPurpose.READ);
	return bodypart;
    }
    
    public void setBodypart(String bodypart) {
	activate(ActivationPurpose.WRITE);
	this.bodypart = bodypart;
    }
    
    public String getSymp_desc() {
	activate(ActivationPurpose.READ);
	return symp_desc;
    }
    
    public void setSymp_desc(String symp_desc) {
	activate(ActivationPurpose.WRITE);
	this.symp_desc = symp_desc;
    }
    
    public String getWeight() {
	activate(ActivationPurpose.READ);
	return weight;
    }
    
    public void setWeight(String weight) {
	activate(ActivationPurpose.WRITE);
	this.weight = weight;
    }
 
    
    

}
