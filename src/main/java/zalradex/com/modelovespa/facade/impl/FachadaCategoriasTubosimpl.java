/*
 * Stores and commits one TcCategoriasTubos record and reads the full TcCategorias list, each time
 * through a DAO fetched from the DAOFactory singleton.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaCategoriasTubos;
import zalradex.com.modelovespa.server.servicio.TcCategorias;
import zalradex.com.modelovespa.server.servicio.TcCategoriasTubos;

import java.util.List;

public class FachadaCategoriasTubosimpl implements FachadaCategoriasTubos {

    @Override
    public void guardarDatosWithTA(TcCategoriasTubos categoriasTubos) {
        // The store is followed directly by a commit, so the record is committed in the same call.
        // Each line fetches the DAO from the factory again.
        DAOFactory.getInstance().getTcCategoriasTubosDAO().store(categoriasTubos);
        DAOFactory.getInstance().getTcCategoriasTubosDAO().commit();
    }//guardarDatosWithTA

	@Override
	public List<TcCategorias> getListCategoriasId() {
		return DAOFactory.getInstance().getTcCategoriasDAO().findAll();
	}

}//FachadaCategoriasTubosimpl
