package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Posicion;
import zalradex.com.modelovespa.server.servicio.PosicionId;

import java.util.Date;
import java.util.List;

/**
 * Posicion is keyed by PosicionId. java.util.Date holds a millisecond instant, so both lookups
 * receive a full timestamp rather than just a day.
 */
public interface PosicionDAO extends FicadiGenericDAO<Posicion, PosicionId> {
    /**
     * Busca el objeto Posicion que tenga esa fecha
     * @param Fecha
     * @return Posicion Objeto Posicion que devuelve
     */
    public Posicion findByFecha(Date Fecha);

    /**
     * Busca las posiciones con una fecha superior a la indicada
     *
     * @param Fecha Fecha a partir de la cual se buscan las posiciones
     * @return List<Posicion> Listado de todas las posiciones que cumplen la condición indicada.
     */
    public List<Posicion> findByFechaSup(Date Fecha);
}
