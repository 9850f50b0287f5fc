package zalradex.com.vacuno.fragment.level1;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.TimeLineModel;
import zalradex.com.vacuno.model.adapters.TimeLineAdapter;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FichasFragment extends BioCrotalFragment implements SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener, View.OnClickListener {

    @InjectView(R.id.chartBorns)
    LineChart chartBorns;
    private RecyclerView mRecyclerView;
    private List<TimeLineModel> mDataList = new ArrayList<>();
    private TimeLineAdapter mTimeLineAdapter;
    private RelativeLayout rlTimeLine, rlempty;
    private Gson gson;
    String numberBorns;

    public void cargarAdaptador() {
        String urlSocio = "http://herd-server.example:80/vacovmobile/webservices/obtener_timeline_por_usuario.php?usuario="
                + Uri.encode(Vacuno.loadUserInSessiomEmail(getActivity()));

        JsonObjectRequest peticion = new JsonObjectRequest
                (Request.Method.GET, urlSocio, null, new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        procesarRespuesta(response);
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Log.d("TAG", "Error Volley: " + error.toString());
                    }
                }
                );
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(peticion);
    }

    private void procesarRespuesta(JSONObject response) {

        try {
            String estado = response.getString("estado");
            switch (estado) {
                case "1":
                    JSONArray socioJson = response.getJSONArray("timeline");

                    gson = new Gson();

                    mDataList = Arrays.asList(gson.fromJson(socioJson.toString(), TimeLineModel[].class));
                    if (mDataList != null && mDataList.size() > 0) {
                        rlempty.setVisibility(View.GONE);
                        rlTimeLine.setVisibility(View.VISIBLE);
                        mRecyclerView.setAdapter(mTimeLineAdapter);
                    } else {
                        rlTimeLine.setVisibility(View.GONE);
                        rlempty.setVisibility(View.VISIBLE);
                        mRecyclerView.setAdapter(null);
                    }
                    break;
                case "2":
                    String mensaje = response.getString("mensaje");
                    Toast.makeText(getActivity(), mensaje, Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (JSONException e) {
            Log.d("TAG", e.getMessage());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
        menu.removeItem(R.id.action_discard);
    }


    private String calculateMonthsAnimals(String input) {
        int monthsPassed = 0;
        if (!TextUtils.isEmpty(input) && input.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime d1 = dtf.parseDateTime(input);
            DateTime currentDate = dtf.parseDateTime(dtf.print(DateTime.now()));
            Months mon = Months.monthsBetween(d1, currentDate);
            final Days daysBetween = Days.daysBetween(d1, currentDate);
            final int numDays = daysBetween.getDays();
            monthsPassed = Math.abs(mon.getMonths());
            if (monthsPassed == 0) {
                return (calculateAgeAnimals(input) + " " + getString(R.string.detail_fragment_age_sample_numdays));
            }
        }
        return String.valueOf(monthsPassed);
    }

    /**
     * Metodo para calcular la edad final
     */

    private String calculateFinalAge(String input) {

        if (!TextUtils.isEmpty(input) && input.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime d1 = dtf.parseDateTime(input);
            DateTime currentDate = dtf.parseDateTime(dtf.print(DateTime.now()));
            Period p = new Period(d1, currentDate);

            int year = p.getYears();
            int month = p.getMonths();
            int day = p.getDays();

            String result;

            if (year == 0 && month == 1 && day == 1) {
                result = month + " " + getString(R.string.home_item_header_state_table_mothers_last_part_months_single) + " " + day + " " + getString(R.string.home_item_header_state_table_mothers_last_part_day_single);
            } else if (year == 0 && month == 1 && day > 1) {
                result = month + " " + getString(R.string.home_item_header_state_table_mothers_last_part_months_single) + " " + day + " " + getString(R.string.detail_fragment_age_sample_numdays);
            } else {
                result = year + " " + getString(R.string.home_item_header_state_table_mothers_last_part_months_years) + " " + month + " " + getString(R.string.home_item_header_state_table_mothers_last_part_monthss) + " " + day + " " + getString(R.string.detail_fragment_age_sample_numdays);

            }
            return result;
        } else {
            return "";
        }
    }

    /**
     * metodo que calcula en dias la edad de un animal
     */
    private int calculateAgeAnimals(String input) {
        final int numDays;
        if (!TextUtils.isEmpty(input) && input.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime d1 = dtf.parseDateTime(input);
            DateTime currentDate = dtf.parseDateTime(dtf.print(DateTime.now()));
            final Days daysBetween = Days.daysBetween(d1, currentDate);
            numDays = daysBetween.getDays();
        } else {
            numDays = 0;
        }
        return numDays;
    }


    private void initLineChartBorns() {
        chartBorns.setTouchEnabled(false);
        chartBorns.setDragEnabled(true);
        chartBorns.setScaleEnabled(true);
        chartBorns.setDrawGridBackground(true);
        chartBorns.setDrawBorders(true);
        chartBorns.getXAxis().setDrawGridLines(false);
        chartBorns.getAxisLeft().setDrawGridLines(false);
        chartBorns.getAxisRight().setEnabled(false);
        chartBorns.setDescription(null);
        chartBorns.setScaleXEnabled(false);
        chartBorns.setPinchZoom(false);
        chartBorns.setBorderWidth(0.5f);

        chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
        chartBorns.setDoubleTapToZoomEnabled(false);

        List<Entry> entries = new ArrayList<>();
        int ene = 0, feb = 0, mar = 0, abr = 0, may = 0, jun = 0, jul = 0, ago = 0, sep = 0, oct = 0, nov = 0, dic = 0;
        Entry entry = null;

        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {

            List<String> labels = new ArrayList<>();

            for (int i = 0; i < Singleton.getInstance().getBornsList().size(); i++) {
                final ResFicadi ficadi = (ResFicadi) Singleton.getInstance().getBornsList().get(i);
                final int length1 = ficadi.getFnacString().length();
                String item = ficadi.getFnacString().substring(3, 5); // Mes

                switch (item) {
                    case "01":
                        ene++;
                        entry = new Entry(i, ene);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "02":
                        feb++;
                        entry = new Entry(i, feb);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "03":
                        mar++;
                        entry = new Entry(i, mar);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "04":
                        abr++;
                        entry = new Entry(i, abr);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "05":
                        may++;
                        entry = new Entry(i, may);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "06":
                        jun++;
                        entry = new Entry(i, jun);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "07":
                        jul++;
                        entry = new Entry(i, jul);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "08":
                        ago++;
                        entry = new Entry(i, ago);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "09":
                        sep++;
                        entry = new Entry(i, sep);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "10":
                        oct++;
                        entry = new Entry(i, oct);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "11":
                        nov++;
                        entry = new Entry(i, nov);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                    case "12":
                        dic++;
                        entry = new Entry(i, dic);
                        labels.add(ficadi.getFnacString().substring(3, length1));
                        break;
                }
            }

            // removes the duplicates from the labels list and sorts it in reverse order
            Set<String> hs = new LinkedHashSet<>(labels);
            labels.clear();
            labels.addAll(hs);
            Collections.sort(labels, Collections.reverseOrder());

            for (int i = 0; i < labels.size(); i++) {
                String item = labels.get(i).substring(0, 2); // Mes
                switch (item) {
                    case "01":
                        entry = new Entry(i, ene);
                        break;
                    case "02":
                        entry = new Entry(i, feb);
                        break;
                    case "03":
                        entry = new Entry(i, mar);
                        break;
                    case "04":
                        entry = new Entry(i, abr);
                        break;
                    case "05":
                        entry = new Entry(i, may);
                        break;
                    case "06":
                        entry = new Entry(i, jun);
                        break;
                    case "07":
                        entry = new Entry(i, jul);
                        break;
                    case "08":
                        entry = new Entry(i, ago);
                        break;
                    case "09":
                        entry = new Entry(i, sep);
                        break;
                    case "10":
                        entry = new Entry(i, oct);
                        break;
                    case "11":
                        entry = new Entry(i, nov);
                        break;
                    case "12":
                        entry = new Entry(i, dic);
                        break;
                }
                entries.add(entry);
            }

            LineDataSet set1;

            if (!TextUtils.isEmpty(numberBorns)) {
                // create a dataset with its label
                set1 = new LineDataSet(entries, getString(R.string.home_item_header_state_born_crops));
            } else {
                // create a dataset with its label
                set1 = new LineDataSet(entries, getString(R.string.home_item_header_state_born));
            }
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);

            set1.setColor(getResources().getColor(R.color.colorMilkaPurple)); // Color de linea principal
            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setCircleColor(Color.BLACK);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(9f);
            // Dibuja sombreado
            set1.setDrawFilled(true);
            set1.setFormLineWidth(5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            if (Utils.getSDKInt() >= 18) {
                // Fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_suite);
                // Gradiente
                set1.setFillDrawable(drawable);
            } else {
                // Color solido
                set1.setFillColor(Color.BLUE);
            }


            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            // add the datasets
            dataSets.add(set1);

            final List<String> finalLabels = labels;
            IAxisValueFormatter formatter = new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (finalLabels.size() == 1) {
                        return finalLabels.get(0);
                    } else {
                        return finalLabels.get((int) value);
                    }
                }
            };
            XAxis xAxis = chartBorns.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelCount(labels.size());
            xAxis.setGranularity(0.5f);
            xAxis.setValueFormatter(formatter);
            chartBorns.getAxisRight().setEnabled(false);
            chartBorns.getAxisLeft().setGranularity(1f);

            LineData data = new LineData(dataSets);
            chartBorns.setData(data);
            chartBorns.animateX(2500);
        }
    }

}
