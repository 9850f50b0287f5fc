/*
 * Reads single ResFicadi records by ResFicadiId, by TuberculinaId or by three String codes. Lists
 * are keyed by explotacion and family codes, with variants that add a Date, a user, int bounds and
 * sort flags. Saves go through guardarDatos with one record, or guardarDatosWithTA with none.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public interface FachadaRes {

	public ResFicadi getDatosResFicadi(ResFicadiId resFicadiId);

	public List<ResFicadi> getListResFicadi();

	/**
	 * This lookup and the two below share the same two-String signature and differ only by name,
	 * so the type checker cannot catch calling the wrong one.
	 */
	public List<ResFicadi> getListResFicadibyExplo_and_IdFamily(
			final String explo, final String idFamily);

	public void guardarDatosWithTA();

	public void guardarDatos(ResFicadi resFicadi);

	public List<ResFicadi> getListResFicadibyExplo_and_IdFamilyWithourSorted(
			String explo, String idFamily);

	public List<ResFicadi> getListResFicadibyExplo_and_IdFamilyWithoutValuesC_Apt_Path(
			String explo, String idFamily);

	/**
	 * Returns one boolean for an explotacion and familia pair, not the matching records.
	 */
	public boolean getAnimalModificadoToListResFicadi(String explotacion,
			String familia);

	/**
	 * desde and hasta are plain ints with no declared range, so callers must match the bounds the
	 * implementation applies.
	 */
	public List<ResFicadi> getListResFicadiByExploFamilyFilters(
			String usuario, String codExplo, String family, boolean flagClicked,
			int desde, int hasta);

	/**
	 * Both keys are Strings, so swapping them still compiles.
	 */
	public List<ResFicadi> getListResFicadibyExplo_and_IdFamily_and_Date(
			String explo, String idFami, Date fecha);

	/**
	 * Takes a TuberculinaId rather than a ResFicadiId and still returns a ResFicadi.
	 */
	public ResFicadi getDatosResFicadiFromTuberculinaId(TuberculinaId id);

	/**
	 * Takes codExplo, codCrotal and codFamily in that order; all three are Strings, so a
	 * misordered call still compiles.
	 */
	public ResFicadi getDatosResFicadiWithParams(String codExplo,
			String codCrotal, String codFamily);

	/**
	 * Adds filtro and the flagDefaultSort flag to the filters of getListResFicadiByExploFamilyFilters.
	 */
	public List<ResFicadi> getListResFicadiByExploFamilyFiltersSortDataNac(
			String filtro, String usuario, String codExplo,
			String family, boolean flagDefaultSort, boolean flagClicked,
			int desde, int hasta);

}
