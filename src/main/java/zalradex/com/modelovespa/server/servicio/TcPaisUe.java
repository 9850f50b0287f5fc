/*
 * Serializable code/description pair; values are stored exactly as passed in.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcPaisUe implements Serializable {

	private String peClave;
	private String peDesc;

	public String getPeClave() {
		return peClave;
	}

	public void setPeClave(String peClave) {
		this.peClave = peClave;
	}

	public String getPeDesc() {
		return peDesc;
	}

	public void setPeDesc(String peDesc) {
		this.peDesc = peDesc;
	}
}
