/*
 * Manages Usuarios records through the Usuarios DAO taken from DAOFactory.getInstance() on each
 * call. deleteUsuarios and storeUsuarios call no commit here. commitusuarios is the only method in
 * this class that commits, so a caller runs it after its deletes and stores.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaUsuarios;
import zalradex.com.modelovespa.server.servicio.Usuarios;

import java.util.List;

public class FachadaUsuariosImpl implements FachadaUsuarios {

    @Override
    public List<Usuarios> getListAllUserWithoutFilter() {

        return DAOFactory.getInstance().getUsuariosDAO().findAll();
    }

    @Override
    public void deleteUsuarios(Usuarios usuarios) {
        DAOFactory.getInstance().getUsuariosDAO().delete(usuarios);

    }

    @Override
    public void storeUsuarios(Usuarios usuarios) {
        DAOFactory.getInstance().getUsuariosDAO().store(usuarios);

    }

    @Override
    public void commitusuarios() {
        DAOFactory.getInstance().getUsuariosDAO().commit();

    }

}
