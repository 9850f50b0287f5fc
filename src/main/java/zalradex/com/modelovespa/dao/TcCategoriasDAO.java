package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcCategorias;
import zalradex.com.modelovespa.server.servicio.TcCategoriasId;

import java.util.List;

public interface TcCategoriasDAO extends FicadiGenericDAO<TcCategorias, TcCategoriasId> {

    /**
     * Se busca un TcCategoría mediante la ID de la categoría que llega como parámetro.
     *
     * @param id ID a buscar
     * @return TcCategorias Devuelve el objeto seleccionado
     */
    public TcCategorias findById(TcCategoriasId id);

    /**
     * Takes the category id and species code as two Strings, not as a TcCategoriasId.
     */
    public TcCategorias findByIdCateCoEspecie(String idCate, String coEspecie);

    /**
     * Returns a list of categories for a single String filter.
     */
    public List<TcCategorias> getCategorysFilterByEspecie(String codEsp);

}
