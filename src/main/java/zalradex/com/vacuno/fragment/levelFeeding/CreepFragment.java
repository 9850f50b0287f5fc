/*
 * Shows the creep-stage feeding list and header for whichever species module the shared Singleton
 * preferences hold. onCreateView inflates fragment_creep, lets ButterKnife fill the annotated view
 * fields, then initViews picks the module's string arrays, adapter code, texts and colours, and
 * registerListener wires the button. That button opens FeedPerDayDetailsActivity. The host
 * activity must implement OnFragmentInteractionListener: onAttach casts it into mListener, and
 * onDetach clears it.
 */
package zalradex.com.vacuno.fragment.levelFeeding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.FeedPerDayDetailsActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.FeedingListAdapter;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;
import java.util.Arrays;

public class CreepFragment extends BioCrotalFragment implements View.OnClickListener {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM = "action";
    @InjectView(R.id.btn_weight_vs_qty)
    Button btn_weight_vs_qty;
    @InjectView(R.id.desc)
    TextView desc;
    @InjectView(R.id.llParent)
    LinearLayout llParent;
    @InjectView(R.id.age)
    TextView tvAgeEquidos;
    @InjectView(R.id.list)
    RecyclerView recycler_view;
    FeedingListAdapter followupListAdapter;
    /**
     * Both lists start empty and are replaced in initViews. For a module with no case in the
     * switch they stay empty and no adapter is ever set.
     */
    ArrayList<String> mgtDates=new ArrayList<>();
    ArrayList<String> mgtTitle=new ArrayList<>();
    private int resourceMipmap;
    private String action;
    /**
     * Host activity set in onAttach and nulled in onDetach, so it is non-null only while attached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through this no-argument constructor, which is why state
     * goes through the arguments Bundle and not constructor parameters.
     */
    public CreepFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param action value stored under the "action" argument
     * @return A new instance of fragment CreepFragment.
     */

    public static CreepFragment newInstance(String action) {
        CreepFragment fragment = new CreepFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment re-creation, unlike plain fields, so the value reaches
        // onCreate even after a restore.
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have arguments, as newInstance sets them. A fragment built only
        // with the constructor has null arguments, and this call would throw.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_creep, container, false);
        // Must come before initViews and registerListener, because both dereference the injected
        // fields.
        ButterKnife.inject(this, v);
        initViews();
        registerListener();
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void initViews() {

        // Tells RecyclerView that adapter content changes never resize the list view itself, so it
        // can skip re-measuring.
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each of the four named modules sets the adapter, the two texts, the button drawable and
        // the background together. Any other value leaves the layout's defaults and an empty list.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Porcino:
                // Wrapping Arrays.asList in a new ArrayList gives a resizable copy, because the
                // list Arrays.asList returns has a fixed size. Titles are shared feeding titles,
                // and values are the creep-specific array.
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_creep)));//subtitulos

                // Each module hands the adapter its own code string: "02M" here, and "04", "1606"
                // and "1107" in the Equidos, Conejos and Liquidos cases.
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"02M"));
                desc.setText(getString(R.string.feeding_tab_creep_subtitle));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_porcino);
                tvAgeEquidos.setText(getString(R.string.feeding_tab_creep_title));
                llParent.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                break;
            case Equidos:
                llParent.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_equidos)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_creep_equidos)));//subtitulos

                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"04"));
                desc.setText(getString(R.string.feeding_tab_creep_subtitle_equidos));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_equidos);
                tvAgeEquidos.setText(getString(R.string.feeding_tab_creep_title_equidos));
                break;
            case Conejos:
                llParent.setBackgroundResource(R.color.second_grey);
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_conejos)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_creep_conejos)));//subtitulos

                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"1606"));
                desc.setText(getString(R.string.feeding_tab_creep_subtitle_conejos));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_conejos);
                tvAgeEquidos.setText(getString(R.string.feeding_tab_creep_title_conejos));
                break;
            case Liquidos:
                llParent.setBackgroundResource(R.color.colorLiquidBlue);
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_liquidos)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_creep_liquidos)));//subtitulos

                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"1107"));
                desc.setText(getString(R.string.feeding_tab_creep_subtitle_liquidos));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_liquidos);
                tvAgeEquidos.setText(getString(R.string.feeding_tab_creep_title_liquidos));
                break;
            default:
                break;
        }

    }






    /**
     * Forwards the uri to the host only while attached. After onDetach it does nothing.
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
            // A host that doesn't implement the interface fails here, and is rethrown as a
            // ClassCastException whose message names that activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment no longer reaches its former host.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // The fragment is the click listener for its views, so the id check routes the call. Only
        // btn_weight_vs_qty is registered.
        if (v.getId() == R.id.btn_weight_vs_qty) {
            launchFeedingPerDay();
        }
    }

    private void registerListener() {

        btn_weight_vs_qty.setOnClickListener(this);

    }


    private void launchFeedingPerDay() {

        // The intent carries no extras, so the opened screen receives neither the module nor the
        // "action" value from here.
        startActivity(new Intent(getActivity(), FeedPerDayDetailsActivity.class));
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
