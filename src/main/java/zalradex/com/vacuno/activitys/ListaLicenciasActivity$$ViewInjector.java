/*
 * Binds the six annotated view fields of the licence list activity to views in its layout, and
 * clears them again. `inject` looks up each id through the finder, casts the view to the field's
 * declared type, and assigns it. `reset` sets the same fields back to null so the activity no
 * longer holds those views.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class ListaLicenciasActivity$$ViewInjector<T extends ListaLicenciasActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required. The quoted field description is what ButterKnife reports if the id is
   * absent from the source or the view cannot be cast to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerViewCard = finder.castView((View) finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'"), R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.rlpuntuaciones = finder.castView((View) finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'"), R.id.rlstepone, "field 'rlpuntuaciones'");
    target.addCatches = finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'addCatches'"), R.id.fab, "field 'addCatches'");
    target.fragmentColaboradores = finder.castView((View) finder.findRequiredView(source, R.id.fragmentColaboradores, "field 'fragmentColaboradores'"), R.id.fragmentColaboradores, "field 'fragmentColaboradores'");
    target.tvNoResults = finder.castView((View) finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'"), R.id.tvNoResults, "field 'tvNoResults'");
    target.tvHeader = finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'tvHeader'"), R.id.header, "field 'tvHeader'");
  }

  @Override public void reset(T target) {
    target.recyclerViewCard = null;
    target.rlpuntuaciones = null;
    target.addCatches = null;
    target.fragmentColaboradores = null;
    target.tvNoResults = null;
    target.tvHeader = null;
  }
}
