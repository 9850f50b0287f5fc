/*
 * Stores, commits and queries KilometrosFc records by user, by Date or in full, with
 * saveDateWithTA as a second save path for one record.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.KilometrosFc;

import java.util.Date;
import java.util.List;

public interface FachadaKm {

	public List<KilometrosFc> getListKilometrosByUser(String user,
			boolean filterbyActive);

	public void store(KilometrosFc kilometros);

	public void commit();

	public KilometrosFc findLastFecha();

	public KilometrosFc findByFecha(Date fecha);

	public List<KilometrosFc> findAll();

	public void saveDateWithTA(final KilometrosFc kilometros);

}
