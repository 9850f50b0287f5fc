/*
 * Groups family, explo, anilla, usuario and a java.util.Date into the key held by Tratamiento,
 * with plain accessors and no activation calls. equals and hashCode are not overridden, so two
 * keys with equal values still compare by identity.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;

public class TratamientoPK  implements Serializable {	
		
		private String family;
		private String explo;
		private String anilla;
		private String usuario;
		/**
		 * The Date getter and setter pass the same Date object through without copying, so
		 * changing the returned Date alters this key.
		 */
		private Date fecha;
		
		public String getFamily() {
			return family;
		}
		public void setFamily(String family) {
			this.family = family;
		}
		public String getExplo() {
			return explo;
		}
		public void setExplo(String explo) {
			this.explo = explo;
		}
		public String getAnilla() {
			return anilla;
		}
		public void setAnilla(String anilla) {
			this.anilla = anilla;
		}
		public String getUsuario() {
			return usuario;
		}
		public void setUsuario(String usuario) {
			this.usuario = usuario;
		}
		public Date getFecha() {
			return fecha;
		}
		public void setFecha(Date fecha) {
			this.fecha = fecha;
		}		
	

}
