/*
 * Binds CargaActivity's tvVersion field to the layout view with that id on inject, and sets it
 * back to null on reset.
 */
package zalradex.com.vacuno.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class CargaActivity$$ViewInjector<T extends zalradex.com.vacuno.welcome.CargaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source.
    view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
  }

  @Override public void reset(T target) {
    target.tvVersion = null;
  }
}
