package zalradex.com.vacuno.util;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.GuiasGTR;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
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
 * Class : SharePDF
 *
 * <b>Descripción:</b> Ofrece la generación de documentos pdf del libro de explotación
 */
public class SharePDF {

    /**
     * Writes the whole farm book into an already open Document. It adds a cover page and the
     * holder and farm form (page 1). The milk quality and milk sale pages (2 and 3) appear only
     * for modules that set hasMilk. Analytics, actions, waste and genetic material follow (pages 4
     * to 7), then a movement guide page (8) only for module "02" when guides exist. Each section
     * starts on a new page, so sections never share a page. Any iText layout error reaches the
     * caller as DocumentException.
     */
    private static void addTitlePageBookMilk(Activity activity, Explotacion explotation, TitularExplotacion titularExplotacion, List<ResFicadi> datos, List<PesaLeche> datosPesaLecheQuality,
                                             List<PesaLeche> datosPesaLecheSale, List<Actuacion> datosActuaciones, List<Analitica> datosAnaliticas, List<Residuos> datosTrash, List<MaterialGenetico> datosGeneticos, Document document,String pathImages)
            throws DocumentException {
        Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 26,
                Font.BOLD);
        Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
                Font.BOLD);
        Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 22,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.BOLD, BaseColor.GRAY);
        Font paragraph = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font titleValueFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font titleValueContentFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                Font.NORMAL);
        Font italicRed = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
        Font contentHeader = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.BOLD);
        Font contentContent = new Font(Font.FontFamily.TIMES_ROMAN, 14,
                Font.NORMAL);
        Font italicBlue = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                Font.BOLD);
        Font littleFontNormal = new Font(Font.FontFamily.TIMES_ROMAN, 7,
                Font.NORMAL);
        Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.NORMAL);
        Font footerFontRed = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.BOLD);
        Font fontRedBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                Font.BOLD);
        Font fontTitles = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                Font.NORMAL);





        // These defaults stand when the switch hits its default branch: empty titles, empty
        // id_module and no milk pages.
        String title = "";
        String title_2 = "";
        String id_module = "";
        boolean hasMilk = false;
        // The module chosen in preferences sets four things at once: the cover image, the two
        // title lines, the id_module code and hasMilk. Later code branches only on id_module and
        // hasMilk, so a new module needs a case here that sets both. Vacuno, Ovino and Caprino are
        // the only cases that turn on the milk pages. Caprino and Equidos both get "04", so no
        // later check can tell them apart. An unmatched module falls to default, which leaves both
        // titles and id_module empty and adds no cover image. The farm form then takes the
        // non-crop branch.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                // The cover image is added first so it sits at the top of the cover page, above
                // the titles.
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle);
                id_module = "01";
                hasMilk = true;
                break;
            case Ovino:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_ovino.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_ovino);
                id_module = "03";
                hasMilk = true;
                break;
            case Caprino:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_caprino.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_caprino);
                id_module = "04";
                hasMilk = true;
                break;
            case Gallinas:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_avicola.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_avicola_cattle);
                id_module = "05";
                break;
            case Porcino:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion_porcina.jpg");
                title = activity.getString(R.string.book_explotation_page_font_fish);
                title_2 =  activity.getString(R.string.book_explotation_page_font_subtitle_porcino);
                id_module = "02";
                break;
            case Equidos:
                loadImageFromResourceInitialLogoBookFront(activity,document,"imagen_explo_equidos.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 =  activity.getString(R.string.book_explotation_page_font_subtitle_equidos);
                id_module = "04";
                break;
            case Conejos:
                loadImageFromResourceInitialLogoBookFront(activity,document, "img_explotacion_conejos.jpg");
                title = activity.getString(R.string.book_explotation_page_font);
                title_2 =  activity.getString(R.string.book_explotation_page_font_subtitle_conejos);
                id_module = "1606";
                break;
            case Liquidos:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion.jpg");
                title = activity.getString(R.string.book_explotation_page_font_title_crops);
                title_2 = activity.getString(R.string.alert_message_generate_documents_book_laboratory);
                id_module = "1107";
                hasMilk = false;
                break;
            case Citricos:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion_citricos.jpg");
                title = activity.getString(R.string.book_explotation_page_font_title_crops);
                title_2 = activity.getString(R.string.alert_message_generate_documents_book_laboratory);
                id_module = "123";
                hasMilk = false;
                break;
            case Crops:
                loadImageFromResourceInitialLogoBookFront(activity,document,"img_explotacion_citricos.jpg");
                title = activity.getString(R.string.book_explotation_page_font_title_crops);
                title_2 = activity.getString(R.string.alert_message_generate_documents_book_laboratory);
                hasMilk = false;
                id_module = "126";
                break;
            case Caracoles:
                loadImageFromResourceInitialLogoBookFront(activity,document,"explotacion_caracoles.jpg");
                title = activity.getString(R.string.book_explotation_page_font_snail);
                title_2 = activity.getString(R.string.book_explotation_page_font_subtitle_snails);
                id_module = "2020";
                hasMilk = false;
                break;
            default:

                break;
        }



        Paragraph preface = new Paragraph();

        // Six blank lines push the titles down the cover.
        preface.add("\n\n\n\n\n\n");
        document.add(preface);


        Paragraph titleBook = new Paragraph();
        titleBook.setFont(redFont);
        titleBook.add(title);
        titleBook.setAlignment(Element.ALIGN_CENTER);
        titleBook.add("\n");
        document.add(titleBook);

        Paragraph titleBook2 = new Paragraph();
        titleBook2.setFont(redFont);
        titleBook2.add(title_2);
        titleBook2.setAlignment(Element.ALIGN_CENTER);
        titleBook2.add("\n\n\n\n\n\n");
        document.add(titleBook2);

        Paragraph subtitleBook = new Paragraph();
        subtitleBook.setFont(redFont);
        // The holder's name fills the placeholder in the resource string. The same getNomCif value
        // reappears on page 1 and in the signature block.
        subtitleBook.add(activity.getString(R.string.book_explotation_page_font_title,titularExplotacion.getNomCif()));
        subtitleBook.setAlignment(Element.ALIGN_LEFT);
        subtitleBook.add("\n");
        document.add(subtitleBook);

        Paragraph subtitleBookExplo = new Paragraph();
        subtitleBookExplo.setFont(redFont);
        subtitleBookExplo.add(activity.getString(R.string.book_explotation_page_font_explotation,explotation.getId().getExplo()));
        subtitleBookExplo.setAlignment(Element.ALIGN_LEFT);
        subtitleBookExplo.add("\n\n\n\n\n\n\n\n\n\n");
        document.add(subtitleBookExplo);

        // The collage goes below the titles, and the following newPage ends the cover so the form
        // starts on its own page.
        loadImageFromResourceInitialLogoBook(activity,document,"collage.png");

        document.newPage();

