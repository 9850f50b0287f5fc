/*
 * Serializable bean with three string fields and a reference to a TcMotivosEnsaios object. The
 * accessors copy nothing and check nothing, so null is accepted for every field.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcTipoAct implements Serializable {
	private String taClave;
	private String taDesc;
	private String taActuacion;
	/**
	 * Held by reference and null until set, so callers reading getMotivosEnsaios must handle null.
	 */
	private TcMotivosEnsaios motivosEnsaios;

	public String getTaActuacion() {
		return taActuacion;
	}

	public void setTaActuacion(String taActuacion) {
		this.taActuacion = taActuacion;
	}

	public String getTaClave() {
		return taClave;
	}

	public void setTaClave(String taClave) {
		this.taClave = taClave;
	}

	public String getTaDesc() {
		return taDesc;
	}

	public void setTaDesc(String taDesc) {
		this.taDesc = taDesc;
	}

	public TcMotivosEnsaios getMotivosEnsaios() {
		return motivosEnsaios;
	}

	public void setMotivosEnsaios(TcMotivosEnsaios motivosEnsaios) {
		this.motivosEnsaios = motivosEnsaios;
	}
}
