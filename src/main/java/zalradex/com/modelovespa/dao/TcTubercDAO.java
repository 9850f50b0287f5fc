/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcTuberc.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcTuberc;

public interface TcTubercDAO extends FicadiGenericDAO<TcTuberc, TcTuberc> {
}
