/*
 * Binds the activity's list, header, empty-state panel, add button and no-results label from its
 * layout into the target's fields, then clears them on reset. Each lookup is required, so the
 * layout must hold all five ids before inject runs.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class PuestadeHuevosActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.PuestadeHuevosActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description goes into the error raised when the id is missing or the
        // view has another type.
        view = finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'");
        target.recyclerViewCard = (RecyclerView) finder.castView(view, R.id.listaItemsCard, "field 'recyclerViewCard'");
        view = finder.findRequiredView(source, R.id.header, "field 'tvHeader'");
        target.tvHeader = (TextView) finder.castView(view, R.id.header, "field 'tvHeader'");
        // The id rlstepone fills the field rlpuntuaciones.
        view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'");
        target.rlpuntuaciones = (RelativeLayout) finder.castView(view, R.id.rlstepone, "field 'rlpuntuaciones'");
        view = finder.findRequiredView(source, R.id.fab, "field 'addPuestaHuevos'");
        target.addPuestaHuevos = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'addPuestaHuevos'");
        view = finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'");
        target.tvNoResults = (TextView) finder.castView(view, R.id.tvNoResults, "field 'tvNoResults'");
    }

    /**
     * Nulls each field that inject set, so the target keeps no views.
     */
    @Override public void reset(T target) {
        target.recyclerViewCard = null;
        target.tvHeader = null;
        target.rlpuntuaciones = null;
        target.addPuestaHuevos = null;
        target.tvNoResults = null;
    }
}
