/*
 * Lists a management plan as title and date entries in a vertical RecyclerView for the module
 * chosen in Singleton's environment setting. The same module value is switched on twice:
 * onCreateView chooses which layout to inflate, then initViews chooses which pair of string arrays
 * to load, so the two switches must stay in step. newInstance stores the action string in the
 * arguments that onCreate reads. The host activity serves as the listener between onAttach and
 * onDetach.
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
import zalradex.com.vacuno.model.adapters.FollowupListAdapter;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ManagementPlanFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ManagementPlanFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ManagementPlanFragment extends BioCrotalFragment implements View.OnClickListener {
    // the fragment initialization parameter
    private static final String ARG_PARAM = "action";

    FollowupListAdapter followupListAdapter;
    private int resourceMipmap;
    /**
     * Passed together to FollowupListAdapter; initViews replaces both with copies of resource
     * arrays.
     */
    ArrayList<String> mgtDates = new ArrayList<>();
    ArrayList<String> mgtTitle = new ArrayList<>();


    private String action;


    private OnFragmentInteractionListener mListener;

    /**
     * Package-private so the injector in this package can assign it; every layout chosen in
     * onCreateView must define this id.
     */
    @InjectView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Must be used instead of the bare constructor, because onCreate calls getArguments() without
     * a null check and a fragment with no arguments returns null there.
     */
    public static ManagementPlanFragment newInstance(String action) {
        // cuando hay que meter algunos parametros
        ManagementPlanFragment fragment = new ManagementPlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        // The argument bundle survives fragment recreation, so the action travels in it rather
        // than only in a field.
        fragment.setArguments(args);
        // previo a la llamada de onCreateView, despues de fragment()    instantiated
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves action null, as does a stored null value.
        if (getArguments().containsKey(ARG_PARAM))
            action = getArguments().getString(ARG_PARAM);    // inicializar argumentos
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        // previa a activity, despues de onCreate
        View v = null;

        // Chooses only the layout; the list data is chosen separately in initViews. A null module
        // value makes this switch throw NullPointerException.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Porcino:
                v = inflater.inflate(R.layout.fragment_managementplan, container, false);
                break;
            case Equidos:
                v = inflater.inflate(R.layout.fragment_managementplan_equidos, container, false);
                break;
            case Liquidos:
                v = inflater.inflate(R.layout.fragment_managementplan_liquidos, container, false);
                break;
            case Conejos:
                v = inflater.inflate(R.layout.fragment_managementplan_conejos, container, false);
                break;
            case Citricos:
                v = inflater.inflate(R.layout.fragment_managementplan_citricos, container, false);
                break;

            // Crops shares the Citricos layout.
            case Crops:
                v = inflater.inflate(R.layout.fragment_managementplan_citricos, container, false);
                break;
        }
        // Binding must precede initViews, which uses recycler_view at once.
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

        recycler_view.setHasFixedSize(true);
        final RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // The layout manager is installed before any adapter, so the first layout pass can place
        // items.
        recycler_view.setLayoutManager(linearLayoutManager);

        // Each case copies a titles array and a dates array into the fields and passes both to a
        // new FollowupListAdapter; unlike InfectionsFragment, neither list is sorted, so resource
        // order is kept.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Porcino:
                // Copying into a new ArrayList gives a growable list, unlike the fixed-size view
                // Arrays.asList returns.
                mgtTitle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_titles)));
                mgtDates = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_dates)));
                recycler_view.setAdapter(new FollowupListAdapter(getActivity(), mgtTitle, mgtDates));

                break;
            case Equidos:

                mgtTitle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_titles_equidos)));
                mgtDates = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_dates_equidos)));
                recycler_view.setAdapter(new FollowupListAdapter(getActivity(), mgtTitle, mgtDates));
                break;

            case Liquidos:

                mgtTitle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_titles_liquidos)));
                mgtDates = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_dates_liquidos)));
                recycler_view.setAdapter(new FollowupListAdapter(getActivity(), mgtTitle, mgtDates));

                break;

            case Conejos:
                mgtTitle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_titles_conejos)));
                mgtDates = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_dates_conejos)));
                recycler_view.setAdapter(new FollowupListAdapter(getActivity(), mgtTitle, mgtDates));

                break;


            // Citricos and Crops both load the cultivos arrays, so they show the same plan.
            case Citricos:
                mgtTitle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_titles_cultivos)));
                mgtDates = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_dates_cultivos)));
                recycler_view.setAdapter(new FollowupListAdapter(getActivity(), mgtTitle, mgtDates));

                break;

            case Crops:
                mgtTitle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_titles_cultivos)));
                mgtDates = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_managementplan_dates_cultivos)));
                recycler_view.setAdapter(new FollowupListAdapter(getActivity(), mgtTitle, mgtDates));

                break;
        }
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
            // Fails fast with a message naming the activity if the host does not implement
            // OnFragmentInteractionListener.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops onButtonPressed from reaching an activity that is no longer
        // attached.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Reads the clicked view's id without branching on it, so a click changes nothing.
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
         * Called by onButtonPressed with the Uri it was given.
         */
        void onFragmentInteraction(Uri uri);
    }

}
