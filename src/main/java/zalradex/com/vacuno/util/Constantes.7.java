package zalradex.com.vacuno.util;

/**
 * All fields are compile-time constants, so Java copies their values into every class that reads
 * them. After changing a value, recompile those classes or they keep the old one.
 */
public class Constantes {

    /**
     * IP and IP_SUITE hold the same host, and each endpoint below picks one of them. Changing only
     * one moves only the endpoints built from it.
     */
    private static final String IP = "vetsuite.example";
    private static final String PUERTO_HOST = ":80";
    private static final String IPbna = "https://www.agroservices.example";
    private static final String IP_SUITE = "vetsuite.example";
    private static final String PUERTO_HOST_SUITE = ":80";

    public static final int KBYTES = 1024;
    /**
     * 1024 × 1024 = 1048576 bytes.
     */
    public static final int MBYTES = KBYTES * KBYTES;
    /**
     * This is a count of megabytes, not bytes. In bytes it is TAM_MAX_10MB × MBYTES = 10 × 1048576
     * = 10485760, and the product is a float because this field is one.
     */
    public static final float TAM_MAX_10MB = 10;

    /**
     * TIEMPOS
     */
    // Minutos para mandar posiciones
    public static final long TIME_SEND_POS_GPS_EVERY_10m = 600000; //10 minutos
    /**
     * Both intervals are in milliseconds: 10 × 60 × 1000 = 600000 and 30 × 60 × 1000 = 1800000.
     * They are long, although both values also fit in an int.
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
    public static final String INSERT_USER_VAC = "https://" + IP + PATH_MODULE_VACUNO + "insertar_usuario.php";//INSERT USUARIOS VACUNO
    /**
     * The UPDATE endpoints all share PATH_MODULE_VELUTINA, so changing that path moves every one
     * of them together.
     */
    public static final String UPDATE = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_meta.php";  // UPDATE A INSPECCIÓN
    public static final String UPDATE_COSECHA = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_cosecha.php";  // UPDATE A POSIBLE COSECHA
    public static final String UPDATE_ASENT = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_asentamiento.php";  // UPDATE A NIDO
    public static final String UPDATE_CONTROL = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_control.php";  // UPDATE A DESTRUCION DEL NIDO
    public static final String UPDATE_DESPLA = "https://" + IP + PATH_MODULE_VELUTINA + "actualizar_desplazamiento.php"; // UPDATE A DESPLAZAMIENTO
    public static final String INSERT_USER_FACE = "https://" + IP + PATH_MODULE_VELUTINA + "insertar_usuario_face.php"; //INSERT USUARIOS FACE

    /**
     * The three farm-update endpoints use the same file name under different module paths. Only
     * the path decides which module receives the request.
     */
    public static final String UPDATE_EXPLOTACION_BY_USER_ANILLA = "https://" + IP + PATH_MODULE_ANILLA + "actualizar_explotacionv15.php";  //UPDATE_EXPLOTACION //Actualizar explotacion bovino  ANILLA
    public static final String UPDATE_EXPLOTACION_BY_USER_CAPRINO = "https://" + IP + PATH_MODULE_CAPRINO + "actualizar_explotacionv15.php";  //UPDATE_EXPLOTACION //Actualizar explotacion caprina
    public static final String UPDATE_EXPLOTACION_BY_USER_CAZA = "https://" + IP + PATH_MODULE_CAZA + "actualizar_explotacionv15.php";  //UPDATE_EXPLOTACION //Actualizar explotacion CAZA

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

    public static final String INSERT_VAC_TIMELINE = "https://" + IP + PATH_MODULE_VACUNO + "insertar_timeline.php";//GUARDAR TIMELINE
    public static final String INSERT_VIGILANCIA_PESCA = "https://" + IP + PATH_MODULE_PESCA + "insertar_vigilanciazoo.php";//INSERT VIGILANCIA PESCA

