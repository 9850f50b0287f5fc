package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Catalogue entry; claveEstado is its indexed key.
 */
public class TcEstadosFichaCorte implements Serializable {

    private String claveEstado;
}
