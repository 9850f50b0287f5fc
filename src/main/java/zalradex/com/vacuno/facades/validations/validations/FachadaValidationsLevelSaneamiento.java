/*
 * Declares saneamiento-level checks on one ResFicadi: two boolean checks and a combined check. The
 * combined check also takes the DatosActuacion and a FachadaTuberculina and returns errors and
 * warnings as a HashMap from String to String.
 */
package zalradex.com.vacuno.facades.validations.validations;

import android.app.Activity;

import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import java.util.HashMap;

public interface FachadaValidationsLevelSaneamiento {

    boolean checkExistDiseaseToRes(Activity activity,ResFicadi resFicadi);

    boolean checkExistDataSaneamientoToRes(Activity activity,ResFicadi resFicadi);

    HashMap<String, String> checkErrores_y_Advertencias(Activity activity,
                                                        ResFicadi resFicadiModify, DatosActuacion datosActuacion, FachadaTuberculina fachadaTuberculina);

}
