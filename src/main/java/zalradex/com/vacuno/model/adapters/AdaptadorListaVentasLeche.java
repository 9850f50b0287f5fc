/*
 * Binds a list of PesaLeche records to RecyclerView rows showing the explo code with its last four
 * characters bold, the sale date after the row's date label, and the num potrero, litros vendidos,
 * comprador and consumption fields. onCreateViewHolder inflates a row, and its holder looks up the
 * views and remembers the date label once. onBindViewHolder then fills those views from the item
 * at that position, showing null or empty values as empty text. The list can be replaced through
 * setPesaLecheList.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.vacuno.R;

import java.util.List;

public class AdaptadorListaVentasLeche extends  RecyclerView.Adapter<AdaptadorListaVentasLeche.RecylerExplotaciones> {

    private final Activity actividad;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must be non-null.
     */
    private List<PesaLeche> pesaLecheList;

    public AdaptadorListaVentasLeche(Activity actividad, List<PesaLeche> pesaLecheList) {
        this.actividad = actividad;
        this.pesaLecheList = pesaLecheList;
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.elemento_lista_ventas_de_leche, parent, false);
        return new RecylerExplotaciones(view);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(final RecylerExplotaciones explotaciones, int position) {
        PesaLeche pesaLeche =  pesaLecheList.get(position);
        // Only items with a key are filled; TextUtils.isEmpty below turns null and empty field
        // values into empty text.
        if(pesaLeche != null && pesaLeche.getPesaLechePK() !=  null ){
            crotalBold(pesaLeche.getPesaLechePK().getExplo(), explotaciones);
            // The date is appended after the label text the view held when inflated, separated by
            // one space.
            explotaciones.fechaVenta.setText(explotaciones.etiquetaFecha + " " + pesaLeche.getFechaVenta());
            explotaciones.num_potrero.setText(!TextUtils.isEmpty(pesaLeche.getNumPotrero())  ? pesaLeche.getNumPotrero() : "");
            explotaciones.litrosVendidos.setText(!TextUtils.isEmpty(pesaLeche.getLitrosVendidos())  ? pesaLeche.getLitrosVendidos() : "");
            explotaciones.comprador.setText(!TextUtils.isEmpty(pesaLeche.getComprador())  ? pesaLeche.getComprador() : "");
            explotaciones.consumoterneros.setText(!TextUtils.isEmpty(pesaLeche.getConsumoTernerosLitros())  ? pesaLeche.getConsumoTernerosLitros() : "");
            explotaciones.consumocasa.setText(!TextUtils.isEmpty(pesaLeche.getConsumoCasaLitros())  ? pesaLeche.getConsumoCasaLitros() : "");
        }
    }

    /**
     * Bolds the last four characters: an explo of length 8 gets the span from index 4 to 8. The
     * start is the length minus four, so the code needs at least four characters for setSpan to
     * accept the range.
     */
    private void crotalBold(String anilla, RecylerExplotaciones explotaciones) {
        SpannableStringBuilder string = new SpannableStringBuilder(anilla);
        string.setSpan(new StyleSpan(Typeface.BOLD), anilla.length() - 4, anilla.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        explotaciones.explo.setText(string);
    }

    @Override
    public int getItemCount() {
        return pesaLecheList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the records.
        return position;
    }

    public void setPesaLecheList(List<PesaLeche> pesaLecheList) {
        // Replaces the list reference only; no change notification is sent from this method.
        this.pesaLecheList = pesaLecheList;
    }

    public List<PesaLeche> getPesaLecheList() {
        return pesaLecheList;
    }

    public class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView explo, num_potrero;
        public RelativeLayout rlParent;
        public TextView litrosVendidos, comprador, fechaVenta;
        public TextView consumoterneros, consumocasa;
        private CharSequence etiquetaFecha;

        public RecylerExplotaciones(View itemView) {
            super(itemView);
            view = itemView;
            explo = (TextView) view.findViewById(R.id.el_explo);
            num_potrero = (TextView) view.findViewById(R.id.num_potrero);
            rlParent = (RelativeLayout) view.findViewById(R.id.headerLEAlpha);
            litrosVendidos = (TextView) view.findViewById(R.id.litros_vendidos);
            comprador = (TextView) view.findViewById(R.id.comprador);
            consumoterneros = (TextView) view.findViewById(R.id.consumoterneros);
            consumocasa = (TextView) view.findViewById(R.id.consumocasa);
            fechaVenta = (TextView) view.findViewById(R.id.jornada);
            // Read once in the constructor, before any bind, so each rebind rebuilds the text from
            // the original label instead of appending to the previous date; for label L and date D
            // the view shows "L D".
            etiquetaFecha = fechaVenta.getText();
        }

        @Override public void onClick(View view) { }
    }


}
