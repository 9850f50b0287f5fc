/*
 * Interface binding FicadiGenericDAO to Usuarios, keyed by UsuariosPK, and adding one
 * single-result lookup by that key.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Usuarios;
import zalradex.com.modelovespa.server.servicio.UsuariosPK;

public interface UsuariosDAO extends FicadiGenericDAO<Usuarios,UsuariosPK> {

    public Usuarios getObjectCreated(UsuariosPK usuariosPK);
}
