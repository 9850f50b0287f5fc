/*
 * Binds two views of MyDiagnosisDoneFragment, the RecyclerView listaItemsCard to recyclerViewCard
 * and the RelativeLayout rlstepone to rlpuntuaciones, and nulls both on reset.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class MyDiagnosisDoneFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.levelDiagnosis.MyDiagnosisDoneFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.recyclerViewCard = finder.castView(view, R.id.listaItemsCard, "field 'recyclerViewCard'");
    // Both ids are required, so every diagnosis-done layout variant must contain rlstepone as well
    // as listaItemsCard.
    view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlpuntuaciones'");
    target.rlpuntuaciones = finder.castView(view, R.id.rlstepone, "field 'rlpuntuaciones'");
  }

  /**
   * Clears the same two fields that inject set.
   */
  @Override public void reset(T target) {
    target.recyclerViewCard = null;
    target.rlpuntuaciones = null;
  }
}
