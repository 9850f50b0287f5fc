/*
 * Binds six views of EsquiladoRebanoActivity to its fields by resource id, and clears them again.
 * inject looks up each id in source with findRequiredView, casts the view to the field's type with
 * castView and assigns it, passing the quoted field description to both calls. reset sets the same
 * six fields back to null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class EsquiladoRebanoActivity$$ViewInjector<T extends EsquiladoRebanoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each id must exist in source, because findRequiredView is ButterKnife's required lookup
        // and fails rather than handing back null.
        view = (View) finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'");
        target.recyclerViewCard = (RecyclerView) finder.castView(view, R.id.listaItemsCard, "field 'recyclerViewCard'");
        view = (View) finder.findRequiredView(source, R.id.header, "field 'tvHeader'");
        target.tvHeader = (TextView) finder.castView(view, R.id.header, "field 'tvHeader'");
        view = (View) finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'");
        target.rlpuntuaciones = (RelativeLayout) finder.castView(view, R.id.rlstepone, "field 'rlpuntuaciones'");
        view = (View) finder.findRequiredView(source, R.id.fab, "field 'addWools'");
        target.addWools = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'addWools'");
        view = (View) finder.findRequiredView(source, R.id.fragmentColaboradores, "field 'fragmentParent'");
        target.fragmentParent = (RelativeLayout) finder.castView(view, R.id.fragmentColaboradores, "field 'fragmentParent'");
        view = (View) finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoresults'");
        target.tvNoresults = (TextView) finder.castView(view, R.id.tvNoResults, "field 'tvNoresults'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject set, so the target holds no view references
        // afterwards.
        target.recyclerViewCard = null;
        target.tvHeader = null;
        target.rlpuntuaciones = null;
        target.addWools = null;
        target.fragmentParent = null;
        target.tvNoresults = null;
    }
}
