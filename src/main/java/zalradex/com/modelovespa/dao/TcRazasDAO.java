/*
 * Interface binding FicadiGenericDAO to TcRazas and adding four finders, each taking one String:
 * two return lists and two return a single TcRazas.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcRazas;

import java.util.List;

public interface TcRazasDAO extends FicadiGenericDAO<TcRazas,TcRazas> {

    public List<TcRazas> findByTipoFamilyByCrotal(String key);
    public List<TcRazas> findByTipoFamilyByHeader(String header);

    public TcRazas findByTipoFamilyByCrotalKey(String key);

    public TcRazas findByTipoFamilyByCrotalKeyID(String keyID);
}
