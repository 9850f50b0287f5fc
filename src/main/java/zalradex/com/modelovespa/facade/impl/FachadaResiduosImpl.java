/*
 * Gives callers the ResiduosFc and TcResiduos DAOs through the FachadaResiduos interface, fetching
 * each DAO from DAOFactory.getInstance() on every call. Reads and deletes pass straight through.
 * The three saving methods wrap a DAO commit in a handler for db4o's
 * UniqueFieldValueConstraintViolationException. On a duplicate unique field that handler calls
 * Db4oHelper.RollbackStrategyNormal, logs at verbose level and lets the exception go no further,
 * so callers get no sign that the save was dropped.
 */
package zalradex.com.modelovespa.facade.impl;

import android.util.Log;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.facade.FachadaResiduos;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.TcResiduos;

import com.db4o.constraints.UniqueFieldValueConstraintViolationException;

import java.util.Date;
import java.util.List;

public class FachadaResiduosImpl implements FachadaResiduos {

    @Override
    public ResiduosFc getResiduosObject(FicadiPK residuosId) {
        return DAOFactory.getInstance().getResiduosFcDAO()
                .findbyIdResiduosFC(residuosId);
    }

    @Override
    public List<ResiduosFc> getListResiduos() {
        return DAOFactory.getInstance().getResiduosFcDAO().findAll();
    }

    @Override
    public void guardarResiduosFc() {
        try {
            // db4o raises the unique-field violation at commit time, which is why the try wraps
            // the commit.
            DAOFactory.getInstance().getResiduosFcDAO().commit();

        } catch (UniqueFieldValueConstraintViolationException uve) {

            // The rollback runs first so the changes held by the failed commit are not carried
            // into the next one.
            Db4oHelper.RollbackStrategyNormal();
            Log.v("RESIDUOS CONSTRAINT: ", "" + uve.getMessage().toString());
        }
    }

    @Override
    public List<ResiduosFc> getListCreatedResiduos() {
        // Calls the same findAll as getListResiduos, so both methods return the same list.
        return DAOFactory.getInstance().getResiduosFcDAO().findAll();
    }


    @Override
    public List<ResiduosFc> getListResiduosByExploYFamily(String explo, String idFamily) {
        return DAOFactory.getInstance().getResiduosFcDAO()
                .findByExploIdFami(explo, idFamily);
    }


    @Override
    public List<ResiduosFc> getListResiduosByExploFamilyAndData(String explo, String idFamily, Date fechaCaptura) {
        return DAOFactory.getInstance().getResiduosFcDAO()
                .getListResiduosByExploFamilyAndData(explo, idFamily, fechaCaptura);
    }

    @Override
    public void deleteAllResiduos(List<ResiduosFc> listResiduos) {
        // The delete is passed to the DAO; no commit is called here.
        DAOFactory.getInstance().getResiduosFcDAO()
                .deleteAllResiduos(listResiduos);
    }

    @Override
    public List<TcResiduos> getListValueCodResiduos() {
        // Reads from the TcResiduos DAO rather than the ResiduosFc DAO used by the rest of this
        // class.
        return DAOFactory.getInstance().getTcResiduosDAO()
                .findAll();
    }

    @Override
    public void storeObjectResiduosWithTAAndUniqueFieldValueConstraint(ResiduosFc residuosFc) {
        try {
            // The store comes before the commit so the new object is part of the committed
            // transaction; a duplicate on its unique field makes the commit throw and the rollback
            // below discards it.
            DAOFactory.getInstance().getResiduosFcDAO().store(residuosFc);
            DAOFactory.getInstance().getResiduosFcDAO().commit();
        } catch (UniqueFieldValueConstraintViolationException uve) {
            Db4oHelper.RollbackStrategyNormal();
            Log.v("ADD RESIDUOS ", "RESIDUOS CONSTRAINT" + uve.getMessage().toString());

        }
    }


    @Override
    public void checkCommitAndSaveModifyDataResiduosWithTAAndUniqueFieldValueConstraint() {
        try {
            // Commits changes already made to stored objects; nothing is stored here, so it
            // belongs after the caller's edits.
            DAOFactory.getInstance().getResiduosFcDAO().commit();
        } catch (UniqueFieldValueConstraintViolationException uve) {
            Db4oHelper.RollbackStrategyNormal();
            Log.v("SET RESIDUOS ", "RESIDUOS CONSTRAINT" + uve.getMessage().toString());
        }
    }

    @Override
    public List<ResiduosFc> listConvertToSync(String codExplo, String idFami, Date fecha) {
        // The explotation code, family id and date go to the DAO unchanged, and its list is
        // returned as is.
        return DAOFactory.getInstance().getResiduosFcDAO().
                listConvertToSync(codExplo, idFami, fecha);
    }


}
