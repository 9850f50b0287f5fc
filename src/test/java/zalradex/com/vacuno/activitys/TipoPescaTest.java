/*
 * Tests of the fishing user's sport or commercial choice. Setup logs in a fresh user, stores one
 * active farm for that user, and builds HomeActivity from the intent the login started.
 * tipoGuardado reads the stored typeFish flag, and pulsar taps a home tile and reports which
 * activity it opened. The first test chooses sport from the home menu, then switches to commercial
 * in settings, checking after each step which tiles open a screen and that the choice survives
 * reopening the store. The second confirms that accepting the dialog without picking an option
 * stores nothing.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Singleton;

/** The fishing user chooses sport or commercial fishing; the choice is kept and picks the tiles that work. */
@RunWith(RobolectricTestRunner.class)
public class TipoPescaTest {

    private String email;
    private HomeActivity home;

    @Before
    public void inicio() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setValueEnvironment(6);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
        // nanoTime makes the email unique, so each test gets a user with no typeFish yet, even if
        // the store still holds users from earlier tests.
        email = "pescador" + System.nanoTime() + "@example.com";
        Usuario u = new Usuario();
        u.setEmail(email);
        u.setPassword("clave");
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // onLoginSuccess is called directly instead of going through the form; the activity it
        // starts is used below to build the home.
        login.onLoginSuccess(true, u);
        FicadiPK id = new FicadiPK();
        id.setExplo("Puerto");
        id.setIdFami("10");
        id.setFecha(new Date());
        Explotacion puerto = new Explotacion();
        puerto.setId(id);
        puerto.setExplo("Puerto");
        puerto.setName("Puerto");
        puerto.setEstado("A");
        // Storing the farm under the user's email ties it to this user for the home's queries.
        puerto.setUsuario(email);
        DAOFactory.getInstance().getExplotacionDAO().store(puerto);
        // Committed before the home is built so the home can read the farm.
        DAOFactory.getInstance().getExplotacionDAO().commit();
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Consumes the permission request the home starts, so the next getNextStartedActivity call
        // in pulsar sees only what a tile opens.
        shadowOf(home).getNextStartedActivity(); // the home asks for its permissions
    }

    /**
     * Returns true for sport, false for commercial, and null while no choice is stored.
     */
    private Boolean tipoGuardado() {
        return DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(email).getTypeFish();
    }

    /** Taps a home tile and returns the screen it opened, or null. */
    private String pulsar(int tile) {
        Toques.toca(home.findViewById(tile));
        // Idling runs any work posted by the tap before the started activity is read. When nothing
        // was started, pulsar returns null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent abierta = shadowOf(home).getNextStartedActivity();
        return abierta == null ? null : abierta.getComponent().getClassName();
    }

    @Test
    public void deportivaDesdeElMenuYComercialDesdeAjustes() {
        // With no choice stored, neither the forecast tile nor the licences tile opens anything.
        assertNull(pulsar(R.id.tiempo));
        assertNull(pulsar(R.id.licences));

        // Home menu: choose the sport option (its explanation shows on top) and accept
        shadowOf(home).clickMenuItem(R.id.action_choose_type_fish);
        AlertDialog elegir = ShadowAlertDialog.getLatestAlertDialog();
        ListView opciones = elegir.getListView();
        // Item 0 of the choice dialog must be the sport option.
        assertEquals(home.getString(R.string.option_deport_fish), opciones.getAdapter().getItem(0));
        shadowOf(elegir).clickOnItem(0);
        elegir.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sport stores true. With it the forecast tile opens ForecastActivity and the licences
        // tile still opens nothing.
        assertTrue(tipoGuardado());
        assertEquals(ForecastActivity.class.getName(), pulsar(R.id.tiempo));
        assertNull(pulsar(R.id.licences));

        // Settings (drawer) shows the choice; switching it off makes the user commercial
        ListView cajon = home.findViewById(R.id.listDrawer);
        // Drawer position 7 is the item that starts settings; SettingsActivity is built from the
        // intent it starts.
        cajon.performItemClick(null, 7, 7);
        SettingsActivity ajustes = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SwitchCompat interruptor = ajustes.findViewById(R.id.switch_compat_fish);
        // The switch starts checked because sport is the stored choice.
        assertTrue(interruptor.isChecked());
        // A single tap on the switch stores false with no save step, shows the commercial label,
        // and swaps which tile works: licences opens and forecast does not.
        Toques.toca(interruptor);
        assertEquals(home.getString(R.string.option_comercial_fish), ((TextView) ajustes.findViewById(R.id.finisoptionfish)).getText().toString());
        assertFalse(tipoGuardado());
        assertEquals(ListaLicenciasActivity.class.getName(), pulsar(R.id.licences));
        assertNull(pulsar(R.id.tiempo));

        // The choice outlives the open store
        Db4oHelper.closeBDD();
        Db4oHelper.openBDD();
        assertFalse(tipoGuardado());
    }

    @Test
    public void sinElegirOpcionNoSeGuardaNada() {
        shadowOf(home).clickMenuItem(R.id.action_choose_type_fish);
        // Accepts the dialog without clicking any item.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Nothing was stored, so the type stays null and the forecast tile stays closed.
        assertNull(tipoGuardado());
        assertNull(pulsar(R.id.tiempo));
    }
}
