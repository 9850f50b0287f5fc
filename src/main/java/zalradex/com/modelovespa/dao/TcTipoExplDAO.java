package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcTipoExpl;

import java.util.List;

public interface TcTipoExplDAO extends FicadiGenericDAO<TcTipoExpl,TcTipoExpl> {

    /**
     * Filters by a family id given as a String.
     */
    public List<TcTipoExpl> getListTipoExplo(String idFamily);
}
