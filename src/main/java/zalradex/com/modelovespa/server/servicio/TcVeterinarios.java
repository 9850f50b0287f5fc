/*
 * Pairs an int key with a String description; the key reads as 0 and the description as null until
 * the setters run, and instances can be Java-serialized.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcVeterinarios implements Serializable {
	private int veClave;
	private String veDesc;

	public int getVeClave() {
		return veClave;
	}
	public void setVeClave(int veClave) {
		this.veClave = veClave;
	}
	public String getVeDesc() {
		return veDesc;
	}
	public void setVeDesc(String veDesc) {
		this.veDesc = veDesc;
	}

	
	

}
