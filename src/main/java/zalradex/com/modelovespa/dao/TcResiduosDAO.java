/*
 * Interface binding FicadiGenericDAO to TcResiduos and adding one single-result lookup by String
 * key.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcResiduos;

public interface TcResiduosDAO extends FicadiGenericDAO<TcResiduos,TcResiduos> {

    public TcResiduos findByIdKey(String key);
}
