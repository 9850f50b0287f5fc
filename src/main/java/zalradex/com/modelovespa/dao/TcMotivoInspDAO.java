/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcMotivoInsp.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcMotivoInsp;

public interface TcMotivoInspDAO extends FicadiGenericDAO<TcMotivoInsp,TcMotivoInsp> {
}
