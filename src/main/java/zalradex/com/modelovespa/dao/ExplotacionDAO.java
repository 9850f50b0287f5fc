/*
 * Explotacion access keyed by FicadiPK. Most finders return lists filtered by a numeric place key
 * (monte, par, lugar, muClave), alone or with idFami. Others filter by name, by cea, or by a list
 * of TitularExplotacion. A few return a single Explotacion and one returns a String. The
 * getListExploBy family each takes only a user string.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;

import java.util.List;

public interface ExplotacionDAO extends FicadiGenericDAO<Explotacion, FicadiPK> {

    /**
     * Place keys here are long, while getListAparByKeyMunicipio takes an int municipio, so values
     * passed between them need an explicit conversion.
     */
    public List<Explotacion> findByCMonte(long monte);
    public List<Explotacion> findByCMonteIdFami(long monte, String idFami);
    public List<Explotacion> findByCMonteNoExploIdFami(long monte, String explo, String idFami);
    public List<Explotacion> findByCPar(long par);
    public List<Explotacion> findByCParIdFami(long par, String idFami);
    public List<Explotacion> findByClugar(long lugar);
    public List<Explotacion> findByNombreExplo(String nombre);
    public List<Explotacion> findByCea(String cea);
    public List<Explotacion> findByNomCif(List<TitularExplotacion> titEx);
    /**
     * Despite its name, findByIdFami also takes a monte value, as findByCMonteIdFami does.
     */
    public List<Explotacion> findByIdFami(long monte, String idFami);
    public List<Explotacion> findByMuClave(long muClave);
    public List<Explotacion> findByMuClaveIdFami(long muClave, String idFami);
    public List<Explotacion> findByClugarIdFami(long lugar, String idFami);
    public Explotacion findByExploIdFami(String explo, String idFami);
    /**
     * Differs from findByExploIdFami only by the extra user argument.
     */
    public Explotacion findByExploIdFamiRepeat(String explo, String idFami, String user);
    public Explotacion findByIDExplo(FicadiPK idExplo);
    public List<Explotacion> getListExploIdFami(String idExplo, String idFami);
    /**
     * Takes no arguments and returns TcEspecies, not Explotacion.
     */
    public List<TcEspecies> getListEspeciesFilter();
    public List<Apar> getListAparByKeyMunicipio(int municipio);
    /**
     * Only this method and getListExploByUserNoMovements take the cargarCNs flag.
     */
    public List<Explotacion> getListExploByUser(String user, boolean cargarCNs);
    public List<Explotacion> getListExploByRega(String user);
    public List<Explotacion> getListExploByTitular(String user);
    public List<Explotacion> getListExploByFechaAsc(String user);
    public List<Explotacion> getListExploByFechaDesc(String user);
    public List<Explotacion> getListExploByMinicipio(String user);
    public List<Explotacion> getListExploByPais(String user);
    public List<Explotacion> getListExploByEstado(String user);
    /**
     * Returns a String, not an Explotacion, for the explo, idFami and user given.
     */
    public String findByExploDocumentSanitation(String explo, String idFami, String user);
    public List<Explotacion> getListExploByEstadoMovements(String user);
    public List<Explotacion> getListExploByUserNoMovements(String user, boolean cargarCNs);
}
