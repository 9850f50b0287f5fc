package zalradex.com.vacuno.model.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garmin.android.connectiq.IQDevice;

import java.util.List;

/**
 * Adapter for IQ device list module garmin.
 * @class IQDeviceAdapter
 */
public class IQDeviceAdapter extends ArrayAdapter<IQDevice> {
    
    private LayoutInflater mInflater;
    
    public IQDeviceAdapter(Context context){
        // Uses the two-line platform row: the first line holds the device name and the second its
        // status.
        super(context, android.R.layout.simple_list_item_2);
        
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        
        if (row == null) {
            row = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        
        IQDevice device = getItem(position);
        
        // When the friendly name is null, the numeric device identifier is shown as text instead.
        String deviceName = device.getFriendlyName();
        ((TextView) row.findViewById(android.R.id.text1)).setText(deviceName == null ? "" + device.getDeviceIdentifier() : device.getFriendlyName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(device.getStatus().name());
        
        return row;
    }
    
    /**
     * Update the set of {@link IQDevice} in the adapter.
     *
     * @param deviceList a List of {@link IQDevice} containing the updated devices.
     */
    public void setDevices(List<IQDevice> deviceList){
        // Replaces the whole content: the list is cleared before the new devices are added, then
        // views are refreshed.
        clear();
        addAll(deviceList);
        notifyDataSetChanged();
    }
    
    /**
     * Update the status of a device.
     *
     * @param device the {@link IQDevice} we want to update.
     * @param status the {@link IQDevice.IQDeviceStatus} for the device.
     */
    public synchronized void updateDeviceStatus(IQDevice device, IQDevice.IQDeviceStatus status){
        // Devices are matched by device identifier, not by object, so a different IQDevice
        // instance for the same device updates the stored entry. Only the first match changes, and
        // views refresh only when a match is found.
        int size = getCount();
        
        for (int i = 0; i < size; i++) {
            IQDevice _device = getItem(i);
            if(_device.getDeviceIdentifier() == device.getDeviceIdentifier()) {
                _device.setStatus(status);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
