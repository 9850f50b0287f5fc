/*
 * Binds the six view fields of ListaArmasActivity to views looked up by ID through ButterKnife's
 * Finder, casting each one to the field's declared type, and clears them again on reset. inject
 * can only succeed once the source holds the inflated layout, because every lookup is a required
 * one; the quoted description names the field each view is meant for.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class ListaArmasActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.ListaArmasActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of steps finds one view and casts it, and the IDs do not always match the field
   * names: R.id.rlstepone fills rlpuntuaciones and R.id.fab fills addCatches.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.recyclerViewCard = (RecyclerView) finder.castView(view, R.id.listaItemsCard, "field 'recyclerViewCard'");
    view = finder.findRequiredView(source, R.id.header, "field 'tvHeader'");
    target.tvHeader = (TextView) finder.castView(view, R.id.header, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'");
    target.rlpuntuaciones = (RelativeLayout) finder.castView(view, R.id.rlstepone, "field 'rlpuntuaciones'");
    view = finder.findRequiredView(source, R.id.fab, "field 'addCatches'");
    target.addCatches = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'addCatches'");
    view = finder.findRequiredView(source, R.id.fragmentColaboradores, "field 'fragmentColaboradores'");
    target.fragmentColaboradores = (RelativeLayout) finder.castView(view, R.id.fragmentColaboradores, "field 'fragmentColaboradores'");
    view = finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'");
    target.tvNoResults = (TextView) finder.castView(view, R.id.tvNoResults, "field 'tvNoResults'");
  }

  /**
   * Sets each of the six injected fields back to null, so the target no longer holds references to
   * its views.
   */
  @Override public void reset(T target) {
    target.recyclerViewCard = null;
    target.tvHeader = null;
    target.rlpuntuaciones = null;
    target.addCatches = null;
    target.fragmentColaboradores = null;
    target.tvNoResults = null;
  }
}
