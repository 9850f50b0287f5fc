package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcEstadosFichaCorteDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcEstadosFichaCorte;

/**
 * Adds no queries of its own; all access comes from the generic db4o base.
 */
public class TcEstadosFichaCorteDAOImpl extends
		Db4oGenericDAOImpl<TcEstadosFichaCorte, TcEstadosFichaCorte> implements
		TcEstadosFichaCorteDAO {

}
