package zalradex.com.vacuno.util;

public class Constantes {

    public static final String HEADER_IMAGES_SNAILS = "https://agrosuite.example/biosnails/iconos/razas/";
    public static final String HEADER_IMAGES_SNAILS_DETAILS = "https://agrosuite.example/biosnails/images/fotos/";


    public static final String HEADER_IMAGES_CROPS = "http://agrosuite.example/biocrops/";
    public static final String HEADER_IMAGES_CROPS_DETAILS = "http://agrosuite.example/biocrops/images/fotos/";

    public static final String INDICATOR_VALUES_ENFERMEDADES_VACIO = "";
    public static final String INDICATOR_VALUES_ENFERMEDADES_O = "O";
    public static final String INDICATOR_VALUES_ENFERMEDADES_M = "M";
    public static final String INDICATOR_VALUES_ENFERMEDADES_X = "X";

    public static final int HUNDRED_KBYTES = 102400;

    //Util features
    public static final String INC_PIA_N = "N";

    public static final int IMPORT_FILE_EXCEL_MUESTRAS = 1005;

    //Fragments names
    public static final String HOME_FRAGMENT = "HOME_FRAGMENT";

    public static final String GUNS = "GUNS";
    public static final String INGRESOS = "INGRESOS";
    public static final String IE_ELECTRONICA = "ES";
    public static final String IE_ELECTRONICA_RESUMENES = "ES1100";

    public static final String Galinas_06 = "GA";

    public static final String Gansas_10 = "GS";

    public static final String GI = "GI";

    public static final String INGRESO = "ingreso";

    // INICIO: WEB-SERVICE VAC

    public static final String INSERT_ACTUATION_SNAILS = "https://agrosuite.example/biosnails/ws/insertar_actuacion.php";

    public static final String INSERT_ACTUATION = "http://agrosuite.example:80/vacovmobile/webservices/insertar_actuacion.php";


    public static final String GET_USER_BY_USER_IMEI_VAC = "https://agrosuite.example/vacovmobile/webservices/obtener_usuario_por_usuario_e_imei.php";
    public static final String GET_USER_BY_USER_VAC = "https://agrosuite.example/vacovmobile/webservices/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_SNAILS = "https://agrosuite.example/biosnails/ws/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_IMEI_SNAILS = "https://agrosuite.example/biocrops/ws/obtener_usuario_por_usuario_e_imei.php";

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

    public static final String GET_TIMELINE_BY_USER_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATES_CITRICOS = "http://agrosuite.example:80/biocitricos/ws/obtener_actualizaciones.php";

    //OBTENER USUARIO POR USUARIO HERRAMIENTA OVINO
    public static final String GET_USER_BY_USER_OVINO = "https://agrosuite.example/bioovinomobile/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA OVINO
    public static final String GET_USER_BY_USER_IMEI_OVINO = "https://agrosuite.example/bioovinomobile/ws/obtener_usuario_por_usuario_e_imei.php";

    // followings are the constants that will be used to make request
    public static final String INSERT_ACTUATION_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/insertar_actuacion.php";

    public static final String GET_TIMELINE_BY_USER_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATES_OVINO = "http://agrosuite.example:80/bioovinomobile/ws/obtener_actualizaciones.php";

    //OBTENER USUARIO POR USUARIO HERRAMIENTA PESCA
    public static final String GET_USER_BY_USER_PESCA = "https://agrosuite.example/biopescamobile/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA PESCA
    public static final String GET_USER_BY_USER_IMEI_PESCA = "https://agrosuite.example/biopescamobile/ws/obtener_usuario_por_usuario_e_imei.php";

    public static final String GET_TIMELINE_BY_USER_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATES_PESCA = "http://agrosuite.example:80/biopescamobile/ws/obtener_actualizaciones.php";

    //OBTENER USUARIO POR USUARIO HERRAMIENTA CAZA
    public static final String GET_USER_BY_USER_CAZA = "https://agrosuite.example/biocazamobile/ws/obtener_usuario_por_usuario.php";
    //OBTENER USUARIO POR USUARIO E IMEI HERRAMIENTA CAZA
    public static final String GET_USER_BY_USER_IMEI_CAZA = "https://agrosuite.example/biocazamobile/ws/obtener_usuario_por_usuario_e_imei.php";

