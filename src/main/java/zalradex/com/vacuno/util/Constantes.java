package zalradex.com.vacuno.util;

/**
 * Constants for timeline event item names, event icon URLs, explotation and extra keys,
 * and web service endpoint URLs.
 */
public class Constantes {

    /**
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. After changing a value, recompile those classes as well, or they keep the old
     * text. Icon URLs are grouped by module, and each module keeps its icons under its own path.
     */
    public static final String EVENT_MUESTRA_CERDA = "http://farmsuite.example/bioporcinomobile/iconos/ic_cerdas48black.png";
    public static final String EVENT_MUESTRA_LECHON = "http://farmsuite.example/bioporcinomobile/iconos/ic_lechonporcino48black.png";
    public static final String EVENT_MUESTRA_VERRACO = "http://farmsuite.example/bioporcinomobile/iconos/ic_cerdos48black.png";

    public static final String EVENT_MUESTRA_CARNERO = "http://farmsuite.example/bioovinomobile/iconos/ic_carnero48black.png";
    public static final String EVENT_MUESTRA_CORDERO = "http://farmsuite.example/bioovinomobile/iconos/ic_cordero48black.png";
    public static final String EVENT_MUESTRA_OVEJA = "http://farmsuite.example/bioovinomobile/iconos/ic_sheep48.png";
    public static final String EVENT_MUESTRA_GASTO_OVINO = "http://farmsuite.example/bioovinomobile/iconos/imagen_gasto.jpg";

    /**
     * This holds the icon URL. The matching item name is EVENT_ITEM_WOOL ("Wool").
     */
    public static final String EVENT_WOOL_ICON = "http://farmsuite.example/bioovinomobile/iconos/ic_woolwhite48.png";

    /**
     * An equals comparison against these names is case-sensitive. The lower-case values
     * ("sunmoon", "gtr") and the capitalised ones ("Licencias", "Wool") must be reproduced exactly
     * as written.
     */
    public static final String EVENT_ITEM_SUNMOON = "sunmoon";
    public static final String EVENT_ITEM_TIDES = "tides";
    public static final String EVENT_ITEM_GTR = "gtr";
    public static final String EVENT_ITEM_LOTES = "lotes";
    public static final String EVENT_ITEM_SOLUTIONS = "solutions";
    public static final String EVENT_ITEM_LICENCIAS = "Licencias";
    public static final String EVENT_ITEM_SANEAMIENTO = "Saneamiento";
    public static final String EVENT_ITEM_TRATAMIENTO = "Tratamiento";

    /**
     * The trailing colon in "Otros:" and the spaces in "Pesa Leche" and "Puesta Huevos" are part
     * of the values. A string comparison with "Otros" or "PesaLeche" does not match.
     */
    public static final String EVENT_ITEM_OTROS = "Otros:";
    public static final String EVENT_ITEM_PESA_LECHE = "Pesa Leche";
    public static final String EVENT_ITEM_HACER_ADULTO = "HacerAdulto";
    public static final String EVENT_ITEM_PUESTA_HUEVOS = "Puesta Huevos";
    public static final String EVENT_ITEM_HEALTH = "health";
    public static final String EVENT_ITEM_WOOL = "Wool";


    public static final String EVENT_KILOMETROS = "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_gas48.png";
    public static final String EVENT_MUESTRA_SANEAMIENTO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_tuberculina48.png";
    public static final String EVENT_MUESTRA_TORO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/iconhomebull48dp.png";
    public static final String EVENT_MUESTRA_VACA = "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_cowhome48dp.png";
    public static final String EVENT_MUESTRA_TERNERO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_home_calf48dp.png";
    public static final String EVENT_MUESTRA_DESTETADO = "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_destetado.png";
    public static final String EVENT_MUESTRA_MUERTA= "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_muerte.png";
    public static final String EVENT_MUESTRA_VENDIDA = "http://farmsuite.example/vacovmobile/iconos/TimeLine/icon_ventablack.png";
    public static final String EVENT_MUESTRA_GASTO = "http://farmsuite.example/vacovmobile/iconos/img_tratamientovacuno.png";

    public static final String EVENT_MUESTRA_VENTA = "http://farmsuite.example/vacovmobile/iconos/img_venta.png";

