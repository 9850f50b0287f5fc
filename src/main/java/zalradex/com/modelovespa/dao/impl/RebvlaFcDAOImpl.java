/*
 * Binds the generic db4o DAO to RebvlaFc, using the entity as its own key type; it adds no
 * queries.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.RebvlaFcDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.RebvlaFc;

public class RebvlaFcDAOImpl extends Db4oGenericDAOImpl<RebvlaFc, RebvlaFc> implements RebvlaFcDAO {

}
