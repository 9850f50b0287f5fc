/*
 * Reads VigilanciaZoosanitaria records from db4o. Two SODA queries filter by user, and optionally
 * by farm, and sort the newest fechaResultado first, while a native query finds one record by its
 * idvigilancia. The sorted methods return the db4o ObjectSet itself as the List.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.VigilanciaZoosanitariaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class VigilanciaZoosanitariaDAOImpl extends Db4oGenericDAOImpl<VigilanciaZoosanitaria, VigilanciaZoosanitaria>
        implements VigilanciaZoosanitariaDAO {

    @Override
    public List<VigilanciaZoosanitaria> findByUserAndExplo(String usuario, String explotacion) {

        Query query = accessDb().query();
        query.constrain(VigilanciaZoosanitaria.class);
        // A record matches only when both its usuario and explotacion fields equal the arguments.
        query.descend("usuario").constrain(usuario).and(query.descend("explotacion").constrain(explotacion));

        // newest result date first
        query = query.sortBy(new QueryComparator<VigilanciaZoosanitaria>() {
            @Override
            public int compare(VigilanciaZoosanitaria first, VigilanciaZoosanitaria second) {
                // Swapping the arguments reverses compareTo; each matched record needs a non-null
                // fechaResultado, since compareTo is called on it.
                return second.getFechaResultado().compareTo(first.getFechaResultado());
            }
        });

        // The comparator runs when the query executes, and the ObjectSet is returned directly as
        // the List.
        ObjectSet<VigilanciaZoosanitaria> res = query.execute();

        return res;
    }

    @Override
    public List<VigilanciaZoosanitaria> findByUser(String usuario) {

        Query query = accessDb().query();
        query.constrain(VigilanciaZoosanitaria.class);
        // Same query as findByUserAndExplo without the farm filter.
        query.descend("usuario").constrain(usuario);

        // newest result date first
        query = query.sortBy(new QueryComparator<VigilanciaZoosanitaria>() {
            @Override
            public int compare(VigilanciaZoosanitaria first, VigilanciaZoosanitaria second) {
                return second.getFechaResultado().compareTo(first.getFechaResultado());
            }
        });

        ObjectSet<VigilanciaZoosanitaria> res = query.execute();

        return res;
    }

    @Override
    public VigilanciaZoosanitaria findById(final String idVigilanciaZoo) {

        List<VigilanciaZoosanitaria> lista = accessDb().query(new Predicate<VigilanciaZoosanitaria>() {
            public boolean match(VigilanciaZoosanitaria th) {
                // Calls equals on the stored idvigilancia, so each stored record needs it set.
                return th.getIdvigilancia().equals(idVigilanciaZoo);
            }
        });
        // With several matches only the first is returned; no match gives null.
        if (lista != null && lista.size() > 0) {

            if (lista.get(0) != null) {
                return  lista.get(0);
            }

        }

        return null;
    }
}
