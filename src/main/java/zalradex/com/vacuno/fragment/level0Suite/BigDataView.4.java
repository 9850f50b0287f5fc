package zalradex.com.vacuno.fragment.level0Suite;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import butterknife.InjectView;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.SharePDF;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Dashboard fragment. Each card button shows one panel or chart, hides the rest and logs a
 * Firebase event. The map callbacks load market markers once Play Services are confirmed.
 */
public class BigDataView extends Fragment implements SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener{

    @InjectView(R.id.Timeline)
    RelativeLayout rlTimeLine;
    @InjectView(R.id.rlFichaje)
    RelativeLayout rlFichaje;
    @InjectView(R.id.rlIdeas)
    RelativeLayout rlIdeas;
    @InjectView(R.id.rlInteractions)
    RelativeLayout rlInteractions;
    @InjectView(R.id.rlVersiones)
    RelativeLayout rlVersiones;
    @InjectView(R.id.rlAudiencia)
    RelativeLayout rlAudiencia;
    @InjectView(R.id.rlMaps)
    RelativeLayout rlMaps;

    @InjectView(R.id.chart)
    RelativeLayout rlchart;

    @InjectView(R.id.chartTask)
    HorizontalBarChart chartTask;

    @InjectView(R.id.chartPredictions)
    LineChart chartPredictions;

    @InjectView(R.id.chartOcupation)
    HorizontalBarChart charOcupation;
    @InjectView(R.id.chartPlatforms)
    PieChart pieChartPlatforms;

    @InjectView(R.id.tpHeader)
    TextView tpHeader;
    @InjectView(R.id.layout_friend_info)
    RelativeLayout layout_friend_info;
    protected HorizontalBarChart mChart;

    @InjectView(R.id.scrollViewCard)
    NestedScrollView scrollViewCard;

    String pathModuleTimeLine, pathModule;

    private GoogleMap mGoogleMap;

    private FirebaseAnalytics mFirebaseAnalytics;

    private OnFragmentInteractionListener mListener;

