/*
 * Serializable key/description pair with plain accessors; null or empty strings are stored as
 * given.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcAptitudes implements Serializable {
	private String aptClave;
	private String aptDesc;

	public String getAptClave() {
		return aptClave;
	}

	public void setAptClave(String aptClave) {
		this.aptClave = aptClave;
	}

	public String getAptDesc() {
		return aptDesc;
	}

	public void setAptDesc(String aptDesc) {
		this.aptDesc = aptDesc;
	}
}
