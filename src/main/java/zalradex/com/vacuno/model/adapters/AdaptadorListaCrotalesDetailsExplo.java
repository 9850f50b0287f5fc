/*
 * Lists the crotal codes of ResFicadi records, each next to a color strip chosen from the current
 * module in the constructor. A crotal of 14 or more characters is shown with its last four
 * characters in bold. Shorter crotals are shown as plain text. Rows react to nothing when tapped.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Adaptador para la visualización de los datos de ResFicadi
 */
public class AdaptadorListaCrotalesDetailsExplo extends RecyclerView.Adapter<AdaptadorListaCrotalesDetailsExplo.RecylerExplotaciones> {

    private final Activity actividad;
    private List<ResFicadi> resFicadiList;
    /**
     * Color resource id for the strip. It stays 0 for modules missing from the switch, and
     * setBackgroundResource(0) leaves the strip with no background.
     */
    private int resourceColor;

    public AdaptadorListaCrotalesDetailsExplo(Activity actividad, List<ResFicadi> resFicadiList) {
        this.actividad = actividad;
        this.resFicadiList = resFicadiList;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                this.resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                this.resourceColor = R.color.colorfondohierba;
                break;
            case Caprino:
                this.resourceColor = R.color.colorfondocielo;
                break;
            case Gallinas:
                this.resourceColor = R.color.colorCuerpoGallina;
                break;
            case Pesca:
                this.resourceColor = R.color.blue;
                break;
            case Porcino:
                this.resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                break;
            case Equidos:
                this.resourceColor = R.color.colorEquidosMarronClaro;
                break;
            case Conejos:
                this.resourceColor = R.color.second_grey;
                break;
            case Liquidos:
                this.resourceColor = R.color.colorLiquidBlue;
                break;
            case Citricos:
                this.resourceColor = R.color.colorCitricosPomeloPink;
                break;
            case Crops:
                this.resourceColor = R.color.colorCropsLombarda;
                break;
                case Caracoles:
                this.resourceColor = R.color.black;
                break;
            default:
                break;
        }
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewTipe) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_crotales_details_explo, parent, false);
        return new RecylerExplotaciones(view);
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        ResFicadi resFicadi = resFicadiList.get(position);
        // A null record, or a record with a null id, is skipped entirely, so its row keeps
        // whatever the recycled holder showed before.
        if (resFicadi != null && resFicadi.getId() != null) {
            // The minimum length of 14 keeps the bold start index non-negative. A 14-character
            // crotal, for example, is bolded from index 10 to 14. Null, empty or shorter crotals
            // go to plain setText.
            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && resFicadi.getId().getCrotal().length() >= 14) {
                crotalBold(resFicadi.getId().getCrotal(), holder);
            } else {
                holder.tvResFicadi.setText(resFicadi.getId().getCrotal());
            }
            holder.view_color.setBackgroundResource(resourceColor);
        }
    }

    // Resalta en negrita los cuatro últimos caracteres del crotal
    private void crotalBold(String crotal, RecylerExplotaciones holder) {
        SpannableStringBuilder strCrotal = new SpannableStringBuilder(crotal);
        // The span covers only the last four characters. INCLUSIVE_INCLUSIVE would only matter if
        // text were later inserted at its edges, which does not happen here.
        strCrotal.setSpan(new StyleSpan(Typeface.BOLD), crotal.length() - 4, crotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tvResFicadi.setText(strCrotal);
    }

    @Override
    public int getItemCount() {
        return resFicadiList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView tvResFicadi;
        public View view_color;

        /**
         * The text view and the color strip are looked up once per holder and reused on every
         * bind.
         */
        public RecylerExplotaciones(View view) {
            super(view);

            this.view = view;
            tvResFicadi = (TextView) this.view.findViewById(R.id.el_crotal);
            view_color = this.view.findViewById(R.id.view_color);
        }

        @Override
        public void onClick(final View v) {
        }
    }
}
