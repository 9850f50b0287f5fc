/*
 * A Robolectric test that buys a lot of five animals from the home screen with the billing flag
 * set to paid. It walks the dialogs for the first tag and the farm, waits out the delayed commit,
 * then counts the rows under the lots tile. BillingStandIn.pagado is a static flag, so cerrar
 * resets it after each test.
 */
package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import standin.billing.BillingStandIn;
import standin.web.StandInServer;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Tableros;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Constantes;

/** A paid lot of five cows (farm, first tag, Google Play) lists under the lots tile. */
@RunWith(RobolectricTestRunner.class)
public class LotesTest {

    private String email;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        // The returned address is the user every Tableros call in the test works with.
        email = Granja.vacuno("lotes");
    }

    @After
    public void cerrar() {
        // Reset here because the static flag would otherwise stay set for later tests in the same
        // JVM.
        BillingStandIn.pagado = false;
        Db4oHelper.closeBDD();
    }

    @Test
    public void loteCompradoEnLaLista() throws Exception {
        BillingStandIn.pagado = true;
        HomeActivity home = Tableros.home(email);
        home.onSelecteItemLoteExplo(Constantes.ITEM_5uds);
        // Item 0 of the first dialog is chosen; the next dialog asks for the first tag.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog crotal = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is the EditText itself, so it is cast and typed into directly.
        Toques.escribe((EditText) shadowOf(crotal).getView(), "ES0100");
        crotal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first entry of the list in the newest dialog is clicked.
        Tableros.lista(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).getChildAt(0).performClick();
        // The lot's animals are committed two seconds later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Tableros.desdeBaldosa(email, R.id.ganadoLotes);
        // The lot of five is expected as a single entry in tab 4's card list.
        assertEquals(1, Tableros.lista(4, R.id.listaItemsCard).getAdapter().getItemCount());
    }
}
