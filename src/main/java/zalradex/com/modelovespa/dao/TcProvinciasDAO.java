/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcProvincias.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcProvincias;

public interface TcProvinciasDAO extends FicadiGenericDAO<TcProvincias, TcProvincias> {
}
