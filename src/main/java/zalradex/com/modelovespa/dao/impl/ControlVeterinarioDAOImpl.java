/*
 * Looks up ControlVeterinario records in the db4o store behind accessDb(): by user, by user and
 * explotacion, or by control id. The list lookups are SODA queries on the "usuario" and
 * "explotacion" fields, sorted latest fecha first. The id lookup is a native Predicate query that
 * yields one record or null.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ControlVeterinarioDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;

import com.db4o.query.Constraint;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class ControlVeterinarioDAOImpl extends Db4oGenericDAOImpl<ControlVeterinario, ControlVeterinario> implements ControlVeterinarioDAO {
    public ControlVeterinarioDAOImpl() {
    }

    @Override
    public List<ControlVeterinario> findByUser(final String usuario) {
        Query query = accessDb().query();
        query.constrain(ControlVeterinario.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<ControlVeterinario>() {
                                @Override
                                public int compare(ControlVeterinario c1, ControlVeterinario c2) {
                                    // Comparing c2 to c1 reverses the order, so the latest control
                                    // comes first.
                                    return c2.getFecha().compareTo(c1.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public List<ControlVeterinario> findByUserExplo(final String usuario, final String explo) {
        Query query = accessDb().query();
        query.constrain(ControlVeterinario.class);
        Constraint c1 = query.descend("usuario").constrain(usuario);
        // c1.and(c2) requires both the user and the explotacion to match.
        Constraint c2 = query.descend("explotacion").constrain(explo);
        c1.and(c2);
        return query.sortBy(new QueryComparator<ControlVeterinario>() {
                                @Override
                                public int compare(ControlVeterinario c1, ControlVeterinario c2) {
                                    // Inside the comparator, c1 and c2 are records that hide the
                                    // Constraint locals of the same names. The order is again
                                    // latest fecha first.
                                    return c2.getFecha().compareTo(c1.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public ControlVeterinario findById(final String idControl) {
        List<ControlVeterinario> list = accessDb().query(new Predicate<ControlVeterinario>() {
            @Override
            public boolean match(ControlVeterinario c) {
                // Calls equals on each stored idControl, so stored records are expected to have a
                // non-null id.
                return c.getIdControl().equals(idControl);
            }
        });
        // Returns the first record with this id, or null when there is none.
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }
}
