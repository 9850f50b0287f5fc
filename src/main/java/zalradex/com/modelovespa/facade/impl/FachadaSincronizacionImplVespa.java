/*
 * Implements FachadaSincronizacion with bodies that do no work: the list-returning methods return
 * null, and commit, store and saveDataWithTA have empty bodies. The single field is set when an
 * instance is built by asking DAOFactory for the TcOtrasEnfermedadesDAO, so DAOFactory must be
 * usable before construction. setAll reaches createObjectZeroOtrasEnfermedades, whose body is
 * empty.
 */
package zalradex.com.modelovespa.facade.impl;

import android.app.Activity;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.TcOtrasEnfermedadesDAO;
import zalradex.com.modelovespa.facade.FachadaSincronizacion;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.modelovespa.server.servicio.PdaFichaCorte;

import java.util.List;

public class FachadaSincronizacionImplVespa implements
        FachadaSincronizacion {

    TcOtrasEnfermedadesDAO tcOtrasEnfermedadesDAO = DAOFactory.getInstance()
            .getOtrasEnfermedadesDAO();

    @Override
    public void commit() {
    }

    @Override
    public List<DatosActuacion> findByEstadoAct(String idTipoActuacion) {
        // Callers get null here, not an empty list, so they must check before iterating.
        return null;
    }

    @Override
    public List<DatosActuacion> findEstadoActCorE() {
        return null;
    }

    @Override
    public void setAll(Activity activity) {
        createObjectZeroOtrasEnfermedades();
    }

    @Override
    public List<FichaCorte> getFichaCortebyStateActuacion() {

        return null;
    }

    @Override
    public List<FichaCorte> getFichaCorte() {

        return null;
    }


    private void createObjectZeroOtrasEnfermedades() {
    }

    @Override
    public void store(FichaCorte fCorte) {
    }

    @Override
    public void saveDataWithTA() {
    }

    @Override
    public List<PdaFichaCorte> getAllIMEI() {
        return null;
    }
}
