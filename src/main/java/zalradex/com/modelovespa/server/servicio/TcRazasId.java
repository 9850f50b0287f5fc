/*
 * Three-string composite key for TcRazas. It does not override equals or hashCode, so two keys
 * with equal strings are distinct in hash-based collections.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcRazasId implements Serializable{

	private String raClave;
	private String raTipoExpl;
	private String raId;
	 

	public String getRaClave() {
		return raClave;
	}

	public void setRaClave(String raClave) {
		this.raClave = raClave;
	}

	public String getRaTipoExpl() {
		return raTipoExpl;
	}

	public void setRaTipoExpl(String raTipoExpl) {
		this.raTipoExpl = raTipoExpl;
	}

	public String getRaId() {
		return raId;
	}

	public void setRaId(String raId) {
		this.raId = raId;
	}

}
