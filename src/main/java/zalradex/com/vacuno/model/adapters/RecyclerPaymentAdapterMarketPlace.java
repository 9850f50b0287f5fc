/*
 * Shows a list of payment options, each drawn as an image and a name from its Payment object. Each
 * row's holder is built with this adapter as its ItemClickListener, so a tap comes back to
 * onItemClick. That method picks a branch by the option's display name and calls the hosting
 * activity with the product id and dialog it was given.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DetailMarketPlaceActivity;
import zalradex.com.vacuno.model.Payment;
import zalradex.com.vacuno.util.Util;

import java.util.List;

public class RecyclerPaymentAdapterMarketPlace extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {

    private List<Payment> mItemList;
    private Context context;
    private String idProduct;
    private android.app.Activity activity;
    private android.app.Dialog dialog;

    public RecyclerPaymentAdapterMarketPlace(Activity activity, Context context, List<Payment> mItemList,String idProduct,Dialog dialog) {
        this.mItemList = mItemList;
        this.context = context;
        this.activity = activity;
        this.idProduct = idProduct;
        this.dialog=dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_items, parent, false);
        // Passing this adapter as the listener is what routes row taps back to onItemClick.
        return new RecyclerItemPaymentViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemPaymentViewHolder recyclerItemViewHolder = (RecyclerItemPaymentViewHolder) holder;
        Payment item = mItemList.get(position);
        // A null item leaves the recycled row showing whatever it last displayed.
        if (item != null) {
            recyclerItemViewHolder.imgPayment.setBackgroundResource(item.getResourceDrawable());
            recyclerItemViewHolder.namePayment.setText(item.getNamePayment());
        }
    }

    public List<Payment> getmItemList() {
        return mItemList;
    }

    public void setmItemList(List<Payment> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows zero rows.
        return (null == mItemList) ? 0 : mItemList.size();
    }


    @Override
    public void onItemClick(View view, int position) {
        String title=mItemList.get(position).getNamePayment();
        // The branch is chosen by exact, case-sensitive name, and any other name shows a snackbar.
        // The name must not be null, or equals throws. The first two branches cast activity, so it
        // must be a DetailMarketPlaceActivity or a ClassCastException is thrown.
        if(title.equals("Google Play")){
            ((DetailMarketPlaceActivity)activity).onUpgradeAppButtonClicked(idProduct,dialog);
        }else if(title.equals("Paypal")){
            Activity c=activity;
            ((DetailMarketPlaceActivity)activity).launcPaypalWithItemPrize(c,idProduct,dialog);
        }else{
            Util.snackbar(view,activity.getApplicationContext(), activity.getString(R.string.option_in_develop_coominsoong));
        }
    }
}
