/*
 * Binds the generic operations to TcAptitudes, which is its own ID type, with nothing added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcAptitudes;

public interface TcAptitudesDAO extends FicadiGenericDAO<TcAptitudes, TcAptitudes> {
}
