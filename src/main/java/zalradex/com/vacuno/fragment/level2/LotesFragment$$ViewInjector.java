/*
 * Binds LotesFragment's two view fields to views found by id in the inflated layout, and unbinds
 * them, following ButterKnife's Injector contract.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class LotesFragment$$ViewInjector<T extends LotesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.recyclerViewCard = finder.castView(view, R.id.listaItemsCard, "field 'recyclerViewCard'");
    view = finder.findRequiredView(source, R.id.fab, "field 'addPuestaHuevos'");
    target.addPuestaHuevos = finder.castView(view, R.id.fab, "field 'addPuestaHuevos'");
  }

  /**
   * Nulling both fields leaves the fragment holding no views once it is unbound.
   */
  @Override public void reset(T target) {
    target.recyclerViewCard = null;
    target.addPuestaHuevos = null;
  }
}
