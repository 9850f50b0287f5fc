package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

/**
 * Holder de una fila de dispositivo iOT con titulo e icono (item_row).
 * Un toque en la fila llega al listener con la posicion en el adapter, que es -1 (NO_POSITION)
 * si el holder ya no esta enlazado.
 */
public class RecyclerViewHolderiOT extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView title;
    public ImageView imageview;
    public ItemClickListeneriOT listener;

    public RecyclerViewHolderiOT(View view, ItemClickListeneriOT itemClickListener){
        super(view);
        this.title = (TextView)view.findViewById(R.id.title);
        this.imageview = (ImageView)view.findViewById(R.id.imageview);
        // Must be non-null because onClick calls it unconditionally.
        this.listener = itemClickListener;
        view.setOnClickListener(this);
    }

    public void onClick(View v){
        this.listener.onItemClick(v, getAdapterPosition());
    }
}
