package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Singleton;

/** The hunting module's weapons register. */
@RunWith(RobolectricTestRunner.class)
public class ListaArmasActivityTest {

    /**
     * A nanoTime suffix gives each test its own user, so findByUser sees only this test's records
     * although the database file is shared.
     */
    private String usuario;
    private ListaArmasActivity activity;

    @Before
    public void caza() throws Exception {
        StandInServer.start();
        usuario = "cazador" + System.nanoTime() + "@example.com";
        Singleton.getInstance().setValueEnvironment(7);
        // The database is closed before the module and database names change and opened after, so
        // the open happens with the suite names.
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioPescaMobileBDDSuite");
        Singleton.getInstance().setModuleName("SuiteBioPescaMobileBDD");
        Db4oHelper.openBDD();
        // The throwaway activity only serves as the Context for saving the session user; the
        // activity under test is built afterwards, with that user already in session.
        Vacuno.saveUserVespaInSession(Robolectric.buildActivity(ListaArmasActivity.class).create().get(), usuario);
        activity = Robolectric.buildActivity(ListaArmasActivity.class).setup().get();
    }

    @Test
    public void unArmaRegistradaAparaceEnLaListaYSeEnvia() throws Exception {
        // Counting the rows first means rows sent by earlier tests cannot satisfy the wait at the
        // end.
        int antes = StandInServer.servicios().filas("balistica").size();
        Toques.toca(activity.findViewById(R.id.fab));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // ed_fnac receives the date and ed_cantidadhuevos the brand, as the row checks below
        // confirm.
        Toques.escribe(dialogo.findViewById(R.id.ed_fnac), "15/09/2024");
        Toques.escribe(dialogo.findViewById(R.id.ed_cantidadhuevos), "Benelli");
        Toques.escribe(dialogo.findViewById(R.id.ed_modelo), "Argo");
        Toques.escribe(dialogo.findViewById(R.id.ed_calibre), ".308");
        Toques.toca(dialogo.findViewById(R.id.savePesaLeche));

        RecyclerView lista = activity.findViewById(R.id.listaItemsCard);
        // Zero as a MeasureSpec means UNSPECIFIED with size 0; the following layout still binds
        // row 0, so its holder is not null.
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder fila = lista.findViewHolderForAdapterPosition(0);
        // No type is chosen in the test, so "Rifle" is what the dialog records when left
        // untouched.
        assertEquals("Rifle", ((TextView) fila.itemView.findViewById(R.id.el_matricula)).getText().toString());
        assertEquals("Benelli", ((TextView) fila.itemView.findViewById(R.id.el_fecha)).getText().toString());
        assertEquals("15/09/2024", ((TextView) fila.itemView.findViewById(R.id.el_fr)).getText().toString());
        List<Balistica> guardadas = DAOFactory.getInstance().getBalisticaDAO().findByUser(usuario);
        assertEquals(".308", guardadas.get(0).getCalibre());
        // The upload is awaited for up to 20 seconds, after the local record was already checked.
        Esperas.hasta(20, () -> StandInServer.servicios().filas("balistica").size() > antes);
    }

    @Test
    public void sinMarcaNoSeGuarda() {
        Toques.toca(activity.findViewById(R.id.fab));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        Toques.escribe(dialogo.findViewById(R.id.ed_fnac), "15/09/2024");
        Toques.toca(dialogo.findViewById(R.id.savePesaLeche));
        // With only the date filled, saving shows this toast and the user keeps no stored weapon.
        assertEquals(activity.getString(R.string.item_level_muestra_item_puesta_huevos_error_duplicate), ShadowToast.getTextOfLatestToast());
        assertTrue(DAOFactory.getInstance().getBalisticaDAO().findByUser(usuario).isEmpty());
    }
}
