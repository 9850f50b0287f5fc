/*
 * Binds views for ZalraDexBrowserActivity when it calls ButterKnife.inject. inject finds the
 * thumbnails and hs views by id in the source, failing through the finder if either is missing,
 * and casts them into the target's _thumbnails and _hs fields. reset sets both fields back to
 * null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;

import butterknife.ButterKnife;

public class ZalraDexBrowserActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.ZalraDexBrowserActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, zalradex.com.vacuno.R.id.thumbnails, "field '_thumbnails'");
    target._thumbnails = finder.castView(view, zalradex.com.vacuno.R.id.thumbnails, "field '_thumbnails'");
    view = finder.findRequiredView(source, zalradex.com.vacuno.R.id.hs, "field '_hs'");
    target._hs = finder.castView(view, zalradex.com.vacuno.R.id.hs, "field '_hs'");
  }

  @Override public void reset(T target) {
    target._thumbnails = null;
    target._hs = null;
  }
}
