/*
 * Bean holding a description alongside a TcCategoriasId composite key made of a species code and a
 * category id.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcCategorias implements Serializable {

	private TcCategoriasId id;
	private String descrip;

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	public TcCategoriasId getId() {
		return id;
	}

	public void setId(TcCategoriasId id) {
		this.id = id;
	}
}
