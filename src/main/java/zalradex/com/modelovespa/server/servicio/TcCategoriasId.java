/*
 * Two-string composite key for TcCategorias. coEspecie shares its name with a TcEspecies field,
 * and without equals or hashCode equality is by identity.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcCategoriasId implements Serializable {
	private String coEspecie;
	private String idCate;

	public String getCoEspecie() {
		return coEspecie;
	}

	public void setCoEspecie(String coEspecie) {
		this.coEspecie = coEspecie;
	}

	public String getIdCate() {
		return idCate;
	}

	public void setIdCate(String idCate) {
		this.idCate = idCate;
	}

}
