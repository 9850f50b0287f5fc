/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcPdas.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcPdas;

public interface TcPdasDAO extends FicadiGenericDAO<TcPdas, TcPdas> {
}
