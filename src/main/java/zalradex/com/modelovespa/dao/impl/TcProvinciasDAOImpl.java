/*
 * Inherits all TcProvincias data access from the generic db4o DAO, with TcProvincias itself as the
 * key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcProvinciasDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcProvincias;

public class TcProvinciasDAOImpl extends
		Db4oGenericDAOImpl<TcProvincias, TcProvincias>
		implements TcProvinciasDAO {

}
