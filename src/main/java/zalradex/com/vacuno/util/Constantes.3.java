package zalradex.com.vacuno.util;

public class Constantes {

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


    public static final String GET_MUESTRA_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_muestra_por_usuario.php";
    public static final String GET_PESAS_LECHE_BY_USER_VAC = "http://agrosuite.example:80/vacovmobile/webservices/obtener_pesaleche_por_usuario.php";

    //VESPA VELUTINA
    public static final String GET_POS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_posiciones.php";
    public static final String GET_PLANTASABEJAS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_plantas_abejas.php";
    public static final String GET_PROBLEMAS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_problemas.php";
    public static final String GET_SEGUIMIENTOS = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_seguimientos_paises_afectados.php";
    public static final String GET_NOTES_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_notas_por_usuario.php";
    public static final String GET_PROBLEMA_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_problema_por_usuario.php";

    public static final String GET_PROBLEMA_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_problema_por_id.php";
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

    public static final String GET_SEGUIMIENTO_BY_COUNTRY = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_seguimiento_por_pais.php";
    public static final String GET_SEGUIMIENTO_BY_PROVINCE = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_seguimiento_por_provincia.php";
    public static final String GET_PARTNER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_partners.php";
    public static final String GET_NOTES_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_nota_por_id.php";
    public static final String GET_PLANTASABEJAS_BY_ID = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_plantas_by_id.php";
    public static final String GET_SESION_BY_USER = "http://agrosuite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesion_por_usuario.php";


    public static final String GET_RECETAS = "https://www.agrosuite.example/biocrops/ws/obtener_recetas.php";
}
