package zalradex.com.vacuno.util;

import android.os.Environment;
import java.util.Arrays;
import java.util.List;

/**
 * Constants for timeline event item names, event icon URLs, explotation and extra keys,
 * and web service endpoint URLs.
 */
public class Constantes {

    /**
     * Each EVENT_ icon constant is a complete image address whose path segment names a module
     * folder on the server. The three here all sit under the bioporcinomobile folder, so moving
     * that module's icons means editing every constant that repeats the segment.
     */
    public static final String EVENT_MUESTRA_CERDA = "http://farmsuite.example/bioporcinomobile/iconos/ic_cerdas48black.png";
    public static final String EVENT_MUESTRA_LECHON = "http://farmsuite.example/bioporcinomobile/iconos/ic_lechonporcino48black.png";
    public static final String EVENT_MUESTRA_VERRACO = "http://farmsuite.example/bioporcinomobile/iconos/ic_cerdos48black.png";

    /**
     * Four ovino icons share the bioovinomobile/iconos folder, but EVENT_MUESTRA_GASTO_OVINO is a
     * .jpg while the other three are .png, so an image loader fed these values cannot assume one
     * format.
     */
    public static final String EVENT_MUESTRA_CARNERO = "http://farmsuite.example/bioovinomobile/iconos/ic_carnero48black.png";
    public static final String EVENT_MUESTRA_CORDERO = "http://farmsuite.example/bioovinomobile/iconos/ic_cordero48black.png";
    public static final String EVENT_MUESTRA_OVEJA = "http://farmsuite.example/bioovinomobile/iconos/ic_sheep48.png";
    public static final String EVENT_MUESTRA_GASTO_OVINO = "http://farmsuite.example/bioovinomobile/iconos/imagen_gasto.jpg";

    /**
     * EVENT_WOOL_ICON is a "white48" variant, unlike the "black48" icons around it; its matching
     * item name is EVENT_ITEM_WOOL below.
     */
    public static final String EVENT_WOOL_ICON = "http://farmsuite.example/bioovinomobile/iconos/ic_woolwhite48.png";

    /**
     * The EVENT_ITEM_ names are matched by exact text and mix casing freely: "sunmoon" is all
     * lower case, "Licencias" is capitalised and "HacerAdulto" is camel case. A case-sensitive
     * test such as "licencias".equals(EVENT_ITEM_LICENCIAS) is false, so callers must compare
     * against the constant itself rather than a retyped word.
     */
    public static final String EVENT_ITEM_SUNMOON = "sunmoon";
    public static final String EVENT_ITEM_TIDES = "tides";
    public static final String EVENT_ITEM_GTR = "gtr";
    /**
     * EVENT_ITEM_LOTES holds "lotes", the same text as ITEM_LOTES further down, so a received
     * value cannot show which of the two constants produced it.
     */
    public static final String EVENT_ITEM_LOTES = "lotes";
    public static final String EVENT_ITEM_SOLUTIONS = "solutions";
    public static final String EVENT_ITEM_LICENCIAS = "Licencias";
    public static final String EVENT_ITEM_SANEAMIENTO = "Saneamiento";
    public static final String EVENT_ITEM_TRATAMIENTO = "Tratamiento";

    /**
     * EVENT_ITEM_OTROS ends with a colon, and EVENT_ITEM_PESA_LECHE and EVENT_ITEM_PUESTA_HUEVOS
     * contain a space. Both characters are part of the value, so trimming, removing spaces or
     * stripping punctuation before comparing makes the match fail.
     */
    public static final String EVENT_ITEM_OTROS = "Otros:";
    public static final String EVENT_ITEM_PESA_LECHE = "Pesa Leche";
    public static final String EVENT_ITEM_HACER_ADULTO = "HacerAdulto";
    public static final String EVENT_ITEM_PUESTA_HUEVOS = "Puesta Huevos";
    public static final String EVENT_ITEM_HEALTH = "health";
    public static final String EVENT_ITEM_WOOL = "Wool";


    /**
     * The vacovmobile icons sit under iconos/TimeLine/, except EVENT_MUESTRA_GASTO and
     * EVENT_MUESTRA_VENTA, which sit one folder higher, directly under iconos/; a change to the
     * TimeLine folder leaves those two unaffected.
     */
    public static final String EVENT_KILOMETROS = "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_gas48.png";
    public static final String EVENT_MUESTRA_SANEAMIENTO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_tuberculina48.png";
    public static final String EVENT_MUESTRA_TORO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/iconhomebull48dp.png";
    public static final String EVENT_MUESTRA_VACA = "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_cowhome48dp.png";
    public static final String EVENT_MUESTRA_TERNERO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_home_calf48dp.png";
    public static final String EVENT_MUESTRA_DESTETADO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_destetado.png";
    public static final String EVENT_MUESTRA_MUERTA= "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_muerte.png";
    public static final String EVENT_MUESTRA_VENDIDA = "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_ventablack.png";
    /**
     * EVENT_MUESTRA_GASTO's file name refers to a treatment image although the constant is named
     * for an expense; code should go by the address it holds.
     */
    public static final String EVENT_MUESTRA_GASTO = "http://farmsuite.example/vacovmobile/iconos/img_tratamientovacuno.png";

    public static final String EVENT_MUESTRA_VENTA = "http://farmsuite.example/vacovmobile/iconos/img_venta.png";

    public static final String EVENT_PESA_LECHE= "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_milk48.png";

    /**
     * The biocazamobile icons. EVENT_LICENCIA_CAZA and EVENT_LICENCIA_PESCA share the file name
     * ic_licencia48black.png but live in different module folders, so they are two separate
     * addresses and can diverge.
     */
    public static final String EVENT_LICENCIA_CAZA = "http://farmsuite.example/biocazamobile/iconos/ic_licencia48black.png";
    public static final String EVENT_MUESTRA_ESPECIE_CRIA = "http://farmsuite.example/biocazamobile/iconos/ic_especieson48black.png";
    public static final String EVENT_MUESTRA_ESPECIE_HEMBRA = "http://farmsuite.example/biocazamobile/iconos/ic_especiehembra48black.png";
    public static final String EVENT_MUESTRA_ESPECIE_MACHO= "http://farmsuite.example/biocazamobile/iconos/ic_especiemacho48black.png";

    /**
     * The bioanillamobile folder has an extra "/ga/" level before iconos, the same extra level
     * that PATH_MODULE_ANILLA carries for its web services.
     */
    public static final String EVENT_PUNTUACIONES = "http://farmsuite.example/bioanillamobile/ga/iconos/TimeLine/ic_starevent48.png";
    public static final String EVENT_PUESTA_HUEVOS = "http://farmsuite.example/bioanillamobile/ga/iconos/TimeLine/ic_puesta48white.png";

    /**
     * Three biopescamobile icons for young, female and male fish, each a separate .png in one
     * iconos folder.
     */
    public static final String EVENT_MUESTRA_PEZ_CRIA = "http://farmsuite.example/biopescamobile/iconos/ic_sonsfish48black.png";
    public static final String EVENT_MUESTRA_PEZ_HEMBRA = "http://farmsuite.example/biopescamobile/iconos/ic_pezhembra48black.png";
    public static final String EVENT_MUESTRA_PEZ_MACHO = "http://farmsuite.example/biopescamobile/iconos/ic_pezmacho48black.png";

    /**
     * Same file name as EVENT_LICENCIA_CAZA, but under the biopescamobile folder.
     */
    public static final String EVENT_LICENCIA_PESCA = "http://farmsuite.example/biopescamobile/iconos/ic_licencia48black.png";

    /**
     * Three biocaprinomobile icons; the adult female uses a generic "homefront" file name rather
     * than one naming the animal.
     */
    public static final String EVENT_MUESTRA_CABRA = "http://farmsuite.example/biocaprinomobile/iconos/ic_homefront48black.png";
    public static final String EVENT_MUESTRA_CABRITO= "http://farmsuite.example/biocaprinomobile/iconos/ic_cabritos48black.png";
    public static final String EVENT_MUESTRA_CABRON = "http://farmsuite.example/biocaprinomobile/iconos/ic_cabrones48black.png";

    /**
     * The bioequidos folder has no "mobile" suffix, matching PATH_MODULE_EQUIDOS, so these three
     * addresses do not follow the "bio...mobile" folder pattern of the older modules.
     */
    public static final String EVENT_MUESTRA_ESPECIE_CRIA_EQUIDOS = "http://farmsuite.example/bioequidos/iconos/ic_horse_potrillos.png";
    public static final String EVENT_MUESTRA_ESPECIE_HEMBRA_EQUIDOS= "http://farmsuite.example/bioequidos/iconos/ic_yeguas.png";
    public static final String EVENT_MUESTRA_ESPECIE_MACHO_EQUIDOS= "http://farmsuite.example/bioequidos/iconos/ic_horse_machos.png";

    /**
     * A single citrus icon stands for the whole biocitricos module.
     */
    public static final String EVENT_MUESTRA_CITRICO = "http://farmsuite.example/biocitricos/iconos/ic_pomelo48.png";

    /**
     * The crops icon is a species photo under images/especies, not a file in an iconos folder like
     * the other modules.
     */
    public static final String EVENT_MUESTRA_CROPS = "http://farmsuite.example/biocrops/images/especies/tomate.png";

    /**
     * Three biorabbits icons; the male file name repeats "macho" twice, so any rename on the
     * server must match it exactly.
     */
    public static final String EVENT_MUESTRA_ESPECIE_CRIA_RABBITS = "http://farmsuite.example/biorabbits/iconos/ic_conejitos.png";
    public static final String EVENT_MUESTRA_ESPECIE_HEMBRA_RABBITS= "http://farmsuite.example/biorabbits/iconos/ic_hembra_conejos.png";
    public static final String EVENT_MUESTRA_ESPECIE_MACHO_RABBITS= "http://farmsuite.example/biorabbits/iconos/ic_macho_machos.png";

    /**
     * One bioliquid icon for the liquids module.
     */
    public static final String EVENT_MUESTRA_LIQUID = "http://farmsuite.example/bioliquid/iconos/ic_lotewater.png";

    /**
     * The snails address uses https with no port, whereas most icon addresses above use plain
     * http.
     */
    public static final String EVENT_MUESTRA_SNAILS = "https://farmsuite.example/biosnails/iconos/razas/cogus_magus.jpg";


    public static final String EXPLO = "explotación";

    /**
     * GASTO is lower case and GASTOS upper case, and FICHA_USER's value does not repeat its own
     * name, so searching the code for the value text will not find the constant name.
     */
    public static final String FORMACION = "FORMACION";
    public static final String FICHA_USER = "EVOLUTION_USER";
    public static final String GASTO = "gasto";
    public static final String GASTOS = "GASTOS";

    /**
     * EXTRAS
     */
    public static final String EXTRA_ID = "IDEXTRA";

    /**
     * EXTRA_ values are keys for Intent extras or Bundle entries: the string used to put a value
     * must be the one used to read it back, and two keys with equal text overwrite each other in
     * the same Bundle. Each key in this block has its own distinct text.
     */
    public static final String EXTRA_EXPLO_FRAGMENT = "EXTRA_EXPLOTACION";
    public static final String EXTRA_FICHA_CORTE = "EXTRA_FICHA_CORTE";
    public static final String EXTRA_RES_FICADI = "EXTRA_RESFICADI";
    /**
     * EXTRA_RES_FICADI_object ("resFicadi") differs in text from EXTRA_RES_FICADI
     * ("EXTRA_RESFICADI"), so both entries can travel in one Bundle without clashing.
     */
    public static final String EXTRA_RES_FICADI_object = "resFicadi";
    public static final String EXTRA_DATOS_ACTUACION = "EXTRA_DATOS_ACTUACION";

    /**
     * Fragment tag values; a fragment stored under one of these tags is found again only with the
     * exact same text, so they must not be shortened or retyped.
     */
    public static final String EXPLOTACION_FRAGMENT = "EXPLOTACION_FRAGMENT";
    public static final String EXTRA_PATH_ALTA_XERAL = "altaXera";
    public static final String EXTRA_PATH_EDIT_CROTAL = "editCrotal";
    public static final String FRAGMENT_VIEWPAGER = "FRAGMENT_VIEWPAGER";
    public static final String FRAGMENT_LIST_EXPLOTACIONES = "FRAGMENT_LIST_EXPLOTACIONES";
    public static final String FRAGMENTS_NEWS_15 = "fnews";
    public static final String EXTRA_LIST_EXPLO = "listaExplotacion";
    /**
     * The value "EXTRA_POS_EXPLO" is shorter than the constant name, so searching the code for the
     * name text will not find places that use a literal copy.
     */
    public static final String EXTRA_POSITION_EXPLOTACION = "EXTRA_POS_EXPLO";
    public static final String EXTRA_ERROR = "ERROR";


    /*
    * Especie Caza
     */
    public static final String EspeciesCaza = "CZ";

    /**
     * Two-letter species codes such as "EQ" belong with EspeciesCaza "CZ", Galinas_06 "GA",
     * Gansas_10 "GS" and the Porcos_02 group further down. Within that set each code is distinct,
     * and only Ovino_03 is a single letter.
     */
    public static final String Equidos_05 = "EQ";

    /**
     * "F" is a one-letter observation code, matched by exact text.
     */
    public static final String ErrorObs = "F";


    /**
     * FACEBOOK and EXPORT_PDF are lower-case action names; they compare case-sensitively with
     * equals.
     */
    public static final String FACEBOOK = "facebook";
    public static final String EXPORT_PDF = "export_pdf";

    /**
     * These two values are user-visible Spanish sentences with accented letters, so the same
     * source-encoding rule as EXPLO applies to them.
     */
    public static final String FACEBOOK_EMAIL_EXIT_CLOSE_APP = "Cerrando Aplicación";
    public static final String FACEBOOK_EMAIL_EXIT_OPEN_APP = "Abriendo Aplicación";


    /*
    *
    *   WEB SERVICES SUITE CLOUD
    *
     */
    public static final String GET_ALL_EXPLOS_BIOCROTALMOBILE = "http://farmsuite.example:80/vacovmobile/webservices/obtener_all_explotations_suite_bigdata.php";
    /**
     * From here the GET_ALL_EXPLOS_ addresses list holdings for each module. ":80" is the default
     * HTTP port, so writing it leaves the same target as omitting it; the https entries without a
     * port use 443. The script name varies by module (a bigdata listing for some, a per-user
     * listing for others), so each module's file must be checked rather than assumed.
     */
    public static final String GET_ALL_EXPLOS_BIOOVINO = "http://farmsuite.example:80/bioovinomobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_ALL_EXPLOS_BIOCROPS = "http://farmsuite.example:80/biocrops/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_ALL_EXPLOS_BIOPORCINO = "http://farmsuite.example:80/bioporcinomobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_ALL_EXPLOS_BIOPESCA = "http://farmsuite.example:80/biopescamobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_ALL_EXPLOS_BIOANILLA = "http://farmsuite.example:80/bioanillamobile/ga/webs/obtener_all_explotations_suite_bigdata.php";
    public static final String GET_ALL_EXPLOS_BIOCAPRINO = "http://farmsuite.example:80/biocaprinomobile/ws/obtener_all_explotations_suite_bigdata.php";
    public static final String GET_ALL_EXPLOS_BIOCAZAMOBILE = "http://farmsuite.example:80/biocazamobile/ws/obtener_all_explotations_suite_bigdata.php";
    public static final String GET_ALL_EXPLOS_BIOEQUIDOS = "http://farmsuite.example:80/bioequidos/ws/obtener_all_explotations_suite_bigdata.php";
    public static final String GET_ALL_EXPLOS_BIOCITRICOS = "http://farmsuite.example:80/biocitricos/ws/obtener_all_explotations_suite_bigdata.php";
    public static final String GET_ALL_EXPLOS_BIORRABITS = "http://farmsuite.example:80/biorabbits/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_ALL_EXPLOS_BIOLIQUID = "http://farmsuite.example:80/bioliquid/ws/obtener_all_explotations_suite_bigdata.php";
    /**
     * The snails listing is reached over https with no explicit port, unlike the http ":80"
     * neighbours.
     */
    public static final String GET_ALL_EXPLOS_BIOSNAILS = "https://farmsuite.example/biosnails/ws/obtener_explotacion_por_usuario.php";
    /**
     * This marketplace attachments address is on a different host from the module endpoints, so a
     * host change for the modules does not touch it.
     */
    public static final String GET_ATTACHMENTS_MARKETPLACES_BY_USER= "https://www.marketsuite.example/wsbna/marketplace/ws/obtener_attachments_por_user_fastticket.php";



    /**
     * The GET_AUDIENCIA_ group gives one session-percentage script per module. The _BY_USER twins
     * further down call a script whose name adds "_by_user" before ".php"; the vespa module uses a
     * webservicephp folder instead of ws or webservices.
     */
    public static final String GET_AUDIENCIA_VACUNO = "http://farmsuite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_EQUIDOS = "http://farmsuite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_CAZA = "http://farmsuite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_OVINO = "http://farmsuite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_PORCINO = "http://farmsuite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_PESCA = "http://farmsuite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_CAPRINO = "http://farmsuite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_LIQUIDOS = "http://farmsuite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_CITRICOS = "http://farmsuite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_RABBITS = "http://farmsuite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    /**
     * The vespa module's scripts live under webservicephp, a folder name no other module uses.
     */
    public static final String GET_AUDIENCIA_VELUTINA = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_BIOCROPS = "http://farmsuite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_BIOSNAILS = "https://farmsuite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia.php";

    /**
     * Per-user audience scripts; each keeps the module folder of its module-wide twin above and
     * only changes the file name.
     */
    public static final String GET_AUDIENCIA_BIOCROPS_BY_USER = "http://farmsuite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";


    public static final String GET_AUDIENCIA_CONEJOS_BY_USER = "http://farmsuite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_BIOCAZA_BY_USER = "http://farmsuite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_CITRICOS_BY_USER = "http://farmsuite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_BIOSNAILS_BY_USER = "https://farmsuite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";

    public static final String GET_AUDIENCIA_EQUIDOS_BY_USER = "http://farmsuite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_PESCA_BY_USER = "http://farmsuite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_OVINO_BY_USER = "http://farmsuite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_PORCINO_BY_USER = "http://farmsuite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_CAPRINO_BY_USER = "http://farmsuite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_LIQUID_BY_USER = "http://farmsuite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    public static final String GET_AUDIENCIA_VACUNO_BY_USER = "http://farmsuite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_audiencia_by_user.php";
    /**
     * GET_AUDIENCIA_ANILLA has no "BIO" in its name, while its per-user twin is
     * GET_AUDIENCIA_BIOANILLA_BY_USER, so a name-based lookup must allow for both spellings.
     */
    public static final String GET_AUDIENCIA_ANILLA = "http://farmsuite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_BIOANILLA_BY_USER = "http://farmsuite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia_by_user.php";



    /**
     * The vespa per-user audience script, in the webservicephp folder like its module-wide twin.
     */
    public static final String GET_AUDIENCIA_VELUTINA_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia_by_user.php";

    /**
     * Launcher-level scripts live under a modulo_launcher/webservices folder rather than any
     * species module.
     */
    public static final String GET_CATEGORYS_BY_LANGUAGE = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_categorias_por_language.php";

    /**
     * Three advertising scripts differ by one letter or suffix: obtener_advs_suite,
     * obtener_advs_suite_by_name and obtener_adv_suite (singular). Picking the wrong constant
     * calls a different script with no compile error.
     */
    public static final String GET_ADVERTISING_SUITE = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_advs_suite.php";
    public static final String GET_ADVERTISING_SUITE_BY_NAME = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_advs_suite_by_name.php";
    public static final String GET_ADVS_SUITE = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_adv_suite.php";
    /**
     * GET_CCAA is served from the vacovmobile folder, although the data it names is not tied to
     * one species.
     */
    public static final String GET_CCAA = "http://farmsuite.example:80/vacovmobile/webservices/obtener_ccaa.php";

    /**
     * Asentamiento scripts follow a three-way pattern (all entries, one by id, those of one user)
     * that repeats below for controles and avisos.
     */
    public static final String GET_ASENT = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamientos_suite_bigdata.php";
    public static final String GET_ASENT_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamiento_por_id.php";
    public static final String GET_ASENT_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamiento_por_usuario.php";

    /**
     * Two attachment lookups in the vespa folder: one by record id, one by user.
     */
    public static final String GET_ATT_BY_EXPLO = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_attachments_por_id.php";
    public static final String GET_ATT_BY_ID_USER_FASTTICKET= "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_attachments_por_user_fastticket.php";


    /**
     * Control scripts in the same three-way pattern as the asentamiento scripts.
     */
    public static final String GET_CONTROLES = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_controles.php";
    public static final String GET_CONTROL_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_control_por_id.php";
    public static final String GET_CONTROL_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_control_por_usuario.php";

    /**
     * The aviso constants point at scripts named for "metas", so the server-side name and the
     * app-side name differ.
     */
    public static final String GET_AVISOS = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_metas_paises_afectados.php";
    public static final String GET_AVISO_BY_COUNTRY = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_pais.php";
    /**
     * GET_BY_ID carries no subject in its name but fetches one meta by id from the vespa folder.
     */
    public static final String GET_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_id.php";

    /**
     * Three per-user meta queries: plain, verified only, and paginated; the paginated script is a
     * separate file, not a parameter of the plain one.
     */
    public static final String GET_AVISO_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_usuario.php";
    public static final String GET_AVISO_BY_USER_VERIFIED = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_usuario_verified.php";
    public static final String GET_AVISO_PAGINADO = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_usuario_con_paginacion.php";

    /**
     * GET_COSECHA_BY_ID uses a different host from GET_COSECHA_BY_USER further down, although both
     * address the same vespa folder.
     */
    public static final String GET_COSECHA_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_cosecha_por_id.php";

    /**
     * Comment lookups by id, one per module; caza's constant is the unsuffixed
     * GET_COMMENTS_BY_ID_ESPECIE.
     */
    public static final String GET_COMMENTS_BY_ID_ESPECIE_RABBITS = "http://farmsuite.example:80/biorabbits/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_ESPECIE_EQUIDOS = "http://farmsuite.example:80/bioequidos/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_ESPECIE = "http://farmsuite.example:80/biocazamobile/ws/obtener_comentario_por_id.php";
    /**
     * The snails comment lookup uses https with no port.
     */
    public static final String GET_COMMENTS_BY_ID_SNAILS = "https://farmsuite.example/biosnails/ws/obtener_comentario_por_id.php";




    public static final String GET_COMMENTS_BY_ID_ESPECIE_LIQUID = "http://farmsuite.example:80/bioliquid/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_PEZ = "http://farmsuite.example:80/biopescamobile/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_CROPS = "http://farmsuite.example:80/biocrops/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_CITRICOS = "http://farmsuite.example:80/biocitricos/ws/obtener_comentario_por_id.php";

