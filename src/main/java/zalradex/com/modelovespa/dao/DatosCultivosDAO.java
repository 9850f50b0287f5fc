/*
 * DatosCultivos finders by user plus explotacion, by user alone, or by String id, with
 * DatosCultivos itself as the key type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosCultivos;

import java.util.List;

public interface DatosCultivosDAO extends FicadiGenericDAO<DatosCultivos, DatosCultivos> {

    public List<DatosCultivos> findByUserAndExplo(String user, String explotacion);
    public List<DatosCultivos> findByUser(String user);
    public DatosCultivos findById(String idCultivos);
}
