/*
 * Declares Marca list lookups by user, by capture id and by mark id, with Marca as its own ID
 * type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Marca;

import java.util.List;

public interface MarcaDAO extends FicadiGenericDAO<Marca, Marca> {

    public List<Marca> findByUser(String user);

    public List<Marca> findByiDCaptura(String idCaptura);

    public List<Marca> findByiDMark(String idMark);

}
