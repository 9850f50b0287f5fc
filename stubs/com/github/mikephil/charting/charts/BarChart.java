// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.x), which no registry here serves.
// A vertical bar chart view; keeps its BarData and bar settings, and can tell a bar's rectangle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Puts the pixel rectangle of the bar of entry e into outputRect (empty if e is not in the data). */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        outputRect.setEmpty();
        IBarDataSet set = null;
        if (mData != null) {
            for (IBarDataSet s : mData.getDataSets()) {
                for (int i = 0; i < s.getEntryCount(); i++) {
                    if (s.getEntryForIndex(i) == e) {
                        set = s;
                    }
                }
            }
        }
        if (set == null) {
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float[] pts = barCorners(e.getX() - half, e.getX() + half, Math.min(0f, e.getY()), Math.max(0f, e.getY()));
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        outputRect.set(pts[0], pts[1], pts[2], pts[3]);
        outputRect.sort();
    }

    /** Corner values (left, top, right, bottom) of a bar spanning x0..x1 and y0..y1. */
    protected float[] barCorners(float x0, float x1, float y0, float y1) {
        return new float[]{x0, y1, x1, y0};
    }
}
