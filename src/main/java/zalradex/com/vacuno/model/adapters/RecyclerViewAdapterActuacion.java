/*
 * Lists actuacion records held in a map from header title to record list, and only the first
 * header's entry is ever read. Each bind fills a row's text fields and four checkboxes, then
 * rewrites the record count in the parent fragment's nameGroup view. The filter searches
 * originalList for products containing the typed text and puts the matches under the first header
 * before redrawing. Tapping a row's next image opens a popup menu for that row's record.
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
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.ActuacionFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerViewAdapterActuacion extends
        RecyclerView.Adapter<RecyclerViewAdapterActuacion.ChildHolder> implements Filterable {


    /**
     * Rows come only from the list stored under listDataHeader.get(0). The filter replaces that
     * entry with each new result.
     */
    private HashMap<String, List<Actuacion>> listDataChild;
    private List<String> listDataHeader;
    private Context context;
    private ActuacionFragment parent;
    private Activity activity;
    /**
     * The full unfiltered source for every search; no code here changes it.
     */
    private List<Actuacion> originalList;

    public RecyclerViewAdapterActuacion(Activity activity, Context context, List<String> listDataHeader,
                                       HashMap<String, List<Actuacion>> listChildData, List<Actuacion> originalList,
                                       ActuacionFragment parent) {
        this.context= context;
        this.parent= parent;
        this.activity=activity;
        this.listDataHeader= listDataHeader;
        this.listDataChild= listChildData;
        this.originalList=originalList;
        getFilter();
    }

    /**
     * Returns null for an empty group instead of indexing into it. A position past the end of a
     * non-empty list still throws IndexOutOfBoundsException. The header key must be in the map, or
     * size() is called on null.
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
     * Writes "title ( n )" in bold, so a first header "Actuaciones" with 3 records reads
     * "Actuaciones ( 3 )". The title comes from groupPosition, but the count always comes from
     * group 0. The fragment's view must exist, because getView() returns null before it is created
     * or after it is destroyed.
     */
    public void setterCount(int groupPosition, ActuacionFragment actuacionFragment) {

        String headerTitle = (String) getGroup(groupPosition);
        TextView nameGroup=(TextView) actuacionFragment.getView().findViewById(R.id.nameGroup);
        nameGroup.setTypeface(null, Typeface.BOLD);
        nameGroup.setText(headerTitle+" ( "+getChildrenCount(0)+" ) ");

    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.group_item_actuacion, parent, false);
        return new ChildHolder(view);

    }

    @Override
    public void onBindViewHolder(ChildHolder holder, int position) {

        final Actuacion child= (Actuacion) getChild(0,position);
        // Stores the adapter position on the button so its click handler can look the record up.
        // It is set on every bind because holders are recycled.
        holder.imageViewNext.setTag(position);

        // When the list is empty, getChild gives null and the row's text is left as it was.
        if(child!=null) {
            holder.date.setText(child.getFecha());
            holder.producto.setText(child.getProducto());
            holder.cantidad.setText(child.getCantidad());
            holder.observaciones.setText(child.getObservaciones());
            holder.lugar.setText(child.getLugarAplicado());
            holder.aplicador.setText(child.getAplicador()  );

            // Only "1" and "true" count as checked, and any other value unchecks the
            // box. An empty or null value leaves the box unchecked.
            holder.limpieza.setChecked(false);
            if(!TextUtils.isEmpty(child.getLimpieza())){
                if(child.getLimpieza().equals("1")||child.getLimpieza().equals("true")) {
                    holder.limpieza.setChecked(true);
                }else{
                    holder.limpieza.setChecked(false);
                }
            }

            holder.desinfeccion.setChecked(false);
            if(!TextUtils.isEmpty(child.getDesinfeccion())){
                if(child.getDesinfeccion().equals("1")||child.getDesinfeccion().equals("true")) {
                    holder.desinfeccion.setChecked(true);
                }else{
                    holder.desinfeccion.setChecked(false);
                }
            }

            holder.desinsectacion.setChecked(false);
            if(!TextUtils.isEmpty(child.getDesinsectacion())){
                if(child.getDesinsectacion().equals("1")||child.getDesinsectacion().equals("true")) {
                    holder.desinsectacion.setChecked(true);
                }else{
                    holder.desinsectacion.setChecked(false);
                }
            }

            holder.desratizacion.setChecked(false);
            if(!TextUtils.isEmpty(child.getDesratizacion())){
                if(child.getDesratizacion().equals("1")||child.getDesratizacion().equals("true")) {
                    holder.desratizacion.setChecked(true);
                }else{
                    holder.desratizacion.setChecked(false);
                }
            }
        }

        // Called on every bind, so the header count follows the current list.
        setterCount(0,parent);
    }

    /**
     * The id is simply the child position, so ids are not stable across filtering.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the first header's list. A missing entry for that header
        // throws NullPointerException.
        return this.listDataChild.get(this.listDataHeader.get(0)).size();
    }

    /**
     * Inner, not static, so onClick can call the adapter's private popup method and getChild.
     */
    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public View view;

        public ImageView imageViewNext;
        public TextView date;
        public CheckBox limpieza;
        public CheckBox desinfeccion;
        public CheckBox desinsectacion;
        public CheckBox desratizacion;
        public TextView producto;

        public TextView cantidad;
        public TextView lugar;
        public TextView aplicador;
        public TextView observaciones;

        public ChildHolder(View itemView) {
            super(itemView);
            this.view= itemView;

            imageViewNext = (ImageView) this.view.findViewById(R.id.imageViewNext);
            date=(TextView) this.view.findViewById(R.id.textViewDataAviso);

            limpieza = (CheckBox) this.view.findViewById(R.id.cblimpieaza);
            desinfeccion= (CheckBox) this.view.findViewById(R.id.cbdesinfeccion);
            desinsectacion= (CheckBox) this.view.findViewById(R.id.cbdesinsectacion);
            desratizacion= (CheckBox) this.view.findViewById(R.id.cbrdesratacion);
            producto = (TextView) this.view.findViewById(R.id.textViewProductoEdit);

            cantidad= (TextView) this.view.findViewById(R.id.textViewQuantityEdit);
            lugar = (TextView) this.view.findViewById(R.id.textViewPlaceEdit);
            aplicador =(TextView) this.view.findViewById(R.id.textViewPersonEdit);

            producto = (TextView) this.view.findViewById(R.id.textViewProductoEdit);
            observaciones=(TextView) this.view.findViewById(R.id.tvObsEdit);

            imageViewNext.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // The tag is the position saved in onBindViewHolder, which is read back here to find
            // the record.
            Integer tag = (Integer) v.getTag();
            if(resId== R.id.imageViewNext){

                // The whole row view, not the tapped image, is the popup's anchor.
                RecyclerViewAdapterActuacion.this.onOptionsButtonPressed(view,( Actuacion) getChild(0, tag));
            }

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The map entry is replaced, not mutated, so originalList stays intact and
                // later searches can widen again.
                ArrayList<Actuacion> filteredList = (ArrayList<Actuacion>) results.values;
                listDataChild.put(listDataHeader.get(0),filteredList );

                // The list is redrawn for every result, an empty one included.
                notifyDataSetChanged();
                // An empty list binds no row, so the header count is refreshed here too.
                setterCount(0, parent);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Matching ignores case, so "IVER" finds "Ivermectina". An empty query matches
                // every record that has a non-empty product. Records with an empty or null product
                // never match, even then. Filter runs this method on a worker thread and
                // publishResults on the UI thread.
                String textoAFiltrar = constraint.toString().toLowerCase();
                List<Actuacion> filteredList=new ArrayList<>();
                for (int i = 0; i < originalList.size(); i++) {
                    Actuacion actuacion= originalList.get(i);
                    if(!TextUtils.isEmpty(actuacion.getProducto())) {
                        if (actuacion.getProducto().toLowerCase().contains(textoAFiltrar)) {
                            filteredList.add(actuacion);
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
     * Redraws after the lists in the shared map are changed from outside.
     */
    public void updateListActuacion(){
        notifyDataSetChanged();
    }

    private void goToEditActuacion(Context context, Actuacion actuacion) {
    }

    private void onOptionsButtonPressed(View view, Actuacion actuacion) {
        showOptionsPopupMenu(view,actuacion);
    }

    private void showOptionsPopupMenu(View view, final Actuacion actuacion) {
        // Uses the activity as the menu's context and the row view as its anchor.
        final PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_adapter_level_2_new_fragments, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int resId = item.getItemId();
                if (resId == R.id.action_edit) {
                    goToEditActuacion(context,actuacion);
                }
                // Returns true for every item, so every click counts as handled, edit or not.
                return true;
            }
        });

        popup.show();

    }
}