    /**
     * This holds the icon URL. The item name with a similar constant name is EVENT_ITEM_PESA_LECHE
     * ("Pesa Leche"), and the two must not be swapped.
     */
    public static final String EVENT_PESA_LECHE= "http://farmsuite.example/vacovmobile/iconos/TimeLine/ic_milk48.png";

    public static final String EVENT_LICENCIA_CAZA = "http://farmsuite.example/biocazamobile/iconos/ic_licencia48black.png";
    public static final String EVENT_MUESTRA_ESPECIE_CRIA = "http://farmsuite.example/biocazamobile/iconos/ic_especieson48black.png";
    public static final String EVENT_MUESTRA_ESPECIE_HEMBRA = "http://farmsuite.example/biocazamobile/iconos/ic_especiehembra48black.png";
    public static final String EVENT_MUESTRA_ESPECIE_MACHO= "http://farmsuite.example/biocazamobile/iconos/ic_especiemacho48black.png";

    public static final String EVENT_PUNTUACIONES = "http://farmsuite.example/bioanillamobile/ga/iconos/TimeLine/ic_starevent48.png";
    /**
     * This holds the icon URL. The item name is EVENT_ITEM_PUESTA_HUEVOS ("Puesta Huevos").
     */
    public static final String EVENT_PUESTA_HUEVOS = "http://farmsuite.example/bioanillamobile/ga/iconos/TimeLine/ic_puesta48white.png";

    public static final String EVENT_MUESTRA_PEZ_CRIA = "http://farmsuite.example/biopescamobile/iconos/ic_sonsfish48black.png";
    public static final String EVENT_MUESTRA_PEZ_HEMBRA = "http://farmsuite.example/biopescamobile/iconos/ic_pezhembra48black.png";
    public static final String EVENT_MUESTRA_PEZ_MACHO = "http://farmsuite.example/biopescamobile/iconos/ic_pezmacho48black.png";

    public static final String EVENT_LICENCIA_PESCA = "http://farmsuite.example/biopescamobile/iconos/ic_licencia48black.png";

    public static final String EVENT_MUESTRA_CABRA = "http://farmsuite.example/biocaprinomobile/iconos/ic_homefront48black.png";
    public static final String EVENT_MUESTRA_CABRITO= "http://farmsuite.example/biocaprinomobile/iconos/ic_cabritos48black.png";
    public static final String EVENT_MUESTRA_CABRON = "http://farmsuite.example/biocaprinomobile/iconos/ic_cabrones48black.png";

    public static final String EVENT_MUESTRA_ESPECIE_CRIA_EQUIDOS = "http://farmsuite.example/bioequidos/iconos/ic_horse_potrillos.png";
    public static final String EVENT_MUESTRA_ESPECIE_HEMBRA_EQUIDOS= "http://farmsuite.example/bioequidos/iconos/ic_yeguas.png";
    public static final String EVENT_MUESTRA_ESPECIE_MACHO_EQUIDOS= "http://farmsuite.example/bioequidos/iconos/ic_horse_machos.png";

    public static final String EVENT_MUESTRA_CITRICO = "http://farmsuite.example/biocitricos/iconos/ic_pomelo48.png";

    public static final String EVENT_MUESTRA_CROPS = "http://farmsuite.example/biocrops/images/especies/tomate.png";

    public static final String EVENT_MUESTRA_ESPECIE_CRIA_RABBITS = "http://farmsuite.example/biorabbits/iconos/ic_conejitos.png";
    public static final String EVENT_MUESTRA_ESPECIE_HEMBRA_RABBITS= "http://farmsuite.example/biorabbits/iconos/ic_hembra_conejos.png";
    public static final String EVENT_MUESTRA_ESPECIE_MACHO_RABBITS= "http://farmsuite.example/biorabbits/iconos/ic_macho_machos.png";

    public static final String EVENT_MUESTRA_LIQUID = "http://farmsuite.example/bioliquid/iconos/ic_lotewater.png";

    /**
     * This is the only icon served over https without an explicit port; the other icons use plain
     * http.
     */
    public static final String EVENT_MUESTRA_SNAILS = "https://farmsuite.example/biosnails/iconos/razas/cogus_magus.jpg";