    /**
     * From this line the host changes; the group keeps the same folder and script-name pattern, so
     * a host move only alters the host part of each value.
     */
    public  static  final String GET_COSECHA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_cosecha_por_usuario.php";
    public  static  final String GET_DESPLA = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_desplazamientos.php";
    public  static  final String GET_DESPLA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_desplazamiento_por_usuario.php";
    /**
     * Device-percentage scripts: each module has a module-wide script and a "_by_user" script, and
     * the constant names do not follow one pattern (for example GET_DEVICES_BIOPESCA beside
     * GET_DEVICES_PESCA_BY_USER).
     */
    public  static  final String GET_DEVICES_VELUTINA = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device.php";
    public  static  final String GET_DEVICES_VELUTINA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device_by_user.php";
    public  static  final String GET_DEVICES_BIOPESCA = "http://suite-host.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public  static  final String GET_DEVICES_PESCA_BY_USER = "http://suite-host.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public  static  final String GET_DEVICES_BIOANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_device.php";
    public  static  final String GET_DEVICES_BIOANILLA_BY_USER = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_device_by_user.php";
    public  static  final String GET_DEVICES_BIOCAZA = "http://suite-host.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public  static  final String GET_DEVICES_BIOCAZA_BY_USER = "http://suite-host.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOCITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_CITRICOS_BY_USER = "http://suite-host.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOCROPS = "http://suite-host.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_BIOCROPS_BY_USER = "http://suite-host.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    /**
     * The snails device scripts are the https members of this group.
     */
    public static final String GET_DEVICES_BIOSNAILS = "https://suite-host.example/biosnails/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_BIOSNAILS_BY_USER = "https://suite-host.example/biosnails/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOEQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_EQUIDOS_BY_USER= "http://suite-host.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOLIQUIDOS= "http://suite-host.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_LIQUID_BY_USER= "http://suite-host.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOCAPRINO= "http://suite-host.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_CAPRINO_BY_USER= "http://suite-host.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_CONEJOS_BY_USER= "http://suite-host.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_OVINO_BY_USER= "http://suite-host.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOOVINO= "http://suite-host.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_PORCINO_BY_USER= "http://suite-host.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOPORCINO= "http://suite-host.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_BIORABBITS= "http://suite-host.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_BIOCROTALMOBILE_BY_USER= "http://suite-host.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOCROTALMOBILE= "http://suite-host.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device.php";


    /**
     * Per-user holding lists. GET_EXPLOS_VELUTINA instead calls a suite-wide velutina script with
     * its own file name.
     */
    public static final String GET_EXPLOS_VELUTINA = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_explotaciones_suite_velutina.php";
    public static final String GET_EXPLOS_VELUTINA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOPESCA_BY_USER = "http://suite-host.example:80/biopescamobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOANILLA_BY_USER = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOEQUIDOS_BY_USER = "http://suite-host.example:80/bioequidos/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOCROPS_BY_USER = "http://suite-host.example:80/biocrops/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOSNAILS_BY_USER = "https://suite-host.example/biosnails/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOCITRICOS_BY_USER = "http://suite-host.example:80/biocitricos/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOCAZAMOBILE_BY_USER = "http://suite-host.example:80/biocazamobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOLIQUID_BY_USER = "http://suite-host.example:80/bioliquid/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOCAPRINO_BY_USER = "http://suite-host.example:80/biocaprinomobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIORRABITS_BY_USER = "http://suite-host.example:80/biorabbits/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOOVINO_BY_USER = "http://suite-host.example:80/bioovinomobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOPORCINO_BY_USER = "http://suite-host.example:80/bioporcinomobile/ws/obtener_explotacion_por_usuario.php";
    /**
     * The vacuno per-user holding list sits in the webservices folder, the naming vacovmobile uses
     * for all its scripts.
     */
    public static final String GET_EXPLOS_BIOCROTALMOBILE_BY_USER = "http://suite-host.example:80/vacovmobile/webservices/obtener_explotacion_por_usuario.php";




    /**
     * Vespa scripts for inspections, expenses, income, hives, movies and limits, each split into a
     * list script and a per-user or per-id script.
     */
    public static final String GET_INSP = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_inspecciones.php";
    public static final String GET_INSP_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_inspeccion_por_usuario.php";
    public static final String GET_GASTOS = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_gastos.php";
    public static final String GET_GASTO_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_gasto_por_usuario.php";
    public static final String GET_INGRESOS = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_ingresos.php";
    public static final String GET_INGRESO_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_ingreso_por_usuario.php";
    /**
     * Two total-amount scripts return the sums of a user's income and expenses, separate from the
     * list scripts above.
     */
    public static final String GET_IMPORTE_TOTAL_INGRESOS_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_total_ingresos_por_usuario.php";
    public static final String GET_IMPORTE_TOTAL_GASTOS_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_total_gastos_por_usuario.php";
    public static final String GET_INGRESO_BY_ID = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_ingreso_por_id.php";
    public static final String GET_GASTO_BY_ID = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_gasto_por_id.php";
    public static final String GET_HIVE_BY_ID = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_colmena_por_id.php";
    public static final String GET_HIVE_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_colmena_por_usuario.php";
    /**
     * GET_MOVIES is the vespa movie list; the anilla and launcher variants below point at their
     * own folders and scripts.
     */
    public static final String GET_MOVIES = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_movies.php";
    public static final String GET_MOVIES_ANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_movies.php";
    public static final String GET_MOVIES_BY_CATEGORY = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_movies_por_categoria.php";
    public static final String GET_MOVIES_BY_CATEGORY_ANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_movies_por_categoria.php";
    /**
     * The launcher movie-by-category script sits under suite_app_android, not under a species
     * module.
     */
    public static final String GET_MOVIES_BY_CATEGORY_SUITE = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_movies_por_categoria.php";
    public static final String GET_LIMITES = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_limites.php";
    /**
     * Interaction-count scripts, each module in a module-wide and a "_by_user" form; the rabbits
     * per-user constant is named CONEJOS.
     */
    public static final String GET_INTERACTIONS_VELUTINA = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_VELUTINA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_ANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_BIOANILLA_BY_USER = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_CAZA = "http://suite-host.example:80/biocazamobile/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_BIOCAZA_BY_USER = "http://suite-host.example:80/biocazamobile/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_CITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_CITRICOS_BY_USER = "http://suite-host.example:80/biocitricos/ws/obtener_count_interactions_user_suite_by_user.php";

    public static final String GET_INTERACTIONS_BIOCROPS = "http://suite-host.example:80/biocrops/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_BIOCROPS_BY_USER = "http://suite-host.example:80/biocrops/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_BIOSNAILS = "https://suite-host.example/biosnails/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_BIOSNAILS_BY_USER = "https://suite-host.example/biosnails/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_EQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_EQUIDOS_BY_USER = "http://suite-host.example:80/bioequidos/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_LIQUIDOS = "http://suite-host.example:80/bioliquid/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_LIQUID_BY_USER = "http://suite-host.example:80/bioliquid/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_CAPRINO = "http://suite-host.example:80/biocaprinomobile/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_CAPRINO_BY_USER = "http://suite-host.example:80/biocaprinomobile/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_CONEJOS_BY_USER = "http://suite-host.example:80/biorabbits/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_OVINO_BY_USER = "http://suite-host.example:80/bioovinomobile/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_OVINO = "http://suite-host.example:80/bioovinomobile/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_PORCINO_BY_USER = "http://suite-host.example:80/bioporcinomobile/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_PORCINO = "http://suite-host.example:80/bioporcinomobile/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_RABBITS = "http://suite-host.example:80/biorabbits/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_PESCA_BY_USER = "http://suite-host.example:80/biopescamobile/ws/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_PESCA = "http://suite-host.example:80/biopescamobile/ws/obtener_count_interactions_user_suite.php";
    public static final String GET_INTERACTIONS_VACUNO_BY_USER = "http://suite-host.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_VACUNO = "http://suite-host.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite.php";
    /**
     * Several modules (caza, equidos, crops, snails, citricos, rabbits, liquid and pesca) share
     * the script name obtener_lista_peces.php, so the module folder alone decides which list is
     * returned.
     */
    public static final String GET_LIST_ESPECIES = "http://suite-host.example:80/biocazamobile/ws/obtener_lista_peces.php";
    public static final String GET_LIST_ESPECIES_EQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_lista_peces.php";
    /**
     * Ovino uses its own breed-list script name rather than the shared obtener_lista_peces.php.
     */
    public static final String GET_LIST_RACES_OVINO = "http://suite-host.example:80/bioovinomobile/ws/obtener_lista_razas_ovino.php";
    /**
     * Per-user diagnostic scripts for six modules, all called obtener_diagnostico_por_usuario.php.
     */
    public static final String GET_DIAGNOSTICOS_CAZA = "http://suite-host.example:80/biocazamobile/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_CITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_CROPS = "http://suite-host.example:80/biocrops/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_PESCA = "http://suite-host.example:80/biopescamobile/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_PORCINO = "http://suite-host.example:80/bioporcinomobile/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_EQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_LIST_FISH = "http://suite-host.example:80/biopescamobile/ws/obtener_lista_peces.php";
    public static final String GET_LIST_CROPS = "http://suite-host.example:80/biocrops/ws/obtener_lista_peces.php";
    public static final String GET_LIST_SNAILS = "https://suite-host.example/biosnails/ws/obtener_lista_peces.php";
    public static final String GET_LIST_CITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_lista_peces.php";
    public static final String GET_LIST_RABBITS = "http://suite-host.example:80/biorabbits/ws/obtener_lista_peces.php";
    public static final String GET_LIST_AGUAS_LIQUID = "http://suite-host.example:80/bioliquid/ws/obtener_lista_peces.php";

    /**
     * Per-user "modo monte" scripts for each module; the vacuno one is suffixed _VAC.
     */
    public static final String GET_MODO_MONTE_BY_USER_CAZA = "http://suite-host.example:80/biocazamobile/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_CITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_PORCINO = "http://suite-host.example:80/bioporcinomobile/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_SNAILS = "https://suite-host.example/biosnails/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_CROPS = "http://suite-host.example:80/biocrops/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_EQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_RABBITS = "http://suite-host.example:80/biorabbits/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_LIQUID = "http://suite-host.example:80/bioliquid/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_CAPRINO = "http://suite-host.example:80/biocaprinomobile/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_OVINO = "http://suite-host.example:80/bioovinomobile/ws/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_ANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_VAC = "http://suite-host.example:80/vacovmobile/webservices/obtener_modo_monte_por_usuario.php";
    public static final String GET_MODO_MONTE_BY_USER_PESCA = "http://suite-host.example:80/biopescamobile/ws/obtener_modo_monte_por_usuario.php";
    /**
     * Per-user kilometre records; only a vacuno constant is shown for this script.
     */
    public static final String GET_KILOMETRO_BY_USER_VAC = "http://suite-host.example:80/vacovmobile/webservices/obtener_kilometros_por_usuario.php";

    /**
     * Launcher scripts for modules, module groups and errors, all under suite_app_android.
     */
    public static final String GET_MODULES = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_modulos_por_suite.php";
    public static final String GET_MODULES_BY_GROUP = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_grupos_por_name.php";
    public static final String GET_ERRORS_SUITE = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_errores_suite.php";
    public static final String GET_MARKETPLACES= "https://www.market-host.example/wsbna/marketplace/ws/obtener_markets.php";
    public static final String GET_MARKETPLACES_BY_CATEGORY= "https://www.market-host.example/wsbna/marketplace/ws/obtener_markets_by_category.php";
    public static final String GET_MARKETPLACES_BY_CATEGORY_AND_COUNTRY= "https://www.market-host.example/wsbna/marketplace/ws/obtener_markets_by_category_and_country_code.php";
    public static final String GET_MARKETPLACE_CATEGORYS = "https://www.market-host.example/wsbna/marketplace/ws/obtener_categorias.php";

    /**
     * Per-module movie lists on a third host; the snails entry is https.
     */
    public static final String GET_MOVIES_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_movies.php";
    public static final String GET_MOVIES_BY_CATEGORY_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_movies_por_categoria.php";
    public static final String GET_MOVIES_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_movies.php";
    public static final String GET_MOVIES_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_movies.php";
    public static final String GET_MOVIES_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_movies.php";
    public static final String GET_MOVIES_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_movies.php";
    public static final String GET_MOVIES_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_movies.php";
    public static final String GET_MOVIES_CAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_movies.php";
    public static final String GET_MOVIES_SNAILS = "https://agrosuite.example/biosnails/ws/obtener_movies.php";
    public static final String GET_MOVIES_CROPS = "http://agrosuite.example:80/biocrops/ws/obtener_movies.php";
    public static final String GET_MOVIES_LIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_movies.php";
    public static final String GET_MOVIES_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_movies.php";
    public static final String GET_MOVIES_RABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_movies.php";

    /**
     * Admin-wide session lists, one per module, each calling obtener_sesiones_suite.php.
     */
    public static final String GET_SESION_BY_ADMIN_VELUTINA = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOPESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOCROTALMOBILE = "http://agrosuite.example:80/vacovmobile/webservices/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOLIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOEQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOPORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOOVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOCAZAMOBILE = "http://agrosuite.example:80/biocazamobile/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOCAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIOCITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_sesiones_suite.php";
    public static final String GET_SESION_BY_ADMIN_BIORABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_sesiones_suite.php";

    /**
     * Per-user session scripts; the vacuno one is named BIOCROTALMOBILE and rabbits is CONEJOS, so
     * names do not follow one module word.
     */
    public static final String GET_SESION_BY_USER_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_BIOCROTALMOBILE = "http://agrosuite.example:80/vacovmobile/webservices/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_LIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_BIOCAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_BIOANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_sesion_por_usuario.php";
    public static final String GET_SESION_BY_USER_CONEJOS = "http://agrosuite.example:80/biorabbits/ws/obtener_sesion_por_usuario.php";

    /**
     * Occupation-percentage scripts, per user here and module-wide below; the vespa, crops,
     * anilla, caza, citricos and rabbits per-user entries sit after the module-wide group.
     */
    public static final String GET_OCUPATIONS_BIOSNAILS_BY_USER = "https://agrosuite.example/biosnails/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_CAPRINO_BY_USER = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_EQUIDOS_BY_USER = "http://agrosuite.example:80/bioequidos/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_LIQUID_BY_USER = "http://agrosuite.example:80/bioliquid/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_PORCINO_BY_USER = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_PESCA_BY_USER = "http://agrosuite.example:80/biopescamobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_OVINO_BY_USER = "http://agrosuite.example:80/bioovinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_VACUNO_BY_USER = "http://agrosuite.example:80/vacovmobile/webservices/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_VACUNO = "http://agrosuite.example:80/vacovmobile/webservices/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_LIQUIDOS = "http://agrosuite.example:80/bioliquid/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_VELUTINA = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_CAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_ANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_RABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_porcentajes_ocupaciones_by_module.php";
    public static final String GET_OCUPATIONS_BIOCROPS_BY_USER = "http://agrosuite.example:80/biocrops/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_BIOANILLA_BY_USER = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_BIOCAZA_BY_USER = "http://agrosuite.example:80/biocazamobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_VELUTINA_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_CITRICOS_BY_USER = "http://agrosuite.example:80/biocitricos/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";
    public static final String GET_OCUPATIONS_CONEJOS_BY_USER = "http://agrosuite.example:80/biorabbits/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php";

    /**
     * The launcher counts sessions per device id, while each module counts sessions per user; both
     * script names begin obtener_num_sesiones_suite.
     */
    public static final String GET_NUM_SESIONS_SUITE_PARENT_BY_IMEI = "http://agrosuite.example:80/suite_app_android/modulo_launcher/webservices/obtener_num_sesiones_suite_by_imei.php";
    public static final String GET_NUM_SESIONS_GET_BIOSNAILS_BY_USER = "https://agrosuite.example/biosnails/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOCAPRINO_BY_USER = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOOVINO_BY_USER = "http://agrosuite.example:80/bioovinomobile/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOEQUIDOS_BY_USER = "http://agrosuite.example:80/bioequidos/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOPORCINO_BY_USER = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOPESCA_BY_USER = "http://agrosuite.example:80/biopescamobile/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOCAZAMOBILE_BY_USER = "http://agrosuite.example:80/biocazamobile/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOANILLA_BY_USER = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_GET_VELUTINA_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOCROTALMOBILE_BY_USER = "http://agrosuite.example:80/vacovmobile/webservices/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOLIQUID_BY_USER = "http://agrosuite.example:80/bioliquid/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIOCITRICOS_BY_USER = "http://agrosuite.example:80/biocitricos/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_GET_BIOCROPS_BY_USER = "http://agrosuite.example:80/biocrops/ws/obtener_num_sesiones_suite_by_user.php";
    public static final String GET_NUM_SESIONS_BIORABBITS_BY_USER = "http://agrosuite.example:80/biorabbits/ws/obtener_num_sesiones_suite_by_user.php";

    /**
     * Module-wide session counts; several constants repeat GET_ in the middle
     * (GET_NUM_SESIONS_GET_SESION_ADMIN_...), and the names must be used as written.
     */
    public static final String GET_NUM_SESIONS_SUITE_PARENT = "http://agrosuite.example:80/suite_app_android/modulo_launcher/webservices/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOCAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOOVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOEQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOPORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOPESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOCAZAMOBILE = "http://agrosuite.example:80/biocazamobile/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_GET_SESION_ADMIN_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_GET_SESION_ADMIN_VELUTINA = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOCROTALMOBILE = "http://agrosuite.example:80/vacovmobile/webservices/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOLIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIOCITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_GET_SESION_ADMIN_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_num_sesiones_suite.php";
    public static final String GET_NUM_SESIONS_ADMIN_BIORABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_num_sesiones_suite.php";


    /**
     * Per-user sample and milk-weighing lists for vacuno.
     */
    public static final String GET_MUESTRA_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_muestra_por_usuario.php";
    public static final String GET_PESAS_LECHE_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_pesaleche_por_usuario.php";

    //VESPA VELUTINA
    public static final String GET_POS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_posiciones.php";
    /**
     * Vespa scripts for positions, bee plants, problems, follow-ups and notes.
     */
    public static final String GET_PLANTASABEJAS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_plantas_abejas.php";
    public static final String GET_PROBLEMAS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_problemas.php";
    public static final String GET_SEGUIMIENTOS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_seguimientos_paises_afectados.php";
    public static final String GET_NOTES_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_notas_por_usuario.php";
    public static final String GET_PROBLEMA_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_problema_por_usuario.php";

    public static final String GET_PROBLEMA_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_problema_por_id.php";
    /**
     * Count scripts return numbers of a user's records per kind (metas, inspections, hives,
     * expenses and so on), separate from the list scripts.
     */
    public static final String GET_NUM_AVISOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_metas_por_usuario.php";
    public static final String GET_NUM_AVISOS_FINALIZADOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_metas_finalizadas_por_usuario.php";
    public static final String GET_NUM_AVISOS_PENDIENTES_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_metas_pendientes_por_usuario.php";

    public static final String GET_NUM_INSPECCIONES_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_inspecciones_por_usuario.php";
    public static final String GET_NUM_TIEMPOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_tiempos_por_usuario.php";
    public static final String GET_NUM_COLMENAS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_colmenas_por_usuario.php";
    public static final String GET_NUM_GASTOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_gastos_por_usuario.php";
    public static final String GET_NUM_INGRESOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_ingresos_por_usuario.php";
    public static final String GET_NUM_DESPLAZAMIENTOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_desplazamientos_por_usuario.php";
    public static final String GET_NUM_COSECHAS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_cosechas_por_usuario.php";
    public static final String GET_NUM_ASENTAMIENTOS_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_num_asentamientos_por_usuario.php";

    /**
     * Follow-up scripts filtered by country or by province, plus partner, note and plant lookups.
     */
    public static final String GET_SEGUIMIENTO_BY_COUNTRY = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_seguimiento_por_pais.php";
    public static final String GET_SEGUIMIENTO_BY_PROVINCE = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_seguimiento_por_provincia.php";
    public static final String GET_PARTNER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_partners.php";
    public static final String GET_NOTES_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_nota_por_id.php";
    public static final String GET_PLANTASABEJAS_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_plantas_by_id.php";
    public static final String GET_SESION_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesion_por_usuario.php";


    public static final String GET_RECETAS = "https://www.agrosuite.example/biocrops/ws/obtener_recetas.php";

    /**
     * Image header addresses end with "/", so a file name is appended directly: header +
     * "foto.jpg" gives one slash between folder and file.
     */
    public static final String HEADER_IMAGES_SNAILS = "https://agrosuite.example/biosnails/iconos/razas/";
    public static final String HEADER_IMAGES_SNAILS_DETAILS = "https://agrosuite.example/biosnails/images/fotos/";


    /**
     * HEADER_IMAGES_CROPS ends at the module root, while its _DETAILS twin ends at images/fotos/,
     * so the two need different relative paths appended.
     */
    public static final String HEADER_IMAGES_CROPS = "http://agrosuite.example/biocrops/";
    public static final String HEADER_IMAGES_CROPS_DETAILS = "http://agrosuite.example/biocrops/images/fotos/";

    public static final String INDICATOR_VALUES_ENFERMEDADES_VACIO = "";
    /**
     * "O", "M" and "X" are one-letter indicator codes. "X" equals PIA_ACTIVATE, itemMarked and the
     * crotal "X" flags, so a value of "X" cannot show which of them was meant.
     */
    public static final String INDICATOR_VALUES_ENFERMEDADES_O = "O";
    public static final String INDICATOR_VALUES_ENFERMEDADES_M = "M";
    public static final String INDICATOR_VALUES_ENFERMEDADES_X = "X";

    /**
     * 102400 is 100 × KBYTES (100 × 1024), so it is a byte count for 100 KB.
     */
    public static final int HUNDRED_KBYTES = 102400;

    //Util features
    public static final String INC_PIA_N = "N";

    /**
     * An int request code; 1005 differs from REQUEST_CODE_CHANGE_EST_ACT (1010), UPDATE_MUESTRA
     * (1020) and the permission codes 2000 to 2005, so results for these requests cannot be
     * mistaken for one another.
     */
    public static final int IMPORT_FILE_EXCEL_MUESTRAS = 1005;

    //Fragments names
    public static final String HOME_FRAGMENT = "HOME_FRAGMENT";

    /**
     * GUNS and INGRESOS are upper-case labels; INGRESO further down is lower case and a different
     * value.
     */
    public static final String GUNS = "GUNS";
    public static final String INGRESOS = "INGRESOS";
    /**
     * IE_ELECTRONICA "ES" equals services_locale_ES, and IE_ELECTRONICA_RESUMENES begins with the
     * same two letters, so startsWith(IE_ELECTRONICA) is true for both codes.
     */
    public static final String IE_ELECTRONICA = "ES";
    public static final String IE_ELECTRONICA_RESUMENES = "ES1100";

    /**
     * "GA" is a distinct two-letter species code.
     */
    public static final String Galinas_06 = "GA";

    public static final String Gansas_10 = "GS";

    /**
     * GI equals MOTIVO_ACTUACION_IS_GAMMA_INTERFERON ("GI").
     */
    public static final String GI = "GI";

    /**
     * "ingreso" is lower case, unlike INGRESOS "INGRESOS"; equals distinguishes them.
     */
    public static final String INGRESO = "ingreso";

    // INICIO: WEB-SERVICE VAC

    public static final String INSERT_ACTUATION_SNAILS = "https://agrosuite.example/biosnails/ws/insertar_actuacion.php";

    /**
     * The unsuffixed INSERT_ACTUATION targets vacovmobile, while INSERT_ACTUATION_SNAILS and the
     * other suffixed names target their own folders.
     */
    public static final String INSERT_ACTUATION = "http://agrosuite.example:80/vacovmobile/webservices/insertar_actuacion.php";


    /**
     * The user-lookup scripts use https with no port, unlike most http ":80" neighbours; each
     * module has a plain lookup and an "_e_imei" lookup that also takes a device id.
     */
    public static final String GET_USER_BY_USER_IMEI_VAC = "https://agrosuite.example/vacovmobile/webservices/obtener_usuario_por_usuario_e_imei.php";
    public static final String GET_USER_BY_USER_VAC = "https://agrosuite.example/vacovmobile/webservices/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_SNAILS = "https://agrosuite.example/biosnails/ws/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_IMEI_SNAILS = "https://agrosuite.example/biosnails/ws/obtener_usuario_por_usuario_e_imei.php";

