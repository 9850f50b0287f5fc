package zalradex.com.vacuno.scan.modelext;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers only; the class is abstract so it is not instantiated directly.
 */
public abstract class CalendarUtils {

    private static final String TAG = CalendarUtils.class.getName();

    /**
     * Get day of month.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getDayOfMonth(Calendar calendar) {
        return formatDate("dd", calendar);
    }

    /**
     * Get month number.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getMonthNumber(Calendar calendar) {
        return formatDate("MM", calendar);
    }

    /**
     * Get month name.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getMonthName(Calendar calendar) {
        return formatDate("MMMM", calendar);
    }

    /**
     * Get year large.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getYearLarge(Calendar calendar) {
        return formatDate("yyyy", calendar);
    }

    /**
     * Get year small.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getYearSmall(Calendar calendar) {
        return formatDate("yy", calendar);
    }

    /**
     * Get full date.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getFullDate(Calendar calendar) {
        return formatDate("MM/yyyy", calendar);
    }

    /**
     * Get smart mm/yy from Calendar.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getSmartMonthYear(Calendar calendar) {
        // Two-digit month then two-digit year with no separator, for example month 03 of a year
        // ending in 24 gives "0324".
        return formatDate("MMyy", calendar);
    }

    /**
     * Format date with custom mask.
     *
     * @param dateFormat Mask
     * @param calendar   Instance
     * @return String
     */
    public static String formatDate(String dateFormat, Calendar calendar) {
        // An empty string, not null, is returned when the calendar is null or the pattern is
        // rejected.
        String aux = "";
        if (calendar != null) {
            try {
                // A new formatter is made per call because SimpleDateFormat is not thread-safe.
                // The default locale decides month names for "MMMM".
                SimpleDateFormat simple = new SimpleDateFormat(dateFormat, Locale.getDefault());
                aux = simple.format(calendar.getTime());
            } catch (Exception x) {
                Log.e(TAG, "Format date error", x);
            }
        }
        return aux;
    }

    /**
     * Check if date1 is the same date as date2.
     *
     * @param date1 First calendar
     * @param date2 Second calendar
     * @return Boolean
     */
    public static boolean isSameDay(Calendar date1, Calendar date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // ERA is compared because YEAR alone repeats across eras. Fields are read in each
        // calendar's own time zone.
        return date1.get(Calendar.ERA) == date2.get(Calendar.ERA) && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) && date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Get Calendar instance from a JSON date string.
     *
     * @param dateJSON Pattern => /Date(1443663600000-0000)/
     * @return Calendar
     */
    public static Calendar getCalendarFromDateJSON(String dateJSON) {
        // Throws NullPointerException on null input. The millisecond count must come before the
        // sign, as in "1443663600000-0000".
        dateJSON = dateJSON.replace("/Date(", "");
        dateJSON = dateJSON.replace(")/", "");
        String[] dateParts = dateJSON.split("[+-]");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(dateParts[0]));
        // The digits after the sign, prefixed with "GMT" and that sign, are used as the time zone ID.
        // Without a sign the default zone from Calendar.getInstance is kept.
        if (dateJSON.contains("-")) {
            calendar.setTimeZone(TimeZone.getTimeZone("GMT-" + dateParts[1]));
        } else {
            if (dateJSON.contains("+")) {
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+" + dateParts[1]));
            }
        }
        return calendar;
    }

    /**
     * Get JSON date string from Calendar.
     *
     * @param calendar Instance
     * @return String
     */
    public static String getDateJSONfromCalendar(Calendar calendar) {
        long milliseconds = calendar.getTimeInMillis();
        // Integer division cuts the offset to whole hours, and minutes are always written as "00".
        // For example, UTC+2 gives "+0200" and UTC gives "+0000".
        int timezone = calendar.getTimeZone().getOffset(milliseconds) / (60 * 60 * 1000);
        String aux2 = timezone < 0 ? "-" : "+";
        if (Math.abs(timezone) < 10) {
            aux2 += "0";
            aux2 += Math.abs(timezone);
        } else {
            aux2 += Math.abs(timezone);
        }
        aux2 += "00";
        return "/Date(" + String.valueOf(milliseconds) + aux2 + ")/";
    }
}
