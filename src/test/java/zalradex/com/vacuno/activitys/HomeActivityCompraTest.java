/*
 * Robolectric tests that drive HomeActivity's lot and pack purchase dialogs, the species
 * catalogue, and the comments tab and map fragment of DetailEspeciesActivity. Each test starts
 * from preparar, which starts StandInServer, selects the Crops module and the "CompraBDD"
 * database, stores one farm for USUARIO and builds a fresh HomeActivity; cerrar then clears the
 * static BillingStandIn.pagado flag and closes the database. The static flag decides whether a
 * purchase is paid, so a test sets it before running the purchase flow. The helpers fila,
 * pulsarFila, listaDe and buscar find the RecyclerView inside the latest dialog and tap its rows,
 * after first draining the main looper.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;

import standin.billing.BillingStandIn;
import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level1.GanadoFragment;
import zalradex.com.vacuno.fragment.levelEspecies.CommentsEspecieFragment;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.sliding.SamplePagerItemEspecies;
import zalradex.com.vacuno.testing.Emergentes;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** Buying a lot or a pack from the module home, and the species catalogue with comments. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityCompraTest {

    /**
     * One address serves as the stored preference, the farm owner, the Usuario extra and the DAO
     * lookup key, so the lookups only match if all four stay the same.
     */
    private static final String USUARIO = "compra@granja.example";
    private HomeActivity home;

    @Before
    public void preparar() throws Exception {
        // The server is started before anything else, because the comments test later reads the
        // rows it received.
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        ZalraDexApplication.setNameBDDModule("CompraBDD");
        // Any database still open is closed here, so the farm stored below goes into the database
        // named on the line above.
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        Db4oHelper.closeBDD();
        // The "usuario" entry of the "Prefs" preferences is written with the same address the
        // activity receives as its extra.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
        FicadiPK id = new FicadiPK();
        id.setExplo("ES-HUERTA");
        id.setIdFami("126");
        Explotacion huerta = new Explotacion();
        huerta.setId(id);
        huerta.setUsuario(USUARIO);
        // A farm with state "C" owned by USUARIO; comprarLoteDeCinco picks item 0 of the farm
        // chooser and expects this farm there.
        huerta.setEstado("C");
        DAOFactory.getInstance().getExplotacionDAO().store(huerta);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        Singleton.getInstance().setPlantaList(new ArrayList<>()); // filled at login
        Usuario usuario = new Usuario();
        usuario.setEmail(USUARIO);
        // setup() takes the activity through create, start and resume, so its dialogs can be
        // opened straight away.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("usuario", usuario)).setup().get();
    }

    @After
    public void cerrar() {
        // pagado is static, so a paid test would otherwise leave the next test paid and break the
        // unpaid expectations.
        BillingStandIn.pagado = false;
        Db4oHelper.closeBDD();
    }

    /**
     * Idling the main looper first lets pending layout run, so the RecyclerView has child views;
     * getChildAt gives null when that row is not laid out.
     */
    private static View fila(RecyclerView lista, int fila) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return lista.getChildAt(fila);
    }

    private static void pulsarFila(RecyclerView lista, int fila) {
        Toques.toca(fila(lista, fila));
    }

    private static RecyclerView listaDe(Dialog dialog) {
        return buscar(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first pre-order search that returns the first RecyclerView found, the view itself
     * included, or null when the tree holds none.
     */
    private static RecyclerView buscar(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = buscar(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Lot of 5: farm, first tag, pay with Google Play. */
    private void comprarLoteDeCinco() {
        // The steps run in order: the item opens a farm chooser, item 0 opens a tag dialog whose
        // view is the EditText, and positive confirms it. Each following dialog is taken as the
        // latest one shown.
        home.onSelecteItemLoteExplo(Constantes.ITEM_5uds);
        AlertDialog explos = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(explos).clickOnItem(0);
        AlertDialog crotal = ShadowAlertDialog.getLatestAlertDialog();
        Toques.escribe((EditText) shadowOf(crotal).getView(), "TOM0098");
        crotal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling shows the payment dialog, so that the next getLatestAlertDialog returns it and
        // not the tag dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pulsarFila(listaDe(ShadowAlertDialog.getLatestAlertDialog()), 0);
    }

    @Test
    public void unLoteSinPagoSeRechazaYNoSeGuardaNada() {
        comprarLoteDeCinco();
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(BillingStandIn.NO_PAGADO.getMessage(), shadowOf(aviso).getMessage().toString());
        // An unpaid lot leaves both stores empty: no plant for the user and no lot at all.
        assertEquals(0, DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(USUARIO).size());
        assertEquals(0, DAOFactory.getInstance().getLotesDAO().findAll().size());
    }

    @Test
    public void unLotePagadoGuardaSusCincoPlantasYElLote() throws Exception {
        BillingStandIn.pagado = true;
        comprarLoteDeCinco();
        // The five plants can be stored after the click returns, so the count is polled for up to
        // 10 before the lot is checked.
        Esperas.hasta(10, () -> DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(USUARIO).size() == 5);
        assertEquals(1, DAOFactory.getInstance().getLotesDAO().findAll().size());
        // The stored order ID starts with "standin." followed by the item code, for example
        // "standin." + ITEM_5uds.
        assertTrue(DAOFactory.getInstance().getLotesDAO().findAll().get(0).getOrderID().startsWith("standin." + Constantes.ITEM_5uds));
    }

    @Test
    public void unPackSinPagoSeRechaza() {
        home.onSelectedItemSuprisedPack(Constantes.PACK_basico);
        // Row 1 of the pack dialog is the choice; with pagado still false, the latest dialog must
        // carry the NO_PAGADO message.
        pulsarFila(listaDe(ShadowAlertDialog.getLatestAlertDialog()), 1);
        assertEquals(BillingStandIn.NO_PAGADO.getMessage(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void elCatalogoDeEspeciesAbreLaFichaYUnComentarioSeEnviaYSeVe() throws Exception {
        Pez tomate = new Pez();
        // Id 77 is checked later inside the comment the server received.
        tomate.setId(77);
        tomate.setNombre("Tomate");
        tomate.setDescripcion("Solanum lycopersicum");
        // The list is wrapped in an ArrayList, so the app gets a list that can still change.
        Singleton.getInstance().setPezList(new ArrayList<>(Arrays.asList(tomate)));
        GanadoFragment ganado = null;
        // Keeps the last GanadoFragment among the pager fragments; if none is found, ganado stays
        // null and the next call throws.
        for (Fragment f : SamplePagerItem.getListFragments()) {
            if (f instanceof GanadoFragment) ganado = (GanadoFragment) f;
        }
        ganado.onOptionsItemSelected(new RoboMenuItem(R.id.action_razas_peces));
        RecyclerView especies = listaDe(ShadowDialog.getLatestDialog());
        // Tapping zoneClikable in the first catalogue row starts the species sheet;
        // getNextStartedActivity then takes that intent off the queue.
        Toques.toca(fila(especies, 0), R.id.zoneClikable);

        Intent ficha = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailEspeciesActivity.class.getName(), ficha.getComponent().getClassName());
        DetailEspeciesActivity especie = Robolectric.buildActivity(DetailEspeciesActivity.class, ficha).setup().get();
        assertEquals("Tomate", especie.getSupportActionBar().getTitle().toString());

        // Index 2 of the species pager is the fragment behind tab 2, which is selected next so its
        // view is shown.
        CommentsEspecieFragment comentarios = (CommentsEspecieFragment) SamplePagerItemEspecies.getListFragments()[2];
        Toques.toca(((TabLayout) especie.findViewById(R.id.tabLayout)).getTabAt(2).view);
        Toques.toca(comentarios.getView(), R.id.pecesBTNenviar);
        Dialog envio = ShadowDialog.getLatestDialog();
        Toques.escribe((EditText) envio.findViewById(R.id.enviarcomentarioETcomentario), "Riego por goteo");
        // sendComment posts the text, so the check waits until the comment list's adapter shows
        // one item.
        Toques.toca(envio.getWindow().getDecorView(), R.id.sendComment);

        Esperas.hasta(10, () -> {
            RecyclerView lista = comentarios.getView().findViewById(R.id.recycler_view);
            return lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1;
        });
        // The first row of the server's "comentario" table must hold both the text and the species
        // id 77.
        String enviado = StandInServer.servicios().filas("comentario").get(0).toString();
        assertTrue(enviado, enviado.contains("Riego por goteo") && enviado.contains("77"));
    }

    /**
     * The application's LocationManager, whose shadow lets tests set a last known location and
     * read the registered listeners.
     */
    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The species sheet of a tomato, with its map ready. */
    private static ActivityController<DetailEspeciesActivity> fichaDelTomate() {
        // A tomato with only a name, passed as the "especie" extra; the looper is idled so the map
        // work posted during setup runs before the sheet is returned.
        Pez tomate = new Pez();
        tomate.setNombre("Tomate");
        ActivityController<DetailEspeciesActivity> ficha = Robolectric.buildActivity(DetailEspeciesActivity.class,
                new Intent().putExtra("especie", tomate)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ficha;
    }

    @Test
    public void buscarLugaresSinUbicacionLoAvisa() {
        DetailEspeciesActivity especie = fichaDelTomate().get();
        Toques.toca(((TabLayout) especie.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // Fragment 1 is the map tab; its ivRightIcon opens the popup, and with no last known
        // location set, the marker action must show R.string.ubicacion as a toast.
        Toques.toca(SamplePagerItemEspecies.getListFragments()[1].getView(), R.id.ivRightIcon);
        Emergentes.pulsar(R.id.action_marker_establishement);
        assertEquals(especie.getString(R.string.ubicacion), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cerrarLaFichaAntesDeCentrarElMapaNoFalla() {
        // Granting the permission and setting a fix give the map a location to centre on. The
        // sheet is then destroyed at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(37.18);
        aqui.setLongitude(-3.62);
        shadowOf(gps()).setLastKnownLocation(LocationManager.GPS_PROVIDER, aqui);
        fichaDelTomate().pause().stop().destroy();
        // Running the looper for 3 seconds lets work posted during setup run after destroy; the
        // test passes when no exception is thrown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void cerrarLaFichaDejaDePedirUbicaciones() {
        ActivityController<DetailEspeciesActivity> ficha = fichaDelTomate();
        Fragment mapa = SamplePagerItemEspecies.getListFragments()[1];
        // The map fragment is registered as a location listener while the sheet is open and must
        // be gone after destroy.
        assertTrue(shadowOf(gps()).getLocationUpdateListeners().contains(mapa));
        ficha.pause().stop().destroy();
        assertFalse(shadowOf(gps()).getLocationUpdateListeners().contains(mapa));
    }
}
