/*
 * Holds the image, name and rlpayment container views of a payment row and passes taps on the
 * whole row to an ItemClickListener, together with the holder's current adapter position.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

public class RecyclerItemPaymentViewHolderBioCrotal extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgPayment;
    public TextView namePayment;
    RelativeLayout rlPayment;

    public ItemClickListener listener;

    public RecyclerItemPaymentViewHolderBioCrotal(View itemView, ItemClickListener listener) {
        super(itemView);
        imgPayment = itemView.findViewById(R.id.imgPayment);
        namePayment = itemView.findViewById(R.id.namePayment);
        // The container reference is package-private, so only classes in this package can reach
        // it.
        rlPayment = itemView.findViewById(R.id.rlpayment);
        this.listener = listener;

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The position is passed as is, including NO_POSITION (-1) while the holder is being
        // removed; the listener has to be non-null.
        listener.onItemClick(v, getAdapterPosition());
    }
}
