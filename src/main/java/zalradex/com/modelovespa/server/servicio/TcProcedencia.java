/*
 * Serializable code/description pair; values are stored exactly as passed in.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcProcedencia implements Serializable {
	private String prClave;
	private String prDesc;

	public String getPrClave() {
		return prClave;
	}

	public void setPrClave(String prClave) {
		this.prClave = prClave;
	}

	public String getPrDesc() {
		return prDesc;
	}

	public void setPrDesc(String prDesc) {
		this.prDesc = prDesc;
	}
}
