/*
 * Holds the four-part key of a Tuberculina record: crotal, explo, a Date called fecha, and idFami.
 * As in Tuberculina, each getter calls activate(READ) first and each setter calls activate(WRITE)
 * first.
 */
package zalradex.com.modelovespa.server.servicio;

import static com.db4o.activation.ActivationPurpose.READ;
import static com.db4o.activation.ActivationPurpose.WRITE;

import java.io.Serializable;
import java.util.Date;

public class TuberculinaId extends ObjectDTO implements Serializable {

    private String crotal;
    private String explo;
    private Date fecha;
    private String idFami;


    public String getCrotal() {
        activate(READ);
        return crotal;
    }

    public void setCrotal(String crotal) {
        activate(WRITE);
        this.crotal = crotal;
    }

    public String getExplo() {
        activate(READ);
        return explo;
    }

    public void setExplo(String explo) {
        activate(WRITE);
        this.explo = explo;
    }

    public Date getFecha() {
        activate(READ);
        return fecha;
    }

    /**
     * The Date reference is stored as given, so changing that Date object afterwards also changes
     * this key's fecha.
     */
    public void setFecha(Date fecha) {
        activate(WRITE);
        this.fecha = fecha;
    }

    public String getIdFami() {
        activate(READ);
        return idFami;
    }

    public void setIdFami(String idFami) {
        activate(WRITE);
        this.idFami = idFami;
    }
}
