/*
 * Interface binding FicadiGenericDAO to UsuariosVespa, keyed by UsuariosVespaPK, and adding one
 * single-result lookup by an email String.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;

public interface UsuariosVespaDAO extends FicadiGenericDAO<UsuariosVespa,UsuariosVespaPK> {

    public UsuariosVespa getUserbyEmail(String email);
}
