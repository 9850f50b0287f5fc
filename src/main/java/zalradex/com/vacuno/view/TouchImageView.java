/*
 * Shows a drawable through an image matrix that the user can pinch to zoom and drag with one
 * finger. fitImageToView sets the fit-centre base scale whenever the view size or the drawable
 * changes and resets saveScale to 1. The touch listener hands every event to the
 * ScaleGestureDetector, whose ScaleListener scales the matrix around the pinch focus with
 * saveScale clamped to 1..4, while one-finger moves translate it. Both paths then call
 * fixTranslation, which uses origWidth and origHeight times saveScale to keep the image inside the
 * view.
 */
package zalradex.com.vacuno.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView con zoom (pellizco) y desplazamiento con el dedo, para el visor de imágenes a pantalla
 * completa (dialog_image_viewer). La imagen se ajusta centrada a la vista y el zoom va de 1x a 4x.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private ScaleGestureDetector mScaleDetector;

    // escala actual respecto a la imagen ajustada a la vista
    private float saveScale = 1f;
    private float viewWidth, viewHeight;
    /**
     * Image size at scale 1 after fitting, in view pixels; zero until the first successful fit.
     */
    private float origWidth, origHeight;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every event, so isInProgress stays current for the drag check
                // below.
                mScaleDetector.onTouchEvent(event);
                PointF curr = new PointF(event.getX(), event.getY());

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last.set(curr);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Panning only with one pointer and no scale gesture, so that a pinch does
                        // not also drag the image.
                        if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                            matrix.postTranslate(curr.x - last.x, curr.y - last.y);
                            fixTranslation();
                            last.set(curr);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // al levantar un dedo, el otro continúa desde su posición
                        int idx = event.getActionIndex() == 0 ? 1 : 0;
                        last.set(event.getX(idx), event.getY(idx));
                        break;
                }
                setImageMatrix(matrix);
                // Consuming DOWN is what makes the later MOVE events arrive.
                return true;
            }
        });
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            float origScale = saveScale;
            // Example: saveScale 3.5 and factor 1.2 give 4.2, which is clamped to 4 with factor
            // 4/3.5 ≈ 1.143, so the matrix lands exactly on 4x.
            saveScale *= factor;
            if (saveScale > MAX_SCALE) {
                saveScale = MAX_SCALE;
                factor = MAX_SCALE / origScale;
            } else if (saveScale < MIN_SCALE) {
                saveScale = MIN_SCALE;
                factor = MIN_SCALE / origScale;
            }
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            fixTranslation();
            return true;
        }
    }

    /**
     * Impide que la imagen se salga de la vista: centrada si es menor que la vista, con los bordes
     * pegados a la vista si es mayor.
     */
    private void fixTranslation() {
        float[] m = new float[9];
        matrix.getValues(m);
        float transX = m[Matrix.MTRANS_X];
        float transY = m[Matrix.MTRANS_Y];
        // The content size comes from saveScale rather than from the matrix, so the two must
        // change together, as they do in onScale and fitImageToView.
        float fixX = getFixTrans(transX, viewWidth, origWidth * saveScale);
        float fixY = getFixTrans(transY, viewHeight, origHeight * saveScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;
        if (contentSize <= viewSize) {
            // View 1000 and content 600 give min = max = 200, which centres the content; content
            // 1500 allows trans from -500 to 0.
            minTrans = (viewSize - contentSize) / 2;
            maxTrans = minTrans;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        // Returns the shift that brings trans back into range.
        if (trans < minTrans) return minTrans - trans;
        if (trans > maxTrans) return maxTrans - trans;
        return 0;
    }

    /**
     * Ajusta la imagen centrada en la vista (escala 1) cada vez que cambia el tamaño o la imagen.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        // Before layout viewWidth is 0, so an early call returns here and onSizeChanged fits the
        // image later.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float bmWidth = drawable.getIntrinsicWidth();
        float bmHeight = drawable.getIntrinsicHeight();
        // View 1080x1920 with a 2000x1000 bitmap: scale = min(0.54, 1.92) = 0.54, so the image is
        // 1080x540 and is shifted down by 690.
        float scale = Math.min(viewWidth / bmWidth, viewHeight / bmHeight);
        origWidth = scale * bmWidth;
        origHeight = scale * bmHeight;
        saveScale = 1f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Refitting on a size change discards the current zoom.
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // super runs first so that getDrawable returns the new drawable.
        super.setImageDrawable(drawable);
        // setImageBitmap y setImageResource terminan aquí
        fitImageToView();
    }
}
