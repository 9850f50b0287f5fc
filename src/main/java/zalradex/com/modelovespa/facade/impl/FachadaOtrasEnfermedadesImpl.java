/*
 * Reads, deletes and stores TcOtrasEnfermedades records through DAOs fetched from the DAOFactory
 * singleton. No method here calls commit.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaOtrasEnfermedades;
import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedades;

import java.util.List;

public class FachadaOtrasEnfermedadesImpl implements FachadaOtrasEnfermedades{

	@Override
	public List<TcOtrasEnfermedades> getListOtrasEnfermedades() {
		return DAOFactory.getInstance().getOtrasEnfermedadesDAO().getListOtrasEnfermedades();
	}

	@Override
	public void deleteAllElements(List<TcOtrasEnfermedades> listObjectsDelete) {
		// Deletes the objects given in the list. How entries that are absent from the store are
		// handled depends on deleteAllElements.
		DAOFactory.getInstance().getOtrasEnfermedadesDAO().deleteAllElements(listObjectsDelete);
	}
	
	@Override
	public void storeObjectTcEnfermedades(TcOtrasEnfermedades object) {
		// Stores a single object without committing it.
		DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(object);
	}

}//FachadaOtrasEnfermedadesImpl
