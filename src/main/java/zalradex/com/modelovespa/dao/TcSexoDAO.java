package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcSexo;

import java.util.List;

public interface TcSexoDAO extends FicadiGenericDAO<TcSexo,TcSexo> {
    /**
     * Filters by a family code given as a String.
     */
    public List<TcSexo> getListSexo(String tipoFamily);
}
