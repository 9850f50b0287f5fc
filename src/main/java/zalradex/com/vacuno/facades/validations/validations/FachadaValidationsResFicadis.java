/*
 * Declares the checks on individual animal records (ResFicadi), their crotal codes, tuberculin
 * data and tubes. Checks on one record take the ResFicadi, often with an Activity, and return a
 * boolean. Checks on crotal codes take raw Strings plus the explotación id and mostly return a
 * String. Tube and tuberculin checks combine DatosActuacion, ItemCrotal and FachadaTuberculina,
 * and the tube ones add FachadaTubos, a Tubo, its TuboId, a long timeOut and an int idtype. A few
 * void methods create or delete ResFicadi and Tuberculina objects instead of reporting a result.
 */
package zalradex.com.vacuno.facades.validations.validations;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RelativeLayout;

import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.FachadaTubos;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.ItemCrotal;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.Tubo;
import zalradex.com.modelovespa.server.servicio.TuboId;
import zalradex.com.vacuno.model.Item;

import java.util.List;

public interface FachadaValidationsResFicadis {

	/**
	 * Besides the ResFicadi and actuación, it takes seven EditText fields and five RelativeLayout
	 * views, so implementations get the form widgets directly. Callers must pass these in the
	 * declared order, because each group shares one type and a swap would still compile.
	 */
	String checkActuacionBaixa(Activity activity, ResFicadi resFicadi, DatosActuacion datosActuacion, String idexplotacion, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5);

	boolean checkAnimalCompleto(ResFicadi resFicadi);

	boolean checkAnimalSangradoTuberculinizado(ResFicadi resFicadi);

	boolean checkAnimalAusente(ResFicadi resFicadi);

	boolean checkAnimalPresente(ResFicadi resFicadi);

	boolean checkAnimalBaixa(Activity activity,ResFicadi resFicadi);

    boolean chekIndicatorBaixa(Activity activity,ResFicadi resFicadi);

    boolean checkAnimalModificado(Activity activity,ResFicadi resFicadi);

	/**
	 * Like the other crotal checks, this takes the code as a String and returns a String. Its res
	 * parameter is absent from the 947 variant below.
	 */
	String checkCrotal911(Activity activity,String COD_911, String idexplotacion, String res);

	String checkCrotal947(Activity activity,String COD_947, String idexplotacion);

	boolean checkTypeAnimalHasPesaLeche(Activity activity,ResFicadi resFicadi);

	boolean checkTypeAnimalDestetado(ResFicadi resFicadi);

	boolean checkTypeAnimalTernero(ResFicadi resFicadi);

	boolean checkTypeAnimalCrotalEmpty(ResFicadi resFicadi);

	boolean checkTypeAnimalIsCebado(ResFicadi resFicadi);

	boolean checkLenghtMin6Crotal(ResFicadi resFicadi);

	boolean checkRespMessageValidationInsideTube(DatosActuacion datosActuacion);

	boolean checkTypeAnimalSex(ResFicadi resFicadi);

	boolean checkTypeAnimalHasTerneroFromMather(Activity activity, ResFicadi resFicadi);

	boolean checkTypeAnimalHasTerneroFromMatherNotEquals(Activity activity, ResFicadi resFicadi);

	boolean checkProcResFicadi(ResFicadi resFicadi);

	boolean checkCrotalAltaXeral(ResFicadi resFicadi);

	/**
	 * The String form of the check above, usable where no ResFicadi is at hand.
	 */
	boolean checkCrotalAltaXeralFromString(String crotalAltaXeral);

	boolean checkProcedenciaAnimal(Activity activity,ResFicadi resFicadi);

	boolean checkSanitateRes(Activity activity,ResFicadi resFicadi);

	boolean checkValidationExistProbaTuberXeral(Activity activity,Tuberculina tuberculina,ItemCrotal itemCrotal);

	String checkCrotalMatricula(Activity activity,String crotal, String idexplotacion);

