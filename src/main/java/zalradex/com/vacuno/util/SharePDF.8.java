package zalradex.com.vacuno.util;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SharePDF {

    /**
     * Static state read while building rows. It must be set before the rows are created, and it is
     * shared across calls.
     */
    private static String idFamily;
    /**
     * Only its length is read here. It decides which disease columns follow the fixed twelve. If
     * it is null, the first completed sanitation row throws.
     */
    private static String[] listaEnfermedades;


    /**
     * Writes one row per animal into the general table or the sanitation table, depending on its
     * Tuberculina check state. Each table is then added to the document only if it holds more than
     * one row. The sanitation table goes under an underlined grey title.
     */
    private static void createObjectsLineExplo(Activity context, PdfPTable table, PdfPTable tableSaneamiento, Explotacion explotacion,
                                               List<ResFicadi> listaResFicadi, ResFicadi resFicadi, Tuberculina tuberculina, KilometrosFc kilometrosFc, Font fontInfoExpl,
                                               FachadaTuberculina fachadaTuberculina, Document document)
            throws DocumentException {

        // One cell is reused for every column. Phrase and alignment are set again before each
        // addCell, so every added cell carries its own values.
        PdfPCell cell = new PdfPCell();

        for (ResFicadi itemResFicadi : listaResFicadi) {

            // The check record is looked up per animal by that animal's id.
            Tuberculina itemTuberculina = fachadaTuberculina.getObjectTuberculina(itemResFicadi.getId());

            // Because && binds tighter than ||, this reads as (not done) or (done flag null).
            // Either way the animal goes to the general table. Items with no Tuberculina record
            // match neither branch and are left out of both tables.
            if (itemResFicadi != null && (itemTuberculina != null && itemTuberculina.getCheckDone() != null && !itemTuberculina.getCheckDone()) ||
                (itemTuberculina != null && itemTuberculina.getCheckDone() == null)) {


                cell.setPhrase(new Phrase(itemResFicadi.getId().getCrotal(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                // Family "123" shows the holding's crop type in place of the animal's family code.
                if (!TextUtils.isEmpty(idFamily) && idFamily.equals("123")) {
                    cell.setPhrase(new Phrase(explotacion.getTipoCultivo(), fontInfoExpl));
                } else {
                    cell.setPhrase(new Phrase(itemResFicadi.getId().getIdFami(), fontInfoExpl));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                cell.setPhrase(new Phrase(itemResFicadi.getEstado(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);


                if (!TextUtils.isEmpty(idFamily) && (!idFamily.equals("123") ||
                        !idFamily.equals("126"))) {
                    cell.setPhrase(new Phrase(itemResFicadi.getcSexo(), fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cell);
                }

                if (!TextUtils.isEmpty(idFamily) && (!idFamily.equals("123") ||
                        !idFamily.equals("126"))) {
                    TcRazas tcRaza = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(itemResFicadi.getcRaza());

                    if (tcRaza != null) {
                        String razaDesc = tcRaza.getRaDesc();
                        cell.setPhrase(new Phrase(razaDesc, fontInfoExpl));
                    }

                } else {
                    cell.setPhrase(new Phrase(itemResFicadi.getcRaza(), fontInfoExpl));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                // A missing or non-positive weight prints as "0". For example, null, 0.0 or -3
                // give "0", and 450.5 gives "450.5".
                String peso = itemResFicadi.getPeso() != null && itemResFicadi.getPeso().doubleValue() > 0.0
                        ? String.valueOf(itemResFicadi.getPeso()) : "0";
                cell.setPhrase(new Phrase(peso, fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                cell.setPhrase(new Phrase(String.valueOf(itemResFicadi.getFnacString()), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

            } else if (itemResFicadi != null && (itemTuberculina != null && itemTuberculina.getCheckDone() != null && itemTuberculina.getCheckDone())) {

                //1 crotal
                cell.setPhrase(new Phrase(itemResFicadi.getId().getCrotal(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //2 done sanit?
                cell.setPhrase(new Phrase(context.getString(R.string.yes), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //3 sanitation date
                cell.setPhrase(new Phrase(itemTuberculina.getFechaSaneamiento(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //4 name vet
                cell.setPhrase(new Phrase(itemTuberculina.getNameVet(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //5 vet coment
                cell.setPhrase(new Phrase(itemTuberculina.getComentVet(), fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //6 TUBERCULOSIS ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getTuberculosis()) && itemTuberculina.getTuberculosis().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //7 BRUCELOSIS ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getBrucelosis()) && itemTuberculina.getBrucelosis().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //8 LEUCOSIS ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getLeucosis()) && itemTuberculina.getLeucosis().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //9 PERINEUMONIA ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getPerineumonia()) && itemTuberculina.getPerineumonia().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //10 ADSACTIVO ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getAdsactivo()) && itemTuberculina.getAdsactivo().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //11 ACT RUGA ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getAcruga()) && itemTuberculina.getAcruga().equals("1")
                        ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);

                //12 BOAGA ?
                cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getBoaga()) && itemTuberculina.getBoaga().equals("1") ? "X" : "", fontInfoExpl));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableSaneamiento.addCell(cell);


                // Family "02" gets extra columns only when exactly 9 diseases are listed: IBR and
                // other diseases, for 14 cells per row. With any other count it stops at the 12
                // base cells.
                if (listaEnfermedades.length == 9 && itemTuberculina.getId().getIdFami().equals("02")) {

                    //13 IBR ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getIbr()) && itemTuberculina.getIbr().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    // The free-text other diseases column prints empty when no text is stored.
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getOtrasEnfermedades()) ? itemTuberculina.getOtrasEnfermedades()
                            : "", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                }

                // Families other than "02" get IBR, maedi visna, neospora, plan nacional and other
                // diseases when more than 8 diseases are listed, and only other diseases
                // otherwise. For example, 12 diseases give 17 cells per row and 8 diseases give
                // 13.
                if (listaEnfermedades.length > 8 && !itemTuberculina.getId().getIdFami().equals("02")) {
                    //13 IBR ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getIbr()) && itemTuberculina.getIbr().equals("1") ? "X" : "", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                } else {
                    if (!itemTuberculina.getId().getIdFami().equals("02")) {
                        //13 OTRAS ENFERMEDADES ?
                        cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getOtrasEnfermedades()) ? itemTuberculina.getOtrasEnfermedades() : "",
                                fontInfoExpl));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        tableSaneamiento.addCell(cell);
                    }
                }

                if (listaEnfermedades.length > 8 && !itemTuberculina.getId().getIdFami().equals("02")) {
                    //14 MAEDI VISNA ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getMaediVisna()) && itemTuberculina.getMaediVisna().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    //15 NEOSPORA ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getNeospora()) && itemTuberculina.getNeospora().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    //16 PLAN NACIONAL ?
                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getPlanNacional()) && itemTuberculina.getPlanNacional().equals("1") ? "X" : "",
                            fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);

                    cell.setPhrase(new Phrase(!TextUtils.isEmpty(itemTuberculina.getOtrasEnfermedades()) ? itemTuberculina.getOtrasEnfermedades()
                            : "", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                }

                // Family "123" pads each sanitation row with two empty cells.
                if (!TextUtils.isEmpty(idFamily) && idFamily.equals("123")) {
                    cell.setPhrase(new Phrase("", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                    cell.setPhrase(new Phrase("", fontInfoExpl));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tableSaneamiento.addCell(cell);
                }

            }

        }
        // Add PdfTable to the document
        if (table != null && table.size() > 1) {
            // size() counts rows, so a table with a single row is not written.
            document.add(table);
            Paragraph blankParagraph = new Paragraph();
            addEmptyLine(blankParagraph, 2);
        }

        if (tableSaneamiento != null && tableSaneamiento.size() > 1) {

            Paragraph informacionSaneamiento = new Paragraph();
            Font fontInfoSaneam = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);
            addEmptyLine(informacionSaneamiento, 2);
            informacionSaneamiento.setFont(fontInfoSaneam);
            // The title is uppercased and padded with blank lines above and below.
            informacionSaneamiento.add("\n\n" + context.getString(R.string.info_level_two_saneamiento_share_coment_san_title).toUpperCase()
                    + "\n\n");

            informacionSaneamiento.setAlignment(Element.ALIGN_CENTER);

            document.add(informacionSaneamiento);

            document.add(tableSaneamiento);

            addEmptyLine(informacionSaneamiento, 2);

        }

    }

}
