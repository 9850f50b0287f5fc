/*
 * Returns long values for categoriaId lookups, saves a Tubo through guardarTubosWithTA, which
 * returns a String, and lists Tubo records.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Tubo;

import java.util.List;

public interface FachadaTubos {

	/**
	 * Returns a long despite the List in its name, and also needs a DatosActuacion.
	 */
	long getListTubosByCategoriaId(String categoriaId,
			DatosActuacion datosActuacion);

	long findMaxByCategoriaId(String categoriaId);

	String guardarTubosWithTA(Tubo tubo);

	public List<Tubo> getListTubosByExplo(String explotacion);

	public List<Tubo> getListTubos();

	public List<Tubo> getListTubosbyExploAndFamily(String explotacion,
			String familia);

	List<Tubo> findByTuboIdWithoutRepeats();

}
