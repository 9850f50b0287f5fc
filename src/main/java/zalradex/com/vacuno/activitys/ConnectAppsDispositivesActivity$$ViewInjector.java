/*
 * Binds the activity's card list and device-count label to views in its layout by id, and clears
 * both references on reset.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class ConnectAppsDispositivesActivity$$ViewInjector<T extends ConnectAppsDispositivesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerViewCard = finder.castView((View) finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'"), R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.tvNumDevicesByUser = finder.castView((View) finder.findRequiredView(source, R.id.lblTheaderData, "field 'tvNumDevicesByUser'"), R.id.lblTheaderData, "field 'tvNumDevicesByUser'");
  }

  /**
   * Nulls both fields so the activity no longer holds the views; inject must run again before they
   * are used.
   */
  @Override public void reset(T target) {
    target.recyclerViewCard = null;
    target.tvNumDevicesByUser = null;
  }
}
