/*
 * Stores and commits Posicion records, finds them by Date through findByFecha and findByFechaSup
 * or in full, and saves one through saveDataWithTA.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.Posicion;

import java.util.Date;
import java.util.List;

public interface FachadaPosiciones {

	public void store(final Posicion posicion);

	public void commit();

	public Posicion findByFecha(Date fecha);

	public List<Posicion> findAll();

	public void saveDataWithTA(final Posicion lastPosition);

	public List<Posicion> findByFechaSup(Date fecha);

}
