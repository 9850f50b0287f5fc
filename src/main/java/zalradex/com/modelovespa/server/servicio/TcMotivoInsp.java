/*
 * Serializable code/description pair; both fields are plain strings stored as given, including
 * null.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcMotivoInsp implements Serializable {

	private String miClave;
	private String miDesc;

	public String getMiClave() {
		return miClave;
	}

	public void setMiClave(String miClave) {
		this.miClave = miClave;
	}

	public String getMiDesc() {
		return miDesc;
	}

	public void setMiDesc(String miDesc) {
		this.miDesc = miDesc;
	}
}
