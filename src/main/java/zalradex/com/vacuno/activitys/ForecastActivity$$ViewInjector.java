/*
 * Binds and releases the two views ForecastActivity needs for ButterKnife: inject looks up the
 * scroll view and title strip by id, failing with the field name when one is missing, casts them
 * and stores them in the target's fields; reset nulls them again.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerTitleStrip;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class ForecastActivity$$ViewInjector<T extends ForecastActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.sc = (NestedScrollView) finder.castView((View)finder.findRequiredView(source, R.id.sc, "field 'sc'"), R.id.sc, "field 'sc'");
    target.pagerTitleStrip = (PagerTitleStrip) finder.castView((View)finder.findRequiredView(source, R.id.pager_title_strip, "field 'pagerTitleStrip'"), R.id.pager_title_strip, "field 'pagerTitleStrip'");
  }

  @Override public void reset(T target) {
    target.sc = null;
    target.pagerTitleStrip = null;
  }
}
