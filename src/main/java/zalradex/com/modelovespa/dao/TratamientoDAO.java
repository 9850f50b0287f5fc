package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.TratamientoPK;

import java.util.List;

public interface TratamientoDAO extends FicadiGenericDAO<Tratamiento,TratamientoPK> {

    public List<Tratamiento> findByUser(String user);
    public List<Tratamiento> findByTipo(String user);
    public List<Tratamiento> findByAnilla(String user);
    /**
     * Every finder takes the user as a String; duration and date are only the sort order.
     */
    public List<Tratamiento> findByDuracion(String user);
    public List<Tratamiento> findByDate(String user);
    /**
     * Takes the same String user argument as findByDate.
     */
    public List<Tratamiento> findByDateDSC(String user);
    public List<Tratamiento> findByUserExplo(String user, String explo);
}
