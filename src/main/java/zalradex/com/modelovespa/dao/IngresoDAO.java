/*
 * Declares Ingreso lookups with the same shape as the Gasto ones, Ingreso being its own ID type:
 * by String id, by user, by tag, and Integer totals taking the user and, in the second total, a
 * tag.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Ingreso;

import java.util.List;

public interface IngresoDAO extends FicadiGenericDAO<Ingreso, Ingreso> {

    public Ingreso findById(String id);

    public List<Ingreso> findByUser(String user);

    public List<Ingreso> findByTagSpinner(String tag);

    public Integer getTotalIngresos(String user);

    public Integer getTotalIngresosByTag(String user, String tagSppinner);
}
