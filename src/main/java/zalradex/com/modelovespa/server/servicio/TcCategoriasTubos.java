/*
 * Serializable bean of four plain strings. The ids are stored as text, not as references to
 * TcMotivoPia, TcTipoAct or other beans, so nothing here checks that they match existing entries.
 * idFami also appears in TcEspecies and ResiduosFcId.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcCategoriasTubos implements Serializable {

	private String categoriaId;
	private String motivoPia;
	private String tipoAct;
	private String idFami;

	public String getCategoriaId() {
		return categoriaId;
	}

	public void setCategoriaId(String categoriaId) {
		this.categoriaId = categoriaId;
	}

	public String getMotivoPia() {
		return motivoPia;
	}

	public void setMotivoPia(String motivoPia) {
		this.motivoPia = motivoPia;
	}

	public String getTipoAct() {
		return tipoAct;
	}

	public void setTipoAct(String tipoAct) {
		this.tipoAct = tipoAct;
	}

	public String getIdFami() {
		return idFami;
	}

	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}
}
