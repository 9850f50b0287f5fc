/*
 * Serializable entry with a key, a description and sxTipoExpl, named like raTipoExpl in TcRazasId.
 * All three are plain strings stored as given.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcSexo implements Serializable {
	private String sxClave;
	private String sxDesc;
	private String sxTipoExpl;

	public String getSxClave() {
		return sxClave;
	}

	public void setSxClave(String sxClave) {
		this.sxClave = sxClave;
	}

	public String getSxDesc() {
		return sxDesc;
	}

	public void setSxDesc(String sxDesc) {
		this.sxDesc = sxDesc;
	}

	public String getSxTipoExpl() {
		return sxTipoExpl;
	}

	public void setSxTipoExpl(String sxTipoExpl) {
		this.sxTipoExpl = sxTipoExpl;
	}
}
