/*
 * Runs the Suite home screen in Robolectric with the data its splash screen would have loaded.
 * abrirSuite makes the same ApiRestCallManager calls from a bare activity. It waits until the
 * Singleton holds categories, modules, adverts and marketplaces and the server has a new session
 * row, then builds SuiteActivity and waits for its CardsView page. Helpers find pages by fragment
 * class, idle the main looper before reading a list, tap tabs by position, and join the texts of a
 * list's laid-out rows. The tests go through the category, cards, videos, marketplace, profile and
 * Big Data pages and the drawer, checking the intents, dialogs, toasts and server rows each action
 * leaves.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.Locale;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level0Suite.CardsView;
import zalradex.com.vacuno.fragment.level0Suite.CategorysView;
import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;
import zalradex.com.vacuno.fragment.level0Suite.MoviesView;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Marketplace;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.web.VolleySingleton;

/** Jobs of the Suite screen; the launcher itself is AppStartTest. */
@RunWith(RobolectricTestRunner.class)
public class SuiteJobsTest {

    /**
     * Kept alongside the activity so a test can drive its lifecycle, as
     * salirDeLaSuiteConLosVideosPedidosNoFalla does with pause, stop and destroy.
     */
    private org.robolectric.android.controller.ActivityController<SuiteActivity> controlador;
    private SuiteActivity suite;

