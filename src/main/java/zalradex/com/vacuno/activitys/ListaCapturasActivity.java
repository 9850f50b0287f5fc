/*
 * Shows the signed-in user's catch records in a vertical RecyclerView, and swaps in a placeholder
 * panel when there are none. It also styles the screen for the environment module held in the
 * Singleton preferences. onCreate sets the order: the theme choice fills the toolbar color and
 * sort-dialog icon fields, then the layout and toolbar are set up, views are bound, the list is
 * loaded, and module-specific texts and the add-button listener are applied. The sort dialog and
 * updateList each reload capturaList from the DAO and replace the adapter rather than changing the
 * existing one. The add button opens InsertMuestraActivity and closes this screen.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.adapters.AdaptadorListaCapturas;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.melnykov.fab.FloatingActionButton;

import java.util.List;

public class ListaCapturasActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Toolbar background color resource; set only for Pesca and Caza in initThemeModules,
     * otherwise it stays 0.
     */
    private int resourceColor;
    /**
     * Icon resource for the sort dialog title; likewise set only for Pesca and Caza.
     */
    private int resourceIconSort;
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    @InjectView(R.id.header)
    TextView tvHeader;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlpuntuaciones;
    private Toolbar mToolbar;
    @InjectView(R.id.fab)
    FloatingActionButton addCatches;
    private AdaptadorListaCapturas adapterCards;

    /**
     * The list currently shown by adapterCards; it is replaced wholesale on each reload or sort.
     */
    private List<Captura> capturaList;
    private Context mContext;
    @InjectView(R.id.fragmentColaboradores)
    RelativeLayout fragmentColaboradores;
    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView so the chosen style applies
        // to the window and the inflated views; it also sets resourceColor, which initToolbar
        // reads just below.
        initThemeModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_capturas);
        initToolbar();
        // Binding comes after setContentView because the lookups search the inflated layout; every
        // field use below depends on it.
        ButterKnife.inject(this);
        recyclerViewCard.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewCard.setLayoutManager(llm);

        // A null or empty result shows the rlpuntuaciones panel and hides the list, with no
        // adapter set.
        capturaList = DAOFactory.getInstance().getCapturaDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        if (capturaList != null && capturaList.size() > 0) {
            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            adapterCards = new AdaptadorListaCapturas(this, capturaList);
            recyclerViewCard.setAdapter(adapterCards);
        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }

        // initViews touches tvHeader, tvNoResults and fragmentColaboradores, so it must follow
        // binding.
        initViews();
        registerListener();
    }


    private void initViews() {
        initEnvironmentModules();
    }

    private void initThemeModules() {

        // Only the theme and, for Pesca and Caza, the sort icon and toolbar color depend on the
        // module; a module matching no case leaves the default theme and both fields at 0.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceIconSort = R.mipmap.ic_fish_blue48;
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Caza:
                resourceIconSort = R.mipmap.ic_archery48green;
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Porcino:
                setTheme(R.style.AppTheme_BasePorcino);
                break;
        }
    }

    private void initEnvironmentModules() {
        // Only Pesca and Caza change anything: each recolors the no-results text and the panel
        // background and sets its own header text; the other cases keep the layout's defaults.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                break;
            case Ovino:
                break;
            case Caprino:
                break;
            case Gallinas:
                break;
            case Pesca:
                tvNoResults.setBackgroundResource(R.color.colorLaMar);
                fragmentColaboradores.setBackgroundResource(R.drawable.gradiente_negro_3);
                tvHeader.setText(getString(R.string.item_header_capturas));
                break;
            case Caza:
                tvNoResults.setBackgroundResource(R.color.colorCazaNegro);
                fragmentColaboradores.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                tvHeader.setText(getString(R.string.item_header_capturas_hunter));
                break;
            case Porcino:
                break;
        }
    }

    private void registerListener() {
        addCatches.setOnClickListener(this);
    }

    private void initToolbar() {
        // findViewById is used directly because this runs before the injector binds the fields.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.item_header_capturas_list));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // With resourceColor still 0 (modules other than Pesca and Caza), this removes the toolbar
        // background rather than setting a color.
        mToolbar.setBackgroundResource(resourceColor);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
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
        // The up arrow closes the screen through onBackPressed, which simply finishes.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The sort item opens the dialog, and the method then returns the superclass result.
        if (id == R.id.action_order_data_nac) {
            showDialogOptionsSort(this);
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
        // Only the floating add button is registered with this listener; it passes an empty "Vaca"
        // extra to InsertMuestraActivity with request code 1004 and then finishes this activity.
        if (v.getId() == R.id.fab) {
            Intent it = new Intent(this, InsertMuestraActivity.class);
            it.putExtra("Vaca", "");
            startActivityForResult(it, 1004);
            finish();
        }
    }

    /**
     * Reloads the user's catches and rebuilds the adapter only when the result is non-empty; a
     * null or empty result leaves the current views and adapter untouched.
     */
    public void updateList() {
        capturaList = DAOFactory.getInstance().getCapturaDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
        if (capturaList != null && capturaList.size() > 0) {
            recyclerViewCard.setVisibility(View.VISIBLE);
            rlpuntuaciones.setVisibility(View.GONE);
            adapterCards = new AdaptadorListaCapturas(this, capturaList);
            recyclerViewCard.setAdapter(adapterCards);
        }
    }

    //mÃ©todo para crear el dialogo
    private void showDialogOptionsSort(final Activity activity) {

        // The labels double as keys: the OK handler compares the chosen text against the same
        // string resources to pick the DAO query, so two resources with equal text would select
        // the first matching branch.
        final String[] options = {activity.getString(R.string.item_level_muestra_item_catches_fv)
                , activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date),
                activity.getString(R.string.title_activity_catches_marca_nombre),
                activity.getString(R.string.alert_message_asentamiento_longitud),
                activity.getString(R.string.action_insert_muestra_peso_animal_export)};

        // A one-element array lets the anonymous listeners share and update the selection while
        // the variable stays final.
        final String[] opcionSeleccionada = new String[1];

        //Instancia de la clase AlertDialog.Builder con este constructor
        AlertDialog.Builder dialogo = new AlertDialog.Builder(activity);
        dialogo.setIcon(resourceIconSort);
        dialogo.setTitle(activity.getString(R.string.item_level_muestra_item_catches)); //establece titulo
        // Not cancelable, so back or an outside tap does not close it; only its buttons do.
        dialogo.setCancelable(false);
        //Agregar Lista unica
        dialogo.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into options; for example, tapping the third row stores the
                // name-sort label.
                opcionSeleccionada[0] = options[which];
            }
        });

        dialogo.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // TextUtils.isEmpty treats the initial null as empty, so pressing OK without
                // choosing shows a toast instead of querying.
                if (!TextUtils.isEmpty(opcionSeleccionada[0])) {
                    if (opcionSeleccionada[0].equals(activity.getString(R.string.item_level_muestra_item_catches_fv))) {
                        // Each branch asks the DAO for the same user's catches through a different
                        // query (favourites, date, name, length, weight) and swaps in a new
                        // adapter; the placeholder visibility is not changed.
                        capturaList = DAOFactory.getInstance().getCapturaDAO().findByFavourite(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorListaCapturas(ListaCapturasActivity.this, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (opcionSeleccionada[0].equals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date))) {
                        capturaList = DAOFactory.getInstance().getCapturaDAO().findByDate(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorListaCapturas(ListaCapturasActivity.this, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (opcionSeleccionada[0].equals(activity.getString(R.string.title_activity_catches_marca_nombre))) {
                        capturaList = DAOFactory.getInstance().getCapturaDAO().findByName(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorListaCapturas(ListaCapturasActivity.this, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (opcionSeleccionada[0].equals(activity.getString(R.string.alert_message_asentamiento_longitud))) {
                        capturaList = DAOFactory.getInstance().getCapturaDAO().findByLength(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorListaCapturas(ListaCapturasActivity.this, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    } else if (opcionSeleccionada[0].equals(activity.getString(R.string.action_insert_muestra_peso_animal_export))) {
                        capturaList = DAOFactory.getInstance().getCapturaDAO().findByWeight(Vacuno.loadUserInSessiomEmail(activity));
                        adapterCards = new AdaptadorListaCapturas(ListaCapturasActivity.this, capturaList);
                        recyclerViewCard.setAdapter(adapterCards);
                    }
                    dialog.dismiss();
                } else {
                    Util.toast(getApplicationContext(), getString(R.string.fragment_detail_deteleanimal));
                }

            }
        });

        dialogo.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel leaves the current list and its order as they were.
                dialog.cancel();
            }
        });
        AlertDialog dialog = dialogo.create();
        dialog.show();
    }
}
