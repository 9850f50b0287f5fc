/*
 * Declares storing, deleting and listing of Usuarios objects, plus a separate commitusuarios call
 * that takes and returns nothing.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.Usuarios;

import java.util.List;

public interface FacadeUsuarios {
	// Usuarios
	public void storeUsuarios(final Usuarios usuarios);

	public void deleteUsuarios(final Usuarios usuarios);

	public void commitusuarios();

	public List<Usuarios> getListAllUserWithoutFilter();

}
