/*
 * Binds a list of Licencia records to RecyclerView rows, choosing the row layout by environment
 * when each holder is created. onCreateViewHolder inflates lista_licencias_pesca for Pesca and
 * lista_licencias for Caza, then hands the view to a RecylerExplotaciones holder, which looks up
 * five TextViews once. onBindViewHolder fills those views from the licence at the bound position.
 * The adapter passes itself as each holder's ItemClickListener, and its onItemClick does nothing.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Recycler View para la impresión de lista de licencias
 */
public class AdaptadorLicencias extends RecyclerView.Adapter<AdaptadorLicencias.RecylerExplotaciones> implements ItemClickListener {

    /**
     * Not null-checked; getItemCount and onBindViewHolder use it directly.
     */
    private List<Licencia> licenciaList;

    private final Activity actividad;

    public AdaptadorLicencias(Activity actividad, List<Licencia> licenciaList) {
        this.actividad = actividad;
        this.licenciaList = licenciaList;
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View vista = null;
        RecylerExplotaciones vh = null;

        // Only Pesca and Caza assign a layout; in every other case vista is still null when it
        // reaches the holder constructor.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                break;
            case Ovino:
                break;
            case Caprino:
                break;
            case Gallinas:
                break;
            case Pesca:
                vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_licencias_pesca, parent, false);
                break;
            case Caza:
                vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_licencias, parent, false);
                break;
            case Porcino:
                break;
            case Equidos:
                break;
            case Liquidos:
                break;
            case Conejos:
                break;
            case Citricos:
                break;
            case Crops:
                break;
            case Caracoles:
                break;
        }

        vh = new RecylerExplotaciones(vista, this);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones explotaciones, int position) {
        // A null entry skips binding, so a recycled holder keeps the text of the row it showed
        // before.
        Licencia licencia = licenciaList.get(position);
        if (licencia != null) {
            // getNombre fills tipo, getFechaLic fills marca, getCadLic fills modelo, getCadSeguro
            // fills calibre and getTipo fills fechaR.
            explotaciones.tipo.setText(licencia.getNombre());
            explotaciones.marca.setText(licencia.getFechaLic());
            explotaciones.modelo.setText(licencia.getCadLic());
            explotaciones.calibre.setText(licencia.getCadSeguro());
            explotaciones.fechaR.setText(licencia.getTipo());
        }
    }

    @Override
    public int getItemCount() {
        return licenciaList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Caches the row view and its five TextViews so that binding does not repeat findViewById.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView tipo, marca, modelo, calibre, fechaR;
        public ItemClickListener itemClickListener;

        public RecylerExplotaciones(View view, ItemClickListener itemClickListener) {
            super(view);
            this.view = view;
            this.itemClickListener = itemClickListener;

            // Both layouts must define el_matricula, el_fecha, el_kmrecorridos, el_litros and
            // el_fr; a missing id leaves its field null for onBindViewHolder.
            tipo = (TextView) view.findViewById(R.id.el_matricula);
            marca = (TextView) view.findViewById(R.id.el_fecha);
            modelo = (TextView) view.findViewById(R.id.el_kmrecorridos);
            calibre = (TextView) view.findViewById(R.id.el_litros);
            fechaR = (TextView) view.findViewById(R.id.el_fr);
        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the adapter is updating, and the
            // listener receives that value unchanged.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }


}
