/*
 * Declares Gasto lookups, with Gasto as its own ID type: one record by String id, lists by user or
 * tag, and Integer totals taking the user and, in the second total, a tag.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Gasto;

import java.util.List;

public interface GastoDAO extends FicadiGenericDAO<Gasto, Gasto> {

    public Gasto findById(String id);

    public List<Gasto> findByUser(String user);

    public List<Gasto> findByTagSpinner(String tag);

    public Integer getTotalGastos(String user);

    public Integer getTotalGastosByTag(String user, String tagSppinner);
}
