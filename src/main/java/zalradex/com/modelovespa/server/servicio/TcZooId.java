/*
 * Groups three Strings, idZoo, idFami and coEspecie, into the key object stored in TcZoo's id
 * field. With only a no-argument constructor, a caller builds it empty and then fills each part
 * through its setter. Since equals and hashCode are not overridden, two instances holding the same
 * three values still compare by object identity.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class TcZooId implements Serializable {

	 private String idZoo;
	 private String idFami;
	 private String coEspecie;

	 public TcZooId() {
	 }

	
		
	 public String getIdZoo() {
	 return idZoo;
	 }
	
	 public void setIdZoo(String idZoo) {
	 this.idZoo = idZoo;
	 }
	
	 public String getIdFami() {
	 return idFami;
	 }
	
	 public void setIdFami(String idFami) {
	 this.idFami = idFami;
	 }
	
	 public String getCoEspecie() {
	 return coEspecie;
	 }
	
	 public void setCoEspecie(String coEspecie) {
	 this.coEspecie = coEspecie;
	 }
	 }
