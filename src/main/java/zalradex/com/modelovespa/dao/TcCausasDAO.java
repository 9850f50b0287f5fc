/*
 * Binds the generic operations to TcCausas, which is its own ID type, with nothing added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcCausas;

public interface TcCausasDAO extends FicadiGenericDAO<TcCausas, TcCausas> {

}
