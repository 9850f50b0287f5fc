/*
 * Binds two views of ForecastActivityiOT for ButterKnife. inject looks up each view by id in
 * source, casts it to the field's type and assigns it to the target. findRequiredView fails with
 * the quoted field description when an id is missing from the layout.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerTitleStrip;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class ForecastActivityiOT$$ViewInjector<T extends ForecastActivityiOT> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    target.sc = (NestedScrollView) finder.castView(view, R.id.sc, "field 'sc'");
    view = finder.findRequiredView(source, R.id.pager_title_strip, "field 'pagerTitleStrip'");
    target.pagerTitleStrip = (PagerTitleStrip) finder.castView(view, R.id.pager_title_strip, "field 'pagerTitleStrip'");
  }

  /**
   * Clears both bindings so the target no longer holds the views.
   */
  @Override public void reset(T target) {
    target.sc = null;
    target.pagerTitleStrip = null;
  }
}
