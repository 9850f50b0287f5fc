package zalradex.com.vacuno.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Datos de la pantalla del dispositivo.
 */
public class DisplaySupport {

    /**
     * Densidad de la pantalla en dpi (160 = mdpi); los llamadores pasan de dp a px con densityDpi / 160f.
     */
    public static int getScreenDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.densityDpi;
    }

    /**
     * Ancho de la pantalla en píxeles.
     */
    public static int getScreenSizeW(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
