/*
 * Shows one group of DatosCultivos records as a RecyclerView list, reading every row from the list
 * stored in listDataChild under the first title in listDataHeader. Binding fills the row's nine
 * text views, tags the edit icon with the row position and rewrites the group title with the count
 * in the parent fragment's view. The filter keeps records whose species contains the query,
 * ignoring case, and puts the new list in place of the first title's entry in listDataChild while
 * originalList keeps every record. Tapping the icon reads the tag back to find the record and
 * opens a popup menu.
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

import zalradex.com.modelovespa.server.servicio.DatosCultivos;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.DatosCultivosFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows, count and clicks all use group index 0, so other titles' entries are never displayed.
 */
public class RecyclerViewAdapterDatosCultivo extends RecyclerView.Adapter<RecyclerViewAdapterDatosCultivo.ChildHolder> implements Filterable {

    // Fields
    private DatosCultivosFragment parent;
    /**
     * Only the entry under listDataHeader.get(0) is read; publishResults swaps it for the filtered
     * list, and since the map is the caller's object the swap is visible there too.
     */
    private HashMap<String, List<DatosCultivos>> listDataChild;
    private List<String> listDataHeader;
    private Context context;
    private Activity activity;
    /**
     * The full record list each filter run starts from, so an empty query, contained in every
     * string, brings back every record.
     */
    private List<DatosCultivos> originalList;

    // Constructor params
    public RecyclerViewAdapterDatosCultivo(Activity activity, Context context, List<String> listDataHeader,
                                          HashMap<String, List<DatosCultivos>> listDataChild, List<DatosCultivos> originalList,
                                          DatosCultivosFragment parent) {

        this.context = context;
        this.parent = parent;
        this.activity = activity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.originalList = originalList;

        getFilter();
    }

