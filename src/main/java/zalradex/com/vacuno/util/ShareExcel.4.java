package zalradex.com.vacuno.util;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.facades.validations.validations.FachadaValidationsResFicadis;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Imports rows from the first sheet of an .xlsx workbook into ResFicadi records, with one column
 * layout per environment module. Each module branch repeats the same row loop. A rule shared
 * between modules has to be changed in every copy that should keep it.
 */
public class ShareExcel {

    /**
     * This row cap is compared with the physical row count, header included, so 100 allows at most
     * 99 data rows. Only the Vacuno branch reads it.
     */
    private static int maxImport = 100;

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
            wb = new XSSFWorkbook(fis);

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
                            boolean isEmptyCorrals = list != null && list.size() > 0;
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

                                    if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                                resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                            resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                            resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                                resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                                resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                                resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                            resFicadi.setPeso(0);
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
                                    resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                            resFicadi.setPeso(0);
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
                            if (!TextUtils.isEmpty(datoscrotal[9]) && datoscrotal.length == campos) {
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                            resFicadi.setPeso(0);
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
                            if (!TextUtils.isEmpty(datoscrotal[9]) && datoscrotal.length == campos) {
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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
                            // Column 3 must hold a number for this module. An empty or non-numeric
                            // value makes parseDouble throw, and the outer catch then ends the
                            // whole import.
                            resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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

                            resFicadi.setPeso(0);
                            // The color is fixed because this module has no color column.
                            resFicadi.setNumCorral(R.color.colorCitricosPomeloPink);

                            // Example: cells up to index 4 give campos 6 and peso is read from
                            // column 3. Cells up to index 3 give campos 5, and peso stays 0.
                            if (datoscrotal.length >= 6) {
                                if (!TextUtils.isEmpty(datoscrotal[3])) {
                                    resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                                } else {
                                    resFicadi.setPeso(0);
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
                        boolean isEmptyCorrals = list != null && list.size() > 0;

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

                                if (!TextUtils.isEmpty(datoscrotal[celdaNumero]) && isEmptyCorrals) {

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

                            resFicadi.setPeso(0);
                            // The color is fixed because this module has no color column.
                            resFicadi.setNumCorral(R.color.colorCropsLombarda);

                            // Peso is read from column 3 only when the row reaches 6 columns;
                            // otherwise it stays 0.
                            if (datoscrotal.length >= 6) {
                                if (!TextUtils.isEmpty(datoscrotal[3])) {
                                    resFicadi.setPeso(Double.parseDouble(datoscrotal[3]));
                                } else {
                                    resFicadi.setPeso(0);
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
}
