/*
 * Robolectric tests of TidesActivity. The first opens the map from the options menu, returns a
 * coordinate as the map's result, and waits until the current, high and low tide labels show the
 * expected values. The second checks that a GPS location listener is registered while no fix
 * exists, and that it is removed once the activity is destroyed. Setup opens the fishing module's
 * store and empties the singleton's extremes list before each test.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Singleton;

/** The fishing module's tides for a place picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class TidesActivityTest {

    @Before
    public void modulo() throws Exception {
        // StandInServer is started before any screen is built, so nothing in the test runs without
        // it.
        StandInServer.start();
        Singleton.getInstance().setValueEnvironment(6);
        // Closing first means that openBDD, called after the module name is set, opens this
        // module's store and not one left open by another test.
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
        // The extremes list is shared through the singleton; emptying it keeps tide data from an
        // earlier test off the labels.
        Singleton.getInstance().setExtremesList(new ArrayList<>());
    }

    @Test
    public void lasMareasDeUnLugarElegidoEnElMapa() throws Exception {
        TidesActivity activity = Robolectric.buildActivity(TidesActivity.class).setup().get();
        TextView actual = activity.findViewById(R.id.tvCurrentTide);
        TextView altas = activity.findViewById(R.id.tvHighTide);
        TextView bajas = activity.findViewById(R.id.tvLowTide);

        // The map menu item must start SolunarMapa for a result; getNextStartedActivityForResult
        // hands back that request so the result can be delivered to it.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_map));
        Intent mapa = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SolunarMapa.class.getName(), mapa.getComponent().getClassName());
        // Emptied again after setup, so the values asserted below come from the chosen coordinate,
        // not from anything loaded when the screen first opened.
        Singleton.getInstance().setExtremesList(new ArrayList<>());
        // Delivers result code 2 with "lat" 43.36 and "long" -8.41 as the map's answer.
        shadowOf(activity).receiveResult(mapa, 2, new Intent().putExtra("lat", 43.36).putExtra("long", -8.41));

        // The current tide is polled until it reads "1.52 m". The high and low labels are then
        // checked only by prefix.
        Esperas.hasta(20, () -> actual.getText().toString().equals("1.52 m"));
        assertTrue(altas.getText().toString().startsWith("1.61 el 2020-05-01T19:30"));
        assertTrue(bajas.getText().toString().startsWith("-1.48 el 2020-05-01T13:10"));
    }

    /** With GPS on but no fix yet, the screen looks for the position; once closed, nothing listens to the GPS. */
    @Test
    public void alCerrarNoSigueEscuchandoElGps() {
        // The permission is granted and the GPS provider is enabled, but no location is set, so
        // the screen has no fix and keeps searching.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<TidesActivity> mareas = Robolectric.buildActivity(TidesActivity.class).setup();
        // Advancing the main looper by six seconds runs any delayed work that starts the search
        // before the listeners are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        // The full lifecycle order runs to destroy; after it the listener list must be empty.
        mareas.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
