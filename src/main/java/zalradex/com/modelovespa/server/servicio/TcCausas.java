/*
 * Serializable code/description pair whose plain accessors store any value, null included.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcCausas implements Serializable {
	private String caClave;
	private String caDesc;

	public String getCaClave() {
		return caClave;
	}

	public void setCaClave(String caClave) {
		this.caClave = caClave;
	}

	public String getCaDesc() {
		return caDesc;
	}

	public void setCaDesc(String caDesc) {
		this.caDesc = caDesc;
	}
}