    public static final String INSERT_WOOL_BY_USER_OVINO = "https://" + IP + PATH_MODULE_OVINO + "insertar_wool.php";//INSERT WOOL ovino

    // maximas distancias
    public static final int KM_100 = 100000;
    /**
     * Distances are in metres, so KM_n holds n × 1000: KM_10 = 10000 and KM_1000 = 1000000, all
     * well within int range.
     */
    public static final int KM_10 = 10000;
    public static final int KM_1 = 1000;
    public static final int KM_1000 = 1000000;
    // maximas distancias
    public static final int M_500 = 500;
    /**
     * These are also metres, the same unit as the KM_ values above, so both groups can be compared
     * directly.
     */
    public static final int M_250 = 250;
    public static final int M_100 = 100;
    public static final int M_10 = 10;

    /**
     * Alimentaciones tipo
     */
    public static final String SP_EXTENSIVO = "002";
    /**
     * The codes are three-character, zero-padded strings compared as text, so "2" or the number 2
     * does not match SP_EXTENSIVO.
     */
    public static final String SP_SEMIEXTENSIVO = "001";
    public static final String SP_INTENSIVO = "000";

    /**
     * Notificaciones push
     */
    public static final String PUSH_NOTIFICATION_CURRENCY_KEY = "currency";
    public static final String PUSH_NOTIFICATION_MSG_KEY = "alert";
    public static final String PUSH_NOTIFICATION_TYPE_KEY = "notificationType";
    public static final String PUSH_NOTIFICATION_DESCRIPTION_KEY = "description";
    public static final String PUSH_NOTIFICATION_OPERATION_TOKEN_KEY =
            "operationToken";
    public static final String PUSH_NOTIFICATION_TRADEMARK_ID_KEY = "trademarkId";
    public static final String PUSH_NOTIFICATION_TOTAL_AMOUNT_KEY = "totalAmount";
    public static final String PUSH_NOTIFICATION_FLAG_KEY = "from.notification";
    public static final String PUSH_NOTIFICATION_MOVEMENT = "push.movement";
    /**
     * The type codes 1, 2 and 3 are distinct; a new notification type needs a value none of them
     * uses.
     */
    public static final int PUSH_NOTIFICATION_TYPE_PAYMENT_DETAIL = 1;
    public static final int PUSH_NOTIFICATION_TYPE_PAYMENT_CONFIRMATION = 2;
    public static final int PUSH_NOTIFICATION_TYPE_BRAND_LINKED = 3;

    // DEFINIR CODIGOS DE CATEGORIA RESFICADI
    public static final String RESFICADI_ESPECIE_DEAFULT = "xx";
    public static final String RESFICADI_SEXO_DEAFULT = "xx";
    public static final String RESFICADI_RAZA_DEAFULT = "xxxx";
    public static final String Porcos_02 = "PO";
    public static final String OvinoCabrun_03 = "OC";
    public static final String Ovino_03 = "O";
    public static final String Pavos_07 = "PV";
    public static final String Pintadas_08 = "PI";
    public static final String Parrulos_09 = "PR";
    public static final String Liquidos = "LQ";
    public static final String Peces = "PE";

    /**
     * Several keys share a value: KeyPorcos and KeyFemia are both "02", KeyOvinoCabrunAND and
     * KeyEquidosMale are both "04", and KeyAvicolas and KeyAvicolaGallo are both "05". A value
     * alone cannot tell which constant produced it, and two equal constants cannot be separate
     * case labels in one switch.
     */
    public static final String KeyBovidos = "01";
    public static final String KeyPorcos = "02";
    public static final String KeyOvinoCabrun = "03";
    public static final String KeyOvinoCabrunAND = "04";
    public static final String KeyAvicolas = "05";
    public static final String KeyAvicolaGallo = "05";
    public static final String KeyAvicolaGallina = "06";
    public static final String KeyEquidosMale = "04";
    public static final String KeyPorcosMale = "02M";
    public static final String KeyCazaMale = "09";
    public static final String KeyPescaMale = "10";
    public static final String KeyFemia = "02";
    public static final String KeyConejos = "1606";
    public static final String KeyEquidosLiquidos = "1107";
    public static final String KeyCaracoles = "2020";
    public static final String KeyCitricos = "123";
    /**
     * "CT" also appears as OC_Tuberculose and MOTIVO_ACTUACION_IS_CT. Short codes repeat across
     * groups here ("T" and "B" do too), so compare a value only against constants of its own
     * group.
     */
    public static final String KeyCitrus = "CT";
    public static final String KeyCropsCH = "CH";
    public static final String KeyMarketplace = "mp";
    public static final String KeyCrops = "126";
    public static final String ONLY_PHOTO = "only_photo";


