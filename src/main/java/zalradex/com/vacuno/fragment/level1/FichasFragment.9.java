package zalradex.com.vacuno.fragment.level1;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.charts.Chart;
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

public class FichasFragment extends BioCrotalFragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {
    @InjectView(R.id.chartSells)
    LineChart chartSells;

    /**
     * Builds the sells line chart from the shared sell list. There is one point per distinct
     * month-year, each valued with the sell count of its month.
     */
    private void initLineChartSells(){
        chartSells.setTouchEnabled(true);
        chartSells.setDragEnabled(true);
        chartSells.setScaleEnabled(true);
        chartSells.setDrawGridBackground(true);
        chartSells.setDrawBorders(true);
        XAxis x  = chartSells.getXAxis();
        x.setDrawGridLines(false);
        YAxis y = chartSells.getAxisLeft();
        y.setDrawGridLines(false);
        YAxis yReverse = chartSells.getAxisRight();
        // Only the left axis shows values, and the data set is bound to it below.
        yReverse.setEnabled(false);
        chartSells.setDescription(null);
        chartSells.setScaleXEnabled(false);
        chartSells.setPinchZoom(false);
        chartSells.setBorderWidth(0.5f);
        chartSells.setNoDataText(getString(R.string.home_item_header_state_table_sells_empty));
        chartSells.setDoubleTapToZoomEnabled(false);
        // The info paint draws the no-data text, so this sets that text's color.
        Paint p = chartSells.getPaint(Chart.PAINT_INFO);
        p.setColor(getResources().getColor(R.color.colorMilkaPurple));
        chartSells.setPaint(p, Chart.PAINT_INFO);
        chartSells.setBackgroundColor(getResources().getColor(R.color.white));

        List<Entry> entries = new ArrayList<Entry>();

        List<String> quarters = new ArrayList<String>();
        // With a null or empty sell list, no data is set, and the chart shows the no-data text
        // configured above.
        if((Singleton.getInstance().getSellList() != null) && (Singleton.getInstance().getSellList().size() > 0)){

            // The counters are keyed on the month alone, so entries for the same month in
            // different years add up to one total.
            int january = 0, february = 0, march = 0, april = 0, may = 0, june = 0, july = 0, august = 0, september = 0, october = 0, november = 0, december = 0, yIndex = 0;
            Entry entry = null;
            // Count the sells of each month and collect the month-year part of every date
            for (int index = 0 ; index < Singleton.getInstance().getSellList().size() ; index ++){
                // The cast expects every element of the sell list to be a ResFicadi.
                ResFicadi obj = (ResFicadi) Singleton.getInstance().getSellList().get(index);
                int lengthDate = obj.getFnacString().length();
                // The month is read from characters 3 and 4 of the date string, so every date must
                // have at least five characters. With a value like "15/03/2020", the month is "03"
                // and the label kept is "03/2020".
                switch (obj.getFnacString().substring(3, 5)){
                    case "01":
                        january ++;
                        yIndex = january;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "02":
                        february ++;
                        yIndex = february;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "03":
                        march ++;
                        yIndex = march;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "04":
                        april ++;
                        yIndex = april;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "05":
                        may ++;
                        yIndex = may;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "06":
                        june ++;
                        yIndex = june;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "07":
                        july ++;
                        yIndex = july;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "08":
                        august ++;
                        yIndex = august;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "09":
                        september ++;
                        yIndex = september;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "10":
                        october ++;
                        yIndex = october;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "11":
                        november ++;
                        yIndex = november;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                    case "12":
                        december ++;
                        yIndex = december;
                        entry = new Entry(index, yIndex);
                        quarters.add(obj.getFnacString().substring(3, lengthDate));
                        break;
                }
            }

            // Remove duplicates keeping the insertion order
            Set<String> hs = new LinkedHashSet<>(quarters);
            // The set keeps the first occurrence of each label, so the list holds every month-year
            // once before sorting.
            quarters.clear();
            quarters.addAll(hs);

            // This is a reverse string sort of month-first labels, so the month digits decide
            // before the year. For example, "12/2019" sorts ahead of "03/2020".
            Collections.sort(quarters,Collections.reverseOrder());

            // One entry per distinct month-year, valued with the count of its month
            for (int l = 0; l < quarters.size(); l++){
                // Labels start at the month, so their first two characters select the counter.
                // Every label was added under one of these cases, so each pass builds a new entry.
                switch (quarters.get(l).substring(0, 2)){
                    case "01":
                        yIndex = january;
                        // The x value is the label's position in the sorted list. The axis
                        // formatter relies on this to turn it back into a label.
                        entry = new Entry(l, yIndex);
                        break;
                    case "02":
                        yIndex = february;
                        entry = new Entry(l, yIndex);
                        break;
                    case "03":
                        yIndex = march;
                        entry = new Entry(l, yIndex);
                        break;
                    case "04":
                        yIndex = april;
                        entry = new Entry(l, yIndex);
                        break;
                    case "05":
                        yIndex = may;
                        entry = new Entry(l, yIndex);
                        break;
                    case "06":
                        yIndex = june;
                        entry = new Entry(l, yIndex);
                        break;
                    case "07":
                        yIndex = july;
                        entry = new Entry(l, yIndex);
                        break;
                    case "08":
                        yIndex = august;
                        entry = new Entry(l, yIndex);
                        break;
                    case "09":
                        yIndex = september;
                        entry = new Entry(l, yIndex);
                        break;
                    case "10":
                        yIndex = october;
                        entry = new Entry(l, yIndex);
                        break;
                    case "11":
                        yIndex = november;
                        entry = new Entry(l, yIndex);
                        break;
                    case "12":
                        yIndex = december;
                        entry = new Entry(l, yIndex);
                        break;
                }
                entries.add(entry);
            }

            LineDataSet set1;
            set1 = new LineDataSet(entries, getString(R.string.home_item_header_state_sell));

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.colorMilkaPurple));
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

            // A drawable fill is used from API 18 on. Older versions get a plain color fill
            // instead.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_suite));
            } else {
                set1.setFillColor(Color.BLUE);
            }

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // With a single point, every axis value maps to the only label, so no value
                    // can index past the list.
                    if(quarters.size() == 1){
                        return quarters.get(0);
                    }
                    // The value is truncated to an int and used as an index into the sorted
                    // labels. It has to stay between 0 and size minus 1.
                    return quarters.get((int) value);
                }
            };

            XAxis xAxis = chartSells.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Labels can be asked for at half steps. Truncation gives 0.5 the same label as 0.
            xAxis.setGranularity(0.5f);
            // One axis label is requested per distinct month-year.
            xAxis.setLabelCount(quarters.size());
            xAxis.setValueFormatter(formatter);


            YAxis rightAxis = chartSells.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = chartSells.getAxisLeft();
            // A step of 1 keeps the left axis on whole counts, since the values are sell counts.
            leftAxis.setGranularity(1f);

            LineData data = new LineData(dataSets);
            chartSells.setData(data);
            chartSells.animateX(2500);
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Axis formatter that maps an x value to a label by its integer part.
     */
    public class LabelFormatter implements IAxisValueFormatter {
        private final String[] mLabels;

        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Values past the end of the labels give an empty string.
            if (mLabels.length > (int) value) {
                return mLabels[(int) value];
            }
            return "";
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
