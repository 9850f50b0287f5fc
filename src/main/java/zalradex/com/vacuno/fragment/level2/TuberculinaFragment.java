/*
 * Shows a list of tuberculina records in a RecyclerView on a level-2 screen, with a sort dialog
 * and a search field that belongs to HomeActivityLevel2. onCreateView injects the views, sets up
 * the RecyclerView and applies colours and hints for the current module. onActivityCreated then
 * takes the list from a HomeFragment found among SamplePagerItem's fragments. The list or the
 * rlstepone panel is shown depending on whether that list has items. The options menu, the search
 * field listeners and the sort dialog share the tuberculinas list and the adapter, and the stored
 * menu lets the search field's clear tap restore the menu actions.
 */
package zalradex.com.vacuno.fragment.level2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.AdaptadorListaTuberculina;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class TuberculinaFragment extends BioCrotalFragment implements View.OnClickListener{

    /**
     * Argument key under which newInstance stores the action string that onCreate reads back.
     */
    private static final String ARG_PARAM = "action";
    private String action;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlstepone;
    @InjectView(R.id.tvNoResults)
    TextView headerListExplo;
    @InjectView(R.id.tvNoResultsBody)
    TextView tvNoResultsBody;

    /**
     * Created in onCreate; updateListSort is the only method here that queries it.
     */
    private FachadaTuberculina fachadaTuberculina;
    /**
     * Label of the first sort option, set per module in initEnvironmentModules; the sort dialog
     * compares the chosen label with it to decide whether to reload the list.
     */
    private String orderMuestras;
    private AdaptadorListaTuberculina adaptadorListaTuberculina;
    /**
     * Shared list behind the adapter, null until checkListTuberculinaFromHome finds a non-empty
     * list. Whether it has items decides what is visible, whether the search action is offered and
     * how the search field reacts.
     */
    private List<Tuberculina> tuberculinas;
    private Usuario usuario;
    /**
     * Set to the search field's text length on each text change.
     */
    private int textlength = 0;
    /**
     * Menu kept from onCreateOptionsMenu so the search and touch handlers can toggle its items
     * later; it is null until the menu has been created.
     */
    private Menu menu;
    /**
     * Last watcher added to the shared search field, kept so registerListener can remove it before
     * adding a new one.
     */
    private TextWatcher searchWatcher;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Parameters sent with the sort analytics event; onCreate puts one fixed key into it.
     */
    Bundle params = new Bundle();

    /**
     * Stores the action in the arguments bundle; onCreate reads getArguments() without a null
     * check, so create the fragment through this method.
     */
    public static TuberculinaFragment newInstance(String action) {
        TuberculinaFragment fragment = new TuberculinaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    public TuberculinaFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Action is read only when the key is present; otherwise it stays null.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
        fachadaTuberculina = new FachadaTuberculinaImp();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("SANEAMIENTO_FRAGMENT","SANEAMIENTO_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tuberculina, container, false);
        ButterKnife.inject(this,view);

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip relayout of itself when items change.
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setItemViewCacheSize(50);
        this.mRecyclerView.setDrawingCacheEnabled(true);
        this.mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        // Listeners go on the shared search field before module setup, which may then change that
        // field's hint. onCreateOptionsMenu calls registerListener again when the list has items.
        registerListener();
        initEnvironmentModules();

        return view;
    }

    /**
     * Uses the environment module stored in the Singleton to pick the first sort label and the
     * header colour, and for some modules the search hint and the empty-state body text. For
     * example, Gallinas sorts by the anilla label, uses the hen header colour and sets the code
     * hint, while Vacuno only sets the crotal label and the purple header.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Vacuno:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_crotal);
                headerListExplo.setBackgroundResource(R.color.colorMilkaPurple);
                break;

            case Ovino:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_crotal);
                headerListExplo.setBackgroundResource(R.color.colorOveja);
                break;

            case Caprino:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_crotal);
                headerListExplo.setBackgroundResource(R.color.colorVerdeHierba);
                break;

            case Gallinas:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_anilla);
                headerListExplo.setBackgroundResource(R.color.colorCuerpoGallina);
                // Modules that search by code change the hint on the activity's shared search
                // field.
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));

                break;

            case Pesca:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_anilla);
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.colorLaMar);
                tvNoResultsBody.setText(this.getString(R.string.fragment_search_title_info_step_three_only_crops));
                break;

            case Caza:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_anilla);
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                tvNoResultsBody.setText(this.getString(R.string.fragment_search_title_info_step_three_only_crops));
                break;

            case Porcino:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_crotal);
                headerListExplo.setBackgroundResource(R.color.colorRosaPuerco);

                break;

            case Equidos:
                orderMuestras=this.getString(R.string.lblAnimalUELN);
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.colorEquidosMarronOscuro);

                break;

            case Liquidos:
                orderMuestras=this.getString(R.string.colour_bottle_code);
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.colorLiquidBlue);
                tvNoResultsBody.setText(this.getString(R.string.fragment_search_title_info_step_three_only_crops));

                break;

            case Conejos:
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_crotal);
                headerListExplo.setBackgroundResource(R.color.second_grey);


                break;

            case Citricos:
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.colorCitricosPomeloPink);
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_code);
                tvNoResultsBody.setText(this.getString(R.string.fragment_search_title_info_step_three_only_crops));
                break;

            case Crops:
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.colorCropsLombarda);
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_code);
                tvNoResultsBody.setText(this.getString(R.string.fragment_search_title_info_step_three_only_crops));
                break;

            case Caracoles:
                HomeActivityLevel2.getEd_search_muestras().setHint(this.getString(R.string.search_hint_code));
                headerListExplo.setBackgroundResource(R.color.black);
                orderMuestras=this.getString(R.string.fragment_saneamiento_item_sort_code);
                tvNoResultsBody.setText(this.getString(R.string.fragment_search_title_info_step_three_only_crops));
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The Home list must be fetched before initListSaniatation, which decides what to show
        // from it. onActivityCreated runs after onCreateView, so the injected views exist at this
        // point.
        super.onActivityCreated(savedInstanceState);
        checkListTuberculinaFromHome();
        initListSaniatation();
    }

    /**
     * When tuberculinas has items, hides the panel and shows the list with a new adapter;
     * otherwise it shows the rlstepone panel. With a null or empty list no adapter is created, so
     * later updateList and updateListSort calls do nothing.
     */
    public void initListSaniatation(){

        if (tuberculinas!=null && tuberculinas.size()>0){
            rlstepone.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adaptadorListaTuberculina = new AdaptadorListaTuberculina(this, this.getActivity(), tuberculinas);
            mRecyclerView.setAdapter(adaptadorListaTuberculina);
        }else{
            rlstepone.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Re-reads the Home list and passes it to the existing adapter, then shows the list. Does
     * nothing until initListSaniatation has created an adapter. If Home no longer has a non-empty
     * list, the previous tuberculinas is passed again.
     */
    public void updateList(){

        if (adaptadorListaTuberculina!=null){
            checkListTuberculinaFromHome();
            adaptadorListaTuberculina.setTuberculinas(tuberculinas);
            adaptadorListaTuberculina.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            rlstepone.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces tuberculinas with a new facade query for the session user's email, wraps the result
     * in a db4o ActivatableArrayList and gives it to the adapter. Like updateList, it needs an
     * existing adapter.
     */
    public void updateListSort(){

        if (adaptadorListaTuberculina!=null){
            tuberculinas = new ActivatableArrayList<Tuberculina>(fachadaTuberculina.getListTuberculinaByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, -1, -1));
            adaptadorListaTuberculina.setTuberculinas(tuberculinas);
            adaptadorListaTuberculina.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            rlstepone.setVisibility(View.GONE);
        }
    }
    /**
     * carga la lista inyectada desde el Home, si la hay
     */
    private void checkListTuberculinaFromHome(){
        // Takes the list of the first HomeFragment whose list has items and stops there. When no
        // fragment qualifies, tuberculinas keeps its previous value, which may be null.
        if (SamplePagerItem.getListFragments()!=null){

            for (Fragment fragment : SamplePagerItem.getListFragments()) {

                if (fragment instanceof HomeFragment){
                    HomeFragment f = ((HomeFragment) fragment);

                    if (f.getTuberculinaList()!=null && f.getTuberculinaList().size()>0){
                        this.tuberculinas = f.getTuberculinaList();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Forwards the uri to the attached activity; nothing happens after onDetach has cleared the
     * listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener; if it does not,
        // attaching fails with a ClassCastException that names the activity.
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
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        mListener = null;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops the actions this screen does not use from the shared menu and shows the sort
        // action.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_scan_res);
        menu.removeItem(R.id.action_delete);
        menu.findItem(R.id.action_order_data_nac).setVisible(true);

        // Search is offered only when there is something to filter. In that case the search
        // listeners are registered again, which replaces the earlier watcher.
        if (tuberculinas!=null && tuberculinas.size()>0){
            menu.findItem(R.id.action_search_muestra).setVisible(true);
            registerListener();
        }else{
            menu.findItem(R.id.action_search_muestra).setVisible(false);
        }

        this.menu = menu;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The sort action opens the dialog. The search action hides both actions and shows the
        // activity's search field; the clear tap in registerListener brings them back. Every item
        // also goes to the superclass, and its result is returned.
        switch(item.getItemId()){
            case R.id.action_order_data_nac:

                showDialogOptionsSort(getActivity());

                break;

            case R.id.action_search_muestra:

                menu.findItem(R.id.action_search_muestra).setVisible(false);
                menu.findItem(R.id.action_order_data_nac).setVisible(false);
                HomeActivityLevel2.getEd_search_muestras().setVisibility(View.VISIBLE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a single-choice dialog of three labels: orderMuestras followed by the two fnac sort
     * labels. Only the first label changes the list, through updateList; the other two only show a
     * toast.
     */
    private void showDialogOptionsSort(final Activity activity){
        final String [] options={orderMuestras,
                activity.getString(R.string.fragment_saneamiento_item_sort_fnac),
                activity.getString(R.string.fragment_saneamiento_item_sort_fnac_desc)
        };
        // One-element array so the anonymous click listener can record the choice in a local that
        // must be effectively final.
        final String [] chooseOption=new String[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_saneamiento48);
        builder.setTitle(activity.getString(R.string.fragment_saneamiento_item_sort_title));
        builder.setCancelable(false);// set cancelable to false
        // -1 preselects nothing, so pressing OK without a tap reaches the empty-choice branch.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] =options[which];
            }
        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //Si no ha elegido opción no le permito hacer nada
                if(!TextUtils.isEmpty(chooseOption[0])){
                    // Options are matched by their label text, so these branches rely on the three
                    // labels being different strings. After any non-empty choice, an analytics
                    // event named from the chosen label and the module name is logged with params.
                    if (chooseOption[0].equals(orderMuestras)){
                        updateList();
                    }else if(chooseOption[0].equals(activity.getString(R.string.fragment_saneamiento_item_sort_fnac))){
                        Util.toast(getContext(),getString(R.string.option_in_develop_coominsoong));
                    }else if(chooseOption[0].equals(activity.getString(R.string.fragment_saneamiento_item_sort_fnac_desc))){
                        Util.toast(getContext(),getString(R.string.option_in_develop_coominsoong));
                    }
                    //Analytics
                    mFirebaseAnalytics.logEvent("Ordenar Saneamientos Nivel 2 por: "+chooseOption[0]+"_" +
                            ""+ Singleton.getInstance().getPreferencesEnvironmentModule().name(),params);
                    dialog.dismiss();

                }else{
                    // With no choice made, a toast is shown and dialog.dismiss is not called.
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }

        });

        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.create().show();
    }

    /**
     * Attaches three listeners to HomeActivityLevel2's shared search field: a text watcher that
     * filters the adapter, an editor-action listener and a touch listener for the right-hand
     * drawable. The old watcher is removed first because addTextChangedListener adds to the
     * existing ones, while the two setters replace any earlier listener. At the end the current
     * text is applied as a filter, so the adapter matches what the field shows.
     */
    private void registerListener(){
        if (searchWatcher!=null){
            HomeActivityLevel2.getEd_search_muestras().removeTextChangedListener(searchWatcher);
        }
        HomeActivityLevel2.getEd_search_muestras().addTextChangedListener(
                searchWatcher = new TextWatcher(){
                    public void afterTextChanged(Editable s) { }
                    public void beforeTextChanged(CharSequence s, int start, int count, int after){ }
                    public void onTextChanged(CharSequence s, int start, int before, int count){
                        // With items, every text change is passed to the adapter's filter,
                        // including clearing the field; with no items, typing shows an alert
                        // instead.
                        if (tuberculinas!=null && tuberculinas.size()>0){
                            if (s.length() > 0){
                                textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                                adaptadorListaTuberculina.getFilter().filter(s);
                            }else{
                                textlength = HomeActivityLevel2.getEd_search_muestras().getText().length();
                                adaptadorListaTuberculina.getFilter().filter(s);
                            }
                        }else{
                            if(s.length() > 0){
                                Util.alert(getActivity(), getString(R.string.title_section_4_level3),
                                        getString(R.string.info_actuacion_count_reses_is_zero));
                            }
                        }

                    }
                });
        HomeActivityLevel2.getEd_search_muestras().setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Because && binds tighter than ||, the event checks apply only to the Enter-key
                // case, and event may be null for IME actions. Search, Done or an Enter key-down
                // hides the keyboard when the field has text and shows a toast when it is empty;
                // the event is consumed in both cases.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if(HomeActivityLevel2.getEd_search_muestras().length() > 0){
                        Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                    }else{
                        Util.toast(getActivity().getApplicationContext(), getString(R.string.muestras_info_toast_add_crotal));
                    }
                    return true;
                }
                return false;
            }
        });
        // a tap on the right-hand drawable clears and hides the search field
        HomeActivityLevel2.getEd_search_muestras().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the drawable when its raw x is at least the
                    // field's right edge minus the drawable's width. For a right edge of 1000 and
                    // a 60-pixel drawable, any x from 940 upward matches.
                    if(event.getRawX() >= (HomeActivityLevel2.getEd_search_muestras().getRight() - HomeActivityLevel2.getEd_search_muestras().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // With items, the text is cleared, which runs the watcher with empty text,
                        // the field is hidden and the two menu actions come back. With no items,
                        // the same alert as for typing is shown. The tap is consumed in both
                        // cases; other touches go on to the field.
                        if (tuberculinas!=null && tuberculinas.size()>0){
                            HomeActivityLevel2.getEd_search_muestras().setText("");
                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                            HomeActivityLevel2.getEd_search_muestras().setVisibility(View.GONE);
                            if (menu!=null){
                                menu.findItem(R.id.action_search_muestra).setVisible(true);
                                menu.findItem(R.id.action_order_data_nac).setVisible(true);

                            }
                        }else{
                            Util.alert(getActivity(), getString(R.string.title_section_4_level3),
                                    getString(R.string.info_actuacion_count_reses_is_zero));
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        if (adaptadorListaTuberculina!=null){
            adaptadorListaTuberculina.getFilter().filter(HomeActivityLevel2.getEd_search_muestras().getText().toString());
            adaptadorListaTuberculina.notifyDataSetChanged();
        }

    }

    /**
     * Opens the adapter's controls dialog for the given ResFicadi, passing null as the second
     * argument. Does nothing when there is no adapter or it has no items.
     */
    public void showHealtshFromItemMuestra(Activity activity, ResFicadi ficadi) {
        if (adaptadorListaTuberculina!=null && adaptadorListaTuberculina.getItemCount()>0){
            adaptadorListaTuberculina.showDialogControles(activity, null, ficadi);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    public AdaptadorListaTuberculina getAdaptadorListaTuberculina() {
        return adaptadorListaTuberculina;
    }

    public void setAdaptadorListaTuberculina(AdaptadorListaTuberculina adaptadorListaTuberculina) {
        this.adaptadorListaTuberculina = adaptadorListaTuberculina;
    }

    public List<Tuberculina> getTuberculinas() {
        return tuberculinas;
    }

    /**
     * Only swaps the reference; the adapter keeps its own list until setTuberculinas is called on
     * it. updateList overwrites this value whenever Home has a non-empty list.
     */
    public void setTuberculinas(List<Tuberculina> tuberculinas) {
        this.tuberculinas = tuberculinas;
    }

}
