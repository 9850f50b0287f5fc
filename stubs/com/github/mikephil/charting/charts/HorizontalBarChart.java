// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.x), which no registry here serves.
// A bar chart whose bars lie horizontally: x runs down the side, y along the bottom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float[] barCorners(float x0, float x1, float y0, float y1) {
        return new float[]{y0, x0, y1, x1};
    }
}
