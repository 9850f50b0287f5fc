/*
 * Robolectric tests of HomeActivity after a login through LoginActivityNew: registering farms from
 * the farms tab, then searching, editing, deleting, sorting, mapping, charting and exporting them.
 * inicio opens the Crops module's "BioCropsBDDSuite" database, grants location and storage
 * permissions, deletes every stored farm, and builds HomeActivity from the intent that the login
 * starts. situar must run before registrar, because registrar waits for the altitude field.
 * tarjetas, contadorExplotaciones and lineaDeTiempo read counts from the pager fragments at
 * indices 1, 0 and 3. abrirPrimeraTarjeta and menuDeLaGranja reach the actions of
 * DetailExplotacionActivity.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.maps.MapStandIn;
import standin.maps.ShadowSupportMapFragment;
import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** The module home after login, its farms and its statistics. */
@RunWith(RobolectricTestRunner.class)
public class HomeFarmJobsTest {

    /**
     * The login address, which is also the owner key in every DAO lookup.
     */
    private static final String EMAIL = "ana@example.com";
    private HomeActivity home;

    @Before
    public void inicio() throws Exception {
        StandInServer.start();
        // The manifest's module (Crops), on its own database, as the Suite's BioCrops card leaves it.
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        // The database is closed before the name is changed and opened after it, so the DAO calls
        // below work on the suite's database.
        Db4oHelper.closeBDD();
        zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCropsBDD" + "Suite");
        Db4oHelper.openBDD();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, for the location reads during registration and the PDF written in
        // exportaLaExplotacionEnPdf.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clears farms left from earlier runs in the shared database, so the home counter starts
        // at "0" as lasBaldosasDeInicioAbrenSusPantallas expects.
        for (Explotacion e : DAOFactory.getInstance().getExplotacionDAO().findAll()) {
            DAOFactory.getInstance().getExplotacionDAO().delete(e);
        }
        Usuario u = new Usuario();
        u.setEmail(EMAIL);
        u.setNombre("Ana");
        u.setPassword("clave");
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.onLoginSuccess(true, u);
        // HomeActivity is built from the intent LoginActivityNew starts on success, so it gets
        // whatever extras the login passes on.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Moves the main looper's clock forward, so delayed posts within that time run.
     */
    private static void esperar(int segundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
    }

    /**
     * Enables GPS and sets a last known fix with 5 m accuracy; insert forms read it to fill
     * coordinates and altitude.
     */
    private void situar(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5f);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private ListaExplotacionesFragment lista() {
        return (ListaExplotacionesFragment) SamplePagerItem.getListFragments()[1];
    }

    /** From the farms tab FAB: fills the form and saves with the Up button. */
    private InsertExplotacionActivity registrar(String codigo, String nombre) throws Exception {
        home.getmViewPager().setCurrentItem(1);
        esperar(1);
        Toques.toca(lista().getView(), R.id.fab);
        Intent pedido = shadowOf(home).getNextStartedActivity();
        assertEquals(InsertExplotacionActivity.class.getName(), pedido.getComponent().getClassName());
        InsertExplotacionActivity alta = Robolectric.buildActivity(InsertExplotacionActivity.class, pedido).setup().get();
        esperar(6);
        // Polls until the altitude field is filled from the location, so the saved farm carries
        // it.
        Esperas.hasta(10, () -> ((EditText) alta.findViewById(R.id.input_altitud_gps)).getText().length() > 0);
        Toques.escribe(alta.findViewById(R.id.explotacion_input), codigo);
        Toques.escribe(alta.findViewById(R.id.titulo_input), nombre);
        shadowOf(alta).clickMenuItem(android.R.id.home);
        esperar(4);
        // When saving finished the activity, its result is handed to home by hand, as separately
        // built activities are not linked, so the list and counter refresh.
        if (alta.isFinishing()) {
            shadowOf(home).receiveResult(pedido, shadowOf(alta).getResultCode(), shadowOf(alta).getResultIntent());
        }
        return alta;
    }

    @Test
    public void registraDosExplotacionesConGpsYAltitud() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        registrar("222", "Huerta sur");

        // Codes are stored with the default locale's country in front: with country "US", "111" is
        // looked up as "US111".
        Explotacion e = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(java.util.Locale.getDefault().getCountry() + "111", "126", EMAIL);
        assertNotNull(e);
        assertEquals(43.01, e.getLatitud(), 1e-6);
        assertEquals(412, e.getAltitud(), 0.5);
        assertEquals(2, tarjetas());
        assertEquals("2", contadorExplotaciones());
        // Sending to the server can finish later, so the "explotacion" rows are polled until at
        // least two have arrived.
        Esperas.hasta(10, () -> StandInServer.servicios().filas("explotacion").size() >= 2);
    }

