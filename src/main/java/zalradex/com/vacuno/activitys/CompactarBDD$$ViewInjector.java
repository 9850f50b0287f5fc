/*
 * Binds CompactarBDD's three injected views. inject looks up each view by id in the source, casts
 * it to the field's type and stores it on the target, failing if the view is missing. reset sets
 * the three fields back to null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class CompactarBDD$$ViewInjector<T extends zalradex.com.vacuno.activitys.CompactarBDD> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headerListSync, "field 'tvHeader'");
    target.tvHeader = finder.castView(view, R.id.headerListSync, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.tvNoResults, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tvNoResults, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.ivcompact, "field 'ivCompact'");
    target.ivCompact = finder.castView(view, R.id.ivcompact, "field 'ivCompact'");
  }

  @Override public void reset(T target) {
    target.tvHeader = null;
    target.tvStep = null;
    target.ivCompact = null;
  }
}
