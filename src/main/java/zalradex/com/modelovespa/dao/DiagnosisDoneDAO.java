/*
 * DiagnosisDone access keyed by the entity itself, with one finder listing records for a user
 * string.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DiagnosisDone;

import java.util.List;

public interface DiagnosisDoneDAO extends FicadiGenericDAO<DiagnosisDone, DiagnosisDone> {

    public List<DiagnosisDone> findByUser(String user);
}
