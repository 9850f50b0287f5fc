/*
 * Groups explo, a java.util.Date, imei and idFami into the id object held by PdaFichaCorte, with
 * plain getters and setters.
 */
package zalradex.com.modelovespa.server.servicio;

import java.util.Date;

/****************************************************
 * Clase PdaFichaCorteId.java con los Setter & Getter
 * de sus atributos.
 ****************************************************/
public class PdaFichaCorteId implements java.io.Serializable
{
    private String explo;
    private Date fecha;
    private String imei;
    private String idFami;

    public String getExplo() {
		return explo;
	}

	public void setExplo(String explo) {
		this.explo = explo;
	}

	public Date getFecha() {
		return fecha;
	}

	/**
	 * The Date is stored by reference rather than copied, so if the caller later mutates that same
	 * Date object, this id changes too.
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}


	public String getIdFami() {
		return idFami;
	}

	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

}
