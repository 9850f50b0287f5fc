/*
 * Carries eleven String fields, each exposed by a getter that calls the inherited activate with
 * ActivationPurpose.READ and a setter that calls it with WRITE before assigning, following db4o's
 * transparent activation pattern. Values pass through untouched, with no parsing, trimming or
 * defaults, so a new instance returns null from every getter.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Alimentacion extends ObjectDTO implements  Serializable {
	
	private String idAlimentacion;
	
	private String fecha;
	
	private String proveedor;
	
	private String numeroLote;
	
	private String cantidad;
	
	private String observaciones;
	
	private String usuario;	
	
	private String nombrePienso;
	
	private String destino;
	
	/**
	 * A String rather than a boolean, so any yes or no answer is whatever text the caller stores;
	 * null, empty and other text are all kept as given.
	 */
	private String medicado;	
	
	/**
	 * Unlike Censo, which holds an Explotacion object, this keeps only a String value.
	 */
	private String explotacion;	
	

	public String getIdAlimentacion() {
		activate(ActivationPurpose.READ);
		return idAlimentacion;
	}

	/**
	 * Setting the id does no duplicate check; uniqueness has to come from whoever assigns it.
	 */
	public void setIdAlimentacion(String idAlimentacion) {
		activate(ActivationPurpose.WRITE);
		this.idAlimentacion = idAlimentacion;
	}

	public String getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}

	public void setFecha(String fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}

	public String getProveedor() {
		activate(ActivationPurpose.READ);
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		activate(ActivationPurpose.WRITE);
		this.proveedor = proveedor;
	}

	public String getNumeroLote() {
		activate(ActivationPurpose.READ);
		return numeroLote;
	}

	public void setNumeroLote(String numeroLote) {
		activate(ActivationPurpose.WRITE);
		this.numeroLote = numeroLote;
	}

	public String getCantidad() {
		activate(ActivationPurpose.READ);
		return cantidad;
	}

	public void setCantidad(String cantidad) {
		activate(ActivationPurpose.WRITE);
		this.cantidad = cantidad;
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

	public String getNombrePienso() {
		activate(ActivationPurpose.READ);
		return nombrePienso;
	}

	public void setNombrePienso(String nombrePienso) {
		activate(ActivationPurpose.WRITE);
		this.nombrePienso = nombrePienso;
	}

	public String getDestino() {
		activate(ActivationPurpose.READ);
		return destino;
	}

	public void setDestino(String destino) {
		activate(ActivationPurpose.WRITE);
		this.destino = destino;
	}

	public String getMedicado() {
		activate(ActivationPurpose.READ);
		return medicado;
	}

	public void setMedicado(String medicado) {
		activate(ActivationPurpose.WRITE);
		this.medicado = medicado;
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
