package zalradex.com.vacuno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

/**
 * TimelineView displays events as a timeline like feeds. You can edit the time line marker
 * or line drawable. You also can customize marker size and line width.
 * TimelineView is a single item and needs its parent to draw a whole line. The start line of the
 * first item and the end line of the last item can be removed with initLine.
 */
public class TimelineView extends View {

    private Drawable mMarker;
    private Drawable mStartLine;
    private Drawable mEndLine;
    private int mMarkerSize;
    private int mLineSize;
    private Rect mBounds;
    private Context mContext;
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    /**
     * Init marker drawable or line drawable if exists
     */
    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.timeline_style);
        // Attribute indices follow the declaration order of timeline_style: 0 line drawable, 1
        // line size, 2 marker, 3 marker size. Reordering the attributes changes what is read.
        mMarker = a.getDrawable(2);
        // Start and end lines use the same line drawable
        mStartLine = a.getDrawable(0);
        // Read twice so start and end lines are separate Drawable objects whose bounds can differ.
        mEndLine = a.getDrawable(0);
        // Defaults are in pixels: a 25 px marker and a 2 px line.
        mMarkerSize = a.getDimensionPixelSize(3, 25);
        mLineSize = a.getDimensionPixelSize(1, 2);
        a.recycle();

        // Without a marker attribute, the marker is chosen by environment module. Caracoles reuses
        // the Caza marker.
        if (mMarker == null) {

                switch ( Singleton.getInstance().getPreferencesEnvironmentModule() )
                {
                    case Suite:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_suite);
                        break;
                    case Vacuno:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker);
                        break;
                    case Ovino:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_ovino);
                        break;
                    case Caprino:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_caprino);
                        break;
                    case Gallinas:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_anilla);
                        break;
                    case Pesca:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_pesca);
                        break;
                    case Caza:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_caza);
                        break;
                    case Porcino:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_porcino);
                        break;
                    case Equidos:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_equidos);
                        break;
                    case Liquidos:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_liquid);
                        break;
                    case Conejos:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_conejos);
                        break;
                    case Citricos:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_citricos);
                        break;
                    case Crops:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_crops);
                        break;
                    case Caracoles:
                        mMarker = mContext.getResources().getDrawable(R.drawable.marker_caza);
                        break;
                }

            }
        }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Wants exactly the marker plus padding. For example, a 25 px marker with 4 px padding on
        // each side asks for 33 x 33.
        int desiredWidth = mMarkerSize + getPaddingLeft() + getPaddingRight();
        int desiredHeight = mMarkerSize + getPaddingTop() + getPaddingBottom();

        int measureWidth = resolveSizeAndState(desiredWidth, widthMeasureSpec, 0);
        int measureHeight = resolveSizeAndState(desiredHeight, heightMeasureSpec, 0);

        setMeasuredDimension(measureWidth, measureHeight);
        // getWidth() and getHeight() still hold the previous layout size here, so onSizeChanged
        // repeats this step once the real size is known.
        initDrawable();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        initDrawable();
    }

    /**
     * Init drawable will set the bounds of each drawable.
     * The center of the line will always put in the center of marker
     */
    private void initDrawable() {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getWidth();
        int height = getHeight();

        int availableWidth = width - paddingLeft - paddingRight;
        int availableHeight = height - paddingTop - paddingBottom;

        // The marker shrinks to fit the space inside the padding. For example, with a size of 25,
        // a 40 x 20 view and no padding, it becomes 20.
        int markerSize = Math.min(mMarkerSize, Math.min(availableWidth, availableHeight));

        if (mMarker != null) {
            mMarker.setBounds(paddingLeft, paddingTop, paddingLeft + markerSize,
                    paddingTop + markerSize);
            mBounds = mMarker.getBounds();
        } else {
            mBounds = new Rect(paddingLeft, paddingTop, paddingLeft + markerSize,
                    paddingTop + markerSize);
        }
        // Centers the line on the marker. For a marker from 0 to 20, centerX is 10, and with a 2
        // px line it spans 9 to 11.
        int lineLeft = mBounds.centerX() - (mLineSize >> 1);
        if (mStartLine != null) {
            // The start line runs from the view top to the marker top, and the end line from the
            // marker bottom to the view bottom, so neither overlaps the marker.
            mStartLine.setBounds(lineLeft, 0, lineLeft + mLineSize, mBounds.top);
        }
        if (mEndLine != null) {
            mEndLine.setBounds(lineLeft, mBounds.bottom, lineLeft + mLineSize, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMarker != null) {
            mMarker.draw(canvas);
        }
        if (mStartLine != null) {
            mStartLine.draw(canvas);
        }
        if (mEndLine != null) {
            mEndLine.draw(canvas);
        }
    }

    /**
     * Set marker drawable
     * @param marker : marker drawable
     */
    public void setMarker(Drawable marker) {
        mMarker = marker;
        initDrawable();
    }

    /**
     * Set start line drawable
     */
    public void setStartLine(Drawable startLine) {
        mStartLine = startLine;
        initDrawable();
    }

    /**
     * Set end line drawable
     */
    public void setEndLine(Drawable endLine) {
        mEndLine = endLine;
        initDrawable();
    }

    /**
     * Set marker drawable size
     */
    public void setMarkerSize(int markerSize) {
        mMarkerSize = markerSize;
        initDrawable();
    }

    /**
     * Set line drawable size
     */
    public void setLineSize(int lineSize) {
        mLineSize = lineSize;
        initDrawable();
    }

    /**
     * Init start line or end line or both line with null
     * (1: first item, 2: last item, 3: only one item)
     */
    public void initLine(int viewType) {
        // Lines removed here are only restored through setStartLine or setEndLine. Other values,
        // such as 0, keep both lines.
        switch (viewType) {
            case 1:
                setStartLine(null);
                break;
            case 2:
                setEndLine(null);
                break;
            case 3:
                setStartLine(null);
                setEndLine(null);
                break;
        }
        initDrawable();
    }

    /**
     * Get list view type method
     */
    public static int getTimeLineViewType(int position, int size) {
        // The single-item case is checked first, so position 0 of a one-item list gets 3, not 1.
        // For size 5: position 0 gives 1, position 4 gives 2, and the rest give 0.
        if (size == 1) return 3;
        if (position == 0) return 1;
        if (position == size - 1) return 2;
        return 0;
    }
}
