/*
 * Shows Residuos records as a RecyclerView list whose rows come from the list that listDataChild
 * maps to the first title in listDataHeader. Binding a row looks up the waste type's description
 * through the DAO layer and fills date, destination and notes, and the row's options icon is
 * tagged with its position so a tap can fetch the record and open a popup menu. The filter matches
 * the raw tipoResiduo key against originalList and installs the matches as header 0's list, which
 * drives item count, binding and the bold header count in the parent fragment. This adapter never
 * changes originalList, so each new search starts from every record.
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

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.ResiduosFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerViewAdapterResiduos extends RecyclerView.Adapter<RecyclerViewAdapterResiduos.ChildHolder> implements Filterable {
    private Context context;
    private ResiduosFragment parent;
    /**
     * Maps header titles to row lists; only the list under listDataHeader.get(0) is shown or
     * replaced by the filter.
     */
    private HashMap<String, List<Residuos>> listDataChild;
    private Activity activity;
    private List<String> listDataHeader;
    /**
     * Unfiltered records scanned by every search, so a wider search can bring back hidden rows.
     */
    private List<Residuos> originalList;

    /**
     * Holds the passed lists and map without copying; header 0 must have an entry before the first
     * count or bind.
     */
    public RecyclerViewAdapterResiduos(Activity activity, Context context, List<String> listDataHeader, HashMap<String, List<Residuos>> listDataChild, List<Residuos> originalList,ResiduosFragment parent) {
        this.context = context;
        this.parent = parent;
        this.activity = activity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.originalList = originalList;
        getFilter();
    }


    /**
     * Null for an empty group, otherwise the row at childPosititon, which must be a valid index in
     * that group's list.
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
     * Puts the title and the size of group 0 into the fragment's nameGroup view, e.g. title T with
     * 2 rows gives "T ( 2 ) "; needs the fragment's view to exist.
     */
    public void setterCount(int groupPosition, ResiduosFragment parent) {

        String headerTitle = (String) getGroup(groupPosition);
        TextView txtTitulo = (TextView) parent.getView().findViewById(R.id.nameGroup);
        txtTitulo.setTypeface(null, Typeface.BOLD);
        txtTitulo.setText(headerTitle +" ( " + getChildrenCount(0) + " ) ");
    }

    /**
     * Inner class so clicks can use the adapter's getChild and popup methods.
     */
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        public ImageView imageViewNext;
        public TextView date;
        public TextView type;
        public TextView destiny;
        public TextView obs;

        public ChildHolder(View itemView) {

            super(itemView);

            view = itemView;
            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext);
            date = (TextView) view.findViewById(R.id.tvDateEditSample);
            type = (TextView) view.findViewById(R.id.tvType);
            destiny = (TextView) view.findViewById(R.id.tvDestiny);
            obs = (TextView) view.findViewById(R.id.tvObsEdit);
            imageViewNext.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Integer position;

            // Position stored by onBindViewHolder, indexing the list currently under header 0.
            position = (Integer) v.getTag();

            if (id == R.id.imageViewNext) {
                onOptionsButtonPressed(view, ((Residuos) getChild(0, position)));
            }
        }

    }

    @NonNull
    @Override
    public ChildHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.group_item_residuos, parent, false);
        return new ChildHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder childHolder, int i) {
        Residuos child = (Residuos) getChild(0, i);

        // Set before the null check so a reused holder's tag matches the row it now shows.
        childHolder.imageViewNext.setTag(i);

        if (child != null) {

            // One DAO lookup per bind, keyed by the record's tipoResiduo, to turn the type key
            // into its description.
            TcResiduos residuo = DAOFactory.getInstance().getTcResiduosDAO().findByIdKey(child.getTipoResiduo());
            if (residuo!=null){
                childHolder.type.setText(residuo.getDescripcion());
            }else{
                // Cleared explicitly when no type is found, so a recycled row does not keep the
                // previous row's description.
                childHolder.type.setText("");
            }
            childHolder.date.setText(child.getFechaEliminacion());
            childHolder.destiny.setText(child.getDestino());
            childHolder.obs.setText(child.getObservaciones());

        }

        // Refreshes the header count on each bind so it follows the shown list.
        setterCount(0,parent);
    }

    @Override
    public int getItemCount() {
        // Row count of header 0's list; after a search this is the match count.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // Runs on the worker thread and compares the lower-cased tipoResiduo key, not the
                // description shown in the row; an empty constraint keeps every record. The
                // constraint and each getTipoResiduo() must be non-null.
                String charString = constraint.toString().toLowerCase();
                List<Residuos> filteredList = new ArrayList<>();

                for (int y = 0; y < originalList.size(); y++) {
                    Residuos result = originalList.get(y);

                    if (result.getTipoResiduo().toLowerCase().contains(charString)) {
                        filteredList.add(result);
                    }

                }

                results.count = filteredList.size();
                results.values = filteredList;

                return results;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // performFiltering always builds an ArrayList, so this cast holds; this step runs
                // on the main thread.
                ArrayList<Residuos> result = (ArrayList<Residuos>) filterResults.values;
                // The filtered list becomes what getItemCount and getChild read.
                listDataChild.put(listDataHeader.get(0),result);
                notifyDataSetChanged();
                // An empty list binds no row, so the header count is refreshed here too.
                setterCount(0, parent);
            }

        };
    }

    /**
     * Rebinds every row from header 0's current list without filtering again.
     */
    public void updateListAnaliticas() {
        notifyDataSetChanged();
    }

    private void onOptionsButtonPressed(final View view, Residuos residuos) {
        showOptionsPopupMenu(view, residuos);
    }

    /**
     * Anchors the shared level-2 menu to the row; only action_edit is routed, and true is returned
     * for every item so the click is consumed.
     */
    private void showOptionsPopupMenu(View view, final Residuos residuos) {
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_edit) {
                    goToEditResiduos(context, residuos);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void goToEditResiduos(Context context, Residuos residuos){
    }

}
