/*
 * Binds a list of Wool records to a RecyclerView. Each row shows the date and explo from the
 * record's key, plus its quantity. The accessors read or replace the same list reference the
 * adapter displays.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.R;

import java.util.List;

public class AdaptadorWool extends RecyclerView.Adapter<AdaptadorWool.RecylerExplotaciones> {
    private final Activity actividad;
    private List<Wool> woolList;

    public AdaptadorWool(Activity activity, List<Wool> wool) {
        this.actividad = activity;
        this.woolList = wool;
    }

    @Override
    public AdaptadorWool.RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_wool, parent, false);
        return new AdaptadorWool.RecylerExplotaciones(v);
    }

    @Override
    public void onBindViewHolder(final AdaptadorWool.RecylerExplotaciones explotacions, final int position) {
        Wool wool = woolList.get(position);

        // Null records, and records without a key, are skipped; this call then sets none of the
        // row's text views.
        if (wool != null && wool.getWoolPK() != null) {
            explotacions.tvDate.setText(wool.getWoolPK().getDate());
            explotacions.tvExplo.setText(wool.getWoolPK().getExplo());
            explotacions.tvQuantity.setText(wool.getQuantity());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return woolList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder that keeps the three text views, looked up once per inflated row.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        public TextView tvQuantity, tvDate, tvExplo;

        public RecylerExplotaciones(View v) {
            super(v);
            view = v;

            tvQuantity = (TextView) view.findViewById(R.id.el_cantidad);
            tvDate = (TextView) view.findViewById(R.id.el_fecha);
            tvExplo = (TextView) view.findViewById(R.id.el_explo);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Integer position = (Integer) v.getTag();
        }
    }

    public List<Wool> getWoolList() {
        return woolList;
    }

    /**
     * Swaps the backing list without notifying the adapter. The rows change only after the caller
     * refreshes it.
     */
    public void setPuestaHuevosList(List<Wool> woolList) {
        this.woolList = woolList;
    }
}
