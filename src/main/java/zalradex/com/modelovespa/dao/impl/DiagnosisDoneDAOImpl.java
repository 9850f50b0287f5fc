/*
 * Fetches every stored DiagnosisDone whose usuario field equals the given user through a db4o SODA
 * query, and returns them unsorted, in the order the store yields them.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.DiagnosisDoneDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DiagnosisDone;

import com.db4o.query.Query;

import java.util.List;

public class DiagnosisDoneDAOImpl extends Db4oGenericDAOImpl<DiagnosisDone, DiagnosisDone>
        implements DiagnosisDoneDAO {


    public DiagnosisDoneDAOImpl() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<DiagnosisDone> findByUser(String user) {
        Query query = accessDb().query();
        query.constrain(DiagnosisDone.class);
        query.descend("usuario").constrain(user);
        return query.execute();
    }
}
