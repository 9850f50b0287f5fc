/*
 * Binds a list of Receta objects to RecyclerView rows inflated from item_list_events, filling the
 * text fields and loading a picture and a logo with Picasso. The list lives in a static field, so
 * each new adapter replaces the list that getItems and every other instance see. getItemViewType
 * reports null entries as a separate loading type, while onCreateViewHolder inflates a row only
 * for the item type. Rows whose visible flag is "1" show their full content; any other row shows a
 * fixed title, its user and blank fields.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level1.RecetasFragment;
import zalradex.com.vacuno.model.Receta;

import com.squareup.picasso.Picasso;

import java.util.List;

public class RecetasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Activity activity;
    private Context context;
    private View v;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 5;

    private int firstVisibleItem;
    private RecetasFragment parent;
    private String url;

    private boolean isLoading;

    /**
     * Static and assigned by the constructor, so the newest adapter's list replaces the one used
     * by all instances and returned by getItems.
     */
    public static List<Receta> items;

    /**
     * Only context, activity and the shared list are kept; the list is shared through the static
     * items field rather than copied.
     */
    public RecetasAdapter(List<Receta> itemlist, Context context, Activity activity, RecyclerView recyclerView) {
        this.context = context;
        this.items = itemlist;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {

        //Se pide al adapter el número de items que hay en la lista de recetas/eventos

        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case VIEW_TYPE_ITEM:
                // The inflated view is also kept in the v field, which each new inflation
                // overwrites.
                v = LayoutInflater.from(context).inflate(R.layout.item_list_events, parent, false);
                return new MetaViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders of any other class are left unbound.
        if (holder instanceof MetaViewHolder) {
            final MetaViewHolder viewHolder = (MetaViewHolder) holder;
            final Receta receta = items.get(position);

            // A null entry, which getItemViewType reports as VIEW_TYPE_LOADING, is skipped, and
            // its holder keeps whatever it showed before.
            if (receta != null) {
                // The flag is compared as text: only the exact string "1" shows the full recipe,
                // so "0", "" or "true" all take the restricted branch.
                if (receta.getVisible().equals("1")) {

                    viewHolder.titulo.setText(receta.getTitulo());
                    viewHolder.fecha.setText(receta.getFecha());
                    // The header comes from a string resource with the recipe id, turned into
                    // text, as its format argument.
                    viewHolder.receta.setText(activity.getString(R.string.home_item_header_header_recetas_num, String.valueOf(receta.getIdReceta())));
                    viewHolder.message.setText(receta.getDescripcion());
                    viewHolder.usuario.setText(receta.getUsuario());

                    // Lets the description field scroll within its own bounds.
                    viewHolder.message.setMovementMethod(new ScrollingMovementMethod());
                    viewHolder.message.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // While the message field has focus, the parent is told not to
                            // intercept touches so drags scroll the text instead of the list. On
                            // ACTION_SCROLL the parent may intercept again. Returning false in
                            // every case lets the field still handle the event itself.
                            if (viewHolder.message.hasFocus()) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                // Let the parent intercept again on scroll events
                                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                    case MotionEvent.ACTION_SCROLL:
                                        v.getParent().requestDisallowInterceptTouchEvent(false);
                                        return false;
                                }
                            }
                            return false;
                        }
                    });

                    // fit sizes the image to the view, and the placeholder shows until the URL
                    // loads.
                    Picasso.with(context)
                            .load(receta.getPicture())
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(viewHolder.imgPIC);

                    Picasso.with(context)
                            .load(receta.getLogo())
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(viewHolder.logo);

                } else {
                    // Holders are recycled, so fecha, receta and message are cleared here;
                    // otherwise they would keep the text of a visible recipe bound earlier.
                    viewHolder.titulo.setText(activity.getString(R.string.home_item_header_header_recetas_verified));
                    viewHolder.usuario.setText(receta.getUsuario());
                    viewHolder.fecha.setText("");
                    viewHolder.receta.setText("");
                    viewHolder.message.setText("");
                    // The picture view is loaded with the placeholder resource itself, so a
                    // recycled holder does not keep an earlier recipe's picture.
                    Picasso.with(context)
                            .load(R.mipmap.imagen_no_disponible)
                            .fit()
                            .into(viewHolder.imgPIC);

                    Picasso.with(context)
                            .load(receta.getLogo())
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(viewHolder.logo);
                }
            }
        }
    }

    public static List<Receta> getItems() {
        return items;
    }

    public void updateAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [r1, null] gives VIEW_TYPE_ITEM for position 0 and VIEW_TYPE_LOADING
        // for position 1.
        return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Caches the row's subviews once so binding does no further view lookups.
     */
    public static class MetaViewHolder extends RecyclerView.ViewHolder {
        View v;
        public TextView titulo;
        public TextView fecha;
        public TextView receta;
        public ImageView imgPIC;
        public ImageView imgFlag;
        public ImageView logo;
        public TextView message;
        public TextView usuario;

        public MetaViewHolder(View itemView) {
            super(itemView);
            v = itemView;
            titulo = (TextView) itemView.findViewById(R.id.textViewPublish_content);
            fecha = (TextView) itemView.findViewById(R.id.fecha);
            receta = (TextView) itemView.findViewById(R.id.textViewTime);
            imgPIC = (ImageView) itemView.findViewById(R.id.imgPicFollow);
            imgFlag = (ImageView) itemView.findViewById(R.id.imgFlag);
            logo = (ImageView) itemView.findViewById(R.id.activity_imageviewlogo);
            // The field is typed TextView, but the cast requires the ed_message view in the layout
            // to be an EditText, or a ClassCastException is thrown.
            message = (EditText) itemView.findViewById(R.id.ed_message);
            usuario = (TextView) itemView.findViewById(R.id.user);
        }
    }
}
