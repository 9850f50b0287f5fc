/*
 * Reads Apar, TcZoo, PiaFc, TcMunicipio, TitularExplotacion, Explotacion, FichaCorte, Censo,
 * TcEspecies and TcCalifSanit, mostly as lists taken with no argument or with String codes. Single
 * Explotacion records come back by FicadiPK or by a code and family pair. PiaFc is looked up
 * either with two Strings and a Date or with a FicadiPK and an mpClave String. Explotacion data is
 * saved through two void methods.
 */
package zalradex.com.modelovespa.facade;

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

public interface FachadaExplotacion {

	public List<Apar> getApar();

	public List<TcZoo> getClasZoo();

	public List<PiaFc> getListPiaFcs();

	public List<TcMunicipio> getMunicipios();

	public List<TitularExplotacion> getTitularExplotacion();

	/**
	 * The user is passed as a plain String, and the boolean filterbyActive is the only other
	 * input.
	 */
	public List<Explotacion> getListExplotacionsByUser(String user,
			boolean filterbyActive);

	public Explotacion getExplotacion(FicadiPK ficadiPK);

	public List<FichaCorte> getFichaCorte();

	public List<TitularExplotacion> getTitularExplotacionParseValueToUTF_8();

	public List<Explotacion> getListAllExplotacions(String codExplo,
			String familia);

	/**
	 * Takes the Explotacion to save, while guardarDatosWithTA takes none, so a caller cannot name
	 * the record that method writes.
	 */
	public void guardarDatos(Explotacion explotacion);

	/**
	 * Has the same argument shape, two Strings and a Date, as getObjectPiaFcCheckActuacion in
	 * FachadaActuacion, but is declared separately here.
	 */
	public PiaFc getObjectPiaFcCheckExplo(String codExplo, String familia,
			Date fechaActuacion);

	public List<Censo> getCensos();

	public void guardarDatosWithTA();

	/**
	 * Takes especie before explotacion, the reverse order of the other two-String lookups in this
	 * interface. Both are Strings, so a swap still compiles.
	 */
	public List<Censo> getCensobyCoEspecie(String especie, String explotacion);

	public List<TcEspecies> getEpecies();

	public List<TcEspecies> getEpeciesbyFamily(String familia);

	/**
	 * Declared without public but implicitly public, and takes no argument, unlike
	 * getEpeciesbyFamily.
	 */
	List<TcEspecies> getEspeciesFilter();

	public List<TcCalifSanit> getCalifSanit();

	public PiaFc getDatosPiaFc(FicadiPK ficadiPK,
			String mpClave);

	public Explotacion getExplotacionbyExploIdFamily(String codExplo,
			String familia);

	/**
	 * municipio is a primitive int, so no null key can be passed, unlike the String codes used
	 * elsewhere.
	 */
	public List<Apar> getListAparByKeyMunicipio(int municipio);

}
