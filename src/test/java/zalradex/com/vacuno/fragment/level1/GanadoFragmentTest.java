/*
 * Tests the livestock tab of a cattle farm set up by Granja.vacuno. importar writes an .xlsx with
 * Apache POI, taps the import button, answers the chooser with either a file URI or a registered
 * content URI, and idles the main looper so the import finishes. crotales reads back the ear tags
 * stored for the user. The tests cover a two-row import, an import through a content URI, a
 * repeated tag that halts the import, the template download request, and a scanned tag that opens
 * the registration screen, which then stores the tag, birth date and sex read from the scan.
 */
package zalradex.com.vacuno.fragment.level1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.scan.android.CaptureActivity;
import zalradex.com.vacuno.testing.Granja;

/** The livestock tab imports animals from a spreadsheet and scans an ear tag. */
@RunWith(RobolectricTestRunner.class)
public class GanadoFragmentTest {

    private String email;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Granja.vacuno returns the email of the user whose farm every test here reads and writes.
        email = Granja.vacuno("ganado");
    }

    private List<String> crotales() {
        List<String> crotales = new ArrayList<>();
        // Queried with the same arguments as in the scan test; the tests compare the tags in the
        // order this returns them.
        for (ResFicadi animal : DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1)) {
            crotales.add(animal.getId().getCrotal());
        }
        return crotales;
    }

    private HomeActivity importar(String[]... filas) throws Exception {
        // Uses a plain file URI by default.
        return importar(false, filas);
    }

    /**
     * Writes a spreadsheet with the import template's header and the given rows, and imports it from the tab;
     * the picker returns its file, or, as the system picker does, a content URI of a documents provider.
     */
    private HomeActivity importar(boolean proveedor, String[]... filas) throws Exception {
        // The nanoTime suffix gives each import its own file in the cache directory.
        File excel = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ganado" + System.nanoTime() + ".xlsx");
        try (XSSFWorkbook libro = new XSSFWorkbook(); FileOutputStream salida = new FileOutputStream(excel)) {
            Sheet hoja = libro.createSheet();
            // Each row's nine strings follow the column order of this header.
            String[] cabecera = {"Crotal", "Raza", "Nacimiento", "Madre", "Padre", "Sexo", "Ternero", "REGA", "Comentarios"};
            // Row 0 holds the header and row i holds filas[i - 1]; two data rows produce sheet
            // rows 0 to 2.
            for (int i = 0; i <= filas.length; i++) {
                Row fila = hoja.createRow(i);
                String[] celdas = i == 0 ? cabecera : filas[i - 1];
                for (int j = 0; j < celdas.length; j++) {
                    fila.createCell(j).setCellValue(celdas[j]);
                }
            }
            // The try-with-resources closes the workbook and stream, so the file is complete
            // before the import reads it.
            libro.write(salida);
        }
        HomeActivity home = Granja.home(email);

        Toques.toca(home.findViewById(R.id.importfile));
        Intent selector = shadowOf(home).getNextStartedActivity();
        // The import button goes through a chooser intent; the result is delivered back to that
        // same intent.
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Uri elegido = Uri.fromFile(excel);
        if (proveedor) {
            // A content URI has no file behind it, so its stream is registered on the shadow
            // content resolver, where the activity can open it.
            elegido = Uri.parse("content://com.android.providers.downloads.documents/document/" + excel.getName());
            shadowOf(home.getContentResolver()).registerInputStream(elegido, new FileInputStream(excel));
        }
        shadowOf(home).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(elegido));
        // Idling lets import work posted to the main looper finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();

        return home;
    }

    @Test
    public void importaDosAnimalesDeUnExcel() throws Exception {
        importar(new String[]{"US0000000301", "España", "01/02/2020", "", "", "Hembra", "N", Granja.REGA, "vaca"},
                new String[]{"US0000000302", "España", "03/04/2021", "", "", "Macho", "S", Granja.REGA, "toro"});

        // Both tags are stored in sheet order, and the success toast is the latest one.
        assertEquals(java.util.Arrays.asList("US0000000301", "US0000000302"), crotales());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.import_excel_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importaUnExcelElegidoConElSelectorDelSistema() throws Exception {
        importar(true, new String[]{"US0000000321", "España", "01/02/2020", "", "", "Hembra", "N", Granja.REGA, ""});

        assertEquals(java.util.Arrays.asList("US0000000321"), crotales());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.import_excel_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unCrotalRepetidoDetieneLaImportacion() throws Exception {
        HomeActivity home = importar(new String[]{"US0000000311", "España", "01/02/2020", "", "", "Hembra", "N", Granja.REGA, ""},
                new String[]{"US0000000311", "España", "01/02/2020", "", "", "Hembra", "N", Granja.REGA, ""});

        // The second row repeats the first tag, so only one animal is stored, and the dialog
        // message names the repeated tag.
        assertEquals(java.util.Arrays.asList("US0000000311"), crotales());
        assertEquals(home.getString(R.string.info_error_register_values_body_crotal, "US0000000311"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void descargaLaPlantilla() throws Exception {
        HomeActivity home = Granja.home(email);

        // The tap must enqueue a DownloadManager request; request 0 is the template URI checked
        // below.
        Toques.toca(home.findViewById(R.id.downloadfile));

        DownloadManager descargas = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://templates.example/vacuno/import_template_es.xlsx",
                shadowOf(shadowOf(descargas).getRequest(0)).getUri().toString());
    }

    @Test
    public void escanearUnCrotalAbreElAltaConSusDatos() throws Exception {
        // Camera permission is granted up front, so choosing scan goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Granja.home(email);

        Toques.toca(home.findViewById(R.id.rlsscandibs));
        // Item 0 of the dialog that the scan tile shows is the option that starts the scanner.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent escaner = shadowOf(home).getNextStartedActivity();
        CaptureActivity captura = Robolectric.buildActivity(CaptureActivity.class, escaner).setup().get();
        // In the capture screen's root view, child 0 is the text field and child 1 is the button
        // that submits it.
        ViewGroup pantalla = (ViewGroup) ((ViewGroup) captura.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) pantalla.getChildAt(0)).setText("123456789012#01022020#02#ES#123456789000");
        pantalla.getChildAt(1).performClick();
        // The submit click finishes the capture with RESULT_OK; its result intent is handed back
        // to the home as the scan answer.
        assertEquals(Activity.RESULT_OK, shadowOf(captura).getResultCode());
        shadowOf(home).receiveResult(escaner, Activity.RESULT_OK, shadowOf(captura).getResultIntent());

        Intent alta = shadowOf(home).getNextStartedActivity();
        // The scan result makes the home start the registration screen, and Granja.alta completes
        // it with that intent.
        Granja.alta(home, alta, null);

        ResFicadi animal = DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1).get(0);
        // The first '#' field, 123456789012, is stored as US123456789012. The second, 01022020,
        // becomes 1/2/2020, and the third, 02, is kept as the sex code.
        assertEquals("US123456789012", animal.getId().getCrotal());
        assertEquals("1/2/2020", animal.getFnacString());
        assertEquals("02", animal.getcSexo());
    }
}
