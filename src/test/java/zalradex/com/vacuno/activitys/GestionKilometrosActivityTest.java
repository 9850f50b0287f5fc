package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** J44: a trip recorded from the mileage screen. */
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
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void unViajeQuedaGuardadoYEnviado() throws Exception {
        GestionKilometrosActivity activity = Robolectric.buildActivity(GestionKilometrosActivity.class).setup().get();
        activity.findViewById(R.id.fab).performClick();
        ((EditText) activity.findViewById(R.id.eTxtMatricula)).setText("1234BCD");
        ((EditText) activity.findViewById(R.id.eTxtKmIni)).setText("1000");
        ((EditText) activity.findViewById(R.id.eTxtKmFin)).setText("1150");
        ((EditText) activity.findViewById(R.id.eTxtLitros)).setText("12.5");
        shadowOf(activity).clickMenuItem(R.id.action_discard);

        Esperas.hasta(10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.Km_dialog_Msj_Ok), shadowOf(aviso).getMessage().toString());
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<KilometrosFc> viajes = DAOFactory.getInstance().getKilometrosFcDAO().getListKilometrosByUser(USUARIO, true);
        assertEquals(1, viajes.size());
        assertEquals(150, viajes.get(0).getKmFinales() - viajes.get(0).getKmIniciales());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listviewPull).getVisibility());
        Esperas.hasta(10, () -> StandInServer.servicios().filas("kilometro").size() == 1);
        assertTrue(StandInServer.servicios().filas("kilometro").get(0).toString().contains("1234BCD"));
    }
}
