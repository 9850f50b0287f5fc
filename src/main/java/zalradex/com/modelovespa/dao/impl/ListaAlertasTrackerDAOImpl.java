/*
 * Reads ListaAlertasTracker records from db4o, either those matching a username and a device id or
 * all of them, and in both cases orders them with the most recent date first.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ListaAlertasTrackerDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.ListaAlertasTracker;

import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class ListaAlertasTrackerDAOImpl extends Db4oGenericDAOImpl<ListaAlertasTracker,ListaAlertasTracker> implements ListaAlertasTrackerDAO{

    @Override
    public List<ListaAlertasTracker> findByUserAndDeviceID(String username, String deviceID) {
       
        Query query = accessDb().query();
        query.constrain(ListaAlertasTracker.class);
        // The two field constraints are joined with and, so a record must match both the user and
        // the device; username and device_id are the stored field names.
        query.descend("username").constrain(username).and((query.descend("device_id").constrain(deviceID)));
        return query.sortBy(new QueryComparator<ListaAlertasTracker>() {
            @Override
            public int compare(ListaAlertasTracker t1, ListaAlertasTracker t2) {
                // Comparing t2 against t1 reverses the order: a date in May comes before one in
                // April.
                return t2.getDate().compareTo(t1.getDate());
            }
        }).execute();
    }

    @Override
    public List<ListaAlertasTracker> findBySortDate() {
        Query query = accessDb().query();
        query.constrain(ListaAlertasTracker.class);
        return query.sortBy(new QueryComparator<ListaAlertasTracker>() {
            @Override
            public int compare(ListaAlertasTracker t1, ListaAlertasTracker t2) {
                return t2.getDate().compareTo(t1.getDate());
            }
        }).execute();

    }
 
}
