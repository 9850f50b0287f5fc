/*
 * Shows one group of ControlVeterinario records as a RecyclerView list, reading every row from the
 * list stored in listDataChild under the first title in listDataHeader. Binding fills the row's
 * text views, tags the edit icon with the row position and rewrites the group title with the count
 * in the parent fragment's view. The filter keeps records whose acta number contains the query,
 * ignoring case, and puts the result in place of the first title's entry in listDataChild, leaving
 * originalList whole. Tapping the icon opens a popup menu whose edit item shows a snackbar notice.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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

import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.ControlVeterinarioFragment;
import zalradex.com.vacuno.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows, count and clicks all use group index 0, so entries under other titles are never shown.
 */
public class RecyclerViewAdapterControlesVets extends RecyclerView.Adapter<RecyclerViewAdapterControlesVets.ChildHolder> implements Filterable {

    // Fields
    private ControlVeterinarioFragment parent;
    /**
     * Only the entry under listDataHeader.get(0) is read; publishResults replaces it, and as the
     * map belongs to the caller, that caller sees the filtered list as well.
     */
    private HashMap<String, List<ControlVeterinario>> listDataChild;
    private List<String> listDataHeader;
    private Context context;
    private Activity activity;
    /**
     * Every filter run reads from this full list, never from the filtered one.
     */
    private List<ControlVeterinario> originalList;

    // Constructor params
    public RecyclerViewAdapterControlesVets(Activity activity, Context context, List<String> listDataHeader,
                                        HashMap<String, List<ControlVeterinario>> listDataChild, List<ControlVeterinario> originalList,
                                        ControlVeterinarioFragment parent) {

        // Unlike the other adapters, no filter is created here; one is made each time getFilter is
        // called.
        this.context = context;
        this.parent = parent;
        this.activity = activity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.originalList = originalList;
    }

