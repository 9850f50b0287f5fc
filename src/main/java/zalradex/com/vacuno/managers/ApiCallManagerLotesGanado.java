/*
 * Creates a batch of records from a list of tag numbers and saves and sends it, and separately
 * pushes one animal with its sanitation test to the local model and the server. guardarLoteGanado
 * builds one ResFicadi per tag and fills its species, sex and stage fields according to the module
 * held by the Singleton, stores each record, and for each one calls createObjectZeroTuberculina,
 * which stores a zeroed Tuberculina with the same key and starts a SendLoteTask. It then stores
 * and commits a Lotes summary and sends it through ApiRestCallManager. Two seconds later it
 * commits the animal and test DAOs, closes the dialogs and refreshes the pager fragments.
 * launchRequestModelANDServer writes two timeline entries for the active module to the local model
 * and sends the same data to the server only when the network is up. The two static date
 * formatters are shared by every call.
 */
package zalradex.com.vacuno.managers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Lotes;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.SendLoteTask;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.util.billing.Purchase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holds only static members, so callers use it without an instance, and the date formatters below
 * are shared across all calls.
 */
public class ApiCallManagerLotesGanado {

    /**
     * sdfDate writes and reads day/month/year with a 24-hour time to the second, and sdfDateShort
     * writes and reads the date alone; the code below uses each one in both directions.
     */
    private static SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private static SimpleDateFormat sdfDateShort = new SimpleDateFormat("dd/MM/yyyy");
    private static String myLocale = Locale.getDefault().getCountry();

    /**
     * Stores one ResFicadi per element of crotales plus one Lotes summary, then finishes on a
     * delayed Handler. crotales must be non-null, because the loop reads its length before the
     * later null check. sexoAnimalIn must be non-null for every module except Liquidos, and
     * etapaAnimalIn must be non-null for the modules that compare stages. The caller needs a
     * thread with a Looper because of new Handler(). nCabezas only feeds the lote unit count and
     * the toast and is never compared with crotales.length. purchase may be null. Both dialogs
     * stay open until the delayed runnable dismisses them.
     */
    public static void guardarLoteGanado(final Activity activity, final int nCabezas, String idExplotacion, final ProgressDialog progressDialog, String fechaAnimalIn, String estadoAnimalIn, final String sexoAnimalIn, String razaAnimalIn, final Dialog dialog, final String etapaAnimalIn, String pesoAnimal, final String numLote, String crotalMadreIn, String crotalPadreIn, String[] crotales, Purchase purchase, String sexoAnimalLiquidos) {

        // Entry 0 of this array is the default state: it fills causaBaja on every record, and
        // fills estado whenever estadoAnimalIn is empty.
        String[] entradas_estado = activity.getResources().getStringArray(R.array.entradas_estado);

        // Stays null if fechaAnimalIn cannot be parsed, and then every record key built below
        // carries a null date.
        Date fechaAnimalES = null;
        // A final copy of the breed code, read after the loop for the breed lookup on the lote.
        final String razaAnimal = razaAnimalIn;

        String[] entradas_etapas = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria);

        // today and fechaCalendar both read the current time. todayDate is the full timestamp,
        // used as the fallback animal date and as the lote date when there is no purchase.
        // dateSendToServerOnlyDate becomes each record's fnac.
        Date today = new Date();
        String dateSendToServer = sdfDate.format(today);
        String dateSendToServerOnlyDate = sdfDateShort.format(today);

        Calendar c = Calendar.getInstance();
        Date fechaCalendar = c.getTime();
        String todayDate = sdfDate.format(fechaCalendar);

