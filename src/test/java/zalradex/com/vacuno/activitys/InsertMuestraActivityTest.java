package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;

/** J27: add one animal from the livestock tab ("manual") through InsertMuestraActivity. */
@RunWith(RobolectricTestRunner.class)
public class InsertMuestraActivityTest {

    private static final String EMAIL = "alta@granja.example";

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Granja.vacuno(EMAIL);
    }

    @Test
    public void altaManualDeUnAnimal() throws Exception {
        Usuario usuario = new Usuario();
        usuario.setEmail(EMAIL);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("usuario", usuario)).setup().get();
        home.findViewById(R.id.rlinfomanual).performClick();
        Intent alta = shadowOf(home).getNextStartedActivity();
        assertEquals(InsertMuestraActivity.class.getName(), alta.getComponent().getClassName());

        InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, alta).setup().get();
        ((EditText) insert.findViewById(R.id.input_crotal)).setText("0000000001");
        ((Spinner) insert.findViewById(R.id.sp_explo)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(insert).clickMenuItem(android.R.id.home);
        Esperas.hasta(5, () -> { System.out.println("TOAST " + ShadowToast.getTextOfLatestToast()); return insert.isFinishing(); });

        List<ResFicadi> animales = DAOFactory.getInstance().getResFicadiDAO()
                .getListResFicadiByExploFamilyFilters(EMAIL, "", "", false, -1, -1);
        assertEquals(1, animales.size());
        assertEquals("US0000000001", animales.get(0).getId().getCrotal());
    }
}
