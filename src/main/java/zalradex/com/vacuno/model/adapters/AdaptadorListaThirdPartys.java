/*
 * Lists `Data_Model` entries as rows with a brand image, a product image, an info icon and an
 * export button. It wires each row's clicks to dialogs or to the hosting activity. The `isVisible`
 * flag fixed at construction decides whether the export button is shown, and the connect button is
 * hidden either way. Export is enabled only for the entry whose title equals one string resource.
 * Clicking a row's export button passes that entry's product id and the `Dialog` given to the
 * constructor on to `HomeActivity`. Info clicks open a locally built alert, and image clicks open
 * an attachment dialog with that entry's brand or product URL.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.util.AttachmentUtil;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AdaptadorListaThirdPartys extends RecyclerView.Adapter<AdaptadorListaThirdPartys.RecylerExplotaciones>{
    private final Activity actividad;
    private List<Data_Model> dataModelList;
    /**
     * Read on every bind. Changing it needs a new adapter because there is no setter.
     */
    private boolean isVisible;
    /**
     * Not shown here. It is only handed to `HomeActivity` when export is clicked.
     */
    private Dialog dialog;
    public AdaptadorListaThirdPartys(Activity actividad, List<Data_Model> dataModelList, boolean isVisible, Dialog dialog) {
        this.actividad = actividad;
        this.dataModelList = dataModelList;
        this.isVisible = isVisible;
        this.dialog = dialog;
    }
    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_apps, parent, false);
        return new RecylerExplotaciones(view);
    }
    @Override
    public void onBindViewHolder(RecylerExplotaciones explotaciones, int position) {
        Data_Model data_model = dataModelList.get(position);
        if (data_model != null ) {
            if(isVisible) {
                explotaciones.btnConnect.setVisibility(View.GONE);
                explotaciones.btnExport.setVisibility(View.VISIBLE);
            }else{
                explotaciones.btnConnect.setVisibility(View.GONE);
                explotaciones.btnExport.setVisibility(View.GONE);
            }
            // Titles are compared to the resource string exactly, including case. Every other
            // entry gets a dimmed (alpha 0.3) and disabled export button.
            if (data_model.getTitle().equals(actividad.getString(R.string.lblConnectApps_brand_chipfox_version_retail))) {
                explotaciones.btnExport.setEnabled(true);
            } else {
                explotaciones.btnExport.setAlpha(0.3f);
                explotaciones.btnExport.setEnabled(false);
            }
            // Picasso loads into the view's measured size via `fit()`, using the application
            // context so the request is not tied to the activity instance.
            Picasso.with(actividad.getApplicationContext()).load(data_model.getImage()).fit().into(explotaciones.imgBrand);
            Picasso.with(actividad.getApplicationContext()).load(data_model.getImage_product()).fit().into(explotaciones.pic_res_view_product);

            // Each listener captures the `data_model` of this bind. A recycled holder's listeners
            // are replaced on its next bind, so clicks always act on the entry currently shown.
            explotaciones.info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(actividad, data_model.getTitle(), data_model.getItemPurchased(), data_model.getImage_product());
                }
            });
            // The cast requires the adapter's activity to be a `HomeActivity`. Any other activity
            // makes this click throw `ClassCastException`.
            explotaciones.btnExport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity)actividad).showDialogOptionsPaymentMethodDevicesiOTBioCrotal(actividad, data_model.getIdProduct(), dialog);
                }
            });
            explotaciones.pic_res_view_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both image listeners open the same dialog with the same icon. They differ
                    // only in the URL read from the entry.
                    AttachmentUtil.openDialog(actividad, R.mipmap.ic_iconsatelitew, data_model.getUrlServerBrandProduct());
                }
            });
            explotaciones.imgBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttachmentUtil.openDialog(actividad, R.mipmap.ic_iconsatelitew, data_model.getUrlServerBrand());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }
    /**
     * Holds the row's views. Row clicks are attached per view in `onBindViewHolder`, not through
     * this holder's `onClick`.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Button btnConnect;
        public ImageButton btnExport;
        public View view;
        public ImageView imgBrand,pic_res_view_product,info;

        public RecylerExplotaciones(View view) {
            super(view);
            this.view = view;
            btnConnect = (Button) this.view.findViewById(R.id.btnConnect);
            btnExport = (ImageButton) this.view.findViewById(R.id.btnExport);
            imgBrand = (ImageView) this.view.findViewById(R.id.pic_res_view);
            pic_res_view_product = (ImageView) this.view.findViewById(R.id.pic_res_view_product);
            info = (ImageView) this.view.findViewById(R.id.pic_info);
        }

        @Override
        public void onClick(View view) {
        }
    }
    /**
     * Builds a cancelable alert titled with the entry's title. Its body is a vertical
     * `LinearLayout` holding one text view with the message and, on its left, the drawable whose
     * resource id is `image`.
     */
    private void showDialog(Context context, String title, String message, int image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        LinearLayout.LayoutParams parms;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parms.setMargins(5, 5, 5, 5);
        layout.setLayoutParams(parms);
        layout.setPadding(10, 10, 10, 10);
        TextView txt_dialog_message = new TextView(context);
        TextView tv3 = new TextView(context);
        TextView tvField = new TextView(context);
        TextView tv4 = new TextView(context);
        TextView tv5 = new TextView(context);
        TextView tv6 = new TextView(context);
        TextView tv7 = new TextView(context);
        TextView tv8 = new TextView(context);
        final TextView tv9 = new TextView(context);

        txt_dialog_message.setText(message);
        txt_dialog_message.setCompoundDrawablePadding(10);
        txt_dialog_message.setPadding(5, 5, 5, 5);
        // `image` is treated as a drawable resource id. Zero would show no left drawable, and the
        // other sides get none.
        txt_dialog_message.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);

        layout.addView(txt_dialog_message);

        builder.setCancelable(true);
        builder.setView(layout);
        // The dialog is created and shown on each info click, so repeated clicks stack separate
        // dialogs.
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
