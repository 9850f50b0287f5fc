/*
 * Mutable three-part key filled through setters after the no-argument constructor; every accessor
 * stores or returns the value as given, without checks, so null or empty values are accepted and
 * date stays unparsed text.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Key of a TimeLine event: id, user and date (text).
 */
public class TimeLinePK implements Serializable {

    private String idTimeLine;
    private String usuario;
    private String date;

    public TimeLinePK() {
    }

    public String getIdTimeLine() {
        return idTimeLine;
    }

    public void setIdTimeLine(String idTimeLine) {
        this.idTimeLine = idTimeLine;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
