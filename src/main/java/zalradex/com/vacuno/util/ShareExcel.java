package zalradex.com.vacuno.util;

import android.app.Activity;
import android.content.Context;
import android.icu.util.Currency;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import android.text.TextUtils;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.Wool;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Iterator;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.vacuno.facades.validations.validations.FachadaValidationsResFicadis;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import java.io.FileNotFoundException;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import androidx.fragment.app.Fragment;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;

public class ShareExcel {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static ShareExcel instance = null;

    public static ShareExcel getInstance()
    {
        if (instance == null){
            instance = new ShareExcel();
        }
        return instance;
    }

    /**
     * This field tells apart modules that share a family code, for example "04" for both Caprino
     * and Equidos. It must be non-null whenever the single-animal export meets family "04", "1107"
     * or "1606".
     */
    private static String typeFamily;



    /**
     * This field is only read in this class and must be filled before saveExcelFile is called. The
     * farm export needs at least eight labels. It needs at least twelve when more than eight are
     * set for a family other than "02". Exactly nine is the case for family "02". The
     * single-animal export also reads the length, so the field must be non-null there.
     */
    private static String[] listaEnfermedades;
    private static String[] sexos;
    private static String headerFinancesEspecies;

    String[] resourcesState;

    /**
     * Folder below /sdcard/ where the last sheet was written. viewPdf and shareDocument rebuild
     * the file location from it, so it has to name the same folder as the stringPath used for
     * saving.
     */
    /**
     * path and nameFile hold the relative folder and file name of the latest export and are
     * overwritten on every call.
     */
    private static String path;
    /**
     * Name of the last sheet written, kept so the view and share calls can find it.
     */
    private static String nameFile;

    /**
     * This row cap is compared with the physical row count, header included, so 100 allows at most
     * 99 data rows. Only the Vacuno branch reads it.
     */
    private static int maxImport = 100;

    /**
     * Picks the output folder, file names, disease list and species header for the current
     * environment module, then builds and saves the workbook.
     */
    public static void initShareToEXCELFinances(Activity activity){

        // Timestamped name for the shared EXCEL file
            String pathFile = "";
            Date time = new Date();

            // The name has one-second resolution, so two exports in the same second share a file
            // name and the later one replaces the earlier file.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String currentDateTimeString = sdf.format(time);

            // When no case matches, pathFile stays an empty string; opening the stream later then
            // fails inside the try, the failure is only logged and nothing is saved.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule ()) {

                case Vacuno:

                    pathFile = Constantes.csaveEXCELfileGeneric + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";
                    path = "ZalraDex/BioCrotalMobile/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    // mkdirs creates missing parent folders too; its result is ignored, so a
                    // folder that cannot be created only shows up as a write failure later.
                    File folderAppMobileFilesvacuno = new File(Constantes.csaveEXCELfileGeneric + File.separator);
                    folderAppMobileFilesvacuno.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades);
                    activity.getString (R.string.fragment_list_crotals);

                    headerFinancesEspecies = activity.getString (R.string.lblhome_toros);


                    break;
                case Ovino:

