/*
 * Stores and reads Posicion records: by exact date, as a list filtered by findByFechaSup, or all
 * of them. Most methods use the posicionDAO field, and store and commit are separate calls there.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.PosicionDAO;
import zalradex.com.modelovespa.facade.FachadaPosiciones;
import zalradex.com.modelovespa.server.servicio.Posicion;

import java.util.Date;
import java.util.List;

public class FachadaPosicionesImpl implements FachadaPosiciones {
    /**
     * Captured once when the facade is constructed and used by every method except saveDataWithTA.
     */
    PosicionDAO posicionDAO = DAOFactory.getInstance().getPosicionDAO();

    @Override
    public void store(Posicion object) {
        posicionDAO.store(object);
    }

    @Override
    public Posicion findByFecha(Date fecha) {
        return posicionDAO.findByFecha(fecha);
    }

    @Override
    public List<Posicion> findByFechaSup(Date fecha) {
        return posicionDAO.findByFechaSup(fecha);
    }

    @Override
    public List<Posicion> findAll() {
        return posicionDAO.findAll();
    }

    @Override
    public void commit() {
        posicionDAO.commit();
    }

    @Override
    public void saveDataWithTA(Posicion posi) {
        // Stores through a DAO fetched fresh from the factory and does not commit. Committing is
        // left to commit().
        DAOFactory.getInstance().getPosicionDAO().store(posi);
    }
}//FachadaPosicionesImpl
