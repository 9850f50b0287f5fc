/*
 * Binds the three views that PartoFragment marks with @InjectView. inject looks up each id in the
 * source, requires that it exists, casts it to the field's type and stores it on the target. reset
 * sets the same three fields back to null so the fragment stops holding views from a destroyed
 * layout.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class PartoFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level2.PartoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewPull, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listviewPull, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.edittext_muestras, "field 'ed_muestras'");
    target.ed_muestras = finder.castView(view, R.id.edittext_muestras, "field 'ed_muestras'");
    view = finder.findRequiredView(source, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
    target.btnClearFilterMuestras = finder.castView(view, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.ed_muestras = null;
    target.btnClearFilterMuestras = null;
  }
}
