/*
 * Holds a category row's icon, title, badge count text and badge layout, and passes taps on the
 * whole row to an ItemClickListenerCategorys with the holder's current adapter position.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

public class RecyclerItemViewHolderCategory extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView titulo;
    public TextView notif;
    public ImageView icono;
    public LinearLayout llBadge;

    /**
     * Called on every row tap, so a holder built with a null listener throws a
     * NullPointerException when tapped.
     */
    public ItemClickListenerCategorys listener;

    public RecyclerItemViewHolderCategory(View itemView, ItemClickListenerCategorys listener) {
        super(itemView);
        icono = (ImageView) itemView.findViewById(R.id.icono);
        titulo = (TextView) itemView.findViewById(R.id.titulo);
        notif = (TextView) itemView.findViewById(R.id.tvCountBadge);
        llBadge = (LinearLayout) itemView.findViewById(R.id.cartButtonLayout);
        this.listener = listener;

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The position is passed as is, including NO_POSITION (-1) while the holder is being
        // removed.
        listener.onItemClick(v, getAdapterPosition());
    }
}
