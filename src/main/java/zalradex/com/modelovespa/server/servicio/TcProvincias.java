/*
 * Top of the location chain, referenced by TcAreas. Its boxed Integer key reads null until set.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcProvincias implements Serializable {
	private Integer pvClave;
	private String pvNombre;

	public Integer getPvClave() {
		return pvClave;
	}

	public void setPvClave(Integer pvClave) {
		this.pvClave = pvClave;
	}

	public String getPvNombre() {
		return pvNombre;
	}

	public void setPvNombre(String pvNombre) {
		this.pvNombre = pvNombre;
	}
}
