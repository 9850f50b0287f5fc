package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

/**
 * ResFicadi is keyed by ResFicadiId.
 */
public interface ResFicadiDAO extends FicadiGenericDAO<ResFicadi, ResFicadiId> {

    /**
     * Returns a list for an id, while findByResFicadiBDD returns a single ResFicadi for the same
     * key type.
     */
    public List<ResFicadi> findById(ResFicadiId itemId);

    public ResFicadi findByResFicadiBDD(ResFicadiId resFicadiId);

    public ResFicadi findByResFicadiBDDWithParams(String user, String exploId, String crotal);

    public ResFicadi findByResFicadiFromTuberculinaId(TuberculinaId tuberculinaId);

    /**
     * Returns void, so the caller gets no result object from this call.
     */
    public void guardarDatosWithConstraint(ResFicadi dataForMultiple);

    public List<ResFicadi> findByExploIdFami(String exploId, String idFami);

    /**
     * Takes a whole DatosActuacion object in addition to the two String keys.
     */
    public List<ResFicadi> findByExploIdFamiWithProcedenciaCompra(String exploIdDatosActuacion, String familyActiveActuacion, DatosActuacion datosActuacionObject);

    public List<ResFicadi> findByExploIdFamiWithValues(String exploId, String familyActiveActuacion);

    public List<ResFicadi> findByExploIdFamiWithoutSorted(String exploId, String familyActiveActuacion);

    public List<ResFicadi> findByCrotalExploIdFami(String crotal, String mExplotaciones, String familyActiveActuacion);

    public List<ResFicadi> findByProcedenciaOrExploDestiny(String mExploActive);

    /**
     * edadDesde and edadHasta are int bounds. The filter queries below take them in the same
     * trailing order.
     */
    public List<ResFicadi> getListResFicadiByExploFamilyFilters(String explotacion, String familia, String filtro, boolean home, int edadDesde, int edadHasta);

    public List<ResFicadi> getListResFicadiByExploFamilyFiltersByCodExpo(String explotacionPadre, String familia, String codExpo, boolean home, int edadDesde, int edadHasta);

    /**
     * The two booleans come between userToken and the age bounds.
     */
    public List<ResFicadi> getListResFicadiByExploFamilyFiltersSortDataNac(String explotacionPadre, String familia, String especies, String userToken, boolean sexo, boolean raza, int edadDesde, int edadHasta);

    /**
     * Returns List<String> rather than ResFicadi, as getListResFicadiByBreedAndSex does.
     */
    public List<String> getListResFicadiByAgeAndSex(String age, String explotacionPadre, String familia, boolean orderASC, boolean excludeBaja, int edadDesde, int edadHasta);

    public List<String> getListResFicadiByBreedAndSex(String breed, String explotacionPadre, String familia, boolean orderASC, boolean excludeBaja, int edadDesde, int edadHasta);

    public List<ResFicadi> getListResFicadiByExploFamilyKeyHome(String explotacion, String familia);

    public List<ResFicadi> getListResFicadiBySexoFilters(String explotacion, String familia, String filtro, boolean home, int edadDesde, int edadHasta);

    public List<ResFicadi> getListResFicadiByExploFamilyKeyPregnant(String explotacion, String familia);

    /**
     * Takes a list of Explotacion entities rather than ids.
     */
    public List<ResFicadi> findByExplotaciones(List<Explotacion> list);

    /**
     * Returns a primitive boolean, so the result is never null.
     */
    public boolean getAnimalModificadoToListResFicadi(String valueUser, String valueCrotal);

    public ResFicadi findByCrotalAndUserAllCalved(String valueToSearch, String valueUser);

    public ResFicadi findByCrotalAndUser(String valueToSearch, String valueUser);

    public List<ResFicadi> getListResFicadiByUser(String usuario);

    /**
     * The date is a java.util.Date here, not a String.
     */
    public List<ResFicadi> findByExploIdFamiDate(String exploId, String idFami, Date date);
}
