/*
 * Binds surveillance records from the list under the first header of a header-to-list map into row
 * views, and writes that header's title and record count into the parent fragment's view. A Filter
 * rebuilds the list from originalList by matching each record's date text, puts it back into the
 * map, then notifies the adapter and refreshes the count. Each row's button stores its position as
 * a tag. A click on it looks up the record at that position in the current list and opens a popup
 * menu for it. The map and header list are held by reference, so the caller's changes appear here
 * after notifyDataSetChanged.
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

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.VigilanciaZoosanitariaFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows only the list stored under the first header. Filtering replaces that list in the shared
 * map, while originalList keeps the full set to filter from.
 */
public class RecyclerViewAdapterVigilanciaZoo extends RecyclerView.Adapter<RecyclerViewAdapterVigilanciaZoo.ChildHolder> implements Filterable {

    private Context context;

    /**
     * Used as the context of the options popup menu.
     */
    private Activity activity;

    private List<String> listDataHeader;
    /**
     * Maps a header title to its records; only the entry for listDataHeader.get(0) is read or
     * replaced here.
     */
    private HashMap<String, List<VigilanciaZoosanitaria>> listDataChild;
    /**
     * Full record set that each filter pass starts from; this adapter only reads it.
     */
    private List<VigilanciaZoosanitaria> originalList;
    /**
     * Fragment whose view holds the nameGroup TextView written by setterCount.
     */
    private VigilanciaZoosanitariaFragment parent;


    /**
     * Stores the given references without copying them, so the caller's map and lists stay shared
     * with this adapter.
     */
    public RecyclerViewAdapterVigilanciaZoo(Activity activityPadre, Context context, List<String> listDataHeader,
                                            HashMap<String, List<VigilanciaZoosanitaria>> listChildData,
                                            List<VigilanciaZoosanitaria> originalList,
                                            VigilanciaZoosanitariaFragment parent){
        this.context = context;
        this.parent = parent;
        this.activity = activityPadre;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.originalList = originalList;
        getFilter();
    }

    /**
     * Returns null when the header's list is empty; otherwise childPosititon must be a valid index
     * into that list.
     */
    public Object getChild(int groupPosition, int childPosititon) {
        if (this.listDataChild.get(this.listDataHeader.get(groupPosition)).size() == 0){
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

    public  void setterCount(int groupPosition, VigilanciaZoosanitariaFragment parent){
        String headerTitle = (String) getGroup(groupPosition);
        // Needs the fragment's view to exist, since getView() is dereferenced directly.
        TextView textView  = (TextView) parent.getView().findViewById(R.id.nameGroup);
        textView.setTypeface(null, Typeface.BOLD);
        // The title comes from groupPosition but the count always comes from header 0; for a title
        // "Granja" with 3 records this shows "Granja ( 3 ) ".
        textView.setText(headerTitle+ " ( " + getChildrenCount(0) + " ) ");
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.group_item_vigilancia, parent, false);
        return new ChildHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ChildHolder holder, int position) {
        // Rows always come from header 0, matching getItemCount.
        VigilanciaZoosanitaria child = (VigilanciaZoosanitaria) getChild(0, position);

        // The position tag lets ChildHolder.onClick find this row's record later.
        holder.imageViewNext.setTag(position);

        if (child != null){
            holder.fecha.setText(child.getFecha());
            holder.responsable.setText(child.getResponsableSistemaVigilancia());
            holder.fechayresult.setText(child.getFechaResultado());
            holder.explotacion.setText(child.getExplotacion());
        }

        // Each bind rewrites the header text, so the count follows the current list size.
        setterCount(0, parent);
    }

    @Override
    public int getItemCount() {
        // Requires at least one header and a list mapped to it, or this call throws.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                Filter.FilterResults results = new Filter.FilterResults();

                // Keep the entries whose date contains the filter text, ignoring case.
                String filterString = charSequence.toString().toLowerCase();
                List<VigilanciaZoosanitaria> array = new ArrayList<VigilanciaZoosanitaria>();

                // Each pass scans originalList rather than the current filtered list, so narrowing
                // and widening the text both work. An empty filter keeps every record, because
                // every string contains "".
                for (int i = 0; i < originalList.size(); i++) {
                    VigilanciaZoosanitaria item = originalList.get(i);

                    // getFecha() must not return null for any record, since it is lowercased
                    // directly.
                    if  (item.getFecha().toLowerCase().contains(filterString))  {
                        array.add(item);
                    }
                }

                results.count = array.size();
                results.values = array;

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The cast matches the ArrayList built in performFiltering.
                List<VigilanciaZoosanitaria> values = (ArrayList<VigilanciaZoosanitaria>) filterResults.values;

                // Replaces the list object stored for header 0; originalList is left unchanged for
                // the next pass.
                listDataChild.put(listDataHeader.get(0), values);

                notifyDataSetChanged();
                // An empty list binds no row, so the header count is refreshed here too.
                setterCount(0, parent);
            }
        };
    }

    /**
     * Only redraws rows from whatever list the map currently holds for header 0.
     */
    public void updateListAnaliticas(){
        notifyDataSetChanged();
    }

    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView fecha;
        public TextView responsable;
        public TextView fechayresult;
        public TextView explotacion;

        public ImageView imageViewNext;

        public View view;

        public ChildHolder(View convertView) {
            super(convertView);
            view = convertView;

            // The view ids come from group_item_vigilancia, which onCreateViewHolder inflates.
            imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext);
            fecha = (TextView) view.findViewById(R.id.tvespecie_ele);
            responsable = (TextView) view.findViewById(R.id.tvfase_ele);
            fechayresult = view.findViewById(R.id.tvDateEditSample);
            explotacion = view.findViewById(R.id.tvAsentamiento);

            // Only the next-arrow image gets a listener, so onClick sees just that view.
            imageViewNext.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Reads the position set in onBindViewHolder, which is the index in the current
            // filtered list.
            Integer position = (Integer) v.getTag();

            if (i == R.id.imageViewNext) {
                // Passes the whole row view as the popup anchor, together with the record found
                // through getChild(0, position).
                onOptionsButtonPressed(view, (VigilanciaZoosanitaria) getChild(0, position));
            }
        }
    }

    private void onOptionsButtonPressed(View view, VigilanciaZoosanitaria vigilanciaZoosanitaria) {
        showOptionsPopupMenu(view, vigilanciaZoosanitaria);
    }

    private void showOptionsPopupMenu(View view, final VigilanciaZoosanitaria vigilanciaZoosanitaria) {
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        // Only action_edit is handled below. The listener returns true for every item, so each
        // click counts as consumed.
        inflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_edit:
                        goToEditVigilanciaZoosanitaria(context, vigilanciaZoosanitaria);
                        break;
                }
                return true;
            }
        });

        popup.show();
    }
    private void goToEditVigilanciaZoosanitaria(Context context, VigilanciaZoosanitaria vigilanciaZoosanitaria) {
    }
}
