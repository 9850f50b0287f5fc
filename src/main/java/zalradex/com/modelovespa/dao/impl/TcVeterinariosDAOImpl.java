/*
 * Inherits all TcVeterinarios data access from the generic db4o DAO, with TcVeterinarios itself as
 * the key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcVeterinariosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcVeterinarios;

public class TcVeterinariosDAOImpl extends
		Db4oGenericDAOImpl<TcVeterinarios, TcVeterinarios> implements
		TcVeterinariosDAO {

}
