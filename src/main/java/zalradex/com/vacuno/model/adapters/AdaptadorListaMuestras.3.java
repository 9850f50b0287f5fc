package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filterable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.DetailActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Row adapter for the samples list. This part builds each row's options popup. Which items are
 * visible depends on the module active in Singleton and on the state flags of the row's ResFicadi.
 * Each click writes those flags back through the DAOs and appends a TimeLine entry.
 */
public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {

    private final Activity actividad;

    private int countAborto;

    private FirebaseAnalytics mFirebaseAnalytics;

    private boolean fromDate;

    Bundle params;

    String []estados;

    /**
     * Builds and shows the options popup for one row. v anchors the popup and hosts snackbars.
     * holder is updated directly by the avanzada and saneamiento actions. position goes to
     * DetailActivity, setPositionDiseases and checkedSaneamientoTrue. The steps run as module
     * switch, then checkAnimalBaixa, then the action_enferma hide, and each later step wins over
     * what an earlier one set.
     */
    private void showOptionsPopupMenu(View v, final RecylerExplotaciones holder, final ResFicadi resFicadi, int position) {


        // finalIdFamily has no initializer. Every case of the switch, default included, assigns it
        // exactly once, which keeps it definitely assigned and effectively final. That is what
        // lets the click listener capture it for the cubierta dialog, so a new case must assign it
        // exactly once as well.
        String finalIdFamily;

        PopupMenu menu = null;
        Explotacion explotacion = null;

        DAOFactory daoFactory = DAOFactory.getInstance();


        // This lookup may return null. Every use below checks explotacion for null before reading
        // HasTanqueLeche, and a missing farm simply hides action_produccion.
        explotacion = daoFactory.getExplotacionDAO().findByExploIdFami(resFicadi.getId().getExplo(),resFicadi.getId().getIdFami());



        menu = new PopupMenu(actividad, v);
        // Every item comes from this inflation. The steps below only hide, show, retitle, re-icon
        // or enable items of this menu.
        menu.getMenuInflater().inflate(R.menu.menu_adapter_level_muestra, menu.getMenu());

        // Hidden up front so that modules and branches that never mention it leave it hidden.
        menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);


        // One key is shared by every TimeLine entry this popup can write. It is filled in after
        // the switch, so the date it holds is the moment the popup opened, not the moment an item
        // was clicked.
        final TimeLinePK timeLinePK = new TimeLinePK();

        // Vacuno, Ovino, Caprino, Equidos, Porcino and Conejos run the same sequence of state
        // branches. Pesca, Caza, Gallinas, Liquidos, Citricos, Crops and Caracoles set a menu that
        // does not depend on the animal's age or reproduction flags.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:

                // The cubierta lookup in the click handler also uses "01", whatever module is
                // active.
                finalIdFamily = "01";


                // Branches are tried in order and the first match wins: ResAvanzada "1", then
                // IsCebadero "1", then IsDestetado "1", then IsTernero "1" with IsDestetado "0",
                // then the two adult cSexo branches. The flags are not exclusive of each other, so
                // reordering the branches changes which menu an animal gets. Because && binds
                // tighter than ||, the IsCebadero clause reads as (non-empty and "0") or null:
                // null and "0" pass, while "" and "1" fail. Once ResAvanzada is "1", cSexo,
                // IsTernero and IsDestetado are compared with equals directly, so they must not be
                // null.
                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    // In the ResAvanzada branch, ha parido and aborto are the only reproduction
                    // actions offered; cubierta, avanzada and celo are hidden.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                    // Exactly one of action_falta_crotal and action_crotal_arreglado is visible.
                    // FaltaCrotal "PC" offers only the undo; any other value, null or empty
                    // included, offers only the mark. The two click handlers set "PC" and "N", so
                    // each click flips which of the two appears on the next popup.
                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    // Reached only when the ResAvanzada branch failed. IsCebadero "1" is tested
                    // before IsDestetado and IsTernero, so an animal flagged both cebadero and
                    // destetado gets this branch. action_cubierta, action_avanzada,
                    // action_ha_parido, action_aborto and action_celo are not touched here and
                    // keep their inflated visibility.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    // Reached for IsDestetado "1" when IsCebadero is not "1". This is the state
                    // action_destetar leaves behind, and it offers action_hacer_adulto and
                    // action_cebadero as the next steps.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }


                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    // This branch needs IsTernero "1" and IsDestetado "0", both non-empty. An
                    // animal with IsTernero "1" and a null or empty IsDestetado matches none of
                    // the branches and keeps the inflated menu.
                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    // Adult branch for cSexo "02", reached when IsTernero and IsDestetado are "0"
                    // and ResAvanzada is not "1". cSexo, IsTernero and IsDestetado are compared
                    // with equals directly here, so they must be set by the time this branch is
                    // evaluated.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);



                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    // This shows action_reproduccion, an item distinct from menu_reproduccion;
                    // menu_reproduccion keeps its inflated visibility in this branch.
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    // action_produccion is offered only when the farm loaded above exists and its
                    // HasTanqueLeche is exactly "S". A null, empty or any other value hides it.
                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("01") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    // Second adult branch, for cSexo "01" in this module. It offers
                    // action_saneamiento and hides reproduction and production.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }







                // An animal that matched no branch leaves this case with the inflated menu, apart
                // from menu_marcar_enfermedad being hidden.
                break;
            case Ovino:

                // Ovino runs the same branch order and conditions as Vacuno. Only the
                // action_ha_parido icon and the cSexo code of the last branch ("03") differ.
                finalIdFamily = "03";


                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_cordero48black);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("03") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                break;
            case Caprino:

                // Caprino mirrors Vacuno as well, with "04" as the cSexo code of the last branch.
                finalIdFamily = "04";


                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_cabritos48black);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);

                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("04") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                break;
            case Equidos:

                // This is the same value as Caprino, so the checks on finalIdFamily after the
                // switch treat Equidos and Caprino alike.
                finalIdFamily = "04";

                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);

                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_horse_potrillos);

                // Equidos uses the same branches as Caprino, including cSexo "04" in the last one.
                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("04") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                // This runs after the branches, so menu_produccion stays hidden for Equidos
                // whichever branch ran.
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);

                break;
            case Pesca:

                finalIdFamily = "10";

                // Pesca hides the age, reproduction and crotal items regardless of the animal's
                // flags.
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                // checkTypeAnimalSex only decides action_produccion here. action_aborto ends
                // hidden either way, because of the unconditional call after this block.
                if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalSex(resFicadi)) {

                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }

                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                break;
            case Caza:

                finalIdFamily = "09";

                // Caza shows a fixed menu with no reproduction, production or crotal entries.
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                break;
            case Porcino:

                // Porcino follows the same branches. In its cSexo "02" branch menu_produccion is
                // always hidden, and its last branch compares cSexo with "02M".
                finalIdFamily = "02";

                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_lechonporcino48black);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);

                }else if(resFicadi.getCSexo().equals("02M") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                break;
            case Gallinas:

                finalIdFamily = "05";

                // Gallinas reuse the crotal items under different titles. The FaltaCrotal toggle
                // further down in this case applies to them whatever checkTypeAnimalSex returns.
                menu.getMenu().findItem(R.id.action_falta_crotal).setTitle(actividad.getString(R.string.option_menu_adapter_samples_ring_fault));
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setTitle(actividad.getString(R.string.option_menu_adapter_samples_ring_done));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(true);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                // checkTypeAnimalSex only gates action_produccion, using the same HasTanqueLeche
                // "S" rule as the other modules.
                if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalSex(resFicadi)) {

                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }

                if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                    menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                    menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                }else{

                    menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                    menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                }

                break;
            case Liquidos:

                // "1107" is one of the values compared against in the sex-visibility step after
                // the switch.
                finalIdFamily = "1107";

                // The title set here is replaced by item_popup_menu_liquidos_muestras_view further
                // down in this case; the later call is the one the user sees.
                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_citricos));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_popup_menu_liquidos_muestras_view));
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.item_popup_menu_liquidos_show));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            case Conejos:

                finalIdFamily = "1606";

                // Conejos runs the shared branches. Its last branch compares cSexo with "1606",
                // the same string as its family id.
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_conejitos);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("1606") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                // This runs after the branches, so menu_produccion is always hidden for Conejos.
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);

                break;
            case Citricos:

                // Citricos, Crops and Caracoles share one fixed layout that retitles action_editar
                // and action_details_raza. Crops and Caracoles also share the family id "126".
                finalIdFamily = "123";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_citricos));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.alert_message_create_lote_citricos_edit));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            case Crops:

                finalIdFamily = "126";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_citricos));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.alert_message_create_lote_citricos_edit));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            case Caracoles:

                finalIdFamily = "126";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_snail));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.alert_message_create_lote_citricos_edit));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            default:

                // Modules without a case keep the inflated menu. The empty family id matches none
                // of the comparisons after the switch.
                finalIdFamily = "";

                break;

        }



        // The key date is formatted as dd/MM/yyyy HH:mm:ss, to the second, in the device's default
        // locale and time zone.
        timeLinePK.setDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
        timeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(actividad));
        // The timeline id is the animal's crotal, so all entries for one animal share it and
        // differ by date and user.
        timeLinePK.setIdTimeLine(resFicadi.getId().getCrotal());



        // This step runs after the module switch and overrides it. When checkAnimalBaixa is true,
        // the details, sex, disease, reproduction and production entries and both crotal items are
        // hidden, whatever module or branch set them.
        if(FactoryValidations.getInstance().fachadaValidationsResFicadis().checkAnimalBaixa(actividad, resFicadi)){

            menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
            menu.getMenu().findItem(R.id.action_details_raza).setVisible(false);
            menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
            menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
            menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
            menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
            menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);



        }else{

            // In the other case menu_marcar_enfermedad still ends hidden. action_details_raza is
            // made visible again, including for the modules that only enabled it.
            menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
            menu.getMenu().findItem(R.id.action_details_raza).setVisible(true);


            if(!finalIdFamily.equals("123") && !finalIdFamily.equals("1107")){

                menu.getMenu().findItem(R.id.action_sexo).setVisible(true);
            }

            if(!finalIdFamily.equals("126")){

                menu.getMenu().findItem(R.id.action_sexo).setVisible(true);
            }

        }








        // Hidden last, for every module and state.
        menu.getMenu().findItem(R.id.action_enferma).setVisible(false);
        // The listener captures resFicadi, holder, timeLinePK, finalIdFamily and position as they
        // were when the popup was built.
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {


                switch (item.getItemId()) {

                    case R.id.action_editar:
                        // Event names follow "Menu de opciones: <action>_<module enum name>". For
                        // example, the view action in the Ovino module logs "Menu de opciones:
                        // Vista Animal_Ovino".
                        mFirebaseAnalytics.logEvent("Menu de opciones: Vista Animal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        DetailActivity.launch(actividad, resFicadi, position);
                        break;
                    case R.id.action_sexo:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Sexo_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        showDialogChooseSexo(actividad, holder, resFicadi);
                        break;
                    case R.id.action_pesa_leche:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Pesa Leche_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        // Only Vacuno, Ovino and Caprino open the form, each with its own layout,
                        // and only when ResHaParido is "1"; otherwise a toast appears. The
                        // remaining modules log the event and do nothing else.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){

                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form);
                                }
                                else{

                                    Util.toast(actividad, actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_ternero));
                                }
                                break;
                            case Ovino:

                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){
                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form_ovinos);
                                }else{

                                    Util.toast(actividad, actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_corders));
                                }
                                break;
                            case Caprino:
                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){
                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form_cabrinos);
                                }else{
                                    Util.toast(actividad, actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_caprinos));
                                }
                                break;
                            case Gallinas:
                                break;
                            case Pesca:
                                break;
                            case Caza:
                                break;
                            case Porcino:
                                break;
                            case Equidos:
                                break;
                        }

                        break;
                    case R.id.action_details_raza:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Raza_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        showDialogChooseRaza(actividad, holder, resFicadi);

                        break;
                    case R.id.action_celo:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Celada_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        // The celo date has day precision, dd/MM/yyyy, unlike the timeline key,
                        // which also carries the time.
                        String currentDateTime = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());

                        // Celo, avanzada, ha parido and aborto each reset the other reproduction
                        // flags to "0" here, so at most one of them stays "1" after any of these
                        // actions.
                        resFicadi.setIsCelo("1");
                        resFicadi.setFechaCelo(currentDateTime);
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setResHaParido("0");
                        // resFicadi is never passed to a store call. The edits made through its
                        // setters are persisted by committing the ResFicadi DAO.
                        DAOFactory.getInstance().getResFicadiDAO().commit();

                        // Every state action follows the same pattern. It builds a TimeLine on the
                        // shared key with title "MUESTRAS_FRAGMENT", stores and commits it, then
                        // calls notifyDataSetChanged so the row and its next popup reflect the new
                        // flags.
                        TimeLine timeLine = new TimeLine();
                        timeLine.setTimeLinePK(timeLinePK);
                        timeLine.setDescription("Celada");
                        timeLine.setAction("Celada");
                        timeLine.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_falta_crotal:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Falta crotal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        resFicadi.setFaltaCrotal("PC");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLine2 = new TimeLine();
                        timeLine2.setTimeLinePK(timeLinePK);
                        timeLine2.setDescription("FaltaCrotal");
                        // The two crotal entries are told apart by description, not action: both
                        // record the action "PC".
                        timeLine2.setAction("PC");
                        timeLine2.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLine2);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_crotal_arreglado:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Crotal arreglado_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        resFicadi.setFaltaCrotal("N");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLine3 = new TimeLine();
                        timeLine3.setTimeLinePK(timeLinePK);
                        timeLine3.setDescription("CrotalArreglado");
                        timeLine3.setAction("PC");
                        timeLine3.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLine3);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_puntuacion:
                        // This is the only action that logs no analytics event.
                        showDialogPuntuacionForm(actividad, resFicadi, timeLinePK);
                        break;
                    case R.id.action_destetar:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Destetar_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // When checkTypeAnimalCrotalEmpty is true nothing is written and only the
                        // toast appears. The notifyDataSetChanged below runs in both cases.
                        if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalCrotalEmpty(resFicadi)) {
                            Util.toast(actividad.getApplicationContext(), actividad.getString(R.string.alert_message_complete_fields_crotal));
                        } else {
                            // The animal is left with IsDestetado "1" and IsCebadero "0", so the
                            // next popup takes the IsDestetado branch and offers
                            // action_hacer_adulto and action_cebadero. Unlike the other actions,
                            // the timeline is committed here before the ResFicadi DAO.
                            resFicadi.setIsDestetado("1");
                            resFicadi.setIsTernero("1");
                            resFicadi.setIsCebadero("0");



                            TimeLine timeLineDestetar = new TimeLine();
                            timeLineDestetar.setTimeLinePK(timeLinePK);
                            timeLineDestetar.setDescription("Destetar");
                            timeLineDestetar.setAction("Otros:");
                            timeLineDestetar.setTitle("MUESTRAS_FRAGMENT");
                            DAOFactory.getInstance().getTimeLineDAO().store(timeLineDestetar);
                            DAOFactory.getInstance().getTimeLineDAO().commit();
                            DAOFactory.getInstance().getResFicadiDAO().commit();
                        }

                        notifyDataSetChanged();

                        break;
                    case R.id.action_hacer_adulto:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Hacer Adulto_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // With all three flags at "0", the next popup falls through to the adult
                        // cSexo branches, provided ResAvanzada is not "1".
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");

                        DAOFactory.getInstance().getResFicadiDAO().commit();

                        TimeLine timeLineHacerAdulto = new TimeLine();
                        timeLineHacerAdulto.setTimeLinePK(timeLinePK);
                        timeLineHacerAdulto.setDescription("HacerAdulto");
                        timeLineHacerAdulto.setAction("Otros:");
                        timeLineHacerAdulto.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineHacerAdulto);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_cebadero:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Cebadero_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // IsCebadero "1" is tested before every branch except ResAvanzada "1", so
                        // the next popup shows the fattening menu, with action_cebadero itself
                        // hidden.
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("1");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineCebadero = new TimeLine();
                        timeLineCebadero.setTimeLinePK(timeLinePK);
                        timeLineCebadero.setDescription("Cebado");
                        timeLineCebadero.setAction("Cebado");
                        timeLineCebadero.setTitle("MUESTRAS_FRAGMENT");

                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineCebadero);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_aborto:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Aborto_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Count rule: a stored value that is null or not above zero restarts at 1;
                        // otherwise the result is the stored value plus 1. For example, null gives
                        // 1, 0 gives 1 and 2 gives 3.
                        countAborto = 1;
                        if(resFicadi.getAborto()!= null && resFicadi.getAborto()>0){
                            countAborto = resFicadi.getAborto();
                            countAborto++;
                        }
                        resFicadi.setAborto(countAborto);
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineAborto = new TimeLine();
                        timeLineAborto.setTimeLinePK(timeLinePK);
                        timeLineAborto.setDescription("Aborto");
                        // The action text is the third entry of estados.
                        timeLineAborto.setAction(estados[2]);
                        timeLineAborto.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineAborto);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        Util.snackbar(v, actividad, actividad.getString(R.string.info_data_count_aborto, countAborto));
                        break;
                    case R.id.action_ha_parido:

                        // The flags are committed before launchCreateRes is called. No TimeLine
                        // entry is written for this action here.
                        resFicadi.setResHaParido("1");
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        mFirebaseAnalytics.logEvent("Menu de opciones: Ha parido_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        launchCreateRes(actividad, resFicadi);
                        break;
                    case R.id.action_cubierta:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Cubierta_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // The lookup always asks for family "01", whatever module is active. With
                        // a null or empty result the dialog is not opened, and a snackbar built
                        // from R.string.lblhome_toros appears instead.
                        List<ResFicadi> list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyKeyHome(Vacuno
                                        .loadUserInSessiomEmail(actividad), "01");
                        if (list != null && list.size() > 0) {
                            fromDate = true;
                            // finalIdFamily comes from the module switch above; every case assigns
                            // it once.
                            showDialogCubierta(actividad, resFicadi, holder, timeLinePK, finalIdFamily);
                        } else {
                            Util.snackbar(v, actividad.getApplicationContext(), actividad.getString(R.string.info_home_main_don_res, actividad.getString(R.string.lblhome_toros)));
                        }
                        notifyDataSetChanged();
                        break;
                    case R.id.action_avanzada:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Avanzada_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // The avanzada icon is shown on the holder at once, before the commit and
                        // the rebind.
                        holder.ivAvanzada.setVisibility(View.VISIBLE);
                        resFicadi.setResAvanzada("1");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineAvanzada = new TimeLine();
                        timeLineAvanzada.setTimeLinePK(timeLinePK);
                        timeLineAvanzada.setDescription("Avanzada");
                        timeLineAvanzada.setAction("Avanzada");
                        timeLineAvanzada.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineAvanzada);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();

                        break;
                    case R.id.action_enferma:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Enferma_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // This assumes actividad is a HomeActivityLevel2, since the cast throws
                        // otherwise. The pager moves to page 1, and resFicadi is handed to the
                        // first TuberculinaFragment in SamplePagerItem2's list. If the list holds
                        // none, nothing more happens.
                        setPositionDiseases(position);
                        ((HomeActivityLevel2) actividad).getmViewPager().setCurrentItem(1);


                        Fragment[] listFragment = SamplePagerItem2.getListFragments();

                        for (Fragment fragment : listFragment) {

                            if (fragment instanceof TuberculinaFragment) {

                                TuberculinaFragment tuberculinaFragment = (TuberculinaFragment) fragment;
                                tuberculinaFragment.showHealtshFromItemMuestra(actividad, resFicadi);
                                break;

                            }
                        }
                        break;
                    case R.id.action_saneamiento:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Saneamiento_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // The checkbox is ticked before checkedSaneamientoTrue runs, with the
                        // position and holder this popup was built for. No DAO write happens in
                        // this handler.
                        holder.cbSaneamiento.setChecked(true);
                        checkedSaneamientoTrue(v, position, holder);

                        break;
                    case R.id.action_produccion:
                        // Vacuno, Ovino and Caprino open the indices dialog with their own layout.
                        // Gallinas, Pesca and Caza show a snackbar, and Porcino, Equidos and
                        // Conejos a toast, both with the same message. Modules not listed do
                        // nothing. The analytics event is logged after the switch in every case.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion);
                                break;
                            case Ovino:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion_ovino);
                                break;
                            case Caprino:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion_caprino);
                                break;
                            case Gallinas:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Pesca:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Caza:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Porcino:
                                Util.toast(actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Equidos:
                                Util.toast(actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Conejos:
                                Util.toast(actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                        }
                        mFirebaseAnalytics.logEvent("Menu de opciones: Indices Producción_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;
                    case R.id.action_reproduccion:
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Ovino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Caprino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Gallinas:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Pesca:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Caza:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Porcino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Equidos:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Conejos:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                        }
                        mFirebaseAnalytics.logEvent("Menu de opciones: Indices Reproducción_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        Util.showResumeExplotacion(actividad, null, resFicadi);
                        break;
                }

                // Returning true marks every click as handled, including item ids with no case.
                return true;
            }
        });

        // The popup is shown only after all visibility, title and icon changes are done.
        menu.show();
    }
}
