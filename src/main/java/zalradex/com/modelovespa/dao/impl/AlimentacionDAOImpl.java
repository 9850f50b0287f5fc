/*
 * Reads Alimentacion records from the db4o store behind accessDb(): all of a user's records, a
 * user's records for one explotacion, or a single record by id. The list lookups are SODA queries
 * on the named fields "usuario" and "explotacion", sorted latest fecha first. The id lookup runs a
 * native Predicate over the stored Alimentacion objects and keeps the first hit.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.AlimentacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Alimentacion;

import com.db4o.query.Constraint;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class AlimentacionDAOImpl extends Db4oGenericDAOImpl<Alimentacion, Alimentacion> implements AlimentacionDAO {
    public AlimentacionDAOImpl() {
    }

    @Override
    public List<Alimentacion> findByUser(final String usuario) {
        Query query = accessDb().query();
        query.constrain(Alimentacion.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Alimentacion>() {
                                @Override
                                public int compare(Alimentacion a, Alimentacion b) {
                                    // Comparing b to a reverses the natural order, so the most
                                    // recent fecha comes first.
                                    return b.getFecha().compareTo(a.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Alimentacion> findByUserExplo(final String usuario, final String explo) {
        Query query = accessDb().query();
        query.constrain(Alimentacion.class);
        Constraint c1 = query.descend("usuario").constrain(usuario);
        // Both constraints must hold after c1.and(c2): the record must belong to this user and
        // this explotacion.
        Constraint c2 = query.descend("explotacion").constrain(explo);
        c1.and(c2);
        return query.sortBy(new QueryComparator<Alimentacion>() {
                                @Override
                                public int compare(Alimentacion a, Alimentacion b) {
                                    // Uses the same latest-first order as findByUser, so both
                                    // lists match in direction.
                                    return b.getFecha().compareTo(a.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public Alimentacion findById(final String idAlimentacion) {
        List<Alimentacion> list = accessDb().query(new Predicate<Alimentacion>() {
            @Override
            public boolean match(Alimentacion c) {
                // Calls equals on each stored id, so every stored Alimentacion is expected to
                // carry a non-null id.
                return c.getIdAlimentacion().equals(idAlimentacion);
            }
        });
        // Returns null for no match. With duplicate ids, only the first in the store's order is
        // returned.
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }
}
