/*
 * Interface binding FicadiGenericDAO to Wool, keyed by WoolPK. It adds Wool list finders, String
 * list queries for a user and explo, and int quantity totals narrowed by user, explo, month or
 * year.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.modelovespa.server.servicio.WoolPK;

import java.util.List;

public interface WoolDAO extends FicadiGenericDAO<Wool,WoolPK> {

    public List<Wool> findByUser(String user);
    /**
     * Takes the same single user String as findByUser, as do findByCantidad and findByDate.
     */
    public List<Wool> findByExplo(String user);
    public List<Wool> findByCantidad(String user);
    public List<Wool> findByDate(String user);
    public List<Wool> findByUserAndExplo(String user, String explo);
    /**
     * Returns Strings rather than Wool rows, like the findByUserAndExplomeses query below.
     */
    public List<String> findByUserAndExploAnos(String user, String explo);
    public List<String> findByUserAndExplomeses(String user, String explo);
    public int getTottalyQuantityByUser(String user);
    public int getTottalyQuantityByExplo(String user,String explo);
    public int getTottalyQuantityToSemanally(String user,String explo);
    /**
     * The month and year arguments of this method and the next are Strings placed after user and
     * explo, so a swap still compiles.
     */
    public int getTottalyQuantityToMonth(String user,String explo,String mes);
    public int getTottalyQuantityToYear(String user,String explo,String year);
}
