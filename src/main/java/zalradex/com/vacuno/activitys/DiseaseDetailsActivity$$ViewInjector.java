/*
 * Binds the six view fields of a DiseaseDetailsActivity to views found by id in the given source,
 * and releases them again. inject looks up each required view and casts it to the field's type.
 * reset sets the same fields back to null, so the two methods must list the same fields.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

public class DiseaseDetailsActivity$$ViewInjector<T extends DiseaseDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent, so every
    // layout the activity may load needs all six ids.
    target.disease_image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.disease_image, "field 'disease_image'"), R.id.disease_image, "field 'disease_image'");
    target.tvdisease_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.disease_name, "field 'tvdisease_name'"), R.id.disease_name, "field 'tvdisease_name'");
    target.tvdisease_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.disease_desc, "field 'tvdisease_desc'"), R.id.disease_desc, "field 'tvdisease_desc'");
    target.tvdetail_comment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_comment, "field 'tvdetail_comment'"), R.id.detail_comment, "field 'tvdetail_comment'");
    target.prevention_tab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tab_prevention, "field 'prevention_tab'"), R.id.tab_prevention, "field 'prevention_tab'");
    target.symptomtab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tab_symptom, "field 'symptomtab'"), R.id.tab_symptom, "field 'symptomtab'");
  }

  /**
   * Nulls exactly the fields inject assigned, so the activity no longer holds the views.
   */
  @Override public void reset(T target) {
    target.disease_image = null;
    target.tvdisease_name = null;
    target.tvdisease_desc = null;
    target.tvdetail_comment = null;
    target.prevention_tab = null;
    target.symptomtab = null;
  }
}
