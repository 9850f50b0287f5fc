/*
 * Middle level of the location chain: a key, a name and a parent TcAreas, referenced in turn by
 * TcMunicipio.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcComarcas implements Serializable {
	/**
	 * The key is a boxed Integer, so it reads null when unset, and unboxing it then throws
	 * NullPointerException.
	 */
	private Integer coClave;
	private String coNombre;
	private TcAreas tcAreas;

	public Integer getCoClave() {
		return coClave;
	}

	public void setCoClave(Integer coClave) {
		this.coClave = coClave;
	}

	public String getCoNombre() {
		return coNombre;
	}

	public void setCoNombre(String coNombre) {
		this.coNombre = coNombre;
	}

	public TcAreas getTcAreas() {
		return tcAreas;
	}

	public void setTcAreas(TcAreas tcAreas) {
		this.tcAreas = tcAreas;
	}
}