    /**
     * Crops, liquid and rabbits appear only with the plain user lookup here, without an _IMEI
     * variant in this group.
     */
    public static final String GET_USER_BY_USER_CROPS = "https://agrosuite.example/biocrops/ws/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_EQUIDOS = "https://agrosuite.example/bioequidos/ws/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_IMEI_EQUIDOS = "https://agrosuite.example/bioequidos/ws/obtener_usuario_por_usuario_e_imei.php";
    public static final String GET_USER_BY_USER_LIQUID = "https://agrosuite.example/bioliquid/ws/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_RABBITS = "https://agrosuite.example/biorabbits/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO HERRAMIENTA CITRICOS
    public static final String GET_USER_BY_USER_CITRICOS = "https://agrosuite.example/biocitricos/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA CITRICOS
    public static final String GET_USER_BY_USER_IMEI_CITRICOS = "https://agrosuite.example/biocitricos/ws/obtener_usuario_por_usuario_e_imei.php";

    // followings are the constants that will be used to make request
    public static final String INSERT_ACTUATION_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/insertar_actuacion.php";

    /**
     * Citricos timeline and updates scripts, next to its user lookups and insert script.
     */
    public static final String GET_TIMELINE_BY_USER_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATES_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_actualizaciones.php";

    //OBTENER USUARIO POR USUARIO HERRAMIENTA OVINO
    public static final String GET_USER_BY_USER_OVINO = "https://agrosuite.example/bioovinomobile/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA OVINO
    public static final String GET_USER_BY_USER_IMEI_OVINO = "https://agrosuite.example/bioovinomobile/ws/obtener_usuario_por_usuario_e_imei.php";

    // followings are the constants that will be used to make request
    public static final String INSERT_ACTUATION_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/insertar_actuacion.php";

    /**
     * Ovino timeline and updates scripts.
     */
    public static final String GET_TIMELINE_BY_USER_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATES_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_actualizaciones.php";

    //OBTENER USUARIO POR USUARIO HERRAMIENTA PESCA
    public static final String GET_USER_BY_USER_PESCA = "https://agrosuite.example/biopescamobile/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA PESCA
    public static final String GET_USER_BY_USER_IMEI_PESCA = "https://agrosuite.example/biopescamobile/ws/obtener_usuario_por_usuario_e_imei.php";

    /**
     * Pesca timeline and updates scripts.
     */
    public static final String GET_TIMELINE_BY_USER_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATES_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_actualizaciones.php";

    //OBTENER USUARIO POR USUARIO HERRAMIENTA CAZA
    public static final String GET_USER_BY_USER_CAZA = "https://agrosuite.example/biocazamobile/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA CAZA
    public static final String GET_USER_BY_USER_IMEI_CAZA = "https://agrosuite.example/biocazamobile/ws/obtener_usuario_por_usuario_e_imei.php";

    /**
     * Caza updates script; its user lookups sit just above.
     */
    public static final String GET_UPDATES_CAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_actualizaciones.php";

    /**
     * The versions and tendencias scripts use an agrosuite_app_android folder, not
     * suite_app_android like the other launcher scripts, so the two folders must not be swapped.
     */
    public static final String GET_VERSIONS_SUITE = "http://agrosuite.example:80/agrosuite_app_android/modulo_launcher/webservices/obtener_versiones_suite.php";

    /**
     * Session lookup by device id for the launcher, over https.
     */
    public static final String GET_SESION_SUITE_BY_IMEI = "https://agrosuite.example/agrosuite_app_android/modulo_launcher/webservices/obtener_sesion_por_imei.php";

    /**
     * Tendencias script in the launcher folder.
     */
    public static final String GET_TENDENCIAS = "http://agrosuite.example:80/agrosuite_app_android/modulo_launcher/webservices/obtener_tendencias.php";


    //******************************PORCINO*****************************************************
    public static final String GET_TASK_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite.php";
    /**
     * Porcino block: session, admin timeline, user lookups, task counts, timeline, insert and
     * updates; the user lookups are https, the rest http ":80".
     */
    public static final String GET_SESION_BY_USER_PORCINO = "https://agrosuite.example/bioporcinomobile/ws/obtener_sesion_por_usuario.php";

    public static final String GET_TIMELINE_BY_ADMIN_BIOPORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_timelines_suite.php";

    public static final String GET_USER_BY_USER_PORCINO = "https://agrosuite.example/bioporcinomobile/ws/obtener_usuario_por_usuario.php";

    public static final String GET_TASK_PORCINO_BY_USER = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TIMELINE_BY_USER_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_timeline_por_usuario.php";

    public static final String INSERT_ACTUATION_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/insertar_actuacion.php";

    public static final String GET_UPDATES_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_actualizaciones.php";

    public static final String GET_USER_BY_USER_IMEI_PORCINO = "https://agrosuite.example/bioporcinomobile/ws/obtener_usuario_por_usuario_e_imei.php";

    /**
     * Task counts and admin timelines for rabbits, snails and crops.
     */
    public static final String GET_TASK_RABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIORABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_timelines_suite.php";

    public static final String GET_TASK_CONEJOS_BY_USER = "http://agrosuite.example:80/biorabbits/ws/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_BIOSNAILS_BY_USER = "https://agrosuite.example/biosnails/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TIMELINE_BY_USER_CONEJOS = "http://agrosuite.example:80/biorabbits/ws/obtener_timeline_por_usuario.php";

    /**
     * Insert and updates scripts for crops, rabbits and snails.
     */
    public static final String INSERT_ACTUATION_CROPS = "http://agrosuite.example:80/biocrops/ws/insertar_actuacion.php";
    public static final String INSERT_ACTUATION_RABBITS = "http://agrosuite.example:80/biorabbits/ws/insertar_actuacion.php";
    public static final String GET_UPDATES_CROPS = "http://agrosuite.example:80/biocrops/ws/obtener_actualizaciones.php";
    public static final String GET_UPDATES_RABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_actualizaciones.php";
    public static final String GET_UPDATES_SNAILS = "https://agrosuite.example/biosnails/ws/obtener_actualizaciones.php";



    // Tracker
    public static final String GET_TRACKER_LIMITS = "https://www.agrosuite.example/vacovmobile/webservices/obtener_limites_tracker.php";
    public static final String GET_TRACKER_LIST = "https://www.agrosuite.example/vacovmobile/webservices/obtener_tracker_por_usuario_and_visible.php";

    /**
     * Per-module tracker lists, all calling obtener_tracker_por_usuario_and_visible.php.
     */
    public static final String GET_TRACKER_LIST_BIORRABITS = "https://www.agrosuite.example/biorabbits/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOEQUIDOS = "https://www.agrosuite.example/bioequidos/ws/obtener_tracker_por_usuario_and_visible.php";

    public static final String GET_TRACKER_LIST_BIOPORCINO = "https://www.agrosuite.example/bioporcinomobile/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOOVINO = "https://www.agrosuite.example/bioovinomobile/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOCAZA = "https://www.agrosuite.example/biocazamobile/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOCAPRINO = "https://www.agrosuite.example/biocaprinomobile/ws/obtener_tracker_por_usuario_and_visible.php";

    /**
     * Same text as SAME_REQUEST_SHARE_API_CHIPFOX, so both constants name one external address.
     */
    public static final String GET_TRACKER_LIST_CHIPFOX = "https://app.chipfox.io/app/";



    ////Datos Comunes
    public static final String GET_TASK_VACUNO_BY_USER = "http://agrosuite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite_by_user.php";
    /**
     * Vacuno task counts, per user and module-wide.
     */
    public static final String GET_TASK_VACUNO = "http://agrosuite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite.php";
    /**
     * The unsuffixed GET_USER_BY_USER targets the vespa folder, while the unsuffixed
     * INSERT_ACTUATION and GET_UPDATES target vacovmobile, so a missing suffix does not stand for
     * one module.
     */
    public static final String GET_USER_BY_USER = "https://agrosuite.example/vespa_velutina_mobile/webservicephp/obtener_usuario_por_usuario.php";

    /**
     * Admin-wide timelines, one per module, each calling obtener_timelines_suite.php.
     */
    public static final String GET_TIMELINE_BY_ADMIN_BIOCROTALMOBILE = "http://agrosuite.example:80/vacovmobile/webservices/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_VELUTINA = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOCAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOCAZAMOBILE = "http://agrosuite.example:80/biocazamobile/ws/obtener_timelines_suite.php";

    public static final String GET_TIMELINE_BY_ADMIN_BIOCITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOEQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOLIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOOVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOPESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_timelines_suite.php";

    public static final String GET_TIMELINE_BY_ADMIN_BIOANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_timelines_suite.php";


    /**
     * Per-user timelines for anilla, caprino, caza, vacuno and liquid.
     */
    public static final String GET_TIMELINE_BY_USER_ANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_CAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_LIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_timeline_por_usuario.php";

    /**
     * Vacuno updates filtered by user, a separate script from GET_UPDATES.
     */
    public static final String GET_UPDATE_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_actualizaciones_por_usuario.php";

    ///**** UNIFICACION ****////
    public static final String GET_TASK_LIQUIDOS = "http://agrosuite.example:80/bioliquid/ws/obtener_count_task_by_module_suite.php";
    /**
     * Module-wide task counts for the remaining modules, grouped under the unification marker.
     */
    public static final String GET_TASK_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_ANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_CAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_count_task_by_module_suite.php";

    public static final String GET_TASK_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_count_task_by_module_suite.php";

    public static final String GET_TASK_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_VELUTINA = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_task_by_module_suite.php";

    public static final String GET_TIMELINE_BY_USER_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/obtener_timeline_por_usuario.php";

    public static final String GET_TASK_CAPRINO_BY_USER = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_BIOANILLA_BY_USER = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_PESCA_BY_USER = "http://agrosuite.example:80/biopescamobile/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TASK_CITRICOS_BY_USER = "http://agrosuite.example:80/biocitricos/ws/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_BIOCROPS_BY_USER = "http://agrosuite.example:80/biocrops/ws/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_EQUIDOS_BY_USER = "http://agrosuite.example:80/bioequidos/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TASK_LIQUID_BY_USER = "http://agrosuite.example:80/bioliquid/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TASK_OVINO_BY_USER = "http://agrosuite.example:80/bioovinomobile/ws/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_BIOCAZA_BY_USER = "http://agrosuite.example:80/biocazamobile/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TASK_VELUTINA_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_task_by_module_suite_by_user.php";

    /**
     * The anilla user lookup by user and device id; the plain lookup is GET_USER_BY_USER_ANILLA
     * further down.
     */
    public static final String GET_USER_BY_USER_IMEI_ANILLA = "https://agrosuite.example/bioanillamobile/ga/webs/obtener_usuario_por_usuario_e_imei.php";

    /**
     * Actuation inserts for caprino, anilla and equidos.
     */
    public static final String INSERT_ACTUATION_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/insertar_actuacion.php";
    public static final String INSERT_ACTUATION_ANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/insertar_actuacion.php";
    public static final String INSERT_ACTUATION_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/insertar_actuacion.php";


    public static final String GET_USER_BY_USER_ANILLA = "https://agrosuite.example/bioanillamobile/ga/webs/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_CAPRINO = "https://agrosuite.example/biocaprinomobile/ws/obtener_usuario_por_usuario.php";

    public static final String GET_USER_BY_USER_IMEI_CAPRINO = "https://agrosuite.example/biocaprinomobile/ws/obtener_usuario_por_usuario_e_imei.php";


    /**
     * Vespa time-record scripts: list, per user and per id.
     */
    public static final String GET_TIEMPOS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tiempos.php";
    public static final String GET_TIEMPO_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tiempo_por_usuario.php";
    public static final String GET_TIEMPO_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tiempo_por_id.php";

    /**
     * Vespa to-do scripts, per user and per id.
     */
    public static final String GET_TODO_LIST_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_todolist_por_usuario.php";
    public static final String GET_TODO_LIST_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_todolist_por_id.php";

    /**
     * Vespa user scripts mixing https (user lists and lookups) with http (timeline and
     * treatments).
     */
    public static final String GET_USER ="https://agrosuite.example/vespa_velutina_mobile/webservicephp/obtener_usuarios.php";
    public static final String GET_TIMELINE_BY_USER ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php";
    public static final String GET_TRATAMIENTOS ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tratamientos.php";
    public static final String GET_TRATAMIENTO_BY_USER ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tratamiento_por_usuario.php";
    public static final String GET_TRATAMIENTO_BY_ID ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tratamiento_por_id.php";
    public static final String GET_USER_BY_ID ="https://agrosuite.example/vespa_velutina_mobile/webservicephp/obtener_usuarios_por_id.php";
    public static final String GET_USER_BY_USER_IMEI ="https://agrosuite.example/vespa_velutina_mobile/webservicephp/c.php";

    /**
     * The unsuffixed GET_UPDATES targets vacovmobile; other modules use a suffixed name.
     */
    public static final String GET_UPDATES ="http://agrosuite.example:80/vacovmobile/webservices/obtener_actualizaciones.php";

    public static final String GET_UPDATES_ANILLA ="http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_actualizaciones.php";

    public static final String GET_UPDATES_CAPRINO ="http://agrosuite.example:80/biocaprinomobile/ws/obtener_actualizaciones.php";

    public static final String GET_UPDATES_EQUIDOS ="http://agrosuite.example:80/bioequidos/ws/obtener_actualizaciones.php";


    /**
     * INSERT is the vespa meta insert; GOOGLE beside it is a plain lower-case label, not an
     * address.
     */
    public static final String INSERT = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/insertar_meta.php";
    /**
     * "google" compares case-sensitively, like FACEBOOK.
     */
    public static final String GOOGLE = "google";

/*
 * Web service URLs used to insert records (alerts, feeding, analytics, controls, expenses,
 * income, holdings and similar) for the different species and modules of the app.
 */
    public static final String INSERT_ALERTS = "https://www.apps-backend.example/vacovmobile/webservices/insertar_alertas_tracker.php",
            INSERT_INGRESO_VACUNO = "http://apps-backend.example:80/vacovmobile/webservices/insertar_ingreso.php",
            INSERT_GASTO_VACUNO = "http://apps-backend.example:80/vacovmobile/webservices/insertar_gasto_android.php",
            INSERT_ANALITICA = "http://apps-backend.example:80/vacovmobile/webservices/insertar_analitica.php",
            INSERT_ALIMENTACION = "http://apps-backend.example:80/vacovmobile/webservices/insertar_alimentacion.php",
            INSERT_CONTROL_VET = "http://apps-backend.example:80/vacovmobile/webservices/insertar_control_vet.php",
            INSERT_KILOMETRO_BY_USER_VAC ="http://apps-backend.example:80/vacovmobile/webservices/insertar_kilometro.php",
            INSERT_EXPLO_VAC = "http://apps-backend.example:80/vacovmobile/webservices/insertar_explotacion.php",
            INSERT_EXPLO_VAC_TITULAR = "http://apps-backend.example:80/vacovmobile/webservices/insertar_titular_explotacion.php",

    INSERT_EXPLO_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_explotacion.php",
    INSERT_INGRESO_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_ingreso.php",
    INSERT_GASTO_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_gasto_android.php",
    INSERT_ANALITICA_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_analitica.php",
    INSERT_ALIMENTACION_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_alimentacion.php",
    INSERT_CONTROL_VET_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_control_vet.php",
    INSERT_EXPLO_CAPRINO_TITULAR = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_titular_explotacion.php",
    INSERT_KILOMETRO_BY_USER_CAPRINO = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_kilometro.php",
    INSERT_CAPRINO_TIMELINE = "http://apps-backend.example:80/biocaprinomobile/ws/insertar_timeline.php",


    INSERT_EXPLO_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_explotacion.php",
    INSERT_INGRESO_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_ingreso.php",
    INSERT_GASTO_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_gasto_android.php",
    INSERT_ANALITICA_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_analitica.php",
    INSERT_ALIMENTACION_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_alimentacion.php",
    INSERT_CONTROL_VET_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_control_vet.php",
    INSERT_EXPLO_OVINO_TITULAR = "http://apps-backend.example:80/bioovinomobile/ws/insertar_titular_explotacion.php",
    INSERT_KILOMETRO_BY_USER_OVINO = "http://apps-backend.example:80/bioovinomobile/ws/insertar_kilometro.php",

    INSERT_EXPLO_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_explotacion.php",
    INSERT_INGRESO_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_ingreso.php",
    INSERT_GASTO_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_gasto.php",
    INSERT_ANALITICA_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_analitica.php",
    INSERT_ALIMENTACION_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_alimentacion.php",
    INSERT_CONTROL_VET_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_control_vet.php",
    INSERT_EXPLO_CITRICOS_TITULAR = "http://apps-backend.example:80/biocitricos/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_comentario.php",
    INSERT_ATT_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_att.php",
    INSERT_KILOMETRO_BY_USER_CITRICOS = "http://apps-backend.example:80/biocitricos/ws/insertar_kilometro.php",
    INSERT_CITRICOS_TIMELINE = "http://apps-backend.example:80/biocitricos/ws/insertar_timeline.php",

    INSERT_EXPLO_CONEJOS = "http://apps-backend.example:80/biorabbits/ws/insertar_explotacionv15.php",
    INSERT_INGRESO_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_ingreso.php",
    INSERT_GASTO_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_gasto.php",
    INSERT_ANALITICA_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_analitica.php",
    INSERT_ALIMENTACION_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_alimentacion.php",
    INSERT_CONTROL_VET_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_control_vet.php",
    INSERT_EXPLO_RABBITS_TITULAR = "http://apps-backend.example:80/biorabbits/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_ESPECIE_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_comentario.php",
    INSERT_KILOMETRO_BY_USER_RABBITS = "http://apps-backend.example:80/biorabbits/ws/insertar_kilometro.php",
    INSERT_CONEJOS_TIMELINE = "http://apps-backend.example:80/biorabbits/ws/insertar_timeline.php",

    //equidos
    INSERT_EXPLO_EQUIDOS = "https://apps-backend.example/bioequidos/ws/insertar_explotacionv15.php",
    INSERT_INGRESO_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_ingreso.php",
    INSERT_GASTO_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_gasto.php",
    INSERT_ANALITICA_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_analitica.php",
    INSERT_ALIMENTACION_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_alimentacion.php",
    INSERT_CONTROL_VET_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_control_vet.php",
    INSERT_EXPLO_EQUIDOS_TITULAR = "https://apps-backend.example/bioequidos/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_ESPECIE_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_comentario.php",
    INSERT_KILOMETRO_BY_USER_EQUIDOS = "http://apps-backend.example:80/bioequidos/ws/insertar_kilometro.php",
    INSERT_EQUIDOS_TIMELINE = "http://apps-backend.example:80/bioequidos/ws/insertar_timeline.php",

    //liquid
    INSERT_EXPLO_LIQUID = "https://apps-backend.example/bioliquid/ws/insertar_explotacion.php",
    INSERT_INGRESO_LIQUIDOS = "http://apps-backend.example:80/bioliquid/ws/insertar_ingreso.php",
    INSERT_GASTO_LIQUIDOS = "http://apps-backend.example:80/bioliquid/ws/insertar_gasto.php",
    INSERT_ANALITICA_LIQUID = "http://apps-backend.example:80/bioliquid/ws/insertar_analitica.php",
    INSERT_CONTROL_VET_LIQUID = "http://apps-backend.example:80/bioliquid/ws/insertar_control_vet.php",
    INSERT_EXPLO_LIQUID_TITULAR = "https://apps-backend.example/bioliquid/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_LIQUIDOS = "http://apps-backend.example:80/bioliquid/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_ESPECIE_LIQUID = "http://apps-backend.example:80/bioliquid/ws/insertar_comentario.php",
    INSERT_KILOMETRO_BY_USER_LIQUID = "http://apps-backend.example:80/bioliquid/ws/insertar_kilometro.php",

    //caza
    INSERT_EXPLO_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_explotacion.php",
    INSERT_INGRESO_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_ingreso.php",
    INSERT_GASTO_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_gasto_android.php",
    INSERT_ANALITICA_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_analitica.php",
    INSERT_CONTROL_VET_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_control_vet.php",
    INSERT_EXPLO_CAZA_TITULAR = "http://apps-backend.example:80/biocazamobile/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_ESPECIE = "http://apps-backend.example:80/biocazamobile/ws/insertar_comentario.php",
    INSERT_CAPTURA_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_captura.php",
    INSERT_BALISTICA_BY_USER_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_balistica.php",
    INSERT_EXPLO_CAZA_v15 = "http://apps-backend.example:80/biocazamobile/ws/insertar_explotacionv15.php",
    INSERT_KILOMETRO_BY_USER_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_kilometro.php",
    INSERT_ATT_CAZA = "http://apps-backend.example:80/biocazamobile/ws/insertar_att.php",
    INSERT_CAZA_TIMELINE = "http://apps-backend.example:80/biocazamobile/ws/insertar_timeline.php",
    

    //pesca
    INSERT_EXPLO_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_explotacion.php",
    INSERT_INGRESO_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_ingreso.php",
    INSERT_GASTO_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_gasto.php",
    INSERT_ANALITICA_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_analitica.php",
    INSERT_CONTROL_VET_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_control_vet.php",
    INSERT_EXPLO_PESCA_TITULAR = "http://apps-backend.example:80/biopescamobile/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_comentario.php",
    INSERT_CULTIVO_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_cultivo.php",
    INSERT_CAPTURA = "http://apps-backend.example:80/biopescamobile/ws/insertar_captura.php",
    INSERT_BALISTICA_BY_USER_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_balistica.php",
    INSERT_EXPLO_PESCAv15 = "http://apps-backend.example:80/biopescamobile/ws/insertar_explotacionv15.php",
    INSERT_KILOMETRO_BY_USER_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_kilometro.php",
    INSERT_ATT_PESCA = "http://apps-backend.example:80/biopescamobile/ws/insertar_att.php",

    //porcino
    INSERT_EXPLO_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_explotacionv15.php",
    INSERT_INGRESO_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_ingreso.php",
    INSERT_GASTO_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_gasto.php",
    INSERT_ANALITICA_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_analitica.php",
    INSERT_ALIMENTACION_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_alimentacion.php",
    INSERT_CONTROL_VET_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_control_vet.php",
    INSERT_EXPLO_PORCINO_TITULAR = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_diagnostico.php",
    INSERT_KILOMETRO_BY_USER_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_kilometro.php",
    INSERT_GUIAGTR_PORCINO = "http://apps-backend.example:80/bioporcinomobile/ws/insertar_gtr.php",

    //crops
    INSERT_EXPLO_CROPS = "https://www.apps-backend.example/biocrops/ws/insertar_explotacion.php",
    INSERT_INGRESO_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_ingreso.php",
    INSERT_GASTO_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_gasto.php",
    INSERT_CONTROL_VET_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_control_vet.php",
    INSERT_EXPLO_CROPS_TITULAR = "http://apps-backend.example:80/biocrops/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_comentario.php",
    INSERT_KILOMETRO_BY_USER_CROPS = "https://apps-backend.example/biocrops/ws/insertar_kilometro.php",
    INSERT_ALIMENTACION_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_alimentacion.php",
    INSERT_ANALITICA_CROPS = "http://apps-backend.example:80/biocrops/ws/insertar_analitica.php",
    INSERT_CROPS_TIMELINE = "http://apps-backend.example:80/biocrops/ws/insertar_timeline.php",

    //SNAILS
    INSERT_EXPLO_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_explotacion.php",
    INSERT_INGRESO_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_ingreso.php",
    INSERT_GASTO_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_gasto.php",
    INSERT_CONTROL_VET_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_control_vet.php",
    INSERT_EXPLO_SNAILS_TITULAR = "https://apps-backend.example/biosnails/ws/insertar_titular_explotacion.php",
    INSERT_DIAGNOSTICO_BY_USER_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_diagnostico.php",
    INSERT_COMMENT_BY_USER_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_comentario.php",
    INSERT_KILOMETRO_BY_USER_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_kilometro.php",
    INSERT_ALIMENTACION_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_alimentacion.php",
    INSERT_ANALITICA_SNAILS = "https://apps-backend.example/biosnails/ws/insertar_analitica.php",

