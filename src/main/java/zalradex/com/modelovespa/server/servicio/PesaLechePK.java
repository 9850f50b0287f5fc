/*
 * Composite key for PesaLeche made of four strings, family, explo, fecha and crotal, with plain
 * accessors and no activation calls.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class PesaLechePK implements Serializable {
   
	private String family;
	private String explo;
	/**
	 * fecha is a String, not a Date, so comparing or sorting keys by date depends entirely on the
	 * text format callers use.
	 */
	private String fecha;

	private String crotal;
	public PesaLechePK() {
		super();
	}
	public String getFecha() {
		return fecha;
	}
	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
	
	public String getCrotal() {
		return crotal;
	}

	public void setCrotal(String crotal) {
		this.crotal = crotal;
	}
	
	public String getExplo() {
		return explo;
	}
	
	public void setExplo(String explo) {
		this.explo = explo;
	}
	
	public String getFamily() {
		return family;
	}
	
	public void setFamily(String family) {
		this.family = family;
	}
	
	
	
}
