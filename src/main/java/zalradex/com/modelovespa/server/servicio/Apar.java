/*
 * Pairs a composite AparId key with a name String, using plain getters and setters and no db4o
 * activation calls, unlike the ObjectDTO subclasses.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class Apar  implements Serializable{


	private AparId id;	
	private String nomParroquia;
	
	
	public AparId getId() {
		return id;
	}
	public void setId(AparId id) {
		this.id = id;
	}
	public String getNomParroquia() {
		return nomParroquia;

	}
	public void setNomParroquia(String nomParroquia) {
		this.nomParroquia = nomParroquia;
	}
	
}
