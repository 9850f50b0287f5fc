/*
 * Tests of the farm logbooks on level-2 screens in several modules. modulo switches to a module on
 * a freshly named store, runs its login screen to seed reference tables, and stores one farm plus,
 * optionally, a user with a typeFish choice. desdeBaldosa opens the home, taps a tile and builds
 * the HomeActivityLevel2 it starts. dosAltas makes three passes through a tab's add dialog: the
 * first, with the required field empty, must show the error and stay open, and the next two must
 * save. enviadas then waits until the server holds exactly two rows for the logbook's table. Two
 * further tests check the material list's fallback code and that recycled action rows do not keep
 * stale checkboxes.
 */
package zalradex.com.vacuno.fragment.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInServer;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.LoginActivityNew;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/**
 * Each farm logbook, opened from its home tile, refuses a record without its required field
 * (the field shows the app's message), then takes two records that list afterwards, are stored
 * and are sent to the module's web service.
 */
@RunWith(RobolectricTestRunner.class)
public class BitacorasTest {

    private static final String USUARIO = "granja@correo.example";
    private static final String FECHA = "zalradex.fecha";

    private Context ctx;

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        ctx = RuntimeEnvironment.getApplication();
        // commit writes the user to the "Prefs" preferences synchronously, before any activity of
        // the test reads it.
        ctx.getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
    }

    @After
    public void cerrar() {
        // Closing after each test leaves the store shut when the next test's modulo renames and
        // reopens it.
        Db4oHelper.closeBDD();
    }

    /**
     * The module switch as RecyclerViewCards.goToCardApp does it (fresh database), its login screen,
     * and one farm of the user (typeFish: the Pesca/Caza sport or commercial choice, or null).
     */
    private void modulo(Environment env, String bdd, Boolean typeFish) {
        Singleton.getInstance().setPreferencesEnvironmentModule(env);
        Db4oHelper.closeBDD();
        // The nanoTime suffix gives each test a new, empty store.
        zalradex.com.modelovespa.ZalraDexApplication.setNameBDDModule(bdd + "Suite" + System.nanoTime());
        Singleton.getInstance().setModuleName("Suite" + bdd);
        Db4oHelper.openBDD();
        // The module's login screen seeds the reference tables (waste types, breeds...)
        Robolectric.buildActivity(LoginActivityNew.class).setup();
        FicadiPK id = new FicadiPK();
        id.setExplo("ES123456789");
        Explotacion e = new Explotacion();
        e.setId(id);
        e.setUsuario(USUARIO);
        e.setEstado("A");
        e.setName("La Vega");
        DAOFactory.getInstance().getExplotacionDAO().store(e);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        // Passing null skips the user record, so no typeFish choice exists.
        if (typeFish != null) {
            UsuariosVespaPK pk = new UsuariosVespaPK();
            pk.setEmail(USUARIO);
            UsuariosVespa u = new UsuariosVespa(pk, USUARIO, "Ana", "normal", "", "", "", "", "", "", "");
            u.setTypeFish(typeFish);
            DAOFactory.getInstance().getUsuariosVespaDAO().store(u);
            DAOFactory.getInstance().getUsuariosVespaDAO().commit();
        }
    }

    /** Clicks the tile on the module home and opens the level-2 screen it starts. */
    private HomeActivityLevel2 desdeBaldosa(int baldosa) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Toques.toca(home.findViewById(baldosa));
        Intent siguiente = shadowOf(home).getNextStartedActivity();
        // Asserting the started class first makes sure the tab indices used later refer to
        // HomeActivityLevel2.
        assertEquals(HomeActivityLevel2.class.getName(), siguiente.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivityLevel2.class, siguiente).setup().get();
    }

    /**
     * Opens the add dialog of the tab's logbook; saves it first with the required field empty
     * (expecting the app's message on it), then two filled records. Returns the list shown.
     */
    private RecyclerView dosAltas(HomeActivityLevel2 a, int pestana, int fechaId, int requeridoId, int mensaje,
                                  int[] campos, String... valores) throws Exception {
        // The tab is selected first; getListFragments is indexed by the same tab position.
        a.getmViewPager().setCurrentItem(pestana);
        View vista = SamplePagerItem2.getListFragments()[pestana].getView();
        // Pass 0 is the rejected attempt, and passes 1 and 2 save. The dates written are
        // 01/02/2024, 02/02/2024 and 03/02/2024.
        for (int n = 0; n < 3; n++) {
            Toques.toca(vista, R.id.fab);
            Dialog d = ShadowDialog.getLatestDialog();
            View ventana = d.getWindow().getDecorView();
            Toques.escribe(d.findViewById(fechaId), "0" + (n + 1) + "/02/2024");
            for (int c = 0; c < campos.length; c++) {
                // Each value gets the pass number appended: "Pienso " becomes "Pienso 0"
                // (rejected), "Pienso 1" and "Pienso 2".
                Toques.escribe(d.findViewById(campos[c]), valores[c] + n);
            }
            if (n == 0) {
                // The required field is cleared after filling. When it is the date field itself,
                // this overwrites the date written above.
                Toques.escribe(d.findViewById(requeridoId), "");
                Toques.toca(ventana, R.id.ivsave);
                // getError returns a CharSequence; String.valueOf makes a missing error compare as
                // "null" and fail instead of throwing.
                assertEquals(a.getString(mensaje), String.valueOf(((EditText) d.findViewById(requeridoId)).getError()));
                assertTrue(d.isShowing());
                // The rejected dialog stays open, so it is dismissed here, and continue skips the
                // closed check that saved passes make.
                d.dismiss();
                continue;
            }
            Toques.toca(ventana, R.id.ivsave);
            // A successful save closes the dialog.
            assertTrue(!d.isShowing());
        }
        RecyclerView lista = vista.findViewById(R.id.listviewPull);
        // Exactly two rows are listed, which shows the rejected pass added nothing.
        assertEquals(2, lista.getAdapter().getItemCount());
        return lista;
    }

    private static void enviadas(String tabla) throws Exception {
        // Polls until the server table holds exactly two rows, then checks the first row's usuario
        // field against the stored user.
        Esperas.hasta(20, () -> StandInServer.servicios().filas(tabla).size() == 2);
        assertEquals(USUARIO, StandInServer.servicios().filas(tabla).get(0).get("usuario").getAsString());
    }

    /**
     * The date validation message, used wherever the required field is the date itself.
     */
    private static final int MSG_FECHA = R.string.fragment_animal_item_pesa_leche_save_validation_fecha;

    @Test
    public void controlVeterinario() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        HomeActivityLevel2 a = desdeBaldosa(R.id.controlveterinario);
        dosAltas(a, 0, R.id.ed_date, R.id.ed_vet_act, R.string.fragment_control_vet_error,
                new int[]{R.id.ed_vet_act, R.id.ed_num_acta}, "Dra. Ruiz", "A-");
        // Besides being sent, both records are stored locally under the user.
        assertEquals(2, DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(USUARIO).size());
        enviadas("control_vet");
    }

    @Test
    public void alimentacion() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        dosAltas(desdeBaldosa(R.id.alimentacion), 0, R.id.ed_date, R.id.ed_product, R.string.fragment_feeding_error,
                new int[]{R.id.ed_product, R.id.ed_proveedor}, "Pienso ", "Coop ");
        assertEquals(2, DAOFactory.getInstance().getAlimentacionDAO().findByUser(USUARIO).size());
        enviadas("alimentacion");
    }

    @Test
    public void analiticas() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        dosAltas(desdeBaldosa(R.id.analiticas), 0, R.id.ed_date_analy, R.id.ed_date_analy, MSG_FECHA,
                new int[]{R.id.ed_sample}, "Sangre ");
        enviadas("analitica");
    }

    @Test
    public void materialGenetico() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        // Material genético sits on tab 1 of its level-2 screen.
        dosAltas(desdeBaldosa(R.id.materialgenetico), 1, R.id.ed_date_analy, R.id.ed_date_analy, MSG_FECHA,
                new int[]{R.id.ed_proveedor, R.id.ed_dosis}, "Genes ", "1");
        enviadas("material_genetico");
    }

    @Test
    public void materialGeneticoConLaListaDelModuloGuardaSuCodigo() throws Exception {
        modulo(Environment.Crops, "BioCropsBDD", null);
        // A store without the module's zoo rows: the dialog lists the module's resource list
        for (zalradex.com.modelovespa.server.servicio.TcZoo z : DAOFactory.getInstance().getTcZooDAO().findAll()) {
            DAOFactory.getInstance().getTcZooDAO().delete(z);
        }
        DAOFactory.getInstance().getTcZooDAO().commit();
        HomeActivityLevel2 a = desdeBaldosa(R.id.materialgenetico);
        a.getmViewPager().setCurrentItem(1);
        Toques.toca(SamplePagerItem2.getListFragments()[1].getView(), R.id.fab);
        Dialog d = ShadowDialog.getLatestDialog();
        Toques.escribe(d.findViewById(R.id.ed_date_analy), "01/02/2024");
        Toques.toca(d.getWindow().getDecorView(), R.id.ivsave);
        // Saving with only a date stores zoo code "01", taken from the module's list rather than
        // the emptied table.
        assertEquals("01", DAOFactory.getInstance().getMaterialGeneticoDAO().findByUser(USUARIO).get(0).getCodZoo());
    }

    @Test
    public void actuaciones() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        dosAltas(desdeBaldosa(R.id.actuaciones), 0, R.id.ed_date, R.id.ed_date, MSG_FECHA,
                new int[]{R.id.ed_product, R.id.ed_aplicador}, "Cal ", "Luis ");
        enviadas("actuacion");
    }

    @Test
    public void unaActuacionSinMarcasNoHeredaLasDeUnaFilaReciclada() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        // As a download stores them: the newest one with every flag "1", the others without flags
        for (int n = 0; n < 12; n++) {
            Actuacion obj = new Actuacion();
            obj.setIdActuacion("a" + n);
            obj.setUsuario(USUARIO);
            obj.setFecha((n + 10) + "/01/2024");
            String marca = n == 11 ? "1" : null;
            obj.setLimpieza(marca);
            obj.setDesinfeccion(marca);
            obj.setDesinsectacion(marca);
            obj.setDesratizacion(marca);
            DAOFactory.getInstance().getActuacionDAO().store(obj);
        }
        DAOFactory.getInstance().getActuacionDAO().commit();
        desdeBaldosa(R.id.actuaciones);
        // Rows are read from the list on tab 0.
        RecyclerView lista = SamplePagerItem2.getListFragments()[0].getView().findViewById(R.id.listviewPull);
        for (int paso = 0; paso < 20; paso++) {
            // Scrolling 300 pixels per step for 20 steps makes views be recycled. Each visible
            // row's four checkboxes must be checked only at adapter position 0, where the flagged
            // record is expected.
            lista.scrollBy(0, 300);
            for (int i = 0; i < lista.getChildCount(); i++) {
                View fila = lista.getChildAt(i);
                for (int id : new int[]{R.id.cblimpieaza, R.id.cbdesinfeccion, R.id.cbdesinsectacion, R.id.cbrdesratacion}) {
                    assertEquals(lista.getChildAdapterPosition(fila) == 0, ((CheckBox) fila.findViewById(id)).isChecked());
                }
            }
        }
        // The last visible row at position 11 shows that scrolling reached the end, so all twelve
        // rows were checked.
        assertEquals(11, lista.getChildAdapterPosition(lista.getChildAt(lista.getChildCount() - 1)));
    }

    @Test
    public void residuos() throws Exception {
        modulo(Environment.Vacuno, "BioCrotalMobileBDD", null);
        dosAltas(desdeBaldosa(R.id.residuos), 1, R.id.ed_date, R.id.ed_date, MSG_FECHA,
                new int[]{R.id.ed_destiny}, "Punto limpio ");
        enviadas("residuos");
    }

    @Test
    public void datosCultivos() throws Exception {
        // A Pesca user is stored with typeFish false, the commercial choice, with which the crops
        // and surveillance tiles open their level-2 screens.
        modulo(Environment.Pesca, "BioPescaMobileBDD", false);
        dosAltas(desdeBaldosa(R.id.crops), 0, R.id.ed_date_analy, R.id.ed_date_analy, MSG_FECHA,
                new int[]{R.id.ed_fase, R.id.ed_num_lote}, "Alevines ", "L");
        enviadas("cultivo");
    }

    @Test
    public void vigilanciaZoosanitaria() throws Exception {
        modulo(Environment.Pesca, "BioPescaMobileBDD", false);
        dosAltas(desdeBaldosa(R.id.watching), 0, R.id.ed_date_analy, R.id.ed_date_analy, MSG_FECHA,
                new int[]{R.id.ed_fase}, "Marta ");
        enviadas("vigilanciazoo");
    }

    @Test
    public void guiasGTR() throws Exception {
        // The Porcino module runs with no user record.
        modulo(Environment.Porcino, "BioPorcinoMobileBDD", null);
        dosAltas(desdeBaldosa(R.id.enquisas), 0, R.id.ed_date_analy, R.id.ed_date_analy, MSG_FECHA,
                new int[]{R.id.ed_source, R.id.ed_nif}, "2", "B1234567");
        enviadas("gtr");
    }
}
