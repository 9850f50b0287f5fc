/*
 * Shows each Explotacion as a row with two text fields and writes edits of the second field back
 * into the list entry, then commits through the Explotacion DAO from DAOFactory. The holder's
 * enlazando flag is raised around the setText in onBindViewHolder, so the TextWatcher ignores that
 * programmatic text. While a row is being bound, the watcher therefore neither overwrites the
 * entry nor commits.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;

import java.util.List;

public class AdaptadorDocumentSanitation extends RecyclerView.Adapter<AdaptadorDocumentSanitation.RecylerExplotaciones> {

    private final Activity actividad;
    private List<Explotacion> explotacionList;

    public AdaptadorDocumentSanitation(Activity actividad, List<Explotacion> explotaciones) {
        this.actividad = actividad;
        this.explotacionList = explotaciones;
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_add_document_sanitation_items, parent,
                false);

        return new RecylerExplotaciones(itemView);
    }


    @Override
    public void onBindViewHolder(AdaptadorDocumentSanitation.RecylerExplotaciones holder, final int position) {
        Explotacion explotacion = explotacionList.get(position);

        // A null entry leaves both fields showing what the row was last bound with.
        if (explotacion != null) {
            holder.input_doc_sani.setTag(position);
            holder.enlazando = true;
            holder.input_doc_sani.setText(explotacion.getDocumentoSanitario());
            holder.enlazando = false;
            holder.ed_explo.setText(explotacion.getId().getExplo());
        }
    }

    @Override
    public int getItemCount() {
        return explotacionList.size();
    }

    /**
     * The id is the position, so it shifts when entries are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public EditText ed_explo;
        public EditText input_doc_sani;
        boolean enlazando;

        public RecylerExplotaciones(View itemView) {
            super(itemView);

            this.view = itemView;

            ed_explo = (EditText) view.findViewById(R.id.ed_explo);
            input_doc_sani = (EditText) view.findViewById(R.id.input_doc_sani);
            // Under the TextWatcher contract onTextChanged runs before afterTextChanged, so the
            // new text is stored on the entry before the commit, and each keystroke triggers one
            // commit.
            input_doc_sani.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int after) {
                    if (enlazando) return;
                    // getAdapterPosition is read at edit time rather than captured at bind time,
                    // because the holder and its watcher are reused for whatever position the row
                    // currently shows.
                    explotacionList.get(getAdapterPosition()).setDocumentoSanitario(s.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (enlazando) return;
                    DAOFactory.getInstance().getExplotacionDAO().commit();
                }
            });
        }
        @Override
        public void onClick(View v) {
        }
    }
}
