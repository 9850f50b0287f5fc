/*
 * Persistent record of seven string fields, each accessed through db4o activation: READ before
 * every get, WRITE before every set. The dates and other values are kept as plain strings, so
 * nothing here parses or validates them.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Licencia extends ObjectDTO implements Serializable {

	private String idFamily;
	private String tipo;
	private String nombre;
	private String usuario;
	/**
	 * fechaLic is a String, not a Date, so its format is whatever the caller stores.
	 */
	private String fechaLic;
	private String cadLic;
	private String cadSeguro;


	public String getIdFamily() {
		// Every getter here follows this pattern: activate for reading, then return the field.
		this.activate(ActivationPurpose.READ);
		return idFamily;
	}

	public void setIdFamily(String idFamily) {
		// Every setter here follows this pattern: activate for writing, then assign, so db4o can
		// record the change.
		this.activate(ActivationPurpose.WRITE);
		this.idFamily = idFamily;
	}

	public String getTipo() {
		this.activate(ActivationPurpose.READ);
		return tipo;
	}

	public void setTipo(String tipo) {
		this.activate(ActivationPurpose.WRITE);
		this.tipo = tipo;
	}

	public String getUsuario() {
		this.activate(ActivationPurpose.READ);
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}

	public String getFechaLic() {
		this.activate(ActivationPurpose.READ);
		return fechaLic;
	}

	public void setFechaLic(String fechaLic) {
		this.activate(ActivationPurpose.WRITE);
		this.fechaLic = fechaLic;
	}

	public String getCadLic() {
		this.activate(ActivationPurpose.READ);
		return cadLic;
	}

	public void setCadLic(String cadLic) {
		this.activate(ActivationPurpose.WRITE);
		this.cadLic = cadLic;
	}

	public String getCadSeguro() {
		this.activate(ActivationPurpose.READ);
		return cadSeguro;
	}

	public void setCadSeguro(String cadSeguro) {
		this.activate(ActivationPurpose.WRITE);
		this.cadSeguro = cadSeguro;
	}

	public String getNombre() {
		this.activate(ActivationPurpose.READ);
		return nombre;
	}

	public void setNombre(String nombre) {
		this.activate(ActivationPurpose.WRITE);
		this.nombre = nombre;
	}


}
