/*
 * Serializable code/description pair; both fields are plain strings stored as given, including
 * null.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcIncidencias implements Serializable {

	private String inClave;
	private String inDesc;

	public String getInClave() {
		return inClave;
	}

	public void setInClave(String inClave) {
		this.inClave = inClave;
	}

	public String getInDesc() {
		return inDesc;
	}

	public void setInDesc(String inDesc) {
		this.inDesc = inDesc;
	}
}
