/*
 * Inherits all TcMotivoPia data access from the generic db4o DAO, with TcMotivoPia itself as the
 * key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcMotivoPiaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcMotivoPia;

public class TcMotivoPiaDAOImpl extends Db4oGenericDAOImpl<TcMotivoPia, TcMotivoPia> implements
		TcMotivoPiaDAO {

}
