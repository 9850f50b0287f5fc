package zalradex.com.vacuno.facades.validations.validations.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.FachadaTubos;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.ItemCrotal;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TcCcaa;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.modelovespa.server.servicio.Tubo;
import zalradex.com.modelovespa.server.servicio.TuboId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.facades.validations.validations.FachadaValidationsResFicadis;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.model.Item;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no fields, so every result depends only on the arguments, the resource arrays and strings
 * read through the Activity, and the DAO singletons; the same instance can serve any number of
 * calls in any order.
 */
public class FachadaValidationsResFicadisImpl implements FachadaValidationsResFicadis {

    /*
    * Verifica si la Act esta en el array de codigos de tubos
    *
    * */
    @Override
    public boolean checkValidationTubeNumeration(DatosActuacion mDataAct, String[] arrayCodigosTubos) {

        // Builds a family-type-motive key, for example "01-A-V", and reports whether
        // arrayCodigosTubos lists it. Two keys get extra coverage. "01-A-CC" also counts when any
        // entry is "01-A-V". "03-A-CC" returns true on the first loop pass whatever that entry is,
        // so it is true for any non-empty array. An empty array always gives false, because the
        // special cases sit inside the loop.
        String arrayToString = mDataAct.getId().getIdFami() + "-" + mDataAct.getTipoAct() + "-" + mDataAct.getMotivoAct();

        for (int m = 0; m < arrayCodigosTubos.length; m++) {

            if (arrayToString.equals(arrayCodigosTubos[m])) {
                return true;
            }

            // Casos especiales de cobertura de tubos

            if (arrayToString.equals("01-A-CC")) {
                  // For "01-A-CC", every entry other than "01-A-V" is skipped, so the loop keeps
                  // scanning the rest of the array.
                  if (!arrayCodigosTubos[m].equals("01-A-V")) {
                      continue;
                  } else {
                      return true;
                  }
            } else if (arrayToString.equals("03-A-CC")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Decides what adding a tube means for an animal of any family. The motive is tested first (B,
     * then C or XE), then withdrawal data on the record, then its tube, IndTub and Presente
     * fields, and finally the actuation's own IndTub and the GI motive. It returns one of these:
     * the global-check or exist-animal message, the caller's mOtherOptionToReturn, "addTube",
     * "modifyATrue", "hasProba", "hasNoProba" or "". mFachadaTubos, mTuboId, mValueTube,
     * lastTubeNumber and mValueCheckActivity are not read here.
     */
    @Override
    public String checkValidationTubeXeral(Activity mActivity, FachadaTuberculina mFachadaTuberculina, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTubos mFachadaTubos,
                                           TuboId mTuboId, Tubo mValueTube, long lastTubeNumber, int mValueCheckActivity, String mOtherOptionToReturn) {

        String retMessage = "";

        // The lookup runs before any branch, so the GI case at the end can inspect the test key;
        // it runs even when an earlier branch decides the result.
        Tuberculina mTuberculinaToCheck = mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId());

        // Siempre se debe de evaluar [motivoAct -> B]

        if(mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("B")) {

            retMessage = mActivity.getString(R.string.info_error_in_add_tube_global_check);

            // Se rexeita se [motivoAct -> C] ou [motivoAct -> XE]

        } else if ((mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("C")) || mDataAct.getMotivoAct().equals("XE")) {

            // Motive "C" or "XE" gets the same global message as "B". The motive must be non-null
            // by this point, because the XE test calls equals on it outside the null guard.
            retMessage = mActivity.getString(R.string.info_error_in_add_tube_global_check);

            // Verificacion de Animal de Baixa

        } else if ( (itemCrotal.getRes().getCausaBaja() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCausaBaja())) ||
                (itemCrotal.getRes().getFBaja() != null && itemCrotal.getRes().getFBaja() > 0)) {

            // A record counts as withdrawn here when CausaBaja is non-empty or FBaja is positive;
            // unlike checkAnimalBaixa, no cause value is exempt.
            retMessage = mActivity.getString(R.string.info_error_in_add_tube_global_check);

        } else {

            /* Cobertura de tubos
            *
            * [Ind. Tubo] -> [tubo] -> [personalizado]
            *
            * */

            if ((itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) &&
                    (itemCrotal.getRes().getIndTub() != null && !TextUtils.isEmpty(itemCrotal.getRes().getIndTub()) && itemCrotal.getRes().getIndTub().equals("X"))

                    && (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X"))

                    && (mOtherOptionToReturn != null && !TextUtils.isEmpty(mOtherOptionToReturn) && mOtherOptionToReturn.equals("isOtherPathAddTube"))) {

                // First coverage case: with tube 0, IndTub "X" and Presente "X", the caller's
                // marker is returned only when it is exactly "isOtherPathAddTube".
                retMessage = mOtherOptionToReturn;

                /* Animal presente y [tubo -> 0] */

            } else if ((itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) &&
                        itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X")) {

                // Tube 0 with Presente "X" but without that marker also returns
                // mOtherOptionToReturn unchanged, which can be null or any other string the caller
                // passed.
                retMessage = mOtherOptionToReturn;

                /*
                * Animal con indicador de Tubulizacion ó presente
                *
                * */

            } else if ( ((itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) &&
                    (itemCrotal.getRes().getIndTub() != null && !TextUtils.isEmpty((itemCrotal.getRes().getIndTub())) && itemCrotal.getRes().getIndTub().equals("X") )) ||

                    (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X"))) {

                // Rexeitamos la Act. -> Animal Presente ó Indicador de Tubulizacion

                retMessage = mActivity.getString(R.string.info_error_in_add_tube_exist_animal);

                /* Comprobamos que el animal no haya sido tubificado */

            } else if (itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) {

                // Just above, a record was refused with the exist-animal message when it has (tube
                // 0 and IndTub "X") or Presente "X". So this branch is reached only with tube 0
                // and neither field set to "X", and the record gets the "addTube" token.
                retMessage = "addTube";

                /*
                * Comprobacion de Indicador Tub
                * */

            } else if (mDataAct.getIndTub() != null && !TextUtils.isEmpty(mDataAct.getIndTub()) && mDataAct.getIndTub().equals("X") && mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct())
                    && !mDataAct.getMotivoAct().equals("GI")) {

                // From here on the tube is non-zero or null. An actuation with IndTub "X" and a
                // non-empty motive other than GI answers "modifyATrue".
                retMessage = "modifyATrue";

            } else if (mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("GI")) {

                // For motive GI the result depends on the record's test key: "is" gives
                // "hasProba"; any other key, an empty key or a missing Tuberculina gives
                // "hasNoProba". getTcProbaTuberc() must be non-null whenever a Tuberculina exists.
                if (mTuberculinaToCheck != null && mTuberculinaToCheck.getTcProbaTuberc().getPrtuClave() != null && !TextUtils.isEmpty(mTuberculinaToCheck.getTcProbaTuberc().getPrtuClave())
                        && mTuberculinaToCheck.getTcProbaTuberc().getPrtuClave().equals("is")) {

                    retMessage = "hasProba";

                } else {

                    retMessage = "hasNoProba";
                }

            }
        }

        // Stays "" when the tube is non-zero and neither the IndTub rule nor GI applies, for
        // example an actuation without IndTub and with a motive other than GI.
        return retMessage;
    }

    /**
     * Tube rules for records of family "03" or "04". The actuation becomes a type-motive key,
     * matched against the codigos_de_tubos_ovino_cabrun array, where each of positions 0 to 7
     * selects a rule. Results are "isBleedWithTube", "isBleedWithTubeOnlyPresent", "addTube",
     * "hasProba", "hasNoProba", a message, or "" when the record or key does not qualify. The
     * array must hold at least eight entries, because later positions are read whenever earlier
     * ones do not match; the tube-facade arguments are not read.
     */
    @Override
    public String checkValidationTubeToOvinoCaprino(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina, FachadaTubos mFachadaTubos,
                                                    TuboId mTuboId, Tubo mValueTube, long lastTubeNumber, int mValueCheckActivity) {

        String retMessage = "";

        String[] arrayCodigosTubos = mActivity.getResources().getStringArray(R.array.codigos_de_tubos_ovino_cabrun);
        boolean isActToNumerationTubes = false;
        // The family is left out of this key, so one entry covers both families; type "R" with
        // motive "SB" gives "R-SB".
        String mActToString = mDataAct.getTipoAct() + "-" + mDataAct.getMotivoAct();

        // Recorremos el array de Act de Ovino/Caprino

        for (int nArray = 0; nArray < arrayCodigosTubos.length; nArray++) {
            if (mActToString.equals(arrayCodigosTubos[nArray])) {
                // Stops at the first match. The flag only says the key is listed; the branches
                // below find out which position it holds.
                isActToNumerationTubes = true;
                break;
            }
        }

        // Comprobamos la familia

        if ((itemCrotal.getRes().getId().getIdFami() != null && itemCrotal.getRes().getId().getIdFami().equals("03") || itemCrotal.getRes().getId().getIdFami().equals("04")) &&
                (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && !itemCrotal.getRes().getPresente().equals("X") || itemCrotal.getRes().getPresente() == null)

                && (itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0)) {

            // Animales ovinos o caprinos

            // Comprobamos que la Act se corresponde con "Numeracion de Tubos"

            if (isActToNumerationTubes) {

                // Entered only when the guard above passed. Because && binds tighter than ||, the
                // family test reads (non-null and "03") or "04". The presence test accepts a null
                // Presente or a non-empty value other than "X", so an empty string fails it, and
                // the tube must be exactly 0. Position 0: an animal under the six-month threshold
                // bleeds with a tube only if its origin is "G"; older animals get
                // "isBleedWithTubeOnlyPresent".
                if (mActToString.equals(arrayCodigosTubos[0])) {

                    if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months) {

                        if (checkProcResFicadi(itemCrotal.getRes())) {
                            retMessage = "isBleedWithTube";
                        } else {
                            retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);
                        }

                    } else {

                        retMessage = "isBleedWithTubeOnlyPresent";
                    }

                } else if (mActToString.equals(arrayCodigosTubos[1])) {

                    // Position 1 hands off to sameCheckTypeValidationToACT, which applies the
                    // six-month and origin rule and then picks a token by species.
                    retMessage = sameCheckTypeValidationToACT(mActivity, mDataAct, itemCrotal);

                } else if (mActToString.equals(arrayCodigosTubos[2])) {

                    // Position 2 needs the actuation's IndTub to be exactly "X"; getIndTub() must
                    // be non-null here, because equals is called on it directly.
                    if (mDataAct.getIndTub().equals("X")) {

                        retMessage = sameCheckTypeValidationToACT(mActivity, mDataAct, itemCrotal);

                    } else {

                        retMessage = mActivity.getString(R.string.info_error_in_add_tube_global_check);
                    }

                } else if (mDataAct.getTipoAct().equals("R") || mActToString.equals(arrayCodigosTubos[3]) || mActToString.equals(arrayCodigosTubos[4]) || mDataAct.getTipoAct().equals("O")) {

                    // Every type "R" actuation that gets this far is handled here, together with
                    // positions 3 and 4 and type "O". With IndTub "X" the species rule applies;
                    // otherwise only the six-month threshold decides between the message and
                    // "isBleedWithTube".
                    if (mDataAct != null) {
                        if (mDataAct.getIndTub() != null && !TextUtils.isEmpty(mDataAct.getIndTub()) && mDataAct.getIndTub().equals("X")) {

                            retMessage = sameCheckTypeValidationToACT(mActivity, mDataAct, itemCrotal);

                        } else {
                            if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months) {

                                retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);

                            } else {

                                retMessage = "isBleedWithTube";
                            }
                        }
                    }

                } else if (mDataAct.getTipoAct().equals("R") || mActToString.equals(arrayCodigosTubos[5]) || mActToString.equals(arrayCodigosTubos[6]) || mDataAct.getTipoAct().equals("G")) {

                    // Positions 5 and 6 and type "G" bleed with a tube without any age check.
                    retMessage = "isBleedWithTube";

                } else if (mActToString.equals(arrayCodigosTubos[7])) {

                    // Position 7 refuses an animal under the six-month threshold unless its origin
                    // is "G". Otherwise the species code decides, and a species other than "03" or
                    // "04" leaves the result "".
                    if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months &&
                            !checkProcResFicadi(itemCrotal.getRes())) {

                        retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);

                    } else {

                        // Comprobar la especie

                        if (itemCrotal.getRes().getCodEspecie().equals("03")) {

                            // [Ovino]

                            retMessage = "isBleedWithTube";

                        } else if (itemCrotal.getRes().getCodEspecie().equals("04")) {

                            // For species "04" the result rests on the Tuberculina test: a
                            // non-empty key gives "hasProba", an empty or null key gives
                            // "hasNoProba", and no Tuberculina or no test object leaves "".
                            Tuberculina myObjectTuberculinaWithOtherFamilly = mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId());

                            //[Caprino] -> Comprobamos si existe prueba de tuberculina

                            if (myObjectTuberculinaWithOtherFamilly != null && myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc() != null) {

                                if (myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave() != null && !TextUtils.isEmpty(myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave())) {

                                    retMessage = "hasProba";

                                } else {

                                    retMessage = "hasNoProba";
                                }
                            }
                        }
                    }
                }

            }

        }

        return retMessage;
    }

    /**
     * Tube rules for family "01" records whose Presente is null, "S" or "X" and whose tube is 0.
     * The actuation becomes a family-type-motive key checked against the codigos_de_tubos array.
     * Positions 0 and 14 use the twelve-month age rule, keys that checkValidationTubeNumeration
     * does not accept are matched against explicit keys, and accepted keys fall to a sex and age
     * rule. For key "01-R-GI" it also assigns the next tube number through addTubeInsideValidation
     * before reporting the tuberculin test state.
     */
    @Override
    public String checkValidationTubeToVacuno(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina, FachadaTubos mFachadaTubos,
                                              TuboId mTuboId, Tubo mValueTube, long lastTubeNumber, int mValueCheckActivity) {

        String retMessage = "";

        String[] arrayCodigosTubos = mActivity.getResources().getStringArray(R.array.codigos_de_tubos);

        // Unlike the OvinoCaprino method, this key keeps the family prefix: family "01", type "R"
        // and motive "SB" give "01-R-SB".
        String mActToString = mDataAct.getId().getIdFami() + "-" + mDataAct.getTipoAct() + "-" + mDataAct.getMotivoAct();

        // An empty Presente fails the presence test, since only null, "S" and "X" pass; a record
        // outside this guard gets "".
        if (itemCrotal.getRes().getId().getIdFami() != null && !TextUtils.isEmpty(itemCrotal.getRes().getId().getIdFami()) &&

                itemCrotal.getRes().getId().getIdFami().equals("01") &&

                (itemCrotal.getRes().getPresente() == null ||
                        itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("S") ||
                        itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X")) &&

                itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) {

                // Positions 0 and 14. An animal under the twelve-month threshold gets "addTube"
                // only with origin "G", and otherwise the message named for six months. At or past
                // the threshold it gets "addTube" whatever its origin.
                if (mActToString.equals(arrayCodigosTubos[0]) || mActToString.equals(arrayCodigosTubos[14])) {

                    if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_12_months) {

                        if (itemCrotal.getRes().getProce() != null && !TextUtils.isEmpty(itemCrotal.getRes().getProce()) && itemCrotal.getRes().getProce().equals("G")) {

                            retMessage = "addTube";

                        } else {

                            retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);
                        }

                    } else {

                        retMessage = "addTube";
                    }

                } else if (!checkValidationTubeNumeration(mDataAct, arrayCodigosTubos)) {

                    // Keys that checkValidationTubeNumeration does not accept land in this chain.
                    // Array position 6 and the listed R keys SB, RL and RP bleed with a tube
                    // directly.
                    if (mActToString.equals(arrayCodigosTubos[6])                                                                                               ||
                            mActToString.equals("01-R-SB")                                                                                                      ||
                            mActToString.equals("01-R-RL") || mActToString.equals("01-R-RP")) {

                        retMessage = "isBleedWithTube";

                    } else if (mActToString.equals("01-R-IV") ||
                                    mActToString.equals("01-R-RH") || mActToString.equals("01-R-PT")                          ||
                                                                                                          mDataAct.getTipoAct().equals("01-R-G")) {

                        // Comprobamos que [Act. Fecha] - [Animal Fecha] >= 365 dias

                        if ( Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_12_months ) {

                            // For the IV, RH and PT keys, an animal under the twelve-month
                            // threshold bleeds with a tube only with origin "G"; at or past the
                            // threshold it always does.
                            if (checkProcResFicadi(itemCrotal.getRes())) {

                                retMessage = "isBleedWithTube";

                            } else {

                                retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);
                            }

                        } else {

                            retMessage = "isBleedWithTube";
                        }

                    } else if (mActToString.equals("01-R-T")) {

                        // Key "01-R-T" is always refused with the global message.
                        retMessage = mActivity.getString(R.string.info_error_in_add_tube_global_check);

                    } else if (mActToString.equals("01-R-GI")) {

                        // Comprobamos que la fecha actuacion sea mayor a 181 dias

                        if ( Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months &&
                                !checkProcResFicadi(itemCrotal.getRes())) {

                            // GI refuses only when both hold: under the six-month threshold and
                            // origin not "G". An animal with origin "G" passes at any age.
                            retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);

                        } else {

                            // Añadimos Tubo Interno

                            addTubeInsideValidation(mActivity, mDataAct, mFachadaTubos, itemCrotal, mTuboId, mValueTube, lastTubeNumber, mValueCheckActivity);

                            // addTubeInsideValidation has already written lastTubeNumber + 1 into
                            // the record and mTuboId at this point, so the tube stays assigned
                            // even when this lookup finds nothing and the result stays "".
                            Tuberculina myObjectTuberculinaWithOtherFamilly = mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId());

                            if (myObjectTuberculinaWithOtherFamilly != null && myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc() != null) {
                                if (myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave() != null && !TextUtils.isEmpty(myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave())) {

                                    retMessage = "hasProba";

                                } else {

                                    retMessage = "hasNoProba";
                                }
                            }

                            return retMessage;
                        }

                    } else if (mDataAct.getMotivoAct().equals("PP")) {

                        // Motive PP refuses only when IndBru, IndLeu and IndPer are all non-null
                        // and empty; if any of them is null or non-empty the animal bleeds with a
                        // tube. The motive must be non-null to reach this test.
                        if ( (mDataAct.getIndBru() != null && TextUtils.isEmpty(mDataAct.getIndBru())) &&
                                (mDataAct.getIndLeu() != null && TextUtils.isEmpty(mDataAct.getIndLeu())) &&
                                    (mDataAct.getIndPer() != null && TextUtils.isEmpty(mDataAct.getIndPer())) ) {

                            // No hay ningun indicador marcado

                            retMessage = mActivity.getString(R.string.info_error_in_add_tube_global_check);

                        } else {

                            retMessage = "isBleedWithTube";
                        }
                    }

                } else {

                    // Keys accepted by checkValidationTubeNumeration. They are refused with the
                    // age-and-act message when the animal is under the seventeen-month threshold
                    // with a non-empty origin other than "G", or when CSexo is "01" or "03" at any
                    // age; CSexo must be non-null here.
                    if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_17_months && itemCrotal.getRes().getProce() != null &&
                            !TextUtils.isEmpty(itemCrotal.getRes().getProce()) && !itemCrotal.getRes().getProce().equals("G")) || itemCrotal.getRes().getCSexo().equals("01") || itemCrotal.getRes().getCSexo().equals("03")) {

                        retMessage = mActivity.getString(R.string.info_error_indicator_age_and_act);

                    } else {

                        // Only two cases bleed with a tube: CSexo "02" at or past the
                        // seventeen-month threshold with origin "G", or CSexo "04" at any age. For
                        // example, CSexo "02" with an empty origin under the threshold escapes the
                        // refusal above but still ends with "".
                        if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) >= Constantes.num_dias_17_months && itemCrotal.getRes().getCSexo().equals("02") &&
                                itemCrotal.getRes().getProce() != null && !TextUtils.isEmpty(itemCrotal.getRes().getProce()) && itemCrotal.getRes().getProce().equals("G")) || (itemCrotal.getRes().getCSexo().equals("04") ) ) {

                            retMessage = "isBleedWithTube";

                        }
                    }
                }
            }

        return retMessage;
    }

    /**
     * Shared species rule. It refuses with the six-month message when the animal is under the
     * six-month threshold and has a non-empty origin other than "G". Otherwise species "03" gives
     * "isBleedWithTube", "04" gives "addTube", and a null, empty or other species gives "". A null
     * or empty origin never triggers the refusal, so such an animal reaches the species test at
     * any age.
     */
    private String sameCheckTypeValidationToACT(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal) {

        String retMessage = "";

        /* Comprobamos la fecha */

        if ( Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months &&
                (itemCrotal.getRes().getProce() != null && !TextUtils.isEmpty(itemCrotal.getRes().getProce()) && !itemCrotal.getRes().getProce().equals("G")) ) {

            retMessage = mActivity.getString(R.string.info_error_ind_add_tube_by_crotal_date_minus_6_month);

        } else {

            // Comprobamos la especie del animal

            if (itemCrotal.getRes().getCodEspecie() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCodEspecie())) {

                if (itemCrotal.getRes().getCodEspecie().equals("03")) {

                    // [Ovino]

                    retMessage = "isBleedWithTube";

                } else if (itemCrotal.getRes().getCodEspecie().equals("04")) {

                    // [Caprino]

                    retMessage = "addTube";
                }
            }
        }

        return retMessage;
    }


    /**
     * Assigns the next tube number. lastTubeNumber is narrowed to int and then incremented, and
     * the result is stored on the record (widened back to long) and on mTuboId; 41 becomes 42 on
     * both. Narrowing wraps values above Integer.MAX_VALUE, and the other parameters are not read;
     * nothing is persisted here.
     */
    private void addTubeInsideValidation(Activity mActivity, DatosActuacion mDataAct, FachadaTubos mFachadaTubos, ItemCrotal itemCrotal, TuboId mTuboId, Tubo mValueTube,
                                               long lastTubeNumber, int mValueCheckActivity) {

            int mValueTubeNumeration = ((int) lastTubeNumber + 1);
            itemCrotal.getRes().setTubo((long) mValueTubeNumeration);
            mTuboId.setTubo(mValueTubeNumeration);

    }


    private void addTubeWithCheckNumerationTube(Activity mActivity, DatosActuacion mDataAct, FachadaTubos mFachadaTubos, ItemCrotal itemCrotal) {

        final String[] arrayCodigosTubos = mActivity.getResources().getStringArray(R.array.codigos_de_tubos);
        for (int i = 0; i < mFachadaTubos.getListTubos().size(); i++) {
            if (checkValidationTubeNumeration(mDataAct, arrayCodigosTubos)) {

                // Tubo numerico, hay que aumentar al valor del mismo ++

                itemCrotal.setTubo(((Tubo) mFachadaTubos.getListTubos().get(i)).getId().getTubo() + 1);

                break;
            }
        }
    }

    /**
     * Decides whether the present mark may be set for an animal, returning a message,
     * "modifyATrue" or "". Refusals come first: motive C or XE, a withdrawn record, a record with
     * sanitary data, then the age limits tied to array positions 0 and 20. An absent animal is
     * then marked present on the ItemCrotal. The withdrawal and sanitary checks go through the
     * shared facade from FactoryValidations rather than this instance.
     */
    @Override
    public String checkValidationIndicatorPresentAnimal(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal) {

        String mActToString = "";                           // Ej. 01-A-SB

        final String[] arrayCodigosTubos = mActivity.getResources().getStringArray(R.array.codigos_de_tubos);

        if (mDataAct.getId().getIdFami() != null && !TextUtils.isEmpty(mDataAct.getId().getIdFami()) &&
                mDataAct.getTipoAct() != null && !TextUtils.isEmpty(mDataAct.getTipoAct()) &&
                mDataAct.getMotivoAct()!= null && !TextUtils.isEmpty(mDataAct.getMotivoAct())) {

                // The key is built only when family, type and motive are all non-empty; otherwise
                // it stays "" and cannot match the array positions tested below.
                mActToString = mDataAct.getId().getIdFami() + "-" + mDataAct.getTipoAct() + "-" + mDataAct.getMotivoAct();
        }

        if ((mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("C")) || mDataAct.getMotivoAct().equals("XE")) {

            return mActivity.getString(R.string.info_error_in_add_tube_global_check);

            // Comprobamos que el animal no este da BAIXA

        } else if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkAnimalBaixa(mActivity, itemCrotal.getRes())) {

            // checkAnimalBaixa treats a positive FBaja, or a non-empty cause other than "X" and
            // "Propiedad", as withdrawn.
            return mActivity.getString(R.string.info_error_indicator_drop_present);

            // Comprobamos que el animal no tenga datos sanitarios

        } else if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkSanitateRes(mActivity, itemCrotal.getRes())) {

            // checkSanitateRes is true when Presente or IndTub is "X" or the tube is positive, so
            // any animal already marked present gets the exist-data message at this point.
            return mActivity.getString(R.string.info_error_indicator_exist_data);

            // Comprobamos que el animal este Checkeado Presente ( X ) y Checkeado Completo ( X )

        } else if ((itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X")) &&
                    (itemCrotal.getRes().getCompleto() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCompleto()) && itemCrotal.getRes().getCompleto().equals("X")) &&
                    !FactoryValidations.getInstance().fachadaValidationsResFicadis().checkSanitateRes(mActivity, itemCrotal.getRes())) {

            itemCrotal.setCheckedP(false);
            itemCrotal.setCheckedC(false);

            return "modifyATrue";

        } else if ((itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X")) &&
                (itemCrotal.getRes().getTubo() == 0) && TextUtils.isEmpty(itemCrotal.getRes().getIndTub())) {

            itemCrotal.setCheckedP(false);
            itemCrotal.setCheckedC(false);

            return "modifyATrue";

        } else if (mActToString.equals(arrayCodigosTubos[0]) &&
                Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_12_months) {  // Es mayor a un año el animal desde el nacimiento hasta la actuacion

            // Position 0 of codigos_de_tubos refuses animals strictly past the twelve-month
            // threshold; an animal exactly at the threshold continues.
            return mActivity.getString(R.string.info_error_indicator_animal_sangrado_anual);

        } else if (mActToString.equals(arrayCodigosTubos[20]) && Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_17_months &&
                (itemCrotal.getRes().getCSexo() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCSexo()) && (itemCrotal.getRes().getCSexo().equals("02") || itemCrotal.getRes().getCSexo().equals("04")))) {

            // Position 20 refuses animals strictly past the seventeen-month threshold, and only
            // for CSexo "02" or "04". The array must hold at least 21 entries once evaluation
            // reaches this test.
            return mActivity.getString(R.string.info_error_indicator_animal_sangrado_17_moth);

        } else if ((itemCrotal.getRes().getPresente() != null && TextUtils.isEmpty(itemCrotal.getRes().getPresente())) ||
                (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && !itemCrotal.getRes().getPresente().equals("X")) ||
                itemCrotal.getRes().getPresente() == null) {      // Animal Ausente

            // A null, empty or non-"X" Presente counts as absent. Only CheckedP is set here;
            // CheckedC keeps its value.
            itemCrotal.setCheckedP(true); // Animal -> [Present]
            return "modifyATrue";
        }

        return "";
    }

    /**
     * Decides whether the tuberculin indicator may be set for an animal of any family. It first
     * refuses motives B, C and XE, an actuation without IndTub, a withdrawn record, and a record
     * that already has presence or a tube. It then hands the age and family decision to
     * getRespMessageTuberculinaAgeByFamily, and motive GI first needs a test key through
     * checkValidationExistProbaTuberXeral. Returns a message, that helper's result, or "" when no
     * rule matches.
     */
    @Override
    public String checkValidationIndicatorTubeXeral(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina) {

        String mValuesRetActivity = "";
        Tuberculina myObjectTuberculinaWithOtherFamilly = null;

        if (mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("B")) {                                     // [BAIXA]

            return mActivity.getString(R.string.info_error_indicator_drop_present);

        } else if ((mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("C")) || mDataAct.getMotivoAct().equals("XE")) { // [KO]

            return mActivity.getString(R.string.info_error_in_add_tube_global_check);

        }else if ( (mDataAct.getIndTub() != null && TextUtils.isEmpty(mDataAct.getIndTub())) || mDataAct.getIndTub() == null) { // [KO]

            // A null or empty IndTub on the actuation is refused; from here on the actuation's
            // IndTub is non-empty.
            return mActivity.getString(R.string.info_error_in_add_tube_global_check);

        } else if ( (itemCrotal.getRes().getCausaBaja() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCausaBaja())) || (itemCrotal.getRes().getFBaja() != null && itemCrotal.getRes().getFBaja() > 0)) {     // Animal Baja

            // Same withdrawal test as checkValidationTubeXeral: any non-empty cause or a positive
            // FBaja.
            return mActivity.getString(R.string.info_error_indicator_drop_present);

        } else if ( (itemCrotal.getRes().getIndTub() != null && TextUtils.isEmpty(itemCrotal.getRes().getIndTub())) &&
                (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X")) ||
                (itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() > 0)) {

            // Resficadi ya tiene presente (X) ó tubo asignado

            return mActivity.getString(R.string.info_error_indicator_exist_data);

        } else if ((mDataAct.getIndTub() != null && !TextUtils.isEmpty(mDataAct.getIndTub()) && mDataAct.getIndTub().equals("X")) && ((itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && !itemCrotal.getRes().getPresente().equals("X")) || itemCrotal.getRes().getPresente() == null) && (itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0)
                && mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && !mDataAct.getMotivoAct().equals("GI")) {   // [OK] So pode engadir presente un animal

            // Operator precedence groups the test above as (IndTub empty but non-null and Presente
            // "X") or a positive tube. This branch then needs actuation IndTub "X", a Presente
            // that is null or non-empty other than "X", a tube of exactly 0, and a motive other
            // than GI.
            mValuesRetActivity = getRespMessageTuberculinaAgeByFamily(mActivity, itemCrotal, mDataAct, mFachadaTuberculina);

        } else if ((mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && mDataAct.getMotivoAct().equals("GI")) &&
                (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && !itemCrotal.getRes().getPresente().equals("X")) &&
                (itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0)) {

            // GI needs a non-empty Presente other than "X"; unlike the previous branch, a null
            // Presente does not qualify.
            myObjectTuberculinaWithOtherFamilly = mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId());

            // Without a non-empty test key, the GI request is refused with the global message
            // instead of falling through to "".
            if (checkValidationExistProbaTuberXeral(mActivity, myObjectTuberculinaWithOtherFamilly, itemCrotal)) {

                mValuesRetActivity = getRespMessageTuberculinaAgeByFamily(mActivity, itemCrotal, mDataAct, mFachadaTuberculina);

            } else {

                return mActivity.getString(R.string.info_error_in_add_tube_global_check);
            }
        }

        // Stays "" when, for example, the actuation's IndTub holds a value other than "X" and the
        // record has no presence and no tube.
        return mValuesRetActivity;
    }

    /**
     * Tuberculin rules for family "03" or "04" records that are not present ("X"), have no IndTub
     * and have a tube of exactly 0. Motive CT goes straight to the date-and-species check. GI goes
     * there only when the record has a test key. Any other motive with actuation IndTub "X"
     * answers "isOC". The motive is read without a null check, so it must be non-null once the
     * record qualifies.
     */
    @Override
    public String checkValidationTuberculinaOC(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina) {

        String mValuesRetActivity = "";

        // Comprobamos la Familia

        if ((itemCrotal.getRes().getId().getIdFami() != null && !TextUtils.isEmpty(itemCrotal.getRes().getId().getIdFami()) &&
                (itemCrotal.getRes().getId().getIdFami().equals("03") || itemCrotal.getRes().getId().getIdFami().equals("04"))) &&

                (itemCrotal.getRes().getPresente() == null || itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && !itemCrotal.getRes().getPresente().equals("X")) &&

                (itemCrotal.getRes().getIndTub() != null && TextUtils.isEmpty(itemCrotal.getRes().getIndTub()) || itemCrotal.getRes().getIndTub() == null) && itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) {

                // **** OVINO CAPRINO ******

            if (mDataAct.getMotivoAct().equals("CT")) {

                mValuesRetActivity = checkValidationDateRangeTo6MonthAndFamiliIsEqualToCaprino(mActivity, itemCrotal, mDataAct);

            } else if (mDataAct.getMotivoAct().equals("GI")) {

                // Existe la prueba de Tubo para marcar el [checkTubularizacion]

                if (checkValidationExistProbaTuberXeral(mActivity, mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId()), itemCrotal)) {

                    mValuesRetActivity = checkValidationDateRangeTo6MonthAndFamiliIsEqualToCaprino(mActivity, itemCrotal, mDataAct);

                }

            } else if(mDataAct.getIndTub() != null && !TextUtils.isEmpty(mDataAct.getIndTub()) && mDataAct.getIndTub().equals("X") &&
                    (mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && !mDataAct.getMotivoAct().equals("CT") && !mDataAct.getMotivoAct().equals("GI"))) {

                mValuesRetActivity = "isOC";

            }
        }

        // Stays "" for records outside the family and state guard, for GI without a test key, and
        // for other motives without IndTub "X".
        return mValuesRetActivity;
    }

    /**
     * True only when the Tuberculina, its test object and the test key are all present and the key
     * is non-empty; mActivity and itemCrotal are not read.
     */
    @Override
    public boolean checkValidationExistProbaTuberXeral(Activity mActivity, Tuberculina myObjectTuberculinaWithOtherFamilly, ItemCrotal itemCrotal) {

        // Debe de comprobar que exista prueba de Tubulizacion para la Res

        return (myObjectTuberculinaWithOtherFamilly != null && myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc() != null && myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave() != null &&
                !TextUtils.isEmpty(myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave()));

    }

    /**
     * Age and species rule for families "03" and "04", returning the age-and-act message,
     * "hasProba" or "". Species "03" always gets the message from one of the first two branches.
     * For other species, an actuation date string equal to the birth date string, or a gap under
     * the six-month threshold, gets the message unless the origin is "G". Origin "G", or species
     * "04" at or past the threshold, gives "hasProba". Example: species "04", origin "P" and a gap
     * above the threshold pass the first two branches and get "hasProba"; a null species with
     * origin "G" also gets "hasProba".
     */
    @Override
    public String checkValidationDateRangeTo6MonthAndFamiliIsEqualToCaprino(Activity mActivity, ItemCrotal itemCrotal, DatosActuacion mDataAct) {

        String retMessageMes6 = "";

        if ((String.valueOf(mDataAct.getFactuacion()).equals(String.valueOf(itemCrotal.getRes().getFNacim()))) &&

                !(checkProcResFicadi(itemCrotal.getRes())) ||

                itemCrotal.getRes().getCodEspecie() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCodEspecie()) && itemCrotal.getRes().getCodEspecie().equals("03")) {  // Ovino

            retMessageMes6 = mActivity.getString(R.string.info_error_indicator_age_and_act);

        }  else if ( (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months &&

                !(checkProcResFicadi(itemCrotal.getRes()))) ||

                (itemCrotal.getRes().getCodEspecie() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCodEspecie()) && itemCrotal.getRes().getCodEspecie().equals("03"))) {  // Ovino

            retMessageMes6 = mActivity.getString(R.string.info_error_indicator_age_and_act);

        } else if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) >= Constantes.num_dias_6_months &&

                (itemCrotal.getRes().getCodEspecie() != null && itemCrotal.getRes().getCodEspecie().equals("04"))) || checkProcResFicadi(itemCrotal.getRes())) { // Caprino

            retMessageMes6 = "hasProba";

        }

        // For instance, a species other than "03" or "04", with an origin other than "G" and a gap
        // at or past the threshold, ends with "".
        return retMessageMes6;
    }

    /**
     * Tuberculin rules for family "01" records that are not present ("X"). With tube 0, the
     * origin, the num_dias_42 and twelve-month thresholds and CSexo select a token or message, and
     * the annual case also sets CheckedT and CheckedP on the ItemCrotal. With any other tube
     * value, type "R-T" and motive GI have their own age windows. Returns "G", "isFemia",
     * "modifyATrueDirectly", a message or "".
     */
    @Override
    public String checkValidationTuberculinaVA(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina) {

        String mValuesRetActivity = "";

        if ((itemCrotal.getRes().getId().getIdFami() != null && !TextUtils.isEmpty(itemCrotal.getRes().getId().getIdFami()) && itemCrotal.getRes().getId().getIdFami().equals("01")) &&

                (itemCrotal.getRes().getPresente() == null || itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && !itemCrotal.getRes().getPresente().equals("X"))) {

                if (itemCrotal.getRes().getTubo() != null && itemCrotal.getRes().getTubo() == 0) {

                    if (checkProcResFicadi(itemCrotal.getRes())) {

                        // Origin "G" skips every age and sex rule and returns the literal "G".
                        mValuesRetActivity = "G";

                    } else {

                        if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_42 &&
                                mDataAct.getMotivoAct() != null && !TextUtils.isEmpty(mDataAct.getMotivoAct())) {

                            // Under num_dias_42, the age-and-act message is returned whenever the
                            // motive is non-empty. With an empty motive the else branch runs, but
                            // the type-A rule also needs a motive, so the result is "".
                            mValuesRetActivity = mActivity.getString(R.string.info_error_indicator_age_and_act);
                        } else {

                            /* [A] distinto de [GI] */

                            if (!TextUtils.isEmpty(mDataAct.getTipoAct()) && mDataAct.getTipoAct().equals("A") && !TextUtils.isEmpty(mDataAct.getMotivoAct()) && !mDataAct.getMotivoAct().equals("GI")) {

                                if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) >= Constantes.num_dias_12_months) {

                                    // At or past the twelve-month threshold, CheckedT and CheckedP
                                    // are both set to true before the annual message is returned,
                                    // so the caller gets changed flags together with a message.
                                    itemCrotal.setCheckedT(true);
                                    itemCrotal.setCheckedP(true);

                                    mValuesRetActivity = mActivity.getString(R.string.info_error_indicator_animal_sangrado_anual);

                                } else if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_12_months) && (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_42) &&
                                        itemCrotal.getRes().getCSexo().equals("01") || itemCrotal.getRes().getCSexo().equals("03")) {

                                    // Precedence groups this test as (gap strictly between
                                    // num_dias_42 and twelve months, and CSexo "01") or CSexo
                                    // "03". So CSexo "03" gets the male message at any remaining
                                    // age, and CSexo must be non-null.
                                    mValuesRetActivity = mActivity.getString(R.string.info_error_indicator_macho_tuberculinizado);

                                } else if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_12_months) && (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_42) && itemCrotal.getRes().getCSexo().equals("02") || itemCrotal.getRes().getCSexo().equals("04")) {

                                    // Same grouping: CSexo "02" inside the window, or CSexo "04"
                                    // at any age, gives "isFemia"; other CSexo values leave "".
                                    mValuesRetActivity = "isFemia";

                                }
                            }
                        }
                    }

                } else if (!TextUtils.isEmpty(mDataAct.getTipoAct()) && mDataAct.getTipoAct().equals("R-T")) {

                    // With a non-zero or null tube, a type exactly equal to "R-T" is allowed
                    // directly once the gap exceeds num_dias_42; otherwise the result stays "".
                    if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_42) {

                        // Es posible tubular ( Chequear directamente )

                        mValuesRetActivity = "modifyATrueDirectly";

                    }
                } else if (mDataAct.getMotivoAct().equals("GI")) {

                    // Existe la prueba de Tubo para marcar el [checkTubularizacion]

                    if (checkValidationExistProbaTuberXeral(mActivity, mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId()), itemCrotal)) {

                        // GI with a test key: a gap of at most num_dias_42 gives the age message,
                        // a gap above the six-month threshold gives the annual message, and a gap
                        // strictly between the two gives "modifyATrueDirectly". A gap exactly
                        // equal to the six-month threshold matches none of these and leaves "".
                        if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) <= Constantes.num_dias_42) {

                            // Mensage de edad

                            mValuesRetActivity = mActivity.getString(R.string.info_error_indicator_age_and_act);

                        } else if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_6_months) {

                            mValuesRetActivity = mActivity.getString(R.string.info_error_indicator_animal_sangrado_anual);

                        } else if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) > Constantes.num_dias_42) && (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotal.getRes().getFNacim())) < Constantes.num_dias_6_months)) {

                            mValuesRetActivity = "modifyATrueDirectly";
                        }
                    } else {

                        return mActivity.getString(R.string.info_error_in_add_tube_global_check);
                    }
                }
        }

        return mValuesRetActivity;
    }

    /**
     * Handles removal of the tuberculin indicator; it returns true only when the record's IndTub
     * is "X" and a Tuberculina exists. When all four thickness readings are zero or negative, the
     * indicator is cleared on the record at once. When any reading is positive, it hands off to
     * askCleanValuesTuberculina and still returns true without clearing IndTub here. IndTub must
     * be non-null, since equals is called on it directly, and nothing is stored.
     */
    @Override
    public boolean checkValidationTuberculinaBorrar(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina) {

        if (itemCrotal.getRes().getIndTub().equals("X")) {

            Tuberculina mTuberculinaToRevised = mFachadaTuberculina.getObjectTuberculina(itemCrotal.getRes().getId());

            if (mTuberculinaToRevised != null) {

                if (mTuberculinaToRevised.getGrosorAntesB() <= 0 && mTuberculinaToRevised.getGrosorAntesA() <= 0 &&
                    mTuberculinaToRevised.getGrosorDespoisB() <= 0 && mTuberculinaToRevised.getGrosorDespoisA() <= 0) {

                    // Sin grosores medidos: se quita el indicador de tuberculina

                    itemCrotal.getRes().setIndTub("");

                    return true;
                }
                else {

                    askCleanValuesTuberculina(mActivity, mTuberculinaToRevised, itemCrotal);

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Decides the complete mark. The animal must be present ("X") or withdrawn (non-empty cause or
     * positive FBaja); otherwise the present-animal message is returned. An already complete
     * record is unchecked: CheckedC becomes false and "checked" is returned. A present record with
     * origin "G" gets CheckedC true plus the message text; a present record with another non-empty
     * origin gets CheckedC true and "unChecked". A withdrawn but not present record that is not
     * complete, or a present one with no origin, ends with "" and no flag change.
     */
    @Override
    public String checkValidationIndicatorComplete(Activity mActivity, DatosActuacion mDataAct, ItemCrotal itemCrotal, FachadaTuberculina mFachadaTuberculina) {

        if ((itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X"))
                || (itemCrotal.getRes().getCausaBaja() != null && !TextUtils.isEmpty(itemCrotal.getRes().getCausaBaja())) || (itemCrotal.getRes().getFBaja() != null && itemCrotal.getRes().getFBaja() > 0)) {

            if (itemCrotal.getRes().getCompleto() != null && itemCrotal.getRes().getCompleto().equals("X")) {

                itemCrotal.setCheckedC(false);

                return "checked";

            }  else if (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X") && itemCrotal.getRes().getProce() != null && !TextUtils.isEmpty(itemCrotal.getRes().getProce()) && itemCrotal.getRes().getProce().equals("G")) {

                itemCrotal.setCheckedC(true);

                return mActivity.getString(R.string.info_error_indicator_mark_animal_no_exist_procedencia);

            } else if (itemCrotal.getRes().getPresente() != null && !TextUtils.isEmpty(itemCrotal.getRes().getPresente()) && itemCrotal.getRes().getPresente().equals("X") && itemCrotal.getRes().getProce() != null && !TextUtils.isEmpty(itemCrotal.getRes().getProce()) && !itemCrotal.getRes().getProce().equals("G")) {

                itemCrotal.setCheckedC(true);

                return "unChecked";
            }
        } else {

            // El Animal debe estar [present]

            return mActivity.getString(R.string.info_error_present_animal);

        }

        return "";
    }

    /**
     * True for family "01" or "03" when the code does not start with "ES" and its trimmed length
     * is at most 14; "FR1234" with family "01" gives true. codeCrotal needs at least two
     * characters, or substring throws.
     */
    @Override
    public boolean checkCrotalProvisional(Activity mActivity, String codeCrotal, String familiaAnimal) {

        return ((familiaAnimal.equals("01") || familiaAnimal.equals("03")) && (!codeCrotal.substring(0, 2).equals("ES") && codeCrotal.trim().length() <= 14));
    }

    /**
     * Both codes must lack the "ES" prefix, the family must be "01" or "03", and the old code's
     * trimmed length must be at most 14; the new code's length is not limited. Each code needs at
     * least two characters for substring.
     */
    @Override
    public boolean checkCrotalExtranjero(Activity mActivity, String crotalNuevo, String crotalViejo, String familiaAnimal) {

        boolean result = !(crotalNuevo.substring(0, 2).equals("ES")) &&
                (familiaAnimal.equals("01") || familiaAnimal.equals("03")) &&
                !(crotalViejo.substring(0, 2).equals("ES")) &&
                crotalViejo.trim().length() <= 14;
        return result;
    }

    /**
     * Only the first two characters are inspected; a code shorter than two characters makes
     * substring throw.
     */
    @Override
    public boolean checkCrotalExtranjeroWithoutCrotalProvisional(Activity mActivity, String crotal) {

        return  !(crotal.substring(0, 2).equals("ES")) ;
    }

    /**
     * Validates a matricula-style crotal and returns "respOK" or a formatted message;
     * CrotalMatricula947 only fills the message placeholders. Spaces are removed, and the length
     * must then be 6 to 10. An optional "ES" prefix in any case is skipped. The rest is one or two
     * characters found in the alphabeto array, then four characters that must parse as an int when
     * the lead has two characters, then one list character or digit, then one or two list
     * characters that must end the string. Each character is lowercased before the list lookup,
     * and any index past the end throws into the outer catch, which returns the formato_ovino
     * message.
     */
    @Override
    public String checkCrotalMatricula(Activity mActivity, String CrotalMatricula947, String codeCrotal) {

        String codeToValid = "";

        char[] c = codeCrotal.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] != (char) 32) {                                    // Obviar espacio en blanco
                // Only the ASCII space (char 32) is dropped; tabs and other whitespace stay and
                // take part in the checks.
                codeToValid += c[i];
            }
        }

        final String[] myArrayAlphabeto = mActivity.getResources().getStringArray(R.array.alphabeto);

        try {

            if (codeToValid.length() < 6 || codeToValid.length() > 10) {
                return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_ii, CrotalMatricula947));
            }

            // The prefix test is case-insensitive and safe here, because the 6-to-10 length check
            // guarantees at least two characters.
            int counterIni = (codeToValid.substring(0, 2).toUpperCase().equals("ES")) ? 2 : 0;

            ArrayList<String> listAlpgabeto = new ArrayList<String>();
            for (String temp : myArrayAlphabeto) {
                listAlpgabeto.add(temp);
            }

            // [posInicial] ¿ está en el alfabeto ?

            if (listAlpgabeto.contains(codeToValid.substring(counterIni, counterIni + 1).toLowerCase())) {

                // A second list character moves the start by two and requires the next four
                // characters to parse as an int. With a single lead character the start moves by
                // one and those four characters are not parsed here.
                if (listAlpgabeto.contains(codeToValid.substring(counterIni + 1, counterIni + 2).toLowerCase())) {        // [posInicial] ¿ [posInicial++] está en el Alfabeto ?

                    counterIni += 2;

                    try {
                        Integer.parseInt(codeToValid.substring(counterIni, counterIni + 4));
                    } catch (Exception e) {
                        return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_i, CrotalMatricula947));
                    }
                } else {
                    counterIni += 1;
                }

                // Comprobamos que haya un carácter valido tras los números

                int finalCaracter = 0;

                // The character four places after counterIni must either be in the list, which
                // counts in finalCaracter, or parse as a digit; anything else returns the format
                // message.
                if (listAlpgabeto.contains(codeToValid.substring(counterIni + 4, counterIni + 5).toLowerCase())) {

                    finalCaracter = 1;

                } else {

                    try {
                        Integer.parseInt(codeToValid.substring(counterIni + 4, counterIni + 5).toLowerCase());
                    } catch (Exception e) {
                        return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_i));
                    }
                }

                // Trace for "ESAB12345C", assuming "a", "b" and "c" are in the alphabeto array.
                // counterIni starts at 2 and becomes 4 after two list letters, and "1234" parses.
                // Index 8 holds "5", which parses, so finalCaracter stays 0. counterIni then
                // becomes 9, and index 9 holds "c", which is in the list, so finalCaracter becomes
                // 1. Nothing follows, and 9 + 1 equals the length 10, giving "respOK".
                counterIni += 5;

                // comprobamos el carácter final -> comprobamos si no hay nada mas, ó hay otro carácter

                if (listAlpgabeto.contains(codeToValid.substring(counterIni, counterIni + 1).toLowerCase())) {

                    finalCaracter += 1;

                    // A second trailing list character is taken only when the string is long
                    // enough to hold it; the final length must equal counterIni plus finalCaracter
                    // exactly.
                    if (codeToValid.length() > counterIni + finalCaracter && listAlpgabeto.contains(codeToValid.substring(counterIni + finalCaracter, counterIni + finalCaracter + 1).toLowerCase())) {

                        finalCaracter += 1;
                    }

                    int count = counterIni + finalCaracter;

                    if (codeToValid.length() != count) {
                        return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_i, CrotalMatricula947));
                    }

                    return new String("respOK");

                } else {

                    return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_i, CrotalMatricula947));

                }

            } else {

                return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_i, CrotalMatricula947));
            }

        } catch (Exception e) {

            return new String(mActivity.getString(R.string.info_error_crotalMatricula_formato_ovino));
        }
    }

    /**
     * For families "03" and "04", accepts a 14-character code that starts with "ES" and whose
     * characters at indexes 2 and 3 are digits forming a number from 1 to 17, returning "respOK".
     * Other codes get the crotal947 message, and other families the not_va message. "ES07"
     * followed by ten more characters gives 7 and passes; "ES00..." and "ES18..." fail. codeCrotal
     * needs at least two characters for the country substring.
     */
    @Override
    public String checkCrotal947(Activity mActivity, String codeCrotal, String familyCode) {

        /* Vericacion: [[PAIS] EXISTE ?] ;  [[PROVINCIA] EXISTE ?] */

        if (familyCode.equals("03") || familyCode.equals("04")) {

            String strPais = "0";

            if (codeCrotal.substring(0, 2) != null) {
                strPais = codeCrotal.substring(0, 2);
            }

            int tempProvincia = 0;

            String strProvincia = "0";

            if (codeCrotal.length() >= 4) {
                strProvincia = codeCrotal.substring(2, 4);
            }

            // Non-digit characters at indexes 2 and 3 leave tempProvincia at 0, which then fails
            // the range test instead of throwing.
            if (TextUtils.isDigitsOnly(strProvincia)) {
                tempProvincia = Integer.parseInt(strProvincia);
            }

            if (codeCrotal.length() == 14 &&
                    strPais.equals("ES") &&
                    !strProvincia.equals("00") &&
                    (tempProvincia > 0 && tempProvincia < 18)) {

                String toSendToServer = "respOK";
                return new String(toSendToServer);
            }

            return new String(mActivity.getString(R.string.info_error_crotal947));

        }

        return new String(mActivity.getString(R.string.info_error_crotal947_not_va));
    }

    /**
     * Checks the two characters at indexes 2 and 3 of codeCrotal, parsed as an Integer, against
     * the ccClave of the TcCcaa rows loaded through the DAO. An empty table leaves the result "".
     * Non-digit characters there make Integer.parseInt throw out of this method, and a code
     * shorter than four characters makes substring throw.
     */
    @Override
    public String checkCrotal947_GZ(Activity mActivity, String codeCrotal, String familyCode) {

        String retorno = "";

        List<TcCcaa> listCCAA =  new ArrayList<>();
        listCCAA.addAll(DAOFactory.getInstance().getTcCcaaDAO().findAll());

        String provinciaCode = codeCrotal.substring(2, 4);
        Integer provinciaCodeInt = Integer.parseInt(provinciaCode);

        // Solo se compara con la primera comunidad de la lista

        for (TcCcaa mTcCcaa: listCCAA) {

            if (mTcCcaa.getCcClave().equals(provinciaCodeInt)) {

                retorno = "respOK";
                break;

            } else {

                retorno = mActivity.getString(R.string.info_error_crotal947_gz__body);
                break;

            }

        }

        return retorno;
    }

    /**
     * Validates a family "01" code of exactly 14 characters after upper-casing and trimming. It
     * returns "respOK", "" for a null or empty code, or a message that uses codeCrotal only as the
     * label. Layout: indexes 0-1 must be "ES", index 2 must be "0", index 3 is the control digit
     * and must not be 0 or 9, indexes 4-5 must not hold 0 or 9 and together form a number from 1
     * to 19, and indexes 6-13 must parse as an int. The catch turns any runtime exception, such as
     * a non-digit in a parsed range, into the generic title message.
     */
    @Override
    public String checkCrotal911(Activity mActivity, String codeCrotal, String codeToValid, String familyCode) {

        if (familyCode.equals("01")) {
            if (codeToValid != null && !TextUtils.isEmpty(codeToValid)) {

                codeToValid = codeToValid.toUpperCase().trim();

                try {

                    if (codeToValid.length() != 14) {

                        // ERROR -> 14 caracteres por favor

                        return new String(mActivity.getString(R.string.info_error_crotal911_length_crotal, codeCrotal));
                    }

                    // Codigo de pais: 2 digitos alfabeticos

                    int count = 1;
                    // After this loop count is 3 unless the method returned, and every index below
                    // is written relative to that value.
                    for (int i = 0; i < 2; i++) {

                        if (codeToValid.substring(count - 1, 1).equals("A") || codeToValid.substring(count - 1, 1).equals("Z")) {

                            return new String(mActivity.getString(R.string.info_error_crotal911_cod_country, codeCrotal));

                        } else {
                            count++;
                        }
                    }

                    // With count 3, count - 3 is 0, so this reads the first two characters.
                    if (!codeToValid.substring(count - 3, 2).equals("ES")) {

                        return new String(mActivity.getString(R.string.info_error_crotal911_cod_country_es, codeCrotal));

                    } else {

                        if (codeToValid.substring(count - 3, 2).equals("ES")) {

                            // [0] -> autoridad competente

                            if (!codeToValid.substring(count - 1, count).equals("0")) {

                                return new String(mActivity.getString(R.string.info_error_crotal911_cod_country_autoridad));

                            } else {

                                // count becomes 4, pointing at index 3, the control digit compared
                                // at the end.
                                count++; // Digito de control

                                if (codeToValid.substring(count - 1, count).equals("0") || codeToValid.substring(count - 1, count).equals("9")) {

                                    return new String(mActivity.getString(R.string.info_error_crotal911_digit_verification));

                                } else {

                                    // Los 2 digitos de la comunidad autonoma

                                    count++;

                                    // Checks indexes 4 and 5 and leaves count at 7. A community
                                    // code with 0 or 9 in either place is refused before the range
                                    // test.
                                    for (int i = 0; i < 2; i++) {

                                        if (codeToValid.substring(count - 1, count).equals("0") || codeToValid.substring(count - 1, count).equals("9")) {

                                            return new String(mActivity.getString(R.string.info_error_crotal911_cod_autonomica));

                                        } else {
                                            count++;
                                        }
                                    }


                                    // count - 3 and count - 1 give indexes 4 to 6, so "12" becomes
                                    // 12, which is accepted because it lies in 1..19.
                                    int codigoAutonomica = Integer.parseInt(codeToValid.substring(count - 3, count - 1));


                                    if (codigoAutonomica >= 1 && codigoAutonomica <= 19) {

                                        // Extraemos el identificador de la res

                                        String codeitoExtract = codeToValid.substring(count - 1, count + 7);
                                        // codeitoExtract is indexes 6 to 13, the last eight
                                        // characters; only whether it parses is checked here.
                                        try {
                                            Integer.parseInt(codeitoExtract);

                                        } catch (Exception e) {

                                            return new String(mActivity.getString(R.string.info_error_crotal911_id_res, codeCrotal));
                                        }

                                        // count becomes 15. In the expressions below, count - 11
                                        // is 4, count - 9 is 6, count - 3 is 12, count - 1 is 14
                                        // and count - 12 is 3.
                                        count += 8;

                                        // Indexes 4 to 11 read as an int, community code included;
                                        // values under 1500000 are refused.
                                        int codeitoDistinctIDInt = Integer.parseInt(codeToValid.substring((count - 11),  count - 3));

                                        if (codeitoDistinctIDInt < 1500000) {

                                            return new String(mActivity.getString(R.string.info_error_crotal911_id_res_not_valid, codeCrotal));

                                        } else {

                                            String digitoVerificacion = "0";

                                            // Indexes 6 to 13 choose the method. Under 2000000,
                                            // the check digit is (48 + the sum of the ten digits
                                            // at indexes 4 to 13) mod 10. Example
                                            // "ES021200123456": the digits 1,2,0,0,1,2,3,4,5,6 sum
                                            // to 24, and 48 + 24 = 72, so the digit must be 2.
                                            // Index 3 holds 2, so the result is "respOK".
                                            if ( Integer.parseInt(codeToValid.substring((count - 9), count - 1)) < 2000000) {

                                                int arrayBruto = 48;
                                                int digito = 0;
                                                for (int j = count - 11; j < count - 1; j++) {
                                                    arrayBruto += Integer.parseInt(codeToValid.substring(j, j + 1)) ;
                                                }

                                                digito = arrayBruto % 10;

                                                digitoVerificacion = String.valueOf(digito);

                                            } else {

                                                // Otherwise the digits at indexes 4 to 12 are
                                                // weighted 1 to 9 in order, the digit at index 13 is
                                                // added once more without weight, and the last
                                                // decimal digit of that sum must equal index 3.
                                                int arrayBruto = 0;
                                                for (int j = 0; j < 9; j++) {
                                                    arrayBruto += (j + 1) * Integer.parseInt(codeToValid.substring(((count - 1) - (11 - (j + 1))), ((count - 1) - (11 - (j + 1))) + 1));
                                                }

                                                arrayBruto += Integer.parseInt(codeToValid.substring(((count - 2)), count - 1));

                                                // Sacar el Ultimo digito del num.

                                                String resultToString = String.valueOf(arrayBruto);

                                                digitoVerificacion = resultToString.substring(resultToString.length() - 1);

                                            }

                                            if (Integer.parseInt(digitoVerificacion) != Integer.parseInt(codeToValid.substring((count - 12), count - 11))) {
                                                return new String(mActivity.getString(R.string.info_error_crotal911_digit_control_is_not_valid, codeCrotal));
                                            } else {
                                                String toSendToServer = "respOK";
                                                return new String(toSendToServer);
                                            }
                                        }

                                    } else {
                                        return new String(mActivity.getString(R.string.info_error_crotal911_cod_autonomica, codeCrotal));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                    return new String(mActivity.getString(R.string.info_error_crotal911_title, codeCrotal));

                }

            } else {
                return new String("");
            }

        }

        // Any family other than "01" is refused with the family message, whatever the code.
        return new String(mActivity.getString(R.string.info_error_crotal911_family, codeCrotal));
    }


    /**
     * Correlates mResFicadi with an existing record through a provisional crotal. Its own crotal
     * is format-checked first: the 947 rule for family "03", check_CROTAL_ANIMAL for "01". Then
     * all records of the session user's email, explo and family are scanned for the first whose
     * CrotalProvisional equals crotalProvis. A match that is not withdrawn and has no sanitary
     * data is withdrawn with cause "Perda Crotal" and obs "PC", and its id and identity fields are
     * copied onto mResFicadi. Nothing is stored by this method; it returns "modifyATrue", a
     * message, or the not-found message.
     */
    @Override
    public String correlacionPerdaCrotalAlta(Activity mActivity, DatosActuacion mDatAct, FachadaRes mFar, ResFicadi mResFicadi, String crotalProvis) {

        // Debe de checkear que el crotal este en 947

        if (mResFicadi.getId().getIdFami().equals("03")) {

            String mRespReturnFrom01_To_911 = checkCrotal947(mActivity, mResFicadi.getId().getCrotal(), mResFicadi.getId().getIdFami());

            if (!mRespReturnFrom01_To_911.equals("respOK")) {

                return mActivity.getString(R.string.procedencia_perda_crotal_distinct_format_947);

            }

        } else if (mResFicadi.getId().getIdFami().equals("01")) {

            // Comprobar el formato

            String mRespReturnFrom01_To_911 = check_CROTAL_ANIMAL(mActivity, "crotal", mResFicadi.getId().getCrotal(), mResFicadi.getId().getIdFami());
            // For family "01", any check_CROTAL_ANIMAL result other than "modifyATrue" is returned
            // unchanged, so the caller sees that method's message.
            if (!mRespReturnFrom01_To_911.equals("modifyATrue")) {
                return mRespReturnFrom01_To_911;
            }
        }

        boolean mExistCrotal_NotChanged = false;
        ResFicadi mResComparabilityReturned = null;

        // Families other than "03" and "01" skip the format check. The DAO call passes false, -1,
        // -1 as the remaining filter arguments.
        List<ResFicadi> mResReturnedFrom = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(mActivity),
                mResFicadi.getId().getExplo(), mResFicadi.getId().getIdFami(), false, -1, -1);

        // Buscamos el crotal provisional en la BBDD, sino saltara un mensage a la vista del usuario

        for (ResFicadi mFar3 : mResReturnedFrom) {

            // The flag is overwritten on each pass, but the loop breaks on the first match, so
            // after the loop it is true exactly when some record matched; crotalProvis must be
            // non-null.
            mExistCrotal_NotChanged = crotalProvis.equals(mFar3.getCrotalProvisional());

            if (mExistCrotal_NotChanged) {

                mResComparabilityReturned = mFar3;
                break;

            }
        }

        if (mExistCrotal_NotChanged) {

            if ((crotalProvis.equals(mResComparabilityReturned.getCrotalProvisional())) && !(checkAnimalBaixa(mActivity, mResComparabilityReturned)) && checkSanitateRes(mActivity, mResComparabilityReturned)) {

               /* El animal no se encuentra en estado de BAIXA
                * El animal tiene datos de saneamiento */

                return mActivity.getString(R.string.procedencia_perda_crotal_exist_one);
            }
            else if ((crotalProvis.equals(mResComparabilityReturned.getCrotalProvisional())) && !(checkAnimalBaixa(mActivity, mResComparabilityReturned)) && !(checkSanitateRes(mActivity, mResComparabilityReturned))) {

                // Causa de baja = Perda

                mResComparabilityReturned.setFBaja(mDatAct.getFactuacion());
                // The withdrawal date is the actuation date, and the later branches test for this
                // cause text "Perda Crotal".
                mResComparabilityReturned.setCausaBaja("Perda Crotal");
                mResComparabilityReturned.setObs("PC");

                // Copiamos los datos al nuevo obxecto

                mResFicadi.setId(mResComparabilityReturned.getId());
                // mResFicadi has just been given the matched record's id, so from here on it
                // carries that record's crotal key rather than its own.
                mResFicadi.setCrotalMadre(mResComparabilityReturned.getCrotalMadre());
                mResFicadi.setApt(mResComparabilityReturned.getApt());
                mResFicadi.setCRaza(mResComparabilityReturned.getCRaza());
                mResFicadi.setFNacim(mResComparabilityReturned.getFNacim());
                mResFicadi.setCSexo(mResComparabilityReturned.getCSexo());
                mResFicadi.setCodEspecie(mResComparabilityReturned.getCodEspecie());
                mResFicadi.setExplNacim(mResComparabilityReturned.getExplNacim());

                mResFicadi.setCrotalProvisional(crotalProvis);

            } else if ((crotalProvis.equals(mResComparabilityReturned.getCrotalProvisional())) && (checkAnimalBaixa(mActivity, mResComparabilityReturned)) && !mResComparabilityReturned.getCausaBaja().equals("Perda Crotal")) {
                // A withdrawn match with any cause other than "Perda Crotal" is refused.
                return mActivity.getString(R.string.procedencia_perda_crotal_distinct_lost_perda_crotal);
            } else if ( (crotalProvis.equals(mResComparabilityReturned.getCrotalProvisional())) && (checkAnimalBaixa(mActivity, mResComparabilityReturned)) && (mResComparabilityReturned.getCausaBaja().equals("Perda Crotal")) && !mResComparabilityReturned.getCrotalProvisional().equals(mResFicadi.getId().getCrotal())) {
                // A match already withdrawn for "Perda Crotal" is refused only when crotalProvis
                // differs from mResFicadi's crotal.
                return mActivity.getString(R.string.procedencia_perda_crotal_equal_lost_perda_crotal);

            }

            // Also reached when the match was withdrawn for "Perda Crotal" and crotalProvis equals
            // mResFicadi's crotal; in that case nothing is changed.
            return "modifyATrue";
        }

        return mActivity.getString(R.string.procedencia_perda_crotal_dont_exist);
    }

    /**
     * Swaps identities between mResFicadiActual and the record whose CrotalProvisional equals
     * crotalProvis, after a format check through checkCrotalMatricula for family "03" and for the
     * literal family "VA". The swap needs a match that is not withdrawn and a current record
     * without sanitary data. The match then gets a new id keyed by crotalProvis, plus the current
     * record's sanitary fields. The current record is withdrawn with cause "Erro" and obs "F",
     * takes the match's identity fields, and has its sanitary fields and tube cleared. Its
     * Tuberculina is re-keyed to crotalProvis, zeroed, deleted and stored again. Returns
     * "modifyATrue", a message, or the not-found message.
     */
    @Override
    public String correlacionCrotalProvisionalAlta(Activity mActivity, DatosActuacion mDatAct, FachadaRes mFar, FachadaTuberculina mFachadaTuberculina, ResFicadi mResFicadiActual, String crotalProvis, String observacion) {

        Tuberculina mTuberculina;


        if (mResFicadiActual.getId().getIdFami().equals("03")) {

            // checkCrotalMatricula gets "crotal" as the label for its messages and the record's
            // own crotal as the code.
            String mRespReturnFrom03_To_947 = checkCrotalMatricula(mActivity, "crotal", mResFicadiActual.getId().getCrotal());
            if (!mRespReturnFrom03_To_947.equals("respOK")) {
                return mRespReturnFrom03_To_947;
            }

        } else if (mResFicadiActual.getId().getIdFami().equals("VA")) {

            String mRespReturnFrom01_To_911 = checkCrotalMatricula(mActivity, "crotal", mResFicadiActual.getId().getCrotal());
            if (!mRespReturnFrom01_To_911.equals("respOK")) {

                return mRespReturnFrom01_To_911;
            }

        }

        boolean mExistCrotal_NotChanged = false;
        ResFicadi mResComparabilityReturned = null;
        // The candidates come from getListResFicadibyExplo_and_IdFamilyWithourSorted; only the
        // first record whose provisional crotal equals crotalProvis is used.
        List<ResFicadi> mListResOriginally = mFar.getListResFicadibyExplo_and_IdFamilyWithourSorted(mResFicadiActual.getId().getExplo(), mResFicadiActual.getId().getIdFami());
        for (ResFicadi mFar2 : mListResOriginally) {
            mExistCrotal_NotChanged = crotalProvis.equals(mFar2.getCrotalProvisional());
            if (mExistCrotal_NotChanged) {
                mResComparabilityReturned = mFar2;
                break;
            }
        }

        if (mExistCrotal_NotChanged) {

            // The withdrawal test is on the matched record, while the sanitary test is on the
            // current record.
            if (checkAnimalBaixa(mActivity, mResComparabilityReturned)) {

                return mActivity.getString(R.string.procedencia_perda_crotal_antiguo_isnt_baja);

            } else if (checkSanitateRes(mActivity, mResFicadiActual)) {

                // Animal con Tubulizacion y/ó Saneamento

                return mActivity.getString(R.string.procedencia_perda_crotal_antiguo_not_baja_and_sanea);
            }

            // The new id reuses explo, family and fecha from the current record, so only the
            // crotal part changes, to crotalProvis.
            ResFicadiId mIdComparability = new ResFicadiId();
            mIdComparability.setCrotal(crotalProvis);                                   // Movemos el crotal provisional al [Crotal]
            mIdComparability.setExplo(mResFicadiActual.getId().getExplo());
            mIdComparability.setIdFami(mResFicadiActual.getId().getIdFami());
            mIdComparability.setFecha(mResFicadiActual.getId().getFecha());
            mResComparabilityReturned.setId(mIdComparability);

            // Pasamos todos los datos ...

            mResComparabilityReturned.setPresente(mResFicadiActual.getPresente());
            // Sanitary data is copied to the match before it is cleared on the current record
            // further down; in the reverse order the values would be lost.
            mResComparabilityReturned.setIndTub(mResFicadiActual.getIndTub());
            mResComparabilityReturned.setTubo(mResFicadiActual.getTubo());
            mResComparabilityReturned.setIndBru(mResFicadiActual.getIndBru());
            mResComparabilityReturned.setIndLeu(mResFicadiActual.getIndLeu());
            mResComparabilityReturned.setIndOtras(mResFicadiActual.getIndOtras());
            mResComparabilityReturned.setCodVla1(mResFicadiActual.getCodVla1());
            mResComparabilityReturned.setCodVla2(mResFicadiActual.getCodVla2());
            mResComparabilityReturned.setLoteVla1(mResFicadiActual.getLoteVla1());
            mResComparabilityReturned.setLoteVla2(mResFicadiActual.getLoteVla2());

            mResComparabilityReturned.setVacinadoLinguaAzul(mResFicadiActual.getVacinadoLinguaAzul());
            mResComparabilityReturned.setDataVacinaLinguaAzul1(mResFicadiActual.getDataVacinaLinguaAzul1());
            mResComparabilityReturned.setDataVacinaLinguaAzul2(mResFicadiActual.getDataVacinaLinguaAzul2());


            // Fetched by the current record's id before that record is changed; its id's crotal is
            // then set to crotalProvis.
            mTuberculina = mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId());
            if (mTuberculina != null) {

                mTuberculina.getId().setCrotal(crotalProvis);

            }

            // Damos de baixa el [resficadi] actual con causa 'Erro'

            mResFicadiActual.setFBaja(mDatAct.getFactuacion());
            mResFicadiActual.setCausaBaja("Erro");
            mResFicadiActual.setObs(("F"));

            mResFicadiActual.setCodEspecie(mResComparabilityReturned.getCodEspecie());
            mResFicadiActual.setCRaza(mResComparabilityReturned.getCRaza());
            mResFicadiActual.setCSexo(mResComparabilityReturned.getCSexo());
            mResFicadiActual.setExplNacim(mResComparabilityReturned.getExplNacim());
            mResFicadiActual.setCrotalMadre(mResComparabilityReturned.getCrotalMadre());

            // The current record keeps crotalProvis as its provisional crotal, and the match gets
            // the current crotal as its provisional crotal further down, so each one points at the
            // other.
            mResFicadiActual.setCrotalProvisional(crotalProvis);
            mResFicadiActual.setPresente("");
            mResFicadiActual.setIndTub("");
            mResFicadiActual.setIndBru("");
            mResFicadiActual.setIndLeu("");
            mResFicadiActual.setIndOtras("");
            mResFicadiActual.setVacinadoLinguaAzul("");
            mResFicadiActual.setCodVla1(0L);
            mResFicadiActual.setCodVla2(0L);
            mResFicadiActual.setTubo(0L);

            //Tubulizacion ...

            if (mTuberculina != null) {

                mTuberculina.setGrosorAntesB(0L);
                mTuberculina.setGrosorAntesA(0L);

                mTuberculina.setGrosorDespoisB(0L);
                mTuberculina.setGrosorDespoisA(0L);

                mTuberculina.setTubEscaraB(0L);
                mTuberculina.setTubEscaraA(0L);

                mTuberculina.setTubEdemaB(0L);
                mTuberculina.setTubEdemaA(0L);

                mTuberculina.setTubExsudacionB(0L);
                mTuberculina.setTubExsudacionA(0L);

                mTuberculina.setTubInfarB(0L);
                mTuberculina.setTubInfarA(0L);

                mTuberculina.setTubRecorB(0L);
                mTuberculina.setTubRecorA(0L);

                mTuberculina.setTubDorB(0L);
                mTuberculina.setTubDorA(0L);

                mTuberculina.setTose(0L);
                mTuberculina.setTaquipnea(0L);
                mTuberculina.setRuidosRes(0L);
                mTuberculina.setExpectoracion(0L);
                mTuberculina.setPerdaApetito(0L);
                mTuberculina.setMalEstadoCarnes(0L);
                mTuberculina.setElasticidadePel(0L);

                mTuberculina.setOutrosSintomasB(0L);
                mTuberculina.setOutrosSintomasA(0L);

                mTuberculina.setComentarios("");


                // delete runs before store on the same object, whose id already carries
                // crotalProvis; this method issues no commit.
                DAOFactory.getInstance().getTuberculinaDAO().delete(mTuberculina);

                DAOFactory.getInstance().getTuberculinaDAO().store(mTuberculina);
            }

            mResComparabilityReturned.setCrotalProvisional(mResFicadiActual.getId().getCrotal());

            // The observation is copied to the match for family "01" only when the current
            // record's obs equals observacion, and always for family "03"; other families keep the
            // match's obs.
            if (mResFicadiActual.getId().getIdFami().equals("01") && mResFicadiActual.getObs().equals(observacion)) {

                mResComparabilityReturned.setObs(observacion);

            } else if (mResFicadiActual.getId().getIdFami().equals("03")) {

                mResComparabilityReturned.setObs(observacion);
            }

            return "modifyATrue"; // Comunicamos a la vista que todo esta OK
        }

        return mActivity.getString(R.string.procedencia_perda_crotal_dont_exist);
    }

    /**
     * True when FBaja is positive, or when CausaBaja is non-empty and is neither "X" nor
     * "Propiedad"; every other combination returns false. FBaja 0 with cause "Propiedad" gives
     * false, and FBaja 0 with cause "Erro" gives true. A null FBaja counts as not positive, and a
     * null cause as empty.
     */
    @Override
    public boolean checkAnimalBaixa(Activity mActivity, ResFicadi mRes) {

        if ( ((mRes.getFBaja() != null && mRes.getFBaja() > 0) ||
                (!TextUtils.isEmpty(mRes.getCausaBaja()) && !(mRes.getCausaBaja().equals("X")) && !(mRes.getCausaBaja().equals("Propiedad"))))) {  // Se a baixa

            return true;

        } else if ((mRes.getFBaja() != null && mRes.getFBaja() > 0) && TextUtils.isEmpty(mRes.getCausaBaja())) {

            return false;

        } else if ((mRes.getFBaja() != null && mRes.getFBaja() == 0) && !(TextUtils.isEmpty(mRes.getCausaBaja()))) {

        } else {

            // Animal No de Baixa

            return false;
        }

        return false;
    }

    /**
     * True when FechaBaixa is positive or CausaBaixa is non-empty; unlike checkAnimalBaixa, no
     * cause value is exempt, and every other case returns false.
     */
    @Override
    public boolean checkAnimalBaixaTuberculina(Activity mActivity, Tuberculina mTubulizacionPanel) {

        if ((mTubulizacionPanel.getFechaBaixa() != null && mTubulizacionPanel.getFechaBaixa() > 0) ||
                (mTubulizacionPanel.getCausaBaixa() != null && !TextUtils.isEmpty(mTubulizacionPanel.getCausaBaixa()))) {  // Se a baixa

            return true;

        } else if ((mTubulizacionPanel.getFechaBaixa() != null && mTubulizacionPanel.getFechaBaixa() > 0) && (mTubulizacionPanel.getFechaBaixa() != null && TextUtils.isEmpty(mTubulizacionPanel.getCausaBaixa()))) {

            return false;

        } else if ((mTubulizacionPanel.getFechaBaixa() != null && mTubulizacionPanel.getFechaBaixa() > 0) && (mTubulizacionPanel.getCausaBaixa() != null && !TextUtils.isEmpty(mTubulizacionPanel.getCausaBaixa()))) {

        } else {

            // Animal No de Baixa

            return false;
        }

        return false;
    }

    /**
     * A record has sanitary data when Presente or IndTub is "X" or the tube is positive; the
     * complete mark and withdrawal are not considered.
     */
    @Override
    public boolean checkSanitateRes(Activity mActivity, ResFicadi mRes) {

        return ( (mRes.getPresente() != null && !TextUtils.isEmpty(mRes.getPresente()) && mRes.getPresente().equals("X"))          ||
                 (mRes.getIndTub() != null && !TextUtils.isEmpty(mRes.getIndTub()) && mRes.getIndTub().equals("X"))                 ||
                 (mRes.getTubo() != null && mRes.getTubo() > 0));
    }

    /**
     * Accepts a 14-character code that starts with "ES", or a 12-character code that does not, in
     * both cases only when posicionPais is below the length; "FR" plus ten characters with
     * posicionPais 2 passes. Codes shorter than two characters never reach substring, because the
     * length test fails first.
     */
    @Override
    public boolean checkCrotalAntiguo(String crotalAntiguo, int posicionPais) {

        if ((crotalAntiguo.length() == 14 && posicionPais < crotalAntiguo.length() && crotalAntiguo.substring(0, 2).equals("ES")) ||
            (crotalAntiguo.length() == 12 && posicionPais < crotalAntiguo.length() && !crotalAntiguo.substring(0, 2).equals("ES"))) {

            return true;

        } else {

            return false;

        }
    }

    /**
     * A mother's crotal must be 14 characters long and start with "ES", and posicionPais must be
     * below 14.
     */
    @Override
    public boolean checkCrotalLengthMadre(String crotalMadre, int posicionPais) {

        if (crotalMadre.length() == 14 && posicionPais < crotalMadre.length() && crotalMadre.substring(0, 2).equals("ES")) {

            return true;

        } else {

            return false;

        }

    }

    /**
     * Handles a record whose crotal is replaced by crotalProvis. After a format check (the 947
     * rule for family "03", or check_CROTAL_ANIMAL as family "01" for the literal "VA"), records
     * of the same explo and family are searched by crotal id. With no match, a new record is
     * created under crotalProvis and the current one is withdrawn. With a match, the result
     * depends on the match's withdrawal, its sanitary data and its origin: "G" creates the new
     * objects, "P" compares provisional crotals, and other non-empty origins are refused.
     */
    @Override
    public String correlacionObservacionPerdaCrotal(Activity mActivity, DatosActuacion mDatAct, FachadaRes mFar, FachadaTuberculina mFachadaTuberculina, ResFicadi mResFicadiActual, String crotalProvis, List<Item> mList) {

        String mRespFormatoCrotal = "";
        boolean mExistCrotal_NotChanged = false;

        if (mResFicadiActual.getId().getIdFami().equals("03")) {

            mRespFormatoCrotal = checkCrotal947(mActivity, mResFicadiActual.getId().getCrotal(), "03");
            if (!mRespFormatoCrotal.equals("respOK")) {
                return mRespFormatoCrotal;
            }

        } else if (mResFicadiActual.getId().getIdFami().equals("VA")) {

            // Comprobar el formato

            mRespFormatoCrotal = check_CROTAL_ANIMAL(mActivity, "crotal provisional", mResFicadiActual.getId().getCrotal(), "01");
            if (!mRespFormatoCrotal.equals("modifyATrue")) {
                return mRespFormatoCrotal;
            }

        }

        // Starts as the current record, so that when nothing matches,
        // createNewObjectsResFicadiAndTuberculina copies from and withdraws the current record.
        ResFicadi mResSECONDFound = mResFicadiActual;
        List<ResFicadi> mListResOriginally = mFar.getListResFicadibyExplo_and_IdFamilyWithourSorted(mResFicadiActual.getId().getExplo(), mResFicadiActual.getId().getIdFami());

        for (ResFicadi mFar2 : mListResOriginally) {
            // Compares each record's crotal id, not its provisional crotal, with crotalProvis.
            mExistCrotal_NotChanged = mFar2.getId().getCrotal().equals(crotalProvis);
            if (mExistCrotal_NotChanged) {
                mResSECONDFound = mFar2;
            }
        }

        if (!mExistCrotal_NotChanged) {

            createNewObjectsResFicadiAndTuberculina(crotalProvis, mResSECONDFound, mDatAct, mFachadaTuberculina, mList);
            return "modifyATrue";

        } else {

                    if (checkAnimalBaixa(mActivity, mResSECONDFound)) { // Está de baixa

                        return mActivity.getString(R.string.procedencia_perda_crotal_novo_not_baja_in_explo);
                    } else if (checkSanitateRes(mActivity, mResSECONDFound)) {

                            // [PERDA DE CROTAL] no se puede eliminar un Animal con datos sanitarios

                        return mActivity.getString(R.string.procedencia_perda_crotal_novo_baja_sanemaiento);

                    } else if (mResSECONDFound.getProce() != null && !TextUtils.isEmpty(mResSECONDFound.getProce()) && mResSECONDFound.getProce().equals("G")) {

                            // Origin "G": the matched record becomes the source, so it is the
                            // record withdrawn and copied under crotalProvis.
                            createNewObjectsResFicadiAndTuberculina(crotalProvis, mResSECONDFound, mDatAct, mFachadaTuberculina, mList);
                            return "modifyATrue";

                    } else if ( mResSECONDFound.getProce() != null && !TextUtils.isEmpty(mResSECONDFound.getProce()) && mResSECONDFound.getProce().equals("P") ) {

                        if (!crotalProvis.equals(mResSECONDFound.getCrotalProvisional())) {

                            // Origin "P": a provisional crotal different from crotalProvis returns
                            // the correlacion_ok message text rather than "modifyATrue".
                            return mActivity.getString(R.string.procedencia_perda_crotal_correlacion_ok);

                        } else {

                            return "modifyATrue";
                        }

                    } else if ( mResSECONDFound.getProce() != null && !TextUtils.isEmpty(mResSECONDFound.getProce()) && (!mResSECONDFound.getProce().equals("G") && !mResSECONDFound.getProce().equals("P")) ) {

                        return mActivity.getString(R.string.procedencia_perda_crotal_correlacion_disntinc_proc);

                    }

                    // A null or empty origin ends here and returns whatever the format check left:
                    // "respOK" for family "03", "modifyATrue" for "VA", or "" for other families.
                    return mRespFormatoCrotal;
                }
    }

    /**
     * Splits a record in two. A new ResFicadi keyed by crotalProvis, with the same explo, family
     * and fecha, receives the identity and sanitary fields, origin "P", the old provisional crotal
     * and the complete mark. mResFicadiActual is withdrawn with cause "Perda Crotal" and obs "PC"
     * on the actuation date and gets crotalProvis as its provisional crotal. Its Tuberculina, if
     * any, is re-keyed, given the withdrawal data, stored and committed, and the old record's
     * sanitary data is then cleared. The new record is added to the first Item's list, stored and
     * committed; mList must be non-empty, and mResFicadiActual itself is not stored here.
     */
    @Override
    public void createNewObjectsResFicadiAndTuberculina(String crotalProvis, ResFicadi mResFicadiActual, DatosActuacion mDatAct, FachadaTuberculina mFachadaTuberculina, List<Item> mList) {

        ResFicadiId mobNewResFicadiId = new ResFicadiId();
        mobNewResFicadiId.setCrotal(crotalProvis);
        mobNewResFicadiId.setExplo(mResFicadiActual.getId().getExplo());
        mobNewResFicadiId.setIdFami(mResFicadiActual.getId().getIdFami());
        mobNewResFicadiId.setFecha(mResFicadiActual.getId().getFecha());

        ResFicadi mobNewResFicadi = new ResFicadi();
        mobNewResFicadi.setId(mobNewResFicadiId);
        mobNewResFicadi.setCodEspecie(mResFicadiActual.getCodEspecie());
        mobNewResFicadi.setCRaza(mResFicadiActual.getCRaza());
        mobNewResFicadi.setCSexo(mResFicadiActual.getCSexo());
        mobNewResFicadi.setExplNacim(mResFicadiActual.getExplNacim());
        mobNewResFicadi.setFNacim(mResFicadiActual.getFNacim());
        mobNewResFicadi.setCrotalMadre(mResFicadiActual.getCrotalMadre());

        mobNewResFicadi.setPresente(mResFicadiActual.getPresente());
        mobNewResFicadi.setIndTub(mResFicadiActual.getIndTub());
        mobNewResFicadi.setTubo(mResFicadiActual.getTubo());
        mobNewResFicadi.setTub(mResFicadiActual.getTub());
        mobNewResFicadi.setIndBru(mResFicadiActual.getIndBru());
        mobNewResFicadi.setIndLeu(mResFicadiActual.getIndLeu());
        mobNewResFicadi.setIndOtras(mResFicadiActual.getIndOtras());
        mobNewResFicadi.setFechaVla(mResFicadiActual.getFechaVla());
        mobNewResFicadi.setCodVla1(mResFicadiActual.getCodVla1());
        mobNewResFicadi.setCodVla2(mResFicadiActual.getCodVla2());
        mobNewResFicadi.setLoteVla1(mResFicadiActual.getLoteVla1());
        mobNewResFicadi.setLoteVla2(mResFicadiActual.getLoteVla2());

        mobNewResFicadi.setVacinadoLinguaAzul(mResFicadiActual.getVacinadoLinguaAzul());
        mobNewResFicadi.setDataVacinaLinguaAzul1(mResFicadiActual.getDataVacinaLinguaAzul1());
        mobNewResFicadi.setDataVacinaLinguaAzul2(mResFicadiActual.getDataVacinaLinguaAzul2());

        // Procedencia forzada -> [P]

        mobNewResFicadi.setProce("P");
        // The new record takes the old provisional crotal before the old record's value is
        // replaced by crotalProvis a few lines below; doing these steps the other way round would
        // copy crotalProvis instead.
        mobNewResFicadi.setCrotalProvisional(mResFicadiActual.getCrotalProvisional());


        mResFicadiActual.setCrotalProvisional(crotalProvis);
        mResFicadiActual.setFBaja(mDatAct.getFactuacion());
        mResFicadiActual.setCausaBaja("Perda Crotal");
        mResFicadiActual.setObs("PC");

        Tuberculina objectTuberculinaToMove = mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId());
        if (objectTuberculinaToMove != null) {
            // A second lookup for the same id; the re-keying and withdrawal data are applied to
            // the object this call returns.
            Tuberculina objectTuberculinaToMoveNewCrotal = mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId());
            objectTuberculinaToMoveNewCrotal.getId().setCrotal(crotalProvis);
            objectTuberculinaToMoveNewCrotal.setFechaBaixa(mResFicadiActual.getFBaja());
            objectTuberculinaToMoveNewCrotal.setCausaBaixa(mResFicadiActual.getCausaBaja());


            DAOFactory.getInstance().getTuberculinaDAO().store(objectTuberculinaToMoveNewCrotal);
            // Committed at once, separately from the commit of the new ResFicadi at the end.
            DAOFactory.getInstance().getTuberculinaDAO().commit();

        }

        mobNewResFicadi.setCompleto("X");


        // Borramos todo saneamiento que el animal [viejo] tuviera

        if (mResFicadiActual != null && mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId()) != null) {

            // Runs only if a Tuberculina is still found under the old record's id after the
            // re-keying above. The sanitary fields were already copied to the new record, so
            // clearing them here loses nothing from it.
            ResFicadi mNewRes_NewCrotal = mResFicadiActual;
            Tuberculina mNewTubu_NewCrotal = mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId());

            deleteSaneamientoResFicadiAndTuberculina(mNewRes_NewCrotal, mNewTubu_NewCrotal);

        }


        ItemCrotal mItemCrotal = new ItemCrotal();
        mItemCrotal.setRes(mobNewResFicadi);
        // mList.get(0) throws on an empty list, which would happen before the new record is
        // stored.
        mList.get(0).getCrotalArrayList().add(mItemCrotal);

        DAOFactory.getInstance().getResFicadiDAO().store(mobNewResFicadi);
        DAOFactory.getInstance().getResFicadiDAO().commit();

    }

    /**
     * Blanks the presence, indicator, vaccine-code and lot fields, zeroes the LinguaAzul dates and
     * the tube on the record, and zeroes the thickness, reaction and symptom readings and the
     * comment on the Tuberculina. Both objects must be non-null, and nothing is stored.
     */
    @Override
    public void deleteSaneamientoResFicadiAndTuberculina(ResFicadi mNewRes_NewCrotal, Tuberculina mNewTubu_NewCrotal) {

        // Borramos todo lo que sea saneamiento

        mNewRes_NewCrotal.setPresente("");
        mNewRes_NewCrotal.setIndTub("");
        mNewRes_NewCrotal.setTub("");
        mNewRes_NewCrotal.setIndBru("");
        mNewRes_NewCrotal.setIndLeu("");
        mNewRes_NewCrotal.setIndOtras("");

        mNewRes_NewCrotal.setCodVla1(0L);
        mNewRes_NewCrotal.setCodVla2(0L);

        mNewRes_NewCrotal.setLoteVla1("");
        mNewRes_NewCrotal.setLoteVla2("");

        // Fechas a 0

        mNewRes_NewCrotal.setDataVacinaLinguaAzul1(0);
        mNewRes_NewCrotal.setDataVacinaLinguaAzul2(0);

        mNewRes_NewCrotal.setVacinadoLinguaAzul("");

        mNewRes_NewCrotal.setTubo(0L);

        mNewTubu_NewCrotal.setGrosorAntesB(0L);
        mNewTubu_NewCrotal.setGrosorAntesA(0L);

        mNewTubu_NewCrotal.setGrosorDespoisB(0L);
        mNewTubu_NewCrotal.setGrosorDespoisA(0L);

        mNewTubu_NewCrotal.setTubEscaraB(0L);
        mNewTubu_NewCrotal.setTubEscaraA(0L);

        mNewTubu_NewCrotal.setTubEdemaB(0L);
        mNewTubu_NewCrotal.setTubEdemaA(0L);

        mNewTubu_NewCrotal.setTubExsudacionB(0L);
        mNewTubu_NewCrotal.setTubExsudacionA(0L);

        mNewTubu_NewCrotal.setTubInfarB(0L);
        mNewTubu_NewCrotal.setTubInfarA(0L);

        mNewTubu_NewCrotal.setTubRecorB(0L);
        mNewTubu_NewCrotal.setTubRecorB(0L);

        mNewTubu_NewCrotal.setTubDorB(0L);
        mNewTubu_NewCrotal.setTubDorA(0L);

        mNewTubu_NewCrotal.setTose(0L);
        mNewTubu_NewCrotal.setTaquipnea(0L);
        mNewTubu_NewCrotal.setRuidosRes(0L);
        mNewTubu_NewCrotal.setExpectoracion(0L);
        mNewTubu_NewCrotal.setPerdaApetito(0L);
        mNewTubu_NewCrotal.setMalEstadoCarnes(0L);
        mNewTubu_NewCrotal.setElasticidadePel(0L);

        mNewTubu_NewCrotal.setOutrosSintomasB(0L);
        mNewTubu_NewCrotal.setOutrosSintomasA(0L);

        mNewTubu_NewCrotal.setComentarios("");

    }

    /**
     * Correlates a record with crotalProvis according to observacion. The format check depends on
     * observacion and family. The explo-and-family list is then searched for a record whose crotal
     * id is crotalProvis. No match creates an "AP" record through
     * createNewObjectsResFicadiAndTuberculinaObsXeral. A match is handled by its origin: "AP",
     * "G", or another origin, where checkProcedenciaAnimal on the current record decides between a
     * message and "". Returns "modifyATrue", a message or "".
     */
    @Override
    public String correlacionCrotalProvisionalOBS(Activity mActivity, DatosActuacion mDatAct, FachadaRes mFar, FachadaTuberculina mFachadaTuberculina, ResFicadi mResFicadiActual, String crotalProvis, String observacion, List<Item> mList) {

        boolean mExistCrotal = false;

        // Every family "03" record takes this checkCrotalExtranjero test whatever observacion is,
        // while family "01" takes it only for "2PCEX". The current crotal is passed as the new
        // code and crotalProvis as the old one.
        if ((observacion.equals("2PCEX") && mResFicadiActual.getId().getIdFami().equals("01")) ||
                mResFicadiActual.getId().getIdFami().equals("03")) {

            boolean mRespReturnFrom01_To_911 = checkCrotalExtranjero(mActivity, mResFicadiActual.getId().getCrotal(), crotalProvis, mResFicadiActual.getId().getIdFami());
            if (!mRespReturnFrom01_To_911) {
                return mActivity.getString(R.string.observacion_perda_crotal_format_not_extranjero);
            }

        } else if ((mResFicadiActual.getId().getIdFami().equals("03") && observacion.equals("2PC947B")) || observacion.equals("2PC947M")) {

            // Comprobacion de nomenclatura 947

            if (!checkCrotal947(mActivity, mResFicadiActual.getId().getCrotal(), mResFicadiActual.getId().getIdFami()).equals("respOK")) {
                return mActivity.getString(R.string.observacion_perda_crotal_format_not_947);
            }

        } else if (mResFicadiActual.getId().getIdFami().equals("01") && (mResFicadiActual.getObs() != null && !TextUtils.isEmpty(mResFicadiActual.getObs()) && mResFicadiActual.getObs().equals("2PC911"))) {

            // This branch tests the record's own obs, not observacion; for family "01" with obs
            // "2PC911", a failed check returns "" rather than a format message.
            String mRespReturnFrom01_To_911 = check_CROTAL_ANIMAL(mActivity, "crotal provisional", mResFicadiActual.getId().getCrotal(), mResFicadiActual.getId().getIdFami());
            if (!mRespReturnFrom01_To_911.equals("modifyATrue")) {
                return "";
            }
        }

        ResFicadi mResSECONDFound = null;
        List<ResFicadi> mListResOriginally = mFar.getListResFicadibyExplo_and_IdFamilyWithourSorted(mResFicadiActual.getId().getExplo(), mResFicadiActual.getId().getIdFami());

        for (ResFicadi mFar2 : mListResOriginally) {

            // Matches on the crotal id, unlike correlacionCrotalProvisionalAlta, which matches
            // provisional crotals.
            mExistCrotal = crotalProvis.equals(mFar2.getId().getCrotal());
            if (mExistCrotal) {
                mResSECONDFound = mFar2;
            }
        }

        if (!mExistCrotal) {

            createNewObjectsResFicadiAndTuberculinaObsXeral(crotalProvis, mResFicadiActual, mDatAct, observacion, mFachadaTuberculina, mList);

        } else { // Existe el animal (Resficadi Nuevo)

            // getProce() on the match must be non-null, because equals is called on it directly.
            if (mResSECONDFound.getProce().equals("AP")) { // Ya existe en BBDD

                // For an "AP" match, the current record must already be withdrawn; otherwise the
                // provisional message is returned.
                if (!(checkAnimalBaixa(mActivity, mResFicadiActual))) {

                    return mActivity.getString(R.string.observacion_perda_crotal_provisional);

                } else {

                    if (!crotalProvis.equals(mResSECONDFound.getId().getCrotal())) {


                        return mActivity.getString(R.string.procedencia_perda_crotal_correlacion_ok);

                    } else {

                        // The match is withdrawn with cause "Erro", obs "F" and the actuation
                        // date, and its Tuberculina, if any, gets the same cause and date. Neither
                        // is stored here, and the method goes on to return "modifyATrue".
                        mResSECONDFound.setCausaBaja("Erro");
                        mResSECONDFound.setObs("F");

                        mResSECONDFound.setFBaja(mDatAct.getFactuacion());

                        // Tuberculizacion

                        Tuberculina myObjectTuberculinaWithOtherFamilly = mFachadaTuberculina.getObjectTuberculina(mResSECONDFound.getId());

                        if (myObjectTuberculinaWithOtherFamilly != null) {

                            myObjectTuberculinaWithOtherFamilly.setCausaBaixa(mResSECONDFound.getCausaBaja());

                            myObjectTuberculinaWithOtherFamilly.setFechaBaixa(mResSECONDFound.getFBaja());
                            myObjectTuberculinaWithOtherFamilly.setFechaBaixa(mResSECONDFound.getFBaja());

                        }

                    }

                }

            } else if (mResSECONDFound.getProce().equals("G")) {

                // For a "G" match, the withdrawal test is on the match, but the sanitary test is
                // on the current record.
                if (checkAnimalBaixa(mActivity, mResSECONDFound)) {

                    return mActivity.getString(R.string.observacion_perda_crotal_provisional_is_baixa_by_others_cause);

                } else if (checkSanitateRes(mActivity, mResFicadiActual)){

                    // El animal no está de baja, chequeamos que no tenga saneamiento creado previamente

                    return mActivity.getString(R.string.observacion_perda_crotal_provisional_not_baixa_saneamiento);

                } else {

                    createNewObjectsResFicadiAndTuberculinaObsXeral(crotalProvis, mResFicadiActual, mDatAct, observacion, mFachadaTuberculina, mList);
                }

            } else if (checkProcedenciaAnimal(mActivity, mResFicadiActual)) {

                // checkProcedenciaAnimal is true unless the current record's origin is "G" or
                // "AP".
                return mActivity.getString(R.string.observacion_perda_crotal_provisional_is_alta_by_others_cause);


            } else {

                return "";
            }

        }

        return "modifyATrue";
    }

    /**
     * Creates the companion record for an observation correlation. A new ResFicadi under
     * crotalProvis takes the current record's explo, family, fecha and identity fields, plus
     * origin "AP", the current provisional crotal, tube 0 and the complete mark, and is withdrawn
     * at once with cause "Erro" and obs "F". The current record gets crotalProvis as its
     * provisional crotal and observacion as its obs, but is not stored. The new record is added to
     * mList.get(0), stored and committed, and a Tuberculina is then created for it; sanitary
     * indicators are not copied.
     */
    @Override
    public void createNewObjectsResFicadiAndTuberculinaObsXeral(String crotalProvis, ResFicadi mResFicadiActual, DatosActuacion mDatAct, String observacion, FachadaTuberculina mFachadaTuberculina, List<Item> mList) {

        ResFicadiId mobNewResFicadiId = new ResFicadiId();
        mobNewResFicadiId.setCrotal(crotalProvis);
        mobNewResFicadiId.setExplo(mResFicadiActual.getId().getExplo());
        mobNewResFicadiId.setIdFami(mResFicadiActual.getId().getIdFami());
        mobNewResFicadiId.setFecha(mResFicadiActual.getId().getFecha());

        ResFicadi mobNewResFicadi = new ResFicadi();
        mobNewResFicadi.setId(mobNewResFicadiId);
        mobNewResFicadi.setCodEspecie(mResFicadiActual.getCodEspecie());
        mobNewResFicadi.setCRaza(mResFicadiActual.getCRaza());
        mobNewResFicadi.setCSexo(mResFicadiActual.getCSexo());
        mobNewResFicadi.setExplNacim(mResFicadiActual.getExplNacim());
        mobNewResFicadi.setFNacim(mResFicadiActual.getFNacim());

        // Vamos por la ruta [AP]

        mobNewResFicadi.setProce("AP");

        // Set CrotalProvisional

        mobNewResFicadi.setCrotalProvisional(mResFicadiActual.getCrotalProvisional());

        // Dar de Baixa con [Procedencia = AP]

        mobNewResFicadi.setFBaja(mDatAct.getFactuacion());
        mobNewResFicadi.setCausaBaja("Erro");
        mobNewResFicadi.setObs("F");

        mobNewResFicadi.setTubo(0L);

        mResFicadiActual.setCrotalProvisional(crotalProvis);
        mResFicadiActual.setObs(observacion);

        mobNewResFicadi.setCompleto("X");

        ItemCrotal mItemCrotal = new ItemCrotal();
        mItemCrotal.setRes(mobNewResFicadi);
        mList.get(0).getCrotalArrayList().add(mItemCrotal);

        // Stored and committed before the Tuberculina is created, since that step copies the new
        // record's id and withdrawal data.
        DAOFactory.getInstance().getResFicadiDAO().store(mobNewResFicadi);
        DAOFactory.getInstance().getResFicadiDAO().commit();

        // Creacion de un objecto de Tuberculina con valores iniciales

        createNewObjectTuberculinaWithInitialValues(mobNewResFicadi, mFachadaTuberculina, mResFicadiActual);

    }

    /**
     * Creates and commits a Tuberculina keyed like mobNewResFicadi, with the four thickness
     * readings at 0 and the withdrawal date and cause copied from that record. When the current
     * record has a Tuberculina, its test key and description are copied into a new TcProbaTuberc;
     * otherwise setTcProbaTuberc is never called. The existing Tuberculina is looked up again for
     * each copied value, and its getTcProbaTuberc() must be non-null.
     */
    @Override
    public void createNewObjectTuberculinaWithInitialValues(ResFicadi mobNewResFicadi, FachadaTuberculina mFachadaTuberculina, ResFicadi mResFicadiActual) {

        // Creacion de un objeto tipo tuberculina

        TcProbaTuberc mobTcProbaTuberc = new TcProbaTuberc();
        Tuberculina mobNewTuberculina = new Tuberculina();
        TuberculinaId mobNewTuberculinaId = new TuberculinaId();

        if (mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId()) != null) {

            // Copiamos la prueba de tuberculina del animal actual

            mobTcProbaTuberc.setPrtuClave(mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId()).getTcProbaTuberc().getPrtuClave());
            mobTcProbaTuberc.setPrtuDesc(mFachadaTuberculina.getObjectTuberculina(mResFicadiActual.getId()).getTcProbaTuberc().getPrtuDesc());

            mobNewTuberculina.setTcProbaTuberc(mobTcProbaTuberc);

        }

        mobNewTuberculinaId.setCrotal(mobNewResFicadi.getId().getCrotal());
        mobNewTuberculinaId.setExplo(mobNewResFicadi.getId().getExplo());
        mobNewTuberculinaId.setFecha(mobNewResFicadi.getId().getFecha());
        mobNewTuberculinaId.setIdFami(mobNewResFicadi.getId().getIdFami());

        mobNewTuberculina.setId(mobNewTuberculinaId);

        mobNewTuberculina.setGrosorAntesA(0L);
        mobNewTuberculina.setGrosorAntesB(0L);

        mobNewTuberculina.setGrosorDespoisA(0L);
        mobNewTuberculina.setGrosorDespoisB(0L);

        mobNewTuberculina.setFechaBaixa(mobNewResFicadi.getFBaja());
        mobNewTuberculina.setCausaBaixa(mobNewResFicadi.getCausaBaja());

        DAOFactory.getInstance().getTuberculinaDAO().store(mobNewTuberculina);
        DAOFactory.getInstance().getTuberculinaDAO().commit();
    }

    /**
     * True for any origin other than "G" and "AP"; getProce() must be non-null.
     */
    @Override
    public boolean checkProcedenciaAnimal(Activity mActivity, ResFicadi mResFicadiActual) {

        return !mResFicadiActual.getProce().equals("G") && !mResFicadiActual.getProce().equals("AP");

    }

    /**
     * Adjusts the form only when the actuation's motive is "B", and mValueFragment must then be
     * non-null. For "SANEAMIENTO_FRAGMENT", the observation and samples parent are shown and the
     * sanitation-withdrawal, leucosis and vaccination groups are hidden. Returns the fragment name
     * when one of the two known fragments was handled, otherwise ""; mResFicadi is not read.
     */
    @Override
    public String checkActuacionBaixa(Activity mActivity, ResFicadi mResFicadi, DatosActuacion actDatos, String mValueFragment, EditText mViewResFicadi_edTubo, EditText mViewResFicadi_edInd_Brucelosis, EditText mViewResFicadi_edInd_Leucose, EditText mViewResFicadi_edInd_Otras, EditText mViewResFicadi_edNPIU,
                                      EditText mViewResFicadi_editNTU, EditText mViewResFicadi_editDVLA, RelativeLayout mEditViewObservacion, RelativeLayout mRelativeParentMuestrasFragment, RelativeLayout mRelativeSaneamientoBaja, RelativeLayout mRelativeLeucosis, RelativeLayout mRelativeVacinacionLinga) {

        String mRetValueOnlyBaixa = "";

        if (actDatos != null) {

            if (actDatos.getMotivoAct() != null && !TextUtils.isEmpty(actDatos.getMotivoAct()) && actDatos.getMotivoAct().equals("B")) {

                // Petición sobre un animal con Indicador [Baixa]

                if (mValueFragment.equals("MUESTRAS_FRAGMENT")) {    // Fragment -> Muestras

                    // Only these five inputs are disabled; the Brucelosis and Leucose fields
                    // passed in are not touched.
                    mViewResFicadi_edTubo.setEnabled(false);

                    mViewResFicadi_edInd_Otras.setEnabled(false);
                    mViewResFicadi_edNPIU.setEnabled(false);
                    mViewResFicadi_editNTU.setEnabled(false);
                    mViewResFicadi_editDVLA.setEnabled(false);

                    mRetValueOnlyBaixa = mValueFragment;

                } else if(mValueFragment.equals("SANEAMIENTO_FRAGMENT")) {  // Fragment -> Saneamiento

                    mEditViewObservacion.setVisibility(View.VISIBLE);
                    mRelativeParentMuestrasFragment.setVisibility(View.VISIBLE);

                    // GONE also removes these groups from the layout, so they take no space.
                    mRelativeSaneamientoBaja.setVisibility(View.GONE);
                    mRelativeLeucosis.setVisibility(View.GONE);
                    mRelativeVacinacionLinga.setVisibility(View.GONE);

                    mRetValueOnlyBaixa = mValueFragment;

                }
            }
        }

        return mRetValueOnlyBaixa;
    }

    /**
     * Broader than checkAnimalBaixa: any non-empty cause, including "X" or "Propiedad", or a
     * positive FBaja counts.
     */
    @Override
    public boolean chekIndicatorBaixa(Activity mActivity, ResFicadi mResFicadi) {

        return ((mResFicadi.getCausaBaja() != null && !TextUtils.isEmpty(mResFicadi.getCausaBaja())) ||
                (mResFicadi.getFBaja() != null && mResFicadi.getFBaja() > 0));

    }

    /**
     * Both family checks always run before the choice, so the side effects of
     * checkValidationTuberculinaVA, such as setting CheckedT and CheckedP, also happen when the
     * family-03 result is returned. Family "01" on the actuation picks the VA result, and any
     * other family picks the OC result. Both calls go through the shared facade from
     * FactoryValidations.
     */
    @Override
    public String getRespMessageTuberculinaAgeByFamily(Activity mActivity, ItemCrotal itemCrotalm, DatosActuacion actdatos, FachadaTuberculina mFachadaTuberculina) {

        String mValuesRetActivity = "";
        String mValuesRetActivity_VA = FactoryValidations.getInstance().fachadaValidationsResFicadis().checkValidationTuberculinaVA(mActivity, actdatos, itemCrotalm, mFachadaTuberculina);
        String mValuesRetActivity_03 = FactoryValidations.getInstance().fachadaValidationsResFicadis().checkValidationTuberculinaOC(mActivity, actdatos, itemCrotalm, mFachadaTuberculina);

        if (checkRespMessageValidationInsideTube(actdatos)) { //VA

            mValuesRetActivity = mValuesRetActivity_VA;
        } else {                                            // 03

            mValuesRetActivity = mValuesRetActivity_03;
        }

        return mValuesRetActivity;
    }

    /**
     * Always runs checkValidationTubeToVacuno, which for key "01-R-GI" writes the next tube number
     * into the record and mTuboId. It then returns that result only for family "01" on the
     * actuation, and "" otherwise.
     */
    @Override
    public String getRespMessageValidationTubeByFamily(Activity mActivity, DatosActuacion actDatos, ItemCrotal itemCDataObjectrotal, FachadaTuberculina mFachadaTuberculina, FachadaTubos mFachadaTubos, TuboId mTuboId, Tubo mValueTube, long l, int mValueCheckActivity) {

        String mValuesRetActivity_VA_Tub_Only = "";

        // VA
        mValuesRetActivity_VA_Tub_Only= FactoryValidations.getInstance().fachadaValidationsResFicadis().checkValidationTubeToVacuno(mActivity, actDatos, itemCDataObjectrotal, mFachadaTuberculina, mFachadaTubos, mTuboId, mValueTube, l, mValueCheckActivity);

        boolean checkVAOnlyTub = checkRespMessageValidationInsideTube(actDatos);

        if (checkVAOnlyTub) { //VA

            return mValuesRetActivity_VA_Tub_Only;

        } else {

            return "";
        }
    }

    /**
     * True only for actuation family "01"; it chooses between the family-01 and family-03 results.
     */
    @Override
    public boolean checkRespMessageValidationInsideTube(DatosActuacion actDatos) {
        return (actDatos.getId().getIdFami() != null && !TextUtils.isEmpty(actDatos.getId().getIdFami()) && actDatos.getId().getIdFami().equals("01"));
    }

    /**
     * Checks an animal's mother crotal. The record's own crotal is format-checked first:
     * check_CROTAL_ANIMAL for family "01", the 947 rule otherwise. If the animal is older than
     * num_dias_20_dias, a family "01" record must have a mother crotal, and the explo-and-family
     * list is scanned. The scan stops at the first record whose mother crotal differs from
     * crotalAntiguoMadre and returns checkCrotal911_EX's result. A record with the same mother
     * crotal returns the male message for CSexo "01" or "03" and "hasDataOK" for a female under
     * the birth-gap threshold, and otherwise lets the scan go on.
     */
    @Override
    public String checkValidationsCrotalMadre(Activity mActivity, String crotalAntiguoMadre, ResFicadi itemCrotalm, FachadaRes mFar, DatosActuacion mDataAct) {

        if (itemCrotalm.getId().getIdFami() != null && !TextUtils.isEmpty(itemCrotalm.getId().getIdFami()) && itemCrotalm.getId().getIdFami().equals("01")) {

            String checkCodeVacuno = check_CROTAL_ANIMAL(mActivity, "crotal", itemCrotalm.getId().getCrotal(), itemCrotalm.getId().getIdFami());

            if (!checkCodeVacuno.equals("modifyATrue")) {
                return checkCodeVacuno;
            }

        } else {

            String checkCodeOtros = checkCrotal947(mActivity, itemCrotalm.getId().getCrotal(), itemCrotalm.getId().getIdFami());

            if (!checkCodeOtros.equals("respOK")) {
                return mActivity.getString(R.string.observacion_perda_crotal_format_not_947);
            }
        }

            // Comprobamos que el animal tenga mas de 20 dias

            if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDataAct.getFactuacion()), String.valueOf(itemCrotalm.getFNacim())) > Constantes.num_dias_20_dias) {

                // A null mother crotal passes this test; only an empty, non-null one is refused
                // for family "01".
                if (itemCrotalm.getId().getIdFami() != null && !TextUtils.isEmpty(itemCrotalm.getId().getIdFami()) && itemCrotalm.getId().getIdFami().equals("01") && (itemCrotalm.getCrotalMadre() != null && TextUtils.isEmpty(itemCrotalm.getCrotalMadre()))) {

                        return mActivity.getString(R.string.info_error_procedencia_nacimiento_vacuno_body);   // Es vacuno pero la madre no ten ningun dato
                }

                if (mFar.getListResFicadibyExplo_and_IdFamily(itemCrotalm.getId().getExplo(), itemCrotalm.getId().getIdFami()) != null && mFar.getListResFicadibyExplo_and_IdFamily(itemCrotalm.getId().getExplo(), itemCrotalm.getId().getIdFami()).size() > 0) {

                    for (ResFicadi mRes : mFar.getListResFicadibyExplo_and_IdFamily(itemCrotalm.getId().getExplo(), itemCrotalm.getId().getIdFami())) {

                        if ((mRes.getCrotalMadre() != null && !TextUtils.isEmpty(mRes.getCrotalMadre())) && mRes.getCrotalMadre().equals(crotalAntiguoMadre)) {

                            if ((mRes.getCSexo() != null && !TextUtils.isEmpty(mRes.getCSexo()))) {

                                if (mRes.getCSexo().equals("01") || mRes.getCSexo().equals("03")) { //Macho

                                    return mActivity.getString(R.string.info_error_procedencia_nacimiento_res_macho);

                                } else if ((mRes.getId().getIdFami() != null && !TextUtils.isEmpty(mRes.getId().getIdFami()) && mRes.getId().getIdFami().equals("01") && mRes.getCSexo().equals("02")) || mRes.getCSexo().equals("04")) {

                                    // Compares the gap between this animal's birth date and the
                                    // other record's birth date, as computed by
                                    // Util.getNumDiasReseEditAndResFoundToBdd, with
                                    // num_dias_670_dias_igual_a_1_ano_y_10_meses.
                                    if (Util.getNumDiasReseEditAndResFoundToBdd(String.valueOf(itemCrotalm.getFNacim()), String.valueOf(mRes.getFNacim())) < Constantes.num_dias_670_dias_igual_a_1_ano_y_10_meses) {

                                        return "hasDataOK";
                                    }
                                }
                            }

                        } else {

                            // The other record's crotal, the "crotal madre" label and
                            // crotalAntiguoMadre are passed on. The result is "" when the mother
                            // crotal passes and a format message otherwise; either way the scan
                            // ends here.
                            return FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotal911_EX(mActivity, mRes.getId().getCrotal(), "crotal madre", crotalAntiguoMadre, mRes.getId().getIdFami());

                        }
                    }
                }

            } else {

                // Animals at or under num_dias_20_dias get the age message without any
                // mother-crotal scan.
                return mActivity.getString(R.string.info_error_indicator_age_data_act_and_data_fnac);

            }
        // Reached when the list is null or empty, or when every record shared the mother crotal
        // without hitting a return.
        return "";
    }

    /**
     * Routes the mother crotal by prefix. "ES" codes go through checkCrotal911 with "crotal madre"
     * as the label; other codes go through checkCrotalExtranjero with crotal as the new code and
     * codeMadre as the old one. Returns "" on success or a format message; crotalNuovo is not
     * read, and codeMadre needs at least two characters.
     */
    @Override
    public String checkCrotal911_EX(Activity mActivity, String crotal, String crotalNuovo, String codeMadre, String familiaAnimal) {

        // Comprobamos crotal madre ... Es extranjero ó 911

        if (codeMadre.substring(0, 2).equals("ES")) { // [Autoctono ES]

            String mRespReturnFrom01_To_911_Madre = FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotal911(mActivity, "crotal madre", codeMadre, familiaAnimal);

            if (!mRespReturnFrom01_To_911_Madre.equals("respOK")) {
                return mActivity.getString(R.string.observacion_perda_crotal_format_not_911);
            }

        } else {

            boolean mRespReturnFrom01_To_EXX_Madre = FactoryValidations.getInstance().fachadaValidationsResFicadis().checkCrotalExtranjero(mActivity, crotal, codeMadre, familiaAnimal);
            if (!mRespReturnFrom01_To_EXX_Madre) {
                return mActivity.getString(R.string.observacion_perda_crotal_format_not_extranjero);
            }
        }

        return "";
    }

    /**
     * True for origin "01", "03" or "04" when the crotal has 8 to 14 characters; a null or empty
     * origin gives false.
     */
    @Override
    public boolean checkCrotalProcedenciaCompraToLenght16char(String crotal, String procValue) {
        if (!(procValue == null || TextUtils.isEmpty(procValue)) && (procValue.equals("01") || procValue.equals("03") || procValue.equals("04"))) {
            if (crotal.length() >= 8 && crotal.length() <= 14) {
                return true;
            }
        }

        return false;
    }

    /**
     * Depends on the device locale: the first two characters must equal
     * Locale.getDefault().getCountry() and the length must be 14. With a locale whose country is
     * "ES", "ES" plus twelve characters passes.
     */
    @Override
    public boolean checkREGA(String mCrotal) {
        return (!TextUtils.isEmpty(mCrotal) && mCrotal.length() > 2 && mCrotal.substring(0, 2).equals(Locale.getDefault().getCountry()) && mCrotal.length() == 14 ? true : false);
    }

    /**
     * Passes the actuation date as its decimal string; Util.checkDateIncToDateAct does the
     * comparison.
     */
    @Override
    public boolean checkDateIncToDateActuacion(String mDateInc, DatosActuacion actuacion) {
        return Util.checkDateIncToDateAct(mDateInc, String.valueOf(actuacion.getFactuacion()));
    }

    /**
     * FNacim and FEst must both be positive, and Util must accept the birth date against FEst,
     * before the birth date is checked against the actuation date; mDe1_To_2 is at most 1 and acts
     * as a flag.
     */
    @Override
    public boolean checkDateNac_To_DateInc_To_DateActuacion(ResFicadi mRes, DatosActuacion actuacion) {
        int mDe1_To_2 = 0;

        if (mRes.getFNacim() != null && mRes.getFNacim() > 0 && mRes.getFEst() != null && mRes.getFEst() > 0) {
            if (Util.checkDateIncToDateAct(String.valueOf(mRes.getFNacim()), String.valueOf(mRes.getFEst()))) {
                mDe1_To_2 ++;
            }
        }

        if (mDe1_To_2 != 0) {
            if(checkDateIncToDateActuacion(String.valueOf(mRes.getFNacim()), actuacion)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks a family "01" crotal and returns "modifyATrue" on success or a message formatted with
     * the label argument. The code must be 14 characters and start with an uppercase letter and
     * with "ES". Index 2 must be "0", and indexes 4 and 5 must form a number from 1 to 19. Indexes
     * 6 to 11 must be at least 150000. The control digit at index 3 must be 0 when indexes 6 to 13
     * are at least 2000000, and 8 otherwise. A null or empty code also yields "modifyATrue".
     * Non-digits in the parsed ranges make Integer.parseInt throw out of the method, since nothing
     * is caught here.
     */
    @Override
    public String check_CROTAL_ANIMAL(Activity mActivity, String colocateCrotalInsideTheResponseMessage, String codeCrotal, String familiaAnimal) {

        String mCodeToCheck = "";

        if (familiaAnimal.equals("01")) { // VA
            if (codeCrotal != null && !TextUtils.isEmpty(codeCrotal)) {

                mCodeToCheck =  codeCrotal;

                if (mCodeToCheck.length() != 14) {

                    // Crotal de 14 caracteres

                    return mActivity.getString(R.string.info_error_crotal911_length_crotal, colocateCrotalInsideTheResponseMessage);
                } else if (mCodeToCheck.substring(0, 1).compareTo("A") < 0 || mCodeToCheck.substring(0, 1).compareTo("Z") > 0) {

                    // Comprobamos que el Cod. Pais
                    // sea un [AZ]

                    return mActivity.getString(R.string.info_error_check_crotal_general_cod_pais, colocateCrotalInsideTheResponseMessage);
                } else if (!mCodeToCheck.substring(0, 2).equals("ES")) {

                    // EL COD. PAIS ES [ES]

                    return mActivity.getString(R.string.info_error_check_crotal_general_cod_pais_equals_ES, colocateCrotalInsideTheResponseMessage);
                } else if (!mCodeToCheck.substring(2, 3).equals("0")) {

                    // EL CODIGO COMPETENTE POLA AUTORIDAD

                    return mActivity.getString(R.string.info_error_check_crotal_general_cod_pais_equals_ES_autoridade_competente, colocateCrotalInsideTheResponseMessage);
                } else if (mCodeToCheck.substring(2, 3).compareTo("0") < 0 || mCodeToCheck.substring(2, 3).compareTo("9") > 0) {

                    // El digito de verificación es [0 - 9]

                    return mActivity.getString(R.string.info_error_check_crotal_general_cod_pais_equals_ES_digito_verify_is_numeric, colocateCrotalInsideTheResponseMessage);
                } else if (Integer.parseInt(mCodeToCheck.substring(4, 6)) < 1 || Integer.parseInt(mCodeToCheck.substring(4, 6)) > 19) {

                    // Comprobamos la Comunidad Autonoma -> tiene que tener un valor de [1 - 19]

                    return mActivity.getString(R.string.info_error_crotal911_cod_autonomica, colocateCrotalInsideTheResponseMessage);
                }

                // Los restantes números corresponden al Identificativo --> Comprobación de Id

                if (mCodeToCheck.substring(6, mCodeToCheck.length()).length() < 8) {

                    // IdRES debe de tener min 8 dig

                    return mActivity.getString(R.string.info_error_crotal911_id_res, colocateCrotalInsideTheResponseMessage);
                } else if (Integer.parseInt(mCodeToCheck.substring(6, mCodeToCheck.length() - 2)) < 150000) {

                    return mActivity.getString(R.string.info_error_crotal911_digit_control_is_not_valid, colocateCrotalInsideTheResponseMessage);
                }

                // Digito de control esperado segun el identificador

                int mNumeroControll = 8;

                // Example "ES001215000000": indexes 6 to 11 give 150000, which passes, and indexes
                // 6 to 13 give 15000000, at least 2000000. The expected control digit is therefore
                // 0, index 3 holds 0, and the result is "modifyATrue".
                if (Integer.parseInt(mCodeToCheck.substring(6, mCodeToCheck.length())) >= 2000000) {

                    mNumeroControll = 0;

                }

                if (mNumeroControll != Integer.parseInt(mCodeToCheck.substring(3, 4))) {

                    // El digito de control no es válido

                    return mActivity.getString(R.string.info_error_crotal911_digit_control_is_not_valid, colocateCrotalInsideTheResponseMessage);
                }
            }
        } else {

            return mActivity.getString(R.string.info_error_crotal911_family, colocateCrotalInsideTheResponseMessage);

        }

            return "modifyATrue";
    }

    /**
     * A record counts as modified when it is complete, present or has IndTub "X", has a positive
     * tube, or is withdrawn according to checkAnimalBaixa.
     */
    @Override
    public boolean checkAnimalModificado(Activity mActivity, ResFicadi mFindMemberToList) {

        return ((mFindMemberToList.getCompleto() != null &&
                !TextUtils.isEmpty(mFindMemberToList.getCompleto()) &&
                mFindMemberToList.getCompleto().equals("X")) ||

                (mFindMemberToList.getPresente() != null &&
                        !TextUtils.isEmpty(mFindMemberToList.getPresente()) &&
                        mFindMemberToList.getPresente().equals("X")) ||
                (mFindMemberToList.getTubo() != null &&
                        mFindMemberToList.getTubo() > 0) ||
                (mFindMemberToList.getIndTub() != null &&
                        !TextUtils.isEmpty(mFindMemberToList.getIndTub()) &&
                        mFindMemberToList.getIndTub().equals("X")) ||
                 (checkAnimalBaixa(mActivity, mFindMemberToList)));
    }

    /**
     * Only IndTub "X" counts, and the record must be non-null.
     */
    @Override
    public boolean checkAnimalSangradoTuberculinizado(ResFicadi mFindMemberToList) {
        return (mFindMemberToList.getIndTub() != null && !TextUtils.isEmpty(mFindMemberToList.getIndTub()) && mFindMemberToList.getIndTub().equals("X")) ?
                true : false;
    }

    /**
     * Presente must be exactly "X"; a null record throws.
     */
    @Override
    public boolean checkAnimalPresente(ResFicadi mFindMemberToList) {
        return (mFindMemberToList.getPresente() != null && !TextUtils.isEmpty(mFindMemberToList.getPresente()) && mFindMemberToList.getPresente().equals("X")) ?
                true : false;
    }

    /**
     * Reads the separate Ausente field, so a record can be neither present nor absent; a null
     * record gives false.
     */
    @Override
    public boolean checkAnimalAusente(ResFicadi mFindMemberToList) {
        return (mFindMemberToList != null && mFindMemberToList.getAusente() != null && !TextUtils.isEmpty(mFindMemberToList.getAusente()) && mFindMemberToList.getAusente().equals("X")) ?
                true : false;
    }

    /**
     * A null or empty Completo gives false without calling equals.
     */
    @Override
    public boolean checkAnimalCompleto(ResFicadi mFindMemberToList) {
        return (mFindMemberToList != null && !TextUtils.isEmpty(mFindMemberToList.getCompleto()) && mFindMemberToList.getCompleto().equals("X")) ?
                true : false;
    }

    @Override
    public boolean checkhasIndTub(ResFicadi mFindMemberToList) {
        return (mFindMemberToList != null && (mFindMemberToList.getIndTub() != null && !TextUtils.isEmpty(mFindMemberToList.getIndTub()) && mFindMemberToList.getIndTub().equals("X"))) ?
                true : false;
    }

    /**
     * Accepts a crotal of 4 to 14 characters whose part after an optional "ES" prefix satisfies
     * Util.isNumeric; both branches return true whenever that holds, so the result rests on that
     * test alone. "ES0012" tests "0012", while "FR1234" tests the whole string.
     */
    @Override
    public boolean checkCrotalAltaXeral(ResFicadi mobNewResficadi) {

        if (mobNewResficadi.getId().getCrotal().length() >= 4 && mobNewResficadi.getId().getCrotal().length() <= 14) {

            // Checkeamos si el crotal contiene [ES]

            String num = "";
            // The 4-character minimum keeps substring(0,2) in range.
            String checkPrefix = (mobNewResficadi.getId().getCrotal().substring(0,2) != null) ? mobNewResficadi.getId().getCrotal().substring(0,2) : "";

            if (checkPrefix.equals("ES")) {

                num = mobNewResficadi.getId().getCrotal().substring(2, mobNewResficadi.getId().getCrotal().length());

            } else {

                num = mobNewResficadi.getId().getCrotal();

            }

            String character = mobNewResficadi.getId().getCrotal().substring(0,2);

            if (Util.isNumeric(num) && Util.isLetter(character)) {

                return true;

            } else {

                //  Posibles [0's] delante

                if (Util.isNumeric(num)) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same rule, with the device locale's country code as the prefix instead of "ES", so the
     * result can differ between devices.
     */
    @Override
    public boolean checkCrotalAltaXeralFromString(String crotal) {

        if (crotal.length() >= 4 && crotal.length() <= 14) {

            // Checkeamos si el crotal contiene el codigo de pais

            String num = "";
            String checkPrefix = (crotal.substring(0,2) != null) ? crotal.substring(0,2) : "";

            if (checkPrefix.equals(Locale.getDefault().getCountry())) {

                num = crotal.substring(2, crotal.length());

            } else {

                num = crotal;

            }

            String character = crotal.substring(0,2);

            if (Util.isNumeric(num) && Util.isLetter(character)) {

                return true;

            } else {

                //  Posibles [0's] delante

                if (Util.isNumeric(num)) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Always removes the first two characters: those two must satisfy Util.isLetter and the rest
     * Util.isNumeric, within a length of 4 to 14.
     */
    @Override
    public boolean checkCrotalAltaXeralAltaMasivaOvino(String crotal) {

        if (crotal.length() >= 4 && crotal.length() <= 14) {

            String num = "";

            num = crotal.substring(2, crotal.length());

            String character = crotal.substring(0,2);

            if (Util.isNumeric(num) && Util.isLetter(character)) {

                return true;

            }
        }

        return false;
    }

    /**
     * Only 14-character codes pass: the last twelve characters must satisfy Util.isNumeric and the
     * first two Util.isLetter.
     */
    @Override
    public boolean checkcrotalAltaXeralToErrors(ResFicadi mobNewResficadi) {

        if (mobNewResficadi.getId().getCrotal().length() == 14) {

            String num = mobNewResficadi.getId().getCrotal().substring(mobNewResficadi.getId().getCrotal().length() - 12, mobNewResficadi.getId().getCrotal().length());

            String character = mobNewResficadi.getId().getCrotal().substring(0,2);

            if (Util.isNumeric(num) && Util.isLetter(character)) {

                return true;

            }
        }

        return false;
    }

    /**
     * Builds a type-motive key and, for family "03" or "04" records, maps it through the positions
     * of codigosActuacionSaneamiento to "isBleedWithTube", "modifyATrue", "hasProba", "hasNoProba"
     * or the result of checkInsideIndicatorsToActuacion; any unmatched case returns "".
     */
    @Override
    public String checkSaneamientoAltaMasivaOvino(Activity mActivity, ResFicadi mObject, DatosActuacion mDatosActuacion, FachadaTuberculina mFachadaTuberculina) {

        String codigosActuacionSaneamiento[] = new String[0];
        boolean isActSaneamiento = false;

        // The key has no family prefix, as in the OvinoCaprino tube method.
        String mActToString = mDatosActuacion.getTipoAct() + "-" + mDatosActuacion.getMotivoAct();

        for (int i = 0; i < codigosActuacionSaneamiento.length; i++) {
            if (mActToString.equals(codigosActuacionSaneamiento[i])) {
                isActSaneamiento = true;
                break;
            }
        }

        // Comprobamos la familia

        if (mObject != null && mObject.getId().getIdFami() != null && (mObject.getId().getIdFami().equals("03") || mObject.getId().getIdFami().equals("04"))) {

            if (isActSaneamiento) {

                if (mActToString.equals(codigosActuacionSaneamiento[0])) {

                    if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDatosActuacion.getFactuacion()), String.valueOf(mObject.getFNacim())) >= Constantes.num_dias_6_months) {

                        return "isBleedWithTube";

                    }

                } else if (mActToString.equals(codigosActuacionSaneamiento[1])) {

                    return  checkInsideIndicatorsToActuacion(mDatosActuacion, mObject);

                } else if (mActToString.equals(codigosActuacionSaneamiento[2])) {

                    if (mDatosActuacion != null) {

                        if (mDatosActuacion.getIndBru() != null && !TextUtils.isEmpty(mDatosActuacion.getIndBru()) && mDatosActuacion.getIndBru().equals("X")) {

                            return  checkInsideIndicatorsToActuacion(mDatosActuacion, mObject);

                        } else if ((Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDatosActuacion.getFactuacion()), String.valueOf(mObject.getFNacim())) >= Constantes.num_dias_6_months && mObject.getCodEspecie().equals("04"))) {

                            return "modifyATrue";

                        }
                    }
                } else if (mActToString.equals(codigosActuacionSaneamiento[3]) || mActToString.equals(codigosActuacionSaneamiento[4]) || mActToString.equals(codigosActuacionSaneamiento[9])) {

                    if (mDatosActuacion != null) {
                        if (mDatosActuacion.getIndTub() != null && !TextUtils.isEmpty(mDatosActuacion.getIndTub()) && mDatosActuacion.getIndTub().equals("X")) {


                            return checkInsideIndicatorsToActuacion(mDatosActuacion, mObject);

                        } else if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDatosActuacion.getFactuacion()), String.valueOf(mObject.getFNacim())) >= Constantes.num_dias_6_months) {

                            return "isBleedWithTube";

                        }
                    }

                } else if (mActToString.equals(codigosActuacionSaneamiento[5]) || mActToString.equals(codigosActuacionSaneamiento[6]) || mActToString.equals(codigosActuacionSaneamiento[10])) {

                    return "modifyATrue";

                } else if (mActToString.equals(codigosActuacionSaneamiento[7])) {

                    if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDatosActuacion.getFactuacion()), String.valueOf(mObject.getFNacim())) >= Constantes.num_dias_6_months) {

                        // 03 ó 04

                        if (mObject.getCodEspecie().equals("03")) {

                            return "modifyATrue";

                        } else if (mObject.getCodEspecie().equals("04")) {

                            Tuberculina myObjectTuberculinaWithOtherFamilly = mFachadaTuberculina.getObjectTuberculina(mObject.getId());

                            //[Caprino] -> Comprobamos si existe prueba de tuberculina

                            if (myObjectTuberculinaWithOtherFamilly != null && myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc() != null) {

                                if (myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave() != null && !TextUtils.isEmpty(myObjectTuberculinaWithOtherFamilly.getTcProbaTuberc().getPrtuClave())) {

                                    return "hasProba";

                                } else {

                                    return "hasNoProba";
                                }
                            }

                        }
                    }

                } else if (mActToString.equals(codigosActuacionSaneamiento[8])) {

                    if (mDatosActuacion != null) {

                        if ((mDatosActuacion.getIndTub() != null && !TextUtils.isEmpty(mDatosActuacion.getIndTub())) || (mDatosActuacion.getIndBru() != null && !TextUtils.isEmpty(mDatosActuacion.getIndBru())) || (mDatosActuacion.getIndPer() != null && !TextUtils.isEmpty(mDatosActuacion.getIndPer()))) {

                            if (mDatosActuacion.getIndTub().equals("X") || mDatosActuacion.getIndBru().equals("X")|| mDatosActuacion.getIndPer().equals("X")) {

                                return "modifyATrue";

                            }

                        } else if (mDatosActuacion.getIndTub() != null && !TextUtils.isEmpty(mDatosActuacion.getIndTub())) {

                            if (mDatosActuacion.getIndTub().equals("X")) {

                                return "isBleedWithTube";
                            }
                        }
                    }
                } else if (mActToString.equals(codigosActuacionSaneamiento[7])) {

                }
            }
        }

        return "";
    }


    /**
     * At or past the six-month threshold, returns "isBleedWithTube" for species "03" and
     * "modifyATrue" for "04". Younger animals and other species get "", and CodEspecie must be
     * non-null once the threshold is met.
     */
    private String checkInsideIndicatorsToActuacion(DatosActuacion mDatosActuacion, ResFicadi mObject) {

        if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mDatosActuacion.getFactuacion()), String.valueOf(mObject.getFNacim())) >= Constantes.num_dias_6_months) {

            // 03 ó 04

            if (mObject.getCodEspecie().equals("03")) {
                return "isBleedWithTube";
            } else if (mObject.getCodEspecie().equals("04")) {
                return "modifyATrue";
            }
        }

        return "";
    }

    /**
     * Applies only when both format flags are true. An animal under the six-month threshold is
     * refused when the actuation type is "R" and the motive is none of RB, SB, G or PP; every
     * other case returns "". mActuacion is read before its null check, so it must be non-null.
     */
    @Override
    public String checkEngadirAltaMasivaOvino(Activity mActivity, boolean mCheckCrotalFormatUE, boolean mCheckCrotalFormatVelho, DatosActuacion mActuacion, ResFicadi mObject) {

        if (mCheckCrotalFormatUE && mCheckCrotalFormatVelho) {

            if (Util.getNumDiasResesDateActAndDateRes(String.valueOf(mActuacion.getFactuacion()), String.valueOf(mObject.getFNacim())) < Constantes.num_dias_6_months)  {

                if (mActuacion != null && mActuacion.getTipoAct() != null && !TextUtils.isEmpty(mActuacion.getTipoAct()) && mActuacion.getMotivoAct() != null && !TextUtils.isEmpty(mActuacion.getMotivoAct())) {
                    if (mActuacion.getTipoAct().equals("R") && !(mActuacion.getMotivoAct().equals("RB") || mActuacion.getMotivoAct().equals("SB")|| mActuacion.getMotivoAct().equals("G")|| mActuacion.getMotivoAct().equals("PP"))) {

                        return mActivity.getString(R.string.info_error_check_data_nac);
                    }
                }
            }
        }

        return "";
    }

    /**
     * True when the record has a non-empty crotal shorter than six characters; a missing record,
     * id or crotal gives false.
     */
    @Override
    public boolean checkLenghtMin6Crotal(ResFicadi mResFicadi) {

        boolean isLenght6Code= false;

        if (mResFicadi != null && mResFicadi.getId() != null && mResFicadi.getId().getCrotal() != null && !TextUtils.isEmpty(mResFicadi.getId().getCrotal())) {

            if (mResFicadi.getId().getCrotal().length() < 6) {

                isLenght6Code = true;

            }
        }

        return isLenght6Code;
    }

    /**
     * The origin "G" test used by the age rules above; a null record gives false.
     */
    @Override
    public boolean checkProcResFicadi(ResFicadi mResFicadi) {
        return (mResFicadi != null && mResFicadi.getProce() != null && !TextUtils.isEmpty(mResFicadi.getProce()) && mResFicadi.getProce().equals("G"));
    }

    /**
     * IsTernero and IsDestetado must both be "1".
     */
    @Override
    public boolean checkTypeAnimalDestetado(ResFicadi mResficadi) {

        if (mResficadi != null && (!TextUtils.isEmpty(mResficadi.getIsTernero()) && mResficadi.getIsTernero().equals("1"))) {
            if (!TextUtils.isEmpty(mResficadi.getIsDestetado()) && mResficadi.getIsDestetado().equals("1")) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean checkTypeAnimalTernero(ResFicadi mResficadi) {

        if (mResficadi != null && (!TextUtils.isEmpty(mResficadi.getIsTernero()) && mResficadi.getIsTernero().equals("1"))) {
            return true;
        }

        return false;
    }

    /**
     * The emptiness test uses getcSexo, while the comparisons use getCSexo. CSexo "02" counts only
     * when the animal does not have IsTernero "1"; "06" always counts.
     */
    @Override
    public boolean checkTypeAnimalSex(ResFicadi mResficadi) {

        if (mResficadi != null && (!TextUtils.isEmpty(mResficadi.getcSexo()))) {

            if (mResficadi.getCSexo().equals("02") && !checkTypeAnimalTernero(mResficadi)) {
                return true;
            } else if (mResficadi.getCSexo().equals("06")) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when a crotal of 4 to 14 characters does not start with the device locale's country
     * code; an empty crotal gives false.
     */
    @Override
    public boolean checkTypeAnimalCrotalEmpty(ResFicadi mResficadi) {

        if (mResficadi != null && mResficadi.getId() != null && !TextUtils.isEmpty(mResficadi.getId().getCrotal())) {

            if (mResficadi.getId().getCrotal().length() >= 4 && mResficadi.getId().getCrotal().length() <= 14) {

                if (!mResficadi.getId().getCrotal().substring(0, 2).equals(Locale.getDefault().getCountry())) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Scans every record of the same user email, explo and family, and returns true at the first
     * whose mother crotal equals this animal's crotal, provided this animal's getcSexo is "02".
     * That getter must return non-null whenever the list is non-empty.
     */
    @Override
    public boolean checkTypeAnimalHasTerneroFromMather(Activity mActivity, ResFicadi mResficadi) {

        List<ResFicadi> mResFicadiList = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(mActivity), mResficadi.getId().getExplo(), mResficadi.getId().getIdFami(), false, -1, -1);

        if (mResFicadiList != null && mResFicadiList.size() > 0) {

            for (ResFicadi mRes1 : mResFicadiList) {

                if (mResficadi != null && mResficadi.getId() != null && !TextUtils.isEmpty(mResficadi.getId().getCrotal()) && mResficadi.getcSexo().equals("02") && !TextUtils.isEmpty(mRes1.getCrotalMadre()) && mRes1.getCrotalMadre().equals(mResficadi.getId().getCrotal())) {

                    // La hembra es madre de algun animal de la lista

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * IsCebadero must be exactly "1".
     */
    @Override
    public boolean checkTypeAnimalIsCebado(ResFicadi mResficadi) {

        if (mResficadi != null && !TextUtils.isEmpty(mResficadi.getIsCebadero()) && mResficadi.getIsCebadero().equals("1")) {
            return true;
        }

        return false;
    }

    /**
     * Asks the PesaLeche DAO for entries under the user's email, this crotal and explo; any entry
     * gives true, and a null or empty list gives false.
     */
    @Override
    public boolean checkTypeAnimalHasPesaLeche(Activity mActivity, ResFicadi mResficadi) {

        List<PesaLeche> pesaLeche = DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(mActivity), mResficadi.getId().getCrotal(),mResficadi.getId().getExplo());

        if (pesaLeche != null && pesaLeche.size() > 0) {

            return true;
        }

        return false;
    }

    /**
     * For an animal whose getcSexo is "02", returns true at the first record with a non-empty
     * mother crotal that differs from this animal's crotal; records without a mother crotal are
     * skipped.
     */
    @Override
    public boolean checkTypeAnimalHasTerneroFromMatherNotEquals(Activity mActivity, ResFicadi mResficadi) {

        List<ResFicadi> mResFicadiList = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(mActivity), mResficadi.getId().getExplo(), mResficadi.getId().getIdFami(), false, -1, -1);

        if (mResFicadiList != null && mResFicadiList.size() > 0) {

            for (ResFicadi mRes1 : mResFicadiList) {

                if (mResficadi != null && mResficadi.getId() != null && !TextUtils.isEmpty(mResficadi.getId().getCrotal()) && mResficadi.getcSexo().equals("02") && !TextUtils.isEmpty(mRes1.getCrotalMadre()) && !mRes1.getCrotalMadre().equals(mResficadi.getId().getCrotal())) {

                    return true;
                }
            }
        }

        return false;
    }

    private void askCleanValuesTuberculina(Activity mActivity, Tuberculina mTuberculinaToRevised, ItemCrotal itemCrotal) {

    }

    @Override
    public String checkCrotal911_GZ(Activity mActivity, String crotal, String codeToValid, String familiaAnimal) {

        return null;
    }
}
