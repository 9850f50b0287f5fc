/*
 * Holds one DRecord as a Serializable bean made of a D group (DId, Disease, Imgurl, DDesc, DPrev),
 * an S group (SId, Symptom, Part, SDesc, SWeight) and a separate id.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class DRecord implements Serializable {

    private int id;
    private int DId;
    private String Disease;
    private String Imgurl;
    private String DDesc;
    private String DPrev;
    private int SId;
    private String Symptom;
    private String Part;
    private String SDesc;
    private String SWeight;

    public DRecord() {
    }

    /**
     * Sets every field except id, which stays 0 until setId is called. Lower-case parameters
     * differ from the capitalised fields, so Disease = disease needs no this. qualifier. DDesc and
     * SDesc share their field names and do need it.
     */
    public DRecord(int DId, String disease, String imgurl, String DDesc, String DPrev, int SId, String symptom, String part, String SDesc, String SWeight) {
        this.DId = DId;
        Disease = disease;
        Imgurl = imgurl;
        this.DDesc = DDesc;
        this.DPrev = DPrev;
        this.SId = SId;
        Symptom = symptom;
        Part = part;
        this.SDesc = SDesc;
        this.SWeight = SWeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDId() {
        return DId;
    }

    public void setDId(int DId) {
        this.DId = DId;
    }

    public String getDisease() {
        return Disease;
    }

    public void setDisease(String disease) {
        Disease = disease;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String imgurl) {
        Imgurl = imgurl;
    }

    public String getDDesc() {
        return DDesc;
    }

    public void setDDesc(String DDesc) {
        this.DDesc = DDesc;
    }

    /**
     * The accessor is named for prevention but is backed by DPrev; there is no getDPrev.
     */
    public String getPrevention() {
        return DPrev;
    }

    public void setPrevention(String prevention) {
        DPrev = prevention;
    }

    public int getSId() {
        return SId;
    }

    public void setSId(int SId) {
        this.SId = SId;
    }

    public String getSymptom() {
        return Symptom;
    }

    public void setSymptom(String symptom) {
        Symptom = symptom;
    }

    public String getPart() {
        return Part;
    }

    public void setPart(String part) {
        Part = part;
    }

    public String getSDesc() {
        return SDesc;
    }

    public void setSDesc(String SDesc) {
        this.SDesc = SDesc;
    }

    /**
     * Named getWeight/setWeight but backed by SWeight, which is a String, so weights come back as
     * text.
     */
    public String getWeight() {
        return SWeight;
   }

    public void setWeight(String SWeight) {
        this.SWeight = SWeight;
    }
}
