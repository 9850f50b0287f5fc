/*
 * Marketplace product screen. initEnvironmentModules picks the theme and colours before
 * super.onCreate; the toolbar and views are then filled from the Marketplace extra. Tapping the
 * phone number starts a call, and the floating button opens a dialog with two payment options.
 * Both callbacks from RecyclerPaymentAdapterMarketPlace, onUpgradeAppButtonClicked and
 * launcPaypalWithItemPrize, end in comprar, with the product name as id. The dialog stays open
 * when the purchase fails and closes when it succeeds.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.Marketplace;
import zalradex.com.vacuno.model.Payment;
import zalradex.com.vacuno.model.adapters.RecyclerPaymentAdapterMarketPlace;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.util.billing.Purchase;
import zalradex.com.vacuno.view.EmailAttachmentsView;

import com.squareup.picasso.Picasso;

import standin.billing.BillingStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ficha de un producto del marketplace (extra "market"): datos, imagenes, adjuntos, llamada al
 * vendedor y compra. El dialogo de compra lista los medios de pago con
 * RecyclerPaymentAdapterMarketPlace, que vuelve a esta actividad con el medio elegido.
 */
public class DetailMarketPlaceActivity extends AppCompatActivity implements View.OnClickListener {

    private Marketplace market;
    private Toolbar mToolbar;
    private int resourceColor;
    private int titleColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //El tema del modulo debe aplicarse antes de super.onCreate
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_marketplace);
        // The extra is required: initToolbar and initViews read it without a null check.
        market = (Marketplace) getIntent().getSerializableExtra("market");
        initToolbar();
        initViews();
    }

    /**
     * La Suite usa su propio tema; los modulos mantienen el de la aplicacion.
     */
    private void initEnvironmentModules() {
        // Defaults to white; only the Suite module switches it to black, together with its own
        // theme.
        titleColor = getResources().getColor(R.color.white);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Suite:
                setTheme(R.style.AppThemeSuite);
                resourceColor = R.color.color_suite_global;
                titleColor = getResources().getColor(R.color.black);
                break;
            default:
                break;
        }
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(market.getProducto());
        mToolbar.setTitleTextColor(titleColor);
        // resourceColor stays 0 outside Suite, and this check then leaves the toolbar background
        // from the layout untouched.
        if (resourceColor != 0) {
            mToolbar.setBackgroundResource(resourceColor);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Fills the views directly from market. Store name and occupation fall back to an empty
     * string, but concatenation turns a null ubicacion or country into the text null: ubicacion
     * "Norte" with no country shows "Norte (null)".
     */
    private void initViews() {
        ((TextView) findViewById(R.id.tv_nameproduct)).setText(market.getProducto());
        ((TextView) findViewById(R.id.tv_pvp)).setText(market.getPrecio());
        ((TextView) findViewById(R.id.tv_ubication)).setText(market.getUbicacion() + " (" + market.getCountry() + ")");
        ((TextView) findViewById(R.id.tv_date)).setText(market.getFechaentrada());
        ((TextView) findViewById(R.id.tv_namestore)).setText(market.getNombrestore() != null ? market.getNombrestore() : "");
        ((TextView) findViewById(R.id.tv_app)).setText(market.getOcupacion() != null ? market.getOcupacion() : "");
        TextView tvTelefono = findViewById(R.id.el_telefono);
        tvTelefono.setText(market.getTelefono());
        // The phone text and the floating button share this activity's onClick, which tells them
        // apart by view id.
        tvTelefono.setOnClickListener(this);
        findViewById(R.id.fab).setOnClickListener(this);

        // fit() scales the image to the ImageView's measured size and defers the load until layout
        // has given the view a size.
        Picasso.with(this).load(market.getPicture()).fit().into((ImageView) findViewById(R.id.img_product));
        // An empty or null logo URL falls back to the bundled logo resource instead of leaving the
        // view blank.
        if (!TextUtils.isEmpty(market.getLogo())) {
            Picasso.with(this).load(market.getLogo()).fit().into((ImageView) findViewById(R.id.img_logo));
        } else {
            Picasso.with(this).load(R.mipmap.logobiofinal512).fit().into((ImageView) findViewById(R.id.img_logo));
        }

        // Adjuntos guardados con el id_attachment del producto, como en las tarjetas
        List<Attachment> attachments = new ArrayList<>();
        // Without an id_attachment the list stays empty and the counter shows 0.
        if (!TextUtils.isEmpty(market.getId_attachment())) {
            // The lookup uses the seller's usuario plus id_attachment, which is passed in the
            // explo parameter of findByUserAndExplo.
            attachments.addAll(DAOFactory.getInstance().getAttachmentDAO().findByUserAndExplo(market.getUsuario(), market.getId_attachment()));
        }
        ((TextView) findViewById(R.id.textView_emailedition_attachmentsView_quantity)).setText(String.valueOf(attachments.size()));
        EmailAttachmentsView attachmentsView = findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        // Attachments on this screen cannot be removed.
        attachmentsView.setItemsRemovables(false);
        attachmentsView.addAttachments(attachments);
    }

    @Override
    public void onClick(View v) {
        // Switches on resource ids; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.el_telefono:
                Util.startCall(market.getTelefono(), this);
                break;
            case R.id.fab:
                showDialogOptionsPaymentMethod(market.getProducto());
                break;
        }
    }

    /**
     * Medios de pago, como en HomeActivity; los nombres son los que compara
     * RecyclerPaymentAdapterMarketPlace.
     */
    private void showDialogOptionsPaymentMethod(String idProduct) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is the entire dialog content. The dialog is created first so it can be
        // handed to the adapter and then on to comprar, which dismisses it on success.
        Dialog dialog = new AlertDialog.Builder(this).setView(recyclerView).create();
        // Arrays.asList gives a fixed-size list of two rows: Google Play first, then PayPal.
        List<Payment> pagos = Arrays.asList(new Payment(R.mipmap.ic_google_play48, Constantes.ITEM_GooglePlay),
                new Payment(R.mipmap.ic_paypal48, Constantes.ITEM_Paypal));
        recyclerView.setAdapter(new RecyclerPaymentAdapterMarketPlace(this, this, pagos, idProduct, dialog));
        dialog.show();
    }

    /**
     * Compra con Google Play (RecyclerPaymentAdapterMarketPlace).
     */
    public void onUpgradeAppButtonClicked(String idProduct, Dialog dialog) {
        // Both payment callbacks delegate to the same comprar path with their arguments unchanged.
        comprar(idProduct, dialog);
    }

    /**
     * Compra con PayPal (RecyclerPaymentAdapterMarketPlace).
     */
    public void launcPaypalWithItemPrize(Activity c, String idProduct, Dialog dialog) {
        comprar(idProduct, dialog);
    }

    /**
     * Las compras pasan por BillingStandIn, como en HomeActivity: sin pago responde null y se
     * muestra el aviso de no pagado.
     */
    private void comprar(String idProduct, Dialog dialog) {
        // The package name and idProduct identify the item; idProduct is market.getProducto(),
        // passed down from the floating button.
        Purchase purchase = BillingStandIn.comprar(getPackageName(), idProduct);
        if (purchase == null) {
            Util.alert(this, getString(R.string.app_name), BillingStandIn.NO_PAGADO.getMessage());
        } else {
            // On success the payment dialog is dismissed first. The thank-you toast then greets
            // the user by the name that Vacuno.loadUserNameVespa returns.
            dialog.dismiss();
            Util.toast(this, getString(R.string.thanksPurchased, Vacuno.loadUserNameVespa(this)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
