package zalradex.com.vacuno.fragment.level1;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for the home screen tiles. It routes each tap by view id and, for most tiles, by
 * the active environment module read from Singleton. Many tiles are also gated on
 * usuariosVespa.getTypeFish() and on checkExistExplotations().
 */
public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {


    /**
     * Receives every path navigation from this fragment, so it must be attached before any tile is
     * tapped.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Filled only by the capturasdeportivas tile, which replaces it on each tap.
     */
    List<Captura> capturaList;
    /**
     * Read by the tratamientos tile as the first emptiness check.
     */
    List<Tratamiento> tratamientoList;

    /**
     * Its getTypeFish() flag splits tiles into two groups: those that require true and those that
     * require false. A null user or null flag fails both.
     */
    private UsuariosVespa usuariosVespa;
    /**
     * Combined with the user type string to choose the message on the genetic tile.
     */
    boolean isUserFromSuite;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Starts empty, so the first branch of the ganado tile and the no-family paths apply until it
     * is set.
     */
    private String idFamily = "";
    /**
     * The same Bundle instance is passed to every analytics event this fragment logs.
     */
    Bundle params = new Bundle();


    /**
     * Every branch ends in break, so exactly one tile action runs per click. An unknown id does
     * nothing.
     */
    @Override
    public void onClick(final View view) {
        String title = "";
        String description = "";

        // title and description are worked out once per click, from idFamily alone, before the
        // view id is checked. If idFamily is empty or is any value other than "10" or "09", both
        // keep their initial values, and the snackbars that show them carry that text.
        if(!TextUtils.isEmpty(idFamily)) {
            // idFamily is compared as a String, so "09" only matches with its leading zero. A
            // value of "9" reaches neither branch.
            if(idFamily.equals("10")) {
                title = getString(R.string.item_adapter_add_catches_template);
                description = getString(R.string.item_adapter_add_catches_template_sport);
            } else if(idFamily.equals("09")) {
                title = getString(R.string.item_adapter_add_catches_template_hunter);
                description = getString(R.string.item_adapter_add_catches_template_hunter_sport);
            }

        }

        switch (view.getId()) {

            case R.id.recetas:
                goToCookingActivity();
                break;

            case R.id.sunandmoon:
                // getTypeFish() is tested for null before it is unboxed. Unboxing a null Boolean
                // would throw a NullPointerException. The tiles that require true show description
                // when the check fails, and the tiles that require false show title. A null user
                // or a null flag fails both kinds of check.
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("sunmoon");
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.tides:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("tides");
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.sellmilk:
                // The sell-milk event is logged on both outcomes of the explotation check.
                if (checkExistExplotations())
                    goToSellMilk();
                else Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_SELL_MILK_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.licences:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("Licencias");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }

                break;
            case R.id.puestahuevosP:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("Puesta Huevos");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }

                break;
            case R.id.diagnosisLaboratory:
                // Only the modules listed with a path navigate to "health". The ruminant, poultry,
                // Pesca and Caza modules tap through silently.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                    case Vacuno:

                        break;
                    case Ovino:
                        break;
                    case Caprino:
                        break;

                    case Gallinas:
                        break;
                    case Porcino:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Equidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Pesca:
                        break;
                    case Caza:
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Conejos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Citricos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Crops:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Caracoles:
                        mListener.goFragmentPathViews("health");
                        break;
                    default:
                        break;
                }
                break;

            case R.id.tiempo:
                // Only Pesca and Caza react, and both need getTypeFish() to be true. For the rest
                // the tap is ignored.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                    case Vacuno:
                        break;
                    case Ovino:
                        break;
                    case Caprino:
                        break;

                    case Gallinas:
                        break;
                    case Porcino:
                        break;
                    case Pesca:
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("TIME");
                        } else {
                            Util.snackbar(view, getActivity(), description);
                        }
                        break;
                    case Caza:
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("TIME");
                        } else {
                            Util.snackbar(view, getActivity(), description);
                        }
                        break;

                    case Liquidos:
                        break;
                    case Conejos:
                        break;
                    default:
                        break;
                }
                break;

            case R.id.watching:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("watch");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }

                break;

            case R.id.ganado:
                if (checkExistExplotations()) {

                    // When idFamily is empty, the "all" list opens for every user regardless of
                    // getTypeFish(). Families "10" and "09" additionally need getTypeFish() false.
                    // Any other non-empty idFamily falls through all three branches and only the
                    // event below is logged.
                    if (TextUtils.isEmpty(idFamily)) {
                        if (getResFicadiList("all") != null && getResFicadiList("all").size() > 0)
                            initLevel2("all");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                    } else if(!TextUtils.isEmpty(idFamily) && idFamily.equals("10")){

                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()) {
                            if (getResFicadiList("all") != null && getResFicadiList("all").size() > 0)
                                initLevel2("all");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                        } else {
                            Util.snackbar(view, getContext(), title);
                        }

                    } else if(!TextUtils.isEmpty(idFamily) && idFamily.equals("09")){
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()) {
                            if (getResFicadiList("all") != null && getResFicadiList("all").size() > 0)
                                initLevel2("all");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                        } else{
                            Util.snackbar(view, getContext(), title);
                        }
                    }

                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                // This event name is suffixed with idFamily rather than the module name used by
                // the other tiles. It is logged whether or not explotations exist.
                mFirebaseAnalytics.logEvent("ITEM_GANADO_"+idFamily, params);
                break;

            case R.id.genetic:
                // Only suite users whose type string equals the scientist profile resource get the
                // in-development message; everyone else gets the warning. TextUtils.isEmpty also
                // covers a null type. getView() is used here instead of the clicked view.
                if (isUserFromSuite
                        && !TextUtils.isEmpty(Singleton.getInstance().getTypeUser())
                        && Singleton.getInstance().getTypeUser().equals(getString(R.string.item_profile_scien)))
                    Util.snackbar(getView(), getContext(), getString(R.string.option_in_develop_coominsoong));
                else
                    Util.snackbar(getView(), getContext(), getString(R.string.item_profile_scien_warnign));

                break;

            case R.id.saneamientos:
                // The list key "saneamiento" and the empty-list message are the same for every
                // module. Only Pesca and Caza add the getTypeFish() false gate. Modules with no
                // case do nothing and still log the event.
                if (checkExistExplotations()) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                        case Vacuno:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Ovino:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Caprino:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;

                        case Gallinas:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Porcino:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Equidos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Pesca:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                    initLevel2("saneamiento");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));

                            } else{
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                    initLevel2("saneamiento");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            } else{
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Conejos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Citricos:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Crops:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        case Caracoles:
                            if (getResFicadiList("saneamiento") != null && getResFicadiList("saneamiento").size() > 0)
                                initLevel2("saneamiento");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_saneamientos)));
                            break;
                        default:
                            break;
                    }

                    // Saneamientos is logged only when explotations exist. Tiles such as sellmilk,
                    // residuos and alimentacion log on both outcomes.
                    mFirebaseAnalytics.logEvent("ITEM_SANEAMIENTOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.vendidas:
                if (checkExistExplotations()) {
                    if (getResFicadiList("vendida") != null && getResFicadiList("vendida").size() > 0)
                        initLevel2("vendida");
                    else
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.fragment_fichas_char_title_ventas)));

                    mFirebaseAnalytics.logEvent("ITEM_VENTAS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.ordeñodiariorebaño:
                // Only Vacuno, Ovino and Caprino open the "haparido" list and log an event. The
                // other modules navigate to a fixed path with no event, and Gallinas does nothing.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        if (getResFicadiList("haparido") != null && getResFicadiList("haparido").size() > 0)
                            initLevel2("haparido");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.item_level_muestra_item_rebaño_count)));
                        mFirebaseAnalytics.logEvent("ITEM_ORDEÑO_DIARIO_REBAÑO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;
                    case Ovino:
                        if (getResFicadiList("haparido") != null && getResFicadiList("haparido").size() > 0)
                            initLevel2("haparido");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.item_level_muestra_item_rebaño_count)));
                        mFirebaseAnalytics.logEvent("ITEM_ORDEÑO_DIARIO_REBAÑO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;
                    case Caprino:
                        if (getResFicadiList("haparido") != null && getResFicadiList("haparido").size() > 0)
                            initLevel2("haparido");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.item_level_muestra_item_rebaño_count)));
                        mFirebaseAnalytics.logEvent("ITEM_ORDEÑO_DIARIO_REBAÑO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;

                    case Gallinas:
                        break;
                    case Porcino:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Equidos:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Pesca:
                        mListener.goFragmentPathViews("sunmoon");
                        break;
                    case Caza:
                        mListener.goFragmentPathViews("sunmoon");
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Conejos:
                        mListener.goFragmentPathViews("feeding");
                        break;
                    case Citricos:
                        mListener.goFragmentPathViews("solutions");
                        break;
                    case Crops:
                        mListener.goFragmentPathViews("solutions");
                        break;
                    case Caracoles:
                        mListener.goFragmentPathViews("solutions");
                        break;
                    default:
                        break;
                }
                break;

            case R.id.esquilado:
                // This tile reaches a different screen per module, and Vacuno, Caprino, Gallinas,
                // Caza and unlisted modules do nothing. No analytics event is logged for it.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        break;
                    case Ovino:
                        mListener.goFragmentPathViews("Wool");
                        break;
                    case Caprino:
                        break;
                    case Gallinas:
                        break;
                    case Porcino:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Equidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Pesca:
                        mListener.goFragmentPathViews("tides");
                        break;
                    case Caza:
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Conejos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Citricos:
                        mListener.goFragmentPathViews("health");
                        break;
                    case Crops:
                        mListener.goFragmentPathViews("health");
                        Util.toast(getContext(), "su puta madre");
                        break;
                    default:
                        break;

                }
                break;
            case R.id.finanzas:
                // The finances event is logged before the explotation check, so it fires even when
                // the tap is rejected.
                mFirebaseAnalytics.logEvent("ITEM_FINANZAS_MOVEMENTS" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                if (checkExistExplotations()) {
                    // Families "10" and "09" need getTypeFish() false to open finances. Every
                    // other family, including an empty one, opens it directly.
                    if(!TextUtils.isEmpty(idFamily) &&
                            (idFamily.equals("10") || idFamily.equals("09"))) {
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                            goToFinancesActivity();
                        } else {
                            Util.snackbar(view, getActivity(), title);
                        }
                    } else{
                        goToFinancesActivity();
                    }

                } else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                break;

            case R.id.pesasdeleche:
                if (checkExistExplotations()) {
                    // The same tile opens a different target per module: a milk-weight list for
                    // the ruminants, a fixed path for most others, and the "LiquidosA" list for
                    // Liquidos. The event below is logged for every module once explotations
                    // exist.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("Pesa Leche") != null && getResFicadiList("Pesa Leche").size() > 0)
                                initLevel2("Pesa Leche");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.item_level_muestra_item_pesaleche_count)));
                            break;
                        case Ovino:
                            if (getResFicadiList("Pesa Leche") != null && getResFicadiList("Pesa Leche").size() > 0)
                                initLevel2("Pesa Leche");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.item_level_muestra_item_pesaleche_count)));
                            break;
                        case Caprino:
                            if (getResFicadiList("Pesa Leche") != null && getResFicadiList("Pesa Leche").size() > 0)
                                initLevel2("Pesa Leche");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.item_level_muestra_item_pesaleche_count)));

                            break;

                        case Gallinas:
                            mListener.goFragmentPathViews("Puesta Huevos");
                            break;
                        case Porcino:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Equidos:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Pesca:
                            // For Pesca this tile leads to the same path as Gallinas, but only
                            // when getTypeFish() is false.
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Puesta Huevos");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Armas");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosA") != null && getResFicadiList("LiquidosA").size() > 0)
                                initLevel2("LiquidosA");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_coconut)));
                            break;
                        case Conejos:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Citricos:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        case Crops:
                            mListener.goFragmentPathViews("Finanzas");
                            break;
                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_PESAS_DE_LECHE_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            // The IoT dialog needs an existing explotation. The event name is suffixed with the
            // app name, not the module.
            case R.id.iot:
                if (checkExistExplotations())
                    showAlertDialogWithListview();
                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_SHOW_MAP_IOT" + getString(R.string.app_name), params);
                break;

            // Desplazamientos navigates with no explotation check.
            case R.id.desplazamientos:
                mListener.goFragmentPathViews("kilometros");
                mFirebaseAnalytics.logEvent("ITEM_DESPLAZAMIENTOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.residuos:
                if (checkExistExplotations())
                    mListener.goFragmentPathViews("trash");
                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_RESIDUOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.muertes:
                if (checkExistExplotations()) {
                    if (getResFicadiList("muerta") != null && getResFicadiList("muerta").size() > 0)
                        initLevel2("muerta");
                    else
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.fragment_fichas_char_title_muertes)));

                    mFirebaseAnalytics.logEvent("ITEM_MUERTES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.alimentacion:
                if (checkExistExplotations()) {
                    mListener.goFragmentPathViews("alimentacion");
                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }
                mFirebaseAnalytics.logEvent("ITEM_FEEDING_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.actuaciones:
                if (checkExistExplotations()) {
                    mListener.goFragmentPathViews("act");
                } else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_ACTUACIONES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.materialgenetico:
                if (checkExistExplotations()) {
                    mListener.goFragmentPathViews("genetic");
                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }

                mFirebaseAnalytics.logEvent("ITEM_MATERIALGENETICO_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.analiticas:
                // Analiticas and controlveterinario share one rule: families "10" and "09" need
                // getTypeFish() false, and everyone else is routed directly.
                if (checkExistExplotations()) {
                    if(!TextUtils.isEmpty(idFamily) &&
                            (idFamily.equals("10") || idFamily.equals("09"))) {
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("analy");
                        } else {
                            Util.snackbar(view, getActivity(), title);
                        }
                    } else{
                        mListener.goFragmentPathViews("analy");
                    }

                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }
                mFirebaseAnalytics.logEvent("ITEM_ANALITICAS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.controlveterinario:
                if (checkExistExplotations()) {
                    if(!TextUtils.isEmpty(idFamily) &&
                            (idFamily.equals("10") || idFamily.equals("09"))) {
                        if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                            mListener.goFragmentPathViews("controlVeterinario");
                        } else {
                            Util.snackbar(view, getActivity(), title);
                        }
                    } else{
                        mListener.goFragmentPathViews("controlVeterinario");
                    }

                } else {
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }
                mFirebaseAnalytics.logEvent("ITEM_VETERINARIOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            // Reubicar only announces that the option is in development.
            case R.id.reubicarganado:
                Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                break;

            case R.id.enquisas:
                // Only Porcino checks for an explotation before navigating here. Pesca, Caza,
                // Equidos, Liquidos and Conejos navigate unconditionally, and the remaining
                // modules ignore the tap.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {


                    case Vacuno:

                        break;

                    case Ovino:
                        break;

                    case Caprino:
                        break;

                    case Gallinas:
                        break;

                    case Porcino:
                        if (checkExistExplotations()) {
                            mListener.goFragmentPathViews("gtr");
                        } else {
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                        }
                        break;
                    case Pesca:
                        mListener.goFragmentPathViews("fish");
                        break;

                    case Caza:
                        mListener.goFragmentPathViews("fish");
                        break;

                    case Equidos:
                        mListener.goFragmentPathViews("Wool");
                        break;
                    case Liquidos:
                        mListener.goFragmentPathViews("Finanzas");
                        break;

                    case Conejos:
                        mListener.goFragmentPathViews("Wool");
                        break;

                    default:
                        break;
                }
                break;

            case R.id.cebados:

                // The "cebado" list key is shared by several modules. Liquidos uses "LiquidosC"
                // instead. Gallinas, Pesca and Caza do nothing even when explotations exist.
                if (checkExistExplotations()) {
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        case Ovino:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        case Caprino:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;

                        case Gallinas:

                            break;
                        case Porcino:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        case Equidos:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;

                        case Pesca:
                            break;

                        case Caza:
                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosC") != null && getResFicadiList("LiquidosC").size() > 0)
                                initLevel2("LiquidosC");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_coconut)));
                            break;
                        case Conejos:
                            if (getResFicadiList("cebado") != null && getResFicadiList("cebado").size() > 0)
                                initLevel2("cebado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblHomeCebados)));
                            break;
                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_CEBADOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else {
                    // With no explotation, Pesca, Caza and unlisted modules show nothing. Liquidos
                    // uses a snackbar where the others use a toast.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Ovino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Caprino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Gallinas:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Porcino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Equidos:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Pesca:
                            break;

                        case Caza:
                            break;

                        case Liquidos:
                            Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Conejos:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        default:
                            break;
                    }

                }

                break;

            case R.id.faltacrotal:

                if (checkExistExplotations()) {
                    if (getResFicadiList("FaltaCrotal") != null && getResFicadiList("FaltaCrotal").size() > 0)
                        initLevel2("FaltaCrotal");
                    else
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.option_menu_adapter_samples_crotal_lost)));

                    mFirebaseAnalytics.logEvent("ITEM_FALTA_CROTALES_HOME" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.pic_info_demo:
                showVideoDialog(getActivity(), "CTJHlXmpfGw");
                break;
            case R.id.pic_info_iot:
                showDialog(getContext(), getString(R.string.lblmenu_iot_info), getString(R.string.lblmenu_iot_info_subtitle), R.mipmap.ic_satellite48b);
                break;

            case R.id.pic_info_virtual:
                Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                break;

            case R.id.explotacion_virtual:
                Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                break;


            case R.id.explotaciones:

                // The path is written with a Unicode escape for ó. The receiver must match it as
                // the accented string.
                mListener.goFragmentPathViews("explotaci\u00f3n");
                mFirebaseAnalytics.logEvent("ITEM_EXPLOTACIONES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.vacas:
                if (checkExistExplotations()) {
                    // Each module maps this tile to its own list key and empty-list label, and the
                    // keys are passed verbatim to getResFicadiList and initLevel2. Renaming one
                    // requires matching the key wherever those lists are built.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("vaca") != null && getResFicadiList("vaca").size() > 0)
                                initLevel2("vaca");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_vacas)));
                            break;
                        case Ovino:
                            if (getResFicadiList("Oveja") != null && getResFicadiList("Oveja").size() > 0)
                                initLevel2("Oveja");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_sheeps)));
                            break;
                        case Caprino:
                            if (getResFicadiList("Cabra") != null && getResFicadiList("Cabra").size() > 0)
                                initLevel2("Cabra");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_goats)));
                            break;

                        case Gallinas:
                            if (getResFicadiList("Gallina") != null && getResFicadiList("Gallina").size() > 0)
                                initLevel2("Gallina");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_gallinas)));
                            break;
                        case Porcino:
                            if (getResFicadiList("Cerda") != null && getResFicadiList("Cerda").size() > 0)
                                initLevel2("Cerda");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_pigs_female)));
                            break;
                        case Equidos:
                            if (getResFicadiList("EquidosH") != null && getResFicadiList("EquidosH").size() > 0)
                                initLevel2("EquidosH");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_yeguas_male)));
                            break;
                        case Pesca:
                            // Pesca and Caza open their female lists only when getTypeFish() is
                            // false. Otherwise they show title.
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("PezF") != null && getResFicadiList("PezF").size() > 0)
                                    initLevel2("PezF");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_fish_femia)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;
                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("CazaF") != null && getResFicadiList("CazaF").size() > 0)
                                    initLevel2("CazaF");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_hunter_femia)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosG") != null && getResFicadiList("LiquidosG").size() > 0)
                                initLevel2("LiquidosG");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_water_garrafa)));
                            break;
                        case Conejos:
                            if (getResFicadiList("ConejosH") != null && getResFicadiList("ConejosH").size() > 0)
                                initLevel2("ConejosH");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_conejas_male)));
                            break;
                        case Citricos:
                            if (getResFicadiList("CitricosN") != null && getResFicadiList("CitricosN").size() > 0)
                                initLevel2("CitricosN");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_naranjas_female)));
                            break;
                        case Crops:
                            if (getResFicadiList("Tomate") != null && getResFicadiList("Tomate").size() > 0)
                                initLevel2("Tomate");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_tomates_female)));
                            break;
                        case Caracoles:
                            if (getResFicadiList("CaracolH") != null && getResFicadiList("CaracolH").size() > 0)
                                initLevel2("CaracolH");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_females_female)));
                            break;
                        default:
                            break;
                    }

                    // Logged for every module once explotations exist, including modules whose
                    // case did nothing.
                    mFirebaseAnalytics.logEvent("ITEM_VACAS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else {
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }

                break;

            case R.id.toros:
                if (checkExistExplotations()) {
                    // Per-module male list keys. Each key is case-sensitive and must match the key
                    // used when the lists are filled.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:

                            if (getResFicadiList("toro") != null && getResFicadiList("toro").size() > 0)
                                initLevel2("toro");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_toros)));
                            break;
                        case Ovino:
                            if (getResFicadiList("Carnero") != null && getResFicadiList("Carnero").size() > 0)
                                initLevel2("Carnero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_carners)));
                            break;
                        case Caprino:
                            if (getResFicadiList("Cabron") != null && getResFicadiList("Cabron").size() > 0)
                                initLevel2("Cabron");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_carners)));
                            break;
                        case Gallinas:
                            if (getResFicadiList("Gallo") != null && getResFicadiList("Gallo").size() > 0)
                                initLevel2("Gallo");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_gallo)));
                            break;

                        case Porcino:
                            if (getResFicadiList("Verraco") != null && getResFicadiList("Verraco").size() > 0)
                                initLevel2("Verraco");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_pigs_male)));
                            break;

                        case Equidos:
                            if (getResFicadiList("Equidos") != null && getResFicadiList("Equidos").size() > 0)
                                initLevel2("Equidos");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_machos)));
                            break;

                        case Pesca:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("PezM") != null && getResFicadiList("PezM").size() > 0)
                                    initLevel2("PezM");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_fish_males)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;

                        case Caza:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                if (getResFicadiList("CazaM") != null && getResFicadiList("CazaM").size() > 0)
                                    initLevel2("CazaM");
                                else
                                    Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_hunter_males)));
                            } else {
                                Util.snackbar(view, getContext(), title);
                            }

                            break;

                        case Liquidos:
                            if (getResFicadiList("LiquidosB") != null && getResFicadiList("LiquidosB").size() > 0)
                                initLevel2("LiquidosB");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_bottle)));
                            break;

                        case Conejos:
                            if (getResFicadiList("Conejos") != null && getResFicadiList("Conejos").size() > 0)
                                initLevel2("Conejos");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_machos)));
                            break;

                        case Citricos:
                            if (getResFicadiList("CitricosL") != null && getResFicadiList("CitricosL").size() > 0)
                                initLevel2("CitricosL");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_limones_female)));
                            break;
                        case Crops:
                            if (getResFicadiList("Lechuga") != null && getResFicadiList("Lechuga").size() > 0)
                                initLevel2("Lechuga");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_lechugas_female)));
                            break;
                        case Caracoles:
                            if (getResFicadiList("CaracolM") != null && getResFicadiList("CaracolM").size() > 0)
                                initLevel2("CaracolM");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_male_female)));
                            break;
                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_TOROS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.destetados:

                // The else branch of this if is a braceless switch on the module. In that branch,
                // Pesca, Caza and unlisted modules show nothing, and Liquidos and Conejos use a
                // snackbar instead of a toast.
                if (checkExistExplotations()) {
                    // dispatches on the numeric position of the active module
                    int moduleOrdinal = Singleton.getInstance().getPreferencesEnvironmentModule().ordinal();
                    // The case labels are enum ordinals, not constants, so they depend on the
                    // declaration order of the module enum. Inserting or reordering a constant
                    // silently retargets these branches. Ordinals with no case here fall to
                    // default, where only the analytics event below is logged.
                    switch (moduleOrdinal) {
                        case 14:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;
                        case 1:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;
                        case 3:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;
                        case 2:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        case 4:
                            Util.toast(getContext(), getString(R.string.option_in_develop_coominsoong));
                            break;

                        case 5:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        // This branch navigates to the licences path under the getTypeFish() false
                        // gate rather than opening a list.
                        case 7:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Licencias");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;

                        case 8:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        // This ordinal uses its own "LiquidosM" key and label instead of
                        // "destetado".
                        case 10:
                            if (getResFicadiList("LiquidosM") != null && getResFicadiList("LiquidosM").size() > 0)
                                initLevel2("LiquidosM");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_see)));
                            break;

                        case 11:
                            if (getResFicadiList("destetado") != null && getResFicadiList("destetado").size() > 0)
                                initLevel2("destetado");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_destetados)));
                            break;

                        default:
                            break;
                    }

                    // Logged for every module once explotations exist, including ordinals that hit
                    // default.
                    mFirebaseAnalytics.logEvent("ITEM_DESTETADOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Ovino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Caprino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Gallinas:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Porcino:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Equidos:
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Pesca:
                            break;

                        case Caza:
                            break;

                        case Liquidos:
                            Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        case Conejos:
                            Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            break;

                        default:
                            break;
                    }

                break;

            case R.id.embarazos:
                // Embarazos opens level 2 without checking whether the "embarazo" list has
                // entries.
                if (checkExistExplotations())
                    initLevel2("embarazo");
                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                mFirebaseAnalytics.logEvent("ITEM_EMBARAZOS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.terneros:
                if (checkExistExplotations()) {
                    // Most modules share the "ternero" key but show their own empty-list label.
                    // Gallinas and Pesca navigate instead, and Crops, Caracoles, Citricos and
                    // Liquidos use their own keys. Caza has no case and only logs.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_terneros)));
                            break;
                        case Ovino:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_corders)));
                            break;
                        case Caprino:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_goatson)));
                            break;

                        case Gallinas:
                            mListener.goFragmentPathViews("puntuaciones");
                            break;
                        case Porcino:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_pigs_piglet)));
                            break;
                        case Equidos:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_potrillos)));
                            break;

                        case Pesca:
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                mListener.goFragmentPathViews("Licencias");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }

                            break;
                        case Liquidos:
                            if (getResFicadiList("LiquidosD") != null && getResFicadiList("LiquidosD").size() > 0)
                                initLevel2("LiquidosD");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_water_sport)));
                            break;
                        case Conejos:
                            if (getResFicadiList("ternero") != null && getResFicadiList("ternero").size() > 0)
                                initLevel2("ternero");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.lblhome_conejillos)));
                            break;

                        case Crops:
                            if (getResFicadiList("Pepino") != null && getResFicadiList("Pepino").size() > 0)
                                initLevel2("Pepino");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_pepinos_female)));
                            break;

                        case Caracoles:
                            if (getResFicadiList("CriaCaracol") != null && getResFicadiList("CriaCaracol").size() > 0)
                                initLevel2("CriaCaracol");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_sons_female)));
                            break;

                        case Citricos:
                            if (getResFicadiList("CitricosP") != null && getResFicadiList("CitricosP").size() > 0)
                                initLevel2("CitricosP");
                            else
                                Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.lblhome_pomelos_female)));
                            break;

                        default:
                            break;
                    }

                    mFirebaseAnalytics.logEvent("ITEM_TERNEROS_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            case R.id.ganadoLotes:

                // This braceless if takes the whole inner if / else-if / else chain as its body,
                // and the final else pairs with it only because that chain ends in its own else.
                // Adding or removing a branch in the inner chain without braces changes which if
                // the final else belongs to.
                if (checkExistExplotations())
                    if (getResFicadiList("lotes") != null && getResFicadiList("lotes").size() > 0) {
                        // The lotes list is opened only when it is non-empty. For idFamily "10" or
                        // "09", it also needs getTypeFish() to be false. For any other idFamily it
                        // opens directly.
                        if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
                            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                initLevel2("lotes");
                            } else {
                                Util.snackbar(view, getActivity(), title);
                            }
                        } else{
                            initLevel2("lotes");
                        }

                    }else if(!TextUtils.isEmpty(idFamily) && idFamily.equals("123")){
                        Util.snackbar(view, getContext(), getString(R.string.item_home_lotes_crops));
                    }
                    else {
                        Util.snackbar(view, getContext(), getString(R.string.item_home_lotes));
                    }

                else
                    Util.snackbar(view, getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                // This event is logged whether or not explotations exist and whether or not the
                // list opened.
                mFirebaseAnalytics.logEvent("ITEM_CALVED_LOTES_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            // Waves only shows a message: the in-development note when getTypeFish() is true, and
            // description otherwise.
            case R.id.waves:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    Util.snackbar(view, getContext(), getString(R.string.option_in_develop_coominsoong));
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.capturasdeportivas:
                // Unlike the other tiles, the failure message here is the location-first alert,
                // not the choose-explotation alert.
                if (checkExistExplotations()) {

                    // Catches need getTypeFish() to be true, the opposite of the livestock tiles,
                    // so the failure text is description rather than title.
                    if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                        // capturaList is replaced on every tap with a new ArrayList built from the
                        // DAO result for the session user's email. Earlier contents are not kept.
                        capturaList = new ArrayList<Captura>(
                                DAOFactory.getInstance().
                                        getCapturaDAO().
                                        findByUser(
                                                Vacuno.loadUserInSessiomEmail(getActivity())));

                        // Level 2 for catches opens with an empty-string argument, and only when
                        // the user's catch list has at least one entry.
                        if (capturaList != null && capturaList.size() > 0)
                            initLevelCatchesDeport("");
                        else
                            Util.toast(getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.tab_level_home_capturas)));
                    } else {
                        Util.snackbar(view, getContext(), description);
                    }

                } else
                    Util.toast(getContext(), getString(R.string.alert_message_ubication_first));
                break;

            // Fish activity needs getTypeFish() true. The crops tile below needs it false.
            case R.id.fishactivity:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("fish");
                } else {
                    Util.snackbar(view, getActivity(), description);
                }
                break;

            case R.id.crops:
                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                    mListener.goFragmentPathViews("crops");
                } else {
                    Util.snackbar(view, getActivity(), title);
                }
                break;

            case R.id.tratamientos:
                if (checkExistExplotations()) {
                    // Both tratamientoList and the "Tratamiento" list from getResFicadiList must
                    // be non-empty to open level 2. When tratamientoList has items but the other
                    // list is null or empty, no message is shown. The toast below covers only an
                    // empty or null tratamientoList.
                    if (tratamientoList != null && tratamientoList.size() > 0) {
                        if (getResFicadiList("Tratamiento") != null && getResFicadiList("Tratamiento").size() > 0) {

                            // Same family gate as the other tiles: families "10" and "09" need
                            // getTypeFish() false, and all other families go straight through.
                            if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
                                if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                                    initLevel2("Tratamiento");
                                } else{
                                    Util.snackbar(view, getActivity(), title);
                                }
                            } else{
                                initLevel2("Tratamiento");
                            }

                        }
                    } else {
                        Util.toast(getContext(), getString(R.string.info_home_main_don_res, getString(R.string.fragment_saneamiento_item_tratamientos)));
                    }

                    mFirebaseAnalytics.logEvent("ITEM_FALTA_TRATAMIENTOS_HOME" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                } else
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));

                break;

            default:
                break;
        }
    }


}
