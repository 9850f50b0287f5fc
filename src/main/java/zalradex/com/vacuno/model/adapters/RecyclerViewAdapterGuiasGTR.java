/*
 * Shows GuiasGTR records as a RecyclerView list whose rows come from the list that listDataChild
 * maps to the first title in listDataHeader. onBindViewHolder fills each row's text fields and
 * tags the row's options icon with its position, so a tap on the icon can find the record again
 * and open a popup menu. The filter scans originalList by matricula and swaps the matches in as
 * the list under header 0, so item count, binding and the bold header count in the parent fragment
 * all follow the current search. This adapter never changes originalList, so each new search
 * starts from every record.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.GuiasGTR;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.GuiasGTRFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerViewAdapterGuiasGTR extends RecyclerView.Adapter<RecyclerViewAdapterGuiasGTR.ChildHolder> implements Filterable {
    private Context context;
    private GuiasGTRFragment parent;
    /**
     * Maps each header title to the rows shown under it; only the list under listDataHeader.get(0)
     * is ever read for display or replaced by the filter.
     */
    private HashMap<String, List<GuiasGTR>> listDataChild;
    private Activity activity;
    private List<String> listDataHeader;
    /**
     * Full record set that performFiltering scans; it is kept apart from listDataChild so that a
     * wider search can bring back rows an earlier search hid.
     */
    private List<GuiasGTR> originalList;

    /**
     * Stores the references as passed, without copying; the map must already hold an entry for
     * listDataHeader.get(0) before the first getItemCount or bind.
     */
    public RecyclerViewAdapterGuiasGTR(Activity activity, Context context, List<String> listDataHeader, HashMap<String, List<GuiasGTR>> listDataChild, List<GuiasGTR> originalList,GuiasGTRFragment parent) {
        this.context = context;
        this.parent = parent;
        this.activity = activity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.originalList = originalList;
        getFilter();
    }


    /**
     * Returns null when the group's list is empty, otherwise the row at childPosititon, which must
     * then be inside the list; the header must have an entry in listDataChild for the size call to
     * work.
     */
    public Object getChild(int groupPosition, int childPosititon) {
        if (this.listDataChild.get(this.listDataHeader.get(groupPosition)).size() == 0) {
            return null;
        }
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    /**
     * Writes the header title and row count into the fragment's nameGroup view, e.g. title T with
     * 3 rows shows "T ( 3 ) ". The count is read from group 0. parent.getView() must already
     * exist, so this can only run once the fragment's view is created.
     */
    public void setterCount(int groupPosition, GuiasGTRFragment parent) {

        String headerTitle = (String) getGroup(groupPosition);
        TextView txtTitulo = (TextView) parent.getView().findViewById(R.id.nameGroup);
        txtTitulo.setTypeface(null, Typeface.BOLD);
        txtTitulo.setText(headerTitle +" ( " + getChildrenCount(0) + " ) ");
    }

    /**
     * Non-static so a click can reach the adapter's getChild and popup methods.
     */
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        public ImageView imageViewNext;
        public TextView salidaPrevista;
        public TextView exploOrigen;
        public TextView exploDestino;
        public TextView categoria;
        public TextView totalAnimales;
        public TextView codigoSirentra;
        public TextView llegadaPrevista;
        public TextView matricula;
        public TextView nifConductor;
        public TextView movilidad;

        public ChildHolder(View itemView) {

            super(itemView);

            view = itemView;
            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext);
            salidaPrevista = (TextView) view.findViewById(R.id.tvDateEditSample);
            exploOrigen = (TextView) view.findViewById(R.id.tvSample);
            exploDestino = (TextView) view.findViewById(R.id.tvAsentamiento);
            categoria = (TextView) view.findViewById(R.id.tvCategoryEdit);
            totalAnimales = (TextView) view.findViewById(R.id.tvNunmLote);
            codigoSirentra = (TextView) view.findViewById(R.id.tvSource);
            llegadaPrevista = (TextView) view.findViewById(R.id.tvDateResults);
            matricula = (TextView) view.findViewById(R.id.tvMeasureEdit);
            nifConductor = (TextView) view.findViewById(R.id.tvObsEdit);
            movilidad = (TextView) view.findViewById(R.id.tvEditMobility);
            // Only the icon gets the listener; taps elsewhere on the row are not handled here.
            imageViewNext.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Integer position;

            // The tag is the position stored in onBindViewHolder, so it indexes the current,
            // possibly filtered, list under header 0.
            position = (Integer) v.getTag();

            if (id == R.id.imageViewNext) {
                onOptionsButtonPressed(view, ((GuiasGTR) getChild(0, position)));
            }
        }

    }

    @NonNull
    @Override
    public ChildHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.group_item_guiasgtr, parent, false);
        return new ChildHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder childHolder, int i) {
        GuiasGTR child = (GuiasGTR) getChild(0, i);

        // Set before the null check so a reused holder's icon always carries the position it now
        // shows.
        childHolder.imageViewNext.setTag(i);

        if (child != null) {

            childHolder.salidaPrevista.setText(child.getSalidaPrevista());
            childHolder.exploOrigen.setText(child.getExplotacionOrigen());
            childHolder.exploDestino.setText(child.getExplotacionDestino());
            childHolder.categoria.setText(child.getCategoria());
            childHolder.totalAnimales.setText(child.getTotalAnimales());
            childHolder.codigoSirentra.setText(child.getCodigoSirentra());
            childHolder.llegadaPrevista.setText(child.getLlegadaPrevista());
            childHolder.matricula.setText(child.getMatricula());
            childHolder.nifConductor.setText(child.getNifConductor());
            childHolder.movilidad.setText(child.getMovilidad());

        }

        // Runs on every bind so the header count follows the list size after data or filter
        // changes.
        setterCount(0,parent);
    }

    @Override
    public int getItemCount() {
        // Size of header 0's list; after a search this is the number of matches.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // Runs on the Filter's worker thread. Lower-casing both sides makes the match
                // case-insensitive, e.g. "ab1" keeps a record whose matricula is "1234-AB1X", and
                // an empty constraint keeps every record because any string contains "". The
                // constraint and each getMatricula() must be non-null.
                String charString = constraint.toString().toLowerCase();
                List<GuiasGTR> filteredList = new ArrayList<>();

                for (int y = 0; y < originalList.size(); y++) {
                    GuiasGTR result = originalList.get(y);

                    if (result.getMatricula().toLowerCase().contains(charString)) {
                        filteredList.add(result);
                    }

                }

                results.count = filteredList.size();
                results.values = filteredList;

                return results;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The cast holds because performFiltering always builds an ArrayList; this method
                // runs on the main thread, so changing adapter data here is allowed.
                ArrayList<GuiasGTR> result = (ArrayList<GuiasGTR>) filterResults.values;
                // Replaces the shown list under header 0. originalList is left as it was, so
                // later filters still see every row.
                listDataChild.put(listDataHeader.get(0),result);
                notifyDataSetChanged();
                // An empty list binds no row, so the header count is refreshed here too.
                setterCount(0, parent);
            }

        };
    }

    /**
     * Redraws every row from whatever list header 0 currently maps to, without running the filter
     * again.
     */
    public void updateListAnaliticas() {
        notifyDataSetChanged();
    }

    private void onOptionsButtonPressed(final View view, GuiasGTR guiasGTR) {
        showOptionsPopupMenu(view, guiasGTR);
    }

    /**
     * Anchors the shared level-2 menu to the row view; only action_edit is acted on, and returning
     * true marks every item click as handled.
     */
    private void showOptionsPopupMenu(View view, final GuiasGTR guiasGTR) {
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_edit) {
                    goToEditGuiasGTR(context, guiasGTR);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void goToEditGuiasGTR(Context context, GuiasGTR guiasGTR){
    }

}
