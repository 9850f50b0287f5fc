/*
 * Binds five views of a FeedPerDayDetailsActivity to its fields by resource id, and clears them
 * again. inject looks each view up in source through the ButterKnife finder and casts it to the
 * field's type. reset nulls the same five fields.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class FeedPerDayDetailsActivity$$ViewInjector<T extends FeedPerDayDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout missing any of these five ids fails during
    // injection instead of leaving a null field. The quoted text names the field for that error
    // message.
    view = finder.findRequiredView(source, R.id.list, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.list, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.feednameheader, "field 'feednameheader'");
    target.feednameheader = finder.castView(view, R.id.feednameheader, "field 'feednameheader'");
    view = finder.findRequiredView(source, R.id.feedQtyheader, "field 'tvfeedQtyheader'");
    target.tvfeedQtyheader = finder.castView(view, R.id.feedQtyheader, "field 'tvfeedQtyheader'");
  }

  /**
   * Only the five injected fields are cleared; the activity's other fields keep their values.
   */
  @Override public void reset(T target) {
    target.recycler_view = null;
    target.tvText = null;
    target.llHeader = null;
    target.feednameheader = null;
    target.tvfeedQtyheader = null;
  }
}
