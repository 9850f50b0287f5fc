/*
 * Declares KilometrosFc lookups keyed by KilometrosFcId: one record for a given Date, one from
 * findLastFecha with no arguments, and a per-user list that also takes a boolean fullList flag.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.KilometrosFcId;

import java.util.Date;
import java.util.List;

public interface KilometrosFcDAO extends FicadiGenericDAO<KilometrosFc, KilometrosFcId> {

    public KilometrosFc findByFecha(Date Date);

    public KilometrosFc findLastFecha();

    public List<KilometrosFc> getListKilometrosByUser(String user, boolean fullList);
}
