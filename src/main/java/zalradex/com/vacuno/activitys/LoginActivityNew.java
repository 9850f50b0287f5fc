/*
 * Runs the app's login screen for whichever module is stored in Singleton. onCreate themes the
 * views for that module, fills any empty local catalogue tables from resource arrays and raw JSON,
 * and builds a Google sign-in client. Email logins either query a per-module web service through
 * Volley, with finishEmailLogin closing the attempt, or, when offline, scan the UsuariosVespa rows
 * stored on the device. Google results arrive through onActivityResult and handleSignInResult, and
 * Facebook session changes through processSessionStatus and loadFacebookUser, while the fields
 * usuarioLogin, usuarioFacebook, encontrado and dialog carry state between these asynchronous
 * callbacks. Every successful path ends in gotoMenuPrincipal, which opens HomeActivity with the
 * user and finishes this screen.
 */
package zalradex.com.vacuno.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.DiseasesPK;
import zalradex.com.modelovespa.server.servicio.TcCausas;
import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedades;
import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedadesId;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.modelovespa.server.servicio.TcZooId;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.listener.RequestPermissionHandler;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Diseases;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.AutoCompleteAdapter;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;
import zalradex.com.vacuno.welcome.CargaActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.AppEventsLogger;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks on the Facebook and Google buttons, for spinner
 * selection, for Google API connection failures and for both switches. onClick and
 * onCheckedChanged therefore dispatch on the id of the view that fired.
 */
