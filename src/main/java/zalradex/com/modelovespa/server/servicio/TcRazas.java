/*
 * Serializable bean keyed by a TcRazasId composite of three strings, with seven string attributes
 * alongside. Each accessor is a direct field read or write, so nulls pass through and no field is
 * derived from another. Setting one attribute never changes the others or the key.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcRazas implements Serializable {
	/**
	 * Key held by reference: mutating a shared TcRazasId after setId also changes this bean's key.
	 */
	private TcRazasId id;
	private String raDesc;
	private String mmM;
	private String mmH;
	private String raNombre;
	private String raPesca;
	private String raImagen;
	private String raDescP;

	public TcRazasId getId() {
		return id;
	}

	public void setId(TcRazasId id) {
		this.id = id;
	}

	public String getRaDesc() {
		return raDesc;
	}

	public void setRaDesc(String raDesc) {
		this.raDesc = raDesc;
	}

	public String getMmM() {
		return mmM;
	}

	public void setMmM(String mmM) {
		this.mmM = mmM;
	}

	public String getMmH() {
		return mmH;
	}

	public void setMmH(String mmH) {
		this.mmH = mmH;
	}

	public String getRaNombre() {
		return raNombre;
	}

	public void setRaNombre(String raNombre) {
		this.raNombre = raNombre;
	}

	public String getRaPesca() {
		return raPesca;
	}

	public void setRaPesca(String raPesca) {
		this.raPesca = raPesca;
	}

	public String getRaImagen() {
		return raImagen;
	}

	public void setRaImagen(String raImagen) {
		this.raImagen = raImagen;
	}

	public String getRaDescP() {
		return raDescP;
	}

	public void setRaDescP(String raDescP) {
		this.raDescP = raDescP;
	}
}
