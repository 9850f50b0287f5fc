/*
 * Binds the fragment's list, add button, category spinner, total label and spinner container from
 * the inflated layout into its package-visible fields, and clears them again in reset. Each lookup
 * uses ButterKnife's findRequiredView, which fails with the quoted field description when the id
 * is missing from the layout. The view is then cast to the field's declared type.
 */
package zalradex.com.vacuno.fragment.levelRecords;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class IncomeFragment$$ViewInjector<T extends IncomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.income_list, "field 'income_list'");
    target.income_list = finder.castView(view, R.id.income_list, "field 'income_list'");
    // The view with id fab is stored in addIncome, and llSpinner is stored in linearLayout. The
    // field names used here must match the ones declared in IncomeFragment.
    view = finder.findRequiredView(source, R.id.fab, "field 'addIncome'");
    target.addIncome = finder.castView(view, R.id.fab, "field 'addIncome'");
    view = finder.findRequiredView(source, R.id.crops, "field 'spCrops'");
    target.spCrops = finder.castView(view, R.id.crops, "field 'spCrops'");
    view = finder.findRequiredView(source, R.id.inc_total_amt, "field 'inc_total_amt'");
    target.inc_total_amt = finder.castView(view, R.id.inc_total_amt, "field 'inc_total_amt'");
    view = finder.findRequiredView(source, R.id.llSpinner, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.llSpinner, "field 'linearLayout'");
  }

  @Override public void reset(T target) {
    target.income_list = null;
    target.addIncome = null;
    target.spCrops = null;
    target.inc_total_amt = null;
    target.linearLayout = null;
  }
}
