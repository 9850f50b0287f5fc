/*
 * Binds four views of the map activity by resource id: inject looks up each required view in the
 * source, casts it to the field's type and assigns it to the target. reset clears the same four
 * fields to null. ButterKnife.inject(this) in the activity drives inject, so its fields are filled
 * only after that call.
 */
package zalradex.com.vacuno.activitys;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class SolunarMapa$$ViewInjector<T extends zalradex.com.vacuno.activitys.SolunarMapa> implements ButterKnife.Injector<T> {


	/**
	 * findRequiredView fails with an error naming the field if the id is absent from the layout,
	 * so every one of these views must exist in the inflated content.
	 */
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		target.fabCurrentLocation = (com.melnykov.fab.FloatingActionButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.fabCurrentLocation, "field 'fabCurrentLocation'"), R.id.fabCurrentLocation, "field 'fabCurrentLocation'");
		target.tvHeaderCity = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvHeaderCity, "field 'tvHeaderCity'"), R.id.tvHeaderCity, "field 'tvHeaderCity'");
		target.tvHeaderCountry = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvHeaderCountry, "field 'tvHeaderCountry'"), R.id.tvHeaderCountry, "field 'tvHeaderCountry'");
		target.rlHeader = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'"), R.id.rlHeader, "field 'rlHeader'");
	}

	/**
	 * Nulls each reference that inject set, so the target no longer holds the views.
	 */
	@Override public void reset(T target) {
		target.fabCurrentLocation = null;
		target.tvHeaderCity = null;
		target.tvHeaderCountry = null;
		target.rlHeader = null;
	}
}
