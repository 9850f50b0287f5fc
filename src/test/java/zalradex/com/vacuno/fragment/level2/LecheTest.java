/*
 * A Robolectric test that opens a fresh db4o database under a name made unique by System.nanoTime
 * and stores one active farm for the user. It records milk sales through the home screen's
 * sellmilk dialog three times, then checks the stored sale and the sales list on level 2. The
 * first pass leaves the date empty and expects the validation error with the dialog still open;
 * the other two passes save and close it. The level-2 part switches to the fourth tab, applies the
 * date-order menu item and expects two rows in the sales adapter.
 */
package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.model.adapters.AdaptadorListaVentasLeche;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/**
 * Milk sales recorded from the home tile "sellmilk" (the date is required) show in
 * the sales view of the milk weighings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LecheTest {

    private static final String USUARIO = "leche@correo.example";

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    @Test
    public void ventasDeLecheDesdeInicioYSuLista() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // commit() stores the user synchronously, before any activity reads preferences.
        ctx.getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Vacuno);
        // Closed before the module name changes so openBDD opens the new, empty database; the
        // nanoTime suffix keeps other tests' data out of it.
        Db4oHelper.closeBDD();
        zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule("BioCrotalMobileBDDSuite" + System.nanoTime());
        Singleton.getInstance().setModuleName("SuiteBioCrotalMobileBDD");
        Db4oHelper.openBDD();
        FicadiPK id = new FicadiPK();
        // Only the farm code is set on the key; the sale read back later must carry ES111 from
        // this single active farm.
        id.setExplo("ES111");
        Explotacion e = new Explotacion();
        e.setId(id);
        e.setUsuario(USUARIO);
        e.setEstado("A");
        DAOFactory.getInstance().getExplotacionDAO().store(e);
        DAOFactory.getInstance().getExplotacionDAO().commit();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Three passes: n = 0 leaves the date empty, while n = 1 and n = 2 enter 01/03/2024 and
        // 02/03/2024 with 110 and 120 litres, built as "1" + n + "0".
        for (int n = 0; n < 3; n++) {
            Toques.toca(home.findViewById(R.id.sellmilk));
            // Idling lets the tap open the dialog before getLatestDialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            EditText fecha = d.findViewById(R.id.ed_fnac);
            Toques.escribe(fecha, n == 0 ? "" : "0" + n + "/03/2024");
            Toques.escribe(d.findViewById(R.id.ed_litros), "1" + n + "0");
            Toques.escribe(d.findViewById(R.id.ed_comprador), "Central lechera");
            Toques.toca(d.getWindow().getDecorView(), R.id.savePesaLeche);
            if (n == 0) {
                // String.valueOf turns the CharSequence error, or null, into text for comparison
                // with the resource string.
                assertEquals(home.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha), String.valueOf(fecha.getError()));
                assertTrue(d.isShowing());
                // Dismissed by hand so the next pass reads the dialog the next tap opens, not this
                // one.
                d.dismiss();
            } else {
                assertFalse(d.isShowing());
            }
        }
        // Only the two passes with a date stored sales; the first one read must belong to the
        // farm.
        PesaLeche venta = DAOFactory.getInstance().getPesaLecheDAO().findByUserAndExploAndSell(USUARIO).get(0);
        assertEquals("ES111", venta.getPesaLechePK().getExplo());

        // The "pesasdeleche" tile opens level 2 with action "Pesa Leche"; weighings are its fourth tab
        Intent i = new Intent(ctx, HomeActivityLevel2.class).putExtra("action", "Pesa Leche");
        HomeActivityLevel2 nivel2 = Robolectric.buildActivity(HomeActivityLevel2.class, i).setup().get();
        // Index 3 is the fourth tab; idling lets its fragment be created before its view is looked
        // up.
        nivel2.getmViewPager().setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The date-order menu item is applied before the list is read, and the sales adapter must
        // be in place afterwards.
        shadowOf(nivel2).clickMenuItem(R.id.action_order_data_nac);
        RecyclerView lista = SamplePagerItem2.getListFragments()[3].getView().findViewById(R.id.listaItemsCard);
        assertTrue(lista.getAdapter() instanceof AdaptadorListaVentasLeche);
        // Two rows, because the empty-date pass saved nothing.
        assertEquals(2, lista.getAdapter().getItemCount());
    }
}
