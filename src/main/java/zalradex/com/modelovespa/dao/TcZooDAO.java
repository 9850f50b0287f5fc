/*
 * Interface binding FicadiGenericDAO to TcZoo, keyed by TcZooId, and adding two list finders that
 * take Strings.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.modelovespa.server.servicio.TcZooId;

import java.util.List;

public interface TcZooDAO extends FicadiGenericDAO<TcZoo, TcZooId> {

    /**
     * Arguments go in the order coEspecie, then idZoo; both are Strings, so a swap still compiles.
     */
    List<TcZoo> findByCoEspecie(String coEspecie, String idZoo);
    List<TcZoo> findByIdFami(String idFami);
}
