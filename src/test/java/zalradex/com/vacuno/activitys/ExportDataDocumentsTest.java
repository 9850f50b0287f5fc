/*
 * Robolectric tests drive the ExportDataDocuments screen against a freshly opened
 * "RegistrosPrueba" db4o store. Each test first seeds a farm and its records through DAOFactory,
 * then builds the activity, picks the farm in the spinner and taps the export rows. The generated
 * PDFs are read back page by page with iText, and the Excel workbook with Apache POI, so the
 * assertions check real file contents rather than screen state. The setup closes any open store
 * before it renames the module database and reopens it, and it empties the output folders so that
 * each folder holds only this test's files.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.ss.usermodel.Sheet;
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

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.PuestaHuevosPK;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.TitularExplotacionId;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.modelovespa.server.servicio.WoolPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.DetailExploFragmentTest;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** The registers page exports the holding book (PDF) and all the data (Excel) of a farm. */
@RunWith(RobolectricTestRunner.class)
public class ExportDataDocumentsTest {

    @Before
    public void preparar() throws Exception {
        // Started before the module and database are prepared, so any request the screen makes
        // while it is set up has a server to reach.
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        // The store is closed before the module name changes and reopened after it, so the tests
        // run on "RegistrosPrueba" and not on whatever database an earlier test left open.
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("RegistrosPrueba");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.openBDD();
        // Reported as mounted so that code which checks the external storage state before writing
        // the exports finds it available.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The lookups below assert exactly one file per folder, so leftovers from an earlier run
        // would make them fail.
        DetailExploFragmentTest.vaciarCarpetas();
        // commit() writes synchronously, so the current user is stored before the activity reads
        // its preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putString("usuario", DetailExploFragmentTest.USUARIO).commit();
    }

    @After
    public void cerrar() {
        // Closing after each test lets the next setup's close, rename and open start from a closed
        // store.
        Db4oHelper.closeBDD();
    }

