/*
 * Decides whether a ResFicadi has sanitation data or disease entries. Both checks load the
 * Tuberculina record for the res id through a new FachadaTuberculinaImp on each call, with nothing
 * cached. checkExistDataSaneamientoToRes accepts a superset of what checkExistDiseaseToRes
 * accepts. checkErrores_y_Advertencias always returns an empty map.
 */
package zalradex.com.vacuno.facades.validations.validations.impl;

import android.app.Activity;
import android.text.TextUtils;

import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.facades.validations.validations.FachadaValidationsLevelSaneamiento;

import java.util.HashMap;

public class FachadaValidationsLevelSaneamientoImpl implements FachadaValidationsLevelSaneamiento {

    @Override
    public boolean checkExistDataSaneamientoToRes(Activity activity, ResFicadi resFicadi) {
        // resFicadi must be non-null because getId is called on it. If no record is found, the
        // method returns false.
        Tuberculina tuberculina = new FachadaTuberculinaImp().getObjectTuberculina(resFicadi.getId());
        if (tuberculina != null) {
            // Any one of the vet comment, sanitation date or vet name being non-empty is enough.
            // The disease flags are checked only after these three.
            if (!TextUtils.isEmpty(tuberculina.getComentVet())) {
                return true;
            }
            if (!TextUtils.isEmpty(tuberculina.getFechaSaneamiento())) {
                return true;
            }
            if (!TextUtils.isEmpty(tuberculina.getNameVet())) {
                return true;
            }
            // Each of the eleven disease flags counts only when it is exactly "1", so "0" or an
            // empty value does not. OtrasEnfermedades counts when it holds any text at all. For
            // example, tuberculosis "0" with ibr "1" gives true.
            if ((!TextUtils.isEmpty(tuberculina.getTuberculosis()) && tuberculina.getTuberculosis().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getBrucelosis()) && tuberculina.getBrucelosis().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getLeucosis()) && tuberculina.getLeucosis().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getPerineumonia()) && tuberculina.getPerineumonia().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getAdsactivo()) && tuberculina.getAdsactivo().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getAcruga()) && tuberculina.getAcruga().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getBoaga()) && tuberculina.getBoaga().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getIbr()) && tuberculina.getIbr().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getMaediVisna()) && tuberculina.getMaediVisna().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getNeospora()) && tuberculina.getNeospora().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getPlanNacional()) && tuberculina.getPlanNacional().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()))) {
                return true;
            }
        }
        // Reached when there is no record, or when all three text fields are empty and no flag
        // condition holds.
        return false;
    }

    @Override
    public boolean checkExistDiseaseToRes(Activity activity, ResFicadi resFicadi) {
        // Uses the same lookup but ignores the comment, date and vet name. A record whose only
        // value is fechaSaneamiento gives true above and false here.
        Tuberculina tuberculina = new FachadaTuberculinaImp().getObjectTuberculina(resFicadi.getId());
        if (tuberculina != null) {
            // This condition repeats the one in checkExistDataSaneamientoToRes, so a change to the
            // flag list must be made in both places.
            if ((!TextUtils.isEmpty(tuberculina.getTuberculosis()) && tuberculina.getTuberculosis().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getBrucelosis()) && tuberculina.getBrucelosis().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getLeucosis()) && tuberculina.getLeucosis().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getPerineumonia()) && tuberculina.getPerineumonia().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getAdsactivo()) && tuberculina.getAdsactivo().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getAcruga()) && tuberculina.getAcruga().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getBoaga()) && tuberculina.getBoaga().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getIbr()) && tuberculina.getIbr().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getMaediVisna()) && tuberculina.getMaediVisna().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getNeospora()) && tuberculina.getNeospora().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getPlanNacional()) && tuberculina.getPlanNacional().equals("1"))
                    || (!TextUtils.isEmpty(tuberculina.getOtrasEnfermedades()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public HashMap<String, String> checkErrores_y_Advertencias(Activity activity, ResFicadi resFicadi, DatosActuacion datosActuacion, FachadaTuberculina fachadaTuberculina) {
        // Callers always receive an empty map, which means no errors or warnings are reported from
        // this level.
        return new HashMap<>();
    }
}
