/*
 * Binds the generic operations to TcCcaa, which is its own ID type, with nothing added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcCcaa;

public interface TcCcaaDAO extends FicadiGenericDAO<TcCcaa, TcCcaa> {
}
