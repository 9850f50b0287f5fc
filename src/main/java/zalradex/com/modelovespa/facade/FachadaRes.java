package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public interface FachadaRes {

	public ResFicadi getDatosResFicadi(ResFicadiId resFicadiId);

	public List<ResFicadi> getListResFicadi();

	public List<ResFicadi> getListResFicadibyExplo_and_IdFamily(
			final String explo, final String idFamily);

	public void guardarDatosWithTA();

	public void guardarDatos(ResFicadi resFicadi);

	public List<ResFicadi> getListResFicadibyExplo_and_IdFamilyWithourSorted(
			String explo, String idFamily);

	public List<ResFicadi> getListResFicadibyExplo_and_IdFamilyWithoutValuesC_Apt_Path(
			String explo, String idFamily);

	/**
	 * Returns a primitive boolean, so there is always a yes-or-no answer and never null.
	 */
	public boolean getAnimalModificadoToListResFicadi(String explotacion,
			String familia);

	/**
	 * Both paging values are primitive ints and must always be supplied.
	 */
	public List<ResFicadi> getListResFicadiByExploFamilyFilters(
			String explotacion, String familia, String crotal, boolean vistaRut,
			int filter_inicio, int filter_tamPagina);

	/**
	 * Parameter order is familia then explotacion, the reverse of the other methods here; both are
	 * Strings, so swapping them still compiles.
	 */
	public List<ResFicadi> getListResFicadibyExplo_and_IdFamily_and_Date(
			String familia, String explotacion, Date fecha);

	public ResFicadi getDatosResFicadiFromTuberculinaId(TuberculinaId id);

	public ResFicadi getDatosResFicadiWithParams(String explotacion,
			String familia, String crotal);

	/**
	 * Adds codEspecie and a nominal flag to the filters of getListResFicadiByExploFamilyFilters.
	 */
	public List<ResFicadi> getListResFicadiByExploFamilyFiltersSortDataNac(
			String explotacion, String familia, String crotal,
			String codEspecie, boolean vistaRut, boolean nominal,
			int filter_inicio, int filter_tamPagina);

}
