/*
 * Plain serializable bean with no db4o activation, unlike Tuberculina. It holds a TuboId key, the
 * crotal and explo Strings and an asignado flag, all filled through setters after the empty
 * constructor.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class Tubo implements Serializable{

    private String crotal;
    /**
     * Primitive boolean, so a new Tubo reads as not assigned (false) rather than null.
     */
    private boolean asignado;
    private TuboId id;
    private String explo;

    public Tubo(){}

    public TuboId getId() {
        return id;
    }

    public void setId(TuboId id) {
        this.id = id;
    }

    public String getCrotal() {
        return crotal;
    }

    public void setCrotal(String crotal) {
        this.crotal = crotal;
    }

    public boolean isAsignado() {
        return asignado;
    }

    public void setAsignado(boolean asignado) {
        this.asignado = asignado;
    }

    public void setExplo(String explo){this.explo = explo;}

    public String getExplo(){return explo;}
}
