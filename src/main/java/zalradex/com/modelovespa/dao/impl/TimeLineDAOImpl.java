/*
 * Queries a user's TimeLine entries with db4o SODA queries that descend into the timeLinePK key
 * and the title field. Entries titled MUESTRAS_FRAGMENT are split off: getListTimeLineByUser
 * excludes them, getListTimeLineByUserAndByEventName keeps only those, and
 * getListTimeLineByUserUploading takes all. COMPARATOR gives newest-first order when orderDESC is
 * set.
 */
package zalradex.com.modelovespa.dao.impl;

import android.text.TextUtils;

import zalradex.com.modelovespa.dao.TimeLineDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;

import com.db4o.query.Query;

import java.util.Comparator;
import java.util.List;

/**
 * Implementacion de la interfaz timeLineDAO.
 */
public class TimeLineDAOImpl extends Db4oGenericDAOImpl<TimeLine, TimeLinePK> implements
		TimeLineDAO {

	@Override
	public List<TimeLine> getListTimeLineByUser(final String usuario, boolean orderDESC) {
		Query query = accessDb().query();
		query.constrain(TimeLine.class);
		// The not() turns the title constraint into an exclusion.
		query.descend("timeLinePK").descend("usuario").constrain(usuario)
			.and(query.descend("title").constrain("MUESTRAS_FRAGMENT").not());
		if(orderDESC) {
			query = query.sortBy(COMPARATOR);
		}
		return query.execute();
	}

	@Override
	public List<TimeLine> getListTimeLineByUserUploading(final String usuario) {
		Query query = accessDb().query();
		query.constrain(TimeLine.class);
		// There is no title constraint, so MUESTRAS_FRAGMENT entries are included too.
		query.descend("timeLinePK").descend("usuario").constrain(usuario);
		return query.execute();
	}


	@Override
	public List<TimeLine> getListTimeLineByUserAndByEventName(final String usuario,
															  final String idTimeLine, final String eventName, boolean orderDESC) {
		Query query = accessDb().query();
		query.constrain(TimeLine.class);
		// All three must hold: the user, the idTimeLine and a title equal to MUESTRAS_FRAGMENT.
		query.descend("timeLinePK").descend("usuario").constrain(usuario)
				.and(query.descend("timeLinePK").descend("idTimeLine").constrain(idTimeLine)
						.and(query.descend("title").constrain("MUESTRAS_FRAGMENT").equal()));
		if(orderDESC) {
			query = query.sortBy(COMPARATOR);
		}
		return query.execute();

	}

	/**
	 * Compares key date strings in reverse lexical order, so the newest comes first only when the
	 * date text sorts in time order. If either date is null or empty, TextUtils.isEmpty makes the
	 * pair a tie.
	 */
	private static Comparator<TimeLine> COMPARATOR = new Comparator<TimeLine>() {

		@Override
		public int compare(TimeLine o1, TimeLine o2) {
			//DESC
			if((TextUtils.isEmpty(o1.getTimeLinePK().getDate())) || (TextUtils.isEmpty(o2.getTimeLinePK().getDate()))) {
				return 0;
			}
			return o2.getTimeLinePK().getDate().compareTo(o1.getTimeLinePK().getDate());
		}
	};
}
