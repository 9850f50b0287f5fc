/*
 * Declares the checks made at explotación level. They read an Explotacion together with the
 * DatosActuacion and, for some checks, ResiduosFc records or a FachadaExplotacion. Results are
 * booleans for single checks, Strings for individual messages, a HashMap from String to String
 * that combines errors and warnings, and an int from the residuos date comparison.
 */
package zalradex.com.vacuno.facades.validations.validations;

import android.app.Activity;

import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

import java.util.HashMap;
import java.util.List;

public interface FachadaValidationsLevelExplotacion {

    boolean checkVeterinarios(Activity activity, ResiduosFc residuosFc, DatosActuacion datosActuacion);

    /**
     * Errors and warnings come back together in one map of String keys to String values, not in
     * the list-based shape used by the actuación-level checks.
     */
    HashMap<String, String> checkErrores_y_Advertencias(Activity activity, FachadaExplotacion fachadaExplotacion, Explotacion explotacion, DatosActuacion datosActuacion, ResiduosFc residuosFc);

    String checkCoordenadas(Activity activity, Explotacion explotacion, DatosActuacion datosActuacion);

    String checkTanqueLeite(Activity activity, DatosActuacion datosActuacion, FachadaExplotacion fachadaExplotacion, Explotacion explotacion);

    String checkResiduos(Activity activity, DatosActuacion datosActuacion);

    /**
     * The int result, unlike the boolean checks here, leaves room for more than two outcomes, so
     * callers must follow the codes the implementation defines.
     */
    int checkDateResiduosToDateActuacion(Activity activity,ResiduosFc residuosFc, DatosActuacion datosActuacion);

    boolean checkStateElementsViewCensos(Activity activity, DatosActuacion datosActuacion);

    boolean existAgrupacion(Explotacion explotacion);

    String getStateExplotation (List<Explotacion> explotacions, ResFicadi resFicadi, Tuberculina tuberculina);

    boolean checkFamilyToShowResumo(String family);


}
