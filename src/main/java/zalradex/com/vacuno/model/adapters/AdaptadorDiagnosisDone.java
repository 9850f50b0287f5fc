/*
 * Shows a list of DiagnosisDone records in a RecyclerView, one row each with the getFecha,
 * getCrotal and getResultados values and a caption beside the getCrotal value. On every bind,
 * initEnvironmentModules first sets that caption from the module read from Singleton, using
 * strings from the activity passed in. The record's three values then fill the other views.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

public class AdaptadorDiagnosisDone extends RecyclerView.Adapter<AdaptadorDiagnosisDone.RecylerExplotaciones> {

    private final Activity actividad;
    private List<DiagnosisDone> diagnosisDoneList;

    public AdaptadorDiagnosisDone(Activity actividad, List<DiagnosisDone> diagnosisDoneList) {
        this.actividad = actividad;
        // The list is kept by reference, so entries the caller adds or removes show only after the
        // adapter is notified.
        this.diagnosisDoneList = diagnosisDoneList;
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_diagnosisdone, parent,
                false);

        return new RecylerExplotaciones(itemView);
    }


    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        DiagnosisDone diagnosisDone = diagnosisDoneList.get(position);
        // The caption is set before the null check, so even a null entry gets the module's
        // caption; a null entry otherwise leaves the three value views as last bound.
        initEnvironmentModules(holder);
        if (diagnosisDone != null) {
            holder.tvDate.setText(diagnosisDone.getFecha());
            // tvQuantity receives getCrotal and tvExplo receives getResultados, so these view
            // names do not describe what they show.
            holder.tvQuantity.setText(diagnosisDone.getCrotal());
            holder.tvExplo.setText(diagnosisDone.getResultados());
        }
    }

    @Override
    public int getItemCount() {
        return diagnosisDoneList.size();
    }

    private void initEnvironmentModules(RecylerExplotaciones holder) {
        // Modules map to four captions: Ovino, Caprino, Vacuno, Porcino and Conejos use
        // adapter_muestras_crotal; Citricos, Crops and Liquidos use colour_bottle_code; Gallinas,
        // Pesca and Caza use lblahintAnilla; Equidos uses lblAnimalUELN. Because the module is
        // read on every bind, a change of module shows only on rows bound afterwards.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Ovino:
                holder.tvParentCrotal.setText(actividad.getString(R.string.adapter_muestras_crotal));
                break;
            case Caprino:
                holder.tvParentCrotal.setText(actividad.getString(R.string.adapter_muestras_crotal));
                break;
            case Vacuno:
                holder.tvParentCrotal.setText(actividad.getString(R.string.adapter_muestras_crotal));
                break;
            case Citricos:
                holder.tvParentCrotal.setText(actividad.getString(R.string.colour_bottle_code));
                break;
            case Crops:
                holder.tvParentCrotal.setText(actividad.getString(R.string.colour_bottle_code));
                break;
            case Porcino:
                holder.tvParentCrotal.setText(actividad.getString(R.string.adapter_muestras_crotal));
                break;
            case Gallinas:
                holder.tvParentCrotal.setText(actividad.getString(R.string.lblahintAnilla));
                break;
            case Equidos:
                holder.tvParentCrotal.setText(actividad.getString(R.string.lblAnimalUELN));
                break;
            case Liquidos:
                holder.tvParentCrotal.setText(actividad.getString(R.string.colour_bottle_code));
                break;
            case Pesca:
                holder.tvParentCrotal.setText(actividad.getString(R.string.lblahintAnilla));
                break;
            case Caza:
                holder.tvParentCrotal.setText(actividad.getString(R.string.lblahintAnilla));
                break;
            case Conejos:
                holder.tvParentCrotal.setText(actividad.getString(R.string.adapter_muestras_crotal));
                break;
        }
    }

    /**
     * The id is the position, so it follows the slot rather than the record and shifts when
     * records are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView tvParentCrotal;
        public TextView tvQuantity;
        public TextView tvDate;
        public TextView tvExplo;

        public RecylerExplotaciones(View itemView) {
            super(itemView);

            this.view = itemView;

            tvQuantity = (TextView) view.findViewById(R.id.el_cantidad);
            tvDate = (TextView) view.findViewById(R.id.el_fecha);
            tvExplo = (TextView) view.findViewById(R.id.el_explo);
            tvParentCrotal = (TextView) view.findViewById(R.id.cantidad);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
