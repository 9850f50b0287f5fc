/*
 * Binds the four view fields of a TratamientosFragment to their layout ids in inject and clears
 * them in reset. Each id is looked up as a required view and cast to the field's type, so a
 * missing id or a wrong type fails at inject time, with an error naming the field.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class TratamientosFragment$$ViewInjector<T extends TratamientosFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup passes a description of the field, which is used in the error message if the
    // view is absent or has another type.
    target.recyclerViewCard = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'"), R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.rlpuntuaciones = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'"), R.id.rlstepone, "field 'rlpuntuaciones'");
    target.addPuestaHuevos = (FloatingActionButton)finder.castView((View)finder.findRequiredView(source, R.id.fab, "field 'addPuestaHuevos'"), R.id.fab, "field 'addPuestaHuevos'");
    target.tvNoResults = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'"), R.id.tvNoResults, "field 'tvNoResults'");
  }

  @Override
  public void reset(T target) {
    // reset nulls every bound field so the target keeps no references to the old view hierarchy.
    target.recyclerViewCard = null;
    target.rlpuntuaciones = null;
    target.addPuestaHuevos = null;
    target.tvNoResults = null;
  }
}
