/*
 * Declares two TcEspecies list lookups that each take a family id String, with TcEspecies as its
 * own ID type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcEspecies;

import java.util.List;

public interface TcEspeciesDAO extends FicadiGenericDAO<TcEspecies, TcEspecies> {

    public List<TcEspecies> findByIdFamilySort(String idFami);

    public List<TcEspecies> findByIdFami(String idFami);
}
