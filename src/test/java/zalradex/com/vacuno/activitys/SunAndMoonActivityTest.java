/*
 * Opens the module's database and pins the default time zone to Europe/Madrid, then drives the sun
 * and moon screen end to end. A last GPS fix in Vigo seeds the map screen, the marker is dragged
 * to Madrid, and the chosen place is handed back as an activity result. The calendar is then
 * stepped to January 2024, day 25 is tapped, and the detail dialog's date, moon phase and sun
 * times are checked. The @After method restores the saved zone so later tests in the same JVM see
 * the original default.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.TimeZone;

import standin.maps.MapStandIn;
import standin.maps.ShadowSupportMapFragment;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Singleton;

/** The fishing module's sun and moon calendar for a place chosen on the map and a day. */
@RunWith(RobolectricTestRunner.class)
public class SunAndMoonActivityTest {

    /**
     * Default zone as it was before modulo replaced it; zona() puts it back after each test.
     */
    private TimeZone zona;

    /**
     * The database is closed before the module names change and opened after, so openBDD works
     * under the two new names rather than whatever an earlier test left open.
     */
    @Before
    public void modulo() {
        // As the Suite's BioPescaMobile card does (RecyclerViewCards.goToCardApp)
        Singleton.getInstance().setValueEnvironment(6);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
        zona = TimeZone.getDefault();
        // Sunrise and sunset are compared as local clock text, so the zone must be fixed for the
        // expected 08:3 and 18:2 to hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void zona() {
        TimeZone.setDefault(zona);
    }

    @Test
    public void laLunaLlenaYElSolDeMadridEl25DeEnero2024() throws Exception {
        // The phone is in Vigo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted and this fix registered before the activity is built; the
        // marker check below shows the map screen starts from exactly these coordinates.
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(42.2406);
        aqui.setLongitude(-8.7207);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, aqui);
        SunAndMoonActivity activity = Robolectric.buildActivity(SunAndMoonActivity.class).setup().get();

        // The place comes back from the map screen: the marker at the phone's place, dragged to Madrid
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_map));
        // The map screen is started for a result, and this same intent is passed to receiveResult
        // later so the result is matched to this request.
        Intent mapa = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SolunarMapa.class.getName(), mapa.getComponent().getClassName());
        SolunarMapa elegir = Robolectric.buildActivity(SolunarMapa.class, mapa).setup().get();
        // Runs main-looper tasks posted up to four seconds ahead, so the map and its marker exist
        // before the marker list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MapStandIn enMapa = ((ShadowSupportMapFragment) Shadow.extract(elegir.getSupportFragmentManager().findFragmentById(R.id.map))).map();
        Marker marca = enMapa.markers().get(0);
        assertEquals(new LatLng(42.2406, -8.7207), marca.getPosition());
        enMapa.drag(marca, new LatLng(40.4168, -3.7038));
        // The snippet is expected to end with the latitude, the localized coordinate label and the
        // longitude, e.g. "40.4168 " + label + "-3.7038".
        assertTrue(marca.getSnippet().endsWith("40.4168 " + elegir.getString(R.string.alert_message_maps_dialog_coord_y) + "-3.7038"));
        shadowOf(elegir).clickMenuItem(R.id.action_map_done);
        shadowOf(activity).receiveResult(mapa, shadowOf(elegir).getResultCode(), shadowOf(elegir).getResultIntent());

        TextView mes = activity.findViewById(R.id.nombreMes);
        TextView anio = activity.findViewById(R.id.numeroAnio);
        // The year is stepped one tap at a time toward 2024, e.g. from 2026 two taps on menosAnio.
        // The month loop only goes backward, which reaches Enero from any month of 2024 without
        // leaving the year.
        while (Integer.parseInt(anio.getText().toString()) != 2024) {
            Toques.toca(activity.findViewById(Integer.parseInt(anio.getText().toString()) > 2024 ? R.id.menosAnio : R.id.masAnio));
        }
        while (!mes.getText().toString().equals("Enero")) {
            Toques.toca(activity.findViewById(R.id.menosMes));
        }
        // Day buttons are named BTN1 to BTN42 and looked up by name; the first one showing 25 is
        // tapped, and break stops further taps.
        for (int i = 1; i <= 42; i++) {
            Button dia = activity.findViewById(activity.getResources().getIdentifier("BTN" + i, "id", activity.getPackageName()));
            if (dia.getText().toString().equals("25")) {
                Toques.toca(dia);
                break;
            }
        }

        Dialog detalle = ShadowDialog.getLatestDialog();
        assertNotNull(detalle);
        assertEquals("25 de Enero del 2024", ((TextView) detalle.findViewById(R.id.detallesSolunarTVfecha)).getText().toString());
        assertEquals("Luna llena", ((TextView) detalle.findViewById(R.id.tvMoonPhase)).getText().toString());
        // Sunrise 08:34, sunset 18:22 in Madrid that day (CET)
        assertEquals("08:3", ((TextView) detalle.findViewById(R.id.detallesSolunarTVsalidaSol2)).getText().toString().substring(0, 4));
        assertEquals("18:2", ((TextView) detalle.findViewById(R.id.detallesSolunarTVpuestaSol2)).getText().toString().substring(0, 4));
    }
}
