/*
 * Shows the signed-in user's lots as a vertical RecyclerView card list. onCreate reads the
 * optional action argument and loads the lots for the session email through the DAO factory.
 * onCreateView then injects the views and builds the adapter from that list. Later, updateList
 * repeats the query and swaps in a new adapter, or removes the adapter when nothing comes back.
 * The host activity must implement OnFragmentInteractionListener, which onAttach enforces and
 * onDetach clears.
 */
package zalradex.com.vacuno.fragment.level2;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Lotes;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaLotes;
import zalradex.com.vacuno.util.Singleton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link LotesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LotesFragment extends BioCrotalFragment implements View.OnClickListener {


    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    @InjectView(R.id.fab)
    FloatingActionButton addPuestaHuevos;

    /**
     * Bundle key under which newInstance stores the action string and onCreate reads it back.
     */
    private static final String ARG_PARAM = "action";

    private String action;
    private String text;
    private int resourceMipmap;
    List<Lotes> lotesList;
    Bundle params = new Bundle();
    private FirebaseAnalytics mFirebaseAnalytics;
    AdaptadorListaLotes adaptadorListaLotes;

    private OnFragmentInteractionListener mListener;

    public LotesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment LotesFragment.
     */
    public static LotesFragment newInstance(String param) {
        // Passing the value through arguments rather than a constructor lets it survive when the
        // system recreates the fragment through the empty constructor.
        LotesFragment fragment = new LotesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is only checked, not defaulted, so action stays null when it is absent.
        if (getArguments().containsKey(ARG_PARAM)) {
            this.action = getArguments().getString(ARG_PARAM);
        }
        // Copying into a new ArrayList gives the fragment its own list, apart from the one the DAO
        // returns. This must run before onCreateView, because initViews reads lotesList.
        lotesList = new ArrayList<Lotes>(DAOFactory.getInstance().getLotesDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("lotes", "lotes");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lotes, container, false);
        // Injection must come before initViews, which dereferences recyclerViewCard and would
        // otherwise find it null.
        ButterKnife.inject(this, view);
        initViews();
        registerListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {

        recyclerViewCard.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter content
        // changes. Up to 20 off-screen rows are kept bound for reuse.
        recyclerViewCard.setHasFixedSize(true);
        recyclerViewCard.setItemViewCacheSize(20);
        recyclerViewCard.setDrawingCacheEnabled(true);
        recyclerViewCard.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Chooses the icon and sort label by the active environment module. Vacuno and Ovino share
        // the crotal label, Gallinas uses the anilla one, and any other module leaves both fields
        // at their earlier values.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case  Vacuno:
                resourceMipmap = R.mipmap.ic_milk48b;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case Ovino:
                resourceMipmap = R.mipmap.ic_pil48ovino;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case  Gallinas:
                resourceMipmap = R.mipmap.ic_pill48;
                text = getString(R.string.fragment_saneamiento_item_sort_anilla);
                break;
            default:
                break;
        }

        // No adapter is attached when the list is empty, leaving the RecyclerView with nothing to
        // draw.
        if (lotesList != null && lotesList.size() > 0) {

            recyclerViewCard.setVisibility(View.VISIBLE);
            adaptadorListaLotes = new AdaptadorListaLotes(getActivity(), lotesList);
            recyclerViewCard.setAdapter(adaptadorListaLotes);

        }
    }

    /**
     * Forwards the uri to the host activity, and does nothing after detach because mListener is
     * then null.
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
            // The cast fails at attach time and is rethrown with a message naming the activity
            // that lacks the interface.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops calls into an activity the fragment no longer belongs to.
        mListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // These items, which come from menus inflated elsewhere, are removed so this screen shows
        // none of them.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_scan_res);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_search_muestra);
        menu.removeItem(R.id.action_order_data_nac);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void registerListener() {

    }

    @Override
    public void onClick(View view) {

    }

    public void updateList() {
        // Unlike onCreate, the DAO result is stored directly without a copy, and a fresh adapter
        // replaces the old one instead of being notified of changes.
        lotesList = DAOFactory.getInstance().getLotesDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));

        // On a null or empty result the previous adapter is removed, so earlier rows no longer
        // show.
        if (lotesList != null && lotesList.size() > 0) {

            recyclerViewCard.setVisibility(View.VISIBLE);
            adaptadorListaLotes = new AdaptadorListaLotes(getActivity(), lotesList);
            recyclerViewCard.setAdapter(adaptadorListaLotes);

        } else {
            adaptadorListaLotes = null;
            recyclerViewCard.setAdapter(null);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

}
