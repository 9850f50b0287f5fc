/*
 * End-to-end Robolectric tests of the sport fishing and hunting catch flow, from login through the
 * entry form, the catch list and the detail screens. Each test starts StandInServer. entrar then
 * logs a new user into a module with a fresh database, marks the user as a sport fisher, stores
 * one spot and opens HomeActivity. formulario fills the entry form's quantity, length and weight.
 * marcar adds a named mark through a long press on the map. guardar sends the form's home menu
 * item, which is the save action. The tests then check what the local DAOs hold, what the rows and
 * screens show, which intents get started, and which rows the server received for the test's own
 * email.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.maps.MapStandIn;
import standin.maps.ShadowMapView;
import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.Marca;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Singleton;

/** A sport fisher records catches with a photo and a mark on the map, and lists them. */
@RunWith(RobolectricTestRunner.class)
public class CapturasDeportivasTest {

    /**
     * Set again on each call to entrar. The DAO queries and the filters on server rows all key on
     * it, so each test only sees its own user's data.
     */
    private String email;
    /**
     * The HomeActivity of the latest entrar; its manual-entry tile and the intents it starts lead
     * into the form and the list.
     */
    private HomeActivity home;

    @Before
    public void inicio() throws Exception {
        // The server is started before each test because login, catch upload and the weather
        // lookup all go to it.
        StandInServer.start();
    }

