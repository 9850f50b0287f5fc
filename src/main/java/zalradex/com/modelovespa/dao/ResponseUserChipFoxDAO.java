package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.ResponseUserChipFox;

import java.util.List;

/**
 * Esta interfaz extiende de {@link FicadiGenericDAO} para poder realizar las acciones genericas que ofrece sobre la clase necesaria.
 * Luego está la definición de cada uno de los métodos necesarios para que funcione correctamente
 *
 * @see <li> Para ver la información y los métodos correspondientes a la extensión ir a {@link FicadiGenericDAO} </li>
 */
public interface ResponseUserChipFoxDAO extends FicadiGenericDAO<ResponseUserChipFox, ResponseUserChipFox> {

    /**
     * Both filters are Strings. ResponseUserChipFox is its own ID type, so the only lookup is by
     * user and device.
     */
    public List<ResponseUserChipFox> findByUserAndDeviceID(String user, String deviceID);

}
