/*
 * Mutable bean filled through setters after the no-argument constructor; because its only fields
 * are a String and a Date, Java serialization can write it whole.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a KilometrosFc: plate and date.
 */
public class KilometrosFcId implements Serializable {

    private String matricula;
    private Date fecha;

    public KilometrosFcId() {
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }
}
