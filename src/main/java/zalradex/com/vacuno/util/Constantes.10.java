package zalradex.com.vacuno.util;

import android.os.Environment;

import java.util.Arrays;
import java.util.List;

/**
 * Constant values for images, upload servers, themes, user identifiers and storage paths,
 * plus a few lists of email domains and permissions.
 */
public class Constantes {
	/**
	 * These identifiers, like every String or int here set from a literal, are compile-time
	 * constants. The compiler copies their values into calling code, so editing one needs the
	 * callers rebuilt, and reading one does not initialize this class.
	 */
	public static final String userIDBioCrotalMobile="FB_USER_ID_CROTAL";
	public static final String userIDBioOvinoMobile="FB_USER_ID_OVINO";
	public static final String userIDBioCaprinoMobile="FB_USER_ID_CAPRINO";
	public static final String userIDGogole="demo.user@mail.example";
	public static final String userIDBioCitricosMobile="FB_USER_ID_CITRICOS";
	public static final String userIDBioPescaMobile="FB_USER_ID_PESCA";
	public static final String userIDBioCazaMobile="FB_USER_ID_CAZA";
	public static final String userIDBioEquidosMobile="FB_USER_ID_EQUIDOS";
	public static final String userIDBioPorcinoMobile="FB_USER_ID_EQUIDOS";
	public static final String userIDBioLiquid="FB_USER_ID_LIQUID";
	public static final String userIDBioConejos="FB_USER_ID_CONEJOS";
	public static final String userIDBioAnillaMobile="FB_USER_ID_ANILLA";


	/**
	 * Each path is computed once, when the class is first initialized, by appending a fixed suffix
	 * to the external storage root, so a root that changes later is not reflected. Reading any of
	 * these paths, or the lists below, triggers that initialization. Report and picture paths have
	 * no trailing slash, so callers add one before a file name, as in csaveFileImgProfile + "/" +
	 * name.
	 */
	public static final String csaveFileImgProfile = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrotalMobile/Pictures/ProfileUser");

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
	 * Excel sheets for an app sit beside its PDF reports under the same app folder:
	 * SheetsEXCEL/EXCELUser next to ReportPDF/PDFUser.
	 */
	public static final String csaveEXCELfileGeneric= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCrotalMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csaveEXCELfileGenericBioOvino= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioOvinoMobile/SheetsEXCEL/EXCELUser");
	
	public static final String csaveEXCELfileGenericBioCaprino= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCaprinoMobile/SheetsEXCEL/EXCELUser");


	
	/**
	 * VespaVelutina reports are split one level further, with one folder per report kind under
	 * PDFUser.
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
	
	public static final String csaveFileDB40_lotesCompactados  = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/LotesCompactados");
	
	public static final String csaveFileDB40_lotesCompletados  = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/LotesCompletados");


	public static final String csaveFileDB40_log_run_ficadi_android = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/Log");
	
	public static final String csaveCustomIdiomFile= (Environment.getExternalStorageDirectory() + 
			"/ZalraDex/Idioma");

	/**
	 * Lives under its own top folder, outside csaveFileDB40.
	 */
	public static final String cFicadiBddFilePath = (Environment.getExternalStorageDirectory() + 
			"/ficadiandroid/Bdd");

	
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
	 * Unlike the report paths, the import_export paths end with a slash, so a file name is
	 * appended directly. Adding another "/" puts "//" in the path.
	 */
	public static final String importExportfileGeneric = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioPescaMobile/import_export/");
	
