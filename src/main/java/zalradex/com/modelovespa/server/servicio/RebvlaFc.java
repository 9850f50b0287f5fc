/*
 * Plain serializable bean with an int codVla and four strings, indB, indOc, nombre and tipoVla,
 * each with a getter and setter and no activation or validation.
 */
package zalradex.com.modelovespa.server.servicio;

/****************************************************
 * Clase RebvlaFc.java con los Setter & Getter
 * de sus atributos.
 ****************************************************/
public class RebvlaFc implements java.io.Serializable {

     /**
      * codVla is a primitive int, so it reads 0 on a new instance rather than null, and an unset
      * code cannot be told apart from code 0.
      */
     private int codVla;
     private String indB;
     private String indOc;
     private String nombre;
     private String tipoVla;

    public RebvlaFc() {
    }

	public int getCodVla() {
		return codVla;
	}

	public void setCodVla(int codVla) {
		this.codVla = codVla;
	}

	public String getIndB() {
		return indB;
	}

	public void setIndB(String indB) {
		this.indB = indB;
	}

	public String getIndOc() {
		return indOc;
	}

	public void setIndOc(String indOc) {
		this.indOc = indOc;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getTipoVla() {
		return tipoVla;
	}

	public void setTipoVla(String tipoVla) {
		this.tipoVla = tipoVla;
	}

}
