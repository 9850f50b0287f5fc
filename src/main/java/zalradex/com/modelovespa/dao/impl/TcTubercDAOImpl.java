/*
 * Inherits all TcTuberc data access from the generic db4o DAO, with TcTuberc itself as the key
 * type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcTubercDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcTuberc;

public class TcTubercDAOImpl extends
		Db4oGenericDAOImpl<TcTuberc, TcTuberc> implements
		TcTubercDAO {

}
