/*
 * Serializable key/description pair with plain accessors; null or empty strings are stored
 * unchanged.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcPaisNoUe implements Serializable {

	private String pneClave;
	private String pneDesc;

	public String getPneClave() {
		return pneClave;
	}

	public void setPneClave(String pneClave) {
		this.pneClave = pneClave;
	}

	public String getPneDesc() {
		return pneDesc;
	}

	public void setPneDesc(String pneDesc) {
		this.pneDesc = pneDesc;
	}
}
