/*
 * Shows a list of Balistica entries in a RecyclerView, one row each with five text values copied
 * from the entry's getters. onCreateViewHolder chooses the row layout from the module read from
 * Singleton; only the Caza case inflates R.layout.lista_balistica and sets idFamily. The holder
 * looks up its five TextViews by id once, and onBindViewHolder fills them for whatever entry the
 * row now shows.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdaptadorBalistica extends RecyclerView.Adapter<AdaptadorBalistica.RecylerExplotaciones> implements ItemClickListener {

    private final Activity actividad;
    private List<Balistica> balisticaList;
    private SimpleDateFormat sdf;

    private String idFamily;

    public AdaptadorBalistica(Activity actividad, List<Balistica> balisticaList) {
        this.actividad = actividad;
        // The caller's list is kept by reference, not copied, so later changes to it show up here
        // only after the caller notifies the adapter.
        this.balisticaList = balisticaList;
        sdf = new SimpleDateFormat("dd/MM/yyyy");
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Caza:
                idFamily = "09";
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_balistica, parent,
                        false);
                break;
            default:
                break;
        }
        return new RecylerExplotaciones(itemView, this);
    }


    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        Balistica balistica = balisticaList.get(position);

        // A null entry leaves the row's views untouched, so a recycled row keeps the text it was
        // last bound with.
        if (balistica != null) {
            holder.tipo.setText(balistica.getTipo());
            holder.modelo.setText(balistica.getModelo());
            holder.marca.setText(balistica.getMarca());
            holder.calibre.setText(balistica.getCalibre());
            holder.fechaR.setText(balistica.getFechaRevista());
        }
    }

    @Override
    public int getItemCount() {
        return balisticaList.size();
    }


    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView tipo;
        public TextView modelo;
        public TextView marca;
        public TextView calibre;
        public TextView fechaR;

        public ItemClickListener itemClickListener;

        public RecylerExplotaciones(View itemView, ItemClickListener itemClickListener) {
            super(itemView);

            this.view = itemView;
            this.itemClickListener = itemClickListener;

            // The ids do not match the field names (tipo reads R.id.el_matricula, marca reads
            // R.id.el_fecha), so a layout change must keep these ids for each value to land in its
            // view.
            tipo = (TextView) itemView.findViewById(R.id.el_matricula);
            marca = (TextView) itemView.findViewById(R.id.el_fecha);
            modelo = (TextView) itemView.findViewById(R.id.el_kmrecorridos);
            calibre = (TextView) itemView.findViewById(R.id.el_litros);
            fechaR = (TextView) itemView.findViewById(R.id.el_fr);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }
    /**
     * The id is the position itself, so it follows the slot, not the entry, and shifts when
     * entries are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