    //anilla
    INSERT_EXPLO_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_explotacionv15.php",
    INSERT_INGRESO_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_ingreso.php",
    INSERT_GASTO_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_gasto_android.php",
    INSERT_ANALITICA_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_analitica.php",
    INSERT_ALIMENTACION_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_alimentacion.php",
    INSERT_CONTROL_VET_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_control_vet.php",
    INSERT_EXPLO_ANILLA_TITULAR = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_titular_explotacion.php",
    INSERT_KILOMETRO_BY_USER_ANILLA = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_kilometro.php",
    INSERT_ANILLA_TIMELINE = "http://apps-backend.example:80/bioanillamobile/ga/webs/insertar_timeline.php",

    //marketplace
    INSERT_ATT_MARKETPLACE = "https://www.market-backend.example/wsbna/marketplace/ws/insertar_att.php",


    INSERT_HIVE = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_colmena.php",
            INSERT_INSPECCION = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_inspeccion.php",
            INSERT_ASENT = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_asentamiento.php",
            INSERT_COSECHA = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_cosecha.php",
            INSERT_GASTO = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_gasto.php",
            INSERT_INGRESO = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_ingreso.php",
            INSERT_CONTROL = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_control.php",
            INSERT_DESPLA = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_desplazamiento.php",
            INSERT_ATT = "http://apps-backend.example:80/vespa_velutina_mobile/webservicephp/insertar_att.php";

//inserts

    public static final String INSERT_SESION = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_sesion.php";
    /**
     * Insert scripts on another host; vespa sessions, users and treatments first.
     */
    public static final String INSERT_USER = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_usuario.php";
    public static final String INSERT_TRATAMIENTO = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_tratamiento.php";
    public static final String INSERT_TIME = "https://www.agrodata.example/vacovmobile/webservices/insertar_tiempo.php";
    public static final String INSERT_TRACKER = "https://www.agrodata.example/vacovmobile/webservices/insertar_tracker.php";
    public static final String INSERT_TRACKER_DATA = "https://www.agrodata.example/vacovmobile/webservices/insertar_tracker_data.php";
    /**
     * Sample-insert scripts carry version suffixes per module: muestrav20 for vacuno, caprino,
     * equidos, porcino, ovino, caza and rabbits, muestrav15 for snails, and no suffix for liquid,
     * anilla, citricos, crops and pesca.
     */
    public static final String INSERT_MUESTRA_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_saneamiento.php";
    public static final String INSERT_LOTE_VACUNO = "http://agrodata.example:80/vacovmobile/webservices/insertar_lote.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_VACUNO = "http://agrodata.example:80/vacovmobile/webservices/insertar_razas.php";
    public static final String INSERT_TIEMPO_VACUNO = "http://agrodata.example:80/vacovmobile/webservices/insertar_tiempo.php";
    /**
     * Session inserts call insertar_sesion_ios.php in each module.
     */
    public static final String INSERT_SESION_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_sesion_ios.php";
    public static final String INSERT_PESAS_LECHE_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_pesa_leche.php";
    /**
     * Milk sale insert for vacuno, next to the milk weighing insert.
     */
    public static final String INSERT_SELL_PESAS_LECHE_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_venta_leche.php";
    /**
     * Waste and genetic-material inserts; the same two scripts recur for most modules below.
     */
    public static final String INSERT_TRASH = "http://agrodata.example:80/vacovmobile/webservices/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC = "http://agrodata.example:80/vacovmobile/webservices/insertar_material_genetico.php";

    /**
     * Liquid inserts: lots, samples, treatments, sanitation, sessions and timeline.
     */
    public static final String INSERT_LOTE_LIQUID  = "http://agrodata.example:80/bioliquid/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_LIQUID= "http://agrodata.example:80/bioliquid/ws/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_LIQUIDOS = "http://agrodata.example:80/bioliquid/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_LIQUID = "http://agrodata.example:80/bioliquid/ws/insertar_saneamiento.php";
    public static final String INSERT_SESION_LIQUID = "https://agrodata.example/bioliquid/ws/insertar_sesion_ios.php";
    public static final String INSERT_LIQUID_TIMELINE="http://agrodata.example:80/bioliquid/ws/insertar_timeline.php";

    /**
     * Anilla inserts, including scores and egg laying that other modules mostly lack.
     */
    public static final String INSERT_PUNTUACION_BY_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_puntuacion.php";
    public static final String INSERT_LOTE_AVICOLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_tratamientov15.php";
    public static final String INSERT_PUESTA_HUEVOS_BY_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_puestahuevos.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_razas.php";
    public static final String INSERT_USER_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_usuario.php";
    public static final String INSERT_SESION_ANILLA="http://agrodata.example:80/bioanillamobile/ga/webs/insertar_sesion_ios.php";

    public static final String INSERT_TRASH_ANILLA =  "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_ANILLA = "http://agrodata.example:80/bioanillamobile/ga/webs/insertar_material_genetico.php";

    /**
     * Citricos inserts.
     */
    public static final String INSERT_LOTE_CITRICOS  = "http://agrodata.example:80/biocitricos/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_razas.php";
    public static final String INSERT_SESION_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_sesion_ios.php";

    public static final String INSERT_TRASH_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_CITRICOS  = "http://agrodata.example:80/biocitricos/ws/insertar_material_genetico.php";

    /**
     * Snails inserts are all https with no port.
     */
    public static final String INSERT_LOTE_SNAILS = "https://agrodata.example/biosnails/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_SNAILS = "https://agrodata.example/biosnails/ws/insertar_muestrav15.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_SNAILS = "https://agrodata.example/biosnails/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_SNAILS = "https://agrodata.example/biosnails/ws/insertar_saneamiento.php";
    public static final String INSERT_SESION_SNAILS = "https://agrodata.example/biosnails/ws/insertar_sesion_ios.php";
    public static final String INSERT_SNAILS_TIMELINE="https://agrodata.example/biosnails/ws/insertar_timeline.php";

    public static final String INSERT_TRASH_SNAILS = "https://agrodata.example/biosnails/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_SNAILS = "https://agrodata.example/biosnails/ws/insertar_material_genetico.php";

    /**
     * Caprino inserts.
     */
    public static final String INSERT_LOTE_CAPRINO  = "http://agrodata.example:80/biocaprinomobile/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_razas.php";
    public static final String INSERT_TIEMPO_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_sesion_ios.php";
    public static final String INSERT_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_usuario.php";
    public static final String INSERT_PESAS_LECHE_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_pesa_leche.php";
    /**
     * The name carries VAC, but the address is the biocaprinomobile milk-sale script; code should
     * go by the address.
     */
    public static final String INSERT_SELL_PESAS_LECHE_BY_USER_VAC_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_venta_leche.php";

    public static final String INSERT_MATE_GENETIC_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_material_genetico.php";
    public static final String INSERT_TRASH_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_residuos.php";


    /**
     * Equidos inserts; only the session insert is https.
     */
    public static final String INSERT_LOTE_EQUIDOS  = "http://agrodata.example:80/bioequidos/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_EQUIDOS = "http://agrodata.example:80/bioequidos/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_EQUIDOS = "http://agrodata.example:80/bioequidos/ws/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_EQUIDOS = "http://agrodata.example:80/bioequidos/ws/insertar_saneamiento.php";
    public static final String INSERT_TIEMPO_EQUIDOS = "http://agrodata.example:80/bioequidos/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_EQUIDOS = "https://agrodata.example/bioequidos/ws/insertar_sesion_ios.php";
    public static final String INSERT_MATE_GENETIC_EQUIDOS = "http://agrodata.example:80/bioequidos/ws/insertar_material_genetico.php";
    public static final String INSERT_TRASH_EQUIDOS = "http://agrodata.example:80/bioequidos/ws/insertar_residuos.php";


    public static final String INSERT_LOTE_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_razas.php";
    public static final String INSERT_SESION_CROPS = "https://www.agrodata.example/biocrops/ws/insertar_sesion_ios.php";
    public static final String INSERT_MATE_GENETIC_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_material_genetico.php";
    public static final String INSERT_TRASH_CROPS = "http://agrodata.example:80/biocrops/ws/insertar_residuos.php";

    /**
     * Porcino inserts.
     */
    public static final String INSERT_PESAS_LECHE_BY_USER_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_pesa_leche.php";
    public static final String INSERT_LOTE_PORCINO= "http://agrodata.example:80/bioporcinomobile/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_razas.php";
    public static final String INSERT_TIEMPO_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_sesion_ios.php";
    public static final String INSERT_PORCINO_TIMELINE = "http://agrodata.example:80/bioporcinomobile/ws/insertar_timeline.php";
    public static final String INSERT_TRASH_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_PORCINO = "http://agrodata.example:80/bioporcinomobile/ws/insertar_material_genetico.php";

    /**
     * Ovino inserts.
     */
    public static final String INSERT_PESAS_LECHE_BY_USER_OVINO= "http://agrodata.example:80/bioovinomobile/ws/insertar_pesa_leche.php";
    public static final String INSERT_LOTE_OVINO= "http://agrodata.example:80/bioovinomobile/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_tratamientov15.php";
    public  static final String INSERT_LISTA_TC_RAZAS_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_razas.php";
    public static final String INSERT_TIEMPO_OVINO  = "http://agrodata.example:80/bioovinomobile/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_sesion_ios.php";
    /**
     * Named with VAC, but the address is the bioovinomobile milk-sale script.
     */
    public static final String INSERT_SELL_PESAS_LECHE_BY_USER_VAC_OVINO= "http://agrodata.example:80/bioovinomobile/ws/insertar_venta_leche.php";
    public static final String INSERT_OVINO_TIMELINE = "http://agrodata.example:80/bioovinomobile/ws/insertar_timeline.php";

    public static final String INSERT_SANEAMIENTO_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_saneamiento.php";
    public static final String INSERT_TRASH_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_material_genetico.php";



    /**
     * Pesca inserts, including marks and egg laying.
     */
    public static final String INSERT_PESCA_TIMELINE = "http://agrodata.example:80/biopescamobile/ws/insertar_timeline.php";
    public static final String INSERT_LOTE_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_lote.php";
    public static final String INSERT_PESAS_LECHE_BY_USER_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_pesa_leche.php";
    public static final String INSERT_SESION_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_sesion_ios.php";
    public static final String INSERT_MUESTRA_BY_USER_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_PESCA = "http://agrodata.example:80/biopescamobile/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_PESCA = "http://agrodata.example:80/biopescamobile/ws/insertar_saneamiento.php";
    public static final String INSERT_PUESTA_HUEVOS_BY_USER_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_puestahuevos.php";
    public static final String INSERT_TIEMPO_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_tiempo.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_PESCA= "http://agrodata.example:80/biopescamobile/ws/insertar_razas.php";
    /**
     * INSERT_MARCA is the pesca script; the caza one is INSERT_MARCA_CAZA.
     */
    public static final String INSERT_MARCA = "http://agrodata.example:80/biopescamobile/ws/insertar_marca.php";

    /**
     * Caza inserts.
     */
    public static final String INSERT_PUESTA_HUEVOS_BY_USER_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_puestahuevos.php";
    /**
     * A pesca licence insert sits inside the caza block; its address targets biopescamobile.
     */
    public static final String INSERT_LICENCIA_BY_USER_PESCA = "http://agrodata.example:80/biopescamobile/ws/insertar_licencia.php";
    public static final String INSERT_LICENCIA_BY_USER_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_licencia.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_razas.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_CAZA= "http://agrodata.example:80/biocazamobile/ws/insertar_saneamiento.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_tratamiento.php";
    public static final String INSERT_TIEMPO_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_CAZA= "http://agrodata.example:80/biocazamobile/ws/insertar_sesion_ios.php";
    public static final String INSERT_LOTE_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_CAZA  = "http://agrodata.example:80/biocazamobile/ws/insertar_muestrav20.php";
    public static final String INSERT_PESAS_LECHE_BY_USER_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_pesa_leche.php";
    public static final String INSERT_MARCA_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_marca.php";
    /**
     * Not an address: a fragment name placed among the insert URLs, like INSERT_KILOMETRO_FRAGMENT
     * below.
     */
    public static final String INSERT_MUESTRA_FRAGMENT = "InsertMuestraFragment";
    /**
     * Vespa to-do and time inserts.
     */
    public static final String INSERT_TAREA = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_todolist.php";
    public static final String INSERT_TIEMPO = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_tiempo.php";

    /**
     * Rabbits inserts.
     */
    public static final String INSERT_RABBITS_TIMELINE = "http://agrodata.example:80/biorabbits/ws/insertar_timeline.php";
    public static final String INSERT_LOTE_CONEJOS = "http://agrodata.example:80/biorabbits/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_saneamiento.php";
    public static final String INSERT_SESION_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_sesion_ios.php";
    public static final String INSERT_TIEMPO_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_tiempo.php";
    public static final String INSERT_TRASH_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_material_genetico.php";

    /**
     * Fragment name, not an address.
     */
    public static final String INSERT_KILOMETRO_FRAGMENT ="KilometrosFragment" ;


    /**
     * Vespa inserts for problems, plants and tests.
     */
    public static final String INSERT_PROBLEMA = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_problema.php";
    public static final String INSERT_PLANT = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_plantas.php";
    public static final String INSERT_TEST = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_test_vespa.php";

    public static final String INSERT_NOTA = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_notas.php";
    public static final String INSERT_TIMELINE = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_timeline.php";

    public static final String INSERT_MARKETPLACE = "https://www.tradehub.example/wsbna/marketplace/ws/insertar_marketplace.php";

    /**
     * The launcher session insert, under an agrodata_app_android folder.
     */
    public static final String INSERT_SESION_MODULES = "http://agrodata.example:80/agrodata_app_android/modulo_launcher/webservices/insertar_sesion.php";

    private static final String IP = "vetsuite.example";
    private static final String PUERTO_HOST = ":80";
    private static final String IPbna = "https://www.agroservices.example";
    private static final String IP_SUITE = "vetsuite.example";
    private static final String PUERTO_HOST_SUITE = ":80";

    /**
     * MBYTES is KBYTES × KBYTES = 1024 × 1024 = 1048576, computed at compile time, so it is a
     * constant as well.
     */
    public static final int KBYTES = 1024;
    /**
     * Example: a 3 MB size check compares a byte count with 3 × MBYTES = 3145728.
     */
    public static final int MBYTES = KBYTES * KBYTES;
    /**
     * TAM_MAX_10MB is a count of megabytes, not bytes: a byte length must be divided by MBYTES (or
     * the limit multiplied, 10 × 1048576 = 10485760) before comparing. A float holds 10 exactly.
     */
    public static final float TAM_MAX_10MB = 10;

    /**
     * TIEMPOS
     */
    // Minutos para mandar posiciones
    public static final long TIME_SEND_POS_GPS_EVERY_10m = 600000; //10 minutos
    /**
     * 1800000 = 30 × 60 × 1000 and 600000 = 10 × 60 × 1000, so both are milliseconds if they mean
     * the minutes noted beside them.
     */
    public static final long TIME_SEND_POS_GPS_EVERY_30m = 1800000; //30 minutos

    // paths para cada modulo
    public static final String PATH_MODULES = "/vetsuite_app_android/modulo_launcher/webservices/";
    private static final String PATH_MODULE_ANILLA = "/bioanillamobile/ga/webs/";
    private static final String PATH_MODULE_LIQUID = "/bioliquid/ws/";
    private static final String PATH_MODULE_CITRICOS = "/biocitricos/ws/";
    private static final String PATH_MODULE_CROPS = "/biocrops/ws/";
    private static final String PATH_MODULE_OVINO = "/bioovinomobile/ws/";
    private static final String PATH_MODULE_CAZA = "/biocazamobile/ws/";
    private static final String PATH_MODULE_PESCA = "/biopescamobile/ws/";
    private static final String PATH_MODULE_EQUIDOS = "/bioequidos/ws/";
    private static final String PATH_MODULE_RABBIT = "/biorabbits/ws/";
    private static final String PATH_MODULE_PORCINO = "/bioporcinomobile/ws/";
    private static final String PATH_MODULE_SNAILS = "/biosnails/ws/";
    private static final String PATH_MODULE_VELUTINA = "/vespa_velutina_mobile/webservicephp/";
    private static final String PATH_MODULE_CAPRINO = "/biocaprinomobile/ws/";
    private static final String PATH_MODULE_VACUNO = "/vacovmobile/webservices/";
    private static final String PATH_MODULE_SUITE = "/vetsuite_app_android/modulo_launcher/webservices/";
    private static final String PATH_MODULE_MARKETPLACE = "/wsbna/marketplace/ws/";

    // WS
    public static final String SEND_EMAIL_TICKET = "https://" + IP + PATH_MODULE_VELUTINA  + "send_email_from_android.php";//ENVIO DE EMAIL
    /**
     * Joining constant strings makes another compile-time constant, so this address is fixed when
     * the class compiles and copied into every reader; changing IP or a path needs those readers
     * recompiled.
     */
    public static final String INSERT_USER_VAC = "https://" + IP + PATH_MODULE_VACUNO + "insertar_usuario.php";//INSERT USUARIOS VACUNO
    /**
     * The UPDATE_ addresses in this block all use the vespa path, each with its own actualizar_
     * script.
     */
    public static final String UPDATE = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_meta.php";  // UPDATE A INSPECCIÓN
    public static final String UPDATE_COSECHA = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_cosecha.php";  // UPDATE A POSIBLE COSECHA
    public static final String UPDATE_ASENT = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_asentamiento.php";  // UPDATE A NIDO
    public static final String UPDATE_CONTROL = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_control.php";  // UPDATE A DESTRUCION DEL NIDO
    public static final String UPDATE_DESPLA = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_desplazamiento.php"; // UPDATE A DESPLAZAMIENTO
    /**
     * Separate insert script for users who sign in through a social account.
     */
    public static final String INSERT_USER_FACE = "https://" + IP + PATH_MODULE_VELUTINA + "insertar_usuario_face.php"; //INSERT USUARIOS FACE

    /**
     * Holding updates call a v15 script while deletes call eliminar_explotacion.php without a
     * version; caprino and caza follow the same pair.
     */
    public static final String UPDATE_EXPLOTACION_BY_USER_ANILLA = "https://" + IP + PATH_MODULE_ANILLA + "actualizar_explotacionv15.php";  //UPDATE_EXPLOTACION //Actualizar explotacion bovino  ANILLA
    public static final String DELETE_EXPLOTACION_BY_USER_ANILLA = "https://" + IP + PATH_MODULE_ANILLA + "eliminar_explotacion.php";
    public static final String UPDATE_EXPLOTACION_BY_USER_CAPRINO = "https://" + IP + PATH_MODULE_CAPRINO + "actualizar_explotacionv15.php";  //UPDATE_EXPLOTACION //Actualizar explotacion caprina
    public static final String DELETE_EXPLOTACION_BY_USER_CAPRINO = "https://" + IP + PATH_MODULE_CAPRINO + "eliminar_explotacion.php";
    public static final String UPDATE_EXPLOTACION_BY_USER_CAZA = "https://" + IP + PATH_MODULE_CAZA + "actualizar_explotacionv15.php";  //UPDATE_EXPLOTACION //Actualizar explotacion CAZA
    public static final String DELETE_EXPLOTACION_BY_USER_CAZA = "https://" + IP + PATH_MODULE_CAZA + "eliminar_explotacion.php";

    /**
     * Liquid, equidos and snails user inserts are built from IP_SUITE; the rest use IP, which
     * holds the same host.
     */
    public static final String INSERT_USER_LIQUID = "https://" + IP_SUITE + PATH_MODULE_LIQUID + "insertar_usuario.php";//INSERT USUARIOS LIQUID
    public static final String INSERT_USER_CROPS = "https://www." + IP_SUITE + PATH_MODULE_CROPS + "insertar_usuario.php";//INSERT USUARIOS CROPS
    public static final String INSERT_USER_CITRICOS = "https://" + IP + PATH_MODULE_CITRICOS + "insertar_usuario.php";//INSERT USUARIOS CITRICOS
    public static final String INSERT_USER_OVINO = "https://" + IP + PATH_MODULE_OVINO + "insertar_usuario.php";//INSERT USUARIOS ovino
    public static final String INSERT_USER_CAZA = "https://" + IP + PATH_MODULE_CAZA + "insertar_usuario.php";//INSERT USUARIOS CAZA
    public static final String INSERT_USER_PESCA = "https://" + IP + PATH_MODULE_PESCA + "insertar_usuario.php";//INSERT USUARIOS pesca
    public static final String INSERT_USER_EQUIDOS = "https://" + IP_SUITE + PATH_MODULE_EQUIDOS + "insertar_usuario.php";//INSERT USUARIOS equidos
    public static final String INSERT_USER_RABBITS = "https://" + IP + PATH_MODULE_RABBIT + "insertar_usuario.php";//INSERT USUARIOS conejos
    public static final String INSERT_USER_PORCINO = "https://" + IP + PATH_MODULE_PORCINO + "insertar_usuario.php";//INSERT USUARIOS porcino
    public static final String INSERT_USER_SNAILS = "https://" + IP_SUITE + PATH_MODULE_SNAILS + "insertar_usuario.php";//INSERT USUARIOS caracoles

    public static final String INSERT_WOOL_BY_USER_EQUIDOS = "https://" + IP + PATH_MODULE_EQUIDOS + "insertar_wool.php";//INSERT WOOL equidos
    public static final String INSERT_WOOL_BY_USER_RABBITS = "https://" + IP + PATH_MODULE_RABBIT + "insertar_wool.php";//INSERT WOOL conejos

    /**
     * Vacuno timeline insert and pesca surveillance insert, both built from IP.
     */
    public static final String INSERT_VAC_TIMELINE = "https://" + IP + PATH_MODULE_VACUNO + "insertar_timeline.php";//GUARDAR TIMELINE
    public static final String INSERT_VIGILANCIA_PESCA = "https://" + IP + PATH_MODULE_PESCA + "insertar_vigilanciazoo.php";//INSERT VIGILANCIA PESCA

    public static final String INSERT_WOOL_BY_USER_OVINO = "https://" + IP + PATH_MODULE_OVINO + "insertar_wool.php";//INSERT WOOL ovino

    // maximas distancias
    public static final int KM_100 = 100000;
    /**
     * The KM_ values count metres: KM_10 is 10 × 1000 = 10000, matching KM_1 = 1000.
     */
    public static final int KM_10 = 10000;
    public static final int KM_1 = 1000;
    /**
     * 1000 km is 1000000 metres, well inside int range.
     */
    public static final int KM_1000 = 1000000;
    // maximas distancias
    public static final int M_500 = 500;
    /**
     * The M_ values use the same metre unit, so M_500 is half of KM_1.
     */
    public static final int M_250 = 250;
    public static final int M_100 = 100;
    public static final int M_10 = 10;

    /**
     * Alimentaciones tipo
     */
    public static final String SP_EXTENSIVO = "002";
    /**
     * Feeding-type codes are three-digit strings with leading zeros; turning them into numbers
     * loses that, since Integer.parseInt("002") is 2, so they must stay strings for comparison.
     */
    public static final String SP_SEMIEXTENSIVO = "001";
    public static final String SP_INTENSIVO = "000";

