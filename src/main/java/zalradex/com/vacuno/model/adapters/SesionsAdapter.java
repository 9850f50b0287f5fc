/*
 * Lists Sesion records, one row per session, with one TextView per field in the item_list_sesions
 * layout. Unless the big-data flag in Singleton is on, the identifying values and their header
 * labels are hidden. The list is kept in a static field, so each new adapter replaces the list
 * that every instance reads. Callers that change the list call updateAdapter to redraw it. Row
 * taps pass through MetaViewHolder.onClick to onItemClick, which is empty.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import com.google.gson.Gson;

import java.util.List;

public class SesionsAdapter extends  RecyclerView.Adapter<SesionsAdapter.MetaViewHolder>  implements ItemClickListenerSesions {
    private Context context;
    private Activity activity;
    /**
     * Static, so it is shared across instances: each constructor call overwrites it and
     * getItemCount reads the latest list.
     */
    public static List<Sesion> items;
    private View lastInflatedView;
    private java.lang.String url;
    private com.google.gson.Gson gson=new Gson();

    public SesionsAdapter (List<Sesion> items, Context context, Activity activity){
        this.context = context;
        this.items =items;
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MetaViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Only the most recently inflated row is kept here; each new holder overwrites it.
        lastInflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_sesions,viewGroup, false);
        return new MetaViewHolder(lastInflatedView, this);
    }

    @Override
    public void onBindViewHolder(MetaViewHolder holder, int position) {
        final Sesion sesion = items.get(position);


        holder.id.setText(sesion.getIdSesion());
        holder.fecha.setText(sesion.getFecha());
        holder.ip.setText(sesion.getIp());
        holder.pais.setText(sesion.getPais());
        holder.dispositivo.setText(sesion.getDispositivo());
        holder.tipo_sesion.setText(sesion.getTipo_inicio_sesion());
        // The view named imei shows the value from getUsuario.
        holder.imei.setText(sesion.getUsuario());
        // TextUtils.isEmpty treats both null and empty as empty, so a missing version shows as
        // blank text.
        holder.version.setText(!TextUtils.isEmpty(sesion.getVersionApp())?sesion.getVersionApp():"");

        // With the flag off, the id, occupation, user and IP values and their four header labels
        // are hidden. With the flag on, this code leaves their visibility as it is.
        if(!Singleton.getInstance().getBigDataVisible()){
            holder.id.setVisibility(View.GONE);
            holder.ocupacion.setVisibility(View.GONE);
            holder.imei.setVisibility(View.GONE);
            holder.ip.setVisibility(View.GONE);
            holder.idSesion.setVisibility(View.GONE);
            holder.ipHeader.setVisibility(View.GONE);
            holder.usuario.setVisibility(View.GONE);
            holder.ocupacionHeader.setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which picks up any change made to the static
     * items list.
     */
    public void updateAdapter(){
        this.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    /**
     * Caches the row's TextViews once at creation, so binding does not repeat findViewById.
     * Content views and header labels are held separately so that both can be hidden.
     */
    public static class MetaViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
        View rowView;
        public TextView id;
        public TextView fecha;
        public TextView ip;
        public TextView pais;
        public TextView dispositivo;
        public TextView tipo_sesion;
        public TextView imei;
        public TextView ocupacion;
        public TextView version;
        public TextView idSesion;
        public TextView ipHeader;
        public TextView usuario;
        public TextView ocupacionHeader;
        public ItemClickListenerSesions listener;

        public MetaViewHolder(View rowView, SesionsAdapter listener) {
            super(rowView);
            this.rowView = rowView;
            this.id = (TextView)rowView.findViewById(R.id.idsesion_content);
            this.fecha = (TextView)rowView.findViewById(R.id.fecha_content);
            this.ip = (TextView)rowView.findViewById(R.id.ip_content);
            this.pais = (TextView)rowView.findViewById(R.id.pais_content);
            this.dispositivo = (TextView)rowView.findViewById(R.id.dispositivo_content);
            this.tipo_sesion = (TextView)rowView.findViewById(R.id.tipo_content);
            this.imei = (TextView)rowView.findViewById(R.id.imei_content);
            this.ocupacion= (TextView)rowView.findViewById(R.id.ocupacion_content);
            this.version= (TextView)rowView.findViewById(R.id.version_content);

            this.idSesion =(TextView)rowView.findViewById(R.id.idSesion);
            this.ipHeader =(TextView)rowView.findViewById(R.id.ip);
            this.usuario=(TextView)rowView.findViewById(R.id.imei);
            this.ocupacionHeader=(TextView)rowView.findViewById(R.id.ocupacion);

            // Stored through the interface type, so onClick depends only on
            // ItemClickListenerSesions.
            this.listener = listener;
            // The whole row is clickable, not just one of its fields.
            rowView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION, which is -1, if the item has been removed
            // and the layout has not yet been updated.
            this.listener.onItemClick(v, getAdapterPosition());
        }
    }

}
