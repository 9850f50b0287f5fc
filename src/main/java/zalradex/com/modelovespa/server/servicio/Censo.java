/*
 * Links a CensoId key and an Explotacion with a date and three Long counts, using plain accessors
 * and no db4o activation calls.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

public class Censo  implements Serializable {
	
	
	private CensoId id;
	private Explotacion explotacion;
	
	/**
	 * Separate from the fecha inside CensoId; nothing here keeps the two equal.
	 */
	private Date fechaCenso;	
	
	/**
	 * Long rather than long, so each count can be null; unboxing a null into a long throws
	 * NullPointerException.
	 */
	private Long numAni;
	
	private Long semPuesta;
	
	private Long capacidad;

	
	public CensoId getId() {
		return id;
	}
	public void setId(CensoId id) {
		this.id = id;
	}
	
	public Explotacion getExplotacion() {
		return explotacion;
	}
	public void setExplotacion(Explotacion ptoCenso) {
		this.explotacion = ptoCenso;
	}
	public Date getFechaCenso() {
		return fechaCenso;
	}
	public void setFechaCenso(Date fechaCenso) {
		this.fechaCenso = fechaCenso;
	}
	public Long getNumAni() {
		return numAni;
	}
	public void setNumAni(Long numAni) {
		this.numAni = numAni;
	}
	public Long getSemPuesta() {
		return semPuesta;
	}
	public void setSemPuesta(Long semPuesta) {
		this.semPuesta = semPuesta;
	}
	public Long getCapacidad() {
		return capacidad;
	}
	public void setCapacidad(Long capacidad) {
		this.capacidad = capacidad;
	}
	
}
