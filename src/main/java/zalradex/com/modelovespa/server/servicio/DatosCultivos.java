/*
 * Serializable description of a cultivo with eleven String fields, from idCultivo and usuario to
 * instalacion and explotacion. It extends ObjectDTO and brackets access with the inherited
 * activate call: ActivationPurpose.READ in each getter before the field is returned,
 * ActivationPurpose.WRITE in each setter before it is assigned, as db4o transparent activation
 * expects.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Agrupa la información relativa a un cultivo
 */

public class DatosCultivos extends ObjectDTO implements Serializable{
    
    /**
     * Identifier kept as a String, so two records match only when the text is equal, and
     * comparisons need equals rather than ==.
     */
    private String idCultivo;
    private String usuario;
    private String especie;
    private String fase;
    /**
     * fechaInicio and fechaFin are plain Strings; nothing parses or checks them, so their format
     * and their order relative to each other are whatever the caller stores.
     */
    private String fechaInicio;
    private String fechaFin;
    private String ambiente;
    private String tipoCultivo;
    private String tipoAgua;
    /**
     * instalacion and explotacion are stored as text, so this class holds no reference to an
     * Explotacion object or its FicadiPK key.
     */
    private String instalacion;
    private String explotacion;
    
    public String getIdCultivo() {
	activate(ActivationPurpose.READ);
	return idCultivo;
    }
    /**
     * The activate call has to come before the assignment; reversing the two would change the
     * field before the WRITE notice is given.
     */
    public void setIdCultivo(String idCultivo) {
	activate(ActivationPurpose.WRITE);
	this.idCultivo = idCultivo;
    }
  
    public String getUsuario() {
	activate(ActivationPurpose.READ);
	return usuario;
    }

    public void setUsuario(String usuario) {
	activate(ActivationPurpose.WRITE);
	this.usuario = usuario;
    }
   
    public String getEspecie() {
	activate(ActivationPurpose.READ);
	return especie;
    }
    public void setEspecie(String especie) {
	activate(ActivationPurpose.WRITE);
	this.especie = especie;
    }
    public String getFase() {
	activate(ActivationPurpose.READ);
	return fase;
    }
    public void setFase(String fase) {
	activate(ActivationPurpose.WRITE);
	this.fase = fase;
    }
    public String getFechaInicio() {
	activate(ActivationPurpose.READ);
	return fechaInicio;
    }
    public void setFechaInicio(String fechaInicio) {
	activate(ActivationPurpose.WRITE);
	this.fechaInicio = fechaInicio;
    }
    public String getFechaFin() {
	activate(ActivationPurpose.READ);
	return fechaFin;
    }
    public void setFechaFin(String fechaFin) {
	activate(ActivationPurpose.WRITE);
	this.fechaFin = fechaFin;
    }
    public String getAmbiente() {
	activate(ActivationPurpose.READ);
	return ambiente;
    }
    public void setAmbiente(String ambiente) {
	activate(ActivationPurpose.WRITE);
	this.ambiente = ambiente;
    }
    public String getTipoCultivo() {
	activate(ActivationPurpose.READ);
	return tipoCultivo;
    }
    public void setTipoCultivo(String tipoCultivo) {
	activate(ActivationPurpose.WRITE);
	this.tipoCultivo = tipoCultivo;
    }
    public String getTipoAgua() {
	activate(ActivationPurpose.READ);
	return tipoAgua;
    }
    public void setTipoAgua(String tipoAgua) {
	activate(ActivationPurpose.WRITE);
	this.tipoAgua = tipoAgua;
    }
    public String getInstalacion() {
	activate(ActivationPurpose.READ);
	return instalacion;
    }
    public void setInstalacion(String instalacion) {
	activate(ActivationPurpose.WRITE);
	this.instalacion = instalacion;
    }
    public String getExplotacion() {
	activate(ActivationPurpose.READ);
	return explotacion;
    }
    public void setExplotacion(String explotacion) {
	activate(ActivationPurpose.WRITE);
	this.explotacion = explotacion;
    }

   
}
