/*
 * Fetches MaterialGenetico records from db4o: all of one user's records, latest purchase date
 * first, through a SODA query, or a single record by idMaterial through a native query predicate.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.MaterialGeneticoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class MaterialGeneticoDAOImpl extends Db4oGenericDAOImpl<MaterialGenetico, MaterialGenetico> implements MaterialGeneticoDAO {

    @Override
    public List<MaterialGenetico> findByUser(String user) {
        Query query = accessDb().query();
        query.constrain(MaterialGenetico.class);
        query.descend("usuario").constrain(user);
        return query.sortBy(new QueryComparator<MaterialGenetico>() {
            @Override
            public int compare(MaterialGenetico t1, MaterialGenetico t2) {
                // t2 is compared to t1, so later fechaCompra values come first.
                return t2.getFechaCompra().compareTo(t1.getFechaCompra());
            }

        }).execute();
    }

    @Override
    public MaterialGenetico findById(String id) {
        final String idFinal = id;
        // match runs for each stored MaterialGenetico and keeps those whose idMaterial equals the
        // given id; idFinal is the final copy the anonymous class captures.
        List<MaterialGenetico> lisfilter = accessDb().query(new Predicate<MaterialGenetico>() {
            @Override
            public boolean match(MaterialGenetico proj) {
                return (proj.getIdMaterial().equals(idFinal));
            }
        });

        // Only the first match is returned; with no match the result is null.
        if (lisfilter != null && lisfilter.size() > 0 && lisfilter.get(0) != null) {
            return lisfilter.get(0);
        } else {
            return null;
        }

    }

}
