/*
 * Carries five independent String values (toClave, toDesc, toInf, toBaja and toFecha), each with
 * its own getter and setter and no checks linking them; instances are Java-serializable.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcVresObs implements Serializable {
	private String toClave;
	private String toDesc;
	private String toInf;
	private String toBaja;
	/**
	 * The date is kept as a String, so no format is parsed or checked; whatever text is set comes
	 * back unchanged.
	 */
	private String toFecha;

	public String getToBaja() {
		return toBaja;
	}
	public void setToBaja(String toBaja) {
		this.toBaja = toBaja;
	}
	public String getToClave() {
		return toClave;
	}
	public void setToClave(String toClave) {
		this.toClave = toClave;
	}
	public String getToDesc() {
		return toDesc;
	}
	public void setToDesc(String toDesc) {
		this.toDesc = toDesc;
	}
	public String getToFecha() {
		return toFecha;
	}
	public void setToFecha(String toFecha) {
		this.toFecha = toFecha;
	}
	public String getToInf() {
		return toInf;
	}
	public void setToInf(String toInf) {
		this.toInf = toInf;
	}
}
