/*
 * Lists payment methods from Payment objects in a RecyclerView. The adapter is also the click
 * listener handed to each holder, so a tap comes back to onItemClick with the row position. That
 * method matches the method's display name against fixed strings and starts the matching purchase
 * flow on HomeActivity with the adapter's product id and dialog. Any other name shows a snackbar,
 * and the activity passed in must be a HomeActivity.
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
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.model.Payment;
import zalradex.com.vacuno.util.Util;

import java.util.List;

public class RecyclerPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {

    private List<Payment> mItemList;
    private Context context;
    private Activity activity;
    private Dialog dialog;
    private String idProduct;

    public RecyclerPaymentAdapter(Activity activity, Context context, List<Payment> mItemList, String idProduct, Dialog dialog) {
        this.mItemList = mItemList;
        this.context = context;
        this.activity = activity;
        this.idProduct = idProduct;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_items, parent, false);
        // Passing the adapter itself as the listener routes every row tap into onItemClick.
        return new RecyclerItemPaymentViewHolder(root, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerItemPaymentViewHolder viewHolderPayment = (RecyclerItemPaymentViewHolder) holder;
        Payment payment = mItemList.get(position);
        if (payment != null) {
            // The icon is set as the view's background, not as its image source.
            viewHolderPayment.imgPayment.setBackgroundResource(payment.getResourceDrawable());
            viewHolderPayment.namePayment.setText(payment.getNamePayment());
        }
    }

    public List<Payment> getmItemList() {
        return mItemList;
    }

    /**
     * Replacing the list does not notify the RecyclerView, so the rows change only after a notify
     * call or a later rebind.
     */
    public void setmItemList(List<Payment> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }


    @Override
    public void onItemClick(View view, int position) {

        //Se obtiene el elemento de la lista y se pulsa sobre el, se saca el número de la lista y se compara con
        //las que hay para ver cual se ha pulsado, son 2: Google Play y Paypal por ahora

        String namePayment = mItemList.get(position).getNamePayment();
        // The match is exact and case-sensitive: "Google Play" starts the in-app upgrade and
        // "Paypal" starts the PayPal flow, and both receive idProduct and the dialog.
        if (namePayment.equals("Google Play")) {
            ((HomeActivity) activity).onUpgradeAppButtonClicked(idProduct, dialog);
        } else if (namePayment.equals("Paypal")) {
            ((HomeActivity) activity).launcPaypalWithItemPrize(activity, idProduct, dialog);
        } else {
            // Any other method name shows a not-yet-available message instead of starting a
            // purchase.
            Util.snackbar(view, activity.getApplicationContext(), activity.getString(R.string.option_in_develop_coominsoong));
        }
    }
}
