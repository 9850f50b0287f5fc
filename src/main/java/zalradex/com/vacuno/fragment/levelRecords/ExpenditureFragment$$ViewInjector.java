/*
 * Binds the views that ExpenditureFragment declares with @InjectView by looking each one up under
 * its resource id in the inflated layout and casting it to the field's type. reset clears the same
 * five fields so the fragment no longer holds references to the old view tree.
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

public class ExpenditureFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.levelRecords.ExpenditureFragment> implements ButterKnife.Injector<T> {
  /**
   * The lookups are required ones, so if any of the five ids is absent from the source layout,
   * Butter Knife fails with the quoted field name instead of leaving that field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expense_list, "field 'expense_list'");
    target.expense_list = finder.castView(view, R.id.expense_list, "field 'expense_list'");
    view = finder.findRequiredView(source, R.id.fab, "field 'addExpense'");
    target.addExpense = finder.castView(view, R.id.fab, "field 'addExpense'");
    view = finder.findRequiredView(source, R.id.crops, "field 'spCrops'");
    target.spCrops = finder.castView(view, R.id.crops, "field 'spCrops'");
    view = finder.findRequiredView(source, R.id.inc_total_amt, "field 'inc_total_amt'");
    target.inc_total_amt = finder.castView(view, R.id.inc_total_amt, "field 'inc_total_amt'");
    view = finder.findRequiredView(source, R.id.llspinner, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.llspinner, "field 'linearLayout'");
  }

  /**
   * This nulls exactly the five fields that inject assigns, in the same order.
   */
  @Override public void reset(T target) {
    target.expense_list = null;
    target.addExpense = null;
    target.spCrops = null;
    target.inc_total_amt = null;
    target.linearLayout = null;
  }
}
