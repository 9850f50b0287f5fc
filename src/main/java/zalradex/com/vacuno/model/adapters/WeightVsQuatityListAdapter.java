/*
 * Shows feed name and quantity strings in a RecyclerView, with row i taking feedname[i] and
 * feedqty[i]. The row layout is chosen each time a holder is created, from the module stored in
 * Singleton. delete removes one pair from both lists and animates that row away. The lists are
 * held by reference, so delete also shrinks the lists the caller passed in.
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

public class WeightVsQuatityListAdapter extends RecyclerView.Adapter<WeightVsQuatityListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    ArrayList<String> feedname = new ArrayList<String>();
    Integer counter=0;
    ArrayList<String> feedqty = new ArrayList<String>();

    Integer numFeeds=0;
    Integer offset=1;

    ArrayList<String> pigweight=new ArrayList<String>();
    Integer weight_counter=0;



    /**
     * fname and fqty must be index-aligned, because the count comes from fname alone and each bind
     * reads both lists at the same index.
     */
    public WeightVsQuatityListAdapter(Context c, ArrayList<String> fname, ArrayList<String> fqty) {

        context=c;
        inflater = LayoutInflater.from(context);
        this.feedname=fname;
        this.feedqty=fqty;

    }
    /**
     * Removes the entry from feedname and feedqty and animates just that row. position must be a valid
     * index.
     */
    public void delete(int position) {

        feedname.remove(position);
        feedqty.remove(position);
        notifyItemRemoved(position);
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder=null;

        // Only these modules have a layout; any other module yields null
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Porcino:

                holder = new MyViewHolder(inflater.inflate(R.layout.list_item_feeding_feer_per_day, parent, false));
                break;
            case Equidos:

                holder = new MyViewHolder(inflater.inflate(R.layout.list_item_feeding_feer_per_day_equidos, parent, false));
                break;

            case Liquidos:

                holder = new MyViewHolder(inflater.inflate(R.layout.list_item_feeding_feer_per_day_liquidos, parent, false));
                break;
            case Conejos:

                holder = new MyViewHolder(inflater.inflate(R.layout.list_item_feeding_feer_per_day_conejos, parent, false));
                break;

        }
        // For any module other than the four cases this is still null.
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // If feedqty is shorter than feedname, the get on the next line throws
        // IndexOutOfBoundsException for the extra rows.
        holder.feed.setText(feedname.get(position));
        holder.qty.setText(feedqty.get(position));

    }

    @Override
    public int getItemCount() {
        // Only feedname's size counts here; after delete, both lists have shrunk by one, so they
        // stay aligned.
        return feedname.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView feed;
        TextView qty;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Each of the four row layouts needs views with ids feedname and feedQty; otherwise
            // these lookups return null and onBindViewHolder throws.
            feed = (TextView) itemView.findViewById(R.id.feedname);
            qty = (TextView) itemView.findViewById(R.id.feedQty);

        }



    }


}
