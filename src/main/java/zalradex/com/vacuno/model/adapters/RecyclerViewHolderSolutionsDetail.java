/*
 * Holds a solution row's title, dose subtitle and icon, and reports taps on the row to an
 * ItemClickListenerSolutions with the holder's adapter position.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

public class RecyclerViewHolderSolutionsDetail extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView titlePLaga;
    public ImageView imageview;
    public TextView titleDosis;
    public ItemClickListenerSolutions listener;

    public RecyclerViewHolderSolutionsDetail(View view, ItemClickListenerSolutions itemClickListenerLinked){
        super(view);
        this.titlePLaga = (TextView)view.findViewById(R.id.namePlaga);
        this.imageview = (ImageView)view.findViewById(R.id.ivIconPlaga);
        this.titleDosis = (TextView)view.findViewById(R.id.subtitleDosis);
        this.listener = itemClickListenerLinked;
        view.setOnClickListener(this);
    }

    public void onClick(View v){
        // The position is read at click time, so it reflects any later inserts or removals in the
        // adapter.
        this.listener.onItemClick(v, getAdapterPosition());
    }
}
