/*
 * Holds one record of six String fields, with getter and setter pairs that call the inherited
 * activate with ActivationPurpose.READ before reading and with WRITE before assigning.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Residuos extends ObjectDTO implements Serializable{

	private String idResiduo;
	/**
	 * A String, not a date type, so no format is enforced, and sorting these values would order
	 * them as text rather than by time.
	 */
	private String fechaEliminacion;
	private String tipoResiduo;
	private String destino;
	private String observaciones;
	private String usuario;
	
	/**
	 * Getters return the field as stored, which is null until the matching setter runs; setters
	 * accept any text, including null or empty.
	 */
	public String getIdResiduo() {
		activate(ActivationPurpose.READ);	
		return idResiduo;
	}
	public void setIdResiduo(String idResiduo) {
		activate(ActivationPurpose.WRITE);
		this.idResiduo = idResiduo;
	}
	public String getFechaEliminacion() {
		activate(ActivationPurpose.READ);
		return fechaEliminacion;
	}
	public void setFechaEliminacion(String fechaEliminacion) {
		activate(ActivationPurpose.WRITE);
		this.fechaEliminacion = fechaEliminacion;
	}
	public String getTipoResiduo() {
		activate(ActivationPurpose.READ);
		return tipoResiduo;
	}
	public void setTipoResiduo(String tipoResiduo) {
		activate(ActivationPurpose.WRITE);
		this.tipoResiduo = tipoResiduo;
	}
	public String getDestino() {
		activate(ActivationPurpose.READ);
		return destino;
	}
	public void setDestino(String destino) {
		activate(ActivationPurpose.WRITE);
		this.destino = destino;
	}
	public String getObservaciones() {
		activate(ActivationPurpose.READ);
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		activate(ActivationPurpose.WRITE);
		this.observaciones = observaciones;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}	
	
}
