/*
 * Lists Tratamiento records for a user with db4o SODA queries on fields of the tratamientoPK key.
 * findByUserExplo and findByUser return store order. The other finds all constrain the same
 * usuario field and differ only in the QueryComparator passed to sortBy, which orders by ring
 * tail, treatment date, duration or type. Each comparator calls compareTo on getter values
 * directly, so a null in the sorted field would throw.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TratamientoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.TratamientoPK;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

/**
 * Implementacion de la interfaz tratamientoDAO.
 */
public class TratamientoDAOImpl extends Db4oGenericDAOImpl<Tratamiento, TratamientoPK> implements
        TratamientoDAO {

    @Override
    public List<Tratamiento> findByUserExplo(String usuario, String explo) {
        Query query = accessDb().query();
        query.constrain(Tratamiento.class);
        // Both usuario and explo must match inside the same key.
        query.descend("tratamientoPK").descend("usuario").constrain(usuario).and( query.descend("tratamientoPK").descend("explo").constrain(explo));
        return query.execute();
    }

    @Override
    public List<Tratamiento> findByUser(String usuario) {
        Query query = accessDb().query();
        query.constrain(Tratamiento.class);
        // Unsorted; the sorted variants below repeat this same usuario constraint.
        query.descend("tratamientoPK").descend("usuario").constrain(usuario);
        return query.execute();
    }

	@Override
	public List<Tratamiento> findByAnilla(String usuario) {
		Query query = accessDb().query();
		query.constrain(Tratamiento.class);
		query.descend("tratamientoPK").descend("usuario").constrain(usuario);
		// execute runs after sortBy, so the list arrives already ordered.
		List<Tratamiento> list = query.sortBy(new QueryComparator<Tratamiento>() {/**
		 * @see com.db4o.query.QueryComparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 *
		 */
			@Override
			public int compare(Tratamiento o1, Tratamiento o2) {
				// Compares the last four characters of the ring when both are long enough
				if(o1.getTratamientoPK().getAnilla().length() >= 4
						&& o2.getTratamientoPK().getAnilla().length() >=4){
					// When both rings have four or more characters, only their last four are
					// compared. For example, "ES12340007" and "AB0003" compare "0007" with "0003",
					// so the second comes first.
					return o1.getTratamientoPK().getAnilla().substring(o1.getTratamientoPK().getAnilla().length() -4,o1.getTratamientoPK().getAnilla().length())
						   .compareTo(o2.getTratamientoPK().getAnilla().substring(o2.getTratamientoPK().getAnilla().length() -4,o2.getTratamientoPK().getAnilla().length()));
				}else {
					// If either ring is shorter than four characters, the full strings are
					// compared instead, e.g. "123" against "ES0001".
					return o1.getTratamientoPK().getAnilla().compareTo(o2.getTratamientoPK().getAnilla());
				}
			}
		}).execute();
		return list;
	}

	@Override
	public List<Tratamiento> findByDate(String usuario) {
		Query query = accessDb().query();
		query.constrain(Tratamiento.class);
		query.descend("tratamientoPK").descend("usuario").constrain(usuario);
		List<Tratamiento> list = query.sortBy(new QueryComparator<Tratamiento>() {/**
		 * @see com.db4o.query.QueryComparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 *
		 */
			@Override
			public int compare(Tratamiento o1, Tratamiento o2) {
				// Sorts ascending by the natural order of fechaTratamiento; findByDateDSC differs
				// only by swapping the operands.
				return (o1.getFechaTratamiento().compareTo(o2.getFechaTratamiento()));
			}
		}).execute();
		return list;
	}

	@Override
	public List<Tratamiento> findByDateDSC(String usuario) {
		Query query = accessDb().query();
		query.constrain(Tratamiento.class);
		query.descend("tratamientoPK").descend("usuario").constrain(usuario);
		List<Tratamiento> list = query.sortBy(new QueryComparator<Tratamiento>() {/**
		 * @see com.db4o.query.QueryComparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 *
		 */
			@Override
			public int compare(Tratamiento o1, Tratamiento o2) {
				// Swapped operands reverse the order, so the greatest fechaTratamiento comes
				// first.
				return (o2.getFechaTratamiento().compareTo(o1.getFechaTratamiento()));
			}
		}).execute();
		return list;
	}



	@Override
	public List<Tratamiento> findByDuracion(String usuario) {
		Query query = accessDb().query();
		query.constrain(Tratamiento.class);
		query.descend("tratamientoPK").descend("usuario").constrain(usuario);
		List<Tratamiento> list = query.sortBy(new QueryComparator<Tratamiento>() {/**
		 * @see com.db4o.query.QueryComparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 *
		 */
			@Override
			public int compare(Tratamiento o1, Tratamiento o2) {
				// Descending: the greatest duracion comes first.
				return o2.getDuracion().compareTo(o1.getDuracion());
			}
		}).execute();
		return list;
	}

	@Override
	public List<Tratamiento> findByTipo(String usuario) {
		Query query = accessDb().query();
		query.constrain(Tratamiento.class);
		query.descend("tratamientoPK").descend("usuario").constrain(usuario);
		List<Tratamiento> list = query.sortBy(new QueryComparator<Tratamiento>() {/**
		 * @see com.db4o.query.QueryComparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 *
		 */
			@Override
			public int compare(Tratamiento o1, Tratamiento o2) {
			// Descending by the natural order of tipo, the reverse of what plain compareTo gives.
			return o2.getTipo().compareTo(o1.getTipo());
			}
		}).execute();
		return list;
	}



}
