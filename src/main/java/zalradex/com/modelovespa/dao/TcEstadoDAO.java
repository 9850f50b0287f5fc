/*
 * Binds the generic operations to TcEstado, which is its own ID type, with nothing added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcEstado;

public interface TcEstadoDAO extends FicadiGenericDAO<TcEstado, TcEstado> {


}
