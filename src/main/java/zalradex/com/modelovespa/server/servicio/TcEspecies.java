/*
 * Row of three strings. coEspecie matches the field of that name in TcCategoriasId, and idFami the
 * one in ResiduosFcId and TcCategoriasTubos; none of these links is enforced here.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcEspecies implements Serializable {
	private String coEspecie;
	private String descrip;
	private String idFami;

	public String getCoEspecie() {
		return coEspecie;
	}

	public void setCoEspecie(String coEspecie) {
		this.coEspecie = coEspecie;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	public String getIdFami() {
		return idFami;
	}

	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}
}
