/*
 * Serializable bean holding a description whose key is wrapped in a separate TcOtrasEnfermedadesId
 * object instead of a bare string.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcOtrasEnfermedades implements Serializable {

	/**
	 * Held by reference, so the key object may be null or shared with other instances.
	 */
	private TcOtrasEnfermedadesId tcOtrasEnfermedadesId;

	private String descOE;

	public TcOtrasEnfermedadesId getTcOtrasEnfermedadesId() {
		return tcOtrasEnfermedadesId;
	}

	public void setTcOtrasEnfermedadesId(TcOtrasEnfermedadesId tcOtrasEnfermedadesId) {
		this.tcOtrasEnfermedadesId = tcOtrasEnfermedadesId;
	}

	public String getDescOE() {
		return descOE;
	}

	public void setDescOE(String descOE) {
		this.descOE = descOE;
	}
}
