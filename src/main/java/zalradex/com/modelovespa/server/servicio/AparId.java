/*
 * Groups three numeric parts of the key held by Apar: parroquia and provincia as short, municipio
 * as int.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class AparId implements Serializable{

	
	/**
	 * A short holds -32768 to 32767, so a caller passing a larger int must cast it, and the cast
	 * wraps the value.
	 */
	private short parroquia;
	private int municipio;
	private short provincia;
	
	public int getMunicipio() {
		return municipio;
	}
	public void setMunicipio(int municipio) {
		this.municipio = municipio;
	}
	public short getParroquia() {
		return parroquia;
	}
	public void setParroquia(short parroquia) {
		this.parroquia = parroquia;
	}
	public short getProvincia() {
		return provincia;
	}
	public void setProvincia(short provincia) {
		this.provincia = provincia;
	}
	
}
