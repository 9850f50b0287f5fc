/*
 * Drives the devices screen that the home drawer opens. With an empty tracker list the screen
 * shows four cards and an empty table. After logging in through the connect dialog, the table
 * gains one tracker row and the trackers map screen can be opened. preparar resets the shared
 * tracker and plant lists, the module database and the preferences user, because every screen here
 * reads them from shared state; cerrar closes the database again.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import standin.web.StandInServer;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** The devices screen from the home drawer, before and after connecting a ChipFox account. */
@RunWith(RobolectricTestRunner.class)
public class ConnectAppsDispositivesActivityTest {

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        // Reset each time, so the first test sees no trackers and the second sees only what its
        // own login adds.
        Singleton.getInstance().setTrackerLists(new ArrayList<>()); // filled by the ChipFox login
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        ZalraDexApplication.setNameBDDModule("DispositivosBDD");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.closeBDD();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", "iot@granja.example").commit();
        Singleton.getInstance().setPlantaList(new ArrayList<>()); // filled at login
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void sinLocalizadoresMuestraLasMarcasYLaTablaVacia() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("usuario", new Usuario())).setup().get();
        ((ListView) home.findViewById(R.id.listDrawer)).performItemClick(null, 5, 5);
        Intent abrir = shadowOf(home).getNextStartedActivity();
        assertEquals(ConnectAppsDispositivesActivity.class.getName(), abrir.getComponent().getClassName());
        ConnectAppsDispositivesActivity dispositivos = Robolectric.buildActivity(ConnectAppsDispositivesActivity.class, abrir).setup().get();
        assertEquals(4, ((RecyclerView) dispositivos.findViewById(R.id.listaItemsCard)).getAdapter().getItemCount());
        // A child count of 0 means the table holds not even the first row that precedes the
        // tracker rows in the second test.
        assertEquals(0, ((TableLayout) dispositivos.findViewById(R.id.TablaDinamicallyAdopcion)).getChildCount());
    }

    @Test
    public void conectarChipFoxListaSusLocalizadores() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("usuario", new Usuario())).setup().get();
        ((ListView) home.findViewById(R.id.listDrawer)).performItemClick(null, 5, 5);
        // The screen is built from the intent the drawer started, as in the first test.
        ConnectAppsDispositivesActivity dispositivos = Robolectric.buildActivity(ConnectAppsDispositivesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Toques.toca(dispositivos.findViewById(R.id.btnConnectChipFox));
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds the user field as child 0 and the password field as child 1.
        ViewGroup campos = (ViewGroup) shadowOf(login).getView();
        Toques.escribe((EditText) campos.getChildAt(0), "demo");
        Toques.escribe((EditText) campos.getChildAt(1), "secreto");
        // The positive button sends the login; the table is filled later, so the next step waits
        // for it.
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TableLayout tabla = dispositivos.findViewById(R.id.TablaDinamicallyAdopcion);
        // Row 0 comes before the trackers and row 1 is the one tracker expected for this login.
        Esperas.hasta(10, () -> tabla.getChildCount() == 2);
        assertEquals("CF-0001", ((TextView) ((TableRow) tabla.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("Vaca 1", ((TextView) ((TableRow) tabla.getChildAt(1)).getChildAt(3)).getText().toString());
        // Cells 1, 3 and 9 of the tracker row are checked as text against fixed values.
        assertEquals("21", ((TextView) ((TableRow) tabla.getChildAt(1)).getChildAt(9)).getText().toString());
        // The dialog is expected to close after a successful login.
        assertFalse(login.isShowing());
        // The trackers map (the iot tile) draws Singleton's trackers; Google Maps itself does not render here.
        AnimalsiOTActivity mapa = Robolectric.buildActivity(AnimalsiOTActivity.class,
                new Intent().putExtra("monitoritationiOT", "monitoritationiOT")).setup().get();
        assertFalse(mapa.isFinishing());
        // The shared tracker list, emptied in preparar, was filled by the login, with the latitude
        // kept as text to four decimals.
        assertEquals("43.0100", Singleton.getInstance().getTrackerLists().get(0).getLat());
    }
}