    /**
     * Notificaciones push
     */
    public static final String PUSH_NOTIFICATION_CURRENCY_KEY = "currency";
    /**
     * Keys read from a push message payload; each must match the field name the sender uses
     * exactly, including case, as in "notificationType".
     */
    public static final String PUSH_NOTIFICATION_MSG_KEY = "alert";
    public static final String PUSH_NOTIFICATION_TYPE_KEY = "notificationType";
    public static final String PUSH_NOTIFICATION_DESCRIPTION_KEY = "description";
    public static final String PUSH_NOTIFICATION_OPERATION_TOKEN_KEY =
            "operationToken";
    public static final String PUSH_NOTIFICATION_TRADEMARK_ID_KEY = "trademarkId";
    public static final String PUSH_NOTIFICATION_TOTAL_AMOUNT_KEY = "totalAmount";
    /**
     * "from.notification" contains a dot as part of the key; it is one key, not a nested path.
     */
    public static final String PUSH_NOTIFICATION_FLAG_KEY = "from.notification";
    public static final String PUSH_NOTIFICATION_MOVEMENT = "push.movement";
    /**
     * The three notification types are small distinct ints, 1 to 3.
     */
    public static final int PUSH_NOTIFICATION_TYPE_PAYMENT_DETAIL = 1;
    public static final int PUSH_NOTIFICATION_TYPE_PAYMENT_CONFIRMATION = 2;
    public static final int PUSH_NOTIFICATION_TYPE_BRAND_LINKED = 3;

    // DEFINIR CODIGOS DE CATEGORIA RESFICADI
    public static final String RESFICADI_ESPECIE_DEAFULT = "xx";
    /**
     * RESFICADI_ESPECIE_DEAFULT and RESFICADI_SEXO_DEAFULT are both "xx", so a stored default does
     * not show which field it came from.
     */
    public static final String RESFICADI_SEXO_DEAFULT = "xx";
    /**
     * The breed default has four letters, matching a four-character breed field, while species and
     * sex defaults have two.
     */
    public static final String RESFICADI_RAZA_DEAFULT = "xxxx";
    /**
     * Species codes: "PO", "OC", "O", "PV", "PI", "PR", "LQ" and "PE" are distinct from each other
     * and from "CZ", "EQ", "GA" and "GS" above.
     */
    public static final String Porcos_02 = "PO";
    public static final String OvinoCabrun_03 = "OC";
    /**
     * Ovino_03 "O" equals MOTIVO_ACTUACION_IS_O and INDICATOR_VALUES_ENFERMEDADES_O, and is a
     * prefix of "OC", so startsWith("O") would also match OvinoCabrun_03.
     */
    public static final String Ovino_03 = "O";
    public static final String Pavos_07 = "PV";
    public static final String Pintadas_08 = "PI";
    public static final String Parrulos_09 = "PR";
    public static final String Liquidos = "LQ";
    public static final String Peces = "PE";

    /**
     * The Key codes are strings; several share text, so comparisons by value cannot tell those
     * constants apart.
     */
    public static final String KeyBovidos = "01";
    public static final String KeyPorcos = "02";
    public static final String KeyOvinoCabrun = "03";
    public static final String KeyOvinoCabrunAND = "04";
    public static final String KeyAvicolas = "05";
    /**
     * KeyAvicolaGallo "05" equals KeyAvicolas.
     */
    public static final String KeyAvicolaGallo = "05";
    public static final String KeyAvicolaGallina = "06";
    /**
     * KeyEquidosMale "04" equals KeyOvinoCabrunAND.
     */
    public static final String KeyEquidosMale = "04";
    public static final String KeyPorcosMale = "02M";
    public static final String KeyCazaMale = "09";
    public static final String KeyPescaMale = "10";
    /**
     * KeyFemia "02" equals KeyPorcos, and KeyPorcosMale "02M" begins with it.
     */
    public static final String KeyFemia = "02";
    /**
     * Longer numeric-looking codes ("1606", "1107", "2020", "123", "126") stay strings: "0123"
     * does not equal "123" even though both parse to 123.
     */
    public static final String KeyConejos = "1606";
    public static final String KeyEquidosLiquidos = "1107";
    public static final String KeyCaracoles = "2020";
    public static final String KeyCitricos = "123";
    /**
     * KeyCitrus "CT" equals MOTIVO_ACTUACION_IS_CT and OC_Tuberculose.
     */
    public static final String KeyCitrus = "CT";
    public static final String KeyCropsCH = "CH";
    /**
     * KeyMarketplace is lower case "mp", unlike the upper-case letter codes beside it.
     */
    public static final String KeyMarketplace = "mp";
    public static final String KeyCrops = "126";
    public static final String ONLY_PHOTO = "only_photo";


    /**
     * NULL_TANQUE is the four-letter text "null", not a null reference; it equals STRING_IS_NULL,
     * and String.valueOf((Object) null) also yields "null", so a null turned into text matches it.
     */
    public static final String NULL_TANQUE = "null";
    public static final String NO_TANQUE = "N";

    /**
     * "A" also equals VendaPaisdaUE and TIPO_INSPECCION_IS_A.
     */
    public static final String PROCEDENCIA_RESFICADI_COMPRA = "A";

    /**
     * Sample kinds and states are lower-case words compared with equals.
     */
    public static final String MUESTRA_TERNERO = "ternero";
    public static final String MUESTRA_VACA = "vaca";
    public static final String MUESTRA_TORO = "toro";
    public static final String MUESTRA_ALL = "all";
    public static final String MUESTRA_HA_PARIDO = "haparido";
    public static final String MUESTRA_EMBARAZO_AVANZADA = "avanzada";
    public static final String MUESTRA_EMBARAZO_ALIMENTANDO = "alimentando";
    public static final String MUESTRA_EMBARAZO_PARTO = "parto";
    public static final String MUESTRA_EMBARAZO_CELO = "celo";
    public static final String MUESTRA_EMBARAZO_ABORTO = "aborto";
    /**
     * "embarazo" is the general pregnancy state; the MUESTRA_EMBARAZO_ constants above hold its
     * sub-states, each a separate word rather than a prefixed form.
     */
    public static final String MUESTRA_EMBARAZO = "embarazo";
    public static final String MUESTRA_DESTETADO = "destetado";
    public static final String MUESTRA_CEBADO = "cebado";
    public static final String MUESTRA_VENDIDA = "vendida";
    public static final String MUESTRA_MUERTA = "muerta";
    public static final String MUESTRA_HISTORY = "history";

    /**
     * REINAS is a lower-case word, while SEMENTALES is one letter, "S", equal to YES_TANQUE and
     * SacrificioEnExplotacion.
     */
    public static final String REINAS = "reina";
    public static final String SEMENTALES = "S";

    // Definir path de imagenes
    public static final String ITEM_CERDA = "Cerda";
    /**
     * ITEM_ values are case-sensitive names; several differ only by case or suffix, so exact text
     * matters.
     */
    public static final String ITEM_VERRACO = "Verraco";
    public static final String ITEM_CAZAM = "CazaM";
    public static final String ITEM_GALLINA = "Gallina";
    public static final String ITEM_GALLO = "Gallo";
    public static final String ITEM_CONEJOS_H = "ConejosH";
    public static final String ITEM_Caracoles = "Caracoles";
    public static final String ITEM_CaracolM = "CaracolM";
    public static final String ITEM_CaracolH = "CaracolH";
    public static final String ITEM_CriaCaracol = "CriaCaracol";
    /**
     * "Citricos" is a prefix of "CitricosP", "CitricosN" and "CitricosL", so
     * startsWith(ITEM_Citrico) is true for all four; ITEM_LIQUID and ITEM_LIQUID_A behave the same
     * way.
     */
    public static final String ITEM_Citrico = "Citricos";
    public static final String ITEM_CitricoP = "CitricosP";
    public static final String ITEM_CitricoN = "CitricosN";
    public static final String ITEM_CitricoL = "CitricosL";
    public static final String ITEM_Crops = "Cultivos";
    /**
     * ITEM_Cultivos and ITEM_Crops both hold "Cultivos".
     */
    public static final String ITEM_Cultivos = "Cultivos";
    /**
     * ITEM_CROPS "crops" is lower case and differs from "CropsL", "CropsP" and "CropsT", which
     * begin with a capital C.
     */
    public static final String ITEM_CROPS = "crops";
    public static final String ITEM_CropsL = "CropsL";
    public static final String ITEM_CropsP = "CropsP";
    public static final String ITEM_CropsT = "CropsT";
    public static final String ITEM_VACUNO = "Vacuno";
    public static final String ITEM_PORCINO = "Porcino";
    public static final String ITEM_OVINOS = "Ovino";
    public static final String ITEM_OVEJA = "Oveja";
    public static final String ITEM_CARNERO = "Carnero";
    public static final String ITEM_CAPRINO = "Caprino";
    public static final String ITEM_CABRA = "Cabra";
    public static final String ITEM_CABRON = "Cabron";
    public static final String ITEM_EQUIDOS = "Equidos";
    public static final String ITEM_EQUIDOS_H = "EquidosH";
    public static final String ITEM_AVICOLA = "Av\u00edcola";
    public static final String ITEM_MACHO = "Macho";
    public static final String ITEM_CAZAF = "CazaF";
    public static final String ITEM_PEZM = "PezM";
    public static final String ITEM_PEZF = "PezF";
    public static final String ITEM_VACA = "Hembra";
    public static final String ITEM_MUERTA = "Muerta";
    public static final String ITEM_VENDIDA = "Vendida";
    public static final String ITEM_CONEJOS = "Conejos";
    /**
     * ITEM_CARACOLES and ITEM_Caracoles both hold "Caracoles".
     */
    public static final String ITEM_CARACOLES = "Caracoles";
    public static final String ITEM_CARACOLES_H = "CaracolesH";
    public static final String ITEM_LIQUID = "Liquidos";
    /**
     * "LiquidosA" is a prefix of "LiquidosAA", so a startsWith test on ITEM_LIQUID_A also accepts
     * ITEM_LIQUID_AA; equals tells them apart.
     */
    public static final String ITEM_LIQUID_A = "LiquidosA";
    public static final String ITEM_LIQUID_AA = "LiquidosAA";
    public static final String ITEM_LIQUID_B = "LiquidosB";
    public static final String ITEM_LIQUID_C = "LiquidosC";
    public static final String ITEM_LIQUID_D = "LiquidosD";
    public static final String ITEM_LIQUID_G = "LiquidosG";
    public static final String ITEM_LIQUID_M = "LiquidosM";
    public static final String ITEM_Tomate = "Tomate";
    public static final String ITEM_Pepino = "Pepino";
    public static final String ITEM_Lechuga = "Lechuga";
    public static final String ITEM_PROPIEDAD = "Propiedad";

    /**
     * Marketplace
    */
    public static final String ITEM_DELETE = "Eliminar";

    /**
     * Short lower-case keys for menu or data sections; each is compared by exact text.
     */
    public static final String ITEM_ANALY = "analy";

    public static final String ITEM_CONTROL_VET = "controlVeterinario";
    public static final String ITEM_GENETIC = "genetic";
    /**
     * ITEM_LOTES equals EVENT_ITEM_LOTES ("lotes").
     */
    public static final String ITEM_LOTES = "lotes";
    public static final String ITEM_ACT = "act";

    //data users
    public static final String ITEM_STATS = "stats";
    public static final String ITEM_WATCH = "watch";

    /**
     * "alimentacion" is written without an accent, so it does not equal an accented spelling.
     */
    public static final String ITEM_FEEDING = "alimentacion";
    public static final String ITEM_TRASH = "trash";


    public static final String ITEM_Saneamiento = "Saneada";
    public static final String ITEM_Paypal = "Paypal";
    /**
     * "Google Play" contains a space that is part of the value.
     */
    public static final String ITEM_GooglePlay = "Google Play";

    /**
     * TUBE_ZERO "0" equals Outros, valueFalse and valueZeroTypeString.
     */
    public static final String TUBE_ZERO = "0";
    // Fotos
    public static final int RECORD_IMAGE_WIDTH = 230;
    /**
     * The record image is 230 by 50, a width-to-height ratio of 4.6.
     */
    public static final int RECORD_IMAGE_HEIGHT = 50;

    /**
     * Fragment designs
     */
    public static final String TIME = "TIME"; // Fecha y hora
    /**
     * Fragment design names, upper case with underscores; the level-4 observations name ends in
     * "LEVEL_4" in its value.
     */
    public static final String PROCEDENCIA_FRAGMENT = "PROCEDENCIA_FRAGMENT";
    public static final String SANEAMIENTO_FRAGMENT = "SANEAMIENTO_FRAGMENT";
    public static final String PIA_FRAGMENT = "PIA_FRAGMENT";
    public static final String TITULAR_FRAGMENT = "TITULAR_FRAGMENT";
    public static final String OBSERVACIONES_FRAGMENT = "OBSERVACIONES_FRAGMENT";
    public static final String MUESTRAS_FRAGMENT = "MUESTRAS_FRAGMENT";
    public static final String RESIDUOS_FRAGMENT = "RESIDUOS_FRAGMENT";
    public static final String OBSERVACIONES_FRAGMENT_LEVEl_4 = "OBSERVACIONES_FRAGMENT_LEVEL_4";


    /* CHIPFOX */

    //location button coords
    public static final String LAST_POSITION = "LAST_POSITION";
    /**
     * Request code 1010, distinct from 1005, 1020 and 2000 to 2005.
     */
    public static final int REQUEST_CODE_CHANGE_EST_ACT = 1010;
    /**
     * STRING_IS_NULL is the text "null", equal to NULL_TANQUE.
     */
    public static final String STRING_IS_NULL = "null";
    public static final String NO_ADS = "sin_publicidad";
    /**
     * MOBILE equals checkNetworkMOBILE, and WIFI equals checkNetworkWIFI.
     */
    public static final String MOBILE = "MOBILE";
    public static final String TAG_LOG_BUSQUEDA = "BUSQUEDA";

    /**
     * Two lower-case status words; "not_exist_advertencia" and "not_exist_error" share the
     * "not_exist_" start.
     */
    public static final String NOT_EXIST_ADVERTENCIA_EXPLO = "not_exist_advertencia";
    public static final String NOT_EXIST_ERROR = "not_exist_error";
    //es tarea
    public static final String TAREA = "tarea";
    //es nota
    public static final String NOTA = "nota";
    //es pregunta
    public static final String PREGUNTA = "Pregunta";
    //es respuesta
    public static final String RESPUESTA = "Respuesta";
    /**
     * QUESTION and QUESTIONS differ by one trailing letter, and "Question".startsWith test matches
     * both; PREGUNTA and RESPUESTA are separate Spanish words.
     */
    public static final String QUESTION = "Question";
    public static final String QUESTIONS = "Questions";
    public static final String PUNTUACIONES = "puntuaciones";
    /**
     * SYNC_LOTES is a lower-case key.
     */
    public static final String SYNC_LOTES = "sync_lotes";
    /**
     * Same address as GET_TRACKER_LIST_CHIPFOX.
     */
    public static final String SAME_REQUEST_SHARE_API_CHIPFOX = "https://app.chipfox.io/app/";

    //DEFINICION CODIGO ACTUACION SANIDAD BOVINO IS
    public static final String MOTIVO_ACTUACION_IS_SB = "SB";   //saneamiento bovino
    /**
     * Motivo codes are one or two letters, and several two-letter codes begin with a one-letter
     * code ("CT" and "CC" with "C"), so "CT".startsWith("C") is true; codes must be compared whole
     * with equals.
     */
    public static final String MOTIVO_ACTUACION_IS_H = "H";     //ventas home
    public static final String MOTIVO_ACTUACION_IS_G = "G";     //resfi adicional prueba gestación
    public static final String MOTIVO_ACTUACION_IS_CENSOS = "C";     //censos
    public static final String MOTIVO_ACTUACION_IS_T = "T";     //traspasos
    /**
     * "B" also equals RES_IS_BAIXA and motivoActbyCensos_Baixa.
     */
    public static final String MOTIVO_ACTUACION_IS_BAIXA = "B";     //bajas
    public static final String MOTIVO_ACTUACION_IS_O = "O";     //otros
    /**
     * "V" also equals VendaenGalicia.
     */
    public static final String MOTIVO_ACTUACION_IS_V = "V";
    /**
     * "RP", "RL" and "RB" share the letter "R", which is also TIPO_ACTUACION_IS_R.
     */
    public static final String MOTIVO_ACTUACION_IS_RP = "RP";   //resfi adicional prueba PAB (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_RL = "RL";   //resfi adicional prueba PAO (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_RB = "RB";   //resfi adicional prueba PIA (tipo act P)
    /**
     * "XE" also equals motivoActbyCensos_Xeolocalizacion.
     */
    public static final String MOTIVO_ACTUACION_IS_XEOLO = "XE"; //resfi adicional prueba XEOLO
    public static final String MOTIVO_ACTUACION_IS_PT = "PT";   //resfi adicional prueba acebiaxu (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_CT = "CT";   //resfi adicional prueba tuberculosis (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_IO = "IO";   //resfi adicional prueba IO
    public static final String MOTIVO_ACTUACION_IS_CC = "CC";   //resfi adicional prueba CC
    /**
     * "GI" also equals GI and KeyCitrus's neighbour codes are different; only GI shares this text.
     */
    public static final String MOTIVO_ACTUACION_IS_GAMMA_INTERFERON = "GI";   //resfi adicional prueba gamma interferon
    public static final String MOTIVO_ACTUACION_IS_PROBAS_A_PETICION_DE_PARTE = "PP";   //resfi adicional probas a peticion de parte


    //DEFINICION CODIGO TIPO ACTUACION SANIDAD BOVINO IS
    public static final String TIPO_ACTUACION_IS_R = "R";

    //DEFINICION CODIGO RESULTADO ACTUACION SANIDAD BOVINO IS
    public static final String RES_IS_BAIXA = "B";


    //DEFINICION CODIGO PIA BOVINO IS
    public static final String PIA_PIA = "PIA";
    /**
     * PIA codes are three letters; PIA_ACTIVATE "X" is one of several constants holding "X".
     */
    public static final String PIA_PAB = "PAB";
    public static final String PIA_PAO = "PAO";
    /**
     * "X" also equals crotal_presente, crotal_ausente, crotal_alta_presente, itemMarked and
     * INDICATOR_VALUES_ENFERMEDADES_X.
     */
    public static final String PIA_ACTIVATE = "X";

    //DEFINICION CODIGO TIPO INSPECCION ANILLA BOVINO SANIDAD
    public static final String TIPO_INSPECCION_IS_P = "P";
    /**
     * "R-T" contains a hyphen inside the code, so splitting stored text on "-" would break it into
     * two parts.
     */
    public static final String TIPO_INSPECCION_IS_RT = "R-T";
    public static final String TIPO_INSPECCION_IS_A = "A";

    //DEFINICION NODOS BOVINO SANIDAD SERVIDOR
    public static final String INSPECION = "inspeccion";
    /**
     * SANEAMIENTO "saneamiento" differs from EVENT_ITEM_SANEAMIENTO "Saneamiento" only by the
     * first letter's case.
     */
    public static final String SANEAMIENTO = "saneamiento";


    /**
     * LUGAR_1 and LUGAR_2 differ only in the final digit.
     */
    public static final String LUGAR_1 = "LUGAR_1";
    public static final String LUGAR_2 = "LUGAR_2";


    //lecturar sangrado
    public static final String LECTURA_SANGRADO_H = "H";
    /**
     * "T" also equals MOTIVO_ACTUACION_IS_T and TraspasoDeCorte; "H" above equals
     * MOTIVO_ACTUACION_IS_H.
     */
    public static final String LECTURA_SANGRADO_T = "T";

    //residuos
    public static final String RESIDUOS = "RESIDUOS";
    /**
     * RESIDUOS and TRATAMIENTOS are upper-case section names.
     */
    public static final String TRATAMIENTOS = "TRATAMIENTOS";

    //codigo sentido de saída de cadaberes
    public static final String TraspasoDeCorte = "T";
    /**
     * "S" equals YES_TANQUE and SEMENTALES.
     */
    public static final String SacrificioEnExplotacion = "S";
    public static final String Matadoiro = "M";
    public static final String Nacemento = "N";
    /**
     * NacementoObs "NA" begins with Nacemento "N".
     */
    public static final String NacementoObs = "NA";
    /**
     * Outros is the digit zero "0", not the letter "O" held by Ovino_03.
     */
    public static final String Outros = "0";
    public static final String OutrasBaixas = "D";
    public static final String SenDocumentacionSanitariadeOrixe = "SC";
    /**
     * PerdaCrotall "PC" begins with Perda__de_Crotal "P", so startsWith("P") matches both.
     */
    public static final String PerdaCrotall = "PC";
    public static final String Perda__de_Crotal = "P";
    /**
     * "CT" also equals MOTIVO_ACTUACION_IS_CT and KeyCitrus.
     */
    public static final String OC_Tuberculose = "CT";

    /*motivos baixas*/
    public static final String Perda1pC947eBO = "1PC947B"; // Perda 1ª lectura PC942 e BO942
    /**
     * The first character of each code is the reading number in the trailing notes, so pairs such
     * as "1PC911" and "2PC911" share the rest: "1PC911".substring(1) equals "2PC911".substring(1).
     */
    public static final String Perda1PC911 = "1PC911";// 1ª lectura errónea PC911. Despois débese
    public static final String Perda1PCEX = "1PCEX";// Exculido xa 1ª Lectura
    public static final String Perda2PCEX = "2PCEX";// Exculido xa 2ª Lectura
    public static final String Perda1pC947Crotal = "1PC947C";// 1ªlectura Perdida de crotal e acome lense PC947
    public static final String Perda1PC947eMA = "1PC947M";// 1ªlectura Perdida de crotal e acome-tida tarxeta PC947
    public static final String Perda2PC911 = "2PC911";// 2ª Lectura errónea PC911
    public static final String Perda2PC947CrotaleB0 = "2PC947B";// 2ªlectura Perdida de crotal e BO942
    public static final String Perda2PC947CrotaleMA = "2PC947M";// 2ªlectura Perdida de crotal e aceme-nso tarxeta PC947

    //electronic inspections
    public static final String INSPECIONES = "INSPECIONES";

    // tipos de produccion
    public static final String TipoPro_Carne = "Carne";
    public static final String TipoPro_leite = "Leite";
    public static final String Todos = "Todos";

    /**
     * "premium" also equals the premium and PACK_premium constants.
     */
    public static final String PRO_VERSION = "premium";
    public static final String PRO_VERSION_SUSCRIPTION = "premium_suscripcion";

    /**
     * The terms and privacy documents sit under different legal_terms subfolders.
     */
    public static final String TOS_URL = "http://vetsuite.example/legal_terms/vespa_velutina/tos.php";
    public static final String PP_URL = "http://vetsuite.example/legal_terms/vetsuite/pp.php";

    //TUBERCULINA SUBTIPOS

    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY = "is";
    /**
     * Tuberculin test keys are two lower-case letters; the _DESC constant is display text with a
     * space.
     */
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_COMPARADA = "ic";
    public static final String TUBERCULINA_TIPO_PRUEBA_PRUEBA_STORMON_KEY = "st";
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC = "IDR Simple";



    //STATIC VALUES FOR STORE 1000uds
    public final static String ITEM_1uds = "1uds";
    /**
     * Prices are stored as text; parse them before arithmetic. With BigDecimal, 3 × 124.99 is
     * 374.97, while ITEM_3uds_pvp is 349.99. A double cannot hold 124.99 exactly.
     */
    public final static String ITEM_1uds_pvp = "124.99";
    public final static String ITEM_3uds = "3uds";
    public final static String ITEM_3uds_pvp = "349.99";
    public final static String ITEM_5uds = "5uds";
    /**
     * "635" has no decimal point; comparing these prices as text misorders them, since "1294"
     * sorts before "349.99" because '1' comes before '3', although 1294 is larger.
     */
    public final static String ITEM_5uds_pvp = "635";
    public final static String ITEM_10uds = "10uds";
    public final static String ITEM_10uds_pvp = "1294";
    public final static String ITEM_25uds = "25uds";
    public final static String ITEM_25uds_pvp = "3327";
    public final static String ITEM_50uds = "50uds";
    public final static String ITEM_50uds_pvp = "6591";
    public final static String ITEM_100uds = "100uds";
    public final static String ITEM_100uds_pvp = "13552";

