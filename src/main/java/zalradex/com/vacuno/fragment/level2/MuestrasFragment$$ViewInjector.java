/*
 * Copies five views of MuestrasFragment's inflated layout into the fragment's fields, and clears
 * them again. ButterKnife calls inject when the fragment runs ButterKnife.inject(this, view). The
 * reset method sets the same five fields back to null, so the fragment holds no views from a
 * layout it has let go.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class MuestrasFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level2.MuestrasFragment> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, and castView casts to the field's declared type, so all five fields are non-null
    // once inject returns.
    View view;
    view = finder.findRequiredView(source, R.id.listviewPull, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listviewPull, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlstepone'");
    target.rlstepone = finder.castView(view, R.id.rlstepone, "field 'rlstepone'");
    view = finder.findRequiredView(source, R.id.fab, "field 'addMuestra'");
    target.addMuestra = finder.castView(view, R.id.fab, "field 'addMuestra'");
    view = finder.findRequiredView(source, R.id.edittext_muestras, "field 'ed_muestras'");
    target.ed_muestras = finder.castView(view, R.id.edittext_muestras, "field 'ed_muestras'");
    view = finder.findRequiredView(source, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
    target.btnClearFilterMuestras = finder.castView(view, R.id.button_clearSearch_New, "field 'btnClearFilterMuestras'");
  }

  @Override 
  public void reset(T target) {
    target.mRecyclerView = null;
    target.rlstepone = null;
    target.addMuestra = null;
    target.ed_muestras = null;
    target.btnClearFilterMuestras = null;
  }
}
