/*
 * Inherits all TcCcaa data access from the generic db4o DAO, with TcCcaa itself as the key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcCcaaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcCcaa;

public class TcCcaaDAOImpl extends Db4oGenericDAOImpl<TcCcaa, TcCcaa> implements
		TcCcaaDAO {

}
