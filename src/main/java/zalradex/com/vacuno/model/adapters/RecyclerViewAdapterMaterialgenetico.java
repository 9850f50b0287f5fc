/*
 * Shows MaterialGenetico records as a RecyclerView list whose rows come from the list that
 * listDataChild maps to the first title in listDataHeader. Each bound row shows purchase date,
 * supplier, dose count, codZoo and notes, and its options icon is tagged with its position so a
 * tap can fetch the record and open a popup menu. The filter matches codZoo against originalList
 * and installs the matches as header 0's list, which drives item count, binding and the bold
 * header count in the parent fragment. This adapter never changes originalList, so each new search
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

import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.MaterialGeneticoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerViewAdapterMaterialgenetico extends RecyclerView.Adapter<RecyclerViewAdapterMaterialgenetico.ChildHolder> implements Filterable {
    private Context context;
    private MaterialGeneticoFragment parent;
    /**
     * Maps header titles to row lists; only the entry for listDataHeader.get(0) is displayed or
     * replaced by the filter.
     */
    private HashMap<String, List<MaterialGenetico>> listDataChild;
    private Activity activity;
    private List<String> listDataHeader;
    /**
     * Unfiltered records that every search scans, so clearing the search restores all rows.
     */
    private List<MaterialGenetico> originalList;

    /**
     * Keeps the passed lists and map as they are; the entry for listDataHeader.get(0) must exist
     * before the RecyclerView asks for a count or a row.
     */
    public RecyclerViewAdapterMaterialgenetico(Activity activity, Context context, List<String> listDataHeader, HashMap<String, List<MaterialGenetico>> listDataChild, List<MaterialGenetico> originalList,MaterialGeneticoFragment parent) {
        this.context = context;
        this.parent = parent;
        this.activity = activity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.originalList = originalList;
        getFilter();
    }


    /**
     * Gives null for an empty group and otherwise the row at childPosititon, which must lie inside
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
     * Sets the fragment's nameGroup text to the title plus the size of group 0, e.g. title T with
     * 5 rows gives "T ( 5 ) "; the fragment's view must already be created.
     */
    public void setterCount(int groupPosition, MaterialGeneticoFragment parent) {

        String headerTitle = (String) getGroup(groupPosition);
        TextView txtTitulo = (TextView) parent.getView().findViewById(R.id.nameGroup);
        txtTitulo.setTypeface(null, Typeface.BOLD);
        txtTitulo.setText(headerTitle +" ( " + getChildrenCount(0) + " ) ");
    }

    /**
     * Inner, not static, so onClick can call the adapter's getChild and onOptionsButtonPressed.
     */
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        public ImageView imageViewNext;
        public TextView dateMuestra;
        public TextView proveedor;
        public TextView dosis;
        public TextView codZoo;
        public TextView observaciones;

        public ChildHolder(View itemView) {

            super(itemView);

            view = itemView;
            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext);
            dateMuestra = (TextView) view.findViewById(R.id.tVDataSample);
            proveedor = (TextView) view.findViewById(R.id.tvSample);
            dosis = (TextView) view.findViewById(R.id.tvAsentamiento);
            codZoo = (TextView) view.findViewById(R.id.tvNunmLote);
            observaciones = (TextView) view.findViewById(R.id.tvObsEdit);
            imageViewNext.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Integer position;

            // The tag holds the position written in onBindViewHolder, which indexes the list
            // currently under header 0.
            position = (Integer) v.getTag();

            if (id == R.id.imageViewNext) {
                onOptionsButtonPressed(view, ((MaterialGenetico) getChild(0, position)));
            }
        }

    }

    @NonNull
    @Override
    public ChildHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.group_item_material_genetico, parent, false);
        return new ChildHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder childHolder, int i) {
        MaterialGenetico child = (MaterialGenetico) getChild(0, i);

        // Tagged before the null check so a recycled holder never keeps the position of a row it
        // showed earlier.
        childHolder.imageViewNext.setTag(i);

        if (child != null) {
            childHolder.dateMuestra.setText(child.getFechaCompra());

            childHolder.proveedor.setText(child.getProveedor());


            childHolder.dosis.setText(child.getNumeroDosis());

            childHolder.codZoo.setText(child.getCodZoo());

            childHolder.observaciones.setText(child.getObservaciones());

        }

        // Called on each bind so the header count stays in step with the shown list.
        setterCount(0,parent);
    }

    @Override
    public int getItemCount() {
        // Number of rows under header 0, which after a search equals the number of matches.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // Worker-thread step: codZoo and the constraint are both lower-cased, so "es12"
                // matches "ES123"; an empty constraint matches every record. Neither the
                // constraint nor any getCodZoo() may be null.
                String charString = constraint.toString().toLowerCase();
                List<MaterialGenetico> filteredList = new ArrayList<>();

                for (int y = 0; y < originalList.size(); y++) {
                    MaterialGenetico result = originalList.get(y);

                    if (result.getCodZoo().toLowerCase().contains(charString)) {
                        filteredList.add(result);
                    }

                }

                results.count = filteredList.size();
                results.values = filteredList;

                return results;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // performFiltering always stores an ArrayList, so this cast holds; this runs on
                // the main thread where the adapter may be changed.
                ArrayList<MaterialGenetico> result = (ArrayList<MaterialGenetico>) filterResults.values;
                // After this put, getItemCount and getChild read the filtered list.
                listDataChild.put(listDataHeader.get(0),result);
                notifyDataSetChanged();
                // An empty list binds no row, so the header count is refreshed here too.
                setterCount(0, parent);
            }

        };
    }

    /**
     * Rebinds all rows from header 0's current list without filtering again.
     */
    public void updateListAnaliticas() {
        notifyDataSetChanged();
    }

    private void onOptionsButtonPressed(final View view, MaterialGenetico materialGenetico) {
        showOptionsPopupMenu(view, materialGenetico);
    }

    /**
     * Shows the shared level-2 menu anchored to the row; only action_edit leads anywhere, and true
     * is returned for every item so the click counts as handled.
     */
    private void showOptionsPopupMenu(View view, final MaterialGenetico materialGenetico) {
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_edit) {
                    goToEditMaterialGenetico(context, materialGenetico);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void goToEditMaterialGenetico(Context context, MaterialGenetico materialGenetico){
    }

}
