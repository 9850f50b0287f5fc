/*
 * Returns the Compactar records of one user through a SODA query that descends from the
 * compactarPK key field into its "usuario" field; the results are not sorted.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.CompactarDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Compactar;
import zalradex.com.modelovespa.server.servicio.CompactarPK;

import com.db4o.query.Query;

import java.util.List;

public class CompactarDAOImpl extends Db4oGenericDAOImpl<Compactar,CompactarPK> implements CompactarDAO{

    @Override
    public List<Compactar> getListCompactarDataByUser(String user) {
        Query query = accessDb().query();
        query.constrain(Compactar.class);
        query.descend("compactarPK").descend("usuario").constrain(user);
        return query.execute();
    }
}
