/*
 * Binds the sixteen view fields of SunAndMoonActivity from a layout source and clears them again.
 * inject looks up each required view by resource id through the Finder, then casts it to the
 * field's declared type and stores it on the target. reset sets every one of those fields back to
 * null. The activity calls ButterKnife.inject right after setContentView, so these fields are
 * usable only after that call and before reset.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * Generic over T so that subclasses of SunAndMoonActivity can reuse the same bindings.
 */
public class SunAndMoonActivity$$ViewInjector<T extends SunAndMoonActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls looks up one view and then casts it to the field's type. The quoted
   * description names the field in the error that is raised when the id is missing from the
   * layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.numeroAnio, "field 'LBLanio'");
    target.LBLanio = finder.castView(view, R.id.numeroAnio, "field 'LBLanio'");
    view = finder.findRequiredView(source, R.id.nombreMes, "field 'LBLmes'");
    target.LBLmes = finder.castView(view, R.id.nombreMes, "field 'LBLmes'");
    view = finder.findRequiredView(source, R.id.fechaActual, "field 'fechaActual'");
    target.fechaActual = finder.castView(view, R.id.fechaActual, "field 'fechaActual'");
    view = finder.findRequiredView(source, R.id.menosMes, "field 'menosMes'");
    target.menosMes = finder.castView(view, R.id.menosMes, "field 'menosMes'");
    view = finder.findRequiredView(source, R.id.masMes, "field 'masMes'");
    target.masMes = finder.castView(view, R.id.masMes, "field 'masMes'");
    view = finder.findRequiredView(source, R.id.menosAnio, "field 'menosAnio'");
    target.menosAnio = finder.castView(view, R.id.menosAnio, "field 'menosAnio'");
    view = finder.findRequiredView(source, R.id.masAnio, "field 'masAnio'");
    target.masAnio = finder.castView(view, R.id.masAnio, "field 'masAnio'");
    view = finder.findRequiredView(source, R.id.ubication, "field 'ubication'");
    target.ubication = finder.castView(view, R.id.ubication, "field 'ubication'");
    // llCal is the calendar container. The activity only changes its background, and the day
    // buttons are found separately by name.
    view = finder.findRequiredView(source, R.id.calsolunar, "field 'llCal'");
    target.llCal = finder.castView(view, R.id.calsolunar, "field 'llCal'");
    view = finder.findRequiredView(source, R.id.lunes, "field 'tvLunes'");
    target.tvLunes = finder.castView(view, R.id.lunes, "field 'tvLunes'");
    view = finder.findRequiredView(source, R.id.martes, "field 'tvMartes'");
    target.tvMartes = finder.castView(view, R.id.martes, "field 'tvMartes'");
    view = finder.findRequiredView(source, R.id.miercoles, "field 'tvMiercoles'");
    target.tvMiercoles = finder.castView(view, R.id.miercoles, "field 'tvMiercoles'");
    view = finder.findRequiredView(source, R.id.jueves, "field 'tvJueves'");
    target.tvJueves = finder.castView(view, R.id.jueves, "field 'tvJueves'");
    view = finder.findRequiredView(source, R.id.viernes, "field 'tvViernes'");
    target.tvViernes = finder.castView(view, R.id.viernes, "field 'tvViernes'");
    view = finder.findRequiredView(source, R.id.sabado, "field 'tvSabado'");
    target.tvSabado = finder.castView(view, R.id.sabado, "field 'tvSabado'");
    view = finder.findRequiredView(source, R.id.domingo, "field 'tvDomingo'");
    target.tvDomingo = finder.castView(view, R.id.domingo, "field 'tvDomingo'");
  }

  /**
   * Releases every reference that inject set, in the same field order, so the target no longer
   * holds the views.
   */
  @Override public void reset(T target) {
    target.LBLanio = null;
    target.LBLmes = null;
    target.fechaActual = null;
    target.menosMes = null;
    target.masMes = null;
    target.menosAnio = null;
    target.masAnio = null;
    target.ubication = null;
    target.llCal = null;
    target.tvLunes = null;
    target.tvMartes = null;
    target.tvMiercoles = null;
    target.tvJueves = null;
    target.tvViernes = null;
    target.tvSabado = null;
    target.tvDomingo = null;
  }
}
