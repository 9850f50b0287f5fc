package zalradex.com.vacuno.util;

/*
 * Web service URLs used to insert records (alerts, feeding, analytics, controls, expenses,
 * income, holdings and similar) for the different species and modules of the app.
 */
public class Constantes {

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

}