    /** Logs a new user into the fishing (6, "10") or hunting (7, "09") module, marks them "sport" and stores a spot. */
    private void entrar(int entorno, String familia) throws Exception {
        // Storage read and write permissions are granted up front, because the photo and audio
        // steps write files and read them back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The environment value picks the module (6 or 7) and is set before the database is
        // reopened under the module's names.
        Singleton.getInstance().setValueEnvironment(entorno);
        // The order matters: the old database is closed, both names are set, and only then is the
        // database opened, so the file for this module is the one opened.
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
        // nanoTime makes the email unique, so a test that loops over both modules logs in a new
        // user each time and counts only that user's catches, marks and attachments.
        email = "pescador" + System.nanoTime() + "@example.com";
        Usuario u = new Usuario();
        u.setEmail(email);
        u.setPassword("clave");
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // Login is only reported once a TcRazas entry exists for the family, which shows the
        // module's reference data has loaded.
        Esperas.hasta(20, () -> DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(familia) != null);
        // onLoginSuccess is called directly with the user, which skips typing into the login form.
        login.onLoginSuccess(true, u);
        UsuariosVespa vespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(email);
        // The user object came from the DAO, so the change is committed below without a store
        // call.
        vespa.setTypeFish(true);
        DAOFactory.getInstance().getUsuariosVespaDAO().commit();

        FicadiPK id = new FicadiPK();
        id.setExplo("Rio Mino");
        id.setIdFami(familia);
        id.setFecha(new Date());
        Explotacion coto = new Explotacion();
        coto.setId(id);
        coto.setExplo("Rio Mino");
        coto.setName("Rio Mino");
        coto.setEstado("A");
        // These coordinates are checked later as the position of the first marker on the form's
        // map, so changing them breaks that assertion.
        coto.setLatitud(42.1);
        coto.setLongitud(-8.6);
        // The spot belongs to this user; without it the save is refused, as
        // sinCotoNoSeGuardaEnCazaNiEnPesca shows.
        coto.setUsuario(email);
        DAOFactory.getInstance().getExplotacionDAO().store(coto);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        // HomeActivity is built from the intent the login started, so it receives the same extras
        // the app would pass it.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private InsertMuestraActivity formulario(Intent alta, String longitud, String peso) throws Exception {
        InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, alta).setup().get();
        // Idling for four seconds lets the delayed work from the screen's start run, such as the
        // map moving to the spot, before any field is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Quantity is always "1"; length and weight come from the caller, and an empty weight is
        // one of the refused cases.
        Toques.escribe(insert.findViewById(R.id.capturasETcantidad), "1");
        Toques.escribe(insert.findViewById(R.id.capturasETlongitud), longitud);
        Toques.escribe(insert.findViewById(R.id.capturasETpeso), peso);
        return insert;
    }

    private static MapStandIn mapa(Activity a) {
        // The map shown by R.id.map is reached through its shadow; the tests read its markers and
        // send long presses through it.
        return ((ShadowMapView) Shadow.extract(a.findViewById(R.id.map))).map();
    }

    /** A long press on the map opens the mark dialog; returns it after accepting with that name. */
    private Dialog marcar(InsertMuestraActivity insert, double lat, double lon, String nombre) throws Exception {
        // A long press on the map is what opens the new-mark dialog.
        mapa(insert).longPress(new LatLng(lat, lon));
        Dialog d = ShadowDialog.getLatestDialog();
        Toques.escribe(d.findViewById(R.id.nuevaMarcaETnombre), nombre);
        Toques.toca(d.findViewById(R.id.nuevaMarcaBTNaceptar));
        // The dialog is returned even when accepting fails, so a caller can check that it is still
        // showing.
        return d;
    }

    private static void guardar(Activity insert) {
        // The home menu item acts as save. The idle that follows runs the save's posted work, so
        // finishing and the next started intent can be checked right away.
        shadowOf(insert).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dosCapturasConFotoYMarcaSeListanYSeAbrenEnDetalle() throws Exception {
        // 6 and "10" select the fishing module and family used throughout this test.
        entrar(6, "10");
        // First catch from the home's "manual" entry, with a photo and a mark
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "35", "600");
        Toques.toca(insert.findViewById(R.id.btn_photo));
        ShadowActivity.IntentForResult camara = shadowOf(insert).getNextStartedActivityForResult();
        File foto = new File(((Uri) camara.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The photo file is written at the EXTRA_OUTPUT path, as a camera app would. The result
        // then carries an empty intent, so the screen has to pick the photo up from that file.
        Files.write(foto.toPath(), new byte[2048]);
        shadowOf(insert).receiveResult(camara.intent, Activity.RESULT_OK, new Intent());
        marcar(insert, 42.15, -8.62, "Poza del puente");
        // The map shows the chosen spot, then the mark
        List<Marker> enMapa = mapa(insert).markers();
        // The first marker is the spot stored in entrar at 42.1, -8.6, and the user's mark comes
        // after it.
        assertEquals(new LatLng(42.1, -8.6), enMapa.get(0).getPosition());
        assertEquals("Poza del puente", enMapa.get(1).getTitle());
        guardar(insert);
        // A save that passes its checks finishes the form; the refused cases below assert the
        // opposite.
        assertTrue(insert.isFinishing());

        // Saving opens the catch list; its button adds the second catch
        Intent aLista = shadowOf(home).getNextStartedActivity();
        assertEquals(ListaCapturasActivity.class.getName(), aLista.getComponent().getClassName());
        ListaCapturasActivity lista = Robolectric.buildActivity(ListaCapturasActivity.class, aLista).setup().get();
        Toques.toca(lista.findViewById(R.id.fab));
        // The list's add button starts the form for a result, so its intent is taken from the
        // for-result queue and not from the plain one.
        insert = formulario(shadowOf(lista).getNextStartedActivityForResult().intent, "48", "1200");
        marcar(insert, 42.2034, -8.7012, "Recodo");
        guardar(insert);

        lista = Robolectric.buildActivity(ListaCapturasActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView filas = lista.findViewById(R.id.listaItemsCard);
        // A RecyclerView only creates and binds rows once it is measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        filas.measure(0, 0);
        filas.layout(0, 0, 1000, 2000);
        assertEquals(2, filas.getAdapter().getItemCount());
        // The species name shown comes from the module's reference data, not from anything typed
        // in the form.
        assertEquals("Salmon atlantico", ((TextView) filas.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lista_capturasTVnombre)).getText().toString());

        // Sorted by weight, the heaviest first
        shadowOf(lista).clickMenuItem(R.id.action_order_data_nac);
        AlertDialog orden = ShadowAlertDialog.getLatestAlertDialog();
        // The fifth option of the order dialog is chosen, and the assertion below expects it to
        // sort by weight, heaviest first.
        shadowOf(orden).clickOnItem(4);
        orden.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filas.measure(0, 0);
        filas.layout(0, 0, 1000, 2000);
        // 1200 g is greater than 600 g, so after the sort the second catch is in row 0.
        assertEquals("1200 gr", ((TextView) filas.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lista_capturasTVpeso)).getText().toString());

        // What the map of each catch is given: its own mark
        List<Captura> capturas = DAOFactory.getInstance().getCapturaDAO().findByUser(email);
        assertEquals(2, capturas.size());
        for (Captura c : capturas) {
            List<Marca> marcas = DAOFactory.getInstance().getMarcaDAO().findByiDCaptura(String.valueOf(c.getId()));
            assertEquals(1, marcas.size());
            // Each catch must own exactly one mark: the 600 g catch gets "Poza del puente" and the
            // 1200 g catch gets "Recodo".
            assertEquals(c.getPeso() == 600 ? "Poza del puente" : "Recodo", marcas.get(0).getTexto());
        }
        // Only the first catch had a photo, so this user has exactly one attachment.
        assertEquals(1, DAOFactory.getInstance().getAttachmentDAO().findAll().stream()
                .filter(a -> email.equals(a.getUsuario())).count());
        // The upload is asynchronous, so the test waits until the server has received both marks
        // and both catches for this user.
        Esperas.hasta(20, () -> StandInServer.servicios().filas("marca").stream().filter(m -> email.equals(m.get("usuario").getAsString())).count() == 2
                && StandInServer.servicios().filas("captura").stream().filter(m -> email.equals(m.get("usuario").getAsString())).count() == 2);
        JsonObject enviada = StandInServer.servicios().filas("marca").stream()
                .filter(m -> email.equals(m.get("usuario").getAsString()) && m.get("texto").getAsString().equals("Recodo")).findFirst().get();
        // The mark's coordinates are sent as one "lat,lon" string, here "42.2034,-8.7012" from the
        // second long press.
        assertEquals("42.2034,-8.7012", enviada.get("coordenadas").getAsString());

        // A tap on a row opens its detail
        Toques.toca(filas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zoneClikable));
        Intent aDetalle = shadowOf(lista).getNextStartedActivity();
        assertEquals(DetailCatchesActivity.class.getName(), aDetalle.getComponent().getClassName());
        DetailCatchesActivity detalle = Robolectric.buildActivity(DetailCatchesActivity.class, aDetalle).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detalle.isFinishing());
        assertEquals("Salmon atlantico", detalle.getTitle().toString());
        assertEquals("Rio Mino", ((TextView) detalle.findViewById(R.id.ubication_content)).getText().toString());
        assertEquals("Recodo", mapa(detalle).markers().get(0).getTitle());
        assertEquals(1, mapa(detalle).markers().size());
        // with the weather at the spot and the fish activity gauge
        TextView humedad = detalle.findViewById(R.id.humidity);
        // The humidity is filled in from the weather response after the screen opens, so the test
        // waits until it reads "70.0 %".
        Esperas.hasta(20, () -> humedad.getText().toString().equals("70.0 %"));
        String actividad = ((TextView) detalle.findViewById(R.id.tvHeaderLowFish)).getText().toString();
        // The activity text is not fixed; it only has to be one of the values in the resource
        // array.
        assertTrue(Arrays.asList(detalle.getResources().getStringArray(R.array.forecast_daily_activity_amounts)).contains(actividad));
    }

    @Test
    public void sinRedElDetalleDeUnaCapturaSeAbreYUnAudioSinCopiaLocalNoAbreNada() throws Exception {
        entrar(6, "10");
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "35", "600");
        marcar(insert, 42.15, -8.62, "Poza del puente");
        guardar(insert);
        // The catch's audio note, stored as a recording stores it, whose file is no longer on the device
        Attachment nota = new Attachment();
        nota.setUsuario(email);
        nota.setExplotacion(String.valueOf(DAOFactory.getInstance().getCapturaDAO().findByUser(email).get(0).getId()));
        nota.setType("audio/mp4");
        nota.setName(email + "_audio1.m4a");
        nota.setUrlphoto("http://fishapp.example/ws/attachments/audio/" + nota.getName());
        // imagesDirectory/audio1.m4a is left absent on purpose, so the tap below finds no local
        // copy.
        nota.setPathBDDLocal(AttachmentUtil.imagesDirectory + "/audio1.m4a");
        DAOFactory.getInstance().getAttachmentDAO().store(nota);
        DAOFactory.getInstance().getAttachmentDAO().commit();
        ListaCapturasActivity lista = Robolectric.buildActivity(ListaCapturasActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView filas = lista.findViewById(R.id.listaItemsCard);
        filas.measure(0, 0);
        filas.layout(0, 0, 1000, 2000);

        // With no active network the remote URL cannot be used, so the detail has to open from
        // local data alone.
        shadowOf((ConnectivityManager) lista.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Toques.toca(filas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zoneClikable));
        DetailCatchesActivity detalle = Robolectric.buildActivity(DetailCatchesActivity.class, shadowOf(lista).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detalle.isFinishing());
        // The weight of 600 appears in this field of the detail, which shows the screen opened
        // without the network.
        assertEquals("600", ((TextView) detalle.findViewById(R.id.colmena_asent)).getText().toString());
        assertEquals("Poza del puente", mapa(detalle).markers().get(0).getTitle());
        // The queue of started intents is drained, so the assertion after the tap only sees what
        // the tap itself starts.
        while (shadowOf(detalle).getNextStartedActivity() != null) {
            // the permission requests of the screen's start
        }
        Toques.toca(detalle.getWindow().getDecorView(), R.id.imageView_attachment_square);
        // An audio note with neither a local file nor a network starts no activity at all.
        assertNull(shadowOf(detalle).getNextStartedActivity());
    }

    @Test
    public void unAudioConCopiaLocalSeAbreComoContenidoDelProveedor() throws Exception {
        entrar(6, "10");
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        guardar(formulario(shadowOf(home).getNextStartedActivity(), "35", "600"));
        File audio = new File(AttachmentUtil.imagesDirectory, "audio2.m4a");
        audio.getParentFile().mkdirs();
        // A 64-byte file really exists at the stored path this time, which is what separates this
        // case from the one above.
        Files.write(audio.toPath(), new byte[64]);
        Attachment nota = new Attachment();
        nota.setUsuario(email);
        nota.setExplotacion(String.valueOf(DAOFactory.getInstance().getCapturaDAO().findByUser(email).get(0).getId()));
        nota.setType("audio/mp4");
        nota.setName(email + "_audio2.m4a");
        nota.setPathBDDLocal(audio.getPath());
        DAOFactory.getInstance().getAttachmentDAO().store(nota);
        DAOFactory.getInstance().getAttachmentDAO().commit();
        ListaCapturasActivity lista = Robolectric.buildActivity(ListaCapturasActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView filas = lista.findViewById(R.id.listaItemsCard);
        filas.measure(0, 0);
        filas.layout(0, 0, 1000, 2000);
        Toques.toca(filas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zoneClikable));
        DetailCatchesActivity detalle = Robolectric.buildActivity(DetailCatchesActivity.class, shadowOf(lista).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(detalle).getNextStartedActivity() != null) {
            // the permission requests of the screen's start
        }
        Toques.toca(detalle.getWindow().getDecorView(), R.id.imageView_attachment_square);
        Intent reproductor = shadowOf(detalle).getNextStartedActivity();
        // The player is handed a content URI from a provider rather than a file path, and the
        // read-grant flag must be set so the receiving app can open it.
        assertEquals("content", reproductor.getData().getScheme());
        assertTrue((reproductor.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void unResultadoSinFicheroNoAnadeAdjuntoEnPescaNiEnCaza() throws Exception {
        // Each pair is an environment value and a family: fishing, then hunting.
        for (String[] modulo : new String[][]{{"6", "10"}, {"7", "09"}}) {
            entrar(Integer.parseInt(modulo[0]), modulo[1]);
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "35", "600");
            Intent otra = new Intent(Intent.ACTION_VIEW);
            // Results for request codes 5 and 3 are sent straight to the form: one with no data
            // and one whose data is a content URI with no file behind it. Neither may add an
            // attachment.
            insert.startActivityForResult(otra, 5);
            shadowOf(insert).receiveResult(otra, Activity.RESULT_OK, new Intent());
            insert.startActivityForResult(otra, 3);
            shadowOf(insert).receiveResult(otra, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://fotos.example/nube/1")));
            // The attachment count shown stays "0" after both results.
            assertEquals("0", ((TextView) insert.findViewById(R.id.textView_emailedition_attachmentsView_quantity)).getText().toString());
        }
    }

    @Test
    public void unaCapturaConFotoSeEnviaConElNombreDeSuFotoEnPescaYEnCaza() throws Exception {
        for (String[] modulo : new String[][]{{"6", "10"}, {"7", "09"}}) {
            entrar(Integer.parseInt(modulo[0]), modulo[1]);
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "35", "600");
            Toques.toca(insert.findViewById(R.id.btn_photo));
            ShadowActivity.IntentForResult camara = shadowOf(insert).getNextStartedActivityForResult();
            File foto = new File(((Uri) camara.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            Files.write(foto.toPath(), new byte[2048]);
            shadowOf(insert).receiveResult(camara.intent, Activity.RESULT_OK, new Intent());
            guardar(insert);
            // The expected value is the JSON text of an array holding one quoted name, the user's
            // email plus "_" plus the photo's file name, so a photo "a.jpg" is expected as
            // ["<email>_a.jpg"].
            String nombre = "\"" + email + "_" + foto.getName() + "\"";
            Esperas.hasta(20, () -> StandInServer.servicios().filas("captura").stream().anyMatch(c ->
                    email.equals(c.get("usuario").getAsString()) && c.get("imagenes").toString().equals("[" + nombre + "]")));
        }
    }

    @Test
    public void sinPesoNoSeGuardaYUnaMarcaSinNombreNoSeAnade() throws Exception {
        entrar(6, "10");
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        // The weight is empty, so the save below must be refused.
        InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "35", "");
        // A mark with an empty name is rejected with a toast, and the dialog stays open.
        Dialog d = marcar(insert, 42.15, -8.62, "");
        assertEquals(insert.getString(R.string.item_nombre_send_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        guardar(insert);
        assertFalse(insert.isFinishing());
        assertTrue(DAOFactory.getInstance().getCapturaDAO().findByUser(email).isEmpty());
    }

    @Test
    public void sinCantidadNoSeGuardaEnPescaNiEnCaza() throws Exception {
        for (String[] modulo : new String[][]{{"6", "10"}, {"7", "09"}}) {
            entrar(Integer.parseInt(modulo[0]), modulo[1]);
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "35", "600");
            // The quantity that formulario typed is cleared, so only the missing quantity can
            // block the save.
            Toques.escribe(insert.findViewById(R.id.capturasETcantidad), "");
            guardar(insert);
            assertFalse(insert.isFinishing());
            assertTrue(DAOFactory.getInstance().getCapturaDAO().findByUser(email).isEmpty());
        }
    }

    @Test
    public void sinCotoNoSeGuardaEnCazaNiEnPesca() throws Exception {
        // Hunting comes first here; both modules must refuse a save when the user has no spot.
        for (String[] modulo : new String[][]{{"7", "09"}, {"6", "10"}}) {
            entrar(Integer.parseInt(modulo[0]), modulo[1]);
            // All of this user's spots are deleted and committed before the form opens, including
            // the one entrar stored.
            for (Explotacion coto : DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false)) {
                DAOFactory.getInstance().getExplotacionDAO().delete(coto);
            }
            DAOFactory.getInstance().getExplotacionDAO().commit();
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "120", "80000");
            guardar(insert);
            assertFalse(insert.isFinishing());
            assertTrue(DAOFactory.getInstance().getCapturaDAO().findByUser(email).isEmpty());
        }
    }

    @Test
    public void cerrarElFormularioAntesDeQueElMapaVayaAlCotoNoFalla() throws Exception {
        for (String[] modulo : new String[][]{{"6", "10"}, {"7", "09"}}) {
            entrar(Integer.parseInt(modulo[0]), modulo[1]);
            Toques.toca(home.findViewById(R.id.rlinfomanual));
            org.robolectric.android.controller.ActivityController<InsertMuestraActivity> alta =
                    Robolectric.buildActivity(InsertMuestraActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The form is destroyed right after its start. The four-second idle then runs any
            // delayed work, such as moving the map to the spot, after the destroy; the test passes
            // as long as nothing throws.
            alta.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
    }

    @Test
    public void unaPiezaDeCazaConSuMarcaAbreElDetalleDeCaza() throws Exception {
        // 7 and "09" select the hunting module, so the saved catch must carry family "09" and open
        // the hunter detail.
        entrar(7, "09");
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        InsertMuestraActivity insert = formulario(shadowOf(home).getNextStartedActivity(), "120", "80000");
        marcar(insert, 40.4312, -3.7105, "Collado");
        guardar(insert);

        ListaCapturasActivity lista = Robolectric.buildActivity(ListaCapturasActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView filas = lista.findViewById(R.id.listaItemsCard);
        filas.measure(0, 0);
        filas.layout(0, 0, 1000, 2000);
        assertEquals(1, filas.getAdapter().getItemCount());
        Captura pieza = DAOFactory.getInstance().getCapturaDAO().findByUser(email).get(0);
        assertEquals("09", pieza.getIdFami());
        assertEquals("Collado", DAOFactory.getInstance().getMarcaDAO().findByiDCaptura(String.valueOf(pieza.getId())).get(0).getTexto());
        Esperas.hasta(20, () -> StandInServer.servicios().filas("marca").stream().anyMatch(m -> email.equals(m.get("usuario").getAsString())));

        Toques.toca(filas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zoneClikable));
        Intent aDetalle = shadowOf(lista).getNextStartedActivity();
        // A hunting catch opens DetailCatchesHunterActivity and not the fishing detail.
        assertEquals(DetailCatchesHunterActivity.class.getName(), aDetalle.getComponent().getClassName());
        DetailCatchesHunterActivity detalle = Robolectric.buildActivity(DetailCatchesHunterActivity.class, aDetalle).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detalle.isFinishing());
    }

    /** A cell the attachments grid hands back for another button shows that button. */
    @Test
    public void unaCeldaReusadaDeLaCuadriculaDeAdjuntosMuestraSuBoton() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.GridView cuadricula = new android.widget.GridView(a);
        cuadricula.setAdapter(new zalradex.com.vacuno.model.adapters.AttachmentsGridButtonAdapter(a, null, "only_photo"));
        // The cell built for position 0 is passed back as the convertView for position 3. The
        // adapter has to rebind it, so its first child shows the Cancel text and not the first
        // button's text.
        android.view.View celda = cuadricula.getAdapter().getView(0, null, cuadricula);
        android.view.View cancelar = ((android.view.ViewGroup) cuadricula.getAdapter().getView(3, celda, cuadricula)).getChildAt(0);
        assertEquals(a.getString(R.string.txt_Cancelar), ((TextView) cancelar).getText().toString());
    }
}
