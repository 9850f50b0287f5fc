/*
 * Binds SyncActivity's five annotated view fields to views looked up by id in the activity's
 * layout, and clears them again on reset.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class SyncActivity$$ViewInjector<T extends SyncActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source, and castView casts to the
   * field's declared type; tvNoResults fills tvStepFour and fab fills btnDownload.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewSync, "field 'lista'");
    target.lista = finder.castView(view, R.id.listviewSync, "field 'lista'");
    view = finder.findRequiredView(source, R.id.headerListSync, "field 'tvHeader'");
    target.tvHeader = finder.castView(view, R.id.headerListSync, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.tvNoResults, "field 'tvStepFour'");
    target.tvStepFour = finder.castView(view, R.id.tvNoResults, "field 'tvStepFour'");
    view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlstepone'");
    target.rlstepone = finder.castView(view, R.id.rlstepone, "field 'rlstepone'");
    view = finder.findRequiredView(source, R.id.fab, "field 'btnDownload'");
    target.btnDownload = finder.castView(view, R.id.fab, "field 'btnDownload'");
  }

  /**
   * Nulls every field that inject set, so the target stops referring to those views.
   */
  @Override public void reset(T target) {
    target.lista = null;
    target.tvHeader = null;
    target.tvStepFour = null;
    target.rlstepone = null;
    target.btnDownload = null;
  }
}
