/*
 * Shows the weaner feeding screen: a vertical list of feeding entries, plus a header, subtitle and
 * button styled for the livestock module read from the shared Singleton. onCreateView inflates
 * fragment_weaner, binds the annotated fields through ButterKnife, fills them in initViews and
 * then wires the button, which opens FeedPerDayDetailsActivity. The host activity must implement
 * OnFragmentInteractionListener, which is referenced only from onAttach until onDetach.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WeanerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WeanerFragment extends BioCrotalFragment implements View.OnClickListener{

    /**
     * Set from the arguments in onCreate; it remains null when the fragment was not created
     * through newInstance or the key is absent.
     */
    private String action;
    private OnFragmentInteractionListener mListener;
    private int resourceMipmap;
    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM = "action";

    FeedingListAdapter followupListAdapter;
    @InjectView(R.id.desc)
    TextView desc;
    @InjectView(R.id.btn_weight_vs_qty)
    Button btn_weight_vs_qty;

    /**
     * initViews swaps both lists for the current module's arrays; a module with no matching case
     * keeps them empty.
     */
    ArrayList<String> mgtDates = new ArrayList<>();
    ArrayList<String> mgtTitle = new ArrayList<>();

    @InjectView(R.id.list)
    RecyclerView recycler_view;
    @InjectView(R.id.age)
    TextView tvAgeEquidos;

    @InjectView(R.id.llParent)
    LinearLayout llParent;

    public WeanerFragment() {
        // Required empty public constructor
    }


    /**
     * Storing action in the arguments Bundle means the framework restores it when it re-creates
     * the fragment through the empty constructor.
     */
    public static WeanerFragment newInstance(String action) {
        WeanerFragment fragment = new WeanerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_weaner, container, false);
        // Binding has to happen before initViews and registerListener, because both use the
        // injected fields and would throw NullPointerException otherwise.
        ButterKnife.inject(this,rootView);
        initViews();
        registerListener();
        return rootView;
    }

    /**
     * Passes uri on to the host, and is a no-op while mListener is null, before attach or after
     * detach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast is rethrown with the activity's name, so a host without the interface
        // fails clearly at attach time.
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
        // Clearing the reference stops the fragment from calling into an activity it has left.
        mListener = null;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews(){
        // A fixed size lets RecyclerView avoid a full relayout when the adapter's data changes.
        recycler_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // Every case reads a title array and a weaner value array, passes both with a
        // module-specific code string to a new FeedingListAdapter, and restyles the header,
        // background, button and subtitle. A module with no case leaves the list without an
        // adapter and keeps the layout's texts.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Porcino:
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_weaner)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "02M"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_weaner_title));
                llParent.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_porcino);
                desc.setText(getString(R.string.feeding_tab_weaner_subtitle));
                break;
            case Equidos:
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_equidos)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_weaner_equidos)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "04"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_weaner_title_equidos));
                llParent.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_equidos);
                desc.setText(getString(R.string.feeding_tab_weaner_subtitle_equidos));
                break;
            case Liquidos:
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_liquidos)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_weaner_liquidos)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "1107"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_weaner_title_liquidos));
                llParent.setBackgroundResource(R.color.colorLiquidBlue);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_liquidos);
                desc.setText(getString(R.string.feeding_tab_weaner_subtitle_liquidos));
                break;
            case Conejos:
                // For Conejos the titles come from a weaner-specific array, where the other
                // modules share a feeding-titles array.
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_weaner_conejos)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_weaner_conejos)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "1606"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_weaner_title_conejos));
                llParent.setBackgroundResource(R.color.second_grey);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_conejos);
                desc.setText(getString(R.string.feeding_tab_weaner_subtitle_conejos));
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
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onClick(View v) {
        // Only the weight-versus-quantity button has this fragment as listener, so any other id is
        // ignored.
        switch (v.getId()){
            case R.id.btn_weight_vs_qty:
                launchFeedingPerDay();
                break;
        }

    }

    private void registerListener(){
        btn_weight_vs_qty.setOnClickListener(this);
    }

    private void launchFeedingPerDay(){
        // No extras are attached, so the opened activity receives neither action nor the module
        // from here.
        Intent mIntent = new Intent(getActivity(), FeedPerDayDetailsActivity.class);
        startActivity(mIntent);
    }
}
