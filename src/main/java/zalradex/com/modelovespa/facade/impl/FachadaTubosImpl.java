/*
 * Gives access to stored Tubo records through FachadaTubos, taking the Tubos DAO from
 * DAOFactory.getInstance() on each call. Lookups and the two long-valued category queries pass
 * straight through. guardarTubosWithTA stores and commits one tube and turns a duplicate-key
 * failure into a return value instead of an exception.
 */
package zalradex.com.modelovespa.facade.impl;

import android.util.Log;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.facade.FachadaTubos;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Tubo;

import com.db4o.constraints.UniqueFieldValueConstraintViolationException;

import java.util.List;

public class FachadaTubosImpl implements FachadaTubos {

    @Override
    public List<Tubo> getListTubos() {
        return DAOFactory.getInstance().getTubosDAO().findAll();
    }

    @Override
    public List<Tubo> getListTubosByExplo(String numExplo) {

        return DAOFactory.getInstance().getTubosDAO().getListTubosByExplo(numExplo);
    }

    @Override
    public List<Tubo> getListTubosbyExploAndFamily(String codExplo,
                                                   String idFamily) {

        return DAOFactory.getInstance().getTubosDAO()
                .getListTubosByExploAndFamily(codExplo, idFamily);
    }

    @Override
    public String guardarTubosWithTA(Tubo fTubos) {
        // An empty string means the tube was saved; the catch replaces it with "replyTube", so
        // callers test the return value to detect a repeated tube.
        String replyModified = "";

        try {

            DAOFactory.getInstance().getTubosDAO().store(fTubos);
            // The commit follows the store at once; a duplicate on a unique field is raised here,
            // before the success log runs.
            DAOFactory.getInstance().getTubosDAO().commit();

            Log.v("ADD TUBE: ", "Tubo guardado correctamente: " + fTubos.getId().getTubo());


        } catch (UniqueFieldValueConstraintViolationException uve) {
            // For example, saving a tube whose id is already stored makes the commit throw, this
            // line logs it, the rollback drops the pending store, and the method returns
            // "replyTube".
            Log.v("ADD TUBE: ", "Tubo no guardado repetido: " + fTubos.getId().getTubo());
            Db4oHelper.RollbackStrategyNormal();
            replyModified = "replyTube";
        }
        return replyModified;
    }

    @Override
    public List<Tubo> findByTuboIdWithoutRepeats() {
        return DAOFactory.getInstance().getTubosDAO()
                .findByTuboidWithoutRepeats();
    }

    @Override
    public long findMaxByCategoriaId(String categoriaId) {
        return DAOFactory.getInstance().getTubosDAO()
                .findMaxByCategoriaId(categoriaId);

    }

    @Override
    public long getListTubosByCategoriaId(String categoriaId,
                                          DatosActuacion dActuacion) {

        // Returns the DAO's long for categoriaId and dActuacion, not a list.
        return DAOFactory.getInstance().getTubosDAO()
                .findByCategoriaId(categoriaId, dActuacion);
    }
}
