/*
 * Wrapper for one string key, keyOE, used as the id of TcOtrasEnfermedades.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcOtrasEnfermedadesId implements Serializable {

	private String keyOE;

	public String getKeyOE() {
		return keyOE;
	}

	public void setKeyOE(String keyOE) {
		this.keyOE = keyOE;
	}
}
