/*
 * Plain serializable bean that ties a composite PdaFichaCorteId to a state, a user string and a
 * TcPdas reference. Unlike the ObjectDTO classes, its accessors read and write the fields
 * directly, with no activation call.
 */
package zalradex.com.modelovespa.server.servicio;

public class PdaFichaCorte implements java.io.Serializable
{
    private PdaFichaCorteId id;
    private TcEstadosFichaCorte estado;
    private String usuario;
    private TcPdas tcPdas;
    private long _idLote;

    public TcEstadosFichaCorte getEstado() {
		return estado;
	}

	public void setEstado(TcEstadosFichaCorte estado) {
		this.estado = estado;
	}

	public PdaFichaCorteId getId() {
		return id;
	}

	public void setId(PdaFichaCorteId id) {
		this.id = id;
	}

	public TcPdas getTcPdas() {
		return tcPdas;
	}

	public void setTcPdas(TcPdas tcPdas) {
		this.tcPdas = tcPdas;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
