// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.x), which no registry here serves.
// Animation phase of a chart; the stand-in does not animate, so the phase stays at 1 (fully shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseY() {
        return 1f;
    }
}
