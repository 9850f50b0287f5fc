/*
 * Serializable bean with a string key, a name and a reference to its TcProvincias. It sits in the
 * chain TcMunicipio to TcComarcas to TcAreas to TcProvincias.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcAreas implements Serializable {
	private String arClave;
	private String arNombre;
	/**
	 * Parent link held by reference; it stays null until set, so code walking up the chain must
	 * check it.
	 */
	private TcProvincias tcProvincias;

	public String getArClave() {
		return arClave;
	}

	public void setArClave(String arClave) {
		this.arClave = arClave;
	}

	public String getArNombre() {
		return arNombre;
	}

	public void setArNombre(String arNombre) {
		this.arNombre = arNombre;
	}

	public TcProvincias getTcProvincias() {
		return tcProvincias;
	}

	public void setTcProvincias(TcProvincias tcProvincias) {
		this.tcProvincias = tcProvincias;
	}
}
