/*
 * Serializable code table entry with three strings. codResiduo shares its name with the field in
 * ResiduosFcId, and nothing here enforces that link.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcResiduos implements Serializable{
	private String codResiduo;
	private String codLer;
	private String descripcion;

	public String getCodLer() {
		return codLer;
	}

	public void setCodLer(String codLer) {
		this.codLer = codLer;
	}

	public String getCodResiduo() {
		return codResiduo;
	}

	public void setCodResiduo(String codResiduo) {
		this.codResiduo = codResiduo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}


	
}
