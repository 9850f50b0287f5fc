package zalradex.com.vacuno.util;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * This class writes iText PDF sections for farm, animal, tuberculin and mileage records. All of
 * its methods are static, and it holds layout state in static fields between calls.
 */
public class SharePDF {

    /**
     * These fields are static and shared by every call. The header builder reads idFamily and both
     * column counts, so they must be set before it runs, and they persist between documents. The
     * two counts are passed directly as PdfPTable column counts.
     */
    private static String idFamily;
    private static int TABLE_COLUMNS_MUESTRAS_ANIMAL;
    private static int TABLE_COLUMNS_MUESTRAS_EXPLO;
    private static String[] listaEnfermedades;

    /**
     * Adds a logo from the app's assets under "pdf_images/". The bitmap is decoded, re-encoded as
     * PNG, and wrapped as an iText Image. PNG is lossless, so the quality value of 100 has no
     * effect. An asset that cannot be opened raises IOException, which is caught here, and the
     * document is left without a logo.
     */
    private static void loadImageFromResourceInitialLogo(Activity activity, Document document, String logo) {
        Image image;
        try {
            InputStream inputStream = null;
            AssetManager assetManager = activity.getAssets();
            inputStream = assetManager.open("pdf_images/" + logo);
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                image = Image.getInstance(stream.toByteArray());
                if (logo != null && (!(logo.isEmpty())) && !logo.equals(logo)) {
                    image.setAlignment(Element.ALIGN_LEFT);
                } else {
                    image.setAlignment(Element.ALIGN_CENTER);
                }
            } catch (BadElementException e) {
                image = null;
                e.printStackTrace();
            }
            try {
                document.add(image);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Adds number empty strings to paragraph. A zero or negative number adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add("");
        }
    }

