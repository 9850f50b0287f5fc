/*
 * Binds the three views that ResiduosFragment needs from its inflated layout. inject looks up each
 * id through the Finder, which requires the view to exist, and casts it to the field's type. reset
 * sets the same three fields back to null, so the fragment stops holding the views.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class ResiduosFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level2.ResiduosFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup and cast gets the field name as its description, so a missing or wrongly typed
    // view fails with a message that names the field.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listviewPull, "field 'mRecyclerView'"), R.id.listviewPull, "field 'mRecyclerView'");
    target.ed_muestras = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edittext_search, "field 'ed_muestras'"), R.id.edittext_search, "field 'ed_muestras'");
    target.btnClearFilterMuestras = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'"), R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
  }

  /**
   * Clears exactly the fields that inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.ed_muestras = null;
    target.btnClearFilterMuestras = null;
  }
}
