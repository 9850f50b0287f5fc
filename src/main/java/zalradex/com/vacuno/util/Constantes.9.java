package zalradex.com.vacuno.util;

/**
 * Constant values for commit event flags, coordinate bounds, fragment and logger
 * tags, database and module names, image and video URLs, permission codes and
 * sync status codes.
 */
public class Constantes {

    /**
     * Every static final String with a literal value here is a compile-time constant that javac
     * copies into each class using it. After changing a value, recompile every class that refers
     * to it, not just this one.
     */
    public static final String fragmentAsentamientos = "ASENTAMIENTO";
    public static final String fragmentDesplazamiento = "DESPLAZAMIENTO";
    public static final String fragmentIngresoGasto = "INGRESO_GASTO";
    public static final String fragmentColmena = "COLMENA";
    public static final String fragmentCosecha = "COSECHA";
    public static final String fragmentInspeccion = "INSPECCION";
    public static final String goto_fragment_residuos_level_2 = "go_to_residuos_level_2";
    public static final String urlColmenaDefault = "http://farmsuite.example/vespa_velutina_mobile/imagenes_de_avisos/colmenas/colmena_4.jpg";
    public static final String nido_one = "http://farmsuite.example/vespa_velutina_mobile/imagenes_de_avisos/colmenas/colmena_3.jpg";
    public static final String nido_two = "http://farmsuite.example/vespa_velutina_mobile/imagenes_de_avisos/colmenas/colmena_5.jpg";
    /**
     * Ends in "flag_" rather than a file name, so it only forms a usable URL once a suffix is
     * appended.
     */
    public static final String urlFlagFollow = "http://farmsuite.example/vespa_velutina_mobile/webservicephp/editablegrids/images/flags/flag_";
    /**
     * A label shown in an expandable menu. Its "Nº" prefix matches the labels in the analytics
     * block below.
     */
    public static final String expandableInspecciones = "Nº Insp";
    public static final String urlExtFicadiWeb = "http://www.e-melloragandeira.com/ficadiWeb/";
    public static final String logger_SYNC = "SINCRONIZACION";
    public static final String logger_EXPLO = "EXPLOTACION";
    public static final String logger_INIT = "INICIO";
    public static final String logger_ACTUACION = "ACTUACION";
    public static final String logger_EVENT = "EVENT_BUS";
    public static final String logger_MUESTRA = "MUESTRA";
    public static final String tag_zalradex = "ZalraDex";
    public static final String tag_video_aleatorio_escarabajo_youtube_header = "http://www.youtube.com/embed/sSgURqq11rI?autoplay=1&vq=small";
    public static final String tag_video_aleatorio_youtube_header = "http://www.youtube.com/embed/phtjLpnzgJI?autoplay=1&vq=small";
    public static final String tag_video_carlos_youtube_header = "http://www.youtube.com/embed/ejUOKXlxGG0?autoplay=1&vq=small";
    public static final String tag_video_manolo_youtube_header = "http://www.youtube.com/embed/o78oWnbVlmM?autoplay=1&vq=small";
    public static final String tag_tutoriales = "Tutorial";
    public static final String tag_colaborador_carlos_moreno = "ContributorA";
    /**
     * This is the only field here that is not final, so any code can reassign it and every reader
     * in the process sees the change. It is also not inlined into callers the way the final
     * constants are.
     */
    public static String genreMovies = "BioNaturalApps";
    /**
     * 112 is the European emergency number.
     */
    public static final String services_españa = "112";
    public static final String services_bomberos = "080";
    public static final String services_forestales = "085";
    public static final String services_xunta = "012";
    public static final String services_portugal = "351808200520";
    /**
     * ISO 3166-1 alpha-2 country codes, all upper case. Lower-case input will not equal these by
     * String.equals.
     */
    public static final String services_locale_DE = "DE";
    public static final String services_locale_ES = "ES";
    public static final String services_locale_FR = "FR";
    public static final String services_locale_IT = "IT";
    public static final String services_locale_PT = "PT";
    public static final String email_bionaturalapps_food = "support@agrotools.example";
    /**
     * Both constants hold the same "No message" text.
     */
    public static final String not_title_actiobBar = "No message";
    public static final String noMessage = "No message";
    public static final String emptyDataFish = "No hay datos";
    public static final String urlPICMUESTRA = "http://farmsuite.example/vacovmobile/iconos/image_vacuno_view_animal.jpg";
    public static final String urlPICEXPLO = "http://farmsuite.example/vacovmobile/iconos/imagen_explo_view_details.jpg";

