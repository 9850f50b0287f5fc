/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcPaisNoUe.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcPaisNoUe;

public interface TcPaisNoUeDAO  extends FicadiGenericDAO<TcPaisNoUe,TcPaisNoUe> {
}
