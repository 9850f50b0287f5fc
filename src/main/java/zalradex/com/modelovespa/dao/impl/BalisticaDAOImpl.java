/*
 * Returns a user's Balistica records from the db4o store behind accessDb(), each time through a
 * SODA query on the "usuario" field. The methods differ only in ordering. findByUser leaves the
 * results in the store's order. The other methods sort the same set with a QueryComparator:
 * ascending by tipo, modelo, marca or calibre, or by fechaRevista with the latest first. The
 * parameter of every method is the user, and the method name gives the sort key.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.BalisticaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Balistica;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class BalisticaDAOImpl extends Db4oGenericDAOImpl<Balistica, Balistica> implements BalisticaDAO {
    public BalisticaDAOImpl() {
    }

    @Override
    public List<Balistica> findByUser(String usuario) {
        Query query = accessDb().query();
        query.constrain(Balistica.class);
        query.descend("usuario").constrain(usuario);
        // No sortBy is applied here, so the order is whatever the store returns.
        return query.execute();
    }

    @Override
    public List<Balistica> findByTipo(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Balistica.class);
        // Filters by user exactly as findByUser does; only the order of the result changes.
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Balistica>() {
                                @Override
                                public int compare(Balistica obj1, Balistica obj2) {
                                    // Ascending compareTo on tipo, so records run from the lowest
                                    // tipo to the highest.
                                    return obj1.getTipo().compareTo(obj2.getTipo());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Balistica> findByModelo(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Balistica.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Balistica>() {
                                @Override
                                public int compare(Balistica obj1, Balistica obj2) {
                                    // Ascending by modelo; it uses the same filter as the other
                                    // orderings.
                                    return obj1.getModelo().compareTo(obj2.getModelo());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Balistica> findByMarca(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Balistica.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Balistica>() {
                                @Override
                                public int compare(Balistica obj1, Balistica obj2) {
                                    // Ascending by marca.
                                    return obj1.getMarca().compareTo(obj2.getMarca());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Balistica> findByCalibre(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Balistica.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Balistica>() {
                                @Override
                                public int compare(Balistica obj1, Balistica obj2) {
                                    // Ascending by calibre.
                                    return obj1.getCalibre().compareTo(obj2.getCalibre());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Balistica> findByFecha(String usuario) {
        final  Query query = accessDb().query();
        query.constrain(Balistica.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Balistica>() {
                                @Override
                                public int compare(Balistica obj1, Balistica obj2) {
                                    // obj2 is compared to obj1 here, so this is the one descending
                                    // order in this class: the latest fechaRevista comes first.
                                    return obj2.getFechaRevista().compareTo(obj1.getFechaRevista());
                                }
                            }
        ).execute();
    }
}
