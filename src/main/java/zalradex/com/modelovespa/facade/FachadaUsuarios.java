/*
 * Declares the same four Usuarios operations as FacadeUsuarios under a second name; abstract
 * matches the implicit default.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.Usuarios;

import java.util.List;

public interface FachadaUsuarios {

	// Usuarios
	public abstract void storeUsuarios(final Usuarios usuario);

	public abstract void deleteUsuarios(Usuarios usuario);

	public abstract void commitusuarios();

	public abstract List<Usuarios> getListAllUserWithoutFilter();
	
}
