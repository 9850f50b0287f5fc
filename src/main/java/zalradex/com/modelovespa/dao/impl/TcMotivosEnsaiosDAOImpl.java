/*
 * Inherits all TcMotivosEnsaios data access from the generic db4o DAO, with TcMotivosEnsaios
 * itself as the key type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcMotivosEnsaiosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcMotivosEnsaios;

public class TcMotivosEnsaiosDAOImpl extends Db4oGenericDAOImpl<TcMotivosEnsaios, TcMotivosEnsaios> implements TcMotivosEnsaiosDAO {

}
