// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves.
// A circular gauge of a value from 0 to 100, inflated from layouts. It does not animate: spin()
// enters SPINNING, and setValueAnimated jumps to the value, reporting the states it passes through
// (START_ANIMATING_AFTER_SPINNING or ANIMATING, then IDLE). It draws an arc and, in PERCENT mode, the percentage.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private static final float MAX_VALUE = 100f;

    private float value;
    private TextMode textMode = TextMode.PERCENT;
    private boolean showTextWhileSpinning;
    private AnimationState animationState = AnimationState.IDLE;
    private AnimationStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The gauge's own layout attributes are not read in this stub, unlike the library, which
     * styles the gauge from them; colour and size come from fixed code here.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setValueAnimated(float value) {
        setAnimationState(animationState == AnimationState.SPINNING
                ? AnimationState.START_ANIMATING_AFTER_SPINNING : AnimationState.ANIMATING);
        setValue(value);
        setAnimationState(AnimationState.IDLE);
    }

    public void spin() {
        setAnimationState(AnimationState.SPINNING);
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    public void setShowTextWhileSpinning(boolean showTextWhileSpinning) {
        this.showTextWhileSpinning = showTextWhileSpinning;
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        this.listener = listener;
    }

    private void setAnimationState(AnimationState state) {
        animationState = state;
        if (listener != null) {
            listener.onAnimationStateChanged(state);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), stroke = Math.min(w, h) / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        RectF arco = new RectF(stroke, stroke, w - stroke, h - stroke);
        canvas.drawArc(arco, -90f, 360f * value / MAX_VALUE, false, paint);
        boolean spinning = animationState == AnimationState.SPINNING;
        if (textMode == TextMode.PERCENT && (!spinning || showTextWhileSpinning)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(stroke * 2);
            canvas.drawText(Math.round(value) + "%", w / 2, h / 2 + stroke, paint);
        }
    }
}
