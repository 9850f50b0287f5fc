/*
 * A Robolectric test that stores one farm, one sample and that sample's empty sanitation record in
 * a fresh db4o database. It then opens DetailExplotacionActivity on the farm and runs the farm
 * menu's export dialog twice. Setup order matters: the Crops environment and the plant list go
 * into Singleton, the database is closed and reopened under the module name InformesPrueba,
 * external storage is marked mounted, the export folders are emptied and the user is written to
 * the Prefs preferences. exportar picks a dialog item, drains the main looper and expects exactly
 * one file in the target folder, which the test then reads back with iText and Apache POI.
 */
package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DetailExplotacionActivity;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** The farm page's share button exports the farm and its records to PDF and Excel. */
@RunWith(RobolectricTestRunner.class)
public class DetailExploFragmentTest {

    /**
     * The same user goes into the Prefs preference and onto every stored record, so both match.
     */
    public static final String USUARIO = "ana@granja.es";

    /**
     * Runs before each test; closeBDD comes first so the module name and context are in place
     * before openBDD runs.
     */
    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        // The plant catalogue the login loads from res/raw/plants.
        Planta tomate = new Planta();
        tomate.setNombre("Tomate");
        // The ArrayList copy gives the singleton a list that can be changed, unlike the one
        // List.of returns.
        Singleton.getInstance().setPlantaList(new ArrayList<>(List.of(tomate)));
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("InformesPrueba");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.openBDD();
        // External storage is reported as mounted before the folders are emptied and the exports
        // written.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Emptied here because exportar asserts exactly one file per folder; a file left by an
        // earlier test would make that count two.
        vaciarCarpetas();
        // commit() writes synchronously, so the user is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
    }

    /** The export folders are fixed for the JVM (Constantes); each test starts with them empty. */
    public static void vaciarCarpetas() {
        for (String carpeta : new String[]{Constantes.csavePDFfileGenericBioCrops, Constantes.csaveEXCELfileGenericBioCrops}) {
            File[] ficheros = new File(carpeta).listFiles();
            for (int i = 0; ficheros != null && i < ficheros.length; i++) {
                ficheros[i].delete();
            }
        }
    }

    @After
    public void cerrar() {
        // Closing after each test releases the database so the next preparar can open it again.
        Db4oHelper.closeBDD();
    }

    /**
     * Stores a farm, one sample and its sanitation record, all keyed on farm code ES450010001 and
     * family 126, then commits once and returns the farm for the launch intent.
     */
    public static Explotacion granjaConUnaMuestra() {
        FicadiPK pk = new FicadiPK();
        pk.setExplo("ES450010001");
        pk.setIdFami("126");
        pk.setFecha(new Date());
        Explotacion explotacion = new Explotacion();
        explotacion.setId(pk);
        explotacion.setUsuario(USUARIO);
        explotacion.setEstado("A");
        explotacion.setName("Huerta Sur");
        explotacion.setClasificacionZooTecnica("Tomate");
        explotacion.setTipoCultivo("Tomate");
        DAOFactory.getInstance().getExplotacionDAO().store(explotacion);

        ResFicadiId id = new ResFicadiId();
        id.setCrotal("TOMATE0042");
        id.setExplo("ES450010001");
        id.setIdFami("126");
        id.setFecha(new Date());
        ResFicadi muestra = new ResFicadi();
        muestra.setId(id);
        muestra.setUsuario(USUARIO);
        DAOFactory.getInstance().getResFicadiDAO().store(muestra);
        // Each new sample comes with an empty sanitation record, as InsertMuestraFragment makes it.
        TuberculinaId tid = new TuberculinaId();
        // The sanitation id copies every key field from the sample id, including the same Date
        // object, so the record lines up with its sample.
        tid.setCrotal(id.getCrotal());
        tid.setExplo(id.getExplo());
        tid.setIdFami(id.getIdFami());
        tid.setFecha(id.getFecha());
        Tuberculina saneamiento = new Tuberculina();
        saneamiento.setId(tid);
        saneamiento.setUsuario(USUARIO);
        DAOFactory.getInstance().getTuberculinaDAO().store(saneamiento);
        // A single commit follows the three stores; the export later is expected to show both the
        // farm name and the sample's tag.
        DAOFactory.getInstance().getResFicadiDAO().commit();
        return explotacion;
    }

    /**
     * Opens the farm menu's fabitem2 action through HomeFarmJobsTest and clicks the given item of
     * the newest alert dialog. In the test below, 1 leads to the PDF folder and 0 to the Excel
     * folder. It then returns the single file found in the folder.
     */
    private static File exportar(DetailExplotacionActivity activity, int opcion, String carpeta) {
        zalradex.com.vacuno.activitys.HomeFarmJobsTest.menuDeLaGranja(activity, R.id.fabitem2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(opcion);
        // Idling the main looper runs the queued export work before the folder is listed.
        shadowOf(Looper.getMainLooper()).idle();
        File[] ficheros = new File(carpeta).listFiles();
        // Exactly one file is required, which is why each test starts from emptied folders; a null
        // from listFiles here would throw.
        assertEquals(1, ficheros.length);
        return ficheros[0];
    }

    @Test
    public void laGranjaSeExportaAPdfYExcel() throws Exception {
        // The launch intent carries the stored farm; setup() takes the activity through create,
        // start and resume before the menu is used.
        Intent intent = DetailExplotacionActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), granjaConUnaMuestra());
        DetailExplotacionActivity activity = Robolectric.buildActivity(DetailExplotacionActivity.class, intent).setup().get();

        File pdf = exportar(activity, 1, Constantes.csavePDFfileGenericBioCrops);
        PdfReader lector = new PdfReader(pdf.getPath());
        String texto = "";
        // iText numbers pages from 1, so the loop runs from 1 through getNumberOfPages and joins
        // the text of every page.
        for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++) {
            texto += PdfTextExtractor.getTextFromPage(lector, pagina);
        }
        // The whole extracted text is the failure message, so a failing run shows what the PDF
        // held.
        assertTrue(texto, texto.contains("Huerta Sur") && texto.contains("TOMATE0042"));

        // The Excel export goes to its own folder, so the PDF written earlier does not upset the
        // one-file count.
        File xls = exportar(activity, 0, Constantes.csaveEXCELfileGenericBioCrops);
        // try-with-resources closes the workbook; WorkbookFactory works out the format from the
        // file itself.
        try (Workbook libro = WorkbookFactory.create(xls)) {
            // POI rows are zero-based: row 1 is the sheet's second row (farm code) and row 8 its
            // ninth (the sample's tag), both in the first column.
            assertEquals("ES450010001", libro.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
            assertEquals("TOMATE0042", libro.getSheetAt(0).getRow(8).getCell(0).getStringCellValue());
        }
    }
}
