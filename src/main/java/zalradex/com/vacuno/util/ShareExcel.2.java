package zalradex.com.vacuno.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Builds the farm's Excel sheet and then opens or shares it. The static fields hold state from the
 * last export, so initShareToEXCEL must run before viewPdf or shareDocument. Until then, path and
 * nameFile are null and the rebuilt location becomes "/sdcard/nullnull".
 */
public class ShareExcel {

    /**
     * Folder below /sdcard/ where the last sheet was written. viewPdf and shareDocument rebuild
     * the file location from it, so it has to name the same folder as the stringPath used for
     * saving.
     */
    private static String path;
    /**
     * Name of the last sheet written, kept so the view and share calls can find it.
     */
    private static String nameFile;
    private static String typeFamily;
    private static String[] sexos;
    private static String headerFinancesEspecies;

    private static String[] listaEnfermedades;

    /**
     * Builds the Excel sheet of the farm for the active species module.
     *
     * @param activity Activity of your app.
     */
    public static void initShareToEXCEL(Activity activity, Explotacion explotacion, List<ResFicadi> listaAnimales, ResFicadi objetoFiltro, List<PesaLeche> listaPesaLecheGuardar, String filtertipo) {

        String stringPath = "";
        File file = null;
        String nombreCabeceras = "";
        Date date = new Date();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String strDate = simpleDateFormat.format(date);
        sexos = activity.getResources().getStringArray(R.array.entradas_sexo);

        // Each module sets the save location, its disease list and the column header label. A
        // module with no case here leaves file null and stringPath empty, and saveExcelFile
        // receives them as they are.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:

                stringPath = Constantes.csaveEXCELfileGeneric + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioCrotalMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                // The folder is created before saving so the write has a directory to land in.
                // mkdirs just returns false when the folder already exists.
                file = new File(Constantes.csaveEXCELfileGeneric + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades);
                nombreCabeceras = activity.getString(R.string.fragment_list_crotals);
                break;

            case Ovino:


                stringPath = Constantes.csaveEXCELfileGenericBioOvino + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioOvinoMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioOvino + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_ovinos);
                nombreCabeceras = activity.getString(R.string.fragment_list_crotals);

                break;

            case Caprino:

                stringPath = Constantes.csaveEXCELfileGenericBioCaprino + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioCaprinoMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioCaprino + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_caprinos);
                nombreCabeceras = activity.getString(R.string.fragment_list_crotals);
                typeFamily = "Caprino";

                break;

            case Porcino:

                stringPath = Constantes.csaveEXCELfileGenericBioPorcino + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioPorcinoMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioPorcino + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_porcinos);
                nombreCabeceras = activity.getString(R.string.fragment_list_crotals);


                break;

            case Gallinas:

                stringPath = Constantes.csaveEXCELfileGenericAnilla + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioAnillaMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericAnilla + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_anilla);
                nombreCabeceras = activity.getString(R.string.fragment_list_anillas);

                break;

            case Pesca:

                stringPath = Constantes.csaveEXCELfileGenericBioPesca + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioPescaMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioPesca + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_pesca);
                nombreCabeceras = activity.getString(R.string.fragment_list_anillas);
                break;

            case Caza:

                stringPath = Constantes.csaveEXCELfileGenericBioCaza + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioCazaMobile/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioCaza + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_caza);
                nombreCabeceras = activity.getString(R.string.fragment_list_anillas);
                break;

            case Conejos:

                stringPath = Constantes.csaveEXCELfileGenericBioRabbits + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioRabbits/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioRabbits + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_conejos);
                nombreCabeceras = activity.getString(R.string.fragment_list_crotals);
                typeFamily = "Conejos";
                break;

            case Citricos:

                stringPath = Constantes.csaveEXCELfileGenericBioCitricos + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioCitricos/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioCitricos + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                nombreCabeceras = activity.getString(R.string.fragment_list_citrus);
                break;

            case Caracoles:

                stringPath = Constantes.csaveEXCELfileGenericBioSnails + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioSnails/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioSnails + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_snails);
                nombreCabeceras = activity.getString(R.string.fragment_list_codes_snails);
                typeFamily = "Caracoles";
                break;

            case Crops:

                stringPath = Constantes.csaveEXCELfileGenericBioCrops + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioCrops/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioCrops + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                nombreCabeceras = activity.getString(R.string.alert_message_share_header_cropss_list);
                break;

            case Equidos:

                stringPath = Constantes.csaveEXCELfileGenericBioEquidos + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioEquidos/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericBioEquidos + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_equidos);
                nombreCabeceras = activity.getString(R.string.fragment_list_ueln);
                typeFamily = "Equidos";
                break;

            case Liquidos:

                stringPath = Constantes.csaveEXCELfileGenericLiquidos + File.separator + "sheet_explo_" + strDate + ".xls";
                path = "ZalraDex/BioLiquidos/SheetsExcel/EXCELUser/";
                nameFile = "sheet_explo_" + strDate + ".xls";
                file = new File(Constantes.csaveEXCELfileGenericLiquidos + File.separator);
                file.mkdirs();

                listaEnfermedades = activity.getResources().getStringArray(R.array.diseases_water_bottle);
                nombreCabeceras = activity.getString(R.string.colour_bottle_code);
                headerFinancesEspecies = activity.getString(R.string.lblhome_water_garrafa);
                typeFamily = "Liquidos";
                break;

        }

        // The application context is passed alongside the activity.
        Context context;
        context = activity.getApplicationContext();

        // Writing happens only here. path and nameFile have already been set for the view and
        // share calls.
        saveExcelFile(activity, context, explotacion, listaAnimales, file, stringPath, filtertipo, objetoFiltro, listaPesaLecheGuardar, nombreCabeceras);
    }

    /**
     * Metodo para visualizar el documento
     *
     * @param activity Instancia de la actividad que hace la llamada
     */
    public static void viewPdf(Activity activity) {

        Uri target;
        Intent intent1 = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            target = FileProvider.getUriForFile(activity, "zalradex.com.biocrops.provider", new File("/sdcard/" + path + nameFile));
        } else {
            // Before N a plain file URI can be handed to other apps.
            target = Uri.parse("file:///sdcard/" + path + nameFile);
        }
        intent1.setDataAndType(target, "application/vnd.ms-excel");
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without this read grant, the receiving app cannot open the content URI.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.alert_message_share_excel_info_preview), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * compartir o enviar el excel creado
     */
    public static void shareDocument(Activity activity) {

        Uri target;
        Intent mShareIntent = new Intent(Intent.ACTION_SEND);

        // Same URI rule as viewPdf: content URI from Android N on, file URI before.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            target = FileProvider.getUriForFile(activity, "zalradex.com.biocrops.provider", new File("/sdcard/" + path + nameFile));
        } else {
            target = Uri.parse("file:///sdcard/" + path + nameFile);
        }

        mShareIntent.setType("application/vnd.ms-excel");
        mShareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        mShareIntent.putExtra(Intent.EXTRA_STREAM, target);
        // The chooser lets the user pick the target app. An empty subject is sent along with the
        // file as the stream extra.
        activity.startActivity(Intent.createChooser(mShareIntent, activity.getString(R.string.alert_message_share_send_to)));
    }

}
