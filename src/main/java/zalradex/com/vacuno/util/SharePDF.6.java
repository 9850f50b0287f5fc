package zalradex.com.vacuno.util;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the cover page of a shared PDF for either a farm (Explotacion) or a single sample
 * (ResFicadi). The static fields idFamily, typeFamily and text are read while the page is built,
 * so they must be set before addTitlePage runs. Because they are static, every call sees the
 * values from the most recent assignment.
 */
public class SharePDF {
    private static String idFamily;
    private static String text;
    private static String typeFamily;

    /**
     * Writes the whole first page and ends it with newPage. When explotacion is non-null it takes
     * precedence and ficadi is ignored, even if both are given. When both are null, only the
     * title, the empty section heading, the user, the campaign year and the header table are
     * written.
     */
    private static void addTitlePage(Activity activity, Explotacion explotacion,
                                     List<ResFicadi> listFicadi, ResFicadi ficadi,
                                     Tuberculina tuberculina, KilometrosFc distanciaKm,
                                     Document document, String headerTitle)
            throws DocumentException {

        Font catFontHeader = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font catFontTitle = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);

        Font catFontTitleLogo = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD, BaseColor.GRAY);
        Font catFontInfo = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.GRAY);
        Font catFontInfoBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);

        Font catFontValue = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL);
        Font catFontSubValue = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD | Font.UNDERLINE, BaseColor.GRAY);

        Font catFontTitlePrincipalTable = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD);
        Font catFontSubValuePrincipalTable = new Font(Font.FontFamily.TIMES_ROMAN, 9, Font.NORMAL);

        // Starts as black. It stays black for the ficadi branch and for any farm state other than
        // C, E or S. It is passed to createHeaderTableObjects below, so the state chosen here
        // colours that table.
        BaseColor baseColor = new BaseColor(0, 0, 0);

        Paragraph preface = new Paragraph();
        preface.setFont(catFontTitle);
        // Java string concatenation prints a null headerTitle as the text "null" rather than
        // failing.
        preface.add(headerTitle + "" + "\n\n");
        preface.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(preface, 2);
        document.add(preface);

        // The logo is picked from the farm's own family code, compared as an exact string, so "1"
        // does not match "01". Code "04" covers two families and is told apart by the static
        // typeFamily, so "04" with any other typeFamily gets no logo. The order matters because
        // the first matching branch wins. A code that matches no branch adds no image, and the
        // page continues without one.
        if (explotacion != null) {
            if(explotacion.getId().getIdFami().equals("01")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo.jpg");
            }else if(explotacion.getId().getIdFami().equals("05")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_avicola.jpg");
            }else if(explotacion.getId().getIdFami().equals("03")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_ovino.jpg");
            }else if(explotacion.getId().getIdFami().equals("04") && typeFamily.equals("Caprino")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_caprino.jpg");
            }else if(explotacion.getId().getIdFami().equals("02")){
                loadImageFromResourceInitialLogo(activity, document, "img_explotacion_porcina.jpg");
            }else if(explotacion.getId().getIdFami().equals("10")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explotacion_pesca.jpg");
            }else if(explotacion.getId().getIdFami().equals("09")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explotacion_caza.png");
            }else if(explotacion.getId().getIdFami().equals("04") && typeFamily.equals("Equidos")){
                loadImageFromResourceInitialLogo(activity, document, "imagen_explo_equidos.jpg");
            }else if(explotacion.getId().getIdFami().equals("1107") && typeFamily.equals("Liquidos")){
                loadImageFromResourceInitialLogo(activity, document, "img_explotacion.jpg");
            }else if(explotacion.getId().getIdFami().equals("1606") && typeFamily.equals("Conejos")){
                loadImageFromResourceInitialLogo(activity, document, "img_explotacion_conejos.jpg");
            }else if(explotacion.getId().getIdFami().equals("123")){
                loadImageFromResourceInitialLogo(activity, document, "img_explo_citricos.jpg");
            }else if(explotacion.getId().getIdFami().equals("126")){
                loadImageFromResourceInitialLogo(activity, document, "img_explo_citricos.jpg");
            }else if(explotacion.getId().getIdFami().equals("2020")){
                loadImageFromResourceInitialLogo(activity, document, "explotacion_caracoles.jpg");
            }
        } else if (ficadi != null){
            if(ficadi.getId().getIdFami().equals("01")){
                loadImageFromResourceInitialLogo(activity, document, "img_vaca.jpg");
            }else if(ficadi.getId().getIdFami().equals("05")){
                loadImageFromResourceInitialLogo(activity, document, "img_gallina.jpg");
            }else if(ficadi.getId().getIdFami().equals("03")){
                loadImageFromResourceInitialLogo(activity, document, "img_oveja.jpg");
            }else if(ficadi.getId().getIdFami().equals("04") && typeFamily.equals("Caprino")){
                loadImageFromResourceInitialLogo(activity, document, "img_cabra.jpg");
            }else if(ficadi.getId().getIdFami().equals("02")){
                loadImageFromResourceInitialLogo(activity, document, "img_cerdas.jpg");
            }else if(ficadi.getId().getIdFami().equals("10")){
                loadImageFromResourceInitialLogo(activity, document, "img_pez.jpg");
            }else if(ficadi.getId().getIdFami().equals("09")){
                loadImageFromResourceInitialLogo(activity, document, "img_especie.jpg");
            }else if(ficadi.getId().getIdFami().equals("04") && typeFamily.equals("Equidos")){
                loadImageFromResourceInitialLogo(activity, document, "img_yegua.jpg");
            }else if(ficadi.getId().getIdFami().equals("1107") && typeFamily.equals("Liquidos")){
                loadImageFromResourceInitialLogo(activity, document, "img_agua_coco.jpg");
            }else if(ficadi.getId().getIdFami().equals("1606") && typeFamily.equals("Conejos")){
                loadImageFromResourceInitialLogo(activity, document, "img_coneja.jpg");
            }else if(ficadi.getId().getIdFami().equals("123")){
                loadImageFromResourceInitialLogo(activity, document, "img_citricos.jpg");
            }else if(ficadi.getId().getIdFami().equals("126")){
                loadImageFromResourceInitialLogo(activity, document, "img_citricos.jpg");
            }else if(ficadi.getId().getIdFami().equals("2020")){
                loadImageFromResourceInitialLogo(activity, document, "img_caracol.jpg");
            }
        }
        // The section heading depends on which branch applies. For a sample, headerTitle is
        // inserted into the string resource before upper-casing. With neither object, the
        // paragraph is still added but has no text.
        Paragraph listInfoTitle = new Paragraph();
        listInfoTitle.setFont(catFontInfoBold);
        if (explotacion != null) {
            listInfoTitle.add("\n\n" +
                    activity.getString(R.string.item_share_pdf_explo_data).toUpperCase());
        } else if (ficadi != null) {
            listInfoTitle.add("\n\n" +
                    activity.getString(R.string.item_share_pdf_muestra_data_single, headerTitle).toUpperCase());
        }
        listInfoTitle.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(listInfoTitle, 2);
        document.add(listInfoTitle);
        addEmptyLine(preface, 2);

        // The identifier label follows the static idFamily, not the family code read from the
        // object. With idFamily "123", farms are labelled with a cadastral reference and samples
        // with a generic code label. All other families use the REGA label or the crotal label.
        Paragraph explotacionNum = new Paragraph();
        explotacionNum.setFont(catFontInfoBold);
        if (explotacion != null){
            if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.fragment_add_riegos_explo_ref_catastralpoint) + " " + explotacion.getExplo());
            }else{
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.lblREGA) + " " + explotacion.getExplo());
            }
        }else if(ficadi != null){
            if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.lblhintCode).toUpperCase() + " " + ficadi.getId().getCrotal());
            }else{
                explotacionNum.add("\n\n" +
                        activity.getString(R.string.lblAnimnalCrotal).toUpperCase() + " " + ficadi.getId().getCrotal());
            }
        }
        explotacionNum.setAlignment(Element.ALIGN_LEFT);
        document.add(explotacionNum);

        Paragraph explotacionUser = new Paragraph();
        explotacionUser.setFont(catFontInfo);
        explotacionUser.add(activity.getString(R.string.alert_message_share_header_usuario_asent) +
                " " + Vacuno.loadUserNameVespa(activity) + "\n");
        explotacionUser.setAlignment(Element.ALIGN_LEFT);
        document.add(explotacionUser);

        // The campaign year comes from the device clock when the PDF is generated, not from any
        // stored date. For example, a clock in 2024 prints "2024".
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        String yearString = sdfYear.format(Calendar.getInstance().getTime());

        Paragraph explotacionYear = new Paragraph();
        explotacionYear.setFont(catFontInfo);
        explotacionYear.add(activity.getString(R.string.fragment_detail_campaign, yearString) + "\n");
        explotacionYear.setAlignment(Element.ALIGN_LEFT);
        document.add(explotacionYear);

        // Only the states "C", "E" and "S" add a state line and change baseColor: red, green and
        // light grey. Any other value adds an empty paragraph and leaves baseColor black.
        Paragraph PrincipalTableExplo = new Paragraph();
        PrincipalTableExplo.setFont(catFontInfo);
        if (explotacion != null){
            if(explotacion.getEstado().equals("C")){
                PrincipalTableExplo.add(activity.getString(R.string.fragment_insert_muestra_estado) +
                        " Completada" + "\n");
                baseColor = BaseColor.RED;
            } else if(explotacion.getEstado().equals("E")) {
                PrincipalTableExplo.add(activity.getString(R.string.fragment_insert_muestra_estado) +
                        " Empezada" + "\n");
                baseColor = BaseColor.GREEN;
            } else if(explotacion.getEstado().equals("S")) {
                PrincipalTableExplo.add(activity.getString(R.string.fragment_insert_muestra_estado) +
                        " Sin Empezar" + "\n");
                baseColor = BaseColor.LIGHT_GRAY;
            }
            PrincipalTableExplo.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExplo);

            Paragraph PrincipalTableExploName = new Paragraph();
            PrincipalTableExploName.setFont(catFontInfo);
            PrincipalTableExploName.add(activity.getString(R.string.info_explo_name_explo) +
                    " " + explotacion.getName() + "\n");
            PrincipalTableExploName.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploName);

            Paragraph PrincipalTableMunicip = new Paragraph();
            PrincipalTableMunicip.setFont(catFontInfo);
            PrincipalTableMunicip.add(activity.getString(
                    R.string.alert_message_asentamiento_municipio) + " " +
                    explotacion.getMunicipy() + "\n");
            PrincipalTableMunicip.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableMunicip);

            Paragraph PrincipalTableProv = new Paragraph();
            PrincipalTableProv.setFont(catFontInfo);
            PrincipalTableProv.add(activity.getString(
                    R.string.alert_message_asentamiento_provincia) + " " +
                    explotacion.getProvince() + "\n");
            PrincipalTableProv.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableProv);

            Paragraph PrincipalTableCountry = new Paragraph();
            PrincipalTableCountry.setFont(catFontInfo);
            PrincipalTableCountry.add(activity.getString(R.string.alert_message_user_country) +
                    " " + explotacion.getCountry() + "\n");
            PrincipalTableCountry.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableCountry);

            Paragraph PrincipalTableLatitud = new Paragraph();
            PrincipalTableLatitud.setFont(catFontInfo);
            PrincipalTableLatitud.add(activity.getString(
                    R.string.alert_message_asentamiento_latitud) + " " +
                    explotacion.getLatitud() + "\n");
            PrincipalTableLatitud.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableLatitud);

            Paragraph PrincipalTableLongitud = new Paragraph();
            PrincipalTableLongitud.setFont(catFontInfo);
            PrincipalTableLongitud.add(activity.getString(
                    R.string.alert_message_asentamiento_longitud) + " " +
                    explotacion.getLongitud() + "\n");
            PrincipalTableLongitud.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableLongitud);

            Paragraph PrincipalTableAltitud = new Paragraph();
            PrincipalTableAltitud.setFont(catFontInfo);
            PrincipalTableAltitud.add(activity.getString(
                    R.string.alert_message_asentamiento_altitud) + " " +
                    explotacion.getAltitud() + "\n\n\n\n");
            PrincipalTableAltitud.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableAltitud);


            // The static text field becomes the centred, upper-cased heading for the
            // associated-records table. It must be non-null whenever a farm is passed.
            Paragraph TableAnimAsociados = new Paragraph();
            TableAnimAsociados.setFont(catFontInfoBold);
            TableAnimAsociados.add(text.toUpperCase() + "" + "\n\n");
            TableAnimAsociados.setAlignment(Element.ALIGN_CENTER);
            addEmptyLine(TableAnimAsociados, 2);
            document.add(TableAnimAsociados);
        } else if(ficadi != null) {

            Paragraph PrincipalTableExploFecha = new Paragraph();
            PrincipalTableExploFecha.setFont(catFontInfo);
            // The date is printed exactly as getFnacString returns it, with no reformatting here.
            String date = ficadi.getFnacString();
            PrincipalTableExploFecha.add(activity.getString(R.string.txtFecha) +
                    " " + date + "\n");
            PrincipalTableExploFecha.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploFecha);

            Paragraph PrincipalTableExploRental = new Paragraph();
            PrincipalTableExploRental.setFont(catFontInfo);
            PrincipalTableExploRental.add(activity.getString(
                    R.string.dialog_alta_xeral_explotacion) + " " + ficadi.getId().getExplo() + "\n");
            PrincipalTableExploRental.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploRental);

            Paragraph PrincipalTableExploEthenicalo = new Paragraph();
            PrincipalTableExploEthenicalo.setFont(catFontInfo);
            PrincipalTableExploEthenicalo.add(activity.getString(
                    R.string.fragment_insert_muestra_estado) + " " + ficadi.getEstado() + "\n");
            PrincipalTableExploEthenicalo.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploEthenicalo);

            // Each family compares cSexo against its own code. An equal value prints the male
            // label, and any other non-null value prints the female one. Pigs are the exception:
            // their male code is "02M". A null cSexo, or a family with no branch, leaves this
            // paragraph empty. For "04", typeFamily chooses between the two branches, and for
            // "1606" and "2020" it must also match.
            Paragraph PrincipalTableExploData = new Paragraph();
            PrincipalTableExploData.setFont(catFontInfo);
            if(ficadi.getcSexo() != null && idFamily.equals("01")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("01")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("05")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("05")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Gallo");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Gallina" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("03")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("03")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("04") && typeFamily.equals("Caprino")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("04")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("04") && typeFamily.equals("Equidos")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("04")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("02")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("02M")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("10")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("10")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("09")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("09")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("1606") && typeFamily.equals("Conejos")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("1606")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }else if(ficadi.getcSexo() != null && idFamily.equals("2020") && typeFamily.equals("Caracoles")){
                if(ficadi.getcSexo() != null && ficadi.getcSexo().equals("2020")){
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Macho");
                }else{
                    PrincipalTableExploData.add(activity.getString(R.string.lblAnimalSexo) + " " + "Hembra" + "\n");
                }
            }
            // The sex line is only added for families other than "123" and "126", even though it
            // may have been filled in above.
            if(!idFamily.equals("123") && !idFamily.equals("126")) {
                PrincipalTableExploData.setAlignment(Element.ALIGN_LEFT);
                document.add(PrincipalTableExploData);
            }

            Paragraph PrincipalTableExploDataRaza = new Paragraph();
            PrincipalTableExploDataRaza.setFont(catFontInfo);
            // Breeds are loaded for the static idFamily and matched on the sample's breed key. The
            // loop stops at the first match. If nothing matches, an empty paragraph is still
            // added. With idFamily "123" the breed is labelled as a citrus type.
            List<TcRazas> listRazas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
            for (Iterator<TcRazas> it = listRazas.iterator(); it.hasNext(); ) {
                TcRazas castas = it.next();
                if (castas.getId().getRaClave().equals(ficadi.getcRaza())) {
                    if (!TextUtils.isEmpty(idFamily) && idFamily.equals("123")) {
                        PrincipalTableExploDataRaza.add(activity.getString(R.string.lblhintTypeCitrus) +
                                                " " + castas.getRaDesc() + "\n");
                    } else {
                        PrincipalTableExploDataRaza.add(activity.getString(R.string.lblAnimalRaza) +
                                                " " + castas.getRaDesc() + "\n");
                    }
                    break;
                }
            }
            PrincipalTableExploDataRaza.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploDataRaza);

            Paragraph PrincipalTableExploDataWeight = new Paragraph();
            PrincipalTableExploDataWeight.setFont(catFontInfo);
            // A null, zero or negative weight prints as 0.0. Otherwise String.valueOf prints the
            // double, so 350 prints "350.0".
            double pesoMedio = 0.0;
            if (ficadi.getPeso() != null && ficadi.getPeso().doubleValue() > 0.0) {
                pesoMedio = ficadi.getPeso().doubleValue();
            }
            PrincipalTableExploDataWeight.add(activity.getString(
                    R.string.action_insert_muestra_peso_animal) + " " + String.valueOf(pesoMedio) + "\n");
            PrincipalTableExploDataWeight.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploDataWeight);

            Paragraph PrincipalTableExploCountry = new Paragraph();
            PrincipalTableExploCountry.setFont(catFontInfo);
            PrincipalTableExploCountry.add(activity.getString(R.string.alert_message_user_country) +
                    " " + ficadi.getPais() + "\n");
            PrincipalTableExploCountry.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploCountry);

            // Mother and father lines are built only when idFamily is non-empty and not "123". An
            // empty crotal prints the placeholder string resource instead of a blank.
            if(!TextUtils.isEmpty(idFamily) && !idFamily.equals("123")) {
                Paragraph PrincipalTableExploMama = new Paragraph();
                PrincipalTableExploMama.setFont(catFontInfo);
                if (!TextUtils.isEmpty(ficadi.getCrotalMadre())) {
                    PrincipalTableExploMama.add(activity.getString(R.string.fragment_detail_muestra_crotal_madre) +
                                            " " + ficadi.getCrotalMadre() + "\n");
                } else {
                    PrincipalTableExploMama.add(activity.getString(R.string.fragment_detail_muestra_crotal_madre) +
                            " " + activity.getString(R.string.alert_message_complete_fields_empty_crotal) +
                            "\n");
                }
                PrincipalTableExploMama.setAlignment(Element.ALIGN_LEFT);
                // The paragraph is built for "1107" but only added to the document for other
                // families.
                if(!idFamily.equals("123") && !idFamily.equals("1107")) {
                    document.add(PrincipalTableExploMama);
                }

                Paragraph PrincipalTableExploPadre = new Paragraph();
                PrincipalTableExploPadre.setFont(catFontInfo);
                if (!TextUtils.isEmpty(ficadi.getCrotalPadre())) {
                    PrincipalTableExploPadre.add(activity.getString(R.string.fragment_detail_muestra_crotal_padre) +
                                             " " + ficadi.getCrotalPadre() + "\n");
                } else {
                    PrincipalTableExploPadre.add(activity.getString(R.string.fragment_detail_muestra_crotal_padre) +
                            " " + activity.getString(R.string.alert_message_complete_fields_empty_crotal) +
                            "\n");
                }
                PrincipalTableExploPadre.setAlignment(Element.ALIGN_LEFT);
                // Same rule as for the mother line: built for "1107" but not added.
                if(!idFamily.equals("123") && !idFamily.equals("1107")) {
                    document.add(PrincipalTableExploPadre);
                }
            }

            Paragraph PrincipalTableExploComentario = new Paragraph();
            PrincipalTableExploComentario.setFont(catFontInfo);
            // The comment is always printed, and a null value shows as the text "null".
            PrincipalTableExploComentario.add(activity.getString(R.string.lblComentario) +
                    " " + ficadi.getComentarios() + "\n");
            PrincipalTableExploComentario.setAlignment(Element.ALIGN_LEFT);
            document.add(PrincipalTableExploComentario);

            // The observation block appears only for a non-empty idFamily other than "123", and
            // only when the sample has an observation key.
            if(!TextUtils.isEmpty(idFamily) && !idFamily.equals("123")) {
                if (!TextUtils.isEmpty(ficadi.getObs())) {
                    Paragraph PrincipalTableExploObs = new Paragraph();
                    PrincipalTableExploObs.setFont(catFontInfo);
                    // All observation types are loaded and matched on the sample's key. The first
                    // match wins. With no match, an empty paragraph is still added.
                    List<TcVresObs> listobs = DAOFactory.getInstance().getTcVresObsDAO().findAll();
                    for (Iterator<TcVresObs> it = listobs.iterator(); it.hasNext(); ) {
                        TcVresObs tcVresObs = it.next();
                        if (tcVresObs.getToClave().equals(ficadi.getObs())) {
                            PrincipalTableExploObs.add(activity.getString(R.string.lblTipoObservacion) +
                                    " " + tcVresObs.getToDesc() + "\n");
                            break;
                        }
                    }
                    PrincipalTableExploObs.setAlignment(Element.ALIGN_LEFT);
                    document.add(PrincipalTableExploObs);

                    Paragraph PrincipalTableObsData = new Paragraph();
                    PrincipalTableObsData.setFont(catFontInfo);
                    // A non-null, positive FBaja is passed as a string to the date converter. A
                    // null or non-positive value prints a literal 0 instead of a date.
                    if (ficadi.getFBaja() != null && ficadi.getFBaja().intValue() > 0) {
                        String dateDown = Util.converDateOnlyClientAnimalFragment(activity,
                                                    ficadi.getFBaja().toString());
                        PrincipalTableObsData.add(activity.getString(R.string.lblDataObsLV4) +
                                              " " + dateDown + "\n");
                    } else {
                        PrincipalTableObsData.add(activity.getString(R.string.lblDataObsLV4) + " "
                                + 0 + "\n");
                    }
                    PrincipalTableObsData.setAlignment(Element.ALIGN_LEFT);
                    document.add(PrincipalTableObsData);

                    Paragraph PrincipalTableObsCausa = new Paragraph();
                    PrincipalTableObsCausa.setFont(catFontInfo);
                    PrincipalTableObsCausa.add(activity.getString(R.string.lblCausaBaixa) +
                                           " " + ficadi.getCausaBaja() + "\n\n\n");
                    PrincipalTableObsCausa.setAlignment(Element.ALIGN_LEFT);
                    document.add(PrincipalTableObsCausa);
                }
            }
        }
        // The header table is always added after the farm or sample details, whichever branch ran.
        // It receives baseColor as it stands at this point.
        createHeaderTableObjects(activity, baseColor, document,
                new Paragraph(), catFontSubValue,
                catFontTitlePrincipalTable, catFontSubValuePrincipalTable, explotacion, listFicadi, ficadi,
                tuberculina, distanciaKm);
        // Ends the cover page, so anything the caller adds next starts on a new page.
        document.newPage();
    }

}
