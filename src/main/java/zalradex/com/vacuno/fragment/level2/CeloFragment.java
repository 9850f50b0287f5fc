/*
 * Shows a list of ResFicadi records in a RecyclerView backed by AdaptadorListaMuestraPregnant. The
 * records come from the DAO, keyed by the session user's email and an action string. onCreateView
 * binds the views and attaches a text watcher, an editor-action listener and a touch listener to
 * the search field that HomeActivityLevel2 exposes statically; the watcher feeds typed text into
 * the adapter's filter and is removed in onDestroyView. onActivityCreated loads the list with the
 * key "celo" and creates the adapter only when that list is non-empty, and updateList does nothing
 * until an adapter exists. The options menu hides or removes entries per environment module, and a
 * sort dialog reloads the list through the DAO or the facade.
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

public class CeloFragment extends BioCrotalFragment implements View.OnClickListener {

    /****************************************************************************************
     * Variables para el manejo de los fragment segun la accion o animal (Vacuno)           *
     ****************************************************************************************/
    private static final String ARG_PARAM = "action";
    /**
     * Passed to the DAO and facade on reloads; it stays null when the arguments lack the key.
     */
    private String action;

    public static final int REQUEST_CODE = 49374;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One shared Bundle sent with every analytics event in this fragment; onCreate puts a single
     * fixed entry into it.
     */
    Bundle params = new Bundle();

    private OnFragmentInteractionListener mListener;
    /**
     * Replaced with a new ActivatableArrayList on each reload rather than changed in place, so
     * every reload must hand the new reference to the adapter through setMuestrasList.
     */
    private List<ResFicadi> resFicadiList;

    private AdaptadorListaMuestraPregnant adaptadorListaMuestras;
    private FachadaRes fachadaRes;

    /**
     * Label of the first sort option, set per module; the sort dialog compares the chosen label
     * with it by string equality to choose the reload path.
     */
    private String orderMuestras;
    /**
     * Icon shown in the sort dialog, set per module in initEnvironmentModules.
     */
    private int resourceMipmap;
    private int resourceStyle;

    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    @InjectView (R.id.edittext_muestras)
    EditText     ed_muestras;
    @InjectView (R.id.button_clearSearch_New)
    Button       btnClearFilterMuestras;

    /**
     * Options menu saved in onCreateOptionsMenu; the touch listener and onOptionsItemSelected call
     * findItem on it, so they depend on the menu having been created first.
     */
    private Menu   menu;
    private int textlength = 0;
    /**
     * Kept so onDestroyView can remove exactly the watcher this view added to the activity's
     * shared field; otherwise watchers from old views would keep filtering through their adapters.
     */
    private TextWatcher searchWatcher;

    public CeloFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the action in the arguments so it is restored in onCreate when the system recreates
     * the fragment.
     */
    public static CeloFragment newInstance(String action) {
        CeloFragment fragment = new CeloFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Leaves action unchanged when there are no arguments or the key is absent.
        if (getArguments() != null && getArguments().containsKey(ARG_PARAM)) {
            this.action = getArguments().getString(ARG_PARAM);
        }

        // The facade is used only by the two date sorts in the sort dialog.
        fachadaRes = new FachadaResImpl();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_celo, container, false);

        // Must run before any use of mRecyclerView, ed_muestras or btnClearFilterMuestras, which
        // are null until bound.
        ButterKnife.inject(this,view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(true);

        // Keeps up to 30 off-screen item views ready for reuse before they go back to the shared
        // pool.
        mRecyclerView.setItemViewCacheSize(30);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Hooks listeners onto the activity's static search field. The text watcher added here is
        // removed in onDestroyView, while the editor and touch listeners replace the previous ones.
        registerListener();
        // Runs here because it calls getString, which needs the fragment to be attached to a
        // context.
        initEnvironmentModules();

        return view;
    }


    private void initEnvironmentModules() {
        // A module not matched here leaves the three fields as they were, so orderMuestras would
        // remain null.
        switch ((Singleton.getInstance().getPreferencesEnvironmentModule())) {
            case Vacuno:
                resourceMipmap = R.mipmap.ic_home_ganado48;
                // Vacuno and Ovino use the crotal sort label; Gallinas below uses the anilla
                // label.
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle  = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                resourceMipmap = R.mipmap.ic_lote_sheeps;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle  = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Gallinas:
                resourceMipmap = R.mipmap.icon_lotes;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);
                resourceStyle  = R.style.AppTheme_Dark_DialogGallina;
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads with the fixed key "celo", while updateList and the date sorts use the action
        // field.
        checkListResFicadiFromHome("celo");

        // With an empty list the RecyclerView is hidden and adaptadorListaMuestras stays null.
        if(resFicadiList!=null && resFicadiList.size()>0) {

            mRecyclerView.setVisibility(View.VISIBLE);

            adaptadorListaMuestras = new AdaptadorListaMuestraPregnant(this.getActivity(), resFicadiList);
            mRecyclerView.setAdapter(adaptadorListaMuestras);

        }else
            mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Reloads through the DAO with the current action, hands the new list to the adapter and shows
     * the RecyclerView even when the reloaded list is empty.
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
     * Copies the DAO result, selected by the email of the user in session and the given action,
     * into a new ActivatableArrayList.
     */
    private void checkListResFicadiFromHome(String action) {
        resFicadiList = new ActivatableArrayList<ResFicadi>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyKeyPregnant(Vacuno.loadUserInSessiomEmail(this.getActivity()), action));
    }

    @Override
    public void onClick(View v) {

        // Only the fab id is handled; clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.fab:
                mFirebaseAnalytics.logEvent("Añadir Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                launchCreateRes();
                break;
        }
    }

    private void launchCreateRes() {
        // Starts a new Intent to add a res.
        Intent intent = new Intent(getActivity(), InsertMuestraActivity.class);
        // Because the fragment's own startActivityForResult is used, the result is delivered to
        // this fragment with request code 1004.
        startActivityForResult(intent, 1004);
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing while the fragment is detached, since onDetach clears the listener.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a message naming the
            // activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets onDestroyView run safely when no watcher was registered or it was
        // already removed.
        if (searchWatcher != null) {
            HomeActivityLevel2.getEd_search_muestras().removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
    }

    private void registerListener() {
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a non-empty list both branches record the length and filter by s, so
                // clearing the text filters with an empty query; with an empty list an alert
                // appears only for non-empty text, so clearing stays silent.
                if (resFicadiList != null && resFicadiList.size() > 0) {
                    if (s.length() > 0) {
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(s);
                    } else {
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(s);
                    }
                } else
                    if (s.length() > 0) {
                    Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        HomeActivityLevel2.getEd_search_muestras().addTextChangedListener(searchWatcher);
        HomeActivityLevel2.getEd_search_muestras().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Because && binds tighter than ||, a search or done action is accepted whatever
                // the event is, while Enter counts only for a non-null key-down event.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Non-empty text hides the keyboard and empty text shows a toast; either way
                    // returning true consumes the action.
                    if (HomeActivityLevel2.getEd_search_muestras().length() > 0) {
                        // hide virtual keyboard
                        Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                    } else
                        Util.toast(getActivity().getApplicationContext(), getString(R.string.muestras_info_toast_add_crotal));
                    return true;
                }
                return false;
            }
        });
        HomeActivityLevel2.getEd_search_muestras().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts as hitting the right drawable when its raw X reaches into the
                    // last drawable-width of the field; for example, with right edge 1000 and a
                    // drawable 48 wide, any rawX of 952 or more matches.
                    if (event.getRawX() >= ( HomeActivityLevel2.getEd_search_muestras().getRight() - HomeActivityLevel2.getEd_search_muestras().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        if (resFicadiList != null && resFicadiList.size() > 0) {
                            // Clearing the text fires the search watcher with an empty query
                            // before the field and the menu items are hidden.
                            HomeActivityLevel2.getEd_search_muestras().setText("");
                            // hide virtual keyboard
                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);

                            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.GONE);

                            menu.findItem(R.id.action_search_muestra).setVisible(false);
                            menu.findItem(R.id.action_order_data_nac).setVisible(false);

                            switch ((Singleton.getInstance().getPreferencesEnvironmentModule())) {
                                case Vacuno:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Gallinas:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                            }
                        } else
                            Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));

                        // The tap on the drawable is consumed whether or not the list had items;
                        // other touches return false and reach the EditText.
                        return true;
                    }
                }
                return false;
            }
        });

        // Reapplies the current search text when a new view is built for a fragment whose adapter
        // already exists; on first creation the adapter is still null because it is made in
        // onActivityCreated.
        if (adaptadorListaMuestras != null) {
            adaptadorListaMuestras.getFilter().filter(HomeActivityLevel2.getEd_search_muestras().getText().toString());
            adaptadorListaMuestras.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // These items are removed outright, while search and sort are only hidden so that later
        // findItem calls on them still find them.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);

        // Ovino is not listed, so the scan item stays visible for that module.
        switch ((Singleton.getInstance().getPreferencesEnvironmentModule())) {
            case Vacuno:
                menu.findItem(R.id.action_scan_res).setVisible(false);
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
        int id = item.getItemId();

        // The method returns true for every item, including ids it does not handle, so those
        // selections are also consumed here.
        switch (id) {
            case R.id.action_delete:

                this.getActivity().finish();
                break;

            // Hides the search, scan and sort items and shows the activity's search field; only
            // the Vacuno branch logs an analytics event.
            case R.id.action_search_muestra:
                menu.findItem(R.id.action_search_muestra).setVisible(false);

                switch ((Singleton.getInstance().getPreferencesEnvironmentModule())){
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

            case R.id.action_order_data_nac:
                mFirebaseAnalytics.logEvent("Ordenar Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                showDialogOptionsSort(this.getActivity());
                break;

            case R.id.action_scan_res:
                mFirebaseAnalytics.logEvent("Escanear Dibs Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                // Delegates to the first GanadoFragment among the pager's fragments; if there is
                // none, nothing happens.
                Fragment[] fragments = SamplePagerItem.getListFragments();
                for (final Fragment fragment : fragments) {
                    if (fragment instanceof GanadoFragment) {
                        ((GanadoFragment)fragment).showDialogOptionsShare(getActivity());
                        break;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Dialog Options for sort list
     * @param activity
     */
    private void showDialogOptionsSort(final Activity activity) {
        // Option order is the module's sort label first, then the two date-sort labels.
        final String[] options = {orderMuestras, activity.getString(R.string.fragment_muestra_item_sort_fnac), activity.getString(R.string.fragment_muestra_item_sort_fnac_desc)};

        // A one-element array lets the anonymous listeners record the choice, since they can only
        // capture effectively final locals.
        final String[] chooseOption =  new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceMipmap);
        builder.setTitle(activity.getString(R.string.fragment_muestra_item_sort_title));
        builder.setCancelable(false);

        // Passing -1 preselects nothing, so chooseOption[0] stays null until the user taps an
        // option.
        builder.setSingleChoiceItems (options,-1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] = options[which];
            }
        });

        builder.setPositiveButton(R.string.option_menu_adapter_sanitation_sort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing the positive button with no option chosen shows a toast instead of
                // reloading.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    mFirebaseAnalytics.logEvent("Ordenar Muestras Nivel 2 por: " + chooseOption[0] + "_" + getString(R.string.app_name), params);

                    // The module label goes through updateList and the DAO; the two date labels go
                    // through the facade with empty filter strings and -1 for both numeric
                    // arguments, differing only in the sixth argument, true for the first date
                    // label and false for the descending one.
                    if (chooseOption[0].equals(orderMuestras)) {
                        updateList();
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac))){
                        resFicadiList = new ActivatableArrayList<ResFicadi>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(CeloFragment.this.getActivity()), "", "", true, true, -1, -1));
                        adaptadorListaMuestras.setMuestrasList(resFicadiList);
                        adaptadorListaMuestras.notifyDataSetChanged();
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac_desc))){
                        resFicadiList = new ActivatableArrayList<ResFicadi>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(CeloFragment.this.getActivity()), "", "", true, false, -1, -1));
                        adaptadorListaMuestras.setMuestrasList(resFicadiList);
                        adaptadorListaMuestras.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                } else
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
            }
        });

        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.create().show();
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

    /**
     * Replaces the list without telling the adapter; the next updateList or sort reload overwrites
     * it.
     */
    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        this.resFicadiList = resFicadiList;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * onAttach requires the host activity to implement this, so onButtonPressed can forward a
         * Uri to it.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