        // A supplied date is parsed with the short pattern, so it falls at midnight. Without one,
        // the current timestamp is formatted and parsed back, which keeps it to whole seconds and
        // drops the milliseconds. A failed parse is only printed.
        if (!TextUtils.isEmpty(fechaAnimalIn)) {
            try {
                fechaAnimalES = sdfDateShort.parse(fechaAnimalIn);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                fechaAnimalES = sdfDate.parse(todayDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Stays empty when the user has no farm whose explo code equals idExplotacion. Otherwise
        // it takes the date of the first match, and that value becomes loteVla1 on every record.
        String LoteExplotacionFecha = "";
        // Reads the farm list of the user in session, found by the stored email, and walks it only
        // until the first match.
        Iterator<Explotacion> it = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(activity), false).iterator();

        while (it.hasNext()) {
            Explotacion expo = it.next();
            if (expo.getId().getExplo().equals(idExplotacion)) {
                LoteExplotacionFecha = expo.getDate();
                break;
            }
        }

        // Set by whichever module case runs and read after the loop as the lote family. It stays
        // null if no case matches or crotales is empty. etapaAnimal lives outside the loop, so a
        // case that reassigns it also changes the stage written to the lote.
        String idFamilyByModule = null;
        String etapaAnimal = etapaAnimalIn;

        // One record per tag, in array order. Each pass builds fresh key objects, so the records
        // share only the input values.
        for (int i = 0; i < crotales.length; i++) {

            FicadiPK ficadiPk = new FicadiPK();
            ficadiPk.setExplo(idExplotacion);
            ficadiPk.setFecha(fechaAnimalES);
            // "01" is only a starting value that every case replaces. If the module matches no
            // case, the record is stored with family "01" and with no species, sex code or
            // comment.
            ficadiPk.setIdFami("01");

            ResFicadi resFicadi = new ResFicadi();
            ResFicadiId resFicadiId = new ResFicadiId();
            // The id takes explo, fecha and idFami from ficadiPk here, and a later setIdFami on
            // ficadiPk does not reach it. That is why every case sets idFami on both objects.
            resFicadiId.setExplo(ficadiPk.getExplo());
            resFicadiId.setFecha(ficadiPk.getFecha());
            resFicadiId.setIdFami(ficadiPk.getIdFami());
            resFicadiId.setCrotal(crotales[i]);

            // The stored key is explo, fecha, idFami and crotal. createObjectZeroTuberculina
            // copies these four fields so the test links to this exact record.
            resFicadi.setId(resFicadiId);//clave
            resFicadi.setObs("");
            resFicadi.setLoteVla1(LoteExplotacionFecha);
            // fnac always gets today's date, not fechaAnimalIn; the supplied date goes only into
            // the key.
            resFicadi.setFnacString(dateSendToServerOnlyDate);

            // The three stage flags start at "0", so modules that never set them, such as
            // Liquidos, Gallinas or Citricos, store all three as "0".
            resFicadi.setIsTernero("0");
            resFicadi.setIsDestetado("0");
            resFicadi.setIsCebadero("0");
            resFicadi.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
            resFicadi.setPais(Locale.getDefault().getDisplayCountry());
            resFicadi.setCrotalMadre(crotalMadreIn);
            resFicadi.setCrotalPadre(crotalPadreIn);
            resFicadi.setCompleto("N");
            resFicadi.setIndTub("N");
            // "S" stays unless the Ovino or Caprino case replaces it with the first marking type.
            resFicadi.setPresente("S");//Todos presentes            
            resFicadi.setApt("");
            resFicadi.setTub("");
            resFicadi.setTubo(Long.parseLong("0"));
            resFicadi.setProce("G");
            // Default cause of removal. It is replaced together with estado when estadoAnimalIn is
            // given.
            resFicadi.setCausaBaja(entradas_estado[0]);
            // An empty weight is stored as 0. A decimal comma is read as a decimal point, and text
            // that is still not a number is stored as 0.
            double peso = 0;
            try {
                peso = Double.parseDouble(TextUtils.isEmpty(pesoAnimal) ? "0" : pesoAnimal.trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // With the parse above, "12,5" is stored as 12.5, " 40 " as 40.0 and "abc" as 0.
            resFicadi.setPeso(peso);
            resFicadi.setNumLote(numLote);
            resFicadi.setFaltaCrotal("");
            resFicadi.setIsCelo("0");
            resFicadi.setFechaCubierta("");
            resFicadi.setTipoCubierta("");
            resFicadi.setFechaCelo("");
            resFicadi.setDificultadParto("");
            resFicadi.setUrlPicture("");
            resFicadi.setPadreCubierta("");

            // A non-empty state fills both estado and causaBaja. An empty one sets estado to the
            // default and leaves causaBaja as set above, so both fields hold entradas_estado[0].
            if (!TextUtils.isEmpty(estadoAnimalIn)) {
                resFicadi.setEstado(estadoAnimalIn);
                resFicadi.setCausaBaja(estadoAnimalIn);
            } else {
                resFicadi.setEstado(entradas_estado[0]);
            }
            resFicadi.setNumCorral(0); //incializado a 0

            String[] etapas_ovino;
            String[] etapas_caprino;
            String[] etapas_porcino;
            String[] entradas_etapas_equidos;
            String[] etapas_conejos;
            String[] etapas_snails;
            String[] entradas_tipo_marcado;

            Singleton singleton = Singleton.getInstance();
            // The module is read from the Singleton on every pass. It decides the family and
            // species codes, the sex code, the comment text, the presence value and which stage
            // flags apply.
            switch (singleton.getPreferencesEnvironmentModule()) {

                case Vacuno:

                    entradas_etapas = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria);

                    // etapaAnimal is compared with entries 1 to 3 of the module's stage array.
                    // Entry 1 sets destetado and ternero, entry 2 sets cebadero and ternero, entry
                    // 3 sets ternero alone, and anything else, entry 0 included, clears all three.
                    // The array needs four entries whenever the earlier comparisons fail, and a
                    // null etapaAnimal throws.
                    if (etapaAnimal.equals(entradas_etapas[1])) {
                        resFicadi.setIsDestetado("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(entradas_etapas[2])) {
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(entradas_etapas[3])) {
                        resFicadi.setIsTernero("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");
                    }

                    // Vacuno uses "01" for both family and species, the same as the starting key
                    // family.
                    idFamilyByModule = "01";
                    resFicadi.setCodEspecie("01");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());
                    // The comparison is exact and case-sensitive. Only "Hembra" gets "02", and any
                    // other text, an empty one included, gets the module's non-female code, which
                    // here is "01". CSexo always keeps the raw text.
                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("01");
                    }
                    resFicadi.setCRaza(razaAnimalIn);

                    break;

                case Ovino:

                    // Same stage rules as Vacuno, applied to the sheep stage array.
                    etapas_ovino = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_ovino);

                    if (etapaAnimal.equals(etapas_ovino[1])) {
                        resFicadi.setIsDestetado("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_ovino[2])) {
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_ovino[3])) {
                        resFicadi.setIsTernero("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");
                    }

                    // The non-female code "03" matches the family code set below.
                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("03");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "03";
                    resFicadi.setCodEspecie("03");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    // Ovino replaces the default presence "S" with the first marking type.
                    entradas_tipo_marcado = activity.getResources().getStringArray(R.array.entradas_tipo_marcado);
                    resFicadi.setPresente(entradas_tipo_marcado[0]);

                    String alertOk = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    break;

                case Caprino:

                    String alertOkCaprino = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    // Same stage rules, applied to the goat stage array.
                    etapas_caprino = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_caprino);

                    if (etapaAnimal.equals(etapas_caprino[1])) {
                        resFicadi.setIsDestetado("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_caprino[2])) {
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_caprino[3])) {
                        resFicadi.setIsTernero("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");
                    }

                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        // The non-female code "04" equals the family code; the Equidos case writes
                        // the same "04".
                        resFicadi.setcSexo("04");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "04";
                    resFicadi.setCodEspecie("04");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    // Like Ovino, presence takes the first marking type instead of "S".
                    entradas_tipo_marcado = activity.getResources().getStringArray(R.array.entradas_tipo_marcado);
                    resFicadi.setPresente(entradas_tipo_marcado[0]);

                    break;

                case Gallinas:

                    String alertOkGallinas = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    // The if below sets both sex fields in every case: "Gallina" gets "06", and
                    // any other text gets "05". No stage comparison is done, so the flags stay
                    // "0".
                    resFicadi.setCSexo("Gallina");
                    resFicadi.setcSexo("06");

                    if (sexoAnimalIn.equals("Gallina")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("06");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("05");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "05";
                    resFicadi.setCodEspecie("05");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_anilla));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    etapaAnimal=estadoAnimalIn; //asignar estado del animal a la etapa

                    break;

                case Porcino:

                    String alertOkPorcino = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    // Same stage rules, applied to the pig stage array.
                    etapas_porcino = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_porcino);

