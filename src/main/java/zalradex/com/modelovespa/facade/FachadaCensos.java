/*
 * Reads Censo records by FicadiPK or by String codes, and lists TcCategorias either in full or by
 * species. Censo data is saved through two void methods: one takes no argument, the other takes
 * the Censo to store.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcCategorias;

import java.util.List;

public interface FachadaCensos {

	public Censo getCensobyFicadiPk(FicadiPK ficadiPK);

	public List<Censo> getCensoByExplo(String explotacion);

	public List<TcCategorias> getAllCategorys();

	public List<TcCategorias> getCategorysFilterByEspecie(String especie);

	public TcCategorias getCategoryCoEspecie(String categoria, String especie);

	public void guardarDatosWithTA();

	public void guardarDatosWithUniqueFieldValueConstraint(final Censo censo);

	/**
	 * Takes two Strings, rega and especie, so swapping them still compiles.
	 */
	public List<Censo> getCensosby_Rega_Especie(String rega, String especie);



}
