package zalradex.com.vacuno.fragment.level1;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen fragment that also handles date picks and clicks. mySwitch sorts one ResFicadi record at
 * a time into the caller's lists according to a filter key.
 */
public class HomeFragment extends BioCrotalFragment  implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * Must be set before mySwitch runs. Every branch that admits a record looks up its tuberculina
     * here, and so does the "saneamiento" branch for every record.
     */
    FachadaTuberculina fachadaTuberculina;

    /**
     * Estado labels read by position. Index 0 is the only one the sex and stage filters and the
     * "all" default accept. Citricos and Crops read up to index 4, so the array needs at least
     * five entries in those modules.
     */
    String[] resourcesState;
    /**
     * Read only by "LiquidosG" (index 0) and "LiquidosB" (index 1), which compare the record's
     * getcSexo against these entries. It must hold at least two entries before either filter runs.
     */
    String[] modelos;
    /**
     * Read only by the "Tratamiento" filter. Null or empty means that filter admits nothing.
     */
    List<Tratamiento> tratamientoList;

    /**
     * Adds the record to the list of records for the selected filter and, when it is marked with "X",
     * its tuberculina to the list of tuberculinas. An unknown filter resets both lists.
     */
    private void mySwitch(String tipo, ResFicadi resFicadi, List<Tuberculina>[] tubs, List<ResFicadi>[] resFicadis, Tuberculina[] tuberculina) {
        // The three arrays are single-slot out parameters: the lists are grown in place through
        // slot 0. tuberculina[0] is written only when a record is looked up, so on a rejected
        // record it keeps whatever the previous call left there. tipo is matched exactly and
        // case-sensitively ("vaca" but "Oveja"), and a null tipo throws NullPointerException from
        // the String switch.
        switch (tipo) {
            case "Pesa Leche": {
                // The session user's whole PesaLeche set is queried again for every record passed
                // in. The cost therefore grows with records times rows: for example, 200 records
                // and 500 rows give 100,000 comparisons.
                for (PesaLeche leche : DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()))) {
                    // Null rows are skipped. Only the crotal is compared, not the explo, so a row
                    // from another explo with the same crotal also admits the record.
                    if (leche != null && leche.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal())) {
                        resFicadis[0].add(resFicadi);
                        // The lookup uses the full id (crotal plus explo), not just the crotal
                        // used for matching.
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            // Only an exact "X" adds the tuberculina. Any other non-empty IndTub
                            // leaves the record in resFicadis[0] but keeps its tuberculina out of
                            // tubs[0].
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                    }
                }
                break;
            }
            case "haparido": {
                // Unlike "Pesa Leche", the query is narrowed by user, crotal and explo. Any
                // non-null row it returns is enough to admit the record.
                for (PesaLeche leche : DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(getActivity()),
                        resFicadi.getId().getCrotal(), resFicadi.getId().getExplo())) {
                    if (leche != null) {
                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                    }
                }
                break;
            }
            case "FaltaCrotal": {
                // Only the exact value "PC" admits the record. A null or empty FaltaCrotal is
                // rejected before equals is reached.
                if( !TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "all": {
                // The module is read from the Singleton on every call. The same record can land in
                // a different list if the module changes between calls.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {

                        // return and break have the same effect here, because nothing follows the
                        // outer switch. A record with null or empty estado is never shown under
                        // "all".
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // "all" excludes two states and admits every other estado, including
                        // values not found in resourcesState. For example, in Vacuno an estado
                        // equal to resourcesState[3] is admitted.
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        // Here the tuberculina is looked up before the record is added. The order
                        // does not change either list, because both steps run only after the
                        // estado checks pass.
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);

                        break;
                    }
                    case Ovino: {

                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Caprino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Gallinas: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Pesca: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Porcino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Caza: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Equidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Liquidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Liquidos excludes indexes 2 and 3 instead of 1 and 2, so its
                        // resourcesState[1] records appear under "all".
                        if( resFicadi.getEstado().equals(resourcesState[2]) || resFicadi.getEstado().equals(resourcesState[3])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Conejos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Citricos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Citricos excludes indexes 3 and 4. Indexes 0 to 2 all pass, and this
                        // needs resourcesState to have at least five entries.
                        if( resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Crops: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Same exclusion as Citricos: indexes 3 and 4.
                        if( resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    case Caracoles: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // Caracoles excludes indexes 1 and 2, like the animal modules, although
                        // its "vendida" and "history" cases below read index 3.
                        if( resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                    // Hamster adds nothing under "all", and tuberculina[0] is left as the previous
                    // call set it.
                    case Hamster: {
                        break;
                    }
                    // Any module without its own case uses the opposite rule: only
                    // resourcesState[0] is admitted, where the listed modules admit everything
                    // except two states.
                    default: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) ) return;
                        // An estado outside resourcesState is rejected here, while the listed
                        // modules accept it.
                        if( !resFicadi.getEstado().equals(resourcesState[0])) return;

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        resFicadis[0].add(resFicadi);
                        break;
                    }
                }

                break;
            }
            case "vaca": {

                // cSexo, IsTernero and estado are dereferenced without a null check, so all three
                // must be non-null for this filter. The sex code is compared as an exact string.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {

                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Oveja": {

                // Same sex code and conditions as "vaca". Only the filter key differs.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Cabra": {

                if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Cerda": {

                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Carnero": {

                // Code "03" with IsTernero "0" and estado resourcesState[0]. The same non-null
                // preconditions as "vaca" apply.
                if(resFicadi.getcSexo().equals("03") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "Cabron": {
                // Code "04", the same literal the "Equidos" filter uses. Which filter admits the
                // record depends only on tipo.
                if(resFicadi.getcSexo().equals("04") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Verraco": {
                // A three-character code, "02M". A record with plain "02" does not match here, and
                // "02M" does not match the "02" filters.
                if( resFicadi.getcSexo().equals("02M") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Gallo": {
                // Code "05". The same three fields must be non-null.
                if(resFicadi.getcSexo().equals("05") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Gallina": {
                // Code "06". The same three fields must be non-null.
                if(resFicadi.getcSexo().equals("06") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "toro": {

                // Code "01". This filter reads getCSexo, a different getter from the getcSexo used
                // by the neighbouring filters.
                if( resFicadi.getCSexo().equals("01") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "ternero": {
                // IsTernero and IsCebadero are null-checked, but IsDestetado and estado are
                // dereferenced directly, so those two must be non-null. The record needs IsTernero
                // "1", IsDestetado "0", IsCebadero "0" and estado resourcesState[0].
                if( !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        resFicadi.getIsDestetado().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") &&
                        resFicadi.getEstado().equals(resourcesState[0]))){

                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }

                break;
            }
            case "destetado": {
                // Needs IsDestetado "1", IsTernero "1" and IsCebadero "0". IsDestetado is checked
                // first, so the null checks on it only protect its own equals.
                if( !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1") &&
                        resFicadi.getEstado().equals(resourcesState[0]) && (
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")
                )) {

                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "cebado": {
                // Needs IsCebadero "1", IsTernero "1" and IsDestetado "0". With IsTernero "1", the
                // three stage filters are mutually exclusive. For example, IsDestetado "0" with
                // IsCebadero "0" matches only "ternero", and IsDestetado "1" with IsCebadero "1"
                // matches none of them.
                if( !TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        resFicadi.getEstado().equals(resourcesState[0]) && (
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")
                )){

                    // Lookup before add, as in "all". The order has no effect on the lists.
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }

                    resFicadis[0].add(resFicadi);
                }
                break;
            }
            case "vendida":{

                // Each break below leaves only the inner switch, and the outer break then ends the
                // call. There is no default, so Hamster and any other unlisted module add nothing
                // under "vendida".
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {
                        // Null or empty estado is skipped. Unlike "all", these modules admit
                        // exactly one state here.
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // The animal modules take index 1 as this filter's state.
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Ovino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Caprino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Gallinas: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Pesca: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Porcino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Caza: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Equidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Liquidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Liquidos takes index 3 here, not 1.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Conejos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[1])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Citricos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Citricos takes index 4, so resourcesState must have five entries.
                        if( !resFicadi.getEstado().equals(resourcesState[4])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Crops: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Crops takes index 4, the same as Citricos.
                        if( !resFicadi.getEstado().equals(resourcesState[4])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                    case Caracoles: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Caracoles takes index 3 here, although its "all" case excludes 1 and 2.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);
                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }
                        break;
                    }
                }

                break;
            }
            case "muerta":{

                // Per-module state, as in "vendida": index 2 for the animal modules, Liquidos and
                // Caracoles, and index 3 for Citricos and Crops. Unlisted modules, including
                // Hamster, add nothing.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Only exact equality with the single state for this module admits the
                        // record.
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Ovino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Caprino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Gallinas: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Pesca: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Porcino: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Caza: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Equidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Liquidos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Liquidos uses index 2 here, the same as the animal modules.
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Conejos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Citricos: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Citricos takes index 3, one below its "vendida" index of 4.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Crops: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Crops takes index 3, the same as Citricos.
                        if( !resFicadi.getEstado().equals(resourcesState[3])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                    case Caracoles: {
                        if( TextUtils.isEmpty(resFicadi.getEstado()) )break;
                        // Caracoles takes index 2, one below its "vendida" index of 3.
                        if( !resFicadi.getEstado().equals(resourcesState[2])) break;

                        resFicadis[0].add(resFicadi);

                        tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                        if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                            if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                        }

                        break;
                    }
                }

                break;
            }
            case "saneamiento": {
                // This branch looks up the tuberculina before deciding, so tuberculina[0] is
                // overwritten on every call, even when the record is not added or the result is
                // null.
                tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                // getCheckDone is a Boolean. The null check stops the unboxing from throwing, and
                // null is treated as not done.
                if(tuberculina[0] != null && tuberculina[0].getCheckDone() != null && tuberculina[0].getCheckDone() ){
                    resFicadis[0].add(resFicadi);
                    // Unlike every other branch, the tuberculina is added without looking at
                    // IndTub. The two lists grow together, one entry each per admitted record.
                    tubs[0].add(tuberculina[0]);
                }
                break;
            }
            case "history": {

                // A record is admitted when its estado is one of two states for its module. For
                // the animal modules these are exactly the two states "all" excludes. For example,
                // a Vacuno record with resourcesState[1] appears here and not under "all". There
                // is no default, so Hamster and unlisted modules add nothing.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno: {
                        // The isEmpty check comes first, so a null estado is rejected without
                        // calling equals.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){
                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Ovino: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Caprino: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Gallinas: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Pesca: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Porcino: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Caza: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Equidos: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Liquidos: {
                        // Liquidos uses indexes 2 and 3, the pair its "all" case excludes.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[2]) || resFicadi.getEstado().equals(resourcesState[3])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Conejos: {
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Citricos: {
                        // Citricos uses indexes 3 and 4, the pair its "all" case excludes.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Crops: {
                        // Crops uses indexes 3 and 4, the same as Citricos.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[3]) || resFicadi.getEstado().equals(resourcesState[4])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                    case Caracoles: {
                        // Caracoles uses indexes 2 and 3 here, while its "all" case excludes 1 and
                        // 2. A resourcesState[1] record in that module therefore appears in
                        // neither list.
                        if( !TextUtils.isEmpty(resFicadi.getEstado()) && (resFicadi.getEstado().equals(resourcesState[2]) || resFicadi.getEstado().equals(resourcesState[3])) ){

                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }

                        break;
                    }
                }

                break;
            }
            case "Tratamiento":{
                // A null or empty tratamientoList admits nothing and leaves tuberculina[0]
                // untouched.
                if(this.tratamientoList != null && this.tratamientoList.size() > 0 ){
                    for(Tratamiento tratamiento : this.tratamientoList){
                        // Anilla is compared with the crotal only, and explo is not considered.
                        // getTratamientoPK and getAnilla must be non-null for every entry.
                        if(tratamiento.getTratamientoPK().getAnilla().equals(resFicadi.getId().getCrotal())) {
                            resFicadis[0].add(resFicadi);
                            tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                            if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                                if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                            }
                        }
                    }
                }
                break;
            }
            case "Lechuga":{
                // CRaza and estado are dereferenced directly, so both must be non-null. The raza
                // code is an exact string: "032" does not equal "32". Estado may be resourcesState
                // 0, 1 or 2.
                if( resFicadi.getCRaza().equals("32") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Pepino":{
                // Raza "38", with the same three admitted estados as "Lechuga".
                if( resFicadi.getCRaza().equals("38") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CitricosN":{
                // Raza "4", with the same three admitted estados.
                if( resFicadi.getCRaza().equals("4") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CitricosL":{
                // Raza "2", with the same three admitted estados.
                if( resFicadi.getCRaza().equals("2") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CitricosP":{
                // After this check, control continues into the "Tomate" check. A raza cannot equal
                // both "5" and "1", so a record is added at most once per call. The "Tomate" check
                // still dereferences CRaza and estado again.
                if( resFicadi.getCRaza().equals("5") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                // falls through to "Tomate"
            }
            case "Tomate":{
                // Reached directly for tipo "Tomate" or by fall-through from "CitricosP". The
                // break here ends both paths.
                if( resFicadi.getCRaza().equals("1") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]) || resFicadi.getEstado().equals(resourcesState[2]))) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "PezM":{
                if( resFicadi.getcSexo().equals("10") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "PezF":{
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosG":{
                // Raza "6" with getcSexo equal to modelos[0]. Only estados 0 and 1 are admitted
                // here, not 2 as in the crop filters above.
                if( resFicadi.getCRaza().equals("6") && resFicadi.getcSexo().equals(modelos[0])
                        && (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosB":{

                // Same raza as "LiquidosG". The two filters differ only by the modelos entry
                // compared, so a record matches at most one unless both entries are equal.
                if( resFicadi.getCRaza().equals("6") && resFicadi.getcSexo().equals(modelos[1])
                        && (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosM":{
                // Raza "9", with estado 0 or 1.
                if( resFicadi.getCRaza().equals("9") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosD":{
                // Raza "14". The match is exact, so "14" does not match raza "1".
                if( resFicadi.getCRaza().equals("14") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosC":{
                // Raza "13", with estado 0 or 1.
                if( resFicadi.getCRaza().equals("13") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "LiquidosA":{
                // Raza "1", the same literal as "Tomate", but with only estados 0 and 1. Which one
                // applies depends on tipo.
                if( resFicadi.getCRaza().equals("1") &&
                        (resFicadi.getEstado().equals(resourcesState[0]) || resFicadi.getEstado().equals(resourcesState[1]))){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Equidos":{
                // Code "04", the same literal as "Cabron". The same three fields must be non-null.
                if( resFicadi.getcSexo().equals("04") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "EquidosH":{
                // Code "02" is shared with several filters ("vaca", "Oveja", "PezF" and others).
                // Only tipo separates them.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "ConejosH":{
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CazaM":{
                // Code "09". The same three fields must be non-null.
                if( resFicadi.getcSexo().equals("09") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CazaF":{
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "Conejos":{
                // A four-character code, "1606", compared as an exact string.
                if( resFicadi.getcSexo().equals("1606") && resFicadi.getIsTernero().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CaracolM":{
                // The snail filters test IsDestetado, not IsTernero, so IsDestetado must be
                // non-null here.
                if( resFicadi.getcSexo().equals("2020") && resFicadi.getIsDestetado().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CaracolH":{
                // Same as "CaracolM" except for the sex code.
                if( resFicadi.getcSexo().equals("02") && resFicadi.getIsDestetado().equals("0") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "CriaCaracol":{
                // No sex check. Any record with IsDestetado "1" and estado resourcesState[0] is
                // admitted, so it may also match other filters when called with a different tipo.
                if( resFicadi.getIsDestetado().equals("1") && resFicadi.getEstado().equals(resourcesState[0])){
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }
                }
                break;
            }
            case "lotes":{

                // Either condition admits the record: a non-empty NumLote, or comentarios exactly
                // equal to the string resource. getString needs the fragment to be attached to a
                // context, and it throws IllegalStateException otherwise.
                if( !TextUtils.isEmpty(resFicadi.getNumLote()) || (!TextUtils.isEmpty(resFicadi.getComentarios()) && resFicadi.getComentarios().equals(getString(R.string.muestras_create_by_lote))) ) {
                    resFicadis[0].add(resFicadi);
                    tuberculina[0] = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
                    if(tuberculina[0] != null && !TextUtils.isEmpty(resFicadi.getIndTub())){
                        if(resFicadi.getIndTub().equals("X")) tubs[0].add(tuberculina[0]);
                    }

                }break;
            }
            default:{
                // New lists are placed in the slots rather than clearing the old ones. Lists the
                // caller held before keep their contents, and only reads through the arrays see
                // the empty lists. tuberculina[0] is not reset.
                resFicadis[0] = new ArrayList<>();
                tubs[0] = new ArrayList<>();
                break;
            }
        }

    }
}
