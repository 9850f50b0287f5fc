/*
 * Reads FichaCorte records in full or through a state-based variant, stores and commits
 * FichaCorte, lists PdaFichaCorte entries, and finds DatosActuacion by a state String. setAll is
 * the only method here taking an Android Activity, so any implementation depends on the Android
 * framework.
 */
package zalradex.com.modelovespa.facade;

import android.app.Activity;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.modelovespa.server.servicio.PdaFichaCorte;

import java.util.List;

public interface FachadaSincronizacion {

	public List<FichaCorte> getFichaCorte();

	public List<FichaCorte> getFichaCortebyStateActuacion();

	public void setAll(final Activity activity);

	public void commit();

	public void store(FichaCorte fichaCorte);

	public List<PdaFichaCorte> getAllIMEI();

	public void saveDataWithTA();

	/**
	 * Takes no argument, unlike findByEstadoAct, which takes the state as a String.
	 */
	public List<DatosActuacion> findEstadoActCorE();

	public List<DatosActuacion> findByEstadoAct(String estado);

}
