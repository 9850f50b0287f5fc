/*
 * Looks up Marca records in db4o by user or by one of two numeric ids, each returning the unsorted
 * matches of a single-field SODA query.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.MarcaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Marca;

import com.db4o.query.Query;

import java.util.List;

public class MarcaDAOImpl extends Db4oGenericDAOImpl<Marca, Marca> implements MarcaDAO {

    @Override
    public List<Marca> findByUser(String user) {
        Query query = accessDb().query();
        query.constrain(Marca.class);
        query.descend("usuario").constrain(user);
        return query.execute();
    }

    @Override
    public List<Marca> findByiDCaptura(String code) {
        Query query = accessDb().query();
        query.constrain(Marca.class);
        // The code is parsed to an int so it matches the stored numeric field; a non-numeric or
        // null code makes parseInt throw NumberFormatException before any query runs.
        query.descend("id_captura").constrain(Integer.parseInt(code));
        return query.execute();
    }

    @Override
    public List<Marca> findByiDMark(String code) {
        Query query = accessDb().query();
        query.constrain(Marca.class);
        query.descend("id_marca").constrain(Integer.parseInt(code));
        return query.execute();
    }

}
