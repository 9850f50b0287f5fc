/*
 * Binds the generic store, delete, find, close and commit operations to PdaFichaCorte keyed by
 * PdaFichaCorteId, declaring no methods of its own.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.PdaFichaCorte;
import zalradex.com.modelovespa.server.servicio.PdaFichaCorteId;

public interface PdaFichaCorteDAO extends FicadiGenericDAO<PdaFichaCorte, PdaFichaCorteId> {


}
