/*
 * Reads KilometrosFc records from db4o and orders them with one shared comparator on id.fecha,
 * which falls back to id.matricula. findLastFecha sorts every record in ascending order and takes
 * the last one. findByFecha looks for an exact date. The per-user listing applies the comparator
 * reversed when descending order is requested.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.KilometrosFcDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.KilometrosFcId;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class KilometrosFcDAOImpl extends Db4oGenericDAOImpl<KilometrosFc, KilometrosFcId> implements KilometrosFcDAO {

    /**
     * Compare between dates, or by matricula when a date is missing
     */
    private static Comparator<KilometrosFc> COMPARATOR = new Comparator<KilometrosFc>() {
	@Override
	public int compare(KilometrosFc o1, KilometrosFc o2) {
	    if (o1.getId().getFecha() == null || o2.getId().getFecha() == null) {
		return o1.getId().getMatricula().compareTo(o2.getId().getMatricula());
	    }
	    return o1.getId().getFecha().compareTo(o2.getId().getFecha());
	}
    };

    /**
     * Sorts all KilometrosFc records with COMPARATOR and returns the last, which is the one with
     * the greatest fecha. Returns null when there are no records or the query throws.
     */
    @Override
    public KilometrosFc findLastFecha() {
	KilometrosFc kilometros = null;

	try {
	    ObjectSet<KilometrosFc> os = null;
	    try {
		Query q = accessDb().query();
		q.constrain(KilometrosFc.class);

		q.sortBy(COMPARATOR);
		os = q.execute();

	    } catch (Exception e) {
	    }
	    if (os != null) {
		if (os.size() > 0) {
		    kilometros = os.get(os.size() - 1);
		}
	    }
	} catch (Exception e) {
	}

	return kilometros;
    }

    /**
     * Objects.equals requires exact Date equality down to the millisecond and treats two nulls as
     * equal, so a null fecha finds an undated record. With no match, os.get(0) throws and null is
     * returned.
     */
    @Override
    public KilometrosFc findByFecha(final Date fecha) {
	KilometrosFc kilometros = null;

	try {
	    final Date fechaUltimaDate = fecha;
	    ObjectSet<KilometrosFc> os = accessDb().query(new Predicate<KilometrosFc>() {
		@Override
		public boolean match(KilometrosFc st) {
		    return java.util.Objects.equals(st.getId().getFecha(), fechaUltimaDate);
		}
	    });
	    kilometros = os.get(0);
	} catch (Exception e) {
	}
	return kilometros;
    }

    @Override
    public List<KilometrosFc> getListKilometrosByUser(String user, boolean desc) {

	Query consult = accessDb().query();
	consult.constrain(KilometrosFc.class);
	consult.descend("usuario").constrain(user);
	if (desc) {
	    // reverseOrder flips COMPARATOR so the newest fecha comes first. Without desc, no sort is
	    // set.
	    consult.sortBy(Collections.reverseOrder(COMPARATOR));
	    return consult.execute();
	} else {
	    return consult.execute();
	}
    }

}
