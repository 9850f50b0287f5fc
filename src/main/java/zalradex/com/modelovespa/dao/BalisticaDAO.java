/*
 * Balistica finders keyed by Balistica itself. Every finder takes one String named usuario, even
 * the ones named after tipo, modelo, marca, calibre or fecha.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Balistica;

import java.util.List;

public interface BalisticaDAO extends FicadiGenericDAO<Balistica, Balistica> {

    public List<Balistica> findByUser(String usuario);
    public List<Balistica> findByTipo(String usuario);
    public List<Balistica> findByModelo(String usuario);
    public List<Balistica> findByMarca(String usuario);
    public List<Balistica> findByCalibre(String usuario);
    public List<Balistica> findByFecha(String usuario);
}
