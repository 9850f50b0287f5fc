/*
 * Lists a user's Captura records from the db4o store behind accessDb(), with one method for each
 * sort order. Each method runs a SODA query on the "usuario" field and then sorts the matches with
 * a QueryComparator: by date, by fish name, by weight, by length or by favourite flag. findByUser
 * applies no sort. The name order looks up each capture's species name through DAOFactory's
 * TcRazasDAO while comparing.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.CapturaDAO;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Captura;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class CapturaDAOImpl extends Db4oGenericDAOImpl<Captura, Captura> implements CapturaDAO {

    public CapturaDAOImpl() {
    }

    @Override
    public List<Captura> findByUser(String usuario) {
        Query query = accessDb().query();
        query.constrain(Captura.class);
        query.descend("usuario").constrain(usuario);
        // The results are unsorted and come in the store's order.
        return query.execute();
    }

    @Override
    public List<Captura> findByDate(String usuario) {
        final  Query query = accessDb().query();
        query.constrain(Captura.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Captura>() {
                                @Override
                                public int compare(Captura obj1, Captura obj2) {
                                    // Comparing obj2 to obj1 puts the latest fecha first.
                                    return obj2.getFecha().compareTo(obj1.getFecha());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Captura> findByName(String usuario) {
        final  Query query = accessDb().query();
        query.constrain(Captura.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Captura>() {
                                @Override
                                public int compare(Captura obj1, Captura obj2) {
                                    // Each comparison makes two lookups: it turns id_pez into a
                                    // string, finds the matching TcRazas through DAOFactory and
                                    // compares their raNombre values in ascending order. The
                                    // number of lookups therefore grows with the number of
                                    // comparisons the sort makes. A lookup that finds nothing
                                    // makes getRaNombre fail.
                                    return DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(String.valueOf(obj1.getId_pez())).getRaNombre().compareTo(DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(String.valueOf(obj2.getId_pez())).getRaNombre());
                                }
                            }
        ).execute();
    }

    /**
     * Orders by peso, the greatest first.
     */
    @Override
    public List<Captura> findByWeight(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Captura.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Captura>() {
                                @Override
                                public int compare(Captura obj1, Captura obj2) {
                                    // Integer.compare returns the sign without subtracting, so
                                    // large values cannot overflow. For example, with pesos 3 and
                                    // 5, Integer.compare(5, 3) is positive, so the capture
                                    // weighing 5 sorts ahead.
                                    return Integer.compare(obj2.getPeso(), obj1.getPeso());
                                }
                            }
        ).execute();
    }

    /**
     * Orders by longitud, the greatest first.
     */
    @Override
    public List<Captura> findByLength(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Captura.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Captura>() {
                                @Override
                                public int compare(Captura obj1, Captura obj2) {
                                    // Works the same way as the weight order. For longitudes 40
                                    // and 25, Integer.compare(25, 40) is negative, so the 40 comes
                                    // first.
                                    return Integer.compare(obj2.getLongitud(), obj1.getLongitud());
                                }
                            }
        ).execute();
    }

    @Override
    public List<Captura> findByFavourite(String usuario) {
        final Query query = accessDb().query();
        query.constrain(Captura.class);
        query.descend("usuario").constrain(usuario);
        return query.sortBy(new QueryComparator<Captura>() {
                                @Override
                                public int compare(Captura obj1, Captura obj2) {
                                    // Comparing obj2's flag against obj1's puts favourites first;
                                    // if only obj1 is a favourite, "0" against "1" is negative.
                                    final String o1Favorite = obj1.isFavorito()? "1": "0";
                                    final String o2Favorite = obj2.isFavorito()? "1": "0";
                                    // Records with the same flag compare as equal, so within the
                                    // favourites, and within the others, the comparator sets no
                                    // order.
                                    return o2Favorite.compareTo(o1Favorite);
                                }
                            }
        ).execute();
    }
}
