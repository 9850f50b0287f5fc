/*
 * Shows a list of catches, picking the row layout and the detail screen from the module currently
 * set in Singleton. onCreateViewHolder inflates the fishing or hunting layout and records a family
 * code in idFamily. Each row's clickable zone forwards taps through its holder to onItemClick,
 * which reads that code to open DetailCatchesActivity or DetailCatchesHunterActivity with the
 * tapped Captura as the "captura" extra. Binding also looks up each catch's breed name through the
 * DAO layer.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DetailCatchesActivity;
import zalradex.com.vacuno.activitys.DetailCatchesHunterActivity;
import zalradex.com.vacuno.util.Singleton;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adaptador para la visualización de las capturas
 */
public class AdaptadorListaCapturas extends RecyclerView.Adapter<AdaptadorListaCapturas.RecylerExplotaciones> implements
        ItemClickListener {

    private final Activity actividad;
    private List<Captura> capturaList;

    /**
     * Family code: "10" for Pesca and "09" for Caza. It is written in onCreateViewHolder and read
     * in onItemClick, so a click uses the code from the most recently created holder.
     */
    private String idFamily;
    /**
     * One formatter is reused for every bind and renders dates as year-month-day followed by a
     * 24-hour time.
     */
    private SimpleDateFormat sdf;

    public AdaptadorListaCapturas(Activity actividad, List<Captura> capturaList) {
        this.actividad = actividad;
        this.capturaList = capturaList;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewTipe) {
        View view = null;
        // Only Pesca and Caza inflate a layout and set idFamily here.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Pesca:
                idFamily = "10";
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_capturas, parent, false);
                break;
            case Caza:
                idFamily = "09";
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_capturas_hunter, parent, false);
                break;
        }
        return new RecylerExplotaciones(view, this);
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {

        Captura captura = capturaList.get(position);
        if (captura != null) {
            // The breed is looked up on every bind, keyed by the catch's fish id converted to a
            // string.
            TcRazas tcRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(String.valueOf(captura.getId_pez()));
            if (captura.isFavorito())
                holder.estrella.setImageResource(R.mipmap.star);
            else
                holder.estrella.setImageResource(R.mipmap.rating_not_important);
            // A missing date shows empty text instead of being passed to the formatter.
            holder.tvDate.setText(captura.getFecha() != null ? sdf.format(captura.getFecha()) : "");
            // The name stays empty when no breed is found or the breed has an empty name.
            holder.nombre.setText(tcRazas != null && !TextUtils.isEmpty(tcRazas.getRaNombre()) ? tcRazas.getRaNombre() : "");
            // Units are appended as literal text after String.valueOf of each value, and the
            // quantity gets a " X " prefix, so a quantity of 3 shows as " X 3".
            holder.medida.setText(String.valueOf(captura.getLongitud()) + " cm");
            holder.peso.setText(String.valueOf(captura.getPeso()) + " gr");
            holder.cantidad.setText(" X " + String.valueOf(captura.getCantidad()));

        }
    }

    @Override
    public int getItemCount() {
        return capturaList.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only code "10" (Pesca) opens the fishing detail screen; any other code opens the hunting
        // one.
        if (idFamily.equals("10")) {
            Intent intent = new Intent(actividad, DetailCatchesActivity.class);
            intent.putExtra("captura", capturaList.get(position));
            actividad.startActivity(intent);
        } else {
            Intent intent = new Intent(actividad, DetailCatchesHunterActivity.class);
            intent.putExtra("captura", capturaList.get(position));
            actividad.startActivity(intent);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow positions and do not stay with an item when the
        // list changes.
        return position;
    }

    /**
     * Taps are caught only on the zoneClikable layout inside the row, not on the whole row view.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView nombre, medida, peso, cantidad, tvDate;
        public ImageView estrella;
        public LinearLayout rlParent;

        public ItemClickListener itemClickListener;

        public RecylerExplotaciones(View view, ItemClickListener itemClickListener) {
            super(view);

            this.view = view;
            this.itemClickListener = itemClickListener;

            rlParent = (LinearLayout) this.view.findViewById(R.id.zoneClikable);

            nombre = (TextView) view.findViewById(R.id.lista_capturasTVnombre);
            medida = (TextView) view.findViewById(R.id.lista_capturasTVmedida);
            peso = (TextView) view.findViewById(R.id.lista_capturasTVpeso);
            cantidad = (TextView) view.findViewById(R.id.lista_capturasTVcantidad);
            estrella = (ImageView) view.findViewById(R.id.lista_capturasIVfavoritos);
            tvDate = (TextView) view.findViewById(R.id.lista_capturasTVdate);
            rlParent.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // The holder's current adapter position is passed on and used directly as the index
            // into capturaList.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
