package zalradex.com.vacuno.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Waits for work that ends on the main looper (Volley replies, AsyncTask results). */
public final class Esperas {

    private Esperas() {
    }

    /** Idles the main looper until the condition holds, or fails after the given seconds. */
    public static void hasta(int segundos, Callable<Boolean> condicion) throws Exception {
        long fin = System.currentTimeMillis() + segundos * 1000L;
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("La condición no se cumplió en " + segundos + " s");
    }
}
