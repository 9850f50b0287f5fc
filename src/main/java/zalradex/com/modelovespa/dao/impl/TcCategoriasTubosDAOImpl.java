/*
 * Binds the generic db4o DAO to TcCategoriasTubos, using the entity as its own key type; it adds
 * no queries.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcCategoriasTubosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcCategoriasTubos;

public class TcCategoriasTubosDAOImpl extends Db4oGenericDAOImpl<TcCategoriasTubos, TcCategoriasTubos> implements TcCategoriasTubosDAO {

}
