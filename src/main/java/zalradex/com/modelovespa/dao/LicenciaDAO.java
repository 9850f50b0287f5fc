package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Licencia;

import java.util.List;

/**
 * Licencia is its own ID type. Every lookup takes the user and returns that user's licences;
 * each but findByUser sorts them by the field in its name.
 */
public interface LicenciaDAO extends FicadiGenericDAO<Licencia, Licencia> {

    public List<Licencia> findByUser(String user);

    public List<Licencia> findByTipo(String user);

    public List<Licencia> findByName(String user);

    public List<Licencia> findByCadLic(String user);

    public List<Licencia> findByCadSure(String user);

    public List<Licencia> findByFechaLic(String user);
}
