/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcTipoAct.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcTipoAct;

public interface TcTipoActDAO extends FicadiGenericDAO<TcTipoAct,TcTipoAct> {
}
