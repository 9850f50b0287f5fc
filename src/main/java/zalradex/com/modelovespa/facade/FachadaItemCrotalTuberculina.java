/*
 * Saves one ItemCrotalTuberculinaModifyWithoutResFicadi at a time, lists all such items, and turns
 * a given list of them into a list of Tuberculina.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.ItemCrotalTuberculinaModifyWithoutResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

import java.util.List;

public interface FachadaItemCrotalTuberculina {

	public void guardarDatos(
			ItemCrotalTuberculinaModifyWithoutResFicadi itemCrotal);

	public List<ItemCrotalTuberculinaModifyWithoutResFicadi> getListItemCrotalTuberculina();

	public List<Tuberculina> getListTuberculina(
			List<ItemCrotalTuberculinaModifyWithoutResFicadi> listItemCrotal);

}
