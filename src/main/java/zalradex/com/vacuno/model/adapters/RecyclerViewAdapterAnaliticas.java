/*
 * Shows one group of Analitica records as a RecyclerView list, reading every row from the list
 * stored in listDataChild under the first title in listDataHeader. Binding a row fills its text
 * views, tags the edit icon with the row position and rewrites the group title with the current
 * count in the parent fragment's view. The filter builds a new list from originalList by
 * case-insensitive substring match on the sample text and puts it in place of the first title's
 * entry in listDataChild, so originalList stays the full source while the map holds what is shown.
 * Clicking the icon reads the tag back to find the record and opens a popup menu.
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

import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.AnaliticasFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows, count and clicks all use group index 0, so entries under any other title in listDataHeader
 * are never shown.
 */
public class RecyclerViewAdapterAnaliticas extends RecyclerView.Adapter<RecyclerViewAdapterAnaliticas.ChildHolder> implements Filterable {

    // Fields
    private AnaliticasFragment parent;
    /**
     * Only the entry under listDataHeader.get(0) is read for rows and count; publishResults puts a
     * new list under that key, and because the map is the caller's own object, anyone holding it
     * sees the filtered list too.
     */
    private HashMap<String, List<Analitica>> listDataChild;
    private List<String> listDataHeader;
    private Context context;
    private Activity activity;
    /**
     * Each filter run starts again from this full list, so an empty query restores every record,
     * since any string contains the empty string.
     */
    private List<Analitica> originalList;

    // Constructor params
    public RecyclerViewAdapterAnaliticas(Activity activity, Context context, List<String> listDataHeader,
                                          HashMap<String, List<Analitica>> listDataChild, List<Analitica> originalList,
                                          AnaliticasFragment parent) {

        this.context = context;
        this.parent = parent;
        this.activity = activity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.originalList = originalList;

        getFilter();
    }

    /**
     * Returns null for an empty group instead of indexing into it; otherwise indexes directly, so
     * childPosititon must be below the group's size.
     */
    public Object getChild(int groupPosition, int childPosititon) {

        if (listDataChild.get(this.listDataHeader.get(groupPosition)).size() == 0) {

            return null;
        }

        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    /**
     * The position itself is the id, so ids follow the filtered order rather than the record.
     */
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    /**
     * Also backs the header count; after filtering it is the size of the filtered list.
     */
    public int getChildrenCount(int groupPosition) {

        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {

        return this.listDataHeader.get(groupPosition);
    }

    // Header set
    public void setterCount(int group, AnaliticasFragment parent) {

        // The title comes from the header at group, but the count is always group 0's size: with
        // title "Muestras" and 3 filtered rows the text reads "Muestras ( 3 ) ".
        String headerTitle = (String) getGroup(group);

        // Needs the fragment's view to exist and to contain nameGroup, because the lookup goes
        // through parent.getView().
        TextView tvTextGroup = (TextView) parent.getView().findViewById(R.id.nameGroup);
        tvTextGroup.setTypeface(null, Typeface.BOLD);
        tvTextGroup.setText(headerTitle + " ( " + getChildrenCount(0) + " ) ");
    }

    // Child holder
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        // Fields
        public View view;
        /**
         * Each view is found once when the holder is built and reused on every rebind of a
         * recycled row.
         */
        public ImageView imageViewNext;
        public TextView asentamiento;
        public TextView dateMuestra;
        public TextView sample;
        public TextView dateResults;
        public TextView numLote;
        public TextView origen;
        public TextView measure;
        public TextView observaciones;

        // Constructor
        public ChildHolder(View itemView){

            super(itemView);

            this.view = itemView;

            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext); // Button edit
            dateMuestra = (TextView) view.findViewById(R.id.tvDateEditSample);
            sample = (TextView) view.findViewById(R.id.tvSample);
            asentamiento = (TextView) view.findViewById(R.id.tvAsentamiento);
            numLote = (TextView) view.findViewById(R.id.tvNunmLote);
            origen = (TextView) view.findViewById(R.id.tvSource);
            dateResults = (TextView) view.findViewById(R.id.tvDateResults);
            measure = (TextView) view.findViewById(R.id.tvMeasureEdit);
            observaciones = (TextView) view.findViewById(R.id.tvObsEdit);

            // Listener
            imageViewNext.setOnClickListener(this);
        }

        // Click listener
        @Override
        public void onClick(View v) {

            int itemId = v.getId();
            // The tag is the position stored by the last onBindViewHolder for this holder, so it
            // names the row currently shown.
            int position = (Integer) v.getTag();

            switch (itemId){

                case R.id.imageViewNext:
                    // The whole row view, not the clicked icon, is passed on as the popup's
                    // anchor.
                    onOptionsButtonPressed(view, (Analitica) getChild(0,position));
                    break;

                default:
                    break;
            }
        }
    }

