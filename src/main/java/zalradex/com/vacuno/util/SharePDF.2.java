package zalradex.com.vacuno.util;

import android.app.Activity;
import android.widget.Toast;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Builds the farm book PDFs for the active module. The static fields are shared by every call, so
 * each call overwrites nameFile, path and pdfWriter with its own values, and a later call replaces
 * what an earlier one left.
 */
public class SharePDF {

    private static String nameFile;
    private static String path;
    static PdfWriter pdfWriter;

    /*****LIBRO DE EXPLOTACIÓN*******/
    public static void initShareToPDFBook(Activity activity, Explotacion explotacion, TitularExplotacion titularExplotacion,
                                          List<ResFicadi> listaResFicadi, List<Tuberculina> listaTuberculinas,
                                          List<Tratamiento> listaTratamiento, List<ControlVeterinario> listaControl,
                                          List<Alimentacion> listaAlimentacions, String material) {
        // Stays empty unless the switch below matches the module.
        String csavePDFfile = "";
        Document document = new Document(PageSize.A4);
        String date = "";

        Date time = new Date();
        // The stamp has second resolution: eight date digits, an underscore, then six time digits.
        // Two books for the same material in the same second share one name, and the later one
        // overwrites the earlier file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        date = dateFormat.format(time);
        // material goes directly before the stamp with no separator between them.
        nameFile = "libro_explotacion_" + material + date + ".pdf";
        // The module decides the base folder. A module without a case leaves csavePDFfile empty,
        // so the FileOutputStream below throws FileNotFoundException, which is only printed.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                csavePDFfile = Constantes.csavePDFfileGeneric + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCrotalMobile/ReportPDF/PDFUser/";
                // mkdirs creates the base folder if it is missing. Without it the FileOutputStream
                // below fails with FileNotFoundException. Its result is ignored because it is
                // false when the folder already exists.
                File dir = new File(Constantes.csavePDFfileGeneric + File.separator);
                dir.mkdirs();
                break;
            case Ovino:
                csavePDFfile = Constantes.csavePDFfileGenericBioOvino + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioOvinoMobile/ReportPDF/PDFUser/";
                File dir1 = new File(Constantes.csavePDFfileGenericBioOvino + File.separator);
                dir1.mkdirs();
                break;
            case Caprino:
                csavePDFfile = Constantes.csavePDFfileGenericBioCaprino + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser/";
                File dir2 = new File(Constantes.csavePDFfileGenericBioCaprino + File.separator);
                dir2.mkdirs();
                break;
            case Gallinas:
                csavePDFfile = Constantes.csavePDFfileGenericAnilla + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioAnillaMobile/ReportPDF/PDFUser/";
                File dir3 = new File(Constantes.csavePDFfileGenericAnilla + File.separator);
                dir3.mkdirs();
                break;
            case Pesca:
                csavePDFfile = Constantes.csavePDFfileGenericBioPesca + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioPescaMobile/ReportPDF/PDFUser/";
                File dir4 = new File(Constantes.csavePDFfileGenericBioPesca + File.separator);
                dir4.mkdirs();
                break;
            case Caza:
                csavePDFfile = Constantes.csavePDFfileGenericBioCaza + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCazaMobile/ReportPDF/PDFUser/";
                File dir5 = new File(Constantes.csavePDFfileGenericBioCaza + File.separator);
                dir5.mkdirs();
                break;
            case Porcino:
                csavePDFfile = Constantes.csavePDFfileGenericBioPorcino + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser/";
                File dir6 = new File(Constantes.csavePDFfileGenericBioPorcino + File.separator);
                dir6.mkdirs();
                break;
            case Equidos:
                csavePDFfile = Constantes.csavePDFfileGenericBioEquidos + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioEquidos/ReportPDF/PDFUser/";
                File dir7 = new File(Constantes.csavePDFfileGenericBioEquidos + File.separator);
                dir7.mkdirs();
                break;
            case Conejos:
                csavePDFfile = Constantes.csavePDFfileGenericBioRabbits + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioRabbits/ReportPDF/PDFUser/";
                File dir8 = new File(Constantes.csavePDFfileGenericBioRabbits + File.separator);
                dir8.mkdirs();
                break;
            case Liquidos:
                csavePDFfile = Constantes.csavePDFfileGenericBioLiquidos + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioLiquidos/ReportPDF/PDFUser/";
                File dir9 = new File(Constantes.csavePDFfileGenericBioLiquidos + File.separator);
                dir9.mkdirs();
                break;
            case Citricos:
                csavePDFfile = Constantes.csavePDFfileGenericBioPCitricos + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCitricos/ReportPDF/PDFUser/";
                File dir10 = new File(Constantes.csavePDFfileGenericBioPCitricos + File.separator);
                dir10.mkdirs();
                break;
            case Crops:
                csavePDFfile = Constantes.csavePDFfileGenericBioCrops + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioCrops/ReportPDF/PDFUser/";
                File dir11 = new File(Constantes.csavePDFfileGenericBioCrops + File.separator);
                dir11.mkdirs();
                break;
            case Caracoles:
                csavePDFfile = Constantes.csavePDFfileGenericBioSnails + File.separator + "/libro_explotacion_" + material + date + ".pdf";
                path = "ZalraDex/BioSnails/ReportPDF/PDFUser/";
                File dir12 = new File(Constantes.csavePDFfileGenericBioSnails + File.separator);
                dir12.mkdirs();
                break;

        }

