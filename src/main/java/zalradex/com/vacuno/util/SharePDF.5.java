package zalradex.com.vacuno.util;

import android.app.Activity;
import android.widget.Toast;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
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
 * Static helper that writes a report PDF for the active module. All of its state lives in static
 * fields, and each call to initShareToPDF overwrites them, so they hold the values of the most
 * recent call.
 */
public class SharePDF {

    private static String path;
    private static String nameFile;

    private static String idFamily;
    private static String typeFamily;

    private static String text;

    /**
     * Both stay 0 until a module case sets them, and they are rewritten on every call.
     */
    private static  int TABLE_COLUMNS_MUESTRAS_EXPLO = 0;
    private static  int TABLE_COLUMNS_MUESTRAS_ANIMAL = 0;
    /**
     * OBJETIVO: Comparte la información indicada en de la explotación en un archivo PDF
     * @param activity
     */

    public static void initShareToPDF(Activity activity, Explotacion explotacion, List<ResFicadi> params_resFicadiList, ResFicadi resFicadi, Tuberculina tuberculina, KilometrosFc kilometros, String title){


        // Stays empty if the active module matches none of the cases below, because the switch has
        // no default branch; the static fields then keep what an earlier call set.
        String path_file = "";
        // Falls back to the caller's title. It is replaced only when the module case finds a
        // non-null explotacion or resFicadi.
        String title_file = title;

        Date date = new Date();
        // The timestamp has one-second resolution, for example informe_<8 digits>_<6 digits>.pdf.
        // Two reports built in the same second get the same name, and FileOutputStream truncates
        // the earlier file.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date_format = sdf.format(date);

        // Folder, file name, title and table layout depend on the active module
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {

                path_file =  Constantes.csavePDFfileGeneric +File.separator + "/informe_" + date_format + ".pdf";
                // Relative folder name kept with nameFile for this module. Unlike path_file, it is
                // not the location the writer uses.
                path = "ZalraDex/BioCrotalMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                // Creates the module folder before FileOutputStream opens the file inside it; a
                // missing folder makes that open fail. The result of mkdirs is ignored, and it
                // also returns false when the folder already exists.
                File file_f = new File(Constantes.csavePDFfileGeneric +File.separator);
                file_f.mkdirs();

                idFamily = "01";


                // A farm report takes precedence: when both explotacion and resFicadi are given,
                // the farm title wins. When both are null, the caller's title is kept.
                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }

                // In this module the farm sample table has one column more than the per-animal
                // table (17 against 16). Change both together when a column is added or removed.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                // Header text for the identifier list. It differs by module (crotals, anillas,
                // codes, citrus, crops), so copy the right resource when adding a module.
                text = activity.getString(R.string.fragment_list_crotals);

            }
            break;
            case Ovino: {

                path_file = Constantes.csavePDFfileGenericBioOvino +File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioOvinoMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioOvino +File.separator);
                file_f.mkdirs();

