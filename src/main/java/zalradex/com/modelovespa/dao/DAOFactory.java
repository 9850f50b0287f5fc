/*
 * Single access point for DAOs: callers get the one factory through getInstance, then call one
 * getter per entity. Each getter builds a new implementation object and returns it under its
 * interface type. The factory keeps no state besides its own instance, so calling one getter never
 * affects another, and the order of calls does not matter. Adding a DAO takes its interface, its
 * impl and a matching getter here.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.dao.impl.ActuacionDAOImpl;
import zalradex.com.modelovespa.dao.impl.AlimentacionDAOImpl;
import zalradex.com.modelovespa.dao.impl.AnaliticaDAOImpl;
import zalradex.com.modelovespa.dao.impl.AparDAOImpl;
import zalradex.com.modelovespa.dao.impl.AttachmentDAOImpl;
import zalradex.com.modelovespa.dao.impl.BalisticaDAOImpl;
import zalradex.com.modelovespa.dao.impl.CapturaDAOImpl;
import zalradex.com.modelovespa.dao.impl.CensoDAOImpl;
import zalradex.com.modelovespa.dao.impl.CompactarDAOImpl;
import zalradex.com.modelovespa.dao.impl.ControlVeterinarioDAOImpl;
import zalradex.com.modelovespa.dao.impl.DatosActuacionDAOImpl;
import zalradex.com.modelovespa.dao.impl.DatosCultivosDAOImpl;
import zalradex.com.modelovespa.dao.impl.DiagnosisDoneDAOImpl;
import zalradex.com.modelovespa.dao.impl.DiseasesDAOImpl;
import zalradex.com.modelovespa.dao.impl.ExplotacionDAOImpl;
import zalradex.com.modelovespa.dao.impl.FichaCorteDAOImpl;
import zalradex.com.modelovespa.dao.impl.GastoDAOImpl;
import zalradex.com.modelovespa.dao.impl.GuiasGTRDAOImpl;
import zalradex.com.modelovespa.dao.impl.IngresoDAOImpl;
import zalradex.com.modelovespa.dao.impl.ItemCrotalDAOImpl;
import zalradex.com.modelovespa.dao.impl.ItemCrotalTuberculinaDAOImpl;
import zalradex.com.modelovespa.dao.impl.KilometrosFcDAOImpl;
import zalradex.com.modelovespa.dao.impl.LicenciaDAOImpl;
import zalradex.com.modelovespa.dao.impl.LotesDAOImpl;
import zalradex.com.modelovespa.dao.impl.MarcaDAOImpl;
import zalradex.com.modelovespa.dao.impl.MaterialGeneticoDAOImpl;
import zalradex.com.modelovespa.dao.impl.PesaLecheDAOImpl;
import zalradex.com.modelovespa.dao.impl.PiaFcDAOImpl;
import zalradex.com.modelovespa.dao.impl.PosicionDAOImpl;
import zalradex.com.modelovespa.dao.impl.PuestaHuevosDAOImpl;
import zalradex.com.modelovespa.dao.impl.PuntuacionDAOImpl;
import zalradex.com.modelovespa.dao.impl.ResFicadiDAOImpl;
import zalradex.com.modelovespa.dao.impl.ResiduosDAOImpl;
import zalradex.com.modelovespa.dao.impl.ResiduosFcDAOImpl;
import zalradex.com.modelovespa.dao.impl.SesionDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcAptitudesDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcCalifSanitDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcCategoriasDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcCategoriasTubosDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcCausasDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcCcaaDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcEspeciesDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcEstadoDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcIncidenciasDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcMotivoInspDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcMotivoPiaDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcMunicipioDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcOtrasEnfermedadesDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcProbaTubercDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcProcedenciaDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcRazasDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcResiduosDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcSexoDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcTipoActDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcTipoExplDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcTubercDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcVresObsDAOImpl;
import zalradex.com.modelovespa.dao.impl.TcXuizoClinicoDAOImp;
import zalradex.com.modelovespa.dao.impl.TcZooDAOImpl;
import zalradex.com.modelovespa.dao.impl.TimeLineDAOImpl;
import zalradex.com.modelovespa.dao.impl.TitularExplotacionDAOImpl;
import zalradex.com.modelovespa.dao.impl.TratamientoDAOImpl;
import zalradex.com.modelovespa.dao.impl.TuberculinaDAOImpl;
import zalradex.com.modelovespa.dao.impl.TuboDAOImpl;
import zalradex.com.modelovespa.dao.impl.UsuariosDAOImpl;
import zalradex.com.modelovespa.dao.impl.UsuariosVespaDAOImpl;
import zalradex.com.modelovespa.dao.impl.VigilanciaZoosanitariaDAOImpl;
import zalradex.com.modelovespa.dao.impl.WoolDAOImpl;

/**
 * Unica factoria de los DAO. Los DAO no guardan estado propio (todos usan la base de datos
 * compartida de Db4oHelper), asi que cada llamada devuelve una instancia nueva.
 */
