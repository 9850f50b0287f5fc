/*
 * Serializable key/description pair; both strings are stored exactly as passed, with no checks on
 * format or length.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcProbaTuberc implements Serializable {

	private String prtuClave;
	private String prtuDesc;

	public String getPrtuClave() {
		return prtuClave;
	}

	public void setPrtuClave(String prtuClave) {
		this.prtuClave = prtuClave;
	}

	public String getPrtuDesc() {
		return prtuDesc;
	}

	public void setPrtuDesc(String prtuDesc) {
		this.prtuDesc = prtuDesc;
	}
}
