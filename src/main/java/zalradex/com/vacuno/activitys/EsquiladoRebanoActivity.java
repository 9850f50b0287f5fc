/*
 * Shows the signed-in user's shearing (Wool) records in a card list and lets the user add new
 * ones. onCreate first picks a theme, colour, header text and family code from the environment
 * module held by Singleton. It then builds the toolbar, binds the views, seeds the date fields
 * from today and loads records from the Wool DAO. The floating button opens an add dialog whose
 * layout depends on the family code, and its calendar icon opens a cached DatePickerDialog that
 * writes into that dialog through myDialog. Saving stores and sends the record and reloads the
 * list, while the menu re-queries the DAO in a chosen order.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.modelovespa.server.servicio.WoolPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorGenerico;
import zalradex.com.vacuno.model.adapters.AdaptadorWool;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.textfield.TextInputLayout;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class EsquiladoRebanoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * ButterKnife.inject in onCreate fills these six view fields, so they are null until that call
     * has run.
     */
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    @InjectView(R.id.header)
    TextView tvHeader;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlpuntuaciones;
    @InjectView(R.id.fab)
    FloatingActionButton addWools;
    @InjectView(R.id.fragmentColaboradores)
    RelativeLayout fragmentParent;
    @InjectView(R.id.tvNoResults)
    TextView tvNoresults;
    /**
     * Colour resource chosen per module in initEnvironmentModules and used for the toolbar, button
     * and no-results backgrounds; it stays 0 when the module matches no case.
     */
    private int resourceColor;
    private SimpleDateFormat sdf;
    private List<Explotacion> explotacionList;
    private List<Wool> wools;
    private Toolbar mToolbar;
    private Context mContext;
    /**
     * Family code set only for Ovino (03), Equidos (04) and Conejos (1606), and used to pick the
     * add dialog's layout; for every other module it stays null.
     */
    private String idFamily;
    private AdaptadorWool adapterCards;
    private AdaptadorGenerico adaptadorGenerico;
    /**
     * Set only by the same three modules; for any other module tvHeader receives null.
     */
    private String header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because setTheme must take effect before
        // the views are inflated; initToolbar below also reads the colour chosen here.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esquilado_rebano);
        initToolbar();
        // Binding comes after setContentView so that the ids exist; the toolbar is found directly
        // in initToolbar and needs no binding.
        ButterKnife.inject(this);
        // Today's date seeds the date picker the first time it is created.
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        recyclerViewCard.setHasFixedSize(true);
        recyclerViewCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Records are filtered by the session user's email; a null or empty result shows the
        // rlstepone placeholder in place of the list.
        wools = DAOFactory.getInstance().getWoolDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        if (wools != null && wools.size() > 0) {
            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            adapterCards = new AdaptadorWool(this, wools);
            recyclerViewCard.setAdapter(adapterCards);
        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }
        initViews();
        registerListener();
    }

    private void initEnvironmentModules() {
        // Every listed module sets a colour and a theme, but only Ovino, Equidos and Conejos also
        // set the header and family code, and Equidos and Conejos share one header string.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                header = getString(R.string.item_header_esquilado_rebaño);
                idFamily = "03";
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                header = getString(R.string.item_header_esquilado_rebaño_equidos);
                idFamily = "04";
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                header = getString(R.string.item_header_esquilado_rebaño_equidos);
                idFamily = "1606";
                break;
            default:
                break;
        }
    }

    private void initViews() {
        // These holdings feed the spinner in the add dialog; with no holdings, adaptadorGenerico
        // stays null.
        explotacionList = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(this), false);
        if (explotacionList != null && explotacionList.size() > 0) {
            adaptadorGenerico = new AdaptadorGenerico(this, explotacionList);
        }
        tvNoresults.setBackgroundResource(resourceColor);
        addWools.setBackgroundResource(resourceColor);
        // The fragment parent gets a fixed colour whatever the module.
        fragmentParent.setBackgroundResource(R.color.colorEquidosNegro);
        tvHeader.setText(header);
    }

    private void registerListener() {
        addWools.setOnClickListener(this);
    }

    private void initToolbar() {
        // Runs before ButterKnife.inject, so the toolbar is looked up with findViewById; its
        // colour comes from initEnvironmentModules, which has already run.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.lblhome_esquilado_del_rebaño));
        mToolbar.setBackgroundResource(resourceColor);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_puesta_huevos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation ends the activity through onBackPressed; the sort item opens the sort
        // dialog and still falls through to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_order_data_nac) {
            showDialogOptionsSort(EsquiladoRebanoActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }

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
        // Only the floating button is registered on this listener.
        if (v.getId() == R.id.fab) {
            showDialogAddPuestaHuevos(this);
        }
    }

    private void showDialogAddPuestaHuevos(final Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The body comes from idFamily: 03 gives the wool layout, 04 the equidos one and 1606 the
        // rabbit one, and each of them must contain every id looked up below.
        if (idFamily.equals("03")) {
            dialog.setContentView(R.layout.dialog_add_wools);
        } else if (idFamily.equals("04")) {
            dialog.setContentView(R.layout.dialog_add_wools_equidos);
        } else if (idFamily.equals("1606")) {
            dialog.setContentView(R.layout.dialog_add_wools_rabbits);
        }
        // Kept in a field so the date listener, which lives outside this method, can write the
        // chosen date into this dialog's ed_fnac.
        myDialog = dialog;
        final Spinner spExplo = (Spinner) dialog.findViewById(R.id.spExploGallinero);
        final EditText ed_date = (EditText) dialog.findViewById(R.id.ed_fnac);
        final EditText ed_quantity = (EditText) dialog.findViewById(R.id.ed_cantidadhuevos);
        // When adaptadorGenerico is null the spinner has no items, so getSelectedItem returns null
        // and the holding check blocks the save.
        spExplo.setAdapter(adaptadorGenerico);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView save = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        ImageView calendar = (ImageView) dialog.findViewById(R.id.calendar);
        final TextInputLayout tlCantidad = (TextInputLayout) dialog.findViewById(R.id.cantidadHuevos);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is cached by id, so later taps reuse the same DatePickerDialog.
                showDialogHuevos(DATE_DIALOG_ID);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 is set by the date check, index 1 by the quantity check and index 2 by
                // the holding check. Any true entry blocks the save.
                boolean[] bDatos = new boolean[3];
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    bDatos[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    ed_date.setError(null);
                    bDatos[0] = false;
                }
                // The quantity is rejected when it is empty or exactly the text 0.
                if (TextUtils.isEmpty(ed_quantity.getText().toString()) || TextUtils.isEmpty(ed_quantity.getText().toString()) || ed_quantity.getText().toString().equals("0")) {
                    bDatos[1] = true;
                    tlCantidad.setError(activity.getString(R.string.fragment_item_cantidad));
                } else {
                    tlCantidad.setError(null);
                    bDatos[1] = false;
                }
                // No selected holding means no family or holding id for the key.
                bDatos[2] = spExplo.getSelectedItem() == null;
                if (!bDatos[0] && !bDatos[1] && !bDatos[2]) {
                    // The key combines the date text, the session email and the selected holding's
                    // family and holding ids, while the quantity is kept as text.
                    WoolPK woolPK = new WoolPK();
                    woolPK.setDate(ed_date.getText().toString());
                    woolPK.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    woolPK.setFamily(((Explotacion) spExplo.getSelectedItem()).getId().getIdFami());
                    woolPK.setExplo(((Explotacion) spExplo.getSelectedItem()).getId().getExplo());
                    Wool newWool = new Wool();
                    newWool.setWoolPK(woolPK);
                    newWool.setQuantity(ed_quantity.getText().toString());
                    // The same Wool object goes to both timeline calls; it is then stored and
                    // committed locally before insertWool hands it to the REST manager.
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "Wool", null, null, null, null, null, null, null, newWool, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "Wool", null, null, null, null, null, null, null, newWool, null, null, null, null);
                    DAOFactory.getInstance().getWoolDAO().store(newWool);
                    DAOFactory.getInstance().getWoolDAO().commit();
                    ApiRestCallManager.insertWool(activity, newWool);
                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_wool));
                    // updateList runs after the local commit and re-reads the DAO, so the new
                    // record shows in the list.
                    dialog.dismiss();
                    updateList();
                } else {
                    // Shown whenever any check fails.
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_wool_error_duplicate));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * DATE_DIALOG_ID keys the cache in mDialogs; c and the three date ints hold the picker's
     * starting date and then the last date picked.
     */
    final int DATE_DIALOG_ID = 0;
    Calendar c;
    int mMonth;
    int mDay;
    int mYear;
    /**
     * The add dialog opened most recently; the date listener writes into this one.
     */
    Dialog myDialog;
    HashMap<Integer, Dialog> mDialogs = new HashMap<Integer, Dialog>();

    // Reuses a dialog already created for this id, creating it on first use
    public void showDialogHuevos(int dialogId) {
        // A dialog built by onCreateDialog is stored under its id, so onCreateDialog runs only
        // once per id.
        Dialog dialog = mDialogs.get(dialogId);
        if (dialog == null) {
            dialog = onCreateDialog(dialogId);
            mDialogs.put(dialogId, dialog);
        }
        if (dialog != null) {
            onPrepareDialog(dialog, dialogId);
            dialog.show();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The id is ignored and a picker opened at mYear, mMonth and mDay is returned; because
        // showDialogHuevos caches it, those values matter only on the first creation.
        return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);

    }

    /**
     * Empty hook that showDialogHuevos calls before each show.
     */
    public void onPrepareDialog(Dialog dialog, int id) {
    }

    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // The picked date is kept in the fields so they hold the last choice.
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    final EditText ed_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                    // The month is zero-based, so 1 is added and padded to two digits, while the
                    // day is not padded: day 5 with monthOfYear 2 gives 5/03/ followed by the
                    // year. The save handler stores this text as the key's date.
                    ed_date.setText(new StringBuilder().append(mDay).append("/").append(MessageFormat.format("{0,number,#00}", monthOfYear + 1)).append("/").append(year));
                }
            };

    public void updateList() {
        // Unlike onCreate, an empty result leaves the views as they are, so whatever the list or
        // placeholder showed before stays shown.
        wools = DAOFactory.getInstance().getWoolDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        if (wools != null && wools.size() > 0) {
            recyclerViewCard.setVisibility(View.VISIBLE);
            rlpuntuaciones.setVisibility(View.GONE);
            adapterCards = new AdaptadorWool(this, wools);
            recyclerViewCard.setAdapter(adapterCards);
        }
    }

    private void showDialogOptionsSort(final Activity activity) {
        final String[] options = {activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_cantidad), activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_explotacion),
                activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date)};
        // A one-element array lets the lambda below record the choice, since a local variable
        // captured by a lambda must be effectively final.
        final String[] chooseOption = new String[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_esquilado48black);
        builder.setTitle(activity.getString(R.string.item_level_muestra_item_wool_sort));
        builder.setCancelable(false);
        // Nothing is checked at first (-1); each tap stores the label of the option tapped.
        builder.setSingleChoiceItems(options, -1, (dialogInterface, i) -> chooseOption[0] = options[i]);
        builder.setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> {
            if (!TextUtils.isEmpty(chooseOption[0])) {
                // The choice is matched by comparing label strings from the same resources; each
                // branch reloads wools from a different DAO query for the session user and
                // replaces the adapter.
                if (chooseOption[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_cantidad))) {
                    wools = DAOFactory.getInstance().getWoolDAO().findByCantidad(Vacuno.loadUserInSessiomEmail(activity));
                    adapterCards = new AdaptadorWool(this, wools);
                    recyclerViewCard.setAdapter(adapterCards);
                } else if (chooseOption[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_explotacion))) {
                    wools = DAOFactory.getInstance().getWoolDAO().findByExplo(Vacuno.loadUserInSessiomEmail(activity));
                    adapterCards = new AdaptadorWool(this, wools);
                    recyclerViewCard.setAdapter(adapterCards);
                } else if (chooseOption[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date))) {
                    wools = DAOFactory.getInstance().getWoolDAO().findByDate(Vacuno.loadUserInSessiomEmail(activity));
                    adapterCards = new AdaptadorWool(this, wools);
                    recyclerViewCard.setAdapter(adapterCards);
                }
                dialogInterface.dismiss();
            } else {
                // Reached when OK is pressed with no option chosen, so the list is not reloaded.
                Util.toast(getApplicationContext(), getString(R.string.fragment_detail_deteleanimal));
            }
        });
        // Cancel closes the dialog without touching the list.
        builder.setNegativeButton(R.string.txt_Cancelar, (dialogInterface, i) -> dialogInterface.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
