/*
 * Binds an AvanzadaFragment's list, search field and clear button from a source view. inject looks
 * up each id through the Finder as a required view, so a missing id fails at that point. It then
 * casts the view to the field's type, passing the field name along for error messages.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class AvanzadaFragment$$ViewInjector<T extends AvanzadaFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view = finder.findRequiredView(source, R.id.listviewPull, "field 'mRecyclerView'");

      target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.listviewPull, "field 'mRecyclerView'");


    view = finder.findRequiredView(source, R.id.edittext_muestras, "field 'ed_muestras'");

      target.ed_muestras = (EditText) finder.castView(view, R.id.edittext_muestras, "field 'ed_muestras'");



    view = finder.findRequiredView(source, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");


    target.btnClearFilterMuestras = (Button) finder.castView(view, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
  }

  /**
   * Drops the three bindings that inject set.
   */
  @Override public void reset(T target) {

    target.mRecyclerView = null;
    target.ed_muestras = null;
    target.btnClearFilterMuestras = null;
  }
}
