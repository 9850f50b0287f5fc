/*
 * Fetches one TrackerData record by an exact match on usuario and device, and in one variant also
 * crotal, using db4o SODA constraints on those fields.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TrackerDataDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TrackerData;

import com.db4o.query.Query;

import java.util.List;

/**
 * Implementacion de la interfaz trackerDataDAO.
 */
public class TrackerDataDAOImpl extends Db4oGenericDAOImpl<TrackerData, TrackerData> implements
		TrackerDataDAO {

	@Override
	public TrackerData findByUserAndDeviceIDAndCrotal(final String usuario, final String device, final String crotal) {
		Query query = accessDb().query();
		query.constrain(TrackerData.class);
		query.descend("usuario").constrain(usuario)
				.and(query.descend("device").constrain(device))
				.and(query.descend("crotal").constrain(crotal));
		List<TrackerData>  list = query.execute();
		// Returns the first match in db4o result order. With no match, get(0) throws, so a
		// matching record must exist.
		return list.get(0);
	}

	@Override
	public TrackerData findByUserAndDevice(final String usuario, final String device) {
		Query query = accessDb().query();
		query.constrain(TrackerData.class);
		// Without crotal, any of the user's records on that device can be the one returned.
		query.descend("usuario").constrain(usuario)
				.and(query.descend("device").constrain(device));
		List<TrackerData>  list = query.execute();
		return list.get(0);
	}

}