    /**
     * The "ó" is non-ASCII. javac decodes the literal using the build's source encoding, so this
     * file must be compiled with the encoding it is saved in, or the string differs at run time.
     * The same holds for the two "Aplicación" strings below.
     */
    public static final String EXPLO = "explotación";

    public static final String FORMACION = "FORMACION";
    /**
     * The value "EVOLUTION_USER" differs from the constant name, so a literal "FICHA_USER" would
     * not match this key.
     */
    public static final String FICHA_USER = "EVOLUTION_USER";
    /**
     * "gasto" and "GASTOS" differ in case and in plural form, and they are separate keys.
     */
    public static final String GASTO = "gasto";
    public static final String GASTOS = "GASTOS";

    /**
     * EXTRAS
     */
    public static final String EXTRA_ID = "IDEXTRA";

    /**
     * Key strings do not follow the constant names: this one is "EXTRA_EXPLOTACION", while
     * EXPLOTACION_FRAGMENT is "EXPLOTACION_FRAGMENT". Sender and receiver must both use the
     * constant, not a retyped literal.
     */
    public static final String EXTRA_EXPLO_FRAGMENT = "EXTRA_EXPLOTACION";
    public static final String EXTRA_FICHA_CORTE = "EXTRA_FICHA_CORTE";
    /**
     * These are two separate keys, "EXTRA_RESFICADI" and "resFicadi". A value stored under one is
     * not found under the other.
     */
    public static final String EXTRA_RES_FICADI = "EXTRA_RESFICADI";
    public static final String EXTRA_RES_FICADI_object = "resFicadi";
    public static final String EXTRA_DATOS_ACTUACION = "EXTRA_DATOS_ACTUACION";

    public static final String EXPLOTACION_FRAGMENT = "EXPLOTACION_FRAGMENT";
    /**
     * The key is exactly "altaXera"; use the constant rather than a literal built from its name.
     */
    public static final String EXTRA_PATH_ALTA_XERAL = "altaXera";
    public static final String EXTRA_PATH_EDIT_CROTAL = "editCrotal";
    public static final String FRAGMENT_VIEWPAGER = "FRAGMENT_VIEWPAGER";
    public static final String FRAGMENT_LIST_EXPLOTACIONES = "FRAGMENT_LIST_EXPLOTACIONES";
    public static final String FRAGMENTS_NEWS_15 = "fnews";
    public static final String EXTRA_LIST_EXPLO = "listaExplotacion";
    public static final String EXTRA_POSITION_EXPLOTACION = "EXTRA_POS_EXPLO";
    public static final String EXTRA_ERROR = "ERROR";


    /*
    * Especie Caza
     */
    public static final String EspeciesCaza = "CZ";

    public static final String Equidos_05 = "EQ";

    public static final String ErrorObs = "F";


    public static final String FACEBOOK = "facebook";
    public static final String EXPORT_PDF = "export_pdf";

    public static final String FACEBOOK_EMAIL_EXIT_CLOSE_APP = "Cerrando Aplicación";
    public static final String FACEBOOK_EMAIL_EXIT_OPEN_APP = "Abriendo Aplicación";


    /*
    *
    *   WEB SERVICES SUITE CLOUD
    *
     */
    public static final String GET_ALL_EXPLOS_BIOCROTALMOBILE = "http://farmsuite.example:80/vacovmobile/webservices/obtener_all_explotations_suite_bigdata.php";
    /**
     * Service paths are not uniform. Modules use "ws/", "webservices/", "ga/webs/" or
     * "webservicephp/", and the script is either obtener_explotacion_por_usuario.php or
     * obtener_all_explotations_suite_bigdata.php. Each URL therefore has to be written out in full
     * rather than built from a module name.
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
     * The https entries omit the port, and 443 is implied. The ":80" on the http entries is the
     * HTTP default, so "host:80/path" and "host/path" reach the same resource but are different
     * strings.
     */
    public static final String GET_ALL_EXPLOS_BIOSNAILS = "https://farmsuite.example/biosnails/ws/obtener_explotacion_por_usuario.php";
    /**
     * This is the only endpoint on a different host, so a change to the suite host does not cover
     * it.
     */
    public static final String GET_ATTACHMENTS_MARKETPLACES_BY_USER= "https://www.marketsuite.example/wsbna/marketplace/ws/obtener_attachments_por_user_fastticket.php";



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
    public static final String GET_AUDIENCIA_VELUTINA = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_BIOCROPS = "http://farmsuite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_BIOSNAILS = "https://farmsuite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia.php";

