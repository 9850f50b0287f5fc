/*
 * Fills each row of a RecyclerView with one milk-weighing record: an identifier with bold styling,
 * a date and several measurements, each shown after the label the layout gave that view. The list
 * is held by reference and read by position in both binding and click handling. During binding,
 * each row's position is stored in the tags of its two icons, and the click handler reads it back
 * to find the record. One icon shows a snackbar message. The other opens a production-index dialog
 * whose layout depends on the module selected in the `Singleton` preferences.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import java.util.List;

public class AdaptadorListaPesasLeche extends RecyclerView.Adapter<AdaptadorListaPesasLeche.RecylerExplotaciones>{
    private final Activity actividad;
    /**
     * Indexed by adapter position in `onBindViewHolder`, `getItemCount` and the click handler, so
     * it must stay in step with what the RecyclerView was last told about.
     */
    private List<PesaLeche> pesaLecheList;

    public AdaptadorListaPesasLeche(Activity actividad, List<PesaLeche> pesaLecheList) {
        this.actividad = actividad;
        this.pesaLecheList = pesaLecheList;
    }
    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_pesas_de_leche, parent, false);
        return new RecylerExplotaciones(view);
    }
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(RecylerExplotaciones explotaciones, int position) {
        // Rows whose entry or primary key is null get no new values, so a recycled holder keeps
        // the texts and tags of whatever row it last showed.
        PesaLeche leche = pesaLecheList.get(position);
        if (leche != null && leche.getPesaLechePK()!=null) {
            // The position stored here is what `onClick` casts back to `Integer` to pick the
            // record, so it has to be refreshed on every bind of a recycled holder.
            explotaciones.showResume.setTag(position);
            explotaciones.showResumeProduccion.setTag(position);
            // The length check keeps `crotalBold`'s start index, length minus 4, at 10 or more.
            // Shorter or empty values are shown plain.
            if (!TextUtils.isEmpty(leche.getPesaLechePK().getCrotal()) && leche.getPesaLechePK().getCrotal().length() >= 14) {
                crotalBold(leche.getPesaLechePK().getCrotal(), explotaciones);
            } else {
                explotaciones.tvCrotal.setText(leche.getPesaLechePK().getCrotal());
            }

            explotaciones.tvEleDate.setText(leche.getPesaLechePK().getFecha());
            // The condition goes into a formatted string resource rather than the view's own
            // label. An empty or null condition is passed as "".
            explotaciones.tvCondicion.setText(actividad.getString(R.string.item_level_muestra_item_pesaleche_condicion, (!TextUtils.isEmpty(leche.getCondicion()) ? leche.getCondicion():"")));
            // Each measurement line is the cached layout label, a space, and the value. An empty
            // or null value leaves just the label and the trailing space.
            explotaciones.tvPesoAnimal.setText(label(explotaciones.tvPesoAnimal) + " " + (!TextUtils.isEmpty(leche.getPesoAnimal()) ? leche.getPesoAnimal():""));
            explotaciones.tvJornada.setText(label(explotaciones.tvJornada) + " " + leche.getJornada());
            explotaciones.tvPesoLeche.setText(label(explotaciones.tvPesoLeche) + " " +  (!TextUtils.isEmpty(leche.getPesoLeche()) ? leche.getPesoLeche():""));
            explotaciones.tvRacion.setText(label(explotaciones.tvRacion) + " " + (!TextUtils.isEmpty(leche.getRacionConcentrado()) ? leche.getRacionConcentrado():""));
            explotaciones.tvGrasa.setText(label(explotaciones.tvGrasa) + " " +  (!TextUtils.isEmpty(leche.getGrasa()) ? leche.getGrasa():""));
            explotaciones.tvSolidos.setText(label(explotaciones.tvSolidos) + " " +   (!TextUtils.isEmpty(leche.getSolidos()) ? leche.getSolidos():""));
            explotaciones.tvProteina.setText(label(explotaciones.tvProteina) + " " +  (!TextUtils.isEmpty(leche.getProteina()) ? leche.getProteina():""));
            explotaciones.tvConteo.setText(label(explotaciones.tvConteo) + " " +  (!TextUtils.isEmpty(leche.getConteoCelular()) ? leche.getConteoCelular():""));
            explotaciones.editTextDescripcion.setText(!TextUtils.isEmpty(leche.getDescripcion()) ? leche.getDescripcion():"");
        }
    }

    /**
     * Returns the label the view showed before its first bind, kept in the view's tag.
     */
    private CharSequence label(TextView tv) {
        // The first call stores the layout's original text in the tag. Later binds of a recycled
        // holder therefore reuse that text, not the previous row's "label value". For example, a
        // label "Grasa:" with value "3.5" shows "Grasa: 3.5", and the next bind still starts from
        // "Grasa:".
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        return (CharSequence) tv.getTag();
    }

    private void crotalBold(String crotal, RecylerExplotaciones explotaciones) {
        SpannableStringBuilder spanTxtCrotal = new SpannableStringBuilder(crotal);
        // Only the last four characters are bold. For a 14-character value the span covers indices
        // 10 to 14, and the inclusive-inclusive flag extends the style to text inserted at either
        // edge.
        spanTxtCrotal.setSpan(new StyleSpan(Typeface.BOLD), crotal.length()-4, crotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        explotaciones.tvCrotal.setText(spanTxtCrotal);
    }

    @Override
    public int getItemCount() {
        return pesaLecheList.size();
    }
    /**
     * Holds the row's views, looked up once per inflated layout, and acts as the click listener
     * for both icons. As an inner class it reaches the adapter's activity and list.
     */
    public class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvCrotal;
        public TextView tvEleDate, tvCondicion,tvJornada,tvPesoAnimal, tvPesoLeche,tvRacion,tvGrasa,tvSolidos,tvProteina,tvConteo;
        public EditText editTextDescripcion;
        public View view;
        public RelativeLayout rlParent;
        public ImageView showResumeProduccion;
        public ImageView showResume;

        public RecylerExplotaciones(View view) {
            super(view);
            this.view = view;
            tvCrotal = (TextView) this.view.findViewById(R.id.el_crotal);
            tvEleDate = (TextView) this.view.findViewById(R.id.date_pesa_ele);
            rlParent = (RelativeLayout) this.view.findViewById(R.id.headerLEAlpha);
            tvPesoLeche = (TextView) this.view.findViewById(R.id.pesaleche);
            tvCondicion = (TextView) this.view.findViewById(R.id.cond_corp);
            tvJornada = (TextView) this.view.findViewById(R.id.jornada);
            tvRacion = (TextView) this.view.findViewById(R.id.concentrado);
            tvPesoAnimal = (TextView) this.view.findViewById(R.id.peso_leche);
            tvGrasa = (TextView) this.view.findViewById(R.id.grasa);
            tvSolidos = (TextView) this.view.findViewById(R.id.solidos);
            tvProteina = (TextView) this.view.findViewById(R.id.proteina);
            tvConteo = (TextView) this.view.findViewById(R.id.conteocelular);
            editTextDescripcion = (EditText) this.view.findViewById(R.id.editTextDescripcion);
            showResumeProduccion = (ImageView) view.findViewById(R.id.showResumeProduccion);
            showResume = (ImageView) view.findViewById(R.id.showResume);
            // Both icons share this listener. `onClick` tells them apart by view id and relies on
            // the position tag set in `onBindViewHolder`.
            showResume.setOnClickListener(this);
            showResumeProduccion.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int IDviewClick = view.getId();
            // The tag is the adapter position from the last bind, and the same value indexes
            // `pesaLecheList` below.
            Integer position=(Integer)view.getTag();
            switch (IDviewClick){
                case R.id.showResume:
                    Util.snackbar(view,actividad,actividad.getString(R.string.item_empty_pesas_leche_edit));
                    break;
                case R.id.showResumeProduccion:
                    // The selected module only decides which dialog layout is used, with the same
                    // record passed in every case. A module other than the three listed opens
                    // nothing.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                        case Vacuno:
                            Util.showDialogIndicesProduccionPesaLeche(actividad,pesaLecheList.get(position), R.layout.dialog_indices_producion);
                            break;
                        case Ovino:
                            Util.showDialogIndicesProduccionPesaLeche(actividad,pesaLecheList.get(position), R.layout.dialog_indices_producion_ovino);
                            break;
                        case Caprino:
                            Util.showDialogIndicesProduccionPesaLeche(actividad,pesaLecheList.get(position), R.layout.dialog_indices_producion_caprino);
                            break;
                    }
                    break;
            }
        }
    }
    public List<PesaLeche> getPesaLecheList() {
        return pesaLecheList;
    }
    /**
     * Only the reference is replaced. The RecyclerView keeps showing old rows until a notify
     * method is called on this adapter.
     */
    public void setPesaLecheList(List<PesaLeche> pesaLecheList) {
        this.pesaLecheList = pesaLecheList;
    }

    /**
     * The id is the position itself, so it changes when rows are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
