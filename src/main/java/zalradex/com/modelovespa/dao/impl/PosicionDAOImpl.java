/*
 * Finds Posicion records in db4o by the fecha in their PosicionId, either the one with an exact
 * date or all with a later date.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.PosicionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Posicion;
import zalradex.com.modelovespa.server.servicio.PosicionId;

import com.db4o.query.Predicate;

import java.util.Date;
import java.util.List;

public class PosicionDAOImpl extends Db4oGenericDAOImpl<Posicion, PosicionId> implements PosicionDAO {

    @Override
    public Posicion findByFecha(final Date dateD) {
        Posicion posicion = null;
        try {
            List<Posicion> listpo = accessDb().query(new Predicate<Posicion>() {

                @Override
                public boolean match(Posicion object) {
                    Date fecha = object.getId().getFecha();
                    // A null dateD matches only records whose fecha is also null; otherwise
                    // Date.equals requires the same millisecond.
                    return (dateD == null ? fecha == null : dateD.equals(fecha));
                }

            });
            // Takes the first match; with no match get(0) throws, which the catch turns into a
            // null result.
            posicion = listpo.get(0);
        } catch (Exception e) {
        }
        return posicion;
    }

    @Override
    public List<Posicion> findByFechaSup(final Date dateD) {
        List<Posicion> listPos = null;
        try {
            listPos = accessDb().query(new Predicate<Posicion>() {

                @Override
                public boolean match(Posicion object) {
                    // Only strictly later dates are kept, so a record dated exactly dateD is left
                    // out; if the comparison throws, the method returns null.
                    return (object.getId().getFecha().compareTo(dateD) > 0);
                }

            });
        } catch (Exception e) {
        }
        return listPos;
    }

}
