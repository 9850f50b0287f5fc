/*
 * Copies the views of a login layout into fields of a LoginActivityNew target through ButterKnife.
 * inject looks up each field's view by resource id in the source, casts it to the field's declared
 * type and assigns it. reset sets the same fields back to null. inject has to run after the layout
 * holding all these ids exists, and reset afterwards drops the references. Every lookup is
 * required, so one missing id or wrong widget type stops the whole injection instead of leaving a
 * field null.
 */
package zalradex.com.vacuno.activitys;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The type is generic in T so the same injector serves LoginActivityNew and any subclass of it.
 * ButterKnife finds this class by the $$ViewInjector suffix on the activity's class name.
 */
public class LoginActivityNew$$ViewInjector<T extends LoginActivityNew> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Every line below follows one pattern. findRequiredView fetches the view for the id and
        // fails if it is absent, and castView converts it to the field's type and fails on a
        // mismatch. The quoted description is used only to name the field in those failures.
        target._emailText = (AutoCompleteTextView) finder.castView((View) finder.findRequiredView(source, R.id.input_email, "field '_emailText'"), R.id.input_email, "field '_emailText'");
        target._passwordText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.input_password, "field '_passwordText'"), R.id.input_password, "field '_passwordText'");
        target._loginButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_login, "field '_loginButton'"), R.id.btn_login, "field '_loginButton'");
        target._signupLink = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.link_signup, "field '_signupLink'"), R.id.link_signup, "field '_signupLink'");
        // Ids and field names do not always match. _rememberLink comes from link_remember_dialog,
        // while the separate link_remember id further down goes to the link_remember field.
        // ivCitricos, llIdFace, tvInfo_user and tvuser likewise take ivLogoCitricos, idFace,
        // info_user and users.
        target._rememberLink = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.link_remember_dialog, "field '_rememberLink'"), R.id.link_remember_dialog, "field '_rememberLink'");
        target.tilPassword = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.tILPassword, "field 'tilPassword'"), R.id.tILPassword, "field 'tilPassword'");
        target.scrollingView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scView, "field 'scrollingView'"), R.id.scView, "field 'scrollingView'");
        target.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'"), R.id.ivLogo, "field 'ivLogo'");
        target.versioname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.versioname, "field 'versioname'"), R.id.versioname, "field 'versioname'");
        // The Google sign-in widget lands in buttonLogin, which is separate from the plain Button
        // in _loginButton bound from btn_login.
        target.buttonLogin = (SignInButton) finder.castView((View) finder.findRequiredView(source, R.id.sign_in_button, "field 'buttonLogin'"), R.id.sign_in_button, "field 'buttonLogin'");
        target.switchCompatRemember = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.switch_compat_remember, "field 'switchCompatRemember'"), R.id.switch_compat_remember, "field 'switchCompatRemember'");
        target.spOcupacion = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spocupacion, "field 'spOcupacion'"), R.id.spocupacion, "field 'spOcupacion'");
        target.tvCitricos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCitricos, "field 'tvCitricos'"), R.id.tvCitricos, "field 'tvCitricos'");
        target.ivCitricos = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivLogoCitricos, "field 'ivCitricos'"), R.id.ivLogoCitricos, "field 'ivCitricos'");
        target.llIdFace = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.idFace, "field 'llIdFace'"), R.id.idFace, "field 'llIdFace'");
        target.tvSubtitleCrops = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubtitleCrops, "field 'tvSubtitleCrops'"), R.id.tvSubtitleCrops, "field 'tvSubtitleCrops'");
        target.ivLogoCrops = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivLogoCrops, "field 'ivLogoCrops'"), R.id.ivLogoCrops, "field 'ivLogoCrops'");
        target.iconda = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iconda, "field 'iconda'"), R.id.iconda, "field 'iconda'");
        // Two switches are bound. This one comes from switch_compat_user, and switchCompatRemember
        // takes switch_compat_remember.
        target.switch_compat_user = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.switch_compat_user, "field 'switch_compat_user'"), R.id.switch_compat_user, "field 'switch_compat_user'");
        target.llcard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llcard, "field 'llcard'"), R.id.llcard, "field 'llcard'");
        target.tvInfo_user = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.info_user, "field 'tvInfo_user'"), R.id.info_user, "field 'tvInfo_user'");
        target.tvuser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.users, "field 'tvuser'"), R.id.users, "field 'tvuser'");
        target.link_remember = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.link_remember, "field 'link_remember'"), R.id.link_remember, "field 'link_remember'");
    }

    /**
     * Undoes inject field by field for the same twenty-three names. It only clears the target's
     * references and does nothing to the views themselves, so any later read of these fields in
     * the target sees null.
     */
    @Override
    public void reset(T target) {
        target._emailText = null;
        target._passwordText = null;
        target._loginButton = null;
        target._signupLink = null;
        target._rememberLink = null;
        target.tilPassword = null;
        target.scrollingView = null;
        target.ivLogo = null;
        target.versioname = null;
        target.buttonLogin = null;
        target.switchCompatRemember = null;
        target.spOcupacion = null;
        target.tvCitricos = null;
        target.ivCitricos = null;
        target.llIdFace = null;
        target.tvSubtitleCrops = null;
        target.ivLogoCrops = null;
        target.iconda = null;
        target.switch_compat_user = null;
        target.llcard = null;
        target.tvInfo_user = null;
        target.tvuser = null;
        target.link_remember = null;
    }
}
