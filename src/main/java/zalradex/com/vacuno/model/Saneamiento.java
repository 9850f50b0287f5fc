/*
 * Holds one record's values in a mutable, serializable bean: twenty-eight text fields and four
 * Long measurements, each with a getter and setter that store or return the value as given. No
 * constructor is declared, so every field starts null and is filled through setters in any order.
 * Nothing validates, converts or links fields to each other, so callers must supply consistent
 * values themselves.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Every field is a String or Long, both serializable, so default Java serialization covers the
 * whole object. No serialVersionUID is declared, so the runtime derives one from the class shape;
 * adding, removing or retyping members changes it, and older serialized copies then fail to
 * deserialize.
 */
public class Saneamiento implements Serializable {
    /**
     * Text fields like this one are stored verbatim, with no trimming, emptiness or uniqueness
     * check, so an empty string and null are both accepted and kept distinct.
     */
    private String crotal;
    private String explo;
    private String fecha;
    private String idFami;
    private String comentarios;
    private String tbc;
    private String indTub;
    private String causaBaixa;
    /**
     * fechaBaixa, like fecha and fechaSaneamiento, is a String, so the class enforces no format,
     * and sorting values with compareTo orders them character by character.
     */
    private String fechaBaixa;
    private String usuario;
    private String nameVet;
    private String comentVet;
    private String fechaSaneamiento;
    /**
     * The fields from tuberculosis through otrasEnfermedades are independent Strings with no
     * shared set of allowed values, so each accepts any text, and unset ones read back as null.
     */
    private String tuberculosis;
    private String brucelosis;
    private String leucosis;
    private String perineumonia;
    private String adsactivo;
    private String acruga;
    private String boaga;
    private String ibr;
    private String maediVisna;
    private String neospora;
    private String planNacional;
    private String otrasEnfermedades;
    /**
     * checkDone is text, not a boolean, so any value can be stored; code that tests it must handle
     * null as well as whatever strings it expects.
     */
    private String checkDone;
    private String prtuClave;
    private String prtuDesc;

    /**
     * The four measurements use the Long wrapper, so null marks an unset value distinct from zero;
     * unboxing a null into a primitive long throws NullPointerException.
     */
    private Long grosorAntesA;
    private Long grosorAntesB;
    private Long grosorDespuesA;
    private Long grosorDespuesB;


    /**
     * Like every getter here, returns the stored reference directly, which stays null until the
     * matching setter has run.
     */
    public String getCrotal() {
        return crotal;
    }

    /**
     * Like every setter here, overwrites the field with no check, so passing null clears a value
     * set earlier.
     */
    public void setCrotal(String crotal) {
        this.crotal = crotal;
    }

    public String getExplo() {
        return explo;
    }

    public void setExplo(String explo) {
        this.explo = explo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getIdFami() {
        return idFami;
    }

    public void setIdFami(String idFami) {
        this.idFami = idFami;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public String getTbc() {
        return tbc;
    }

    public void setTbc(String tbc) {
        this.tbc = tbc;
    }

    public String getIndTub() {
        return indTub;
    }

    public void setIndTub(String indTub) {
        this.indTub = indTub;
    }

    public String getCausaBaixa() {
        return causaBaixa;
    }

    public void setCausaBaixa(String causaBaixa) {
        this.causaBaixa = causaBaixa;
    }

    public String getFechaBaixa() {
        return fechaBaixa;
    }

    public void setFechaBaixa(String fechaBaixa) {
        this.fechaBaixa = fechaBaixa;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getNameVet() {
        return nameVet;
    }

    public void setNameVet(String nameVet) {
        this.nameVet = nameVet;
    }

    public String getComentVet() {
        return comentVet;
    }

    public void setComentVet(String comentVet) {
        this.comentVet = comentVet;
    }

    public String getFechaSaneamiento() {
        return fechaSaneamiento;
    }

    public void setFechaSaneamiento(String fechaSaneamiento) {
        this.fechaSaneamiento = fechaSaneamiento;
    }

    public String getTuberculosis() {
        return tuberculosis;
    }

    public void setTuberculosis(String tuberculosis) {
        this.tuberculosis = tuberculosis;
    }

    public String getBrucelosis() {
        return brucelosis;
    }

    public void setBrucelosis(String brucelosis) {
        this.brucelosis = brucelosis;
    }

    public String getLeucosis() {
        return leucosis;
    }

    public void setLeucosis(String leucosis) {
        this.leucosis = leucosis;
    }

    public String getPerineumonia() {
        return perineumonia;
    }

    public void setPerineumonia(String perineumonia) {
        this.perineumonia = perineumonia;
    }

    public String getAdsactivo() {
        return adsactivo;
    }

    public void setAdsactivo(String adsactivo) {
        this.adsactivo = adsactivo;
    }

    public String getAcruga() {
        return acruga;
    }

    public void setAcruga(String acruga) {
        this.acruga = acruga;
    }

    public String getBoaga() {
        return boaga;
    }

    public void setBoaga(String boaga) {
        this.boaga = boaga;
    }

    public String getIbr() {
        return ibr;
    }

    public void setIbr(String ibr) {
        this.ibr = ibr;
    }

    public String getMaediVisna() {
        return maediVisna;
    }

    public void setMaediVisna(String maediVisna) {
        this.maediVisna = maediVisna;
    }

    public String getNeospora() {
        return neospora;
    }

    public void setNeospora(String neospora) {
        this.neospora = neospora;
    }

    public String getPlanNacional() {
        return planNacional;
    }

    public void setPlanNacional(String planNacional) {
        this.planNacional = planNacional;
    }

    public String getOtrasEnfermedades() {
        return otrasEnfermedades;
    }

    public void setOtrasEnfermedades(String otrasEnfermedades) {
        this.otrasEnfermedades = otrasEnfermedades;
    }

    public String getCheckDone() {
        return checkDone;
    }

    public void setCheckDone(String checkDone) {
        this.checkDone = checkDone;
    }

    public String getPrtuClave() {
        return prtuClave;
    }

    public void setPrtuClave(String prtuClave) {
        this.prtuClave = prtuClave;
    }

    public String getPrtuDesc() {
        return prtuDesc;
    }

    public void setPrtuDesc(String prtuDesc) {
        this.prtuDesc = prtuDesc;
    }


    /**
     * Returns the boxed value; assigning it to a long or using it in arithmetic before it is set
     * fails at runtime.
     */
    public Long getGrosorAntesA() {
        return grosorAntesA;
    }

    public void setGrosorAntesA(Long grosorAntesA) {
        this.grosorAntesA = grosorAntesA;
    }

    public Long getGrosorAntesB() {
        return grosorAntesB;
    }

    public void setGrosorAntesB(Long grosorAntesB) {
        this.grosorAntesB = grosorAntesB;
    }

    public Long getGrosorDespuesA() {
        return grosorDespuesA;
    }

    public void setGrosorDespuesA(Long grosorDespuesA) {
        this.grosorDespuesA = grosorDespuesA;
    }

    public Long getGrosorDespuesB() {
        return grosorDespuesB;
    }

    public void setGrosorDespuesB(Long grosorDespuesB) {
        this.grosorDespuesB = grosorDespuesB;
    }
}