    /**
     * Adds the session user's profile image, stored as "<email>.jpg" under
     * Constantes.csaveFileImgProfile. The other branch builds a JPEG at quality 80 from the
     * drawable resource. Image.getInstance on a missing file throws IOException, and that
     * propagates to the caller.
     */
    private static void addImage(Activity activity, Document document, int resource) throws IOException, DocumentException {
        String path = "";
        path = Constantes.csaveFileImgProfile + File.separator + Vacuno.loadUserInSessiomEmail(activity) + ".jpg";
        if (path != null && path.isEmpty()) {
            Image image;
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), resource);
            int ancho = 48;
            int alto = 48;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            Util.resizeImageBitmap(activity.getApplicationContext(), resource, ancho, alto);
            image = Image.getInstance(stream.toByteArray());
            image.setAlignment(Element.ALIGN_LEFT);
            document.add(image);
        } else {
            Image image = Image.getInstance(path);
            image.setAlignment(Element.ALIGN_LEFT);
            document.add(image);
        }
    }

    /**
     * Builds the header rows for the tables that belong to whichever record is passed: a farm, an
     * animal, a tuberculin test or mileage. Row filling is delegated to createObjectsLineExplo or
     * createObjectsLineMuestra. It also loads listaEnfermedades for the current module as a side
     * effect.
     */
    private static void createHeaderTableObjects(Activity activity, BaseColor backColor, Document documentPrint, Paragraph paragraph, Font font, Font fontCategory, Font fontData, Explotacion explotacion, List<ResFicadi> listResFicadi, ResFicadi ficadi, Tuberculina tuberculina, KilometrosFc kilometrosFc) throws DocumentException {
        // Switching on an enum throws NullPointerException if the module is null, so a module must
        // be set before building a header. Any module not listed here leaves listaEnfermedades as
        // an earlier call left it, because the field is static.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades);
                break;
            case Ovino:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_ovinos);
                break;
            case Caprino:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_caprinos);
                break;
            case Gallinas:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_anilla);
                break;
            case Pesca:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_pesca);
                break;
            case Caza:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_caza);
                break;
            case Porcino:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_porcinos);
                break;
            case Equidos:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_equidos);
                break;
            case Conejos:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_conejos);
                break;
            case Liquidos:
                // Liquidos takes its disease list from a differently named array resource than the
                // other modules.
                listaEnfermedades = activity.getResources().getStringArray(R.array.diseases_water_bottle);
                break;
            case Citricos: {
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                // Reassigning these parameters only affects this call. The 7-point bold headers
                // and 6-point data font then flow into every table and row helper below, so the
                // wider citrus tables fit on the page. The caller's own Font objects are left
                // unchanged.
                fontCategory = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.BOLD);
                fontData = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
            }
            break;
            case Crops:
                // Crops uses the citrus disease array and the same reduced fonts as Citricos. Its
                // header codes below are likewise identical to the Citricos ones.
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                fontCategory = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.BOLD);
                fontData = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
                break;
            case Caracoles:
                listaEnfermedades = activity.getResources().getStringArray(R.array.entradas_enfermedades_snails);
                break;
        }

        // One facade serves the whole header build. It finds the animal's check record and is
        // passed on to the row helpers.
        FachadaTuberculina fachadaTuberculina = new FachadaTuberculinaImp();
        // For an animal record, tableTuberculina (3 columns) holds the sample list and
        // tableFicadiMuestra holds the saneamiento columns
        PdfPTable table = null;
        PdfPTable tableFicadiMuestra = null;
        PdfPTable tableTuberculina = null;

        // The sizing blocks run in the order explotacion, ficadi, tuberculina, kilometrosFc. Each
        // later non-null argument replaces table, so when several are passed the last one decides
        // its size. The rendering further down checks explotacion before ficadi, so a farm object
        // wins there. At least one of the four must be non-null, or table is still null when its
        // widths are set.
        if (explotacion != null) {
            // TextUtils.isEmpty accepts null, so an unset idFamily falls to the 7-column farm
            // layout. The values "123" and "126" drop one column and use the 6-entry width set.
            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                table = new PdfPTable(6);
            }else{
                table = new PdfPTable(7);
            }
            // The farm sample table's column count comes from static state rather than the module.
            // The width and header blocks below must agree with it.
            tableFicadiMuestra = new PdfPTable(TABLE_COLUMNS_MUESTRAS_EXPLO);
        }
        // For an animal record, table becomes the 3-column event timeline and tableTuberculina the
        // 3-column sample list. tableFicadiMuestra gets TABLE_COLUMNS_MUESTRAS_ANIMAL columns.
        if (ficadi != null) {
            table = new PdfPTable(3);
            tableFicadiMuestra = new PdfPTable(TABLE_COLUMNS_MUESTRAS_ANIMAL);
            tableTuberculina = new PdfPTable(3);
        }
        if (tuberculina != null) {
            table = new PdfPTable(3);
        }
        if (kilometrosFc != null) {
            table = new PdfPTable(12);
        }
        // Each array starts empty and is replaced only by a matching block. entradasExplo sizes
        // table and tableTuberculina, entradas sizes the farm sample table, and entradas1 sizes
        // the animal sample table.
        float[] entradasExplo = new float[0];
        float[] entradas = new float[0];
        float[] entradas1 = new float[0];
        if (explotacion != null) {
            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                // Six farm widths total 480: the identifier, breed or type, and date columns get
                // 100 each, and the rest get 60.
                entradasExplo = new float[]{
                        100.0f, 60.0f, 60.0f, 100.0f, 60.0f, 100.0f,
                };
            }else{
                // Seven farm widths total 540. The extra 60 belongs to the sex column, which is
                // placed before breed.
                entradasExplo = new float[]{
                        100.0f, 60.0f, 60.0f, 60.0f, 100.0f, 60.0f, 100.0f,
                };
            }

            // Only 12, 13, 14, 17 and 19 get a width set. Each set has as many entries as that
            // count: three wide columns (identifier, saneamiento, date), then 50s, with a 40 in
            // the 17 and 19 sets. For 17 the total is 130+70+90 + 13×50 + 40 = 980, so the first
            // column takes 130/980, about 13.3 percent.
            if (TABLE_COLUMNS_MUESTRAS_EXPLO == 17) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 40.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 13) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 14) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f
                };
            } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 12) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            }
            // This is a separate if rather than another else-if. The counts are mutually
            // exclusive, so at most one array is still chosen. The 19 set is the 17 set plus two
            // more 50s, for a total of 1080.
            if (TABLE_COLUMNS_MUESTRAS_EXPLO == 19) {
                entradas = new float[]{
                        130.0f, 70.0f, 90.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 40.0f, 50.0f, 50.0f
                };
            }
        }

        // The timeline table and tableTuberculina both use this set. Three equal widths give each
        // column one third of the page.
        if (ficadi != null) {
            entradasExplo = new float[]{
                    100.0f,
                    100.0f,
                    100.0f,
            };

            // These are the animal widths: 110, 120 and 80, then 50s. For 16 the total is
            // 110+120+80 + 13×50 = 960, so the first column gets about 11.5 percent. The 12 set
            // (total 760) and the 13 set (total 810) line up with the 12- and 13-cell headers
            // built in the ficadi branch.
            if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 16) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 12) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 13) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 11) {
                entradas1 = new float[]{
                        110.0f, 120.0f, 80.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f,
                };
            }
        }

        if (tuberculina != null) {
            entradasExplo = new float[]{
                    60.0f,
                    100.0f,
                    120.0f,
                    120.0f,
                    140.0f,
                    180.0f,
                    120.0f
            };
        }

        if (kilometrosFc != null) {
            entradasExplo = new float[]{
                    60.0f,
                    100.0f,
                    120.0f,
                    120.0f,
                    140.0f,
                    180.0f
            };
        }
        // setWidths needs exactly one width per column, so entradasExplo's length must equal the
        // column count of whichever constructor ran last above. iText throws DocumentException on
        // a mismatch. With 100 percent width, each column gets its width divided by the array
        // total. For example, the 7-entry farm set totals 540, so its first column gets 100/540,
        // about 18.5 percent of the page.
        table.setWidths(entradasExplo);
        // A width percentage of 100 stretches the table across the full width between the page
        // margins.
        table.setWidthPercentage(100.0f);

        if (ficadi != null) {
            tableFicadiMuestra.setWidths(entradas1);
            tableFicadiMuestra.setWidthPercentage(100.0f);
            // tableTuberculina reuses entradasExplo, so this relies on the ficadi block having
            // left the 3-entry array in place. A non-null tuberculina or kilometrosFc runs later
            // and replaces entradasExplo before this line is reached.
            tableTuberculina.setWidths(entradasExplo);
            tableTuberculina.setWidthPercentage(100.0f);
        }

        if (explotacion != null) {
            tableFicadiMuestra.setWidths(entradas);
            tableFicadiMuestra.setWidthPercentage(100.0f);
        }

        // The background colour marks which table a header belongs to. Green is the event
        // timeline, light gray the sample list, and cyan the saneamiento table. The caller's
        // backColor is used for the farm tables.
        BaseColor cyan = BaseColor.CYAN;
        BaseColor green = BaseColor.GREEN;
        BaseColor lightgray = BaseColor.LIGHT_GRAY;
        BaseColor week = backColor;

        if (explotacion != null) {
            PdfPCell cell ;
            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                // Any colon in the label is stripped for the header cell, for both the "123" and
                // "126" families. The same choice is repeated for the first column of
                // tableFicadiMuestra.
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhintCode).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase(), fontCategory));
            }

            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_add_riegos_explo_variedad).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_family).toUpperCase(), fontCategory));
            }
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_state).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            // The sex column is skipped both for "123" and for an empty or null idFamily. Only a
            // non-empty idFamily other than "123" gets it.
            if(!TextUtils.isEmpty(idFamily) && !idFamily.equals("123")){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_sex).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(week);
                table.addCell(cell);
            }

            // Only "123" gets the citrus type label. "126" and all other families keep the breed
            // label in this column.
            if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhintTypeCitrus).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_raz).toUpperCase(), fontCategory));
            }
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.action_insert_muestra_peso_animal_export).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            table.addCell(cell);

            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("123") || idFamily.equals("126"))){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.lblhintCode).toUpperCase().replace(":",""), fontCategory));
            }else{
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase(), fontCategory));
            }

            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            // This, together with the date, VET and OBS cells, makes four fixed columns after the
            // identifier. Every code set below adds on to these.
            cell = new PdfPCell(new Phrase("SANE".toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            cell = new PdfPCell(new Phrase("VET", fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            cell = new PdfPCell(new Phrase("OBS", fontCategory));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(week);
            tableFicadiMuestra.addCell(cell);

            // The header cells here must add up to TABLE_COLUMNS_MUESTRAS_EXPLO so the first row
            // closes before data rows start. There are 5 fixed cells: the identifier, SANE, date,
            // VET and OBS. Counts 13 and 14 then add a fixed code set of 8 or 9 cells, whatever
            // the module. Counts 17 and 19 choose their codes by module in the switch below. Other
            // counts get only the five fixed cells.
            if (TABLE_COLUMNS_MUESTRAS_EXPLO != 17 && TABLE_COLUMNS_MUESTRAS_EXPLO != 19) {
                if (TABLE_COLUMNS_MUESTRAS_EXPLO == 13) {
                    cell = new PdfPCell(new Phrase("CDA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("VA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("TFA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IBD", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MEK", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ENC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);
                } else if (TABLE_COLUMNS_MUESTRAS_EXPLO == 14) {
                    cell = new PdfPCell(new Phrase("ADC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("COL", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("EPB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ERP", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("FPA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("GUS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MAS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("SAR", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(week);
                    tableFicadiMuestra.addCell(cell);
                }
            }else{
                // In this branch most modules add 12 codes, filling 5 + 12 = 17 columns. Citricos
                // and Crops add 14, filling 5 + 14 = 19. Gallinas adds none. Caracoles adds 8.
                // Adding or removing a code here means changing the matching count and width array
                // above.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        cell = new PdfPCell(new Phrase("TUB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("LEU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PER", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ADS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ACR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BOA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("IBR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MAE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NEO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Ovino:
                        cell = new PdfPCell(new Phrase("ABD", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ABS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ADM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CAE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TUB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DTA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ECO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ETM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FOO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SEN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Caprino:
                        cell = new PdfPCell(new Phrase("AGC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AEC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NAI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("IPR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("IVR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MAE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PUR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SAL", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PTB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("VIR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Pesca:
                        cell = new PdfPCell(new Phrase("PTB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("GLA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BLP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HPS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TPL", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HON", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CON", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EXO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ALE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Caza:
                        cell = new PdfPCell(new Phrase("ETG", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TRI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TEN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FAC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("GAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HIP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SAC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Equidos:
                        cell = new PdfPCell(new Phrase("TET", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EEE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EEO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EEV", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("RAV", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("VNO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FLU", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("RHI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BOT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("FDP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Conejos:
                        cell = new PdfPCell(new Phrase("ACT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CCD", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DAR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("EOI", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HEM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("INF", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MXM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NEV", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OTR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PAS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("RAB", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Liquidos:
                        cell = new PdfPCell(new Phrase("CAN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DFT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AUT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SRP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("SNC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TIR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OBS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HPT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DIA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DPR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("ANS", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Gallinas:
                        break;
                    case Citricos:
                        cell = new PdfPCell(new Phrase("ACR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("APG", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CCC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CBN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MMM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDF", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CUE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Crops:
                        cell = new PdfPCell(new Phrase("ACR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("APG", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("BRA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CCC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CBN", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MMM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDC", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MDF", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PIO", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CUE", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                    case Caracoles:
                        cell = new PdfPCell(new Phrase("ACA", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("TMT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("CTD", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("NMT", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("DIP", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("HON", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("PUM", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);

                        cell = new PdfPCell(new Phrase("OTR", fontCategory));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setBackgroundColor(week);
                        tableFicadiMuestra.addCell(cell);
                        break;
                }
            }
            // The first row repeats at the top of each page if the farm table breaks across pages.
            // table is not added to the document here. It goes to createObjectsLineExplo along
            // with documentPrint.
            table.setHeaderRows(1);

            // fontData may be the reduced citrus font set at the top of this method.
            createObjectsLineExplo(activity, table, tableFicadiMuestra, explotacion, listResFicadi, ficadi, tuberculina, kilometrosFc, fontData, fachadaTuberculina, documentPrint);
        }else if (ficadi != null) {
            PdfPCell cell;
            // The event section, including its title, is written only when the animal has at least
            // one timeline entry. A null or empty list skips it entirely.
            if(ficadi.getTimeLineList() != null && ficadi.getTimeLineList().size() > 0){
                addEmptyLine(paragraph, 2);
                // A fresh Paragraph holds the title, so the caller's paragraph is not reused for
                // it. The title is added to the document before the table, so it prints above the
                // events.
                paragraph = new Paragraph();
                paragraph.setFont(font);
                paragraph.add(activity.getString(R.string.fragment_list_eventos).toUpperCase()+"\n\n");
                paragraph.setAlignment(Element.ALIGN_CENTER);
                documentPrint.add(paragraph);
                addEmptyLine(paragraph, 2);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_type).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(green);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_desc).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(green);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.fragment_detail_event_share_date).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(green);
                table.addCell(cell);
                // The type, description and date header repeats on each page the timeline spans.
                table.setHeaderRows(1);

                // This call passes null for listResFicadi and the check record and passes ficadi.
                // The sample-list call below passes listResFicadi with null for both ficadi and
                // the check record. The saneamiento call passes ficadi with the check record.
                // Which arguments are null differs for each table.
                createObjectsLineMuestra(activity, table, tableTuberculina, tableFicadiMuestra, explotacion, null, ficadi, null, kilometrosFc, fontData, documentPrint, fachadaTuberculina);
                // The timeline table is added only after createObjectsLineMuestra has filled its
                // rows, so header and data go out together.
                documentPrint.add(table);
            }

            // The sample list needs a non-empty listResFicadi. Its three header cells (state,
            // identifier, date) match the 3 columns of tableTuberculina.
            if(listResFicadi != null  && listResFicadi.size() > 0){
                // State comes first in this table, before the identifier and the date, unlike the
                // farm header.
                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_state).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(lightgray);
                tableTuberculina.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.item_share_pdf_explo_crotalbio).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(lightgray);
                tableTuberculina.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(lightgray);
                tableTuberculina.addCell(cell);

                // The header row repeats on each page of the sample list.
                tableTuberculina.setHeaderRows(1);
                createObjectsLineMuestra(activity, table, tableTuberculina, tableFicadiMuestra, explotacion, listResFicadi, null, null, kilometrosFc, fontData, documentPrint, fachadaTuberculina);
            }

            ResFicadiId idFicadi = ficadi.getId();
            // The check record is looked up through the facade by the ficadi id. It does not
            // depend on the tuberculina parameter, which this branch never reads.
            Tuberculina tuberculinaCheck = fachadaTuberculina.getObjectTuberculina(idFicadi);
            // getCheckDone is tested for null before use because it is unboxed in the condition,
            // and unboxing a null Boolean throws NullPointerException. The saneamiento table is
            // only drawn when a check record exists and is marked done.
            if(tuberculinaCheck != null && tuberculinaCheck.getCheckDone() != null && tuberculinaCheck.getCheckDone()){
                cell = new PdfPCell(new Phrase(activity.getString(R.string.info_level_two_saneamiento_share).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                cell = new PdfPCell(new Phrase(activity.getString(R.string.txtFecha).toUpperCase(), fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                cell = new PdfPCell(new Phrase("VET", fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                cell = new PdfPCell(new Phrase("OBS", fontCategory));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(cyan);
                tableFicadiMuestra.addCell(cell);

                // The animal header has 4 fixed cells: saneamiento, date, VET and OBS. It has no
                // identifier column, so each animal count is one below its farm counterpart: 16
                // against 17, 12 against 13, 13 against 14. The module codes fill 4 + 12 = 16. The
                // fixed sets add 8 cells for 12 and 9 cells for 13.
                if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 16) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            cell = new PdfPCell(new Phrase("TUB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("LEU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PER", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ADS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ACR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BOA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(week);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("IBR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MAE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("NEO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Ovino:
                            cell = new PdfPCell(new Phrase("ABD", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ABS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ADM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CAE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TUB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DTA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ECO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ETM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FOO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SEN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Caprino:
                            cell = new PdfPCell(new Phrase("AGC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AEC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("NAI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("IPR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("IVR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MAE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PUR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SAL", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PTB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("VIR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Pesca:
                            cell = new PdfPCell(new Phrase("PTB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("GLA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BLP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HPS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TPL", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HON", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CON", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EXO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ALE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Caza:
                            cell = new PdfPCell(new Phrase("ETG", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TRI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TEN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FAC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("GAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HIP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SAC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(week);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Equidos:
                            cell = new PdfPCell(new Phrase("ACT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CCD", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DAR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EOI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HEM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("INF", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MXM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("NEV", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OTR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("RAB", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Conejos:
                            cell = new PdfPCell(new Phrase("TET", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EEE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EEO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("EEV", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("RAV", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("VNO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FLU", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("RHI", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BOT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("FDP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PAP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OTR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Liquidos:
                            cell = new PdfPCell(new Phrase("CAN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DFT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AUT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SRP", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("SNC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("TIR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OBS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("HPT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DIA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("DPR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("ANS", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Citricos:
                            cell = new PdfPCell(new Phrase("ACR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("APG", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CCC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CBN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MMM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDF", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CUE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                        case Crops:
                            cell = new PdfPCell(new Phrase("ACR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("APG", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("AÑR", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("BRA", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CCC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CBN", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MMM", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDC", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MDF", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("MYZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PTZ", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("PIO", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("CUE", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);

                            cell = new PdfPCell(new Phrase("OT", fontCategory));
                            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell.setBackgroundColor(cyan);
                            tableFicadiMuestra.addCell(cell);
                            break;
                    }
                } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 12) {
                    cell = new PdfPCell(new Phrase("CDA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("VA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("TFA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IBD", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("IB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MEK", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ENC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);
                } else if (TABLE_COLUMNS_MUESTRAS_ANIMAL == 13) {
                    cell = new PdfPCell(new Phrase("ADC", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("COL", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("EPB", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("ERP", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("FPA", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("GUS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("MAS", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("SAR", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);

                    cell = new PdfPCell(new Phrase("OE", fontCategory));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBackgroundColor(cyan);
                    tableFicadiMuestra.addCell(cell);
                }

                // The saneamiento header is set to repeat only after every header cell for the
                // chosen count has been added. The cells added so far form the first row.
                tableFicadiMuestra.setHeaderRows(1);
                // Unlike the sample-list call, this one passes both ficadi and the check record
                // that was just tested as done.
                createObjectsLineMuestra(activity, table, tableTuberculina, tableFicadiMuestra, explotacion, null, ficadi, tuberculinaCheck, kilometrosFc, fontData, documentPrint, fachadaTuberculina);
            }
        }
    }

}
