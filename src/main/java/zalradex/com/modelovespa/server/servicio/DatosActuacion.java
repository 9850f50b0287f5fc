/*
 * Serializable bean for one actuacion record, keyed by a FicadiPK id and linked to a
 * TcXuizoClinico, holding indicator strings, vet1 and vet2, the Integer fields fechaBlCalif, campa
 * and factuacion, and free-text type, reason, state, incidents and observations. It neither
 * extends ObjectDTO nor calls activate, so unlike the db4o-activated classes beside it its getters
 * and setters are bare field access.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DatosActuacion implements Serializable {
    
    /**
     * Protected rather than private like the other fields, so subclasses and classes in this
     * package can reach it without going through getXuClinico.
     */
    protected TcXuizoClinico xuClinico;
    /**
     * Integer wrappers rather than int, so fechaBlCalif, campa and factuacion start as null and
     * can be set back to null; unboxing one of them into an int while it is null throws
     * NullPointerException.
     */
    private Integer fechaBlCalif;
    private String tipoAct;
    private String motivoAct;
    private Integer campa;
    /**
     * indLeu, indTub, indBlCalif, indPer and indBru are Strings, and nothing here limits them to
     * any set of values.
     */
    private String indLeu;
    private String indTub;
    private String indBlCalif;
    private String vet2;
    private Integer factuacion;
    private String incidenciasAct;
    private String estadoAct;
    private String obsAct;
    private String indPer;
    private String indBru;
    private String vet1;
    
    /**
     * Same FicadiPK key type that Explotacion uses for its id, stored by reference with no copy.
     */
    private FicadiPK id;
    
    /**
     * Leaves every field null; callers fill the record through the setters.
     */
    public DatosActuacion(){
	
	
    }
    
    
    
    public Integer getCampa() {
        return campa;
    }



    public void setCampa(Integer campa) {
        this.campa = campa;
    }



    public String getEstadoAct() {
        return estadoAct;
    }



    public void setEstadoAct(String estadoAct) {
        this.estadoAct = estadoAct;
    }



    public Integer getFactuacion() {
        return factuacion;
    }



    public void setFactuacion(Integer factuacion) {
        this.factuacion = factuacion;
    }



    public Integer getFechaBlCalif() {
        return fechaBlCalif;
    }



    public void setFechaBlCalif(Integer fechaBlCalif) {
        this.fechaBlCalif = fechaBlCalif;
    }



    public FicadiPK getId() {
        return id;
    }



    public void setId(FicadiPK id) {
        this.id = id;
    }



    public String getIncidenciasAct() {
        return incidenciasAct;
    }



    public void setIncidenciasAct(String incidenciasAct) {
        this.incidenciasAct = incidenciasAct;
    }



    public String getIndBlCalif() {
        return indBlCalif;
    }



    public void setIndBlCalif(String indBlCalif) {
        this.indBlCalif = indBlCalif;
    }



    public String getIndBru() {
        return indBru;
    }



    public void setIndBru(String indBru) {
        this.indBru = indBru;
    }



    public String getIndLeu() {
        return indLeu;
    }



    public void setIndLeu(String indLeu) {
        this.indLeu = indLeu;
    }



    public String getIndPer() {
        return indPer;
    }



    public void setIndPer(String indPer) {
        this.indPer = indPer;
    }



    public String getIndTub() {
        return indTub;
    }



    public void setIndTub(String indTub) {
        this.indTub = indTub;
    }



    public String getMotivoAct() {
        return motivoAct;
    }



    public void setMotivoAct(String motivoAct) {
        this.motivoAct = motivoAct;
    }



    public String getObsAct() {
        return obsAct;
    }



    public void setObsAct(String obsAct) {
        this.obsAct = obsAct;
    }



    public String getTipoAct() {
        return tipoAct;
    }



    public void setTipoAct(String tipoAct) {
        this.tipoAct = tipoAct;
    }



    public String getVet1() {
        return vet1;
    }



    public void setVet1(String vet1) {
        this.vet1 = vet1;
    }



    public String getVet2() {
        return vet2;
    }



    public void setVet2(String vet2) {
        this.vet2 = vet2;
    }



    public TcXuizoClinico getXuClinico() {
        return xuClinico;
    }



    public void setXuClinico(TcXuizoClinico xuClinico) {
        this.xuClinico = xuClinico;
    }



}
