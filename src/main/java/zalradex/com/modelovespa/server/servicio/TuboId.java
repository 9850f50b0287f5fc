/*
 * Key for a Tubo: a TcCategoriasTubos category plus an int number, built empty and filled by
 * setters.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TuboId implements Serializable {

    private TcCategoriasTubos categoria;
    private int tuboId;

    public TuboId(){}


    public TcCategoriasTubos getCategoria() {
        return categoria;
    }

    public void setCategoria(TcCategoriasTubos categoria) {
        this.categoria = categoria;
    }

    /**
     * The accessor pair is named getTubo/setTubo although the field is tuboId, so bean tools see a
     * property called tubo. The int defaults to 0.
     */
    public int getTubo() {
        return tuboId;
    }

    public void setTubo(int tuboId) {
        this.tuboId = tuboId;
    }
}
