/*
 * Keeps one db4o server and one client container in static fields, shared by every instance and
 * subclass, and opens them lazily through accessDb. accessDb builds a fresh configuration with
 * dbConfig, opens a server with port 0 on a file in the app's private data directory named after
 * the current module, and opens a single client on it. The commit and rollback helpers then act on
 * that same client. lockDatabaseFile, recoveryMode and reserveStorageSpace write into the static
 * config, so they need dbConfig or setConfig to have set it. closeBDD and deleteBD shut the client
 * and server, and the next accessDb reopens them.
 */
package zalradex.com.modelovespa.db4o;

import android.content.Context;
import android.text.TextUtils;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.Compactar;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Diseases;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.PdaFichaCorte;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PiaFc;
import zalradex.com.modelovespa.server.servicio.Posicion;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.RebvlaFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.modelovespa.server.servicio.TcAptitudes;
import zalradex.com.modelovespa.server.servicio.TcAreas;
import zalradex.com.modelovespa.server.servicio.TcCalifSanit;
import zalradex.com.modelovespa.server.servicio.TcCategorias;
import zalradex.com.modelovespa.server.servicio.TcCategoriasTubos;
import zalradex.com.modelovespa.server.servicio.TcCausas;
import zalradex.com.modelovespa.server.servicio.TcCcaa;
import zalradex.com.modelovespa.server.servicio.TcComarcas;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TcEstado;
import zalradex.com.modelovespa.server.servicio.TcEstadosFichaCorte;
import zalradex.com.modelovespa.server.servicio.TcIncidencias;
import zalradex.com.modelovespa.server.servicio.TcMotivoInsp;
import zalradex.com.modelovespa.server.servicio.TcMotivoPia;
import zalradex.com.modelovespa.server.servicio.TcMotivosEnsaios;
import zalradex.com.modelovespa.server.servicio.TcMunicipio;
import zalradex.com.modelovespa.server.servicio.TcPaisNoUe;
import zalradex.com.modelovespa.server.servicio.TcPaisUe;
import zalradex.com.modelovespa.server.servicio.TcPdas;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.TcProcedencia;
import zalradex.com.modelovespa.server.servicio.TcProvincias;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.modelovespa.server.servicio.TcTipoAct;
import zalradex.com.modelovespa.server.servicio.TcTipoExpl;
import zalradex.com.modelovespa.server.servicio.TcTuberc;
import zalradex.com.modelovespa.server.servicio.TcVeterinarios;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.modelovespa.server.servicio.Tubo;
import zalradex.com.modelovespa.server.servicio.TuboId;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.modelovespa.util.Singleton;

import com.db4o.ObjectContainer;
import com.db4o.ObjectServer;
import com.db4o.config.AndroidSupport;
import com.db4o.constraints.UniqueFieldValueConstraint;
import com.db4o.cs.Db4oClientServer;
import com.db4o.cs.config.ServerConfiguration;
import com.db4o.reflect.jdk.JdkReflector;
import com.db4o.ta.TransparentActivationSupport;
import com.db4o.ta.TransparentPersistenceSupport;

import java.io.IOException;
import java.util.List;

public class Db4oHelper {
    /**
     * Android context used to find the data directory; accessDb uses the Singleton context only
     * when this is null or the module name is empty.
     */
    protected static Context ctx = null;
    /**
     * Replaced by each dbConfig call. The file-option methods dereference it, so they throw
     * NullPointerException while it is null.
     */
    protected static ServerConfiguration config;
    protected static ObjectServer userDb;
    protected static ZalraDexApplication zalraDexApplication;
    /**
     * The single client container that accessDb returns to every caller.
     */
    private static ObjectContainer db;
    private ObjectServer _server = null;
    private boolean _serverClosed = true;

    /**
     * Sets the shared context only once; a context already set by setCtx or by an earlier instance
     * is kept.
     */
    protected Db4oHelper() {
        if (Db4oHelper.ctx == null) {
            Db4oHelper.ctx = ZalraDexApplication.getAppContext();

        }
    }

    public ServerConfiguration getConfig() {
        return config;
    }

    /**
     * Instance accessors over a static field, so setting the config through one object changes it
     * for all of them.
     */
    public void setConfig(ServerConfiguration config) {
        Db4oHelper.config = config;
    }

    public static ObjectServer getUserDb() {
        return userDb;
    }

    /**
     * Replacing the server here leaves db untouched; accessDb closes whichever server is stored
     * when it next reopens.
     */
    public static void setUserDb(ObjectServer userDB) {
        Db4oHelper.userDb = userDB;
    }

