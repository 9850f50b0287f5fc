/*
 * Lowest level of the location chain. Reaching the province goes through
 * getTcComarcas().getTcAreas().getTcProvincias(), and any link may be null.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcMunicipio implements Serializable {
	private Integer muClave;
	private String muNombre;
	private TcComarcas tcComarcas;

	public Integer getMuClave() {
		return muClave;
	}

	public void setMuClave(Integer muClave) {
		this.muClave = muClave;
	}

	public String getMuNombre() {
		return muNombre;
	}

	public void setMuNombre(String muNombre) {
		this.muNombre = muNombre;
	}

	public TcComarcas getTcComarcas() {
		return tcComarcas;
	}

	public void setTcComarcas(TcComarcas tcComarcas) {
		this.tcComarcas = tcComarcas;
	}
}
