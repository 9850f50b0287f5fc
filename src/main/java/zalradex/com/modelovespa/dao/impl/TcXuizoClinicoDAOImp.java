/*
 * Declares the TcXuizoClinico DAO with no queries of its own; all its operations come from
 * Db4oGenericDAOImpl.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcXuizoClinicoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcXuizoClinico;

public class TcXuizoClinicoDAOImp extends Db4oGenericDAOImpl<TcXuizoClinico, TcXuizoClinico>
        implements TcXuizoClinicoDAO {
}
