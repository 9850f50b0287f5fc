/*
 * Analitica finders by user or by String id, with Analitica itself as the generic key type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Analitica;

import java.util.List;

public interface AnaliticaDAO extends FicadiGenericDAO<Analitica, Analitica> {

    public List<Analitica> findByUser(String usuario);
    public Analitica findById(String idAnalitica);
}