                    pathFile = Constantes.csaveEXCELfileGenericBioOvino + File.separator + "sheet_finances__" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioOvinoMobile/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesovino = new File (Constantes.csaveEXCELfileGenericBioOvino + File.separator);
                    folderAppMobileFilesovino.mkdirs ();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_ovinos);
                    activity.getString (R.string.fragment_list_crotals);

                    headerFinancesEspecies = activity.getString (R.string.lblhome_sheeps);

                    break;
                case Caprino:
                    pathFile = Constantes.csaveEXCELfileGenericBioCaprino + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioCaprinoMobile/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilescaprino = new File (Constantes.csaveEXCELfileGenericBioCaprino + File.separator);
                    folderAppMobileFilescaprino.mkdirs ();;

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_caprinos);
                    activity.getString (R.string.fragment_list_crotals);

                    // typeFamily is assigned only for Caprino, Equidos, Conejos and Liquidos; the
                    // other modules keep whatever value an earlier call left.
                    typeFamily = "Caprino";

                    headerFinancesEspecies = activity.getString (R.string.lblhome_goats);


                    break;
                case  Gallinas:
                    pathFile = Constantes.csaveEXCELfileGenericAnilla + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioAnillaMobile/SheetsExcel/EXCELUser/";
                    nameFile= "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesAnilla = new File(Constantes.csaveEXCELfileGenericAnilla + File.separator);
                    folderAppMobileFilesAnilla.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_anilla);
                    activity.getString (R.string.fragment_list_anillas);

                    headerFinancesEspecies = activity.getString (R.string.text_hens);

                    break;
                case Pesca:
                    pathFile = Constantes.csaveEXCELfileGenericBioPesca + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioPescaMobile/SheetsExcel/EXCELUser/";
                    nameFile= "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesPesca = new File(Constantes.csaveEXCELfileGenericBioPesca + File.separator);
                    folderAppMobileFilesPesca.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_pesca);
                    activity.getString (R.string.fragment_list_anillas);

                    headerFinancesEspecies = activity.getString (R.string.home_item_header_header_fish);


                    break;
                case Caza:
                    pathFile = Constantes.csaveEXCELfileGenericBioCaza + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioCazaMobile/SheetsExcel/EXCELUser/";
                    nameFile= "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesCaza = new File(Constantes.csaveEXCELfileGenericBioCaza + File.separator);
                    folderAppMobileFilesCaza.mkdirs();


                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_caza);
                    activity.getString (R.string.fragment_list_anillas);

                    headerFinancesEspecies = activity.getString (R.string.tab_level_add_catches_especie);

                    break;
                case Porcino:
                    pathFile = Constantes.csaveEXCELfileGenericBioPorcino + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioPorcinoMobile/SheetsExcel/EXCELUser/";
                    nameFile= "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesPorcino = new File(Constantes.csaveEXCELfileGenericBioPorcino + File.separator);
                    folderAppMobileFilesPorcino.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_porcinos);
                    activity.getString (R.string.fragment_list_crotals);

                    headerFinancesEspecies = activity.getString (R.string.lblhome_pigs_female);

                    break;
                case Equidos:
                    pathFile = Constantes.csaveEXCELfileGenericBioEquidos + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioEquidos/SheetsExcel/EXCELUser/";
                    nameFile= "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesEquidos = new File(Constantes.csaveEXCELfileGenericBioEquidos + File.separator);
                    folderAppMobileFilesEquidos.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_equidos);
                    activity.getString (R.string.fragment_list_ueln);

                    typeFamily = "Equidos";

                    headerFinancesEspecies = activity.getString (R.string.lblhome_horses_male);

                    break;
                case Conejos:
                    pathFile = Constantes.csaveEXCELfileGenericBioRabbits + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioRabbitS/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesConejos = new File (Constantes.csaveEXCELfileGenericBioRabbits + File.separator);
                    folderAppMobileFilesConejos.mkdirs ();;

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_conejos);
                    activity.getString (R.string.fragment_list_crotals);

                    headerFinancesEspecies = activity.getString (R.string.lblhome_conejos_male);

                    typeFamily = "Conejos";


                    break;

                case Liquidos:

                    pathFile = Constantes.csaveEXCELfileGenericLiquidos + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioLiquidos/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesLiquidos = new File(Constantes.csaveEXCELfileGenericLiquidos + File.separator);
                    folderAppMobileFilesLiquidos.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.diseases_water_bottle);
                    activity.getString (R.string.colour_bottle_code);

                    headerFinancesEspecies = activity.getString (R.string.lblhome_my_bottles_family);

                    typeFamily = "Liquidos";

                    break;

                case Citricos:

                    pathFile = Constantes.csaveEXCELfileGenericBioCitricos + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioCitricos/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesCitricos = new File(Constantes.csaveEXCELfileGenericBioCitricos + File.separator);
                    folderAppMobileFilesCitricos.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_citricos);
                    activity.getString (R.string.fragment_list_citrus);

                    headerFinancesEspecies = activity.getString (R.string.scan_info_no_results_cultivos_citrus);

                    break;

                case Crops:
                    pathFile = Constantes.csaveEXCELfileGenericBioCrops + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioCrops/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesCrops = new File(Constantes.csaveEXCELfileGenericBioCrops + File.separator);
                    folderAppMobileFilesCrops.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_citricos);
                    activity.getString (R.string.alert_message_share_header_cropss_list);

                    headerFinancesEspecies = activity.getString (R.string.alert_message_share_header_cropss);

                    break;

                case Caracoles:

                    pathFile = Constantes.csaveEXCELfileGenericBioSnails + File.separator + "sheet_finances_" + currentDateTimeString + ".xls";

                    path = "ZalraDex/BioSnails/SheetsExcel/EXCELUser/";
                    nameFile = "sheet_finances_" + currentDateTimeString + ".xls";

                    File folderAppMobileFilesSnails = new File(Constantes.csaveEXCELfileGenericBioSnails + File.separator);
                    folderAppMobileFilesSnails.mkdirs();

                    listaEnfermedades = activity.getResources ().getStringArray (R.array.entradas_enfermedades_snails);
                    activity.getString (R.string.fragment_list_codes_snails);

                    headerFinancesEspecies = activity.getString (R.string.lblhome_snails_female);

                    break;
                default:
                    break;
            }


            // Strings and the toast use the application context, while sheet titles use the
            // activity; the boolean result is not used here.
            saveExcelFileFinances(activity, activity.getApplicationContext(), pathFile);

    }



    // ============ CREATE THE EXCEL FILE WITH ROWS AND INCOMES AGGRUPED BY USER ==================
    private static boolean saveExcelFileFinances(Activity mActivity, Context context, String fileName) {
        // check if available and not read only
        if (!Util.isExternalStorageAvailable() || Util.isExternalStorageReadOnly()) {
            // With no writable external storage it returns before building anything and shows no
            // toast.
            return false;
        }

        // Builds a summary sheet, an incomes sheet and an expenses sheet for the user in session
        // and writes them to fileName, which is a full path; returns true only if the workbook was
        // written.
        boolean success = false;

        //New Workbook
        Workbook wb = new HSSFWorkbook();

        // This single style is shared by every header cell on all three sheets, so changing it
        // restyles all headers at once.
        CellStyle cellStyle = wb.createCellStyle();

        // Each module selects a fill colour index from the default HSSF palette; with the default
        // branch no colour is set but the fill pattern below still applies.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule ()){
            case Vacuno:
                cellStyle.setFillForegroundColor((short) 46);
                break;
            case Ovino:
                cellStyle.setFillForegroundColor((short) 47);
                break;
            case Caprino:
                cellStyle.setFillForegroundColor((short) 42);
                break;
            case Gallinas:
                cellStyle.setFillForegroundColor ((short) 52);
                break;
            case Pesca:
                cellStyle.setFillForegroundColor((short) 48);
                break;
            case Caza:
                cellStyle.setFillForegroundColor((short) 17);
                break;
            case Porcino:
                cellStyle.setFillForegroundColor((short) 14);
                break;
            case Equidos:
                cellStyle.setFillForegroundColor((short) 42);
                break;
            case Conejos:
                cellStyle.setFillForegroundColor((short) 42);
                break;
            case Liquidos:
                cellStyle.setFillForegroundColor((short) 48);
                break;
            case Citricos:
                cellStyle.setFillForegroundColor((short) 26);
                break;
            case Crops:
                cellStyle.setFillForegroundColor((short) 46);
                break;
            case Caracoles:
                cellStyle.setFillForegroundColor((short) 42);
                break;
            default:
                break;
        }
        // solid foreground fill
        cellStyle.setFillPattern((short) 1);

        // POI requires sheet names that are unique within the workbook and at most 31 characters
        // long, or createSheet throws IllegalArgumentException; the three title strings must keep
        // to this, because this call is outside the try block.
        Sheet finances = wb.createSheet(mActivity.getString (R.string.title_fragment_summary_records));
        Sheet incomes = wb.createSheet (mActivity.getString (R.string.title_fragment_summary_records_ing));
        Sheet expenses = wb.createSheet (mActivity.getString (R.string.title_fragment_summary_records_gas));

        // Row 0 is created on all three sheets up front, so each sheet has a header row even when
        // its list turns out to be empty.
        Row financesRow = finances.createRow (0);
        Row incomesRow = incomes.createRow (0);
        Row expensesRow = expenses.createRow (0);

        String currencySymbol = "€";

        // android.icu.util.Currency exists only from API 24 (N); older devices keep the euro sign.
        // Only the label follows the locale, the amounts are never converted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currencySymbol = Currency.getInstance(Locale.getDefault ()).getSymbol();
        }

        // These summary totals come from the DAO as integers, while the per-sheet totals further
        // down are summed as doubles from the listed amounts.
        int incomesTotal = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail (mActivity));
        int expensesTotal = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail (mActivity));
        // Example: incomes of 500 and expenses of 200 give a net income of 300, written as "300 €"
        // with the pre-N symbol.
        int netIncomeTotal = incomesTotal - expensesTotal;

        Cell financesCell = null;

        // The first header column (buy) holds the expenses total and the second (sell) holds the
        // incomes total; keep these headers in step with the data cells in row 1.
        financesCell = financesRow.createCell (0);
        financesCell.setCellValue (context.getString (R.string.title_fragment_summary_buy).toUpperCase ());
        financesCell.setCellStyle (cellStyle);
        financesCell = financesRow.createCell (1);
        financesCell.setCellValue (context.getString (R.string.title_fragment_summary_sell).toUpperCase ());
        financesCell.setCellStyle (cellStyle);
        financesCell = financesRow.createCell (2);
        financesCell.setCellValue (context.getString (R.string.title_fragment_summary_net_income).toUpperCase ());
        financesCell.setCellStyle (cellStyle);

        Row rowFinancesData = finances.createRow (1);
        financesCell = rowFinancesData.createCell (0);
        // Totals are written as text with the symbol appended, so spreadsheet formulas cannot sum
        // these cells directly.
        financesCell.setCellValue (expensesTotal+ " " + currencySymbol);
        financesCell = rowFinancesData.createCell (1);
        financesCell.setCellValue (incomesTotal + " " + currencySymbol);
        financesCell = rowFinancesData.createCell (2);
        financesCell.setCellValue (netIncomeTotal+ " " + currencySymbol);

        Cell incomesCell = null;
        List<Ingreso> incomesList = DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail (mActivity));

        // A null or empty list leaves the incomes sheet with only an empty row 0; the summary
        // sheet is written either way.
        if(incomesList != null && incomesList.size() > 0){

            incomesCell = incomesRow.createCell (0);
            // headerFinancesEspecies is only set by initShareToEXCELFinances, so that method must
            // run first for the current module.
            incomesCell.setCellValue ((headerFinancesEspecies.toUpperCase ()));
            incomesCell.setCellStyle (cellStyle);
            incomesCell = incomesRow.createCell (1);
            incomesCell.setCellValue ((context.getString (R.string.alert_message_share_header_fecha_ingreso)).toUpperCase ());
            incomesCell.setCellStyle (cellStyle);
            incomesCell = incomesRow.createCell (2);
            incomesCell.setCellValue ((context.getString (R.string.alert_message_share_header_importe_ingreso)).toUpperCase ());
            incomesCell.setCellStyle (cellStyle);
            incomesCell = incomesRow.createCell (3);
            incomesCell.setCellValue ((context.getString (R.string.alert_message_share_header_cliente_ingreso)).toUpperCase ());
            incomesCell.setCellStyle (cellStyle);
            incomesCell = incomesRow.createCell (4);
            incomesCell.setCellValue ((context.getString (R.string.alert_message_share_header_cif_cliente)).toUpperCase ());
            incomesCell.setCellStyle (cellStyle);
            incomesCell = incomesRow.createCell (5);
            incomesCell.setCellValue ((context.getString (R.string.alert_message_share_header_comentario_ing_gasto)).toUpperCase ());
            incomesCell.setCellStyle (cellStyle);
            incomesCell = incomesRow.createCell (6);
            incomesCell.setCellValue ((context.getString (R.string.title_fragment_income_amount)).toUpperCase ());
            incomesCell.setCellStyle (cellStyle);


            Row exportRowValuesIncomes;
            int indexRegisters = 0, indexInnerloop = 0;

            // Widths are in 1/256ths of a character: 15 * 500 = 7500, which is about 29 characters
            // per column.
            incomes.setColumnWidth(0, (15 * 500));
            incomes.setColumnWidth(1, (15 * 500));
            incomes.setColumnWidth(2, (15 * 500));
            incomes.setColumnWidth(3, (15 * 500));
            incomes.setColumnWidth(4, (15 * 500));
            incomes.setColumnWidth(5, (15 * 500));
            incomes.setColumnWidth(6, (15 * 500));



            Double countTotalAmount = 0.0;

            for (indexRegisters = 0;indexRegisters < incomesList.size();indexRegisters++){

                    // Data rows start at index 1 because row 0 holds the headers.
                    exportRowValuesIncomes = incomes.createRow(indexRegisters + 1);

                        // generate NEW ROW AND ASSOCIATE HEADERS AND VALUES TO CREATE EXCEL FILE ===========
                        exportRowValuesIncomes.createCell(0).setCellValue(incomesList.get(indexInnerloop).getConcepto());
                        // indexInnerloop advances once per pass, so it always equals
                        // indexRegisters here.
                        exportRowValuesIncomes.createCell(1).setCellValue(incomesList.get(indexInnerloop).getFecha());
                        exportRowValuesIncomes.createCell(2).setCellValue(incomesList.get(indexInnerloop).getImporte());
                        exportRowValuesIncomes.createCell(3).setCellValue(incomesList.get(indexInnerloop).getCliente());
                        exportRowValuesIncomes.createCell(4).setCellValue(incomesList.get(indexInnerloop).getCif_cliente());
                        exportRowValuesIncomes.createCell(5).setCellValue(incomesList.get(indexInnerloop).getComentario());

                    // Each amount string must parse as a double, for example "10.5"; a null or
                    // non-numeric amount throws here, outside the try block, so no file is written
                    // and the exception reaches the caller.
                    countTotalAmount = countTotalAmount + Double.parseDouble (incomesList.get(indexInnerloop).getImporte());
                    indexInnerloop++;

                    // The running total goes only into the last data row, in column 6. Example:
                    // amounts "10.5" and "4.5" put "15.0 €" on row 2.
                    if (indexInnerloop == incomesList.size()){
                        exportRowValuesIncomes.createCell(6).setCellValue(countTotalAmount + " " + currencySymbol);
                    }

            }

        }

        Cell expensesCell = null;
        List<Gasto> expensesList = DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail (mActivity));

        // Same rule for expenses: with no records the sheet keeps only its empty header row.
        if(expensesList != null && expensesList.size() > 0){

            expensesCell = expensesRow.createCell (0);
            expensesCell.setCellValue ((headerFinancesEspecies.toUpperCase ()));
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (1);
            expensesCell.setCellValue ((context.getString (R.string.alert_message_share_header_fecha_gasto)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (2);
            expensesCell.setCellValue ((context.getString (R.string.alert_message_share_header_importe_gasto)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (3);
            expensesCell.setCellValue ((context.getString (R.string.alert_message_share_header_proveedor_gasto)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (4);
            expensesCell.setCellValue ((context.getString (R.string.alert_message_share_header_cif_proveedor)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (5);
            expensesCell.setCellValue ((context.getString (R.string.alert_message_share_header_tipo_gasto)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (6);
            expensesCell.setCellValue ((context.getString (R.string.alert_message_share_header_comentario_ing_gasto)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);
            expensesCell = expensesRow.createCell (7);
            expensesCell.setCellValue ((context.getString (R.string.title_fragment_income_amount)).toUpperCase ());
            expensesCell.setCellStyle (cellStyle);


            Row exportRowValuesIncomes;
            int indexRegisters = 0, indexInnerloop = 0;

            expenses.setColumnWidth(0, (15 * 500));
            expenses.setColumnWidth(1, (15 * 500));
            expenses.setColumnWidth(2, (15 * 500));
            expenses.setColumnWidth(3, (15 * 500));
            expenses.setColumnWidth(4, (15 * 500));
            expenses.setColumnWidth(5, (15 * 500));
            expenses.setColumnWidth(6, (15 * 500));
            expenses.setColumnWidth(7, (15 * 500));

            Double countTotalAmount = 0.0;

            for (indexRegisters = 0;indexRegisters < expensesList.size();indexRegisters++){

                exportRowValuesIncomes = expenses.createRow(indexRegisters + 1);

                // generate NEW ROW AND ASSOCIATE HEADERS AND VALUES TO CREATE EXCEL FILE ===========
                exportRowValuesIncomes.createCell(0).setCellValue(expensesList.get(indexInnerloop).getConcepto());
                exportRowValuesIncomes.createCell(1).setCellValue(expensesList.get(indexInnerloop).getFecha());
                exportRowValuesIncomes.createCell(2).setCellValue(expensesList.get(indexInnerloop).getImporte());
                exportRowValuesIncomes.createCell(3).setCellValue(expensesList.get(indexInnerloop).getProveedor());
                exportRowValuesIncomes.createCell(4).setCellValue(expensesList.get(indexInnerloop).getCif_proveedor());
                exportRowValuesIncomes.createCell(5).setCellValue(expensesList.get(indexInnerloop).getTipoGasto());
                exportRowValuesIncomes.createCell(6).setCellValue(expensesList.get(indexInnerloop).getComentario());

                // Same parsing rule as the incomes loop: an unparsable expense amount throws
                // before the write and aborts the whole export.
                countTotalAmount = countTotalAmount + Double.parseDouble (expensesList.get(indexInnerloop).getImporte());
                indexInnerloop++;

                // The expenses total goes into column 7 of the last data row only, one column
                // further right than on the incomes sheet, because expenses have the extra type
                // column.
                if (indexInnerloop == expensesList.size()){
                    exportRowValuesIncomes.createCell(7).setCellValue(countTotalAmount + " " + currencySymbol);
                }

            }

        }

        FileOutputStream os = null;

        try {
            // FileOutputStream replaces any existing file with the same path; the parent folder
            // comes from the mkdirs call in initShareToEXCELFinances.
            os = new FileOutputStream (fileName);

            wb.write(os);

            // success is set only after the whole workbook has been written to the stream.
            success = true;

            // Toast needs a thread with a Looper, normally the UI thread; a failure here is caught
            // below but success is already true.
            Toast.makeText (context,context.getString (R.string.alert_message_share_excel_done_created) + fileName, Toast.LENGTH_LONG).show ();

        }

        catch (IOException e)
        {
            Log.w("FileUtils", "Error writing " , e);
        }
        catch (Exception e)
        {
            // Catches runtime failures from opening or writing, so they are logged instead of
            // propagating.
            Log.w("FileUtils", "Failed to save file", e);
        }

        finally {
            // The stream is closed on every path; a failing close is ignored and does not change
            // the result.
            try {
                if (null != os)
                    os.close();
            }
            catch (Exception ex) {}
        }
        return success;

    }

/*
 * Builds the farm's Excel sheet and then opens or shares it. The static fields hold state from the
 * last export, so initShareToEXCEL must run before viewPdf or shareDocument. Until then, path and
 * nameFile are null and the rebuilt location becomes "/sdcard/nullnull".
 */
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
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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

    /**
     * This builds an .xls export and writes it to fName, which is used as the full output path. A
     * non-null explotacion produces the farm export across several sheets. Otherwise a non-null
     * resFicadi produces the single-animal export. If both are null, the file still holds one
     * sheet with an empty row 0. The method returns true only after the workbook has been written.
     * It returns false when external storage is missing or read-only, or when writing fails.
     */
    private static boolean saveExcelFile(Activity activity, Context context, Explotacion explotacion, List<ResFicadi> resFicadis, File exportDir,
                                         String fName, String nameSheet, ResFicadi resFicadi, List<PesaLeche> pesaLeche, String title) {
        FachadaTuberculina fachadaTuberculina = new FachadaTuberculinaImp();
        // This stays false unless the write at the end completes.
        boolean var = false;
        // check if available and not read only
        if (!Util.isExternalStorageAvailable() || Util.isExternalStorageReadOnly()) {
            // The method returns before any workbook is built, so nothing is written and no
            // message is shown.
            return var;
        }
        // HSSF writes the legacy .xls format, which allows at most 65,536 rows and 256 columns per
        // sheet.
        Workbook wb = new HSSFWorkbook();
        // One style is shared by every header cell. The legacy .xls format caps the number of
        // distinct cell styles, so the style is reused rather than created per cell.
        CellStyle cs = wb.createCellStyle();
        // With family empty, every test of the form !isEmpty(family) && ... is false. The
        // crop-only columns and the non-crop columns guarded that way are then both omitted.
        String family = "";
        // This maps the active module to a header fill colour index and a family code. Several
        // modules share a code: Caprino and Equidos use "04", Conejos and Caracoles use "1606",
        // and Citricos and Crops use "123". "123" selects the crop layout everywhere below. A
        // module with no case leaves family empty and the colour unset.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                cs.setFillForegroundColor((short) 46);
                family = "01";
                break;
            case Porcino:
                cs.setFillForegroundColor((short) 14);
                family = "02";
                break;
            case Ovino:
                cs.setFillForegroundColor((short) 47);
                family = "03";
                break;
            case Caprino:
                cs.setFillForegroundColor((short) 42);
                family = "04";
                break;
            case Gallinas:
                cs.setFillForegroundColor((short) 52);
                family = "05";
                break;
            case Caza:
                cs.setFillForegroundColor((short) 17);
                family = "09";
                break;
            case Pesca:
                cs.setFillForegroundColor((short) 48);
                family = "10";
                break;
            case Equidos:
                cs.setFillForegroundColor((short) 42);
                family = "04";
                break;
            case Liquidos:
                cs.setFillForegroundColor((short) 42);
                family = "1107";
                break;
            case Conejos:
                cs.setFillForegroundColor((short) 42);
                family = "1606";
                break;
            case Citricos:
                cs.setFillForegroundColor((short) 26);
                family = "123";
                break;
            case Crops:
                cs.setFillForegroundColor((short) 26);
                family = "123";
                break;
            case Caracoles:
                cs.setFillForegroundColor((short) 42);
                family = "1606";
                break;
        }
        // The fill colour is only rendered when a fill pattern is set.
        cs.setFillPattern(CellStyle.SOLID_FOREGROUND);
        // POI rejects a sheet name that is invalid or already used in the workbook. nameSheet must
        // therefore differ from the localized names given to the other sheets.
        final Sheet sheet1 = wb.createSheet(nameSheet);
        // Generate column headings
        Row row = sheet1.createRow(0);

        if (explotacion != null) {
            // All five extra sheets are created up front, so their order in the workbook is fixed.
            // A sheet whose list turns out empty stays blank.
            final Sheet sheetTratamiento = wb.createSheet(activity.getString(R.string.fragment_saneamiento_item_tratamientos));
            final Sheet sheetDiagnosis = wb.createSheet(activity.getString(R.string.title_diagnosis_fragment_diagnosis_level3));
            final Sheet sheetFinanzas = wb.createSheet(activity.getString(R.string.title_fragment_summary_records_finances));
            final Sheet sheetIngresos = wb.createSheet(activity.getString(R.string.title_fragment_summary_records_ing));
            final Sheet sheetGastos = wb.createSheet(activity.getString(R.string.title_fragment_summary_records_gas));

            // Row 0 of each of these sheets exists from the start. Header cells are added only
            // when the matching list has entries.
            final Row rowIngresos = sheetIngresos.createRow(0);
            final Row rowGastos = sheetGastos.createRow(0);
            final Row rowFinanzas = sheetFinanzas.createRow(0);

            // The header cells in columns 0–21 line up with the farm values written into row 1
            // below. A change to one side must be mirrored on the other.
            Cell c = row.createCell(0);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.fragment_add_riegos_explo_ref_catastral));
            } else {
                c.setCellValue(context.getString(R.string.lblREGA));
            }
            c.setCellStyle(cs);

            c = row.createCell(1);
            c.setCellValue(context.getString(R.string.alert_message_share_header_usuario_asent).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(2);
            // The format argument "" fills the placeholder in the string resource with empty text.
            c.setCellValue(context.getString(R.string.item_share_excel_explo_data_camapana, "").toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(3);
            c.setCellValue(context.getString(R.string.fragment_insert_muestra_estado).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(4);
            c.setCellValue(context.getString(R.string.info_explo_name_explo).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(5);
            c.setCellValue(context.getString(R.string.alert_message_asentamiento_municipio).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(6);
            c.setCellValue(context.getString(R.string.alert_message_asentamiento_provincia).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(7);
            c.setCellValue(context.getString(R.string.alert_message_user_country).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(8);
            c.setCellValue(context.getString(R.string.alert_message_asentamiento_latitud).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(9);
            c.setCellValue(context.getString(R.string.alert_message_asentamiento_longitud).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(10);
            c.setCellValue(context.getString(R.string.alert_message_asentamiento_altitud).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(11);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.fragment_add_riegos_explo_clasif_explo).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.lblClasifZoo).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(12);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.texto_boton_cultivo).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.lblSistemaProd).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(13);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.fragment_add_riegos_explo_header_pac).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.lblTanquedeLeite).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(14);
            c.setCellValue(context.getString(R.string.lblTelefono).toUpperCase());
            c.setCellStyle(cs);

            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c = row.createCell(15);
                c.setCellValue(context.getString(R.string.lblCotoSuperficie).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(16);
                c.setCellValue(context.getString(R.string.lblCotoPerimetro).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(17);
                c.setCellValue(context.getString(R.string.fragment_add_riegos_explo_sist_riego).toUpperCase());
                c.setCellStyle(cs);
            } else {
                c = row.createCell(15);
                c.setCellValue(context.getString(R.string.book_explotation_page_form_explo_type_produ_califica_sanitaria).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(16);
                c.setCellValue(context.getString(R.string.book_explotation_page_form_explo_ads).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(17);
                c.setCellValue(context.getString(R.string.book_explotation_page_form_explo_aso).toUpperCase());
                c.setCellStyle(cs);
            }

            c = row.createCell(18);
            c.setCellValue(context.getString(R.string.info_explo_name_titu).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(19);
            c.setCellValue(context.getString(R.string.lblCIF).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(20);
            c.setCellValue(context.getString(R.string.alert_message_user_cod_postal).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(21);
            c.setCellValue(context.getString(R.string.alert_message_user_domicilio).toUpperCase());
            c.setCellStyle(cs);

            // Sheet Headers widths
            sheet1.setColumnWidth(0, (7500));
            sheet1.setColumnWidth(1, (7500));
            sheet1.setColumnWidth(2, (7500));
            sheet1.setColumnWidth(3, (7500));
            sheet1.setColumnWidth(4, (7500));
            sheet1.setColumnWidth(5, (7500));
            sheet1.setColumnWidth(6, (7500));
            sheet1.setColumnWidth(7, (7500));
            sheet1.setColumnWidth(8, (7500));
            sheet1.setColumnWidth(9, (7500));
            sheet1.setColumnWidth(10, (7500));
            sheet1.setColumnWidth(11, (7500));
            sheet1.setColumnWidth(12, (7500));
            sheet1.setColumnWidth(13, (7500));
            sheet1.setColumnWidth(14, (7500));
            sheet1.setColumnWidth(15, (7500));
            sheet1.setColumnWidth(16, (7500));
            sheet1.setColumnWidth(17, (7500));
            sheet1.setColumnWidth(18, (7500));
            sheet1.setColumnWidth(19, (7500));
            sheet1.setColumnWidth(20, (7500));
            sheet1.setColumnWidth(21, (7500));
            sheet1.setColumnWidth(22, (7500));
            sheet1.setColumnWidth(23, (7500));
            sheet1.setColumnWidth(24, (7500));
            sheet1.setColumnWidth(25, (7500));
            sheet1.setColumnWidth(26, (7500));
            sheet1.setColumnWidth(27, (7500));
            sheet1.setColumnWidth(28, (7500));
            sheet1.setColumnWidth(29, (7500));
            sheet1.setColumnWidth(30, (7500));
            sheet1.setColumnWidth(31, (7500));
            sheet1.setColumnWidth(32, (7500));
            sheet1.setColumnWidth(33, (7500));
            sheet1.setColumnWidth(34, (7500));
            sheet1.setColumnWidth(35, (7500));
            sheet1.setColumnWidth(36, (7500));
            sheet1.setColumnWidth(37, (7500));
            sheet1.setColumnWidth(38, (7500));
            sheet1.setColumnWidth(39, (7500));
            sheet1.setColumnWidth(40, (7500));
            sheet1.setColumnWidth(41, (7500));
            sheet1.setColumnWidth(42, (7500));
            sheet1.setColumnWidth(43, (7500));
            sheet1.setColumnWidth(44, (7500));
            sheet1.setColumnWidth(45, 7500);

            Row rowAsentamiento = sheet1.createRow(1);
            rowAsentamiento.createCell(0).setCellValue(explotacion.getId().getExplo());
            rowAsentamiento.createCell(1).setCellValue(explotacion.getUsuario());
            // Column 2 receives the current four-digit year as text, taken from the device clock.
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            String date = format.format(Calendar.getInstance().getTime());
            rowAsentamiento.createCell(2).setCellValue(date);

            // The state codes "C", "E" and "S" become the localized label plus a fixed Spanish
            // suffix. Any other code gives an empty cell. A null state throws here.
            String estado = explotacion.getEstado().equals("C") ? (context.getString(R.string.fragment_insert_muestra_estado) + " " + "Completada") :
                    explotacion.getEstado().equals("E") ? (context.getString(R.string.fragment_insert_muestra_estado) + " " + "Empezada") :
                            explotacion.getEstado().equals("S") ? (context.getString(R.string.fragment_insert_muestra_estado) + " " + "Sin Empezar") : "";
            rowAsentamiento.createCell(3).setCellValue(estado);
            rowAsentamiento.createCell(4).setCellValue(explotacion.getName());
            rowAsentamiento.createCell(5).setCellValue(explotacion.getMunicipy());
            rowAsentamiento.createCell(6).setCellValue(explotacion.getProvince());

            rowAsentamiento.createCell(7).setCellValue(explotacion.getCountry());
            rowAsentamiento.createCell(8).setCellValue(explotacion.getLatitud());
            rowAsentamiento.createCell(9).setCellValue(explotacion.getLongitud());
            rowAsentamiento.createCell(10).setCellValue(explotacion.getAltitud());
            rowAsentamiento.createCell(10).setCellValue(explotacion.getAltitud());

            rowAsentamiento.createCell(11).setCellValue(explotacion.getClasificacionZooTecnica());
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                rowAsentamiento.createCell(12).setCellValue(explotacion.getTipoCultivo());
            } else {
                rowAsentamiento.createCell(12).setCellValue(explotacion.getSistemaProductivo());
            }

            rowAsentamiento.createCell(13).setCellValue(explotacion.getHasTanqueLeche());
            rowAsentamiento.createCell(14).setCellValue(explotacion.getTelefono());

            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                rowAsentamiento.createCell(15).setCellValue(explotacion.getSuperficie());
                rowAsentamiento.createCell(16).setCellValue(explotacion.getPerimetro());
                rowAsentamiento.createCell(17).setCellValue(explotacion.getSistemaDeRiego());
            } else {
                rowAsentamiento.createCell(15).setCellValue(explotacion.getCalificacionSanitaria());
                rowAsentamiento.createCell(16).setCellValue(explotacion.getAds());
                rowAsentamiento.createCell(17).setCellValue(explotacion.getAso());
            }

            // The owner is looked up by farm and family id. When none is found, columns 18–21 of
            // row 1 stay absent.
            TitularExplotacion titularExplotacion = DAOFactory.getInstance().getTitularExplotacionDAO().findByExploIdFami(explotacion.getId().getExplo(),
                    explotacion.getId().getIdFami());

            if (titularExplotacion != null) {
                rowAsentamiento.createCell(18).setCellValue(titularExplotacion.getNomCif());
                rowAsentamiento.createCell(19).setCellValue(titularExplotacion.getCif());
                rowAsentamiento.createCell(20).setCellValue(titularExplotacion.getCodPostal());
                rowAsentamiento.createCell(21).setCellValue(titularExplotacion.getDireccion());
            }

            // The fixed layout is: rows 3, 4 and 6 are spacers, row 5 holds the title, row 7 holds
            // the column headers, and animal rows start at row 8.
            row = sheet1.createRow(3);
            row.createCell(0).setCellValue("");

            row = sheet1.createRow(4);
            row.createCell(0).setCellValue("");

            row = sheet1.createRow(5);
            c = row.createCell(0);
            // title must be non-null.
            c.setCellValue(title.toUpperCase());
            c.setCellStyle(cs);

            row = sheet1.createRow(6);
            row.createCell(0).setCellValue("");

            // Columns 0–45 of this header must stay aligned with the cells written for each animal
            // in the loop below.
            row = sheet1.createRow(7);
            c = row.createCell(0);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.lblhintCode).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(1);
            c.setCellValue(context.getString(R.string.item_share_pdf_explo_family).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(2);
            c.setCellValue(context.getString(R.string.item_share_pdf_explo_state).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(3);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue("");
            } else {
                c.setCellValue(context.getString(R.string.item_share_pdf_explo_sex).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(4);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.alert_message_share_header_citrico_citrus).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.item_share_pdf_explo_raz).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(5);
            c.setCellValue(context.getString(R.string.action_insert_muestra_peso_animal).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(6);
            c.setCellValue(context.getString(R.string.txtFecha).toUpperCase());
            c.setCellStyle(cs);

            // In the crop layout, columns 7–28 get styled empty header cells so the header band
            // stays continuous over the blank data cells.
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c = row.createCell(7);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(8);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(9);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(10);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(11);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(12);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(13);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(14);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(15);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(16);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(17);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(18);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(19);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(20);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(21);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(22);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(23);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(24);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(25);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(26);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(27);
                c.setCellValue("");
                c.setCellStyle(cs);

                c = row.createCell(28);
                c.setCellValue("");
                c.setCellStyle(cs);
            } else {
                c = row.createCell(7);
                c.setCellValue(context.getString(R.string.fragment_insert_muestra_ternero).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(8);
                c.setCellValue(context.getString(R.string.fragment_insert_muestra_destetado).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(9);
                c.setCellValue(context.getString(R.string.lblHomeCebados).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(10);
                c.setCellValue(context.getString(R.string.alert_message_user_country).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(11);
                c.setCellValue(context.getString(R.string.fragment_detail_muestra_crotal_madre).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(12);
                c.setCellValue(context.getString(R.string.fragment_detail_muestra_crotal_padre).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(13);
                c.setCellValue(context.getString(R.string.lblComentario).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(14);
                c.setCellValue(context.getString(R.string.lblTipoObservacion).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(15);
                c.setCellValue(context.getString(R.string.lblDataObsLV4).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(16);
                c.setCellValue(context.getString(R.string.lblCausaBaixa).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(17);
                c.setCellValue(context.getString(R.string.option_menu_adapter_samples_repro_celo).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(18);
                c.setCellValue(context.getString(R.string.info_error_procedencia_nacimiento_vacuno_title).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(19);
                c.setCellValue(context.getString(R.string.item_card_index_num_abortos).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(20);
                c.setCellValue(context.getString(R.string.item_level_muestra_mark_cubierta).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(21);
                c.setCellValue(context.getString(R.string.item_level_muestra_mark_avanzada).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(22);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_parido).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(23);
                c.setCellValue(context.getString(R.string.option_menu_adapter_samples_crotal_fault).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(24);
                c.setCellValue(context.getString(R.string.info_res_date_cubierta).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(25);
                c.setCellValue(context.getString(R.string.info_res_date_celo).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(26);
                c.setCellValue(context.getString(R.string.info_res_cubierta_tipo).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(27);
                c.setCellValue(context.getString(R.string.info_res_parto).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(28);
                c.setCellValue(context.getString(R.string.info_res_parto_padre_cubierta).toUpperCase());
                c.setCellStyle(cs);
            }

            c = row.createCell(29);
            c.setCellValue(context.getString(R.string.info_level_two_saneamiento_share).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(30);
            c.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_date_san).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(31);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.alert_message_tec).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_vet).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(32);
            c.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_coment_san).toUpperCase());
            c.setCellStyle(cs);

            // Columns 33–40 take the first eight disease labels. Fewer than eight entries throw
            // ArrayIndexOutOfBoundsException.
            c = row.createCell(33);
            c.setCellValue(listaEnfermedades[0].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(34);
            c.setCellValue(listaEnfermedades[1].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(35);
            c.setCellValue(listaEnfermedades[2].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(36);
            c.setCellValue(listaEnfermedades[3].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(37);
            c.setCellValue(listaEnfermedades[4].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(38);
            c.setCellValue(listaEnfermedades[5].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(39);
            c.setCellValue(listaEnfermedades[6].toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(40);
            c.setCellValue(listaEnfermedades[7].toUpperCase());
            c.setCellStyle(cs);

            // With exactly nine labels for family "02", only the ninth label is added, in column
            // 41.
            if (listaEnfermedades.length == 9 && explotacion.getId().getIdFami().equals("02")) {
                c = row.createCell(41);
                c.setCellValue(listaEnfermedades[8].toUpperCase());
                c.setCellStyle(cs);
            }

            // With more than eight labels for any other family, indices 8–11 are read into columns
            // 41–44. The array must therefore hold at least twelve entries.
            if (listaEnfermedades.length > 8 && !explotacion.getId().getIdFami().equals("02")) {
                c = row.createCell(41);
                c.setCellValue(listaEnfermedades[8].toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(42);
                c.setCellValue(listaEnfermedades[9].toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(43);
                c.setCellValue(listaEnfermedades[10].toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(44);
                c.setCellValue(listaEnfermedades[11].toUpperCase());
                c.setCellStyle(cs);
            }

            // The microchip column is fixed at 45 whatever the number of disease labels, so
            // columns 41–44 can be blank.
            c = row.createCell(45);
            c.setCellValue(context.getString(R.string.lblAnimalMicrochip).toUpperCase());
            c.setCellStyle(cs);

            //Fichas ganaderas
            for (int i = 0; i < resFicadis.size(); i++) {

                Tuberculina tuberculina = fachadaTuberculina.getObjectTuberculina(resFicadis.get(i).getId());

                final Row row6 = sheet1.createRow(8 + i);
                row6.createCell(0).setCellValue(resFicadis.get(i).getId().getCrotal());
                row6.createCell(1).setCellValue(resFicadis.get(i).getId().getIdFami());
                row6.createCell(2).setCellValue(resFicadis.get(i).getEstado());

                c = row6.createCell(3);
                if (!TextUtils.isEmpty(family) && family.equals("123")) {
                    c.setCellValue("");
                } else {
                    c.setCellValue(resFicadis.get(i).getcSexo());
                }

                // The breed is looked up by its code. When no row matches, the raw code is written
                // instead.
                TcRazas tcRaza = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(resFicadis.get(i).getcRaza());

                c = row6.createCell(4);
                if (tcRaza != null)
                    c.setCellValue(tcRaza.getRaDesc());
                else
                    c.setCellValue(resFicadis.get(i).getcRaza());

                // Weight is written as text, with a null weight becoming "0.0".
                row6.createCell(5).setCellValue(String.valueOf(resFicadis.get(i).getPeso() != null ? resFicadis.get(i).getPeso().doubleValue() : 0.0));
                row6.createCell(6).setCellValue(resFicadis.get(i).getFnacString());

                if (!TextUtils.isEmpty(family) && family.equals("123")) {
                    row6.createCell(7).setCellValue("");
                    row6.createCell(8).setCellValue("");
                    row6.createCell(9).setCellValue("");
                    row6.createCell(10).setCellValue("");
                    row6.createCell(11).setCellValue("");
                    row6.createCell(12).setCellValue("");
                    row6.createCell(13).setCellValue("");
                    row6.createCell(14).setCellValue("");
                    row6.createCell(15).setCellValue("");
                    row6.createCell(16).setCellValue("");
                    row6.createCell(17).setCellValue("");
                    row6.createCell(18).setCellValue("");
                    row6.createCell(19).setCellValue("");
                    row6.createCell(20).setCellValue("");
                    row6.createCell(21).setCellValue("");
                    row6.createCell(22).setCellValue("");
                    row6.createCell(23).setCellValue("");
                    row6.createCell(24).setCellValue("");
                    row6.createCell(25).setCellValue("");
                    row6.createCell(26).setCellValue("");
                    row6.createCell(27).setCellValue("");
                    row6.createCell(28).setCellValue("");
                } else {
                    // Only the value "1" counts as yes. Null, empty or any other value gives the
                    // localized no.
                    row6.createCell(7).setCellValue(activity.getString(!TextUtils.isEmpty(resFicadis.get(i).getIsTernero()) && resFicadis.get(i).getIsTernero()
                            .equals("1") ? R.string.yes : R.string.no));
                    row6.createCell(8).setCellValue(activity.getString(!TextUtils.isEmpty(resFicadis.get(i).getIsDestetado()) && resFicadis.get(i).getIsDestetado()
                            .equals("1") ? R.string.yes : R.string.no));
                    row6.createCell(9).setCellValue(activity.getString(!TextUtils.isEmpty(resFicadis.get(i).getIsCebadero()) && resFicadis.get(i).getIsCebadero()
                            .equals("1") ? R.string.yes : R.string.no));

                    row6.createCell(10).setCellValue(resFicadis.get(i).getPais());

                    // An empty or null parent tag is replaced by a placeholder text.
                    row6.createCell(11).setCellValue(resFicadis.get(i).getCrotalMadre() != null && !resFicadis.get(i).getCrotalMadre().isEmpty() ?
                            resFicadis.get(i).getCrotalMadre() : context.getString(R.string.alert_message_complete_fields_empty_crotal));
                    row6.createCell(12).setCellValue(resFicadis.get(i).getCrotalPadre() != null && !resFicadis.get(i).getCrotalPadre().isEmpty() ?
                            resFicadis.get(i).getCrotalPadre() : context.getString(R.string.alert_message_complete_fields_empty_crotal));
                    row6.createCell(13).setCellValue(resFicadis.get(i).getComentarios());

                    // Columns 14–16 are written only when an observation code is present.
                    // Otherwise they stay absent.
                    if (!TextUtils.isEmpty(resFicadis.get(i).getObs())) {
                        Cell cell = row6.createCell(14);

                        // The observation code is matched by exact equality against the list
                        // filtered by family. With no match, cell 14 exists but holds no value.
                        if (DAOFactory.getInstance().getTcVresObsDAO().getListFilterObservacionesByFamily(family) != null) {
                            for (Object obj : DAOFactory.getInstance().getTcVresObsDAO().getListFilterObservacionesByFamily(family)) {
                                TcVresObs item = (TcVresObs) obj;
                                if (item.getToClave().equals(resFicadis.get(i).getObs())) {
                                    cell.setCellValue(item.getToDesc());
                                    break;
                                }
                            }
                        }

                        Cell cell3 = row6.createCell(15);
                        // A null or non-positive leaving date is written as "0". A positive one is
                        // formatted through Util.
                        if (resFicadis.get(i).getFBaja() == null || resFicadis.get(i).getFBaja().intValue() <= 0) {
                            cell3.setCellValue("0");
                        } else {
                            cell3.setCellValue(Util.converDateOnlyClientAnimalFragment(activity, resFicadis.get(i).getFBaja().toString()));
                        }

                        row6.createCell(16).setCellValue(resFicadis.get(i).getCausaBaja());
                    }

                    // getIsCelo and getFaltaCrotal are compared without a null guard, so both must
                    // be non-null here.
                    row6.createCell(17).setCellValue(resFicadis.get(i).getIsCelo().equals("1") ? "S" : "N");

                    row6.createCell(18).setCellValue(resFicadis.get(i).getProce());
                    row6.createCell(19).setCellValue(String.valueOf(resFicadis.get(i).getAborto()));
                    row6.createCell(20).setCellValue(!TextUtils.isEmpty(resFicadis.get(i).getResCubierta()) && resFicadis.get(i).getResCubierta()
                            .equals("1") ? "S" : "N");
                    row6.createCell(21).setCellValue(!TextUtils.isEmpty(resFicadis.get(i).getResHaParido()) && resFicadis.get(i).getResHaParido()
                            .equals("1") ? "S" : "N");
                    row6.createCell(22).setCellValue(!TextUtils.isEmpty(resFicadis.get(i).getResAvanzada()) && resFicadis.get(i).getResAvanzada()
                            .equals("1") ? "S" : "N");
                    row6.createCell(23).setCellValue(resFicadis.get(i).getFaltaCrotal().equals("1") ? "S" : "N");
                    row6.createCell(24).setCellValue(resFicadis.get(i).getFechaCubierta());
                    row6.createCell(25).setCellValue(resFicadis.get(i).getFechaCelo());
                    row6.createCell(26).setCellValue(resFicadis.get(i).getTipoCubierta());
                    row6.createCell(27).setCellValue(resFicadis.get(i).getDificultadParto());
                    row6.createCell(28).setCellValue(resFicadis.get(i).getPadreCubierta());
                }

                // The sanitary columns 29–44 are filled only when the check is marked done.
                // Otherwise they stay absent.
                if (tuberculina != null && tuberculina.getCheckDone() != null && tuberculina.getCheckDone()) {
                    row6.createCell(29).setCellValue(activity.getString(tuberculina.getCheckDone() != null && tuberculina.getCheckDone() ? R.string.yes : R.string.no));
                    row6.createCell(30).setCellValue(!TextUtils.isEmpty(tuberculina.getFechaSaneamiento()) ? tuberculina.getFechaSaneamiento() : "");
                    row6.createCell(31).setCellValue(!TextUtils.isEmpty(tuberculina.getNameVet()) ? tuberculina.getNameVet() : "");
                    row6.createCell(32).setCellValue(!TextUtils.isEmpty(tuberculina.getComentVet()) ? tuberculina.getComentVet() : "");

                    row6.createCell(33).setCellValue(!TextUtils.isEmpty(tuberculina.getTuberculosis()) && tuberculina.getTuberculosis().equals("1") ? "X" : "");
                    row6.createCell(34).setCellValue(!TextUtils.isEmpty(tuberculina.getBrucelosis()) && tuberculina.getBrucelosis().equals("1") ? "X" : "");
                    row6.createCell(35).setCellValue(!TextUtils.isEmpty(tuberculina.getLeucosis()) && tuberculina.getLeucosis().equals("1") ? "X" : "");
                    row6.createCell(36).setCellValue(!TextUtils.isEmpty(tuberculina.getPerineumonia()) && tuberculina.getPerineumonia().equals("1") ? "X" : "");
                    row6.createCell(37).setCellValue(!TextUtils.isEmpty(tuberculina.getAdsactivo()) && tuberculina.getAdsactivo().equals("1") ? "X" : "");
                    row6.createCell(38).setCellValue(!TextUtils.isEmpty(tuberculina.getAcruga()) && tuberculina.getAcruga().equals("1") ? "X" : "");
                    row6.createCell(39).setCellValue(!TextUtils.isEmpty(tuberculina.getBoaga()) && tuberculina.getBoaga().equals("1") ? "X" : "");

                    // The value columns mirror the header. For family "02" with nine labels,
                    // column 40 holds Ibr and column 41 other diseases. For other families with
                    // more than eight labels, columns 40–44 hold Ibr, Maedi-Visna, Neospora, the
                    // national plan and other diseases. With exactly eight labels, column 40 holds
                    // other diseases.
                    if (listaEnfermedades.length == 9 && tuberculina.getId().getIdFami().equals("02")) {
                        row6.createCell(40).setCellValue(!TextUtils.isEmpty(tuberculina.getIbr()) && tuberculina.getIbr().equals("1") ? "X" : "");
                        row6.createCell(41).setCellValue(!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()) ? tuberculina.getOtrasEnfermedades() : "");
                    }

                    if (listaEnfermedades.length > 8 && !tuberculina.getId().getIdFami().equals("02")) {
                        row6.createCell(40).setCellValue(!TextUtils.isEmpty(tuberculina.getIbr()) && tuberculina.getIbr().equals("1") ? "X" : "");
                    } else if (!tuberculina.getId().getIdFami().equals("02")) {
                        row6.createCell(40).setCellValue(!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()) ? tuberculina.getOtrasEnfermedades() : "");
                    }

                    if (listaEnfermedades.length > 8 && !tuberculina.getId().getIdFami().equals("02")) {
                        row6.createCell(41).setCellValue(!TextUtils.isEmpty(tuberculina.getMaediVisna()) && tuberculina.getMaediVisna().equals("1") ? "X" : "");
                        row6.createCell(42).setCellValue(!TextUtils.isEmpty(tuberculina.getNeospora()) && tuberculina.getNeospora().equals("1") ? "X" : "");
                        row6.createCell(43).setCellValue(!TextUtils.isEmpty(tuberculina.getPlanNacional()) && tuberculina.getPlanNacional().equals("1") ? "X" : "");
                        row6.createCell(44).setCellValue(!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()) ? tuberculina.getOtrasEnfermedades() : "");
                    }
                }

                // An empty microchip gives an empty string rather than an absent cell.
                row6.createCell(45).setCellValue(!TextUtils.isEmpty(resFicadis.get(i).getMicroChip()) ? resFicadis.get(i).getMicroChip() : "");
            }

            //Pesaleche
            int row1 = 0;
            // The milk section is written only when weighings exist and the farm's tank flag is
            // exactly "S".
            if (pesaLeche != null && pesaLeche.size() > 0 && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) &&
                    explotacion.getHasTanqueLeche().equals("S")) {

                // This section starts after the animal table: eight fixed rows plus one per
                // animal. With 5 animals, the title lands on row 18, the column headers on row 20
                // and the first weighing on row 24.
                row1 = 8;
                if (resFicadis != null && resFicadis.size() > 0)
                    row1 = row1 + resFicadis.size();

                final Row row4 = sheet1.createRow(row1 += 2);
                row4.createCell(0).setCellValue("");

                final Row row2 = sheet1.createRow(row1++);
                row2.createCell(0).setCellValue("");

                final Row row3 = sheet1.createRow(row1 += 2);
                c = row3.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_count).toUpperCase());
                c.setCellStyle(cs);

                final Row row5 = sheet1.createRow(row1 += 1);
                row5.createCell(0).setCellValue("");

                final Row row13 = sheet1.createRow(row1 += 1);
                c = row13.createCell(0);
                c.setCellValue(context.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(1);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_fecha).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(2);
                c.setCellValue(context.getString(R.string.item_card_explo_family).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(3);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_desc).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(4);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_cond).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(5);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_peso).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(6);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_jornada).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(7);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_pesa_leche).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(8);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_concentrado).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(9);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_solidos).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(10);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_peso_grasa).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(11);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_proteina).toUpperCase());
                c.setCellStyle(cs);

                c = row13.createCell(12);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_conteo_celular).toUpperCase());
                c.setCellStyle(cs);

                row1 += 4;

                // Rows are placed by list index. An entry belonging to another farm is skipped but
                // still uses up its index, so its row stays empty.
                for (int i = 0; i < pesaLeche.size(); i++) {

                    PesaLeche pesaLecheN = pesaLeche.get(i);
                    if (explotacion.getId().getExplo().equals(pesaLecheN.getPesaLechePK().getExplo())) {

                        Row row6 = null;
                        if (i == 0) {
                            row6 = sheet1.createRow(row1);
                            row1 = row1 + 1;
                        } else {
                            row6 = sheet1.createRow(row1 + i - 1);
                        }

                        row6.createCell(0).setCellValue(pesaLecheN.getPesaLechePK().getCrotal());
                        row6.createCell(1).setCellValue(pesaLecheN.getPesaLechePK().getFecha());
                        row6.createCell(2).setCellValue(pesaLecheN.getPesaLechePK().getFamily());
                        row6.createCell(3).setCellValue(pesaLecheN.getDescripcion());
                        row6.createCell(4).setCellValue(pesaLecheN.getCondicion());
                        row6.createCell(5).setCellValue(pesaLecheN.getPesoAnimal());
                        row6.createCell(6).setCellValue(pesaLecheN.getJornada());
                        row6.createCell(7).setCellValue(pesaLecheN.getPesoLeche());
                        row6.createCell(8).setCellValue(pesaLecheN.getRacionConcentrado());
                        row6.createCell(9).setCellValue(pesaLecheN.getSolidos());
                        row6.createCell(10).setCellValue(pesaLecheN.getGrasa());
                        row6.createCell(11).setCellValue(pesaLecheN.getProteina());
                        row6.createCell(12).setCellValue(pesaLecheN.getConteoCelular());
                    }
                }

                // row1 advances by the whole list size, filtered entries included. The sections
                // below read row1 so they start after it. row1 is still 0 when this section was
                // skipped.
                row1 += pesaLeche.size();
            }

            //Table Puntuaciones
            int actualRowPuntuaciones = 0;
            // Scores are filtered by the session user and this farm.
            List<Puntuacion> puntuaciones = DAOFactory.getInstance().getPuntuacionDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),
                    explotacion.getId().getExplo());
            if (puntuaciones != null && puntuaciones.size() > 0) {

                // The score section starts after the animal table, or after the milk section when
                // that one was written.
                int rowPunt = 8;
                if (resFicadis != null && resFicadis.size() > 0)
                    rowPunt = rowPunt + resFicadis.size();
                rowPunt = Math.max(rowPunt, row1);

                final Row rowSpace = sheet1.createRow(rowPunt += 2);
                rowSpace.createCell(0).setCellValue("");

                final Row rowSpace2 = sheet1.createRow(rowPunt++);
                rowSpace2.createCell(0).setCellValue("");

                final Row rowPuntuaciones = sheet1.createRow(rowPunt += 2);
                c = rowPuntuaciones.createCell(0);
                c.setCellValue(context.getString(R.string.lblhome_puntuaciones).toUpperCase());
                c.setCellStyle(cs);

                final Row rowSpace3 = sheet1.createRow(rowPunt += 1);
                rowSpace3.createCell(0).setCellValue("");

                final Row rowCabeceraPunt = sheet1.createRow(rowPunt += 1);
                c = rowCabeceraPunt.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(1);
                c.setCellValue(context.getString(R.string.fragment_saneamiento_item_sort_anilla).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(2);
                c.setCellValue(context.getString(R.string.item_card_explo_family).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(3);
                c.setCellValue(context.getString(R.string.item_rating_global).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(4);
                c.setCellValue(context.getString(R.string.item_rating_color).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(5);
                c.setCellValue(context.getString(R.string.item_rating_cresta).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(6);
                c.setCellValue(context.getString(R.string.item_rating_morfologia).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(7);
                c.setCellValue(context.getString(R.string.item_rating_peso).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(8);
                c.setCellValue(context.getString(R.string.item_share_pdf_explo_sex).toUpperCase());
                c.setCellStyle(cs);

                rowPunt += 4;

                for (int i = 0; i < puntuaciones.size(); i++) {
                    Puntuacion puntuacion = puntuaciones.get(i);
                    if (explotacion.getId().getExplo().equals(puntuacion.getPuntuacionPK().getExplo())) {
                        Row rowData = null;
                        if (i == 0) {
                            rowData = sheet1.createRow(rowPunt);
                            rowPunt = rowPunt + 1;
                        } else {
                            rowData = sheet1.createRow(rowPunt + i - 1);
                        }

                        rowData.createCell(0).setCellValue(puntuacion.getPuntuacionPK().getFecha());
                        rowData.createCell(1).setCellValue(puntuacion.getPuntuacionPK().getCrotal());
                        rowData.createCell(2).setCellValue(puntuacion.getPuntuacionPK().getFamily());
                        rowData.createCell(3).setCellValue(puntuacion.getPuntGlobal());
                        rowData.createCell(4).setCellValue(puntuacion.getColor());
                        rowData.createCell(5).setCellValue(puntuacion.getCresta());
                        rowData.createCell(6).setCellValue(puntuacion.getMorfología());
                        rowData.createCell(7).setCellValue(puntuacion.getPeso());
                        rowData.createCell(8).setCellValue(puntuacion.getSexo());
                    }
                }

                // This value becomes the starting row on the treatment and diagnosis sheets. It
                // stays 0 when the farm has no scores, so those sheets then start at the top.
                actualRowPuntuaciones = rowPunt + puntuaciones.size();
            }

            //Table Puesta Huevos
            int actualRowHuevos = 0;
            List<PuestaHuevos> puestaHuevos = DAOFactory.getInstance().getPuestaHuevosDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),
                    explotacion.getId().getExplo());
            if (puestaHuevos != null && puestaHuevos.size() > 0) {

                // The egg-laying section starts after the animal table, or after the milk and
                // score sections when they were written.
                int rowHuevos = 8;
                if (resFicadis != null && resFicadis.size() > 0)
                    rowHuevos = rowHuevos + resFicadis.size();
                rowHuevos = Math.max(rowHuevos, Math.max(row1, actualRowPuntuaciones));

                final Row rowSpace = sheet1.createRow(rowHuevos += 2);
                rowSpace.createCell(0).setCellValue("");

                final Row rowSpace2 = sheet1.createRow(rowHuevos++);
                rowSpace2.createCell(0).setCellValue("");

                final Row rowPuntuaciones = sheet1.createRow(rowHuevos += 2);
                c = rowPuntuaciones.createCell(0);
                c.setCellValue(context.getString(R.string.lblhome_puesta_huevos).toUpperCase());
                c.setCellStyle(cs);

                final Row rowSpace3 = sheet1.createRow(rowHuevos += 1);
                rowSpace3.createCell(0).setCellValue("");

                final Row rowCabeceraPunt = sheet1.createRow(rowHuevos += 1);
                c = rowCabeceraPunt.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(1);
                c.setCellValue(context.getString(R.string.item_card_explo_family).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(2);
                c.setCellValue(context.getString(R.string.item_add_puesta_de_huevos_quantity).toUpperCase());
                c.setCellStyle(cs);

                rowHuevos += 4;

                for (int i = 0; i < puestaHuevos.size(); i++) {
                    PuestaHuevos puestaHuevo = puestaHuevos.get(i);
                    if (explotacion.getId().getExplo().equals(puestaHuevo.getPuestaHuevosPK().getExplo())) {
                        Row rowData = null;
                        if (i == 0) {
                            rowData = sheet1.createRow(rowHuevos);
                            rowHuevos = rowHuevos + 1;
                        } else {
                            rowData = sheet1.createRow(rowHuevos + i - 1);
                        }

                        rowData.createCell(0).setCellValue(puestaHuevo.getPuestaHuevosPK().getDate());
                        rowData.createCell(1).setCellValue(puestaHuevo.getPuestaHuevosPK().getFamily());
                        rowData.createCell(2).setCellValue(puestaHuevo.getQuantity());
                    }
                }
                actualRowHuevos = rowHuevos + puestaHuevos.size();
            }

            //Table Esquilado del rebaño
            List<Wool> levelThreeWools = DAOFactory.getInstance().getWoolDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),
                    explotacion.getId().getExplo());
            // The wool section starts after the animal table, or after the milk, score and egg
            // sections when they were written. row1 is 0 when no milk section was written.
            if (levelThreeWools != null && levelThreeWools.size() > 0) {

                int rowWool = 8;
                if (resFicadis != null && resFicadis.size() > 0)
                    rowWool = rowWool + resFicadis.size();
                rowWool = Math.max(rowWool, Math.max(row1, Math.max(actualRowPuntuaciones, actualRowHuevos)));

                final Row rowSpace = sheet1.createRow(rowWool += 2);
                rowSpace.createCell(0).setCellValue("");

                final Row rowSpace2 = sheet1.createRow(rowWool++);
                rowSpace2.createCell(0).setCellValue("");

                final Row rowPuntuaciones = sheet1.createRow(rowWool += 2);
                c = rowPuntuaciones.createCell(0);
                c.setCellValue(context.getString(R.string.lblhome_esquilado_del_rebaño).toUpperCase());
                c.setCellStyle(cs);

                final Row rowSpace3 = sheet1.createRow(rowWool += 1);
                rowSpace3.createCell(0).setCellValue("");

                final Row rowCabeceraPunt = sheet1.createRow(rowWool += 1);
                c = rowCabeceraPunt.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(1);
                c.setCellValue(context.getString(R.string.item_card_explo_family).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(2);
                c.setCellValue(context.getString(R.string.item_add_puesta_de_huevos_quantity).toUpperCase());
                c.setCellStyle(cs);

                rowWool += 4;

                for (int i = 0; i < levelThreeWools.size(); i++) {
                    final Wool wool = levelThreeWools.get(i);
                    if (explotacion.getId().getExplo().equals(wool.getWoolPK().getExplo())) {
                        Row rowData = null;
                        if (i == 0) {
                            rowData = sheet1.createRow(rowWool);
                            rowWool = rowWool + 1;
                        } else {
                            rowData = sheet1.createRow(rowWool + i - 1);
                        }

                        rowData.createCell(0).setCellValue(wool.getWoolPK().getDate());
                        rowData.createCell(1).setCellValue(wool.getWoolPK().getFamily());
                        rowData.createCell(2).setCellValue(wool.getQuantity());
                    }
                }
            }

            //Table Tratamientos
            List<Tratamiento> tratamientos = DAOFactory.getInstance().getTratamientoDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
            // Treatments are fetched for the whole user and filtered by farm inside the loop.
            if (tratamientos != null && tratamientos.size() > 0) {

                int rowTratamiento = actualRowPuntuaciones;
                sheetTratamiento.createRow(rowTratamiento).createCell(0).setCellValue("");

                final Row rowSpace = sheetTratamiento.createRow(rowTratamiento++);
                rowSpace.createCell(0).setCellValue("");

                final Row rowSpace2 = sheetTratamiento.createRow(rowTratamiento += 2);
                c = rowSpace2.createCell(0);
                c.setCellValue(context.getString(R.string.fragment_saneamiento_item_tratamientos).toUpperCase());
                c.setCellStyle(cs);

                final Row rowSpace3 = sheetTratamiento.createRow(rowTratamiento += 1);
                rowSpace3.createCell(0).setCellValue("");

                final Row rowCabecera = sheetTratamiento.createRow(rowTratamiento += 1);
                c = rowCabecera.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabecera.createCell(1);
                if (!TextUtils.isEmpty(family) && family.equals("123")) {
                    c.setCellValue(context.getString(R.string.lblhintCode).toUpperCase());
                } else {
                    c.setCellValue(context.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase());
                }
                c.setCellStyle(cs);

                c = rowCabecera.createCell(2);
                c.setCellValue(context.getString(R.string.fragment_tratamiento_item_sort_tipo).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabecera.createCell(3);
                c.setCellValue(context.getString(R.string.fragment_tratamiento_item_sort_duration).toUpperCase());
                c.setCellStyle(cs);

                // Columns 4–10 exist only for a non-empty, non-crop family. The data loop uses the
                // same test, so headers and values stay aligned.
                if (!TextUtils.isEmpty(family) && !family.equals("123")) {
                    c = rowCabecera.createCell(4);
                    c.setCellValue(context.getString(R.string.pillow_documents_date_num_rec).toUpperCase());
                    c.setCellStyle(cs);
                    c = rowCabecera.createCell(5);
                    c.setCellValue(context.getString(R.string.pillow_documents_prov).toUpperCase());
                    c.setCellStyle(cs);
                    c = rowCabecera.createCell(6);
                    c.setCellValue(context.getString(R.string.pillow_documents_dosis).toUpperCase());
                    c.setCellStyle(cs);
                    c = rowCabecera.createCell(7);
                    c.setCellValue(context.getString(R.string.pillow_documents_pro_enfer).toUpperCase());
                    c.setCellStyle(cs);
                    c = rowCabecera.createCell(8);
                    c.setCellValue(context.getString(R.string.pillow_documents_wait_milk).toUpperCase());
                    c.setCellStyle(cs);
                    c = rowCabecera.createCell(9);
                    c.setCellValue(context.getString(R.string.pillow_documents_wait_meal).toUpperCase());
                    c.setCellStyle(cs);
                    c = rowCabecera.createCell(10);
                    c.setCellValue(context.getString(R.string.pillow_documents_wait_vet).toUpperCase());
                    c.setCellStyle(cs);
                }

                rowTratamiento += 4;

                for (int i = 0; i < tratamientos.size(); i++) {
                    Tratamiento tratamiento = tratamientos.get(i);
                    if (explotacion.getId().getExplo().equals(tratamiento.getTratamientoPK().getExplo())) {
                        Row rowData = null;
                        if (i == 0) {
                            rowData = sheetTratamiento.createRow(rowTratamiento);
                            rowTratamiento = rowTratamiento + 1;
                        } else {
                            rowData = sheetTratamiento.createRow(rowTratamiento + i - 1);
                        }

                        rowData.createCell(0).setCellValue(tratamiento.getFechaTratamiento());
                        rowData.createCell(1).setCellValue(tratamiento.getTratamientoPK().getAnilla());
                        rowData.createCell(2).setCellValue(tratamiento.getTipo());
                        rowData.createCell(3).setCellValue(tratamiento.getDuracion());
                        if (!TextUtils.isEmpty(family) && !family.equals("123")) {
                            rowData.createCell(4).setCellValue(tratamiento.getNumReceta());
                            rowData.createCell(5).setCellValue(tratamiento.getProveedor());
                            rowData.createCell(6).setCellValue(tratamiento.getDosis());
                            rowData.createCell(7).setCellValue(tratamiento.getEnfermedad());
                            rowData.createCell(8).setCellValue(tratamiento.getEsperaLeche());
                            rowData.createCell(9).setCellValue(tratamiento.getEsperaCarne());
                            rowData.createCell(10).setCellValue(tratamiento.getVeterinario());
                        }
                    }
                }
            }

            //Table Diagnosis Single
            List<DiagnosisDone> diagnosisDoneList = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(activity));
            // Diagnoses are not filtered by farm: every diagnosis of the user is listed.
            if (diagnosisDoneList != null && diagnosisDoneList.size() > 0) {

                int rowDiagnosis = actualRowPuntuaciones;
                sheetDiagnosis.createRow(rowDiagnosis).createCell(0).setCellValue("");

                final Row rowSpace = sheetDiagnosis.createRow(rowDiagnosis);
                rowSpace.createCell(0).setCellValue("");
                rowDiagnosis += 1;

                rowDiagnosis += 2;
                final Row rowSpace2 = sheetDiagnosis.createRow(rowDiagnosis);
                c = rowSpace2.createCell(0);
                c.setCellValue(context.getString(R.string.title_diagnosis_fragment_diagnosis_level3).toUpperCase());
                c.setCellStyle(cs);

                rowDiagnosis += 1;
                final Row rowSpace3 = sheetDiagnosis.createRow(rowDiagnosis);
                rowSpace3.createCell(0).setCellValue("");

                rowDiagnosis += 1;
                final Row rowCabecera = sheetDiagnosis.createRow(rowDiagnosis);
                c = rowCabecera.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_puesta_huevos_sort_date).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabecera.createCell(1);
                if (!TextUtils.isEmpty(family) && family.equals("123")) {
                    c.setCellValue(context.getString(R.string.lblhintCode).toUpperCase());
                } else {
                    c.setCellValue(context.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase());
                }
                c.setCellStyle(cs);

                c = rowCabecera.createCell(2);
                c.setCellValue(context.getString(R.string.item_empty_mydianosis_results).toUpperCase());
                c.setCellStyle(cs);

                rowDiagnosis += 4;

                for (int i = 0; i < diagnosisDoneList.size(); i++) {
                    DiagnosisDone done = diagnosisDoneList.get(i);
                    Row rowData = null;
                    if (i == 0) {
                        rowData = sheetDiagnosis.createRow(rowDiagnosis);
                        rowDiagnosis = rowDiagnosis + 1;
                    } else {
                        rowData = sheetDiagnosis.createRow(rowDiagnosis + i - 1);
                    }

                    rowData.createCell(0).setCellValue(done.getFecha());
                    rowData.createCell(1).setCellValue(done.getCrotal());
                    rowData.createCell(2).setCellValue(done.getResultados());
                }
            }

            // android.icu.util.Currency exists only from API 24. Below that, a fixed euro sign is
            // used. Both version checks must stay paired, because currency is null on older
            // devices and getSymbol would then throw.
            Currency currency = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                currency = Currency.getInstance(Locale.getDefault());
            String currencyPattern = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                currencyPattern = currency.getSymbol();
            else
                currencyPattern = "€";

            // The totals are ints from the DAOs, and the net value is income minus expenses. For
            // example, income 1200 and expenses 450 give "450 €", "1200 €" and "750 €" in columns
            // 0, 1 and 2 of row 1.
            int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(activity));
            int totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(activity));
            int totalFinanzas = totalIngresos - totalGastos;

            c = rowFinanzas.createCell(0);
            c.setCellValue(context.getString(R.string.title_fragment_summary_buy).toUpperCase());
            c.setCellStyle(cs);

            c = rowFinanzas.createCell(1);
            c.setCellValue(context.getString(R.string.title_fragment_summary_sell).toUpperCase());
            c.setCellStyle(cs);

            c = rowFinanzas.createCell(2);
            c.setCellValue(context.getString(R.string.title_fragment_summary_net_income).toUpperCase());
            c.setCellStyle(cs);

            final Row rowFinanzasValues = sheetFinanzas.createRow(1);
            // Column 0 receives the expense total and column 1 the income total. The order must
            // match the headers written just above.
            rowFinanzasValues.createCell(0).setCellValue(totalGastos + " " + currencyPattern);
            rowFinanzasValues.createCell(1).setCellValue(totalIngresos + " " + currencyPattern);
            rowFinanzasValues.createCell(2).setCellValue(totalFinanzas + " " + currencyPattern);

            //Table Ingresos
            List<Ingreso> ingresos = DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
            // The income sheet gets headers only when there is at least one entry. Data rows start
            // at row 1.
            if (ingresos != null && ingresos.size() > 0) {
                c = rowIngresos.createCell(0);
                if (!TextUtils.isEmpty(family) && family.equals("123")) {
                    c.setCellValue(context.getString(R.string.alert_message_share_header_citrico).toUpperCase());
                } else {
                    c.setCellValue(context.getString(R.string.clear_item_muestras_completas).toUpperCase());
                }

                c.setCellStyle(cs);

                c = rowIngresos.createCell(1);
                c.setCellValue(context.getString(R.string.alert_message_share_header_fecha_ingreso).toUpperCase());
                c.setCellStyle(cs);

                c = rowIngresos.createCell(2);
                c.setCellValue(context.getString(R.string.alert_message_share_header_importe_ingreso).toUpperCase());
                c.setCellStyle(cs);

                c = rowIngresos.createCell(3);
                c.setCellValue(context.getString(R.string.alert_message_share_header_cliente_ingreso).toUpperCase());
                c.setCellStyle(cs);

                c = rowIngresos.createCell(4);
                c.setCellValue(context.getString(R.string.alert_message_share_header_cif_cliente).toUpperCase());
                c.setCellStyle(cs);

                c = rowIngresos.createCell(5);
                c.setCellValue(context.getString(R.string.alert_message_share_header_comentario_ing_gasto).toUpperCase());
                c.setCellStyle(cs);

                c = rowIngresos.createCell(6);
                c.setCellValue(context.getString(R.string.title_fragment_income_amount).toUpperCase());
                c.setCellStyle(cs);

                sheetIngresos.setColumnWidth(0, (7500));
                sheetIngresos.setColumnWidth(1, (7500));
                sheetIngresos.setColumnWidth(2, (7500));
                sheetIngresos.setColumnWidth(3, (7500));
                sheetIngresos.setColumnWidth(4, (7500));
                sheetIngresos.setColumnWidth(5, (7500));
                sheetIngresos.setColumnWidth(6, (7500));

                Double sumaImporte = 0d;
                int flag = 0;
                for (int i = 0; i < ingresos.size(); i++) {

                    final Ingreso ingreso = ingresos.get(i);
                    final Row rowData = sheetIngresos.createRow(i + 1);
                    rowData.createCell(0).setCellValue(ingreso.getConcepto());
                    rowData.createCell(1).setCellValue(ingreso.getFecha());
                    rowData.createCell(2).setCellValue(ingreso.getImporte());
                    rowData.createCell(3).setCellValue(ingreso.getCliente());
                    rowData.createCell(4).setCellValue(ingreso.getCif_cliente());
                    rowData.createCell(5).setCellValue(ingreso.getComentario());

                    // Each importe must be plain numeric text using a dot as the decimal mark.
                    // parseDouble throws NumberFormatException on null or other text. This happens
                    // outside the try block at the end, so the exception leaves saveExcelFile. For
                    // example, "10.5" and "4.5" put "15.0 €" in column 6 of the last row.
                    sumaImporte += Double.parseDouble(ingreso.getImporte());
                    flag = flag + 1;
                    // The running total is written only on the last data row, when flag equals the
                    // list size.
                    if (flag == ingresos.size()) {
                        rowData.createCell(6).setCellValue(sumaImporte + " " + currencyPattern);
                    }
                }
            }

            //Table Gastos
            List<Gasto> gastos = DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
            if (gastos != null && gastos.size() > 0) {
                c = rowGastos.createCell(0);
                if (!TextUtils.isEmpty(family) && family.equals("123")) {
                    c.setCellValue(context.getString(R.string.alert_message_share_header_citrico).toUpperCase());
                } else {
                    c.setCellValue(context.getString(R.string.clear_item_muestras_completas).toUpperCase());
                }

                c.setCellStyle(cs);

                c = rowGastos.createCell(1);
                c.setCellValue(context.getString(R.string.alert_message_share_header_fecha_gasto).toUpperCase());
                c.setCellStyle(cs);

                c = rowGastos.createCell(2);
                c.setCellValue(context.getString(R.string.alert_message_share_header_importe_gasto).toUpperCase());
                c.setCellStyle(cs);

                c = rowGastos.createCell(3);
                c.setCellValue(context.getString(R.string.alert_message_share_header_proveedor_gasto).toUpperCase());
                c.setCellStyle(cs);

                c = rowGastos.createCell(4);
                c.setCellValue(context.getString(R.string.alert_message_share_header_cif_proveedor).toUpperCase());
                c.setCellStyle(cs);

                c = rowGastos.createCell(5);
                c.setCellValue(context.getString(R.string.alert_message_share_header_tipo_gasto).toUpperCase());
                c.setCellStyle(cs);

                c = rowGastos.createCell(6);
                c.setCellValue(context.getString(R.string.alert_message_share_header_comentario_ing_gasto).toUpperCase());
                c.setCellStyle(cs);

                c = rowGastos.createCell(7);
                c.setCellValue(context.getString(R.string.title_fragment_income_amount).toUpperCase());
                c.setCellStyle(cs);

                sheetGastos.setColumnWidth(0, (7500));
                sheetGastos.setColumnWidth(1, (7500));
                sheetGastos.setColumnWidth(2, (7500));
                sheetGastos.setColumnWidth(3, (7500));
                sheetGastos.setColumnWidth(4, (7500));
                sheetGastos.setColumnWidth(5, (7500));
                sheetGastos.setColumnWidth(6, (7500));
                sheetGastos.setColumnWidth(7, (7500));

                Double sumaImporte = 0d;
                int flag = 0;
                for (int i = 0; i < gastos.size(); i++) {

                    final Gasto gasto = gastos.get(i);
                    final Row rowDatas = sheetGastos.createRow(i + 1);
                    rowDatas.createCell(0).setCellValue(gasto.getConcepto());
                    rowDatas.createCell(1).setCellValue(gasto.getFecha());
                    rowDatas.createCell(2).setCellValue(gasto.getImporte());
                    rowDatas.createCell(3).setCellValue(gasto.getProveedor());
                    rowDatas.createCell(4).setCellValue(gasto.getCif_proveedor());
                    rowDatas.createCell(5).setCellValue(gasto.getTipoGasto());
                    rowDatas.createCell(6).setCellValue(gasto.getComentario());
                    // The same rules as for income apply here: numeric importe text is required,
                    // and the total goes in column 7 of the last row only.
                    sumaImporte += Double.parseDouble(gasto.getImporte());
                    flag = flag + 1;
                    if (flag == gastos.size()) {
                        rowDatas.createCell(7).setCellValue(sumaImporte + " " + currencyPattern);
                    }
                }
            }

            // The licence and weapon sheets are added only for family "09" or "10", after the five
            // fixed sheets. Both sheets are created even when their lists are empty. In that case
            // each keeps a row 0 with no cells. Family is never null, so the unguarded
            // family.equals("10") cannot throw.
            if ((!TextUtils.isEmpty(family) && family.equals("09")) || family.equals("10")) {
                String licencias = activity.getString(R.string.fragment_item_licencias);
                final Sheet sheetLicencias = wb.createSheet(licencias);
                final Row rowLicencia = sheetLicencias.createRow(0);

                String armas = activity.getString(R.string.item_level_muestra_item_armas);
                final Sheet sheetBalistica = wb.createSheet(armas);
                final Row rowBalistica = sheetBalistica.createRow(0);

                List<Licencia> licencias1 = DAOFactory.getInstance().getLicenciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
                if (licencias1 != null && licencias1.size() > 0) {
                    c = rowLicencia.createCell(0);
                    c.setCellValue(context.getString(R.string.item_header_lice_nombre).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowLicencia.createCell(1);
                    c.setCellValue(context.getString(R.string.item_header_lice_date).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowLicencia.createCell(2);
                    c.setCellValue(context.getString(R.string.item_header_lice_cad_lic).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowLicencia.createCell(3);
                    c.setCellValue(context.getString(R.string.item_header_lice_cad_seg).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowLicencia.createCell(4);
                    c.setCellValue(context.getString(R.string.item_header_lice_cad_tip).toUpperCase());
                    c.setCellStyle(cs);

                    sheetLicencias.setColumnWidth(0, (7500));
                    sheetLicencias.setColumnWidth(1, (7500));
                    sheetLicencias.setColumnWidth(2, (7500));
                    sheetLicencias.setColumnWidth(3, (7500));
                    sheetLicencias.setColumnWidth(4, (7500));

                    for (int i = 0; i < licencias1.size(); i++) {
                        final Licencia licencia = licencias1.get(i);
                        final Row rowData = sheetLicencias.createRow(i + 1);
                        rowData.createCell(0).setCellValue(licencia.getNombre());
                        rowData.createCell(1).setCellValue(licencia.getFechaLic());
                        rowData.createCell(2).setCellValue(licencia.getCadLic());
                        rowData.createCell(3).setCellValue(licencia.getCadSeguro());
                        rowData.createCell(4).setCellValue(licencia.getTipo());
                    }
                }

                List<Balistica> balisticas = DAOFactory.getInstance().getBalisticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
                if (balisticas != null && balisticas.size() > 0) {
                    c = rowBalistica.createCell(0);
                    c.setCellValue(context.getString(R.string.item_header_arma_tipo).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowBalistica.createCell(1);
                    c.setCellValue(context.getString(R.string.item_header_arma_marca).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowBalistica.createCell(2);
                    c.setCellValue(context.getString(R.string.item_header_arma_modelo).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowBalistica.createCell(3);
                    c.setCellValue(context.getString(R.string.item_header_arma_calibre).toUpperCase());
                    c.setCellStyle(cs);

                    c = rowBalistica.createCell(4);
                    c.setCellValue(context.getString(R.string.item_header_arma_frevista).toUpperCase());
                    c.setCellStyle(cs);

                    sheetBalistica.setColumnWidth(0, (7500));
                    sheetBalistica.setColumnWidth(1, (7500));
                    sheetBalistica.setColumnWidth(2, (7500));
                    sheetBalistica.setColumnWidth(3, (7500));
                    sheetBalistica.setColumnWidth(4, (7500));

                    for (int j = 0; j < balisticas.size(); j++) {
                        final Balistica balistica = balisticas.get(j);
                        final Row rowData = sheetBalistica.createRow(j + 1);
                        rowData.createCell(0).setCellValue(balistica.getTipo());
                        rowData.createCell(1).setCellValue(balistica.getMarca());
                        rowData.createCell(2).setCellValue(balistica.getModelo());
                        rowData.createCell(3).setCellValue(balistica.getCalibre());
                        rowData.createCell(4).setCellValue(balistica.getFechaRevista());
                    }
                }
            }
        } else if (resFicadi != null) {

            // This is the single-animal layout. Row 0 holds headers in columns 0–30 and row 1
            // holds the matching values.
            Cell c = row.createCell(0);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.lblhintCode).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.lblAnimnalCrotal).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(1);
            c.setCellValue(context.getString(R.string.fragment_detail_campaign, "").toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(2);
            c.setCellValue(context.getString(R.string.lblAnimalDateNac).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(3);
            c.setCellValue(context.getString(R.string.dialog_alta_xeral_explotacion).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(4);
            c.setCellValue(context.getString(R.string.fragment_insert_muestra_estado).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(5);

            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue("");
            } else {
                c.setCellValue(context.getString(R.string.lblAnimalSexo).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(6);
            if (!TextUtils.isEmpty(family) && family.equals("123")) {
                c.setCellValue(context.getString(R.string.lblhintTypeCitrus).toUpperCase());
            } else {
                c.setCellValue(context.getString(R.string.lblAnimalRaza).toUpperCase());
            }
            c.setCellStyle(cs);

            c = row.createCell(7);
            c.setCellValue(context.getString(R.string.action_insert_muestra_peso_animal).toUpperCase());
            c.setCellStyle(cs);

            c = row.createCell(8);
            c.setCellValue(context.getString(R.string.alert_message_user_country).toUpperCase());
            c.setCellStyle(cs);

            // The crop layout keeps only the comment column (11). Columns 9, 10 and 12–14 stay
            // absent.
            if (!TextUtils.isEmpty(family) && family.equals("123")) {

                c = row.createCell(11);
                c.setCellValue(context.getString(R.string.lblComentario).toUpperCase());
                c.setCellStyle(cs);
            } else {
                c = row.createCell(9);
                c.setCellValue(context.getString(R.string.fragment_detail_muestra_crotal_madre).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(10);
                c.setCellValue(context.getString(R.string.fragment_detail_muestra_crotal_padre).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(11);
                c.setCellValue(context.getString(R.string.lblComentario).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(12);
                c.setCellValue(context.getString(R.string.lblTipoObservacion).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(13);
                c.setCellValue(context.getString(R.string.lblDataObsLV4).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(14);
                c.setCellValue(context.getString(R.string.lblCausaBaixa).toUpperCase());
                c.setCellStyle(cs);
            }

            // Column 15 depends on the module: the marking type for Ovino and Caprino, the
            // microchip for Equidos, and nothing for the others. The values written further down
            // follow the same switch.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Ovino:
                    c = row.createCell(15);
                    c.setCellValue(context.getString(R.string.lblhome_tipo_marcado).toUpperCase());
                    c.setCellStyle(cs);
                    sheet1.setColumnWidth(15, (7500));
                    break;
                case Caprino:
                    c = row.createCell(15);
                    c.setCellValue(context.getString(R.string.lblhome_tipo_marcado).toUpperCase());
                    c.setCellStyle(cs);
                    sheet1.setColumnWidth(15, (7500));
                    break;
                case Equidos:
                    c = row.createCell(15);
                    c.setCellValue(context.getString(R.string.lblAnimalMicrochip).toUpperCase());
                    c.setCellStyle(cs);
                    break;
            }

            if (!TextUtils.isEmpty(family) && !family.equals("123")) {

                c = row.createCell(16);
                c.setCellValue(context.getString(R.string.lblisCebado).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(17);
                c.setCellValue(context.getString(R.string.fragment_insert_muestra_ternero).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(18);
                c.setCellValue(context.getString(R.string.fragment_insert_muestra_destetado).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(19);
                c.setCellValue(context.getString(R.string.option_menu_adapter_samples_repro_celo).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(20);
                c.setCellValue(context.getString(R.string.info_error_procedencia_nacimiento_vacuno_title).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(21);
                c.setCellValue(context.getString(R.string.item_card_index_num_abortos).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(22);
                c.setCellValue(context.getString(R.string.item_level_muestra_mark_cubierta).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(23);
                c.setCellValue(context.getString(R.string.item_level_muestra_mark_avanzada).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(24);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_parido).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(25);
                c.setCellValue(context.getString(R.string.option_menu_adapter_samples_crotal_fault).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(26);
                c.setCellValue(context.getString(R.string.info_res_date_cubierta).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(27);
                c.setCellValue(context.getString(R.string.info_res_date_celo).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(28);
                c.setCellValue(context.getString(R.string.info_res_cubierta_tipo).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(29);
                c.setCellValue(context.getString(R.string.info_res_parto).toUpperCase());
                c.setCellStyle(cs);

                c = row.createCell(30);
                c.setCellValue(context.getString(R.string.info_res_parto_padre_cubierta).toUpperCase());
                c.setCellStyle(cs);
            }

            // Sheet Headers widths
            sheet1.setColumnWidth(0, (7500));
            sheet1.setColumnWidth(1, (7500));
            sheet1.setColumnWidth(2, (7500));
            sheet1.setColumnWidth(3, (7500));
            sheet1.setColumnWidth(4, (7500));
            sheet1.setColumnWidth(5, (7500));
            sheet1.setColumnWidth(6, (7500));
            sheet1.setColumnWidth(7, (7500));
            sheet1.setColumnWidth(8, (7500));
            sheet1.setColumnWidth(9, (7500));
            sheet1.setColumnWidth(10, (7500));
            sheet1.setColumnWidth(11, (7500));
            sheet1.setColumnWidth(12, (7500));
            sheet1.setColumnWidth(13, (7500));
            sheet1.setColumnWidth(14, (7500));
            sheet1.setColumnWidth(15, (7500));
            sheet1.setColumnWidth(16, (7500));
            sheet1.setColumnWidth(17, (7500));
            sheet1.setColumnWidth(18, (7500));
            sheet1.setColumnWidth(19, (7500));
            sheet1.setColumnWidth(20, (7500));
            sheet1.setColumnWidth(21, (7500));
            sheet1.setColumnWidth(22, (7500));
            sheet1.setColumnWidth(23, (7500));
            sheet1.setColumnWidth(24, (7500));
            sheet1.setColumnWidth(25, (7500));
            sheet1.setColumnWidth(26, (7500));
            sheet1.setColumnWidth(27, (7500));
            sheet1.setColumnWidth(28, (7500));
            sheet1.setColumnWidth(29, (7500));
            sheet1.setColumnWidth(30, (7500));

            row = sheet1.createRow(1);
            row.createCell(0).setCellValue(resFicadi.getId().getCrotal());

            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            String date = format.format(Calendar.getInstance().getTime());
            row.createCell(1).setCellValue(date);

            row.createCell(2).setCellValue(resFicadi.getFnacString());

            row.createCell(3).setCellValue(resFicadi.getId().getExplo());
            row.createCell(4).setCellValue(resFicadi.getEstado());

            c = row.createCell(5);
            // Sex codes are compared per family. For most families the code counts as male when it
            // equals the family code itself. Family "02" compares against "02M", family "05"
            // writes "Gallo"/"Gallina", and "1107"/"1606" copy the raw code. Any other family,
            // including "123", leaves the cell empty. For families "04", "1107" and "1606",
            // typeFamily is dereferenced and must be non-null.
            if (resFicadi.getcSexo() != null && family.equals("01")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("01") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("03")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("03") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("04") && typeFamily.equals("Caprino")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("04") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("04") && typeFamily.equals("Equidos")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("04") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("05")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("05") ? "Gallo" : "Gallina");
            } else if (resFicadi.getcSexo() != null && family.equals("02")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("02M") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("10")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("10") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("09")) {
                c.setCellValue(resFicadi.getcSexo() != null && resFicadi.getcSexo().equals("09") ? "Macho" : "Hembra");
            } else if (resFicadi.getcSexo() != null && family.equals("1107") && typeFamily.equals("Liquidos")) {
                c.setCellValue(resFicadi.getcSexo());
            } else if (resFicadi.getcSexo() != null && family.equals("1606") && typeFamily.equals("Conejos")) {
                c.setCellValue(resFicadi.getcSexo());
            }

            c = row.createCell(6);
            // The breed is searched in the family's list. Unlike the farm export, no match leaves
            // the cell empty.
            if (DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(family) != null) {
                for (Object obj : DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(family)) {
                    TcRazas tc = (TcRazas) obj;
                    if (tc.getId().getRaClave().equals(resFicadi.getcRaza())) {
                        c.setCellValue(tc.getRaDesc());
                        break;
                    }
                }
            }
            // A null or non-positive weight is written as "0.0".
            row.createCell(7).setCellValue(String.valueOf(resFicadi.getPeso() != null && resFicadi.getPeso().doubleValue() > 0.0
                    ? resFicadi.getPeso().doubleValue() : 0.0));
            row.createCell(8).setCellValue(resFicadi.getPais());

            if (!TextUtils.isEmpty(family) && !family.equals("123")) {

                row.createCell(9).setCellValue(resFicadi.getCrotalMadre() != null && !resFicadi.getCrotalMadre().isEmpty() ?
                        resFicadi.getCrotalMadre() : context.getString(R.string.alert_message_complete_fields_empty_crotal));
                row.createCell(10).setCellValue(resFicadi.getCrotalPadre() != null && !resFicadi.getCrotalPadre().isEmpty() ?
                        resFicadi.getCrotalPadre() : context.getString(R.string.alert_message_complete_fields_empty_crotal));
            }

            row.createCell(11).setCellValue(resFicadi.getComentarios());
            if (!TextUtils.isEmpty(family) && !family.equals("123")) {
                if (!TextUtils.isEmpty(resFicadi.getObs())) {
                    Cell cell = row.createCell(12);

                    // Here the whole observation table is searched, not the family-filtered list
                    // used by the farm export.
                    if (DAOFactory.getInstance().getTcVresObsDAO().findAll() != null) {
                        for (Object obj : DAOFactory.getInstance().getTcVresObsDAO().findAll()) {
                            TcVresObs item = (TcVresObs) obj;
                            if (item.getToClave().equals(resFicadi.getObs())) {
                                cell.setCellValue(item.getToDesc());
                                break;
                            }
                        }
                    }

                    Cell cell3 = row.createCell(13);
                    if (resFicadi.getFBaja() == null || resFicadi.getFBaja().intValue() <= 0) {
                        cell3.setCellValue("0");
                    } else {
                        cell3.setCellValue(Util.converDateOnlyClientAnimalFragment(activity, resFicadi.getFBaja().toString()));
                    }

                    row.createCell(14).setCellValue(resFicadi.getCausaBaja());
                }
            }

            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Equidos:
                    row.createCell(15).setCellValue(!TextUtils.isEmpty(resFicadi.getMicroChip()) ? resFicadi.getMicroChip() : "");
                    break;
                case Ovino:
                    row.createCell(15).setCellValue(resFicadi.getPresente());
                    break;
                case Caprino:
                    row.createCell(15).setCellValue(resFicadi.getPresente());
                    break;
            }

            if (!TextUtils.isEmpty(family) && !family.equals("123")) {

                row.createCell(16).setCellValue(activity.getString(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero()
                        .equals("1") ? R.string.yes : R.string.no));
                // isTernero, isDestetado, isCelo, resHaParido and faltaCrotal are compared without
                // null guards, so all must be non-null.
                row.createCell(17).setCellValue(resFicadi.getIsTernero().equals("1") ? "S" : "N");
                row.createCell(18).setCellValue(resFicadi.getIsDestetado().equals("1") ? "S" : "N");
                row.createCell(19).setCellValue(resFicadi.getIsCelo().equals("1") ? "S" : "N");
                row.createCell(20).setCellValue(resFicadi.getProce());
                row.createCell(21).setCellValue(String.valueOf(resFicadi.getAborto()));
                row.createCell(22).setCellValue(!TextUtils.isEmpty(resFicadi.getResCubierta()) && resFicadi.getResCubierta()
                        .equals("1") ? "S" : "N");
                row.createCell(23).setCellValue(resFicadi.getResHaParido().equals("1") ? "S" : "N");
                row.createCell(24).setCellValue(!TextUtils.isEmpty(resFicadi.getResAvanzada()) && resFicadi.getResAvanzada()
                        .equals("1") ? "S" : "N");
                row.createCell(25).setCellValue(resFicadi.getFaltaCrotal().equals("1") ? "S" : "N");
                row.createCell(26).setCellValue(resFicadi.getFechaCubierta());
                row.createCell(27).setCellValue(resFicadi.getFechaCelo());
                row.createCell(28).setCellValue(resFicadi.getTipoCubierta());
                row.createCell(29).setCellValue(resFicadi.getDificultadParto());
                row.createCell(30).setCellValue(resFicadi.getPadreCubierta());
            }

            //Eventos
            final Row rossSpace = sheet1.createRow(3);
            rossSpace.createCell(0).setCellValue("");

            final Row rossSpace2 = sheet1.createRow(4);
            rossSpace2.createCell(0).setCellValue("");

            final Row eventosHeader = sheet1.createRow(5);
            final Cell cel11 = eventosHeader.createCell(0);
            cel11.setCellValue(context.getString(R.string.fragment_list_eventos).toUpperCase());
            cel11.setCellStyle(cs);

            final Row rosSpace2 = sheet1.createRow(6);
            rosSpace2.createCell(0).setCellValue("");

            final Row eventosTableHeader = sheet1.createRow(7);
            final Cell cell1 = eventosTableHeader.createCell(0);
            cell1.setCellValue(context.getString(R.string.fragment_detail_event_share_type).toUpperCase());
            cell1.setCellStyle(cs);

            final Cell cell2 = eventosTableHeader.createCell(1);
            cell2.setCellValue(context.getString(R.string.fragment_detail_event_share_desc).toUpperCase());
            cell2.setCellStyle(cs);

            final Cell cell3 = eventosTableHeader.createCell(2);
            cell3.setCellValue(context.getString(R.string.fragment_detail_event_share_date).toUpperCase());
            cell3.setCellStyle(cs);

            // index of the last event written
            int i = 0;
            if (resFicadi != null && resFicadi.getTimeLineList() != null && resFicadi.getTimeLineList().size() > 0) {
                for (int j = 0; j < resFicadi.getTimeLineList().size(); j++) {
                    final Row row3 = sheet1.createRow(8 + j);
                    row3.createCell(0).setCellValue(((TimeLine) resFicadi.getTimeLineList().get(j)).getDescription());
                    row3.createCell(1).setCellValue(((TimeLine) resFicadi.getTimeLineList().get(j)).getTimeLinePK().getIdTimeLine());
                    row3.createCell(2).setCellValue(((TimeLine) resFicadi.getTimeLineList().get(j)).getTimeLinePK().getDate());
                    i = j;
                }
            }

            // The block below starts from the index of the last event. With three events, i is 2
            // and ceboRow ends at 11 after the post-increment. The title then goes to row 13, the
            // header to row 15 and the first animal to row 17. With no events or with one event,
            // the positions are the same.
            int ceboRow = 8 + i;
            sheet1.createRow(ceboRow).createCell(0).setCellValue("");
            sheet1.createRow(ceboRow++).createCell(0).setCellValue("");

            //Info CEBO
            if (listaEnfermedades.length > 8) {
                final Row cebo = sheet1.createRow(ceboRow + 2);
                final Cell cellCebos = cebo.createCell(0);
                if (family.equals("01")) {
                    cellCebos.setCellValue(context.getString(R.string.fragment_list_terneros).toUpperCase());
                } else if (family.equals("03")) {
                    cellCebos.setCellValue(context.getString(R.string.lblhome_corders).toUpperCase());
                } else if (family.equals("04") && typeFamily.equals("Caprino")) {
                    cellCebos.setCellValue(context.getString(R.string.lblhome_goatson).toUpperCase());
                } else if (family.equals("04") && typeFamily.equals("Equidos")) {
                    cellCebos.setCellValue(context.getString(R.string.lblhome_potrillos).toUpperCase());
                } else if (family.equals("02")) {
                    cellCebos.setCellValue(context.getString(R.string.lblhome_pigs_piglet).toUpperCase());
                }
                cellCebos.setCellStyle(cs);

                final Row rossSpace5 = sheet1.createRow(ceboRow + 3);
                rossSpace5.createCell(0).setCellValue("");

                final Row ceboHeader = sheet1.createRow(ceboRow + 4);
                final Cell cell4 = ceboHeader.createCell(0);
                cell4.setCellValue(context.getString(R.string.item_share_pdf_explo_state).toUpperCase());
                cell4.setCellStyle(cs);

                final Cell cell5 = ceboHeader.createCell(1);
                cell5.setCellValue(context.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase());
                cell5.setCellStyle(cs);

                final Cell cell6 = ceboHeader.createCell(2);
                cell6.setCellValue(context.getString(R.string.txtFecha).toUpperCase());
                cell6.setCellStyle(cs);
            }

            // The first animal row follows the block header by two rows.
            int animalRow = ceboRow + 6;
            int lastAnimal = 0;
            if (resFicadis != null && resFicadis.size() > 0) {
                for (int j = 0; j < resFicadis.size(); j++) {
                    Row rowCebo = null;
                    if (j == 0) {
                        rowCebo = sheet1.createRow(animalRow);
                        animalRow = animalRow + 1;
                    } else {
                        rowCebo = sheet1.createRow(animalRow + j);
                    }

                    rowCebo.createCell(0).setCellValue(resFicadis.get(j).getEstado());
                    rowCebo.createCell(1).setCellValue(resFicadis.get(j).getId().getCrotal());
                    rowCebo.createCell(2).setCellValue(resFicadis.get(j).getFnacString());
                    lastAnimal = j;
                }
            }

            // addRows stays 0 unless the sanitary block below is written.
            int addRows = 0;
            final Tuberculina tuberculina = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
            if (tuberculina != null && tuberculina.getCheckDone() != null && tuberculina.getCheckDone()) {
                // The sanitary block starts after the last animal row. With four animals,
                // animalRow is 18 after the first animal and lastAnimal is 3, so sanitaryRow
                // starts at 21. The header lands on row 24 and the data row on row 28.
                int sanitaryRow = lastAnimal + animalRow;

                sheet1.createRow(sanitaryRow).createCell(0).setCellValue("");

                final Row rossSpace6 = sheet1.createRow(sanitaryRow++);
                rossSpace6.createCell(0).setCellValue("");

                final Row sanitaryHeader = sheet1.createRow(sanitaryRow + 2);
                final Cell cell7 = sanitaryHeader.createCell(0);
                cell7.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_coment_san_title).toUpperCase());
                cell7.setCellStyle(cs);

                final Row rossSpace7 = sheet1.createRow(sanitaryRow + 3);
                rossSpace7.createCell(0).setCellValue("");

                final Row rowSanitaryHasVet = sheet1.createRow(sanitaryRow + 4);
                final Cell cell72 = rowSanitaryHasVet.createCell(0);
                cell72.setCellValue(context.getString(R.string.info_level_two_saneamiento_share).toUpperCase());
                cell72.setCellStyle(cs);

                final Cell cell73 = rowSanitaryHasVet.createCell(1);
                cell73.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_date_san).toUpperCase());
                cell73.setCellStyle(cs);

                final Cell cell74 = rowSanitaryHasVet.createCell(2);
                cell74.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_vet).toUpperCase());
                cell74.setCellStyle(cs);

                final Cell cell75 = rowSanitaryHasVet.createCell(3);
                cell75.setCellValue(context.getString(R.string.info_level_two_saneamiento_share_coment_san).toUpperCase());
                cell75.setCellStyle(cs);

                final Cell cell76 = rowSanitaryHasVet.createCell(4);
                cell76.setCellValue(listaEnfermedades[0].toUpperCase());
                cell76.setCellStyle(cs);

                final Cell cell77 = rowSanitaryHasVet.createCell(5);
                cell77.setCellValue(listaEnfermedades[1].toUpperCase());
                cell77.setCellStyle(cs);

                final Cell cell78 = rowSanitaryHasVet.createCell(6);
                cell78.setCellValue(listaEnfermedades[2].toUpperCase());
                cell78.setCellStyle(cs);

                final Cell cell79 = rowSanitaryHasVet.createCell(7);
                cell79.setCellValue(listaEnfermedades[3].toUpperCase());
                cell79.setCellStyle(cs);

                final Cell cell80 = rowSanitaryHasVet.createCell(8);
                cell80.setCellValue(listaEnfermedades[4].toUpperCase());
                cell80.setCellStyle(cs);

                final Cell cell81 = rowSanitaryHasVet.createCell(9);
                cell81.setCellValue(listaEnfermedades[5].toUpperCase());
                cell81.setCellStyle(cs);

                final Cell cell82 = rowSanitaryHasVet.createCell(10);
                cell82.setCellValue(listaEnfermedades[6].toUpperCase());
                cell82.setCellStyle(cs);

                final Cell cell83 = rowSanitaryHasVet.createCell(11);
                cell83.setCellValue(listaEnfermedades[7].toUpperCase());
                cell83.setCellStyle(cs);

                if (listaEnfermedades.length == 9 && tuberculina.getId().getIdFami().equals("02")) {
                    final Cell cell84 = rowSanitaryHasVet.createCell(12);
                    cell84.setCellValue(listaEnfermedades[8].toUpperCase());
                    cell84.setCellStyle(cs);
                }

                if (listaEnfermedades.length > 8 && !tuberculina.getId().getIdFami().equals("02")) {
                    final Cell cell84 = rowSanitaryHasVet.createCell(12);
                    cell84.setCellValue(listaEnfermedades[8].toUpperCase());
                    cell84.setCellStyle(cs);

                    final Cell cell85 = rowSanitaryHasVet.createCell(13);
                    cell85.setCellValue(listaEnfermedades[9].toUpperCase());
                    cell85.setCellStyle(cs);

                    final Cell cell86 = rowSanitaryHasVet.createCell(14);
                    cell86.setCellValue(listaEnfermedades[10].toUpperCase());
                    cell86.setCellStyle(cs);

                    final Cell cell87 = rowSanitaryHasVet.createCell(15);
                    cell87.setCellValue(listaEnfermedades[11].toUpperCase());
                    cell87.setCellStyle(cs);
                }

                // addRows records the sanitary data row. The milk and score sections below start
                // three rows after it when it is non-zero. Otherwise they start after the animal
                // list.
                addRows = sanitaryRow + 6;

                final Tuberculina tuberculina2 = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                final Row row3 = sheet1.createRow(addRows);
                row3.createCell(0).setCellValue(activity.getString(tuberculina2.getCheckDone() != null && tuberculina2.getCheckDone() ? R.string.yes : R.string.no));
                row3.createCell(1).setCellValue(!TextUtils.isEmpty(tuberculina2.getFechaSaneamiento()) ? tuberculina2.getFechaSaneamiento() : "");
                row3.createCell(2).setCellValue(!TextUtils.isEmpty(tuberculina2.getNameVet()) ? tuberculina2.getNameVet() : "");
                row3.createCell(3).setCellValue(!TextUtils.isEmpty(tuberculina2.getComentVet()) ? tuberculina2.getComentVet() : "");

                row3.createCell(4).setCellValue(!TextUtils.isEmpty(tuberculina2.getTuberculosis()) && tuberculina2.getTuberculosis().equals("1") ? "X" : "");
                row3.createCell(5).setCellValue(!TextUtils.isEmpty(tuberculina2.getBrucelosis()) && tuberculina2.getBrucelosis().equals("1") ? "X" : "");
                row3.createCell(6).setCellValue(!TextUtils.isEmpty(tuberculina2.getLeucosis()) && tuberculina2.getLeucosis().equals("1") ? "X" : "");
                row3.createCell(7).setCellValue(!TextUtils.isEmpty(tuberculina2.getPerineumonia()) && tuberculina2.getPerineumonia().equals("1") ? "X" : "");
                row3.createCell(8).setCellValue(!TextUtils.isEmpty(tuberculina2.getAdsactivo()) && tuberculina2.getAdsactivo().equals("1") ? "X" : "");
                row3.createCell(9).setCellValue(!TextUtils.isEmpty(tuberculina2.getAcruga()) && tuberculina2.getAcruga().equals("1") ? "X" : "");
                row3.createCell(10).setCellValue(!TextUtils.isEmpty(tuberculina2.getBoaga()) && tuberculina2.getBoaga().equals("1") ? "X" : "");

                if (listaEnfermedades.length == 9 && tuberculina.getId().getIdFami().equals("02")) {
                    row3.createCell(11).setCellValue(!TextUtils.isEmpty(tuberculina2.getIbr()) && tuberculina2.getIbr().equals("1") ? "X" : "");
                    row3.createCell(12).setCellValue(!TextUtils.isEmpty(tuberculina2.getOtrasEnfermedades()) ? tuberculina2.getOtrasEnfermedades() : "");
                }

                if (listaEnfermedades.length > 8 && !tuberculina.getId().getIdFami().equals("02")) {
                    row3.createCell(11).setCellValue(!TextUtils.isEmpty(tuberculina2.getIbr()) && tuberculina2.getIbr().equals("1") ? "X" : "");
                } else if (!tuberculina.getId().getIdFami().equals("02")) {
                    row3.createCell(11).setCellValue(!TextUtils.isEmpty(tuberculina2.getOtrasEnfermedades()) ? tuberculina2.getOtrasEnfermedades() : "");
                }

                if (listaEnfermedades.length > 8 && !tuberculina.getId().getIdFami().equals("02")) {
                    row3.createCell(12).setCellValue(!TextUtils.isEmpty(tuberculina2.getMaediVisna()) && tuberculina2.getMaediVisna().equals("1") ? "X" : "");
                    row3.createCell(13).setCellValue(!TextUtils.isEmpty(tuberculina2.getNeospora()) && tuberculina2.getNeospora().equals("1") ? "X" : "");
                    row3.createCell(14).setCellValue(!TextUtils.isEmpty(tuberculina2.getPlanNacional()) && tuberculina2.getPlanNacional().equals("1") ? "X" : "");
                    row3.createCell(15).setCellValue(!TextUtils.isEmpty(tuberculina2.getOtrasEnfermedades()) ? tuberculina2.getOtrasEnfermedades() : "");
                }

                lastAnimal = lastAnimal + 1;
            }

            // In this mode weighings are written without the farm tank-flag check.
            if (pesaLeche != null && pesaLeche.size() > 0) {
                int pesaRow;
                if (addRows > 0) {
                    pesaRow = addRows + 3;
                } else {
                    pesaRow = animalRow + lastAnimal;
                    lastAnimal = lastAnimal + 1;
                }

                final Row rossSpace9 = sheet1.createRow(pesaRow);
                rossSpace9.createCell(0).setCellValue("");

                final Row rossSpace8 = sheet1.createRow(pesaRow++);
                rossSpace8.createCell(0).setCellValue("");

                final Row sanitaryHeader = sheet1.createRow(pesaRow + 2);
                final Cell cell7 = sanitaryHeader.createCell(0);
                cell7.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche).toUpperCase());
                cell7.setCellStyle(cs);

                final Row rossSpac10 = sheet1.createRow(pesaRow + 3);
                rossSpac10.createCell(0).setCellValue("");

                final Row rowPesaLecheHeader = sheet1.createRow(pesaRow + 4);
                c = rowPesaLecheHeader.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_fecha).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(1);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_desc).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(2);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_cond).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(3);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_peso).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(4);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_jornada).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(5);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_pesa_leche).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(6);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_concentrado).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(7);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_solidos).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(8);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_peso_grasa).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(9);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_proteina).toUpperCase());
                c.setCellStyle(cs);

                c = rowPesaLecheHeader.createCell(10);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_conteo_celular).toUpperCase());
                c.setCellStyle(cs);

                pesaRow = pesaRow + 6;

                for (int j = 0; j < pesaLeche.size(); j++) {

                    final PesaLeche pesaLecheN = pesaLeche.get(j);

                    Row rowPesaLecheData = null;
                    if (j == 0) {
                        rowPesaLecheData = sheet1.createRow(pesaRow);
                        pesaRow = pesaRow + 1;
                    } else {
                        rowPesaLecheData = sheet1.createRow(pesaRow + j);
                    }

                    rowPesaLecheData.createCell(0).setCellValue(pesaLecheN.getPesaLechePK().getFecha());
                    rowPesaLecheData.createCell(1).setCellValue(pesaLecheN.getDescripcion());
                    rowPesaLecheData.createCell(2).setCellValue(pesaLecheN.getCondicion());
                    rowPesaLecheData.createCell(3).setCellValue(pesaLecheN.getPesoAnimal());
                    rowPesaLecheData.createCell(4).setCellValue(pesaLecheN.getJornada());
                    rowPesaLecheData.createCell(5).setCellValue(pesaLecheN.getPesoLeche());
                    rowPesaLecheData.createCell(6).setCellValue(pesaLecheN.getRacionConcentrado());
                    rowPesaLecheData.createCell(7).setCellValue(pesaLecheN.getSolidos());
                    rowPesaLecheData.createCell(8).setCellValue(pesaLecheN.getGrasa());
                    rowPesaLecheData.createCell(9).setCellValue(pesaLecheN.getProteina());
                    rowPesaLecheData.createCell(10).setCellValue(pesaLecheN.getConteoCelular());
                }
            }

            //Table Puntuaciones
            List<Puntuacion> puntuaciones = DAOFactory.getInstance().getPuntuacionDAO().findByUserAndExploAndAnilla(Vacuno.loadUserInSessiomEmail(activity),
                    resFicadi.getId().getCrotal());
            // Scores are fetched by session user and this animal's tag.
            if (puntuaciones != null && puntuaciones.size() > 0) {

                int rowPunt;
                if (addRows > 0) {
                    rowPunt = addRows + 3;
                } else {
                    rowPunt = animalRow + lastAnimal;
                }

                final Row rowSpace = sheet1.createRow(rowPunt);
                rowSpace.createCell(0).setCellValue("");

                final Row rowSpace2 = sheet1.createRow(rowPunt++);
                rowSpace2.createCell(0).setCellValue("");

                final Row rowPuntuaciones = sheet1.createRow(rowPunt += 2);
                c = rowPuntuaciones.createCell(0);
                c.setCellValue(context.getString(R.string.lblhome_puntuaciones).toUpperCase());
                c.setCellStyle(cs);

                final Row rowSpace3 = sheet1.createRow(rowPunt += 1);
                rowSpace3.createCell(0).setCellValue("");

                final Row rowCabeceraPunt = sheet1.createRow(rowPunt += 1);
                c = rowCabeceraPunt.createCell(0);
                c.setCellValue(context.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_fecha).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(1);
                c.setCellValue(context.getString(R.string.item_rating_global).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(2);
                c.setCellValue(context.getString(R.string.item_rating_peso).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(3);
                c.setCellValue(context.getString(R.string.item_rating_color).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(4);
                c.setCellValue(context.getString(R.string.item_rating_cresta).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(5);
                c.setCellValue(context.getString(R.string.item_rating_morfologia).toUpperCase());
                c.setCellStyle(cs);

                c = rowCabeceraPunt.createCell(6);
                c.setCellValue(context.getString(R.string.item_share_pdf_explo_sex).toUpperCase());
                c.setCellStyle(cs);

                rowPunt += 2;

                for (int j = 0; j < puntuaciones.size(); j++) {
                    Puntuacion puntuacion = puntuaciones.get(j);
                    Row rowData = null;
                    if (j == 0) {
                        rowData = sheet1.createRow(rowPunt);
                        rowPunt = rowPunt + 1;
                    } else {
                        rowData = sheet1.createRow(rowPunt + j);
                    }

                    rowData.createCell(0).setCellValue(puntuacion.getPuntuacionPK().getFecha());
                    rowData.createCell(1).setCellValue(puntuacion.getPuntGlobal());
                    rowData.createCell(2).setCellValue(puntuacion.getPeso());
                    rowData.createCell(3).setCellValue(puntuacion.getColor());
                    rowData.createCell(4).setCellValue(puntuacion.getCresta());
                    rowData.createCell(5).setCellValue(puntuacion.getMorfología());
                    rowData.createCell(6).setCellValue(puntuacion.getSexo());
                }
            }
        }

        // Any exception during writing is logged and the method returns false without a
        // message. var is set before the toast, so a failing toast does not change the result.
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fName);
            wb.write(fileOutputStream);
            var = true;
            Toast.makeText(context, context.getString(R.string.alert_message_share_excel_done_created) + fName, Toast.LENGTH_LONG).show();
        } catch (IOException ex) {
            Log.w("FileUtils", "Error writing ", ex);
        } catch (Exception e) {
            Log.w("FileUtils", "Failed to save file", e);
        } finally {
            // The stream is closed in every case. An error while closing is ignored.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception ex) {
            }
        }

        return var;
    }

    // Prints the string and numeric cells of the first sheet
    public static void readXLSFile(String filePath) throws IOException {
        // Only the legacy .xls format is readable through HSSFWorkbook.
        FileInputStream inputStream = new FileInputStream(new File(filePath));
        HSSFWorkbook wb = new HSSFWorkbook(inputStream);
        Sheet sheet = wb.getSheetAt(0);
        Iterator<Row> rowIterator = sheet.rowIterator();
        while (rowIterator.hasNext()) {

            HSSFRow row = (HSSFRow) rowIterator.next();
            Iterator<Cell> cellIterator = row.cellIterator();
            // Only string and numeric cells are printed, separated by spaces and with no break
            // between rows. Other cell types are skipped.
            while (cellIterator.hasNext()) {

                HSSFCell cell = (HSSFCell) cellIterator.next();
                if (cell.getCellType() == Cell.CELL_TYPE_STRING) {

                    System.out.print(cell.getStringCellValue() + " ");
                } else if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {

                    System.out.print(cell.getNumericCellValue() + " ");
                }
            }
        }
    }

/*
 * Imports rows from the first sheet of an .xlsx workbook into ResFicadi records, with one column
 * layout per environment module. Each module branch repeats the same row loop. A rule shared
 * between modules has to be changed in every copy that should keep it.
 */
    /**
     * Reads pathFile, validates each data row and stores it, followed by a zero tuberculin entry.
     * The run stops at the first failing row, and rows stored before it stay stored because
     * nothing here removes them. Alerts and strings come from the given activity.
     */
    public static void onReadClick(Activity activity, String pathFile) {

        List<ResFicadi> list;
        // This stays false unless a branch stops before its last row or a cell check fails. Its
        // value is passed to finishCompleted at the end.
        boolean error = false;
        // Element 0 is the initial estado for every animal branch, so the array must not be empty.
        // Citricos and Crops read their own array instead.
        String[] arrayEntradasEstado = activity.getResources().getStringArray(R.array.entradas_estado);

        // One facade instance serves all breed lookups of the run.
        FachadaActuacion fachadaActuacion = new FachadaActuacionImpl();

        File file = new File(pathFile);

        XSSFWorkbook wb = null;

        try {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // XSSFWorkbook reads only the OOXML .xlsx format. An .xls file throws here and ends in
            // the outer catch.
            try {
                wb = new XSSFWorkbook(fis);
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }

            // Only the first sheet is read; any other sheets are ignored.
            XSSFSheet ws = (XSSFSheet) wb.getSheetAt(0);
            // This counts rows that physically exist, not the last row index. Rows are then read
            // by index from 1 to maxRows - 1, so the sheet is expected to have its header at row 0
            // and no blank rows between data rows. Example: a header plus 3 data rows gives 4, and
            // indexes 1, 2 and 3 are read.
            int maxRows = ws.getPhysicalNumberOfRows();

            // Created once per workbook and passed to getCellAsString for every cell that is read.
            XSSFFormulaEvaluator formulaEvaluator = (XSSFFormulaEvaluator) wb.getCreationHelper().createFormulaEvaluator();

            // The module decides the column layout. A module with no case here imports nothing,
            // and finishCompleted still runs with error false.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    // Only this module applies the row cap. Example: a header plus 99 data rows
                    // gives 100 and is accepted; a header plus 100 gives 101 and is rejected
                    // before any row is stored.
                    if (maxRows <= maxImport) {
                        // Datos para volcar!
                        String crotalRepetido = "";
                        boolean repetido = false;
                        // Starting at 1 means row 0, the header, is never imported.
                        int numFila = 1;
                        String[] datoscrotal = null;

                        // numFila advances only after a row is stored. Every break out of this
                        // loop therefore leaves numFila on the failing row, and the check after
                        // the loop relies on that.
                        while (numFila < maxRows) {
                            // The list is queried again for every row, so records stored earlier
                            // in this same run are part of the duplicate check. A crotal repeated
                            // inside the file therefore stops the import at its second occurrence.
                            list = DAOFactory.getInstance().getResFicadiDAO()
                                    .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                            // True only when the query returned at least one record. With no
                            // records, the duplicate scan below is skipped.
                            boolean hasStoredRecords = list != null && list.size() > 0;
                            // Leemos una fila.
                            Row fila = ws.getRow(numFila);
                            // The Vacuno layout has 9 columns: 0 crotal, 1 raza, 2 fnac, 3
                            // crotalMadre, 4 crotalPadre, 5 sexo, 6 isTernero flag, 7 REGA
                            // (explo), 8 comentarios.
                            int numCeldas = 9;

                            //cogemos todas las celdas de esa fila y numéricas y no numéricas
                            int campos = numCeldas;
                            // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                            if (fila.getPhysicalNumberOfCells() == 9) {
                                // With exactly 9 populated cells, all 9 are taken.
                                campos = fila.getPhysicalNumberOfCells();
                            } else if (fila.getLastCellNum() == 9) {
                                // getLastCellNum is one past the last cell index. A value of 9
                                // means the last cell is at index 8, even when cells before it are
                                // missing.
                                campos = fila.getLastCellNum();
                            } else if (fila.getLastCellNum() >= 9) {
                                // A last cell beyond index 8 means extra columns. The row loop
                                // stops here, and the end check then marks the run as failed.
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                                break;
                            } else {
                                // A shorter row reads one index past its last cell. Example: cells
                                // up to index 6 give getLastCellNum 7 and campos 8, so indexes 0
                                // to 7 are read. getLastCellNum is -1 for a row without cells,
                                // which gives campos 0.
                                campos = fila.getLastCellNum() + 1;
                            }

                            datoscrotal = new String[campos];
                            // Recorrera todaslas celdas de la fila.
                            for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                                // Every value is kept as text whatever the cell type; later steps
                                // compare and parse these strings.
                                datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                                // Columns 0, 1, 2, 5, 6 and 7 must be non-empty. Each of them,
                                // when filled, triggers the same duplicate scan. The scan always
                                // compares against column 0, so its outcome does not depend on
                                // which column triggered it.
                                if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                        || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                        || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                    if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                        for (ResFicadi res : list) {

                                            // Comprobante con los crotales ya existentes en el dispositivo.
                                            ResFicadiId id = res.getId();
                                            // This is an exact, case-sensitive match on the stored
                                            // crotal, and the first hit ends the scan.
                                            if (id.getCrotal().equals(datoscrotal[0])) {
                                                crotalRepetido = datoscrotal[0];
                                                repetido = true;
                                                break;
                                            }
                                        }
                                    }

                                } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8)) {
                                    if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                        // Optional columns 3, 4 and 8 are set to an empty string.
                                        // TextUtils.isEmpty covers null as well, so later equals
                                        // and isEmpty calls see "".
                                        datoscrotal[celdaNumero] = "";
                                    }
                                } else {
                                    // Reached when a required column is empty. The break below
                                    // leaves only this cell loop, not the row loop. Setting error
                                    // here is what marks the run as failed.
                                    Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                    error = true;
                                    break;
                                }
                            }
                            // repetido is set by the scan above and is cleared only after a row is
                            // stored.
                            if (repetido) {
                                // The repeated crotal is the format argument of the message.
                                // Breaking here leaves numFila on this row, so the end check sets
                                // error.
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                                break;
                            } else {
                                // Cada fila cumple unas determinadas características.
                                ResFicadi resFicadi = new ResFicadi();
                                ResFicadiId resFicadiId = new ResFicadiId();

                                FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                                // Column 7 is the REGA. A failing value stops the run before
                                // anything from this row is stored.
                                if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[7])) {

                                    Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                    break;
                                }

                                resFicadiId.setExplo(datoscrotal[7]);
                                // Every row gets the moment of import as its date, not a date from
                                // the sheet.
                                resFicadiId.setFecha(Calendar.getInstance().getTime());
                                // Family "01" matches the codEspecie, the breed list and the male
                                // sex code used below for this module.
                                resFicadiId.setIdFami("01");
                                resFicadiId.setCrotal(datoscrotal[0]);
                                resFicadi.setId(resFicadiId);

                                // The crotal format is checked only when the crotal is non-empty,
                                // and only after the REGA check has passed.
                                if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                    Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                    break;
                                }

                                resFicadi.setFnacString(datoscrotal[2]);
                                String bool = "0";
                                // Only an exact uppercase "S" sets isTernero to "1". Anything
                                // else, including "s", gives "0".
                                if (datoscrotal[6].equals("S")) {
                                    bool = "1";
                                }

                                resFicadi.setIsTernero(bool);
                                resFicadi.setIsDestetado("0");
                                resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                                // This module keeps numCorral at 0. The other animal modules store
                                // a color resource id in it instead.
                                resFicadi.setNumCorral(0);
                                resFicadi.setEstado(arrayEntradasEstado[0]);

                                // The raw sheet text goes through setCSexo and the code through
                                // setcSexo; the two setters differ only in case.
                                resFicadi.setCSexo(datoscrotal[5]);
                                String valorSexo = "01";

                                // Only the exact text "Macho" gives "01". Any other value,
                                // including "macho", gives "02".
                                if (datoscrotal[5].equals("Macho")) {
                                    valorSexo = "01";
                                } else {
                                    valorSexo = "02";
                                }

                                resFicadi.setcSexo(valorSexo);

                                // The breed list is fetched once per row.
                                List<TcRazas> listRazas = fachadaActuacion.getListRazas("01");

                                String raza = "";
                                for (TcRazas razais : listRazas) {

                                    if (razais != null) {
                                        // This is an exact match of the catalogue description
                                        // against the uppercased cell, so only descriptions stored
                                        // fully in uppercase can match. toUpperCase() with no
                                        // argument uses the default locale. Example: "frisona" in
                                        // the sheet is compared as "FRISONA".
                                        if (razais.getRaDesc().equals(datoscrotal[1].toUpperCase())) {
                                            raza = razais.getId().getRaClave();
                                            break;
                                        }
                                    }
                                }

                                // When no breed matched, the record is stored with an empty breed
                                // code. An unknown breed does not stop the run.
                                resFicadi.setCRaza(raza);
                                // This is the country name of the default locale, in the default
                                // display language. It is empty when the locale has no country.
                                resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                                // Mother and father crotals are checked only when given. A failing
                                // one stops the run before this row is stored.
                                if (!TextUtils.isEmpty(datoscrotal[3]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[3])) {

                                    Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_mother, android.R.drawable.stat_notify_error));
                                    break;
                                }

                                if (!TextUtils.isEmpty(datoscrotal[4]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[4])) {

                                    Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_father, android.R.drawable.stat_notify_error));
                                    break;
                                }

                                // The same placeholder resource fills an empty mother and an empty
                                // father.
                                String parent_generic_mother = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                                resFicadi.setCrotalMadre(!TextUtils.isEmpty(datoscrotal[3]) ? datoscrotal[3] : parent_generic_mother);
                                String parent_generic_father = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                                resFicadi.setCrotalPadre(!TextUtils.isEmpty(datoscrotal[4]) ? datoscrotal[4] : parent_generic_father);

                                // Empty comments are replaced with the muestras_create_by_excel
                                // string.
                                if (!TextUtils.isEmpty(datoscrotal[8])) {
                                    resFicadi.setComentarios(datoscrotal[8]);
                                } else {
                                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                                }

                                // These are fixed defaults for fields the sheet does not carry;
                                // every imported record starts with these values.
                                resFicadi.setObs("");
                                resFicadi.setApt("");
                                resFicadi.setTub("");
                                resFicadi.setTubo(Long.parseLong("0"));
                                resFicadi.setProce("G");
                                resFicadi.setCausaBaja("");
                                resFicadi.setCodEspecie("01");
                                resFicadi.setPresente("S");
                                resFicadi.setCompleto("N");
                                resFicadi.setIndTub("N");
                                resFicadi.setPeso(0.0);
                                resFicadi.setFaltaCrotal("");
                                resFicadi.setIsCelo("0");
                                resFicadi.setFechaCubierta("");
                                resFicadi.setTipoCubierta("");
                                resFicadi.setFechaCelo("");
                                resFicadi.setDificultadParto("");
                                resFicadi.setUrlPicture("");
                                resFicadi.setPadreCubierta("");

                                // The record is stored first and only then passed to
                                // createObjectZeroTuberculina. An exception from that call leaves
                                // this record stored.
                                DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                                createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                                // State is reset only on this success path, because every failure
                                // path leaves the loop.
                                crotalRepetido = "";
                                repetido = false;
                                datoscrotal = null;
                                // Advancing only here is what lets the end check tell a full run
                                // from a stopped one.
                                numFila++;
                            }
                        }
                        // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                        if (numFila < maxRows) {
                            // Example: maxRows 5 and a failure on row 3 leave numFila at 3, so
                            // error becomes true.
                            error = true;
                        }
                    } else {
                        // This oversized-sheet path shows its own alert and leaves error
                        // unchanged.
                        Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_excel));
                        break;
                    }
                    break;
                case Ovino:
                    // These variables are declared at switch scope, so every later case reassigns
                    // them instead of declaring its own. Removing or reordering this case would
                    // break compilation of the cases below it. The Vacuno copies live inside its
                    // if block and do not clash with these.
                    String crotalRepetido = "";
                    boolean repetido = false;
                    int numFila = 1;
                    String[] datoscrotal = null;

                    // Same row loop as Vacuno, without the row cap.
                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Ovino layout has 11 columns: 0 to 8 as in Vacuno, plus 9 presente
                        // and 10 a color name for numCorral.
                        int numCeldas = 11;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 11) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 11) {
                            // getLastCellNum 11 means the last cell is at index 10.
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 11) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            // Example: cells up to index 8 give getLastCellNum 9 and campos 10.
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 5, 6, 7 and 9. Column 9 is required
                            // here on top of the Vacuno set.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 9 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8 || celdaNumero == 10)) {
                                // Optional columns 3, 4, 8 and 10 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                // Reached when a required column is empty. The break leaves only
                                // the cell loop; error marks the run as failed.
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            // Breaking here leaves numFila on this row, so the end check sets
                            // error.
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 7 in this layout.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[7])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[7]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "03" is also used for codEspecie, the male sex code and the
                            // breed list.
                            resFicadiId.setIdFami("03");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            // An empty crotal skips the format check.
                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            // Only an exact "S" gives isTernero "1".
                            if (datoscrotal[6].equals("S")) {
                                bool = "1";
                            }

                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            // This module sets isCebadero, which the Vacuno branch does not.
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                            resFicadi.setEstado(arrayEntradasEstado[0]);

                            resFicadi.setCSexo(datoscrotal[5]);
                            String valorSexo = "03";

                            // "Macho" exactly gives "03"; any other text gives "02".
                            if (datoscrotal[5].equals("Macho")) {
                                valorSexo = "03";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("03");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    // Whitespace is removed on both sides and case is ignored.
                                    // Example: "Raza  Uno" in the sheet and "RAZA UNO" in the
                                    // catalogue become "RazaUno" and "RAZAUNO", which match.
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            // The breed stays empty when no catalogue entry matched.
                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // Parent crotals are checked only when given. An empty one takes the
                            // placeholder string below.
                            if (!TextUtils.isEmpty(datoscrotal[3]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[3])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_mother, android.R.drawable.stat_notify_error));
                                break;
                            }

                            if (!TextUtils.isEmpty(datoscrotal[4]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_father, android.R.drawable.stat_notify_error));
                                break;
                            }

                            String parent_generic_mother = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalMadre(!TextUtils.isEmpty(datoscrotal[3]) ? datoscrotal[3] : parent_generic_mother);
                            String parent_generic_father = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalPadre(!TextUtils.isEmpty(datoscrotal[4]) ? datoscrotal[4] : parent_generic_father);

                            // Column 8 holds comments; when it is empty the
                            // muestras_create_by_excel string is used.
                            if (!TextUtils.isEmpty(datoscrotal[8])) {
                                resFicadi.setComentarios(datoscrotal[8]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("03");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPeso(0.0);
                            resFicadi.setFaltaCrotal("");
                            resFicadi.setIsCelo("0");
                            resFicadi.setFechaCubierta("");
                            resFicadi.setTipoCubierta("");
                            resFicadi.setFechaCelo("");
                            resFicadi.setDificultadParto("");
                            resFicadi.setUrlPicture("");
                            resFicadi.setPadreCubierta("");

                            // Column 9 supplies presente, with "S" as the fallback when it is
                            // empty.
                            if (!TextUtils.isEmpty(datoscrotal[9])) {
                                resFicadi.setPresente(datoscrotal[9]);
                            } else {
                                resFicadi.setPresente("S");
                            }

                            if (!TextUtils.isEmpty(datoscrotal[10]) && datoscrotal.length == campos) {
                                // Color names are case-sensitive and map to color resource ids
                                // stored in numCorral. A non-empty name that is not listed leaves
                                // numCorral unset; only an empty cell gets the default.
                                switch (datoscrotal[10]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Gris":
                                        resFicadi.setNumCorral(R.color.second_grey);
                                        break;
                                    case "Blanco":
                                        resFicadi.setNumCorral(R.color.white_dull);
                                        break;
                                    case "RojoOscuro":
                                        resFicadi.setNumCorral(R.color.red_dark);
                                        break;
                                    case "AmarilloBoya":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Cereza":
                                        resFicadi.setNumCorral(R.color.colorcereza);
                                        break;
                                    case "MarronRojizo":
                                        resFicadi.setNumCorral(R.color.colorfondocielo);
                                        break;
                                    case "GrisClaro":
                                        resFicadi.setNumCorral(R.color.karaoke_ligth_gray);
                                        break;
                                    case "BlancoGris":
                                        resFicadi.setNumCorral(R.color.grayLightBackground);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                // colorfondohierba is the default when column 10 is empty.
                                resFicadi.setNumCorral(R.color.colorfondohierba);
                            }

                            // Stored before the tuberculin entry is created.
                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows, which marks the run as
                        // failed.
                        error = true;
                    }
                    break;
                case Caprino:
                    // Jumping to this case skips the initialisers in the Ovino case, so these
                    // switch-scope variables must be assigned here before use.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    // Same loop and checks as Ovino, with family "04".
                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Caprino layout uses the same 11 columns as Ovino: 9 presente, 10
                        // color name.
                        int numCeldas = 11;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 11) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 11) {
                            // getLastCellNum 11 means the last cell is at index 10.
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 11) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 5, 6, 7 and 9.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 9 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8 || celdaNumero == 10)) {
                                // Optional columns 3, 4, 8 and 10 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                // The break leaves only the cell loop; error marks the run as
                                // failed.
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 7.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[7])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[7]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "04" is also used for codEspecie, the male sex code and the
                            // breed list. The Equidos branch uses the same "04" codes.
                            resFicadiId.setIdFami("04");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            // Only an exact "S" gives isTernero "1".
                            if (datoscrotal[6].equals("S")) {
                                bool = "1";
                            }

                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                            resFicadi.setEstado(arrayEntradasEstado[0]);

                            resFicadi.setCSexo(datoscrotal[5]);
                            String valorSexo = "04";

                            // "Macho" exactly gives "04"; any other text gives "02".
                            if (datoscrotal[5].equals("Macho")) {
                                valorSexo = "04";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            // The breed list for "04" is shared with the Equidos branch.
                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("04");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    // The match ignores whitespace and case, as in the Ovino
                                    // branch.
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // Parent crotals are checked only when given.
                            if (!TextUtils.isEmpty(datoscrotal[3]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[3])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_mother, android.R.drawable.stat_notify_error));
                                break;
                            }

                            if (!TextUtils.isEmpty(datoscrotal[4]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_father, android.R.drawable.stat_notify_error));
                                break;
                            }

                            String parent_generic_mother = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalMadre(!TextUtils.isEmpty(datoscrotal[3]) ? datoscrotal[3] : parent_generic_mother);
                            String parent_generic_father = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalPadre(!TextUtils.isEmpty(datoscrotal[4]) ? datoscrotal[4] : parent_generic_father);

                            if (!TextUtils.isEmpty(datoscrotal[8])) {
                                resFicadi.setComentarios(datoscrotal[8]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("04");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPeso(0.0);
                            resFicadi.setFaltaCrotal("");
                            resFicadi.setIsCelo("0");
                            resFicadi.setFechaCubierta("");
                            resFicadi.setTipoCubierta("");
                            resFicadi.setFechaCelo("");
                            resFicadi.setDificultadParto("");
                            resFicadi.setUrlPicture("");
                            resFicadi.setPadreCubierta("");

                            // Column 9 supplies presente, with "S" as the fallback.
                            if (!TextUtils.isEmpty(datoscrotal[9])) {
                                resFicadi.setPresente(datoscrotal[9]);
                            } else {
                                resFicadi.setPresente("S");
                            }

                            // Same case-sensitive color names as Ovino. A non-empty unlisted name
                            // leaves numCorral unset.
                            if (!TextUtils.isEmpty(datoscrotal[10]) && datoscrotal.length == campos) {
                                switch (datoscrotal[10]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Gris":
                                        resFicadi.setNumCorral(R.color.second_grey);
                                        break;
                                    case "Blanco":
                                        resFicadi.setNumCorral(R.color.white_dull);
                                        break;
                                    case "RojoOscuro":
                                        resFicadi.setNumCorral(R.color.red_dark);
                                        break;
                                    case "AmarilloBoya":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Cereza":
                                        resFicadi.setNumCorral(R.color.colorcereza);
                                        break;
                                    case "MarronRojizo":
                                        resFicadi.setNumCorral(R.color.colorfondocielo);
                                        break;
                                    case "GrisClaro":
                                        resFicadi.setNumCorral(R.color.karaoke_ligth_gray);
                                        break;
                                    case "BlancoGris":
                                        resFicadi.setNumCorral(R.color.grayLightBackground);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                // colorfondohierba is the default when column 10 is empty.
                                resFicadi.setNumCorral(R.color.colorfondohierba);
                            }

                            // Stored before the tuberculin entry is created.
                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Gallinas:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    // No row cap applies in this branch.
                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Gallinas layout has 8 columns: 0 crotal, 1 raza with measures, 2
                        // fnac, 3 peso, 4 sexo, 5 color name, 6 REGA, 7 comentarios.
                        int numCeldas = 8;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 8) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 8) {
                            // getLastCellNum 8 means the last cell is at index 7.
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 8) {
                            // This uses the _anilla variant of the too-many-columns message.
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns_anilla));
                            break;
                        } else {
                            // Example: cells up to index 5 give getLastCellNum 6 and campos 7.
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 4 and 6. This layout has no parent
                            // columns.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 4 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 5 || celdaNumero == 7)) {
                                // Optional columns 3, 5 and 7 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                // Reached when a required column is empty. The break leaves only
                                // the cell loop; error marks the run as failed.
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_anilla));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            // The _anilla_two message takes the repeated crotal as its argument.
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_anilla_two, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 6 in this layout, not 7.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[6])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel_anilla, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[6]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "05" here, while codEspecie below is "06".
                            resFicadiId.setIdFami("05");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            // isTernero is always "0" for this module; there is no ternero column.
                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

                            if (!TextUtils.isEmpty(datoscrotal[5])) {
                                // Color names for this module differ from the Ovino list. A
                                // non-empty unlisted name leaves numCorral unset.
                                switch (datoscrotal[5]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Violeta":
                                        resFicadi.setNumCorral(R.color.colorMilkaPurple);
                                        break;
                                    case "AzulMar":
                                        resFicadi.setNumCorral(R.color.colorLaMar);
                                        break;
                                    case "Azul":
                                        resFicadi.setNumCorral(R.color.blueInWallet);
                                        break;
                                    case "VerdeCampo":
                                        resFicadi.setNumCorral(R.color.color_logo_final_verde_cocodrilo_mobile);
                                        break;
                                    case "Amarillo":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Naranja":
                                        resFicadi.setNumCorral(R.color.colorPatasyPico);
                                        break;
                                    case "Crema":
                                        resFicadi.setNumCorral(R.color.colorOveja);
                                        break;
                                    case "Rosa":
                                        resFicadi.setNumCorral(R.color.colorRosaPuerco);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                // The default for an empty column 5 is colorPatasyPico, the same
                                // resource as "Naranja".
                                resFicadi.setNumCorral(R.color.colorPatasyPico);
                            }

                            // Estado is set here, after numCorral, unlike the branches that carry
                            // parent columns.
                            resFicadi.setEstado(arrayEntradasEstado[0]);
                            resFicadi.setCSexo(datoscrotal[4]);
                            String valorSexo = "05";
                            // "Gallo" exactly gives "05"; any other text gives "06".
                            if (datoscrotal[4].equals("Gallo")) {
                                valorSexo = "05";
                            } else {
                                valorSexo = "06";
                            }

                            resFicadi.setcSexo(valorSexo);

                            // The breed list is fetched with "05", the family code, not with
                            // codEspecie "06".
                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("05");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    // The sheet cell must carry the same composite text built
                                    // here: the description followed by the mm M and mm H values.
                                    // Example: description "A" with getMmM and getMmH rendering as
                                    // 10 and 8 gives "A - mm M:10/mm H:8". After whitespace is
                                    // removed this is "A-mmM:10/mmH:8", compared ignoring case.
                                    String desc = razaes.getRaDesc() + " - mm M:" + razaes.getMmM() + "/mm H:" + razaes.getMmH();
                                    String spacesRemoved1 = desc.replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // With no parent columns, both parent crotals are stored empty rather
                            // than with the placeholder text.
                            String parent_generic = "";
                            resFicadi.setCrotalMadre(parent_generic);
                            resFicadi.setCrotalPadre(parent_generic);

                            // Comments are in column 7 here.
                            if (!TextUtils.isEmpty(datoscrotal[7])) {
                                resFicadi.setComentarios(datoscrotal[7]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            // codEspecie "06" differs from the family "05" set above.
                            resFicadi.setCodEspecie("06");

                            // presente is fixed to "S"; this layout has no presente column.
                            resFicadi.setPresente("S");

                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");

                            if (!TextUtils.isEmpty(datoscrotal[3])) {
                                // Column 3 must be numeric when filled. parseDouble takes a dot as
                                // decimal separator, so "2,5" throws and the outer catch ends the
                                // import. An empty cell gives 0.
                                resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                            } else {
                                resFicadi.setPeso(0.0);
                            }

                            // Stored before the tuberculin entry is created.
                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Pesca:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // Pesca uses the Gallinas 8-column layout: 3 peso, 4 sexo, 5 color name, 6
                        // REGA, 7 comentarios.
                        int numCeldas = 8;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 8) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 8) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 8) {
                            // This uses the _anilla variant of the too-many-columns message.
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns_anilla));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 4 and 6.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 4 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 5 || celdaNumero == 7)) {
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_anilla));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            // The _anilla_two message takes the repeated crotal as its argument.
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_anilla_two, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 6.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[6])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel_anilla, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[6]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "10" is also used for codEspecie, the male sex code and the
                            // breed list.
                            resFicadiId.setIdFami("10");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

                            // Same color names as Gallinas. A non-empty unlisted name leaves
                            // numCorral unset.
                            if (!TextUtils.isEmpty(datoscrotal[5])) {
                                switch (datoscrotal[5]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Violeta":
                                        resFicadi.setNumCorral(R.color.colorMilkaPurple);
                                        break;
                                    case "AzulMar":
                                        resFicadi.setNumCorral(R.color.colorLaMar);
                                        break;
                                    case "Azul":
                                        resFicadi.setNumCorral(R.color.blueInWallet);
                                        break;
                                    case "VerdeCampo":
                                        resFicadi.setNumCorral(R.color.color_logo_final_verde_cocodrilo_mobile);
                                        break;
                                    case "Amarillo":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Naranja":
                                        resFicadi.setNumCorral(R.color.colorPatasyPico);
                                        break;
                                    case "Crema":
                                        resFicadi.setNumCorral(R.color.colorOveja);
                                        break;
                                    case "Rosa":
                                        resFicadi.setNumCorral(R.color.colorRosaPuerco);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                resFicadi.setNumCorral(R.color.colorPatasyPico);
                            }

                            resFicadi.setEstado(arrayEntradasEstado[0]);
                            resFicadi.setCSexo(datoscrotal[4]);
                            String valorSexo = "10";
                            // "Macho" exactly gives "10"; any other text gives "02".
                            if (datoscrotal[4].equals("Macho")) {
                                valorSexo = "10";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("10");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    // This is a plain description match, without the measures that
                                    // the Gallinas branch appends.
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // There are no parent columns, so both parent crotals are stored
                            // empty.
                            String parent_generic = "";
                            resFicadi.setCrotalMadre(parent_generic);
                            resFicadi.setCrotalPadre(parent_generic);

                            if (!TextUtils.isEmpty(datoscrotal[7])) {
                                resFicadi.setComentarios(datoscrotal[7]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            // codEspecie equals the family code here.
                            resFicadi.setCodEspecie("10");

                            resFicadi.setPresente("S");

                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");

                            if (!TextUtils.isEmpty(datoscrotal[3])) {
                                // parseDouble accepts only a dot as decimal separator. A
                                // non-numeric value ends the import in the outer catch.
                                resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                            } else {
                                resFicadi.setPeso(0.0);
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Caza:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // Caza uses the Gallinas 8-column layout: 3 peso, 4 sexo, 5 color name, 6
                        // REGA, 7 comentarios.
                        int numCeldas = 8;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 8) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 8) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 8) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns_anilla));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 4 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 5 || celdaNumero == 7)) {
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_anilla));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_anilla_two, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 6.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[6])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel_anilla, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[6]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "09" is also used for codEspecie, the male sex code and the
                            // breed list.
                            resFicadiId.setIdFami("09");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

                            // Same color names as Gallinas. A non-empty unlisted name leaves
                            // numCorral unset.
                            if (!TextUtils.isEmpty(datoscrotal[5])) {
                                switch (datoscrotal[5]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Violeta":
                                        resFicadi.setNumCorral(R.color.colorMilkaPurple);
                                        break;
                                    case "AzulMar":
                                        resFicadi.setNumCorral(R.color.colorLaMar);
                                        break;
                                    case "Azul":
                                        resFicadi.setNumCorral(R.color.blueInWallet);
                                        break;
                                    case "VerdeCampo":
                                        resFicadi.setNumCorral(R.color.color_logo_final_verde_cocodrilo_mobile);
                                        break;
                                    case "Amarillo":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Naranja":
                                        resFicadi.setNumCorral(R.color.colorPatasyPico);
                                        break;
                                    case "Crema":
                                        resFicadi.setNumCorral(R.color.colorOveja);
                                        break;
                                    case "Rosa":
                                        resFicadi.setNumCorral(R.color.colorRosaPuerco);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                resFicadi.setNumCorral(R.color.colorPatasyPico);
                            }

                            resFicadi.setEstado(arrayEntradasEstado[0]);
                            resFicadi.setCSexo(datoscrotal[4]);
                            String valorSexo = "09";
                            // "Macho" exactly gives "09"; any other text gives "02".
                            if (datoscrotal[4].equals("Macho")) {
                                valorSexo = "09";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            // The match ignores whitespace and case.
                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("09");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // There are no parent columns, so both parent crotals are stored
                            // empty.
                            String parent_generic = "";
                            resFicadi.setCrotalMadre(parent_generic);
                            resFicadi.setCrotalPadre(parent_generic);

                            if (!TextUtils.isEmpty(datoscrotal[7])) {
                                resFicadi.setComentarios(datoscrotal[7]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            // codEspecie equals the family code here.
                            resFicadi.setCodEspecie("09");

                            resFicadi.setPresente("S");

                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");

                            if (!TextUtils.isEmpty(datoscrotal[3])) {
                                // A non-numeric peso ends the import in the outer catch; an empty
                                // cell gives 0.
                                resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                            } else {
                                resFicadi.setPeso(0.0);
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Porcino:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Porcino layout has 11 columns: 0 to 8 as in Vacuno, 9 a color name,
                        // 10 peso.
                        int numCeldas = 11;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 11) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 11) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 11) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 5, 6 and 7; columns 9 and 10 are
                            // optional here.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8 || celdaNumero == 9 || celdaNumero == 10)) {
                                // Optional columns 3, 4, 8, 9 and 10 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 7.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[7])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[7]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "02" is also used for codEspecie, the female sex code and the
                            // breed list.
                            resFicadiId.setIdFami("02");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            // Only an exact "S" gives isTernero "1".
                            if (datoscrotal[6].equals("S")) {
                                bool = "1";
                            }

                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                            resFicadi.setEstado(arrayEntradasEstado[0]);
                            resFicadi.setCSexo(datoscrotal[5]);
                            String valorSexo = "02M";
                            // "Macho" gives "02M" and any other text gives "02", so here the
                            // female code equals the family code.
                            if (datoscrotal[5].equals("Macho")) {
                                valorSexo = "02M";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            // The match ignores whitespace and case.
                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("02");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // Parent crotals are checked only when given.
                            if (!TextUtils.isEmpty(datoscrotal[3]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[3])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_mother, android.R.drawable.stat_notify_error));
                                break;
                            }

                            if (!TextUtils.isEmpty(datoscrotal[4]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_father, android.R.drawable.stat_notify_error));
                                break;
                            }

                            // The same placeholder resource fills an empty mother and an empty
                            // father.
                            String parent_generic_mother = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalMadre(!TextUtils.isEmpty(datoscrotal[3]) ? datoscrotal[3] : parent_generic_mother);
                            String parent_generic_father = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalPadre(!TextUtils.isEmpty(datoscrotal[4]) ? datoscrotal[4] : parent_generic_father);

                            if (!TextUtils.isEmpty(datoscrotal[8])) {
                                resFicadi.setComentarios(datoscrotal[8]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("02");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPresente("S");
                            resFicadi.setPeso(0.0);
                            // This default is set before column 9 is read, so it stays when column
                            // 9 is absent, empty or an unlisted name.
                            resFicadi.setNumCorral(R.color.colorRosaPuercoOzicoyOrejas);
                            resFicadi.setFaltaCrotal("");
                            resFicadi.setIsCelo("0");
                            resFicadi.setFechaCubierta("");
                            resFicadi.setTipoCubierta("");
                            resFicadi.setFechaCelo("");
                            resFicadi.setDificultadParto("");
                            resFicadi.setUrlPicture("");
                            resFicadi.setPadreCubierta("");

                            // This guards against short rows, because campos can be below 11.
                            // Example: cells up to index 8 give getLastCellNum 9 and campos 10.
                            // Column 10 is then absent and peso keeps the 0 set above.
                            if (datoscrotal.length >= 11) {
                                if (!TextUtils.isEmpty(datoscrotal[10])) {
                                    // Column 10 is parsed as a number when filled. A non-numeric
                                    // value ends the import in the outer catch.
                                    resFicadi.setPeso(Double.parseDouble(datoscrotal[10]));
                                } else {
                                    resFicadi.setPeso(0.0);
                                }
                            }

                            // Column 9 is read only when the array reaches index 9.
                            if (datoscrotal.length >= 10) {
                                if (!TextUtils.isEmpty(datoscrotal[9]) && datoscrotal.length == campos) {
                                    switch (datoscrotal[9]) {
                                        // Porcino has its own case-sensitive color names, distinct
                                        // from the other modules.
                                        case "Negro":
                                            resFicadi.setNumCorral(R.color.black);
                                            break;
                                        case "Blanco":
                                            resFicadi.setNumCorral(R.color.white);
                                            break;
                                        case "Rojo":
                                            resFicadi.setNumCorral(R.color.colorcabra);
                                            break;
                                        case "BlancoyNegro":
                                            resFicadi.setNumCorral(R.color.colorblancoynegro);
                                            break;
                                        case "RojoyBlanco":
                                            resFicadi.setNumCorral(R.color.colorrojoyblanco);
                                            break;
                                        case "Gris":
                                            resFicadi.setNumCorral(R.color.karaoke_medium_gray);
                                            break;
                                    }
                                } else {
                                    resFicadi.setNumCorral(R.color.colorRosaPuercoOzicoyOrejas);
                                }
                            }

                            // Stored before the tuberculin entry is created.
                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Equidos:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Equidos layout has 11 columns: 0 to 8 as in Vacuno, 9 a color name.
                        int numCeldas = 11;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 11) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 11) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 11) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 5, 6 and 7.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8 || celdaNumero == 9)) {
                                // Optional columns 3, 4, 8 and 9 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[7])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[7]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "04" is the same as in Caprino. codEspecie, the male sex code
                            // and the breed list below use "04" too, so these records carry the
                            // Caprino codes.
                            resFicadiId.setIdFami("04");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            // Only an exact "S" gives isTernero "1".
                            if (datoscrotal[6].equals("S")) {
                                bool = "1";
                            }

                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                            resFicadi.setEstado(arrayEntradasEstado[0]);

                            resFicadi.setCSexo(datoscrotal[5]);
                            String valorSexo = "04";

                            // "Macho" exactly gives "04"; any other text gives "02".
                            if (datoscrotal[5].equals("Macho")) {
                                valorSexo = "04";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("04");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // Parent crotals are checked only when given.
                            if (!TextUtils.isEmpty(datoscrotal[3]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[3])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_mother, android.R.drawable.stat_notify_error));
                                break;
                            }

                            if (!TextUtils.isEmpty(datoscrotal[4]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_father, android.R.drawable.stat_notify_error));
                                break;
                            }

                            String parent_generic_mother = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalMadre(!TextUtils.isEmpty(datoscrotal[3]) ? datoscrotal[3] : parent_generic_mother);
                            String parent_generic_father = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalPadre(!TextUtils.isEmpty(datoscrotal[4]) ? datoscrotal[4] : parent_generic_father);

                            if (!TextUtils.isEmpty(datoscrotal[8])) {
                                resFicadi.setComentarios(datoscrotal[8]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("04");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPeso(0.0);
                            // microChip is set to empty in this branch.
                            resFicadi.setMicroChip("");
                            resFicadi.setPresente("S");
                            resFicadi.setFaltaCrotal("");
                            resFicadi.setIsCelo("0");
                            resFicadi.setFechaCubierta("");
                            resFicadi.setTipoCubierta("");
                            resFicadi.setFechaCelo("");
                            resFicadi.setDificultadParto("");
                            resFicadi.setUrlPicture("");
                            resFicadi.setPadreCubierta("");

                            // Same color names as Ovino, read from column 9. A non-empty unlisted
                            // name leaves numCorral unset.
                            if (datoscrotal.length > 9 && !TextUtils.isEmpty(datoscrotal[9]) && datoscrotal.length == campos) {
                                switch (datoscrotal[9]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Gris":
                                        resFicadi.setNumCorral(R.color.second_grey);
                                        break;
                                    case "Blanco":
                                        resFicadi.setNumCorral(R.color.white_dull);
                                        break;
                                    case "RojoOscuro":
                                        resFicadi.setNumCorral(R.color.red_dark);
                                        break;
                                    case "AmarilloBoya":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Cereza":
                                        resFicadi.setNumCorral(R.color.colorcereza);
                                        break;
                                    case "MarronRojizo":
                                        resFicadi.setNumCorral(R.color.colorfondocielo);
                                        break;
                                    case "GrisClaro":
                                        resFicadi.setNumCorral(R.color.karaoke_ligth_gray);
                                        break;
                                    case "BlancoGris":
                                        resFicadi.setNumCorral(R.color.grayLightBackground);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                // colorfondohierba is the default when column 9 is empty.
                                resFicadi.setNumCorral(R.color.colorfondohierba);
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Conejos:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // Conejos uses the Equidos layout: 0 to 8 as in Vacuno, 9 a color name.
                        int numCeldas = 11;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 11) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 11) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 11) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 5, 6 and 7.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8 || celdaNumero == 9)) {
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[7])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[7]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "1606" is also used for codEspecie, the male sex code and the
                            // breed list.
                            resFicadiId.setIdFami("1606");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            // Only an exact "S" gives isTernero "1".
                            if (datoscrotal[6].equals("S")) {
                                bool = "1";
                            }

                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                            resFicadi.setEstado(arrayEntradasEstado[0]);

                            resFicadi.setCSexo(datoscrotal[5]);
                            String valorSexo = "1606";

                            // "Macho" exactly gives "1606"; any other text gives "02".
                            if (datoscrotal[5].equals("Macho")) {
                                valorSexo = "1606";
                            } else {
                                valorSexo = "02";
                            }

                            resFicadi.setcSexo(valorSexo);

                            // The match against this list ignores whitespace and case.
                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("1606");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            if (!TextUtils.isEmpty(datoscrotal[3]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[3])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_mother, android.R.drawable.stat_notify_error));
                                break;
                            }

                            if (!TextUtils.isEmpty(datoscrotal[4]) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14_father, android.R.drawable.stat_notify_error));
                                break;
                            }

                            String parent_generic_mother = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalMadre(!TextUtils.isEmpty(datoscrotal[3]) ? datoscrotal[3] : parent_generic_mother);
                            String parent_generic_father = activity.getString(R.string.alert_message_complete_fields_empty_crotal);
                            resFicadi.setCrotalPadre(!TextUtils.isEmpty(datoscrotal[4]) ? datoscrotal[4] : parent_generic_father);

                            if (!TextUtils.isEmpty(datoscrotal[8])) {
                                resFicadi.setComentarios(datoscrotal[8]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("1606");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPeso(0.0);
                            // microChip is set to empty in this branch.
                            resFicadi.setMicroChip("");
                            resFicadi.setPresente("S");
                            resFicadi.setFaltaCrotal("");
                            resFicadi.setIsCelo("0");
                            resFicadi.setFechaCubierta("");
                            resFicadi.setTipoCubierta("");
                            resFicadi.setFechaCelo("");
                            resFicadi.setDificultadParto("");
                            resFicadi.setUrlPicture("");
                            resFicadi.setPadreCubierta("");

                            // Same color names as Ovino, read from column 9. A non-empty unlisted
                            // name leaves numCorral unset.
                            if (datoscrotal.length > 9 && !TextUtils.isEmpty(datoscrotal[9]) && datoscrotal.length == campos) {
                                switch (datoscrotal[9]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Gris":
                                        resFicadi.setNumCorral(R.color.second_grey);
                                        break;
                                    case "Blanco":
                                        resFicadi.setNumCorral(R.color.white_dull);
                                        break;
                                    case "RojoOscuro":
                                        resFicadi.setNumCorral(R.color.red_dark);
                                        break;
                                    case "AmarilloBoya":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Cereza":
                                        resFicadi.setNumCorral(R.color.colorcereza);
                                        break;
                                    case "MarronRojizo":
                                        resFicadi.setNumCorral(R.color.colorfondocielo);
                                        break;
                                    case "GrisClaro":
                                        resFicadi.setNumCorral(R.color.karaoke_ligth_gray);
                                        break;
                                    case "BlancoGris":
                                        resFicadi.setNumCorral(R.color.grayLightBackground);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                resFicadi.setNumCorral(R.color.colorfondohierba);
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Liquidos:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Liquidos layout is 0 crotal, 1 raza, 2 fnac, 3 peso, 4 sexo text, 5
                        // color name, 6 REGA, 7 comentarios, checked against an 11-column row.
                        int numCeldas = 11;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 11) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 11) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 11) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2, 5, 6 and 7.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 5 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 6 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 7 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 4 || celdaNumero == 8 || celdaNumero == 9)) {
                                // Optional columns 3, 4, 8 and 9 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                // No alert is shown in this branch. Only error is set before
                                // leaving the cell loop.
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {
                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 6 here.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[6])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[6]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "1107" is also used for codEspecie and the breed list.
                            resFicadiId.setIdFami("1107");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            // isTernero is always "1" for this module.
                            String bool = "1";
                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                            resFicadi.setEstado(arrayEntradasEstado[0]);

                            // Only the raw text is stored; no sex code is set through setcSexo.
                            resFicadi.setCSexo(datoscrotal[4]);

                            // The match ignores whitespace and case.
                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("1107");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // There are no parent columns, so both parent crotals are stored
                            // empty.
                            String parent_generic = "";
                            resFicadi.setCrotalMadre(parent_generic);
                            resFicadi.setCrotalPadre(parent_generic);

                            if (!TextUtils.isEmpty(datoscrotal[7])) {
                                resFicadi.setComentarios(datoscrotal[7]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("1107");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            // Column 3 must hold a number when filled; an empty cell gives 0. A
                            // non-numeric value makes parseDouble throw, and the outer catch then
                            // ends the whole import.
                            resFicadi.setPeso(!TextUtils.isEmpty(datoscrotal[3]) ? Double.parseDouble(datoscrotal[3]) : 0.0);
                            resFicadi.setMicroChip("");
                            resFicadi.setPresente("S");

                            // Same color names as Ovino, read from column 5. A non-empty unlisted
                            // name leaves numCorral unset.
                            if (!TextUtils.isEmpty(datoscrotal[5]) && datoscrotal.length == campos) {
                                switch (datoscrotal[5]) {
                                    case "Rojo":
                                        resFicadi.setNumCorral(R.color.colorRojoCresta);
                                        break;
                                    case "Gris":
                                        resFicadi.setNumCorral(R.color.second_grey);
                                        break;
                                    case "Blanco":
                                        resFicadi.setNumCorral(R.color.white_dull);
                                        break;
                                    case "RojoOscuro":
                                        resFicadi.setNumCorral(R.color.red_dark);
                                        break;
                                    case "AmarilloBoya":
                                        resFicadi.setNumCorral(R.color.color_vespa_ver_crema);
                                        break;
                                    case "Cereza":
                                        resFicadi.setNumCorral(R.color.colorcereza);
                                        break;
                                    case "MarronRojizo":
                                        resFicadi.setNumCorral(R.color.colorfondocielo);
                                        break;
                                    case "GrisClaro":
                                        resFicadi.setNumCorral(R.color.karaoke_ligth_gray);
                                        break;
                                    case "BlancoGris":
                                        resFicadi.setNumCorral(R.color.grayLightBackground);
                                        break;
                                    case "Negro":
                                        resFicadi.setNumCorral(R.color.color_vespa_negro);
                                        break;
                                }
                            } else {
                                resFicadi.setNumCorral(R.color.colorfondohierba);
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Citricos:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;
                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // The Citricos layout has 6 columns: 0 crotal, 1 raza, 2 fnac, 3 peso, 4
                        // REGA, 5 comentarios.
                        int numCeldas = 6;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 6) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 6) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 6) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2 and 4.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 4 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 5)) {
                                // Optional columns 3 and 5 become "" when empty.
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {

                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 4 here.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[4]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "123" is also used as the sex text, the breed list and
                            // codEspecie.
                            resFicadiId.setIdFami("123");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

                            // Estado comes from element 2 of entradas_citricos, not from
                            // entradas_estado, so that array needs at least 3 entries.
                            String arrayVegetales[] = activity.getResources().getStringArray(R.array.entradas_citricos);

                            resFicadi.setEstado(arrayVegetales[2]);

                            // There is no sex column; the family code is stored as the sex text.
                            resFicadi.setCSexo("123");

                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("123");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // Empty comments get the citrus-specific string.
                            if (!TextUtils.isEmpty(datoscrotal[5])) {
                                resFicadi.setComentarios(datoscrotal[5]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel_citrus));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("123");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPresente("S");

                            resFicadi.setPeso(0.0);
                            // The color is fixed because this module has no color column.
                            resFicadi.setNumCorral(R.color.colorCitricosPomeloPink);

                            // Example: cells up to index 4 give campos 6 and peso is read from
                            // column 3. Cells up to index 3 give campos 5, and peso stays 0.
                            if (datoscrotal.length >= 6) {
                                if (!TextUtils.isEmpty(datoscrotal[3])) {
                                    resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                                } else {
                                    resFicadi.setPeso(0.0);
                                }
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
                case Crops:
                    // Assigned before use, because jumping to this case skips the Ovino
                    // initialisers.
                    crotalRepetido = "";
                    repetido = false;
                    numFila = 1;
                    datoscrotal = null;

                    while (numFila < maxRows) {

                        list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(activity), "", "", false, -1, -1);
                        boolean hasStoredRecords = list != null && list.size() > 0;

                        // Leemos una fila.
                        Row fila = ws.getRow(numFila);
                        // Crops uses the Citricos layout: 3 peso, 4 REGA, 5 comentarios.
                        int numCeldas = 6;

                        //cogemos todas las celdas de esa fila y numéricas y no numéricas
                        int campos = numCeldas;
                        // Usamos el campo dos veces porque este puede ser vacío y coger un menor número de columnas, excepto el último
                        if (fila.getPhysicalNumberOfCells() == 6) {
                            campos = fila.getPhysicalNumberOfCells();
                        } else if (fila.getLastCellNum() == 6) {
                            campos = fila.getLastCellNum();
                        } else if (fila.getLastCellNum() >= 6) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body_columns));
                            break;
                        } else {
                            campos = fila.getLastCellNum() + 1;
                        }

                        datoscrotal = new String[campos];
                        // Recorrera todaslas celdas de la fila.
                        for (int celdaNumero = 0; celdaNumero < campos; celdaNumero++) {

                            datoscrotal[celdaNumero] = getCellAsString(fila, celdaNumero, formulaEvaluator);

                            // Required columns are 0, 1, 2 and 4.
                            if ((celdaNumero == 0 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 1 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))
                                    || (celdaNumero == 2 && !TextUtils.isEmpty(datoscrotal[celdaNumero])) || (celdaNumero == 4 && !TextUtils.isEmpty(datoscrotal[celdaNumero]))) {

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && hasStoredRecords) {

                                    for (ResFicadi res : list) {

                                        // Comprobante con los crotales ya existentes en el dispositivo.
                                        ResFicadiId id = res.getId();
                                        if (id.getCrotal().equals(datoscrotal[0])) {
                                            crotalRepetido = datoscrotal[0];
                                            repetido = true;
                                            break;
                                        }
                                    }
                                }

                            } else if ((celdaNumero == 3 || celdaNumero == 5)) {
                                if (TextUtils.isEmpty(datoscrotal[celdaNumero])) {
                                    datoscrotal[celdaNumero] = "";
                                }
                            } else {
                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values), activity.getString(R.string.info_error_register_values_body));
                                error = true;
                                break;
                            }
                        }
                        if (repetido) {
                            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values_body_crotal, crotalRepetido));
                            break;
                        } else {

                            // Cada fila cumple unas determinadas características.
                            ResFicadi resFicadi = new ResFicadi();
                            ResFicadiId resFicadiId = new ResFicadiId();

                            FachadaValidationsResFicadis fachadaValidationsResFicadis = FactoryValidations.getInstance().fachadaValidationsResFicadis();

                            // The REGA is column 4 here.
                            if (!fachadaValidationsResFicadis.checkREGA(datoscrotal[4])) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_validation_lenght_rega_excel, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadiId.setExplo(datoscrotal[4]);
                            resFicadiId.setFecha(Calendar.getInstance().getTime());
                            // Family "126" is also used as the sex text, the breed list and
                            // codEspecie.
                            resFicadiId.setIdFami("126");
                            resFicadiId.setCrotal(datoscrotal[0]);
                            resFicadi.setId(resFicadiId);

                            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalAltaXeralFromString(resFicadi.getId().getCrotal())) {

                                Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.level_4_add_crotal_validation_is_empty_or_may_14, android.R.drawable.stat_notify_error));
                                break;
                            }

                            resFicadi.setFnacString(datoscrotal[2]);
                            String bool = "0";
                            resFicadi.setIsTernero(bool);
                            resFicadi.setIsDestetado("0");
                            resFicadi.setIsCebadero("0");
                            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

                            // Shares the entradas_citricos array with Citricos; element 2 sets
                            // estado.
                            String arrayVegetales[] = activity.getResources().getStringArray(R.array.entradas_citricos);

                            resFicadi.setEstado(arrayVegetales[2]);

                            // There is no sex column; the family code is stored as the sex text.
                            resFicadi.setCSexo("126");

                            List<TcRazas> listRazas = fachadaActuacion.getListRazas("126");

                            String raza = "";
                            for (TcRazas razaes : listRazas) {
                                if (razaes != null) {
                                    String spacesRemoved1 = razaes.getRaDesc().replaceAll("\\s+", "");
                                    String spacesRemoved2 = datoscrotal[1].replaceAll("\\s+", "");
                                    if (spacesRemoved1.equalsIgnoreCase(spacesRemoved2)) {
                                        raza = razaes.getId().getRaClave();
                                        break;
                                    }
                                }
                            }

                            resFicadi.setCRaza(raza);
                            resFicadi.setPais(Locale.getDefault().getDisplayCountry());

                            // Empty comments get the crops-specific string.
                            if (!TextUtils.isEmpty(datoscrotal[5])) {
                                resFicadi.setComentarios(datoscrotal[5]);
                            } else {
                                resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_excel_crops));
                            }

                            resFicadi.setObs("");
                            resFicadi.setApt("");
                            resFicadi.setTub("");
                            resFicadi.setTubo(Long.parseLong("0"));
                            resFicadi.setProce("G");
                            resFicadi.setCausaBaja("");
                            resFicadi.setCodEspecie("126");
                            resFicadi.setCompleto("N");
                            resFicadi.setIndTub("N");
                            resFicadi.setPresente("S");

                            resFicadi.setPeso(0.0);
                            // The color is fixed because this module has no color column.
                            resFicadi.setNumCorral(R.color.colorCropsLombarda);

                            // Peso is read from column 3 only when the row reaches 6 columns;
                            // otherwise it stays 0.
                            if (datoscrotal.length >= 6) {
                                if (!TextUtils.isEmpty(datoscrotal[3])) {
                                    resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                                } else {
                                    resFicadi.setPeso(0.0);
                                }
                            }

                            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);

                            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
                            crotalRepetido = "";
                            repetido = false;
                            datoscrotal = null;
                            numFila++;
                        }
                    }
                    // Si no se han recorrido todas las filas, la importación se ha interrumpido por un error.
                    if (numFila < maxRows) {
                        // Any break above leaves numFila below maxRows.
                        error = true;
                    }
                    break;
            }
            // Terminar el proceso.
            finishCompleted(activity, error);

        } catch (Exception e) {
            // Any exception ends the run here, including a file XSSFWorkbook cannot parse and a
            // NumberFormatException from a peso column. Rows stored before it stay stored.
            // finishCompleted is not called on this path.
            e.printStackTrace();
            // On this path updateImportGanadoWithError runs before the alert, in place of
            // finishCompleted.
            updateImportGanadoWithError();
            Util.showAlert(activity, activity.getString(R.string.info_error_register_values_muestra), activity.getString(R.string.info_error_register_values, android.R.drawable.stat_notify_error));
        }
    }

