/*
 * Interface binding both FicadiGenericDAO type arguments to TcMunicipio and adding one lookup that
 * takes a Long key.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcMunicipio;

public interface TcMunicipioDAO extends FicadiGenericDAO<TcMunicipio, TcMunicipio> {

    public TcMunicipio findByMuClave(Long keyMuClave);
}