    @Before
    public void abrirSuite() throws Exception {
        StandInServer.start();
        // Gives the device a fixed ANDROID_ID before any activity reads it, so every run sees the
        // same id.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "suite-test-device");
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        // Big Data starts hidden; bigDataDeAdministradorYSuInformePdf unlocks it and expects the
        // pager to have six pages.
        Singleton.getInstance().setBigDataVisible(false);
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        // Granted before the activities start, so the app's permission checks for calls, location
        // and storage pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // What the splash (CargaActivity, see AppStartTest) loads and logs before it opens the Suite.
        Activity carga = Robolectric.buildActivity(Activity.class).setup().get();
        // The lists these loads fill are set to null first. The wait below then sees this test's
        // answers, not values an earlier test left in the shared Singleton.
        Singleton s = Singleton.getInstance();
        s.setCategoryList(null);
        s.setInfoCardModules(null);
        s.setAdvs(null);
        s.setMarketplaces(null);
        s.setExplotacionListSuite(new java.util.ArrayList<>());
        s.setAsentamientoListSuite(new java.util.ArrayList<>());
        // Taken before the session is saved, so the wait can ask for one more row.
        int sesiones = StandInServer.servicios().filas("sesion").size();
        // Each load gets the bare activity as its context, and its answer arrives later, which is
        // why the wait follows the calls.
        ApiRestCallManager.loadCategorys(carga, Locale.getDefault().getCountry());
        ApiRestCallManager.loadModules(carga, null, null, Locale.getDefault().getCountry());
        ApiRestCallManager.loadVersions(carga);
        ApiRestCallManager.loadErrors(carga);
        ApiRestCallManager.loadSuggestions(carga);
        ApiRestCallManager.loadAdvertising(carga);
        ApiRestCallManager.loadMarketPlaces(carga, null, null);
        ApiRestCallManager.loadMarketPlacesCategorys(carga);
        ApiRestCallManager.guardarSesionUsuarioSuite(carga, "Abriendo Aplicación - " + s.getChangeModule(), FirebaseAnalytics.getInstance(carga), "open");
        // The wait ends once the four Singleton lists are filled and guardarSesionUsuarioSuite has
        // added its session row.
        Esperas.hasta(10, () -> s.getCategoryList() != null && s.getInfoCardModules() != null && s.getAdvs() != null
                && s.getMarketplaces() != null && StandInServer.servicios().filas("sesion").size() > sesiones);

        // visible() also shows the activity's window, so its views are laid out and can be tapped
        // and their menus clicked.
        controlador = Robolectric.buildActivity(SuiteActivity.class).setup().visible();
        suite = controlador.get();
        // CardsView need not be in the fragment manager right after setup, so the tests start only
        // once it is there.
        Esperas.hasta(5, () -> fragmento(CardsView.class) != null);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragmento(Class<T> tipo) {
        for (Fragment f : suite.getSupportFragmentManager().getFragments()) {
            if (tipo.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Idles the main looper first, so posted adapter updates and layout run before the list is
     * read. The fragment's view must already exist.
     */
    private static RecyclerView lista(Fragment f, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return f.getView().findViewById(id);
    }

    /** Taps the tab of the Suite's page as a person does (the tabs show only their icons). */
    private void pestana(int posicion) {
        // The tab layout's first child is the strip with one view per tab, so child n is tab n;
        // the assert confirms the pager moved to that same page.
        ViewGroup pestanas = (ViewGroup) ((ViewGroup) suite.findViewById(R.id.tabLayout)).getChildAt(0);
        Toques.toca(pestanas.getChildAt(posicion));
        assertEquals(posicion, ((ViewPager) suite.findViewById(R.id.mPager)).getCurrentItem());
    }

    /**
     * Appends the given text view of each laid-out row followed by '|'. Two rows "A" and "B" give
     * "A|B|", and a list with no children gives "".
     */
    private static String textos(RecyclerView rv, int id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            sb.append(t.getText()).append('|');
        }
        return sb.toString();
    }

    /**
     * Goes to the categories page (tab 0) and taps the first laid-out row whose title equals the
     * name. If no row matches, the error lists the titles it found.
     */
    private void pulsarCategoria(String nombre) {
        pestana(0);
        RecyclerView rv = lista(fragmento(CategorysView.class), R.id.category_listview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View fila = rv.getChildAt(i);
            if (nombre.equals(((TextView) fila.findViewById(R.id.titulo)).getText().toString())) {
                Toques.toca(fila);
                return;
            }
        }
        throw new AssertionError("no category " + nombre + " in " + textos(rv, R.id.titulo));
    }

    @Test
    public void elegirCategoriaListaSusModulos() throws Exception {
        // Tapping a category moves the pager to page 1, the cards page, which then lists that
        // category's modules in order.
        pulsarCategoria("Agricultura");
        Esperas.hasta(5, () -> fragmento(CardsView.class) != null && fragmento(CardsView.class).getView() != null);
        ViewPager pager = suite.findViewById(R.id.mPager);
        assertEquals(1, pager.getCurrentItem());
        String cartas = textos(lista(fragmento(CardsView.class), R.id.listViewShorcut), R.id.textView_staggeredGridView_item_bboy_name);
        assertEquals("BioCrops|BioCítricos|", cartas);
    }

    @Test
    public void abrirBioCropsAbreSuLoginConSuBaseDeDatos() throws Exception {
        pulsarCategoria("Agricultura");
        Esperas.hasta(5, () -> fragmento(CardsView.class) != null && fragmento(CardsView.class).getView() != null);
        RecyclerView rv = lista(fragmento(CardsView.class), R.id.listViewShorcut);
        // The first card's first action button opens the module.
        Toques.toca(rv.getChildAt(0), R.id.button_staggeredGridView_action1);

        Intent login = shadowOf(suite).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), login.getComponent().getClassName());
        // Opening a module finishes the Suite and switches the database name and the environment
        // to that module's.
        assertTrue(suite.isFinishing());
        assertEquals("BioCropsBDDSuite", ZalraDexApplication.getNameBDDModule());
        assertEquals(Environment.Crops, Singleton.getInstance().getPreferencesEnvironmentModule());
        LoginActivityNew pantalla = Robolectric.buildActivity(LoginActivityNew.class, login).setup().get();
        // Once the login screen is built, the module's database file exists in the app's "data"
        // directory, named after the module with a .db4o suffix.
        assertTrue(new File(pantalla.getDir("data", 0), "BioCropsBDDSuite.db4o").exists());
    }

    @Test
    public void videosTutorialesSeListan() throws Exception {
        // The videos page fills from the server; the wait ends when its list holds the two videos
        // served.
        Esperas.hasta(10, () -> {
            RecyclerView rv = fragmento(MoviesView.class).getView().findViewById(R.id.list);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void refrescarVideosSinRespuestaDelServidorParaElIndicador() throws Exception {
        SwipeRefreshLayout swipe = fragmento(MoviesView.class).getView().findViewById(R.id.swipeLayout);
        // SwipeRefreshLayout has no public getter for its refresh listener, so the private
        // mListener field is read by reflection and called as a pull-down would call it.
        java.lang.reflect.Field oyente = SwipeRefreshLayout.class.getDeclaredField("mListener");
        oyente.setAccessible(true);
        // The old port is kept so finally can restore it for the tests that follow.
        String puerto = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1"); // the server can't be reached: the request fails
        try {
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) oyente.get(swipe)).onRefresh();
            // The indicator must go off once the failed request reports back.
            Esperas.hasta(10, () -> !swipe.isRefreshing());
        } finally {
            System.setProperty("http.proxyPort", puerto);
        }
    }

    @Test
    public void salirDeLaSuiteConLosVideosPedidosNoFalla() throws Exception {
        // Waits until the videos page has its adapter before asking for the videos again.
        Esperas.hasta(10, () -> ((RecyclerView) fragmento(MoviesView.class).getView().findViewById(R.id.list)).getAdapter() != null);
        java.util.concurrent.atomic.AtomicBoolean acabada = new java.util.concurrent.atomic.AtomicBoolean();
        // The flag turns true when a finished request's URL contains "movies" and then stays true,
        // since compareAndSet changes it only while it is false.
        VolleySingleton.getInstance(suite).getRequestQueue().addRequestFinishedListener(r -> acabada.compareAndSet(false, r.getUrl().contains("movies")));
        fragmento(MoviesView.class).doInit();
        // The activity is torn down while the request that doInit started may still be pending;
        // the wait then requires that request to finish.
        controlador.pause().stop().destroy();
        Esperas.hasta(10, acabada::get);
    }

    @Test
    public void refrescarVideosSinRedParaElIndicador() throws Exception {
        SwipeRefreshLayout swipe = fragmento(MoviesView.class).getView().findViewById(R.id.swipeLayout);
        java.lang.reflect.Field oyente = SwipeRefreshLayout.class.getDeclaredField("mListener");
        oyente.setAccessible(true);
        // With no active network the refresh finds no connection.
        shadowOf((android.net.ConnectivityManager) suite.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) oyente.get(swipe)).onRefresh();
        // Without a network the indicator is turned off right away, with no wait.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void laListaDePaginasDeLaSuiteTieneLasQueSeMuestran() throws Exception {
        // Compared as sets, so only membership matters: the manager holds exactly the fragments in
        // SamplePagerItemSuite.listFragment, in any order.
        assertEquals(new java.util.HashSet<>(suite.getSupportFragmentManager().getFragments()),
                new java.util.HashSet<>(zalradex.com.vacuno.sliding.SamplePagerItemSuite.listFragment));
    }

    @Test
    public void cajonNoticiasHistorialAyudaYSalir() throws Exception {
        ListView cajon = suite.findViewById(R.id.listDrawer);
        // Drawer position 1 opens the news page in the in-app browser, passing its address as the
        // "url" extra.
        cajon.performItemClick(null, 1, 1);
        Intent web = shadowOf(suite).getNextStartedActivity();
        assertEquals(ZalraDexBrowserActivityv2.class.getName(), web.getComponent().getClassName());
        assertEquals("http://portal.example/news", web.getStringExtra("url"));
        assertNotNull(Robolectric.buildActivity(ZalraDexBrowserActivityv2.class, web).setup().get());

        cajon.performItemClick(null, 2, 2);
        Intent historial = shadowOf(suite).getNextStartedActivity();
        assertEquals(HistorialSessiones.class.getName(), historial.getComponent().getClassName());
        HistorialSessiones sesiones = Robolectric.buildActivity(HistorialSessiones.class, historial).setup().get();
        // The history loads from the server; the wait ends once it lists at least one session,
        // such as the one abrirSuite saved.
        Esperas.hasta(10, () -> {
            RecyclerView rv = sesiones.findViewById(R.id.reciclador);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1;
        });

        cajon.performItemClick(null, 3, 3);
        Intent ayuda = shadowOf(suite).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), ayuda.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(PagerActivity.class, ayuda).setup().get());

