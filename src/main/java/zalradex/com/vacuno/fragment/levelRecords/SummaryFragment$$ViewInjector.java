/*
 * Binds the five view fields of a SummaryFragment to views looked up by id in a source object, and
 * clears them again. inject finds each required view through the finder and casts it to the
 * field's type; reset sets the same fields back to null.
 */
package zalradex.com.vacuno.fragment.levelRecords;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class SummaryFragment$$ViewInjector<T extends SummaryFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids fails here with a message naming
   * the field instead of leaving it null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.flipper = (ViewFlipper) finder.castView((View) finder.findRequiredView(source, R.id.flipper, "field 'flipper'"), R.id.flipper, "field 'flipper'");
    target.ingresos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summary_inc, "field 'ingresos'"), R.id.summary_inc, "field 'ingresos'");
    target.gastos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summary_exp, "field 'gastos'"), R.id.summary_exp, "field 'gastos'");
    target.ingNetos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summary_net, "field 'ingNetos'"), R.id.summary_net, "field 'ingNetos'");
    target.swipe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.swipe, "field 'swipe'"), R.id.swipe, "field 'swipe'");
  }

  /**
   * Clears exactly the fields inject set, so the target stops holding those views.
   */
  @Override public void reset(T target) {
    target.flipper = null;
    target.ingresos = null;
    target.gastos = null;
    target.ingNetos = null;
    target.swipe = null;
  }
}
