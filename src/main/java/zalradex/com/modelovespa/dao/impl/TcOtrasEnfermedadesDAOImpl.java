/*
 * Adds a bulk delete and a description-sorted listing of TcOtrasEnfermedades to the generic db4o
 * DAO, which uses the TcOtrasEnfermedadesId key type. Deletion goes through the DAOFactory
 * singleton's DAO for this entity. Listing copies the result of the inherited findAll and then
 * sorts it.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.TcOtrasEnfermedadesDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedades;
import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedadesId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TcOtrasEnfermedadesDAOImpl
		extends
		Db4oGenericDAOImpl<TcOtrasEnfermedades, TcOtrasEnfermedadesId> implements TcOtrasEnfermedadesDAO {

	@Override
	public void deleteAllElements(
			List<TcOtrasEnfermedades> listEnfermedadesDelete) {

		// Deletes one element per call, in list order. If a delete throws, the loop stops and
		// earlier elements stay deleted. An empty list does nothing.
		for (TcOtrasEnfermedades enfermedades : listEnfermedadesDelete) {
			DAOFactory.getInstance().getOtrasEnfermedadesDAO()
					.delete(enfermedades);
		}
	}

	@Override
	public List<TcOtrasEnfermedades> getListOtrasEnfermedades() {
		
		// Copying the result of findAll keeps the sort from touching the list it returned.
		List<TcOtrasEnfermedades> listEnfOrder = new ArrayList<TcOtrasEnfermedades>();
		listEnfOrder.addAll(findAll());
		
		Collections.sort(listEnfOrder, new Comparator<TcOtrasEnfermedades>() {

			@Override
			public int compare(TcOtrasEnfermedades tcOtrasEnfermedades1,
					TcOtrasEnfermedades tcOtrasEnfermedades2) {
				// Orders by the compareTo of getDescOE, ascending; a null description throws
				// during the sort.
				return tcOtrasEnfermedades1.getDescOE().compareTo(tcOtrasEnfermedades2.getDescOE())
						;
			}
		});
		
		return listEnfOrder;
	}
	
}
