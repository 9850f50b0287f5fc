package zalradex.com.modelovespa.db4o;

import zalradex.com.modelovespa.dao.FicadiGenericDAO;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Operaciones genericas de los DAO sobre la base de datos db4o compartida de Db4oHelper. La clase
 * de la entidad se toma del primer argumento de tipo de la subclase. close() es el de Db4oHelper.
 */
public class Db4oGenericDAOImpl<T, ID extends Serializable> extends Db4oHelper implements FicadiGenericDAO<T, ID> {

    private final Class<T> persistentClass;

    @SuppressWarnings("unchecked")
    public Db4oGenericDAOImpl() {
        this.persistentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public void store(T entity) {
        accessDb().store(entity);
    }

    @Override
    public void delete(T entity) {
        accessDb().delete(entity);
    }

    @Override
    public List<T> findAll() {
        return accessDb().query(persistentClass);
    }

    @Override
    public List<T> findByExample(T entity) {
        return accessDb().queryByExample(entity);
    }

    @Override
    public void commit() {
        accessDb().commit();
    }
}
