/*
 * Exercises the finance screen RecordsActivity and its detail screen in Robolectric, against a
 * db4o database reopened for each test under the module name FinanzasPrueba. anotar drives the
 * whole entry path: it picks the incomes or expenses tab, opens that page's form from its add
 * button, sets the date through elegirFecha, and saves an amount. The tests then read back the DAO
 * counts, the summary texts, the server's ingreso rows, an exported workbook, and the views after
 * recreate().
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.util.ArrayList;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.DetailExploFragmentTest;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** Finances from the finance screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    /**
     * Every test stores and reads its records under this user, which preparar writes into the
     * Prefs preferences.
     */
    private static final String USUARIO = "ana@granja.es";

    /**
     * The database is closed before the module name changes and reopened after the context is set.
     * This way openBDD uses the FinanzasPrueba name instead of a database that a previous test
     * left open.
     */
    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        // Crops is the default module here; unGastoDePescaSinPecesSeGuarda switches to Pesca
        // before it builds its activity.
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("FinanzasPrueba");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.openBDD();
        // Robolectric reports no card by default; the device has one mounted.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Clears the output folders, so the export test's count of exactly one sheet does not pick
        // up files written by other tests.
        DetailExploFragmentTest.vaciarCarpetas();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
    }

    /**
     * Closing after each test lets the next preparar reopen the database under its own name.
     */
    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    /**
     * Taps the form's date button, sets the picker that tap opened to 5 March 2024 and confirms.
     * Months count from 0, so 2 is March. Idling the main looper lets the posted date callback run
     * before the caller goes on. The export test expects this date as 2024/03/5.
     */
    static void elegirFecha(Dialog formulario, int boton) {
        Toques.toca(formulario.getWindow().getDecorView(), boton);
        DatePickerDialog fecha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        fecha.updateDate(2024, 2, 5);
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab of the page (1 incomes, 2 expenses), its add button, and fills and saves the form. */
    private static Dialog anotar(Activity activity, int pestana, int guardar, String importe) {
        // The tab's own view is tapped, as a person would tap it, instead of selecting the tab in
        // code.
        Toques.toca(((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(pestana).view);
        // Each page has its own list, and that list's parent holds the page's fab. Tapping by id
        // inside the parent therefore picks the add button of the page just shown, not the other
        // page's.
        android.view.View lista = activity.findViewById(pestana == 1 ? R.id.income_list : R.id.expense_list);
        Toques.toca((android.view.View) lista.getParent(), R.id.fab);
        Dialog formulario = ShadowDialog.getLatestDialog();
        elegirFecha(formulario, R.id.inc_date_range);
        Toques.escribe(formulario.findViewById(R.id.inc_amount), importe);
        // The save button is searched from the dialog's decor view, because the form lives in a
        // dialog window and not in the activity's layout.
        Toques.toca(formulario.getWindow().getDecorView(), guardar);
        return formulario;
    }

    @Test
    public void dosIngresosYUnGastoDanElResumen() throws Exception {
        // Counted first, so the wait can ask for exactly two new income rows.
        int enviados = StandInServer.servicios().filas("ingreso").size();
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        anotar(activity, 1, R.id.save_new_income, "1200");
        anotar(activity, 1, R.id.save_new_income, "300");
        anotar(activity, 2, R.id.save_new_expense, "450");

        assertEquals(2, DAOFactory.getInstance().getIngresoDAO().findByUser(USUARIO).size());
        // Each summary text is an amount followed by a space and more text, so only the first word
        // is compared: incomes 1200 + 300 = 1500, expenses 450, net 1500 - 450 = 1050.
        assertEquals("1500", ((TextView) activity.findViewById(R.id.summary_inc)).getText().toString().split(" ")[0]);
        assertEquals("450", ((TextView) activity.findViewById(R.id.summary_exp)).getText().toString().split(" ")[0]);
        assertEquals("1050", ((TextView) activity.findViewById(R.id.summary_net)).getText().toString().split(" ")[0]);
        // Only the two incomes are counted here; the expense does not become an ingreso row.
        Esperas.hasta(10, () -> StandInServer.servicios().filas("ingreso").size() == enviados + 2);
    }

    /** An expense in the fishing module while its fish list is still empty is kept, with no concept. */
    @Test
    public void unGastoDePescaSinPecesSeGuarda() {
        // With the Pesca module and an empty fish list, the expense form has no concept to offer,
        // yet the save must still store one expense.
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Pesca);
        Singleton.getInstance().setPezList(new ArrayList<>());
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        anotar(activity, 2, R.id.save_new_expense, "450");

        assertEquals(1, DAOFactory.getInstance().getGastoDAO().findByUser(USUARIO).size());
    }

    /** The finance menu's Excel export writes the incomes and expenses to an .xls sheet. */
    @Test
    public void lasFinanzasSeExportanAExcel() throws Exception {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        anotar(activity, 1, R.id.save_new_income, "1200");
        anotar(activity, 2, R.id.save_new_expense, "450");

        // The share menu opens a chooser, and its first item is the Excel export.
        shadowOf(activity).clickMenuItem(R.id.action_share_finance);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // The export writes into the Crops Excel folder; preparar emptied the folders, so exactly
        // one file must be there.
        File[] hojas = new File(Constantes.csaveEXCELfileGenericBioCrops).listFiles();
        assertEquals(1, hojas.length);
        try (Workbook libro = WorkbookFactory.create(hojas[0])) {
            // Sheet 1 holds incomes and sheet 2 expenses, each with a header in row 0; column 1 is
            // the date and column 2 the amount, both stored as text. The date picked as year 2024,
            // month index 2, day 5 is written 2024/03/5: the month is padded to two digits and the
            // day is not.
            assertEquals("1200", libro.getSheetAt(1).getRow(1).getCell(2).getStringCellValue());
            assertEquals("2024/03/5", libro.getSheetAt(1).getRow(1).getCell(1).getStringCellValue());
            assertEquals("450", libro.getSheetAt(2).getRow(1).getCell(2).getStringCellValue());
            // Sheet 0 is the summary, where 1200 income less 450 expense gives 750, followed by a
            // space and more text.
            assertTrue(libro.getSheetAt(0).getRow(1).getCell(2).getStringCellValue().startsWith("750 "));
        }
    }

    /** With no incomes nor expenses the share menu exports nothing and says so. */
    @Test
    public void sinApuntesNoSeExporta() throws Exception {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_share_finance);
        // Idling lets the snackbar be shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView aviso = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.alert_diagnostico_empty_citricos_finances), aviso.getText().toString());
        // Besides the snackbar, no chooser dialog was opened at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** An income of 0 is refused at the amount field and nothing is stored. */
    @Test
    public void unIngresoDeCeroNoSeGuarda() {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        // A zero amount is stopped at the field: the EditText's error is read back, and the DAO
        // holds no income for the user.
        Dialog formulario = anotar(activity, 1, R.id.save_new_income, "0");

        EditText importe = formulario.findViewById(R.id.inc_amount);
        assertEquals(activity.getString(R.string.fragment_item_cantidad), importe.getError().toString());
        assertEquals(0, DAOFactory.getInstance().getIngresoDAO().findByUser(USUARIO).size());
    }

    /** An income's details, as the list opens them, still show it after the phone is turned. */
    @Test
    public void elDetalleDeUnIngresoSigueAlGirarElMovil() {
        // The Ingreso is built in memory and handed over as the "ingreso" extra, with neither the
        // database nor the server involved.
        Ingreso ingreso = new Ingreso();
        ingreso.setUsuario(USUARIO);
        ingreso.setFecha("5/03/2024");
        ingreso.setConcepto("Tomate");
        ingreso.setImporte("1200");
        ActivityController<RecordsActivityDetails> detalle = Robolectric.buildActivity(RecordsActivityDetails.class,
                new Intent().putExtra("ingreso", ingreso)).setup();
        // recreate() destroys the activity and rebuilds it with the same intent, as a rotation
        // does, so the checks below read the rebuilt views.
        detalle.recreate();

        // The amount is shown with a suffix after a space, hence the startsWith check.
        assertTrue(((TextView) detalle.get().findViewById(R.id.detail_amount)).getText().toString().startsWith("1200 "));
        assertEquals("Tomate", ((TextView) detalle.get().findViewById(R.id.detail_type)).getText().toString());
        assertEquals("5/03/2024", ((TextView) detalle.get().findViewById(R.id.detail_date)).getText().toString());
    }

    /** Turning the phone keeps the finance pages, each one shown once, and an income still reaches the summary. */
    @Test
    public void alGirarElMovilSiguenLasPestanasYElResumen() {
        ActivityController<RecordsActivity> records = Robolectric.buildActivity(RecordsActivity.class).setup();
        // Rebuilds the finance screen as a rotation would, before any income exists.
        records.recreate();

        assertEquals(3, ((TabLayout) records.get().findViewById(R.id.tabLayout)).getTabCount());
        // Three tabs and three fragments after recreate mean the rebuilt pager shows each restored
        // page once and adds no second set.
        assertEquals(3, records.get().getSupportFragmentManager().getFragments().size());
        anotar(records.get(), 1, R.id.save_new_income, "1200");
        // An income saved after the rotation must still update the summary of the rebuilt
        // activity.
        assertEquals("1200", ((TextView) records.get().findViewById(R.id.summary_inc)).getText().toString().split(" ")[0]);
    }
}
