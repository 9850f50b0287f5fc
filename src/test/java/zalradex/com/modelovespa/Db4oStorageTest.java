/*
 * Db4o storage tests for the DAO and facade layer, run under Robolectric. Before each test, abrir
 * points the application and Db4oHelper at the Robolectric context and the "PruebaBDD" module, and
 * cerrar closes the database after each test. Data is written either through a facade's
 * guardarDatos or through a DAO's store and commit. reabrir closes and reopens the file, so the
 * reads after it come back from disk rather than from objects the open session still holds. The
 * checks cover finding records by key, filtered lists, sorted lists, weekly totals and copies
 * whose values are changed for reading, and confirm the stored values stay as they were.
 */
package zalradex.com.modelovespa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.dao.ExplotacionDAO;
import zalradex.com.modelovespa.dao.KilometrosFcDAO;
import zalradex.com.modelovespa.dao.ResFicadiDAO;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.facade.impl.FachadaItemCrotalTuberculinaImpl;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ItemCrotalTuberculinaModifyWithoutResFicadi;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.PuestaHuevosPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.TitularExplotacionId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.modelovespa.server.servicio.WoolPK;
import zalradex.com.vacuno.facades.validations.validations.impl.FachadaValidationsResFicadisImpl;
import zalradex.com.vacuno.model.Item;

