/*
 * Reads Censo records by key, by holding or by holding and species, and reads TcCategorias
 * records. Every call goes through a DAO fetched fresh from the DAOFactory singleton. There are
 * two ways to write: guardarDatosWithTA commits whatever the Censo DAO already holds, while
 * guardarDatosWithUniqueFieldValueConstraint stores one census and then commits it.
 */
package zalradex.com.modelovespa.facade.impl;

import android.util.Log;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaCensos;
import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcCategorias;

import java.util.List;

public class FachadaCensosImpl implements FachadaCensos {

    @Override
    public Censo getCensobyFicadiPk(FicadiPK objectPK) {
        return DAOFactory.getInstance().getCensoDAO().getCensobyFicadiPk(objectPK);
    }//getCensobyFicadiPk

    @Override
    public List<Censo> getCensosby_Rega_Especie(String regaId, String coEspecies){
        return DAOFactory.getInstance().getCensoDAO().findByExploCoEspecie(regaId,coEspecies);
    }

    @Override
    public TcCategorias getCategoryCoEspecie(String cateId, String coEspecie){
        // Needs both the category id and the species code. Matching happens inside
        // findByIdCateCoEspecie.
        return DAOFactory.getInstance().getTcCategoriasDAO().findByIdCateCoEspecie(cateId, coEspecie);
    }

    @Override
    public List<TcCategorias> getAllCategorys(){
        return DAOFactory.getInstance().getTcCategoriasDAO().findAll();
    }//getAllCategorys

	@Override
	public void guardarDatosWithTA() {
		// Stores nothing itself, so any census change must already be pending in the Censo DAO for
		// this commit to write it.
		DAOFactory.getInstance().getCensoDAO().commit();
	}

    @Override
    public void guardarDatosWithUniqueFieldValueConstraint(Censo censo){
        DAOFactory.getInstance().getCensoDAO().store(censo);
        DAOFactory.getInstance().getCensoDAO().commit();
        // Logged only after commit returns. If store or commit throws, the exception propagates
        // and this message is never written.
        Log.v("ADD CENSO: ", "Censo guardado correctamente");
    }//guardarDatosWithUniqueFieldValueConstraint

    @Override
    public List<TcCategorias> getCategorysFilterByEspecie(String coSpecie) {
        return DAOFactory.getInstance().getTcCategoriasDAO().getCategorysFilterByEspecie(coSpecie);
    }

    @Override
    public List<Censo> getCensoByExplo(String regaId) {
        return DAOFactory.getInstance().getCensoDAO().getCensoByExplo(regaId);
    }

}//FachadaCensosImpl
