/*
 * Binds the ViewFlipper and its header layout of a CardsView from the given source and nulls both
 * on reset; CardsView.onCreateView triggers inject with its inflated view.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class CardsView$$ViewInjector<T extends CardsView>  implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_flipper, "field 'mViewFlipper'");
    target.mViewFlipper = finder.castView(view, R.id.view_flipper, "field 'mViewFlipper'");
    // The rlHeader layout becomes rlFlipper, which CardsView hides when no advertisings are
    // cached.
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlFlipper'");
    target.rlFlipper = finder.castView(view, R.id.rlHeader, "field 'rlFlipper'");
  }

  @Override public void reset(T target) {
    target.mViewFlipper = null;
    target.rlFlipper = null;
  }
}