	// --- INICIO CHECK CROTAL911_EX ---
    String  checkCrotal911_EX(Activity activity,String COD_911, String crotal_In911, String idexplotacion, String res);
	// --- FIN CHECK CROTAL911_EX ---

	// --- INICIO CLEAN OBJECTS WITH CROTAL PROVISIONAL ---
	void deleteSaneamientoResFicadiAndTuberculina(ResFicadi resFicadi, Tuberculina tuberculina);
	// --- FIN CLEAN OBJECTS WITH CROTAL PROVISIONAL ---

	boolean  checkcrotalAltaXeralToErrors(ResFicadi resFicadi);

	boolean  checkAnimalBaixaTuberculina(Activity activity,Tuberculina tuberculina);

	boolean  checkhasIndTub(ResFicadi resFicadi);

    /**
     * Tube numbers arrive as one String, XERAL_tubeNumbers. The numeration check below instead
     * takes them already split into a String array.
     */
    String checkValidationTubeXeral(Activity activity, FachadaTuberculina fachadaTuberculina, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTubos fachadaTubos, TuboId tuboId, Tubo tubo, long timeOut, int idtype, String XERAL_tubeNumbers);

	/**
	 * The interface sets no required length for arrayNumbersTubes, and handling of a null or empty
	 * array is left to the implementation.
	 */
	boolean checkValidationTubeNumeration(DatosActuacion datosActuacion, String[] arrayNumbersTubes);

    /**
     * The vacuno and ovino-caprino tube checks share this exact parameter list, as does
     * getRespMessageValidationTubeByFamily below, so a caller can switch between them without
     * changing its arguments.
     */
    String checkValidationTubeToVacuno(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina, FachadaTubos fachadaTubos, TuboId tuboId, Tubo tubo, long timeOut, int idtype);

    String checkValidationTubeToOvinoCaprino(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina, FachadaTubos fachadaTubos, TuboId tuboId, Tubo tubo, long timeOut, int idtype);

    String checkValidationIndicatorComplete(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina);

	String checkValidationIndicatorTubeXeral(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina);

    String checkValidationIndicatorPresentAnimal(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal);

	String checkValidationTuberculinaOC(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina);

	String checkValidationTuberculinaVA(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina);

	/**
	 * Unlike the OC and VA checks above, which return String messages, this one returns a boolean.
	 */
	boolean checkValidationTuberculinaBorrar(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina);

	/**
	 * Takes only the explotación id and a procedencia code, both as Strings, with no Activity.
	 */
	boolean checkCrotalProcedenciaCompraToLenght16char(String idexplotacion, String COD_971_PROCEDENCIA);

	boolean checkCrotalAltaXeralAltaMasivaOvino(String crotalAltaXeral);

	/**
	 * Compares the mother's crotal String with an int size that the caller passes in separately.
	 */
	boolean checkCrotalLengthMadre(String crotalMadre, int crotalMadreObjectSize);

	boolean checkCrotalExtranjeroWithoutCrotalProvisional(Activity activity, String CROTAL_ANTERIOR);

	String checkValidationsCrotalMadre(Activity activity, String crotalMadre, ResFicadi resFicadi, FachadaRes fachadaRes, DatosActuacion datosActuacion);

    String correlacionPerdaCrotalAlta(Activity activity, DatosActuacion datosActuacion, FachadaRes fachadaRes, ResFicadi resFicadi, String crotalPerda);

	/**
	 * Returns nothing, so any ResFicadi and Tuberculina built from crotalAlta and mResFicadiSource
	 * can reach callers only through the arguments passed or through state the implementation
	 * shares.
	 */
	void createNewObjectsResFicadiAndTuberculina(String crotalAlta, ResFicadi mResFicadiSource, DatosActuacion mDatosActuacion, FachadaTuberculina fachadaTuberculina, List<Item> listConditionOvinoCaprino);

