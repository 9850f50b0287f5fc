package zalradex.com.vacuno.util;

/**
 * Public constants for remote service endpoints, template file URLs, social media links, and label values.
 */
public class Constantes {

	/**
	 * Every field here is a compile-time constant, so javac copies its value into each class that
	 * reads it. After changing one, recompile every user, or it keeps the old value. WIFI holds
	 * the same text as checkNetworkWIFI, so equals treats the two as interchangeable, and changing
	 * only one of them splits those comparisons.
	 */
	public static final String WIFI = "WIFI";
	public static final String characterEscape = "/";


	public static final int blueColor = 3;


	public static final String WORLD_TIDE_PATH = "TIDES";
	public static final String WORLD_FISH_PATH = "FISH";
	/**
	 * Both values are text, not numbers, and must be parsed before any arithmetic. If one is
	 * divided by the other, 720000 / 14400 = 50 exactly, so changing only one of them can leave a
	 * remainder.
	 */
	public static final String WORLD_TIDE_LENGTH = "720000";
	public static final String WORLD_TIDE_STEP = "14400";



	/**
	 * Each *_ID value must equal the last path segment of its matching page URL, so change both
	 * together.
	 */
	public static final String URL_FACEBOOK_PAGE_VELUTINA_ID = "examplehornetpage";

	public static final String URL_FACEBOOK_PAGE_VELUTINA = "https://www.facebook.com/examplehornetpage";
	public static final String URL_FACEBOOK_PAGE_BIOCROTALMOBILE_ID = "examplefarmpage";
	public static final String URL_FACEBOOK_PAGE_BIOCROTALMOBILE = "https://www.facebook.com/examplefarmpage";

	public static final String URL_FACEBOOK_PAGE_BIONATURALAPPSID = "examplebrand";
	public static final String URL_FACEBOOK_PAGE_BIONATURALAPPS = "https://www.facebook.com/examplebrand";

	public static final String URL_TWITER_ZALRADEX = "https://twitter.com/examplebrand";

	public static final String URL_INSTAGRAM_VESPA_VELUTINA = "https://www.instagram.com/examplehornetpage";
	public static final String URL_INSTAGRAM_BIOCROTALMOBILE = "https://www.instagram.com/examplefarmpage";
	/**
	 * This field and the next hold the same URL.
	 */
	public static final String URL_INSTAGRAM_BIONATURALAPPS = "https://www.instagram.com/examplebrand";
	public static final String URL_INSTAGRAM_ZALRADEX = "https://www.instagram.com/examplebrand";

	public static final String URL_YOUTUBE_ZALRADEX = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
	public static final String URL_PORTAL_VESPA_VELUTINA_SYNC  = "http://farmhost.example/vespa_velutina_mobile/webservicephp/login/login.php";

	public static final String URL_MOVIE_PROMO_BIO = "http://www.youtube.com/embed/EXAMPLE_VIDEO_ID";

	public static final String URL_IMAGE_FONDO_LUNA = "http://farmhost.example/biopescamobile/iconos/img_fondo_luna.jpg";
	public static final String URL_PORTAL_BIONATURALAPPS = "http://greenbrand.example";
	public static final String URL_PORTAL_BIOCROTALMOBILE = "http://portal.farmhost.example/login/login.php";
	/**
	 * This holds the same URL as URL_PORTAL_BIOCROTALMOBILE, so change both together.
	 */
	public static final String biocrotalmobileweb = "http://portal.farmhost.example/login/login.php";


	/**
	 * This ends with "/", so paths can be appended without adding a separator.
	 */
	public static final String URL_PARSE_TO_BUDDY = "https://api.parse.buddy.com/parse/";

	public static final String URL_SERVICES_JSON_LOGIN = "http://www.e-melloragandeira.com/ficadiWeb/j_spring_security_check";
	public static final String URL_SERVICES_JSON_FICHAJES = "http://www.e-melloragandeira.com/ficadiWeb/mvc/ficadi/fichajeCampoDS/fetchData";
	public static final String URL_SERVICES_JSON_FICHAJES_UPDATE = "http://www.e-melloragandeira.com/ficadiWeb/mvc/ficadi/fichajeCampo/update";

	public static final String URL_SERVICES_JSON_USERS = "http://www.e-melloragandeira.com/ficadiWeb/mvc/admin/usuarios/fetchData";