    public static final String urlPICEXPLOSNAILS = "https://www.farmsuite.example/biosnails/iconos/explotacion_caracoles.jpg";
    public static final String urlPICCOCO = "http://farmsuite.example/bioliquid/iconos/razas/agua_de_coco.jpg";
    public static final String urlPICDEPORTIVA = "http://farmsuite.example/bioliquid/iconos/razas/agua_deportiva.jpg";

    /**
     * Unlike the embed URLs above, these have no scheme. A scheme must be prepended wherever a
     * full URL is required.
     */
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
     * Flags passed along with a commit event. Receivers tell them apart by value, so each string
     * must stay unique within this group.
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
    public static final String commitWithOnlyBleedWithTube = "isBleedWithTube";
    public static final String commitWithOnlyBleedWithTubeOnlyPresent = "isBleedWithTubeOnlyPresent";
    public static final String isOtherPathAddTube = "isOtherPathAddTube";
    /**
     * Profile names. Only these two exact strings are defined.
     */
    public static final String perfilBasic = "normal";
    public static final String premium = "premium";

    public static final String tagGaav = "gaAv";
    public static final String tagGaBov = "gaBov";
    public static final String tagGdav = "gdAv";
    public static final String tagGdBov = "gdBov";
    public static final String literalCrotalOriginal = "crotal";
    public static final String literalCrotalMadre = "crotal madre";
    public static final String literalCrotalAntiguo = "crotal antiguo";
    public static final String literalCrotalProvisional = "crotal provisional";
    public static final String itemMarked = "X";
    public static final String crotal_alta_presente = "X";
    public static final String crotal_ausente = "X";
    public static final String crotal_apt_carne = "Carne";
    //Correlacion de crotales
    public static final String correlacionPerdaCrotal = "Perda Crotal";
    public static final String crotal_presente = "X";
    //Search Animal for barcode o QR
    public static final String scan_qr = "QR";
    /**
     * Scan modes: "QR" for QR codes and "BarCode" for linear barcodes. The case is as written.
     */
    public static final String scan_barcode = "BarCode";

    public static final String respCrotalMatriculaOK = "respOK";


    //level2
    public static final String fragmentLevel2 = "level2";


    // MOBILE REGISTERS
    public static final String registerNewUsuario = "Email - Registro de nuevo usuario";

    //BD SUITE
    public static final String nameBDDBioSuite = "BioSuite";


    //Names BDD
    public static final String nameBDDBioEquidosMobile = "BioEquidosBDD";
    public static final String nameBDDBioAnillaMobile = "BioAnillaMobileBDD";
    public static final String nameBDDBioOvinoMobile = "BioOvinoMobileBDD";
    public static final String nameBDDBioCrotalMobile = "BioCrotalMobileBDD";
    public static final String nameBDDBioPorcinoMobile = "BioPorcinoMobileBDD";
    public static final String nameBDDBioCaprinoMobile = "BioCaprinoMobileBDD";
    public static final String nameBDDBioPescaMobile = "BioPescaMobileBDD";
    public static final String nameBDDBioCazaMobile = "BioPescaMobileBDD";
    public static final String nameBDDBioCitricosMobile = "BioCitricosBDD";
    public static final String nameBDDBioCrops = "BioCropsBDD";
    public static final String nameBDDBioLiquidos = "BioLiquidosBDD";
    public static final String nameBDDBioConejos = "BioConejosBDD";
    public static final String nameBDDBioCaracoles = "BioCaracolesBDD";
    public static final String nameBDDBioHamster = "BioHamsterBDD";


    /**
     * Prefixes ending in "/", so an attachment name can be appended without adding a separator.
     */
    public static final String pathServerToBDD = "http://farmsuite.example/biopescamobile/ws/attachments/";
    public static final String pathServerToBDD_CAZA = "http://farmsuite.example/biocazamobile/ws/attachments/";
    public static final String pathServerToBDD_CITRICOS = "http://farmsuite.example/biocitricos/ws/attachments/";
    public static final String pathServerToBDD_Marketplace = "https://www.agrotools.example/suite/attachments/";

    //VacuNO ModuleBioCrotalMobile
    public static final String liteVersionName = "Lite Versión";
    /**
     * Android package names, not URLs or display text. They must match an application id exactly.
     */
    public static final String moduleBioCrotalMobile = "zalradex.com.vacuno";
    public static final String moduleBioAnillaMobile = "zalradex.com.bioanillamobile";

