package zalradex.com.vacuno.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.web.StandInServer;
import zalradex.com.vacuno.activitys.SuiteActivity;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** J1: the launcher loads the suite catalogue, asks for permissions and opens the Suite. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void laCargaAbreLaSuiteConElCatalogo() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Environment.Crops, Singleton.getInstance().getPreferencesEnvironmentModule());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        CargaActivity carga = Robolectric.buildActivity(CargaActivity.class).setup().get();
        Esperas.hasta(30, () -> shadowOf(carga).peekNextStartedActivity() != null);

        Intent siguiente = shadowOf(carga).getNextStartedActivity();
        assertEquals(SuiteActivity.class.getName(), siguiente.getComponent().getClassName());
        assertNotNull(Singleton.getInstance().getCategoryList());
        assertNotNull(Singleton.getInstance().getInfoCardModules());

        SuiteActivity suite = Robolectric.buildActivity(SuiteActivity.class, siguiente).setup().get();
        Esperas.hasta(10, () -> !suite.isFinishing());
    }
}
