/*
 * String key and description pair with plain accessors; nothing validates, trims or defaults the
 * values.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcEstado implements Serializable {
	private String esClave;
	private String esDescripcion;

	public String getEsClave() {
		return esClave;
	}

	public void setEsClave(String esClave) {
		this.esClave = esClave;
	}

	public String getEsDescripcion() {
		return esDescripcion;
	}

	public void setEsDescripcion(String esDescripcion) {
		this.esDescripcion = esDescripcion;
	}
}
