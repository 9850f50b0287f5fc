/*
 * Returns the Lotes stored in db4o for one user, sorted by fecha with the newest first because the
 * comparator compares t2 against t1.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.LotesDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Lotes;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class LotesDAOImpl extends Db4oGenericDAOImpl<Lotes, Lotes> implements LotesDAO {

    @Override
    public List<Lotes> findByUser(String user) {
        Query query = accessDb().query();
        query.constrain(Lotes.class);
        // usuario is the stored field name and must match the Lotes field exactly.
        query.descend("usuario").constrain(user);
        return query.sortBy(new QueryComparator<Lotes>() {
            @Override
            public int compare(Lotes t1, Lotes t2) {
                return t2.getFecha().compareTo(t1.getFecha());
            }
        }).execute();
    }

}
