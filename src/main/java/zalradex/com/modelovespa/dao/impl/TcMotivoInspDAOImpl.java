/*
 * Inherits all TcMotivoInsp data access from the generic db4o DAO, with TcMotivoInsp itself as the
 * key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcMotivoInspDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcMotivoInsp;

public class TcMotivoInspDAOImpl extends Db4oGenericDAOImpl<TcMotivoInsp, TcMotivoInsp> implements TcMotivoInspDAO {
	
}
