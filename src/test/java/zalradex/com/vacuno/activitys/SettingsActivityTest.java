/*
 * Reaches SettingsActivity the way a person does. preparar logs a new user in through
 * LoginActivityNew, starts HomeActivity from the intent the login produced, taps the drawer entry
 * at position 7, and keeps the settings intent that tap started. One test flips the fishing-type
 * switch and checks the choice survives closing the db4o database. The other loads the help videos
 * from the server, opens the first one, and checks the intent it starts.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** Settings of the fishing module (sport or commercial fishing) and its help videos. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The settings intent that HomeActivity started; each test builds SettingsActivity from it.
     */
    private Intent ajustes;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        // The fishing card, as RecyclerViewCards.goToCardApp switches to it
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Pesca);
        // The context is given to the application and to Db4oHelper before any activity opens. The
        // database is closed first, so the module name set below is the one the next open uses.
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDD" + "Suite");
        Singleton.getInstance().setModuleName("Suite" + "BioPescaMobileBDD");
        // A null movie list means no videos are loaded yet; the video test waits for it to become
        // non-null.
        Singleton.getInstance().setMovieList(null);

        Usuario u = new Usuario();
        // nanoTime makes the email different on each run, so every test logs in a fresh user.
        u.setEmail("ajustes" + System.nanoTime() + "@mar.example");
        u.setNombre("Iria");
        u.setPassword("clave");
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // onLoginSuccess is called directly, skipping the login form; the activity it starts next
        // is the home screen built below.
        login.onLoginSuccess(true, u);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((ListView) home.findViewById(R.id.listDrawer)).performItemClick(null, 7, 7);
        // Drawer position 7 starts the settings screen, which the assert confirms.
        ajustes = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), ajustes.getComponent().getClassName());
        // The home screen also starts an activity for its permission request; clearing the queue
        // keeps that one from being read as a later next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the home's permission request
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void elTipoDePescaElegidoSigueTrasReiniciar() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, ajustes).setup().get();
        SwitchCompat deportiva = settings.findViewById(R.id.switch_compat_fish);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlHeaderMuestra).getVisibility());
        // Tapping the switch selects sport fishing, and the label changes at once.
        Toques.toca(deportiva);
        assertEquals(settings.getString(R.string.option_deport_fish), ((TextView) settings.findViewById(R.id.finisoptionfish)).getText().toString());

        Db4oHelper.closeBDD(); // the app stops; the next start reads the database file again
        SettingsActivity otraVez = Robolectric.buildActivity(SettingsActivity.class, ajustes).setup().get();
        // The new activity reads the choice back from the reopened database, so the switch is on
        // and the label matches.
        assertTrue(((SwitchCompat) otraVez.findViewById(R.id.switch_compat_fish)).isChecked());
        assertEquals(settings.getString(R.string.option_deport_fish), ((TextView) otraVez.findViewById(R.id.finisoptionfish)).getText().toString());
    }

    @Test
    public void losVideosDeAyudaSeCarganYAbrenYoutube() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, ajustes).setup().get();
        View cargar = settings.findViewById(R.id.loadmovies);
        // The first tap starts the request for the videos.
        Toques.toca(cargar);
        // The videos are in once the Singleton's movie list is no longer null.
        Esperas.hasta(10, () -> Singleton.getInstance().getMovieList() != null);
        Toques.toca(cargar); // the list shows on the next tap, once the videos are in
        RecyclerView videos = settings.findViewById(R.id.listaItems);
        assertEquals(View.VISIBLE, videos.getVisibility());
        // The server's answer holds two videos.
        assertEquals(2, videos.getAdapter().getItemCount());

        // Measured and laid out at a fixed size so the list creates its child views; without this,
        // getChildAt(0) would be null.
        videos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1000, 600);
        Toques.toca(videos.getChildAt(0));
        // Tapping a video asks for confirmation; the positive button opens it, and idling runs the
        // resulting start.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent uses the vnd.youtube scheme followed by the first video's id.
        assertEquals("vnd.youtube:LaCRxDJLK8Y", shadowOf(settings).getNextStartedActivity().getData().toString());
    }
}
