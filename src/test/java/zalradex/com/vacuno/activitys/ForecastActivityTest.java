/*
 * A Robolectric test for ForecastActivity, run with environment value 7 on the
 * "BioPescaMobileBDDSuite" store. It simulates a GPS fix, waits until the place name and the day
 * pager have been filled from the server, and then presses back. The test passes when the server's
 * "tiempo" rows have grown and the newest row carries the place and the latitude.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Singleton;

/** The hunting module's weather where the user stands, saved when leaving. */
@RunWith(RobolectricTestRunner.class)
public class ForecastActivityTest {

    @Before
    public void modulo() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setValueEnvironment(7);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
    }

    @Test
    public void elTiempoDelLugarYSuPrevisionSeGuardanAlSalir() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(43.01);
        aqui.setLongitude(-7.55);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The provider is enabled and the fix simulated before the activity starts, so its
        // location request receives this position.
        shadowOf(lm).simulateLocation(aqui);

        ForecastActivity activity = Robolectric.buildActivity(ForecastActivity.class).setup().get();
        TextView ciudad = activity.findViewById(R.id.name);
        ViewPager dias = activity.findViewById(R.id.pager);
        // The name and the pager fill asynchronously, so the test polls until both are set.
        Esperas.hasta(20, () -> "Lugo".equals(ciudad.getText().toString()) && dias.getAdapter() != null);
        assertEquals("clear sky", ((TextView) activity.findViewById(R.id.description)).getText().toString());

        // The row count is taken before leaving, so that a new row is detected even if earlier
        // tests left rows behind.
        int antes = StandInServer.servicios().filas("tiempo").size();
        activity.onBackPressed();
        Esperas.hasta(20, () -> StandInServer.servicios().filas("tiempo").size() > antes);
        List<JsonObject> tiempos = StandInServer.servicios().filas("tiempo");
        // The newest row is taken to be the one saved on leaving.
        JsonObject guardado = tiempos.get(tiempos.size() - 1);
        assertEquals("Lugo", guardado.get("wname").getAsString());
        assertEquals("43.01", guardado.get("lat").getAsString());
    }
}
