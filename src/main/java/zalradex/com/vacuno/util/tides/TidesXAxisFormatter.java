/*
 * Labels x-axis positions with metre values from a string list, using the truncated axis value as
 * the index. The first position, the last position and any position outside the list get an empty
 * label.
 */
package zalradex.com.vacuno.util.tides;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class TidesXAxisFormatter implements IAxisValueFormatter {
    private List<String> list;
    private int lastIndex = 0;

    public TidesXAxisFormatter(List<String> list) {
        this.list = list;
        lastIndex = 0;
        if (list != null) {
            // With two or fewer items lastIndex stays 0 and every label is empty. With five items,
            // indices 1 to 3 are labelled.
            if (list.size() > 2) {
                lastIndex = list.size() - 1;
            }
        }

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        String strMeters = (index > 0 && index < lastIndex && list != null) ? list.get(index) + " m" : "";
        return strMeters;

    }
}
