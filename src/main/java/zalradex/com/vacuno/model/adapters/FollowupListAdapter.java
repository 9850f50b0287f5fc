/*
 * Lists follow-up records as two-column rows in a RecyclerView, pairing the two string lists by
 * index. Unlike the feeding adapter, the row layout is not passed in. It is read from the module
 * stored in the Singleton each time a holder is created, so the module should be set before the
 * list is shown. delete removes one pair and notifies the RecyclerView of that single position.
 */
package zalradex.com.vacuno.model.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;

/**
 * Adapter for follow-up fisiological list.
 * @class FollowupListAdapter
 */
public class FollowupListAdapter extends RecyclerView.Adapter<FollowupListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by the constructor's list, so removals in delete change the caller's list.
     */
    ArrayList<String> record_cell1 = new ArrayList<String>();
    ArrayList<String> record_cell2 = new ArrayList<String>();


    public FollowupListAdapter(Context context, ArrayList<String> record_cell1,
                               ArrayList<String> record_cell2){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.record_cell1 = record_cell1;
        this.record_cell2 = record_cell2;

    }

    /**
     * Both lists change here, so onBindViewHolder keeps pairing them by index.
     */
    public void delete(int position) { //removes the row
        record_cell1.remove(position);
        record_cell2.remove(position);
        // Notifying only the removed index keeps the rows after it in place and shifts them up by
        // one.
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The module is read per holder, so a module change while the list is visible makes later
        // rows use another layout.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Porcino:
                View view = inflater.inflate(R.layout.list_item_followup, parent,false);
                MyViewHolder holder = new MyViewHolder(view);
                return holder;
            case Equidos:
                View view1 = inflater.inflate(R.layout.list_item_followup_erquidos, parent,false);
                MyViewHolder holder1 = new MyViewHolder(view1);
                return holder1;
            case Liquidos:
                View view2 = inflater.inflate(R.layout.list_item_followup_liquidos, parent,false);
                MyViewHolder holder2 = new MyViewHolder(view2);
                return holder2;
            case Conejos:
                View view3 = inflater.inflate(R.layout.list_item_followup_conejos, parent,false);
                MyViewHolder holder3 = new MyViewHolder(view3);
                return holder3;
            case Citricos:
                View view4 = inflater.inflate(R.layout.list_item_followup_citricos, parent,false);
                MyViewHolder holder4 = new MyViewHolder(view4);
                return holder4;
            // Crops reuses the citrus layout.
            case Crops:
                View viewCrops = inflater.inflate(R.layout.list_item_followup_citricos, parent,false);
                MyViewHolder holderCrops = new MyViewHolder(viewCrops);
                return holderCrops;
        }
        // Modules without a case here get no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both lists must have an entry at every position counted by getItemCount.
        holder.cell1.setText(record_cell1.get(position));
        holder.cell2.setText(record_cell2.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows record_cell1 only.
        return record_cell1.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView cell1;
        TextView cell2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Every follow-up layout must provide title and desc ids for binding to work.
            cell1 = (TextView) itemView.findViewById(R.id.title);
            cell2 = (TextView) itemView.findViewById(R.id.desc);

        }

    }
}
