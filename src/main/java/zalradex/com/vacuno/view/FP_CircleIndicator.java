package zalradex.com.vacuno.view;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart entry that carries circle styling. The default radius and stroke are stored as given,
 * without dp conversion.
 */
public class FP_CircleIndicator extends Entry {

	private int color = Color.BLACK;
	private int backgroundColor = Color.WHITE;
	private float radius = 4f;
	private float strokeWidth = 2f;

	/**
	 * Only x and y are copied from the given entry.
	 */
	public FP_CircleIndicator(Entry entry) {
		super(entry.getX(), entry.getY());
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public float getRadius() {
		return radius;
	}

	// Values of 1 or more are taken as dp and converted to pixels
	public void setRadius(float radius) {
		// 1 or more is taken as dp and converted to pixels; below 1 is kept raw. For example, 0.5
		// stays 0.5 while 3 becomes 6 px at density 2.
		if(radius >= 1) {
			this.radius = Utils.convertDpToPixel(radius);
		} else {
			this.radius = radius;
		}
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

	// Values of 1 or more are taken as dp and converted to pixels
	public void setStrokeWidth(float strokeWidth) {
		if(strokeWidth >= 1) {
			this.strokeWidth = Utils.convertDpToPixel(strokeWidth);
		} else {
			this.strokeWidth = strokeWidth;
		}
	}


}
