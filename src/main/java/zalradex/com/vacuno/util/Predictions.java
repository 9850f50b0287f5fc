/*
 * Supplies fixed cattle cycle lengths in days and tolerance margins around predicted heat and
 * calving dates. It also decides whether a prediction lies too far in the past to matter.
 */
package zalradex.com.vacuno.util;

import org.joda.time.DateTime;

public class Predictions {
    static final int CATTLE_PREGNANCY_DURATION = 283;
    static final int CATTLE_HEAT_PERIOD_DURATION = 21;

    public static int getPregnancyMargin() {
        // Integer division: 283 / 10 gives a 28-day margin.
        return getPregnancyDuration() / 10;
    }

    public static int getHeatMargin() {
        int duration = getHeatPeriodDuration();

        // 21 * 0.15 = 3.15, truncated to a 3-day margin.
        return (int) (duration * 0.15);
    }

    public static int getMargin(String alarm) {
        int margin = 0;

        // Only "celo" and "parto" map to a margin; any other key yields 0, and a null key makes
        // the string switch throw NullPointerException.
        switch (alarm) {
            case "celo":
                margin = getHeatMargin();
                break;

            case "parto":
                margin = getPregnancyMargin();
                break;
        }

        return margin;
    }

    /**
     * Indica si la prediccion es antigua o no.
     */
    public static boolean isTooLate(DateTime prediction) {
        return isTooLate(prediction, getHeatPeriodDuration());
    }

    protected static boolean isTooLate(DateTime prediction, int heatPeriodDuration) {
        boolean tooLate = false;
        DateTime now = new DateTime();

        // A prediction is too late only when it falls strictly before the moment that lies
        // heatPeriodDuration days before now.
        now = now.minusDays(heatPeriodDuration);

        if (prediction.isBefore(now)) {
            tooLate = true;
        }

        return tooLate;
    }

    /**
     * Devuelve la duracion del periodo de celo.
     */
    public static int getHeatPeriodDuration() {
        return CATTLE_HEAT_PERIOD_DURATION;
    }

    /**
     * Devuelve el numero de dias en el que una vaca se mantiene preñada.
     */
    public static int getPregnancyDuration() {
        return CATTLE_PREGNANCY_DURATION;
    }
}
