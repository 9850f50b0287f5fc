/*
 * Reads PiaFc records, either all of them or those for a holding and family checked against a
 * date. Both go through the PiaFc DAO fetched from the DAOFactory singleton.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaPia;
import zalradex.com.modelovespa.server.servicio.PiaFc;

import java.util.Date;
import java.util.List;

public class FachadaPiaImpl implements FachadaPia {

	@Override
	public List<PiaFc> getAllPiaStore() {
		return DAOFactory.getInstance().getPiaFcDAO().findAll();
	}

    @Override
    public List<PiaFc> getPIAsFilter(String regaId, String family, Date today) {
        // Uses the same getListPiaFcActivate query as FachadaActuacionImpl.getListPiaFcActuacion,
        // with today passed as the date.
        return DAOFactory.getInstance().getPiaFcDAO().getListPiaFcActivate(regaId, family,today);
    }//getPIAsFilter

}//FachadaPiaImpl
