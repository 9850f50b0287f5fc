/*
 * Empty serializable key type with no fields or methods.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class FichajeCampoPK implements Serializable {
}
