/*
 * Drives the egg-laying register screen in Robolectric. Before each test the local server starts,
 * Granja.pesca sets up a farm user, and PuestadeHuevosActivity is opened; each test then fills and
 * saves the add dialog through guardar. The first test reads the saved entry back from the
 * screen's list and waits for a new puestahuevos row on the server. The other two check that a
 * zero amount, or a user with no farm, shows the same toast and leaves that user's DAO records
 * empty.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Toques;

/** The fishing module's spawning (egg laying) register for a farm. */
@RunWith(RobolectricTestRunner.class)
public class PuestadeHuevosActivityTest {

    /**
     * User that Granja.pesca set up; the zero-amount test looks up its DAO records under this
     * name.
     */
    private String usuario;
    private PuestadeHuevosActivity activity;

    /**
     * The activity is built last, after Granja.pesca, so whatever the farm setup stores is in
     * place when its setup runs; sinGranjaLaPuestaNoSeGuarda depends on this and rebuilds it after
     * changing the stored user.
     */
    @Before
    public void pesca() throws Exception {
        StandInServer.start();
        usuario = Granja.pesca("piscifactoria");
        activity = Robolectric.buildActivity(PuestadeHuevosActivity.class).setup().get();
    }

    /**
     * Taps the floating button, takes the dialog that tap opened as the latest dialog, types the
     * date and amount and taps save. The dialog is returned whether or not the save was accepted.
     */
    private Dialog guardar(String fecha, String cantidad) {
        Toques.toca(activity.findViewById(R.id.fab));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        Toques.escribe(dialogo.findViewById(R.id.ed_fnac), fecha);
        Toques.escribe(dialogo.findViewById(R.id.ed_cantidadhuevos), cantidad);
        Toques.toca(dialogo.findViewById(R.id.savePesaLeche));
        return dialogo;
    }

    @Test
    public void unaPuestaQuedaEnLaListaDeSuGranja() throws Exception {
        // Counted first, so the final wait asks for a new row rather than any row left from
        // earlier tests.
        int antes = StandInServer.servicios().filas("puestahuevos").size();
        guardar("10/04/2024", "1500");

        RecyclerView lista = activity.findViewById(R.id.listaItemsCard);
        // A RecyclerView built off screen has no child views until it is measured and laid out;
        // without these two calls findViewHolderForAdapterPosition(0) would give null.
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder fila = lista.findViewHolderForAdapterPosition(0);
        assertEquals("1500", ((TextView) fila.itemView.findViewById(R.id.el_cantidad)).getText().toString());
        // The farm column must show Granja.REGA, the farm that Granja.pesca set up for this user.
        assertEquals(Granja.REGA, ((TextView) fila.itemView.findViewById(R.id.el_explo)).getText().toString());
        assertEquals("10/04/2024", ((TextView) fila.itemView.findViewById(R.id.el_fecha)).getText().toString());
        // The upload to the server finishes later than the list update, so the local row is
        // checked first and the server row is waited for last.
        Esperas.hasta(20, () -> StandInServer.servicios().filas("puestahuevos").size() > antes);
    }

    @Test
    public void unaCantidadCeroNoSeGuarda() {
        guardar("10/04/2024", "0");
        // A zero amount gets the same toast as the no-farm case, and nothing is stored for the
        // user.
        assertEquals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_error_duplicate), ShadowToast.getTextOfLatestToast());
        assertTrue(DAOFactory.getInstance().getPuestaHuevosDAO().findByUser(usuario).isEmpty());
    }

    /** A user with no farm yet: the save asks to fill the fields and stores nothing. */
    @Test
    public void sinGranjaLaPuestaNoSeGuarda() {
        // Prefixing "sin" gives a user other than the one Granja.pesca set up, so no farm belongs
        // to it.
        String sinGranja = "sin" + usuario;
        // commit() writes the preference synchronously, so the activity built on the next line
        // already reads the new user.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                .edit().putString("usuario", sinGranja).commit();
        // The activity built in the @Before read the old user, so a new one is built here.
        activity = Robolectric.buildActivity(PuestadeHuevosActivity.class).setup().get();
        guardar("10/04/2024", "1500");
        assertEquals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_error_duplicate), ShadowToast.getTextOfLatestToast());
        assertTrue(DAOFactory.getInstance().getPuestaHuevosDAO().findByUser(sinGranja).isEmpty());
    }
}
