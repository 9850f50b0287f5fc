/*
 * Binds the fifteen view fields of ExportDataDocuments to their layout ids, and clears them again.
 * inject looks up each id in the source hierarchy with findRequiredView, then casts it to the
 * field's declared type with castView. Each call passes a description that ButterKnife puts in its
 * error when a view is absent or of the wrong type. reset sets the same fields back to null.
 * Because every lookup is required, any layout the activity inflates must contain all fifteen ids.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * The class is generic over T so one binder serves ExportDataDocuments and any subclass. It writes
 * the fields directly, which is why they are package-private in the activity.
 */
public class ExportDataDocuments$$ViewInjector<T extends ExportDataDocuments> implements ButterKnife.Injector<T> {
  /**
   * The activity calls ButterKnife.inject(this), so source is the activity and the lookups run
   * against the content view set just before.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rlsbook is the view with id rlbookapicola, the id that onClick handles as the book export.
    view = finder.findRequiredView(source, R.id.rlbookapicola, "field 'rlsbook'");
    target.rlsbook = finder.castView(view, R.id.rlbookapicola, "field 'rlsbook'");
    view = finder.findRequiredView(source, R.id.rlcomunicationcenso, "field 'rlscenso'");
    target.rlscenso = finder.castView(view, R.id.rlcomunicationcenso, "field 'rlscenso'");
    view = finder.findRequiredView(source, R.id.rlexportalldata, "field 'rlexportall'");
    target.rlexportall = finder.castView(view, R.id.rlexportalldata, "field 'rlexportall'");
    // Here the field name does not follow the id: tvExportuser is bound to tvscanbody, and tvData
    // below is bound to itemregister. The description strings carry the field name, not the id.
    view = finder.findRequiredView(source, R.id.tvscanbody, "field 'tvExportuser'");
    target.tvExportuser = finder.castView(view, R.id.tvscanbody, "field 'tvExportuser'");
    view = finder.findRequiredView(source, R.id.spinner_explo, "field 'spinner_explo'");
    target.spinner_explo = finder.castView(view, R.id.spinner_explo, "field 'spinner_explo'");
    view = finder.findRequiredView(source, R.id.itemregister, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.itemregister, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.cbtit, "field 'cbtit'");
    target.cbtit = finder.castView(view, R.id.cbtit, "field 'cbtit'");
    view = finder.findRequiredView(source, R.id.cbexplo, "field 'cbexplo'");
    target.cbexplo = finder.castView(view, R.id.cbexplo, "field 'cbexplo'");
    view = finder.findRequiredView(source, R.id.cbreses, "field 'cbreses'");
    target.cbreses = finder.castView(view, R.id.cbreses, "field 'cbreses'");
    view = finder.findRequiredView(source, R.id.cbsaneamientos, "field 'cbsaneamientos'");
    target.cbsaneamientos = finder.castView(view, R.id.cbsaneamientos, "field 'cbsaneamientos'");
    view = finder.findRequiredView(source, R.id.cbcontroles, "field 'cbcontroles'");
    target.cbcontroles = finder.castView(view, R.id.cbcontroles, "field 'cbcontroles'");
    view = finder.findRequiredView(source, R.id.cbtratamientos, "field 'cbtratamientos'");
    target.cbtratamientos = finder.castView(view, R.id.cbtratamientos, "field 'cbtratamientos'");
    view = finder.findRequiredView(source, R.id.cbalimentaciones, "field 'cbalimentaciones'");
    target.cbalimentaciones = finder.castView(view, R.id.cbalimentaciones, "field 'cbalimentaciones'");
    view = finder.findRequiredView(source, R.id.rlbookmilk, "field 'rlbookmilk'");
    target.rlbookmilk = finder.castView(view, R.id.rlbookmilk, "field 'rlbookmilk'");
    view = finder.findRequiredView(source, R.id.tvitems, "field 'tvitems'");
    target.tvitems = finder.castView(view, R.id.tvitems, "field 'tvitems'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity keeps no view references after
   * reset. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.rlsbook = null;
    target.rlscenso = null;
    target.rlexportall = null;
    target.tvExportuser = null;
    target.spinner_explo = null;
    target.tvData = null;
    target.cbtit = null;
    target.cbexplo = null;
    target.cbreses = null;
    target.cbsaneamientos = null;
    target.cbcontroles = null;
    target.cbtratamientos = null;
    target.cbalimentaciones = null;
    target.rlbookmilk = null;
    target.tvitems = null;
  }
}
