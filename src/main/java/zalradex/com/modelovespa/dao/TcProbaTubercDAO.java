/*
 * Interface binding FicadiGenericDAO to TcProbaTuberc and adding one list query with no arguments.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;

import java.util.List;

public interface TcProbaTubercDAO extends FicadiGenericDAO<TcProbaTuberc, TcProbaTuberc> {

    List<TcProbaTuberc> getListProbaWithoutRepeats();
}
