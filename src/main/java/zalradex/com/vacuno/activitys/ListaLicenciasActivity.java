/*
 * Shows the signed-in user's licences as a card list, and lets the user re-sort that list or add a
 * licence through a full-screen dialog. `onCreate` first reads the module setting (Pesca or Caza),
 * which fixes the theme, licence type labels, family id, colours, sort icon and dialog layout that
 * later steps read. Listing and sorting reload licences from the licence DAO by the session email
 * and swap in a fresh adapter. Saving validates date and name, stores the licence locally, sends
 * it to the REST API and two timelines, then reloads the list. Three date icons share one cached
 * date picker; flags plus `myDialog` route each picked date into the right field.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorLicencias;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener; only the floating add button is registered.
 */
public class ListaLicenciasActivity extends AppCompatActivity  implements View.OnClickListener{

    /**
     * These six fields are filled by `ButterKnife.inject` in `onCreate`, so they are null before
     * that call and are used only after it.
     */
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;

    @InjectView(R.id.rlstepone)
    RelativeLayout rlpuntuaciones;

    @InjectView(R.id.fab)
    FloatingActionButton addCatches;

    @InjectView(R.id.fragmentColaboradores)
    RelativeLayout fragmentColaboradores;

    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;

    @InjectView(R.id.header)
    TextView tvHeader;

    private Toolbar mToolbar;
    /**
     * Replaced wholesale on every load, sort or save; it holds whatever the DAO returned,
     * including null or an empty list.
     */
    private List<Licencia> capturaList;
    private AdaptadorLicencias adapterCards;
    private Context mContext;
    /**
     * Spinner labels for licence types; the last entry is the one that reveals the free-text type
     * field in the add dialog.
     */
    private String[] arrayTypesLicences;
    /**
     * Layout inflated into the add dialog; it differs per module.
     */
    private int resourceLayout;
    private int resourceGradient;
    private int resourceColor;
    private int resourceIconSort;

