/*
 * Chart marker that, for each highlighted entry, paints its background with the given resource and
 * shows the Y value and the X value read as a clock time. The Y text is visible only when path
 * equals "TIDES". getOffset centres the marker horizontally above the touched point.
 */
package zalradex.com.vacuno.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zalradex.com.vacuno.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

	private TextView tvTime;

	private TextView tvTide;

	private RelativeLayout rl;

	private SimpleDateFormat mFormat;

	private String path;

	private int resourceColor;

	/**
	 * Constructor. Sets up the MarkerView with a custom layout resource.
	 *
	 * @param context The context.
	 * @param layoutResource  The layout resource.
	 */
	public MyMarkerView(Context context, int layoutResource, String path, int resourceColor) {
		super(context, layoutResource);

		mFormat = new SimpleDateFormat("HH:mm a");
		this.path = path;
		this.resourceColor = resourceColor;
		tvTime = (TextView) findViewById(R.id.tvTime);
		tvTide = (TextView) findViewById(R.id.tvTide);
		rl = (RelativeLayout) findViewById(R.id.rlmarker);
	}

	@Override
	public void refreshContent(Entry e, Highlight highlight) {

		if(e != null) {

			rl.setBackgroundResource(resourceColor);

			if(isNegative(e.getY())){
				// Negative values get no " m" suffix: -0.5 shows "-0.5", while 1.2 shows "1.2 m".
				tvTide.setText("" + e.getY());
			}else {
				tvTide.setText(e.getY() + " m");
			}

			// X is read as hours since the epoch, and the cast drops fractions: 14.75 becomes 14
			// hours, or 50,400,000 ms, which is formatted in the default time zone.
			long l = TimeUnit.HOURS.toMillis((long) e.getX());
			tvTime.setText("" + mFormat.format(new Date(l)));

			if(!TextUtils.isEmpty(path) && path.equals("TIDES"))
				tvTide.setVisibility(VISIBLE);
			else
				tvTide.setVisibility(GONE);

		}

		super.refreshContent(e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// Shifting by minus half the width and minus the full height puts the marker's bottom
		// centre on the point; the width halving is integer division.
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}

	public static boolean isNegative(float num) {
		// Float.compare ranks -0.0 below 0, so -0.0 counts as negative, and NaN ranks above, so
		// NaN does not.
		return Float.compare(num, 0) < 0;
	}
}