    //VespaVelutina ModuleBioCrotalMobile
    public static final String moduleVespaVelutina = "zalradex.com.control_e_erradicacion";
    /**
     * Both folder constants hold the same value, so either one names the same folder.
     */
    public static final String imagesFolder = "modules_images";
    public static final String imagesFolderModules = "modules_images";


    public static final String returnValueUploadFile = "success";
    /**
     * Sync states use 0 to 5, with -1 for error. They are plain ints compared by value, so each
     * must stay distinct.
     */
    public static final int tipo_sync_descargando_SI = 0;
    public static final int tipo_sync_abierto = 1;
    public static final int tipo_sync_cerrado = 2;
    public static final int tipo_sync_descargado = 3;
    public static final int tipo_sync_actualizado = 4;
    public static final int tipo_sync_actualizado_SI = 5;
    public static final int tipo_sync_error = -1;
    /**
     * These match the standard HTTP status codes: 200 OK, 302 Found, 500 Internal Server Error and
     * 404 Not Found.
     */
    public static final int status_ok = 200;
    public static final int status_move = 302;
    public static final int status_in_error = 500;
    public static final int status_other_error = 404;

    //Social networks
    public static final String foollowInstagram = "https://www.instagram.com/farmsuite.page";
    public static final String facebookPage = "https://www.facebook.com/farmsuite.page";
    /**
     * Package names of the installed Twitter, Instagram and Facebook apps, used for matching
     * against installed packages.
     */
    public static final String moduletwitterApp = "com.twitter.android";
    public static final String moduleinstagramApp = "com.instagram.android";
    public static final String modulefacebookApp = "com.facebook.katana";


    public static final int findCrotal = 20000;
    public static final int lostCrotal = 10000;
    public static final int num_dias_42 = 42;
    public static final int num_dias_20_dias = 20;
    /**
     * 181 is the length of January through June in a non-leap year (31+28+31+30+31+30).
     */
    public static final int num_dias_6_months = 181;
    /**
     * One non-leap year; a span that crosses 29 February is one day longer than this.
     */
    public static final int num_dias_12_months = 365;
    public static final int num_dias_16_months = 546;
    /**
     * 515 days is about 17 × 30.3, so months here are counted at roughly 30 days.
     */
    public static final int num_dias_17_months = 515;
    /**
     * Works out to 365 + 10 × 30.5 = 670 days, matching the one year and ten months in the name.
     */
    public static final int num_dias_670_dias_igual_a_1_ano_y_10_meses = 670;


    //CheckBox Crotal
    public static final String indicatorAnimalChecked = "checked";
    public static final String indicatorAnimalUnChecked = "unChecked";
    /**
     * Short keys for each disease. Each key pairs with the description constant of the same
     * disease below it.
     */
    public static final String outrasEnfermedades_key_Boaga = "bo";
    public static final String outrasEnfermedades_Key_IBR = "ibr";
    public static final String outrasEnfermedades_Key_maedi = "maedi";
    public static final String outrasEnfermedades_Key_neospora = "neo";
    public static final String outrasEnfermedades_Key_Acruga = "ac";
    public static final String outrasEnfermedades_Key_plan_nacional = "pnac";
    public static final String outrasEnfermedades_Desc_BVD = "BVD";
    public static final String outrasEnfermedades_Key_ads = "ads";


    /**
     * Display labels that pair with the short keys above.
     */
    public static final String outrasEnfermedades_Desc_boaga = "Boaga";
    public static final String outrasEnfermedades_Desc_ADS = "ADS Acivo";


    public static final String outrasEnfermedades_Desc_IBR = "IBR";
    public static final String outrasEnfermedades_Desc_Maedi = "Maedi Visna";
    public static final String outrasEnfermedades_Desc_Nespora = "Neospora";
    public static final String outrasEnfermedades_Desc_Acruga = "Acruga";
    public static final String outrasEnfermedades_Desc_Plan_Nacional = "Plan Nacional";


    /**
     * A BCP 47 tag built from language, script and region: Spanish, Latin script, Spain.
     */
    public static final String language_castellano = "es-Latn-ES";
    public static final String language_flag_castellano = "flag_castellano";
    public static final String language_flag_castelan = "flag_castelan";

    public static final String language_flag_galego = "flag_galego";
    public static final String language_flag_gallego = "flag_gallego";
    /**
     * A bare ISO 639-1 language code, with no script or region, unlike the Castilian tag above.
     */
    public static final String language_gallego = "gl";
    public static final String language_idioma_filename = "Idioma";


    public static final String sessionAplicationID = "YOUR_FACEBOOK_APP_ID";