    /** The text of the one PDF in the crop reports folder whose name starts so. */
    private static String texto(String nombre) throws Exception {
        // The prefix filter keeps the two books apart: "libro_explotacion_cultivos_" is not a
        // prefix of "libro_explotacion_control_cultivos_", because the names split at "cu" against
        // "co". Each lookup therefore finds exactly one file, even after both PDFs have been
        // written. If the folder does not exist, listFiles returns null and the next line throws.
        File[] libros = new File(Constantes.csavePDFfileGenericBioCrops).listFiles((d, n) -> n.startsWith(nombre));
        assertEquals(1, libros.length);
        PdfReader lector = new PdfReader(libros[0].getPath());
        String texto = "";
        // iText numbers pages from 1, so the loop runs from 1 up to and including
        // getNumberOfPages.
        for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++) {
            // Pages are joined with no separator, so the contains checks below search the whole
            // document as one string.
            texto += PdfTextExtractor.getTextFromPage(lector, pagina);
        }
        return texto;
    }

    @Test
    public void elLibroYTodosLosDatosSeExportan() throws Exception {
        Explotacion granja = DetailExploFragmentTest.granjaConUnaMuestra();
        // The holder's key copies the farm's explo and idFami, which ties this holder to the
        // seeded farm.
        TitularExplotacionId tid = new TitularExplotacionId();
        tid.setExplo(granja.getId().getExplo());
        tid.setIdFami(granja.getId().getIdFami());
        TitularExplotacion titular = new TitularExplotacion();
        titular.setId(tid);
        titular.setNomCif("Ana Ruiz");
        DAOFactory.getInstance().getTitularExplotacionDAO().store(titular);
        // Committed before the activity is built, so the export query sees the holder.
        DAOFactory.getInstance().getTitularExplotacionDAO().commit();
        Actuacion tratamiento = new Actuacion();
        tratamiento.setIdActuacion("1");
        tratamiento.setFecha("20240305");
        tratamiento.setProducto("Azufre");
        // The place applied is the farm's explo code and the user matches the stored preference,
        // so the treatment belongs to this farm and user.
        tratamiento.setLugarAplicado(granja.getId().getExplo());
        tratamiento.setUsuario(DetailExploFragmentTest.USUARIO);
        DAOFactory.getInstance().getActuacionDAO().store(tratamiento);
        DAOFactory.getInstance().getActuacionDAO().commit();

        ExportDataDocuments activity = Robolectric.buildActivity(ExportDataDocuments.class).setup().get();
        // Position 1 selects the seeded farm; every export tapped below works on the farm chosen
        // here.
        Toques.elige(activity.findViewById(R.id.spinner_explo), 1);

        Toques.toca(activity.findViewById(R.id.rlbookapicola));
        String libro = texto("libro_explotacion_cultivos_");
        assertTrue(libro, libro.contains("Ana Ruiz") && libro.contains("TOMATE0042"));
        // The book is also handed to a viewer: the next started intent carries the PDF MIME type.
        assertEquals("application/pdf", shadowOf(activity).getNextStartedActivity().getType());

        // The rlbookmilk row writes the control book, which is where the treatment's product
        // appears.
        Toques.toca(activity.findViewById(R.id.rlbookmilk));
        String control = texto("libro_explotacion_control_cultivos_");
        assertTrue(control, control.contains("Azufre"));

        Toques.toca(activity.findViewById(R.id.rlexportalldata));
        File[] hojas = new File(Constantes.csaveEXCELfileGenericBioCrops).listFiles();
        assertEquals(1, hojas.length);
        try (Workbook hoja = WorkbookFactory.create(hojas[0])) {
            // POI rows and cells are zero-based, so this reads the first cell of the ninth row.
            assertEquals("TOMATE0042", hoja.getSheetAt(0).getRow(8).getCell(0).getStringCellValue());
        }
    }

    @Test
    public void lasPesadasDeLecheLaPuestaYElEsquiladoNoSePisan() throws Exception {
        Explotacion granja = DetailExploFragmentTest.granjaConUnaMuestra();
        // The milk-tank flag is set and the farm is stored again before the export reads it.
        granja.setHasTanqueLeche("S");
        DAOFactory.getInstance().getExplotacionDAO().store(granja);
        // The two weighings share animal and farm and differ only by date, so they are two
        // distinct keys. The check on rows 20 and 21 shows that neither overwrote the other.
        for (String fecha : new String[]{"20240101", "20240102"}) {
            PesaLechePK pk = new PesaLechePK();
            pk.setCrotal("TOMATE0042");
            pk.setExplo(granja.getId().getExplo());
            pk.setFecha(fecha);
            PesaLeche pesada = new PesaLeche();
            pesada.setPesaLechePK(pk);
            pesada.setUsuario(DetailExploFragmentTest.USUARIO);
            DAOFactory.getInstance().getPesaLecheDAO().store(pesada);
        }
        PuestaHuevosPK hpk = new PuestaHuevosPK();
        hpk.setUsuario(DetailExploFragmentTest.USUARIO);
        hpk.setExplo(granja.getId().getExplo());
        hpk.setDate("20240301");
        PuestaHuevos puesta = new PuestaHuevos();
        puesta.setPuestaHuevosPK(hpk);
        DAOFactory.getInstance().getPuestaHuevosDAO().store(puesta);
        WoolPK wpk = new WoolPK();
        wpk.setUsuario(DetailExploFragmentTest.USUARIO);
        wpk.setExplo(granja.getId().getExplo());
        wpk.setDate("20240401");
        Wool lana = new Wool();
        lana.setWoolPK(wpk);
        DAOFactory.getInstance().getWoolDAO().store(lana);

        ExportDataDocuments activity = Robolectric.buildActivity(ExportDataDocuments.class).setup().get();
        Toques.elige(activity.findViewById(R.id.spinner_explo), 1);
        Toques.toca(activity.findViewById(R.id.rlexportalldata));

        File[] hojas = new File(Constantes.csaveEXCELfileGenericBioCrops).listFiles();
        try (Workbook libro = WorkbookFactory.create(hojas[0])) {
            Sheet hoja = libro.getSheetAt(0);
            // One animal on row 8: the weighings follow on rows 20 and 21, then egg laying and shearing.
            assertEquals("TOMATE0042", hoja.getRow(20).getCell(0).getStringCellValue());
            assertEquals("TOMATE0042", hoja.getRow(21).getCell(0).getStringCellValue());
            // The laying and shearing rows are identified by their own dates, because their keys
            // hold a date but no animal.
            assertEquals("20240301", hoja.getRow(34).getCell(0).getStringCellValue());
            assertEquals("20240401", hoja.getRow(47).getCell(0).getStringCellValue());
        }
    }
}
