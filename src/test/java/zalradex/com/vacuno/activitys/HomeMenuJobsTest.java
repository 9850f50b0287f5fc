package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** The change log and the farmer bot, from the menu of the module home. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest {

    private HomeActivity home;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        ZalraDexApplication.setNameBDDModule("MenuBDD");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        // Closes any database an earlier test left open, after the context and module name are set
        // and before the home is built.
        Db4oHelper.closeBDD();
        // commit() writes synchronously, so the stored email is already in place when HomeActivity
        // is created a few lines below.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", "menu@granja.example").commit();
        Singleton.getInstance().setPlantaList(new ArrayList<>()); // filled at login
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("usuario", new Usuario())).setup().get();
        // Any activity the home starts during its own setup is dropped, so getNextStartedActivity
        // in each test returns only the intent produced by the menu click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void elHistorialMuestraLasVersionesDelModulo() {
        shadowOf(home).clickMenuItem(R.id.action_historial);
        Intent abrir = shadowOf(home).getNextStartedActivity();
        assertEquals(HistorialActualizaciones.class.getName(), abrir.getComponent().getClassName());
        HistorialActualizaciones historial = Robolectric.buildActivity(HistorialActualizaciones.class, abrir).setup().get();
        RecyclerView versiones = historial.findViewById(R.id.reciclador);
        // Without a measure and layout the RecyclerView binds no rows and getChildAt(0) would be
        // null; the exact 1000x2000 size is enough to bind the single version row.
        versiones.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        versiones.layout(0, 0, 1000, 2000);
        assertEquals(1, versiones.getAdapter().getItemCount());
        // Joining every text of the row lets the check pass wherever the layout places the version
        // and the date.
        String fila = textos(versiones.getChildAt(0));
        // Passing the row text as the message shows what was actually rendered when the check
        // fails.
        assertTrue(fila, fila.contains("1.0.0.0") && fila.contains("14/02/2020"));
    }

    @Test
    public void elFarmerBotAbreSuPagina() {
        shadowOf(home).clickMenuItem(R.id.action_farmerbot);
        Intent abrir = shadowOf(home).getNextStartedActivity();
        assertEquals(ZalraDexBrowserActivityv2.class.getName(), abrir.getComponent().getClassName());
        ZalraDexBrowserActivityv2 bot = Robolectric.buildActivity(ZalraDexBrowserActivityv2.class, abrir).setup().get();
        assertEquals(bot.getString(R.string.title_item_farmerbot), bot.getTitle().toString());
        // The WebView shadow records the URL given to the last load, so this shows which page the
        // browser activity opened from the intent.
        assertEquals("https://appmaker.example/farmerbot.php", shadowOf((WebView) bot.findViewById(R.id.webViewBrowser)).getLastLoadedUrl());
    }

    private static String textos(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s.append(textos(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
