/*
 * Binds the activity's annotated view fields to views in its layout and clears them again. inject
 * looks up each required view by id through the finder, casts it to the field's type and stores it
 * on the target; reset sets the same five fields back to null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class GestionKilometrosActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.GestionKilometrosActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vFinal is a plain View, so it is assigned without the castView step that the other four
    // fields go through.
    view = (View) finder.findRequiredView(source, R.id.description_separator7, "field 'vFinal'");
    target.vFinal = view;
    view = (View) finder.findRequiredView(source, R.id.txtVKm, "field 'txtVKm'");
    target.txtVKm = (TextView) finder.castView(view, R.id.txtVKm, "field 'txtVKm'");
    view = (View) finder.findRequiredView(source, R.id.rlMAT, "field 'rlMAT'");
    target.rlMAT = (RelativeLayout) finder.castView(view, R.id.rlMAT, "field 'rlMAT'");
    view = (View) finder.findRequiredView(source, R.id.rlMATBOAT, "field 'rlMATBOAT'");
    target.rlMATBOAT = (RelativeLayout) finder.castView(view, R.id.rlMATBOAT, "field 'rlMATBOAT'");
    view = (View) finder.findRequiredView(source, R.id.eTxtMatriculaBoat, "field 'eTxtMaTNavegacion'");
    target.eTxtMaTNavegacion = (EditText) finder.castView(view, R.id.eTxtMatriculaBoat, "field 'eTxtMaTNavegacion'");
  }

  @Override public void reset(T target) {
    target.vFinal = null;
    target.txtVKm = null;
    target.rlMAT = null;
    target.rlMATBOAT = null;
    target.eTxtMaTNavegacion = null;
  }
}
