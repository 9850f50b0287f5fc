/*
 * Lookup contract for Actuacion records, with the entity type itself as the key type; DAOFactory
 * hands out ActuacionDAOImpl for it.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Actuacion;

import java.util.List;

public interface ActuacionDAO extends FicadiGenericDAO<Actuacion, Actuacion> {

    public List<Actuacion> findByUserAndExplo(String usuario, String lugar);
    public List<Actuacion> findByUser(String usuario);
    public Actuacion findById(String idActuacion);
}
