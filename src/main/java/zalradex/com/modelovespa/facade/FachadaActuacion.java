/*
 * Groups lookups of many Tc reference lists with reads and writes of DatosActuacion, ResFicadi and
 * PiaFc records. Most methods return a List, and most take no argument or only String codes.
 * DatosActuacion is fetched by FicadiPK and written back through guardarDatos, while
 * guardarDatosActuacionWithTA takes no argument. listResFicadi is the only method declaring the
 * concrete ArrayList type, so implementations must return that class.
 */
package zalradex.com.modelovespa.facade;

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
import java.util.Date;
import java.util.List;

public interface FachadaActuacion {

	// TcEspecies
	public List<TcEspecies> getListEspecies();

	public List<TcEspecies> getListEspeciesByFamily(String especieTb);

	// TcRazas
	public List<TcRazas> getListRazas();

	/**
	 * Overloads the no-argument getListRazas with one String code; the compiler picks between the
	 * two only by the number of arguments.
	 */
	public List<TcRazas> getListRazas(String codEspecie);

	public List<TcRazas> getListRazasByHeader(String codCabecera);

	// TcSexo
	public List<TcSexo> getListSexo();

	public List<TcSexo> getListSexoToOC(String codEspecie);

	// TcProcedencia
	public List<TcProcedencia> getListProcedencia();

	// TcTipoAct
	public List<TcTipoAct> getListAllTipoAct();

	/**
	 * A second no-argument TcTipoAct list beside getListAllTipoAct; both have identical signatures
	 * apart from the name, so the contract alone does not tell them apart.
	 */
	public List<TcTipoAct> getListTcTipoAct();

	// TcMotivoInsp
	public List<TcMotivoInsp> getListTcMotivoInsp();

	// TcProbaTuberc
	public List<TcProbaTuberc> getListProbaTuberc();

	// TcEstado
	public List<TcEstado> listEstadoAct();

	// Datos Actuacion
	public DatosActuacion getDatosActuacion(final FicadiPK ficadiPK);

	// Res Ficadi
	public ArrayList<ResFicadi> listResFicadi();

	/**
	 * Takes a whole DatosActuacion besides the two Strings, unlike
	 * getListResFicadiByEXPLOandFAMILY, so a caller must already hold a DatosActuacion to use it.
	 */
	public List<ResFicadi> getListResFicadiWithProcedencia(String codExplo,
			String especie, DatosActuacion datosActuacion);

	public List<ResFicadi> getListResFicadiByEXPLOandFAMILY(String codExplo,
			String especie);

	// TcTuberc
	public List<TcTuberc> getListTBC();

	public List<TcXuizoClinico> getListXuizoClinico();

	// Tabla Incidencias
	public List<TcIncidencias> getListIncidencias(String codigo);

	// Tabla Causas
	public List<TcCausas> getListCausas();

	/**
	 * Although it has no public modifier, this is implicitly public like every interface method.
	 * It takes the record to save, while guardarDatosActuacionWithTA takes none, so any data that
	 * method writes cannot come from its arguments.
	 */
	void guardarDatos(DatosActuacion datosActuacion);

	void guardarDatosActuacionWithTA();

	// Tabla Aptitudes
	public List<TcAptitudes> getListAptitudes();

	public List<TcVresObs> getListObservaciones();

	/**
	 * getListObservaciones and getListObservacionesFilter have identical no-argument signatures
	 * returning TcVresObs; only getListObservacionesFilterByFamily takes a String to narrow by.
	 */
	public List<TcVresObs> getListObservacionesFilter();

	public List<TcVresObs> getListObservacionesFilterByFamily(String especieFB);

	/**
	 * Takes codExplo, especie and a Date and returns a List of PiaFc, while
	 * getObjectPiaFcCheckActuacion takes the same three arguments in the same order but returns a
	 * single PiaFc.
	 */
	List<PiaFc> getListPiaFcActuacion(String codExplo, String especie,
			Date fechaActuacion);

	public PiaFc getObjectPiaFcCheckActuacion(String codExplo, String especie,
			Date fechaActuacion);

	public List<TcMotivoPia> getListMotivoPIA();

	/**
	 * Like getListIncidencias, takes one String codigo; both parameters share a name but belong to
	 * unrelated lookups.
	 */
	public List<TcTipoExpl> getListTipoExplo(String codigo);

}
