/*
 * Compactar access keyed by CompactarPK, plus one finder that lists the Compactar entries for a
 * user string.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Compactar;
import zalradex.com.modelovespa.server.servicio.CompactarPK;

import java.util.List;

public interface CompactarDAO extends FicadiGenericDAO<Compactar, CompactarPK> {

    public List<Compactar> getListCompactarDataByUser(String user);
}
