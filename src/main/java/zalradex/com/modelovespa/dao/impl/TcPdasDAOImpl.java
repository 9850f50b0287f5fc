/*
 * Inherits all TcPdas data access from the generic db4o DAO, with TcPdas itself as the key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcPdasDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcPdas;

public class TcPdasDAOImpl extends Db4oGenericDAOImpl<TcPdas, TcPdas> implements TcPdasDAO {

}
