/*
 * Keeps ten String fields, each read through a getter that calls the inherited
 * activate(ActivationPurpose.READ) and written through a setter that calls
 * activate(ActivationPurpose.WRITE) first, the db4o transparent activation pattern. Nothing is
 * validated or defaulted, so fresh instances return null everywhere.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Analitica extends ObjectDTO implements Serializable{

	private String idAnalitica;
	
	private String muestra;
	
	/**
	 * Both this and fechaResultados are Strings, so nothing here guarantees the results date comes
	 * after the sample date; comparing them needs parsing by the caller.
	 */
	private String fechaMuestra;
	
	private String asentamiento;
	
	/**
	 * Named numLote here but numeroLote in Alimentacion, so code copying a value between the two
	 * must map the names by hand.
	 */
	private String numLote;
	
	private String origen;
	
	private String fechaResultados;
	
	private String medidaCorrectora;
	
	private String observaciones;
	
	private String usuario;

	/**
	 * The muestra accessors come before the id accessors; member order has no effect, since each
	 * pair only activates and then touches its own field.
	 */
	public String getMuestra() {
		activate(ActivationPurpose.READ);
		return muestra;
	}

	public void setMuestra(String muestra) {
		activate(ActivationPurpose.WRITE);
		this.muestra = muestra;
	}

	public String getIdAnalitica() {
		activate(ActivationPurpose.READ);
		return idAnalitica;
	}

	public void setIdAnalitica(String idAnalitica) {
		activate(ActivationPurpose.WRITE);
		this.idAnalitica = idAnalitica;
	}

	public String getFechaMuestra() {
		activate(ActivationPurpose.READ);
		return fechaMuestra;
	}

	public void setFechaMuestra(String fechaMuestra) {
		activate(ActivationPurpose.WRITE);
		this.fechaMuestra = fechaMuestra;
	}

	public String getAsentamiento() {
		activate(ActivationPurpose.READ);
		return asentamiento;
	}

	public void setAsentamiento(String asentamiento) {
		activate(ActivationPurpose.WRITE);
		this.asentamiento = asentamiento;
	}

	public String getNumLote() {
		activate(ActivationPurpose.READ);
		return numLote;
	}

	public void setNumLote(String numLote) {
		activate(ActivationPurpose.WRITE);
		this.numLote = numLote;
	}

	public String getOrigen() {
		activate(ActivationPurpose.READ);
		return origen;
	}

	public void setOrigen(String origen) {
		activate(ActivationPurpose.WRITE);
		this.origen = origen;
	}

	public String getFechaResultados() {
		activate(ActivationPurpose.READ);
		return fechaResultados;
	}

	public void setFechaResultados(String fechaResultados) {
		activate(ActivationPurpose.WRITE);
		this.fechaResultados = fechaResultados;
	}

	public String getMedidaCorrectora() {
		activate(ActivationPurpose.READ);
		return medidaCorrectora;
	}

	public void setMedidaCorrectora(String medidaCorrectora) {
		activate(ActivationPurpose.WRITE);
		this.medidaCorrectora = medidaCorrectora;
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
