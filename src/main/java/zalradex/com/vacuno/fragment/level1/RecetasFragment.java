/*
 * Fetches a recipe list as JSON from a web service through Volley and shows it in a RecyclerView,
 * with a header giving the count and pull-to-refresh. onCreateView finds the views, then starts a
 * request when the network check passes, or otherwise asks the user about the lost connection. A
 * swipe runs the same check and request. The response handler branches on the "estado" field: "1"
 * maps the "recetas" array to Receta objects and installs a new adapter, and "2" clears the list
 * only during a refresh. The host activity must implement OnFragmentInteractionListener, or
 * onAttach throws.
 */
package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Receta;
import zalradex.com.vacuno.model.adapters.RecetasAdapter;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link RecetasFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link RecetasFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RecetasFragment extends Fragment implements View.OnClickListener {


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RecetasFragment.
     */
    public static RecetasFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments Bundle, so they survive the fragment being
        // recreated. onCreate reads them back.
        RecetasFragment fragment = new RecetasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @InjectView(R.id.header)
    TextView header;
    /**
     * Found with findViewById in initHeaderView rather than injected.
     */
    private RecyclerView lista;
    private SwipeRefreshLayout swipe;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String selectedExplo;
    private   RecetasAdapter adapter;


    /**
     * One Gson instance is reused for every response.
     */
    private Gson gson = new Gson();
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private List<Receta> listEvents;
    /**
     * Replaced on each successful response. It is a fixed-size list backed by the parsed array.
     */
    private List<Receta> listFilter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RecyclerView.LayoutManager lManager;
    /**
     * Analytics bundle, given its one key in initListener.
     */
    Bundle params = new Bundle();
    public RecetasFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recetas, container, false);

        ButterKnife.inject(this, view);

        // Must come before the first request and initListener, because both use swipe and lista.
        initHeaderView(view);
        if (Util.checkNetwork(getActivity())){
            cargarAdaptadorPaginado(0, 0);


        }else
            Util.askInternetLostQuestion(getActivity());


        initListener();

        return view;
    }
    private void initListener(){

        // Each onCreateView call puts this key again. It overwrites the same entry, so it is not
        // duplicated.
        params.putString("events","events");

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (Util.checkNetwork(getActivity())){
                    cargarAdaptadorPaginado(0, 0);


                }
                else {
                    // No request is started here, so the spinner is stopped by hand or it would
                    // keep turning.
                    swipe.setRefreshing(false);
                    Util.askInternetLostQuestion(getActivity());
                }


            }
        });
    }

    private void initHeaderView(View view){
        lista = (RecyclerView) view.findViewById(R.id.reciclador);

        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        // The refresh spinner cycles through these four colours in order.
        swipe.setColorScheme(android.R.color.holo_orange_light, android.R.color.darker_gray, android.R.color.black, android.R.color.holo_orange_dark);

    }

    /**
     * Requests the recipe list from the web service; the paging arguments are not sent.
     */
    public void cargarAdaptadorPaginado(int offset, int limit) {

        // GET request with no body. Volley delivers both callbacks on the main thread, so they may
        // touch views.
        JsonObjectRequest eventosRequest = new JsonObjectRequest(Request.Method.GET, "https://www.agroapp.example/biocrops/ws/obtener_recetas.php", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // A fragment left before the answer arrived has no activity to build the list on.
                if (isAdded())
                    procesarRespuestaRecyclerFiltrada(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only stops the spinner. The list and header keep their last
                // contents.
                if(swipe.isRefreshing())
                    swipe.setRefreshing(false);
            }
        });
        // The request goes on the app-wide queue held by VolleySingleton.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(eventosRequest);
    }


    private void procesarRespuestaRecyclerFiltrada(JSONObject response) {
        try {
            // A missing "estado" throws JSONException, which is caught below, and the views stay
            // unchanged.
            String estado = response.getString("estado");

            // Any value other than "1" or "2" matches no case and changes nothing.
            switch (estado) {
                case "1":
                    JSONArray jsonArray = response.getJSONArray("recetas");
                    // Gson fills each Receta from the JSON object fields of matching names.
                    Receta[] recetas = gson.fromJson(jsonArray.toString(), Receta[].class);

                    listFilter = new ArrayList<>();
                    listFilter = Arrays.asList(recetas);
                    lista.setHasFixedSize(true);
                    lManager  = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    lista.setLayoutManager(lManager);
                    // The adapter is built even for an empty array, but it is only attached when
                    // there are rows.
                    adapter = new RecetasAdapter(listFilter, getActivity(), getActivity(), lista);


                    if(listFilter!= null && listFilter.size()>0) {

                        // The count fills the format argument: 12 recipes passes the string "12".
                        header.setText(getString(R.string.home_item_header_header_recetas_number,String.valueOf(listFilter.size())));
                        lista.setAdapter(adapter);

                        startRefreshSwipeLayout();

                    }else {

                        // With no recipes, pull-to-refresh is disabled, and the previous adapter,
                        // if any, stays on screen.
                        stopRefreshSwipeLayout();
                    }

                    if(swipe.isRefreshing())
                        swipe.setRefreshing(false);
                    break;
                case "2":
                    // The list is cleared only during a pull-to-refresh. On the first load an
                    // "estado" of "2" leaves the screen as it is.
                    if(swipe.isRefreshing()) {

                        swipe.setRefreshing(false);
                        lista.setAdapter(null);

                    }
                    break;
            }
        } catch (JSONException e) {

        }
    }

    /**
     * While disabled, the swipe gesture cannot start a new request.
     */
    public void stopRefreshSwipeLayout(){
        swipe.setEnabled(false);
    }


    public void startRefreshSwipeLayout(){
        swipe.setEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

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
            // A host without the interface fails here at attach time, with a message naming the
            // activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is not kept. onButtonPressed checks for null.
        mListener = null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // A click on the header does nothing.
            case R.id.header:

                break;
        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {

        public void onFragmentInteraction(Uri uri);
    }

}
