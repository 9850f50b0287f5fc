/*
 * Interface binding FicadiGenericDAO to TitularExplotacion, with TitularExplotacionId as second
 * type argument. It adds single-result finders by explo, by explo plus idFami and by composite id,
 * one list finder by a titular String, and two list queries with no arguments.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.TitularExplotacionId;

import java.util.List;

public interface TitularExplotacionDAO extends FicadiGenericDAO<TitularExplotacion,TitularExplotacionId> {

    TitularExplotacion findByExplo(String explo);
    TitularExplotacion findByExploIdFami(String explo,String idFami);
    /**
     * Returns one TitularExplotacion for the composite TitularExplotacionId key.
     */
    TitularExplotacion findById(TitularExplotacionId id);
    List<TitularExplotacion> findByNomCif(String titular);
    List<TitularExplotacion> findByNomCifWithoutRepeats();
    List<TitularExplotacion> findByParsedValuesToUTF_8();
}