    ProgressDialog progressDialog = null;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Play Services are checked before the map is stored. On failure only the error dialog is
        // shown, and markets are never loaded.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (status != ConnectionResult.SUCCESS) { // Google Play Services are not available
            // Request code passed to the Play Services error dialog. It must match whatever
            // handles the activity result for this dialog.
            int requestCode = 10;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, getActivity(), requestCode);
            dialog.show();
        } else { // Google Play Services are available
            mGoogleMap = googleMap;
            // A null map still falls through to loadMarketsFromServers after the alert, so that
            // call must cope with mGoogleMap being null.
            if (this.mGoogleMap == null) {
                Util.alert(getActivity(), getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }
            // Loading Markets
            loadMarketsFromServers();
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle per click, so event parameters never carry over between clicks. Only the
        // staggered-grid cases fill and log it.
        Bundle vBundle = new Bundle();
        switch (view.getId()){
            case R.id.showVisits:
                // Set Gone Load Chart View
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.VISIBLE);
                chartTask.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.total_visits));
                break;
            case R.id.showCrecimiento:
                // Set Gone Load Chart View
                chartPredictions.setVisibility(View.VISIBLE);
                chartTask.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_grow));
                initLineChartPredictions();
                break;
            case R.id.showPlatforms:
                // Set Gone Load Chart View
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.VISIBLE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                initPieChart();
                break;
            case R.id.showOcupation:
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_data_demog));
                charOcupation.setVisibility(View.VISIBLE);
                rlMaps.setVisibility(View.GONE);
                initPieChartOcupation();
                break;
            case R.id.showMaps:
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlMaps.setVisibility(View.VISIBLE);
                //Disable ScrollView to Vertical
                scrollViewCard.setNestedScrollingEnabled(false);
                scrollViewCard.setEnabled(false);
                break;
            case R.id.showTask:
                rlInteractions.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_task));
                initViewChartTask();
                break;
            case R.id.showVersion:
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.VISIBLE);
                chartTask.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.VISIBLE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_versionapps));
                initTableVersionsLayout();
                break;
            case R.id.showAudiencia:
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                chartTask.setVisibility(View.GONE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                tpHeader.setText(getString(R.string.info_audiencia));
                // Only null is guarded. An empty list still builds the table.
                if (Singleton.getInstance().getAudienciaList() != null) {
                    initTableAudiencesLayout();
                }else{
                    Util.snackbar(view, getContext(), getString(R.string.info_choose_btn));
                }
                break;
            case R.id.showInteraction:
                chartTask.setVisibility(View.GONE);
                chartPredictions.setVisibility(View.GONE);
                charOcupation.setVisibility(View.GONE);
                layout_friend_info.setVisibility(View.GONE);
                rlInteractions.setVisibility(View.VISIBLE);
                rlVersiones.setVisibility(View.GONE);
                rlAudiencia.setVisibility(View.GONE);
                mChart.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                pieChartPlatforms.setVisibility(View.GONE);
                // The header shows the list size, and "0" when there is no list yet.
                if (Singleton.getInstance().getInteractionsList() != null) {
                    tpHeader.setText(getString(R.string.info_interactions, String.valueOf(Singleton.getInstance().getInteractionsList().size())));
                    initTableInteracionsLayout();
                }else{
                    tpHeader.setText(getString(R.string.info_interactions, "0"));
                    Util.snackbar(view, getContext(), getString(R.string.info_choose_btn));
                }
                break;

            case R.id.button_staggeredGridView_action2:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnFichaje");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlIdeas.setVisibility(View.GONE);
                rlchart.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                if (Util.checkNetwork(getActivity())) {
                    cargarAdaptador(pathModule, Singleton.getInstance().getSingleDataUser());
                }else{
                    Util.askInternetLostQuestion(getActivity());
                }
                break;

            case R.id.button_staggeredGridView_action3:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnTimeLine");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlchart.setVisibility((android.view.View.GONE));
                rlFichaje.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.VISIBLE);
                rlIdeas.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                if (Util.checkNetwork(getActivity())) {
                    cargarAdaptadorTimeLine(pathModuleTimeLine, Singleton.getInstance().getSingleDataUser());
                }else{
                    Util.askInternetLostQuestion(getActivity());
                }
                break;

            case R.id.button_staggeredGridView_action1:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnCrecimiento");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlchart.setVisibility((android.view.View.VISIBLE));
                rlFichaje.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlIdeas.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);
                break;

            case R.id.button_staggeredGridView_action4:
                //Firebase Event
                vBundle.putString(getString(R.string.title_section7), "btnIdeas");
                mFirebaseAnalytics.logEvent(getString(R.string.title_section7), vBundle);

                rlIdeas.setVisibility(View.VISIBLE);
                rlchart.setVisibility((android.view.View.GONE));
                rlFichaje.setVisibility(View.GONE);
                rlTimeLine.setVisibility(View.GONE);
                rlMaps.setVisibility(View.GONE);

                // Not cancelable, so the user waits the full fixed delay before the error and
                // suggestion tables are built.
                progressDialog = new ProgressDialog(getActivity(),
                        R.style.AppTheme_Dark_DialogSuite);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.info_optimitation_bestreco));
                progressDialog.show();

                // The Runnable reads the progressDialog field when it runs, 5000 ms later. If
                // cargarAdaptador replaces the field in that window, the newer dialog is the one
                // dismissed.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                initTableErrosLayout();
                                initTableSuggestionsLayout();
                                progressDialog.dismiss();
                            }
                        }, 5000);

                break;

            case R.id.button_staggeredGridView_action5:
                showToolFocusShowCaseType();

                break;

            case R.id.button_staggeredGridView_action6:
                // The PDF is built only when a module is chosen, sessions exist and the timeline
                // is non-empty. The checks run in that order, and the first one that fails shows
                // its own snackbar.
                if (!TextUtils.isEmpty(Singleton.getInstance().getChooseModule())) {
                    if (Singleton.getInstance().getSesionsSuite() != null && Singleton.getInstance().getSesionsSuite().size() > 0) {
                        if (Singleton.getInstance().getTimeLineListSuite() != null &&
                                Singleton.getInstance().getTimeLineListSuite().size() > 0) {
                            SharePDF.getInstance().initShareToPDFReportBigData(getActivity(), Singleton.getInstance().getChooseModule());
                            SharePDF.getInstance().viewPdf(getActivity());
                        }else{
                            Util.snackbar(view, getContext(), getString(R.string.dialog_resume_timeline_bigdata));
                        }

                    }else{
                        Util.snackbar(view, getContext(), getString(R.string.dialog_resume_sesions_bigdata));
                    }

                }else{
                    Util.snackbar(view, getContext(), getString(R.string.info_choose_btn));
                }

                break;

            default:
                // Restores vertical scrolling that the showMaps case turned off.
                scrollViewCard.setNestedScrollingEnabled(true);
                scrollViewCard.setEnabled(true);
                break;
        }
    }

    /**
     * Fills chartPredictions with six fixed series over five years. No values come from the
     * server.
     */
    private void initLineChartPredictions() {

        // Set the Chart
        chartPredictions.setTouchEnabled(false);
        chartPredictions.setDragEnabled(true);
        chartPredictions.setScaleEnabled(true);
        chartPredictions.setDrawGridBackground(true);
        chartPredictions.setDrawBorders(true);
        chartPredictions.getXAxis().setDrawGridLines(false);
        chartPredictions.getAxisLeft().setDrawGridLines(false);
        chartPredictions.getAxisRight().setEnabled(false);
        chartPredictions.setDescription(null);

        List<Entry> entries = new ArrayList<Entry>();
        List<Entry> entries1 = new ArrayList<Entry>();
        List<Entry> entries2 = new ArrayList<Entry>();
        List<Entry> entries3 = new ArrayList<Entry>();
        List<Entry> entries4 = new ArrayList<Entry>();
        List<Entry> entries5 = new ArrayList<Entry>();

        //Predicion Apicultura
        entries.add(new Entry(0, 10000));
        entries.add(new Entry(1, 25000));
        entries.add(new Entry(2, 50000));
        entries.add(new Entry(3, 100000));
        entries.add(new Entry(4, 150000));

        //Predicion Vacuno
        entries1.add(new Entry(0, 1000));
        entries1.add(new Entry(1, 5000));
        Entry punctuacion = new Entry(2, 10000);
        entries1.add(punctuacion);
        entries1.add(new Entry(3, 20000));
        entries1.add(new Entry(4, 50000));

        //Predicion Ovino
        entries2.add(new Entry(0, 100));
        entries2.add(new Entry(1, 500));
        punctuacion = new Entry(2, 1000);
        entries2.add(punctuacion);
        entries2.add(new Entry(3, 1500));
        entries2.add(new Entry(4, 5000));

        //Predicion Conejos
        entries3.add(new Entry(0, 10));
        entries3.add(new Entry(1, 50));
        entries3.add(new Entry(2, 100));
        entries3.add(new Entry(3, 500));
        entries3.add(new Entry(4, 1000));

        //Predicion Citricos
        entries4.add(new Entry(0, 10));
        entries4.add(new Entry(1, 50));
        entries4.add(new Entry(2, 100));
        entries4.add(new Entry(3, 1000));
        entries4.add(new Entry(4, 3000));

        //Predicion Porcino
        entries5.add(new Entry(0, 10));
        entries5.add(new Entry(1, 50));
        entries5.add(new Entry(2, 100));
        entries5.add(new Entry(3, 1000));
        entries5.add(new Entry(4, 5000));

        // Pintar Lineas Graficas
        LineDataSet data1 = new LineDataSet(entries, "Apicultura");
        // All series use the left axis, because the right axis is disabled below.
        data1.setAxisDependency(YAxis.AxisDependency.LEFT);
        data1.setColor(getResources().getColor(R.color.color_vespa_ver_crema));
        LineDataSet data2 = new LineDataSet(entries1, "Vacuno");
        data2.setAxisDependency(YAxis.AxisDependency.LEFT);
        data2.setColor(getResources().getColor(R.color.colorMilkaPurple));

        LineDataSet data3 = new LineDataSet(entries2, "Ovino");
        data3.setAxisDependency(YAxis.AxisDependency.LEFT);
        data3.setColor(getResources().getColor(R.color.colorOveja));
        LineDataSet data4 = new LineDataSet(entries3, "Conejos");
        data4.setAxisDependency(YAxis.AxisDependency.LEFT);
        data4.setColor(getResources().getColor(R.color.gray_dark));
        LineDataSet data5 = new LineDataSet(entries4, "Cítricos");
        data5.setAxisDependency(YAxis.AxisDependency.LEFT);
        data5.setColor(getResources().getColor(R.color.colorCitricosPomeloPink));
        Singleton.getInstance().getPreferencesEnvironmentModule();
        // The label comes from the enum constant's name, so it reads "Porcino". Renaming the
        // constant changes the legend.
        LineDataSet data6 = new LineDataSet(entries5, Environment.Porcino.name());
        data6.setAxisDependency(YAxis.AxisDependency.LEFT);
        data6.setColor(getResources().getColor(R.color.colorRosaPuercoOzicoyOrejas));

        // Add the line Chart.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(data1);
        dataSets.add(data4);
        dataSets.add(data5);
        dataSets.add(data3);
        dataSets.add(data6);
        dataSets.add(data2);

        final String[] quarters = new String[] { "2017", "2018", "2019", "2020", "2021"};
        IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x value is cast straight to an index, so every entry's x must stay within
                // 0..4. For example, x = 2 gives "2019", and x = 5 would throw
                // ArrayIndexOutOfBoundsException.
                return quarters[(int) value];
            }
        };

        XAxis xAxis = chartPredictions.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis labels on whole x values, so the formatter is never asked
        // for a fractional index between years.
        xAxis.setGranularity(1f); // only intervals of 1 year
        xAxis.setValueFormatter(formatter);

        YAxis rightAxis = chartPredictions.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chartPredictions.getAxisLeft();
        leftAxis.setGranularity(1f);

        LineData data = new LineData(dataSets);
        chartPredictions.setData(data);
        // The lines animate in along x over 2500 ms each time this panel is opened. A reopen
        // rebuilds the data from scratch.
        chartPredictions.animateX(2500);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the detached activity is no longer referenced.
        mListener = null;
    }

    /**
     * Fetches sessions for the given module and shows a blocking progress dialog until the request
     * settles.
     */
    public void cargarAdaptador(String pathModule, final String singleDataUser){
        JsonObjectRequest request;
        //Display pd
        progressDialog = new ProgressDialog(getActivity(),
                R.style.AppTheme_Dark_DialogSuite);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.historial_loading_sesiones));
        progressDialog.show();

        String path;
        // TextUtils.isEmpty treats null and "" alike. With no user, the request asks for a bounded
        // page, for example "base" becomes "base?top=0&bottom=100". This assumes pathModule
        // carries no query string yet.
        if (TextUtils.isEmpty(singleDataUser)) {
            path = ((pathModule + "?top=0&bottom=100"));
        } else {
            path = (pathModule);
        }

        request = new JsonObjectRequest(Request.Method.GET,
                path,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        procesarRespuesta(response, singleDataUser);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the error path dismisses the dialog here. The success path hands
                        // the response to procesarRespuesta and leaves the dialog open.
                        progressDialog.dismiss();
                        Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));
                    }
                }
        );
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

}
