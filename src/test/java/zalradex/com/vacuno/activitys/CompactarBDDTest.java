/*
 * Seeds a module database with three farms for one user, opens the compaction screen from the home
 * drawer and compacts it. It then checks the screen's status text, the backup file, the farm count
 * and the last-compaction date shown by a freshly built screen. preparar must run before any
 * screen is built, because the module name, the preferences user and the stored farms are all read
 * from shared state. cerrar closes the database afterwards.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** Compacting the module database from the home drawer keeps every record, and the screen shows when it was done. */
@RunWith(RobolectricTestRunner.class)
public class CompactarBDDTest {

    /**
     * Serves both as the owner of the stored farms and as the preferences user, so the count after
     * compaction looks up the same farms the screen worked on.
     */
    private static final String USUARIO = "compactar@granja.example";

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        ZalraDexApplication.setNameBDDModule("CompactarBDD");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        // Closing first drops any database left open elsewhere, so the next DAO call opens the
        // file named after the module set just above.
        Db4oHelper.closeBDD();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
        for (String explo : new String[]{"ES-1", "ES-2", "ES-3"}) {
            FicadiPK id = new FicadiPK();
            id.setExplo(explo);
            id.setIdFami("126");
            Explotacion e = new Explotacion();
            e.setId(id);
            e.setUsuario(USUARIO);
            e.setEstado("C");
            DAOFactory.getInstance().getExplotacionDAO().store(e);
        }
        // One commit after the loop writes all three farms together, and the compaction must keep
        // exactly these three.
        DAOFactory.getInstance().getExplotacionDAO().commit();
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void compactarDesdeElMenuConservaLasGranjas() throws Exception {
        Singleton.getInstance().setPlantaList(new ArrayList<>()); // filled at login
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("usuario", new Usuario())).setup().get();
        ListView menu = home.findViewById(R.id.listDrawer);
        // Position 4 of the drawer is the compaction entry, as the next assertion confirms; no
        // item view is passed.
        menu.performItemClick(null, 4, 4);
        Intent abrir = shadowOf(home).getNextStartedActivity();
        assertEquals(CompactarBDD.class.getName(), abrir.getComponent().getClassName());

        Activity compactar = Robolectric.buildActivity(CompactarBDD.class, abrir).setup().get();
        Toques.toca(compactar.findViewById(R.id.button_optionDefrag));
        TextView estado = compactar.findViewById(R.id.textView_option_flag_defrag);
        // Waits only until the busy text changes, so a failed compaction fails the equality below
        // instead of timing out.
        Esperas.hasta(10, () -> !estado.getText().toString().equals("Compactando..."));
        assertEquals("Compactado", estado.getText().toString());
        // The backup is named after the module set in preparar and sits in the app's private data
        // directory.
        File copia = new File(RuntimeEnvironment.getApplication().getDir("data", 0), "CompactarBDD.db4o.bak");
        assertTrue(copia.exists());
        assertEquals(3, DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(USUARIO, false).size());
        // With the database closed, the second screen has to read the last compaction back on its
        // own, and its header must hold today's date in dd/MM/yyyy form.
        Db4oHelper.closeBDD();
        TextView ultima = Robolectric.buildActivity(CompactarBDD.class, abrir).setup().get().findViewById(R.id.headerListSync);
        assertTrue(ultima.getText().toString().contains(new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
    }
}
