/*
 * Shows the detail rows chosen by RecyclerView_Adapter_Solutions, each with an image, a title and
 * the getItemPurchased text in the dose field. It sets itself as every holder's click listener,
 * but onItemClick is empty, so taps do nothing.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Data_Model;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RecyclerView_Adapter_SolutionsDetail extends RecyclerView.Adapter<RecyclerViewHolderSolutionsDetail> implements ItemClickListenerSolutions {

    /**
     * A null list gives zero rows.
     */
    private ArrayList<Data_Model> arrayList;
    private Context context;
    private Activity activity;
    private FirebaseAnalytics mfFirebaseAnalytics;

    public RecyclerView_Adapter_SolutionsDetail(Activity activity, Context context, ArrayList<Data_Model> arrayList,
                                                FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.activity = activity;
        this.arrayList = arrayList;
        this.mfFirebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public int getItemCount() {
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderSolutionsDetail holder, int position) {
        Data_Model data_model = arrayList.get(position);

        // The context here is the one passed in by the caller, which is the application context
        // when RecyclerView_Adapter_Solutions builds this adapter.
        Picasso.with(context)
                .load(data_model.getImage())
                .placeholder(R.mipmap.imagen_no_disponible)
                .into(holder.imageview);

        holder.titlePLaga.setText(data_model.getTitle());
        // The dose field shows the value from getItemPurchased.
        holder.titleDosis.setText(data_model.getItemPurchased());

    }

    @Override
    public RecyclerViewHolderSolutionsDetail onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflate your layout and pass it to view holder
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalle_producto_por_cultivo_adapter, parent, false);
        // This adapter is the holder's click listener, so taps go to the empty onItemClick below.
        return new RecyclerViewHolderSolutionsDetail(itemView,this);
    }

    @Override
    public void onItemClick(View v, int position) {

    }

}