        // Save the document to an outputstream using a file
        try {
            // The writer must be attached to the document before open(), because open() starts the
            // PDF output through it.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(csavePDFfile));

            // Open to write
            document.open();

            addMetaData(document);
            addTitlePageBook(activity, explotacion, titularExplotacion, listaResFicadi, listaTuberculinas, listaTratamiento,
                    listaControl, listaAlimentacions, document, material);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Runs whether or not the writing above succeeded. Closing the document finishes the PDF
        // through the writer and closes its file stream.
        document.close();

        // Both exceptions are only printed and the method returns normally, so this message
        // appears even when no file was written. It shows the full path built above.
        Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + csavePDFfile, Toast.LENGTH_LONG).show();
    }


    /*****LIBRO DE LA PRODUCCIÓN DE LECHE******/
    public static void initShareToPDFBookMilk(Activity activity, Explotacion explotacion, TitularExplotacion titularExplotacion,
                                              List<ResFicadi> listaResFicadi, List<PesaLeche> listaPesaLeche,
                                              List<PesaLeche> listaPesaLecheFinal, List<Actuacion> actuacions,
                                              List<Analitica> analiticas, List<Residuos> listaResiduosLeche,
                                              List<MaterialGenetico> materials, String material) {


        // Stays empty unless the switch below matches the module.
        String csavePDFfile = "";
        Document document = new Document(PageSize.A4);
        String date = "";
        Date time = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        date = dateFormat.format(time);



        // Default name for the milk book. The control-book cases below replace it.
        nameFile = "libro_explotacion_produccionleche_" + material + date + ".pdf";
        // Pesca and Caza have no case here, so for them csavePDFfile stays empty and no file is
        // written.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                csavePDFfile = Constantes.csavePDFfileGeneric + File.separator + "/libro_explotacion_produccionleche_" + material + date + ".pdf";
                path = "ZalraDex/BioCrotalMobile/ReportPDF/PDFUser/";
                // mkdirs also creates every missing parent, so the base folder that holds the PDF
                // exists after this call even though the leaf it creates is the material folder.
                File dir = new File(Constantes.csavePDFfileGeneric + File.separator + material);
                dir.mkdirs();
                break;
            case Ovino:
                csavePDFfile = Constantes.csavePDFfileGenericBioOvino + File.separator + "/libro_explotacion_produccionleche_" + material + date + ".pdf";
                path = "ZalraDex/BioOvinoMobile/ReportPDF/PDFUser/";
                File dir1 = new File(Constantes.csavePDFfileGenericBioOvino + File.separator + material);
                dir1.mkdirs();
                break;
            case Caprino:
                csavePDFfile = Constantes.csavePDFfileGenericBioCaprino + File.separator + "/libro_explotacion_produccionleche_" + material + date + ".pdf";
                path = "ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser/";
                File dir2 = new File(Constantes.csavePDFfileGenericBioCaprino + File.separator + material);
                dir2.mkdirs();
                break;

            // The other modules get a control book instead of a milk production book
            case Gallinas:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericAnilla + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioAnillaMobile/ReportPDF/PDFUser/";
                File dir3 = new File(Constantes.csavePDFfileGenericAnilla + File.separator+ material);
                dir3.mkdirs();
                break;

            case Porcino:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioPorcino + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser/";
                File dir6 = new File(Constantes.csavePDFfileGenericBioPorcino + File.separator+ material);
                dir6.mkdirs();
                break;
            case Equidos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioEquidos + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioEquidos/ReportPDF/PDFUser/";
                File dir7 = new File(Constantes.csavePDFfileGenericBioEquidos + File.separator + material);
                dir7.mkdirs();
                break;
            case Conejos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioRabbits + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioRabbits/ReportPDF/PDFUser/";
                File dir8 = new File(Constantes.csavePDFfileGenericBioRabbits + File.separator + material);
                dir8.mkdirs();
                break;
            case Liquidos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioLiquidos + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/Bioliquidos/ReportPDF/PDFUser/";
                File dir9 = new File(Constantes.csavePDFfileGenericBioLiquidos + File.separator + material);
                dir9.mkdirs();
                break;
            case Citricos:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioPCitricos + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioCitricos/ReportPDF/PDFUser/";
                File dir10 = new File(Constantes.csavePDFfileGenericBioPCitricos + File.separator + material);
                dir10.mkdirs();
                break;
            case Crops:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioCrops + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioCrops/ReportPDF/PDFUser/";
                File dir11 = new File(Constantes.csavePDFfileGenericBioCrops + File.separator + material);
                dir11.mkdirs();
                break;
            case Caracoles:
                nameFile = "libro_explotacion_control_" + material + date + ".pdf";
                csavePDFfile = Constantes.csavePDFfileGenericBioSnails + File.separator + "/libro_explotacion_control_" + material + date + ".pdf";
                path = "ZalraDex/BioSnails/ReportPDF/PDFUser/";
                File dir12 = new File(Constantes.csavePDFfileGenericBioSnails + File.separator + material);
                dir12.mkdirs();
                break;

        }


        // Save the document to an outputstream using a file
        try {
            // Same order as the other book: attach the writer first, then open.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(csavePDFfile));

            // Open to write
            document.open();

            addMetaData(document);
            addTitlePageBookMilk(activity, explotacion, titularExplotacion, listaResFicadi, listaPesaLeche, listaPesaLecheFinal,
                    actuacions, analiticas, listaResiduosLeche, materials, document, material);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Runs after success or after a caught exception.
        document.close();

        // Also shown after a caught exception, with csavePDFfile empty when the module had no
        // case.
        Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + csavePDFfile, Toast.LENGTH_LONG).show();
    }

}
