/*
 * Holds a key and a description as two String fields with plain getters and setters; both stay
 * null until set, and instances can be Java-serialized.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcTipoExpl implements Serializable {
	private String teClave;
	private String teDesc;


	public String getTeClave() {
		return teClave;
	}
	public void setTeClave(String teClave) {
		this.teClave = teClave;
	}
	public String getTeDesc() {
		return teDesc;
	}
	public void setTeDesc(String teDesc) {
		this.teDesc = teDesc;
	}

	


}
