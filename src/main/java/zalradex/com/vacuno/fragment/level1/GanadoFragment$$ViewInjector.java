/*
 * Binds each view of the fragment_ganado layout to the matching field of a GanadoFragment. inject
 * looks up every id in the source with findRequiredView, casts the result to the field's declared
 * type with castView and stores it. reset sets the same eighteen fields back to null.
 * ButterKnife.inject calls inject, so the fragment can use these fields only after that call, and
 * an id missing from the inflated layout makes the lookup throw rather than leave a null field.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * The type parameter lets one injector fill GanadoFragment or any subclass of it. The fields it
 * assigns have no access modifier in the fragment, which is why this class must sit in the same
 * package.
 */
public class GanadoFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level1.GanadoFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view passed to ButterKnife.inject. Each description string names the target
   * field and appears in the error if that lookup or cast fails. The one local view is reused for
   * every pair of calls, so each pair depends only on its own id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listaItems, "field 'recyclerView'");
    // castView checks the found view against the field's type. A layout that puts a different
    // widget class under this id fails here, at injection, and not at the first use of the field.
    target.recyclerView = finder.castView(view, R.id.listaItems, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.listaItemsdp, "field 'recyclerViewDP'");
    target.recyclerViewDP = finder.castView(view, R.id.listaItemsdp, "field 'recyclerViewDP'");
    view = finder.findRequiredView(source, R.id.rlsscandibs, "field 'rlescaner'");
    target.rlescaner = finder.castView(view, R.id.rlsscandibs, "field 'rlescaner'");
    view = finder.findRequiredView(source, R.id.rlinfomanual, "field 'rladdManual'");
    target.rladdManual = finder.castView(view, R.id.rlinfomanual, "field 'rladdManual'");
    view = finder.findRequiredView(source, R.id.downloadfile, "field 'btnDownloadFile'");
    target.btnDownloadFile = finder.castView(view, R.id.downloadfile, "field 'btnDownloadFile'");
    view = finder.findRequiredView(source, R.id.importfile, "field 'btnImportFile'");
    target.btnImportFile = finder.castView(view, R.id.importfile, "field 'btnImportFile'");
    view = finder.findRequiredView(source, R.id.itemtitle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.itemtitle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.ganadomanual, "field 'tvGanadoManual'");
    target.tvGanadoManual = finder.castView(view, R.id.ganadomanual, "field 'tvGanadoManual'");
    view = finder.findRequiredView(source, R.id.ganadoexcel, "field 'tvGanadoExcel'");
    target.tvGanadoExcel = finder.castView(view, R.id.ganadoexcel, "field 'tvGanadoExcel'");
    view = finder.findRequiredView(source, R.id.tvmanualbody, "field 'tvManualBody'");
    target.tvManualBody = finder.castView(view, R.id.tvmanualbody, "field 'tvManualBody'");
    view = finder.findRequiredView(source, R.id.tvexcelbody, "field 'tvExcelBody'");
    target.tvExcelBody = finder.castView(view, R.id.tvexcelbody, "field 'tvExcelBody'");
    view = finder.findRequiredView(source, R.id.tvNoResultsBody, "field 'tvNoResultBody'");
    target.tvNoResultBody = finder.castView(view, R.id.tvNoResultsBody, "field 'tvNoResultBody'");
    view = finder.findRequiredView(source, R.id.scandibs, "field 'tvTitleScan'");
    target.tvTitleScan = finder.castView(view, R.id.scandibs, "field 'tvTitleScan'");
    view = finder.findRequiredView(source, R.id.tvscanbody, "field 'tvscanbody'");
    target.tvscanbody = finder.castView(view, R.id.tvscanbody, "field 'tvscanbody'");
    view = finder.findRequiredView(source, R.id.tvitems, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tvitems, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.itemtitledp, "field 'itemtitledp'");
    target.itemtitledp = finder.castView(view, R.id.itemtitledp, "field 'itemtitledp'");
    view = finder.findRequiredView(source, R.id.rlchooseda, "field 'rlchooseda'");
    target.rlchooseda = finder.castView(view, R.id.rlchooseda, "field 'rlchooseda'");
    view = finder.findRequiredView(source, R.id.rlimportExcel, "field 'rlimportExcel'");
    target.rlimportExcel = finder.castView(view, R.id.rlimportExcel, "field 'rlimportExcel'");
  }

  /**
   * Drops every reference that inject took, so the fragment no longer holds views of a layout it
   * stopped showing. Any field read after this call is null until inject runs again.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.recyclerViewDP = null;
    target.rlescaner = null;
    target.rladdManual = null;
    target.btnDownloadFile = null;
    target.btnImportFile = null;
    target.tvTittle = null;
    target.tvGanadoManual = null;
    target.tvGanadoExcel = null;
    target.tvManualBody = null;
    target.tvExcelBody = null;
    target.tvNoResultBody = null;
    target.tvTitleScan = null;
    target.tvscanbody = null;
    target.tvSubtitle = null;
    target.itemtitledp = null;
    target.rlchooseda = null;
    target.rlimportExcel = null;
  }
}
