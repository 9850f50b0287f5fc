/*
 * Extends the MPAndroidChart line renderer to draw a bitmap centred on each highlighted entry,
 * after the library's usual extras. The constructor keeps the chart and the source image. On every
 * call, drawExtras builds one scaled copy per data set, then for each highlight converts the
 * entry's value to pixels and draws the matching copy there.
 */
package zalradex.com.vacuno.util.tides;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class ImageLineChartRenderer extends LineChartRenderer {

    private final LineChart lineChart;
    private final Bitmap image;


    public ImageLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Bitmap image) {
        super(chart, animator, viewPortHandler);

        this.lineChart = chart;
        this.image = image;
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        Highlight[] indices = lineChart.getHighlighted();
        if (indices == null) {
            return;
        }

        // Multiplying y by the animation phase keeps the image on the line while the chart
        // animates.
        float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[2];

        LineData lineData = mChart.getLineData();
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        Bitmap[] arrImages = new Bitmap[dataSets.size()];
        float[] arrOffsets = new float[dataSets.size()];

        // one scaled marker image per data set, sized from its circle radius
        for (int i = 0; i < dataSets.size(); i++) {
            // Example: a circle radius of 4 gives a 40-pixel square image and a 20-pixel offset,
            // which centres the bitmap on the point.
            float size = dataSets.get(i).getCircleRadius() * 10;
            arrOffsets[i] = size / 2;
            arrImages[i] = scaleImage((int) size);

        }


        for (Highlight high : indices) {
            int dataSetIndex = high.getDataSetIndex();
            ILineDataSet dataSet = lineData.getDataSetByIndex(dataSetIndex);
            if (dataSet == null || !dataSet.isHighlightEnabled()) {
                continue;
            }
            Transformer transformer = lineChart.getTransformer(dataSet.getAxisDependency());

            // The highlight's x and y pick the nearest entry, and entries outside the drawn x
            // range are skipped.
            Entry entry = dataSet.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(entry, dataSet)) {
                continue;
            }

            pts[0] = entry.getX();
            pts[1] = entry.getY() * phaseY;
            transformer.pointValuesToPixel(pts);
            // Both arrays are indexed by the highlight's data set index, which matches the data
            // set's position in the list used to build them.
            c.drawBitmap(arrImages[dataSetIndex], pts[0] - arrOffsets[dataSetIndex], pts[1] - arrOffsets[dataSetIndex], mRenderPaint);
        }

    }

    private Bitmap scaleImage(int size) {
        return Bitmap.createScaledBitmap(image, size, size, false);
    }
}
