/*
 * Code/description pair whose key is a primitive long, so an unset key reads 0, never null.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcMotivoPia implements Serializable {
	private long mpClave;
	private String mpDescripcion;

	public long getMpClave() {
		return mpClave;
	}

	public void setMpClave(long mpClave) {
		this.mpClave = mpClave;
	}

	public String getMpDescripcion() {
		return mpDescripcion;
	}

	public void setMpDescripcion(String mpDescripcion) {
		this.mpDescripcion = mpDescripcion;
	}
}
