/*
 * Binds the fragment's list, search field and clear button from the inflated layout into its
 * package-visible fields, and clears them again. ButterKnife calls inject when views are bound and
 * reset when they are released.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class GuiasGTRFragment$$ViewInjector<T extends GuiasGTRFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required by id, then cast to the field's type. The quoted field name
   * is the label ButterKnife uses in its error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewPull, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listviewPull, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.edittext_search, "field 'ed_muestras'");
    target.ed_muestras = finder.castView(view, R.id.edittext_search, "field 'ed_muestras'");
    view = finder.findRequiredView(source, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
    target.btnClearFilterMuestras = finder.castView(view, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
  }

  /**
   * Nulls every injected field so no detached view is kept.
   */
  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.ed_muestras = null;
    target.btnClearFilterMuestras = null;
  }
}
