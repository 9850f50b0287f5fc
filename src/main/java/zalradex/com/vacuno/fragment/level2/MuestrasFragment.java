/*
 * Shows the samples (ResFicadi) for one action key in a RecyclerView, or an empty-state layout
 * when there are none, with a floating button that opens the insert screen. The list is copied
 * from the HomeFragment found among SamplePagerItem's fragments, and the two birth-date sorts
 * reload it through FachadaRes. The search field belongs to HomeActivityLevel2 and is shared: this
 * fragment attaches a watcher that filters the adapter, an editor-action handler, and a touch
 * handler that closes the search and restores menu items. Calls must come in lifecycle order:
 * onCreate reads the action and builds the facade, and onCreateView injects views, registers
 * listeners and applies per-module styling. Next, onActivityCreated loads the list and builds the
 * adapter, and onCreateOptionsMenu stores the menu that the search handlers later change.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.level1.GanadoFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaMuestras;
import zalradex.com.vacuno.scan.android.CaptureActivity;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import java.util.List;

public class MuestrasFragment extends BioCrotalFragment implements View.OnClickListener {

    private int textlength = 0;
    private static final String ARG_PARAM = "action";
    private String action;
    /**
     * Label of the first sort option, chosen per module in initEnvironmentModules; the sort dialog
     * compares the picked label with it to decide to reload the HomeFragment order instead of
     * querying the facade.
     */
    private String orderMuestras;
    /**
     * The list bound to the adapter; it stays null until a HomeFragment offers a non-empty list,
     * and the sort dialog replaces it with facade results.
     */
    private List<ResFicadi> resFicadiList;
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlstepone;
    @InjectView(R.id.fab)
    FloatingActionButton addMuestra;
    @InjectView(R.id.edittext_muestras)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;
    /**
     * Icon shown in the sort dialog's title, set per module in initEnvironmentModules.
     */
    private int resourceMipmap;
    private int resourceStyle;
    /**
     * Captured in onCreateOptionsMenu; the search-close touch handler and the search item change
     * item visibility through it, so they depend on the menu having been created first.
     */
    private Menu menu;
    private AdaptadorListaMuestras adaptadorListaMuestras;
    /**
     * Kept as a field so onDestroyView can detach it from the activity's search field, which
     * outlives this fragment's view and would otherwise keep calling into it.
     */
    private TextWatcher searchWatcher;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One bundle is passed with every analytics event here; onCreate puts its single marker entry
     * in it.
     */
    Bundle params = new Bundle();

    private OnFragmentInteractionListener mListener;
    private FachadaRes fachadaRes;

    public MuestrasFragment() {
    }

    /**
     * Puts the action in the arguments under the "action" key, which onCreate reads back;
     * arguments survive fragment re-creation, whereas constructor parameters would not.
     */
    public static MuestrasFragment newInstance(String action) {
        MuestrasFragment fragment = new MuestrasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on an arguments bundle being present, as newInstance always sets one; without the
        // key, action stays null.
        if (getArguments().containsKey(ARG_PARAM)) {
            action=(getArguments().getString(ARG_PARAM));
        }
        // The facade is used only by the birth-date sorts in showDialogOptionsSort.
        fachadaRes=new FachadaResImpl();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_muestras, container, false);
        // Injection must come first: every following line and registerListener use the injected
        // fields.
        ButterKnife.inject(this, view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setNestedScrollingEnabled(true);
        // Keeps up to 30 off-screen item views ready for reuse without rebinding.
        mRecyclerView.setItemViewCacheSize(30);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Both calls use injected views and the activity's search field, so they run only after
        // inject.
        registerListener();
        initEnvironmentModules();
        return view;
    }

    /**
     * For each module, sets the floating button colour, the sort dialog icon, the first sort label
     * and a dialog style. Liquidos, Citricos and Crops also change the shared search field's hint
     * to a code hint. An unlisted module leaves all four fields at their defaults.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                addMuestra.setBackgroundResource(R.color.colorMilkaPurple);
                resourceMipmap = R.mipmap.ic_home_ganado48;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle=R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                addMuestra.setBackgroundResource(R.color.colorOveja);
                resourceMipmap = R.mipmap.ic_lote_sheeps;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle=R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
                addMuestra.setBackgroundResource(R.color.colorfondohierba);
                resourceMipmap = R.mipmap.ic_lotecaprinouno;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle=R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                addMuestra.setBackgroundResource(R.color.colorCuerpoGallina);
                resourceMipmap = R.mipmap.icon_lotes;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);
                resourceStyle=R.style.AppTheme_Dark_DialogGallina;
                break;
            case Pesca:
                addMuestra.setBackgroundResource(R.color.colorLaMar);
                resourceMipmap = R.mipmap.ic_lotepesca;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);
                resourceStyle=R.style.AppTheme_Dark_DialogPesca;
                break;
            case Caza:
                addMuestra.setBackgroundResource(R.color.colorCazaNegro);
                resourceMipmap = R.mipmap.ic_lotecaza;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_anilla);
                resourceStyle=R.style.AppTheme_Dark_DialogCaza;
                break;
            case Porcino:
                addMuestra.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                resourceMipmap = R.mipmap.ic_ganadoporcino;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle=R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Equidos:
                addMuestra.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                resourceMipmap = R.mipmap.ic_lote_horses;
                orderMuestras = getString(R.string.lblAnimalUELN);
                resourceStyle=R.style.AppTheme_Dark_DialogEquidos;
                break;
            case Liquidos:
                HomeActivityLevel2.getEd_search_muestras().setHint(getString(R.string.search_hint_code));
                addMuestra.setBackgroundResource(R.color.colorLiquidBlue);
                resourceMipmap = R.mipmap.ic_lotewater;
                orderMuestras = getString(R.string.colour_bottle_code);
                resourceStyle=R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
                addMuestra.setBackgroundResource(R.color.second_grey);
                resourceMipmap = R.mipmap.ic_lote_conejos;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_crotal);
                resourceStyle=R.style.AppTheme_Dark_DialogConejos;
                break;
            case Citricos:
                HomeActivityLevel2.getEd_search_muestras().setHint(getString(R.string.search_hint_code));
                addMuestra.setBackgroundResource(R.color.colorCitricosPomeloPink);
                resourceMipmap = R.mipmap.lote_citricos;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_code);
                resourceStyle= R.style.AppTheme_Dark_DialogCitricos;
                break;
            case Crops:
                HomeActivityLevel2.getEd_search_muestras().setHint(getString(R.string.search_hint_code));
                addMuestra.setBackgroundResource(R.color.colorCropsLombarda);
                resourceMipmap = R.mipmap.ic_lote_crops;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_code);
                resourceStyle=R.style.AppTheme_Dark_DialogCrops;
                break;
            case Caracoles:
                addMuestra.setBackgroundResource(R.color.black);
                resourceMipmap = R.mipmap.lote_caracoles_ok;
                orderMuestras = getString(R.string.fragment_saneamiento_item_sort_code);
                resourceStyle=R.style.AppTheme_Dark_DialogCaracoles;
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the list here rather than in onCreateView, after the host activity and its pager
        // fragments exist.
        checkListResFicadiFromHome(action);
        // A non-empty list shows the RecyclerView with a new adapter; otherwise the empty-state
        // layout shows and the adapter stays null. For example, with zero samples in HomeFragment,
        // resFicadiList stays null, rlstepone is visible, and updateList does nothing.
        if(resFicadiList != null && resFicadiList.size()>0){
            rlstepone.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adaptadorListaMuestras =new AdaptadorListaMuestras(getActivity(),resFicadiList);
            mRecyclerView.setAdapter(adaptadorListaMuestras);
        }else{
            rlstepone.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads from HomeFragment and rebinds the existing adapter; it has no effect until
     * onActivityCreated has built one. If HomeFragment's list is now empty,
     * checkListResFicadiFromHome keeps the previous list, so the old rows remain.
     */
    public void updateList(){
        if(adaptadorListaMuestras != null){
            checkListResFicadiFromHome(action);
            adaptadorListaMuestras.setMuestrasList(resFicadiList);
            adaptadorListaMuestras.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            rlstepone.setVisibility(View.GONE);
        }
    }

    // Takes a copy of the samples list already loaded by the HomeFragment for this action
    private void checkListResFicadiFromHome(String action){
        // The first HomeFragment with a non-empty list for this action wins; if none qualifies,
        // resFicadiList keeps its old value, null at the start.
        for(Fragment fragment : SamplePagerItem.getListFragments()){
            if(fragment instanceof HomeFragment){
                HomeFragment homeFragment= (HomeFragment) fragment;
                if(homeFragment.getResFicadiList(action) != null && homeFragment.getResFicadiList(action).size()>0){
                    // The copy lets sorting and replacing here leave HomeFragment's own list
                    // untouched.
                    resFicadiList=new ActivatableArrayList<>(homeFragment.getResFicadiList(action));
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the floating button is registered with this listener. The event name gets the
        // module's enum name as suffix, for example "..._Vacuno".
        switch (v.getId()){
            case R.id.fab:
                launchCreateRes();
                mFirebaseAnalytics.logEvent("A\u00f1adir Muestra Individual Nivel 2_" +
                        Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;
        }
    }

    private void launchCreateRes() {
        Intent intencion = new Intent(getActivity(), InsertMuestraActivity.class);
        // Opens the insert screen with request code 1004.
        startActivityForResult(intencion, 1004);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; otherwise attaching fails
     * with a ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Dropped on detach so onButtonPressed never calls into an activity that is gone.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches only the text watcher; the editor-action and touch listeners set on the same
        // field stay in place until replaced.
        HomeActivityLevel2.getEd_search_muestras().removeTextChangedListener(searchWatcher);
    }

    private void registerListener(){
        addMuestra.setOnClickListener(this);

        // Runs on every edit of the shared field. When samples are loaded it passes the current
        // text to the adapter's filter, relying on the adapter existing whenever the list is
        // non-empty, as onActivityCreated builds both together. With no samples, typing any
        // character shows an alert instead.
        HomeActivityLevel2.getEd_search_muestras().addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                if (resFicadiList != null && resFicadiList.size()>0){
                    if (cs.length() > 0) {
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(cs);
                    } else{
                        textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                        adaptadorListaMuestras.getFilter().filter(cs);
                    }
                }else{
                    if (cs.length() > 0) {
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
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Search or Done actions, or an Enter key press, are consumed (true): with text
                // present the keyboard is hidden, with an empty field a toast asks for input.
                // Other actions return false and go to the default handling.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (actionId == EditorInfo.IME_ACTION_DONE) || (event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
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

            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, since the array is
                // ordered left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Touch on the right compound drawable closes the search
                    if(event.getRawX() >= (HomeActivityLevel2.getEd_search_muestras().getRight() - HomeActivityLevel2.getEd_search_muestras().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Closing the search clears the text, so the watcher refilters with an
                        // empty string. It also hides the keyboard and the field, and restores the
                        // search, sort and scan items that the search item hid.
                        if (resFicadiList != null && resFicadiList.size()>0){
                            HomeActivityLevel2.getEd_search_muestras().setText("");
                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.GONE);
                            menu.findItem(R.id.action_search_muestra).setVisible(true);
                            menu.findItem(R.id.action_order_data_nac).setVisible(true);
                            // Same per-module rule as onCreateOptionsMenu: scan is visible for
                            // Vacuno, Equidos, Liquidos, Conejos, Citricos and Crops, and hidden
                            // for the rest.
                            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                                case Vacuno:
                                    menu.findItem(R.id.action_scan_res).setVisible(true);
                                    break;
                                case Ovino:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Caprino:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Gallinas:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Pesca:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Caza:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Porcino:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                case Equidos:
                                    menu.findItem(R.id.action_scan_res).setVisible(true);
                                    break;
                                case Liquidos:
                                    menu.findItem(R.id.action_scan_res).setVisible(true);
                                    break;
                                case Conejos:
                                    menu.findItem(R.id.action_scan_res).setVisible(true);
                                    break;
                                case Citricos:
                                    menu.findItem(R.id.action_scan_res).setVisible(true);
                                    break;
                                case Crops:
                                    menu.findItem(R.id.action_scan_res).setVisible(true);
                                    break;
                                case Caracoles:
                                    menu.findItem(R.id.action_scan_res).setVisible(false);
                                    break;
                                default:
                                    break;
                            }
                        }else{
                            Util.alert(getActivity(), getString(R.string.title_section_2_level3), getString(R.string.info_actuacion_count_reses_is_zero));
                        }
                        // Consuming the tap stops the field from also handling it as a cursor
                        // placement.
                        return true;
                    }
                }
                return false;
            }
        });

        // On a first creation the adapter is still null here, because onActivityCreated builds it
        // later. It matters only when an adapter kept from an earlier view exists; then the text
        // still in the shared field is applied again.
        if(adaptadorListaMuestras !=null){
            adaptadorListaMuestras.getFilter().filter(HomeActivityLevel2.getEd_search_muestras().getText().toString());
            adaptadorListaMuestras.notifyDataSetChanged();
        }

        // Hides the button while a finger is down on the list and shows it on release or cancel;
        // returning false leaves scrolling and item taps to the RecyclerView.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        addMuestra.hide(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        addMuestra.show(true);
                        break;
                }

                return false;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes host-activity items that do not apply to samples before setting the visibility
        // of the remaining ones.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                menu.findItem(R.id.action_scan_res).setVisible(true);
                break;
            case Ovino:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Caprino:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Gallinas:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Pesca:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Caza:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Porcino:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            case Equidos:
                menu.findItem(R.id.action_scan_res).setVisible(true);;
                break;
            case Liquidos:
                menu.findItem(R.id.action_scan_res).setVisible(true);
                break;
            case Conejos:
                menu.findItem(R.id.action_scan_res).setVisible(true);
                break;
            case Citricos:
                menu.findItem(R.id.action_scan_res).setVisible(true);
                break;
            case Crops:
                menu.findItem(R.id.action_scan_res).setVisible(true);
                break;
            case Caracoles:
                menu.findItem(R.id.action_scan_res).setVisible(false);
                break;
            default:
                break;
        }
        menu.findItem(R.id.action_search_muestra).setVisible(true);
        menu.removeItem(R.id.action_delete);
        menu.findItem(R.id.action_order_data_nac).setVisible(true);
        // Stored for the search-item and search-close handlers, which toggle these same items
        // later.
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids with no case below.
        int id = item.getItemId();

        switch (id) {
        case R.id.action_delete:
            getActivity().finish();
            break;
        case R.id.action_scan_res:
            mFirebaseAnalytics.logEvent("Escanear Dibs Muestra Individual Nivel 2_" +
                    Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            // Scanning is handled by the first GanadoFragment in the pager list; with none present
            // only the analytics event is sent.
            for (Fragment fragment : SamplePagerItem.getListFragments())
            {
                if(fragment instanceof GanadoFragment){
                    GanadoFragment ganadoFragment= (GanadoFragment) fragment;
                    ganadoFragment.showDialogOptionsShare(getActivity());
                    break;
                }
            }
            break;
        case R.id.action_search_muestra:
            // Entering search hides the search, scan and sort items in every module and shows the
            // shared field; the touch handler in registerListener reverses this.
            menu.findItem(R.id.action_search_muestra).setVisible(false);
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Ovino:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Caprino:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Gallinas:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Pesca:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Caza:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Porcino:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Equidos:
                    menu.findItem(R.id.action_scan_res).setVisible(false);;
                    break;
                case Liquidos:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Conejos:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Citricos:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Crops:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                case Caracoles:
                    menu.findItem(R.id.action_scan_res).setVisible(false);
                    break;
                default:
                    break;
            }
            menu.findItem(R.id.action_order_data_nac).setVisible(false);
            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.VISIBLE);
            mFirebaseAnalytics.logEvent("Buscar Muestra Individual Nivel 2_" +
                    Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            break;
        case R.id.action_order_data_nac:
            mFirebaseAnalytics.logEvent("Ordenar Muestra Individual Nivel 2_" +
                    Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            showDialogOptionsSort(getActivity());
            break;
        }
        return true;
    }

    /**
     * Offers three sorts: the module's own label first, then birth date in two directions. The
     * chosen label is held in a one-element array because the anonymous listeners can only capture
     * final variables. -1 starts the dialog with nothing checked, and setCancelable(false) stops
     * back or outside taps from closing it.
     */
    private void showDialogOptionsSort(final Activity activity){
        final String[] options = {orderMuestras, activity.getString(R.string.fragment_muestra_item_sort_fnac),activity.getString(R.string.fragment_muestra_item_sort_fnac_desc)};
        final String[] chooseOption = new String[1];
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setIcon(resourceMipmap);
        dialog.setTitle(activity.getString(R.string.fragment_muestra_item_sort_title));
        dialog.setCancelable(false);
        dialog.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] = options[which];
            }
        });
        dialog.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With nothing picked, OK only shows a toast; otherwise the choice is matched by
                // its label.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    // The module's own sort re-reads HomeFragment through updateList instead of
                    // querying the facade.
                    if(chooseOption[0].equals(orderMuestras)) {
                        updateList();
                    }else if(chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac))) {
                        // The two birth-date queries differ only in the sixth argument: true for
                        // the plain label, false for the one whose resource name ends in _desc. If
                        // no adapter exists yet, the list is replaced but not shown.
                        resFicadiList=new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, true, -1, -1));
                        if (adaptadorListaMuestras != null) {
                            adaptadorListaMuestras.setMuestrasList(resFicadiList);
                            adaptadorListaMuestras.notifyDataSetChanged();
                        }
                    }else if(chooseOption[0].equals(activity.getString(R.string.fragment_muestra_item_sort_fnac_desc))) {
                        resFicadiList=new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFiltersSortDataNac(action, Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, false, -1, -1));
                        if (adaptadorListaMuestras != null) {
                            adaptadorListaMuestras.setMuestrasList(resFicadiList);
                            adaptadorListaMuestras.notifyDataSetChanged();
                        }
                    }
                    // The event name carries the chosen label and the module name, for example
                    // "Ordenar Muestras Nivel 2 por: <label>_Vacuno".
                    mFirebaseAnalytics.logEvent("Ordenar Muestras Nivel 2 por: " + chooseOption[0] + "_" +
                            Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    dialog.dismiss();
                }else{
                    Util.toast(getContext(),getString(R.string.fragment_detail_deteleanimal));
                }
            }
        });

        dialog.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }

    /**
     * Starts the capture screen with the scan action and extras. FLAG_ACTIVITY_NO_HISTORY keeps it
     * off the back stack once left, and its result returns under REQUEST_CODE.
     */
    private void launchCaptureActivity () {
        Intent i = new Intent(getActivity(), CaptureActivity.class);

        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.setAction("com.google.zxing.client.android.SCAN");
        i.putExtra("SAVE_HISTORY", false);
        i.putExtra("SCAN_MODE", "SCAN_MODE");
        i.putExtra("ORIGIN", "3");
        i.putExtra("TYPE", "Vaca");
        startActivityForResult(i, REQUEST_CODE);
    }

    /**
     * Implemented by the host activity, which onAttach checks; onButtonPressed forwards a Uri
     * through it.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    public AdaptadorListaMuestras getAdaptadorListaMuestras() {
        return adaptadorListaMuestras;
    }

    public void setAdaptadorListaMuestras(AdaptadorListaMuestras adaptadorListaMuestras) {
        this.adaptadorListaMuestras = adaptadorListaMuestras;
    }

    public static final int REQUEST_CODE = 49374;

    /**
     * Returns the field itself, so changes made by the caller affect the list this fragment and
     * its adapter hold.
     */
    public List<ResFicadi> getResFicadiList() {
        return resFicadiList;
    }

    /**
     * Replaces the field without rebinding the adapter. updateList overwrites it whenever
     * HomeFragment offers a non-empty list.
     */
    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        this.resFicadiList = resFicadiList;
    }

}
