package zalradex.com.vacuno.util;

/**
 * Full endpoint URLs, one per constant, each naming a server script under a per-module base path
 * on one host. Because every field is a static final String initialised with a literal, it is a
 * compile-time constant that javac copies into each class that reads it. After changing a value,
 * recompile all users, not only this class. Callers get the whole URL and append nothing to the
 * path, so a value must stay a complete URL.
 */
public class Constantes {

    /**
     * Module base paths are not uniform. vespa_velutina_mobile uses webservicephp, bioanillamobile
     * uses ga/webs, vacovmobile uses webservices, and most others use ws. When adding a constant,
     * copy the prefix from a sibling of the same module rather than from a neighbouring line.
     */
    public  static  final String GET_COSECHA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_cosecha_por_usuario.php";
    public  static  final String GET_DESPLA = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_desplazamientos.php";
    public  static  final String GET_DESPLA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_desplazamiento_por_usuario.php";
    /**
     * Constants come in pairs whose script names differ only by a trailing _by_user. Keep both
     * members of a pair on the same module path, or the overall figure and the per-user figure
     * would come from different modules.
     */
    public  static  final String GET_DEVICES_VELUTINA = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device.php";
    public  static  final String GET_DEVICES_VELUTINA_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device_by_user.php";
    /**
     * The constant names drop or keep the BIO prefix inconsistently within a pair, for example
     * GET_DEVICES_BIOPESCA beside GET_DEVICES_PESCA_BY_USER. Look a constant up by its path, not
     * by guessing its name from the other half of the pair.
     */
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
     * Every biosnails constant in this class uses https with no explicit port, while the other
     * modules on this host use http on port 80. A new biosnails URL must follow the same scheme as
     * its siblings.
     */
    public static final String GET_DEVICES_BIOSNAILS = "https://suite-host.example/biosnails/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_BIOSNAILS_BY_USER = "https://suite-host.example/biosnails/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOEQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_EQUIDOS_BY_USER= "http://suite-host.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOLIQUIDOS= "http://suite-host.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_LIQUID_BY_USER= "http://suite-host.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOCAPRINO= "http://suite-host.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_CAPRINO_BY_USER= "http://suite-host.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    /**
     * Both the CONEJOS and the RABBITS constants point into the biorabbits path, so the two words
     * name the same module here.
     */
    public static final String GET_DEVICES_CONEJOS_BY_USER= "http://suite-host.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_OVINO_BY_USER= "http://suite-host.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOOVINO= "http://suite-host.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_PORCINO_BY_USER= "http://suite-host.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOPORCINO= "http://suite-host.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
    public static final String GET_DEVICES_BIORABBITS= "http://suite-host.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device.php";
    /**
     * The BIOCROTALMOBILE and VACUNO constants resolve to the vacovmobile/webservices path, not to
     * any biocrotal path.
     */
    public static final String GET_DEVICES_BIOCROTALMOBILE_BY_USER= "http://suite-host.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device_by_user.php";
    public static final String GET_DEVICES_BIOCROTALMOBILE= "http://suite-host.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device.php";


    /**
     * Of the explotaciones constants, only velutina has a script that is not scoped to a user.
     * Every other module here exposes only the obtener_explotacion_por_usuario.php script.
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
    /**
     * The doubled R in BIORRABITS is part of the identifier that callers reference. The URL itself
     * points to the biorabbits path.
     */
    public static final String GET_EXPLOS_BIORRABITS_BY_USER = "http://suite-host.example:80/biorabbits/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOOVINO_BY_USER = "http://suite-host.example:80/bioovinomobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOPORCINO_BY_USER = "http://suite-host.example:80/bioporcinomobile/ws/obtener_explotacion_por_usuario.php";
    public static final String GET_EXPLOS_BIOCROTALMOBILE_BY_USER = "http://suite-host.example:80/vacovmobile/webservices/obtener_explotacion_por_usuario.php";




