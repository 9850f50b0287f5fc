package zalradex.com.vacuno.fragment.level1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.scan.android.CaptureActivity;
import zalradex.com.vacuno.testing.Granja;

/** J30, J31: the livestock tab imports animals from a spreadsheet and scans an ear tag. */
@RunWith(RobolectricTestRunner.class)
public class GanadoFragmentTest {

    private String email;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("ganado");
    }

    private List<String> crotales() {
        List<String> crotales = new ArrayList<>();
        for (ResFicadi animal : DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1)) {
            crotales.add(animal.getId().getCrotal());
        }
        return crotales;
    }

    @Test
    public void importaDosAnimalesDeUnExcel() throws Exception {
        File excel = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ganado.xlsx");
        try (XSSFWorkbook libro = new XSSFWorkbook(); FileOutputStream salida = new FileOutputStream(excel)) {
            Sheet hoja = libro.createSheet();
            String[][] filas = {
                    {"Crotal", "Raza", "Nacimiento", "Madre", "Padre", "Sexo", "Ternero", "REGA", "Comentarios"},
                    {"US0000000301", "España", "01/02/2020", "", "", "Hembra", "N", Granja.REGA, "vaca"},
                    {"US0000000302", "España", "03/04/2021", "", "", "Macho", "S", Granja.REGA, "toro"}};
            for (int i = 0; i < filas.length; i++) {
                Row fila = hoja.createRow(i);
                for (int j = 0; j < filas[i].length; j++) {
                    fila.createCell(j).setCellValue(filas[i][j]);
                }
            }
            libro.write(salida);
        }
        HomeActivity home = Granja.home(email);

        home.findViewById(R.id.importfile).performClick();
        Intent selector = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        shadowOf(home).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(excel)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Arrays.asList("US0000000301", "US0000000302"), crotales());
    }

    @Test
    public void escanearUnCrotalAbreElAltaConSusDatos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Granja.home(email);

        home.findViewById(R.id.rlsscandibs).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent escaner = shadowOf(home).getNextStartedActivity();
        CaptureActivity captura = Robolectric.buildActivity(CaptureActivity.class, escaner).setup().get();
        ViewGroup pantalla = (ViewGroup) ((ViewGroup) captura.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) pantalla.getChildAt(0)).setText("123456789012#01022020#02#ES#123456789000");
        pantalla.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(captura).getResultCode());
        shadowOf(home).receiveResult(escaner, Activity.RESULT_OK, shadowOf(captura).getResultIntent());

        Intent alta = shadowOf(home).getNextStartedActivity();
        Granja.alta(home, alta, null);

        ResFicadi animal = DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1).get(0);
        assertEquals("US123456789012", animal.getId().getCrotal());
        assertEquals("1/2/2020", animal.getFnacString());
        assertEquals("02", animal.getcSexo());
    }
}
