/*
 * Binds a list of ListaAlertasTracker entries to elemento_lista_alertastracker rows, showing each
 * alert's message, its date and an icon chosen from its type. Holders are plain
 * RecyclerViewHolderAlertsTrackers with no click handling.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.ListaAlertasTracker;
import zalradex.com.vacuno.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerView_AdapterDeviceAlertsTracker extends RecyclerView.Adapter<RecyclerViewHolderAlertsTrackers> {

    private List<ListaAlertasTracker> arrayList;
    private Context context;
    private Activity activity;

    public RecyclerView_AdapterDeviceAlertsTracker(Activity activity, Context ctx, List<ListaAlertasTracker> dataModelArrayList) {
        this.context = ctx;
        this.arrayList = dataModelArrayList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderAlertsTrackers holder, int position) {
        ListaAlertasTracker trackerAlerts = arrayList.get(position);
        // A null entry leaves the recycled row exactly as it was.
        if(trackerAlerts != null){
            // With a null or empty type no icon is loaded, so the image view keeps whatever it
            // held before.
            if(!TextUtils.isEmpty(trackerAlerts.getType())){
                // Type "7" selects the temperature marker. Any other non-empty type, for example
                // "3", gets the distance marker.
                if(trackerAlerts.getType().equals("7")){
                    //temp
                    Picasso.with(this.context).load(R.mipmap.ic_tempperatura_marker48).fit().into(holder.pic_res_view);
                }else{
                    //dist
                    Picasso.with(context).load(R.mipmap.ic_distancia_marker48).fit().into(holder.pic_res_view);
                }
            }

            holder.mensaje.setText(trackerAlerts.getMessage());
            holder.fecha.setText(trackerAlerts.getDate());
        }
    }

    @Override
    public RecyclerViewHolderAlertsTrackers onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elemento_lista_alertastracker, viewGroup, false);
        RecyclerViewHolderAlertsTrackers viewHolder = new RecyclerViewHolderAlertsTrackers(v);

        return viewHolder;
    }
}