    /**
     * This is the four-letter text "null", not a null reference, so a field holding null does not
     * equal it. STRING_IS_NULL below holds the same text.
     */
    public static final String NULL_TANQUE = "null";
    public static final String NO_TANQUE = "N";

    public static final String PROCEDENCIA_RESFICADI_COMPRA = "A";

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
    public static final String MUESTRA_EMBARAZO = "embarazo";
    public static final String MUESTRA_DESTETADO = "destetado";
    public static final String MUESTRA_CEBADO = "cebado";
    public static final String MUESTRA_VENDIDA = "vendida";
    public static final String MUESTRA_MUERTA = "muerta";
    public static final String MUESTRA_HISTORY = "history";

    public static final String REINAS = "reina";
    public static final String SEMENTALES = "S";

    // Definir path de imagenes
    public static final String ITEM_CERDA = "Cerda";
    public static final String ITEM_VERRACO = "Verraco";
    public static final String ITEM_CAZAM = "CazaM";
    public static final String ITEM_GALLINA = "Gallina";
    public static final String ITEM_GALLO = "Gallo";
    public static final String ITEM_CONEJOS_H = "ConejosH";
    public static final String ITEM_Caracoles = "Caracoles";
    public static final String ITEM_CaracolM = "CaracolM";
    public static final String ITEM_CaracolH = "CaracolH";
    public static final String ITEM_CriaCaracol = "CriaCaracol";
    public static final String ITEM_Citrico = "Citricos";
    public static final String ITEM_CitricoP = "CitricosP";
    public static final String ITEM_CitricoN = "CitricosN";
    public static final String ITEM_CitricoL = "CitricosL";
    /**
     * ITEM_Crops and ITEM_Cultivos hold the same text, so either matches the other. ITEM_Caracoles
     * and ITEM_CARACOLES likewise both hold "Caracoles".
     */
    public static final String ITEM_Crops = "Cultivos";
    public static final String ITEM_Cultivos = "Cultivos";
    /**
     * This is lowercase and differs from the "Cultivos" values above. Case-sensitive String.equals
     * will not match it against them.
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
    public static final String ITEM_CARACOLES = "Caracoles";
    public static final String ITEM_CARACOLES_H = "CaracolesH";
    public static final String ITEM_LIQUID = "Liquidos";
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

    public static final String ITEM_ANALY = "analy";

    public static final String ITEM_CONTROL_VET = "controlVeterinario";
    public static final String ITEM_GENETIC = "genetic";
    public static final String ITEM_LOTES = "lotes";
    public static final String ITEM_ACT = "act";

    //data users
    public static final String ITEM_STATS = "stats";
    public static final String ITEM_WATCH = "watch";

    public static final String ITEM_FEEDING = "alimentacion";
    public static final String ITEM_TRASH = "trash";


    public static final String ITEM_Saneamiento = "Saneada";
    public static final String ITEM_Paypal = "Paypal";
    public static final String ITEM_GooglePlay = "Google Play";

    public static final String TUBE_ZERO = "0";
    // Fotos
    public static final int RECORD_IMAGE_WIDTH = 230;
    public static final int RECORD_IMAGE_HEIGHT = 50;

    /**
     * Fragment designs
     */
    public static final String TIME = "TIME"; // Fecha y hora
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
    public static final int REQUEST_CODE_CHANGE_EST_ACT = 1010;
    public static final String STRING_IS_NULL = "null";
    public static final String NO_ADS = "sin_publicidad";
    public static final String MOBILE = "MOBILE";
    public static final String TAG_LOG_BUSQUEDA = "BUSQUEDA";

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
    public static final String QUESTION = "Question";
    public static final String QUESTIONS = "Questions";
    public static final String PUNTUACIONES = "puntuaciones";
    public static final String SYNC_LOTES = "sync_lotes";
    /**
     * The value ends with "/", so anything appended to it goes without a leading slash.
     */
    public static final String SAME_REQUEST_SHARE_API_CHIPFOX = "https://app.chipfox.io/app/";