public class DAOFactory {

    /**
     * Set on first use by getInstance and never reset. It is the factory's only field.
     */
    private static DAOFactory instance;

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private DAOFactory() {
    }

    /**
     * Synchronized on the DAOFactory class, so two threads calling at once cannot both see null
     * and build two factories. The lock is taken on every call, even after creation.
     */
    public static synchronized DAOFactory getInstance() {
        // Checked and assigned inside the same lock, so after the first call this branch is never
        // taken again.
        if (instance == null) {
            instance = new DAOFactory();
        }
        return instance;
    }

    /**
     * Every call builds a fresh ActuacionDAOImpl, so two calls never return the same object;
     * compare DAOs by type, not by identity. The same holds for every getter below.
     */
    public ActuacionDAO getActuacionDAO() {
        return new ActuacionDAOImpl();
    }

    public AlimentacionDAO getAlimentacionDAO() {
        return new AlimentacionDAOImpl();
    }

    public AnaliticaDAO getAnaliticaDAO() {
        return new AnaliticaDAOImpl();
    }

    /**
     * AparDAO is keyed by AparId rather than by the entity itself, unlike the simpler DAOs above.
     */
    public AparDAO getAparDAO() {
        return new AparDAOImpl();
    }

    public AttachmentDAO getAttachmentDAO() {
        return new AttachmentDAOImpl();
    }

    public BalisticaDAO getBalisticaDAO() {
        return new BalisticaDAOImpl();
    }

    public CapturaDAO getCapturaDAO() {
        return new CapturaDAOImpl();
    }

    /**
     * CensoDAO is keyed by CensoId.
     */
    public CensoDAO getCensoDAO() {
        return new CensoDAOImpl();
    }

    /**
     * CompactarDAO is keyed by CompactarPK, whose fields are usuario and fecha.
     */
    public CompactarDAO getCompactarDAO() {
        return new CompactarDAOImpl();
    }

    public ControlVeterinarioDAO getControlVeterinarioDAO() {
        return new ControlVeterinarioDAOImpl();
    }

    /**
     * DatosActuacionDAO and ExplotacionDAO both use FicadiPK as their key type.
     */
    public DatosActuacionDAO getDatosActuacionDAO() {
        return new DatosActuacionDAOImpl();
    }

    public DatosCultivosDAO getDatosCultivosDAO() {
        return new DatosCultivosDAOImpl();
    }

    /**
     * Named getDiagnosisDone, without the DAO suffix the other getters carry; search for that name
     * when tracing callers.
     */
    public DiagnosisDoneDAO getDiagnosisDone() {
        return new DiagnosisDoneDAOImpl();
    }

    /**
     * DiseasesDAO's four queries return DRecord lists rather than Diseases objects.
     */
    public DiseasesDAO getDiseasesDAO() {
        return new DiseasesDAOImpl();
    }