/**
 * Records saved through a facade or DAO are found by the DAO's own queries, also after the
 * database file is closed and opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class Db4oStorageTest {

    @Before
    public void abrir() {
        // The application context and module name are set before any DAO or facade call, so each
        // test works against the database named here.
        Context ctx = RuntimeEnvironment.getApplication();
        ZalraDexApplication.setAppContext(ctx);
        ZalraDexApplication.setNameBDDModule("PruebaBDD");
        Db4oHelper.setCtx(ctx);
    }

    @After
    public void cerrar() {
        // Closing after every test means the next test's setup starts with no database left open.
        Db4oHelper.closeBDD();
    }

    /**
     * Both steps are needed: closing alone would leave the next DAO call with no open database,
     * and reading without closing could return instances still cached in the session.
     */
    private static void reabrir() {
        Db4oHelper.closeBDD();
        Db4oHelper.openBDD();
    }

    /**
     * Every farm built here has idFami "01", so tests can look farms up by the explo code alone
     * through findByExploIdFami(explo, "01").
     */
    private static Explotacion explotacion(String usuario, String explo, String estado) {
        FicadiPK id = new FicadiPK();
        id.setExplo(explo);
        id.setIdFami("01");
        Explotacion e = new Explotacion();
        e.setId(id);
        e.setUsuario(usuario);
        e.setEstado(estado);
        return e;
    }

    @Test
    public void granjaGuardadaPorLaFachadaSigueTrasReabrirYGuardaCambiosSinStore() {
        new FachadaExplotacionImpl().guardarDatos(explotacion("ana", "ES001", "A"));
        ExplotacionDAO dao = DAOFactory.getInstance().getExplotacionDAO();
        Explotacion antes = dao.findByExploIdFami("ES001", "01");

        reabrir();
        Explotacion leida = dao.findByExploIdFami("ES001", "01");
        // A different instance after reopening proves the farm was read back from the file and not
        // served from the facade's earlier session.
        assertNotSame(antes, leida);
        assertEquals("ana", leida.getUsuario());

        // Transparent persistence: changed and committed without store().
        leida.setEstado("B");
        dao.commit();
        reabrir();
        assertEquals("B", dao.findByExploIdFami("ES001", "01").getEstado());
    }

    @Test
    public void animalesPorPredicate() {
        ResFicadiDAO dao = DAOFactory.getInstance().getResFicadiDAO();
        // The rows are stored in the order ES0020002, then ES0020001, and the third belongs to
        // ES003, so the query has to filter by farm and also sort by crotal.
        for (String[] r : new String[][]{{"ES0020002", "ES002"}, {"ES0020001", "ES002"}, {"ES0030001", "ES003"}}) {
            ResFicadiId id = new ResFicadiId();
            id.setCrotal(r[0]);
            id.setExplo(r[1]);
            id.setIdFami("01");
            ResFicadi res = new ResFicadi();
            res.setId(id);
            dao.store(res);
        }
        dao.commit();
        reabrir();

        List<ResFicadi> lista = dao.findByExploIdFami("ES002", "01");
        // Only the two ES002 animals match, and the first one is ES0020001 even though it was
        // stored second.
        assertEquals(2, lista.size());
        assertEquals("ES0020001", lista.get(0).getId().getCrotal());
    }

    @Test
    public void granjasPorSodaOrdenadas() {
        FachadaExplotacionImpl fachada = new FachadaExplotacionImpl();
        fachada.guardarDatos(explotacion("luis", "ES011", "A"));
        fachada.guardarDatos(explotacion("luis", "ES012", "C"));
        // eva's "Z" would come first in a descending sort, so its absence from the result shows
        // the query is limited to the user.
        fachada.guardarDatos(explotacion("eva", "ES013", "Z"));
        fachada.guardarDatos(explotacion("luis", "ES014", "B"));

        // Constrained by usuario, sorted by estado descending.
        List<String> estados = new ArrayList<String>();
        for (Explotacion e : DAOFactory.getInstance().getExplotacionDAO().getListExploByUser("luis", true)) {
            estados.add(e.getEstado());
        }
        assertEquals(Arrays.asList("C", "B", "A"), estados);
    }

    @Test
    public void granjasDeMovimientosSoloDelUsuario() {
        FachadaExplotacionImpl fachada = new FachadaExplotacionImpl();
        fachada.guardarDatos(explotacion("rosa", "ES021", "CO"));
        fachada.guardarDatos(explotacion("rosa", "ES022", "V"));
        fachada.guardarDatos(explotacion("rosa", "ES023", "A"));
        // pablo's farm is also in state V, and rosa's ES023 is in state A; both have to be left
        // out.
        fachada.guardarDatos(explotacion("pablo", "ES024", "V"));

        // The movements list holds the user's farms in state CO or V, not another user's.
        List<String> explos = new ArrayList<String>();
        for (Explotacion e : DAOFactory.getInstance().getExplotacionDAO().getListExploByEstadoMovements("rosa")) {
            explos.add(e.getId().getExplo());
        }
        assertEquals(Arrays.asList("ES021", "ES022"), explos);
    }

    @Test
    public void kilometrosPorFechaIgualEnValor() {
        KilometrosFcDAO dao = DAOFactory.getInstance().getKilometrosFcDAO();
        // The epoch-millisecond value is only a fixed instant; the lookup below builds a new Date
        // with the same value, so it matches by value, not by reference.
        dao.store(new KilometrosFc("ana", new Date(1500000000000L), "1234ABC", "ana", 10, 20, 5.0));
        dao.commit();

        KilometrosFc leido = dao.findByFecha(new Date(1500000000000L));
        assertNotNull(leido);
        assertEquals("1234ABC", leido.getId().getMatricula());
    }

    @Test
    public void itemDeTuberculinaGuardadoPorLaFachadaSigueTrasReabrir() {
        FachadaItemCrotalTuberculinaImpl fachada = new FachadaItemCrotalTuberculinaImpl();
        // An empty item is enough here; the size of 1 after reopening assumes PruebaBDD holds no
        // other tuberculin item.
        fachada.guardarDatos(new ItemCrotalTuberculinaModifyWithoutResFicadi());

        reabrir();
        assertEquals(1, fachada.getListItemCrotalTuberculina().size());
    }

    @Test
    public void direccionCodificadaNoCambiaElTitularGuardado() {
        TitularExplotacionId id = new TitularExplotacionId();
        id.setExplo("ES031");
        id.setIdFami("01");
        TitularExplotacion titular = new TitularExplotacion();
        titular.setId(id);
        titular.setDireccion("Calle Mayor 5");
        DAOFactory.getInstance().getTitularExplotacionDAO().store(titular);
        DAOFactory.getInstance().getTitularExplotacionDAO().commit();

        FachadaExplotacionImpl fachada = new FachadaExplotacionImpl();
        // The first call's result is thrown away on purpose. The second call must still give
        // single encoding ("Calle Mayor 5" becomes "Calle+Mayor+5", not "Calle%2BMayor%2B5"),
        // which shows each call encodes a fresh copy and not the stored object.
        fachada.getTitularExplotacionParseValueToUTF_8();
        assertEquals("Calle+Mayor+5", fachada.getTitularExplotacionParseValueToUTF_8().get(0).getDireccion());
        reabrir();
        // After reopening, the stored address is still the plain text, so the encoding never
        // reached the file.
        assertEquals("Calle Mayor 5", DAOFactory.getInstance().getTitularExplotacionDAO().findByExplo("ES031").getDireccion());
    }

    @Test
    public void totalSemanalSoloDeLaUltimaSemanaDelMesActual() {
        Calendar hoy = Calendar.getInstance();
        // Calendar.MONTH starts at zero, so one is added to match the day/month/year text the rows
        // use.
        int mes = hoy.get(Calendar.MONTH) + 1;
        int ano = hoy.get(Calendar.YEAR);
        // This month's last week, the same days of another month, and of last year.
        String[][] filas = {{"25/" + mes + "/" + ano, "5"}, {"25/" + (mes % 12 + 1) + "/" + ano, "7"}, {"25/" + mes + "/" + (ano - 1), "11"}};
        for (String[] f : filas) {
            WoolPK woolPK = new WoolPK();
            woolPK.setUsuario("ana");
            woolPK.setExplo("ES041");
            woolPK.setDate(f[0]);
            Wool wool = new Wool();
            wool.setWoolPK(woolPK);
            wool.setQuantity(f[1]);
            DAOFactory.getInstance().getWoolDAO().store(wool);
            PuestaHuevosPK puestaPK = new PuestaHuevosPK();
            puestaPK.setUsuario("ana");
            puestaPK.setExplo("ES041");
            puestaPK.setDate(f[0]);
            PuestaHuevos puesta = new PuestaHuevos();
            puesta.setPuestaHuevosPK(puestaPK);
            puesta.setQuantity(f[1]);
            DAOFactory.getInstance().getPuestaHuevosDAO().store(puesta);
        }
        // No commit is made before these reads; both DAOs are expected to sum only the current
        // month's row for the same user and farm.
        assertEquals(5, DAOFactory.getInstance().getWoolDAO().getTottalyQuantityToSemanally("ana", "ES041"));
        assertEquals(5, DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityToSemanally("ana", "ES041"));
    }

    @Test
    public void kilometrosDelUsuarioDelMasRecienteAlMasAntiguo() {
        KilometrosFcDAO dao = DAOFactory.getInstance().getKilometrosFcDAO();
        dao.store(new KilometrosFc("ana", new Date(1500000000000L), "1111AAA", "ana", 10, 20, 5.0));
        // This instant is later than the first one, so with the sort flag set to true the 2222BBB
        // row must come first.
        dao.store(new KilometrosFc("ana", new Date(1600000000000L), "2222BBB", "ana", 20, 30, 5.0));
        dao.commit();

        List<KilometrosFc> lista = dao.getListKilometrosByUser("ana", true);
        assertEquals("2222BBB", lista.get(0).getId().getMatricula());
        assertEquals("1111AAA", lista.get(1).getId().getMatricula());
    }

    @Test
    public void informeDeEdadPoneCadaAnimalEnSuTramo() {
        ResFicadiId id = new ResFicadiId();
        id.setCrotal("ES0510001");
        id.setExplo("ES051");
        id.setIdFami("01");
        ResFicadi res = new ResFicadi();
        res.setId(id);
        res.setUsuario("ana");
        res.setCSexo("02");
        Calendar nacimiento = Calendar.getInstance();
        // The animal is born 40 days before today, so the age bucket the report computes depends
        // only on this offset and not on the day the test runs.
        nacimiento.add(Calendar.DAY_OF_MONTH, -40);
        res.setFnacString(new java.text.SimpleDateFormat("yyyy-MM-dd").format(nacimiento.getTime()));
        ResFicadiDAO dao = DAOFactory.getInstance().getResFicadiDAO();
        dao.store(res);
        dao.commit();

        // The expected list is the flat result this report gives for a single stored animal of
        // this user, farm and family.
        assertEquals(Arrays.asList("[1-2)", "1", "02", "1"), dao.getListResFicadiByAgeAndSex("ana", "ES051", "01", true, false, -1, -1));
    }

    @Test
    public void tuberculinasSinTbcNoCambianLaGuardada() {
        TuberculinaId id = new TuberculinaId();
        id.setCrotal("ES0710001");
        id.setExplo("ES071");
        id.setIdFami("01");
        id.setFecha(new Date(0));
        Tuberculina tuberculina = new Tuberculina();
        tuberculina.setId(id);
        tuberculina.setTbc("P");
        DAOFactory.getInstance().getTuberculinaDAO().store(tuberculina);
        DAOFactory.getInstance().getTuberculinaDAO().commit();

        // The read that leaves out TBC returns the record with tbc set to null.
        assertNull(DAOFactory.getInstance().getTuberculinaDAO().findByExploIdFamiWithoutTBC_and_Unsorted("ES071", "01").get(0).getTbc());
        // Reopening before the second read shows that clearing tbc in the first read was never
        // committed: the file still holds "P".
        reabrir();
        assertEquals("P", DAOFactory.getInstance().getTuberculinaDAO().findByExploIdFami("ES071", "01").get(0).getTbc());
    }

    @Test
    public void perdaDeCrotalDaDeBaixaAlAnimalNuevo() {
        ResFicadiId id = new ResFicadiId();
        id.setCrotal("ES0810001");
        id.setExplo("ES081");
        id.setIdFami("03");
        id.setFecha(new Date(0));
        ResFicadi viejo = new ResFicadi();
        viejo.setId(id);
        DatosActuacion actuacion = new DatosActuacion();
        // The actuación date is passed as a number, and the test expects the new animal's fBaja to
        // be that same number.
        actuacion.setFactuacion(20240203);
        List<Item> lista = Arrays.asList(new Item("obs", new ArrayList<>()));

        // The new crotal replaces the old one. The facade is expected to build the new animal
        // under the item in lista, with causaBaja "Erro" and the actuación's date as fBaja.
        new FachadaValidationsResFicadisImpl().createNewObjectsResFicadiAndTuberculinaObsXeral("ES0810002", viejo, actuacion, "2PCEX", new FachadaTuberculinaImp(), lista);
        ResFicadi nuevo = lista.get(0).getCrotalArrayList().get(0).getRes();
        assertEquals("Erro", nuevo.getCausaBaja());
        assertEquals(Integer.valueOf(20240203), nuevo.getFBaja());
        // The old animal passed in keeps a null fBaja, so only the newly built object is marked as
        // withdrawn.
        assertNull(viejo.getFBaja());
    }
}
