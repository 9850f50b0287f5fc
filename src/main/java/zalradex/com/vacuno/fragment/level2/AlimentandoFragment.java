/*
 * Shows, in a vertical RecyclerView, the ResFicadi records that the DAO returns for the signed-in
 * user's email and an action string, and lets the user filter and sort them or open a screen to
 * add one. The list is loaded in onActivityCreated and held in resFicadiList, which the adapter,
 * the search handlers and the sort dialog all read or replace. Search runs through the host
 * activity's search field, reached through static HomeActivityLevel2 getters. Its listeners are
 * attached in onCreateView, and the text watcher is removed in onDestroyView. The options menu
 * saved in onCreateOptionsMenu is reused later to hide items, so the touch and menu handlers
 * expect it to have run first.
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
 * Extends BioCrotalFragment and acts as its own click listener; onClick acts only on the fab id.
 */
public class AlimentandoFragment extends BioCrotalFragment implements View.OnClickListener {

    /*
    Widgets
     */
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    @InjectView(R.id.edittext_muestras)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;

    /**
     * Current rows. Loads and sorts replace the whole list rather than editing it in place, and
     * each new list is handed to the adapter.
     */
    private List<ResFicadi> resFicadiList;

    /**
     * Created in onActivityCreated only when the first load returns at least one row; it stays
     * null otherwise.
     */
    private AdaptadorListaMuestraPregnant adaptadorListaMuestras;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared analytics payload; its single constant entry is sent with every event this fragment
     * logs.
     */
    Bundle params = new Bundle();
    /**
     * Set in onCreateOptionsMenu; the touch handler and onOptionsItemSelected call findItem on it.
     */
    private Menu menu;
    /**
     * Label of the first sort option, set per environment module. The sort dialog matches the
     * chosen label against it by string equality.
     */
    private String orderMuestras;
    /**
     * Query key taken from the fragment arguments; it is null when the fragment is built without
     * the action argument.
     */
    private String action;
    private int resourceMipmap;
    private int resourceStyle;
    public static final int REQUEST_CODE = 49374;
    private static final String ARG_PARAM = "action";

    private OnFragmentInteractionListener mListener;
    private FachadaRes fachadaRes;
    private int textlength = 0;
    /**
     * Kept so that onDestroyView can detach exactly this watcher from the activity's search field.
     */
    private TextWatcher searchWatcher;

