/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcMotivoPia.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcMotivoPia;

public interface TcMotivoPiaDAO extends FicadiGenericDAO<TcMotivoPia, TcMotivoPia> {
}