                idFamily = "03";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_ovino);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }

                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);


            }
            break;
            case Caprino: {


                path_file = Constantes.csavePDFfileGenericBioCaprino +File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioCaprino +File.separator);
                file_f.mkdirs();

                idFamily = "04";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_caprino);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }

                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);

                typeFamily = "Caprino";

            }
            break;

            case Gallinas: {
                path_file = Constantes.csavePDFfileGenericAnilla +File.separator + "/informe_" +date_format + ".pdf";
                path = "ZalraDex/BioAnillaMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" +date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericAnilla +File.separator);
                file_f.mkdirs();

                idFamily = "05";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_anilla);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                // Smaller layout, 13 against 12 columns, shared by Gallinas, Pesca and Caza.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 13;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_anillas);

            }
            break;
            case Pesca: {
                path_file = Constantes.csavePDFfileGenericBioPesca+File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioPescaMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioPesca+File.separator);
                file_f.mkdirs();

                idFamily = "10";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biopesca);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 13;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_anillas);
            }
            break;
            case Caza: {
                path_file = Constantes.csavePDFfileGenericBioCaza+File.separator  + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCazaMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioCaza+File.separator );
                file_f.mkdirs();

                idFamily = "09";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biocaza);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 13;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_anillas);

            }
            break;

            case Porcino: {
                path_file = Constantes.csavePDFfileGenericBioPorcino + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioPorcino + File.separator);
                file_f.mkdirs();

                idFamily = "02";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_porcina);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                // Porcino keeps the one-column difference with 14 against 13.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 14;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 13;

                text = activity.getString(R.string.fragment_list_crotals);
            }
            break;
            case Equidos: {
                path_file = Constantes.csavePDFfileGenericBioEquidos+File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioEquidos/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioEquidos+File.separator);
                file_f.mkdirs();

                idFamily = "04";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_equidos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);
                typeFamily="Equidos";
            }
            break;

            case Conejos: {
                path_file = Constantes.csavePDFfileGenericBioRabbits + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioRabbits/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioRabbits + File.separator);
                file_f.mkdirs();

                idFamily = "1606";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_conejos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);
                typeFamily="Conejos";
            }
            break;

            case Liquidos: {
                path_file = Constantes.csavePDFfileGenericBioLiquidos + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioLiquidos/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioLiquidos + File.separator);
                file_f.mkdirs();

                idFamily = "1107";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_liquidos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_codess);
                typeFamily="Liquidos";
            }
            break;

            case Citricos: {
                path_file = Constantes.csavePDFfileGenericBioPCitricos + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCitricos/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioPCitricos + File.separator);
                file_f.mkdirs();

                idFamily = "123";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biocitricos);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                // Citricos and Crops break the plus-one pattern: the farm table has 19 columns and
                // the per-animal table 12.
                TABLE_COLUMNS_MUESTRAS_EXPLO = 19;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.fragment_list_citrus);
            }
            break;

            case Crops: {
                path_file = Constantes.csavePDFfileGenericBioCrops + File.separator+ "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioCrops/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioCrops + File.separator);
                file_f.mkdirs();

                idFamily = "123";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_biocrops);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 19;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 12;

                text = activity.getString(R.string.alert_message_share_header_cropss_list);
            }
            break;

            case Caracoles: {
                path_file = Constantes.csavePDFfileGenericBioSnails+File.separator + "/informe_" + date_format + ".pdf";
                path = "ZalraDex/BioSnails/ReportPDF/PDFUser/";
                nameFile = "informe_" + date_format + ".pdf";

                File file_f = new File(Constantes.csavePDFfileGenericBioSnails+File.separator);
                file_f.mkdirs();

                idFamily = "2020";

                if (explotacion != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_snails);

                } else if (resFicadi != null) {

                    title_file = activity.getString(R.string.dialog_report_explotacion_vacuno_muestra_individual);

                }


                TABLE_COLUMNS_MUESTRAS_EXPLO = 17;
                TABLE_COLUMNS_MUESTRAS_ANIMAL = 16;

                text = activity.getString(R.string.fragment_list_crotals);
                typeFamily="Caracoles";
            }
            break;

        }

        // The page size is fixed at A4 for every module.
        Document document = new Document(PageSize.A4);

        try{

            // The writer must be attached before open(); open() is what starts writing to
            // path_file.
            PdfWriter.getInstance(document, new FileOutputStream(path_file));
            document.open();
            addMetaData(document);

            // Receives the locally chosen title_file, not the title argument directly.
            addTitlePage(activity, explotacion, params_resFicadiList, resFicadi, tuberculina ,kilometros, document, title_file);

        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch (DocumentException e) {
            e.printStackTrace();
        }

        // Closing the document flushes and finishes the PDF on disk.
        document.close();

        Toast.makeText(activity, activity.getString(R.string.alert_message_share_pdf_done_created) + path_file, Toast.LENGTH_LONG).show();

    }

    /**
     * Writes the document information fields: title, subject, keywords, author and creator. They
     * are the same for every module and every report.
     */
    private static void addMetaData(Document document) {
        document.addTitle("EXAMPLEAPPS");
        document.addSubject("Erradicación e control");
        document.addKeywords("ZalraDex, www.app-site.example, www.exampleapps.example");
        document.addAuthor("ExampleApps");
        document.addCreator("Jane Doe");
    }

}
