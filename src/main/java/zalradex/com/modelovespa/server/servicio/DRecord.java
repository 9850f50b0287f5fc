/*
 * Flat, serializable record that carries one disease's fields (DId to DPrev) next to one symptom's
 * fields (SId to SWeight) in a single object, with a getter and setter per field. Unlike Diseases
 * it extends nothing and makes no activate calls, so every accessor is plain field access.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class DRecord implements Serializable{

    /**
     * Separate from DId and left out of the ten-argument constructor, so it stays 0 until setId is
     * called.
     */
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

    public DRecord(){

    }

    /**
     * Arguments are stored in order, the disease values first and then the symptom values, so
     * swapping two same-typed String arguments at a call site silently mixes the fields.
     */
    public DRecord(int dId, String disease, String imgurl, String dDesc, String prevention, int sId, String symptom, String part, String sDesc, String weight){

        DId = dId;
        Disease = disease;
        Imgurl = imgurl;
        DDesc = dDesc;
        DPrev = prevention;
        SId = sId;
        Symptom = symptom;
        Part = part;
        SDesc = sDesc;
        SWeight = weight;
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

    public void setDId(int dId) {
        DId = dId;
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

    public void setDDesc(String ddesc) {
        DDesc = ddesc;
    }

    /**
     * Accessor names do not match the fields: getPrevention and setPrevention work on DPrev, and
     * getWeight and setWeight further down work on SWeight.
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

    public void setSId(int sId) {
        SId = sId;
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

    public void setSDesc(String Sdesc) {
        SDesc = Sdesc;
    }

    public String getWeight() {
        return SWeight;
    }

    public void setWeight(String weight) {
        SWeight = weight;
    }
}
