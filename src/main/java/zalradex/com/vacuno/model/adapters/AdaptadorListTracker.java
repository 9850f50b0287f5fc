/*
 * Spinner adapter that lists TrackerList entries by getName, using one newly inflated
 * elemento_spinner_adapter row per getView call and no environment-based colouring.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.TrackerList;
import zalradex.com.vacuno.R;

import java.util.List;

/**
 * Adaptador genérico para usar en spinner
 */

public class AdaptadorListTracker extends BaseAdapter {

    private Activity activity;
    private List<TrackerList> trackerLists;

    public AdaptadorListTracker(Activity activity, List<TrackerList> trackerLists) {
        this.trackerLists = trackerLists;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Called without a null check, so the list must be non-null before the spinner asks for
        // rows.
        return trackerLists.size();
    }

    @Override
    public Object getItem(int position) {
        return trackerLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View vista = inflater.inflate(R.layout.elemento_spinner_adapter, null, true);
        // The cast relies on the list's element type, so the result is a TrackerList or null.
        TrackerList tracker = (TrackerList) getItem(position);
        if (vista == null) {
            return vista;
        }
        TextView spinnerTarget = vista.findViewById(R.id.spinnerTarget);
        // A null entry gives a blank row instead of an exception.
        if (tracker != null) {
            spinnerTarget.setText(tracker.getName());
        }
        return vista;
    }
}
