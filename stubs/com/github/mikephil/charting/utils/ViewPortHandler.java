// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.x), which no registry here serves.
// The chart's drawing area; the stand-in only carries it around.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