	/**
	 * Same shape as the method above, with a provisional OBS crotal and an extra CodObsXeral code
	 * in place of crotalAlta.
	 */
	void createNewObjectsResFicadiAndTuberculinaObsXeral(String crotalOBSProvisional, ResFicadi mResFicadiToObs, DatosActuacion mDatosActuacion, String CodObsXeral, FachadaTuberculina fachadaTuberculina, List<Item> listConditionOvinoCaprino);

	/**
	 * The correlacion methods return a String and take FachadaRes, usually FachadaTuberculina too,
	 * plus a ResFicadi and one or two crotal Strings to relate.
	 */
	String  correlacionCrotalProvisionalOBS(Activity activity,  DatosActuacion datosActuacion, FachadaRes fachadaRes, FachadaTuberculina fachadaTuberculina, ResFicadi resFicadiObsAnimal, String crotalObsProv, String crotalpuente, List<Item> listObs);

    String correlacionCrotalProvisionalAlta(Activity activity, DatosActuacion datosActuacion, FachadaRes fachadaRes, FachadaTuberculina fachadaTuberculina, ResFicadi resFicadiAlta, String altaXeral, String crotalALTAprov);

	String correlacionObservacionPerdaCrotal(Activity activity,  DatosActuacion datosActuacion, FachadaRes fachadaRes, FachadaTuberculina fachadaTuberculina, ResFicadi resFicadiObsAnimal, String crotalPE,  List<Item> listObs);

	boolean checkCrotalExtranjero(Activity activity,String crotal, String idexplotacion, String res);

	boolean checkDateNac_To_DateInc_To_DateActuacion(ResFicadi mResFicadiModi, DatosActuacion datosActuacion);

	String getRespMessageTuberculinaAgeByFamily(Activity activity, ItemCrotal itemCrotal, DatosActuacion datosActuacion, FachadaTuberculina fachadaTuberculina);

	/**
	 * Argument order is source ResFicadi, then facade, then new ResFicadi. The two ResFicadi
	 * parameters share a type, so swapping them still compiles.
	 */
	void createNewObjectTuberculinaWithInitialValues(ResFicadi resFicaSource, FachadaTuberculina fachadaTuberculina, ResFicadi newrResFicado);

	String getRespMessageValidationTubeByFamily(Activity activity, DatosActuacion datosActuacion, ItemCrotal itemCrotal, FachadaTuberculina fachadaTuberculina, FachadaTubos fachadaTubos, TuboId tuboId, Tubo tubo, long timeOut, int idtype);

    /**
     * The _GZ crotal checks drop the res argument of checkCrotal911, and this 911 one adds
     * comunidadAutonoma.
     */
    String checkCrotal911_GZ(Activity activity, String crotal, String idExplotacion, String comunidadAutonoma);

	String checkCrotal947_GZ(Activity activity, String crotal, String idExplotacion);

	boolean checkDateIncToDateActuacion(String FEC_INCORPORACION, DatosActuacion datosActuacion);

    String checkValidationDateRangeTo6MonthAndFamiliIsEqualToCaprino(Activity activity, ItemCrotal itemCrotal, DatosActuacion datosActuacion);

    String checkSaneamientoAltaMasivaOvino(Activity activity, ResFicadi resFicadi, DatosActuacion datosActuacion, FachadaTuberculina fachadaTuberculina);

    String checkEngadirAltaMasivaOvino(Activity activity, boolean existResInReaFormats, boolean existResInReaAltaXeral, DatosActuacion datosActuacion, ResFicadi resFicadi);

    /**
     * Takes only the explotación id String, with no Activity or record.
     */
    boolean checkREGA(String idexplotacion);

    boolean checkCrotalAntiguo(String crotal, int lenghtCrotalAnimal);

    boolean checkCrotalProvisional(Activity activity, String crotal, String idexplotacion);

    /**
     * Same four parameters, in the same order, as checkCrotal911_GZ: Activity, crotal, explotación
     * id and comunidadAutonoma.
     */
    String check_CROTAL_ANIMAL(Activity activity, String crotal, String idexplotacion, String comunidadAutonoma);
}
