/*
 * Binds the three views of a DiagnosisFragment by looking up each resource id in the source
 * through the Finder and casting it into the matching field; reset sets the same fields back to
 * null.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class DiagnosisFragment$$ViewInjector<T extends DiagnosisFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
      
            // findRequiredView fails when the id is absent, so every layout the fragment inflates
            // must contain diagnose, recycler_view and select_symptom.
            target.diagnose = finder.castView(finder.findRequiredView(source, R.id.diagnose, "field 'diagnose'"), R.id.diagnose, "field 'diagnose'");
      
            target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
      
            target.spCrotales = finder.castView(finder.findRequiredView(source, R.id.select_symptom, "field 'spCrotales'"), R.id.select_symptom, "field 'spCrotales'");
      }

  @Override public void reset(T target) {
    target.diagnose = null;
    target.recyclerView = null;
    target.spCrotales = null;
  }
}
