/*
 * Binds and clears MapsActivity's footer TextView through ButterKnife: inject finds the required
 * view by its id with the Finder and casts it into the target field, and reset sets that field
 * back to null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class MapsActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.MapsActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.txt_footer_map_vespa, "field 'txt_footer_map_vespa'");
		target.txt_footer_map_vespa = finder.castView(view, R.id.txt_footer_map_vespa, "field 'txt_footer_map_vespa'");
	}

	@Override public void reset(T target) {
		target.txt_footer_map_vespa = null;
	}
}
