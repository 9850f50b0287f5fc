/*
 * Lists TcOtrasEnfermedades entries, stores one at a time, and deletes every element of a list
 * passed in.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedades;

import java.util.List;

public interface FachadaOtrasEnfermedades {

	public List<TcOtrasEnfermedades> getListOtrasEnfermedades();

	public void storeObjectTcEnfermedades(final TcOtrasEnfermedades enfermedades);

	void deleteAllElements(final List<TcOtrasEnfermedades> enfermedades);

}
