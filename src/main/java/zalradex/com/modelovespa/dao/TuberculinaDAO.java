package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public interface TuberculinaDAO extends FicadiGenericDAO<Tuberculina,TuberculinaId> {

    /**
     * Returns a List even though it takes the TuberculinaId key. findByIdTuberculina returns a
     * single object.
     */
    public List<Tuberculina> findById(TuberculinaId id);
    public List<Tuberculina> findByExploIdFami(String explo,String idFami);
    public List<Tuberculina> findByExploIdFamiWithoutTBC_and_Unsorted(String explo,String idFami);
    public List<Tuberculina> findByCrotalExploIdFami(String crotal, String explo,String idFami);
    public List<Tuberculina> findByExplotaciones(List<Explotacion> explotacions);
    /**
     * Takes a ResFicadiId, not a TuberculinaId.
     */
    public List<String> getListTuberculinaWihoutMeasure(ResFicadiId resFicadiId);
    public void guardarDatosWithConstraint(Tuberculina tuberculina);
    public void clearById(TuberculinaId tuberculinaId);
    /**
     * The source comes first and the destination second. Both are TuberculinaId, so reversing them
     * compiles and copies the wrong way.
     */
    public void copyById(TuberculinaId src_tuberculinaId,TuberculinaId dst_tuberculinaId);
    public int getCountResFicadiLeidosComparada();
    /**
     * Unlike the other counts, this one filters by a Date as well as two Strings.
     */
    public int getCountResFicadiLeidosSimple(String explotacion, String idFamily, Date fecha);
    /**
     * The two OnlyObject lookups differ in key type: ResFicadiId here, TuberculinaId below.
     */
    public Tuberculina findByIDOnlyObjectTuberculina(ResFicadiId resFicadiId);
    public Tuberculina findByIdTuberculina(TuberculinaId tuberculinaId);
    public Tuberculina findByIDOnlyObjectTubreculinaWithIdTuber(TuberculinaId tuberculinaId);

    /**
     * The three paged queries share the order user, explotacion, idFami, isSort, from, to.
     * isSort is a boolean and from and to are both ints, so a swap between them still compiles.
     */
    List<Tuberculina> getListTuberculinaByExploFamilyFiltersBook(String user, String explotacion,
                                                                 String idFami, boolean isSort, int from, int to);

    List<Tuberculina> getListTuberculinaByExploFamilyFilters(String user, String explotacion,
                                                             String idFami, boolean isSort, int from, int to);

    /**
     * isAsc is inserted between isSort and from. Both flags are booleans, so their order must be
     * kept by hand.
     */
    List<Tuberculina> getListTuberculinaByExploFamilyFiltersSortDataNac(String user, String explotacion, String idFami,
                                                                        boolean isSort, boolean isAsc,int from, int to);
}
