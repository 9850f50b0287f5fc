package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcEstadoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcEstado;

/**
 * Adds no queries of its own; all access comes from the generic db4o base.
 */
public class TcEstadoDAOImpl extends Db4oGenericDAOImpl<TcEstado, TcEstado>
		implements TcEstadoDAO {

}
