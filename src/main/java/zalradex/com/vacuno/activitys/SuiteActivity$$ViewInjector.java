/*
 * Binds the five profile ImageViews of SuiteActivity for ButterKnife. inject looks up each view by
 * resource id in the given source, casts it and stores it in the target's field. reset sets the
 * same five fields back to null, so the activity no longer holds those views.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class SuiteActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.SuiteActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    	View view;
    	// findRequiredView fails with the quoted field description when the id is missing from the
    	// layout, so a renamed id breaks here, at inject time.
    	view = finder.findRequiredView(source, R.id.ivAdmin, "field 'ivAdmin'");
	    target.ivAdmin = finder.castView(view, R.id.ivAdmin,"field 'ivAdmin'");
    	view = finder.findRequiredView(source, R.id.ivProperty, "field 'ivProperty'");
	    target.ivProperty = finder.castView(view, R.id.ivProperty,"field 'ivProperty'");
    	view = finder.findRequiredView(source, R.id.ivWorker, "field 'ivWorker'");
	    target.ivWorker = finder.castView(view, R.id.ivWorker,"field 'ivWorker'");
    	view = finder.findRequiredView(source, R.id.ivVet, "field 'ivVet'");
	    target.ivVet = finder.castView(view, R.id.ivVet,"field 'ivVet'");
    	view = finder.findRequiredView(source, R.id.ivScien, "field 'ivScien'");
	    target.ivScien = finder.castView(view, R.id.ivScien,"field 'ivScien'");
    }

	@Override 
    public void reset(final T target) {
	    target.ivAdmin = null;
	    target.ivProperty = null;
	    target.ivWorker = null;
	    target.ivVet = null;
	    target.ivScien = null;
    }
}
