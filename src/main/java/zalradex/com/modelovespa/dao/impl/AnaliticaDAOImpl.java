/*
 * Fetches Analitica records from the db4o store behind accessDb(), either by user or by id. The
 * user lookup is a SODA query on the "usuario" field, sorted by sample date with the latest first.
 * The id lookup is a native Predicate query that returns one record or null.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.AnaliticaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Analitica;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class AnaliticaDAOImpl extends Db4oGenericDAOImpl<Analitica, Analitica> implements AnaliticaDAO {
    public AnaliticaDAOImpl() {
    }

    @Override
    public List<Analitica> findByUser(final String usuario) {
        Query query = accessDb().query();
        query.constrain(Analitica.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Analitica>() {
                                @Override
                                public int compare(Analitica a, Analitica b) {
                                    // Sorts on fechaMuestra, not on a generic fecha. Comparing b
                                    // to a puts the latest sample date first.
                                    return b.getFechaMuestra().compareTo(a.getFechaMuestra());
                                }
                            }
        ).execute();
    }


    @Override
    public Analitica findById(final String idAnalitica) {
        List<Analitica> list = accessDb().query(new Predicate<Analitica>() {
            @Override
            public boolean match(Analitica c) {
                return c.getIdAnalitica().equals(idAnalitica);
            }
        });
        // Gives the first matching record, or null when the id is not stored.
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }
}
