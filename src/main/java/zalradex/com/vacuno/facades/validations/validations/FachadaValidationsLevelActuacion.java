/*
 * Declares the checks run on a single actuación, held in a DatosActuacion. Most checks also take
 * an Activity and one or more facades (FachadaRes, FachadaActuacion, FachadaTubos,
 * FachadaTuberculina) that supply related records. The interface fixes only those inputs and the
 * shape of each result. A boolean is used for a single pass or fail check, a List of Strings
 * gathers several warnings or errors, a HashMap groups such lists by a String key, and an int is
 * returned by the one method that maps state to a number.
 */
package zalradex.com.vacuno.facades.validations.validations;

import android.app.Activity;

import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.FachadaTubos;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

import java.util.HashMap;
import java.util.List;

public interface FachadaValidationsLevelActuacion {

	boolean checkActuacionBaixa(Activity activity ,DatosActuacion datosActuacion, String idexplotacion, FachadaRes fachadaRes);

	boolean checkActuacionObservaciones(Activity activity, DatosActuacion datosActuacion);

	boolean checkActuacionMuestras(Activity activity ,DatosActuacion datosActuacion, FachadaRes fachadaRes);

	boolean checkActuacionPIA(Activity activity, FachadaActuacion fachadaActuacion, DatosActuacion datosActuacion);

    boolean checkProbasAnimais_VA(Activity activity,DatosActuacion datosActuacion, ResFicadi resFicadi);

    boolean checkProbasAnimais_OC(Activity activity, DatosActuacion datosActuacion, ResFicadi resFicadi);

    /**
     * This check and the next three take only the DatosActuacion, with no Activity or facade, so
     * their result can depend only on that object and on whatever static state an implementation
     * reads.
     */
    boolean checkIndicatorsActuacion(DatosActuacion datosActuacion);

    boolean checkIndicatorDiseaseActuacion(DatosActuacion datosActuacion);

    boolean checkMotActToInvalidateElementsView(DatosActuacion datosActuacion);

    boolean checkIndTubDatosActuacionIsMarked(DatosActuacion datosActuacion);

    /**
     * Takes the same eight parameters, in the same order, as the keyed variant below. This one
     * returns a flat List of messages, while that one returns a HashMap from a String key to a
     * List of messages.
     */
    List<String> checkActuacionGeneralesAdvertencias(Activity activity, Explotacion explotacion, DatosActuacion datosActuacion, FachadaRes fachadaRes, ResFicadi resFicadi, FachadaTubos fachadaTubos, FachadaTuberculina fachadaTuberculina, Tuberculina tuberculina);

    HashMap<String, List<String>> checkActuacionGeneralesAdvertenciasWithKeyValue(Activity activity, Explotacion explotacion, DatosActuacion datosActuacion, FachadaRes fachadaRes, ResFicadi resFicadi, FachadaTubos fachadaTubos, FachadaTuberculina fachadaTuberculina, Tuberculina tuberculina);

    /**
     * Errors are gathered from different inputs than warnings. This method takes FachadaActuacion
     * and FachadaTuberculina but no Explotacion, ResFicadi, FachadaTubos or Tuberculina.
     */
    List<String> checkActuacionGeneralesErrores(Activity activity, FachadaActuacion fachadaActuacion, DatosActuacion datosActuacion, FachadaRes fachadaRes, FachadaTuberculina fachadaTuberculina);

    List<String> checkAdvertencias_Modo_Monte(Activity activity, DatosActuacion datosActuacion, ResFicadi resFicadi);

    List<String> checkTestAnimals(Activity activity, DatosActuacion datosActuacion, ResFicadi resFicadi, FachadaTuberculina fachadaTuberculina);

    boolean checkLengtResesToMinor4Digits(DatosActuacion datosActuacion, ResFicadi resFicadi);

    /**
     * The String and boolean forms of the global state check take the same two parameters, so a
     * caller can pick whichever result shape it needs.
     */
    String checkStateActuacionGlobal(Activity activity, DatosActuacion datosActuacion);

    boolean checkStateActuacionGlobalB(Activity activity, DatosActuacion datosActuacion);

    /**
     * Unlike the other checks here, it reads the Explotacion as well as the actuación and returns
     * an int instead of a boolean or messages.
     */
    int getResourceDrawableByStateActuacion(DatosActuacion datosActuacion, Explotacion explotacion);

    List<String> checkJumpTubes (FachadaTubos fachadaTubos, Explotacion explotacion);

    boolean checkModoMonteOnWithValueCmonte(Explotacion explotacion);

    boolean checkStateModoMonte(Activity activity);

    boolean checkResesToActCompleted (Activity activity, DatosActuacion datosActuacion, FachadaRes fachadaRes);

    boolean checkResesWithTuberculinaWithoutProba(DatosActuacion datosActuacion, FachadaRes fachadaRes, FachadaTuberculina fachadaTuberculina);

    /**
     * The indicators come as a raw boolean array next to an int type id. The interface sets no
     * length or index meaning for the array, so the caller and the implementation must agree on
     * both.
     */
    boolean checkStateOnlyCompleted (DatosActuacion datosActuacion, boolean[] indicators, int idTypeComplementaria);

    /**
     * Returns a List of messages, like checkActuacionGeneralesErrores, but takes no
     * FachadaTuberculina.
     */
    List<String> checkErrores_Modo_Normal(Activity activity, FachadaActuacion fachadaActuacion, DatosActuacion datosActuacion, FachadaRes fachadaRes);

}
