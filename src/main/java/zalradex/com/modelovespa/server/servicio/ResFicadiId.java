/*
 * Holds the four values kept in ResFicadi's id field (crotal, explo, fecha and idFami), using the
 * same activate-before-access accessors.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;
import java.util.Date;

public class ResFicadiId extends ObjectDTO implements Serializable{
	private String crotal;
	private String explo;
	private Date fecha;
	private String idFami;
	public String getCrotal() {
		activate(ActivationPurpose.READ);
		return crotal;
	}
	public void setCrotal(String crotal) {
		activate(ActivationPurpose.WRITE);
		this.crotal = crotal;
	}
	public String getExplo() {
		activate(ActivationPurpose.READ);
		return explo;
	}
	public void setExplo(String explo) {
		activate(ActivationPurpose.WRITE);
		this.explo = explo;
	}
	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this key without
	 * going through setFecha's WRITE activation.
	 */
	public Date getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}
	public void setFecha(Date fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}
	public String getIdFami() {
		activate(ActivationPurpose.READ);
		return idFami;
	}
	public void setIdFami(String idFami) {
		activate(ActivationPurpose.WRITE);
		this.idFami = idFami;
	}
	
}
