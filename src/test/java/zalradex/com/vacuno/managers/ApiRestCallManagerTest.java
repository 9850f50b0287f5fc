/*
 * Robolectric tests that call ApiRestCallManager against the local web services started by
 * StandInServer. They check what the answers leave in Singleton, in the server's stored rows and
 * in the log. preparar clears VolleySingleton's static instance by reflection and builds a plain
 * Activity for each test. Every test then waits through esperar, which idles the main looper and
 * polls a condition every 20 ms until it holds or 15 seconds pass, failing otherwise.
 */
package zalradex.com.vacuno.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import standin.web.StandInServer;
import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

/**
 * ApiRestCallManager against the stand-in web services (stubs/standin/web), reached through the
 * JVM proxy properties that StandInServer.start() sets; the URLs are the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRestCallManagerTest {

    /**
     * A bare Activity used only as the Context for each call.
     */
    private Activity activity;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        // Each test has a new Application: the queue of an earlier test must not be reused.
        Field singleton = VolleySingleton.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The field is static, so set(null, null) clears it and the next getInstance has no
        // earlier queue to return.
        singleton.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Volley answers on the main looper: idle it until the condition holds or 15 s pass. */
    private static void esperar(Callable<Boolean> condicion) throws Exception {
        // The deadline is wall-clock time, so a slow answer gets at most 15 s before fail.
        long fin = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.call()) {
                return;
            }
            // The short sleep gives the network thread time to post its answer between idles.
            Thread.sleep(20);
        }
        fail("Sin respuesta del servicio");
    }

    @Test
    public void cargarCategoriasLlenaElSingleton() throws Exception {
        // Cleared first so the wait below only ends once the call fills the list again.
        Singleton.getInstance().setCategoryList(null);

        ApiRestCallManager.loadCategorys(activity, "US");

        esperar(() -> Singleton.getInstance().getCategoryList() != null);
        // Three categories are expected for US, the first named Todas in that language.
        assertEquals(3, Singleton.getInstance().getCategoryList().size());
        Category primera = Singleton.getInstance().getCategoryList().get(0);
        assertEquals("Todas", primera.getNameCategory());
        assertEquals("US", primera.getLanguageCategory());
        assertFalse(Singleton.getInstance().getHasErrorCategorys());
    }

    @Test
    public void sesionGuardadaSeLeeEnElHistorialPorImei() throws Exception {
        // nanoTime makes the session type unique, so finding it proves this run stored it even if
        // the server keeps older rows.
        String tipo = "Abriendo Aplicación - prueba " + System.nanoTime();
        // Robolectric has no device id until one is set; the session and the read both use it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "standin-0001");

        ApiRestCallManager.guardarSesionUsuarioSuite(activity, tipo, FirebaseAnalytics.getInstance(activity), "open");
        esperar(() -> StandInServer.servicios().filas("sesion").toString().contains(tipo));

        // The same read HistorialSessiones makes.
        final AtomicReference<JSONObject> respuesta = new AtomicReference<>();
        // The imei parameter is Util.getDevice_id of the activity, expected to equal the
        // ANDROID_ID set above.
        String url = "http://sessions.example:80/app_android/modulo_launcher/webservices/obtener_sesion_por_imei.php"
                + "?imei=" + Util.getDevice_id(activity);
        // With a null error listener a failed request leaves respuesta empty, and esperar then
        // fails after 15 s.
        VolleySingleton.getInstance(activity).addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        respuesta.set(response);
                    }
                }, null));
        esperar(() -> respuesta.get() != null);

        // estado "1" is required here; the sesion array is then parsed with Gson into Sesion
        // objects.
        assertEquals("1", respuesta.get().getString("estado"));
        Sesion[] sesiones = new Gson().fromJson(respuesta.get().getJSONArray("sesion").toString(), Sesion[].class);
        Sesion guardada = null;
        // Keeps the session with this run's type; the answer can also hold other sessions of the
        // same device.
        for (Sesion s : sesiones) {
            if (tipo.equals(s.getTipo_inicio_sesion())) {
                guardada = s;
            }
        }
        assertNotNull(guardada);
        assertEquals("Android", guardada.getDispositivo());
    }

    @Test
    public void estadoDosMarcaElErrorYGuardaElMensaje() throws Exception {
        // Flag and card list are reset so the wait and the null check reflect this call alone.
        Singleton.getInstance().setHasErrorModules(false);
        Singleton.getInstance().setInfoCardModules(null);
        ShadowLog.clear();

        // No module is seeded for this country, so the service answers estado "2" with a mensaje.
        ApiRestCallManager.loadModules(activity, null, null, "ZZ");

        // Waits until the call sets the error flag; the card list must stay null and a log line
        // under tag ApiRestCallManager must carry the No hay datos message.
        esperar(() -> Singleton.getInstance().getHasErrorModules());
        assertNull(Singleton.getInstance().getInfoCardModules());
        boolean mensaje = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ApiRestCallManager")) {
            // |= keeps the flag true once any log line matches.
            mensaje |= item.msg.contains("No hay datos");
        }
        assertTrue(mensaje);
    }
}