    protected static ObjectContainer accessDb() {

        try {
            // Reopens both server and client when the client is missing or closed, so a call after
            // closeBDD reconnects.
            if (db == null || db.ext().isClosed()) {
                if (userDb != null) {
                    // The old server is closed first, which releases the file before the same path
                    // is opened again.
                    userDb.close();
                }
                if (Db4oHelper.ctx != null && !TextUtils.isEmpty(ZalraDexApplication.getNameBDDModule())) {
                    userDb = Db4oClientServer.openServer(dbConfig(), db4oDBRutaCompleta(ZalraDexApplication.getNameBDDModule(), Db4oHelper.ctx), 0);
                } else {
                    // This branch passes the Singleton context, but db4oDBRutaCompleta still uses
                    // Db4oHelper.ctx whenever that is non-null, so the Singleton context only
                    // matters when ctx is null.
                    userDb = Db4oClientServer.openServer(dbConfig(), db4oDBRutaCompleta(ZalraDexApplication.getNameBDDModule(), Singleton.getInstance().getContext()), 0);
                }
                // Only one client is opened per server, and every caller shares it, so a commit or
                // rollback covers the pending changes of all callers.
                db = userDb.openClient();
            }

            return db;
        } catch (IOException e) {
            // On IOException the server is closed and null is returned, so callers must handle a
            // null container.
            userDb.close();
            return null;
        }

    }

