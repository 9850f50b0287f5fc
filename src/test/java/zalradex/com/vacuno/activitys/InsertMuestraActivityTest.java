package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Toques;

/** J27: add one animal from the livestock tab ("manual") through InsertMuestraActivity. */
@RunWith(RobolectricTestRunner.class)
public class InsertMuestraActivityTest {

    private String email;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("alta");
    }

    private List<ResFicadi> animales() {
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
        assertEquals("US0000000001", animales().get(0).getId().getCrotal());
        assertEquals(1, DAOFactory.getInstance().getTuberculinaDAO().findByCrotalExploIdFami("US0000000001", Granja.REGA, "01").size());
    }

    @Test
    public void sinCrotalNoSeGuarda() throws Exception {
        InsertMuestraActivity insert = Granja.alta(null, new Intent(), "");

        assertFalse(insert.isFinishing());
        assertEquals(insert.getString(R.string.alert_message_complete_fields_crotal), ShadowToast.getTextOfLatestToast());
        assertTrue(animales().isEmpty());
    }

    @Test
    public void altaDeUnaMuestraDeCultivo() throws Exception {
        email = Granja.crops("crops");
        HomeActivity home = Granja.home(email);
        Toques.toca(home.findViewById(R.id.rlinfomanual));

        InsertMuestraActivity insert = Granja.alta(home, shadowOf(home).getNextStartedActivity(), "0000000701");
        Esperas.hasta(5, insert::isFinishing);

        assertEquals("US0000000701", animales().get(0).getId().getCrotal());
    }
}
