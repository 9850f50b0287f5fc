package zalradex.com.vacuno.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.web.StandInServer;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Esperas;

@RunWith(RobolectricTestRunner.class)
public class HomeFarmJobsTest {

    @Before
    public void inicio() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void abreHome() throws Exception {
        Usuario u = new Usuario();
        u.setEmail("ana@example.com");
        u.setNombre("Ana");
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.onLoginSuccess(true, u);
        Intent i = shadowOf(login).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, i).setup().get();
        assertNotNull(home);
    }
}