    //DEFINICION CODIGO ACTUACION SANIDAD BOVINO IS
    public static final String MOTIVO_ACTUACION_IS_SB = "SB";   //saneamiento bovino
    public static final String MOTIVO_ACTUACION_IS_H = "H";     //ventas home
    public static final String MOTIVO_ACTUACION_IS_G = "G";     //resfi adicional prueba gestación
    public static final String MOTIVO_ACTUACION_IS_CENSOS = "C";     //censos
    public static final String MOTIVO_ACTUACION_IS_T = "T";     //traspasos
    public static final String MOTIVO_ACTUACION_IS_BAIXA = "B";     //bajas
    public static final String MOTIVO_ACTUACION_IS_O = "O";     //otros
    public static final String MOTIVO_ACTUACION_IS_V = "V";
    public static final String MOTIVO_ACTUACION_IS_RP = "RP";   //resfi adicional prueba PAB (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_RL = "RL";   //resfi adicional prueba PAO (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_RB = "RB";   //resfi adicional prueba PIA (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_XEOLO = "XE"; //resfi adicional prueba XEOLO
    public static final String MOTIVO_ACTUACION_IS_PT = "PT";   //resfi adicional prueba acebiaxu (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_CT = "CT";   //resfi adicional prueba tuberculosis (tipo act P)
    public static final String MOTIVO_ACTUACION_IS_IO = "IO";   //resfi adicional prueba IO
    public static final String MOTIVO_ACTUACION_IS_CC = "CC";   //resfi adicional prueba CC
    public static final String MOTIVO_ACTUACION_IS_GAMMA_INTERFERON = "GI";   //resfi adicional prueba gamma interferon
    public static final String MOTIVO_ACTUACION_IS_PROBAS_A_PETICION_DE_PARTE = "PP";   //resfi adicional probas a peticion de parte


    //DEFINICION CODIGO TIPO ACTUACION SANIDAD BOVINO IS
    public static final String TIPO_ACTUACION_IS_R = "R";

    //DEFINICION CODIGO RESULTADO ACTUACION SANIDAD BOVINO IS
    public static final String RES_IS_BAIXA = "B";


    //DEFINICION CODIGO PIA BOVINO IS
    public static final String PIA_PIA = "PIA";
    public static final String PIA_PAB = "PAB";
    public static final String PIA_PAO = "PAO";
    public static final String PIA_ACTIVATE = "X";

    //DEFINICION CODIGO TIPO INSPECCION ANILLA BOVINO SANIDAD
    public static final String TIPO_INSPECCION_IS_P = "P";
    /**
     * This code contains a hyphen, so it is three characters long, unlike the single-letter codes
     * beside it.
     */
    public static final String TIPO_INSPECCION_IS_RT = "R-T";
    public static final String TIPO_INSPECCION_IS_A = "A";

    //DEFINICION NODOS BOVINO SANIDAD SERVIDOR
    public static final String INSPECION = "inspeccion";
    public static final String SANEAMIENTO = "saneamiento";


    public static final String LUGAR_1 = "LUGAR_1";
    public static final String LUGAR_2 = "LUGAR_2";


    //lecturar sangrado
    public static final String LECTURA_SANGRADO_H = "H";
    public static final String LECTURA_SANGRADO_T = "T";

