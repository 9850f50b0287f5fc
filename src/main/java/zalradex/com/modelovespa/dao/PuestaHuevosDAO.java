package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.PuestaHuevosPK;

import java.util.List;

/**
 * Esta interfaz extiende de {@link FicadiGenericDAO} para poder realizar las acciones genericas que ofrece sobre la clase necesaria.
 * Luego está la definición de cada uno de los métodos necesarios para que funcione correctamente
 *
 * @see <li> Para ver la información y los métodos correspondientes a la extensión ir a {@link FicadiGenericDAO} </li>
 */
public interface PuestaHuevosDAO extends FicadiGenericDAO<PuestaHuevos, PuestaHuevosPK> {

    /**
     * Takes the user; the date text is only the sort order.
     */
    public List<PuestaHuevos> findByDate(String user);

    public List<PuestaHuevos> findByExplo(String user);

    public List<PuestaHuevos> findByUser(String user);

    public List<PuestaHuevos> findByUserAndExplo(String user, String exploId);

    public List<PuestaHuevos> findByCantidad(String user);

    /**
     * This method and the next return List<String> rather than PuestaHuevos entities.
     */
    public List<String> findByUserAndExploAnos(String usuario, String exploId);

    public List<String> findByUserAndExplomeses(String usuario, String exploId);

    /**
     * Quantity aggregates return a primitive int, so none of them can return null.
     */
    public int getTottalyQuantityByUser(String usuario);

    public int getTottalyQuantityByExplo(String usuario, String exploId);

    /**
     * The year and month totals take the same three String parameters.
     */
    public int getTottalyQuantityToYear(String usuario, String exploId, String year);

    public int getTottalyQuantityToMonth(String usuario, String exploId, String month);

    /**
     * Takes no year or month, unlike the year and month totals.
     */
    public int getTottalyQuantityToSemanally(String usuario, String exploId);
}
