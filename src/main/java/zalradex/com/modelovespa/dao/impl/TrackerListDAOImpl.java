/*
 * Lists TrackerList records with db4o SODA queries. Each query is sorted newest first by a
 * QueryComparator that compares the second element against the first. The user-and-crotal lookup
 * sorts by lastseen, and the name-based lookups sort by reg_done.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TrackerListDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TrackerList;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

/**
 * Implementacion de la interfaz trackerListDAO.
 */
public class TrackerListDAOImpl extends Db4oGenericDAOImpl<TrackerList, TrackerList> implements
		TrackerListDAO {

	@Override
	public List<TrackerList> findByUserAndDeviceIDAndCrotal(final String username, final String deviceId, final String crotal) {
		Query query = accessDb().query();
		query.constrain(TrackerList.class);
		// username, id and crotal must all match, and deviceId is matched against the id field.
		query.descend("username").constrain(username)
				.and(query.descend("id").constrain(deviceId))
				.and(query.descend("crotal").constrain(crotal));
		// The reversed operands give descending order, and a null lastseen would throw in
		// compareTo.
		return query.sortBy(new QueryComparator<TrackerList>() {

			@Override
			public int compare(TrackerList o1, TrackerList o2) {
				//DESC
				return o2.getLastseen().compareTo(o1.getLastseen());
			}
		}).execute();
	}

	@Override
	public List<TrackerList> findByUser(final String username) {
		Query query = accessDb().query();
		query.constrain(TrackerList.class);
		// Matches the given value against the name field, not the username field.
		query.descend("name").constrain(username);
		return query.sortBy(new QueryComparator<TrackerList>() {

			@Override
			public int compare(TrackerList o1, TrackerList o2) {
				//DESC
				return o2.getReg_done().compareTo(o1.getReg_done());
			}
		}).execute();
	}

	@Override
	public List<TrackerList> findByDeviceIDAndName(final String deviceId, final String name) {
		Query query = accessDb().query();
		query.constrain(TrackerList.class);
		// name and id must both match, and results come back with the latest reg_done first.
		query.descend("name").constrain(name).and(query.descend("id").constrain(deviceId));
		return query.sortBy(new QueryComparator<TrackerList>() {

			@Override
			public int compare(TrackerList o1, TrackerList o2) {
				//DESC
				return o2.getReg_done().compareTo(o1.getReg_done());
			}
		}).execute();
	}

	@Override
	public List<TrackerList> findByUserAndIdDevice(String usuario) {
		return null;
	}


}
