/*
 * Declares PiaFc operations keyed by PiaFcId: lookups by explotacion and family, some of them also
 * taking a Date. It also declares two add methods that take either an Explotacion or a
 * DatosActuacion together with a list of TcMotivoPia, and both return a PiaFc list.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.PiaFc;
import zalradex.com.modelovespa.server.servicio.PiaFcId;
import zalradex.com.modelovespa.server.servicio.TcMotivoPia;

import java.util.Date;
import java.util.List;

public interface PiaFcDAO extends FicadiGenericDAO<PiaFc, PiaFcId> {

    public List<PiaFc> findByExploIdFami(String exploId, String idFami);

    public List<PiaFc> addByExplotacion(Explotacion mExplotacion, List<TcMotivoPia> motivoLimpieza);

    /**
     * Takes the FicadiPK together with a separate mpClave String.
     */
    public PiaFc getPIAFC(FicadiPK ficadiPK, String mpClave);

    /**
     * fecha is a java.util.Date, not a String.
     */
    public List<PiaFc> getListPiaFcActivate(String idExplo, String idFami, Date fecha);

    /**
     * Takes the explotacion and family keys as Strings plus a Date and returns a single PiaFc
     * rather than a list.
     */
    public PiaFc getObjectPiaFcCheckExplo(String valueKeyActiveExplo, String valuedKeyActiveFamily, Date fecha);

    public List<PiaFc> addByDatosActuacion(DatosActuacion datosActuacion, List<TcMotivoPia> motivoLimpieza);
}
