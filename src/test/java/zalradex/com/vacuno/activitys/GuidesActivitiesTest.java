/*
 * Robolectric tests cover the guide screens. From a HomeActivity built with the Granja helpers,
 * the same ordeñodiariorebaño tile opens FeedingActivity for a pig farm and
 * SolutionsCultiveActivity for a crop farm. Each test checks the started intent and builds the
 * next activity from it. RecetasActivity is built directly in the Crops environment and filled
 * from StandInServer's "receta" rows. The last two tests cover a refresh whose request fails and a
 * response that arrives after the screen is destroyed.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.web.StandInServer;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.levelFeeding.CreepFragment;
import zalradex.com.vacuno.sliding.SamplePagerItemFeeding;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** Feeding guides, crop solutions and recipes. */
@RunWith(RobolectricTestRunner.class)
public class GuidesActivitiesTest {

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
    }

    @Test
    public void laGuiaDeAlimentacionMuestraLaTablaYAbreLaRacionDiaria() {
        HomeActivity home = Granja.home(Granja.porcino("cerdos"));
        // The tile's target depends on the farm's module; the crop tests below tap the same id and
        // get SolutionsCultiveActivity.
        Toques.toca(home.findViewById(R.id.ordeñodiariorebaño));
        Intent guia = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedingActivity.class.getName(), guia.getComponent().getClassName());
        Activity feeding = Robolectric.buildActivity(FeedingActivity.class, guia).setup().get();
        // The pager's static fragment array holds the creep table at index 0.
        Fragment creep = SamplePagerItemFeeding.getListFragments()[0];
        assertTrue(creep instanceof CreepFragment);
        RecyclerView tabla = creep.getView().findViewById(R.id.list);
        assertTrue(tabla.getAdapter().getItemCount() > 0);

        // Toques.toca with a root view and an id taps the button found under that view.
        Toques.toca(creep.getView(), R.id.btn_weight_vs_qty);
        Intent siguiente = shadowOf(feeding).getNextStartedActivity();
        assertEquals(FeedPerDayDetailsActivity.class.getName(), siguiente.getComponent().getClassName());
        Robolectric.buildActivity(FeedPerDayDetailsActivity.class, siguiente).setup();
    }

    /** Turning the phone keeps the four feeding pages, each one shown once. */
    @Test
    public void laGuiaDeAlimentacionSigueAlGirarElMovil() {
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Porcino);
        ActivityController<FeedingActivity> feeding = Robolectric.buildActivity(FeedingActivity.class).setup();
        // recreate() reproduces a configuration change. Four tabs and four fragments afterwards
        // show that recreation added no duplicate pages.
        feeding.recreate();

        assertEquals(4, ((TabLayout) feeding.get().findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(4, feeding.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void lasSolucionesMuestranLasPlagasYLaEtapaElegida() {
        HomeActivity home = Granja.home(Granja.crops("huerta"));
        Toques.toca(home.findViewById(R.id.ordeñodiariorebaño));
        Intent abre = shadowOf(home).getNextStartedActivity();
        assertEquals(SolutionsCultiveActivity.class.getName(), abre.getComponent().getClassName());
        Activity soluciones = Robolectric.buildActivity(SolutionsCultiveActivity.class, abre).setup().get();
        RecyclerView temas = soluciones.findViewById(R.id.listaItems);
        // Idling lets the list lay out its children; before that, getChildAt(0) would be null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toques.toca(temas.getChildAt(0));
        RecyclerView detalle = soluciones.findViewById(R.id.listaItemsCard);
        assertEquals(View.VISIBLE, detalle.getVisibility());
        assertTrue(detalle.getAdapter().getItemCount() > 0);

        Toques.toca(soluciones.findViewById(R.id.etapa2));
        assertEquals(soluciones.getString(R.string.text_etapa_image_citrico_4),
                ((TextView) soluciones.findViewById(R.id.tvEtapa)).getText().toString());
    }

    /** The side-effects table goes to the image viewer as a content URI it may read. */
    @Test
    public void losEfectosSecundariosSeAbrenEnElVisorConPermisoDeLectura() {
        HomeActivity home = Granja.home(Granja.crops("huerta"));
        Toques.toca(home.findViewById(R.id.ordeñodiariorebaño));
        Activity soluciones = Robolectric.buildActivity(SolutionsCultiveActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView temas = soluciones.findViewById(R.id.listaItems);
        temas.scrollToPosition(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Scrolling and idling first make sure that a view holder exists for position 4.
        Toques.toca(temas.findViewHolderForAdapterPosition(4).itemView);
        Intent visor = shadowOf(soluciones).getNextStartedActivity();
        assertEquals("content", visor.getData().getScheme());
        // The read-permission bit must be set in the flags, or the viewer could not open the
        // content URI.
        assertTrue((visor.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void lasRecetasSeCarganDelServidor() throws Exception {
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        Activity recetas = Robolectric.buildActivity(RecetasActivity.class).setup().get();
        Esperas.hasta(10, () -> {
            RecyclerView lista = recetas.findViewById(R.id.reciclador);
            return lista != null && lista.getAdapter() != null;
        });
        RecyclerView lista = recetas.findViewById(R.id.reciclador);
        // The list shows one item for each "receta" row on the server.
        assertEquals(StandInServer.servicios().filas("receta").size(), lista.getAdapter().getItemCount());
        TextView cabecera = recetas.findViewById(R.id.header);
        assertTrue(cabecera.getText().toString().contains(String.valueOf(lista.getAdapter().getItemCount())));
    }

    @Test
    public void refrescarLasRecetasSinRespuestaDelServidorParaElIndicador() throws Exception {
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        Activity recetas = Robolectric.buildActivity(RecetasActivity.class).setup().get();
        Esperas.hasta(10, () -> ((RecyclerView) recetas.findViewById(R.id.reciclador)).getAdapter() != null);
        SwipeRefreshLayout swipe = recetas.findViewById(R.id.swipeLayout);
        // onRefresh is normally fired by a swipe gesture, so the private listener is read by
        // reflection and called directly.
        java.lang.reflect.Field oyente = SwipeRefreshLayout.class.getDeclaredField("mListener");
        oyente.setAccessible(true);
        String puerto = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", "1"); // the server can't be reached: the request fails
        try {
            // The indicator is turned on first, so the wait below checks that the failure path
            // turns it off again.
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) oyente.get(swipe)).onRefresh();
            Esperas.hasta(10, () -> !swipe.isRefreshing());
        } finally {
            // Restored in a finally block so the proxy port does not stay broken for later tests.
            System.setProperty("https.proxyPort", puerto);
        }
    }

    /** Leaving the recipes before the server answers: the late answer finds no screen to fill. */
    @Test
    public void salirDeLasRecetasAntesDeLaRespuesta() throws Exception {
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        // A one-element array lets the listener lambda set the flag.
        boolean[] respondida = {false};
        com.android.volley.RequestQueue cola = zalradex.com.vacuno.web.VolleySingleton.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getRequestQueue();
        // The |= keeps the flag true once the recipes request has finished, whatever other
        // requests finish after it.
        com.android.volley.RequestQueue.RequestFinishedListener<Object> oyente = r -> respondida[0] |= r.getUrl().contains("obtener_recetas");
        cola.addRequestFinishedListener(oyente);
        cola.stop(); // the request waits in the queue until the screen is gone
        try {
            // The activity goes through its whole lifecycle to destroy while its request still
            // waits in the stopped queue.
            Robolectric.buildActivity(RecetasActivity.class).setup().pause().stop().destroy();
        } finally {
            // Restarting in finally keeps the shared queue from staying stopped for later tests,
            // and lets the waiting request run now.
            cola.start();
        }
        // The test passes once the recipes request finishes after the screen is gone without
        // raising an error.
        Esperas.hasta(10, () -> respondida[0]);
        // The listener is removed because the queue is shared and would otherwise keep it for
        // later tests.
        cola.removeRequestFinishedListener(oyente);
    }
}
