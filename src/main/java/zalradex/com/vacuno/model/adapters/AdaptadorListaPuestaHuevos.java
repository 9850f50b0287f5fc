/*
 * Shows egg-laying records in a RecyclerView, one row per `PuestaHuevos` with a header, a date, an
 * identifier and a quantity. The header text depends on the record's family code. A record or
 * primary key that is null leaves the row's views unchanged.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.vacuno.R;

import java.util.List;

public class AdaptadorListaPuestaHuevos extends RecyclerView.Adapter<AdaptadorListaPuestaHuevos.RecylerExplotaciones>{
    private final Activity actividad;
    /**
     * Read by position in binding and counting; the setter swaps it without notifying the
     * RecyclerView.
     */
    private List<PuestaHuevos> puestaHuevosList;

    public AdaptadorListaPuestaHuevos(Activity actividad, List<PuestaHuevos> puestaHuevosList) {
        this.actividad = actividad;
        this.puestaHuevosList = puestaHuevosList;
    }
    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_puestahuevos, parent, false);
        return new RecylerExplotaciones(view);
    }
    @Override
    public void onBindViewHolder(RecylerExplotaciones explotaciones, int position) {
        PuestaHuevos puestaHuevos = puestaHuevosList.get(position);
        if (puestaHuevos != null && puestaHuevos.getPuestaHuevosPK()!=null) {
            // This is an exact string match, so only the two-character code "05" selects the first
            // header. A value such as "5" gets the other header.
            if (puestaHuevos.getPuestaHuevosPK().getFamily().equals("05")) {
                explotaciones.tvExploHeader.setText(actividad.getString(R.string.item_empty_explo_gallinero));
            } else {
                explotaciones.tvExploHeader.setText(actividad.getString(R.string.item_empty_explo_gallinero_fish));
            }
            explotaciones.tvDate.setText(puestaHuevos.getPuestaHuevosPK().getDate());
            explotaciones.tvExplo.setText(puestaHuevos.getPuestaHuevosPK().getExplo());
            // The quantity is passed straight to `setText`, so it keeps whatever textual form the
            // record holds.
            explotaciones.tvQuantity.setText(puestaHuevos.getQuantity());
        }
    }

    @Override
    public int getItemCount() {
        return puestaHuevosList.size();
    }

    /**
     * Holds the four text views of one inflated row.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvQuantity;
        public TextView tvDate, tvExplo,tvExploHeader;
        public View view;



        public RecylerExplotaciones(View view) {
            super(view);
            this.view = view;
            tvQuantity = (TextView) this.view.findViewById(R.id.el_cantidad);
            tvDate = (TextView) this.view.findViewById(R.id.el_fecha);
            tvExplo = (TextView) this.view.findViewById(R.id.el_explo);
            tvExploHeader = (TextView) this.view.findViewById(R.id.explohuevos);
        }

        @Override
        public void onClick(View view) {
            int IDviewClick = view.getId();
            Integer position=(Integer)view.getTag();
            switch (IDviewClick){

                default:
                    break;
            }
        }
    }
    public List<PuestaHuevos> getPuestaHuevosList() {
        return puestaHuevosList;
    }
    public void setPuestaHuevosList(List<PuestaHuevos> puestaHuevosList) {
        // Only the reference is replaced. Visible rows update after the caller notifies the
        // adapter.
        this.puestaHuevosList = puestaHuevosList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