    /**
     * Each "_by_user" entry is the matching per-module entry with "_by_user" inserted before
     * ".php". For example, biocrops/ws/obtener_porcentajes_sesiones_by_audiencia.php becomes
     * biocrops/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php.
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
    public static final String GET_AUDIENCIA_ANILLA = "http://farmsuite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia.php";
    public static final String GET_AUDIENCIA_BIOANILLA_BY_USER = "http://farmsuite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia_by_user.php";



    public static final String GET_AUDIENCIA_VELUTINA_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia_by_user.php";

    public static final String GET_CATEGORYS_BY_LANGUAGE = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_categorias_por_language.php";

    public static final String GET_ADVERTISING_SUITE = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_advs_suite.php";
    public static final String GET_ADVERTISING_SUITE_BY_NAME = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_advs_suite_by_name.php";
    public static final String GET_ADVS_SUITE = "http://farmsuite.example:80/zalradex_app_android/modulo_launcher/webservices/obtener_adv_suite.php";
    public static final String GET_CCAA = "http://farmsuite.example:80/vacovmobile/webservices/obtener_ccaa.php";

    /**
     * GET_ASENT through GET_COSECHA_BY_ID all point at the vespa_velutina_mobile service under
     * "webservicephp/".
     */
    public static final String GET_ASENT = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamientos_suite_bigdata.php";
    public static final String GET_ASENT_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamiento_por_id.php";
    public static final String GET_ASENT_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamiento_por_usuario.php";

    public static final String GET_ATT_BY_EXPLO = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_attachments_por_id.php";
    /**
     * This uses the same script name as GET_ATTACHMENTS_MARKETPLACES_BY_USER, but on the suite
     * host under vespa_velutina_mobile. The two URLs are not interchangeable.
     */
    public static final String GET_ATT_BY_ID_USER_FASTTICKET= "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_attachments_por_user_fastticket.php";


    public static final String GET_CONTROLES = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_controles.php";
    public static final String GET_CONTROL_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_control_por_id.php";
    public static final String GET_CONTROL_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_control_por_usuario.php";

    public static final String GET_AVISOS = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_metas_paises_afectados.php";
    public static final String GET_AVISO_BY_COUNTRY = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_pais.php";
    /**
     * Despite its general name, this is the per-id meta lookup of the vespa_velutina_mobile
     * service.
     */
    public static final String GET_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_id.php";

    public static final String GET_AVISO_BY_USER = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_usuario.php";
    public static final String GET_AVISO_BY_USER_VERIFIED = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_usuario_verified.php";
    public static final String GET_AVISO_PAGINADO = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_meta_por_usuario_con_paginacion.php";

    public static final String GET_COSECHA_BY_ID = "http://farmsuite.example:80/vespa_velutina_mobile/webservicephp/obtener_cosecha_por_id.php";

    /**
     * Comment lookups are per module. The entry without a module suffix,
     * GET_COMMENTS_BY_ID_ESPECIE, is the biocazamobile one.
     */
    public static final String GET_COMMENTS_BY_ID_ESPECIE_RABBITS = "http://farmsuite.example:80/biorabbits/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_ESPECIE_EQUIDOS = "http://farmsuite.example:80/bioequidos/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_ESPECIE = "http://farmsuite.example:80/biocazamobile/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_SNAILS = "https://farmsuite.example/biosnails/ws/obtener_comentario_por_id.php";




    public static final String GET_COMMENTS_BY_ID_ESPECIE_LIQUID = "http://farmsuite.example:80/bioliquid/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_PEZ = "http://farmsuite.example:80/biopescamobile/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_CROPS = "http://farmsuite.example:80/biocrops/ws/obtener_comentario_por_id.php";
    public static final String GET_COMMENTS_BY_ID_CITRICOS = "http://farmsuite.example:80/biocitricos/ws/obtener_comentario_por_id.php";
}
