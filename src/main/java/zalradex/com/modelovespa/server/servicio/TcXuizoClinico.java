/*
 * Holds a key and a description as String fields with getters and setters; the fields are
 * protected, so subclasses and classes in this package can read and assign them directly without
 * the accessors.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcXuizoClinico implements Serializable {

	protected String xuClave;
	protected String xuDescripcion;

	public String getXuClave() {
		return xuClave;
	}

	public void setXuClave(String xuClave) {
		this.xuClave = xuClave;
	}

	public String getXuDescripcion() {
		return xuDescripcion;
	}

	public void setXuDescripcion(String xuDescripcion) {
		this.xuDescripcion = xuDescripcion;
	}

}