    /**
     * Configuracion de la base de datos objeto (db4o).
     *
     * @return ServerConfiguration
     */
    protected static ServerConfiguration dbConfig() throws IOException {
        // A new configuration is built on every call and stored in the static field first, because
        // lockDatabaseFile below reads that field.
        config = Db4oClientServer.newServerConfiguration();
        config.common().add(new AndroidSupport());
        config.common().add(new TransparentActivationSupport());
        // Retrieved objects are activated 6 levels deep; transparent activation loads deeper
        // members when they are accessed.
        config.common().activationDepth(6);
        config.common().maxStackDepth(12);
        // With transparent persistence, changes to activated objects are written on the next
        // commit without an explicit store.
        config.common().add(new TransparentPersistenceSupport());
        config.common().reflectWith(new JdkReflector(Db4oHelper.class.getClassLoader()));
        // Turns off db4o's file lock for the database file.
        lockDatabaseFile(false);
        // Field indexes let queries constrained on these fields use a B-tree lookup instead of
        // scanning every stored object of the class.
        config.common().objectClass(Compactar.class).objectField("compactarPK").indexed(true);
        config.common().objectClass(Sesion.class).objectField("sesionPK").indexed(true);
        config.common().objectClass(TimeLine.class).objectField("id").indexed(true);
        config.common().objectClass(RebvlaFc.class).objectField("codVla").indexed(true);
        config.common().objectClass(TcAptitudes.class).objectField("aptClave").indexed(true);
        config.common().objectClass(TcAreas.class).objectField("arClave").indexed(true);
        config.common().objectClass(TcCalifSanit.class).objectField("csClave").indexed(true);
        config.common().objectClass(TcCategoriasTubos.class).objectField("categoriaId").indexed(true);
        config.common().objectClass(TcCausas.class).objectField("caClave").indexed(true);
        config.common().objectClass(TcCcaa.class).objectField("ccClave").indexed(true);
        config.common().objectClass(TcComarcas.class).objectField("coClave").indexed(true);
        config.common().objectClass(TcEspecies.class).objectField("coEspecie").indexed(true);
        config.common().objectClass(TcEstado.class).objectField("esClave").indexed(true);
        config.common().objectClass(TcEstadosFichaCorte.class).objectField("claveEstado").indexed(true);
        config.common().objectClass(TcIncidencias.class).objectField("inClave").indexed(true);
        config.common().objectClass(TcMotivoInsp.class).objectField("miClave").indexed(true);
        config.common().objectClass(TcMotivoPia.class).objectField("mpClave").indexed(true);
        config.common().objectClass(TcMunicipio.class).objectField("muClave").indexed(true);
        config.common().objectClass(TcPaisNoUe.class).objectField("pneClave").indexed(true);
        config.common().objectClass(TcPaisUe.class).objectField("peClave").indexed(true);
        config.common().objectClass(TcPdas.class).objectField("imei").indexed(true);
        config.common().objectClass(TcProbaTuberc.class).objectField("prtuClave").indexed(true);
        config.common().objectClass(TcProcedencia.class).objectField("prClave").indexed(true);
        config.common().objectClass(TcProvincias.class).objectField("pvClave").indexed(true);
        config.common().objectClass(TcResiduos.class).objectField("codResiduo").indexed(true);
        config.common().objectClass(TcSexo.class).objectField("sxClave").indexed(true);
        config.common().objectClass(TcTipoAct.class).objectField("taClave").indexed(true);
        config.common().objectClass(TcTipoExpl.class).objectField("teClave").indexed(true);
        config.common().objectClass(TcTuberc.class).objectField("tuClave").indexed(true);
        config.common().objectClass(TcVeterinarios.class).objectField("veClave").indexed(true);
        config.common().objectClass(TcVresObs.class).objectField("toClave").indexed(true);
        config.common().objectClass(Apar.class).objectField("id").indexed(true);
        config.common().objectClass(Censo.class).objectField("id").indexed(true);
        config.common().objectClass(DatosActuacion.class).objectField("id").indexed(true);
        config.common().objectClass(Explotacion.class).objectField("id").indexed(true);
        config.common().objectClass(FichaCorte.class).objectField("id").indexed(true);
        config.common().objectClass(KilometrosFc.class).objectField("id").indexed(true);
        config.common().objectClass(PdaFichaCorte.class).objectField("id").indexed(true);
        config.common().objectClass(PiaFc.class).objectField("id").indexed(true);
        config.common().objectClass(Posicion.class).objectField("id").indexed(true);
        config.common().objectClass(ResFicadi.class).objectField("id").indexed(true);
        config.common().objectClass(ResiduosFc.class).objectField("id").indexed(true);
        config.common().objectClass(TcCategorias.class).objectField("id").indexed(true);
        config.common().objectClass(TcRazas.class).objectField("id").indexed(true);
        config.common().objectClass(TcZoo.class).objectField("id").indexed(true);
        config.common().objectClass(TitularExplotacion.class).objectField("id").indexed(true);
        config.common().objectClass(Tuberculina.class).objectField("id").indexed(true);
        config.common().objectClass(Tubo.class).objectField("id").indexed(true);
        config.common().objectClass(ResFicadiId.class).objectField("crotal").indexed(true);
        config.common().objectClass(TuberculinaId.class).objectField("crotal").indexed(true);
        config.common().objectClass(TuboId.class).objectField("tuboId").indexed(true);
        config.common().objectClass(TcMotivosEnsaios.class).objectField("codMotivo").indexed(true);
        config.common().objectClass(PesaLeche.class).objectField("pesaLechePK").indexed(true);
        config.common().objectClass(Puntuacion.class).objectField("puntuacionPK").indexed(true);
        config.common().objectClass(PuestaHuevos.class).objectField("puestaHuevosPK").indexed(true);
        config.common().objectClass(Tratamiento.class).objectField("tratamientoPK").indexed(true);
        config.common().objectClass(Wool.class).objectField("woolPK").indexed(true);
        config.common().objectClass(Diseases.class).objectField("DiseasesPK").indexed(true);
        config.common().objectClass(Attachment.class).objectField("att_id").indexed(true);
        config.common().objectClass(Ingreso.class).objectField("idFactura").indexed(true);
        config.common().objectClass(Gasto.class).objectField("idFactura").indexed(true);


        // Restricciones de unicidad
        config.common().add(new UniqueFieldValueConstraint(Tubo.class, "id"));
        // A commit that would store two Tubo or two ResiduosFc objects with the same id fails with
        // a unique-constraint violation. Both id fields are indexed above, which db4o needs for
        // these constraints.
        config.common().add(new UniqueFieldValueConstraint(ResiduosFc.class, "id"));


        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        //    Aqui se establece la activacion de los niveles de informacion
        //    ----------------------------------------------------------
        //    0 - No information
        //    1 - Low information
        //    2 - Informative
        //    3 - LOTs more information
        //+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        config.common().messageLevel(1);
        // Storing an object also updates referenced objects up to 8 levels down.
        config.common().updateDepth(8);

        // Lets db4o turn native queries into its own query form where it can, instead of
        // evaluating them object by object.
        config.common().optimizeNativeQueries(true);

        // Sets how many entries each index B-tree node holds.
        config.common().bTreeNodeSize(200);


        return config;
    }

    /**
     * Needs config already built; calling it before dbConfig or setConfig throws
     * NullPointerException.
     */
    public static void lockDatabaseFile(boolean lock) {
        config.file().lockDatabaseFile(lock);

    }

    public static void recoveryMode() {
        // Same precondition as lockDatabaseFile; enables db4o recovery mode in the file settings
        // of the current config.
        config.file().recoveryMode(true);
    }

    public static void reserveStorageSpace() {
        // The product is a long because of the 1L factor, and it is passed to the file settings of
        // the current config; same null precondition as above.
        long gigs = 1L * 1038336;
        config.file().reserveStorageSpace(gigs);
    }

