package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Licencia;

import java.util.List;

/**
 * Licencia is its own ID type, so every lookup here takes a String.
 */
public interface LicenciaDAO extends FicadiGenericDAO<Licencia, Licencia> {

    public List<Licencia> findByUser(String user);

    public List<Licencia> findByTipo(String tipo);

    public List<Licencia> findByName(String name);

    public List<Licencia> findByCadLic(String cadLic);

    public List<Licencia> findByCadSure(String cadSure);

    /**
     * fechaLic is passed as a String, not as a Date.
     */
    public List<Licencia> findByFechaLic(String fechaLic);
}