    public static final String GET_UPDATES_CAZA = "http://agrosuite.example:80/biocazamobile/ws/obtener_actualizaciones.php";

    public static final String GET_VERSIONS_SUITE = "http://agrosuite.example:80/agrosuite_app_android/modulo_launcher/webservices/obtener_versiones_suite.php";

    public static final String GET_SESION_SUITE_BY_IMEI = "https://agrosuite.example/agrosuite_app_android/modulo_launcher/webservices/obtener_sesion_por_imei.php";

    public static final String GET_TENDENCIAS = "http://agrosuite.example:80/agrosuite_app_android/modulo_launcher/webservices/obtener_tendencias.php";


    //******************************PORCINO*****************************************************
    public static final String GET_TASK_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_SESION_BY_USER_PORCINO = "https://agrosuite.example/bioporcinomobile/ws/obtener_sesion_por_usuario.php";

    public static final String GET_TIMELINE_BY_ADMIN_BIOPORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_timelines_suite.php";

    public static final String GET_USER_BY_USER_PORCINO = "https://agrosuite.example/bioporcinomobile/ws/obtener_usuario_por_usuario.php";

    public static final String GET_TASK_PORCINO_BY_USER = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TIMELINE_BY_USER_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_timeline_por_usuario.php";

    public static final String INSERT_ACTUATION_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/insertar_actuacion.php";

    public static final String GET_UPDATES_PORCINO = "http://agrosuite.example:80/bioporcinomobile/ws/obtener_actualizaciones.php";

    public static final String GET_USER_BY_USER_IMEI_PORCINO = "https://agrosuite.example/bioporcinomobile/ws/obtener_usuario_por_usuario_e_imei.php";

    public static final String GET_TASK_RABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TASK_BIOSNAILS = "http://agrosuite.example:80/biosnails/ws/obtener_count_task_by_module_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIORABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOSNAILS = "https://agrosuite.example/biosnails/ws/obtener_timelines_suite.php";
    public static final String GET_TIMELINE_BY_ADMIN_BIOCROPS = "http://agrosuite.example:80/biocrops/ws/obtener_timelines_suite.php";

    public static final String GET_TASK_CONEJOS_BY_USER = "http://agrosuite.example:80/biorabbits/ws/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_BIOSNAILS_BY_USER = "https://agrosuite.example/biosnails/ws/obtener_count_task_by_module_suite_by_user.php";

    public static final String GET_TIMELINE_BY_USER_CONEJOS = "http://agrosuite.example:80/biorabbits/ws/obtener_timeline_por_usuario.php";

    public static final String INSERT_ACTUATION_CROPS = "http://agrosuite.example:80/biocrops/ws/insertar_actuacion.php";
    public static final String INSERT_ACTUATION_RABBITS = "http://agrosuite.example:80/biorabbits/ws/insertar_actuacion.php";
    public static final String GET_UPDATES_CROPS = "http://agrosuite.example:80/biocrops/ws/obtener_actualizaciones.php";
    public static final String GET_UPDATES_RABBITS = "http://agrosuite.example:80/biorabbits/ws/obtener_actualizaciones.php";
    public static final String GET_UPDATES_SNAILS = "https://agrosuite.example/biosnails/ws/obtener_actualizaciones.php";



    // Tracker
    public static final String GET_TRACKER_LIMITS = "https://www.agrosuite.example/vacovmobile/webservices/obtener_limites_tracker.php";
    public static final String GET_TRACKER_LIST = "https://www.agrosuite.example/vacovmobile/webservices/obtener_tracker_por_usuario_and_visible.php";

    public static final String GET_TRACKER_LIST_BIORRABITS = "https://www.agrosuite.example/biorabbits/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOEQUIDOS = "https://www.agrosuite.example/bioequidos/ws/obtener_tracker_por_usuario_and_visible.php";

    public static final String GET_TRACKER_LIST_BIOPORCINO = "https://www.agrosuite.example/bioporcinomobile/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOOVINO = "https://www.agrosuite.example/bioovinomobile/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOCAZA = "https://www.agrosuite.example/biocazamobile/ws/obtener_tracker_por_usuario_and_visible.php";
    public static final String GET_TRACKER_LIST_BIOCAPRINO = "https://www.agrosuite.example/biocaprinomobile/ws/obtener_tracker_por_usuario_and_visible.php";

