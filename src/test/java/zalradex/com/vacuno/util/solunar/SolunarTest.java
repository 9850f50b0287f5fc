/*
 * Checks Solunar2.getForDate for the Madrid coordinates on fixed dates. It covers sun and moon
 * rise and set times, the moon's phase name, illumination and age, the count of major periods and
 * the day scale. It also checks how StringUtil.convertTimeToString formats decimal hours. Times
 * are compared as decimal hours, with tolerances given in minutes.
 */
package zalradex.com.vacuno.util.solunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Checks Solunar2 against published values for Madrid (40.4168 N, 3.7038 W, Europe/Madrid).
 */
public class SolunarTest {

    private static final double LAT = 40.4168;
    private static final double LON = -3.7038;

    private Solunar madrid(int year, int month, int day) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        // Calendar months are zero-based, hence month - 1; the hour is fixed at 15:30 Madrid time.
        cal.set(year, month - 1, day, 15, 30);
        return new Solunar2().getForDate(cal, LAT, LON);
    }

    @Test
    public void sunriseAndSunsetInMadridOnTheSummerSolstice() {
        // Published for 21 June 2024: sunrise 06:44, sunset 21:48 (CEST).
        Solunar s = madrid(2024, 6, 21);
        // Decimal hours: 06:44 is 6 + 44/60 ≈ 6.733, and 3/60 = 0.05 h allows three minutes either
        // way.
        assertEquals(6 + 44 / 60.0, s.getSolRST().getRise(), 3 / 60.0);
        assertEquals(21 + 48 / 60.0, s.getSolRST().getSet(), 3 / 60.0);
    }

    @Test
    public void fullMoonIsFullyLitAndNewMoonIsDark() {
        // Full moon 25 January 2024 17:54 UTC; new moon 11 January 2024 11:57 UTC.
        Solunar full = madrid(2024, 1, 25);
        assertTrue(full.getMoonPhase().getIllumination() > 99);
        assertEquals("Luna llena", full.getMoonPhase().getPhaseName());
        assertEquals(14.8, full.getMoonPhase().getAge(), 1.0);
        // Moonrise that day: 18:03 CET (upper limb on the horizon).
        assertEquals(18 + 3 / 60.0, full.getMoonRST().getRise(), 5 / 60.0);

        Solunar nueva = madrid(2024, 1, 11);
        assertTrue(nueva.getMoonPhase().getIllumination() < 1);
        assertEquals("Luna nueva", nueva.getMoonPhase().getPhaseName());
        // The new-moon day must give exactly two major periods.
        assertEquals(2, nueva.getMajors().size());
        // The scale must fall between 4 and 5, both ends included.
        assertTrue(nueva.getDayScale() >= 4 && nueva.getDayScale() <= 5);
    }

    @Test
    public void convertTimeToStringWrapsAndMarksMissingEvents() {
        assertEquals("06:45", StringUtil.convertTimeToString(6.75));
        // 24.5 hours wraps past midnight and prints as 00:30.
        assertEquals("00:30", StringUtil.convertTimeToString(24.5));
        // NaN marks an event that does not happen and prints as a placeholder.
        assertEquals("--:--", StringUtil.convertTimeToString(Double.NaN));
    }
}
