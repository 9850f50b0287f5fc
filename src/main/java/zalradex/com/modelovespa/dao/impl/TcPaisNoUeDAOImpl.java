/*
 * Inherits all TcPaisNoUe data access from the generic db4o DAO, with TcPaisNoUe itself as the key
 * type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcPaisNoUeDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcPaisNoUe;

public class TcPaisNoUeDAOImpl extends Db4oGenericDAOImpl<TcPaisNoUe, TcPaisNoUe>
		implements TcPaisNoUeDAO {

}
