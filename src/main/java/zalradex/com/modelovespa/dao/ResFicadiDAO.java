/*
 * Declares ResFicadi lookups keyed by ResFicadiId, reached by id, by explotacion and family codes,
 * by crotal, by user, by a TuberculinaId or by a list of Explotacion records. The filter queries
 * take the user, explotacion and family Strings, boolean flags, and a trailing pair of int bounds,
 * desde and hasta. Two of those filter queries return String lists instead of ResFicadi lists.
 * guardarDatosWithConstraint takes a single ResFicadi and returns nothing.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public interface ResFicadiDAO extends FicadiGenericDAO<ResFicadi, ResFicadiId> {

    /**
     * Returns a list for one ResFicadiId, while findByResFicadiBDD returns a single record for the
     * same key type.
     */
    public List<ResFicadi> findById(ResFicadiId itemId);

    public ResFicadi findByResFicadiBDD(ResFicadiId resFicadiId);

    public ResFicadi findByResFicadiBDDWithParams(String codExplo, String codCrotal, String codFamily);

    public ResFicadi findByResFicadiFromTuberculinaId(TuberculinaId tuberculinaId);

    public void guardarDatosWithConstraint(ResFicadi dataForMultiple);

    public List<ResFicadi> findByExploIdFami(String exploId, String idFami);

    public List<ResFicadi> findByExploIdFamiWithProcedenciaCompra(String exploIdDatosActuacion, String familyActiveActuacion, DatosActuacion datosActuacionObject);

    public List<ResFicadi> findByExploIdFamiWithValues(String exploId, String familyActiveActuacion);

    public List<ResFicadi> findByExploIdFamiWithoutSorted(String exploId, String familyActiveActuacion);

    public List<ResFicadi> findByCrotalExploIdFami(String crotal, String explo, String idFami);

    public List<ResFicadi> findByProcedenciaOrExploDestiny(String usuario);

    /**
     * desde and hasta are int bounds. The filter queries below take them in the same
     * trailing order.
     */
    public List<ResFicadi> getListResFicadiByExploFamilyFilters(String usuario, String codExplo, String family, boolean flagClicked, int desde, int hasta);

    /**
     * Takes the same parameters, in the same order, as the filter query above it.
     */
    public List<ResFicadi> getListResFicadiByExploFamilyFiltersByCodExpo(String usuario, String codExplo, String family, boolean flagClicked, int desde, int hasta);

    /**
     * The two booleans come between family and the bounds.
     */
    public List<ResFicadi> getListResFicadiByExploFamilyFiltersSortDataNac(String filtro, String usuario, String codExplo, String family, boolean flagDefaultSort, boolean flagClicked, int desde, int hasta);

    /**
     * Returns Strings rather than ResFicadi records; the breed-and-sex query below takes the same
     * parameters in the same order.
     */
    public List<String> getListResFicadiByAgeAndSex(String usuario, String explo, String idFamily, boolean ascendingOrDescending, boolean isSortByName, int desde, int hasta);

    public List<String> getListResFicadiByBreedAndSex(String usuario, String explo, String idFamily, boolean ascendingOrDescending, boolean isSortByName, int desde, int hasta);

    public List<ResFicadi> getListResFicadiByExploFamilyKeyHome(String usuario, String filtro);

    public List<ResFicadi> getListResFicadiBySexoFilters(String usuario, String codExplo, String sexo, boolean flagClicked, int desde, int hasta);

    public List<ResFicadi> getListResFicadiByExploFamilyKeyPregnant(String usuario, String filtro);

    public List<ResFicadi> findByExplotaciones(List<Explotacion> list);

    /**
     * Returns a boolean for an explotacion and family pair.
     */
    public boolean getAnimalModificadoToListResFicadi(String idExplo, String idFamily);

    public ResFicadi findByCrotalAndUserAllCalved(String usuario, String crotal);

    public ResFicadi findByCrotalAndUser(String usuario, String crotal);

    public List<ResFicadi> getListResFicadiByUser(String usuario);

    /**
     * Takes a Date in addition to the explotacion and family filters used by findByExploIdFami.
     */
    public List<ResFicadi> findByExploIdFamiDate(String exploId, String idFami, Date date);
}
