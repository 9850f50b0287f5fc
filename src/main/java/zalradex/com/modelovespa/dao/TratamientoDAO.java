package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.TratamientoPK;

import java.util.List;

public interface TratamientoDAO extends FicadiGenericDAO<Tratamiento,TratamientoPK> {

    public List<Tratamiento> findByUser(String user);
    public List<Tratamiento> findByTipo(String tipo);
    public List<Tratamiento> findByAnilla(String anilla);
    /**
     * Every filter takes a String, including duration and date.
     */
    public List<Tratamiento> findByDuracion(String duration);
    public List<Tratamiento> findByDate(String date);
    /**
     * Takes the same String date argument as findByDate.
     */
    public List<Tratamiento> findByDateDSC(String date);
    public List<Tratamiento> findByUserExplo(String user, String explo);
}
