/*
 * Captura finders keyed by Captura itself. Each of the six finders takes a single String named
 * usuario, including those named after date, name, weight, length or favourite.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Captura;

import java.util.List;

public interface CapturaDAO extends FicadiGenericDAO<Captura, Captura> {

    public List<Captura> findByUser(String usuario);
    public List<Captura> findByDate(String usuario);
    public List<Captura> findByName(String usuario);
    public List<Captura> findByWeight(String usuario);
    public List<Captura> findByLength(String usuario);
    public List<Captura> findByFavourite(String usuario);
}
