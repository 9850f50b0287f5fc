package zalradex.com.vacuno.fragment.level1;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.InjectView;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Fragment showing the per-module summary buttons and chart labels. It listens for seek bar
 * changes, chart value selection and view clicks.
 */
public class FichasFragment extends BioCrotalFragment implements
        SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Every module case except default sets this header's background colour. The value differs per
     * module.
     */
    @InjectView(R.id.tpInfoHeader)
    TextView tpInfoHeader;
    /**
     * These two labels are assigned only by the non-animal modules: Caza, Pesca, Crops, Citricos,
     * Liquidos and Caracoles. The animal modules leave both fields as they were, which is null if
     * nothing else set them.
     */
    String numberDead;
    String numberBorns;
    @InjectView(R.id.showExplos)
    Button btnExplos;
    @InjectView(R.id.showCalved)
    Button btnCalved;
    @InjectView(R.id.showPregnant)
    Button btnPregnant;
    @InjectView(R.id.showMilk)
    Button btnMilk;
    @InjectView(R.id.showMeal)
    Button btnMeal;
    @InjectView(R.id.showGraph)
    Button btnshowGraph;
    @InjectView(R.id.showSell)
    Button showSell;
    @InjectView(R.id.showBorn)
    Button showBorn;
    @InjectView(R.id.showDead)
    Button showDeads;
    @InjectView(R.id.showTableYoungers)
    Button showYoungers;
    @InjectView(R.id.showTableMothers)
    Button showMothers;
    /**
     * Each array holds the chart labels for one button group, and its length depends on the
     * module. For example, mTraballoCalved has 8 labels for Vacuno, 4 for Gallinas, 3 for Caza and
     * Pesca, 9 for Liquidos, and one per plant for Crops. Code that reads these arrays has to go
     * by their length, not a fixed count.
     */
    private String[] mTraballoCalved;
    private String[] mTraballoExplos;
    private String[] mTraballoPregnant;
    private String[] mTraballoPrductionMilk;
    private String[] mTraballoProductionMeal;
    /**
     * Mipmap resource id set by every module case. Caza, Pesca and Liquidos use their own icons
     * instead of a farmer icon.
     */
    private int resourceMipmap;
    private Button btnTimeLine;
    private Button btnEvolution;

    /**
     * Set only by the animal modules, Vacuno through Equidos. Caza, Pesca, Crops, Citricos,
     * Liquidos and Caracoles leave it unchanged, which is 0 for a field that was never assigned.
     */
    int typeFamily;

    /**
     * Sets the header colour, the button backgrounds, texts and visibility and the
     * label arrays of the charts for the current environment module.
     */
    private void initEnvironmentModules() {


        // Every case except default reads string and drawable resources and touches the injected
        // views, so the fragment must be attached and its views bound before this runs. The method
        // only ever hides buttons or changes their text and background. It never makes a view
        // visible again or restores a default label. If it runs again after the module changes,
        // buttons hidden by the earlier module stay hidden. Any field a case does not assign keeps
        // whatever value it had before.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // This is the only module case that leaves every button background alone, including
            // btnTimeLine and btnEvolution. Those buttons keep their layout drawables, or whatever
            // an earlier call set, because this case never resets them.
            case Vacuno:
                tpInfoHeader.setBackgroundResource(R.color.colorMilkaPurple);
                typeFamily = R.mipmap.ic_cowhome48dp;
                resourceMipmap = R.mipmap.icon_farmer_two;
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */

                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };

                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_cattle),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_novillos),
                                getString(R.string.lblhome_younger),
                                getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_terneros),
                                getString(R.string.lblhome_terneros),
                                getString(R.string.item_card_index_in_medium_bull),
                                getString(R.string.lblhome_toros),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // Labels match Vacuno except the second milk label and the young and male meal labels,
            // which name goat categories instead.
            case Caprino:
                typeFamily = R.mipmap.ic_homefront48black;
                tpInfoHeader.setBackgroundResource(R.color.colorfondocielo);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_caprino);
                showBorn.setBackgroundResource(R.drawable.button_appirator_caprino);
                showDeads.setBackgroundResource(R.drawable.button_appirator_caprino);
                showSell.setBackgroundResource(R.drawable.button_appirator_caprino);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_caprino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_caprino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_caprino);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_caprino);


                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_cabritos),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_novillos),
                                getString(R.string.lblhome_younger),
                                getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_cabritos),
                                getString(R.string.lblhome_goatson),
                                getString(R.string.item_card_index_in_medium_cabrones),
                                getString(R.string.item_card_index_in_medium_cabron),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // The Calved group has only four labels here, against eight in the other animal
            // modules. btnPregnant is hidden, but its label array is still built.
            case Gallinas:
                tpInfoHeader.setBackgroundResource(R.color.colorCuerpoGallina);
                typeFamily = R.mipmap.ic_gallina64black;
                resourceMipmap = R.mipmap.icon_farmer_one;
                btnExplos.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showBorn.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showDeads.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showSell.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showMothers.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_gallinas);
                showMothers.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnPregnant.setVisibility(View.GONE);
                // Gallinas reuses the milk button and the milk label array for egg production. The
                // button gets the eggs text, and mTraballoPrductionMilk starts with the laying
                // label followed by five entries from a resource array.
                btnMilk.setText(getString(R.string.home_item_header_state_eggs));
                // Only indices 0 to 4 of this resource array are read, to fill the last five egg
                // labels below. An array with fewer than five items throws
                // ArrayIndexOutOfBoundsException when the labels are built. Items past index 4 are
                // ignored.
                String[] unidadesProductionAnilla = getResources().getStringArray(R.array.unidadesProducionAnilla);
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_gallinas);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_gallinas);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total)
                };

                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.lblhome_puesta_huevos),
                                unidadesProductionAnilla[0],
                                unidadesProductionAnilla[1],
                                unidadesProductionAnilla[2],
                                unidadesProductionAnilla[3],
                                unidadesProductionAnilla[4]

                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_pollinos),
                                getString(R.string.item_card_index_in_medium_pollinos_total),
                                getString(R.string.item_card_index_in_medium_gallos),
                                getString(R.string.item_card_index_in_medium_gallos_total),
                                getString(R.string.fragment_fichas_char_title_peso_total),
                        };
                break;
            // The Explos group has nine labels here, with the wool total added as the last entry
            // after the eight base labels.
            case Ovino:
                tpInfoHeader.setBackgroundResource(R.color.colorfondohierba);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_ovino);
                showBorn.setBackgroundResource(R.drawable.button_appirator_ovino);
                showDeads.setBackgroundResource(R.drawable.button_appirator_ovino);
                showSell.setBackgroundResource(R.drawable.button_appirator_ovino);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_ovino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_ovino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_ovino);
                typeFamily = R.mipmap.ic_sheep48black;
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_ovino);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.fragment_fichas_char_title_wool_total)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };

                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_corders),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_novillos),
                                getString(R.string.lblhome_younger),
                                getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_corders),
                                getString(R.string.lblhome_corders),
                                getString(R.string.item_card_index_in_medium_carners),
                                getString(R.string.lblhome_carners),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // Conejos uses the equidos drawable and header colour. btnMilk is hidden even though
            // its label array is built. The Explos group has eleven labels, ending with the rabbit
            // wool, income and expense totals.
            case Conejos:
                typeFamily = R.mipmap.ic_coneja48black;
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_equidos);
                tpInfoHeader.setBackgroundResource(R.color.colorEquidosMarronClaro);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_equidos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_equidos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_equidos);
                showSell.setBackgroundResource(R.drawable.button_appirator_equidos);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setVisibility(View.GONE);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.fragment_fichas_char_title_wool_total_rabbits),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_corders),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)
                        };
                /** Producción de carne */
                mTraballoProductionMeal = new String[]
                        {getString(R.string.item_card_index_in_medium_destetados),
                                getString(R.string.lblhome_destetados),
                                getString(R.string.item_card_index_in_medium_conejitos),
                                getString(R.string.lblhome_conejillos),
                                getString(R.string.item_card_index_in_medium_conejo),
                                getString(R.string.lblhome_machos),
                                getString(R.string.item_card_index_in_medium),
                                getString(R.string.item_card_index_totally_men)
                        };
                break;
            // btnMilk is hidden even though the milk labels are built. The Explos group has eleven
            // labels, with the income and expense totals and item_home_gtr at the end.
            case Porcino:
                resourceMipmap = R.mipmap.icon_farmer_one;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_porcino);
                tpInfoHeader.setBackgroundResource(R.color.colorRosaPuerco);
                typeFamily = R.mipmap.ic_cerdas48black;
                btnExplos.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_porcino);
                showBorn.setBackgroundResource(R.drawable.button_appirator_porcino);
                showDeads.setBackgroundResource(R.drawable.button_appirator_porcino);
                showSell.setBackgroundResource(R.drawable.button_appirator_porcino);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_porcino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_porcino);
                showMothers.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_porcino);
                btnMilk.setVisibility(View.GONE);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.item_home_gtr)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de leche */
                mTraballoPrductionMilk = new String[]
                        {getString(R.string.item_card_index_in_milk_consume_home),
                                getString(R.string.item_card_index_in_milk_consume_corders),
                                getString(R.string.item_card_index_promed),
                                getString(R.string.item_card_index_in_order),
                                getString(R.string.item_card_index_tlts),
                                getString(R.string.item_card_index_tkms)

                        };

                /** Producción de carne */
                mTraballoProductionMeal = new String[]{
                        getString(R.string.item_card_index_in_medium_destetados),
                        getString(R.string.lblhome_destetados),
                        getString(R.string.item_card_index_in_medium_lechon),
                        getString(R.string.lblhome_pigs_piglet),
                        getString(R.string.item_card_index_in_medium_marranos),
                        getString(R.string.lblhome_machos),
                        getString(R.string.item_card_index_in_medium),
                        getString(R.string.item_card_index_totally_men)
                };
                break;
            // btnMilk is hidden, and mTraballoPrductionMilk is not reassigned in this case. The
            // Explos group has the eight base labels.
            case Equidos:
                resourceMipmap = R.mipmap.icon_farmer_one;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_equidos);
                typeFamily = R.mipmap.ic_yeguas;
                tpInfoHeader.setBackgroundResource(R.color.colorEquidosMarronClaro);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_equidos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_equidos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_equidos);
                showSell.setBackgroundResource(R.drawable.button_appirator_equidos);
                showYoungers.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnshowGraph.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMeal.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setBackgroundResource(R.drawable.button_appirator_equidos);
                showMothers.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnPregnant.setBackgroundResource(R.drawable.button_appirator_equidos);
                btnMilk.setVisibility(View.GONE);
                /** herramientas */
                mTraballoExplos = new
                        String[]{getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_muertes),
                        getString(R.string.fragment_fichas_char_title_nacimientos),
                        getString(R.string.fragment_fichas_char_title_ventas),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.lblHomeCebados),
                        getString(R.string.item_card_index_num_abortos),
                        getString(R.string.home_item_pregnants),
                        getString(R.string.item_card_index_num_partos)
                };
                /** Gestión de partos */
                mTraballoPregnant = new String[]
                        {getString(R.string.item_card_index_mothers),
                                getString(R.string.item_card_index_youngs),
                                getString(R.string.item_card_index_num_partos)};
                /** Producción de carne */
                mTraballoProductionMeal = new String[]{
                        getString(R.string.item_card_index_in_medium_youngers),
                        getString(R.string.item_card_index_youngs),
                        getString(R.string.item_card_index_in_medium_destetados),
                        getString(R.string.lblhome_destetados),
                        getString(R.string.item_card_index_in_medium_potrillos),
                        getString(R.string.lblhome_potrillos),
                        getString(R.string.item_card_index_in_medium_simentals),
                        getString(R.string.item_card_index_in_simenta),
                        getString(R.string.item_card_index_in_medium),
                        getString(R.string.item_card_index_totally_men)
                };
                break;
            // Caza hides the milk, meal, pregnant and graph buttons and assigns only the Explos
            // and Calved label arrays. The other three arrays keep their previous values.
            // btnCalved is relabelled as catches and gets the same three labels that Pesca uses.
            case Caza:
                resourceMipmap = R.mipmap.icon_hunter_new;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_hunter);
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_hunter);
                showBorn.setBackgroundResource(R.drawable.button_appirator_hunter);
                showDeads.setBackgroundResource(R.drawable.button_appirator_hunter);
                showSell.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnExplos.setText(getString(R.string.home_item_header_ubications));
                // getText returns a CharSequence, so any styling spans in the string resource
                // reach the button. getString would drop them.
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.home_item_header_catches));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.item_level_muestra_item_licencias),
                        getString(R.string.tab_level_home_depladistancia),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.item_card_index_alytics),
                        getString(R.string.item_level_muestra_item_armas)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_deport_fish_evo),
                        getString(R.string.option_comercial_fish_evo),
                        getString(R.string.option_fish_evo_total)
                };
                break;
            // Same button layout as Caza, but the Explos group has thirteen labels and uses the
            // fish drawable throughout.
            case Pesca:
                resourceMipmap = R.mipmap.ic_typefish_2;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_fish);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_fish);
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorLaMar);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_fish);
                showBorn.setBackgroundResource(R.drawable.button_appirator_fish);
                showDeads.setBackgroundResource(R.drawable.button_appirator_fish);
                showSell.setBackgroundResource(R.drawable.button_appirator_fish);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_fish);
                btnExplos.setText(getString(R.string.home_item_header_ubications));
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.home_item_header_catches));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.item_level_muestra_item_licencias),
                        getString(R.string.lblhome_puesta_huevos),
                        getString(R.string.item_card_index_num_stats_distances),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.item_card_index_alytics),
                        getString(R.string.info_cultivos),
                        getString(R.string.book_explotation_page_font_watching)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_deport_fish_evo),
                        getString(R.string.option_comercial_fish_evo),
                        getString(R.string.option_fish_evo_total)
                };
                break;
            // btnCalved is relabelled with the crops text and showDeads with the bad-condition
            // text. Only the Explos and Calved arrays are assigned.
            case Crops:
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_crops);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorCropsLombarda);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_crops);
                showBorn.setBackgroundResource(R.drawable.button_appirator_crops);
                showDeads.setBackgroundResource(R.drawable.button_appirator_crops);
                showSell.setBackgroundResource(R.drawable.button_appirator_crops);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_crops);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                // showDeads gets the bad-condition text in Crops, Citricos, Liquidos and
                // Caracoles. In Caza and Pesca it keeps its layout text.
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_crops));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)
                };
                /** Gestión de animales */
                mTraballoCalved = new String[Singleton.getInstance().getPlantaList().size()];

                // Crops builds its chart labels from the plant list, not from resources. There is
                // one label per Planta, in list order, and the array length is the list size read
                // at allocation. For example, three plants give labels at indices 0, 1 and 2. An
                // empty list gives a zero-length array and the loop body never runs. Every list
                // element must be a Planta, or the cast throws ClassCastException.
                for (int i = 0; i < Singleton.getInstance().getPlantaList().size(); i++) {

                    Planta planta = (Planta) Singleton.getInstance().getPlantaList().get(i);
                    mTraballoCalved[i] = planta.getNombre();
                }
                break;
            // Citricos has eight fixed fruit and pest labels in place of the plant list that Crops
            // uses. The four hidden buttons get no label arrays.
            case Citricos:
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_citricos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_citricos);
                tpInfoHeader.setBackgroundResource(R.color.colorCitricosPomeloPink);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_citricos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_citricos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_citricos);
                showSell.setBackgroundResource(R.drawable.button_appirator_citricos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_citricos);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_fruits));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_citricos_evo_tota),
                        getString(R.string.option_limones_evo_tota),
                        getString(R.string.option_naranjas_evo_tota),
                        getString(R.string.option_mandarinas_evo_tota),
                        getString(R.string.option_pomelos_evo_tota),
                        getString(R.string.option_plagas_evo_tota),
                        getString(R.string.option_limas_evo_tota),
                        getString(R.string.option_cidras_evo_tota)
                };
                break;
            // Liquidos has the shortest Explos group, at six labels, and the longest Calved group,
            // at nine, ending with bad condition and total weight.
            case Liquidos:
                resourceMipmap = R.mipmap.ic_drink48b;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_liquidos);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_liquidos);
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                tpInfoHeader.setBackgroundResource(R.color.colorLiquidBlue);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showBorn.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showDeads.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showSell.setBackgroundResource(R.drawable.button_appirator_liquidos);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_liquidos);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_bottles));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.fragment_fichas_char_title_alkalinas),
                        getString(R.string.fragment_fichas_char_title_sport),
                        getString(R.string.fragment_fichas_char_title_coconut),
                        getString(R.string.fragment_fichas_char_title_garrafas),
                        getString(R.string.fragment_fichas_char_title_botellas),
                        getString(R.string.fragment_fichas_char_title_botellas_total),
                        getString(R.string.lblhome_water_see),
                        getString(R.string.fragment_fichas_char_title_mal_estado),
                        getString(R.string.fragment_fichas_char_title_peso_total)
                };
                break;
            // The header uses the plain black colour. The Calved group has four snail labels.
            case Caracoles:
                numberDead = getString(R.string.home_item_header_state_dead_crops);
                numberBorns = getString(R.string.home_item_header_state_born_crops);
                resourceMipmap = R.mipmap.icon_farmer_two;
                btnTimeLine.setBackgroundResource(R.drawable.button_appirator_caracoles);
                btnEvolution.setBackgroundResource(R.drawable.button_appirator_caracoles);
                tpInfoHeader.setBackgroundResource(R.color.black);
                btnExplos.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showBorn.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showDeads.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showSell.setBackgroundResource(R.drawable.button_appirator_caracoles);
                btnCalved.setBackgroundResource(R.drawable.button_appirator_caracoles);
                showBorn.setText(getText(R.string.fragment_fichas_char_title_altas));
                showDeads.setText(getText(R.string.fragment_fichas_char_title_mal_estado));
                btnMilk.setVisibility(View.GONE);
                btnMeal.setVisibility(View.GONE);
                btnPregnant.setVisibility(View.GONE);
                btnshowGraph.setVisibility(View.GONE);
                btnCalved.setText(getString(R.string.lblhome_my_snails));
                /** herramientas */
                mTraballoExplos = new
                        String[]{
                        getString(R.string.fragment_fichas_char_title_kilometros),
                        getString(R.string.fragment_fichas_char_title_peso_total),
                        getString(R.string.item_card_index_feeding),
                        getString(R.string.item_card_index_trash),
                        getString(R.string.item_card_index_actuacion),
                        getString(R.string.item_card_index_threathments),
                        getString(R.string.lblhome_saneamientos),
                        getString(R.string.item_card_index_controls),
                        getString(R.string.item_card_index_explos),
                        getString(R.string.option_ingresos_evo_tota),
                        getString(R.string.option_gastos_evo_tota)};
                /** Gestión de animales */
                mTraballoCalved = new String[]{
                        getString(R.string.option_snails_evo_tota),
                        getString(R.string.option_snailsm),
                        getString(R.string.option_snailsh),
                        getString(R.string.option_snailsc)
                };
                break;
            // Any other module sets nothing: the views keep their layout state and the label
            // arrays stay as they were, which is null if never assigned.
            default:
                break;
        }
    }
}