                    if (etapaAnimal.equals(etapas_porcino[1])) {
                        resFicadi.setIsDestetado("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_porcino[2])) {
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_porcino[3])) {
                        resFicadi.setIsTernero("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");
                    }

                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        // Here the non-female code "02M" differs from the family code "02".
                        resFicadi.setcSexo("02M");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "02";
                    resFicadi.setCodEspecie("02");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());
                    break;

                case Caza:

                    String alertOkFishing = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    // Caza does no stage comparison, so the flags stay "0", and the stage written
                    // to the lote becomes the state.
                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("09");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "09";
                    resFicadi.setCodEspecie("09");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_anilla));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    etapaAnimal=estadoAnimalIn; //asignar estado del animal a la etapa

                    break;

                case Pesca:

                    String alertOkCaza = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    // Pesca follows the Caza pattern with code "10" and the same anilla comment
                    // text.
                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("10");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "10";
                    resFicadi.setCodEspecie("10");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_anilla));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    etapaAnimal=estadoAnimalIn; //asignar estado del animal a la etapa

                    break;

                case Equidos:

                    String alertOkEquidos = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    // The microchip field is cleared. Stages follow the same rules, applied to the
                    // equine stage array.
                    resFicadi.setMicroChip("");

                    entradas_etapas_equidos = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_equidos);

                    if (etapaAnimal.equals(entradas_etapas_equidos[1])) {
                        resFicadi.setIsDestetado("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(entradas_etapas_equidos[2])) {
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(entradas_etapas_equidos[3])) {
                        resFicadi.setIsTernero("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");
                    }

                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("04");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    // The species and key family are "04", the same values the Caprino case
                    // writes, so the record key alone does not separate the two modules.
                    resFicadi.setCodEspecie("04");
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_ueln));
                    ficadiPk.setIdFami("04");
                    resFicadiId.setIdFami(ficadiPk.getIdFami());
                    // the lote family is the module name here, not the species code
                    idFamilyByModule = "Equidos";
                    break;

                case Liquidos:

                    String alertOkLiquidos = activity.getString(R.string.alert_message_create_lote_ganado_ok_liquidos);

                    // The microchip field receives sexoAnimalIn, and CSexo takes
                    // sexoAnimalLiquidos instead. cSexo is not set and the stage flags keep "0".
                    // Because sexoAnimalIn is not compared here, it may be null for this module.
                    resFicadi.setMicroChip(sexoAnimalIn);

                    resFicadi.setCSexo(sexoAnimalLiquidos);

                    resFicadi.setCRaza(razaAnimalIn);
                    // "1107" serves as both family and species code.
                    idFamilyByModule = "1107";
                    resFicadi.setCodEspecie(idFamilyByModule);
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_water));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    break;

                case Conejos:

                    // Conejos clears the microchip and applies the usual three-way stage rules to
                    // the rabbit stage array.
                    etapas_conejos = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_conejos);

                    String alertOkConejos = activity.getString(R.string.alert_message_create_lote_ganado_ok);

                    resFicadi.setMicroChip("");

                    if (etapaAnimal.equals(etapas_conejos[1])) {
                        resFicadi.setIsDestetado("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_conejos[2])) {
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsTernero("1");
                    } else if (etapaAnimal.equals(etapas_conejos[3])) {
                        resFicadi.setIsTernero("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");
                    }

                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        // The non-female code "1606" matches the family and species code.
                        resFicadi.setcSexo("1606");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "1606";
                    resFicadi.setCodEspecie(idFamilyByModule);
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    break;

                case Citricos:

                    // Citricos keeps the sex rule with non-female code "123" but compares no
                    // stages, and the citrus comment text is used.
                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("123");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "123";
                    resFicadi.setCodEspecie(idFamilyByModule);
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_citrus));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());


                    // As in Gallinas, Caza and Pesca, the state replaces the stage that goes to
                    // the lote.
                    etapaAnimal=estadoAnimalIn;

                    break;

                case Crops:

                    // Crops mirrors Citricos with code "126" and its own comment text.
                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("126");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "126";
                    resFicadi.setCodEspecie(idFamilyByModule);
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_crops));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    etapaAnimal=estadoAnimalIn;

                    break;

                case Caracoles:

                    // Only entry 1 of the snail stages is checked, and it sets destetado alone;
                    // ternero and cebadero stay "0". The array needs at least two entries.
                    etapas_snails = activity.getResources().getStringArray(R.array.entradas_etapas_linea_agropecuaria_snails);

                    if (etapaAnimal.equals(etapas_snails[1])) {
                        resFicadi.setIsDestetado("1");
                    } else {
                        resFicadi.setIsDestetado("0");
                    }

                    if (sexoAnimalIn.equals("Hembra")) {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("02");
                    } else {
                        resFicadi.setCSexo(sexoAnimalIn);
                        resFicadi.setcSexo("2020");
                    }
                    resFicadi.setCRaza(razaAnimalIn);
                    idFamilyByModule = "2020";
                    resFicadi.setCodEspecie(idFamilyByModule);
                    resFicadi.setComentarios(activity.getString(R.string.muestras_create_by_lote_snails));
                    ficadiPk.setIdFami(idFamilyByModule);
                    resFicadiId.setIdFami(ficadiPk.getIdFami());

                    break;

            }

            // Each record is stored now, but its commit is issued only in the delayed runnable.
            // Each call below starts its own SendLoteTask, so n tags launch n tasks.
            DAOFactory.getInstance().getResFicadiDAO().store(resFicadi);
            createObjectZeroTuberculina(activity, resFicadi, "is", "IDR Simple");
        }

        // One summary for the whole batch, built after every record is stored.
        Lotes lote = new Lotes();
        lote.setExplo(idExplotacion);

        // With a purchase, the order id, package name and date come from it. Without one, numLote
        // serves as order id, the app's package name is used, and todayDate is the date.
        if (purchase != null) {
            lote.setOrderID(purchase.getOrderId());
            lote.setNombrePaquete(purchase.getPackageName());
            // getPurchaseTime is in milliseconds since the epoch. Android's DateFormat renders it
            // in the device time zone with the same pattern as sdfDate.
            long time = Long.parseLong(String.valueOf(purchase.getPurchaseTime()));
            String date = DateFormat.format("dd/MM/yyyy HH:mm:ss", new java.util.Date(time)).toString();
            lote.setFecha(date);
        } else {
            lote.setOrderID(numLote);
            lote.setNombrePaquete(activity.getPackageName());
            lote.setFecha(todayDate);
        }

        // The breed text becomes "code - description" when the breed table knows the code; for
        // example, code "R1" with description "D" gives "R1 - D". Otherwise the bare code is used.
        TcRazas tipoAnimalRecuperado = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(razaAnimal);
        if (tipoAnimalRecuperado != null) {
            lote.setRazaAnimal(razaAnimal + " - " + tipoAnimalRecuperado.getRaDesc());
        } else {
            lote.setRazaAnimal(razaAnimal);
        }
        // Holds the value from the last pass, or null when no case matched or the loop never ran.
        lote.setFamilia(idFamilyByModule);
        // The count comes straight from nCabezas; for example, 25 becomes "25" whatever the number
        // of tags.
        lote.setUnidades(String.valueOf(nCabezas));
        lote.setPais(Locale.getDefault().getDisplayCountry());
        lote.setNumLote(numLote);
        // For Gallinas, Caza, Pesca, Citricos and Crops this is estadoAnimalIn, because those
        // cases reassign etapaAnimal.
        lote.setEtapaAnimal(etapaAnimal);
        lote.setSexoAnimal(sexoAnimalIn);
        lote.setEstadoAnimal(estadoAnimalIn);

        // The range is taken from array positions, not sorted values: tags {"C","A","B"} give C to
        // B. An empty array stores "0" for both ends.
        if (crotales != null && crotales.length > 0) {
            lote.setCrotalInicial(crotales[0]);
            lote.setCrotalFinal(crotales[crotales.length - 1]);
        } else {
            lote.setCrotalInicial("0");
            lote.setCrotalFinal("0");
        }

        lote.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

        // The lote is committed at once, before the animal and test commits issued in the
        // runnable.
        DAOFactory.getInstance().getLotesDAO().store(lote);
        DAOFactory.getInstance().getLotesDAO().commit();

        // Sent to the server right after the local commit; this method does no network check of
        // its own.
        ApiRestCallManager.insertLote(activity, lote);

        // Runs 2000 ms later on the Looper of the calling thread. The dialogs stay visible until
        // then, and this is where the ResFicadi and Tuberculina commits are issued.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                dialog.dismiss();

                DAOFactory.getInstance().getResFicadiDAO().commit();
                DAOFactory.getInstance().getTuberculinaDAO().commit();

                // Each HomeFragment listed before the first FichasFragment gets its count
                // refreshed. The loop stops at that FichasFragment, so any HomeFragment listed
                // after it is skipped.
                for (Fragment fragment : SamplePagerItem.getListFragments()) {
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).updateListCount();
                    } else if (fragment instanceof FichasFragment) {
                        if (fragment != null) {
                            ((FichasFragment) fragment).updatedUI();
                            break;
                        }
                    }
                }

                // Joins the created-lote message, filled with nCabezas, and a thanks message
                // filled with the user's name.
                Util.toast(activity.getApplicationContext(), activity.getString(R.string.alert_message_create_lote_ganado_ok, String.valueOf(nCabezas)) + " " + activity.getString(R.string.thanksPurchased, Vacuno.loadUserNameVespa(activity)));
            }
        }, 2000);
    }

    /**
     * Builds a sanitation test keyed by the animal's explo, crotal, fecha and idFami, with the
     * given code and description as its test type and all four thickness readings at 0. It stores
     * the test without committing; the commit comes in the caller's delayed runnable. It then
     * starts a SendLoteTask carrying both the animal and the test. Both callbacks are empty, so
     * neither success nor failure changes anything here. guardarLoteGanado passes "is" and "IDR
     * Simple".
     */
    private static void createObjectZeroTuberculina(final Activity activity, ResFicadi resFicadiNew, String typeOfProve, String typeOfProveDesc) {
        TcProbaTuberc probaTuberc = new TcProbaTuberc();
        Tuberculina tuberculinaNew = new Tuberculina();
        TuberculinaId tuberculinaId = new TuberculinaId();

        probaTuberc.setPrtuClave(typeOfProve);
        probaTuberc.setPrtuDesc(typeOfProveDesc);

        tuberculinaNew.setTcProbaTuberc(probaTuberc);
        // The four key fields are copied from the animal's id, so the test and the animal share
        // the same key values.
        tuberculinaId.setCrotal(resFicadiNew.getId().getCrotal());
        tuberculinaId.setExplo(resFicadiNew.getId().getExplo());
        tuberculinaId.setFecha(resFicadiNew.getId().getFecha());
        tuberculinaId.setIdFami(resFicadiNew.getId().getIdFami());

        tuberculinaNew.setId(tuberculinaId);
        // All before and after readings start at 0 until a real measurement replaces them.
        tuberculinaNew.setGrosorAntesA(Long.valueOf(0));
        tuberculinaNew.setGrosorAntesB(Long.valueOf(0));
        tuberculinaNew.setGrosorDespoisA(Long.valueOf(0));
        tuberculinaNew.setGrosorDespoisB(Long.valueOf(0));
        tuberculinaNew.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

        DAOFactory.getInstance().getTuberculinaDAO().store(tuberculinaNew);

        // Started once per animal; the task receives both the record and its test.
        new SendLoteTask(activity, activity.getApplicationContext(), resFicadiNew, tuberculinaNew, new SendLoteTask.OnIniListener() {
            @Override
            public void onSendOk(boolean isException, KilometrosFc objJson) {

            }

            @Override
            public void onIniFailed() {

            }
        }).execute();
    }

    /**
     * Records one animal and its sanitation test for the active module. In every case the local
     * model gets two entries first: the animal under the module's code and the sanitation under
     * "saneamiento". Only when Util.checkNetwork is true does the server get the sample, the
     * sanitation and the same two timeline entries; otherwise Util.askInternetLostQuestion is
     * called and nothing is sent. Vacuno uses "vaca" as its code, and the other modules use
     * numeric codes. A module with no case does nothing at all.
     */
    public static void launchRequestModelANDServer(Activity activity, ResFicadi animal, Tuberculina sanitation) {

        Singleton singleton = Singleton.getInstance();
        switch (singleton.getPreferencesEnvironmentModule()) {

            // The local writes come before the network check, so they happen even when the device
            // is offline.
            case Vacuno:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "vaca", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                // The server calls run in a fixed order: the sample, then the sanitation, then the
                // two timeline entries.
                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "vaca", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Ovino uses "03", the same code as its lote family.
            case Ovino:

                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "03", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "03", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            case Caprino:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "04", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "04", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Gallinas is recorded under "06" here, while guardarLoteGanado gives its lotes family
            // "05".
            case Gallinas:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "06", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "06", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Pesca uses "10" and Caza below uses "09", matching their lote families.
            case Pesca:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "10", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "10", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            case Caza:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "09", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "09", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Porcino uses "02", its family code rather than its "02M" sex code.
            case Porcino:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "02", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "02", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Equidos writes "04", the same code as Caprino, so timeline entries from the two
            // modules carry the same code.
            case Equidos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "04", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "04", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Liquidos uses "1107", matching its lote family and species code.
            case Liquidos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "1107", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "1107", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            case Conejos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "1606", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "1606", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Citricos and Crops use "123" and "126", their lote family codes.
            case Citricos:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "123", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "123", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            case Crops:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "126", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "126", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;

            // Caracoles uses "2020". This is the last case and there is no default branch, so any
            // other module leaves both the local model and the server untouched.
            case Caracoles:
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "2020", null, animal, null, null, null, null, null, null, null, null, null, null);
                ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                if (Util.checkNetwork(activity)) {
                    ApiRestCallManager.guardarMuestraUsuario(activity, animal);
                    ApiRestCallManager.guardarSaneamientoUsuario(activity, animal, sanitation);

                    ApiRestCallManager.insertTimeLinebyObject(activity, "2020", null, animal, null, null, null, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "saneamiento", null, null, null, sanitation, null, null, null, null, null, null, null, null);

                } else {
                    Util.askInternetLostQuestion(activity);
                }
                break;
        }
    }
}
