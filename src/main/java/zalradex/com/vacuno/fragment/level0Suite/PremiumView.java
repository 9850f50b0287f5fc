/*
 * Shows the suite's settings screen: a version label, a privacy link, help, bug-report, suggestion
 * and rating rows, social links, and five profile check boxes. onCreateView inflates the layout
 * and binds its views, then initViews and initializeLinks fill in the text and attach this
 * fragment as the click listener, so onClick handles every tap. Choosing a profile writes the user
 * type and visibility flags into the shared Singleton and asks the hosting SuiteActivity to
 * rebuild its drawer. The admin profile adds a confirmation alert and then a full-screen email
 * form, whose outcome is decided on timers, either by matching an encoded key or by
 * loadDataSessionsByUser querying each module's web services.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.security.crypto.EncryptedSharedPreferences;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.ZalraDexBrowserActivityv2;
import zalradex.com.vacuno.activitys.PagerActivity;
import zalradex.com.vacuno.activitys.SuiteActivity;
import zalradex.com.vacuno.listener.HomeActionsListener;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.model.Tendencia;
import zalradex.com.vacuno.model.adapters.AutoCompleteAdapter;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class PremiumView extends Fragment implements View.OnClickListener {
    /**
     * Key passed to Util.readSuiteActivity in onCreate; the stored value decides whether the
     * version label gets the suite suffix.
     */
    private static final String FROM_SUITE = "from_suite";
    @InjectView(R.id.lyRating)
    RelativeLayout llrating;

    @InjectView(R.id.cbpadmin)
    CheckBox cbadmin;

    @InjectView(R.id.cbpproperty)
    CheckBox cbproperty;

    @InjectView(R.id.cbworker)
    CheckBox cbworker;

    @InjectView(R.id.cbvet)
    CheckBox cbvet;

    @InjectView(R.id.cbscien)
    CheckBox cbscien;

    @InjectView(R.id.textViewVersion)
    TextView tvVersion;

    @InjectView(R.id.webnaturalapps)
    ImageView ivBioNaturalApps;

    @InjectView(R.id.fbpaage)
    ImageView ivFB;

    @InjectView(R.id.instagram)
    ImageView ivIN;

    @InjectView(R.id.twpage)
    ImageView ivTW;

    @InjectView(R.id.youtube)
    ImageView ivYOU;

    @InjectView(R.id.layout_help)
    RelativeLayout llhelp;

    @InjectView(R.id.lyBug)
    RelativeLayout llbug;

    @InjectView(R.id.lySuggestions)
    RelativeLayout llsuggestions;

    /**
     * Rebuilt each time the admin email form opens; its valueBox is read when a suggestion is
     * picked, so it must belong to the form currently shown.
     */
    AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Mutable copy of Constantes.EMAIL_DOMAINS, used as the suggestion source for the email field.
     */
    ArrayList<String> stringList = new ArrayList<>(Arrays.asList(Constantes.EMAIL_DOMAINS));

    private FirebaseAnalytics mFirebaseAnalytics;
    private HomeActionsListener homeActionsListener;
    private View myView;

    /**
     * Version name cached by initViews and appended to the bug and suggestion email subjects and
     * analytics values.
     */
    String versionApp;

    boolean isUserFromSuite;

    EncryptedSharedPreferences sharedPreferences;
    String masterKeyAlias;

    /**
     * Takes no arguments and sets no bundle; the only setting the fragment needs is read in
     * onCreate.
     */
    public static PremiumView newInstance() {
        PremiumView fragment = new PremiumView();
        return fragment;
    }

    /**
     * Empty public constructor, needed because the framework recreates fragments by reflection.
     */
    public PremiumView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Boolean.valueOf yields true only for the text "true" in any letter case. With no stored
        // value the default "true" makes the user count as coming from the suite; any other stored
        // text counts as false.
        isUserFromSuite = Boolean.valueOf(Util.readSuiteActivity(getActivity(), FROM_SUITE, "true"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.fragment_premium, container, false);

        // Binding must run before initViews, which calls methods on the injected fields; if it ran
        // later those fields would still be null.
        ButterKnife.inject(this, myView);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        initViews();
        // Runs after inflation because preparePPLink looks up its text view inside myView.
        initializeLinks();

        return myView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement HomeActionsListener; otherwise the cast fails and a
            // ClassCastException carrying a descriptive message is thrown, which stops the attach.
            homeActionsListener = (HomeActionsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initializeLinks() {
        // Only the language part of the default locale is used, for example "es", and it becomes
        // the lang query value of the privacy link.
        Locale loc = Locale.getDefault();
        String locale = loc.getLanguage();
        preparePPLink(locale);
    }

    private void initViews() {
        versionApp = Vacuno.getVersionName(getActivity());
        // With version name "2.3" the label reads "v2.3_suite" for suite users and "v2.3"
        // otherwise.
        if (isUserFromSuite) {
            tvVersion.setText("v" + Vacuno.getVersionName(getActivity()) + "_suite");
        } else {
            tvVersion.setText("v" + Vacuno.getVersionName(getActivity()));
        }
        // Listeners are attached last, after the label is set, so every bound view routes its taps
        // to onClick.
        registerListener();
    }

    /**
     * Registers this fragment as the click listener of every interactive view.
     */
    private void registerListener() {
        llrating.setOnClickListener(this);
        llbug.setOnClickListener(this);
        llhelp.setOnClickListener(this);
        llsuggestions.setOnClickListener(this);

        cbadmin.setOnClickListener(this);
        cbproperty.setOnClickListener(this);
        cbworker.setOnClickListener(this);
        cbvet.setOnClickListener(this);
        cbscien.setOnClickListener(this);

        ivBioNaturalApps.setOnClickListener(this);

        ivFB.setOnClickListener(this);
        ivIN.setOnClickListener(this);
        ivTW.setOnClickListener(this);
        ivYOU.setOnClickListener(this);
    }

    private void preparePPLink(String locale) {
        TextView textView = (TextView) myView.findViewById(R.id.textViewPP);
        textView.setClickable(true);
        // LinkMovementMethod makes the anchor inside the HTML respond to taps and open its target;
        // making the view clickable alone would not follow the link.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The visible link text comes from the privacyPolicies string resource, and the address
        // carries the language code chosen in initializeLinks.
        textView.setText(Html.fromHtml("<a href='http://apps-host.example/legal_terms/suite/pp.php?lang=" + locale + "'> " + getString(R.string.privacyPolicies) + "  </a>"));
    }


    @Override
    public void onClick(final View view) {
        int viewId = view.getId();
        // One bundle per tap holds the analytics parameters for whichever branch runs.
        Bundle bu = new Bundle();
        // Dispatches on the tapped view's id; a view whose id is not listed does nothing.
        switch (viewId) {
            case R.id.cbpadmin:
                // isChecked already shows the new state here, because a check box toggles before
                // its click listener runs, so checked means the user is turning the admin profile
                // on.
                if (cbadmin.isChecked()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_admin));
                    bu.putString("big_data_profile", "admin");
                    mFirebaseAnalytics.logEvent("big_data_profile", bu);
                    // This first step only explains the admin profile; nothing else changes until
                    // its single positive button is pressed.
                    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dark_DialogSuite);
                    alertBuilder.setTitle(getString(R.string.item_profile_admin));
                    alertBuilder.setMessage(getString(R.string.item_profiles_big_admin));
                    alertBuilder.setPositiveButton(getString(R.string.alert_message_btn_entrar),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    AlertDialog alertDialog = alertBuilder.show();
                                    alertDialog.dismiss();
                                    // A full-screen, non-cancelable form: the back key does not
                                    // close it, so it ends only through the send flow or the back
                                    // button below.
                                    final Dialog level2Dialog = new Dialog(PremiumView.this.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                                    level2Dialog.setContentView(R.layout.form_remember_password_suite);
                                    level2Dialog.setCancelable(false);

                                    final AutoCompleteTextView email = (AutoCompleteTextView) level2Dialog.findViewById(R.id.toEmail);
                                    final Button btnSend = (Button) level2Dialog.findViewById(R.id.buttonSend);
                                    Button btnBack = (Button) level2Dialog.findViewById(R.id.buttonBack);

                                    autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), getActivity(),
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, stringList);

                                    // Suggestions appear after one typed character, and the
                                    // adapter is attached only when it holds at least one entry.
                                    email.setThreshold(1);
                                    if (autoCompleteAdapter != null) {
                                        if (autoCompleteAdapter.getCount() > 0) {
                                            email.setAdapter(autoCompleteAdapter);
                                        }
                                    }

                                    email.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                                            final String valueBox = autoCompleteAdapter.valueBox;
                                            String valueByItem = String.valueOf(autoCompleteAdapter.getItem(position));
                                            String valueEmail = valueBox.substring(0, valueBox.indexOf("@")) + valueByItem;
                                            email.setText(valueEmail);
                                        }
                                    });

                                    btnSend.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The flag is cleared before any request, so a true
                                            // value left from an earlier attempt cannot decide the
                                            // check in loadDataSessionsByUser.
                                            Singleton.getInstance().setHasDataUser(false);
                                            // The typed text is passed through
                                            // Util.encryptDecryptedKey and compared with the key
                                            // held by Singleton. A match starts loading modules
                                            // for the device country, and the total session count,
                                            // at once, before the timed decision below.
                                            if (Util.encryptDecryptedKey(email.getText().toString()).equals(Singleton.getInstance().getEncriptedKey())) {
                                                // Eres admnistrador
                                                ApiRestCallManager.loadModules(PremiumView.this.getActivity(), null, null, Locale.getDefault().getCountry());

                                                String urlNumSessionsTotal = "http://apps-host.example:80/suite_android/modulo_launcher/webservices/obtener_num_sesiones_suite.php";
                                                ApiRestCallManager.cargarNumSesionesSuiteParent(PremiumView.this.getActivity(), urlNumSessionsTotal);
                                            }
                                            // The progress dialog stays up while the timed check
                                            // waits; each outcome below dismisses it.
                                            final ProgressDialog progressDialog = new ProgressDialog(PremiumView.this.getActivity(), R.style.AppTheme_Dark_DialogSuite);
                                            progressDialog.setIndeterminate(true);
                                            progressDialog.setMessage(getString(R.string.alert_message_connecting_to_server));
                                            progressDialog.show();

                                            // The decision runs 5000 ms later on the thread that
                                            // created the Handler, here the main thread. It
                                            // re-reads the email field, so edits made during the
                                            // wait count.
                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {

                                                            if (Util.encryptDecryptedKey(email.getText().toString()).equals(Singleton.getInstance().getEncriptedKey())) {
                                                                // On a key match the single-user value is emptied,
                                                                // the big data view is made visible and added to the
                                                                // host, and the admin box is checked while property,
                                                                // worker and vet are cleared.
                                                                Singleton.getInstance().setSingleDataUser("");
                                                                Singleton.getInstance().setBigDataVisible(true);
                                                                ((SuiteActivity) PremiumView.this.getActivity()).addFragment(PremiumView.this.getActivity());

                                                                cbadmin.setChecked(true);
                                                                cbproperty.setChecked(false);
                                                                cbworker.setChecked(false);
                                                                cbvet.setChecked(false);
                                                                progressDialog.dismiss();
                                                                level2Dialog.dismiss();

                                                                Util.snackbar(getView(), getContext(), getString(R.string.check_view_enabled));
                                                                ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAdmin();
                                                                // Eres administrador top
                                                                String urlExplotacionVelutina = "http://apps-host.example:80/vespa_velutina_mobile/webservicephp/obtener_explotaciones_suite_velutina.php";
                                                                // After the drawer switches to the admin layout, the
                                                                // explotaciones of the Velutina service are
                                                                // requested without a user filter.
                                                                ApiRestCallManager.cargarExplosVelutina(getActivity(), urlExplotacionVelutina);
                                                            } else {
                                                                // Comprobar si el email esta registrado en los apis
                                                                String urlNumSession = "http://apps-host.example:80/suite_android/modulo_launcher/webservices/obtener_num_sesiones_suite_by_imei.php?imei=" + Util.getDevice_id(PremiumView.this.getActivity());
                                                                // Without a key match, the device id is used to
                                                                // fetch session counts. loadDataSessionsByUser then
                                                                // looks up the email in every module and makes the
                                                                // final decision on its own timer.
                                                                ApiRestCallManager.cargarNumSesionesSuiteParent(PremiumView.this.getActivity(), urlNumSession);
                                                                loadDataSessionsByUser(email.getText().toString(), progressDialog, level2Dialog);
                                                            }
                                                        }
                                                    }, 5000);

                                        }

                                    });
                                    btnBack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Leaving the form undoes the admin choice: the big
                                            // data view is hidden and four boxes are cleared. That
                                            // makes the following test pass, so the drawer always
                                            // returns to the full list.
                                            level2Dialog.dismiss();
                                            Singleton.getInstance().setBigDataVisible(false);
                                            cbadmin.setChecked(false);
                                            cbproperty.setChecked(false);
                                            cbworker.setChecked(false);
                                            cbvet.setChecked(false);

                                            if (!cbproperty.isChecked() && !cbvet.isChecked() && !cbworker.isChecked()) {
                                                ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAll();
                                            }
                                        }
                                    });

                                    level2Dialog.show();
                                }
                            });
                    // The alert is built and shown only when the admin box has just been checked.
                    alertBuilder.create().show();
                } else {
                    // Turning admin off clears the user type, hides and removes the big data view,
                    // and unchecks all five boxes. The test that follows then sees every box
                    // cleared and restores the full drawer.
                    Singleton.getInstance().setTypeUser("");
                    Singleton.getInstance().setBigDataVisible(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).removeFragment();
                    cbadmin.setChecked(false);
                    cbproperty.setChecked(false);
                    cbworker.setChecked(false);
                    cbvet.setChecked(false);
                    cbscien.setChecked(false);
                    Util.toast(getContext(), getString(R.string.check_view_enabled_off));
                    if (!cbproperty.isChecked() && !cbvet.isChecked() && !cbworker.isChecked() &&
                            !cbscien.isChecked()) {
                        ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAll();
                    }
                }
                break;
            case R.id.cbpproperty:
                // Property, scientist, vet and worker share one pattern when checked: set the
                // matching user type, hide and remove the big data view, log the profile to
                // analytics, explain it in an alert, leave only this box checked and switch the
                // drawer to that profile.
                if (cbproperty.isChecked()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_property));
                    Singleton.getInstance().setBigDataVisible(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).removeFragment();
                    bu.putString("big_data_profile", "property");
                    mFirebaseAnalytics.logEvent("big_data_profile", bu);

                    Util.alertSuite(PremiumView.this.getActivity(), getString(R.string.item_profile_property),
                            getString(R.string.item_profiles_big_property));

                    cbadmin.setChecked(false);
                    cbproperty.setChecked(true);
                    cbworker.setChecked(false);
                    cbvet.setChecked(false);
                    cbscien.setChecked(false);

                    ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerProperty();
                } else {
                    // When unchecked, the user type is cleared, and the full drawer returns only
                    // if no other profile box is still checked.
                    cbproperty.setChecked(false);
                    Singleton.getInstance().setTypeUser("");
                    if (!cbadmin.isChecked() && !cbvet.isChecked() && !cbworker.isChecked() &&
                            !cbscien.isChecked()) {
                        ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAll();
                    }
                }
                break;
            case R.id.cbscien:
                if (cbscien.isChecked()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_scien));
                    Singleton.getInstance().setBigDataVisible(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).removeFragment();
                    bu.putString("big_data_profile", "scientific");
                    mFirebaseAnalytics.logEvent("big_data_profile", bu);

                    Util.alertSuite(PremiumView.this.getActivity(), getString(R.string.item_profile_scien),
                            getString(R.string.item_profiles_big_scien));

                    cbadmin.setChecked(false);
                    cbproperty.setChecked(false);
                    cbworker.setChecked(false);
                    cbvet.setChecked(false);
                    cbscien.setChecked(true);
                    ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerScien();
                } else {
                    cbscien.setChecked(false);
                    Singleton.getInstance().setTypeUser("");
                    if (!cbadmin.isChecked() && !cbproperty.isChecked() && !cbworker.isChecked() &&
                            !cbvet.isChecked()) {
                        ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAll();
                    }
                }
                break;
            case R.id.cbvet:
                if (cbvet.isChecked()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_vet));
                    Singleton.getInstance().setBigDataVisible(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).removeFragment();
                    bu.putString("big_data_profile", "vet");
                    mFirebaseAnalytics.logEvent("big_data_profile", bu);

                    Util.alertSuite(PremiumView.this.getActivity(), getString(R.string.item_profile_vet),
                            getString(R.string.item_profiles_big_vet));

                    cbadmin.setChecked(false);
                    cbproperty.setChecked(false);
                    cbworker.setChecked(false);
                    cbvet.setChecked(true);
                    cbscien.setChecked(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerVet();
                } else {
                    cbvet.setChecked(false);
                    Singleton.getInstance().setTypeUser("");
                    if (!cbadmin.isChecked() && !cbproperty.isChecked() && !cbworker.isChecked() &&
                            !cbscien.isChecked()) {
                        ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAll();
                    }
                }
                break;
            case R.id.cbworker:
                if (cbworker.isChecked()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_worker));
                    Singleton.getInstance().setBigDataVisible(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).removeFragment();
                    bu.putString("big_data_profile", "worker");
                    mFirebaseAnalytics.logEvent("big_data_profile", bu);

                    Util.alertSuite(PremiumView.this.getActivity(), getString(R.string.item_profile_worker),
                            getString(R.string.item_profiles_big_worker));
                    cbadmin.setChecked(false);
                    cbproperty.setChecked(false);
                    cbworker.setChecked(true);
                    cbvet.setChecked(false);
                    cbscien.setChecked(false);
                    ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerWorker();
                } else {
                    Singleton.getInstance().setTypeUser("");
                    cbworker.setChecked(false);
                    if (!cbadmin.isChecked() && !cbvet.isChecked() && !cbproperty.isChecked()
                            && !cbscien.isChecked()) {
                        ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAll();
                    }
                }
                break;
            case R.id.lyBug:

                // The subject and the analytics value are the error label, the app name and the
                // cached version, for example label + app name + " - v2.3". The email body is
                // empty.
                bu.putString("settings_view", getString(R.string.tab_premium_view_error) + getString(R.string.app_name) + " - v" +versionApp);
                mFirebaseAnalytics.logEvent(getString(R.string.tab_premium_view_error), bu);

                Util.sendEmail(PremiumView.this.getActivity(), getString(R.string.tab_premium_view_error) + getString(R.string.app_name) + " - v" + versionApp, "");
                break;
            case R.id.lyRating:

                bu.putString("settings_view", "rating");
                mFirebaseAnalytics.logEvent(getString(R.string.tab_premium_view_rating), bu);

                // Opens the store page for the fixed package name through Util.launchMarket.
                Util.launchMarket(PremiumView.this.getActivity(), "com.example.suite");
                break;
            case R.id.lySuggestions:

                bu.putString("settings_view", getString(R.string.tab_premium_view_suggestions) + getString(R.string.tab_premium_view_suggestions) + getString(R.string.app_name) + " - v" + versionApp);
                mFirebaseAnalytics.logEvent(getString(R.string.tab_premium_view_suggestions), bu);

                // Uses the same subject layout as the bug report, with the suggestions label in
                // front.
                Util.sendEmail(getActivity(), getString(R.string.tab_premium_view_suggestions) + getString(R.string.app_name) + " - v" + versionApp, "");

                break;
            case R.id.layout_help:
                bu.putString("settings_view", "open");
                mFirebaseAnalytics.logEvent("onboarding", bu);
                // Help opens the onboarding pager as a new activity and logs the tap as an
                // onboarding event.
                launchOnBoarding(getActivity());
                break;
            case R.id.webnaturalapps:
                // Web and social links open in the in-app browser through goToWebs, except
                // Facebook and Instagram when their apps are installed.
                goToWebs(getActivity(), "Greenfield", "http://greenfield.example");
                break;
            case R.id.fbpaage:
                // Checked by package name; when the Facebook app is missing, the page opens in the
                // in-app browser instead.
                if (Util.isPackageExisted(getActivity(), "com.facebook.katana")) {
                    openFacebookPageApp("https://www.facebook.com/greenfieldlabs", "greenfieldlabs");
                } else {
                    //if the facebook app is not installed use the mobile browser
                    goToWebs(getActivity(), "FB: Greenfield ", "https://www.facebook.com/greenfieldlabs");
                }
                break;
            case R.id.instagram:
                if (Util.isPackageExisted(getActivity(), "com.instagram.android")) {
                    openInstagramApp("https://www.instagram.com/greenfieldlabs");
                } else {
                    //if the Instagram app is not installed use the mobile browser
                    goToWebs(getActivity(), "INSTAGRAM: Greenfield ", "https://www.instagram.com/greenfieldlabs");
                }
                break;
            case R.id.youtube:
                goToWebs(getActivity(), "YOUTUBE", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                break;
            case R.id.twpage:
                goToWebs(getActivity(), "TWITTER", "https://twitter.com/greenfieldlabs");
                break;
        }
    }

    /**
     * Starts PagerActivity from the given activity with no flags or extras.
     */
    private void launchOnBoarding(Activity activity){
        Intent intentPagerActivity = new Intent(activity, PagerActivity.class);
        activity.startActivity(intentPagerActivity);
    }

    /**
     * Brings the four non-admin boxes in line with the given flags once the calling thread's
     * Looper handles the posted task. A box that is currently checked is clicked instead, which
     * unchecks it and runs its onClick branch, so it ends unchecked whatever its flag says. A box
     * that is unchecked takes its flag through setChecked, which does not call onClick. For
     * example, with worker checked and isWorker true, worker ends unchecked and may trigger
     * updateDrawerAll.
     */
    public void updateCheckBoxProfile(final boolean isProperty, final boolean isWorker,
                                      final boolean isVet, final boolean isScien) {

        new Handler().post(new Runnable() {
            public void run() {
                if (cbproperty.isChecked()) {
                    cbproperty.performClick();
                } else {
                    cbproperty.setChecked(isProperty);
                }
                if (cbworker.isChecked()) {
                    cbworker.performClick();
                } else {
                    cbworker.setChecked(isWorker);
                }
                if (cbvet.isChecked()) {
                    cbvet.performClick();
                } else {
                    cbvet.setChecked(isVet);
                }
                if (cbscien.isChecked()) {
                    cbscien.performClick();
                } else {
                    cbscien.setChecked(isScien);
                }
            }
        });
    }

    /**
     * Opens the in-app browser activity, passing the address as extra "url" and the tag as extra
     * "message".
     */
    private void goToWebs(Activity activity, String tag, String url) {
        Intent it = new Intent(activity, ZalraDexBrowserActivityv2.class);
        it.putExtra("url", url);
        it.putExtra("message", tag);
        activity.startActivity(it);
    }

    /**
     * Picks the link form from the installed Facebook app's versionCode. At or above 3002850 it
     * opens the full page URL through the facewebmodal scheme; below that it opens the page by
     * name through the page scheme. If the package lookup fails, the plain web URL is opened by
     * whatever app handles it.
     */
    private void openFacebookPageApp(final String url, final String pageName) {
        final String facebookPackageName = "com.facebook.katana";
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(facebookPackageName, 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else { //older versions of fb app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageName)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); //normal web url
        }
    }

    /**
     * Targets the Instagram app by package. If no activity in that package accepts the URL, the
     * same intent without a package lets any browser handle it.
     */
    private void openInstagramApp(final String url) {
        final String intentAction = Intent.ACTION_VIEW;
        final String uriString = url;
        final String instagramPackageName = "com.instagram.android";
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(intentAction, uri);
        intent.setPackage(instagramPackageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Decides whether the typed email has data in any module. It stores the email as the single
     * data user, resets the trend and explotacion lists to empty, and for each module starts a
     * session count and an explotacion lookup against that module's services. The final decision
     * runs 6000 ms later and reads Singleton.isHasDataUser, which the send handler cleared first.
     */
    private void loadDataSessionsByUser(final String email, final ProgressDialog progressDialog, final Dialog level2Dialog) {
        Singleton.getInstance().setSingleDataUser(email);
        // With a null or empty module list no requests start, and the timed check below still
        // runs.
        if (Singleton.getInstance().getInfoCardModules() != null &&
                Singleton.getInstance().getInfoCardModules().size() > 0) {

            Singleton.getInstance().setTendenciaList(new ArrayList<Tendencia>());
            Singleton.getInstance().setExplotacionListSuite(new ArrayList<>());

            String urlSessions = "", urlExplotaciones = "";
            for (InfoCardModule module : Singleton.getInstance().getInfoCardModules()) {
                // Each module gets a trend entry named after it with a starting value of 0, which
                // is handed to cargarNumSesiones to fill in.
                Tendencia tendencia = new Tendencia();
                tendencia.setNameCategory(module.getNameModule());
                tendencia.setValueTop(0);

                // Module names must match these strings exactly to get their own per-user service
                // addresses.
                switch (module.getNameModule()) {
                    case "BioCrotalMobile":
                        urlSessions = "http://apps-host.example:80/vacovmobile/webservices/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/vacovmobile/webservices/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioCaprinoMobile":
                        urlSessions = "http://apps-host.example:80/biocaprinomobile/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/biocaprinomobile/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioAnillaMobile":
                        urlSessions = "http://apps-host.example:80/bioanillamobile/ga/webs/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/bioanillamobile/ga/webs/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioCazaMobile":
                        urlSessions = "http://apps-host.example:80/biocazamobile/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/biocazamobile/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioC\u00edtricos":
                        urlSessions = "http://apps-host.example:80/biocitricos/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/biocitricos/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioEquidos":
                        urlSessions = "http://apps-host.example:80/bioequidos/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/bioequidos/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioLiquid":
                        urlSessions = "http://apps-host.example:80/bioliquid/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/bioliquid/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioOvinoMobile":
                        urlSessions = "http://apps-host.example:80/bioovinomobile/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/bioovinomobile/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioRabbits":
                        urlSessions = "http://apps-host.example:80/biorabbits/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/biorabbits/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioCrops":
                        urlSessions = "http://apps-host.example:80/biocrops/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/biocrops/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    // Besides the generic calls made after the switch, this module also loads
                    // apiaries and its own explotaciones by user.
                    case "Vespa Velutina":
                        urlSessions = "http://apps-host.example:80/vespa_velutina_mobile/webservicephp/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/vespa_velutina_mobile/webservicephp/obtener_asentamiento_por_usuario.php?usuario=" + email;
                        ApiRestCallManager.cargarApiaryByUser(PremiumView.this.getActivity(), urlExplotaciones);
                        String urlExplotacionesVelutina = "http://apps-host.example:80/vespa_velutina_mobile/webservicephp/obtener_explotacion_por_usuario.php?usuario=" + email;
                        ApiRestCallManager.cargarExplosVelutinaByUser(PremiumView.this.getActivity(), urlExplotacionesVelutina);
                        break;
                    case "BioPescaMobile":
                        urlSessions = "http://apps-host.example:80/biopescamobile/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/biopescamobile/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioPorcinoMobile":
                        urlSessions = "http://apps-host.example:80/bioporcinomobile/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "http://apps-host.example:80/bioporcinomobile/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    case "BioSnails":
                        urlSessions = "https://apps-host.example/biosnails/ws/obtener_num_sesiones_suite_by_user.php?usuario=" + email;
                        urlExplotaciones = "https://apps-host.example/biosnails/ws/obtener_explotacion_por_usuario.php?usuario=" + email;
                        break;
                    // An unknown module name adds its trend entry to the list directly. It keeps
                    // the URLs from the previous loop pass, or empty strings on the first pass,
                    // for the two calls below.
                    default:
                        Singleton.getInstance().getTendenciaList().add(tendencia);
                        break;
                }
                // Both calls run for every module, matched or not.
                ApiRestCallManager.cargarNumSesiones(getActivity(), urlSessions, tendencia, email);
                ApiRestCallManager.cargarExploByUser(PremiumView.this.getActivity(), urlExplotaciones);
            }
        }

        // This timer starts only after the 5000 ms wait in the send handler, so the answer comes
        // about 11 seconds after Send is pressed.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {

                        // When Singleton reports data for the user, the big data view is shown,
                        // the boxes and drawer are set as on a key match, and both dialogs close.
                        if (Singleton.getInstance().isHasDataUser()) {
                            Singleton.getInstance().setBigDataVisible(true);
                            ((SuiteActivity) PremiumView.this.getActivity()).addFragment(PremiumView.this.getActivity());

                            cbadmin.setChecked(true);
                            cbproperty.setChecked(false);
                            cbworker.setChecked(false);
                            cbvet.setChecked(false);
                            progressDialog.dismiss();
                            level2Dialog.dismiss();

                            Util.snackbar(getView(), getContext(), getString(R.string.check_view_enabled));
                            ((SuiteActivity) PremiumView.this.getActivity()).updateDrawerAdmin();
                        } else {
                            // Without data only the progress dialog closes and a toast explains
                            // why; the email form stays open for another try.
                            progressDialog.dismiss();
                            Util.toast(getContext(), getString(R.string.alert_message_register_email_user_dont_data));
                        }
                    }
                }, 6000);
    }
}
