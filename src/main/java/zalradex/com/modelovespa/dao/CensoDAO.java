/*
 * Censo access keyed by CensoId, with list finders by explo plus codEsp or idFami, a lookup by
 * FicadiPK and a list by explo. addByDatosActuacion takes a DatosActuacion, an Explotacion and a
 * TcCategorias list and returns a Censo list. updateFecha takes explo, codEsp and a Date and
 * returns nothing.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.CensoId;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcCategorias;

import java.util.Date;
import java.util.List;

public interface CensoDAO extends FicadiGenericDAO<Censo, CensoId> {

    public List<Censo> findByExploCoEspecie(String explo, String codEsp);
    public List<Censo> findByExploIdFami(String explo, String idFami);
    public List<Censo> addByDatosActuacion(DatosActuacion dac, Explotacion explotacion, List<TcCategorias> liestCatego);
    public Censo getCensobyFicadiPk(FicadiPK ficadiPK);
    public List<Censo> getCensoByExplo(String explo);
    public void updateFecha(String explo, String codEsp, Date date);
}
