package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a Posicion: the date it was taken.
 */
public class PosicionId implements Serializable {

    private Date fecha;

    public Date getFecha() {
        return fecha;
    }
}
