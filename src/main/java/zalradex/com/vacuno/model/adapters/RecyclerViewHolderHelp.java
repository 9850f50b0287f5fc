package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

/**
 * Holder de una fila de video de ayuda: titulo, miniatura e icono de play.
 * Un toque en la fila llega al listener con la posicion en el adapter, que es -1 (NO_POSITION)
 * si el holder ya no esta enlazado.
 */
public class RecyclerViewHolderHelp extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView title;
    public ImageView imageview;
    public ImageView imageViewlinkMovie;
    public ItemClickListenerHelp listener;

    public RecyclerViewHolderHelp(View view, ItemClickListenerHelp itemClickListener){
        super(view);
        this.title = (TextView)view.findViewById(R.id.title);
        this.imageview = (ImageView)view.findViewById(R.id.imageview);
        this.imageViewlinkMovie = (ImageView)view.findViewById(R.id.imageViewlinkMovie);
        // Must be non-null because onClick calls it unconditionally.
        this.listener = itemClickListener;
        view.setOnClickListener(this);
    }

    public void onClick(View v){
        this.listener.onItemClick(v, getAdapterPosition());
    }
}
