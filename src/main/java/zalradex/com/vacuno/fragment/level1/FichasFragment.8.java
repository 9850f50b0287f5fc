package zalradex.com.vacuno.fragment.level1;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the dead-animal records from Singleton's dead list as a line chart, with one point per
 * distinct month/year text taken from getFnacString.
 */
public class FichasFragment extends BioCrotalFragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {


    //Charts
    @InjectView(R.id.chartDeads)
    LineChart chartDeads;


    String numberDead;

    /**
     * Charts only when the dead list has at least one record. Otherwise the chart has no data and
     * shows the empty-state text set below.
     */
    private void initLineChartDeads() {

        chartDeads.setTouchEnabled(true);
        chartDeads.setDragEnabled(true);
        chartDeads.setScaleEnabled(true);
        chartDeads.setDrawGridBackground(true);
        chartDeads.setDrawBorders(true);

        XAxis xAxis = chartDeads.getXAxis();

        xAxis.setDrawGridLines(false);
        chartDeads.getAxisLeft().setDrawGridLines(false);
        chartDeads.getAxisRight().setEnabled(false);

        chartDeads.setDescription(null);
        chartDeads.setScaleXEnabled(false);
        chartDeads.setPinchZoom(false);


        chartDeads.setBorderWidth(.5f);
        chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
        chartDeads.setDoubleTapToZoomEnabled(false);

        // Paint slot 7 is read, recoloured and written back.
        Paint paint01 = chartDeads.getPaint(7);
        int morado_claro = getResources().getColor(R.color.colorMilkaPurple);
        paint01.setColor(morado_claro);

        chartDeads.setPaint(paint01, 7);

        int white = getResources().getColor(R.color.white);
        chartDeads.setBackgroundColor(white);
        List<Entry> values = new ArrayList<>();

        // Every element of the dead list must be a ResFicadi, or the cast inside the loop throws.
        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {

            int i00 = 0;
            int i01 = 0;
            int i02 = 0;
            int i03 = 0;
            int i04 = 0;
            int i05 = 0;
            int i06 = 0;
            int i07 = 0;
            int i08 = 0;
            int i09 = 0;
            int i10 = 0;
            int i12 = 0;

            // Each item holds getFnacString from index 3 on, so its first two characters are
            // always the month. The second loop depends on that.
            List<String> fnacList = new ArrayList<>();
            Entry entry = null;
            for (int i = 0; i < Singleton.getInstance().getDeadList().size(); i++) {

                ResFicadi cropData = (ResFicadi) Singleton.getInstance().getDeadList().get(i);

                // getFnacString must be at least 5 characters long, or substring(3, 5) throws.
                int length = cropData.getFnacString().length();
                String month = cropData.getFnacString().substring(3, 5);

                // The counters are totals per month across all years. A month outside "01".."12"
                // is not counted or labelled.
                switch (month) {
                    case "01":
                        i00++;
                        entry = new Entry(i, i00);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "02":
                        i01++;
                        entry = new Entry(i, i01);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "03":
                        i02++;
                        entry = new Entry(i, i02);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "04":
                        i03++;
                        entry = new Entry(i, i03);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "05":
                        i04++;
                        entry = new Entry(i, i04);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "06":
                        i05++;
                        entry = new Entry(i, i05);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "07":
                        i06++;
                        entry = new Entry(i, i06);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "08":
                        i07++;
                        entry = new Entry(i, i07);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "09":
                        i08++;
                        entry = new Entry(i, i08);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "10":
                        i09++;
                        entry = new Entry(i, i09);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "11":
                        i10++;
                        entry = new Entry(i, i10);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                    case "12":
                        i12++;
                        entry = new Entry(i, i12);
                        fnacList.add(cropData.getFnacString().substring(3, length));
                        break;

                }
            }

            // remove duplicates, keeping the first occurrence order
            Set<String> hs = new LinkedHashSet<>(fnacList);
            fnacList.clear();
            fnacList.addAll(hs);

            Collections.sort(fnacList, Collections.reverseOrder());

            // Entry x is the label index, so the formatter can map it back to fnacList.
            for (int i = 0; i < fnacList.size(); i++) {

                String dato = fnacList.get(i);
                // Items only come from matched cases, so the default branch is never taken.
                String month = dato.substring(0, 2);

                switch (month) {
                    case "01":
                        // The y value is the month's total over all records, so two labels with
                        // the same month show the same count.
                        entry = new Entry(i, (float) i00);
                        break;
                    case "02":
                        entry = new Entry(i, (float) i01);
                        break;
                    case "03":
                        entry = new Entry(i, (float) i02);
                        break;
                    case "04":
                        entry = new Entry(i, (float) i03);
                        break;
                    case "05":
                        entry = new Entry(i, (float) i04);
                        break;
                    case "06":
                        entry = new Entry(i, (float) i05);
                        break;
                    case "07":
                        entry = new Entry(i, (float) i06);
                        break;
                    case "08":
                        entry = new Entry(i, (float) i07);
                        break;
                    case "09":
                        entry = new Entry(i, (float) i08);
                        break;
                    case "10":
                        entry = new Entry(i, (float) i09);
                        break;
                    case "11":
                        entry = new Entry(i, (float) i10);
                        break;
                    case "12":
                        entry = new Entry(i, (float) i12);
                        break;
                    default:
                }
                values.add(entry);
            }

            LineDataSet set1;

            // A non-empty numberDead selects the crops legend text. Null or empty selects the
            // plain dead text.
            if (!TextUtils.isEmpty(numberDead)) {
                set1 = new LineDataSet(values, getString(R.string.home_item_header_state_dead_crops));
            } else {
                set1 = new LineDataSet(values, getString(R.string.home_item_header_state_dead));
            }

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);

            int purple = getResources().getColor(R.color.colorMilkaPurple);
            set1.setColor(purple);
            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setCircleColor(Color.BLACK);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable from API 18 on, plain fill colour below
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_suite);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLUE);
            }

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // The axis value is cast to an int index into fnacList, so 1.7 maps to label 1.
            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // With a single label, any axis value maps to it and never indexes past the
                    // end.
                    if (fnacList.size() == 1) {
                        return fnacList.get(0);
                    }
                    return fnacList.get((int) value);
                }
            };

            XAxis xAxis2 = chartDeads.getXAxis();
            xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Asks for one label per distinct month/year.
            xAxis2.setLabelCount(fnacList.size());
            xAxis2.setGranularity(0.5f);
            xAxis2.setValueFormatter(formatter);

            YAxis rightAxis = chartDeads.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = chartDeads.getAxisLeft();
            // The y values are whole counts, so a step of 1 keeps fractional ticks off the left
            // axis.
            leftAxis.setGranularity(1f);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            chartDeads.setData(data);
            chartDeads.animateX(2500);
        }
    }
}
