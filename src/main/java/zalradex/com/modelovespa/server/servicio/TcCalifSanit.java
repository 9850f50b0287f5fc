/*
 * Code/description pair whose key is a primitive short, so keys range from -32768 to 32767 and an
 * unset key reads 0.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcCalifSanit implements Serializable {
	private short csClave;
	private String csDesc;

	public short getCsClave() {
		return csClave;
	}

	public void setCsClave(short csClave) {
		this.csClave = csClave;
	}

	public String getCsDesc() {
		return csDesc;
	}

	public void setCsDesc(String csDesc) {
		this.csDesc = csDesc;
	}
}
