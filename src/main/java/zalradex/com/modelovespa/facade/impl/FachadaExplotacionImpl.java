package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.ExplotacionDAO;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.modelovespa.server.servicio.PiaFc;
import zalradex.com.modelovespa.server.servicio.TcCalifSanit;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TcMunicipio;
import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;

import java.util.Date;
import java.util.List;

/**
 * Reads the holding-related data for callers: holdings, their owners, species, municipalities,
 * censuses and PiaFc records. Nearly every method fetches a fresh DAO from the DAOFactory
 * singleton and returns its query unchanged. Writes go either through the explotacionDAO field,
 * which stores and then commits, or through guardarDatosWithTA, which only commits what the
 * Explotacion DAO already holds.
 */
public class FachadaExplotacionImpl implements FachadaExplotacion {
	
	/**
	 * Captured once when the facade is constructed. Only guardarDatos uses it; every other method
	 * asks the factory again on each call.
	 */
	ExplotacionDAO explotacionDAO = DAOFactory.getInstance().getExplotacionDAO();
	
	@Override
	public List<TcZoo> getClasZoo() {
		return DAOFactory.getInstance().getTcZooDAO().findAll();
	}//getClasZoo
	
	@Override
	public List<TcMunicipio> getMunicipios() {
		return DAOFactory.getInstance().getTcMunicipioDAO().findAll();
	}//getMunicipios
	
	@Override
	public List<Apar> getApar() {
		return DAOFactory.getInstance().getAparDAO().findAll();
	}//getApar
	
	@Override
	public List<TcCalifSanit> getCalifSanit() {
		return DAOFactory.getInstance().getTcCalifSanitDAO().findAll();
	}//getCalifSanit
	
	@Override
	public List<TcEspecies> getEpecies() {
		return DAOFactory.getInstance().getTcEspeciesDAO().findAll();
	}//getEpecies

	
	@Override
	public List<FichaCorte> getFichaCorte() {
		return DAOFactory.getInstance().getFichaCorteDAO().findAll();
	}//getFichaCorte
	
	@Override
	public List<TitularExplotacion> getTitularExplotacion() {
		// Uses the DAO's findByNomCifWithoutRepeats query rather than findAll.
		// getTitularExplotacionParseValueToUTF_8 is the variant that uses the parsed-values query.
		return DAOFactory.getInstance().getTitularExplotacionDAO().findByNomCifWithoutRepeats();
	}//getTitularExplotacion

    @Override
    public List<TitularExplotacion> getTitularExplotacionParseValueToUTF_8(){
        return DAOFactory.getInstance().getTitularExplotacionDAO().findByParsedValuesToUTF_8();
    }

	@Override
	public List<Censo> getCensos() {
		
		return DAOFactory.getInstance().getCensoDAO().findAll();
	}//getCensos
	
	@Override
	public List<TcEspecies> getEpeciesbyFamily(String family) {
		
		return DAOFactory.getInstance().getTcEspeciesDAO().findByIdFami(family);
	}//getEpeciesbyFamily
	
	@Override
	public Explotacion getExplotacion(FicadiPK ficadiPK){
		return DAOFactory.getInstance().getExplotacionDAO().findByIDExplo(ficadiPK);
	}

	@Override
	public void guardarDatos(Explotacion explotacion) {
		// The store comes before the commit so that the commit includes this holding.
		explotacionDAO.store(explotacion);
        explotacionDAO.commit();
	}
	
	@Override
	public void guardarDatosWithTA() {
		// Only commits, so changes to a holding must already be pending in the Explotacion DAO.
		DAOFactory.getInstance().getExplotacionDAO().commit(); 
	}//guardarDatosWithTA

	@Override
	public PiaFc getDatosPiaFc(FicadiPK objectFicadi, String piaFcKey) {
		return DAOFactory.getInstance().getPiaFcDAO().getPIAFC(objectFicadi, piaFcKey);
	}

    @Override
    public PiaFc getObjectPiaFcCheckExplo(String expId, String family, Date today) {
        // Runs the same PiaFc query as FachadaActuacionImpl.getObjectPiaFcCheckActuacion, with
        // today passed through as the date.
        return DAOFactory.getInstance().getPiaFcDAO().getObjectPiaFcCheckExplo(expId, family, today);
    }


    @Override
        public List<PiaFc> getListPiaFcs(){
        return DAOFactory.getInstance().getPiaFcDAO().findAll();
    }//getListPiaFcs

    @Override
    public List<Explotacion> getListAllExplotacions(String regaId, String family){
       // Returns the list query for a holding id and family. getExplotacionbyExploIdFamily runs
       // the single-result query on the same pair.
       return DAOFactory.getInstance().getExplotacionDAO().getListExploIdFami(regaId, family);
    }

    @Override
    public Explotacion getExplotacionbyExploIdFamily(String regaId, String family){
       return DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(regaId,family);
    }

    @Override
    public List<TcEspecies> getEspeciesFilter() {
        // The species list comes from the Explotacion DAO rather than the TcEspecies DAO that
        // getEpecies uses.
        return DAOFactory.getInstance().getExplotacionDAO().getListEspeciesFilter();
    }

    @Override
    public List<Apar> getListAparByKeyMunicipio(int municipioId) {
        // The municipality key is an int and is passed straight to the Explotacion DAO's query.
        return DAOFactory.getInstance().getExplotacionDAO().getListAparByKeyMunicipio(municipioId);
    }

    @Override
    public List<Explotacion> getListExplotacionsByUser(String userId, boolean proceCodi) {
        // Both the user id and the proceCodi flag are passed unchanged. How the flag narrows the
        // result is decided by getListExploByUser.
        return DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(userId, proceCodi);
    }

    @Override
    public List<Censo> getCensobyCoEspecie(String regaId, String coEspecie) {
        return null;
    }
}//FachadaExplotacionImpl
