/*
 * A Serializable record of disease and symptom details in which every field, including both ids
 * and the weight, is a String. Plain getters and setters copy references without checks, so any
 * field may be null.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Diseases implements Serializable {

    /**
     * id and sympid are Strings, so compare them with equals rather than ==.
     */
    private String id;
    private String disease;
    /**
     * image is a String here, unlike the int resource id used in Data_Model.
     */
    private String image;
    private String disease_desc;
    private String prevention;
    private String sympid;
    private String symptom;
    private String bodypart;
    private String symp_desc;
    /**
     * weight is kept as text; code doing arithmetic must parse it and handle null or non-numeric
     * values.
     */
    private String weight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDisease_desc() {
        return disease_desc;
    }

    public void setDisease_desc(String disease_desc) {
        this.disease_desc = disease_desc;
    }

    public String getPrevention() {
        return prevention;
    }

    public void setPrevention(String prevention) {
        this.prevention = prevention;
    }

    public String getSympid() {
        return sympid;
    }

    public void setSympid(String sympid) {
        this.sympid = sympid;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getBodypart() {
        return bodypart;
    }

    public void setBodypart(String bodypart) {
        this.bodypart = bodypart;
    }

    public String getSymp_desc() {
        return symp_desc;
    }

    public void setSymp_desc(String symp_desc) {
        this.symp_desc = symp_desc;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
