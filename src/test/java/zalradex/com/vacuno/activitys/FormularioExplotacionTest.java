/*
 * Robolectric tests take a brand-new user from a module card through the login into HomeActivity.
 * From there they open the farm form on the farms tab, save it with the up button, and check the
 * stored Explotacion or Captura through DAOFactory. The email field is shared state: entrar sets
 * it and guardada reads it, so entrar must run first, and each later call replaces it. The setup
 * grants permissions, resets the Volley singleton and gives GPS a last known position, which the
 * form reads.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.model.adapters.RecyclerViewCards;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.web.VolleySingleton;

/** In other modules: a new user enters a module by its Suite card and the login, and saves a farm. */
@RunWith(RobolectricTestRunner.class)
public class FormularioExplotacionTest {

    /**
     * A new value is set on every entrar call, so a test that enters two modules must copy the
     * first value before entering again.
     */
    private String email;

    @Before
    public void inicio() throws Exception {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Suite);
        // Clearing the static "singleton" field by reflection stops a request queue left by an
        // earlier test from being reused here.
        Field volley = VolleySingleton.class.getDeclaredField("singleton");
        volley.setAccessible(true);
        volley.set(null, null);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(43.01);
        l.setLongitude(-7.55);
        l.setAccuracy(5f);
        // The form waits for its altitude field, which it fills from this last known fix; the
        // fishing test later checks the saved latitude against it.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private static void esperar(int segundos) {
        // idleFor moves the main looper's clock forward and runs every posted or delayed task that
        // falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
    }

    /** The module's Suite card (RecyclerViewCards.goToCardApp), then its login with a user the server knows. */
    private HomeActivity entrar(String modulo) throws Exception {
        // nanoTime makes the address new on every call, so no user or farm left by an earlier run
        // can match it.
        email = "ana" + System.nanoTime() + "@correo.example";
        JsonObject ana = new JsonObject();
        ana.addProperty("email", email);
        ana.addProperty("password", "clave1");
        ana.addProperty("nombre", "Ana");
        // This makes the server know the new user and password before the login screen submits
        // them.
        StandInServer.servicios().responder("POST", "/biocrops/ws/insertar_usuario.php", Collections.emptyMap(), ana.toString());

        Activity suite = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any card view is inflated into this bare activity.
        suite.setTheme(R.style.AppTheme);
        // The card the Suite shows: the stand-in's module catalogue, as the splash loads it.
        Singleton.getInstance().setInfoCardModules(null);
        ApiRestCallManager.loadModules(suite, null, null, Locale.getDefault().getCountry());
        Esperas.hasta(10, () -> Singleton.getInstance().getInfoCardModules() != null);
        InfoCardModule tarjeta = Singleton.getInstance().getInfoCardModules().stream()
                .filter(m -> modulo.equals(m.getNameModule())).findFirst().get();
        RecyclerView cards = new RecyclerView(suite);
        cards.setLayoutManager(new LinearLayoutManager(suite));
        cards.setAdapter(new RecyclerViewCards(suite, suite, Collections.singletonList(tarjeta)));
        suite.setContentView(cards);
        // A manual measure and layout make the RecyclerView bind position 0; without them
        // findViewHolderForAdapterPosition returns null.
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        Toques.toca(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_staggeredGridView_action1));
        // The login is built from the intent the card started, so it receives whatever that intent
        // carries.
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class, shadowOf(suite).getNextStartedActivity()).setup().get();

        Toques.toca(login.findViewById(R.id.switch_compat_user));
        Toques.escribe(login.findViewById(R.id.input_email), email);
        Toques.escribe(login.findViewById(R.id.input_password), "clave1");
        Toques.toca(login.findViewById(R.id.btn_login));
        // Each poll idles the looper for 20 ms, so the login's posted callbacks run.
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity to take
        // next.
        Esperas.hasta(10, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // This takes the permission request off the queue, so that abrirFormulario's
        // getNextStartedActivity returns the form intent.
        shadowOf(home).getNextStartedActivity(); // the home asks for its permissions
        return home;
    }

    /** The farms tab's add button opens the form, which takes the GPS position. */
    private InsertExplotacionActivity abrirFormulario(HomeActivity home) throws Exception {
        home.getmViewPager().setCurrentItem(1);
        esperar(1);
        // Index 1 of the static fragment array is the farms list shown on page 1.
        Toques.toca(((ListaExplotacionesFragment) SamplePagerItem.getListFragments()[1]).getView(), R.id.fab);
        Intent pedido = shadowOf(home).getNextStartedActivity();
        assertEquals(InsertExplotacionActivity.class.getName(), pedido.getComponent().getClassName());
        InsertExplotacionActivity alta = Robolectric.buildActivity(InsertExplotacionActivity.class, pedido).setup().get();
        esperar(6);
        // The form is returned only once the GPS altitude is filled, so a save cannot happen
        // without a position.
        Esperas.hasta(10, () -> ((EditText) alta.findViewById(R.id.input_altitud_gps)).getText().length() > 0);
        return alta;
    }

    private Explotacion guardada() {
        List<Explotacion> granjas = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false);
        // Exactly one farm is expected for this user, which holds because the email is new on
        // every entrar call.
        assertEquals(1, granjas.size());
        return granjas.get(0);
    }

    @Test
    public void enVacunoLaGranjaSeGuardaConSuClasificacion() throws Exception {
        HomeActivity home = entrar("BioCrotalMobile");
        assertEquals(Environment.Vacuno, Singleton.getInstance().getPreferencesEnvironmentModule());
        InsertExplotacionActivity alta = abrirFormulario(home);
        Toques.escribe(alta.findViewById(R.id.explotacion_input), "123456789012");
        Toques.escribe(alta.findViewById(R.id.titulo_input), "Prado alto");
        // The positions chosen here are the same indexes checked below against the string arrays.
        Toques.elige((Spinner) alta.findViewById(R.id.sp_clasifi_zoo), 1);
        Toques.elige((Spinner) alta.findViewById(R.id.sp_cali_sanitaria), 0);
        // The up button saves the form; the four-second idle lets the save run before the store is
        // read.
        shadowOf(alta).clickMenuItem(android.R.id.home);
        esperar(4);

        Explotacion granja = guardada();
        assertEquals("Prado alto", granja.getName());
        assertEquals("01", granja.getFamily());
        assertEquals(alta.getResources().getStringArray(R.array.tipo_clasificacion_zootecnica)[1], granja.getClasificacionZooTecnica());
        assertEquals(alta.getResources().getStringArray(R.array.calificacion_sanitaria)[0], granja.getCalificacionSanitaria());
    }

    @Test
    public void enPescaElDeportistaGuardaSuLugarDePesca() throws Exception {
        HomeActivity home = entrar("BioPescaMobile");
        assertEquals(Environment.Pesca, Singleton.getInstance().getPreferencesEnvironmentModule());
        shadowOf(home).clickMenuItem(R.id.action_choose_type_fish);
        AlertDialog elegir = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(elegir).clickOnItem(0);
        // Item 0 is checked and the choice confirmed with the positive button; the assertion that
        // follows shows the user's typeFish flag set to true.
        elegir.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        esperar(1);
        assertTrue(DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(email).getTypeFish());

        InsertExplotacionActivity alta = abrirFormulario(home);
        Toques.escribe(alta.findViewById(R.id.titulo_input), "Pozo del molino");
        shadowOf(alta).clickMenuItem(android.R.id.home);
        esperar(4);

        Explotacion granja = guardada();
        assertEquals("Pozo del molino", granja.getName());
        assertEquals("10", granja.getFamily());
        assertEquals(alta.getString(R.string.option_deport_fish), granja.getClasificacionZooTecnica());
        // The latitude comes from the last known location set in the setup, compared with a
        // tolerance of 1e-6.
        assertEquals(43.01, granja.getLatitud(), 1e-6);
    }

    /** Hunting keeps its own store: a catch kept in fishing does not show there. */
    @Test
    public void unaCapturaDePescaNoEstaEnCaza() throws Exception {
        entrar("BioPescaMobile");
        // Copied here because the second entrar overwrites email.
        String pescador = email;
        Captura trucha = new Captura();
        trucha.setUsuario(pescador);
        trucha.setIdFami("10");
        DAOFactory.getInstance().getCapturaDAO().store(trucha);
        DAOFactory.getInstance().getCapturaDAO().commit();

        // Entering a second module switches the environment; the empty result shows that the catch
        // stored under fishing is not found from hunting.
        entrar("BioCazaMobile");
        assertEquals(Environment.Caza, Singleton.getInstance().getPreferencesEnvironmentModule());
        assertTrue(DAOFactory.getInstance().getCapturaDAO().findByUser(pescador).isEmpty());
    }
}
