package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import standin.billing.BillingStandIn;
import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.testing.Emergentes;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.util.Constantes;

/**
 * J36-J38 and J40: sanitation, treatments, the reproduction board and the lots, each opened from
 * its home tile over animals added as the livestock tab adds them.
 */
@RunWith(RobolectricTestRunner.class)
public class SanidadReproduccionTest {

    private String email;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("sanidad");
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    /**
     * The module home for the user. Its count task ends once its tabs are attached, as on a device
     * (the task refreshes the statistics tab), and after the previous home's tasks.
     */
    private HomeActivity home() throws Exception {
        Esperas.hasta(10, () -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        PausedExecutorService tareas = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tareas);
        HomeActivity home;
        try {
            home = Granja.home(email);
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        tareas.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Adds an animal from the livestock tab ("manual"); hembra picks the female sex. */
    private void alta(String crotal, boolean hembra) throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.rlinfomanual).performClick();
        InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) insert.findViewById(R.id.input_crotal)).setText(crotal);
        ((Spinner) insert.findViewById(R.id.sp_sexo)).setSelection(hembra ? 1 : 0);
        ((Spinner) insert.findViewById(R.id.sp_explo)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(insert).clickMenuItem(android.R.id.home);
        Esperas.hasta(5, insert::isFinishing);
    }

    /** A fresh home (its counts read the store) whose tile opens level 2. */
    private HomeActivityLevel2 desdeBaldosa(int baldosa) throws Exception {
        HomeActivity home = home();
        home.findViewById(baldosa).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent siguiente = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivityLevel2.class.getName(), siguiente.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivityLevel2.class, siguiente).setup().get();
    }

    private static RecyclerView lista(int pestana, int id) {
        RecyclerView lista = SamplePagerItem2.getListFragments()[pestana].getView().findViewById(id);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 3000);
        return lista;
    }

    @Test
    public void saneamientoYTratamientos() throws Exception {
        alta("0000000001", false);
        // Nothing sanitised yet: the tile says so
        HomeActivity home = home();
        home.findViewById(R.id.saneamientos).performClick();
        assertEquals(home.getString(R.string.info_home_main_don_res, home.getString(R.string.lblhome_saneamientos)),
                ShadowToast.getTextOfLatestToast());

        // The animal list marks it for sanitation: it joins the sanitation tab
        HomeActivityLevel2 todos = desdeBaldosa(R.id.ganado);
        lista(0, R.id.listviewPull).getChildAt(0).findViewById(R.id.checkS).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView saneamientos = lista(1, R.id.listviewPull);
        assertEquals(1, saneamientos.getAdapter().getItemCount());
        View fila = saneamientos.getChildAt(0);

        // The vet's name
        fila.findViewById(R.id.nameVet).performClick();
        AlertDialog nombre = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) nombre.findViewById(R.id.userInputDialog)).setText("Dra. Ruiz");
        nombre.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A treatment from the row menu: the duration is required
        fila = lista(1, R.id.listviewPull).getChildAt(0);
        fila.findViewById(R.id.showDialog).performClick();
        Emergentes.pulsar(R.id.action_edit_tratamientos);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_fnac)).setText("03/02/2024");
        d.findViewById(R.id.savePesaLeche).performClick();
        assertEquals(todos.getString(R.string.fragment_tratamiento_item_adapter_duracion_on),
                String.valueOf(((TextInputLayout) d.findViewById(R.id.cantidadHuevos)).getError()));
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.ed_cantidadhuevos)).setText("5");
        ((EditText) d.findViewById(R.id.ed_veterinario)).setText("Dra. Ruiz");
        d.findViewById(R.id.savePesaLeche).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, lista(2, R.id.listaItemsCard).getAdapter().getItemCount());
        Esperas.hasta(20, () -> StandInServer.servicios().filas("tratamiento").size() == 1);

        // Done
        lista(1, R.id.listviewPull).getChildAt(0).findViewById(R.id.checkDone).performClick();
        Tuberculina t = DAOFactory.getInstance().getTuberculinaDAO().findByCrotalExploIdFami("US0000000001", Granja.REGA, "01").get(0);
        assertEquals("Dra. Ruiz", t.getNameVet());
        assertTrue(t.getCheckDone());

        // The tiles now open the done sanitation and the treatment
        desdeBaldosa(R.id.saneamientos);
        assertEquals(1, lista(1, R.id.listviewPull).getAdapter().getItemCount());
        desdeBaldosa(R.id.tratamientos);
        assertEquals(1, lista(2, R.id.listaItemsCard).getAdapter().getItemCount());
    }

    /** J38: the animal menu marks heat, advanced, calved and covered (its date is required); one tab each. */
    @Test
    public void tableroReproductivo() throws Exception {
        for (int n = 1; n <= 4; n++) {
            alta("000000001" + n, true);
        }
        HomeActivityLevel2 todos = desdeBaldosa(R.id.ganado);
        int[] acciones = {R.id.action_celo, R.id.action_avanzada, R.id.action_ha_parido, R.id.action_cubierta};
        for (int n = 0; n < acciones.length; n++) {
            lista(0, R.id.listviewPull).getChildAt(n).findViewById(R.id.showDialog).performClick();
            Emergentes.pulsar(acciones[n]);
        }
        Dialog cubierta = ShadowDialog.getLatestDialog();
        EditText fecha = cubierta.findViewById(R.id.ed_fnac);
        cubierta.findViewById(R.id.savePesaLeche).performClick();
        assertEquals(todos.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha), String.valueOf(fecha.getError()));
        fecha.setText("01/02/2024");
        cubierta.findViewById(R.id.savePesaLeche).performClick();
        assertFalse(cubierta.isShowing());

        // Lactating, advanced, birth and heat tabs
        desdeBaldosa(R.id.embarazos);
        for (int pestana = 0; pestana < 4; pestana++) {
            assertEquals(1, lista(pestana, R.id.listviewPull).getAdapter().getItemCount());
        }
    }

    /** J40: a paid lot of five cows (farm, first tag, Google Play) lists under the lots tile. */
    @Test
    public void lotes() throws Exception {
        BillingStandIn.pagado = true;
        try {
            HomeActivity home = home();
            home.onSelecteItemLoteExplo(Constantes.ITEM_5uds);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            android.app.AlertDialog crotal = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(crotal).getView()).setText("ES0100");
            crotal.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView pagos = buscar(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
            pagos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            pagos.layout(0, 0, 1000, 2000);
            pagos.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            BillingStandIn.pagado = false;
        }
        desdeBaldosa(R.id.ganadoLotes);
        assertEquals(1, lista(4, R.id.listaItemsCard).getAdapter().getItemCount());
    }

    private static RecyclerView buscar(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = buscar(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }
}
