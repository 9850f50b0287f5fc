/*
 * Interface binding FicadiGenericDAO to TcVresObs and adding two list queries: one filtered by a
 * family String and one with no arguments.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcVresObs;

import java.util.List;

public interface TcVresObsDAO extends FicadiGenericDAO<TcVresObs, TcVresObs> {

    public List<TcVresObs> getListFilterObservacionesByFamily(String family);

    public List<TcVresObs> getListFilterProceAP();
}
