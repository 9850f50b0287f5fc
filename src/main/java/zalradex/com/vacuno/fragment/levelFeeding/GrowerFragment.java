/*
 * Shows the grower-stage feeding list and header for the species module stored in the Singleton
 * preferences. onCreateView inflates fragment_grower and injects the view fields. initViews then
 * chooses per-module string arrays, adapter code, texts and colours, and registerListener makes
 * the button open FeedPerDayDetailsActivity. The host activity must implement
 * OnFragmentInteractionListener, which onAttach casts into mListener and onDetach clears.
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

public class GrowerFragment extends BioCrotalFragment implements View.OnClickListener {
    /**
     * Key under which newInstance stores the value that onCreate reads back.
     */
    private static final String ARG_PARAM = "action";
    /**
     * Null until ButterKnife.inject in onCreateView assigns them from the layout.
     */
    @InjectView(R.id.btn_weight_vs_qty)
    Button btn_weight_vs_qty;
    @InjectView(R.id.desc)
    TextView desc;
    @InjectView(R.id.llParent)
    LinearLayout llParent;
    @InjectView(R.id.list)
    RecyclerView recycler_view;
    @InjectView(R.id.age)
    TextView tvAgeEquidos;
    FeedingListAdapter followupListAdapter;
    /**
     * Start empty and are replaced per module in initViews. A module with no matching case leaves
     * them empty and sets no adapter.
     */
    ArrayList<String> mgtDates=new ArrayList<>();
    ArrayList<String> mgtTitle=new ArrayList<>();
    private int resourceMipmap;
    private String action;
    /**
     * Non-null only between onAttach and onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Needed because the framework re-instantiates fragments without arguments and then restores
     * the saved arguments Bundle.
     */
    public GrowerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param action value stored under the "action" argument
     * @return A new instance of fragment GrowerFragment.
     */

    public static GrowerFragment newInstance(String action) {
        GrowerFragment fragment = new GrowerFragment();
        Bundle args = new Bundle();
        // Stored in the arguments Bundle so the value outlives fragment re-creation.
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does. With none, getArguments returns null
        // and this line throws.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_grower, container, false);
        // Has to precede initViews and registerListener, which use the injected views.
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

        // The list view's own size doesn't depend on adapter content, so RecyclerView may skip
        // re-measuring on updates.
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Four modules are handled, and any other value leaves the layout unchanged with no
        // adapter.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Porcino:
                // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_grower)));//subtitulos
                // The last argument is a per-module code: "02M", then "04", "1107" and "1606" in
                // the later cases.
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"02M"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_grower_title));
                llParent.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_porcino);
                desc.setText(getString(R.string.feeding_tab_grower_subtitle));
                break;
            case Equidos:
                llParent.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_equidos)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_grower_equidos)));//subtitulos
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"04"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_grower_title_equidos));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_equidos);
                desc.setText(getString(R.string.feeding_tab_grower_subtitle_equidos));
                break;
            case Liquidos:
                llParent.setBackgroundResource(R.color.colorLiquidBlue);
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_liquidos)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_grower_liquidos)));//subtitulos
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"1107"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_grower_title_liquidos));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_liquidos);
                desc.setText(getString(R.string.feeding_tab_grower_subtitle_liquidos));
                break;
            case Conejos:
                llParent.setBackgroundResource(R.color.second_grey);
                // Unlike Porcino, Equidos and Liquidos, which reuse a feeding titles array,
                // Conejos takes a grower-specific titles array.
                mgtTitle=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_grower_conejos)));//titulos
                mgtDates=new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_grower_conejos)));//subtitulos
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(), mgtTitle, mgtDates,"1606"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_grower_title_conejos));
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_conejos);
                desc.setText(getString(R.string.feeding_tab_grower_subtitle_conejos));
                break;
            default:
                break;
        }

    }




    /**
     * Passes the uri to the host only while one is attached.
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
            // Fails for a host lacking the interface, rethrown with a message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference once the fragment is detached.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only btn_weight_vs_qty has this fragment as its listener, but the id check keeps other
        // views from launching the activity.
        if (v.getId() == R.id.btn_weight_vs_qty) {
            launchFeedingPerDay();
        }
    }

    private void registerListener() {

        btn_weight_vs_qty.setOnClickListener(this);

    }


    private void launchFeedingPerDay() {

        // Launched without extras, so no module or "action" value is passed on.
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
