/*
 * Declares MaterialGenetico lookups, the entity being its own ID type: one record by String id and
 * a list by user.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.MaterialGenetico;

import java.util.List;

public interface MaterialGeneticoDAO extends FicadiGenericDAO<MaterialGenetico, MaterialGenetico> {

    public MaterialGenetico findById(String id);

    public List<MaterialGenetico> findByUser(String user);

}
