/*
 * Binds the activity's view fields to views in an inflated layout and later clears them. inject
 * resolves each of twelve resource ids against source through the ButterKnife Finder, casts the
 * view to the field's declared type and stores it on target. reset sets the same twelve fields
 * back to null. inject must run after the layout exists, because every lookup is required.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * The type parameter is bound to SolutionsCultiveActivity, so the injector can write that class's
 * package-visible view fields directly.
 */
public class SolutionsCultiveActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.SolutionsCultiveActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: if the id is absent from source, findRequiredView throws rather
    // than returning null, and the quoted field description appears in that error. castView
    // likewise reports a view of the wrong type.
    target.llNodata = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layNoData, "field 'llNodata'"), R.id.layNoData, "field 'llNodata'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listaItems, "field 'recyclerView'"), R.id.listaItems, "field 'recyclerView'");
    target.recyclerViewCard = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listaItemsCard, "field 'recyclerViewCard'"), R.id.listaItemsCard, "field 'recyclerViewCard'");
    target.tvNoResults = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'"), R.id.tvNoResults, "field 'tvNoResults'");
    target.ivEtapa0 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.etapa0, "field 'ivEtapa0'"), R.id.etapa0, "field 'ivEtapa0'");
    target.ivEtapa1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.etapa1, "field 'ivEtapa1'"), R.id.etapa1, "field 'ivEtapa1'");
    target.ivEtapa2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.etapa2, "field 'ivEtapa2'"), R.id.etapa2, "field 'ivEtapa2'");
    target.ivEtapa3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.etapa3, "field 'ivEtapa3'"), R.id.etapa3, "field 'ivEtapa3'");
    target.ivEtapa4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.etapa4, "field 'ivEtapa4'"), R.id.etapa4, "field 'ivEtapa4'");
    target.ivEtapa5 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.etapa5, "field 'ivEtapa5'"), R.id.etapa5, "field 'ivEtapa5'");
    target.ivEtapa = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivetapa, "field 'ivEtapa'"), R.id.ivetapa, "field 'ivEtapa'");
    target.tvEtapa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEtapa, "field 'tvEtapa'"), R.id.tvEtapa, "field 'tvEtapa'");
  }

  @Override
  public void reset(T target) {
    // Dropping the references lets the views be released once the target is done with them. Any
    // use of these fields after reset sees null.
    target.llNodata = null;
    target.recyclerView = null;
    target.recyclerViewCard = null;
    target.tvNoResults = null;
    target.ivEtapa0 = null;
    target.ivEtapa1 = null;
    target.ivEtapa2 = null;
    target.ivEtapa3 = null;
    target.ivEtapa4 = null;
    target.ivEtapa5 = null;
    target.ivEtapa = null;
    target.tvEtapa = null;
  }
}
