/*
 * Binds every view field of a SettingsActivity (or a subclass, given the bound on T) to its layout
 * id, and clears those fields again. inject looks each id up through the supplied Finder in the
 * source, which is the activity itself when ButterKnife.inject(this) is called after
 * setContentView, and writes the typed view straight into the target's package-visible field.
 * reset undoes that by nulling the same fields.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView fails with a message naming the field when the id
   * is absent from the source, and castView converts the View to the field's declared type. The
   * description string is used only in those failure messages. A layout missing any of these ids
   * therefore stops binding with an error instead of leaving a field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The pattern reuses one local View for every field, so the order of these pairs does not
    // matter as long as every pair stays intact.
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
    view = finder.findRequiredView(source, R.id.listaItems, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.listaItems, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.webnaturalapps, "field 'ivBioNaturalApps'");
    target.ivBioNaturalApps = finder.castView(view, R.id.webnaturalapps, "field 'ivBioNaturalApps'");
    view = finder.findRequiredView(source, R.id.iconweb, "field 'ivWebPC'");
    target.ivWebPC = finder.castView(view, R.id.iconweb, "field 'ivWebPC'");
    view = finder.findRequiredView(source, R.id.fbpaage, "field 'ivFB'");
    target.ivFB = finder.castView(view, R.id.fbpaage, "field 'ivFB'");
    view = finder.findRequiredView(source, R.id.twpage, "field 'ivTW'");
    target.ivTW = finder.castView(view, R.id.twpage, "field 'ivTW'");
    view = finder.findRequiredView(source, R.id.instagram, "field 'ivIN'");
    target.ivIN = finder.castView(view, R.id.instagram, "field 'ivIN'");
    view = finder.findRequiredView(source, R.id.youtube, "field 'ivYOU'");
    target.ivYOU = finder.castView(view, R.id.youtube, "field 'ivYOU'");
    view = finder.findRequiredView(source, R.id.tagGeneral, "field 'tvGeneral'");
    target.tvGeneral = finder.castView(view, R.id.tagGeneral, "field 'tvGeneral'");
    view = finder.findRequiredView(source, R.id.tagHelp, "field 'tagHelp'");
    target.tagHelp = finder.castView(view, R.id.tagHelp, "field 'tagHelp'");
    view = finder.findRequiredView(source, R.id.tagAbout, "field 'tagAbout'");
    target.tagAbout = finder.castView(view, R.id.tagAbout, "field 'tagAbout'");
    view = finder.findRequiredView(source, R.id.loadmovies, "field 'loadmovies'");
    target.loadmovies = finder.castView(view, R.id.loadmovies, "field 'loadmovies'");
    view = finder.findRequiredView(source, R.id.switch_compat_fish, "field 'switch_compat_fish'");
    target.switch_compat_fish = finder.castView(view, R.id.switch_compat_fish, "field 'switch_compat_fish'");
    view = finder.findRequiredView(source, R.id.finisoptionfish, "field 'finisoptionfish'");
    target.finisoptionfish = finder.castView(view, R.id.finisoptionfish, "field 'finisoptionfish'");
    // The id and the field name differ here: the layout container rlHeaderMuestra fills the field
    // typeFish, which initViews shows or hides.
    view = finder.findRequiredView(source, R.id.rlHeaderMuestra, "field 'typeFish'");
    target.typeFish = finder.castView(view, R.id.rlHeaderMuestra, "field 'typeFish'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity no longer holds its views after
   * reset. A field added to inject must also be added here.
   */
  @Override public void reset(T target) {
    target.tvVersion = null;
    target.llhelp = null;
    target.llsuggestions = null;
    target.llbug = null;
    target.llrating = null;
    target.recyclerView = null;
    target.ivBioNaturalApps = null;
    target.ivWebPC = null;
    target.ivFB = null;
    target.ivTW = null;
    target.ivIN = null;
    target.ivYOU = null;
    target.tvGeneral = null;
    target.tagHelp = null;
    target.tagAbout = null;
    target.loadmovies = null;
    target.switch_compat_fish = null;
    target.finisoptionfish = null;
    target.typeFish = null;
  }
}
