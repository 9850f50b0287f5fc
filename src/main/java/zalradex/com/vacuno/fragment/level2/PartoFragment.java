/*
 * Shows a list of ResFicadi records in a RecyclerView and lets the user filter it, sort it and
 * open related actions from the options menu. onCreate reads the action argument and creates the
 * facade and the analytics client. onCreateView inflates and injects the views, then wires
 * listeners onto the search field owned by HomeActivityLevel2. onActivityCreated loads the records
 * and creates the adapter only when the list is non-empty. After that, typing, the clear icon,
 * menu items and the sort dialog all act on the shared fields resFicadiList,
 * adaptadorListaMuestras and menu, replacing the list and pushing it into the adapter.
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

public class PartoFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the action and onCreate reads it back.
     */
    private static final String ARG_PARAM = "action";
    private String action;

    public static final int REQUEST_CODE = 49374;

    /**
     * These three fields are filled by the generated ViewInjector during ButterKnife.inject and
     * cleared by its reset, so they cannot be private.
     */
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    @InjectView(R.id.edittext_muestras)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;

    /**
     * Stays null until onActivityCreated finds at least one record; updateList and the closing
     * step of registerListener check for null before using it.
     */
    private AdaptadorListaMuestraPregnant adaptadorListaMuestras;
    /**
     * Never modified in place: each reload assigns a new ActivatableArrayList and then hands it to
     * the adapter through setMuestrasList.
     */
    private List<ResFicadi> resFicadiList;
    /**
     * Kept from onCreateOptionsMenu so that the clear-icon touch handler and onOptionsItemSelected
     * can show or hide items later.
     */
    private Menu menu;

    private int textlength = 0;
    private int resourceMipmap, resourceStyle;
    /**
     * Label of the first sort option, chosen per environment module; the dialog also compares
     * against it to recognise that choice.
     */
    private String orderMuestras;
    private FachadaRes fachadaRes;
    private OnFragmentInteractionListener mListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Held so onDestroyView can remove exactly this watcher from the activity's search field.
     */
    private TextWatcher searchWatcher;
    /**
     * Parameter bundle attached to every analytics event this fragment logs; it is filled once in
     * onCreate.
     */
    Bundle params = new Bundle();

    public PartoFragment() {

    }

    /**
     * Putting the action into the arguments, not a field, means the framework passes it back when
     * it re-creates the fragment.
     */
    public static PartoFragment newInstance(String  action) {
        PartoFragment fragment = new PartoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments or the key is absent, action stays null and is passed as null
        // to the DAO and facade queries.
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_PARAM)) {
                action = getArguments().getString(ARG_PARAM);
            }
        }
        fachadaRes = new FachadaResImpl();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parto, container, false);

        // Must run before the RecyclerView setup, because it is what assigns mRecyclerView.
        ButterKnife.inject(this, view);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemViewCacheSize(30);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // On first creation this runs before onActivityCreated builds the adapter, so the
        // re-filter at the end of registerListener is skipped.
        registerListener();

        initEnvironmentModules();
        return view;
    }

    private void initEnvironmentModules() {
        // Example: under Gallinas the first sort label uses the anilla string and the dialog icon
        // is icon_lotes. A module matching no case leaves the previous values, which are 0 or null
        // on a new instance.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceMipmap = R.mipmap.ic_home_ganado48;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                resourceMipmap = R.mipmap.ic_lote_sheeps;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Gallinas:
                resourceMipmap = R.mipmap.icon_lotes;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This first load always uses the fixed key "parto", while updateList and the sort dialog
        // use the action field.
        checkListResFicadiFromHome("parto");

        // With no records the list is hidden and the adapter is not created, which also disables
        // updateList.
        if (resFicadiList != null && resFicadiList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            adaptadorListaMuestras = new AdaptadorListaMuestraPregnant(getActivity(), resFicadiList);
            mRecyclerView.setAdapter(adaptadorListaMuestras);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until an adapter exists. Otherwise it reloads with action, swaps the list into
     * the adapter, redraws every row and shows the RecyclerView, even when the new list is empty.
     */
    public void updateList() {
        if (adaptadorListaMuestras != null) {
            checkListResFicadiFromHome(action);
            adaptadorListaMuestras.setMuestrasList(resFicadiList);
            adaptadorListaMuestras.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void checkListResFicadiFromHome(String action) {
        // The query is keyed by the signed-in user's email and the action. Wrapping the result in
        // a new list means the field never aliases the DAO's returned collection.
        resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyKeyPregnant(Vacuno.loadUserInSessiomEmail(getActivity()), action));
    }

    @Override
    public void onClick(View v) {
        // Only the fab id is handled. It logs the event before launching the insert screen, and
        // clicks on other ids are ignored.
        switch (v.getId()) {
            case R.id.fab:
                mFirebaseAnalytics.logEvent("A\u00f1adir Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                launchCreateRes();
                break;
        }
    }

    private void launchCreateRes() {
        Intent intent = new Intent(getActivity(), InsertMuestraActivity.class);
        // Started for a result with request code 1004.
        startActivityForResult(intent, 1004);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Checked at attach time, so a host activity that lacks the interface fails
            // immediately. The exception is rethrown with a message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so onButtonPressed stops forwarding to an activity the fragment no
        // longer belongs to.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search field outlives this view. Nulling after removal makes a repeated
        // onDestroyView a no-op and lets registerListener install a fresh watcher next time.
        if (searchWatcher != null) {
            HomeActivityLevel2.getEd_search_muestras().removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
    }

    private void registerListener() {
        // addTextChangedListener adds rather than replaces, so the watcher is removed again in
        // onDestroyView. The editor and touch listeners below replace earlier ones.
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches do the same thing: record the field's current length and pass the
                // text to the adapter's filter. Clearing the field therefore also goes through the
                // filter, with empty text.
                if (resFicadiList != null && resFicadiList.size() > 0) {
                    if (s.length() > 0) {
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(s);
                    } else {
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(s);
                    }
                } else {
                    // With no records, typing shows an alert, but clearing the field to empty
                    // stays silent.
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
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Search or an Enter key-down count as submitting. Returning true consumes
                // them so the default editor action does not run; any other action returns false
                // and passes through.
                if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                        (actionId == EditorInfo.IME_ACTION_SEARCH) ||
                        (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN))) {
                    if (HomeActivityLevel2.getEd_search_muestras().length() > 0) {
                        Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                    } else {
                        Util.toast(getActivity().getApplicationContext(), getString(R.string.muestras_info_toast_add_crotal));
                    }
                    return true;
                }
                return false;
            }
        });

        HomeActivityLevel2.getEd_search_muestras().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand drawable.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the right icon when its raw X is within the
                    // icon's width of the field's right edge. Example: right edge 1000 and icon
                    // width 48 give a hit for raw X at or above 952.
                    if (event.getRawX() >= (HomeActivityLevel2.getEd_search_muestras().getRight() - HomeActivityLevel2.getEd_search_muestras().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (resFicadiList != null && resFicadiList.size() > 0) {
                            // Setting empty text fires the watcher, which re-filters with an empty
                            // string before the field and the search and sort items are hidden.
                            // menu must already be set by onCreateOptionsMenu.
                            HomeActivityLevel2.getEd_search_muestras().setText("");
                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.GONE);
                            menu.findItem(R.id.action_search_muestra).setVisible(false);
                            menu.findItem(R.id.action_order_data_nac).setVisible(false);
                            switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                                case Vacuno:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Ovino:
                                    break;
                                case Gallinas:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                            }
                        } else {
                            Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));
                        }
                        // Consumes only taps on the icon; other touches return false so the
                        // EditText still handles them.
                        return true;
                    }
                }

                return false;
            }
        });


        // Re-applies whatever text is in the search field when an adapter already exists, for
        // example when only the view is re-created.
        if (adaptadorListaMuestras != null) {
            adaptadorListaMuestras.getFilter().filter(HomeActivityLevel2.getEd_search_muestras().getText().toString());
            adaptadorListaMuestras.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes host menu items that do not apply here. Scan stays visible only under Ovino, and
        // search and sort start hidden.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Vacuno:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Ovino:
                break;
            case Gallinas:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
        }

        menu.findItem(R.id.action_search_muestra).setVisible(false);
        menu.removeItem(R.id.action_delete);
        menu.findItem(R.id.action_order_data_nac).setVisible(false);

        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item, so items this switch does not handle are also reported as
        // consumed.
        switch (item.getItemId()) {
            case R.id.action_delete:
                getActivity().finish();
                break;
            case R.id.action_order_data_nac:
                mFirebaseAnalytics.logEvent("Ordenar Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                showDialogOptionsSort(getActivity());
                break;
            case R.id.action_scan_res:
                mFirebaseAnalytics.logEvent("Escanear Dibs Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                // Delegates scanning to the first GanadoFragment in the pager's list. If there is
                // none, nothing happens beyond the analytics event.
                for (Fragment fragment : SamplePagerItem.getListFragments()) {
                    if (fragment instanceof GanadoFragment) {
                        ((GanadoFragment) fragment).showDialogOptionsShare(getActivity());
                        break;
                    }
                }
                break;
            case R.id.action_search_muestra:
                // Entering search mode hides the search, scan and sort items and reveals the
                // activity's search field; the clear icon in registerListener reverses this. Only
                // Vacuno logs an analytics event here.
                menu.findItem(R.id.action_search_muestra).setVisible(false);
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                    case Vacuno:
                        mFirebaseAnalytics.logEvent("Buscar Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                        menu.findItem(R.id.action_scan_res).setVisible(false);
                        break;
                    case Ovino:
                        menu.findItem(R.id.action_scan_res).setVisible(false);
                        break;
                    case Gallinas:
                        menu.findItem(R.id.action_scan_res).setVisible(false);
                        break;
                }
                menu.findItem(R.id.action_order_data_nac).setVisible(false);
                HomeActivityLevel2.getEd_search_muestras().setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }


    private void showDialogOptionsSort(Activity activity) {
        final String options[] = {orderMuestras, activity.getString(R.string.fragment_muestra_item_sort_fnac),
                activity.getString(R.string.fragment_muestra_item_sort_fnac_desc)};

        // One-element array so the anonymous listener can record the choice, since captured locals
        // must be effectively final.
        final String chooseOption[] = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceMipmap);
        builder.setTitle(activity.getString(R.string.fragment_muestra_item_sort_title));
        builder.setCancelable(false);
        // A checked index of -1 preselects nothing, so chooseOption[0] stays null until the user
        // taps an option.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] = options[which];
            }
        });

        builder.setPositiveButton(R.string.option_menu_adapter_sanitation_sort,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pressing sort without a selection only shows a toast.
                        if (!TextUtils.isEmpty(chooseOption[0])) {
                            mFirebaseAnalytics.logEvent("Ordenar Muestras Nivel 2 por: " + chooseOption[0] + "_"
                                    + getString(R.string.app_name), params);
                            // The choice is identified by comparing label strings. The first
                            // option reloads the default order through updateList. The two date
                            // options call the facade with identical arguments except the sixth:
                            // true for the fnac label, false for the fnac_desc label.
                            if (chooseOption[0].equals(orderMuestras)) {
                                updateList();
                            } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac))) {
                                resFicadiList = new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac
                                        (action, Vacuno.loadUserInSessiomEmail(getActivity()),
                                                "", "", true, true, -1, -1));
                                adaptadorListaMuestras.setMuestrasList(resFicadiList);
                                adaptadorListaMuestras.notifyDataSetChanged();
                            } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac_desc))) {
                                resFicadiList = new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac
                                        (action, Vacuno.loadUserInSessiomEmail(getActivity()),
                                                "", "", true, false, -1, -1));
                                adaptadorListaMuestras.setMuestrasList(resFicadiList);
                                adaptadorListaMuestras.notifyDataSetChanged();
                            }
                            dialog.dismiss();
                        } else {
                            Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                        }
                    }
                });

        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                // Cancel leaves the list and the adapter untouched.
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public AdaptadorListaMuestraPregnant getAdaptadorListaMuestras() {
        return adaptadorListaMuestras;
    }

    public void setAdaptadorListaMuestras(AdaptadorListaMuestraPregnant adaptadorListaMuestras) {
        this.adaptadorListaMuestras = adaptadorListaMuestras;
    }

    public List<ResFicadi> getResFicadiList() {
        return resFicadiList;
    }

    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        // Replaces only the field; the adapter is not told and keeps showing its current list
        // until updateList or the sort dialog pushes a new one.
        this.resFicadiList = resFicadiList;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The host activity must implement this, as checked in onAttach; onButtonPressed is the only
     * caller here.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
