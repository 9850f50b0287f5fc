package zalradex.com.vacuno.fragment.level1;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.InjectView;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;

/**
 * Fragment responsible for main menu interface
 */
public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    //region Members
    @InjectView(R.id.actuaciones)
    RelativeLayout actuaciones;
    @InjectView(R.id.alimentacion)
    RelativeLayout alimentacion;
    @InjectView(R.id.analiticas)
    RelativeLayout analiticas;
    @InjectView(R.id.controlveterinario)
    RelativeLayout controlveterinario;
    @InjectView(R.id.count_enquisas)
    TextView count_enquisas;
    @InjectView(R.id.count_orderrebaño)
    TextView count_orderrebaño;
    @InjectView(R.id.crops)
    RelativeLayout crops;
    @InjectView(R.id.view_enquisas)
    View enquisas;
    /**
     * Only the Caracoles case loads this, from entradas_sexo. Otherwise it stays null by default.
     */
    String[] entradas_sexo_snails;
    @InjectView(R.id.estadoreproductivo)
    RelativeLayout estadoreproductivo;
    /**
     * Only the Caracoles case loads this. Otherwise it stays null by default.
     */
    String[] etapaSnails;
    @InjectView(R.id.fishactivity)
    RelativeLayout fishactivity;
    @InjectView(R.id.genetic)
    RelativeLayout genetic;
    @InjectView(R.id.iot)
    RelativeLayout iot;
    @InjectView(R.id.pic_destetados)
    ImageView ivDestetados;
    @InjectView(R.id.pic_enquisas)
    ImageView ivEnquisas;
    @InjectView(R.id.pic_esquiladorebaño)
    ImageView ivEsquilado;
    @InjectView(R.id.pic_explotaciones)
    ImageView ivExplotaciones;
    @InjectView(R.id.pic_ganado)
    ImageView ivGanado;
    @InjectView(R.id.pic_pesasleche)
    ImageView ivPesasLeche;
    @InjectView(R.id.pic_orderrebano)
    ImageView ivPicOrdeño;
    @InjectView(R.id.pic_reubicarganado)
    ImageView ivReubicarGanado;
    @InjectView(R.id.pic_terneros)
    ImageView ivTerneros;
    @InjectView(R.id.pic_toros)
    ImageView ivToros;
    @InjectView(R.id.pic_vacas)
    ImageView ivVacas;
    @InjectView(R.id.laboratorio)
    RelativeLayout laboratorio;
    @InjectView(R.id.licences)
    RelativeLayout licences;
    @InjectView(R.id.limpieza)
    RelativeLayout limpieza;
    /**
     * Set by casting the host in onAttach and cleared in onDetach. It is null whenever the
     * fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    @InjectView(R.id.materialgenetico)
    RelativeLayout materialgenetico;
    /**
     * Only the Liquidos case loads this, from tipo_liquidos. Otherwise it stays null by default.
     */
    String[] modelos;
    @InjectView(R.id.myfinca)
    RelativeLayout myfinca;
    @InjectView(R.id.myganado)
    RelativeLayout myganado;
    @InjectView(R.id.nameCrotales)
    TextView nameCrotales;
    @InjectView(R.id.nameDestetados)
    TextView nameDestetados;
    @InjectView(R.id.nameLeches)
    TextView nameLeches;
    @InjectView(R.id.nameMuertes)
    TextView nameMuertes;
    @InjectView(R.id.nameOrderrebaño)
    TextView nameOrderrebaño;
    @InjectView(R.id.nameTerneros)
    TextView nameTerneros;
    @InjectView(R.id.nameToros)
    TextView nameToros;
    @InjectView(R.id.nameVacas)
    TextView nameVacas;
    @InjectView(R.id.nameesquilado)
    TextView nameesquilado;
    @InjectView(R.id.namefisha)
    TextView namefisha;
    @InjectView(R.id.otros)
    RelativeLayout otros;
    @InjectView(R.id.pic_analitica)
    ImageView pic_analitica;
    @InjectView(R.id.pic_capturas)
    ImageView pic_capturas;
    @InjectView(R.id.pic_cebados)
    ImageView pic_cebados;
    @InjectView(R.id.pic_desplazamientos)
    ImageView pic_desplazamientos;
    @InjectView(R.id.pic_diagnosis)
    ImageView pic_diagnosis;
    @InjectView(R.id.pic_faltacrotal)
    ImageView pic_faltacrotal;
    @InjectView(R.id.pic_finanzas)
    ImageView pic_finanzas;
    @InjectView(R.id.pic_fish_a)
    ImageView pic_fish_a;
    @InjectView(R.id.pic_l)
    View pic_l;
    @InjectView(R.id.pic_lotes)
    ImageView pic_lotes;
    @InjectView(R.id.pic_moon)
    ImageView pic_moon;
    @InjectView(R.id.pic_movements_two)
    ImageView pic_movements_two;
    @InjectView(R.id.pic_muertes)
    ImageView pic_muertes;
    @InjectView(R.id.pic_saneamiento)
    ImageView pic_saneamiento;
    @InjectView(R.id.pic_time)
    ImageView pic_time;
    @InjectView(R.id.pic_tratamiento)
    ImageView pic_tratamiento;
    @InjectView(R.id.pic_vendidas)
    ImageView pic_vendidas;
    @InjectView(R.id.pic_vet)
    ImageView pic_vet;
    @InjectView(R.id.previsiones)
    RelativeLayout previsiones;
    @InjectView(R.id.produccionleche)
    RelativeLayout produccionleche;
    /**
     * Only the Liquidos, Citricos, Crops and Caracoles cases load this. For any other module it
     * keeps its previous value, which is null by default. Citricos and Crops both load
     * entradas_citricos into it.
     */
    String[] resourcesState;
    /**
     * initEnvironmentModules sets this to "10" in the Pesca case and "09" in the Caza case. Every
     * other module leaves it unchanged.
     */
    private String idFamily = "";
    //endregion

    /**
     * Implemented by activities that contain this fragment so that
     * interactions in it can be passed on to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the string passed to onButtonPressed, unchanged.
         */
        void goFragmentPathViews(String url);
    }

    //region ViewController
    private void initEnvironmentModules(View view) {
        // Applies the home layout for the module stored in preferences. Each case changes only
        // what differs from the inflated layout, and nothing here resets a view that another case
        // touched. The method therefore expects freshly inflated views: running it twice with
        // different modules would keep leftovers from the first run. Within one case, calls on the
        // same view run in order and the last one wins, and several cases depend on that. A null
        // module makes the enum switch throw NullPointerException. Every case reads resources
        // through getString or getResources, so this must run while the fragment is attached.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Vacuno mostly keeps the inflated layout. It shows iot and rlOrdeñoDiarioRebaño,
            // hides rlEsquilado and reapplies its labels and icons. Of the chip backgrounds, only
            // rlCebados is set.
            case Vacuno:
                iot.setVisibility(View.VISIBLE);
                rlOrdeñoDiarioRebaño.setVisibility(View.VISIBLE);
                rlEsquilado.setVisibility(View.GONE);
                ivGanado.setImageResource(R.mipmap.ic_home_ganado48);
                ivReubicarGanado.setImageResource(R.mipmap.ic_home_ganado48);
                nameVacas.setText(getString(R.string.lblhome_vacas));
                nameToros.setText(getString(R.string.lblhome_toros));
                nameTerneros.setText(getString(R.string.lblhome_terneros));
                nameLeches.setText(getString(R.string.item_level_muestra_item_pesaleche_count));
                tvCebados.setText(getString(R.string.lblHomeCebados));
                ivVacas.setImageResource(R.mipmap.ic_cowhome48dp);
                ivToros.setImageResource(R.mipmap.iconhomebull48dp);
                ivTerneros.setImageResource(R.mipmap.icon_home_calf48dp);
                ivPesasLeche.setImageResource(R.mipmap.ic_milk48b);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg);
                break;
            // Ovino is the only case that sets rlEsquilado VISIBLE. It applies
            // clickable_chip_bg_ovino to every chip and leaves rlOrdeñoDiarioRebaño visibility as
            // inflated.
            case Ovino:
                iot.setVisibility(View.VISIBLE);
                rlEsquilado.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlsellmilk.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_ovino);


                ivGanado.setImageResource(R.mipmap.ic_lote_sheeps);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_sheeps);
                ivGanado.setBackgroundResource(R.color.colorLaMar);
                ivReubicarGanado.setBackgroundResource(R.color.colorLaMar);
                nameVacas.setText(getString(R.string.lblhome_sheeps));
                nameToros.setText(getString(R.string.lblhome_carners));
                nameDestetados.setText(getString(R.string.lblhome_destetados));
                nameTerneros.setText(getString(R.string.lblhome_corders));
                nameLeches.setText(getString(R.string.lblhome_ordeño_rebaño));
                ivVacas.setImageResource(R.mipmap.ic_sheep48black);
                ivVacas.setBackgroundResource(R.color.colorfondomontana);
                ivToros.setImageResource(R.mipmap.ic_carnero48black);
                ivToros.setBackgroundResource(R.color.colorcabra);
                ivTerneros.setImageResource(R.mipmap.ic_cordero48black);
                ivTerneros.setBackgroundResource(R.color.blueInWallet);
                viewtwo.setBackgroundResource(R.color.colorfondomontana);
                viewGanado.setBackgroundResource(R.color.colorLaMar);
                viewReubicar.setBackgroundResource(R.color.colorLaMar);
                viewPuntuaciones.setBackgroundResource(R.color.blueInWallet);
                viewLeche.setBackgroundResource(R.color.purple1);
                viewthree.setBackgroundResource(R.color.colorcabra);
                break;
            // Caprino follows the Ovino layout with caprino drawables, but it keeps rlEsquilado
            // GONE.
            case Caprino:
                iot.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);

                ivGanado.setImageResource(R.mipmap.ic_lotecaprinouno);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotecaprinouno);
                ivGanado.setBackgroundResource(R.color.colorVerdeHierba);
                ivReubicarGanado.setBackgroundResource(R.color.colorVerdeHierba);
                nameVacas.setText(getString(R.string.lblhome_goats));
                nameToros.setText(getString(R.string.item_card_index_in_medium_cabron));
                nameDestetados.setText(getString(R.string.lblhome_destetados));
                nameTerneros.setText(getString(R.string.lblhome_goatson));
                nameLeches.setText(getString(R.string.lblhome_ordeño_rebaño));
                ivVacas.setImageResource(R.mipmap.ic_homefront48black);
                ivVacas.setBackgroundResource(R.color.colorfondomontana);
                ivToros.setImageResource(R.mipmap.ic_cabrones48black);
                ivToros.setBackgroundResource(R.color.colorcabra);
                ivTerneros.setImageResource(R.mipmap.ic_cabritos48black);
                ivTerneros.setBackgroundResource(R.color.blueInWallet);
                viewtwo.setBackgroundResource(R.color.colorfondomontana);
                viewGanado.setBackgroundResource(R.color.colorVerdeHierba);
                viewReubicar.setBackgroundResource(R.color.colorVerdeHierba);
                viewPuntuaciones.setBackgroundResource(R.color.blueInWallet);
                viewLeche.setBackgroundResource(R.color.purple1);
                viewthree.setBackgroundResource(R.color.colorcabra);
                rlEsquilado.setVisibility(View.GONE);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlsellmilk.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_caprino);

                break;
            // Gallinas hides rlEmbarazos, estadoreproductivo, rlsellmilk, rlCebados,
            // rlOrdeñoDiarioRebaño, rlEsquilado and rldestetados. It reuses the rlFaltaCrotal and
            // titleLeche slots with ring and egg strings. It never touches iot, so iot stays as
            // inflated.
            case Gallinas:
                nameCrotales.setText(getString(R.string.item_home_lost_ring));
                pic_faltacrotal.setImageResource(R.mipmap.ic_anillalost);
                titleLeche.setText(getString(R.string.item_home_grow_eggs));
                pic_lotes.setImageResource(R.mipmap.icon_lotes);
                rlEmbarazos.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlsellmilk.setVisibility(View.GONE);
                rlCebados.setVisibility(View.GONE);
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                rlEsquilado.setVisibility(View.GONE);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);

                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_anilla);


                ivGanado.setImageResource(R.mipmap.icon_lotes);
                ivReubicarGanado.setImageResource(R.mipmap.icon_lotes);
                ivGanado.setBackgroundResource(R.color.colorPatasyPico);
                ivReubicarGanado.setBackgroundResource(R.color.colorPatasyPico);
                nameVacas.setText(getString(R.string.lblhome_gallinas));
                nameToros.setText(getString(R.string.lblhome_gallo));

                nameLeches.setText(getString(R.string.lblhome_puesta_huevos));
                nameTerneros.setText(getString(R.string.lblhome_puntuaciones));

                ivVacas.setImageResource(R.mipmap.ic_gallina64black);
                ivVacas.setBackgroundResource(R.color.colorPatasyPico);
                ivToros.setImageResource(R.mipmap.ic_gallo64black);
                ivToros.setBackgroundResource(R.color.colorRojoCresta);
                ivTerneros.setImageResource(R.mipmap.ic_puntuacion64black);
                ivPesasLeche.setImageResource(R.mipmap.ic_puesta_huevos64black);
                ivTerneros.setBackgroundResource(R.color.colorVerdeHierba);
                ivPesasLeche.setBackgroundResource(R.color.colorFondoAmarillo);
                // rldestetados is hidden for Gallinas, so nameDestetados is not relabelled in this
                // case.
                rldestetados.setVisibility(View.GONE);
                viewGanado.setBackgroundResource(R.color.colorPatasyPico);
                viewReubicar.setBackgroundResource(R.color.colorPatasyPico);
                viewPuntuaciones.setBackgroundResource(R.color.colorVerdeHierba);
                viewLeche.setBackgroundResource(R.color.colorFondoAmarillo);
                break;
            // Pesca shows crops, watching, waves, licences, puestahuevos, tides, sunandmoon,
            // fishactivity, previsiones and tiempo. It hides the rlterneros, rldestetados,
            // produccionleche, estadoreproductivo and limpieza tiles. It never touches iot.
            case Pesca:
                pic_lotes.setImageResource(R.mipmap.ic_lotepesca);
                pic_desplazamientos.setImageResource(R.mipmap.ic_boat48);
                crops.setVisibility(View.VISIBLE);
                watching.setVisibility(View.VISIBLE);
                waves.setVisibility(View.VISIBLE);
                licences.setVisibility(View.VISIBLE);
                puestahuevos.setVisibility(View.VISIBLE);
                tides.setVisibility(View.VISIBLE);
                sunandmoon.setVisibility(View.VISIBLE);
                fishactivity.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.GONE);
                idFamily = "10";
                // Pesca and Caza are the only cases that use the view parameter, and they pass it
                // to their showcase call.
                showToolFocusShowCaseTypeOnlyFish(view, getString(R.string.lblfocustoolwizard));
                // The counts are blanked because these tiles are relabelled below with other
                // strings, so earlier counts don't appear under the new labels.
                tvDestetados.setText("");
                count_orderrebaño.setText("");
                count_enquisas.setText("");
                tvCountEsquilado.setText("");
                // Only Pesca and Caza make rlCatchesDeport visible.
                rlCatchesDeport.setVisibility(View.VISIBLE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                produccionleche.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                myfinca.setBackgroundResource(R.drawable.gradiente_negro_3);
                myganado.setBackgroundResource(R.drawable.gradiente_negro_3);
                limpieza.setBackgroundResource(R.drawable.gradiente_negro_3);
                otros.setBackgroundResource(R.drawable.gradiente_negro_3);
                veterinario.setBackgroundResource(R.drawable.gradiente_negro_3);
                laboratorio.setBackgroundResource(R.drawable.gradiente_negro_3);
                // For Pesca and Caza, the two section headers switch to home_item_header_catches
                // and home_item_header_ubications.
                tvtitleCattle.setText(getString(R.string.home_item_header_catches));
                tvtitleFinca.setText(getString(R.string.home_item_header_ubications));
                rlFaltaCrotal.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                // In this block, analiticas, rlFinanzas and laboratorio stay visible while
                // actuaciones, materialgenetico, limpieza, residuos and alimentacion are hidden.
                // The Caza and Liquidos cases repeat this same block.
                analiticas.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                limpieza.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                residuos.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                laboratorio.setVisibility(View.VISIBLE);
                rlCatchesDeport.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_pesca);
                ivGanado.setImageResource(R.mipmap.ic_lotepesca);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotepesca);
                ivGanado.setBackgroundResource(R.color.colorLaMar);
                ivReubicarGanado.setBackgroundResource(R.color.colorLaMar);
                nameVacas.setText(getString(R.string.lblhome_fish_female));
                nameToros.setText(getString(R.string.lblhome_fish_male));
                nameLeches.setText(getString(R.string.lblhome_puesta_huevos));
                nameTerneros.setText(getString(R.string.fragment_item_licencias));
                tvNameGanado.setText(getString(R.string.tab_level_home_list_capturas_comercial));
                tvReubicarGanado.setText(getString(R.string.tab_level_home_list_reubication));
                tvNameExplotaciones.setText(getString(R.string.lblhome_fish_ubications));

                nameDestetados.setText(getString(R.string.tab_level_home_time));
                nameesquilado.setText(getString(R.string.tab_level_home_mareas));
                nameOrderrebaño.setText(getString(R.string.tab_level_home_sunnyandmoon));
                tvNameDesplazamientos.setText(getString(R.string.tab_level_home_depladistancia));
                tvNameEnquisas.setText(getString(R.string.tab_level_home_prediction_fish));
                ivVacas.setImageResource(R.mipmap.ic_pezhembra48black);
                ivVacas.setBackgroundResource(R.color.primary);
                ivToros.setImageResource(R.mipmap.ic_pezmacho48black);
                ivToros.setBackgroundResource(R.color.saludColor);
                ivTerneros.setImageResource(R.mipmap.ic_licencia48black);
                ivPesasLeche.setImageResource(R.mipmap.ic_puesta_huevos64black);
                ivTerneros.setBackgroundResource(R.color.colorfondomontana);
                ivPesasLeche.setBackgroundResource(R.color.colorfondohierba);
                ivEsquilado.setImageResource(R.mipmap.ic_tide48black);
                ivEsquilado.setBackgroundResource(R.color.colorNormalMini);
                ivDestetados.setImageResource(R.mipmap.ic_time48black);
                ivDestetados.setBackgroundResource(R.color.color_vespa_ver_crema);
                ivPicOrdeño.setImageResource(R.mipmap.ic_moon48black);
                ivPicOrdeño.setBackgroundResource(R.color.karaoke_ligth_gray);
                ivExplotaciones.setImageResource(R.mipmap.ic_ubicaionespesca48black);
                ivExplotaciones.setBackgroundResource(R.color.colorOveja);
                ivEnquisas.setImageResource(R.mipmap.ic_actividadpeces48black);
                ivEnquisas.setBackgroundResource(R.color.color_vespa_theme_estacion_verano);
                viewGanado.setBackgroundResource(R.color.colorLaMar);
                viewReubicar.setBackgroundResource(R.color.colorLaMar);
                viewLeche.setBackgroundResource(R.color.colorfondohierba);
                viewthree.setBackgroundResource(R.color.saludColor);
                viewfive.setBackgroundResource(R.color.color_vespa_ver_crema);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                viewnine.setBackgroundResource(R.color.karaoke_ligth_gray);
                viewsix.setBackgroundResource(R.color.colorOveja);
                enquisas.setBackgroundResource(R.color.color_vespa_theme_estacion_verano);
                viewPuntuaciones.setBackgroundResource(R.color.colorfondomontana);
                // Only Pesca and Caza show previsiones and tiempo.
                previsiones.setVisibility(View.VISIBLE);
                tiempo.setVisibility(View.VISIBLE);

                break;
            // Porcino shows iot, rldiagnosisLaboratory, rlFinanzas and rlenquisas, and hides
            // rlpesasdeleche and rlsellmilk. The rlEsquilado slot is relabelled with the
            // laboratory diagnosis string and the rlOrdeñoDiarioRebaño slot with
            // lblhome_pigs_feeding.
            case Porcino:
                iot.setVisibility(View.VISIBLE);
                // count_orderrebaño is hidden, so the blank text written to it later in this case
                // never shows.
                count_orderrebaño.setVisibility(View.GONE);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlpesasdeleche.setVisibility(View.GONE);
                rlsellmilk.setVisibility(View.GONE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlenquisas.setVisibility(View.VISIBLE);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                titleLeche.setText(getString(R.string.btn_grow));
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                ivGanado.setImageResource(R.mipmap.ic_ganadoporcino);
                ivReubicarGanado.setImageResource(R.mipmap.ic_ganadoporcino);
                ivGanado.setBackgroundResource(R.color.colorVerdeHierba);
                ivReubicarGanado.setBackgroundResource(R.color.colorVerdeHierba);
                nameVacas.setText(getString(R.string.lblhome_pigs_female));
                nameToros.setText(getString(R.string.lblhome_pigs_male));

                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_pigs_piglet));
                nameOrderrebaño.setText(getString(R.string.lblhome_pigs_feeding));
                tvNameEnquisas.setText(getString(R.string.item_home_gtr));
                ivVacas.setImageResource(R.mipmap.ic_cerdas48black);
                ivVacas.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                ivToros.setImageResource(R.mipmap.ic_cerdos48black);
                ivToros.setBackgroundResource(R.color.colorcabra);
                ivTerneros.setImageResource(R.mipmap.ic_lechonporcino48black);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivEnquisas.setImageResource(R.mipmap.ic_guiagtrfront);
                ivEnquisas.setBackgroundResource(R.color.colorLiquidBlue);
                ivTerneros.setBackgroundResource(R.color.colorLaMar);
                ivPesasLeche.setBackgroundResource(R.color.saludColor);
                enquisas.setBackgroundResource(R.color.colorLiquidBlue);
                viewGanado.setBackgroundResource(R.color.colorVerdeHierba);
                viewReubicar.setBackgroundResource(R.color.colorVerdeHierba);
                viewPuntuaciones.setBackgroundResource(R.color.colorLaMar);
                viewLeche.setBackgroundResource(R.color.saludColor);
                viewtwo.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                viewthree.setBackgroundResource(R.color.colorcabra);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.colorNormalMini);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorfondomontana);
                ivPicOrdeño.setImageResource(R.mipmap.ic_feeding48blackporcino);
                ivPicOrdeño.setBackgroundResource(R.color.colorfondomontana);

                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_porcino);
                break;
            // In the Caza case some views are shown and later hidden within the same case, and
            // rlpesasdeleche is hidden and then shown again. Because the last call wins,
            // rlenquisas, rldestetados, rlterneros and rlEsquilado end GONE and rlpesasdeleche
            // ends VISIBLE.
            case Caza:
                iot.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.GONE);
                // Kept as a string, "09" retains its leading zero, which an int would drop.
                idFamily = "09";
                // parseColor takes a "#RRGGBB" literal and returns an opaque ARGB int. A malformed
                // string would throw IllegalArgumentException here.
                showToolFocusShowCaseType(view, getString(R.string.lblfocustoolwizard_hunter), Color.parseColor("#86B404"));
                tvDestetados.setText("");
                count_orderrebaño.setText("");
                count_enquisas.setText("");

                tvCountEsquilado.setText("");

                rlCatchesDeport.setVisibility(View.VISIBLE);
                // These visibilities are overridden further down in this case, where rlenquisas
                // and rldestetados end GONE.
                rlenquisas.setVisibility(View.VISIBLE);
                rldestetados.setVisibility(View.VISIBLE);
                rlterneros.setVisibility(View.GONE);
                rlCatchesDeport.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                tiempo.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                ivGanado.setImageResource(R.mipmap.ic_lotecaza);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotecaza);
                ivGanado.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                ivReubicarGanado.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                nameVacas.setText(getString(R.string.lblhome_fish_female));
                nameToros.setText(getString(R.string.lblhome_fish_male));
                nameLeches.setText(getString(R.string.lblhome_profile_balistica));
                nameTerneros.setText(getString(R.string.lblhome_fish_sons));
                tvNameGanado.setText(getString(R.string.tab_level_home_list_capturas_comercial));
                tvReubicarGanado.setText(getString(R.string.tab_level_home_list_reubication));
                tvNameExplotaciones.setText(getString(R.string.lblCotosDeCaza));

                nameDestetados.setText(getString(R.string.fragment_item_licencias));
                nameesquilado.setText(getString(R.string.fragment_item_licencias));
                nameOrderrebaño.setText(getString(R.string.tab_level_home_sunnyandmoon));
                tvNameDesplazamientos.setText(getString(R.string.tab_level_home_depladistancia));
                tvNameEnquisas.setText(getString(R.string.tab_level_home_prediction_hunter));
                ivVacas.setImageResource(R.mipmap.ic_coneja48black);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_bear48);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_sonsfish48black);
                ivPesasLeche.setImageResource(R.mipmap.ic_balistica48);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivEsquilado.setImageResource(R.mipmap.ic_licencia48black);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                ivDestetados.setImageResource(R.mipmap.ic_licencia48black);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivPicOrdeño.setImageResource(R.mipmap.ic_moon48black);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setImageResource(R.mipmap.ic_ubicaionespesca48black);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivEnquisas.setImageResource(R.mipmap.ic_actividadpeces48black);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                view_captura.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_capturas.setImageResource(R.mipmap.ic_lotecaza);
                pic_capturas.setBackgroundResource(R.color.transparent);
                view_saneamientos.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_kilometros.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                pic_saneamiento.setImageResource(R.mipmap.ic_saneamiento48);
                viewGanado.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewReubicar.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewLeche.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewthree.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewfive.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewten.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewnine.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewsix.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                enquisas.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                viewtwo.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_time.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_time.setBackgroundResource(R.color.transparent);
                previsiones.setVisibility(View.VISIBLE);
                previsiones.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                tiempo.setVisibility(View.VISIBLE);
                rlEsquilado.setVisibility(View.GONE);
                rlCatchesDeport.setVisibility(View.VISIBLE);
                // These set the final visibility for these tiles in the Caza case and replace
                // whatever was set earlier in it for the same views.
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                produccionleche.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                rlterneros.setVisibility(View.GONE);
                myfinca.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                myganado.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                limpieza.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                otros.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                veterinario.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                laboratorio.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                tvtitleCattle.setText(getString(R.string.home_item_header_catches));
                tvtitleFinca.setText(getString(R.string.home_item_header_ubications));
                rlFaltaCrotal.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                analiticas.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                limpieza.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                residuos.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                laboratorio.setVisibility(View.VISIBLE);
                pic_lotes.setImageResource(R.mipmap.ic_lotecaza);
                pic_lotes.setBackgroundResource(R.color.transparent);
                view_lotes.setBackgroundResource(R.color.colorCazaVerdeOscuro);

                pic_muertes.setBackgroundResource(R.color.transparent);
                view_muertes.setBackgroundResource(R.color.colorCazaVerdeOscuro);

                pic_vendidas.setBackgroundResource(R.color.transparent);
                view_vendidas.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                licences.setVisibility(View.VISIBLE);
                // Unlike Pesca, Caza keeps puestahuevos hidden.
                puestahuevos.setVisibility(View.GONE);
                sunandmoon.setVisibility(View.VISIBLE);
                fishactivity.setVisibility(View.VISIBLE);
                // This shows rlpesasdeleche again after it was hidden a few lines above. Its label
                // is the lblhome_profile_balistica string, and the tile ends visible for Caza.
                rlpesasdeleche.setVisibility(View.VISIBLE);
                namefisha.setText(getString(R.string.tab_level_home_prediction_hunter));
                // pic_saneamiento gets green_dark here but is set back to transparent further down
                // in this case. Its final background is transparent, while view_saneamientos keeps
                // green_dark.
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                view_saneamientos.setBackgroundResource(R.color.green_dark);
                pic_moon.setBackgroundResource(R.color.transparent);
                view_moon.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_fish_a.setBackgroundResource(R.color.transparent);
                view_activity.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_l.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_l.setBackgroundResource(R.color.transparent);
                view_finanzas.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                view_analitica.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                pic_analitica.setBackgroundResource(R.color.transparent);
                pic_finanzas.setBackgroundResource(R.color.transparent);
                pic_movements_two.setBackgroundResource(R.color.transparent);
                pic_tratamiento.setBackgroundResource(R.color.transparent);
                pic_vet.setBackgroundResource(R.color.transparent);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_caza);

                licences.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                fishactivity.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                sunandmoon.setBackgroundResource(R.drawable.clickable_chip_bg_caza);
                break;
            // Equidos shows iot, rldiagnosisLaboratory, rlenquisas and rlCebados, and hides
            // rlpesasdeleche, rlsellmilk and materialgenetico. The rlEsquilado slot takes the
            // laboratory diagnosis string and rlenquisas takes lblhome_esquilado_por_animal.
            case Equidos:
                iot.setVisibility(View.VISIBLE);
                pic_lotes.setImageResource(R.mipmap.ic_lote_horses);
                count_orderrebaño.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                titleLeche.setText(getString(R.string.btn_grow));
                rlsellmilk.setVisibility(View.GONE);
                materialgenetico.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                ivGanado.setImageResource(R.mipmap.ic_lote_horses);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_horses);
                ivGanado.setBackgroundResource(R.color.colorEquidosMarronClaro);
                ivReubicarGanado.setBackgroundResource(R.color.colorEquidosMarronClaro);
                nameVacas.setText(getString(R.string.lblhome_yeguas_male));
                nameToros.setText(getString(R.string.lblhome_machos));

                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_potrillos));
                nameOrderrebaño.setText(getString(R.string.lblhome_pigs_feeding));
                ivVacas.setImageResource(R.mipmap.ic_yeguas);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_horse_machos);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_horse_potrillos);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                pic_cebados.setImageResource(R.mipmap.feeder_icon_48dp);
                pic_cebados.setBackgroundResource(R.color.transparent);
                view_cebados.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_saneamientos.setBackgroundResource(R.color.green_dark);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                viewGanado.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewReubicar.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewPuntuaciones.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewLeche.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewfive.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewsix.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewtwo.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewthree.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewten.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivEsquilado.setImageResource(R.mipmap.ic_diagnosis_equidos_blue);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivPicOrdeño.setImageResource(R.mipmap.ic_fedding_equidos);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);

                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                enquisas.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivEnquisas.setImageResource(R.mipmap.ic_esquilados_equidos);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                tvNameEnquisas.setText(getString(R.string.lblhome_esquilado_por_animal));
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                pic_faltacrotal.setBackgroundResource(R.color.transparent);
                pic_vendidas.setBackgroundResource(R.color.transparent);
                pic_muertes.setBackgroundResource(R.color.transparent);
                break;
            // Liquidos loads modelos and resourcesState, renames both section headers and
            // veterinariotitle, relabels nameMuertes and titleLeche, and shows produccionleche. It
            // never touches iot.
            case Liquidos:
                modelos = getResources().getStringArray(R.array.tipo_liquidos);
                this.resourcesState = getResources().getStringArray(R.array.estado_liquidos);
                pic_finanzas.setBackgroundResource(R.color.transparent);
                pic_movements_two.setBackgroundResource(R.color.transparent);
                view_finanzas.setBackgroundResource(R.color.colorLiquidHerb);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                view_analitica.setBackgroundResource(R.color.colorLiquidHerb);
                pic_analitica.setBackgroundResource(R.color.transparent);
                view_diagnosis.setBackgroundResource(R.color.colorLiquidHerb);
                pic_diagnosis.setBackgroundResource(R.color.transparent);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                analiticas.setVisibility(View.VISIBLE);
                materialgenetico.setVisibility(View.GONE);
                limpieza.setVisibility(View.GONE);
                actuaciones.setVisibility(View.GONE);
                residuos.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlFinanzas.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                laboratorio.setVisibility(View.VISIBLE);
                rlOrdeñoDiarioRebaño.setVisibility(View.VISIBLE);
                tvtitleFinca.setText(getString(R.string.lblhome_explotaciones));
                tvtitleCattle.setText(getString(R.string.lblhome_my_bottles));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                pic_tratamiento.setBackgroundResource(R.color.transparent);
                pic_vet.setBackgroundResource(R.color.transparent);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                rlsellmilk.setVisibility(View.GONE);

                view_muertes.setBackgroundResource(R.color.colorLiquidHerb);
                view_vendidas.setBackgroundResource(R.color.colorLiquidHerb);

                pic_vendidas.setBackgroundResource(R.color.transparent);
                pic_muertes.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);

                view_lotes.setBackgroundResource(R.color.colorLiquidHerb);
                pic_lotes.setImageResource(R.mipmap.ic_lotewater);
                pic_lotes.setBackgroundResource(R.color.transparent);
                rlFaltaCrotal.setVisibility(View.GONE);
                produccionleche.setVisibility(View.VISIBLE);
                estadoreproductivo.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                // rlCebados is shown here and relabelled below with lblhome_water_coconut.
                rlCebados.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                ivGanado.setImageResource(R.mipmap.ic_lotewater);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lotewater);
                ivGanado.setBackgroundResource(R.color.transparent);
                ivReubicarGanado.setBackgroundResource(R.color.transparent);
                tvNameGanado.setText(getString(R.string.tab_level_add_water_manage));
                tvReubicarGanado.setText(getString(R.string.tab_level_add_water_reubicsation));
                nameVacas.setText(getString(R.string.lblhome_water_garrafa));
                nameToros.setText(getString(R.string.lblhome_water_bottle));

                nameLeches.setText(getString(R.string.lblhome_water_alkalina));
                nameTerneros.setText(getString(R.string.lblhome_water_sport));
                nameOrderrebaño.setText(getString(R.string.lblhome_water_hidra));
                ivVacas.setImageResource(R.mipmap.ic_garrafa);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_mineral_water);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_sport_water);
                ivPesasLeche.setImageResource(R.mipmap.ic_alkaline_water);
                ivDestetados.setImageResource(R.mipmap.ic_see_water);
                nameDestetados.setText(getString(R.string.lblhome_water_see));
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                pic_cebados.setImageResource(R.mipmap.ic_coconut_water);
                pic_cebados.setBackgroundResource(R.color.transparent);
                view_cebados.setBackgroundResource(R.color.colorLiquidHerb);
                tvCebados.setText(getString(R.string.lblhome_water_coconut));
                view_saneamientos.setBackgroundResource(R.color.colorLiquidHerb);
                view_kilometros.setBackgroundResource(R.color.colorLiquidHerb);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorLiquidHerb);
                viewReubicar.setBackgroundResource(R.color.colorLiquidHerb);
                viewPuntuaciones.setBackgroundResource(R.color.colorLiquidHerb);
                viewLeche.setBackgroundResource(R.color.colorLiquidHerb);
                viewfive.setBackgroundResource(R.color.colorLiquidHerb);
                viewsix.setBackgroundResource(R.color.colorLiquidHerb);
                viewtwo.setBackgroundResource(R.color.colorLiquidHerb);
                viewthree.setBackgroundResource(R.color.colorLiquidHerb);
                viewten.setBackgroundResource(R.color.colorLiquidHerb);
                ivEsquilado.setImageResource(R.mipmap.ic_diagnosis48);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorLiquidHerb);
                ivPicOrdeño.setImageResource(R.mipmap.ic_hidratacion48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);


                count_orderrebaño.setText("");
                // Liquidos is the only case that writes "0" to tvPesasDeLeche. The other cases
                // that touch it leave it blank.
                tvPesasDeLeche.setText("0");


                enquisas.setBackgroundResource(R.color.colorLiquidHerb);
                ivEnquisas.setImageResource(R.mipmap.ic_ig48black);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                tvNameEnquisas.setText(getString(R.string.title_fragment_summary_finance));
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_liquid);

                break;
            // Conejos reuses the equidos chip drawable and the equidos brown colours. It is the
            // only case that shows genetic.
            case Conejos:
                iot.setVisibility(View.VISIBLE);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                genetic.setVisibility(View.VISIBLE);
                rlenquisas.setVisibility(View.VISIBLE);
                rlCebados.setVisibility(View.VISIBLE);
                rlCebados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                genetic.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                ivGanado.setImageResource(R.mipmap.ic_lote_conejos);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_conejos);
                ivGanado.setBackgroundResource(R.color.second_grey);
                ivReubicarGanado.setBackgroundResource(R.color.second_grey);
                nameVacas.setText(getString(R.string.lblhome_conejas_male));
                nameToros.setText(getString(R.string.lblhome_machos));

                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_conejillos));
                nameOrderrebaño.setText(getString(R.string.lblhome_pigs_feeding));
                count_orderrebaño.setVisibility(View.GONE);
                ivVacas.setImageResource(R.mipmap.ic_hembra_conejos);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_macho_conejos);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_conejitos);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                ivDestetados.setBackgroundResource(R.color.transparent);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                pic_cebados.setImageResource(R.mipmap.feeder_icon_48dp);
                pic_cebados.setBackgroundResource(R.color.transparent);
                view_cebados.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_saneamientos.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_kilometros.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_saneamiento.setBackgroundResource(R.color.transparent);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewReubicar.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewPuntuaciones.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewLeche.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewfive.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewsix.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewtwo.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewthree.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                viewten.setBackgroundResource(R.color.colorEquidosMarronOscuro);

                viewnine.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivPicOrdeño.setImageResource(R.mipmap.ic_fedding_equidos);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);


                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                enquisas.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                ivEnquisas.setImageResource(R.mipmap.ic_esquilado48black);
                ivEnquisas.setBackgroundResource(R.color.transparent);
                tvNameEnquisas.setText(getString(R.string.lblhome_esquilado_por_animal));
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFaltaCrotal.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlEmbarazos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                alimentacion.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlsellmilk.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_equidos);

                view_lotes.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_lotes.setImageResource(R.mipmap.ic_lotes_calved);
                pic_lotes.setBackgroundResource(R.color.transparent);
                view_faltacrotal.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_faltacrotal.setImageResource(R.mipmap.ic_faultcrotalhome);
                pic_faltacrotal.setBackgroundResource(R.color.transparent);
                view_vendidas.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_vendidas.setImageResource(R.mipmap.icon_ventablack);
                pic_vendidas.setBackgroundResource(R.color.transparent);
                view_muertes.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                pic_muertes.setImageResource(R.mipmap.icon_muerte);
                pic_muertes.setBackgroundResource(R.color.transparent);
                titleLeche.setText(getString(R.string.btn_grow));
                // rlsellmilk gets its background above but ends hidden, and rlpesasdeleche is
                // hidden with it.
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                // These replace the view_saneamientos and pic_saneamiento backgrounds set earlier
                // in the Conejos case, so both end with green_dark.
                view_saneamientos.setBackgroundResource(R.color.green_dark);
                pic_saneamiento.setImageResource(R.mipmap.ic_saneamiento48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                break;
            // Citricos puts the fruit strings and icons into the nameVacas, nameToros,
            // nameTerneros and nameDestetados slots, and the lblhome_plagas_female string into
            // nameOrderrebaño. rldestetados is hidden, so the nameDestetados label does not show.
            case Citricos:
                this.resourcesState = getResources()
                        .getStringArray(R.array.entradas_citricos);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlFaltaCrotal.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                view_lotes.setBackgroundResource(R.color.colorCitricosPomeloPink);
                pic_lotes.setImageResource(R.mipmap.lote_citricos);
                pic_lotes.setBackgroundResource(R.color.transparent);
                tvtitleFinca.setText(getString(R.string.lblhome_explotaciones));
                tvtitleCattle.setText(getString(R.string.lblhome_my_fruits));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                rlCebados.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_citricos);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivGanado.setImageResource(R.mipmap.lote_citricos);
                ivReubicarGanado.setImageResource(R.mipmap.lote_citricos);
                ivGanado.setBackgroundResource(R.color.colorCitricosPomeloPink);
                ivReubicarGanado.setBackgroundResource(R.color.colorCitricosPomeloPink);
                tvNameGanado.setText(getString(R.string.option_gestionar_citricos));
                tvReubicarGanado.setText(getString(R.string.option_reubicar_citricos));
                nameVacas.setText(getString(R.string.lblhome_naranjas_female));
                nameToros.setText(getString(R.string.lblhome_limones_female));
                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_pomelos_female));
                nameDestetados.setText(getString(R.string.lblhome_mandarina_female));
                nameOrderrebaño.setText(getString(R.string.lblhome_plagas_female));
                ivVacas.setImageResource(R.mipmap.ic_naranja48);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_lemon48);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_pomelo48);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);
                pic_muertes.setBackgroundResource(R.color.karaoke_ligth_gray);
                pic_saneamiento.setImageResource(R.mipmap.ic_spray48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorCitricosPomeloPink);
                viewReubicar.setBackgroundResource(R.color.colorCitricosPomeloPink);
                viewPuntuaciones.setBackgroundResource(R.color.colorCitricosPomeloPink);
                viewLeche.setBackgroundResource(R.color.saludColor);
                viewtwo.setBackgroundResource(R.color.colorCitricosOrange);
                viewthree.setBackgroundResource(R.color.colorCitricosLemon);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorfondomontana);
                ivPicOrdeño.setImageResource(R.mipmap.ic_plagas48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                break;
            // Crops follows the Citricos layout with crops drawables and the lblhome_my_crops
            // header. It is the only case that shows recetas.
            case Crops:
                this.resourcesState = getResources()
                        .getStringArray(R.array.entradas_citricos);
                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlFaltaCrotal.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                recetas.setVisibility(View.VISIBLE);
                view_lotes.setBackgroundResource(R.color.colorCropsLombarda);
                pic_lotes.setImageResource(R.mipmap.ic_lote_crops);
                pic_lotes.setBackgroundResource(R.color.transparent);
                tvtitleFinca.setText(getString(R.string.lblhome_explotaciones));
                tvtitleCattle.setText(getString(R.string.lblhome_my_crops));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                rlCebados.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                recetas.setBackgroundResource(R.drawable.clickable_chip_bg_crops);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivGanado.setImageResource(R.mipmap.ic_lote_crops);
                ivReubicarGanado.setImageResource(R.mipmap.ic_lote_crops);
                ivGanado.setBackgroundResource(R.color.black);
                ivReubicarGanado.setBackgroundResource(R.color.black);
                tvNameGanado.setText(getString(R.string.option_gestionar_crops));
                tvReubicarGanado.setText(getString(R.string.option_reubicar_crops));
                nameVacas.setText(getString(R.string.lblhome_tomates_female));
                nameToros.setText(getString(R.string.lblhome_lechugas_female));
                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_pepinos_female));
                nameDestetados.setText(getString(R.string.lblhome_zanahorias_female));
                nameOrderrebaño.setText(getString(R.string.lblhome_plagas_female));
                ivVacas.setImageResource(R.mipmap.tomate);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.lechuga);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.pepino);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);
                pic_muertes.setBackgroundResource(R.color.karaoke_ligth_gray);
                pic_saneamiento.setImageResource(R.mipmap.ic_spray48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.colorCropsLombarda);
                viewReubicar.setBackgroundResource(R.color.colorCropsLombarda);
                viewPuntuaciones.setBackgroundResource(R.color.colorCropsLombarda);
                viewLeche.setBackgroundResource(R.color.colorCropsLombarda);
                viewtwo.setBackgroundResource(R.color.colorCropsLombarda);
                viewthree.setBackgroundResource(R.color.colorCropsLombarda);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorCropsLombarda);
                ivPicOrdeño.setImageResource(R.mipmap.ic_plagas48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");
                break;
            // Caracoles loads etapaSnails, entradas_sexo_snails and resourcesState, then follows
            // the Crops layout with caracoles drawables and black accents.
            case Caracoles:
                this.etapaSnails = getResources()
                        .getStringArray(R.array.entradas_etapas_linea_agropecuaria_snails);
                this.entradas_sexo_snails = getResources().getStringArray(
                        R.array.entradas_sexo);
                this.resourcesState = getResources().getStringArray(
                        R.array.entradas_estado);


                rldiagnosisLaboratory.setVisibility(View.VISIBLE);
                rlsellmilk.setVisibility(View.GONE);
                rlpesasdeleche.setVisibility(View.GONE);
                estadoreproductivo.setVisibility(View.GONE);
                rlFaltaCrotal.setVisibility(View.GONE);
                alimentacion.setVisibility(View.GONE);
                rlEmbarazos.setVisibility(View.GONE);
                view_lotes.setBackgroundResource(R.color.black);

                pic_lotes.setImageResource(R.mipmap.lote_caracoles_ok);
                pic_lotes.setBackgroundResource(R.color.transparent);
                tvtitleFinca.setText(getString(R.string.home_item_header_explo));
                tvtitleCattle.setText(getString(R.string.option_gestionar_snails));
                veterinariotitle.setText(getString(R.string.lblTecnico));
                nameMuertes.setText(getString(R.string.fragment_fichas_char_title_mal_estado));
                titleLeche.setText(getString(R.string.lblhome_my_health));
                rlCebados.setVisibility(View.GONE);
                rlenquisas.setVisibility(View.GONE);
                rldestetados.setVisibility(View.GONE);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlVacas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlToros.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlterneros.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rldestetados.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlDesplazamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlpesasdeleche.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlExplotaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlReubicarGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlGanado.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlSaneamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlEsquilado.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlOrdeñoDiarioRebaño.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlenquisas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlMuertes.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlVendidas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlTratamientos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                controlveterinario.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                analiticas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                materialgenetico.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                actuaciones.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlmovements.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlganadoLotes.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rlFinanzas.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                residuos.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                rldiagnosisLaboratory.setBackgroundResource(R.drawable.clickable_chip_bg_caracoles);
                ivExplotaciones.setBackgroundResource(R.color.transparent);
                ivGanado.setImageResource(R.mipmap.lote_caracoles_ok);
                ivReubicarGanado.setImageResource(R.mipmap.lote_caracoles_ok);
                ivGanado.setBackgroundResource(R.color.black);
                ivReubicarGanado.setBackgroundResource(R.color.black);
                tvNameGanado.setText(getString(R.string.option_gestionar_snails));
                tvReubicarGanado.setText(getString(R.string.option_reubicar_crops));
                nameVacas.setText(getString(R.string.lblhome_females_female));
                nameToros.setText(getString(R.string.lblhome_male_female));
                nameLeches.setText(getString(R.string.title_fragment_summary_finance));
                nameTerneros.setText(getString(R.string.lblhome_sons_female));
                nameDestetados.setText(getString(R.string.lblhome_zanahorias_female));
                nameOrderrebaño.setText(getString(R.string.lblhome_plagas_female));
                ivVacas.setImageResource(R.mipmap.ic_hembrab);
                ivVacas.setBackgroundResource(R.color.transparent);
                ivToros.setImageResource(R.mipmap.ic_modulo_snails);
                ivToros.setBackgroundResource(R.color.transparent);
                ivTerneros.setImageResource(R.mipmap.ic_caracol_hembnrab);
                ivPesasLeche.setImageResource(R.mipmap.ic_ig48black);
                ivTerneros.setBackgroundResource(R.color.transparent);
                ivPesasLeche.setBackgroundResource(R.color.transparent);
                pic_muertes.setImageResource(R.mipmap.ic_trash48);
                pic_muertes.setBackgroundResource(R.color.karaoke_ligth_gray);
                pic_saneamiento.setImageResource(R.mipmap.ic_spray48);
                pic_saneamiento.setBackgroundResource(R.color.green_dark);
                pic_desplazamientos.setBackgroundResource(R.color.transparent);
                viewGanado.setBackgroundResource(R.color.black);
                viewReubicar.setBackgroundResource(R.color.black);
                viewPuntuaciones.setBackgroundResource(R.color.black);
                viewLeche.setBackgroundResource(R.color.black);
                viewtwo.setBackgroundResource(R.color.black);
                viewthree.setBackgroundResource(R.color.black);
                viewten.setBackgroundResource(R.color.colorNormalMini);
                ivEsquilado.setImageResource(R.mipmap.ic_laboratory_porcino);
                ivEsquilado.setBackgroundResource(R.color.transparent);
                nameesquilado.setText(getString(R.string.lblhome_pigs_laboratoy_diagnosis));
                viewnine.setBackgroundResource(R.color.colorCropsLombarda);
                ivPicOrdeño.setImageResource(R.mipmap.ic_plagas48);
                ivPicOrdeño.setBackgroundResource(R.color.transparent);
                count_orderrebaño.setText("");
                tvPesasDeLeche.setText("");

                // These calls run at the end of the case and override earlier ones.
                // rldiagnosisLaboratory, made visible at the start of this case, ends GONE here,
                // and rlOrdeñoDiarioRebaño and titleLeche are hidden as well.
                rlOrdeñoDiarioRebaño.setVisibility(View.GONE);
                titleLeche.setVisibility(View.GONE);
                rldiagnosisLaboratory.setVisibility(View.GONE);

                break;
            // A module without its own case keeps the layout exactly as inflated. That includes
            // the default visibility of iot and of every tile, and idFamily keeps its current
            // value.
            default:
                break;
        }
    }
    //endregion

    //region Event
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The framework requires the super call; updateListCount runs only after it returns.
        super.onActivityCreated(savedInstanceState);
        updateListCount();
    }
    //endregion

    //region HandlerMethods
    public void onButtonPressed(String url) {
        // mListener is null before onAttach and after onDetach, so a press arriving then is
        // ignored instead of throwing.
        if (mListener != null) {
            mListener.goFragmentPathViews(url);
        }
    }
    //endregion

    //region Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnFragmentInteractionListener. A host that doesn't
            // fails here at attach time rather than at the first button press.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // The exception is rethrown with the activity's toString, so the message names the
            // host that lacks the interface.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the activity after detach and turns later
        // onButtonPressed calls into no-ops.
        mListener = null;
    }
    //endregion
}
