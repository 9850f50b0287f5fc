/*
 * Reads ResFicadi and ItemCrotal records and commits the ItemCrotal DAO, each through a DAO
 * fetched from the DAOFactory singleton.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaItemCrotal;
import zalradex.com.modelovespa.server.servicio.ItemCrotal;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import java.util.List;

public class FachadaItemCrotalImpl implements FachadaItemCrotal{

	@Override
	public List<ResFicadi> getCountRestFicadiByCheckPresente(String crotal, String exploId, String family, String idPresen) {
		// The DAO takes the first two arguments in swapped order
		return DAOFactory.getInstance().getItemCrotalDAO().findByCheckPresent(exploId, crotal, family, idPresen);
	}

	@Override
	public List<ResFicadi> getListResFicadi(List<ItemCrotal> itemCrotals) {
		// The whole list of ItemCrotal entries is handed to the DAO, which builds the matching
		// ResFicadi list.
		return DAOFactory.getInstance().getItemCrotalDAO().findByItemCrotal(itemCrotals);
	}

	@Override
	public List<ItemCrotal> getListItemCrotal() {
		return DAOFactory.getInstance().getItemCrotalDAO().findAll();
	}

	@Override
	public void guardarDatos() {
		// Takes no argument and only commits, so ItemCrotal changes must already be pending in the
		// DAO.
		DAOFactory.getInstance().getItemCrotalDAO().commit();
	}

}//FachadaItemCrotalImpl
