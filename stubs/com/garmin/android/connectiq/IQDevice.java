// Stand-in for the Garmin Connect IQ companion SDK (com.garmin.android.connectiq), which no registry here serves.
// A paired Garmin device as the app lists it: identifier, friendly name and connection status.
package com.garmin.android.connectiq;

public class IQDevice {

    public enum IQDeviceStatus {
        NOT_PAIRED, NOT_CONNECTED, CONNECTED, UNKNOWN
    }

    private final long deviceIdentifier;
    private final String friendlyName;
    private IQDeviceStatus status = IQDeviceStatus.UNKNOWN;

    public IQDevice(long deviceIdentifier, String friendlyName) {
        this.deviceIdentifier = deviceIdentifier;
        this.friendlyName = friendlyName;
    }

    public long getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public IQDeviceStatus getStatus() {
        return status;
    }

    public void setStatus(IQDeviceStatus status) {
        this.status = status;
    }
}
