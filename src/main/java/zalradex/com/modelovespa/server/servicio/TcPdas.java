package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Catalogue entry; imei is its indexed key.
 */
public class TcPdas implements Serializable {

    private String imei;
}
