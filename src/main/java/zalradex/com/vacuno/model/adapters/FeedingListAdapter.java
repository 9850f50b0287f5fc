/*
 * Shows feeding records as two-column rows in a RecyclerView, pairing the two string lists by
 * index. The row layout is chosen from a family code given to the constructor. delete removes one
 * pair and tells the RecyclerView which position went away.
 */
package zalradex.com.vacuno.model.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

import java.util.ArrayList;

/**
 * Adapter from feed feed list.
 * @class FeedingListAdapter
 */
public class FeedingListAdapter extends RecyclerView.Adapter<FeedingListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by the constructor's list. The caller's list is the one that gets read and
     * modified.
     */
    ArrayList<String> record_cell1 = new ArrayList<String>();
    ArrayList<String> record_cell2 = new ArrayList<String>();
    /**
     * Selects the row layout in onCreateViewHolder. It must not be null, because equals is called
     * on it.
     */
    private String idFamily;


    public FeedingListAdapter(Context context, ArrayList<String> record_cell1,
                              ArrayList<String> record_cell2, String familyName){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.record_cell1 = record_cell1;
        this.record_cell2 = record_cell2;
        this.idFamily = familyName;
    }

    /**
     * Both lists change here, since onBindViewHolder pairs them by index.
     */
    public void delete(int position) { //removes the row
        record_cell1.remove(position);
        record_cell2.remove(position);
        // Reporting the single removed position lets the RecyclerView shift the rows after it
        // instead of rebinding all of them.
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only four codes are recognised: "02M", "04", "1107" and "1606". Any other code returns
        // no holder.
        if(idFamily.equals("02M")){
            View view = inflater.inflate(R.layout.list_item_feeding, parent,false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }else if(idFamily.equals("04")){
            View view = inflater.inflate(R.layout.list_item_feeding_equidos, parent,false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }else if(idFamily.equals("1107")){
            View view = inflater.inflate(R.layout.list_item_feeding_liquidos, parent,false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }else if(idFamily.equals("1606")){
            View view = inflater.inflate(R.layout.list_item_feeding_conejos, parent,false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // record_cell2 must be at least as long as record_cell1, because the count comes from
        // record_cell1 alone.
        holder.cell1.setText(record_cell1.get(position));
        holder.cell2.setText(record_cell2.get(position));
    }

    @Override
    public int getItemCount() {
        return record_cell1.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView cell1;
        TextView cell2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each row layout needs views with ids title and desc. Otherwise findViewById returns
            // null and binding fails.
            cell1 = (TextView) itemView.findViewById(R.id.title);
            cell2 = (TextView) itemView.findViewById(R.id.desc);

        }

    }
}
