/*
 * Binds the MarketPlace fragment's view fields to views in an inflated layout and clears them
 * again. inject looks up thirteen view ids through the ButterKnife finder, requires each one to be
 * present, casts it to the field's declared type and stores it in the target's package-visible
 * field. reset nulls the same thirteen fields. The fragment calls ButterKnife.inject from
 * onCreateView, so none of these fields can be used before that call has run.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Code generator for view injector methods
 * Should not be modified by hand
 */
public class MarketPlace$$ViewInjector<T extends zalradex.com.vacuno.fragment.level0Suite.MarketPlace> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks any of these ids stops
   * injection with an error naming the field from the description string rather than leaving the
   * field null. castView then converts the view to the field's type, so an id bound to a view of
   * some other class also fails here, before any fragment code touches the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_last_hour, "field 'layout_last_hour'");
    target.layout_last_hour = finder.castView(view, R.id.layout_last_hour, "field 'layout_last_hour'");
    view = finder.findRequiredView(source, R.id.thumbnails, "field '_thumbnails'");
    target._thumbnails = finder.castView(view, R.id.thumbnails, "field '_thumbnails'");
    view = finder.findRequiredView(source, R.id.hs, "field '_hs'");
    target._hs = finder.castView(view, R.id.hs, "field '_hs'");
    view = finder.findRequiredView(source, R.id.lista, "field 'lista'");
    target.lista = finder.castView(view, R.id.lista, "field 'lista'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.fabitem1, "field 'floatingActionButton1'");
    target.floatingActionButton1 = finder.castView(view, R.id.fabitem1, "field 'floatingActionButton1'");
    view = finder.findRequiredView(source, R.id.fabitem2, "field 'floatingActionButton2'");
    target.floatingActionButton2 = finder.castView(view, R.id.fabitem2, "field 'floatingActionButton2'");
    view = finder.findRequiredView(source, R.id.fabitem3, "field 'floatingActionButton3'");
    target.floatingActionButton3 = finder.castView(view, R.id.fabitem3, "field 'floatingActionButton3'");
    view = finder.findRequiredView(source, R.id.listaItems, "field 'listaItems'");
    target.listaItems = finder.castView(view, R.id.listaItems, "field 'listaItems'");
    view = finder.findRequiredView(source, R.id.text_list_card_title, "field 'text_list_card_title'");
    target.text_list_card_title = finder.castView(view, R.id.text_list_card_title, "field 'text_list_card_title'");
    // The id map_markets fills the field rkMaps, whose name differs from the id, so the
    // description string carries the field name and errors point at the Java field rather than at
    // the layout id.
    view = finder.findRequiredView(source, R.id.map_markets, "field 'rkMaps'");
    target.rkMaps = finder.castView(view, R.id.map_markets, "field 'rkMaps'");
    view = finder.findRequiredView(source, R.id.txt_footer_map_vespa, "field 'txt_footer_map_vespa'");
    target.txt_footer_map_vespa = finder.castView(view, R.id.txt_footer_map_vespa, "field 'txt_footer_map_vespa'");
    view = finder.findRequiredView(source, R.id.rlEmpty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rlEmpty, "field 'rlEmpty'");
  }

  /**
   * Undoes inject one field at a time by setting all thirteen view references back to null, so the
   * target stops holding views from a layout it no longer uses. It needs no finder because it only
   * writes nulls.
   */
  @Override public void reset(T target) {
    target.layout_last_hour = null;
    target._thumbnails = null;
    target._hs = null;
    target.lista = null;
    target.fab = null;
    target.floatingActionButton1 = null;
    target.floatingActionButton2 = null;
    target.floatingActionButton3 = null;
    target.listaItems = null;
    target.text_list_card_title = null;
    target.rkMaps = null;
    target.txt_footer_map_vespa = null;
    target.rlEmpty = null;
  }
}
