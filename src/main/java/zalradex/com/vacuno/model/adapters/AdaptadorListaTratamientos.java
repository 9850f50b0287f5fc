/*
 * Binds a list of Tratamiento records to RecyclerView rows, each row showing the record's anilla
 * code, duration, type and treatment date. onCreateViewHolder inflates a row, and
 * RecylerExplotaciones looks up its views once. onBindViewHolder then fills those views from the
 * item at that position, bolding the last four characters of codes with 14 or more characters
 * through crotalBold. For rows with a key, it then calls initEnvironmentModules, which reads the
 * environment module from the Singleton and picks the code label and background colors, so a row's
 * look follows the module active when it was bound. The list can be replaced through
 * setTratamientoList.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Keeps a reference to the caller's list rather than a copy; getItemCount and onBindViewHolder
 * read it directly, so it must be non-null whenever the RecyclerView asks for rows.
 */
public class AdaptadorListaTratamientos extends  RecyclerView.Adapter<AdaptadorListaTratamientos.RecylerExplotaciones> {

    /**
     * Used to resolve the string resources for row texts and module labels.
     */
    private final Activity actividad;
    private List<Tratamiento> tratamientoList;
    /**
     * Both are overwritten by initEnvironmentModules on each bound row with a key, so they hold
     * the values chosen for the most recently bound row, not one value per row.
     */
    private int resourceLayout, resourceColor;

    public List<Tratamiento> getTratamientoList() {
        return tratamientoList;
    }

    public void setTratamientoList(List<Tratamiento> tratamientoList) {
        // Only swaps the reference; no change notification is sent from this method.
        this.tratamientoList = tratamientoList;
    }

