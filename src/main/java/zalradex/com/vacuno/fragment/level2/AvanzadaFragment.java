/*
 * Shows the ResFicadi records of the user in session in a RecyclerView, filters them through the
 * search EditText that HomeActivityLevel2 exposes statically, and lets the user re-sort them from
 * a dialog. newInstance stores an action string in the arguments and onCreate reads it back.
 * onCreateView binds the views, configures the list and attaches listeners to the activity's
 * search field, and onActivityCreated loads the list and creates the adapter. The text, editor and
 * touch listeners and the menu handlers share resFicadiList, the adapter and the stored options
 * menu, so the menu and adapter must exist before those handlers use them.
 */
package zalradex.com.vacuno.fragment.level2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.level1.GanadoFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaMuestraPregnant;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * A {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link AvanzadaFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link AvanzadaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AvanzadaFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * Argument key under which newInstance stores the action string and onCreate reads it back
     * into action.
     */
    private static final String ARG_PARAM = "action";

    public static final int REQUEST_CODE = 49374;

    /**
     * List the adapter currently shows. Loads and sorts replace the reference with a new
     * ActivatableArrayList instead of changing the old one, so each new list has to be handed to
     * the adapter. The listeners check it for null or empty before filtering or clearing.
     */
    private List<ResFicadi> resFicadiList;

    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;

    @InjectView(R.id.edittext_muestras)
    EditText ed_muestras;

    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;



    /**
     * Menu saved by onCreateOptionsMenu. The touch listener and onOptionsItemSelected show or hide
     * its items through this field, so both rely on the menu having been created before they run.
     */
    private Menu menu;
    private int textlength = 0;

    /**
     * Kept so onDestroyView can remove it from the activity's search field. That field is static
     * and outlives this fragment's view, so without removal it would keep calling this watcher
     * after the view is gone.
     */
    private TextWatcher searchWatcher;

    private AdaptadorListaMuestraPregnant adaptadorListaMuestras;

    private FachadaRes fachadaRes;

    private OnFragmentInteractionListener mListener;

    /**
     * Label of the first sort option, set per module by initEnvironmentModules. The sort dialog
     * compares the chosen text against it to decide between reloading the list and sorting by
     * date.
     */
    private String orderMuestras;

    private int resourceMipmap,resourceStyle;

    /**
     * One bundle, filled once in onCreate with a single entry, sent with every analytics event
     * this fragment logs.
     */
    Bundle params = new Bundle();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Query key read from the arguments, which stays null when none was given. updateList and both
     * date sorts pass it to their lookups.
     */
    private String action;

    public AvanzadaFragment() {
        // Required empty public constructor
    }

    /**
     * Used initialized Fragment
     *
     * @return A new instance of fragment AvanzadaFragment.
     */
    public static AvanzadaFragment newInstance(String paramAction) {

        // Storing the action in the arguments bundle rather than only in a field keeps it
        // available when the system recreates the fragment through the empty constructor.
        AvanzadaFragment fragment = new AvanzadaFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM, paramAction);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if(getArguments().containsKey(ARG_PARAM))
                action = getArguments().getString(ARG_PARAM);
        }

        // Facade used only by the two date-sorting options of the sort dialog. The initial load
        // and updateList go through DAOFactory instead.
        fachadaRes = new FachadaResImpl();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");//rellena el bundle
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_avanzada, container, false);

        // Fills mRecyclerView, ed_muestras and btnClearFilterMuestras from the inflated view.
        // Every mRecyclerView call below depends on this happening first.
        ButterKnife.inject(this, view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setNestedScrollingEnabled(true);

        // Probar si con esto se mueve mejor la lista
        mRecyclerView.setItemViewCacheSize(30);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        // Register listener edit view search filter data
        registerListener();

        // Init resources modules
        initEnvironmentModules();

        return view;
    }

    /**
     * Sets the dialog icon, the first sort label and the dialog style from the module held in
     * Singleton preferences. Vacuno and Ovino share the crotal sort label, while Gallinas uses the
     * anilla label.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                // Iconos
                resourceMipmap = R.mipmap.ic_home_ganado48;

                // String para ordenar
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);

                // Color dialogo y spinner
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                // Iconos
                resourceMipmap = R.mipmap.ic_lote_sheeps;

                // String para ordenar
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);

                // Color dialogo y spinner
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Gallinas:
                // Iconos
                resourceMipmap = R.mipmap.icon_lotes;

                // String para ordenar
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);

                // Color dialogo y spinner
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            // Any other module leaves the icon and style at 0 and the sort label null.
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load passes the literal "avanzada" as the query key, whereas updateList passes
        // the action argument. The first list and a later reload can therefore come from different
        // keys.
        checkListResFicadiFromHome("avanzada");

        // The adapter is created only when the first load returns records. After an empty first
        // load it stays null, so updateList does nothing and typing in the search field shows an
        // alert instead of filtering.
        if (resFicadiList != null && resFicadiList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            adaptadorListaMuestras = new AdaptadorListaMuestraPregnant(getActivity(), resFicadiList);
            mRecyclerView.setAdapter(adaptadorListaMuestras);
        } else
            mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Reloads with the action key, swaps the new list into the existing adapter and shows the
     * list. It relies on onActivityCreated having created the adapter; before that, or after an
     * empty first load, the call has no effect.
     */
    public void updateList() {
        if (adaptadorListaMuestras != null) {
            checkListResFicadiFromHome(action);
            adaptadorListaMuestras.setMuestrasList(resFicadiList);
            adaptadorListaMuestras.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries the ResFicadi DAO with the session user's email and the given key, and copies the
     * result into a new ActivatableArrayList that replaces resFicadiList. Callers must hand the
     * new list to the adapter themselves.
     */
    private void checkListResFicadiFromHome(String paramAction) {
        resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyKeyPregnant(Vacuno.loadUserInSessiomEmail(getActivity()), paramAction));
    }

    /**
     * Se ejecuta al pulsar el floating button, el cual nos lleva a una nueva
     * actividad donde rellenar los datos del crotal.
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Only the floating button's id is handled; clicks from other views are ignored.
        switch (v.getId()) {
            case R.id.fab:
                mFirebaseAnalytics.logEvent("A\u00f1adir Muestra Individual Nivel 2_" + getString(R.string.app_name), params);//envías al firebase el evento a registrar
                launchCreateRes();
                break;
        }
    }

    private void launchCreateRes() {
        // Host Activity
        Intent intent = new Intent(getActivity(), InsertMuestraActivity.class);
        startActivityForResult(intent, 1004);
    }



    /**
     * Passes the uri to the host activity. After onDetach has cleared mListener, the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement OnFragmentInteractionListener. Any other activity makes
            // attachment fail with a ClassCastException that names that activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated call harmless, and the next onCreateView
        // registers a fresh watcher.
        if (searchWatcher != null) {
            HomeActivityLevel2.getEd_search_muestras().removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void registerListener() {


        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs only when the list has records. Both inner branches record the
                // search field's length and pass the current text to the adapter's filter,
                // including empty text. With no records, typing shows the
                // info_actuacion_count_reses_is_zero alert instead.
                if (resFicadiList != null && resFicadiList.size() > 0) {
                    if (s.length() > 0) {

                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();

                        adaptadorListaMuestras.getFilter().filter(s);
                    } else {
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(s);
                    }
                } else {
                    if (s.length() > 0) {
                        Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        HomeActivityLevel2.getEd_search_muestras().addTextChangedListener(searchWatcher);


        HomeActivityLevel2.getEd_search_muestras().setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Reacts to the keyboard's search or done action, or to an Enter key press. event
                // is null for soft-keyboard actions, so it is checked before its key is read, and
                // only the key-down half of Enter counts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // With text present the keyboard is hidden. With an empty field a toast is
                    // shown and the keyboard stays open.
                    if (HomeActivityLevel2.getEd_search_muestras().length() > 0) {
                        Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                    } else {
                        // Toast
                        Util.toast(getActivity().getApplicationContext(), getString(R.string.muestras_info_toast_add_crotal));
                    }
                    // Returning true consumes the action, so the editor skips its default
                    // handling.
                    return true;
                }

                return false;
            }
        });


        HomeActivityLevel2.getEd_search_muestras().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right drawable in getCompoundDrawables, which returns left, top,
                // right and bottom in that order.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A finger lifted at or past the field's right edge minus the right drawable's
                    // width counts as a tap on that drawable. For example, with getRight() at 1000
                    // and a drawable 48 wide, any raw x of 952 or more matches. The field needs a
                    // right drawable, because its bounds are read unconditionally.
                    if (event.getRawX() >= (HomeActivityLevel2.getEd_search_muestras().getRight() - HomeActivityLevel2.getEd_search_muestras().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        // With records present, the tap clears the search text, which makes the
                        // watcher pass empty text to the filter. It then hides the keyboard, the
                        // field, and the search and sort items. Without records it shows the same
                        // alert as the watcher.
                        if (resFicadiList != null && resFicadiList.size() > 0) {

                            HomeActivityLevel2.getEd_search_muestras().setText("");

                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);

                            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.GONE);

                            // Menú opciones desactivar
                            menu.findItem(R.id.action_search_muestra).setVisible(false);

                            menu.findItem(R.id.action_order_data_nac).setVisible(false);

                            // Only Vacuno and Gallinas also hide the scan item here; for Ovino it
                            // keeps its current visibility.
                            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                                case Vacuno:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Gallinas:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));
                        }

                        // Taps on the drawable are consumed. Other touches return false, so the
                        // field's own touch handling still runs.
                        return true;
                    }
                }
                return false;
            }
        });

        //Update info empty adapter
        if (adaptadorListaMuestras != null) {
            // This has an effect only when an adapter already exists, as when the view is
            // recreated on the same fragment instance. The filter is then reapplied with whatever
            // text the activity's search field still holds.
            adaptadorListaMuestras.getFilter().filter(HomeActivityLevel2.getEd_search_muestras().getText().toString());
            adaptadorListaMuestras.notifyDataSetChanged();
        }
    }

    /**
     * Eliminamos la opción settings, show message on top y añadir de forma unitaria
     *
     * @param menu Menú
     * @param inflater Menú inflater
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Trims the inherited menu for this screen. The settings, discard, plus, load-data and
        // delete items are removed, while search and sort are hidden, and scan too for Vacuno and
        // Gallinas. Hidden items can be shown again later through findItem; removed ones cannot.
        super.onCreateOptionsMenu(menu, inflater);

        // Remove option settings, show message on top and plus
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);

        // Remove option cargar crotales
        menu.removeItem(R.id.action_load_data);

        // Switch enviroment module
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Gallinas:
                menu.findItem(R.id.action_scan_res).setVisible(false);
               break;
            default:
                break;
        }

        // Buscador muestras
        menu.findItem(R.id.action_search_muestra).setVisible(false);

        // Delete todas
        menu.removeItem(R.id.action_delete);

        // Ordenar
        menu.findItem(R.id.action_order_data_nac).setVisible(false);

        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_delete:
                // Cerrar la actividad
                getActivity().finish();
                break;

            case R.id.action_order_data_nac:

                mFirebaseAnalytics.logEvent("Ordenar Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                showDialogOptionsSort(getActivity());
                break;

            case R.id.action_scan_res:

                // ga - event
                mFirebaseAnalytics.logEvent("Escanear Dibs Muestra Individual Nivel 2_" + getString(R.string.app_name), params);

                // Pager Items
                Fragment[] listFragments = SamplePagerItem.getListFragments();

                // Primer GanadoFragment del pager
                for (Fragment fragment : listFragments) {

                    // The scan dialog is delegated to the first GanadoFragment in the pager's
                    // list, and the break skips any later ones. If there is no GanadoFragment,
                    // nothing happens.
                    if (fragment instanceof GanadoFragment) {

                        GanadoFragment ganadoFragment = (GanadoFragment) fragment;

                        ganadoFragment.showDialogOptionsShare(getActivity());
                        break;
                    }
                }
                break;
            case R.id.action_search_muestra:

                // Opening search hides the search, scan and sort items and then shows the
                // activity's search field. The touch listener's clear tap hides that field again.
                // Only the Vacuno case logs an analytics event.
                menu.findItem(R.id.action_search_muestra).setVisible(false);

                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        // ga - event
                        mFirebaseAnalytics.logEvent("Buscar Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                        menu.findItem(R.id.action_scan_res).setVisible(false);
                        break;
                    case Ovino:
                        menu.findItem(R.id.action_scan_res).setVisible(false);
                        break;
                    case Gallinas:
                        menu.findItem(R.id.action_scan_res).setVisible(false);
                        break;
                    default:
                        break;
                }

                // Ordenar Muestras
                menu.findItem(R.id.action_order_data_nac).setVisible(false);

                HomeActivityLevel2.getEd_search_muestras().setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // Reports every item as handled, including ones not matched above.
        return true;
    }

    /**
     * Opciones ordenar muestras
     *
     * @param activity Activity
     */
    private void showDialogOptionsSort(final Activity activity) {

        // Array opciones de ordenación
        final String[] options = new String[]{orderMuestras,
                activity.getString(R.string.fragment_muestra_item_sort_fnac),
                activity.getString(R.string.fragment_muestra_item_sort_fnac_desc)};

        // Elegida opcion
        final String[] chooseOption = new String[1];

        // Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Icono
        builder.setIcon(resourceMipmap);

        // Titulo
        builder.setTitle(activity.getString(R.string.fragment_muestra_item_sort_title));

        // El dialogo no se cierra al pulsar fuera
        builder.setCancelable(false);

        // Opciones
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // chooseOption is a one-element array so these listeners can store the selection
                // while the variable itself stays final. It starts null because the list opens
                // with no item checked (-1).
                chooseOption[0] = options[which];
            }
        });

        // Ordenar al pulsar OK
        builder.setPositiveButton(R.string.option_menu_adapter_sanitation_sort, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int id) {
                // Pressing the sort button with nothing chosen shows a toast instead of sorting.
                if (!TextUtils.isEmpty(chooseOption[0])) {

                    // Evento al ordenar en el firebase
                    mFirebaseAnalytics.logEvent("Ordenar Muestras Nivel 2 por: " + chooseOption[0] + "_" + getString(R.string.app_name), params);

                    // The first option reloads through updateList with the DAO query. The two date
                    // options query the facade instead.
                    if (chooseOption[0].equals(orderMuestras)) {
                        updateList();
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac))) {
                        // The ascending and descending date sorts make the same facade call and
                        // differ only in the sixth argument: true for the first date option, false
                        // for the descending one. Both write into the adapter created in
                        // onActivityCreated.
                        resFicadiList = new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, true, -1, -1));
                        adaptadorListaMuestras.setMuestrasList(resFicadiList);
                        adaptadorListaMuestras.notifyDataSetChanged();

                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac_desc))) {

                        resFicadiList = new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, false, -1, -1));
                        adaptadorListaMuestras.setMuestrasList(resFicadiList);
                        adaptadorListaMuestras.notifyDataSetChanged();
                    }

                    dialog.dismiss();
                } else {
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }
        });

        // Cancelar
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            // Cancel closes the dialog without touching the list.
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // Mostrar
        builder.create().show();
    }

    public AdaptadorListaMuestraPregnant getAdaptadorListaMuestras() {
        return adaptadorListaMuestras;
    }

    /**
     * Supplying an adapter here lets updateList run even when the first load was empty.
     */
    public void setAdaptadorListaMuestras(AdaptadorListaMuestraPregnant adaptadorListaMuestras) {
        this.adaptadorListaMuestras = adaptadorListaMuestras;
    }

    public List<ResFicadi> getResFicadiList() {
        return resFicadiList;
    }

    /**
     * Replaces the list reference only. The adapter keeps showing its previous list until
     * updateList or a sort hands it a new one.
     */
    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        this.resFicadiList = resFicadiList;
    }

    public String getAction() {
        return action;
    }

    /**
     * Changes the key used by later updateList calls and date sorts, not the list already shown.
     */
    public void setAction(String action) {
        this.action = action;
    }
}
