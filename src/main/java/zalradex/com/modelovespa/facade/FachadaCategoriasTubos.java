/*
 * Pairs a no-argument lookup of TcCategorias with a void save of one TcCategoriasTubos object.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.TcCategorias;
import zalradex.com.modelovespa.server.servicio.TcCategoriasTubos;

import java.util.List;

public interface FachadaCategoriasTubos {

	List<TcCategorias> getListCategoriasId();

	public void guardarDatosWithTA(TcCategoriasTubos categoriasTubos);

}
