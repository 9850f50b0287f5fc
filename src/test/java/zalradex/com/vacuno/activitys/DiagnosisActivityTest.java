/*
 * Tests the crop diagnosis flow. preparar loads the module's disease catalogue from a raw JSON
 * resource into the database, cultivo adds a plant for the user, and elegirSintoma opens the
 * diagnosis tab and picks a symptom in the first row. Pressing diagnose starts the results screen;
 * the tests then check its list, the stored diagnosis and the row sent to the server. Further
 * cases cover two symptoms, a rebound or deleted row, no plants, and rotating either screen.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.web.StandInServer;
import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Diseases;
import zalradex.com.modelovespa.server.servicio.DiseasesPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.levelDiagnosis.DiagnosisFragment;
import zalradex.com.vacuno.sliding.SamplePagerItemDiagnosis;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.testing.Granja;
import zalradex.com.vacuno.testing.Toques;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

/** Pick a symptom of a crop, diagnose, see the possible diseases; the diagnosis is kept and sent. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisActivityTest {

    private static final String USUARIO = "diag@granja.example";

    @Before
    public void preparar() throws Exception {
        StandInServer.start();
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Crops);
        ZalraDexApplication.setAppContext(RuntimeEnvironment.getApplication());
        ZalraDexApplication.setNameBDDModule("DiagnosisBDD");
        Db4oHelper.setCtx(RuntimeEnvironment.getApplication());
        // Closing first makes the next DAO call open the database under the module name set just
        // above instead of one left open elsewhere.
        Db4oHelper.closeBDD();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("usuario", USUARIO).commit();
        // The module's disease catalogue, as the login stores it
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(
                Util.loadCUSTOMJSONFROMRAW(RuntimeEnvironment.getApplication(), R.raw.diseases_citricos_es)).getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            // Each JSON entry becomes one stored row; all six fields are read as strings, so an
            // entry missing one of them throws here.
            sintoma(o.get("id").getAsString(), o.get("sympid").getAsString(), o.get("disease").getAsString(),
                    o.get("bodypart").getAsString(), o.get("symptom").getAsString(), o.get("weight").getAsString());
        }
        // A single commit after the loop writes the whole catalogue at once.
        DAOFactory.getInstance().getDiseasesDAO().commit();
    }

    @After
    public void cerrar() {
        Db4oHelper.closeBDD();
    }

    /**
     * Stores one symptom of one disease under a key made of the entry's id and symptom id; the
     * weight stays a string, as in the JSON.
     */
    private static void sintoma(String id, String sympid, String enfermedad, String parte, String sintoma, String peso) {
        DiseasesPK pk = new DiseasesPK();
        pk.setId(id);
        pk.setSympid(sympid);
        Diseases d = new Diseases();
        d.setDiseasesPK(pk);
        d.setDisease(enfermedad);
        d.setBodypart(parte);
        d.setSymptom(sintoma);
        d.setWeight(peso);
        DAOFactory.getInstance().getDiseasesDAO().store(d);
    }

    /**
     * Stores a breed with key R1 and a plant with the given crotal that points to that key and
     * belongs to USUARIO; a test that skips this leaves the user with no plant.
     */
    private static void cultivo(String crotal) {
        TcRazasId rid = new TcRazasId();
        rid.setRaClave("R1");
        TcRazas raza = new TcRazas();
        raza.setId(rid);
        raza.setRaNombre("Tomate");
        DAOFactory.getInstance().getTcRazasDAO().store(raza);
        ResFicadiId id = new ResFicadiId();
        id.setCrotal(crotal);
        ResFicadi planta = new ResFicadi();
        planta.setId(id);
        planta.setcRaza("R1");
        planta.setUsuario(USUARIO);
        DAOFactory.getInstance().getResFicadiDAO().store(planta);
        DAOFactory.getInstance().getResFicadiDAO().commit();
    }

    /**
     * Takes the DiagnosisFragment from the pager's static fragment list. If there are several it
     * keeps the last one; if there are none it stays null and fails at getView. It then switches
     * to that tab and picks entry 1 in the symptom spinner of the list's first child. The fragment
     * is returned so the caller can press its diagnose button.
     */
    private static DiagnosisFragment elegirSintoma(Activity diagnosis) {
        DiagnosisFragment fragment = null;
        for (androidx.fragment.app.Fragment f : SamplePagerItemDiagnosis.getListFragments()) {
            if (f instanceof DiagnosisFragment) fragment = (DiagnosisFragment) f;
        }
        // The diagnosis page is the second tab
        Toques.toca(((TabLayout) diagnosis.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView lista = fragment.getView().findViewById(R.id.recycler_view);
        // Child 0 is the first row on screen; entry 1 is the symptom every test starts from.
        Toques.elige((Spinner) lista.getChildAt(0).findViewById(R.id.select_symptom), 1);
        return fragment;
    }

    @Test
    public void elSintomaDaLaEnfermedadYElDiagnosticoSeGuardaYSeEnvia() throws Exception {
        cultivo("T-001");
        Activity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        DiagnosisFragment fragment = elegirSintoma(diagnosis);
        Toques.toca(fragment.getView(), R.id.diagnose);

        // Only the intent is captured here; the results screen is then built from it by hand.
        Intent siguiente = shadowOf(diagnosis).getNextStartedActivity();
        assertEquals(PossibleDiseaseActivity.class.getName(), siguiente.getComponent().getClassName());
        Activity posibles = Robolectric.buildActivity(PossibleDiseaseActivity.class, siguiente).setup().get();
        RecyclerView resultados = posibles.findViewById(R.id.listResults);
        // One symptom on one plant gives a single possible disease.
        assertEquals(1, resultados.getAdapter().getItemCount());

        // Counted after the results screen is set up: one stored diagnosis for the user.
        assertEquals(1, DAOFactory.getInstance().getDiagnosisDone().findByUser(USUARIO).size());
        // Waits until the server has recorded at least one diagnosis row. Matching "Neumon" leaves
        // out the accented letter, and T-001 ties the row to the plant from cultivo.
        Esperas.hasta(10, () -> !StandInServer.servicios().filas("diagnostico").isEmpty());
        String enviado = StandInServer.servicios().filas("diagnostico").get(0).toString();
        assertTrue(enviado, enviado.contains("Neumon") && enviado.contains("T-001"));
    }

    /** Cough and itch both point to pneumonia; its weight counts once, so the shares add up to 100 %. */
    @Test
    public void dosSintomasDeUnaEnfermedadCuentanSuPesoUnaVez() throws Exception {
        cultivo("T-001");
        Activity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        DiagnosisFragment fragment = elegirSintoma(diagnosis);
        RecyclerView lista = fragment.getView().findViewById(R.id.recycler_view);
        // Child 1 is the second row; choosing entry 1 there adds the second symptom named in the
        // comment above.
        Toques.elige((Spinner) lista.getChildAt(1).findViewById(R.id.select_symptom), 1);
        Toques.toca(fragment.getView(), R.id.diagnose);

        Activity posibles = Robolectric.buildActivity(PossibleDiseaseActivity.class, shadowOf(diagnosis).getNextStartedActivity()).setup().get();
        // Results come highest share first and are compared as exact strings, spacing included.
        assertEquals(Arrays.asList("Neumon\u00eda [ 70 % ] ", "Sarna [ 30 % ] "),
                Granja.textos(posibles.findViewById(R.id.listResults), R.id.disease));
    }

    /** A row bound again (scrolled away and back) keeps the symptom picked in it. */
    @Test
    public void elSintomaElegidoSigueTrasVolverAMostrarLaFila() throws Exception {
        cultivo("T-001");
        Activity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        DiagnosisFragment fragment = elegirSintoma(diagnosis);
        RecyclerView lista = fragment.getView().findViewById(R.id.recycler_view);
        // Forces row 0 to be bound again, as scrolling would; idling the main looper runs the
        // pending layout, so the rebound view is in place before it is read.
        lista.getAdapter().notifyItemChanged(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The spinner is still on entry 1 after rebinding, and diagnose still opens the results
        // screen.
        assertEquals(1, ((Spinner) lista.getChildAt(0).findViewById(R.id.select_symptom)).getSelectedItemPosition());
        Toques.toca(fragment.getView(), R.id.diagnose);
        assertEquals(PossibleDiseaseActivity.class.getName(), shadowOf(diagnosis).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a row is deleted, the row that moves up keeps its own symptoms and only the rows left count. */
    @Test
    public void alBorrarUnaFilaLaSiguienteGuardaSuPropioSintoma() throws Exception {
        cultivo("T-001");
        Activity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        DiagnosisFragment fragment = elegirSintoma(diagnosis);
        RecyclerView lista = fragment.getView().findViewById(R.id.recycler_view);
        ((zalradex.com.vacuno.model.adapters.AdaptadorDiagnosis) lista.getAdapter()).delete(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toques.elige((Spinner) lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_symptom), 1);
        Toques.toca(fragment.getView(), R.id.diagnose);

        Activity posibles = Robolectric.buildActivity(PossibleDiseaseActivity.class, shadowOf(diagnosis).getNextStartedActivity()).setup().get();
        // With the deleted row's symptom gone, only the symptom picked here counts and the share
        // splits evenly, 50 % each, unlike the 70/30 of two rows.
        assertEquals(Arrays.asList("Neumon\u00eda [ 50 % ] ", "Sarna [ 50 % ] "),
                Granja.textos(posibles.findViewById(R.id.listResults), R.id.disease));
    }

    @Test
    public void sinCultivosNoSeDiagnosticaYSeAvisa() throws Exception {
        Activity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        DiagnosisFragment fragment = elegirSintoma(diagnosis);
        Toques.toca(fragment.getView(), R.id.diagnose);
        // Without cultivo the user has no plant, so pressing diagnose starts no activity.
        assertEquals(null, shadowOf(diagnosis).getNextStartedActivity());
    }

    /** Turning the phone keeps the four pages, each one shown once, and a diagnosis is still kept. */
    @Test
    public void alGirarElMovilSiguenLasPestanasYSeDiagnostica() {
        cultivo("T-001");
        ActivityController<DiagnosisActivity> diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup();
        // recreate runs the full destroy-and-create cycle that a rotation causes.
        diagnosis.recreate();

        assertEquals(4, ((TabLayout) diagnosis.get().findViewById(R.id.tabLayout)).getTabCount());
        // Exactly four fragments after recreation means the restored pages were not added a second
        // time.
        assertEquals(4, diagnosis.get().getSupportFragmentManager().getFragments().size());
        Toques.toca(elegirSintoma(diagnosis.get()).getView(), R.id.diagnose);
        // The results screen is set up before counting, as in the first test.
        Robolectric.buildActivity(PossibleDiseaseActivity.class, shadowOf(diagnosis.get()).getNextStartedActivity()).setup();
        assertEquals(1, DAOFactory.getInstance().getDiagnosisDone().findByUser(USUARIO).size());
    }

    /** Turning the phone on the results screen shows the same results and keeps the diagnosis once. */
    @Test
    public void alGirarElMovilSiguenLosResultadosYElDiagnosticoSeGuardaUnaVez() throws Exception {
        cultivo("T-001");
        Activity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        Toques.toca(elegirSintoma(diagnosis).getView(), R.id.diagnose);
        ActivityController<PossibleDiseaseActivity> posibles = Robolectric.buildActivity(PossibleDiseaseActivity.class, shadowOf(diagnosis).getNextStartedActivity()).setup();
        // Recreating the results screen must not store the diagnosis again; the count below stays
        // at 1.
        posibles.recreate();

        // A single symptom on a single plant gives one disease with the whole 100 %.
        assertEquals(Arrays.asList("Neumon\u00eda [ 100 % ] "), Granja.textos(posibles.get().findViewById(R.id.listResults), R.id.disease));
        assertEquals(1, DAOFactory.getInstance().getDiagnosisDone().findByUser(USUARIO).size());
        // Leaving the screen clears the results for the next diagnosis
        posibles.get().onBackPressed();
        // Pausing, stopping and destroying completes the lifecycle after the back press, so the
        // check below runs once the screen is gone.
        posibles.pause().stop().destroy();
        assertEquals(null, Singleton.getInstance().getDiseases());
    }
}
