/*
 * Inherits all TcProcedencia data access from the generic db4o DAO, with TcProcedencia itself as
 * the key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcProcedenciaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcProcedencia;

public class TcProcedenciaDAOImpl extends Db4oGenericDAOImpl<TcProcedencia, TcProcedencia> implements TcProcedenciaDAO {

}
