/*
 * Gives db4o access to PdaFichaCorte records keyed by PdaFichaCorteId, adding no queries beyond
 * those inherited from the generic base class.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.PdaFichaCorteDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.PdaFichaCorte;
import zalradex.com.modelovespa.server.servicio.PdaFichaCorteId;

public class PdaFichaCorteDAOImpl extends Db4oGenericDAOImpl<PdaFichaCorte, PdaFichaCorteId> implements PdaFichaCorteDAO {

}
