package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.ItemCrotalTuberculinaModifyWithoutResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

import java.util.List;

/**
 * Esta interfaz extiende de {@link FicadiGenericDAO} para poder realizar las acciones genericas que ofrece sobre la clase necesaria.
 * Luego está la definición de cada uno de los métodos necesarios para que funcione correctamente
 *
 * @see <li> Para ver la información y los métodos correspondientes a la extensión ir a {@link FicadiGenericDAO} </li>
 */
public interface ItemCrotalTuberculinaDAO extends FicadiGenericDAO<ItemCrotalTuberculinaModifyWithoutResFicadi, Tuberculina> {

    /**
     * Batch lookup that takes a list of ItemCrotalTuberculinaModifyWithoutResFicadi and returns
     * Tuberculina, the declared ID type.
     */
    public List<Tuberculina> findByItemCrotalTuberculina(List<ItemCrotalTuberculinaModifyWithoutResFicadi> ObjectsCrotalValidate);

}
