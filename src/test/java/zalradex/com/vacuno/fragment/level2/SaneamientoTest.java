/*
 * Two Robolectric tests, one on a cattle farm and one on a hen farm. The first adds one animal and
 * checks the sanitation tile's empty-state toast. It then marks the animal in tab 0 so it appears
 * in tab 1, sets a vet name, and saves a treatment first without and then with its duration. After
 * waiting for the server to hold one treatment row, it marks the record done and checks the stored
 * Tuberculina and both tiles. The second test marks a hen, picks its sanitation date in a
 * DatePickerDialog and checks the stored date text.
 */
package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalradex.com.vacuno.testing.Tableros.desdeBaldosa;
import static zalradex.com.vacuno.testing.Tableros.lista;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.testing.Emergentes;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Tableros;
import zalradex.com.vacuno.testing.Toques;

/**
 * An animal marked for sanitation in the animal list gets its vet and a treatment
 * (the duration is required) in the sanitation tab; once done, the sanitation and treatment tiles
 * list them.
 */
@RunWith(RobolectricTestRunner.class)
public class SaneamientoTest {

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

    @Test
    public void saneamientoYTratamientos() throws Exception {
        HomeActivity home = Tableros.home(email);
        // The tag 0000000001 is stored with the US prefix, as US0000000001 in the lookup below.
        Tableros.alta(home, "0000000001", false);
        // Nothing sanitised yet: the tile says so
        Toques.toca(home.findViewById(R.id.saneamientos));
        // The toast text is the don_res string formatted with the sanitation tile's label.
        assertEquals(home.getString(R.string.info_home_main_don_res, home.getString(R.string.lblhome_saneamientos)),
                ShadowToast.getTextOfLatestToast());

        // The animal list marks it for sanitation: it joins the sanitation tab
        HomeActivityLevel2 todos = desdeBaldosa(email, R.id.ganado);
        Toques.toca(lista(0, R.id.listviewPull).getChildAt(0), R.id.checkS);
        // Idling lets the mark reach the sanitation tab's list before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView saneamientos = lista(1, R.id.listviewPull);
        assertEquals(1, saneamientos.getAdapter().getItemCount());

        // The vet's name
        Toques.toca(saneamientos.getChildAt(0), R.id.nameVet);
        // Cast to the AppCompat AlertDialog so its positive button can be clicked.
        AlertDialog nombre = (AlertDialog) ShadowDialog.getLatestDialog();
        Toques.escribe(nombre.findViewById(R.id.userInputDialog), "Dra. Ruiz");
        nombre.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A treatment from the row menu: the duration is required
        View fila = lista(1, R.id.listviewPull).getChildAt(0);
        Toques.toca(fila, R.id.showDialog);
        Emergentes.pulsar(R.id.action_edit_tratamientos);
        Dialog d = ShadowDialog.getLatestDialog();
        Toques.escribe(d.findViewById(R.id.ed_fnac), "03/02/2024");
        // This first save has a date but no duration, so the error shows on the cantidadHuevos
        // layout and the dialog stays open.
        Toques.toca(d.getWindow().getDecorView(), R.id.savePesaLeche);
        assertEquals(todos.getString(R.string.fragment_tratamiento_item_adapter_duracion_on),
                String.valueOf(((TextInputLayout) d.findViewById(R.id.cantidadHuevos)).getError()));
        assertTrue(d.isShowing());
        Toques.escribe(d.findViewById(R.id.ed_cantidadhuevos), "5");
        Toques.escribe(d.findViewById(R.id.ed_veterinario), "Dra. Ruiz");
        // With duration and vet filled in, the save closes the dialog and tab 2 lists one
        // treatment.
        Toques.toca(d.getWindow().getDecorView(), R.id.savePesaLeche);
        assertFalse(d.isShowing());
        assertEquals(1, lista(2, R.id.listaItemsCard).getAdapter().getItemCount());
        // Waits, with a limit of 20, until the server's tratamiento table holds exactly one row,
        // since the upload can finish after the dialog closes.
        Esperas.hasta(20, () -> StandInServer.servicios().filas("tratamiento").size() == 1);

        // Done
        Toques.toca(lista(1, R.id.listviewPull).getChildAt(0), R.id.checkDone);
        // Looked up by full tag, farm code Granja.REGA and family 01, the key the sanitation
        // record was created under.
        Tuberculina t = DAOFactory.getInstance().getTuberculinaDAO().findByCrotalExploIdFami("US0000000001", Granja.REGA, "01").get(0);
        assertEquals("Dra. Ruiz", t.getNameVet());
        assertTrue(t.getCheckDone());

        // The tiles now open the done sanitation and the treatment
        desdeBaldosa(email, R.id.saneamientos);
        assertEquals(1, lista(1, R.id.listviewPull).getAdapter().getItemCount());
        desdeBaldosa(email, R.id.tratamientos);
        assertEquals(1, lista(2, R.id.listaItemsCard).getAdapter().getItemCount());
    }

    @Test
    public void fechaDeSaneamientoDeUnaGallina() throws Exception {
        // Replaces the user set in preparar with a hen farm user; the list is then opened with hen
        // 0000000601.
        email = Granja.gallinas("gallinas");
        Granja.lista(email, "0000000601");
        Toques.toca(lista(0, R.id.listviewPull).getChildAt(0), R.id.checkS);
        shadowOf(Looper.getMainLooper()).idle();

        // The row's date, picked before any treatment form was opened
        Toques.toca(lista(1, R.id.listviewPull).getChildAt(0), R.id.fechaS);
        DatePickerDialog fecha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 1 is February and the stored text is
        // 03/02/2024.
        fecha.updateDate(2024, 1, 3);
        fecha.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hen's record is keyed on family 05, where the cow's used 01.
        Tuberculina t = DAOFactory.getInstance().getTuberculinaDAO().findByCrotalExploIdFami("US0000000601", Granja.REGA, "05").get(0);
        assertEquals("03/02/2024", t.getFechaSaneamiento());
    }
}