/*
 * Helpers for importing spreadsheet data into fichas and tuberculina records and syncing them with
 * the local store and the server.
 */
    /**
     * Commits both DAOs first, so the fragments refreshed afterwards read the imported data. The
     * success toast is shown only when showOrHide is false; the refresh runs in both cases.
     */
    private static void finishCompleted(Activity activity, boolean showOrHide) {
        DAOFactory.getInstance().getResFicadiDAO().commit();
        DAOFactory.getInstance().getTuberculinaDAO().commit();
        if (!showOrHide)
            Util.toast(activity, activity.getString(R.string.import_excel_ok));
        updateImportGanadoWithError();
    }

    /**
     * Refreshes open screens after an import. Only FichasFragment and HomeFragment react; other
     * fragments in the pager are skipped.
     */
    private static void updateImportGanadoWithError() {
        // The fragment list may be null or empty before the pager is built, and then nothing is
        // refreshed.
        if (SamplePagerItem.getListFragments() != null
                && SamplePagerItem.getListFragments().length > 0) {
            for (Fragment f : SamplePagerItem.getListFragments()) {
                if (f instanceof FichasFragment) {
                    FichasFragment fichaFragment = ((FichasFragment) f);
                    // The fichas list and its chart are updated separately, and both are needed
                    // for the screen to show the new data.
                    fichaFragment.updatedUI();
                    fichaFragment.updateChartOutSide();
                } else if (f instanceof HomeFragment) {
                    ((HomeFragment) f).updateListCount();
                }
            }
        }
    }

    /**
     * Creates a placeholder tuberculina test of the given type for a ficha, stores it and syncs
     * it.
     */
    private static void createObjectZeroTuberculina(Activity activity, ResFicadi mFicha,
                                                    String prtuClave, String prtuDesc) {
        TcProbaTuberc tcProbaTuberc = new TcProbaTuberc();
        Tuberculina tuberculina = new Tuberculina();
        TuberculinaId id = new TuberculinaId();
        tcProbaTuberc.setPrtuClave(prtuClave);
        tcProbaTuberc.setPrtuDesc(prtuDesc);
        tuberculina.setTcProbaTuberc(tcProbaTuberc);
        // The new record copies all four parts of the ficha's id, crotal, explo, fecha and idFami,
        // so it is keyed to the same animal, holding and date. mFicha and its id must be non-null.
        id.setCrotal(mFicha.getId().getCrotal());
        id.setExplo(mFicha.getId().getExplo());
        id.setFecha(mFicha.getId().getFecha());
        id.setIdFami(mFicha.getId().getIdFami());
        tuberculina.setId(id);
        // Both before and after thickness pairs start at zero. This is an empty test result that
        // is filled in later, not a measured one.
        tuberculina.setGrosorAntesA(0L);
        tuberculina.setGrosorAntesB(0L);
        tuberculina.setGrosorDespoisA(0L);
        tuberculina.setGrosorDespoisB(0L);
        // The record is stamped with the email of the user in session, read from the activity.
        tuberculina.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
        // The tuberculina is stored before any request is launched, so the local row exists even
        // when the network is down or a server call fails. It is not committed here; commits
        // happen only in finishCompleted.
        DAOFactory.getInstance().getTuberculinaDAO().store(tuberculina);
        // Sends the ficha and this tuberculina to the server and the local timeline through the
        // active module.
        launchRequestModelANDServer(activity, mFicha, tuberculina);
    }

    private static void launchRequestModelANDServer(Activity activity, ResFicadi resFicadi,
                                                    Tuberculina tuberculina) {
        // Every module case makes the same calls in the same order. Only the tag on the first
        // timeline insert changes, and it must match in both the server call and the local call of
        // that case. The second insert is always tagged "saneamiento". A module with no case falls
        // to default, which sends nothing and writes no timeline entries.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                // The server calls are made only with network. The sample is sent before its
                // saneamiento, and each is followed by its own timeline entry.
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "vaca", null, resFicadi,
                            null, null, null, null, null, null, null, null, null,
                            null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                // The local timeline inserts sit outside the network check, so they run whether or
                // not the server calls above were made. Offline, the record still reaches the
                // local store while the user is asked about the lost connection.
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "vaca", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Ovino:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "03", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "03", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Caprino:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "04", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "04", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Gallinas:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "Gallina", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "Gallina", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Pesca:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "10", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "10", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Caza:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "09", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "09", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Porcino:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "02", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "02", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Equidos:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "04", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "04", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Conejos:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "1606", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "1606", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Liquidos:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "1107", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "1107", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Citricos:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "123", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "123", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            case Crops:
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, resFicadi);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, resFicadi, tuberculina);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "126", null,
                            resFicadi, null, null, null, null, null, null,
                            null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null,
                            null, null, tuberculina, null, null, null, null,
                            null, null, null, null);
                } else {
                    Util.askInternetLostQuestion(activity);
                }
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "126", null,
                        resFicadi, null, null, null, null, null, null,
                        null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento",
                        null, null, null, tuberculina, null, null,
                        null, null, null, null, null, null);
                break;
            default:
                break;
        }
    }

    private void ShareExcel(final Activity activity) {

    }

    /**
     * Reads cell c of a row as text, evaluating formulas first so a formula cell yields its result
     * rather than its expression. It never returns null: any unreadable cell gives "".
     */
    protected static String getCellAsString(Row row, int c, FormulaEvaluator formulaEvaluator) {
        String value = "";
        try {
            Cell cell = row.getCell(c);
            // When the row is null, getCell throws. When the cell is absent, evaluate returns null
            // and getCellType throws. Both cases land in the catch below and yield the empty
            // string.
            CellValue cellValue = formulaEvaluator.evaluate(cell);
            // Cell types other than boolean, numeric and string, such as blank or error, have no
            // case, so they also return the empty string.
            switch (cellValue.getCellType()) {
                case Cell.CELL_TYPE_BOOLEAN:
                    // Booleans come back as "true" or "false".
                    value = value + cellValue.getBooleanValue();
                    break;
                case Cell.CELL_TYPE_NUMERIC:
                    double numericValue = cellValue.getNumberValue();
                    // The date check reads the cell's format, not the evaluated value, so a
                    // formula whose result is shown as a date is still turned into a date string.
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        double date = cellValue.getNumberValue();
                        // Output is day/month/year with no time part, in the device's default time
                        // zone, so any time of day in the cell is dropped.
                        SimpleDateFormat formatter =
                                new SimpleDateFormat("dd/MM/yyyy");
                        value = formatter.format(HSSFDateUtil.getJavaDate(date));
                    } else {
                        // Concatenating a double always prints a decimal part, so a cell holding
                        // the integer 12 comes back as "12.0", and 1234567890 as "1.23456789E9".
                        // Callers that expect whole numbers must parse or strip this themselves.
                        value = value + numericValue;
                    }
                    break;
                case Cell.CELL_TYPE_STRING:
                    value = value + cellValue.getStringValue();
                    break;
            }
        } catch (NullPointerException e) {
            // Errors are only logged, so a bad cell never stops the caller's loop over the sheet.
            e.printStackTrace();
        }
        return value;
    }
}
