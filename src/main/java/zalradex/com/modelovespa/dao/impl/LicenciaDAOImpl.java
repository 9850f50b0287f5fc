/*
 * Queries stored Licencia objects in the db4o database through SODA queries, each limited to the
 * records whose usuario field equals the given user. One method returns them unsorted; the others
 * return the same set sorted ascending by a single field (nombre, fechaLic, cadLic, cadSeguro or
 * tipo) through an in-memory QueryComparator. A fresh query is taken from accessDb() of the
 * generic base class on every call.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.LicenciaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Licencia;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class LicenciaDAOImpl extends Db4oGenericDAOImpl<Licencia, Licencia> implements LicenciaDAO {

    @Override
    public List<Licencia> findByUser(String user) {
        Query query = accessDb().query();
        query.constrain(Licencia.class);
        // descend takes the stored field name, not a getter, so "usuario" must match the field in
        // Licencia exactly; a mismatch gives an empty result rather than an error.
        query.descend("usuario").constrain(user);
        return query.execute();
    }

    @Override
    public List<Licencia> findByName(String user) {
        Query query = accessDb().query();
        query.constrain(Licencia.class);
        query.descend("usuario").constrain(user);
        // The user parameter is what filters here; nombre is only the sort key, ascending by
        // String.compareTo, so uppercase letters sort before lowercase ones.
        return query.sortBy(new QueryComparator<Licencia>() {
            @Override
            public int compare(Licencia t1, Licencia t2) {
                return t1.getNombre().compareTo(t2.getNombre());
            }

        }).execute();
    }

    @Override
    public List<Licencia> findByFechaLic(String user) {
        Query query = accessDb().query();
        query.constrain(Licencia.class);
        query.descend("usuario").constrain(user);
        // Same user filter, ordered by fechaLic with the earliest first.
        return query.sortBy(new QueryComparator<Licencia>() {
            @Override
            public int compare(Licencia t1, Licencia t2) {
                return t1.getFechaLic().compareTo(t2.getFechaLic());
            }

        }).execute();
    }

    @Override
    public List<Licencia> findByCadLic(String user) {
        Query query = accessDb().query();
        query.constrain(Licencia.class);
        query.descend("usuario").constrain(user);
        return query.sortBy(new QueryComparator<Licencia>() {
            @Override
            public int compare(Licencia t1, Licencia t2) {
                return t1.getCadLic().compareTo(t2.getCadLic());
            }

        }).execute();
    }

    @Override
    public List<Licencia> findByCadSure(String user) {
        Query query = accessDb().query();
        query.constrain(Licencia.class);
        query.descend("usuario").constrain(user);
        // Same user filter, ordered ascending by cadSeguro.
        return query.sortBy(new QueryComparator<Licencia>() {
            @Override
            public int compare(Licencia t1, Licencia t2) {
                return t1.getCadSeguro().compareTo(t2.getCadSeguro());
            }

        }).execute();
    }

    @Override
    public List<Licencia> findByTipo(String user) {
        Query query = accessDb().query();
        query.constrain(Licencia.class);
        query.descend("usuario").constrain(user);
        return query.sortBy(new QueryComparator<Licencia>() {
            @Override
            public int compare(Licencia t1, Licencia t2) {
                return t1.getTipo().compareTo(t2.getTipo());
            }

        }).execute();
    }

}
