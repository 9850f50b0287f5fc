package zalradex.com.vacuno.util.tides;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Labels x values as clock times, where each value is seconds after referenceTimestamp.
 */
public class HourAxisValueFormatter implements IAxisValueFormatter {
    private DateFormat mDataFormat; /** format for the conversion (we want the hours) **/
    /**
     * Reused on every call rather than allocated per label.
     */
    private Date mDate; /** we have to convert the timestamp to millis for java **/
    private long referenceTimestamp; /** our charts' starting unix timestamp **/

    public HourAxisValueFormatter(long referenceTimestamp) {
        this.referenceTimestamp = referenceTimestamp;
        this.mDataFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.mDate = new Date();
    }

    /**
     * Example: a reference of 1,000,000 and a value of 5400 give 1,005,400, an hour and a half
     * later. The cast drops any fraction of a second.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Basically, we have to calculate the new timestamp from here
        // it is <value> seconds after the starting timestamp
        long currentTimestamp = referenceTimestamp + (long) value;
        return getHour(currentTimestamp);
    }

    private String getHour(long timestamp){
        // Timestamps are in seconds and Date wants milliseconds. The result uses the default time
        // zone.
        mDate.setTime(timestamp*1000);
        return mDataFormat.format(mDate);
    }
}
