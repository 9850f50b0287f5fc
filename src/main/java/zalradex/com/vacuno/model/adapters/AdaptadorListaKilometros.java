/*
 * Shows mileage records in a RecyclerView, one row per record with plate, distance driven,
 * creation date and litres, and lets the list be narrowed by a plate substring. The adapter keeps
 * two references, the full list given to the constructor and the list currently shown, and both
 * start as the same object. Filtering always searches the full list and replaces only the shown
 * one, so binding, getItemCount and getKilometrosFcList all follow the latest filter result. Row
 * colours come from the environment module held in the Singleton preferences.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.facade.impl.FachadaKmImpl;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AdaptadorListaKilometros extends RecyclerView.Adapter<AdaptadorListaKilometros.RecylerExplotaciones> implements Filterable {

    private final Activity actividad;
    /**
     * List currently displayed; replaced by publishResults or setKilometrosFcList, never used as
     * the filter's search source.
     */
    private List<KilometrosFc> kilometrosFcList;
    /**
     * Full list the filter searches; assigned only in the constructor, so each new filter starts
     * again from every record.
     */
    private List<KilometrosFc> kilometrosFcListOriginal;
    private FachadaKm fachadaKm;

    private SimpleDateFormat sdfDate;

    public AdaptadorListaKilometros(Activity activity, List<KilometrosFc> kilometrosFcList) {
        actividad = activity;
        this.kilometrosFcList = kilometrosFcList;
        kilometrosFcListOriginal = kilometrosFcList;
        fachadaKm = new FachadaKmImpl();
        // Gives day/month/year with 24-hour time to the second, using the default locale, for the
        // creation date column.
        sdfDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        getFilter();
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.elemento_lista_kilometros, parent, false);
        return new RecylerExplotaciones(itemView);
    }

    @Override
    public void onBindViewHolder(final RecylerExplotaciones holder, int position) {

        final KilometrosFc kilometrosFc = kilometrosFcList.get(position);
        // Records without an id are skipped entirely, so no text or colour is set and the row
        // keeps what its holder last showed.
        if (kilometrosFc != null && kilometrosFc.getId() != null) {
            setThemeColor(actividad, holder);
            holder.tvMatricula.setText(kilometrosFc.getId().getMatricula() != null ? kilometrosFc.getId().getMatricula() : "");
            // Distance is final minus initial kilometres, e.g. readings of 15000 and 15200 show
            // 200.
            holder.tvKilometros.setText(String.valueOf(kilometrosFc.getKmFinales() - kilometrosFc.getKmIniciales()));
            String ffecha = "";
            // Without a creation date the column gets an empty string, so a recycled row does not
            // keep an earlier date.
            if(kilometrosFc.getFCreacion()!= null){
                ffecha = sdfDate.format(kilometrosFc.getFCreacion());
            }
            holder.tvFecha.setText(ffecha);
            holder.tvLitros.setText(String.valueOf(kilometrosFc.getLitros()));
        }

    }

    private void setThemeColor(Activity activity, RecylerExplotaciones holder) {

        // Module values not listed here match no case, so both backgrounds stay as the layout or a
        // previous bind left them. Caza and Citricos give the picture area and the plate different
        // colours; each other case uses one colour for both.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Ovino:
                holder.pic_res.setBackgroundResource(R.color.colorOveja);
                holder.tvMatricula.setBackgroundResource(R.color.colorOveja);
                break;
            case Caprino:
                holder.pic_res.setBackgroundResource(R.color.colorfondohierba);
                holder.tvMatricula.setBackgroundResource(R.color.colorfondohierba);
                break;
            case Gallinas:
                holder.pic_res.setBackgroundResource(R.color.colorCuerpoGallina);
                holder.tvMatricula.setBackgroundResource(R.color.colorCuerpoGallina);
                break;
            case Pesca:
                holder.pic_res.setBackgroundResource(R.color.colorLaMar);
                holder.tvMatricula.setBackgroundResource(R.color.colorLaMar);
                break;
            case Caza:
                holder.pic_res.setBackgroundResource(R.color.colorCazaVerdeClaro);
                holder.tvMatricula.setBackgroundResource(R.color.colorCazaNegro);
                break;
            case Porcino:
                holder.pic_res.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                holder.tvMatricula.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                break;
            case Equidos:
                holder.pic_res.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                holder.tvMatricula.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                break;
            case Liquidos:
                holder.pic_res.setBackgroundResource(R.color.colorLiquidBlue);
                holder.tvMatricula.setBackgroundResource(R.color.colorLiquidBlue);
                break;
            case Conejos:
                holder.pic_res.setBackgroundResource(R.color.second_grey);
                holder.tvMatricula.setBackgroundResource(R.color.second_grey);
                break;
            case Citricos:
                holder.pic_res.setBackgroundResource(R.color.colorCitricosPomeloPink);
                holder.tvMatricula.setBackgroundResource(R.color.colorCitricosLemonLime);
                break;
            case Crops:
                holder.pic_res.setBackgroundResource(R.color.colorCropsLombarda);
                holder.tvMatricula.setBackgroundResource(R.color.colorCropsLombarda);
                break;
            case Caracoles:
                holder.pic_res.setBackgroundResource(R.color.black);
                holder.tvMatricula.setBackgroundResource(R.color.black);
                break;
        }


    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it changes whenever filtering moves a record.
        return position;

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the row count drops after a filter and comes back when an
        // empty constraint is applied.
        return kilometrosFcList.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Matching is case-insensitive because both the constraint and the plate are
                // lower-cased, e.g. "ab" matches plate "1234ABC". An empty constraint matches
                // every record, since any string contains the empty string.
                String filterSeq = constraint.toString().toLowerCase();
                List<KilometrosFc> filter = new ArrayList<KilometrosFc>();
                // This runs on the Filter's background thread and reads the full list. Every
                // record here needs a non-null id and plate, unlike onBindViewHolder, which checks
                // for null.
                for (int j = 0; j < kilometrosFcListOriginal.size(); j++) {
                    KilometrosFc kilometrosFc = kilometrosFcListOriginal.get(j);
                    if (kilometrosFc.getId().getMatricula().toLowerCase().contains(filterSeq)) {

                        filter.add(kilometrosFc);
                    }
                }
                results.count = filter.size();
                results.values = filter;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread with the new ArrayList from performFiltering. The full
                // list is left untouched, then notifyDataSetChanged redraws every row.
                kilometrosFcList = (ArrayList<KilometrosFc>) results.values;
                notifyDataSetChanged();
            }

        };
        return filter;
    }

    /**
     * Caches the five row views from elemento_lista_kilometros once per holder so that binding
     * does not look them up again.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;

        public RelativeLayout pic_res;
        public TextView tvMatricula;
        public TextView tvFecha;
        public TextView tvKilometros;
        public TextView tvLitros;

        public RecylerExplotaciones(View itemView) {
            super(itemView);
            view = itemView;
            pic_res = (RelativeLayout) view.findViewById(R.id.pic_res);
            tvMatricula = (TextView) view.findViewById(R.id.el_matricula);
            tvFecha = (TextView) view.findViewById(R.id.el_fecha);
            tvKilometros = (TextView) view.findViewById(R.id.el_kmrecorridos);
            tvLitros = (TextView) view.findViewById(R.id.el_litros);
        }

        @Override
        public void onClick(View v) {

            int id = v.getId();

            Integer position = (Integer) v.getTag();
        }
    }

    /**
     * Returns the list currently shown, which after filtering is the filtered copy rather than the
     * full list.
     */
    public List<KilometrosFc> getKilometrosFcList() {
        return kilometrosFcList;
    }

    /**
     * Replaces only the shown list and sends no change notification, so the caller must notify the
     * adapter. The next filter still searches the list given to the constructor.
     */
    public void setKilometrosFcList(List<KilometrosFc> kilometrosFcList) {
        this.kilometrosFcList = kilometrosFcList;
    }
}
