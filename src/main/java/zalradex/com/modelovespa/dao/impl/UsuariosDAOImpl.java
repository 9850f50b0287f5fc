/*
 * Db4o data access for Usuarios keyed by UsuariosPK; its own method getObjectCreated returns null
 * for every key.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.UsuariosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Usuarios;
import zalradex.com.modelovespa.server.servicio.UsuariosPK;

public class UsuariosDAOImpl extends Db4oGenericDAOImpl<Usuarios, UsuariosPK> implements UsuariosDAO  {

    @Override
    public Usuarios getObjectCreated(UsuariosPK usuariosPK) {
        return null;
    }
}
