/*
 * Shows a list of disease names in a vertical RecyclerView, loaded from string array resources for
 * the module chosen in Singleton's environment setting. The host builds the fragment through
 * newInstance, which stores the action string in the argument bundle that onCreate reads back.
 * onCreateView inflates the layout, has ButterKnife fill recyclerViewInfections and then fills the
 * list in initViews. Between onAttach and onDetach the host activity is held as the listener, and
 * onButtonPressed forwards a Uri to it only in that window.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaInfections;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link InfectionsFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link InfectionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InfectionsFragment extends BioCrotalFragment implements View.OnClickListener {
    // the fragment initialization parameter
    private static final String ARG_PARAM = "action";

    /**
     * Stays null when the bundle holds no action entry.
     */
    private String action;
    private AdaptadorListaInfections adaptadorListaInfections;

    private OnFragmentInteractionListener mListener;

    /**
     * Package-private rather than private because the injector in the same package assigns it
     * directly.
     */
    @InjectView(R.id.listaInfections)
    RecyclerView recyclerViewInfections;


    /**
     * onCreate reads the arguments bundle without a null check, so the fragment must be built here
     * rather than with the bare constructor, whose getArguments() returns null.
     */
    public static InfectionsFragment newInstance(String action) {
        // cuando hay que meter algunos parametros
        InfectionsFragment fragment = new InfectionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        // previo a la llamada de onCreateView, despues de fragment()    instantiated
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An action stored as null still passes containsKey, so action can end up null either way.
        if (getArguments().containsKey(ARG_PARAM))
            action = getArguments().getString(ARG_PARAM);    // inicializar argumentos
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        // previa a activity, despues de onCreate
        View v = inflater.inflate(R.layout.fragment_infections, container, false);
        // Injection must come before initViews, which dereferences recyclerViewInfections right
        // away.
        ButterKnife.inject(this, v);
        initViews();
        registerListener();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        // Replaced in every case below, so this empty list is never given to an adapter.
        List list = new ArrayList();
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerViewInfections.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        recyclerViewInfections.setLayoutManager(llm);


        // Each case loads one string array and sets an AdaptadorListaInfections on it; a module
        // with no case here leaves the list without an adapter. A null module value would make
        // this switch throw NullPointerException.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Porcino:
                // Arrays.asList gives a fixed-size view of the array; Collections.sort can still
                // reorder it in place because it only sets elements.
                list = Arrays.asList(getResources().getStringArray(R.array.entradas_enfermedades_porcinos));
                // Natural String order compares char codes, so uppercase sorts first: ["b", "A",
                // "a"] becomes ["A", "a", "b"].
                Collections.sort(list);
                // An empty resource array skips adapter creation, so the freshly inflated list
                // shows no rows.
                if (list != null && list.size() > 0) {
                    adaptadorListaInfections = new AdaptadorListaInfections(getActivity(), list);
                    recyclerViewInfections.setAdapter(adaptadorListaInfections);
                }


                break;
            case Equidos:
                list = Arrays.asList(getResources().getStringArray(R.array.entradas_enfermedades_equidos));
                Collections.sort(list);//ordena items alfabeticamente
                if (list != null && list.size() > 0) {
                    adaptadorListaInfections = new AdaptadorListaInfections(getActivity(), list);
                    recyclerViewInfections.setAdapter(adaptadorListaInfections);
                }


                break;
            case Liquidos:
                list = Arrays.asList(getResources().getStringArray(R.array.diseases_water_bottle));
                Collections.sort(list);//ordena items alfabeticamente
                if (list != null && list.size() > 0) {
                    adaptadorListaInfections = new AdaptadorListaInfections(getActivity(), list);
                    recyclerViewInfections.setAdapter(adaptadorListaInfections);
                }


                break;

            case Conejos:
                list = Arrays.asList(getResources().getStringArray(R.array.entradas_enfermedades_conejos));
                Collections.sort(list);
                if (list != null && list.size() > 0) {
                    adaptadorListaInfections = new AdaptadorListaInfections(getActivity(), list);
                    recyclerViewInfections.setAdapter(adaptadorListaInfections);
                }

                break;

            case Citricos:
                // Citricos keeps the resource order; unlike the cases above, no sort is applied.
                list = Arrays.asList(getResources().getStringArray(R.array.entradas_enfermedades_citricos));
                if (list != null && list.size() > 0) {
                    adaptadorListaInfections = new AdaptadorListaInfections(getActivity(), list);
                    recyclerViewInfections.setAdapter(adaptadorListaInfections);
                }


                break;

            case Crops:
                // Crops reuses the Citricos disease array, also unsorted.
                list = Arrays.asList(getResources().getStringArray(R.array.entradas_enfermedades_citricos));
                if (list != null && list.size() > 0) {
                    adaptadorListaInfections = new AdaptadorListaInfections(getActivity(), list);
                    recyclerViewInfections.setAdapter(adaptadorListaInfections);
                }


                break;
        }
    }

    /**
     * Does nothing while detached, since onDetach clears mListener.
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
            // A host that does not implement the interface fails here with a message naming the
            // activity, rather than later on the first interaction.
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
        // The id is read and discarded, so a click changes nothing.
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
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

}
