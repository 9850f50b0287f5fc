package zalradex.com.vacuno.util;

public class Constantes {


//inserts

    public static final String INSERT_SESION = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_sesion.php";
    public static final String INSERT_USER = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_usuario.php";
    public static final String INSERT_TRATAMIENTO = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_tratamiento.php";
    public static final String INSERT_TIME = "https://www.agrodata.example/vacovmobile/webservices/insertar_tiempo.php";
    public static final String INSERT_TRACKER = "https://www.agrodata.example/vacovmobile/webservices/insertar_tracker.php";
    public static final String INSERT_TRACKER_DATA = "https://www.agrodata.example/vacovmobile/webservices/insertar_tracker_data.php";
    public static final String INSERT_MUESTRA_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_saneamiento.php";
    public static final String INSERT_LOTE_VACUNO = "http://agrodata.example:80/vacovmobile/webservices/insertar_lote.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_VACUNO = "http://agrodata.example:80/vacovmobile/webservices/insertar_razas.php";
    public static final String INSERT_TIEMPO_VACUNO = "http://agrodata.example:80/vacovmobile/webservices/insertar_tiempo.php";
    public static final String INSERT_SESION_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_sesion_ios.php";
    public static final String INSERT_PESAS_LECHE_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_pesa_leche.php";
    public static final String INSERT_SELL_PESAS_LECHE_BY_USER_VAC = "http://agrodata.example:80/vacovmobile/webservices/insertar_venta_leche.php";
    public static final String INSERT_TRASH = "http://agrodata.example:80/vacovmobile/webservices/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC = "http://agrodata.example:80/vacovmobile/webservices/insertar_material_genetico.php";

    public static final String INSERT_LOTE_LIQUID  = "http://agrodata.example:80/bioliquid/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_LIQUID= "http://agrodata.example:80/bioliquid/ws/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_LIQUIDOS = "http://agrodata.example:80/bioliquid/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_LIQUID = "http://agrodata.example:80/bioliquid/ws/insertar_saneamiento.php";
    public static final String INSERT_SESION_LIQUID = "https://agrodata.example/bioliquid/ws/insertar_sesion_ios.php";
    public static final String INSERT_LIQUID_TIMELINE="http://agrodata.example:80/bioliquid/ws/insertar_timeline.php";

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

    public static final String INSERT_LOTE_CITRICOS  = "http://agrodata.example:80/biocitricos/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_muestra.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_razas.php";
    public static final String INSERT_SESION_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_sesion_ios.php";

    public static final String INSERT_TRASH_CITRICOS = "http://agrodata.example:80/biocitricos/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_CITRICOS  = "http://agrodata.example:80/biocitricos/ws/insertar_material_genetico.php";

    public static final String INSERT_LOTE_SNAILS = "https://agrodata.example/biosnails/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_SNAILS = "https://agrodata.example/biosnails/ws/insertar_muestrav15.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_SNAILS = "https://agrodata.example/biosnails/ws/insertar_tratamiento.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_SNAILS = "https://agrodata.example/biosnails/ws/insertar_saneamiento.php";
    public static final String INSERT_SESION_SNAILS = "https://agrodata.example/biosnails/ws/insertar_sesion_ios.php";
    public static final String INSERT_SNAILS_TIMELINE="https://agrodata.example/biosnails/ws/insertar_timeline.php";

    public static final String INSERT_TRASH_SNAILS = "https://agrodata.example/biosnails/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_SNAILS = "https://agrodata.example/biosnails/ws/insertar_material_genetico.php";

    public static final String INSERT_LOTE_CAPRINO  = "http://agrodata.example:80/biocaprinomobile/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_saneamiento.php";
    public static final String INSERT_LISTA_TC_RAZAS_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_razas.php";
    public static final String INSERT_TIEMPO_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_sesion_ios.php";
    public static final String INSERT_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_usuario.php";
    public static final String INSERT_PESAS_LECHE_BY_USER_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_pesa_leche.php";
    public static final String INSERT_SELL_PESAS_LECHE_BY_USER_VAC_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_venta_leche.php";

    public static final String INSERT_MATE_GENETIC_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_material_genetico.php";
    public static final String INSERT_TRASH_CAPRINO = "http://agrodata.example:80/biocaprinomobile/ws/insertar_residuos.php";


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

    public static final String INSERT_PESAS_LECHE_BY_USER_OVINO= "http://agrodata.example:80/bioovinomobile/ws/insertar_pesa_leche.php";
    public static final String INSERT_LOTE_OVINO= "http://agrodata.example:80/bioovinomobile/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_tratamientov15.php";
    public  static final String INSERT_LISTA_TC_RAZAS_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_razas.php";
    public static final String INSERT_TIEMPO_OVINO  = "http://agrodata.example:80/bioovinomobile/ws/insertar_tiempo.php";
    public static final String INSERT_SESION_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_sesion_ios.php";
    public static final String INSERT_SELL_PESAS_LECHE_BY_USER_VAC_OVINO= "http://agrodata.example:80/bioovinomobile/ws/insertar_venta_leche.php";
    public static final String INSERT_OVINO_TIMELINE = "http://agrodata.example:80/bioovinomobile/ws/insertar_timeline.php";

    public static final String INSERT_SANEAMIENTO_BY_USER_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_saneamiento.php";
    public static final String INSERT_TRASH_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_OVINO = "http://agrodata.example:80/bioovinomobile/ws/insertar_material_genetico.php";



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
    public static final String INSERT_MARCA = "http://agrodata.example:80/biopescamobile/ws/insertar_marca.php";

    public static final String INSERT_PUESTA_HUEVOS_BY_USER_CAZA = "http://agrodata.example:80/biocazamobile/ws/insertar_puestahuevos.php";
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
    public static final String INSERT_MUESTRA_FRAGMENT = "InsertMuestraFragment";
    public static final String INSERT_TAREA = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_todolist.php";
    public static final String INSERT_TIEMPO = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_tiempo.php";

    public static final String INSERT_RABBITS_TIMELINE = "http://agrodata.example:80/biorabbits/ws/insertar_timeline.php";
    public static final String INSERT_LOTE_CONEJOS = "http://agrodata.example:80/biorabbits/ws/insertar_lote.php";
    public static final String INSERT_MUESTRA_BY_USER_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_muestrav20.php";
    public static final String INSERT_TRATAMIENTO_BY_USER_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_tratamientov15.php";
    public static final String INSERT_SANEAMIENTO_BY_USER_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_saneamiento.php";
    public static final String INSERT_SESION_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_sesion_ios.php";
    public static final String INSERT_TIEMPO_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_tiempo.php";
    public static final String INSERT_TRASH_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_residuos.php";
    public static final String INSERT_MATE_GENETIC_RABBITS = "http://agrodata.example:80/biorabbits/ws/insertar_material_genetico.php";

    public static final String INSERT_KILOMETRO_FRAGMENT ="KilometrosFragment" ;


    public static final String INSERT_PROBLEMA = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_problema.php";
    public static final String INSERT_PLANT = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_plantas.php";
    public static final String INSERT_TEST = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_test_vespa.php";

    public static final String INSERT_NOTA = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_notas.php";
    public static final String INSERT_TIMELINE = "http://agrodata.example:80/vespa_velutina_mobile/webservicephp/insertar_timeline.php";

    public static final String INSERT_MARKETPLACE = "https://www.tradehub.example/wsbna/marketplace/ws/insertar_marketplace.php";

    public static final String INSERT_SESION_MODULES = "http://agrodata.example:80/agrodata_app_android/modulo_launcher/webservices/insertar_sesion.php";


}
