/*
 * Pairs a description with a composite key object, TcZooId, which holds the identifying strings;
 * the id is null until setId is called, and both classes are Java-serializable so the pair
 * serializes together.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcZoo implements Serializable {

	private String descripcion;
	 private TcZooId id;

	 public TcZoo() {
	 }

		 public String getDescripcion() {
			 return descripcion;
		 }

		 public void setDescripcion(String descripcion) {
			 this.descripcion = descripcion;
		 }
		 public TcZooId getId() {
			 return id;
		 }

		 public void setId(TcZooId id) {
			 this.id = id;
		 }	 

	 }
