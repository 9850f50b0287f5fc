/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcXuizoClinico.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcXuizoClinico;

public interface TcXuizoClinicoDAO extends FicadiGenericDAO<TcXuizoClinico,TcXuizoClinico> {
}