    private int tarjetas() {
        // Counts adapter items, not laid-out views; unaStaBusquedaSinCoincidencias checks laid-out
        // children instead.
        return lista().getView().<RecyclerView>findViewById(R.id.listviewPull).getAdapter().getItemCount();
    }

    private String contadorExplotaciones() {
        HomeFragment inicio = (HomeFragment) SamplePagerItem.getListFragments()[0];
        return ((TextView) inicio.getView().findViewById(R.id.count_explotaciones)).getText().toString();
    }

    private int lineaDeTiempo() {
        FichasFragment fichas = (FichasFragment) SamplePagerItem.getListFragments()[3];
        RecyclerView.Adapter a = fichas.getView().<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        // Gives 0 while the timeline has no adapter, so it can be read before the timeline is
        // shown.
        return a == null ? 0 : a.getItemCount();
    }

    /** Opens the detail of the first card shown. */
    private DetailExplotacionActivity abrirPrimeraTarjeta() {
        home.getmViewPager().setCurrentItem(1);
        esperar(1);
        RecyclerView rv = lista().getView().findViewById(R.id.listviewPull);
        Toques.toca(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_staggeredGridView_clickable_info_area));
        Intent detalle = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(DetailExplotacionActivity.class, detalle).setup().get();
    }

    /** Taps a button of the farm page's menu, after opening the menu as a person does. */
    public static void menuDeLaGranja(android.app.Activity detalle, int boton) {
        com.github.clans.fab.FloatingActionMenu menu = detalle.findViewById(R.id.fab);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof com.github.clans.fab.FloatingActionButton && menu.getChildAt(i).getId() == android.view.View.NO_ID) {
                Toques.toca(menu.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Toques.toca(detalle.findViewById(boton));
    }

    @Test
    public void registraBuscaEditaYBorra() throws Exception {
        situar(43.01, -7.55);
        // The timeline may already hold entries, so the check is against this starting count and
        // not zero.
        int lineaInicial = lineaDeTiempo();
        registrar("111", "Huerta norte");
        registrar("222", "Huerta sur");
        assertEquals("2", contadorExplotaciones());
        assertTrue(lineaDeTiempo() > lineaInicial);
        String pais = java.util.Locale.getDefault().getCountry();

        // Search by code (the menu's search opens the field)
        shadowOf(home).clickMenuItem(R.id.action_search_explo);
        Toques.escribe(HomeActivity.getEd_search_explo(), "111");
        esperar(1);
        assertEquals(1, tarjetas());

        // Edit its name
        DetailExplotacionActivity detalle = abrirPrimeraTarjeta();
        menuDeLaGranja(detalle, R.id.fabitem1);
        // The edit form is started for result, so its result is handed back with receiveResult
        // before the new name is read from the DAO.
        Intent edicion = shadowOf(detalle).getNextStartedActivityForResult().intent;
        InsertExplotacionActivity editar = Robolectric.buildActivity(InsertExplotacionActivity.class, edicion).setup().get();
        Toques.escribe(editar.findViewById(R.id.titulo_input), "Huerta del norte");
        shadowOf(editar).clickMenuItem(android.R.id.home);
        assertTrue(editar.isFinishing());
        shadowOf(detalle).receiveResult(edicion, shadowOf(editar).getResultCode(), shadowOf(editar).getResultIntent());
        assertEquals("Huerta del norte", DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(pais + "111", "126", EMAIL).getName());
        detalle.finish();

        // Delete the other one
        Toques.escribe(HomeActivity.getEd_search_explo(), "222");
        esperar(1);
        DetailExplotacionActivity otra = abrirPrimeraTarjeta();
        shadowOf(otra).clickMenuItem(R.id.action_delete);
        android.app.AlertDialog dialogo = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The delete dialog's item 0 is checked and then confirmed; the 5 seconds let the deletion
        // and the finishing of the detail run.
        shadowOf(dialogo).clickOnItem(0);
        dialogo.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        esperar(5);
        assertTrue(otra.isFinishing());
        assertNull(DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(pais + "222", "126", EMAIL));
        assertEquals("1", contadorExplotaciones());
        // With the search cleared, only the farm not deleted remains.
        Toques.escribe(HomeActivity.getEd_search_explo(), "");
        esperar(1);
        assertEquals(1, tarjetas());
    }

    @Test
    public void unaBusquedaSinCoincidenciasNoDejaTarjetas() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        shadowOf(home).clickMenuItem(R.id.action_search_explo);
        Toques.escribe(HomeActivity.getEd_search_explo(), "999");
        esperar(1);
        // No card of the earlier list stays shown (a tap on it would read the empty list)
        assertEquals(0, lista().getView().<RecyclerView>findViewById(R.id.listviewPull).getChildCount());
    }

    @Test
    public void unaExplotacionSinCodigoSeRechazaConElMensajeDeLaApp() throws Exception {
        situar(43.01, -7.55);
        // An empty code fails validation: the form stays open, the app's complete-fields toast
        // shows, and no farm is stored.
        InsertExplotacionActivity alta = registrar("", "Sin codigo");
        assertFalse(alta.isFinishing());
        assertEquals(alta.getString(R.string.alert_message_complete_fields), ShadowToast.getTextOfLatestToast());
        assertTrue(DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(EMAIL, false).isEmpty());
    }

    @Test
    public void ordenaPorTitular() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Zeta");
        registrar("222", "Alfa");
        home.getmViewPager().setCurrentItem(1);
        esperar(1);
        shadowOf(home).clickMenuItem(R.id.action_order_data_nac);
        android.app.AlertDialog dialogo = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Option 2 of the order dialog must put "Alfa" first, ahead of "Zeta", although it was
        // registered second.
        shadowOf(dialogo).clickOnItem(2);
        dialogo.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        esperar(1);
        RecyclerView rv = lista().getView().findViewById(R.id.listviewPull);
        assertEquals("Alfa", ((zalradex.com.vacuno.model.adapters.AdaptadorListaExplotacions) rv.getAdapter()).getExplotacionList().get(0).getName());
    }

    @Test
    public void lasBaldosasDeInicioAbrenSusPantallas() throws Exception {
        HomeFragment inicio = (HomeFragment) SamplePagerItem.getListFragments()[0];
        // Before any registration, the counter reads "0". The farms tile switches the pager to 1;
        // the other two tiles start their activities.
        assertEquals("0", contadorExplotaciones());
        Toques.toca(inicio.getView(), R.id.explotaciones);
        assertEquals(1, home.getmViewPager().getCurrentItem());
        Toques.toca(inicio.getView(), R.id.recetas);
        assertEquals(RecetasActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Toques.toca(inicio.getView(), R.id.desplazamientos);
        assertEquals(GestionKilometrosActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lasExplotacionesSeVenEnElMapa() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        registrar("222", "Huerta sur");
        DetailExplotacionActivity detalle = abrirPrimeraTarjeta();
        menuDeLaGranja(detalle, R.id.fabitem3);
        Intent mapa = shadowOf(detalle).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), mapa.getComponent().getClassName());
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, mapa).setup().get();
        esperar(2);
        // The map is taken from the shadow of the SupportMapFragment; at first it holds one
        // marker, for the farm opened.
        MapStandIn enMapa = ((ShadowSupportMapFragment) Shadow.extract(maps.getSupportFragmentManager().findFragmentById(R.id.map_level1))).map();
        assertEquals(1, enMapa.markers().size());
        // All the farms, as a route: a tap on each farm's marker names it
        Toques.elige(maps.findViewById(R.id.spinner_country_global), 2);
        List<String> nombres = new ArrayList<>();
        for (Marker m : enMapa.markers()) {
            if (m.getTitle() != null) {
                enMapa.tap(m);
                nombres.add(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infocontent_tv_name)).getText().toString());
            }
        }
        String pais = java.util.Locale.getDefault().getCountry();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Arrays.asList(app.getString(R.string.alert_message_maps_dialog_title, pais + "111"),
                app.getString(R.string.alert_message_maps_dialog_title, pais + "222")), nombres);
    }

    @Test
    public void estadisticasYLineaDeTiempo() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        FichasFragment fichas = (FichasFragment) SamplePagerItem.getListFragments()[3];
        home.getmViewPager().setCurrentItem(3);
        esperar(1);
        // The timeline is shown first, then the chart view, then the farms chart.
        Toques.toca(fichas.getView(), R.id.showTimeLine);
        assertTrue(lineaDeTiempo() >= 1);
        Toques.toca(fichas.getView(), R.id.showChart);
        Toques.toca(fichas.getView(), R.id.showExplos);
        com.github.mikephil.charting.charts.HorizontalBarChart grafico = fichas.getView().findViewById(R.id.chartExplo);
        assertEquals(android.view.View.VISIBLE, grafico.getVisibility());
        // The farms chart has a bar, named as the farms button, for the user's one farm.
        String explos = ((TextView) fichas.getView().findViewById(R.id.showExplos)).getText().toString();
        com.github.mikephil.charting.interfaces.datasets.IBarDataSet barras = grafico.getData().getDataSetByIndex(0);
        Float granjas = null;
        for (int i = 0; i < barras.getEntryCount(); i++) {
            com.github.mikephil.charting.data.BarEntry barra = barras.getEntryForIndex(i);
            // Finds the bar whose x label equals the farms button text; its height must be 1 for
            // the single farm, and it stays null if no label matches.
            if (explos.equals(grafico.getXAxis().getValueFormatter().getFormattedValue(barra.getX(), grafico.getXAxis()))) {
                granjas = barra.getY();
            }
        }
        assertEquals(Float.valueOf(1f), granjas);
    }

    @Test
    public void unCodigoDeExplotacionRepetidoNoSeGuardaDosVeces() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        // A repeated code keeps the form open and leaves one stored farm.
        InsertExplotacionActivity otra = registrar("111", "Huerta repetida");
        assertFalse(otra.isFinishing());
        assertEquals(1, DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(EMAIL, false).size());
    }

    @Test
    public void laGraficaDeCultivosCuentaLasPlantasDeCadaEspecie() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        // Two plants are added from tab 2. The species spinner is set to the last entry whose
        // description is "Lechuga", and sp_explo is set to position 1.
        for (String crotal : Arrays.asList("0000000901", "0000000902")) {
            home.getmViewPager().setCurrentItem(2);
            esperar(1);
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            android.widget.Spinner especies = insert.findViewById(R.id.sp_raza);
            for (int i = 0; i < especies.getCount(); i++) {
                if ("Lechuga".equals(((zalradex.com.modelovespa.server.servicio.TcRazas) especies.getItemAtPosition(i)).getRaDesc())) {
                    Toques.elige(especies, i);
                }
            }
            Toques.escribe(insert.findViewById(R.id.input_crotal), crotal);
            Toques.elige(insert.findViewById(R.id.sp_explo), 1);
            shadowOf(insert).clickMenuItem(android.R.id.home);
            // Saving may finish after the Up press, so the loop waits until the form is finishing
            // before adding the next plant.
            Esperas.hasta(5, insert::isFinishing);
        }
        FichasFragment fichas = (FichasFragment) SamplePagerItem.getListFragments()[3];
        home.getmViewPager().setCurrentItem(3);
        esperar(1);
        Toques.toca(fichas.getView(), R.id.showChart);
        Toques.toca(fichas.getView(), R.id.showCalved);
        // One bar for lettuce, as high as the two lettuces stored.
        com.github.mikephil.charting.charts.HorizontalBarChart grafico = fichas.getView().findViewById(R.id.chartGanado);
        com.github.mikephil.charting.interfaces.datasets.IBarDataSet barras = grafico.getData().getDataSetByIndex(0);
        List<Float> lechugas = new ArrayList<>();
        for (int i = 0; i < barras.getEntryCount(); i++) {
            com.github.mikephil.charting.data.BarEntry barra = barras.getEntryForIndex(i);
            if ("Lechuga".equals(grafico.getXAxis().getValueFormatter().getFormattedValue(barra.getX(), grafico.getXAxis()))) {
                lechugas.add(barra.getY());
            }
        }
        // Exactly one bar may carry the "Lechuga" label, and its height must equal the two plants
        // stored.
        assertEquals(Arrays.asList(2f), lechugas);
    }

    @Test
    public void exportaLaExplotacionEnPdf() throws Exception {
        situar(43.01, -7.55);
        registrar("111", "Huerta norte");
        DetailExplotacionActivity detalle = abrirPrimeraTarjeta();
        menuDeLaGranja(detalle, R.id.fabitem2);
        android.app.AlertDialog formatos = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Format item 1 writes the report; list returns null when the folder is missing, which
        // would fail the check with an exception.
        shadowOf(formatos).clickOnItem(1);
        esperar(1);
        // The report is written into external storage (the device's /sdcard) and then offered to view or share.
        java.io.File carpeta = new java.io.File(zalradex.com.vacuno.util.Constantes.csavePDFfileGenericBioCrops);
        assertTrue(carpeta.list((d, n) -> n.startsWith("informe_") && n.endsWith(".pdf")).length > 0);
        android.app.AlertDialog verOCompartir = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // After writing the file, the app offers it in a dialog titled share_item_title_pdf.
        assertEquals(detalle.getString(R.string.share_item_title_pdf), shadowOf(verOCompartir).getTitle().toString());
    }
}
