/*
 * Interface binding FicadiGenericDAO to TrackerList and adding four list finders keyed by user,
 * deviceID, name and crotal in various combinations.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TrackerList;

import java.util.List;

public interface TrackerListDAO extends FicadiGenericDAO<TrackerList,TrackerList> {

    public List<TrackerList> findByUser(String user);
    /**
     * Takes one user String, the same argument as findByUser.
     */
    public List<TrackerList> findByUserAndIdDevice(String user);
    public List<TrackerList> findByDeviceIDAndName(String deviceId,String name);
    /**
     * All three arguments are Strings in the order user, deviceID, crotal, so a swap still
     * compiles.
     */
    public List<TrackerList> findByUserAndDeviceIDAndCrotal(String user,String deviceID,String crotal);
}
