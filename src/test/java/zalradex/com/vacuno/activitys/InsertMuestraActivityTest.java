/*
 * Robolectric tests for adding an animal or a crop sample through InsertMuestraActivity, reached
 * by tapping the "manual" area (rlinfomanual) of the module home or built straight from an intent.
 * Granja prepares a user and farm for each test and drives the form, and the tests then check what
 * the DAOs stored. Saves are awaited by polling for up to 5 seconds until the form activity
 * finishes. The last test adds two crops through the cultivo helper and reads the home's tile
 * counts and each tile's list through Tableros.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Tableros;
import zalradex.com.vacuno.testing.Toques;

/** Add one animal from the livestock tab ("manual") through InsertMuestraActivity. */
@RunWith(RobolectricTestRunner.class)
public class InsertMuestraActivityTest {

    /**
     * Each test's user; the crops tests overwrite it, so animales() always queries the farm of the
     * user that test created.
     */
    private String email;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("alta");
    }

    private List<ResFicadi> animales() {
        // Fetches every stored ResFicadi of the user, passing empty strings, false and -1 for the
        // remaining filters.
        return DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1);
    }

    @Test
    public void altaManualDeUnAnimal() throws Exception {
        HomeActivity home = Granja.home(email);
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        Intent alta = shadowOf(home).getNextStartedActivity();
        assertEquals(InsertMuestraActivity.class.getName(), alta.getComponent().getClassName());

        InsertMuestraActivity insert = Granja.alta(home, alta, "0000000001");
        Esperas.hasta(5, insert::isFinishing);

        assertEquals(1, animales().size());
        // The ten typed digits "0000000001" are stored with "US" in front, giving "US0000000001".
        assertEquals("US0000000001", animales().get(0).getId().getCrotal());
        // Saving the animal also stores exactly one Tuberculina record for that tag, on farm
        // Granja.REGA and family "01".
        assertEquals(1, DAOFactory.getInstance().getTuberculinaDAO().findByCrotalExploIdFami("US0000000001", Granja.REGA, "01").size());
    }

    @Test
    public void sinCrotalNoSeGuarda() throws Exception {
        // With no home and an empty Intent, the form is built on its own and submitted with an
        // empty tag.
        InsertMuestraActivity insert = Granja.alta(null, new Intent(), "");

        // A missing tag keeps the form open, shows the complete-fields toast and stores nothing.
        assertFalse(insert.isFinishing());
        assertEquals(insert.getString(R.string.alert_message_complete_fields_crotal), ShadowToast.getTextOfLatestToast());
        assertTrue(animales().isEmpty());
    }

    @Test
    public void altaDeUnaMuestraDeCultivo() throws Exception {
        email = Granja.crops("crops");
        HomeActivity home = Granja.home(email);
        Toques.toca(home.findViewById(R.id.rlinfomanual));

        // Unlike the livestock test, the started intent is used without checking its target class.
        InsertMuestraActivity insert = Granja.alta(home, shadowOf(home).getNextStartedActivity(), "0000000701");
        Esperas.hasta(5, insert::isFinishing);

        assertEquals("US0000000701", animales().get(0).getId().getCrotal());
    }

    /** From the crops home's "manual": the form's species list, the tag and the farm, then save. */
    private void cultivo(HomeActivity home, String crotal, String planta) throws Exception {
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner especies = insert.findViewById(R.id.sp_raza);
        // Selects the species whose description equals planta; if several match the last one stays
        // selected, and if none match the spinner keeps its current item.
        for (int i = 0; i < especies.getCount(); i++) {
            if (planta.equals(((TcRazas) especies.getItemAtPosition(i)).getRaDesc())) {
                Toques.elige(especies, i);
            }
        }
        Toques.escribe(insert.findViewById(R.id.input_crotal), crotal);
        // Picks the item at position 1 of the farm spinner.
        Toques.elige(insert.findViewById(R.id.sp_explo), 1);
        // The form saves through the Up item of its menu; the wait below lets it finish before the
        // next sample is added from the same home.
        shadowOf(insert).clickMenuItem(android.R.id.home);
        Esperas.hasta(5, insert::isFinishing);
    }

    /** A lettuce and a cucumber count on the Lechugas and Pepinos tiles, and each tile lists its crop. */
    @Test
    public void lechugaYPepinoBajoSusBaldosas() throws Exception {
        email = Granja.crops("huerta");
        HomeActivity home = Tableros.home(email);
        cultivo(home, "0000000801", "Lechuga");
        cultivo(home, "0000000802", "Pepino");

        // A new home is built so the tile counts are read after both samples were saved.
        HomeActivity inicio = Tableros.home(email);
        assertEquals("1", ((TextView) inicio.findViewById(R.id.count_toros)).getText().toString());
        assertEquals("1", ((TextView) inicio.findViewById(R.id.count_terneros)).getText().toString());
        Tableros.desdeBaldosa(email, R.id.toros);
        // Each tile's list must hold only its own crop's tag: the lettuce under toros, the
        // cucumber under terneros.
        assertEquals(List.of("US0000000801"), Granja.textos(Tableros.lista(0, R.id.listviewPull), R.id.el_crotal));
        Tableros.desdeBaldosa(email, R.id.terneros);
        assertEquals(List.of("US0000000802"), Granja.textos(Tableros.lista(0, R.id.listviewPull), R.id.el_crotal));
    }
}
