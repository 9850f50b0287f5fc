/*
 * Exposes the inspection-action data to callers. Almost every method fetches the DAOFactory
 * singleton, takes one DAO from it and returns a single query or commit unchanged, so the class
 * keeps no state of its own. The queries read lookup lists and ResFicadi, PiaFc and DatosActuacion
 * records. Saving works by committing the DatosActuacion DAO, so changes must already be held by
 * that DAO before a save method is called. getListObservaciones is the only method that reshapes
 * its result, by copying and sorting it.
 */
package zalradex.com.modelovespa.facade.impl;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.TcVresObsDAO;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.PiaFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcAptitudes;
import zalradex.com.modelovespa.server.servicio.TcCausas;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TcEstado;
import zalradex.com.modelovespa.server.servicio.TcIncidencias;
import zalradex.com.modelovespa.server.servicio.TcMotivoInsp;
import zalradex.com.modelovespa.server.servicio.TcMotivoPia;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.TcProcedencia;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.modelovespa.server.servicio.TcTipoAct;
import zalradex.com.modelovespa.server.servicio.TcTipoExpl;
import zalradex.com.modelovespa.server.servicio.TcTuberc;
import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.modelovespa.server.servicio.TcXuizoClinico;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FachadaActuacionImpl implements FachadaActuacion{

    @Override
    public List<ResFicadi> getListResFicadiWithProcedencia(String expId, String fami, DatosActuacion act){
        // All three arguments go to the DAO unchanged, act included, so filtering by provenance
        // and by the action is decided entirely by findByExploIdFamiWithProcedenciaCompra.
        return DAOFactory.getInstance().getResFicadiDAO().findByExploIdFamiWithProcedenciaCompra(expId, fami, act);
    }//getListResFicadiWithProcedencia

    @Override
    public List<TcEstado> listEstadoAct(){
        return DAOFactory.getInstance().getTcEstadoDAO().findAll();
    }//listEstadoAct


    /**
     * The act argument is never read. The call only commits what the DatosActuacion DAO already
     * holds, with the same effect as guardarDatosActuacionWithTA.
     */
    @Override
    public void guardarDatos(DatosActuacion act){
        DAOFactory.getInstance().getDatosActuacionDAO().commit();
    }

    @Override
    public ArrayList<ResFicadi> listResFicadi() {
        // The return type is ArrayList, so findAll's result is copied into a new list. The caller
        // gets its own list object, although the ResFicadi elements themselves are shared.
        ArrayList<ResFicadi> resultList = new ArrayList<ResFicadi>();
        resultList.addAll(DAOFactory.getInstance().getResFicadiDAO().findAll());     
        return resultList;
    }//listResFicadi

	
	@Override
	public List<TcRazas> getListRazas(String type) {
		return DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(type);
	}//getListRazas
	
	@Override
	public List<TcRazas> getListRazasByHeader(String type) {
		// Takes the same type argument as getListRazas(String) but runs the DAO's header-based
		// query instead of the crotal-based one.
		return DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByHeader(type);
	}//getListRazasByHeader
	
	@Override
	public List<TcEspecies> getListEspeciesByFamily(String family) {
		return DAOFactory.getInstance().getTcEspeciesDAO().findByIdFamilySort(family);
	}//getListEspeciesByFamily
		
	@Override
	public List<TcRazas> getListRazas() {
		// The overload without an argument applies no type filter and returns every breed the DAO
		// holds.
		return DAOFactory.getInstance().getTcRazasDAO().findAll();
	}//getListRazas
	
	@Override
	public List<TcSexo> getListSexo() {
		return DAOFactory.getInstance().getTcSexoDAO().findAll();
	}//getListSexo
	
	@Override
	public List<TcSexo> getListSexoToOC(String tipoFamily) {
		return DAOFactory.getInstance().getTcSexoDAO().getListSexo(tipoFamily);
	}

	@Override
	public List<TcMotivoPia> getListMotivoPIA() {
		return DAOFactory.getInstance().getTcMotivoPiaDAO().findAll();
	}//getListMotivoPIA
	
	@Override
	public List<TcIncidencias> getListIncidencias(String tipoFamily) {
		return DAOFactory.getInstance().getTcIncidenciasDAO().getListIncidencias(tipoFamily);
	}//getListIncidencias
	
	@Override
	public List<TcTuberc> getListTBC() {
		return DAOFactory.getInstance().getTcTubercDAO().findAll();
	}//getListTBC

	@Override
	public List<TcXuizoClinico> getListXuizoClinico() {
		return DAOFactory.getInstance().getXuizoClinicoDAO().findAll();
	}

	@Override
	public List<TcProbaTuberc> getListProbaTuberc() {
		// Uses the DAO's getListProbaWithoutRepeats query rather than findAll, so the rows come
		// back as that query shapes them.
		return DAOFactory.getInstance().getTcProbaTubercDAO().getListProbaWithoutRepeats();
	}//getListProbaTuberc
	
	@Override
	public List<TcAptitudes> getListAptitudes() {
		return DAOFactory.getInstance().getTcAptitudesDAO().findAll();
	}//getListAptitudes
	
	@Override
	public List<TcProcedencia> getListProcedencia() {
		return DAOFactory.getInstance().getTcProcedenciaDAO().findAll();
	}

	@Override
	public List<TcVresObs> getListObservaciones() {
		TcVresObsDAO tcVresObs = DAOFactory.getInstance().getTcVresObsDAO(); 
		// Sorting happens on a copy, so the list returned by findAll is never reordered in place.
		List<TcVresObs> listaObservaciones = new ArrayList<TcVresObs>(tcVresObs.findAll());
		// Collections.sort is stable, so two entries with equal descriptions keep the order
		// findAll gave them.
		Collections.sort(listaObservaciones, new Comparator<TcVresObs>() {
            @Override
            public int compare(TcVresObs lhs, TcVresObs rhs) {
                // Orders by the natural ordering of getToDesc. If lhs has a null description,
                // compareTo throws NullPointerException and the whole call fails.
                return lhs.getToDesc().compareTo(rhs.getToDesc());
            }
        });
		return listaObservaciones;
	}//getListObservaciones

    @Override
    public List<TcVresObs> getListObservacionesFilterByFamily(String family) {
        return DAOFactory.getInstance().getTcVresObsDAO().getListFilterObservacionesByFamily(family);
    }

    @Override
	public List<TcVresObs> getListObservacionesFilter() {
		// Takes no argument. The DAO's getListFilterProceAP query alone decides which observations
		// are kept.
		return DAOFactory.getInstance().getTcVresObsDAO().getListFilterProceAP();
	}//getListObservacionesFilter
	
	@Override
	public List<TcCausas> getListCausas() {
		return DAOFactory.getInstance().getTcCausasDAO().findAll();
	}//getListCausas
	
	@Override
	public List<ResFicadi> getListResFicadiByEXPLOandFAMILY(String regaId, String family){
		return DAOFactory.getInstance().getResFicadiDAO().findByExploIdFami(regaId, family);
	}//getListResFicadiByEXPLOandFAMILY

	@Override
	public DatosActuacion getDatosActuacion(FicadiPK objectFicadi) {
		// Looks the record up by the composite FicadiPK key. What comes back when no record
		// matches depends on findbyIdDatosActuacion.
		return DAOFactory.getInstance().getDatosActuacionDAO().findbyIdDatosActuacion(objectFicadi);
	}//getDatosActuacion

    @Override
	public void guardarDatosActuacionWithTA(){
        DAOFactory.getInstance().getDatosActuacionDAO().commit();
    }//guardarDatosActuacionWithTA
	
	@Override
	public List<TcTipoAct> getListAllTipoAct(){
		// Runs the same findAll as getListTcTipoAct, so both methods return the same list.
		return DAOFactory.getInstance().getTcTipoActDAO().findAll();
	}//getListAllTipoAct
	

	@Override
	public List<TcEspecies> getListEspecies() {
		return DAOFactory.getInstance().getTcEspeciesDAO().findAll();
	}

	@Override
	public List<TcMotivoInsp> getListTcMotivoInsp() {
		return DAOFactory.getInstance().getTcMotivoInspDAO().findAll();
	}



	@Override
	public List<TcTipoAct> getListTcTipoAct() {
		return DAOFactory.getInstance().getTcTipoActDAO().findAll();
	}



    @Override
    public PiaFc getObjectPiaFcCheckActuacion(String expId, String family, Date date) {
        // Runs the same PiaFc query as FachadaExplotacionImpl.getObjectPiaFcCheckExplo. The date
        // is handed to the DAO as given.
        return DAOFactory.getInstance().getPiaFcDAO().getObjectPiaFcCheckExplo(expId, family, date);
    }

    @Override
    public List<PiaFc> getListPiaFcActuacion(String expId, String family, Date date) {
        // Shares getListPiaFcActivate with FachadaPiaImpl.getPIAsFilter. The date argument is what
        // the DAO checks activity against.
        return DAOFactory.getInstance().getPiaFcDAO().getListPiaFcActivate(expId,family,date);
    }//getListPiaFcActuacion

	@Override
	public List<TcTipoExpl> getListTipoExplo(String fami) {
		return DAOFactory.getInstance().getTcTipoExplDAO().getListTipoExplo(fami);
	}//getListTipoExplo

}//FachadaActuacionImpl
