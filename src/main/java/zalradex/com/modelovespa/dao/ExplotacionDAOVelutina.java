/*
 * Declares lookups for Explotacion records keyed by FicadiPK, on top of the store, delete,
 * findAll, findByExample, close and commit operations inherited from FicadiGenericDAO. The three
 * lookups by key or by explotacion and family codes return one Explotacion, and every other lookup
 * returns a List. Numeric location codes are passed as long and the remaining filters as String.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;

import java.util.List;

public interface ExplotacionDAOVelutina extends FicadiGenericDAO<Explotacion, FicadiPK> {

    public List<Explotacion> findByCea(String value);

    public Explotacion findByIDExplo(FicadiPK id);

    public Explotacion findByExploIdFami(String idExplo, String idFami);

    public Explotacion findByExploIdFamiRepeat(String idExplo, String idFami, String idRepeat);

    public List<Explotacion> findByCPar(long cPar);

    public List<Explotacion> findByCParIdFami(long cPar, String idFami);

    public List<Explotacion> findByCMonte(long cMonte);

    public List<Explotacion> findByCMonteIdFami(long cMonte, String idFami);

    public List<Explotacion> findByMuClave(long muClave);

    public List<Explotacion> findByMuClaveIdFami(long muClave, String idFami);

    public List<Explotacion> findByClugar(long cLugar);

    public List<Explotacion> findByClugarIdFami(long cLugar, String idFami);

    /**
     * Unlike the other family filters, which take idFami as a String, this one takes it as a long
     * and pairs it with a String explotacion id.
     */
    public List<Explotacion> findByIdFami(long idFami, String idExplotacion);

    public List<Explotacion> findByUserAndModeMount(String user, String modeMount);

    public List<Explotacion> getListExploByPais(String pais);

    public List<Explotacion> getListExploByMinicipio(String municipio);

    public List<Explotacion> getListExploByTitular(String titular);

    public List<Explotacion> getListExploByRega(String rega);

    public List<Explotacion> getListExploByEstado(String estado);

    public List<Explotacion> getListExploByUser(String user, boolean ascendente);

    public List<Explotacion> getListExploByFechaAsc(String usuario);

    public List<Explotacion> getListExploByFechaDesc(String usuario);

    public List<Explotacion> findByNombreExplo(String nombreExplo);

    /**
     * Mixes a long monte code with the String explotacion and family values, in that order.
     */
    public List<Explotacion> findByCMonteNoExploIdFami(long cmon,String noExplo, String idFami);

    public List<Explotacion> getListExploIdFami(String idExplo, String idFami);

    List<Explotacion> findByUserAndUpgrade(String user, String mUpgrade);

}
