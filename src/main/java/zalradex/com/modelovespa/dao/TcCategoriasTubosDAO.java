/*
 * Binds the generic operations to TcCategoriasTubos, which is its own ID type, with nothing added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcCategoriasTubos;

public interface TcCategoriasTubosDAO extends FicadiGenericDAO<TcCategoriasTubos, TcCategoriasTubos> {

}