    //residuos
    public static final String RESIDUOS = "RESIDUOS";
    public static final String TRATAMIENTOS = "TRATAMIENTOS";

    //codigo sentido de saída de cadaberes
    public static final String TraspasoDeCorte = "T";
    public static final String SacrificioEnExplotacion = "S";
    public static final String Matadoiro = "M";
    public static final String Nacemento = "N";
    public static final String NacementoObs = "NA";
    /**
     * This is the digit zero, while MOTIVO_ACTUACION_IS_O is the letter O, so the two never
     * compare equal.
     */
    public static final String Outros = "0";
    public static final String OutrasBaixas = "D";
    public static final String SenDocumentacionSanitariadeOrixe = "SC";
    public static final String PerdaCrotall = "PC";
    /**
     * Perda__de_Crotal is "P" while PerdaCrotall is "PC", so a prefix test for "P" matches both;
     * only an exact comparison tells them apart.
     */
    public static final String Perda__de_Crotal = "P";
    public static final String OC_Tuberculose = "CT";

    /*motivos baixas*/
    public static final String Perda1pC947eBO = "1PC947B"; // Perda 1ª lectura PC942 e BO942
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
     * This is the same text as PACK_premium, so a "premium" value matches both constants.
     */
    public static final String PRO_VERSION = "premium";
    public static final String PRO_VERSION_SUSCRIPTION = "premium_suscripcion";

    public static final String TOS_URL = "http://vetsuite.example/legal_terms/vespa_velutina/tos.php";
    public static final String PP_URL = "http://vetsuite.example/legal_terms/vetsuite/pp.php";

    //TUBERCULINA SUBTIPOS

    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY = "is";
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_COMPARADA = "ic";
    public static final String TUBERCULINA_TIPO_PRUEBA_PRUEBA_STORMON_KEY = "st";
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC = "IDR Simple";



    //STATIC VALUES FOR STORE 1000uds
    public final static String ITEM_1uds = "1uds";
    /**
     * Prices are strings with a dot as decimal separator and no currency sign. Some have no
     * decimal part ("635", "1294"), so any parsing must accept both forms, and arithmetic needs
     * them parsed first.
     */
    public final static String ITEM_1uds_pvp = "124.99";
    public final static String ITEM_3uds = "3uds";
    public final static String ITEM_3uds_pvp = "349.99";
    public final static String ITEM_5uds = "5uds";
    public final static String ITEM_5uds_pvp = "635";
    public final static String ITEM_10uds = "10uds";
    public final static String ITEM_10uds_pvp = "1294";
    public final static String ITEM_25uds = "25uds";
    public final static String ITEM_25uds_pvp = "3327";
    public final static String ITEM_50uds = "50uds";
    public final static String ITEM_50uds_pvp = "6591";
    public final static String ITEM_100uds = "100uds";
    public final static String ITEM_100uds_pvp = "13552";

    public final static String ITEM_250uds = "250uds";
    public final static String ITEM_500uds = "500uds";
    public final static String ITEM_1000uds = "1000uds";


    //FIN STATIC VALUES FOR STORE 1000uds

    //STATIC VALUES FOR STORE iotchipfox

    public final static String ITEM_1iotchipfox = "1iotchipfox";
    public final static String ITEM_3iotchipfox = "3iotchipfox";

    //FIN STATIC VALUES FOR STORE iotchipfox


    //STATIC VALUES FOR STORE eur

    public final static String ITEM_5eur = "5eur";
    public final static String ITEM_5eur_pvp = "5";
    public final static String ITEM_10eur = "10eur";
    public final static String ITEM_10eur_pvp = "10";
    public final static String ITEM_15eur = "15eur";
    public final static String ITEM_15eur_pvp = "15";

    //FIN STATIC VALUES FOR STORE eur



    public final static String PACK_bio = "bio";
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

    public static final String NO_GI_WITH_PROBA = "NOGIWITHPROBA";

}
