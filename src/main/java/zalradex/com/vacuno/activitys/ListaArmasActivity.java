/*
 * Shows the signed-in user's Balistica records in a vertical RecyclerView, re-sorts them through a
 * single-choice dialog, and adds new ones through a full-screen form dialog. onCreate sets the
 * theme before super.onCreate, then sets up the layout, the toolbar and the view bindings. It then
 * loads the records from the Balistica DAO and shows either the list or the empty panel. Saving a
 * new record stores and commits it locally, passes it to the REST and timeline managers, and
 * reloads the list. The form's date field is filled by a DatePickerDialog cached in mDialogs, and
 * that dialog's listener writes into the form held in myDialog.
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
import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorBalistica;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.textfield.TextInputLayout;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ListaArmasActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ButterKnife.inject fills these fields in onCreate; they stay null until then, and inject
     * only works after setContentView.
     */
    @InjectView(R.id.listaItemsCard) RecyclerView recyclerViewCard;
    @InjectView(R.id.header) TextView tvHeader;
    @InjectView(R.id.rlstepone) RelativeLayout rlpuntuaciones;
    @InjectView(R.id.fab) FloatingActionButton addCatches;
    @InjectView(R.id.fragmentColaboradores) RelativeLayout fragmentColaboradores;
    @InjectView(R.id.tvNoResults) TextView tvNoResults;

    //Models
    private List<Balistica> capturaList;

    //Adapter
    private AdaptadorBalistica adapterCards;

    private Toolbar mToolbar;
    private Context mContext;
    /**
     * initThemeModules sets the toolbar background colour and the sort-dialog icon; if the module
     * is not Caza, both stay 0.
     */
    private int resourceColor;
    private int resourceIconSort;

    /**
     * onCreate seeds these fields with today's date. Only the first onCreateDialog call reads
     * them, because the picker it creates is cached and reused after that.
     */
    Calendar c;
    int mYear;
    int mMonth;
    int mDay;

    /**
     * Key of the date picker in mDialogs, and the only dialog ID this class uses.
     */
    final int DATE_DIALOG_ID = 0;
    /**
     * Cache of dialogs by ID, so that showDialogHuevos builds each dialog only once.
     */
    HashMap<Integer, Dialog> mDialogs = new HashMap<Integer, Dialog>();
    /**
     * The add form currently open; the date listener looks up ed_fnac inside it, so
     * showDialogAddGuns must have set it before a date is picked.
     */
    Dialog myDialog;

    /**
     * Saves the chosen date and writes it into the form as day/month/year. The month is converted
     * from 0-based and padded to two digits; the day is not padded. For example, dayOfMonth 5,
     * monthOfYear 2 and year Y give "5/03/Y".
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;

                    final EditText  edFa = (EditText) myDialog.findViewById(R.id.ed_fnac);
                    edFa.setText(dayOfMonth + "/"+ MessageFormat.format("{0,number,#00}", (new Integer(monthOfYear+1)))+"/"+year);
                }
            };


    /**
     * OnCreate es cuando se inicia la actividad por primera vez,
     * inicializando una serie de componentes necesarios para el funcionamiento de la App.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView to take effect, and it
        // also sets resourceColor, which initToolbar reads next.
        initThemeModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_armas);
        // The toolbar and the injected views both come from the layout set just above, so these
        // calls must follow setContentView.
        initToolbar();
        ButterKnife.inject(this);
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        recyclerViewCard.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewCard.setLayoutManager(llm);
        // Queries by the session user's email; a null or empty result shows the rlpuntuaciones
        // panel in place of the list.
        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        if (capturaList != null && capturaList.size() > 0) {
            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            adapterCards = new AdaptadorBalistica(this, capturaList);
            recyclerViewCard.setAdapter(adapterCards);
        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }
        registerListener();
    }

    /**
     * Inicializar el tema
     */
    private void initThemeModules() {
        // Only the Caza module is handled; any other value keeps the default theme and leaves both
        // resource IDs at 0.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Caza:
                resourceIconSort = R.mipmap.ic_balistica48;
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;


        }
    }

    /**
     * Escuchadores de la vista
     */
    private void registerListener() {
        addCatches.setOnClickListener(this);
    }

    /**
     * Uses the layout's toolbar as the action bar, with a white title and the module's background
     * colour; the up button sends android.R.id.home to onOptionsItemSelected.
     */
    private void initToolbar() {

        mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(mToolbar);
        setTitle(getString(R.string.item_header_armas_list));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Inicializar menu de opciones
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_puesta_huevos, menu);
        return true;
    }

    /**
     * callback del users del menu
     *
     * @param item item seleccionado
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity. The sort item opens the dialog and then falls through, so
        // the result of super.onOptionsItemSelected is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_order_data_nac) {
            showDialogOptionsSort(this);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Interceptar el boton atras de la plataforma
     */
    @Override
    public void onBackPressed() {
        // Ends the activity with finish directly instead of calling the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The FAB is the only view registered with this listener, so it is the only case.
        switch (v.getId()) {
            case R.id.fab:
                showDialogAddGuns(this);
                break;
        }
    }

    /**
     * Actualizar la lista de armas
     */
    public void updateList() {
        // Reloads the records and builds a new adapter. When the result is null or empty, the
        // current adapter and the visibility of both views stay unchanged.
        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));

        if (capturaList != null && capturaList.size() > 0) {
            recyclerViewCard.setVisibility(View.VISIBLE);
            rlpuntuaciones.setVisibility(View.GONE);
            adapterCards = new AdaptadorBalistica(this, capturaList);
            recyclerViewCard.setAdapter(adapterCards);
        }

    }

    /**
     * Dialogo de orden
     */
    private void showDialogOptionsSort(final Activity activity) {

        // The OK handler compares the chosen label against these same string resources, so the
        // label decides which DAO query runs.
        final String[] options = {activity.getString(R.string.item_header_arma_tipo),
                activity.getString(R.string.item_header_arma_modelo),
                activity.getString(R.string.item_header_arma_marca),
                activity.getString(R.string.item_header_arma_calibre),
                activity.getString(R.string.item_header_arma_frevista)
        };

        // A one-element array lets the inner listeners store the choice, since captured locals
        // must be effectively final; it stays null until an item is tapped.
        final String[] chooseOption = new String[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceIconSort);
        builder.setTitle(activity.getString(R.string.item_level_muestra_item_guns));
        builder.setCancelable(false);
        // -1 means no item is preselected.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                chooseOption[0] = options[item];
            }
        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // If no option was chosen, no query runs and only a toast is shown.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    if (chooseOption[0].equals(activity.getString(R.string.item_header_arma_tipo))) {
                        // Each branch replaces capturaList with the result of a different DAO
                        // query for the user and sets a new adapter; it does not change the
                        // visibility of either view.
                        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByTipo(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorBalistica(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_arma_modelo))) {
                        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByModelo(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorBalistica(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_arma_marca))) {
                        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByMarca(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorBalistica(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_arma_calibre))) {
                        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByCalibre(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorBalistica(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    }else if (chooseOption[0].equals(activity.getString(R.string.item_header_arma_frevista))) {
                        capturaList = DAOFactory.getInstance().getBalisticaDAO().findByFecha(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorBalistica(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    }
                    dialog.dismiss();
                } else {
                    Util.toast(getApplicationContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }
        });
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                // Cancel closes the dialog without changing the list.
                arg0.cancel();


            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    private void showDialogAddGuns(final Activity activity) {

        Dialog dialog;
        Spinner spExplo;
        ImageView cancelButton;
        ImageView saveButton;
        EditText ed_date;
        EditText ed_modelo;
        EditText ed_marca;
        EditText ed_calibre;
        ImageView calendarButton;
        TextInputLayout tlCantidad;

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");


        // Opens the form as a full-screen, title-less dialog and keeps it in myDialog so that
        // mDateSetListener can reach its date field.
        dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_armas);
        myDialog = dialog;

        spExplo = (Spinner) dialog.findViewById(R.id.spExploGallinero);
        ed_date = (EditText)dialog.findViewById(R.id.ed_fnac);
        // The marca value is read from ed_cantidadhuevos, and its error is shown on the
        // cantidadHuevos TextInputLayout, not on the EditText.
        ed_marca = (EditText)dialog.findViewById(R.id.ed_cantidadhuevos);
        ed_modelo = (EditText)dialog.findViewById(R.id.ed_modelo);
        ed_calibre = (EditText)dialog.findViewById(R.id.ed_calibre);

        cancelButton = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        saveButton = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        calendarButton = (ImageView) dialog.findViewById(R.id.calendar);
        tlCantidad = (TextInputLayout)dialog.findViewById(R.id.cantidadHuevos);


        // Shows the cached date picker, which fills ed_fnac through mDateSetListener.
        calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogHuevos(DATE_DIALOG_ID);


            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date and marca are checked, and nothing sets errores[2], so it stays
                // false.
                boolean[] errores = new boolean[3];
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    errores[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    ed_date.setError(null);
                    errores[0] = false;
                }
                if (TextUtils.isEmpty(ed_marca.getText().toString())) {
                    errores[1] = true;
                    tlCantidad.setError(activity.getString(R.string.fragment_item_marca));
                } else {
                    tlCantidad.setError(null);
                    errores[1] = false;
                }

                // Modelo and calibre may be empty; only the date and marca must be non-empty for
                // the record to be built.
                if(!errores[0] && !errores[1] && !errores[2]){
                    Balistica balistica = new Balistica();
                    balistica.setFechaRevista(!TextUtils.isEmpty(ed_date.getText().toString())?ed_date.getText().toString():"");
                    balistica.setIdFami("09");
                    balistica.setCalibre(ed_calibre.getText().toString());
                    balistica.setMarca(ed_marca.getText().toString());
                    balistica.setModelo(ed_modelo.getText().toString());
                    // The record's tipo is the text of the spinner's selected item.
                    balistica.setTipo(spExplo.getSelectedItem().toString());
                    balistica.setUsuario(Vacuno.loadUserInSessiomEmail(ListaArmasActivity.this));
                    // The record is stored and committed locally first, then sent to the REST API
                    // and logged in the timeline both locally and remotely. Both timeline calls
                    // use the "Armas" tag and pass the record in the same argument slot.
                    DAOFactory.getInstance().getBalisticaDAO().store(balistica);
                    DAOFactory.getInstance().getBalisticaDAO().commit();
                    ApiRestCallManager.insertarBalistica(activity, balistica);
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "Armas", null, null, null, null, null, null, null, null, null, balistica, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "Armas", null, null, null, null, null, null, null, null, null, balistica, null, null);
                    // The form is closed before updateList runs, so the list the user returns to
                    // already shows the new record.
                    dialog.dismiss();
                    updateList();

                }else{
                    // Shown whenever either required field is empty, after the field errors above
                    // have been set.
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_puesta_huevos_error_duplicate));

                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    public void showDialogHuevos(int id) {
        // The first call builds the dialog through onCreateDialog and caches it; later calls reuse
        // the same instance.
        Dialog dialog = mDialogs.get(id);
        if (dialog == null) {
            dialog = onCreateDialog(id);
            mDialogs.put(id, dialog);
        }
        if (dialog != null) {
            onPrepareDialog(dialog, id);
            dialog.show();
        }
    }
    /**
     * Returns a date picker for any id, starting at mYear/mMonth/mDay and reporting to
     * mDateSetListener.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this,
                mDateSetListener,
                mYear, mMonth, mDay);
    }
    /**
     * Empty hook that runs before every show of a cached dialog.
     */
    public void onPrepareDialog(Dialog dialog, int id) {}
}