    public AdaptadorListaTratamientos(Activity actividad, List<Tratamiento> tratamientoList) {
        this.actividad = actividad;
        this.tratamientoList = tratamientoList;
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.elemento_lista_tratamientos, parent, false);
        return new RecylerExplotaciones(view);
    }

    @Override
    public void onBindViewHolder(final RecylerExplotaciones explotaciones, int position) {
        final Tratamiento tratamiento =  tratamientoList.get(position);
        // Null items and items without a primary key only get their row's texts cleared, so a
        // recycled row shows nothing from its previous item.
        if(tratamiento != null && tratamiento.getTratamientoPK() !=  null ){
            // Codes of 14 or more characters get their last four characters bold; shorter, empty
            // or null codes are passed to setText unchanged.
            if(!TextUtils.isEmpty(tratamiento.getTratamientoPK().getAnilla()) && tratamiento.getTratamientoPK().getAnilla().length() >= 14){
                crotalBold(tratamiento.getTratamientoPK().getAnilla(), explotaciones);
            }else{
                explotaciones.tvCrotal.setText(tratamiento.getTratamientoPK().getAnilla());
            }
            // A null duration becomes an empty string before being formatted into the string
            // resource, so the surrounding label text still shows; the type on the next line is
            // handled the same way and shown in edObs.
            explotaciones.tvNameVet.setText(actividad.getString(R.string.fragment_tratamiento_item_adapter_duracion, tratamiento.getDuracion() != null ? tratamiento.getDuracion() : ""));
            explotaciones.edObs.setText(actividad.getString(R.string.fragment_tratamiento_item_adapter_tipo, tratamiento.getTipo() != null ? tratamiento.getTipo() : ""));
            explotaciones.tvEleDate.setText(tratamiento.getFechaTratamiento() != null ? tratamiento.getFechaTratamiento() : "");
            // Runs after the texts are set and only for items with a key.
            initEnvironmentModules(explotaciones);
        }else{
            explotaciones.tvCrotal.setText("");
            explotaciones.tvNameVet.setText("");
            explotaciones.edObs.setText("");
            explotaciones.tvEleDate.setText("");
        }
    }

    /**
     * Marks the last four characters bold: for a 14-character code the span runs from index 10 to
     * 14. It is only called for codes of at least 14 characters, so the start index is never
     * negative. SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either end of the span bold as
     * well.
     */
    private void crotalBold(String anilla, RecylerExplotaciones explotaciones) {
        SpannableStringBuilder string = new SpannableStringBuilder(anilla);
        string.setSpan(new StyleSpan(Typeface.BOLD), anilla.length() - 4, anilla.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        explotaciones.tvCrotal.setText(string);
    }

    /**
     * Chooses, per module, the tvAnilla label, a layout id and the background colors; a module
     * with no case leaves the row as it was. Vacuno, Ovino, Caprino, Porcino and Conejos use
     * adapter_muestras_crotal as the label. Equidos uses lblAnimalUELN and Liquidos uses
     * colour_bottle_code. Gallinas, Pesca and Caza use lblahintAnilla, and Citricos, Crops and
     * Caracoles use lblhintCode_adapter.
     */
    private void initEnvironmentModules(RecylerExplotaciones explotaciones) {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades;
                resourceColor = R.color.colorMilkaPurple;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                break;
            case Ovino:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_ovino;
                resourceColor = R.color.colorOveja;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            case Caprino:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_caprino;
                resourceColor = R.color.colorfondohierba;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            // For Gallinas, and likewise Pesca and Caza, resourceColor is set to one color while
            // rlPicRes and view_state are painted with a different color resource.
            case Gallinas:
                resourceLayout = R.layout.group_item_enfermedades_anilla;
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                resourceColor = R.color.colorPatasyPico;
                explotaciones.rlPicRes.setBackgroundResource(R.color.colorCuerpoGallina);
                explotaciones.view_state.setBackgroundResource(R.color.colorCuerpoGallina);
                break;
            case Pesca:
                resourceLayout = R.layout.group_item_enfermedades_pesca;
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                resourceColor = R.color.primary;
                explotaciones.rlPicRes.setBackgroundResource(R.color.colorLaMar);
                explotaciones.view_state.setBackgroundResource(R.color.colorLaMar);
                break;
            case Caza:
                resourceLayout = R.layout.group_item_enfermedades_caza;
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                resourceColor = R.color.colorCazaVerdeOscuro;
                explotaciones.rlPicRes.setBackgroundResource(R.color.colorCazaVerdeClaro);
                explotaciones.view_state.setBackgroundResource(R.color.colorCazaVerdeClaro);
                break;
            case Porcino:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_porcino;
                resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            case Equidos:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblAnimalUELN));
                resourceLayout = R.layout.group_item_enfermedades_equidos;
                resourceColor = R.color.colorEquidosMarronOscuro;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            case Liquidos:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.colour_bottle_code));
                resourceLayout = R.layout.group_item_enfermedades_liquid;
                resourceColor = R.color.colorLiquidBlue;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            case Conejos:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_conejos;
                resourceColor = R.color.second_grey;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            case Citricos:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
                resourceLayout = R.layout.group_item_enfermedades_citricos;
                resourceColor = R.color.colorCitricosPomeloPink;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            // Crops reuses the Citricos layout id but with its own color.
            case Crops:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
                resourceLayout = R.layout.group_item_enfermedades_citricos;
                resourceColor = R.color.colorCropsLombarda;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
            case Caracoles:
                explotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
                resourceLayout = R.layout.group_item_enfermedades_snails;
                resourceColor = R.color.black;
                explotaciones.rlPicRes.setBackgroundResource(resourceColor);
                explotaciones.view_state.setBackgroundResource(resourceColor);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tratamientoList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so a row's id changes when items before it are inserted
        // or removed.
        return position;
    }

    public class RecylerExplotaciones extends RecyclerView.ViewHolder{
        public View view;
        public TextView tvAnilla;
        public TextView tvCrotal;
        public ImageView ivPicRes;
        public TextView tvDateSaneamiento;
        public EditText edObs;
        public TextView tvNameVet;
        public TextView tvEleDate;
        public RelativeLayout rlParent;
        public RelativeLayout rlPicRes;
        public View view_state;

        /**
         * Looks up every row view once by id, so binding only sets texts and backgrounds.
         */
        public RecylerExplotaciones(View itemView) {
            super(itemView);
            view = itemView;
            tvAnilla = (TextView) view.findViewById(R.id.crotal);
            tvCrotal = (TextView) view.findViewById(R.id.el_crotal);
            ivPicRes = (ImageView) view.findViewById(R.id.pic_res_view);
            tvDateSaneamiento = (TextView) view.findViewById(R.id.fechaS);
            edObs = (EditText) view.findViewById(R.id.obs);
            tvNameVet = (TextView) view.findViewById(R.id.nameVet);
            tvEleDate = (TextView) view.findViewById(R.id.el_date);
            rlParent = (RelativeLayout) view.findViewById(R.id.headerLEAlpha);
            rlPicRes = (RelativeLayout) view.findViewById(R.id.pic_res);
            // Kept as a plain View because only its background is changed.
            view_state = view.findViewById(R.id.view_state);
        }
    }
}
