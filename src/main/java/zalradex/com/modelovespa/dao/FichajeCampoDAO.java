package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.FichajeCampo;
import zalradex.com.modelovespa.server.servicio.FichajeCampoPK;

/**
 * Esta interfaz extiende de {@link FicadiGenericDAO} para poder realizar las acciones genericas que ofrece sobre la clase necesaria.
 * Luego está la definición de cada uno de los métodos necesarios para que funcione correctamente
 *
 * @see <li> Para ver la información y los métodos correspondientes a la extensión ir a {@link FicadiGenericDAO} </li>
 */
public interface FichajeCampoDAO extends FicadiGenericDAO<FichajeCampo, FichajeCampoPK> {
    /**
     * Takes the composite FichajeCampoPK and returns a single FichajeCampo rather than a list.
     */
    public FichajeCampo getObjectCreated(FichajeCampoPK id);
}