//=======================================FIRST PAGE FORM BOOK DATA========================================
        Paragraph pageEncabezado = new Paragraph();

        pageEncabezado.setFont(footerFont);
        // Page labels are fixed strings, not iText page numbers. When hasMilk is false, pages 2
        // and 3 are never written, so the labels run 1, 4, 5, 6, 7. A section that spans more than
        // one physical page keeps a single label.
        pageEncabezado.add(activity.getString(R.string.book_explotation_pages, "1"));
        pageEncabezado.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(pageEncabezado, 4);
        document.add(pageEncabezado);

        Paragraph code = new Paragraph();
        code.setFont(redFont);
        // The farm code line is repeated, right-aligned, near the top of every later section.
        code.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        code.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(code, 4);
        document.add(code);

        Paragraph title_module = new Paragraph();
        title_module.setFont(contentContent);
        title_module.add("\n");
        // Both title lines are joined with a single space between them.
        title_module.add(title +" "+ title_2);
        title_module.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(title_module, 4);
        document.add(title_module);

        Paragraph gestor = new Paragraph();
        gestor.setFont(paragraph);
        gestor.add("\n"+ activity.getString(R.string.book_explotation_page_font_gestor_data) + "\n");
        gestor.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(gestor, 4);
        document.add(gestor);

        Paragraph gestor2 = new Paragraph();
        addEmptyLine(gestor2, 3);
        document.add(gestor2);

        PdfPTable table2 = new PdfPTable(2);
        // Widths are relative, not points. 400 and 200 split the full page width two to one, so
        // the name takes about 67% and the CIF about 33%. The array length must equal the column
        // count, or setWidths throws DocumentException.
        table2.setWidths(new float[]{400,200});
        table2.setWidthPercentage(100);

        // Only the label is upper-cased; the holder's name and CIF print as stored.
        PdfPCell cell = new PdfPCell(new Phrase(activity.getString(R.string.lblNombre).toUpperCase() + " "+titularExplotacion.getNomCif(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblCIF).toUpperCase() +" " +titularExplotacion.getCif(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell);
        document.add(table2);


        PdfPTable table3 = new PdfPTable(3);
        // 200, 100 and 120 sum to 420, so address, postal code and phone take about 48%, 24% and
        // 29% of the width.
        table3.setWidths(new float[]{200,100,120});
        table3.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_domicilio).toUpperCase() +" "+titularExplotacion.getDireccion(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_cod_postal).toUpperCase() +" "+titularExplotacion.getCodPostal(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblTelefono).toUpperCase() +" "+explotation.getTelefono(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell);
        document.add(table3);

        Paragraph gestor3 = new Paragraph();
        addEmptyLine(gestor3, 3);
        document.add(gestor3);

        PdfPTable table4 = new PdfPTable(2);
        table4.setWidths(new float[]{120,120});
        table4.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() +" "+ explotation.getMunicipy(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() +" "+ explotation.getProvince(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell);
        document.add(table4);

        Paragraph explotation3 = new Paragraph();
        explotation3.setFont(paragraph);
        explotation3.add("\n"+activity.getString(R.string.book_explotation_page_font_explo)+"\n");
        explotation3.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(explotation3, 1);
        document.add(explotation3);

        PdfPTable table6 = new PdfPTable(4);
        table6.setWidths(new float[]{150,120,120,100});
        table6.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.info_explo_name_explo).toUpperCase() +" " + explotation.getName(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_asentamiento_paraje).toUpperCase() +" " + titularExplotacion.getDireccion(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_municipio).toUpperCase() +" "+ explotation.getMunicipy(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.alert_message_user_provincia).toUpperCase() +" "+ explotation.getProvince(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell);
        document.add(table6);

        PdfPTable table7 = new PdfPTable(3);
        table7.setWidths(new float[]{150,120,120});
        table7.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblClasifZoo).toUpperCase()+" "+ explotation.getClasificacionZooTecnica(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_ads).toUpperCase()+" "+ explotation.getAds(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_aso).toUpperCase()+" " + explotation.getAso(),titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell);
        document.add(table7);

        PdfPTable table8 = new PdfPTable(2);
        table8.setWidths(new float[]{120,120});
        table8.setWidthPercentage(100);
        // Crop and liquid modules ("123", "1107", "126") swap sanitary status and milk tank for
        // perimeter and PAC. In every branch the second cell reads
        // explotation.getHasTanqueLeche(); only its label changes, and "05" shows it under the egg
        // laying label. Each branch adds exactly two cells, so the two-column row is always
        // complete.
        if(!id_module.equals("123") && !id_module.equals("1107") && !id_module.equals("126")  ) {// not for crop and liquid modules
            cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_type_produ_califica_sanitaria).toUpperCase()+" " + explotation.getCalificacionSanitaria(), titleValueContentFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table8.addCell(cell);
            if(id_module.equals("05")){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhome_puesta_huevos).toUpperCase() +" " + explotation.getHasTanqueLeche(), titleValueContentFont));
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table8.addCell(cell);
            } else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblTanquedeLeite).toUpperCase() +" " + explotation.getHasTanqueLeche(), titleValueContentFont));
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table8.addCell(cell);
            }
        }else{
            cell = new PdfPCell(new Phrase(activity.getString(R.string.lblCotoPerimetro).toUpperCase() +" " + explotation.getPerimetro(), titleValueContentFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table8.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_header_pac).toUpperCase() +" " + explotation.getHasTanqueLeche(), titleValueContentFont));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table8.addCell(cell);
        }
        document.add(table8);

        PdfPTable table9 = new PdfPTable(1);
        table9.setWidths(new float[]{300});
        table9.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.lblSistemaProd).toUpperCase() +" " + explotation.getSistemaProductivo(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table9.addCell(cell);
        document.add(table9);


        PdfPTable table10 = new PdfPTable(1);
        table10.setWidths(new float[]{300});
        table10.setWidthPercentage(100);
        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_sign).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10.addCell(cell);
        // The grey title cell becomes a header row, repeated at the top of each page if the
        // signature table is split across pages.
        table10.setHeaderRows(1);

        cell = new PdfPCell(new Phrase(activity.getString(R.string.book_explotation_page_form_explo_sign_vet).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table10.addCell(cell);

        cell = new PdfPCell(new Phrase("\n\n\n" +activity.getString(R.string.book_explotation_page_form_explo_sign_func).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table10.addCell(cell);

        // toUpperCase applies to the whole formatted line here, so the holder's name is
        // upper-cased too, unlike the form cells above.
        cell = new PdfPCell(new Phrase("\n\n\n\n\n\n"  +activity.getString(R.string.book_explotation_page_form_explo_sign_func_user,titularExplotacion.getNomCif()).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table10.addCell(cell);


        // The signature date is the device's current date at generation time. "dd" always gives
        // two digits, so day 5 prints "05". "MMMM" prints the full month name in the device's
        // default locale.
        Calendar calendario = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MMMM");

        // Province, day, month name and year fill the resource placeholders in that order.
        // Reordering the resource's arguments needs the same change here. toUpperCase covers the
        // whole formatted line, month name included.
        cell = new PdfPCell(new Phrase("\n\n\n\n\n\n"  + activity.getString(R.string.book_explotation_page_form_explo_sign_oca, explotation.getProvince(),sdf.format(calendario.getTime()),sdfMonth.format(calendario.getTime()),sdfYear.format(calendario.getTime())).toUpperCase(), titleValueContentFont));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table10.addCell(cell);


        // Blank spacing paragraph that lowers the signature table. It is added before table10 even
        // though table10 was built first, because document order is add order.
        Paragraph gestorSig = new Paragraph();
        gestorSig.setFont(paragraph);
        gestorSig.add("\n\n\n");
        addEmptyLine(gestorSig, 1);
        document.add(gestorSig);

        document.add(table10);

//======================================SECOND PAGE DATA PESALECHE QULAITY==========================================
        if(hasMilk){
        document.newPage();
        // A4.rotate() swaps A4's width and height, giving a landscape page for the wide tables.
        // Every later section requests the same size again before its content.
        document.setPageSize(PageSize.A4.rotate());

            Paragraph pages_book = new Paragraph();
            pages_book.setFont(footerFont);
            pages_book.add(activity.getString(R.string.book_explotation_pages, "2"));
            pages_book.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(pages_book, 1);
            pages_book.add("\n\n");
            document.add(pages_book);

            Paragraph title_milk = new Paragraph();
            title_milk.setFont(contentContent);
            title_milk.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
            title_milk.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(title_milk, 1);
            title_milk.add("\n\n\n");
            document.add(title_milk);

            Paragraph title_plumbline = new Paragraph();
            title_plumbline.setFont(fontRedBold);
            title_plumbline.add(activity.getString(R.string.book_bovino_info_page_milk));
            title_plumbline.setAlignment(Element.ALIGN_CENTER);
            addEmptyLine(title_plumbline, 1);
            title_plumbline.add("\n\n");
            document.add(title_plumbline);

            // Eleven relative widths summing to 1390. The widest, 200, gives the second column
            // about 14% of the row. The header cells below must stay in the same order as the data
            // cells added per record.
            PdfPTable table = new PdfPTable(11);
            table.setWidths(new float[]{120, 200, 120, 100, 150, 150, 150, 100, 100,100,100});
            table.setWidthPercentage(100);
            PdfPCell cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_jornada).toUpperCase(), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.pillow_documents_ie).toUpperCase(), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            // replace removes any colon from the label text, so the same strings can serve as
            // column headings.
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_tabla_detail_cond).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_pesoanimal).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_peso_leche).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_racion_concentrado).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_peso_grasa_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_solidos_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_proteina_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);
            cellTable6 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_pesaleche_conteo_celular_book).toUpperCase().replace(":", ""), fontTitles));
            cellTable6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable6.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table.addCell(cellTable6);


            // The header row repeats at the top of every page the quality table runs onto.
            table.setHeaderRows(1);
            // A null or empty list leaves only the header row.
            if (datosPesaLecheQuality != null){
                if(datosPesaLecheQuality.size()>0) {
                    // PdfPTable writes only complete rows, and a short last row is dropped. Each
                    // record here adds exactly eleven cells, one per header, so every record fills
                    // one row. Adding or removing a cell means changing the header cells and the
                    // widths array with it.
                    for (PesaLeche dato : datosPesaLecheQuality) {
                    PdfPCell cellTable2 = new PdfPCell(new Phrase(dato.getJornada(), fontTitles));
                    cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cellTable2);

                    cellTable2 = new PdfPCell(new Phrase(dato.getPesaLechePK().getCrotal(), fontTitles));
                    cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getPesaLechePK().getFecha(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                    cellTable2 = new PdfPCell(new Phrase(dato.getCondicion(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getPesoAnimal(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getPesoLeche(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getRacionConcentrado(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getGrasa(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getSolidos(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getProteina(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);

                        cellTable2 = new PdfPCell(new Phrase(dato.getConteoCelular(), fontTitles));
                        cellTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cellTable2);



                    }
                }
            }
            // Added even with no rows, so the milk quality page always shows its column heads.
            document.add(table);

            //=======================================3 page DATA PESALECHE OUT SALE==========================================
            document.newPage();
            document.setPageSize(PageSize.A4.rotate());

            pages_book = new Paragraph();
            pages_book.setFont(footerFont);
            pages_book.add(activity.getString(R.string.book_explotation_pages, "3"));
            pages_book.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(pages_book, 1);
            pages_book.add("\n\n");
            document.add(pages_book);

            title_milk = new Paragraph();
            title_milk.setFont(contentContent);
            title_milk.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
            title_milk.setAlignment(Element.ALIGN_RIGHT);
            addEmptyLine(title_milk, 1);
            title_milk.add("\n\n\n");
            document.add(title_milk);

            title_plumbline = new Paragraph();
            title_plumbline.setFont(fontRedBold);
            title_plumbline.add(activity.getString(R.string.book_bovino_info_page_milk_out));
            title_plumbline.setAlignment(Element.ALIGN_CENTER);
            addEmptyLine(title_plumbline, 1);
            title_plumbline.add("\n\n");
            document.add(title_plumbline);

            // Six relative widths summing to 840, so the 200 column gets about 24% of the row.
            PdfPTable table_out = new PdfPTable(6);
            table_out.setWidths(new float[]{120, 200, 120, 100, 150, 150});
            table_out.setWidthPercentage(100);
            PdfPCell cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_fecha_historial).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_num_potrero).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_sell_liters).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_client).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_consume_cattle).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            cellTable_fisico = new PdfPCell(new Phrase(activity.getString(R.string.item_card_index_in_milk_consume_home).toUpperCase().replace(":", ""), fontTitles));
            cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTable_fisico.setBackgroundColor(BaseColor.LIGHT_GRAY);
            table_out.addCell(cellTable_fisico);
            table_out.setHeaderRows(1);

            // Same null and empty handling as the quality table: with no sales, only the header
            // row is printed.
            if (datosPesaLecheSale != null){
                if(datosPesaLecheSale.size()>0) {
                    for (PesaLeche dato : datosPesaLecheSale) {

                        // Six cells per sale, matching the six header cells above, so each sale
                        // fills one row.
                        cellTable_fisico = new PdfPCell(new Phrase(dato.getFechaVenta(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getNumPotrero(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getLitrosVendidos(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getComprador(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getConsumoTernerosLitros(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                        cellTable_fisico = new PdfPCell(new Phrase(dato.getConsumoCasaLitros(), fontTitles));
                        cellTable_fisico.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table_out.addCell(cellTable_fisico);

                    }
                }
                }
            document.add(table_out);

        }
        //=======================================4 page DATA ANALITICA==========================================
        document.newPage();
        // From here on, sections are written for every module, with or without milk pages.
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphAnaliticasNumPage = new Paragraph();
        paragraphAnaliticasNumPage.setFont(footerFont);
        paragraphAnaliticasNumPage.add(activity.getString(R.string.book_explotation_pages, "4"));
        paragraphAnaliticasNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphAnaliticasNumPage, 1);
        document.add(paragraphAnaliticasNumPage);


        Paragraph paragraphAnaliticas = new Paragraph();
        paragraphAnaliticas.setFont(contentHeader);
        paragraphAnaliticas.add(activity.getString(R.string.title_section_analiticas_level2_tab).toUpperCase());
        paragraphAnaliticas.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphAnaliticas, 1);
        document.add(paragraphAnaliticas);

        Paragraph title_analytics = new Paragraph();
        title_analytics.setFont(contentContent);
        title_analytics.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_analytics.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_analytics, 1);
        title_analytics.add("\n\n\n");
        document.add(title_analytics);

        PdfPTable table10_1 = new PdfPTable(7);
        table10_1.setWidths(new float[]{140,160, 120, 120, 100,120,120});
        table10_1.setWidthPercentage(100);

        PdfPCell cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_sample).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_num_lote).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_source).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date_results).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_measure).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);
        cellTable10_1 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable10_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table10_1.addCell(cellTable10_1);

        table10_1.setHeaderRows(1);
        // datosAnaliticas must not be null. Unlike the milk lists it is not checked, and the
        // for-each throws NullPointerException on null. An empty list prints the header row only.
        // Seven cells per record keep each record on one row under the seven headers.
        for (Analitica data : datosAnaliticas) {


            cellTable10_1 = new PdfPCell(new Phrase(data.getFechaMuestra(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getMuestra(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getNumLote(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getOrigen(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getFechaResultados(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getMedidaCorrectora(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

            cellTable10_1 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
            cellTable10_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table10_1.addCell(cellTable10_1);

        }

        document.add(table10_1);

        //=======================================5 page ACTUACIONES==========================================
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphActuationsNumPage = new Paragraph();
        paragraphActuationsNumPage.setFont(footerFont);
        paragraphActuationsNumPage.add(activity.getString(R.string.book_explotation_pages, "5"));
        paragraphActuationsNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphActuationsNumPage, 1);
        document.add(paragraphActuationsNumPage);

        Paragraph paragraphActuations = new Paragraph();
        paragraphActuations.setFont(contentHeader);
        paragraphActuations.add(activity.getString(R.string.title_section_actuation_level2_tab).toUpperCase());
        paragraphActuations.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphActuations, 1);
        document.add(paragraphActuations);

        Paragraph title_actuation = new Paragraph();
        title_actuation.setFont(contentContent);
        title_actuation.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_actuation.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_actuation, 1);
        title_actuation.add("\n\n\n");
        document.add(title_actuation);

        PdfPTable table11 = new PdfPTable(10);
        table11.setWidths(new float[]{140,160, 120, 120, 100,120,120,150,150,200});
        table11.setWidthPercentage(100);

        PdfPCell cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_level_muestra_item_wool_sort_explotacion).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_desin).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_desis).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_desra).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuacion_clean).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_product).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_quantity).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);
        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_actuation_person_place_in).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);

        cellTable11 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable11.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table11.addCell(cellTable11);

        table11.setHeaderRows(1);

        // datosActuaciones must not be null, for the same reason as the analytics list. Each
        // action adds ten cells, one per header column, so changing either side means changing
        // both.
        for (Actuacion data : datosActuaciones) {



                cellTable11 = new PdfPCell(new Phrase(data.getFecha(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getLugarAplicado(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getDesinsectacion(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getDesinfeccion(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getDesratizacion(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getLimpieza(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getProducto(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getCantidad(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getAplicador(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);

                cellTable11 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
                cellTable11.setHorizontalAlignment(Element.ALIGN_CENTER);
                table11.addCell(cellTable11);


        }

        document.add(table11);

        //=======================================6 page TRASH==========================================
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphTrashNumPage = new Paragraph();
        paragraphTrashNumPage.setFont(footerFont);
        paragraphTrashNumPage.add(activity.getString(R.string.book_explotation_pages, "6"));
        paragraphTrashNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphTrashNumPage, 1);
        document.add(paragraphTrashNumPage);

        Paragraph paragraphTrash = new Paragraph();
        paragraphTrash.setFont(contentHeader);
        paragraphTrash.add(activity.getString(R.string.title_section_trash_level2_tab).toUpperCase());
        paragraphTrash.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphTrash, 1);
        document.add(paragraphTrash);

        Paragraph title_Trash = new Paragraph();
        title_Trash.setFont(contentContent);
        title_Trash.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_Trash.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_Trash, 1);
        title_Trash.add("\n\n\n");
        document.add(title_Trash);

        PdfPTable table12 = new PdfPTable(4);
        table12.setWidths(new float[]{140,160, 120, 120});
        table12.setWidthPercentage(100);

        PdfPCell cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);
        cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_trash_type).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);
        cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_trash_destiny).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);
        cellTable12 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable12.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table12.addCell(cellTable12);

        table12.setHeaderRows(1);
        // datosTrash must not be null. Each waste record adds exactly four cells, whichever branch
        // of the type lookup runs.
        for (Residuos data : datosTrash) {
            cellTable12 = new PdfPCell(new Phrase(data.getFechaEliminacion(), littleFontNormal));
            cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table12.addCell(cellTable12);

            // The waste type is stored as a key, and its description is looked up per row, which
            // means one DAO query per record. When the key has no match, the raw key is printed
            // instead, so the row still gets its second cell.
            TcResiduos tcR = DAOFactory.getInstance().getTcResiduosDAO().findByIdKey(data.getTipoResiduo());
            if (tcR!=null) {
                cellTable12 = new PdfPCell(new Phrase(tcR.getDescripcion(), littleFontNormal));
                cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
                table12.addCell(cellTable12);
            }else {
                cellTable12 = new PdfPCell(new Phrase(data.getTipoResiduo(), littleFontNormal));
                cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
                table12.addCell(cellTable12);
            }

            cellTable12 = new PdfPCell(new Phrase(data.getDestino(), littleFontNormal));
            cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table12.addCell(cellTable12);


            cellTable12 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
            cellTable12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table12.addCell(cellTable12);


        }
        document.add(table12);

        //=======================================7 page GENETIC==========================================
        document.newPage();
        document.setPageSize(PageSize.A4.rotate());

        Paragraph paragraphGenNumPage = new Paragraph();
        paragraphGenNumPage.setFont(footerFont);
        paragraphGenNumPage.add(activity.getString(R.string.book_explotation_pages, "7"));
        paragraphGenNumPage.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(paragraphGenNumPage, 1);
        document.add(paragraphGenNumPage);

        Paragraph paragraphGene = new Paragraph();
        paragraphGene.setFont(contentHeader);
        paragraphGene.add(activity.getString(R.string.title_section_genetica_level2_tab).toUpperCase());
        paragraphGene.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphGene, 1);
        document.add(paragraphGene);

        Paragraph title_Genetic = new Paragraph();
        title_Genetic.setFont(contentContent);
        title_Genetic.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
        title_Genetic.setAlignment(Element.ALIGN_RIGHT);
        addEmptyLine(title_Genetic, 1);
        title_Genetic.add("\n\n\n");
        document.add(title_Genetic);

        PdfPTable table13 = new PdfPTable(5);
        table13.setWidths(new float[]{140,160, 120, 120, 100});
        table13.setWidthPercentage(100);

        PdfPCell cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_date).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_proveetor).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_genetic_dosis).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_genetic_zoo).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);
        cellTable13 = new PdfPCell(new Phrase(activity.getString(R.string.item_analy_observations).toUpperCase().replace(":", ""), littleFontNormal));
        cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellTable13.setBackgroundColor(BaseColor.LIGHT_GRAY);
        table13.addCell(cellTable13);

        table13.setHeaderRows(1);
        // datosGeneticos must not be null. Each record adds five cells, matching the five headers.
        for (MaterialGenetico data : datosGeneticos) {

            cellTable13 = new PdfPCell(new Phrase(data.getFechaCompra(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getProveedor(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getNumeroDosis(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getCodZoo(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

            cellTable13 = new PdfPCell(new Phrase(data.getObservaciones(), littleFontNormal));
            cellTable13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table13.addCell(cellTable13);

        }

        document.add(table13);

        // The guide page exists only for module "02", which the switch sets in the Porcino case.
        // The equals test alone already excludes an empty id_module.
        if(!TextUtils.isEmpty(id_module)&&id_module.equals("02")){
            // Guides are read here rather than passed in, filtered by the session user's email and
            // this farm's code. A null or empty result skips the page, so the book then ends at
            // page 7.
            List<GuiasGTR> guias = DAOFactory.getInstance().getGuiasGTRDAO().findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity),explotation.getId().getExplo());
            if (guias!=null&&guias.size()>0){
                //=======================================8  page GTR==========================================
                document.newPage();
                document.setPageSize(PageSize.A4.rotate());

                Paragraph paragraphGTRNumPage = new Paragraph();
                paragraphGTRNumPage.setFont(footerFont);
                paragraphGTRNumPage.add(activity.getString(R.string.book_explotation_pages, "8"));
                paragraphGTRNumPage.setAlignment(Element.ALIGN_RIGHT);
                addEmptyLine(paragraphGTRNumPage, 1);
                document.add(paragraphGTRNumPage);

                Paragraph paragraphGTR = new Paragraph();
                paragraphGTR.setFont(contentHeader);
                paragraphGTR.add(activity.getString(R.string.item_home_gtr).toUpperCase());
                paragraphGTR.setAlignment(Element.ALIGN_CENTER);
                addEmptyLine(paragraphGTR, 1);
                document.add(paragraphGTR);

                Paragraph title_GTR = new Paragraph();
                title_GTR.setFont(contentContent);
                title_GTR.add(activity.getString(R.string.book_explotation_page_one_code_explo,explotation.getId().getExplo()));
                title_GTR.setAlignment(Element.ALIGN_RIGHT);
                addEmptyLine(title_GTR, 1);
                title_GTR.add("\n\n\n");
                document.add(title_GTR);

                // Ten relative widths summing to 1340. The first two columns, at 180 each, get
                // about 13% of the row.
                PdfPTable table_gtr = new PdfPTable(10);
                table_gtr.setWidths(new float[]{180,180,120,100,120,120,160,120,120,100});
                table_gtr.setWidthPercentage(100);

                PdfPCell cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_exploO).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_exploD).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_category).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_tani).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_departure).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_arrive).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_code_sirentra).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_matricula).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_nif).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                cellTable_gtr = new PdfPCell(new Phrase(activity.getString(R.string.item_home_gtr_movility).toUpperCase().replace(":", ""), littleFontNormal));
                cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTable_gtr.setBackgroundColor(BaseColor.LIGHT_GRAY);
                table_gtr.addCell(cellTable_gtr);
                table_gtr.setHeaderRows(1);
                // Ten cells per guide, one per header above and in the same order, so each guide
                // fills exactly one row.
                for (GuiasGTR data : guias) {

                    cellTable_gtr = new PdfPCell(new Phrase(data.getExplotacionOrigen(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getExplotacionDestino(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getCategoria(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getTotalAnimales(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getSalidaPrevista(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getLlegadaPrevista(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getCodigoSirentra(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getMatricula(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getNifConductor(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                    cellTable_gtr = new PdfPCell(new Phrase(data.getMovilidad(), littleFontNormal));
                    cellTable_gtr.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table_gtr.addCell(cellTable_gtr);

                }

                document.add(table_gtr);

            }
        }


    }
}
