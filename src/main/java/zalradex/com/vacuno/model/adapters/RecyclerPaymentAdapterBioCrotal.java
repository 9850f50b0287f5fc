/*
 * Lists payment methods from Payment objects, with the adapter as the click listener of each
 * holder. Unlike the plain payment adapter, each Payment carries its own product id and PayPal
 * price. A tap on "Paypal" starts HomeActivity's PayPal flow. A tap on "GPay" either starts the
 * in-app purchase and closes both dialogs, or shows a snackbar when the product id is the
 * "unavaliable" literal. Any other name is ignored, and the activity must be a HomeActivity.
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

public class RecyclerPaymentAdapterBioCrotal extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {

    private List<Payment> mItemList;
    private Context context;
    private Activity activity;
    private Dialog dialogFirst;
    private Dialog dialogSecond;


    public RecyclerPaymentAdapterBioCrotal(Activity activity, Context context, List<Payment> mItemList, Dialog dialogFirst, Dialog dialogSecond) {
        this.mItemList = mItemList;
        this.context = context;
        this.activity = activity;
        this.dialogFirst = dialogFirst;
        this.dialogSecond = dialogSecond;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_items_biocrtoal, parent, false);
        // Passing the adapter itself as the listener routes every row tap into onItemClick.
        return new RecyclerItemPaymentViewHolderBioCrotal(root, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerItemPaymentViewHolderBioCrotal viewHolderPayment = (RecyclerItemPaymentViewHolderBioCrotal) holder;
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
        return (mItemList == null) ? 0 : mItemList.size();
    }


    @Override
    public void onItemClick(View view, int position) {

        //Se obtiene el elemento de la lista y se pulsa sobre el, se saca el número de la lista y se compara con
        //las que hay para ver cual se ha pulsado, son 2: GPay y Paypal por ahora

        Payment payment = mItemList.get(position);
        // PayPal gets the item's own product id and PayPal price, and the dialogs stay open on
        // this path.
        if (payment.getNamePayment().equals("Paypal")) {
            ((HomeActivity) activity).launchPaypalMethodiOT(activity, payment.getIdProduct(), payment.getPvpPaypal());
        } else if (payment.getNamePayment().equals("GPay")) {

            // A product id equal to the literal "unavaliable" marks an item without a GPay
            // product; the user is told to use PayPal and no purchase starts.
            if(payment.getIdProduct().equals("unavaliable")) {
                Util.snackbar(view, activity, activity.getString(R.string.option_available_in_paypal));
            }else{

                ((HomeActivity) activity).onUpgradeAppButtonClickedIot(payment.getIdProduct());
                // After the purchase starts, the second dialog is dismissed before the first; the
                // null and isShowing checks let either one be absent or already closed.
                if (dialogSecond != null && dialogSecond.isShowing()) {
                    dialogSecond.dismiss();
                }
                if (dialogFirst != null && dialogFirst.isShowing()) {
                    dialogFirst.dismiss();
                }
            }
        }
    }
}
