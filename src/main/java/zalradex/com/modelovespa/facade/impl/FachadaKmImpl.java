package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.KilometrosFcDAO;
import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;

import java.util.Date;
import java.util.List;

/**
 * Stores and reads KilometrosFc records by date, as the latest entry, in full or by user. Most
 * methods use the kilometrosFcDAO field, and store and commit are separate calls there.
 * saveDateWithTA is the method that does both in one call.
 */
public class FachadaKmImpl implements FachadaKm {

    /**
     * Captured once when the facade is constructed and shared by store, findByFecha,
     * findLastFecha, findAll and commit.
     */
    KilometrosFcDAO kilometrosFcDAO = DAOFactory.getInstance().getKilometrosFcDAO();
	
    @Override
    public void store(KilometrosFc object) {
        // Only stores. A later commit() call is what commits the record.
        kilometrosFcDAO.store(object);
    }

    @Override
    public KilometrosFc findByFecha(Date fecha) {
        return kilometrosFcDAO.findByFecha(fecha);
    }

    @Override
    public KilometrosFc findLastFecha() {
        return kilometrosFcDAO.findLastFecha();
    }

    @Override
    public List<KilometrosFc> findAll() {
        return kilometrosFcDAO.findAll();
    }

    @Override
    public void commit() {
        kilometrosFcDAO.commit();
    }

    @Override
    public void saveDateWithTA(KilometrosFc kilomeFc) {
        // Fetches the DAO from the factory instead of using the field, then stores and commits in
        // sequence.
        DAOFactory.getInstance().getKilometrosFcDAO().store(kilomeFc);
        DAOFactory.getInstance().getKilometrosFcDAO().commit();
    }

    @Override
    public List<KilometrosFc> getListKilometrosByUser(String userId, boolean proceCodi) {
        return DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(userId, proceCodi);
    }//getListKilometrosByUser

}//FachadaKmImpl
