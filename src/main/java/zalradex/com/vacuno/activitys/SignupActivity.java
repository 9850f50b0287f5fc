/*
 * Runs the registration screen: it collects a name, email and password, themes the screen for the
 * environment module stored in Singleton preferences, validates the input, and registers the user.
 * onCreate binds views and applies the theme. signup validates, builds a module-styled progress
 * dialog and branches on network state. Online, guardarUsuario posts JSON with Volley, and
 * procesarRespuesta stores a local copy on success. Offline, insertUsuarioLoginInBDD stores the
 * user directly and processResponseBDD finishes. Both success paths return the user to the caller
 * as a "usuario" extra after a 3-second delay. The progressDialog and registroOnline fields carry
 * state between these steps.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.AutoCompleteAdapter;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {
    private static final String TAG = "SignupActivity";

    /**
     * Created in signup with a style picked per module and shown while registration runs; the
     * response, error and failure paths dismiss it, and the network error path also sets it to
     * null.
     */
    private ProgressDialog progressDialog;

    /**
     * These view fields are filled by ButterKnife.inject in onCreate, so they are null before that
     * call and after the injector's reset.
     */
    @InjectView(R.id.input_name)
    EditText _nameText;
    @InjectView(R.id.input_email)
    AutoCompleteTextView _emailText;
    @InjectView(R.id.input_password)
    EditText _passwordText;
    @InjectView(R.id.btn_signup)
    Button _signupButton;
    @InjectView(R.id.link_login)
    TextView _loginLink;

    /**
     * These layouts wrap the name and password inputs; validate and the text watchers set their
     * error text and swap their background.
     */
    @InjectView(R.id.tILCreteUser)
    TextInputLayout tlCreateUser;
    @InjectView(R.id.tiLCreatePassword)
    TextInputLayout tlCreatePassword;
    @InjectView(R.id.scView)
    NestedScrollView scrollingView;
    @InjectView(R.id.ivLogo)
    ImageView ivLogo;

    @InjectView(R.id.tvCitricos)
    TextView tvCitricos;

    @InjectView(R.id.ivLogoCitricos)
    ImageView ivCitricos;

    @InjectView(R.id.llcard)
    LinearLayout llcard;

    @InjectView(R.id.tvSubtitleCrops)
    TextView tvSubtitleCrops;

    @InjectView(R.id.ivLogoCrops)
    ImageView ivLogoCrops;

    /**
     * Background applied to the input layouts when a field is valid. Only the Vacuno and Gallinas
     * cases of initEnvironmentModules assign it; for other modules it stays 0, and
     * setBackgroundResource(0) removes the background.
     */
    private int resourceColor;

    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Suggestion entries for the email field come from Constantes.EMAIL_DOMAINS. When one is
     * picked, it is appended to the text typed before '@'.
     */
    private ArrayList<String> stringList = new ArrayList<String>(Arrays.asList(Constantes.EMAIL_DOMAINS));

    /**
     * Built in procesarRespuesta when the server accepts the user, then read by the delayed
     * runnable posted there.
     */
    private Usuario usuario;

    /**
     * Set by signup before the user is stored. When true, insertUsuarioLoginInBDD only saves a
     * local copy and leaves completion to procesarRespuesta. When false, it finishes or fails the
     * sign-up itself.
     */
    private boolean registroOnline;

    /**
     * Makes validate attach its two TextWatchers only on the first call; without it, every press
     * of the button would stack another listener on each field.
     */
    private boolean watchersAdded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before inject, because the injector finds the views in it.
        setContentView(R.layout.activity_signup);

        ButterKnife.inject(this);
        // Theming reads and changes the injected views, so it must run after inject.
        initEnvironmentModules();
        autoCompleteAdapter = new AutoCompleteAdapter(this,
                SignupActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, stringList);
        // With a threshold of 1, suggestions drop down after one typed character. The adapter is
        // attached only when it holds at least one entry.
        _emailText.setThreshold(1);

        /* Set adapter to AutoCompleteTextView */
        if (autoCompleteAdapter != null && autoCompleteAdapter.getCount() > 0)
            _emailText.setAdapter(autoCompleteAdapter);

        // Enabling errors up front lets setError show text on the first failed validation.
        tlCreateUser.setErrorEnabled(true);
        tlCreatePassword.setErrorEnabled(true);

        // The click only starts validation and submission; signup disables the button while a
        // request runs.
        _signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup();
            }
        });

        // finish without setResult returns the default RESULT_CANCELED to the caller.
        _loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish the registration screen
                finish();
            }
        });

        // When a suggestion is picked, it rebuilds the address from the adapter's valueBox, the
        // text typed so far, rather than from the field itself.
        _emailText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /* Retrieve value inserted in AutoCompleteTextView */
                String str_aux = autoCompleteAdapter.valueBox;
                String item = autoCompleteAdapter.getItem(position).toString();
                // Keeps the text before the first '@' in valueBox and appends the chosen entry.
                // For example, valueBox "ana@g" keeps "ana", and the result is "ana" followed by
                // the entry. valueBox must contain '@' for this to work.
                item = str_aux.substring(0, str_aux.indexOf("@")) + item;
                _emailText.setText(item);
            }
        });
    }

    /**
     * Init application module from preferences
     */
    private void initEnvironmentModules() {
        // Stays 0 only if no case matches; every listed module sets its own launcher icon, which
        // is loaded into ivLogo after the switch.
        int icon = 0;

        // Each case sets the scroll background, the icon, the button drawable and the login link
        // text for one module. Some cases also show or hide extra title and logo views.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                scrollingView.setBackgroundResource(R.color.colorMilkaPurple);
                icon = R.mipmap.icon_launcher_final;
                _signupButton.setBackgroundResource(R.drawable.button_appirator);
                // The same format string is filled with each module's display name; only this case
                // uses app_name.
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.app_name)));
                // Only this case and Gallinas set resourceColor, which validate later uses as the
                // valid-field background.
                resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                scrollingView.setBackgroundResource(R.color.colorOveja);
                icon = R.mipmap.modulo_ovino_caprino;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_ovino);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biocrotalmobile_ovino)));
                break;
            case Caprino:
                scrollingView.setBackgroundResource(R.color.colorfondohierba);
                icon = R.mipmap.modulo_ovino_caprino;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_caprino);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biocrotalmobile_caprino)));
                break;
            case Gallinas:
                scrollingView.setBackgroundResource(R.color.colorCuerpoGallina);
                icon = R.mipmap.modulo_bioanillamobile;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_gallinas);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_bioanillamobile_gallinas)));
                resourceColor = R.color.colorCuerpoGallina;
                break;
            case Pesca:
                scrollingView.setBackgroundResource(R.color.colorLaMar);
                icon = R.mipmap.modulo_pesca;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_fish);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biopescamobile_fish)));
                break;
            case Porcino:
                scrollingView.setBackgroundResource(R.color.colorRosaPuerco);
                icon = R.mipmap.modulo_porcino;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_porcino);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_bioporcinomobile)));
                break;
            case Caza:
                scrollingView.setBackgroundResource(R.color.colorCazaNegro);
                icon = R.mipmap.modulo_caza;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_hunter);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biocazamobile)));
                break;
            case Equidos:
                scrollingView.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                icon = R.mipmap.modulo_equidos;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_equidos);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_bioequidos)));
                break;
            case Liquidos:
                scrollingView.setBackgroundResource(R.color.colorLiquidBlue);
                icon = R.mipmap.icon_modulo_liquid;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_liquidos);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_bioliquidos)));
                break;
            case Conejos:
                scrollingView.setBackgroundResource(R.color.second_grey);
                icon = R.mipmap.modulo_rabbits_black;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_conejos);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_bioconejos)));
                break;
            case Citricos:
                scrollingView.setBackgroundResource(R.color.colorCitricosPomeloPink);
                icon = R.mipmap.icon_module_pomelo;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_citricos);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biocitricos)));
                // The Citricos title and logo replace the main logo. INVISIBLE keeps ivLogo's
                // space in the layout, whereas GONE would not.
                tvCitricos.setVisibility(View.VISIBLE);
                ivCitricos.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.INVISIBLE);
                break;
            case Crops:
                scrollingView.setBackgroundResource(R.color.colorCropsLombarda);
                icon = R.mipmap.modulo_biocrops;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_crops);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biocrops)));
                // Crops reuses the tvCitricos view as its title, with its own text and color, and
                // adds a subtitle and its own logo view.
                tvCitricos.setText(getString(R.string.label_info_module_name_biocrops));
                tvCitricos.setTextColor(Color.parseColor("#990099"));
                tvSubtitleCrops.setVisibility(View.VISIBLE);
                tvCitricos.setVisibility(View.VISIBLE);
                ivLogoCrops.setVisibility(View.VISIBLE);
                // The module icon is set as the background of ivLogoCrops, while Picasso below
                // still loads the icon into the hidden ivLogo.
                ivLogoCrops.setBackgroundResource(R.mipmap.modulo_biocrops);
                ivLogo.setVisibility(View.INVISIBLE);
                break;
            case Caracoles:
                scrollingView.setBackgroundResource(R.color.white);
                // Caracoles keeps a white page, gives the card its own shape, and switches the
                // link, input and title text to black.
                llcard.setBackgroundResource(R.drawable.card_bg_shape_bioconejos);
                icon = R.mipmap.ic_modulo_snails;
                _signupButton.setBackgroundResource(R.drawable.button_appirator_caracoles);
                _loginLink.setText(getString(R.string.alert_message_link_login_modules, getString(R.string.label_info_module_name_biosnails)));
                _loginLink.setTextColor(getResources().getColor(R.color.black));
                _emailText.setTextColor(getResources().getColor(R.color.black));
                _passwordText.setTextColor(getResources().getColor(R.color.black));
                _nameText.setTextColor(getResources().getColor(R.color.black));
                tvCitricos.setText(getString(R.string.label_info_module_name_biosnails));
                tvCitricos.setTextColor(Color.parseColor("#000000"));
                break;
        }

        // Picasso loads the chosen mipmap into ivLogo, scaled by fit() to the view's measured
        // size.
        Picasso.with(getApplicationContext()).load(icon).fit().into(ivLogo);
    }
    /**
     * When press button signup, validate the fields and register the new user
     */
    public void signup() {
        // Values are read before validation and kept final, because the network callbacks and the
        // delayed runnables capture them later.
        final String nombre = _nameText.getText().toString();
        final String email = _emailText.getText().toString();
        final String password = _passwordText.getText().toString();

        // validate also marks the invalid fields, so a failure only needs the toast and button
        // reset from onSignupFailed.
        if (!validate()) {
            onSignupFailed();
            return;
        }

        // Picks the dialog theme for the current module; the dialog is created here but shown only
        // in the network branches below.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_Dialog);
                break;
            case Ovino:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogOvino);
                break;
            case Caprino:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogCaprino);
                break;
            case Gallinas:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogGallina);
                break;
            case Pesca:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogPesca);
                break;
            case Porcino:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogPorcino);
                break;
            case Caza:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogCaza);
                break;
            case Equidos:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogEquidos);
                break;
            case Liquidos:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogLiquidos);
                break;
            case Conejos:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogConejos);
                break;
            case Citricos:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogCitricos);
                break;
            case Crops:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogCrops);
                break;
            case Caracoles:
                progressDialog = new ProgressDialog(SignupActivity.this, R.style.AppTheme_Dark_DialogCaracoles);
                break;
        }

        // Both branches disable the button and show a non-cancelable, indeterminate dialog. They
        // differ only in registroOnline and in which method stores the user.
        if (Util.checkNetwork(this)) {
            // The button stays disabled until a failure path or onSignupSuccess enables it again,
            // which blocks repeated submissions.
            _signupButton.setEnabled(false);

            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.alert_message_signup_activity));
            progressDialog.show();

            // This must be set before guardarUsuario, because insertUsuarioLoginInBDD, called
            // later from procesarRespuesta, reads it to decide who completes the flow.
            registroOnline = true;
            guardarUsuario(nombre, password, email);
        } else if (!Util.checkNetwork(this)) {
            _signupButton.setEnabled(false);

            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.alert_message_signup_activity));
            progressDialog.show();

            // Offline, the local database is the only store, so insertUsuarioLoginInBDD itself
            // reports success or failure.
            registroOnline = false;
            insertUsuarioLoginInBDD(nombre, password, email);
        } else {
            Util.askInternetLostQuestion(this);
        }
    }

    /**
     * Hands the new user back to the calling activity with RESULT_OK. putExtra compiles only
     * because Usuario is Serializable or Parcelable.
     */
    public void onSignupSuccess(Usuario usuario) {
        _signupButton.setEnabled(true);
        Intent intent = new Intent();
        intent.putExtra("usuario", usuario);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the failure toast and re-enables the button. It does not touch the progress dialog, so
     * callers that showed it dismiss it first.
     */
    public void onSignupFailed() {
        Toast.makeText(getBaseContext(), getString(R.string.alert_message_login_fail), Toast.LENGTH_LONG).show();
        _signupButton.setEnabled(true);
    }

    /**
     * Signup fields validation (name, email and password)
     * @return boolean
     */
    public boolean validate() {
        // All three checks run even after one fails, so every invalid field shows its message at
        // once.
        boolean valid = true;
        String nombre = _nameText.getText().toString();
        String email = _emailText.getText().toString();
        String password = _passwordText.getText().toString();

        // The name needs at least 3 characters; the isEmpty test is already covered by length < 3.
        // For example, "Al" fails and "Ana" passes.
        if (nombre.isEmpty() || nombre.length() < 3) {
            tlCreateUser.setError(getString(R.string.alert_message_signup_activity_character_length));
            tlCreateUser.setBackgroundResource(R.color.colorWhiteMilk);
            valid = false;

        } else {
            tlCreateUser.setError(null);
            tlCreateUser.setBackgroundResource(resourceColor);
        }

        // After the first validation, this watcher re-checks the name on every edit, so the error
        // clears or appears while the user types.
        if (!watchersAdded) _nameText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Same 3-character rule as the check above, but with a different message string.
                if (editable.toString().isEmpty()  || editable.length() < 3) {
                    tlCreateUser.setError(getString(R.string.alert_message_login_email_character_valid));
                    tlCreateUser.setBackgroundResource(R.color.colorWhiteMilk);
                } else {
                    tlCreateUser.setError(null);
                    tlCreateUser.setBackgroundResource(resourceColor);
                }
            }
        });

        // Email is checked against Android's Patterns.EMAIL_ADDRESS. A failure appears as a toast,
        // because this field has no wrapping layout error.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Util.toast(this, getString(R.string.alert_message_login_email_not_valid));
            valid = false;
        }

        // The password must be 4 to 10 characters inclusive. For example, "abc" (3) fails, "abcd"
        // (4) passes and an 11-character value fails.
        if (password.isEmpty() || password.length() < 4 || password.length() > 10) {
            tlCreatePassword.setError(getString(R.string.alert_message_login_email_character_valid));
            tlCreatePassword.setBackgroundResource(R.color.colorWhiteMilk);
            valid = false;
        } else {
            tlCreatePassword.setBackgroundResource(resourceColor);
            tlCreatePassword.setError(null);
        }

        // Live re-check of the password using the same 4–10 length range as the check above.
        if (!watchersAdded) _passwordText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty() || editable.toString().length() < 4 || editable.length() > 10) {
                    tlCreatePassword.setError(getString(R.string.alert_message_login_email_character_valid));
                    tlCreatePassword.setBackgroundResource(R.color.colorWhiteMilk);
                } else {
                    tlCreatePassword.setError(null);
                    tlCreatePassword.setBackgroundResource(resourceColor);
                }
            }
        });

        // Set only after both watchers are attached, so every later call skips adding listeners
        // and only re-runs the checks.
        watchersAdded = true;
        return valid;
    }

    /**
     * Send the new user to the webservice of the environment module
     * @param username user name
     * @param password user password
     * @param email user email
     */
    public void guardarUsuario(final String username, final String password, final String email) {
        Gson gson = new Gson();
        // The timestamp has millisecond precision and uses the device's default time zone. The
        // offline path builds the same format for the local user.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String fecha = df.format(new Date());

        /**
         * Enviamos los datos  POST a través de json
         */
        String url = "";

        // These keys form the JSON body. The entered name fills both "usuario" and "nombre", the
        // profile is always "normal" and the photo URL is empty.
        Map<String, String> params = new HashMap<String,String>();
        params.put("usuario", username);
        params.put("password", password);
        params.put("nombre", username);
        params.put("perfil", "normal");
        params.put("email", email);
        params.put("urlphotoperfil", "");
        params.put("imei", Util.getDevice_id(this));
        params.put("fecha",fecha);
        params.put("versionApp", Vacuno.getVersionName(this));

        /** Checking environment module for the webservice url */
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Each module posts to its own insertar_usuario.php endpoint; a module with no case
            // here leaves url as the empty string.
            case Vacuno:
                url = "https://signup-server.example/vacovmobile/webservices/insertar_usuario.php";
                break;
            case Ovino:
                url = "https://signup-server.example/bioovinomobile/ws/insertar_usuario.php";
                break;
            case Caprino:
                url = "https://signup-server.example/biocaprinomobile/ws/insertar_usuario.php";
                break;
            case Gallinas:
                url = "https://signup-server.example/bioanillamobile/ga/webs/insertar_usuario.php";
                break;
            case Pesca:
                url = "https://signup-server.example/biopescamobile/ws/insertar_usuario.php";
                break;
            case Porcino:
                url = "https://signup-server.example/bioporcinomobile/ws/insertar_usuario.php";
                break;
            case Caza:
                url = "https://signup-server.example/biocazamobile/ws/insertar_usuario.php";
                break;
            case Equidos:
                url = "https://signup-server.example/bioequidos/ws/insertar_usuario.php";
                break;
            case Liquidos:
                url = "https://signup-server.example/bioliquid/ws/insertar_usuario.php";
                break;
            case Conejos:
                url = "https://signup-server.example/biorabbits/ws/insertar_usuario.php";
                break;
            case Citricos:
                url = "https://signup-server.example/biocitricos/ws/insertar_usuario.php";
                break;
            case Crops:
                url = "https://www.signup-server.example/biocrops/ws/insertar_usuario.php";
                break;
            case Caracoles:
                url = "https://signup-server.example/biosnails/ws/insertar_usuario.php";
                break;
        }

        /**
         * Request to webservice signup
         */
        JSONObject jsonobject = new JSONObject(params);
        // Volley serializes jsonobject as the POST body. A parsed JSON reply goes to
        // procesarRespuesta; a network or HTTP failure goes to the error listener.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                url,
                jsonobject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        procesarRespuesta(response, username, password, email);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is nulled after dismissal, so later null checks skip it.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        // The retry dialog's button recreates the activity, which restarts the
                        // form from onCreate.
                        showMessage(SignupActivity.this, getString(R.string.alert_message_exits_register_user_title), getString(R.string.alert_message_exits_register_user));
                        _signupButton.setEnabled(true);
                    }
                }) {

            // Replaces Volley's default headers with a JSON content type and a JSON Accept header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String,String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Accept", "application/json");
                return params;
            }
            @Override
            public String getBodyContentType() {
                return "application/json; charset=" + getParamsEncoding();
            }
        };

        // The request goes on the app-wide queue; Volley delivers both callbacks on the main
        // thread, so they can touch views directly.
        VolleySingleton.getInstance(this).addToRequestQueue(jsObjRequest);
    }

    /**
     * Respuesta del webservice al crear nuevo usuario.
     * @param jobj objeto json
     * @param username nombre de usuario
     * @param password cuenta usuario
     * @param email email del usuario
     */
    private void procesarRespuesta(JSONObject jobj, final String username, final String password, final String email) {
        // The reply must contain "estado" and "mensaje"; if either is missing, getString throws
        // and the catch block treats it as a failed sign-up.
        try {
            String estado = jobj.getString("estado");
            String mensaje = jobj.getString("mensaje");
            // "1" means created, "2" closes the screen with RESULT_CANCELED, and any other value
            // shows the server message and lets the user retry.
            switch (estado) {
                case "1":
                    Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();
                    // registroOnline is true here, so this call only saves the local copy, or
                    // skips it when a matching email and password already exist, and leaves
                    // completion to the runnable below.
                    insertUsuarioLoginInBDD(username, password, email);

                    // Built from the entered values. Address, phone and province are never set on
                    // this object, so the null checks below save them as empty strings.
                    usuario = new Usuario();
                    usuario.setNombre(username);
                    usuario.setPassword(password);
                    usuario.setEmail(email);
                    usuario.setUsuario(username);
                    usuario.setUrlphotoperfil("");
                    usuario.setPerfil("normal");
                    usuario.setImei(Util.getDevice_id(this));

                    // Completion waits 3000 ms while the dialog stays visible. onSignupSuccess
                    // calls finish first, but the saves below still run because finish does not
                    // stop this method.
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    onSignupSuccess(usuario);
                                    // Stores the email, profile and contact fields in the app's
                                    // session storage before dismissing the dialog.
                                    Vacuno.saveUserVespaInSession(SignupActivity.this, email);
                                    Vacuno.saveDataPremiumVersionVespa(SignupActivity.this, usuario.getPerfil());
                                    Vacuno.saveAddressUserVespa(SignupActivity.this, usuario.getDomicilio() != null ? usuario.getDomicilio() : "");
                                    Vacuno.saveMobileUserVespa(SignupActivity.this, usuario.getTelefono() != null ? usuario.getTelefono() : "");
                                    Vacuno.saveUserPictureVespa(SignupActivity.this, usuario.getUrlphotoperfil() != null ? usuario.getUrlphotoperfil() : "");
                                    Vacuno.saveProvinceUserVespa(SignupActivity.this, usuario.getProvincia() != null ? usuario.getProvincia() : "");
                                    Vacuno.saveUserNameVespa(SignupActivity.this, usuario.getUsuario() != null ? usuario.getUsuario() : "");
                                    // Records the session with a label marking it as an email
                                    // sign-up of a new user.
                                    ApiRestCallManager.guardarSesionUsuario(SignupActivity.this, email, "Email - Registro de nuevo usuario","", false);
                                    if(progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }
                            }, 3000);
                    break;
                // The server refused the user; the screen closes without a user, so the caller
                // gets RESULT_CANCELED.
                case "2":
                    Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();

                    setResult(RESULT_CANCELED);
                    finish();
                    break;
                // Unknown states keep the screen open, with the dialog dismissed and the button
                // enabled again for another try.
                default:
                    Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    _signupButton.setEnabled(true);
                    break;
            }
        } catch (JSONException je) {
            je.printStackTrace();
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            onSignupFailed();
        }
    }

    /**
     * Save the new user in session after storing it in bdd
     * @param response usuario
     */
    private void processResponseBDD(final Usuario response) {
        // Offline counterpart of the online success runnable: same 3000 ms delay and same session
        // saves, but using the user built from local input.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        onSignupSuccess(response);
                        Vacuno.saveUserVespaInSession(SignupActivity.this, response.getEmail());
                        Vacuno.saveDataPremiumVersionVespa(SignupActivity.this, response.getPerfil());
                        Vacuno.saveAddressUserVespa(SignupActivity.this, response.getDomicilio() != null ? response.getDomicilio() : "");
                        Vacuno.saveMobileUserVespa(SignupActivity.this, response.getTelefono() != null ? response.getTelefono() : "");
                        Vacuno.saveUserPictureVespa(SignupActivity.this, response.getUrlphotoperfil() != null ? response.getUrlphotoperfil() : "");
                        Vacuno.saveProvinceUserVespa(SignupActivity.this, response.getProvincia() != null ? response.getProvincia() : "");
                        Vacuno.saveUserNameVespa(SignupActivity.this, response.getUsuario() != null ? response.getUsuario() : "");
                        ApiRestCallManager.guardarSesionUsuario(SignupActivity.this, response.getEmail(), "Email - Registro de nuevo usuario","", false);
                        if(progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }, 3000);
    }

    /**
     * Stores the user locally unless a row with the same email and password already exists.
     * Offline, a duplicate fails the sign-up. Online, a duplicate is skipped silently and
     * procesarRespuesta still completes the success.
     */
    private void insertUsuarioLoginInBDD(String username, String password, String email) {
        boolean exists = false;

        // findAll is called again for each check and for the loop. A match needs both email and
        // password to be equal, so the same email with a new password counts as a new user.
        if (DAOFactory.getInstance().getUsuariosVespaDAO().findAll() != null && DAOFactory.getInstance().getUsuariosVespaDAO().findAll().size() > 0) {
            for (UsuariosVespa user : DAOFactory.getInstance().getUsuariosVespaDAO().findAll()) {
                if (user.getUsuariosVespaPK().getEmail().equals(email) && user.getUsuariosVespaPK().getPassword().equals(password)) {
                    exists = true;
                    break;
                }
            }
        }

        // This timestamp is stored only on the Usuario handed back to the caller; UsuariosVespa
        // gets no date field here.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String fecha = df.format(new Date());

        // Fields that are never set, such as postal code, address or phone, keep Usuario's
        // defaults and are copied into the stored row as they are.
        Usuario u = new Usuario();
        u.setUsuario(username);
        u.setPassword(password);
        u.setNombre(username);
        u.setPerfil("normal");
        u.setEmail(email);
        u.setImei(Util.getDevice_id(this));
        u.setUrlphotoperfil("");
        u.setFecha(fecha);
        u.setVersionApp(Vacuno.getVersionName(this));

        if (!exists) {
            // The primary key is the email and password pair, matching the duplicate check above.
            UsuariosVespaPK pk = new UsuariosVespaPK();
            pk.setEmail(u.getEmail());
            pk.setPassword(u.getPassword());

            UsuariosVespa usuario;
            usuario = new UsuariosVespa();
            usuario.setUsuariosVespaPK(pk);
            usuario.setUsuario(u.getUsuario());
            usuario.setUrlphotoperfil(u.getUrlphotoperfil());
            usuario.setCodpostal(u.getCodpostal());
            usuario.setDomicilio(u.getDomicilio());
            usuario.setImei(u.getImei());
            usuario.setMunicipio(u.getMunicipio());
            usuario.setNombre(u.getNombre());
            usuario.setProvincia(u.getProvincia());
            usuario.setTelefono(u.getTelefono());
            usuario.setPerfil(u.getPerfil());
            usuario.setPais(u.getPais());
            usuario.setModomonte(u.getModo_monte());
            usuario.setIdFacebook(u.getIdFacebook());
            usuario.setNameFacebook(u.getNameFacebook());
            usuario.setVersionApp(u.getVersionApp());
            // Tags the row with the current module's enum name, so one local table can hold users
            // of different modules.
            usuario.setTypeModule(Singleton.getInstance().getPreferencesEnvironmentModule().name());
            // The row is persisted only when commit follows the store call.
            DAOFactory.getInstance().getUsuariosVespaDAO().store(usuario);
            DAOFactory.getInstance().getUsuariosVespaDAO().commit();

            // Only offline sign-ups complete here; online ones complete in procesarRespuesta's
            // runnable.
            if (!registroOnline)
                processResponseBDD(u);
        } else if (!registroOnline) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            onSignupFailed();
        }
    }

    /**
     * Show an alert with a retry button that recreates the activity.
     * @param act activity
     * @param title title dialog
     * @param message message to show
     */
    private void showMessage(final Activity act, String title, String message) {
        // Builds a non-cancelable alert whose only button recreates the given activity, so the
        // user must retry in order to leave it.
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(act);
        dialogo1.setMessage(message).setTitle(title)
                .setCancelable(false)
                .setPositiveButton(act.getString(R.string.retry_update),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogo1, int id) {
                                act.recreate();
                            }
                        });
        dialogo1.show().show();
    }
}
