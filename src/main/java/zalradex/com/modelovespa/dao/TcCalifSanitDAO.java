/*
 * Binds the generic operations to TcCalifSanit, which is its own ID type, with nothing added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcCalifSanit;

public interface TcCalifSanitDAO extends FicadiGenericDAO<TcCalifSanit, TcCalifSanit> {
}
