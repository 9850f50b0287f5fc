/*
 * Binds the fragment's five view fields to views found by resource id in a given source, and
 * clears them again. inject looks up each id with the ButterKnife Finder as a required view and
 * casts it to the field's declared type. The quoted field name goes into the error the Finder
 * raises when an id is absent. reset sets the same fields to null so the fragment stops holding
 * those views.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

/**
 * ButterKnife auto generated Injector
 */
public class PesasLecheFragment$$ViewInjector<T extends PesasLecheFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout without one of these ids makes the injection fail
        // rather than leave the field null.
        target.recyclerViewCard = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'"), R.id.listaItemsCard, "field 'recyclerViewCard'");
        target.rlpuntuaciones = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'"), R.id.rlstepone, "field 'rlpuntuaciones'");
        target.addPuestaHuevos = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'addPuestaHuevos'"), R.id.fab, "field 'addPuestaHuevos'");
        target.tvNoResults = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'"), R.id.tvNoResults, "field 'tvNoResults'");
        target.tvNoResultsBody = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoResultsBody, "field 'tvNoResultsBody'"), R.id.tvNoResultsBody, "field 'tvNoResultsBody'");
    }

    @Override
    public void reset(T target) {
        target.recyclerViewCard = null;
        target.rlpuntuaciones = null;
        target.addPuestaHuevos = null;
        target.tvNoResults = null;
        target.tvNoResultsBody = null;
    }
}
