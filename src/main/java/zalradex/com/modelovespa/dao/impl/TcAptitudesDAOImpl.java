/*
 * Binds the generic db4o DAO to TcAptitudes, using the entity as its own key type; it adds no
 * queries.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcAptitudesDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcAptitudes;

public class TcAptitudesDAOImpl extends Db4oGenericDAOImpl<TcAptitudes, TcAptitudes> implements TcAptitudesDAO {

}
