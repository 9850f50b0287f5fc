/*
 * Binds the HistorialSessiones view fields to the views in the layout that `source` gives.
 * `inject` looks up each id as required and casts it to the field's type. `reset` clears the same
 * six fields afterwards.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class HistorialSessiones$$ViewInjector<T extends HistorialSessiones> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so the lookup error says which field had no
    // matching view in the layout.
    view = finder.findRequiredView(source, R.id.textview_count, "field 'textview_count'");
    target.textview_count = finder.castView(view, R.id.textview_count, "field 'textview_count'");
    view = finder.findRequiredView(source, R.id.textview_countMobile, "field 'textview_countMobile'");
    target.textview_countMobile = finder.castView(view, R.id.textview_countMobile, "field 'textview_countMobile'");
    view = finder.findRequiredView(source, R.id.textview_countWeb, "field 'textview_countWeb'");
    target.textview_countWeb = finder.castView(view, R.id.textview_countWeb, "field 'textview_countWeb'");
    view = finder.findRequiredView(source, R.id.textview_countEmail, "field 'textview_countEmail'");
    target.textview_countEmail = finder.castView(view, R.id.textview_countEmail, "field 'textview_countEmail'");
    // The field is spelled `textView_countFace` while the id is `textview_countFace`, so the
    // description uses the field's spelling.
    view = finder.findRequiredView(source, R.id.textview_countFace, "field 'textView_countFace'");
    target.textView_countFace = finder.castView(view, R.id.textview_countFace, "field 'textView_countFace'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  /**
   * Nulls every field that `inject` assigned, so the target stops holding references to the views.
   */
  @Override public void reset(T target) {
    target.textview_count = null;
    target.textview_countMobile = null;
    target.textview_countWeb = null;
    target.textview_countEmail = null;
    target.textView_countFace = null;
    target.mToolbar = null;
  }
}
