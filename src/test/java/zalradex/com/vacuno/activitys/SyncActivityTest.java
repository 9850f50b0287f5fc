/*
 * Checks that farms a user saves are uploaded and come back through the sync screen. Each test
 * starts StandInServer, builds a user email made unique with nanoTime, names a fresh database the
 * same way and logs in to reach HomeActivity. Farms are entered through the farm tab's FAB and
 * insert form. esperarSubida then polls the server rows until that user's count matches. The sync
 * screen is opened from the drawer, its dialog answered, and local farms are counted once it is
 * finishing. Cases cover a new base, re-sync over the same data, a deleted farm, wiping a base
 * that holds fichas, and a server with nothing for the user.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** What a user saved and uploaded comes back from the server into a fresh database. */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    /**
     * Unique per test, so filtering server rows by this email counts only this test's farms.
     */
    private String usuario;
    /**
     * Replaced when a test switches to a second database and logs in again.
     */
    private HomeActivity home;

    @Before
    public void preparar() throws Exception {
        // Started first, since saving a farm in the steps below uploads it.
        StandInServer.start();
        usuario = "sync" + System.nanoTime() + "@granja.example";
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        // A nanoTime suffix gives every test its own database name, so no farms carry over between
        // tests.
        abrirBase("SyncBDD" + System.nanoTime());
        home = abrirHome();
    }

    @After
    public void cerrar() {
        // Closes whichever base the test used last, including the second one some tests open.
        Db4oHelper.closeBDD();
    }

    /** The module's database as a Suite card names it (RecyclerViewCards.goToCardApp). */
    private static void abrirBase(String nombre) {
        // Only closes and renames; nothing here reopens the database.
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule(nombre + "Suite");
        Singleton.getInstance().setModuleName("Suite" + nombre);
    }

    /** The module login, as a user signs in on a device. */
    private HomeActivity abrirHome() {
        Usuario u = new Usuario();
        u.setEmail(usuario);
        u.setNombre("Eva");
        u.setPassword("clave");
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // The successful login starts the next activity, and its intent is used to build
        // HomeActivity as a real sign-in would.
        login.onLoginSuccess(true, u);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The farms tab FAB opens the form; code and name typed, saved with the Up button. */
    private void registrarGranja(String codigo) {
        // Page 1 is the farms tab; idling lets its fragment create the view before the FAB is
        // looked up in it.
        home.getmViewPager().setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Toques.toca(SamplePagerItem.getListFragments()[1].getView(), R.id.fab);
        Intent pedido = shadowOf(home).getNextStartedActivity();
        InsertExplotacionActivity alta = Robolectric.buildActivity(InsertExplotacionActivity.class, pedido).setup().get();
        Toques.escribe(alta.findViewById(R.id.explotacion_input), codigo);
        Toques.escribe(alta.findViewById(R.id.titulo_input), "Huerta " + codigo);
        // The Up button is what saves; the four-second idle lets posted work, including the
        // upload, run before the result is read.
        shadowOf(alta).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The result is delivered against the original request intent so the list treats it as the
        // reply to its own request.
        shadowOf(home).receiveResult(pedido, shadowOf(alta).getResultCode(), shadowOf(alta).getResultIntent()); // back to the list
    }

    /** Drawer option 1 opens the sync screen; its FAB asks before downloading. */
    private SyncActivity sincronizar() {
        ((ListView) home.findViewById(R.id.listDrawer)).performItemClick(null, 1, 1);
        Intent abrir = shadowOf(home).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), abrir.getComponent().getClassName());
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class, abrir).setup().get();
        // The FAB only shows the confirmation dialog, and each caller answers it in its own way.
        Toques.toca(sync.findViewById(R.id.fab));
        return sync;
    }

    /**
     * Waits, with a limit of 10 in Esperas.hasta, until the server holds exactly this many farm
     * rows for the user, so it also waits for a deletion, e.g. from 2 rows down to 1.
     */
    private void esperarSubida(int granjas) throws Exception {
        Esperas.hasta(10, () -> StandInServer.servicios().filas("explotacion").stream()
                .filter(f -> usuario.equals(f.get("usuario").getAsString())).count() == granjas);
    }

    /**
     * Farms in the local database for this user, read through the same DAO call the assertions
     * below use.
     */
    private int granjas() {
        return DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(usuario, false).size();
    }

    @Test
    public void lasGranjasGuardadasVuelvenAUnaBaseNueva() throws Exception {
        registrarGranja("111");
        registrarGranja("222");
        assertEquals(2, granjas());
        esperarSubida(2);

        // Switching to a new empty database and logging in again leaves the server as the only
        // source of the two farms.
        abrirBase("SyncBDDNueva" + System.nanoTime()); // another device, or the app installed again
        home = abrirHome();
        assertEquals(0, granjas());
        SyncActivity sync = sincronizar();
        // The positive button confirms the download; the test then waits for the sync screen to
        // finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Esperas.hasta(10, sync::isFinishing);
        assertEquals(2, granjas());
        for (Explotacion e : DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(usuario, false)) {
            // Checked by suffix, so each downloaded code only has to end with one of the codes
            // typed in.
            assertTrue(e.getId().getExplo(), e.getId().getExplo().endsWith("111") || e.getId().getExplo().endsWith("222"));
        }
        assertEquals(home.getString(R.string.alert_message_create_lote_download_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sincronizarSobreLosMismosDatosDejaUnaCopiaDeCadaGranja() throws Exception {
        registrarGranja("444");
        registrarGranja("555");
        esperarSubida(2);

        SyncActivity sync = sincronizar(); // on the same device: the warning says its data will be overwritten
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Esperas.hasta(10, sync::isFinishing);
        // Two and not four: downloading over the same data must not duplicate the farms.
        assertEquals(2, granjas());
    }

    /** The first farm card's page, its menu's delete with the first reason. */
    private String borrarPrimeraGranja() {
        // Opens the first card on the farms tab and reads its farm code from the Explotacion
        // passed to the detail page.
        RecyclerView tarjetas = SamplePagerItem.getListFragments()[1].getView().findViewById(R.id.listviewPull);
        Toques.toca(tarjetas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_staggeredGridView_clickable_info_area));
        DetailExplotacionActivity detalle = Robolectric.buildActivity(DetailExplotacionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String codigo = ((Explotacion) detalle.getIntent().getSerializableExtra("explotaci\u00f3n")).getExplo();
        shadowOf(detalle).clickMenuItem(R.id.action_delete);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // The first reason in the list is chosen before confirming; the five-second idle lets the
        // deletion and its upload run.
        shadowOf(dialogo).clickOnItem(0);
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return codigo;
    }

    @Test
    public void unaGranjaBorradaDejaElServidorYNoVuelveConLaSincronizacion() throws Exception {
        registrarGranja("666");
        registrarGranja("777");
        esperarSubida(2);

        String borrada = borrarPrimeraGranja();
        // The server count drops to 1 only once the deletion has reached it; the next line checks
        // that the deleted code's row is gone.
        esperarSubida(1);
        assertTrue(StandInServer.servicios().filas("explotacion").stream().noneMatch(f -> borrada.equals(f.get("explo").getAsString())));
        SyncActivity sync = sincronizar();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Esperas.hasta(10, sync::isFinishing);
        assertEquals(1, granjas());
        // The one farm left locally after sync is the one that was not deleted.
        assertFalse(borrada.equals(DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(usuario, false).get(0).getExplo()));
    }

    @Test
    public void conFichasGuardadasElBotonVaciaLaBaseAntesDeDescargar() throws Exception {
        registrarGranja("333");
        esperarSubida(1);
        FicadiPK id = new FicadiPK();
        id.setExplo(usuario); // FichaCorteDAO.getListFichaCorteByUser
        id.setFecha(new Date());
        FichaCorte ficha = new FichaCorte();
        ficha.setId(id);
        DAOFactory.getInstance().getFichaCorteDAO().store(ficha);
        DAOFactory.getInstance().getFichaCorteDAO().commit();
        // This farm is stored locally only and never uploaded, so after the wipe and download only
        // the uploaded 333 farm remains.
        Explotacion soloLocal = new Explotacion();
        FicadiPK idLocal = new FicadiPK();
        idLocal.setExplo("ES-LOCAL");
        soloLocal.setId(idLocal);
        soloLocal.setUsuario(usuario);
        soloLocal.setEstado("A");
        DAOFactory.getInstance().getExplotacionDAO().store(soloLocal);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        assertEquals(2, granjas());

        SyncActivity sync = sincronizar();
        // With a ficha stored, the sync dialog answers through list items rather than the positive
        // button.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // yes: wipe the local database
        Esperas.hasta(10, sync::isFinishing);
        List<Explotacion> vueltas = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(usuario, false);
        assertEquals(1, vueltas.size());
        assertTrue(vueltas.get(0).getId().getExplo().endsWith("333"));
        // The wipe also removed the locally stored ficha, and nothing brought it back.
        assertEquals(0, DAOFactory.getInstance().getFichaCorteDAO().getListFichaCorteByUser(usuario).size());
    }

    @Test
    public void sinDatosEnElServidorSeAvisaYNoSeCierra() throws Exception {
        // Nothing was registered, so the server holds no rows for this user's unique email.
        SyncActivity sync = sincronizar();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String aviso = sync.getString(R.string.item_user_dont_data_register, usuario);
        Esperas.hasta(10, () -> aviso.equals(ShadowToast.getTextOfLatestToast()));
        // With no data found, the screen shows the warning and stays open.
        assertFalse(sync.isFinishing());
    }
}
