/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcMotivosEnsaios.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcMotivosEnsaios;

public interface TcMotivosEnsaiosDAO extends FicadiGenericDAO<TcMotivosEnsaios,TcMotivosEnsaios> {
}