    /**
     * Obtiene la ruta donde se aloja la Base de datos.
     *
     * @param nameBDDModule
     * @return Nombre de la ruta completa.
     */
    protected static String db4oDBRutaCompleta(String nameBDDModule, Context ctx) {
        // The static context wins over the parameter whenever it is set. getDir with mode 0
        // (private) returns the app's data directory, creating it if needed, and the file is the
        // module name plus ".db4o", so module m gives <dir>/m.db4o.
        if (Db4oHelper.ctx != null) {
            return Db4oHelper.ctx.getDir("data", 0) + "/" + nameBDDModule + ".db4o";
        } else {
            return ctx.getDir("data", 0) + "/" + nameBDDModule + ".db4o";
        }
    }

    /**
     * Closes the shared static container and server, not ones owned by this instance; closeBDD does the same.
     */
    public void close() {
        if (db != null) {
            db.close();
        }
        if (userDb != null) {
            userDb.close();
        }
    }

    /**
     * db keeps its reference, so the next accessDb sees it closed and opens a new server and
     * client.
     */
    public static void closeBDD() {
        if (db != null) {
            db.close();
        }
        if (userDb != null) {
            userDb.close();
        }
    }

    public static void openBDD() {
        // Opens eagerly and discards the returned container; a failed open leaves the same state
        // that accessDb leaves.
        accessDb();
    }

    /**
     * This closes the container and server and drops the reference. No file is removed, so the
     * next accessDb opens a new server.
     */
    public static void deleteBD() {
        closeBDD();
        if (db != null) {
            db = null;
        }
    }

    /**
     * Reestablece los valores del objeto en memoria, es decir, si se ha hecho una modificacion sin hacer commit con la funcion
     * saveDataWithGlobalCommit() o con otra funcion de db4o, y desea que la modificacion no se siga aplicando a los datos del sistema
     * puede llamar a esta funcion para regenerar los datos en el sistema obteniendolos de la base de datos.
     * <p/>
     * Norma general, usar en caso de error en las transacciones.
     * <p/>
     * + ==========================================================================+
     * ESTRATEGIA DE ROLLBACK GENERAL
     * Ejemplo de como realizar una estrategia de rollback cuando el usuario salga
     * sin guardar los cambios. En el caso de que el usuario vuelva a entrar en la
     * actividad los datos almacenados en el objeto en memoria seran los originales,
     * ya que el ROLLBACK vuelve a recargarlos desde la BDD.
     * + ==========================================================================+
     *
     * @Override
     * public void onBackPressed() {
     * RollbackStrategy();
     * super.onBackPressed();
     * }
     */
    public static boolean RollbackStrategy() {
        // Returns false without doing anything when the client was never opened or is closed; it
        // does not open one.
        if (db != null && !db.ext().isClosed()) {
            db.rollback();
            // purge drops every object from the container's reference cache, so later queries
            // build new objects from the committed file state instead of returning the changed
            // in-memory ones.
            db.ext().purge();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deshace los cambios sin confirmar y refresca en memoria los objetos indicados
     * con los valores de la base de datos.
     */
    public static boolean RollbackStrategyWithRefreshObject(List<Object> objectsId) {
        // A null or empty list returns false without rolling anything back.
        if (db != null && !db.ext().isClosed() && objectsId != null && objectsId.size() > 0) {
            for (Object object : objectsId) {
                db.rollback();
                // refresh with depth Integer.MAX_VALUE reloads the object and everything reachable
                // from it from the committed state.
                db.ext().refresh(object, Integer.MAX_VALUE);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deshace los cambios sin confirmar en la base de datos.
     */
    public static void RollbackStrategyNormal() {
        // No purge or refresh follows, unlike the other two rollback methods.
        if (db != null && !db.ext().isClosed()) {
            db.rollback();
        }
    }

    /**
     * Actualiza la base de datos Db4o. Para cualquier actualizacion en el programa se debe de guardar con esta funcion,
     * para confirmar todos los cambios realizados en los objetos.
     */
    public static boolean saveDataWithGlobalCommit() {
        // Commits every pending change of the shared client, including those made by other
        // callers; returns false when no client is open and does not open one.
        if (db != null && !db.ext().isClosed()) {
            db.commit();
            return true;
        } else {
            return false;
        }
    }

    public static Context getCtx() {
        return ctx;
    }

    /**
     * Affects only later opens; a server that is already open keeps its file.
     */
    public static void setCtx(Context ctx) {
        Db4oHelper.ctx = ctx;
    }
}
