/*
 * Binds the generic operations to RebvlaFc, which serves as its own ID type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.RebvlaFc;

public interface RebvlaFcDAO extends FicadiGenericDAO<RebvlaFc, RebvlaFc> {
}
