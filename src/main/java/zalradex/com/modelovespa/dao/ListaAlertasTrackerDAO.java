/*
 * Declares ListaAlertasTracker lookups, the entity being its own ID type: a list by user and
 * device id, and a list from findBySortDate, which takes no arguments.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.ListaAlertasTracker;

import java.util.List;

public interface ListaAlertasTrackerDAO extends FicadiGenericDAO<ListaAlertasTracker, ListaAlertasTracker> {

    public List<ListaAlertasTracker> findByUserAndDeviceID(String user, String deviceID);

    public List<ListaAlertasTracker> findBySortDate();
}
