package zalradex.com.vacuno.fragment.level1;
import android.app.Activity;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.TimeLineAdapter;
import zalradex.com.vacuno.util.Singleton;
import com.facebook.widget.ProfilePictureView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FichasFragment extends BioCrotalFragment
        implements SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener, View.OnClickListener
{
    View v;

    private TextView textViewCodVet, textViewUserName, textViewImei;
    private ProfilePictureView ppv;
    private ImageView imgViewUser;
    private TimeLineAdapter mTimeLineAdapter;

    private List<TimeLine> mDataListBDD = new ArrayList<>();
    @InjectView(R.id.chartExplo)
    HorizontalBarChart mChartExplo;


    private int resourceMipmap;

    private RelativeLayout rlTimeLine; // view timeline
    private RelativeLayout rlempty; // view textview no data history evets
    private NestedScrollView scrollViewCard; // view cards
    protected RectF mOnValueSelectedRectF = new RectF();
    private RecyclerView mRecyclerView;

    /**
     * Reloads the session user's timeline and swaps between the list and the empty view. The chart
     * is rebuilt at the end in both cases.
     */
    public void updatedUI() {

        // The adapter gets a copy of the DAO list, not the DAO's own list.
        mDataListBDD = new ArrayList<>(DAOFactory.getInstance()
                .getTimeLineDAO().getListTimeLineByUser(
                        Vacuno.loadUserInSessiomEmail(getActivity()), true));


        if (mDataListBDD != null && mDataListBDD.size() > 0) {
            rlempty.setVisibility(View.GONE);
            scrollViewCard.setVisibility(View.GONE);
            rlTimeLine.setVisibility(View.VISIBLE);
            mTimeLineAdapter = new TimeLineAdapter(getActivity(), mDataListBDD);
            if (mTimeLineAdapter != null && mTimeLineAdapter.getItemCount() > 0) {
                mRecyclerView.setAdapter(mTimeLineAdapter);
            }

        } else {
            rlTimeLine.setVisibility(View.GONE);
            rlempty.setVisibility(View.VISIBLE);
            // Clearing the adapter stops the list from showing rows from an earlier refresh.
            mRecyclerView.setAdapter(null);
        }
        updateChartOutSide();


    }

    /**
     * Does nothing when mUsuario is null: no views are looked up and the header keeps its layout
     * defaults.
     */
    private void initHeaderView(View view, Usuario mUsuario) {

        if (mUsuario != null) {


            imgViewUser = (ImageView) view.findViewById(R.id.imageView_user);
            ppv = (ProfilePictureView) view.findViewById(R.id.imgProfileFacebook);
            textViewUserName = (TextView) view.findViewById(R.id.textview_username);
            textViewCodVet = (TextView) view.findViewById(R.id.textview_cod_vet);
            textViewImei = (TextView) view.findViewById(R.id.textview_imei);

            textViewUserName.setText(mUsuario.getNombre());
            textViewCodVet.setText(mUsuario.getEmail());

            // A non-empty user type from the Singleton wins over the stored premium-version value.
            if (!TextUtils.isEmpty(Singleton.getInstance().getTypeUser())) {
                textViewImei.setText(Singleton.getInstance().getTypeUser());
            } else {
                textViewImei.setText(Vacuno.loadDataPremiumVersionVespa(getActivity()));
            }

            // Hidden by default, so only the Facebook branch below makes the profile picture
            // visible.
            ppv.setVisibility(View.INVISIBLE);

            // verifica que exista el avatar y no haya sesion de facebook ni de google
            if (!TextUtils.isEmpty(mUsuario.getUrlphotoperfil()) && !Vacuno.isFacebookConnect(getActivity()) && !Vacuno.isGoogleConnect(getActivity())) {

                Picasso.with(getActivity().getApplicationContext())
                        .load((mUsuario.getUrlphotoperfil()))
                        .fit()
                        .placeholder(resourceMipmap)
                        .into(imgViewUser);


            } else if (!TextUtils.isEmpty(mUsuario.getIdFacebook()) && Vacuno.isFacebookConnect(getActivity()) &&
                    !Vacuno.isGoogleConnect(getActivity())) {
                ppv.setVisibility(View.VISIBLE);
                ppv.setCropped(true);
                ppv.setProfileId(mUsuario.getIdFacebook());
                // Overwrites the name and email set above with the Facebook name (empty when null)
                // and the Facebook id.
                textViewUserName
                        .setText(mUsuario.getNameFacebook() != null ? mUsuario.getNameFacebook() : "");
                textViewCodVet
                        .setText((mUsuario.getIdFacebook()));


            } else if (!TextUtils.isEmpty(mUsuario.getUrlphotoperfil()) && !Vacuno.isFacebookConnect(getActivity()) &&
                    Vacuno.isGoogleConnect(getActivity())) {


                Picasso.with(getContext())
                        .load(mUsuario.getUrlphotoperfil())
                        .fit()
                        .placeholder(resourceMipmap)
                        .into(imgViewUser);

                textViewUserName
                        .setText(mUsuario.getNombre());
                textViewCodVet
                        .setText((mUsuario.getEmail()));
            } else {
                imgViewUser.setBackgroundResource(resourceMipmap);
            }
        }
    }


    private TextView tvX, tvY;
    private SeekBar mSeekBarX, mSeekBarY;

    protected HorizontalBarChart mChart;


    /**
     * [Permite agregar informacion de graficos para el explotacion]
     */
    private void initViewChart(View view, HorizontalBarChart chart, int items, String data1, String data2) {

        tvX = (TextView) view.findViewById(R.id.tvXMax);
        tvY = (TextView) view.findViewById(R.id.tvYMax);
        mSeekBarX = (SeekBar) view.findViewById(R.id.seekBar1);
        mSeekBarY = (SeekBar) view.findViewById(R.id.seekBar2);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        // disable touch interaction
        chart.setTouchEnabled(false);

        chart.setNoDataText(getString(R.string.no_work_act_data_available));

        Description d = new Description();
        d.setText("");

        chart.setDescription(d);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setEnabled(false);

        chart.setDrawGridBackground(true);


        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.3f);
        // Both axes start at 0 so bar lengths are measured from zero.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);


        // Data is set before animateY so the animation runs over the new bars. A missing user name
        // becomes an empty string.
        setData(chart, items,
                50f,
                Vacuno.loadUserNameVespa(getActivity()) != null ? Vacuno.loadUserNameVespa(getActivity()) : "", xl, leftAxis, rightAxis, data1, data2);
        chart.animateY(2500);

        Legend l = chart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);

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

    private OnFragmentInteractionListener mListener;

    public interface OnFragmentInteractionListener {


        void onFragmentInteraction(Uri uri);
    }


    /**
     * The host activity must implement OnFragmentInteractionListener. If it does not, attaching
     * fails with a ClassCastException that names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Dropping the reference keeps the detached activity from being held. onButtonPressed then
        // does nothing.
        mListener = null;
    }


    /**
     * The cast assumes entries come from a bar chart. The one RectF field is reused so no new
     * rectangle is created per selection.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;

        RectF bounds = mOnValueSelectedRectF;
        mChart.getBarBounds((BarEntry) e, bounds);

        MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);

        // Returns the point to the library's pool once it has been fetched.
        MPPointF.recycleInstance(position);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        mChartExplo.invalidate();

    }


    /**
     * Redraws the farm chart with the current session data.
     */
    public void updateChartOutSide() {
        // Always draws 10 items with the farm title and index strings.
        initViewChart(v, mChartExplo, 10, getString(R.string.item_card_index_title_explos), getString(R.string.item_card_index_explos));

    }
}
