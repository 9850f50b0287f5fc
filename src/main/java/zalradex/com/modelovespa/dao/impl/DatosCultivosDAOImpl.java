/*
 * Reads DatosCultivos records from the db4o store. The per-user lookups use SODA queries
 * constrained on stored field names, and the id lookup uses a native Predicate. Both list queries
 * return results sorted by fechaInicio, newest first.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.DatosCultivosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DatosCultivos;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class DatosCultivosDAOImpl extends Db4oGenericDAOImpl<DatosCultivos, DatosCultivos>
        implements DatosCultivosDAO {


    public DatosCultivosDAOImpl() {
    }

    @Override
    public List<DatosCultivos> findByUserAndExplo(String user, String explotacion) {
        // The strings "usuario" and "explotacion" must match the field names of the stored class
        // for these constraints to select anything. The and() requires both fields to match.
        Query query = accessDb().query();
        query.constrain(DatosCultivos.class);
        query.descend("usuario").constrain(user).and(query.descend("explotacion").constrain(explotacion));//AND
        // arg1 is compared to arg0, which reverses natural order so the latest fechaInicio comes
        // first.
        List<DatosCultivos> result = query.sortBy(new QueryComparator<DatosCultivos>() {
            @Override
            public int compare(DatosCultivos arg0, DatosCultivos arg1) {
                return arg1.getFechaInicio().compareTo(arg0.getFechaInicio());
            }

        }).execute();
        return result;

    }

    @SuppressWarnings("unchecked")
    @Override
    public List<DatosCultivos> findByUser(String user) {
        // Uses the same newest-first ordering as findByUserAndExplo, but constrains on usuario
        // alone, so all of the user's records across holdings are returned.
        Query query = accessDb().query();
        query.constrain(DatosCultivos.class);
        query.descend("usuario").constrain(user);
        List<DatosCultivos> result = query.sortBy(new QueryComparator<DatosCultivos>() {
            @Override
            public int compare(DatosCultivos arg0, DatosCultivos arg1) {
                return arg1.getFechaInicio().compareTo(arg0.getFechaInicio());
            }

        }).execute();
        return result;
    }


    @Override
    public DatosCultivos findById(final String idCultivos) {

        // Returns the first record whose idCultivo equals idCultivos, or null when there is none.
        // A null idCultivos matches nothing because it is the argument of equals.
        final List<DatosCultivos> list = accessDb()
                .query(new Predicate<DatosCultivos>() {
                    public boolean match(DatosCultivos arg) {
                        return arg.getIdCultivo().equals(idCultivos);
                    }
                });
        if (list != null && list.size() > 0 && list.get(0) != null) {
            return list.get(0);
        } else return null;
    }

}