    /**
     * The inspection, expense, income, hive and limit scripts below exist only under
     * vespa_velutina_mobile. The totals and by-id variants are separate scripts, not parameters of
     * the list scripts.
     */
    public static final String GET_INSP = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_inspecciones.php";
    public static final String GET_INSP_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_inspeccion_por_usuario.php";
    public static final String GET_GASTOS = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_gastos.php";
    public static final String GET_GASTO_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_gasto_por_usuario.php";
    public static final String GET_INGRESOS = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_ingresos.php";
    public static final String GET_INGRESO_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_ingreso_por_usuario.php";
    public static final String GET_IMPORTE_TOTAL_INGRESOS_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_total_ingresos_por_usuario.php";
    public static final String GET_IMPORTE_TOTAL_GASTOS_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_total_gastos_por_usuario.php";
    public static final String GET_INGRESO_BY_ID = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_ingreso_por_id.php";
    public static final String GET_GASTO_BY_ID = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_gasto_por_id.php";
    public static final String GET_HIVE_BY_ID = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_colmena_por_id.php";
    public static final String GET_HIVE_BY_USER = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_colmena_por_usuario.php";
    /**
     * Video lists come from three places: velutina, bioanilla, and the suite launcher for the
     * by-category case. The three constants are not interchangeable, since each names a different
     * module's script.
     */
    public static final String GET_MOVIES = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_movies.php";
    public static final String GET_MOVIES_ANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_movies.php";
    public static final String GET_MOVIES_BY_CATEGORY = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_movies_por_categoria.php";
    public static final String GET_MOVIES_BY_CATEGORY_ANILLA = "http://suite-host.example:80/bioanillamobile/ga/webs/obtener_movies_por_categoria.php";
    /**
     * This constant and the module, group and error constants below it live under
     * suite_app_android/modulo_launcher/webservices, which is separate from every module path.
     */
    public static final String GET_MOVIES_BY_CATEGORY_SUITE = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_movies_por_categoria.php";
    public static final String GET_LIMITES = "http://suite-host.example:80/vespa_velutina_mobile/webservicephp/obtener_limites.php";
    /**
     * Interaction counts follow the same pair rule as the device percentages. The unscoped script
     * is obtener_count_interactions_user_suite.php and the per-user one adds _by_user.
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
    /**
     * VACUNO constants use the vacovmobile/webservices path, matching the BIOCROTALMOBILE device
     * constants above.
     */
    public static final String GET_INTERACTIONS_VACUNO_BY_USER = "http://suite-host.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite_by_user.php";
    public static final String GET_INTERACTIONS_VACUNO = "http://suite-host.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite.php";
    /**
     * Despite its generic name, GET_LIST_ESPECIES points only to biocazamobile.
     */
    public static final String GET_LIST_ESPECIES = "http://suite-host.example:80/biocazamobile/ws/obtener_lista_peces.php";
    public static final String GET_LIST_ESPECIES_EQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_lista_peces.php";
    /**
     * The ovino list uses its own script name, obtener_lista_razas_ovino.php, unlike the other
     * module lists.
     */
    public static final String GET_LIST_RACES_OVINO = "http://suite-host.example:80/bioovinomobile/ws/obtener_lista_razas_ovino.php";
    public static final String GET_DIAGNOSTICOS_CAZA = "http://suite-host.example:80/biocazamobile/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_CITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_CROPS = "http://suite-host.example:80/biocrops/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_PESCA = "http://suite-host.example:80/biopescamobile/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_PORCINO = "http://suite-host.example:80/bioporcinomobile/ws/obtener_diagnostico_por_usuario.php";
    public static final String GET_DIAGNOSTICOS_EQUIDOS = "http://suite-host.example:80/bioequidos/ws/obtener_diagnostico_por_usuario.php";
    /**
     * Several modules serve their list from a script with the same file name,
     * obtener_lista_peces.php, under different module paths. Only the path tells these constants
     * apart, so check it when copying one.
     */
    public static final String GET_LIST_FISH = "http://suite-host.example:80/biopescamobile/ws/obtener_lista_peces.php";
    public static final String GET_LIST_CROPS = "http://suite-host.example:80/biocrops/ws/obtener_lista_peces.php";
    public static final String GET_LIST_SNAILS = "https://suite-host.example/biosnails/ws/obtener_lista_peces.php";
    public static final String GET_LIST_CITRICOS = "http://suite-host.example:80/biocitricos/ws/obtener_lista_peces.php";
    public static final String GET_LIST_RABBITS = "http://suite-host.example:80/biorabbits/ws/obtener_lista_peces.php";
    /**
     * The constant name says AGUAS and LIQUID, but the URL points to the bioliquid path, like the
     * other LIQUID constants.
     */
    public static final String GET_LIST_AGUAS_LIQUID = "http://suite-host.example:80/bioliquid/ws/obtener_lista_peces.php";

    /**
     * Every modo monte constant is per user, and the module is indicated only by the suffix of the
     * constant name. VAC maps to vacovmobile.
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
     * Kilometre totals come from vacovmobile alone.
     */
    public static final String GET_KILOMETRO_BY_USER_VAC = "http://suite-host.example:80/vacovmobile/webservices/obtener_kilometros_por_usuario.php";

    public static final String GET_MODULES = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_modulos_por_suite.php";
    public static final String GET_MODULES_BY_GROUP = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_grupos_por_name.php";
    public static final String GET_ERRORS_SUITE = "http://suite-host.example:80/suite_app_android/modulo_launcher/webservices/obtener_errores_suite.php";
    /**
     * The marketplace constants use a different host from everything above and are served over
     * https under wsbna/marketplace/ws. They do not share the suite host.
     */
    public static final String GET_MARKETPLACES= "https://www.market-host.example/wsbna/marketplace/ws/obtener_markets.php";
    public static final String GET_MARKETPLACES_BY_CATEGORY= "https://www.market-host.example/wsbna/marketplace/ws/obtener_markets_by_category.php";
    /**
     * This script is the one whose name ends in _and_country_code; the other two marketplace
     * scripts do not take that name.
     */
    public static final String GET_MARKETPLACES_BY_CATEGORY_AND_COUNTRY= "https://www.market-host.example/wsbna/marketplace/ws/obtener_markets_by_category_and_country_code.php";
    public static final String GET_MARKETPLACE_CATEGORYS = "https://www.market-host.example/wsbna/marketplace/ws/obtener_categorias.php";
}
