/*
 * Inherits all TcTipoAct data access from the generic db4o DAO, with TcTipoAct itself as the key
 * type.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcTipoActDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcTipoAct;

public class TcTipoActDAOImpl extends Db4oGenericDAOImpl<TcTipoAct, TcTipoAct> implements TcTipoActDAO {

}
