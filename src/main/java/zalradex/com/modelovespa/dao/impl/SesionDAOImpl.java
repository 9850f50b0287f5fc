/*
 * Binds the generic db4o DAO to Sesion records keyed by SesionPK; it adds no queries.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.SesionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.modelovespa.server.servicio.SesionPK;

public class SesionDAOImpl extends Db4oGenericDAOImpl<Sesion, SesionPK> implements SesionDAO {

}