    /**
     * Product ids for larger packs follow the same "<count>uds" pattern.
     */
    public final static String ITEM_250uds = "250uds";
    public final static String ITEM_500uds = "500uds";
    public final static String ITEM_1000uds = "1000uds";


    //FIN STATIC VALUES FOR STORE 1000uds

    //STATIC VALUES FOR STORE iotchipfox

    public final static String ITEM_1iotchipfox = "1iotchipfox";
    /**
     * Two product ids using the "<count>iotchipfox" pattern.
     */
    public final static String ITEM_3iotchipfox = "3iotchipfox";

    //FIN STATIC VALUES FOR STORE iotchipfox


    //STATIC VALUES FOR STORE eur

    public final static String ITEM_5eur = "5eur";
    /**
     * Euro amounts as whole-number strings.
     */
    public final static String ITEM_5eur_pvp = "5";
    public final static String ITEM_10eur = "10eur";
    public final static String ITEM_10eur_pvp = "10";
    public final static String ITEM_15eur = "15eur";
    public final static String ITEM_15eur_pvp = "15";

    //FIN STATIC VALUES FOR STORE eur



    public final static String PACK_bio = "bio";
    /**
     * Pack prices as text with two decimals; PACK_premium shares its id text with PRO_VERSION.
     */
    public final static String PACK_bio_pvp = "14.99";

    public final static String PACK_premium = "premium";
    public final static String PACK_premium_pvp = "4.99";

    public final static String PACK_ecologic = "ecologico";
    public final static String PACK_ecologic_pvp = "7.99";

    public final static String PACK_basico = "basico";
    public final static String PACK_basico_pvp = "2.99";


    //unavaliable
    public final static String ITEM_unavaliable = "unavaliable";

    /**
     * Stuff Iot ChipFox API
     */
    public static final String KILOM = "kilometros";

    //Error store 1000uds
    public final static int STATUS_CODE_DUPLICATED_PRIMARY_KEY = 500;

    /**
     * Upper-case flag text without separators.
     */
    public static final String NO_GI_WITH_PROBA = "NOGIWITHPROBA";

/*
 * Public constants for remote service endpoints, template file URLs, social media links, and label values.
 */
	public static final String WIFI = "WIFI";
	/**
	 * characterEscape is "/", the same character used as the separator in every path and address
	 * here.
	 */
	public static final String characterEscape = "/";


	/**
	 * Colour indices: yellowColor 1, greenColor 2, blueColor 3, each distinct.
	 */
	public static final int blueColor = 3;


	/**
	 * Path labels TIDES and FISH are upper case.
	 */
	public static final String WORLD_TIDE_PATH = "TIDES";
	public static final String WORLD_FISH_PATH = "FISH";
	/**
	 * Both are numeric strings; 720000 / 14400 = 50, so the length holds exactly 50 steps if both
	 * share one unit.
	 */
	public static final String WORLD_TIDE_LENGTH = "720000";
	public static final String WORLD_TIDE_STEP = "14400";



	/**
	 * The page address below ends with this id, so the id and the address must change together.
	 */
	public static final String URL_FACEBOOK_PAGE_VELUTINA_ID = "examplehornetpage";

	public static final String URL_FACEBOOK_PAGE_VELUTINA = "https://www.facebook.com/examplehornetpage";
	/**
	 * Same pairing: the page address ends with the _ID value.
	 */
	public static final String URL_FACEBOOK_PAGE_BIOCROTALMOBILE_ID = "examplefarmpage";
	public static final String URL_FACEBOOK_PAGE_BIOCROTALMOBILE = "https://www.facebook.com/examplefarmpage";

	/**
	 * Same id-and-address pairing for the third page.
	 */
	public static final String URL_FACEBOOK_PAGE_BIONATURALAPPSID = "examplebrand";
	public static final String URL_FACEBOOK_PAGE_BIONATURALAPPS = "https://www.facebook.com/examplebrand";

	/**
	 * The same handle as the page ids above.
	 */
	public static final String URL_TWITER_ZALRADEX = "https://twitter.com/examplebrand";

	/**
	 * The photo-sharing addresses reuse the handles of the pages above.
	 */
	public static final String URL_INSTAGRAM_VESPA_VELUTINA = "https://www.instagram.com/examplehornetpage";
	public static final String URL_INSTAGRAM_BIOCROTALMOBILE = "https://www.instagram.com/examplefarmpage";
	public static final String URL_INSTAGRAM_BIONATURALAPPS = "https://www.instagram.com/examplebrand";
	public static final String URL_INSTAGRAM_ZALRADEX = "https://www.instagram.com/examplebrand";

	/**
	 * Channel address for videos.
	 */
	public static final String URL_YOUTUBE_ZALRADEX = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
	/**
	 * Web login portal for the vespa module.
	 */
	public static final String URL_PORTAL_VESPA_VELUTINA_SYNC  = "http://farmhost.example/vespa_velutina_mobile/webservicephp/login/login.php";

	/**
	 * An embed address, which shows the video inside a page rather than on its watch page.
	 */
	public static final String URL_MOVIE_PROMO_BIO = "http://www.youtube.com/embed/EXAMPLE_VIDEO_ID";

	/**
	 * Background image stored under the biopescamobile folder.
	 */
	public static final String URL_IMAGE_FONDO_LUNA = "http://farmhost.example/biopescamobile/iconos/img_fondo_luna.jpg";
	public static final String URL_PORTAL_BIONATURALAPPS = "http://greenbrand.example";
	public static final String URL_PORTAL_BIOCROTALMOBILE = "http://portal.farmhost.example/login/login.php";
	/**
	 * Same text as URL_PORTAL_BIOCROTALMOBILE.
	 */
	public static final String biocrotalmobileweb = "http://portal.farmhost.example/login/login.php";


	/**
	 * Ends with "/" so a relative path is appended directly.
	 */
	public static final String URL_PARSE_TO_BUDDY = "https://api.parse.buddy.com/parse/";

	/**
	 * These three share the base held by urlExtFicadiWeb, so urlExtFicadiWeb + a relative path
	 * yields the same addresses.
	 */
	public static final String URL_SERVICES_JSON_LOGIN = "http://www.e-melloragandeira.com/ficadiWeb/j_spring_security_check";
	public static final String URL_SERVICES_JSON_FICHAJES = "http://www.e-melloragandeira.com/ficadiWeb/mvc/ficadi/fichajeCampoDS/fetchData";
	public static final String URL_SERVICES_JSON_FICHAJES_UPDATE = "http://www.e-melloragandeira.com/ficadiWeb/mvc/ficadi/fichajeCampo/update";

	/**
	 * The user list lives under an mvc/admin path, the fichaje scripts under mvc/ficadi.
	 */
	public static final String URL_SERVICES_JSON_USERS = "http://www.e-melloragandeira.com/ficadiWeb/mvc/admin/usuarios/fetchData";

	/**
	 * The "?wsdl" query asks a SOAP endpoint for its service description rather than running an
	 * operation.
	 */
	public static final String URL_XUNTA_PRODUCCION = "http://emediorural.xunta.es/ficadi/services/ServicioFicadiImplPort/ServicioFicadiImplPort?wsdl";

	public static final String URL_DOWNLOAD_UPDATE_FICADI_ANDROID = "https://www.dropbox.com/s/placeholder/org.tragsatec.ficadiApp.apk";
	// XUNTA
	public static final String URL_DOWNLOAD_UPDATE_FICADI_ANDROID_XUNTA = "https://www.xunta.es:444/ficadi/actualizacionesPDA/ficadi.apk";
	// MELLOR_NEW
	public static final String URL_DOWNLOAD_UPDATE_FICADI_ANDROID_MELLOR_NEW = "http://www.e-melloragandeira.com/ficadiWeb/actualizacionesPDA/org.tragsatec.ficadi.apk";

	/**
	 * Same folder path as urlEspeciesImageServerHeader but on a different host, so the two can
	 * serve different files.
	 */
	public final static String URL_LOAD_SPICES__SERVER = "http://farmhost.example/biocazamobile/iconos/razas/";
	/**
	 * Porcino breed images, each "ic_" + breed name + ".jpg" in one folder.
	 */
	public final static String URL_PIC_RACE_PORCINO_BERKSHIRE = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_berkshire.jpg";
	public final static String URL_PIC_RACE_PORCINO_CAMBOROUGH = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_camborough.jpg";
	public final static String URL_PIC_RACE_PORCINO_CERDO_VIETNAMITA = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_cerdo_vietnamita.jpg";
	public final static String URL_PIC_RACE_PORCINO_CHESTER_WHITE = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_chesterwhite.jpg";
	public final static String URL_PIC_RACE_PORCINO_CROSS = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_cross.jpg";
	public final static String URL_PIC_RACE_PORCINO_DUROC = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_duroc.jpg";
	public final static String URL_PIC_RACE_PORCINO_HAMPSHIRE = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_hampshire.jpg";
	public final static String URL_PIC_RACE_PORCINO_LANDRACE = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_landrace.jpg";
	public final static String URL_PIC_RACE_PORCINO_LARGE_BLACK = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_large_black.jpg";
	public final static String URL_PIC_RACE_PORCINO_LARGE_WHITE = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_large_white.jpg";
	public final static String URL_PIC_RACE_PORCINO_PIETRAIN = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_pietrain.jpg";
	public final static String URL_PIC_RACE_PORCINO_POLAND_CHINA = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_polandchina.jpg";
	public final static String URL_PIC_RACE_PORCINO_PORTBELLIED 	= "http://farmhost.example/bioporcinomobile/iconos/razas/ic_portbellied.jpg";
	public final static String URL_PIC_RACE_PORCINO_SADDLEBACK = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_saddleback.jpg";
	public final static String URL_PIC_RACE_PORCINO_TAMWORTH = "http://farmhost.example/bioporcinomobile/iconos/razas/ic_tamworth.jpg";

	/**
	 * Excel import templates; most modules have a Spanish "_es" file and some also a "_pt" file.
	 */
	public final static String URL_FILE_TEMPLATE_EXCEL = "http://farmhost.example/vacovmobile/import_template_es.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_CAZA = "http://farmhost.example/biocazamobile/templateexcel/import_template_es.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_ANILLA = "http://farmhost.example/bioanillamobile/ga/import_template_es.xlsx";


	public final static String URL_FILE_TEMPLATE_EXCEL_OVINO = "http://farmhost.example/bioovinomobile/templateexcel/import_template_es.xlsx";
	/**
	 * The _PT constant differs from its twin only by the "_pt" file suffix.
	 */
	public final static String URL_FILE_TEMPLATE_EXCEL_OVINO_PT = "http://farmhost.example/bioovinomobile/templateexcel/import_template_pt.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_PORCINO = "http://farmhost.example/bioporcinomobile/templateexcel/import_template_es.xlsx";
	public final static String URL_FILE_TEMPLATE_EXCEL_CROPS = "http://farmhost.example/biocrops/templateexcel/import_template_es.xlsx";
	public final static String URL_FILE_TEMPLATE_EXCEL_CITRICOS = "http://farmhost.example/biocitricos/templateexcel/import_template_es.xlsx";


	public final static String URL_FILE_TEMPLATE_EXCEL_CAPRINO = "http://farmhost.example/biocaprinomobile/templateexcel/import_template_es.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_LIQUID = "http://farmhost.example/bioliquid/templateexcel/import_template_es.xlsx";
	public final static String URL_FILE_TEMPLATE_EXCEL_LIQUID_PT = "http://farmhost.example/bioliquid/templateexcel/import_template_pt.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_PESCA = "http://farmhost.example/biopescamobile/templateexcel/import_template_es.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_CONEJOS = "http://farmhost.example/biorabbits/templateexcel/import_template_es.xlsx";
	public final static String URL_FILE_TEMPLATE_EXCEL_CONEJOS_PT = "http://farmhost.example/biorabbits/templateexcel/import_template_pt.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_EQUIDOS = "http://farmhost.example/bioequidos/templateexcel/import_template_es.xlsx";
	public final static String URL_FILE_TEMPLATE_EXCEL_EQUIDOS_PT = "http://farmhost.example/bioequidos/templateexcel/import_template_pt.xlsx";

	/**
	 * Vespa update scripts on another host.
	 */
	public final static String UPDATE_INSPECCION = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_inspeccion.php";
	public final static String UPDATE_TRATAMIENTO = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_tratamiento.php";
	public final static String UPDATE_GASTO = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_gasto.php";
	public final static String UPDATE_HIVE = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_colmena.php";
	public final static String UPDATE_PLANT = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_planta.php";
	public final static String UPDATE_PROBLEMA = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_problema.php";
	public final static String UPDATE_NOTA = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_notas.php";
	public final static String UPDATE_TIEMPO = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_tiempo.php";
	public final static String UPDATE_TODOLIST = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_todolist.php";
	public final static String UPDATE_USUARIO = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_usuario.php";
	public final static String UPDATE_INGRESO = "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_ingreso.php";
	/**
	 * The social-account user update, separate from UPDATE_USUARIO.
	 */
	public final static String UPDATE_USUARIO_FACE 		= "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_usuario_face.php";
	/**
	 * An int among strings: UPDATE_MUESTRA is a request code (1020), distinct from 1005 and 1010.
	 */
	public final static int UPDATE_MUESTRA = 1020;
	/**
	 * Sample updates call muestrav15 for vacuno, whereas the vacuno insert calls muestrav20.
	 */
	public final static String UPDATE_MUESTRA_BY_USER_VAC 		= "http://farmhost.example:80/vacovmobile/webservices/actualizar_muestrav15.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/actualizar_saneamiento.php";
	public final static String UPDATE_PUNTUACION_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_puntuacion.php";
	public final static String UPDATE_PUESTA_HUEVOS_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_puestahuevos.php";
	public final static String UPDATE_TRATAMIENTO_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_tratamiento.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_muestrav15.php";
	/**
	 * Update scripts use "pesaleche" without an underscore, while inserts use "pesa_leche".
	 */
	public final static String UPDATE_PESA_LECHE_BY_USER_OVINO 	= "http://farmhost.example:80/bioovinomobile/ws/actualizar_pesaleche.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/actualizar_muestrav15.php";
	public final static String UPDATE_PESA_LECHE_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/actualizar_pesaleche.php";

	public final static String UPDATE_MUESTRA_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/actualizar_muestrav15.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/actualizar_saneamiento.php";

	public final static String UPDATE_MUESTRA_BY_USER_PESCA = "http://farmhost.example:80/biopescamobile/ws/actualizar_muestrav15.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_PESCA = "http://farmhost.example:80/biopescamobile/ws/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_PESCA = "http://farmhost.example:80/biopescamobile/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_PESCA = "http://farmhost.example:80/biopescamobile/ws/actualizar_saneamiento.php";
	public final static String UPDATE_PESA_LECHE_BY_USER_PESCA 	= "http://farmhost.example:80/biopescamobile/ws/actualizar_pesaleche.php";

	public final static String UPDATE_PESA_LECHE_BY_USER_PORCINO 	= "http://farmhost.example:80/bioporcinomobile/ws/actualizar_pesaleche.php";
	public final static String UPDATE_PESA_LECHE_BY_USER_CAZA 	= "http://farmhost.example:80/biocazamobile/ws/actualizar_pesaleche.php";

	public final static String UPDATE_SANEAMIENTO_BY_USER_CAZA = "http://farmhost.example:80/biocazamobile/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_CAZA 		= "http://farmhost.example:80/biocazamobile/ws/actualizar_muestrav15.php";

	public final static String UPDATE_SANEAMIENTO_BY_USER_CAPRINO 	= "http://farmhost.example:80/biocaprinomobile/ws/actualizar_saneamiento.php";
	public final static String UPDATE_PESA_LECHE_BY_USER_CAPRINO 	= "http://farmhost.example:80/biocaprinomobile/ws/actualizar_pesaleche.php";
	public final static String UPDATE_MUESTRA_BY_USER_CAPRINO 	= "http://farmhost.example:80/biocaprinomobile/ws/actualizar_muestrav15.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_EQUIDOS = "http://farmhost.example:80/bioequidos/ws/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_EQUIDOS = "http://farmhost.example:80/bioequidos/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_EQUIDOS = "http://farmhost.example:80/bioequidos/ws/actualizar_saneamiento.php";

	public final static String UPDATE_MUESTRA_BY_USER_EQUIDOS = "http://farmhost.example:80/bioequidos/ws/actualizar_muestrav15.php";

	/**
	 * Liquid, crops and citricos call unversioned update scripts; most other modules call v15.
	 */
	public final static String UPDATE_MUESTRA_BY_USER_LIQUID = "http://farmhost.example:80/bioliquid/ws/actualizar_muestra.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_LIQUIDOS = "http://farmhost.example:80/bioliquid/ws/actualizar_explotacion.php";
	public final static String DELETE_EXPLOTACION_BY_USER_LIQUIDOS = "http://farmhost.example:80/bioliquid/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_LIQUID = "http://farmhost.example:80/bioliquid/ws/actualizar_saneamiento.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/actualizar_explotacion.php";
	public final static String DELETE_EXPLOTACION_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/actualizar_muestra.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/actualizar_explotacion.php";
	public final static String DELETE_EXPLOTACION_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/actualizar_muestra.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/actualizar_muestrav15.php";

	/**
	 * The snails update and delete scripts are https with no port.
	 */
	public final static String UPDATE_EXPLOTACION_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/actualizar_explotacionv15.php";
	public final static String DELETE_EXPLOTACION_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/eliminar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/actualizar_muestra.php";

	/**
	 * VACA holds "Vaca", unlike ITEM_VACA.
	 */
	public static final String VACA = "Vaca";
	/**
	 * Log tag text.
	 */
	public static final String VESPA_LOG = "VESPA";

	/**
	 * VendaEnGalicia holds a phrase, while VendaenGalicia holds the code "V"; the names differ
	 * only by one letter's case.
	 */
	public static final String VendaEnGalicia = "Venda en galicia";
	/**
	 * Sale destination codes, one letter each: "C" equals MOTIVO_ACTUACION_IS_CENSOS, "A" equals
	 * PROCEDENCIA_RESFICADI_COMPRA.
	 */
	public static final String VendaOutraCA = "C";
	public static final String VendaPaisNonUE = "E";
	public static final String VendaPaisdaUE = "A";
	public static final String VendaenGalicia = "V";

	/**
	 * "S" pairs with NO_TANQUE "N".
	 */
	public static final String YES_TANQUE = "S";

	/**
	 * Category codes are three-digit strings with leading zeros, kept as text so "008" is not
	 * reduced to 8.
	 */
	public static final String cate_non_reproductores = "008";
	public static final String cate_non_reproductores_de_4_a_12 = "009";
	public static final String cate_reproductores_femia = "011";
	public static final String cate_reproductores_macho = "010";
	public static final String cate_total_de_animais = "012";

	/**
	 * Short reason text "Erro", compared by value.
	 */
	public static final String causaBaixaErrorAP = "Erro";

	/**
	 * Equal to MOBILE and WIFI above; "gps" is lower case.
	 */
	public static final String checkNetworkMOBILE = "MOBILE";
	public static final String checkNetworkWIFI = "WIFI";
	/**
	 * "gps" compares case-sensitively.
	 */
	public static final String check_gps = "gps";

	/**
	 * Colour labels used with Excel templates; several porcino and template twins share text.
	 */
	public static final String colorAmarilloCremaCampoTemplateExcel = "AmarilloBoya";
	public static final String colorAmarilloTemplateExcel = "Amarillo";
	public static final String colorAzulMarTemplateExcel = "AzulMar";
	public static final String colorAzulTemplateExcel = "Azul";
	public static final String colorBlancoConGrisTemplateExcel = "BlancoGris";
	public static final String colorBlancoPorcinoExcel = "Blanco";
	/**
	 * colorBlancoTemplateExcel equals colorBlancoPorcinoExcel; the Gris, Negro and Rojo pairs are
	 * equal too.
	 */
	public static final String colorBlancoTemplateExcel = "Blanco";
	public static final String colorBlancoyNegroPorcinoExcel = "BlancoyNegro";
	public static final String colorCerezaTemplateExcel = "Cereza";
	public static final String colorCremaTemplateExcel = "Crema";
	public static final String colorGreyTemplateExcel = "Gris";
	public static final String colorGrisClaroTemplateExcel = "GrisClaro";
	public static final String colorGrisPorcinoExcel = "Gris";
	public static final String colorMarronOscuroRojizoTemplateExcel = "MarronRojizo";
	public static final String colorNaranjaTemplateExcel = "Naranja";
	public static final String colorNegroPorcinoExcel = "Negro";
	public static final String colorNegroTemplateExcel = "Negro";
	public static final String colorRojoOscuroTemplateExcel = "RojoOscuro";
	public static final String colorRojoPorcinoExcel = "Rojo";
	public static final String colorRojoTemplateExcel = "Rojo";
	public static final String colorRojoyBlancoPorcinoExcel = "RojoyBlanco";
	public static final String colorRosaTemplateExcel = "Rosa";
	public static final String colorVerdeCampoTemplateExcel = "VerdeCampo";
	public static final String colorVioletaTemplateExcel = "Violeta";

