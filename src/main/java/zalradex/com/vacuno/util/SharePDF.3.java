package zalradex.com.vacuno.util;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.ExplotacionDAO;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.DatosCultivos;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Builds the farm book as an iText PDF. The active module in Singleton decides the cover, the
 * headings and which columns and pages appear.
 */
public class SharePDF {

    /**
     * Writes the whole book into an already open Document, in this order: cover, page 1 with
     * holder data and signatures, page 2 with movements, page 3 with treatments and page 4 with
     * veterinary controls. An optional feeding sheet and annex pages follow. explotacion,
     * explotacion.getId(), titular, tratamientos and controles are dereferenced or iterated
     * without checks, so they must be non-null. Only ficadiList may be null or empty; it then
     * yields a no-data notice. Any DocumentException thrown by iText propagates to the caller.
     */
    private static void addTitlePageBook(Activity activity, Explotacion explotacion, TitularExplotacion titular,
                                         List<ResFicadi> ficadiList,
                                         List<Tuberculina> tuberculinaList, List<Tratamiento> tratamientos, List<ControlVeterinario> controles,
                                         List<Alimentacion> alimentacions, Document document, String email) throws DocumentException {
        // These stay empty for modules that fall into the default branch. With code empty, every
        // later code test is false, so neither the crop-book nor the animal-book layout is chosen.
        String subject = "";
        String title = "";
        String code = "";
        String moduleName = "";
        String file = "";

        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 26, Font.BOLD);
        Font bigFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font littleFont = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font extraSmalFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.BOLD, BaseColor.GRAY);
        Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font boldFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font tableFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL);
        Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font sheetFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);
        Font normalSmallFont = new Font(Font.FontFamily.TIMES_ROMAN, 14);
        Font normalSmallFontBold = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD);
        Font normalSmallFontSeven = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.NORMAL);
        Font mediumFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
        Font bigFontWiteBold = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD);
        Font bigFontBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font mediumNormalFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
        // Each case fixes the cover image, the two heading strings and code. Every later layout
        // decision reads code, so a new module needs a case here and matching branches further
        // down.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle);
                subject = activity.getString(R.string.book_explotation_page_font);
                code = "01";
                break;
            case Ovino:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_ovino.jpg");
                subject = activity.getString(R.string.book_explotation_page_font);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_ovino);
                code = "03";
                break;
            case Caprino:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_caprino.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_caprino);
                subject = activity.getString(R.string.book_explotation_page_font);
                code = "04";
                break;
            case Gallinas:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_avicola.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_avicola);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "05";
                break;
            case Pesca:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explotacion_pesca.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_fish);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "10";
                break;
            case Caza:
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explotacion_caza.png");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_hunter);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "09";
                break;
            case Porcino:
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explotacion_porcina.jpg");
                title = activity.getString(R.string.book_explotation_page_font_subtitle_porcino);
                subject = activity.getString(R.string.book_explotation_page_font_fish);
                code = "02";
                break;
            case Equidos:
                title = activity.getString(R.string.book_explotation_page_font_subtitle_equidos);
                subject = activity.getString(R.string.book_explotation_page_font);
                loadImageFromResourceInitialLogoBookFront(activity, document, "imagen_explo_equidos.jpg");
                // Equidos shares code "04" with Caprino. moduleName is the only thing that tells
                // them apart when the movements title is chosen on page 2.
                moduleName = "Equidos";
                code = "04";
                break;
            case Conejos:
                title = activity.getString(R.string.book_explotation_page_font_subtitle_conejos);
                subject = activity.getString(R.string.book_explotation_page_font);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explotacion_conejos.jpg");
                code = "1606";
                break;
            case Liquidos:
                subject = activity.getString(R.string.book_explotation_page_font_title_water);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_water);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explotacion.jpg");
                code = "1107";
                break;
            case Citricos:
                subject = activity.getString(R.string.book_explotation_page_font_title_crops);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_crops);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explo_citricos.jpg");
                code = "123";
                break;
            case Crops:
                subject = activity.getString(R.string.book_explotation_page_font_title_crops);
                title = activity.getString(R.string.book_explotation_page_font_subtitle_crops_boook);
                loadImageFromResourceInitialLogoBookFront(activity, document, "img_explo_citricos.jpg");
                code = "126";
                break;
            case Caracoles:
                title = activity.getString(R.string.book_explotation_page_font_subtitle_snails);
                subject = activity.getString(R.string.book_explotation_page_font_snail);
                loadImageFromResourceInitialLogoBookFront(activity, document, "explotacion_caracoles.jpg");
                code = "2020";
                break;
            default:
                break;
        }
        // The leading blank lines push the headings down the cover. The number of newlines sets
        // their vertical position.
        Paragraph titlePage0 = new Paragraph();
        titlePage0.add("\n\n\n\n\n\n");
        document.add(titlePage0);
        Paragraph titlePage1 = new Paragraph();
        titlePage1.setFont(bigFont);
        titlePage1.add(subject);
        titlePage1.setAlignment(Paragraph.ALIGN_CENTER);
        titlePage1.add("\n");
        document.add(titlePage1);
        Paragraph titlePage11 = new Paragraph();
        titlePage11.setFont(bigFont);
        titlePage11.add(title);
        titlePage11.setAlignment(Paragraph.ALIGN_CENTER);
        titlePage11.add("\n\n\n\n\n\n");
        document.add(titlePage11);

        // file is reused as a scratch string for each formatted cover line.
        file = activity.getString(R.string.book_explotation_page_font_title, titular.getNomCif());
        Paragraph titlePage111 = new Paragraph();
        titlePage111.setFont(bigFont);
        titlePage111.add(file);
        titlePage111.setAlignment(Paragraph.ALIGN_LEFT);
        titlePage111.add("\n");
        document.add(titlePage111);

        file = activity.getString(R.string.book_explotation_page_font_explotation, explotacion.getId().getExplo());
        Paragraph titlePage22 = new Paragraph();
        titlePage22.setFont(bigFont);
        titlePage22.add(file);
        titlePage22.setAlignment(Paragraph.ALIGN_LEFT);
        titlePage22.add("\n\n\n\n\n\n\n\n\n\n");
        document.add(titlePage22);

        loadImageFromResourceInitialLogoBook(activity, document, "collage.png");

        // Page 1 carries the holder and farm data, followed by the signature block.
        document.newPage();
        Paragraph page1 = new Paragraph();
        page1.setFont(mediumFont);
        page1.add(activity.getString(R.string.book_explotation_pages, "1"));
        page1.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page1, 4);
        document.add(page1);

        Paragraph page11 = new Paragraph();
        page11.setFont(bigFont);
        page11.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page11.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page11, 4);
        document.add(page11);

        Paragraph page12 = new Paragraph();
        page12.setFont(normalSmallFont);
        page12.add("\n");
        page12.add(subject + " " + title);
        page12.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page12, 4);
        document.add(page12);

        Paragraph page13 = new Paragraph();
        page13.setFont(smallBold);
        page13.add("\n" + activity.getString(R.string.book_explotation_page_font_gestor_data) + "\n");
        page13.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page13, 4);
        document.add(page13);

        Paragraph spacing1 = new Paragraph();
        addEmptyLine(spacing1, 3);
        document.add(spacing1);

        // Widths are relative and are scaled to the full text width. For example, {400, 200} gives
        // the name two thirds and the tax id one third. The array length must equal the column
        // count passed to PdfPTable, or setWidths throws DocumentException.
        PdfPTable table = new PdfPTable(2);
        table.setWidths(new float[]{400f, 200f});
        table.setWidthPercentage(100);
        PdfPCell nameCell = new PdfPCell(new Phrase(activity.getString(R.string.lblNombre).toUpperCase() + " " + titular.getNomCif(), tableFont));
        nameCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(nameCell);
        PdfPCell cifCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCIF).toUpperCase() + " " + titular.getCif(), tableFont));
        cifCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(cifCell);
        document.add(table);

        // 200 + 100 + 120 = 420, so the address takes about 48% of the width, the postcode about
        // 24% and the phone about 29%.
        PdfPTable table1 = new PdfPTable(3);
        table1.setWidths(new float[]{200f, 100f, 120f});
        table1.setWidthPercentage(100);
        PdfPCell addressCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_domicilio).toUpperCase() + " " + titular.getDireccion(), tableFont));
        addressCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(addressCell);
        PdfPCell postalCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_cod_postal).toUpperCase() + " " + titular.getCodPostal(), tableFont));
        postalCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(postalCell);
        PdfPCell phoneCell = new PdfPCell(new Phrase(activity.getString(R.string.lblTelefono).toUpperCase() + " " + explotacion.getTelefono(), tableFont));
        phoneCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(phoneCell);
        document.add(table1);

        Paragraph spacing2 = new Paragraph();
        addEmptyLine(spacing2, 3);
        document.add(spacing2);

        PdfPTable table2 = new PdfPTable(2);
        table2.setWidths(new float[]{120f, 120f});
        table2.setWidthPercentage(100);
        PdfPCell municipyCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() + " " + explotacion.getMunicipy(), tableFont));
        municipyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(municipyCell);
        PdfPCell provinceCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() + " " + explotacion.getProvince(), tableFont));
        provinceCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(provinceCell);
        document.add(table2);

        Paragraph listaExplotacion = new Paragraph();
        listaExplotacion.setFont(smallBold);
        listaExplotacion.add("\n" + activity.getString(R.string.book_explotation_page_font_explo) + "\n");
        listaExplotacion.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(listaExplotacion, 1);
        document.add(listaExplotacion);

        PdfPTable table3 = new PdfPTable(4);
        table3.setWidths(new float[]{150f, 120f, 120f, 100f});
        table3.setWidthPercentage(100);
        PdfPCell exploNameCell = new PdfPCell(new Phrase(activity.getString(R.string.info_explo_name_explo).toUpperCase() + " " + explotacion.getName(), tableFont));
        exploNameCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(exploNameCell);
        PdfPCell parajeCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_paraje).toUpperCase() + " " + titular.getDireccion(), tableFont));
        parajeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(parajeCell);
        PdfPCell exploMunicipyCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() + " " + explotacion.getMunicipy(), tableFont));
        exploMunicipyCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(exploMunicipyCell);
        PdfPCell exploProvinceCell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() + " " + explotacion.getProvince(), tableFont));
        exploProvinceCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(exploProvinceCell);
        document.add(table3);

        PdfPTable table4 = new PdfPTable(3);
        table4.setWidths(new float[]{150f, 120f, 120f});
        table4.setWidthPercentage(100);
        // Citrus ("123") and water ("1107") books swap the zoo-technical fields for
        // classification, crop type and surface. Crops ("126") keeps the livestock fields in this
        // table. Each branch adds exactly three cells, so the row is complete.
        if (!code.equals("123") && !code.equals("1107")) {
            PdfPCell zooCell = new PdfPCell(new Phrase(activity.getString(R.string.lblClasifZoo).toUpperCase() + " " + explotacion.getClasificacionZooTecnica(), tableFont));
            zooCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(zooCell);
            PdfPCell adsCell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_ads).toUpperCase() + " " + explotacion.getAds(), tableFont));
            adsCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(adsCell);
            // fishing farms show the maritime district instead of the association
            int asoLabel = code.equals("10")
                    ? R.string.book_explotation_page_font_distrito_marino
                    : R.string.book_explotation_page_form_explo_aso;
            PdfPCell asoCell = new PdfPCell(new Phrase(activity.getString(asoLabel).toUpperCase() + " " + explotacion.getAso(), tableFont));
            asoCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(asoCell);
        } else {
            PdfPCell clasifCell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_clasif_explo).toUpperCase() + " " + explotacion.getClasificacionZooTecnica(), tableFont));
            clasifCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(clasifCell);
            PdfPCell cultivoCell = new PdfPCell(new Phrase(activity.getString(R.string.texto_boton_cultivo).toUpperCase() + " " + explotacion.getTipoCultivo(), tableFont));
            cultivoCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(cultivoCell);
            PdfPCell superficieCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCotoSuperficie).toUpperCase() + " " + explotacion.getSuperficie(), tableFont));
            superficieCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table4.addCell(superficieCell);
        }
        document.add(table4);

        PdfPTable table5 = new PdfPTable(2);
        table5.setWidths(new float[]{120f, 120f});
        table5.setWidthPercentage(100);
        // Same split as table4. Every path adds exactly two cells, matching the two columns.
        if (!code.equals("123") && !code.equals("1107")) {
            PdfPCell sanitaryCell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_type_produ_califica_sanitaria).toUpperCase() + " " + explotacion.getCalificacionSanitaria(), tableFont));
            sanitaryCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table5.addCell(sanitaryCell);
            // Fishing ("10") and hunting ("09") show productive capacity, read from
            // getTipoCultivo. Hens ("05") keep the getHasTanqueLeche value but under the
            // egg-laying label.
            if (!code.equals("10") && !code.equals("09")) {
                int tankLabel = code.equals("05") ? R.string.lblhome_puesta_huevos : R.string.lblTanquedeLeite;
                PdfPCell tankCell = new PdfPCell(new Phrase(activity.getString(tankLabel).toUpperCase() + " " + explotacion.getHasTanqueLeche(), tableFont));
                tankCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table5.addCell(tankCell);
            } else {
                PdfPCell capacityCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCapacidadProductivaPesca).toUpperCase() + " " + explotacion.getTipoCultivo(), tableFont));
                capacityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table5.addCell(capacityCell);
            }
        } else {
            PdfPCell perimeterCell = new PdfPCell(new Phrase(activity.getString(R.string.lblCotoPerimetro).toUpperCase() + " " + explotacion.getPerimetro(), tableFont));
            perimeterCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table5.addCell(perimeterCell);
            PdfPCell pacCell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_header_pac).toUpperCase() + " " + explotacion.getHasTanqueLeche(), tableFont));
            pacCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table5.addCell(pacCell);
        }
        document.add(table5);

        PdfPTable table6 = new PdfPTable(1);
        table6.setWidths(new float[]{300f});
        table6.setWidthPercentage(100);
        PdfPCell sistemaCell = new PdfPCell(new Phrase(activity.getString(R.string.lblSistemaProd).toUpperCase() + " " + explotacion.getSistemaProductivo(), tableFont));
        sistemaCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(sistemaCell);
        document.add(table6);

        PdfPTable table7 = new PdfPTable(1);
        table7.setWidths(new float[]{300f});
        table7.setWidthPercentage(100);
        // Signature block. setHeaderRows(1) below marks the grey title row, so it repeats at the
        // top if the table breaks across pages.
        String var0 = activity.getString(R.string.book_explotation_page_form_explo_sign).toUpperCase();
        PdfPCell pdfPCell = new PdfPCell(new Phrase(var0, tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        pdfPCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table7.addCell(pdfPCell);
        table7.setHeaderRows(1);
        String var17 = activity.getString(R.string.book_explotation_page_form_explo_sign_vet).toUpperCase();
        pdfPCell = new PdfPCell(new Phrase(var17, tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(pdfPCell);
        String var18 = "\n\n\n" + activity.getString(R.string.book_explotation_page_form_explo_sign_func).toUpperCase();
        pdfPCell = new PdfPCell(new Phrase(var18, tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table7.addCell(pdfPCell);
        String var19 = "\n\n\n\n\n\n" + activity.getString(R.string.book_explotation_page_form_explo_sign_func_user, titular.getNomCif()).toUpperCase();
        pdfPCell = new PdfPCell(new Phrase(var19, tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table7.addCell(pdfPCell);
        // SimpleDateFormat is built without a locale, so the month name from "MMMM" follows the
        // device's default language. "dd" is zero-padded, so the 5th prints as "05".
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy");
        SimpleDateFormat df3 = new SimpleDateFormat("MMMM");
        String var20 = "\n\n\n\n\n\n" + activity.getString(R.string.book_explotation_page_form_explo_sign_oca, explotacion.getProvince(),
                String.valueOf(df.format(c.getTime())),
                String.valueOf(df3.format(c.getTime())),
                String.valueOf(df2.format(c.getTime()))).toUpperCase();
        pdfPCell = new PdfPCell(new Phrase(var20, tableFont));
        pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table7.addCell(pdfPCell);
        // This spacer is added before table7, so the signature block starts lower on page 1.
        Paragraph espaciado2 = new Paragraph();
        espaciado2.setFont(smallBold);
        espaciado2.add("\n\n\n");
        addEmptyLine(espaciado2, 1);
        document.add(espaciado2);
        document.add(table7);

        // page 2: movements of the farm
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());
        Paragraph page2 = new Paragraph();
        page2.setFont(mediumFont);
        page2.add(activity.getString(R.string.book_explotation_pages, "2"));
        page2.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page2, 1);
        page2.add("\n\n");
        document.add(page2);

        Paragraph page21 = new Paragraph();
        page21.setFont(normalSmallFont);
        page21.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page21.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page21, 1);
        page21.add("\n\n\n");
        document.add(page21);

        // Titles are checked in this order: crop and water codes, then fishing, hunting and hens,
        // then pig, then horses (code "04" plus moduleName). Every other case gets the generic
        // movements title, including Caprino and an empty code.
        Paragraph page22 = new Paragraph();
        page22.setFont(bigFontBold);
        if (!TextUtils.isEmpty(code) && (code.equals("123") || code.equals("1107") || code.equals("126"))) {
            page22.add(activity.getString(R.string.book_bovino_info_page_update_repro_citrus));
        } else if (!TextUtils.isEmpty(code) && (code.equals("10") || code.equals("09") || code.equals("05"))) {
            page22.add(activity.getString(R.string.book_bovino_info_page_update_repro_fish));
        } else if (!TextUtils.isEmpty(code) && code.equals("02")) {
            page22.add(activity.getString(R.string.book_explotation_page_font_subtitle_movements_pork));
        } else if (!TextUtils.isEmpty(code) && code.equals("04") && !TextUtils.isEmpty(moduleName)
                && moduleName.equals("Equidos")) {
            page22.add(activity.getString(R.string.book_explotation_page_font_subtitle_equido_sheets));
        } else {
            page22.add(activity.getString(R.string.book_bovino_info_page_update_repro));
        }
        page22.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page22, 1);
        page22.add("\n\n");
        document.add(page22);

        // crop books use other headers and columns than the animal books
        boolean cropsBook = !TextUtils.isEmpty(code) && (code.equals("123") || code.equals("1107") || code.equals("126"));
        // cropsBook and animalBook exclude each other, and both are false when code is empty.
        // citrusOrWaterBook is cropsBook without "126".
        boolean animalBook = !TextUtils.isEmpty(code) && !code.equals("123") && !code.equals("1107") && !code.equals("126");
        boolean citrusOrWaterBook = !TextUtils.isEmpty(code) && (code.equals("123") || code.equals("1107"));

        // This three-column band sits above the movements table and heads its groups:
        // identification, entries and exits.
        PdfPTable table8 = new PdfPTable(3);
        float[] columnWidths8;
        if (cropsBook) {
            columnWidths8 = new float[]{210f, 250f, 250f};
        } else if (!TextUtils.isEmpty(code) && (code.equals("10") || code.equals("09"))) {
            columnWidths8 = new float[]{330f, 291f, 250f};
        } else {
            columnWidths8 = new float[]{300f, 291f, 250f};
        }
        table8.setWidths(columnWidths8);
        table8.setWidthPercentage(100);
        PdfPCell idHeader = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_id).toUpperCase(), normalSmallFontBold));
        idHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        table8.addCell(idHeader);
        PdfPCell addHeader = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_add).toUpperCase(), normalSmallFontBold));
        addHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        table8.addCell(addHeader);
        // Only citrus and water books get the crop wording for the exits header; Crops ("126")
        // keeps the animal wording.
        int deleteLabel = citrusOrWaterBook
                ? R.string.book_citrus_info_page_update_repro_delete
                : R.string.book_bovino_info_page_update_repro_delete;
        PdfPCell deleteHeader = new PdfPCell(new Phrase(activity.getString(deleteLabel).toUpperCase(), normalSmallFontBold));
        deleteHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
        table8.addCell(deleteHeader);
        document.add(table8);

        // The column count must match the headers added below and the cells added per row. Crop
        // books use 5 columns. Fishing, hunting and hens use 12, because they have no mother
        // column. Other animal books use 13: code, sex, birth date, breed and mother, then entry
        // date, cause, origin and document, then exit date, cause, destination and document.
        float[] columnWidths9;
        PdfPTable table9;
        if (cropsBook) {
            columnWidths9 = new float[]{200f, 100f, 150f, 120f, 120f};
            table9 = new PdfPTable(5);
        } else if (!TextUtils.isEmpty(code) && (code.equals("10") || code.equals("05") || code.equals("09"))) {
            columnWidths9 = new float[]{220f, 100f, 150f, 180f, 150f, 200f, 130f, 220f, 160f, 140f, 120f, 220f};
            table9 = new PdfPTable(12);
        } else {
            columnWidths9 = new float[]{220f, 100f, 150f, 120f, 220f, 200f, 130f, 220f, 160f, 140f, 120f, 220f, 150f};
            table9 = new PdfPTable(13);
        }
        table9.setWidths(columnWidths9);
        table9.setWidthPercentage(100);
        PdfPCell header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res).toUpperCase(), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        if (animalBook) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.lblAnimalSexo).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        header = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        if (!TextUtils.isEmpty(code) && code.equals("123")) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_citrico_citrus).toUpperCase(), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        } else if (!TextUtils.isEmpty(code) && code.equals("126")) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_crops).toUpperCase(), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        } else if (!TextUtils.isEmpty(code) && code.equals("1107")) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_share_header_single_water).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        } else {
            header = new PdfPCell(new Phrase(activity.getString(R.string.lblAnimalRaza).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        // The mother column header is added only for these modules. The row switch further down
        // adds getCrotalMadre for Vacuno, Ovino, Caprino, Porcino, Equidos, Conejos and Caracoles.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
            case Ovino:
            case Caprino:
            case Porcino:
            case Equidos:
            case Conejos:
            case Caracoles:
            case Hamster:
                header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_mothers).toUpperCase().replace(":", ""), mediumNormalFont));
                header.setHorizontalAlignment(Element.ALIGN_CENTER);
                header.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table9.addCell(header);
                break;
            default:
                break;
        }
        header = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_cause).toUpperCase(), mediumNormalFont));
        header.setHorizontalAlignment(Element.ALIGN_CENTER);
        header.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table9.addCell(header);
        if (animalBook) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_origin).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        if (animalBook) {
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_guia).toUpperCase().replace(":", ""), mediumFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_cause).toUpperCase(), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_detiny).toUpperCase().replace(":", ""), mediumNormalFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
            header = new PdfPCell(new Phrase(activity.getString(R.string.book_bovino_info_page_update_repro_code_res_guia).toUpperCase().replace(":", ""), mediumFont));
            header.setHorizontalAlignment(Element.ALIGN_CENTER);
            header.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table9.addCell(header);
        }
        // The grey header row repeats on each page that the movements table spans.
        table9.setHeaderRows(1);
        // A null or empty list skips the whole table, headers included, and prints the no-data
        // notice instead.
        if (ficadiList != null && ficadiList.size() > 0) {
            for (ResFicadi ficadi : ficadiList) {
                // Cells fill the table left to right and wrap after the last column. Every branch
                // below must therefore add exactly one cell per column. A skipped cell shifts the
                // rest of this animal's data, and every later animal's, into the wrong columns.
                PdfPCell cell = new PdfPCell(new Phrase(ficadi.getId().getCrotal(), mediumNormalFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table9.addCell(cell);
                if (animalBook) {
                    // In animal books, getcSexo must be non-null, because equals is called on it
                    // directly. Any code not in the list prints "H".
                    String sexo = ficadi.getcSexo();
                    // these sex codes mark a male animal
                    if (!sexo.equals("01") && !sexo.equals("03")
                            && !sexo.equals("04") && !sexo.equals("1606")
                            && !sexo.equals("2020") && !sexo.equals("10")
                            && !sexo.equals("02M") && !sexo.equals("05")
                            && (!sexo.equals("04") || TextUtils.isEmpty(moduleName) || !moduleName.equals("Equidos"))) {
                        cell = new PdfPCell(new Phrase("H", mediumNormalFont));
                    } else {
                        cell = new PdfPCell(new Phrase("M", mediumNormalFont));
                    }
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                }
                // The birth date fills the date column that follows the sex column, or the code
                // column in crop books.
                cell = new PdfPCell(new Phrase(ficadi.getFnacString(), mediumNormalFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table9.addCell(cell);
                // Cattle rows print the raw breed code, which the breed annex at the end decodes.
                // The other modules look up a TcRazas description and fall back to the raw code
                // when no row matches.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        cell = new PdfPCell(new Phrase(ficadi.getcRaza(), mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        cell = new PdfPCell(new Phrase(ficadi.getCrotalMadre(), mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        break;
                    case Ovino:
                    case Caprino:
                    case Porcino:
                    case Equidos:
                    case Conejos:
                    case Caracoles: {
                        TcRazas razas = DAOFactory.getInstance().getTcRazasDAO()
                                .findByTipoFamilyByCrotalKey(ficadi.getcRaza());
                        String raza = razas != null ? razas.getRaDesc() : ficadi.getcRaza();
                        cell = new PdfPCell(new Phrase(raza, mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        cell = new PdfPCell(new Phrase(ficadi.getCrotalMadre(), mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        break;
                    }
                    case Gallinas:
                    case Pesca:
                    case Caza:
                    case Liquidos:
                    case Citricos: {
                        TcRazas razas = DAOFactory.getInstance().getTcRazasDAO()
                                .findByTipoFamilyByCrotalKey(ficadi.getcRaza());
                        String raza = razas != null ? razas.getRaDesc() : ficadi.getcRaza();
                        cell = new PdfPCell(new Phrase(raza, mediumNormalFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table9.addCell(cell);
                        break;
                    }
                    default:
                        break;
                }
                // Entry date rules. For Proce "A" it is the FEst value, with zero or negative
                // values passed as "0" (FEst -3 becomes "0"); FEst must then be non-null. Animals
                // present ("X") or born on the farm (IsTernero "1") use the birth date. Citrus and
                // water books also use the birth date. Anything else is blank. Because && binds
                // tighter than ||, the second test reads as (present) or (farm-born).
                String entryDate;
                if (!TextUtils.isEmpty(ficadi.getProce()) && ficadi.getProce().equals("A")) {
                    entryDate = Util.converDateOnlyClientAnimalFragment(activity,
                            String.valueOf(ficadi.getFEst().intValue() > 0 ? ficadi.getFEst().intValue() : 0));
                } else if (!TextUtils.isEmpty(ficadi.getPresente()) && ficadi.getPresente().equals("X")
                        || !TextUtils.isEmpty(ficadi.getIsTernero()) && ficadi.getIsTernero().equals("1")) {
                    entryDate = ficadi.getFnacString();
                } else if (citrusOrWaterBook) {
                    entryDate = ficadi.getFnacString();
                } else {
                    entryDate = "";
                }
                cell = new PdfPCell(new Phrase(entryDate, mediumNormalFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table9.addCell(cell);
                String entryDocument;
                String explNacim;
                // Entry cause letters are "C" for Proce "A", "P" for present, "N" for farm-born,
                // the record's estado for citrus and water books, and blank otherwise. Only the
                // "A" branch fills the origin farm and the entry document; every other branch
                // leaves both blank.
                if (!TextUtils.isEmpty(ficadi.getProce()) && ficadi.getProce().equals("A")) {
                    cell = new PdfPCell(new Phrase("C", mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    // The entry document is looked up by the record's farm, family id and user.
                    ExplotacionDAO explotacionDAO = DAOFactory.getInstance().getExplotacionDAO();
                    entryDocument = explotacionDAO.findByExploDocumentSanitation(ficadi.getId().getExplo(),
                            ficadi.getId().getIdFami(), ficadi.getUsuario());
                    explNacim = ficadi.getExplNacim();
                } else {
                    String entryCause;
                    if (!TextUtils.isEmpty(ficadi.getPresente()) && ficadi.getPresente().equals("X")) {
                        entryCause = "P";
                    } else if (!TextUtils.isEmpty(ficadi.getIsTernero()) && ficadi.getIsTernero().equals("1")) {
                        entryCause = "N";
                    } else if (citrusOrWaterBook) {
                        entryCause = ficadi.getEstado();
                    } else {
                        entryCause = "";
                    }
                    cell = new PdfPCell(new Phrase(entryCause, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    entryDocument = "";
                    explNacim = "";
                }
                // These six cells exist only in animal books. They match the six animal-only
                // headers: origin, document, exit date, exit cause, destination and document.
                if (animalBook) {
                    cell = new PdfPCell(new Phrase(explNacim, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    cell = new PdfPCell(new Phrase(entryDocument, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    String exitDate;
                    // A missing or zero FBaja leaves the exit date blank.
                    if (ficadi.getfBaja() != null && ficadi.getFBaja().intValue() > 0) {
                        exitDate = Util.converDateOnlyClientAnimalFragment(activity, ficadi.getFBaja().toString());
                    } else {
                        exitDate = "";
                    }
                    cell = new PdfPCell(new Phrase(exitDate, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    // Blank defaults ensure all three exit cells are still added for animals that
                    // have not left, so the row stays complete.
                    String exitCause = "";
                    String explDestino = "";
                    String exitDocument = "";
                    // only sale, death and slaughter exits carry a destination
                    if (!TextUtils.isEmpty(ficadi.getCausaBaja())
                            && (ficadi.getCausaBaja().equals("V") || ficadi.getCausaBaja().equals("M")
                            || ficadi.getCausaBaja().equals("S"))) {
                        exitCause = ficadi.getCausaBaja();
                        explDestino = !TextUtils.isEmpty(ficadi.getExplDes()) ? ficadi.getExplDes() : "";
                        exitDocument = DAOFactory.getInstance().getExplotacionDAO()
                                .findByExploDocumentSanitation(ficadi.getId().getExplo(),
                                        ficadi.getId().getIdFami(), ficadi.getUsuario());
                    }
                    cell = new PdfPCell(new Phrase(exitCause, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    cell = new PdfPCell(new Phrase(explDestino, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                    cell = new PdfPCell(new Phrase(exitDocument, mediumNormalFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table9.addCell(cell);
                }
            }
            document.add(table9);
        } else {
            Paragraph noData = new Paragraph();
            noData.setFont(mediumNormalFont);
            if (citrusOrWaterBook) {
                noData.add(activity.getString(R.string.book_crops_info_page_update_repro_obs_non_data));
            } else {
                noData.add(activity.getString(R.string.book_bovino_info_page_update_repro_obs_non_data));
            }
            noData.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(noData, 1);
            noData.add("\n\n");
            document.add(noData);
        }
        // The observations legend is printed only for animal books, whether or not the movements
        // table had rows.
        if (animalBook) {
            Paragraph observaciones = new Paragraph();
            observaciones.setFont(bigFontWiteBold);
            observaciones.add("\n");
            observaciones.add(activity.getString(R.string.dialog_alta_multiple_observaciones));
            observaciones.setAlignment(Paragraph.ALIGN_LEFT);
            addEmptyLine(observaciones, 1);
            observaciones.add("\n");
            document.add(observaciones);
            Paragraph observacionesOne = new Paragraph();
            observacionesOne.setFont(mediumFont);
            observacionesOne.add(activity.getString(R.string.book_bovino_info_page_update_repro_obs_one));
            observacionesOne.setAlignment(Paragraph.ALIGN_LEFT);
            addEmptyLine(observacionesOne, 1);
            observacionesOne.add("\n");
            document.add(observacionesOne);
        }

        // page 3: treatments
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());
        Paragraph page3 = new Paragraph();
        page3.setFont(mediumFont);
        page3.add(activity.getString(R.string.book_explotation_pages, "3"));
        page3.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page3, 1);
        page3.add("\n\n");
        document.add(page3);
        Paragraph page31 = new Paragraph();
        page31.setFont(normalSmallFont);
        page31.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page31.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page31, 1);
        page31.add("\n\n\n");
        document.add(page31);
        Paragraph page32 = new Paragraph();
        page32.setFont(bigFontBold);
        if (cropsBook) {
            page32.add(activity.getString(R.string.item_book_treaments_header_crops));
        } else {
            page32.add(activity.getString(R.string.item_book_treaments_header));
        }
        page32.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page32, 1);
        page32.add("\n\n");
        document.add(page32);
        // Crop books use five treatment columns. Each treatment adds exactly five values in header
        // order, and getTratamientoPK must be non-null.
        if (cropsBook) {
            PdfPTable treatmentsTable = new PdfPTable(5);
            treatmentsTable.setWidths(new float[]{120f, 120f, 200f, 120f, 200f});
            treatmentsTable.setWidthPercentage(100);
            // The five labels here, the five widths above, the constructor count and the five
            // values per row must stay in step. Adding a column means touching all four.
            int[] headers = {R.string.item_fecha_historial, R.string.pillow_documents_medi, R.string.lblExplotacion,
                    R.string.pillow_documents_duration, R.string.pillow_documents_ie_sample};
            for (int label : headers) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), mediumNormalFont));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                treatmentsTable.addCell(headerCell);
            }
            treatmentsTable.setHeaderRows(1);
            for (Tratamiento tratamiento : tratamientos) {
                String[] values = {tratamiento.getFechaTratamiento(), tratamiento.getTipo(),
                        tratamiento.getTratamientoPK().getExplo(), tratamiento.getDuracion(),
                        tratamiento.getTratamientoPK().getAnilla()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, mediumNormalFont));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    treatmentsTable.addCell(valueCell);
                }
            }
            document.add(treatmentsTable);
        } else {
            // Animal books use eleven columns. The eleven widths, eleven labels and eleven values
            // per treatment must keep the same order and count.
            PdfPTable treatmentsTable = new PdfPTable(11);
            treatmentsTable.setWidths(new float[]{120f, 120f, 200f, 100f, 120f, 200f, 100f, 120f, 120f, 200f, 200f});
            treatmentsTable.setWidthPercentage(100);
            int[] headers = {R.string.item_fecha_historial, R.string.pillow_documents_medi, R.string.pillow_documents_dosis,
                    R.string.pillow_documents_duration, R.string.alert_message_share_header_proveedor_gasto,
                    R.string.pillow_documents_wait_milk, R.string.pillow_documents_wait_meal,
                    R.string.pillow_documents_date_num_rec, R.string.pillow_documents_wait_vet,
                    R.string.pillow_documents_pro_enfer, R.string.pillow_documents_ie};
            for (int label : headers) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), mediumNormalFont));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                treatmentsTable.addCell(headerCell);
            }
            treatmentsTable.setHeaderRows(1);
            for (Tratamiento tratamiento : tratamientos) {
                String[] values = {tratamiento.getFechaTratamiento(), tratamiento.getTipo(), tratamiento.getDosis(),
                        tratamiento.getDuracion(), tratamiento.getProveedor(), tratamiento.getEsperaLeche(),
                        tratamiento.getEsperaCarne(), tratamiento.getNumReceta(), tratamiento.getVeterinario(),
                        tratamiento.getEnfermedad(), tratamiento.getTratamientoPK().getAnilla()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, mediumNormalFont));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    treatmentsTable.addCell(valueCell);
                }
            }
            document.add(treatmentsTable);
        }

        // page 4: veterinary controls
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());
        Paragraph page4 = new Paragraph();
        page4.setFont(mediumFont);
        page4.add(activity.getString(R.string.book_explotation_pages, "4"));
        page4.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page4, 1);
        document.add(page4);
        Paragraph page41 = new Paragraph();
        page41.setFont(sheetFont);
        if (cropsBook) {
            page41.add(activity.getString(R.string.info_sheet_tec).toUpperCase());
        } else {
            page41.add(activity.getString(R.string.info_sheet_vets).toUpperCase());
        }
        page41.setAlignment(Paragraph.ALIGN_CENTER);
        addEmptyLine(page41, 1);
        document.add(page41);
        Paragraph page42 = new Paragraph();
        page42.setFont(normalSmallFont);
        page42.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
        page42.setAlignment(Paragraph.ALIGN_RIGHT);
        addEmptyLine(page42, 1);
        page42.add("\n\n\n");
        document.add(page42);
        // controlWidths and lastCell are handed on to generateSheetFeeding below. lastCell ends up
        // as the final data cell built here, or as the last header when controles is empty.
        PdfPTable controlTable = new PdfPTable(4);
        float[] controlWidths = {120f, 200f, 120f, 120f};
        controlTable.setWidths(controlWidths);
        controlTable.setWidthPercentage(100);
        PdfPCell lastCell = null;
        int[] controlHeaders = {R.string.item_fecha_historial, R.string.item_incidence, R.string.item_num_act,
                R.string.item_name_vet};
        for (int label : controlHeaders) {
            lastCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
            lastCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            lastCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
            controlTable.addCell(lastCell);
        }
        controlTable.setHeaderRows(1);
        for (ControlVeterinario veterinario : controles) {
            String[] values = {veterinario.getFecha(), veterinario.getIncidencias(), veterinario.getNumActa(),
                    veterinario.getVeterinario()};
            for (String value : values) {
                lastCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                lastCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                controlTable.addCell(lastCell);
            }
        }
        document.add(controlTable);
        Paragraph vetsObs = new Paragraph();
        vetsObs.setFont(mediumFont);
        vetsObs.add(activity.getString(R.string.info_sheet_vets_obs));
        vetsObs.setAlignment(Paragraph.ALIGN_LEFT);
        addEmptyLine(vetsObs, 1);
        document.add(vetsObs);
        // The feeding sheet is added only for these modules. Fishing, hunting, water, citrus,
        // crops, snails and all other modules end page 4 without it.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
            case Ovino:
            case Caprino:
            case Gallinas:
            case Porcino:
            case Equidos:
            case Conejos:
                generateSheetFeeding(activity, document, page4, mediumFont, page41, sheetFont, page42, normalSmallFont,
                        explotacion, controlTable, controlWidths, lastCell, normalSmallFontSeven, alimentacions);
                break;
            default:
                break;
        }

        // annex with the cattle breed codes
        if (!TextUtils.isEmpty(code) && code.equals("01")) {
            // The annex is built only for cattle (code "01"), whose movement rows show raw breed
            // codes. It is set back to portrait and lists every family "01" breed key with its
            // description, using iText's default font rather than the Times fonts above.
            document.newPage();
            document.setPageSize(PageSize.A4);
            PdfPTable anexoTable = new PdfPTable(1);
            anexoTable.setWidths(new float[]{300f});
            anexoTable.setWidthPercentage(100);
            PdfPCell anexoHeader = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_pages_anexo).toUpperCase().replace(":", ""), mediumFont));
            anexoHeader.setHorizontalAlignment(Element.ALIGN_CENTER);
            anexoHeader.setBackgroundColor(BaseColor.LIGHT_GRAY);
            anexoTable.addCell(anexoHeader);
            anexoTable.setHeaderRows(1);
            for (TcRazas razas : DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByHeader("01")) {
                PdfPCell razaCell = new PdfPCell(new Phrase(razas.getId().getRaClave() + " - " + razas.getRaDesc()));
                razaCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                anexoTable.addCell(razaCell);
            }
            document.add(anexoTable);
        }

        // fishing farms: crops, zoosanitary watch and analytics
        if (!TextUtils.isEmpty(code) && code.equals("10")) {
            // Fishing farms only: pages 5 to 7. Crop and zoosanitary records are filtered by the
            // session user and this farm. Analytics are filtered by the session user only.
            List<DatosCultivos> cultivosList = DAOFactory.getInstance().getDatosCultivosDAO()
                    .findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), explotacion.getId().getExplo());
            List<VigilanciaZoosanitaria> vigilancias = DAOFactory.getInstance().getVigilanciaDAO()
                    .findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), explotacion.getId().getExplo());
            List<Analitica> analiticas = DAOFactory.getInstance().getAnaliticaDAO()
                    .findByUser(Vacuno.loadUserInSessiomEmail(activity));
            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page5 = new Paragraph();
            page5.setFont(mediumFont);
            page5.add(activity.getString(R.string.book_explotation_pages, "5"));
            page5.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page5, 1);
            document.add(page5);
            Paragraph page51 = new Paragraph();
            page51.setFont(sheetFont);
            page51.add(activity.getString(R.string.book_bovino_info_page_update_repro_fish_crops).toUpperCase());
            page51.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page51, 1);
            document.add(page51);
            Paragraph page52 = new Paragraph();
            page52.setFont(normalSmallFont);
            page52.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page52.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page52, 1);
            page52.add("\n\n\n");
            document.add(page52);
            // Eight widths, eight header labels and eight values per crop record must line up in
            // the same order.
            PdfPTable cultivosTable = new PdfPTable(8);
            cultivosTable.setWidths(new float[]{120f, 120f, 150f, 180f, 200f, 150f, 100f, 120f});
            cultivosTable.setWidthPercentage(100);
            int[] cultivosHeaders = {R.string.lblAnimalEspecie, R.string.fase, R.string.book_explotation_page_font_date_ini,
                    R.string.book_explotation_page_font_date_end, R.string.book_explotation_page_font_amb,
                    R.string.lblCapacidadProductivaPesca, R.string.book_explotation_page_font_tpagua,
                    R.string.book_explotation_page_font_install};
            for (int label : cultivosHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                cultivosTable.addCell(headerCell);
            }
            cultivosTable.setHeaderRows(1);
            // Each record adds exactly eight cells, so every record fills one full row.
            for (DatosCultivos cultivos : cultivosList) {
                String[] values = {cultivos.getEspecie(), cultivos.getFase(), cultivos.getFechaFin(),
                        cultivos.getFechaFin(), cultivos.getAmbiente(), cultivos.getTipoCultivo(),
                        cultivos.getTipoAgua(), cultivos.getInstalacion()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cultivosTable.addCell(valueCell);
                }
            }
            document.add(cultivosTable);

            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page6 = new Paragraph();
            page6.setFont(mediumFont);
            page6.add(activity.getString(R.string.book_explotation_pages, "6"));
            page6.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page6, 1);
            document.add(page6);
            Paragraph page61 = new Paragraph();
            page61.setFont(sheetFont);
            page61.add(activity.getString(R.string.book_bovino_info_page_update_repro_fish_watch).toUpperCase());
            page61.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page61, 1);
            document.add(page61);
            Paragraph page62 = new Paragraph();
            page62.setFont(normalSmallFont);
            page62.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page62.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page62, 1);
            page62.add("\n\n\n");
            document.add(page62);
            PdfPTable vigilanciaTable = new PdfPTable(3);
            vigilanciaTable.setWidths(new float[]{120f, 120f, 150f});
            vigilanciaTable.setWidthPercentage(100);
            int[] vigilanciaHeaders = {R.string.item_actuacion_date, R.string.item_expandable_respo,
                    R.string.item_expandable_dateres};
            for (int label : vigilanciaHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                vigilanciaTable.addCell(headerCell);
            }
            vigilanciaTable.setHeaderRows(1);
            for (VigilanciaZoosanitaria zoosanitaria : vigilancias) {
                String[] values = {zoosanitaria.getFecha(), zoosanitaria.getResponsableSistemaVigilancia(),
                        zoosanitaria.getFechaResultado()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    vigilanciaTable.addCell(valueCell);
                }
            }
            document.add(vigilanciaTable);

            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page7 = new Paragraph();
            page7.setFont(mediumFont);
            page7.add(activity.getString(R.string.book_explotation_pages, "7"));
            page7.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page7, 1);
            document.add(page7);
            Paragraph page71 = new Paragraph();
            page71.setFont(sheetFont);
            page71.add(activity.getString(R.string.title_section_analiticas_level2_tab).toUpperCase());
            page71.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page71, 1);
            document.add(page71);
            Paragraph page72 = new Paragraph();
            page72.setFont(normalSmallFont);
            page72.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page72.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page72, 1);
            page72.add("\n\n\n");
            document.add(page72);
            PdfPTable analiticaTable = new PdfPTable(7);
            analiticaTable.setWidths(new float[]{140f, 160f, 120f, 120f, 100f, 120f, 120f});
            analiticaTable.setWidthPercentage(100);
            int[] analiticaHeaders = {R.string.item_analy_date, R.string.item_analy_sample, R.string.item_analy_num_lote,
                    R.string.item_analy_source, R.string.item_analy_date_results, R.string.item_analy_measure,
                    R.string.item_analy_observations};
            for (int label : analiticaHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                analiticaTable.addCell(headerCell);
            }
            analiticaTable.setHeaderRows(1);
            // Seven values per analytic match the seven headers and widths.
            for (Analitica analitica : analiticas) {
                String[] values = {analitica.getFechaMuestra(), analitica.getMuestra(), analitica.getNumLote(),
                        analitica.getOrigen(), analitica.getFechaResultados(), analitica.getMedidaCorrectora(),
                        analitica.getObservaciones()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    analiticaTable.addCell(valueCell);
                }
            }
            document.add(analiticaTable);
        }

        // hunting grounds: analytics
        if (!TextUtils.isEmpty(code) && code.equals("09")) {
            // Hunting grounds get only the analytics page, built the same way as in the fishing
            // block and also numbered "7", without pages 5 and 6.
            List<Analitica> analiticas = DAOFactory.getInstance().getAnaliticaDAO()
                    .findByUser(Vacuno.loadUserInSessiomEmail(activity));
            document.newPage();
            document.setPageSize(PageSize.A4.rotate());
            Paragraph page7 = new Paragraph();
            page7.setFont(mediumFont);
            page7.add(activity.getString(R.string.book_explotation_pages, "7"));
            page7.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page7, 1);
            document.add(page7);
            Paragraph page71 = new Paragraph();
            page71.setFont(sheetFont);
            page71.add(activity.getString(R.string.title_section_analiticas_level2_tab).toUpperCase());
            page71.setAlignment(Paragraph.ALIGN_CENTER);
            addEmptyLine(page71, 1);
            document.add(page71);
            Paragraph page72 = new Paragraph();
            page72.setFont(normalSmallFont);
            page72.add(activity.getString(R.string.book_explotation_page_one_code_explo, explotacion.getId().getExplo()));
            page72.setAlignment(Paragraph.ALIGN_RIGHT);
            addEmptyLine(page72, 1);
            page72.add("\n\n\n");
            document.add(page72);
            PdfPTable analiticaTable = new PdfPTable(7);
            analiticaTable.setWidths(new float[]{140f, 160f, 120f, 120f, 100f, 120f, 120f});
            analiticaTable.setWidthPercentage(100);
            int[] analiticaHeaders = {R.string.item_analy_date, R.string.item_analy_sample, R.string.item_analy_num_lote,
                    R.string.item_analy_source, R.string.item_analy_date_results, R.string.item_analy_measure,
                    R.string.item_analy_observations};
            for (int label : analiticaHeaders) {
                PdfPCell headerCell = new PdfPCell(new Phrase(activity.getString(label).toUpperCase().replace(":", ""), normalSmallFontSeven));
                headerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headerCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                analiticaTable.addCell(headerCell);
            }
            analiticaTable.setHeaderRows(1);
            for (Analitica analitica : analiticas) {
                String[] values = {analitica.getFechaMuestra(), analitica.getMuestra(), analitica.getNumLote(),
                        analitica.getOrigen(), analitica.getFechaResultados(), analitica.getMedidaCorrectora(),
                        analitica.getObservaciones()};
                for (String value : values) {
                    PdfPCell valueCell = new PdfPCell(new Phrase(value, normalSmallFontSeven));
                    valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    analiticaTable.addCell(valueCell);
                }
            }
            document.add(analiticaTable);
        }
    }
}
