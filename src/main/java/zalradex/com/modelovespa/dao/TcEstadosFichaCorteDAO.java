/*
 * Binds the generic operations to TcEstadosFichaCorte, which is its own ID type, with nothing
 * added.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcEstadosFichaCorte;

public interface TcEstadosFichaCorteDAO extends FicadiGenericDAO<TcEstadosFichaCorte, TcEstadosFichaCorte> {


}
