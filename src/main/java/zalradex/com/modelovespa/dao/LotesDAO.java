/*
 * Adds a per-user list lookup to the generic operations for Lotes, which is its own ID type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Lotes;

import java.util.List;

public interface LotesDAO extends FicadiGenericDAO<Lotes, Lotes> {

    public List<Lotes> findByUser(String user);

}