    /**
     * ExplotacionDAO is the largest interface here. It has list finders by place keys and idFami,
     * plus the per-user getListExploBy variants.
     */
    public ExplotacionDAO getExplotacionDAO() {
        return new ExplotacionDAOImpl();
    }

    public FichaCorteDAO getFichaCorteDAO() {
        return new FichaCorteDAOImpl();
    }

    public GastoDAO getGastoDAO() {
        return new GastoDAOImpl();
    }

    public GuiasGTRDAO getGuiasGTRDAO() {
        return new GuiasGTRDAOImpl();
    }

    public IngresoDAO getIngresoDAO() {
        return new IngresoDAOImpl();
    }

    public ItemCrotalDAO getItemCrotalDAO() {
        return new ItemCrotalDAOImpl();
    }

    /**
     * ItemCrotalTuberculinaDAOImpl extends Db4oGenericDAOImpl with the item class as its entity
     * type. Its inherited findAll and store therefore work on items, while its own finder returns
     * Tuberculina objects. The Db4oGenericDAOImpl constructor reads the entity class from the
     * direct superclass's first type argument by reflection. An impl must therefore extend a
     * parameterized Db4oGenericDAOImpl directly; a subclass of an impl that gives no type
     * arguments would fail that cast when constructed.
     */
    public ItemCrotalTuberculinaDAO getItemCrotalTuberculinaDAO() {
        return new ItemCrotalTuberculinaDAOImpl();
    }

    public KilometrosFcDAO getKilometrosFcDAO() {
        return new KilometrosFcDAOImpl();
    }

    public LicenciaDAO getLicenciaDAO() {
        return new LicenciaDAOImpl();
    }

    public LotesDAO getLotesDAO() {
        return new LotesDAOImpl();
    }

    public MarcaDAO getMarcaDAO() {
        return new MarcaDAOImpl();
    }

    public MaterialGeneticoDAO getMaterialGeneticoDAO() {
        return new MaterialGeneticoDAOImpl();
    }

    /**
     * Named getOtrasEnfermedadesDAO, while the returned type and impl keep the Tc prefix.
     */
    public TcOtrasEnfermedadesDAO getOtrasEnfermedadesDAO() {
        return new TcOtrasEnfermedadesDAOImpl();
    }

    public PesaLecheDAO getPesaLecheDAO() {
        return new PesaLecheDAOImpl();
    }

    public PiaFcDAO getPiaFcDAO() {
        return new PiaFcDAOImpl();
    }

    public PosicionDAO getPosicionDAO() {
        return new PosicionDAOImpl();
    }

    public PuestaHuevosDAO getPuestaHuevosDAO() {
        return new PuestaHuevosDAOImpl();
    }

    public PuntuacionDAO getPuntuacionDAO() {
        return new PuntuacionDAOImpl();
    }

    public ResFicadiDAO getResFicadiDAO() {
        return new ResFicadiDAOImpl();
    }

    public ResiduosDAO getResiduosDAO() {
        return new ResiduosDAOImpl();
    }

    public ResiduosFcDAO getResiduosFcDAO() {
        return new ResiduosFcDAOImpl();
    }

    public SesionDAO getSesionDAO() {
        return new SesionDAOImpl();
    }

    /**
     * Getters from here to getTcZooDAO return the Tc-prefixed DAOs, each as a new instance per
     * call.
     */
    public TcAptitudesDAO getTcAptitudesDAO() {
        return new TcAptitudesDAOImpl();
    }

    public TcCalifSanitDAO getTcCalifSanitDAO() {
        return new TcCalifSanitDAOImpl();
    }

    public TcCategoriasDAO getTcCategoriasDAO() {
        return new TcCategoriasDAOImpl();
    }

    public TcCategoriasTubosDAO getTcCategoriasTubosDAO() {
        return new TcCategoriasTubosDAOImpl();
    }