    // RecyclerViewAdapter overrides and methods
    // ---------------------------------------------------------------------------------------------
    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Seteo del item view
        int layoutIdForListItem = R.layout.group_item_samples;
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean attachParent = false;
        // Passing the parent gives the row its layout params; attachParent is false because
        // RecyclerView adds the row itself.
        View view = inflater.inflate(layoutIdForListItem, parent, attachParent);
        ChildHolder viewHolder = new ChildHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
        // Always group 0; null is only returned for an empty list, and then getItemCount is 0 so
        // no row is bound.
        final Analitica analitica = (Analitica) getChild(0, position);
        // The tag is set before the null check so the click handler can always read a position.
        holder.imageViewNext.setTag(position);

        if (analitica != null){
            holder.asentamiento.setText(analitica.getAsentamiento());
            holder.dateMuestra.setText(analitica.getFechaMuestra());
            holder.sample.setText(analitica.getMuestra());
            holder.numLote.setText(analitica.getNumLote());
            holder.origen.setText(analitica.getOrigen());
            holder.dateResults.setText(analitica.getFechaResultados());
            holder.measure.setText(analitica.getMedidaCorrectora());
            holder.observaciones.setText(analitica.getObservaciones());
        }
        // Refreshed on each bind so the header follows the size of the list being shown.
        setterCount(0, parent);
    }

    @Override
    public int getItemCount() {
        // Changes after publishResults, which swaps the list this size is read from.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }

    // Filter by sample name
    @Override
    public Filter getFilter() {
        return new Filter() {

            // Runs off the main thread. It only reads originalList and builds a new list.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Both sides are lowercased with the default locale, so the query "Agua" matches
                // the sample "agua de red".
                final String filterPattern = constraint.toString().toLowerCase();

                ArrayList<Analitica> filterList = new ArrayList<Analitica>();

                for (int i = 0; i < originalList.size(); i++) {

                    Analitica analitica = originalList.get(i);
                    String muestraFilter = analitica.getMuestra().toLowerCase(); // Filtrar por este param

                    if (muestraFilter.contains(filterPattern)) {
                        filterList.add(analitica);
                    }
                }
                // count is filled in, but publishResults reads only values.
                results.count = filterList.size();
                results.values = filterList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The cast holds because performFiltering always stores an ArrayList of Analitica
                // in values.
                ArrayList<Analitica> filteredList = (ArrayList<Analitica>) results.values;
                // The entry is replaced rather than edited, so originalList never changes, even
                // when the map's first entry started out as that same list object.
                listDataChild.put(listDataHeader.get(0), filteredList);

                // The list is redrawn for every result, an empty one included.
                notifyDataSetChanged();
                // An empty list binds no row, so the header count is refreshed here too.
                setterCount(0, parent);
            }
        };
    }

    // ---------------------------------------------------------------------------------------------

    // Method load new information on the fragment for types filters
    public void updateListAnaliticas(){

        // Only redraws; whoever changed the data must already have updated the list in
        // listDataChild.
        notifyDataSetChanged();
    }

    // Dialog options pressed
    private void onOptionsButtonPressed(View view, final Analitica analitica) {

        // Menu popup options on the click sample
        showOptionsPopupMenu(view, analitica);
    }

    // Menu contextual edicion analitica
    // ---------------------------------------------------------------------------------------------
    private void showOptionsPopupMenu(View view, final Analitica analitica) {

        // The popup is anchored to the tapped row and built with the activity.
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        // Only action_edit from this menu is handled below; other items fall to default.
        inflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.action_edit:

                        goToEditAnalitica(context, analitica);
                        break;

                    default:
                        break;
                }

                // Returns true for every item, so the click counts as consumed even when nothing
                // is done.
                return true;
            }

        });

        popup.show();
    }

    // Edit dialog not available for now
    private void goToEditAnalitica(Context context, Analitica analitica){
    }
}