    /**
     * Returns null for an empty group; otherwise childPosititon must be below the group's size.
     */
    public Object getChild(int groupPosition, int childPosititon) {

        if (listDataChild.get(this.listDataHeader.get(groupPosition)).size() == 0) {

            return null;
        }

        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    /**
     * The id is the position, so it shifts when filtering reorders or drops rows.
     */
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    /**
     * Also supplies the header count, which is the filtered size after a filter run.
     */
    public int getChildrenCount(int groupPosition) {

        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {

        return this.listDataHeader.get(groupPosition);
    }

    // Header set
    public void setterCount(int group, ControlVeterinarioFragment parent) {

        // The title is taken from the header at group while the count is always group 0's: title
        // "Controles" with 2 rows gives "Controles ( 2 ) ".
        String headerTitle = (String) getGroup(group);

        // Works only once the fragment's view exists and contains nameGroup.
        TextView tvTextGroup = (TextView) parent.getView().findViewById(R.id.nameGroup);
        tvTextGroup.setTypeface(null, Typeface.BOLD);
        tvTextGroup.setText(headerTitle + " ( " + getChildrenCount(0) + " ) ");
    }

    // Child holder
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        // Fields
        public View view;
        /**
         * Views are found once in the constructor and reused each time a recycled row is rebound.
         */
        public ImageView imageViewNext;
        public TextView date;
        public TextView numacta;
        public TextView explotacion;
        public TextView vetActuante;
        public TextView incidencia;

        // Constructor
        public ChildHolder(View itemView){

            super(itemView);

            this.view = itemView;

            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext); // Button edit
            date = (TextView) view.findViewById(R.id.tvDateEditSample);
            numacta = (TextView) view.findViewById(R.id.tvNumActa);
            explotacion = (TextView) view.findViewById(R.id.tvExplo);
            vetActuante = (TextView) view.findViewById(R.id.tvVetEdit);
            incidencia = (TextView) view.findViewById(R.id.tvIncidence);

            // Listener
            imageViewNext.setOnClickListener(this);
        }

        // Click listener
        @Override
        public void onClick(View v) {

            int itemId = v.getId();
            // Reads the position set by the last bind of this holder, so it matches the row on
            // screen.
            int position = (Integer) v.getTag();

            switch (itemId){

                case R.id.imageViewNext:
                    // The row view, not the icon, becomes the popup's anchor and later the
                    // snackbar's view.
                    onOptionsButtonPressed(view, (ControlVeterinario) getChild(0,position));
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
        int layoutIdForListItem = R.layout.group_item_control_vet;
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean attachParent = false;
        // The parent gives layout params; attachParent is false because RecyclerView attaches the
        // row.
        View view = inflater.inflate(layoutIdForListItem, parent, attachParent);
        ChildHolder viewHolder = new ChildHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
        // Only group 0 is read; null comes back only for an empty list, when no row is bound.
        final ControlVeterinario controlVeterinario = (ControlVeterinario) getChild(0, position);
        // Set before the null check so a click can always read a position.
        holder.imageViewNext.setTag(position);

        if (controlVeterinario != null){
            holder.date.setText(controlVeterinario.getFecha());
            holder.numacta.setText(controlVeterinario.getNumActa());
            holder.explotacion.setText(controlVeterinario.getExplotacion());
            holder.vetActuante.setText(controlVeterinario.getVeterinario());
            holder.incidencia.setText(controlVeterinario.getIncidencias());
        }
        // Each bind rewrites the header, keeping its count in step with the shown list.
        setterCount(0, parent);
    }

    @Override
    public int getItemCount() {
        // Reads the list that publishResults last stored under the first title.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }

    // Filter by acta number
    @Override
    public Filter getFilter() {
        return new Filter() {

            // Runs off the main thread. It only reads originalList and builds a new list.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // The query is lowercased with the default locale; "A12" becomes "a12" and matches
                // acta "a123".
                final String filterPattern = constraint.toString().toLowerCase();

                ArrayList<ControlVeterinario> filterList = new ArrayList<ControlVeterinario>();

                for (int i = 0; i < originalList.size(); i++) {

                    ControlVeterinario control = originalList.get(i);
                    // Records with a null or empty acta number are skipped, so they drop out of
                    // every filtered result, even for an empty query that keeps every other
                    // record.
                    if (!TextUtils.isEmpty(control.getNumActa())) {
                        String muestraFilter = control.getNumActa().toLowerCase(); // Filtrar por este param

                        if (muestraFilter.contains(filterPattern)) {
                            filterList.add(control);
                        }
                    }
                }
                // publishResults uses only values, not this count.
                results.count = filterList.size();
                results.values = filterList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // performFiltering always stores an ArrayList of ControlVeterinario, so this cast
                // holds.
                ArrayList<ControlVeterinario> filteredList = (ArrayList<ControlVeterinario>) results.values;
                // Storing a new list instead of editing the old one leaves originalList unchanged,
                // even if the map's first entry began as that same object.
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

        // Only redraws; the caller must have changed the list in listDataChild first.
        notifyDataSetChanged();
    }

    // Dialog options pressed
    private void onOptionsButtonPressed(View view, final ControlVeterinario controlVeterinario) {

        // Menu popup options on the click sample
        showOptionsPopupMenu(view, controlVeterinario);
    }

    // Menu contextual edicion control
    // ---------------------------------------------------------------------------------------------
    private void showOptionsPopupMenu(final View v, final ControlVeterinario controlVeterinario) {

        // Anchored to the tapped row and built with the activity.
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        // Of this menu only action_edit is handled below.
        inflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.action_edit:

                        // v, the row view, is carried through so the notice is shown from it.
                        goToEditControl(v, context, controlVeterinario);
                        break;

                    default:
                        break;
                }

                // Returns true for any item, consuming the click even when it is unhandled.
                return true;
            }

        });

        popup.show();
    }

    // Shows an "in development" notice
    private void goToEditControl(View view, Context context, ControlVeterinario controlVeterinario){

        // The text comes from the string resource and is handed to Util.snackbar with the row view
        // and context.
        Util.snackbar(view,context,context.getString(R.string.option_in_develop_coominsoong));
    }
}
