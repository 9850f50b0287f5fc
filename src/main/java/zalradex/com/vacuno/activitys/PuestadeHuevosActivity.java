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
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.PuestaHuevosPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorGenerico;
import zalradex.com.vacuno.model.adapters.AdaptadorListaPuestaHuevos;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.textfield.TextInputLayout;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Actividad que permite administrar las puestas de huevos de las explotaciones
 */

public class PuestadeHuevosActivity extends AppCompatActivity implements View.OnClickListener
{

    private Context mContext;
    private Toolbar mToolbar;
    private SimpleDateFormat sdf;
    private AdaptadorGenerico adaptadorGenerico;
    private AdaptadorListaPuestaHuevos adapterCards;
    @InjectView(R.id.listaItemsCard) RecyclerView recyclerViewCard;
    @InjectView(R.id.header) TextView tvHeader;
    @InjectView(R.id.rlstepone) RelativeLayout rlpuntuaciones;
    @InjectView(R.id.fab) FloatingActionButton addPuestaHuevos;
    @InjectView(R.id.tvNoResults) TextView tvNoResults;
    private List<PuestaHuevos> puestaHuevosList;
    private List<Explotacion> explotacionList;
    private int resourceMipmap;
    private int resourceColor;
    private String text;
    Dialog myDialog;
    Calendar c;
    int mYear;
    int mMonth;
    int mDay;
    private int resourceColorCuerpo;
    private int resourceStyle;
    private int resourceLayout;
    final int DATE_DIALOG_ID = 0;
    HashMap<Integer, Dialog> mDialogs = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // initEnvironmentModules calls setTheme, so it must run before super.onCreate and
        // setContentView for the module theme to reach the inflated views. It also fills
        // resourceColor, text and resourceLayout, which initViews and the add dialog use.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puesta_huevos);
        initToolbar();


