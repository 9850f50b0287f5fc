/*
 * Inherits all TcPaisUe data access from the generic db4o DAO, with TcPaisUe itself as the key
 * type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcPaisUeDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcPaisUe;

public class TcPaisUeDAOImpl extends Db4oGenericDAOImpl<TcPaisUe, TcPaisUe>
		implements TcPaisUeDAO {

}
