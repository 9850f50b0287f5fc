/*
 * Holds a key and a description as two String fields with plain getters and setters; both stay
 * null until a setter runs, and instances can be Java-serialized.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcTuberc implements Serializable {
	private String tuClave;
	private String tuDesc;

	public String getTuClave() {
		return tuClave;
	}
	public void setTuClave(String tuClave) {
		this.tuClave = tuClave;
	}
	public String getTuDesc() {
		return tuDesc;
	}
	public void setTuDesc(String tuDesc) {
		this.tuDesc = tuDesc;
	}
}
