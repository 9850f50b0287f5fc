/*
 * Inherits all TcCausas data access from the generic db4o DAO, with TcCausas itself as the key
 * type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcCausasDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcCausas;

public class TcCausasDAOImpl extends Db4oGenericDAOImpl<TcCausas, TcCausas> implements
		TcCausasDAO {

}
