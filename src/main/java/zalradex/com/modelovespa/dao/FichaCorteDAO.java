/*
 * Declares FichaCorte lookups keyed by FicadiPK: one record by key, a list by user, and a list
 * from a method with no parameters.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.FichaCorte;

import java.util.List;

public interface FichaCorteDAO extends FicadiGenericDAO<FichaCorte, FicadiPK> {

    public List<FichaCorte> getFichaCortebyStateActuacion();

    public FichaCorte findByIdFichaCorte(FicadiPK FichaCorteID);

    public List<FichaCorte> getListFichaCorteByUser(String user);
}
