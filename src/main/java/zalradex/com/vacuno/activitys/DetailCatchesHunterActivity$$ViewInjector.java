/*
 * Binds the view fields of DetailCatchesHunterActivity to their layout views when ButterKnife
 * injects that activity, and clears those same fields on reset. inject looks up each id through
 * the Finder on the given source and casts the view to the field's declared type. reset sets the
 * same 21 fields back to null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The type bound lets one injector serve the activity or any subclass of it.
 * ButterKnife.inject(this) in the activity's onCreate reaches this class through its
 * $$ViewInjector name.
 */
public class DetailCatchesHunterActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.DetailCatchesHunterActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so findRequiredView throws when an id is absent from source. The
   * quoted text names the field in that error message. The single view variable is reused for each
   * find-and-cast pair, and each pair must use the same id in both calls.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.expandedImage, "field 'expandedImage'");
    target.expandedImage = finder.castView(view, R.id.expandedImage, "field 'expandedImage'");
    view = finder.findRequiredView(source, R.id.icono, "field 'icono'");
    target.icono = finder.castView(view, R.id.icono, "field 'icono'");
    view = finder.findRequiredView(source, R.id.ubication_content, "field 'ubication_content'");
    target.ubication_content = finder.castView(view, R.id.ubication_content, "field 'ubication_content'");
    // Several fields are bound to ids whose names differ from the field names: longitud takes
    // nombre_hive, peso takes colmena_asent, fecha takes colmena_tipo, comentarios takes
    // last_revision and cantidad takes notes_content. Renaming either side means changing both the
    // @InjectView annotation in the activity and the matching pair here.
    view = finder.findRequiredView(source, R.id.nombre_hive, "field 'longitud'");
    target.longitud = finder.castView(view, R.id.nombre_hive, "field 'longitud'");
    view = finder.findRequiredView(source, R.id.colmena_asent, "field 'peso'");
    target.peso = finder.castView(view, R.id.colmena_asent, "field 'peso'");
    view = finder.findRequiredView(source, R.id.colmena_tipo, "field 'fecha'");
    target.fecha = finder.castView(view, R.id.colmena_tipo, "field 'fecha'");
    view = finder.findRequiredView(source, R.id.last_revision, "field 'comentarios'");
    target.comentarios = finder.castView(view, R.id.last_revision, "field 'comentarios'");
    view = finder.findRequiredView(source, R.id.notes_content, "field 'cantidad'");
    target.cantidad = finder.castView(view, R.id.notes_content, "field 'cantidad'");
    view = finder.findRequiredView(source, R.id.cebo_content, "field 'cebo'");
    target.cebo = finder.castView(view, R.id.cebo_content, "field 'cebo'");
    view = finder.findRequiredView(source, R.id.tecnica_content, "field 'tecnica'");
    target.tecnica = finder.castView(view, R.id.tecnica_content, "field 'tecnica'");
    view = finder.findRequiredView(source, R.id.tvHeaderCity, "field 'tvHeaderCity'");
    target.tvHeaderCity = finder.castView(view, R.id.tvHeaderCity, "field 'tvHeaderCity'");
    view = finder.findRequiredView(source, R.id.tvHeaderCountry, "field 'tvHeaderCountry'");
    target.tvHeaderCountry = finder.castView(view, R.id.tvHeaderCountry, "field 'tvHeaderCountry'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tvCurrentTide, "field 'tvCurrentTide'");
    target.tvCurrentTide = finder.castView(view, R.id.tvCurrentTide, "field 'tvCurrentTide'");
    view = finder.findRequiredView(source, R.id.ivTideState, "field 'ivTideState'");
    target.ivTideState = finder.castView(view, R.id.ivTideState, "field 'ivTideState'");
    // The activity's initializeAttachments also finds this id by findViewById and sets it to 0, so
    // that lookup and this field point at the same TextView.
    view = finder.findRequiredView(source, R.id.textView_emailedition_attachmentsView_quantity, "field 'tvNumberOfAttachments'");
    target.tvNumberOfAttachments = finder.castView(view, R.id.textView_emailedition_attachmentsView_quantity, "field 'tvNumberOfAttachments'");
    view = finder.findRequiredView(source, R.id.lcTides, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.lcTides, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.linearLayout_emailedition_attachmentsView, "field 'llAtt'");
    target.llAtt = finder.castView(view, R.id.linearLayout_emailedition_attachmentsView, "field 'llAtt'");
    view = finder.findRequiredView(source, R.id.tvHeaderLowFish, "field 'tvActivityFish'");
    target.tvActivityFish = finder.castView(view, R.id.tvHeaderLowFish, "field 'tvActivityFish'");
    view = finder.findRequiredView(source, R.id.cvForecastAmount, "field 'mCircleView'");
    target.mCircleView = finder.castView(view, R.id.cvForecastAmount, "field 'mCircleView'");
  }

  /**
   * Only the references are released and the views are left as they are. Reading any of these
   * fields on the target after reset gives null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mAppBarLayout = null;
    target.expandedImage = null;
    target.icono = null;
    target.ubication_content = null;
    target.longitud = null;
    target.peso = null;
    target.fecha = null;
    target.comentarios = null;
    target.cantidad = null;
    target.cebo = null;
    target.tecnica = null;
    target.tvHeaderCity = null;
    target.tvHeaderCountry = null;
    target.mMapView = null;
    target.tvCurrentTide = null;
    target.ivTideState = null;
    target.tvNumberOfAttachments = null;
    target.lineChart = null;
    target.llAtt = null;
    target.tvActivityFish = null;
    target.mCircleView = null;
  }
}
