/*
 * Looks up Actuacion records held in the db4o store reached through accessDb(): by user, by user
 * and place, or by id. The two list lookups build SODA queries that constrain stored fields by
 * name and then sort the matches by fecha, latest first. The id lookup is a native query whose
 * Predicate is tested against each stored Actuacion.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ActuacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Actuacion;

import com.db4o.query.Constraint;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class ActuacionDAOImpl extends Db4oGenericDAOImpl<Actuacion, Actuacion> implements ActuacionDAO {
    public ActuacionDAOImpl() {
    }

    @Override
    public List<Actuacion> findByUserAndExplo(final String usuario, final String lugar) {
        Query query = accessDb().query();
        query.constrain(Actuacion.class);
        Constraint c1 = query.descend("usuario").constrain(usuario);
        // Each descend sets an equality constraint on the field with that exact name. c1.and(c2)
        // joins them, so a record must match both the user and the place.
        Constraint c2 = query.descend("lugarAplicado").constrain(lugar);
        c1.and(c2);
        return query.sortBy(new QueryComparator<Actuacion>() {
                                @Override
                                public int compare(Actuacion a1, Actuacion a2) {
                                    // The arguments are swapped (a2 against a1), so the order is
                                    // descending and the latest fecha comes first.
                                    return a2.getFecha().compareTo(a1.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Actuacion> findByUser(final String usuario) {
        Query query = accessDb().query();
        query.constrain(Actuacion.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Actuacion>() {
                                @Override
                                public int compare(Actuacion a1, Actuacion a2) {
                                    // Uses the same latest-first order as findByUserAndExplo, so
                                    // both lists read the same way.
                                    return a2.getFecha().compareTo(a1.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public Actuacion findById(final String idActuacion) {
        List<Actuacion> list = accessDb().query(new Predicate<Actuacion>() {
            @Override
            public boolean match(Actuacion c) {
                return c.getIdActuacion().equals(idActuacion);
            }
        });
        // Returns the first match, or null when nothing matches. If several records share the id,
        // the store's order decides which one is returned.
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }
}
