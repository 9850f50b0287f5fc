/*
 * Binds the RecyclerView with id recycler_view to ManagementPlanFragment's recycler_view field and
 * sets it back to null on reset.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class ManagementPlanFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.levelDiagnosis.ManagementPlanFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Whichever module layout was inflated must contain this id, or the required lookup raises an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
  }

  @Override public void reset(T target) {
    target.recycler_view = null;
  }
}
