package zalradex.com.vacuno.fragment.level1;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

// Handles the click events that choose which chart, table or timeline is shown, and logs each choice.
public class FichasFragment extends BioCrotalFragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * One Bundle instance is passed to every logEvent call in this class, so all events carry the
     * same parameters.
     */
    Bundle params = new Bundle();
    private NestedScrollView scrollViewCard;
    private RelativeLayout rlTimeLine;
    private RelativeLayout rlempty;
    @InjectView(R.id.rlMothers)
    RelativeLayout rlMothers;
    @InjectView(R.id.rlYoungers)
    RelativeLayout rlYoungers;
    @InjectView(R.id.btnHeaderState)
    LinearLayout llState;
    @InjectView(R.id.chartExplo)
    HorizontalBarChart mChartExplo;
    @InjectView(R.id.chartEmbarazos)
    HorizontalBarChart mChartEmabarazos;
    @InjectView(R.id.chartGanado)
    HorizontalBarChart mChartGanado;
    @InjectView(R.id.chartProductionMilk)
    HorizontalBarChart mProductionMilk;
    @InjectView(R.id.chartProductionMeal)
    HorizontalBarChart mProductionMeal;
    @InjectView(R.id.chartBorns)
    LineChart chartBorns;
    @InjectView(R.id.chartSells)
    LineChart chartSells;
    @InjectView(R.id.chartDeads)
    LineChart chartDeads;
    @InjectView(R.id.tpInfoHeader)
    TextView tpInfoHeader;
    /**
     * Must be non-null before any logging branch runs, or onClick throws NullPointerException.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Starts as an empty list, so a timeline click before any data arrives shows the empty view.
     */
    private List<TimeLine> mDataListBDD = new ArrayList<>();

    /**
     * Each branch sets the visibility of the views it cares about and leaves the rest as they
     * were, so what is on screen depends on earlier clicks too. showChart does not touch the bar
     * charts, showGraph and showPregnant leave llState and the bar charts alone, and the two table
     * branches change no visibility here. Only showCalved, showChart, showExplos, showMeal,
     * showMilk and showTimeLine log an analytics event. Borns, dead, graph, pregnant, sell and the
     * tables log nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showBorn:

                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);
                chartBorns.setVisibility(View.VISIBLE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);

                // Switching on the module requires getPreferencesEnvironmentModule() to be
                // non-null, or the switch throws NullPointerException. A module with no case here
                // leaves the header text unchanged, but chartBorns is still made visible above.
                // Pesca, Caza, Liquidos, Citricos, Crops and Caracoles use the "altas" title and
                // the deads_empty_sample_add empty text. Every other listed module uses the
                // "nacimientos" title and borns_empty.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        // A null or empty borns list never reaches initLineChartBorns, so that
                        // method is only called with at least one entry. MPAndroidChart draws the
                        // no-data text only while the chart holds no data. If data was set by an
                        // earlier click, changing the text alone shows nothing new.
                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Ovino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Caprino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Gallinas:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Pesca:
                        // Pesca is grouped with Caza, Liquidos, Citricos, Crops and Caracoles
                        // here: "altas" title and the sample_add empty text.
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Porcino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Caza:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Equidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Liquidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Conejos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_nacimientos));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_borns_empty));
                        }
                        break;
                    case Citricos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Crops:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                    case Caracoles:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_altas));

                        if (Singleton.getInstance().getBornsList() != null && Singleton.getInstance().getBornsList().size() > 0) {
                            initLineChartBorns();
                        } else {
                            chartBorns.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample_add));
                        }
                        break;
                }
                break;
            case R.id.showCalved:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.VISIBLE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);

                // Only the header text depends on the module. Pesca gets the catches title,
                // Liquidos the liquid title, Citricos and Crops the fruits title and Caracoles the
                // snails title. All other listed modules share the generic one.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Ovino:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Caprino:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Gallinas:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Pesca:
                        // Pesca is the only module that gets the catches header.
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_catches));
                        break;
                    case Porcino:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Caza:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Equidos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Liquidos:
                        // Liquidos is the only module that gets the liquid header.
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_liquid));
                        break;
                    case Conejos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu));
                        break;
                    case Citricos:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_fruits));
                        break;
                    case Crops:
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_fruits));
                        break;
                    case Caracoles:
                        // Caracoles is the only module that gets the snails header.
                        tpInfoHeader.setText(getString(R.string.item_card_index_num_stats_resu_snails));
                        break;
                }
                // The chart label passed here is always the generic item_card_index_num_stats_resu
                // string, whichever module-specific header was set above. The same 10 is passed to
                // every initViewChart call in this class.
                initViewChart(v, mChartGanado, 10, getString(R.string.item_card_index_num_stats_resu), getString(R.string.home_item_header_calved));

                mFirebaseAnalytics.logEvent("button_show_calved", params);
                break;
            case R.id.showChart:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                // showChart and showTimeLine are the only branches that toggle rlTimeLine, rlempty
                // and scrollViewCard. Together they switch between the timeline and the card view.
                // The bar chart left visible by an earlier click stays visible inside the scroll
                // view.
                rlTimeLine.setVisibility(View.GONE);
                rlempty.setVisibility(View.GONE);
                scrollViewCard.setVisibility(View.VISIBLE);

                // The module's enum name() is appended with no separator, for example
                // "FichaTrabajo: EvoluciónVacuno". Renaming an enum constant changes the logged
                // event name.
                mFirebaseAnalytics.logEvent("FichaTrabajo: Evolución" +  Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;
            case R.id.showDead:
                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.VISIBLE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);

                // The grouping here differs from the borns branch. Only Liquidos, Citricos, Crops
                // and Caracoles switch to the "mal_estado" title and the deads_empty_sample text.
                // Pesca and Caza keep the "muertes" title and deads_empty, although they use
                // "altas" for borns.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        // Same guard as for borns: initLineChartDeads runs only with a non-null,
                        // non-empty dead list. Otherwise just the no-data text is set.
                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Ovino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Caprino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Gallinas:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Pesca:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Porcino:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Caza:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Equidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Liquidos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                    case Conejos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_muertes));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty));
                        }
                        break;
                    case Citricos:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                    case Crops:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                    case Caracoles:
                        tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_mal_estado));

                        if (Singleton.getInstance().getDeadList() != null && Singleton.getInstance().getDeadList().size() > 0) {
                            initLineChartDeads();
                        } else {
                            chartDeads.setNoDataText(getString(R.string.home_item_header_state_table_deads_empty_sample));
                        }
                        break;
                }
                break;
            case R.id.showExplos:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.VISIBLE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);
                // The explos header and chart labels are the same for every module, with no module
                // switch.
                tpInfoHeader.setText(getString(R.string.item_card_index_title_explos));
                initViewChart(v, mChartExplo, 10, getString(R.string.item_card_index_title_explos), getString(R.string.item_card_index_explos));

                mFirebaseAnalytics.logEvent("button_show_explos", params);
                break;
            case R.id.showGraph:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                // Unlike showPregnant, this branch also hides rlMothers and rlYoungers before
                // initPregnant runs.
                initPregnant();
                break;
            case R.id.showMeal:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.VISIBLE);
                tpInfoHeader.setText(getString(R.string.milk_sell_item_home_btn_meal));
                // The same string is used for both labels of the meal chart.
                initViewChart(v, mProductionMeal, 10, getString(R.string.home_item_header_state_meal), getString(R.string.home_item_header_state_meal));

                mFirebaseAnalytics.logEvent("button_show_meal", params);
                break;
            case R.id.showMilk:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.VISIBLE);
                mProductionMeal.setVisibility(View.GONE);
                tpInfoHeader.setText(getString(R.string.item_card_index_in_milk_title));
                // The same string is used for both labels of the milk chart.
                initViewChart(v, mProductionMilk, 10, getString(R.string.home_item_header_state_leche), getString(R.string.home_item_header_state_leche));

                mFirebaseAnalytics.logEvent("button_show_milk", params);
                break;
            case R.id.showPregnant:

                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.GONE);
                // Only the three line charts are hidden before initPregnant. The tables keep
                // whatever visibility they had.
                initPregnant();
                break;
            case R.id.showSell:

                // The sells header and empty text are the same for every module.
                tpInfoHeader.setText(getString(R.string.fragment_fichas_char_title_ventas));
                chartBorns.setVisibility(View.GONE);
                chartDeads.setVisibility(View.GONE);
                chartSells.setVisibility(View.VISIBLE);
                llState.setVisibility(View.GONE);
                rlMothers.setVisibility(View.GONE);
                rlYoungers.setVisibility(View.GONE);
                mChartExplo.setVisibility(View.GONE);
                mChartEmabarazos.setVisibility(View.GONE);
                mChartGanado.setVisibility(View.GONE);
                mProductionMilk.setVisibility(View.GONE);
                mProductionMeal.setVisibility(View.GONE);
                // initLineChartSells is reached only with a non-null, non-empty sell list.
                // Otherwise only the no-data text changes.
                if (Singleton.getInstance().getSellList() != null && Singleton.getInstance().getSellList().size() > 0) {
                    initLineChartSells();
                } else {
                    chartSells.setNoDataText(getString(R.string.home_item_header_state_table_sells_empty));
                }
                break;
            // Visibility for the mothers table is left to initTableMothers.
            case R.id.showTableMothers:
                initTableMothers();
                break;
            // Visibility for the youngers table is left to initTableYoungers.
            case R.id.showTableYoungers:
                initTableYoungers();
                break;
            case R.id.showTimeLine:

                // A null list makes this condition false, so the empty view is hidden exactly as
                // for a non-empty list. Only a non-null list with zero entries shows rlempty.
                if (mDataListBDD != null && mDataListBDD.size() == 0) {
                    rlempty.setVisibility(View.VISIBLE);
                } else {
                    rlempty.setVisibility(View.GONE);
                }
                // The timeline is shown and the card scroll view hidden before updatedUI runs.
                // updatedUI therefore always runs with rlTimeLine visible.
                rlTimeLine.setVisibility(View.VISIBLE);
                scrollViewCard.setVisibility(View.GONE);
                updatedUI();
                // Here an underscore separates the module name, for example "FichaTrabajo:
                // TimeLine_Vacuno". This pattern differs from the "Evolución" event, so the two
                // must not be merged by string format.
                mFirebaseAnalytics.logEvent("FichaTrabajo: TimeLine_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;
        }
    }
}
