/*
 * Reads Tuberculina and ItemCrotalTuberculinaModifyWithoutResFicadi records and saves one such
 * record, all through DAOs fetched from the DAOFactory singleton. The save stores and then
 * commits, so the record is committed in one call.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaItemCrotalTuberculina;
import zalradex.com.modelovespa.server.servicio.ItemCrotalTuberculinaModifyWithoutResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

import java.util.List;

public class FachadaItemCrotalTuberculinaImpl implements FachadaItemCrotalTuberculina{

	@Override
	public List<Tuberculina> getListTuberculina(List<ItemCrotalTuberculinaModifyWithoutResFicadi> itemCrotalTuberculina) {
		// Passes the caller's list of items to the DAO, which looks up the Tuberculina records
		// that match them.
		return DAOFactory.getInstance().getItemCrotalTuberculinaDAO().findByItemCrotalTuberculina(itemCrotalTuberculina);
	}

	@Override
	public List<ItemCrotalTuberculinaModifyWithoutResFicadi> getListItemCrotalTuberculina() {
		return DAOFactory.getInstance().getItemCrotalTuberculinaDAO().findAll();
	}

	@Override
	public void guardarDatos(ItemCrotalTuberculinaModifyWithoutResFicadi ficadi) {
        // The store must come before the commit so that this record is included. Each line fetches
        // the DAO from the factory again.
        DAOFactory.getInstance().getItemCrotalTuberculinaDAO().store(ficadi);
        DAOFactory.getInstance().getItemCrotalTuberculinaDAO().commit();
	}

}//FachadaItemCrotalTuberculinaImpl
