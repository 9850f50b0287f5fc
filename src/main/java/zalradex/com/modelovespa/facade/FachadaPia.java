/*
 * Lists PiaFc records either by two String codes and a Date, or with no filter.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.PiaFc;

import java.util.Date;
import java.util.List;

public interface FachadaPia {

	List<PiaFc> getPIAsFilter(String explotacion, String codEspecie, Date fecha);

	List<PiaFc> getAllPiaStore();

}
