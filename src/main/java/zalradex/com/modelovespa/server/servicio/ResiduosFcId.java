/*
 * Serializable holder of the four key fields of ResiduosFc: three strings and a Date. It overrides
 * neither equals nor hashCode, so two instances with the same values compare unequal and hash
 * differently.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

public class ResiduosFcId implements Serializable{
	private String idFami;
	private Date fecha;
	private String codResiduo;
	private String explo;
	public String getCodResiduo() {
		return codResiduo;
	}
	public void setCodResiduo(String codResiduo) {
		this.codResiduo = codResiduo;
	}
	public String getExplo() {
		return explo;
	}
	public void setExplo(String explo) {
		this.explo = explo;
	}
	public Date getFecha() {
		return fecha;
	}
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	public String getIdFami() {
		return idFami;
	}
	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}
}
