/*
 * Copies five views from an inflated layout into GrowerFragment's package-visible fields, and can
 * null them again. inject finds each id as a required view and casts it to the field's type, so
 * R.id.list fills recycler_view and R.id.age fills tvAgeEquidos. reset clears all five.
 */
package zalradex.com.vacuno.fragment.levelFeeding;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class GrowerFragment$$ViewInjector<T extends GrowerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.list, "field 'recycler_view'");
    // If the layout lacks this id, findRequiredView throws, and the quoted text identifies the
    // field in the error.
    view = finder.findRequiredView(source, R.id.btn_weight_vs_qty, "field 'btn_weight_vs_qty'");
    target.btn_weight_vs_qty = finder.castView(view, R.id.btn_weight_vs_qty, "field 'btn_weight_vs_qty'");
    view = finder.findRequiredView(source, R.id.age, "field 'tvAgeEquidos'");
    target.tvAgeEquidos = finder.castView(view, R.id.age, "field 'tvAgeEquidos'");
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
  }

  /**
   * Reverses inject by nulling each field it set, in the same order.
   */
  @Override public void reset(T target) {
    target.recycler_view = null;
    target.btn_weight_vs_qty = null;
    target.tvAgeEquidos = null;
    target.llParent = null;
    target.desc = null;
  }
}
