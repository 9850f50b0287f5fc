// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry here serves.
// A full-screen tip laid over the activity: a coloured layer with the title text; a tap removes it.
// It keeps the focus settings it is given but does not cut out or outline the focused area.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The Builder gathers the title, colours and focus settings, and build() passes them to the
 * private constructor. show() then lays the tip over the activity window.
 */
public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private final View focusView;
    private final Rect focusRect;
    private final FocusShape focusShape;
    private final int roundRectRadius;
    private final int focusBorderSize;
    private final int focusBorderColor;

    private FancyShowCaseView(Builder b) {
        super(b.activity);
        activity = b.activity;
        focusView = b.focusView;
        focusRect = b.focusRect;
        focusShape = b.focusShape;
        roundRectRadius = b.roundRectRadius;
        focusBorderSize = b.focusBorderSize;
        focusBorderColor = b.focusBorderColor;
        setBackgroundColor(b.backgroundColor);
        TextView titulo = new TextView(activity);
        if (b.titleStyle != 0) {
            titulo.setTextAppearance(b.titleStyle);
        }
        if (b.titleSize > 0) {
            titulo.setTextSize(b.titleSizeUnit, b.titleSize);
        }
        titulo.setGravity(b.titleGravity);
        titulo.setText(b.title);
        addView(titulo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(FancyShowCaseView.this);
            }
        });
    }

    /** Lays the tip over the whole activity window. */
    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private int backgroundColor = Color.argb(200, 0, 0, 0);
        private int titleSize;
        private int titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private int titleStyle;
        private int titleGravity = Gravity.CENTER;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius;
        private int focusBorderSize;
        private int focusBorderColor;
        private View focusView;
        private Rect focusRect;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** unit is a TypedValue.COMPLEX_UNIT_* value. */
        public Builder titleSize(int titleSize, int unit) {
            this.titleSize = titleSize;
            this.titleSizeUnit = unit;
            return this;
        }

        public Builder titleStyle(int style, int titleGravity) {
            this.titleStyle = style;
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        public Builder roundRectRadius(int roundRectRadius) {
            this.roundRectRadius = roundRectRadius;
            return this;
        }

        public Builder focusBorderSize(int focusBorderSize) {
            this.focusBorderSize = focusBorderSize;
            return this;
        }

        public Builder focusBorderColor(int focusBorderColor) {
            this.focusBorderColor = focusBorderColor;
            return this;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        /** A rectangle of the given size centred on (x, y). */
        public Builder focusRectAtPosition(int x, int y, int width, int height) {
            this.focusRect = new Rect(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
