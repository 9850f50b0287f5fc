/*
 * DatosActuacion access keyed by FicadiPK. Single-result finders work by explo plus idFami
 * (optionally with an Integer campa) or by Explotacion. List finders work by estadoAct, over a
 * list of Explotacion, or with no arguments.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;

import java.util.List;

public interface DatosActuacionDAO extends FicadiGenericDAO<DatosActuacion, FicadiPK> {

    public DatosActuacion findByExploIdFami(String explo, String idFami);
    public DatosActuacion findByExplotacion(Explotacion explo);
    public DatosActuacion findByExploIdFamiCampa(String explo, String idFami, Integer campa);
    public List<DatosActuacion> findByEstadoAct(String estadoAct);
    public List<DatosActuacion> findByExplotaciones(List<Explotacion> listExplotacion);
    public List<DatosActuacion> findEstadoActCorE();
    /**
     * Takes the same FicadiPK key type as the generic DAO; note the lowercase b in the name.
     */
    public DatosActuacion findbyIdDatosActuacion(FicadiPK id);
}
