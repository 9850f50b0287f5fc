package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.model.adapters.RecyclerViewCards;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** Sign up, log in, remember the password, Google/Facebook and the first-login tables. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Granted at the start (CargaActivity), as AppStartTest does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A fresh database for each test, in this test's application folder.
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        // Every test starts from the Suite environment; the card click in abrirLoginDesdeLaSuite
        // then switches to the module's environment.
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Suite);
        // Each test has a new Application: the Volley queue of an earlier test must not be reused.
        Field volley = VolleySingleton.class.getDeclaredField("singleton");
        // setAccessible lets the reflective write through whatever access modifier the field has.
        volley.setAccessible(true);
        // A null receiver works here because the field is static; the next getInstance builds a
        // queue on the current Application.
        volley.set(null, null);
    }

    /** The Suite's BioCrops card (the manifest's module) switches the module and opens its login. */
    private LoginActivityNew abrirLoginDesdeLaSuite() throws Exception {
        LoginActivityNew login = abrirLoginDesdeLaSuite("BioCrops");
        assertEquals(Environment.Crops, Singleton.getInstance().getPreferencesEnvironmentModule());
        return login;
    }

    /** A Suite module card, clicked as the user does (RecyclerViewCards.goToCardApp). */
    private LoginActivityNew abrirLoginDesdeLaSuite(String modulo) throws Exception {
        Activity suite = Robolectric.buildActivity(Activity.class).setup().get();
        // AppTheme is applied before the adapter inflates the card rows.
        suite.setTheme(R.style.AppTheme);
        InfoCardModule tarjeta = new InfoCardModule();
        tarjeta.setNameModule(modulo);
        RecyclerView cards = new RecyclerView(suite);
        cards.setLayoutManager(new LinearLayoutManager(suite));
        cards.setAdapter(new RecyclerViewCards(suite, suite, Collections.singletonList(tarjeta)));
        suite.setContentView(cards);
        // Raw 1080 and 1920 carry no mode bits, so they act as UNSPECIFIED specs; with the layout
        // after them, row 0 is bound and its holder is not null.
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        Toques.toca(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_staggeredGridView_action1));
        Intent login = shadowOf(suite).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), login.getComponent().getClassName());
        // A full setup runs the login through create, start and resume, as when the real card
        // opens it.
        return Robolectric.buildActivity(LoginActivityNew.class, login).setup().get();
    }

    private static void escribir(Activity a, int id, String texto) {
        Toques.escribe((EditText) a.findViewById(id), texto);
    }

    /** Lets the app's delayed steps run as on a device: the clock moves with real time. */
    private static void alRitmoReal(int segundos, Callable<Boolean> condicion) throws Exception {
        Esperas.hasta(segundos, () -> {
            // Each poll advances the paused main looper by 20 ms, so the shadow clock moves
            // roughly with the real time Esperas waits; a step posted with a 2 s delay runs after
            // about 100 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condicion.call();
        });
    }

    private static List<JsonObject> usuariosEnServidor(String email) {
        List<JsonObject> filas = StandInServer.servicios().filas("usuario");
        // Keeps only rows whose "email" matches exactly; rows with no email are dropped.
        filas.removeIf(f -> !f.has("email") || !f.get("email").getAsString().equals(email));
        return filas;
    }

    /** A new user signs up, logs out, logs in again and reaches the module home. */
    @Test
    public void unUsuarioNuevoSeRegistraSaleYVuelveAEntrar() throws Exception {
        // A nanoTime suffix keeps server rows from earlier tests from matching this user.
        String email = "ana" + System.nanoTime() + "@correo.example";
        LoginActivityNew login = abrirLoginDesdeLaSuite();

        Toques.toca(login.findViewById(R.id.link_signup));
        Intent aRegistro = shadowOf(login).getNextStartedActivity();
        SignupActivity registro = Robolectric.buildActivity(SignupActivity.class, aRegistro).setup().get();
        escribir(registro, R.id.input_name, "Ana");
        escribir(registro, R.id.input_email, email);
        escribir(registro, R.id.input_password, "clave1");
        Toques.toca(registro.findViewById(R.id.btn_signup));
        Esperas.hasta(20, () -> !usuariosEnServidor(email).isEmpty());
        alRitmoReal(10, registro::isFinishing);

        // The password is kept as typed, both in the server row and in the primary key of the
        // local UsuariosVespa.
        assertEquals("clave1", usuariosEnServidor(email).get(0).get("password").getAsString());
        UsuariosVespa guardado = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(email);
        assertEquals("clave1", guardado.getUsuariosVespaPK().getPassword());

        // The sign-up screen's result intent is handed to the login with RESULT_OK, as the
        // framework would, and the login then starts the home.
        shadowOf(login).receiveResult(aRegistro, Activity.RESULT_OK, shadowOf(registro).getResultIntent());
        Intent aCasa = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), aCasa.getComponent().getClassName());

        // Log out: the home's drawer "Salir".
        HomeActivity casa = Robolectric.buildActivity(HomeActivity.class, aCasa).setup().get();
        android.widget.ListView menu = casa.findViewById(R.id.listDrawer);
        // Position 9, the tenth drawer entry, is "Salir"; clicking it must finish the home.
        menu.performItemClick(null, 9, 9);
        assertTrue(casa.isFinishing());

        // Log in again from the Suite.
        LoginActivityNew otra = abrirLoginDesdeLaSuite();
        Toques.toca(otra.findViewById(R.id.switch_compat_user));
        escribir(otra, R.id.input_email, email);
        escribir(otra, R.id.input_password, "clave1");
        Toques.toca(otra.findViewById(R.id.btn_login));
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // below still returns it.
        alRitmoReal(10, () -> shadowOf(otra).peekNextStartedActivity() != null);
        Intent aCasaOtraVez = shadowOf(otra).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), aCasaOtraVez.getComponent().getClassName());
        // The welcome toast includes the name entered at sign-up.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ana"));
        Robolectric.buildActivity(HomeActivity.class, aCasaOtraVez).setup();
    }

    /** A wrong password or an empty field gets the app's own message and stays on the login. */
    @Test
    public void laClaveErroneaOElCampoVacioMuestranElMensajeDeLaApp() throws Exception {
        JsonObject ana = new JsonObject();
        ana.addProperty("email", "ana@correo.example");
        ana.addProperty("password", "clave1");
        StandInServer.servicios().responder("POST", "/biocrops/ws/insertar_usuario.php", Collections.emptyMap(), ana.toString());
        LoginActivityNew login = abrirLoginDesdeLaSuite();
        Toques.toca(login.findViewById(R.id.switch_compat_user));
        String fallo = login.getString(R.string.alert_message_login_fail);

        escribir(login, R.id.input_email, "ana@correo.example");
        escribir(login, R.id.input_password, "otra99");
        Toques.toca(login.findViewById(R.id.btn_login));
        alRitmoReal(10, () -> fallo.equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password starts no activity; the login stays.
        assertNull(shadowOf(login).getNextStartedActivity());

        escribir(login, R.id.input_password, "");
        Toques.toca(login.findViewById(R.id.btn_login));
        // An empty password is refused at once, with no server round trip, so no wait is needed
        // before checking the toast and the field error.
        assertEquals(fallo, ShadowToast.getTextOfLatestToast());
        assertEquals(login.getString(R.string.alert_message_login_email_character_valid),
                ((TextInputLayout) login.findViewById(R.id.tILPassword)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Log in without network ("modo monte"), in a livestock module: only a user stored on the device gets in. */
    @Test
    public void sinRedEntraSoloElUsuarioGuardado() throws Exception {
        // The first login screen only switches the environment to Vacuno and provides a Context
        // for the connectivity service.
        LoginActivityNew primera = abrirLoginDesdeLaSuite("BioCrotalMobile");
        assertEquals(Environment.Vacuno, Singleton.getInstance().getPreferencesEnvironmentModule());
        UsuariosVespaPK pk = new UsuariosVespaPK();
        pk.setEmail("luis@correo.example");
        pk.setPassword("monte1");
        UsuariosVespa luis = new UsuariosVespa();
        luis.setUsuariosVespaPK(pk);
        luis.setNombre("Luis");
        // Luis exists only in the local database; commit makes the record visible to the login
        // built next.
        DAOFactory.getInstance().getUsuariosVespaDAO().store(luis);
        DAOFactory.getInstance().getUsuariosVespaDAO().commit();
        ConnectivityManager red = (ConnectivityManager) primera.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the login takes its offline path.
        shadowOf(red).setActiveNetworkInfo(null);

        // The second login is opened after the network is removed.
        LoginActivityNew login = abrirLoginDesdeLaSuite("BioCrotalMobile");
        Toques.toca(login.findViewById(R.id.switch_compat_user));
        escribir(login, R.id.input_email, "luis@correo.example");
        escribir(login, R.id.input_password, "nomonte");
        Toques.toca(login.findViewById(R.id.btn_login));
        // A password that doesn't match the stored record gets an alert with this title.
        assertEquals(login.getString(R.string.info_error_indicator_usuario_empty_bdd),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        escribir(login, R.id.input_password, "monte1");
        Toques.toca(login.findViewById(R.id.btn_login));
        alRitmoReal(10, () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent aCasa = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), aCasa.getComponent().getClassName());
        // The home intent carries a Usuario built from the stored record, with its name.
        assertEquals("Luis", ((Usuario) aCasa.getSerializableExtra("usuario")).getNombre());
    }

    /** Log in with network in a livestock module: the email and password go to the server over https. */
    @Test
    public void conRedLaClaveViajaPorHttps() throws Exception {
        JsonObject pepe = new JsonObject();
        pepe.addProperty("email", "pepe@correo.example");
        pepe.addProperty("password", "vaca12");
        // In the Vacuno environment the login talks to the vacovmobile path, so Pepe is registered
        // there.
        StandInServer.servicios().responder("POST", "/vacovmobile/webservices/insertar_usuario.php", Collections.emptyMap(), pepe.toString());
        LoginActivityNew login = abrirLoginDesdeLaSuite("BioCrotalMobile");
        assertEquals(Environment.Vacuno, Singleton.getInstance().getPreferencesEnvironmentModule());
        // A thread-safe list, since the finished listener and the test's reads may run on
        // different threads.
        List<String> urls = new java.util.concurrent.CopyOnWriteArrayList<>();
        VolleySingleton.getInstance(login).getRequestQueue().addRequestFinishedListener(r -> urls.add(r.getUrl()));

        Toques.toca(login.findViewById(R.id.switch_compat_user));
        escribir(login, R.id.input_email, "pepe@correo.example");
        escribir(login, R.id.input_password, "vaca12");
        Toques.toca(login.findViewById(R.id.btn_login));
        alRitmoReal(10, () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // get() fails the test if no request to obtener_usuario_por_usuario was made.
        String acceso = urls.stream().filter(u -> u.contains("obtener_usuario_por_usuario")).findFirst().get();
        assertTrue(acceso, acceso.startsWith("https://"));
    }

    /** A name too short or a bad email is refused before anything is sent. */
    @Test
    public void elRegistroRechazaDatosNoValidos() throws Exception {
        LoginActivityNew login = abrirLoginDesdeLaSuite();
        Toques.toca(login.findViewById(R.id.link_signup));
        SignupActivity registro = Robolectric.buildActivity(SignupActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // "Jo" is too short for a name and "jo-sin-arroba" has no @.
        escribir(registro, R.id.input_name, "Jo");
        escribir(registro, R.id.input_email, "jo-sin-arroba");
        escribir(registro, R.id.input_password, "clave1");
        Toques.toca(registro.findViewById(R.id.btn_signup));

        assertEquals(registro.getString(R.string.alert_message_signup_activity_character_length),
                ((TextInputLayout) registro.findViewById(R.id.tILCreteUser)).getError().toString());
        assertEquals(registro.getString(R.string.alert_message_login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(registro.isFinishing());
        // Nothing is stored under the refused email.
        assertNull(DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail("jo-sin-arroba"));
    }

    /** "Remember password" mails the stored password to the user through the stand-in. */
    @Test
    public void recordarLaClaveLaEnviaPorCorreo() throws Exception {
        LoginActivityNew login = abrirLoginDesdeLaSuite();
        UsuariosVespaPK pk = new UsuariosVespaPK();
        pk.setEmail("eva@correo.example");
        pk.setPassword("eva123");
        UsuariosVespa eva = new UsuariosVespa();
        eva.setUsuariosVespaPK(pk);
        DAOFactory.getInstance().getUsuariosVespaDAO().store(eva);
        DAOFactory.getInstance().getUsuariosVespaDAO().commit();

        Toques.toca(login.findViewById(R.id.link_remember_dialog));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        EditText correo = dialogo.findViewById(R.id.toEmail);
        Toques.escribe(correo, "nadie@correo.example");
        Toques.toca(dialogo.findViewById(R.id.buttonSend));
        // An email with no stored user sets an error on the field and the dialog stays open.
        assertEquals(login.getString(R.string.alert_message_login_email_not_valid), correo.getError().toString());
        assertTrue(dialogo.isShowing());

        Toques.escribe(correo, "eva@correo.example");
        Toques.toca(dialogo.findViewById(R.id.buttonSend));
        // The dialog_ok toast marks the end of sending.
        Esperas.hasta(10, () -> login.getString(R.string.dialog_ok).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject mail = StandInServer.servicios().filas("email").stream()
                .filter(m -> m.get("to").getAsString().equals("eva@correo.example")).findFirst().get();
        // The mail addressed to Eva carries her stored password in its message.
        assertTrue(mail.get("message").getAsString().contains("eva123"));
    }

    /** With no Google account the app stays on its login; the Facebook button is hidden. */
    @Test
    public void sinCuentaDeGoogleNoSeEntraYFacebookNoSeMuestra() throws Exception {
        LoginActivityNew login = abrirLoginDesdeLaSuite();
        // isShown is false, so the Facebook button is present but hidden.
        assertFalse(login.findViewById(R.id.login_button).isShown());

        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        Intent google = shadowOf(login).getNextStartedActivity();
        assertNotNull(google);
        // RESULT_CANCELED stands for closing the Google chooser with no account: nothing starts,
        // the login stays open and no user is stored.
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertTrue(DAOFactory.getInstance().getUsuariosVespaDAO().findAll().isEmpty());
    }

    /** The first login fills the reference tables from res/raw, the arrays and the stand-in. */
    @Test
    public void elPrimerAccesoCargaLasTablasDeReferencia() throws Exception {
        LoginActivityNew login = abrirLoginDesdeLaSuite();
        DAOFactory dao = DAOFactory.getInstance();
        // Counts the plants in res/raw/plants with Gson; that count must match the local TcRazas
        // table.
        int plantas = new com.google.gson.Gson().fromJson(Util.loadCUSTOMJSONFROMRAW(login, R.raw.plants), Planta[].class).length;

        List<zalradex.com.modelovespa.server.servicio.TcRazas> razas = dao.getTcRazasDAO().findAll();
        assertEquals(plantas, razas.size());
        assertEquals("126", razas.get(0).getId().getRaTipoExpl());
        // Residues match the codRes array length; the observation and other-disease tables hold
        // fixed counts of 5 and 12.
        assertEquals(login.getResources().getStringArray(R.array.codRes).length, dao.getTcResiduosDAO().findAll().size());
        assertEquals(5, dao.getTcVresObsDAO().findAll().size());
        assertEquals(12, dao.getOtrasEnfermedadesDAO().findAll().size());
        assertFalse(dao.getDiseasesDAO().findAll().isEmpty());
        assertEquals("126", dao.getTcZooDAO().findAll().get(0).getId().getCoEspecie());

        Esperas.hasta(10, () -> StandInServer.servicios().filas("razas").size() >= plantas
                && dao.getTcCcaaDAO().findAll().size() == StandInServer.servicios().filas("ccaa").size());
    }

    /** The first login in a module whose species come from the web (BioCítricos): loadlistRazas fills the list. */
    @Test
    public void lasEspeciesDeCitricosLleganDelServidor() throws Exception {
        // Clearing the list first means only the list filled by this login can satisfy the wait.
        Singleton.getInstance().setPezList(null);
        abrirLoginDesdeLaSuite("BioCítricos");
        assertEquals(Environment.Citricos, Singleton.getInstance().getPreferencesEnvironmentModule());
        Esperas.hasta(10, () -> Singleton.getInstance().getPezList() != null
                && Singleton.getInstance().getPezList().size() == StandInServer.servicios().filas("pez").size());
    }
}
