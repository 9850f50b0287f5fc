/*
 * Holds the image and name views of a payment row and passes taps on the whole row to an
 * ItemClickListener, together with the holder's current adapter position.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

public class RecyclerItemPaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgPayment;
    public TextView namePayment;

    public ItemClickListener listener;

    public RecyclerItemPaymentViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        imgPayment = itemView.findViewById(R.id.imgPayment);
        namePayment = itemView.findViewById(R.id.namePayment);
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