        // The annotated fields stay null until injection, and injection needs the content view
        // already set. Nothing that touches those views may move above this line.
        ButterKnife.inject(this);
        // Today's date seeds the date picker. onDateSet later overwrites mYear, mMonth and mDay
        // with the chosen date.
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        //la lista de las puestas de huevos
        recyclerViewCard.setHasFixedSize(true);
        recyclerViewCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Only entries of the user in session are loaded. A null or empty result shows the
        // rlpuntuaciones panel instead of the list.
        puestaHuevosList = DAOFactory.getInstance().getPuestaHuevosDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));

        //Se verifica la lista de puestas de huevos
        if(puestaHuevosList != null && puestaHuevosList.size() > 0){
            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            //incluir los datos en la lista de cards
            adapterCards = new AdaptadorListaPuestaHuevos(PuestadeHuevosActivity.this, puestaHuevosList);
            recyclerViewCard.setAdapter(adapterCards);
        }else{
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }

        initViews();
        registerListener();
    }

    /**
     * Método que prepara el contexto de las vistas de la lista
     */
    private void initViews()
    {
        //Se llena el spinner de las explotaciones
        explotacionList = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(this),false);
        // adaptadorGenerico is built only when the user has at least one explotación. The spinner
        // in the add dialog takes whatever this field holds.
        if(explotacionList != null && explotacionList.size() > 0){
            adaptadorGenerico = new AdaptadorGenerico(this,explotacionList);

        }

        mToolbar.setBackgroundResource(resourceColor);
        addPuestaHuevos.setBackgroundResource(resourceColor);
        tvHeader.setText(text);
        tvNoResults.setBackgroundResource(resourceColor);

    }

    /**
     * Método que registra los listener de la vista
     */
    private void registerListener()
    {
        addPuestaHuevos.setOnClickListener(this);
    }


    /**
     * Método que se encarga de crear el toolbar de la actividad con las proppiedades necesarias
     *
     *
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.lblhome_puesta_huevos));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_puesta_huevos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home closes the activity through onBackPressed, which only calls finish.
        if(id == android.R.id.home){
            this.onBackPressed();
            return true;
        }else if(id == R.id.action_order_data_nac) {
            // After the sort dialog is shown, control falls through to super.
            showDialogOptionsSort(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.fab:
                showDialogAddPuestaHuevos(this);
                break;

        }
    }

    /**
     * Método que muestra el diálogo para agregar una nueva puesta de huevos
     *
     * @param activity : Activity context
     */
    private void showDialogAddPuestaHuevos(final Activity activity){
        // Each tap on the button builds a new dialog. myDialog keeps the latest one so the date
        // listener writes into its date field.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // resourceLayout comes from initEnvironmentModules and differs between the Gallinas and
        // Pesca modules.
        dialog.setContentView(resourceLayout);
        myDialog = dialog;

        final Spinner spExplo = (Spinner) dialog.findViewById(R.id.spExploGallinero);
        final EditText ed_date = (EditText) dialog.findViewById(R.id.ed_fnac);
        final EditText ed_quantity = (EditText) dialog.findViewById(R.id.ed_cantidadhuevos);
        spExplo.setAdapter(adaptadorGenerico);

        final ImageView  ivCancelar = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ivsaveAnimal = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        ImageView ivCalendar = (ImageView) dialog.findViewById(R.id.calendar);
        final TextInputLayout tlCantidad = (TextInputLayout) dialog.findViewById(R.id.cantidadHuevos);

        //Se muestra el calendario para seleccionar la fecha
        ivCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date picker is cached per id in mDialogs, so it is created once and reused
                // by later add dialogs.
                showDialogHuevos(DATE_DIALOG_ID);
            }
        });
        //Se guardan los datos de la nueva puesta de huevos
        ivsaveAnimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // There is one flag per check: index 0 is the date and index 1 the quantity. Index
                // 2 marks that no explotación is selected.
                boolean[] campos =  new boolean[3];
                //se verifica que el campo de la fecha no esté vacío
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    campos[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    ed_date.setError(null);
                    campos[0] = false;
                }
                //se verifica que el campo de la cantidad de huevos no esté vacío ni sea cero
                if(TextUtils.isEmpty(ed_quantity.getText().toString()) || (!TextUtils.isEmpty(ed_quantity.getText().toString()) && ed_quantity.getText().toString().equals("0"))){
                    campos[1] = true;
                    tlCantidad.setError(activity.getString(R.string.fragment_item_cantidad));
                }else {
                    tlCantidad.setError(null);
                    campos[1] = false;
                }
                campos[2] = spExplo.getSelectedItem() == null;

                //se verifica que los campos sean correctos
                if(!campos[0] && !campos[1] && !campos[2]){
                    // The key joins the session user, the date text, and the family and
                    // explotación ids of the selected spinner item.
                    PuestaHuevosPK puestaHuevosPK = new PuestaHuevosPK();
                    puestaHuevosPK.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    puestaHuevosPK.setDate(ed_date.getText().toString());
                    puestaHuevosPK.setFamily(((Explotacion)spExplo.getSelectedItem()).getId().getIdFami());
                    puestaHuevosPK.setExplo(((Explotacion)spExplo.getSelectedItem()).getId().getExplo());

                    //se crea una nueva puesta de huevos y se asignan los datos
                    PuestaHuevos puestaHuevos = new PuestaHuevos();
                    puestaHuevos.setPuestaHuevosPK(puestaHuevosPK);
                    puestaHuevos.setQuantity(ed_quantity.getText().toString());
                    //se realiza el registro del timeline en las tablas sincronizables en la API rest y vEspa
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity,"Puesta Huevos",null,null,null,null,null,null,puestaHuevos,null,null, null,null,null);
                    ApiRestCallManager.insertTimeLinebyObject(activity,"Puesta Huevos",null,null,null,null,null,null,puestaHuevos,null,null, null,null,null);
                    //se guarda la puesta de huevos en la bbdd
                    DAOFactory.getInstance().getPuestaHuevosDAO().store(puestaHuevos);
                    DAOFactory.getInstance().getPuestaHuevosDAO().commit();
                    ApiRestCallManager.insertarPuestaHuevos(activity,puestaHuevos);
                    Util.toast(activity.getApplicationContext(),activity.getString(R.string.item_level_muestra_item_puesta_huevos));
                    dialog.dismiss();
                    // This runs after the dialog closes. It reloads from the DAO so the new entry
                    // appears and the empty panel is hidden.
                    updateList();
                }else{
                    Util.toast(activity,activity.getString(R.string.item_level_muestra_item_puesta_huevos_error_duplicate));
                }
            }
        });

        //Se cierra el diálogo
        ivCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }


    /**
     * Writes the chosen day/month/year into myDialog's date field. The month is zero-based, so 1
     * is added and it is padded to two digits, while the day is not padded. For example,
     * dayOfMonth 5 and monthOfYear 2 give "5/03/" followed by the year.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    ((EditText)myDialog.findViewById(R.id.ed_fnac)).setText(new StringBuilder()
                            .append(mDay).append("/").append(MessageFormat.format("{0,number,#00}",new Integer(mMonth + 1))).append("/")
                            .append(mYear));
                }
            };

    /**
     * Looks up the dialog cached for this id, creating and storing it on first use.
     * onPrepareDialog runs before every show.
     */
    public void showDialogHuevos(int id) {
        Dialog dialog = mDialogs.get(id);
        if (dialog == null) {
            dialog = onCreateDialog(id);
            mDialogs.put(id,dialog);
        }
        if (dialog != null) {
            onPrepareDialog(dialog, id);
            dialog.show();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The picker starts at mYear, mMonth and mDay as they are at first creation. The cached
        // instance keeps its own selection after that.
        return new DatePickerDialog(this,
                mDateSetListener,
                mYear, mMonth, mDay);
    }

    public void onPrepareDialog(Dialog dialog, int id) {

    }

    /**
     * Actualiza la lista de las puestas de huevos
     */
    public void updateList(){
        // The views are refreshed only when the list has entries. With a null or empty result, the
        // current views are left as they are.
        puestaHuevosList = DAOFactory.getInstance().getPuestaHuevosDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        //Se verifica si la lista es correcta
        if(puestaHuevosList != null && puestaHuevosList.size() > 0 ){
            //se actualiza la lista
            recyclerViewCard.setVisibility(View.VISIBLE);
            rlpuntuaciones.setVisibility(View.GONE);
            //incluir los datos en la lista de cards
            adapterCards = new AdaptadorListaPuestaHuevos(PuestadeHuevosActivity.this,puestaHuevosList);
            recyclerViewCard.setAdapter(adapterCards);
        }
    }

    /**
     * Método que muestra el diálogo con las opciones para ordenar las puestas de huevos
     *
     * @param activity : Posee el contexto de la activity
     */
    private void showDialogOptionsSort(final Activity activity){

        // The chosen option is matched by its displayed string, so these three labels must stay
        // distinct.
        final String[] options = new String[]{
                activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_cantidad),
                activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_explotacion),
                activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date)};
        // A one-element array lets the anonymous listeners share and change the selection.
        final String[] chooseOption = new String[1];
        // Make an alert dialog builder to show the sort options and give the possibility to select one

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setIcon(R.mipmap.ic_puesta_huevos64black);
        dialog.setTitle(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort));
        // Back and outside taps do not close this dialog; only its buttons do.
        dialog.setCancelable(false);


        // -1 starts with nothing selected, so pressing OK before choosing shows a toast instead of
        // sorting.
        dialog.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] = options[which];
            }
        });
        // on OK listener
        dialog.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //Se verifica que se haya elegido una opción
                if(!TextUtils.isEmpty(chooseOption[0])){
                    //se verifica si se deben ordenar las puestas de huevos por la cantidad
                    if(chooseOption[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_cantidad))){
                        // Each option reloads the list from its own DAO query and replaces the
                        // adapter. Nothing is sorted in memory.
                        puestaHuevosList = DAOFactory.getInstance().getPuestaHuevosDAO().findByCantidad(Vacuno.loadUserInSessiomEmail(activity));
                        //Se crea el adapter y se setea la lista nueva
                        adapterCards = new AdaptadorListaPuestaHuevos(PuestadeHuevosActivity.this,puestaHuevosList);
                        recyclerViewCard.setAdapter(adapterCards);
                        //se verifica si se deben ordenar las puestas de huevos por la explotación
                    }else if(chooseOption[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_explotacion))){
                        puestaHuevosList = DAOFactory.getInstance().getPuestaHuevosDAO().findByExplo(Vacuno.loadUserInSessiomEmail(activity));
                        //Se crea el adapter y se setea la lista nueva
                        adapterCards = new AdaptadorListaPuestaHuevos(PuestadeHuevosActivity.this,puestaHuevosList);
                        recyclerViewCard.setAdapter(adapterCards);
                        //Se verifica si se deben ordenar las puestas de huevos por la fecha
                    }else if(chooseOption[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date))){
                        puestaHuevosList = DAOFactory.getInstance().getPuestaHuevosDAO().findByDate(Vacuno.loadUserInSessiomEmail(activity));
                        //Se crea el adapter y se setea la lista nueva
                        adapterCards = new AdaptadorListaPuestaHuevos(PuestadeHuevosActivity.this,puestaHuevosList);
                        recyclerViewCard.setAdapter(adapterCards);
                    }
                    dialog.dismiss();

                }else{
                    // Shown when OK is pressed with no option chosen.
                    Util.toast(getApplicationContext(),getString(R.string.fragment_detail_deteleanimal));
                }

            }
        });
        // Add "Cancel" button
        dialog.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        // Create and show dialog
        dialog.create().show();

    }



    /**
     * Picks the theme and the module resources from the stored module preference. Any other module
     * leaves the resource ids at 0 and text null.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            default:
                break;
            case Gallinas:
                resourceMipmap = R.mipmap.modulo_bioanillamobile;
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                resourceColorCuerpo = R.color.colorPatasyPico;
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                text = getString(R.string.item_header_puesta_de_huevos);
                resourceLayout = R.layout.dialog_add_puesta_de_huevos;
                break;
            case Pesca:
                resourceMipmap = R.mipmap.modulo_pesca;
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                resourceColorCuerpo = R.color.primary;
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                text = getString(R.string.item_header_puesta_de_huevos_pesca);
                resourceLayout = R.layout.dialog_add_puesta_de_huevos_fish;
                break;
        }
    }

}
