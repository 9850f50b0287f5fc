/*
 * Four-string composite key for Puntuacion whose equals and hashCode both use family, explo, fecha
 * and crotal, so two keys compare by value.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Objects;

public class PuntuacionPK implements Serializable {

	private String family;
	private String explo;
	private String fecha;

	private String crotal;
	
	public PuntuacionPK() {
		super();
	}
	public String getFecha() {
		return fecha;
	}
	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
	
	public String getCrotal() {
		return crotal;
	}

	public void setCrotal(String crotal) {
		this.crotal = crotal;
	}
	
	public String getExplo() {
		return explo;
	}
	
	public void setExplo(String explo) {
		this.explo = explo;
	}
	
	public String getFamily() {
		return family;
	}
	
	public void setFamily(String family) {
		this.family = family;
	}

	/**
	 * Objects.equals treats two nulls as equal, so two keys with only family and crotal set, and
	 * equal in those two fields, are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PuntuacionPK)) return false;
		PuntuacionPK other = (PuntuacionPK) o;
		return Objects.equals(family, other.family) && Objects.equals(explo, other.explo)
				&& Objects.equals(fecha, other.fecha) && Objects.equals(crotal, other.crotal);
	}

	/**
	 * The setters mutate the hashed fields, so changing a key after it is placed in a HashMap
	 * changes its hash and the entry becomes unreachable.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(family, explo, fecha, crotal);
	}

}
