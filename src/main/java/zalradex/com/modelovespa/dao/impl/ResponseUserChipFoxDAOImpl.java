/*
 * Fetches ResponseUserChipFox records that match both a username and a device_id, with the latest
 * date first.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ResponseUserChipFoxDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.ResponseUserChipFox;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class ResponseUserChipFoxDAOImpl extends Db4oGenericDAOImpl<ResponseUserChipFox, ResponseUserChipFox> implements ResponseUserChipFoxDAO {

	@Override
	public List<ResponseUserChipFox> findByUserAndDeviceID(
			String user, String deviceid) {
		Query query = accessDb().query();
		query.constrain(ResponseUserChipFox.class);
		// "username" and "device_id" must match the stored field names exactly, and both
		// constraints must hold.
		query.descend("username").constrain(user).and(query.descend("device_id").constrain(deviceid));
		return query.sortBy(new QueryComparator<ResponseUserChipFox>() {
			@Override
			public int compare(ResponseUserChipFox item1, ResponseUserChipFox item2) {
				// Comparing item2 to item1 gives descending order of getDate().
				return item2.getDate().compareTo(item1.getDate());
			}
		}).execute();
	}

}