	/**
	 * The "?wsdl" query asks for the service description, so keep it when changing the host or
	 * path.
	 */
	public static final String URL_XUNTA_PRODUCCION = "http://emediorural.xunta.es/ficadi/services/ServicioFicadiImplPort/ServicioFicadiImplPort?wsdl";

	public static final String URL_DOWNLOAD_UPDATE_FICADI_ANDROID = "https://www.dropbox.com/s/placeholder/org.tragsatec.ficadiApp.apk";
	// XUNTA
	public static final String URL_DOWNLOAD_UPDATE_FICADI_ANDROID_XUNTA = "https://www.xunta.es:444/ficadi/actualizacionesPDA/ficadi.apk";
	// MELLOR_NEW
	public static final String URL_DOWNLOAD_UPDATE_FICADI_ANDROID_MELLOR_NEW = "http://www.e-melloragandeira.com/ficadiWeb/actualizacionesPDA/org.tragsatec.ficadi.apk";

	/**
	 * This base ends with "/", so a file name can be appended directly; a leading slash on the
	 * appended part would produce "//". The PORCINO breed images below live under a different
	 * module folder and are complete URLs.
	 */
	public final static String URL_LOAD_SPICES__SERVER = "http://farmhost.example/biocazamobile/iconos/razas/";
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
	 * Template paths do not follow a single pattern. This one sits directly in the module folder
	 * and the ANILLA one under "ga", while the others use "templateexcel". Only some modules have
	 * a _pt file next to the _es one.
	 */
	public final static String URL_FILE_TEMPLATE_EXCEL = "http://farmhost.example/vacovmobile/import_template_es.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_CAZA = "http://farmhost.example/biocazamobile/templateexcel/import_template_es.xlsx";

	public final static String URL_FILE_TEMPLATE_EXCEL_ANILLA = "http://farmhost.example/bioanillamobile/ga/import_template_es.xlsx";


	public final static String URL_FILE_TEMPLATE_EXCEL_OVINO = "http://farmhost.example/bioovinomobile/templateexcel/import_template_es.xlsx";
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
	 * For http, ":80" is the default port, so these URLs reach the same address with or without
	 * it. The SNAILS endpoints use https with no port.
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
	public final static String UPDATE_USUARIO_FACE 		= "http://farmhost.example:80/vespa_velutina_mobile/webservicephp/actualizar_usuario_face.php";
	/**
	 * UPDATE_MUESTRA is an int among URL strings, so it cannot be used where an endpoint URL
	 * string is expected.
	 */
	public final static int UPDATE_MUESTRA = 1020;
	/**
	 * Endpoint file names differ between modules. Most end in "v15", while the LIQUID, CROPS and
	 * CITRICOS endpoints use names without it, such as actualizar_muestra.php. Do not build a URL
	 * by swapping only the folder name.
	 */
	public final static String UPDATE_MUESTRA_BY_USER_VAC 		= "http://farmhost.example:80/vacovmobile/webservices/actualizar_muestrav15.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/actualizar_explotacionv15.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/actualizar_saneamiento.php";
	public final static String UPDATE_PUNTUACION_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_puntuacion.php";
	public final static String UPDATE_PUESTA_HUEVOS_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_puestahuevos.php";
	public final static String UPDATE_TRATAMIENTO_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_tratamiento.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_ANILLA = "http://farmhost.example:80/bioanillamobile/ga/webs/actualizar_muestrav15.php";
	public final static String UPDATE_PESA_LECHE_BY_USER_OVINO 	= "http://farmhost.example:80/bioovinomobile/ws/actualizar_pesaleche.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/actualizar_explotacionv15.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_OVINO = "http://farmhost.example:80/bioovinomobile/ws/actualizar_muestrav15.php";
	public final static String UPDATE_PESA_LECHE_BY_USER_VAC 	= "http://farmhost.example:80/vacovmobile/webservices/actualizar_pesaleche.php";

	public final static String UPDATE_MUESTRA_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/actualizar_muestrav15.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/actualizar_explotacionv15.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_PORCINO = "http://farmhost.example:80/bioporcinomobile/ws/actualizar_saneamiento.php";

