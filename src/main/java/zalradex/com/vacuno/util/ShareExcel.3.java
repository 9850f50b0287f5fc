package zalradex.com.vacuno.util;

import android.app.Activity;
import android.content.Context;
import android.icu.util.Currency;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ShareExcel {

    /**
     * This field is only read in this class and must be filled before saveExcelFile is called. The
     * farm export needs at least eight labels. It needs at least twelve when more than eight are
     * set for a family other than "02". Exactly nine is the case for family "02". The
     * single-animal export also reads the length, so the field must be non-null there.
     */
    private static String[] listaEnfermedades;
    /**
     * This field tells apart modules that share a family code, for example "04" for both Caprino
     * and Equidos. It must be non-null whenever the single-animal export meets family "04", "1107"
     * or "1606".
     */
    private static String typeFamily;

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
                            row6 = sheet1.createRow(row1 + i);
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

                // row1 advances by the whole list size, filtered entries included. The wool
                // section below reads row1 as its base. row1 is still 0 when this section was
                // skipped.
                row1 += pesaLeche.size();
            }

            //Table Puntuaciones
            int actualRowPuntuaciones = 0;
            // Scores are filtered by the session user and this farm.
            List<Puntuacion> puntuaciones = DAOFactory.getInstance().getPuntuacionDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),
                    explotacion.getId().getExplo());
            if (puntuaciones != null && puntuaciones.size() > 0) {

                // The score section computes its start from the animal count alone, not from where
                // the milk section ended.
                int rowPunt = 8;
                if (resFicadis != null && resFicadis.size() > 0)
                    rowPunt = rowPunt + resFicadis.size();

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
                            rowData = sheet1.createRow(rowPunt + i);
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
            List<PuestaHuevos> puestaHuevos = DAOFactory.getInstance().getPuestaHuevosDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),
                    explotacion.getId().getExplo());
            if (puestaHuevos != null && puestaHuevos.size() > 0) {

                // The egg-laying section uses the same base as the score section: eight fixed rows
                // plus one per animal.
                int rowHuevos = 8;
                if (resFicadis != null && resFicadis.size() > 0)
                    rowHuevos = rowHuevos + resFicadis.size();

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
                            rowData = sheet1.createRow(rowHuevos + i);
                        }

                        rowData.createCell(0).setCellValue(puestaHuevo.getPuestaHuevosPK().getDate());
                        rowData.createCell(1).setCellValue(puestaHuevo.getPuestaHuevosPK().getFamily());
                        rowData.createCell(2).setCellValue(puestaHuevo.getQuantity());
                    }
                }
            }

            //Table Esquilado del rebaño
            List<Wool> levelThreeWools = DAOFactory.getInstance().getWoolDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),
                    explotacion.getId().getExplo());
            // The wool section's base is row1, the end of the milk section, plus the animal count.
            // row1 is 0 when no milk section was written.
            if (levelThreeWools != null && levelThreeWools.size() > 0) {

                int rowWool = row1;
                if (resFicadis != null && resFicadis.size() > 0)
                    rowWool = rowWool + resFicadis.size();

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
                            rowData = sheet1.createRow(rowWool + i);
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
                            rowData = sheetTratamiento.createRow(rowTratamiento + i);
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
                        rowData = sheetDiagnosis.createRow(rowDiagnosis + i);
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

        // Any exception during writing is swallowed and the method returns false without a
        // message. var is set before the toast, so a failing toast does not change the result.
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fName);
            wb.write(fileOutputStream);
            var = true;
            Toast.makeText(context, context.getString(R.string.alert_message_share_excel_done_created) + fName, Toast.LENGTH_LONG).show();
        } catch (IOException ex) {
        } catch (Exception e) {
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
}
