/*
 * Shows a horizontal list of seven lot-size cards and passes the chosen lot to the host activity.
 * onCreate reads the optional user argument and builds the card titles from string resources.
 * onCreateView then injects the views, sets up the list and fills it with one Data_Model per
 * index, pairing each title with the matching entries of IMAGES and ITEMS. The host activity is
 * cast to OnFragmentInteractionListener on attach, and that listener goes both to the adapter and
 * to onButtonPressed.
 */
package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.RecyclerView_AdapterDeviceiOT;
import zalradex.com.vacuno.util.Singleton;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BioCrotalFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link DeviceiOTFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link DeviceiOTFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DeviceiOTFragment extends BioCrotalFragment implements View.OnClickListener{
    private OnFragmentInteractionListener mListener;

    /**
     * Stays null until onCreate. populatRecyclerView indexes IMAGES and ITEMS by this array's
     * positions, so all three must keep the same length of seven.
     */
    public  String[] TITLES = null;

    private static final String ARG_PARAM = "usuario";

    Bundle params = new Bundle();

    private Usuario usuario;

    @InjectView(R.id.listaItems)
    RecyclerView recyclerView;

    @InjectView(R.id.itemtitle)
    TextView tvTittle;

    private FirebaseAnalytics mFirebaseAnalytics;



    public DeviceiOTFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DeviceiOTFragment.
     */
    public static DeviceiOTFragment newInstance(Usuario usuario) {
        DeviceiOTFragment fragment = new DeviceiOTFragment();
        Bundle args = new Bundle();
        // The user travels as a Serializable argument, so it stays with the fragment's arguments
        // when the fragment is recreated.
        args.putSerializable(ARG_PARAM, usuario);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");



        // getArguments is only non-null when the fragment was built with newInstance. The key
        // check covers a bundle without a user, which leaves usuario null.
        if (getArguments().containsKey(ARG_PARAM)) {
            usuario = (Usuario) getArguments().getSerializable(ARG_PARAM);
        }

        // Order matters: index 3 gives lote_10_uds, and it is paired with ITEMS[3] "10uds" and
        // IMAGES[3].
        TITLES = new String[]{
                getString(R.string.lote_1_uds),
                getString(R.string.lote_3_uds),
                getString(R.string.lote_5_uds),
                getString(R.string.lote_10_uds),
                getString(R.string.lote_25_uds),
                getString(R.string.lote_50_uds),
                getString(R.string.lote_100_uds)
        };

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_devices_iot, container, false);
        // Must come before initViews and populatRecyclerView, because the generated injector is
        // what assigns recyclerView and tvTittle.
        ButterKnife.inject(this, view);
        initViews();
        registerListener();
        initEnvironmentModules();
        populatRecyclerView();
        return view;
    }

    private void initViews() {
        recyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so the cards run left to right in TITLES order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            default:
                break;
        }
    }


    private void populatRecyclerView() {
        ArrayList<Data_Model> data = new ArrayList<>();

        for(int i = 0; i < TITLES.length ; i++){
            // Each card takes TITLES[i], IMAGES[i] and ITEMS[i]. For i = 0 that is lote_1_uds,
            // ic_lote_devices and "1uds".
            data.add(new Data_Model(TITLES[i],IMAGES[i], ITEMS[i]));
        }

        // mListener was set in onAttach, which runs before onCreateView, so the adapter receives
        // the host activity.
        RecyclerView_AdapterDeviceiOT adapter = new RecyclerView_AdapterDeviceiOT(getActivity(), getActivity(), data, mListener, null);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void onButtonPressed(String tagLote) {
        // Skipped after onDetach has cleared the listener.
        if (mListener != null) {
            mListener.onSelectedItemLoteDeviceiOT(tagLote);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops these actions from the menu so they are not offered on this screen.
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
        menu.removeItem(R.id.action_discard);
    }


    private void registerListener() {

    }

    @Override
    public void onClick(View v) {

    }



    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the lot tag handed to onButtonPressed.
         */
        void onSelectedItemLoteDeviceiOT(String tagLote);
    }

    /**
     * Parallel to TITLES and ITEMS; all seven cards use the same icon.
     */
    public static Integer[] IMAGES = {
            R.mipmap.ic_lote_devices,
            R.mipmap.ic_lote_devices,
            R.mipmap.ic_lote_devices,
            R.mipmap.ic_lote_devices,
            R.mipmap.ic_lote_devices,
            R.mipmap.ic_lote_devices,
            R.mipmap.ic_lote_devices
    };

    /**
     * Third value of each Data_Model, in the same order as TITLES.
     */
    public static final String[] ITEMS = {
            "1uds",
            "3uds",
            "5uds",
            "10uds",
            "25uds",
            "50uds",
            "100uds"
    };


}