    /**
     * Returns null for an empty group; otherwise childPosititon has to be under the group's size.
     */
    public Object getChild(int groupPosition, int childPosititon) {

        if (listDataChild.get(this.listDataHeader.get(groupPosition)).size() == 0) {

            return null;
        }

        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    /**
     * The id is just the position, so it tracks the row slot, not the record.
     */
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    /**
     * Also feeds the header count, which becomes the filtered size after filtering.
     */
    public int getChildrenCount(int groupPosition) {

        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {

        return this.listDataHeader.get(groupPosition);
    }

    // Header set
    public void setterCount(int group, DatosCultivosFragment parent) {

        // Title from the header at group, count always from group 0: title "Cultivos" with 5 rows
        // gives "Cultivos ( 5 ) ".
        String headerTitle = (String) getGroup(group);

        // The fragment's view must already exist and hold nameGroup for this lookup.
        TextView tvTextGroup = (TextView) parent.getView().findViewById(R.id.nameGroup);
        tvTextGroup.setTypeface(null, Typeface.BOLD);
        tvTextGroup.setText(headerTitle + " ( " + getChildrenCount(0) + " ) ");
    }

    // Child holder
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        // Fields
        public View view;
        /**
         * Each field is tied to its view by the id used in the constructor, not by name; fechafin,
         * for one, reads tvSample.
         */
        public ImageView imageViewNext;
        public TextView fechainicio;
        public TextView fechafin;
        public TextView especie;
        public TextView fase;
        public TextView explotacion;
        public TextView tipocultivo;
        public TextView tipoagua;
        public TextView ambiente;
        public TextView instalacion;



        // Constructor
        public ChildHolder(View itemView){

            super(itemView);

            this.view = itemView;

            // The views are found once here and reused on every rebind of a recycled row.
            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext); // Button edit
            fechainicio = (TextView) view.findViewById(R.id.tvDateEditSample);
            fechafin = (TextView) view.findViewById(R.id.tvSample);
            especie = (TextView) view.findViewById(R.id.tvespecie_ele);
            fase = (TextView) view.findViewById(R.id.tvfase_ele);
            explotacion = (TextView) view.findViewById(R.id.tvAsentamiento);
            tipocultivo = (TextView) view.findViewById(R.id.tvSource);
            tipoagua = (TextView) view.findViewById(R.id.tvDateResults);
            ambiente = (TextView) view.findViewById(R.id.tvNunmLote);
            instalacion = (TextView) view.findViewById(R.id.tvMeasureEdit);



            // Listener
            imageViewNext.setOnClickListener(this);
        }

        // Click listener
        @Override
        public void onClick(View v) {

            int itemId = v.getId();
            // The position comes from the tag set by this holder's last bind, matching the row on
            // screen.
            int position = (Integer) v.getTag();

            switch (itemId){

                case R.id.imageViewNext:
                    // The whole row is passed as the popup's anchor rather than the tapped icon.
                    onOptionsButtonPressed(view, (DatosCultivos) getChild(0,position));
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
        int layoutIdForListItem = R.layout.group_item_cultivos;
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean attachParent = false;
        // The parent supplies layout params; attachParent is false because RecyclerView adds the
        // row itself.
        View view = inflater.inflate(layoutIdForListItem, parent, attachParent);
        ChildHolder viewHolder = new ChildHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
        // Always group 0; null only comes back for an empty list, when getItemCount is 0 and
        // nothing is bound.
        final DatosCultivos datosCultivos = (DatosCultivos) getChild(0, position);
        // Tagged ahead of the null check so a click always finds a position.
        holder.imageViewNext.setTag(position);

        if (datosCultivos != null){
            holder.especie.setText(datosCultivos.getEspecie());
            holder.fase.setText(datosCultivos.getFase());
            holder.fechainicio.setText(datosCultivos.getFechaInicio());
            holder.fechafin.setText(datosCultivos.getFechaFin());
            holder.explotacion.setText(datosCultivos.getExplotacion());
            holder.ambiente.setText(datosCultivos.getAmbiente());
            holder.tipocultivo.setText(datosCultivos.getTipoCultivo());
            holder.tipoagua.setText(datosCultivos.getTipoAgua());
            holder.instalacion.setText(datosCultivos.getInstalacion());
        }
        // Every bind rewrites the header so its count matches the list on screen.
        setterCount(0, parent);
    }

    @Override
    public int getItemCount() {
        // Reads whichever list publishResults last put under the first title.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }

    // Filter by species
    @Override
    public Filter getFilter() {
        return new Filter() {

            // Runs off the main thread. It only reads originalList and builds a new list.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Lowercased with the default locale, so the query "Tru" matches the species
                // "trucha".
                final String filterPattern = constraint.toString().toLowerCase();

                ArrayList<DatosCultivos> filterList = new ArrayList<DatosCultivos>();

                for (int i = 0; i < originalList.size(); i++) {

                    DatosCultivos cultivos = originalList.get(i);
                    // The species is lowercased the same way, making the match case-insensitive.
                    String muestraFilter = cultivos.getEspecie().toLowerCase(); // Filtrar por este param

                    if (muestraFilter.contains(filterPattern)) {
                        filterList.add(cultivos);
                    }
                }
                // publishResults only reads values; this count is not used there.
                results.count = filterList.size();
                results.values = filterList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // performFiltering always stores an ArrayList of DatosCultivos, so the cast holds.
                ArrayList<DatosCultivos> filteredList = (ArrayList<DatosCultivos>) results.values;
                // A new list replaces the entry instead of the old one being edited, so
                // originalList is untouched even if the map's first entry began as that same list.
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

        // Only redraws; the caller must have changed the list in listDataChild beforehand.
        notifyDataSetChanged();
    }

    // Dialog options pressed
    private void onOptionsButtonPressed(View view, final DatosCultivos datosCultivo) {

        // Menu popup options on the click sample
        showOptionsPopupMenu(view, datosCultivo);
    }

    // Menu contextual edicion cultivo
    // ---------------------------------------------------------------------------------------------
    private void showOptionsPopupMenu(View view, final DatosCultivos datosCultivos) {

        // Built with the activity and anchored to the tapped row.
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        // Only action_edit from this menu is handled; other items fall to default.
        inflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.action_edit:

                        goToEditDatosCultivos(context, datosCultivos);
                        break;

                    default:
                        break;
                }

                // true is returned for every item, so the click is consumed whether or not it was
                // handled.
                return true;
            }

        });

        popup.show();
    }

    // Edit dialog not available for now
    private void goToEditDatosCultivos(Context context, DatosCultivos datosCultivos){
    }
}
