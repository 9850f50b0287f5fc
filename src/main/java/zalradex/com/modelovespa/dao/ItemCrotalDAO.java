package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.ItemCrotal;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import java.util.List;

/**
 * Esta interfaz extiende de {@link FicadiGenericDAO} para poder realizar las acciones genericas que ofrece sobre la clase necesaria.
 * Luego está la definición de cada uno de los métodos necesarios para que funcione correctamente
 *
 * @see <li> Para ver la información y los métodos correspondientes a la extensión ir a {@link FicadiGenericDAO} </li>
 */
public interface ItemCrotalDAO extends FicadiGenericDAO<ItemCrotal, ResFicadi> {

    /**
     * Takes ItemCrotal entities but returns ResFicadi, the declared ID type, not the entity type.
     */
    public List<ResFicadi> findByItemCrotal(List<ItemCrotal> ObjectsCrotalValidate);

    /**
     * All four filters are Strings: explo, crotal, family and the presente value.
     */
    public List<ResFicadi> findByCheckPresent(String explo, String crotal, String family, String checked);


}
