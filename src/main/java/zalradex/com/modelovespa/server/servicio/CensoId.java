/*
 * Bundles five values, a Date and four Strings, that Censo holds as its id, with plain getters and
 * setters and no activation calls.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

public class CensoId implements Serializable {

	/**
	 * Date is mutable and kept by reference, so changing it after setting also changes this id.
	 */
	private Date fecha;
	private String explo;
	private String idFami;
	private String idCate;
	private String coEspecie;
	
	
	public Date getFecha() {
		return fecha;
	}
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	public String getExplo() {
		return explo;
	}
	public void setExplo(String explo) {
		this.explo = explo;
	}
	public String getIdFami() {
		return idFami;
	}
	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}
	public String getIdCate() {
		return idCate;
	}
	public void setIdCate(String idCate) {
		this.idCate = idCate;
	}
	public String getCoEspecie() {
		return coEspecie;
	}
	public void setCoEspecie(String coEspecie) {
		this.coEspecie = coEspecie;
	}
	
	
}
