/*
 * Lists the crotals of a lot from a String array, paired by index with a list of Boolean flags.
 * Each row shows the crotal with its last four characters in bold, a color strip chosen from the
 * current module, and a status line. A true flag shows the "repeat" message in dark red, and a
 * false flag shows the "available" message in dark green. The item count comes from the array
 * length, so the flag list needs at least as many entries as the array.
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

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Adaptador para la visualización de los crotales de un lote
 */
public class AdaptadorListaCrotalesLotes extends RecyclerView.Adapter<AdaptadorListaCrotalesLotes.RecylerExplotaciones> {

    private final Activity actividad;
    private String[] resFicadiList;
    private int resourceColor;
    /**
     * The flag at each index belongs to the crotal at the same index; true selects the duplicated
     * (repeat) message. Each entry is unboxed when read, so a null entry throws
     * NullPointerException.
     */
    private List<Boolean> crotalListDuplicated;

    public AdaptadorListaCrotalesLotes(Activity actividad, String[] resFicadiList, List<Boolean> crotalListDuplicated) {
        this.actividad = actividad;
        this.resFicadiList = resFicadiList;
        this.crotalListDuplicated = crotalListDuplicated;
        // Modules missing from the switch, such as Equidos or Liquidos, leave resourceColor at 0,
        // and the strip then gets no background.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                this.resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                this.resourceColor = R.color.colorfondohierba;
                break;
            case Caprino:
                this.resourceColor = R.color.colorcabra;
                break;
            case Gallinas:
                this.resourceColor = R.color.colorCuerpoGallina;
                break;
            case Pesca:
                this.resourceColor = R.color.colorLaMar;
                break;
            case Porcino:
                this.resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                break;
            case Citricos:
                this.resourceColor = R.color.colorCitricosPomeloPink;
                break;
            case Conejos:
                this.resourceColor = R.color.second_grey;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_crotales_lote, parent, false);
        return new RecylerExplotaciones(view);
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        String crotal = resFicadiList[position];
        // The flag is read before the emptiness check, so an entry must exist even for an empty
        // crotal.
        boolean isOk = crotalListDuplicated.get(position);
        // A null or empty crotal clears the recycled row.
        if (!TextUtils.isEmpty(crotal)) {
            // No length check is made here: crotalBold bolds at most the last four characters.
            crotalBold(crotal, holder);
            holder.view_color.setBackgroundResource(resourceColor);
            if (isOk){
                holder.tvDuplicatedCrotal.setText(actividad.getString(R.string.info_validation_duplicated_single_crotal_repeat));
                holder.tvDuplicatedCrotal.setTextColor(actividad.getResources().getColor(R.color.red_dark));
            } else {
                holder.tvDuplicatedCrotal.setText(actividad.getString(R.string.info_validation_duplicated_single_crotal_available));
                holder.tvDuplicatedCrotal.setTextColor(actividad.getResources().getColor(R.color.green_dark));
            }
        } else {
            // All three views are cleared so a recycled row shows no leftover crotal, color or
            // status.
            holder.tvResFicadi.setText("");
            holder.view_color.setBackgroundResource(0);
            holder.tvDuplicatedCrotal.setText("");
        }
    }

    // Resalta en negrita los cuatro últimos caracteres del crotal
    private void crotalBold(String crotal, RecylerExplotaciones holder) {
        SpannableStringBuilder strCrotal = new SpannableStringBuilder(crotal);
        // Math.max keeps the start at 0 for crotals shorter than four characters, so those are
        // bolded whole. For example, "ABCDEFG" (7 characters) is bolded from index 3, giving
        // "DEFG".
        strCrotal.setSpan(new StyleSpan(Typeface.BOLD), Math.max(0, crotal.length() - 4), crotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tvResFicadi.setText(strCrotal);
    }

    @Override
    public int getItemCount() {
        return resFicadiList.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView tvResFicadi;
        public TextView tvDuplicatedCrotal;
        public View view_color;

        public RecylerExplotaciones(View view) {
            super(view);

            this.view = view;
            // The generic findViewById returns the needed view types without casts.
            tvResFicadi = this.view.findViewById(R.id.el_crotal);
            tvDuplicatedCrotal = this.view.findViewById(R.id.el_crotal_duplicated);
            view_color = this.view.findViewById(R.id.view_color);
        }

        @Override
        public void onClick(final View v) {
        }
    }
}
