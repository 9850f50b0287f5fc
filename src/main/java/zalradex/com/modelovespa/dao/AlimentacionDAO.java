/*
 * Finders for Alimentacion records by user, by user plus explo, or by String id, with Alimentacion
 * itself as the generic key type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Alimentacion;

import java.util.List;

public interface AlimentacionDAO extends FicadiGenericDAO<Alimentacion, Alimentacion> {

    public List<Alimentacion> findByUser(String usuario);
    public List<Alimentacion> findByUserExplo(String usuario, String explo);
    public Alimentacion findById(String idAlimentacion);
}
