/*
 * Binds each annotated view field of the signup activity to the view with the matching resource
 * id, and clears those fields again. inject looks up every id with the ButterKnife finder, which
 * throws with the quoted field description when the view is missing, and then casts the view to
 * the field's declared type. reset sets the same fourteen fields back to null so the activity no
 * longer holds references to the views.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The type bound lets one injector serve SignupActivity and any subclass of it, since the fields
 * are written through T.
 */
public class SignupActivity$$ViewInjector<T extends zalradex.com.vacuno.activitys.SignupActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object searched for views; when the activity calls ButterKnife.inject(this), it
   * is the activity itself, and target receives the results.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string is used only in the error message when the id is missing from the layout;
    // each lookup is followed by a cast into the field.
    view = finder.findRequiredView(source, R.id.input_name, "field '_nameText'");
    target._nameText = finder.castView(view, R.id.input_name, "field '_nameText'");
    view = finder.findRequiredView(source, R.id.input_email, "field '_emailText'");
    target._emailText = finder.castView(view, R.id.input_email, "field '_emailText'");
    view = finder.findRequiredView(source, R.id.input_password, "field '_passwordText'");
    target._passwordText = finder.castView(view, R.id.input_password, "field '_passwordText'");
    view = finder.findRequiredView(source, R.id.btn_signup, "field '_signupButton'");
    target._signupButton = finder.castView(view, R.id.btn_signup, "field '_signupButton'");
    view = finder.findRequiredView(source, R.id.link_login, "field '_loginLink'");
    target._loginLink = finder.castView(view, R.id.link_login, "field '_loginLink'");
    view = finder.findRequiredView(source, R.id.tILCreteUser, "field 'tlCreateUser'");
    target.tlCreateUser = finder.castView(view, R.id.tILCreteUser, "field 'tlCreateUser'");
    view = finder.findRequiredView(source, R.id.tiLCreatePassword, "field 'tlCreatePassword'");
    target.tlCreatePassword = finder.castView(view, R.id.tiLCreatePassword, "field 'tlCreatePassword'");
    view = finder.findRequiredView(source, R.id.scView, "field 'scrollingView'");
    target.scrollingView = finder.castView(view, R.id.scView, "field 'scrollingView'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tvCitricos, "field 'tvCitricos'");
    target.tvCitricos = finder.castView(view, R.id.tvCitricos, "field 'tvCitricos'");
    // The id ivLogoCitricos fills the field ivCitricos, so the id and field names differ here.
    view = finder.findRequiredView(source, R.id.ivLogoCitricos, "field 'ivCitricos'");
    target.ivCitricos = finder.castView(view, R.id.ivLogoCitricos, "field 'ivCitricos'");
    view = finder.findRequiredView(source, R.id.tvSubtitleCrops, "field 'tvSubtitleCrops'");
    target.tvSubtitleCrops = finder.castView(view, R.id.tvSubtitleCrops, "field 'tvSubtitleCrops'");
    view = finder.findRequiredView(source, R.id.ivLogoCrops, "field 'ivLogoCrops'");
    target.ivLogoCrops = finder.castView(view, R.id.ivLogoCrops, "field 'ivLogoCrops'");
    view = finder.findRequiredView(source, R.id.llcard, "field 'llcard'");
    target.llcard = finder.castView(view, R.id.llcard, "field 'llcard'");
  }

  /**
   * Must clear exactly the fields that inject fills, in any order, so both methods need to change
   * together when a binding is added.
   */
  @Override public void reset(T target) {
    target._nameText = null;
    target._emailText = null;
    target._passwordText = null;
    target._signupButton = null;
    target._loginLink = null;
    target.tlCreateUser = null;
    target.tlCreatePassword = null;
    target.scrollingView = null;
    target.ivLogo = null;
    target.tvCitricos = null;
    target.ivCitricos = null;
    target.tvSubtitleCrops = null;
    target.ivLogoCrops = null;
    target.llcard = null;
  }
}
