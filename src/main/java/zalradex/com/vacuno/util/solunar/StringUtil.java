package zalradex.com.vacuno.util.solunar;

import java.util.Locale;

public class StringUtil {

    /**
     * Horas decimales a "HH:mm", dando la vuelta a las 24 h (24.5 da "00:30"). NaN, que es como
     * Solunar2 marca un orto u ocaso que no ocurre ese día, da "--:--".
     */
    public static String convertTimeToString(double hours) {
        if (Double.isNaN(hours)) {
            return "--:--";
        }
        long minutos = Math.round(hours * 60) % 1440;
        if (minutos < 0) {
            minutos += 1440;
        }
        return String.format(Locale.US, "%02d:%02d", minutos / 60, minutos % 60);
    }
}