public class LoginActivityNew extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        GoogleApiClient.OnConnectionFailedListener,
        CompoundButton.OnCheckedChangeListener {

    @InjectView(R.id.spocupacion)
    Spinner spOcupacion;
    @InjectView(R.id.sign_in_button)
    SignInButton buttonLogin;
    @InjectView(R.id.iconda)
    ImageView iconda;
    @InjectView(R.id.users)
    TextView tvuser;
    @InjectView(R.id.versioname)
    TextView versioname;
    @InjectView(R.id.ivLogoCrops)
    ImageView ivLogoCrops;
    @InjectView(R.id.tvSubtitleCrops)
    TextView tvSubtitleCrops;
    @InjectView(R.id.ivLogoCitricos)
    ImageView ivCitricos;
    @InjectView(R.id.tvCitricos)
    TextView tvCitricos;
    @InjectView(R.id.ivLogo)
    ImageView ivLogo;
    @InjectView(R.id.input_email)
    AutoCompleteTextView _emailText;
    @InjectView(R.id.input_password)
    EditText _passwordText;
    @InjectView(R.id.btn_login)
    Button _loginButton;
    @InjectView(R.id.link_signup)
    TextView _signupLink;
    @InjectView(R.id.link_remember_dialog)
    TextView _rememberLink;
    @InjectView(R.id.link_remember)
    TextView link_remember;
    @InjectView(R.id.switch_compat_remember)
    SwitchCompat switchCompatRemember;
    @InjectView(R.id.switch_compat_user)
    SwitchCompat switch_compat_user;
    @InjectView(R.id.idFace)
    LinearLayout llIdFace;
    @InjectView(R.id.info_user)
    TextView tvInfo_user;
    @InjectView(R.id.tILPassword)
    TextInputLayout tilPassword;
    @InjectView(R.id.scView)
    NestedScrollView scrollingView;
    @InjectView(R.id.llcard)
    LinearLayout llcard;

    /**
     * Shared Facebook callback that forwards every session state change to processSessionStatus.
     * onLoginWithAppClicked attaches it both to a freshly built session and to a reopened active
     * session.
     */
    Session.StatusCallback statusCallback = new SessionStatusCallback();

    /**
     * Becomes true in onResume only when isInDevelopment is false, and false again in onPause.
     * processSessionStatus ignores sessions unless it is true, so while isInDevelopment is set no
     * Facebook state change leads to a login.
     */
    private boolean isResumed = false;
    /**
     * Holds the progress dialog shown by the online email login, so that finishEmailLogin can
     * dismiss it from the Volley callback after login() has returned.
     */
    private ProgressDialog dialog;
    private static final String FROM_SUITE = "from_suite";
    private static final String TAG = "LoginActivity";
    /**
     * REQUEST_SIGNUP and RC_SIGN_IN tell apart the two startActivityForResult calls in
     * onActivityResult. Results carrying either code are also handed to the active Facebook
     * session.
     */
    private static final int REQUEST_SIGNUP = 0;
    private static final int RC_SIGN_IN = 9001;

    AutoCompleteAdapter autoCompleteAdapter;
    private LoginButton loginButton;
    /**
     * Google profile built in handleSignInResult; its account id serves as both idFacebook and
     * password.
     */
    private Usuario usuarioGoogle;
    /**
     * Filled in two steps: loadFacebookUser creates it holding only the application id as
     * password, then procesarRespuestaFacebook replaces it with the user parsed from the server
     * reply.
     */
    private Usuario usuarioFacebook;
    /**
     * Read in onCreate, onBackPressed and the session-logging calls. When true, the version label
     * gets a "_suite" suffix, the update check is skipped and Back relaunches CargaActivity
     * instead of only finishing.
     */
    boolean isUserFromSuite;
    private Dialog loadingUserDialog;
    /**
     * Result of the current login attempt. login() clears it before each online request, so
     * finishEmailLogin sees null, and reports failure, unless procesarRespuesta parsed a user.
     */
    private Usuario usuarioLogin;
    private UsuariosVespa usuariosVespa;
    /**
     * Set by the offline scans in login() and onClick once a stored row matches; the delayed
     * Runnable then passes it to onLoginSuccess.
     */
    private boolean encontrado = false;
    /**
     * Guards validate() so the password TextWatcher is attached only on the first login tap;
     * otherwise every tap would stack another identical watcher on the field.
     */
    private boolean passwordWatcherAdded = false;
    /**
     * Number of locally stored users, read once in onCreate. Both offline login branches run only
     * when it is above zero; with zero stored users, email login falls back to
     * askInternetLostQuestion and the Facebook button does nothing offline.
     */
    private int numUsuariosVespa = 0;
    private GoogleApiClient mGoogleApiClient;
    private static Gson gson = new Gson();
    private List<Usuario> listUser;
    /**
     * Email domain suffixes from Constantes that back the autocomplete adapter on the email field.
     */
    ArrayList<String> stringList = new ArrayList<>(Arrays.asList(Constantes.EMAIL_DOMAINS));
    /**
     * initEnvironmentModules assigns resourceColor, resourceStyle and resourceButton. validate()
     * uses resourceColor as the password field background when the password is valid, and the
     * remember-password dialog receives resourceStyle and resourceButton.
     */
    private int resourceColor;
    private int resourceStyle;
    private int resourceButton;
    /**
     * Passed to getALLUpdates and unregistered in onDestroy when not null.
     */
    private BroadcastReceiver receiver;

    private RequestPermissionHandler mRequestPermissionHandler;
    View view;

    /**
     * Paths of downloaded package files that onCreate deletes on every start, one under the
     * modules folder and one under the updates folder of external storage.
     */
    final String apkFilePathModules = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/" + "StudioApps/VespaVelutina/Modulos" +
            File.separator + "BioCrotalMobile.apk";
    final String apkFilePathUpdates = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/" + "StudioApps/BioCrotalMobile/Actualizaciones" +
            File.separator + "BioCrotalMobile.apk";

    /**
     * onCreate sets it to true as its last step, and the Hamster module sets it earlier. While it
     * is true, onResume skips Facebook activation and session processing.
     */
    boolean isInDevelopment = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up the annotated view ids
        // in it.
        setContentView(R.layout.activity_login_material);
        ButterKnife.inject(this);
        mRequestPermissionHandler = new RequestPermissionHandler();
        // Must follow inject because it changes backgrounds and visibility on the injected views.
        // It must also precede the listeners that read resourceStyle, resourceButton and
        // resourceColor.
        initEnvironmentModules();
        view = findViewById(android.R.id.content);
        tilPassword.setErrorEnabled(true);
        // Evaluates to 0 when the factory has no users DAO, which leaves both offline login
        // branches disabled.
        numUsuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO() != null ? DAOFactory.getInstance().getUsuariosVespaDAO().findAll().size() : 0;
        spOcupacion.setOnItemSelectedListener(this);
        initializePermission();
        // Threshold 1 offers domain suggestions from the first typed character. The adapter is
        // attached only when it holds at least one entry, so an empty domain list leaves the field
        // as plain text input.
        autoCompleteAdapter = new AutoCompleteAdapter(this, this, android.R.layout.simple_list_item_1, android.R.id.text1, stringList);
        _emailText.setThreshold(1);
        if (autoCompleteAdapter != null && autoCompleteAdapter.getCount() > 0) {
            _emailText.setAdapter(autoCompleteAdapter);
        }
        listUser = new ArrayList<>();
        // Email/password login; login() validates the fields before any network or database work.
        _loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                login();
            }
        });
        // Signup is started for a result, and onActivityResult reads the Usuario it returns under
        // the "usuario" extra.
        _signupLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the Signup activity
                Intent intent = new Intent(getApplicationContext(), SignupActivity.class);
                startActivityForResult(intent, REQUEST_SIGNUP);
            }
        });
        _rememberLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remember-password dialog is themed with the module style and button drawable
                // chosen in initEnvironmentModules.
                Util.dialogRemeberPassword(LoginActivityNew.this, resourceStyle, resourceButton);
            }
        });

        initializeLinks();
        switchCompatRemember.setOnCheckedChangeListener(LoginActivityNew.this);
        switch_compat_user.setOnCheckedChangeListener(LoginActivityNew.this);

        // When a suggested domain is picked, the field is rebuilt from the part of the text typed
        // so far before '@' plus the chosen suggestion, so the typed local part is kept.
        _emailText.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // valueBox is the text the adapter last filtered on, and it must contain '@'
                // because substring ends at its index. Example: valueBox "ana@gm" and chosen item
                // S give "ana" + S.
                String stringvalue = autoCompleteAdapter.valueBox;


                String stringBox = autoCompleteAdapter.getItem(position).toString();

                StringBuilder valor = new StringBuilder();


                valor.append(stringvalue.substring(0, stringvalue.indexOf("@")));

                valor.append(stringBox);

                _emailText.setText(valor.toString());

            }


        });

        // Each catalogue table is seeded only when findAll returns an empty, non-null list, so
        // later launches do not store the same rows again. Regions are the exception: they come
        // from the server through loadCCaa instead of from resources.
        if (DAOFactory.getInstance().getTcResiduosDAO().findAll() != null && DAOFactory.getInstance().getTcResiduosDAO().findAll().size() == 0) {
            createListTcResiduos();
        }

        if (DAOFactory.getInstance().getTcCcaaDAO().findAll() != null && DAOFactory.getInstance().getTcCcaaDAO().findAll().size() == 0) {
            ApiRestCallManager.loadCCaa(this);
        }

        if (DAOFactory.getInstance().getTcRazasDAO().findAll() != null && DAOFactory.getInstance().getTcRazasDAO().findAll().size() == 0) {
            createListRazaToBDD();
        }

        if (DAOFactory.getInstance().getTcSexoDAO().findAll() != null && DAOFactory.getInstance().getTcSexoDAO().findAll().size() == 0) {
            createListSexoToBDD();
        }
        if (DAOFactory.getInstance().getTcVresObsDAO().findAll() != null && DAOFactory.getInstance().getTcVresObsDAO().findAll().size() == 0) {
            createListObsToBDD();
        }

        if (DAOFactory.getInstance().getOtrasEnfermedadesDAO().findAll() != null && DAOFactory.getInstance().getOtrasEnfermedadesDAO().findAll().size() == 0) {
            createDiseasesList();
        }

        if (DAOFactory.getInstance().getDiseasesDAO().findAll() != null && DAOFactory.getInstance().getDiseasesDAO().findAll().size() == 0) {
            createListDiseadesToBDD();
        }

        // Clears package files left from earlier downloads before the update check below can fetch
        // new ones.
        Util.removeFile(this, apkFilePathModules);
        Util.removeFile(this, apkFilePathUpdates);
        Util.removeFileModules(this);
        buttonLogin.setOnClickListener(this);
        // The update check runs only for standalone use; suite launches skip it.
        if (!isUserFromSuite) {
            ApiRestCallManager.getALLUpdates(this, null, receiver);
        }

        // The sign-in options ask for the account email, which handleSignInResult copies into the
        // user record.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Any leftover Google sign-in is cleared only when the client already reports itself
        // connected at this point; otherwise nothing is signed out.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            signOut();
            revokeAccess();
        }


        // Restores the remember switch from Singleton. Its listener was attached above, so
        // setChecked(true) runs onCheckedChanged, whose keepData refills the email and password
        // fields from the remembered values.
        if (Singleton.getInstance().isChecekd()) {
            switchCompatRemember.setChecked(true);
        } else {
            switchCompatRemember.setChecked(false);
        }

        // The label shows "v" plus the version name, with "_suite" appended in suite mode.
        if (isUserFromSuite) {
            versioname.setText("v" + Vacuno.getVersionName(this) + "_suite");
        } else {
            versioname.setText("v" + Vacuno.getVersionName(this));
        }


        ApiRestCallManager.loadAdvertising(this);

        // Runs after initEnvironmentModules, so whatever the module, the Facebook container ends
        // up hidden and onResume skips Facebook session handling.
        isInDevelopment = true;
        llIdFace.setVisibility(View.GONE);
    }

    /**
     * Each entry of the codRes array is "code,description". For the entry "A1,Some text",
     * codResiduo becomes "A1" and the description "Some text"; an entry without a comma throws
     * when index 1 is read. All rows are stored first and committed once at the end.
     */
    private void createListTcResiduos() {
        String[] stringArray = getResources().getStringArray(R.array.codRes);
        for (String c : stringArray) {

            String codRes = c.split(",")[0];
            String desc = c.split(",")[1];
            TcResiduos tcResiduos = new TcResiduos();
            tcResiduos.setCodLer("");
            tcResiduos.setCodResiduo(codRes);
            tcResiduos.setDescripcion(desc);
            DAOFactory.getInstance().getTcResiduosDAO().store(tcResiduos);
        }

        DAOFactory.getInstance().getTcResiduosDAO().commit();
    }

    /**
     * Seeds the zoo code table for the current module, with clave used as both the species code
     * and the family id of every row. The Vacuno, Ovino and Caprino modules share codZoo; Pesca
     * falls through to Porcino's array; Citricos, Crops and Caracoles share the citrus array.
     */
    private void createListTcZoo(String clave) {

        // Modules without a case keep this empty array, so the loop stores nothing and only the
        // commit runs.
        String[] stringArray = new String[0];
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                stringArray = getResources().getStringArray(R.array.codZoo);
                break;
            case Ovino:
                stringArray = getResources().getStringArray(R.array.codZoo);
                break;
            case Caprino:
                stringArray = getResources().getStringArray(R.array.codZoo);
                break;
            case Gallinas:
                stringArray = getResources().getStringArray(R.array.codZooBioAnilla);
                break;
            case Pesca:
            case Porcino:
                stringArray = getResources().getStringArray(R.array.codZooPorcino);
                break;
            case Conejos:
                stringArray = getResources().getStringArray(R.array.codZooCunicultura);
                break;
            case Citricos:
                stringArray = getResources().getStringArray(R.array.codZooCitricos);
                break;
            case Crops:
                stringArray = getResources().getStringArray(R.array.codZooCitricos);
                break;
            case Caracoles:
                stringArray = getResources().getStringArray(R.array.codZooCitricos);
                break;
        }

        // Rows are parsed the same way as residues: the text before the first comma is the zoo id
        // and the text after it is the description.
        for (String c : stringArray) {
            String codZoo = c.split(",")[0];
            String desc = c.split(",")[1];
            TcZoo tcZoo = new TcZoo();
            TcZooId tcZooId = new TcZooId();
            tcZooId.setCoEspecie(clave);
            tcZooId.setIdFami(clave);
            tcZooId.setIdZoo(codZoo);
            tcZoo.setId(tcZooId);
            tcZoo.setDescripcion(desc);
            DAOFactory.getInstance().
                    getTcZooDAO().
                    store(tcZoo);

        }

        DAOFactory.getInstance().getTcZooDAO().commit();
    }

    /**
     * Applies the per-module look and data for the module stored in Singleton: advertising by
     * module name, screen and button backgrounds, dialog style, the zoo seed code, the occupation
     * list and the logo loaded at the end. resourceIcon starts as the ovine/caprine icon, which
     * the Ovino and Caprino cases keep because they never overwrite it.
     */
    private void initEnvironmentModules() {

        int resourceIcon = R.mipmap.modulo_ovino_caprino;


        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioCrotalMobile");
                scrollingView.setBackgroundResource(R.color.colorMilkaPurple);
                _loginButton.setBackgroundResource(R.drawable.button_appirator);
                resourceColor = R.color.colorMilkaPurple;
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                resourceButton = R.drawable.button_appirator;
                // Seeds the zoo table with code "01" only when it is still empty; the other
                // modules below repeat this pattern with their own codes.
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("01");
                }
                resourceIcon = R.mipmap.icon_launcher_final;
                break;
            case Ovino:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioOvinoMobile");
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                resourceButton = R.drawable.button_appirator_ovino;
                scrollingView.setBackgroundResource(R.color.colorOveja);
                _loginButton.setBackgroundResource(R.drawable.button_appirator_ovino);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("03");
                }
                break;
            case Caprino:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioCaprinoMobile");
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                resourceButton = R.drawable.button_appirator_caprino;
                scrollingView.setBackgroundResource(R.color.colorfondohierba);
                _loginButton.setBackgroundResource(R.drawable.button_appirator_caprino);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("04");
                }
                // Set after the generic backgrounds so this spinner background replaces the
                // layout's own.
                spOcupacion.setBackgroundResource(R.color.colorfondomontana);
                break;

            case Gallinas:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioAnillaMobile");
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                resourceButton = R.drawable.button_appirator_gallinas;
                scrollingView.setBackgroundResource(R.color.colorCuerpoGallina);
                resourceIcon = R.mipmap.modulo_bioanillamobile;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_gallinas);
                resourceColor = R.color.colorCuerpoGallina;
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("05");
                }
                spOcupacion.setBackgroundResource(R.color.colorfondohierba);
                break;

            case Porcino:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioPorcinoMobile");
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                resourceButton = R.drawable.button_appirator_porcino;
                scrollingView.setBackgroundResource(R.color.colorRosaPuerco);
                resourceIcon = R.mipmap.modulo_porcino;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_porcino);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("02");
                }
                spOcupacion.setBackgroundResource(R.color.colorfondohierba);
                break;

            case Pesca:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioPescaMobile");
                // Pesca, Caza, Liquidos, Citricos and Crops replace the spinner's occupation
                // entries through loadSpinnerOccupation; the other modules keep the entries from
                // the layout.
                loadSpinnerOccupation(R.array.entradas_tipos_ocupacion_biopesca);
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                resourceButton = R.drawable.button_appirator_fish;
                scrollingView.setBackgroundResource(R.color.colorLaMar);
                resourceIcon = R.mipmap.modulo_pesca;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_fish);
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                break;
            case Caza:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioCazaMobile");
                loadSpinnerOccupation(R.array.entradas_tipos_ocupacion_biocaza);
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                resourceButton = R.drawable.button_appirator_hunter;
                scrollingView.setBackgroundResource(R.color.colorCazaNegro);
                resourceIcon = R.mipmap.modulo_caza;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_hunter);
                // In Caza, loadSpinnerOccupation first sets the spinner to green_light, and the
                // later call below overrides that with colorfondohierba.
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                spOcupacion.setBackgroundResource(R.color.colorfondohierba);
                break;
            case Equidos:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioEquidos");
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                resourceButton = R.drawable.button_appirator_equidos;
                scrollingView.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                resourceIcon = R.mipmap.modulo_equidos;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_equidos);
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                break;
            case Liquidos:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioLiquid");
                loadSpinnerOccupation(R.array.entradas_tipos_ocupacion_liquid);
                resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                resourceButton = R.drawable.button_appirator_liquidos;
                scrollingView.setBackgroundResource(R.color.colorLiquidBlue);
                resourceIcon = R.mipmap.icon_modulo_liquid;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_liquidos);
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                break;
            case Conejos:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioRabbits");
                resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                resourceButton = R.drawable.button_appirator_conejos;
                scrollingView.setBackgroundResource(R.color.second_grey);
                resourceIcon = R.mipmap.modulo_rabbits_black;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_conejos);
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("1606");
                }
                break;
            case Citricos:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioCitricos");
                loadSpinnerOccupation(R.array.entradas_tipos_ocupacion_fruits_horti);
                resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                resourceButton = R.drawable.button_appirator_citricos;
                scrollingView.setBackgroundResource(R.color.colorCitricosPomeloPink);
                resourceIcon = R.mipmap.icon_module_pomelo;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_citricos);
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                tvCitricos.setVisibility(View.VISIBLE);
                ivCitricos.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.INVISIBLE);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("123");
                }
                break;
            case Hamster:
                // Hamster sets isInDevelopment and hides the Facebook container here already;
                // onCreate does the same afterwards for every module.
                isInDevelopment = true;
                llIdFace.setVisibility(View.GONE);
                resourceStyle = R.style.AppTheme_Dark_DialogHamster;
                resourceButton = R.drawable.button_appirator_hamster;
                scrollingView.setBackgroundResource(R.color.millonario);
                resourceIcon = R.mipmap.hamster;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_hamster);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("03");
                }
                break;
            case Crops:
                ivLogoCrops.setVisibility(View.VISIBLE);
                iconda.setVisibility(View.VISIBLE);
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioCrops");
                loadSpinnerOccupation(R.array.entradas_tipos_ocupacion_fruits_horti);
                resourceStyle = R.style.AppTheme_Dark_DialogCrops;
                resourceButton = R.drawable.button_appirator_crops;
                scrollingView.setBackgroundResource(R.color.colorCropsLombarda);
                resourceIcon = R.mipmap.modulo_biocrops;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_crops);
                // Loads the plant list into Singleton now, so the Crops branch of
                // createListRazaToBDD can build races from the resulting Pez list later in
                // onCreate.
                loadPlantsFromRawJsonFile();
                tvCitricos.setText(getString(R.string.label_info_module_name_biocrops));
                tvCitricos.setTextColor(Color.parseColor("#990099"));
                tvSubtitleCrops.setVisibility(View.VISIBLE);
                tvCitricos.setVisibility(View.VISIBLE);
                ivLogoCrops.setVisibility(View.VISIBLE);
                ivLogoCrops.setBackgroundResource(R.mipmap.modulo_biocrops);
                ivLogo.setVisibility(View.INVISIBLE);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("126");
                }
                break;
            case Caracoles:
                ApiRestCallManager.loadAdvertisingByName(LoginActivityNew.this, "BioSnails");
                // This gray background is replaced further down by the white one, so the screen
                // ends up white while the spinner keeps the gray.
                scrollingView.setBackgroundResource(R.color.karaoke_ligth_gray);
                llcard.setBackgroundResource(R.drawable.card_bg_shape_bioconejos);
                _rememberLink.setTextColor(getResources().getColor(R.color.black));
                link_remember.setTextColor(getResources().getColor(R.color.black));
                _signupLink.setTextColor(getResources().getColor(R.color.black));
                tvInfo_user.setTextColor(getResources().getColor(R.color.black));
                tvuser.setTextColor(getResources().getColor(R.color.black));
                spOcupacion.setBackgroundResource(R.color.karaoke_ligth_gray);
                _emailText.setTextColor(getResources().getColor(R.color.black));
                _passwordText.setTextColor(getResources().getColor(R.color.black));
                tvCitricos.setText(getString(R.string.label_info_module_name_biosnails));
                tvCitricos.setTextColor(Color.parseColor("#000000"));
                resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
                resourceButton = R.drawable.button_appirator_caracoles;
                scrollingView.setBackgroundResource(R.color.white);
                resourceIcon = R.mipmap.ic_modulo_snails;
                _loginButton.setBackgroundResource(R.drawable.button_appirator_caracoles);
                ApiRestCallManager.loadlistRazas(LoginActivityNew.this);
                if (DAOFactory.getInstance().getTcZooDAO().findAll() != null && DAOFactory.getInstance().getTcZooDAO().findAll().size() == 0) {
                    createListTcZoo("2020");
                }
                break;
            // Modules without their own case, including Suite, show the generic logo and leave
            // resourceStyle, resourceButton and resourceColor at 0.
            default:
                resourceIcon = R.mipmap.logobiofinal512;
                break;
        }
        // Picasso loads the chosen drawable asynchronously and scales it to fit ivLogo, so the
        // logo may appear after the screen is drawn.
        Picasso.with(getApplicationContext()).load(resourceIcon).fit().into(ivLogo);
    }

    /**
     * Replaces the occupation spinner entries with the string array idArray, using the platform's
     * simple item layouts. Every call also sets the green_light background, which later
     * setBackgroundResource calls in a module case can override.
     */
    private void loadSpinnerOccupation(int idArray) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, idArray,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spOcupacion.setBackgroundResource(R.color.green_light);
        spOcupacion.setAdapter(adapter);
    }

    /**
     * Validates the fields, shows a module-themed progress dialog and chooses a path. Online, it
     * queries the server, which completes asynchronously. Offline, it matches stored users when at
     * least one exists. Otherwise it only asks about the lost connection. The login button stays
     * disabled from here until onLoginSuccess, onLoginFailed or the no-match alert enables it
     * again.
     */
    public void login() {
        if (!validate()) {
            onLoginFailed();
            return;
        }

        ProgressDialog progressDialog = null;
        // Only the Caracoles dialog is made non-cancelable before the online request; the offline
        // branch below makes whichever dialog was built non-cancelable.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
                break;
            case Ovino:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogOvino);
                break;
            case Caprino:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCaprino);
                break;
            case Gallinas:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogGallina);
                break;
            case Porcino:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogPorcino);
                break;
            case Pesca:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogPesca);
                break;
            case Caza:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCaza);
                break;
            case Equidos:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogEquidos);
                break;
            case Liquidos:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogLiquidos);
                break;
            case Conejos:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogConejos);
                break;
            case Citricos:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCitricos);
                break;
            case Hamster:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogHamster);
                break;
            case Crops:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCrops);
                break;
            case Caracoles:
                progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCaracoles);
                progressDialog.setCancelable(false);
                break;
        }

        final ProgressDialog finalProgressDialog = progressDialog;
        if (Util.checkNetwork(this)) {
            _loginButton.setEnabled(false);
            finalProgressDialog.setIndeterminate(true);
            finalProgressDialog.setMessage(getString(R.string.alert_message_connecting_to_server));
            finalProgressDialog.show();
            // Stored in the field because the dialog must be dismissed later by finishEmailLogin,
            // from the Volley callback.
            dialog = finalProgressDialog;
            // Clearing the previous result ensures that a failed or empty server reply reaches
            // onLoginSuccess as null and is reported as a failed login.
            usuarioLogin = null;
            cargarUserFromServer(this, _emailText.getText().toString(), _passwordText.getText().toString());

        } else if (numUsuariosVespa > 0) {
            _loginButton.setEnabled(false);
            finalProgressDialog.setIndeterminate(true);
            finalProgressDialog.setMessage(getString(R.string.alert_modo_monte_online_login));
            finalProgressDialog.setCancelable(false);
            finalProgressDialog.show();
            String email = _emailText.getText().toString();
            String password = _passwordText.getText().toString();
            // The offline match compares email and password against the stored key, exactly and
            // case-sensitively, and takes the first matching row.
            for (UsuariosVespa usuariosVespa : DAOFactory.getInstance().getUsuariosVespaDAO().findAll()) {
                if (usuariosVespa.getUsuariosVespaPK().getEmail().equals(email) && usuariosVespa.getUsuariosVespaPK().getPassword().equals(password)) {
                    usuarioLogin = convertUserBDDToLocal(usuariosVespa);
                    encontrado = true;
                    break;
                }
            }

            if (encontrado) {
                // The match is known at once, but the dialog stays up for 3000 ms before
                // onLoginSuccess runs and it is dismissed.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                onLoginSuccess(encontrado, usuarioLogin);
                                finalProgressDialog.dismiss();
                            }
                        }, 3000);

            } else {
                Util.alert(LoginActivityNew.this, getString(R.string.info_error_indicator_usuario_empty_bdd), getString(R.string.info_error_indicator_usuario_empty_bdd_body));
                _loginButton.setEnabled(true);
                finalProgressDialog.dismiss();
            }

        } else {
            // Offline with no stored users, only the question is shown; the login button was never
            // disabled on this path.
            Util.askInternetLostQuestion(LoginActivityNew.this);
        }
    }

    /**
     * Copies a stored row into the in-memory Usuario used by the rest of the login flow. Email and
     * password come from the composite key, and fields not copied here, such as fecha, keep their
     * defaults.
     */
    private Usuario convertUserBDDToLocal(UsuariosVespa usuariosVespa) {
        Usuario usuario = new Usuario();
        usuario.setEmail(usuariosVespa.getUsuariosVespaPK().getEmail());
        usuario.setPassword(usuariosVespa.getUsuariosVespaPK().getPassword());
        usuario.setUsuario(usuariosVespa.getUsuario());
        usuario.setCodpostal(usuariosVespa.getCodpostal());
        usuario.setDomicilio(usuariosVespa.getDomicilio());
        usuario.setIdFacebook(usuariosVespa.getIdFacebook());
        usuario.setNameFacebook(usuariosVespa.getNameFacebook());
        usuario.setImei(usuariosVespa.getImei());
        usuario.setModo_monte(usuariosVespa.getModomonte());
        usuario.setMunicipio(usuariosVespa.getMunicipio());
        usuario.setPerfil(usuariosVespa.getPerfil());
        usuario.setUrlphotoperfil(usuariosVespa.getUrlphotoperfil());
        usuario.setProvincia(usuariosVespa.getProvincia());
        usuario.setPais(usuariosVespa.getPais());
        usuario.setVersionApp(usuariosVespa.getVersionApp());
        usuario.setTypeModule(usuariosVespa.getTypeModule());
        usuario.setTelefono(usuariosVespa.getTelefono());
        usuario.setNombre(usuariosVespa.getNombre());
        return usuario;
    }

    /**
     * Handles three kinds of result in a fixed order. A successful signup goes straight to the
     * home screen with the returned user, which may still be null if no extra came back. Then
     * every result is forwarded to the active Facebook session, and finally Google sign-in results
     * are decoded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SIGNUP) {
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("usuario")) {
                        usuarioLogin = (Usuario) extras.getSerializable("usuario");
                    }
                }
                gotoMenuPrincipal(usuarioLogin);
            }
        }

        if (Session.getActiveSession() != null) {
            // The Facebook SDK needs every activity result passed to its session so it can
            // complete its own login intents; the session itself ignores unrelated request codes.
            Session.getActiveSession().onActivityResult(LoginActivityNew.this, requestCode, resultCode, data);
        }

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

    }


    /**
     * A successful Google result with an account becomes a Usuario whose Google id fills
     * idFacebook and password, and whose display name fills usuario, nombre and nameFacebook. It
     * is stored locally if new, the client is kept in Singleton, and goToDirectHome marks the
     * session as Google. A failed result or a null account leaves the user on this screen with no
     * message.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result != null) {
            if (result.isSuccess()) {
                // Signed in successfully, show authenticated UI.
                GoogleSignInAccount acct = result.getSignInAccount();
                if (acct != null) {
                    usuarioGoogle = new Usuario();
                    usuarioGoogle.setIdFacebook(acct.getId());
                    usuarioGoogle.setNameFacebook(acct.getDisplayName());
                    usuarioGoogle.setEmail(acct.getEmail());
                    usuarioGoogle.setUsuario(acct.getDisplayName());
                    usuarioGoogle.setNombre(acct.getDisplayName());
                    usuarioGoogle.setPerfil("normal");
                    if (acct.getPhotoUrl() != null && !TextUtils.isEmpty(acct.getPhotoUrl().toString())) {
                        String filterUrl = acct.getPhotoUrl().toString().replace("https", "http");
                        usuarioGoogle.setUrlphotoperfil(filterUrl);
                        Vacuno.saveUserPictureGoogleComments(LoginActivityNew.this, usuarioGoogle.getUrlphotoperfil());
                    }
                    // The Google id doubles as the password, so the duplicate check in
                    // insertUsuarioLoginInBDD pairs it with the email for this account.
                    usuarioGoogle.setPassword(acct.getId());
                    insertUsuarioLoginInBDD(usuarioGoogle.getNombre(), usuarioGoogle.getPassword(), usuarioGoogle.getEmail(), usuarioGoogle.getPerfil());
                    if (mGoogleApiClient != null) {
                        Singleton.getInstance().setmGoogleApiClient(mGoogleApiClient);
                    }
                    goToDirectHome(usuarioGoogle, "google", false);
                }
            }

        }
    }

    /**
     * Signs out of Google and revokes access before leaving, so the next launch starts without a
     * cached Google account. In suite mode Back returns to CargaActivity instead of just closing.
     */
    @Override
    public void onBackPressed() {
        signOut();
        revokeAccess();
        if (isUserFromSuite) {
            launchSuiteApplication();
        } else {
            finish();
        }
    }

    /**
     * The Singleton module and the suite data are reset before finishing, so that CargaActivity,
     * started afterwards, sees the Suite module with empty lists.
     */
    private void launchSuiteApplication() {
        clearDataEnvironment();
        clearDataSuite();
        setResult(RESULT_OK);
        finish();
        Intent intent = new Intent(this, CargaActivity.class);
        startActivity(intent);
    }

    private void clearDataSuite() {
        Singleton.getInstance().setDataMoviesList(null);
        Singleton.getInstance().setDiagnosisDoneList(null);
        Singleton.getInstance().setExtremesList(null);
        Singleton.getInstance().setPezList(null);
        Singleton.getInstance().setComentarioList(null);
    }

    /**
     * Returns Singleton to the Suite module with value 0 and no Facebook application id.
     */
    private void clearDataEnvironment() {
        Singleton.getInstance().setFacebookapplicationID(null);
        Singleton.getInstance().setPreferencesEnvironmentModule(zalradex.com.vacuno.util.Environment.Suite);
        Singleton.getInstance().setValueEnvironment(0);
    }

    /**
     * Completes an email or offline login. It saves the user's session data in preferences (empty
     * strings replace null address, phone, picture, province and name), marks neither Facebook nor
     * Google as connected, stores the user locally if new, and opens the home screen. The
     * spinner's selected occupation is logged with the session, so the spinner must hold a
     * selection. A null user shows the failure toast instead.
     */
    public void onLoginSuccess(boolean encontrado, Usuario usuario) {
        _loginButton.setEnabled(true);
        if (usuario != null) {

            ApiRestCallManager.guardarSesionUsuario(LoginActivityNew.this, usuario.getEmail(), "email - Abriendo Aplicación", spOcupacion.getSelectedItem().toString(), isUserFromSuite);
            insertUsuarioLoginInBDD(usuario.getNombre(), usuario.getPassword(), usuario.getEmail(), usuario.getPerfil());
            Vacuno.saveUserVespaInSession(LoginActivityNew.this, usuario.getEmail());
            Vacuno.saveDataPremiumVersionVespa(LoginActivityNew.this, usuario.getPerfil());
            Vacuno.saveAddressUserVespa(LoginActivityNew.this, usuario.getDomicilio() != null ? usuario.getDomicilio() : "");
            Vacuno.saveMobileUserVespa(LoginActivityNew.this, usuario.getTelefono() != null ? usuario.getTelefono() : "");
            Vacuno.saveUserPictureVespa(LoginActivityNew.this, usuario.getUrlphotoperfil() != null ? usuario.getUrlphotoperfil() : "");
            Vacuno.saveProvinceUserVespa(LoginActivityNew.this, usuario.getProvincia() != null ? usuario.getProvincia() : "");
            Vacuno.saveUserNameVespa(LoginActivityNew.this, usuario.getUsuario() != null ? usuario.getUsuario() : "");
            Vacuno.setFacebookConnect(LoginActivityNew.this, false);
            Vacuno.setGoogleConnect(LoginActivityNew.this, false);
            // Credentials are remembered in Singleton only while the remember switch is on;
            // keepData reads them back on the next check.
            if (switchCompatRemember.isChecked()) {
                Singleton.getInstance().setEmail(usuario.getEmail());
                Singleton.getInstance().setPassword(usuario.getPassword());
            }
            gotoMenuPrincipal(usuario);
        } else {
            onLoginFailed();
        }
    }

    /**
     * Stores a user row only when no stored row already has this exact email and password pair, so
     * the same email with a new password creates a second row. The row takes usuario for both user
     * name and name, plus perfil, device id, app version and the current module name; fields not
     * set on the temporary Usuario stay unset.
     */
    private void insertUsuarioLoginInBDD(String usuario, String password, String email, String perfil) {
        boolean existe = false;
        if (DAOFactory.getInstance().getUsuariosVespaDAO().findAll() != null && DAOFactory.getInstance().getUsuariosVespaDAO().findAll().size() > 0) {
            for (UsuariosVespa u : DAOFactory.getInstance().getUsuariosVespaDAO().findAll()) {
                if (u != null
                        && u.getUsuariosVespaPK() != null
                        && u.getUsuariosVespaPK().getEmail().
                        equals(email) && u.getUsuariosVespaPK().
                        getPassword().equals(password)) {

                    existe = true;
                    break;
                }
            }
        }

        // The timestamp uses a pattern such as "2024-05-01 13:45:07.123" and the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date fecha = new Date();
        String strDate = sdf.format(fecha);
        Usuario usuarioLogin = new Usuario();
        usuarioLogin.setUsuario(usuario);
        usuarioLogin.setPassword(password);
        usuarioLogin.setNombre(usuario);
        usuarioLogin.setPerfil(perfil);
        usuarioLogin.setEmail(email);
        usuarioLogin.setImei(Util.getDevice_id(LoginActivityNew.this));
        usuarioLogin.setUrlphotoperfil("");
        usuarioLogin.setFecha(strDate);
        usuarioLogin.setVersionApp(Vacuno.getVersionName(this));

        if (!existe) {
            UsuariosVespaPK usuariosVespaPK = new UsuariosVespaPK();
            usuariosVespaPK.setEmail(usuarioLogin.getEmail());
            usuariosVespaPK.setPassword(usuarioLogin.getPassword());
            UsuariosVespa usuariosVespa = new UsuariosVespa();
            usuariosVespa.setUsuariosVespaPK(usuariosVespaPK);
            usuariosVespa.setUsuario(usuarioLogin.getUsuario());
            usuariosVespa.setUrlphotoperfil(usuarioLogin.getUrlphotoperfil());
            usuariosVespa.setCodpostal(usuarioLogin.getCodpostal());
            usuariosVespa.setDomicilio(usuarioLogin.getDomicilio());
            usuariosVespa.setImei(usuarioLogin.getImei());
            usuariosVespa.setMunicipio(usuarioLogin.getMunicipio());
            usuariosVespa.setNombre(usuarioLogin.getNombre());
            usuariosVespa.setProvincia(usuarioLogin.getProvincia());
            usuariosVespa.setTelefono(usuarioLogin.getTelefono());
            usuariosVespa.setPerfil(usuarioLogin.getPerfil());
            usuariosVespa.setPais(usuarioLogin.getPais());
            usuariosVespa.setModomonte(usuarioLogin.getModo_monte());
            usuariosVespa.setIdFacebook(usuarioLogin.getIdFacebook());
            usuariosVespa.setNameFacebook(usuarioLogin.getNameFacebook());
            usuariosVespa.setVersionApp(usuarioLogin.getVersionApp());
            // The module is taken from Singleton at the moment of storage, tagging the row with
            // the module it was created in.
            usuariosVespa.setTypeModule(Singleton.getInstance().getPreferencesEnvironmentModule().name());
            DAOFactory.getInstance().getUsuariosVespaDAO().store(usuariosVespa);
            DAOFactory.getInstance().getUsuariosVespaDAO().commit();
        }


    }

    /**
     * Shows the failure toast and enables the login button again, so the user can retry.
     */
    public void onLoginFailed() {
        Toast.makeText(getBaseContext(), getString(R.string.alert_message_login_fail), Toast.LENGTH_LONG).show();
        _loginButton.setEnabled(true);
    }

    /**
     * Returns false, and shows a message, when the email is empty or fails the platform email
     * pattern, or when the password is not 4 to 10 characters long inclusive. For example "abc"
     * and an 11-character password fail, while "abcd" passes. Both checks always run, so both
     * messages can appear together.
     */
    public boolean validate() {
        boolean valid = true;

        String email = _emailText.getText().toString();
        String password = _passwordText.getText().toString();

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (_emailText != null) {
                Util.toast(LoginActivityNew.this, getString(R.string.alert_message_login_email_not_valid));
            }
            valid = false;
        }

        if (password.isEmpty() || password.length() < 4 || password.length() > 10) {
            tilPassword.setError(getString(R.string.alert_message_login_email_character_valid));
            tilPassword.setBackgroundResource(R.color.colorWhiteMilk);
            valid = false;
        } else {
            tilPassword.setError(null);
            // On a valid password the error is cleared and the module colour restored, since an
            // earlier failed check had switched the background to colorWhiteMilk.
            tilPassword.setBackgroundResource(resourceColor);
        }

        // After the first validation, the watcher applies the same 4-to-10 length rule live on
        // each edit, clearing or showing the error without another tap.
        if (!passwordWatcherAdded) {
            passwordWatcherAdded = true;
        _passwordText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty() || s.toString().length() < 4 || s.length() > 10) {
                    tilPassword.setError(getString(R.string.alert_message_login_email_character_valid));
                    tilPassword.setBackgroundResource(R.color.colorWhiteMilk);
                } else {
                    tilPassword.setError(null);
                    tilPassword.setBackgroundResource(resourceColor);
                }
            }
        });
        }

        return valid;
    }

    /**
     * Single exit for the online email login, called from both the success and the error callback.
     * usuarioLogin is non-null only when procesarRespuesta parsed a user, so every other outcome
     * ends in onLoginFailed through onLoginSuccess.
     */
    private void finishEmailLogin() {
        onLoginSuccess(usuarioLogin != null, usuarioLogin);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Looks up the user by email and password with a GET to the current module's endpoint, then
     * handles the reply on the main thread through Volley. Either callback calls finishEmailLogin,
     * so the dialog and button are always released.
     */
    private void cargarUserFromServer(Activity activity, String email, String password) {
        String url = "";
        email = Uri.encode(email);
        password = Uri.encode(password);

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                url = "https://apps.example/vacovmobile/webservices/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Ovino:
                url = "https://apps.example/bioovinomobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Caprino:
                url = "https://apps.example/biocaprinomobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Gallinas:
                url = "https://apps.example/bioanillamobile/ga/webs/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Porcino:
                url = "https://apps.example/bioporcinomobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Pesca:
                url = "https://apps.example/biopescamobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Caza:
                url = "https://apps.example/biocazamobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Equidos:
                url = "https://apps.example/bioequidos/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Liquidos:
                url = "https://apps.example/bioliquid/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Conejos:
                url = "https://apps.example/biorabbits/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Citricos:
                url = "https://apps.example/biocitricos/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Crops:
                url = "https://apps.example/biocrops/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Caracoles:
                url = "https://apps.example/biosnails/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;

        }

        JsonObjectRequest request = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                procesarRespuesta(response, activity);
                finishEmailLogin();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Error Volley: Obteniendo Usuario por Email: " + error.toString());
                finishEmailLogin();
            }
        });

        VolleySingleton.getInstance(activity).addToRequestQueue(request);

    }

    /**
     * Reads "estado" from the reply. With "1", the "usuarios" object is mapped onto Usuario by
     * Gson. With "2", the server's "mensaje" is shown as a toast. Any other value, or a missing
     * key that throws JSONException, leaves usuarioLogin as it was, which is null during a login.
     */
    private void procesarRespuesta(JSONObject response, Activity activity) {

        try {
            //Obtenemos estado
            String estado = response.getString("estado");
            switch (estado) {
                case "1": //Resultado Obtenido
                    JSONObject jsonUser = response.getJSONObject("usuarios");
                    usuarioLogin = gson.fromJson(jsonUser.toString(), Usuario.class);
                    break;
                case "2":// Resultado Vacio
                    String mensaje = response.getString("mensaje");
                    Toast.makeText(activity, mensaje, Toast.LENGTH_LONG).show();
                    break;

            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());

        }
    }

    /**
     * Same lookup as cargarUserFromServer, but on behalf of a Facebook user: the Facebook id is
     * sent as email and the application id as password. Both callbacks store the user locally. On
     * success procesarRespuestaFacebook decides whether to continue, while on a network error the
     * user goes home with the data built from the Facebook profile.
     */
    private void cargarUserFromServerFacebook(Activity activity, String email, String password, final Usuario usuarioFacebook) {
        String url = "";
        email = Uri.encode(email);
        password = Uri.encode(password);

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                url = "https://apps.example/vacovmobile/webservices/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Ovino:
                url = "https://apps.example/bioovinomobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Caprino:
                url = "https://apps.example/biocaprinomobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Gallinas:
                url = "https://apps.example/bioanillamobile/ga/webs/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Porcino:
                url = "https://apps.example/bioporcinomobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Pesca:
                url = "https://apps.example/biopescamobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Caza:
                url = "https://apps.example/biocazamobile/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Equidos:
                url = "https://apps.example/bioequidos/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Liquidos:
                url = "https://apps.example/bioliquid/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Conejos:
                url = "https://apps.example/biorabbits/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Citricos:
                url = "https://apps.example/biocitricos/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Crops:
                url = "https://apps.example/biocrops/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;
            case Caracoles:
                url = "https://apps.example/biosnails/ws/obtener_usuario_por_usuario.php" + "?email=" + email + "&password=" + password;
                break;

        }

        JsonObjectRequest request = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                procesarRespuestaFacebook(response, activity);

                // The stored row uses the same fixed password string that the offline Facebook
                // login in onClick searches for, which is what lets that user log in later without
                // a network.
                insertUsuarioLoginInBDD(usuarioFacebook.getNombre(), "YOUR_FACEBOOK_APP_ID", usuarioFacebook.getEmail(), usuarioFacebook.getPerfil());
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Error Volley: Obteniendo Usuario por Facebook-Email: " + error.toString());
                insertUsuarioLoginInBDD(usuarioFacebook.getNombre(), "YOUR_FACEBOOK_APP_ID", usuarioFacebook.getEmail(), usuarioFacebook.getPerfil());
                goToDirectHome(usuarioFacebook, "facebook", true);
            }
        });

        VolleySingleton.getInstance(activity).addToRequestQueue(request);

    }

    /**
     * With estado "1", the server user replaces usuarioFacebook, usuarioLogin inherits a "premium"
     * profile and takes the server's password, and the login continues home as Facebook. With
     * estado "2" only the server message is shown and the user stays on this screen.
     */
    private void procesarRespuestaFacebook(JSONObject response, Activity activity) {

        try {
            //Obtenemos estado
            String estado = response.getString("estado");
            switch (estado) {
                case "1": //Resultado Obtenido
                    JSONObject jsonUser = response.getJSONObject("usuarios");
                    usuarioFacebook = gson.fromJson(jsonUser.toString(), Usuario.class);
                    if (usuarioFacebook != null) {
                        if (usuarioFacebook.getPerfil() != null && !TextUtils.isEmpty(usuarioFacebook.getPerfil())
                                && usuarioFacebook.getPerfil().equals("premium") && usuarioLogin != null) {
                            usuarioLogin.setPerfil(usuarioFacebook.getPerfil());
                        }
                        usuarioLogin.setPassword(usuarioFacebook != null ? usuarioFacebook.getPassword() : "");
                        goToDirectHome(usuarioLogin, "facebook", true);
                    }
                    break;
                case "2":// Resultado Vacio
                    String mensaje = response.getString("mensaje");
                    Toast.makeText(activity, mensaje, Toast.LENGTH_LONG).show();
                    break;

            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());

        }
    }

    /**
     * Common finish for Google and Facebook logins. It logs the session with a label such as
     * "google - Abriendo Aplicación" and the selected occupation, saves email, picture id and user
     * name, sets exactly one of the Facebook and Google connect flags from isFacebook, and opens
     * the home screen.
     */
    private void goToDirectHome(Usuario usuario, String type, boolean isFacebook) {
        ApiRestCallManager.guardarSesionUsuario(LoginActivityNew.this, usuario.getEmail(), type + " - Abriendo Aplicación", spOcupacion.getSelectedItem().toString(), isUserFromSuite);
        Vacuno.saveUserVespaInSession(LoginActivityNew.this, usuario.getEmail());
        Vacuno.saveUserPictureFacebookVespa(LoginActivityNew.this, usuario.getIdFacebook());
        Vacuno.saveUserNameVespa(LoginActivityNew.this, usuario.getUsuario() != null ? usuario.getUsuario() : "");
        if (isFacebook) {
            Vacuno.setFacebookConnect(LoginActivityNew.this, true);
            Vacuno.setGoogleConnect(LoginActivityNew.this, false);
        } else {
            Vacuno.setFacebookConnect(LoginActivityNew.this, false);
            Vacuno.setGoogleConnect(LoginActivityNew.this, true);
        }


        gotoMenuPrincipal(usuario);
    }

    /**
     * Passes the user to HomeActivity as the "usuario" extra, which requires Usuario to be
     * serializable, then finishes this activity. The greeting toast shows the user's name, or the
     * email when the name is empty.
     */
    private void gotoMenuPrincipal(Usuario usuario) {
        DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(usuario.getEmail());
        Intent intent = new Intent(LoginActivityNew.this, HomeActivity.class);
        intent.putExtra("usuario", usuario);
        startActivity(intent);
        finish();
        Util.toast(getApplicationContext(), getString(R.string.login_succesfull, !TextUtils.isEmpty(usuario.getNombre()) ? usuario.getNombre() : usuario.getEmail()));
    }

   /*---------------------------------------INICIALIZACION DE FACEBOOK-------------------------------*/

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the active Facebook session in the instance state bundle so the SDK can restore it
        // after the activity is recreated.
        super.onSaveInstanceState(outState);
        Session session = Session.getActiveSession();
        Session.saveSession(session, outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Facebook event logging and session processing run only outside development mode. Only
        // then does isResumed become true and let processSessionStatus act on an already opened or
        // closed session.
        if (!isInDevelopment) {
            AppEventsLogger.activateApp(this);
            Session session = Session.getActiveSession();
            if (session != null &&
                    (session.isOpened() || session.isClosed())) {
                processSessionStatus(session, session.getState(), null);
            }
            isResumed = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // Stops Facebook app event logging for this context while the screen is paused.
        AppEventsLogger.onContextStop();
    }

    /**
     * Reuses a cached Facebook session when one can be opened: an open session loads the user,
     * otherwise the Facebook button is set up for a fresh login.
     */
    private void startVespaVelutinaWithFacebook() {
        Session.openActiveSessionFromCache(LoginActivityNew.this);
        if (isLoggedIn()) {
            loadFacebookUser(Session.getActiveSession());
        } else {
            initializeViews();
        }
    }

    /**
     * Builds a Facebook session only when the Facebook app is installed. Once it opens, a "me"
     * request relabels the button with the user's name and then closes the session and clears its
     * token, so this path shows who would log in without keeping them logged in.
     */
    private void initializeViews() {

        loginButton = (LoginButton) findViewById(R.id.login_button);

        if (checkFbInstalled()) {

            Session session = new Session.Builder(getBaseContext()).setApplicationId(Singleton.getInstance().getFacebookapplicationID()).build();
            Session.setActiveSession(session);
            final Session.StatusCallback callback = new Session.StatusCallback() {

                @Override
                public void call(final Session session, SessionState state, Exception exception) {

                    Request.newMeRequest(session, new Request.GraphUserCallback() {

                        @Override
                        public void onCompleted(final GraphUser user, com.facebook.Response response) {

                            if (user != null) {
                                loginButton.setText(String.format(getString(R.string.login_with_user), user.getName()));
                                Session session = Session.getActiveSession();
                                if (session != null) {
                                    session.closeAndClearTokenInformation();

                                }
                            }
                        }
                    }).executeAsync();
                }
            };
            session.addCallback(callback);
            session.openForRead(new Session.OpenRequest(LoginActivityNew.this).setCallback(callback).setPermissions(Constantes.PERMISSIONS_VESPA_READ_STREAM));
            loginButton.setOnClickListener(this);
        }

    }

    /**
     * Builds usuarioLogin from the Facebook profile, with the Facebook id also used as email and a
     * "normal" profile. The session's application id, or "" when it is null, becomes the password
     * sent to the server. A null user falls back to initializeViews, which restarts the Facebook
     * setup.
     */
    private void loadFacebookUser(final Session session) {
        Request.newMeRequest(session, new Request.GraphUserCallback() {
            @Override
            public void onCompleted(GraphUser user, com.facebook.Response response) {

                if (user != null) {
                    usuarioLogin = new Usuario();
                    usuarioLogin.setIdFacebook(user.getId());
                    usuarioLogin.setNameFacebook(user.getName());
                    usuarioLogin.setEmail(user.getId());
                    usuarioLogin.setUsuario(user.getName());
                    usuarioLogin.setNombre(user.getName());
                    usuarioLogin.setPerfil("normal");
                    usuarioFacebook = new Usuario();
                    if (session != null) {
                        usuarioFacebook.setPassword(session.getApplicationId() != null ? session.getApplicationId() : "");
                        usuarioLogin.setPassword(session.getApplicationId() != null ? session.getApplicationId() : "");

                        cargarUserFromServerFacebook(LoginActivityNew.this, usuarioLogin.getIdFacebook(), usuarioFacebook.getPassword(), usuarioLogin);
                    }
                } else {
                    initializeViews();
                }
            }
        }).executeAsync();

    }

    /**
     * Despite the name, this only loads the Facebook user for the opened session.
     */
    private void requestPublishPermissions(Session session) {

        loadFacebookUser(session);

    }


    /**
     * Continues a Facebook login only when the screen is resumed, the session is open and its
     * state is exactly OPENED. Other states, such as token updates, load nothing.
     */
    public void processSessionStatus(Session session, SessionState state, Exception exception) {


        if (isResumed && session != null && session.isOpened()) {
            if (state.equals(SessionState.OPENED)) {
                requestPublishPermissions(session);
            }
        }
    }

    /**
     * True only when an active session exists and is open; with no session it returns false.
     */
    private boolean isLoggedIn() {
        Session session = Session.getActiveSession();
        if (session == null) {
            return false;
        }
        return session.isOpened();
    }

    /**
     * Opens Facebook for reading with the app id from Singleton when the active session is not
     * open, and otherwise reopens the active session with interactive login allowed. Both paths
     * report back through statusCallback.
     */
    private void onLoginWithAppClicked() {

        if (!Session.getActiveSession().isOpened()) {
            Session session = new Session.Builder(getBaseContext()).setApplicationId(Singleton.getInstance().getFacebookapplicationID()).build();
            Session.setActiveSession(session);
            session.addCallback(statusCallback);
            session.openForRead(new Session.OpenRequest(LoginActivityNew.this).setCallback(statusCallback).setPermissions(Constantes.PERMISSIONS_VESPA_READ_STREAM));
        } else {
            Session.openActiveSession(this, true, statusCallback);
        }
    }


    /**
     * Detects the Facebook app by looking up its package, and returns false when the package
     * manager cannot find it.
     */
    public Boolean checkFbInstalled() {
        Boolean app_installed;
        try {
            PackageManager pm = getPackageManager();
            pm.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {

            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onClick(View v) {


        // For the Facebook button: online starts the Facebook flow, while offline with stored
        // users the first stored row carrying the Facebook password marker logs in after the same
        // 3000 ms delay as email login. The Google button starts the Google sign-in intent.
        switch (v.getId()) {
            case R.id.login_button:
                if (Util.checkNetwork(LoginActivityNew.this)) {
                    onLoginWithAppClicked();
                } else if (numUsuariosVespa > 0) {
                    _loginButton.setEnabled(false);
                    ProgressDialog progressDialog = null;
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
                            break;
                        case Ovino:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogOvino);
                            break;
                        case Caprino:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCaprino);
                            break;
                        case Gallinas:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogGallina);
                            break;
                        case Porcino:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogPorcino);
                            break;
                        case Pesca:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogPesca);
                            break;
                        case Caza:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCaza);
                            break;
                        case Equidos:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogEquidos);
                            break;
                        case Liquidos:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogLiquidos);
                            break;
                        case Conejos:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogConejos);
                            break;
                        case Citricos:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCitricos);
                            break;
                        case Hamster:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogHamster);
                            break;
                        case Crops:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCrops);
                            break;
                        case Caracoles:
                            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_DialogCaracoles);
                            break;
                    }
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(getString(R.string.alert_modo_monte_online_login));
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Matches only on the password column, so the first stored Facebook user wins
                    // regardless of email.
                    for (UsuariosVespa u : DAOFactory.getInstance().getUsuariosVespaDAO().findAll()) {
                        if (u.getUsuariosVespaPK().getPassword().equals("YOUR_FACEBOOK_APP_ID")) {
                            usuarioLogin = convertUserBDDToLocal(u);
                            encontrado = true;
                            break;
                        }
                    }
                    final ProgressDialog finalProgressDialog = progressDialog;
                    if (encontrado) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        onLoginSuccess(encontrado, usuarioLogin);
                                        finalProgressDialog.dismiss();
                                    }
                                }, 3000);

                    } else {
                        Util.alert(LoginActivityNew.this, getString(R.string.info_error_indicator_usuario_empty_bdd), getString(R.string.info_error_indicator_usuario_empty_bdd_body));
                        _loginButton.setEnabled(true);
                        progressDialog.dismiss();
                    }

                }

                break;

            case R.id.sign_in_button:
                signInAccountGoogle();
                break;
        }


    }

    /**
     * The result of this intent comes back to onActivityResult with RC_SIGN_IN.
     */
    private void signInAccountGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * signOut and revokeAccess ignore the returned status, so a failure is never reported to the
     * user.
     */
    private void signOut() {


        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                    }
                });
    }

    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                    }
                });
    }


    /**
     * Adapter that lets the Facebook SDK call processSessionStatus through the statusCallback
     * field.
     */
    private class SessionStatusCallback implements Session.StatusCallback {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            processSessionStatus(session, state, exception);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        // A failed Google API connection is only logged; the Google button remains enabled.
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        // For the remember switch, checking first runs keepData, then marks the remember flag only
        // when both fields are non-empty. Otherwise it shows a toast and unchecks itself, which
        // calls this method again with false and clears everything. Unchecking clears the
        // remembered credentials and fields. The user switch shows the data notice when checked
        // and disables the login button when unchecked.
        switch (compoundButton.getId()) {
            case R.id.switch_compat_remember:
                if (checked) {
                    keepData();
                    if (!TextUtils.isEmpty(_emailText.getText().toString()) && !TextUtils.isEmpty(_passwordText.getText().toString())) {
                        Singleton.getInstance().setChecekd(true);
                    } else {
                        Util.toast(getApplicationContext(), getString(R.string.info_dont_register_data_remebmer));
                        switchCompatRemember.setChecked(false);
                    }


                } else {
                    clearData();
                }
                break;
            case R.id.switch_compat_user:
                if (checked) {
                    Util.showAlert(LoginActivityNew.this,getString(R.string.info_data_user),getString(R.string.info_user_pp));
                    _loginButton.setEnabled(true);
                } else {
                    switch_compat_user.setChecked(false);
                    _loginButton.setEnabled(false);
                }
                break;
        }

    }

    /**
     * Fills the fields only when Singleton holds both a remembered email and password; if either
     * is empty the fields stay as typed.
     */
    private void keepData() {

        if (!TextUtils.isEmpty(Singleton.getInstance().getEmail()) && !TextUtils.isEmpty(Singleton.getInstance().getPassword())) {
            _emailText.setText(Singleton.getInstance().getEmail());
            _passwordText.setText(Singleton.getInstance().getPassword());
        }
    }

    /**
     * Empties both the remembered credentials and the visible fields and clears the remember flag,
     * so the next launch starts with the switch off.
     */
    private void clearData() {

        Singleton.getInstance().setEmail("");
        Singleton.getInstance().setPassword("");
        Singleton.getInstance().setChecekd(false);
        _emailText.setText("");
        _passwordText.setText("");
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Stores the chosen occupation text in Singleton for use by other screens.
        String selectionName = parent.getItemAtPosition(position).toString();
        Singleton.getInstance().setOcupacion(selectionName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Restarts this screen by finishing it and starting a new instance.
     */
    private void restartApplication() {
        setResult(RESULT_OK);
        finish();
        Intent intent = new Intent(this, LoginActivityNew.class);
        startActivity(intent);
        return;
    }

    private void initializeLinks() {
        // The device language code, such as "es", is appended as the lang parameter of both legal
        // links.
        String lang = Locale.getDefault().getLanguage();
        prepareTOSLink(lang);
        preparePPLink(lang);
    }

    private void prepareTOSLink(String lang) {
        TextView privacyPoliciesLabel = (TextView) findViewById(R.id.textViewTOS);
        privacyPoliciesLabel.setClickable(true);
        // LinkMovementMethod makes the HTML anchor inside the TextView open when tapped.
        privacyPoliciesLabel.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPoliciesLabel.setText(Html.fromHtml("<a href='http://apps.example/legal_terms/vespa_velutina/tos.php?lang=" + lang + "'> " + getString(R.string.terminosdeServcicio) + " </a>"));
    }

    private void preparePPLink(String lang) {
        TextView privacyPoliciesLabel = (TextView) findViewById(R.id.textViewPP);
        privacyPoliciesLabel.setClickable(true);
        privacyPoliciesLabel.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPoliciesLabel.setText(Html.fromHtml("<a href='http://apps.example/legal_terms/cocodrilomobileapps/pp.php?lang=" + lang + "'> " + getString(R.string.privacyPolicies) + "  </a>"));
    }


    /**
     * Seeds the race table from the current module's raw JSON, giving each row a composite id of
     * clave, id and the module's code (for example "03" for Ovino). Gallinas uses the JSON id as
     * the clave and also copies mmH and mmM. Crops builds races from the plant-derived Pez list
     * and also sends each one to the server. Other modules store nothing, but the commit at the
     * end always runs.
     */
    private void createListRazaToBDD() {

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                zalradex.com.vacuno.model.TcRazas[] tcRazasVacuno = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.paises), zalradex.com.vacuno.model.TcRazas[].class);

                for (zalradex.com.vacuno.model.TcRazas t : tcRazasVacuno) {
                    TcRazasId tcRazasId = new TcRazasId();
                    tcRazasId.setRaClave(t.getDib_code());
                    tcRazasId.setRaId(t.getId());
                    tcRazasId.setRaTipoExpl("01");
                    zalradex.com.modelovespa.server.servicio.TcRazas tcRaza = new zalradex.com.modelovespa.server.servicio.TcRazas();
                    tcRaza.setId(tcRazasId);
                    tcRaza.setRaDesc(t.getName());

                    DAOFactory.getInstance().getTcRazasDAO().store(tcRaza);
                }

                break;
            case Ovino:

                zalradex.com.vacuno.model.TcRazas[] tcRazasOvino = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.razas_bioovinomobile), zalradex.com.vacuno.model.TcRazas[].class);

                for (zalradex.com.vacuno.model.TcRazas t : tcRazasOvino) {
                    TcRazasId tcRazasId = new TcRazasId();
                    tcRazasId.setRaClave(t.getDib_code());
                    tcRazasId.setRaId(t.getId());
                    tcRazasId.setRaTipoExpl("03");
                    zalradex.com.modelovespa.server.servicio.TcRazas tcRaza = new zalradex.com.modelovespa.server.servicio.TcRazas();
                    tcRaza.setId(tcRazasId);
                    tcRaza.setRaDesc(t.getName());

                    DAOFactory.getInstance().getTcRazasDAO().store(tcRaza);
                }

                break;

            case Caprino:
                zalradex.com.vacuno.model.TcRazas[] tcRazasCaprino = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.razas_biocaprinomobile), zalradex.com.vacuno.model.TcRazas[].class);

                for (zalradex.com.vacuno.model.TcRazas t : tcRazasCaprino) {
                    TcRazasId tcRazasId = new TcRazasId();
                    tcRazasId.setRaClave(t.getDib_code());
                    tcRazasId.setRaId(t.getId());
                    tcRazasId.setRaTipoExpl("04");
                    zalradex.com.modelovespa.server.servicio.TcRazas tcRaza = new zalradex.com.modelovespa.server.servicio.TcRazas();
                    tcRaza.setId(tcRazasId);
                    tcRaza.setRaDesc(t.getName());

                    DAOFactory.getInstance().getTcRazasDAO().store(tcRaza);

                }
                break;

            case Gallinas:
                zalradex.com.vacuno.model.TcRazas[] tcRazasGallinas = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.razas_bioanillamobile), zalradex.com.vacuno.model.TcRazas[].class);
                for (zalradex.com.vacuno.model.TcRazas t : tcRazasGallinas) {
                    TcRazasId tcRazasId = new TcRazasId();
                    tcRazasId.setRaClave(t.getId());
                    tcRazasId.setRaId(t.getId());
                    tcRazasId.setRaTipoExpl("05");
                    zalradex.com.modelovespa.server.servicio.TcRazas tcRaza = new zalradex.com.modelovespa.server.servicio.TcRazas();
                    tcRaza.setId(tcRazasId);
                    tcRaza.setRaDesc(t.getName());
                    tcRaza.setMmH(t.getMmH());
                    tcRaza.setMmM(t.getMmM());

                    DAOFactory.getInstance().getTcRazasDAO().store(tcRaza);
                }
                break;

            case Porcino:
                zalradex.com.vacuno.model.TcRazas[] tcRazasPorcino = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.razas_bioporcinomobile), zalradex.com.vacuno.model.TcRazas[].class);
                for (zalradex.com.vacuno.model.TcRazas t : tcRazasPorcino) {
                    TcRazasId tcRazasId = new TcRazasId();
                    tcRazasId.setRaClave(t.getDib_code());
                    tcRazasId.setRaId(t.getId());
                    tcRazasId.setRaTipoExpl("02");
                    zalradex.com.modelovespa.server.servicio.TcRazas tcRaza = new zalradex.com.modelovespa.server.servicio.TcRazas();
                    tcRaza.setId(tcRazasId);
                    tcRaza.setRaDesc(t.getName());

                    DAOFactory.getInstance().getTcRazasDAO().store(tcRaza);
                }
                break;

            case Crops:

                // Refills Singleton's Pez list from the plants file, so the loop below has items
                // even though initEnvironmentModules has already loaded it.
                loadPlantsFromRawJsonFile();

                if (DAOFactory.getInstance().getTcRazasDAO().findAll() != null && DAOFactory.getInstance().getTcRazasDAO().findAll().size() == 0) {

                    if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                        for (Pez pez : Singleton.getInstance().getPezList()) {
                            TcRazasId tcRazasId = new TcRazasId();
                            tcRazasId.setRaClave(String.valueOf(pez.getId()));
                            tcRazasId.setRaId(String.valueOf(pez.getId()));
                            tcRazasId.setRaTipoExpl("126");
                            zalradex.com.modelovespa.server.servicio.TcRazas tcRaza = new zalradex.com.modelovespa.server.servicio.TcRazas();
                            tcRaza.setId(tcRazasId);
                            tcRaza.setRaDesc(pez.getNombre());
                            tcRaza.setMmH("");
                            tcRaza.setMmM("");
                            tcRaza.setRaImagen(pez.getImagen());
                            tcRaza.setRaNombre(pez.getNombre());
                            tcRaza.setRaPesca(pez.getPesca());
                            tcRaza.setRaDescP(pez.getDescripcion());
                            DAOFactory.getInstance().getTcRazasDAO().store(tcRaza);

                            /*Insert list races in online BBDD*/
                            ApiRestCallManager.insertListRaces(LoginActivityNew.this, tcRaza);

                        }

                    }
                }
                break;

        }
        DAOFactory.getInstance().getTcRazasDAO().commit();

    }

    /**
     * Parses the plants raw JSON and rebuilds Singleton's plant and Pez lists from scratch,
     * replacing earlier contents. Each plant also yields a Pez whose description, image, name and
     * pesca come from its characteristics, image, name and wikipedia fields.
     */
    private void loadPlantsFromRawJsonFile() {
        Planta[] plantas = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.plants), Planta[].class);
        Singleton.getInstance().setPlantaList(new ArrayList<Planta>());
        Singleton.getInstance().setPezList(new ArrayList<Pez>());
        for (Planta planta : plantas) {
            Planta plant = new Planta();
            Pez pez = new Pez();
            plant.setId(planta.getId());
            plant.setOrden(planta.getOrden());
            plant.setNombre(planta.getNombre());
            plant.setImagen(planta.getImagen());
            plant.setCientifico(planta.getCientifico());
            plant.setWikipedia(planta.getWikipedia());
            plant.setCaracteristicas(planta.getCaracteristicas());
            plant.setTamanio(planta.getTamanio());
            plant.setTipo(planta.getTipo());
            plant.setCategoria_id(planta.getCategoria_id());
            plant.setCalendariotareas(planta.getCalendariotareas());
            plant.setCompatibilidad(planta.getCompatibilidad());
            plant.setAprovechamiento(planta.getAprovechamiento());
            plant.setRotacion_anterior(planta.getRotacion_anterior());
            plant.setRotacion_posterior(planta.getRotacion_posterior());
            plant.setEspecie(planta.getEspecie());
            plant.setGenero(planta.getGenero());
            plant.setFamilia(planta.getFamilia());
            plant.setOrden_especie(planta.getOrden_especie());
            plant.setClase(planta.getClase());
            plant.setSubclase(planta.getSubclase());
            plant.setFilo(planta.getFilo());
            plant.setSubreino(planta.getSubreino());
            plant.setReino(planta.getReino());
            plant.setDominio(planta.getDominio());
            Singleton.getInstance().getPlantaList().add(planta);

            // The plant id must be a numeric string: "42" becomes Pez id 42, and a non-numeric id
            // throws NumberFormatException.
            pez.setId(Integer.parseInt(plant.getId()));
            pez.setDescripcion(planta.getCaracteristicas());
            pez.setImagen(planta.getImagen());
            pez.setNombre(planta.getNombre());
            pez.setPesca(planta.getWikipedia());
            Singleton.getInstance().getPezList().add(pez);
        }
    }


    /**
     * Seeds the disease table for modules that have a disease file, picking the language by device
     * country: "ES" takes the Spanish file, "US" or "GB" the English one, and any other country
     * the Spanish one. A device set to en_US therefore loads the English file. Crops reuses the
     * citrus files, and Caracoles the rabbit files.
     */
    private void createListDiseadesToBDD() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:

                break;
            case Ovino:
                break;
            case Caprino:
                break;
            case Gallinas:
                break;
            case Porcino:
                Diseases[] diseasesporcino = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesporcino = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesporcino = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_en_gb), Diseases[].class);
                } else {
                    diseasesporcino = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es), Diseases[].class);
                }
                // A null or empty parse stores nothing. Each entry keeps id and sympid as its
                // composite key.
                if (diseasesporcino != null && diseasesporcino.length > 0) {
                    for (Diseases disease : diseasesporcino) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;

            case Caza:
                break;
            case Equidos:
                Diseases[] diseasesequidos = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesequidos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_equidos), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesequidos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_en_gb_equidos), Diseases[].class);
                } else {
                    diseasesequidos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_equidos), Diseases[].class);
                }
                if (diseasesequidos != null && diseasesequidos.length > 0) {
                    for (Diseases disease : diseasesequidos) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;
            case Liquidos:
                Diseases[] diseasesliquidos = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesliquidos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_liquidos), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesliquidos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_en_gb_liquidos), Diseases[].class);
                } else {
                    diseasesliquidos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_liquidos), Diseases[].class);
                }
                if (diseasesliquidos != null && diseasesliquidos.length > 0) {
                    for (Diseases disease : diseasesliquidos) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;
            case Conejos:
                Diseases[] diseasesrabbits = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesrabbits = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_rabbits), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesrabbits = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_en_gb_rabbits), Diseases[].class);
                } else {
                    diseasesrabbits = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_rabbits), Diseases[].class);
                }
                if (diseasesrabbits != null && diseasesrabbits.length > 0) {
                    for (Diseases disease : diseasesrabbits) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;
            case Citricos:
                Diseases[] diseasescitricos = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasescitricos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_citricos_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasescitricos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_citricos_en_gb), Diseases[].class);
                } else {
                    diseasescitricos = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_citricos_es), Diseases[].class);
                }
                if (diseasescitricos != null && diseasescitricos.length > 0) {
                    for (Diseases disease : diseasescitricos) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;

            case Hamster:
                break;

            case Crops:
                Diseases[] diseasescrops = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasescrops = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_citricos_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasescrops = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_citricos_en_gb), Diseases[].class);
                } else {
                    diseasescrops = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_citricos_es), Diseases[].class);
                }
                if (diseasescrops != null && diseasescrops.length > 0) {
                    for (Diseases disease : diseasescrops) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;

            case Caracoles:
                Diseases[] diseasescaracoles = null;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasescaracoles = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_rabbits), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasescaracoles = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_en_gb_rabbits), Diseases[].class);
                } else {
                    diseasescaracoles = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(this, R.raw.diseases_es_rabbits), Diseases[].class);
                }
                if (diseasescaracoles != null && diseasescaracoles.length > 0) {
                    for (Diseases disease : diseasescaracoles) {
                        DiseasesPK diseasesPK = new DiseasesPK();
                        diseasesPK.setId(disease.getId());
                        diseasesPK.setSympid(disease.getSympid());
                        zalradex.com.modelovespa.server.servicio.Diseases d = new zalradex.com.modelovespa.server.servicio.Diseases();
                        d.setDiseasesPK(diseasesPK);
                        d.setDisease(disease.getDisease());
                        d.setDisease_desc(disease.getDisease_desc());
                        d.setWeight(disease.getWeight());
                        d.setBodypart(disease.getBodypart());
                        d.setImage(disease.getImage());
                        d.setPrevention(disease.getPrevention());
                        d.setSymp_desc(disease.getSymp_desc());
                        d.setSymptom(disease.getSymptom());
                        DAOFactory.getInstance().getDiseasesDAO().store(d);
                    }
                }
                break;


        }
        DAOFactory.getInstance().getDiseasesDAO().commit();
    }


    /**
     * Stores two sex rows for the current module, one from element 0 and one from element 1 of the
     * sex array; Gallinas uses its own array. The first row's clave matches the module's code (for
     * example "09" for Caza), while the second uses "02" in every module except Gallinas, whose
     * second row is "06". Modules without a case store nothing.
     */
    private void createListSexoToBDD() {


        String[] sexos = getResources().getStringArray(R.array.entradas_sexo);
        String[] sexosGallinas = getResources().getStringArray(R.array.entradas_sexo_gallinas);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                TcSexo sexoMale = new TcSexo();
                sexoMale.setSxClave("01");
                sexoMale.setSxDesc(sexos[0]);
                sexoMale.setSxTipoExpl("01");

                TcSexo sexoFemale = new TcSexo();
                sexoFemale.setSxClave("02");
                sexoFemale.setSxDesc(sexos[1]);
                sexoFemale.setSxTipoExpl("01");
                DAOFactory.getInstance().getTcSexoDAO().store(sexoMale);
                DAOFactory.getInstance().getTcSexoDAO().store(sexoFemale);

                break;
            case Ovino:
                TcSexo sexoMaleOvino = new TcSexo();
                sexoMaleOvino.setSxClave("03");
                sexoMaleOvino.setSxDesc(sexos[0]);
                sexoMaleOvino.setSxTipoExpl("03");

                TcSexo sexoFemaleOvino = new TcSexo();
                sexoFemaleOvino.setSxClave("02");
                sexoFemaleOvino.setSxDesc(sexos[1]);
                sexoFemaleOvino.setSxTipoExpl("03");
                DAOFactory.getInstance().getTcSexoDAO().store(sexoMaleOvino);
                DAOFactory.getInstance().getTcSexoDAO().store(sexoFemaleOvino);
                break;
            case Caprino:
                TcSexo sexoMaleCaprino = new TcSexo();
                sexoMaleCaprino.setSxClave("04");
                sexoMaleCaprino.setSxDesc(sexos[0]);
                sexoMaleCaprino.setSxTipoExpl("04");

                TcSexo sexoFemaleCaprino = new TcSexo();
                sexoFemaleCaprino.setSxClave("02");
                sexoFemaleCaprino.setSxDesc(sexos[1]);
                sexoFemaleCaprino.setSxTipoExpl("04");
                DAOFactory.getInstance().getTcSexoDAO().store(sexoMaleCaprino);
                DAOFactory.getInstance().getTcSexoDAO().store(sexoFemaleCaprino);
                break;
            case Gallinas:
                TcSexo sexoRooster = new TcSexo();
                sexoRooster.setSxClave("05");
                sexoRooster.setSxDesc(sexosGallinas[0]);
                sexoRooster.setSxTipoExpl("05");

                TcSexo sexoHen = new TcSexo();
                sexoHen.setSxClave("06");
                sexoHen.setSxDesc(sexosGallinas[1]);
                sexoHen.setSxTipoExpl("05");
                DAOFactory.getInstance().getTcSexoDAO().store(sexoRooster);
                DAOFactory.getInstance().getTcSexoDAO().store(sexoHen);

                break;
            case Pesca:
                TcSexo tcSexo10M = new TcSexo();
                tcSexo10M.setSxClave("10");
                tcSexo10M.setSxDesc(sexos[0]);
                tcSexo10M.setSxTipoExpl("10");

                TcSexo tcSexo10F = new TcSexo();
                tcSexo10F.setSxClave("02");
                tcSexo10F.setSxDesc(sexos[1]);
                tcSexo10F.setSxTipoExpl("10");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo10M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo10F);
                break;
            case Porcino:
                TcSexo tcSexo2M = new TcSexo();
                tcSexo2M.setSxClave("02M");
                tcSexo2M.setSxDesc(sexos[0]);
                tcSexo2M.setSxTipoExpl("02");

                TcSexo tcSexo2F = new TcSexo();
                tcSexo2F.setSxClave("02");
                tcSexo2F.setSxDesc(sexos[1]);
                tcSexo2F.setSxTipoExpl("02");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo2M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo2F);
                break;
            case Caza:
                TcSexo tcSexo09M = new TcSexo();
                tcSexo09M.setSxClave("09");
                tcSexo09M.setSxDesc(sexos[0]);
                tcSexo09M.setSxTipoExpl("09");

                TcSexo tcSexo09F = new TcSexo();
                tcSexo09F.setSxClave("02");
                tcSexo09F.setSxDesc(sexos[1]);
                tcSexo09F.setSxTipoExpl("09");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo09M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo09F);
                break;
            case Equidos:
                TcSexo tcSexo04M = new TcSexo();
                tcSexo04M.setSxClave("04");
                tcSexo04M.setSxDesc(sexos[0]);
                tcSexo04M.setSxTipoExpl("04");

                TcSexo tcSexo04F = new TcSexo();
                tcSexo04F.setSxClave("02");
                tcSexo04F.setSxDesc(sexos[1]);
                tcSexo04F.setSxTipoExpl("04");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo04M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo04F);
                break;
            case Liquidos:
                TcSexo tcSexo1107M = new TcSexo();
                tcSexo1107M.setSxClave("1107");
                tcSexo1107M.setSxDesc(sexos[0]);
                tcSexo1107M.setSxTipoExpl("1107");

                TcSexo tcSexo1107F = new TcSexo();
                tcSexo1107F.setSxClave("02");
                tcSexo1107F.setSxDesc(sexos[1]);
                tcSexo1107F.setSxTipoExpl("1107");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo1107M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo1107F);
                break;
            case Conejos:
                TcSexo tcSexo1606M = new TcSexo();
                tcSexo1606M.setSxClave("1606");
                tcSexo1606M.setSxDesc(sexos[0]);
                tcSexo1606M.setSxTipoExpl("1606");

                TcSexo tcSexo1606F = new TcSexo();
                tcSexo1606F.setSxClave("02");
                tcSexo1606F.setSxDesc(sexos[1]);
                tcSexo1606F.setSxTipoExpl("1606");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo1606M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo1606F);
                break;
            case Caracoles:
                TcSexo tcSexo2020M = new TcSexo();
                tcSexo2020M.setSxClave("2020");
                tcSexo2020M.setSxDesc(sexos[0]);
                tcSexo2020M.setSxTipoExpl("2020");

                TcSexo tcSexo2020F = new TcSexo();
                tcSexo2020F.setSxClave("02");
                tcSexo2020F.setSxDesc(sexos[1]);
                tcSexo2020F.setSxTipoExpl("2020");
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo2020M);
                DAOFactory.getInstance().getTcSexoDAO().store(tcSexo2020F);
                break;
        }


    }

    /**
     * Stores five observation rows keyed N, M, D, S and V, with descriptions from the first five
     * entries of entradas_observaciones, so that array needs at least five items. The same keys
     * and descriptions are then written to the causes table, so both tables agree on the codes.
     */
    private void createListObsToBDD() {

        String[] observations = getResources().getStringArray(R.array.entradas_observaciones);
        TcVresObs tcVresObs = new TcVresObs();
        TcVresObs tcVresObs1 = new TcVresObs();
        TcVresObs tcVresObs2 = new TcVresObs();
        TcVresObs tcVresObs3 = new TcVresObs();
        TcVresObs tcVresObs4 = new TcVresObs();

        tcVresObs.setToBaja("1");
        tcVresObs.setToClave("N");
        tcVresObs.setToDesc(observations[0]);
        tcVresObs.setToFecha("de baixa");
        tcVresObs.setToInf("Muerte en explotación");

        tcVresObs1.setToBaja("1");
        tcVresObs1.setToClave("M");
        tcVresObs1.setToDesc(observations[1]);
        tcVresObs1.setToFecha("de baixa");
        tcVresObs1.setToInf("CEA Matadero");

        tcVresObs2.setToBaja("1");
        tcVresObs2.setToClave("D");
        tcVresObs2.setToDesc(observations[2]);
        tcVresObs2.setToFecha("de baixa");
        tcVresObs2.setToInf("causa");

        tcVresObs3.setToBaja("1");
        tcVresObs3.setToClave("S");
        tcVresObs3.setToDesc(observations[3]);
        tcVresObs3.setToFecha("");
        tcVresObs3.setToInf("");

        tcVresObs4.setToBaja("1");
        tcVresObs4.setToClave("V");
        tcVresObs4.setToDesc(observations[4]);
        tcVresObs4.setToFecha("de venta");
        tcVresObs4.setToInf("CEA Tratante");

        DAOFactory.getInstance().getTcVresObsDAO().store(tcVresObs);
        DAOFactory.getInstance().getTcVresObsDAO().store(tcVresObs1);
        DAOFactory.getInstance().getTcVresObsDAO().store(tcVresObs2);
        DAOFactory.getInstance().getTcVresObsDAO().store(tcVresObs3);
        DAOFactory.getInstance().getTcVresObsDAO().store(tcVresObs4);
        DAOFactory.getInstance().getTcVresObsDAO().commit();


        TcCausas tcCausas = new TcCausas();
        TcCausas tcCausas1 = new TcCausas();
        TcCausas tcCausas2 = new TcCausas();
        TcCausas tcCausas3 = new TcCausas();
        TcCausas tcCausas4 = new TcCausas();

        tcCausas.setCaClave("N");
        tcCausas.setCaDesc(observations[0]);

        tcCausas1.setCaClave("M");
        tcCausas1.setCaDesc(observations[1]);

        tcCausas2.setCaClave("D");
        tcCausas2.setCaDesc(observations[2]);


        tcCausas3.setCaClave("S");
        tcCausas3.setCaDesc(observations[3]);

        tcCausas4.setCaClave("V");
        tcCausas4.setCaDesc(observations[4]);


        DAOFactory.getInstance().getTcCausasDAO().store(tcCausas);
        DAOFactory.getInstance().getTcCausasDAO().store(tcCausas1);
        DAOFactory.getInstance().getTcCausasDAO().store(tcCausas2);
        DAOFactory.getInstance().getTcCausasDAO().store(tcCausas3);
        DAOFactory.getInstance().getTcCausasDAO().store(tcCausas4);

        DAOFactory.getInstance().getTcCausasDAO().commit();
    }

    /**
     * Stores twelve other-disease rows. The array indices map to keys in this order: tb, bc, lc,
     * pr, ac, bo, ibr, maedi, neo, ads, pnac, ot. For example the "maedi" row takes element 7 and
     * the "ads" row element 9, so the array must keep that order and hold at least twelve entries.
     * The storage order does not matter because one commit follows.
     */
    private void createDiseasesList() {
        String[] diseases = getResources().getStringArray(R.array.entradas_enfermedades);

        TcOtrasEnfermedadesId tcOtrasEnfermedadesId = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId1 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId2 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId3 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId4 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId5 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId6 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId7 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId8 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId9 = new TcOtrasEnfermedadesId();

        TcOtrasEnfermedadesId tcOtrasEnfermedadesId10 = new TcOtrasEnfermedadesId();
        TcOtrasEnfermedadesId tcOtrasEnfermedadesId11 = new TcOtrasEnfermedadesId();

        tcOtrasEnfermedadesId.setKeyOE("tb");
        tcOtrasEnfermedadesId1.setKeyOE("bc");
        tcOtrasEnfermedadesId2.setKeyOE("lc");
        tcOtrasEnfermedadesId3.setKeyOE("pr");
        tcOtrasEnfermedadesId4.setKeyOE("ac");
        tcOtrasEnfermedadesId5.setKeyOE("bo");
        tcOtrasEnfermedadesId8.setKeyOE("ads");
        tcOtrasEnfermedadesId6.setKeyOE("ibr");
        tcOtrasEnfermedadesId9.setKeyOE("maedi");
        tcOtrasEnfermedadesId7.setKeyOE("neo");
        tcOtrasEnfermedadesId10.setKeyOE("pnac");
        tcOtrasEnfermedadesId11.setKeyOE("ot");


        TcOtrasEnfermedades diseases0 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases1 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases2 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases3 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases4 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases5 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases6 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases7 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases8 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases9 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases10 = new TcOtrasEnfermedades();
        TcOtrasEnfermedades diseases11 = new TcOtrasEnfermedades();

        diseases0.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId);
        diseases0.setDescOE(diseases[0]);

        diseases1.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId1);
        diseases1.setDescOE(diseases[1]);

        diseases2.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId2);
        diseases2.setDescOE(diseases[2]);

        diseases3.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId3);
        diseases3.setDescOE(diseases[3]);

        diseases4.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId4);
        diseases4.setDescOE(diseases[4]);

        diseases5.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId5);
        diseases5.setDescOE(diseases[5]);

        diseases6.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId6);
        diseases6.setDescOE(diseases[6]);

        diseases9.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId9);
        diseases9.setDescOE(diseases[7]);

        diseases7.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId7);
        diseases7.setDescOE(diseases[8]);

        diseases8.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId8);
        diseases8.setDescOE(diseases[9]);

        diseases10.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId10);
        diseases10.setDescOE(diseases[10]);

        diseases11.setTcOtrasEnfermedadesId(tcOtrasEnfermedadesId11);
        diseases11.setDescOE(diseases[11]);

        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases0);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases1);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases2);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases3);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases8);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases4);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases5);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases6);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases9);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases7);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases10);
        DAOFactory.getInstance().getOtrasEnfermedadesDAO().store(diseases11);

        DAOFactory.getInstance().getOtrasEnfermedadesDAO().commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver only when one was set; unregistering a receiver that was never
        // registered would throw.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Asks for phone, location and storage permissions under request code 123. Both callbacks are
     * empty, so granting or denying does not change the login flow.
     */
    private void initializePermission() {
        mRequestPermissionHandler.requestPermission(this, new String[]{
                Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE

        }, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the handler so it can call the listener registered in
        // initializePermission.
        mRequestPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sends the given message as a JSON POST with name, to, from, subject and message fields.
     * Sender name and email come from the saved session. The response and any error are ignored.
     */
    public void sendEmailPHP(StringBuilder message) {
        String subjectText = LoginActivityNew.this.getString(R.string.alert_message_share_subject, LoginActivityNew.this.getString(R.string.item_order));
        String textBody = message.toString();
        Map<String, String> paramsMail = new HashMap();
        paramsMail.put("name", Vacuno.loadUserNameVespa(LoginActivityNew.this));
        paramsMail.put("to", "support@apps.example");
        paramsMail.put("from", Vacuno.loadUserInSessiomEmail(LoginActivityNew.this));
        paramsMail.put("subject", subjectText);
        paramsMail.put("message", textBody);
        JSONObject jsonRequest = new JSONObject(paramsMail);

        JsonObjectRequest request = new JsonObjectRequest(com.android.volley.Request.Method.POST, "http://apps.example:80/vespa_velutina_mobile/webservicephp/send_email_from_android.php", jsonRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {


            @Override
            public String getBodyContentType() {
                // Declares the body as JSON in Volley's parameter encoding, since the server reads
                // a JSON object rather than form fields.
                return "application/json; charset=" + getParamsEncoding();
            }

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                // An empty body would make the JSON parser fail, so such a response is turned into
                // a success with a null object.
                if (response.data != null && response.data.length != 0) {
                    return super.parseNetworkResponse(response);
                }

                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public Priority getPriority() {
                // IMMEDIATE puts this request ahead of normal-priority requests in Volley's queue.
                return Priority.IMMEDIATE;
            }
        };

        VolleySingleton.getInstance(LoginActivityNew.this).addToRequestQueue(request);


    }

}
