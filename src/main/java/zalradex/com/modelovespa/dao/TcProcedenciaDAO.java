/*
 * Interface adding nothing to FicadiGenericDAO, binding both type arguments to TcProcedencia.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcProcedencia;

public interface TcProcedenciaDAO extends FicadiGenericDAO<TcProcedencia,TcProcedencia> {
}
