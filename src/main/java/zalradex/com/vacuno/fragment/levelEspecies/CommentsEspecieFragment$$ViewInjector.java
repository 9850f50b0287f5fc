/*
 * Binds four views of a CommentsEspecieFragment layout to that fragment's fields and clears them
 * again: inject finds each view by resource id in the source, casts it and assigns it, and reset
 * sets the same four fields back to null.
 */
package zalradex.com.vacuno.fragment.levelEspecies;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class CommentsEspecieFragment$$ViewInjector<T extends CommentsEspecieFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses the required variant, so a layout lacking one of these ids makes injection
   * fail with the quoted field name in the message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pecesBTNenviar, "field 'pecesBTNenviar'");
    target.pecesBTNenviar = (Button) finder.castView(view, R.id.pecesBTNenviar, "field 'pecesBTNenviar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top, "field 'tvTop'");
    target.tvTop = (TextView) finder.castView(view, R.id.top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Clears exactly the fields that inject sets, so adding a binding means changing both methods.
   */
  @Override public void reset(T target) {
    target.pecesBTNenviar = null;
    target.recyclerView = null;
    target.tvTop = null;
    target.rl = null;
  }
}
