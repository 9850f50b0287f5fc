/*
 * Composite id for PiaFc built from explo, a java.util.Date, idFami and a long mpClave, exposed
 * through plain getters and setters.
 */
package zalradex.com.modelovespa.server.servicio;

import java.util.Date;

/****************************************************
 * Clase PiaFcId.java con los Setter & Getter
 * de sus atributos.
 ****************************************************/
public class PiaFcId implements java.io.Serializable {

    private String explo;
    private Date fecha;
    private String idFami;
    /**
     * As a primitive long, mpClave reads 0 until it is set and is never null.
     */
    private long mpClave;

	public String getExplo() {
		return explo;
	}

	public void setExplo(String explo) {
		this.explo = explo;
	}

	public Date getFecha() {
		return fecha;
	}

	/**
	 * The Date reference is kept rather than copied, so mutating that Date afterwards changes this
	 * id.
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getIdFami() {
		return idFami;
	}

	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}

	public long getMpClave() {
		return mpClave;
	}

	public void setMpClave(long mpClave) {
		this.mpClave = mpClave;
	}

}
