/*
 * Binds the RecyclerView with id listaInfections in the given source to InfectionsFragment's
 * recyclerViewInfections field, and sets that field back to null on reset.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class InfectionsFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.levelDiagnosis.InfectionsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.listaInfections, "field 'recyclerViewInfections'");
    target.recyclerViewInfections = finder.castView(view, R.id.listaInfections, "field 'recyclerViewInfections'");
  }

  @Override public void reset(T target) {
    target.recyclerViewInfections = null;
  }
}