	/**
	 * Commit event flags compared by text.
	 */
	public static final String commitWithEvenProcedenciaCrotalMadreDataNO = "hasDataNoOK";
	public static final String commitWithEvenProcedenciaCrotalMadreDataYES = "hasDataOK";
	public static final String commitWithEvenProcedenciaExistCrotalMadre = "hasCrotalMadre";
	public static final String commitWithEventAddTube = "addTube";
	/**
	 * "modifyATrue" is a prefix of commitWithEventDataDirectly's "modifyATrueDirectly", so only
	 * equals tells them apart.
	 */
	public static final String commitWithEventData = "modifyATrue";
	public static final String commitWithEventDataDirectly = "modifyATrueDirectly";

/*
 * Constant values for commit event flags, coordinate bounds, fragment and logger
 * tags, database and module names, image and video URLs, permission codes and
 * sync status codes.
 */
    public static final String fragmentAsentamientos = "ASENTAMIENTO";
    /**
     * Fragment names for vespa record kinds, upper case.
     */
    public static final String fragmentDesplazamiento = "DESPLAZAMIENTO";
    public static final String fragmentIngresoGasto = "INGRESO_GASTO";
    public static final String fragmentColmena = "COLMENA";
    public static final String fragmentCosecha = "COSECHA";
    public static final String fragmentInspeccion = "INSPECCION";
    /**
     * Lower-case navigation key.
     */
    public static final String goto_fragment_residuos_level_2 = "go_to_residuos_level_2";
    /**
     * Default hive and nest images; three numbered variants in one folder.
     */
    public static final String urlColmenaDefault = "http://farmsuite.example/vespa_velutina_mobile/imagenes_de_avisos/colmenas/colmena_4.jpg";
    public static final String nido_one = "http://farmsuite.example/vespa_velutina_mobile/imagenes_de_avisos/colmenas/colmena_3.jpg";
    public static final String nido_two = "http://farmsuite.example/vespa_velutina_mobile/imagenes_de_avisos/colmenas/colmena_5.jpg";
    /**
     * Ends at "flag_", so the rest of the file name is appended by the caller.
     */
    public static final String urlFlagFollow = "http://farmsuite.example/vespa_velutina_mobile/webservicephp/editablegrids/images/flags/flag_";
    /**
     * "Nº" uses a non-ASCII sign, so this text depends on the source encoding like EXPLO.
     */
    public static final String expandableInspecciones = "Nº Insp";
    /**
     * Base ending with "/", shared by the URL_SERVICES_JSON_ addresses.
     */
    public static final String urlExtFicadiWeb = "http://www.e-melloragandeira.com/ficadiWeb/";
    /**
     * Log tags in upper case.
     */
    public static final String logger_SYNC = "SINCRONIZACION";
    public static final String logger_EXPLO = "EXPLOTACION";
    public static final String logger_INIT = "INICIO";
    public static final String logger_ACTUACION = "ACTUACION";
    public static final String logger_EVENT = "EVENT_BUS";
    public static final String logger_MUESTRA = "MUESTRA";
    /**
     * Single tag text.
     */
    public static final String tag_zalradex = "ZalraDex";
    /**
     * These video addresses already carry a "?" query, so further parameters must be joined with
     * "&".
     */
    public static final String tag_video_aleatorio_escarabajo_youtube_header = "http://www.youtube.com/embed/sSgURqq11rI?autoplay=1&vq=small";
    public static final String tag_video_aleatorio_youtube_header = "http://www.youtube.com/embed/phtjLpnzgJI?autoplay=1&vq=small";
    public static final String tag_video_carlos_youtube_header = "http://www.youtube.com/embed/ejUOKXlxGG0?autoplay=1&vq=small";
    public static final String tag_video_manolo_youtube_header = "http://www.youtube.com/embed/o78oWnbVlmM?autoplay=1&vq=small";
    public static final String tag_tutoriales = "Tutorial";
    public static final String tag_colaborador_carlos_moreno = "ContributorA";
    /**
     * Not final, so any class may assign a new value and all readers see the shared field. It is
     * not a compile-time constant and is not copied into readers. Without synchronization, a write
     * on one thread is not guaranteed to be seen by another.
     */
    public static String genreMovies = "BioNaturalApps";
    /**
     * Phone numbers are strings so leading zeros ("080", "085", "012") survive; services_españa
     * uses ñ in its identifier, which Java allows.
     */
    public static final String services_españa = "112";
    public static final String services_bomberos = "080";
    public static final String services_forestales = "085";
    public static final String services_xunta = "012";
    /**
     * A longer digit string that includes a country prefix; it is kept as text too.
     */
    public static final String services_portugal = "351808200520";
    /**
     * Two-letter upper-case country codes.
     */
    public static final String services_locale_DE = "DE";
    public static final String services_locale_ES = "ES";
    public static final String services_locale_FR = "FR";
    public static final String services_locale_IT = "IT";
    public static final String services_locale_PT = "PT";
    /**
     * Support address text.
     */
    public static final String email_bionaturalapps_food = "support@agrotools.example";
    /**
     * not_title_actiobBar and noMessage hold the same text.
     */
    public static final String not_title_actiobBar = "No message";
    public static final String noMessage = "No message";
    /**
     * Spanish placeholder text for empty results.
     */
    public static final String emptyDataFish = "No hay datos";
    /**
     * Default images for the animal and holding detail views.
     */
    public static final String urlPICMUESTRA = "http://farmsuite.example/vacovmobile/iconos/image_vacuno_view_animal.jpg";
    public static final String urlPICEXPLO = "http://farmsuite.example/vacovmobile/iconos/imagen_explo_view_details.jpg";

    public static final String urlPICEXPLOSNAILS = "https://www.farmsuite.example/biosnails/iconos/explotacion_caracoles.jpg";
    public static final String urlPICCOCO = "http://farmsuite.example/bioliquid/iconos/razas/agua_de_coco.jpg";
    public static final String urlPICDEPORTIVA = "http://farmsuite.example/bioliquid/iconos/razas/agua_deportiva.jpg";

    public static final String urlMOVI_EXPLO_GEO = "www.youtube.com/embed/dTaGtKg4DSg";
    public static final String urlMOVIE_ADD_MUESTRA = "www.youtube.com/embed/LaCRxDJLK8Y";
    public static final String urlMOVI_ADD_LOTE = "www.youtube.com/embed/zU9of95NPZQ";
    public static final String urlMOVIE_VIEW_ANIMAL = "www.youtube.com/embed/lQmImZDyHPI";
    public static final String urlMOVIE_DESPLAZAMIENTO = "www.youtube.com/embed/Uu0LzfRkBMw";
    public static final String urlMOVIE_SCAN_DIBS = "www.youtube.com/embed/srp4aqj9AdM";
    public static final String urlMOVIE_ADD_PESA_LECHE = "www.youtube.com/embed/z-i2BIQ9wA8";
    public static final String urlMOVIE_EXPLO = "www.youtube.com/embed/0iqKyOpuQ1Y";
    public static final String urlMOVIE_SANEAMIENTO = "www.youtube.com/embed/BGLlf9fqdUU";
    public static final String urlMOVIE_PROMO = "www.youtube.com/embed/uMN6OwtCyTs";
    public static final String urlMOVIE_SYNC_CLOUD = "www.youtube.com/embed/FHHGAZ1wrBc";
    public static final String urlMOVIE_EXPORT_DATA = "www.youtube.com/embed/rYlN4dWf5ZM";
    /**
     * commitWithNoProba and commitWithProba differ by "No"; "hasNoProba" does not contain
     * "hasProba".
     */
    public static final String commitWithNoProba = "hasNoProba";
    public static final String commitWithProba = "hasProba";
    public static final String commitWithEventDataPP = "isPP";
    public static final String commitWithEventDataOvinoCaprino = "isOC";
    public static final String commitWithEventDataVacuno17Meses = "isVA17Meses";
    public static final String commitWithEventDataVacunoAnual = "isVAAnual";
    public static final String commitWithEventDataVacunoNotAnual = "isNotVAAnual";
    public static final String commitWithEventFemia = "isFemia";
    public static final String commitWithEventDataWithoutTube = "withoutTube";
    /**
     * "isBleedWithTube" is a prefix of "isBleedWithTubeOnlyPresent".
     */
    public static final String commitWithOnlyBleedWithTube = "isBleedWithTube";
    public static final String commitWithOnlyBleedWithTubeOnlyPresent = "isBleedWithTubeOnlyPresent";
    public static final String isOtherPathAddTube = "isOtherPathAddTube";
    /**
     * perfilBasic "normal" and premium "premium"; premium shares its text with PRO_VERSION.
     */
    public static final String perfilBasic = "normal";
    public static final String premium = "premium";

    /**
     * Tags mix lower and upper case ("gaAv", "gaBov"), so exact spelling matters.
     */
    public static final String tagGaav = "gaAv";
    public static final String tagGaBov = "gaBov";
    public static final String tagGdav = "gdAv";
    public static final String tagGdBov = "gdBov";
    /**
     * "crotal" is contained in all three longer literals, so contains(literalCrotalOriginal) is
     * true for each of them.
     */
    public static final String literalCrotalOriginal = "crotal";
    public static final String literalCrotalMadre = "crotal madre";
    public static final String literalCrotalAntiguo = "crotal antiguo";
    public static final String literalCrotalProvisional = "crotal provisional";
    /**
     * itemMarked, crotal_alta_presente, crotal_ausente and crotal_presente all hold "X".
     */
    public static final String itemMarked = "X";
    public static final String crotal_alta_presente = "X";
    public static final String crotal_ausente = "X";
    /**
     * "Carne" equals TipoPro_Carne.
     */
    public static final String crotal_apt_carne = "Carne";
    //Correlacion de crotales
    public static final String correlacionPerdaCrotal = "Perda Crotal";
    public static final String crotal_presente = "X";
    //Search Animal for barcode o QR
    public static final String scan_qr = "QR";
    public static final String scan_barcode = "BarCode";

    /**
     * Short response flag.
     */
    public static final String respCrotalMatriculaOK = "respOK";


    //level2
    public static final String fragmentLevel2 = "level2";


    // MOBILE REGISTERS
    public static final String registerNewUsuario = "Email - Registro de nuevo usuario";

    //BD SUITE
    public static final String nameBDDBioSuite = "BioSuite";


    //Names BDD
    public static final String nameBDDBioEquidosMobile = "BioEquidosBDD";
    /**
     * Database names per module; the equidos, citricos, crops, liquids, rabbits, snails and
     * hamster names lack "Mobile".
     */
    public static final String nameBDDBioAnillaMobile = "BioAnillaMobileBDD";
    public static final String nameBDDBioOvinoMobile = "BioOvinoMobileBDD";
    public static final String nameBDDBioCrotalMobile = "BioCrotalMobileBDD";
    public static final String nameBDDBioPorcinoMobile = "BioPorcinoMobileBDD";
    public static final String nameBDDBioCaprinoMobile = "BioCaprinoMobileBDD";
    public static final String nameBDDBioPescaMobile = "BioPescaMobileBDD";
    public static final String nameBDDBioCazaMobile = "BioCazaMobileBDD";
    public static final String nameBDDBioCitricosMobile = "BioCitricosBDD";
    public static final String nameBDDBioCrops = "BioCropsBDD";
    public static final String nameBDDBioLiquidos = "BioLiquidosBDD";
    public static final String nameBDDBioConejos = "BioConejosBDD";
    public static final String nameBDDBioCaracoles = "BioCaracolesBDD";
    public static final String nameBDDBioHamster = "BioHamsterBDD";


    public static final String pathServerToBDD = "http://farmsuite.example/biopescamobile/ws/attachments/";
    public static final String pathServerToBDD_CAZA = "http://farmsuite.example/biocazamobile/ws/attachments/";
    public static final String pathServerToBDD_CITRICOS = "http://farmsuite.example/biocitricos/ws/attachments/";
    /**
     * The marketplace attachments base is on a separate https host.
     */
    public static final String pathServerToBDD_Marketplace = "https://www.agrotools.example/suite/attachments/";

    //VacuNO ModuleBioCrotalMobile
    public static final String liteVersionName = "Lite Versión";
    /**
     * moduleBioCrotalMobile is the leading part of this file's own package name.
     */
    public static final String moduleBioCrotalMobile = "zalradex.com.vacuno";
    public static final String moduleBioAnillaMobile = "zalradex.com.bioanillamobile";

    //VespaVelutina ModuleBioCrotalMobile
    public static final String moduleVespaVelutina = "zalradex.com.control_e_erradicacion";
    /**
     * imagesFolder and imagesFolderModules hold the same folder name.
     */
    public static final String imagesFolder = "modules_images";
    public static final String imagesFolderModules = "modules_images";


    /**
     * Lower-case word returned by an upload, compared by value.
     */
    public static final String returnValueUploadFile = "success";
    /**
     * Sync states are small ints 0 to 5, plus -1 for error; each is distinct.
     */
    public static final int tipo_sync_descargando_SI = 0;
    public static final int tipo_sync_abierto = 1;
    public static final int tipo_sync_cerrado = 2;
    public static final int tipo_sync_descargado = 3;
    public static final int tipo_sync_actualizado = 4;
    public static final int tipo_sync_actualizado_SI = 5;
    public static final int tipo_sync_error = -1;
    /**
     * Standard HTTP codes: 200 OK, 302 Found, 404 Not Found, 500 Internal Server Error.
     */
    public static final int status_ok = 200;
    public static final int status_move = 302;
    /**
     * 500 also equals STATUS_CODE_DUPLICATED_PRIMARY_KEY, so a 500 cannot show which constant was
     * meant.
     */
    public static final int status_in_error = 500;
    public static final int status_other_error = 404;

    //Social networks
    public static final String foollowInstagram = "https://www.instagram.com/farmsuite.page";
    /**
     * Page addresses, separate from the brand pages above.
     */
    public static final String facebookPage = "https://www.facebook.com/farmsuite.page";
    /**
     * Android package names of the social apps, not web addresses.
     */
    public static final String moduletwitterApp = "com.twitter.android";
    public static final String moduleinstagramApp = "com.instagram.android";
    public static final String modulefacebookApp = "com.facebook.katana";


    /**
     * Two distinct int markers, 20000 and 10000.
     */
    public static final int findCrotal = 20000;
    public static final int lostCrotal = 10000;
    /**
     * Day counts: 42 and 20.
     */
    public static final int num_dias_42 = 42;
    public static final int num_dias_20_dias = 20;
    /**
     * 181 days for six months and 365 for twelve.
     */
    public static final int num_dias_6_months = 181;
    public static final int num_dias_12_months = 365;
    /**
     * 485 = 365 + 120, that is twelve months plus four thirty-day months.
     */
    public static final int num_dias_16_months = 485;
    /**
     * 515 = 485 + 30.
     */
    public static final int num_dias_17_months = 515;
    /**
     * 670 = 365 + 305.
     */
    public static final int num_dias_670_dias_igual_a_1_ano_y_10_meses = 670;


    //CheckBox Crotal
    public static final String indicatorAnimalChecked = "checked";
    /**
     * "unChecked" does not end with "checked" because of the capital C, so only equals or
     * equalsIgnoreCase checks relate the two.
     */
    public static final String indicatorAnimalUnChecked = "unChecked";
    /**
     * Disease keys are short lower-case codes; display names sit in the _Desc constants.
     */
    public static final String outrasEnfermedades_key_Boaga = "bo";
    public static final String outrasEnfermedades_Key_IBR = "ibr";
    public static final String outrasEnfermedades_Key_maedi = "maedi";
    public static final String outrasEnfermedades_Key_neospora = "neo";
    public static final String outrasEnfermedades_Key_Acruga = "ac";
    public static final String outrasEnfermedades_Key_plan_nacional = "pnac";
    /**
     * BVD appears only as a description constant here.
     */
    public static final String outrasEnfermedades_Desc_BVD = "BVD";
    public static final String outrasEnfermedades_Key_ads = "ads";


    /**
     * Display names with capitals and spaces.
     */
    public static final String outrasEnfermedades_Desc_boaga = "Boaga";
    public static final String outrasEnfermedades_Desc_ADS = "ADS Acivo";


    public static final String outrasEnfermedades_Desc_IBR = "IBR";
    public static final String outrasEnfermedades_Desc_Maedi = "Maedi Visna";
    public static final String outrasEnfermedades_Desc_Nespora = "Neospora";
    public static final String outrasEnfermedades_Desc_Acruga = "Acruga";
    public static final String outrasEnfermedades_Desc_Plan_Nacional = "Plan Nacional";


    /**
     * A BCP 47 tag (language es, script Latn, region ES); Locale.forLanguageTag accepts it.
     */
    public static final String language_castellano = "es-Latn-ES";
    /**
     * Two spellings of each flag name exist, and they are different values.
     */
    public static final String language_flag_castellano = "flag_castellano";
    public static final String language_flag_castelan = "flag_castelan";

    public static final String language_flag_galego = "flag_galego";
    public static final String language_flag_gallego = "flag_gallego";
    /**
     * Two-letter language code.
     */
    public static final String language_gallego = "gl";
    public static final String language_idioma_filename = "Idioma";


    public static final String sessionAplicationID = "YOUR_FACEBOOK_APP_ID";


    public static final String urlPICEXPLOVELU = "http://farmsuite.example/vespa_velutina_mobile/imagenes/colmenar.jpeg";

    public final static String getCsaveFilePreferencesXML = "org.tragsatec.ficadi";


    /**
     * Sorting these words as text gives High, Low, Medium, Normal, VeryHigh, VeryLow, not severity
     * order, so ordering needs an explicit mapping.
     */
    public static final String levelLowDiagnosis = "Low";
    public static final String levelNormalDiagnosis = "Normal";
    public static final String levelMediumDiagnosis = "Medium";
    public static final String levelHighDiagnosis = "High";

    /**
     * "VeryLow" and "VeryHigh" share the "Very" start.
     */
    public static final String levelVeryLowDiagnosis = "VeryLow";
    public static final String levelVeriHighDiagnosis = "VeryHigh";


    //Limit Tracker

    public static final String requestTrackerAndNotifications = "list";
    /**
     * "count" and "list" select the request kind.
     */
    public static final String requestCheckCountNotif = "count";
    /**
     * The limit is text "1000"; parse it before numeric use.
     */
    public static final String limitTrackerData = "1000";
    /**
     * Permission request codes are consecutive ints 2000 to 2005.
     */
    public static final int permissionReadPhone = 2000;
    public static final int permissionGetAccounts = 2001;
    public static final int permissionLocationFine = 2002;
    public static final int permissionLocationCoarse = 2003;
    public static final int permissionWriteExternalStorage = 2004;
    public static final int permissionReadExternaStorage = 2005;


    /**
     * Label text containing spaces.
     */
    public static final String myOwnTrackerBNA = "BioNaturalApps iOT";
    /**
     * Lower-case type words.
     */
    public static final String typeTrackers = "trackers";
    public static final String typeTrackersData = "trackerdata";
    /**
     * Action words for sign-in, logout and notifications.
     */
    public static final String typeConnect = "signin";
    public static final String typeLogout = "logout";
    public static final String typeCheckNotif = "notifications";


    //iot
    public static final String farmerBot = "https://agrotools.example/farmerbot.php";

    /**
     * Ends with a space so a path can be appended: permission_user_in_runtime + path gives "chmod
     * 755 path". 755 means owner read, write and execute, and group and others read and execute.
     */
    public static  final String permission_user_in_runtime= "chmod 755 ";

    /**
     * Two request keys, lower case with underscores.
     */
    public static  final String request_fichaje_campo= "request_fichaje_campo";
    public static  final String request_user= "request_user";


    /**
     * Test image address.
     */
    public static final String image_test_iot_bull = "https://www.farmsuite.example/vacovmobile/iconos/20160116_191401.jpg";

    //DatabaseActuacion
    public static  final String motivoActbyCensos_Xeolocalizacion = "XE";
    /**
     * "B" equals RES_IS_BAIXA and MOTIVO_ACTUACION_IS_BAIXA.
     */
    public static  final String motivoActbyCensos_Baixa = "B";



    //Expandable Menu Analytics
    public static final String expandableAsentamientos = "Nº Asent";
    /**
     * Spaces after "=" are layout only and do not reach the values.
     */
    public static final String expandableColmenas     = "Nº Colme";
    public static final String expandableGastos       = "Nº Gast";
    public static final String expandableIngresos     = "Nº Ing";
    public static final String expandableDesplazamientos= "Nº Desp";
    public static final String expandableCosechas       = "Nº Cosech";


    /**
     * Species image headers end with "/" so a file name is appended.
     */
    public static final String urlEspeciesImageServerHeaderPesca = "http://farmsuite.example/biopescamobile/iconos/razas/";
    public static final String urlEspeciesImageServerHeader = "http://farmsuite.example/biocazamobile/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderCitricos = "http://farmsuite.example/biocitricos/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderCrops = "http://farmsuite.example/biocrops/iconos/razas/";
    /**
     * A full image address, not a header; it needs no file name appended.
     */
    public static final String urlEspeciesImageServerHeaderEquidosUnavailable = "http://farmsuite.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
    public static final String urlEspeciesImageServerHeaderEquidos = "http://farmsuite.example/bioequidos/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderOvino = "http://farmsuite.example/bioovinomobile/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderLiquidos = "http://farmsuite.example/bioliquid/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderConejos = "http://farmsuite.example/biorabbits/iconos/razas/";




    /**
     * A package name, despite the url prefix.
     */
    public static final String urlMarketSuiteAndroid = "zalradex.com.suite";


    /**
     * Background for the kilometre views.
     */
    public static final String urlKILOMETROS = "http://farmsuite.example/vacovmobile/iconos/image_background_kms.jpg";
    //Images custom for Liquidos
    public static final String urlPICMAR = "http://farmsuite.example/bioliquid/iconos/razas/agua_de_mar.jpg";
    /**
     * The mineral image's file is agua_blanda.jpg; code should go by the address.
     */
    public static final String urlPICALCALINA = "http://farmsuite.example/bioliquid/iconos/razas/agua_alcalina.jpg";
    public static final String urlPICMINERAL = "http://farmsuite.example/bioliquid/iconos/razas/agua_blanda.jpg";
    public static final String urlKILOMETROS_LIQUID = "http://farmsuite.example/bioliquid/iconos/desplazamientos.jpg";
    public static final String urlPICEXPLO_ANILLA = "http://farmsuite.example/bioanillamobile/ga/iconos/imagen_explo_view_details.jpg";

    //Images custom for AnillaMobileVACOVMobile
    public static final String urlKILOMETROS_ANILLA = "http://farmsuite.example/bioanillamobile/ga/iconos/desplazamientosgallinas.jpg";

    /**
     * Ovino's kilometre image is .png while most others are .jpg.
     */
    public static final String urlKILOMETROS_OVINO = "http://farmsuite.example/bioovinomobile/iconos/desplazamientosovejas.png";
    public static final String urlPICEXPLO_OVINO = "http://farmsuite.example/bioovinomobile/iconos/imagen_explo_view_details.jpg";

    //Custom Images  => <CAZA> => Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_CAZA = "http://farmsuite.example/biocazamobile/iconos/explotacion_caza.jpg";
    public static final String urlKILOMETROS_CAZA = "http://farmsuite.example/biocazamobile/iconos/desplazamientos.jpg";


    //Custom Images  => <PESCA> => Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_PESCA = "http://farmsuite.example/biopescamobile/iconos/explotacion_pesca.jpg";
    public static final String urlKILOMETROS_PESCA = "http://farmsuite.example/biopescamobile/iconos/desplazamientos.jpg";

    //Custom Images  => SNAILS => Kilometros
    public static final String urlKILOMETROS_SNAILS = "https://www.farmsuite.example/biosnails/iconos/kilometros_caracoles.jpeg";

    //Custom Images  => <C> => CROPS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_CROPS = "http://farmsuite.example/biocrops/iconos/explotacion_crops.jpg";
    public static final String urlKILOMETROS_CROPS = "http://farmsuite.example/biocrops/iconos/desplazamientos_crops.jpg";

    //Custom Images  => <CB> => CITRICOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_CITRICOS = "http://farmsuite.example/biocitricos/iconos/explotacion_citricos.jpg";
    public static final String urlKILOMETROS_CITRICOS = "http://farmsuite.example/biocitricos/iconos/desplazamientos.jpg";

    //Custom Images  => <OL> => LIQUIDOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_LIQUID = "http://farmsuite.example/bioliquid/iconos/explotacion.jpg";

    //Custom Images  => <CB> => EQUIDOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_EQUIDOS = "http://farmsuite.example/bioequidos/iconos/explotacion_equidos.jpg";
    public static final String urlKILOMETROS_EQUIDOS = "http://farmsuite.example/bioequidos/iconos/desplazamientos.jpg";
    /**
     * Both cebados constants hold the same bioequidos address.
     */
    public static final String urlPICMUESTRA_CEBADOS_VACUNO = "http://farmsuite.example/bioequidos/iconos/ic_cebados.jpg";
    public static final String urlPICMUESTRA_CEBADOS_EQUIDOS = "http://farmsuite.example/bioequidos/iconos/ic_cebados.jpg";

    //Custom Images  => <CB> => PORCINOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_PORCINO = "http://farmsuite.example/bioporcinomobile/iconos/explotacion_porcina.jpg";
    /**
     * Porcino images for the holding, the sow and the kilometre view.
     */
    public static final String urlPICMUESTRA_CERDA = "http://farmsuite.example/bioporcinomobile/iconos/img_cerda.jpg";
    public static final String urlKILOMETROS_PORCINO = "http://farmsuite.example/bioporcinomobile/iconos/desplazamientos.jpg";

    //Custom Images  => <CB> => CAPRINOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_CAPRINO = "http://farmsuite.example/biocaprinomobile/iconos/img_explotacion_caprino.jpg";
    public static final String urlPICMUESTRA_CABRA = "http://farmsuite.example/biocaprinomobile/iconos/img_cabra.jpg";
    public static final String urlKILOMETROS_CAPRINO = "http://farmsuite.example/biocaprinomobile/iconos/desplazamientos.jpg";
    public static final String urlPICMUESTRA_CABRON = "http://farmsuite.example/biocaprinomobile/iconos/img_cabron.jpg";
    /**
     * Caprino sample images.
     */
    public static final String urlPICMUESTRA_CABRITO = "http://farmsuite.example/biocaprinomobile/iconos/img_cabrito.jpg";

