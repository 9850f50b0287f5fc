package zalradex.com.vacuno.util;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import java.text.SimpleDateFormat;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;

/**
 * Helpers for importing spreadsheet data into fichas and tuberculina records and syncing them with
 * the local store and the server.
 */
public class ShareExcel {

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
