/*
 * Declares Residuos lookups, the entity being its own ID type: one record by String id and a list
 * by user.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Residuos;

import java.util.List;

public interface ResiduosDAO extends FicadiGenericDAO<Residuos, Residuos> {

    public Residuos findById(String id);

    public List<Residuos> findByUser(String user);

}
