package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Catalogue entry; codMotivo is its indexed key.
 */
public class TcMotivosEnsaios implements Serializable {

    private String codMotivo;
}
