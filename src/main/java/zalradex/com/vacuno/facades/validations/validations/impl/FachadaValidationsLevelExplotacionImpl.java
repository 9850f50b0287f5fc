/*
 * Implements the farm-level validation interface. Eight of its ten methods ignore their arguments
 * and return a fixed value (true, false, an empty map, "not_exist_error", -1 or ""). Only
 * checkFamilyToShowResumo and getStateExplotation compute a result. The methods share no fields
 * and can be called in any order.
 */
package zalradex.com.vacuno.facades.validations.validations.impl;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.facades.validations.validations.FachadaValidationsLevelExplotacion;

import java.util.HashMap;
import java.util.List;

public class FachadaValidationsLevelExplotacionImpl implements FachadaValidationsLevelExplotacion {

    @Override
    public boolean checkStateElementsViewCensos(Activity activity, DatosActuacion datosActuacion) {
        return true;
    }

    @Override
    public boolean existAgrupacion(Explotacion explotacion) {
        return false;
    }

    @Override
    public HashMap<String, String> checkErrores_y_Advertencias(Activity activity, FachadaExplotacion fachadaExplotacion, Explotacion explotacion, DatosActuacion datosActuacion, ResiduosFc residuosFc) {
        return new HashMap<>();
    }

    @Override
    public boolean checkFamilyToShowResumo(String family) {
        if (family != null) {
            // An empty string is rejected here before any code comparison. A null family skips the
            // whole block and also ends at false.
            if (TextUtils.isEmpty(family)) {
                return false;
            }
            if (family.equals("01")) {
                return true;
            }
            // Only "01", "03" and "04" are accepted. Any other code, for example "02", reaches the
            // final return false.
            if (family.equals("03") || family.equals("04")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String checkCoordenadas(Activity activity, Explotacion explotacion, DatosActuacion datosActuacion) {
        return "not_exist_error";
    }

    @Override
    public String getStateExplotation(List<Explotacion> explotaciones, ResFicadi res, Tuberculina saneamiento) {
        // A null or empty list goes straight to the "S" fallback.
        if (explotaciones != null && explotaciones.size() > 0) {
            for (Explotacion explotacion : explotaciones) {
                // equals is called on each element's state, so every element and its state must be
                // non-null here.
                if (explotacion.getEstado().equals("E")) {
                    // An entry matches when its explo key equals that of the res id or of the
                    // saneamiento id. A null res or saneamiento, or a null id, only disables that
                    // side of the test.
                    if (((res != null && res.getId() != null && explotacion.getId().getExplo().equals(res.getId().getExplo())) ||
                            (saneamiento != null && saneamiento.getId() != null && explotacion.getId().getExplo().equals(saneamiento.getId().getExplo()))
                    )) {
                        // The result comes from the first matching entry in list order. If a
                        // matching "C" entry comes before a matching "E" entry, "C" is returned.
                        return explotacion.getEstado();
                    }
                } else if (explotacion.getEstado().equals("C")) {
                    if (((res != null && res.getId() != null && explotacion.getId().getExplo().equals(res.getId().getExplo())) ||
                            (saneamiento != null && saneamiento.getId() != null && explotacion.getId().getExplo().equals(saneamiento.getId().getExplo()))
                    )) {
                        return explotacion.getEstado();
                    }
                }
            }
        }
        // This is returned when nothing qualifies, including when res and saneamiento are both
        // null.
        return "S";
    }

    @Override
    public int checkDateResiduosToDateActuacion(Activity activity, ResiduosFc residuosFc, DatosActuacion datosActuacion) {
        return -1;
    }

    @Override
    public boolean checkVeterinarios(Activity activity, ResiduosFc residuosFc, DatosActuacion datosActuacion) {
        return false;
    }

    @Override
    public String checkResiduos(Activity activity, DatosActuacion datosActuacion) {
        return "";
    }

    @Override
    public String checkTanqueLeite(Activity activity, DatosActuacion datosActuacion, FachadaExplotacion fachadaExplotacion, Explotacion explotacion) {
        return "not_exist_error";
    }
}
