/*
 * Binds the generic operations to Sesion, keyed by SesionPK, declaring no methods of its own.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.modelovespa.server.servicio.SesionPK;

public interface SesionDAO extends FicadiGenericDAO<Sesion, SesionPK> {


}
