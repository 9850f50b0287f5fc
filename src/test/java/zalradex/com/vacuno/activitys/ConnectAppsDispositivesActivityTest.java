package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** J62: the devices screen from the home drawer, before any tracker account is connected. */
@RunWith(RobolectricTestRunner.class)
public class ConnectAppsDispositivesActivityTest {

    @Before
    public void preparar() {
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
        assertEquals(0, ((TableLayout) dispositivos.findViewById(R.id.TablaDinamicallyAdopcion)).getChildCount());
    }
}