    public static final String urlPICEXPLOVELU = "http://farmsuite.example/vespa_velutina_mobile/imagenes/colmenar.jpeg";

    public final static String getCsaveFilePreferencesXML = "org.tragsatec.ficadi";


    /**
     * Diagnosis levels as display strings. Ordering from very low to very high is not encoded in
     * the values and must come from wherever they are compared.
     */
    public static final String levelLowDiagnosis = "Low";
    public static final String levelNormalDiagnosis = "Normal";
    public static final String levelMediumDiagnosis = "Medium";
    public static final String levelHighDiagnosis = "High";

    public static final String levelVeryLowDiagnosis = "VeryLow";
    public static final String levelVeriHighDiagnosis = "VeryHigh";


    //Limit Tracker

    public static final String requestTrackerAndNotifications = "list";
    public static final String requestCheckCountNotif = "count";
    /**
     * A string, not an int, so it can be sent as-is. Parse it before any numeric use.
     */
    public static final String limitTrackerData = "1000";
    /**
     * Permission request codes in one block from 2000 to 2005. Keep them distinct so a result
     * callback can tell which request it is answering. Android also requires request codes to fit
     * in the lower 16 bits.
     */
    public static final int permissionReadPhone = 2000;
    public static final int permissionGetAccounts = 2001;
    public static final int permissionLocationFine = 2002;
    public static final int permissionLocationCoarse = 2003;
    public static final int permissionWriteExternalStorage = 2004;
    public static final int permissionReadExternaStorage = 2005;


    public static final String myOwnTrackerBNA = "BioNaturalApps iOT";
    public static final String typeTrackers = "trackers";
    public static final String typeTrackersData = "trackerdata";
    public static final String typeConnect = "signin";
    public static final String typeLogout = "logout";
    public static final String typeCheckNotif = "notifications";


    //iot
    public static final String farmerBot = "https://agrotools.example/farmerbot.php";

    /**
     * Ends in a space so a path can be appended directly. Mode 755 gives the owner read, write and
     * execute, and group and others read and execute.
     */
    public static  final String permission_user_in_runtime= "chmod 755 ";

    public static  final String request_fichaje_campo= "request_fichaje_campo";
    public static  final String request_user= "request_user";


    public static final String image_test_iot_bull = "https://www.farmsuite.example/vacovmobile/iconos/20160116_191401.jpg";

    //DatabaseActuacion
    public static  final String motivoActbyCensos_Xeolocalizacion = "XE";
    public static  final String motivoActbyCensos_Baixa = "B";



    //Expandable Menu Analytics
    public static final String expandableAsentamientos = "Nº Asent";
    public static final String expandableColmenas     = "Nº Colme";
    public static final String expandableGastos       = "Nº Gast";
    public static final String expandableIngresos     = "Nº Ing";
    public static final String expandableDesplazamientos= "Nº Desp";
    public static final String expandableCosechas       = "Nº Cosech";


    /**
     * Each of these except the "Unavailable" one ends in "/" and is a folder prefix. A file name
     * is appended to make the full URL.
     */
    public static final String urlEspeciesImageServerHeaderPesca = "http://farmsuite.example/biopescamobile/iconos/razas/";
    public static final String urlEspeciesImageServerHeader = "http://farmsuite.example/biocazamobile/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderCitricos = "http://farmsuite.example/biocitricos/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderCrops = "http://farmsuite.example/biocrops/iconos/razas/";
    /**
     * A complete image URL, not a prefix. Do not append a file name to it.
     */
    public static final String urlEspeciesImageServerHeaderEquidosUnavailable = "http://farmsuite.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
    public static final String urlEspeciesImageServerHeaderEquidos = "http://farmsuite.example/bioequidos/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderOvino = "http://farmsuite.example/bioovinomobile/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderLiquidos = "http://farmsuite.example/bioliquid/iconos/razas/";
    public static final String urlEspeciesImageServerHeaderConejos = "http://farmsuite.example/biorabbits/iconos/razas/";




    /**
     * Holds a package name, not a URL, despite the "url" prefix.
     */
    public static final String urlMarketSuiteAndroid = "zalradex.com.suite";


    public static final String urlKILOMETROS = "http://farmsuite.example/vacovmobile/iconos/image_background_kms.jpg";
    //Images custom for Liquidos
    public static final String urlPICMAR = "http://farmsuite.example/bioliquid/iconos/razas/agua_de_mar.jpg";
    public static final String urlPICALCALINA = "http://farmsuite.example/bioliquid/iconos/razas/agua_alcalina.jpg";
    public static final String urlPICMINERAL = "http://farmsuite.example/bioliquid/iconos/razas/agua_blanda.jpg";
    public static final String urlKILOMETROS_LIQUID = "http://farmsuite.example/bioliquid/iconos/desplazamientos.jpg";
    public static final String urlPICEXPLO_ANILLA = "http://farmsuite.example/bioanillamobile/ga/iconos/imagen_explo_view_details.jpg";