    public TcCausasDAO getTcCausasDAO() {
        return new TcCausasDAOImpl();
    }

    public TcCcaaDAO getTcCcaaDAO() {
        return new TcCcaaDAOImpl();
    }

    public TcEspeciesDAO getTcEspeciesDAO() {
        return new TcEspeciesDAOImpl();
    }

    public TcEstadoDAO getTcEstadoDAO() {
        return new TcEstadoDAOImpl();
    }

    public TcIncidenciasDAO getTcIncidenciasDAO() {
        return new TcIncidenciasDAOImpl();
    }

    public TcMotivoInspDAO getTcMotivoInspDAO() {
        return new TcMotivoInspDAOImpl();
    }

    public TcMotivoPiaDAO getTcMotivoPiaDAO() {
        return new TcMotivoPiaDAOImpl();
    }

    /**
     * AparDAO also offers a findByMunicipio overload that takes a TcMunicipio from this DAO.
     */
    public TcMunicipioDAO getTcMunicipioDAO() {
        return new TcMunicipioDAOImpl();
    }

    public TcProbaTubercDAO getTcProbaTubercDAO() {
        return new TcProbaTubercDAOImpl();
    }

    public TcProcedenciaDAO getTcProcedenciaDAO() {
        return new TcProcedenciaDAOImpl();
    }

    public TcRazasDAO getTcRazasDAO() {
        return new TcRazasDAOImpl();
    }

    public TcResiduosDAO getTcResiduosDAO() {
        return new TcResiduosDAOImpl();
    }

    public TcSexoDAO getTcSexoDAO() {
        return new TcSexoDAOImpl();
    }

    public TcTipoActDAO getTcTipoActDAO() {
        return new TcTipoActDAOImpl();
    }

    public TcTipoExplDAO getTcTipoExplDAO() {
        return new TcTipoExplDAOImpl();
    }

    public TcTubercDAO getTcTubercDAO() {
        return new TcTubercDAOImpl();
    }

    public TcVresObsDAO getTcVresObsDAO() {
        return new TcVresObsDAOImpl();
    }

    public TcZooDAO getTcZooDAO() {
        return new TcZooDAOImpl();
    }

    public TimeLineDAO getTimeLineDAO() {
        return new TimeLineDAOImpl();
    }

    public TitularExplotacionDAO getTitularExplotacionDAO() {
        return new TitularExplotacionDAOImpl();
    }

    public TratamientoDAO getTratamientoDAO() {
        return new TratamientoDAOImpl();
    }

    public TuberculinaDAO getTuberculinaDAO() {
        return new TuberculinaDAOImpl();
    }

    /**
     * Named getTubosDAO in the plural, though it returns TuboDAO. TuboDAOImpl builds on
     * Db4oGenericDAOImpl with Tubo as both entity and key type.
     */
    public TuboDAO getTubosDAO() {
        return new TuboDAOImpl();
    }

    /**
     * UsuariosDAO and UsuariosVespaDAO, just below, are separate interfaces with separate impls.
     */
    public UsuariosDAO getUsuariosDAO() {
        return new UsuariosDAOImpl();
    }

    public UsuariosVespaDAO getUsuariosVespaDAO() {
        return new UsuariosVespaDAOImpl();
    }

    /**
     * getVigilanciaDAO returns the VigilanciaZoosanitariaDAO.
     */
    public VigilanciaZoosanitariaDAO getVigilanciaDAO() {
        return new VigilanciaZoosanitariaDAOImpl();
    }

    public WoolDAO getWoolDAO() {
        return new WoolDAOImpl();
    }

    /**
     * The impl class is TcXuizoClinicoDAOImp, ending in Imp rather than Impl, and the getter drops
     * the Tc prefix.
     */
    public TcXuizoClinicoDAO getXuizoClinicoDAO() {
        return new TcXuizoClinicoDAOImp();
    }
}
