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

    private static String typeFamily;



    private static String[] listaEnfermedades;
    private static String[] sexos;
    private static String headerFinancesEspecies;

    String[] resourcesState;

    /**
     * path and nameFile hold the relative folder and file name of the latest export and are
     * overwritten on every call.
     */
    private static String path;
    private static String nameFile;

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



}
