/*
 * Robolectric tests for GestionKilometrosActivity run on a "KilometrosPrueba" store, with USUARIO
 * stored as the current user. In each test the fab opens the entry form, the fields are typed, and
 * the action_discard menu item submits the trip. The outcome is read from the dialog or toast
 * shown and from KilometrosFcDAO. The tests that expect a plate or km rejection first store a
 * UsuariosVespa for USUARIO with typeFish false. The last test seeds an earlier trip and checks
 * the values the form starts with.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** A trip recorded from the mileage screen. */
@RunWith(RobolectricTestRunner.class)
public class GestionKilometrosActivityTest {

    private static final String USUARIO = "ana@granja.es";

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("KilometrosPrueba");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.openBDD();
        // Committed synchronously, so the activity built in each test reads this user.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void unViajeQuedaGuardadoYEnviado() throws Exception {
        GestionKilometrosActivity activity = Robolectric.buildActivity(GestionKilometrosActivity.class).setup().get();
        Toques.toca(activity.findViewById(R.id.fab));
        Toques.escribe(activity.findViewById(R.id.eTxtMatricula), "1234BCD");
        Toques.escribe(activity.findViewById(R.id.eTxtKmIni), "1000");
        Toques.escribe(activity.findViewById(R.id.eTxtKmFin), "1150");
        Toques.escribe(activity.findViewById(R.id.eTxtLitros), "12.5");
        // Although the item is named discard, this submit path stores the trip, as the assertions
        // below show.
        shadowOf(activity).clickMenuItem(R.id.action_discard);

        // The confirmation is shown asynchronously, so the test polls for the dialog before
        // reading its message.
        Esperas.hasta(10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.Km_dialog_Msj_Ok), shadowOf(aviso).getMessage().toString());
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button, such as showing the list, before its
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();

        List<KilometrosFc> viajes = DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(USUARIO, true);
        assertEquals(1, viajes.size());
        // The stored km values are numbers: 1150 minus 1000 gives 150.
        assertEquals(150, viajes.get(0).getKmFinales() - viajes.get(0).getKmIniciales());
        assertEquals("1234BCD", viajes.get(0).getId().getMatricula());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listviewPull).getVisibility());
    }

    /** Litres typed with a decimal comma are saved as that number. */
    @Test
    public void losLitrosConComaDecimalSeGuardan() throws Exception {
        GestionKilometrosActivity activity = Robolectric.buildActivity(GestionKilometrosActivity.class).setup().get();
        Toques.toca(activity.findViewById(R.id.fab));
        Toques.escribe(activity.findViewById(R.id.eTxtMatricula), "1234BCD");
        Toques.escribe(activity.findViewById(R.id.eTxtKmIni), "1000");
        Toques.escribe(activity.findViewById(R.id.eTxtKmFin), "1150");
        // A comma as decimal separator: "12,5" must be stored as 12.5.
        Toques.escribe(activity.findViewById(R.id.eTxtLitros), "12,5");
        shadowOf(activity).clickMenuItem(R.id.action_discard);

        Esperas.hasta(10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The wait covers only the dialog, so this read assumes the store was written before the
        // dialog appeared.
        assertEquals(12.5, DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(USUARIO, true).get(0).getLitros(), 1e-9);
    }

    /**
     * Helper that submits a trip without litres and idles the main looper, so the resulting toast
     * or dialog is already showing when it returns.
     */
    private static GestionKilometrosActivity viaje(String matricula, String kmIni, String kmFin) {
        GestionKilometrosActivity activity = Robolectric.buildActivity(GestionKilometrosActivity.class).setup().get();
        Toques.toca(activity.findViewById(R.id.fab));
        Toques.escribe(activity.findViewById(R.id.eTxtMatricula), matricula);
        Toques.escribe(activity.findViewById(R.id.eTxtKmIni), kmIni);
        Toques.escribe(activity.findViewById(R.id.eTxtKmFin), kmFin);
        shadowOf(activity).clickMenuItem(R.id.action_discard);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Without a plate nothing is sent; a farmer's malformed plate is refused with the reason. */
    @Test
    public void unaMatriculaQueFaltaOMalFormadaNoSeGuarda() throws Exception {
        // An empty plate is refused with the complete-fields toast.
        viaje("", "1000", "1150");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_message_complete_fields), ShadowToast.getTextOfLatestToast());

        UsuariosVespaPK pk = new UsuariosVespaPK();
        pk.setEmail(USUARIO);
        UsuariosVespa granjero = new UsuariosVespa();
        granjero.setUsuariosVespaPK(pk);
        granjero.setTypeFish(false);
        DAOFactory.getInstance().getUsuariosVespaDAO().store(granjero);
        DAOFactory.getInstance().getUsuariosVespaDAO().commit();
        // "12345CD" is refused for a farmer with the plate-letters message, and nothing is stored.
        GestionKilometrosActivity activity = viaje("12345CD", "1000", "1150");
        assertEquals(activity.getString(R.string.Km_Matricula_Let_Msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(USUARIO, true).size());
    }

    /** A farmer's trip with a good plate whose final km is not above the start is refused. */
    @Test
    public void unViajeConKmFinalMenorNoSeGuarda() throws Exception {
        UsuariosVespaPK pk = new UsuariosVespaPK();
        pk.setEmail(USUARIO);
        UsuariosVespa granjero = new UsuariosVespa();
        granjero.setUsuariosVespaPK(pk);
        granjero.setTypeFish(false);
        DAOFactory.getInstance().getUsuariosVespaDAO().store(granjero);
        DAOFactory.getInstance().getUsuariosVespaDAO().commit();
        // A trip from 1150 down to 1000 km is refused with the final-km message.
        GestionKilometrosActivity activity = viaje("1234BCD", "1150", "1000");
        assertEquals(activity.getString(R.string.Km_KmFin_Msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(USUARIO, true).size());
    }

    /** A new trip starts from the plate and the final km of the last one. */
    @Test
    public void elNuevoViajeEmpiezaDondeAcaboElUltimo() {
        // The earlier trip is dated one day back (86400000 ms is 24 hours) and runs from 1000 to
        // 1150 km. The new form must start at 1150 km with the same plate.
        KilometrosFc anterior = new KilometrosFc("android", new java.util.Date(System.currentTimeMillis() - 86400000L),
                "1234BCD", USUARIO, 1000, 1150, 12.5);
        DAOFactory.getInstance().getKilometrosFcDAO().store(anterior);
        DAOFactory.getInstance().getKilometrosFcDAO().commit();

        GestionKilometrosActivity activity = Robolectric.buildActivity(GestionKilometrosActivity.class).setup().get();
        assertEquals("1150", ((EditText) activity.findViewById(R.id.eTxtKmIni)).getText().toString());
        assertEquals("1234BCD", ((EditText) activity.findViewById(R.id.eTxtMatricula)).getText().toString());
    }
}
