package zalradex.com.modelovespa.dao;

import java.io.Serializable;
import java.util.List;

/**
 * Base contract for every DAO in this package. T is the stored entity and ID is its key type,
 * which must be Serializable. No method here takes an ID, so subinterfaces declare their own key
 * lookups.
 */
public interface FicadiGenericDAO<T, ID extends Serializable> {

    /**
     * Guarda la entidad en la base de datos
     *
     * @param entity
     * La entidad a guardar
     */
    public void store(T entity);

    /**
     * Borra la entidad de la base de datos
     *
     * @param entity
     * La entidad a borrar
     */
    public void delete(T entity);

    /**
     * Consigue todos los objetos de este tipo almacenadas en la base de datos.
     * @return List<T> un Listado con todos los objetos consultados
     */
    public List<T> findAll();

    /**
     * Consigue los objetos de este tipo que coinciden con la entidad de ejemplo.
     * @return List<T> un Listado con los objetos consultados
     */
    public List<T> findByExample(T entity);

    /**
     * Cerrar todas las entidades que estén abiertas en la base de datos
     */
    public void close();

    /**
     * Metodo para grabar datos en la base de datos de cambios.
     */
    public void commit();
}
