/*
 * Lists feeding (Alimentacion) records held in a map from header title to record list, and only
 * the first header's list is read. Each bind copies the record's fields into a row's text views
 * and refreshes the parent fragment's nameGroup header with the count. The filter matches the
 * typed text against lot numbers in originalList and puts the matches under the first header. The
 * row's next image opens a popup whose edit action shows a toast.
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

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.FeedingFragment;
import zalradex.com.vacuno.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerViewAdapterAlimentacion extends
        RecyclerView.Adapter<RecyclerViewAdapterAlimentacion.ChildHolder> implements Filterable {


    /**
     * Rows come only from the list under listDataHeader.get(0). The filter swaps that entry for
     * each result.
     */
    private HashMap<String, List<Alimentacion>> listDataChild;
    private List<String> listDataHeader;
    private Context context;
    private FeedingFragment parent;
    private Activity activity;
    /**
     * The unfiltered source that every search scans; no code here changes it.
     */
    private List<Alimentacion> originalList;

    public RecyclerViewAdapterAlimentacion(Activity activity, Context context, List<String> listDataHeader,
                                          HashMap<String, List<Alimentacion>> listChildData, List<Alimentacion> originalList,
                                          FeedingFragment parent) {
        this.context= context;
        this.parent= parent;
        this.activity=activity;
        this.listDataHeader= listDataHeader;
        this.listDataChild= listChildData;
        this.originalList=originalList;
    }

    /**
     * Returns null for an empty group, but a position past the end of a non-empty list still
     * throws. The header key must be present in the map, or size() is called on null.
     */
    public Object getChild(int groupPosition, int childPosititon) {
        if(listDataChild.get(listDataHeader.get(groupPosition)).size()==0){
            return null;
        }else {
            return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
        }

    }

    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    /**
     * Shows "title ( n )" in bold, for example "Pienso ( 5 )" for five records. The count is
     * always taken from group 0, and the fragment's getView() must not be null.
     */
    public void setterCount(int groupPosition, FeedingFragment feedingFragment) {

        String headerTitle = (String) getGroup(groupPosition);
        TextView nameGroup=(TextView) feedingFragment.getView().findViewById(R.id.nameGroup);
        nameGroup.setTypeface(null, Typeface.BOLD);
        nameGroup.setText(headerTitle+" ( "+getChildrenCount(0)+" ) ");

    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.group_item_alimentacion, parent, false);
        return new ChildHolder(view);

    }

    @Override
    public void onBindViewHolder(ChildHolder holder, int position) {

        final Alimentacion child= (Alimentacion) getChild(0,position);
        // The position tag is what the click handler uses to fetch the record. It is reset on each
        // bind because holders are reused.
        holder.imageViewNext.setTag(position);

        // A null child, from an empty list, leaves the recycled row's old text in place.
        if(child!=null) {
            holder.asentamiento.setText(child.getMedicado());
            holder.dateMuestra.setText(child.getFecha());
            // Empty or null names become "", so the view shows nothing. The other fields are set
            // directly as the record returns them.
            holder.producto.setText(!TextUtils.isEmpty(child.getNombrePienso()) ? child.getNombrePienso():"" );
            holder.proveedor.setText(child.getProveedor());
            holder.numLote.setText(!TextUtils.isEmpty(child.getNumeroLote()) ? child.getNumeroLote():"" );
            holder.unidades.setText(child.getDestino());
            holder.cantidad.setText(child.getCantidad());
            holder.observaciones.setText(child.getObservaciones());
            holder.explo.setText(!TextUtils.isEmpty(child.getExplotacion()) ? child.getExplotacion():"" );
        }
        // Refreshed on every bind, so the header shows the current list's size.
        setterCount(0, parent);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getItemCount() {
        // The row count is the first header's list size. It throws if the map has no entry for
        // that header.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's getChild and popup method.
     */
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public View view;

        public ImageView imageViewNext;
        public TextView dateMuestra;
        public TextView asentamiento;
        public TextView numLote;
        public TextView unidades;
        public TextView producto;
        public TextView cantidad;

        public TextView observaciones;
        public TextView proveedor;
        public TextView explo;

        public ChildHolder(View itemView) {
            super(itemView);
            this.view= itemView;

            imageViewNext = (ImageView) this.view.findViewById(R.id.imageViewNext);
            dateMuestra = (TextView) this.view.findViewById(R.id.tvDateEditSample);
            asentamiento= (TextView) this.view.findViewById(R.id.tvAsentamiento);
            numLote= (TextView) this.view.findViewById(R.id.tvEditLote);
            unidades=(TextView) this.view.findViewById(R.id.tvUnitys);
            producto = (TextView) this.view.findViewById(R.id.tvProducto);

            cantidad= (TextView) this.view.findViewById(R.id.tvQuantity);
            observaciones=(TextView) this.view.findViewById(R.id.tvObsEdit);
            proveedor=(TextView) this.view.findViewById(R.id.tvProveedor);
            explo=(TextView) this.view.findViewById(R.id.tvExplo);

            imageViewNext.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // The position stored in onBindViewHolder, used to look the record up.
            Integer tag = (Integer) v.getTag();
            if(resId== R.id.imageViewNext){

                RecyclerViewAdapterAlimentacion.this.onOptionsButtonPressed(view,( Alimentacion) getChild(0, tag));
            }

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the filtered list under the first header. originalList is left
                // untouched for later searches.
                ArrayList<Alimentacion> filteredList = (ArrayList<Alimentacion>) results.values;
                listDataChild.put(listDataHeader.get(0),filteredList );

                // The list is redrawn for every result, an empty one included.
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Matching ignores case, so "l12" finds lot "L12-A". An empty query keeps every
                // record with a non-empty lot number. Records with no lot number never match.
                String textoAFiltrar = constraint.toString().toLowerCase();
                List<Alimentacion> filteredList = new ArrayList<>();
                for (int i = 0; i < originalList.size(); i++) {
                    Alimentacion alimentacion= originalList.get(i);
                    if(!TextUtils.isEmpty(alimentacion.getNumeroLote())) {
                        if (alimentacion.getNumeroLote().toLowerCase().contains(textoAFiltrar)) {
                            filteredList.add(alimentacion);
                        }
                    }
                }
                results.count=filteredList.size();
                results.values=filteredList;
                return results;
            }
        };
    }

    /**
     * Shows the option_in_develop_coominsoong string as a toast, using the context passed in.
     */
    private void goToEditAlimentacion(Context context, Alimentacion alimentacion) {

        Util.toast(context, context.getString(R.string.option_in_develop_coominsoong));

    }

    /**
     * Redraws after the shared map's lists are changed from outside.
     */
    public void updateListAlimentacion(){
        notifyDataSetChanged();
    }

    private void onOptionsButtonPressed(View view, Alimentacion alimentacion) {
        showOptionsPopupMenu(view,alimentacion);
    }

    private void showOptionsPopupMenu(View view, final Alimentacion alimentacion) {
        // Uses the activity as the menu's context and the row view as its anchor.
        final PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int resId = item.getItemId();
                if (resId == R.id.action_edit) {
                    goToEditAlimentacion(context,alimentacion);
                }
                // Every menu click is reported as handled, whichever item it was.
                return true;
            }
        });

        popup.show();

    }
}
