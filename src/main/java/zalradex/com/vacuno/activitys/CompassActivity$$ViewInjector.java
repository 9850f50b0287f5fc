/*
 * Binds CompassActivity's rl field to the fragment_main view, casting it and failing if it is
 * absent. reset clears the field.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class CompassActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.CompassActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_main, "field 'rl'");
    target.rl = finder.castView(view, R.id.fragment_main, "field 'rl'");
  }

  @Override public void reset(T target) {
    target.rl = null;
  }
}
