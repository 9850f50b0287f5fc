/*
 * Shows the diagnoses stored for the session user, read through DAOFactory, as a vertical
 * RecyclerView list, or shows the rlpuntuaciones layout instead when there are none. onCreateView
 * inflates the layout for the module in Singleton's environment setting, binds views with
 * ButterKnife and sets up the RecyclerView. It then calls updateList, which queries the data and
 * toggles which of the two views is visible. newInstance, onCreate and the attach and detach
 * callbacks handle the action argument and the host listener as in the other diagnosis fragments.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorDiagnosisDone;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MyDiagnosisDoneFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MyDiagnosisDoneFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyDiagnosisDoneFragment extends BioCrotalFragment implements View.OnClickListener {
    // the fragment initialization parameter
    private static final String ARG_PARAM = "action";

    private String action;


    /**
     * Holds an empty list from onCreate until updateList replaces it with the query result, which
     * may be null.
     */
    List<DiagnosisDone> diagnosisDoneList;
    AdaptadorDiagnosisDone adaptadorDiagnosisDone;

    private OnFragmentInteractionListener mListener;

    /**
     * Both views are package-private so the injector can assign them directly.
     */
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlpuntuaciones;


    /**
     * onCreate reads getArguments() without a null check, so build the fragment here rather than
     * with the bare constructor.
     */
    public static MyDiagnosisDoneFragment newInstance(String action) {
        // cuando hay que meter algunos parametros
        MyDiagnosisDoneFragment fragment = new MyDiagnosisDoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        // previo a la llamada de onCreateView, despues de fragment()    instantiated
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey(ARG_PARAM))
            action = getArguments().getString(ARG_PARAM);    // inicializar argumentos

        diagnosisDoneList = new ArrayList<DiagnosisDone>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        // previa a activity, despues de onCreate

        View v = null;
        // A null module value would make this switch throw NullPointerException; Citricos and
        // Crops share one layout.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Porcino:
                v = inflater.inflate(R.layout.fragment_diagnosis_done, container, false);
                break;
            case Equidos:
                v = inflater.inflate(R.layout.fragment_diagnosis_done_equidos, container, false);
                break;

            case Liquidos:
                v = inflater.inflate(R.layout.fragment_diagnosis_done_liquidos, container, false);
                break;

            case Conejos:
                v = inflater.inflate(R.layout.fragment_diagnosis_done_conejos, container, false);
                break;


            case Citricos:
                v = inflater.inflate(R.layout.fragment_diagnosis_done_citricos, container, false);
                break;

            case Crops:
                v = inflater.inflate(R.layout.fragment_diagnosis_done_citricos, container, false);
                break;
        }
        // The order is injection, then initViews, then updateList: updateList touches both
        // injected views, and the list only lays out rows once initViews has set its layout
        // manager.
        ButterKnife.inject(this, v);
        initViews();
        registerListener();


        updateList();

        return v;
    }

    /**
     * Public so it can be called again to refresh; it must run only after onCreateView has bound
     * the views, or rlpuntuaciones is null. Each call builds a new AdaptadorDiagnosisDone rather
     * than updating the old one.
     */
    public void updateList() {
        // The lookup key is whatever Vacuno.loadUserInSessiomEmail returns for the current
        // activity.
        diagnosisDoneList = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));


        // A null or empty result takes the else branch: a size of 0 shows rlpuntuaciones and hides
        // the list, while a size of 3 hides rlpuntuaciones and shows the list with a fresh
        // adapter.
        if (diagnosisDoneList != null && diagnosisDoneList.size() > 0) {
            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);

            adaptadorDiagnosisDone = new AdaptadorDiagnosisDone(getActivity(), diagnosisDoneList);
            recyclerViewCard.setAdapter(adaptadorDiagnosisDone);
        } else {
            // An adapter set by an earlier call stays attached but hidden, since only visibility
            // changes here.
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {

        // Only layout setup happens here; updateList attaches the adapter later.
        recyclerViewCard.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewCard.setLayoutManager(llm);

    }

    /**
     * Forwards to the host only between onAttach and onDetach.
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
            // A host that lacks the interface fails here, with a message naming the activity.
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
    public void onClick(View v) {
        // The id is read and discarded, so clicks change nothing.
        v.getId();
    }

    private void registerListener() {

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

}
