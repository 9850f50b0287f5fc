/*
 * Binds the three views that PossibleDiseaseActivity marks with InjectView to its fields, looking
 * each up by layout id. inject fills them in once the layout is set, and reset sets the same
 * fields back to null.
 */
package zalradex.com.vacuno.activitys;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class PossibleDiseaseActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.PossibleDiseaseActivity>
        implements ButterKnife.Injector<T> {

    /**
     * Each field uses findRequiredView, which fails with the quoted field name when the id is
     * absent, then castView converts the view to the field's declared type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerViewInfections =
                finder.castView(finder.findRequiredView(source, R.id.listResults, "field 'recyclerViewInfections'"),
                        R.id.listResults, "field 'recyclerViewInfections'");
        target.tvTabPrevention =
                finder.castView(finder.findRequiredView(source, R.id.tab_prevention, "field 'tvTabPrevention'"),
                        R.id.tab_prevention, "field 'tvTabPrevention'");
        target.possiblesresults =
                finder.castView(finder.findRequiredView(source, R.id.possiblesresults, "field 'possiblesresults'"),
                        R.id.possiblesresults, "field 'possiblesresults'");
    }

    @Override
    public void reset(T target) {
        target.recyclerViewInfections = null;
        target.tvTabPrevention = null;
        target.possiblesresults = null;
    }
}
