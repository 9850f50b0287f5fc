package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Singleton;

/** Fishing and hunting licences with their expiry dates. */
@RunWith(RobolectricTestRunner.class)
public class ListaLicenciasActivityTest {

    /**
     * A nanoTime suffix gives each test its own user, so findByUser only returns that test's
     * licences.
     */
    private String usuario;

    @Before
    public void sesion() throws Exception {
        StandInServer.start();
        usuario = "pescador" + System.nanoTime() + "@example.com";
    }

    private ListaLicenciasActivity abrir(int entorno) {
        // The environment value is set before the database is reopened and before either activity
        // is built.
        Singleton.getInstance().setValueEnvironment(entorno);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
        // The created-only activity is just the Context for saving the session user; the returned
        // activity is built afterwards, with that user already in session.
        ListaLicenciasActivity activity = Robolectric.buildActivity(ListaLicenciasActivity.class).create().get();
        Vacuno.saveUserVespaInSession(activity, usuario);
        return Robolectric.buildActivity(ListaLicenciasActivity.class).setup().get();
    }

    /**
     * Returns the dialog so a caller can check that it stayed open and save again after correcting
     * a field, as the hunting test does.
     */
    private Dialog rellenar(ListaLicenciasActivity activity, String fecha, String nombre, String caducidad) {
        Toques.toca(activity.findViewById(R.id.fab));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        Toques.escribe(dialogo.findViewById(R.id.ed_fnac), fecha);
        Toques.escribe(dialogo.findViewById(R.id.ed_name), nombre);
        Toques.escribe(dialogo.findViewById(R.id.ed_fnaccadlic), caducidad);
        Toques.toca(dialogo.findViewById(R.id.savePesaLeche));
        return dialogo;
    }

    @Test
    public void unaLicenciaDePescaQuedaEnLaListaConSuCaducidad() throws Exception {
        ListaLicenciasActivity activity = abrir(6);
        // Counting the server rows first means rows from earlier tests cannot satisfy the wait
        // below.
        int antes = StandInServer.servicios().filas("licencia").size();
        rellenar(activity, "01/03/2024", "Licencia Galicia", "01/03/2025");

        RecyclerView lista = activity.findViewById(R.id.listaItemsCard);
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder fila = lista.findViewHolderForAdapterPosition(0);
        assertEquals("Licencia Galicia", ((TextView) fila.itemView.findViewById(R.id.el_matricula)).getText().toString());
        // The expiry date "01/03/2025" is shown in the el_kmrecorridos view of the row.
        assertEquals("01/03/2025", ((TextView) fila.itemView.findViewById(R.id.el_kmrecorridos)).getText().toString());
        assertEquals("Pesca continental", ((TextView) fila.itemView.findViewById(R.id.el_fr)).getText().toString());

        List<Licencia> guardadas = DAOFactory.getInstance().getLicenciaDAO().findByUser(usuario);
        assertEquals(1, guardadas.size());
        assertEquals("10", guardadas.get(0).getIdFamily());
        Esperas.hasta(20, () -> StandInServer.servicios().filas("licencia").size() > antes);
        List<JsonObject> enviadas = StandInServer.servicios().filas("licencia");
        assertEquals("01/03/2025", enviadas.get(enviadas.size() - 1).get("cadLic").getAsString());
    }

    @Test
    public void enCazaLaLicenciaTomaSuTipoYSinNombreNoSeGuarda() {
        ListaLicenciasActivity activity = abrir(7);
        // An empty name is submitted first.
        Dialog dialogo = rellenar(activity, "02/10/2024", "", "02/10/2025");
        assertEquals(activity.getString(R.string.item_level_muestra_item_licencias_duplicate), ShadowToast.getTextOfLatestToast());
        // A refused save leaves the same dialog showing, so its fields can be corrected and saved
        // again.
        assertTrue(dialogo.isShowing());
        assertTrue(DAOFactory.getInstance().getLicenciaDAO().findByUser(usuario).isEmpty());

        Toques.escribe(dialogo.findViewById(R.id.ed_name), "Coto Sierra");
        // The same dialog is saved again, now with a name; the type and family follow from
        // environment 7, not from anything typed.
        Toques.toca(dialogo.findViewById(R.id.savePesaLeche));
        List<Licencia> guardadas = DAOFactory.getInstance().getLicenciaDAO().findByUser(usuario);
        assertEquals(1, guardadas.size());
        assertEquals("Caza mayor", guardadas.get(0).getTipo());
        assertEquals("09", guardadas.get(0).getIdFamily());
    }
}
