/*
 * Binds the fragment's six view fields to the views of an inflated layout, and unbinds them again.
 * inject finds each view by resource id and casts it to the field's type. If the view is absent,
 * the error message names the quoted field. reset nulls the same six fields.
 */
package zalradex.com.vacuno.fragment.levelEspecies;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.google.android.gms.maps.MapView;

public class UbicationsFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.levelEspecies.UbicationsFragment> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView and castView pair must use the same id; the quoted string only labels
   * error messages. These direct writes need the target's fields to be non-private.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.tvHeaderCity, "field 'tvHeaderCity'");
    target.tvHeaderCity = finder.castView(view, R.id.tvHeaderCity, "field 'tvHeaderCity'");
    view = finder.findRequiredView(source, R.id.tvHeaderCountry, "field 'tvHeaderCountry'");
    target.tvHeaderCountry = finder.castView(view, R.id.tvHeaderCountry, "field 'tvHeaderCountry'");
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlrlHeader'");
    target.rlrlHeader = finder.castView(view, R.id.rlHeader, "field 'rlrlHeader'");
    view = finder.findRequiredView(source, R.id.ivRightIcon, "field 'menuOptionIcon'");
    target.menuOptionIcon = finder.castView(view, R.id.ivRightIcon, "field 'menuOptionIcon'");
  }

  /**
   * Drops the fragment's references to the bound views, so the fragment no longer holds the old
   * view hierarchy.
   */
  @Override public void reset(T target) {
    target.mMapView = null;
    target.rl = null;
    target.tvHeaderCity = null;
    target.tvHeaderCountry = null;
    target.rlrlHeader = null;
    target.menuOptionIcon = null;
  }
}
