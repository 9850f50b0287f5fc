/*
 * Binds the activity's annotated view fields to views in its layout. inject looks up each id in
 * the given source, casts the view to the field's type and assigns it; reset nulls the same six
 * fields so the target no longer holds the views. inject must run after the layout is set, or the
 * lookups fail.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class ListaCapturasActivity$$ViewInjector<T extends ListaCapturasActivity> implements ButterKnife.Injector<T> {

  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the view to exist; the quoted field name is only text for the error
    // raised when the id is missing or the cast fails.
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

  @Override public void reset(T target) {
    // Clearing every field bound in inject lets the views be released with the layout.
    target.recyclerViewCard = null;
    target.tvHeader = null;
    target.rlpuntuaciones = null;
    target.addCatches = null;
    target.fragmentColaboradores = null;
    target.tvNoResults = null;
  }
}