	public final static String UPDATE_MUESTRA_BY_USER_PESCA = "http://farmhost.example:80/biopescamobile/ws/actualizar_muestrav15.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_PESCA = "http://farmhost.example:80/biopescamobile/ws/actualizar_explotacionv15.php";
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
	public final static String UPDATE_SANEAMIENTO_BY_USER_EQUIDOS = "http://farmhost.example:80/bioequidos/ws/actualizar_saneamiento.php";

	public final static String UPDATE_MUESTRA_BY_USER_EQUIDOS = "http://farmhost.example:80/bioequidos/ws/actualizar_muestrav15.php";

	public final static String UPDATE_MUESTRA_BY_USER_LIQUID = "http://farmhost.example:80/bioliquid/ws/actualizar_muestra.php";
	public final static String UPDATE_EXPLOTACION_BY_USER_LIQUIDOS = "http://farmhost.example:80/bioliquid/ws/actualizar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_LIQUID = "http://farmhost.example:80/bioliquid/ws/actualizar_saneamiento.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/actualizar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_CROPS = "http://farmhost.example:80/biocrops/ws/actualizar_muestra.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/actualizar_explotacion.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_CITRICOS = "http://farmhost.example:80/biocitricos/ws/actualizar_muestra.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/actualizar_explotacionv15.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_RABBITS = "http://farmhost.example:80/biorabbits/ws/actualizar_muestrav15.php";

	public final static String UPDATE_EXPLOTACION_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/actualizar_explotacionv15.php";
	public final static String UPDATE_SANEAMIENTO_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/actualizar_saneamiento.php";
	public final static String UPDATE_MUESTRA_BY_USER_SNAILS = "https://farmhost.example/biosnails/ws/actualizar_muestra.php";

	public static final String VACA = "Vaca";
	public static final String VESPA_LOG = "VESPA";

	/**
	 * VendaEnGalicia holds a text label. VendaenGalicia differs from it only in the case of one
	 * letter and holds the one-letter code "V", which belongs with "C", "E" and "A". Pick by the
	 * exact name.
	 */
	public static final String VendaEnGalicia = "Venda en galicia";
	public static final String VendaOutraCA = "C";
	public static final String VendaPaisNonUE = "E";
	public static final String VendaPaisdaUE = "A";
	public static final String VendaenGalicia = "V";

	public static final String YES_TANQUE = "S";

	/**
	 * These category codes are kept as strings so their leading zeros survive.
	 * Integer.parseInt("010") gives 10, and a Java int literal 010 would be octal 8. Compare them
	 * as text. "010" (macho) sorts before "011" (femia) even though it is declared after it.
	 */
	public static final String cate_non_reproductores = "008";
	public static final String cate_non_reproductores_de_4_a_12 = "009";
	public static final String cate_reproductores_femia = "011";
	public static final String cate_reproductores_macho = "010";
	public static final String cate_total_de_animais = "012";

	public static final String causaBaixaErrorAP = "Erro";

	public static final String checkNetworkMOBILE = "MOBILE";
	public static final String checkNetworkWIFI = "WIFI";
	public static final String check_gps = "gps";

	public static final String colorAmarilloCremaCampoTemplateExcel = "AmarilloBoya";
	public static final String colorAmarilloTemplateExcel = "Amarillo";
	public static final String colorAzulMarTemplateExcel = "AzulMar";
	public static final String colorAzulTemplateExcel = "Azul";
	public static final String colorBlancoConGrisTemplateExcel = "BlancoGris";
	/**
	 * Several PORCINO and Template colour names share a value ("Blanco", "Gris", "Negro", "Rojo").
	 * A map keyed by these strings keeps one entry per value, and a switch that uses two such
	 * fields as case labels does not compile because the labels are duplicates.
	 */
	public static final String colorBlancoPorcinoExcel = "Blanco";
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

	public static final String commitWithEvenProcedenciaCrotalMadreDataNO = "hasDataNoOK";
	public static final String commitWithEvenProcedenciaCrotalMadreDataYES = "hasDataOK";
	public static final String commitWithEvenProcedenciaExistCrotalMadre = "hasCrotalMadre";
	public static final String commitWithEventAddTube = "addTube";
	/**
	 * "modifyATrue" is a prefix of "modifyATrueDirectly", so a startsWith or contains check for
	 * the first also matches the second. Compare these event keys with equals.
	 */
	public static final String commitWithEventData = "modifyATrue";
	public static final String commitWithEventDataDirectly = "modifyATrueDirectly";

}
