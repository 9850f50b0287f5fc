package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static zalradex.com.vacuno.testing.Tableros.desdeBaldosa;
import static zalradex.com.vacuno.testing.Tableros.lista;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInServer;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.testing.Emergentes;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Tableros;
import zalradex.com.vacuno.testing.Toques;

/**
 * The animal menu marks four cows in heat, advanced, covered (the cover date is required) and
 * calved; the pregnancies tile shows one in each tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ReproduccionTest {

    private String email;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("reproduccion");
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void tableroReproductivo() throws Exception {
        HomeActivity home = Tableros.home(email);
        for (int n = 1; n <= 4; n++) {
            Tableros.alta(home, "000000001" + n, true);
        }
        HomeActivityLevel2 todos = desdeBaldosa(email, R.id.ganado);
        // Calving last: redrawing the list clears the calving mark of a cow with no calf of hers
        // on the farm (AdaptadorListaMuestras binding), and the cover's save would store that
        int[] acciones = {R.id.action_celo, R.id.action_avanzada, R.id.action_cubierta, R.id.action_ha_parido};
        for (int n = 0; n < acciones.length; n++) {
            Toques.toca(lista(0, R.id.listviewPull).getChildAt(n), R.id.showDialog);
            Emergentes.pulsar(acciones[n]);
            if (acciones[n] != R.id.action_cubierta) {
                continue;
            }
            Dialog cubierta = ShadowDialog.getLatestDialog();
            EditText fecha = cubierta.findViewById(R.id.ed_fnac);
            Toques.toca(cubierta.getWindow().getDecorView(), R.id.savePesaLeche);
            assertEquals(todos.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha), String.valueOf(fecha.getError()));
            Toques.escribe(fecha, "01/02/2024");
            Toques.toca(cubierta.getWindow().getDecorView(), R.id.savePesaLeche);
            assertFalse(cubierta.isShowing());
        }

        // Lactating, advanced, birth and heat tabs
        desdeBaldosa(email, R.id.embarazos);
        for (int pestana = 0; pestana < 4; pestana++) {
            assertEquals(1, lista(pestana, R.id.listviewPull).getAdapter().getItemCount());
        }
    }
}
