package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcIncidencias;

import java.util.List;

/**
 * Declared with TcIncidencias as both type arguments. The only added query filters by a family
 * code.
 */
public interface TcIncidenciasDAO extends FicadiGenericDAO<TcIncidencias,TcIncidencias> {

    public List<TcIncidencias> getListIncidencias(String tipoFamily);
}