	public static final String importExportfileGenericCaza = (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioCazaMobile/import_export/");

	public static final String csaveEXCELfileGenericBioEquidos= (Environment
			.getExternalStorageDirectory() + "/ZalraDex/BioEquidos/SheetsEXCEL/EXCELUser");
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
	 * The unsuffixed upload endpoint points at the biopescamobile path; the other apps each have
	 * their own suffixed constant.
	 */
	public static final String urlServerScriptFinalUpload = "http://farm-apps.example/biopescamobile/ws/upload.php";
	public static final String urlServerScriptFinalUpload_CAZA = "http://farm-apps.example/biocazamobile/ws/upload.php";
	public static final String urlServerScriptFinalUpload_CITRICOS= "http://farm-apps.example/biocitricos/ws/upload.php";
	public static final String urlServerScriptFinalUpload_Marketplace = "https://www.marketplace-apps.example/suite/upload.php";
	public static final String urlServerScriptFinalUpload_MarketplaceLogos = "https://www.marketplace-apps.example/suite/uploadlogo.php";

	//Standar Utf8
	public static final String utf_8		= "UTF-8";
	/**
	 * Flags are stored as the text "1" and "0". Compare with equals, because text read from
	 * storage or the network is a different String object from these literals.
	 */
	public static final String valueTrue	= "1";
	public static final String valueFalse	= "0";

	/**
	 * Same text as valueFalse, so an equals test against either one matches exactly the same
	 * values.
	 */
	public static final String valueZeroTypeString	= "0";
	/**
	 * A text comparison with "0" does not match this, since "0.0".equals("0") is false. A zero
	 * that may arrive in either form needs both checked, or a numeric parse.
	 */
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
	 * Folder prefixes for server-side attachments. Each ends with "/", so a file name is appended
	 * directly, as in "imagenes/" + "foto.jpg" giving "imagenes/foto.jpg".
	 */
	public static final String urlServerAvisoPhotoInsideAttachments = "imagenes/";
	public static final String urlServerAvisoPhotoInsideAttachmentsLogos = "logos/";
	public static final String urlServerAudioInsideAttachments = "audio/";
	public static final String urlServerVideoInsideAttachments = "video/";

	//Fb Sync variables
	public final static List<String> PERMISSIONS_VESPA_READ_STREAM = Arrays.asList("user_birthday", "email");
	/**
	 * Arrays.asList returns fixed-size lists, here and in the list above. Calling add or remove
	 * throws UnsupportedOperationException, while set still replaces an element in place.
	 */
	public final static List<String> EXTENDED_PERMISSIONS_VESPA_PUBLISH_STREAM = Arrays.asList("publish_stream", "publish_actions");

	public static final String url_picture_avisos_web					        = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_avisos48.png.com";
	public static final String url_picture_cosecha_web					        = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_cosecha_white48.png";
	public static final String url_picture_inspeccion_web                       = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_inspeccion48.png";
	public static final String url_picture_desplazamiento_web                   = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_gas48.png";
	public static final String url_picture_colmena_web                          = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_colmena48.png";
	public static final String url_picture_asentamiento_web                     = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_asentamiento48.png";
	public static final String url_picture_nota_web		                        = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_note48.png";
	public static final String url_picture_tarea_web		                    = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_todolist48.png.png";
	public static final String url_picture_ingreso_gasto_web                    = "http://farm-apps.example/vespa_velutina_mobile/webservicephp/editablegrids/images/ic_gasto_bank48.png";

	public static final String vespa_crabo_vs_velutina_one		                = "http://farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/vespas/vespa_crabo_vs_velutina_one.png";
	public static final String vespa_crabo_vs_velutina_two		                = "http://farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/vespas/vespa_crabo_vs_velutina_two.jpg";
	public static final String video_prueba_tablet_rugerizada_en_campo		    = "www.youtube.com/embed/VUrbD7mp3qo?autoplay=1&vq=small";
	public static final String url_image_dont_available		                    = "http://farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/imagen_no_disponible.gif";
	public static final String urlVespaDefault			                        = "http://www.farm-apps.example/vespa_velutina_mobile/imagenes_de_avisos/vespas/vespa_3.jpg";


	public static final int yellowColor = 1;

	//PANTALLA. DIMENSIONES DIPOSITIVO EN PIXELES
	public static final int value_W_phone=360;
	public static final int value_W_tablet=400;
	public static final int value_W_phone_pocket=320;
	// Feet per meter
	public static final double value_meters = 3.2808;


	/**
	 * Theme images mix .png, .jpg and .jpeg. Code that downloads or caches them should decode by
	 * content rather than assume one fixed file type.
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
	 * Although listed under RABBITS, these four icons point into the biocazamobile and
	 * biopescamobile folders. They are the same files the caza and pesca apps use, so changing
	 * them on the server affects both.
	 */
	public static final String urlPICMUESTRA_MUERTE_ESPECIE					= "http://farm-apps.example/biocazamobile/iconos/ic_matadero_especies.jpg";
	public static final String urlPICMUESTRA_MUERTE_PEZ						= "http://farm-apps.example/biopescamobile/iconos/ic_matadero_peces.jpg";
	public static final String urlPICMUESTRA_VENTA_ESPECIE					= "http://farm-apps.example/biocazamobile/iconos/ic_venta_especies.jpg";
	public static final String urlPICMUESTRA_VENTA_PEZ						= "http://farm-apps.example/biopescamobile/iconos/ic_venta_peces.jpg";

	//EQUIDOS
	public static final String urlPICMUESTRA_ESPECIEH_EQUIDOS				= "http://farm-apps.example/bioequidos/iconos/ic_especiehurl.jpg";
	public static final String urlPICMUESTRA_ESPECIEM_EQUIDOS				= "http://farm-apps.example/bioequidos/iconos/ic_especiemurl.jpg";
	public static final String urlPICMUESTRA_ESPECIE_CRIA_EQUIDOS			= "http://farm-apps.example/bioequidos/iconos/ic_especie_cria.jpg";
	public static final String urlPICMUESTRA_DESTETADO_EQUIDOS				= "http://farm-apps.example/bioequidos/iconos/ic_especie_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_ESPECIE_EQUIDOS			= "http://farm-apps.example/bioequidos/iconos/ic_matadero_especies.jpg";
	public static final String urlPICMUESTRA_VENTA_ESPECIE_EQUIDOS			= "http://farm-apps.example/bioequidos/iconos/ic_venta_especies.jpg";

	// ANILLA
	public static final String urlPICMUESTRA_GALLINA						= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_gallinaurl.jpg";
	public static final String urlPICMUESTRA_GALLO							= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_gallourl.jpg";
	public static final String urlPICMUESTRA_MUERTE_ANILLA					= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_matadero_gallinas.jpg";
	public static final String urlPICMUESTRA_VENTA_ANILLA					= "http://farm-apps.example/bioanillamobile/ga/iconos/ic_venta_gallinas.jpg";

	// OVINO
	public static final String urlPICMUESTRA_CORDERO						= "http://farm-apps.example/bioovinomobile/iconos/img_cordero.jpg";
	public static final String urlPICMUESTRA_OVEJA							= "http://farm-apps.example/bioovinomobile/iconos/img_oveja.jpg";
	public static final String urlPICMUESTRA_DESTETADO_OVINO				= "http://farm-apps.example/bioovinomobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_OVINO					= "http://farm-apps.example/bioovinomobile/iconos/img_matadero.jpg";
	public static final String urlPICMUESTRA_VENTA_OVINO					= "http://farm-apps.example/bioovinomobile/iconos/img_venta.jpg";

	// CAPRINO
	public static final String urlPICMUESTRA_DESTETADO_CAPRINO				= "http://farm-apps.example/biocaprinomobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_CAPRINO					= "http://farm-apps.example/biocaprinomobile/iconos/img_matadero.jpg";
	public static final String urlPICMUESTRA_VENTA_CAPRINO					= "http://farm-apps.example/biocaprinomobile/iconos/img_venta.jpg";

	// VACUNO
	public static final String urlPICMUESTRA_TORO							= "http://farm-apps.example/vacovmobile/iconos/img_toro.jpg";
	public static final String urlPICMUESTRA_VACA							= "http://farm-apps.example/vacovmobile/iconos/img_vaca.jpg";
	public static final String urlPICMUESTRA_DESTETADO						= "http://farm-apps.example/vacovmobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE							= "http://farm-apps.example/vacovmobile/iconos/img_matadero.jpg";
	/**
	 * The only icon in this group served as .png; the other VACUNO icons are .jpg.
	 */
	public static final String urlPICMUESTRA_VENTA							= "http://farm-apps.example/vacovmobile/iconos/img_venta.png";

	// PORCINO
	public static final String urlPICMUESTRA_VERRACO						= "http://farm-apps.example/bioporcinomobile/iconos/img_verraco.jpg";
	public static final String urlPICMUESTRA_LECHON							= "http://farm-apps.example/bioporcinomobile/iconos/img_lechon.jpg";
	public static final String urlPICMUESTRA_DESTETADO_PORCINO				= "http://farm-apps.example/bioporcinomobile/iconos/img_destetado.jpg";
	public static final String urlPICMUESTRA_MUERTE_PORCINO					= "http://farm-apps.example/bioporcinomobile/iconos/img_matadero.jpg";
	public static final String urlPICMUESTRA_VENTA_PORCINO					= "http://farm-apps.example/bioporcinomobile/iconos/img_venta.jpg";

	// Citricos
	public static final String urlPICMUESTRA_MUERTE_CITRICO         		= "http://farm-apps.example/biocitricos/iconos/ic_reciclajecitricos.jpg";
	public static final String urlPICMUESTRA_VENTA_CITRICOS       			= "http://farm-apps.example/biocitricos/iconos/ic_ventacitricos.jpg";
	public static final String urlPICMUESTRA_CITRICOS_MANDARINA    			= "http://farm-apps.example/biocitricos/iconos/razas/mandarina.jpg";
	public static final String urlPICMUESTRA_CITRICOS_NARANJAS      		= "http://farm-apps.example/biocitricos/iconos/razas/naranja.jpg";
	public static final String urlPICMUESTRA_CITRICOS_POMELO        		= "http://farm-apps.example/biocitricos/iconos/razas/pomelo.jpg";

	// LIQUID
	public static final String urlPICMUESTRA_MUERTE_LIQUID					= "http://farm-apps.example/bioliquid/iconos/ic_reciclajeaguas.jpg";
	public static final String urlPICMUESTRA_VENTA_LIQUID					= "http://farm-apps.example/bioliquid/iconos/ic_ventaaguas.jpg";

	public static final String urlPICMUESTRA_VENTA_CARACOL					        = "https://www.farm-apps.example/biosnails/iconos/razas/venta_caracoles.jpg";
	public static final String urlPICMUESTRA_MUERTE_CARACOL					        = "https://www.farm-apps.example/biosnails/iconos/razas/muerte_caracol.jpg";


	/**
	 * A compile-time constant like the identifiers at the top of the class, so its value is copied
	 * into callers when they are built.
	 */
	public static final String userVerificadorAvisos="FB_USER_ID_VERIFICADOR";
}
