/*
 * Connects the record-detail screen's layout views to the matching fields of the activity. inject
 * looks up each id in the given source with the ButterKnife Finder and casts the view to the
 * field's declared type; reset clears the same eleven fields so the activity no longer holds the
 * views.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class RecordsActivityDetails$$ViewInjector<T extends RecordsActivityDetails> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so the layout must contain each of these ids, and a missing one
   * raises an error labelled with the quoted field description. The ids do not all match the field
   * names: detail_delete fills fabDelete, detail_edit fills fabEdit and llparent fills llParent.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandedImage, "field 'expandedImage'");
    target.expandedImage = (ImageView) finder.castView(view, R.id.expandedImage, "field 'expandedImage'");
    view = finder.findRequiredView(source, R.id.detail_date, "field 'detail_date'");
    target.detail_date = (TextView) finder.castView(view, R.id.detail_date, "field 'detail_date'");
    view = finder.findRequiredView(source, R.id.detail_type, "field 'detail_type'");
    target.detail_type = (TextView) finder.castView(view, R.id.detail_type, "field 'detail_type'");
    view = finder.findRequiredView(source, R.id.detail_amount, "field 'detail_amount'");
    target.detail_amount = (TextView) finder.castView(view, R.id.detail_amount, "field 'detail_amount'");
    view = finder.findRequiredView(source, R.id.detail_comment, "field 'detail_comment'");
    target.detail_comment = (TextView) finder.castView(view, R.id.detail_comment, "field 'detail_comment'");
    view = finder.findRequiredView(source, R.id.detail_delete, "field 'fabDelete'");
    target.fabDelete = (FloatingActionButton) finder.castView(view, R.id.detail_delete, "field 'fabDelete'");
    view = finder.findRequiredView(source, R.id.detail_edit, "field 'fabEdit'");
    target.fabEdit = (FloatingActionButton) finder.castView(view, R.id.detail_edit, "field 'fabEdit'");
    view = finder.findRequiredView(source, R.id.title_crop, "field 'title_crop'");
    target.title_crop = (TextView) finder.castView(view, R.id.title_crop, "field 'title_crop'");
    view = finder.findRequiredView(source, R.id.llparent, "field 'llParent'");
    target.llParent = (LinearLayout) finder.castView(view, R.id.llparent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.llSecond, "field 'llSecond'");
    target.llSecond = (LinearLayout) finder.castView(view, R.id.llSecond, "field 'llSecond'");
    view = finder.findRequiredView(source, R.id.headerAmount, "field 'headerAmount'");
    target.headerAmount = (TextView) finder.castView(view, R.id.headerAmount, "field 'headerAmount'");
  }

  /**
   * Nulls each field that inject assigned, one for one; after this the activity's view fields are
   * null until inject runs again.
   */
  @Override public void reset(T target) {
    target.expandedImage = null;
    target.detail_date = null;
    target.detail_type = null;
    target.detail_amount = null;
    target.detail_comment = null;
    target.fabDelete = null;
    target.fabEdit = null;
    target.title_crop = null;
    target.llParent = null;
    target.llSecond = null;
    target.headerAmount = null;
  }
}
