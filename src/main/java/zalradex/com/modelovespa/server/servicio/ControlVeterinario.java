/*
 * Holds seven String fields that can be set one by one through setters or all at once through the
 * nine-argument constructor. Getters call activate(ActivationPurpose.READ) and setters
 * activate(ActivationPurpose.WRITE) before touching a field, the db4o transparent activation
 * pattern, while the constructor assigns fields directly. The no-argument constructor leaves every
 * field null.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class ControlVeterinario extends ObjectDTO implements Serializable {
	
	private String idControl;
	
	private String fecha;
	
	private String incidencias;
	
	private String explotacion;
	
	private String numActa;
	
	private String veterinario;
	
	private String usuario;


	/**
	 * Leaves all fields null; callers fill them through the setters afterwards.
	 */
	public ControlVeterinario() {
	}
	

	// The last two parameters are accepted but not stored.
	public ControlVeterinario(String idControl, String fecha,
			String incidencias, String explotacion, String numActa,
			String veterinario, String usuario, String administrador,
			String productor) {
		super();
		// Fields are assigned directly, without activate(WRITE), because this is a new in-memory
		// instance rather than one loaded from the store.
		this.idControl = idControl;
		this.fecha = fecha;
		this.incidencias = incidencias;
		this.explotacion = explotacion;
		this.numActa = numActa;
		this.veterinario = veterinario;
		this.usuario = usuario;
	}


	public String getIdControl() {
		activate(ActivationPurpose.READ);
		return idControl;
	}

	public void setIdControl(String idControl) {
		activate(ActivationPurpose.WRITE);
		this.idControl = idControl;
	}

	public String getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}

	public void setFecha(String fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}

	public String getIncidencias() {
		activate(ActivationPurpose.READ);
		return incidencias;
	}

	public void setIncidencias(String incidencias) {
		activate(ActivationPurpose.WRITE);
		this.incidencias = incidencias;
	}

	public String getExplotacion() {
		activate(ActivationPurpose.READ);
		return explotacion;
	}

	/**
	 * A String here, matching Alimentacion rather than the Explotacion object that Censo uses.
	 */
	public void setExplotacion(String explotacion) {
		activate(ActivationPurpose.WRITE);
		this.explotacion = explotacion;
	}

	public String getNumActa() {
		activate(ActivationPurpose.READ);
		return numActa;
	}

	public void setNumActa(String numActa) {
		activate(ActivationPurpose.WRITE);
		this.numActa = numActa;
	}

	public String getVeterinario() {
		activate(ActivationPurpose.READ);
		return veterinario;
	}

	public void setVeterinario(String veterinario) {
		activate(ActivationPurpose.WRITE);
		this.veterinario = veterinario;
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
