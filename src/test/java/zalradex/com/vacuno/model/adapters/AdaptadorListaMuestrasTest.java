/*
 * Robolectric tests that drive each row's options menu in the animal list, on a cattle farm and on
 * a hen farm, and check what the db4o DAOs then hold. opcion finds a row by the text of its tag
 * view, opens its menu and presses an item; animal reads one record back from the user's full
 * list. The tests cover the missing-tag, sex, breed, calving, weaning and fattening marks, milk
 * weighings and their duplicate check, production indices from stored weighings, and a hen's
 * score. Several steps open the list anew, so lista is reassigned before opcion is used again.
 */
package zalradex.com.vacuno.model.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.testing.Emergentes;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Tableros;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Util;

/**
 * The options of an animal of the list change its state and record milk weighings
 * (a cow's, once she has calved), listed in the weighings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptadorListaMuestrasTest {

    private String email;
    /**
     * opcion reads rows from this list, so each test sets it first and sets it again whenever the
     * list is reopened.
     */
    private RecyclerView lista;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        email = Granja.vacuno("estados");
    }

    private void opcion(String crotal, int idItem) {
        // Rows are matched by their order on screen; a tag not shown gives indexOf -1, and
        // getChildAt(-1) returns null, so no row is found.
        Toques.toca(lista.getChildAt(Granja.textos(lista, R.id.el_crotal).indexOf(crotal)), R.id.showDialog);
        Emergentes.pulsar(idItem);
    }

    private void opcion(int idItem) {
        // Shortcut for cow US0000000501, used by the weighing tests.
        opcion("US0000000501", idItem);
    }

    private ResFicadi animal(String crotal) {
        // Reads the whole list for the user with empty filters and -1 arguments, then matches the
        // tag by hand; returns null when no animal has it.
        for (ResFicadi animal : DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyFilters(email, "", "", false, -1, -1)) {
            if (animal.getId().getCrotal().equals(crotal)) {
                return animal;
            }
        }
        return null;
    }

    @Test
    public void crotalSexoRazaDestetarYCebar() throws Exception {
        String vaca = "US0000000401";
        // Granja.lista takes the tag without its prefix; the stored tag is US0000000401.
        lista = Granja.lista(email, "0000000401").findViewById(R.id.listviewPull);

        // The missing-tag mark stores PC, and the repaired mark sets it back to N.
        opcion(vaca, R.id.action_falta_crotal);
        assertEquals("PC", animal(vaca).getFaltaCrotal());
        opcion(vaca, R.id.action_crotal_arreglado);
        assertEquals("N", animal(vaca).getFaltaCrotal());

        opcion(vaca, R.id.action_sexo);
        List<String> sexos = new ArrayList<>();
        // The click index is the position of code 02 in findAll's order, which the sex dialog is
        // expected to follow.
        for (TcSexo sexo : DAOFactory.getInstance().getTcSexoDAO().findAll()) {
            sexos.add(sexo.getSxClave());
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(sexos.indexOf("02"));
        assertEquals("02", animal(vaca).getcSexo());
        // The row's sex view shows the code itself.
        assertEquals("02", Granja.textos(lista, R.id.el_sexo).get(0));

        opcion(vaca, R.id.action_details_raza);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Item 0 must store the first breed returned for family 01.
        assertEquals(DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal("01").get(0).getId().getRaClave(), animal(vaca).getcRaza());

        // The calf born to her is weaned and then fattened
        opcion(vaca, R.id.action_ha_parido);
        // Calving starts another activity; Granja.alta registers calf 0000000402 through it, and
        // the list is then reopened from the HomeActivity held in HomeActivity.activity.
        Granja.alta(null, shadowOf((Activity) lista.getContext()).getNextStartedActivity(), "0000000402");
        lista = Granja.lista((HomeActivity) HomeActivity.activity).findViewById(R.id.listviewPull);
        String ternero = "US0000000402";
        assertEquals("1", animal(ternero).getIsTernero());
        opcion(ternero, R.id.action_destetar);
        assertEquals("1", animal(ternero).getIsDestetado());
        // Fattening sets isCebadero to 1 and also returns the weaned mark to 0.
        opcion(ternero, R.id.action_cebadero);
        assertEquals("1", animal(ternero).getIsCebadero());
        assertEquals("0", animal(ternero).getIsDestetado());
    }

    /** Opens the milk weighing form of the cow from her options and saves a weighing of 10/05/2024. */
    private void pesaLeche() {
        // Date, milk 21.5 and feed 4 are typed as text before the save button in the decor view is
        // tapped.
        opcion(R.id.action_pesa_leche);
        Dialog form = ShadowDialog.getLatestDialog();
        Toques.escribe(form.findViewById(R.id.ed_fnac), "10/05/2024");
        Toques.escribe(form.findViewById(R.id.pesoLeche), "21.5");
        Toques.escribe(form.findViewById(R.id.ed_concentrado), "4");
        Toques.toca(form.getWindow().getDecorView(), R.id.savePesaLeche);
    }

    @Test
    public void pesaLecheSoloTrasElParto() throws Exception {
        HomeActivityLevel2 level2 = Granja.lista(email, "0000000501");
        lista = level2.findViewById(R.id.listviewPull);
        opcion(R.id.action_sexo);
        // Item 1 of the sex dialog stores code 02 here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("02", animal("US0000000501").getcSexo());

        // Before any calving, the weighing option only shows the dont_ternero toast.
        opcion(R.id.action_pesa_leche);
        assertEquals(level2.getString(R.string.item_level_muestra_item_pesaleche_info_dont_ternero), ShadowToast.getTextOfLatestToast());

        opcion(R.id.action_ha_parido);
        // The calf's activity is the one level2 started, and the calf is given tag 0000000502.
        Granja.alta(level2, shadowOf(level2).getNextStartedActivity(), "0000000502");
        // Back at her list (opened again, so each row is bound anew) the cow counts as calved
        lista = Granja.lista(Tableros.home(email)).findViewById(R.id.listviewPull);
        pesaLeche();

        // The first save of 10/05/2024 succeeds, leaving one record with 21.5.
        assertEquals(level2.getString(R.string.item_level_muestra_item_pesaleche_error_ok), ShadowToast.getTextOfLatestToast());
        PesaLeche pesa = DAOFactory.getInstance().getPesaLecheDAO().findByUser(email).get(0);
        assertEquals("US0000000501", pesa.getPesaLechePK().getCrotal());
        assertEquals("21.5", pesa.getPesoLeche());

        // The same day again is a duplicate
        pesaLeche();
        // The same cow on the same date is refused, and the count stays at 1.
        assertEquals(level2.getString(R.string.item_level_muestra_item_pesaleche_error_duplicate), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DAOFactory.getInstance().getPesaLecheDAO().findByUser(email).size());

        // The home tile "pesasdeleche" opens the weighings tab, which lists her weighing
        HomeActivity home = Tableros.home(email);
        Toques.toca(home.findViewById(R.id.pesasdeleche));
        // The tile only starts level 2, so the activity is built from the intent it started.
        HomeActivityLevel2 pesas = Robolectric.buildActivity(HomeActivityLevel2.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pesas.getmViewPager().setCurrentItem(3);
        RecyclerView pesasLeche = SamplePagerItem2.getListFragments()[3].getView().findViewById(R.id.listaItemsCard);
        // Her tag appears once, despite two saves.
        assertEquals(Arrays.asList("US0000000501"), Granja.textos(pesasLeche, R.id.el_crotal));
    }

    /** Stores a weighing of the cow as her milk weighing form saves it. */
    private void pesa(String fecha, String peso, String racion) {
        // Each call stores and commits straight away, so the production dialog can read both
        // weighings.
        PesaLechePK id = new PesaLechePK();
        id.setFecha(fecha);
        id.setCrotal("US0000000501");
        id.setExplo(Granja.REGA);
        id.setFamily("01");
        PesaLeche pesa = new PesaLeche();
        pesa.setPesaLechePK(id);
        pesa.setUsuario(email);
        pesa.setPesoLeche(peso);
        pesa.setRacionConcentrado(racion);
        DAOFactory.getInstance().getPesaLecheDAO().store(pesa);
        DAOFactory.getInstance().getPesaLecheDAO().commit();
    }

    @Test
    public void indicesDeProduccionDeUnaVaca() throws Exception {
        lista = Granja.lista(email, "0000000501").findViewById(R.id.listviewPull);
        opcion(R.id.action_sexo);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Explotacion granja = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(Granja.REGA, "01");
        // The farm is stored with the milk-tank flag S and committed before the indices are
        // opened.
        granja.setHasTanqueLeche("S");
        DAOFactory.getInstance().getExplotacionDAO().store(granja);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        // Two weighings: 9 kg with 3 of feed on 20/01/2024, then 21.5 kg with 4 on 05/03/2024.
        pesa("20/01/2024", "9", "3");
        pesa("05/03/2024", "21.5", "4");

        // Lactation from her first weighing, the top weight 21.5 and 21 kg of milk per 4 of feed
        opcion(R.id.action_produccion);
        Dialog indices = ShadowDialog.getLatestDialog();
        // Today's date in dd/MM/yyyy, so the expected lactation days come from the same Util call
        // the dialog's value is compared with.
        String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(String.valueOf(Util.getNumDiasPesaLeche("20/01/2024", hoy)), ((TextView) indices.findViewById(R.id.el_diaslactancia)).getText().toString());
        assertEquals("21.5", ((TextView) indices.findViewById(R.id.ed_maxpromedio)).getText().toString());
        // 21 kg of milk over 4 of feed is 5.25, and the field must show 5.
        assertEquals("5", ((TextView) indices.findViewById(R.id.el_rlconcentrado)).getText().toString());
    }

    @Test
    public void puntuarUnaGallina() throws Exception {
        // Switches the user to a hen farm; tag 0000000601 is stored as US0000000601.
        email = Granja.gallinas("gallinas");
        HomeActivityLevel2 level2 = Granja.lista(email, "0000000601");
        lista = level2.findViewById(R.id.listviewPull);

        opcion("US0000000601", R.id.action_puntuacion);
        Dialog form = ShadowDialog.getLatestDialog();
        // The observations field takes the global score 8 and the fat field the crest value roja,
        // as the stored Puntuacion shows.
        Toques.escribe(form.findViewById(R.id.ed_coment_obs), "8");
        Toques.escribe(form.findViewById(R.id.ed_grasa), "roja");
        Toques.toca(form.getWindow().getDecorView(), R.id.savePesaLeche);

        // The puntuaciones toast confirms the save, and the stored score carries the hen's tag.
        assertEquals(level2.getString(R.string.item_level_muestra_item_puntuaciones), ShadowToast.getTextOfLatestToast());
        Puntuacion puntuacion = DAOFactory.getInstance().getPuntuacionDAO().findByUser(email).get(0);
        assertEquals("US0000000601", puntuacion.getPuntuacionPK().getCrotal());
        assertEquals("8", puntuacion.getPuntGlobal());
        assertEquals("roja", puntuacion.getCresta());
    }
}
