/*
 * Interface binding FicadiGenericDAO to TrackerData and adding two single-result lookups by user
 * and deviceID; the second also filters by crotal.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TrackerData;

public interface TrackerDataDAO extends FicadiGenericDAO<TrackerData,TrackerData> {

    public TrackerData findByUserAndDevice(String user,String deviceID);
    public TrackerData findByUserAndDeviceIDAndCrotal(String user, String deviceID, String crotal);
}