    //Custom Images RABBITS
    public static final String urlPICEXPLO_RABBITS = "http://farmsuite.example/biorabbits/iconos/ic_explotacion_conejos.jpg";
    public static final String urlKILOMETROS_RABBITS = "http://farmsuite.example/biorabbits/iconos/ic_desplazamientos_conejos.jpg";

    //Images for OVINO
    public static final String urlPICMUESTRA_CARNERO = "http://farmsuite.example/bioovinomobile/iconos/img_carnero.jpg";


    //Images for CITRICOS
    public static final String urlPICMUESTRA_CITRICOS_CIDRA = "http://farmsuite.example/biocitricos/iconos/razas/cidra.jpg";
    /**
     * Citrus images named by fruit.
     */
    public static final String urlPICMUESTRA_CITRICOS_LIMA = "http://farmsuite.example/biocitricos/iconos/razas/lima.jpg";
    public static final String urlPICMUESTRA_CITRICOS_LIMON = "http://farmsuite.example/biocitricos/iconos/razas/limon.jpg";

    //Lite version limits
    public static final int maxAnimalsLite = 10;
    /**
     * With maxExplosLite 1, a test count < maxExplosLite passes only for 0, while count <=
     * maxExplosLite passes for 0 and 1.
     */
    public static final int maxExplosLite = 1;
    public static final int maxExplosLiteZero = 0;

    /**
     * A bare video id that needs an embed base before use.
     */
    public static final String idYoutubeiOT = "CTJHlXmpfGw";


    /**
     * Prices as text with uneven decimals ("1" against "1.20"), so numeric comparison needs
     * parsing first.
     */
    public static final String pvpItemLote5Uds = "0.50";
    public static final String pvpItemLote10Uds = "0.70";
    public static final String pvpItemLote25Uds = "1";
    public static final String pvpItemLote50Uds = "1.20";
    public static final String pvpItemLote100Uds = "1.50";
    public static final String pvpItemLote250Uds = "3.00";
    public static final String pvpItemLote500Uds = "9.99";
    public static final String pvpItemLote1000Uds = "19.99";

    //Criterial Coordinates
    public static final long coordenadaX_min_value = 470000L;
    /**
     * The X minimum and maximum span 690000 − 470000 = 220000 units; the Y span is 4850000 −
     * 4620000 = 230000.
     */
    public static final long coordenadaY_min_value = 4620000L;
    /**
     * A point lies inside the box when both coordinates fall between their minimum and maximum: X
     * 500000 and Y 4700000 pass both tests.
     */
    public static final long coordenadaX_max_value = 690000L;
    public static final long coordenadaY_max_value = 4850000L;

    /**
     * Embed addresses without a scheme, like the urlMOVIE_ group.
     */
    public static final String urlMOVIE_IMPORT_EXCEL = "www.youtube.com/embed/P1lmmePVF9k";
    public static final String urlMOVIE_COMPACTAR_BDD = "www.youtube.com/embed/jBKC1wF6pFI";

    /**
     * Timeline event image.
     */
    public static final String picTimeLineEvent = "http://farmsuite.example/farmsuite_app_android/ic_time48white.png";


    /**
     * Colour index 2.
     */
    public static final int greenColor = 2;
    /**
     * Not a valid calendar date: LocalDate.parse rejects month 0, so this marker must be checked
     * by string equality before any parsing.
     */
    public static final String dateFinalEmpty  = "0000-00-00";

    //New Geolocation Europe
    public static final double mLatitudeEurope = 54.5259614;
    /**
     * Pairs with mLatitudeEurope as a default map point.
     */
    public static final double mLongitudeEurope = 15.255118700000025;

/*
 * Constant values for images, upload servers, themes, user identifiers and storage paths,
 * plus a few lists of email domains and permissions.
 */
	public static final String userIDBioCrotalMobile="FB_USER_ID_CROTAL";
	/**
	 * User id placeholders, one per module.
	 */
	public static final String userIDBioOvinoMobile="FB_USER_ID_OVINO";
	public static final String userIDBioCaprinoMobile="FB_USER_ID_CAPRINO";
	/**
	 * Unlike the other user ids, this one holds an email-style text.
	 */
	public static final String userIDGogole="demo.user@mail.example";
	public static final String userIDBioCitricosMobile="FB_USER_ID_CITRICOS";
	public static final String userIDBioPescaMobile="FB_USER_ID_PESCA";
	public static final String userIDBioCazaMobile="FB_USER_ID_CAZA";
	public static final String userIDBioEquidosMobile="FB_USER_ID_EQUIDOS";
	public static final String userIDBioPorcinoMobile="FB_USER_ID_PORCINO";
	public static final String userIDBioLiquid="FB_USER_ID_LIQUID";
	public static final String userIDBioConejos="FB_USER_ID_CONEJOS";
	public static final String userIDBioAnillaMobile="FB_USER_ID_ANILLA";


	/**
	 * Built when the class is initialised: getExternalStorageDirectory() returns a File whose path
	 * text is joined with the suffix. The result has no trailing slash, so file names need "/"
	 * before them.
	 */
	public static final String csaveFileImgProfile = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrotalMobile/Pictures/ProfileUser");

	/**
	 * The suite and module PDF folders share one layout: module folder, then ReportPDF/PDFUser.
	 */
	public static final String csavePDFfileGenericSuite = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/SuiteBNA/ReportPDF/PDFUser");

	public static final String csavePDFfileGeneric = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrotalMobile/ReportPDF/PDFUser");

	public static final String csavePDFfileGenericBioOvino = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioOvinoMobile/ReportPDF/PDFUser");

	public static final String csavePDFfileGenericBioCaprino = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCaprinoMobile/ReportPDF/PDFUser");

	public static final String csavePDFfileGenericBioPorcino = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioPorcinoMobile/ReportPDF/PDFUser");
	
	/**
	 * Excel folders follow SheetsEXCEL/EXCELUser under each module.
	 */
	public static final String csaveEXCELfileGeneric= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrotalMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csaveEXCELfileGenericBioOvino= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioOvinoMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csaveEXCELfileGenericBioCaprino= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCaprinoMobile/SheetsEXCEL/EXCELUser");


	
	/**
	 * Vespa PDFs get one subfolder per record kind below PDFUser.
	 */
	public static final String csavePDFfileAvisos = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/VespaVelutina/ReportPDF/PDFUser/Aviso");
	
	public static final String csavePDFfileAsentamientos = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/VespaVelutina/ReportPDF/PDFUser/Asentamientos");
	
	public static final String csavePDFfileDesplazamientos = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/VespaVelutina/ReportPDF/PDFUser/Desplazamientos");

	public static final String csavePDFfileIngresos = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/VespaVelutina/ReportPDF/PDFUser/Ingresos");
	
	public static final String csavePDFfileGastos = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/VespaVelutina/ReportPDF/PDFUser/Gastos");
	
	public static final String csavePDFfileInspecciones = (Environment
			.getExternalStorageDirectory()+ "/ZalraDex/VespaVelutina/ReportPDF/PDFUser/Inspecciones");
	
	
	/**
	 * Top folder of the ZalraDex tree, which prefixes most paths in this class.
	 * cFicadiBddFilePath and importExportfileGenericCitricos are not under it, so a scan or delete
	 * of this folder leaves them untouched.
	 */
	public static final String csaveFileDB40 = (Environment
			.getExternalStorageDirectory() + "/ZalraDex");
	
	/**
	 * Both lot folders are direct children of csaveFileDB40.
	 */
	public static final String csaveFileDB40_lotesCompactados  = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/LotesCompactados");
	
	public static final String csaveFileDB40_lotesCompletados  = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/LotesCompletados");


	/**
	 * Log folder under the same root.
	 */
	public static final String csaveFileDB40_log_run_ficadi_android = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/Log");
	
	/**
	 * The folder name matches language_idioma_filename.
	 */
	public static final String csaveCustomIdiomFile= (Environment.getExternalStorageDirectory() + 
			"/ZalraDex/Idioma");

	public static final String cFicadiBddFilePath = (Environment.getExternalStorageDirectory() + 
			"/ficadiandroid/Bdd");

	
	/**
	 * Anilla picture, PDF and Excel folders.
	 */
	public static final String csaveFileImgProfileAnilla = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioAnillaMobile/Pictures/ProfileUser");

	public static final String csavePDFfileGenericAnilla= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioAnillaMobile/ReportPDF/PDFUser");
	
	public static final String csaveEXCELfileGenericAnilla= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioAnillaMobile/SheetsEXCEL/EXCELUser");


	public static final String csaveEXCELfileGenericBioPorcino= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioPorcinoMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csaveEXCELfileGenericBioPesca= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioPescaMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csavePDFfileGenericBioPesca= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioPescaMobile/ReportPDF/PDFUser");
	
	public static final String csaveEXCELfileGenericBioCaza= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCazaMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csavePDFfileGenericBioCaza= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCazaMobile/ReportPDF/PDFUser");
	
	/**
	 * Unlike the other paths, this one ends with "/", so a file name is appended without an extra
	 * separator.
	 */
	public static final String importExportfileGeneric = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioPescaMobile/import_export/");
	
	public static final String importExportfileGenericCaza = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCazaMobile/import_export/");

	public static final String csaveEXCELfileGenericBioEquidos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioEquidos/SheetsEXCEL/EXCELUser");
	/**
	 * Equidos PDF folder, under the BioEquidos module name without "Mobile".
	 */
	public static final String csavePDFfileGenericBioEquidos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioEquidos/ReportPDF/PDFUser");

	public static final String csaveEXCELfileGenericLiquidos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioLiquidos/SheetsEXCEL/EXCELUser");
	public static final String csavePDFfileGenericBioLiquidos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioLiquidos/ReportPDF/PDFUser");


	public static final String csaveEXCELfileGenericBioCitricos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCitricos/SheetsEXCEL/EXCELUser");
	public static final String csavePDFfileGenericBioPCitricos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCitricos/ReportPDF/PDFUser");



	public static final String csaveEXCELfileGenericBioRabbits= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioRabbits/SheetsEXCEL/EXCELUser");
	public static final String csavePDFfileGenericBioRabbits= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioRabbits/ReportPDF/PDFUser");

	/**
	 * Sits under BioNaturalApps, while the caza and pesca import_export folders sit under
	 * ZalraDex.
	 */
	public static final String importExportfileGenericCitricos = (Environment
			.getExternalStorageDirectory() + "/BioNaturalApps/BioCitricos/import_export/");


	public static final String csaveEXCELfileGenericBioCrops= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrops/SheetsEXCEL/EXCELUser");
	public static final String csavePDFfileGenericBioCrops= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrops/ReportPDF/PDFUser");

	public static final String csaveEXCELfileGenericBioSnails= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioSnails/SheetsEXCEL/EXCELUser");
	public static final String csavePDFfileGenericBioSnails= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioSnails/ReportPDF/PDFUser");

	/**
	 * Upload scripts per module; the marketplace has one for files and a separate one for logos.
	 */
	public static final String urlServerScriptFinalUpload = "http://farm-apps.example/biopescamobile/ws/upload.php";
	public static final String urlServerScriptFinalUpload_CAZA = "http://farm-apps.example/biocazamobile/ws/upload.php";
	public static final String urlServerScriptFinalUpload_CITRICOS= "http://farm-apps.example/biocitricos/ws/upload.php";
	public static final String urlServerScriptFinalUpload_Marketplace = "https://www.marketplace-apps.example/suite/upload.php";
	public static final String urlServerScriptFinalUpload_MarketplaceLogos = "https://www.marketplace-apps.example/suite/uploadlogo.php";

	//Standar Utf8
	public static final String utf_8		= "UTF-8";
	/**
	 * Truth flags as text: Boolean.parseBoolean("1") is false, so these must be compared with
	 * equals.
	 */
	public static final String valueTrue	= "1";
	public static final String valueFalse	= "0";

	/**
	 * "0".equals("0.0") is false even though both parse to zero.
	 */
	public static final String valueZeroTypeString	= "0";
	public static final String valueDoubleZeroTypeString	= "0.0";

	public static final String[] EMAIL_DOMAINS = {
			"@marketplace-apps.example",
			"@gmail.com",
			"@hotmail.com",
			"@yahoo.es",
			"@hotmail.es",
			"@hotmail.co.uk",
			"@yahoo.es",
			"@live.com",
			"@msn.com",
			"@outlook.com",
			"@yahoo.com",
			"@icloud.com",
			"@me.com"
	};

	/**
	 * Relative folders with a trailing slash and no leading slash, meant to follow a base that
	 * ends with "/".
	 */
	public static final String urlServerAvisoPhotoInsideAttachments = "imagenes/";
	public static final String urlServerAvisoPhotoInsideAttachmentsLogos = "logos/";
	public static final String urlServerAudioInsideAttachments = "audio/";
	public static final String urlServerVideoInsideAttachments = "video/";

	//Fb Sync variables
	public final static List<String> PERMISSIONS_VESPA_READ_STREAM = Arrays.asList("user_birthday", "email");
	/**
	 * Arrays.asList returns a fixed-size list backed by an array: add or remove throws
	 * UnsupportedOperationException, while set changes the element for every reader.
	 */
	public final static List<String> EXTENDED_PERMISSIONS_VESPA_PUBLISH_STREAM = Arrays.asList("publish_stream", "publish_actions");

	/**
	 * Vespa web icons in one images folder.
	 */
	public static final String url_picture_avisos_web					        = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_avisos48.png";
	public static final String url_picture_cosecha_web					        = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_cosecha_white48.png";
	public static final String url_picture_inspeccion_web                       = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_inspeccion48.png";
	public static final String url_picture_desplazamiento_web                   = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_gas48.png";
	public static final String url_picture_colmena_web                          = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_colmena48.png";
	public static final String url_picture_asentamiento_web                     = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_asentamiento48.png";
	public static final String url_picture_nota_web		                        = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_note48.png";
	public static final String url_picture_tarea_web		                    = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_todolist48.png.png";
	public static final String url_picture_ingreso_gasto_web                    = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_gasto_bank48.png";

	/**
	 * Comparison images and a default picture for vespa records.
	 */
	public static final String vespa_crabo_vs_velutina_one		                = "http://farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/vespas/vespa_crabo_vs_velutina_one.png";
	public static final String vespa_crabo_vs_velutina_two		                = "http://farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/vespas/vespa_crabo_vs_velutina_two.jpg";
	public static final String video_prueba_tablet_rugerizada_en_campo		    = "www.youtube.com/embed/VUrbD7mp3qo?autoplay=1&vq=small";
	public static final String url_image_dont_available		                    = "http://farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/imagen_no_disponible.gif";
	public static final String urlVespaDefault			                        = "http://www.farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/vespas/vespa_3.jpg";


	/**
	 * Colour index 1.
	 */
	public static final int yellowColor = 1;

	//PANTALLA. DIMENSIONES DIPOSITIVO EN PIXELES
	public static final int value_W_phone=360;
	/**
	 * Widths noted as pixels: tablet 400, phone 360, small phone 320.
	 */
	public static final int value_W_tablet=400;
	public static final int value_W_phone_pocket=320;
	// Feet per meter
	public static final double value_meters = 3.2808;


	/**
	 * Theme images mix .png, .jpg and .jpeg.
	 */
	public static final String url_theme_verano					= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_verano.png";
	public static final String url_theme_navidad				= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_navidad.png";
	public static final String url_theme_invierno								= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_invierno.png";
	public static final String url_theme_bomberos				= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_bomberos.png";
	public static final String url_theme_original				= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_original.png";
	public static final String url_theme_autumn					= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_autumn.jpg";
	public static final String url_theme_spring					= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_spring.jpeg";
	public static final String url_theme_forestales				= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_forestal.jpg";
	public static final String url_theme_miel			= "http://farm-apps.example/vespa_velutina_mobile/imagenes/theme/theme_miel.jpg";

	public static final String urlPICMUESTRA_ESPECIEH						= "http://farm-apps.example/biocazamobile/iconos/ic_especiehurl.jpg";
	public static final String urlPICMUESTRA_ESPECIEM						= "http://farm-apps.example/biocazamobile/iconos/ic_especiemurl.jpg";
	public static final String urlPICMUESTRA_PEZH							= "http://farm-apps.example/biopescamobile/iconos/ic_pezhurl.jpg";
	public static final String urlPICMUESTRA_PEZM							= "http://farm-apps.example/biopescamobile/iconos/ic_pezmurl.jpg";

	//RABBITS
	public static final String urlPICMUESTRA_ESPECIEH_RABBITS				= "http://farm-apps.example/biorabbits/iconos/ic_especiehurl.jpg";
	public static final String urlPICMUESTRA_ESPECIEM_RABBITS				= "http://farm-apps.example/biorabbits/iconos/ic_especiemurl.jpg";
	public static final String urlPICMUESTRA_ESPECIE_CRIA_RABBITS			= "http://farm-apps.example/biorabbits/iconos/ic_especie_cria.jpg";
	public static final String urlPICMUESTRA_DESTETADO_RABBITS				= "http://farm-apps.example/biorabbits/iconos/ic_especie_destetado.jpg";
	/**
	 * This death image sits under biocazamobile although it is listed in the rabbits group.
	 */
	public static final String urlPICMUESTRA_MUERTE_ESPECIE					= "http://farm-apps.example/biocazamobile/iconos/ic_matadero_especies.jpg";
	public static final String urlPICMUESTRA_MUERTE_PEZ						= "http://farm-apps.example/biopescamobile/iconos/ic_matadero_peces.jpg";
	public static final String urlPICMUESTRA_VENTA_ESPECIE					= "http://farm-apps.example/biocazamobile/iconos/ic_venta_especies.jpg";
	public static final String urlPICMUESTRA_VENTA_PEZ						= "http://farm-apps.example/biopescamobile/iconos/ic_venta_peces.jpg";

	//EQUIDOS
	public static final String urlPICMUESTRA_ESPECIEH_EQUIDOS				= "http://farm-apps.example/bioequidos/iconos/ic_especiehurl.jpg";
	/**
	 * Equidos images for female, male, young, weaned, death and sale.
	 */
	public static final String urlPICMUESTRA_ESPECIEM_EQUIDOS				= "http://farm-apps.example/bioequidos/iconos/ic_especiemurl.jpg";
	public static final String urlPICMUESTRA_ESPECIE_CRIA_EQUIDOS			= "http://farm-apps.example/bioequidos/iconos/ic_especie_cria.jpg";
	public static final String urlPICMUESTRA_DESTETADO_EQUIDOS				= "http://farm-apps.example/bioequidos/iconos/ic_especie_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_ESPECIE_EQUIDOS			= "http://farm-apps.example/bioequidos/iconos/ic_matadero_especies.jpg";
	public static final String urlPICMUESTRA_VENTA_ESPECIE_EQUIDOS			= "http://farm-apps.example/bioequidos/iconos/ic_venta_especies.jpg";

	// ANILLA
	public static final String urlPICMUESTRA_GALLINA						= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_gallinaurl.jpg";
	/**
	 * Anilla images.
	 */
	public static final String urlPICMUESTRA_GALLO							= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_gallourl.jpg";
	public static final String urlPICMUESTRA_MUERTE_ANILLA					= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_matadero_gallinas.jpg";
	public static final String urlPICMUESTRA_VENTA_ANILLA					= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_venta_gallinas.jpg";

	// OVINO
	public static final String urlPICMUESTRA_CORDERO						= "http://farm-apps.example/bioovinomobile/iconos/img_cordero.jpg";
	/**
	 * Ovino images.
	 */
	public static final String urlPICMUESTRA_OVEJA							= "http://farm-apps.example/bioovinomobile/iconos/img_oveja.jpg";
	public static final String urlPICMUESTRA_DESTETADO_OVINO				= "http://farm-apps.example/bioovinomobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_OVINO					= "http://farm-apps.example/bioovinomobile/iconos/img_matadero.jpg";
	public static final String urlPICMUESTRA_VENTA_OVINO					= "http://farm-apps.example/bioovinomobile/iconos/img_venta.jpg";

	// CAPRINO
	public static final String urlPICMUESTRA_DESTETADO_CAPRINO				= "http://farm-apps.example/biocaprinomobile/iconos/img_destetado.jpg";
	/**
	 * Caprino images.
	 */
	public static final String urlPICMUESTRA_MUERTE_CAPRINO					= "http://farm-apps.example/biocaprinomobile/iconos/img_matadero.jpg";
	public static final String urlPICMUESTRA_VENTA_CAPRINO					= "http://farm-apps.example/biocaprinomobile/iconos/img_venta.jpg";

	// VACUNO
	public static final String urlPICMUESTRA_TORO							= "http://farm-apps.example/vacovmobile/iconos/img_toro.jpg";
	public static final String urlPICMUESTRA_VACA							= "http://farm-apps.example/vacovmobile/iconos/img_vaca.jpg";
	public static final String urlPICMUESTRA_DESTETADO						= "http://farm-apps.example/vacovmobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE							= "http://farm-apps.example/vacovmobile/iconos/img_matadero.jpg";
	/**
	 * The vacuno sale image is .png while the other vacuno images are .jpg.
	 */
	public static final String urlPICMUESTRA_VENTA							= "http://farm-apps.example/vacovmobile/iconos/img_venta.png";

	// PORCINO
	public static final String urlPICMUESTRA_VERRACO						= "http://farm-apps.example/bioporcinomobile/iconos/img_verraco.jpg";
	/**
	 * Porcino images.
	 */
	public static final String urlPICMUESTRA_LECHON							= "http://farm-apps.example/bioporcinomobile/iconos/img_lechon.jpg";
	public static final String urlPICMUESTRA_DESTETADO_PORCINO				= "http://farm-apps.example/bioporcinomobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_PORCINO					= "http://farm-apps.example/bioporcinomobile/iconos/img_matadero.jpg";
	public static final String urlPICMUESTRA_VENTA_PORCINO					= "http://farm-apps.example/bioporcinomobile/iconos/img_venta.jpg";

	// Citricos
	public static final String urlPICMUESTRA_MUERTE_CITRICO         		= "http://farm-apps.example/biocitricos/iconos/ic_reciclajecitricos.jpg";
	/**
	 * Citrus sale and fruit images.
	 */
	public static final String urlPICMUESTRA_VENTA_CITRICOS       			= "http://farm-apps.example/biocitricos/iconos/ic_ventacitricos.jpg";
	public static final String urlPICMUESTRA_CITRICOS_MANDARINA    			= "http://farm-apps.example/biocitricos/iconos/razas/mandarina.jpg";
	public static final String urlPICMUESTRA_CITRICOS_NARANJAS      		= "http://farm-apps.example/biocitricos/iconos/razas/naranja.jpg";
	public static final String urlPICMUESTRA_CITRICOS_POMELO        		= "http://farm-apps.example/biocitricos/iconos/razas/pomelo.jpg";

	// LIQUID
	public static final String urlPICMUESTRA_MUERTE_LIQUID					= "http://farm-apps.example/bioliquid/iconos/ic_reciclajeaguas.jpg";
	/**
	 * Liquid sale image.
	 */
	public static final String urlPICMUESTRA_VENTA_LIQUID					= "http://farm-apps.example/bioliquid/iconos/ic_ventaaguas.jpg";

	public static final String urlPICMUESTRA_VENTA_CARACOL					        = "https://www.farm-apps.example/biosnails/iconos/razas/venta_caracoles.jpg";
	public static final String urlPICMUESTRA_MUERTE_CARACOL					        = "https://www.farm-apps.example/biosnails/iconos/razas/muerte_caracol.jpg";


	/**
	 * User id for the alert verifier, in the same form as the user ids above.
	 */
	public static final String userVerificadorAvisos="FB_USER_ID_VERIFICADOR";
}
