/*
 * Saves ItemCrotal data through a no-argument guardarDatos, lists ItemCrotal entries, and maps
 * them, or four String codes, to ResFicadi lists.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.ItemCrotal;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import java.util.List;

public interface FachadaItemCrotal {

	public void guardarDatos();

	public List<ItemCrotal> getListItemCrotal();

	/**
	 * Returns a List of ResFicadi, not a number.
	 */
	public List<ResFicadi> getCountRestFicadiByCheckPresente(String crotal,
			String exploId, String family, String idPresen);

	public List<ResFicadi> getListResFicadi(List<ItemCrotal> listItemCrotal);

}
