/*
 * Shows the sow feeding screen: a vertical list of feeding entries, plus a header, subtitle and
 * button styled for the livestock module read from the shared Singleton. onCreateView inflates
 * fragment_sow, binds the annotated fields through ButterKnife, fills them in initViews and then
 * wires the button, which opens FeedPerDayDetailsActivity. The host activity must implement
 * OnFragmentInteractionListener, and the reference to it is held only between onAttach and
 * onDetach.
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
 * Use the {@link SowFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SowFragment extends BioCrotalFragment implements View.OnClickListener{

    /**
     * Copied from the arguments in onCreate; it stays null when the fragment was built without
     * newInstance or without the key.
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
     * initViews replaces both lists with the current module's arrays; a module with no matching
     * case leaves them empty.
     */
    ArrayList<String> mgtDates = new ArrayList<>();
    ArrayList<String> mgtTitle = new ArrayList<>();

    @InjectView(R.id.list)
    RecyclerView recycler_view;
    @InjectView(R.id.age)
    TextView tvAgeEquidos;

    @InjectView(R.id.llParent)
    LinearLayout llParent;

    public SowFragment() {
        // Required empty public constructor
    }


    /**
     * Keeping action in the arguments Bundle instead of a field lets the framework restore it when
     * it re-creates the fragment through the empty constructor.
     */
    public static SowFragment newInstance(String action) {
        SowFragment fragment = new SowFragment();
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_sow, container, false);
        // Binding must come before initViews and registerListener, since both dereference the
        // injected fields and would throw NullPointerException otherwise.
        ButterKnife.inject(this,rootView);
        initViews();
        registerListener();
        return rootView;
    }

    /**
     * Forwards uri to the host, and does nothing while mListener is null, that is, before attach
     * or after detach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The failed cast is rethrown with the activity's name, so a host that lacks the interface
        // fails at attach time with a readable message.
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
        // Dropping the reference keeps the fragment from calling into an activity it no longer
        // belongs to.
        mListener = null;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews(){
        // A fixed size lets RecyclerView skip a full relayout when the adapter's contents change.
        recycler_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // Each case loads a title array and a value array, gives both to a new FeedingListAdapter
        // with a module-specific code string, and restyles the header, background, button and
        // subtitle. Any other module leaves the list without an adapter and keeps the layout's
        // texts.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Porcino:
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_sow)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "02M"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_sow_title));
                llParent.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_porcino);
                desc.setText(getString(R.string.feeding_tab_sow_subtitle));
                break;
            case Equidos:
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_equidos)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_sow_equidos)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "04"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_sow_title_equidos));
                llParent.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_equidos);
                desc.setText(getString(R.string.feeding_tab_sow_subtitle_equidos));
                break;
            case Liquidos:
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_feeding_liquidos)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_sow_liquidos)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "1107"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_sow_title_liquidos));
                llParent.setBackgroundResource(R.color.colorLiquidBlue);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_liquidos);
                desc.setText(getString(R.string.feeding_tab_sow_subtitle_liquidos));
                break;
            case Conejos:
                // For Conejos the titles come from a sow-specific array, where the other modules
                // use a shared feeding-titles array.
                mgtTitle = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.entradas_titles_sow_conejos)));
                mgtDates=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.entradas_values_sow_conejos)));
                recycler_view.setAdapter(new FeedingListAdapter(getActivity(),mgtTitle,mgtDates, "1606"));
                tvAgeEquidos.setText(getString(R.string.feeding_tab_sow_title_conejos));
                llParent.setBackgroundResource(R.color.second_grey);
                btn_weight_vs_qty.setBackgroundResource(R.drawable.button_appirator_conejos);
                desc.setText(getString(R.string.feeding_tab_sow_subtitle_conejos));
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
        // Only the weight-versus-quantity button is registered, so any other id falls through with
        // no action.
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
        // The intent carries no extras, so the opened activity receives neither action nor the
        // module from here.
        Intent mIntent = new Intent(getActivity(), FeedPerDayDetailsActivity.class);
        startActivity(mIntent);
    }
}