    public static final String GET_TRACKER_LIST_CHIPFOX = "https://app.chipfox.io/app/";



    ////Datos Comunes
    public static final String GET_TASK_VACUNO_BY_USER = "http://agrosuite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite_by_user.php";
    public static final String GET_TASK_VACUNO = "http://agrosuite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite.php";
    public static final String GET_USER_BY_USER = "https://agrosuite.example/vespa_velutina_mobile/webservicephp/obtener_usuario_por_usuario.php";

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


    public static final String GET_TIMELINE_BY_USER_ANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_CAZA = "http://agrosuite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_timeline_por_usuario.php";

    public static final String GET_TIMELINE_BY_USER_LIQUID = "http://agrosuite.example:80/bioliquid/ws/obtener_timeline_por_usuario.php";

    public static final String GET_UPDATE_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_actualizaciones_por_usuario.php";

    ///**** UNIFICACION ****////
    public static final String GET_TASK_LIQUIDOS = "http://agrosuite.example:80/bioliquid/ws/obtener_count_task_by_module_suite.php";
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

    public static final String GET_USER_BY_USER_IMEI_ANILLA = "https://agrosuite.example/bioanillamobile/ga/webs/obtener_usuario_por_usuario_e_imei.php";

    public static final String INSERT_ACTUATION_CAPRINO = "http://agrosuite.example:80/biocaprinomobile/ws/insertar_actuacion.php";
    public static final String INSERT_ACTUATION_ANILLA = "http://agrosuite.example:80/bioanillamobile/ga/webs/insertar_actuacion.php";
    public static final String INSERT_ACTUATION_EQUIDOS = "http://agrosuite.example:80/bioequidos/ws/insertar_actuacion.php";


    public static final String GET_USER_BY_USER_ANILLA = "https://agrosuite.example/bioanillamobile/ga/webs/obtener_usuario_por_usuario.php";
    public static final String GET_USER_BY_USER_CAPRINO = "https://agrosuite.example/biocaprinomobile/ws/obtener_usuario_por_usuario.php";

    public static final String GET_USER_BY_USER_IMEI_CAPRINO = "https://agrosuite.example/biocaprinomobile/ws/obtener_usuario_por_usuario_e_imei.php";


    public static final String GET_TIEMPOS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tiempos.php";
    public static final String GET_TIEMPO_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tiempo_por_usuario.php";
    public static final String GET_TIEMPO_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tiempo_por_id.php";

    public static final String GET_TODO_LIST_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_todolist_por_usuario.php";
    public static final String GET_TODO_LIST_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_todolist_por_id.php";

    public static final String GET_USER ="https://agrosuite.example/vespa_velutina_mobile/webservicephp/obtener_usuarios.php";
    public static final String GET_TIMELINE_BY_USER ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php";
    public static final String GET_TRATAMIENTOS ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tratamientos.php";
    public static final String GET_TRATAMIENTO_BY_USER ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tratamiento_por_usuario.php";
    public static final String GET_TRATAMIENTO_BY_ID ="http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_tratamiento_por_id.php";
    public static final String GET_USER_BY_ID ="https://agrosuite.example/vespa_velutina_mobile/webservicephp/obtener_usuarios_por_id.php";
    public static final String GET_USER_BY_USER_IMEI ="https://agrosuite.example/vespa_velutina_mobile/webservicephp/c.php";

    public static final String GET_UPDATES ="http://agrosuite.example:80/vacovmobile/webservices/obtener_actualizaciones.php";

    public static final String GET_UPDATES_ANILLA ="http://agrosuite.example:80/bioanillamobile/ga/webs/obtener_actualizaciones.php";

    public static final String GET_UPDATES_CAPRINO ="http://agrosuite.example:80/biocaprinomobile/ws/obtener_actualizaciones.php";

    public static final String GET_UPDATES_EQUIDOS ="http://agrosuite.example:80/bioequidos/ws/obtener_actualizaciones.php";


    public static final String INSERT = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/insertar_meta.php";
    public static final String GOOGLE = "google";



}
