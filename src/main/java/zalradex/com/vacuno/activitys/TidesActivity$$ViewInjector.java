/*
 * Binds seven view fields of a TidesActivity to views looked up by id in a source, and clears them
 * again. inject fetches each view with findRequiredView, then casts it with castView to the
 * field's type. The quoted field text is what the finder puts in its error when a view is missing
 * or has another type. reset nulls the same seven fields, so the target stops holding the views. A
 * field added to one method needs the same change in the other.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.github.mikephil.charting.charts.LineChart;
import com.melnykov.fab.FloatingActionButton;

public class TidesActivity$$ViewInjector<T extends TidesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeaderCity, "field 'tvHeaderCity'");
    target.tvHeaderCity = (TextView) finder.castView(view, R.id.tvHeaderCity, "field 'tvHeaderCity'");
    view = finder.findRequiredView(source, R.id.fabCalendar, "field 'fabCalendar'");
    target.fabCalendar = (FloatingActionButton) finder.castView(view, R.id.fabCalendar, "field 'fabCalendar'");
    view = finder.findRequiredView(source, R.id.tvCurrentTide, "field 'tvCurrentTide'");
    target.tvCurrentTide = (TextView) finder.castView(view, R.id.tvCurrentTide, "field 'tvCurrentTide'");
    view = finder.findRequiredView(source, R.id.ivTideState, "field 'ivTideState'");
    target.ivTideState = (ImageView) finder.castView(view, R.id.ivTideState, "field 'ivTideState'");
    view = finder.findRequiredView(source, R.id.tvHighTide, "field 'tvHighTide'");
    target.tvHighTide = (TextView) finder.castView(view, R.id.tvHighTide, "field 'tvHighTide'");
    view = finder.findRequiredView(source, R.id.tvLowTide, "field 'tvLowTide'");
    target.tvLowTide = (TextView) finder.castView(view, R.id.tvLowTide, "field 'tvLowTide'");
    // The layout id lcTides is bound to the field named lineChart, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.lcTides, "field 'lineChart'");
    target.lineChart = (LineChart) finder.castView(view, R.id.lcTides, "field 'lineChart'");
  }

  @Override public void reset(T target) {
    target.tvHeaderCity = null;
    target.fabCalendar = null;
    target.tvCurrentTide = null;
    target.ivTideState = null;
    target.tvHighTide = null;
    target.tvLowTide = null;
    target.lineChart = null;
  }
}
