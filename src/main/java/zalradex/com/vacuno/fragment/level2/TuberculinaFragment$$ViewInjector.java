/*
 * Binds four views of the tuberculina layout to the fragment's fields and clears them again.
 * inject looks up each view by id through the finder and casts it to the field's type; reset sets
 * the same four fields back to null.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class TuberculinaFragment$$ViewInjector<T extends TuberculinaFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout without one of these ids stops injection, and the quoted
   * text names the field in that error. The tvNoResults view goes into headerListExplo.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewPull, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listviewPull, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlstepone'");
    target.rlstepone = finder.castView(view, R.id.rlstepone, "field 'rlstepone'");
    view = finder.findRequiredView(source, R.id.tvNoResults, "field 'headerListExplo'");
    target.headerListExplo = finder.castView(view, R.id.tvNoResults, "field 'headerListExplo'");
    view = finder.findRequiredView(source, R.id.tvNoResultsBody, "field 'tvNoResultsBody'");
    target.tvNoResultsBody = finder.castView(view, R.id.tvNoResultsBody, "field 'tvNoResultsBody'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.rlstepone = null;
    target.headerListExplo = null;
    target.tvNoResultsBody = null;
  }
}
