/*
 * Plain key of usuario and fecha with no activation calls; usuario can be set, but this class
 * exposes only fecha for reading.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a Compactar: user and date.
 */
public class CompactarPK implements Serializable {

    private String usuario;
    private Date fecha;

    public Date getFecha() {
        return fecha;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }
}
