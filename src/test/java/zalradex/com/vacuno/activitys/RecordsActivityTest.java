package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** J42: finances from the finance screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    private static final String USUARIO = "ana@granja.es";

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("FinanzasPrueba");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.openBDD();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    static void elegirFecha(Dialog formulario, int boton) {
        formulario.findViewById(boton).performClick();
        DatePickerDialog fecha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        fecha.updateDate(2024, 2, 5);
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void anotar(android.view.ViewParent pagina, int guardar, String importe) {
        ((android.view.View) pagina).findViewById(R.id.fab).performClick();
        Dialog formulario = ShadowDialog.getLatestDialog();
        elegirFecha(formulario, R.id.inc_date_range);
        ((EditText) formulario.findViewById(R.id.inc_amount)).setText(importe);
        formulario.findViewById(guardar).performClick();
    }

    @Test
    public void dosIngresosYUnGastoDanElResumen() throws Exception {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        anotar(activity.findViewById(R.id.income_list).getParent(), R.id.save_new_income, "1200");
        anotar(activity.findViewById(R.id.income_list).getParent(), R.id.save_new_income, "300");
        anotar(activity.findViewById(R.id.expense_list).getParent(), R.id.save_new_expense, "450");

        assertEquals(2, DAOFactory.getInstance().getIngresoDAO().findByUser(USUARIO).size());
        assertEquals("1500", ((TextView) activity.findViewById(R.id.summary_inc)).getText().toString().split(" ")[0]);
        assertEquals("450", ((TextView) activity.findViewById(R.id.summary_exp)).getText().toString().split(" ")[0]);
        assertEquals("1050", ((TextView) activity.findViewById(R.id.summary_net)).getText().toString().split(" ")[0]);
        Esperas.hasta(10, () -> StandInServer.servicios().filas("ingreso").size() == 2);
    }
}
