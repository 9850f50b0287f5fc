/*
 * Wraps the ResFicadi DAO behind the FachadaRes interface. Each method asks
 * DAOFactory.getInstance() for the DAO anew, passes its arguments straight through and returns the
 * DAO's result unchanged. The class keeps no fields, so any sorting, filtering, state and
 * transaction handling live in the DAO and the store behind it. Saving is split in two:
 * guardarDatos hands an object to the DAO's constrained save, and guardarDatosWithTA is the only
 * method here that calls the DAO's commit.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public class FachadaResImpl implements FachadaRes {

    /**
     * Null or empty results come back exactly as the DAO gives them; nothing here replaces or
     * checks them.
     */
    @Override
    public ResFicadi getDatosResFicadiFromTuberculinaId(TuberculinaId tubId) {
        return DAOFactory.getInstance().getResFicadiDAO()
                .findByResFicadiFromTuberculinaId(tubId);
    }

    @Override
    public List<ResFicadi> getListResFicadibyExplo_and_IdFamily(String explo, String idFami) {
        // The sorted and unsorted variants take the same two arguments and differ only in the DAO
        // finder they reach, so any ordering rule is defined there.
        return DAOFactory.getInstance().getResFicadiDAO().findByExploIdFami(explo, idFami);
    }

    @Override
    public List<ResFicadi> getListResFicadibyExplo_and_IdFamilyWithourSorted(String explo, String idFami) {
        return DAOFactory.getInstance().getResFicadiDAO().findByExploIdFamiWithoutSorted(explo, idFami);
    }

    @Override
    public List<ResFicadi> getListResFicadibyExplo_and_IdFamily_and_Date(String explo, String idFami, Date date) {
        // The date goes to the DAO as given; how it is matched against stored records is decided
        // by the DAO.
        return DAOFactory.getInstance().getResFicadiDAO().findByExploIdFamiDate(explo, idFami, date);
    }

    @Override
    public List<ResFicadi> getListResFicadibyExplo_and_IdFamilyWithoutValuesC_Apt_Path(String explo, String idFami) {
        return DAOFactory.getInstance().getResFicadiDAO().findByExploIdFamiWithValues(explo, idFami);
    }

    @Override
    public List<ResFicadi> getListResFicadi() {
        // findAll takes no filter, so the list covers every ResFicadi the DAO returns.
        return DAOFactory.getInstance().getResFicadiDAO().findAll();
    }


    @Override
    public ResFicadi getDatosResFicadi(ResFicadiId resId) {
        // Looks a single record up by its composite ResFicadiId, as opposed to the three separate
        // codes used by getDatosResFicadiWithParams.
        return DAOFactory.getInstance().getResFicadiDAO().findByResFicadiBDD(resId);
    }

    @Override
    public ResFicadi getDatosResFicadiWithParams(String codExplo, String codCrotal, String codFamily) {
        // The three codes reach the DAO in the order explotation, crotal, family, matching this
        // method's own parameter order.
        return DAOFactory.getInstance().getResFicadiDAO()
                .findByResFicadiBDDWithParams(codExplo, codCrotal, codFamily);
    }

    @Override
    public void guardarDatos(ResFicadi resFicadi) {
        // Hands the object to the DAO's constrained save and calls no commit itself.
        DAOFactory.getInstance().getResFicadiDAO().guardarDatosWithConstraint(resFicadi);
    }

    @Override
    public void guardarDatosWithTA() {
        // Stores nothing; it only asks the DAO to commit, so it is meant to follow the saves that
        // should be made durable.
        DAOFactory.getInstance().getResFicadiDAO().commit();
    }

    @Override
    public boolean getAnimalModificadoToListResFicadi(String explo, String familia) {
        // The boolean is returned as the DAO computes it for explotation explo and family familia.
        return DAOFactory.getInstance().getResFicadiDAO().getAnimalModificadoToListResFicadi(explo, familia);
    }

    /**
     * desde and hasta are passed through without range checks, so validating them is left
     * to the DAO.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyFilters(String usuario,
                                                             String codExplo, String family, boolean flagClicked, int desde, int hasta) {

        return DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(usuario, codExplo, family, flagClicked, desde, hasta);
    }

    /**
     * filtro and both flags go to the DAO as given; this facade builds no query and
     * checks no bounds.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyFiltersSortDataNac(String filtro, String usuario, String codExplo,
                                                                           String family, boolean flagDefaultSort, boolean flagClicked, int desde, int hasta) {

        return DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFiltersSortDataNac(filtro, usuario, codExplo, family,
                        flagDefaultSort, flagClicked, desde, hasta);
    }
}
