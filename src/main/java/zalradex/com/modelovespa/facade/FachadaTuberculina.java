/*
 * Reads and saves Tuberculina records keyed by ResFicadiId or TuberculinaId, and saves ResFicadi
 * too. Tuberculina lists are looked up by explotacion and family Strings, optionally with a
 * crotal, or by user with sort flags and from and to ints. Two methods return an int instead of
 * records.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.Date;
import java.util.List;

public interface FachadaTuberculina {

	public Tuberculina getObjectTuberculina(ResFicadiId animalSeleccionado);

	public void guardarDatosTuberculina(Tuberculina currentObjetctTuberculina);

	public void guardarDatosWithConstraint(
			Tuberculina currentObjetctTuberculina);

	public List<Tuberculina> getListAllResFicadiTuberculizados();

	public void guardarDatosResFicadi(ResFicadi resFicadiAddObjectTuberculizado);

	public Tuberculina getObjectTuberculinaWithIdTuber(TuberculinaId animal);

	/**
	 * Returns plain Strings, not Tuberculina objects, for one ResFicadiId.
	 */
	public List<String> getListTuberculinaWihoutMeasure(ResFicadiId animal);

	public List<Tuberculina> findByExploIdFamiWithoutTBC_And_others_Values_and_Unsorted(
			final String explotacionIdFamily, final String especie);

	/**
	 * Takes no argument, unlike the Simple variant below, which filters by two Strings and a Date,
	 * so a caller cannot narrow this count.
	 */
	public int getListResFicadiLeidosTuberculinaTestComparada();

	public int getListResFicadiLeidosTuberculinaTestSimple(
			String explotacionFilterActuacion,
			String especieFilterActuacionSaved, Date actuacion);

	public List<Tuberculina> getListResFicadiByTuberculinaByEXPLOandFAMILY(
			String upperExplotacionFilter, String upperFamilyFilter);

	public List<Tuberculina> getListResFicadiByTuberculinaByEXPLOandFAMILYandCrotal(
			String upperExplotacionFilter, String upperFamilyFilter,
			String upperCrotalFilter);

	/**
	 * from and to are ints with no declared range, and isSort is the only flag.
	 */
	public List<Tuberculina> getListTuberculinaByExploFamilyFilters(
			String user, String explotacion, String idFami, boolean isSort,
			int from, int to);

	/**
	 * Unlike the FachadaRes variant, this sorted lookup takes no filtro.
	 */
	public List<Tuberculina> getListTuberculinaByExploFamilyFiltersSortDataNac(
			String user, String explotacion, String idFami, boolean isSort,
			boolean isAsc, int from, int to);
}
