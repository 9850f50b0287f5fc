/*
 * Declares Puntuacion list lookups keyed by PuntuacionPK, by user and by user with explotacion;
 * findByUserAndExploAndAnilla takes the same two arguments as findByUserAndExplo.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.PuntuacionPK;

import java.util.List;

public interface PuntuacionDAO extends FicadiGenericDAO<Puntuacion, PuntuacionPK> {

    public List<Puntuacion> findByUser(String user);

    public List<Puntuacion> findByUserAndExplo(String user, String explo);

    public List<Puntuacion> findByUserAndExploAndAnilla(String user, String explo);

}
