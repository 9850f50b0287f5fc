/*
 * Tests the shearing register on a sheep farm set up by Granja.ovino. guardar fills in and saves
 * the add dialog, and ordenar sorts the list through the menu and reads the quantities shown. The
 * cases check the saved row and its upload to the server, sorting by quantity and by date, and
 * that saving is refused with no farm or with a zero quantity. ovino starts the server and builds
 * a fresh activity before every test.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Toques;

/** The sheep module's shearing (wool) register for a farm. */
@RunWith(RobolectricTestRunner.class)
public class EsquiladoRebanoActivityTest {

    private String usuario;
    /**
     * Rebuilt before each test; sinGranja replaces it with one built under another user.
     */
    private EsquiladoRebanoActivity activity;

    @Before
    public void ovino() throws Exception {
        StandInServer.start();
        usuario = Granja.ovino("pastor");
        activity = Robolectric.buildActivity(EsquiladoRebanoActivity.class).setup().get();
    }

    /**
     * Opens the add dialog with the floating button, types the date and quantity, and taps save.
     * The dialog is returned so a test can check whether saving closed it.
     */
    private Dialog guardar(String fecha, String cantidad) {
        Toques.toca(activity.findViewById(R.id.fab));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        Toques.escribe(dialogo.findViewById(R.id.ed_fnac), fecha);
        Toques.escribe(dialogo.findViewById(R.id.ed_cantidadhuevos), cantidad);
        Toques.toca(dialogo.findViewById(R.id.savePesaLeche));
        return dialogo;
    }

    /** Sorts the list through the sort dialog (0 quantity, 2 date) and gives the quantities shown. */
    private List<String> ordenar(int opcion) {
        shadowOf(activity).clickMenuItem(R.id.action_order_data_nac);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialogo).clickOnItem(opcion);
        Toques.toca(dialogo.getButton(AlertDialog.BUTTON_POSITIVE));
        RecyclerView lista = activity.findViewById(R.id.listaItemsCard);
        // Measure and layout give the list a size so it creates view holders;
        // findViewHolderForAdapterPosition returns null for rows not laid out, and 2000 pixels of
        // height fits the rows these tests add.
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        List<String> cantidades = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            cantidades.add(((TextView) lista.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.el_cantidad)).getText().toString());
        }
        return cantidades;
    }

    @Test
    public void unEsquiladoQuedaEnLaListaDeSuGranja() throws Exception {
        // Counted first, so the wait below needs a new row rather than any row already on the
        // server.
        int antes = StandInServer.servicios().filas("wool").size();
        guardar("10/04/2024", "320");

        RecyclerView lista = activity.findViewById(R.id.listaItemsCard);
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder fila = lista.findViewHolderForAdapterPosition(0);
        assertEquals("320", ((TextView) fila.itemView.findViewById(R.id.el_cantidad)).getText().toString());
        assertEquals(Granja.REGA, ((TextView) fila.itemView.findViewById(R.id.el_explo)).getText().toString());
        assertEquals("10/04/2024", ((TextView) fila.itemView.findViewById(R.id.el_fecha)).getText().toString());
        // The upload is checked last, waiting with a limit of 20 for the server's row count to
        // grow.
        Esperas.hasta(20, () -> StandInServer.servicios().filas("wool").size() > antes);
    }

    /** The largest shearing comes first by quantity, the newest first by date. */
    @Test
    public void laListaSeOrdenaPorCantidadYPorFecha() {
        // The smaller quantity gets the older date, which starts with a higher day number.
        guardar("31/01/2023", "9");
        guardar("01/12/2024", "10");
        // By quantity "10" comes before "9", so quantities are compared as numbers; as text, "9"
        // would sort above "10".
        assertEquals(Arrays.asList("10", "9"), ordenar(0));
        // By date the newer entry leads even though its text starts with a lower day than the
        // older one, so dates are compared as dates, not as text.
        assertEquals(Arrays.asList("10", "9"), ordenar(2));
    }

    @Test
    public void sinGranjaNoSeGuardaNiSeCierra() {
        // The nanoTime suffix gives a user with no farm and no earlier records.
        String sinGranja = "nuevo" + System.nanoTime() + "@granja.example";
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", sinGranja).commit();
        activity = Robolectric.buildActivity(EsquiladoRebanoActivity.class).setup().get();
        Dialog dialogo = guardar("10/04/2024", "320");
        // Saving is refused: the dialog stays open and nothing is stored for that user.
        assertTrue(dialogo.isShowing());
        assertTrue(DAOFactory.getInstance().getWoolDAO().findByUser(sinGranja).isEmpty());
    }

    @Test
    public void unaCantidadCeroNoSeGuarda() {
        guardar("10/04/2024", "0");
        // A zero quantity is rejected with the item_level_muestra_item_wool_error_duplicate
        // message, and nothing is stored.
        assertEquals(activity.getString(R.string.item_level_muestra_item_wool_error_duplicate), ShadowToast.getTextOfLatestToast());
        assertTrue(DAOFactory.getInstance().getWoolDAO().findByUser(usuario).isEmpty());
    }
}