    /**
     * Stores param under the action key, which onCreate reads back. Because fragment arguments
     * survive recreation, this factory is what gives action a value that lasts.
     */
    public static AlimentandoFragment newInstance(String param) {
        AlimentandoFragment fragment = new AlimentandoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key leave action null, and that null reaches the DAO and
        // facade queries unchanged.
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_PARAM)) {
                action = getArguments().getString(ARG_PARAM);
            }
        }
        fachadaRes = new FachadaResImpl();
        // getActivity() is non-null here because onCreate runs after onAttach.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alimentando, container, false);
        // Binds mRecyclerView, ed_muestras and btnClearFilterMuestras from the inflated view. It
        // must run before the RecyclerView setup below, or those fields are still null.
        ButterKnife.inject(this, view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(true);
        // Keeps up to 30 off-screen rows bound for reuse before they go back to the shared pool.
        mRecyclerView.setItemViewCacheSize(30);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Attaches the search listeners to the activity's field. On a first creation the adapter
        // does not exist yet, so the trailing filter step only applies when an adapter survives
        // from an earlier view.
        registerListener();
        // Fills in the icon, sort label and style before any menu or dialog can use them.
        initEnvironmentModules();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load always uses the literal key alimentando, while later reloads in
        // updateList use the action argument.
        checkListResFicadiFromHome("alimentando");
        // A null or empty result hides the list and leaves the adapter null. Later updateList
        // calls then skip the reload until the view is built again.
        if (resFicadiList != null && resFicadiList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            adaptadorListaMuestras = new AdaptadorListaMuestraPregnant(getActivity(), resFicadiList);
            mRecyclerView.setAdapter(adaptadorListaMuestras);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    // Update and Reload list
    public void updateList() {
        // Reloads from the DAO under action and swaps the new list into the existing adapter; does
        // nothing when no adapter was created.
        if (adaptadorListaMuestras != null) {
            checkListResFicadiFromHome(action);
            adaptadorListaMuestras.setMuestrasList(resFicadiList);
            adaptadorListaMuestras.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field of the same name. The query combines the session user's
     * email with this key, and the DAO result is placed in a new ActivatableArrayList assigned to
     * resFicadiList.
     */
    private void checkListResFicadiFromHome(String action) {
        this.resFicadiList = new ActivatableArrayList<ResFicadi>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyKeyPregnant(Vacuno.loadUserInSessiomEmail(getActivity()), action));
    }

    @Override
    public void onClick(View v) {
        // Only the fab id is acted on, and the analytics event is logged before the insert screen
        // opens.
        if (v.getId() == R.id.fab) {
            mFirebaseAnalytics.logEvent("Añadir Muestra Individual Nivel 2_"+ getString(R.string.app_name), params);
            launchCreateRes();
        }
    }

    private void launchCreateRes() {
        Intent createRegisterMuestra = new Intent(getActivity(), InsertMuestraActivity.class);
        // The insert screen's result comes back under request code 1004.
        startActivityForResult(createRegisterMuestra, 1004);
    }

    public void onButtonPressed(Uri uri) {
        // Forwards only while attached; after onDetach the call is silently dropped.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time, with a message naming the activity, if the host cannot receive
        // interactions.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment no longer holds it.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search field belongs to the activity and outlives this view. Left attached, the
        // watcher would keep filtering through this fragment after its view is gone.
        if (searchWatcher != null) {
            HomeActivityLevel2.getEd_search_muestras().removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
    }

    private void registerListener() {
        // The watcher is stored in searchWatcher in the same expression so that onDestroyView can
        // remove it.
        HomeActivityLevel2.getEd_search_muestras().addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                /**
                 * Searching Animals at List
                 * */

                if (resFicadiList != null && resFicadiList.size() > 0) {
                    // Both branches filter with the current text, so clearing the field passes an
                    // empty sequence to the adapter's filter. textlength records the field's
                    // length either way.
                    if (s.length() > 0) {
                            textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                            adaptadorListaMuestras.getFilter().filter(s);

                    } else {

                            textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                            adaptadorListaMuestras.getFilter().filter(s);

                    }
                } else {
                    // With no rows loaded, typing any character raises an alert instead of
                    // filtering; deleting back to empty stays silent.
                    if (s.length() > 0) {
                        Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        HomeActivityLevel2.getEd_search_muestras().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handledSoftware = false;
                // Accepts the IME search or done action, or a hardware Enter press counted on its
                // key-down event only.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    /*
                     * Hide keyboard when search action
                     */
                    int len = HomeActivityLevel2.getEd_search_muestras().length();
                    // A non-empty query just closes the keyboard, since the watcher has already
                    // filtered; an empty one shows a hint toast.
                    if (len > 0) {
                        Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                    } else {
                        Util.toast(getActivity().getApplicationContext(), getString(R.string.muestras_info_toast_add_crotal));
                    }
                    // Returning true consumes the action, so the field does not apply its default
                    // handling.
                    handledSoftware = true;
                }
                return handledSoftware;
            }
        });

        HomeActivityLevel2.getEd_search_muestras().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 2 is the right-hand drawable.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Treats a release as a tap on the right drawable when its screen X lies
                    // within that drawable's width of the field's right edge. For example, with
                    // getRight at 1000 and a 48-pixel drawable, any X of 952 or more matches. A
                    // right drawable must be set, because its bounds are read.
                    if (event.getRawX() >= (HomeActivityLevel2.getEd_search_muestras().getRight() - HomeActivityLevel2.getEd_search_muestras().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // With rows loaded, the tap clears the query, which the watcher turns into
                        // an empty filter. It then hides the field, the search and sort items, and
                        // the scan item for Vacuno or Gallinas.
                        if (resFicadiList != null && resFicadiList.size() > 0) {
                            HomeActivityLevel2.getEd_search_muestras().setText("");
                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.GONE);
                            menu.findItem(R.id.action_search_muestra).setVisible(false);
                            menu.findItem(R.id.action_order_data_nac).setVisible(false);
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
                        // Consumes the release only for taps on the drawable. Other touches return
                        // false and reach the field's normal handling.
                        return true;
                    }
                }
                return false;
            }
        });

        // Re-applies the text already in the activity's field to an adapter kept from an earlier
        // view, so the list matches the visible query.
        if (adaptadorListaMuestras != null) {
            adaptadorListaMuestras.getFilter().filter(HomeActivityLevel2.getEd_search_muestras().getText().toString());
            adaptadorListaMuestras.notifyDataSetChanged();
        }
    }

    /**
     * Picks the dialog icon, first sort label and dialog style for the environment module.
     * Gallinas uses the anilla sort label, and the other three share the crotal one. On a first
     * call, any other module leaves both resources at 0 and orderMuestras null.
     */
    private void initEnvironmentModules() {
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
            case Caprino:
                resourceMipmap = R.mipmap.ic_lotecaprinouno;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                resourceMipmap = R.mipmap.icon_lotes;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            default:

                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Strips actions that belong to other screens from the menu. The search and sort items are
        // hidden here, and scan is hidden only for Vacuno and Gallinas.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);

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
        menu.findItem(R.id.action_search_muestra).setVisible(false);
        menu.removeItem(R.id.action_delete);
        menu.findItem(R.id.action_order_data_nac).setVisible(false);
        // Saved for the touch handler and onOptionsItemSelected, which call findItem on it.
        this.menu = menu;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Hides the search and sort items, hides scan for Vacuno, Ovino and Gallinas, and
            // reveals the activity's field. Only Vacuno logs an analytics event here.
            case R.id.action_search_muestra:
                menu.findItem(R.id.action_search_muestra).setVisible(false);
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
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
                    default:
                        break;
                }
                menu.findItem(R.id.action_order_data_nac).setVisible(false);
                HomeActivityLevel2.getEd_search_muestras().setVisibility(View.VISIBLE);
                break;
            case R.id.action_order_data_nac:
                mFirebaseAnalytics.logEvent("Ordenar Muestra Individual Nivel 2_" + getString(R.string.app_name), params);
                showDialogOptionsSort(getActivity());
                break;
            // Delegates to the first GanadoFragment among the pager's fragments; if none is
            // present, nothing happens.
            case R.id.action_scan_res:
                mFirebaseAnalytics.logEvent("Escanear Dibs Muestra Individual Nivel 2_"+ getString(R.string.app_name), params);
                Fragment[] fragmentHome = SamplePagerItem.getListFragments();
                for (Fragment fragment : fragmentHome) {
                    if (fragment instanceof GanadoFragment) {
                        ((GanadoFragment) fragment).showDialogOptionsShare(getActivity());
                        break;
                    }
                }
                break;
            case R.id.action_delete:
                getActivity().finish();
                break;
        }
        // Reports every item as handled, including ids not listed above.
        return true;
    }

    /**
     * Builds a non-cancelable single-choice dialog of three sort labels, with nothing preselected
     * (-1).
     */
    private void showDialogOptionsSort(final Activity activity) {
        final String[] options = new String[]{orderMuestras, activity.getString(R.string.fragment_muestra_item_sort_fnac), activity.getString(R.string.fragment_muestra_item_sort_fnac_desc)};
        // One-slot array so the anonymous listeners can record the choice, since Java requires
        // captured locals to be effectively final.
        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceMipmap);
        builder.setTitle(activity.getString(R.string.fragment_muestra_item_sort_title));
        builder.setCancelable(false);

        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only records the pick; sorting waits for the positive button.
                chooseOption[0] = options[which];
            }
        });

        builder.setPositiveButton(R.string.option_menu_adapter_sanitation_sort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // If nothing has been picked yet, a toast is shown instead of sorting.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    mFirebaseAnalytics.logEvent("Ordenar Muestras Nivel 2 por: "+ chooseOption[0]+"_"+ getString(R.string.app_name), params);
                    // Choices are told apart by label text, checked in order, so the first option
                    // wins if its label ever equals a date label. The first option reloads through
                    // updateList. The two date options query the facade with identical arguments
                    // except the sixth, which is true for the plain label and false for the
                    // fnac_desc one.
                    if (chooseOption[0].equals(orderMuestras)) {
                        updateList();
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac))) {
                        resFicadiList = new ActivatableArrayList<ResFicadi>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, true, -1, -1));
                        adaptadorListaMuestras.setMuestrasList(resFicadiList);
                        adaptadorListaMuestras.notifyDataSetChanged();
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac_desc))) {
                        resFicadiList = new ActivatableArrayList<ResFicadi>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, false, -1, -1));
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
                // Since setCancelable(false) blocks back-press and outside-touch dismissal, this
                // button and the positive one are the ways to close the dialog.
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public AdaptadorListaMuestraPregnant getAdaptadorListaMuestras() {
        return adaptadorListaMuestras;
    }

    /**
     * Replaces the reference only; the RecyclerView keeps whatever adapter was already set on it.
     */
    public void setAdaptadorListaMuestras(AdaptadorListaMuestraPregnant adaptadorListaMuestras) {
        this.adaptadorListaMuestras = adaptadorListaMuestras;
    }


    public List<ResFicadi> getResFicadiList() {
        return resFicadiList;
    }

    /**
     * Stores the list without passing it to the adapter, and the next updateList replaces it with
     * a fresh load.
     */
    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        this.resFicadiList = resFicadiList;
    }

    public String getAction() {
        return action;
    }

    /**
     * Changes the key used by later updateList and sort queries, but not the first load.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the URI it was given.
         */
        void onFragmentInteraction(Uri uri);
    }

}
