package zalradex.com.vacuno.fragment.level0Suite;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.InjectView;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Ocupations;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Deg2UTM;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class BigDataView extends Fragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    @InjectView(R.id.tpHeader)
    TextView tpHeader;
    @InjectView(R.id.chartOcupation)
    HorizontalBarChart charOcupation;
    @InjectView(R.id.chartPlatforms)
    PieChart pieChartPlatforms;
    @InjectView(R.id.rlVersiones)
    RelativeLayout rlVersiones;
    @InjectView(R.id.rlAudiencia)
    RelativeLayout rlAudiencia;
    @InjectView(R.id.tvUser)
    TextView tvUser;
    private Dialog d;
    private ImageView ivPhoto;
    @InjectView(R.id.layout_friend_info)
    RelativeLayout layout_friend_info;
    private TextView tvX, tvY;
    private SeekBar mSeekBarX, mSeekBarY;
    protected HorizontalBarChart mChart;
    protected RectF mOnValueSelectedRectF = new RectF();
    String currentDate;
    @InjectView(R.id.chartTask)
    HorizontalBarChart chartTask;

    /**
     * Maps bar x positions 0..n-1 to labels. The label array has to be built in the same order as
     * the bar entries.
     */
    public class LabelFormatter implements IAxisValueFormatter {

        private final String[] mLabels;

        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // The axis value is truncated to a bar index; past the last label the axis shows an
            // empty label, not an error.
            if (mLabels.length > ((int) value))
                return mLabels[(int) value];
            else
                return "";
        }
    }


    /**
     * Looks up the seek bars and the main bar chart in mView, fills the chart, and only then
     * attaches the seek bar listeners.
     */
    private void initViewChart(View mView) {
        tvX = (TextView) mView.findViewById(R.id.tvXMax);
        tvY = (TextView) mView.findViewById(R.id.tvYMax);
        mSeekBarX = (SeekBar) mView.findViewById(R.id.seekBar1);
        mSeekBarY = (SeekBar) mView.findViewById(R.id.seekBar2);
        mChart = (HorizontalBarChart) mView.findViewById(R.id.chart1);

        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        // Touch is turned off, so the chart cannot be panned or zoomed by the user.
        mChart.setTouchEnabled(false);
        mChart.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setMaxVisibleValueCount(100);
        mChart.setPinchZoom(false);
        mChart.setEnabled(false);
        mChart.setDrawGridBackground(true);
        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);

        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(0.3f);
        // Both Y axes start at 0 so bar lengths stay proportional to their values.
        yl.setAxisMinimum(0f);

        YAxis yr = mChart.getAxisRight();
        yr.setDrawAxisLine(true);
        yr.setDrawGridLines(true);
        yr.setAxisMinimum(0f);


        setData(xl);
        mChart.animateY(2500);
        mSeekBarY.setOnSeekBarChangeListener(this);
        mSeekBarX.setOnSeekBarChangeListener(this);
    }


    /**
     * Swaps the friend-info layout for the task chart before filling it.
     */
    private void initViewChartTask() {

        layout_friend_info.setVisibility(View.GONE);
        chartTask.setVisibility(View.VISIBLE);

        chartTask.setDrawBarShadow(false);
        chartTask.setTouchEnabled(false);
        chartTask.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        chartTask.setDescription(description);
        chartTask.setMaxVisibleValueCount(100);
        chartTask.setPinchZoom(false);
        chartTask.setEnabled(false);
        chartTask.setDrawGridBackground(true);
        XAxis xl = chartTask.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);

        YAxis yl = chartTask.getAxisLeft();
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(0.3f);
        yl.setAxisMinimum(0f);

        YAxis yr = chartTask.getAxisRight();
        yr.setDrawAxisLine(true);
        yr.setDrawGridLines(true);
        yr.setAxisMinimum(0f);


        setDataTask(xl);
        chartTask.animateY(2500);

    }


    private void setDataTask(XAxis xl) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        ArrayList<String> mNames = new ArrayList<String>();
        if (Singleton.getInstance().getTaskSuites() != null && Singleton.getInstance().getTaskSuites().size() > 0) {


            // The loop index is both the bar x and the label position, which keeps names and bars
            // aligned.
            for (int i = 0; i < Singleton.getInstance().getTaskSuites().size(); i++) {
                mNames.add(Singleton.getInstance().getTaskSuites().get(i).getNameTask());
                // count is a string. A value that is not a number makes parseFloat throw
                // NumberFormatException.
                values.add(new BarEntry(i, Float.parseFloat(Singleton.getInstance().getTaskSuites().get(i).getCount())));
            }
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColors(ColorTemplate.LIBERTY_COLORS);
            set1.setDrawValues(true);

            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            String[] namesArray = new String[mNames.size()];
            for (int i = 0; i < mNames.size(); i++) {
                namesArray[i] = mNames.get(i);
            }
            data.setValueTextSize(10);


            IAxisValueFormatter formater = new BigDataView.LabelFormatter(namesArray);
            xl.setValueFormatter(formater);
            xl.setLabelCount(namesArray.length);
            xl.setGranularity(1f); // minimum axis-step (interval) is 1

            chartTask.setData(data);
        } else {
            // With no task data the chart stays empty and the user is prompted instead.
            Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));

        }

    }

    /**
     * Hides every other chart so only the platforms pie is visible, then fills it when device data
     * exists.
     */
    private void initPieChart() {
        chartTask.setVisibility(View.GONE);
        rlAudiencia.setVisibility(View.GONE);
        rlVersiones.setVisibility(View.GONE);
        mChart.setVisibility(View.GONE);

        pieChartPlatforms.setVisibility(View.VISIBLE);

        tpHeader.setText(getString(R.string.info_platforms, currentDate));


        Description description = new Description();
        description.setText("");
        pieChartPlatforms.setDescription(description);
        List<PieEntry> entries = new ArrayList<>();
        if (Singleton.getInstance().getDevicesList() != null && Singleton.getInstance().getDevicesList().size() > 0) {


            for (int i = 0; i < Singleton.getInstance().getDevicesList().size(); i++)
                entries.add(new PieEntry(Singleton.getInstance().getDevicesList().get(i).getPorcentaje().floatValue(), Singleton.getInstance().getDevicesList().get(i).getDispositivo()));
            PieDataSet dataSet = new PieDataSet(entries, "Plataformas");

            dataSet.setColors(ColorTemplate.LIBERTY_COLORS);
            dataSet.setHighlightEnabled(true);
            // The 15-pixel slice gap is dropped automatically when a slice is too small to hold
            // it.
            dataSet.setAutomaticallyDisableSliceSpacing(true);
            dataSet.setSliceSpace(15f);
            PieData data = new PieData(dataSet);
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.BLACK);
            data.setDrawValues(true);
            // porcentaje values are drawn as they are with a percent sign; the pie does not turn
            // them into percentages itself.
            data.setValueFormatter(new PercentFormatter());
            pieChartPlatforms.setData(data);
            pieChartPlatforms.setDrawEntryLabels(false);
            pieChartPlatforms.setDrawSliceText(false);
            pieChartPlatforms.setDrawSlicesUnderHole(false);
            // The pie only gets data when the device list is non-empty. With no data, neither this
            // animation nor a snackbar happens.
            pieChartPlatforms.animateXY(5000, 5000);
        }
    }

    private void initPieChartOcupation() {
        ArrayList<String> mNames;
        charOcupation.setDrawBarShadow(false);
        charOcupation.setTouchEnabled(false);
        charOcupation.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setText("");
        charOcupation.setDescription(description);
        charOcupation.setMaxVisibleValueCount(100);
        charOcupation.setPinchZoom(false);
        charOcupation.setEnabled(false);
        charOcupation.setDrawGridBackground(true);
        XAxis xl = charOcupation.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);
        xl.setDrawLabels(true);

        List<PieEntry> entries = new ArrayList<>();


        mNames = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        if (Singleton.getInstance().getOcupationsList() != null && Singleton.getInstance().getOcupationsList().size() > 0) {


            // Both branches add the same bar. Only the label differs, and an empty occupation gets
            // the fixed "(Sin elección)" text plus the country.
            for (int i = 0; i < Singleton.getInstance().getOcupationsList().size(); i++) {
                Ocupations object = Singleton.getInstance().getOcupationsList().get(i);
                if (object.getOcupacion().equals("")) {
                    mNames.add("(Sin elecci\u00f3n) (" + object.getPais() + ")");
                    values.add(new BarEntry(i, object.getPorcentaje().floatValue()));
                } else {
                    mNames.add(object.getOcupacion() + " (" + object.getPais() + ")");
                    values.add(new BarEntry(i, object.getPorcentaje().floatValue()));
                }
            }

            BarDataSet set1 = new BarDataSet(values, "Ocupaciones desde el 15/05/2018");
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            set1.setDrawValues(true);

            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            // Bar values are porcentaje figures shown as they are with a percent sign; no scaling
            // is done here.
            data.setValueFormatter(new PercentFormatter());
            String[] namesArray = new String[mNames.size()];
            for (int i = 0; i < mNames.size(); i++) {
                namesArray[i] = mNames.get(i);
            }
            data.setValueTextSize(10);


            IAxisValueFormatter formater = new BigDataView.LabelFormatter(namesArray);
            xl.setValueFormatter(formater);
            xl.setLabelCount(namesArray.length);
            xl.setGranularity(1f); // minimum axis-step (interval) is 1

            charOcupation.setData(data);
        } else {
            // With no occupation data the chart stays empty and the user is prompted instead.
            Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;

        // Reuses one RectF for every selection instead of allocating a new one each time.
        RectF bounds = mOnValueSelectedRectF;
        mChart.getBarBounds((BarEntry) e, bounds);
        MPPointF position = mChart.getPosition(e, YAxis.AxisDependency.LEFT);
        // The point comes from the library's pool and has to go back to it after use.
        MPPointF.recycleInstance(position);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any seek bar movement only redraws mChart; its data is not rebuilt.
        mChart.invalidate();
    }


    /**
     * Only fills the chart when the list is non-empty. Unlike the other charts, an empty list
     * shows no snackbar and leaves mChart without data.
     */
    private void setData(XAxis xl) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        ArrayList<String> mNames = new ArrayList<String>();
        if (Singleton.getInstance().getTendenciaList() != null && Singleton.getInstance().getTendenciaList().size() > 0) {


            for (int i = 0; i < Singleton.getInstance().getTendenciaList().size(); i++) {
                mNames.add(Singleton.getInstance().getTendenciaList().get(i).getNameCategory());
                // valueTop is truncated to an int before plotting, so fractions are dropped.
                values.add(new BarEntry(i, Singleton.getInstance().getTendenciaList().get(i).getValueTop().intValue()));
            }
            // One extra bar is appended after the categories. With 3 categories the bars sit at x
            // 0, 1, 2 and this one at 3, matching its label index.
            mNames.add("SuiteBNA");
            values.add(new BarEntry(mNames.size() - 1, Singleton.getInstance().getValueParentSuite()));
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColors(ColorTemplate.LIBERTY_COLORS);
            set1.setDrawValues(true);

            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            String[] namesArray = new String[mNames.size()];
            for (int i = 0; i < mNames.size(); i++) {
                namesArray[i] = mNames.get(i);
            }
            data.setValueTextSize(10);


            IAxisValueFormatter formater = new LabelFormatter(namesArray);
            xl.setValueFormatter(formater);
            // One label per bar at a step of 1, so the fractional axis positions never repeat a
            // label.
            xl.setLabelCount(namesArray.length);
            xl.setGranularity(1f); // minimum axis-step (interval) is 1

            mChart.setData(data);
        }

    }



    /**
     * Shows a dialog with the details encoded in the title of the chosen marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Each marker click builds a new full-screen dialog and overwrites d and ivPhoto.
        d = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setContentView(R.layout.dialog_info_content_maps_streamview);

        TextView tvInfoContent = (TextView) d.findViewById(R.id.infocontent_tv_name);
        TextView tvDate = (TextView) d.findViewById(R.id.tvDate);
        TextView tvName = (TextView) d.findViewById(R.id.tvName);
        TextView tvMunicipy = (TextView) d.findViewById(R.id.tvMunicipy);
        TextView tvProvince = (TextView) d.findViewById(R.id.tvProvince);
        TextView tvCountry = (TextView) d.findViewById(R.id.tvCountry);
        TextView tvLatitud = (TextView) d.findViewById(R.id.tvLatitud);
        TextView tvLongitud = (TextView) d.findViewById(R.id.tvLongitud);
        TextView tvFamily = (TextView) d.findViewById(R.id.tvFamily);
        // This dialog view shadows the tvUser field of the same name, so the field is not touched
        // here.
        final TextView tvUser = (TextView) d.findViewById(R.id.tvUser);
        final TextView tvCzoo = (TextView) d.findViewById(R.id.tvCzoo);
        TextView tvSpro = (TextView) d.findViewById(R.id.tvSpro);
        TextView tvCS = (TextView) d.findViewById(R.id.tvCS);
        TextView tvADS = (TextView) d.findViewById(R.id.tvADS);
        TextView tvASO = (TextView) d.findViewById(R.id.tvASO);
        TextView tvDocS = (TextView) d.findViewById(R.id.tvDocS);
        final EditText el_telefono_explo = (EditText) d.findViewById(R.id.el_telefono_explo);
        final TextView textViewCallNumberTel = (TextView) d.findViewById(R.id.textViewCallNumberTel);
        final EditText ed_msg = (EditText) d.findViewById(R.id.ed_msg);
        final Button btnSend = (Button) d.findViewById(R.id.btnsend);
        FrameLayout frLayoutImage = (FrameLayout) d.findViewById(R.id.layout_map_dialog_item_image);

        tvInfoContent.setBackgroundResource(R.drawable.purple_top_rounded_shape_suite);
        frLayoutImage.setBackgroundResource(R.drawable.card_bg_shape_suite);
        ivPhoto = (ImageView)

                d.findViewById(R.id.infocontent_iv_image);

        LatLng ll = marker.getPosition();
        Deg2UTM dt = new Deg2UTM(ll.latitude, ll.longitude);
        double[] etrs = {dt.getEasting(), dt.getNorthing()};
        String title = (marker.getTitle() != null) ? marker.getTitle() : "";
        String photoUrl = "", nameAdd = "", dateCreateAt = "", name = "", family = "", municipy = "", province = "", country = "", latitud = "", longitud = "";
        String user = "", czoo = "", spro = "", cs = "", ads = "", aso = "", docS = "", el_telefono = "";

        // A null title becomes "" above, which gives zero tokens and falls through to the empty
        // defaults.
        StringTokenizer st = new StringTokenizer(title, "#");
        int nTokens = st.countTokens();
        final String infoPopup[] = new String[nTokens];
        for (int i = 0; i < nTokens; i++) {
            infoPopup[i] = st.nextToken();
        }

        // The title holds the marker's fields joined by '#'. Only layouts of 18 or 16 tokens are
        // read; any other count leaves every field empty. StringTokenizer drops empty tokens, so a
        // blank field between two '#' lowers the count and can push a title out of both layouts.
        if (nTokens == 18) {
            photoUrl = infoPopup[0];
            nameAdd = infoPopup[1];
            dateCreateAt = infoPopup[2];
            name = infoPopup[3];
            municipy = infoPopup[4];
            province = infoPopup[5];
            country = infoPopup[6];
            latitud = infoPopup[7];
            longitud = infoPopup[8];
            family =
                    infoPopup[9];
            user = infoPopup[10];
            czoo =
                    infoPopup[11];
            spro = infoPopup[12];
            cs =
                    infoPopup[13];
            ads = infoPopup[14];
            aso =
                    infoPopup[15];
            docS = infoPopup[16];
            el_telefono = infoPopup[17];
        } else if (nTokens == 16) {
            photoUrl = infoPopup[0];
            nameAdd = infoPopup[1];
            dateCreateAt = infoPopup[2];
            name = infoPopup[3];
            municipy = infoPopup[4];
            province = infoPopup[5];
            country = infoPopup[6];
            latitud = infoPopup[7];
            longitud = infoPopup[8];
            family =
                    infoPopup[9];
            user = infoPopup[10];
            czoo =
                    infoPopup[11];
            spro = infoPopup[12];
            cs =
                    infoPopup[13];
            ads = infoPopup[14];
            aso =
                    infoPopup[15];
            docS = "";
            el_telefono = "";
        }

        // Copied into a final local because user is reassigned above, and the send listener below
        // has to capture it.
        final String finalUser = user;
        tvInfoContent.setText(

                getString(R.string.alert_message_maps_dialog_title,

                        nameAdd));
        tvDate.setText(dateCreateAt);
        tvName.setText(name);
        tvMunicipy.setText(municipy);
        tvProvince.setText(province);
        tvCountry.setText(country);
        tvLatitud.setText(latitud);
        tvLongitud.setText(longitud);
        tvFamily.setText(family);
        tvUser.setText(finalUser);
        tvCzoo.setText(czoo);
        tvSpro.setText(spro);
        tvCS.setText(cs);
        tvADS.setText(ads);
        tvASO.setText(aso);
        tvDocS.setText(docS);
        el_telefono_explo.setText(el_telefono);

        // An empty or null photo field loads the fixed placeholder image instead.
        Picasso.with(getActivity()).

                load((photoUrl == null || photoUrl.isEmpty()) ? "http://media.example/vespa_velutina_mobile/imagenes_de_avisos/imagen_no_disponible.gif" : photoUrl
                ).

                fit().

                into(ivPhoto);
        ivPhoto.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                AttachmentUtil.openDialog(v.getContext(), R.mipmap.imagen_no_disponible, infoPopup[0]);
            }
        });

        el_telefono_explo.addTextChangedListener(new TextWatcher()

                                                 {
                                                     @Override
                                                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                     }

                                                     @Override
                                                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                         // One to eight characters counts as an incomplete
                                                         // number: the plain call icon is shown and the field
                                                         // gets an error.
                                                         if (s.length() >= 1 && s.length() < 9) {
                                                             textViewCallNumberTel.setBackgroundResource(android.R.drawable.ic_menu_call);

                                                             el_telefono_explo.setError(getString(R.string.txt_check_data_error_telefono,

                                                                     android.R.drawable.stat_notify_error));

                                                         }
                                                     }

                                                     @Override
                                                     public void afterTextChanged(Editable s) {
                                                         // Exactly 9 characters counts as complete: the error
                                                         // is cleared, the outgoing-call icon is shown and
                                                         // the keyboard is hidden. Longer input changes
                                                         // nothing here.
                                                         if (s.toString().length() == 9) {
                                                             textViewCallNumberTel.setBackgroundResource(android.R.drawable.sym_call_outgoing);

                                                             el_telefono_explo.setError(null);
                                                             Util.hideSoftKeyboardWithEditText(getActivity(), el_telefono_explo);

                                                         }
                                                     }
                                                 }

        );
        textViewCallNumberTel.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(
                    View view) {
                // The call starts only for exactly 9 characters, the same length that clears the
                // error above.
                if (!android.text.TextUtils.isEmpty(el_telefono_explo.getText().toString()) && el_telefono_explo.getText().toString().length() == 9) {
                    Util.startCall(el_telefono_explo.getText().toString(), getActivity());
                }
            }
        }

        );
        btnSend.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(View v) {
                // Nothing is sent while the message field is empty.
                if (!android.text.TextUtils.isEmpty(ed_msg.getText().toString())) {
                    sendEmail(getActivity(), getString(R.string.info_send_sms_placeholder_streamview),
                            "", finalUser);
                }
            }
        }

        );
        d.show();


        // Returning true consumes the click, so the map skips its default marker behaviour and
        // only this dialog appears.
        return true;
    }

}
