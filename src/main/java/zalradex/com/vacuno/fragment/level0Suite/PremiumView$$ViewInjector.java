/*
 * Binds fifteen fields of PremiumView to the views with matching ids in an inflated layout, and
 * clears them again. inject looks up each id in the source and casts the view to the field's
 * declared type. reset sets every one of those same fields to null. PremiumView triggers the
 * binding through ButterKnife.inject right after inflating its layout, so the fields are filled
 * before it registers its click listeners.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

// Generated code from Butter Knife. Do not modify!
public class PremiumView$$ViewInjector<T extends PremiumView> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required: if an id is absent from the source, findRequiredView fails instead of
   * leaving the field null, and the quoted field name is included in that error. castView then
   * converts the found view to the field's type, so an id that points at a view of another class
   * fails here rather than at first use.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewVersion, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.textViewVersion, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.layout_help, "field 'llhelp'");
    target.llhelp = finder.castView(view, R.id.layout_help, "field 'llhelp'");
    view = finder.findRequiredView(source, R.id.lySuggestions, "field 'llsuggestions'");
    target.llsuggestions = finder.castView(view, R.id.lySuggestions, "field 'llsuggestions'");
    view = finder.findRequiredView(source, R.id.lyBug, "field 'llbug'");
    target.llbug = finder.castView(view, R.id.lyBug, "field 'llbug'");
    view = finder.findRequiredView(source, R.id.lyRating, "field 'llrating'");
    target.llrating = finder.castView(view, R.id.lyRating, "field 'llrating'");
    view = finder.findRequiredView(source, R.id.cbpadmin, "field 'cbadmin'");
    target.cbadmin = finder.castView(view, R.id.cbpadmin, "field 'cbadmin'");
    view = finder.findRequiredView(source, R.id.cbpproperty, "field 'cbproperty'");
    target.cbproperty = finder.castView(view, R.id.cbpproperty, "field 'cbproperty'");
    view = finder.findRequiredView(source, R.id.cbworker, "field 'cbworker'");
    target.cbworker = finder.castView(view, R.id.cbworker, "field 'cbworker'");
    view = finder.findRequiredView(source, R.id.cbvet, "field 'cbvet'");
    target.cbvet = finder.castView(view, R.id.cbvet, "field 'cbvet'");
    view = finder.findRequiredView(source, R.id.cbscien, "field 'cbscien'");
    target.cbscien = finder.castView(view, R.id.cbscien, "field 'cbscien'");
    // Ids and field names do not always match, for example fbpaage feeds ivFB and cbpadmin feeds
    // cbadmin, so the layout ids must keep these exact spellings.
    view = finder.findRequiredView(source, R.id.webnaturalapps, "field 'ivBioNaturalApps'");
    target.ivBioNaturalApps = finder.castView(view, R.id.webnaturalapps, "field 'ivBioNaturalApps'");
    view = finder.findRequiredView(source, R.id.fbpaage, "field 'ivFB'");
    target.ivFB = finder.castView(view, R.id.fbpaage, "field 'ivFB'");
    view = finder.findRequiredView(source, R.id.twpage, "field 'ivTW'");
    target.ivTW = finder.castView(view, R.id.twpage, "field 'ivTW'");
    view = finder.findRequiredView(source, R.id.instagram, "field 'ivIN'");
    target.ivIN = finder.castView(view, R.id.instagram, "field 'ivIN'");
    view = finder.findRequiredView(source, R.id.youtube, "field 'ivYOU'");
    target.ivYOU = finder.castView(view, R.id.youtube, "field 'ivYOU'");
  }

  /**
   * Drops every view reference that inject set, so the fragment holds no views from a layout that
   * is gone; the fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvVersion = null;
    target.llhelp = null;
    target.llsuggestions = null;
    target.llbug = null;
    target.llrating = null;
    target.cbadmin = null;
    target.cbproperty = null;
    target.cbworker = null;
    target.cbvet = null;
    target.cbscien = null;
    target.ivBioNaturalApps = null;
    target.ivFB = null;
    target.ivTW = null;
    target.ivIN = null;
    target.ivYOU = null;
  }
}
