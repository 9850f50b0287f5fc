/*
 * Binds the view fields of a BigDataView target to views found under a source, and clears them
 * again. inject looks up each id in source through the finder, casts the found view to the type of
 * the field it is stored in, and writes it onto the target. reset sets the same fields back to
 * null. ButterKnife runs inject when ButterKnife.inject is called with a BigDataView and runs
 * reset from ButterKnife.reset, so the target cannot rely on these fields before inject or after
 * reset. Every lookup is required, so one id missing from the layout makes the whole binding fail.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * The bound on T lets this one injector serve BigDataView and any subclass of it, since every
 * write goes to fields declared for BigDataView.
 */
public class BigDataView$$ViewInjector<T extends BigDataView>  implements ButterKnife.Injector<T> {
  /**
   * source is the root searched for ids, such as an inflated View or an Activity. The one local
   * view is reused for each lookup. In castView the id only feeds its error message, so each pair
   * of lines should name the same id in both calls.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error. castView then casts to the type of the field on the left and fails with
    // an error naming the field if the view has another type.
    view = finder.findRequiredView(source, R.id.thumbnails, "field '_thumbnails'");
    target._thumbnails = finder.castView(view, R.id.thumbnails, "field '_thumbnails'");
    view = finder.findRequiredView(source, R.id.hs, "field '_hs'");
    target._hs = finder.castView(view, R.id.hs, "field '_hs'");
    // Here the id and the field name differ, as for several bindings below: reciclador to lista,
    // recyclerView to rctimeline, chart to rlchart, Timeline to rlTimeLine. Renaming an id in the
    // layout means changing both the find line and the cast line of its pair.
    view = finder.findRequiredView(source, R.id.button_staggeredGridView_action3, "field 'ivTimeLine'");
    target.ivTimeLine = finder.castView(view, R.id.button_staggeredGridView_action3, "field 'ivTimeLine'");
    view = finder.findRequiredView(source, R.id.reciclador, "field 'lista'");
    target.lista = finder.castView(view, R.id.reciclador, "field 'lista'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rctimeline'");
    target.rctimeline = finder.castView(view, R.id.recyclerView, "field 'rctimeline'");
    view = finder.findRequiredView(source, R.id.textview_count, "field 'textview_count'");
    target.textview_count = finder.castView(view, R.id.textview_count, "field 'textview_count'");
    view = finder.findRequiredView(source, R.id.textview_countMobile, "field 'textview_countMobile'");
    target.textview_countMobile = finder.castView(view, R.id.textview_countMobile, "field 'textview_countMobile'");
    view = finder.findRequiredView(source, R.id.textview_countWeb, "field 'textview_countWeb'");
    target.textview_countWeb = finder.castView(view, R.id.textview_countWeb, "field 'textview_countWeb'");
    view = finder.findRequiredView(source, R.id.textview_countEmail, "field 'textview_countEmail'");
    target.textview_countEmail = finder.castView(view, R.id.textview_countEmail, "field 'textview_countEmail'");
    // The id has a lowercase v while the field is textView_countFace. The quoted text follows the
    // field name, not the id.
    view = finder.findRequiredView(source, R.id.textview_countFace, "field 'textView_countFace'");
    target.textView_countFace = finder.castView(view, R.id.textview_countFace, "field 'textView_countFace'");
    view = finder.findRequiredView(source, R.id.chart, "field 'rlchart'");
    target.rlchart = finder.castView(view, R.id.chart, "field 'rlchart'");
    view = finder.findRequiredView(source, R.id.rlFichaje, "field 'rlFichaje'");
    target.rlFichaje = finder.castView(view, R.id.rlFichaje, "field 'rlFichaje'");
    view = finder.findRequiredView(source, R.id.Timeline, "field 'rlTimeLine'");
    target.rlTimeLine = finder.castView(view, R.id.Timeline, "field 'rlTimeLine'");
    view = finder.findRequiredView(source, R.id.tvSubtitleCategory, "field 'choosed_module'");
    target.choosed_module = finder.castView(view, R.id.tvSubtitleCategory, "field 'choosed_module'");
    view = finder.findRequiredView(source, R.id.showInteraction, "field 'btnShowInteractions'");
    target.btnShowInteractions = finder.castView(view, R.id.showInteraction, "field 'btnShowInteractions'");
    view = finder.findRequiredView(source, R.id.showAudiencia, "field 'btnShowAudiencia'");
    target.btnShowAudiencia = finder.castView(view, R.id.showAudiencia, "field 'btnShowAudiencia'");
    view = finder.findRequiredView(source, R.id.showPlatforms, "field 'btnPlatforms'");
    target.btnPlatforms = finder.castView(view, R.id.showPlatforms, "field 'btnPlatforms'");
    view = finder.findRequiredView(source, R.id.showVisits, "field 'btnVisits'");
    target.btnVisits = finder.castView(view, R.id.showVisits, "field 'btnVisits'");
    view = finder.findRequiredView(source, R.id.showVersion, "field 'btnVersions'");
    target.btnVersions = finder.castView(view, R.id.showVersion, "field 'btnVersions'");
    view = finder.findRequiredView(source, R.id.chartPlatforms, "field 'pieChartPlatforms'");
    target.pieChartPlatforms = finder.castView(view, R.id.chartPlatforms, "field 'pieChartPlatforms'");
    view = finder.findRequiredView(source, R.id.tpHeader, "field 'tpHeader'");
    target.tpHeader = finder.castView(view, R.id.tpHeader, "field 'tpHeader'");
    view = finder.findRequiredView(source, R.id.rlVersiones, "field 'rlVersiones'");
    target.rlVersiones = finder.castView(view, R.id.rlVersiones, "field 'rlVersiones'");
    view = finder.findRequiredView(source, R.id.rlAudiencia, "field 'rlAudiencia'");
    target.rlAudiencia = finder.castView(view, R.id.rlAudiencia, "field 'rlAudiencia'");
    view = finder.findRequiredView(source, R.id.chartTask, "field 'chartTask'");
    target.chartTask = finder.castView(view, R.id.chartTask, "field 'chartTask'");
    view = finder.findRequiredView(source, R.id.showTask, "field 'btnTask'");
    target.btnTask = finder.castView(view, R.id.showTask, "field 'btnTask'");
    view = finder.findRequiredView(source, R.id.layout_friend_info, "field 'layout_friend_info'");
    target.layout_friend_info = finder.castView(view, R.id.layout_friend_info, "field 'layout_friend_info'");
    view = finder.findRequiredView(source, R.id.rlInteractions, "field 'rlInteractions'");
    target.rlInteractions = finder.castView(view, R.id.rlInteractions, "field 'rlInteractions'");
    view = finder.findRequiredView(source, R.id.showCrecimiento, "field 'btnGrow'");
    target.btnGrow = finder.castView(view, R.id.showCrecimiento, "field 'btnGrow'");
    // button_staggeredGridView_action4, 5 and 6 feed showIdeas, showInfo and btnReports, while
    // action3 went to ivTimeLine earlier, so the numeric suffixes do not follow the field order.
    view = finder.findRequiredView(source, R.id.button_staggeredGridView_action4, "field 'showIdeas'");
    target.showIdeas = finder.castView(view, R.id.button_staggeredGridView_action4, "field 'showIdeas'");
    view = finder.findRequiredView(source, R.id.button_staggeredGridView_action5, "field 'showInfo'");
    target.showInfo = finder.castView(view, R.id.button_staggeredGridView_action5, "field 'showInfo'");
    view = finder.findRequiredView(source, R.id.rlIdeas, "field 'rlIdeas'");
    target.rlIdeas = finder.castView(view, R.id.rlIdeas, "field 'rlIdeas'");
    // chartOcupation is stored in charOcupation, a field spelled without the t. Keep that spelling
    // as it stands, or the assignment stops compiling.
    view = finder.findRequiredView(source, R.id.chartOcupation, "field 'charOcupation'");
    target.charOcupation = finder.castView(view, R.id.chartOcupation, "field 'charOcupation'");
    view = finder.findRequiredView(source, R.id.showOcupation, "field 'btnOcupation'");
    target.btnOcupation = finder.castView(view, R.id.showOcupation, "field 'btnOcupation'");
    view = finder.findRequiredView(source, R.id.chartPredictions, "field 'chartPredictions'");
    target.chartPredictions = finder.castView(view, R.id.chartPredictions, "field 'chartPredictions'");
    view = finder.findRequiredView(source, R.id.textUserNew, "field 'tvUserNew'");
    target.tvUserNew = finder.castView(view, R.id.textUserNew, "field 'tvUserNew'");
    view = finder.findRequiredView(source, R.id.textUserPro, "field 'tvUserPro'");
    target.tvUserPro = finder.castView(view, R.id.textUserPro, "field 'tvUserPro'");
    // tvTitleCategory feeds tvTitlePro, and tvSubtitleCategory above feeds choosed_module, so the
    // title and subtitle views of the same layout land in differently named fields.
    view = finder.findRequiredView(source, R.id.tvTitleCategory, "field 'tvTitlePro'");
    target.tvTitlePro = finder.castView(view, R.id.tvTitleCategory, "field 'tvTitlePro'");
    view = finder.findRequiredView(source, R.id.tvUser, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tvUser, "field 'tvUser'");
    // showMaps is bound to showStreamView, so searching by the field name will not find the id.
    view = finder.findRequiredView(source, R.id.showMaps, "field 'showStreamView'");
    target.showStreamView = finder.castView(view, R.id.showMaps, "field 'showStreamView'");
    view = finder.findRequiredView(source, R.id.rlMaps, "field 'rlMaps'");
    target.rlMaps = finder.castView(view, R.id.rlMaps, "field 'rlMaps'");
    view = finder.findRequiredView(source, R.id.scrollViewCard, "field 'scrollViewCard'");
    target.scrollViewCard = finder.castView(view, R.id.scrollViewCard, "field 'scrollViewCard'");
    view = finder.findRequiredView(source, R.id.button_staggeredGridView_action6, "field 'btnReports'");
    target.btnReports = finder.castView(view, R.id.button_staggeredGridView_action6, "field 'btnReports'");
  }

  /**
   * Nulls the 42 fields that inject set, in the same order, so the target drops its references to
   * the views of a layout that is going away. A field added to inject needs a matching line here,
   * or the old view stays reachable from the target.
   */
  @Override public void reset(T target) {
    target._thumbnails = null;
    target._hs = null;
    target.ivTimeLine = null;
    target.lista = null;
    target.rctimeline = null;
    target.textview_count = null;
    target.textview_countMobile = null;
    target.textview_countWeb = null;
    target.textview_countEmail = null;
    target.textView_countFace = null;
    target.rlchart = null;
    target.rlFichaje = null;
    target.rlTimeLine = null;
    target.choosed_module = null;
    target.btnShowInteractions = null;
    target.btnShowAudiencia = null;
    target.btnPlatforms = null;
    target.btnVisits = null;
    target.btnVersions = null;
    target.pieChartPlatforms = null;
    target.tpHeader = null;
    target.rlVersiones = null;
    target.rlAudiencia = null;
    target.chartTask = null;
    target.btnTask = null;
    target.layout_friend_info = null;
    target.rlInteractions = null;
    target.btnGrow = null;
    target.showIdeas = null;
    target.showInfo = null;
    target.rlIdeas = null;
    target.charOcupation = null;
    target.btnOcupation = null;
    target.chartPredictions = null;
    target.tvUserNew = null;
    target.tvUserPro = null;
    target.tvTitlePro = null;
    target.tvUser = null;
    target.showStreamView = null;
    target.rlMaps = null;
    target.scrollViewCard = null;
    target.btnReports = null;
  }
}