    //Images custom for AnillaMobileVACOVMobile
    public static final String urlKILOMETROS_ANILLA = "http://farmsuite.example/bioanillamobile/ga/iconos/desplazamientosgallinas.jpg";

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
     * Both cebados constants hold the same URL, so they load the same image.
     */
    public static final String urlPICMUESTRA_CEBADOS_VACUNO = "http://farmsuite.example/bioequidos/iconos/ic_cebados.jpg";
    public static final String urlPICMUESTRA_CEBADOS_EQUIDOS = "http://farmsuite.example/bioequidos/iconos/ic_cebados.jpg";

    //Custom Images  => <CB> => PORCINOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_PORCINO = "http://farmsuite.example/bioporcinomobile/iconos/explotacion_porcina.jpg";
    public static final String urlPICMUESTRA_CERDA = "http://farmsuite.example/bioporcinomobile/iconos/img_cerda.jpg";
    public static final String urlKILOMETROS_PORCINO = "http://farmsuite.example/bioporcinomobile/iconos/desplazamientos.jpg";

    //Custom Images  => <CB> => CAPRINOS - Explotación - Kilometros - Imagenes
    public static final String urlPICEXPLO_CAPRINO = "http://farmsuite.example/biocaprinomobile/iconos/img_explotacion_caprino.jpg";
    public static final String urlPICMUESTRA_CABRA = "http://farmsuite.example/biocaprinomobile/iconos/img_cabra.jpg";
    public static final String urlKILOMETROS_CAPRINO = "http://farmsuite.example/biocaprinomobile/iconos/desplazamientos.jpg";
    public static final String urlPICMUESTRA_CABRON = "http://farmsuite.example/biocaprinomobile/iconos/img_cabron.jpg";
    public static final String urlPICMUESTRA_CABRITO = "http://farmsuite.example/biocaprinomobile/iconos/img_cabrito.jpg";

    //Custom Images RABBITS
    public static final String urlPICEXPLO_RABBITS = "http://farmsuite.example/biorabbits/iconos/ic_explotacion_conejos.jpg";
    public static final String urlKILOMETROS_RABBITS = "http://farmsuite.example/biorabbits/iconos/ic_desplazamientos_conejos.jpg";

    //Images for OVINO
    public static final String urlPICMUESTRA_CARNERO = "http://farmsuite.example/bioovinomobile/iconos/img_carnero.jpg";


    //Images for CITRICOS
    public static final String urlPICMUESTRA_CITRICOS_CIDRA = "http://farmsuite.example/biocitricos/iconos/razas/cidra.jpg";
    public static final String urlPICMUESTRA_CITRICOS_LIMA = "http://farmsuite.example/biocitricos/iconos/razas/lima.jpg";
    public static final String urlPICMUESTRA_CITRICOS_LIMON = "http://farmsuite.example/biocitricos/iconos/razas/limon.jpg";

    //Lite version limits
    public static final int maxAnimalsLite = 10;
    public static final int maxExplosLite = 1;
    public static final int maxExplosLiteZero = 0;

    public static final String idYoutubeiOT = "CTJHlXmpfGw";


    /**
     * Prices are kept as strings and their formats differ ("1" against "0.50"). Parse them before
     * comparing or adding; string order is not numeric order.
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
    public static final long coordenadaY_min_value = 4620000L;
    public static final long coordenadaX_max_value = 690000L;
    public static final long coordenadaY_max_value = 4850000L;

    public static final String urlMOVIE_IMPORT_EXCEL = "www.youtube.com/embed/P1lmmePVF9k";
    public static final String urlMOVIE_COMPACTAR_BDD = "www.youtube.com/embed/jBKC1wF6pFI";

    public static final String picTimeLineEvent = "http://farmsuite.example/farmsuite_app_android/ic_time48white.png";


    public static final int greenColor = 2;
    /**
     * Month and day are zero, so this is not a real calendar date. Compare it as a string; a
     * strict date parser will reject it.
     */
    public static final String dateFinalEmpty  = "0000-00-00";

    //New Geolocation Europe
    public static final double mLatitudeEurope = 54.5259614;
    public static final double mLongitudeEurope = 15.255118700000025;
}
