/*
 * Generated ButterKnife injector for FichasFragment. inject binds twenty-five fields, each in two
 * steps: findRequiredView looks up the id in the source and fails if it is absent, then castView
 * casts the found view to the type of the target field. reset sets the same twenty-five fields
 * back to null, so every field added to inject must also be cleared there.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

/** generated */
public class FichasFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level1.FichasFragment> implements ButterKnife.Injector<T> {
    /**
     * The single local view is reused for every lookup, and each assignment finishes before the
     * next lookup overwrites it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in any failure message, so it must match the
        // field the result is assigned to.
        view = finder.findRequiredView(source, R.id.showExplos, "field 'btnExplos'");
        target.btnExplos = finder.castView(view, R.id.showExplos, "field 'btnExplos'");
        view = finder.findRequiredView(source, R.id.showCalved, "field 'btnCalved'");
        target.btnCalved = finder.castView(view, R.id.showCalved, "field 'btnCalved'");
        view = finder.findRequiredView(source, R.id.showPregnant, "field 'btnPregnant'");
        target.btnPregnant = finder.castView(view, R.id.showPregnant, "field 'btnPregnant'");
        view = finder.findRequiredView(source, R.id.showMilk, "field 'btnMilk'");
        target.btnMilk = finder.castView(view, R.id.showMilk, "field 'btnMilk'");
        // Here the field and the id share a name, but many pairs below do not, so the id, not the
        // field name, decides which view is bound.
        view = finder.findRequiredView(source, R.id.tpInfoHeader, "field 'tpInfoHeader'");
        target.tpInfoHeader = finder.castView(view, R.id.tpInfoHeader, "field 'tpInfoHeader'");
        view = finder.findRequiredView(source, R.id.showMeal, "field 'btnMeal'");
        target.btnMeal = finder.castView(view, R.id.showMeal, "field 'btnMeal'");
        // The first five chart fields carry an m prefix; chartBorns, chartDeads and chartSells do
        // not.
        view = finder.findRequiredView(source, R.id.chartExplo, "field 'mChartExplo'");
        target.mChartExplo = finder.castView(view, R.id.chartExplo, "field 'mChartExplo'");
        view = finder.findRequiredView(source, R.id.chartGanado, "field 'mChartGanado'");
        target.mChartGanado = finder.castView(view, R.id.chartGanado, "field 'mChartGanado'");
        // The field is mChartEmabarazos and the id is chartEmbarazos. Both must stay as written to
        // match the fragment and the layout.
        view = finder.findRequiredView(source, R.id.chartEmbarazos, "field 'mChartEmabarazos'");
        target.mChartEmabarazos = finder.castView(view, R.id.chartEmbarazos, "field 'mChartEmabarazos'");
        view = finder.findRequiredView(source, R.id.chartProductionMeal, "field 'mProductionMeal'");
        target.mProductionMeal = finder.castView(view, R.id.chartProductionMeal, "field 'mProductionMeal'");
        view = finder.findRequiredView(source, R.id.chartProductionMilk, "field 'mProductionMilk'");
        target.mProductionMilk = finder.castView(view, R.id.chartProductionMilk, "field 'mProductionMilk'");
        // The view with id btnHeaderState is bound to the field llState, so that field refers to
        // it.
        view = finder.findRequiredView(source, R.id.btnHeaderState, "field 'llState'");
        target.llState = finder.castView(view, R.id.btnHeaderState, "field 'llState'");
        view = finder.findRequiredView(source, R.id.rlMothers, "field 'rlMothers'");
        target.rlMothers = finder.castView(view, R.id.rlMothers, "field 'rlMothers'");
        view = finder.findRequiredView(source, R.id.rlYoungers, "field 'rlYoungers'");
        target.rlYoungers = finder.castView(view, R.id.rlYoungers, "field 'rlYoungers'");
        // The graph toggle id showGraph maps to the field btnshowGraph.
        view = finder.findRequiredView(source, R.id.showGraph, "field 'btnshowGraph'");
        target.btnshowGraph = finder.castView(view, R.id.showGraph, "field 'btnshowGraph'");
        // The table toggles use ids with a showTable prefix, but their fields drop the Table part.
        view = finder.findRequiredView(source, R.id.showTableMothers, "field 'showMothers'");
        target.showMothers = finder.castView(view, R.id.showTableMothers, "field 'showMothers'");
        view = finder.findRequiredView(source, R.id.showTableYoungers, "field 'showYoungers'");
        target.showYoungers = finder.castView(view, R.id.showTableYoungers, "field 'showYoungers'");
        view = finder.findRequiredView(source, R.id.showBorn, "field 'showBorn'");
        target.showBorn = finder.castView(view, R.id.showBorn, "field 'showBorn'");
        // The id here is singular, showDead, while the field is plural, showDeads.
        view = finder.findRequiredView(source, R.id.showDead, "field 'showDeads'");
        target.showDeads = finder.castView(view, R.id.showDead, "field 'showDeads'");
        view = finder.findRequiredView(source, R.id.showSell, "field 'showSell'");
        target.showSell = finder.castView(view, R.id.showSell, "field 'showSell'");
        // The dynamic table ids map to the shorter fields tableMothers and tableYoungers.
        view = finder.findRequiredView(source, R.id.TablaDinamicallyMothers, "field 'tableMothers'");
        target.tableMothers = finder.castView(view, R.id.TablaDinamicallyMothers, "field 'tableMothers'");
        view = finder.findRequiredView(source, R.id.TablaDinamicallyYoungers, "field 'tableYoungers'");
        target.tableYoungers = finder.castView(view, R.id.TablaDinamicallyYoungers, "field 'tableYoungers'");
        // The last three charts have the same names as their ids.
        view = finder.findRequiredView(source, R.id.chartBorns, "field 'chartBorns'");
        target.chartBorns = finder.castView(view, R.id.chartBorns, "field 'chartBorns'");
        view = finder.findRequiredView(source, R.id.chartDeads, "field 'chartDeads'");
        target.chartDeads = finder.castView(view, R.id.chartDeads, "field 'chartDeads'");
        view = finder.findRequiredView(source, R.id.chartSells, "field 'chartSells'");
        target.chartSells = finder.castView(view, R.id.chartSells, "field 'chartSells'");
    }

    /**
     * Clears every binding made by inject, in the same order, so the fragment holds no view
     * references after reset.
     */
    @Override public void reset(T target) {
        target.btnExplos = null;
        target.btnCalved = null;
        target.btnPregnant = null;
        target.btnMilk = null;
        target.tpInfoHeader = null;
        target.btnMeal = null;
        target.mChartExplo = null;
        target.mChartGanado = null;
        target.mChartEmabarazos = null;
        target.mProductionMeal = null;
        target.mProductionMilk = null;
        target.llState = null;
        target.rlMothers = null;
        target.rlYoungers = null;
        target.btnshowGraph = null;
        target.showMothers = null;
        target.showYoungers = null;
        target.showBorn = null;
        target.showDeads = null;
        target.showSell = null;
        target.tableMothers = null;
        target.tableYoungers = null;
        target.chartBorns = null;
        target.chartDeads = null;
        target.chartSells = null;
    }
}
