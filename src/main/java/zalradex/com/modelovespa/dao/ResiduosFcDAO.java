package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.ResiduosFcId;
import zalradex.com.modelovespa.server.servicio.TcResiduos;

import java.util.Date;
import java.util.List;

/**
 * Esta interfaz extiende de {@link FicadiGenericDAO} para poder realizar las acciones genericas que ofrece sobre la clase necesaria.
 * Luego está la definición de cada uno de los métodos necesarios para que funcione correctamente
 *
 * @see <li> Para ver la información y los métodos correspondientes a la extensión ir a {@link FicadiGenericDAO} </li>
 */
public interface ResiduosFcDAO extends FicadiGenericDAO<ResiduosFc, ResiduosFcId> {

    /**
     * ResiduosFc is keyed by ResiduosFcId.
     */
    public List<ResiduosFc> findByExploIdFami(String exploId, String idFami);

    public List<ResiduosFc> getListResiduosByExploFamilyAndData(String exploId, String idFami, Date date);

    /**
     * selectedDate is a java.util.Date, while the explotacion and family filters are Strings.
     */
    public List<ResiduosFc> listConvertToSync(String idExplo, String idFamily, Date selectedDate);

    /**
     * Takes an Explotacion and a list of TcResiduos, and returns a list of ResiduosFc.
     * addByDatosActuacion has the same shape.
     */
    public List<ResiduosFc> addByExplotacion(Explotacion ObjectExplotacion, List<TcResiduos> listResiduos);
    /**
     * Takes a FicadiPK, not a ResiduosFcId, and returns a single ResiduosFc.
     */
    public ResiduosFc findbyIdResiduosFC(FicadiPK ficadiPK);

    /**
     * Returns void and takes a whole list at once.
     */
    public void deleteAllResiduos(List<ResiduosFc> residuosSelected);

    public List<ResiduosFc> addByDatosActuacion(DatosActuacion Datos, List<TcResiduos> listResiduos);
}
