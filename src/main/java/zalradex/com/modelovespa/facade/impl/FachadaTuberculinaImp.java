/*
 * Serves Tuberculina records through the FachadaTuberculina interface by looking up DAOs in
 * DAOFactory.getInstance() on each call and passing the arguments through. Most methods use the
 * Tuberculina DAO. guardarDatosResFicadi instead uses the ResFicadi DAO, storing and then
 * committing in a single call. The other saving methods each make one DAO call, either commit or
 * the constrained save. Two methods return int counts from the DAO rather than lists.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public class FachadaTuberculinaImp implements FachadaTuberculina {

    @Override
    public List<Tuberculina> findByExploIdFamiWithoutTBC_And_others_Values_and_Unsorted(String idExplo,
                                                                                     String idFami) {
        // The DAO decides which records count as lacking TBC and other values and leaves them
        // unsorted; this method adds no filter of its own.
        return DAOFactory.getInstance().getTuberculinaDAO()
                .findByExploIdFamiWithoutTBC_and_Unsorted(idExplo, idFami);
    }


    @Override
    public List<Tuberculina> getListResFicadiByTuberculinaByEXPLOandFAMILYandCrotal(
            String idExplo, String idFamilia, String crotal) {

        // The DAO receives the family id first, then the explotation id, then the crotal, which is
        // a different order from this method's own parameters.
        return DAOFactory.getInstance().getTuberculinaDAO()
                .findByCrotalExploIdFami(idFamilia, idExplo, crotal);
    }

    @Override
    public List<Tuberculina> getListResFicadiByTuberculinaByEXPLOandFAMILY(
            String idExplo, String idFamilia) {

        // Same explotation and family lookup without the crotal; here the explotation id is passed
        // before the family id.
        return DAOFactory.getInstance().getTuberculinaDAO()
                .findByExploIdFami(idExplo, idFamilia);
    }

    @Override
    public Tuberculina getObjectTuberculina(ResFicadiId tId) {

        // Looks up by ResFicadiId, whereas getObjectTuberculinaWithIdTuber looks up by
        // TuberculinaId.
        return DAOFactory.getInstance().getTuberculinaDAO()
                .findByIDOnlyObjectTuberculina(tId);
    }

    @Override
    public Tuberculina getObjectTuberculinaWithIdTuber(TuberculinaId tId) {

        return DAOFactory.getInstance().getTuberculinaDAO()
                .findByIDOnlyObjectTubreculinaWithIdTuber(tId);
    }

    @Override
    public void guardarDatosResFicadi(ResFicadi resF) {

        // The store must come before the commit so the object is included in it; both calls go
        // through the ResFicadi DAO, not the Tuberculina DAO.
        DAOFactory.getInstance().getResFicadiDAO().store(resF);
        DAOFactory.getInstance().getResFicadiDAO().commit();
    }

    @Override
    public void guardarDatosTuberculina(Tuberculina tuberculina) {
        DAOFactory.getInstance().getTuberculinaDAO().commit();
    }

    @Override
    public List<Tuberculina> getListAllResFicadiTuberculizados() {

        // findAll takes no filter, so every Tuberculina the DAO holds is returned.
        return DAOFactory.getInstance().getTuberculinaDAO().findAll();
    }


    @Override
    public int getListResFicadiLeidosTuberculinaTestSimple(String explo, String idFamilia, Date fechaColocacion) {

        // The count is limited to explotation explo, family idFamilia and the placement date
        // fechaColocacion.
        return DAOFactory.getInstance().getTuberculinaDAO().getCountResFicadiLeidosSimple(explo, idFamilia, fechaColocacion);

    }

    @Override
    public int getListResFicadiLeidosTuberculinaTestComparada() {

        // Takes no arguments, so the count covers whatever the DAO counts across all its data.
        return DAOFactory.getInstance().getTuberculinaDAO().getCountResFicadiLeidosComparada();

    }

    @Override
    public List<String> getListTuberculinaWihoutMeasure(ResFicadiId id) {
        // Returns strings built by the DAO for the given id, not Tuberculina objects.
        return DAOFactory.getInstance().getTuberculinaDAO().getListTuberculinaWihoutMeasure(id);
    }


    @Override
    public void guardarDatosWithConstraint(Tuberculina tuberculina) {
        // Unlike guardarDatosResFicadi, no commit is called here; any commit happens inside the
        // DAO's constrained save or in a later call.
        DAOFactory.getInstance().getTuberculinaDAO().guardarDatosWithConstraint(tuberculina);
    }


    /**
     * from and to reach the DAO unchecked.
     */
    @Override
    public List<Tuberculina> getListTuberculinaByExploFamilyFilters(String user, String explotacion, String idFami,
                                                                    boolean isSort, int from, int to) {

        return DAOFactory.getInstance().getTuberculinaDAO()
                .getListTuberculinaByExploFamilyFilters(user, explotacion, idFami, isSort, from, to);
    }

    @Override
    public List<Tuberculina> getListTuberculinaByExploFamilyFiltersSortDataNac(String user, String explotacion, String idFami,
                                                                               boolean isSort, boolean isAsc, int from, int to) {

        // isSort and isAsc go to the DAO as given, and from and to are passed unchecked, as in the
        // method above.
        return DAOFactory.getInstance().getTuberculinaDAO()
                .getListTuberculinaByExploFamilyFiltersSortDataNac(user, explotacion, idFami,
                        isSort, isAsc, from, to);
    }


}
