/*
 * Pairs a composite PiaFcId with an activado string; the public no-argument constructor leaves
 * both null until the setters run.
 */
package zalradex.com.modelovespa.server.servicio;

/****************************************************
 * Clase PiaFc.java con los Setter & Getter
 * de sus atributos.
 ****************************************************/
public class PiaFc implements java.io.Serializable {

     private PiaFcId id;   
     private String activado;


    public PiaFc() {
    }

	public String getActivado() {
        return this.activado;
    }    
    
    public void setActivado(String activado) {
        this.activado = activado;
    }
	public PiaFcId getId() {
		return id;
	}

	public void setId(PiaFcId id) {
		this.id = id;
	}

}
