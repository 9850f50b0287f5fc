/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcPaisUe.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcPaisUe;

public interface TcPaisUeDAO extends FicadiGenericDAO<TcPaisUe, TcPaisUe> {
}
