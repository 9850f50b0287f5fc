/*
 * Displays batch records in a RecyclerView, one row per Lotes object. Binding fills the row with
 * the holding code (its last four characters bold), the purchase date after a label read from the
 * layout, and a family label and icon chosen by the family code. It also sets the unit count,
 * batch number, breed and the first and last tag numbers. The breed description is looked up
 * through DAOFactory on every bind, falling back to the stored breed value.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Lotes;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;

import java.util.List;

public class AdaptadorListaLotes extends RecyclerView.Adapter<AdaptadorListaLotes.RecylerExplotaciones> {

    private final Activity actividad;
    private List<Lotes> lotesList;

    public AdaptadorListaLotes(Activity activity, List<Lotes> lotesList) {

        actividad = activity;
        this.lotesList = lotesList;
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView =
                LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.elemento_lista_lotes, parent, false);

        return new RecylerExplotaciones(itemView);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {

        Lotes lotes = lotesList.get(position);
        // Null entries are skipped, and their row keeps whatever the holder last showed.
        if (lotes != null) {
            crotalBold(lotes.getExplo(), holder);
            // Uses the label captured when the holder was built, so rebinding a recycled row does
            // not prepend the label twice.
            holder.fechaCompra.setText(holder.fechaCompraLabel + " " + lotes.getFecha());
            holder.sexo.setText(lotes.getSexoAnimal());
            
            // A switch on a String throws NullPointerException when the family is null. Codes not
            // listed leave the family text and icon as previously set. For 09, 10 and 123 the sex
            // field is overwritten with the animal's state, replacing the value set just above.
            switch (lotes.getFamilia()) {
                case "02":
                    holder.familia.setText(actividad.getString(R.string.alert_message_infor_card_module_porcino_title));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_cerdas48black);
                    break;
                case "01":
                    holder.familia.setText(actividad.getString(R.string.item_bovidos_xeo));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_cowhome48dp);
                    break;
                case "03":
                    holder.familia.setText(actividad.getString(R.string.item_ovino_xeo));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_sheep48black);
                    break;
                case "04":
                    holder.familia.setText(actividad.getString(R.string.item_caprino_xeo));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_cabrones48black);
                    break;
                case "05":
                    holder.familia.setText(actividad.getString(R.string.text_hens));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_gallina64black);
                    break;
                case "Equidos":
                    holder.familia.setText(actividad.getString(R.string.lblhome_horses_male));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_horse48brown);
                    break;
                case "1606":
                    holder.familia.setText(actividad.getString(R.string.lblhome_conejos_male));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_coneja48black);
                    break;
                case "09":
                    holder.sexo.setText(lotes.getEstadoAnimal());
                    holder.familia.setText(actividad.getString(R.string.alert_message_infor_card_module_vespa_caza_title));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_bear48);
                    break;
                case "10":
                    holder.sexo.setText(lotes.getEstadoAnimal());
                    holder.familia.setText(actividad.getString(R.string.alert_message_infor_card_module_vespa_pesca_title));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_fish_blue48);
                    break;
                case "123":
                    holder.sexo.setText(lotes.getEstadoAnimal());
                    holder.familia.setText(actividad.getString(R.string.scan_info_no_results_cultivos_citrus));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_pomelo48);
                    break;
                case "1107":
                    holder.familia.setText(actividad.getString(R.string.lblhome_my_bottles_family));
                    holder.pic_lote.setBackgroundResource(R.mipmap.ic_garrafa);
                    break;
            }
            
            
            
            // Colons are stripped from the units label, e.g. 12 units with a label of "Units:"
            // shows "12 Units".
            holder.unidades.setText(lotes.getUnidades() + " " + actividad.getString(R.string.item_unitys).replaceAll(":", ""));
            holder.numLote.setText(lotes.getNumLote());

            // The breed is resolved from the record's breed key. When it is found the row shows
            // key and description joined by " - ", otherwise the stored breed value as it is.
            TcRazas tcRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(lotes.getRazaAnimal());
            if (tcRazas != null) {
                holder.raza.setText(tcRazas.getId().getRaClave() + " - " + tcRazas.getRaDesc());
            } else {
                holder.raza.setText(lotes.getRazaAnimal());
            }
            holder.crotalInicial.setText(lotes.getCrotalInicial());
            holder.crotalFinal.setText(lotes.getCrotalFinal());
        }

    }

    // Shows the last four characters of the holding code in bold
    private void crotalBold(String cadena, RecylerExplotaciones holder) {

        // cadena must be non-null and at least four characters long, or the span start turns
        // negative and setSpan throws. E.g. an 11-character code bolds indices 7 to 11, its last
        // four characters.
        Spannable spannableString = new SpannableStringBuilder(cadena);
        StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(bold, (cadena.length() - 4), cadena.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.explo.setText(spannableString);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, not a value taken from the batch.
        return position;

    }

    @Override
    public int getItemCount() {
        return lotesList.size();
    }

    /**
     * Holds the row views found once in elemento_lista_lotes; its onClick does nothing.
     */
    public class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public RelativeLayout rlParent;

        public TextView explo;
        public TextView familia;
        public TextView unidades;
        public TextView numLote;
        public TextView sexo;
        public TextView fechaCompra;
        /**
         * Original text of the date view, kept so that each bind can rebuild the label followed by
         * the date.
         */
        private CharSequence fechaCompraLabel;
        public TextView raza;
        public TextView crotalInicial;
        public TextView crotalFinal;
        public ImageView pic_lote;

        public RecylerExplotaciones(View itemView) {
            super(itemView);

            view = itemView;
            rlParent = (RelativeLayout) view.findViewById(R.id.headerLEAlpha);
            explo = (TextView) view.findViewById(R.id.el_explo);
            familia = (TextView) view.findViewById(R.id.familia);
            unidades = (TextView) view.findViewById(R.id.unidades);
            numLote = (TextView) view.findViewById(R.id.numLote);
            sexo = (TextView) view.findViewById(R.id.sexo);
            fechaCompra = (TextView) view.findViewById(R.id.jornada);
            // Read before any binding overwrites the view's text; reading it later would pick up
            // an earlier row's label and date.
            fechaCompraLabel = fechaCompra.getText();
            raza = (TextView) view.findViewById(R.id.raza);
            crotalInicial = (TextView) view.findViewById(R.id.crotalinicial);
            crotalFinal = (TextView) view.findViewById(R.id.crotalfinal);
            pic_lote = (ImageView) view.findViewById(R.id.pic_lote);

        }

        @Override
        public void onClick(View v) {
        }
    }
}
