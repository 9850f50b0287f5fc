/*
 * Empty serializable key type with no fields or methods of its own.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class SesionPK implements Serializable {
}
