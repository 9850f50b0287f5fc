/*
 * Binds the generic db4o DAO to TcCalifSanit, using the entity as its own key type; it adds no
 * queries.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcCalifSanitDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcCalifSanit;

public class TcCalifSanitDAOImpl extends Db4oGenericDAOImpl<TcCalifSanit, TcCalifSanit> implements TcCalifSanitDAO {

}
