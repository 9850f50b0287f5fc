/*
 * Caches the date, message and icon views of one tracker-alert row, looked up once by id so
 * RecyclerView_AdapterDeviceAlertsTracker can fill them on each bind.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

public class RecyclerViewHolderAlertsTrackers extends RecyclerView.ViewHolder {

    public TextView fecha;
    public TextView mensaje;
    public ImageView pic_res_view;

    public RecyclerViewHolderAlertsTrackers(View view)
    {
        super(view);

        fecha = (TextView)view.findViewById(R.id.el_fecha);
        pic_res_view = (ImageView)view.findViewById(R.id.pic_res_view);
        mensaje = (TextView)view.findViewById(R.id.el_message);
    }
}
