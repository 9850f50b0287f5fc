// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry here serves.
// Shape of the highlighted area.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE, ROUNDED_RECTANGLE
}
