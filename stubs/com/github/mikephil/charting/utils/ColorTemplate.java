// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.x), which no registry here serves.
// Ready-made colour palettes for data sets (the stand-in's own five shades each).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 240, 240), Color.rgb(150, 210, 210), Color.rgb(130, 180, 190),
            Color.rgb(110, 170, 175), Color.rgb(40, 110, 130)
    };

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 140), Color.rgb(250, 245, 140), Color.rgb(250, 210, 140),
            Color.rgb(140, 230, 250), Color.rgb(250, 140, 160)
    };
}
