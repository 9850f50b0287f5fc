/*
 * Robolectric tests of HomeActivityLevel2's animal list: searching by tag, opening an animal's
 * detail, recording heat and a birth that adds a calf, and sorting by birth date. setUp starts
 * StandInServer and gets from Granja.vacuno the email both tests use, and the tests build their
 * screens through the Granja helpers. Results are read both from the el_crotal texts the list
 * shows and from what the ResFicadi DAO stored.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Emergentes;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Toques;

/** The animal list of a farm: search, detail, heat and a birth that adds a calf. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityLevel2Test {

    private String email;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("lista");
    }

    @Test
    public void buscarVerDetalleCeloYParto() throws Exception {
        // Two animals are created; the assertions expect each shown tag as "US" followed by the
        // digits typed.
        HomeActivityLevel2 level2 = Granja.lista(email, "0000000201", "0000000202");
        RecyclerView recycler = level2.findViewById(R.id.listviewPull);
        assertEquals(2, Granja.textos(recycler, R.id.el_crotal).size());

        // The search menu opens the field, and typing "202" narrows the list to the single
        // matching tag.
        shadowOf(level2).clickMenuItem(R.id.action_search_muestra);
        Toques.escribe(HomeActivityLevel2.getEd_search_muestras(), "202");
        assertEquals(Arrays.asList("US0000000202"), Granja.textos(recycler, R.id.el_crotal));

        // The row's showDialog opens the popup; action_editar starts DetailActivity, whose title
        // must be the tag.
        Toques.toca(recycler.getChildAt(0), R.id.showDialog);
        Emergentes.pulsar(R.id.action_editar);
        Intent detalle = shadowOf(level2).getNextStartedActivity();
        DetailActivity detailActivity = Robolectric.buildActivity(DetailActivity.class, detalle).setup().get();
        assertEquals("US0000000202", detailActivity.getSupportActionBar().getTitle().toString());

        Toques.toca(recycler.getChildAt(0), R.id.showDialog);
        Emergentes.pulsar(R.id.action_celo);
        // The popup is opened again for each action because choosing an action closes it; the
        // birth action starts an activity whose intent Granja.alta fills with calf 203.
        Toques.toca(recycler.getChildAt(0), R.id.showDialog);
        Emergentes.pulsar(R.id.action_ha_parido);
        Intent ternero = shadowOf(level2).getNextStartedActivity();
        Granja.alta(level2, ternero, "0000000203");

        List<ResFicadi> animales = DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1);
        List<String> crotales = new ArrayList<>();
        for (ResFicadi animal : animales) {
            crotales.add(animal.getId().getCrotal());
        }
        // containsAll is used, so extra animals and their order do not matter; the list is put in
        // the message to show what was found.
        assertTrue(crotales.toString(), crotales.containsAll(Arrays.asList("US0000000201", "US0000000202", "US0000000203")));

        // DetailActivity is built again from the same intent, so its event list is read after heat
        // and birth were recorded.
        detailActivity = Robolectric.buildActivity(DetailActivity.class, detalle).setup().get();
        RecyclerView eventos = detailActivity.findViewById(R.id.recyclerViewListEvents);
        List<String> linea = Granja.textos(eventos, R.id.tx_description);
        assertTrue(linea.toString(), linea.containsAll(Arrays.asList("Celada", "ternero")));
    }

    @Test
    public void ordenarPorNacimiento() throws Exception {
        HomeActivity home = Granja.home(email);
        // rlinfomanual starts the insert form each time; the two animals get birth dates in 2020
        // and 2022.
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        Granja.alta(shadowOf(home).getNextStartedActivity(), "0000000211", "10/05/2020");
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        Granja.alta(shadowOf(home).getNextStartedActivity(), "0000000212", "01/01/2022");
        HomeActivityLevel2 level2 = Granja.lista(home);
        RecyclerView recycler = level2.findViewById(R.id.listviewPull);

        shadowOf(level2).clickMenuItem(R.id.action_order_data_nac);
        AlertDialog orden = ShadowAlertDialog.getLatestAlertDialog();
        // Option 2 is expected to put the newer birth first (212 before 211), and option 1 then
        // the older first.
        shadowOf(orden).clickOnItem(2);
        orden.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("US0000000212", "US0000000211"), Granja.textos(recycler, R.id.el_crotal));

        shadowOf(level2).clickMenuItem(R.id.action_order_data_nac);
        orden = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(orden).clickOnItem(1);
        orden.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("US0000000211", "US0000000212"), Granja.textos(recycler, R.id.el_crotal));
    }
}
