/*
 * Mutable four-part key set field by field after the no-argument constructor. usuario has a setter
 * but no getter. date is held as text and never parsed here, so nothing checks that it matches a
 * date format.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Key of user, explo, family and date; the date is text (dd/MM/yyyy).
 */
public class WoolPK implements Serializable {

    private String usuario;
    private String explo;
    private String family;
    private String date;

    public WoolPK() {
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getExplo() {
        return explo;
    }

    public void setExplo(String explo) {
        this.explo = explo;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
