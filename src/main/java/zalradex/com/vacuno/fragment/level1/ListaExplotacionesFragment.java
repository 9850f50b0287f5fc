/*
 * Shows the session user's farms (Explotacion records) in a two-column staggered grid, or an
 * empty-state panel when there are none. The user can add a farm, filter the grid by text and
 * reload it in one of six orders. onCreateView binds the views, hooks listeners onto the search
 * EditText that HomeActivity owns, and themes the screen for the active module; onActivityCreated
 * then loads the list through the facade. explotacionList and the adapter are shared by the
 * loaders, the search watcher, the touch listener and the sort dialog, and each reload replaces
 * them whole. Adding a farm goes through InsertExplotacionActivity and returns through
 * onActivityResult, which reloads this list and refreshes sibling pager fragments.
 */
package zalradex.com.vacuno.fragment.level1;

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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.InsertExplotacionActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.AdaptadorListaExplotacions;
import zalradex.com.vacuno.model.adapters.SpacesItemDecoration;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListaExplotacionesFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores the Usuario and onCreate reads it back.
     */
    private static final String ARG_PARAM = "usuario";
    @InjectView(R.id.rlstepone)
    RelativeLayout rlstepone;
    @InjectView(R.id.fab)
    FloatingActionButton addExplo;
    @InjectView(R.id.edittext_explotaciones)
    EditText search_explo;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClear;
    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;
    @InjectView(R.id.tvNoResultsBody)
    TextView tvNoResultsBody;


    /**
     * Read from the arguments in onCreate; the list queries in this class take the session email
     * from Vacuno.loadUserInSessiomEmail instead of this object.
     */
    private Usuario usuario;
    private OnFragmentInteractionListener mListener;
    /**
     * Rows currently handed to the adapter, replaced by each loader and sort option. The search
     * watcher and touch listener check its size to choose between filtering and the "no farms"
     * alert.
     */
    private List<Explotacion> explotacionList;
    private List<FichaCorte> fichaCorteList;
    private FachadaExplotacion facadeExplo;
    private RecyclerView mRecyclerView;
    private AdaptadorListaExplotacions adaptadorListaExplotacions;
    private TextView headerListExplo;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept so onDestroyView can remove this exact watcher from HomeActivity's shared search box.
     */
    private TextWatcher searchWatcher;
    private int textlength = 0;
    /**
     * One Bundle reused as the parameters of every analytics event logged here; onCreate puts its
     * single entry.
     */
    Bundle params = new Bundle();
    /**
     * Menu passed to onCreateOptionsMenu. The search, clear and sort handlers toggle its items, so
     * it is set only once the options menu has been created.
     */
    private Menu menu;
    /**
     * Dialog style id that initEnvironmentModules picks for the active module.
     */
    int resourceStyle;




    /**
     * Passes the user through the arguments Bundle, so the framework restores it along with the
     * fragment when it recreates it.
     */
    public static ListaExplotacionesFragment newInstance(Usuario usuario) {
        ListaExplotacionesFragment fragment = new ListaExplotacionesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, usuario);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so state travels
     * in newInstance's arguments instead of constructor parameters.
     */
    public ListaExplotacionesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Search and sort are items of the shared menu, handled in onOptionsItemSelected.
        setHasOptionsMenu(true);
        // Reads the user only when the key is present; a fragment built through newInstance always
        // has it.
        if (getArguments().containsKey(ARG_PARAM))
            usuario = (Usuario) getArguments().getSerializable(ARG_PARAM);

        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // Gives the shared analytics Bundle its single entry, which tags every event this screen
        // logs.
        params.putString("FRAGMENT_LIST_EXPLOTACIONES", "FRAGMENT_LIST_EXPLOTACIONES");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_lista_explotaciones, container, false);
        ButterKnife.inject(this, view);

        // These two views have no injected fields, so they are looked up by hand.
        headerListExplo = (TextView) view.findViewById(R.id.headerListExplo);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.listviewPull);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SpacesItemDecoration decoration = new SpacesItemDecoration(16);
        mRecyclerView.addItemDecoration(decoration);

        // The facade must exist before onActivityCreated calls updateListExploZero. Creating it
        // here guarantees that, because onCreateView runs first.
        facadeExplo = new FachadaExplotacionImpl();
        headerListExplo.setVisibility(View.GONE);
        // Runs after ButterKnife.inject because registerListener sets a click listener on
        // addExplo, which is null until injected.
        registerListener();
        // Also needs the injected views, since it styles tvNoResults, tvNoResultsBody and
        // addExplo.
        initEnvironmentModules();
        return view;
    }

    /**
     * Forwards a Uri to the host activity, and does nothing once onDetach has cleared the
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
        // The host must implement OnFragmentInteractionListener; if it does not, attaching fails
        // at once with a ClassCastException that names the activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Gives the empty-state heading and the add button the module's colour, fills the empty-state
     * body with the module's name, and picks a dialog style. Example: with Caprino both views get
     * colorVerdeHierba and resourceStyle becomes AppTheme_Dark_DialogCaprino. A module with no
     * case here keeps the layout's defaults.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tvNoResults.setBackgroundResource(R.color.colorMilkaPurple);
                addExplo.setBackgroundResource(R.color.colorMilkaPurple);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo, getString(R.string.app_name_biocrotalmobile)));
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                tvNoResults.setBackgroundResource(R.color.colorOveja);
                addExplo.setBackgroundResource(R.color.colorOveja);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_biocrotalmobile_ovino)));
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Caprino:
                tvNoResults.setBackgroundResource(R.color.colorVerdeHierba);
                addExplo.setBackgroundResource(R.color.colorVerdeHierba);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_biocrotalmobile_caprino)));
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                tvNoResults.setBackgroundResource(R.color.colorCuerpoGallina);
                addExplo.setBackgroundResource(R.color.colorCuerpoGallina);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_bioanillamobile_gallinas)));
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            // Pesca is the only case that also replaces the tvNoResults heading, with an
            // upper-cased location label, and it uses its own catch body string.
            case Pesca:
                tvNoResults.setBackgroundResource(R.color.colorLaMar);
                addExplo.setBackgroundResource(R.color.colorLaMar);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo_capturas,getString(R.string.label_info_module_name_biopescamobile_fish)));
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                tvNoResults.setText(getString(R.string.lblhome_fish_ubications).toUpperCase());
                break;
            case Porcino:
                tvNoResults.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                addExplo.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_bioporcinomobile)));
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Caza:
                tvNoResults.setBackgroundResource(R.color.colorCazaNegro);
                addExplo.setBackgroundResource(R.color.colorCazaNegro);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_biocazamobile)));
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                break;
            case Equidos:
                tvNoResults.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                addExplo.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_bioequidos)));
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                break;
            // Liquidos has its own body string, and Citricos, Crops and Caracoles below share the
            // crops variant. The other cases, apart from Pesca, use the default body string.
            case Liquidos:
                tvNoResults.setBackgroundResource(R.color.colorLiquidBlue);
                addExplo.setBackgroundResource(R.color.colorLiquidBlue);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo_liquid,getString(R.string.label_info_module_name_bioliquidos)));
                resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
                tvNoResults.setBackgroundResource(R.color.second_grey);
                addExplo.setBackgroundResource(R.color.second_grey);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo,getString(R.string.label_info_module_name_bioconejos)));
                resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                break;
            case Citricos:
                tvNoResults.setBackgroundResource(R.color.colorCitricosPomeloPink);
                addExplo.setBackgroundResource(R.color.colorCitricosPomeloPink);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo_crops,getString(R.string.label_info_module_name_biocitricos)));
                resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                break;
            case Crops:
                tvNoResults.setBackgroundResource(R.color.colorCropsLombarda);
                addExplo.setBackgroundResource(R.color.colorCropsLombarda);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo_crops,getString(R.string.label_info_module_name_biocrops)));
                resourceStyle = R.style.AppTheme_Dark_DialogCrops;
                break;
            case Caracoles:
                tvNoResults.setBackgroundResource(R.color.black);
                addExplo.setBackgroundResource(R.color.black);
                tvNoResultsBody.setText(getString(R.string.fragment_search_title_not_explo_crops,getString(R.string.label_info_module_name_biosnails)));
                resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the reference dropped, onButtonPressed skips calls after detach instead of reaching
        // an activity that is gone.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search box belongs to HomeActivity and outlives this view, and each onCreateView
        // adds a fresh watcher. Without this removal, watchers would pile up across view
        // recreations and keep calling into this fragment.
        HomeActivity.getEd_search_explo().removeTextChangedListener(searchWatcher);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onCreateView has created the facade and views.
        updateListExploZero();
    }

    /**
     * Refresh used after a farm is added. When the adapter already shows rows, it reloads and
     * hands the new list to that same adapter. When the adapter is missing or empty, or the reload
     * comes back empty, it falls through to updateListExploZero, which rebuilds the adapter or
     * shows the empty panel. Example: adding the first farm starts with no rows, so
     * updateListExploZero creates the adapter.
     */
    public void updateList() {
        if (adaptadorListaExplotacions != null && adaptadorListaExplotacions.getItemCount() > 0) {
            explotacionList = new ActivatableArrayList<Explotacion>(facadeExplo.getListExplotacionsByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false));
            if (explotacionList != null && explotacionList.size() == 0) {
                updateListExploZero();
            } else {
                adaptadorListaExplotacions.setExplotacionList(explotacionList);
                adaptadorListaExplotacions.notifyDataSetChanged();
                mRecyclerView.setVisibility(View.VISIBLE);
                rlstepone.setVisibility(View.GONE);
            }
        } else {
            updateListExploZero();
        }
    }

    /**
     * Reloads the farms for the session email. With at least one row it hides rlstepone and
     * attaches a new adapter; otherwise it hides the grid and shows rlstepone.
     */
    public void updateListExploZero() {
        explotacionList = new ActivatableArrayList<Explotacion>(facadeExplo.getListExplotacionsByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false));
        if (explotacionList != null && explotacionList.size() > 0) {
            rlstepone.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Each call replaces the adapter, so from then on the search watcher and the sort
            // dialog work on this new instance.
            adaptadorListaExplotacions = new AdaptadorListaExplotacions(getActivity(), fichaCorteList, explotacionList);
            mRecyclerView.setAdapter(adaptadorListaExplotacions);
        } else {
            rlstepone.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Sorts in place by getEstado in descending order, because the comparator compares rhs to lhs.
     */
    private void sortList(List<Explotacion> explotacionList) {
        Collections.sort(explotacionList, new Comparator<Explotacion>() {
            @Override
            public int compare(Explotacion lhs, Explotacion rhs) {
                return rhs.getEstado().compareTo(lhs.getEstado());
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other frsagments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled; clicks from other views routed here do nothing.
        switch (v.getId()) {
            case R.id.fab:
                launchCreateExplo();
                // Logged after the form is launched. The event name ends with the active module's
                // enum name, so each module gets its own event.
                mFirebaseAnalytics.logEvent("A\u00f1adir_Explotaci\u00f3n_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;
        }
    }

    private void launchCreateExplo() {
        // Request code 1003 is the value onActivityResult checks, so changing one means changing
        // the other.
        startActivityForResult(new Intent(getActivity(), InsertExplotacionActivity.class), 1003);
    }

    /**
     * Back from the form with a new farm (1003): the list, the home counts and the timeline are
     * reloaded, as DetailExploFragment does after a delete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1003; a cancelled form or any other request leaves the list
        // untouched.
        if (requestCode == 1003 && resultCode == 1003) {
            updateList();
            // Of the pager's fragments, only HomeFragment and FichasFragment instances are
            // refreshed; others are skipped.
            for (androidx.fragment.app.Fragment f : SamplePagerItem.getListFragments()) {
                if (f instanceof HomeFragment) {
                    ((HomeFragment) f).updateListCount();
                } else if (f instanceof FichasFragment) {
                    ((FichasFragment) f).updatedUI();
                }
            }
        }
    }

    /**
     * create option menu
     *
     * @param menu
     * @param inflater
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the items this screen does not offer and makes the search and sort items
        // visible.
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.findItem(R.id.action_search_explo).setVisible(true);
        menu.findItem(R.id.action_order_data_nac).setVisible(true);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_help);
        // Stored for the search and clear handlers, which hide and restore the two items.
        this.menu = menu;
    }

    /**
     * Wires the add button and three listeners on HomeActivity's shared search EditText. It then
     * reapplies the current search text if an adapter from an earlier view of this instance still
     * exists.
     */
    private void registerListener() {
        //Update Listener
        addExplo.setOnClickListener(this);

        //filter
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, including deletion back to empty, which passes "" to
                // the filter; analytics are logged only for non-empty text. With no farms loaded,
                // typing shows an alert instead of filtering.
                if (explotacionList != null && explotacionList.size() > 0) {
                    if (s.length() > 0) {
                        textlength = HomeActivity.getEd_search_explo().getText().length();
                        adaptadorListaExplotacions.getFilter().filter(s);
                        mFirebaseAnalytics.logEvent("Buscar_Explotaci\u00f3n: " + s.toString() + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    } else {
                        textlength = HomeActivity.getEd_search_explo().getText().length();
                        adaptadorListaExplotacions.getFilter().filter(s);
                    }
                } else {
                    if (s.length() > 0) {
                        Util.alert(getActivity(), getString(R.string.title_section_2_level2), getString(R.string.info_explotaction_count_is_zero));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        HomeActivity.getEd_search_explo().addTextChangedListener(searchWatcher);
        // setOnEditorActionListener replaces any earlier listener, unlike addTextChangedListener,
        // so it needs no removal in onDestroyView.
        HomeActivity.getEd_search_explo().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the Done or Search IME action, or a hardware Enter key-down; event may
                // be null, hence the check. All three are consumed by returning true.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Non-empty text only hides the keyboard, because the watcher has already
                    // filtered while typing; empty text shows an error toast.
                    if (HomeActivity.getEd_search_explo().length() > 0) {
                        Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                    } else
                        Util.toast(getActivity().getApplicationContext(), getString(R.string.errores_fragment_busqueda_explotaciones));
                    return true;
                }
                return false;
            }
        });
        // Treats a finger lifted over the right-hand compound drawable as a clear button.
        HomeActivity.getEd_search_explo().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable; the array order is left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit zone is the drawable's width, measured back from the box's right
                    // edge. Example: getRight() of 1000 and an icon 48 wide make any raw X of 952
                    // or more count as a tap on the icon.
                    if (event.getRawX() >= (HomeActivity.getEd_search_explo().getRight() - HomeActivity.getEd_search_explo().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (explotacionList != null && explotacionList.size() > 0) {
                            // Clearing the text fires the watcher with "" before the box is
                            // hidden; the search and sort items then reappear.
                            HomeActivity.getEd_search_explo().setText("");
                            Util.hideSoftKeyboard(getActivity().getApplicationContext(), v);
                            HomeActivity.getEd_search_explo().setVisibility(View.GONE);
                            menu.findItem(R.id.action_order_data_nac).setVisible(true);
                            menu.findItem(R.id.action_search_explo).setVisible(true);
                        } else {
                            Util.alert(getActivity(), getString(R.string.title_section_2_level2), getString(R.string.info_explotaction_count_is_zero));
                        }
                        // Consumes touches on the icon so the EditText itself does not receive
                        // them; other touches return false and pass through.
                        return true;
                    }
                }
                return false;
            }
        });
        // adaptadorListaExplotacions lives on the instance across view recreation. On first
        // creation it is still null here, because the list loads later in onActivityCreated.
        if (adaptadorListaExplotacions != null) {
            adaptadorListaExplotacions.getFilter().filter(HomeActivity.getEd_search_explo().getText().toString());
            adaptadorListaExplotacions.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_search_explo:
                // Hides both menu items while the search box is visible; the touch listener's
                // clear action shows them again.
                menu.findItem(R.id.action_search_explo).setVisible(false);
                menu.findItem(R.id.action_order_data_nac).setVisible(false);
                HomeActivity.getEd_search_explo().setVisibility(View.VISIBLE);
                break;
            case R.id.action_order_data_nac:
                showDialogOptionsSort(getActivity());
                break;

        }
        // Always defers to super, so the selection is not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dialog offering six sort orders. OK reloads the list from the DAO in the chosen order for
     * the session email and hands it to the existing adapter.
     */
    private void showDialogOptionsSort(final Activity activity) {
        final String[] options = new String[]{
                activity.getString(R.string.fragment_explo_item_sort_rega),
                activity.getString(R.string.fragment_explo_item_sort_estado),
                activity.getString(R.string.fragment_explo_item_sort_titular),
                activity.getString(R.string.fragment_explo_item_sort_fnac),
                activity.getString(R.string.fragment_explo_item_sort_fnac_desc),
                activity.getString(R.string.fragment_explo_item_sort_munipicio)
        };
        // One-element array so the anonymous listeners can store the chosen label through a final
        // captured variable.
        final String[] cOption = new String[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_home48);
        builder.setTitle(activity.getString(R.string.fragment_explo_item_sort_title));
        // Not cancelable, so only OK or Cancel closes it, not back or a tap outside.
        builder.setCancelable(false);
        // -1 preselects no row, so cOption[0] stays null until a row is tapped.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cOption[0] = options[which];
            }
        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Pressing OK with nothing picked shows a toast instead of sorting.
                if (!TextUtils.isEmpty(cOption[0])) {
                    // The choice is identified by comparing its label with the same string
                    // resources that built options. If two options shared a label, the first
                    // matching branch would always win.
                    if (cOption[0].equals(activity.getString(R.string.fragment_explo_item_sort_rega))) {
                        explotacionList = new ActivatableArrayList<Explotacion>(DAOFactory.getInstance().getExplotacionDAO().getListExploByRega(Vacuno.loadUserInSessiomEmail(getActivity())));
                        // A reload that comes back empty leaves the current rows on screen.
                        if (explotacionList != null && explotacionList.size() > 0) {
                            adaptadorListaExplotacions.setExplotacionList(explotacionList);
                            adaptadorListaExplotacions.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            rlstepone.setVisibility(View.GONE);
                        }
                    } else if (cOption[0].equals(activity.getString(R.string.fragment_explo_item_sort_estado))) {
                        explotacionList = new ActivatableArrayList<Explotacion>(DAOFactory.getInstance().getExplotacionDAO().getListExploByEstado(Vacuno.loadUserInSessiomEmail(getActivity())));
                        if (explotacionList != null && explotacionList.size() > 0) {
                            adaptadorListaExplotacions.setExplotacionList(explotacionList);
                            adaptadorListaExplotacions.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            rlstepone.setVisibility(View.GONE);
                        }
                    } else if (cOption[0].equals(activity.getString(R.string.fragment_explo_item_sort_titular))) {
                        explotacionList = new ActivatableArrayList<Explotacion>(DAOFactory.getInstance().getExplotacionDAO().getListExploByTitular(Vacuno.loadUserInSessiomEmail(getActivity())));
                        if (explotacionList != null && explotacionList.size() > 0) {
                            adaptadorListaExplotacions.setExplotacionList(explotacionList);
                            adaptadorListaExplotacions.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            rlstepone.setVisibility(View.GONE);
                        }
                    } else if (cOption[0].equals(activity.getString(R.string.fragment_explo_item_sort_fnac))) {
                        explotacionList = new ActivatableArrayList<Explotacion>(DAOFactory.getInstance().getExplotacionDAO().getListExploByFechaAsc(Vacuno.loadUserInSessiomEmail(getActivity())));
                        if (explotacionList != null && explotacionList.size() > 0) {
                            adaptadorListaExplotacions.setExplotacionList(explotacionList);
                            adaptadorListaExplotacions.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            rlstepone.setVisibility(View.GONE);
                        }
                    } else if (cOption[0].equals(activity.getString(R.string.fragment_explo_item_sort_fnac_desc))) {
                        explotacionList = new ActivatableArrayList<Explotacion>(DAOFactory.getInstance().getExplotacionDAO().getListExploByFechaDesc(Vacuno.loadUserInSessiomEmail(getActivity())));
                        if (explotacionList != null && explotacionList.size() > 0) {
                            adaptadorListaExplotacions.setExplotacionList(explotacionList);
                            adaptadorListaExplotacions.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            rlstepone.setVisibility(View.GONE);
                        }
                    } else if (cOption[0].equals(activity.getString(R.string.fragment_explo_item_sort_munipicio))) {
                        explotacionList = new ActivatableArrayList<Explotacion>(DAOFactory.getInstance().getExplotacionDAO().getListExploByMinicipio(Vacuno.loadUserInSessiomEmail(getActivity())));
                        if (explotacionList != null && explotacionList.size() > 0) {
                            adaptadorListaExplotacions.setExplotacionList(explotacionList);
                            adaptadorListaExplotacions.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            rlstepone.setVisibility(View.GONE);
                        }
                    }
                    // Logged for any picked option, with the label in the event name, whether or
                    // not rows came back.
                    mFirebaseAnalytics.logEvent("Ordenar_Explotaci\u00f3n: " + cOption[0] + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    dialog.dismiss();
                } else {
                    Util.toast(getContext(), getString(R.string.fragment_explo_item_sort_fnac_dont_register));
                }
            }
        });
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