        // Exiting asks for confirmation; confirming finishes the Suite and saves exactly one more
        // session row.
        int antes = StandInServer.servicios().filas("sesion").size();
        cajon.performItemClick(null, 4, 4);
        AlertDialog salir = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(suite.getString(R.string.exit_FicadiApp), shadowOf(salir).getMessage().toString());
        salir.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Esperas.hasta(10, () -> suite.isFinishing() && StandInServer.servicios().filas("sesion").size() == antes + 1);
    }

    /**
     * Opens the marketplace page (tab 3) and picks the first option of its menu. It then builds
     * the InsertMuestraActivity that was started for a result, fills product, price and phone, and
     * presses the home arrow, which sends the form. The assert holds whenever the product is
     * non-empty, so it demands a finished form only when no product was typed.
     */
    private InsertMuestraActivity publicar(String producto, String precio) throws Exception {
        pestana(3);
        shadowOf(suite).clickMenuItem(R.id.action_marketplace);
        AlertDialog opciones = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(opciones).clickOnItem(0);
        // Idling lets the option's handler start the form before the started-for-result intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent alta = shadowOf(suite).getNextStartedActivityForResult().intent;
        assertEquals(InsertMuestraActivity.class.getName(), alta.getComponent().getClassName());
        InsertMuestraActivity form = Robolectric.buildActivity(InsertMuestraActivity.class, alta).setup().visible().get();
        Toques.escribe(form.findViewById(R.id.ed_mp_producto), producto);
        Toques.escribe(form.findViewById(R.id.ed_mp_precio), precio);
        Toques.escribe(form.findViewById(R.id.ed_mp_telefono), "600000009");
        shadowOf(form).clickMenuItem(android.R.id.home);
        assertTrue(form.isFinishing() || !producto.isEmpty());
        return form;
    }

    private RecyclerView gridMercado() {
        return lista(fragmento(MarketPlace.class), R.id.lista);
    }

    @Test
    public void publicarEnElMercadoLoLista() throws Exception {
        // Before anything is published, the grid shows the two products the server has.
        assertEquals("Terneros|Naranjas|", textos(gridMercado(), R.id.tv_nameproduct));
        InsertMuestraActivity form = publicar("Tomates", "3");
        // Both the closed form and the new product's server row are needed before the grid is
        // refreshed.
        Esperas.hasta(10, () -> form.isFinishing() && StandInServer.servicios().filas("market").stream().anyMatch(f -> f.get("producto").getAsString().equals("Tomates")));

        SwipeRefreshLayout swipe = fragmento(MarketPlace.class).getView().findViewById(R.id.swipeLayout);
        // The grid's parent must be the page's SwipeRefreshLayout, the one whose listener is
        // called below.
        assertEquals(swipe, gridMercado().getParent());
        java.lang.reflect.Field oyente = SwipeRefreshLayout.class.getDeclaredField("mListener");
        oyente.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) oyente.get(swipe)).onRefresh();
        // After the refresh the grid also lists the new product.
        Esperas.hasta(10, () -> textos(gridMercado(), R.id.tv_nameproduct).contains("Tomates"));
    }

    @Test
    public void publicarSinConexionLoAvisaYNoCierraLaPantalla() throws Exception {
        String puerto = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", "1"); // the server can't be reached: the request fails
        try {
            InsertMuestraActivity form = publicar("Tomates", "3");
            Esperas.hasta(10, () -> suite.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
            // The failed send shows the no-connection toast and leaves the form open.
            assertFalse(form.isFinishing());
        } finally {
            System.setProperty("https.proxyPort", puerto);
        }
    }

    @Test
    public void fotoDeGaleriaSinRutaNoCierraLaApp() throws Exception {
        // An empty price keeps the form open, so its gallery button can still be tapped.
        InsertMuestraActivity form = publicar("Tomates", "");
        Toques.toca(form.getWindow().getDecorView(), R.id.btn_gallery);
        // The gallery result carries a content URI with no local file behind it; the attachment
        // count must stay at 0 and the app must keep running.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://fotos.example/nube/1")));
        assertEquals("0", ((TextView) form.findViewById(R.id.textView_emailedition_attachmentsView_quantity)).getText().toString());
    }

    @Test
    public void publicarSinPrecioPideCompletarLosCampos() throws Exception {
        int antes = StandInServer.servicios().filas("market").size();
        publicar("Tomates", "");
        // Without a price the form asks to complete the fields, and the server gets no new market
        // row.
        assertEquals(suite.getString(R.string.alert_message_complete_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(antes, StandInServer.servicios().filas("market").size());
    }

    @Test
    public void comprarSinPagoMuestraElAvisoDeNoPagado() throws Exception {
        pestana(3);
        // Tapping the first product card opens its detail screen.
        Toques.toca(gridMercado().getChildAt(0), R.id.rlparent);
        Intent ficha = shadowOf(suite).getNextStartedActivity();
        DetailMarketPlaceActivity detalle = Robolectric.buildActivity(DetailMarketPlaceActivity.class, ficha).setup().visible().get();
        assertEquals("Terneros", ((TextView) detalle.findViewById(R.id.tv_nameproduct)).getText().toString());
        Toques.toca(detalle.getWindow().getDecorView(), R.id.fab);
        // The buy button shows a dialog whose view is the list of payment options. Picking the
        // first must lead to an alert carrying BillingStandIn.NO_PAGADO's message.
        RecyclerView pagos = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        Toques.toca(pagos.getChildAt(0));
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(standin.billing.BillingStandIn.NO_PAGADO.getMessage(), shadowOf(aviso).getMessage().toString());
    }

    @Test
    public void fichaConUnAdjuntoSinTipoSeAbre() throws Exception {
        // A gallery picture the resolver gave no type, stored with the product's id_attachment
        Attachment foto = new Attachment();
        foto.setUsuario("ganadero@example.com");
        foto.setExplotacion("77");
        foto.setName("ganadero@example.com_foto1.jpg");
        foto.setSource("http://farmsuite.example/adjuntos/foto1.jpg");
        DAOFactory.getInstance().getAttachmentDAO().store(foto);
        DAOFactory.getInstance().getAttachmentDAO().commit();
        // A deep copy of the first served market row, so setting id_attachment leaves the server's
        // own row unchanged.
        JsonObject fila = StandInServer.servicios().filas("market").get(0).deepCopy();
        // "77" matches the explotacion value of the attachment stored above, and the detail screen
        // shows that attachment's name.
        fila.addProperty("id_attachment", "77");
        Intent ficha = new Intent(suite, DetailMarketPlaceActivity.class).putExtra("market", new Gson().fromJson(fila, Marketplace.class));
        DetailMarketPlaceActivity detalle = Robolectric.buildActivity(DetailMarketPlaceActivity.class, ficha).setup().visible().get();
        assertEquals("ganadero@example.com_foto1.jpg", ((TextView) detalle.findViewById(R.id.textView_attachment_square_name)).getText().toString());
    }

    @Test
    public void elegirPerfilLoMarcaEnElCajon() throws Exception {
        ((DrawerLayout) suite.findViewById(R.id.layoutDrawer)).openDrawer(GravityCompat.START, false);
        // The drawer is opened without animation so its profile icons can be tapped at once.
        // Choosing the vet profile changes the drawer subtitle and sets the Singleton's vet flag.
        Toques.toca(suite.getWindow().getDecorView(), R.id.ivVet);
        assertEquals(suite.getString(R.string.item_profile_vet), ((TextView) suite.findViewById(R.id.subTituloDrawer)).getText().toString());
        assertTrue(Singleton.getInstance().getProfileVet());
    }

    @Test
    public void bigDataDeAdministradorYSuInformePdf() throws Exception {
        // A task done in BioCrops, as its module would have sent it: the Big Data time line lists it.
        StandInServer.servicios().responder("POST", "/biocrops/ws/insertar_timeline.php", new java.util.HashMap<>(),
                "{\"idTimeLine\":\"1\",\"date\":\"2020-05-01\",\"usuario\":\"agricultor@example.com\",\"action\":\"alta\",\"title\":\"Alta\"}");
        ViewPager pager = suite.findViewById(R.id.mPager);
        pestana(4);
        // The admin checkbox on the profile page first asks for confirmation, then shows a key
        // dialog; sending the app's api_key_bd unlocks Big Data.
        Toques.toca(suite.getWindow().getDecorView(), R.id.cbpadmin);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog clave = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Toques.escribe(clave.findViewById(R.id.toEmail), suite.getString(R.string.api_key_bd));
        Toques.toca(clave.getWindow().getDecorView(), R.id.buttonSend);
        // Advances the looper clock by six seconds, so work the app posted with a delay runs now.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        // The pager now has six pages and shows the last one, at index 5.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(5, pager.getCurrentItem());

        Esperas.hasta(5, () -> fragmento(zalradex.com.vacuno.fragment.level0Suite.BigDataView.class).getView() != null);
        View grande = fragmento(zalradex.com.vacuno.fragment.level0Suite.BigDataView.class).getView();
        // Cleared so the waits below see data fetched for this module and not values already held.
        Singleton.getInstance().setSesionsSuite(null);
        Singleton.getInstance().setTimeLineListSuite(null);
        Singleton.getInstance().setAudienciaList(null);
        // The module is picked by its view tag; its second button then loads the sessions and the
        // audience.
        Toques.toca(grande.findViewWithTag("BioCrops"));
        Toques.toca(grande, R.id.button_staggeredGridView_action2);
        Esperas.hasta(10, () -> Singleton.getInstance().getSesionsSuite() != null && Singleton.getInstance().getAudienciaList() != null);
        // The header must show the server's total session count, formatted through
        // total_header_conexiones.
        assertEquals(grande.getContext().getString(R.string.total_header_conexiones, String.valueOf(StandInServer.servicios().filas("sesion").size())),
                ((TextView) grande.findViewById(R.id.textview_count)).getText().toString());
        Toques.toca(grande, R.id.button_staggeredGridView_action3);
        Esperas.hasta(10, () -> Singleton.getInstance().getTimeLineListSuite() != null);
        Toques.toca(grande, R.id.button_staggeredGridView_action6);
        // The report button opens the written PDF through an application/pdf intent.
        assertEquals("application/pdf", shadowOf(suite).getNextStartedActivity().getType());

        // Only files in the Suite PDF folder whose names start with report_bigdata_BioCrops are
        // counted.
        File[] informes = new File(zalradex.com.vacuno.util.Constantes.csavePDFfileGenericSuite).listFiles((d, n) -> n.startsWith("report_bigdata_BioCrops"));
        assertEquals(1, informes.length);
        com.itextpdf.text.pdf.PdfReader lector = new com.itextpdf.text.pdf.PdfReader(informes[0].getPath());
        StringBuilder texto = new StringBuilder();
        // PdfReader numbers pages from 1, so the loop runs from 1 through getNumberOfPages()
        // inclusive.
        for (int p = 1; p <= lector.getNumberOfPages(); p++) {
            texto.append(com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(lector, p));
        }
        assertTrue(texto.toString().contains("BioCrops"));
        assertTrue(Singleton.getInstance().getAudienciaList().size() > 0);
        for (zalradex.com.vacuno.model.Audiencia a : Singleton.getInstance().getAudienciaList()) {
            // Each audience row must appear in the PDF as country, sessions and percentage,
            // separated by single spaces.
            assertTrue(texto.toString().contains(a.getPais() + " " + a.getSesiones() + " " + a.getPorcentaje()));
        }
    }

    @Test
    public void errorSugerenciaValorarYRedesDesdeElPerfil() throws Exception {
        pestana(4);
        // Both mail subjects end with " - v" and the version name.
        String version = " - v" + zalradex.com.vacuno.Vacuno.getVersionName(suite);
        Toques.toca(suite.getWindow().getDecorView(), R.id.lyBug);
        // The bug tap starts a chooser, and the mail intent is the chooser's EXTRA_INTENT.
        Intent correo = shadowOf(suite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@apps.example", correo.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(suite.getString(R.string.tab_premium_view_error) + suite.getString(R.string.app_name) + version,
                correo.getStringExtra(Intent.EXTRA_SUBJECT));
        Toques.toca(suite.getWindow().getDecorView(), R.id.lySuggestions);
        correo = shadowOf(suite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(suite.getString(R.string.tab_premium_view_suggestions) + suite.getString(R.string.app_name) + version,
                correo.getStringExtra(Intent.EXTRA_SUBJECT));

        Toques.toca(suite.getWindow().getDecorView(), R.id.lyRating);
        assertEquals("market://details?id=com.example.suite", shadowOf(suite).getNextStartedActivity().getDataString());
        Toques.toca(suite.getWindow().getDecorView(), R.id.fbpaage);
        assertEquals("https://www.facebook.com/greenfieldlabs", shadowOf(suite).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void fichaVespaVelutinaConSusEnlaces() throws Exception {
        pulsarCategoria("Ganaderia");
        Esperas.hasta(5, () -> fragmento(CardsView.class) != null && fragmento(CardsView.class).getView() != null);
        RecyclerView rv = lista(fragmento(CardsView.class), R.id.listViewShorcut);
        View carta = null;
        // Picks the row named Vespa Velutina among the cards the list has laid out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView nombre = rv.getChildAt(i).findViewById(R.id.textView_staggeredGridView_item_bboy_name);
            if ("Vespa Velutina".equals(nombre.getText().toString())) {
                carta = rv.getChildAt(i);
            }
        }
        Toques.toca(carta, R.id.button_staggeredGridView_action1);
        Intent intent = shadowOf(suite).getNextStartedActivity();
        assertEquals(FichasActivity.class.getName(), intent.getComponent().getClassName());
        // Unlike a module card, this card opens an info sheet, and the Suite stays open.
        assertTrue(!suite.isFinishing());

        FichasActivity ficha = Robolectric.buildActivity(FichasActivity.class, intent).setup().visible().get();
        assertEquals("Vespa Velutina", ((TextView) ficha.findViewById(R.id.titulo_header)).getText().toString());
        // The sheet's button offers to install the app, and tapping it opens that app's store
        // page.
        assertEquals(ficha.getString(R.string.fragment_details_card_button_install), ((TextView) ficha.findViewById(R.id.buttonInstallApp)).getText().toString());
        Toques.toca(ficha.getWindow().getDecorView(), R.id.buttonInstallApp);
        assertEquals("market://details?id=zalradex.com.control_e_erradicacion", shadowOf(ficha).getNextStartedActivity().getDataString());
        // The web icon opens the portal in the in-app browser, and the next icon passes its
        // profile page as the "url" extra.
        Toques.toca(ficha.getWindow().getDecorView(), R.id.iconweb);
        Intent web = shadowOf(ficha).getNextStartedActivity();
        assertEquals(ZalraDexBrowserActivityv2.class.getName(), web.getComponent().getClassName());
        assertEquals("http://portal-one.example/login/login.php", web.getStringExtra("url"));
        Toques.toca(ficha.getWindow().getDecorView(), R.id.instagram);
        assertEquals("https://www.instagram.com/sampleprofileone", shadowOf(ficha).getNextStartedActivity().getStringExtra("url"));
    }
}
