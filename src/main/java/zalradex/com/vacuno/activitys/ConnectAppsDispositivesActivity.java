/*
 * Shows a screen with a list of supported tracker brands as cards and a table of the trackers held
 * in the shared Singleton, and lets the user log in to load them. onCreate applies the module
 * theme and toolbar colour, binds views, fills the brand list and builds the table once from
 * whatever trackers the Singleton already holds. The connect button opens a credentials dialog
 * that starts a request task, handing it that dialog and a progress dialog. When the progress
 * dialog is dismissed, the table is rebuilt from the Singleton. Each rebuild clears the table
 * first, so it shows only the current tracker list.
 */
package zalradex.com.vacuno.activitys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.server.servicio.TrackerList;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.asyncTask.RequestCookiesApiChipFoxTask;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.adapters.AdaptadorListaThirdPartys;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Singleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener itself, so onClick receives the connect button registered in
 * initViews.
 */
public class ConnectAppsDispositivesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Color resource id, not a color value, for the toolbar background. initEnvironmentModules
     * sets it and initToolbar reads it, so the former must run first.
     */
    int resourceColor;
    private Toolbar mToolbar;
    private Context mContext;
    /**
     * Brand cards in display order; loadBrands builds the list and initViews hands it to the
     * adapter.
     */
    private List<Data_Model> dataModelList;
    private AdaptadorListaThirdPartys adapterCards;
    /**
     * Filled by ButterKnife.inject from the layout; null until inject runs, so it is only used
     * after that call in onCreate.
     */
    @InjectView(R.id.listaItemsCard) RecyclerView recyclerViewCard;

    /**
     * Label for the tracker count; initTableSesionsLayout writes it on every rebuild, including
     * the zero case.
     */
    @InjectView(R.id.lblTheaderData) TextView tvNumDevicesByUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because setTheme must be applied before the window and views
        // are created. It also sets resourceColor, which initToolbar reads below.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_apps_hw);

        initToolbar();
        // Inject after setContentView, since the injector looks the views up in the inflated
        // layout; the two bound fields are null before this.
        ButterKnife.inject(this);
        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size, so it
        // can skip a full re-layout.
        recyclerViewCard.setHasFixedSize(true);
        recyclerViewCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // loadBrands must run before initViews, which only attaches an adapter when dataModelList
        // is non-empty.
        loadBrands();
        initViews();
        // The first build of the table uses whatever trackers the Singleton already holds. It
        // needs tvNumDevicesByUser, which is injected above.
        initTableSesionsLayout();

    }

    /**
     * Builds the fixed list of four brand cards. Each card gets an id, subtitle and title strings,
     * a local brand image and product image, and two remote image addresses.
     */
    private void loadBrands() {
        dataModelList = new ArrayList<>();
        Data_Model dataModelAMO = new Data_Model();
        dataModelAMO.setIdProduct("amo");
        dataModelAMO.setItemPurchased(getString(R.string.lblConnectApps_brand_amo_subtitle));
        dataModelAMO.setTitle(getString(R.string.lblConnectApps_brand_amo_title));
        dataModelAMO.setImage(R.mipmap.ic_brand_iot_amo);
        dataModelAMO.setImage_product(R.mipmap.ic_brand_iot_amo_product);
        dataModelAMO.setUrlServerBrandProduct("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_amo_product.png");
        dataModelAMO.setUrlServerBrand("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_amo.png");
        Data_Model dataModelChipFox = new Data_Model();
        dataModelChipFox.setIdProduct("chipfoxretail");
        dataModelChipFox.setItemPurchased(getString(R.string.lblConnectApps_brand_chipfox_subtitle));
        dataModelChipFox.setTitle(getString(R.string.lblConnectApps_brand_chipfox_title));
        dataModelChipFox.setImage(R.mipmap.chipfox_iot_dark_ok_and);
        dataModelChipFox.setImage_product(R.mipmap.ic_brand_iot_chipfox_product);
        dataModelChipFox.setUrlServerBrandProduct("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_chipfox_product.png");
        dataModelChipFox.setUrlServerBrand("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_chipfox.png");
        Data_Model dataModelChipfoxHD = new Data_Model();
        dataModelChipfoxHD.setIdProduct("chipfoxhd");
        dataModelChipfoxHD.setItemPurchased(getString(R.string.lblConnectApps_brand_chipfox_subtitle));
        dataModelChipfoxHD.setTitle(getString(R.string.lblConnectApps_brand_chipfox_title));
        dataModelChipfoxHD.setImage(R.mipmap.chipfox_iot_dark_ok_and);
        dataModelChipfoxHD.setImage_product(R.mipmap.ic_chipfox_prduct_hd);
        dataModelChipfoxHD.setUrlServerBrandProduct("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_chipfox_product_hd.png");
        dataModelChipfoxHD.setUrlServerBrand("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_chipfox.png");
        Data_Model dataModelInvoxiaPesY = new Data_Model();
        dataModelInvoxiaPesY.setIdProduct("invoxia");
        dataModelInvoxiaPesY.setItemPurchased(getString(R.string.lblConnectApps_brand_chipfox_subtitle));
        dataModelInvoxiaPesY.setTitle(getString(R.string.lblConnectApps_brand_chipfox_title));
        dataModelInvoxiaPesY.setImage(R.mipmap.ic_brand_invoxia);
        dataModelInvoxiaPesY.setImage_product(R.mipmap.ic_invoxia);
        dataModelInvoxiaPesY.setUrlServerBrandProduct("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_chipfox_product_hd.png");
        dataModelInvoxiaPesY.setUrlServerBrand("https://www.vendor.example/assets/img/colaborations/iOT/ic_brand_iot_chipfox.png");
        // The order of these add calls is the top-to-bottom order of the vertical card list.
        dataModelList.add(dataModelAMO);
        dataModelList.add(dataModelChipFox);
        dataModelList.add(dataModelChipfoxHD);
        dataModelList.add(dataModelInvoxiaPesY);
    }

    /**
     * Attaches the card adapter only when there are brands; with loadBrands as written, the list
     * always holds four. The click listener is registered in either case.
     */
    private void initViews() {
        if (dataModelList != null && dataModelList.size() > 0) {
            adapterCards = new AdaptadorListaThirdPartys(ConnectAppsDispositivesActivity.this, dataModelList, false, null);
            recyclerViewCard.setAdapter(adapterCards);
        }
        // Routes the connect button to this activity's onClick.
        findViewById(R.id.btnConnectChipFox).setOnClickListener(this);
    }

    /**
     * Makes the layout's toolbar the action bar, then sets its title, white title text, module
     * colour and up arrow.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // setTitle runs after setSupportActionBar, so the title lands on the toolbar.
        setTitle(getString(R.string.lblConnectApps));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Uses resourceColor as set by initEnvironmentModules. If no module case matched, it is
        // color_suite_global.
        mToolbar.setBackgroundResource(resourceColor);
        // getSupportActionBar is non-null here only because setSupportActionBar ran above. The up
        // arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_garmin, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow is treated like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // All other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Finishes directly instead of running the default back handling, so both the up arrow and the
     * back key simply close this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // Only the connect button is handled; a click on any other view matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.btnConnectChipFox:
                showDialogLoginChipFox();
                break;
        }

    }

    /**
     * ChipFox login with the account the user types. The dialog stays open until sendPost has
     * filled Singleton's trackers and closes it with the progress; then the table is rebuilt.
     */
    private void showDialogLoginChipFox() {
        // Builds the two credential fields in a vertical layout that becomes the dialog body.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText etUser = new EditText(this);
        etUser.setHint(R.string.lblConnectApps_chipfox_user);
        final EditText etPassword = new EditText(this);
        etPassword.setHint(R.string.lblConnectApps_chipfox_password);
        // The password variation masks the typed characters.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(etUser);
        layout.addView(etPassword);
        // The positive button gets a null listener here; its real listener is attached after show,
        // below.
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.lblConnectApps_chipfox_connect)
                .setView(layout).setPositiveButton(R.string.dialog_ok, null).create();
        // show must come first, because getButton returns null until the dialog has been shown.
        dialog.show();
        // A listener set directly on the button replaces the dialog's own handler, which would
        // dismiss the dialog on each tap. This way the dialog stays up while the request runs.
        // Inside the lambda, this is still the activity, so it serves as the Context.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // ProgressDialog.show creates and displays the progress in one call; each tap makes a
            // new one.
            ProgressDialog progressDialog = ProgressDialog.show(this, null, getString(R.string.alert_message_connecting_to_server));
            // Set before the task starts, so whatever code dismisses the progress also triggers a
            // rebuild of the table from the Singleton.
            progressDialog.setOnDismissListener(d -> initTableSesionsLayout());
            // Credentials are read at tap time, so the text in the fields when the button is
            // pressed is what gets sent. The dialog and progress are handed over so the task can
            // close them.
            new RequestCookiesApiChipFoxTask(this, etUser.getText().toString(), etPassword.getText().toString(), "", "",
                    Constantes.limitTrackerData, dialog, progressDialog).execute();
        });
    }


    /**
     * Applies the theme and toolbar colour for the module stored in preferences. Each case pairs
     * one style with one color resource. A module with no case keeps the manifest theme and the
     * default colour.
     */
    private void initEnvironmentModules() {
        // Default for any module without a case below.
        resourceColor = R.color.color_suite_global;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {
                setTheme(R.style.AppThemeMaterial);
                resourceColor = R.color.colorMilkaPurple;
                break;
            }
            case Ovino: {
                setTheme(R.style.AppTheme_BaseOvino);
                resourceColor = R.color.colorOveja;
                break;
            }
            case Caprino: {
                setTheme(R.style.AppTheme_BaseCaprino);
                resourceColor = R.color.colorcabra;
                break;
            }
            case Gallinas: {
                setTheme(R.style.AppTheme_BaseGallinas);
                resourceColor = R.color.colorCuerpoGallina;
                break;
            }
            case Pesca: {
                setTheme(R.style.AppTheme_BasePesca);
                resourceColor = R.color.colorLaMar;
                break;
            }
            case Porcino: {
                setTheme(R.style.AppTheme_BasePorcino);
                resourceColor = R.color.colorRosaPuerco;
                break;
            }
            case Caza: {
                setTheme(R.style.AppTheme_BaseCaza);
                resourceColor = R.color.colorCazaNegro;
                break;
            }
            case Equidos: {
                setTheme(R.style.AppTheme_BaseEquidos);
                resourceColor = R.color.colorEquidosMarronOscuro;
                break;
            }
            case Conejos: {
                setTheme(R.style.AppTheme_BaseConejos);
                resourceColor = R.color.second_grey;
                break;
            }
        }
    }

    /**
     * Rebuilds the tracker table from scratch and updates the count label. It is called from
     * onCreate and again each time the login progress dialog is dismissed, so it must handle
     * repeat calls, which the removeAllViews below provides.
     */
    public void initTableSesionsLayout() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());

        TableLayout tl = findViewById(R.id.TablaDinamicallyAdopcion);
        // Clearing first stops a rebuild from stacking a second header and duplicate rows on top
        // of the old ones. It also empties the table when the new list is empty.
        tl.removeAllViews();
        // Copies the Singleton list, so the code below works on a snapshot whose size can't change
        // between the count label and the row indices.
        final List<TrackerList> trackerLists = new ArrayList<>(Singleton.getInstance().getTrackerLists());
        if (trackerLists.size() > 0) {
            // The count is passed into the label as a string; for three trackers the argument is
            // "3".
            tvNumDevicesByUser.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_devices_by_user, String.valueOf(trackerLists.size())));
            // The header row is built only when there is at least one tracker. Its purple
            // background is fixed and does not follow the module colour.
            TableRow theaderLayout = new TableRow(this);
            final TableRow.LayoutParams rowparams = new TableRow.LayoutParams(-2);
            theaderLayout.setLayoutParams(rowparams);
            theaderLayout.setBackgroundResource(R.color.colorMilkaPurple);

            // One header cell per column, each styled the same way in the blocks below.
            TextView tvStatus = new TextView(this);
            TextView tvIdDevice = new TextView(this);
            TextView tvColour = new TextView(this);
            TextView tvNameDevice = new TextView(this);
            TextView tvTypeLocation = new TextView(this);
            TextView tvLatitude = new TextView(this);
            TextView tvLongitude = new TextView(this);
            TextView tvGeotype = new TextView(this);
            TextView tvBattery = new TextView(this);
            TextView tvTemperature = new TextView(this);
            TextView tvRegDone = new TextView(this);
            TextView tvSuspend = new TextView(this);
            TextView tvMotionLockShow = new TextView(this);
            TextView tvMotionLock = new TextView(this);
            TextView tvMotionDescription = new TextView(this);
            TextView tvUnreadedAlerts = new TextView(this);
            TextView tvUserTag = new TextView(this);
            TextView tvLastseen = new TextView(this);

            // Every header cell gets this setup: text size 10 in scaled pixels, 5 px padding,
            // centered, bold white text and the shared row params.
            tvStatus.setTextSize(10);
            tvStatus.setPadding(5, 5, 5, 5);
            tvStatus.setGravity(Gravity.CENTER);
            tvStatus.setTextColor(getResources().getColor(R.color.white));
            tvStatus.setTypeface(Typeface.DEFAULT_BOLD);
            tvStatus.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_status));
            tvStatus.setLayoutParams(rowparams);

            tvIdDevice.setTextSize(10);
            tvIdDevice.setPadding(5, 5, 5, 5);
            tvIdDevice.setGravity(Gravity.CENTER);
            tvIdDevice.setTextColor(getResources().getColor(R.color.white));
            tvIdDevice.setTypeface(Typeface.DEFAULT_BOLD);
            tvIdDevice.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_iddevice));
            tvIdDevice.setLayoutParams(rowparams);

            tvColour.setTextSize(10);
            tvColour.setPadding(5, 5, 5, 5);
            tvColour.setGravity(Gravity.CENTER);
            tvColour.setTextColor(getResources().getColor(R.color.white));
            tvColour.setTypeface(Typeface.DEFAULT_BOLD);
            tvColour.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_colour));
            tvColour.setLayoutParams(rowparams);

            tvNameDevice.setTextSize(10);
            tvNameDevice.setPadding(5, 5, 5, 5);
            tvNameDevice.setGravity(Gravity.CENTER);
            tvNameDevice.setTextColor(getResources().getColor(R.color.white));
            tvNameDevice.setTypeface(Typeface.DEFAULT_BOLD);
            tvNameDevice.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_name));
            tvNameDevice.setLayoutParams(rowparams);

            tvTypeLocation.setTextSize(10);
            tvTypeLocation.setPadding(5, 5, 5, 5);
            tvTypeLocation.setGravity(Gravity.CENTER);
            tvTypeLocation.setTextColor(getResources().getColor(R.color.white));
            tvTypeLocation.setTypeface(Typeface.DEFAULT_BOLD);
            tvTypeLocation.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_ubicacion));
            tvTypeLocation.setLayoutParams(rowparams);

            tvLatitude.setTextSize(10);
            tvLatitude.setPadding(5, 5, 5, 5);
            tvLatitude.setGravity(Gravity.CENTER);
            tvLatitude.setTextColor(getResources().getColor(R.color.white));
            tvLatitude.setTypeface(Typeface.DEFAULT_BOLD);
            tvLatitude.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_lat));
            tvLatitude.setLayoutParams(rowparams);

            tvLongitude.setTextSize(10);
            tvLongitude.setPadding(5, 5, 5, 5);
            tvLongitude.setGravity(Gravity.CENTER);
            tvLongitude.setTextColor(getResources().getColor(R.color.white));
            tvLongitude.setTypeface(Typeface.DEFAULT_BOLD);
            tvLongitude.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_lng));
            tvLongitude.setLayoutParams(rowparams);

            tvGeotype.setTextSize(10);
            tvGeotype.setPadding(5, 5, 5, 5);
            tvGeotype.setGravity(Gravity.CENTER);
            tvGeotype.setTextColor(getResources().getColor(R.color.white));
            tvGeotype.setTypeface(Typeface.DEFAULT_BOLD);
            // This heading is a literal, so it stays the same in every language.
            tvGeotype.setText("Geotype");
            tvGeotype.setLayoutParams(rowparams);

            tvBattery.setTextSize(10);
            tvBattery.setPadding(5, 5, 5, 5);
            tvBattery.setGravity(Gravity.CENTER);
            tvBattery.setTextColor(getResources().getColor(R.color.white));
            tvBattery.setTypeface(Typeface.DEFAULT_BOLD);
            tvBattery.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_battery));
            tvBattery.setLayoutParams(rowparams);

            tvTemperature.setTextSize(10);
            tvTemperature.setPadding(5, 5, 5, 5);
            tvTemperature.setGravity(Gravity.CENTER);
            tvTemperature.setTextColor(getResources().getColor(R.color.white));
            tvTemperature.setTypeface(Typeface.DEFAULT_BOLD);
            tvTemperature.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_temperature));
            tvTemperature.setLayoutParams(rowparams);

            tvRegDone.setTextSize(10);
            tvRegDone.setPadding(5, 5, 5, 5);
            tvRegDone.setGravity(Gravity.CENTER);
            tvRegDone.setTextColor(getResources().getColor(R.color.white));
            tvRegDone.setTypeface(Typeface.DEFAULT_BOLD);
            tvRegDone.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_reg_done_mo));
            tvRegDone.setLayoutParams(rowparams);

            tvSuspend.setTextSize(10);
            tvSuspend.setPadding(5, 5, 5, 5);
            tvSuspend.setGravity(Gravity.CENTER);
            tvSuspend.setTextColor(getResources().getColor(R.color.white));
            tvSuspend.setTypeface(Typeface.DEFAULT_BOLD);
            tvSuspend.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_suspend));
            tvSuspend.setLayoutParams(rowparams);

            tvMotionLockShow.setTextSize(10);
            tvMotionLockShow.setPadding(5, 5, 5, 5);
            tvMotionLockShow.setGravity(Gravity.CENTER);
            tvMotionLockShow.setTextColor(getResources().getColor(R.color.white));
            tvMotionLockShow.setTypeface(Typeface.DEFAULT_BOLD);
            tvMotionLockShow.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_motion_lock_show));
            tvMotionLockShow.setLayoutParams(rowparams);

            tvMotionLock.setTextSize(10);
            tvMotionLock.setPadding(5, 5, 5, 5);
            tvMotionLock.setGravity(Gravity.CENTER);
            tvMotionLock.setTextColor(getResources().getColor(R.color.white));
            tvMotionLock.setTypeface(Typeface.DEFAULT_BOLD);
            tvMotionLock.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_motion_lock));
            tvMotionLock.setLayoutParams(rowparams);

            tvMotionDescription.setTextSize(10);
            tvMotionDescription.setPadding(5, 5, 5, 5);
            tvMotionDescription.setGravity(Gravity.CENTER);
            tvMotionDescription.setTextColor(getResources().getColor(R.color.white));
            tvMotionDescription.setTypeface(Typeface.DEFAULT_BOLD);
            tvMotionDescription.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_motion_description));
            tvMotionDescription.setLayoutParams(rowparams);

            tvUnreadedAlerts.setTextSize(10);
            tvUnreadedAlerts.setPadding(5, 5, 5, 5);
            tvUnreadedAlerts.setGravity(Gravity.CENTER);
            tvUnreadedAlerts.setTextColor(getResources().getColor(R.color.white));
            tvUnreadedAlerts.setTypeface(Typeface.DEFAULT_BOLD);
            tvUnreadedAlerts.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_unreaded_alerts));
            tvUnreadedAlerts.setLayoutParams(rowparams);

            tvUserTag.setTextSize(10);
            tvUserTag.setPadding(5, 5, 5, 5);
            tvUserTag.setGravity(Gravity.CENTER);
            tvUserTag.setTextColor(getResources().getColor(R.color.white));
            tvUserTag.setTypeface(Typeface.DEFAULT_BOLD);
            tvUserTag.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_usertag));
            tvUserTag.setLayoutParams(rowparams);

            tvLastseen.setTextSize(10);
            tvLastseen.setPadding(5, 5, 5, 5);
            tvLastseen.setGravity(Gravity.CENTER);
            tvLastseen.setTextColor(getResources().getColor(R.color.white));
            tvLastseen.setTypeface(Typeface.DEFAULT_BOLD);
            tvLastseen.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_lastseen));
            tvLastseen.setLayoutParams(rowparams);

            // Header cells go in column order. The data rows below add their cells in the same
            // order, so each value sits under its heading.
            theaderLayout.addView(tvStatus);
            theaderLayout.addView(tvIdDevice);
            theaderLayout.addView(tvColour);
            theaderLayout.addView(tvNameDevice);
            theaderLayout.addView(tvTypeLocation);
            theaderLayout.addView(tvLatitude);
            theaderLayout.addView(tvLongitude);
            theaderLayout.addView(tvGeotype);
            theaderLayout.addView(tvBattery);
            theaderLayout.addView(tvTemperature);
            theaderLayout.addView(tvRegDone);
            theaderLayout.addView(tvSuspend);
            theaderLayout.addView(tvMotionLockShow);
            theaderLayout.addView(tvMotionLock);
            theaderLayout.addView(tvMotionDescription);
            theaderLayout.addView(tvUnreadedAlerts);
            theaderLayout.addView(tvLastseen);
            // Index 0 keeps the header as the table's first child.
            tl.addView(theaderLayout, 0);


            // Builds one row per tracker.
            for (int i = 0; i < trackerLists.size(); i++) {
                TrackerList trackerList1 = trackerLists.get(i);
                final TableRow tr = new TableRow(this);
                final TableRow.LayoutParams trParams = new TableRow.LayoutParams(-2);
                tr.setLayoutParams(trParams);
                // Row ids are the loop index, from 0 to size minus 1.
                tr.setId(i);
                // Cell views for this row; each one matches one header column.
                CheckBox cbStatus = new CheckBox(this);
                TextView tvIdAnimal = new TextView(this);
                TextView tvColourLocation = new TextView(this);
                TextView tvIdLocation = new TextView(this);
                TextView tvLatitudes = new TextView(this);
                CheckBox cbRegOk = new CheckBox(this);
                TextView tvLongitudes = new TextView(this);
                TextView tvDateLocation = new TextView(this);
                TextView tvLevelBattery = new TextView(this);
                TextView tvLevelTemperature = new TextView(this);
                TextView tvLottery = new TextView(this);
                TextView tvModalidad = new TextView(this);
                TextView tvGeotype1 = new TextView(this);
                TextView tvSuspend1 = new TextView(this);
                TextView tvMotionLockShow1 = new TextView(this);
                TextView tvMotionLock1 = new TextView(this);
                TextView tvMotionDescription1 = new TextView(this);
                TextView tvUnreadedAlerts1 = new TextView(this);

                // Status and registration flags show as check boxes, and disabling them keeps them
                // read-only.
                cbStatus.setPadding(5, 5, 5, 5);
                cbStatus.setGravity(Gravity.CENTER);
                cbStatus.setTextColor(getResources().getColor(R.color.blue_face));
                cbStatus.setLayoutParams(trParams);
                cbStatus.setEnabled(false);

                cbRegOk.setPadding(5, 5, 5, 5);
                cbRegOk.setGravity(Gravity.CENTER);
                cbRegOk.setTextColor(getResources().getColor(R.color.blue_face));
                cbRegOk.setLayoutParams(trParams);
                cbRegOk.setEnabled(false);

                // Data cells share text size 10, 5 px padding, centered gravity and blue_face
                // text.
                tvIdAnimal.setTextSize(10);
                tvIdAnimal.setPadding(5, 5, 5, 5);
                tvIdAnimal.setGravity(Gravity.CENTER);
                tvIdAnimal.setTextColor(getResources().getColor(R.color.blue_face));
                tvIdAnimal.setLayoutParams(trParams);

                tvColourLocation.setTextSize(10);
                tvColourLocation.setPadding(5, 5, 5, 5);
                tvColourLocation.setGravity(Gravity.CENTER);
                tvColourLocation.setTextColor(getResources().getColor(R.color.blue_face));
                tvColourLocation.setLayoutParams(trParams);

                tvIdLocation.setTextSize(10);
                tvIdLocation.setPadding(5, 5, 5, 5);
                tvIdLocation.setGravity(Gravity.CENTER);
                tvIdLocation.setTextColor(getResources().getColor(R.color.blue_face));
                tvIdLocation.setLayoutParams(trParams);

                tvModalidad.setTextSize(10);
                tvModalidad.setPadding(5, 5, 5, 5);
                tvModalidad.setGravity(Gravity.CENTER);
                tvModalidad.setTextColor(getResources().getColor(R.color.blue_face));
                tvModalidad.setLayoutParams(trParams);

                tvLatitudes.setTextSize(10);
                tvLatitudes.setPadding(5, 5, 5, 5);
                // Latitude is the only data cell aligned left.
                tvLatitudes.setGravity(Gravity.LEFT);
                tvLatitudes.setTextColor(getResources().getColor(R.color.blue_face));
                tvLatitudes.setLayoutParams(trParams);

                tvLongitudes.setTextSize(10);
                tvLongitudes.setPadding(5, 5, 5, 5);
                tvLongitudes.setGravity(Gravity.CENTER);
                tvLongitudes.setTextColor(getResources().getColor(R.color.blue_face));
                tvLongitudes.setLayoutParams(trParams);

                tvDateLocation.setTextSize(10);
                tvDateLocation.setPadding(5, 5, 5, 5);
                tvDateLocation.setGravity(Gravity.CENTER);
                tvDateLocation.setTextColor(getResources().getColor(R.color.blue_face));
                tvDateLocation.setLayoutParams(trParams);

                tvLevelBattery.setTextSize(10);
                tvLevelBattery.setPadding(5, 5, 5, 5);
                tvLevelBattery.setGravity(Gravity.CENTER);
                tvLevelBattery.setTextColor(getResources().getColor(R.color.blue_face));
                tvLevelBattery.setLayoutParams(trParams);

                tvLevelTemperature.setTextSize(10);
                tvLevelTemperature.setPadding(5, 5, 5, 5);
                tvLevelTemperature.setGravity(Gravity.CENTER);
                tvLevelTemperature.setTextColor(getResources().getColor(R.color.blue_face));
                tvLevelTemperature.setLayoutParams(trParams);

                tvLottery.setTextSize(10);
                tvLottery.setPadding(5, 5, 5, 5);
                tvLottery.setGravity(Gravity.CENTER);
                tvLottery.setTextColor(getResources().getColor(R.color.blue_face));
                tvLottery.setLayoutParams(trParams);

                tvMotionLockShow1.setTextSize(10);
                tvMotionLockShow1.setPadding(5, 5, 5, 5);
                tvMotionLockShow1.setGravity(Gravity.CENTER);
                tvMotionLockShow1.setTextColor(getResources().getColor(R.color.blue_face));
                tvMotionLockShow1.setLayoutParams(trParams);

                tvMotionLock1.setTextSize(10);
                tvMotionLock1.setPadding(5, 5, 5, 5);
                tvMotionLock1.setGravity(Gravity.CENTER);
                tvMotionLock1.setTextColor(getResources().getColor(R.color.blue_face));
                tvMotionLock1.setLayoutParams(trParams);

                tvMotionDescription1.setTextSize(10);
                tvMotionDescription1.setPadding(5, 5, 5, 5);
                tvMotionDescription1.setGravity(Gravity.CENTER);
                tvMotionDescription1.setTextColor(getResources().getColor(R.color.blue_face));
                tvMotionDescription1.setLayoutParams(trParams);

                tvUnreadedAlerts1.setTextSize(10);
                tvUnreadedAlerts1.setPadding(5, 5, 5, 5);
                tvUnreadedAlerts1.setGravity(Gravity.CENTER);
                tvUnreadedAlerts1.setTextColor(getResources().getColor(R.color.blue_face));
                tvUnreadedAlerts1.setLayoutParams(trParams);

                tvSuspend1.setTextSize(10);
                tvSuspend1.setPadding(5, 5, 5, 5);
                tvSuspend1.setGravity(Gravity.CENTER);
                tvSuspend1.setTextColor(getResources().getColor(R.color.blue_face));
                tvSuspend1.setLayoutParams(trParams);

                tvGeotype1.setTextSize(10);
                tvGeotype1.setPadding(5, 5, 5, 5);
                tvGeotype1.setGravity(Gravity.CENTER);
                tvGeotype1.setTextColor(getResources().getColor(R.color.blue_face));
                tvGeotype1.setLayoutParams(trParams);

                // Checked only when status equals 1; any other value leaves the box clear.
                if (trackerList1.getStatus() == 1) {
                    cbStatus.setChecked(true);
                } else {
                    cbStatus.setChecked(false);
                }
                // The registration flag is a string, and only the exact text "1" checks the box.
                // Values such as "0" or " 1" leave it clear.
                if (trackerList1.getReg_done().equals("1")) {
                    cbRegOk.setChecked(true);
                } else {
                    cbRegOk.setChecked(false);
                }
                // The device id fills the id column and the name fills the name column. The gps
                // value goes under the location heading.
                tvIdAnimal.setText(trackerList1.getId());
                // The device colour code picks the swatch background; getResourceColourByDevice
                // holds the mapping.
                int resourceColorLocatio = getResourceColourByDevice(trackerList1.getColor());
                tvColourLocation.setBackgroundResource(resourceColorLocatio);
                tvIdLocation.setText(trackerList1.getName());
                tvModalidad.setText(trackerList1.getGps());
                tvLatitudes.setText(trackerList1.getLat());
                tvLongitudes.setText(trackerList1.getLng());
                tvDateLocation.setText(trackerList1.getLastseen());

                // The first six cells go in here. The rest are appended after their values are
                // set, keeping header order.
                tr.addView(cbStatus);
                tr.addView(tvIdAnimal);
                tr.addView(tvColourLocation);
                tr.addView(tvIdLocation);
                tr.addView(tvModalidad);
                tr.addView(tvLatitudes);
                // substring keeps characters from index 26 of the temperature and from index 12 of
                // the geotype. A 30-character temperature therefore shows its last 4 characters.
                // Each value must be at least that long, or substring throws
                // StringIndexOutOfBoundsException.
                String temperature = trackerList1.getTemperature().substring(26);
                String geotype = trackerList1.getGeotype().substring(12);
                trackerList1.getGeotype().substring(12);
                tvGeotype1.setText(geotype);
                tvLevelBattery.setText(trackerList1.getBattery());
                tvLevelTemperature.setText(temperature);
                // The suspend value is converted to text for the cell.
                tvSuspend1.setText(String.valueOf(trackerList1.getSuspend()));
                // Both motion flags show as the localized yes or no strings.
                tvMotionLockShow1.setText((trackerList1.isMotion_lock_show()) ? getString(R.string.yes) : getString(R.string.no));
                tvMotionLock1.setText(String.valueOf((trackerList1.isMotion_lock()) ? getString(R.string.yes) : getString(R.string.no)));
                tvMotionDescription1.setText(trackerList1.getMotion_description());
                // A null alert count shows as "0", so this cell is never blank.
                if (trackerList1.getUnreaded_alerts() != null) {
                    tvUnreadedAlerts1.setText(String.valueOf(trackerList1.getUnreaded_alerts()));
                } else {
                    tvUnreadedAlerts1.setText("0");
                }
                tvLottery.setText("");
                // The remaining cells follow in header order: longitude, geotype, battery,
                // temperature, registration flag, suspend, the two motion flags, motion
                // description, alerts, and finally the last-seen time.
                tr.addView(tvLongitudes);
                tr.addView(tvGeotype1);
                tr.addView(tvLevelBattery);
                tr.addView(tvLevelTemperature);
                tr.addView(cbRegOk);
                tr.addView(tvSuspend1);
                tr.addView(tvMotionLockShow1);
                tr.addView(tvMotionLock1);
                tr.addView(tvMotionDescription1);
                tr.addView(tvUnreadedAlerts1);
                tr.addView(tvDateLocation);
                // Inserting at i + 1 puts row i after the header and the earlier rows. Because
                // rows are added in order, this index equals the current child count.
                tl.addView(tr, i + 1);
            }
        } else {
            // With no trackers, the label reads 0 and the table stays empty after the clear above,
            // with no header row.
            tvNumDevicesByUser.setText(getString(R.string.lbllayoutanimaliot_table_tracker_list_devices_by_user, String.valueOf(0)));
        }
    }

    /**
     * Maps a device colour code to a color resource for the swatch cell. Codes "1" to "5" each
     * have one color; for example, "3" gives colorVerdeHierba. Any other code returns 0, and
     * setBackgroundResource(0) leaves the swatch with no background.
     */
    private int getResourceColourByDevice(String idDeviceColor) {
        int resourceColor = 0;
        switch (idDeviceColor) {
            case "1":
                resourceColor = R.color.orange_dark;
                break;
            case "2":
                resourceColor = R.color.blueInWallet;
                break;
            case "3":
                resourceColor = R.color.colorVerdeHierba;
                break;
            case "4":
                resourceColor = R.color.colorMilkaPurple;
                break;
            case "5":
                resourceColor = R.color.colorRojoCresta;
                break;
        }
        return resourceColor;
    }
}