    /**
     * `mYear`/`mMonth`/`mDay` start as today's date and seed the date picker; `mMonth` is
     * zero-based as in `Calendar`.
     */
    Calendar calendar;
    int mYear;
    int mMonth;
    int mDay;
    /**
     * "10" for Pesca, "09" for Caza, empty for any other module. It decides whether the add dialog
     * fills the spinner here, and it is stored on every new licence.
     */
    private String idFamily = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before `super.onCreate` and `setContentView` so that `setTheme` applies to the
        // inflated layout. It also sets `resourceColor`, which `initToolbar` reads two lines
        // later.
        initThemeModules();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lista_licencias);
        // Uses `findViewById` itself, so it can run before injection.
        initToolbar();
        // Fills the annotated view fields; everything below this line uses them.
        ButterKnife.inject(this);

        calendar = Calendar.getInstance();

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout when the list is swapped.
        recyclerViewCard.setHasFixedSize(true);
        recyclerViewCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Loads every licence stored for the session user's email. A null or empty result shows
        // the `rlstepone` panel instead of the list.
        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(ListaLicenciasActivity.this));

        if (capturaList!=null && capturaList.size()>0) {

            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            adapterCards = new AdaptadorLicencias(ListaLicenciasActivity.this, capturaList);
            recyclerViewCard.setAdapter(adapterCards);

        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }

        // Must follow injection and `initThemeModules`, because it paints injected views with the
        // module's colour and gradient.
        initViews();
        registerListener();
    }//OnCreate

    /************************************************************************************************
     * INIT THEME - CHECK ENVIROMENT
     /**********************************************************************************************/
    private void initThemeModules() {

        // A module other than Pesca or Caza leaves the type array null, the resource ids at 0 and
        // `idFamily` empty.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Pesca:
                arrayTypesLicences = getResources().getStringArray(R.array.arrays_tipos_de_licencia_pesca);
                this.idFamily = "10";
                this.resourceIconSort = R.mipmap.ic_licencia48black;
                this.resourceColor = R.color.colorLaMar;
                this.setTheme(R.style.AppTheme_BasePesca);
                this.resourceLayout = R.layout.dialog_add_licencias_pesca;
                this.resourceGradient = R.drawable.gradiente_negro_3;
                break;
            case Caza:
                arrayTypesLicences = getResources().getStringArray(R.array.arrays_tipos_de_licencia);
                this.idFamily = "09";
                this.resourceIconSort = R.mipmap.ic_licencia48black;
                this.resourceColor = R.color.colorCazaNegro;
                this.setTheme(R.style.AppTheme_BaseCaza);
                this.resourceLayout = R.layout.dialog_add_licencias;
                this.resourceGradient = R.drawable.gradiente_negro_verde_caza;
                break;
            default:
                break;
        }
    }//initThemeModules()

    /************************************************************************************************
     * INIT VIEWS
     /**********************************************************************************************/
    private void initViews() {

        // `resourceColor` is a colour resource id applied as a background resource to the button,
        // the "no results" label and the toolbar.
        addCatches.setBackgroundResource(resourceColor);
        fragmentColaboradores.setBackgroundResource(resourceGradient);
        tvNoResults.setBackgroundResource(resourceColor);
    }//initViews()

    /************************************************************************************************
     * REGISTER LISTENERS
     /**********************************************************************************************/
    private void registerListener() {
        addCatches.setOnClickListener(this);
    }//registerListener()

    /************************************************************************************************
     * INIT TOOLBAR
     /**********************************************************************************************/
    private void initToolbar() {

        // The toolbar background uses `resourceColor`, so this relies on `initThemeModules` having
        // run first.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.item_header_licencias_list));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);

        // Shows the up arrow; its `android.R.id.home` click is handled in `onOptionsItemSelected`.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }//initToolbar()

    /************************************************************************************************
     * INFLATE - MENU ACTIONBAR
     /**********************************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu carries `action_order_data_nac`, which opens the sort dialog.
        getMenuInflater().inflate(R.menu.menu_puesta_huevos, menu);

        return true;
    }

    /************************************************************************************************
     *  OPTION ITEM - MENU ACTIONBAR
     /**********************************************************************************************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity through `onBackPressed` and consumes the event.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_order_data_nac) {
            // Opens the sort dialog, then still falls through to `super`, whose result is
            // returned.
            showDialogOptionsSort(this);
        }//if()

        return super.onOptionsItemSelected(item);
    }

    /************************************************************************************************
     * ON BACK PRESSED
     /**********************************************************************************************/
    @Override
    public void onBackPressed() {
        // Finishes directly without calling `super`, so back and the up arrow behave the same.
        finish();
    }//onBackPressed()

    /************************************************************************************************
     * ON DESTROY
     /**********************************************************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }//onDestroy()

    /************************************************************************************************
     * METODO OBLIGATORIO IMPLEMENTS VIEW.ONCLICKLISTENER
     /**********************************************************************************************/
    @Override
    public void onClick (View v) {

        // Only the floating button (`R.id.fab`) is wired to this listener; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.fab:
                showDialogAddLicencias(ListaLicenciasActivity.this);
                break;
            default:
                break;
        }
    }

    /************************************************************************************************
     * METODO - UPDATE LISTADO
     /**********************************************************************************************/
    public void updateList() {
        // Called after a save. Unlike `onCreate`, a null or empty result changes nothing on
        // screen; only a non-empty list shows the RecyclerView, hides the empty panel and installs
        // a new adapter.
        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(ListaLicenciasActivity.this));

        if (capturaList!=null && capturaList.size()>0) {

            recyclerViewCard.setVisibility(View.VISIBLE);
            rlpuntuaciones.setVisibility(View.GONE);
            adapterCards = new AdaptadorLicencias(ListaLicenciasActivity.this, capturaList);
            recyclerViewCard.setAdapter(adapterCards);
        }
    }

    /************************************************************************************************
     * METODO - DIALOG ORDENACION DE LICENCIAS
     /**********************************************************************************************/
    private void showDialogOptionsSort(final Activity activity) {

        // The labels are resolved from resources here and again in the OK handler, and the choice
        // is matched by comparing these strings. If two labels had the same text, the first
        // matching branch would win.
        final String[] options =  {activity.getString(R.string.item_header_lice_nombre), activity.getString(R.string.item_header_lice_date), activity.getString(R.string.item_header_lice_cad_lic),
                                    activity.getString(R.string.item_header_lice_cad_seg), activity.getString(R.string.item_header_lice_cad_tip)};

        // A one-element array lets the anonymous click listener record the choice, since a
        // captured local must be effectively final. It stays null until the user taps an option.
        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceIconSort);
        builder.setTitle(activity.getString(R.string.item_level_muestra_item_lic));
        // Back and outside taps do not close the dialog; only its buttons do.
        builder.setCancelable(false);

        // -1 means no option is preselected, so OK without a tap reaches the empty-choice branch.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] = options[which];
            }
        });

        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no option picked, only a toast is shown. Otherwise each branch reloads the
                // session user's licences through a different DAO finder and installs a new
                // adapter. Visibility of the list and the empty panel is left as it was.
                if (!TextUtils.isEmpty(chooseOption[0])) {

                    if (chooseOption[0].equals(activity.getString(R.string.item_header_lice_nombre))) {
                        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByName(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorLicencias(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_lice_date))) {
                        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByFechaLic(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorLicencias(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_lice_cad_lic))) {
                        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByCadLic(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorLicencias(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_lice_cad_seg))) {
                        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByCadSure(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorLicencias(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (chooseOption[0].equals(activity.getString(R.string.item_header_lice_cad_tip))) {
                        capturaList = DAOFactory.getInstance().getLicenciaDAO().findByTipo(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorLicencias(activity, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    }
                    dialog.dismiss();
                } else {
                    Util.toast(getApplicationContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }
        });

        builder.setNegativeButton(R.string.txt_Cancelar,
                                    new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                }
        });

        AlertDialog alert1 = builder.create();
        alert1.show();
    }//showDialogOptionsSort

    /************************************************************************************************
     *  METODO - DIALOG AÑADIR LICENCIAS
     /**********************************************************************************************/
    private void showDialogAddLicencias(final Activity activity) {
        final EditText ed_other_lic;
        // Local copy captured by the spinner listener for the last-entry check.
        final String[] arrayLic = this.arrayTypesLicences;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        final Dialog dualogLeche = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dualogLeche.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content comes from the module's layout chosen in `initThemeModules`.
        dualogLeche.setContentView(this.resourceLayout);

        //LAYOUT SPINNERS CREATE
        //CREATE LAYOUT SPINNER STRING ARRAY LAYOUT
        final Spinner spinner = (Spinner) dualogLeche.findViewById(R.id.spExploGallinero);
        ed_other_lic = (EditText) dualogLeche.findViewById(R.id.ed_other_lic);
        // Only when `idFamily` is "10" is an adapter over the type labels set here; for other
        // modules no adapter is set in this method.
        if (!TextUtils.isEmpty(this.idFamily) && this.idFamily.equals("10")) {
            // Create an ArrayAdapter using the string array and a default spinner layout
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                    android.R.layout.simple_spinner_item, arrayLic);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            spinner.setAdapter(adapter);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the last type label shows `ed_other_lic` for a custom type. Any other
                // pick shows a snackbar with the label, then hides and clears the field, so saving
                // falls back to the spinner. Example: with labels [A, B, C], choosing C shows the
                // field and choosing A clears it.
                String selection = parent.getItemAtPosition(position).toString();
                if (selection.equals(arrayLic[arrayLic.length - 1])) {
                    ed_other_lic.setVisibility(View.VISIBLE);
                } else { //TOAST SELECTION
                    Util.snackbar(view, activity.getApplicationContext(), parent.getItemAtPosition(position).toString());
                    ed_other_lic.setVisibility(View.GONE);
                    ed_other_lic.setText("");
                }//if()
            }//onItemSelected()
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dualogLeche.show();

        Spinner spinnerEdicionNacer = (Spinner) dualogLeche.findViewById(R.id.spExploGallinero);
        final EditText ed_date = (EditText) dualogLeche.findViewById(R.id.ed_fnac);
        final EditText ed_nombre = (EditText) dualogLeche.findViewById(R.id.ed_name);
        final EditText ed_fnaccadlic = (EditText) dualogLeche.findViewById(R.id.ed_fnaccadlic);
        final EditText ed_fnacseguro = (EditText) dualogLeche.findViewById(R.id.ed_fnacseguro);
        ImageView cancel = (ImageView) dualogLeche.findViewById(R.id.cancelPesaLeche);
        ImageView save = (ImageView) dualogLeche.findViewById(R.id.savePesaLeche);
        ImageView calendar = (ImageView) dualogLeche.findViewById(R.id.calendar);

        ImageView calendarcad = (ImageView) dualogLeche.findViewById(R.id.calendarcad);
        ImageView calendarseguro = (ImageView) dualogLeche.findViewById(R.id.calendarseguro);
        // Stored so `mDateSetListener` can find this dialog's date fields when a date is
        // confirmed.
        myDialog = dualogLeche;

        // Each date icon opens the shared picker and raises only its own flag. The flags are set
        // after `show()`, but `onDateSet` fires only when the user confirms, which happens after
        // this handler returns.
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogHuevos(DATE_DIALOG_ID);
                isCalendar = true;
                isCalendar2 = false;
                isCalendar3 = false;
            }
        });

        calendarcad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogHuevos(DATE_DIALOG_ID);
                isCalendar = false;
                isCalendar2 = true;
                isCalendar3 = false;
            }
        });

        calendarseguro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogHuevos(DATE_DIALOG_ID);
                isCalendar = false;
                isCalendar2 = false;
                isCalendar3 = true;
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 flags a blank date and index 1 a blank name. Index 2 is never set and
                // stays false, so only these two fields gate the save.
                boolean boolValidations[] = {false, false, false};//Validation y TextFocus
                //VALIDATIONS DATA DIALOG
                //TEXT CONTROL DATE
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    boolValidations[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    ed_date.setError(null);
                    boolValidations[0] = false;
                }
                //TEXT CONTROL NAME
                if (TextUtils.isEmpty(ed_nombre.getText().toString())) {
                    boolValidations[1] = true;
                    ed_nombre.setError(activity.getString(R.string.fragment_item_name));
                } else {
                    ed_nombre.setError(null);
                    boolValidations[1] = false;
                }

                //MODELO VESPA DATOS
                if (!boolValidations[0] && !boolValidations[1] && !boolValidations[2]) {
                    Licencia lic = new Licencia();
                    lic.setIdFamily(idFamily);

                    // A non-empty custom type takes precedence over the spinner's selected label.
                    if (!TextUtils.isEmpty(ed_other_lic.getText().toString())) {
                        lic.setTipo(ed_other_lic.getText().toString());
                    } else {
                        lic.setTipo(spinner.getSelectedItem().toString());
                    }
                    // The date and name are already known to be non-blank here. The two optional
                    // date fields are stored as "" when left empty.
                    lic.setFechaLic(!TextUtils.isEmpty(ed_date.getText().toString()) ? ed_date.getText().toString() : "");
                    lic.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    lic.setCadLic(!TextUtils.isEmpty(ed_fnaccadlic.getText().toString()) ? ed_fnaccadlic.getText().toString() : "");
                    lic.setCadSeguro(!TextUtils.isEmpty(ed_fnacseguro.getText().toString()) ? ed_fnacseguro.getText().toString() : "");
                    lic.setNombre(!TextUtils.isEmpty(ed_nombre.getText().toString()) ? ed_nombre.getText().toString() : Vacuno.loadUserNameVespa(activity));

                    // Stores and commits before `updateList` reloads from the same DAO further
                    // down.
                    DAOFactory.getInstance().getLicenciaDAO().store(lic);
                    DAOFactory.getInstance().getLicenciaDAO().commit();

                    // After the local save, the licence is sent to the REST API, then recorded as
                    // a "Licencias" timeline entry both through the data-model manager and through
                    // the REST manager. In both calls `lic` is the only non-null object argument.
                    ApiRestCallManager.insertarLicencia(activity, lic);

                    //BIG DATA INSERT
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "Licencias", null, null,
                                                                          null, null, null, null, null,
                                                                          null, lic, null, null, null);
                    //NUBE
                    ApiRestCallManager.insertTimeLinebyObject(activity,"Licencias", null, null,
                                                              null, null, null, null, null,
                                                              null, lic, null, null, null);
                    // Closes the form, then refreshes the list so the new licence appears.
                    dualogLeche.dismiss();
                    updateList();
                } else {
                    // Shown whenever date or name is blank; the `setError` calls above mark which
                    // field is missing.
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_licencias_duplicate));
                }//if
            }
        });

        // Discards the form without saving anything.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dualogLeche.cancel();
            }
        });

        dualogLeche.show();
    }//showDialogAddLicencias()

    /************************************************************************************************
     * METODO - DIALOG CALENDAR MANAGER
     /**********************************************************************************************/
    final int DATE_DIALOG_ID = 0;
    /**
     * Caches dialogs by id, so repeated taps on any date icon reuse one picker instance.
     */
    HashMap<Integer, Dialog> mDialogs = new HashMap<Integer, Dialog>();
    /**
     * The first call builds the picker through `onCreateDialog` and caches it. Because the picker
     * is seeded with `mYear`/`mMonth`/`mDay` only at creation, later changes to those fields do
     * not move the reused picker; it keeps the date it last showed.
     */
    public void showDialogHuevos(int id) {

        Dialog fetchedDialog = mDialogs.get(id);
        if (fetchedDialog == null) {
            fetchedDialog = onCreateDialog(id);
            mDialogs.put(id, fetchedDialog);
        }//if()

        if (fetchedDialog != null)
        {
            // For `DATE_DIALOG_ID` the prepare step does nothing before showing.
            onPrepareDialog(fetchedDialog, id);
            fetchedDialog.show();
        }//if()
    }//showDialogHuevos()

    /**
     * The add dialog currently open, assigned in `showDialogAddLicencias` and read by
     * `mDateSetListener`.
     */
    Dialog myDialog;

    @Override
    public Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
    }
    public void onPrepareDialog(Dialog dialog, int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                break;
        }
    }

    /**
     * At most one flag is raised by each icon tap; `onDateSet` clears the flag it served.
     */
    private boolean isCalendar = false, isCalendar2 = false, isCalendar3 = false;
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        // Stores the confirmed date, then writes it into the field whose flag is set in
        // `myDialog`. The day is unpadded and the month is shifted from zero-based and padded to
        // two digits. Example: year 2023, `monthOfYear` 2, day 5 gives "5/03/2023". With no flag
        // set, only the stored date changes.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            if (isCalendar) {
                final EditText ed_fecha = (EditText) myDialog.findViewById(R.id.ed_fnac);
                ed_fecha.setText(new StringBuilder()
                        .append(dayOfMonth).append("/")
                        .append(MessageFormat.format("{0,number,#00}", mMonth + 1)).append("/")
                        .append(year));
                isCalendar = false;
            } else if (isCalendar2) {
                final EditText ed_fecha = (EditText) myDialog.findViewById(R.id.ed_fnaccadlic);
                ed_fecha.setText(new StringBuilder()
                        .append(dayOfMonth).append("/")
                        .append(MessageFormat.format("{0,number,#00}", mMonth + 1)).append("/")
                        .append(year));
                isCalendar2 = false;
            } else if (isCalendar3) {
                final EditText ed_fecha = (EditText) myDialog.findViewById(R.id.ed_fnacseguro);
                ed_fecha.setText(new StringBuilder()
                        .append(dayOfMonth).append("/")
                        .append(MessageFormat.format("{0,number,#00}", mMonth + 1)).append("/")
                        .append(year));
                isCalendar3 = false;
            }
        }//onDateSet()
    };
}
