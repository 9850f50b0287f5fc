/*
 * Binds the five views that MovementsFragment needs from an inflated source and clears them again.
 * inject looks up each id as a required view and casts it to the field's type, so a missing id or
 * a wrong widget type fails when binding, with the field name in the message.
 */
package zalradex.com.vacuno.fragment.levelRecords;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class MovementsFragment$$ViewInjector<T extends MovementsFragment> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.movements_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.movements_list, "field 'movements_list'"), R.id.movements_list, "field 'movements_list'");
    target.fab = (FloatingActionMenu) finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'");
    target.floatingActionButton1 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fabitem1, "field 'floatingActionButton1'"), R.id.fabitem1, "field 'floatingActionButton1'");
    target.floatingActionButton2 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fabitem2, "field 'floatingActionButton2'"), R.id.fabitem2, "field 'floatingActionButton2'");
    target.floatingActionButton3 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fabitem3, "field 'floatingActionButton3'"), R.id.fabitem3, "field 'floatingActionButton3'");
  }

  /**
   * Nulls exactly the fields that inject sets, so the fragment keeps no view references after
   * teardown. A new injected field has to be added to both methods.
   */
  public void reset(T target) {
    target.movements_list = null;
    target.fab = null;
    target.floatingActionButton1 = null;
    target.floatingActionButton2 = null;
    target.floatingActionButton3 = null;
  }
}
