/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcVeterinarios.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcVeterinarios;

public interface TcVeterinariosDAO extends FicadiGenericDAO<TcVeterinarios,TcVeterinarios> {
}
